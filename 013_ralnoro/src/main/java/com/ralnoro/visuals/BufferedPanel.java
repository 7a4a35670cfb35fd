package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.PrintGraphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.io.Serializable;

/**
A BufferedPanel object is a panel that implements buffered
graphics and that can set its border style using the setWindowBorderStyle() method.
By default all subclasses of this class are opaque.  This can be changed by
calling setTransparent(true).
<p>
NOTE: Any non-public methods in this class may exist in subclasses,
but these methods are not available to clients.
<p>
@see com.ralnoro.visuals.BufferedGraphics
@see com.ralnoro.visuals.Windows95Border
*/
public class BufferedPanel extends Panel implements VisualAspects,DoubleBufferInterface,Serializable
{

    /**
     * Transient, so the buffer is not serialized; paint and setDoubleBuffered recreate it when it
     * is null.
     */
    protected transient BufferedGraphics _graphics;
    protected Wallpaper _wallpaper;

    /**
     * Constructs a double buffered BufferedPanel with border style -1.
     */
    public BufferedPanel()
    {
        this(-1, true);
    }

    /**
     * Constructs a BufferedPanel with a specific border style and double buffered.
     */
    public BufferedPanel(int borderStyle)
    {
        this(borderStyle, true);
    }

    /**
     * Constructs a BufferedPanel with a specific border style and buffering type.
     */
    public BufferedPanel(int borderStyle, boolean doubleBuffered)
    {
        // Sets the border style before creating the buffer in setDoubleBuffered.
        setWindowBorderStyle(borderStyle);
        setDoubleBuffered(doubleBuffered);
    }

    /**
    Sets the window border style.
    @param s The border style.
    */
    public void setWindowBorderStyle(int s)
    {
        // size determined from superclass
        BorderInterface b = getBorder();
        // A null border is detected by catching NullPointerException; a Windows95Border with the
        // requested style is then created instead.
        try
        {
            b.setStyle(s);
        }
        catch (NullPointerException e)
        {
            setBorder(new Windows95Border(s));
        }
    }

    /**
    Gets the window border style.
    <p>
    @return the window border style.
    */
    public int getWindowBorderStyle()
    {
        BorderInterface b = getBorder();
        try
        {
            return(b.getStyle());
        }
        catch (NullPointerException e)
        {
            // Reports -1 when there is no border, which is the same value the no-argument
            // constructor passes.
            return(-1);
        }
    }

    /**
     * Returns an Insets object containing the border insets.
     * If there is no border, the returned Insets object contains zero values.
     */

    public Insets getInsets()
    {
        BorderInterface b = getBorder();
        try
        {
            Insets i = b.getInsets();
            // Returns a new copy, so callers cannot mutate the border's Insets through this
            // result.
            return(new Insets(i.top, i.left, i.bottom, i.right));
        }
        catch (NullPointerException e)
        {
            return(new Insets(0, 0, 0, 0));
        }
    }

    /**
    Sets the background color of this container and any components inside of it.
    A SystemColor is converted to a plain Color before it is passed to the
    superclass <code>setBackground()</code> method.
    <p>
    @param c The new background color
    */

    public void setBackground(Color c) {
        Color color;
        // SystemColor is flattened to its current RGB value, so the stored color does not follow
        // later system color changes.
        if(c instanceof SystemColor)
            color = new Color(c.getRGB());
        else
            color = c;
        super.setBackground(color);
    }

    /**
    Sets the foreground color of this container and any components inside of it.
    A SystemColor is converted to a plain Color before it is passed to the
    superclass <code>setForeground()</code> method.
    <p>
    @param c The new foreground color
    */
    public void setForeground(Color c) {
        Color color;
        if(c instanceof SystemColor)
            color = new Color(c.getRGB());
        else
            color = c;
        super.setForeground(color);
    }

    /**
    Determine if the panel is double buffered.
    @return True if double buffered.
    @see setDoubleBuffered(boolean)
    */
    public boolean isDoubleBuffered()
    {
        try
        {
            return(_graphics.isDoubleBuffered());
        }
        catch (NullPointerException e)
        {
            return(false);
        }
    }

    /**
     * Sets the double buffering property and does a repaint if necessary.
     *
     * @param state the specified change.
     */
    public void setDoubleBuffered(boolean state)
    {
       // The initial value is overwritten before use; the repaint decision depends only on the
       // buffer's previous state.
       boolean current = state;

       if (_graphics == null) _graphics = new BufferedGraphics();

       current = _graphics.isDoubleBuffered();
       _graphics.setDoubleBuffered(state);
       if (current != state) repaint();
    }

