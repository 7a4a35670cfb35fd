package com.klg.jclass.page;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Holds the text and paragraph attributes of a style. Every style whose name does not start with
 * UNAMED_STYLE_PREFIX is registered by name in the static instanceCollection. When the immutable
 * flag is set, each attribute setter throws IllegalArgumentException.
 */
public class JCTextStyle implements Cloneable {
    /* Define constants for underlining */
    static final public int LINEMODE_NONE = 1 ;
    static final public int LINEMODE_UNDERLINE = 2 ;

    /* Define constants for baseline offset */
    static final public int OFFSET_NONE = 1 ;
    static final public int OFFSET_SUBSCRIPT = 2 ;
    static final public int OFFSET_SUPERSCRIPT = 3 ;

    /* Define constants for alignment */
    static final public int ALIGNMENT_NONE = 1 ;
    static final public int ALIGNMENT_LEFT = 2 ;
    static final public int ALIGNMENT_RIGHT = 3 ;
    static final public int ALIGNMENT_CENTER = 4 ;
    static final public int ALIGNMENT_JUSTIFY = 5 ;

    /* Attributes */
    protected String name ;
    protected Color color ;
    protected int underline ;           // one of JCTextStyle.LINEMODE_...

    /**
     * Built from fontFamily, fontStyle and pointSize, and rebuilt whenever one of them changes, so
     * the four fields stay consistent.
     */
    protected Font font ;
    protected String fontFamily ;
    protected int fontStyle ;
    protected double pointSize ;

    protected double subscriptRatio ;
    protected int baselineOffset ;      // one of JCTextStyle.OFFSET_...

    protected int alignment ;           // one of JCTextStyle.ALIGNMENT_...
    protected JCUnit.Measure indentLeft, indentRight, indentParagraph ;
    protected double lineSpacing ;      // multiple of font height
    protected double paragraphSpacing ; // multiple of font height

    /**
     * addTab keeps this list sorted by tab position. The constructor replaces a null list with an
     * empty Vector, so the other methods never see null.
     */
    protected List tabList ;           // contains JCTabs, in order

    /**
     * The attribute setters check this flag. The tab-editing methods (addTab, setTabs, deleteTab,
     * deleteTabs) do not check it.
     */
    protected boolean immutable = false;

    protected static int styleCount = 0 ;
    /**
     * These two statics must stay declared above the predefined styles. Static initializers run in
     * textual order, and each predefined constructor call puts into instanceCollection, which must
     * already exist. The map is a TreeMap, so styles iterate sorted by name, and a later style
     * with the same name replaces the earlier entry.
     */
    protected static TreeMap instanceCollection = new TreeMap() ;

    /** Map of JCTextStyle to JCTextStyle.  Each value is the immutable version
     *  of the key style.
     */
    protected Map immutableTextStyles = new Hashtable();

    /**
     * Names beginning with this prefix are never put in instanceCollection. The no-argument
     * constructor generates such names, so anonymous styles stay out of the registry.
     */
    protected static final String UNAMED_STYLE_PREFIX = "jcplstyle";

