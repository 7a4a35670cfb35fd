/*
 * Paints a filled triangular arrow in the component's foreground color, pointing in one of four
 * directions chosen by an orientation code. paint fits a triangle, with a base about twice its
 * depth, centered in the given box, and paintArrow builds the polygon. The minimum size defaults
 * to 11 by 11, and the preferred size falls back to the minimum.
 */
package com.ralnoro.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.SystemColor;

public class ArrowIcon implements IconInterface {

    private int orientation;
    private Dimension minimumSize;
    private Dimension preferredSize;

    public ArrowIcon() {
      this(4);
    }
    public ArrowIcon(int orient) {
      orientation = orient;
    }

    public Dimension getPreferredSize() {
      if(preferredSize == null) {
	return(getMinimumSize());
      } else {
        return(preferredSize);
      }
    }

    /**
     * Stores a copy, so later changes to the caller's Dimension have no effect; null clears it.
     */
    public void setPreferredSize(Dimension size) {
      if(size != null)
        this.preferredSize = new Dimension(size);
      else
        this.preferredSize = null;
    }

    public void setMinimumSize(Dimension size) {
      if(size != null)
        this.minimumSize = new Dimension(size);
      else
        this.minimumSize = null;
    }

    public Dimension getMinimumSize() {
      if(minimumSize == null) {
	return(new Dimension(11, 11));
      } else {
        return(minimumSize);
      }
    }

    /**
     * Empty insets
     */
    public Insets getInsets() {
    	return(new Insets(0, 0, 0, 0));
    }


    public void setOrientation(int orient) {
	orientation = orient;
    }

    public int getOrientation() {
       return(orientation);
    }


    public void paint(Component comp, Graphics gb, int x, int y, int width,
                 int height) {

        Color oldColor = gb.getColor();
        Color fgColor = comp.getForeground();

        // The system text color stands in for a missing foreground, and the caller's color is
        // restored afterwards.
        if (fgColor == null) {
            fgColor = SystemColor.text;
	}

       	int dWidth = width;
	int dHeight = height;
	int dx = x;
	int dy = y;
	// orientations 4 and 8 point up and down, 1 and 2 left and right
	if (orientation != 4 && orientation != 8) {
	    // For left and right arrows the depth h is a third of the width and the base v is 2h-1;
	    // with an 11 by 11 box, h is 3 and v is 5, offset 4 across and 3 down. A v that reaches
	    // height-1 is clamped to an odd height-1 and h becomes v/2+1, so width 30 and height 6
	    // give v 5 and h 3.
	    int h = width / 3;
            int v = h * 2 - 1;
	    if (v >= height - 1) {
	        v = height - 1;
               	if (v % 2 == 0) {
	           v++;
		}
		h = v / 2 + 1;
            }
	    dx += (width - h) / 2;
	    dy += (height - v) / 2;
	    dWidth = h;
	    dHeight = v;
        } else {
	    // Up and down arrows swap the roles: with height 11 the depth v is 3 and the base h is 5.
	    int v = height / 3;
            int h = v * 2 - 1;
	    if (h >= width - 1) {
	        h = width - 1;
		if (h % 2 == 0) {
		    h = h + 1;
		}
		v = h / 2 + 1;
	    }
	    dx += (width - h) / 2;
	    dy += (height - v) / 2;
	    dWidth = h;
	    dHeight = v;
        }
        gb.setColor( fgColor );
	paintArrow( gb, dx, dy, dWidth, dHeight, orientation );
	gb.setColor( oldColor );
    }

    private void paintArrow(Graphics graphics, int x, int y, int width,
                                  int height, int direction) {

	Polygon arrow = new Polygon();
        // Codes 4, 8, 2 and 1 put the tip at the top, bottom, right and left; any other code
        // leaves the polygon empty, so nothing is filled.
        switch (direction) {
            case 4:
		arrow.addPoint(x + width/2, y - 1);
		arrow.addPoint(x - 1,       y + height);
		arrow.addPoint(x + 1 + width, y + height);
                break;
            case 8:
		arrow.addPoint(x + width/2, y + height);
		arrow.addPoint(x,           y);
		arrow.addPoint(x + width,   y);
                break;
            case 2:
		arrow.addPoint(x + width, y + height/2);
		arrow.addPoint(x,         y - 1 );
		arrow.addPoint(x,         y + height);
                break;
            case 1:
		arrow.addPoint(x,         y + height/2);
		arrow.addPoint(x + width, y - 1);
		arrow.addPoint(x + width, y + height);
                break;
        }
	graphics.fillPolygon(arrow);
    }
}
