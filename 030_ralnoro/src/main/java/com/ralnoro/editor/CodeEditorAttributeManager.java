package com.ralnoro.editor;

import com.ralnoro.editor.language.HtmlElements;
import com.ralnoro.editor.language.IElements;
import com.ralnoro.editor.language.JavaElements;
import com.ralnoro.editor.language.ListElements;
import com.ralnoro.editor.language.LogElements;
import com.ralnoro.editor.language.SasElements;

import java.awt.Color;
import java.awt.Font;
import java.text.Collator;
import java.util.Locale;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The code editor attribute manager furnishes clients with access to the
 * attributes data encapsulated in a CodeEditorDefaults object and provides
 * clients with a means to conveniently modify those attributes, including
 * user defined schemes.
 * <p>
 * Custom code editors may wish to use the CodeEditorAttributeManager
 * to ease the effort of storing up-to-date attributes data about
 * the elements of a language supported directly by the editor.
 * 
 * @see com.ralnoro.editor.CodeEditorDefaults
 */
public class CodeEditorAttributeManager
{
    // Used for comparing Strings (such as color names)
    Collator coll = Collator.getInstance(Locale.getDefault());

    protected CodeEditorResource resource = new CodeEditorResource(CodeEditorAttributeManager.class);
    protected CodeEditorDefaults defaults;

    /**
     * Colors and ColorNames are parallel arrays, so entry i of one matches entry i of the other.
     * Add, remove or reorder entries in both arrays together.
     */
    protected static Color[] Colors =
    {
        SasColor.black,
        SasColor.blue,
        SasColor.burgandy,
        SasColor.cyan,
        SasColor.darkGray,
        SasColor.darkGreen,
        SasColor.gray,
        SasColor.green,
        SasColor.lightGray,
        SasColor.lightYellow,
        SasColor.magenta,
        SasColor.navy,
        SasColor.offWhite,
        SasColor.orange,
        SasColor.pink,
        SasColor.purple,
        SasColor.red,
        SasColor.teal,
        SasColor.white,
        SasColor.yellow
    };

    /**
     * The names are localized strings from the resource bundle. Because they are written to the
     * properties as values, stored scheme values depend on the locale that was active when they
     * were saved.
     */
    protected String[] ColorNames =
    {
        resource.getString("CodeEditorAttributeManager.black.txt"),
        resource.getString("CodeEditorAttributeManager.blue.txt"),
        resource.getString("CodeEditorAttributeManager.burgandy.txt"),
        resource.getString("CodeEditorAttributeManager.cyan.txt"),
        resource.getString("CodeEditorAttributeManager.darkgray.txt"),
        resource.getString("CodeEditorAttributeManager.darkgreen.txt"),
        resource.getString("CodeEditorAttributeManager.gray.txt"),
        resource.getString("CodeEditorAttributeManager.green.txt"),
        resource.getString("CodeEditorAttributeManager.lightgray.txt"),
        resource.getString("CodeEditorAttributeManager.lightyellow.txt"),
        resource.getString("CodeEditorAttributeManager.magenta.txt"),
        resource.getString("CodeEditorAttributeManager.navy.txt"),
        resource.getString("CodeEditorAttributeManager.offwhite.txt"),
        resource.getString("CodeEditorAttributeManager.orange.txt"),
        resource.getString("CodeEditorAttributeManager.pink.txt"),
        resource.getString("CodeEditorAttributeManager.purple.txt"),
        resource.getString("CodeEditorAttributeManager.red.txt"),
        resource.getString("CodeEditorAttributeManager.teal.txt"),
        resource.getString("CodeEditorAttributeManager.white.txt"),
        resource.getString("CodeEditorAttributeManager.yellow.txt")
    };

    protected String[] FontStyleNames =
    {
        resource.getString("CodeEditorAttributeManager.normal.txt"),
        resource.getString("CodeEditorAttributeManager.bold.txt"),
        resource.getString("CodeEditorAttributeManager.italic.txt"),
        resource.getString("CodeEditorAttributeManager.bolditalic.txt")
    };



