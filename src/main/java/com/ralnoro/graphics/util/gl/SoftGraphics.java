/*
 * Presents a Graphics2D whose drawing ends up in a channel's pixel buffer. delegate() lazily makes
 * a scratch ARGB image as large as the channel's maximum size, and when the channel gets larger it
 * grows the image and carries the drawing state across. Every drawing call goes through render(),
 * which clears a device rectangle, lets the scratch graphics draw, reads the pixels back and
 * plants each non-transparent one at depth z. Shapes touch only their grown device bounds, while
 * text and images clear and scan the whole image. All drawing state (paint, stroke, font,
 * transform, clip, hints) lives in the scratch graphics, reached through delegate().
 */
package com.ralnoro.graphics.util.gl;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * The Graphics of the software back buffer (Channel buffer 1). Each drawing call is rendered by
 * Java2D into a scratch image (the delegate graphics draws there), and the pixels it covered are
 * then planted into the channel's pixel buffer at the current depth ({@link #setZ}), so they go
 * through the channel's depth test and alpha blending.
 */
class SoftGraphics extends Graphics2D {

    /**
     * Shared with every copy from create(). Its ch supplies the image size and receives the
     * planted pixels; ch may be null, and then nothing is planted.
     */
    private final State state;
    /**
     * Scratch image, only ever replaced by a larger one; copies from create() start on the same
     * image.
     */
    private BufferedImage image;
    /**
     * Graphics of image, null until the first delegate() call. The drawing Runnables read this
     * field when they run, after render() has made sure it exists.
     */
    private Graphics2D g;
    /**
     * Depth for planting, 0 until setZ. create() hands it to the copy, after which each keeps its
     * own.
     */
    private double z;

    SoftGraphics(State state) {
        this.state = state;
    }

    /** Sets the depth at which the following drawing is planted. */
    void setZ(double z) {
        this.z = z;
    }

    /** The Java2D graphics of the scratch image that this graphics renders through. */
    Graphics getDelegateGraphics() {
        // Calling this also allocates or grows the scratch image.
        return delegate();
    }

    private Graphics2D delegate() {
        // Without a channel the image is 10 by 10; a zero or negative channel size still yields at
        // least one pixel.
        int w = state.ch == null ? 10 : Math.max(1, state.ch.maxwidth);
        int h = state.ch == null ? 10 : Math.max(1, state.ch.maxheight);
        // The image only grows: an 800 by 600 image with a 1024 by 600 channel is replaced by 1024
        // by 600, while a smaller channel keeps the old image.
        if (image == null || image.getWidth() < w || image.getHeight() < h) {
            Graphics2D old = g;
            image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            g = image.createGraphics();
            // The new graphics takes over paint, stroke, font, transform, clip and the rest, so
            // growing is invisible to callers. The old pixels are dropped, which does not matter
            // here because render clears every area before reading it.
            if (old != null) {
                g.setRenderingHints(old.getRenderingHints());
                g.setPaint(old.getPaint());
                g.setStroke(old.getStroke());
                g.setFont(old.getFont());
                g.setComposite(old.getComposite());
                g.setBackground(old.getBackground());
                g.setTransform(old.getTransform());
                g.setClip(old.getClip());
                old.dispose();
            }
        }
        return g;
    }

