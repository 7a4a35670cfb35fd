/*
 * Keeps content type definitions in a hierarchical registry and serves them from an in-memory
 * cache that reloads after a configurable expiry. On first use, if the registry has no root
 * branch, it is seeded by importing each configured resource. A load reads every type branch and
 * its attributes branch into Type and AttributeDefinition objects, then links supertypes, runs
 * inheritance among mixins, merges mixin attributes into the types that list them, and runs
 * inheritance among the other types. Reads hand out clones of the cached types, while update
 * rewrites one type's branch and reloads the whole cache at once.
 */
package com.ralnoro.svcs.type.impl.dao.registry;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.registry.server.Property;
import com.ralnoro.svcs.registry.server.RegistryService;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.impl.dao.TypeDao;
import com.ralnoro.svcs.utils.PathUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.io.Resource;
import org.springframework.util.StringUtils;

/**
 * Registry-backed TypeDao; registryService and resources must be injected before the first find
 * call, since seeding and loading use both.
 */
public class RegistryTypeDao implements TypeDao {

    /** Commons Logging instance. */
    private static final Log log = LogFactory.getLog(RegistryTypeDao.class);

    /**
     * Branch path under which each type has its own branch; its existence decides whether seeding
     * runs, and its child branches are the types.
     */
    private static final String ROOT = "";

    /**
     * Display name key for both types and attributes; when absent the name is shown in square
     * brackets.
     */
    private static final String PROPERTY_LABEL = "label";

    private static final String PROPERTY_MIXIN = "mixin";
    
    private static final String PROPERTY_ISFILETYPE = "isFileType";

    private static final String PROPERTY_EXTENDABLE = "extendable";

    private static final String PROPERTY_EXTENSIONS = "extensions";

    private static final String PROPERTY_SEARCHABLE = "searchable";

    private static final String PROPERTY_EXTENDS = "extends";

    private static final String PROPERTY_MIXINS = "mixins";

    private static final String PROPERTY_AUDITABLE = "auditable";

    private static final String PROPERTY_CONFIDENTIAL = "confidential";

    /**
     * Sort order key for types and attributes, read with a default of 5000 when absent.
     */
    private static final String PROPERTY_ORDER = "order";

    private static final String PROPERTY_EDITABLE = "editable";

    private static final String PROPERTY_LOGICAL = "logical";

    private static final String PROPERTY_MULTIPLE = "multiple";

    private static final String PROPERTY_REQUIRED = "required";

    private static final String PROPERTY_TYPE = "type";

    private static final String PROPERTY_CREATE_TYPE = "create";

    private static final String PROPERTY_UPDATE_TYPE = "update";

    private static final String PROPERTY_VIEW_TYPE = "view";

    private static final String PROPERTY_DEFAULT = "default";

    /**
     * Child branch of a type's branch holding one branch per declared attribute.
     */
    private static final String BRANCH_ATTRIBUTES = "attributes";

    private static final String PROPERTY_UNVERSIONED = "unversioned";

    private RegistryService registryService;

    /**
     * Resources whose contents are imported into the registry, in list order, when the root branch
     * is missing.
     */
    private List<Resource> resources;

    /**
     * Guards seeding; it is not reset, so seeding is attempted once per instance.
     */
    private boolean initialized = false;

    /**
     * Shared cache and the lock object for reloads; its contents are swapped whole on each load.
     */
    private final TypeCache cache = new TypeCache();

    /**
     * Sets the flag before seeding, so a later call skips this block even if seeding threw part
     * way through.
     */
    private void doInitialize() {
        if (!initialized) {
            initialized = true;
            // If the root doesn't exist then seed the registry from the resources
            if (!registryService.branchExists(ROOT)) {
                if (log.isDebugEnabled()) {
                    log.debug("Initializing type service for first time use");
                }
                // A missing resource stops seeding with a ConfigurationException, but an
                // IOException while importing one is only logged, and the loop moves on to the
                // next resource.
                for (Resource r : resources) {
                    if (log.isDebugEnabled()) {
                        log.debug("Seeding types from resource " + r);
                    }
                    if (!r.exists()) {
                        throw new ConfigurationException("The resource cannot be found " + r);
                    }
                    try {
                        registryService.importRegistry(r.getInputStream());
                    } catch (IOException e) {
                        log.error("Error initializing type system", e);
                    }
                }
                // At debug level the whole seeded registry is written to standard output for
                // inspection.
                if (log.isDebugEnabled()) {
                    try {
                        registryService.exportRegistry(System.out);
                    } catch (IOException e) {
                        log.error("Error exporting registry", e);
                    }
                }
            }
        }
    }

