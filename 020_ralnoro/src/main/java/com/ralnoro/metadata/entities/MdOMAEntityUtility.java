/*
 * Maps an entity model of entities, attribute groups, attribute descriptors and attribute types
 * onto repository metadata objects and back. The populateEntity methods fetch a Property tree
 * through MetadataUtil with one of the XML templates and copy its values into the model. The
 * populateOMR methods walk the model, update matching metadata objects, and create missing ones
 * through MdObjectFactory. Both directions follow the same order: entity, then its prototype, then
 * its primary group, whose descriptors, each with its type, come before its subgroups. Shared
 * state is a per-repository cache of standard property types and a static flag that widens the
 * group read during a whole-object read.
 */
package com.ralnoro.metadata.entities;

import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.BaseAttributeDescriptorInterface;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ExternalIdentity;
import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MdStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.metadata.PropertySet;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.metadata.Util;

import java.rmi.RemoteException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * All members are static, so the class is used without instances. The type cache and the read flag
 * are shared by every caller in the process, and the two cache methods that touch the map are
 * synchronized on the class.
 */
public class MdOMAEntityUtility {
    /**
     * Read template for a whole-object read. populateEntityGroupfromOMRGroup switches to it while
     * the static read flag is set, and getEntityPropertyForOMRObject passes it when loading an
     * object's properties. It differs from EntityStoreAllDeleteTemplate only by the Validators
     * element under Property. Each top-level element names a metadata type, and its children name
     * the associations to include for that type.
     */
    public static final String EntityAllGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>      <Validators/>   </Property>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
    /**
     * Template appended to the id select in removeEntityPropertyObjectFromOMR when the entity
     * property is already saved. It lists the same associations per type as the whole-object read
     * template, but without Validators.
     */
    public static final String EntityStoreAllDeleteTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
    /**
     * Nested walk template used by getRemoveObjectListFromStore for a property that is still new.
     * doRemove follows each element name as an association and descends wherever the element has
     * children. From the property it reaches the primary group, its property sets and their set
     * properties, one more level of groups and sets below those, and the owning types, so the
     * whole unsaved entity tree is collected.
     */
    public static final String EntityStoreAllDeleteTemplate2 = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties>      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties/>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      </SetProperties>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property></TEMPLATES>";
    /**
     * Read template for a single attribute descriptor property. Unlike the entity-object template,
     * it includes Validators, which populateEntityAttributeDescriptorfromOMRProperty reads and
     * populateOMRPropertyFromAttributeDescriptor updates.
     */
    public static final String AttributeDescriptorGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>      <StoredConfiguration/>      <Validators/>   </Property></TEMPLATES>";
    /**
     * Read template for a group: each PropertyGroup with its subgroups, customizers, notes,
     * properties and property sets, and each PropertySet with its set properties. These are the
     * associations the group readers and writers walk.
     */
    public static final String AttributeGroupGetTemplate = "<TEMPLATES>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet></TEMPLATES>";
    /**
     * Read template for a property type with its validators, stored configuration, properties and
     * customizers, the four associations the type readers and writers touch.
     */
    public static final String AttributeTypeGetTemplate = "<TEMPLATES>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
    /**
     * Read template for the entity property itself, used by populateEntityFromOMRProperty. It
     * covers the property's own associations and leaves nested groups and types to the later
     * reads, which use their own templates.
     */
    public static final String EntityObjectGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property></TEMPLATES>";

    //cache of the entity property types, keyed by repository
    static private final Map propertyTypeMap = new HashMap(10);

    //static property to identify whether we want to see all the objects or just the
    // ones that represent each collection
    static private boolean _getAllObjects = false;

    /**
     * Name of the standard property type that getGenericPropertyType looks up. It is also a key of
     * ENTITY_PROPTYPES_MAP and one member of the group XML created in
     * getPropertyTypesForObjectRepository.
     */
    private static final String GENERIC_STRING = "GenericString";//$NON-NLS-1$
    /**
     * Maps each standard type name to a Java class name, using the same nine names as the
     * repository group created in getPropertyTypesForObjectRepository.
     * populateOMRPropertyTypeFromAttributeType uses the keys to test whether a type name is
     * standard, and the values to test whether a Type string is one of the standard class names.
     * For example, "Integer" maps to "int" and "Date" to "java.sql.Date".
     */
    private static Map ENTITY_PROPTYPES_MAP = new HashMap(9);

