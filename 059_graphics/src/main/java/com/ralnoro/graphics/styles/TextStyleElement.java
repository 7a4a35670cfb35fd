package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.HTMLColors;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An extension of StyleElement for elements which define text: text color, font family,
 * font size, font style, font weight and text drop shadows.  Logical font names can be
 * mapped to physical ones through parseLogicalFontTable.
 */
public class TextStyleElement extends StyleElement implements AttributeNames {
   
    public static final Color defaultTextColor = Color.black;
    public static final String defaultFontFamily = "[SansSerif]";
    public static final Size defaultFontSize = new Size(10,0); 
    public static final int defaultFontSytle = Font.PLAIN;
    public static final int defaultFontWeight = Font.PLAIN;
    public static final boolean defaultDropShadowEnabled = false;

	private static Hashtable fontLookupTable = null;
	
	/**
	 * Basic constructor.
	 */
	public TextStyleElement(Element styleElement) {
		super(styleElement);
	}

	/**
	 * Get this elements text Color.
	 * @return The Color element associated with this style.  If the color is not 
	 * found the default text color is returned.
	 */
	public Color getTextColor() {
		return getColorAttribute("textColor",defaultTextColor);
	}	
	/**
	 * Get this elements alternate (contrast) text Color, used where the text color does not show.
	 * @return The altColor of this style, or the default text color when it is not set.
	 */
	public Color getAltTextColor() {
		return getColorAttribute(ATTRIBUTE_CONTRAST_COLOR,defaultTextColor);
	}
	/**
	 * Set the color to the new value and return whether the operation completed successfully.
	 * @param c Color object to be set to this elements Color.
	 * @return A value of true indicates a successful operation, otherwis it returns false.
	 */
	public boolean setTextColor(Color c) {
		if(c == null) return false;
		// If the color cannot be turned into a string, false is returned and the existing
		// attribute is kept.
		String s = HTMLColors.getColorString(c);
		if(s == null) return false;
		return setAttribute("textColor",s);
	}

	/**
	 * Get this elements font family.
	 * @return The name of the font family to be used by this element.
	 */
    public String getFontFamily() {
		return getFontFamily(defaultFontFamily);
    }

    public String getFontFamily(String defaultFamily) {
    	String rc = getAttribute("fontFamily");
    	String[] arr = parseStringArray(rc);
    	// Only the style is passed here, not the weight. The family comes from whatever font
    	// FontManager resolves for the listed names, so it can differ from the stored attribute
    	// text.
    	java.awt.Font f = FontManager.getFont(arr, this.getFontStyle(),  
    																	this.getFontSize().getSizeValue(), null, fontLookupTable);
    	// Falls back to the given default when no font resolves, which includes an unset or empty
    	// "fontFamily" attribute.
    	if(f == null)
    		return defaultFamily;
    	else 
    		return f.getFamily();
    }
    
	/**
	 * Set the font to be used by this StyleElement
	 * @param family A string conforming to a valid font name.
	 * @return A value of true indicates a successful operation, otherwis it returns false.
	 */
    public boolean setFontFamily(String family) {
		return setAttribute("fontFamily", family);
    }
    
    /**
     * Font size.
     */
    public Size getFontSize() {
		return getSizeAttribute("fontSize",defaultFontSize);
    }

    /**
     * Font size.
     */
    public boolean setFontSize(Size size) {
    	if(size == null) return false;
		return setAttribute("fontSize", size.toString());
    }
    

    
    /**
     * Contains one of the Font constants PLAIN or ITALIC.
     */
    public int getFontStyle() { 
    	if(!hasAttribute("fontStyle"))
    		return Font.PLAIN;
    	String style = getAttribute("fontStyle");    	

        // Unrecognised values read as PLAIN, just as a missing attribute does, so a bad value
        // cannot be told apart from "normal".
        if (style.equalsIgnoreCase("normal")) {
            return Font.PLAIN;
        } else if (style.equalsIgnoreCase("italic")) {
            return Font.ITALIC;
        } else 
        	return Font.PLAIN;
    }
    
    /**
     * Contains one of the Font constants PLAIN or ITALIC.
     */
    public boolean setFontStyle(int style) { 
    	// Any value other than PLAIN or ITALIC is rejected before the attribute is written. This
    	// means the else branch below is never reached.
    	if(style != Font.PLAIN && style != Font.ITALIC)
    		return false;
        if (style == Font.PLAIN) {
            setAttribute("fontStyle", "normal");
        } else if (style == Font.ITALIC) {
            setAttribute("fontStyle","italic");
        } else 
        	return false;
        return true;
    }
   
