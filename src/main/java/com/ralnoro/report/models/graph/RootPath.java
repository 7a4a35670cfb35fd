package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.ReportElement;
import java.util.List;

/**
 * The path, from the top, of the tile a tile chart starts at.
 */
public class RootPath extends ReportElement
{
    /**
     * Nodes go from the top down. setChild appends each "nodeList" child, so the order received is
     * the path order.
     */
    private final List _nodeList = new ChildList( this );

    /**
     * @return the live list of Node elements
     */
    public List getNodeList()
    {
        return _nodeList;
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "nodeList", _nodeList );
    }

    protected void setChild( String name, Object child )
    {
        if ( "nodeList".equals( name ) )
            _nodeList.add( child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Tile.getRootPathAsStringArray casts every entry to Node, so a non-Node in this list
        // fails there.
        if ( "nodeList".equals( name ) )
            return Node.class;
        return super.childType( name );
    }
}