    /**
     * Construct a new CodeEditorAttributeManager instance with the specified
     * CodeEditorDefaults object.
     * 
     * @param defs a CodeEditorDefaults instance to supply this object with
     * the defaults properties.
     * 
     * @see com.ralnoro.editor.CodeEditorDefaults
     * @see com.ralnoro.editor.CodeEditorAttributeManager
     */
    public CodeEditorAttributeManager(CodeEditorDefaults defs)
    {
        defaults = defs;
    }



    /**
     * Get the color names.
     * 
     * @return an array containing the names of all predefined colors.
     */
    public String[] getColorNames()
    {
        return ColorNames;
    }


    /**
     * Get the font style names.
     * 
     * @return an array containing the String names: normal, bold, italic, or
     * bold/italic.
     */
    public String[] getFontStyleNames()
    {
        return FontStyleNames;
    }



    /**
     * Get the default background color for the specified type.
     * 
     * @param langID the language type for which we want a single bg scheme.
     * 
     * @return the background color or null if the type is not defined.
     */
    protected Color getSingleBgColor(int langID)
    {
        Color c = null;
        String key = "";
        String append = ".SingleBgColor.txt";

        // Builds the key from the numeric langID, for example langID 2 gives
        // "CodeEditorDefaults.2.SingleBgColor.txt".
        key = new StringBuffer("CodeEditorDefaults.").append(langID)
                .append(append).toString();

        String s = defaults.getPropertyString(key);

        // An empty string, which storeSingleBgColor writes when no color is set, matches no name
        // and yields null.
        if(s != null)
            c = StringToColor(s);
        return c;
    }


    /**
     * Indicated if the display of color in the document is based
     * on looking up the attribute color, or is based on reading
     * the background color from a single value.
     * 
     * @param langID the language type used to determine the appropriate scheme color.
     * 
     * @return TRUE if the editor uses a single background color.
     */
    public boolean isUsingSingleBgColor(int langID)
    {
        String key = "";
        String b = "";
        String append = ".UsingSingleBgColor.txt";
        key = new StringBuffer("CodeEditorDefaults.").append(langID)
                .append(append).toString();

        b = defaults.getPropertyString(key);
        if(b != null)
            return StringToBoolean(b);
        return false;
    }



    /**
     * Get the current colors.
     * 
     * @return the current color array.
     */
    public Color[] getColors()
    {
        return Colors;
    }



    /**
     * Get the appropriate IElements implementation for the specified language.
     * 
     * @param langID an integer predefined for internal use only.
     * 
     * @return the appropriate IElements implementation.
     */
    protected IElements getElements(int langID)
    {
        // The only recognised language IDs are 2 to 6. Any other ID yields null, and callers must
        // check for it.
        switch (langID)
        {
            case 2:
                return new SasElements();
            case 3:
                return new HtmlElements();
            case 4:
                return new JavaElements();
            case 5:
                return new LogElements();
            case 6:
                return new ListElements();
        }
        return null;
    }



