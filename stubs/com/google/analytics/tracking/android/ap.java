// Stand-in for the analytics SDK: the process's analytics object, on by default.
package com.google.analytics.tracking.android;

public class ap {
    private static ap instance;
    boolean enabled = true;

    public static synchronized ap a(android.content.Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public bn a(String trackingId) {
        return new bn(this, trackingId);
    }

    public void a(as callback) {
        callback.a(!enabled);
    }

    public void b(boolean enable) {
        enabled = enable;
    }
}
