/*
 * Builds the app's data layer by hand by calling the Hilt modules' provider functions in
 * dependency order. It first builds Moshi, then for each of the monolith, AWS and platform APIs a
 * chain from Retrofit to API service to remote data source. The error handler comes next; the
 * database and the local data source are created lazily on first use, and the mapper facade on
 * request. Kotlin runs init blocks and property initializers in the order written, so
 * asOnTheDevice runs and the server starts before any Retrofit is built. logIn and setState then
 * talk to that running server.
 */
package com.galralia.calories.data

import android.app.Application
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.data.api.aws.AwsRemoteDataSource
import com.galralia.calories.data.api.monolith.BTFRemoteDataSource
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.db.AppDatabase
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.model.body.NoRequiredUserLoggedInBodyRequest
import com.galralia.calories.di.ApiModule
import com.galralia.calories.di.AppModule
import com.galralia.calories.di.AwsApiModule
import com.galralia.calories.di.PlatformApiModule
import com.galralia.calories.di.MapperModule
import com.galralia.calories.ui.bettertogether.challenge.creation.campaign.mapper.AvailableCampaignsMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.ChallengeImagesMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CreateUserChallengeMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.mapper.CurrentChallengeImageMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.goal.mapper.ChallengeGoalsAndDatesMapper
import com.galralia.calories.ui.bettertogether.challenge.creation.type.mapper.ChallengeTypesMapper
import com.galralia.calories.ui.bettertogether.challenge.delete.mapper.DeleteChallengeMapper
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.ChallengeDetailMapper
import com.galralia.calories.ui.bettertogether.challenge.detail.mapper.OrganizationChallengeSumMapper
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.ChallengeInviteMapper
import com.galralia.calories.ui.bettertogether.challenge.invite.mapper.InviteDismissAthleteMapper
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.mapper.ChallengeLeaderboardMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.AthleteChallengesAndRewardsMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeByCategoryMapper
import com.galralia.calories.ui.bettertogether.challenge.list.mapper.ChallengeCategoriesMapper
import com.galralia.calories.ui.bettertogether.filter.mapper.MetricPeriodMapper
import com.galralia.calories.ui.bettertogether.main.mapper.InitialRankingMapper
import com.galralia.calories.support.Servers
import com.galralia.calories.ui.common.Screens
import kotlinx.coroutines.runBlocking
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The data layer wired as the app's Hilt modules wire it (their provider functions, called in the
 * same order), against the servers' stand-in, on the device (Retrofit answers on the main thread there).
 */
class DataGraph(val app: Application) {
    /**
     * Placed above the properties so it runs before any of them is initialized.
     */
    init {
        Screens.asOnTheDevice()
    }

    /**
     * Started before the Retrofit builders below; its url() also serves setState.
     */
    val server: StubServer = Servers.start()
    /**
     * One Moshi instance is shared by all three Retrofit builders.
     */
    val moshi = ApiModule.provideMoshi()
    /**
     * Read inside out: Retrofit, then the API service, then the remote data source.
     */
    val btf: BTFRemoteDataSource =
        ApiModule.provideRemoteDataSource(ApiModule.provideApiService(ApiModule.provideRetrofit(app, moshi)))
    val aws: AwsRemoteDataSource =
        AwsApiModule.provideAwsRemoteDataSource(AwsApiModule.provideAwsApiService(AwsApiModule.provideAwsRetrofit(app, moshi)))
    val platform: PlatformRemoteDataSource = PlatformApiModule.providePlatformRemoteDataSource(
        PlatformApiModule.providePlatformApiService(PlatformApiModule.providePlatformRetrofit(app, moshi))
    )
    val errorHandler = AppModule.provideErrorHandler()
    /**
     * lazy, so the database is created only when something first reads it; Kotlin's default lazy
     * is synchronized.
     */
    val database: AppDatabase by lazy { AppModule.provideDatabase(app) }
    /**
     * Reading local also creates the database, since it is built from database.
     */
    val local: BTFLocalDataSource by lazy {
        val db = database
        AppModule.provideLocalDataSource(
            db, AppModule.provideBetterMeDao(db), AppModule.provideMyActivityDao(db),
            AppModule.provideBetterBenefitsDao(db), AppModule.provideBetterTogetherDao(db),
            AppModule.provideHomeDao(db), AppModule.provideInitConfigDao(db), AppModule.provideRemoteKeyDao(db),
            PreferencesManager(app)
        )
    }

    /**
     * Builds a new facade on each call; the arguments follow the provider's parameter order, and
     * InitialRankingMapper needs the level mapper.
     */
    fun betterTogetherMapperFacade() = MapperModule.provideBetterTogetherMapperFacadeImpl(
        InitialRankingMapper(MapperModule.provideLevelMapper()), ChallengeDetailMapper(), AthleteChallengesAndRewardsMapper(),
        ChallengeLeaderboardMapper(), ChallengeTypesMapper(), AvailableCampaignsMapper(), ChallengeGoalsAndDatesMapper(),
        MetricPeriodMapper(), ChallengeImagesMapper(), CurrentChallengeImageMapper(), CreateUserChallengeMapper(),
        OrganizationChallengeSumMapper(), ChallengeInviteMapper(), InviteDismissAthleteMapper(), DeleteChallengeMapper(),
        ChallengeCategoriesMapper(), ChallengeByCategoryMapper()
    )

    /** Logs a seeded athlete in through the monolith, as LoginViewModel builds the call. */
    fun logIn(username: String = "ana", password: String = "Secret123"): GenericBodyRequest = runBlocking {
        // runBlocking runs the login call to completion on the calling thread and returns its
        // result.
        val reply = btf.loginUser(loginRequest(username, password))
        // A reply without a session throws IllegalStateException carrying the server's errorMsg.
        val session = reply.response?.session ?: error("log-in refused: ${reply.errorMsg}")
        // The id falls back to 0 when the reply has no profile data.
        GenericBodyRequest(id = reply.response?.profileData?.id ?: 0, session = session)
    }

    /** Sets one of the stand-in's switches (maintenance ...). */
    fun setState(json: String) {
        // The server's admin endpoint; the json body names the state to change.
        val connection = URL(server.url() + "/admin/state").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // use closes the stream once the body is written.
        connection.outputStream.use { it.write(json.toByteArray()) }
        // Reading responseCode sends the request; any code other than 200 throws
        // IllegalStateException.
        check(connection.responseCode == 200)
        connection.disconnect()
    }

    companion object {
        /**
         * The login call in the shape the tests send it: name login_user, provider btg, and the
         * given username and password.
         */
        fun loginRequest(username: String, password: String) = NoRequiredUserLoggedInBodyRequest(
            name = "login_user",
            args = mapOf("provider" to "btg", "uid" to "", "token" to "", "username" to username, "password" to password)
        )
    }
}
