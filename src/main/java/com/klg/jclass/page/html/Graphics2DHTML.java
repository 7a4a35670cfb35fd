package com.klg.jclass.page.html;

import com.klg.jclass.page.Graphics2DBase;
import com.klg.jclass.page.Markup;
import com.klg.jclass.page.adobe.postscript.Graphics2DPS;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * The Graphics2D of JCHTMLPrinter: HTML is a flow of marked-up text, not a drawing, so
 * this context writes the text drawn on it, in the order drawn, with its font and color
 * as font, b, i and u tags, and writes what the page's renders send through the Markup
 * calls (tables, paragraphs, rules, images). Lines, rectangles and arcs have no HTML
 * form and are not written. Images go to numbered PNG files in the image directory, or
 * into the page itself as data URLs when there is no directory.
 */
public class Graphics2DHTML extends Graphics2DBase implements Markup {

    /**
     * Null means images go into the page as data URLs.
     */
    protected String directory;

    /**
     * The state of the output, which the contexts made by create() share with the one
     * they were made from.
     */
    protected static class State {
        /** End tags of the formatting tags open now, in the order of closing. */
        StringBuffer openTags = new StringBuffer();
        /** What the open tags were written for. */
        Font tagFont;
        Color tagColor;
        boolean tagUnderline;
        /** Where the last text ended, to separate words laid out apart. */
        double lastX = Double.NaN;
        /**
         * These are NaN until text is written, and again after each block, so the next text gets
         * no separator.
         */
        double lastY = Double.NaN;
        /**
         * Starts true so the first text gets no leading space.
         */
        boolean lastEndsWithSpace = true;
    }

    protected State state = new State();

    /** Images written so far (their file names are numbered by it). */
    protected static int imageCount = 0;

    public Graphics2DHTML(OutputStream os, String directory) {
        super(os);
        this.directory = directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getDirectory() {
        return directory;
    }

    /** Closes the font, b, i and u tags still open. */
    public void closeOpenTags() {
        // Clearing tagFont makes the next drawString open its tags again.
        if (state.openTags.length() > 0) {
            write(state.openTags.toString());
            state.openTags.setLength(0);
        }
        state.tagFont = null;
        state.tagColor = null;
        state.tagUnderline = false;
    }

    /** Writes markup without the line end output() adds. */
    protected void write(String s) {
        if (finished) return;
        try {
            // Writes Latin-1 bytes, and escape has already turned text above 255 into references.
            os.write(s.getBytes("ISO-8859-1"));
        } catch (IOException e) {
            throw new com.klg.jclass.page.PrintException(e.toString());
        }
    }

    // --- text --- //

    public void setFont(Font font) {
        // A null font keeps the current one.
        if (font != null) currentFont = font;
    }

    public FontMetrics getFontMetrics(Font font) {
        // The widths used for word spacing come from the PostScript metrics.
        return Graphics2DPS.fontMetrics(font);
    }

    public void drawString(String str, float x, float y) {
        if (str == null || str.length() == 0) return;
        Font font = getFont();
        Color color = getColor();
        // Tags are reopened only when the font, color or underline changes, and a null color
        // matches only null.
        if (!font.equals(state.tagFont) || (color == null ? state.tagColor != null : !color.equals(state.tagColor))
            || underline != state.tagUnderline) {
            closeOpenTags();
            openTags(font, color);
        }
        // Only the translation is added, so scale and rotation are ignored.
        double ax = x + transform.getTranslateX(), ay = y + transform.getTranslateY();
        if (!Double.isNaN(state.lastY)) {
            // A baseline move of more than half a point starts a new source line, and text more
            // than half a point further right with no space on either side gets a space.
            if (Math.abs(ay - state.lastY) > 0.5) write("\n");
            else if (ax > state.lastX + 0.5 && !state.lastEndsWithSpace && str.charAt(0) != ' ') write(" ");
        }
        write(escape(str));
        // Records where this text ends, from its measured width.
        state.lastX = ax + getFontMetrics(font).stringWidth(str);
        state.lastY = ay;
        state.lastEndsWithSpace = str.charAt(str.length() - 1) == ' ';
    }

    protected void openTags(Font font, Color color) {
        StringBuffer tag = new StringBuffer("<font face=\"").append(escape(font.getFamily())).append('"');
        tag.append(" size=\"").append(htmlSize(font.getSize2D())).append('"');
        if (color != null) tag.append(" color=\"#").append(hex(color)).append('"');
        write(tag.append('>').toString());
        // End tags go in front so they close innermost first: bold italic text gives
        // </i></b></font>.
        state.openTags.insert(0, "</font>");
        if (font.isBold()) { write("<b>"); state.openTags.insert(0, "</b>"); }
        if (font.isItalic()) { write("<i>"); state.openTags.insert(0, "</i>"); }
        if (underline) { write("<u>"); state.openTags.insert(0, "</u>"); }
        state.tagFont = font;
        state.tagColor = color;
        state.tagUnderline = underline;
    }

    /** The HTML font size (1 to 7) nearest a size in points; 3 is the 12 point default. */
    public static int htmlSize(double points) {
        // Index plus one is the HTML size, and ties pick the smaller: 11 pt gives 2, 16 pt gives
        // 4, and 20 pt gives 5.
        double[] sizes = { 8, 10, 12, 14, 18, 24, 36 };
        int best = 0;
        for (int i = 1; i < sizes.length; i++) {
            if (Math.abs(points - sizes[i]) < Math.abs(points - sizes[best])) best = i;
        }
        return best + 1;
    }

    protected static String hex(Color c) {
        // The mask drops alpha, and the padding keeps 6 digits: pure blue gives ff, padded to
        // 0000ff.
        String s = Integer.toHexString(c.getRGB() & 0xffffff);
        while (s.length() < 6) s = "0" + s;
        return s;
    }

    /** Escapes &lt; &gt; &amp; and &quot;, and writes characters beyond Latin-1 as references. */
    public static String escape(String s) {
        StringBuffer sb = new StringBuffer(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            default:
                // Characters 128 to 255 pass unchanged and are written as Latin-1 bytes, while
                // 8364 becomes &#8364;.
                if (c > 255) sb.append("&#").append((int) c).append(';');
                else sb.append(c);
            }
        }
        return sb.toString();
    }

