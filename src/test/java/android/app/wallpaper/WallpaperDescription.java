package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the SDK 35 jar
 * lacks; without it every WallpaperManager call fails under Robolectric. Test class path only.
 */
public final class WallpaperDescription {
}
