package com.ralnoro.util.xmlpersist;

import java.util.Locale;

/** Constants shared by the prompt persistence classes. */
public final class PersistConstants
{
    /** The locale of text written without a locale of its own. */
    public static final Locale DEFAULT_LOCALE = Locale.ROOT;

    /**
     * Holds constants only and is never instantiated.
     */
    private PersistConstants()
    {
    }
}
