/*
 * Loads the user's routine habits and records habit check-offs through the repository, publishing
 * results as LiveData for the screen. Both calls reuse the one request object set from outside,
 * overwriting its name and args before each call, so request must be assigned first or nothing is
 * sent. changeStatusOfItemInList depends on itemChecked, which is set by setCheckedHabit.
 * validateIfCheckHabitsCompleted then disables editing once the checked count reaches
 * maxRoutinesConstant.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.myactivity.MyActivityRepository
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitCheckedViewData
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData
import com.galralia.calories.utils.ObservableEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ManualHabitViewModel @Inject constructor(private val repository: MyActivityRepository) :
    ViewModel() {
    private val _myHabitsLiveData = MutableLiveData<Resource<MyHabitsViewData>>()
    val myHabitsLiveData: LiveData<Resource<MyHabitsViewData>> get() = _myHabitsLiveData

    private val _myHabitsViewState = MutableLiveData(false)
    val myHabitsViewState: LiveData<Boolean> get() = _myHabitsViewState

    private val _habitsListLiveData = MutableLiveData<List<HabitViewData>>()
    val habitsListLiveData: LiveData<List<HabitViewData>> get() = _habitsListLiveData

    private val _checkHabitLiveData = MutableLiveData<ObservableEvent<Resource<MyHabitCheckedViewData>>>()
    val checkHabitLiveData: LiveData<ObservableEvent<Resource<MyHabitCheckedViewData>>> get() = _checkHabitLiveData

    private val _editButtonStatus = MutableLiveData(true)
    val editButtonStatus: LiveData<Boolean> get() = _editButtonStatus

    /**
     * Holds the habit from the latest check response; changeStatusOfItemInList reads it to find
     * the entry to mark.
     */
    var itemChecked: HabitViewData? = null
    var maxRoutinesConstant = 2
    var request: GenericBodyRequest? = null
    var isEditEnabled = true


    /**
     * Every value the repository flow emits replaces myHabitsLiveData, so observers see each
     * Resource state in turn.
     */
    fun getMyHabits() {
        viewModelScope.launch {
            request?.let {
                it.name = "my_routine_habits"
                it.args = emptyMap()
            }

            request?.let { body ->
                repository.getMyHabits(body).collect {
                    _myHabitsLiveData.value = it
                }
            }
        }
    }

    fun reviewStateOfManualHabit() {
        // a non-null value means the screen loaded correctly
        if (_myHabitsLiveData.value?.data != null) {
            // the habits view is shown only when habits were found
            _myHabitsViewState.value = !(_myHabitsLiveData.value?.data?.habits.isNullOrEmpty())
        }
    }

    /**
     * A null value restores the default limit of 2.
     */
    fun saveMaxRoutinesConstant(newMaxRoutinesConst: Int?) {
        if (newMaxRoutinesConst != null) {
            maxRoutinesConstant = newMaxRoutinesConst
        } else {
            maxRoutinesConstant = 2
        }
    }

    fun setListLiveDataForHabits(list: List<HabitViewData>) {
        // Stores a copy, so later changes to the caller's list don't reach the held list.
        _habitsListLiveData.value = list.toMutableList()
    }

    /**
     * Habits without an id are ignored and no request is made.
     */
    fun setCheckedHabit(item: HabitViewData) {

        val habitId = item.id
        if (habitId != null) {
            viewModelScope.launch {
                request?.let {
                    it.name = "new_routine_habit"
                    it.args = mapOf(
                        "habit_id" to habitId
                    )
                }

                request?.let { body ->
                    repository.checkMyHabit(body).collect {
                        _checkHabitLiveData.value = ObservableEvent(it)
                        // Set only once a response arrives, after the event has been posted.
                        itemChecked = item
                    }
                }
            }
        }

    }

    /**
     * The matched item is changed in place, which doesn't notify observers.
     */
    fun changeStatusOfItemInList() {
        val checked = _habitsListLiveData.value?.find { it.id == itemChecked?.id }
        checked?.checked = true
        // flush the live data
        _habitsListLiveData.value = _habitsListLiveData.value
    }

    /**
     * If no list has been set, both flags keep their values.
     */
    fun validateIfCheckHabitsCompleted() {
        val checks = _habitsListLiveData.value?.filter { it.checked == true }
        if(checks != null){
            // With the default limit of 2, one checked habit gives 1 < 2, so editing stays on; a
            // second gives 2 < 2, which turns it off.
            _editButtonStatus.value = (checks.size < maxRoutinesConstant)
            isEditEnabled = (checks.size < maxRoutinesConstant)
        }
    }
}
