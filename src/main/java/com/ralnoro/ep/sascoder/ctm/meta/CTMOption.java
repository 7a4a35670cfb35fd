package com.ralnoro.ep.sascoder.ctm.meta;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An option of a task definition, written as an {@code <Option>} element of the Metadata/Options
 * section: its name, input type (the control that edits it), default value, whether it is
 * required, further control settings as attributes, and its label as the element text. The base
 * class is a plain text option with no input type.
 */
public class CTMOption
{
    /** The inputType attribute; null writes none. */
    protected String typeName = null;
    protected String name = "";
    protected String label = "";
    protected String defaultValue = null;
    protected String returnValue = null;
    protected String width = null;
    protected boolean required = false;
    /** Further attributes, written in the order set. */
    protected Map<String, String> attributes = new LinkedHashMap<String, String>();

    public CTMOption()
    {
    }

    public String getTypeName() { return typeName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getDefaultValue() { return defaultValue; }
    public void setDefaultValue(String defaultValue) { this.defaultValue = defaultValue; }
    public String getReturnValue() { return returnValue; }
    public void setReturnValue(String returnValue) { this.returnValue = returnValue; }
    public String getWidth() { return width; }
    public void setWidth(String width) { this.width = width; }
    public boolean isRequired() { return required; }
    public void setRequired(boolean required) { this.required = required; }

    /** Sets a further attribute of the option; a null value removes it. */
    public void setAttribute(String attribute, String value)
    {
        // A null value is never stored, so renderEndBlock never meets one.
        if (value == null)
            attributes.remove(attribute);
        else
            attributes.put(attribute, value);
    }

    public String getAttribute(String attribute)
    {
        return attributes.get(attribute);
    }

    /** The option element: name, input type, values, required, further attributes, label. */
    public String renderOption()
    {
        StringBuffer buffer = new StringBuffer();
        // The attribute order is always name, inputType, defaultValue, returnValue, then required,
        // then the further attributes.
        buffer.append(renderStartBlock());
        // Written only when true. A false value writes no attribute at all.
        if (required)
        {
            buffer.append("required=\"true\" ");
        }
        buffer.append(renderEndBlock());
        return buffer.toString();
    }

    /** The start of the element up to and with the common attributes, ending in a space. */
    protected String renderStartBlock()
    {
        StringBuffer buffer = new StringBuffer();
        // The name is always written, even when it is empty.
        buffer.append("<Option name=\"").append(escape(name)).append("\" ");
        if (typeName != null)
        {
            buffer.append("inputType=\"").append(escape(typeName)).append("\" ");
        }
        if (defaultValue != null)
        {
            buffer.append("defaultValue=\"").append(escape(defaultValue)).append("\" ");
        }
        if (returnValue != null)
        {
            buffer.append("returnValue=\"").append(escape(returnValue)).append("\" ");
        }
        return buffer.toString();
    }

    /** The further attributes, the label as text and the end tag. */
    protected String renderEndBlock()
    {
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> e : attributes.entrySet())
        {
            // Only values are escaped; keys are written as given, so they must already be valid
            // attribute names.
            buffer.append(e.getKey()).append("=\"").append(escape(e.getValue())).append("\" ");
        }
        // A null label writes an empty element, because escape turns null into "".
        buffer.append(">").append(escape(label)).append("</Option>\n");
        return buffer.toString();
    }

    /** Escapes text for an XML attribute value or element text. */
    public static String escape(String text)
    {
        // Null gives "", so unset optional text writes an empty value rather than "null".
        if (text == null)
            return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Works one character at a time, e.g. a<"b" gives a&lt;&quot;b&quot;. Text escaped
            // twice is escaped twice: "&amp;" becomes "&amp;amp;".
            switch (c)
            {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&apos;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
