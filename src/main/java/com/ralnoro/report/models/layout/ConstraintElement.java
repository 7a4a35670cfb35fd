/*
 * Adds a width, held as a Length, to a layout constraint.
 */
package com.ralnoro.report.models.layout;

import com.ralnoro.report.models.ReportElement;
import java.util.Map;

/**
 * Where a visual element is placed by its container's layout.
 */
public abstract class ConstraintElement extends ReportElement
{
    private Length _width;

    public Length getWidth()
    {
        return _width;
    }

    public void setWidth( Length width )
    {
        _width = width;
    }

    /**
     * Puts the Length object itself rather than a string; Length.toString writes it as text such
     * as "10px".
     */
    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "width", _width );
    }

    /**
     * Length.valueOf turns "1.5in" into magnitude 1.5 and unit "in".
     */
    protected void setAttribute( String name, String value )
    {
        if ( "width".equals( name ) )
            _width = Length.valueOf( value );
        else
            super.setAttribute( name, value );
    }
}
