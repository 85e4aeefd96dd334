/*
 * Holds the chosen category name in one static field, shared by every screen in the process.
 */
package com.wallpaper.app.category;

/**
 * The category that categoriesactivity stores and CategoryFragment fetches the images of.
 */
public class SelectedCategory {
    public static String name;
}
