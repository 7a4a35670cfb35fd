package com.ralnoro.report.models;

import java.util.Map;

/**
 * A by group level of a section: its pages break on the values of the variable (a result item of its data).
 */
public class ByGroupSection extends Section
{
    private String _variable;

    public String getVariable()
    {
        return _variable;
    }

    public void setVariable( String variable )
    {
        _variable = variable;
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "variable", _variable );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "variable".equals( name ) )
            _variable = value;
        else
            super.setAttribute( name, value );
    }
}
