/*
 * Groups BorderStyle elements under one parent; the list is created once with this element as its
 * owner, and the one name "borderStyleList" ties together the getter's list, the children map,
 * setChild and childType.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The BorderStyles element of a report.
 */
public class BorderStyles extends ReportElement
{
    private final List _borderStyleList = new ChildList( this );

    /**
     * @return the live list of BorderStyle elements
     */
    public List getBorderStyleList()
    {
        return _borderStyleList;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "borderStyleList", _borderStyleList );
    }

    protected void setChild( String name, Object child )
    {
        // Each call appends one more child, so several elements read under this name are all kept
        // in the order they arrive; any other name goes on to the superclass.
        if ( "borderStyleList".equals( name ) )
            _borderStyleList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "borderStyleList".equals( name ) )
            return BorderStyle.class;
        return super.childType( name );
    }
}
