/*
 * Stores a cell's display properties in a PropertyBag keyed by the string constants below, with
 * typed get, set, is...Set and unset accessors for each key. Setters check values before storing:
 * most object values go through nonNullSet, which rejects null, and integer codes are checked
 * against CellActiveStates, the orientation validators or the three opacity constants. Getters
 * cast the stored value back, and those returning primitives also unbox it, so they need the key
 * to be set. getPropertyClass maps each key to the class its value must have, caching JDK classes
 * in static fields and loading library types by name.
 */
package com.ralnoro.table;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.geometry.HorizontalOrientation;
import com.ralnoro.geometry.VerticalOrientation;
import com.ralnoro.measures.Length;

import java.awt.Color;

/**
 * CellStyle. This is the default CellStyle that covers the most commonly used properties.
 *
 */
public class CellStyle extends PropertyBag {

	static final long serialVersionUID = 4454849133072143763L;

	/**
	 * Property keys; getPropertyClass matches them by reference, so callers should pass these
	 * constants rather than equal strings built at run time.
	 */
	public static final String ACTIVATED_ON_CURRENT = "activatedOnCurrent";

	public static final String ACTIVATION_LEVEL = "activationLevel";

	public static final String BACKGROUND = "background";

	public static final String BACKGROUND_COLOR = "backgroundColor";

	public static final String BORDER_STYLE = "borderStyle";

	public static final String BOTTOM_MARGIN = "bottomMargin";

	public static final String FONT_STYLE = "fontStyle";

	public static final String FOREGROUND_COLOR = "foregroundColor";

	public static final String FORMAT = "format";

	public static final String HORIZONTAL_JUSTIFICATION = "horizontalJustification";

	public static final String INFORMAT = "informat";

	public static final String LEFT_MARGIN = "leftMargin";

	public static final String OPACITY = "opacity";

	public static final String RIGHT_MARGIN = "rightMargin";

	public static final String SPLIT_CHARACTER = "splitCharacter";

	public static final String TOP_MARGIN = "topMargin";

	public static final String VERTICAL_JUSTIFICATION = "verticalJustification";

	public static final String VIEW_CLASS = "viewClass";

	public static final String WRAPPED = "wrapped";

	/**
	 * The only codes setOpacity accepts; any other integer is rejected.
	 */
	public static final int OPAQUE = 0;

	public static final int SEMI_TRANSPARENT = 1;

	public static final int TRANSPARENT = 2;

	/**
	 * Used by the object-valued setters except setBackground, so those setters never store null.
	 */
	private void nonNullSet(String propertyID, Object newValue) {
		if (newValue == null) {
			throw new NullPointerException();
		} else {
			set(propertyID, newValue);
		}
	}

	public boolean isActivatedOnCurrent() {
		// If get yields null, unboxing on return throws NullPointerException, so check
		// isActivatedOnCurrentSet first.
		Boolean v = (Boolean) get(ACTIVATED_ON_CURRENT);
		return v;
	}

