/*
 * Holds a single string value attribute and round-trips it by name through attributes and
 * setAttribute, leaving any other name to ReportElement.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Node element of a report.
 */
public class Node extends ReportElement
{
    private String _value;

    public String getValue()
    {
        return _value;
    }

    /**
     * The value is stored exactly as given, with no parsing or checking.
     */
    public void setValue( String value )
    {
        _value = value;
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "value", _value );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "value".equals( name ) )
            _value = value;
        else
            super.setAttribute( name, value );
    }
}
