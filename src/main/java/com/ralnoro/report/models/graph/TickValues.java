/*
 * Keeps the ordered list of tick values for an axis and exposes it as the child list "values",
 * whose entries childType gives as Value.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The values at which an axis has its ticks.
 */
public class TickValues extends ReportElement
{
    private final List _values = new ChildList( this );

    /**
     * @return the live list of Value elements
     */
    public List getValues()
    {
        return _values;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "values", _values );
    }

    protected void setChild( String name, Object child )
    {
        // Each call appends one entry in arrival order; duplicates are kept, and the type is not
        // checked here.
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
