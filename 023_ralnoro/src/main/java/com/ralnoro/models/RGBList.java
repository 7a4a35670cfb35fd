package com.ralnoro.models;

import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * A List of colors defined in hex/(string)name pairs.
 */
public class RGBList
  extends AssociationList
  implements PublicClonable
{
  /**
   * Construct a list of rgb colors.
   */
  public RGBList() {
    // Only the no-argument constructor fills in the predefined named colors; the Enumeration
    // constructor starts empty.
    setRGBList();
  }

  /**
   * Construct a list of rgb colors.
   * 
   * @param e
   *          Enumeration of colors. The enumeration element can be either java.awt.Color or
   *          com.ralnoro.awt.Color.
   */
  public RGBList(Enumeration e) {
    while (e.hasMoreElements()) {
      Object c = e.nextElement();
      // Other element types are skipped silently. Both accepted types go through add(Object),
      // which throws unless the element is a java.awt.Color.
      if ((c instanceof Color) || (c instanceof com.ralnoro.awt.Color)) {
        add(c);
      }
    }
  }

  public static ExtendedBeanInfo getExtendedBeanInfo() {
    final String[][][] propertyMetadata = new String[][][] { };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  /*
   * Adds a Color to the list. @param name Color name. @param hexValue Color
   * value in hex.
   */
  public void add(String name, int hexValue) {
		Color c = new Color(hexValue);
    // Duplicates are detected by RGB value, not by name, so a second name for the same color is
    // ignored.
    if (!contains(new Integer(c.getRGB()))) {
      add(count(), name.toUpperCase(), new Integer(c.getRGB()));
    }
  }

  /*
   * Adds a Color to the list. @param hexValue Color value in hex.
   */
  public void add(int hexValue) {
		Color c = new Color(hexValue);
    if (!contains(new Integer(c.getRGB()))) {
			// getRGB carries an alpha byte; for an opaque color the hex string has 8 digits and
			// the first two ("ff") are dropped. Example: 0x00FF00 gives "ff00ff00", which becomes
			// "00FF00". A translucent color can give fewer than 8 digits, and then real digits are
			// cut.
			String name = Integer.toHexString(c.getRGB());
      name = name.substring(2, name.length());
      add(count(), name.toUpperCase(), new Integer(c.getRGB()));
    }
  }

  /*
   * Adds a Color to the list. @param c Color value.
   */
  public void add(Object c) {
    if (c instanceof Color) {
			int rgb = ((Color) c).getRGB();
			if (!contains(new Integer(rgb))) {
				String name = Integer.toHexString(rgb | 0xFF000000);
				name = name.substring(2, name.length());
        add(count(), name.toUpperCase(), new Integer(rgb));
      }
    } else {
      // Any value other than a java.awt.Color is rejected with ClassCastException.
      throw new ClassCastException(RB.getStringResource("invalidobj.ex.txt"));
    }
  }

  public Object clone() throws CloneNotSupportedException {
    RGBList newData = (RGBList) super.clone();
    return newData;
  }

  /**
   * Localized names come first, then English ones, so lookups work by either name. Where a
   * localized name equals the English one, the same key is set twice.
   */
  private void setRGBList() {
    set(RB.getStringResource("black.txt"), new Integer(com.ralnoro.awt.Color.black.getRGB()));
    set(RB.getStringResource("blue.txt"), new Integer(com.ralnoro.awt.Color.blue.getRGB()));
    set(RB.getStringResource("cyan.txt"), new Integer(com.ralnoro.awt.Color.cyan.getRGB()));
    set(RB.getStringResource("darkgray.txt"), new Integer(
        com.ralnoro.awt.Color.darkGray.getRGB()));
    set(RB.getStringResource("gray.txt"), new Integer(com.ralnoro.awt.Color.gray.getRGB()));
    set(RB.getStringResource("green.txt"), new Integer(com.ralnoro.awt.Color.green.getRGB()));
    set(RB.getStringResource("lightgray.txt"), new Integer(
        com.ralnoro.awt.Color.lightGray.getRGB()));
    set(RB.getStringResource("magenta.txt"), new Integer(
        com.ralnoro.awt.Color.magenta.getRGB()));
    set(RB.getStringResource("orange.txt"), new Integer(com.ralnoro.awt.Color.orange.getRGB()));
    set(RB.getStringResource("pink.txt"), new Integer(com.ralnoro.awt.Color.pink.getRGB()));
    set(RB.getStringResource("red.txt"), new Integer(com.ralnoro.awt.Color.red.getRGB()));
    set(RB.getStringResource("white.txt"), new Integer(com.ralnoro.awt.Color.white.getRGB()));
    set(RB.getStringResource("yellow.txt"), new Integer(com.ralnoro.awt.Color.yellow.getRGB()));

    // Also add the English color names, so that lookups by
    // English name still work in other locales.
    setEnglishColorsForDifferentLocale();

  }

  private void setEnglishColorsForDifferentLocale() {
    // Internal color names are always english ("black")
    set("black", new Integer(com.ralnoro.awt.Color.black.getRGB()));
    set("blue", new Integer(com.ralnoro.awt.Color.blue.getRGB()));
    set("cyan", new Integer(com.ralnoro.awt.Color.cyan.getRGB()));
    set("darkgray", new Integer(com.ralnoro.awt.Color.darkGray.getRGB()));
    set("gray", new Integer(com.ralnoro.awt.Color.gray.getRGB()));
    set("green", new Integer(com.ralnoro.awt.Color.green.getRGB()));
    set("lightgray", new Integer(com.ralnoro.awt.Color.lightGray.getRGB()));
    set("magenta", new Integer(com.ralnoro.awt.Color.magenta.getRGB()));
    set("orange", new Integer(com.ralnoro.awt.Color.orange.getRGB()));
    set("pink", new Integer(com.ralnoro.awt.Color.pink.getRGB()));
    set("red", new Integer(com.ralnoro.awt.Color.red.getRGB()));
    set("white", new Integer(com.ralnoro.awt.Color.white.getRGB()));
    set("yellow", new Integer(com.ralnoro.awt.Color.yellow.getRGB()));
  }

  /**
   * Returns the com.ralnoro.awt.Color object that corresponds to the name of the
   * color. If there is no match, a white com.ralnoro.awt.Color is returned.
   */
  public com.ralnoro.awt.Color getColor(String colorName) {
    // Lookup is case-sensitive on the stored key, and names built from hex are stored upper-case.
    // An unknown name returns a new white color, not null.
    return (containsKey(colorName) ? new com.ralnoro.awt.Color(((Integer) get(
        colorName)).intValue()) : com.ralnoro.awt.Color.newColor(com.ralnoro.awt.Color.white));
  }

  /**
   * Returns com.ralnoro.awt.Color object that corresponds to a particular int.
   */
  public com.ralnoro.awt.Color getColor(int rgb) {
		// Compares against the full ARGB integer, so an rgb value without an opaque alpha byte
		// does not match a value stored from a Color.
		if (contains(new Integer(rgb))) {
			String name = Integer.toHexString(rgb | 0xFF000000);
			name = name.substring(2, name.length());
      return new com.ralnoro.awt.Color(name.toUpperCase(), rgb);
    }
    return (com.ralnoro.awt.Color.newColor(com.ralnoro.awt.Color.white));
  }

  /**
   * Returns the com.ralnoro.awt.Color object that corresponds to the value of the
   * color. If there is no match, a white com.ralnoro.awt.Color is returned.
   * 
   * @param jcolor
   *          java.awt.Color object to look up
   */
  public com.ralnoro.awt.Color getColor(Color jcolor) {
    return getColor(jcolor.getRGB());
  }

  /**
   * Returns an Enumeration of colors in the list.
   */
  public synchronized Enumeration getColors() {
    Vector v = new Vector();
    Enumeration enumer = getItems();
    while (enumer.hasMoreElements()) {
      com.ralnoro.awt.Color c = new com.ralnoro.awt.Color(((Integer) enumer
          .nextElement()).intValue());
      v.addElement(c);
    }
    return (v.elements());
  }

  /**
   * Returns the enumeration from the keys collection; getColors casts each element to Integer, so
   * that collection is expected to hold the integer values.
   */
  public synchronized Enumeration getItems() {
    return ((OrderedCollection) this.keys).getItems();
  }

  static final long serialVersionUID = -6033296540291263836L;

}
