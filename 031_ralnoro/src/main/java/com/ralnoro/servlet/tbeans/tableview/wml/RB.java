/*
 * Gives static access to the "Resources" string bundle through one shared instance built at class
 * load. The prefix overloads just concatenate, so prefix "CellContentsNoRowsRenderer." with key
 * "noRows.txt" looks up "CellContentsNoRowsRenderer.noRows.txt"; the overloads without a locale
 * defer to RBBase's own choice.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A convenience class for the com.ralnoro.servlet.tbeans.tableview.wml Resources
 */
public final class RB extends RBBase {
    private static RB rb = new RB();
    public RB() { super("Resources"); }
    public static String getStringResource(String prefix,String key) { return rb._getStringResource(prefix + key); }
    public static String getStringResource(String prefix,String key,Locale locale) { return rb._getStringResource(prefix + key,locale); }
    public static String getStringResource(String key) { return rb._getStringResource(key); }
    public static String getStringResource(String key,Locale locale) { return rb._getStringResource(key,locale); }
    public static ResourceBundle getResources() { return rb._getResources(); }
}
