/*
 * Pages one category's challenge list from the backend into the local database. Each load picks a
 * page number, writes it and a page size of 10 into the shared request's args, then fetches and
 * maps the response. It then stores the rows and a remote key that records the last page fetched.
 * Rows and keys are scoped by category identifier, challenge state and group flag, so each scope
 * keeps its own data. An APPEND depends on the key written by an earlier successful load.
 */
package com.galralia.calories.data.paging.bettertogether.challenge.list

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacade
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData
import com.galralia.calories.utils.remotekey.model.RemoteChallengeByCategoryKeyData
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class ChallengeByCategoryRemoteMediator(
    private val remoteDataSource: BTFRemoteDataSource,
    private val localDataSource: BTFLocalDataSource,
    private val betterTogetherMapperFacade: BetterTogetherMapperFacade,
    private val request: GenericBodyRequest,
    private val isChallengeGroup: Boolean,
    private val challengeState: String,
    private val categoryIdentifier: Int
) : RemoteMediator<Int, ChallengeByCategoryViewData>() {
    /**
     * Always runs a network refresh when paging starts, rather than showing cached rows alone.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChallengeByCategoryViewData>
    ): MediatorResult {
        return try {
            val pageNumber = when (loadType) {
                // Refresh always starts at page 1, so there is never an earlier page to prepend.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.REFRESH -> 1
                LoadType.APPEND -> {
                    // Reads the key for this scope once from the flow, without keeping a
                    // subscription open.
                    val remoteKey = localDataSource.getRemoteChallengeByCategoryKey(
                        categoryIdentifier = categoryIdentifier,
                        state = challengeState,
                        isChallengeGroup = isChallengeGroup
                    ).first()

                    // The stored page plus one, so a key at page 3 fetches page 4; a missing key
                    // makes !! throw NullPointerException, which the catch below turns into an
                    // error result.
                    remoteKey!!.currentPage.plus(1)
                }
            }
            // The request object is reused across loads, so putAll overwrites the previous
            // current_page; if args is null, it stays null and no page fields are sent.
            request.args =
                request.args?.toMutableMap()?.also {
                    it.putAll(
                        mapOf(
                            Pair("current_page", pageNumber),
                            Pair("max_per_page", 10)
                        )
                    )
                }
            val backendResult = remoteDataSource.getChallengeByCategory(request)

            val baseResponseData = BaseResponseData(
                error = backendResult.error,
                errorCode = backendResult.errorCode,
                errorMsg = backendResult.errorMsg,
                id = backendResult.id,
                showError = backendResult.showError,
                response = backendResult.response
            )

            val mappedData =
                betterTogetherMapperFacade.getChallengeByCategoryMapper(baseResponseData = baseResponseData)

            // Old rows are cleared only after the fetch and mapping succeed, so a failed refresh
            // leaves cached rows in place.
            if (loadType == LoadType.REFRESH) {
                localDataSource.deleteChallengeByCategory(
                    isChallengeGroup = isChallengeGroup,
                    state = challengeState,
                    categoryIdentifier = categoryIdentifier
                )
            }

            localDataSource.deleteRemoteChallengeByCategoryKey(
                categoryIdentifier = categoryIdentifier,
                state = challengeState,
                isChallengeGroup = isChallengeGroup
            )

            // Null entries from the mapper are dropped before insertion.
            localDataSource.insertChallengeByCategory(mappedData.challengeByCategoryViewData.filterNotNull())

            localDataSource.insertOrReplaceRemoteChallengeByCategoryKey(
                RemoteChallengeByCategoryKeyData(
                    categoryIdentifier = categoryIdentifier,
                    currentPage = pageNumber,
                    state = challengeState,
                    isChallengeGroup = isChallengeGroup
                )
            )
            // Paging stops once the mapper reports that there is no next page.
            MediatorResult.Success(endOfPaginationReached = mappedData.hasNextPage.not())
        } catch (nullPointerException: NullPointerException) {
            // Only these three exception types become error results; any other exception escapes
            // load.
            MediatorResult.Error(nullPointerException)
        } catch (ioException: IOException) {
            MediatorResult.Error(ioException)
        } catch (httpException: HttpException) {
            MediatorResult.Error(httpException)
        }
    }
}
