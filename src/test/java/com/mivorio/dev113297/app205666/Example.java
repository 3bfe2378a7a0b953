/*
 * Shows the host app's side: it initializes the singleton with the application context, sends a
 * screen and an event, then prints the tracker's kept hits next to the stored enable_analytics
 * flag.
 */
package com.mivorio.dev113297.app205666;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host app's part, under Robolectric: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        final Context context = RuntimeEnvironment.getApplication();
        final AnalyticsManager analytics = AnalyticsManager.getInstance();
        analytics.initialize(context);
        analytics.trackScreen("Home");
        analytics.trackEvent("Shop", "Buy", "Hat", 3L);
        // getBoolean with default false prints false if initialize never wrote the flag.
        System.out.println(analytics.getTracker().hits + " enable_analytics=" + context.getSharedPreferences(
                "com.mivorio.dev113297.app205666.GlobalAnalyticsPreferences", Context.MODE_PRIVATE)
                .getBoolean("enable_analytics", false));
    }
}
