package com.ralnoro.bi.dashboard.pdv;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration of one chart handler: its id (named by the "_pdv_handler" parameter of a
 * chart call), the handler class, the gauge roles, and its named settings (background color,
 * font, map type, ...), read from the handler configurations.
 */
public class PdvHandlerConfig
{
    private String id;
    private String handlerClass;
    private List gaugeRoleList = new ArrayList();
    private Map<String, String> parameters = new LinkedHashMap<String, String>();

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /** @return the class name of the {@link PdvHandler} that draws for this configuration */
    public String getHandlerClass()
    {
        return handlerClass;
    }

    public void setHandlerClass(String handlerClass)
    {
        this.handlerClass = handlerClass;
    }

    /** @return the gauge roles of the chart (which gauge colors which data series), in order */
    public List getGaugeRoleList()
    {
        return gaugeRoleList;
    }

    public void setGaugeRoleList(List gaugeRoleList)
    {
        // Null becomes an empty list, so getGaugeRoleList never returns null.
        this.gaugeRoleList = (gaugeRoleList == null) ? new ArrayList() : gaugeRoleList;
    }

    public Map<String, String> getParameters()
    {
        // This returns the held map itself, so changes to it change the settings.
        return parameters;
    }

    public void setParameters(Map<String, String> parameters)
    {
        // Null becomes an empty map, so the getters below never fail on it.
        this.parameters = (parameters == null) ? new LinkedHashMap<String, String>() : parameters;
    }

    public void setParameter(String name, String value)
    {
        parameters.put(name, value);
    }

    /** @return the setting, or null */
    public String getParameter(String name)
    {
        return parameters.get(name);
    }

    /** @return the setting, or the default when it is not set */
    public String getParameter(String name, String defaultValue)
    {
        String value = parameters.get(name);
        return (value == null) ? defaultValue : value;
    }

    /**
     * @return the setting read as a color ("#RRGGBB", "0xRRGGBB" or a decimal RGB number), or the
     *         default when it is not set or not a color
     */
    public Color getParameterAsColor(String name, Color defaultValue)
    {
        String value = parameters.get(name);
        // A blank setting counts as unset.
        if (value == null || value.trim().length() == 0)
            return defaultValue;
        try
        {
            // Color.decode goes through Integer.decode. "#FF8000" and "0xFF8000" both give red
            // 255, green 128, blue 0, and a leading 0 reads the rest as octal.
            return Color.decode(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    /**
     * @return the setting read as a number, or the default when it is not set or not a number
     */
    public Double getParameterAsNumber(String name, Double defaultValue)
    {
        String value = parameters.get(name);
        if (value == null)
            return defaultValue;
        try
        {
            // Any Double.valueOf text is accepted, such as "1e3" or "NaN". A blank setting fails
            // to parse and gives the default.
            return Double.valueOf(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
