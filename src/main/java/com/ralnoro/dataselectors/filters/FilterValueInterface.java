package com.ralnoro.dataselectors.filters;

/**
 * A value a filter compares with: the unformatted value, its formatted text, its data type and
 * format, and the data it comes from.
 */
public interface FilterValueInterface
{
    String getFormattedValue();

    /**
     * The raw value the comparison uses, as against the display text above.
     */
    Object getUnformattedValue();

    int getDataType();

    Object getFormat();

    Object getData();
}
