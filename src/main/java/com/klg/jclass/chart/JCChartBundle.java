package com.klg.jclass.chart;

import com.klg.jclass.chart.resources.LocaleBundle;

import java.util.Locale;

/**
 * The chart's localized strings, read from com.klg.jclass.chart.resources.LocaleInfo
 * for the chart's locale (or the default locale when none is given).
 */
public class JCChartBundle {

    public static String string(String key, Locale locale) {
        // A null locale falls back to the default locale.
        return LocaleBundle.string(key, locale == null ? Locale.getDefault() : locale);
    }

    public static String string(String key) {
        return LocaleBundle.string(key);
    }
}
