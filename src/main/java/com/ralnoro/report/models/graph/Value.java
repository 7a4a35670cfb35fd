/*
 * Holds one text attribute, "string", which attributes writes out and setAttribute reads back
 * under the same key; any other name goes to the superclass.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Value element of a report.
 */
public class Value extends ReportElement
{
    /**
     * Starts null and is put into the attributes map even while null.
     */
    private String _string;

    public String getString()
    {
        return _string;
    }

    public void setString( String string )
    {
        _string = string;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "string", _string );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "string".equals( name ) )
            _string = value;
        else
            super.setAttribute( name, value );
    }
}
