package com.ralnoro.iquery.metadata.serverprop.formats;

import java.io.Serializable;

/**
 * What a format is for: the kind of values it writes, a description and an example of its
 * output.
 */
public class SASFormatDescription implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These values index the kind names in SASFormatDescriptionUtil.getFormatDescription, so they
     * must stay 0 to 4 in this order.
     */
    public static final int KIND_NUMERIC = 0;
    public static final int KIND_CHARACTER = 1;
    public static final int KIND_DATE = 2;
    public static final int KIND_TIME = 3;
    public static final int KIND_DATETIME = 4;

    private final String _baseFormatName;
    private final int _kind;
    private final String _description;
    private final String _example;

    public SASFormatDescription(String baseFormatName, int kind, String description, String example) {
        _baseFormatName = baseFormatName;
        _kind = kind;
        _description = description;
        _example = example;
    }

    public String getBaseFormatName() {
        return _baseFormatName;
    }

    /**
     * No test exists for numeric or character; a kind outside the constants answers false to all
     * three.
     */
    public boolean isDate() {
        return _kind == KIND_DATE;
    }

    public boolean isTime() {
        return _kind == KIND_TIME;
    }

    public boolean isDateTime() {
        return _kind == KIND_DATETIME;
    }

    public String getDescription() {
        return _description;
    }

    /** @return a sample value as the format writes it */
    public String getExample() {
        return _example;
    }
}
