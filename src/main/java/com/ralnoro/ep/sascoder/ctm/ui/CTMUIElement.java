package com.ralnoro.ep.sascoder.ctm.ui;

import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;
import com.ralnoro.ep.sascoder.ctm.meta.CTMRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An element of the UI section of a task definition. Each element refers by name to what it
 * shows (an option, a data source or a role) and may hold child elements. An element that has
 * an option (its label, or the control it edits) writes that option into the Options section
 * through {@link #renderOption()}; its children do the same.
 */
public abstract class CTMUIElement
{
    protected final String name;
    /**
     * Null for elements that only place data or roles, such as DataItem and RoleItem. Their
     * options come from their children.
     */
    protected CTMOption option;
    protected final List<CTMUIElement> children = new ArrayList<CTMUIElement>();

    protected CTMUIElement(String name)
    {
        this.name = name;
    }

    /** The element name, which is also the name of its option. */
    public String getName()
    {
        return name;
    }

    /** The option the element shows, or null when it has none. */
    public CTMOption getOption()
    {
        return option;
    }

    public List<CTMUIElement> getChildren()
    {
        return children;
    }

    public void addChild(CTMUIElement child)
    {
        children.add(child);
    }

    /** The tag of the element in the UI section. */
    protected abstract String getTagName();

    /** The attribute that carries the name ("option", "data" or "role"). */
    protected String getReferenceAttribute()
    {
        return "option";
    }

    /** Further attributes of the UI element, each followed by a space. */
    protected String renderAttributes()
    {
        return "";
    }

    /** The element and its children for the UI section. */
    public String renderUI()
    {
        StringBuffer buffer = new StringBuffer();
        // For example, a Group "g1" with no children gives <Group option="g1" open="false" />,
        // with a space before "/>".
        buffer.append("<").append(getTagName()).append(" ").append(getReferenceAttribute())
              .append("=\"").append(CTMOption.escape(name)).append("\" ").append(renderAttributes());
        // An element without children is self-closing.
        if (children.isEmpty())
        {
            buffer.append("/>\n");
            return buffer.toString();
        }
        buffer.append(">\n");
        for (CTMUIElement child : children)
        {
            buffer.append(child.renderUI());
        }
        buffer.append("</").append(getTagName()).append(">\n");
        return buffer.toString();
    }

    /** The options of this element and of its children, for the Options section. */
    public String renderOption()
    {
        StringBuffer buffer = new StringBuffer();
        // The parent's option goes before its children's, depth first, so the Options section
        // follows the order of the UI tree.
        if (option != null)
        {
            buffer.append(option.renderOption());
        }
        for (CTMUIElement child : children)
        {
            buffer.append(child.renderOption());
        }
        return buffer.toString();
    }

    /**
     * Adds the roles found below this element to the map, keyed by data source name. Only
     * data items hold roles; other elements pass the call to their children.
     */
    public void gatherRoles(Map<String, List<CTMRole>> sourceMap)
    {
        // Roles are added only by a DataItem for its direct RoleItem children. A RoleItem anywhere
        // else adds nothing.
        for (CTMUIElement child : children)
        {
            child.gatherRoles(sourceMap);
        }
    }

    /** A plain text option holding the element's label. */
    protected static CTMOption labelOption(String name, String label)
    {
        // It has no inputType, so it is written as a plain text option whose text is the label.
        CTMOption labelOption = new CTMOption();
        labelOption.setName(name);
        labelOption.setLabel(label);
        return labelOption;
    }
}
