package com.ralnoro;

/**
 * Describes one link between component properties, as returned by
 * ComponentInterface.queryLinks: changes of sourceProperty of
 * sourceComponent are copied to property of component.
 */
public class PropertyLinkInfo
{
    /** The component whose property receives the changes. */
    public ComponentInterface component;

    /** Name of the receiving property. */
    public String property;

    /** The component whose property is the source of the changes. */
    public ComponentInterface sourceComponent;

    /** Name of the source property. */
    public String sourceProperty;

    /**
     * Stores the references as given, without checks, so any of them may be null.
     */
    public PropertyLinkInfo(ComponentInterface component, String property,
        ComponentInterface sourceComponent, String sourceProperty)
    {
        this.component = component;
        this.property = property;
        this.sourceComponent = sourceComponent;
        this.sourceProperty = sourceProperty;
    }

    public String toString()
    {
        // Reads target, then source. For property "text" linked from "value" it gives component +
        // ".text <- " + sourceComponent + ".value"; a null part prints as "null".
        return component + "." + property + " <- " + sourceComponent + "." + sourceProperty;
    }
}
