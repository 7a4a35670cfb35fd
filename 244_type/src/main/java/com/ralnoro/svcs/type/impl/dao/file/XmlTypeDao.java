/*
 * Loads type definitions from XML resources on the classpath into an in-memory map keyed by type
 * name, and serves them through the TypeDao lookups. setFiles must run first: it replaces the map,
 * then parses each file in list order. Each type element becomes a Type whose super type and
 * mixins are resolved against types already loaded. Reads hand out clones of the stored types, and
 * update recomputes a type's full attribute list before storing a clone of it.
 */
package com.ralnoro.svcs.type.impl.dao.file;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.SystemException;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.impl.dao.TypeDao;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class XmlTypeDao implements TypeDao {

    private static final Log log = LogFactory.getLog(XmlTypeDao.class.getName());

    /**
     * Keyed by type name; it stays null until setFiles runs, so any lookup before then fails with
     * a NullPointerException.
     */
    private Map<String, Type> types = null;

    private boolean typeExists(String name) {
        return (findByName(name) != null);
    }

    /**
     * Parses one XML document and registers each direct type child of the root. A parse failure is
     * logged and rethrown as ConfigurationException carrying only the message. A name already in
     * the map, from this file or an earlier one, aborts with ConfigurationException, and types
     * registered before it stay in the map.
     */
    @SuppressWarnings("unchecked")
    private void parseTypeConfig(InputStream xml) {
        Document doc;
        try {
            SAXBuilder builder = new SAXBuilder();
            // Do not resolve external entities
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = builder.build(xml);
        }
        catch (Exception e) {
            log.error("Parsing xml for types.", e);
            throw new ConfigurationException("Exception parsing type xml: " + e.getMessage());
        }
        Element root = doc.getRootElement();

        List<Element> kids = root.getChildren("type");

        // Registration happens per element, so a later type in the same file may extend or mix in
        // an earlier one, but not the reverse.
        for (Element kid : kids) {
            Type type = parseType(kid);
            if (typeExists(type.getName()))
                throw new ConfigurationException("Duplicate type detected: " + type.getName());
            types.put(type.getName(), type);
        }
    }

    /**
     * Builds a Type from one type element, resolving extends and mixins by name among types
     * already registered.
     */
    @SuppressWarnings("unchecked")
    private Type parseType(Element typeElement) {

        String name = typeElement.getAttributeValue("name");

        String displayName = typeElement.getAttributeValue("display");
        // A missing or blank display becomes the bracketed name, for example name order gives
        // [order].
        if (null == displayName || displayName.trim().equals("")) {
            displayName = "[" + name + "]";
        }

        // BooleanUtils treats values such as true, yes or on as true, and a missing attribute as
        // false.
        boolean mixin = BooleanUtils.toBoolean(typeElement.getAttributeValue("mixin"));
        boolean searchable = BooleanUtils.toBoolean(typeElement.getAttributeValue("searchable"));
        boolean extendable = BooleanUtils.toBoolean(typeElement.getAttributeValue("extendable"));
        boolean auditable = BooleanUtils.toBoolean(typeElement.getAttributeValue("auditable"));
        String extensionsStr = typeElement.getAttributeValue("extensions");
        List<String> extensions = new ArrayList<String>();
        if (extensionsStr != null) {
            // Parts are not trimmed, unlike mixin names: the value "a, b" gives "a" and " b".
            String[] parts = extensionsStr.split(",");
            for (String part : parts) {
                extensions.add(part);
            }
        }

        String superTypeStr = typeElement.getAttributeValue("extends");
        Type superType = (superTypeStr == null) ? null : findByName(superTypeStr);
        // An extends value naming an unregistered type is a configuration error rather than a
        // silent null.
        if (superTypeStr != null && superType == null) {
            throw new ConfigurationException("Super type ["
                    + superTypeStr + "] not found for " + name);
        }
        List<AttributeDefinition> allAttributeDefinitions = new ArrayList<AttributeDefinition>();
        if (superType != null) {
            Type type = findByName(superType.getName());
            // The super type's full list, which already holds its own inherited and mixin
            // attributes, goes first, so inherited definitions win the duplicate checks below.
            allAttributeDefinitions.addAll(type.getAttributeDefinitions());
            // These three flags are ORed with the super type's: a child that is unset or false
            // under an auditable parent ends up auditable, and a child cannot switch them off.
            // mixin is not inherited.
            if (!auditable) {
                auditable = superType.isAuditable();
            }
            if (!searchable) {
                searchable = superType.isSearchable();
            }
            if (!extendable) {
                extendable = superType.isExtendable();
            }
        }

        // The declared list holds mixin and own attributes but not inherited ones; update later
        // rebuilds the full list from it.
        List<AttributeDefinition> declaredAttributeDefinitions = new ArrayList<AttributeDefinition>();

        String mixinsStr = typeElement.getAttributeValue("mixins");
        if (null != mixinsStr) {
            String[] mixins = mixinsStr.split(",");
            for (String mixinPart : mixins) {
                // Mixin names are trimmed, so "a, b" resolves a and b.
                String m = mixinPart.trim();
                Type mixinType = findByName(m);
                if (mixinType == null) {
                    throw new ConfigurationException("Mixin [" + m + "] not found for "
                            + name);
                }

                for (AttributeDefinition ad : mixinType.getAttributeDefinitions()) {
                    // contains relies on AttributeDefinition equality; a repeat is logged and
                    // dropped, keeping the first definition seen.
                    if (allAttributeDefinitions.contains(ad)) {
                        log.warn("Type [" + name + "] has the attribute [" + ad.getName()
                                + "] defined multiple times");
                    }
                    else {
                        allAttributeDefinitions.add(ad);
                        declaredAttributeDefinitions.add(ad);
                    }
                }
            }
        }
        // The Type is created before the attribute elements are read because each parsed
        // definition is given this instance as its owner.
        Type ret = new Type(name);
        ret.setSuperType(superType);
        ret.setSuperTypeName((superType == null) ? null : superType.getName());
        ret.setDisplayName(displayName);
        ret.setMixin(mixin);
        ret.setAuditable(auditable);
        ret.setSearchable(searchable);
        ret.setExtendable(extendable);
        ret.setExtensions(extensions);

        List<Element> kids = typeElement.getChildren("attribute");

        for (Element attrElement : kids) {
            AttributeDefinition ad = parseAttributeDefinition(attrElement, ret);

            // Own attributes come last, so one equal to an inherited or mixin attribute is dropped
            // with a warning rather than overriding it.
            if (allAttributeDefinitions.contains(ad)) {
                log.warn("Type [" + name + "] has the attribute [" + ad.getName() + "] defined multiple times");
            }
            else {
                allAttributeDefinitions.add(ad);
                declaredAttributeDefinitions.add(ad);
            }
        }
        ret.setDeclaredAttributeDefinitions(declaredAttributeDefinitions);
        ret.setAttributeDefinitions(allAttributeDefinitions);
        return ret;
    }

    /**
     * Returns defaultValue only for a missing attribute; any present value is interpreted by
     * BooleanUtils.
     */
    private boolean toBoolean(String value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        return BooleanUtils.toBoolean(value);
    }

    /**
     * Every flag defaults to false when absent, and logical may be null.
     */
    private AttributeDefinition parseAttributeDefinition(Element attrElement, Type type) {
        String name = attrElement.getAttributeValue("name");
        String displayName = attrElement.getAttributeValue("display");
        if (null == displayName || displayName.trim().equals("")) {
            displayName = "[" + name + "]";
        }
        boolean required = toBoolean(attrElement.getAttributeValue("required"), false);
        boolean editable = toBoolean(attrElement.getAttributeValue("editable"), false);
        boolean confidential = toBoolean(attrElement.getAttributeValue("confidential"), false);
        boolean multiple = toBoolean(attrElement.getAttributeValue("multiple"), false);
        String attrTypeStr = attrElement.getAttributeValue("type");
        // type must match an AttributeType constant exactly: valueOf throws
        // IllegalArgumentException for an unknown name and NullPointerException when the attribute
        // is missing, and neither is wrapped in ConfigurationException.
        AttributeDefinition.AttributeType attrType = AttributeDefinition.AttributeType.valueOf(attrTypeStr);
        boolean searchable = toBoolean(attrElement.getAttributeValue("searchable"), false);
        boolean auditable = toBoolean(attrElement.getAttributeValue("auditable"), false);
        boolean unversioned = toBoolean(attrElement.getAttributeValue("unversioned"), false);
        String logicalType = attrElement.getAttributeValue("logical");

        return new AttributeDefinition(name, displayName, required, editable, multiple, type,
                attrType, logicalType, searchable, auditable, false,
                confidential, unversioned);
    }

    /**
     * Replaces the whole map before loading, so repeated calls discard earlier types. Files are
     * read through the context class loader, and a path that resolves to no resource is skipped
     * without error. Order matters, because a type can only refer to types from the same file or
     * earlier files.
     */
    public void setFiles(List<String> files) {
        types = new HashMap<String, Type>();

        for (String file : files) {
            InputStream stream = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream(file);
            if (stream != null) {
                parseTypeConfig(stream);
                // After each file this prints every type loaded so far, not only that file's.
                if (log.isDebugEnabled()) {
                    for (Type t : types.values()) {
                        log.debug(t);
                    }
                }
            }
        }
    }

    /**
     * Each element is a clone of a stored Type, and the order follows HashMap iteration, so it is
     * unspecified.
     */
    public List<Type> findAll() {
        List<Type> ret = new ArrayList<Type>(types.size());
        try {
            for (Type t : types.values()) {
                ret.add(t.clone());
            }
            return ret;
        }
        catch (CloneNotSupportedException e) {
            throw new SystemException("Type cannot be cloned");
        }
    }

    /**
     * Returns a clone of the stored type, or null when the name is unknown; parseType relies on
     * that null to detect missing super types and mixins.
     */
    public Type findByName(String name) {
        Type t = types.get(name);
        if (t != null) {
            try {
                return t.clone();
            }
            catch (CloneNotSupportedException e) {
                throw new SystemException("Type cannot be cloned");
            }
        }
        return t;
    }

    /**
     * Rebuilds the type's full list as the registered super type's current list followed by its
     * declared attributes, writes it back into the caller's object, then stores a clone under the
     * type's name, adding or replacing. The super type must be registered, since its lookup result
     * is used without a null check. Flags are not re-inherited, no duplicate check is made, and
     * stored types that extend this one keep their old lists.
     */
    public void update(Type type) {
        List<AttributeDefinition> allAttributeDefinitions = new ArrayList<AttributeDefinition>();
        if (type.getSuperType() != null) {
            // The super type is fetched by name from the map instead of being taken from the
            // passed object, so its stored definition is used.
            Type superType = findByName(type.getSuperType().getName());
            allAttributeDefinitions.addAll(superType.getAttributeDefinitions());
        }
        allAttributeDefinitions.addAll(type.getDeclaredAttributeDefinitions());
        type.setAttributeDefinitions(allAttributeDefinitions);

        try {
            Type t = (Type)type.clone();
            types.put(type.getName(), t);
            return;
        }
        catch (CloneNotSupportedException e) {
            throw new SystemException("Type cannot be cloned");
        }
    }
}
