/*
 * Keeps an ordered list of Wall children under the key "walls": children exposes the list,
 * setChild appends one child per call, and childType tells a reader to build Wall objects for that
 * key.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The Walls element of a report.
 */
public class Walls extends ReportElement
{
    /**
     * Final, so the list given out by getWalls stays the same one that children reports and
     * setChild fills.
     */
    private final List _walls = new ChildList( this );

    /**
     * @return the live list of Wall elements
     */
    public List getWalls()
    {
        return _walls;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "walls", _walls );
    }

    protected void setChild( String name, Object child )
    {
        if ( "walls".equals( name ) )
            _walls.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "walls".equals( name ) )
            return Wall.class;
        return super.childType( name );
    }
}
