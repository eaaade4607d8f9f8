package com.galralia.calories.data.db.betterbenefits

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData
import kotlinx.coroutines.flow.Flow

/**
 * Caches the benefits list (one snapshot) and the detail of each benefit opened, keyed by its
 * benefit id.
 */
@Dao
interface BetterBenefitsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBetterBenefits(betterBenefitsViewData: BetterBenefitsViewData)

    @Query("SELECT * FROM betterBenefitsViewDataTable")
    fun getBetterBenefits(): Flow<BetterBenefitsViewData>

    @Query("DELETE FROM betterBenefitsViewDataTable")
    suspend fun deleteBetterBenefits()

    /**
     * The list is replaced in one transaction, so observers never see the table empty.
     */
    @Transaction
    suspend fun deleteAndInsertBetterBenefits(betterBenefitsViewData: BetterBenefitsViewData) {
        deleteBetterBenefits()
        insertBetterBenefits(betterBenefitsViewData)
    }

    /**
     * A detail read again replaces the stored one with the same benefit id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBenefitDetailViewData(benefitDetailViewData: BenefitDetailViewData)

    /**
     * Looks the detail up by the benefit's code, the id the benefits list opens it with.
     */
    @Query("SELECT * FROM benefitDetailViewDataTable WHERE code = :code LIMIT 1")
    fun getBenefitDetail(code: String?): Flow<BenefitDetailViewData>

    /**
     * Looks the detail up by the partner's provider service id, its benefit id.
     */
    @Query("SELECT * FROM benefitDetailViewDataTable WHERE benefitId = :partnerProviderServiceId LIMIT 1")
    fun getBenefitDetailByPartnerProviderServiceId(partnerProviderServiceId: String): Flow<BenefitDetailViewData>
}