    /**
     * Get the set of attributes for the predefined language schemes contained
     * in a map object.
     * 
     * @param langID identifier that indicates the type of file in question.
     * 
     * @return the map object.
     */
    public AttributeMap getAttributeMap(int langID)
    {
        AttributeMap map = new AttributeMap();
        String base = "CodeEditorAttributeManager.";
        String end = ".txt";
        String fgstr = ".foreground";
        String bgstr = ".background";
        String boldstr = ".bold";
        String italstr = ".italic";
        String name = "";

        IElements langElements = getElements(langID);
        if(langElements == null)
            return null;

        short first = langElements.getLowerBound();
        short last = langElements.getUpperBound();

        // Element indices run from the lower bound to the upper bound inclusive. The map is keyed
        // by these same indices.
        for(short index = first; index <= last; index++)
        {
            // Property keys have the form "CodeEditorAttributeManager.<element>.foreground.txt",
            // and likewise for background, bold and italic.
            name = langElements.toString(index);

            StringBuffer fontIDFG = new StringBuffer(base).append(name)
                    .append(fgstr).append(end);
            StringBuffer fontIDBG = new StringBuffer(base).append(name)
                    .append(bgstr).append(end);
            StringBuffer fontIDBold = new StringBuffer(base).append(name)
                    .append(boldstr).append(end);
            StringBuffer fontIDItal = new StringBuffer(base).append(name)
                    .append(italstr).append(end);

            String fgStr = fontIDFG.toString();
            String bgStr = fontIDBG.toString();
            String boldStr = fontIDBold.toString();
            String italStr = fontIDItal.toString();

            // Retrieve element attribute data
            Color fg = StringToColor(defaults.getPropertyString(fgStr));
            Color bg = StringToColor(defaults.getPropertyString(bgStr));
            boolean bold = StringToBoolean(defaults.getPropertyString(boldStr));
            boolean italic = StringToBoolean(defaults.getPropertyString(italStr));

            // Report failure 
            if(fg == null || bg == null)
                return null;

            // Set the attributes into our attribute map.
            map.addElementAttributes(index, fg, bg, bold, italic);
        }

        // Set font attributes
        Font f = defaults.getFont(langID);
        if (f == null)
        	f = CodeEditorSchemeManager.PREDEFINED_FONT;
        map.addFontAttributes(f);

        // Set background color info.
        map.setUsingSingleBgColor(isUsingSingleBgColor(langID));
        map.setSingleBgColor(getSingleBgColor(langID));

        return map;
    }



    /**
     * Get the set of attributes for the user defined scheme contained
     * in a map object.
     * 
     * @param schemeName name of scheme.
     * @param langID identifier that indicates the type of file in question.
     * 
     * @return the map object.
     */
    public AttributeMap getUserDefinedScheme(String schemeName, int langID)
    {
        AttributeMap map = new AttributeMap();

        String base = "";
        String end = ".txt";
        String fgstr = ".foreground";
        String bgstr = ".background";
        String boldstr = ".bold";
        String italstr = ".italic";
        String name = "";

        // langElements cannot be null after the switch below, because the switch returns early for
        // the same IDs that getElements does not recognise.
        IElements langElements = getElements(langID);

        switch (langID)
        {
            case 2:
                base = "UserDefinedScheme.Sas.";
                break;
            case 3:
                base = "UserDefinedScheme.Html.";
                break;
            case 4:
                base = "UserDefinedScheme.Java.";
                break;
            case 5:
                base = "UserDefinedScheme.Log.";
                break;
            case 6:
                base = "UserDefinedScheme.List.";
                break;
            default:
                return null;
        }

        short first = langElements.getLowerBound();
        short last = langElements.getUpperBound();

        for(short index = first; index <= last; index++)
        {
            name = langElements.toString(index);

            // Keys have the form "UserDefinedScheme.<Lang>.<scheme>.<element>.foreground.txt", for
            // example "UserDefinedScheme.Java.MyScheme.keyword.foreground.txt".
            StringBuffer fontIDFG = new StringBuffer(base).append(schemeName)
                    .append(".").append(name).append(fgstr).append(end);
            StringBuffer fontIDBG = new StringBuffer(base).append(schemeName)
                    .append(".").append(name).append(bgstr).append(end);
            StringBuffer fontIDBold = new StringBuffer(base).append(schemeName)
                    .append(".").append(name).append(boldstr).append(end);
            StringBuffer fontIDItal = new StringBuffer(base).append(schemeName)
                    .append(".").append(name).append(italstr).append(end);

            String fgStr = fontIDFG.toString();
            String bgStr = fontIDBG.toString();
            String boldStr = fontIDBold.toString();
            String italStr = fontIDItal.toString();

            // Retrieve element attribute data
            Color fg = StringToColor(defaults.getPropertyString(fgStr));
            Color bg = StringToColor(defaults.getPropertyString(bgStr));
            boolean bold = StringToBoolean(defaults.getPropertyString(boldStr));
            boolean italic = StringToBoolean(defaults.getPropertyString(italStr));

            // Report failure 
            if(fg == null || bg == null)
                return null;

            // Set the attributes into our attribute map.
            map.addElementAttributes(index, fg, bg, bold, italic);
        }

        // Read font information for scheme
        String fontName = new StringBuffer(base).append(schemeName).append(".FontName.txt").toString();
        String fontSize = new StringBuffer(base).append(schemeName).append(".FontSize.txt").toString();
        Font f = new Font(defaults.getPropertyString(fontName), Font.PLAIN, defaults.getPropertyInt(fontSize));
        map.addFontAttributes(f);
         
        return map;
    }



