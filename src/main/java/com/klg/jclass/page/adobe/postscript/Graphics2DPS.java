package com.klg.jclass.page.adobe.postscript;

import com.klg.jclass.page.EPSImage;
import com.klg.jclass.page.Graphics2DBase;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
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
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.OutputStream;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Graphics2DPS turns java.awt drawing into PostScript for JCPostScriptPrinter. The
 * printer sets each page up so that its user space is the page's, in points with y
 * running down; this object writes paths, text and images in that space, with its own
 * translation added. Each context (a frame or a graphics made by create()) is a
 * gsave ... grestore pair holding its rectangular clip.
 */
public class Graphics2DPS extends Graphics2DBase implements Cloneable {

    /** The device offset of this context: the sum of its translations. */
    protected double base_x = 0;
    protected double base_y = 0;

    protected JCPostScriptPrinter printer;

    /** True while this object's gsave is open in the output. */
    protected boolean contextOpen = false;

    /** Java fonts to PostScript font names. */
    protected static ResourceBundle fontMap;

    /** Measures the fonts that have no .afm metrics. */
    protected static Graphics2D measure;

    public Graphics2DPS(OutputStream stream) {
        this(stream, null);
    }

    public Graphics2DPS(OutputStream stream, JCPostScriptPrinter printer) {
        super(stream);
        this.printer = printer;
    }

    public Object clone() {
        Graphics2DPS result;
        try {
            result = (Graphics2DPS) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            return null;
        }
        // The copy gets its own transform and clip, so translating or clipping it leaves this
        // object alone.
        result.transform = new AffineTransform(transform);
        result.clip = (Rectangle2D) clip.clone();
        // The copy must open its own gsave rather than close the one this object opened.
        result.contextOpen = false;
        return result;
    }

    // --- transformation and clip --- //

    public void translate(int x, int y) {
        translate((double) x, (double) y);
    }

