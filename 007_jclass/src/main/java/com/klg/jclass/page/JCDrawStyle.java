package com.klg.jclass.page;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
* This class represents the border, fill, and background to be rendered
* with an object.
*/
public class JCDrawStyle implements Cloneable {
    protected String name;
    protected Color foreground, fillForeground;
    protected int fillRule;
    protected JCUnit.Measure lineWidth;
    protected int lineType;
    protected JCUnit.Measure lineSpacing;
    protected JCUnit.Measure dashLength;
    protected boolean immutable;

    /**
     * Counter for generated names. Only the no-argument constructor increments it, so each unnamed
     * style gets a distinct suffix, the first being the prefix followed by 1.
     */
    protected static int styleCount = 0;
    /*
    * All named draw styles, keyed by name.
    */
    protected static TreeMap instanceCollection = new TreeMap();

    /** A constant indicating that the even odd rule should be used for fills.  */
    public static final int FILL_RULE_EVEN_ODD=0      ;
    /** A constant indicating that the non zero winding rule should be used for fills.  */
    public static final int FILL_RULE_NON_ZERO_WINDING=1;

    /** A constant indicating that lines should not be drawn for objects with this draw style. */
    public static final int LINE_TYPE_NONE = 1;
    /** A constant indicating that lines should be drawn plain, i.e. no pattern to the line. */
    public static final int LINE_TYPE_PLAIN = 2;
    /** A constant indicating that lines should be drawn plain, i.e. no pattern to the line. */
    public static final int LINE_TYPE_SINGLE = 2;
    /** A constant indicating that lines should be drawn broken. */
    public static final int LINE_TYPE_BROKEN = 3;
    /** A constant indicating that lines should be drawn double */
    public static final int LINE_TYPE_DOUBLE = 4;

    /**
    * A constant indicating that symbols should be positioned with their axis
    * on the baseline of the text.  This provides the normal alignment for
    * symbols.
    */
    public static final int POSITION_ON_BASELINE = 1;
    /**
    * A constant indicating that symbols should be positioned with their axis
    * below the baseline of the text.
    */
    public static final int POSITION_BELOW_BASELINE = 2;
    /** A constant indicating that a symbol's axis should be centered on the baseline of the text. */
    public static final int CENTER_ON_BASELINE = 3;
    /** A constant indicating that a symbol's axis should be centered above the baseline of the text. */
    public static final int CENTER_ABOVE_BASELINE = 4;
    /** A constant indicating that a symbol's axis should be centered in the line. */
    public static final int CENTER_IN_LINE = 5;
    /**
    * A constant indicating that a symbol's top should be on the baseline of the text.
    */
    public static final int ALIGN_TO_TOP = 6;
    /**
    * A constant indicating that a symbol's bottom should be on the baseline of the text.
    */
    public static final int ALIGN_TO_BOTTOM = 7;

    /**
    * The name for the default line.
    */
    public static final String DEFAULT_LINE = "default line";
    /**
    * The name for a line with a one point width.
    */
    public static final String DEFAULT_1PT_LINE = "default 1pt line";
    /**
    * The name for a line with a two point width.
    */
    public static final String DEFAULT_2PT_LINE = "default 2pt line";
    /**
    * Constant for the prefix for styles that are not given names.
    */
    protected static final String UNAMED_STYLE_PREFIX = "jcpldrawstyle";


    /*
    * A collection of immutable DrawStyle objects that are copies of
    * this mutable DrawStyle.
    */
    protected Map immutableDrawStyles = new Hashtable();

    /*
    * A convenience when creating static draw styles.  This allows draw styles
    * to be created without having to create two line widths.
    */
    private static final JCUnit.Measure DEFAULT_WIDTH = null;
    private static final JCUnit.Measure DEFAULT_SPACING = null;
    private static final JCUnit.Measure DEFAULT_DASH = null;

    // *************** some static draw styles *******************

    /**
    * A non-drawn immutable style.
    */
    public static final JCDrawStyle BLANK =
    new JCDrawStyle("default blank", null, FILL_RULE_EVEN_ODD, LINE_TYPE_NONE,
    DEFAULT_WIDTH, DEFAULT_SPACING, DEFAULT_DASH, true);

    // a black line with the default width
    /**
    * A style for line draw styles where the foreground is set to black.
    */
    public static final JCDrawStyle LINE =
    new JCDrawStyle(DEFAULT_LINE, Color.black, FILL_RULE_EVEN_ODD, LINE_TYPE_PLAIN,
    DEFAULT_WIDTH, DEFAULT_SPACING, DEFAULT_DASH, true);

