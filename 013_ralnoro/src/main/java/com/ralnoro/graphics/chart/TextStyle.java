package com.ralnoro.graphics.chart;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.io.Serializable;
import java.util.Map;

/**
* This class provides encapsulation of the text styling properties of a
* component, such as legend keys, label text and data record attributes.

* 

*/
public class TextStyle extends Component implements Serializable {

    protected com.ralnoro.graphics.util.visualize.TextStyle textStyle;

    /**
	* Used to specify the text resource property category.
	*/
    public static final String RB_KEY = "TextStyle.";

    /**
	* Get extended BeanInfo for this class.
	* @return a pointer to the ExtendedBeanInfo object
	*/
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = { { { "Name", "fontFamily" }, { "Short description", RB.getStringResource(RB_KEY, "fontFamily.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "fontFamily.pd.txt") } }, { { "Name", "bold" }, { "Short description", RB.getStringResource(RB_KEY, "bold.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "bold.pd.txt") } }, { { "Name", "italic" }, { "Short description", RB.getStringResource(RB_KEY, "italic.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "italic.pd.txt") } }, { { "Name", "color" }, { "Short description", RB.getStringResource(RB_KEY, "color.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "color.pd.txt") } }, { { "Name", "size" }, { "Short description", RB.getStringResource(RB_KEY, "size.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "size.pd.txt") } }, { { "Name", "minChars" }, { "Short description", RB.getStringResource(RB_KEY, "minChars.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "minChars.pd.txt") } }, { { "Name", "maxChars" }, { "Short description", RB.getStringResource(RB_KEY, "maxChars.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "maxChars.pd.txt") } }, { { "Name", "sizeRange" }, { "Short description", RB.getStringResource(RB_KEY, "sizeRange.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "sizeRange.pd.txt") } }, { { "Name", "fixedSize" }, { "Short description", RB.getStringResource(RB_KEY, "fixedSize.spd.txt") }, { "Description", RB.getStringResource(RB_KEY, "fixedSize.pd.txt") } } };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
	* Constructor
	*/
    public TextStyle() {
        textStyle = new com.ralnoro.graphics.util.visualize.TextStyle();
    }

    /**
	* Constructor
	* @param textStyleIn A TextStyle object from which the property values will be used
	*/
    public TextStyle(final TextStyle textStyleIn) {
        // Builds a separate wrapped style from the source so the two objects do not share state.
        textStyle = new com.ralnoro.graphics.util.visualize.TextStyle(textStyleIn.textStyle);
    }

    /**
	* Constructor
	* 

	* @param fontFamilyIn The family of the text font.

	* @param boldIn Whether or not this text should appear bold.

	* @param italicIn Whether or not this text should appear italicized.

	* @param colorIn The color of this text.

	* @param sizeIn The point size of this text.
	* @param maxCharsIn The maximum number of characters of a string to display.

	*/
    public TextStyle(final String fontFamilyIn, final boolean boldIn, final boolean italicIn, final java.awt.Color colorIn, final double sizeIn, final int maxCharsIn) {
        // Family names are normalized before storage so that mixed-case input matches the standard
        // logical font names.
        String fontFamily = upcaseFontFamily(fontFamilyIn);
        textStyle = new com.ralnoro.graphics.util.visualize.TextStyle(fontFamily, boldIn, italicIn, colorIn, sizeIn, maxCharsIn);
    }

    /**
	 * Constructor
	 * <p>
	 * @param textStyleIn Specify an existing Java Visualization text style for which this class should
	 * provide encapsulation
	 */
    protected TextStyle(final com.ralnoro.graphics.util.visualize.TextStyle textStyleIn) {
        // The given style is wrapped directly, so changes through this object also show up in any
        // other holder of the same instance.
        textStyle = textStyleIn;
    }

    /**
	* @return the fontFamily
	*/
    public String getFontFamily() {
        return upcaseFontFamily(textStyle.getFontFamily());
    }

