package com.ralnoro.graphics.util.visualize;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * Specifies a plot text style label setting.
 * Its data is a starting font family, size, boldness, and color.
 * These attributes can be changed according to the style of the plot, and the
 * scaling and size of the plot.
 */
public class TextStyle implements Serializable {
	/**
	 * Fixed so that instances serialized earlier still deserialize.
	 */
	static final long serialVersionUID = 3634975981179804527L;

	private static final String justifyDefault = "CENTER";
	private static final String familyDefault = "SansSerif";
	private static final Color colorDefault = SystemColor.windowText;
	private static final int sizeDefault = 16;
	private static final int maxCharsDefault = 8;
	private static final int minCharsDefault = 4;

 /**
  * Indicates the familiy of the Label font.
  * @label Never set to null value
  * @see java.awt.Font
  */
	protected String fontFamily;

 /**
  * Indicates whether the Label font should be bold.
  * @label Never set to null value
  * @see java.awt.Font
  */
	protected boolean bold;

 /**
  * Indicates whether the Label font should be italic.
  * @label Never set to null value
  * @see java.awt.Font
  */
	protected boolean italic;

 /**
  * Indicates the color of the Label.
  * @label Never set to null value
  * @see java.awt.Color
  */
	protected Color color;

 /**
  * Indicates the starting font size of the Label.
  * @label Never set to null value
  * @see java.awt.Font
  */
	protected double size;

 /**
  * Indicates the scale size factor to be applied when scaling is done.
  * As the font size changes with scaling, this value defines a range
  * of size values that the font size is limited to.  When 1 means exact
  * size, 2 means from size/2 to 2*size, 3 means from size/3 to 3*size, etc.
  * @label Never set to null value
  */
	protected double sizeRange;

 /**
  * The best maximum number of characters to use in the formatting of a label.
  * This number is needed to be known before any _print_string_width_ call is made.
  * Therefore, _allocations_ and _justifications_ can occur safely.  Once given,
  * this number can be used to restrict character printing for this label.
  * For scaled graphics, each character because smaller as occurring strings get
  * longer than (scaling)*(max_chars).
  * @label Never set to null value
  */
	protected int maxChars;

 /**
  * The best minimum number of characters to use in the formatting of a label.
  * This number is needed to be known before any _print_string_width_ call is made.
  * Therefore, _allocations_ and _justifications_ can occur safely.  Once given,
  * this number can be used to restrict character printing for this label.
  * For scaled graphics, each character because smaller as occurring strings get
  * longer than (scaling)*(max_chars) and shorter than (scaling)*(minor_chars).
  * @label Never set to null value
  */
	protected int minChars;

 /**
  * Major justification string for both the x and y dimensions.
  * @label Never set to null value
  */
	protected String majorJustify;

 /**
  * Minor justification string for both the x and y dimensions.
  * @label Never set to null value
  */
	protected String minorJustify;

 /**
  * Style attributes internally maintained for the Font.
  */
	protected Map attributes;

 /**
  * Indicates the scaled font size of the Label.
  * @label Never set to null value
  * @see java.awt.Font
  */
	protected transient double curSize;

 /**
  * Indicates the default font formatting of the Label.
  * @label Never set to null value
  * @see java.awt.Font
  */
	protected transient Font font;

 /**
  * Indicates whether the font is scalable from this default type.
  * @label Never set to null value
  * @see java.awt.Font
  */
	protected boolean scalable;

 /**
  * Constructor for the setting of plot text style settings.
  * The initial values are set to:
  * <UL><LI>FONT_FAMILY = "SansSerif"
  * <LI>FONT_BOLD = false
  * <LI>FONT_ITALIC = false
  * <LI>COLOR = SystemColor.windowText
  * <LI>SIZE = 16
  * <LI>MIN_CHARS = 4
  * <LI>MAX_CHARS = 8
  * <LI>JUSTIFY = CENTER
  * <LI>SCALABLE = true
  * <LI>FONT = null
  * <LI>ATTRIBUTES = null</UL>
  */
	public TextStyle() {
	// set initial values
		this.fontFamily = familyDefault;
		this.bold = false;
		this.italic = false;
		this.color = colorDefault;
		this.size = sizeDefault;
		// The scaled size starts equal to the base size until something rescales it.
		this.curSize = this.size;
		// The default range factor equals the size, so a size of 16 allows 16/16 up to 16*16.
		this.sizeRange = this.size;
		this.minChars = minCharsDefault;
		this.maxChars = maxCharsDefault;
		this.minorJustify = "CENTER";
		this.majorJustify = "CENTER";
		this.scalable = true;

	// modifiable values
		this.font = null;
		// With no attribute map, createFont builds a plain font from family, style and curSize.
		this.attributes = null;
	}

