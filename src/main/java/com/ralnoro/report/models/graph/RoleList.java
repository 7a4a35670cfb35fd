/*
 * Holds an ordered list of roles for a chart and exposes it under the child name "roles", whose
 * element class childType gives as Role.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The RoleList element of a report.
 */
public class RoleList extends ReportElement
{
    private final List _roles = new ChildList( this );

    /**
     * @return the live list of Role elements
     */
    public List getRoles()
    {
        return _roles;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "roles", _roles );
    }

    protected void setChild( String name, Object child )
    {
        // Each call appends one more entry, so giving the same role twice lists it twice; nothing
        // here checks the type.
        if ( "roles".equals( name ) )
            _roles.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "roles".equals( name ) )
            return Role.class;
        return super.childType( name );
    }
}