    /**
	* @param fontFamilyIn the fontFamily to set
	*/
    public void setFontFamily(final String fontFamilyIn) {
        String oldValue = getFontFamily();
        // Comparing against the normalized getter means an input differing only in case from a
        // known family still counts as a change and is stored again.
        if (Util.equal(fontFamilyIn, oldValue)) {
            return;
        }
        // The stored value is normalized, but the event reports the raw argument, so listeners may
        // see a different case than getFontFamily() later returns.
        textStyle.setFontFamily(upcaseFontFamily(fontFamilyIn));
        firePropertyChange("fontFamily", oldValue, fontFamilyIn);
    }

    /**
	 * isBold
	* @return the boolean value indicating whether the text should be bolded
	*/
    public boolean isBold() {
        return textStyle.getBold();
    }

    /**
	* @param boldIn the bold to set
	*/
    public void setBold(final boolean boldIn) {
        boolean oldValue = isBold();
        if (boldIn == oldValue) {
            return;
        }
        textStyle.setBold(boldIn);
        firePropertyChange("bold", new Boolean(oldValue), new Boolean(boldIn));
    }

    /**
	 * isItalic
	* @return the boolean value indicating whether the text should be italicized
	*/
    public boolean isItalic() {
        return textStyle.getItalic();
    }

    /**
	* @param italicIn the italic to set
	*/
    public void setItalic(final boolean italicIn) {
        boolean oldValue = isItalic();
        if (italicIn == oldValue) {
            return;
        }
        textStyle.setItalic(italicIn);
        firePropertyChange("italic", new Boolean(oldValue), new Boolean(italicIn));
    }

