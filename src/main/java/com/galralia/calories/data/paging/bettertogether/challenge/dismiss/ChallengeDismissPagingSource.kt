/*
 * Loads pages of athletes in a challenge for the Paging library and pairs every athlete with the
 * pagination info of its page. Each load sets the shared request's name, merges the page number
 * and page size into its args, calls the remote source and maps the response through the mapper
 * facade. Page keys are page numbers starting at 1. Network and HTTP failures become
 * LoadResult.Error.
 */
package com.galralia.calories.data.paging.bettertogether.challenge.dismiss

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject.CHALLENGE_MAX_PER_PAGE_INDEX
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject.CHALLENGE_STARTING_PAGE_INDEX
import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacade
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData
import java.io.IOException
import retrofit2.HttpException

class ChallengeDismissPagingSource(
    private val remoteDataSource: BTFRemoteDataSource,
    private val betterTogetherMapperFacade: BetterTogetherMapperFacade,
    private val request: GenericBodyRequest
) : PagingSource<Int, Pair<AthleteViewData, PaginationInfoViewData>>() {

    override fun getRefreshKey(state: PagingState<Int, Pair<AthleteViewData, PaginationInfoViewData>>): Int? {
        // Null when there is no anchor or no loaded page near it. Otherwise this is the page
        // number of the page closest to the anchor.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: if the nearest page has prevKey 2, the refresh key is 3; for the first page
            // prevKey is null, so its nextKey of 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<AthleteViewData, PaginationInfoViewData>> {
        return try {
            // A null key, as on the first load or a refresh without a key, starts at page 1.
            val currentPage = params.key ?: CHALLENGE_STARTING_PAGE_INDEX

            val argsMap = mapOf(
                ChallengePagingObject.CURRENT_PAGE_ARGS to currentPage, ChallengePagingObject.MAX_PER_PAGE to CHALLENGE_MAX_PER_PAGE_INDEX
            )

            request.name = "get_athletes_in_challenge"
            // The request object is changed in place and reused across loads, and putAll on the
            // copy overwrites the previous page number. A null args map stays null, so page
            // arguments are only sent when args is already set.
            request.args = request.args?.toMutableMap()?.also { it.putAll(argsMap) }

            val challengeList = remoteDataSource.getChallengeInvitationList(request)
            val newChallengeDataList = betterTogetherMapperFacade.getChallengeInvitationListMapper(
                BaseResponseData(
                    challengeList.error, challengeList.errorCode, challengeList.errorMsg,
                    challengeList.id, challengeList.showError, challengeList.response
                )
            )

            // Only a true hasNextPage produces a next key below.
            val totalPages = newChallengeDataList.paginationInfo.hasNextPage
            val challengeResponseList = newChallengeDataList.athleteList.map { challenge ->
                (challenge to newChallengeDataList.paginationInfo)
            }

            // Page 1 has no previous key; page 3 gives prevKey 2 and, when more pages exist,
            // nextKey 4.
            val prevKey = if (currentPage == CHALLENGE_STARTING_PAGE_INDEX) null else currentPage - 1
            val nextKey = if (totalPages) currentPage + 1 else null

            // Only IOException and HttpException are turned into LoadResult.Error below; any other
            // exception escapes load.
            return LoadResult.Page(
                data = challengeResponseList, prevKey = prevKey, nextKey = nextKey
            )
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // HttpException for any non-2xx HTTP status codes.
            LoadResult.Error(e)
        }
    }
}
