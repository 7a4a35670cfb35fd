package com.ralnoro.apps.citation.facade.webservices;

import java.util.LinkedHashMap;
import java.util.Map;

/** Well-known folders of the repository, by key (for instance "shared"), in the order added. */
public class KeyUrlList
{
    /**
     * Linked map, so getKeys gives the keys in the order first added; adding a key again replaces
     * its URL but keeps its place.
     */
    private final Map<String, String> _urls = new LinkedHashMap<String, String>();

    /** Adds the folder's URL under the key; a key added again gets the new URL. */
    public void addUrl(String key, String url)
    {
        _urls.put(key, url);
    }

    /** The URL under the key, or null. */
    public String getUrl(String key)
    {
        return _urls.get(key);
    }

    public String[] getKeys()
    {
        // Returns a new array each call; changing it does not change this list.
        return _urls.keySet().toArray(new String[_urls.size()]);
    }
}