    static {
        // Several names share java.lang.String, so the values hold only five distinct strings:
        // boolean, int, java.lang.String, float and java.sql.Date.
        ENTITY_PROPTYPES_MAP.put("Boolean", boolean.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put("Integer", int.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put("String", String.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put("Multi-line Text", String.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put("Float", float.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put("Date", Date.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put("Color", String.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put("File Name", String.class.getName());//$NON-NLS-1$
        ENTITY_PROPTYPES_MAP.put(GENERIC_STRING, String.class.getName());
    }

    //Get all values

    /** Populates the entity from the entity property of the object, getting all related objects from the server.
     * @param entity
     * @param omrObject
     * @throws MdException
     */
    public static void populateEntityFromOMRObject(RemoteEntityInterface entity, Root omrObject) throws MdException {
        // Takes the first property whose default value carries the entity marker string. Unlike
        // getEntityPropertyForOMRObject, the name is not checked here. An object without such a
        // property leaves the entity unchanged.
        Property propObject2 = null;
        Property propObject = null;
        List props = omrObject.getProperties();
        Iterator iter = props.iterator();

        while (iter.hasNext()) {
            propObject2 = (Property) iter.next();
            if (propObject2.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {//$NON-NLS-1$
                propObject = propObject2;
                break;
            }
        }

        //Now that the property is retrieved, reference the associated objects
        if (propObject != null) {
            try {
                // The flag makes the primary-group read further down use EntityAllGetTemplate and
                // an extra flag bit. The finally block restores the flag even when the read
                // throws, so later group reads return to the narrower template. Because the flag
                // is static, it affects every group read in the process while this call runs.
                _getAllObjects = true;
                populateEntityFromOMRProperty(entity, propObject);
            } finally {
                _getAllObjects = false;
            }
        }
    }

    /**
     * Populates the entity from the entity property, getting each of the objects from the server if necessary.
     * @param entity
     * @param propObject
     * @throws MdException
     */
    public static void populateEntityFromOMRProperty(RemoteEntityInterface entity, Property propObject) throws MdException {
        //get the property values
        String template;
        // The same value is passed to most getMetadataAllDepths calls in this file. Only the
        // whole-object group read ORs in one more bit.
        int flags = 268;

        try {
            template = EntityObjectGetTemplate;
            // Reloads the property with the entity-object template and continues with the returned
            // object, so all reads below use the loaded associations rather than the caller's
            // instance.
            propObject = (Property) MetadataUtil.getMetadataAllDepths(propObject, null, null, template, flags, true);

            if (entity == null) {
                entity = new Entity();
            }

            // Only the first customizer is used, and only when it is a SoftwareComponent. The
            // RemoteEntityInterface overload is chosen because of the parameter's declared type,
            // and its RemoteException ends up wrapped in MdException by the catch below.
            List customizers = propObject.getCustomizers();
            if (customizers.size() > 0) {
                Object softComp = customizers.get(0);
                if (softComp instanceof SoftwareComponent) {
                    setEntityCustomizerFromOMRSoftwareComponent(entity, (SoftwareComponent) softComp);
                }
            }

            List extIdents = propObject.getExternalIdentities();
            Iterator iterIdent = extIdents.iterator();
            while (iterIdent.hasNext()) {
                ExternalIdentity ident = (ExternalIdentity) iterIdent.next();
                // Each external identity with the EntityKeyInterface context sets the entity key,
                // so when several exist the last one in list order wins. Identities with other
                // contexts are ignored.
                if (ident.getContext().equals("EntityKeyInterface")) {//$NON-NLS-1$
                    entity.setEntityKey(ident.getIdentifier());
                }
            }

            // A prototype property becomes a new Entity, which is linked to the entity before it
            // is filled. The recursion reloads it with the same template, so a chain of prototypes
            // is read level by level.
            Property entityPrototype = (Property) propObject.getUsingPrototype();
            if (entityPrototype != null) {
                Entity entityPrototypeObject = new Entity();
                entity.setPrototype(entityPrototypeObject);
                populateEntityFromOMRProperty(entityPrototypeObject, entityPrototype);
            }

            // The group is read with goToServer true, so it is reloaded with either the group
            // template or, during a whole-object read, the wider one. Nested subgroups are then
            // read from that single fetch.
            PropertyGroup OMRGroup = propObject.getPrimaryPropertyGroup();
            if (OMRGroup != null) {
                AttributeGroupInterface primarygroup = entity.getAttributeGroup();
                populateEntityGroupfromOMRGroup(primarygroup, OMRGroup, true);
            }

        } catch (Exception ex) {
            // Every failure, including runtime exceptions and RemoteException, surfaces as
            // MdException wrapping the cause.
            throw new MdException(ex);
        }
    }

    /**
     * Populates the attribute group from the property group, getting the objects from the server.
     * @param group
     * @param omrGroup
     * @throws MdException
     */
    public static void populateEntityGroupfromOMRGroup(AttributeGroupInterface group, PropertyGroup omrGroup) throws MdException {
        // Public entry point that always reloads the group from the server before reading it.
        populateEntityGroupfromOMRGroup(group, omrGroup, true);
    }

    /**
     * Populates the attribute group from the property group, getting the objects from the server if requested.
     * @param group
     * @param omrGroup
     * @param goToServer
     * @throws MdException
     */
    protected static void populateEntityGroupfromOMRGroup(AttributeGroupInterface group, PropertyGroup omrGroup,
                                                          boolean goToServer) throws MdException {
        String template;

        // A null group is a no-op, which lets callers pass an absent primary group.
        if (omrGroup == null) {
            return;
        }

        // Only the top call fetches. The recursive calls for subgroups pass false and rely on the
        // objects reached through this fetch.
        if (goToServer) {
            int flags = 268;

            // During a whole-object read, the template covers properties, groups, sets and types
            // at once, and an extra bit is ORed into the flags (268 | 0x80000). Otherwise only the
            // group and set associations are requested.
            if (_getAllObjects == true) {
                Util.printOutputln("DEBUG NOTE: Going to server to get all entity related objects.");
                template = EntityAllGetTemplate;
                flags |= 0x80000;
            } else {
                template = AttributeGroupGetTemplate;
            }
            omrGroup = (PropertyGroup) MetadataUtil.getMetadataAllDepths(omrGroup, null, null, template, flags, false);
        }

        //set the various attributes if possible
        group.setDescription(Locale.getDefault(), omrGroup.getDesc());
        group.setName(omrGroup.getName());
        // Any nonzero visibility value counts as visible; only 0 hides the group.
        int visible = omrGroup.getIsVisible();
        if (visible == 0) {
            group.setVisible(false);
        } else {
            group.setVisible(true);
        }

        boolean f_Modifiable = false;
        boolean f_Expert = false;
        List props = omrGroup.getProperties();
        boolean b_labelPopulated = false;
        Iterator iter = props.iterator();

        // Group flags and display strings are stored as child properties keyed by name, with the
        // value in each child's default value: "0" means false and any other string means true.
        // Names not listed here are ignored, and a repeated name is applied again, so the last one
        // wins.
        while (iter.hasNext()) {
            Property propAttr = (Property) iter.next();
            if (propAttr.getName().equals("Modifiable")) {//$NON-NLS-1$
                f_Modifiable = true;
                if (propAttr.getDefaultValue().equals("0")) {//$NON-NLS-1$
                    group.setModifiable(false);
                } else {
                    group.setModifiable(true);
                }
            } else if (propAttr.getName().equals("Expert")) {//$NON-NLS-1$
                f_Expert = true;
                if (propAttr.getDefaultValue().equals("0")) {//$NON-NLS-1$
                    group.setExpert(false);
                } else {
                    group.setExpert(true);
                }
            } else if (propAttr.getName().equals("Label")) {//$NON-NLS-1$
                b_labelPopulated = true;
                group.setLabel(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("LargeIconURL")) {//$NON-NLS-1$
                group.setLargeIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("SmallIconURL")) {//$NON-NLS-1$
                group.setSmallIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            }
        }
        //If label was not populated from a property, then take the name as the label
        if (!b_labelPopulated) {
            // Reading and writing agree here: the writer stores a Label property only when the
            // label differs from the group name.
            group.setLabel(Locale.getDefault(), omrGroup.getName());
        }

        // Without a stored flag, a group is modifiable and not expert. The writer relies on these
        // defaults by creating the Modifiable property only for false and the Expert property only
        // for true.
        if (!f_Modifiable) {
            group.setModifiable(true);
        }
        if (!f_Expert) {
            group.setExpert(false);
        }

        //Get the ConfigurationXML from the notes
        List notes = omrGroup.getNotes();
        TextStore note;
        TextStore configText = null;
        Iterator iter1 = notes.iterator();
        // The loop visits every note, because configText stays null in this method. Each note with
        // the ConfigurationXML role overwrites the group's XML, so the last such note in list
        // order is kept.
        while (iter1.hasNext() && configText == null) {
            note = (TextStore) iter1.next();
            if (note.getTextRole().equals("ConfigurationXML")) {//$NON-NLS-1$
                group.setConfigurationXML(note.getStoredText());
            }
        }

        //Get the customizers
        List customizers = omrGroup.getCustomizers();
        Iterator custIter = customizers.iterator();
        SoftwareComponent sc;
        while (custIter.hasNext()) {
            // Each non-null customizer is stored under its product identifier as the context. If
            // two components share a context, the later class identifier is the one kept.
            sc = (SoftwareComponent) custIter.next();
            if (sc != null) {
                group.setCustomizer(sc.getProductIdentifier(), sc.getClassIdentifier());
            }

        }

        //Get the attribute Descriptors
        //Need to find the right property set with the name of the Entities
        List sets = omrGroup.getPropertySets();
        PropertySet entPropSet;
        PropertySet entitySet = null;
        Iterator iter2 = sets.iterator();
        // Attribute descriptors live in the first property set whose role is the
        // AttributeGroupInterface name. Other sets and null entries are skipped, and a group with
        // no such set gets no descriptors.
        while (iter2.hasNext()) {
            entPropSet = (PropertySet) iter2.next();
            //Search for the set holding the attribute descriptors
            if ((entPropSet != null) && (entPropSet.getSetRole().equals("com.ralnoro.entities.AttributeGroupInterface"))) {//$NON-NLS-1$
                entitySet = entPropSet;
                break;
            }
        }

        //If the entitySet is available, then its components discovered
        if (entitySet != null) {
            List attrDescriptors = entitySet.getSetProperties();
            int i = 0;
            Iterator iter3 = attrDescriptors.iterator();
            while (iter3.hasNext()) {
                Property attrDescProp = (Property) iter3.next();
                AttributeDescriptor attrdesc = new AttributeDescriptor();
                // Descriptors are read with goToServer false, relying on the set properties
                // already loaded by the group fetch. Their positions follow the set's list order,
                // starting at 0.
                populateEntityAttributeDescriptorfromOMRProperty(attrdesc, attrDescProp, false);
                group.addAttributeDescriptor(attrdesc, i++);
            }
        }

        //Get the property Groups
        List subGroups = omrGroup.getSubpropertyGroups();
        // Subgroups use their own index counter, starting again at 0, because groups and
        // descriptors are added through separate methods.
        int i = 0;
        Iterator iter3 = subGroups.iterator();
        while (iter3.hasNext()) {
            PropertyGroup propGroup = (PropertyGroup) iter3.next();
            AttributeGroup attrGroup = new AttributeGroup();
            // The child group is attached before being filled, and the recursion reads it without
            // another server fetch.
            group.addAttributeGroup(attrGroup, i++);
            populateEntityGroupfromOMRGroup(attrGroup, propGroup, false);
        }
    }

    /**
     * @param attrDesc
     * @param propObject
     * @throws MdException
     */
    public static void populateEntityAttributeDescriptorfromOMRProperty(AttributeDescriptorInterface attrDesc, Property propObject) throws MdException {
        // Public entry point that reloads the descriptor property with
        // AttributeDescriptorGetTemplate before reading it.
        populateEntityAttributeDescriptorfromOMRProperty(attrDesc, propObject, true);
    }

    /**
     * @param attrDesc
     * @param propObject
     * @param goToServer
     * @throws MdException
     */
    protected static void populateEntityAttributeDescriptorfromOMRProperty(AttributeDescriptorInterface attrDesc, Property propObject, boolean goToServer) throws MdException {
        // When called from a group read, this step is skipped and the property is read as it was
        // loaded with the group.
        if (goToServer) {
            propObject = (Property) MetadataUtil.getMetadataAllDepths(propObject, null, null,
                                                         AttributeDescriptorGetTemplate,
                                                         268, false);
        }
        //get the stored configuration (presumably the ConfigurationXML)
        TextStore textobj = (TextStore) propObject.getStoredConfiguration();
        // The stored configuration is taken as the descriptor's configuration XML regardless of
        // its text role. If there is no stored configuration, the descriptor's value stays as it
        // was.
        if (textobj != null) {
            attrDesc.setConfigurationXML(textobj.getStoredText());
        }

        //Get the customizer if one exists
        List customizers = propObject.getCustomizers();
        // Null customizers are skipped. Each remaining one is stored under its product identifier,
        // and a later duplicate context overwrites an earlier one.
        Iterator iter = customizers.iterator();
        SoftwareComponent cust;
        while (iter.hasNext()) {
            cust = (SoftwareComponent) iter.next();
            if (cust != null) {
                attrDesc.setCustomizer(cust.getProductIdentifier(), cust.getClassIdentifier());
            }
        }

        //Go through the properties first to discover the ones we have
        //DefaultValueHasBeenSet
        //Property
        //Modifiable
        //Label
        //LargeIconURL
        //SmallIconURL
        boolean f_DefaultValueHasBeenSet = false;
        // These flags record which settings came from child properties. The fallbacks after the
        // loop apply only to settings left unset, deriving them from the property's own fields
        // instead.
        boolean f_Property = false;
        boolean f_Modifiable = false;
        boolean f_Label = false;
        List props = propObject.getProperties();
        Iterator iter1 = props.iterator();
        while (iter1.hasNext()) {
            Property propAttr = (Property) iter1.next();
            // When DefaultValueHasBeenSet holds anything but "0", the default is copied from the
            // descriptor property's own default value, not from the flag property's value.
            if (propAttr.getName().equals("DefaultValueHasBeenSet")) {//$NON-NLS-1$
                f_DefaultValueHasBeenSet = true;
                if (propAttr.getDefaultValue().equals("0")) {//$NON-NLS-1$
                    attrDesc.setDefaultValueHasBeenSet(false);
                } else {
                    attrDesc.setDefaultValueHasBeenSet(true);
                    attrDesc.setDefault(propObject.getDefaultValue());
                }
            } else if (propAttr.getName().equals("Property")) {//$NON-NLS-1$
                f_Property = true;
                if (propAttr.getDefaultValue().equals("0")) {//$NON-NLS-1$
                    attrDesc.setProperty(false);
                } else {
                    attrDesc.setProperty(true);
                }
            } else if (propAttr.getName().equals("Modifiable")) {//$NON-NLS-1$
                f_Modifiable = true;
                if (propAttr.getDefaultValue().equals("0")) {//$NON-NLS-1$
                    attrDesc.setModifiable(false);
                } else {
                    attrDesc.setModifiable(true);
                }
            } else if (propAttr.getName().equals("Label")) {//$NON-NLS-1$
                f_Label = true;
                attrDesc.setLabel(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("LargeIconURL")) {//$NON-NLS-1$
                attrDesc.setLargeIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("SmallIconURL")) {//$NON-NLS-1$
                attrDesc.setSmallIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            }
        }

        //Go into the Editors (Softwarecomponents) for information
        List editors = propObject.getEditors();
        // Editors are stored as context-to-class pairs, with the product identifier as the
        // context.
        Iterator iter2 = editors.iterator();
        SoftwareComponent editor;
        while (iter2.hasNext()) {
            editor = (SoftwareComponent) iter2.next();
            String context = editor.getProductIdentifier();
            String value = editor.getClassIdentifier();
            attrDesc.setEditor(context, value);
        }

        //populate the basic attributes from the property
        attrDesc.setDescription(Locale.getDefault(), propObject.getDesc());
        // The descriptor name comes from the property-name field, while the label fallback below
        // uses the object's name. The writer keeps these two fields apart in the same way.
        attrDesc.setName(propObject.getPropertyName());
        // Expert, required and visible are integer fields on the property: 0 gives false, and any
        // other value gives true.
        if (propObject.getIsExpert() == 0) {
            attrDesc.setExpert(false);
        } else {
            attrDesc.setExpert(true);
        }

        if (propObject.getIsRequired() == 0) {
            attrDesc.setRequired(false);
        } else {
            attrDesc.setRequired(true);
        }

        if (propObject.getIsVisible() == 0) {
            attrDesc.setVisible(false);
        } else {
            attrDesc.setVisible(true);
        }

        // Without a flag property, a non-empty default value means the default was set. For
        // example, a default of "42" gives a default of "42" with the flag true, while an empty
        // string gives the flag false. This is why the writer stores the flag property only when a
        // set default is the empty string.
        if (f_DefaultValueHasBeenSet == false) {
            if (propObject.getDefaultValue().length() > 0) {
                attrDesc.setDefault(propObject.getDefaultValue());
                attrDesc.setDefaultValueHasBeenSet(true);
            } else {
                attrDesc.setDefaultValueHasBeenSet(false);
            }
        }

        // Property defaults to false when not stored, matching the writer, which creates the
        // Property child only for true.
        if (f_Property == false) {
            attrDesc.setProperty(false);
        }

        // Without a Modifiable child, the property's updateable field decides. Only the value 1
        // counts as modifiable here, unlike the other integer fields, where any nonzero value
        // counts.
        if (f_Modifiable == false) {
            if (propObject.getIsUpdateable() == 1) {
                attrDesc.setModifiable(true);
            } else {
                attrDesc.setModifiable(false);
            }
        }

        // Without a Label child, the label is the property's object name. The writer stores the
        // label in that name when there is no Label child.
        if (f_Label == false) {
            attrDesc.setLabel(Locale.getDefault(), propObject.getName());
        }

        List validators = propObject.getValidators();
        String context;
        List values;

        // Validators are grouped by product identifier into lists of distinct class identifiers.
        // For example, (ctxA, V1), (ctxA, V1), (ctxB, V2) gives ctxA mapped to [V1] and ctxB
        // mapped to [V2]. Each list is then passed once per context, in the map's iteration order.
        Map vals = new HashMap();
        Iterator iter3 = validators.iterator();
        while (iter3.hasNext()) {
            SoftwareComponent validator = (SoftwareComponent) iter3.next();
            values = (List) vals.get(validator.getProductIdentifier());
            if (values == null) {
                values = new ArrayList();
            }
            if (!values.contains(validator.getClassIdentifier())) {
                values.add(validator.getClassIdentifier());
            }
            vals.put(validator.getProductIdentifier(), values);
        }

        //Populate the values into the entity.
        Set keys = vals.keySet();
        Iterator keyIter = keys.iterator();
        while (keyIter.hasNext()) {
            context = (String) keyIter.next();
            attrDesc.setValidators(context, (List) vals.get(context));
        }
        vals.clear();
        vals = null;

        // A type is read only when the property has an owning type. An existing type on the
        // descriptor is reused and refilled; otherwise a new AttributeType is created. goToServer
        // is passed on, so a read that came from a group does not fetch the type again.
        PropertyType propType = propObject.getOwningType();
        AttributeTypeInterface type = (AttributeTypeInterface) attrDesc.getType();
        if (propType != null) {
            if (type == null) {
                type = (AttributeTypeInterface) new AttributeType();
            }
            attrDesc.setType(type);
            populateEntityAttributeTypeFromOMRPropertyType(type, propType, goToServer);
        }
    }

    /**
     * @param attrType
     * @param propType
     * @throws MdException
     */
    public static void populateEntityAttributeTypeFromOMRPropertyType(AttributeTypeInterface attrType, PropertyType propType) throws MdException {
        // Public entry point that reloads the property type with AttributeTypeGetTemplate first.
        populateEntityAttributeTypeFromOMRPropertyType(attrType, propType, true);
    }

    /**
     * @param attrType
     * @param propType
     * @param goToServer
     * @throws MdException
     */
    protected static void populateEntityAttributeTypeFromOMRPropertyType(AttributeTypeInterface attrType, PropertyType propType, boolean goToServer) throws MdException {
        // A null type returns at once, leaving the attribute type unchanged.
        if (propType == null) {
            return;
        }

        if (goToServer) {
            propType = (PropertyType) MetadataUtil.getMetadataAllDepths(propType, null, null, AttributeTypeGetTemplate, 268, false);
        }

        //get the stored configuration (presumably the ConfigurationXML)
        TextStore textobj = (TextStore) propType.getStoredConfiguration();
        // As for descriptors, the stored configuration is taken as configuration XML without
        // checking its role.
        if (textobj != null) {
            attrType.setConfigurationXML(textobj.getStoredText());
        }

        //Get the customizer if one exists
        List customizers = propType.getCustomizers();
        // Each customizer sets a context-to-class pair, and a later duplicate of a context
        // overwrites an earlier one.
        Iterator iter = customizers.iterator();
        SoftwareComponent cust;
        while (iter.hasNext()) {
            cust = (SoftwareComponent) iter.next();
            attrType.setCustomizer(cust.getProductIdentifier(), cust.getClassIdentifier());
        }

        //Set the various attributes
        attrType.setDescription(Locale.getDefault(), propType.getDesc());
        attrType.setName(propType.getName());

        //Go through the properties
        List props = propType.getProperties();
        Iterator iter1 = props.iterator();
        while (iter1.hasNext()) {
            Property propAttr = (Property) iter1.next();
            // Type settings are read from child properties by name. No defaults are applied
            // afterwards, so a setting without a child keeps whatever the attribute type held
            // before.
            if (propAttr.getName().equals("ObjectType")) {//$NON-NLS-1$
                attrType.setObjectType(propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("Label")) {//$NON-NLS-1$
                attrType.setLabel(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("LargeIconURL")) {//$NON-NLS-1$
                attrType.setLargeIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("SmallIconURL")) {//$NON-NLS-1$
                attrType.setSmallIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("Type")) {//$NON-NLS-1$
                attrType.setType(propAttr.getDefaultValue());
            }
        }
        // The SQL type is copied as the integer stored on the property type.
        attrType.setSQLType(propType.getSQLType());

        // Work on the list of validators
        List validators = propType.getValidators();
        String context;
        List values;

        // Uses the same grouping as for descriptors: distinct class identifiers per product
        // identifier, with each list handed to setValidators once.
        Map vals = new HashMap();
        Iterator iter2 = validators.iterator();
        while (iter2.hasNext()) {
            SoftwareComponent validator = (SoftwareComponent) iter2.next();
            values = (List) vals.get(validator.getProductIdentifier());
            if (values == null) {
                values = new ArrayList();
            }
            if (!values.contains(validator.getClassIdentifier())) {
                values.add(validator.getClassIdentifier());
            }
            vals.put(validator.getProductIdentifier(), values);
        }

        //Populate the values into the entity.
        Set keys = vals.keySet();
        Iterator keyIter = keys.iterator();
        while (keyIter.hasNext()) {
            context = (String) keyIter.next();
            attrType.setValidators(context, (List) vals.get(context));
        }
        vals.clear();
        vals = null;
    }

    /**
     * @param entityProp
     * @param entity
     * @throws MdException
     */
    public static void populateOMRPropertyFromEntity(Property entityProp, RemoteEntityInterface entity) throws MdException {
        // A null entity leaves the repository untouched. Otherwise the existing entity property
        // and the objects it holds are dropped from the store and rebuilt from the entity.
        if (entity == null) {
            return;
        }

        try {
            Util.printOutputln("DEBUG NOTE: Start remove entity from OMR, cached.");
            // The owner is captured before removal because the replacement property is attached to
            // the same owner's property list.
            Root owningObj = (Root) entityProp.getAssociatedObject();
            //                  Crucial to remove the entityProp and add the expected properties.
            //                  When getting all the entity objects, the server is only asked to return
            //                  a fixed template, which means that you may get objects which are not
            //                  really expected.  If this is not removed, it may be saved when the
            //                  object with the property value is saved.  To get rid of these objects
            //                  remove all the objects known completely, including the property in Memory.
            //                  Remember this may not be the whole truth if you register handlers for
            //                  persisted objects such as properties without owning them.  In that case
            //                  the server may really remove object which you only assumed references
            //                  from the property.
            removeEntityPropertyObjectFromOMR(entityProp);
            Util.printOutputln("DEBUG NOTE: End remove entity from OMR, cached.");

            //create the new Property
            entityProp = (Property) MdObjectFactory.createComplexMetadataObject(entityProp.getObjectStore(),
                                                                                null,
                                                                                "Entity",
                                                                                "Property",
                                                                                entityProp.getRepositoryID(),
                                                                                null);

            // The default value marks the new property as an entity property. The finders in this
            // class look for exactly this string.
            entityProp.setDefaultValue("com.ralnoro.entities.RemoteEntityInterface");
            // This assigns the repository's GenericString type, which may create the standard type
            // group on first use. The owning-type check further down only matters if this returned
            // null.
            entityProp.setOwningType(getGenericPropertyType(entityProp));
            // With no owner, the rebuilt property is created but not attached to any object here.
            if (owningObj != null) {// Attach this property to the object again since it had it
                ((List) owningObj.getProperties()).add(entityProp);
            }

            //Get the attribute (SoftwareComponents) customizers
            List customizers = entityProp.getCustomizers();

            //Get the customizer
            List entCustContext = entity.getCustomizerContexts();
            // For each entity customizer context, the first component with that product identifier
            // gets the entity's class for that context. A context with no matching component gets
            // a new AttributeGroupCustomizer component. Components whose context the entity no
            // longer has are left in place.
            if (entCustContext != null && entCustContext.size() > 0) {
                Iterator contxtIter = entCustContext.iterator();
                while (contxtIter.hasNext()) {
                    boolean found = false;
                    String contextValue = (String) contxtIter.next();
                    Iterator iter;
                    SoftwareComponent sc = null;
                    //We need to look for exactly matching component, class and context
                    iter = customizers.iterator();
                    while (iter.hasNext() && !found) {
                        sc = (SoftwareComponent) iter.next();
                        if (sc.getProductIdentifier().equals(contextValue)) {
                            found = true;
                            sc.setClassIdentifier(entity.getCustomizer(contextValue));
                        }
                    }

                    //If exact matches are not found then create new ones.
                    if (found == false) {
                        sc = (SoftwareComponent) MdObjectFactory.createComplexMetadataObject(entityProp.getObjectStore(),
                                                                                             null,
                                                                                             "AttributeGroupCustomizer",
                                                                                             "SoftwareComponent",
                                                                                             entityProp.getRepositoryID(),
                                                                                             null);
                        sc.setProductIdentifier(contextValue);
                        sc.setClassIdentifier(entity.getCustomizer(contextValue));
                        customizers.add(sc);
                    }
                }
            }

            //See if the external identity is found.
            ExternalIdentity ident;
            // The entity key is kept as an EntityKeyInterface identity. Identities with other
            // contexts are skipped, and non-matching key identities met before the match are
            // deleted. The search stops at the first match, so key identities after it are kept.
            // For example, [K1, X, K2] with key K2, where X has another context, deletes K1, keeps
            // X and K2, and adds nothing.
            List externalIdentities = entityProp.getExternalIdentities();
            boolean addExternalIdentity = false; //By default don't add
            if (externalIdentities.size() != 0) {
                boolean found = false;
                Iterator iter = externalIdentities.iterator();
                //We need a method that will accumulate the ones to delete and remove
                //         them at the end, so as to make the iterator functional for searching
                List toDelete = new ArrayList(10);

                while (iter.hasNext() && !found) {
                    ExternalIdentity identE = (ExternalIdentity) iter.next();
                    String context = identE.getContext();
                    if (!context.equals("EntityKeyInterface")) {//$NON-NLS-1$
                        continue;
                    } else {
                        if (identE.getIdentifier().equals(entity.getEntityKey())) {
                            found = true;
                            break;
                        } else {
                            //Remove these from the iterator
                            toDelete.add(identE);
                        }
                    }
                }
                Iterator delIter = toDelete.iterator(); //Remove identified external identities which are not necessary
                while (delIter.hasNext()) {
                    ExternalIdentity identE = (ExternalIdentity) delIter.next();
                    identE.delete();
                }
                // If no identity carried the key, including the case where every key identity was
                // deleted above, a new EntityGUID identity is created and added.
                if (!found) {
                    addExternalIdentity = true;
                }
            } else {
                //set this to create external identity
                addExternalIdentity = true;
            }
            if (addExternalIdentity) {
                ident = (ExternalIdentity) MdObjectFactory.createComplexMetadataObject(entityProp.getObjectStore(),
                                                                                       null,
                                                                                       "EntityGUID",
                                                                                       "ExternalIdentity",
                                                                                       entityProp.getRepositoryID(),
                                                                                       null);
                ident.setIdentifier(entity.getEntityKey());
                ident.setContext("EntityKeyInterface");//$NON-NLS-1$
                externalIdentities.add(ident);
            }
            //Establish the tree of prototypes
            Property entityPrototype;
            // An existing prototype property is reused; otherwise a new EntityPrototype property
            // with the generic type is created. It is then passed to this same method, so it goes
            // through the same removal and rebuild as the entity property.
            Root prototype = (Root) entityProp.getUsingPrototype();
            RemoteEntityInterface entprot = entity.getPrototype();
            // An entity without a prototype leaves any prototype link on the property as it is.
            if (entprot != null) { //Only when the entity has a prototype
                if (prototype == null) { //Add a new one
                    entityPrototype = (Property) MdObjectFactory.createComplexMetadataObject(entityProp.getObjectStore(),
                                                                                             null,
                                                                                             "EntityPrototype",
                                                                                             "Property",
                                                                                             entityProp.getRepositoryID(),
                                                                                             null);
                    entityPrototype.setOwningType(getGenericPropertyType(entityPrototype));
                } else { //reuse existing prototype
                    entityPrototype = (Property) prototype;
                }
                entityProp.setUsingPrototype(entityPrototype);
                populateOMRPropertyFromEntity(entityPrototype, entprot);
            }

            //Establish the owningType
            PropertyType propType = (PropertyType) entityProp.getOwningType();
            // Falls back to the generic type if the assignment after creation left no owning type.
            if (propType == null) { //If the property type doesn't exist use the generic one.
                entityProp.setOwningType(getGenericPropertyType(entityProp));
            }

            //Create the PropertyGroup
            PropertyGroup propGroup = (PropertyGroup) entityProp.getPrimaryPropertyGroup();
            // A primary group is created only when the property has none. It is then filled from
            // the entity's attribute group, and the fill returns early if that group is null.
            if (propGroup == null) {
                propGroup =
                        (PropertyGroup) MdObjectFactory.createComplexMetadataObject(entityProp.getObjectStore(), null,
                                                                                    "AttributeGroup",
                                                                                    "PropertyGroup",
                                                                                    entityProp.getRepositoryID(),
                                                                                    null);
                entityProp.setPrimaryPropertyGroup(propGroup);
            }
            populateOMRPropertyGroupFromAttributeGroup(propGroup, entity.getAttributeGroup());
            // The type cache for this repository is dropped after the write, so the next lookup
            // reads the standard types from the server again, including any created during this
            // call.
            MdOMAEntityUtility.clearPropertyTypesForObjectRepository(entityProp);
        } catch (Exception ex) {
            // The stack trace is printed and the exception is rethrown wrapped, so callers see
            // MdException for any failure, including runtime ones.
            ex.printStackTrace();
            throw new MdException(ex);
        }
    }

    /**
     * @param propGroup
     * @param attrGroup
     * @throws MdException
     */
    public static void populateOMRPropertyGroupFromAttributeGroup(PropertyGroup propGroup, AttributeGroupInterface attrGroup) throws MdException {
        // A null attribute group leaves the property group untouched. Otherwise the group is
        // reloaded with the group template before being updated.
        if (attrGroup == null) {
            return;
        }

        //get the object to the server if necessary
        propGroup = (PropertyGroup) MetadataUtil.getMetadataAllDepths(propGroup, null, null, AttributeGroupGetTemplate, 268, false);

        //Get the attribute (SoftwareComponents) customizers
        List customizers = propGroup.getCustomizers();

        //Determine if we already have customizers for the ones in the attribute group
        //Get the contexts of the customizers from the attribute
        List custContexts = attrGroup.getAttributeCustomizerContexts();
        // Customizers are reconciled only when the group has customizer contexts. Each context
        // updates the first component with that product identifier or creates a new one.
        // Components whose product identifier is not among the group's contexts are collected and
        // deleted after the loop. With no contexts, existing components are left as they are.
        if (custContexts.size() > 0) {
            List toDelete = new ArrayList(10);
            Iterator contxtIter = custContexts.iterator();
            while (contxtIter.hasNext()) {
                boolean found = false;
                String contextValue = (String) contxtIter.next();
                Iterator iter;
                SoftwareComponent sc = null;
                //We need to look for exactly matching component, class and context
                iter = customizers.iterator();
                while (iter.hasNext() && !found) {
                    sc = (SoftwareComponent) iter.next();
                    if (sc.getProductIdentifier().equals(contextValue)) {
                        found = true;
                        sc.setClassIdentifier(attrGroup.getCustomizer(contextValue));
                    }
                    // Stale components are collected during the same walk as the search, and the
                    // contains check keeps a component from being queued twice when several
                    // contexts pass over it.
                    if (!custContexts.contains(sc.getProductIdentifier())) {
                        if (!toDelete.contains(sc)) {
                            toDelete.add(sc);
                        }
                    }
                }

                //If exact matches are not found then create new ones.
                if (found == false) {
                    sc = (SoftwareComponent) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(),
                                                                                         null,
                                                                                         "AttributeGroupCustomizer",
                                                                                         "SoftwareComponent",
                                                                                         propGroup.getRepositoryID(),
                                                                                         null);
                    sc.setProductIdentifier(contextValue);
                    sc.setClassIdentifier(attrGroup.getCustomizer(contextValue));
                    customizers.add(sc);
                }
            }

            Iterator delIter = toDelete.iterator();
            while (delIter.hasNext()) {
                SoftwareComponent sc = (SoftwareComponent) delIter.next();
                sc.delete();
            }
        }

        //Create the notes
        String configXML = attrGroup.getConfigurationXML();
        // A null or empty configuration XML leaves the notes alone. Otherwise the first note with
        // the ConfigurationXML role is reused, or a new one is created and added, and its text is
        // replaced.
        if (configXML != null && configXML.length() > 0) {
            List notes = propGroup.getNotes();
            TextStore note;
            TextStore configText = null;
            Iterator iter = notes.iterator();
            while (iter.hasNext() && configText == null) {
                note = (TextStore) iter.next();
                if (note.getTextRole().equals("ConfigurationXML")) {//$NON-NLS-1$
                    configText = note;
                }
            }

            if (configText == null) {
                configText =
                        (TextStore) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                                "AttributeGroupConfigurationXML",
                                                                                "TextStore",
                                                                                propGroup.getRepositoryID(),
                                                                                null);
                configText.setTextRole("ConfigurationXML");
                notes.add(configText);
            }
            configText.setStoredText(attrGroup.getConfigurationXML());
        }

        //Create the others
        String descrip = attrGroup.getDescription(Locale.getDefault());
        String groupname;

        // Description and name are written only when non-empty, so an empty value in the model
        // never clears what the repository holds.
        if (descrip != null && descrip.length() > 0) {
            propGroup.setDesc(descrip);
        }

        groupname = attrGroup.getName();
        if (groupname != null && groupname.length() > 0) {
            propGroup.setName(groupname);
        }

        // Visibility is always written, as "1" or "0", matching the reader's test against zero.
        if (attrGroup.isVisible()) {
            propGroup.setIsVisible("1");//$NON-NLS-1$
        } else {
            propGroup.setIsVisible("0");//$NON-NLS-1$
        }

        //Update the list of embedded OMR properties
        //Populate label,LargeIcon, SmallIcon, expert, modifiable
        boolean f_Label = false;
        boolean f_LargeIconURL = false;
        boolean f_SmallIconURL = false;
        boolean f_Modifiable = false;
        boolean f_Expert = false;

        //Update the existing ones and create the new ones
        List props = propGroup.getProperties();
        Iterator iter = props.iterator();
        // Existing child properties are updated in place with the model's values. Flags are
        // written as "1" or "0", which the reader turns back into booleans by comparing with "0".
        while (iter.hasNext()) {
            Property propAttr = (Property) iter.next();
            if (propAttr.getName().equals("Modifiable")) {//$NON-NLS-1$
                f_Modifiable = true;
                if (attrGroup.isModifiable()) {
                    propAttr.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttr.setDefaultValue("0");//$NON-NLS-1$
                }

            } else if (propAttr.getName().equals("Expert")) {//$NON-NLS-1$
                f_Expert = true;
                if (attrGroup.isExpert()) {
                    propAttr.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttr.setDefaultValue("0");//$NON-NLS-1$
                }

            } else if (propAttr.getName().equals("Label")) {//$NON-NLS-1$
                f_Label = true;
                propAttr.setDefaultValue(attrGroup.getLabel(Locale.getDefault()));
            } else if (propAttr.getName().equals("LargeIconURL")) {//$NON-NLS-1$
                f_LargeIconURL = true;
                propAttr.setDefaultValue(attrGroup.getLargeIconURL(Locale.getDefault()));
            } else if (propAttr.getName().equals("SmallIconURL")) {//$NON-NLS-1$
                f_SmallIconURL = true;
                propAttr.setDefaultValue(attrGroup.getSmallIconURL(Locale.getDefault()));
            }
        }
        Property propAttrv;

        // A missing Modifiable child is created only for a non-modifiable group, because the
        // reader treats a missing child as modifiable. The inner test therefore always writes "0".
        if (f_Modifiable == false) {
            if (attrGroup.isModifiable() == false) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                               "Modifiable",
                                                                               "Property",
                                                                               propGroup.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                if (attrGroup.isModifiable()) {
                    propAttrv.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttrv.setDefaultValue("0");//$NON-NLS-1$
                }
            }
        }

        // A missing Expert child is created only for an expert group, because the reader defaults
        // to not expert. The value written is then "1".
        if (f_Expert == false) {
            if (attrGroup.isExpert()) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                               "Expert",
                                                                               "Property",
                                                                               propGroup.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);

                if (attrGroup.isExpert()) {
                    propAttrv.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttrv.setDefaultValue("0");//$NON-NLS-1$
                }
            }
        }

        // Without a Label property, a non-empty label that differs from the group name is stored
        // in a new Label property. Reading takes the name as the label when no Label property
        // exists, so the two directions agree.
        if (f_Label == false) {
            String labelval = attrGroup.getLabel(Locale.getDefault());
            if (labelval != null && labelval.length() > 0 && !labelval.equals(propGroup.getName())) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                               "Label",
                                                                               "Property",
                                                                               propGroup.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(labelval);
            }
        }

        // Icon URL children are created only for non-empty values. The reader leaves the icon
        // unset when no child exists.
        if (f_LargeIconURL == false) {
            String largeicon = attrGroup.getLargeIconURL(Locale.getDefault());
            if (largeicon != null && largeicon.length() > 0) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                               "LargeIconURL",
                                                                               "Property",
                                                                               propGroup.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(largeicon);
            }
        }

        if (f_SmallIconURL == false) {
            String smallicon = attrGroup.getSmallIconURL(Locale.getDefault());
            if (smallicon != null && smallicon.length() > 0) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                               "SmallIconURL",
                                                                               "Property",
                                                                               propGroup.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(smallicon);
            }
        }

        //We need to get the associated ones to the group
        //Determine if there is an entity attribute already and use it
        AttributeDescriptorInterface[] attrDescs = attrGroup.getAttributeDescriptors(false);
        // Descriptors are written into the first property set with the AttributeGroupInterface
        // role. That set is created when the group has descriptors but no such set.
        if (attrDescs != null && attrDescs.length > 0) {
            List propSets = propGroup.getPropertySets();
            PropertySet propset = null;
            //Go through the list of the different property sets searching for the one we're looking for
            Iterator iter1 = propSets.iterator();
            while (iter1.hasNext() && propset == null) {
                PropertySet set = (PropertySet) iter1.next();
                if (set.getSetRole().equals("com.ralnoro.entities.AttributeGroupInterface")) {//$NON-NLS-1$
                    propset = set;
                }
            }
            if (propset == null) { //If the attribute descriptor set is not found then create a new one
                propset =
                        (PropertySet) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                                  "EntityAttributeDescriptors",
                                                                                  "PropertySet",
                                                                                  propGroup.getRepositoryID(),
                                                                                  null);
                propset.setSetRole("com.ralnoro.entities.AttributeGroupInterface");//$NON-NLS-1$
                propSets.add(propset);
            }

            // Each descriptor gets a new Property in the set. Existing set properties are neither
            // matched nor removed here.
            AssociationList setProps = propset.getSetProperties();
            for (int i = 0; i < attrDescs.length; i++) {
                AttributeDescriptorInterface attrDesc = attrDescs[i];
                //Create the new property and then attach it to the set
                String attrDescName = attrDesc.getName();
                String attrDescdesc = attrDesc.getDescription(Locale.getDefault());
                String attrDescLabel = attrDesc.getLabel(Locale.getDefault());
                // A descriptor named entityKey whose description and label are also exactly
                // entityKey is not written. For example, a descriptor with name, description and
                // label all "entityKey" is skipped, while a label of "Key" makes it written like
                // any other.
                if (attrDescName != null && attrDescName.equals("entityKey") && attrDescdesc != null && attrDescLabel != null &&
                    attrDescName.equals(attrDescdesc) && attrDescdesc.equals(attrDescLabel)) {
                    //Skip the entity key descriptor
                } else {
                    Property attrDescProperty = null;
                    String name = attrDesc.getName();
                    if (name == null) {
                        name = "";//$NON-NLS-1$
                    }

                    // The new property is named after the descriptor. Its owning type is set here
                    // and set again at the end of populateOMRPropertyFromAttributeDescriptor,
                    // either to a new type or to the generic one.
                    attrDescProperty = (Property) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(),
                                                                                              null,
                                                                                              attrDesc.getName(),
                                                                                              "Property",
                                                                                              propGroup.getRepositoryID(),
                                                                                              null);
                    // The property is added to the set before being populated, and population then
                    // reloads it with the descriptor template.
                    setProps.add(attrDescProperty);
                    attrDescProperty.setOwningType(getGenericPropertyType(attrDescProperty));
                    populateOMRPropertyFromAttributeDescriptor(attrDescProperty, attrDesc);
                }
            }
        }

        List childgroups = propGroup.getSubpropertyGroups();
        AttributeGroupInterface[] attributeGroups = attrGroup.getAttributeGroups();
        if (attributeGroups != null && attributeGroups.length > 0) {
            for (int i = 0; i < attributeGroups.length; i++) {
                AttributeGroupInterface attrGroupI = attributeGroups[i];
                // Each child attribute group gets a new PropertyGroup appended to the subgroups,
                // named after the child, and the recursion fills it. Existing subgroups are not
                // matched or removed.
                PropertyGroup propgroup =
                        (PropertyGroup) MdObjectFactory.createComplexMetadataObject(propGroup.getObjectStore(), null,
                                                                                    attrGroupI.getName(),
                                                                                    "PropertyGroup",
                                                                                    propGroup.getRepositoryID(),
                                                                                    null);
                childgroups.add(propgroup);
                populateOMRPropertyGroupFromAttributeGroup(propgroup, attrGroupI);
            }
        }

    }

    /**
     * @param propAttr
     * @param attrDesc
     * @throws MdException
     */
    public static void populateOMRPropertyFromAttributeDescriptor(Property propAttr, AttributeDescriptorInterface attrDesc) throws MdException {
        // A null descriptor returns at once. Otherwise the property is reloaded with the
        // descriptor template, so the checks below see its stored configuration, customizers,
        // children, editors and validators.
        if (attrDesc == null) {
            return;
        }
        //Get all subproperties of the propAttr if any
        propAttr = (Property) MetadataUtil.getMetadataAllDepths(propAttr, null, null, AttributeDescriptorGetTemplate, 268, false);

        Property propAttrv;

        //Set the config XML stored object.
        String configXML = attrDesc.getConfigurationXML();
        // An existing stored configuration is reused whatever its role; a new one gets the
        // ConfigurationXML role. Empty configuration XML leaves the stored configuration
        // untouched.
        if (configXML != null && configXML.length() > 0) {
            TextStore textobj = null;
            textobj = (TextStore) propAttr.getStoredConfiguration();

            if (configXML != null && configXML.length() > 0) {
                if (textobj == null) {
                    textobj = (TextStore) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(),
                                                                                      null,
                                                                                      "AttributeDescriptorConfigurationXML",
                                                                                      "TextStore",
                                                                                      propAttr.getRepositoryID(),
                                                                                      null);
                    textobj.setTextRole("ConfigurationXML");
                    propAttr.setStoredConfiguration(textobj);
                }
                textobj.setStoredText(configXML);
            }
        }

        List customizers = propAttr.getCustomizers();
        List custContexts = attrDesc.getAttributeCustomizerContexts();
        // Customizers are matched by product identifier as for groups, but components for contexts
        // the descriptor lacks are not deleted here.
        if (custContexts.size() > 0) {
            Iterator contxtIter = custContexts.iterator();
            while (contxtIter.hasNext()) {
                boolean found = false;
                String contextValue = (String) contxtIter.next();
                Iterator iter;
                SoftwareComponent sc = null;
                //We need to look for exactly matching component, class and context
                iter = customizers.iterator();
                while (iter.hasNext() && !found) {
                    sc = (SoftwareComponent) iter.next();
                    if (sc.getProductIdentifier().equals(contextValue)) {
                        found = true;
                        sc.setClassIdentifier(attrDesc.getCustomizer(contextValue));
                    }
                }
                //If exact matches are not found then create new ones.
                if (found == false) {
                    sc = (SoftwareComponent) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(),
                                                                                         null,
                                                                                         "AttributeDescriptorCustomizer",
                                                                                         "SoftwareComponent",
                                                                                         propAttr.getRepositoryID(),
                                                                                         null);
                    sc.setProductIdentifier(contextValue);
                    sc.setClassIdentifier(attrDesc.getCustomizer(contextValue));
                    customizers.add(sc);
                }
            }
        }

        //Get the default value of the property
        if (attrDesc.isDefaultValueHasBeenSet()) {
            // The default is written in its string form, and only when the descriptor says a
            // default was set and the default object is non-null. Otherwise the property's default
            // value is left as it was.
            Object defaltval = attrDesc.getDefault();
            if (defaltval != null) {
                propAttr.setDefaultValue(attrDesc.getStringDefault());
            }
        }

        //Update the list of embedded OMR properties
        //Populate DefaultValueHasBeenSet, Property, Modifiable, Label,LargeIcon, Smallicon,
        boolean f_DefaultValueHasBeenSet = false;
        boolean f_Property = false;
        boolean f_Modifiable = false;
        boolean f_Label = false;
        boolean f_LargeIconURL = false;
        boolean f_SmallIconURL = false;

        //Update the existing ones and create the new ones
        List props = propAttr.getProperties();
        Iterator iter = props.iterator();
        // Existing children are overwritten from the model. The flags set here decide which
        // missing children are created below.
        while (iter.hasNext()) {
            propAttrv = (Property) iter.next();
            if (propAttrv.getName().equals("DefaultValueHasBeenSet")) {//$NON-NLS-1$
                f_DefaultValueHasBeenSet = true;
                if (attrDesc.isDefaultValueHasBeenSet()) {
                    propAttrv.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttrv.setDefaultValue("0");//$NON-NLS-1$
                }

            } else if (propAttrv.getName().equals("Property")) {//$NON-NLS-1$
                f_Property = true;
                if (attrDesc.isProperty()) {
                    propAttrv.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttrv.setDefaultValue("0");//$NON-NLS-1$
                }

            } else if (propAttrv.getName().equals("Modifiable")) {//$NON-NLS-1$
                f_Modifiable = true;
                if (attrDesc.isModifiable()) {
                    propAttrv.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttrv.setDefaultValue("0");//$NON-NLS-1$
                }

            } else if (propAttrv.getName().equals("Label")) {//$NON-NLS-1$
                f_Label = true;
                propAttrv.setDefaultValue(attrDesc.getLabel(Locale.getDefault()));
            } else if (propAttrv.getName().equals("LargeIconURL")) {//$NON-NLS-1$
                f_LargeIconURL = true;
                propAttrv.setDefaultValue(attrDesc.getLargeIconURL(Locale.getDefault()));
            } else if (propAttrv.getName().equals("SmallIconURL")) {//$NON-NLS-1$
                f_SmallIconURL = true;
                propAttrv.setDefaultValue(attrDesc.getSmallIconURL(Locale.getDefault()));
            }
        }

        // A missing DefaultValueHasBeenSet child is created only for a set default whose stored
        // string is empty, the one case the reader cannot infer from a non-empty default value.
        // For example, a default of "" marked as set gets a child holding "1", while a default of
        // "5" gets none.
        if (f_DefaultValueHasBeenSet == false && attrDesc.isDefaultValueHasBeenSet() && propAttr.getDefaultValue().length() <= 0) {
            propAttrv =
                    (Property) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(), null,
                                                                           "DefaultValueHasBeenSet",
                                                                           "Property",
                                                                           propAttr.getRepositoryID(),
                                                                           null);
            propAttrv.setOwningType(getGenericPropertyType(propAttrv));
            props.add(propAttrv);
            if (attrDesc.isDefaultValueHasBeenSet()) {
                propAttrv.setDefaultValue("1");//$NON-NLS-1$
            } else {
                propAttrv.setDefaultValue("0");//$NON-NLS-1$
            }
        }