	public void setActivatedOnCurrent(boolean newValue) {
		set(ACTIVATED_ON_CURRENT, newValue ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isActivatedOnCurrentSet() {
		return containsKey(ACTIVATED_ON_CURRENT);
	}

	public void unsetActivatedOnCurrent() {
		remove(ACTIVATED_ON_CURRENT);
	}

	public int getActivationLevel() {
		Integer v = (Integer) get(ACTIVATION_LEVEL);
		return v.intValue();
	}

	public void setActivationLevel(int newValue) {
		// Only the four CellActiveStates codes 0 to 3 pass; 4 or -1 throws
		// IllegalArgumentException.
		if (!CellActiveStates.validate(newValue)) {
			throw new IllegalArgumentException();
		} else {
			set(ACTIVATION_LEVEL, new Integer(newValue));
		}
	}

	public boolean isActivationLevelSet() {
		return containsKey(ACTIVATION_LEVEL);
	}

	public void unsetActivationLevel() {
		remove(ACTIVATION_LEVEL);
	}

	public TablePainterInterface getBackground() {
		return (TablePainterInterface) get(BACKGROUND);
	}

	/**
	 * Unlike the other object setters this one does not go through nonNullSet, so null is handed
	 * straight to set.
	 */
	public void setBackground(TablePainterInterface newValue) {
		set(BACKGROUND, newValue);
	}

	public boolean isBackgroundSet() {
		return containsKey(BACKGROUND);
	}

	public void unsetBackground() {
		remove(BACKGROUND);
	}

	public Color getBackgroundColor() {
		return (Color) get(BACKGROUND_COLOR);
	}

	public void setBackgroundColor(Color newValue) {
		nonNullSet(BACKGROUND_COLOR, newValue);
	}

	public boolean isBackgroundColorSet() {
		return containsKey(BACKGROUND_COLOR);
	}

	public void unsetBackgroundColor() {
		remove(BACKGROUND_COLOR);
	}

	public BorderStyle getBorderStyle() {
		return (BorderStyle) get(BORDER_STYLE);
	}

	public void setBorderStyle(BorderStyle newValue) {
		nonNullSet(BORDER_STYLE, newValue);
	}

	public boolean isBorderStyleSet() {
		return containsKey(BORDER_STYLE);
	}

	public void unsetBorderStyle() {
		remove(BORDER_STYLE);
	}

	public Length getBottomMargin() {
		return (Length) get(BOTTOM_MARGIN);
	}

	public void setBottomMargin(Length newValue) {
		nonNullSet(BOTTOM_MARGIN, newValue);
	}

	public boolean isBottomMarginSet() {
		return containsKey(BOTTOM_MARGIN);
	}

	public void unsetBottomMargin() {
		remove(BOTTOM_MARGIN);
	}

	public FontStyle getFontStyle() {
		return (FontStyle) get(FONT_STYLE);
	}

	public void setFontStyle(FontStyle newValue) {
		nonNullSet(FONT_STYLE, newValue);
	}

	public boolean isFontStyleSet() {
		return containsKey(FONT_STYLE);
	}

	public void unsetFontStyle() {
		remove(FONT_STYLE);
	}

	public Color getForegroundColor() {
		return (Color) get(FOREGROUND_COLOR);
	}

	public void setForegroundColor(Color newValue) {
		nonNullSet(FOREGROUND_COLOR, newValue);
	}

	public boolean isForegroundColorSet() {
		return containsKey(FOREGROUND_COLOR);
	}

	public void unsetForegroundColor() {
		remove(FOREGROUND_COLOR);
	}

	/**
	 * Unboxes the stored Integer, so the key must be set; setHorizontalJustification checks values
	 * with HorizontalOrientation.validate before storing them.
	 */
	public int getHorizontalJustification() {
		return ((Integer) get(HORIZONTAL_JUSTIFICATION)).intValue();
	}

	public void setHorizontalJustification(int newValue) {
		if (!HorizontalOrientation.validate(newValue)) {
			throw new IllegalArgumentException();
		} else {
			set(HORIZONTAL_JUSTIFICATION, new Integer(newValue));
		}
	}

	public boolean isHorizontalJustificationSet() {
		return containsKey(HORIZONTAL_JUSTIFICATION);
	}

	public void unsetHorizontalJustification() {
		remove(HORIZONTAL_JUSTIFICATION);
	}

	public Length getLeftMargin() {
		return (Length) get(LEFT_MARGIN);
	}

	public void setLeftMargin(Length newValue) {
		nonNullSet(LEFT_MARGIN, newValue);
	}

	public boolean isLeftMarginSet() {
		return containsKey(LEFT_MARGIN);
	}

	public void unsetLeftMargin() {
		remove(LEFT_MARGIN);
	}

	public int getOpacity() {
		return ((Integer) get(OPACITY)).intValue();
	}

	public void setOpacity(int newValue) {
		// Accepts OPAQUE, SEMI_TRANSPARENT or TRANSPARENT (0, 2 or 1); 3 throws
		// IllegalArgumentException.
		if (newValue != OPAQUE && newValue != TRANSPARENT && newValue != SEMI_TRANSPARENT) {
			throw new IllegalArgumentException();
		} else {
			set(OPACITY, new Integer(newValue));
		}
	}

	public boolean isOpacitySet() {
		return containsKey(OPACITY);
	}

	public void unsetOpacity() {
		remove(OPACITY);
	}

	public Length getRightMargin() {
		return (Length) get(RIGHT_MARGIN);
	}

	public void setRightMargin(Length newValue) {
		nonNullSet(RIGHT_MARGIN, newValue);
	}

	public boolean isRightMarginSet() {
		return containsKey(RIGHT_MARGIN);
	}

	public void unsetRightMargin() {
		remove(RIGHT_MARGIN);
	}

	public char getSplitCharacter() {
		// Unboxes the stored Character, so the key must be set.
		return ((Character) get(SPLIT_CHARACTER)).charValue();
	}

	public void setSplitCharacter(char newValue) {
		set(SPLIT_CHARACTER, new Character(newValue));
	}

	public boolean isSplitCharacterSet() {
		return containsKey(SPLIT_CHARACTER);
	}

	public void unsetSplitCharacter() {
		remove(SPLIT_CHARACTER);
	}

	public Length getTopMargin() {
		return (Length) get(TOP_MARGIN);
	}

	public void setTopMargin(Length newValue) {
		nonNullSet(TOP_MARGIN, newValue);
	}

	public boolean isTopMarginSet() {
		return containsKey(TOP_MARGIN);
	}

	public void unsetTopMargin() {
		remove(TOP_MARGIN);
	}

	public int getVerticalJustification() {
		return ((Integer) get(VERTICAL_JUSTIFICATION)).intValue();
	}

	public void setVerticalJustification(int newValue) {
		if (!VerticalOrientation.validate(newValue)) {
			throw new IllegalArgumentException();
		} else {
			set(VERTICAL_JUSTIFICATION, new Integer(newValue));
		}
	}

	public boolean isVerticalJustificationSet() {
		return containsKey(VERTICAL_JUSTIFICATION);
	}

	public void unsetVerticalJustification() {
		remove(VERTICAL_JUSTIFICATION);
	}

	public Class getViewClass() {
		// The class is held as its name and loaded again through GlobalInfoTable on each call.
		return GlobalInfoTable._loadClass((String) get(VIEW_CLASS));
	}

	public void setViewClass(Class newValue) {

		// Interfaces skip the search and fall through to the IllegalArgumentException.
		if (!newValue.isInterface()) {
			Class cellViewInterface = GlobalInfoTable._loadClass("com.ralnoro.table.CellViewInterface");
			Class[] interfaces;

			// Walks the class and each superclass, comparing the interfaces each declares directly
			// with CellViewInterface; a match anywhere on the chain stores the interned class name
			// and returns.
			for (Class c = newValue; c != null; c = c.getSuperclass()) {
				interfaces = c.getInterfaces();
				for (int i = 0; i < interfaces.length; i++) {
					if (interfaces[i].equals(cellViewInterface)) {
						set(VIEW_CLASS, newValue.getName().intern());
						return;
					}
				}
			}
		}
		// Reached for an interface, or for a class chain where no class declares CellViewInterface
		// directly.
		throw new IllegalArgumentException();
	}

	public boolean isViewClassSet() {
		return containsKey(VIEW_CLASS);
	}

	public void unsetViewClass() {
		remove(VIEW_CLASS);
	}

	public boolean isWrapped() {
		// Unboxes the stored Boolean, so check isWrappedSet first.
		return ((Boolean) get(WRAPPED)).booleanValue();
	}

	public void setWrapped(boolean newValue) {
		set(WRAPPED, newValue ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isWrappedSet() {
		return containsKey(WRAPPED);
	}

	public void unsetWrapped() {
		remove(WRAPPED);
	}

	/**
	 * Applies one Length to all four sides; each call goes through nonNullSet, so null throws at
	 * setTopMargin before any side changes.
	 */
	public void setMargins(Length newValue) {
		setTopMargin(newValue);
		setBottomMargin(newValue);
		setLeftMargin(newValue);
		setRightMargin(newValue);
	}

	/**
	 * Removes all four margin keys, leaving them unset rather than zero.
	 */
	public void unsetMargins() {
		unsetTopMargin();
		unsetBottomMargin();
		unsetLeftMargin();
		unsetRightMargin();
	}

	static Class getPropertyClass(String property) {
		// Compares by reference, so property must be one of the constants or an equal interned
		// string; anything else, null included, ends in IllegalArgumentException. FORMAT and
		// INFORMAT both map to TransformInterface.
		if (property == ACTIVATED_ON_CURRENT) {
			// JDK classes are cached in the static fields below on first use, while library types
			// are loaded by name through GlobalInfoTable on every call.
			return booleanClass == null ? (booleanClass = classLiteral("java.lang.Boolean")) : booleanClass;
		} else if (property == ACTIVATION_LEVEL) {
			return integerClass == null ? (integerClass = classLiteral("java.lang.Integer")) : integerClass;
		} else if (property == BACKGROUND) {
			return GlobalInfoTable._loadClass("com.ralnoro.table.TablePainterInterface");
		} else if (property == BACKGROUND_COLOR) {
			return colorClass == null ? (colorClass = classLiteral("java.awt.Color")) : colorClass;
		} else if (property == BORDER_STYLE) {
			return GlobalInfoTable._loadClass("com.ralnoro.table.BorderStyle");
		} else if (property == BOTTOM_MARGIN) {
			return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
		} else if (property == FONT_STYLE) {
			return GlobalInfoTable._loadClass("com.ralnoro.table.FontStyle");
		} else if (property == FOREGROUND_COLOR) {
			return colorClass == null ? (colorClass = classLiteral("java.awt.Color")) : colorClass;
		} else if (property == FORMAT) {
			return GlobalInfoTable._loadClass("com.ralnoro.util.transforms.TransformInterface");
		} else if (property == HORIZONTAL_JUSTIFICATION) {
			return integerClass == null ? (integerClass = classLiteral("java.lang.Integer")) : integerClass;
		} else if (property == INFORMAT) {
			return GlobalInfoTable._loadClass("com.ralnoro.util.transforms.TransformInterface");
		} else if (property == LEFT_MARGIN) {
			return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
		} else if (property == OPACITY) {
			return integerClass == null ? (integerClass = classLiteral("java.lang.Integer")) : integerClass;
		} else if (property == RIGHT_MARGIN) {
			return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
		} else if (property == SPLIT_CHARACTER) {
			return characterClass == null ? (characterClass = classLiteral("java.lang.Character")) : characterClass;
		} else if (property == TOP_MARGIN) {
			return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
		} else if (property == VERTICAL_JUSTIFICATION) {
			return integerClass == null ? (integerClass = classLiteral("java.lang.Integer")) : integerClass;
		} else if (property == VIEW_CLASS) {
			return GlobalInfoTable._loadClass("com.ralnoro.table.CellViewInterface");
		} else if (property == WRAPPED) {
			return booleanClass == null ? (booleanClass = classLiteral("java.lang.Boolean")) : booleanClass;
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Filled on first use by getPropertyClass and reused afterwards.
	 */
	static Class booleanClass;

	static Class colorClass;

	static Class characterClass;

	static Class integerClass;

	static Class classLiteral(String orig) {
		try {
			return Class.forName(orig);
		} catch (ClassNotFoundException ex) {
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError,
			// keeping the original exception as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
