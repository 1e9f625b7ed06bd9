/*
 * Exercises static helpers without SchoolWebService. Glob's connectivity check, no-network toast
 * and display-size readers run against a live activity. Common's preference setters and getters
 * run against the application context.
 */
package com.pelsator.sankalpamroli;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import com.pelsator.sankalpamroli.activitys.CoCurricularActivity;
import com.pelsator.sankalpamroli.activitys.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void networkAndScreenHelpersReadTheRunningActivity() {
        Activity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        assertTrue(Glob.isOnline(activity));
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network, so isOnline is true at first; setting the
        // active info to null is expected to turn it false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Glob.isOnline(activity));

        Glob.netNotAvail(activity);
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, Glob.getDisplayWidth(activity));
        assertEquals(metrics.heightPixels, Glob.getDisplayHeight(activity));
        // Width and height must differ, which holds for Robolectric's default portrait screen; a
        // square display configuration would fail here.
        assertTrue(Glob.getDisplayWidth(activity) != Glob.getDisplayHeight(activity));
    }

    @Test
    public void preferencesSurviveFromSetToGet() {
        Context context = RuntimeEnvironment.getApplication();
        // The default comes back while the key is unset; Robolectric gives each test a fresh
        // application, so values from another test don't leak in.
        assertEquals("none", Common.getPreferenceString(context, "StudentName", "none"));
        Common.setPreferenceString(context, "StudentName", "Riya");
        assertEquals("Riya", Common.getPreferenceString(context, "StudentName", "none"));
        Common.setPreferenceStringB(context, "isLogin", true);
        assertTrue(Common.getPreferenceStringB(context, "isLogin", false));
    }
}
