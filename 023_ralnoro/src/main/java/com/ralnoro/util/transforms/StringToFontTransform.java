/*
 * Turns text such as "Arial, Bold, 14" into an AWT Font, splitting on commas or newlines and
 * trimming each part; transform hands the trimmed string to createFont, and a null input yields
 * 12-point plain Serif. getInputClass and getOutputClass report String and Font, each loading its
 * class on first use and caching it in a static field.
 */
package com.ralnoro.util.transforms;

import java.awt.Font;
import java.util.StringTokenizer;

/*
Class to transform a string into a font object.
*/

public class StringToFontTransform
    implements TransformInputOutputInterface
{
    static final long serialVersionUID= -7318910948915781602L;
    public static final StringToFontTransform defaultInstance= new StringToFontTransform();

    public Object transform(Object o)
    {
        if (o != null)
        {
            String inputstr= (String)o;
            inputstr= inputstr.trim();
            return createFont(inputstr);
        }
        else
        {
            return new java.awt.Font("Serif", java.awt.Font.PLAIN, 12);
        }
    }

    private java.awt.Font createFont(String inputstr)
    {
        // If the input has no tokens (empty, or only commas and newlines), this trimmed string
        // becomes the font name as it stands.
        String fontname= inputstr;
        int fontsize= 12;
        // Zero is the value of Font.PLAIN.
        int fontstyle= 0;

        StringTokenizer st=
            new StringTokenizer(inputstr, ",\n");
        // Each pass reads a name, style, size group, so a later group replaces an earlier one: "A,
        // Bold, 14, B" ends as B, plain, 12.
        while (st.hasMoreElements())
        {
            fontname= st.nextToken();
            fontname= fontname.trim();
            if (st.hasMoreElements())
            {

                String stylestr= st.nextToken();
                stylestr= stylestr.trim();

                // Matching is case-sensitive, and an unknown style keeps the previous style (plain
                // at first).
                if (stylestr.equals("Plain"))
                {
                    fontstyle= java.awt.Font.PLAIN;
                }
                else if (stylestr.equals("Bold"))
                {
                    fontstyle= java.awt.Font.BOLD;
                }
                else if (stylestr.equals("Italic"))
                {
                    fontstyle= java.awt.Font.ITALIC;
                }
                else if (stylestr.equals("BoldItalic"))
                {
                    fontstyle=
                        java.awt.Font.BOLD
                            | java.awt.Font.ITALIC;
                }

                if (st.hasMoreElements())
                {
                    String sizestr= st.nextToken();
                    sizestr= sizestr.trim();

                    // A size that is not an integer throws NumberFormatException out of transform.
                    Integer sizeObject= new Integer(sizestr);
                    fontsize= sizeObject.intValue();
                }
            }
            else
            {
                fontstyle= java.awt.Font.PLAIN;
                fontsize= 12;
            }
        }
        return
            new java.awt.Font(fontname, fontstyle, fontsize);
    }

    public Class getInputClass()
    {
        return (stringClass == null) ? (stringClass= loadClass("java.lang.String")) : stringClass;
    }

    static Class stringClass;

    public Class getOutputClass()
    {
        return (fontClass == null) ? (fontClass= loadClass("java.awt.Font")) : fontClass;
    }

    static Class fontClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an error, so callers need no handler.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
