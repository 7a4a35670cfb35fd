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

    private final OutputStream out;
    /**
     * The graphics made by the public constructor. Copies from create() share its stream and page
     * list.
     */
    private final PDFGraphics root;
    /**
     * Each entry is an Object[] of an int[] {page width, page height in points, image width, image
     * height in pixels} and the deflated RGB bytes.
     */
    private final List pages;
    /**
     * Null before the first beginPage and after endPage, so drawing calls then throw
     * NullPointerException.
     */
    private Graphics2D g;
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
        // Clears the list shared with all copies.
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
            writeDocument();
        }
        catch (IOException e) {
            // Wrapped because endDocument declares no checked exceptions.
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
        // For example, A4 at 595 x 842 points gives 1190 x 1684 pixels. Math.max keeps at least
        // one pixel for zero or negative sizes.
        pageImage = new BufferedImage(Math.max(1, pWidth * RESOLUTION / 72),
            Math.max(1, pHeight * RESOLUTION / 72), BufferedImage.TYPE_INT_RGB);
        g = pageImage.createGraphics();
        g.setColor(Color.white);
        // A new TYPE_INT_RGB image is all black, so the page is painted white first.
        g.fillRect(0, 0, pageImage.getWidth(), pageImage.getHeight());
        g.setColor(Color.black);
    }

    public void endPage()
    {
        // Only the graphics that began the page ends it. A copy, or a second endPage, adds
        // nothing.
        if (pageImage == null)
            return;
        int w = pageImage.getWidth(), h = pageImage.getHeight();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream z = new DeflaterOutputStream(data);
            // Three bytes per pixel, R then G then B, rows from the top, as the /DeviceRGB 8-bit
            // image expects.
            byte[] row = new byte[w * 3];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int rgb = pageImage.getRGB(x, y);
                    // The cast keeps the low 8 bits of each shifted value. The alpha byte is
                    // dropped.
                    row[x * 3] = (byte) (rgb >> 16);
                    row[x * 3 + 1] = (byte) (rgb >> 8);
                    row[x * 3 + 2] = (byte) rgb;
                }
                z.write(row);
            }
            // Closing finishes the deflate stream. Without it, the last compressed bytes are never
            // written to data.
            z.close();
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The page is recorded only after its compression succeeded.
        pages.add(new Object[] { new int[] { pageWidth, pageHeight, w, h }, data.toByteArray() });
        // Drawing on this graphics fails from here until the next beginPage.
        g.dispose();
        g = null;
        pageImage = null;
    }

    /**
     * The same scale at which beginPage sizes the page image.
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
        return pages.size();
    }

    public Graphics create()
    {
        // The copy draws on the current page image and shares the page list. It fails with
        // NullPointerException when no page is begun.
        return new PDFGraphics(root, (Graphics2D) g.create());
    }

    private void writeDocument() throws IOException
    {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List offsets = new ArrayList();
        int n = pages.size();
        // Objects: 1 catalog, 2 page tree, then per page: page, content, image.
        write(pdf, "%PDF-1.4\n");
        // Byte offset of object 1. An offset is added just before each object, in object-number
        // order, because the xref lists them in that order from object 1.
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
            // Page 0 uses objects 3, 4 and 5, page 1 uses 6, 7 and 8, matching the Kids written
            // above.
            int obj = 3 + i * 3;
            offsets.add(Integer.valueOf(pdf.size()));
            write(pdf, obj + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + size[0] + " "
                + size[1] + "] /Resources << /XObject << /Im0 " + (obj + 2) + " 0 R >> >> /Contents "
                + (obj + 1) + " 0 R >>\nendobj\n");
            // Scales the unit square to the page size in points, so the image covers the MediaBox
            // whatever its pixel size; for example, "q 595 0 0 842 0 0 cm /Im0 Do Q".
            String content = "q " + size[0] + " 0 0 " + size[1] + " 0 0 cm /Im0 Do Q\n";
            offsets.add(Integer.valueOf(pdf.size()));
            // The length in chars equals the length in bytes because the content is ASCII only.
            write(pdf, (obj + 1) + " 0 obj\n<< /Length " + content.length() + " >>\nstream\n" + content
                + "endstream\nendobj\n");
            offsets.add(Integer.valueOf(pdf.size()));
            write(pdf, (obj + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + size[2]
                + " /Height " + size[3] + " /ColorSpace /DeviceRGB /BitsPerComponent 8"
                + " /Filter /FlateDecode /Length " + image.length + " >>\nstream\n");
            // /Length counts only the deflated bytes. The newline before endstream is not part of
            // the stream.
            pdf.write(image);
            write(pdf, "\nendstream\nendobj\n");
        }
        // Byte offset of the xref table, written after startxref.
        int xref = pdf.size();
        // Entry 0 is the head of the free list, so the count and /Size are one more than the
        // number of objects. Every entry is exactly 20 bytes.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < offsets.size(); i++) {
            // Padded to ten digits, e.g. 15 becomes 0000000015.
            String o = "0000000000" + offsets.get(i);
            write(pdf, o.substring(o.length() - 10) + " 00000 n \n");
        }
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref
            + "\n%%EOF\n");
        // Built in memory so offsets count from the start of the document. The stream is flushed,
        // not closed; the caller owns it.
        pdf.writeTo(out);
        out.flush();
    }

    private static void write(ByteArrayOutputStream pdf, String s) throws IOException
    {
        // ISO-8859-1 writes one byte per char, so pdf.size() stays the byte offset the xref needs.
        pdf.write(s.getBytes("ISO-8859-1"));
    }

    // Drawing goes to the current page.

    public void scale(double a0, double a1) {
        g.scale(a0, a1);
    }

    public void fill(java.awt.Shape a0) {
        g.fill(a0);
    }

    public void transform(java.awt.geom.AffineTransform a0) {
        g.transform(a0);
    }

    public void rotate(double a0, double a1, double a2) {
        g.rotate(a0, a1, a2);
    }

    public void rotate(double a0) {
        g.rotate(a0);
    }

    public boolean hit(java.awt.Rectangle a0, java.awt.Shape a1, boolean a2) {
        return g.hit(a0, a1, a2);
    }

    public java.awt.Paint getPaint() {
        return g.getPaint();
    }

    public void setPaint(java.awt.Paint a0) {
        g.setPaint(a0);
    }

    public void draw(java.awt.Shape a0) {
        g.draw(a0);
    }

    public boolean drawImage(java.awt.Image a0, java.awt.geom.AffineTransform a1, java.awt.image.ImageObserver a2) {
        return g.drawImage(a0, a1, a2);
    }

    public void drawImage(java.awt.image.BufferedImage a0, java.awt.image.BufferedImageOp a1, int a2, int a3) {
        g.drawImage(a0, a1, a2, a3);
    }

    public void drawRenderedImage(java.awt.image.RenderedImage a0, java.awt.geom.AffineTransform a1) {
        g.drawRenderedImage(a0, a1);
    }

    public void drawRenderableImage(java.awt.image.renderable.RenderableImage a0, java.awt.geom.AffineTransform a1) {
        g.drawRenderableImage(a0, a1);
    }

    public void drawString(java.lang.String a0, float a1, float a2) {
        g.drawString(a0, a1, a2);
    }

    public void drawString(java.lang.String a0, int a1, int a2) {
        g.drawString(a0, a1, a2);
    }

    public void drawString(java.text.AttributedCharacterIterator a0, float a1, float a2) {
        g.drawString(a0, a1, a2);
    }

    public void drawString(java.text.AttributedCharacterIterator a0, int a1, int a2) {
        g.drawString(a0, a1, a2);
    }

    public void drawGlyphVector(java.awt.font.GlyphVector a0, float a1, float a2) {
        g.drawGlyphVector(a0, a1, a2);
    }

    public java.awt.GraphicsConfiguration getDeviceConfiguration() {
        return g.getDeviceConfiguration();
    }

    public void setComposite(java.awt.Composite a0) {
        g.setComposite(a0);
    }

    public void setStroke(java.awt.Stroke a0) {
        g.setStroke(a0);
    }

    public void setRenderingHint(java.awt.RenderingHints.Key a0, java.lang.Object a1) {
        g.setRenderingHint(a0, a1);
    }

    public java.lang.Object getRenderingHint(java.awt.RenderingHints.Key a0) {
        return g.getRenderingHint(a0);
    }

    public void setRenderingHints(java.util.Map a0) {
        g.setRenderingHints(a0);
    }

    public void addRenderingHints(java.util.Map a0) {
        g.addRenderingHints(a0);
    }

    public java.awt.RenderingHints getRenderingHints() {
        return g.getRenderingHints();
    }

    public void translate(double a0, double a1) {
        g.translate(a0, a1);
    }

    public void translate(int a0, int a1) {
        g.translate(a0, a1);
    }

    public void shear(double a0, double a1) {
        g.shear(a0, a1);
    }

    public void setTransform(java.awt.geom.AffineTransform a0) {
        g.setTransform(a0);
    }

    public java.awt.geom.AffineTransform getTransform() {
        return g.getTransform();
    }

    public java.awt.Composite getComposite() {
        return g.getComposite();
    }

    public void setBackground(java.awt.Color a0) {
        g.setBackground(a0);
    }

    public java.awt.Color getBackground() {
        return g.getBackground();
    }

    public java.awt.Stroke getStroke() {
        return g.getStroke();
    }

    public void clip(java.awt.Shape a0) {
        g.clip(a0);
    }

    public java.awt.font.FontRenderContext getFontRenderContext() {
        return g.getFontRenderContext();
    }

    public void setColor(java.awt.Color a0) {
        g.setColor(a0);
    }

    public void dispose() {
        // Disposing a copy leaves the root's page graphics usable. This graphics keeps g set
        // afterwards.
        g.dispose();
    }

    public java.awt.Color getColor() {
        return g.getColor();
    }

    public void fillRect(int a0, int a1, int a2, int a3) {
        g.fillRect(a0, a1, a2, a3);
    }

    public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, java.awt.image.ImageObserver a9) {
        return g.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public boolean drawImage(java.awt.Image a0, int a1, int a2, java.awt.image.ImageObserver a3) {
        return g.drawImage(a0, a1, a2, a3);
    }

    public boolean drawImage(java.awt.Image a0, int a1, int a2, java.awt.Color a3, java.awt.image.ImageObserver a4) {
        return g.drawImage(a0, a1, a2, a3, a4);
    }

    public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, java.awt.image.ImageObserver a5) {
        return g.drawImage(a0, a1, a2, a3, a4, a5);
    }

    public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, java.awt.Color a9, java.awt.image.ImageObserver a10) {
        return g.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    public boolean drawImage(java.awt.Image a0, int a1, int a2, int a3, int a4, java.awt.Color a5, java.awt.image.ImageObserver a6) {
        return g.drawImage(a0, a1, a2, a3, a4, a5, a6);
    }

    public void clipRect(int a0, int a1, int a2, int a3) {
        g.clipRect(a0, a1, a2, a3);
    }

    public java.awt.Font getFont() {
        return g.getFont();
    }

    public java.awt.FontMetrics getFontMetrics(java.awt.Font a0) {
        return g.getFontMetrics(a0);
    }

    public void drawLine(int a0, int a1, int a2, int a3) {
        g.drawLine(a0, a1, a2, a3);
    }

    public void drawPolygon(int[] a0, int[] a1, int a2) {
        g.drawPolygon(a0, a1, a2);
    }

    public void fillPolygon(int[] a0, int[] a1, int a2) {
        g.fillPolygon(a0, a1, a2);
    }

    public java.awt.Rectangle getClipBounds() {
        return g.getClipBounds();
    }

    public void setPaintMode() {
        g.setPaintMode();
    }

    public void setXORMode(java.awt.Color a0) {
        g.setXORMode(a0);
    }

    public void setFont(java.awt.Font a0) {
        g.setFont(a0);
    }

    public void setClip(int a0, int a1, int a2, int a3) {
        g.setClip(a0, a1, a2, a3);
    }

    public void setClip(java.awt.Shape a0) {
        g.setClip(a0);
    }

    public java.awt.Shape getClip() {
        return g.getClip();
    }

    public void copyArea(int a0, int a1, int a2, int a3, int a4, int a5) {
        g.copyArea(a0, a1, a2, a3, a4, a5);
    }

    public void clearRect(int a0, int a1, int a2, int a3) {
        g.clearRect(a0, a1, a2, a3);
    }

    public void drawRoundRect(int a0, int a1, int a2, int a3, int a4, int a5) {
        g.drawRoundRect(a0, a1, a2, a3, a4, a5);
    }

    public void fillRoundRect(int a0, int a1, int a2, int a3, int a4, int a5) {
        g.fillRoundRect(a0, a1, a2, a3, a4, a5);
    }

    public void drawOval(int a0, int a1, int a2, int a3) {
        g.drawOval(a0, a1, a2, a3);
    }

    public void fillOval(int a0, int a1, int a2, int a3) {
        g.fillOval(a0, a1, a2, a3);
    }

    public void drawArc(int a0, int a1, int a2, int a3, int a4, int a5) {
        g.drawArc(a0, a1, a2, a3, a4, a5);
    }

    public void fillArc(int a0, int a1, int a2, int a3, int a4, int a5) {
        g.fillArc(a0, a1, a2, a3, a4, a5);
    }

    public void drawPolyline(int[] a0, int[] a1, int a2) {
        g.drawPolyline(a0, a1, a2);
    }
}
