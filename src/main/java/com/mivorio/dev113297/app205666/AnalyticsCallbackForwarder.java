/*
 * Adapts an AnalyticsOptOutCallback to the library interface as, passing each boolean received
 * through a straight on to the listener's onOptOutChanged.
 */
package com.mivorio.dev113297.app205666;

final class AnalyticsCallbackForwarder implements com.google.analytics.tracking.android.as {

    final AnalyticsManager owner;
    final AnalyticsOptOutCallback listener;

    AnalyticsCallbackForwarder(final AnalyticsManager owner, final AnalyticsOptOutCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void a(final boolean optedOut) {
        listener.onOptOutChanged(optedOut);
    }

}
