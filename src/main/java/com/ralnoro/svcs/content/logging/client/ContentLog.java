package com.ralnoro.svcs.content.logging.client;

import com.ralnoro.svcs.content.client.util.ObjectTypeConstants;
import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A log kept as content (object type ContentLog): the log of an import,
 * export or copy operation, whose items are read back through the
 * ContentLoggingService.
 */
public class ContentLog extends ContentObject {

    private static final long serialVersionUID = 1L;

    public ContentLog() {
        // Type code and type name are both set on construction, so every ContentLog starts with
        // the ContentLog object type.
        setObjectType(ObjectTypeConstants.TYPE_CONTENT_LOG);
        setObjectTypeName(ObjectTypeConstants.TYPE_CONTENT_LOG_NAME);
    }
}