    /**
     * Seeds if needed, then reloads under the cache's lock when expired, so concurrent callers
     * wait for one reload rather than each loading the registry.
     */
    private TypeCache doGetCache() {
        doInitialize();
        synchronized (cache) {
            if (cache.isExpired()) {
                long start = System.currentTimeMillis();
                doLoadCache();
                if (log.isDebugEnabled()) {
                    log.debug("Type cache has expired - reloading types took "
                            + (System.currentTimeMillis() - start) + "ms");
                }
            }
        }
        return cache;
    }

    /**
     * Absent key yields a new empty list, not null, so callers can iterate safely.
     */
    private List<String> doGetPropertyValueAsStrings(String name, List<Property> properties) {
        return doGetPropertyValueAsStrings(name, properties, new ArrayList<String>(0));
    }

    private List<String> doGetPropertyValueAsStrings(String name, List<Property> properties,
                                                     List<String> defaultValue) {
        String value = doGetPropertyValueAsString(name, properties);
        if (value != null) {
            // Splits on bare commas with no trimming, so "pdf, doc" yields "pdf" and " doc"; the
            // list comes from Arrays.asList and is backed by the array.
            String[] parts = value.split(",");
            return Arrays.asList(parts);
        }
        return defaultValue;
    }

    private String doGetPropertyValueAsString(String name, List<Property> properties) {
        return doGetPropertyValueAsString(name, properties, null);
    }

    /**
     * Linear search that returns the value of the first property with the exact name, or the
     * default when none matches.
     */
    private String doGetPropertyValueAsString(String name, List<Property> properties,
                                              String defaultValue) {
        for (Property p : properties) {
            if (p.getName().equals(name)) {
                return p.getValue();
            }
        }
        return defaultValue;
    }

    private boolean doGetPropertyValueAsBoolean(String name, List<Property> properties) {
        return doGetPropertyValueAsBoolean(name, properties, false);
    }

    /**
     * Boolean.parseBoolean ignores case, so "TRUE" gives true while "yes" or "1" give false; only
     * a missing key uses the default.
     */
    private boolean doGetPropertyValueAsBoolean(String name, List<Property> properties,
                                                boolean defaultValue) {
        String value = doGetPropertyValueAsString(name, properties);
        if (value != null) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }

    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric value such as "high", which
     * ends the load.
     */
    private int doGetPropertyValueAsInt(String name, List<Property> properties, int defaultValue) {
        String value = doGetPropertyValueAsString(name, properties);
        if (value != null) {
            return Integer.parseInt(value);
        }
        return defaultValue;
    }