    public void translate(double tx, double ty) {
        transform.translate(tx, ty);
        // The clip is kept in this context's coordinates, so moving the origin shifts it the
        // opposite way. Example: clip x 100, translate 30 gives clip x 70 and base_x 30, still
        // page x 100.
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
        if (clipSet) {
            Rectangle2D.intersect(clip, r, r);
            // Rectangle2D.intersect gives a negative size for disjoint rectangles. A zero-sized
            // clip then hides everything instead of writing a negative rectclip.
            if (r.getWidth() < 0 || r.getHeight() < 0) r.setRect(r.getX(), r.getY(), 0, 0);
        }
        setClipPW(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    /** Replaces the clip (in this context's coordinates). */
    public void setClipPW(double x, double y, double width, double height) {
        clip.setRect(x, y, width, height);
        clipSet = true;
        // When no context is open, the clip is written by the next startContext.
        if (contextOpen && isContextCurrent()) {
            // PostScript only narrows a clip: the context's state is restored and set again.
            output("grestore");
            contextOpen = false;
            startContext();
            colorChanged = true;
            fontChanged = true;
            strokeChanged = true;
        }
    }

    public void startContext() {
        // Closing first keeps this object at one gsave level however often it is called.
        if (contextOpen) output("grestore");
        output("gsave");
        contextOpen = true;
        if (clipSet) {
            // Only the origin is offset by base_x and base_y. A translation leaves width and
            // height unchanged.
            output(num(clip.getX() + base_x) + " " + num(clip.getY() + base_y) + " "
                   + num(clip.getWidth()) + " " + num(clip.getHeight()) + " rectclip");
        }
        // The new gsave holds the enclosing state, not this object's, so color, font and stroke
        // must be written again before drawing.
        colorChanged = true;
        fontChanged = true;
        strokeChanged = true;
    }

    public void endContext() {
        if (contextOpen) {
            output("grestore");
            contextOpen = false;
        }
    }

    // --- state written before drawing --- //

    /** Writes the current color, and the line stroke when stroking, if they changed. */
    protected void setupGraphics(boolean stroke) {
        updateContext();
        if (colorChanged) {
            // A null color is drawn as black.
            Color c = getColor() == null ? Color.black : getColor();
            // setrgbcolor takes 0..1, so for example 51 becomes 0.2.
            output(num(c.getRed() / 255.0) + " " + num(c.getGreen() / 255.0) + " "
                   + num(c.getBlue() / 255.0) + " setrgbcolor");
            colorChanged = false;
        }
        if (stroke && strokeChanged) {
            if (currentStroke instanceof BasicStroke) {
                BasicStroke bs = (BasicStroke) currentStroke;
                // The BasicStroke cap and join constants equal the PostScript setlinecap and
                // setlinejoin codes (0 butt/miter, 1 round, 2 square/bevel), so they are written
                // as they are.
                output(num(bs.getLineWidth()) + " setlinewidth " + bs.getEndCap() + " setlinecap "
                       + bs.getLineJoin() + " setlinejoin");
                float[] dash = bs.getDashArray();
                StringBuffer sb = new StringBuffer("[");
                // A null dash array gives "[] phase setdash", which is a solid line.
                for (int i = 0; dash != null && i < dash.length; i++) {
                    sb.append(i == 0 ? "" : " ").append(num(dash[i]));
                }
                output(sb.append("] ").append(num(bs.getDashPhase())).append(" setdash").toString());
            }
            // Other Stroke kinds write nothing, so the previous line settings stay in force.
            strokeChanged = false;
        }
    }

    /** Writes the path of a shape, in page space, as moveto/lineto/curveto/closepath. */
    protected void writePath(Shape s) {
        // Coordinates are taken untransformed; only the base offset is added.
        PathIterator pi = s.getPathIterator(null);
        double[] c = new double[6];
        double lastX = 0, lastY = 0;
        output("newpath");
        while (!pi.isDone()) {
            int type = pi.currentSegment(c);
            switch (type) {
            case PathIterator.SEG_MOVETO:
                output(num(c[0] + base_x) + " " + num(c[1] + base_y) + " moveto");
                lastX = c[0]; lastY = c[1];
                break;
            case PathIterator.SEG_LINETO:
                output(num(c[0] + base_x) + " " + num(c[1] + base_y) + " lineto");
                lastX = c[0]; lastY = c[1];
                break;
            case PathIterator.SEG_QUADTO:
                // raised to a cubic: control points 2/3 of the way to the quadratic's one
                double x1 = lastX + 2.0 / 3.0 * (c[0] - lastX), y1 = lastY + 2.0 / 3.0 * (c[1] - lastY);
                // Example: from (0,0) via control (3,3) to (6,0) gives cubic controls (2,2) and
                // (4,2).
                double x2 = c[2] + 2.0 / 3.0 * (c[0] - c[2]), y2 = c[3] + 2.0 / 3.0 * (c[1] - c[3]);
                output(num(x1 + base_x) + " " + num(y1 + base_y) + " " + num(x2 + base_x) + " "
                       + num(y2 + base_y) + " " + num(c[2] + base_x) + " " + num(c[3] + base_y) + " curveto");
                lastX = c[2]; lastY = c[3];
                break;
            case PathIterator.SEG_CUBICTO:
                output(num(c[0] + base_x) + " " + num(c[1] + base_y) + " " + num(c[2] + base_x) + " "
                       + num(c[3] + base_y) + " " + num(c[4] + base_x) + " " + num(c[5] + base_y) + " curveto");
                lastX = c[4]; lastY = c[5];
                break;
            case PathIterator.SEG_CLOSE:
                output("closepath");
                break;
            }
            pi.next();
        }
    }

    protected void strokeShape(Shape s) {
        setupGraphics(true);
        writePath(s);
        output("stroke");
    }

    protected void fillShape(Shape s, int windingRule) {
        setupGraphics(false);
        writePath(s);
        output(windingRule == PathIterator.WIND_EVEN_ODD ? "eofill" : "fill");
    }

    public void draw(Shape s) {
        strokeShape(s);
    }

    public void fill(Shape s) {
        int rule = getWindingRule();
        // A GeneralPath's own winding rule overrides the graphics rule.
        if (s instanceof GeneralPath) rule = ((GeneralPath) s).getWindingRule();
        fillShape(s, rule);
    }

    // --- primitives --- //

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
        // Fewer than two points draws nothing.
        if (nPoints < 2) return;
        GeneralPath p = new GeneralPath();
        p.moveTo(xPoints[0], yPoints[0]);
        for (int i = 1; i < nPoints; i++) p.lineTo(xPoints[i], yPoints[i]);
        strokeShape(p);
    }

    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        if (nPoints < 2) return;
        // Polygon closes itself, so the outline returns to the first point.
        strokeShape(new Polygon(xPoints, yPoints, nPoints));
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        // At least three points are needed to enclose an area.
        if (nPoints < 3) return;
        fillShape(new Polygon(xPoints, yPoints, nPoints), getWindingRule());
    }

    // --- text --- //

    public void setFont(Font font) {
        if (font == null) return;
        // An equal font keeps fontChanged as it was, so setfont is not repeated.
        if (font.equals(currentFont)) return;
        currentFont = font;
        fontChanged = true;
    }

