/*
 * Gives a layout the diagram's links and nodes as raw Vectors and lets it create dummy nodes of a
 * given size and remove links. It also holds the flow direction and a force-position flag.
 */
package com.ralnoro.graphics.interfaces;

import java.util.Vector;

public interface NodeLinkDiagramLayoutInterface {

    public Vector getAllLinks();

    public Vector getAllNodes();

    public Vector getAllLayoutNodes();

    public NodeLayoutInterface createDummyNode( int width, int height );

    public String getFlowDirection();

    public void setFlowDirection( String flowDir );

    public void removeLink( LinkLayoutInterface linkToRemove );

    public void setForceNodePosition( boolean forceNodePos );

    public boolean getForceNodePosition();

}
