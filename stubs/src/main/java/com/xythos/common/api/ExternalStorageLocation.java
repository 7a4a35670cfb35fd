/*
 * Stands in for com.xythos.common.api.ExternalStorageLocation of the Xythos document store API,
 * which no package registry serves. File contents kept as ordinary files in a directory; the
 * directory is given for Windows and for UNIX hosts (each ends with a separator, so a stored file
 * name can be appended to it). The store behind it keeps its tree in memory and file contents on
 * disk (com.xythos.standin.Store).
 */
package com.xythos.common.api;

/**
 * File contents kept as ordinary files in a directory; the directory is given for Windows and for
 * UNIX hosts (each ends with a separator, so a stored file name can be appended to it). The one
 * for the other kind of host is empty.
 */
public class ExternalStorageLocation extends StorageLocation {

    private final String windowsStorageLocation;

    private final String unixStorageLocation;

    public ExternalStorageLocation(String windowsStorageLocation, String unixStorageLocation) {
        this.windowsStorageLocation = windowsStorageLocation;
        this.unixStorageLocation = unixStorageLocation;
    }

    public String getWindowsStorageLocation() {
        return windowsStorageLocation;
    }

    public String getUnixStorageLocation() {
        return unixStorageLocation;
    }
}
