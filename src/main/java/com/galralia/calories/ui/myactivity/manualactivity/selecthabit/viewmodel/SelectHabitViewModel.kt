/*
 * Loads routine habits through the repository, flattens their categories into title and habit rows
 * for a list, and tracks which habits the user picks, up to a maximum. Repository flows are
 * collected into LiveData. saveAllItems stores the loaded data in habitViewData, and
 * modifySelectedItems and getHabitCategory then read and mutate that data. getSelectedItems and
 * getCheckedItems seed the selection state. Each call to getSelectedItems appends to the user
 * lists without clearing them.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.myactivity.MyActivityRepository
import com.galralia.calories.ui.myactivity.manualactivity.manualhabit.model.MyHabitsViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.adapter.SelectHabitRecyclerViewItem
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitCategoriesViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.HabitViewData
import com.galralia.calories.ui.myactivity.manualactivity.selecthabit.model.SelectHabitViewData

import javax.inject.Inject

import kotlinx.coroutines.launch

class SelectHabitViewModel @Inject constructor(
    private val repository: MyActivityRepository
) : ViewModel() {

    /**
     * Set to null by modifySelectedItems when habitViewData has not been stored yet.
     */
    private val _recyclerViewItems = MutableLiveData<List<SelectHabitRecyclerViewItem>?>()
    val recyclerViewItems: LiveData<List<SelectHabitRecyclerViewItem>?> = _recyclerViewItems

    private val _selectHabitViewData = MutableLiveData<Resource<SelectHabitViewData>>()
    val selectHabitViewData: LiveData<Resource<SelectHabitViewData>> = _selectHabitViewData

    private val _saveHabitViewData = MutableLiveData<Resource<MyHabitsViewData>>()
    val saveHabitViewData: LiveData<Resource<MyHabitsViewData>> = _saveHabitViewData

    /**
     * Changed in place: modifySelectedItems flips the selected flags on these habits.
     */
    var habitViewData: SelectHabitViewData? = null
    var selectedItems: List<HabitViewData>? = null
    /**
     * Habits flagged checked in the loaded data. These are read by allowModify and
     * allowDeselectItem.
     */
    var checkedItems: List<HabitViewData>? = null
    /**
     * Both request builders mutate and return this same object, so they return null until it is
     * assigned, and args set for saving stay in place when the list name is set later.
     */
    var request: GenericBodyRequest? = null
    /**
     * Habit ids picked by the user, kept alongside the names in userSelectedItemsData.
     */
    var userSelectedItems = mutableListOf<Int>()
    var maxSelectionSupported: Int = 2
    var userSelectedItemsData = mutableListOf<String>()

    /**
     * Every emission, such as a loading state followed by the result, replaces the LiveData value.
     */
    fun getRoutineHabits(request: GenericBodyRequest) {
        viewModelScope.launch {
            repository.getRoutineHabits(request).collect {
                _selectHabitViewData.value = it
            }
        }
    }

    fun saveRoutineHabit(request: GenericBodyRequest) {
        viewModelScope.launch {
            repository.setRoutineHabits(request).collect {
                _saveHabitViewData.value = it
            }
        }
    }

    /**
     * Each category adds a title row followed by its habit rows, so two categories with 3 and 1
     * habits give 6 rows. A missing habit id becomes 0, and missing text becomes an empty string.
     */
    fun parseSelectHabitViewItem(selectHabitViewData: SelectHabitViewData): List<SelectHabitRecyclerViewItem> {
        val list = mutableListOf<SelectHabitRecyclerViewItem>()
        selectHabitViewData.categories?.forEach {
            list.add(
                SelectHabitRecyclerViewItem.Title(
                    id = it.id,
                    name = it.name ?: "",
                    icon = it.icon ?: ""
                )
            )
            it.habits?.forEach { item ->
                list.add(
                    SelectHabitRecyclerViewItem.Habit(
                        id = item.id ?: 0,
                        name = item.name ?: "",
                        isChecked = item.checked?:false,
                        isSelected = item.selected?:false,
                    )
                )
            }
        }
        return list
    }

    fun getRequestListHabits(): GenericBodyRequest? {
        request?.name = "list_routine_habits"
        return request
    }

    fun getRequestSaveHabits(argsRequest: Map<String, Any>?): GenericBodyRequest? {
        request?.name = "set_routine_habits"
        request?.args = argsRequest
        return request
    }

    /**
     * Returns false when checkedItems is null. With a maximum of 2, one checked habit gives true
     * and two give false.
     */
    fun allowModify(): Boolean {
        return checkedItems?.let {
            it.size < maxSelectionSupported
        } == true //true means allow to choose more if not reached max capacity
    }

    /**
     * A habit whose id is among the checked habits cannot be deselected. Returns true when
     * checkedItems is null.
     */
    fun allowDeselectItem(item: SelectHabitRecyclerViewItem.Habit): Boolean {
        checkedItems?.forEach {
            if (it.id == item.id) {
                return false
            }
        }
        return true
    }

    /**
     * Counts the user's picks, not the checked habits: 2 picks with a maximum of 2 gives false.
     */
    fun allowSelection(): Boolean {
        return userSelectedItems.size < maxSelectionSupported
    }

    fun modifySelectedItems(item: SelectHabitRecyclerViewItem.Habit) {
        // Tests the selected flag before it is toggled below: a selected habit is removed from the
        // picks, otherwise it is added. first() throws if the categories exist but no habit has
        // this id.
        if (habitViewData?.categories?.flatMap { e -> e.habits.orEmpty() }
                ?.filter { it.id == item.id }
                ?.map { it.selected }?.first() == true) {
            userSelectedItems.remove(item.id)
            userSelectedItemsData.remove(item.name)
        } else {
            userSelectedItems.add(item.id)
            userSelectedItemsData.add(item.name)
        }

        // Flips the flag on every habit with this id, in any category, then rebuilds the rows from
        // the changed data.
        habitViewData?.categories?.flatMap { e -> e.habits.orEmpty() }
            ?.filter { it.id == item.id }?.forEach {
                it?.selected = !(it?.selected ?: false)
            }
        _recyclerViewItems.value =
            habitViewData?.let { parseSelectHabitViewItem(it) }
    }

    /**
     * Must run before modifySelectedItems and getHabitCategory, which read habitViewData.
     */
    fun saveAllItems(selectHabitViewData: SelectHabitViewData) {
        this.habitViewData = selectHabitViewData
        _recyclerViewItems.value = parseSelectHabitViewItem(selectHabitViewData)
    }

    fun getSelectedItems(selectHabitViewData: SelectHabitViewData) {
        selectedItems =
            selectHabitViewData.categories?.filter { e -> e?.habits?.any { f -> f?.selected == true } == true }
                ?.flatMap { e ->
                    e.habits.orEmpty()
                }
                ?.filter { e -> e?.selected == true }
        // A null id or a null name is skipped separately, so the id and name lists can differ in
        // length.
        selectedItems?.forEach {
            it.id?.let { id -> this.userSelectedItems.add(id) }
        }
        selectedItems?.forEach {
            it.name?.let { name -> this.userSelectedItemsData.add(name) }
        }
    }

    /**
     * Replaces checkedItems on each call rather than appending to it.
     */
    fun getCheckedItems(selectHabitViewData: SelectHabitViewData) {
        checkedItems =
            selectHabitViewData.categories?.filter { e -> e?.habits?.any { f -> f?.checked == true } == true }
                ?.flatMap { e ->
                    e.habits.orEmpty()
                }
                ?.filter { e -> e?.checked == true }
    }

    /**
     * Returns the category name of the first habit with this id, or an empty string when no data
     * is stored or the name is null.
     */
    fun getHabitCategory(item: SelectHabitRecyclerViewItem.Habit): String {
        return habitViewData?.categories?.flatMap { e -> e.habits.orEmpty() }
            ?.filter { it.id == item.id }
            ?.map { it.categoryName }?.first() ?: ""
    }
}
