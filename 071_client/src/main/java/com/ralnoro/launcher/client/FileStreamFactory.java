/*
 * Opens files by path name, creating a new FileOutputStream or FileInputStream on each call. The
 * caller owns and must close each stream, and a file that cannot be opened raises
 * FileNotFoundException.
 */
package com.ralnoro.launcher.client;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

class FileStreamFactory {

    private FileStreamFactory() {

    }

    static FileStreamFactory create() {

        return new FileStreamFactory();
    }

    FileOutputStream getOutputStream(String name) throws FileNotFoundException {

        return new FileOutputStream(name);
    }

    FileInputStream getInputStream(String name) throws FileNotFoundException {

        return new FileInputStream(name);
    }
}
