package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * The content destination object specifies where
 * the content object is to be stored when
 * it is an attachment to a business object.
 * @see Content
 */
public class ContentDestination implements Serializable
{
    static final long serialVersionUID = -8369447698585686279L;
    private String _relativePath;
    private String _basePath;
    private ServerInterface _server;
    private DirectoryInterface _directory;
    private DirectoryInterface _basePathDirectory;

    /**
     * Every argument is stored as given, and any may be null; the getters return these same
     * references.
     */
    public ContentDestination(DirectoryInterface di,
        String path,
        String base_path,
        ServerInterface server,
        DirectoryInterface base_path_dir)
    {
        _relativePath = path;
        _basePath = base_path;
        _server = server;
        _directory = di;
        _basePathDirectory = base_path_dir;
    }

    public String getBasePath()
    {
        return _basePath;
    }

    public String getPath()
    {
        return _relativePath;
    }

    public ServerInterface getServer()
    {
        return _server;
    }

    public DirectoryInterface getDirectory()
    {
        return _directory;
    }

    public DirectoryInterface getBasePathDirectory()
    {
        return _basePathDirectory;
    }
}
