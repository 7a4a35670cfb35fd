/*
 * Static lookup of localized strings for the table view, backed by a single shared instance
 * reading the "Resources" bundle. Each lookup can use an explicit locale or fall back to the base
 * class's default handling.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resources class specific to TableView
 */
public final class RB extends RBBase {
    private static RB instance = new RB(); 
    public RB() {
        super("Resources");
    }
    /**
     * Key and ref are concatenated into one lookup key, e.g. "TableView." and "methodFailed.txt"
     * give "TableView.methodFailed.txt".
     */
    public static String getStringResource(String key, String ref) {
      return instance._getStringResource(key+ref);
    }
    public static String getStringResource(String key, String ref, Locale loc) {
      return instance._getStringResource(key+ref, loc);
    }
    public static String getStringResource(String key) {
      return instance._getStringResource(key);
    }
    public static String getStringResource(String key, Locale loc) {
      return instance._getStringResource(key, loc);
    }
    public static ResourceBundle getResources() {
       return instance._getResources();
    }
}
