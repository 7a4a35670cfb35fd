/*
 * Describes a link between two layout nodes, with its end nodes and an orthogonal routing flag. It
 * also holds an ordered list of break points that can be added, inserted, moved or removed by
 * value or by index.
 */
package com.ralnoro.graphics.interfaces;

import java.awt.Point;

public interface LinkLayoutInterface {

    public NodeLayoutInterface getFromNode();

    public NodeLayoutInterface getToNode();

    public NodeLayoutInterface getTopFromNode();

    public NodeLayoutInterface getTopToNode();

    /**
     * The end spot here is a String, whereas NodeLayoutInterface picks spots with int constants.
     */
    public void setToNode( NodeLayoutInterface node, String spot );

    public void setFromNode( NodeLayoutInterface node, String spot );

    public boolean isOrthogonal();

    public void setOrthogonal( boolean useNewOrthogonal );

    public void setCustomBreakPointsUsed( boolean customBreakPointsUsed );

    public boolean isCustomBreakPointsUsed();

    public int getNumBreakPoints();

    public Point[] getBreakPoints();

    public void addBreakPoint( Point breakPoint );

    public void insertBreakPointAt( Point breakPointIn, int index );

    public void removeBreakPoint( Point breakPoint );

    public void removeBreakPointAt( int index );

    public void removeAllBreakPoints();

    public void resetBreakPoints();

    public Point getBreakPoint( int index );

    public void moveBreakPoint( Point breakPoint, int addX, int addY );

    /**
     * These return void and take two Points, so any result reaches the caller only through the
     * arguments or other state.
     */
    public void getFromLinkPoint( Point fromLinkPoint, Point refPoint );

    public void getToLinkPoint( Point toLinkPoint, Point refPoint );

    public boolean isVisible();

    public boolean isLayoutAffected();
}
