package com.ralnoro.graphics.sg.util;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for the image files a graph can use: one format, or all of them
 * ({@link #IMAGES}). Folders are always shown so the user can move through them.
 */
public class GraphFileFilter extends FileFilter {

    public static final int GIF = 0;
    public static final int JPEG = 1;
    public static final int PNG = 2;
    public static final int BMP = 3;
    /** GIF, JPEG, PNG and BMP images. */
    public static final int IMAGES = 10;

    private static final String[][] EXTENSIONS = { { "gif" }, { "jpg", "jpeg" }, { "png" }, { "bmp" } };
    private static final String[] NAMES = { "GIF", "JPEG", "PNG", "BMP" };

    private final int type;

    public GraphFileFilter(int type) {
        this.type = type;
    }

    public boolean accept(File f) {
        // Folders are accepted whatever the type, so the chooser can move through them.
        if (f.isDirectory())
            return true;
        // A fixed locale keeps lower-casing independent of the user's locale; under Turkish rules,
        // for example, "GIF" would not become "gif".
        String name = f.getName().toLowerCase(Locale.ENGLISH);
        int dot = name.lastIndexOf('.');
        // A name without a dot never matches. "photo.JPG" yields the extension "jpg".
        if (dot < 0)
            return false;
        String ext = name.substring(dot + 1);
        for (int t = 0; t < EXTENSIONS.length; t++) {
            // IMAGES checks every format's extensions; any other value outside 0..3 matches no
            // file.
            if (type != IMAGES && type != t)
                continue;
            for (int i = 0; i < EXTENSIONS[t].length; i++)
                if (EXTENSIONS[t][i].equals(ext))
                    return true;
        }
        return false;
    }

    public String getDescription() {
        if (type >= 0 && type < NAMES.length)
            return NAMES[type] + " (*." + String.join(", *.", EXTENSIONS[type]) + ")";
        // Used for IMAGES and for any type outside 0..3.
        return "Images (*.gif, *.jpg, *.jpeg, *.png, *.bmp)";
    }
}