    /**
     * Walks the supertype tree depth first: with a null superType it picks the roots (types
     * without a supertype), then recurses with each matched type as the new superType to reach its
     * children by supertype name.
     */
    private void doInheritance(Map<String, Type> typesByName, Type superType, boolean mixinsOnly) {
        for (Type type : typesByName.values()) {
            // Skip mixins or non mixins
            if (type.isMixin() != mixinsOnly) {
                continue;
            }
            if ((superType == null && type.getSuperType() == null)
                    || (superType != null && superType.getName().equals(type.getSuperTypeName()))) {
                // Builds inherited-then-declared order: the supertype's full list (already final,
                // since parents run before children), then the type's declared attributes.
                List<AttributeDefinition> attributeDefinitions = new ArrayList<>();
                if (superType != null) {
                    if (superType.getAttributeDefinitions() != null) {
                        attributeDefinitions.addAll(superType.getAttributeDefinitions());
                    }
                    // Flags can only be switched on by inheritance: a supertype with auditable
                    // true makes a false child true, while a child that is true stays true
                    // whatever its supertype says.
                    if (!type.isAuditable()) {
                        type.setAuditable(superType.isAuditable());
                    }
                    if (!type.isExtendable()) {
                        type.setExtendable(superType.isExtendable());
                    }
                    if (!type.isSearchable()) {
                        type.setSearchable(superType.isSearchable());
                    }
                    // Copies the supertype's mixin objects and names into the type, skipping ones
                    // already present, so subtypes report the mixins of their ancestors.
                    if (superType.getMixins() != null && !superType.getMixins().isEmpty()) {
                        for (Type t : superType.getMixins()) {
                            if (!type.getMixins().contains(t)) {
                                type.getMixins().add(t);
                            }
                        }
                        for (String s : superType.getMixinNames()) {
                            if (!type.getMixinNames().contains(s)) {
                                type.getMixinNames().add(s);
                            }
                        }
                    }
                }
                // Appended to whatever the list already holds; for non-mixins that is the
                // attributes merged from their own mixins. Example: A declares a, B extends A with
                // mixin M declaring m, B declares b; B ends as m, a, b.
                attributeDefinitions.addAll(type.getDeclaredAttributeDefinitions());
                type.getAttributeDefinitions().addAll(attributeDefinitions);
                // Recursing here, after the type's list is complete, lets children inherit the
                // merged result.
                doInheritance(typesByName, type, mixinsOnly);
            }
        }
    }

    /**
     * A false boolean is not written, and absence reads back as false through the boolean getters.
     */
    private void doAddProperty(String name, boolean value, List<Property> ps) {
        if (value) {
            ps.add(new Property(name, "true"));
        }
    }

    /**
     * Null or empty lists are skipped; others are joined with commas, matching the comma split
     * used when reading.
     */
    private void doAddProperty(String name, List<String> values, List<Property> ps) {
        if (values != null && values.size() > 0) {
            ps.add(new Property(name, StringUtils.collectionToCommaDelimitedString(values)));
        }
    }

    /**
     * Skips null or blank strings, so an empty logical type or default value is not written at
     * all.
     */
    private void doAddProperty(String name, String value, List<Property> ps) {
        if (value != null && value.trim().length() > 0) {
            ps.add(new Property(name, value));
        }
    }

    /**
     * Sets the flag on the given type and recursively on every type whose supertype name matches,
     * covering the whole subtree.
     */
    private void doSetIsFile(Type fileType, Collection<Type> types) {
        fileType.setIsFileType(true);
        for (Type t : types) {
            if (t.getSuperTypeName() != null && t.getSuperTypeName().equals(fileType.getName())) {
                doSetIsFile(t, types);
            }
        }
    }

