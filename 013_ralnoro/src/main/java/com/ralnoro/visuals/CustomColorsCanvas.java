package com.ralnoro.visuals;

import com.ralnoro.awt.Canvas;
import com.ralnoro.awt.Color;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

/**
 * Shows the 16 custom color swatches in rows of 8. The palette and _maxFilledIdx are static, so
 * every instance shows and edits the same colors.
 */
class CustomColorsCanvas extends Canvas {

    /** Serial version ID. */
    static final long serialVersionUID = -8391551057968674666L;

    /** The current color. */
    protected java.awt.Color _Color;
    /**
     * Set by paint; it is 0 until the first paint, so coordinate conversions before then use a 0
     * offset.
     */
    protected int xstarting = 0;
    protected static final int BOX_HEIGHT = 16;
    protected static final int BOX_WIDTH = 16;
    protected static final int GAP = 4;
    protected static final int NUM_COLUMNS = 8;
    protected static final int NUM_CUSTOM_ROWS = 2;
    /** The color index of the previous custom color selected. 16 colors are available for the custom color palette. Palette indexes range from 0 to 15 */
    public int _selectedIdx = -1;
    /**
     * Index of the last color supplied by the user, or -1 when there is none. Entries above it are
     * light gray filler.
     */
    protected static int _maxFilledIdx = -1;
    static int CUSTOM_PALETTE_SIZE = 16;
    public static final String AP_CUSTOMCOLORS = "CustomColors";
    /** The color palette from which the current color can be selected. */
    protected static Color[] _ColorPalette = new Color[CUSTOM_PALETTE_SIZE];
    private BasicColorsPanel bp;

    /**
     * Creates the canvas and fills the custom palette.
     */
    public CustomColorsCanvas() {
        super();
        enableEvents(AWTEvent.FOCUS_EVENT_MASK |
                AWTEvent.MOUSE_EVENT_MASK |
                AWTEvent.WINDOW_EVENT_MASK);

        commonInit();
    }

    /**
     * The common internal initialization method called by all the constructors.
     */
    public void commonInit() {
        _Color = new Color(255, 255, 255);

        // The palette is loaded only once per class, by the first instance that finds slot 0
        // empty.
        if (null == _ColorPalette[0]) {
            int idx = 0;
            // A comma-separated list, with each token passed to Color.decode. Tokens are not
            // trimmed, and at most 16 are read.
            String c = System.getProperty(AP_CUSTOMCOLORS);
            if (null != c) {
                StringTokenizer ct = new StringTokenizer(c, ",", false);
                bp = new BasicColorsPanel();

                while (ct.hasMoreTokens()) {
                    _ColorPalette[idx] = (Color) Color.decode((String) (ct.nextElement()));
                    // Each loaded color is also added to the color list of the BasicColorsPanel
                    // created here, unless it is already there.
                    if (!bp._basicCanvas.colorList.contains(_ColorPalette[idx]))
                        bp._basicCanvas.colorList.add(_ColorPalette[idx]);
                    idx++;
                    if (idx >= CUSTOM_PALETTE_SIZE) {
                        break;
                    }
                }
                // Three tokens give 2 and twenty tokens give 15. If the property is absent, the
                // value stays -1.
                _maxFilledIdx = idx - 1;
            }
            // Every slot not loaded becomes light gray, including all 16 when the property is
            // absent.
            if (idx < CUSTOM_PALETTE_SIZE) {
                for (int i = idx; i < CUSTOM_PALETTE_SIZE; i++)
                    _ColorPalette[i] = Color.newColor(Color.lightGray);
            }
        }
    }

    /**
     * Getter for the preferred size of this canvas, which is 226x42 pixels.
     * @return Dimension the canvas' current preferred size
     */
    public Dimension getPreferredSize() {
        // Width 226 centers the 156-pixel row. Two 16-pixel rows with a 4-pixel gap, starting at
        // y=4, end at y=40.
        Dimension preferredDimension = new Dimension(226, 42);
        return preferredDimension;
    }

