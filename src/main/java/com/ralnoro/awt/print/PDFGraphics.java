/*
 * Rasterizes each printed page and wraps the page images in a minimal PDF. beginPage makes a white
 * RGB image, scaled from points to RESOLUTION dots per inch, and every drawing call goes to its
 * Graphics2D. endPage packs the pixels into deflated RGB bytes and adds them to the page list, and
 * endDocument builds the whole file in memory and copies it to the stream. Graphics made by create
 * share the root's stream and page list but draw through their own copy of the page's Graphics2D,
 * so their state changes stay local while their pixels land on the same image. Calls must go
 * beginDocument, then beginPage and endPage pairs, then endDocument, and drawing outside a page
 * has no Graphics2D to go to.
 */
package com.ralnoro.awt.print;

import com.ralnoro.collection.OrderedCollectionInterface;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * Print graphics that write a PDF document to an output stream. Each page is drawn at
 * RESOLUTION dots per inch into an image, which endPage adds to the document as one
 * compressed image covering the page; endDocument writes the document. Graphics made with
 * create() draw on the same page and are PDFGraphics as well, so views can tell they print to PDF.
 */
public class PDFGraphics extends PrintGraphics
{
    /** Dots per inch of the page images; the page sizes themselves are in points (1/72 inch). */
    public static final int RESOLUTION = 144;

    /**
     * These fields are shared with every graphics made by create, so pages ended through any of
     * them land in one document.
     */
    private final OutputStream out;
    /**
     * create always makes children of this root, even when it is called on a child.
     */
    private final PDFGraphics root;
    /**
     * Each entry is an Object[] holding an int[] of {page width in points, page height in points,
     * image width in pixels, image height in pixels} and the deflated pixel bytes.
     */
    private final List pages;
    /**
     * Holds the current page's Graphics2D in the root, and null between pages; a graphics made by
     * create holds its own copy instead.
     */
    private Graphics2D g;
    /**
     * The page image and the page size in points of the page begun last. A null image means no
     * page is open, and a child never has one, so endPage through a child adds nothing.
     */
    private BufferedImage pageImage;
    private int pageWidth, pageHeight;

    public PDFGraphics(OutputStream out)
    {
        this.out = out;
        this.root = this;
        this.pages = new ArrayList();
    }

    private PDFGraphics(PDFGraphics root, Graphics2D g)
    {
        this.out = root.out;
        this.root = root;
        this.pages = root.pages;
        this.g = g;
    }

    public void beginDocument()
    {
        // Pages ended before this call are dropped so they are not written again.
        pages.clear();
    }

    /**
     * The alternate content (bookmarks) is not written; the pages are.
     */
    public void beginDocument(boolean pAlternateContent)
    {
        beginDocument();
    }

    public void endDocument()
    {
        try {
            // The IOException is rethrown unchecked because endDocument declares no checked
            // exception.
            writeDocument();
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The table of contents is not written as outlines; the pages are.
     */
    public void endDocument(OrderedCollectionInterface ann)
    {
        endDocument();
    }

    /**
     * Starts a white page of the given size in points.
     */
    public void beginPage(int pWidth, int pHeight)
    {
        pageWidth = pWidth;
        pageHeight = pHeight;
        // Points become pixels at RESOLUTION / 72, so an A4 page of 595 x 842 points gives a 1190
        // x 1684 image. Integer division rounds down, and a zero size still gets one pixel.
        pageImage = new BufferedImage(Math.max(1, pWidth * RESOLUTION / 72),
            Math.max(1, pHeight * RESOLUTION / 72), BufferedImage.TYPE_INT_RGB);
        g = pageImage.createGraphics();
        // A TYPE_INT_RGB image starts out black, so it is filled white first, and then the colour
        // is set to black for the caller's drawing.
        g.setColor(Color.white);
        g.fillRect(0, 0, pageImage.getWidth(), pageImage.getHeight());
        g.setColor(Color.black);
    }

    public void endPage()
    {
        // With no open page, such as after another endPage or in a graphics made by create,
        // nothing is added.
        if (pageImage == null)
            return;
        int w = pageImage.getWidth(), h = pageImage.getHeight();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream z = new DeflaterOutputStream(data);
            // Each row holds 3 bytes per pixel, red, green and blue, with no alpha, matching the
            // /DeviceRGB, 8-bit image dictionary written later; for example, 0xFF8000 becomes FF
            // 80 00.
            byte[] row = new byte[w * 3];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int rgb = pageImage.getRGB(x, y);
                    row[x * 3] = (byte) (rgb >> 16);
                    row[x * 3 + 1] = (byte) (rgb >> 8);
                    row[x * 3 + 2] = (byte) rgb;
                }
                z.write(row);
            }
            // Closing finishes the deflate stream; the bytes in data are complete only after that.
            z.close();
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The size in points is kept next to the size in pixels because the PDF page is sized in
        // points while the image dictionary needs pixels.
        pages.add(new Object[] { new int[] { pageWidth, pageHeight, w, h }, data.toByteArray() });
        // The page's Graphics2D is released and the fields are cleared, so drawing before the next
        // beginPage has no target.
        g.dispose();
        g = null;
        pageImage = null;
    }

