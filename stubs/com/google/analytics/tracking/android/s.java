// Stand-in for the analytics SDK: sends uncaught exceptions, then hands them on.
package com.google.analytics.tracking.android;

/**
 * Records the exception as a hit, then calls the previous handler; the dispatcher is ignored.
 */
public class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.send("exception " + throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
