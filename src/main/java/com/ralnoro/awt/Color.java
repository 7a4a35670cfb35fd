package com.ralnoro.awt;

import java.util.Locale;

/**
 * A java.awt.Color that knows its name. It can be made from a color name
 * ("red", "lightGray", case ignored) or from a hexadecimal RGB string in the
 * forms "CXrrggbb" (the server's color notation), "#rrggbb", "0xrrggbb" or "rrggbb".
 * Its name (getName, toString) is its color name when it has one, otherwise
 * its notation "CXRRGGBB".
 */
public class Color extends java.awt.Color
{
    static final long serialVersionUID = 1L;

    /** The named colors, name and RGB value. */
    private static final String[] NAMES = {
        "black", "blue", "cyan", "darkGray", "gray", "green", "lightGray",
        "magenta", "orange", "pink", "red", "white", "yellow"
    };

    /**
     * Parallel to NAMES: entry i is the color named NAMES[i], so both arrays must keep the same
     * order and length.
     */
    private static final java.awt.Color[] VALUES = {
        java.awt.Color.black, java.awt.Color.blue, java.awt.Color.cyan,
        java.awt.Color.darkGray, java.awt.Color.gray, java.awt.Color.green,
        java.awt.Color.lightGray, java.awt.Color.magenta, java.awt.Color.orange,
        java.awt.Color.pink, java.awt.Color.red, java.awt.Color.white,
        java.awt.Color.yellow
    };

    /** The name this color was made from, or null. */
    private String name;

    public Color(int rgb)
    {
        super(rgb);
    }

    public Color(int red, int green, int blue)
    {
        super(red, green, blue);
    }

    public Color(int red, int green, int blue, int alpha)
    {
        super(red, green, blue, alpha);
    }

    /**
     * @param name the name of the color
     * @param rgb its RGB value
     */
    public Color(String name, int rgb)
    {
        super(rgb);
        this.name = name;
    }

    /**
     * @param colorName a color name or a hexadecimal RGB string
     * @exception IllegalArgumentException if the string is neither
     */
    public Color(String colorName)
    {
        // parse runs inside the super call, because the superclass constructor must come first.
        super(parse(colorName));
        int index = indexOfName(colorName);
        // The name takes the spelling from NAMES, so " LIGHTGRAY " gives lightGray; hexadecimal
        // input keeps no name.
        name = index >= 0 ? NAMES[index] : null;
    }

    /**
     * @return the RGB value of a color name or a hexadecimal RGB string
     * @exception IllegalArgumentException if the string is neither
     */
    private static int parse(String colorName)
    {
        if (colorName == null)
        {
            throw new IllegalArgumentException("null color");
        }

        // Names are tried first; only a string that is not a name is read as hexadecimal.
        int index = indexOfName(colorName);

        if (index >= 0)
        {
            return VALUES[index].getRGB();
        }

        String s = colorName.trim();
        String upper = s.toUpperCase(Locale.ENGLISH);

        // Prefixes are matched ignoring case, so cx, Cx, 0X and 0x all work.
        if (upper.startsWith("CX") || upper.startsWith("0X"))
        {
            s = s.substring(2);
        }
        else if (upper.startsWith("#"))
        {
            s = s.substring(1);
        }

        // At most six hex digits, so the value fits 24 bits. Fewer are allowed: "ff" gives
        // 0x0000FF.
        if (s.length() == 0 || s.length() > 6)
        {
            throw new IllegalArgumentException(colorName);
        }

        try
        {
            // The int constructor ignores the high byte, so the color is always opaque.
            return Integer.parseInt(s, 16);
        }
        catch (NumberFormatException e)
        {
            throw new IllegalArgumentException(colorName);
        }
    }

    private static int indexOfName(String colorName)
    {
        if (colorName == null)
        {
            return -1;
        }

        String s = colorName.trim();

        for (int i = 0; i < NAMES.length; i++)
        {
            if (NAMES[i].equalsIgnoreCase(s))
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * @return a com.ralnoro.awt.Color with the value of the color
     */
    public static Color newColor(java.awt.Color color)
    {
        // An instance of this class is returned as it is, not copied.
        if (color instanceof Color)
        {
            return (Color) color;
        }

        // Alpha is kept, but no name is set; getName finds one again when the RGB value matches a
        // named color.
        return new Color(color.getRed(), color.getGreen(), color.getBlue(),
            color.getAlpha());
    }

    /**
     * @return the color with the RGB value rgb
     */
    public static Color newColor(int rgb)
    {
        return new Color(rgb);
    }

    /**
     * @param colorName a color name or a hexadecimal RGB string
     * @exception IllegalArgumentException if the string is neither
     */
    public static Color newColor(String colorName)
    {
        return new Color(colorName);
    }

    /**
     * Like java.awt.Color.decode ("#rrggbb", "0xrrggbb", octal or decimal),
     * giving a com.ralnoro.awt.Color.
     * @exception NumberFormatException if the string is no number
     */
    public static Color decode(String nm) throws NumberFormatException
    {
        // The result is converted through newColor, so no name is set.
        return newColor(java.awt.Color.decode(nm));
    }

    /**
     * @return the color name if the color has one (the one it was made from,
     * or the name of a named color with the same RGB value), else the
     * notation CXRRGGBB
     */
    public String getName()
    {
        // A name given at construction wins even when the RGB value differs, as Color(String, int)
        // allows.
        if (name != null)
        {
            return name;
        }

        // Alpha is masked off, so a translucent color still matches a named RGB value.
        int rgb = getRGB() & 0xFFFFFF;

        for (int i = 0; i < VALUES.length; i++)
        {
            if ((VALUES[i].getRGB() & 0xFFFFFF) == rgb)
            {
                return NAMES[i];
            }
        }

        // Example: 0x00A0B0 gives "A0B0", padded to "CX00A0B0".
        String hex = Integer.toHexString(rgb).toUpperCase(Locale.ENGLISH);

        while (hex.length() < 6)
        {
            hex = "0" + hex;
        }

        return "CX" + hex;
    }

    public String toString()
    {
        return getName();
    }
}
