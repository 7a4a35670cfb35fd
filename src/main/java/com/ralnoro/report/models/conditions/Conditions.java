/*
 * Holds a report's conditions as one list of Condition elements, owned by this element and
 * published and read back under the name "conditionList".
 */
package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * The Conditions element of a report.
 */
public class Conditions extends ReportElement
{
    private final List _conditionList = new ChildList( this );

    /**
     * @return the live list of Condition elements
     */
    public List getConditionList()
    {
        return _conditionList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "conditionList", _conditionList );
    }

    protected void setChild( String name, Object child )
    {
        // Each child read under that name is added to the list in turn, and childType makes the
        // reader build it as a Condition.
        if ( "conditionList".equals( name ) )
            _conditionList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "conditionList".equals( name ) )
            return Condition.class;
        return super.childType( name );
    }
}
