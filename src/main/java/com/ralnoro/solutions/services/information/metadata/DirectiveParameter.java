/*
 * Collects a directive parameter's attributes through setters that trim each value, so stored text
 * carries no leading or trailing whitespace. Only name and default value have getters; type,
 * description and editor directive are read back only through toString.
 */
package com.ralnoro.solutions.services.information.metadata;

import java.io.Serializable;

/**
 * A parameter of a directive read from metadata: its name, default value, type, description and the
 * directive of its editor. Values are kept trimmed.
 */
public class DirectiveParameter implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String defaultValue;
    private String type;
    private String description;
    private String editorDirective;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = trim(name);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = trim(defaultValue);
    }

    public void setType(String type) {
        this.type = trim(type);
    }

    public void setDescription(String description) {
        this.description = trim(description);
    }

    public void setEditorDirective(String editorDirective) {
        this.editorDirective = trim(editorDirective);
    }

    /**
     * Passes null through unchanged instead of failing, so a setter given null stores null. For
     * example, "  width " becomes "width", and all-blank text becomes an empty string.
     */
    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    public String toString() {
        return "<name: " + name + ", defaultValue: " + defaultValue + ", type: " + type + ", description: "
            + description + ", editorDirective: " + editorDirective + ">";
    }
}
