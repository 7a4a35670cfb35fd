/*
 * Maps a file metadata node to its modification Date, and null input to null.
 */
package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.util.transforms.TransformInterface;

import java.util.Date;

public class IFileServiceModTimeToDateTransform implements TransformInterface {
    /**
     * @sas.bean.ignore
     */
    public static final IFileServiceModTimeToDateTransform defaultInstance = new IFileServiceModTimeToDateTransform();

    public Object transform(Object object) {
        if (object != null) {
            // Non-null input must be an IFileServiceFileMetadata, because the cast is unchecked
            // and any other type raises ClassCastException.
            Date dateTime = ((IFileServiceFileMetadata)object).getModtime();
            return dateTime;
        } else {
            return null;
        }
    }
}
