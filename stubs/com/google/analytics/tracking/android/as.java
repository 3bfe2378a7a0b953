// Stand-in for the analytics SDK: hears whether the app is opted out.
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optedOut);
}
