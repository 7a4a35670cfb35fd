package com.ralnoro.graphics.sg.util;

import com.ralnoro.graphics.sg.elements.SGText;
import com.ralnoro.graphics.sg.interfaces.ComputedTextInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.RichTextInterface;
import com.ralnoro.graphics.util.SASLinePatterns;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class lists some static methods that may be used
 * by various classes.
 *
 */
public class Util {
    /**
     * Copies the text from a JTextPane to a SGText. If the pane is not
     * visible, the first carriage return is removed from its document.
     * @param pane The text pane to use to copy the attributes.
     * @param cti   A reference object that allows the method to
     * use ComputedTextInterface's fontScaling capability. Use
     * "null" if you do not have a ctiObject handy. This would
     * mean the text will not scale to match underlying font
     * size.
     * @param fontScale The fontScale to use for compensating
     * for any scaling. Use 1 if there's no associated fontScale.
     */
    public static RichTextInterface[] getRichText(JTextPane pane, ComputedTextInterface cti, double fontScale) {
        StyledDocument doc = pane.getStyledDocument();
        // Only a hidden pane loses its first carriage return, and only that one occurrence.
        if (!pane.isVisible()) {
            try {
                String text = doc.getText(0, doc.getLength());
                int index = text.indexOf('\r');
                if (index != -1)
                    doc.remove(index, 1);
            } catch (BadLocationException ble) {
            }
        }
        javax.swing.text.Element elmt = doc.getCharacterElement(0);
        ArrayList curText = new ArrayList();
        // Walks the leaf character runs in order. Each step starts at the end offset of the
        // previous run, and it stops at the run that reaches past the document length, which is
        // the trailing newline.
        while (elmt != null && elmt.getEndOffset() <= doc.getLength()) {
            curText.addAll(_getRichTextAt(doc, elmt, cti, fontScale));
            elmt = doc.getCharacterElement(elmt.getEndOffset());
        }
        // The run that stops the walk is converted too when it starts inside the text.
        if (elmt != null && elmt.getStartOffset() < doc.getLength())
            curText.addAll(_getRichTextAt(doc, elmt, cti, fontScale));

        if (curText.size() > 0) {
            RichTextInterface[] tlist = new RichTextInterface[curText.size()];
            for (int i = 0; i < tlist.length; i++)
                tlist[i] = (RichTextInterface) curText.get(i);
            return tlist;
        }
        return new RichTextInterface[0];
    }

    private static ArrayList _getRichTextAt(StyledDocument doc, javax.swing.text.Element elmt, ComputedTextInterface cti, double fontScale) {
        ArrayList list = new ArrayList();
        if (elmt.getElementCount() == 0) {
            String text = "";
            try {
                // The length is capped at the document length so the read stays inside the text.
                text = doc.getText(elmt.getStartOffset(), Math.min(doc.getLength() - elmt.getStartOffset(), elmt.getEndOffset() - elmt.getStartOffset()));
            } catch (BadLocationException ble) {
                // Returns null here instead of an empty list; the recursive branch below checks
                // for this.
                return null;
            }
            AttributeSet as = elmt.getAttributes();
            Color c = StyleConstants.getForeground(as);
            String family = StyleConstants.getFontFamily(as);
            boolean italic = StyleConstants.isItalic(as);
            boolean bold = StyleConstants.isBold(as);
            int fsize = StyleConstants.getFontSize(as);
            // Divides out fontScale and rounds up: size 12 at scale 1.5 gives 8.
            fsize = (int) (Math.ceil(fsize / fontScale));
            int csize = fsize;
            if (cti != null) {
                // Steps the size down until the computed size no longer exceeds the target. The
                // loop only ends once getComputedFontSize falls to the target or below.
                while (cti.getComputedFontSize(csize) > fsize)
                    csize--;
            }

            int style;
            if (italic && bold)
                style = Font.ITALIC + Font.BOLD;
            else if (italic)
                style = Font.ITALIC;
            else if (bold)
                style = Font.BOLD;
            else
                style = Font.PLAIN;

            SGText sgt = new SGText(new Font(family, style, csize), c);
            if (StyleConstants.isSubscript(as))
                sgt.setSubscript(true);
            else if (StyleConstants.isSuperscript(as))
                sgt.setSuperscript(true);

            sgt.setText(text);
            list.add(sgt);
        } else {
            for (int i = 0; i < elmt.getElementCount(); i++) {
                ArrayList sublist = _getRichTextAt(doc, elmt.getElement(i), cti, fontScale);
                if (sublist != null && sublist.size() > 0) {
                    list.addAll(sublist);
                }
            }
        }
        return list;
    }

