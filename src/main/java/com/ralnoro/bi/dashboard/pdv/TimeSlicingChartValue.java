package com.ralnoro.bi.dashboard.pdv;

import org.json.XML;

/**
 * One value of a time slicing chart observation, written into the chart's data document as an
 * element: by default a "yValue" element, or one named by the constructor ("xValue" for the x of
 * a plot, "value" for a summary value). The element text is the formatted value; attributes carry
 * the number, the forecast confidence bounds, the target and the color (interval) index when they
 * are set. The value's link and its "multiple" (the small-multiple group) are written as separate
 * elements of the observation.
 */
public class TimeSlicingChartValue
{
    /** Color index of a value that no range interval classified. */
    public static final int NO_COLOR = -1;

    private final String elementName;

    private double value;
    /**
     * Formatted texts start empty, so an unset one writes an empty attribute or empty element
     * text.
     */
    private String valueFormatted = "";
    private boolean hasForecast;
    private double lowerBound;
    private double upperBound;
    private String lowerBoundFormatted = "";
    private String upperBoundFormatted = "";
    private boolean hasTarget;
    private double target;
    private String targetFormatted = "";
    /**
     * The index stays NO_COLOR until it is set, and toString then leaves out the colorIndex
     * attribute.
     */
    private int colorIndex = NO_COLOR;
    private String link;
    private String linkTarget;
    private String multiple;
    private String categoryName;

    public TimeSlicingChartValue()
    {
        this("yValue");
    }

    public TimeSlicingChartValue(String elementName)
    {
        this.elementName = elementName;
    }

    public double getValue()
    {
        return value;
    }

    public void setValue(double value)
    {
        this.value = value;
    }

    public void setValueFormatted(String valueFormatted)
    {
        this.valueFormatted = valueFormatted;
    }

    public boolean hasForecast()
    {
        return hasForecast;
    }

    public void setHasForecast(boolean hasForecast)
    {
        this.hasForecast = hasForecast;
    }

    public double getLowerBound()
    {
        return lowerBound;
    }

    public void setLowerBound(double lowerBound)
    {
        this.lowerBound = lowerBound;
    }

    public double getUpperBound()
    {
        return upperBound;
    }

    public void setUpperBound(double upperBound)
    {
        this.upperBound = upperBound;
    }

    public void setLowerBoundFormatted(String lowerBoundFormatted)
    {
        this.lowerBoundFormatted = lowerBoundFormatted;
    }

    public void setUpperBoundFormatted(String upperBoundFormatted)
    {
        this.upperBoundFormatted = upperBoundFormatted;
    }

    public boolean hasTarget()
    {
        return hasTarget;
    }

    public void setHasTarget(boolean hasTarget)
    {
        this.hasTarget = hasTarget;
    }

    public double getTarget()
    {
        return target;
    }

    public void setTarget(double target)
    {
        this.target = target;
    }

    public void setTargetFormatted(String targetFormatted)
    {
        this.targetFormatted = targetFormatted;
    }

    public int getColorIndex()
    {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex)
    {
        this.colorIndex = colorIndex;
    }

    public String getLink()
    {
        return link;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public String getLinkTarget()
    {
        return linkTarget;
    }

    public void setLinkTarget(String linkTarget)
    {
        this.linkTarget = linkTarget;
    }

    public String getMultiple()
    {
        return multiple;
    }

    public void setMultiple(String multiple)
    {
        this.multiple = multiple;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    /** @return the value's link element, e.g. {@code <link target="_blank">u?a=1&amp;b=2</link>}, or "" without a link */
    public String getLinkString()
    {
        // With no link nothing is written, and a link target alone also writes nothing.
        if (link == null)
            return "";
        StringBuilder sb = new StringBuilder("<link");
        if (linkTarget != null)
            attribute(sb, "target", linkTarget);
        // XML.escape turns "&" into "&amp;" and also escapes <, > and quotes, so a query string
        // stays well-formed inside the element.
        return sb.append('>').append(XML.escape(link)).append("</link>").toString();
    }

    /** @return the value's multiple element, e.g. {@code <multiple>East</multiple>}, or "" without one */
    public String getMultipleString()
    {
        // Without a multiple, nothing is written for it.
        return (multiple == null) ? "" : "<multiple>" + XML.escape(multiple) + "</multiple>";
    }

    /**
     * @return the value element, e.g. {@code <yValue value="12.5" colorIndex="2">12.50</yValue>};
     *         forecast bounds are written only when the value has a forecast, the target only
     *         when it has one, and the color index only when an interval classified the value
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("<").append(elementName);
        // Double.toString is used, so 12.5 gives "12.5", a whole 3 gives "3.0", and NaN gives
        // "NaN".
        attribute(sb, "value", Double.toString(value));
        // Bounds are written only when hasForecast is true. Setting the bounds alone writes
        // nothing.
        if (hasForecast)
        {
            attribute(sb, "lower", Double.toString(lowerBound));
            attribute(sb, "upper", Double.toString(upperBound));
            attribute(sb, "lowerFormatted", lowerBoundFormatted);
            attribute(sb, "upperFormatted", upperBoundFormatted);
        }
        // The same holds for the target: hasTarget must be set too.
        if (hasTarget)
        {
            attribute(sb, "target", Double.toString(target));
            attribute(sb, "targetFormatted", targetFormatted);
        }
        if (colorIndex != NO_COLOR)
            attribute(sb, "colorIndex", Integer.toString(colorIndex));
        sb.append('>');
        // A null formatted value leaves the element empty, for example <yValue
        // value="0.0"></yValue>.
        if (valueFormatted != null)
            sb.append(XML.escape(valueFormatted));
        return sb.append("</").append(elementName).append('>').toString();
    }

    private static void attribute(StringBuilder sb, String name, String text)
    {
        // A null text writes an empty attribute rather than "null". Every attribute is quoted with
        // '"'.
        sb.append(' ').append(name).append("=\"").append(text == null ? "" : XML.escape(text)).append('"');
    }
}
