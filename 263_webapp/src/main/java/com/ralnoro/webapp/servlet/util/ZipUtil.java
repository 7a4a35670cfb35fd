package com.ralnoro.webapp.servlet.util;

import com.ralnoro.webapp.i18n.RB;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Provides support for dealing with .zip archives.
 */
public final class ZipUtil {
    
    public static final String RB_KEY = "ZipUtil.";

    /**
     * Provide the caller with a set of InputStreams one for each file of type "fileType"
     * in the archive at "URL" and its child "path" of type "fileType".
     * @param url Where the archive lives.
     * @param path Specifies the location of the file relative to the root of the archive.
     * @param fileType The type of file (suffix) to be read. (ex "gif", "png", "css")
     * @throws IOException 
     * @returns A Set of InputStreams
     */
    public static Set getStreamsFromFiles(URL url, String path, String fileType) 
            throws IOException {

        checkForNull(url);
        checkForNull(path);
        checkForNull(fileType);

        // Only "zip:" URLs can be split into an archive file name and an inner path.
        if (!url.toExternalForm().startsWith("zip:")) {
            // A url is of the form: zip:/C:/my.zip!/myThemes/mytheme
            throw new IllegalArgumentException(RB.getStringResource(
                RB_KEY + "badurl.txt", Locale.getDefault()));
        }
        
        // A Set is used, so the order of the returned streams is not defined.
        Set set = new HashSet(4);
            
        // A zip URL looks like zip:/C:/my.zip!/myThemes/mytheme; strip the
        // "!" + path part to get the archive's file name.
        String zipFilename = url.getPath().replaceAll("!" + path, "");
            
        // This ZipFile is never closed here, because the returned streams read from it.
        ZipFile zipFile = new ZipFile(zipFilename);
        Enumeration enumerator = zipFile.entries();

        ZipEntry entry;
        String entryName;
        
        String tempPath = null;
        
        //Here we check to see if there is a leading slash on path and remove it
        if (path.startsWith("/")) {
            // Zip entry names have no leading slash, so "/themes" must become "themes" before it
            // can match.
            tempPath = path.substring(1);
        } else {
            tempPath = path;
        }
        
        while (enumerator.hasMoreElements()) {

            entry = (ZipEntry)enumerator.nextElement();
            entryName = entry.getName();
            // Match all files path of type "fileType";
            
            if ((entryName.startsWith(tempPath)) && 
                (entryName.endsWith(fileType)) && 
                (entryName.substring(tempPath.length()).lastIndexOf("/") <= 0) &&
                !(entry.isDirectory())) {
                    set.add(zipFile.getInputStream(entry));
            }
               
        }

        return set;
    }

    /**
     * Check for and throw exception (if necessary) for null argument passed to API method.
     * <p>
     * @param param a parameter to check
     * @throws java.lang.NullPointerException if the specified parameter is null
     */
    private static void checkForNull(Object param) {
        if (param == null) {
            throw new NullPointerException(RB.getStringResource(RB_KEY + "nullparameter.txt", 
                Locale.getDefault()));
        }
    }
}