    // --- Markup --- //

    protected void block(String tag) {
        // Inline tags close before any block tag so they never straddle it, and resetting lastY
        // keeps the next text from getting a newline or space before it.
        closeOpenTags();
        write(tag);
        state.lastY = Double.NaN;
        state.lastEndsWithSpace = true;
    }

    public void startTable(int numColumns) {
        block("\n<table border=\"1\" cols=\"" + numColumns + "\">");
    }

    public void startRow() {
        block("\n<tr>");
    }

    public void startCell() {
        block("<td>");
    }

    public void startCell(String alignmentIDX, boolean citation) {
        // A citation cell must be ended with endCell(true) to close its cite.
        block("<td" + align(alignmentIDX) + ">" + (citation ? "<cite>" : ""));
    }

    public void startCell(int rowSpan, int columnSpan) {
        block("<td" + spans(rowSpan, columnSpan) + ">");
    }

    public void startCell(String alignmentIDX, boolean citation, int rowSpan, int columnSpan) {
        block("<td" + align(alignmentIDX) + spans(rowSpan, columnSpan) + ">" + (citation ? "<cite>" : ""));
    }

    protected static String align(String alignment) {
        // The alignment is lowercased, so CENTER becomes center, and it is not escaped.
        return alignment == null ? "" : " align=\"" + alignment.toLowerCase() + "\"";
    }

    protected static String spans(int rowSpan, int columnSpan) {
        // Spans of 1 or less are left out.
        return (rowSpan > 1 ? " rowspan=\"" + rowSpan + "\"" : "")
             + (columnSpan > 1 ? " colspan=\"" + columnSpan + "\"" : "");
    }

    public void endCell() {
        block("</td>");
    }

    public void endCell(boolean citation) {
        block((citation ? "</cite>" : "") + "</td>");
    }

    public void endRow() {
        block("</tr>");
    }

    public void endTable() {
        block("\n</table>\n");
    }

    public void newLine() {
        block("<br>\n");
    }

    public void newParagraph() {
        block("\n<p>");
    }

