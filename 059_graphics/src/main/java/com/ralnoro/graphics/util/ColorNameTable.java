package com.ralnoro.graphics.util;

import java.awt.Color;
import java.util.Enumeration;

/* This is a class whose main function is to return the Color
behind a named color
*/
public abstract class ColorNameTable {
	
	public abstract Enumeration getColorName();
	
	public abstract Enumeration getColor();
	
	public abstract boolean isNamedColor(String name);
	
	public abstract int size();
	
	private static final String HEX_PREFIX  = "0x";
    private static final String HEX2_PREFIX = "#";
    private static final String OCT_PREFIX = "0";
	
	/** convert the input string into a valid AWT color.
	 *	@param nm the color specification: an integer in decimal,
	 *	octal (0xx) or hex (0xXx or #Xx) format
	 *	@return a color, or null if input was not valid
	 */
	public Color getColor(String nm) {

		Color c = null;
		if (nm != null && nm.length() > 0)
			try {
				// new Color(int) keeps only the low 24 bits as RGB and is opaque; "#FF0000" gives
				// red.
				c = new Color(decode(nm));
			} catch (NumberFormatException e) {
				// Malformed input is logged and swallowed, so callers see null instead of an
				// exception.
				Debug.println( e.toString() );
			}
		return c;
	}
	
	/** decode a color.
     *  @param nm the color specification in decimal, octal (0xx) or hex (0xXx) format
     * 	@return the color value as an integer
     */
    private int decode(String nm) throws NumberFormatException {
        int result;
        
        // Prefix order matters: "0x" must be tested before the octal "0" case, or "0xFF" would
        // reach the octal parser and fail.
        if  ( nm.startsWith(HEX_PREFIX, 0) )
            result = Integer.parseInt( nm.substring(2), 16);
        else if  ( nm.startsWith(HEX2_PREFIX, 0) )
            result = Integer.parseInt( nm.substring(1), 16);
        else if  ( nm.startsWith(OCT_PREFIX, 0) && nm.length() > 1)
            result = Integer.parseInt( nm.substring(1), 8);
        else
            result = Integer.parseInt( nm );

        return result;
    }
}
