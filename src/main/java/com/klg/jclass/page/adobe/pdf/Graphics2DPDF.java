/*
 * Drawing calls build a Shape. setupGraphics writes any colour or stroke that has changed,
 * writePath emits the path operators, and a paint operator follows. startContext and endContext
 * bracket this context's state in q and Q, and they re-arm the change flags, because Q discards
 * colour, font and stroke. Fonts are entered in the printer's lists on first use. writeImage
 * interrupts the page's content stream to write an image object, then opens a fresh stream, which
 * the printer lists among the page's contents.
 */
package com.klg.jclass.page.adobe.pdf;

import com.klg.jclass.page.EPSImage;
import com.klg.jclass.page.Graphics2DBase;
import com.klg.jclass.page.adobe.postscript.FontPS;
import com.klg.jclass.page.adobe.postscript.Graphics2DPS;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.OutputStream;

/**
 * Graphics2DPDF writes java.awt drawing into the page content streams of a
 * JCPDFPrinter. The printer opens each page's stream with its origin at the page's top
 * left corner and y running up, so a point (x, y) of this context is written as
 * (x + base_x, -(y + base_y)). Every context (a frame or a graphics made by create()) is
 * a q ... Q pair holding its rectangular clip. Text uses the standard Type 1 fonts (or
 * a FontPS read from .afm files); an image ends the current content stream, is written
 * as an image XObject of the page, and drawing goes on in a new stream.
 */
public class Graphics2DPDF extends Graphics2DBase implements Cloneable {

    /**
     * The sum of every translation applied to this context; pt and the clip output add it to each
     * coordinate before flipping y.
     */
    protected double base_x = 0;
    protected double base_y = 0;

    /**
     * Receives all output and holds the shared object numbering, the font lists and the image
     * lists that useFont and writeImage update.
     */
    protected JCPDFPrinter printer;

    /** True while this object's q is open in the content stream. */
    protected boolean contextOpen = false;

    /**
     * The stream goes to the base class, and output falls back to it when printer is null.
     */
    public Graphics2DPDF(OutputStream os, JCPDFPrinter printer) {
        super(os);
        this.printer = printer;
    }

