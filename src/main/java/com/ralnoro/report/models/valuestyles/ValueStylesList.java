/*
 * Groups ValueStyles elements under one parent element and exposes them as the child list named
 * "valueStylesList".
 */
package com.ralnoro.report.models.valuestyles;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * The ValueStylesList element of a report.
 */
public class ValueStylesList extends ReportElement
{
    private final List _valueStylesList = new ChildList( this );

    /**
     * @return the live list of ValueStyles elements
     */
    public List getValueStylesList()
    {
        return _valueStylesList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "valueStylesList", _valueStylesList );
    }

    protected void setChild( String name, Object child )
    {
        // A child given under this name is added to the list, and any other name goes to the
        // parent class.
        if ( "valueStylesList".equals( name ) )
            _valueStylesList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Answers ValueStyles for this child name and leaves other names to the parent class.
        if ( "valueStylesList".equals( name ) )
            return ValueStyles.class;
        return super.childType( name );
    }
}
