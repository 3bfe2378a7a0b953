/*
 * Default opt-out handler. It stores the inverse of the flag as enable_analytics on the shared
 * manager, so opting out saves false.
 */
package com.mivorio.dev113297.app205666;

final class AnalyticsOptOutListener implements AnalyticsOptOutCallback {

    final AnalyticsManager owner;

    AnalyticsOptOutListener(final AnalyticsManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onOptOutChanged(final boolean optedOut) {
        AnalyticsManager.getInstance().savePreference(!optedOut);
    }

}
