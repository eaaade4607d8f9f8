/*
 * Emits the challenge categories cached under state as a loading value, then fetches from the
 * remote source with request, maps the response through the mapper facade and replaces the cache
 * under state. If that succeeds, the collector receives whatever ChallengeCategoriesSuccessFlow
 * yields over the cache. If any throwable is thrown while fetching, mapping or caching, it
 * receives ChallengeCategoriesErrorFlow instead, built from the cache, the throwable and the
 * repository.
 */
package com.galralia.calories.repository.bettertogether

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ResponseChallengeCategoriesViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/**
 * Resource for [BetterTogetherRepositoryImpl.getChallengeCategories] being invoked.
 *
 * @property repository [BetterTogetherRepositoryImpl]
 * @property state [String]
 * @property state1 [String]
 * @property request [GenericBodyRequest]
 */
internal class ChallengeCategoriesResourceFlow(
    private val repository: BetterTogetherRepositoryImpl,
    private val state: String,
    private val state1: String,
    private val request: GenericBodyRequest,
) {
    internal suspend fun collect(
        collector: FlowCollector<Resource<ResponseChallengeCategoriesViewData>>
    ) {
        // first() takes one value from the local flow and suspends until the local source emits.
        // Loading therefore carries the cache from before the network call. This step is outside
        // the try, so a failure here escapes collect.
        collector.emit(
            Resource.Loading(
                data = repository.localDataSource.getChallengeCategories(state).first()
            )
        )
        // Only fetching and caching are guarded; emitting the chosen flow happens afterwards.
        val flow: Flow<Resource<ResponseChallengeCategoriesViewData>> = try {
            repository.remoteDataSource.getChallengeCategories(
                body = request
            ).run {
                with(repository.betterTogetherMapperFacade) {
                    // this@run is the remote response, and the mapped result becomes the receiver
                    // of the following run.
                    getChallengeCategoriesMapper(this@run)
                }.run {
                    // Writes with state, the same key every read in this method uses.
                    repository.localDataSource.deleteAndInsertChallengeCategories(
                        this,
                        state
                    )
                    // This flow is requested only after deleteAndInsert has returned.
                    ChallengeCategoriesSuccessFlow(
                        repository.localDataSource.getChallengeCategories(
                            state
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            // The error flow still reads the cache under state, so it can pair the error with
            // stored data.
            ChallengeCategoriesErrorFlow(
                repository.localDataSource.getChallengeCategories(state),
                throwable,
                repository
            )
        }
        // emitAll suspends until the chosen flow completes, so collect returns only then.
        collector.emitAll(flow)
    }
}
