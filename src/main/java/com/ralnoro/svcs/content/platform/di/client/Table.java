package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.common.client.ChildReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A table (data set) of a library, as content, with its columns.
 */
public class Table extends ContentObject {

    /**
     * Starts empty, so getColumns is not null unless setColumns is given null.
     */
    private ChildReferenceList<Column> columns = new ChildReferenceList<Column>();

    public ChildReferenceList<Column> getColumns() {
        return columns;
    }

    public void setColumns(ChildReferenceList<Column> columns) {
        this.columns = columns;
    }
}