    /**
     * Contains one of the Font constants PLAIN or BOLD.
     */
    public int getFontWeight() { 
    	if(!hasAttribute("fontWeight"))
    		return Font.PLAIN;

    	String weight = getAttribute("fontWeight");    	

        if (weight.equalsIgnoreCase("normal")) {
            return Font.PLAIN;
        } else if (weight.equalsIgnoreCase("bold")) {
            return Font.BOLD;
        } else 
        	return Font.PLAIN;
    }

    /**
     * Contains one of the Font constants PLAIN or BOLD.
     */
    public boolean setFontWeight(int weight) { 
    	// Only PLAIN or BOLD is accepted. A combined value such as BOLD|ITALIC returns false and
    	// leaves the attribute unchanged.
    	if(weight != Font.PLAIN && weight != Font.BOLD)
    		return false;

        if (weight == Font.PLAIN) {
            setAttribute("fontWeight","normal");
        } else if (weight == Font.BOLD) {
            setAttribute("fontWeight","bold");
        } else 
        	return false;
        return true;
    }

    
    public boolean isTextDropShadowEnabled() {
    	return getBooleanAttribute("textDropShadowEnabled",defaultDropShadowEnabled);
    }
    
    public void setTextDropShadowEnabled(boolean enabled) {
    	// The flag is stored as the text "true" or "false".
    	setAttribute("textDropShadowEnabled",""+enabled);
    }
    /**
     * Get the Color object associated with this elements default Color.
     * @return A java.awt.Color object which is the default color of the element.
     * @see java.awt.Color
     */
    public Color getDefaultColor() {
    	return getTextColor();
    }


    /**
     * Get the elements font, built from its font family, style, weight and size.
     */
    public java.awt.Font getFont() {
		// Style and weight are added together. PLAIN is 0, so ITALIC plus BOLD gives ITALIC|BOLD,
		// and an unset style and weight give PLAIN.
		return FontManager.getFont(parseStringArray(this.getAttribute("fontFamily")), this.getFontStyle()+this.getFontWeight(), 
				this.getFontSize().getSizeValue(), null, fontLookupTable);
    }
 
    /**
     * Parses a comma delimited string into an array of upper case String in which white space is trimmed.
     * @param str The string or null
     * @return An array of String where str was delimited by commas and null if 
     * the parameter passed in is null or empty.
     */
    public static String[] parseStringArray(String str) {
    	// Empty and null both give null rather than an empty array. For example " arial , times"
    	// gives {"ARIAL", "TIMES"}.
    	if(str == null || str.length() < 1)
    		return null;
    	// StringTokenizer skips empty tokens, so "a,,b" gives two entries, not three.
    	StringTokenizer st = new StringTokenizer(str, ",");
    	String[] rc = new String[st.countTokens()];
    	for (int i=0;i<rc.length;i++) {
			rc[i] = st.nextToken().trim().toUpperCase();
		}
    	return rc;
    }
    
	/**
	 * Returns the font with its size adjusted by the FontManager
	 * @return Font
	 */
	public java.awt.Font getAdjustedFont() {
		Size s = getFontSize();
		double adjustedSize = FontManager.adjustFontSize(s.getSizeValue());
		// The adjusted size is cast to int, which drops the fraction; for example 10.8 becomes 10.
		return FontManager.getFont(getFontFamily(), getFontStyle()+getFontWeight(), (int)adjustedSize);
	}
    
	/**
	 * Only an element tagged "LogicalFonts" is read; any other element, or null, leaves the table
	 * unchanged. Later calls add to one shared static table, and a repeated tag replaces the
	 * earlier entry. Each key is the child's tag name in upper case, matching the upper-cased
	 * names that parseStringArray produces.
	 */
	public static void parseLogicalFontTable(Element e) {
		if(e != null && e.getTagName().equals("LogicalFonts")) {
			if(fontLookupTable == null)
				fontLookupTable = new Hashtable();
		  NodeList list = e.getChildNodes();
		  for(int i=0;i<list.getLength();i++) {
			  Node node = list.item(i);			  
			  if(node.getNodeType() == Node.ELEMENT_NODE) {
				  Element child = (Element)node;
				  String directive = child.getTagName().toUpperCase();
				  String fontName = ""; 
				  NodeList list1 = child.getChildNodes();
				  for(int j=0;j<list1.getLength();j++) {
					  // The font name is built by joining the values of all child nodes. A child
					  // element has a null node value, so it would add the text "null" to the
					  // name.
					  fontName += list1.item(j).getNodeValue();
				  }
				  fontLookupTable.put(directive.trim(), fontName.trim());
			  }
		  }
		}
	}

}
