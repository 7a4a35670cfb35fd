package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a transport model entry, like an import, export or copy/move
 * operation. These operations may contain specific property values, like a
 * substitutions or connection points.
 */
public class TransportNode extends OperationNode implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The collection of connection points within this node
     */
    private List<ConnectionPoint> connectionPoints;

    /**
     * The collection of substitutions within this node
     */
    private List<Substitution> substitutions;

    // --------------------------------------------------------------------------------//
    // Constructor Methods
    // --------------------------------------------------------------------------------//

    public TransportNode()
    {
        super();
    }

    public TransportNode( ContentComponent comp )
    {
        super( comp );
    }

    // --------------------------------------------------------------------------------//
    // Association methods - Object may have multiple values (one for each of the
    // source models).
    // --------------------------------------------------------------------------------//

    /**
     * @return the collection of connection points for this node
     */
    public List<ConnectionPoint> getConnectionPoints()
    {
        // Null until a connection point is added or a list is set.
        return connectionPoints;
    }

    /**
     * Add a connection point to this node and associate this node with the
     * connection point.
     * 
     * @param point
     */
    public void addConnectionPoint( ConnectionPoint point )
    {
        if( connectionPoints == null )
            connectionPoints = new ArrayList<ConnectionPoint>();
        // Skips a point already in the list so repeated adds leave one entry.
        if( !connectionPoints.contains( point ) )
            connectionPoints.add( point );
        // The node is associated with the point even if it was already listed, although
        // addAssociatedObject ignores duplicates.
        point.addAssociatedObject( this );
    }

    /**
     * Add the list of connection points to this node. This should only be used
     * by the unit loader to ensure that the same list is copied to other node
     * types within the same unit for future mapping.
     * 
     * @param points
     */
    public void setConnectionPoints( List<ConnectionPoint> points )
    {
        // Stores the list by reference, so nodes given the same list share it, and adds through
        // one node are seen by all of them.
        this.connectionPoints = points;
    }

    /**
     * @return the list of substitutions for this node
     */
    public List<Substitution> getSubstitutions()
    {
        return substitutions;
    }

    /**
     * Add a substitution to this node
     * 
     * @param substitution
     */
    public void addSubstitution( Substitution substitution )
    {
        if( substitutions == null )
            substitutions = new ArrayList<Substitution>();
        if( !substitutions.contains( substitution ) )
            substitutions.add( substitution );
        // Keeps the link both ways so a substitution knows every node it affects.
        substitution.addAssociatedObject( this );
    }

    /**
     * Add the list of substitutions to this node. This should only be used by
     * the unit loader to ensure that the same list is copied to other node
     * types within the same unit for future mapping.
     * 
     * @param substitutions
     */
    public void setSubstitutions( List<Substitution> substitutions )
    {
        // Stores the list by reference; nodes in the same unit share the one list.
        this.substitutions = substitutions;
    }
}