    // line type is set to double with 1pt spacing between the lines
    /**
    * A style for line draw styles where the foreground is set to black.
    */
    public static final JCDrawStyle LINE_DOUBLE =
    new JCDrawStyle("default double line", Color.black,
    FILL_RULE_EVEN_ODD, LINE_TYPE_DOUBLE, DEFAULT_WIDTH,
    new JCUnit.Measure(JCUnit.POINTS, 1),
    DEFAULT_DASH, true);

    // 1 point wide, normal line
    /**
    * A style for line draw styles where the foreground is set to black and
    * the width is set to 1 point.
    */
    public static final JCDrawStyle LINE_1POINT =
    new JCDrawStyle(DEFAULT_1PT_LINE, Color.black,
    FILL_RULE_EVEN_ODD, LINE_TYPE_PLAIN,
    new JCUnit.Measure(JCUnit.POINTS, 1), DEFAULT_SPACING, DEFAULT_DASH, true);

    // 2 point wide, normal line
    /**
    * A style for line draw styles where the foreground is set to black and
    * the width is set to 2 point.
    */
    public static final JCDrawStyle LINE_2POINT =
    new JCDrawStyle(DEFAULT_2PT_LINE, Color.black,
    FILL_RULE_EVEN_ODD, LINE_TYPE_PLAIN,
    new JCUnit.Measure(JCUnit.POINTS, 2), DEFAULT_SPACING, DEFAULT_DASH, true);

    // a black line, 9 point dashes
    /**
    * A style for dashed line draw styles where the foreground is set to black
    * and the dashes are 9 points long.
    */
    public static final JCDrawStyle LINE_DASHED =
    new JCDrawStyle("dashed line", Color.black,
    FILL_RULE_EVEN_ODD, LINE_TYPE_BROKEN, DEFAULT_WIDTH,
    DEFAULT_SPACING, new JCUnit.Measure(JCUnit.POINTS, 9), true);

    /**
    * Create a DrawStyle with the specified characteristics.
    * Create a mutable DrawStyle if immutable is false.
    *
    * @param name The name of the DrawStyle
    * @param foreground The line color
    * @param fillRule Whether to use the even odd rule or the non zero winding rule to fill shapes
    * @param lineType The type of line to be drawn
    * @param lineWidth The width of the line to be drawn
    * @param lineSpacing The spacing between lines if a double line is being drawn
    * @param dash The size of dashes to be drawn
    * @param immutable Whether the DrawStyle should be mutable.
    */
    public JCDrawStyle(String name, Color foreground, int fillRule,
    int lineType, JCUnit.Measure lineWidth, JCUnit.Measure lineSpacing,
    JCUnit.Measure dash, boolean immutable) {
        // Setters run while immutable still holds its default false. It is assigned last because
        // every setter throws once it is true.
        this.name = name;
        setForegroundColor(foreground);
        setFillRule(fillRule);
        // Width, spacing and dash must be set before setLineType, which reads lineWidth and
        // dashLength to derive a dash for broken lines.
        setLineWidth(lineWidth);
        setLineSpacing(lineSpacing);
        setDashLength(dash);
        setLineType(lineType);
        this.immutable = immutable;
        // Names starting with the unnamed prefix stay out of the registry. Any other name replaces
        // an existing entry with the same name. A null name throws NullPointerException here.
        if (!name.regionMatches(0, UNAMED_STYLE_PREFIX, 0, UNAMED_STYLE_PREFIX.length())) {
            instanceCollection.put(name, this);
        }
    }

    /**
    * Create a mutable DrawStyle with default settings.
    */
    public JCDrawStyle() {
        // Builds an unnamed mutable style: a generated name, a black plain line of zero width, and
        // default spacing and dash. It is not registered.
        this(new StringBuffer().append(UNAMED_STYLE_PREFIX).append(++styleCount).toString(),
        Color.black, FILL_RULE_EVEN_ODD, LINE_TYPE_PLAIN,
        new JCUnit.Measure(JCUnit.INTERNAL, 0),
        DEFAULT_SPACING, DEFAULT_DASH, false);
    }

    /**
    * Create a mutable DrawStyle with the specified name
    */
    public JCDrawStyle(String name) {
        // A generated name is taken first and then replaced, so styleCount still advances.
        this();
        setName(name);
    }

