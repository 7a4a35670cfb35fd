package com.ralnoro.graphics.components.pfd;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for diagram images: type {@link #OPEN} accepts the images a node can show
 * (gif, jpg, jpeg, png, bmp), type {@link #SAVE} the formats a diagram is saved to (bmp, gif).
 * Folders are always accepted so the user can move between them.
 */
public class PFDImageFileFilter extends FileFilter {

    public static final int OPEN = 0;
    public static final int SAVE = 1;

    private static final String[] OPEN_EXTENSIONS = { "gif", "jpg", "jpeg", "png", "bmp" };
    private static final String[] SAVE_EXTENSIONS = { "bmp", "gif" };

    private final String[] extensions;

    public PFDImageFileFilter(int type) {
        // Any type other than SAVE, not only OPEN, gets the open list.
        extensions = (type == SAVE) ? SAVE_EXTENSIONS : OPEN_EXTENSIONS;
    }

    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String ext = getExtension(f);
        if (ext == null) {
            return false;
        }
        for (int i = 0; i < extensions.length; i++) {
            // getExtension lower-cases the name, so "PHOTO.PNG" matches "png".
            if (extensions[i].equals(ext)) {
                return true;
            }
        }
        return false;
    }

    public String getDescription() {
        StringBuffer sb = new StringBuffer("Images (");
        for (int i = 0; i < extensions.length; i++) {
            // For SAVE this builds "Images (*.bmp, *.gif)".
            sb.append(i == 0 ? "*." : ", *.").append(extensions[i]);
        }
        return sb.append(')').toString();
    }

    /** The file's extension in lower case, or null when its name has none. */
    public static String getExtension(File f) {
        String name = f.getName();
        int i = name.lastIndexOf('.');
        // A leading dot (".png") or a trailing dot ("a.") gives no extension. Only the last dot
        // counts, so "a.tar.gz" gives "gz".
        if (i > 0 && i < name.length() - 1) {
            return name.substring(i + 1).toLowerCase();
        }
        return null;
    }

    /** The file with "." and the extension added to its name. */
    public static File addFileExtention(File f, String extension) {
        // Always appends, so "a.gif" becomes "a.gif.gif".
        return new File(f.getPath() + "." + extension);
    }
}
