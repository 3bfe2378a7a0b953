/*
 * Single holder of the analytics objects, reached through getInstance. The tracking, opt-out and
 * enable calls do nothing until initialize has built analytics and tracker. The static enabled
 * flag gates both setup and tracking. Enable choices and opt-out changes both end up in the same
 * private preference.
 */
package com.mivorio.dev113297.app205666;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.analytics.tracking.android.bn;

public final class AnalyticsManager {

    private static boolean enabled = true;
    private com.google.analytics.tracking.android.ap analytics;
    private bn tracker;
    private Context context;

    AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return InstanceHolder.instance;
    }

    public final void initialize(final Context context) {
        // This is read before context is assigned below. As a result, the listener and crash
        // handler are installed only on the call that first stores a context.
        final boolean isInitialization = this.context == null;

        if (context != null && enabled) {
            this.context = context.getApplicationContext();
            analytics = com.google.analytics.tracking.android.ap.a(context);
            tracker = analytics.a("UA-XXXXXXXX-X");
            tracker.a(true);
            tracker.b("3.0.6");
        }

        if (isInitialization && tracker != null) {
            // After an opt-out, enable_analytics is saved as false.
            setOptOutCallback(new AnalyticsOptOutListener(this));

            com.google.analytics.tracking.android.v.a().a(300);
            // The previous default handler is passed into the new one, together with the tracker.
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(
                    tracker, com.google.analytics.tracking.android.v.a(),
                    Thread.getDefaultUncaughtExceptionHandler()));
        }
    }

    /**
     * Wrapped so the library's callback type can reach the listener. The call is ignored before
     * initialize.
     */
    public final void setOptOutCallback(final AnalyticsOptOutCallback listener) {
        if (analytics != null) {
            analytics.a(new AnalyticsCallbackForwarder(this, listener));
        }
    }

    public final void trackScreen(final String screenName) {
        if (tracker != null && enabled) {
            tracker.c(screenName);
        }
    }

    public final void trackEvent(final String category, final String action, final String label,
                                 final Long value) {
        if (tracker != null && enabled) {
            tracker.a(category, action, label, value);
        }
    }

    /**
     * Before initialize, neither the library nor preferences are touched.
     */
    public final void setAnalyticsEnabled(final boolean enable) {
        if (analytics != null) {
            analytics.b(enable);
            savePreference(enable);
        }
    }

    public final bn getTracker() {
        return tracker;
    }

    /**
     * Saved synchronously with commit. Nothing is written while no context is stored.
     */
    public final void savePreference(final boolean analyticsEnabled) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(
                    "com.mivorio.dev113297.app205666.GlobalAnalyticsPreferences",
                    Context.MODE_PRIVATE);

            if (prefs != null) {
                final SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("enable_analytics", analyticsEnabled);
                edit.commit();
            }
        }
    }

    /**
     * An empty category, action and label with value 0 pass through the same checks as trackEvent.
     */
    public final void trackBlankEvent() {
        trackEvent("", "", "", 0L);
    }
}
