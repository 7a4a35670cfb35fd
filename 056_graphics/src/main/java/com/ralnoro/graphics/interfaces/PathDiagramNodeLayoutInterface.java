/*
 * Extends the node layout with a priority, a relative size held as a double, and a direct error
 * flag, each with a getter and setter.
 */
package com.ralnoro.graphics.interfaces;

public interface PathDiagramNodeLayoutInterface extends NodeLayoutInterface {

    public int getNodePriority();

    public void setNodePriority( int priority );

    public double getRelativeNodeSize();

    public void setRelativeNodeSize( double size );

    public boolean isDirectErrorNode();

    public void setDirectErrorNode( boolean directError );
}
