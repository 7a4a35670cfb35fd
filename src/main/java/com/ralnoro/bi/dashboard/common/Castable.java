package com.ralnoro.bi.dashboard.common;

/**
 * A stored object holding an XML document that can be read as an object of another class.
 */
public interface Castable
{
    /** @return a copy of the XML document's bytes */
    byte[] getContentCopy();
}
