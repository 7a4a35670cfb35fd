package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * A role of a data source: a slot for variables (columns) the user assigns, with the type of
 * variable it takes and how many it needs. Written as a {@code <Role>} element; a role with a
 * minimum above zero is required.
 */
public class CTMRole
{
    private String name = "";
    private String label = "";
    private String type = null;
    /**
     * minVars is always written, even when it is 0. A value above zero makes the role required.
     */
    private int minVars = 0;
    /**
     * -1 means no limit. Below zero, the maxVars attribute is left out.
     */
    private int maxVars = -1;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    /** The variable type the role takes (e.g. "N", "C", "A" for any); null for any. */
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getMinVars() { return minVars; }
    public void setMinVars(int minVars) { this.minVars = minVars; }
    /** The most variables the role takes; below zero for no limit. */
    public int getMaxVars() { return maxVars; }
    public void setMaxVars(int maxVars) { this.maxVars = maxVars; }

    public String renderXML()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<Role name=\"").append(CTMOption.escape(name)).append("\" ");
        // A null type writes no type attribute.
        if (type != null)
        {
            buffer.append("type=\"").append(CTMOption.escape(type)).append("\" ");
        }
        buffer.append("minVars=\"").append(minVars).append("\" ");
        if (maxVars >= 0)
        {
            buffer.append("maxVars=\"").append(maxVars).append("\" ");
        }
        // The label goes out as element text, escaped.
        buffer.append(">").append(CTMOption.escape(label)).append("</Role>\n");
        return buffer.toString();
    }
}
