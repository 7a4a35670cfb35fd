package com.ralnoro.apps.citation.view.beans.reportmanagement;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values kept while one page of a report is rendered; cleared before each page.
 */
public class RenderingContextManager
{
    /**
     * Every access is synchronized on this object, so values can be read and written from several
     * threads while a page renders.
     */
    private final Map _values = new HashMap();

    public synchronized Object get(String name)
    {
        return _values.get(name);
    }

    public synchronized void put(String name, Object value)
    {
        _values.put(name, value);
    }

    /** Forgets every value. */
    public synchronized void reset()
    {
        _values.clear();
    }
}