    /**
     * Whole numbers with no grouping separator, such as "1234".
     */
    public static final DecimalFormat INT_FORMAT = new DecimalFormat("###0"); //$NON-NLS-1$
    /**
     * Always two decimals, with at least one digit before the point: 0.5 gives "0.50".
     */
    public static final DecimalFormat DOUBLE_FORMAT = new DecimalFormat("#0.00"); //$NON-NLS-1$

    /**
     * Returns an image resource encapsulated in an image file.
     * @param theClass Which class is used to load the resource. If this
     * parameter is set to null, the Util class is used to load the resource.
     * @param name Name of the file. Just pass in the file name. Note, the method
     * assumes that the resource file resides under "res" subdirectory from a given class.
     * @return Image img
     */
    public static Image getImage(Class theClass, String name) {
        if (theClass == null)
            theClass = Util.class;

        Image image;
        try {
            // The path is relative to theClass's package. Any exception gives null instead of
            // being thrown.
            image = Toolkit.getDefaultToolkit().getImage(theClass.getResource("res/" + name)); //$NON-NLS-1$
        } catch (Exception e) {
            image = null;
        }
        return image;
    }

    public static final int MAX_TEXT_SIZE1 = 512;

    public static final int MAX_TEXT_SIZE2 = 256;

    /**
     * Compares the attributes of two elements case-insensitively
     * and their child elements recursively.
     */
    public static boolean isSame(Element e1, Element e2) {
        // Attributes are compared by count first; then each of e1's values must match e2's value
        // for the same name, ignoring case.
        NamedNodeMap nnm = e2.getAttributes();
        /* Same number of attributes? */
        int len2 = nnm.getLength();
        nnm = e1.getAttributes();
        int len1 = nnm.getLength();
        if (len1 != len2) {
            return false;
        }
        for (int i = 0; i < nnm.getLength(); i++) {
            Node node = nnm.item(i);
            String v1 = node.getNodeValue();
            String v2 = e2.getAttribute(node.getNodeName());
            if (!v1.equalsIgnoreCase(v2)) {
                return false;
            }
        }

        NodeList nl1 = e1.getChildNodes();
        NodeList nl2 = e2.getChildNodes();
        // Child counts include every node type, so text and whitespace nodes count too.
        if (nl1.getLength() != nl2.getLength()) {
            return false;
        }

        Node node2 = e2.getFirstChild();
        for (Node node = e1.getFirstChild(); node != null; node = node.getNextSibling(), node2 = node2.getNextSibling()) {
            if (node instanceof Element) {
                Element e = (Element) node;
                // Each child element is matched to the child of e2 at the same position, which
                // must carry the same tag.
                if (node2 instanceof Element && ((Element) node2).getTagName().equals(e.getTagName())) {
                    if (!isSame(e, (Element) node2)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    public static final String toGL(String name) {
        int index = name.indexOf(' ');
        while (index != -1) {
            // Removes every space before upper-casing, so "Triangle Down" gives "TRIANGLEDOWN", a
            // GLMarkerNames entry.
            name = name.substring(0, index) + name.substring(index + 1);
            index = name.indexOf(' ');
        }
        return name.toUpperCase();
    }

    public static final String GLMarkerNames[] = { "CIRCLE", "PLUS", "TRIANGLE", "SQUARE", "X", "TRIANGLEDOWN", "DIAMOND", "ASTER", "CIRCLEBOLD", "PLUSBOLD", "TRIANGLEBOLD",
            "SQUAREBOLD", "XBOLD", "TRIANGLEDOWNBOLD", "DIAMONDBOLD", "ASTERBOLD", "CIRCLEFILLED", "CROSSFILLED", "TRIANGLEFILLED", "SQUAREFILLED", "SALTIREFILLED",
            "TRIANGLEDOWNFILLED", "DIAMONDFILLED", "STARFILLED", "VENUS", "MARS", "EARTH", "VENUSBOLD", "MARSBOLD", "EARTHBOLD", "VENUSFILLED", "MARSFILLED", "EARTHFILLED",
            "HORIZONTAL", "VERTICAL", "HORIZONTALBOLD", "VERTICALBOLD", "RECTANGLEHORIZONTALFILLED", "RECTANGLEVERTICALFILLED", "PLUSX", "CIRCLEPLUS", "CIRCLEX", "SQUAREPLUS",
            "SQUAREX", "SQUAREUP", "SQUAREDOWN", "SQUARELEFT", "SQUARERIGHT", "UPDOWN", "LEFTRIGHT", "DIAMONDPLUS", "DIAMONDX", "CROSS", "SALTIRE", "STAR", "CROSSMALTESE", "HASH",
            "SMASH", "ASTERISK", "TRIANGLELEFT", "TRIANGLERIGHT", "LESSTHAN", "GREATERTHAN", "TILDE", "WREATH", "UNION", "IBEAM", "HEX", "HOME", "HEART", "TACK", "SPIRAL", "WEAVE",
            "HOMEDOWN", "FIXEDSTAR", "CHAIN", "ARROW", "DIAMONDNARROW", "HOMENARROW", "HOMENARROWDOWN", "DAGGER", "FLAG", "CIRCLETRIANGLE", "CIRCLETRIANGLEDOWN", "CIRCLEODD",
            "ARROWWIDE", "ARROWWIDEDOWN", "CIRCLEARROWWIDE", "CIRCLEARROWWIDEDOWN", "HOURGLASS", "TRIANGLELEFTBOLD", "TRIANGLERIGHTBOLD", "ASTERISKBOLD", "UNIONBOLD", "IBEAMBOLD",
            "HEXBOLD", "HOMEBOLD", "HEARTBOLD", "TACKBOLD", "SPIRALBOLD", "WEAVEBOLD", "HOMEDOWNBOLD", "FIXEDSTARBOLD", "CHAINBOLD", "ARROWBOLD", "TRIANGLELEFTFILLED",
            "TRIANGLERIGHTFILLED", "HOMEFILLED", "HOMEDOWNFILLED", "DIAMONDNARROWFILLED", "HOMENARROWFILLED", "HOMENARROWDOWNFILLED", "FLAGFILLED", "ARROWWIDEFILLED",
            "ARROWWIDEDOWNFILLED", "CIRCLEARROWWIDEFILLED", "CIRCLEARROWWIDEDOWNFILLED", "CIRCLETRIANGLEFILLED", "CIRCLETRIANGLEDOWNFILLED", "CIRCLEODDFILLED", "HOURGLASSFILLED",
            "HEARTFILLED", "CLUBFILLED", "SPADEFILLED", "ARROWNARROWFILLED", "ARROWNARROWDOWNFILLED", "ARROWNARROWLEFTFILLED", "ARROWNARROWRIGHTFILLED", "FEMALEFIGUREFILLED",
            "MALEFIGUREFILLED", "FEMALEFIGURE", "MALEFIGURE", "RECTANGLEHORIZONTAL", "RECTANGLEVERTICAL", "ARROWDOWN", "ARROWLEFT", "ARROWRIGHT", "ARROWDOWNBOLD", "ARROWLEFTBOLD",
            "ARROWRIGHTBOLD", "ARROWNARROW", "ARROWNARROWDOWN", "ARROWNARROWLEFT", "ARROWNARROWRIGHT", "CLUB", "SPADE", "HEXAGON", "HEXAGONVERTICAL", "HEXAGONFILLED",
            "HEXAGONVERTICALFILLED", "Y", "Z" };

    /**
     * Returns the index of the given GL marker name, or 0 if it is not found.
     */
    public static final int toIndex(String name) {
        // The match is exact and case-sensitive; pass names through toGL first. An unknown name
        // maps to 0, which is "CIRCLE".
        for (int i = 0; i < GLMarkerNames.length; i++) {
            if (GLMarkerNames[i].equals(name))
                return i;
        }
        return 0;
    }

    /**
     * Display names of the markers, in the order of GLMarkerNames.
     */
    public static final String MarkerNames[] = { "Circle", "Plus", "Triangle", "Square", "X", "Triangle Down", "Diamond", "Aster", "Circle Bold", "Plus Bold", "Triangle Bold",
            "Square Bold", "X Bold", "Triangle Down Bold", "Diamond Bold", "Aster Bold", "Circle Filled", "Cross Filled", "Triangle Filled", "Square Filled", "Saltire Filled",
            "Triangle Down Filled", "Diamond Filled", "Star Filled", "Venus", "Mars", "Earth", "Venus Bold", "Mars Bold", "Earth Bold", "Venus Filled", "Mars Filled", "Earth Filled",
            "Horizontal", "Vertical", "Horizontal Bold", "Vertical Bold", "Rectangle Horizontal Filled", "Rectangle Vertical Filled", "Plus X", "Circle Plus", "Circle X", "Square Plus",
            "Square X", "Square Up", "Square Down", "Square Left", "Square Right", "Up Down", "Left Right", "Diamond Plus", "Diamond X", "Cross", "Saltire", "Star", "Cross Maltese",
            "Hash", "Smash", "Asterisk", "Triangle Left", "Triangle Right", "Less Than", "Greater Than", "Tilde", "Wreath", "Union", "Ibeam", "Hex", "Home", "Heart", "Tack", "Spiral",
            "Weave", "Home Down", "Fixed Star", "Chain", "Arrow", "Diamond N Arrow", "Home N Arrow", "Home N Arrow Down", "Dagger", "Flag", "Circle Triangle", "Circle Triangle Down",
            "Circle Odd", "Arrow Wide", "Arrow Wide Down", "Circle Arrow Wide", "Circle Arrow Wide Down", "Hour Glass", "Triangle Left Bold", "Triangle Right Bold", "Asterisk Bold",
            "Union Bold", "Ibeam Bold", "Hex Bold", "Home Bold", "Heart Bold", "Tack Bold", "Spiral Bold", "Weave Bold", "Home Down Bold", "Fixed Star Bold", "Chain Bold", "rrow Bold",
            "Triangle Left Filled", "Triangle Right Filled", "Home Filled", "Home Down Filled", "Diamond Arrow Filled", "Home N Arrow Filled", "Home N Arrow Down Filled", "Hlag Filled",
            "Arrow Wide Filled", "Arrow Wide Down Filled", "Circle Arrow Wide Filled", "CircleArrow Wide Down Filled", "Circle Triangle Filled", "Circle Triangle Down Filled",
            "Circle Odd Filled", "Hour Glass Filled", "Heart Filled", "Club Filled", "Spade Filled", "Arrow N Arrow Filled", "Arrow N Arrow Down Filled", "Arrow N Arrow Left Filled",
            "Arrow N Arrow Right Filled", "Female Figure Filled", "Male Figure Filled", "Female Figure", "Male Figure", "Rectangle Horizontal", "Rectangle Vertical", "Arrow Down",
            "Arrow Left", "Arrow Right", "Arrow Down Bold", "Arrow Left Bold", "Arrow Right Bold", "Arrow N Arrow", "Arrow N Arrow Down", "Arrow N Arrow Left", "Arrow N Arrow Right",
            "Club", "Spade", "Hexagon", "Hexagon Vertical", "Hexagon Filled", "Hexagon Vertical Filled", "Y", "Z" };

    public static int getLineEnum(String stipple) {
        for (int i = 0; i < LineInterface.stipNames.length; i++) {
            // The match ignores case. An unknown stipple gives 0, the first stipNames entry.
            if (LineInterface.stipNames[i].equalsIgnoreCase(stipple))
                return i;
        }
        return 0;
    }

    public static final Cursor createCursor(String name, Point point, String pic) {
        // A headless environment cannot build cursors, so callers must handle null.
        if (GraphicsEnvironment.isHeadless()) {
            return null;
        }
        Image im = getImage(null, pic);
        return Toolkit.getDefaultToolkit().createCustomCursor(im, point, name);
    }

    /**
     * This method parses the stroke pattern in our OpenGL order. If stipple pattern starts
     * with a negative value, it copies the first sequence at the back of the list and shifts
     * the phase to the positive value.
     * @param lineStyle The line style whose stipple pattern is used.
     * @param lineWidth The OpenGL line width.
     */
    public static BasicStroke getStroke(int lineStyle, float lineWidth) {
        int stipplePattern = SASLinePatterns.getStipplePattern(lineStyle);
        int factor = SASLinePatterns.getStippleFactor(lineStyle);
        // convert this pattern into Java style strokes
        int pix = 0;
        BasicStroke bs;
        int buffer[] = new int[16];
        int count = 0;
        // Scans the 16-bit pattern from its top bit down. Each run of set bits is stored positive
        // and each run of clear bits negative, both scaled by factor.
        int mask = 32768;
        while (mask > 0) {
            // A pattern of 0xFF00 with factor 2 gives 16 then -16.
            while (((mask & stipplePattern) != 0) && mask > 0) {
                pix++;
                mask >>= 1;
            }
            if (pix > 0)
                buffer[count++] = (pix * factor);
            pix = 0;
            while (((mask & stipplePattern) == 0) && mask > 0) {
                pix++;
                mask >>= 1;
            }
            if (pix > 0)
                buffer[count++] = (-pix * factor);
            pix = 0;
        }
        // reverse order
        count = count - 1;
        // Reverses the runs so the lowest bit comes first, giving the OpenGL order.
        int glPattern[] = new int[count + 1];
        int i = 0;
        while (count >= 0) {
            glPattern[i] = buffer[count];
            i++;
            count--;
        }

        float dashPhase = 0;
        float dashArray[] = null;
        float lw = lineWidth;
        int start = 0;
        // Widths below 1 are drawn at 0.5.
        if (lineWidth < 1)
            lw = 0.5F;

        if (glPattern.length == 1) {
            // is it a drawable pattern?
            if (glPattern[0] < 0) {
                // A pattern that is all gaps cannot be drawn, so null is returned.
                bs = null;
            } else {
                // create a solid pattern here
                bs = new BasicStroke(lw, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
            }
        } else {
            // implies that the first value is a space followed by a pattern
            if (glPattern[0] < 0 && glPattern[glPattern.length - 1] > 0) {
                // A leading gap is moved to the end of the dash array. The phase is the sum of
                // the values before it so drawing still starts on that gap.
                start++;
                for (i = 1; i < glPattern.length; i++) {
                    dashPhase += (float) (Math.abs(glPattern[i]));
                }
                dashArray = new float[glPattern.length];
                dashArray[glPattern.length - 1] = (float) (Math.abs(glPattern[0]));
                // implies a repetittion of background is going on.    
            } else if (glPattern[0] < 0 && glPattern[glPattern.length - 1] < 0) {
                // When the pattern both starts and ends with a gap, the two gaps are merged into
                // the last one and the first is dropped. This keeps dashes and gaps alternating.
                glPattern[glPattern.length - 1] += glPattern[0];
                int newStipplePattern[] = new int[glPattern.length - 1];
                System.arraycopy(glPattern, 1, newStipplePattern, 0, glPattern.length - 1);
                glPattern = newStipplePattern;
                dashArray = new float[glPattern.length];
            } else {
                dashArray = new float[glPattern.length];
            }

            int k = 0;
            for (i = start; i < glPattern.length; i++, k++) {
                dashArray[k] = (float) (Math.abs(glPattern[i]));
            }
            // The miter limit is the line width, but never below 1.
            bs = new BasicStroke(lw, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, (int) Math.max(lineWidth, 1), dashArray, dashPhase);
        }
        return bs;
    }

    /**
     * Returns a black border overlaid with white dashes, used to mark a selection.
     */
    public static Border getSelectionBorder(final float thickness) {
        final Border b = new Border() {
            public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
                Graphics2D g2d = (Graphics2D) g;

                g2d.setColor(Color.BLACK);
                g2d.setStroke(new BasicStroke(thickness));
                // The rectangle is moved down and right by half the thickness, and shrunk by the
                // whole thickness.
                g2d.drawRect((int) (x + thickness / 2), (int) (y + thickness / 2), (int) (width - thickness), (int) (height - thickness));

                g2d.setColor(Color.WHITE);

                final float DASH[] = { 4f, 4f };
                // White 4-pixel dashes over the black line give the black and white selection
                // pattern. The dash length does not scale with thickness here.
                final BasicStroke outlineStroke = new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 4.0f, DASH, 0.0f);
                g2d.setStroke(outlineStroke);
                g2d.drawRect((int) (x + thickness / 2), (int) (y + thickness / 2), (int) (width - thickness), (int) (height - thickness));
            }

            public Insets getBorderInsets(Component c) {
                // Insets equal the thickness, cut to a whole number.
                return new Insets((int) thickness, (int) thickness, (int) thickness, (int) thickness);
            }

            public boolean isBorderOpaque() {
                // Reports the border as opaque so Swing does not paint what lies behind it.
                return true;
            }
        };
        return b;
    }

    public static void drawSelectionBorder(Graphics2D g2d, final float thickness, int width, int height) {
        g2d.setColor(Color.BLACK);
        g2d.setStroke(new BasicStroke(thickness));
        // The rectangle is inset by half the thickness so the whole stroke falls inside width by
        // height.
        g2d.drawRect((int) (thickness / 2), (int) (thickness / 2), width - (int) thickness, height - (int) thickness);
        g2d.setColor(Color.WHITE);

        // Unlike getSelectionBorder, here the dash length and miter limit scale with thickness.
        final float DASH[] = { 4f * thickness, 4f * thickness };
        final BasicStroke outlineStroke = new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 4.0f * thickness, DASH, 0.0f);

        g2d.setStroke(outlineStroke);
        g2d.drawRect((int) (thickness / 2), (int) (thickness / 2), width - (int) thickness, height - (int) thickness);
    }
}
