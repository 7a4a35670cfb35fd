/*
 * Maps a file metadata node to its size, boxed as an Integer, and any other input, null included,
 * to null.
 */
package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * An transform that transforms a IFileServiceFileMetadata to its 'size'
 * parameter.
 * 
 */
public class IFileServiceSizeToIntegerTransform implements TransformInterface {
    /**
     * @sas.bean.ignore
     */
    public static final IFileServiceSizeToIntegerTransform defaultInstance = new IFileServiceSizeToIntegerTransform();
    
    public Object transform(Object object) {
        if (object instanceof IFileServiceFileMetadata) {
            // Boxing lets the int size pass through the Object-typed transform interface.
            return new Integer(((IFileServiceFileMetadata)object).getSize());
        } else {
            return null;
        }
    }
}
