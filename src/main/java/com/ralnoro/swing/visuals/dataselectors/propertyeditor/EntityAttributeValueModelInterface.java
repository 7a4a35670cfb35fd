package com.ralnoro.swing.visuals.dataselectors.propertyeditor;

import java.util.Locale;
import java.util.Map;

/**
 * The model of an entity attribute value selector: the properties that can be
 * set on the entity, the editor that edits each of them and a slot where the
 * viewer keeps its own data (for example the values entered so far).
 */
public interface EntityAttributeValueModelInterface {

    /**
     * The properties, each mapped to the name of the attribute group it
     * belongs to (shown as its label).
     * @param locale the locale of the group names
     */
    Map getProperties(Locale locale);

    /** The text that tells the user what to enter for a property, or null. */
    String getEditorInstructionText(String property);

    /**
     * The class name of the editor for a property in a kind of viewer, or null
     * for the viewer's default editor.
     * @param property the property
     * @param editorType the kind of viewer, e.g. "JSPPanel"
     */
    String getEditor(String property, String editorType);

    /** Data the viewer keeps with the model, or null. */
    Object getApplicationData();

    /**
     * Keeps the viewer's own data with the model; getApplicationData returns it, or null if none
     * was set.
     */
    void setApplicationData(Object data);
}
