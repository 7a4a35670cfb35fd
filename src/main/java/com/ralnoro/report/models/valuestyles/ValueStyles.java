/*
 * Groups ValueStyle elements under one parent element and exposes them as the child list named
 * "valueStyleList".
 */
package com.ralnoro.report.models.valuestyles;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * Named styles for data values: how each value is drawn in graphs.
 */
public class ValueStyles extends ReportElement
{
    private final List _valueStyleList = new ChildList( this );

    /**
     * @return the live list of ValueStyle elements
     */
    public List getValueStyleList()
    {
        return _valueStyleList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "valueStyleList", _valueStyleList );
    }

    protected void setChild( String name, Object child )
    {
        // A child given under this name is added to the list, and any other name goes to the
        // parent class.
        if ( "valueStyleList".equals( name ) )
            _valueStyleList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Answers ValueStyle for this child name and leaves other names to the parent class.
        if ( "valueStyleList".equals( name ) )
            return ValueStyle.class;
        return super.childType( name );
    }
}
