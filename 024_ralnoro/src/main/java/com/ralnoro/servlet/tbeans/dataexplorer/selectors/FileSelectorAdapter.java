/*
 * Holds the settings a file selector reads: the mode, path, file name, file type filters, save
 * extensions, illegal save characters, restricted folders and hidden items. It also keeps
 * references to the cube and map remote file selectors as plain Objects. Every method is a plain
 * getter or setter over one field, with no validation or copying, so lists and maps passed in stay
 * shared with the caller.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the file selector settings, such as the file type filters to apply
 * and the mode the user is seeing, ie. Open/Save.
 */
public class FileSelectorAdapter implements FileSelectorInterface
{
    /**
     * Both selectors are typed Object, so callers must cast them to whatever selector type they
     * stored.
     */
    protected Object cubeRemoteFileSelector;
    protected Object mapRemoteFileSelector;
    protected List fileTypes;

    protected String fileType;
    protected String fileName;
    protected String path;
    protected String mode;
    protected Map fileSaveExtensions; // the extensions used when a user saves a file
    protected Map fileSaveIllegalChars; // the characters they can't use when they save a file
    protected List foldersToRestrict;
    protected List itemsToHide;
    
    /**
     * After construction, getFileTypes returns the one-element list ["*"] and getFileType returns
     * "*". Mode, path, file name, both maps and the restrict/hide lists stay null until set.
     */
    public FileSelectorAdapter()
    {
        fileTypes = new ArrayList();
        fileType = "*";
        fileTypes.add( fileType );
    }

    public void setMode( String mode )
    {
        this.mode = mode;
    }

    public String getMode()
    {
        return mode;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath( String path )
    {
        this.path = path;
    }

    public List getFileTypes()
    {
        return fileTypes;
    }

    /**
     * This replaces the whole list and does not touch fileType, so the current type may no longer
     * appear in the new list.
     */
    public void setFileTypes( List l )
    {
        fileTypes = l;
    }

    public void setFileType( String ft )
    {
        fileType = ft;
    }

    public String getFileType()
    {
        return fileType;
    }

    public void setMapRemoteFileSelector( Object mapRemoteFileSelector )
    {
        this.mapRemoteFileSelector = mapRemoteFileSelector;
    }

    public Object getMapRemoteFileSelector()
    {
        return mapRemoteFileSelector;
    }

    public void setCubeRemoteFileSelector( Object rfs )
    {
        this.cubeRemoteFileSelector = rfs;
    }

    public Object getCubeRemoteFileSelector()
    {
        return cubeRemoteFileSelector;
    }

    public Map getFileSaveExtensions()
    {
        return fileSaveExtensions;
    }

    public void setFileSaveExtensions( Map m )
    {
        this.fileSaveExtensions = m;
    }

    public Map getFileSaveIllegalChars()
    {
        return fileSaveIllegalChars;
    }

    public void setFileSaveIllegalChars( Map m )
    {
        this.fileSaveIllegalChars = m;
    }

    public void setFileName( String s )
    {
        this.fileName = s;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFoldersToRestrict( List l )
    {
        this.foldersToRestrict = l;
    }
    
    public List getFoldersToRestrict()
    {
        return this.foldersToRestrict;
    }
    
    public void setItemsToHide( List l )
    {
        this.itemsToHide = l;
    }

    public List getItemsToHide()
    {
        return this.itemsToHide;
    }
    
}
