package com.ralnoro.models;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.util.ColorNames;

import java.awt.Color;
import java.util.NoSuchElementException;

/**
 * The list of the named colors, as (name, java.awt.Color) pairs: the
 * colors of java.awt.Color and, when asked for, the system colors of the
 * desktop. A color can be found by name (without regard to case) and a
 * name by color (by RGB value).
 */
public class ColorNameList extends AssociationList
{
    static final long serialVersionUID = 1L;

    private boolean showSystemColors;

    /**
     * @param showSystemColors true to include the system colors
     */
    public ColorNameList(boolean showSystemColors)
    {
        // The field starts at the opposite value so the check in setShowSystemColors does not
        // return early, and the list is filled on construction.
        this.showSystemColors = !showSystemColors;
        setShowSystemColors(showSystemColors);
    }

    /**
     * @return true if the system colors are in the list
     */
    public boolean isShowSystemColors()
    {
        return showSystemColors;
    }

    /**
     * Fills the list again, with or without the system colors.
     * @param showSystemColors true to include the system colors
     */
    public synchronized void setShowSystemColors(boolean showSystemColors)
    {
        // An unchanged setting rebuilds nothing.
        if (this.showSystemColors == showSystemColors)
            return;
        this.showSystemColors = showSystemColors;
        // Events stay disabled while the list is emptied and refilled; the finally turns them back
        // on even if ColorNames throws.
        disableEvents();
        try
        {
            removeAll();
            ColorNames names = new ColorNames(showSystemColors);
            String[] list = names.getColorNames();
            for (int i = 0; i < list.length; i++)
                set(list[i], names.getColor(list[i]));
        }
        finally
        {
            enableEvents();
        }
    }

    /**
     * @param name a color name, matched without regard to case
     * @return the color of the name
     * @exception NoSuchElementException if no color of the list has the name
     */
    public synchronized Color getColor(String name)
    {
        // A null name matches nothing and ends in NoSuchElementException.
        if (name != null)
        {
            for (int i = 0; i < count(); i++)
                if (name.equalsIgnoreCase((String) getKey(i)))
                    return (Color) get(i);
        }
        throw new NoSuchElementException(name);
    }

    /**
     * @param color a color
     * @return the name of the first color of the list with the same RGB value
     * @exception NoSuchElementException if no color of the list has the value
     */
    public synchronized String getColorName(Color color)
    {
        if (color != null)
        {
            // getRGB includes alpha, so colors that differ only in transparency do not match. The
            // first match in list order wins.
            int rgb = color.getRGB();
            for (int i = 0; i < count(); i++)
                if (((Color) get(i)).getRGB() == rgb)
                    return (String) getKey(i);
        }
        throw new NoSuchElementException(String.valueOf(color));
    }

    /**
     * Looks up both ways: a Color gives its name, a name gives its color.
     * @param key a java.awt.Color or a color name
     * @return the name of the color, or the color of the name
     * @exception NoSuchElementException if the list does not know it
     */
    public Object get(Object key)
    {
        // Any key that is not a Color is cast to String, so other types throw ClassCastException;
        // a null key ends in NoSuchElementException.
        if (key instanceof Color)
            return getColorName((Color) key);
        return getColor((String) key);
    }
}
