/*
 * Drives the two challenge-list paging paths by hand against the server the graph reaches. The
 * mediator test calls load directly: a refresh writes the first page and a stored key of 1, and
 * the local paging source then reads those rows back. An append then moves both the request's
 * current_page argument and the stored key to 2. The invitation test loads one page straight from
 * ChallengeInvitePagingSource and checks which users it includes and how they are flagged.
 */
package com.galralia.calories.data.paging

import android.app.Application
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.data.DataGraph
import com.galralia.calories.data.paging.bettertogether.challenge.invite.ChallengeInvitePagingSource
import com.galralia.calories.data.paging.bettertogether.challenge.list.ChallengeByCategoryRemoteMediator
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The challenge lists page as BetterTogetherRepositoryImpl builds them: into the database through the mediator, and straight from the server. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengeListPagingTest {
    private val graph = DataGraph(ApplicationProvider.getApplicationContext())

    @After
    fun closeDatabase() = graph.database.close()

    @Test
    fun refreshStoresTheFirstPageAndItsKeyThenAppendAsksForTheNextPage() = runBlocking {
        val request = graph.logIn().apply {
            name = "get_challenges_by_category"
            args = mapOf("state" to "active", "category_id" to 0)
        }
        // The trailing false, active and 0 are the flag, state and category under which the key
        // and rows are read back below.
        val mediator = ChallengeByCategoryRemoteMediator(
            graph.btf, graph.local, graph.betterTogetherMapperFacade(), request, false, "active", 0
        )
        // The state has no loaded pages and no anchor position; its page size of 10 matches the
        // local paging source load below.
        val state = PagingState<Int, ChallengeByCategoryViewData>(emptyList(), null, PagingConfig(10), 0)

        val refresh = mediator.load(LoadType.REFRESH, state)
        // The first page already reports the end of pagination, so the append below is checked
        // only for success and for the page number it requests.
        assertTrue((refresh as MediatorResult.Success).endOfPaginationReached)
        assertEquals(1, graph.local.getRemoteChallengeByCategoryKey(0, "active", false).first()!!.currentPage)
        val page = graph.local.getChallengeByCategoryPagingSource(false, "active", 0)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertTrue(page.data.isNotEmpty())

        assertTrue(mediator.load(LoadType.APPEND, state) is MediatorResult.Success)
        // The mediator writes the next page number into the shared request's args, so reading them
        // after the append shows which page it asked for.
        assertEquals(2, request.args!!["current_page"])
        assertEquals(2, graph.local.getRemoteChallengeByCategoryKey(0, "active", false).first()!!.currentPage)
    }

    @Test
    fun invitationListPageCarriesWhoIsAlreadyInvited() = runBlocking {
        val request = graph.logIn().apply { args = mapOf("challenge_id" to 3) }
        val source = ChallengeInvitePagingSource(graph.btf, graph.betterTogetherMapperFacade(), request)

        val page = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // A refresh from a null key is the first page, so it has no previous key.
        assertNull(page.prevKey)
        // Each item is a pair whose first element holds the user. Exactly one entry has this
        // username and it is flagged invited, while the username checked on the next line is
        // absent.
        assertTrue(page.data.single { it.first.username == "bruno" }.first.isInvited)
        assertTrue(page.data.none { it.first.username == "ana" })
    }
}
