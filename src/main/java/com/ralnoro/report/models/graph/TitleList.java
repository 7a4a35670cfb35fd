/*
 * Holds one Span child and exposes it to the generic element code under the key "span": children
 * reports it, setChild sends it back through setSpan, and childType tells a reader to build a Span
 * for that key.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.Span;

/**
 * The TitleList element of a report.
 */
public class TitleList extends ReportElement
{
    private Span _span;

    public Span getSpan()
    {
        return _span;
    }

    public void setSpan( Span span )
    {
        _span = span;
        // adopt runs on every assignment, including the ones setChild makes while reading.
        adopt( span );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "span", _span );
    }

    protected void setChild( String name, Object child )
    {
        if ( "span".equals( name ) )
            setSpan( (Span) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "span".equals( name ) )
            return Span.class;
        return super.childType( name );
    }
}