    /**
     * Predefined instances of JCTextStyle.  These can be used in
     * paragraphs.
     */
    public static final JCTextStyle NORMAL = new JCTextStyle("Normal", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "TimesRoman", 0, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle PLAIN = new JCTextStyle("Plain", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "TimesRoman", 0, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle BOLD = new JCTextStyle("Bold", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "TimesRoman", Font.BOLD, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle BOLD_ITALIC = new JCTextStyle("Bold Italic", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "TimesRoman", Font.BOLD + Font.ITALIC, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle ITALIC = new JCTextStyle("Italic", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "TimesRoman", Font.ITALIC, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle INDENTED = new JCTextStyle("Indented", new JCUnit.Measure(JCUnit.INCHES, 0.25), new JCUnit.Measure(JCUnit.INCHES, 0.25), new JCUnit.Measure(JCUnit.INCHES, 0.25), Color.black, null, "TimesRoman", 0, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle CODE = new JCTextStyle("Code", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Courier", 0, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle CODE_INDENTED = new JCTextStyle("CodeIndented", new JCUnit.Measure(JCUnit.INCHES, 0.25), new JCUnit.Measure(JCUnit.INCHES, 0.25), new JCUnit.Measure(JCUnit.INCHES, 0.25), Color.black, null, "Courier", 0, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING = new JCTextStyle("Heading", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", 0, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING_BOLD = new JCTextStyle("HeadingBold", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", Font.BOLD, 10.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING1 = new JCTextStyle("H1", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", Font.BOLD, 18.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING2 = new JCTextStyle("H2", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", 0, 18.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING3 = new JCTextStyle("H3", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", Font.BOLD, 16.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING4 = new JCTextStyle("H4", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", 0, 16.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING5 = new JCTextStyle("H5", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", Font.BOLD, 14.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING6 = new JCTextStyle("H6", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", 0, 14.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle HEADING7 = new JCTextStyle("H7", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "Helvetica", Font.BOLD, 12.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    public static final JCTextStyle WHITE_BOLD = new JCTextStyle("WhiteBold", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.white, null, "TimesRoman", Font.BOLD, 12.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_LEFT, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    /**
     * Unlike the other predefined styles, this one comes from the no-argument constructor. It is
     * mutable and gets that constructor's 12-point size.
     */
    public static final JCTextStyle DEFAULT_TEXT = new JCTextStyle("default text");

    public static final JCTextStyle DEFAULT_HEADER = new JCTextStyle("default header", new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), new JCUnit.Measure(JCUnit.INTERNAL), Color.black, null, "TimesRoman", Font.BOLD, 14.0, JCTextStyle.LINEMODE_NONE, JCTextStyle.ALIGNMENT_CENTER, 0.75, JCTextStyle.OFFSET_NONE, 1.0, 1.0, true);

    /**
     * Construct a JCTextStyle with the specified values.
     *
     * @param name a name to use (recommended, should be unique)
     * @param ind_l the left indentation
     * @param ind_r the right indentation
     * @param ind_p the paragraph indentation
     * @param color the rendering color
     * @param tabList a List of JCTab objects to be used for tabified
     * text. The caller should not maintain a copy of the given List
     * because this will not be cloned.
     * @param family the font family
     * @param style the font style (<B>Font.BOLD</B> for example)
     * @param size the font point size
     * @param underline the underlining mode
     * @param alignment the alignment of the paragraph
     * @param subratio the subscript ratio
     * @param offset the baseline offset
     * @param lineSpacing the lineSpacingParameter
     * @param paragraphSpacing the paragraphSpacingParameter
     * @param immutable whether this <I>JCTextStyle</I> should be
     * immutable
     */
    public JCTextStyle(String name,
		       JCUnit.Measure ind_l,
		       JCUnit.Measure ind_r,
		       JCUnit.Measure ind_p,
		       Color color,
		       List tabList,
		       String family,
		       int style,
		       double size,
		       int underline,
		       int alignment,
		       double subratio,
		       int offset,
		       double lineSpacing, double paragraphSpacing,
		       boolean immutable) {

	this.name = name ;

	this.indentLeft = ind_l ;
	this.indentRight = ind_r ;
	this.indentParagraph = ind_p ;

	this.color = color ;

	this.tabList = tabList ;
	// The given list is stored as is, not copied. Only null is replaced, so the tab methods,
	// clone, equals and hashCode can use tabList without a null check.
	if (this.tabList == null) this.tabList = new Vector() ;

	this.fontFamily = family ;
	this.fontStyle = style ;
	this.pointSize = size ;
	// The family string goes through Font.decode first, and the style and size are then applied to
	// that font.
	this.font = FontBase.deriveFont(Font.decode(this.fontFamily),this.fontStyle, (float)this.pointSize);

	this.underline = underline ;

	this.alignment = alignment ;

	this.subscriptRatio = subratio ;
	this.baselineOffset = offset ;

	this.lineSpacing = lineSpacing ;
	this.paragraphSpacing = paragraphSpacing ;

	this.immutable = immutable ;

	// A null name throws NullPointerException here, after the fields are already set. Registering
	// a name already in use replaces the previous style under that name.
	if (name.regionMatches(0, UNAMED_STYLE_PREFIX, 0, UNAMED_STYLE_PREFIX.length()))
	/* Don't store unnamed styles */ ; else
	instanceCollection.put(name, this) ;
    }

    /**
     * Construct a default <I>JCTextStyle</I>.
     */
    public JCTextStyle() {
	// The pre-increment makes the first generated name end in 1, and every later default style
	// gets a new number.
	this(UNAMED_STYLE_PREFIX + ++styleCount,
	     new JCUnit.Measure(JCUnit.INTERNAL),
	     new JCUnit.Measure(JCUnit.INTERNAL),
	     new JCUnit.Measure(JCUnit.INTERNAL),
	     Color.black,
	     null,
	     "TimesRoman",
	     0,
	     12.0,
	     JCTextStyle.LINEMODE_NONE,
	     JCTextStyle.ALIGNMENT_LEFT,
	     0.75,
	     JCTextStyle.OFFSET_NONE,
	     1.0, 1.0, false) ;

    }

    /**
     * this() leaves the style unregistered because of the generated prefix. setName then registers
     * it under the given name, which works because the default style is mutable.
     */
    public JCTextStyle(String name) { this() ; setName(name); }

    /**
     * Get the style name.
     *
     * @return the name of the style
     */
    public String getName() { return this.name ; }

    /**
     * Set the name of the style
     *
     * @param name the name
     */
    public void setName(String name) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// Remove old name, add new name
	if (instanceCollection.containsKey(this.name))
	    instanceCollection.remove(this.name) ;
	this.name = name ;
	// The old name has already been removed above, so renaming to a prefixed name leaves the style
	// unregistered.
	if (name.regionMatches(0, UNAMED_STYLE_PREFIX, 0, UNAMED_STYLE_PREFIX.length()))
	/* Don't add to instanceCollection */ ; else
	instanceCollection.put(name,this) ;
    }

    /**
     * Get the color used for rendering text.
     *
     * @return the color used for rendering
     */
    public Color getColor() { return this.color ; }

    /**
     * Set the color for rendering text.
     *
     * @param color the color to use
     */
    public void setColor(Color color) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");
	this.color = color ;
    }

    /**
     * Get the underlining mode.
     *
     * @return the underlining mode, one of
     * <B>JCTextStyle.LINEMODE_...</B>
     */
    public int getUnderlining()
    {
	return this.underline ;
    }

    /**
     * Set the underlining mode
     *
     * @param underline can be one of <B>JCTextStyle.LINEMODE_...</B>
     */
    public void setUnderlining(int underline)
    {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");
	// Accepts exactly 1..LINEMODE_UNDERLINE. Adding a line mode constant means raising this bound.
	if (underline <= 0 || underline > JCTextStyle.LINEMODE_UNDERLINE)
	    throw new IllegalArgumentException("Unrecognised Line type");
	this.underline = underline ;
    }

    /**
     * Get the point size.
     *
     * @return the point size
     */
    public double getPointSize() { return this.pointSize ; }

    /**
     * Set the point size.
     *
     * @param pointSize the point size
     */
    public void setPointSize(double pointSize) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// Sizes below 1.0 are rejected; 1.0 itself is accepted.
	if (pointSize < 1.0)
	    throw new IllegalArgumentException("Point size must be >= 1");

	this.pointSize = pointSize ;
	// Derived from the current font, so the family already set is kept.
	this.font = FontBase.deriveFont(this.font, this.fontStyle, (float)pointSize);
    }

    /**
     * Get the font.
     *
     * @return the font
     */
    public Font getFont() { return this.font ; }


    /**
     * Set the font
     *
     * @param font a Font object
     */
    public void setFont(Font font) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");
	this.font = font ;
	// Family, style and size are read back from the font so that later setFontStyle, setPointSize
	// and setFontFamily calls derive from matching values.
	this.fontFamily = font.getFamily() ;
	this.fontStyle = font.getStyle() ;
	this.pointSize = FontBase.getSize2D(font) ;
    }

    /**
     * Get the font family name.
     *
     * @return the font family name
     */
    public String getFontFamily() {
	return this.fontFamily;
    }

    /**
     * Set the font family.
     *
     * @param family the new font family
     */
    public void setFontFamily(String family) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");
	this.fontFamily = family;
	// Rebuilds from the new family with the current style and size.
	this.font = FontBase.deriveFont(Font.decode(family),this.fontStyle, (float)this.pointSize);
    }

    /**
     * Get the font style.
     *
     * @return the font style
     */
    public int getFontStyle() {
	return this.fontStyle;
    }

    /**
     * Set the font style.
     *
     * @param style the new font style (such as
     * <B>Font.BOLD | Font.ITALIC</B>)
     */
    public void setFontStyle(int style) {

	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	this.fontStyle = style ;
	// Only the style changes; the current font's size and family are kept.
	this.font = FontBase.deriveFont(this.font, this.fontStyle);

    }

    /**
     * Get the baseline offset:
     * one of <B>JCTextStyle.OFFSET_...</B>.
     *
     * @return the offset value
     */
    public int getBaselineOffset()
    {
	return this.baselineOffset ;
    }

    /**
     * Set the baseline offset.
     *
     * @param offset can be one of the JCTextStyle.OFFSET...
     * values
     */
    public void setBaselineOffset(int offset)
    {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// Accepts exactly 1..OFFSET_SUPERSCRIPT.
	if (offset <= 0 || offset > JCTextStyle.OFFSET_SUPERSCRIPT)
	    throw new IllegalArgumentException("Unrecognised baseline offset");
	this.baselineOffset = offset ;

    }

    /**
     * Get the paragraph alignment,
     * one of <B>JCTextStyle.ALIGNMENT_...</B>
     *
     * @return the alignment value
     */
    public int getAlignment()
    {
	return this.alignment ;
    }

    /**
     * Set the paragraph alignment.
     *
     * @param align can be one of the JCTextStyle.ALIGNMENT...
     * values
     */
    public void setAlignment(int align)
    {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// Accepts exactly 1..ALIGNMENT_JUSTIFY.
	if (align <= 0 || align > JCTextStyle.ALIGNMENT_JUSTIFY)
	    throw new IllegalArgumentException("Unrecognised paragraph alignment");
	this.alignment = align ;
    }
    /**
     * Get the left indent.
     *
     * @return the left indent as a <B>Measure</B> object.
     */
    public JCUnit.Measure getLeftIndent() { return this.indentLeft ; }

    /**
     * Set the left indent.
     *
     * @param indent the new left indent
     */
    public void setLeftIndent(JCUnit.Measure indent) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// A null indent throws NullPointerException here. The Measure is stored without copying, so
	// later changes to the caller's object also change this style.
	if (indent.distance < 0.0)
	    throw new IllegalArgumentException("Indentation must be >= 0");
	this.indentLeft = indent ;
    }

    /**
     * Get the right indent.
     *
     * @return the right indent as a <B>Measure</B> object.
     */
    public JCUnit.Measure getRightIndent() { return this.indentRight ; }

    /**
     * Set the right indent.
     *
     * @param indent the new right indent
     */
    public void setRightIndent(JCUnit.Measure indent) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	if (indent.distance < 0.0)
	    throw new IllegalArgumentException("Indentation must be >= 0");
	this.indentRight = indent ;
    }

    /**
     * Get the paragraph indent.
     *
     * @return the paragraph indent as a <B>Measure</B> object.
     */
    public JCUnit.Measure getParagraphIndent() { return this.indentParagraph ; }

    /**
     * Set the paragraph indent.
     *
     * @param indent the new paragraph indent
     */
    public void setParagraphIndent(JCUnit.Measure indent) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	if (indent.distance < 0.0)
	    throw new IllegalArgumentException("Indentation must be >= 0");
	this.indentParagraph = indent ;
    }

    /**
     * Get the line spacing.
     *
     * @return the line spacing
     */
    public double getLineSpacing() { return this.lineSpacing ; }

    /**
     * Set the line spacing.
     *
     * @param spacing the new line spacing
     */
    public void setLineSpacing(double spacing) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// Must be strictly positive; 0.0 is rejected.
	if (spacing <= 0.0)
	    throw new IllegalArgumentException("Line spacing must be > 0");
	this.lineSpacing = spacing ;
    }

    /**
     * Get the paragraph spacing.
     *
     * @return the paragraph spacing
     */
    public double getParagraphSpacing() { return this.paragraphSpacing; }

    /**
     * Set the paragraph spacing.
     *
     * @param p the new paragraph spacing
     */
    public void setParagraphSpacing(double p) {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// Must be strictly positive; 0.0 is rejected.
	if (p <= 0.0)
	    throw new IllegalArgumentException("Paragraph spacing must be > 0");
	this.paragraphSpacing = p ;
    }

    /**
     * Get the tab set.
     *
     * @return a List containing JCTab objects
     */
    public List getTabs() { return this.tabList ; }

    /**
     * Add a JCTab definition.
     * <B>ATTENTION:</B> do not use this in immutable style!!!
     * <BR>Normally, you would rather use <I>setTabs</I> or
     * <I>addTab(int alignment, JCUnit.Measure position)</I>
     *
     * @param tab the JCTab to add
     */
    public void addTab(JCTab tab) {

	int added = 0 ;
	// The new tab goes before the first tab whose position is strictly greater. A tab at an equal
	// position therefore lands after the existing ones, keeping insertion order.
	JCUnit.Measure pos = tab.getPosition() ;

	// Insert them in order
	for (int i = 0 ; i < this.tabList.size() && added == 0 ; i++) {
	    if (pos.lessThan(((JCTab)this.tabList.get(i)).getPosition())) {
		// Insert it here
		this.tabList.add(i, tab) ;
		added = 1 ;
	    }
	}

	// If not here, append
	if (added == 0) {
	    this.tabList.add(tab) ;
	}

    }

    /**
     * Add a tab definition (specifying an alignment and a position).
     *
     * @param alignment is one of
     * <i>JCPSConstants</i>.<B>TAB_...</B> values
     * @param position is the position of the tab
     */
    public void addTab(int alignment, JCUnit.Measure position) {
	int added = 0 ;
	// JCTab takes position first and alignment second, the reverse of this method's parameters.
	JCTab tab = new JCTab(position, alignment) ;

	// Insert them in order
	for (int i = 0 ; i < this.tabList.size() && added == 0 ; i++) {
	    if (position.lessThan(((JCTab)this.tabList.get(i)).getPosition())) {
		// Insert it here
		this.tabList.add(i, tab) ;
		added = 1 ;
	    }
	}

	// If not here, append
	if (added == 0) {
	    this.tabList.add(tab) ;
	}
    }

    /**
     * Set the tab set.  This replaces any previous tab settings.
     *
     * @param align is one of JCPSConstants.<B>TAB_...</B> values
     * @param tabPositions is a List of <I>JCUnit.Measure</I>
     * objects giving the tab positions
     */
    public void setTabs(int align, List tabPositions) {
	this.tabList.clear() ;
	// Tabs are inserted through addTab, so the result is sorted by position whatever the order of
	// tabPositions.
	for (int i = 0 ; i < tabPositions.size() ; i++) {
	    addTab(align, (JCUnit.Measure)tabPositions.get(i)) ;
	}
    }

    /**
     * Set the tab set.  This replaces any previous tab settings.
     * This signature can be used to set equally spaced tabs.
     *
     * @param align is one of JCPSConstants.<B>TAB_...</B> values
     * @param firstTab is the position of the first tab (typically
     * 0.5in)
     * @param nTabs is the total number of tabs
     */
    public void setTabs(int align, JCUnit.Measure firstTab, int nTabs) {
	this.tabList.clear() ;
	// Equal spacing: the first tab sits at firstTab and each following tab is firstTab further on.
	setTabs(align, firstTab, firstTab, nTabs) ;
    }

    /**
     * Set the tab set.  This replaces any previous tab settings.
     * This signature can be used to set equally spaced tabs.
     *
     * @param align is one of JCPSConstants.<B>TAB_...</B> values
     * @param firstTab is the position of the first tab (typically
     * 0.5in)
     * @param tabOffset is the distance by which to offset each tab
     * position
     * @param nTabs is the total number of tabs
     */
    public void setTabs(int align, JCUnit.Measure firstTab,
			 JCUnit.Measure tabOffset, int nTabs) {
	this.tabList.clear() ;
	// firstTab is cloned because defPos is advanced in place below, which leaves the caller's
	// Measure unchanged. Example: firstTab 0.5in, tabOffset 0.5in, nTabs 3 gives tabs at 0.5in,
	// 1.0in and 1.5in. With nTabs <= 0 the list stays empty.
	JCUnit.Measure defPos = (JCUnit.Measure)firstTab.clone() ;
	for (int i = 0 ; i < nTabs ; i++) {
	    addTab(align, defPos) ;
	    defPos.add(tabOffset) ;
	}
    }

    /**
     * Delete all custom tab settings.
     */
    public void deleteTabs() {
	this.tabList.clear() ;
    }

    /**
     * Delete a custom tab setting located at the specific position.
     *
     * @param position is the position of the tab to be deleted
     */
    public void deleteTab(JCUnit.Measure position) {
	int deleted = 0 ;
	for (int i = 0 ; i < this.tabList.size() && deleted == 0 ; i++) {
	    // Matches with Measure.equals and removes only the first tab at that position.
	    if (position.equals(((JCTab)this.tabList.get(i)).getPosition())) {
		this.tabList.remove(i) ;
		deleted = 1 ;
	    }
	}
    }

    /**
     * Get the subscript ratio.  For the subscript ratio, the value
     * 1.0 means that the baseline offset will equal the point size of
     * the font.
     *
     * @return the subscript ratio
     */
    public double getSubscriptRatio()
    {
	return this.subscriptRatio ;
    }

    /**
     * Set the baseline offset ratio.
     *
     * @param ratio the baseline offset ratio
     */
    public void setSubscriptRatio(double ratio)
    {
	if (immutable) throw new IllegalArgumentException("Set only on mutable styles");

	// Both bounds are inclusive: 0.01 and 10.0 are accepted.
	if (ratio < 0.01 || ratio > 10.0)
	    throw new IllegalArgumentException("Subscript ratio must be between 0.01 and 10");
	this.subscriptRatio = ratio ;

    }

    /**
     * Returns whether the text style can be modified
     *
     * @return <B>true</B> if style can be modified
     */
    public boolean isMutable() { return !this.immutable ; }

    /**
     * Make this style immutable
     */
    public void makeImmutable() { this.immutable = true; }

    /**
     * Allow a JCTextStyle to be cloned.
     *
     * @return a clone of this object.
     */
    public Object clone() {

	JCTextStyle style = null ;

	// The class implements Cloneable, so super.clone() does not throw here. The null path is only
	// reached if that ever changes.
	try {
	    style = (JCTextStyle)super.clone() ;
	} catch (CloneNotSupportedException e) {
	    style = null ;
	}
	if (style == null)
	    return(null) ;

	// Indents and tabs are deep-copied, so editing the copy does not affect the original. Color
	// and Font are shared. immutableTextStyles is not reassigned, so the copy shares the
	// original's map.
	style.indentLeft = (JCUnit.Measure)this.indentLeft.clone() ;
	style.indentRight = (JCUnit.Measure)this.indentRight.clone() ;
	style.indentParagraph = (JCUnit.Measure)this.indentParagraph.clone() ;

	Iterator e = this.tabList.iterator();
	style.tabList = new Vector();
	while (e.hasNext()) {
	    JCTab tab = (JCTab)((JCTab)e.next()).clone() ;
	    style.tabList.add(tab) ;
	}

	// The copy is always mutable and named "Copy of <name>". It is not entered in
	// instanceCollection, because clone bypasses the constructors and setName.
	style.name = new String("Copy of " + name) ;
	style.immutable = false;

	return (Object)style ;
    }

  /**
   * Return an iterator over the entries of the defined styles.
   *
   * @return an Iterator of the style map entries
   */
    static public Iterator getStyles() {
	// Entries come in name order because instanceCollection is a TreeMap.
	return instanceCollection.entrySet().iterator() ;
    }

  /**
   * Return the Map of all defined styles.  Note that this list is a
   * reference to the instance data.  Take care with modifications.
   *
   * @return Map of styles.
   */
    static public Map getStyleList() {
	// This is the live registry. Changes made through it affect stringToStyle and getStyles.
	return instanceCollection ;
    }

  /**
   * Convert a style name string to a JCTextStyle.
   *
   * @param name The name of the style.
   *
   * @return the JCTextStyle defined with the given name,
   * or null if no such style name exists.
   */
    static public JCTextStyle stringToStyle(String name) {
	// A null name throws NullPointerException from the TreeMap lookup.
	if (instanceCollection.containsKey(name))
	    return (JCTextStyle)instanceCollection.get(name) ;
	else
	    return (JCTextStyle)null ;
    }

    /**
     * The name is left out, matching equals, so styles that differ only by name hash alike. Double
     * fields are added and truncated to int in stages. The hash changes whenever a mutable style
     * is edited.
     */
    public int hashCode() {

	// Not hashing the name!
	int code = (int)((int)((int)((int)(this.color.hashCode() + this.underline
		+ this.fontFamily.hashCode() + this.fontStyle + this.pointSize)
		+ this.subscriptRatio) + this.baselineOffset + this.alignment
		+ this.indentLeft.hashCode() + this.indentRight.hashCode()
		+ this.indentParagraph.hashCode() + this.lineSpacing)
		+ this.paragraphSpacing) + this.tabList.size();

	for (int i=0; i<this.tabList.size(); i++)
	  code += this.tabList.get(i).hashCode();

	return code;
    }

    public boolean equals(Object compare) {

	if (compare == null) return false;
	if (compare == this) return true;

	// Every attribute except the name must match. Doubles are compared with ==, and tabs are
	// compared pairwise in list order.
	if (!(compare instanceof JCTextStyle)) return false;

	JCTextStyle otherStyle = (JCTextStyle)compare;


	// The name is not compared
	if (!(this.color.equals(otherStyle.color))) return false;
	if (!(this.underline ==
	    otherStyle.underline)) return false;
	if (!(this.fontFamily.equals(otherStyle.fontFamily))) return false;
	if (!(this.fontStyle ==
	    otherStyle.fontStyle)) return false;
	if (!(this.pointSize ==
	    otherStyle.pointSize)) return false;
	if (!(this.subscriptRatio ==
	    otherStyle.subscriptRatio)) return false;
	if (!(this.baselineOffset ==
	    otherStyle.baselineOffset)) return false;
	if (!(this.alignment ==
	    otherStyle.alignment)) return false;
	if (!(this.indentLeft.equals(otherStyle.indentLeft))) return false;
	if (!(this.indentRight.equals(otherStyle.indentRight))) return false;
	if (!(this.indentParagraph.equals(otherStyle.indentParagraph))) return false;

	if (!(this.lineSpacing ==
	    otherStyle.lineSpacing)) return false;
	if (!(this.paragraphSpacing ==
	    otherStyle.paragraphSpacing)) return false;

	// Compare the number of tabs
	if (this.tabList.size() != otherStyle.tabList.size()) return false;

	// Compare the tabs themselves
	for (int i=0; i<this.tabList.size(); i++) {
	    if (!(((JCTab)this.tabList.get(i)).equals(
			(JCTab)otherStyle.tabList.get(i)))) return false;
	}

	return true;
    }

    /**
     * For a mutable style, this returns an immutable copy cached by content. The cache is keyed by
     * the copy, which equals this style because names are ignored. After this style is edited the
     * lookup misses and a new copy is cached. The copy is named "Copy of <name>" and is not
     * registered by name.
     */
    public JCTextStyle getImmutable() {
	if (immutable)
	    return this;
	else {
	    JCTextStyle immut = (JCTextStyle)immutableTextStyles.get(this);
	    if (immut == null) {
		immut = (JCTextStyle)this.clone();
		immut.makeImmutable();
		// The copy is both key and value. It can no longer change, so its hash stays valid for
		// later lookups.
		immutableTextStyles.put(immut, immut);
	    }

	    return immut;
	}
    }

}
