package com.ralnoro.servlet.tbeans.olaptableview.html.features;

/**
 * Decides whether an item of a query is the one a drag and drop request names by an id.
 */
public interface ItemMatcher
{
    /**
     * findItem calls this for each result item in order and takes the first item that returns
     * true.
     */
    boolean matches(Object item, String id);
}