    /**
     * Copies share the printer but get their own transform and clip, so translating or clipping a
     * copy leaves this context unchanged. contextOpen starts false because the copy has written no
     * q of its own yet. Returns null if cloning is refused.
     */
    public Object clone() {
        Graphics2DPDF result;
        try {
            result = (Graphics2DPDF) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
        result.transform = new AffineTransform(transform);
        result.clip = (Rectangle2D) clip.clone();
        result.contextOpen = false;
        return result;
    }

    /** Writes through the printer, which counts the bytes for the cross-reference table. */
    protected void output(String s) {
        // Once finished is set, all further output is dropped silently.
        if (finished) return;
        if (printer != null) printer.output(s);
        else super.output(s);
    }

    // --- transformation and clip --- //

    public void translate(int x, int y) {
        translate((double) x, (double) y);
    }

    public void translate(double tx, double ty) {
        // The clip is kept in this context's coordinates, so it moves opposite to the translation
        // and stays on the same page spot. For example, clip x 50 becomes 40 after translate(10,
        // 0) while base_x becomes 10, so startContext still writes 50.
        transform.translate(tx, ty);
        clip.setRect(clip.getX() - tx, clip.getY() - ty, clip.getWidth(), clip.getHeight());
        base_x += tx;
        base_y += ty;
    }

    public void clipRect(int x, int y, int width, int height) {
        clipRect((double) x, (double) y, (double) width, (double) height);
    }

    /** Intersects the clip with the rectangle. */
    public void clipRect(double x, double y, double width, double height) {
        Rectangle2D r = new Rectangle2D.Double(x, y, width, height);
        // Only a clip that is already set is intersected; a first clipRect takes the rectangle as
        // given.
        if (clipSet) {
            Rectangle2D.intersect(clip, r, r);
            // Disjoint rectangles leave a negative width or height after intersect, so a zero-size
            // clip is used instead.
            if (r.getWidth() < 0 || r.getHeight() < 0) r.setRect(r.getX(), r.getY(), 0, 0);
        }
        setClipPW(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    public void setClipPW(double x, double y, double width, double height) {
        clip.setRect(x, y, width, height);
        clipSet = true;
        // The new clip is written now only when this context's q is open and current; otherwise it
        // waits for the next startContext.
        if (contextOpen && isContextCurrent()) {
            // a PDF clip only narrows: the context is restored and set again
            output("Q");
            contextOpen = false;
            startContext();
        }
    }

    public void startContext() {
        // Closing an open q first keeps q and Q paired, so reopening never nests this context
        // inside itself.
        if (contextOpen) output("Q");
        output("q");
        contextOpen = true;
        if (clipSet) {
            // Because y is flipped, the rectangle is written with a negative height: clip (0, 0,
            // 100, 50) with base (10, 20) gives 10 -20 100 -50 re W n.
            output(num(clip.getX() + base_x) + " " + num(-(clip.getY() + base_y)) + " "
                   + num(clip.getWidth()) + " " + num(-clip.getHeight()) + " re W n");
        }
        // Q restored the earlier graphics state, so colour, font and stroke must all be written
        // again before the next drawing.
        colorChanged = true;
        fontChanged = true;
        strokeChanged = true;
    }

    public void endContext() {
        // Writes Q only for this object's own open q, so a second call writes nothing.
        if (contextOpen) {
            output("Q");
            contextOpen = false;
        }
    }

    // --- state written before drawing --- //

    protected void setupGraphics(boolean stroke) {
        updateContext();
        if (colorChanged) {
            // A null colour is written as black. The same RGB goes to both stroking (RG) and
            // filling (rg), so red gives 1 0 0 RG 1 0 0 rg.
            Color c = getColor() == null ? Color.black : getColor();
            String rgb = num(c.getRed() / 255.0) + " " + num(c.getGreen() / 255.0) + " " + num(c.getBlue() / 255.0);
            output(rgb + " RG " + rgb + " rg");
            colorChanged = false;
        }
        if (stroke && strokeChanged) {
            if (currentStroke instanceof BasicStroke) {
                BasicStroke bs = (BasicStroke) currentStroke;
                // BasicStroke's cap and join constants have the same 0 to 2 values as the PDF
                // operands, so they are written as they are.
                output(num(bs.getLineWidth()) + " w " + bs.getEndCap() + " J " + bs.getLineJoin() + " j");
                float[] dash = bs.getDashArray();
                // A null dash array writes [], a solid line; dashes {3, 2} with phase 0 give [3 2]
                // 0 d.
                StringBuffer sb = new StringBuffer("[");
                for (int i = 0; dash != null && i < dash.length; i++) {
                    sb.append(i == 0 ? "" : " ").append(num(dash[i]));
                }
                output(sb.append("] ").append(num(bs.getDashPhase())).append(" d").toString());
            }
            strokeChanged = false;
        }
    }

    protected String pt(double x, double y) {
        // Maps a point into page space: (5, 7) with base (10, 20) becomes 15 -27.
        return num(x + base_x) + " " + num(-(y + base_y));
    }

    protected void writePath(Shape s) {
        PathIterator pi = s.getPathIterator(null);
        double[] c = new double[6];
        // The last end point is tracked because PDF has no quadratic curve operator, and
        // converting one to a cubic needs its start point.
        double lastX = 0, lastY = 0;
        while (!pi.isDone()) {
            switch (pi.currentSegment(c)) {
            case PathIterator.SEG_MOVETO:
                output(pt(c[0], c[1]) + " m");
                lastX = c[0]; lastY = c[1];
                break;
            case PathIterator.SEG_LINETO:
                output(pt(c[0], c[1]) + " l");
                lastX = c[0]; lastY = c[1];
                break;
            case PathIterator.SEG_QUADTO:
                // A quadratic becomes a cubic whose two controls lie two thirds of the way from
                // each end toward the quadratic's control. From (0, 0) via (3, 3) to (6, 0), the
                // controls are (2, 2) and (4, 2).
                double x1 = lastX + 2.0 / 3.0 * (c[0] - lastX), y1 = lastY + 2.0 / 3.0 * (c[1] - lastY);
                double x2 = c[2] + 2.0 / 3.0 * (c[0] - c[2]), y2 = c[3] + 2.0 / 3.0 * (c[1] - c[3]);
                output(pt(x1, y1) + " " + pt(x2, y2) + " " + pt(c[2], c[3]) + " c");
                lastX = c[2]; lastY = c[3];
                break;
            case PathIterator.SEG_CUBICTO:
                output(pt(c[0], c[1]) + " " + pt(c[2], c[3]) + " " + pt(c[4], c[5]) + " c");
                lastX = c[4]; lastY = c[5];
                break;
            case PathIterator.SEG_CLOSE:
                output("h");
                break;
            }
            pi.next();
        }
    }

    protected void strokeShape(Shape s) {
        setupGraphics(true);
        writePath(s);
        output("S");
    }

    protected void fillShape(Shape s, int windingRule) {
        // Passing false skips the stroke settings, which a fill does not use.
        setupGraphics(false);
        writePath(s);
        // f* fills by the even-odd rule, and f by non-zero winding.
        output(windingRule == PathIterator.WIND_EVEN_ODD ? "f*" : "f");
    }

    public void draw(Shape s) {
        strokeShape(s);
    }

    public void fill(Shape s) {
        int rule = getWindingRule();
        // A GeneralPath's own winding rule overrides the context's.
        if (s instanceof GeneralPath) rule = ((GeneralPath) s).getWindingRule();
        fillShape(s, rule);
    }

    public void drawLinePW(double x1, double y1, double x2, double y2) {
        strokeShape(new Line2D.Double(x1, y1, x2, y2));
    }

    public void drawRectPW(double x, double y, double width, double height) {
        strokeShape(new Rectangle2D.Double(x, y, width, height));
    }

    public void fillRectPW(double x, double y, double width, double height) {
        fillShape(new Rectangle2D.Double(x, y, width, height), PathIterator.WIND_NON_ZERO);
    }

    public void drawRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) {
        strokeShape(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
    }

    public void fillRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) {
        fillShape(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight), PathIterator.WIND_NON_ZERO);
    }

    public void drawArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int arcType) {
        strokeShape(new Arc2D.Double(x, y, width, height, startAngle, arcAngle, arcType));
    }

