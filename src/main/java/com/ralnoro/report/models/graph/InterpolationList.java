/*
 * Keeps an ordered collection of Interpolation elements that can grow without limit, under the
 * single child name "interpolations".
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The InterpolationList element of a report.
 */
public class InterpolationList extends ReportElement
{
    /**
     * Final and built with this element passed in, so callers change the contents through the list
     * returned by getInterpolations and never replace the list itself.
     */
    private final List _interpolations = new ChildList( this );

    /**
     * @return the live list of Interpolation elements
     */
    public List getInterpolations()
    {
        return _interpolations;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "interpolations", _interpolations );
    }

    protected void setChild( String name, Object child )
    {
        // Each call appends instead of replacing, so setting the same name several times builds up
        // the list in call order.
        if ( "interpolations".equals( name ) )
            _interpolations.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "interpolations".equals( name ) )
            return Interpolation.class;
        return super.childType( name );
    }
}
