/*
 * A vertical brightness picker: a cached image shades the left 80% from full brightness at the top
 * to black at the bottom for the current hue and saturation, and a black triangle on the right
 * marks the current brightness. Mouse presses and drags turn the y position into a clamped
 * brightness, send it to the dialog and redraw. Drawing is double-buffered: the marker and cached
 * image are composed offscreen, then copied. Both images are created in addNotify, so mypaint
 * needs that to have run with a nonzero size.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class BrightnessPanel extends Panel implements MouseMotionListener, MouseListener
{
    protected Image backgroundImage = null, offscreen = null;
    /**
     * Hue, saturation and brightness use the 0 to 1 range expected by Color.getHSBColor.
     */
    protected float currentHue = 0.5f, currentSat = 0.5f;
    protected float currentBrightness = 0.5f;
    protected ColorEditDialog dialog;

    public BrightnessPanel()
    {
	addMouseMotionListener(this);
        addMouseListener(this);
    }
    public BrightnessPanel(ColorEditDialog d)
    {
	  dialog = d;
	  addMouseMotionListener(this);
        addMouseListener(this);
    }
    public void addNotify()
    {
	super.addNotify();
	Dimension size = getSize();

	// The images are only made once the panel has a real size; otherwise they stay null.
	if ((size.width > 0) && (size.height > 0)) {
	    backgroundImage = createImage(size.width, size.height);
	    offscreen = createImage(size.width, size.height);
	    recalcImage(backgroundImage.getGraphics());
	}
    }
    /**
     * Row i gets brightness 1 - i/height, e.g. with height 100, row 25 draws at 0.75; the right
     * fifth is then filled with the background colour so the marker has a clear strip.
     */
    protected void recalcImage(Graphics g)
    {
	float b;
	Rectangle	bounds = getBounds();

	for (int i = 0; i < bounds.height; i++) {
	    b = 1f - (float) i/bounds.height;
	    g.setColor(Color.getHSBColor(currentHue, currentSat, b));
	    g.drawLine(0, i, (int) (bounds.width*.8), i);
	}
        g.setColor(getBackground());
        g.fillRect((int) (bounds.width*.8), 0, bounds.width-
	    (int) (bounds.width*.8), bounds.height);
    }
    public void paint(Graphics g)
    {
	  mypaint();
    }
    /**
     * A new hue or saturation changes every gradient row, so the cached image is redrawn;
     * setBrightness only moves the marker and just repaints.
     */
    public void setHueSat(float h, float s)
    {
	currentHue = h;
	currentSat = s;
	if (backgroundImage != null) {
	    backgroundImage.flush();
	    recalcImage(backgroundImage.getGraphics());
	}
	repaint();
    }
    public void setBrightness(float b)
    {
	currentBrightness = b;
	repaint();
    }
    public void setHueSatBrightness(float h, float s, float b)
    {
	currentHue = h;
	currentSat = s;
	currentBrightness = b;
	if (backgroundImage != null) {
	    backgroundImage.flush();
	    recalcImage(backgroundImage.getGraphics());
	}
	repaint();
    }
    public void mouseDragged(MouseEvent e)
    {
	Point point = e.getPoint();
	// Dragging can go past the panel edges, so the value is clamped to 0 to 1 before it reaches
	// the dialog.
	currentBrightness = 1f - (float) point.y/getBounds().height;
	currentBrightness = (float) Math.max(Math.min
        (currentBrightness, 1f), 0f);
        dialog.setBrightness(currentBrightness);
        mypaint();

    }
    /**
     * Overridden so the panel is not cleared before drawing, which would flash between frames.
     */
    public void update(Graphics g) {mypaint();}

    protected void mypaint() {
      Graphics g;
      Graphics gr;
      int[]        x, y;       // work arrays for triangles

      g = getGraphics();

      gr = offscreen.getGraphics();

        x = new int[3];
        y = new int[3];

      // The triangle's tip sits at 80% width on the brightness row, and its base runs along the
      // right edge 5 pixels above and below.
      x[0] = (int) (getBounds().width * 0.80);
      y[0] = (int) ((1.0f - currentBrightness) * (float)(getBounds().height));
      x[1] = getBounds().width ;
      y[1] = (int) ((1.0f - currentBrightness) * (float)(getBounds().height)) - 5;
      x[2] = getBounds().width ;
      y[2] = (int) ((1.0f - currentBrightness) * (float)(getBounds().height)) + 5;

      gr.drawImage(backgroundImage, 0, 0, this);
      gr.setColor (Color.black);
      gr.fillPolygon (x, y, 3);

      g.drawImage(offscreen,0,0,this);
    }

    public void mouseMoved(MouseEvent e)
    {

    }

    public void mouseClicked(MouseEvent e)
    {}

    public void mouseEntered(MouseEvent e)
    {}

    public void mouseExited(MouseEvent e)
    {}

    public void mousePressed(MouseEvent e)
    {
      Point point = e.getPoint();
      currentBrightness = 1f - (float) point.y/getBounds().height;
      currentBrightness = (float) Math.max(Math.min
         (currentBrightness, 1f), 0f);
      dialog.setBrightness(currentBrightness);
      mypaint();
    }

    public void mouseReleased(MouseEvent e)
    {
    }

}
