/*
 * Pairs the remote AWS source with the local database to serve benefit summaries and benefit
 * details. Each flow first emits the cached value as Loading and then runs one network call,
 * storing its mapped result in the database. After that it mirrors the local stream as Success, or
 * as Error if the call or the write threw.
 */
package com.galralia.calories.repository.betterbenefits

import android.util.Log
import com.galralia.calories.common.datastore.UserPreferences
import com.galralia.calories.data.api.aws.AwsRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.BetterBenefitsViewData
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class BetterBenefitsRepositoryImpl @Inject constructor(
    private val awsRemoteDataSource: AwsRemoteDataSource,
    private val localDataSource: BTFLocalDataSource,
    private val errorHandler: ErrorHandler,
    private val betterBenefitsMapperFacade: BetterBenefitsMapperFacade
) : BetterBenefitsRepository {

    /**
     * Returns the local preferences stream unchanged, with no network step.
     */
    override fun getUserDataForRequest(): Flow<UserPreferences> {
        return localDataSource.getUserPreferences()
    }

    // Emits the cached data as Loading, refreshes it from the network and then streams the
    // local data as Success, or as Error when the refresh failed.
    override fun getBetterBenefits(request: GenericBodyRequest): Flow<Resource<BetterBenefitsViewData>> = flow {
        // first() takes one value from the local stream, so Loading carries whatever was cached
        // before the request starts.
        emit(Resource.Loading(localDataSource.getBetterBenefits().first()))
        // Fetches, maps and replaces the stored summary; the id falls back to 0 when request.id is
        // null.
        val network: suspend () -> BetterBenefitsViewData = {
            val result = awsRemoteDataSource.getMemberBenefits("Garlalio " + request?.session)
            val benefitsInsured = betterBenefitsMapperFacade.benefitExecuteMapper_2(result)
            val localoBj = BetterBenefitsViewData(
                id = request?.id ?: 0,
                listServicesInsuredViewData = benefitsInsured,
                timestamp = Date()
            )
            localDataSource.deleteAndInsertBetterBenefits(localoBj)
            localoBj
        }
        // The value network() returns is discarded, since both branches read from the database, so
        // Success shows fresh data only because the write succeeded.
        val resultFlow = try {
            network()
            localDataSource.getBetterBenefits().map { Resource.Success(it) }
        } catch (throwable: Throwable) {
            localDataSource.getBetterBenefits().map {
                // The log sits inside map, so the warning repeats on every later database
                // emission.
                Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
                Resource.Error(errorHandler.getError(throwable), it)
            }
        }
        // The returned flow stays active for as long as the local stream keeps emitting.
        emitAll(resultFlow)
    }

    override fun getBenefitDetail(
        request: GenericBodyRequest,
        id: String,
        insuredPlanId: String,
        providerServiceId: String
    ): Flow<Resource<BenefitDetailViewData>> = flow {
        emit(Resource.Loading(localDataSource.getBenefitDetail(id).first()))
        val network: suspend () -> BenefitDetailViewData = {
            val result = awsRemoteDataSource.getBenefitDetail(
                insuredPlanId, providerServiceId, "Garlalio " + request?.session
            )
            val benefitsInsured = betterBenefitsMapperFacade.benefitExecuteMapper(result)
            if (benefitsInsured.benefitId.isNotEmpty()) {
                localDataSource.insertBenefitDetail(benefitsInsured)
            }
            benefitsInsured
        }
        val resultFlow = try {
            network()
            // The cache is read by the id argument rather than by benefitId, so fresh data appears
            // only when the two match.
            localDataSource.getBenefitDetail(id).map { Resource.Success(it) }
        } catch (throwable: Throwable) {
            localDataSource.getBenefitDetail(id).map {
                Log.w("NetworkBoundResource", "networkBoundResource: Resource.Error", throwable)
                Resource.Error(errorHandler.getError(throwable), it)
            }
        }
        emitAll(resultFlow)
    }
}
