/*
 * Turns marker ids into outlines and draws them. Names map to ids through the name table or the
 * list of registered markers. Each built-in outline is built once from its name with the BOLD or
 * FILLED suffix removed, by parsing a small path language or rotating another base, and then
 * cached. draw scales that outline from the ten-unit grid to the requested pixel size, centres it
 * on the point, and strokes or fills it. The registered list and the shape cache are shared static
 * state.
 */
package com.ralnoro.graphics.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The marker symbols of the graphics toolkit. A symbol is an id: built-in ids are indexes into
 * the name table (CIRCLE is 0, as in the style and annotation code); ids from
 * {@link #USER_DEFINED_BASE} are user-defined markers. A name ending in BOLD draws with a
 * heavier line, one ending in FILLED is filled. Markers are drawn centred on a point and span
 * their size in pixels.
 */
public class Markers {

    /** Id of the first user-defined marker. */
    public static final int USER_DEFINED_BASE = 1000;

    /**
     * A name's position in this table is its marker id, so entries must keep their order. The
     * suffix decides boldness and filling, and the part before it selects the path entry.
     */
    private static final String[] NAMES = { "CIRCLE", "PLUS", "TRIANGLE", "SQUARE", "X", "TRIANGLEDOWN",
            "DIAMOND", "ASTER", "CIRCLEBOLD", "PLUSBOLD", "TRIANGLEBOLD", "SQUAREBOLD", "XBOLD",
            "TRIANGLEDOWNBOLD", "DIAMONDBOLD", "ASTERBOLD", "CIRCLEFILLED", "CROSSFILLED", "TRIANGLEFILLED",
            "SQUAREFILLED", "SALTIREFILLED", "TRIANGLEDOWNFILLED", "DIAMONDFILLED", "STARFILLED", "VENUS",
            "MARS", "EARTH", "VENUSBOLD", "MARSBOLD", "EARTHBOLD", "VENUSFILLED", "MARSFILLED", "EARTHFILLED",
            "HORIZONTAL", "VERTICAL", "HORIZONTALBOLD", "VERTICALBOLD", "RECTANGLEHORIZONTALFILLED",
            "RECTANGLEVERTICALFILLED", "PLUSX", "CIRCLEPLUS", "CIRCLEX", "SQUAREPLUS", "SQUAREX", "SQUAREUP",
            "SQUAREDOWN", "SQUARELEFT", "SQUARERIGHT", "UPDOWN", "LEFTRIGHT", "DIAMONDPLUS", "DIAMONDX", "CROSS",
            "SALTIRE", "STAR", "CROSSMALTESE", "HASH", "SMASH", "ASTERISK", "TRIANGLELEFT", "TRIANGLERIGHT",
            "LESSTHAN", "GREATERTHAN", "TILDE", "WREATH", "UNION", "IBEAM", "HEX", "HOME", "HEART", "TACK",
            "SPIRAL", "WEAVE", "HOMEDOWN", "FIXEDSTAR", "CHAIN", "ARROW", "DIAMONDNARROW", "HOMENARROW",
            "HOMENARROWDOWN", "DAGGER", "FLAG", "CIRCLETRIANGLE", "CIRCLETRIANGLEDOWN", "CIRCLEODD", "ARROWWIDE",
            "ARROWWIDEDOWN", "CIRCLEARROWWIDE", "CIRCLEARROWWIDEDOWN", "HOURGLASS", "TRIANGLELEFTBOLD",
            "TRIANGLERIGHTBOLD", "ASTERISKBOLD", "UNIONBOLD", "IBEAMBOLD", "HEXBOLD", "HOMEBOLD", "HEARTBOLD",
            "TACKBOLD", "SPIRALBOLD", "WEAVEBOLD", "HOMEDOWNBOLD", "FIXEDSTARBOLD", "CHAINBOLD", "ARROWBOLD",
            "TRIANGLELEFTFILLED", "TRIANGLERIGHTFILLED", "HOMEFILLED", "HOMEDOWNFILLED", "DIAMONDNARROWFILLED",
            "HOMENARROWFILLED", "HOMENARROWDOWNFILLED", "FLAGFILLED", "ARROWWIDEFILLED", "ARROWWIDEDOWNFILLED",
            "CIRCLEARROWWIDEFILLED", "CIRCLEARROWWIDEDOWNFILLED", "CIRCLETRIANGLEFILLED",
            "CIRCLETRIANGLEDOWNFILLED", "CIRCLEODDFILLED", "HOURGLASSFILLED", "HEARTFILLED", "CLUBFILLED",
            "SPADEFILLED", "ARROWNARROWFILLED", "ARROWNARROWDOWNFILLED", "ARROWNARROWLEFTFILLED",
            "ARROWNARROWRIGHTFILLED", "FEMALEFIGUREFILLED", "MALEFIGUREFILLED", "FEMALEFIGURE", "MALEFIGURE",
            "RECTANGLEHORIZONTAL", "RECTANGLEVERTICAL", "ARROWDOWN", "ARROWLEFT", "ARROWRIGHT", "ARROWDOWNBOLD",
            "ARROWLEFTBOLD", "ARROWRIGHTBOLD", "ARROWNARROW", "ARROWNARROWDOWN", "ARROWNARROWLEFT",
            "ARROWNARROWRIGHT", "CLUB", "SPADE", "HEXAGON", "HEXAGONVERTICAL", "HEXAGONFILLED",
            "HEXAGONVERTICALFILLED", "Y", "Z" };

    /**
     * Outlines of the base shapes on a grid from -5 to 5 (y down): M move, L line, Q quadratic
     * curve (control, end), Z close, O circle (centre, radius). "@BASE angle" is another base
     * turned clockwise by the angle in degrees.
     */
    private static final String[][] PATHS = {
            { "CIRCLE", "O0 0 5" },
            { "PLUS", "M0 -5L0 5M-5 0L5 0" },
            { "TRIANGLE", "M0 -5L5 4L-5 4Z" },
            { "SQUARE", "M-4 -4L4 -4L4 4L-4 4Z" },
            { "X", "M-4 -4L4 4M4 -4L-4 4" },
            { "TRIANGLEDOWN", "@TRIANGLE 180" },
            { "DIAMOND", "M0 -5L5 0L0 5L-5 0Z" },
            { "ASTER", "M0 -5L0 5M-4.33 -2.5L4.33 2.5M4.33 -2.5L-4.33 2.5" },
            { "CROSS", "M-1.5 -5L1.5 -5L1.5 -1.5L5 -1.5L5 1.5L1.5 1.5L1.5 5L-1.5 5L-1.5 1.5L-5 1.5L-5 -1.5L-1.5 -1.5Z" },
            { "SALTIRE", "@CROSS 45" },
            { "STAR", "M0 -5L1.18 -1.62L4.76 -1.55L1.9 0.62L2.94 4.05L0 2L-2.94 4.05L-1.9 0.62L-4.76 -1.55L-1.18 -1.62Z" },
            { "VENUS", "O0 -1.5 3.5M0 2L0 5M-2 3.5L2 3.5" },
            { "MARS", "O-1 1 3.5M1.5 -1.5L5 -5M2 -5L5 -5L5 -2" },
            { "EARTH", "O0 0 5M0 -5L0 5M-5 0L5 0" },
            { "HORIZONTAL", "M-5 0L5 0" },
            { "VERTICAL", "M0 -5L0 5" },
            { "RECTANGLEHORIZONTAL", "M-5 -2.5L5 -2.5L5 2.5L-5 2.5Z" },
            { "RECTANGLEVERTICAL", "@RECTANGLEHORIZONTAL 90" },
            { "PLUSX", "M0 -5L0 5M-5 0L5 0M-3.5 -3.5L3.5 3.5M3.5 -3.5L-3.5 3.5" },
            { "CIRCLEPLUS", "O0 0 5M0 -5L0 5M-5 0L5 0" },
            { "CIRCLEX", "O0 0 5M-3.5 -3.5L3.5 3.5M3.5 -3.5L-3.5 3.5" },
            { "SQUAREPLUS", "M-4 -4L4 -4L4 4L-4 4ZM0 -4L0 4M-4 0L4 0" },
            { "SQUAREX", "M-4 -4L4 -4L4 4L-4 4ZM-4 -4L4 4M4 -4L-4 4" },
            { "SQUAREUP", "M-4 -4L4 -4L4 4L-4 4ZM0 0L0 -4" },
            { "SQUAREDOWN", "@SQUAREUP 180" },
            { "SQUARELEFT", "@SQUAREUP 270" },
            { "SQUARERIGHT", "@SQUAREUP 90" },
            { "UPDOWN", "M0 -5L0 5M-2 -3L0 -5L2 -3M-2 3L0 5L2 3" },
            { "LEFTRIGHT", "@UPDOWN 90" },
            { "DIAMONDPLUS", "M0 -5L5 0L0 5L-5 0ZM0 -5L0 5M-5 0L5 0" },
            { "DIAMONDX", "M0 -5L5 0L0 5L-5 0ZM-2.5 -2.5L2.5 2.5M2.5 -2.5L-2.5 2.5" },
            { "CROSSMALTESE", "M0 0L-2 -5L2 -5ZM0 0L5 -2L5 2ZM0 0L2 5L-2 5ZM0 0L-5 2L-5 -2Z" },
            { "HASH", "M-2 -5L-2 5M2 -5L2 5M-5 -2L5 -2M-5 2L5 2" },
            { "SMASH", "M0 -5L1 -2L4 -4L2.5 -0.5L5 1L2 1.5L3 5L0 2.5L-3 5L-2 1.5L-5 1L-2.5 -0.5L-4 -4L-1 -2Z" },
            { "ASTERISK", "M0 0L0 -5M0 0L4.76 -1.55M0 0L2.94 4.05M0 0L-2.94 4.05M0 0L-4.76 -1.55" },
            { "TRIANGLELEFT", "@TRIANGLE 270" },
            { "TRIANGLERIGHT", "@TRIANGLE 90" },
            { "LESSTHAN", "M4 -5L-4 0L4 5" },
            { "GREATERTHAN", "M-4 -5L4 0L-4 5" },
            { "TILDE", "M-5 1Q-2.5 -3 0 0Q2.5 3 5 -1" },
            { "WREATH", "O0 0 5O0 0 3" },
            { "UNION", "M-4 -5L-4 1Q-4 5 0 5Q4 5 4 1L4 -5" },
            { "IBEAM", "M-3 -5L3 -5M0 -5L0 5M-3 5L3 5" },
            { "HEX", "M0 -5L4.33 2.5L-4.33 2.5ZM0 5L4.33 -2.5L-4.33 -2.5Z" },
            { "HOME", "M0 -5L5 0L5 5L-5 5L-5 0Z" },
            { "HEART", "M0 5Q-5 1 -5 -2Q-5 -5 -2.5 -5Q0 -5 0 -2.5Q0 -5 2.5 -5Q5 -5 5 -2Q5 1 0 5Z" },
            { "TACK", "M-4 -5L4 -5M0 -5L0 5" },
            { "SPIRAL", "M0 0Q1 -1 1.5 0Q2 2 0 2.5Q-3 2.5 -3 0Q-3 -4 0 -4Q4.5 -4 4.5 0Q4.5 5 0 5" },
            { "WEAVE", "M-5 -2L-2.5 2L0 -2L2.5 2L5 -2" },
            { "HOMEDOWN", "@HOME 180" },
            { "FIXEDSTAR", "M0 -5L1.2 -1.2L5 0L1.2 1.2L0 5L-1.2 1.2L-5 0L-1.2 -1.2Z" },
            { "CHAIN", "O-2 0 3O2 0 3" },
            { "ARROW", "M0 -5L0 5M-3 -2L0 -5L3 -2" },
            { "DIAMONDNARROW", "M0 -5L2.5 0L0 5L-2.5 0Z" },
            { "HOMENARROW", "M0 -5L3 -1L3 5L-3 5L-3 -1Z" },
            { "HOMENARROWDOWN", "@HOMENARROW 180" },
            { "DAGGER", "M0 -5L0 5M-3 -2L3 -2" },
            { "FLAG", "M-3 5L-3 -5L4 -3L-3 -1Z" },
            { "CIRCLETRIANGLE", "O0 0 5M0 -4L3.5 2L-3.5 2Z" },
            { "CIRCLETRIANGLEDOWN", "@CIRCLETRIANGLE 180" },
            { "CIRCLEODD", "O0 0 5M0 -5Q-3 0 0 5" },
            { "ARROWWIDE", "M0 -5L5 0L2 0L2 5L-2 5L-2 0L-5 0Z" },
            { "ARROWWIDEDOWN", "@ARROWWIDE 180" },
            { "CIRCLEARROWWIDE", "O0 0 5M0 -3L3 0L1.2 0L1.2 3L-1.2 3L-1.2 0L-3 0Z" },
            { "CIRCLEARROWWIDEDOWN", "@CIRCLEARROWWIDE 180" },
            { "HOURGLASS", "M-4 -5L4 -5L-4 5L4 5Z" },
            { "CLUB", "O0 -2.5 2.2O-2.5 1 2.2O2.5 1 2.2M-1.5 5L1.5 5L0 1Z" },
            { "SPADE", "M0 -5Q-5 -1 -5 1.5Q-5 4 -2.5 4Q-1 4 0 2.5Q1 4 2.5 4Q5 4 5 1.5Q5 -1 0 -5ZM-1.5 5L1.5 5L0 2Z" },
            { "ARROWNARROW", "M0 -5L3 -1L1 -1L1 5L-1 5L-1 -1L-3 -1Z" },
            { "ARROWNARROWDOWN", "@ARROWNARROW 180" },
            { "ARROWNARROWLEFT", "@ARROWNARROW 270" },
            { "ARROWNARROWRIGHT", "@ARROWNARROW 90" },
            { "FEMALEFIGURE", "O0 -3.5 1.5M0 -2L3 3L-3 3ZM-1 3L-1 5M1 3L1 5" },
            { "MALEFIGURE", "O0 -3.5 1.5M-2 -1.5L2 -1.5L2 2L-2 2ZM-1 2L-1 5M1 2L1 5" },
            { "ARROWDOWN", "@ARROW 180" },
            { "ARROWLEFT", "@ARROW 270" },
            { "ARROWRIGHT", "@ARROW 90" },
            { "HEXAGON", "M5 0L2.5 4.33L-2.5 4.33L-5 0L-2.5 -4.33L2.5 -4.33Z" },
            { "HEXAGONVERTICAL", "@HEXAGON 90" },
            { "Y", "M-4 -5L0 0L4 -5M0 0L0 5" },
            { "Z", "M-4 -5L4 -5L-4 5L4 5" } };

    /**
     * Registered markers in id order: the entry at index i has id USER_DEFINED_BASE + i. Nothing
     * here removes entries, so issued ids keep pointing at the same marker.
     */
    private static final List userDefined = new ArrayList();

    /**
     * Outlines built on demand, one slot per built-in id, filled in by unitShape.
     */
    private static final Shape[] shapes = new Shape[NAMES.length];

    /** Returns the id of a marker name (case and spaces ignored), or -1 for an unknown name. */
    public static int getShape(String name) {
        if (name == null)
            return -1;
        // Example: "circle bold" becomes "CIRCLEBOLD", which is id 8. Built-in names are searched
        // first, so a registered marker that reuses a built-in name is never found by name.
        String n = name.replace(" ", "").toUpperCase(Locale.ENGLISH);
        for (int i = 0; i < NAMES.length; i++)
            if (NAMES[i].equals(n))
                return i;
        // Registered names are compared ignoring case against the name with its spaces already
        // stripped.
        for (int i = 0; i < userDefined.size(); i++)
            if (n.equalsIgnoreCase(((UserDefinedMarkerInterface) userDefined.get(i)).getMarkerName()))
                return USER_DEFINED_BASE + i;
        return -1;
    }

    /** Returns the name of a marker id, or null for an unknown id. */
    public static String getShapeName(int type) {
        if (type >= 0 && type < NAMES.length)
            return NAMES[type];
        if (isUserDefinedMarker(type))
            return getUserDefinedMarkerName(type);
        // Null covers negative ids, ids between the end of the table and USER_DEFINED_BASE, and
        // ids not yet registered.
        return null;
    }

    /** Registers a user-defined marker and returns its id. */
    public static synchronized int addUserDefinedMarker(UserDefinedMarkerInterface marker) {
        userDefined.add(marker);
        // The new marker is last in the list, so the first one registered gets 1000 and the next
        // gets 1001.
        return USER_DEFINED_BASE + userDefined.size() - 1;
    }

    public static boolean isUserDefinedMarker(int type) {
        // Only ids of markers registered so far count; an id past the end of the list is rejected.
        return type >= USER_DEFINED_BASE && type < USER_DEFINED_BASE + userDefined.size();
    }

    public static UserDefinedMarkerInterface getUserDefinedMarker(int type) {
        // Null for any id outside the registered range, which getUserDefinedMarkerName passes on
        // as a null name.
        return isUserDefinedMarker(type) ? (UserDefinedMarkerInterface) userDefined.get(type - USER_DEFINED_BASE) : null;
    }

    public static String getUserDefinedMarkerName(int type) {
        UserDefinedMarkerInterface m = getUserDefinedMarker(type);
        return m == null ? null : m.getMarkerName();
    }

    public static boolean isBold(int type) {
        // Only built-in names can be bold, so this is false for every registered marker.
        return type >= 0 && type < NAMES.length && NAMES[type].endsWith("BOLD");
    }

    public static boolean isFilled(int type) {
        // A registered marker decides for itself; built-ins go by the FILLED suffix.
        if (isUserDefinedMarker(type))
            return getUserDefinedMarker(type).isMarkerFilled();
        return type >= 0 && type < NAMES.length && NAMES[type].endsWith("FILLED");
    }

    /**
     * The marker id to use for SVG output, where line weight is a stroke attribute: a bold marker
     * becomes its plain shape.
     */
    public static int getSVGShape(int type) {
        if (isBold(type)) {
            // Drops the four letters of BOLD, so "CIRCLEBOLD" becomes "CIRCLE", id 0. Only bold
            // ids change; FILLED ids pass through unchanged.
            int plain = getShape(NAMES[type].substring(0, NAMES[type].length() - 4));
            if (plain >= 0)
                return plain;
        }
        return type;
    }

    /**
     * The width in pixels a marker of the given size covers when drawn, with its outline's
     * extra width when includeEdge is set.
     */
    public static int getAdjustedSize(int type, int size, boolean includeEdge) {
        // Uses the unweighted width: 1 for a plain marker and 2 for a bold one. So size 7 gives 8
        // or 9 with the edge included.
        return includeEdge ? size + (int) Math.ceil(lineWidth(type, false, 0, 1)) : size;
    }

    public static void draw(Graphics g, Color color, Color edgeColor, int type, int size, int x, int y) {
        // Integer point, unit line width, no anti-aliasing and no skin.
        draw(g, color, edgeColor, type, size, (double) x, (double) y, false, 0, 1, false, null);
    }

    public static void draw(Graphics g, Color color, Color edgeColor, int type, int size, int x, int y,
            boolean weighted, int edgeWeight, int lineWidth) {
        draw(g, color, edgeColor, type, size, (double) x, (double) y, weighted, edgeWeight, lineWidth, false, null);
    }

    /** Draws the marker with anti-aliasing as asked (used for swatches of symbols). */
    public static void drawStroke(Graphics g, Color color, Color edgeColor, int type, int size, int x, int y,
            boolean antialias) {
        // Same as the simple overload, except anti-aliasing can be switched on.
        draw(g, color, edgeColor, type, size, (double) x, (double) y, false, 0, 1, antialias, null);
    }

    /**
     * Draws a marker centred on (x, y). An open marker is stroked in the color; a filled one is
     * filled with the color (or the skin image, scaled over it) and outlined in the edge color
     * when one is given. The line is lineWidth wide when weighted, else 1; bold markers add the
     * edge weight (at least 1).
     */
    public static void draw(Graphics g, Color color, Color edgeColor, int type, int size, double x, double y,
            boolean weighted, int edgeWeight, int lineWidth, boolean antialias, Image skin) {
        Shape unit = unitShape(type);
        // Nothing is drawn for an unknown id, a size of zero or less, or a Graphics that is not a
        // Graphics2D.
        if (unit == null || size <= 0 || !(g instanceof Graphics2D))
            return;
        Graphics2D g2 = (Graphics2D) g;
        // The built-in grid spans 10 units, so size/10 maps it to size pixels. Size 7 gives 0.7,
        // and the outline then runs from -3.5 to 3.5 around the point.
        double sx = size / 10.0, sy = sx;
        UserDefinedMarkerInterface udm = getUserDefinedMarker(type);
        if (udm != null) {
            // Registered outlines use the marker's own scale factor for each axis instead of the
            // grid rule.
            sx = size * udm.getMarkerScaleX();
            sy = size * udm.getMarkerScaleY();
        }
        // Scales first, then moves the grid origin to (x, y), which centres the marker on the
        // point.
        AffineTransform at = new AffineTransform(sx, 0, 0, sy, x, y);
        Shape s = at.createTransformedShape(unit);
        // Color, stroke and the anti-aliasing hint are saved here so they can be put back after
        // drawing.
        Color saveColor = g2.getColor();
        Stroke saveStroke = g2.getStroke();
        Object saveAA = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        if (antialias)
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The width comes from lineWidth below. It is used both for open markers and for the
        // outline of filled ones.
        g2.setStroke(new BasicStroke(lineWidth(type, weighted, edgeWeight, lineWidth), BasicStroke.CAP_ROUND,
                BasicStroke.JOIN_ROUND));
        if (isFilled(type)) {
            if (skin != null) {
                // The skin is drawn only inside the outline: the clip is narrowed to the shape,
                // the image is stretched over the shape's bounding box, and the old clip is put
                // back.
                java.awt.Shape clip = g2.getClip();
                g2.clip(s);
                java.awt.Rectangle b = s.getBounds();
                g2.drawImage(skin, b.x, b.y, b.width, b.height, null);
                g2.setClip(clip);
            } else if (color != null) {
                g2.setColor(color);
                g2.fill(s);
            }
            // A filled marker is outlined in the edge color, or else in its own color; with
            // neither, it gets no outline.
            Color outline = edgeColor != null ? edgeColor : color;
            if (outline != null) {
                g2.setColor(outline);
                g2.draw(s);
            }
        } else if (color != null) {
            // An open marker needs a color; with null, nothing is drawn.
            g2.setColor(color);
            g2.draw(s);
        }
        // The previous color and stroke are restored, and the hint is restored only when the
        // Graphics reported one.
        g2.setColor(saveColor);
        g2.setStroke(saveStroke);
        if (saveAA != null)
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, saveAA);
    }

    private static float lineWidth(int type, boolean weighted, int edgeWeight, int lineWidth) {
        // Example: weighted with lineWidth 0 still gives 1; a bold marker with edgeWeight 2 then
        // becomes 3.
        float w = weighted ? Math.max(1, lineWidth) : 1;
        if (isBold(type))
            w += Math.max(1, edgeWeight);
        return w;
    }

    /** The outline of a marker on the -5..5 grid (user-defined: in marker units), or null. */
    static synchronized Shape unitShape(int type) {
        // Registered outlines are taken from the marker on every call and are not cached.
        if (isUserDefinedMarker(type))
            return getUserDefinedMarker(type).getMarkerShape();
        if (type < 0 || type >= NAMES.length)
            return null;
        // Built on first use and kept. Because the method is synchronized, the cache is filled
        // under the class lock.
        if (shapes[type] == null) {
            String base = NAMES[type];
            // FILLED and BOLD ids share the outline of their base name: "CROSSFILLED" uses the
            // same CROSS path as "CROSS".
            if (base.endsWith("FILLED"))
                base = base.substring(0, base.length() - 6);
            else if (base.endsWith("BOLD"))
                base = base.substring(0, base.length() - 4);
            shapes[type] = baseShape(base);
        }
        return shapes[type];
    }

    /**
     * Resolves a base name to its outline, following @ references recursively.
     */
    private static Shape baseShape(String base) {
        for (int i = 0; i < PATHS.length; i++) {
            if (!PATHS[i][0].equals(base))
                continue;
            String def = PATHS[i][1];
            // Example: "@TRIANGLE 180" splits into TRIANGLE and 180. The TRIANGLE outline is built
            // again and turned half a turn about the grid centre; positive angles turn clockwise
            // because y points down.
            if (def.startsWith("@")) {
                String[] p = def.substring(1).split(" ");
                return AffineTransform.getRotateInstance(Math.toRadians(Double.parseDouble(p[1])))
                        .createTransformedShape(baseShape(p[0]));
            }
            return parse(def);
        }
        // A base name with no path entry falls back to a circle filling the whole grid.
        return new Ellipse2D.Double(-5, -5, 10, 10);
    }

    private static Shape parse(String def) {
        Path2D.Double path = new Path2D.Double();
        // Each match is one command letter plus the numbers up to the next letter: "M0 -5L0 5"
        // gives M with "0 -5" and L with "0 5". The minus sign is not a command letter, so
        // negative numbers stay in their group.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([MLQZO])([^MLQZO]*)").matcher(def);
        while (m.find()) {
            // Z carries no numbers, so an empty group becomes an empty array rather than one empty
            // token.
            String[] t = m.group(2).trim().length() == 0 ? new String[0] : m.group(2).trim().split("\\s+");
            double[] v = new double[t.length];
            for (int i = 0; i < t.length; i++)
                v[i] = Double.parseDouble(t[i]);
            switch (m.group(1).charAt(0)) {
            case 'M':
                // M starts a new subpath, and each later L or Q continues from the last point.
                path.moveTo(v[0], v[1]);
                break;
            case 'L':
                path.lineTo(v[0], v[1]);
                break;
            case 'Q':
                // Q takes the control point first, then the end point.
                path.quadTo(v[0], v[1], v[2], v[3]);
                break;
            case 'Z':
                path.closePath();
                break;
            default:
                // O turns a centre and radius into the circle's bounding box: "O0 -1.5 3.5" gives
                // (-3.5, -5, 7, 7). The circle is appended unconnected, so it forms its own
                // subpath.
                path.append(new Ellipse2D.Double(v[0] - v[2], v[1] - v[2], 2 * v[2], 2 * v[2]), false);
            }
        }
        // Subpaths stay open unless the definition has a Z; filling closes them implicitly.
        return path;
    }
}
