package com.ralnoro.report.models.conditions;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;
import java.util.Map;

/**
 * A named condition: its if rules, each a test with the style (and nested element) it applies.
 */
public class Condition extends ReportElement
{
    /**
     * Owned by this element; getIfList hands out this list itself, so callers add and remove If
     * elements in it directly.
     */
    private final List _ifList = new ChildList( this );

    /**
     * @return the live list of If elements
     */
    public List getIfList()
    {
        return _ifList;
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "ifList", _ifList );
    }

    protected void setChild( String name, Object child )
    {
        // Each If read is appended, so the rules keep the order they are read in.
        if ( "ifList".equals( name ) )
            _ifList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "ifList".equals( name ) )
            return If.class;
        return super.childType( name );
    }
}