    /**
     * The logic here is complicated, but not so bad when you break it down into the following
     * steps:
     * <ol>
     *  <li>Iterate through the list of type names and create {@link Type} objects
     *  <li>For each type name the associated path is retrieved and and {@link List} of
     *      {@link Property}s is returned
     *  <li>The type properties are read into the {@link Type} object
     *  <li>The attribute paths are then retrieved from the registry for each attribute definition
     *      and attribute definitions are added to the {@link Type} object as {@link List}
     *  <li>The super type names are then resolved in the list of {@link Type}s and the
     *      references are added to the {@link Type} objects
     *  <li>The mixin types are resolved and the attributes of each mixin are merged into
     *      the types that use it.
     *  <li>Now for each of the types the attributes from the super type are merged with the type
     *      and the auditable, extendable and searchable flags are merged as well.
     * </ol>
     */
    private void doLoadCache() {

        // Every child branch of the root is treated as one type, named by the last path segment.
        List<String> typePaths = registryService.getBranches(ROOT);
        // Built fresh on each load and installed into the cache only once the whole load and
        // validation finish.
        Map<String, Type> typesByName = new HashMap<>(typePaths.size());

        for (String typePath : typePaths) {

            Type type = new Type(PathUtils.getName(typePath));
            // Two branches ending in the same name would map to one type, so the load fails rather
            // than keep either.
            if (typesByName.containsKey(type.getName())) {
                throw new ConfigurationException("Duplicate type detected " + type.getName());
            }

            List<Property> properties = registryService.getProperties(typePath);
            // Type-level flags default to false when missing; order defaults to 5000.
            type.setDisplayName(doGetPropertyValueAsString(PROPERTY_LABEL, properties,
                    "[" + type.getName() + "]"));
            type.setExtendable(doGetPropertyValueAsBoolean(PROPERTY_EXTENDABLE, properties));
            type.setIsFileType(doGetPropertyValueAsBoolean(PROPERTY_ISFILETYPE, properties));
            type.setAuditable(doGetPropertyValueAsBoolean(PROPERTY_AUDITABLE, properties));
            type.setExtensions(doGetPropertyValueAsStrings(PROPERTY_EXTENSIONS, properties));
            type.setMixin(doGetPropertyValueAsBoolean(PROPERTY_MIXIN, properties, false));
            type.setSearchable(doGetPropertyValueAsBoolean(PROPERTY_SEARCHABLE, properties, false));
            type.setSuperTypeName(doGetPropertyValueAsString(PROPERTY_EXTENDS, properties));
            type.setOrder(doGetPropertyValueAsInt(PROPERTY_ORDER, properties, 5000));

            // Mixin names are copied into a new ArrayList so inheritance can add more names to it
            // later.
            String rawMixinNames = doGetPropertyValueAsString(PROPERTY_MIXINS, properties);
            if (rawMixinNames == null) {
                type.setMixinNames(new ArrayList<String>(0));
            } else {
                String[] mixins = rawMixinNames.split(",");
                type.setMixinNames(new ArrayList<>(Arrays.asList(mixins)));
            }

            // Attribute branches live under the type branch at typePath/attributes.
            String attributesBranch = typePath + "/" + BRANCH_ATTRIBUTES;
            List<String> attributePaths = registryService.getBranches(attributesBranch);
            List<AttributeDefinition> declaredAttributeDefinitions
                    = new ArrayList<>(attributePaths.size());

            for (String attributePath : attributePaths) {
                AttributeDefinition ad = new AttributeDefinition(PathUtils.getName(attributePath));
                List<Property> aProps = registryService.getProperties(attributePath);
                String attributeTypeString = doGetPropertyValueAsString(PROPERTY_TYPE, aProps);
                // An attribute with no type or a blank type stops the whole load with a
                // ConfigurationException.
                if (attributeTypeString == null || attributeTypeString.trim().equals("")) {
                    throw new ConfigurationException(
                            "Attribute type is a required field " + attributePath);
                } else {
                    // Upper-casing the stored value lets lowercase names like "date" match the
                    // constant DATE; create, update and view types are parsed the same way but are
                    // optional.
                    AttributeDefinition.AttributeType attributeType
                            = AttributeDefinition.AttributeType.valueOf(attributeTypeString.toUpperCase());
                    if (attributeType == null) {
                        throw new ConfigurationException(
                                "Attribute type is invalid " + attributeTypeString);
                    }
                    ad.setAttributeType(attributeType);
                    // Create Type
                    String createTypeString = doGetPropertyValueAsString(PROPERTY_CREATE_TYPE,
                            aProps);
                    if (createTypeString != null) {
                        AttributeDefinition.CreateType createType =
                                AttributeDefinition.CreateType.valueOf(createTypeString.toUpperCase());
                        if (createType == null) {
                            throw new ConfigurationException(
                                    "Attribute create type is invalid " + createTypeString);
                        }
                        ad.setCreateType(createType);
                    }
                    // Update Type
                    String updateTypeString = doGetPropertyValueAsString(PROPERTY_UPDATE_TYPE,
                            aProps);
                    if (updateTypeString != null) {
                        AttributeDefinition.UpdateType updateType =
                                AttributeDefinition.UpdateType.valueOf(updateTypeString.toUpperCase());
                        if (updateType == null) {
                            throw new ConfigurationException(
                                    "Attribute update type is invalid " + updateTypeString);
                        }
                        ad.setUpdateType(updateType);
                    }
                    // View Type
                    String viewTypeString = doGetPropertyValueAsString(PROPERTY_VIEW_TYPE, aProps);
                    if (viewTypeString != null) {
                        AttributeDefinition.ViewType viewType =
                                AttributeDefinition.ViewType.valueOf(viewTypeString.toUpperCase());
                        if (viewType == null) {
                            throw new ConfigurationException(
                                    "Attribute view type is invalid " + viewTypeString);
                        }
                        ad.setViewType(viewType);
                    }
                    String defaultString = doGetPropertyValueAsString(PROPERTY_DEFAULT, aProps);
                    if (defaultString != null) {
                        ad.setDefaultValue(defaultString);
                    }
                    ad.setAuditable(
                            doGetPropertyValueAsBoolean(PROPERTY_AUDITABLE, aProps));
                    ad.setConfidential(
                            doGetPropertyValueAsBoolean(PROPERTY_CONFIDENTIAL, aProps));
                    ad.setDisplayName(
                            doGetPropertyValueAsString(PROPERTY_LABEL, aProps, "[" + ad.getName()
                                    + "]"));
                    ad.setEditable(doGetPropertyValueAsBoolean(PROPERTY_EDITABLE, aProps));
                    // The extendable key on an attribute feeds its extended flag, and update
                    // writes it back under the same key.
                    ad.setExtended(doGetPropertyValueAsBoolean(PROPERTY_EXTENDABLE, aProps));
                    ad.setLogicalType(doGetPropertyValueAsString(PROPERTY_LOGICAL, aProps));
                    ad.setMultiple(doGetPropertyValueAsBoolean(PROPERTY_MULTIPLE, aProps));
                    ad.setRequired(doGetPropertyValueAsBoolean(PROPERTY_REQUIRED, aProps));
                    ad.setUnversioned(doGetPropertyValueAsBoolean(PROPERTY_UNVERSIONED, aProps));
                    ad.setSearchable(
                            doGetPropertyValueAsBoolean(PROPERTY_SEARCHABLE, aProps));
                    ad.setOrder(
                            doGetPropertyValueAsInt(PROPERTY_ORDER, aProps, 5000));
                    // Back-reference to the type that declared the attribute, kept when the
                    // definition is later copied into subtypes and mixin users.
                    ad.setDeclaringType(type);
                    // Date attributes get the logical type "DATETIME" only when none was stored; a
                    // stored logical type is kept.
                    if (AttributeDefinition.AttributeType.DATE.equals(ad.getAttributeType())
                            && ad.getLogicalType() == null) {
                        ad.setLogicalType("DATETIME");
                    }
                    declaredAttributeDefinitions.add(ad);
                }
            }

            // Add the declared attributes
            type.setDeclaredAttributeDefinitions(declaredAttributeDefinitions);

            // Stored only after all its attributes parse, so one bad attribute leaves no partial
            // type behind.
            typesByName.put(type.getName(), type);
        }

        // Now we resolve super types
        for (Type type : typesByName.values()) {
            if (type.getSuperTypeName() != null) {
                // Supertypes are linked only after every type is read, since branch order does not
                // put parents first.
                Type superType = typesByName.get(type.getSuperTypeName());
                if (superType == null) {
                    throw new ConfigurationException("Super type ["
                            + type.getSuperTypeName() + "] not found for " + type.getName());
                }
                type.setSuperType(superType);
            }
        }

        // Mixins are finished first so each mixin's list already includes its ancestors'
        // attributes when it is merged into other types.
        doInheritance(typesByName, null, true); // Inheritance among mixins

        // Now we merge in the attributes from the mixins - A warning is given if a duplicate is found
        for (Type type : typesByName.values()) {
            List<Type> mixins = new ArrayList<>();
            // Each named mixin must exist as a type; a name with no matching type stops the load.
            for (String mixinName : type.getMixinNames()) {
                Type mixinType = typesByName.get(mixinName);
                if (mixinType == null) {
                    throw new ConfigurationException("Mixin [" + mixinName + "] not found for "
                            + type.getName());
                }
                for (AttributeDefinition ad : mixinType.getAttributeDefinitions()) {
                    // Duplicate detection uses the list's contains, so it follows
                    // AttributeDefinition's equality; a duplicate is logged as a warning and the
                    // existing entry stays.
                    if (type.getAttributeDefinitions().contains(ad)) {
                        log.warn("Type [" + type.getName() + "] declares the attribute ["
                                + ad.getName() + "] multiple times");
                    } else {
                        type.getAttributeDefinitions().add(ad);
                    }
                }
                // Mixins are kept in the order they were named, and that list replaces any earlier
                // one.
                mixins.add(mixinType);
            }
            // Now the mixins are resolved
            type.setMixins(mixins);
        }

        // Runs after the mixin merge so inherited attributes land after each type's mixin
        // attributes, and subtypes pick up their supertype's resolved mixins.
        doInheritance(typesByName, null, false); // Inheritance among non-mixin types
        
        // Marks the type named "sas:file" and all its descendants as file types; other types keep
        // the flag they read from the registry.
        doSetIsFile(typesByName.get("sas:file"), typesByName.values());

        // Validate type super types are properly set
        for (Type type : typesByName.values()) {
            // Final consistency check that every supertype name resolves and that supertype names
            // and linked objects agree.
            if (type.getSuperTypeName() != null
                    && !typesByName.containsKey(type.getSuperTypeName())) {
                throw new ConfigurationException("Super type ["
                        + type.getSuperTypeName() + "] not found for " + type.getName());
            }
            // If the super type name is null the super type object should be null
            if (type.getSuperTypeName() == null && type.getSuperType() != null) {
                throw new IllegalStateException("Super type should be null for "
                        + type.getName() + " but was set to " + type.getSuperType().getName());
            }
            // If the super type name is set this should not be null
            if (type.getSuperTypeName() != null && type.getSuperType() == null) {
                throw new IllegalStateException("Super type [" + type.getSuperTypeName()
                        + "] not set properly for " + type.getName());
            }

        }

        // Set the cache contents
        cache.set(typesByName);
        // Stamps the load time after installing the map, which starts a new expiry window.
        cache.initialized();
    }