    /**
     * The PostScript name of a Java font, from the JCAdobeFontMap bundle (family name
     * with underscores for spaces, and -Bold, -Italic or -BoldItalic); a FontPS is
     * already named so; anything else is drawn in Helvetica of the same style.
     */
    public static String getPostScriptName(Font font) {
        if (font instanceof FontPS) return font.getName();
        String style = font.isBold() ? (font.isItalic() ? "-BoldItalic" : "-Bold")
                                     : (font.isItalic() ? "-Italic" : "");
        // Example: bold italic "Times New Roman" looks up "Times_New_Roman-BoldItalic".
        String key = font.getName().replace(' ', '_') + style;
        try {
            if (fontMap == null) fontMap = ResourceBundle.getBundle("com.klg.jclass.page.adobe.JCAdobeFontMap");
            return fontMap.getString(key);
        } catch (MissingResourceException e) {
            // The fallback keeps the style, so a bold font with no entry maps through
            // "Helvetica-Bold".
            try {
                return fontMap.getString("Helvetica" + style);
            } catch (MissingResourceException e2) {
                return "Helvetica";
            }
        }
    }

    /**
     * Metrics from the font's .afm data when it is a FontPS; otherwise the Java 2D
     * metrics of the font, which the printed font matches in size.
     */
    public FontMetrics getFontMetrics(Font font) {
        return fontMetrics(font);
    }

    /** See getFontMetrics(Font). */
    public static FontMetrics fontMetrics(Font font) {
        if (font instanceof FontPS) return new FontMetricsPS((FontPS) font);
        // measure is shared by all callers and created lazily, so it is made and used under one
        // lock.
        synchronized (Graphics2DPS.class) {
            // A 1x1 image gives a Graphics2D to measure with, without any component.
            if (measure == null) measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
            return measure.getFontMetrics(metricFont(font));
        }
    }

    /**
     * Installed families with the widths of the standard PostScript families, tried in
     * order, so that text is laid out as wide as the printer draws it.
     */
    protected static final String[][] METRIC_FAMILIES = {
        { "Times", "Nimbus Roman", "Nimbus Roman No9 L", "Liberation Serif", "Times New Roman", "Times" },
        { "Helvetica", "Nimbus Sans", "Nimbus Sans L", "Liberation Sans", "Arial", "Helvetica" },
        { "Courier", "Nimbus Mono PS", "Nimbus Mono L", "Liberation Mono", "Courier New", "Courier" },
    };

    protected static java.util.Set installedFamilies;

    /**
     * The Java font measured for a font: one of an installed family with the widths of
     * the PostScript font it prints in, of the same style and size, or the font itself
     * when none is installed.
     */
    protected static Font metricFont(Font font) {
        String psName = getPostScriptName(font);
        if (installedFamilies == null) {
            // The family list is read once; fonts installed later are not seen.
            installedFamilies = new java.util.HashSet(java.util.Arrays.asList(
                java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()));
        }
        for (int i = 0; i < METRIC_FAMILIES.length; i++) {
            // This is a prefix match, so "Times-Bold" and "Helvetica-Oblique" use their family's
            // row. Entry 0 is the prefix, and candidates start at 1.
            if (!psName.startsWith(METRIC_FAMILIES[i][0])) continue;
            for (int j = 1; j < METRIC_FAMILIES[i].length; j++) {
                if (installedFamilies.contains(METRIC_FAMILIES[i][j]))
                    return new Font(METRIC_FAMILIES[i][j], font.getStyle(), 1).deriveFont(font.getSize2D());
            }
        }
        return font;
    }

    public void drawString(String str, float x, float y) {
        if (str == null || str.length() == 0) return;
        // The stroke is written too, because the underline is stroked with it.
        setupGraphics(true);
        Font font = getFont();
        if (fontChanged) {
            double size = font.getSize2D();
            // the page space runs down, so the font matrix turns the glyphs up again
            output("/" + getPostScriptName(font) + " jcfont [" + num(size) + " 0 0 " + num(-size)
                   + " 0 0] makefont setfont");
            fontChanged = false;
        }
        double dx = base_x + x, dy = base_y + y;
        output(num(dx) + " " + num(dy) + " moveto (" + escape(str) + ") show");
        if (underline) {
            double w = getFontMetrics(font).stringWidth(str);
            // The underline sits below the baseline by a tenth of the size, and at least 1.
            // Example: 12 gives 1.2. Adding moves down, since y runs down.
            double uy = dy + Math.max(1.0, font.getSize2D() / 10.0);
            output("newpath " + num(dx) + " " + num(uy) + " moveto " + num(w) + " 0 rlineto stroke");
        }
    }

