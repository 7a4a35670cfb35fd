/*
 * Groups the column definitions of embedded data. Variable children under the key "variableList"
 * go into one ordered list, which children reports and getVariableList hands out as the same
 * object.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * The Variables element of a report.
 */
public class Variables extends ReportElement
{
    private final List _variableList = new ChildList( this );

    /**
     * @return the live list of Variable elements
     */
    public List getVariableList()
    {
        return _variableList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "variableList", _variableList );
    }

    protected void setChild( String name, Object child )
    {
        // Appends rather than replaces, so two columns with identical attributes both stay in the
        // list.
        if ( "variableList".equals( name ) )
            _variableList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "variableList".equals( name ) )
            return Variable.class;
        return super.childType( name );
    }
}
