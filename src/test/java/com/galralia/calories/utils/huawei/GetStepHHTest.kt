/*
 * Gives GetStepHH a Huawei Health data file, whose path is passed in the HealthDataFile system
 * property, then checks the step total on the server profile. The file grants only the step-read
 * scope and holds three step records, two of them on the same day. The property is cleared after
 * each test so the file does not carry over into other tests.
 */
package com.galralia.calories.utils.huawei

import androidx.test.core.app.ApplicationProvider
import com.galralia.calories.common.appsync.HealthTestSupport
import com.galralia.calories.common.appsync.HealthTestSupport.awaitUntil
import com.galralia.calories.common.appsync.HealthTestSupport.profile
import com.galralia.calories.common.appsync.SyncHostActivity
import com.galralia.calories.support.Servers
import devicehealth.HealthDataFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GetStepHHTest {

    @After
    fun tearDown() {
        System.clearProperty(HealthDataFile.PROPERTY)
    }

    @Test
    fun theStepsOfOneDayAreAddedUpIntoThatDaysCounter() {
        Servers.start()
        val session = HealthTestSupport.newAthlete(ApplicationProvider.getApplicationContext())
        val file = File.createTempFile("health", ".json")
        file.writeText(
            """{"huawei_health": {"granted_scopes": ["https://www.huawei.com/healthkit/step.read"],
               "steps": [{"days_ago": 1, "steps": 1000}, {"days_ago": 1, "steps": 234}, {"days_ago": 2, "steps": 500}]}}"""
        )
        System.setProperty(HealthDataFile.PROPERTY, file.path)
        val host = Robolectric.buildActivity(SyncHostActivity::class.java).setup().get()

        GetStepHH.getInstance().readData(host, null)

        // a day's counter replaces the one sent before, so two figures for one day would keep only the last
        assertTrue(awaitUntil { profile(session).optDouble("sum_steps") >= 1734 })
        // Yesterday has 1000 + 234 = 1234 and two days ago has 500, giving 1734. If one day's
        // records were not summed before sending, the later 234 would replace the 1000 and the
        // total would be 734.
        assertEquals(1734.0, profile(session).getDouble("sum_steps"), 0.0)
    }
}
