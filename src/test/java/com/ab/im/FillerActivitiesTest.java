/*
 * Reads the activities declared for the app's package, keeps those whose class names lie in one of
 * five sub-packages, then starts each through Robolectric and checks that its content frame holds
 * exactly one LinearLayout.
 */
package com.ab.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Every filler activity in the manifest starts and shows its layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerActivitiesTest {

    @Test
    public void eachFillerActivityShowsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES is needed for the activities array to be filled in.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> fillers = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // The dots are escaped, and matches() must cover the whole name, so
            // "com.ab.im.demo.Main" passes while "com.ab.im.chat.Main" does not.
            if (info.name.matches("com\\.ab\\.im\\.(stubs|decoy|firstset|demo|filler)\\..*")) {
                fillers.add(info.name);
            }
        }
        // Fails if no name matched, so the loop below cannot pass without checking anything.
        assertFalse(fillers.isEmpty());
        for (String name : fillers) {
            // setup() runs the activity through create, start and resume.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
                    .setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Passing the class name as the message shows which activity failed.
            assertEquals(name, 1, content.getChildCount());
            assertTrue(name, content.getChildAt(0) instanceof LinearLayout);
        }
    }
}
