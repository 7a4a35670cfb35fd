/*
 * Returns an export package and the content log made for it together as one serializable value.
 * The constructor stores both references as given, and the getters hand them back without copying
 * or null checks.
 */
package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.svcs.content.logging.client.ContentLog;

import java.io.Serializable;

/**
 * Pairs an export package with the content log created for it.
 */
public class ExportPackageLogResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    ExportPackage exportPackage;
    ContentLog contentLog;
    public ExportPackageLogResponse(ExportPackage exportPackage	, ContentLog contentLog) {
        this.exportPackage = exportPackage;
        this.contentLog = contentLog;
    }

    public ExportPackage getExportPackage() {
        return exportPackage;
    }
    
    public ContentLog getContentLog() {
        return contentLog;
    }
}
