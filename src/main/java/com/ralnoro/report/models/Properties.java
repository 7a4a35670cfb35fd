/*
 * Holds the report's named values as a list of Property children, exposed to ReportElement's XML
 * hooks under the single child name "propertyList".
 */
package com.ralnoro.report.models;

import java.util.List;
import java.util.Map;

/**
 * Named values kept with the report.
 */
public class Properties extends ReportElement
{
    /**
     * getPropertyList returns this list itself; childType declares Property for it, and setChild
     * appends each child read, keeping XML order.
     */
    private final List _propertyList = new ChildList( this );

    /**
     * @return the live list of Property elements
     */
    public List getPropertyList()
    {
        return _propertyList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "propertyList", _propertyList );
    }

    protected void setChild( String name, Object child )
    {
        if ( "propertyList".equals( name ) )
            _propertyList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "propertyList".equals( name ) )
            return Property.class;
        return super.childType( name );
    }
}