    /**
     * getter for the minimum size of this canvas, which is its preferred size
     * @return Dimension the canvas' current minimized size
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public void paint(Graphics g) {
        int xpos = BOX_WIDTH / 4;
        int ypos = BOX_HEIGHT / 4;
        int colEntries = 0;
        // 8 * (16 + 4) - 4 = 156 pixels, with no gap after the last box.
        int totalSize = NUM_COLUMNS * (BOX_WIDTH + GAP) - GAP;
        // half of the preferred width
        int Center = 113;
        // 113 - 156/2 = 35, so the first column starts at x=35.
        xpos = Center - totalSize / 2;
        xstarting = xpos;

        Color insideTopLeft = Color.newColor(Color.black);
        Color insideBottomRight = new Color(210, 210, 220);
        Color outsideTopLeft = Color.newColor(Color.gray);
        Color outsideBottomRight = Color.newColor(Color.white);
        Rectangle r;

        for (int idx = 0; idx < CUSTOM_PALETTE_SIZE; idx++) {
            r = new Rectangle(xpos, ypos, BOX_HEIGHT, BOX_WIDTH);
            paintBorder(g, r, outsideTopLeft, outsideBottomRight);
            r.grow(-1, -1);
            paintBorder(g, r, insideTopLeft, insideBottomRight);
            // reset grown rect
            r.grow(1, 1);

            g.setColor(_ColorPalette[idx]);
            g.fillRect(xpos + 1, ypos + 1, BOX_HEIGHT - 2, BOX_WIDTH - 2);

            colEntries++;
            xpos = xpos + BOX_WIDTH + GAP;
            // After every 8 boxes, wrap to the left edge of the next row.
            if ((colEntries % NUM_COLUMNS) == 0) {
                xpos = Center - totalSize / 2;
                ypos = ypos + BOX_HEIGHT + GAP;
                colEntries = 0;
            }
        }
        // The selected box is drawn again with a different set of border colors on top of its
        // normal border.
        if (_selectedIdx > -1 && _selectedIdx < CUSTOM_PALETTE_SIZE) {
            Point p = Palette2Coord(_selectedIdx);
            r = new Rectangle(p.x, p.y, BOX_HEIGHT, BOX_WIDTH);

            insideTopLeft = Color.newColor(Color.white);
            insideBottomRight = Color.newColor(Color.gray);
            outsideTopLeft = new Color(210, 210, 220);
            outsideBottomRight = Color.newColor(Color.black);

            paintBorder(g, r, outsideTopLeft, outsideBottomRight);
            r.grow(-1, -1);
            paintBorder(g, r, insideTopLeft, insideBottomRight);
        // reset grown rect
            r.grow(1, 1);

        }
    } // end paint

    private void paintBorder(Graphics g, Rectangle r, Color topLeft, Color bottomRight) {
        g.setColor(topLeft);
        g.drawLine(r.x, r.y, r.x + r.width - 2, r.y); //top
        g.drawLine(r.x, r.y, r.x, r.y + r.height - 2); // left

        g.setColor(bottomRight);
        g.drawLine(r.x + r.width - 1, r.y, r.x + r.width - 1, r.y + r.height - 1); // right
        g.drawLine(r.x, r.y + r.height - 1, r.x + r.width - 1, r.y + r.height - 1); // bottom

    }

    /**
     * Processes mouse events occurring on this canvas
     * by dispatching them to any registered MouseListener objects
     * and setting the current color according to where the mouse click "points"
     * within the swatch.
     * @param e the event
     */
    protected void processMouseEvent(MouseEvent e) {
        super.processMouseEvent(e);

        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            Point p = new Point(e.getX(), e.getY());
            int idx = Coord2CustomPalette(p);
            //  only colors added by the user can be selected
            if (idx >= 0 && idx <= _maxFilledIdx) {
                _selectedIdx = idx;
                setCurrentColor(_ColorPalette[_selectedIdx]);
            }
        }
    }

    private Point Palette2Coord(int pal) {
        Point p = new Point((pal % NUM_COLUMNS) * 16, (pal / NUM_COLUMNS) * 16);
        // Index 9 is column 1, row 1, giving x = 35 + 20 = 55.
        p.x = xstarting + (pal % NUM_COLUMNS) * (BOX_WIDTH + GAP);
        // Together with the line below, y = row * 20 + 4; row 1 gives 24, matching paint.
        p.y = p.y + (pal / NUM_COLUMNS) * GAP;
        p.y = p.y + GAP;
        return p;
    }

    private int Coord2CustomPalette(Point coordinate) {

        // column = (x - xstarting) / 20 and row = y / 20. For example, (60, 30) gives 1 + 1*8 = 9.
        int pal = ((coordinate.x - xstarting) / (BOX_WIDTH + GAP)) + ((coordinate.y / (BOX_HEIGHT + GAP)) * NUM_COLUMNS);

        // Only the upper bound is checked here; the caller rejects negative results.
        return (pal >= CUSTOM_PALETTE_SIZE) ? -1 : pal;
    }

    /**
     * Sets the current color and selects its entry in the custom palette, if any.
     */
    public void setCurrentColor(java.awt.Color c) {
        java.awt.Color oldColor = getCurrentColor();
        // A SystemColor is stored and announced without any change check, and the selection is
        // left unchanged.
        if (c instanceof SystemColor) {
            _Color = c;
            repaint();
            firePropertyChange("currentColor", oldColor, _Color);
        } else if (oldColor != c) {
            _Color = c;
            _selectedIdx = -1;
            Color newColor = Color.newColor(c);
            // If the palette holds duplicates, the last matching index wins.
            for (int idx = 0; idx <= _maxFilledIdx; idx++) {
                if (_ColorPalette[idx].equals(newColor))
                    _selectedIdx = idx;
            }
            repaint();
            firePropertyChange("currentColor", oldColor, _Color);
        }
    }

    /**
     * Getter for the current color, which is used to set the background color of the swatch.
     * @return java.awt.Color the current color
     */
    public java.awt.Color getCurrentColor() {
        return _Color;
    }

    /**
     * Adds a custom color and makes it the current color.
     * The color is stored at the next free position of the palette, or replaces the
     * last entry when the palette is full, so it is always found at position [_maxFilledIdx].
     */

    public void createCustomColor(Color c) {

        // From -1 this gives 0. At 15 it stays 15, so a full palette overwrites its last entry.
        _maxFilledIdx = ((_maxFilledIdx + 1) < CUSTOM_PALETTE_SIZE) ? _maxFilledIdx + 1 : CUSTOM_PALETTE_SIZE - 1;
        _ColorPalette[_maxFilledIdx] = c;
        setCurrentColor(c);
        updateAppProperties();
    }

    private void updateAppProperties() {

        // Nothing is written if the palette was never initialized.
        if (null == _ColorPalette[0]) return;

        // Nine characters per entry: "0xRRGGBB" plus a comma.
        StringBuffer sb = new StringBuffer(9 * CUSTOM_PALETTE_SIZE);

        int count = 0;
        int idx = 0;
        while (idx <= _maxFilledIdx) {
            sb.append(encode(_ColorPalette[idx]) + ",");
            count++;
            idx++;
        }
        if (count > 0) {
            // Drops the trailing comma; two entries give 18 characters, cut to 17. This relies on
            // every encode result being 8 characters long.
            sb.setLength(count * 9 - 1);
            String oldProperty = System.getProperty(AP_CUSTOMCOLORS);
            if (oldProperty == null || !oldProperty.equals(sb.toString())) {
                // Stored in the JVM system properties, so later instances in the same JVM load
                // these colors. The event fires only when the text changes.
                System.getProperties().put(AP_CUSTOMCOLORS, sb.toString());
                firePropertyChange(AP_CUSTOMCOLORS, oldProperty, sb.toString());
            }
        }

    }

    public static String encode(Color c) {

        String color;
        int rgb = c.getRGB();
        // A negative value has the alpha high bit set. For example, opaque red is FFFF0000, and
        // dropping two digits gives "0xFF0000".
        if (rgb < 0)
            color = "0x" + Integer.toHexString(rgb).substring(2).toUpperCase();
        else
            if (0 == rgb)
                color = "0x000000";
            else if (rgb <= 256)
                color = "0x0000" + Integer.toHexString(rgb).toUpperCase();
            else if (rgb <= 0xffff)
                color = "0x00" + Integer.toHexString(rgb).toUpperCase();
            else
                color = "0x" + Integer.toHexString(rgb).toUpperCase();
        return color;

    }

}
