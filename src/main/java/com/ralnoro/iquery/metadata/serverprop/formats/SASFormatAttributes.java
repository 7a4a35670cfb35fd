package com.ralnoro.iquery.metadata.serverprop.formats;

import java.io.Serializable;

/**
 * The parts of a format name: DOLLAR12.2 has the base name DOLLAR, width 12 and 2 decimals; a
 * part not given is 0.
 */
public class SASFormatAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _baseFormatName;
    private final int _width;
    private final int _decimals;

    /**
     * The parts are kept as given; nothing checks that the name is set or that the width and
     * decimals are not negative.
     */
    public SASFormatAttributes(String baseFormatName, int width, int decimals) {
        _baseFormatName = baseFormatName;
        _width = width;
        _decimals = decimals;
    }

    public String getBaseFormatName() {
        return _baseFormatName;
    }

    public int getWidth() {
        return _width;
    }

    public int getDecimals() {
        return _decimals;
    }
}
