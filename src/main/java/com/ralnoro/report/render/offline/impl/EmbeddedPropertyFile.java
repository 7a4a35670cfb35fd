package com.ralnoro.report.render.offline.impl;

import java.io.File;

/**
 * A properties file written into an offline package: the file, and its path within the package.
 */
public class EmbeddedPropertyFile
{
    private final File _file;
    private final String _packagePath;

    /**
     * packagePath is the file's path inside the package; file is where it sits on disk.
     */
    public EmbeddedPropertyFile( File file, String packagePath )
    {
        _file = file;
        _packagePath = packagePath;
    }

    public File getFile()
    {
        return _file;
    }

    public String getPackagePath()
    {
        return _packagePath;
    }
}
