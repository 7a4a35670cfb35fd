package com.ralnoro.bi.dashboard.range;

import com.ralnoro.bi.dashboard.common.ReturnHyperlink;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.indicator.ClassifiedDataPoint;
import com.ralnoro.bi.dashboard.indicator.Indicator;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.link.HyperlinkTemplate;
import com.ralnoro.bi.dashboard.link.LinkResolver;
import com.ralnoro.bi.dashboard.param.TypedParamResolver;

import java.io.Serializable;

/**
 * How one gauge shows one data point: the interval the point's value fell in, the appearance
 * the gauge definition gives that interval (image, colors, style, message), the properties the
 * gauge shows, and the hyperlink the gauge leads to. The interval, the indicator configuration
 * and the data point each get to add to it (see their modifyGaugeInfo).
 */
public class GaugeInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The indicator, resolvers and data point are transient. After serialization getHyperlink
     * returns null until setLinkResolver is called again.
     */
    private final transient Indicator indicator;
    private final GaugeAppearanceDef gaugeDef;
    private final Range range;
    private String gaugeId;
    private String propId;
    private String secondaryPropId;
    private String categoryPropId;
    private Interval interval;
    /**
     * Stays -1 until an interval index is set.
     */
    private int intervalIndex = -1;
    private String code;
    private String image;
    private String color;
    private String textColor;
    private String style;
    private String message;
    private HyperlinkTemplate hyperlinkTemplate;
    private transient LinkResolver linkResolver;
    private transient TypedParamResolver paramResolver;
    private transient ClassifiedDataPoint classifiedDataPoint;

    /**
     * @param indicator the indicator showing the gauge
     * @param config the gauge definition's appearance for the interval's code, or null
     * @param gaugeDef the gauge definition
     * @param resourceRootUrl the URL relative gauge images are found under
     * @param ctx the dashboard context
     * @param range the range that classified the point
     */
    public GaugeInfo(Indicator indicator, GaugeInfoConfig config, GaugeAppearanceDef gaugeDef, String resourceRootUrl,
            DashboardContext ctx, Range range)
    {
        this.indicator = indicator;
        this.gaugeDef = gaugeDef;
        this.range = range;
        // Without a config the appearance fields stay null; only code and color have setters to
        // fill them later.
        if (config != null)
        {
            code = config.getCode();
            // Relative image paths are placed under resourceRootUrl.
            image = imageUrl(resourceRootUrl, config.getImage());
            color = config.getColor();
            textColor = config.getTextColor();
            style = config.getStyle();
            message = config.getMessage();
        }
    }

    private static String imageUrl(String root, String image)
    {
        // Absolute paths (starting with "/"), full URLs and null are returned as they are, and so
        // is any image when there is no root.
        if (image == null || root == null || image.startsWith("/") || image.indexOf("://") >= 0)
            return image;
        // Adds a slash only when one is needed: both "res" with "g.png" and "res/" with "g.png"
        // give "res/g.png".
        return root.endsWith("/") ? root + image : root + "/" + image;
    }

    /**
     * Resolves the gauge's hyperlink through the link resolver, offering the return link's way
     * back.
     * 
     * @return the link, or null when the gauge has no template or no resolver
     */
    public Hyperlink getHyperlink(DashboardContext ctx, ReturnHyperlink returnLink)
    {
        if (hyperlinkTemplate == null || linkResolver == null)
            return null;
        // A null return link resolves the hyperlink with no way back.
        String returnUrl = returnLink == null ? null : returnLink.getUrl();
        String returnLabel = returnLink == null ? null : returnLink.getLabel();
        String returnTooltip = returnLink == null ? null : returnLink.getTooltip();
        return linkResolver.resolveLink(hyperlinkTemplate, paramResolver, returnUrl, returnLabel, returnTooltip, ctx);
    }

    public HyperlinkTemplate getHyperlinkTemplate()
    {
        return hyperlinkTemplate;
    }

    /**
     * @param replace whether a template the gauge already has is replaced; when false the given
     *            template is taken only if the gauge has none
     */
    public void setHyperlinkTemplate(HyperlinkTemplate hyperlinkTemplate, boolean replace)
    {
        // When replace is false, the first template set is kept and later ones are ignored.
        if (replace || this.hyperlinkTemplate == null)
            this.hyperlinkTemplate = hyperlinkTemplate;
    }

    /**
     * @param linkResolver resolves the gauge's hyperlink template
     * @param paramResolver fills in the template's parameters for this point
     */
    public void setLinkResolver(LinkResolver linkResolver, TypedParamResolver paramResolver)
    {
        this.linkResolver = linkResolver;
        this.paramResolver = paramResolver;
    }

    public ClassifiedDataPoint getClassifiedDataPoint()
    {
        return classifiedDataPoint;
    }

    public void setClassifiedDataPoint(ClassifiedDataPoint classifiedDataPoint)
    {
        this.classifiedDataPoint = classifiedDataPoint;
    }

    public Indicator getIndicator()
    {
        return indicator;
    }

    public GaugeAppearanceDef getGaugeAppearanceDef()
    {
        return gaugeDef;
    }

    public Range getRange()
    {
        return range;
    }

    public String getGaugeId()
    {
        return gaugeId;
    }

    public void setGaugeId(String gaugeId)
    {
        this.gaugeId = gaugeId;
    }

    /** The property the gauge classifies. */
    public String getPropId()
    {
        return propId;
    }

    public void setPropId(String propId)
    {
        this.propId = propId;
    }

    public String getSecondaryPropId()
    {
        return secondaryPropId;
    }

    public void setSecondaryPropId(String secondaryPropId)
    {
        this.secondaryPropId = secondaryPropId;
    }

    public String getCategoryPropId()
    {
        return categoryPropId;
    }

    public void setCategoryPropId(String categoryPropId)
    {
        this.categoryPropId = categoryPropId;
    }

    public Interval getInterval()
    {
        return interval;
    }

    public void setInterval(Interval interval)
    {
        this.interval = interval;
    }

    public int getIntervalIndex()
    {
        return intervalIndex;
    }

    public void setIntervalIndex(int intervalIndex)
    {
        this.intervalIndex = intervalIndex;
    }

    /** The classification code of the interval the value fell in. */
    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    /** The URL of the gauge image. */
    public String getImage()
    {
        // Already placed under the resource root in the constructor; there is no setter.
        return image;
    }

    public String getColor()
    {
        return color;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public String getTextColor()
    {
        return textColor;
    }

    public String getStyle()
    {
        return style;
    }

    public String getMessage()
    {
        return message;
    }
}