  /**
   * Constructor with default settings, only specifying a size.
   * @param sizeIn the starting size of the font.
   */
	public TextStyle(int sizeIn) {
		// Starts from all defaults, then overrides only the size fields.
		this();

	// size
		this.size = sizeIn;
		this.sizeRange = this.size;
		this.curSize = this.size;
	}

	/**
	 * Constructor with default settings, except settings max_chars.
	 * @param sizeIn the starting size of the font.
	 * @param maxCharsIn the maximum number of characters that any formatting will be allowed.
	 */
	public TextStyle(int sizeIn, int maxCharsIn) {
		this();

	// max_chars and size
		this.size = sizeIn;
		this.sizeRange = this.size;
		this.curSize = this.size;
		this.maxChars = maxCharsIn;
	}

		/**
	 * Constructor with default settings, except settings min|max_chars.
	 * @param sizeIn the starting size of the font.
	 * @param minCharsIn the minimum number of characters that any formatting will be allowed.
	 * @param maxCharsIn the maximum number of characters that any formatting will be allowed.
	 */
	public TextStyle(int sizeIn, int minCharsIn, int maxCharsIn) {
		this();

	// size, min_chars, max_chars
		this.size = sizeIn;
		this.sizeRange = this.size;
		this.curSize = this.size;
		this.minChars = minCharsIn;
		this.maxChars = maxCharsIn;
	}

	/**
	 * Constructor for fixing the label settings.
	 * @param fontFamilyIn the font name of the label font.
	 * @param boldIn the boolean indicating whether label is bold or not.
	 * @param italicIn the boolean indicating whether the label is italic or not.
	 * @param colorIn the color of the label.
	 * @param sizeIn the point size of label font.
	 * @param maxCharsIn the best maximum number of characters allowed for the label.
	 */
	public TextStyle(String fontFamilyIn, boolean boldIn, boolean italicIn, Color colorIn, double sizeIn, int maxCharsIn) {
	// explicit font, color, size and max_chars
		this.fontFamily = fontFamilyIn;
		this.bold = boldIn;
		this.italic = italicIn;
		this.color = colorIn;
		this.size = sizeIn;
		this.sizeRange = this.size;
		// This constructor leaves minChars at 0 and attributes null, since it does not call the
		// default constructor.
		this.curSize = sizeIn;
		this.scalable = true;
		this.maxChars = maxCharsIn;
		this.minorJustify = "CENTER";
		this.majorJustify = "CENTER";

	// modifiable values
		this.font = null;
	}

	/**
	 * Copy constructor.
	 * @param ts the text style to copy to this text style
	 */
	public TextStyle(TextStyle ts) {
		this.fontFamily = ts.fontFamily;
		this.bold = ts.bold;
		this.italic = ts.italic;
		this.color = ts.color;
		this.size = ts.size;
		this.sizeRange = ts.sizeRange;
		this.curSize = ts.curSize;
		this.scalable = ts.scalable;
		this.maxChars = ts.maxChars;
		this.minChars = ts.minChars;
		this.majorJustify = ts.majorJustify;
		this.minorJustify = ts.minorJustify;
		// Builds a fresh Font from the source settings; when the source has an attribute map, this
		// also rewrites that map's FONT, FAMILY and SIZE entries.
		this.font = ts.createFont();
		// The map is shared, not copied, so changes made through one style show up in the other.
		this.attributes = ts.attributes;
	}

 /**
  * Returns the Plot object's font family.
	* @return String	The font family.
	* @see java.awt.Font
  */
	public String getFontFamily() {
		return this.fontFamily;
	}

 /**
  * Sets the Plot object's font family.
	* @param fontFamilyIn	The font family.
	* @see java.awt.Font
  */
	public void setFontFamily(String fontFamilyIn) {
		this.fontFamily = fontFamilyIn;
	}