    public void fillArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int arcType) {
        fillShape(new Arc2D.Double(x, y, width, height, startAngle, arcAngle, arcType), PathIterator.WIND_NON_ZERO);
    }

    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        // Fewer than two points draw nothing.
        if (nPoints < 2) return;
        GeneralPath p = new GeneralPath();
        p.moveTo(xPoints[0], yPoints[0]);
        for (int i = 1; i < nPoints; i++) p.lineTo(xPoints[i], yPoints[i]);
        strokeShape(p);
    }

    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        if (nPoints < 2) return;
        strokeShape(new Polygon(xPoints, yPoints, nPoints));
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        // A filled polygon needs at least three points; fewer draw nothing.
        if (nPoints < 3) return;
        fillShape(new Polygon(xPoints, yPoints, nPoints), getWindingRule());
    }

    // --- text --- //

    public void setFont(Font font) {
        // A null font is ignored, and an equal font leaves fontChanged untouched, so no font
        // switch is written.
        if (font == null || font.equals(currentFont)) return;
        currentFont = font;
        fontChanged = true;
    }

    /** The same metrics as the PostScript output, whose fonts these are. */
    public FontMetrics getFontMetrics(Font font) {
        return Graphics2DPS.fontMetrics(font);
    }

    /**
     * The page resource name of a font, entering it in the printer's font list (and
     * the page's) the first time it is used.
     */
    protected String useFont(Font font) {
        String name = Graphics2DPS.getPostScriptName(font);
        if (!printer.fontList.containsKey(name)) {
            // A font that is not a FontPS is registered as a new FontPS with that PostScript name
            // and style at size 1; the point size is supplied later by Tf when text is drawn.
            FontPS fps = font instanceof FontPS ? (FontPS) font : new FontPS(name, font.getStyle(), 1);
            printer.addFontToList(fps);
        }
        // The page list is updated on every use, so each page names every font it draws with.
        printer.pageFontList.put(name, name);
        return printer.getFontAbbreviation(name);
    }

    public void drawString(String str, float x, float y) {
        if (str == null || str.length() == 0) return;
        // Stroke settings are written as well, because the underline below is stroked.
        setupGraphics(true);
        Font font = getFont();
        String abbrev = useFont(font);
        printer.textPresent = true;
        // Each string is one BT ... ET block: it selects the font resource at the font's point
        // size, moves to the mapped baseline point and shows the escaped string.
        output("BT /" + abbrev + " " + num(font.getSize2D()) + " Tf " + pt(x, y) + " Td ("
               + Graphics2DPS.escape(str) + ") Tj ET");
        if (underline) {
            double w = getFontMetrics(font).stringWidth(str);
            // The underline sits below the baseline by a tenth of the font size, at least one
            // unit; 12-point text gets it 1.2 below y.
            double uy = y + Math.max(1.0, font.getSize2D() / 10.0);
            output(pt(x, uy) + " m " + pt(x + w, uy) + " l S");
        }
    }

    // --- images --- //

    public boolean drawImage(Image img, int x, int y, int width, int height,
                             Color bgcolor, ImageObserver observer) {
        if (img == null) return true;
        // An EPSImage is not embedded: its rectangle is filled light gray and the colour is then
        // restored.
        if (img instanceof EPSImage) {
            Color orig = getColor();
            setColor(Color.lightGray);
            fillRectPW(x, y, width, height);
            setColor(orig);
            return true;
        }
        int iw = img.getWidth(observer), ih = img.getHeight(observer);
        // An image whose size is not yet known, or whose pixels cannot be grabbed, draws nothing
        // and returns false.
        if (iw <= 0 || ih <= 0) return false;
        int[] pixels = new int[iw * ih];
        PixelGrabber pg = new PixelGrabber(img, 0, 0, iw, ih, pixels, 0, iw);
        try {
            if (!pg.grabPixels()) return false;
        } catch (InterruptedException e) {
            return false;
        }
        // The background is filled first so that it lies under the image.
        if (bgcolor != null) {
            Color orig = getColor();
            setColor(bgcolor);
            fillRectPW(x, y, width, height);
            setColor(orig);
        }
        setupGraphics(false);
        // Pixels are blended over bgcolor, or over white when no background is given.
        int index = writeImage(pixels, iw, ih, bgcolor == null ? 0xffffff : bgcolor.getRGB());
        // The matrix scales the unit image to width by height and puts its lower-left corner at
        // the rectangle's bottom edge. Width 100 and height 50 at (10, 20) with zero base give 100
        // 0 0 50 10 -70 cm.
        output("q " + num(width) + " 0 0 " + num(height) + " " + pt(x, y + height) + " cm /Im" + index + " Do Q");
        return true;
    }

    /**
     * Ends the current content stream, writes the pixels as an image XObject of the page
     * and opens a new content stream. Returns the image's index among the page's images.
     */
    protected int writeImage(int[] pixels, int iw, int ih, int bg) {
        JCPDFPrinter p = printer;
        // Length of the stream being ended, from its start offset to one byte before the current
        // offset. It is written as the very next object, which is the object a content stream's
        // /Length refers to, as in the stream opened below.
        int length = (int) (p.getCurrentOffset() - p.getStreamStart() - 1);
        output("endstream\nendobj");
        p.storeObjectReference(++p.objectNumber, p.getCurrentOffset());
        output(p.objectNumber + " 0 obj\n" + length + "\nendobj");

        // The capacity fits six hex digits per pixel, a newline per 12 pixels and the end marker.
        StringBuffer data = new StringBuffer(pixels.length * 6 + pixels.length / 12 + 2);
        for (int i = 0; i < pixels.length; i++) {
            int px = pixels[i];
            // Alpha is the unsigned top byte. Each channel is blended over the background because
            // the written image has no alpha channel.
            int a = (px >>> 24) & 0xff;
            hex(data, blend((px >> 16) & 0xff, (bg >> 16) & 0xff, a));
            hex(data, blend((px >> 8) & 0xff, (bg >> 8) & 0xff, a));
            hex(data, blend(px & 0xff, bg & 0xff, a));
            // A newline after every 12th pixel keeps lines at 72 hex digits.
            if (i % 12 == 11) data.append('\n');
        }
        // The > marks the end of ASCIIHexDecode data.
        data.append('>');
        p.storeObjectReference(++p.objectNumber, p.getCurrentOffset());
        // The image's position in xObjectList becomes its name, /Im followed by the index.
        int index = p.xObjectList.size();
        p.xObjectList.add(new Integer(p.objectNumber));
        p.imagePresent = true;
        p.imageNumber++;
        output(p.objectNumber + " 0 obj\n<< /Type /XObject /Subtype /Image /Name /Im" + index
               + " /Width " + iw + " /Height " + ih + " /ColorSpace /DeviceRGB /BitsPerComponent 8"
               + " /Filter /ASCIIHexDecode /Length " + data.length() + " >>\nstream");
        output(data.toString());
        output("endstream\nendobj");

        p.storeObjectReference(++p.objectNumber, p.getCurrentOffset());
        p.contentsList.add(new Integer(p.objectNumber));
        // The new stream's /Length refers forward to the following object number, matching the
        // length object written right after endstream above.
        output(p.objectNumber + " 0 obj\n<< /Length " + (p.objectNumber + 1) + " 0 R >>\nstream");
        // Later length computations count from this offset.
        p.setStreamStart();
        return index;
    }

    private static int blend(int c, int bg, int alpha) {
        // Weights the channel against the background by alpha with integer division. Alpha 255
        // gives c and 0 gives bg; c 0 over bg 255 at alpha 128 gives 127.
        return (c * alpha + bg * (255 - alpha)) / 255;
    }

    private static void hex(StringBuffer sb, int v) {
        // Writes two lowercase hex digits, high nibble first; v must lie between 0 and 255.
        sb.append(Character.forDigit((v >> 4) & 0xf, 16)).append(Character.forDigit(v & 0xf, 16));
    }

    protected String num(double d) {
        decimalFormat.setMaximumFractionDigits(maxDecimalDigits);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        String s = decimalFormat.format(d);
        // A small negative value that rounds to zero formats as -0, and is written as 0.
        return s.equals("-0") ? "0" : s;
    }
}
