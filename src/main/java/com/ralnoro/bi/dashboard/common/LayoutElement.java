/*
 * Holds one node of a dashboard layout tree: a serializable bean with a name, a type, a width and
 * height, the location of its indicator definition, and child elements that are themselves
 * LayoutElements, so a layout can nest to any depth.
 */
package com.ralnoro.bi.dashboard.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One cell of a dashboard layout: a container of child elements, or a place for the indicator
 * at its indicator definition location, with its size.
 */
public class LayoutElement implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name;
    private String type;
    private int width;
    private int height;
    private ObjectLocation indicatorDefinitionLocation;
    /**
     * Starts empty, and setChildren keeps it non-null, so code walking the tree can iterate the
     * children without a null check.
     */
    private List<LayoutElement> children = new ArrayList<LayoutElement>();

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public ObjectLocation getIndicatorDefinitionLocation()
    {
        return indicatorDefinitionLocation;
    }

    public void setIndicatorDefinitionLocation(ObjectLocation indicatorDefinitionLocation)
    {
        this.indicatorDefinitionLocation = indicatorDefinitionLocation;
    }

    public List<LayoutElement> getChildren()
    {
        // Returns the list itself, not a copy, so adding to it changes this element's children.
        return children;
    }

    public void setChildren(List<LayoutElement> children)
    {
        // A null argument becomes a new empty list.
        this.children = children == null ? new ArrayList<LayoutElement>() : children;
    }
}
