/*
 * Loads the challenge invitation list page by page for Android Paging. Each load asks the remote
 * source for ten entries, maps the reply to athletes, and pairs every athlete with that page's
 * pagination info. Page keys start at 1, and network and HTTP failures become error results.
 */
package com.galralia.calories.data.paging.bettertogether.challenge.invite

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.repository.bettertogether.BetterTogetherMapperFacade
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData
import java.io.IOException
import retrofit2.HttpException

class ChallengeInvitePagingSource(
    private val remoteDataSource: BTFRemoteDataSource,
    private val betterTogetherMapperFacade: BetterTogetherMapperFacade,
    private val request: GenericBodyRequest
) : PagingSource<Int, Pair<AthleteViewData, PaginationInfoViewData>>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<AthleteViewData, PaginationInfoViewData>> {
        // A null key means the first load or a refresh with no anchor, so paging starts at page 1.
        val currentPage = params.key ?: 1
        val param = mapOf(
            "current_page" to currentPage,
            "max_per_page" to 10
        )

        // The injected request object is changed on each load, so its name and page arguments are
        // overwritten for every page.
        request.name = "get_challenge_invitation_list"
        // putAll replaces any earlier current_page and max_per_page entries in the copied args
        // map.
        request.args = request.args?.toMutableMap()?.apply {
            putAll(param)
        }

        try {
            val response = remoteDataSource.getChallengeInvitationList(request)
            val baseResponseData = BaseResponseData(
                error = response.error,
                errorCode = response.errorCode,
                errorMsg = response.errorMsg,
                id = response.id,
                showError = response.showError,
                response = response.response
            )
            val mapper =
                betterTogetherMapperFacade.getChallengeInvitationListMapper(baseResponseData)
            val hasNextPage = mapper.paginationInfo.hasNextPage
            val responseList = mapper.athleteList
            val dataList = responseList.map { athleteViewData ->
                Pair(athleteViewData, mapper.paginationInfo)
            }

            // Example: page 3 gives prevKey 2, and gives nextKey 4 only when the server reports a
            // next page.
            val prevKey = if (currentPage == 1) null else currentPage - 1
            val nextKey = if (hasNextPage) currentPage + 1 else null
            return LoadResult.Page(
                data = dataList,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            // Only IO and HTTP failures become error results; any other exception propagates out
            // of load.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Pair<AthleteViewData, PaginationInfoViewData>>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let {
                // Recovers the anchor page's own key: a prevKey of 2 gives 3, or with no prevKey,
                // a nextKey of 2 gives 1.
                it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
            }
        }
    }

}
