/*
 * Row models for the habit list: a Habit row carries an id and checked and selected flags, and a
 * Title row carries a heading name and an icon.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.adapter

sealed class SelectHabitRecyclerViewItem {
  class Habit(val id: Int, val name: String, val isChecked: Boolean, val isSelected: Boolean) :
    SelectHabitRecyclerViewItem()

  class Title(val id: Int? = null, val name: String, val icon: String) : SelectHabitRecyclerViewItem()
}
