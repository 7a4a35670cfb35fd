/*
 * Owns the ordered list of Crossing elements an ESRIMap carries; the one name "crossingsList" ties
 * together the getter's list, the children map, setChild and childType.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The Crossings element of a report.
 */
public class Crossings extends ReportElement
{
    private final List _crossingsList = new ChildList( this );

    /**
     * @return the live list of Crossing elements
     */
    public List getCrossingsList()
    {
        return _crossingsList;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "crossingsList", _crossingsList );
    }

    protected void setChild( String name, Object child )
    {
        // Appends rather than replaces, so every Crossing read under this name is kept, in order.
        if ( "crossingsList".equals( name ) )
            _crossingsList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "crossingsList".equals( name ) )
            return Crossing.class;
        return super.childType( name );
    }
}
