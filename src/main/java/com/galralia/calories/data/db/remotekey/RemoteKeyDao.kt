/*
 * Stores remote keys in two tables: one looked up by endpoint name, the other by the triple of
 * category identifier, state and challenge-group flag. Callers insert or replace a key, observe it
 * as a Flow, and delete it with the same lookup values.
 */
package com.galralia.calories.data.db.remotekey

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galralia.calories.utils.remotekey.model.RemoteChallengeByCategoryKeyData
import com.galralia.calories.utils.remotekey.model.RemoteKeyData
import kotlinx.coroutines.flow.Flow

@Dao
interface RemoteKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceRemoteKey(remoteKey: RemoteKeyData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceRemoteChallengeByCategoryKey(remoteKey: RemoteChallengeByCategoryKeyData)

    @Query(
        value = "SELECT * FROM remote_keys_table where endpoint_name = :endpointName",
    )
    /**
     * Emits null while no row has this endpoint name, and emits again when the table changes.
     */
    fun getRemoteKey(endpointName: String): Flow<RemoteKeyData?>

    @Query(
        value = "SELECT * FROM remote_challenges_by_category_key where category_identifier = :categoryIdentifier AND state = :state AND is_challenge_group = :isChallengeGroup",
    )
    /**
     * All three values must match, so the same category with a different state or group flag is a
     * separate key.
     */
    fun getRemoteChallengeByCategoryKey(
        categoryIdentifier: Int,
        state: String,
        isChallengeGroup: Boolean
    ): Flow<RemoteChallengeByCategoryKeyData?>

    @Query(
        value = "DELETE FROM remote_keys_table where endpoint_name = :endpointName"
    )
    suspend fun deleteRemoteKey(endpointName: String)

    @Query(
        value = "DELETE FROM remote_challenges_by_category_key where category_identifier = :categoryIdentifier AND state = :state AND is_challenge_group = :isChallengeGroup"
    )
    suspend fun deleteRemoteChallengeByCategoryKey(
        categoryIdentifier: Int,
        state: String,
        isChallengeGroup: Boolean
    )
}
