/*
 * Keeps an ordered collection of Legend elements under the single child name "legends". getLegends
 * and the by-name child methods share one final list.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The Legends element of a report.
 */
public class Legends extends ReportElement
{
    private final List _legends = new ChildList( this );

    /**
     * @return the live list of Legend elements
     */
    public List getLegends()
    {
        return _legends;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "legends", _legends );
    }

    protected void setChild( String name, Object child )
    {
        // Appends instead of replacing, so several "legends" children end up in the list in the
        // order they were set.
        if ( "legends".equals( name ) )
            _legends.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "legends".equals( name ) )
            return Legend.class;
        return super.childType( name );
    }
}
