/*
 * Holds the single AnalyticsManager, created when this class first initializes.
 */
package com.mivorio.dev113297.app205666;

final class InstanceHolder {

    public static final AnalyticsManager instance = new AnalyticsManager();

}
