/*
 * Holds one visibility attribute for a layer, kept as a raw string and passed through attributes
 * and setAttribute unchanged.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Layer element of a report.
 */
public class Layer extends ReportElement
{
    /**
     * Unlike the boolean visibility flags on other elements, this is text and starts as null until
     * it is set.
     */
    private String _visible;

    public String getVisible()
    {
        return _visible;
    }

    public void setVisible( String visible )
    {
        _visible = visible;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "visible", _visible );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "visible".equals( name ) )
            _visible = value;
        else
            super.setAttribute( name, value );
    }
}
