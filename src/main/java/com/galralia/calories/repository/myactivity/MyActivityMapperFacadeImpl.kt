/*
 * Implements MyActivityMapperFacade by handing each call straight to one injected mapper. Each
 * result is exactly what that mapper's executeMapping returns, since the facade keeps no state and
 * adds no logic of its own. Because the class is a singleton, consumers served by the same
 * injector share one instance and its three mappers.
 */
package com.galralia.calories.repository.myactivity

import com.galralia.calories.data.model.BaseResponseData
import com.galralia.calories.data.model.manualhabit.ResponseHabitList
import com.galralia.calories.data.model.manualhabit.ResponseManualHabitCheckData
import com.galralia.calories.data.model.manualhabit.ResponseRoutineHabitData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.mapper.MyHabitCheckMapper
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitCheckedViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper.MyHabitMapper
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper.SelectHabitMapper
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The three mapper fields are private, so callers can reach these mappings only through the facade
 * methods.
 */
@Singleton
class MyActivityMapperFacadeImpl @Inject constructor(
    private val selectHabitMapper: SelectHabitMapper,
    private val myHabitMapper: MyHabitMapper,
    private val myHabitCheckMapper: MyHabitCheckMapper
) : MyActivityMapperFacade {

    /**
     * MyHabitMapper handles ResponseHabitList even though it is imported from the selecthabit
     * package while its result type comes from the manualhabit package. Keep that pairing when
     * moving classes.
     */
    override fun myHabitsExecuteMapper(baseResponseData: BaseResponseData<ResponseHabitList>): MyHabitsViewData =
        myHabitMapper.executeMapping(baseResponseData)

    override fun routineHabitsExecuteMapper(baseResponseData: BaseResponseData<ResponseRoutineHabitData>): SelectHabitViewData =
        selectHabitMapper.executeMapping(baseResponseData)

    /**
     * Nothing here catches anything, so an exception thrown inside the mapper reaches the caller
     * unchanged.
     */
    override fun myHabitCheckExecuteMapper(
        baseResponseData: BaseResponseData<ResponseManualHabitCheckData>
    ): MyHabitCheckedViewData =
        myHabitCheckMapper.executeMapping(baseResponseData)
}
