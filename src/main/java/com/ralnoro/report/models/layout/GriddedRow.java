/*
 * Gives one grid row a height, held as a Length under the attribute "height" and parsed with
 * Length.valueOf on read.
 */
package com.ralnoro.report.models.layout;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * A row of a grid, with its height.
 */
public class GriddedRow extends ReportElement
{
    /**
     * Starts null; attributes then puts null under "height".
     */
    private Length _height;

    public Length getHeight()
    {
        return _height;
    }

    public void setHeight( Length height )
    {
        _height = height;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "height", _height );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "height".equals( name ) )
            _height = Length.valueOf( value );
        else
            super.setAttribute( name, value );
    }
}
