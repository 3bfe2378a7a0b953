/*
 * Robolectric tests for the AnalyticsManager singleton. They check that calls before initialize do
 * nothing, that the first real initialize stores the flag as true and installs an exception
 * handler that passes exceptions on, and that hits reach the stub tracker's list. The manager and
 * the static handedOn list carry over from test to test, so NAME_ASCENDING order matters: a_, b_
 * and c_ run first, then the rest alphabetically.
 */
package com.mivorio.dev113297.app205666;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The singleton outlives each test, so those before and at the first initialize run first. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AnalyticsManagerTest {

    /**
     * Suffix every stub hit carries: the tracking id and app version the manager sets on its
     * tracker.
     */
    private static final String TAIL = " tid=UA-XXXXXXXX-X av=3.0.6";
    /**
     * Static, so it outlives the b_ test instance that installs the handler feeding it and can
     * still be read in c_.
     */
    private static final List<Throwable> handedOn = new ArrayList<>();
    private final AnalyticsManager manager = AnalyticsManager.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the raw stored value, so null means the flag was never written, which getBoolean with
     * a default could not show.
     */
    private Object saved() {
        return context.getSharedPreferences("com.mivorio.dev113297.app205666.GlobalAnalyticsPreferences",
                Context.MODE_PRIVATE).getAll().get("enable_analytics");
    }

    @Test
    public void a_beforeInitializeNothingHappens() {
        // Each call must be a quiet no-op before initialize: no exception, no tracker, no stored
        // flag.
        manager.trackScreen("Home");
        manager.trackEvent("Shop", "Buy", "Hat", 3L);
        manager.savePreference(true);
        manager.setAnalyticsEnabled(false);
        assertNull(manager.getTracker());
        assertNull(saved());
    }

    @Test
    public void b_firstInitialize() {
        // Installed before initialize so the manager's handler finds this one as the previous
        // default and chains to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        // A null context must leave the manager uninitialized, as the null tracker shows.
        manager.initialize(null);
        assertNull(manager.getTracker());
        manager.initialize(context);
        manager.trackScreen("Home");
        assertEquals(List.of("screen Home" + TAIL), manager.getTracker().hits);
        assertEquals(true, saved());
    }

    @Test
    public void c_uncaughtExceptionIsSentAndHandedOn() {
        final RuntimeException boom = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
        // Index 1 because the same tracker still holds b_'s "screen Home" at index 0.
        assertEquals("exception " + boom + TAIL, manager.getTracker().hits.get(1));
        // The exception reached the handler installed in b_ after being sent.
        assertEquals(List.of(boom), handedOn);
    }

    @Test
    public void trackEvents() {
        manager.initialize(context);
        manager.trackEvent("Shop", "Buy", "Hat", 3L);
        // The assertion shows a blank event goes out as empty category, action and label with
        // value 0.
        manager.trackBlankEvent();
        assertEquals(List.of("event Shop,Buy,Hat,3" + TAIL, "event ,,,0" + TAIL), manager.getTracker().hits);
    }

    @Test
    public void setOptOutCallbackHearsCurrentState() {
        // Runs after setAnalyticsEnabledStoresWhatItSets, which left analytics on, so the stub
        // reports opted-out as false once, during registration.
        manager.initialize(context);
        final List<Boolean> heard = new ArrayList<>();
        manager.setOptOutCallback(heard::add);
        assertEquals(List.of(false), heard);
    }

    @Test
    public void savePreferenceStoresFlag() {
        manager.initialize(context);
        manager.savePreference(false);
        assertEquals(false, saved());
    }

    @Test
    public void setAnalyticsEnabledStoresWhatItSets() {
        manager.initialize(context);
        manager.setAnalyticsEnabled(false);
        // Analytics is off here, so the stub drops this hit and only "screen On" is left.
        manager.trackScreen("Off");
        assertEquals(false, saved());
        manager.setAnalyticsEnabled(true);
        manager.trackScreen("On");
        assertEquals(true, saved());
        assertEquals(List.of("screen On" + TAIL), manager.getTracker().hits);
    }
}