    /**
     * Set the map of attributes into the defaults properties object.
     * 
     * @param map container of attribute data.
     * @param langID used to identify which scheme we are saving.
     * @param saveAttrs if true then the attributs get writen to the defaults.
     */
    public void setAttributeMap(AttributeMap map, int langID, boolean saveAttrs)
    {
        if(map == null)
            return;

        IElements langElements = getElements(langID);
        if(langElements == null)
            return;

        short first = langElements.getLowerBound();
        short last = langElements.getUpperBound();

        for(short index = first; index <= last; index++)
        {
            AttributeSet attrs = map.getElementAttributes(index);

            // Elements with no attributes in the map are skipped, so their previously stored
            // properties stay as they were.
            if(attrs != null)
            {
                String fg = ColorToString(StyleConstants.getForeground(attrs));
                String bg = ColorToString(StyleConstants.getBackground(attrs));
                String bold = BooleanToString(StyleConstants.isBold(attrs));
                String italic = BooleanToString(StyleConstants.isItalic(attrs));
                String name = langElements.toString(index);

                this.writeAttribute(name, fg, bg, bold, italic);
            }
        }

        Font f = map.getFontAttributes();
        // Passes false so that only the single saveProperties call below writes the file to disk.
        defaults.storeFont(f, langID, false);
        storeSingleBgColor(map.getSingleBgColor(), map.isUsingSingleBgColor(), langID, false);

        if(saveAttrs)
            // Update our Editor Defaults Properties file.
            defaults.saveProperties();
    }



    /**
     * Save the map of user defined scheme attributes into the
     * defaults properties object.
     * 
     * @param map container of attribute data.
     * @param schemeName is the user defined scheme we want to save.
     * @param langID used to identify which scheme we are saving.
     * @param saveAttrs if true then the attributs get writen to the defaults.
     */
    public void saveScheme(AttributeMap map, String schemeName, int langID, boolean saveAttrs)
    {
        if(map == null)
            return;

        IElements langElements = getElements(langID);
        if(langElements == null)
            return;

        short first = langElements.getLowerBound();
        short last = langElements.getUpperBound();

        for(short index = first; index <= last; index++)
        {
            AttributeSet attrs = map.getElementAttributes(index);

            if(attrs != null)
            {
                String fg = ColorToString(StyleConstants.getForeground(attrs));
                String bg = ColorToString(StyleConstants.getBackground(attrs));
                String bold = BooleanToString(StyleConstants.isBold(attrs));
                String italic = BooleanToString(StyleConstants.isItalic(attrs));
                String name = langElements.toString(index);

                // The caller passes the scheme name with its language prefix, e.g. "Sas.MyScheme",
                // so these keys are "UserDefinedScheme.<Lang>.<scheme>.<element>...", the key
                // format that getUserDefinedScheme reads.
                this.writeSchemedAttribute(new StringBuffer(schemeName).append(".").append(name).toString(), fg, bg, bold, italic);
            }
        }

        // Store font information for scheme	
        String fontName = new StringBuffer("UserDefinedScheme.").append(schemeName).append(".FontName.txt").toString();
        String fontSize = new StringBuffer("UserDefinedScheme.").append(schemeName).append(".FontSize.txt").toString();
        Font f = map.getFontAttributes();
        // Only the font name and size are stored, so the style is lost and is read back as PLAIN.
        defaults.setPropertyString(fontName, f.getName());
        defaults.setPropertyInt(fontSize, f.getSize());

        if(saveAttrs)
            // Update our Editor Defaults Properties file.
            defaults.saveProperties();
    }



