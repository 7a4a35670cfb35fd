/*
 * Holds the reference lines of one axis as an ordered list of AxisReference children under the key
 * "axisReferenceLines", the same key Axis uses for this element itself.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The AxisReferenceLines element of a report.
 */
public class AxisReferenceLines extends ReportElement
{
    private final List _axisReferenceLines = new ChildList( this );

    /**
     * @return the live list of AxisReference elements
     */
    public List getAxisReferenceLines()
    {
        return _axisReferenceLines;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "axisReferenceLines", _axisReferenceLines );
    }

    protected void setChild( String name, Object child )
    {
        // Each child is appended and nothing here removes entries, so several references at the
        // same data value all remain.
        if ( "axisReferenceLines".equals( name ) )
            _axisReferenceLines.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "axisReferenceLines".equals( name ) )
            return AxisReference.class;
        return super.childType( name );
    }
}
