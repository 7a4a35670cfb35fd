/*
 * Provides a 4 by 4 pixel draggable bar for a split pane that shows a horizontal or vertical
 * resize cursor depending on its direction. It paints either nothing or a solid rectangle in its
 * foreground color. A coordinate of -1 marks an unplaced divider. Callers place it with setX or
 * setY, test it with the location-validity checks and reset it with invalidateDivider.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Provides a draggable divider for a draggable split pane
 */
class SplitPaneDivider extends JComponent
{
    private boolean _transparency;
    private int _prefWidth;
    private int _prefHeight;
    /**
     * Direction 1 gives the west-resize cursor and marks x invalid. In the constructor, any other
     * value takes the north-resize branch and marks y invalid.
     */
    private int _direction;

    public SplitPaneDivider(int direction)
    {
        _direction = direction;  
        _transparency = true; // default to draw clear
        _prefWidth = 4;
        _prefHeight = 4;

        setForeground(Color.black);

        Dimension prefSize = new Dimension(_prefWidth,_prefHeight);
        setPreferredSize(prefSize);
        setSize(prefSize);

        // a coordinate of -1 marks the location as not yet valid
        if (_direction == 1)
        {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
            // For example, direction 1 starts at (-1, 0), so isYLocationValid is true but
            // isLocationValid stays false until setX places the divider.
            setLocation(-1,0);
        }
        else
        {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
            setLocation(0, -1);
        }

        setVisible(true);
    }

    public boolean isXLocationValid()
    {
        return getX() != -1;
    }

    public boolean isYLocationValid()
    {
        return getY() != -1;
    }

    public boolean isLocationValid()
    {
        return isXLocationValid() && isYLocationValid();
    }

    public void setX(int newValue)
    {
        // reshape keeps the other three bounds, so each of these setters changes exactly one
        // value.
        reshape(newValue, getY(), getWidth(), getHeight());
    }

    public void setY(int newValue)
    {
        reshape(getX(), newValue, getWidth(), getHeight());
    }

    public void setWidth(int width)
    {
        reshape(getX(), getY(), width, getHeight());
    }

    public void setHeight(int height)
    {
        reshape(getX(), getY(), getWidth(), height);
    }

    public boolean isTransparency()
    {
        return _transparency;
    }

    public void setTransparency(boolean transparency)
    {
        _transparency = transparency;
    }

    public void paintComponent(Graphics gc)
    { 
        // The divider is transparent by default and paints nothing. Only after
        // setTransparency(false) is its whole area filled with the foreground color, which starts
        // as black.
        if (_transparency)
        {
            return;
        }

        gc.setColor(getForeground());
        gc.fillRect(0,0,getSize().width,getSize().height);
    }

    public Dimension getMinimumSize()
    {
        // Layouts that ask for the minimum size get the same 4 by 4 size as the preferred size.
        return getPreferredSize();
    }

    public void invalidateDivider()
    {
        // Only directions 1 and 2 are reset; any other direction leaves the location unchanged.
        if (_direction == 1)
        {
            setLocation(-1,0);
        }
        else if (_direction == 2)
        {
            setLocation(0,-1);
        }
    }
}