    /**
     * Get the Color object represented by the color name.
     * 
     * @param s is the color name (case sensitive).
     * 
     * @return the color object or null if not found.
     */
    public Color StringToColor(String s)
    {
        for(int i = 0; i < Colors.length; i++)
        {
            // Compares using the default-locale Collator, whose default strength can treat strings
            // as equal even when their exact characters differ.
            if(coll.compare(s, ColorNames[i]) == 0)
                return Colors[i];
        }
        return null;
    }



    /**
     * Get the Color object name from the color.
     * 
     * @param c is the color object.
     * 
     * @return the color name.
     */
    public String ColorToString(Color c)
    {
        for(int i = 0; i < ColorNames.length; i++)
        {
            // Uses identity comparison, so only the SasColor instances in Colors match. An equal
            // Color created elsewhere gives an empty string.
            if(c == Colors[i])
                return ColorNames[i];
        }
        return "";
    }



    /**
     * Get the boolean represented by the String value.
     * 
     * @param s the String object.
     * @return the boolean value indicated by the String text or false if the
     * String cannot be construed into a known boolean value.
     */
    public boolean StringToBoolean(String s)
    {
        // Uses the Collator, so any string that compares equal to "true" counts as true.
        // Everything else is false.
        return (coll.compare(s, "true") == 0);
    }



    /**
     * Get the String object represented by the boolean value.
     * 
     * @param b the boolean value to be translated to a String object.
     * @return a String object.
     */
    public String BooleanToString(boolean b)
    {
        if(b == true)
            return "true";
        else
            return "false";
    }



    /**
     * Assign the specified default forground, background, bold, and italic
     * value to the specified element.
     * 
     * @param name is the element being set. The element name is used to compose
     * an actual element attribute key.
     * 
     * @param fg is the name of the foreground color.
     * 
     * @param bg is the name of the background color.
     * 
     * @param bold is the String value of the boolean value to set the
     * bold property. Expected values are: "true" or "false".
     * 
     * @param italic is the String value of the boolean value to set the
     * italic property. Expected values are: "true" or "false".
     */
    public void writeAttribute(String name, String fg, String bg, String bold, String italic)
    {
        String key1 = new StringBuffer("CodeEditorAttributeManager.").append(name).append(".foreground").append(".txt").toString();
        String key2 = new StringBuffer("CodeEditorAttributeManager.").append(name).append(".background").append(".txt").toString();
        String key3 = new StringBuffer("CodeEditorAttributeManager.").append(name).append(".bold").append(".txt").toString();
        String key4 = new StringBuffer("CodeEditorAttributeManager.").append(name).append(".italic").append(".txt").toString();

        defaults.setPropertyString(key1, fg);
        defaults.setPropertyString(key2, bg);
        defaults.setPropertyString(key3, bold);
        defaults.setPropertyString(key4, italic);
    }



    /**
     * Assign the specified default forground, background, bold, and italic
     * value to the specified element in the user defined scheme.
     * 
     * @param name is the element being set. The element name is used to compose
     * an actual element attribute key.
     * 
     * @param fg is the name of the foreground color.
     * 
     * @param bg is the name of the background color.
     * 
     * @param bold is the String value of the boolean value to set the
     * bold property. Expected values are: "true" or "false".
     * 
     * @param italic is the String value of the boolean value to set the
     * italic property. Expected values are: "true" or "false".
     */
    public void writeSchemedAttribute(String name, String fg, String bg, String bold, String italic)
    {
        String key1 = new StringBuffer("UserDefinedScheme.").append(name).append(".foreground").append(".txt").toString();
        String key2 = new StringBuffer("UserDefinedScheme.").append(name).append(".background").append(".txt").toString();
        String key3 = new StringBuffer("UserDefinedScheme.").append(name).append(".bold").append(".txt").toString();
        String key4 = new StringBuffer("UserDefinedScheme.").append(name).append(".italic").append(".txt").toString();

        defaults.setPropertyString(key1, fg);
        defaults.setPropertyString(key2, bg);
        defaults.setPropertyString(key3, bold);
        defaults.setPropertyString(key4, italic);
    }



