/*
 * Holds the axes of a graph as one ordered list of Axis children under the key "axes", which
 * children, setChild and childType share so reading and writing use the same name.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The Axes element of a report.
 */
public class Axes extends ReportElement
{
    private final List _axes = new ChildList( this );

    /**
     * @return the live list of Axis elements
     */
    public List getAxes()
    {
        return _axes;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "axes", _axes );
    }

    protected void setChild( String name, Object child )
    {
        // Adds each incoming axis at the end, keeping the order in which they arrive.
        if ( "axes".equals( name ) )
            _axes.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "axes".equals( name ) )
            return Axis.class;
        return super.childType( name );
    }
}