    /**
     * Views asking for the resolution get the raster's dots per inch, which is the scale beginPage
     * uses.
     */
    public int getPageResolutionHorizontal()
    {
        return RESOLUTION;
    }

    public int getPageResolutionVertical()
    {
        return RESOLUTION;
    }

    /**
     * Returns the number of pages ended so far.
     */
    public int getPageCount()
    {
        // Only pages already ended are counted, not the open one, and beginDocument sets the count
        // back to zero.
        return pages.size();
    }

    public Graphics create()
    {
        // A child always takes the root as its root and gets a copy of the current Graphics2D, so
        // transforms and clips set through the child do not change the parent's.
        return new PDFGraphics(root, (Graphics2D) g.create());
    }

    private void writeDocument() throws IOException
    {
        // The file is built in memory first because the cross-reference table needs the byte
        // offset of every object.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List offsets = new ArrayList();
        int n = pages.size();
        // Objects: 1 catalog, 2 page tree, then per page: page, content, image.
        write(pdf, "%PDF-1.4\n");
        // Each offset is taken just before its object is written, in object-number order, so entry
        // i of offsets is the position of object i + 1.
        offsets.add(Integer.valueOf(pdf.size()));
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(Integer.valueOf(pdf.size()));
        StringBuffer kids = new StringBuffer();
        for (int i = 0; i < n; i++)
            kids.append(3 + i * 3).append(" 0 R ");
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>\nendobj\n");
        for (int i = 0; i < n; i++) {
            Object[] page = (Object[]) pages.get(i);
            int[] size = (int[]) page[0];
            byte[] image = (byte[]) page[1];
            int obj = 3 + i * 3;
            offsets.add(Integer.valueOf(pdf.size()));
            write(pdf, obj + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size[0] + " "
                + size[1] + "] /Resources << /XObject << /Im0 " + (obj + 2) + " 0 R >> >> /Contents "
                + (obj + 1) + " 0 R >>\nendobj\n");
            // The content scales the unit square to the full page in points and paints the image
            // into it, so the raster fills the MediaBox whatever its pixel size; an A4 page gives
            // q 595 0 0 842 0 0 cm /Im0 Do Q.
            String content = "q " + size[0] + " 0 0 " + size[1] + " 0 0 cm /Im0 Do Q\n";
            offsets.add(Integer.valueOf(pdf.size()));
            // /Length counts the characters of the content, which equals its byte count because
            // the text is plain ASCII.
            write(pdf, (obj + 1) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content
                + "endstream\nendobj\n");
            offsets.add(Integer.valueOf(pdf.size()));
            write(pdf, (obj + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + size[2]
                + " /Height " + size[3] + " /ColorSpace /DeviceRGB /BitsPerComponent 8"
                + " /Filter /FlateDecode /Length " + image.length + " >>\nstream\n");
            // The deflated bytes are written unchanged, /Length gives their count, and the newline
            // after them comes before endstream.
            pdf.write(image);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        // The table starts at object 0, the head of the free list, so it has one more entry than
        // there are objects, and every entry line is exactly 20 bytes.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < offsets.size(); i++) {
            // Offsets are padded to ten digits by prefixing zeros and keeping the last ten
            // characters, so 9 becomes 0000000009.
            String o = "0000000000" + offsets.get(i);
            write(pdf, o.substring(o.length() - 10) + " 00000 n \n");
        }
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref
            + "\n%%EOF\n");
        // The output stream receives nothing until this point; it is flushed but not closed.
        pdf.writeTo(out);
        out.flush();
    }