    /**
    * Returns the name of this DrawStyle
    */
    public String getName() { return this.name; }
    /**
    * Sets the name of this DrawStyle
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    */
    public void setName(String name) {
        if (immutable) throw new  IllegalArgumentException("Set only on mutable objects");
        // Drops the entry under the old name before re-keying, so the style is never listed under
        // two names.
        if (instanceCollection.get(this.name) == this) {
            instanceCollection.remove(this.name);
        }
        this.name = name;
        // Same rule as the constructor: a prefixed name stays unregistered.
        if (!name.regionMatches(0, UNAMED_STYLE_PREFIX, 0, UNAMED_STYLE_PREFIX.length())) {
            instanceCollection.put(name, this);
        }
    }

    /**
    * Returns the Foreground color of this DrawStyle
    */
    public Color getForegroundColor() { return this.foreground; }
    /**
    * Sets the Foreground color of this DrawStyle
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    */
    public void setForegroundColor(Color foreground) {
        if (immutable) throw new  IllegalArgumentException("Set only on mutable objects");
        this.foreground = foreground;
    }

    /**
    * Returns the Fill Foreground color of this DrawStyle
    */
    public Color getFillForegroundColor() { return this.fillForeground; }
    /**
    * Sets the Fill Foreground color
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    */
    public void setFillForegroundColor(Color fillForeground) {
        if (immutable) throw new  IllegalArgumentException("Set only on mutable objects");
        this.fillForeground = fillForeground;
    }

    /**
    * Returns a constant indicating which fill rule is being used.
    * One of FILL_RULE_EVEN_ODD or FILL_RULE_NON_ZERO_WINDING.
    */
    public int getFillRule() { return this.fillRule; }
    /**
    * Sets the fill rule to be used in this DrawStyle.
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    * @param fillRule FILL_RULE_EVEN_ODD or FILL_RULE_NON_ZERO_WINDING
    */
    public void setFillRule(int fillRule) {
        // Accepts only FILL_RULE_EVEN_ODD (0) or FILL_RULE_NON_ZERO_WINDING (1).
        if (immutable) throw new IllegalArgumentException("Set only on mutable objects");
        if (fillRule != FILL_RULE_NON_ZERO_WINDING &&
        fillRule != FILL_RULE_EVEN_ODD) {
            throw new IllegalArgumentException(
            new StringBuffer().append("Unrecognized fill rule: ").append(fillRule).toString());
        }
        this.fillRule = fillRule;
    }

    /**
    * Returns the line width of this DrawStyle.  Note that it does not actually indicate
    * the width of the line when drawn with double lines.  Call
    * getDrawnWidth to get the actual width.
    */
    public JCUnit.Measure getLineWidth() { return this.lineWidth; }
    /**
    * Sets the line width of this DrawStyle.
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    * @param width The width of the line to be draw.  Must be >= 0.
    */
    public void setLineWidth(JCUnit.Measure width) {
        if (immutable) throw new IllegalArgumentException("Set only on mutable objects");
        // A null width becomes 0.1 pt, and zero is allowed. Otherwise a clone is stored, so later
        // changes to the caller's Measure don't reach this style.
        if (width == null) lineWidth = new JCUnit.Measure(JCUnit.POINTS, 0.1);
        else {
            if (width.distance < 0)
            throw new IllegalArgumentException("Line width must be >= 0");
            lineWidth = (JCUnit.Measure)width.clone();
        }
    }

    /**
    * Returns a constant indicating the type of line to be drawn for this DrawStyle.
    * One of <code>LINE_TYPE_NONE</code>,
    * <code>LINE_TYPE_PLAIN</code>,
    * <code>LINE_TYPE_BROKEN</code>, or <code>LINE_TYPE_DOUBLE</code>
    */
    public int getLineType() { return this.lineType; }
    /**
    * Sets the line type to be drawn for this DrawStyle.
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    * @param lineType
    */
    public void setLineType(int lineType) {
        if (immutable) throw new  IllegalArgumentException("Set only on mutable objects");
        // Accepts 1 to 4 only. LINE_TYPE_PLAIN and LINE_TYPE_SINGLE share the value 2.
        if (lineType <= 0 || lineType > 4) throw new  IllegalArgumentException("Unrecognized line type");
        this.lineType = lineType;
        // A dash is derived only when the type is set to BROKEN while the dash is zero: width 1 pt
        // gives a 10 pt dash, width 0 gives 2 pt. Later width changes don't update it.
        if (lineType == LINE_TYPE_BROKEN && dashLength.isZero()) {
            // create dashLength
            if (lineWidth.isZero()) {
                dashLength = new JCUnit.Measure(JCUnit.POINTS, 2);
            } else {
                // Changes dashLength in place. It holds a Measure this style created or cloned, so
                // no caller's object is touched.
                dashLength.assign(lineWidth);
                dashLength.multiply(10);
            }
        }
    }