 /**
  * Returns the Plot object's font bold setting.
	* @return boolean	True if the font is bold.  False if not bold.
	* @see java.awt.Font
  */
	public boolean getBold() {
		return this.bold;
	}

 /**
  * Sets the Plot object's font bold setting.
	* @param boldIn	Specifying whether the font is bold or not bold.
	* @see java.awt.Font
  */
	public void setBold(boolean boldIn) {
		this.bold = boldIn;
	}

 /**
  * Returns the Plot object's font italic setting.
	* @return boolean	True if the font is italic.  False if not italic.
	* @see java.awt.Font
  */
	public boolean getItalic() {
		return this.italic;
	}

 /**
  * Sets the Plot object's font italic setting.
	* @param italicIn	Specifying whether the font is italic or not italic.
	* @see java.awt.Font
  */
	public void setItalic(boolean italicIn) {
		this.italic = italicIn;
	}

 /**
  * Returns the Plot object's font color.
	* @return Color	The font color.
	* @see java.awt.Color
  */
	public Color getColor(){
		return this.color;
	}

 /**
  * Sets the Plot object's font color.
	* @param colorIn	  The font color.
	* @see java.awt.Color
  */
	public void setColor(Color colorIn){
		this.color = colorIn;
	}

 /**
  * Returns the Plot object's starting label font size.
	* @return double  The starting label font size.
	* @see java.awt.Font
  */
	public double getSize(){
		return this.size;
	}

 /**
  * Sets the Plot object's font size method.
	* @param sizeIn	  The font size.
	* @see java.awt.Font
  */
	public void setSize(double sizeIn){
		this.size = sizeIn;
		// Resets the scaled size so the next font uses the new base size.
		this.curSize = this.size;
	}

	/**
	 * Retrieves the maximum number of characters allowed for any label in the plot object.
	 * @return int the maximum number of characters allowed for label in the plot object.
	 */
	public int getMaxChars() {
		return this.maxChars;
	}

	/**
	 * Sets the maximum number of characters allowed for any label in the plot object.
	 * @param maxCharsIn the maximum number of characters allowed for label in the plot object.
	 */
	public void setMaxChars(int maxCharsIn) {
		this.maxChars = maxCharsIn;
	}

	/**
	 * Retrieves the Minimum number of characters allowed for any label in the plot object.
	 * @return int the minimum number of characters allowed for label in the plot object.
	 */
	public int getMinChars() {
		return this.minChars;
	}

	/**
	 * Sets the minimum number of characters allowed for any label in the plot object.
	 * @param minCharsIn the minimum number of characters allowed for label in the plot object.
	 */
	public void setMinChars(int minCharsIn) {
		this.minChars = minCharsIn;
	}

	/**
	 * Retrieves the major justification strings used in the label settings of
	 * all dimensions of the plot object.
	 * @return java.lang.String one of the alignment pairs corresponding to the
	 * positions to be applied to the lead alignment of every label.
	 */
	protected String getMajorJustify() {
		return this.majorJustify;
	}

	/**
	 * Retrieves the minor justification strings used in the label settings of
	 * major dimensions of the plot object.
	 * @return java.lang.String one of the alignment pairs corresponding to the
	 * positions to be applied to the lead alignment of every label.
	 */
	protected String getMinorJustify() {
		return this.minorJustify;
	}

	/**
	 * Sets the major & minor justification strings used in the label settings of
	 * all dimensions of the plot object.
	 * @param major the major justificate string for the plot object.
	 * @param minor the minor justificate string for the plot object.
	 */
	protected void setJustify(String major, String minor) {
		this.majorJustify = major;
		this.minorJustify = minor;
	}

	/**
	 * Retrieves the range around the label font size that can be adjusted to
	 * size the font at runtime.
	 * @return double size range around label font that can be adjusted.
	 */
	public double getSizeRange() {
		return this.sizeRange;
	}

	/**
	 * Sets the range around the label font size that can be adjusted to size
	 * the font at runtime.
	 * @param range size range around label font that can be adjusted.
	 */
	public void setSizeRange(double range) {
		this.sizeRange = range;
	}

