/*
 * Static font helpers shared by subclasses of java.awt.Font. loadFonts opens a zip resource found
 * relative to this class, passes each entry with a matching extension to a FontParser, and stores
 * the parsed fonts by trimmed name in a Hashtable the caller supplies. getFonts runs that load
 * only when the caller says the table is not yet loaded, then copies the table into an array. The
 * other methods wrap Font's decode, deriveFont and createGlyphVector, or build decode strings such
 * as "Times-Bold-12".
 */
package com.klg.jclass.page;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.io.IOException;
import java.io.InputStream;
import java.text.CharacterIterator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class FontBase extends Font {

  protected static int DEFAULT_FONT_SIZE = 12;
  protected static char REPLACEMENT_CHARACTER = '_';

  public FontBase(String name, int style, int size) {
    super(name, style, size);
  }

  /**
   * Both the extension and the entry names are lowercased, so "A.XYZ" matches ext ".xyz". Entries
   * that do not match are skipped by the next getNextEntry call.
   */
  private static void loadFonts(FontParser parser, String zipname, String ext, Hashtable fontTable) throws IOException {
    ext = ext.toLowerCase();
    Class fontbaseClass;
    InputStream fis;
    // The Class object is looked up once and cached in the static fontBaseClass;
    // getResourceAsStream resolves zipname relative to this package unless it starts with "/".
    fontbaseClass = fontBaseClass == null ? fontBaseClass = classForName("com.klg.jclass.page.FontBase") : fontBaseClass;
    fis = fontbaseClass.getResourceAsStream(zipname);
    if (fis == null) {
      throw new RuntimeException("Font archive not found: " + zipname);
    } else {
      ZipInputStream zin = new ZipInputStream(fis);
      ZipEntry entry = null;
      while ((entry = zin.getNextEntry()) != null) {
        String entryname = entry.getName().toLowerCase();
        if (entryname.endsWith(ext)) {
          // The parser reads from zin, which gives only the current entry's bytes until the next
          // getNextEntry call.
          Enumeration e = parser.parse(zin).elements();
          while (e.hasMoreElements()) {
            Font font = (Font) e.nextElement();
            // A font whose trimmed name is already in the table replaces the earlier one.
            fontTable.put(font.getName().trim(), font);
          }
          zin.closeEntry();
        }
      }
      zin.close();
    }
  }

  public static Font getFont(String fullname) {
    return Font.decode(fullname);
  }

  /**
   * defaultFont is not used, so the result is the same as getFont(fullname).
   */
  public static Font getFont(String fullname, Font defaultFont) {
    return Font.decode(fullname);
  }

  /**
   * Any failure while loading, including a missing archive, is printed and swallowed, and the
   * method returns whatever the table holds, possibly an empty array. The loaded flag is not
   * updated here, and the array follows Hashtable enumeration order, not load order.
   */
  protected static Font[] getFonts(FontParser parser, String zipname, String ext, Hashtable fontTable, boolean isFontTableLoaded) {
    if (!isFontTableLoaded) {
      try {
        loadFonts(parser, zipname, ext, fontTable);
      } catch (Exception e) {
        System.out.println(e.toString());
      }
    }
    Font[] fonts = new Font[fontTable.size()];
    Enumeration e = fontTable.elements();
    for (int i=0; e.hasMoreElements(); i++) {
      fonts[i] = (Font)e.nextElement();
    }
    return fonts;
  }

  /**
   * For example, ("Times", Font.BOLD, 12) gives "Times-Bold-12" and a plain style gives
   * "Times-12", the form Font.decode parses.
   */
  public static String getDecodeString(String fontname, int fontstyle, int fontsize) {
    StringBuffer sb = null;
    sb = new StringBuffer(fontname);
    String stylestr = getStyleString(fontstyle);
    if (!stylestr.equals("")) {
      sb.append(stylestr);
    }
    sb.append("-");
    sb.append(fontsize);
    return sb.toString();
  }

  protected static String getStyleString(int fontstyle) {
    String stylestr = "";
    // BOLD plus ITALIC is 3, and styles are compared with ==, so PLAIN or any other value gives
    // the empty string.
    if (fontstyle == Font.BOLD + Font.ITALIC) {
      stylestr = "-BoldItalic";
    } else if (fontstyle == Font.BOLD) {
      stylestr = "-Bold";
    } else if (fontstyle == Font.ITALIC) {
      stylestr = "-Italic";
    }
    return stylestr;
  }

    public static Font deriveFont(Font font, int style, float size) {
        return font.deriveFont(style, size);
    }

    public static Font deriveFont(Font font, int style) {
        return font.deriveFont(style);
    }

    public static Font deriveFont(Font font, float size) {
        return font.deriveFont(size);
    }
    
    public static float getSize2D(Font font) {
        return font.getSize2D();
    }
    public static GlyphVector createGlyphVector(Font font, FontRenderContext frc, String str) {
        return font.createGlyphVector(frc, str);
    }
    public static GlyphVector createGlyphVector(Font font, FontRenderContext frc, char[] chars) {
        return font.createGlyphVector(frc, chars);
    }
    public static GlyphVector createGlyphVector(Font font, FontRenderContext frc, CharacterIterator itr) {
        return font.createGlyphVector(frc, itr);
    }
    
    static Class fontBaseClass;
    
    /**
     * The checked ClassNotFoundException is rethrown as NoClassDefFoundError with the same
     * message.
     */
    static Class classForName(String clasname) {
        try {
            return Class.forName(clasname);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
