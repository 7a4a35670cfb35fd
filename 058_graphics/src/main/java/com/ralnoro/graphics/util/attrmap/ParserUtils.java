/*
 * Turns attribute text into colors, strings, pixel sizes and font sizes. Each value is either a
 * literal or a style reference written as element name, colon, attribute name. A reference is
 * resolved in two steps: Style.remapDataElement picks the element, then that element's attribute
 * text is read and parsed as if it had been written inline. Colors go through the shared color
 * lookup, lengths through Size.toPixels plus scale, and font sizes through unit2FontSize and
 * scaleFontSize. An empty attribute, or a reference the style remaps to null, gives null for
 * colors and strings and -1 for sizes.
 */
package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.styles.Size;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.util.SASColors;

import java.awt.Color;

import org.w3c.dom.Element;

public class ParserUtils {

	/**
	 * One shared color lookup instance that parseColor uses for every color name.
	 */
	private static final SASColors sasColor = SASColors.getInstance();
	/**
	 * Any occurrence of this separator makes a value a style reference, so "Other:color" means
	 * attribute "color" of element "Other".
	 */
	private static final String styleRefSeparator = ":";
	
	/**
	 * A null context yields null without touching the style, so callers can pass the result of
	 * remapDataElement straight in.
	 */
	private static String getStyleAttribute(Style graphStyle, String context, String attr){
		if (context == null)
			return null;

		StyleElement elem = graphStyle.getStyleElement(context);
		return elem.getAttribute(attr);
	}
	

	/**
	 * str must be non-null. Literal names are upper-cased before lookup, so "red" and "RED"
	 * resolve alike.
	 */
	public static Color parseColor(String str, Style graphStyle){
		Color color = null;
		
		if (str.length() > 0){
			if (str.indexOf(styleRefSeparator) >= 0) {
				String en = parseStyleElementName(str);
				String an = parseStyleAttributeName(str);
				
				en = graphStyle.remapDataElement(en, an);
				if (en != null)
					color = sasColor.getColor(getStyleAttribute(graphStyle, en, an));
			}
			else{
				color = sasColor.getColor(str.toUpperCase());
			}
		}

		return color;
		
	}
	
	/**
	 * Splits at the first separator only, so "A:b:c" yields element "A".
	 */
	private static String parseStyleElementName(String str){
		int index = str.indexOf(styleRefSeparator);
		String en = str.substring(0, index);
		return en;
	}
	
	/**
	 * Everything after the first separator is the attribute name, so "A:b:c" yields "b:c".
	 */
	private static String parseStyleAttributeName(String str){
		int index = str.indexOf(styleRefSeparator);
		String an = str.substring(index + 1);
		return an;
	}
	

	/**
	 * Both factors apply before rounding, e.g. size 10 with factors 1.5 and 1.2 gives round(18.0)
	 * = 18.
	 */
	public static int scale(int size, double dpiScaleFactor, double sizeScaleFactor) {
		return (int)Math.round(size * dpiScaleFactor * sizeScaleFactor);
	}
	

	/**
	 * Null or empty input gives false without attempting a parse.
	 */
	public static boolean isInteger( String s )
	{
		if (s == null || s.length() == 0)
			return false;
		
		try
		{
			Integer.parseInt(s);
			return true;
		}
		catch ( NumberFormatException nfe )
		{
			return false;
		}
	}

	public static boolean isNumber( String s )
	{
		if (s == null || s.length() == 0)
			return false;
		
		try
		{
			Double.parseDouble(s);
			return true;
		}
		catch ( NumberFormatException nfe )
		{
			return false;
		}
	}

	
	/**
	 * elem must be non-null. A literal value is returned as written, while an empty attribute
	 * returns null.
	 */
	public static String parseAttrString(String attr, Style graphStyle, Element elem){
		String str = elem.getAttribute(attr);

		String name = null;

		if (str.length() > 0){
			if (str.indexOf(styleRefSeparator) >= 0) {
				String en = parseStyleElementName(str);
				String an = parseStyleAttributeName(str);

				en = graphStyle.remapDataElement(en, an);
				if (en != null)
					name = getStyleAttribute(graphStyle, en, an);
			}
			else{
				name = str;
			}
		}

		return name;
	}

	
	
	/**
	 * A null unit, as from an unresolved style attribute, returns -1, the same "no size" result
	 * the callers use.
	 */
	private static int unitToPixels(String unit, int containerHeight, int DPI, double dpiScaleFactor, double sizeScaleFactor){
		if (unit == null)
			return -1;

		return scale(new Size(unit).toPixels(DPI, containerHeight), dpiScaleFactor, sizeScaleFactor);
	}


