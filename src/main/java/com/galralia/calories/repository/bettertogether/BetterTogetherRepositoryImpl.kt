/*
 * Serves the challenge, ranking and leaderboard screens by turning each request into a Flow built
 * in one of five ways. Lists that page straight from the network use a Pager over a remote
 * PagingSource. The by-category list pages from the local database, which a RemoteMediator fills.
 * Single calls either go network-only and are mapped by the facade, or cache the mapped result
 * locally and read it back. The injected data sources, mapper facade and error handler are the
 * only state the methods share, and no method keeps a mutable field of its own.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log
import androidx.paging.Pager
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.paging.bettertogether.challenge.dismiss.ChallengeDismissPagingSource
import com.galralia.calories.data.paging.bettertogether.challenge.invite.ChallengeInvitePagingSource
import com.galralia.calories.data.paging.bettertogether.challenge.list.ChallengeByCategoryRemoteMediator
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.data.utils.getDefaultPagingConfig
import com.galralia.calories.data.utils.networkBoundResource
import com.galralia.calories.data.utils.networkResource
import com.galralia.calories.ui.bettertogether.challenge.delete.model.ResponseDeleteChallengeViewData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * This repository transforms the api output to UI data classes to be displayed.
 *
 * The BetterTogetherMapperFacade orchestrates the transformation of DTO responses to the UI data classes,
 * and the repository calls it with the necessary parameters to perform that mapping.
 * */