    /*
    * Update the Graphics object by painting the component.
     * @param g The Graphics object to update.
    */
    public void update(Graphics g)
    {
        // Skips the default background clear in update, because paint fills the background itself,
        // which avoids flicker.
        paint(g);
    }

    /**
     * Set the wallpaper for this panel.
     * @param wallpaper The wallpaper for this panel.
     */
    public void setWallpaper(Wallpaper wallpaper)
    {
    _wallpaper = wallpaper;
    }

    /**
     * Get the wallpaper for this panel.
     * @return The wallpaper for this panel.
     */
    public Wallpaper getWallpaper()
    {
    return(_wallpaper);
    }

    /**
         *Repaint the buffered graphics area.
         * @param g The Graphics object in which to repaint.
         */
    public void paint(Graphics g)
    {
        // A null buffer, for example after deserialization, is created lazily here. A
        // NullPointerException thrown from inside beginPaint while the buffer exists is swallowed.
        try
        {
            _graphics.beginPaint(this, g);
        }
        catch (NullPointerException e)
        {
            if (_graphics == null)
            {
                _graphics = new BufferedGraphics();
                _graphics.beginPaint(this, g);
            }
        }

        Dimension size = getSize();
        // Order matters: background, then view, then children, then border last so the border
        // draws over everything. endPaint flushes to g.
        paintBackground(_graphics);
        if (g instanceof PrintGraphics)
        {
            // Printing goes through printView, which by default is the same as paintView.
            printView(_graphics);
        }
        else
        {
            paintView(_graphics);
        }
        superPaint(_graphics); // Special call to paint children if window.
        try
        {
            // A missing border is tolerated by ignoring the NullPointerException.
            getBorder().drawInRect(_graphics, 0, 0, size.width, size.height);
        }
        catch (NullPointerException e)
        {
        }
        _graphics.endPaint(this, g);
    }

    /**
         *Repaints the background.
         */
    protected void paintBackground(BufferedGraphics g)
    {
        Dimension size = getSize();
        // Painting is skipped only when the panel is transparent and unbuffered. A double-buffered
        // panel always fills its buffer, otherwise stale pixels would show.
        if (!isTransparent() || _graphics.isDoubleBuffered())
        {
            if (_wallpaper != null)
            {
                _wallpaper.setBounds(0, 0, size.width, size.height);
                // The shared wallpaper is re-bound to this panel's size and parent on every paint.
                _wallpaper.setParent(this);
                _wallpaper.paintView(g);
            }
            else
            {
                // Fill the whole panel with the background color.
                Rectangle rect = new Rectangle(0, 0, size.width, size.height);
                // Restores the caller's color after the fill.
                Color c = g.getColor();
                g.setColor(getBackground());
                g.fillRect(rect);
                g.setColor(c);
            }
        }
    }

    /**
     * Paint the view of this panel.
     * @param g  The buffered graphics object in which to paint the panel.
     */
    protected void paintView(BufferedGraphics g)
    {
    };

    /**
     * Print the view of this panel.
     * @param g  The buffered graphics object in which to print the panel.
     */
    protected void printView(BufferedGraphics g)
    {
        paintView(g);
    };

    /**
    Set the default values for this panel.
    */
    public void setDefaultValues()
    {
        super.setDefaultValues();
        // Replaces any border set earlier with a Windows95Border tied to this panel.
        setBorder(new Windows95Border(this));
    }

    /**
    Returns the Preferred Size of this container for use in optimally formatting
    the children's size and position.
    */
    public Dimension getPreferredSize()
    {
        LayoutManager mgr = getLayout();
        // With no layout manager the preferred size is 0x0. The result is copied, so callers
        // cannot alter the layout's Dimension.
        Dimension size = (mgr == null) ? null : mgr.preferredLayoutSize(this);
        Dimension dim = (size == null) ? new Dimension(0, 0)
                        : new Dimension(size);
        return(dim);
    }

    /**
    * Returns the Minimum Size of this container for use in determining if a
    * more optimal children layout is able to be performed.
    */
    public Dimension getMinimumSize()
    {
        LayoutManager mgr = getLayout();
        Dimension size = (mgr == null) ? null : mgr.minimumLayoutSize(this);
        Dimension dim = (size == null) ? new Dimension(0, 0)
                        : new Dimension(size);
        return(dim);
    }

    /**
    * Returns the Maximum Size of this container, which is the same as
    * its preferred size.
    */
    public Dimension getMaximumSize()
    {
        // Maximum size is the same as preferred size, so layouts that honour the maximum will not
        // stretch this panel.
        return(getPreferredSize());
    }
}
