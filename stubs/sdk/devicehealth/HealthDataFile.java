// Stand-in support (no vendor counterpart): reads the device's health data file that the Samsung Health, Huawei Health and Google Fit stand-ins serve.
package devicehealth;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The file is read on every query, from the path in the system property {@code health.data}, else
 * {@code devicehealth/health-data.json} on the class path, else
 * {@code stubs/sdk/devicehealth/health-data.json} under the working directory. Records give their
 * day as {@code days_ago} (0 = today) and, when timed, a local {@code time} ("HH:mm") and
 * {@code minutes}, so the data always lies within the days the app asks for.
 */
public final class HealthDataFile {
    public static final String PROPERTY = "health.data";
    private static final String DEFAULT_PATH = "stubs/sdk/devicehealth/health-data.json";

    private HealthDataFile() {
    }

    /** One platform's data, or null when the device has none (that health app is not there). */
    public static JSONObject section(String platform) {
        return read().optJSONObject(platform);
    }

    /** Epoch millis of the given local time on the day {@code daysAgo} days before today in {@code zone}. */
    public static long timeOfDay(int daysAgo, String hhmm, TimeZone zone) {
        Calendar cal = Calendar.getInstance(zone);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, -daysAgo);
        String[] parts = hhmm.split(":");
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        return cal.getTimeInMillis();
    }

    private static JSONObject read() {
        String path = System.getProperty(PROPERTY);
        try (InputStream in = path != null ? new FileInputStream(path) : open()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("health data file unreadable: " + e.getMessage(), e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = HealthDataFile.class.getResourceAsStream("health-data.json");
        return in != null ? in : new FileInputStream(new File(DEFAULT_PATH));
    }
}
