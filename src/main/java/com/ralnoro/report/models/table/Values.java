/*
 * Wraps an ordered list of Value entries as the values child, so a group can carry its members as
 * one element; each values child passed to setChild is appended, and childType reports Value as
 * the entry class.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ViewElement;
import java.util.List;
import java.util.Map;

/**
 * The Values element of a report.
 */
public class Values extends ViewElement
{
    /**
     * Final, so getValues always returns this same list.
     */
    private final List _values = new ChildList( this );

    /**
     * @return the live list of Value elements
     */
    public List getValues()
    {
        return _values;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "values", _values );
    }

    protected void setChild( String name, Object child )
    {
        if ( "values".equals( name ) )
            _values.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "values".equals( name ) )
            return Value.class;
        return super.childType( name );
    }
}
