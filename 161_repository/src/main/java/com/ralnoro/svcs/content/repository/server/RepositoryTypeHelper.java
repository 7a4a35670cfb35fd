package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.common.client.Attributable;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.security.audit.client.AuditEntryDetail;
import com.ralnoro.svcs.security.audit.server.changes.PropertyUpdated;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeException;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.utils.EqualsUtils;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.time.DateUtils;
import org.springframework.util.Assert;

/**
 * Repository node-related utilities.
 */
public abstract class RepositoryTypeHelper {

    /**
     * Names dropped by dehydrateAttributes because they are carried by the node itself rather than
     * by its attribute list.
     */
    private static List<String> SYSTEM_PROPERTIES = new ArrayList<String>();
    /**
     * The only names kept by dehydrateDescriptorAttributes; they match the audit fields written by
     * the created and modified helpers.
     */
    private static List<String> DESCRIPTOR_PROPERTIES = new ArrayList<String>();

    static {
        SYSTEM_PROPERTIES.add("identifier");
        SYSTEM_PROPERTIES.add("name");
        SYSTEM_PROPERTIES.add("path");
        SYSTEM_PROPERTIES.add("mixins");
        SYSTEM_PROPERTIES.add("owner");
        SYSTEM_PROPERTIES.add("revision");
        DESCRIPTOR_PROPERTIES.add("created");
        DESCRIPTOR_PROPERTIES.add("createdBy");
        DESCRIPTOR_PROPERTIES.add("lastModified");
        DESCRIPTOR_PROPERTIES.add("lastModifiedBy");
        DESCRIPTOR_PROPERTIES.add("propertiesLastModified");
        DESCRIPTOR_PROPERTIES.add("propertiesLastModifiedBy");
    }

    /**
     * Checks if the given type is of the given type name, or has a supertype
     * of that name.
     *
     * @param typeToCheck
     *            the type to check
     * @param targetTypeName
     *            the target type name
     * @return <code>true</code> if the given type is of the given type name, or
     *         has a supertype of that name; <code>false</code> otherwise
     */
    private static boolean isType(final Type typeToCheck, final String targetTypeName) {
        // Names are matched exactly, including the "sas:" prefix, going up the supertype chain
        // until a type has no supertype.
        if (typeToCheck.getName().equals(targetTypeName)) {
            return true;
        } else {
            Type superType = typeToCheck.getSuperType();
            while (superType != null) {
                if (superType.getName().equals(targetTypeName)) {
                    return true;
                }
                superType = superType.getSuperType();
            }
        }

        return false;
    }

    /**
     * An attribute of that name wins over a bean property, and a null attribute value is returned
     * as null without falling back.
     */
    private static Object doGetProperty(Identifiable i, String name) {
        try {
            // Deal with attributes or java bean properties
            Object result = null;
            if (i instanceof Attributable) {
                for (Attribute a : ((Attributable) i).getAttributes()) {
                    if (a.getName().equals(name)) {
                        result = a.getValue();
                        return result;
                    }
                }
            }
            // Fall back on using property utils
            result = PropertyUtils.getProperty(i, name);
            return result;
        } catch (IllegalAccessException e) {
            throw new TypeException("Property not accessible on object: " + i + " property name: " + name, e);
        } catch (InvocationTargetException e) {
            throw new TypeException("Exception occurred accessing property on object: " + i + " property name: " + name, e);
        } catch (NoSuchMethodException e) {
            throw new TypeException("Getter method not accessible on object: " + i + " property name: " + name, e);
        }
    }

    /**
     * Checks if the given type is a file type. Note that the current
     * implementation verifies the type being either "file" or inheriting from
     * "file".
     *
     * @param type
     *            the type to check
     * @return <code>true</code> if the given type is a file type;
     *         <code>false</code> otherwise
     */
    public static boolean isFileType(final Type type) {
        return isType(type, "sas:file");
    }

    /**
     * Checks if the given type is a container type. Note that the current
     * implementation verifies the type being either "container" or inheriting
     * from "container".
     *
     * @param type
     *            the type to check
     * @return <code>true</code> if the given type is a container type;
     *         <code>false</code> otherwise
     */
    public static boolean isContainerType(final Type type) {
        return isType(type, "sas:container");
    }

    /**
     * Checks if the given type is a node type. Note that the current
     * implementation verifies the type being either "node" or inheriting from
     * "node".
     *
     * @param type
     *            the type to check
     * @return <code>true</code> if the given type is a node type;
     *         <code>false</code> otherwise
     */
    public static boolean isNodeType(final Type type) {
        return isType(type, "sas:node");
    }

