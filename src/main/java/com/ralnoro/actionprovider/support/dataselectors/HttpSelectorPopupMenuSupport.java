package com.ralnoro.actionprovider.support.dataselectors;

/**
 * HttpSelectorPopupMenuSupport is the popup menu support for OLAP data selectors in a web
 * session: the main popup menu of a viewer (area POPMENU_AREA), whose entries are the actions
 * registered for the viewer in that area, in the order of the viewer's action order list.
 */
public class HttpSelectorPopupMenuSupport extends HttpMenuBarSupport
{
    /**
     * This has the same value as HttpRelationalSelectorPopupMenuSupport's POPMENU_AREA; beyond it,
     * the class only passes the supporter class on.
     */
    public final static String POPMENU_AREA = "POPMENU_AREA";

    public HttpSelectorPopupMenuSupport(Class supporterClass)
    {
        super(supporterClass);
    }
}
