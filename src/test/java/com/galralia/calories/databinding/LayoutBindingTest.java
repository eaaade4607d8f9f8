/*
 * Finds generated view-binding classes by listing the class files of two binding packages on the
 * test classpath. It inflates each one, apart from the listed fragment hosts, through its static
 * inflate method under the app theme. A failure inside inflate arrives as
 * InvocationTargetException and is rethrown as an AssertionError that names the binding and its
 * cause. The last check makes sure the scan bound at least one class.
 */
package com.galralia.calories.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout inflates through its view-binding class and holds every view the binding looks up, with the type it
 * casts to. Layouts that host fragments are opened by their screens' tests instead: their fragments need the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * These are simple class names; a binding is skipped only when its file name without .class
     * matches one of them exactly.
     */
    private static final List<String> HOST_FRAGMENTS = Arrays.asList(
            "ActivityBtfNavBarBinding", "ActivityCreateChallengeBinding", "ActivityChallengeDetailBinding",
            "ActivityManualHabitBinding", "ActivityOnboardingMainBinding", "ActivityComponentsMainBinding",
            "ActivityBetterMeBinding", "ActivityMyProgressBinding", "ActivityBetterCoverBinding",
            "ActivityChangeImageBinding", "ActivityBetterCoverChartBinding", "ContentChangeUsernameRegistrationBinding",
            "ActivitySettingsNotificationsBinding");

    @Test
    public void everyLayoutBinds() throws Exception {
        // Wrapping the context in AppTheme lets layouts resolve theme attributes while they
        // inflate.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> bound = new ArrayList<>();
        for (String pkg : new String[] {"com.galralia.calories.databinding", "com.galralia.calories.designsystem.databinding"}) {
            // The package path has to resolve to a directory: File(dir.toURI()) accepts only file
            // URIs, so a jar URL would throw here.
            URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
            assertNotNull(pkg, dir);
            for (String file : new File(dir.toURI()).list()) {
                String name = file.replace(".class", "");
                // Only file names ending in Binding.class are bound; nested and other generated
                // classes do not match and are skipped.
                if (!file.endsWith("Binding.class") || HOST_FRAGMENTS.contains(name)) {
                    continue;
                }
                Class<?> binding = Class.forName(pkg + "." + name);
                // A fresh FrameLayout gives each layout's params a parent to resolve against, and
                // attachToRoot false keeps the view out of it.
                ViewGroup parent = new FrameLayout(context);
                try {
                    ViewBinding result;
                    try {
                        Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        result = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        // Bindings for layouts whose root is a merge tag have only this
                        // two-argument inflate, which attaches to the parent, so the lookup falls
                        // back to it.
                        Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        result = (ViewBinding) inflate.invoke(null, inflater, parent);
                    }
                    assertNotNull(name, result.getRoot());
                } catch (InvocationTargetException e) {
                    // Reflection wraps whatever inflate threw; unwrapping it puts the real cause
                    // in the failure.
                    throw new AssertionError(name + " does not bind: " + e.getCause(), e.getCause());
                }
                bound.add(name);
            }
        }
        // Fails if both packages yielded no bindings, which would otherwise let the loop pass
        // without checking anything.
        assertFalse(bound.isEmpty());
    }
}