    private static void write(ByteArrayOutputStream pdf, String s) throws IOException
    {
        // ISO-8859-1 writes each char as one byte, so offsets and lengths counted in chars equal
        // byte counts for the ASCII text written here.
        pdf.write(s.getBytes("ISO-8859-1"));
    }

    // Drawing goes to the current page.

    public void scale(double sx, double sy) {
        g.scale(sx, sy);
    }

    public void fill(java.awt.Shape s) {
        g.fill(s);
    }

    public void transform(java.awt.geom.AffineTransform Tx) {
        g.transform(Tx);
    }

    public void rotate(double theta, double x, double y) {
        g.rotate(theta, x, y);
    }

    public void rotate(double theta) {
        g.rotate(theta);
    }

    public boolean hit(java.awt.Rectangle rect, java.awt.Shape s, boolean onStroke) {
        return g.hit(rect, s, onStroke);
    }

    public java.awt.Paint getPaint() {
        return g.getPaint();
    }

    public void setPaint(java.awt.Paint paint) {
        g.setPaint(paint);
    }

    public void draw(java.awt.Shape s) {
        g.draw(s);
    }

    public boolean drawImage(java.awt.Image img, java.awt.geom.AffineTransform xform, java.awt.image.ImageObserver obs) {
        return g.drawImage(img, xform, obs);
    }

    public void drawImage(java.awt.image.BufferedImage img, java.awt.image.BufferedImageOp op, int x, int y) {
        g.drawImage(img, op, x, y);
    }

    public void drawRenderedImage(java.awt.image.RenderedImage img, java.awt.geom.AffineTransform xform) {
        g.drawRenderedImage(img, xform);
    }

    public void drawRenderableImage(java.awt.image.renderable.RenderableImage img, java.awt.geom.AffineTransform xform) {
        g.drawRenderableImage(img, xform);
    }

    public void drawString(java.lang.String str, float x, float y) {
        g.drawString(str, x, y);
    }

    public void drawString(java.lang.String str, int x, int y) {
        g.drawString(str, x, y);
    }

    public void drawString(java.text.AttributedCharacterIterator iterator, float x, float y) {
        g.drawString(iterator, x, y);
    }

    public void drawString(java.text.AttributedCharacterIterator iterator, int x, int y) {
        g.drawString(iterator, x, y);
    }

    public void drawGlyphVector(java.awt.font.GlyphVector gv, float x, float y) {
        g.drawGlyphVector(gv, x, y);
    }

    public java.awt.GraphicsConfiguration getDeviceConfiguration() {
        // The configuration returned is that of the page image, not of a printer.
        return g.getDeviceConfiguration();
    }

    public void setComposite(java.awt.Composite comp) {
        g.setComposite(comp);
    }

    public void setStroke(java.awt.Stroke s) {
        g.setStroke(s);
    }

    public void setRenderingHint(java.awt.RenderingHints.Key hintKey, java.lang.Object hintValue) {
        g.setRenderingHint(hintKey, hintValue);
    }

    public java.lang.Object getRenderingHint(java.awt.RenderingHints.Key hintKey) {
        return g.getRenderingHint(hintKey);
    }

    public void setRenderingHints(java.util.Map hints) {
        g.setRenderingHints(hints);
    }

    public void addRenderingHints(java.util.Map hints) {
        g.addRenderingHints(hints);
    }

