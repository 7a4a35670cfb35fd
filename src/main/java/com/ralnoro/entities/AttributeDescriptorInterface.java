package com.ralnoro.entities;

import java.util.List;
import java.util.Map;

/**
 * Describes an attribute of an entity: its type and default, how an end user sees and edits it,
 * its validators, and supplemental properties.
 */
public interface AttributeDescriptorInterface extends BaseAttributeDescriptorInterface
{
    boolean isVisible();

    void setVisible(boolean visible);

    boolean isProperty();

    void setProperty(boolean property);

    boolean isModifiable();

    void setModifiable(boolean modifiable);

    boolean isExpert();

    void setExpert(boolean expert);

    boolean isRequired();

    void setRequired(boolean required);

    /**
     * AttributeTypeUtility treats a null type as accepting any value and skips conversion.
     */
    AttributeTypeInterface getType();

    void setType(AttributeTypeInterface attributeType);

    /**
     * @return the default value, explicitly set or derived from the type
     */
    Object getDefault();

    void setDefault(Object defaultValue);

    /**
     * @return the explicitly set default in text form, or null
     */
    String getStringDefault();

    /**
     * getDefault returns either an explicit default or one derived from the type. This flag tells
     * the two apart.
     */
    boolean isDefaultValueHasBeenSet();

    void setDefaultValueHasBeenSet(boolean state);

    /**
     * @param context the kind of user interface
     * @return the class name of the editor for it, or null
     */
    String getEditor(String context);

    void setEditor(String context, String editor);

    Map getAttributeEditors();

    List getAttributeEditorContexts();

    /**
     * Validators are kept per context, independently of those on the attribute's type.
     */
    List getValidators(String context);

    List getValidatorsContexts();

    void setValidators(String context, List validators);

    /**
     * @throws IllegalArgumentException if the attribute has no such property
     */
    Object getSupplementalProperty(String propertyName);

    void setSupplementalProperty(String propertyName, Object value);

    Map getSupplementalProperties();

    void setSupplementalProperties(Map additionalProperties);
}
