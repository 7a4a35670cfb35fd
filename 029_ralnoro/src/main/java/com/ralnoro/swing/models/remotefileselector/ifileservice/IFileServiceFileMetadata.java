/*
 * Holds one entry from a remote file listing: the name, icon path and drill-down flag go to the
 * parent class, while extension, type category, size, modification time and engine are kept here
 * and can only be read back through getters.
 */
package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.swing.models.remotefileselector.BaseRemoteFileMetadata;

import java.util.Date;

/**
 * Contains metadata about a remote file, retrieved from a IFileService
 * 
 */
public class IFileServiceFileMetadata extends BaseRemoteFileMetadata {
    private String fileExtension;
    private TypeCategory fileCategory;
    /**
     * Size is held as an int, so a caller with a wider value must narrow it before passing it in.
     */
    private int fileSize;
    private Date fileModtime;
    private String fileEngine;
    
    public IFileServiceFileMetadata(String name, String imagePath, boolean drillDownPossible, String extension, TypeCategory cat, int size, Date modtime, String engine) {
        // The parent's description argument is always an empty string for these entries.
        super(name, imagePath, drillDownPossible, "");
        fileExtension = extension;
        fileCategory = cat;
        fileSize = size;
        fileModtime = modtime;
        fileEngine = engine;
    }
    
    public String getExtension() {
        return fileExtension;
    }
    
    public TypeCategory getTypeCategory() {
        return fileCategory;
    }
    
    public int getSize() {
        return fileSize;
    }
    
    public Date getModtime() {
        return fileModtime;
    }
    
    public String getEngine() {
        return fileEngine;
    }
}
