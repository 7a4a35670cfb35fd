package com.ralnoro.swing.visuals.table;

import com.ralnoro.awt.util.FontStyles;
import com.ralnoro.awt.util.FontWeights;
import com.ralnoro.awt.util.FontWidths;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.PropertyBag;

import java.awt.Font;

/**
 * Type-safe FontStyle property bag.
 */
public class FontStyle extends PropertyBag {
	static final long serialVersionUID = 6057796436158717025l;

	/**
	 * The font face name.
	 */
	public static final String NAME = "name";

	/**
	 * The font point size.
	 */
	public static final String SIZE = "size";

	/**
	 * The font style type identifier. Valid values are defined in {@link com.ralnoro.awt.util.FontStyles}.
	 */
	public static final String STYLE = "style";

	/**
	 * The font weight type integer. Valid values are defined in {@link com.ralnoro.awt.util.FontWeights}.
	 */
	public static final String WEIGHT = "weight";

	/**
	 * The font width type identifier. Valid values are defined in {@link com.ralnoro.awt.util.FontWidths}.
	 */
	public static final String WIDTH = "width";

	// Cache of AWT fonts for FontStyle.getFont()
	private final static Dictionary m_fontCache = new Dictionary();

	/**
	 * Returns the name of the font face.
	 * 
	 * @return the name
	 */
	public String getName() {
		// Returns null when no name has been set; getFont() passes that straight to the Font
		// constructor.
		return (String) get(NAME);
	}

	/**
	 * Sets the name of the font face. The name is a font face name such as "Times New Roman".
	 * 
	 * @param newValue the font face name
	 * @throws NullPointerException if newValue is null
	 */
	public void setName(String newValue) {
		if (newValue == null) {
			throw new NullPointerException();
		} else {
			set(NAME, newValue);
		}
	}

	/**
	 * Specifies whether the name has been set.
	 * 
	 * @return true if the name has a value that is not the default value
	 */
	public boolean isNameSet() {
		return containsKey(NAME);
	}

	/**
	 * Resets the name to the default value.
	 */
	public void unsetName() {
		remove(NAME);
	}

	/**
	 * Returns the size of the font face in points.
	 * 
	 * @return the point size
	 */
	public double getSize() {
		// Throws NullPointerException when the size has never been set or was unset, since the
		// unboxing has no default to fall back on.
		return ((Double) get(SIZE)).doubleValue();
	}

	/**
	 * Sets the size of the font face in points.
	 * 
	 * @param newValue the font point size
	 * @throws IllegalArgumentException if newValue is less than or equal to zero
	 */
	public void setSize(double newValue) {
		if (newValue <= 0) {
			throw new IllegalArgumentException();
		} else {
			set(SIZE, new Double(newValue));
		}
	}

	/**
	 * Specifies whether the size has been set.
	 * 
	 * @return true if the size has a value that is not the default value
	 */
	public boolean isSizeSet() {
		return containsKey(SIZE);
	}

	/**
	 * Resets the size to the default value.
	 */
	public void unsetSize() {
		remove(SIZE);
	}

	/**
	 * Returns the style type identifier of the font face. Valid values are defined in {@link com.ralnoro.awt.util.FontStyles}.
	 * 
	 * @return the style type identifier
	 */
	public int getStyle() {
		// Throws NullPointerException when no style is set; isStyleSet() guards this inside
		// getFont() but not here.
		return ((Integer) get(STYLE)).intValue();
	}

	/**
	 * Sets the style type identifier of the font face. Valid values are defined in {@link com.ralnoro.awt.util.FontStyles}.
	 * 
	 * @param newValue the style type integer
	 * @throws IllegalArgumentException if newValue is not a valid {@link com.ralnoro.awt.util.FontStyles} constant
	 */
	public void setStyle(int newValue) {
		if (!FontStyles.validate(newValue)) {
			throw new IllegalArgumentException();
		} else {
			set(STYLE, new Integer(newValue));
		}
	}

	/**
	 * Specifies whether the style has been set.
	 * 
	 * @return true if the style has a value that is not the default value
	 */
	public boolean isStyleSet() {
		return containsKey(STYLE);
	}

	/**
	 * Resets the style to the default value.
	 */
	public void unsetStyle() {
		remove(STYLE);
	}

	/**
	 * Returns the weight type identifier of the font face. Valid values are defined in {@link com.ralnoro.awt.util.FontWeights}.
	 * 
	 * @return the weight type identfier
	 */
	public int getWeight() {
		return ((Integer) get(WEIGHT)).intValue();
	}