    /** Renders one call into the cleared device area and plants what it covered. */
    private void render(Rectangle area, Runnable op) {
        // Only the part of area inside the image is worked on; an area that is empty or lies
        // wholly outside returns before op runs.
        Graphics2D d = delegate();
        Rectangle r = new Rectangle(0, 0, image.getWidth(), image.getHeight());
        if (area != null)
            r = r.intersection(area);
        if (r.isEmpty())
            return;
        AffineTransform t = d.getTransform();
        Shape clip = d.getClip();
        Composite comp = d.getComposite();
        // The clear is done in device space with no clip, so exactly r becomes transparent
        // whatever transform and clip the caller set; those settings are restored before op draws.
        d.setTransform(new AffineTransform());
        d.setClip(null);
        d.setComposite(AlphaComposite.Clear);
        d.fillRect(r.x, r.y, r.width, r.height);
        d.setComposite(comp);
        d.setClip(clip);
        d.setTransform(t);
        op.run();
        // Reads r row by row, r.width ints per row, as non-premultiplied ARGB; after the clear,
        // only pixels that op covered are non-transparent.
        int[] px = image.getRGB(r.x, r.y, r.width, r.height, null, 0, r.width);
        for (int j = 0; j < r.height; j++) {
            for (int i = 0; i < r.width; i++) {
                int p = px[j * r.width + i];
                int a = p >>> 24;
                if (a == 0 || state.ch == null)
                    continue;
                // Colour and alpha are scaled to 0..1: pixel 0x80FF0000 plants alpha 128/255
                // (about 0.5), red 1, green 0 and blue 0 at this graphics' depth.
                state.ch.plant(r.x + i, r.y + j, z, a / 255f, ((p >> 16) & 0xFF) / 255f,
                        ((p >> 8) & 0xFF) / 255f, (p & 0xFF) / 255f);
            }
        }
    }

    private Rectangle deviceBounds(Shape s, boolean stroked) {
        Graphics2D d = delegate();
        // Stroked bounds include the width of the line, so a thick outline is not cut off at the
        // shape's own edge.
        Shape outline = stroked ? d.getStroke().createStrokedShape(s) : s;
        Rectangle r = d.getTransform().createTransformedShape(outline).getBounds();
        // Adds two device pixels on each side for antialiased or rounded pixels just outside the
        // integer bounds. With the default 1-pixel stroke and no transform, a line from (10, 10)
        // to (50, 10) gives (9, 9, 42, 2), grown to (7, 7, 46, 6).
        r.grow(2, 2);
        return r;
    }

    public void draw(final Shape s) {
        render(deviceBounds(s, true), new Runnable() {
            public void run() {
                g.draw(s);
            }
        });
    }

    public void fill(final Shape s) {
        render(deviceBounds(s, false), new Runnable() {
            public void run() {
                g.fill(s);
            }
        });
    }

    /** Text and images: the whole buffer is scanned, since their extent is not known here. */
    private void renderAll(Runnable op) {
        render(null, op);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        draw(new Line2D.Float(x1, y1, x2, y2));
    }

    public void fillRect(int x, int y, int width, int height) {
        fill(new Rectangle(x, y, width, height));
    }

    /**
     * Fills with the background colour through the normal planting path, so it blends and depth
     * tests like any fill rather than erasing the channel; the paint is restored afterwards.
     */
    public void clearRect(int x, int y, int width, int height) {
        Paint p = getPaint();
        setPaint(getBackground());
        fillRect(x, y, width, height);
        setPaint(p);
    }

