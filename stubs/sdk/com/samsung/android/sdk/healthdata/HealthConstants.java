// Stand-in for Samsung Health's HealthConstants (not served): the data type and property names the app reads, as keys into the device data file.
package com.samsung.android.sdk.healthdata;

/**
 * Only the few names the app reads are defined here, while the SDK's classes carry many more data
 * types and properties.
 */
public final class HealthConstants {
    private HealthConstants() {
    }

    public static final class StepCount {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.step_count";

        private StepCount() {
        }
    }

    public static final class Exercise {
        public static final String HEALTH_DATA_TYPE = "com.samsung.health.exercise";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String TIME_OFFSET = "time_offset";
        public static final String DURATION = "duration";
        public static final String CALORIE = "calorie";
        public static final String DISTANCE = "distance";
        public static final String EXERCISE_TYPE = "exercise_type";
        public static final String EXERCISE_CUSTOM_TYPE = "exercise_custom_type";
        public static final String ADDITIONAL = "additional";
        public static final String PACKAGE_NAME = "pkg_name";
        public static final String LIVE_DATA = "live_data";

        private Exercise() {
        }
    }
}
