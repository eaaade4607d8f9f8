/*
 * Declares the app's Room database as an abstract RoomDatabase with one accessor per DAO, seven in
 * all, grouped by feature area.
 */
package com.galralia.calories.data.db

import androidx.room.RoomDatabase
import com.galralia.calories.data.db.betterbenefits.BetterBenefitsDao
import com.galralia.calories.data.db.betterme.BetterMeDao
import com.galralia.calories.data.db.bettertogether.BetterTogetherDao
import com.galralia.calories.data.db.home.HomeDao
import com.galralia.calories.data.db.init.InitConfigDao
import com.galralia.calories.data.db.myactivity.MyActivityDao
import com.galralia.calories.data.db.remotekey.RemoteKeyDao

/**
 * The accessors are abstract, so adding a DAO means adding a method here, and the database
 * subclass provides each instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun initConfigDao(): InitConfigDao
    abstract fun betterTogetherDao(): BetterTogetherDao
    abstract fun remoteKeyDao(): RemoteKeyDao
    abstract fun betterBenefitsDao(): BetterBenefitsDao
    abstract fun betterMeDao(): BetterMeDao
    abstract fun homeDao(): HomeDao
    abstract fun myActivityDao(): MyActivityDao

}
