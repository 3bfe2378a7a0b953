// Stand-in for the analytics SDK: a tracker that keeps its hits instead of sending them.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Hits are appended to hits with tracking id and version, only while analytics is enabled.
 */
public class bn {
    public final List<String> hits = new ArrayList<>();
    private final ap analytics;
    private final String trackingId;
    private boolean setting;
    private String appVersion;

    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(boolean value) {
        setting = value;
    }

    public void b(String version) {
        appVersion = version;
    }

    public void c(String screenName) {
        send("screen " + screenName);
    }

    public void a(String category, String action, String label, Long value) {
        send("event " + category + "," + action + "," + label + "," + value);
    }

    synchronized void send(String hit) {
        if (analytics.enabled) {
            hits.add(hit + " tid=" + trackingId + " av=" + appVersion);
        }
    }
}
