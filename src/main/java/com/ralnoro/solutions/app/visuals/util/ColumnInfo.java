package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.util.transforms.TransformInterface;

import java.util.Comparator;

/**
 * Describes one column of a table or tree table: its id and shown name, the class of its values,
 * the transform that gets a cell value from a row object, the comparator it sorts by, and whether
 * it is shown and whether the user may hide it.
 */
public class ColumnInfo {
    private final String id;
    private final String name;
    private Class columnClass = Object.class;
    private TransformInterface transform;
    private Comparator comparator;
    private boolean visible = true;
    private boolean required;

    public ColumnInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Class getColumnClass() {
        return columnClass;
    }

    public void setColumnClass(Class columnClass) {
        // Null falls back to Object.class, so getColumnClass() never returns null.
        this.columnClass = columnClass == null ? Object.class : columnClass;
    }

    /** The transform from a row object to this column's value, or null to show the row object. */
    public TransformInterface getTransform() {
        return transform;
    }

    public void setTransform(TransformInterface transform) {
        this.transform = transform;
    }

    /** The comparator this column sorts by, or null for the table's default. */
    public Comparator getComparator() {
        return comparator;
    }

    public void setComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Shows or hides the column; a required column stays shown. */
    public void setVisible(boolean visible) {
        // A required column ignores a request to hide it.
        this.visible = visible || required;
    }

    /** A required column can't be hidden. */
    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
        // Becoming required shows the column; ceasing to be required leaves it shown until
        // setVisible(false) is called.
        if (required)
            visible = true;
    }

    public String toString() {
        // Returns the name, so lists and combo boxes holding columns show it.
        return name;
    }
}
