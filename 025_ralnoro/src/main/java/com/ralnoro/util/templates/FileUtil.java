package com.ralnoro.util.templates;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.zip.ZipFile;

/**
 * Util class to perform various file operations.
 */
public final class FileUtil {

    /**
     * Suggested buffers size to copy from one stream to another.
     */
    public static final int COPY_BUFFER_SIZE = 8192;

    // Utility methods.

    /** No instances. */
    private FileUtil() {
        // Throws even if reached by reflection, so no instance can exist.
        throw new UnsupportedOperationException();
    }

    /**
     * Close stream ignoring IO errors.
     */
    public static void close(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            // ignore close errors
        }
    }

    /**
     * Close stream ignoring IO errors.
     */
    public static void close(OutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            // ignore close errors
        }
    }

    /**
     * Close zip file ignoring IO errors.
     */
    static void close(ZipFile zipFile) {
        if (zipFile == null) {
            return;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            // ignore close errors
        }
    }

    /**
     * Returns null for null input. If canonical resolution fails, the absolute path is used
     * instead.
     */
    public static File canonical(File f) {
        if (f == null) {
            return null;
        }
        try {
            return f.getCanonicalFile();
        } catch (IOException e) {
            // Fall back to the absolute form.
            return f.getAbsoluteFile();
        }
    }

    /**
     * Convert given URL to file object.
     * @param url might be <code>null</code>
     * @return file given URL points at or <code>null</code>
     */
    static File toFile(URL url) {
        if (url == null) {
            return null;
        }
        // Only file: URLs map to a local file. Any other protocol, such as jar: or http:, gives
        // null.
        if (!"file".equals(url.getProtocol())) {
            return null;
        }
        String path = url.getPath();
        // Decode escapes. Other symbols are assumed to be correct.
        int p = path.indexOf('%');
        // Paths with no '%' skip the buffer and return unchanged. Only %XX escapes are decoded,
        // and '+' is left as it is.
        if (p >= 0) {
            StringBuffer b = new StringBuffer(path.length());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (p > 0) {
                b.append(path.substring(0, p));
            }
            int n = path.length();
            for (int i = p; i < n; i++) {
                char c = path.charAt(i);
                // A '%' needs two chars after it to be decoded. When it is within the last two
                // positions it is copied as is, so a trailing "%4" stays literal.
                if (c == '%' && i + 2 < n) {
                    int x, y;
                    char c1, c2;
                    c1 = path.charAt(++i);
                    if (c1 >= 'a' && c1 <= 'f') {
                        x = c1 - 'a' + 10;
                    } else if (c1 >= 'A' && c1 <= 'F') {
                        x = c1 - 'A' + 10;
                    } else if (c1 >= '0' && c1 <= '9') {
                        x = c1 - '0';
                    } else {
                        // Hm... Rollback
                        flushBytes(b, bytes);
                        b.append('%').append(c1);
                        // This path takes only the char after '%'. The loop then moves past it, so
                        // the following char is read as plain text and is never checked as a
                        // second hex digit.
                        continue;
                    }
                    c2 = path.charAt(++i);
                    if (c2 >= 'a' && c2 <= 'f') {
                        y = c2 - 'a' + 10;
                    } else if (c2 >= 'A' && c2 <= 'F') {
                        y = c2 - 'A' + 10;
                    } else if (c2 >= '0' && c2 <= '9') {
                        y = c2 - '0';
                    } else {
                        // Hm... Rollback
                        flushBytes(b, bytes);
                        b.append('%').append(c1).append(c2);
                        continue;
                    }
                    // Two hex digits give one byte. For example "%2F"
                    // gives x=2, y=15, (2<<4)+15 = 47, which is '/'. Consecutive escaped bytes
                    // are decoded together as UTF-8.
                    bytes.write(((x << 4) + y) & 0xff);
                } else {
                    flushBytes(b, bytes);
                    b.append(c);
                }
            }
            flushBytes(b, bytes);
            path = b.toString();
        }
        return new File(path);
    }

    private static void flushBytes(StringBuffer b, ByteArrayOutputStream bytes) {
        if (bytes.size() > 0) {
            b.append(new String(bytes.toByteArray(), Charset.forName("UTF-8")));
            bytes.reset();
        }
    }

    /**
     * Concatenates the two Files into the specified destination file. Does nothing if the destination file already
     * exists.
     * 
     * @param file1 File containing the information to be in the upper part of the file.
     * @param file2 File containing the information to be in the lower part of the file.
     * @param destinationFile The combination of the two input files.
     */

    public static void concatenateFiles(File file1, File file2, File destinationFile) {
        try {
            // The destination is never overwritten. The caller only sees the console message.
            if (destinationFile.exists()) {
                System.out.println("Destination file already exists. aborting.");
            } else {
                destinationFile.createNewFile();
                FileOutputStream outputStream = new FileOutputStream(destinationFile);
                SequenceInputStream s =
                        new SequenceInputStream(new FileInputStream(file1),
                                new FileInputStream(file2));
                int c;
                // Copies one byte at a time with no buffer. file1 bytes come before file2 bytes.
                while ((c = s.read()) != -1) {
                    outputStream.write(c);
                }
                s.close();
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copy data from input stream to output stream. Neither streams are closed.
     * 
     * @param input not null.
     * @param output not null.
     * @param buffer might be <code>null</code>.
     * @return number of copied bytes
     */
    public static long copy(InputStream input, OutputStream output, byte buffer[]) throws IOException {

        long total = 0L;

        // Buffers under 1024 bytes are swapped for a new COPY_BUFFER_SIZE buffer, so small caller
        // buffers are never used.
        if (buffer == null || buffer.length < 1024) {
            buffer = new byte[COPY_BUFFER_SIZE];
        }

        int n;
        // read returns -1 at end of stream. A 0-byte read is written as nothing and the loop goes
        // on.
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    static IllegalArgumentException illegalNegative(String paramName, long value) {
        // The value is boxed so MessageFormat can format it as an argument.
        return new IllegalArgumentException(MessageFormat.format("{0} must not be negative: {1}", paramName,
                new Long(value)));
    }

    static IllegalArgumentException illegalArgument(String paramName, Object value) {
        return new IllegalArgumentException(MessageFormat.format("{0}: {1}", paramName, value));
    }

    static IllegalArgumentException illegalNull(String paramName) {
        return new IllegalArgumentException(MessageFormat.format("{0} must not be null", paramName));
    }

    /**
     * Delete all content (files and sub-dirs) of given dir.
     * 
     * @return <code>true</code> if all deleted; <code>false</code> otherwise.
     */
    public static boolean delContents(File dir) {
        if (dir == null) {
            throw illegalNull("dir");
        }
        if (!dir.isDirectory()) {
            // A path that does not exist counts as already emptied. An existing path that is not a
            // directory is rejected.
            if (!dir.exists()) {
                return true;
            }
            // Hm... bad parameter.
            throw new IllegalArgumentException(dir + " is not a dir");
        }

        File[] files = dir.listFiles();
        // A null from listFiles (I/O error or no permission) is treated like an empty directory
        // and reported as success.
        if (files == null || files.length <= 0) {
            return true;
        }

        // Plain files are deleted first. Directories are recursed into only after that, and only
        // if one was seen.
        boolean anyDir = false;
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (f.isDirectory()) {
                anyDir = true;
            } else {
                // The slot is cleared so the second pass only sees the directories left over from
                // the first pass.
                files[i] = null;
                if (!delete(f)) {
                    // The method stops at the first failure, so entries later in the list are left
                    // in place.
                    return false;
                }
            }
        }

        if (anyDir) {
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                if (f != null) {
                    if (!delContents(f)) {
                        return false;
                    }
                    if (!delete(f)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Delete either a file or an empty directory.
     * 
     * @param f not <code>null</code>.
     * @return <code>true</code> if deleted or f isn't there; <code>false</code> otherwise.
     */
    public static boolean delete(File f) {
        if (f == null) {
            throw illegalNull("f");
        }
        if (f.delete()) {
            return true;
        }
        // May be there is no such file.
        return !f.exists();
    }

    /**
     * Delete file or directory. Similar to <code>delete</code> but delete also recursively any non-empty
     * directory.
     * 
     * @param f not <code>null</code>.
     * @return <code>true</code> if <code>f</code> has been deleted or isn't there.
     */
    public static boolean deleteAny(File f) {
        if (f == null) {
            throw illegalNull("f");
        }
        if (f.delete()) {
            return true;
        }
        if (!f.exists()) {
            return true;
        }
        if (!f.isDirectory()) {
            return false;
        }
        // The results of both calls are ignored. Success is judged only by whether the path is
        // gone afterwards.
        delContents(f);
        delete(f);
        return !f.exists();
    }

    /**
     * Copy source to destination one. If source is a file, then destination can be either a file or a directory. If the destination is a
     * directory, then a copy of source file copied with the same name with the source file to the destination directory. If the destination
     * is a file, then the given file is copied. If source is a directory then the destination should be a directory and the specified directory
     * is copied to the destination directory.
     * 
     * @param source
     *            a <code>File</code>, either file or directory.
     * @param destination
     *            a <code>File</code>, either file or directory. Should be of the same type as source.
     * @throws IllegalArgumentException
     *             if source does not exist or if source is a directory and destination is a file.
     * @throws it
     *             is possible that not all files and directories are copied.
     */
    public static void copy(final File source, File destination, boolean keepTimestamps) {
        if (source.isDirectory()) {
            if (destination.isDirectory()) {
                copyDirectory(source, destination, keepTimestamps);
            } else {
                throw new IllegalArgumentException("Destination '" + destination.getName() + "' is not directory.");
            }
        } else {
            if (destination.isDirectory()) {
                destination = new File(destination, source.getName());
            }
            copyFile(source, destination, keepTimestamps);
        }
    }

    public static void copy(final File source, File destination) {
        if (source.isDirectory()) {
            if (destination.isDirectory()) {
                copyDirectory(source, destination, false);
            } else {
                throw new IllegalArgumentException("Destination '" + destination.getName() + "' is not directory.");
            }
        } else {
            if (destination.isDirectory()) {
                destination = new File(destination, source.getName());
            }
            copyFile(source, destination, false);
        }

    }

    /**
     * Copies the source to the destination. Creates destination sub directories if necessary.
     * 
     * @param source
     *            a source <code>File</code>, exists.
     * @param destination
     *            a destination <code>File</code>.
     * @param keepTimestamps
     *            - <code>true</code> means copy files timestamps.
     */
    protected static void copyDirectory(final File source, final File destination, boolean keepTimestamps) {
        File[] list = source.listFiles();
        // list is null if source is not a readable directory, and the loop then throws
        // NullPointerException.
        for (int i = 0; i < list.length; i++) {
            File dest = new File(destination, list[i].getName());
            if (list[i].isDirectory()) {
                // The result of mkdir is ignored. If the directory already exists, files are
                // copied into it and may overwrite files there.
                dest.mkdir();
                copyDirectory(list[i], dest, keepTimestamps);
                if (keepTimestamps) {
                    // Each child directory gets the timestamp of its parent source directory, not
                    // of its own source.
                    dest.setLastModified(source.lastModified());
                }
            } else {
                copyFile(list[i], dest, keepTimestamps);
            }
        }
    }

    /**
     * Copies the source File to the destination File
     * 
     * @param source
     *            a source <code>File</code>, exists.
     * @param destination
     *            a destination <code>File</code>.
     * @param keepTimestamp
     *            - <code>true</code> means copy files timestamps.
     */
    protected static void copyFile(final File source, final File destination, boolean keepTimestamp) {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;

        try {
            inStream = new FileInputStream(source);
            outStream = new FileOutputStream(destination);
            byte[] buf = new byte[2048];
            int len;
            while ((len = inStream.read(buf)) != -1) {
                outStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            // Every failure, including I/O errors, reaches the caller as IllegalArgumentException
            // with the original error as its cause.
            IllegalArgumentException iae = new IllegalArgumentException("Can't copy file " + source + " -> " + destination + ".");
            iae.initCause(e);
            throw iae;
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs in finally, so the timestamp is set even when the copy failed.
            if (keepTimestamp) {
                destination.setLastModified(source.lastModified());
            }
        }
    }
}
