package com.ralnoro.services.webdav;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains the DavProperty items for one href or multiple hrefs, each held in a
 * <code>DavPropertyItem</code>, together with the set of hrefs seen.
 */
public final class DavPropertyResult
{
    /**
     * Groups items by resource href, in insertion order within each href. HashMap iteration order
     * across hrefs is unspecified.
     */
    private final Map<String, List<DavPropertyItem>> _davPropertyItemMap = new HashMap<String, List<DavPropertyItem>>();
    private final Set<String> _hrefs = new HashSet<String>();

    /**
     * Indicates whether the result contains any hrefs.
     * @return true if at least one href has been added.
     */
    public boolean hasPartialResults()
    {
        return !_hrefs.isEmpty();
    }

    /**
     * Adds a href to the DavPropertyResult.
     * @param href
     * @return true if the set of hrefs changed as a result of the call.
     */
    private boolean addHref(final String href)
    {
        return _hrefs.add(href);
    }

    /**
     * Adds a DavPropertyItem to the DavPropertyResult.
     * As a side effect, the href of the DavPropertyItem is added to the list of hrefs.
     * @param davPropertyItem DavPropertyItem to add
     * @return true if the DavPropertyResult changed as a result of the call.
     */
    public boolean addDavPropertyItem(final DavPropertyItem davPropertyItem)
    {
        String href = davPropertyItem.getDavResourceHref();

        addHref(href);

        List<DavPropertyItem> list = _davPropertyItemMap.get(href);
        if (null == list)
        {
            list = new ArrayList<DavPropertyItem>();
            _davPropertyItemMap.put(href, list);
        }

        return list.add(davPropertyItem);
    }

    /**
     * Gets a Map of the DavPropertyItems keyed by the WebDAV resource path.
     * @return Map<String, List<DavPropertyItem>>
     */
    public Map<String, List<DavPropertyItem>> getDavPropertyItemMap()
    {
        return _davPropertyItemMap;
    }

    /**
     * Gets all the DavProperty items contained in this instance.
     * @return List<DavPropertyItem>
     */
    public List<DavPropertyItem> getDavProperties()
    {
        List<DavPropertyItem> items = new ArrayList<DavPropertyItem>();
        for (List<DavPropertyItem> list : _davPropertyItemMap.values())
        {
            items.addAll(list);
        }
        return items;
    }

    /**
     * Gets the set of WebDAV resource paths associated with the contained DavProperty items.
     * @return Set<String>
     */
    public Set<String> getHrefs()
    {
        return _hrefs;
    }
}