	/**
	 * Returns whether the font can be changes at runtime -- change the font
	 * point size depending on curent character heights, for example.
	 * @return boolean true if the font can be changes at runtime.
	 * @see java.awt.Font
	 */
	public boolean isScalable() {
		return this.scalable;
	}

	/**
	 * Sets whether the font can be changes at runtime.
	 * @param flag true if the font can be changed at runtime.
	 * @see java.awt.Font
	 */
	public void setScalable(boolean flag) {
		this.scalable = flag;
	}

	/**
	 * Retrieves a map of attributes describing how the font is to be drawn.
	 * @return a map of TextAttribute keys to attribute values to be applied to the font.
	 */
	public Map getAttributes() {
		return this.attributes;
	}

	/**
	 * Sets a map of attributes describing how this font object is to be drawn.
	 * @param newValue a map of TextAttribute keys to attribute values.
	 */
	public void setAttributes(Map newValue) {
		// A null map only clears the attributes; the other settings keep their values.
		this.attributes = newValue;

		// Determine whether to override some of the user input values, and set the
		//	Plot object's properties to be proportional to the values.
		if ( this.attributes != null ) {
		} else {
			return;
		}

		// Properties in the argument map.
		if ( this.attributes.containsKey(TextAttribute.FONT) ) {
			// A FONT entry overrides family, bold, italic and size; the FAMILY and SIZE entries
			// read below take precedence over it.
			Font attribFont = (Font)this.attributes.get(TextAttribute.FONT);
			this.fontFamily = attribFont.getFamily();
			this.bold = attribFont.isBold();
			this.italic = attribFont.isItalic();
			this.setSize(attribFont.getSize());
		}
		if ( this.attributes.containsKey(TextAttribute.FAMILY) ) {
			this.fontFamily = (String)this.attributes.get(TextAttribute.FAMILY);
		}
		if ( this.attributes.containsKey(TextAttribute.SIZE) ) {
			// Sets the base size and resets curSize, so createFont uses the map's size.
			this.size = ((Float)this.attributes.get(TextAttribute.SIZE)).floatValue();
			this.curSize = this.size;
		}
	}

	/**
	 * Creates and returns the appropriate Font object to use with the given settings.
	 * @return the Font object associated with the current text style settings.
	 */
	protected Font createFont() {
	// compute for the current settings
		int style = getStyle();
		// Truncates the point size, so 12.9 becomes 12.
		Font newFont = new Font(this.fontFamily, style, (int) this.curSize);

	// if map exists, set the font key
	if ( this.attributes != null ) {
	  // Replaces the FONT, FAMILY and SIZE keys so the map-built font reflects the current
	  // settings; other attributes in the map are kept.
	  this.attributes.remove(TextAttribute.FONT);
	  this.attributes.put(TextAttribute.FONT, newFont);
		this.attributes.remove(TextAttribute.FAMILY);
		this.attributes.put(TextAttribute.FAMILY, this.fontFamily);
		this.attributes.remove(TextAttribute.SIZE);
		this.attributes.put(TextAttribute.SIZE, new Float(this.curSize));

		// This is the font that is cached and returned, not newFont.
		this.font = new Font(this.attributes);
	}

	// otherwise go with default font
	else
	  this.font = newFont;

	// return the font created
		return this.font;
	}

	/**
	 * Returns the current style from the object's boolean settings.
	 * @return int the style of the font given boolean settings.
	 */
	private int getStyle() {
		int style;

		if ( this.bold ) {
			if ( this.italic )
				style = Font.BOLD | Font.ITALIC;
			else
				style = Font.BOLD;
		} else if ( this.italic )
			style = Font.ITALIC;
		else
				style = Font.PLAIN;

		return style;
	}

	/**
	 * Checks existing font to see if not requiring a new recalculation.
	 * @return boolean false if not able to quickly use the current font.
	 */
	private boolean isSameFont() {
		if ( this.font == null )
			return false;

		// Compares with the size truncated to int, the same way createFont sets it.
		if ( this.font.getFamily().equals(this.fontFamily) &&
					this.font.isBold() == this.bold &&
					this.font.isItalic() == this.italic &&
						this.font.getSize() == (int) this.curSize )
					return true;

		return false;
	}

	/**
	 * Restores the transient scaled size from the base size after deserialization.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.curSize = this.size;
	}

}
