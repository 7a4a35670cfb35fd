package com.ralnoro.util.transforms;

import java.awt.Font;
import java.util.StringTokenizer;

/**
 * <p>Transforms a String of the form "name, style, size" to a Java.awt.Font.</p>
 */
public class StringToFontTransform implements TransformInputOutputInterface {
    static final long serialVersionUID = -7318910948915781602L;


    /** Convenience default instance. */
    public static final StringToFontTransform defaultInstance = new StringToFontTransform();

    /**
     *  @param input = a string of the form "name, style, size".
                       If string is null, a plain 12 point Serif font is returned.
                @return A Java.Awt.Font.
    */
    public Object transform(Object input) {
        if (input != null) {
            // get rid of spaces
            String trimString = ((String) input).trim();
            // An empty string yields no tokens, so createFont keeps "" as the font name.
            return createFont(trimString);
        } 
        // The null default is plain 12-point Serif.
        return new Font("Serif", Font.PLAIN, 12);
    }

    /**
     * @param trimString = a String in the form of a Font.
     * @return A Java.awt.Font containing the converted value
     */
    private Font createFont(String trimString) {
        String fontname = trimString;
        int style = Font.PLAIN;
        int size = 12;
        // Tokens split on commas and newlines, so "Arial, Bold, 14" gives name "Arial", style BOLD
        // and size 14.
        StringTokenizer st = new StringTokenizer(trimString, ",\n"); //$NON-NLS-1$

        // The loop consumes up to three tokens per pass; a fourth token starts a new pass and
        // becomes the font name.
        while (st.hasMoreElements()) {
            fontname = st.nextToken();
            fontname = fontname.trim();

            if ((st.hasMoreElements())) {
                String stylestr = st.nextToken();
                stylestr = stylestr.trim();
                // Style names are case-sensitive, and an unknown style keeps the previous value.
                if (stylestr.equals("Plain")) { //$NON-NLS-1$
                    style = Font.PLAIN;
                }
                else if (stylestr.equals("Bold")) { //$NON-NLS-1$
                    style = Font.BOLD;
                }
                else if (stylestr.equals("Italic")) { //$NON-NLS-1$
                    style = Font.ITALIC;
                }
                else if (stylestr.equals("BoldItalic")) { //$NON-NLS-1$
                    // BOLD + ITALIC equals BOLD | ITALIC because the two flags are distinct bits.
                    style = Font.BOLD + Font.ITALIC;
                }

                if ((st.hasMoreElements())) {
                    String sizestr = st.nextToken();
                    sizestr = sizestr.trim();
                    // A non-numeric size throws NumberFormatException.
                    Integer szI = new Integer(sizestr);
                    size = szI.intValue();
                }
            }
            else {
                // A name given alone resets the font to plain 12 point.
                style = Font.PLAIN;
                size = 12;
            }
        }

        return new Font(fontname, style, size);
    }

    /** {@inheritDoc} */
    public Class getInputClass() {
        return String.class;
    }

    /** {@inheritDoc} */
    public Class getOutputClass() {
        return Font.class;
    }
}