    /**
	* @param size the size to set; must be at least 1
	*/
    public void setSize(final double size) {
        double oldValue = getSize();
        if (size == oldValue) {
            return;
        }
        // The equality check runs before validation, so passing the current size never throws even
        // if it were below 1.
        if (size < 1) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "size.ex.txt"));
        }
        textStyle.setSize(size);
        firePropertyChange("size", new Double(oldValue), new Double(size));
    }

    /**
	 * Retrieves the point size of this text.
	* @return the size in points
	*/
    public double getSize() {
        return textStyle.getSize();
    }

    /**
	* @param range the size range to set; must be greater than or equal to 0
	*/
    public void setSizeRange(final double range) {
        double oldValue = getSizeRange();
        // Values below 0 are rejected only after the no-change test; a size range of 0 is allowed.
        if (range == textStyle.getSizeRange()) {
            return;
        }
        if (range < 0) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "sizeRange.ex.txt"));
        }
        textStyle.setSizeRange(range);
        firePropertyChange("sizeRange", new Double(oldValue), new Double(range));
    }

    /**
	 * getSizeRange
	* @return the maximum allowed change in the size of the font.
	*/
    public double getSizeRange() {
        return textStyle.getSizeRange();
    }

    /**
	* @param scale the fixed size to set
	*/
    public void setFixedSize(final boolean scale) {
        boolean oldValue = isFixedSize();
        if (scale == oldValue) {
            return;
        }
        // The wrapped style stores the inverse flag, so fixedSize true means not scalable.
        textStyle.setScalable(!scale);
        firePropertyChange("fixedSize", new Boolean(oldValue), new Boolean(scale));
    }

    /**
	 * isFixedSize
	* @return the boolean value indicating whether the size of the font should be fixed.
	*/
    public boolean isFixedSize() {
        // Inverts the wrapped scalable flag to present it as fixedSize.
        return !textStyle.isScalable();
    }

    /**
	* Specifies the minimum number of characters that can be displayed on one line.
	* <p>
	* Minimum value is 1.
	* <p>
	* @param size the number of characters that can appear on one line
	*/
    public void setMinChars(final int size) {
        int oldValue = getMinChars();
        if (size == oldValue) {
            return;
        }
        // Zero and negative values are rejected; the minimum accepted is 1.
        if (size < 1) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "minChars.ex.txt"));
        }
        textStyle.setMinChars(size);
        firePropertyChange("minChars", new Integer(oldValue), new Integer(size));
    }

    /**
	 * getMinChars
	* @return the minimum number of characters that can appear on one line
	*/
    public int getMinChars() {
        return textStyle.getMinChars();
    }

    /**
	 * Sets the maximum number of characters of a string to display. Minimum value is 1.
	 * @param size the number of characters that can appear on one line
	 */
    public void setMaxChars(final int size) {
        int oldValue = getMaxChars();
        if (size == oldValue) {
            return;
        }
        // As with minChars, the minimum accepted is 1.
        if (size < 1) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "maxChars.ex.txt"));
        }
        textStyle.setMaxChars(size);
        firePropertyChange("maxChars", new Integer(oldValue), new Integer(size));
    }

    /**
	 * getMaxChars
	 * @return the maximum number of characters of a string to display.
	 */
    public int getMaxChars() {
        return textStyle.getMaxChars();
    }

    /**
	* @return the color
	*/
    public java.awt.Color getColor() {
        return textStyle.getColor();
    }

    /**
	* @param colorIn the color to set
	*/
    public void setColor(final java.awt.Color colorIn) {
        java.awt.Color oldValue = getColor();
        if (Util.equal(colorIn, oldValue)) {
            return;
        }
        textStyle.setColor(colorIn);
        firePropertyChange("color", oldValue, colorIn);
    }

    /**
	 * Retrieves the attribute map associated with this TextStyle.
	* @return the attribute map associated with this TextStyle.
	*/
    public Map getAttributes() {
        return textStyle.getAttributes();
    }

    /**
	 * Sets the attribute map.  This attribute map is intended to store infrequently used,
	 * or renderer-specific attributes.
	* @param attribIn a Map containing attribute names and their values
	*/
    public void setAttributes(final Map attribIn) {
        Map oldValue = getAttributes();
        if (Util.equal(attribIn, oldValue)) {
            return;
        }
        textStyle.setAttributes(attribIn);
        firePropertyChange("attributes", oldValue, attribIn);
    }

    /**
	 * Converts a (possibly mixed-case) Family String to the correct
	 * FONT_FAMILY String.
	 * 
	 * @param fontFamily the family String
	 */
    protected String upcaseFontFamily(String fontFamily) {
        String newFamily = fontFamily;
        if (fontFamily == null) {
            return null;
        }
        // Only the five logical family names are recased; any other family, for example "Arial",
        // is returned unchanged. For example "SANSSERIF" becomes "SansSerif".
        if (fontFamily.equalsIgnoreCase("sansserif")) {
            newFamily = "SansSerif";
        } else if (fontFamily.equalsIgnoreCase("dialog")) {
            newFamily = "Dialog";
        } else if (fontFamily.equalsIgnoreCase("serif")) {
            newFamily = "Serif";
        } else if (fontFamily.equalsIgnoreCase("monospaced")) {
            newFamily = "Monospaced";
        } else if (fontFamily.equalsIgnoreCase("dialoginput")) {
            newFamily = "DialogInput";
        }
        return newFamily;
    }

    /**
	 * Returns true if the other TextStyle has equivalent values.
	 * @param obj the other TextStyle
	 * @return true if the other TextStyle has equivalent values, false if
	 * not or the other object is not a TextStyle object.
	 */
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle t = (TextStyle) obj;
        // Attributes are not part of the comparison, so styles differing only in their attribute
        // maps are equal.
        if (Util.equal(getFontFamily(), t.getFontFamily()) && isBold() == t.isBold() && isItalic() == t.isItalic() && getSize() == t.getSize() && getSizeRange() == t.getSizeRange() && isFixedSize() == t.isFixedSize() && getMinChars() == t.getMinChars() && getMaxChars() == t.getMaxChars() && Util.equal(getColor(), t.getColor())) {
            return true;
        }
        return false;
    }

    static final long serialVersionUID = -4991443216071554165L;
}
