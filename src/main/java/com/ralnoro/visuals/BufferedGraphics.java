package com.ralnoro.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.ImageObserver;
import java.text.AttributedCharacterIterator;

/**
 * A drawing stream for a component's paint: between {@link #beginPaint} and {@link #endPaint} it
 * draws either straight onto the component's Graphics or, when double buffered, onto an off-screen
 * image of the component's size that endPaint then copies to the screen in one step. Besides the
 * plain Graphics operations it offers the border primitives of {@link DrawingSupport} on
 * rectangles. Built around an existing Graphics, it simply draws onto that one.
 */
public class BufferedGraphics extends Graphics
{
    /**
     * Where every forwarded operation goes: the Graphics given, the off-screen image's Graphics
     * during a buffered paint, or a copy made by create(). Null until a Graphics is given.
     */
    private Graphics _target;
    private boolean _doubleBuffered;
    /**
     * Reused across paints while the component keeps its size.
     */
    private transient Image _buffer;
    private boolean _owned;          // target made by create(), disposed with this stream

    /** Creates a stream with no target yet; {@link #beginPaint} supplies it. */
    public BufferedGraphics()
    {
    }

    /** Creates a stream drawing directly onto <code>g</code>. */
    public BufferedGraphics(Graphics g)
    {
        _target = g;
    }

    public boolean isDoubleBuffered()
    {
        return _doubleBuffered;
    }

    /** Turning double buffering off drops the off-screen image. */
    public void setDoubleBuffered(boolean state)
    {
        _doubleBuffered = state;
        // Dropping the image lets it be freed; a later buffered paint makes a new one.
        if (!state) _buffer = null;
    }

    /**
     * Starts a paint of <code>component</code> onto <code>g</code>. Double buffered, the drawing
     * goes to an off-screen image (kept while the component keeps its size) that starts with g's
     * clip, colour and font; otherwise it goes to g itself.
     */
    public void beginPaint(Component component, Graphics g)
    {
        _target = g;
        // Unbuffered, all drawing goes straight to g.
        if (!_doubleBuffered) return;

        Dimension size = component.getSize();
        // A component with no area gets no image; drawing goes to g.
        if (size.width <= 0 || size.height <= 0) return;
        // A new image is needed whenever the size changes; the old one would cut off or leave part
        // of the component undrawn.
        if (_buffer == null || _buffer.getWidth(null) != size.width || _buffer.getHeight(null) != size.height)
            _buffer = component.createImage(size.width, size.height);
        // createImage returns null while the component is not displayable.
        if (_buffer == null) return;           // not displayable yet: draw directly

        Graphics offscreen = _buffer.getGraphics();
        Rectangle clip = g.getClipBounds();
        // Drawing stays within g's clip as it would on screen; the rest of the image keeps what
        // earlier paints drew.
        if (clip != null) offscreen.setClip(clip);
        // Same colour and font as g, so paint code starts from the same state whether buffered or
        // not.
        offscreen.setColor(g.getColor());
        offscreen.setFont(g.getFont());
        _target = offscreen;
    }

    /** Ends the paint begun by {@link #beginPaint}: a double-buffered image is copied to g. */
    public void endPaint(Component component, Graphics g)
    {
        // _target differs from g only after a buffered beginPaint, so only then is there an image
        // to copy.
        if (_target != g && _target != null)
        {
            // Only the off-screen Graphics is disposed; g never is.
            _target.dispose();
            // Copies the whole image; g's own clip limits what reaches the screen.
            g.drawImage(_buffer, 0, 0, component);
        }
        // Until the next beginPaint the stream draws straight onto g.
        _target = g;
    }

    public void fillRect(Rectangle rect)
    {
        // DrawingSupport draws through this stream, so these primitives also reach the current
        // target.
        DrawingSupport.fillRect(this, rect);
    }

    public void drawBasicBorderRect(Rectangle rect, int style)
    {
        DrawingSupport.drawBasicBorderRect(this, rect, style);
    }