@Singleton
class BetterTogetherRepositoryImpl @Inject constructor(
    internal val remoteDataSource: BTFRemoteDataSource,
    internal val localDataSource: BTFLocalDataSource,
    internal val errorHandler: ErrorHandler,
    internal val betterTogetherMapperFacade: BetterTogetherMapperFacade
) : BetterTogetherRepository {

    /**
     * Reads the stored preferences from the local source only and makes no network call.
     */
    override fun getUserDataForRequest() = localDataSource.getUserPreferences()

    /**
     * This method and the next two differ only in the action string they pass, so all three return
     * the same kind of flow from one shared helper.
     */
    override fun getChallengeDetail(request: GenericBodyRequest) =
        getSetLeaveChallengeDetailFlow(request, "get_challenge_detail")

    override fun setChallengeDetail(request: GenericBodyRequest) =
        getSetLeaveChallengeDetailFlow(request, "set_athlete_to_challenge")

    override fun leaveChallenge(request: GenericBodyRequest) =
        getSetLeaveChallengeDetailFlow(request, "leave_challenge")

    /**
     * The factory lambda builds a new ChallengeInvitePagingSource each time Pager asks for one.
     * Paging 3 needs a fresh source after every invalidation, so a single stored instance must not
     * be returned here. The same request object is captured for every page.
     */
    override fun getChallengeInvitationList(request: GenericBodyRequest) =
        Pager(
            config = getDefaultPagingConfig(),
            pagingSourceFactory = {
                ChallengeInvitePagingSource(
                    remoteDataSource,
                    betterTogetherMapperFacade,
                    request
                )
            }
        ).flow

    /**
     * Uses the same paging pattern as the invitation list, but over ChallengeDismissPagingSource,
     * so the list is neither cached nor stored locally.
     */
    override fun getAthletesInChallenge(request: GenericBodyRequest) = Pager(
        config = getDefaultPagingConfig(),
        pagingSourceFactory = {
            ChallengeDismissPagingSource(
                remoteDataSource,
                betterTogetherMapperFacade,
                request
            )
        }
    ).flow

    /**
     * The mediator writes fetched pages into the database, and the UI pages only from the local
     * query. Both must get the same isChallengeGroup, state and categoryIdentifier, or the saved
     * rows fall outside the query and never appear. The mediator is built once per Pager, while
     * the paging source is rebuilt on each invalidation.
     */
    override fun getChallengesByCategory(
        request: GenericBodyRequest,
        isChallengeGroup: Boolean,
        state: String,
        categoryIdentifier: Int
    ) =
        Pager(
            config = getDefaultPagingConfig(),
            remoteMediator = ChallengeByCategoryRemoteMediator(
                remoteDataSource,
                localDataSource,
                betterTogetherMapperFacade,
                request,
                isChallengeGroup,
                state,
                categoryIdentifier
            ),
            pagingSourceFactory = {
                localDataSource.getChallengeByCategoryPagingSource(
                    isChallengeGroup,
                    state,
                    categoryIdentifier
                )
            }
        ).flow

    /**
     * Network-only: the response goes through the facade mapper and nothing is saved. Any
     * throwable is turned into an error by errorHandler, as in every other non-paged method.
     */
    override fun getInitialRanking(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.getInitialRankingData(request) },
        mapperResponse = { betterTogetherMapperFacade.initialRankingExecuteMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    /**
     * The response is mapped before it is saved, so the local table holds mapped metric periods.
     * deleteAndInsert replaces the stored set as a whole rather than merging it.
     */
    override fun getMetricsLeaderboard(request: GenericBodyRequest) = networkBoundResource(
        databaseQuery = { localDataSource.getMetricPeriod() },
        networkCall = { remoteDataSource.getMetricPeriodData(request) },
        saveCallResult = {
            localDataSource.deleteAndInsertMetricPeriods(betterTogetherMapperFacade.metricPeriodExecuteMapper(it))
        },
        errorHandling = { errorHandler.getError(it) }
    )

    /**
     * Follows the same cache pattern as the metrics leaderboard, but for the athlete's challenges
     * and rewards, which are also mapped before they are replaced in the database.
     */
    override fun getAthleteChallengesAndRewards(request: GenericBodyRequest) = networkBoundResource(
        databaseQuery = { localDataSource.getAthleteChallengeReward() },
        networkCall = { remoteDataSource.getAthleteChallengesAndRewards(request) },
        saveCallResult = {
            localDataSource.deleteAndInsertAthleteChallengeReward(
                betterTogetherMapperFacade.athleteChallengesAndRewardsExecuteMapper(it)
            )
        },
        errorHandling = { errorHandler.getError(it) }
    )

    override fun getChallengeLeaderboard(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.getChallengeLeaderboard(request) },
        mapperResponse = { betterTogetherMapperFacade.challengeLeaderboardExecuteMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    override fun getCreateChallengeTypes(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.getCreateChallengeTypes(request) },
        mapperResponse = { betterTogetherMapperFacade.createChallengeTypesExecuteMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    override fun getAthleteAvailableCampaigns(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.getAthleteAvailableCampaigns(request) },
        mapperResponse = { betterTogetherMapperFacade.athleteAvailableCampaignsExecuteMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    override fun getChallengeGoalsAndDates(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.getChallengeGoalsAndDates(request) },
        mapperResponse = { betterTogetherMapperFacade.challengeGoalsAndDates(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    override fun getChallengeImages(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.getChallengeImages(request) },
        mapperResponse = { betterTogetherMapperFacade.challengeImagesExecuteMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    override fun getCurrentChallengeImage(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.getCurrentChallengeImage(request) },
        mapperResponse = { betterTogetherMapperFacade.currentChallengeImageExecuteMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    /**
     * Despite the method's name, it always calls the createUserChallenge endpoint and the matching
     * create mapper.
     */
    override fun manageUserChallenge(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.createUserChallenge(request) },
        mapperResponse = { betterTogetherMapperFacade.createUserChallengeExecuteMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    override fun inviteDismissAthleteToChallenge(request: GenericBodyRequest) = networkResource(
        networkCall = { remoteDataSource.inviteDismissAthleteToChallenge(request) },
        mapperResponse = { betterTogetherMapperFacade.inviteDismissAthleteToChallengeMapper(it) },
        errorHandling = { errorHandler.getError(it) }
    )

    /**
     * The organization's and the group's lists ask the same state of two endpoints, so categories
     * are saved and read under the endpoint's name with the state: each list reads its own row.
     */
    override fun getChallengeCategories(request: GenericBodyRequest, state: String) = (request.name + state).let { key ->
        networkBoundResource(
            databaseQuery = { localDataSource.getChallengeCategories(key) },
            networkCall = { remoteDataSource.getChallengeCategories(request) },
            saveCallResult = {
                localDataSource.deleteAndInsertChallengeCategories(betterTogetherMapperFacade.getChallengeCategoriesMapper(it).copy(state = key), key)
            },
            errorHandling = { errorHandler.getError(it) }
        )
    }

    /**
     * Built by hand instead of with networkResource, but with the same three states: Loading, then
     * Success or Error.
     */
    override fun deleteChallenge(request: GenericBodyRequest): Flow<Resource<ResponseDeleteChallengeViewData>> {
        return flow {
            // Loading is emitted before the network call, so a collector can show progress first.
            // On failure the collector sees Loading followed by Error and never sees Success.
            emit(Resource.Loading())

            // No flowOn is applied, so this call and the mapping run in the collector's context.
            val responseDto = remoteDataSource.deleteChallenge(request)
            val resultMapped = betterTogetherMapperFacade.deleteChallengeMapper(responseDto)
            // If either the remote call or the mapper throws, this line is skipped and the catch
            // below handles the failure.
            emit(Resource.Success(resultMapped))
        }.catch { throwable ->
            Log.w("NetworkBoundResource", "networkResource: Resource.Error", throwable)

            // catch only sees exceptions from the upstream block above, not exceptions thrown by
            // the collector. The throwable is logged and then converted by the same errorHandler
            // the other methods use.
            val error = errorHandler.getError(throwable)
            emit(Resource.Error(error))
        }
    }
}