    /**
     * Remove the user defined scheme from the Editor Defaults Properties object.
     * 
     * @param schemeName is the name of the user defined scheme.
     * @param langID is used to identify which scheme we are removing.
     * @param saveAttrs if true then the attributs get writen to the defaults.
     */
    public void removeScheme(String schemeName, int langID, boolean saveAttrs)
    {
        IElements langElements = getElements(langID);
        String lang;

        switch (langID)
        {
            case 2:
                lang = "Sas.";
                break;
            case 3:
                lang = "Html.";
                break;
            case 4:
                lang = "Java.";
                break;
            case 5:
                lang = "Log.";
                break;
            case 6:
                lang = "List.";
                break;
            default:
                return;
        }

        short first = langElements.getLowerBound();
        short last = langElements.getUpperBound();

        for(short index = first; index <= last; index++)
        {
            // This builds "<Lang>.<scheme>.<element>", which removeSchemedAttribute prefixes with
            // "UserDefinedScheme.". This matches the key format that getUserDefinedScheme reads.
            String attributeName = new StringBuffer(lang).append(schemeName).append(".").append(langElements.toString(index)).toString();
            removeSchemedAttribute(attributeName);
        }

        // Remove font information from defaults
        String fontName = new StringBuffer("UserDefinedScheme.").append(lang).append(schemeName).append(".FontName.txt").toString();
        String fontSize = new StringBuffer("UserDefinedScheme.").append(lang).append(schemeName).append(".FontSize.txt").toString();
        defaults.removePropertyString(fontName);
        defaults.removePropertyString(fontSize);

        if(saveAttrs)
            // Update our Editor Defaults Properties file.
            defaults.saveProperties();
    }



    /**
     * Remove the user defined scheme object from the defaults object.
     * 
     * @param name is the element being cleared.
     */
    public void removeSchemedAttribute(String name)
    {
        String key1 = new StringBuffer("UserDefinedScheme.").append(name).append(".foreground").append(".txt").toString();
        String key2 = new StringBuffer("UserDefinedScheme.").append(name).append(".background").append(".txt").toString();
        String key3 = new StringBuffer("UserDefinedScheme.").append(name).append(".bold").append(".txt").toString();
        String key4 = new StringBuffer("UserDefinedScheme.").append(name).append(".italic").append(".txt").toString();

        defaults.removePropertyString(key1);
        defaults.removePropertyString(key2);
        defaults.removePropertyString(key3);
        defaults.removePropertyString(key4);
    }



    /**
     * Store the font information into the Defaults object for next time use.
     * 
     * @param f The font to store.
     * @param langID The file type or language of the font.
     * @param saveAttrs if true then the attributs get writen to the defaults.
     */
    public void storeFont(Font f, int langID, boolean saveAttrs)
    {
        defaults.storeFont(f, langID, saveAttrs);
    }

    /**
     * Store the single background information into the Defaults object for 
     * next time use.
     * 
     * @param c is the single background color.
     * @param usingSingleBgColor indicates if the editor is controlled using this single value.
     * @param langID is the file type or language of the font.
     * @param saveAttrs if true then the attributs get writen to the defaults.
     */
    public void storeSingleBgColor(Color c, boolean usingSingleBgColor, int langID, boolean saveAttrs)
    {
        String key = "";
        String append1 = ".UsingSingleBgColor.txt";
        String append2 = ".SingleBgColor.txt";

        key = new StringBuffer("CodeEditorDefaults.").append(langID).append(append1).toString();
        // A null color forces the flag to "false", so a stored "true" always has a color name
        // alongside it.
        defaults.setPropertyString(key, ((c == null) ? "false" : BooleanToString(usingSingleBgColor)));

        key = new StringBuffer("CodeEditorDefaults.").append(langID).append(append2).toString();
        // An empty string is written for a null color, and it reads back as null through
        // StringToColor.
        defaults.setPropertyString(key, ((c == null) ? "" : ColorToString(c)));

        if (saveAttrs)
            // Update our Editor Defaults Properties file.
            defaults.saveProperties();
    }



    /**
     * Get the font for the specified language ID.
     * 
     * @param langID indicates which scheme should be returned.
     * 
     * @return the font object.
     */
    public Font getFont(int langID)
    {
        return defaults.getFont(langID);
    }
}