        // A missing Property child is created only when the descriptor is a property, because the
        // reader treats a missing child as false.
        if (f_Property == false) {
            if (attrDesc.isProperty()) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(), null,
                                                                               "Property",
                                                                               "Property",
                                                                               propAttr.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                if (attrDesc.isProperty()) {
                    propAttrv.setDefaultValue("1");//$NON-NLS-1$
                } else {
                    propAttrv.setDefaultValue("0");//$NON-NLS-1$
                }
            }
        }

        // Without a Label child, the label is stored as the property's object name, which the
        // reader then takes as the label. A null or empty label keeps the current name.
        if (f_Label == false) {
            String labelval = attrDesc.getLabel(Locale.getDefault());
            if (labelval != null && labelval.length() > 0) {
                propAttr.setName(labelval);
            }
        }

        // Icon URL children are created only for non-empty values, as for groups.
        if (f_LargeIconURL == false) {
            String largeicon = attrDesc.getLargeIconURL(Locale.getDefault());
            if (largeicon != null && largeicon.length() > 0) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(), null,
                                                                               "LargeIconURL",
                                                                               "Property",
                                                                               propAttr.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(largeicon);
            }
        }

        if (f_SmallIconURL == false) {
            String smallicon = attrDesc.getSmallIconURL(Locale.getDefault());
            if (smallicon != null && smallicon.length() > 0) {
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(), null,
                                                                               "SmallIconURL",
                                                                               "Property",
                                                                               propAttr.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(smallicon);
            }
        }

        //Now do the editors
        List editors = propAttr.getEditors();
        List editContexts = attrDesc.getAttributeEditorContexts();
        // Editors are matched by product identifier. A matched editor gets the descriptor's class
        // for that context, an unmatched context gets a new AttributeDescriptorEditor component,
        // and editors for other contexts are kept.
        if (editContexts.size() > 0) {
            Iterator contxtIter = editContexts.iterator();
            while (contxtIter.hasNext()) {
                boolean found = false;
                String contextValue = (String) contxtIter.next();
                Iterator iter1;
                SoftwareComponent sc = null;
                //               We need to look for exactly matching component, class and context
                iter1 = editors.iterator();
                while (iter1.hasNext() && !found) {
                    sc = (SoftwareComponent) iter1.next();
                    if (sc.getProductIdentifier().equals(contextValue)) {
                        found = true;
                        sc.setClassIdentifier(attrDesc.getEditor(contextValue));
                    }
                }

                //If exact matches are not found then create new ones.
                if (found == false) {
                    sc = (SoftwareComponent) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(),
                                                                                         null,
                                                                                         "AttributeDescriptorEditor",
                                                                                         "SoftwareComponent",
                                                                                         propAttr.getRepositoryID(),
                                                                                         null);
                    sc.setClassIdentifier(attrDesc.getEditor(contextValue));
                    sc.setProductIdentifier(contextValue);
                    editors.add(sc);
                }
            }
        }

        //Get the basic attribute values Expert, required, visible and property name and description
        String descval = attrDesc.getDescription(Locale.getDefault());
        String propertyname;

        // Description and property name are written only when non-empty. The property name is the
        // field the reader uses as the descriptor name.
        if (descval != null && descval.length() > 0) {
            propAttr.setDesc(descval);
        }

        propertyname = attrDesc.getName();
        if (propertyname != null && propertyname.length() > 0) {
            propAttr.setPropertyName(attrDesc.getName());
        }

        // Expert, required, visible and modifiable are always written as "1" or "0". Modifiable
        // goes to the updateable field, which the reader consults when there is no Modifiable
        // child.
        if (attrDesc.isExpert()) {
            propAttr.setIsExpert("1");//$NON-NLS-1$
        } else {
            propAttr.setIsExpert("0");//$NON-NLS-1$
        }

        if (attrDesc.isRequired()) {
            propAttr.setIsRequired("1");//$NON-NLS-1$
        } else {
            propAttr.setIsRequired("0");//$NON-NLS-1$
        }

        if (attrDesc.isVisible()) {
            propAttr.setIsVisible("1");//$NON-NLS-1$
        } else {
            propAttr.setIsVisible("0");//$NON-NLS-1$
        }

        if (attrDesc.isModifiable()) {
            propAttr.setIsUpdateable("1");//$NON-NLS-1$
        } else {
            propAttr.setIsUpdateable("0");//$NON-NLS-1$
        }

        //populate the validators
        //Get the association of contexts
        List valContexts = attrDesc.getValidatorsContexts();
        // Validators are matched on both product identifier and class identifier, so each
        // (context, class) pair is added once, and existing validators not in the model are kept.
        // For example, a model of ctxA mapped to [V1, V2], with V1 already present, adds only V2.
        if (valContexts.size() > 0) {
            Map vals = new HashMap(10);
            Iterator contxtIter = valContexts.iterator();
            while (contxtIter.hasNext()) {
                String contextValue = (String) contxtIter.next();
                List ctxvalues = attrDesc.getValidators(contextValue);
                vals.put(contextValue, ctxvalues);
                Iterator valIter = ctxvalues.iterator();

                while (valIter.hasNext()) {
                    boolean found = false;
                    String value = (String) valIter.next();
                    Iterator iter1;
                    SoftwareComponent sc = null;
                    //               We need to look for exactly matching component, class and context
                    List validators = propAttr.getValidators();
                    iter1 = validators.iterator();
                    while (iter1.hasNext() && !found) {
                        sc = (SoftwareComponent) iter1.next();
                        if (sc.getProductIdentifier().equals(contextValue) && sc.getClassIdentifier().equals(value)) {
                            found = true;
                        }
                    }

                    //If exact matches are not found then create new ones.
                    if (found == false) {
                        // New validators use the AttributeTypeValidator name, the same name as
                        // property-type validators.
                        sc = (SoftwareComponent) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(),
                                                                                             null,
                                                                                             "AttributeTypeValidator",
                                                                                             "SoftwareComponent",
                                                                                             propAttr.getRepositoryID(),
                                                                                             null);
                        validators.add(sc);
                        sc.setProductIdentifier(contextValue);
                        sc.setClassIdentifier(value);
                    }
                }
            }
            vals.clear();
            vals = null;
        }
        // A typed descriptor gets a new PropertyType named after its type.
        // populateOMRPropertyTypeFromAttributeType may swap it for the repository's standard type
        // with the same name and SQL type. An untyped descriptor gets the GenericString type.
        AttributeTypeInterface atype = attrDesc.getType();
        if (atype != null) { //Create a property type for the attribute type
            PropertyType propType = (PropertyType) MdObjectFactory.createComplexMetadataObject(propAttr.getObjectStore(),
                                                                                               null,
                                                                                               atype.getName(),
                                                                                               "PropertyType",
                                                                                               propAttr.getRepositoryID(),
                                                                                               null);
            propAttr.setOwningType(propType);
            populateOMRPropertyTypeFromAttributeType(propType, atype);
        } else { //set the Generic string value
            propAttr.setOwningType(getGenericPropertyType(propAttr));
        }
    }

    /**
     * @param propType
     * @param attrType
     * @throws MdException
     */
    public static void populateOMRPropertyTypeFromAttributeType(PropertyType propType, AttributeTypeInterface attrType) throws MdException {
        // A null attribute type returns at once, leaving the owning type the caller has already
        // set.
        if (attrType == null) {
            return;
        }
        // useStdType stays true only if nothing is set beyond a standard name, a description and
        // label equal to that name, a standard Type string and the SQL type; every customization
        // clears it. isGenericType becomes true when the name is a key of ENTITY_PROPTYPES_MAP.
        boolean useStdType = true;
        boolean isGenericType = false;

        // The type is reloaded so that existing configuration, customizers, children and
        // validators are seen before updating.
        propType = (PropertyType) MetadataUtil.getMetadataAllDepths(propType, null, null, AttributeTypeGetTemplate, 268, false);

        //Set the config XML stored object.
        String configXML = attrType.getConfigurationXML();
        // Any configuration XML rules out the standard type, and the XML is then stored as for
        // descriptors.
        if (configXML != null && configXML.length() > 0) {
            useStdType = false;
            TextStore textobj = null;
            textobj = (TextStore) propType.getStoredConfiguration();

            if (configXML != null && configXML.length() > 0) {
                if (textobj == null) {
                    textobj = (TextStore) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(),
                                                                                      null,
                                                                                      "AttributeTypeConfigurationXML",
                                                                                      "TextStore",
                                                                                      propType.getRepositoryID(),
                                                                                      null);
                    textobj.setTextRole("ConfigurationXML");
                    propType.setStoredConfiguration(textobj);
                }
                textobj.setStoredText(configXML);
            }
        }

        List customizers = propType.getCustomizers();
        List custContexts = attrType.getAttributeCustomizerContexts();
        // Any customizer context also rules out the standard type. Matching is by product
        // identifier, and unmatched contexts get new AttributeTypeCustomizer components.
        if (custContexts.size() > 0) {
            useStdType = false;
            Iterator contxtIter = custContexts.iterator();
            while (contxtIter.hasNext()) {
                boolean found = false;
                String contextValue = (String) contxtIter.next();
                Iterator iter;
                SoftwareComponent sc = null;
                //We need to look for exactly matching component, class and context
                iter = customizers.iterator();
                while (iter.hasNext() && !found) {
                    sc = (SoftwareComponent) iter.next();
                    if (sc.getProductIdentifier().equals(contextValue)) {
                        found = true;
                        sc.setClassIdentifier(attrType.getCustomizer(contextValue));
                    }

                }

                //if exact matches are not found then create new ones.
                if (found == false) {
                    sc = (SoftwareComponent) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(),
                                                                                         null,
                                                                                         "AttributeTypeCustomizer",
                                                                                         "SoftwareComponent",
                                                                                         propType.getRepositoryID(),
                                                                                         null);
                    sc.setClassIdentifier(attrType.getCustomizer(contextValue));
                    sc.setProductIdentifier(contextValue);
                    customizers.add(sc);
                }
            }
        }

        String nameval = attrType.getName();
        if (nameval != null && nameval.length() > 0) {
            propType.setName(nameval);
            // Only a non-empty name can make the type standard; a null or empty name leaves
            // isGenericType false.
            isGenericType = ENTITY_PROPTYPES_MAP.containsKey(nameval);
        }

        String descval = attrType.getDescription(Locale.getDefault());
        if (descval != null && descval.length() > 0) {
            // A description is tolerated for a standard type only when it equals the name. For
            // example, name "Integer" with description "Integer" keeps useStdType and writes no
            // description, while "Whole number" is written and clears the flag. Once useStdType is
            // false, any non-empty description is written.
            if (!isGenericType || !useStdType || !descval.equals(nameval)) {
                useStdType = false;
                propType.setDesc(descval);
            }
        }

        //Do all the internal properties in the object
        //ObjectType, Label, Largelcon, Smallicon, Type
        boolean f_ObjectType = false;
        boolean f_Label = false;
        boolean f_LargeIconURL = false;
        boolean f_SmallIconURL = false;
        boolean f_Type = false;

        //Update the existing ones and create the new ones
        List props = propType.getProperties();
        Iterator iter = props.iterator();
        // Existing children are overwritten from the model without affecting useStdType; only
        // children that have to be created count against it.
        while (iter.hasNext()) {
            Property propAttr = (Property) iter.next();
            if (propAttr.getName().equals("ObjectType")) {//$NON-NLS-1$
                f_ObjectType = true;
                propAttr.setDefaultValue(attrType.getObjectType());
            } else if (propAttr.getName().equals("Label")) {//$NON-NLS-1$
                f_Label = true;
                propAttr.setDefaultValue(attrType.getLabel(Locale.getDefault()));
            } else if (propAttr.getName().equals("LargeIconURL")) {//$NON-NLS-1$
                f_LargeIconURL = true;
                propAttr.setDefaultValue(attrType.getLargeIconURL(Locale.getDefault()));
            } else if (propAttr.getName().equals("SmallIconURL")) {//$NON-NLS-1$
                f_SmallIconURL = true;
                propAttr.setDefaultValue(attrType.getSmallIconURL(Locale.getDefault()));
            } else if (propAttr.getName().equals("Type")) {//$NON-NLS-1$
                f_Type = true;
                propAttr.setDefaultValue(attrType.getType());
            }
        }
        String objtypeval;
        Property propAttrv;

        // A non-empty object type needs a new child and so rules out the standard type.
        if (f_ObjectType == false) {
            objtypeval = attrType.getObjectType();
            if (objtypeval != null && objtypeval.length() > 0) {
                useStdType = false;
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(), null,
                                                                               "ObjectType",
                                                                               "Property",
                                                                               propType.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(objtypeval);
            }
        }

        if (f_Label == false) {
            String labelval = attrType.getLabel(Locale.getDefault());
            if (labelval != null && labelval.length() > 0) {
                // A label equal to the name is not stored while the type can still be standard.
                // Any other non-empty label gets a Label child and clears useStdType.
                if (!isGenericType || !useStdType || !labelval.equals(nameval)) {
                    useStdType = false;
                    propAttrv =
                            (Property) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(),
                                                                                   null,
                                                                                   "Label",
                                                                                   "Property",
                                                                                   propType.getRepositoryID(),
                                                                                   null);
                    propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                    props.add(propAttrv);
                    propAttrv.setDefaultValue(labelval);
                }
            }
        }

        // Icon URLs need new children and so rule out the standard type.
        if (f_LargeIconURL == false) {
            String largeicon = attrType.getLargeIconURL(Locale.getDefault());
            if (largeicon != null && largeicon.length() > 0) {
                useStdType = false;
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(), null,
                                                                               "LargeIconURL",
                                                                               "Property",
                                                                               propType.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(largeicon);
            }
        }

        if (f_SmallIconURL == false) {
            String smallicon = attrType.getSmallIconURL(Locale.getDefault());
            if (smallicon != null && smallicon.length() > 0) {
                useStdType = false;
                propAttrv =
                        (Property) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(), null,
                                                                               "SmallIconURL",
                                                                               "Property",
                                                                               propType.getRepositoryID(),
                                                                               null);
                propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                props.add(propAttrv);
                propAttrv.setDefaultValue(smallicon);
            }
        }

        if (f_Type == false) {
            String typeval = attrType.getType();
            if (typeval != null && typeval.length() > 0) {
                // A Type string is left unstored when the type can still be standard and the
                // string is one of the map's class names, such as "int" or "java.lang.String". The
                // test accepts any of those class names, not only the one mapped from this type's
                // own name.
                if (!isGenericType || !useStdType || !ENTITY_PROPTYPES_MAP.containsValue(typeval)) {
                    useStdType = false;
                    propAttrv =
                            (Property) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(), null,
                                                                                   "Type",
                                                                                   "Property",
                                                                                   propType.getRepositoryID(),
                                                                                   null);
                    propAttrv.setOwningType(getGenericPropertyType(propAttrv));
                    props.add(propAttrv);
                    propAttrv.setDefaultValue(typeval);
                }
            }
        }

        // The SQL type is always copied, and it takes part in choosing the standard type below.
        propType.setSQLType(attrType.getSQLType());

        // Work on the list of validators
        List validators;
        Map vals;

        //populate the validators
        //Get the association of contexts
        List valContexts = attrType.getValidatorsContexts();
        // Validators are added per (context, class) pair as for descriptors, and any validator
        // context rules out the standard type.
        if (valContexts.size() > 0) {
            useStdType = false;
            vals = new HashMap(10);
            Iterator contxtIter = valContexts.iterator();
            while (contxtIter.hasNext()) {
                String contextValue = (String) contxtIter.next();
                List ctxvalues = attrType.getValidators(contextValue);
                vals.put(contextValue, ctxvalues);
                Iterator valIter = ctxvalues.iterator();

                while (valIter.hasNext()) {
                    boolean found = false;
                    String value = (String) valIter.next();
                    Iterator iter1;
                    SoftwareComponent sc = null;
                    //We need to look for exactly matching component, class and context
                    validators = propType.getValidators();
                    iter1 = validators.iterator();
                    while (iter1.hasNext() && !found) {
                        sc = (SoftwareComponent) iter1.next();
                        if (sc.getProductIdentifier().equals(contextValue) && sc.getClassIdentifier().equals(value)) {
                            found = true;
                        }
                    }

                    //If exact matches are not found then create new ones.
                    if (found == false) {
                        sc = (SoftwareComponent) MdObjectFactory.createComplexMetadataObject(propType.getObjectStore(),
                                                                                             null,
                                                                                             "AttributeTypeValidator",
                                                                                             "SoftwareComponent",
                                                                                             propType.getRepositoryID(),
                                                                                             null);
                        validators.add(sc);
                        sc.setProductIdentifier(contextValue);
                        sc.setClassIdentifier(value);
                    }
                }
            }
            vals.clear();
            vals = null;
        }

        // For a plain standard type, the repository's standard type with the same name and SQL
        // type takes over every property typed by this new type, and the new type is deleted. For
        // example, name "String" with the SQL type of the group's String entry moves the
        // properties to that entry. A different SQL type finds no match, and this type is kept.
        if (useStdType) { //If this flag is true, the properties are moved to the matching standard property type
            //of the repository and this property type is deleted
            String typeName = attrType.getName();
            int SQLType = attrType.getSQLType();

            // This lookup may create the standard type group on first use in the repository.
            List types = MdOMAEntityUtility.getPropertyTypesForObjectRepository(propType);
            PropertyType genericType;
            Iterator typeI = types.iterator();
            while (typeI.hasNext()) {
                genericType = (PropertyType) typeI.next();
                if (genericType.getName().equals(typeName) && (genericType.getSQLType() == SQLType)) { //need to have an identical one
                    //remove the association of this object to the propType
                    AssociationList typedProperties = propType.getTypedProperties();
                    // Each typed property is re-pointed before the delete, so none is left typed
                    // by the deleted type.
                    for (int i = 0; i < typedProperties.size(); i++) {
                        Property prop = (Property) typedProperties.get(i);
                        prop.setOwningType(genericType);
                    }
                    propType.delete();
                    break;
                }
            }
        }
    }

    /**
     * @param omrObject
     * @param entity
     * @throws MdException
     */
    public static void populateOMRObjectFromEntity(Root omrObject, RemoteEntityInterface entity) throws MdException {
        //If there's no property then create one and then do the rest
        Property entityProp = null;
        // A null entity leaves the object unchanged. Otherwise the object's first property named
        // Entity with the entity marker default is reused, or a new one with the generic type is
        // created and added.
        if (entity == null) {
            return;
        }
        List properties = omrObject.getProperties();
        Property propObject;
        Iterator iter = properties.iterator();

        while (iter.hasNext()) {
            propObject = (Property) iter.next();
            if (propObject.getName().equals("Entity") && propObject.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {//$NON-NLS-1$
                entityProp = propObject;
                break;
            }
        }
        //Create the new property
        if (entityProp == null) {
            entityProp =
                    (Property) MdObjectFactory.createComplexMetadataObject(omrObject.getObjectStore(), null,
                                                                           "Entity",
                                                                           "Property",
                                                                           omrObject.getRepositoryID(),
                                                                           null);
            entityProp.setDefaultValue("com.ralnoro.entities.RemoteEntityInterface");
            entityProp.setOwningType(getGenericPropertyType(entityProp));
            properties.add(entityProp);
        }
        // The found or created property is then removed and rebuilt from the entity by
        // populateOMRPropertyFromEntity.
        populateOMRPropertyFromEntity(entityProp, entity);
    }

    /**
     * @param omrObject
     * @return
     * @throws MdException
     */
    public static Property getEntityPropertyForOMRObject(Root omrObject) throws MdException {
        Property propObject;
        Property entityProp = null;
        // The object is reloaded with the whole-object read template and with the Properties
        // association named in the complex list, using a different flag value from the other
        // reads. The search then runs over the reloaded properties.
        List complex = new ArrayList();
        Root root = omrObject;

        complex.add("Properties");//$NON-NLS-1$
        omrObject = (Root) MetadataUtil.getMetadataAllDepths(omrObject, null, complex, EntityAllGetTemplate, 2316, false);
        //Now get the list of properties and look for the entity property.
        List properties = omrObject.getProperties();
        Iterator iter = properties.iterator();

        // Both the name Entity and the marker default must match. The first such property is
        // returned, or null when none exists.
        while (iter.hasNext()) {
            propObject = (Property) iter.next();
            if (propObject.getName().equals("Entity") && propObject.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {//$NON-NLS-1$
                entityProp = propObject;
                break;
            }
        }
        return entityProp;
    }

    /**
     * @param omrObject
     * @throws MdException
     */
    public static void removeEntityFromOMR(Root omrObject) throws MdException {
        // Finds the first property carrying the entity marker default, without checking its name,
        // and removes it together with everything collected for it. An object without such a
        // property is unchanged.
        List props = omrObject.getProperties();
        Iterator iter = props.iterator();

        Property propObject2 = null;
        Property propObject3 = null;

        while (iter.hasNext()) {
            propObject2 = (Property) iter.next();
            if (propObject2.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {//$NON-NLS-1$
                propObject3 = propObject2;
                break;
            }
        }

        //Now that the property is retrieved, reference the associated objects
        if (propObject3 != null) {
            removeEntityPropertyObjectFromOMR(propObject3);
        }
    }

    /**
     * Removes an entity property and the objects it reaches from its object store, keeping every
     * property type. A property not yet saved is walked locally with the nested template. A saved
     * one is looked up by id, with the flat template appended to the select.
     */
    public static void removeEntityPropertyObjectFromOMR(Property omrProperty) throws MdException {
        List toDeleteListServer = null;
        MdObjectStore store = (MdObjectStore) omrProperty.getObjectStore();
        //handle the new case.
        if (omrProperty.isNewObject()) { //remove all the sub objects recursively

            toDeleteListServer = (List) getRemoveObjectListFromStore(omrProperty, EntityStoreAllDeleteTemplate2);
        } else {
            // The select matches the property by its id attribute, and the delete template follows
            // in the same string, so one request carries both the id search and the associations
            // to include.
            StringBuffer SELECT = new StringBuffer("<XMLSelect search=\""); //Select the property by its id
            SELECT.append("@Id='");//$NON-NLS-1$
            SELECT.append(omrProperty.getId());
            SELECT.append("'\"");//$NON-NLS-1$
            SELECT.append("/>");//$NON-NLS-1$
            SELECT.append(EntityStoreAllDeleteTemplate);
            // The repository argument is the repository id with a fixed prefix, the same form used
            // as the cache key elsewhere in this class.
            toDeleteListServer =
                    (List) MetadataUtil.getMetadataObjectsSubsetList(store,
                                                                     "A0000001." + omrProperty.getRepositoryID(),
                                                                     omrProperty.getCMetadataType(),
                                                                     2436,
                                                                     SELECT.toString(),
                                                                     true);
        }

        //Property types are kept
        List removeList = new ArrayList();
        Iterator iter = toDeleteListServer.iterator();
        while (iter.hasNext()) {
            CMetadata deleteObject = (CMetadata) iter.next();
            // Property types are left in the store because they can be the repository's shared
            // standard types used by other properties.
            if (deleteObject.getCMetadataType().equals("PropertyType")) {
                continue;
            }
            removeList.add(deleteObject);
        }

        // All collected objects other than property types are handed to the store in one call.
        store.removeObjectsFromStore(removeList);
    }

    /**
     * Stores the component's class identifier as the customizer under a null context, ignoring its
     * product identifier.
     */
    static void setAttributeDescriptorCustomizerFromOMRSoftwareComponent(BaseAttributeDescriptorInterface bi, SoftwareComponent softcomp) {
        String customizer;
        customizer = softcomp.getClassIdentifier();
        bi.setCustomizer(null, customizer);
    }

    /**
     * Overload for a concrete Entity. It is chosen only when the argument's declared type is
     * Entity, so calls with a RemoteEntityInterface go to the next overload.
     */
    static void setEntityCustomizerFromOMRSoftwareComponent(Entity entity, SoftwareComponent softcomp) {
        String customizer;
        customizer = softcomp.getClassIdentifier();
        entity.setCustomizer(null, customizer);
    }

    /**
     * Overload used by populateEntityFromOMRProperty. A RemoteException from the entity propagates
     * to that caller, which wraps it in MdException.
     */
    static void setEntityCustomizerFromOMRSoftwareComponent(RemoteEntityInterface entity, SoftwareComponent softcomp) throws RemoteException {
        String customizer;
        customizer = softcomp.getClassIdentifier();
        entity.setCustomizer(null, customizer);
    }

    /**
     * @param inObject
     * @return
     * @throws MdException
     */
    static PropertyType getPropertyType(Root inObject) throws MdException {
        //Gets the property type that's associated with a property, or creates a String one
        PropertyType proptype;
        // A Property with an owning type returns that type. Any other non-null object, or a
        // Property without an owning type, gets a new String PropertyType in its repository. A
        // null object gives null.
        if (inObject != null) {
            if (inObject instanceof Property) {
                PropertyType propType = (PropertyType) ((Property) inObject).getOwningType();
                if (propType != null) {
                    return propType;
                }
            }

            proptype =
                    (PropertyType) MdObjectFactory.createComplexMetadataObject(inObject.getObjectStore(), null,
                                                                               "String",
                                                                               "PropertyType",
                                                                               inObject.getRepositoryID(),
                                                                               null);
            proptype.setSQLType(java.sql.Types.VARCHAR); //VARCHAR
            proptype.setDesc("PropertyType used for an Entity");//$NON-NLS-1$
            return proptype;
        }
        return null;
    }

    /**
     * @param reposID
     * @throws MdException
     */
    public static void deleteAllEntityObjects(String reposID) throws MdException {
        // A fresh object store is created for this sweep. The select matches properties in the
        // given repository that are both named Entity and carry the entity marker default.
        MdObjectStore store = MdObjectFactory.createObjectStore(null, "MdOMAEntityUtility::deleteAllEntityObjects");
        String XMLSELECT = "<XMLSELECT "
                + "search=\"*[@Name='Entity' AND @DefaultValue='com.ralnoro.entities.RemoteEntityInterface']\"/>";
        List entities = MetadataUtil.getMetadataObjectsSubset(store, reposID, "Property",
                388, XMLSELECT);
        Iterator iter = entities.iterator();
        // Each match goes through the same removal as a single entity property, so property types
        // are kept.
        while (iter.hasNext()) {
            Property todelete = (Property) iter.next();
            removeEntityPropertyObjectFromOMR(todelete);
        }
        return;
    }

    /**
     * @param entityProp
     * @param template
     */
    public static void deleteObjectFromStore(Property entityProp, String template) throws MdException {
        List toDeleteListServer;
        // Deletes the objects reached from a saved property by the given template. It spares the
        // repository's standard property types and any other property type still used by a
        // property outside the delete set.
        MdObjectStore store = (MdObjectStore) entityProp.getObjectStore();
        StringBuffer SELECT = new StringBuffer("<XMLSelect search=\""); //Select the property by its id //$NON-NLS-1$
        SELECT.append("@Id='");//$NON-NLS-1$
        SELECT.append(entityProp.getId());
        SELECT.append("'\"");//$NON-NLS-1$
        SELECT.append("/>");//$NON-NLS-1$
        SELECT.append(template);

        //Get the ids of the shared property types, which must not be deleted
        List groupList = MdOMAEntityUtility.getPropertyTypesForObjectRepositoryIDList(entityProp);

        // The ids of the cached standard types are taken before the lookup, so the loop below can
        // skip those types even when the template reaches them.
        toDeleteListServer =
                (List) MetadataUtil.getMetadataObjectsSubsetList(store,
                                                                 "A0000001." + entityProp.getRepositoryID(),
                                                                 entityProp.getCMetadataType(),
                                                                 2436,
                                                                 SELECT.toString(),
                                                                 true);

        // Property types are collected separately: they may be shared with other
        // properties, so they are only deleted when all their typed properties are deleted too.
        List toDeletePropTypes = new ArrayList(10);
        List objectsToDelete = new ArrayList(10);
        Root delObject;
        Iterator delIter = toDeleteListServer.iterator();

        while (delIter.hasNext()) {
            delObject = (Root) delIter.next();
            if (groupList.contains(delObject.getId())) {
                continue; // leave this object since it is part of a group and you don't want to delete it
            }
            // Property types are deferred; every other fetched object is marked for deletion.
            if (delObject.getCMetadataType().equals("PropertyType")) {
                toDeletePropTypes.add(delObject);
            } else {
                objectsToDelete.add(delObject);
            }
        }

        //Now go through the property types and get their typed properties
        if (toDeletePropTypes.size() > 0) {
            // Builds one PropertyType element per deferred type, carrying its FQID and an empty
            // TypedProperties child, so that a single call refreshes the typed properties of all
            // of them.
            StringBuffer sbXML = new StringBuffer();
            int nObjects = toDeletePropTypes.size();
            for (int iObject = 0; iObject < nObjects; iObject++) {
                PropertyType oObject = (PropertyType) toDeletePropTypes.get(iObject);
                if (oObject != null) {
                    sbXML.append("<");
                    sbXML.append(oObject.getCMetadataType());
                    sbXML.append(" Id=\"");
                    sbXML.append(oObject.getFQID());
                    sbXML.append("\" Name=\"\" Desc=\"\" LockedBy = \"\" ChangeState=\"\" ");
                    //In case a reading template is given
                    sbXML.append("><TypedProperties/>");
                    sbXML.append("</");
                    sbXML.append(oObject.getCMetadataType());
                    sbXML.append(">");

                }
            }
            try {
                //Refresh the typed properties of the property types
                MetadataUtil.getMetadataObjects(store, sbXML.toString(), "",//$NON-NLS-1$
                        256);
            } catch (MdException eMeta) {
                // A failed refresh is printed and ignored. The check below then runs on the typed
                // properties each type already holds.
                eMeta.printStackTrace();
            }
            //Now get the typed properties of each of the PropertyType objects
            //If all of them are deleted then add the property type to the list
            Iterator delI = toDeletePropTypes.iterator();
            while (delI.hasNext()) {
                PropertyType oObject = (PropertyType) delI.next();
                AssociationList objects = (AssociationList) oObject.getTypedProperties();
                Iterator objI = objects.iterator();
                // A type is deleted only if every property it types is already marked, and a type
                // with no typed properties is deleted too. For example, a type typing P1 and P2
                // with only P1 marked is kept.
                boolean deleteObject = true;
                while (objI.hasNext() && deleteObject == true) {
                    CMetadata fobject = (CMetadata) objI.next();
                    if (objectsToDelete.contains(fobject) == false) {
                        deleteObject = false;
                        break;
                    }
                }
                if (deleteObject == true) {
                    objectsToDelete.add(oObject);
                }
            }
        }
        // Deletion runs over the final list in order: non-type objects first, in fetch order, then
        // the types that passed the check.
        Iterator allDel = objectsToDelete.iterator();
        CMetadata fobject;
        while (allDel.hasNext()) {
            fobject = (CMetadata) allDel.next();
            fobject.delete();
        }
    }

    /**
     * @param sourceObject
     * @param targetObject
     * @throws MdException
     */
    public static void copyEntityToNewObject(Root sourceObject, Root targetObject) throws MdException {
        Entity newEntity = new Entity();
        // The key generated by the new Entity is saved before the read, because the read sets the
        // key from the source's EntityKeyInterface identity.
        String newKey = newEntity.getEntityKey();
        MdOMAEntityUtility.populateEntityFromOMRObject(newEntity, sourceObject);
        // Restoring the new key makes the target's entity separate from the source's. For example,
        // a source key K1 and a new key K2 give a target written with K2.
        if (!newEntity.getEntityKey().equals(newKey)) {
            newEntity.setEntityKey(newKey);
        }
        // Writing goes through populateOMRObjectFromEntity, so the target reuses or creates its
        // own entity property.
        MdOMAEntityUtility.populateOMRObjectFromEntity(targetObject, newEntity);
    }

    /**
     * Clears the cached property types of the repository of the source object.
     */
    public static synchronized void clearPropertyTypesForObjectRepository(Root sourceObject) {
        // The key is the repository id with the same fixed prefix used by the cache lookup. A
        // repository with no cache entry is a no-op.
        String repository = "A0000001." + sourceObject.getRepositoryID();
        if (propertyTypeMap.containsKey(repository)) {
            List returnValue = (List) propertyTypeMap.get(repository);
            if (returnValue != null && returnValue.size() > 0) {
                for (int i = 0; i < returnValue.size(); i++) {
                    returnValue.remove(0);
                }
            }
            // Removing the key forces the next getPropertyTypesForObjectRepository call to query
            // the server and rebuild the list.
            propertyTypeMap.remove(repository);
        }
    }

    /**
     * This is a helper method that keeps a map of the entity property types of each repository.
     * If the repository has no group of entity property types yet, the group is created.
     * References to the property types in this repository are available using the method
     * getPropertyTypesForObjectRepositoryIDList(Root inObject)
     */
    public static synchronized List getPropertyTypesForObjectRepository(Root sourceObject) throws MdException {
        // Definition of the standard type group, applied only when the repository has no group of
        // this name. Its nine type names are the keys of ENTITY_PROPTYPES_MAP, and each carries
        // the SQL type that the standard-type match in populateOMRPropertyTypeFromAttributeType
        // compares against.
        String entityPropertyTypeXML = "<Group Name=\"Entity Property Types\">    <Members>       <PropertyType Name=\"Boolean\" SQLType=\"16\"/>       <PropertyType Name=\"Integer\" SQLType=\"4\"/>       <PropertyType Name=\"String\" SQLType=\"12\"/>       <PropertyType Name=\"Multi-line Text\" SQLType=\"-1\"/>       <PropertyType Name=\"Float\" SQLType=\"6\"/>       <PropertyType Name=\"Date\" SQLType=\"91\"/>       <PropertyType Name=\"Color\" SQLType=\"12\"/>       <PropertyType Name=\"File Name\" SQLType=\"12\"/>       <PropertyType Name=\"GenericString\" SQLType=\"12\"/>    </Members></Group>";
        // The select and the template together ask for the group by name, with its Members
        // association.
        String SELECT = "<XMLSelect search=\"Group[@Name='Entity Property Types']\"/>";
        String TEMPLATE = "<Templates><Group><Members/></Group></Templates>";
        List returnValue = null;
        MdStore objectStore = sourceObject.getObjectStore();

        String repository = "A0000001." + sourceObject.getRepositoryID();
        // A cached non-empty list is returned only while its first member still has a name;
        // otherwise the list is reloaded. A repository seen for the first time gets a null
        // placeholder entry, so containsKey is true on the next call even if loading fails.
        if (propertyTypeMap.containsKey(repository)) {
            returnValue = (List) propertyTypeMap.get(repository);
            if (returnValue != null && returnValue.size() > 0) { //Use the cached list if its objects are still populated
                Root obj = (Root) returnValue.get(0);
                if (obj.getName() != null) {
                    return returnValue;
                }
            }
        } else {
            propertyTypeMap.put(repository, returnValue);
        }

        // The store's go-to-server setting is forced on for the lookup and restored in finally, so
        // the caller's setting survives both a return and an exception.
        boolean gotoServer = objectStore.isGoToServerForMetadata();
        try {
            objectStore.setGoToServerForMetadata(true);

            // Both cache methods are synchronized on the class, so a lookup and a clear cannot
            // interleave, and the recursive call made after the group is created re-enters the
            // same lock.
            List groups = MetadataUtil.getMetadataObjectsSubset(objectStore, repository, "Group",
                                                   8588,
                                                   SELECT + TEMPLATE, false);
            // The first group found is used. Its members are copied into a new list, so the cached
            // list does not change when the group's member list does.
            if (groups != null && groups.size() > 0) {
                Group mygroup = (Group) groups.get(0);
                List members = mygroup.getMembers();
                returnValue = new ArrayList(10);
                returnValue.addAll(members);
                propertyTypeMap.put(repository, returnValue);
                return returnValue;
            } else {
                //Create the default group XML with the property types
                MetadataUtil.ApplyXML(entityPropertyTypeXML, repository);
                //Now look again for the property type in the repository
                //This is a potentially infinite loop if these objects are not created
                return MdOMAEntityUtility.getPropertyTypesForObjectRepository(sourceObject);
            }
        } finally {
            objectStore.setGoToServerForMetadata(gotoServer);
        }
    }

    /**
     * Returns the ids of the entity property types of the repository of the object.  One should be aware that this
     * may be out of date if the user were to delete one of these objects or modify them.
     */
    public static List getPropertyTypesForObjectRepositoryIDList(Root inObject) throws MdException {
        List returnL;
        // Ids are read from the cached objects, so after a clear, or on first use, this may query
        // or create the standard type group.
        List objects = MdOMAEntityUtility.getPropertyTypesForObjectRepository(inObject);
        returnL = new ArrayList(objects.size());
        Iterator oI = objects.iterator();
        Root object;

        while (oI.hasNext()) {
            object = (Root) oI.next();
            returnL.add(object.getId());
        }

        return returnL;
    }

    /**
     * Returns the generic string property type of the repository.
     * @param sourceObject The object whose repository is searched.
     * @return PropertyType The propertyType existing already in the repository of the source object passed in
     *
     */
    public static PropertyType getGenericPropertyType(Root sourceObject) throws MdException {
        List propertyTypes = getPropertyTypesForObjectRepository(sourceObject);
        PropertyType propType;
        // Searches from the end of the member list and returns the first type named GenericString,
        // or null when the group lacks it.
        for (int i = propertyTypes.size() - 1; i >= 0; i--) {
            propType = (PropertyType) propertyTypes.get(i);
            if (propType.getName().equals(GENERIC_STRING)) {
                return propType;
            }
        }

        return null;
    }

    //The embedded functions

    private static List getRemoveObjectListFromStore(CMetadata deleteObject, String deleteTemplate) throws MdException {
        // Collects the objects to remove for an unsaved property by walking its associations along
        // the template. A null or empty template yields a list holding only the object itself.
        List objectsToRemove = new ArrayList();
        //Recursive descent from deleteObject following the template
        if ((deleteTemplate != null) && (deleteTemplate.length() > 0)) {
            Document doc = MetadataUtil.parseXML(deleteTemplate);
            // The first child of the parsed document is the TEMPLATES element, whose children are
            // the per-type elements such as Property.
            Node firstNode = doc.getFirstChild();

            removeObjects(deleteObject, firstNode.getAttributes(), firstNode.getChildNodes(), objectsToRemove);
        }
        //make sure the object itself is in the remove list
        if (!objectsToRemove.contains(deleteObject)) {
            // Ensures the starting object is in the list even when no template was given.
            objectsToRemove.add(deleteObject);
        }
        return objectsToRemove;
    }

    /**
     * Walks one template level for an object and then adds the object itself, so each object is
     * listed after the objects reached below it.
     */
    private static void removeObjects(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList removeNodeList, List outRemoveObjects) {

        doRemove(metaObject, removeNodeList, outRemoveObjects);

        //make sure the object itself is in the remove list
        if (!outRemoveObjects.contains(metaObject)) {
            outRemoveObjects.add(metaObject);
        }
    }

    /**
     * Treats each child of a template node as an association name on the current object.
     */
    private static void doRemove(CMetadata thisObject, NodeList thisNodeList, List outRemoveObjects) {
        int numChildLists = thisNodeList.getLength();
        List associatedObjects;
        Node childnode;
        String nodeName;
        for (int k = 0; k < numChildLists; k++)    //for every possibly empty list
        {
            childnode = thisNodeList.item(k);
            if (childnode != null) {
                nodeName = childnode.getNodeName();
                // Nodes whose name contains '#', such as the DOM's #text nodes for the template's
                // whitespace, are skipped, leaving only elements.
                if ((nodeName != null) && (nodeName.length() != 0) && (nodeName.indexOf("#") <= -1))//$NON-NLS-1$
                {
                    associatedObjects = null;
                    try {
                        // A failing association lookup is printed and that node is skipped, so the
                        // rest of the template is still walked.
                        associatedObjects = thisObject.getMdObjectAssociation(nodeName);
                    } catch (MdException mex) {
                        mex.printStackTrace();
                        continue;
                    }
                    if (associatedObjects != null) {
                        for (int i = 0; i < associatedObjects.size(); i++) {
                            CMetadata objectToRemove = (CMetadata) associatedObjects.get(i);
                            if (objectToRemove != null) {
                                // An element with children is applied recursively to each
                                // associated object. An empty element such as Customizers adds the
                                // associated objects directly, without descending.
                                if (childnode.hasChildNodes()) { //once again, check for the sub-id element
                                    removeObjects(objectToRemove, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
                                } else {
                                    outRemoveObjects.add(objectToRemove);
                                }
                            }
                        }
                    } else {
                        //not an association of this object, so descend into the node with the same object
                        if (childnode.hasChildNodes()) { //once again, check for the sub-id element
                            // When the object returns null for a name, the node is treated as a
                            // wrapper and its children are applied to the same object. This is how
                            // a type element such as Property, if it names no association, passes
                            // its children to the starting object.
                            removeObjects(thisObject, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
                        }
                    }
                }
            }
        }
    }

}