	/**
	 * A null element gives a null color rather than failing.
	 */
	public static Color parseAttrColor(String attr, Style graphStyle, Element elem){
		if (elem == null)
			return null;

		String str = elem.getAttribute(attr);
		return parseColor(str, graphStyle);
	}

		
	
	/**
	 * A null element gives -1, the same result as an empty attribute.
	 */
	public static int parseAttrNumber(String attr, Style graphStyle, Element elem, int containerHeight, int DPI, double dpiScaleFactor, double sizeScaleFactor){
		if (elem == null)
			return -1;

		String str = elem.getAttribute(attr);
		return parseNumber(str, graphStyle, containerHeight, DPI, dpiScaleFactor, sizeScaleFactor);
	}
	

	public static int parseNumber(String str, Style graphStyle, int containerHeight, int DPI, double dpiScaleFactor, double sizeScaleFactor){

		int size = -1;

		if (str.length() > 0){
			if (str.indexOf(styleRefSeparator) >= 0) {
				String en = parseStyleElementName(str);
				String an = parseStyleAttributeName(str);

				en = graphStyle.remapDataElement(en, an);
				if (en != null)
					size = unitToPixels(getStyleAttribute(graphStyle, en, an), containerHeight, DPI, dpiScaleFactor, sizeScaleFactor);
			}
			else{
				size = unitToPixels(str, containerHeight, DPI, dpiScaleFactor, sizeScaleFactor);
			}
		}

		return size;
	}
	
	/**
	 * DPI comes before containerHeight here, the reverse of parseAttrNumber's order. Resolution
	 * follows the same literal-or-reference split as parseNumber.
	 */
	public static int parseAttrFontSize(String attr, Style graphStyle, Element elem, int DPI, int containerHeight, double dpiScaleFactor, double sizeScaleFactor, double fontScaleFactor, double shrinkageScale, int minimumFontSize){

		String str = elem.getAttribute(attr);

		int size = -1;
		
		if (str.length() > 0){
			if (str.indexOf(styleRefSeparator) >= 0) {
				String en = parseStyleElementName(str);
				String an = parseStyleAttributeName(str);

				en = graphStyle.remapDataElement(en, an);
				if (en != null)
					size = unit2FontSize(getStyleAttribute(graphStyle, en, an), DPI, containerHeight, dpiScaleFactor, sizeScaleFactor, fontScaleFactor, shrinkageScale, minimumFontSize);
			}
			else{
				size = unit2FontSize(str, DPI, containerHeight, dpiScaleFactor, sizeScaleFactor, fontScaleFactor, shrinkageScale, minimumFontSize);
			}
		}
		
		return size;
	}

	
	/**
	 * A bare number is taken as a point size directly. Any other text goes through Size.toPoints.
	 * Unparseable text gives -1.
	 */
	public static int unit2FontSize(String unit, int DPI, int containerHeight, double dpiScaleFactor, double sizeScaleFactor, double fontScaleFactor, double shrinkageScale, int minimumFontSize){

		if (unit == null)
			return -1;
		
		// isNumber accepts decimals such as "10.5", which are rounded to the nearest whole size.
		if (isNumber(unit))
			return scaleFontSize((int)Math.round(Double.parseDouble(unit)), dpiScaleFactor, sizeScaleFactor, fontScaleFactor, shrinkageScale, minimumFontSize);

		try{
			return scaleFontSize(new Size(unit).toPoints(DPI, containerHeight), dpiScaleFactor, sizeScaleFactor, fontScaleFactor, shrinkageScale, minimumFontSize);
			
		}
		catch (NumberFormatException nfe){
		}

		return -1;
	}


	/**
	 * For example, fs 10 with all factors 1 rounds to 10, then ceil(10 * 1.3) = 13. fs 20 gives
	 * ceil(20 * 100 / 72) = ceil(27.78) = 28. The 12 threshold is tested after the DPI and size
	 * factors are applied.
	 */
	public static int scaleFontSize(int fs, double dpiScaleFactor, double sizeScaleFactor, double fontScaleFactor, double shrinkageScale,
		int minimumFontSize) {

		fs = (int)Math.round(fs * dpiScaleFactor * sizeScaleFactor);

		// Small fonts get a larger boost than plain point-to-pixel scaling
		if (fs <= 12) fs = (int)Math.ceil(fs * fontScaleFactor * shrinkageScale * 1.3);
		else fs = (int)Math.ceil(fs * fontScaleFactor * shrinkageScale * 100.0/72.0);

		// The result is never below minimumFontSize.
		return Math.max(fs, minimumFontSize);
	}


}
