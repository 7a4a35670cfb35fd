package com.ralnoro.svcs.common.client;

import java.util.List;

/**
 * This interface defines methods that allow a class to be a searchable using
 * keywords.
 *
 * A keyword is considered a single word used for searching.
 */
public interface Keyable {

    /**
     * This method sets keywords on an object.  Each keyword is
     * treated as a single word for searching purposes.
     *
     * @param keywords the list of keywords to set on the object
     */
    public void setKeywords(List<String> keywords);

    /**
     * This method gets keywords on an object.
     *
     * @return a list of keywords for this object
     */
    public List<String> getKeywords();
}
