/*
 * Maps a remote file metadata node to the engine string it was listed with, and returns null for
 * any other input; a shared default instance is offered so callers need not create their own.
 */
package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * An transform that transforms a IFileServiceFileMetadata to its 'engine'
 * parameter.
 * 
 */
public class IFileServiceEngineToObjectTransform implements TransformInterface {
    public Object transform(Object object) {
        // The instanceof test is false for null as well, so a null or foreign object yields null
        // instead of failing on the cast.
        if (object instanceof IFileServiceFileMetadata) {
            return ((IFileServiceFileMetadata)object).getEngine();
        } else {
            return null;
        }
    }
    
    /**
     * @sas.bean.ignore
     */
    public static final IFileServiceEngineToObjectTransform defaultInstance = new IFileServiceEngineToObjectTransform();
}
