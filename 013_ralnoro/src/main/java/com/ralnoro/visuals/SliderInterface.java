/*
 * Declares the geometry a slider track reports and accepts for its arrow buttons and thumb.
 */
package com.ralnoro.visuals;

import java.awt.Point;
import java.awt.Rectangle;

public interface SliderInterface {
    public Rectangle getIncrementBounds();
    public Rectangle getDecrementBounds();
    public Point getThumbPosition();
    public void setThumbPosition(Point p);
}