    /**
     * Required by Spring; the registry is used for seeding, loading and writing.
     */
    @Required
    public void setRegistryService(RegistryService registryService) {
        this.registryService = registryService;
    }

    @Required
    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    /**
     * Changes the reload interval in milliseconds; it takes effect on the next expiry check.
     */
    public void setCacheExpiry(long cacheExpiry) {
        cache.setCacheExpiry(cacheExpiry);
    }

    /**
     * Each entry is the result of Type.clone, and a CloneNotSupportedException becomes a
     * ConfigurationException.
     */
    @Override
    public List<Type> findAll() {
        TypeCache cache = doGetCache();
        List<Type> types = new ArrayList<Type>(cache.size());
        try {
            for (Type type : cache.values()) {
                types.add(type.clone());
            }
            return types;
        } catch (CloneNotSupportedException e) {
            throw new ConfigurationException("Clone is not supported");
        }
    }

    /**
     * Clones every cached type and scans them by exact name, returning null when no type matches.
     */
    @Override
    public Type findByName(String name) {
        List<Type> types = findAll();
        for (Type type : types) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Writes one type back to the registry, replacing its branch, then reloads the cache so
     * inheritance is recomputed from the new data.
     */
    @Override
    public void update(Type type) {

        // Replace any existing branch for the type
        String path = "/" + type.getName();
        // Deleting first drops any stored property or attribute that the new type no longer has.
        if (registryService.branchExists(path)) {
            registryService.deleteBranch(path);
        }
        registryService.createBranch(path);

        List<Property> ps = new ArrayList<>();
        // The label is always written; booleans are written only when true, and lists and strings
        // only when non-empty.
        ps.add(new Property(PROPERTY_LABEL, type.getDisplayName()));
        doAddProperty(PROPERTY_MIXIN, type.isMixin(), ps);
        doAddProperty(PROPERTY_AUDITABLE, type.isAuditable(), ps);
        doAddProperty(PROPERTY_EXTENDABLE, type.isExtendable(), ps);
        doAddProperty(PROPERTY_SEARCHABLE, type.isSearchable(), ps);
        doAddProperty(PROPERTY_EXTENSIONS, type.getExtensions(), ps);
        doAddProperty(PROPERTY_MIXINS, type.getMixinNames(), ps);
        doAddProperty(PROPERTY_EXTENDS, type.getSuperTypeName(), ps);
        // Order is always written, since the string form of an int is never blank.
        doAddProperty(PROPERTY_ORDER, Integer.toString(type.getOrder()), ps);

        registryService.createProperties(path, ps);

        // Only declared attributes are stored; inherited and mixin attributes are rebuilt by the
        // reload.
        List<AttributeDefinition> ads = type.getDeclaredAttributeDefinitions();
        if (ads.size() > 0) {
            path = path + "/" + BRANCH_ATTRIBUTES;
            registryService.createBranch(path);
            for (AttributeDefinition ad : ads) {
                String attrPath = path + "/" + ad.getName();
                registryService.createBranch(attrPath);
                ps = new ArrayList<>();
                ps.add(new Property(PROPERTY_LABEL, ad.getDisplayName()));
                // The enum constant name is stored, which the upper-case parse on load reads back
                // unchanged.
                ps.add(new Property(PROPERTY_TYPE, ad.getAttributeType().name()));
                doAddProperty(PROPERTY_AUDITABLE, ad.isAuditable(), ps);
                doAddProperty(PROPERTY_CONFIDENTIAL, ad.isConfidential(), ps);
                doAddProperty(PROPERTY_EDITABLE, ad.isEditable(), ps);
                doAddProperty(PROPERTY_EXTENDABLE, ad.isExtended(), ps);
                doAddProperty(PROPERTY_LOGICAL, ad.getLogicalType(), ps);
                doAddProperty(PROPERTY_DEFAULT, ad.getDefaultValue(), ps);
                doAddProperty(PROPERTY_MULTIPLE, ad.isMultiple(), ps);
                doAddProperty(PROPERTY_REQUIRED, ad.isRequired(), ps);
                doAddProperty(PROPERTY_UNVERSIONED, ad.isUnversioned(), ps);
                doAddProperty(PROPERTY_SEARCHABLE, ad.isSearchable(), ps);
                doAddProperty(PROPERTY_ORDER, Integer.toString(ad.getOrder()), ps);
                // Create, update and view types are written only when set, matching their optional
                // handling on load.
                if (ad.getCreateType() != null) {
                    doAddProperty(PROPERTY_CREATE_TYPE, ad.getCreateType().name(), ps);
                }
                if (ad.getUpdateType() != null) {
                    doAddProperty(PROPERTY_UPDATE_TYPE, ad.getUpdateType().name(), ps);
                }
                if (ad.getViewType() != null) {
                    doAddProperty(PROPERTY_VIEW_TYPE, ad.getViewType().name(), ps);
                }
                registryService.createProperties(attrPath, ps);
            }
        }

        // Reload cache
        doLoadCache();

    }

    /**
     * Holds the loaded types by name with the time they were loaded, and decides when a reload is
     * due.
     */
    static class TypeCache {

        /**
         * Starts empty; after the first load it is the map built by doLoadCache.
         */
        private Map<String, Type> cache = new ConcurrentHashMap<>();

        private long cacheTime;

        /**
         * Default expiry is 2 * 60 * 1000 = 120000 ms, two minutes.
         */
        private long cacheExpiry = 2 * 60 * 1000;

        public void setCacheExpiry(long cacheExpiry) {
            this.cacheExpiry = cacheExpiry;
        }

        /**
         * Replaces the map reference rather than copying entries, so readers see either the old
         * map or the new one.
         */
        public void set(Map<String, Type> types) {
            cache = types;
        }
        public Type get(String name) {
            return cache.get(name);
        }

        public Collection<Type> values() {
            return cache.values();
        }

        public int size() {
            return cache.size();
        }

        public boolean isEmpty() {
            return cache.isEmpty();
        }

        /**
         * Records the load time that isExpired measures against.
         */
        public void initialized() {
            this.cacheTime = System.currentTimeMillis();
        }

        /**
         * cacheTime starts at zero, so the first check is always true and forces a load. With the
         * default, a load at time t stays valid until t + 120000 and is expired at t + 120001; a
         * zero expiry reloads whenever a millisecond has passed.
         */
        public boolean isExpired() {
            long now = System.currentTimeMillis();
            return now - cacheTime > cacheExpiry;
        }
    }
}
