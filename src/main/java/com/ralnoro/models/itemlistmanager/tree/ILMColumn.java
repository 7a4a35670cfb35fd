package com.ralnoro.models.itemlistmanager.tree;

import java.io.Serializable;

/**
 * A column of an ILMTree: its name and the class of its values.
 */
public class ILMColumn implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public Class clazz;

    public ILMColumn(String name) {
        // Without a class, the column's values are taken as plain Objects.
        this(name, Object.class);
    }

    public ILMColumn(String name, Class clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String toString() {
        return name;
    }
}
