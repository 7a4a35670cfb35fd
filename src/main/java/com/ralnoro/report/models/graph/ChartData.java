/*
 * Links a chart to its data by name and carries the roles the data's items play. The data element
 * itself is never stored: setData keeps only its name, and getData resolves that name again
 * through findData on each call. Roles live in a RoleList child that is created with the object.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.data.DataElement;

/**
 * The data a chart is drawn from: the data element (by name) and the roles its items play.
 */
public class ChartData extends ReportElement
{
    private String _dataName;
    private String _collation;
    private RoleList _roleList;

    public ChartData()
    {
        // Creating the RoleList here means getRoleList is non-null on a new object, and it is
        // adopted before any roles are added.
        setRoleList( new RoleList() );
    }

    /**
     * @return the data element named by dataName in the report's data, or null
     */
    public DataElement getData()
    {
        return findData( _dataName );
    }

    public void setData( DataElement data )
    {
        // Passing null clears the name, so getData then asks findData for null.
        _dataName = data == null ? null : data.getName();
    }

    public String getDataName()
    {
        return _dataName;
    }

    public void setDataName( String dataName )
    {
        _dataName = dataName;
    }

    public String getCollation()
    {
        return _collation;
    }

    public void setCollation( String collation )
    {
        _collation = collation;
    }

    public RoleList getRoleList()
    {
        return _roleList;
    }

    public void setRoleList( RoleList roleList )
    {
        _roleList = roleList;
        adopt( roleList );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        // Only the name is written out; the data element is looked up again by that name after
        // loading.
        attributes.put( "dataName", _dataName );
        attributes.put( "collation", _collation );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "dataName".equals( name ) )
            _dataName = value;
        else if ( "collation".equals( name ) )
            _collation = value;
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "roleList", _roleList );
    }

    protected void setChild( String name, Object child )
    {
        // A roleList read by name replaces the one the constructor made.
        if ( "roleList".equals( name ) )
            setRoleList( (RoleList) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "roleList".equals( name ) )
            return RoleList.class;
        return super.childType( name );
    }
}
