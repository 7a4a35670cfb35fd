/*
 * Collects the rows of embedded data. Each child under the key "valuesElementList" is a Values
 * row, added in order to one list that children reports and that getValuesElementList returns as
 * the same field object.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * The rows of embedded data.
 */
public class ValuesList extends ReportElement
{
    private final List _valuesElementList = new ChildList( this );

    /**
     * @return the live list of Values elements
     */
    public List getValuesElementList()
    {
        return _valuesElementList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "valuesElementList", _valuesElementList );
    }

    protected void setChild( String name, Object child )
    {
        if ( "valuesElementList".equals( name ) )
            _valuesElementList.add( child );
        else
            super.setChild( name, child );
    }

    /**
     * Uses the same key as setChild and children; any other name is left to ReportElement to
     * resolve.
     */
    protected Class childType( String name )
    {
        if ( "valuesElementList".equals( name ) )
            return Values.class;
        return super.childType( name );
    }
}
