/*
 * Resolves a font request into a Font, preferring a TrueType file from the configured root
 * directories. A request can be a name with style and size, a "name,style,size" string or a
 * TextAttribute map. Each entry point first reduces its input to a NameAndStyle holding the name
 * with style words removed, the bold and italic flags, the style bits and the size. It then asks
 * PropMappings for a matching font info and reads that file from the first root that holds it.
 * Base fonts read from disk are shared through a static cache keyed by file name and resized per
 * request with deriveFont. When no info or file is found, each loadFont falls back to a plain AWT
 * Font.
 */
package com.ralnoro.nls.l10n.font;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.font.TextAttribute;
import java.io.File;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads true type fonts from the directories named in the sas.fontpath
 * system property, falling back to AWT fonts when none is found.
 */
class LoadTTFont {
    /**
     * Each pattern needs whitespace before the style word and matches it in any case. Groups 1 and
     * 2 are the text before that whitespace and after the word, so "Arial Bold Italic" loses "
     * Bold" here and becomes "Arial Italic". A name with no space before the word, such as "Bold"
     * alone, is not matched.
     */
    private static final Pattern boldPattern = Pattern.compile("(.*)\\s[Bb][Oo][Ll][Dd](.*)");
    private static final Pattern italicPattern = Pattern.compile("(.*)\\s[Ii][Tt][Aa][Ll][Ii][Cc](.*)");
    private static final Pattern plainPattern = Pattern.compile("(.*)\\s[Pp][Ll][Aa][Ii][Nn](.*)");

    /**
     * Root directories in the order they appear in sas.fontpath. They are filled once by the
     * static initializer and only read afterwards. The list is empty when the property is unset,
     * so no TrueType file is ever found and every load falls back to AWT.
     */
    private static final Collection FONT_ROOT_PATH = new ArrayList();
    /**
     * Maps a font file name to the base Font created from that file. Because the map is weak,
     * entries can disappear and the file is then read again. The synchronized wrapper lets
     * instances on several threads share it.
     */
    private static final Map fontCache;

    private PropMappings pMappings;

