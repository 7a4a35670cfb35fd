package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.util.L10N;

import java.text.NumberFormat;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the print page setup dialog; it offers the standard page margins, written in the
 * number format of the user's locale.
 */
public class PrintPageSetupFormBean extends ActionForm
{
    /** The standard margins in inches. */
    static final double[] STANDARD_MARGINS_INCHES = {0, 0.25, 0.5, 0.75, 1, 1.25, 1.5, 2};
    /** The standard margins in centimeters. */
    static final double[] STANDARD_MARGINS_CENTIMETERS = {0, 0.5, 1, 1.5, 2, 2.5, 3, 4, 5};

    /** @return the standard margins in inches, as the user's locale writes them */
    public static String[] getLocalizedMarginsInches(HttpServletRequest request)
    {
        return _localize(STANDARD_MARGINS_INCHES, L10N.getResourceBundle(request).getLocale());
    }

    /** @return the standard margins in centimeters, as the user's locale writes them */
    public static String[] getLocalizedMarginsCentimeters(HttpServletRequest request)
    {
        return _localize(STANDARD_MARGINS_CENTIMETERS, L10N.getResourceBundle(request).getLocale());
    }

    static String[] _localize(double[] values, Locale locale)
    {
        // A null locale falls back to the JVM's default locale.
        NumberFormat format = NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale);
        // Up to two decimals, trailing zeros dropped, no grouping. For example, 0.25 is written
        // "0.25" in an English locale and "0,25" in a German one, and 2 is written "2".
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(2);
        format.setGroupingUsed(false);
        // One string for each value, in the array's order.
        String[] out = new String[values.length];
        for (int i = 0; i < values.length; i++)
            out[i] = format.format(values[i]);
        return out;
    }
}
