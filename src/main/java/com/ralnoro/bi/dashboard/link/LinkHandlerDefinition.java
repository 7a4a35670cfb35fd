package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;

/**
 * Declares one kind of link: its id (the link type hyperlink templates name), the LinkHandler
 * class that resolves it, and how its targets are opened from the portal.
 */
public class LinkHandlerDefinition extends DashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * Where a resolved link opens; the text is the HTML target name.
     */
    public enum LINK_TARGET
    {
        /**
         * Each text is the HTML target name written into the link: "_blank" or "_self".
         */
        NEW_WINDOW("_blank"), THIS_WINDOW("_self");

        private final String text;

        LINK_TARGET(String text)
        {
            this.text = text;
        }

        public String getText()
        {
            return text;
        }

        /**
         * @return the target whose text is the given HTML target name, or NEW_WINDOW for any other
         *         name
         */
        public static LINK_TARGET fromText(String text)
        {
            // A null or unknown name such as "_top" gives NEW_WINDOW. Comparing from the
            // constant's side makes a null name safe.
            return THIS_WINDOW.text.equals(text) ? THIS_WINDOW : NEW_WINDOW;
        }
    }

    /**
     * Must name a LinkHandler class with a no-argument constructor.
     */
    private String linkHandlerClass;
    /**
     * Both flags are false until set.
     */
    private boolean hasPortalUrl;
    private boolean useFullObjectLocation;

    /** The class name of the LinkHandler for this link type. */
    public String getLinkHandlerClass()
    {
        return linkHandlerClass;
    }

    public void setLinkHandlerClass(String linkHandlerClass)
    {
        this.linkHandlerClass = linkHandlerClass;
    }

    /** Whether targets of this type are opened through a portal URL. */
    public boolean getHasPortalUrl()
    {
        return hasPortalUrl;
    }

    public void setHasPortalUrl(boolean hasPortalUrl)
    {
        this.hasPortalUrl = hasPortalUrl;
    }

    /** Whether the portal URL names the target by its full object location instead of its key. */
    public boolean getUseFullObjectLocation()
    {
        return useFullObjectLocation;
    }

    public void setUseFullObjectLocation(boolean useFullObjectLocation)
    {
        this.useFullObjectLocation = useFullObjectLocation;
    }
}
