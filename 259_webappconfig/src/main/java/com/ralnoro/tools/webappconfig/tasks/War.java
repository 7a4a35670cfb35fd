package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

/**
 * Build a WAR file.
 *
 */
public final class War extends TaskImpl {

    // max bytes read from files
    private static final int _MAX_BUFFER_SIZE = 65536;

    private static final char _BACKSLASH = '\\';
    private static final char _FORWARD_SLASH = '/';

    // name of the WAR to build
    private String _warFileName;

    // top directory of files to add to the WAR
    private String _directory;

    // length of the filename (plus file separator) of the top directory
    // we need to remove this many characters from the beginning of the fully-
    // qualified filename
    private int _topFileNameLength;

    // the output stream of the new WAR
    private JarOutputStream _jos;

    /**
     * Validate parameters, build the WAR file.
     *
     * @return true on success, false if the directory does not exist
     */
    @Override
    protected boolean doWork()
            throws WebAppConfigException {
        // get a canonical representation of the WAR file name
        try {
            final File warFile = new File(getValue("warfile"));
            // Made canonical so that recurseFiles can recognise the WAR itself inside the source
            // tree and skip it.
            _warFileName = warFile.getCanonicalFile().toString();
        } catch (IOException e) {
            throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this,
                    getValue("warfile")),
                    e);
        }

        // verify the directory exists
        _directory = getValue("directory");
        final File topFile = new File(_directory);

        if (!topFile.exists()) {
            // A missing source directory returns false without creating the WAR file.
            return false;
        }

        _jos = null;

        try {
            // create the WAR file
            _jos = new JarOutputStream(new FileOutputStream(_warFileName));

            // compute the length of the top directory, in order to skip over that many characters
            // in the constructors used to create ZipEntries for files
            _topFileNameLength = topFile.toString().length() + 1; // + file separator

            recurseFiles(topFile);
        } catch (IOException e) {
            throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this, _warFileName),
                    e);
        } finally {
            // Closing the stream writes the zip central directory; it runs even after an
            // exception, so a partial file may remain.
            CommonUtils.closeOutputStream(_jos);
        }

        return true;
    }

    /**
     * Recurse into subdirectories and add files to the WAR.
     *
     * @param file the current file
     */
    private void recurseFiles(File file)
            throws WebAppConfigException {
        if (file.isDirectory()) {
            Logger.log(3, this, ErrorHandling.generateProcessingDirectoryInfoMessage(this, file));

            final String[] fileNames = file.list();
            if (null != fileNames) {
                for (int i = 0; i < fileNames.length; ++i) {
                    // Children are added before the directory itself, so each directory entry
                    // follows its contents in the archive.
                    recurseFiles(new File(file, fileNames[i]));
                }
            }

            // if this is a directory, the trailing slash is added inside addFile()
            addFile(file);
        } else {

            // don't add the WAR file to the WAR
            try {
                // Compared in canonical form because the WAR may sit inside the directory being
                // archived; without this it would try to copy itself while writing.
                if (_warFileName.equals(file.getCanonicalFile().toString())) {
                    Logger.log(3, this, ErrorHandling.generateIgnoringWarFileInfoMEssage(this));
                } else {
                    addFile(file);
                }
            } catch (IOException e) {
                // A file whose canonical path cannot be resolved is logged and left out; the build
                // continues.
                Logger.log(0, this, e);
            }
        }
    }

    /**
     * Add a single directory or file to the WAR.
     *
     * @param file the directory or file to add to the WAR
     */
    private void addFile(File file)
            throws WebAppConfigException {
        // create the entry's name
        String entryName = file.toString();

        // ZipEntry name ALWAYS separates directories with '/'
        // On Windows platforms, the File.toString() method uses the backslash
        // in this case, the filename has to be converted to use '/'
        // Note that on Unix platforms, the '\' alone is a valid directory name
        entryName = entryName.replace(_BACKSLASH, _FORWARD_SLASH);

        // the topmost directory itself is not added
        if (file.isDirectory()) {
            // Compared after separator conversion against the directory as given, so a trailing
            // slash or backslash in the setting stops this match, and the top directory then fails
            // in the substring below.
            if (entryName.equals(_directory)) {
                return;
            }

            if (!entryName.endsWith("/")) { // append a trailing separator if necessary
                final StringBuffer buffer = new StringBuffer(entryName.length() + 1);
                buffer.append(entryName);
                buffer.append(_FORWARD_SLASH);
                entryName = buffer.toString();
            }
        }

        // Remove the first n characters of the filename to make the WAR file self-contained
        entryName = entryName.substring(_topFileNameLength);

        // add the entry to the WAR; stream opened in doWork()
        try {
            final ZipEntry entry = new ZipEntry(entryName);
            entry.setTime(file.lastModified());
            _jos.putNextEntry(entry);
        } catch (IOException e) {
            throw new WebAppConfigException(ErrorHandling.generateCannotAddEntryErrorMessage(this, entryName),
                    e);
        }

        // if the entry is a directory, we can stop right now
        if (file.isDirectory()) {
            return;
        }

        // write the contents of the file
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));

            int size = (int) Math.min(_MAX_BUFFER_SIZE, file.length());
            // At least one byte, so an empty file still gets a valid buffer; the buffer never
            // exceeds 64 KB, whatever the file size.
            size = Math.max(1, size);
            final byte[] buf = new byte[size];

            int len = 0;
            // Loops until read returns -1; a zero-length read just writes nothing and repeats.
            while (0 <= (len = in.read(buf))) {
                _jos.write(buf, 0, len);
            }

            // Reached only for files; directory entries are never closed here, and the next
            // putNextEntry closes the open one.
            _jos.closeEntry();
        } catch (FileNotFoundException e) {
            throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this, file),
                    e);
        } catch (IOException e) {
            throw new WebAppConfigException(ErrorHandling.generateCannotAddEntryErrorMessage(this, file),
                    e);
        } finally {
            CommonUtils.closeInputStream(in);
        }
    }
}
