package com.ralnoro.apps.citation.config;

import java.io.File;

/**
 * The source of properties read from a configuration file: type FILE, named by the file's path.
 */
public final class FilePropertySource extends AbstractPropertySource {

    public FilePropertySource(File file) {
        // The source is named by the path as given, not made absolute.
        super("FILE", file.getPath());
    }
}
