/*
 * Owns an ordered list of Column elements under the name "columnsList", which ties together the
 * getter's list, the children map, setChild and childType.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The Columns element of a report.
 */
public class Columns extends ReportElement
{
    private final List _columnsList = new ChildList( this );

    /**
     * @return the live list of Column elements
     */
    public List getColumnsList()
    {
        return _columnsList;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "columnsList", _columnsList );
    }

    protected void setChild( String name, Object child )
    {
        // Each child read under this name adds one more Column; unknown names fall through to the
        // superclass.
        if ( "columnsList".equals( name ) )
            _columnsList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "columnsList".equals( name ) )
            return Column.class;
        return super.childType( name );
    }
}