    /** Escapes a string for a PostScript literal: \ ( ) and codes outside printable ASCII. */
    public static String escape(String s) {
        StringBuffer sb = new StringBuffer(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '(' || c == ')' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c >= 32 && c < 127) {
                sb.append(c);
            } else {
                // Characters above 255 print as '?' (\077). Example: é (233) becomes \351 and tab
                // becomes \011.
                int code = c < 256 ? c : '?';
                String oct = Integer.toOctalString(code);
                sb.append('\\');
                // Three digits always, so a digit after the escape is not read as part of it.
                for (int k = oct.length(); k < 3; k++) sb.append('0');
                sb.append(oct);
            }
        }
        return sb.toString();
    }

    // --- images --- //

    public boolean drawImage(Image img, int x, int y, int width, int height,
                             Color bgcolor, ImageObserver observer) {
        if (img == null) return true;
        if (img instanceof EPSImage) {
            // the EPS source is not open to this package: its area is shown in light grey
            Color orig = getColor();
            setColor(Color.lightGray);
            fillRectPW(x, y, width, height);
            setColor(orig);
            return true;
        }
        // Image sizes are -1 while not yet known; the image is then not drawn and false is
        // returned.
        int iw = img.getWidth(observer), ih = img.getHeight(observer);
        if (iw <= 0 || ih <= 0) return false;
        int[] pixels = new int[iw * ih];
        PixelGrabber pg = new PixelGrabber(img, 0, 0, iw, ih, pixels, 0, iw);
        try {
            if (!pg.grabPixels()) return false;
        } catch (InterruptedException e) {
            return false;
        }
        // The background goes under the image, and its color is also blended into transparent
        // pixels.
        if (bgcolor != null) {
            Color orig = getColor();
            setColor(bgcolor);
            fillRectPW(x, y, width, height);
            setColor(orig);
        }
        setupGraphics(false);
        output("gsave");
        // The unit square is mapped onto the target rectangle, with its top-left corner at (x, y).
        output(num(base_x + x) + " " + num(base_y + y) + " translate " + num(width) + " " + num(height) + " scale");
        // One row is held at 3 bytes per pixel. Example: 100 pixels wide needs 300.
        output("/picstr " + (iw * 3) + " string def");
        // The matrix maps the image onto the unit square. With y running down, row 0 lands at the
        // top.
        output(iw + " " + ih + " 8 [" + iw + " 0 0 " + ih + " 0 0]");
        // There is one data source with the three components interleaved as RGB.
        output("{currentfile picstr readhexstring pop} false 3 colorimage");
        // With no background color, transparent pixels blend to white.
        int bg = bgcolor == null ? 0xffffff : bgcolor.getRGB();
        StringBuffer line = new StringBuffer();
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // >>> keeps the alpha positive despite the sign bit.
            int a = (p >>> 24) & 0xff;
            int r = blend((p >> 16) & 0xff, (bg >> 16) & 0xff, a);
            int g = blend((p >> 8) & 0xff, (bg >> 8) & 0xff, a);
            int b = blend(p & 0xff, bg & 0xff, a);
            hex(line, r); hex(line, g); hex(line, b);
            // readhexstring skips white space, so the line breaks do not affect the data. Each
            // pixel adds 6 characters, so lines hold 12 pixels.
            if (line.length() >= 72) {
                output(line.toString());
                line.setLength(0);
            }
        }
        if (line.length() > 0) output(line.toString());
        output("grestore");
        return true;
    }

    /** A pixel over the background by its alpha (no transparency in level 2 images). */
    private static int blend(int c, int bg, int alpha) {
        // Integer division truncates. Example: c 0, bg 255, alpha 128 gives 127.
        return (c * alpha + bg * (255 - alpha)) / 255;
    }

    private static void hex(StringBuffer sb, int v) {
        sb.append(Character.forDigit((v >> 4) & 0xf, 16)).append(Character.forDigit(v & 0xf, 16));
    }

    /** A number as written: at most maxDecimalDigits decimals, no exponent. */
    protected String num(double d) {
        // The format is set on every call, so a changed maxDecimalDigits takes effect.
        decimalFormat.setMaximumFractionDigits(maxDecimalDigits);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        String s = decimalFormat.format(d);
        // Small negatives such as -0.0001 round to "-0", which is written as 0.
        return s.equals("-0") ? "0" : s;
    }
}
