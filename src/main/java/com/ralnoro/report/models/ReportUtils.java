package com.ralnoro.report.models;

import com.ralnoro.util.ColorNames;

import java.awt.Color;
import java.util.NoSuchElementException;

/**
 * Helpers for the values of report elements.
 */
public final class ReportUtils
{
    private static final ColorNames COLOR_NAMES = new ColorNames( false );

    private ReportUtils()
    {
    }

    /**
     * @param name a color as the report writes it: "#rrggbb", "CXrrggbb", "0xrrggbb" or a color
     *        name such as "red"
     * @return the color, or null when the name is no color
     */
    public static Color getColorForName( String name )
    {
        if ( name == null )
            return null;
        String s = name.trim();
        String hex = null;
        if ( s.startsWith( "#" ) )
            hex = s.substring( 1 );
        else if ( s.length() > 2 && ( s.regionMatches( true, 0, "CX", 0, 2 ) || s.regionMatches( true, 0, "0x", 0, 2 ) ) )
            hex = s.substring( 2 );
        if ( hex != null )
        {
            try
            {
                return hex.length() == 6 ? new Color( Integer.parseInt( hex, 16 ) ) : null;
            }
            catch ( NumberFormatException e )
            {
                return null;
            }
        }
        try
        {
            return COLOR_NAMES.getColor( s );
        }
        catch ( NoSuchElementException e )
        {
            return null;
        }
    }
}
