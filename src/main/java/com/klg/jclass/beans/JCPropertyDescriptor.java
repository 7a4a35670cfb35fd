package com.klg.jclass.beans;

import java.io.Serializable;

/**
 * Describes a bean property by name, before the bean class is known: the name and, optionally,
 * the class name of the editor that edits it. {@link ComponentBeanInfo} turns it into a
 * java.beans PropertyDescriptor.
 */
public class JCPropertyDescriptor implements Serializable {

    /**
     * Fixed so that recompiling does not change the stream identity of serialized descriptors.
     */
    private static final long serialVersionUID = 1L;

    protected String name;
    protected String editorClassName;

    /**
     * @param name the property's name, as in its get and set methods
     * @param editorClassName the class name of its property editor; null for the default one
     */
    public JCPropertyDescriptor(String name, String editorClassName) {
        // Only the first letter of the name is raised to find its methods: "font" maps to getFont
        // and setFont.
        this.name = name;
        this.editorClassName = editorClassName;
    }

    public String getName() {
        return name;
    }

    public String getEditorClassName() {
        return editorClassName;
    }
}
