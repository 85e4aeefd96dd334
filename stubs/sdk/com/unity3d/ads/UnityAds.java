// Stand-in for the Unity Ads SDK's UnityAds: placements are ready once initialize has run;
// a shown ad stays up until a test calls close().
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;
    private static String showing;

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, SHOW_ERROR, INTERNAL_ERROR
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        return initialized && placementId != null && !placementId.isEmpty();
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Placement not ready");
            }
            return;
        }
        showing = placementId;
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsStart(placementId);
        }
    }

    // Test hook: whether this placement is on screen.
    public static boolean isShowing(String placementId) {
        return showing != null && showing.equals(placementId);
    }

    // Test hook: the user watches the shown ad to the end.
    public static void close() {
        String placementId = showing;
        if (placementId == null) {
            return;
        }
        showing = null;
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }

    // Test hook: back to the state before the first initialize.
    public static void reset() {
        initialized = false;
        showing = null;
        listeners.clear();
    }
}