    public void drawWindowBorderRect(Rectangle rect)
    {
        DrawingSupport.drawWindowBorderRect(this, rect);
    }

    public void drawButtonBorderRect(Rectangle rect, int style)
    {
        DrawingSupport.drawButtonBorderRect(this, rect, style);
    }

    public void drawFieldBorderRect(Rectangle rect)
    {
        DrawingSupport.drawFieldBorderRect(this, rect);
    }

    public void drawGroupBorderRect(Rectangle rect)
    {
        DrawingSupport.drawGroupBorderRect(this, rect);
    }

    public void drawStatusFieldBorderRect(Rectangle rect)
    {
        DrawingSupport.drawStatusFieldBorderRect(this, rect);
    }

    // Graphics, forwarded to the current target.

    public Graphics create()
    {
        // The copy draws on a new Graphics made from the current target and keeps it through later
        // beginPaint calls; it is disposed with the copy. With no target yet this throws
        // NullPointerException.
        BufferedGraphics copy = new BufferedGraphics(_target.create());
        copy._owned = true;
        return copy;
    }
    /**
     * Each operation acts on the target current at the call; with none set it throws
     * NullPointerException.
     */
    public void translate(int x, int y) { _target.translate(x, y); }
    public Color getColor() { return _target.getColor(); }
    public void setColor(Color c) { _target.setColor(c); }
    public void setPaintMode() { _target.setPaintMode(); }
    public void setXORMode(Color c) { _target.setXORMode(c); }
    public Font getFont() { return _target.getFont(); }
    public void setFont(Font font) { _target.setFont(font); }
    public FontMetrics getFontMetrics(Font f) { return _target.getFontMetrics(f); }
    public Rectangle getClipBounds() { return _target.getClipBounds(); }
    public void clipRect(int x, int y, int width, int height) { _target.clipRect(x, y, width, height); }
    public void setClip(int x, int y, int width, int height) { _target.setClip(x, y, width, height); }
    public Shape getClip() { return _target.getClip(); }
    public void setClip(Shape clip) { _target.setClip(clip); }
    public void copyArea(int x, int y, int width, int height, int dx, int dy) { _target.copyArea(x, y, width, height, dx, dy); }
    public void drawLine(int x1, int y1, int x2, int y2) { _target.drawLine(x1, y1, x2, y2); }
    public void fillRect(int x, int y, int width, int height) { _target.fillRect(x, y, width, height); }
    public void clearRect(int x, int y, int width, int height) { _target.clearRect(x, y, width, height); }
    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { _target.drawRoundRect(x, y, width, height, arcWidth, arcHeight); }
    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { _target.fillRoundRect(x, y, width, height, arcWidth, arcHeight); }
    public void drawOval(int x, int y, int width, int height) { _target.drawOval(x, y, width, height); }
    public void fillOval(int x, int y, int width, int height) { _target.fillOval(x, y, width, height); }
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) { _target.drawArc(x, y, width, height, startAngle, arcAngle); }
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) { _target.fillArc(x, y, width, height, startAngle, arcAngle); }
    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) { _target.drawPolyline(xPoints, yPoints, nPoints); }
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) { _target.drawPolygon(xPoints, yPoints, nPoints); }
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) { _target.fillPolygon(xPoints, yPoints, nPoints); }
    public void drawString(String str, int x, int y) { _target.drawString(str, x, y); }
    public void drawString(AttributedCharacterIterator iterator, int x, int y) { _target.drawString(iterator, x, y); }
    public boolean drawImage(Image img, int x, int y, ImageObserver observer) { return _target.drawImage(img, x, y, observer); }
    public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) { return _target.drawImage(img, x, y, width, height, observer); }
    public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) { return _target.drawImage(img, x, y, bgcolor, observer); }
    public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) { return _target.drawImage(img, x, y, width, height, bgcolor, observer); }
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) { return _target.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer); }
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer) { return _target.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer); }
    /** Disposes only a target this stream made itself (by create()); a component's Graphics stays. */
    public void dispose() { if (_owned) _target.dispose(); }
}
