package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;

import java.util.Date;

public abstract class RepositoryUtils {
    /**
     * Get last modified date attribute from a RepositoryFile
     * 
     * @param rFile
     *            the file
     * @return last modified date or null
     */
    public static Date getLastModifiedDate(RepositoryFile rFile) {
        Date d = null;

        if (rFile != null) {
            Attribute a = rFile.getAttribute("lastModified");

            // A value of any other type, such as a string, gives null instead of a
            // ClassCastException.
            if (a != null && a.getValue() instanceof Date) {
                d = (Date) a.getValue();
            }
        }

        return d;
    }
}
