package com.ralnoro.dataselectors.calculations.percent;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The model of the percent calculations selectors: the measures that can be a numerator, the
 * denominators, and the percent items defined now.
 */
public interface PercentCalculationsSelectorInterface
{
    /** @return true when the query is an OLAP query */
    boolean isOLAP();

    /** The locale of the labels. */
    void setLocale(Locale locale);

    /**
     * The locale set by setLocale, in which the numerator and denominator labels are given.
     */
    Locale getLocale();

    /** @return the measures, measure id (String) to label */
    Map getNumerators();

    /**
     * @return the denominators to their labels: an Integer denominator type for a total, or the
     *         String id of a category data item for its subtotal (type 0)
     */
    Map getDenominators();

    /** @return the percent items, as FractionalItemInfo, or null */
    List getFractionalItems();
}