	/**
	 * Sets the weight type identifier of the font face. Valid values are defined in {@link com.ralnoro.awt.util.FontWeights}.
	 * 
	 * @param newValue the weight type integer
	 * @throws IllegalArgumentException if newValue is not a valid {@link com.ralnoro.awt.util.FontWeights} constant
	 */
	public void setWeight(int newValue) {
		if (!FontWeights.validate(newValue)) {
			throw new IllegalArgumentException();
		} else {
			set(WEIGHT, new Integer(newValue));
		}
	}

	/**
	 * Specifies whether the weight has been set.
	 * 
	 * @return true if the weight has a value that is not the default value
	 */
	public boolean isWeightSet() {
		return containsKey(WEIGHT);
	}

	/**
	 * Resets the weight to the default value.
	 */
	public void unsetWeight() {
		remove(WEIGHT);
	}

	/**
	 * Returns the width value of the font face. Valid values are defined in {@link com.ralnoro.awt.util.FontWidths}.
	 * 
	 * @return the width
	 */
	public int getWidth() {
		return ((Integer) get(WIDTH)).intValue();
	}

	/**
	 * Sets the width value of the font face. Valid values are defined in {@link com.ralnoro.awt.util.FontWidths}.
	 * 
	 * @param newValue the width value
	 * @throws IllegalArgumentException if newValue is not a valid {@link com.ralnoro.awt.util.FontWidths} constant
	 */
	public void setWidth(int newValue) {
		if (!FontWidths.validate(newValue)) {
			throw new IllegalArgumentException();
		} else {
			set(WIDTH, new Integer(newValue));
		}
	}

	/**
	 * Specifies whether the width has been set.
	 * 
	 * @return true if the width has a value that is not the default value
	 */
	public boolean isWidthSet() {
		return containsKey(WIDTH);
	}

	/**
	 * Resets the width to the default value.
	 */
	public void unsetWidth() {
		remove(WIDTH);
	}

	/**
	 * Constructs a Font from this FontStyle.
	 * 
	 * @return a Font
	 */
	public Font getFont() {
		// The name and size must be set before getFont() is called, or this throws
		// NullPointerException; weight, style and width may be unset.
		FontStruct fontStyleKey = this.toStruct();
		Font font;

		// Look in cache for a previously requested rendering of this font
		if (m_fontCache.containsKey(fontStyleKey))
			font = (Font) m_fontCache.get(fontStyleKey);
		else {
			// Font not in cache, create it now; weights above 5 are bold, style 1 is italic
			int style = (isWeightSet() && getWeight() > 5) ? Font.BOLD : Font.PLAIN;
			// Style 1 maps to italic and weights above 5 map to bold, matching the values
			// setFont() writes (italic 1 or 3, bold 7 or 5).
			style |= (isStyleSet() && getStyle() == 1) ? Font.ITALIC : 0;
			// The point size is rounded to the nearest whole number, so 10.4 gives 10 and 10.5
			// gives 11; sizes that round to the same value still get separate cache entries.
			font = new Font(getName(), style, (int) (getSize() + 0.5));
			// The cache is static, shared by all instances and never cleared, so it grows by one
			// entry per distinct combination of attributes.
			m_fontCache.set(fontStyleKey, font);
		}

		return font;
	}

	/**
	 * Sets style attributes using the given Font.
	 * 
	 * @param font a Font
	 */
	public void setFont(Font font) {
		setName(font.getName());
		// Font.getSize() is always whole, so a fractional size set earlier is replaced by its
		// rounded value.
		setSize(font.getSize());
		setStyle(font.isItalic() ? 1 : 3);
		setWeight(font.isBold() ? 7 : 5);
		// The width is always reset to 5 because an AWT Font carries no width attribute.
		setWidth(5);
	}

	/* Creates a struct to represent FontStyle attributes */
	private FontStruct toStruct() {
		FontStruct s = new FontStruct();

		s.name = getName();
		s.weight = isWeightSet() ? getWeight() : 0;
		s.style = isStyleSet() ? getStyle() : 0;
		s.size = getSize();
		s.width = isWidthSet() ? getWidth() : 0;

		return s;
	}

	/* Struct class for caching AWT fonts */
	private final class FontStruct {
		String name;
		int weight;
		int style;
		int width;
		double size;

		/**
		 * The cast throws ClassCastException for any object that is not a FontStruct; only
		 * FontStruct keys are placed in the cache, so only they are compared.
		 */
		public boolean equals(Object o) {
			FontStruct s = (FontStruct) o;
			return weight == s.weight && style == s.style && size == s.size && width == s.width && name.equals(s.name); /* String.equals() */
		}

		public int hashCode() {
			// Hashes on the name alone, so styles that share a name and differ only in size or
			// weight land in the same bucket and are separated by equals().
			return name.hashCode();
		}
	}
}
