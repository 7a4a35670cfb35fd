/*
 * Sets out what a layout reads and writes on a node: its size and bounding box, its center and
 * spot locations, and a placed flag. It also gives end segment lengths and link directions for
 * incoming and outgoing links, and asks the node to lay out its own self links.
 */
package com.ralnoro.graphics.interfaces;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * All of the classes that implement a node layout must implement
 * this interface.
 */

public interface NodeLayoutInterface {

    // Various consts used to determine spot locations
    public final static int CENTER_SPOT = 0x00;
    /**
     * Spot codes run clockwise around the box, from 1 at top left to 8 at left center, with 0 for
     * the center; they are ints, like the spot parameters below.
     */
    public final static int TOP_LEFT_SPOT = 0x01;
    public final static int TOP_CENTER_SPOT = 0x02;
    public final static int TOP_RIGHT_SPOT = 0x03;
    public final static int RIGHT_CENTER_SPOT = 0x04;
    public final static int BOTTOM_RIGHT_SPOT = 0x05;
    public final static int BOTTOM_CENTER_SPOT = 0x06;
    public final static int BOTTOM_LEFT_SPOT = 0x07;
    public final static int LEFT_CENTER_SPOT = 0x08;

    public Point getCenterLocation();

    public void setCenterLocation( Point centerLocation );

    public int getX();

    public int getY();

    public int getHeight();

    public int getWidth();

    /**
     * Layout width and height are declared apart from getWidth and getHeight.
     */
    public int getLayoutHeight();

    public int getLayoutWidth();

    public Rectangle getBBox();

    public Point getLayoutLocation( int spot, Point layoutLocation );

    public void setLayoutLocation( int spot, Point layoutLocation );

    public Point getSpotLocation( int spot, Point spotLocation );

    public void setSpotLocation( int spot, Point spotLocation );

    public int getInputEndSegmentLength();

    public int getOutputEndSegmentLength();

    public void setNodePlaced( boolean isPlaced );

    public boolean isNodePlaced();

    public boolean isVisible();

    public double getInputLinkDirection();

    public double getOutputLinkDirection();

    public void layoutSelfLinks();
}