    public void newParagraph(String styleName) {
        block(styleName == null ? "\n<p>" : "\n<p class=\"" + escape(styleName) + "\">");
    }

    public void newSection(String name) {
        // A null name gives an empty anchor.
        block("\n<a name=\"" + escape(name == null ? "" : name) + "\"></a>");
    }

    public void hRule() {
        block("\n<hr>\n");
    }

    /** A rule across the given percentage of the width (as HRuleMarker asks). */
    public void hRule(double percent) {
        hRule(percent, null, 1);
    }

    public void hRule(double percent, String color, int shading) {
        // The percentage is rounded, so 33.4 gives 33%.
        block("\n<hr width=\"" + (int) Math.round(percent) + "%\"" + ruleStyle(color, shading) + ">\n");
    }

    /** A rule of the given length in points (as HRuleMarker asks). */
    public void hRule(int length) {
        hRule(length, null, 1);
    }

    public void hRule(int length, String color, int shading) {
        block("\n<hr width=\"" + length + "\"" + ruleStyle(color, shading) + ">\n");
    }

    protected static String ruleStyle(String color, int shading) {
        // Shading 0 means a solid rule, and the color is written as given.
        return (color != null ? " color=\"" + color + "\"" : "") + (shading == 0 ? " noshade" : "");
    }

    /**
     * Writes an image as a PNG file of the image directory (or, without one, into the page
     * as a data URL) and the img tag showing it. The last two arguments are the
     * horizontal and the vertical alignment, as ImageMarker passes them; either may be
     * null.
     */
    public boolean outputImage(Image img, int width, int height, Color background,
                               ImageObserver imageObserver, String altText, String file) {
        // Nothing is written for a missing image or a size under 1, and false tells the caller so.
        if (img == null || width <= 0 || height <= 0) return false;
        // RGB has no alpha, so transparent parts show the background, which is white by default.
        BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        g.setColor(background == null ? Color.white : background);
        g.fillRect(0, 0, width, height);
        g.drawImage(img, 0, 0, width, height, imageObserver);
        g.dispose();
        String src;
        try {
            if (directory != null) {
                // Files are named image1.png, image2.png and so on, in the order written.
                String name = "image" + (++imageCount) + ".png";
                File dir = new File(directory);
                dir.mkdirs();
                ImageIO.write(bi, "png", new File(dir, name));
                // The src is the directory as given plus the name, joined with exactly one slash.
                src = directory.endsWith("/") ? directory + name : directory + "/" + name;
            } else {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ImageIO.write(bi, "png", bytes);
                src = "data:image/png;base64," + Base64.getEncoder().encodeToString(bytes.toByteArray());
            }
        } catch (IOException e) {
            throw new com.klg.jclass.page.PrintException(e.toString());
        }
        StringBuffer tag = new StringBuffer("<img src=\"").append(escape(src)).append('"');
        tag.append(" width=\"").append(width).append("\" height=\"").append(height).append('"');
        // Only the first non-null alignment is used, horizontal before vertical.
        String alignment = altText != null ? altText : file;
        if (alignment != null) tag.append(" align=\"").append(alignment).append('"');
        block(tag.append('>').toString());
        return true;
    }

    // --- drawing with no HTML form --- //

    public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) {
        // Images reach the HTML only through outputImage, so drawing one writes nothing.
        return true;
    }

    public void translate(int x, int y) {
        translate((double) x, (double) y);
    }

    public void translate(double tx, double ty) {
        // Only the transform moves, so drawString's position follows it.
        transform.translate(tx, ty);
    }

    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) { }
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) { }
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) { }
    public void drawLinePW(double x1, double y1, double x2, double y2) { }
    public void drawRectPW(double x, double y, double width, double height) { }
    public void fillRectPW(double x, double y, double width, double height) { }
    public void drawRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) { }
    public void fillRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) { }
    public void fillArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int arcType) { }
    public void drawArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int arcType) { }

    /**
     * The clip is recorded but not applied, so text outside it is still written.
     */
    public void setClipPW(double x, double y, double width, double height) {
        clip.setRect(x, y, width, height);
        clipSet = true;
    }

    public void startContext() { }

    public void endContext() { }
}
