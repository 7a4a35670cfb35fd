package com.ralnoro.bi.dashboard.range;

import java.io.Serializable;

/**
 * How a gauge appearance shows one classification code: the image, the colors, the style and
 * the message of that interval.
 */
public class GaugeInfoConfig implements Serializable
{
    /**
     * Kept fixed so configs serialized earlier can still be read after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null; RangeManager skips configs without a code when it lists the distinct gauge
     * codes.
     */
    private String code;
    private String image;
    private String color;
    private String textColor;
    private String style;
    private String message;

    /** The classification code (of an interval) this appearance is for. */
    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    /** The gauge image, relative to the resource root or absolute. */
    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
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

    public void setTextColor(String textColor)
    {
        this.textColor = textColor;
    }

    public String getStyle()
    {
        return style;
    }

    public void setStyle(String style)
    {
        this.style = style;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