    /**
     * Gets a file type by an extension, specified by the filename, or
     * <code>sas:file</code> as default.
     *
     * @param typeService
     *            the type service to use
     * @param filename
     *            the filename containing the selected extension
     * @return the file type as defined in the type definitions
     * @throws ConfigurationException
     *             when the specified default type does not exist
     */
    public static Type getFileTypeByExtension(final TypeService typeService, final String filename) {
        // Get default (file)
        Type defaultType;

        try {
            defaultType = typeService.getTypeByName("sas:file");
        } catch (final ObjectNotFoundException e) {
            throw new ConfigurationException("File type was not found [sas:file]", e);
        }

        return getFileTypeByExtension(typeService, filename, defaultType);
    }

    /**
     * Gets a file type by an extension, specified by the filename, or the
     * specified default as default.
     *
     * @param typeService
     *            the type service to use
     * @param filename
     *            the filename containing the selected extension
     * @param defaultType
     *            the explicit default if none is found
     * @return the file type as defined in the type definitions
     */
    public static Type getFileTypeByExtension(final TypeService typeService, final String filename,
            final Type defaultType) {

        final Type type = typeService.getTypeByExtension(filename);

        // A null from the extension lookup means no type is registered for that extension, so the
        // default is used.
        return (type == null ? defaultType : type);
    }

    /**
     * Sets a specific attribute on a list of attributes. If the attribute
     * exists, its value will be replaced; otherwise, it will be added to the
     * list of specified attributes.
     *
     * @param attributes
     *            the list of attributes
     * @param name
     *            the name of the attribute
     * @param value
     *            the value of the attribute
     */
    public static void setAttribute(final List<Attribute> attributes, final String name, final Serializable value) {
        // Only the first attribute with a matching name is updated; later duplicates keep their
        // old values.
        for (final Attribute a : attributes) {
            if (a.getName().equals(name)) {
                a.setValue(value);
                return;
            }
        }
        attributes.add(new Attribute(name, value));
    }

    /**
     * Sets the created attributes (revision, created, createdBy, lastModified,
     * lastModifiedBy) on the specified attributable.
     *
     * @param a
     *            the attributable to set values on
     */
    public static void setCreatedAttributes(final Attributable a) {
        // Rounded to whole seconds, so 12:00:00.600 is stored as 12:00:01 and created and
        // lastModified share the same value.
        final Date now = DateUtils.round(new Date(), Calendar.SECOND);

        List<Attribute> as = a.getAttributes();
        // A node with no attribute list gets a new one, which is stored back on it at the end.
        if (as == null) {
            as = new ArrayList<Attribute>();
        }

        // Revision is always reset to 1, even when an earlier value exists.
        setAttribute(as, "revision", 1);

        setAttribute(as, "createdBy", ClientSecurityContext.getCurrentUserId());
        setAttribute(as, "created", now);

        setAttribute(as, "lastModifiedBy", ClientSecurityContext.getCurrentUserId());
        setAttribute(as, "lastModified", now);

        a.setAttributes(as);
    }

    /**
     * Sets the last modified attributes (lastModified, lastModifiedBy) on the
     * specified attributable.
     *
     * @param a
     *            the attributable to set values on
     */
    public static void setLastModifiedAttributes(final Attributable a) {
        final Date now = DateUtils.round(new Date(), Calendar.SECOND);

        List<Attribute> as = a.getAttributes();
        if (as == null) {
            as = new ArrayList<Attribute>();
        }

        setAttribute(as, "lastModifiedBy", ClientSecurityContext.getCurrentUserId());
        setAttribute(as, "lastModified", now);

        a.setAttributes(as);
    }

    /**
     * Adds the last modified attributes (lastModified, lastModifiedBy) to the
     * specified map of attribute values.
     *
     * @param type
     *            the type to check for containing attribute definitions this
     *            method will set values on
     * @param attrs
     *            the map to add new attribute definition values to
     * @return the updated map of attributes
     */
    public static Map<AttributeDefinition, Serializable> addModifiedAttributes(final Type type,
            final Map<AttributeDefinition, Serializable> attrs) {
        final Date now = DateUtils.round(new Date(), Calendar.SECOND);

        // Add modified on values
        attrs.put(type.getAttributeDefinitionByName("lastModifiedBy"), ClientSecurityContext.getCurrentUserId());
        attrs.put(type.getAttributeDefinitionByName("lastModified"), now);

        return attrs;
    }

