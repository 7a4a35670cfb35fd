/*
 * Adds an int direction and an int priority, each with a getter and setter, to a link layout.
 */
package com.ralnoro.graphics.interfaces;

public interface PathDiagramLinkLayoutInterface extends LinkLayoutInterface {

    public int getLinkDirection();

    public void setLinkDirection( int linkDirection );

    public int getLinkPriority();

    public void setLinkPriority( int prioritValue );
}
