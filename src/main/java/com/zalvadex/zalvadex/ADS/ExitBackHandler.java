/*
 * Provides a back-press hook whose handle method does nothing.
 */
package com.zalvadex.zalvadex.ADS;

/**
 * Called by Exitact.onBackPressed before the screen finishes.
 */
public class ExitBackHandler {
    public static void handle() {
    }
}