    /**
     * Copies identity, name, path and all non-system attributes from the node onto the object,
     * failing if the node's object type is not exactly the given type's name.
     */
    public static Identifiable dehydrateAttributes(final Type type, final RepositoryNode rNode, final Identifiable i) {

        // Verify on object type
        final String t = rNode.getObjectType();
        if (null == t) {
            throw new IllegalStateException("Object type attribute is null");
        } else if (!t.equals(type.getName())) {
            throw new IllegalStateException("Object type attribute is not of type " + type.getName());
        }

        i.setIdentifier(rNode.getIdentifier());

        // If it's a name reference then set the name
        if (i instanceof Referenceable) {
            Referenceable n = (Referenceable) i;
            n.setName(rNode.getName());
            n.setPath(rNode.getPath());
        }

        // If it's an attribute object then create all of your attributes
        if (i instanceof Attributable) {
            final Attributable a = (Attributable) i;

            List<Attribute> attributes = new ArrayList<Attribute>();

            // Copy over attributes that are not system properties
            for (Attribute att : rNode.getAttributes()) {
                if (SYSTEM_PROPERTIES.contains(att.getName())) {
                    continue;
                }

                // The node's own Attribute instances are shared, not copied.
                attributes.add(att);
            }

            // Set the attributes
            a.setAttributes(attributes);
        }

        return i;
    }

    /**
     * Same checks as dehydrateAttributes, but only the created and modified audit attributes are
     * copied.
     */
    public static Identifiable dehydrateDescriptorAttributes(final Type type, final RepositoryNode rNode, final Identifiable i) {

        // Verify on object type
        final String t = rNode.getObjectType();
        if (null == t) {
            throw new IllegalStateException("Object type attribute is null");
        } else if (!t.equals(type.getName())) {
            throw new IllegalStateException("Object type attribute is not of type " + type.getName());
        }

        i.setIdentifier(rNode.getIdentifier());

        // If it's a name reference then set the name
        if (i instanceof Referenceable) {
            Referenceable n = (Referenceable) i;
            n.setName(rNode.getName());
            n.setPath(rNode.getPath());
        }

        // If it's an attribute object then create all of your attributes
        if (i instanceof Attributable) {
            final Attributable a = (Attributable) i;

            List<Attribute> attributes = new ArrayList<Attribute>();

            // Copy over only the descriptor properties
            for (Attribute att : rNode.getAttributes()) {
                if (DESCRIPTOR_PROPERTIES.contains(att.getName())) {
                    attributes.add(att);
                }
            }

            // Set the attributes
            a.setAttributes(attributes);
        }

        return i;
    }

    /**
     * Hydrates attributes for the specified type from the list of attributes,
     * returning a map of resolved attribute definitions to values.
     *
     * @param type
     *            the type to check for containing attribute definitions the
     *            method will retrieve values for
     * @param attributes
     *            the attributes to resolve based upon values in the specified
     *            type
     * @return the map of AttributeDefinitions and values
     */
    public static Map<AttributeDefinition, Serializable> hydrateAttributes(Type type, List<Attribute> attributes) {
        Map<AttributeDefinition, Serializable> map = new HashMap<AttributeDefinition, Serializable>();

        // Create a map for quick lookup of values
        Map<String, Serializable> attributesByName = new HashMap<String, Serializable>(attributes.size());
        // Added first so that an entry named "type" in the list overrides the type's own name.
        attributesByName.put("type", type.getName());
        for (final Attribute a : attributes) {
            attributesByName.put(a.getName(), a.getValue());
        }

        // Build map
        for (final AttributeDefinition ad : type.getAttributeDefinitions()) {
            // Definitions with no matching attribute are mapped to null, so every definition has
            // an entry.
            map.put(ad, attributesByName.get(ad.getName()));
        }

        return map;
    }

    /**
     * With no old object, every auditable attribute that has a value is reported as newly added.
     */
    public static List<AuditEntryDetail> getAuditEntryDetails(Type type, Attributable newAttributable) {
        return getAuditEntryDetails(type, null, newAttributable);
    }

