package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.param.DashboardParam;

import java.io.Serializable;
import java.util.List;

/**
 * An unresolved hyperlink of an indicator or gauge: the link type (the id of the LinkHandler
 * definition that resolves it), the URL template or target object, the parameters to fill in,
 * and where the link opens.
 */
public class HyperlinkTemplate implements Serializable
{
    /**
     * Instances are serialized, so a field change must keep stored forms readable or change this
     * value.
     */
    private static final long serialVersionUID = 1L;

    private String urlTemplate;
    private String linkType;
    private String linkDisplayName;
    /**
     * Starts as a new window, and the setter keeps it from ever becoming null.
     */
    private LinkHandlerDefinition.LINK_TARGET linkTarget = LinkHandlerDefinition.LINK_TARGET.NEW_WINDOW;
    /**
     * Null until set; copy keeps a null list as null.
     */
    private List<DashboardParam> params;
    private String targetEntityKey;
    private ObjectLocation targetObjectLocation;
    private String navigatorUrl;
    private String indicatorDisplayType;
    private String windowTitle;
    /**
     * Both sizes stay 0 until set.
     */
    private int windowWidth;
    private int windowHeight;

    public String getUrlTemplate()
    {
        return urlTemplate;
    }

    public void setUrlTemplate(String urlTemplate)
    {
        this.urlTemplate = urlTemplate;
    }

    /** The id of the link handler definition that resolves this template. */
    public String getLinkType()
    {
        return linkType;
    }

    public void setLinkType(String linkType)
    {
        this.linkType = linkType;
    }

    public String getLinkDisplayName()
    {
        return linkDisplayName;
    }

    public void setLinkDisplayName(String linkDisplayName)
    {
        this.linkDisplayName = linkDisplayName;
    }

    /** Where the link opens; a new window unless set otherwise, never null. */
    public LinkHandlerDefinition.LINK_TARGET getLinkTarget()
    {
        return linkTarget;
    }

    public void setLinkTarget(LinkHandlerDefinition.LINK_TARGET linkTarget)
    {
        // A null target falls back to NEW_WINDOW, so getLinkTarget never returns null.
        this.linkTarget = linkTarget == null ? LinkHandlerDefinition.LINK_TARGET.NEW_WINDOW : linkTarget;
    }

    /** The parameters passed to the target, each filled in by a parameter resolver. */
    public List<DashboardParam> getParams()
    {
        return params;
    }

    public void setParams(List<DashboardParam> params)
    {
        this.params = params;
    }

    /** Portal entity key of the target, until it has been translated into a portal URL. */
    public String getTargetEntityKey()
    {
        return targetEntityKey;
    }

    public void setTargetEntityKey(String targetEntityKey)
    {
        this.targetEntityKey = targetEntityKey;
    }

    public ObjectLocation getTargetObjectLocation()
    {
        return targetObjectLocation;
    }

    public void setTargetObjectLocation(ObjectLocation targetObjectLocation)
    {
        this.targetObjectLocation = targetObjectLocation;
    }

    /** The navigator form of the target, kept when the link was translated into a portal URL. */
    public String getNavigatorUrl()
    {
        return navigatorUrl;
    }

    public void setNavigatorUrl(String navigatorUrl)
    {
        this.navigatorUrl = navigatorUrl;
    }

    /** The display type of the indicator the link belongs to. */
    public String getIndicatorDisplayType()
    {
        return indicatorDisplayType;
    }

    public void setIndicatorDisplayType(String indicatorDisplayType)
    {
        this.indicatorDisplayType = indicatorDisplayType;
    }

    /** The title of the window a link to an indicator opens in. */
    public String getWindowTitle()
    {
        return windowTitle;
    }

    public void setWindowTitle(String windowTitle)
    {
        this.windowTitle = windowTitle;
    }

    /** The size of the window a link to an indicator opens in: the target indicator's size. */
    public int getWindowWidth()
    {
        return windowWidth;
    }

    public void setWindowWidth(int windowWidth)
    {
        this.windowWidth = windowWidth;
    }

    public int getWindowHeight()
    {
        return windowHeight;
    }

    public void setWindowHeight(int windowHeight)
    {
        this.windowHeight = windowHeight;
    }

    /**
     * @return a copy whose parameter list is a new list of the same parameters
     */
    public HyperlinkTemplate copy()
    {
        // The copy gets its own parameter list, so adding or removing parameters on it leaves this
        // template alone.
        HyperlinkTemplate copy = new HyperlinkTemplate();
        copy.urlTemplate = urlTemplate;
        copy.linkType = linkType;
        copy.linkDisplayName = linkDisplayName;
        copy.linkTarget = linkTarget;
        // The DashboardParam objects themselves are shared, so changing one parameter changes it
        // in both templates.
        copy.params = params == null ? null : new java.util.ArrayList<DashboardParam>(params);
        copy.targetEntityKey = targetEntityKey;
        // The object location is shared, not copied.
        copy.targetObjectLocation = targetObjectLocation;
        copy.navigatorUrl = navigatorUrl;
        copy.indicatorDisplayType = indicatorDisplayType;
        copy.windowTitle = windowTitle;
        copy.windowWidth = windowWidth;
        copy.windowHeight = windowHeight;
        return copy;
    }

    public String toString()
    {
        // Shows only the link type and URL template, e.g. "HyperlinkTemplate[report: /x?a={a}]".
        return "HyperlinkTemplate[" + linkType + ": " + urlTemplate + "]";
    }
}
