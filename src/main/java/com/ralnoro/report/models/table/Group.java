/*
 * A grouping element that carries only a variable name, read and written as the variable attribute
 * through the superclass's name-based attribute handling; any other attribute name is passed on to
 * the superclass.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ViewElement;
import java.util.Map;

/**
 * The Group element of a report.
 */
public class Group extends ViewElement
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
