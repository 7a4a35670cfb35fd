package com.ralnoro.svcs.content.lifecycle.spi;

import com.ralnoro.svcs.content.logging.client.LogItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Support class for operation results.
 * 
 * 
 */
public class OperationResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<LogItem> logItems;
    
    /**
     * Returns a list of service log items included in the operation result. Each item in this list must be one record of information indicating at least the source of the error and an error code which can be recognized by the client side of the particular service extension. 
     */
    public List<LogItem> getLogItems() {
        // Never returns null. Without any items, an immutable empty list is returned, so appending
        // must go through addLogItem.
        if (logItems == null) return Collections.emptyList();
        return logItems;
    }

    /**
     * Appends a service log item to the list of log items for the particular operation result. The added log item must be one record of information indicating at least the source of the error and an error code which can be recognized by the client side of the particular service extension.
     * 
     * @param item
     */
    public void addLogItem(LogItem item) {
        // The list is created on the first add. Items are kept in insertion order, and duplicates
        // are allowed.
        if (logItems == null) logItems = new ArrayList<LogItem>();
        logItems.add(item);
    }
}
