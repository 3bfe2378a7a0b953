/*
 * Receives an opt-out flag forwarded from the analytics library.
 */
package com.mivorio.dev113297.app205666;

public interface AnalyticsOptOutCallback {

    void onOptOutChanged(boolean optedOut);

}
