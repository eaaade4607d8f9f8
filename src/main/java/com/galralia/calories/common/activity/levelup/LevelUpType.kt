/*
 * Links each level code string to the resources the level-up screen and level views use: a name,
 * female and male raw animations, subtitle, title, description and a drawable. find scans the
 * entries in declaration order and returns the first whose type equals the given code exactly. For
 * a null or unmatched code it returns DEFAULT.
 */
package com.galralia.calories.common.activity.levelup

import com.galralia.calories.R
import com.galralia.calories.utils.empty

enum class LevelUpType(
    val type: String,
    val levelName: Int,
    val rawFemaleIcon: Int,
    val rawMaleIcon: Int,
    val reachedLevel: Int,
    val congrats: Int,
    val completedDonations: Int,
    val myProgressLevelIcon: Int
){
    ROOKIE("rookie",R.string.level_1_name,0,0,0,0, 0, R.drawable.ic_level_detail_rookie_top),
    GIVER("giver",R.string.level_2_name,R.raw.rb_giver_girl,R.raw.rb_giver_boy, R.string.you_ve_reached_level, R.string.excellent_job, R.string.you_completed_15_donations, R.drawable.ic_level_detail_giver_top),
    SUPER_GIVER("super_giver",R.string.level_3_name,R.raw.rb_super_giver_girl,R.raw.rb_super_giver_boy,R.string.you_ve_reached_level,R.string.you_did_it_again,R.string.you_completed_45_donations, R.drawable.ic_level_detail_super_giver_top),
    ULTIMATE_GIVER("ultimate_giver",R.string.level_4_name,R.raw.rb_ultimate_giver_girl,R.raw.rb_ultimate_giver_boy,R.string.you_ve_reached_level,R.string.you_are_unstoppable,R.string.you_completed_90_donations, R.drawable.ic_level_detail_ultimate_giver_top),
    /**
     * Plays the same raw animation files as GIVER, but has its own top-level texts and drawable.
     */
    BETTERFLYER("betterflyer",R.string.level_5_name,R.raw.rb_giver_girl,R.raw.rb_giver_boy,R.string.you_ve_reached_the_top_level,R.string.outstanding,R.string.you_completed_180_donations, R.drawable.ic_level_detail_betterflyer_top),
    /**
     * Holds the same resources as GIVER, with an empty type string. It is the fallback that find
     * returns.
     */
    DEFAULT(String.empty(),R.string.level_2_name,R.raw.rb_giver_girl,R.raw.rb_giver_boy, R.string.you_ve_reached_level, R.string.excellent_job, R.string.you_completed_15_donations, R.drawable.ic_level_detail_giver_top);

    companion object {
        /**
         * The match is exact and case-sensitive. For example, "super_giver" gives SUPER_GIVER,
         * while "Super_Giver" or null gives DEFAULT.
         */
        fun find(type: String?): LevelUpType {
            LevelUpType.values().forEach {
                if (it.type == type){
                    return it
                }
            }
            return DEFAULT
        }
    }

}