    public java.awt.RenderingHints getRenderingHints() {
        return g.getRenderingHints();
    }

    public void translate(double tx, double ty) {
        g.translate(tx, ty);
    }

    public void translate(int x, int y) {
        g.translate(x, y);
    }

    public void shear(double shx, double shy) {
        g.shear(shx, shy);
    }

    public void setTransform(java.awt.geom.AffineTransform Tx) {
        g.setTransform(Tx);
    }

    public java.awt.geom.AffineTransform getTransform() {
        return g.getTransform();
    }

    public java.awt.Composite getComposite() {
        return g.getComposite();
    }

    public void setBackground(java.awt.Color color) {
        g.setBackground(color);
    }

    public java.awt.Color getBackground() {
        return g.getBackground();
    }

    public java.awt.Stroke getStroke() {
        return g.getStroke();
    }

    public void clip(java.awt.Shape s) {
        g.clip(s);
    }

    public java.awt.font.FontRenderContext getFontRenderContext() {
        return g.getFontRenderContext();
    }

    public void setColor(java.awt.Color c) {
        g.setColor(c);
    }

    public void dispose() {
        // In a graphics made by create this releases only that graphics' copy, and the page can
        // still be drawn on through the root.
        g.dispose();
    }

    public java.awt.Color getColor() {
        return g.getColor();
    }

    public void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public boolean drawImage(java.awt.Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, java.awt.image.ImageObserver observer) {
        return g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    public boolean drawImage(java.awt.Image img, int x, int y, java.awt.image.ImageObserver observer) {
        return g.drawImage(img, x, y, observer);
    }

    public boolean drawImage(java.awt.Image img, int x, int y, java.awt.Color bgcolor, java.awt.image.ImageObserver observer) {
        return g.drawImage(img, x, y, bgcolor, observer);
    }

    public boolean drawImage(java.awt.Image img, int x, int y, int width, int height, java.awt.image.ImageObserver observer) {
        return g.drawImage(img, x, y, width, height, observer);
    }

    public boolean drawImage(java.awt.Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, java.awt.Color bgcolor, java.awt.image.ImageObserver observer) {
        return g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
    }

    public boolean drawImage(java.awt.Image img, int x, int y, int width, int height, java.awt.Color bgcolor, java.awt.image.ImageObserver observer) {
        return g.drawImage(img, x, y, width, height, bgcolor, observer);
    }

    public void clipRect(int x, int y, int width, int height) {
        g.clipRect(x, y, width, height);
    }

    public java.awt.Font getFont() {
        return g.getFont();
    }

    public java.awt.FontMetrics getFontMetrics(java.awt.Font f) {
        return g.getFontMetrics(f);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }

    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        g.drawPolygon(xPoints, yPoints, nPoints);
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        g.fillPolygon(xPoints, yPoints, nPoints);
    }

    public java.awt.Rectangle getClipBounds() {
        return g.getClipBounds();
    }

    public void setPaintMode() {
        g.setPaintMode();
    }

    public void setXORMode(java.awt.Color c1) {
        g.setXORMode(c1);
    }

    public void setFont(java.awt.Font font) {
        g.setFont(font);
    }

    public void setClip(int x, int y, int width, int height) {
        g.setClip(x, y, width, height);
    }

    public void setClip(java.awt.Shape clip) {
        g.setClip(clip);
    }

    public java.awt.Shape getClip() {
        return g.getClip();
    }

    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        g.copyArea(x, y, width, height, dx, dy);
    }

    public void clearRect(int x, int y, int width, int height) {
        g.clearRect(x, y, width, height);
    }

    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public void drawOval(int x, int y, int width, int height) {
        g.drawOval(x, y, width, height);
    }

    public void fillOval(int x, int y, int width, int height) {
        g.fillOval(x, y, width, height);
    }

    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        g.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        g.fillArc(x, y, width, height, startAngle, arcAngle);
    }

    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        g.drawPolyline(xPoints, yPoints, nPoints);
    }
}
