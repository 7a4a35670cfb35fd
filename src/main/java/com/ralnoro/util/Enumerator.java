package com.ralnoro.util;

import java.util.Enumeration;

/**
 * An Enumeration that holds a reference to what it enumerates (a
 * collection) and can be told it is no longer needed, so it lets go of it.
 */
public interface Enumerator extends Enumeration
{
    /**
     * Frees the references the enumerator holds; it may not be used
     * afterwards.
     * @return null, so a caller can write e = e.finish()
     */
    public Enumerator finish();
}
