package com.ralnoro.swing.visuals.util;

import javax.swing.Icon;

/**
 * Maps names to icons: the icons of an application's actions, tree nodes,
 * table cells and list items are looked up by name through an IconMap.
 */
public interface IconMap
{
    /**
     * @param name the name of the icon, usually the file name of its image
     * @return the icon for the name, or null if the name is null
     */
    public Icon getIcon(String name);

    /**
     * @param obj an object that may name an icon, for instance a cell value
     * @return the icon the object names, or null if it names none
     */
    public Icon getObjectIcon(Object obj);
}