    /**
    * Return how much space will be used between lines if LINE_TYPE_DOUBLE is
    * specified.  If this is 0 it causes us to use a special case for 2 pixel widths
    * that draws two 1 pixel widths separated by a one pixel gap.
    */
    public JCUnit.Measure getLineSpacing() { return this.lineSpacing; }
    /**
    * Set how much space will be used between lines if LINE_TYPE_DOUBLE is
    * specified.  If this is 0 it causes us to use a special case for 2 pixel widths
    * that draws two 1 pixel widths separated by a one pixel gap.
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    * @param spacing The spacing between lines in the double lines.
    */
    public void setLineSpacing(JCUnit.Measure spacing) {
        if (immutable) throw new  IllegalArgumentException("Set only on mutable objects");
        // Null gives a default Measure. An explicit spacing must be strictly positive.
        if (spacing == null) this.lineSpacing = new JCUnit.Measure();
        else {
            if (spacing.distance <= 0)
            throw new IllegalArgumentException("Line spacing must be > 0");
            this.lineSpacing = (JCUnit.Measure)spacing.clone();
        }
    }

    /**
    * Returns the actual width <code>getLineWidth</code> returns the width of one
    * of the lines drawn with double lines.  This method returns the total width
    * of the lines including the spacing between them.  If the line type is single
    * or broken, this just returns the line width.
    */
    public JCUnit.Measure getDrawnWidth() {
        switch(lineType) {
            case LINE_TYPE_DOUBLE:
            // A double line is two strokes plus the gap: width 1 pt and spacing 1 pt give 3 pt,
            // returned in internal units.
            double d = 2*lineWidth.internal() + lineSpacing.internal();
            return new JCUnit.Measure(JCUnit.INTERNAL, d);
            default:
            // Returns a clone, so callers can't alter the stored width.
            return (JCUnit.Measure)lineWidth.clone();
        }
    }

    /**
    * Returns the size of dashes if line type is LINE_TYPE_BROKEN.
    */
    public JCUnit.Measure getDashLength() { return this.dashLength; }
    /**
    * Sets the size of dashes if line type is LINE_TYPE_BROKEN.
    * @exception IllegalArgumentException Raised if applied to an immutable DrawStyle
    */
    public void setDashLength(JCUnit.Measure dash) {
        if (immutable) throw new  IllegalArgumentException("Set only on mutable objects");
        // Null stores 0 pt, which setLineType treats as a request to derive a dash. An explicit
        // dash must be greater than 0.
        if (dash == null) this.dashLength = new JCUnit.Measure(JCUnit.POINTS, 0);
        else {
            if (dash.distance <= 0)
            throw new IllegalArgumentException("Dash length must be > 0");
            this.dashLength = (JCUnit.Measure)dash.clone();
        }
    }

