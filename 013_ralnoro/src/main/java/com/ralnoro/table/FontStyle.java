package com.ralnoro.table;

import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.PropertyBag;

import java.awt.Font;

/**
 * A property bag describing a font by name, size, style, weight and width.
 */
public class FontStyle extends PropertyBag {

  static final long serialVersionUID = 6057796436158717025L;

  public static final String NAME = "name";

  public static final String SIZE = "size";

  public static final String STYLE = "style";

  public static final String WEIGHT = "weight";

  public static final String WIDTH = "width";

  /** Cache of fonts already created, keyed by their FontStruct. */
  private static final Dictionary m_fontCache = new Dictionary();

  /** Value key for the font cache. */
  private final class FontStruct {

    String name;
    int weight;
    int style;
    int width;
    double size;

    public boolean equals(Object o) {
      // Callers must pass a FontStruct; any other object throws ClassCastException rather than
      // returning false.
      FontStruct s = (FontStruct) o;
      return weight == s.weight && style == s.style && size == s.size
          && width == s.width && name.equals(s.name);

    }

    public int hashCode() {
      // Hashing only the name is consistent with equals, so styles that differ only in size,
      // weight, style or width share a bucket.
      return name.hashCode();
    }
  }

  public java.lang.String getName() {
    return (String) get(NAME);

  }

  public void setName(java.lang.String newValue) {
    if (newValue == null) {
      throw new NullPointerException();

    }
    set(NAME, newValue);

  }

  public boolean isNameSet() {
    return containsKey(NAME);

  }

  public void unsetName() {
    remove(NAME);

  }

  public double getSize() {
    // Throws NullPointerException when no size is set; check isSizeSet first.
    return ((Double) get(SIZE)).doubleValue();

  }

  public void setSize(double newValue) {
    // Zero and negative sizes are rejected, so a set size is always positive.
    if (newValue <= 0) {
      throw new IllegalArgumentException();

    }
    set(SIZE, new Double(newValue));

  }

  public boolean isSizeSet() {
    return containsKey(SIZE);

  }

  public void unsetSize() {
    remove(SIZE);

  }

  public int getStyle() {
    return ((Integer) get(STYLE)).intValue();

  }

  public void setStyle(int newValue) {
    if (!com.ralnoro.awt.util.FontStyles.validate(newValue)) {
      throw new IllegalArgumentException();

    }
    set(STYLE, new Integer(newValue));

  }

  public boolean isStyleSet() {
    return containsKey(STYLE);

  }

  public void unsetStyle() {
    remove(STYLE);

  }

  public int getWeight() {
    return ((Integer) get(WEIGHT)).intValue();

  }

  public void setWeight(int newValue) {
    if (!com.ralnoro.awt.util.FontWeights.validate(newValue)) {
      throw new IllegalArgumentException();

    }
    set(WEIGHT, new Integer(newValue));

  }

  public boolean isWeightSet() {
    return containsKey(WEIGHT);

  }

  public void unsetWeight() {
    remove(WEIGHT);

  }

  public int getWidth() {
    return ((Integer) get(WIDTH)).intValue();

  }

  public void setWidth(int newValue) {
    if (!com.ralnoro.awt.util.FontWidths.validate(newValue)) {
      throw new IllegalArgumentException();

    }
    set(WIDTH, new Integer(newValue));

  }

  public boolean isWidthSet() {
    return containsKey(WIDTH);

  }

  public void unsetWidth() {
    remove(WIDTH);

  }

  /**
   * Returns the AWT font for this style, creating and caching it if needed.
   */
  public java.awt.Font getFont() {
    // Building the key reads name and size, so this throws if either is unset; weight, style and
    // width may be missing, as the weight and style checks below allow.
    FontStruct fontStyleKey = toStruct();
    boolean bold = false;
    boolean italic = false;
    int style;

    if (m_fontCache.containsKey(fontStyleKey)) {
      return (Font) m_fontCache.get(fontStyleKey);
    }

    // weights above 5 are rendered bold
    if (isWeightSet()) {
      // Only weights strictly above 5 become bold: setFont stores 7 for bold and 5 otherwise.
      bold = getWeight() > 5;
    }

    if (bold) {
      style = Font.BOLD;
    } else {
      style = Font.PLAIN;
    }

    // style value 1 denotes italic
    if (isStyleSet()) {
      // Only style 1 becomes italic, matching the 1 that setFont stores for italic fonts.
      italic = getStyle() == 1;
    }

    if (italic) {
      style |= Font.ITALIC;
    }

    // Size is rounded half up to whole points, e.g. 10.5 gives 11 and 10.4 gives 10.
    Font font = new Font(getName(), style, (int) (getSize() + 0.5));
    // The cache is static and never cleared, so every distinct combination stays cached for the
    // life of the class.
    m_fontCache.set(fontStyleKey, font);
    return font;
  }

  /**
   * Sets all properties of this style from the given AWT font.
   */
  public void setFont(Font value) {
    setName(value.getName());
    setSize(value.getSize());
    // Non-italic fonts are stored as style 3, which getFont maps back to non-italic.
    setStyle(value.isItalic() ? 1 : 3);
    setWeight(value.isBold() ? 7 : 5);
    // Width is always reset to 5 because an AWT font carries no width.
    setWidth(5);

  }

  private FontStruct toStruct() {
    FontStruct s = new FontStruct();
    s.name = getName();
    s.weight = isWeightSet() ? getWeight() : 0;
    s.style = isStyleSet() ? getStyle() : 0;
    s.size = getSize();
    s.width = isWidthSet() ? getWidth() : 0;
    return s;

  }
}
