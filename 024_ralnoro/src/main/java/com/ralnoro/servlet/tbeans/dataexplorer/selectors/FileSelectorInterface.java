/*
 * Declares what a file selector reads from its settings, with OPEN, SAVE and SELECT as mode
 * strings. Setters exist here only for mode, file types, file type and file name. Path, selectors,
 * save maps and the restrict/hide lists are read-only through this interface.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import java.util.List;
import java.util.Map;

public interface FileSelectorInterface
{
    final public static String OPEN = "Open";
    final public static String SAVE = "Save";
    final public static String SELECT = "Select";
    
    public String getPath();

    public Object getMapRemoteFileSelector();
    public Object getCubeRemoteFileSelector();

    public void setMode( String mode );
    public String getMode();

    public void setFileTypes( List l );
    public List getFileTypes();
    public void setFileType( String ft );
    public String getFileType();
    
    public Map getFileSaveExtensions();
    public Map getFileSaveIllegalChars();

    public String getFileName();
    public void setFileName( String s );
    
    public List getFoldersToRestrict();
    public List getItemsToHide();
}