    /**
    * Returns true if this DrawStyle is mutable.
    */
    public boolean isMutable() { return !immutable; }
    /**
    * Make this DrawStyle immutable.
    */
    public void makeImmutable() { immutable = true; }
    /**
    * Make this DrawStyle immutable and inserts it into the collection of JCDrawStyles.
    * @exception DuplicateNameException Raised if there is already a DrawStyle with the same name.
    */
    public void makeImmutableAndStore() {
        // Only another style registered under this name causes a throw. A style already registered
        // under its name by its constructor or setName is stored.
        if (instanceCollection.containsKey(name) && instanceCollection.get(name) != this) {
            throw new DuplicateNameException(
            new StringBuffer().append("Style name already exists: ").append(name).toString());
        }
        instanceCollection.put(name, this);
        immutable = true;
    }
    /**
    * Make this DrawStyle immutable and inserts it into the collection of JCDrawStyles
    * replacing any previous DrawStyle with the same name.
    */
    public void makeImmutableAndOverride() {
        // Replaces whichever style holds this name. The replaced style stays usable but can no
        // longer be found by name.
        if (instanceCollection.containsKey(name)) {
            instanceCollection.remove(name);
        }
        instanceCollection.put(name, this);
        immutable = true;
    }
    /**
    * Return a mutable copy of this DrawStyle.
    */
    public Object clone() {
        JCDrawStyle ds;
        try {
            // The copy starts shallow, so it shares the Colors and the immutableDrawStyles cache
            // with the original. The Measures are cloned below so the copy can be edited on its
            // own.
            ds = (JCDrawStyle) super.clone();
        } catch (CloneNotSupportedException e) { return null; }
        ds.name = new String(name);
        ds.lineWidth = (JCUnit.Measure) lineWidth.clone();
        ds.lineSpacing = (JCUnit.Measure) lineSpacing.clone();
        ds.dashLength = (JCUnit.Measure) dashLength.clone();
        // The copy is always mutable and is not registered, even though it carries the same name.
        ds.immutable = false;
        return ds;
    }
    /**
    * Return true if this DrawStyle has an equivalent border as the other draw style.
    * This is used for the table renderers to determine when borders should be joined.
    */
    public boolean isEqualBorder(JCDrawStyle drawStyle) {
        // Compares only what a border shows: type, width and color always, spacing only for double
        // lines and dash only for broken ones. Fill rule and fill color are ignored.
        if (drawStyle == null)  return false;
        if (lineType != drawStyle.getLineType())  return false;
        if (!lineWidth.equals(drawStyle.getLineWidth())) return false;
        Color foregroundColor = drawStyle.getForegroundColor();
        // Colors match when both are null, or both are non-null and equal.
        if (foreground != null && foregroundColor != null ||
        foreground == foregroundColor) {
            if (foreground != null &&
            !foreground.equals(foregroundColor)) {  return false;  }
        } else {
            return false;
        }
        if (lineType == LINE_TYPE_DOUBLE &&
        !lineSpacing.equals(drawStyle.getLineSpacing()))     return false;
        if (lineType == LINE_TYPE_BROKEN &&
        !dashLength.equals(drawStyle.getDashLength()))     return false;
        return true;
    }
    /**
    * Returns an iterator over all the named DrawStyles.
    */
    public static Iterator getStyles() { return (Iterator) instanceCollection.entrySet().iterator(); }
    /**
    * Returns a Map of the JCDrawStyleList.
    */
    public static Map getStyleList() { return instanceCollection; }
    /**
    * Returns the DrawStyles from the collection of JCDrawStyles.
    * @param name The name of the DrawStyle to be returned
    */
    public static JCDrawStyle stringToStyle(String name) {
        // Returns null for a name that is not registered.
        if (instanceCollection.containsKey(name))
        return (JCDrawStyle) instanceCollection.get(name);
        else
        return null;
    }

    /**
    * Returns a hashcode for this DrawStyle based on the values of its
    * properties.
    */
    public int hashCode() {
        // Uses the same fields as equals and leaves out name and mutability, so a clone hashes
        // like its source.
        int val = 0;
        if (foreground != null) val = foreground.hashCode();
        if (fillForeground != null) val += fillForeground.hashCode();
        return val + fillRule + lineWidth.hashCode() + lineType +
        lineSpacing.hashCode() + dashLength.hashCode();
    }

    /**
    * Returns true if the values of this DrawStyle's properties match those of
    * the passed JCDrawStyle.
    */
    public boolean equals(Object o) {
        if (o == null)  return false;
        else if (o == this) return true;
        else if (!(o instanceof JCDrawStyle))  return false;
        // Name and mutability are not compared, so an immutable copy equals the mutable style it
        // was made from.
        JCDrawStyle ds = (JCDrawStyle)o;
        if ( ! ((foreground  == null  && ds.foreground == null)  ||
        (foreground != null  &&  ds.foreground != null  &&
        foreground.equals(ds.foreground)) ) )              return false;

        if ( ! ((fillForeground  == null  && ds.fillForeground == null)  ||
        (fillForeground != null  &&  ds.fillForeground != null  &&
        fillForeground.equals(ds.fillForeground)) ) )              return false;

        return (fillRule == ds.fillRule &&
        lineWidth.equals(ds.lineWidth) &&
        lineType == ds.lineType &&
        lineSpacing.equals(ds.lineSpacing) &&
        dashLength.equals(ds.dashLength));
    }

    /**
    * Returns an immutable object containing copies of the data from this.
    */
    public JCDrawStyle getImmutable() {
        if (immutable) return this;

        // The cache is keyed by value through equals and hashCode, so a lookup finds a copy
        // matching this style's current settings.
        JCDrawStyle ids = (JCDrawStyle)immutableDrawStyles.get(this);

        if (ids == null) {
            ids = (JCDrawStyle) this.clone();
            ids.makeImmutable();
            // The immutable copy is its own key because its hash can't drift, while this style's
            // hash changes with every setter. Copies made for earlier settings stay in the map.
            immutableDrawStyles.put(ids, ids);
        }
        return ids;
    }
}
