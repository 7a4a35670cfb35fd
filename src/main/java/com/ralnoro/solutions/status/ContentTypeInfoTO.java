package com.ralnoro.solutions.status;

import java.io.Serializable;

/**
 * A content type registered in metadata with the names of its manager and filter service components.
 */
public class ContentTypeInfoTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Manager and filter hold component names as plain text; any of the three may be null until
     * set.
     */
    private String manager;
    private String filter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