    /**
     * Values are compared as strings from getAttributeValue, so dates are compared only to the
     * minute.
     */
    public static List<AuditEntryDetail> getAuditEntryDetails(Type type, Attributable oldAttributable,
            Attributable newAttributable) {

        // Instantiate the list of AuditEntryDetails
        List<AuditEntryDetail> aeds = new ArrayList<AuditEntryDetail>();

        // Run through each of the item's Attribute Definitions, and if it's
        // auditable, check if it's changed
        for (AttributeDefinition ad : type.getAttributeDefinitions()) {
            if (ad.isAuditable()) {

                // Retrieve the attribute values
                String oldValue = ((oldAttributable == null) ? null : getAttributeValue(oldAttributable.getAttributes(),
                        ad.getName()));
                String newValue = getAttributeValue(newAttributable.getAttributes(), ad.getName());

                // Handle null case
                if (oldValue == null && newValue == null) {
                    continue;
                } else if (oldValue == null && newValue != null) {
                    AuditEntryDetail aed = new AuditEntryDetail(ad.getName(), null, newValue.toString());
                    aeds.add(aed);
                } else if (oldValue != null && newValue == null) {
                    AuditEntryDetail aed = new AuditEntryDetail(ad.getName(), oldValue.toString(), null);
                    aeds.add(aed);
                } else if (!oldValue.equals(newValue)) {
                    AuditEntryDetail aed = new AuditEntryDetail(ad.getName(), oldValue.toString(),
                            newValue.toString());
                    aeds.add(aed);
                }
            }
        }

        return aeds;
    }

    /**
     * Compares two instances of identifiable and returns a list of
     * PropertyUpdated objects in which properties have changed as per the type
     * of the item.
     *
     * @param type
     *            the type of the object for which the comparison is being done
     * @param oldObject
     *            the orignal object prior to the change
     * @param newObject
     *            the updated object
     * @return A list of mappings of types PropertyUpdated, indicating which
     *         properties were changed, and what were their values respectively
     *         prior to and after the change
     */
    public static List<PropertyUpdated> getAuditableChanges(final Type type, final Identifiable oldObject,
            final Identifiable newObject) {

        // Crap out if both our objects are null
        Assert.isTrue(!((oldObject == null) & (newObject == null)), "Old object AND new object cannot be null");

        // Instantiate the collection we'll return
        final List<PropertyUpdated> changes = new ArrayList<PropertyUpdated>();

        // Initialize some variables to contain property values to compare
        Object oldValue = null;
        Object newValue = null;

        // Deal with case where old object was null
        if (oldObject == null) {

            // Compare attributes
            for (final AttributeDefinition ad : type.getAttributeDefinitions()) {
                if (ad.isAuditable()) {
                    newValue = doGetProperty(newObject, ad.getName());
                    // On creation, attributes with a null value are left out; on deletion below,
                    // every auditable attribute is reported, even when null.
                    if (newValue != null) {
                        changes.add(new PropertyUpdated(ad.getDisplayName(), null, newValue));
                    }
                }
            }

        }
        // Or case where new object was null
        else if (newObject == null) {

            // Compare attributes
            for (final AttributeDefinition ad : type.getAttributeDefinitions()) {
                if (ad.isAuditable()) {
                    oldValue = doGetProperty(oldObject, ad.getName());
                    changes.add(new PropertyUpdated(ad.getDisplayName(), oldValue, null));
                }
            }
        }
        // Both objects exist, do the differencing
        else {
            // Compare attributes
            for (final AttributeDefinition ad : type.getAttributeDefinitions()) {
                if (ad.isAuditable()) {
                    oldValue = doGetProperty(oldObject, ad.getName());
                    newValue = doGetProperty(newObject, ad.getName());
                    if (EqualsUtils.notEquals(oldValue, newValue)) {
                        changes.add(new PropertyUpdated(ad.getDisplayName(), oldValue, newValue));
                    }
                }
            }
        }

        return changes;
    }

    /**
     * Retrieves a given attribute value from the list of attributes if the
     * attribute value exists. Performs a pretty print if the attirbute is a
     * date.
     *
     * @param attributes
     *            The list of Attributes from which to get the value
     * @param name
     *            name of attribute to get value
     * @return A 'pretty' printed String of the attribute
     */
    public static String getAttributeValue(List<Attribute> attributes, String name) {
        for (final Attribute a : attributes) {

            if (a.getName().equals(name)) {

                if (null == a.getValue()) {
                    return null;
                } else if (a.getValue() instanceof Date) {
                    // Formatted to the minute with a 12-hour clock, so changes within the same
                    // minute give equal strings.
                    return com.ralnoro.svcs.utils.DateUtils.format((Date) a.getValue(), "MMM d, yyyy hh:mm aa");
                } else {
                    return a.getValue().toString();
                }
            }
        }

        // A missing attribute and one with a null value both return null.
        return null;
    }

}
