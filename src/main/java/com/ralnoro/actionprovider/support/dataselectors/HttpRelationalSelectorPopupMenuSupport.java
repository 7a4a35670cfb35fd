package com.ralnoro.actionprovider.support.dataselectors;

/**
 * HttpRelationalSelectorPopupMenuSupport is the popup menu support for relational data selectors
 * in a web session: the main popup menu of a viewer (area POPMENU_AREA), whose entries are the
 * actions registered for the viewer in that area, in the order of the viewer's action order list.
 */
public class HttpRelationalSelectorPopupMenuSupport extends HttpRelationalMenuBarSupport
{
    /**
     * This has the same value as HttpSelectorPopupMenuSupport's POPMENU_AREA; beyond it, this
     * class only passes the supporter class on.
     */
    public final static String POPMENU_AREA = "POPMENU_AREA";

    public HttpRelationalSelectorPopupMenuSupport(Class supporterClass)
    {
        super(supporterClass);
    }
}
