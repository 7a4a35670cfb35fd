package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A library of a server (object type 31), as content, with its tables.
 */
public class Library extends ContentObject {

    /**
     * Starts as an empty list, so getTables is not null unless setTables is given null.
     */
    private ReferenceList<Table> tables = new ReferenceList<Table>();

    public ReferenceList<Table> getTables() {
        return tables;
    }

    public void setTables(ReferenceList<Table> tables) {
        this.tables = tables;
    }
}