    /**
     * The read runs inside doPrivileged, so under a security manager the property is read with
     * this class's own permissions rather than the caller's.
     */
    private static final String fontPath = (String) AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
            return System.getProperty("sas.fontpath");
        }
    });

    //
    // Split the font path into its root directories.
    //
    static {
        if (fontPath != null) {
            // Splits on the platform path separator, such as ':' or ';'. StringTokenizer drops the
            // empty tokens between adjacent separators.
            StringTokenizer tokenizer = new StringTokenizer(fontPath, File.pathSeparator, false);
            while (tokenizer.hasMoreTokens()) {
                FONT_ROOT_PATH.add(tokenizer.nextToken());
            }
        }

        fontCache = Collections.synchronizedMap(new WeakHashMap());
    }

    LoadTTFont(PropMappings mappings) {
        pMappings = mappings;
    }

    /**
     * Load an AWT font based on a name string, a style int, and a size int
     */
    Font loadFont(String name, int style, int size) {
        // processName may add BOLD or ITALIC to the style taken from the name. The fallback still
        // uses the unstripped name and the caller's style.
        NameAndStyle nameAndStyle = setupNameAndStyle(name, style, size);
        Font font = this.loadTrueTypeFont(nameAndStyle);
        if (font != null) {
            return font;
        }
        return new Font(name, style, size);
    }

    /**
     * Load a font assuming to a string with the format: name,style,size
     */
    Font loadFont(String text) {
        // The style and size tokens must be integers. For "Arial,bold,12", parseInt throws a
        // NumberFormatException to the caller.
        NameAndStyle nameAndStyle = setupNameAndStyle(text);
        if (nameAndStyle.fontName != null) {
            Font font = this.loadTrueTypeFont(nameAndStyle);
            if (font != null) {
                return font;
            }
        }
        // The fallback always uses Dialog rather than the requested name. fontName is null only
        // when the text has no tokens, as with "" or ",,".
        return new Font("Dialog", nameAndStyle.style, nameAndStyle.size);
    }

    /**
     * Load a font assuming a Map of name-value pairs
     */
    Font loadFont(Map attributes) {
        NameAndStyle nameAndStyle = setupNameAndStyle(attributes);
        Font font = this.loadTrueTypeFont(nameAndStyle);
        if (font != null) {
            return font;
        }
        return new Font(attributes);
    }

    /**
     * Get the font file name.
     */
    String getITextFileName(String name, int style) {
        // The size of 12 does not matter here, since only the name and the flags are used. The
        // no-filter lookup lets entries inside font collections be returned, which
        // loadTrueTypeFont never reads.
        NameAndStyle nameAndStyle = setupNameAndStyle(name, style, 12);
        TTFontInfo fontInfo = findFontInfoNoFilter(nameAndStyle.fontName, nameAndStyle.bold, nameAndStyle.italic);
        if (fontInfo == null) {
            return null;
        }
        // Built from the first root that holds the file, or from the first root when none does.
        if (FONT_ROOT_PATH.isEmpty()) {
            return null;
        }
        // With roots "/a" and "/b" and the file only in /b, the result is "/b/x.ttf". With the
        // file in neither, it is "/a/x.ttf". A "/" is always appended, even after a root that
        // already ends in a separator.
        String root = (String) FONT_ROOT_PATH.iterator().next();
        Iterator iter = FONT_ROOT_PATH.iterator();
        while (iter.hasNext()) {
            String path = (String) iter.next();
            if (new File(path, fontInfo.getFontFileName()).exists()) {
                root = path;
                break;
            }
        }
        StringBuffer buff = new StringBuffer(root);
        buff.append("/");
        buff.append(fontInfo.getFontFileName());
        int index = fontInfo.getTTCIndex();
        // An index of -1 means the entry has no collection index and gets no suffix. Index 1 gives
        // a path such as "/a/fonts.ttc,1".
        if (index >= 0) {
            buff.append(",").append(index);
        }
        return buff.toString();
    }

    TTFontInfo findTrueTypeFontInfo(String name, int style) {
        NameAndStyle nameAndStyle = setupNameAndStyle(name, style, 12);
        return this.findFontInfo(nameAndStyle.fontName, nameAndStyle.bold, nameAndStyle.italic);
    }

    TTFontInfo findTrueTypeFontInfo(String name) {
        NameAndStyle nameAndStyle = setupNameAndStyle(name);
        return this.findFontInfo(nameAndStyle.fontName, nameAndStyle.bold, nameAndStyle.italic);
    }

    TTFontInfo findTrueTypeFontInfo(Map attributes) {
        NameAndStyle nameAndStyle = setupNameAndStyle(attributes);
        return this.findFontInfo(nameAndStyle.fontName, nameAndStyle.bold, nameAndStyle.italic);
    }

    /**
     * Load the font file from the first font root that has it, using the cache
     * when possible.
     */
    private Font loadTrueTypeFont(NameAndStyle nameAndStyle) {
        TTFontInfo fontInfo = this.findFontInfo(nameAndStyle.fontName, nameAndStyle.bold, nameAndStyle.italic);

        // Only entries with no index or with index 0 are read. Font.createFont takes the first
        // font in a file.
        if (fontInfo != null && fontInfo.getTTCIndex() <= 0) {
            String key = fontInfo.getFontFileName();
            if (fontCache.containsKey(key)) {
                // The int size widens to float, so the deriveFont(int style, float size) overload
                // applies the requested style and size to the cached base font.
                return ((Font) fontCache.get(key)).deriveFont(nameAndStyle.style, nameAndStyle.size);
            }
            try {
                Iterator iter = FONT_ROOT_PATH.iterator();

                while (iter.hasNext()) {
                    String path = (String) iter.next();
                    StringBuffer buff = new StringBuffer(path);
                    // A separator is added only when the root does not already end in one.
                    // "C:\fonts\" joined with "arial.ttf" stays "C:\fonts\arial.ttf".
                    if ((!path.endsWith("/") && (!path.endsWith("\\")))) {
                        buff.append("/");
                    }
                    buff.append(fontInfo.getFontFileName());
                    File fontFile = new File(buff.toString());
                    if (fontFile.exists()) {
                        Font font = Font.createFont(Font.TRUETYPE_FONT, fontFile);
                        if (font != null) {
                            // The cache holds the base font as created. Each caller gets its own
                            // derived copy.
                            fontCache.put(fontInfo.getFontFileName(), font);
                            return font.deriveFont(nameAndStyle.style, nameAndStyle.size);
                        }
                    }
                }
                // No root holds the file.
                return null;
            } catch (FontFormatException e) {
                return null;
            } catch (IOException e) {
                return null;
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Get font parameters from a name string, a style int, and a size int
     */
    private NameAndStyle setupNameAndStyle(String name, int style, int size) {
        NameAndStyle result = new NameAndStyle();

        // The style bits are kept as given and the flags are derived from them. processName can
        // then add more bits from words in the name.
        result.bold = (style & Font.BOLD) != 0;
        result.italic = (style & Font.ITALIC) != 0;
        result.style = style;
        result.size = size;

        processName(name, result);

        return result;
    }

    /**
     * Get font parameters from a name string with the format: fontname,style,size
     */
    private NameAndStyle setupNameAndStyle(String name) {
        // Defaults are no name, PLAIN and size 12. bold and italic start false from the field
        // initializers.
        NameAndStyle result = new NameAndStyle();
        StringTokenizer tokenizer = new StringTokenizer(name, ",", false);
        String value = null;

        result.fontName = null;
        result.style = Font.PLAIN;
        result.size = 12;

        if (tokenizer.hasMoreTokens()) {
            // Only the name token is trimmed. In "Arial, 1, 12", parseInt(" 1") throws a
            // NumberFormatException.
            result.fontName = tokenizer.nextToken().trim();

            processName(result.fontName, result);

            if (tokenizer.hasMoreTokens()) {
                value = tokenizer.nextToken();
                // The number is ORed onto any bits found in the name. "Arial Bold,2,14" gives name
                // "Arial", style 3 (bold and italic) and size 14.
                result.style |= Integer.parseInt(value);
                if ((result.style & Font.BOLD) != 0) {
                    result.bold = true;
                }
                if ((result.style & Font.ITALIC) != 0) {
                    result.italic = true;
                }
                if (tokenizer.hasMoreTokens()) {
                    value = tokenizer.nextToken();
                    result.size = Integer.parseInt(value);
                }
            }
        }

        return result;
    }

    /**
     * Get font parameters from a map with name value pairs.
     */
    private NameAndStyle setupNameAndStyle(Map attributes) {
        NameAndStyle result = new NameAndStyle();
        String family;
        Object object;
        result.style = Font.PLAIN;

        // The FONT attribute may hold a Font, whose name is used, or a String; when FAMILY is
        // present it replaces this name with the family name stripped of style words.
        object = attributes.get(TextAttribute.FONT);
        if (object instanceof Font) {
            result.fontName = ((Font) object).getName();
        } else {
            result.fontName = (String) object;
        }
        family = (String) attributes.get(TextAttribute.FAMILY);

        if (family != null) {
            processName(family, result);
        }

        object = attributes.get(TextAttribute.WEIGHT);
        if (object != null && object instanceof Float) {
            Float value = (Float) object;
            // WEIGHT_MEDIUM is 1.5, so WEIGHT_BOLD (2.0) counts as bold and WEIGHT_SEMIBOLD (1.25)
            // does not.
            if (value.floatValue() >= TextAttribute.WEIGHT_MEDIUM.floatValue()) {
                result.style |= Font.BOLD;
                result.bold = true;
            }
        }
        object = attributes.get(TextAttribute.POSTURE);
        if (object != null && object instanceof Float) {
            Float value = (Float) object;
            // The threshold sits between POSTURE_REGULAR (0) and POSTURE_OBLIQUE (0.2).
            if (value.floatValue() > 0.1) {
                result.style |= Font.ITALIC;
                result.italic = true;
            }
        }

        result.size = 12;
        object = attributes.get(TextAttribute.SIZE);
        if (object != null && object instanceof Float) {
            Float value = (Float) object;
            // Fractional sizes are truncated, so 10.5f becomes 10.
            result.size = value.intValue();
        }

        return result;
    }

    /**
     * Extract a name and style info from a name string
     */
    private void processName(String name, NameAndStyle result) {
        Matcher matcher;

        // Bold, italic and plain are stripped in that order, each at most once. Style bits are
        // only ever added, never cleared. "Times Plain" becomes "Times" with the style unchanged.
        result.fontName = name;
        matcher = boldPattern.matcher(result.fontName);

        if (matcher.find()) {
            result.style |= Font.BOLD;
            result.bold = true;

            result.fontName = matcher.group(1) + matcher.group(2);
        }

        matcher = italicPattern.matcher(result.fontName);
        if (matcher.find()) {
            result.style |= Font.ITALIC;
            result.italic = true;

            result.fontName = matcher.group(1) + matcher.group(2);
        }

        matcher = plainPattern.matcher(result.fontName);
        if (matcher.find()) {
            result.fontName = matcher.group(1) + matcher.group(2);
        }
    }

    /**
     * Look for a font info based on a name, bold flag, and italic flag
     */
    private TTFontInfo findFontInfo(String name, boolean bold, boolean italic) {
        // An unknown name yields an empty array, so the result is then null.
        TTFontInfo[] mappings = pMappings.getMappingsForName(name);

        // A single usable entry is returned whatever its style. A bold request for a name mapped
        // only to a regular file therefore gets the regular file.
        if ((mappings.length == 1) && (mappings[0].getTTCIndex() <= 0)) {
            return mappings[0];
        }

        TTFontInfo plain = null;

        // Entries with a collection index above 0 are skipped. The first exact bold/italic match
        // wins. Failing that, the last plain entry seen is returned, and which one that is depends
        // on the mapping set's iteration order. With neither, the result is null.
        for (int i = 0; i < mappings.length; i++) {
            if (mappings[i].getTTCIndex() <= 0) {
                if (mappings[i].isBold() == bold && mappings[i].isItalic() == italic) {
                    return mappings[i];
                }
                if (!mappings[i].isBold() && !mappings[i].isItalic()) {
                    plain = mappings[i];
                }
            }
        }

        return plain;
    }

    /**
     * Look for a font info without skipping font collection entries.
     * Used for the IText file name.
     */
    private TTFontInfo findFontInfoNoFilter(String name, boolean bold, boolean italic) {
        TTFontInfo[] mappings = pMappings.getMappingsForName(name);

        // Unlike findFontInfo, a lone entry is returned even when it is inside a collection.
        if (mappings.length == 1) {
            return mappings[0];
        }

        TTFontInfo plain = null;

        for (int i = 0; i < mappings.length; i++) {
            int index = mappings[i].getTTCIndex();
            // Entries with no index are always considered. When the request names the collection
            // file itself, only its index 0 entry is kept. For a request by font name, every
            // indexed entry of a file with a different name is kept. For example, a request for
            // "x.ttc" with entries at indexes 0 and 1 considers only index 0.
            if (index < 0 ||
                    index == 0 && mappings[i].getFontFileName().equals(name) ||
                    index >= 0 && !mappings[i].getFontFileName().equals(name)) {

                if (mappings[i].isBold() == bold && mappings[i].isItalic() == italic) {
                    return mappings[i];
                }
                if (!mappings[i].isBold() && !mappings[i].isItalic()) {
                    plain = mappings[i];
                }
            }
        }

        return plain;
    }

    /**
     * Storage for font and style parameters.
     */
    static class NameAndStyle {
        boolean bold = false;
        boolean italic = false;
        /**
         * style holds Font bit flags that mirror bold and italic. size is in points.
         */
        String fontName = "";
        int style = 0;
        int size = 12;

        public String toString() {
            StringBuffer buff = new StringBuffer("NameAndStyle b:");
            buff.append(bold).append(" i:").append(italic);
            buff.append(" n:").append(fontName).append(" st:");
            buff.append(style).append(" sz:").append(size);
            return buff.toString();
        }
    }

} // End class LoadTTFont
