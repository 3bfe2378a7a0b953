// Stand-in for the analytics SDK: the dispatcher, which keeps its period.
package com.google.analytics.tracking.android;

public class v {
    private static final v instance = new v();
    private int periodSeconds;

    public static v a() {
        return instance;
    }

    public void a(int seconds) {
        periodSeconds = seconds;
    }
}
