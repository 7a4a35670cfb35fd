package com.ralnoro.entities;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Descriptor providing information required for exchanging attribute values with
 * an external environment.
 */
@SASScope("ALL")
public class AttributeDescriptor extends
        BaseAttributeDescriptor
        implements Serializable,
        AttributeDescriptorInterface {

    private Object value;
    private Object defaultValue;
    private boolean visible;
    private boolean modifiable;
    private boolean expert;
    private boolean required;
    private boolean property;
    private boolean defaultValueHasBeenSet;
    private AttributeTypeInterface attributeType;
    private String editor;
    private Map editorMappings;
    private Map validatorMappings;
    protected Map supplementalProperties;
    private Map defaultSupplementalProperties;

    /**
     * Resource bundle key prefix for this class.
     */
    public static final String RB_KEY = "AttributeDescriptor.";

    public AttributeDescriptor() {
        this(null);
    }

    /**
     * constructor of attribute descriptor
     * @param name attribute name
     */
    public AttributeDescriptor(String name) {
        setName(name);
        this.modifiable = true;
        this.visible = true;
    }

    /**
     * constructor
     * @param name name
     * @param supplementalProperties supplemental properties
     */
    public AttributeDescriptor(String name, Map supplementalProperties) {
        setName(name);
        this.modifiable = true;
        this.visible = true;
        if (supplementalProperties != null &&
            supplementalProperties.containsKey(null)) {
            throw new IllegalArgumentException(EntityRB
                                               .getStringResource(RB_KEY,
                    "nullSupplementalPropertyName.ex.txt"));
        }
        this.defaultSupplementalProperties = supplementalProperties;
    }

    /**
     * Get the value indicating this attribute is visible to an end-user or is
     * only used internally
     * @return true is this attribute is viewable by an end-user; otherwise, false
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Set the flag indicating that this is an end-user accessible attribute or
     * only used internally.
     * @param visible true is viewable by an end-user; false otherwise
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isProperty() {
        return property;
    }

    public void setProperty(boolean property) {
        this.property = property;
    }

    /**
     * Get the value indicating that an end-user may modify the value of this attribute.
     * @return true is the value of this attribute can be edited by an end-user
     * and false otherwise
     **/
    public boolean isModifiable() {
        return this.modifiable;
    }

    /**
     * Set the value indicating that an end-user may modify the value of this attribute.
     * @param modifiable true is the value of this attribute can be edited by an end-user
     **/
    public void setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    /**
     * Get the value indicating that this is an expert-only attribute.
     * @return true is this is an expert attribute
     **/
    public boolean isExpert() {
        return this.expert;
    }

    /**
     * Set the value indicating that this is an expert-only attribute.
     * @param expert true if this is an expert attribute
     **/
    public void setExpert(boolean expert) {
        this.expert = expert;
    }


    /**
     * Get flag indicating whether the attribute must contain a non-null value.
     *
     * @return true if the value of the attribute cannot be null; otherwise false
     **/
    public boolean isRequired() {
        return this.required;
    }

    /**
     * Set flag indicating whether the attribute must contain a non-null value.
     *
     * @param required true if the value of the attribute cannot be null; otherwise false
     **/
    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Access the data type description of the attribute
     **/
    public AttributeTypeInterface getType() {
        // The null-type sentinel is never handed out; callers get a fresh AttributeType with no
        // name, SQL type 0 and no class instead, so identity comparisons against the sentinel only
        // work on the field itself.
        if (this.attributeType == AttributeTypeFactory.NULL_ATTRIBUTE_TYPE) {
            return new AttributeType(null, 0, null);
        } else {
            return this.attributeType;
        }
    }

    /**
     * Assign the data type description of the attribute
     **/
    public void setType(AttributeTypeInterface attributeType) {
        // Because getType never returns the sentinel, at is only null when the field itself is
        // null, so a descriptor that has never had a type takes the first branch.
        AttributeTypeInterface at = this.getType();
        if (at == null) {
            this.attributeType = attributeType;
        } else {
            // A stored default was validated and converted against the old type, so when the type
            // changes it has to be re-rendered as a string under the old type and re-converted
            // under the new one.
            if (this.isDefaultValueHasBeenSet()) {
                // The default value is pre-converted
                // The new attribute could be null or a
                // different type from the current one
                if (!(at.equals(attributeType))) {
                    // The types don't match
                    // Read before the type is reset: getStringDefault formats with getType, so
                    // the default is rendered under the old type it was converted for.
                    String defaultValue = this.getStringDefault();
                    this.attributeType = attributeType; // Resets the
                                                        // attribute type
                    // now we need to make an new default value based on this
                    at = this.getType();
                    // If the old default does not validate against the new type, the previous
                    // converted value is kept while the type still changes, so the two can
                    // disagree.
                    if (AttributeTypeUtility.validateDefaultValue(defaultValue,
                            at,
                            true,
                            this.getName())) {
                        // At this point default value is in SAS format.
                        this.defaultValue =
                                AttributeTypeUtility.transformAttributeValue(defaultValue,
                                this);
                    }
                } else {
                    // types equal - just set it
                    this.attributeType = attributeType;
                }
            } else {
                // The default value hasn't been set yet
                this.attributeType = attributeType;
            }
        }
    }

    /**
     * Returns the default rendered in SAS format for the current type, or null when no default
     * value is stored.
     */
    public String getStringDefault() {
        if (this.defaultValue == null) {
            return null;
        } else {
            return AttributeTypeUtility.transformValueToSASFormat(this.
                    defaultValue, this.getType());
        }
    }

    /**
     * Access the default value for this attribute.
     *
     * @return the defaults
     **/
    public Object getDefault() {
        // If the default value has been explicitly set, then return the
        // default value
        // Almost everything is derived from the type
        // except colors.  The AttributeType has no idea
        // it's a color.  Therefore, the check is the type
        // name.

        AttributeTypeInterface ati = this.getType();
        // An explicit default wins even when it is null, because the flag, not the value, decides
        // which branch runs.
        if (this.isDefaultValueHasBeenSet()) {
            if (ati == null) {
                return this.defaultValue;
            } else {
                // The returned name is discarded; the color check below inspects the type itself.
                ati.getName();
                // The type alone does not say the value is a color, so color string classes are
                // converted to a color object rather than through the normal value transform.
                if (AttributeTypeUtility.isColorStringClass(ati)) { // Then the
                    // default
                    // value
                    // should
                    // be a
                    // Color
                    return AttributeTypeUtility.
                            convertValueToColor(this.defaultValue);
                } else {
                    // At this point, the default value stored in
                    // the AttributeDescriptor should already
                    // be in a form compatible with the attribute type.
                    return AttributeTypeUtility.transformAttributeValue(this.
                            defaultValue, this);
                }
            }
        }
        // Otherwise, derive the default value from the type.
        else {
            if (ati == null) {
                return null;
            } else {
                // With no explicit default, types that cannot hold null get a generated value, so
                // a required-like default appears even though setDefault was never called.
                int sqlType = this.getType().getSQLType();
                // Null is not legal for this type.  Therefore, the a default
                // value needs to be created.
                if (!(AttributeTypeUtility.isNullValidForAttributeType(sqlType))) {
                    // Note:  The AttributeTypeUtility creates a default value
                    // based on the type.
                    return AttributeTypeUtility.createDefaultValue(sqlType);
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Assign new default value for this attribute.
     *
     * @param defaultValue the value to assign as the default
     **/
    public void setDefault(Object defaultValue) {
        AttributeTypeInterface at = this.getType();
        // The default is stored and marked as set only when it validates against the current type;
        // an invalid value is ignored and leaves the previous default and flag unchanged.
        if (AttributeTypeUtility.validateDefaultValue(defaultValue,
                                                      at,
                                                      true,
                                                      this.getName())) {
            this.defaultValue = defaultValue;
            this.setDefaultValueHasBeenSet(true);
        }
    }



    /**
     * Get the editor registered for the given context.
     *
     * @param context the context
     * @return the editor, or null if none is registered for the context
     **/
    public String getEditor(String context) {
        if (this.editorMappings != null) {
            // The containsKey check keeps a context that is absent distinct from one mapped to
            // null, though both return null here.
            if (editorMappings.containsKey(context)) {
                return (String) this.editorMappings.get(context);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Set the editor for the given context.
     *
     * @param context the context
     * @param editor the editor
     **/
    public void setEditor(String context, String editor) {
        // Creates the editor map on first use, so setting an editor always succeeds even with no
        // prior mappings.
        getAttributeEditors().put(context, editor);
    }

    /**
     * Returns the live map, not a copy; changes made by the caller alter this descriptor's
     * editors.
     */
    public Map getAttributeEditors() {
        if (this.editorMappings == null) {
            this.editorMappings = EntityUtil.newMap();
        }
        return this.editorMappings;
    }

    /**
     * Returns a new list each call; an empty list, never null, when no editors exist.
     */
    public List getAttributeEditorContexts() {
        ArrayList list = new ArrayList();
        if (this.editorMappings != null) {
            Iterator iter = editorMappings.keySet().iterator();
            String context = null;
            while (iter.hasNext()) {
                context = (String) iter.next();
                list.add(context);
            }
            return list;
        } else {
            return list;
        }
    }

    /**
     * Get the validators for the attribute descriptor.
     * @param context For the current context.
     * @return List The list of validators.
     */
    public List getValidators(String context) {
        ArrayList list = new ArrayList();
        if (this.validatorMappings != null &&
            this.validatorMappings.containsKey(context)) {
            // Returns the stored list itself, so callers share it with the descriptor; a context
            // mapped to null returns null.
            return (List) this.validatorMappings.get(context);
        } else {
            return list;
        }
    }

    /**
     * Get the contexts for validators.
     *
     * @return list contexts.
     */
    public List getValidatorsContexts() {
        ArrayList list = new ArrayList();
        if (this.validatorMappings != null) {
            Iterator iter = validatorMappings.keySet().iterator();
            String context = null;
            while (iter.hasNext()) {
                context = (String) iter.next();
                list.add(context);
            }
            return list;
        } else {
            return list;
        }
    }

    /**
     * Set the validators for the attribute descriptor.
     *
     * @param context For the current context.
     * @param validators List The list of validators.
     */
    public void setValidators(String context, List validators) {
        if (this.validatorMappings == null) {
            this.validatorMappings = EntityUtil.newMap();
        }
        this.validatorMappings.put(context, validators);
    }

    public boolean isDefaultValueHasBeenSet() {
        return this.defaultValueHasBeenSet;
    }

    public void setDefaultValueHasBeenSet(boolean state) {
        this.defaultValueHasBeenSet = state;
    }

/********************************************************   
 *****************Begin methods for Supplemental Attributes  
 *********************************************************/


    /**
     * Get the value of the desired property.
     *
     * @param propertyName name of the desired property
     * @return the value of the desired property
     * @throws IllegalArgumentException if the property is not known by this attribute
     */
    public Object getSupplementalProperty(String propertyName) {
        // Lookup checks the instance map first and falls back to the defaults given at
        // construction, so an override hides the default of the same name.
        if (this.supplementalProperties != null &&
            this.supplementalProperties.containsKey(propertyName)) {
            return this.supplementalProperties.get(propertyName);
        } else if (this.defaultSupplementalProperties != null &&
                   this.defaultSupplementalProperties.
                   containsKey(propertyName)) {
            return this.defaultSupplementalProperties.get(propertyName);
        } else {
            // An unknown name is an error rather than a null result, so callers cannot tell
            // "absent" apart from "null" without catching this.
            throw new IllegalArgumentException(MessageFormat
                                               .format(EntityRB
                    .getStringResource(RB_KEY,
                                       "nonExistentSupplementalPropertyName.ex.txt"),
                                                       new Object[] {
                                                       propertyName}));
        }
    }

    /**
     * Set the value of the desired additional property.
     * @param propertyName name of the desired property
     * @param value new value for the desired property
     **/
    public void setSupplementalProperty(String propertyName, Object value) {
        this.getSupplementalProperties().put(propertyName, value);
    }

    /**
     * Get the additional property values, initialized from the default
     * supplemental properties on first access.
     * @return the additional property values
     **/
    public Map getSupplementalProperties() {
        // The instance map is seeded with a copy of the defaults once; later changes to the
        // default map are not seen after this first call.
        if (this.supplementalProperties == null) {
            this.supplementalProperties = EntityUtil.newMap();
            if (this.defaultSupplementalProperties != null) {
                this.supplementalProperties
                    .putAll(this.defaultSupplementalProperties);
            }
        }
        return this.supplementalProperties;
    }

    /**
     * Set the additional property values.
     * @param additionalProperties map of property names to property values;
     *  must not be null or contain a null property name.
     **/
    public void setSupplementalProperties(Map additionalProperties) {
        // Unlike the constructor, a null map is rejected here, and entries are merged into
        // existing ones rather than replacing the whole map.
        if (additionalProperties == null ||
            additionalProperties.containsKey(null)) {
            throw new IllegalArgumentException(EntityRB
                                               .getStringResource(RB_KEY,
                    "nullSupplementalPropertyName.ex.txt"));
        }
        this.getSupplementalProperties().putAll(additionalProperties);
    }

    /**
     * Tells whether the name is one of the descriptor's built-in properties.
     */
    @SASScope
    protected boolean isStandardProperty(String propertyName) {

        // Names are compared case-sensitively, and a null name throws NullPointerException.
        if (propertyName.equals("required")) {return true;}
        if (propertyName.equals("expert")) {return true;}
        if (propertyName.equals("modifiable")) {return true;}
        if (propertyName.equals("visible")) {return true;}
        if (propertyName.equals("default")) {return true;}
        if (propertyName.equals("defaultValueHasBeenSet")) {return true;}
        if (propertyName.equals("type")) {return true;}
        if (propertyName.equals("editor")) {return true;}
        if (propertyName.equals("customizer")) {return true;}
        if (propertyName.equals("attributeCustomizers")) {return true;}
        if (propertyName.equals("supplementalProperty")) {return true;}
        if (propertyName.equals("supplementalProperties")) {return true;}
        if (propertyName.equals("name")) {return true;}
        if (propertyName.equals("label") ||
            propertyName.equals("labels")) {return true;}
        if (propertyName.equals("description") ||
            propertyName.equals("descriptions")) {return true;}
        if (propertyName.equals("property")) {return true;}
        if (propertyName.equals("configurationXML")) {return true;}
        if (propertyName.equals("smallIconURL") ||
            propertyName.equals("smallIconURLs")) {return true;}
        if (propertyName.equals("largeIconURL") ||
            propertyName.equals("largeIconURLs")) {return true;}

        return false;
    }


}