    public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) {
        draw(new RoundRectangle2D.Float(x, y, w, h, aw, ah));
    }

    public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) {
        fill(new RoundRectangle2D.Float(x, y, w, h, aw, ah));
    }

    public void drawOval(int x, int y, int w, int h) {
        draw(new Ellipse2D.Float(x, y, w, h));
    }

    public void fillOval(int x, int y, int w, int h) {
        fill(new Ellipse2D.Float(x, y, w, h));
    }

    public void drawArc(int x, int y, int w, int h, int start, int extent) {
        draw(new Arc2D.Float(x, y, w, h, start, extent, Arc2D.OPEN));
    }

    public void fillArc(int x, int y, int w, int h, int start, int extent) {
        // PIE closes the arc through the centre, giving the wedge that Graphics.fillArc fills;
        // drawArc uses OPEN so only the curve is outlined.
        fill(new Arc2D.Float(x, y, w, h, start, extent, Arc2D.PIE));
    }

    /**
     * Uses only the first n points. An n of zero gives an empty path, and close adds the edge back
     * to the first point.
     */
    private static Path2D path(int[] xs, int[] ys, int n, boolean close) {
        Path2D.Float p = new Path2D.Float();
        for (int i = 0; i < n; i++) {
            if (i == 0)
                p.moveTo(xs[i], ys[i]);
            else
                p.lineTo(xs[i], ys[i]);
        }
        if (close && n > 0)
            p.closePath();
        return p;
    }

    public void drawPolyline(int[] xs, int[] ys, int n) {
        draw(path(xs, ys, n, false));
    }

    public void drawPolygon(int[] xs, int[] ys, int n) {
        draw(path(xs, ys, n, true));
    }

    public void fillPolygon(int[] xs, int[] ys, int n) {
        fill(path(xs, ys, n, true));
    }

    public void drawString(final String str, final int x, final int y) {
        renderAll(new Runnable() {
            public void run() {
                g.drawString(str, x, y);
            }
        });
    }

    public void drawString(final String str, final float x, final float y) {
        renderAll(new Runnable() {
            public void run() {
                g.drawString(str, x, y);
            }
        });
    }

    public void drawString(final AttributedCharacterIterator it, final int x, final int y) {
        renderAll(new Runnable() {
            public void run() {
                g.drawString(it, x, y);
            }
        });
    }

    public void drawString(final AttributedCharacterIterator it, final float x, final float y) {
        renderAll(new Runnable() {
            public void run() {
                g.drawString(it, x, y);
            }
        });
    }

    public void drawGlyphVector(final GlyphVector gv, final float x, final float y) {
        renderAll(new Runnable() {
            public void run() {
                g.drawGlyphVector(gv, x, y);
            }
        });
    }

    /**
     * The scratch graphics' result is not passed on; every drawImage here reports true.
     */
    public boolean drawImage(final Image img, final AffineTransform xform, final ImageObserver obs) {
        renderAll(new Runnable() {
            public void run() {
                g.drawImage(img, xform, obs);
            }
        });
        return true;
    }

    public void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y) {
        renderAll(new Runnable() {
            public void run() {
                g.drawImage(img, op, x, y);
            }
        });
    }

    public void drawRenderedImage(final RenderedImage img, final AffineTransform xform) {
        renderAll(new Runnable() {
            public void run() {
                g.drawRenderedImage(img, xform);
            }
        });
    }

    public void drawRenderableImage(final RenderableImage img, final AffineTransform xform) {
        renderAll(new Runnable() {
            public void run() {
                g.drawRenderableImage(img, xform);
            }
        });
    }

    public boolean drawImage(Image img, int x, int y, ImageObserver obs) {
        // Width -1 makes the shared overload pick the unscaled drawImage.
        return drawImage(img, x, y, -1, -1, null, obs);
    }

    public boolean drawImage(Image img, int x, int y, int w, int h, ImageObserver obs) {
        return drawImage(img, x, y, w, h, null, obs);
    }

    public boolean drawImage(Image img, int x, int y, Color bg, ImageObserver obs) {
        return drawImage(img, x, y, -1, -1, bg, obs);
    }

    public boolean drawImage(final Image img, final int x, final int y, final int w, final int h, final Color bg,
            final ImageObserver obs) {
        renderAll(new Runnable() {
            public void run() {
                // Any negative width selects the unscaled call, so w and h are then ignored.
                if (w < 0)
                    g.drawImage(img, x, y, bg, obs);
                else
                    g.drawImage(img, x, y, w, h, bg, obs);
            }
        });
        return true;
    }

    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
            ImageObserver obs) {
        return drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null, obs);
    }

    public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2,
            final int sx1, final int sy1, final int sx2, final int sy2, final Color bg, final ImageObserver obs) {
        renderAll(new Runnable() {
            public void run() {
                g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bg, obs);
            }
        });
        return true;
    }

    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        // Only the scratch image changes; nothing is planted, so the channel's pixels stay as they
        // were.
        delegate().copyArea(x, y, width, height, dx, dy);
    }

    // state: kept by the delegate graphics

    public Graphics create() {
        // The copy shares state and image but draws through its own Graphics made from the current
        // one, so its transform, clip and paint changes do not reach this graphics. delegate()
        // runs first so that image and g exist.
        Graphics2D d = delegate();
        SoftGraphics c = new SoftGraphics(state);
        c.image = image;
        c.g = (Graphics2D) d.create();
        c.z = z;
        return c;
    }

    /**
     * Does nothing, so the scratch graphics of this graphics or of any copy is not released here.
     */
    public void dispose() {
    }

    public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
        return delegate().hit(rect, s, onStroke);
    }

    public GraphicsConfiguration getDeviceConfiguration() {
        return delegate().getDeviceConfiguration();
    }

    public void setComposite(Composite comp) {
        delegate().setComposite(comp);
    }

    public Composite getComposite() {
        return delegate().getComposite();
    }

    public void setPaint(Paint paint) {
        delegate().setPaint(paint);
    }

    public Paint getPaint() {
        return delegate().getPaint();
    }

    public void setStroke(Stroke s) {
        delegate().setStroke(s);
    }

    public Stroke getStroke() {
        return delegate().getStroke();
    }

    public void setRenderingHint(RenderingHints.Key key, Object value) {
        delegate().setRenderingHint(key, value);
    }

    public Object getRenderingHint(RenderingHints.Key key) {
        return delegate().getRenderingHint(key);
    }

    public void setRenderingHints(Map<?, ?> hints) {
        delegate().setRenderingHints(hints);
    }

    public void addRenderingHints(Map<?, ?> hints) {
        delegate().addRenderingHints(hints);
    }

    public RenderingHints getRenderingHints() {
        return delegate().getRenderingHints();
    }

    public void translate(int x, int y) {
        delegate().translate(x, y);
    }

    public void translate(double tx, double ty) {
        delegate().translate(tx, ty);
    }

    public void rotate(double theta) {
        delegate().rotate(theta);
    }

    public void rotate(double theta, double x, double y) {
        delegate().rotate(theta, x, y);
    }

    public void scale(double sx, double sy) {
        delegate().scale(sx, sy);
    }

    public void shear(double shx, double shy) {
        delegate().shear(shx, shy);
    }

    public void transform(AffineTransform tx) {
        delegate().transform(tx);
    }

    public void setTransform(AffineTransform tx) {
        delegate().setTransform(tx);
    }

    public AffineTransform getTransform() {
        return delegate().getTransform();
    }

    public void setBackground(Color color) {
        delegate().setBackground(color);
    }

    public Color getBackground() {
        return delegate().getBackground();
    }

    public void clip(Shape s) {
        delegate().clip(s);
    }

    public FontRenderContext getFontRenderContext() {
        return delegate().getFontRenderContext();
    }

    public Color getColor() {
        return delegate().getColor();
    }

    public void setColor(Color c) {
        delegate().setColor(c);
    }

    public void setPaintMode() {
        delegate().setPaintMode();
    }

    public void setXORMode(Color c) {
        delegate().setXORMode(c);
    }

    public Font getFont() {
        return delegate().getFont();
    }

    public void setFont(Font font) {
        delegate().setFont(font);
    }

    public FontMetrics getFontMetrics(Font f) {
        return delegate().getFontMetrics(f);
    }

    public Rectangle getClipBounds() {
        return delegate().getClipBounds();
    }

    public void clipRect(int x, int y, int width, int height) {
        delegate().clipRect(x, y, width, height);
    }

    public void setClip(int x, int y, int width, int height) {
        delegate().setClip(x, y, width, height);
    }

    public Shape getClip() {
        return delegate().getClip();
    }

    /**
     * Clip and transform are in the scratch graphics' user space. render() lifts them only for its
     * clearing step, so they still limit what each call draws and therefore what it plants.
     */
    public void setClip(Shape clip) {
        delegate().setClip(clip);
    }
}
