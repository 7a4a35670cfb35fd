/*
 * Reads an entity model out of remote metadata objects and also removes it. Reading starts at
 * populateEntityFromOMRObject, which finds the entity property and passes it to
 * populateEntityFromOMRProperty. That method fetches the property, its chain of prototypes and its
 * primary group. populateEntityGroupfromOMRGroup then walks subgroups, attribute descriptors and
 * owning types, fetching only at the top of a branch and filling the rest from the objects that
 * one fetch brought in. Removal gathers the objects reachable from the entity property, either by
 * walking a nested template or by a server query, and drops all but property types from the store.
 * A cache for each repository, guarded by the class lock, holds the shared entity property types.
 */
package com.ralnoro.metadata.remote.entities;

import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.BaseAttributeDescriptorInterface;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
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
 * The entity helpers of com.ralnoro.metadata.entities.MdOMAEntityUtility over the remote metadata
 * API: an entity is read from, and removed from, the entity property of a remote metadata object,
 * and the entity property types of a repository are looked up (and created when missing). Reads
 * go through the object store's OMI utility.
 */
public class MdOMAEntityUtility {
    /**
     * Templates for the OMI utility: each element names an object type and its empty children name
     * the associations to bring in with it. This one covers Property, PropertyGroup, PropertySet
     * and PropertyType, and is used for the group fetch while _getAllObjects is set.
     */
    public static final String EntityAllGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>      <Validators/>   </Property>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
    /**
     * Same as EntityAllGetTemplate except that its Property entry lists no Validators. It is
     * appended to the Id select when a stored entity property is removed.
     */
    public static final String EntityStoreAllDeleteTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
    /**
     * Unlike the flat templates, this one nests, and doRemove follows an element that has children
     * into each associated object. The tree runs from Property through PrimaryPropertyGroup,
     * PropertySets and SetProperties to the set properties' own groups and owning types. It is
     * used only for a property that is still new, and it is walked through the objects'
     * associations rather than sent in a query.
     */
    public static final String EntityStoreAllDeleteTemplate2 = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties>      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties/>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      </SetProperties>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property></TEMPLATES>";
    /**
     * Used when a descriptor is fetched on its own. It reads a Property with its validators,
     * stored configuration, editors and owning type.
     */
    public static final String AttributeDescriptorGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>      <StoredConfiguration/>      <Validators/>   </Property></TEMPLATES>";
    /**
     * Group template for the ordinary group fetch: the group's subgroups, customizers, notes,
     * properties and property sets, plus the set properties of each PropertySet.
     */
    public static final String AttributeGroupGetTemplate = "<TEMPLATES>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet></TEMPLATES>";
    /**
     * Template for a standalone PropertyType fetch, bringing in its validators, stored
     * configuration, properties and customizers.
     */
    public static final String AttributeTypeGetTemplate = "<TEMPLATES>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
    /**
     * Property-only template used when populateEntityFromOMRProperty re-reads the entity property.
     * It matches the Property entry of EntityStoreAllDeleteTemplate.
     */
    public static final String EntityObjectGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property></TEMPLATES>";

    //cache of the entity property types, keyed by repository
    static private final Map propertyTypeMap = new HashMap(10);

    //static property to identify whether we want to see all the objects or just the
    // ones that represent each collection
    static private boolean _getAllObjects = false;

    /**
     * The name of the catch-all string type. It is a key of ENTITY_PROPTYPES_MAP and also a
     * PropertyType name in the default group XML.
     */
    private static final String GENERIC_STRING = "GenericString";//$NON-NLS-1$
    /**
     * Maps each entity property type name to a Java type name, for example "Integer" to "int" and
     * "Date" to "java.sql.Date". Four names map to java.lang.String, so a class name alone cannot
     * give back a type name.
     */
    private static Map ENTITY_PROPTYPES_MAP = new HashMap(9);

    static {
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
     * @throws MdException, RemoteException
     */
    public static void populateEntityFromOMRObject(RemoteEntityInterface entity, Root omrObject) throws MdException, RemoteException {
        // propObject2 is the loop cursor and propObject keeps the match. When no property carries
        // the marker, propObject stays null and nothing is populated.
        Property propObject2 = null;
        Property propObject = null;
        List props = omrObject.getProperties();
        Iterator iter = props.iterator();

        while (iter.hasNext()) {
            propObject2 = (Property) iter.next();
            // The entity property is recognised only by its default value. The first property
            // carrying the marker is used, whatever its name.
            if (propObject2.getDefaultValue().equals("com.ralnoro.entities.RemoteEntityInterface")) {//$NON-NLS-1$
                propObject = propObject2;
                break;
            }
        }

        //Now that the property is retrieved, reference the associated objects
        if (propObject != null) {
            try {
                // The static flag makes the first group fetch use the full entity template. It is
                // reset in the finally block even on failure. Because it is static and unguarded,
                // concurrent calls share the same value.
                _getAllObjects = true;
                // The flag stays set for the whole call, so the primary group of each prototype
                // reached by recursion is also fetched with the full template.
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
     * @throws MdException, RemoteException
     */
    public static void populateEntityFromOMRProperty(RemoteEntityInterface entity, Property propObject) throws MdException, RemoteException {
        //get the property values
        String template;
        // The same request value is used by the other standalone fetches in this class. Only the
        // group fetch in all-objects mode adds a bit to it.
        int flags = 268;

        try {
            template = EntityObjectGetTemplate;
            // The property is re-read from the server with its related objects, and later reads
            // use the returned object rather than the argument.
            propObject = (Property) propObject.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propObject, null, null, template, flags);

            // A null entity is replaced by a local one. The caller cannot see it, since the
            // reference is not returned.
            if (entity == null) {
                entity = new Entity();
            }

            List customizers = propObject.getCustomizers();
            if (customizers.size() > 0) {
                // Only the first customizer is used, and only when it is a SoftwareComponent. It
                // is stored with a null context.
                Object softComp = customizers.get(0);
                if (softComp instanceof SoftwareComponent) {
                    setEntityCustomizerFromOMRSoftwareComponent(entity, (SoftwareComponent) softComp);
                }
            }

            // A property with no external identities leaves the entity key as it was.
            List extIdents = propObject.getExternalIdentities();
            Iterator iterIdent = extIdents.iterator();
            while (iterIdent.hasNext()) {
                ExternalIdentity ident = (ExternalIdentity) iterIdent.next();
                // Every identity with the key context is applied, so the last matching one in the
                // list wins.
                if (ident.getContext().equals("EntityKeyInterface")) {//$NON-NLS-1$
                    entity.setEntityKey(ident.getIdentifier());
                }
            }

            Property entityPrototype = (Property) propObject.getUsingPrototype();
            // A prototype is always read into a new Entity, then populated recursively, which also
            // fetches the prototype from the server.
            if (entityPrototype != null) {
                Entity entityPrototypeObject = new Entity();
                entity.setPrototype(entityPrototypeObject);
                // The recursion follows each prototype's own prototype, so a chain of n prototypes
                // costs n more fetches, and each of them also reads its primary group.
                populateEntityFromOMRProperty(entityPrototypeObject, entityPrototype);
            }

            // The primary group is written into the group object the entity already holds. No new
            // AttributeGroup is created here, unlike for subgroups.
            PropertyGroup OMRGroup = propObject.getPrimaryPropertyGroup();
            if (OMRGroup != null) {
                AttributeGroupInterface primarygroup = entity.getAttributeGroup();
                populateEntityGroupfromOMRGroup(primarygroup, OMRGroup, true);
            }

        } catch (Exception ex) {
            // Every exception from the body is rethrown wrapped in a new MdException, including a
            // RemoteException and an MdException from a nested prototype read. A failure deep in a
            // prototype chain is therefore wrapped once for each level.
            throw new MdException(ex);
        }
    }

    /**
     * Populates the attribute group from the property group, getting the objects from the server.
     * @param group
     * @param omrGroup
     * @throws MdException, RemoteException
     */
    public static void populateEntityGroupfromOMRGroup(AttributeGroupInterface group, PropertyGroup omrGroup) throws MdException, RemoteException {
        // Public entry point. It always fetches the group from the server before reading it.
        populateEntityGroupfromOMRGroup(group, omrGroup, true);
    }

    /**
     * Populates the attribute group from the property group, getting the objects from the server if requested.
     * @param group
     * @param omrGroup
     * @param goToServer
     * @throws MdException, RemoteException
     */
    protected static void populateEntityGroupfromOMRGroup(AttributeGroupInterface group, PropertyGroup omrGroup,
                                                          boolean goToServer) throws MdException, RemoteException {
        String template;

        // A null group returns at once and leaves the attribute group untouched.
        if (omrGroup == null) {
            return;
        }

        if (goToServer) {
            int flags = 268;

            // With the flag set, the full entity template is used and one more flag bit is added
            // to the request. Otherwise only the group template is used.
            if (_getAllObjects == true) {
                Util.printOutputln("DEBUG NOTE: Going to server to get all entity related objects.");
                template = EntityAllGetTemplate;
                // The bit is ORed in, so the request value is 268 | 0x80000 here and plain 268
                // otherwise.
                flags |= 0x80000;
            } else {
                template = AttributeGroupGetTemplate;
            }
            // Subgroups and descriptors below are filled with goToServer false. They rely on the
            // objects this one fetch brings in.
            omrGroup = (PropertyGroup) omrGroup.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(omrGroup, null, null, template, flags);
        }

        //set the various attributes if possible
        group.setDescription(Locale.getDefault(), omrGroup.getDesc());
        group.setName(omrGroup.getName());
        int visible = omrGroup.getIsVisible();
        // Any non-zero value counts as visible.
        if (visible == 0) {
            group.setVisible(false);
        } else {
            group.setVisible(true);
        }

        // The two flags record whether a Modifiable or an Expert property was seen, so the
        // defaults after the loop apply only when one is absent. A property listed twice is
        // applied twice, and the later value wins.
        boolean f_Modifiable = false;
        boolean f_Expert = false;
        List props = omrGroup.getProperties();
        boolean b_labelPopulated = false;
        Iterator iter = props.iterator();

        while (iter.hasNext()) {
            Property propAttr = (Property) iter.next();
            // Names are matched exactly and with case, and a property with any other name is
            // ignored.
            if (propAttr.getName().equals("Modifiable")) {//$NON-NLS-1$
                f_Modifiable = true;
                // Only the text "0" means false. Any other value, including an empty one, means
                // true.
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
                // This label, like the description and the icon URLs, is stored only under the
                // JVM's default locale.
                group.setLabel(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("LargeIconURL")) {//$NON-NLS-1$
                group.setLargeIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            } else if (propAttr.getName().equals("SmallIconURL")) {//$NON-NLS-1$
                group.setSmallIconURL(Locale.getDefault(), propAttr.getDefaultValue());
            }
        }
        //If label was not populated from a property, then take the name as the label
        if (!b_labelPopulated) {
            group.setLabel(Locale.getDefault(), omrGroup.getName());
        }

        // A group without a Modifiable property is modifiable, and one without an Expert property
        // is not expert. The write side relies on these defaults.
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
        // Every note with role ConfigurationXML is applied, so the last one wins.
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
            // Customizers are applied in list order, each with its product identifier as context
            // and its class identifier as value. Null entries are skipped.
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
        // Only the first set whose role matches is used. A group with no such set gets no
        // descriptors.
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
                // Descriptors are built with goToServer false, so their owning types are also read
                // from the objects already fetched, without another request.
                populateEntityAttributeDescriptorfromOMRProperty(attrdesc, attrDescProp, false);
                // Descriptors keep the order of the set's properties, indexed from 0.
                group.addAttributeDescriptor(attrdesc, i++);
            }
        }

        //Get the property Groups
        List subGroups = omrGroup.getSubpropertyGroups();
        // Subgroup positions restart at 0 and are separate from the descriptor positions above.
        int i = 0;
        Iterator iter3 = subGroups.iterator();
        while (iter3.hasNext()) {
            PropertyGroup propGroup = (PropertyGroup) iter3.next();
            AttributeGroup attrGroup = new AttributeGroup();
            // The child group is added before it is populated, at its position in the subgroup
            // list.
            group.addAttributeGroup(attrGroup, i++);
            // Recursing with goToServer false reaches every level of subgroups from the one fetch.
            // The same rules, including the Modifiable and Expert defaults, apply at each level.
            populateEntityGroupfromOMRGroup(attrGroup, propGroup, false);
        }
    }

    /**
     * @param attrDesc
     * @param propObject
     * @throws MdException, RemoteException
     */
    public static void populateEntityAttributeDescriptorfromOMRProperty(AttributeDescriptorInterface attrDesc, Property propObject) throws MdException, RemoteException {
        // Public entry point. It fetches the property with AttributeDescriptorGetTemplate before
        // reading it.
        populateEntityAttributeDescriptorfromOMRProperty(attrDesc, propObject, true);
    }

    /**
     * @param attrDesc
     * @param propObject
     * @param goToServer
     * @throws MdException, RemoteException
     */
    protected static void populateEntityAttributeDescriptorfromOMRProperty(AttributeDescriptorInterface attrDesc, Property propObject, boolean goToServer) throws MdException, RemoteException {
        if (goToServer) {
            // With goToServer true, the argument is replaced by the returned object, and
            // everything below reads from that object.
            propObject = (Property) propObject.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propObject, null, null,
                                                         AttributeDescriptorGetTemplate,
                                                         268);
        }
        //get the stored configuration (presumably the ConfigurationXML)
        TextStore textobj = (TextStore) propObject.getStoredConfiguration();
        // A property without stored configuration leaves the descriptor's ConfigurationXML as it
        // was.
        if (textobj != null) {
            attrDesc.setConfigurationXML(textobj.getStoredText());
        }

        //Get the customizer if one exists
        List customizers = propObject.getCustomizers();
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
        // Each f_ flag marks that the named sub-property was found, so the fallbacks after the
        // basic attributes run only for the missing ones.
        boolean f_Property = false;
        boolean f_Modifiable = false;
        boolean f_Label = false;
        List props = propObject.getProperties();
        Iterator iter1 = props.iterator();
        while (iter1.hasNext()) {
            Property propAttr = (Property) iter1.next();
            if (propAttr.getName().equals("DefaultValueHasBeenSet")) {//$NON-NLS-1$
                f_DefaultValueHasBeenSet = true;
                // Only when the flag is not "0" is the property's own default value copied as the
                // descriptor default.
                if (propAttr.getDefaultValue().equals("0")) {//$NON-NLS-1$
                    attrDesc.setDefaultValueHasBeenSet(false);
                } else {
                    attrDesc.setDefaultValueHasBeenSet(true);
                    // The default value comes from the owning property, not from the flag
                    // property, whose value is only compared with "0".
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
        Iterator iter2 = editors.iterator();
        SoftwareComponent editor;
        while (iter2.hasNext()) {
            // Every editor is applied in list order, with its product identifier as context and
            // its class identifier as value.
            editor = (SoftwareComponent) iter2.next();
            String context = editor.getProductIdentifier();
            String value = editor.getClassIdentifier();
            attrDesc.setEditor(context, value);
        }

        //populate the basic attributes from the property
        attrDesc.setDescription(Locale.getDefault(), propObject.getDesc());
        // The name comes from getPropertyName, while the fallback label below uses getName, so the
        // two can differ.
        attrDesc.setName(propObject.getPropertyName());
        // Expert, Required and Visible treat any non-zero value as true; for example, -1 and 2
        // both give true.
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

        // Without the flag, a non-empty default value alone marks the default as set. An empty
        // value means no default.
        if (f_DefaultValueHasBeenSet == false) {
            if (propObject.getDefaultValue().length() > 0) {
                attrDesc.setDefault(propObject.getDefaultValue());
                attrDesc.setDefaultValueHasBeenSet(true);
            } else {
                attrDesc.setDefaultValueHasBeenSet(false);
            }
        }

        if (f_Property == false) {
            // A missing Property sub-property always means false.
            attrDesc.setProperty(false);
        }

        // Without a Modifiable property, IsUpdateable decides, and only the value 1 counts as
        // modifiable.
        if (f_Modifiable == false) {
            if (propObject.getIsUpdateable() == 1) {
                attrDesc.setModifiable(true);
            } else {
                attrDesc.setModifiable(false);
            }
        }

        // Without a Label property the property's Name becomes the label, matching how the write
        // side stores labels.
        if (f_Label == false) {
            attrDesc.setLabel(Locale.getDefault(), propObject.getName());
        }

        List validators = propObject.getValidators();
        String context;
        List values;

        Map vals = new HashMap();
        Iterator iter3 = validators.iterator();
        while (iter3.hasNext()) {
            SoftwareComponent validator = (SoftwareComponent) iter3.next();
            // Validators are grouped by context, and the same class is kept only once per context.
            // For example, (ctx A, X), (ctx A, X), (ctx A, Y) give A → [X, Y].
            values = (List) vals.get(validator.getProductIdentifier());
            if (values == null) {
                values = new ArrayList();
            }
            if (!values.contains(validator.getClassIdentifier())) {
                values.add(validator.getClassIdentifier());
            }
            // The list is put back on every pass, which also stores it the first time a context is
            // seen.
            vals.put(validator.getProductIdentifier(), values);
        }

        //Populate the values into the entity.
        Set keys = vals.keySet();
        Iterator keyIter = keys.iterator();
        // Contexts come from a HashMap, so setValidators is called in no fixed order, once for
        // each context with its whole list.
        while (keyIter.hasNext()) {
            context = (String) keyIter.next();
            attrDesc.setValidators(context, (List) vals.get(context));
        }
        vals.clear();
        vals = null;

        PropertyType propType = propObject.getOwningType();
        AttributeTypeInterface type = attrDesc.getType();
        // The type is filled only when the property has an owning type. An existing type object on
        // the descriptor is reused.
        if (propType != null) {
            if (type == null) {
                type = (AttributeTypeInterface) new AttributeType();
            }
            // setType is called even when the existing type object is reused.
            attrDesc.setType(type);
            // goToServer is passed on, so the type is fetched only when the descriptor itself was
            // fetched.
            populateEntityAttributeTypeFromOMRPropertyType(type, propType, goToServer);
        }
    }

    /**
     * @param attrType
     * @param propType
     * @throws MdException, RemoteException
     */
    public static void populateEntityAttributeTypeFromOMRPropertyType(AttributeTypeInterface attrType, PropertyType propType) throws MdException, RemoteException {
        // Public entry point. It fetches the type with AttributeTypeGetTemplate before reading it.
        populateEntityAttributeTypeFromOMRPropertyType(attrType, propType, true);
    }

    /**
     * @param attrType
     * @param propType
     * @param goToServer
     * @throws MdException, RemoteException
     */
    protected static void populateEntityAttributeTypeFromOMRPropertyType(AttributeTypeInterface attrType, PropertyType propType, boolean goToServer) throws MdException, RemoteException {
        // A missing owning type leaves the attribute type unchanged.
        if (propType == null) {
            return;
        }

        if (goToServer) {
            propType = (PropertyType) propType.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propType, null, null, AttributeTypeGetTemplate, 268);
        }

        //get the stored configuration (presumably the ConfigurationXML)
        TextStore textobj = (TextStore) propType.getStoredConfiguration();
        if (textobj != null) {
            attrType.setConfigurationXML(textobj.getStoredText());
        }

        //Get the customizer if one exists
        List customizers = propType.getCustomizers();
        Iterator iter = customizers.iterator();
        SoftwareComponent cust;
        while (iter.hasNext()) {
            cust = (SoftwareComponent) iter.next();
            // Every customizer is applied in list order. Later entries with the same context come
            // after earlier ones.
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
            // The names recognised are ObjectType, Label, LargeIconURL, SmallIconURL and Type.
            // There is no fallback label, so a type without a Label property keeps whatever label
            // it had.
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
        // The SQL type comes from the PropertyType's own field, not from a sub-property.
        attrType.setSQLType(propType.getSQLType());

        // Work on the list of validators
        List validators = propType.getValidators();
        String context;
        List values;

        // Validators are grouped by context and de-duplicated in the same way as for descriptors,
        // then set once for each context.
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
     * @param omrObject
     * @throws MdException, RemoteException
     */
    public static void removeEntityFromOMR(Root omrObject) throws MdException, RemoteException {
        // This is the same search as in populateEntityFromOMRObject: the first property whose
        // default value is the entity marker. Without one, nothing is removed.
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

    public static void removeEntityPropertyObjectFromOMR(Property omrProperty) throws MdException, RemoteException {
        List toDeleteListServer = null;
        // The cast throws ClassCastException for a store of any other type.
        MdObjectStore store = (MdObjectStore) omrProperty.getObjectStore();
        //handle the new case.
        if (omrProperty.isNewObject()) { //remove all the sub objects recursively

            // A new property is walked through its associations by the nested template instead of
            // being selected by Id through a server query.
            toDeleteListServer = getRemoveObjectListFromStore(omrProperty, EntityStoreAllDeleteTemplate2);
        } else {
            // For a stored property, the server returns the property selected by its Id and the
            // objects reached through EntityStoreAllDeleteTemplate. For example, Id "A5X.B0001"
            // gives the search "@Id='A5X.B0001'" with the template appended.
            StringBuffer SELECT = new StringBuffer("<XMLSelect search=\""); //Select the property by its id
            SELECT.append("@Id='");//$NON-NLS-1$
            SELECT.append(omrProperty.getId());
            SELECT.append("'\"");//$NON-NLS-1$
            SELECT.append("/>");//$NON-NLS-1$
            SELECT.append(EntityStoreAllDeleteTemplate);
            // The repository is addressed as "A0000001." plus the repository id, as in
            // getPropertyTypesForObjectRepository. The query runs over the property's own metadata
            // type.
            toDeleteListServer =
                    store.getFactory().getOMIUtil().getMetadataObjectsSubsetList(store,
                                                                     "A0000001." + omrProperty.getRepositoryID(),
                                                                     omrProperty.getCMetadataType(),
                                                                     2436,
                                                                     SELECT.toString(),
                                                                     true);
        }

        //Property types are kept
        List removeList = new ArrayList();
        // Both branches feed this filter. In the new-object branch the list also holds the
        // property itself, which getRemoveObjectListFromStore adds.
        Iterator iter = toDeleteListServer.iterator();
        while (iter.hasNext()) {
            CMetadata deleteObject = (CMetadata) iter.next();
            // PropertyType objects are left in the store even when reached, because they can be
            // shared with other properties.
            if (deleteObject.getCMetadataType().equals("PropertyType")) {
                continue;
            }
            removeList.add(deleteObject);
        }

        // The objects are only removed from the store here, not deleted on the server through this
        // call.
        store.removeObjectsFromStore(removeList);
    }

    /**
     * Only the class identifier is taken; the product identifier is not used.
     */
    static void setEntityCustomizerFromOMRSoftwareComponent(RemoteEntityInterface entity, SoftwareComponent softcomp) throws RemoteException {
        String customizer;
        customizer = softcomp.getClassIdentifier();
        entity.setCustomizer(null, customizer);
    }

    /**
     * This is a helper method that keeps a map of the entity property types of each repository.
     * If the repository has no group of entity property types yet, the group is created.
     * References to the property types in this repository are available using the method
     * getPropertyTypesForObjectRepositoryIDList(Root inObject)
     */
    public static synchronized List getPropertyTypesForObjectRepository(Root sourceObject) throws MdException, RemoteException {
        // The members of this group are the shared PropertyTypes for entities, one per key of
        // ENTITY_PROPTYPES_MAP, and the names must stay in step with that map. The SQLType numbers
        // are java.sql.Types constants: BOOLEAN 16, INTEGER 4, VARCHAR 12, LONGVARCHAR -1, FLOAT 6
        // and DATE 91. They are compared with attrType.getSQLType() when a type is folded back
        // onto a shared one.
        String entityPropertyTypeXML = "<Group Name=\"Entity Property Types\">    <Members>       <PropertyType Name=\"Boolean\" SQLType=\"16\"/>       <PropertyType Name=\"Integer\" SQLType=\"4\"/>       <PropertyType Name=\"String\" SQLType=\"12\"/>       <PropertyType Name=\"Multi-line Text\" SQLType=\"-1\"/>       <PropertyType Name=\"Float\" SQLType=\"6\"/>       <PropertyType Name=\"Date\" SQLType=\"91\"/>       <PropertyType Name=\"Color\" SQLType=\"12\"/>       <PropertyType Name=\"File Name\" SQLType=\"12\"/>       <PropertyType Name=\"GenericString\" SQLType=\"12\"/>    </Members></Group>";
        // The search picks groups named exactly Entity Property Types, and the template brings in
        // each group's members.
        String SELECT = "<XMLSelect search=\"Group[@Name='Entity Property Types']\"/>";
        String TEMPLATE = "<Templates><Group><Members/></Group></Templates>";
        List returnValue = null;
        // The class lock means two threads in this JVM cannot both find the group missing and
        // apply the XML twice. The recursive call re-enters the same lock.
        MdStore objectStore = sourceObject.getObjectStore();

        String repository = "A0000001." + sourceObject.getRepositoryID();
        // The cache is keyed by "A0000001." plus the repository id. A cached list is reused only
        // when its first object still has a name. A null name is taken to mean the objects are no
        // longer populated, so the group is read again from the server.
        if (propertyTypeMap.containsKey(repository)) {
            returnValue = (List) propertyTypeMap.get(repository);
            if (returnValue != null && returnValue.size() > 0) { //Use the cached list if its objects are still populated
                Root obj = (Root) returnValue.get(0);
                if (obj.getName() != null) {
                    return returnValue;
                }
            }
        } else {
            // On a first visit the key is stored with a null value, so later calls take the
            // containsKey branch, fail the size check, and go on to read from the server.
            propertyTypeMap.put(repository, returnValue);
        }

        boolean gotoServer = objectStore.isGoToServerForMetadata();
        try {
            // The store is forced to fetch from the server for this lookup. The caller's setting
            // is put back in the finally block, even when the lookup or the XML apply throws.
            objectStore.setGoToServerForMetadata(true);

            List groups = objectStore.getFactory().getOMIUtil().getMetadataObjectsSubset(objectStore, repository, "Group",
                                                   8588,
                                                   SELECT + TEMPLATE, false);
            if (groups != null && groups.size() > 0) {
                // Only the first matching group is used. Its members are copied into a fresh list
                // sized 10, which holds the nine types without growing.
                Group mygroup = (Group) groups.get(0);
                List members = mygroup.getMembers();
                returnValue = new ArrayList(10);
                returnValue.addAll(members);
                // The cached list is the same object that is returned, so a caller that changes it
                // changes the cache for that repository.
                propertyTypeMap.put(repository, returnValue);
                return returnValue;
            } else {
                //Create the default group XML with the property types
                objectStore.getFactory().getOMIUtil().ApplyXML(entityPropertyTypeXML, repository);
                //Now look again for the property type in the repository
                //This is a potentially infinite loop if these objects are not created
                return MdOMAEntityUtility.getPropertyTypesForObjectRepository(sourceObject);
            }
        } finally {
            // In the recursive call after ApplyXML, the saved value is the true set here, so only
            // the outermost frame puts back the caller's setting.
            objectStore.setGoToServerForMetadata(gotoServer);
        }
    }

    /**
     * Returns the ids of the entity property types of the repository of the object.  One should be aware that this
     * may be out of date if the user were to delete one of these objects or modify them.
     */
    public static List getPropertyTypesForObjectRepositoryIDList(Root inObject) throws MdException, RemoteException {
        List returnL;
        // The returned ids are a snapshot. A property type deleted or renamed on the server
        // afterwards is still listed until the cache is cleared.
        List objects = MdOMAEntityUtility.getPropertyTypesForObjectRepository(inObject);
        // Ids come in the order of the cached member list, one for each property type.
        returnL = new ArrayList(objects.size());
        Iterator oI = objects.iterator();
        Root object;

        while (oI.hasNext()) {
            object = (Root) oI.next();
            returnL.add(object.getId());
        }

        return returnL;
    }

    //The embedded functions

    private static List getRemoveObjectListFromStore(CMetadata deleteObject, String deleteTemplate) throws MdException, RemoteException {
        // A new list is built for each call. Objects are added children first, and the starting
        // object is added last if the walk has not added it already.
        List objectsToRemove = new ArrayList();
        //Recursive descent from deleteObject following the template
        if ((deleteTemplate != null) && (deleteTemplate.length() > 0)) {
            // The template is parsed on every call. doc.getFirstChild() is the TEMPLATES element,
            // whose child elements start the walk.
            Document doc = deleteObject.getObjectStore().getFactory().getOMIUtil().parseXML(deleteTemplate);
            Node firstNode = doc.getFirstChild();

            removeObjects(deleteObject, firstNode.getAttributes(), firstNode.getChildNodes(), objectsToRemove);
        }
        //make sure the object itself is in the remove list
        if (!objectsToRemove.contains(deleteObject)) {
            objectsToRemove.add(deleteObject);
        }
        return objectsToRemove;
    }

    /**
     * Objects reached under metaObject are added before metaObject itself, so in the result an
     * owner comes after the objects it leads to.
     */
    private static void removeObjects(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList removeNodeList, List outRemoveObjects) throws RemoteException {

        doRemove(metaObject, removeNodeList, outRemoveObjects);

        //make sure the object itself is in the remove list
        if (!outRemoveObjects.contains(metaObject)) {
            outRemoveObjects.add(metaObject);
        }
    }

    /**
     * For a new property P and EntityStoreAllDeleteTemplate2, the top Property node is first
     * looked up as an association of P. If that gives null, the walk stays on P and goes through
     * the node's children. The leaf ExternalIdentities adds each identity. PrimaryPropertyGroup
     * has children, so it is entered for each group G, and the walk continues through G's
     * SubPropertyGroups, PropertySets and the rest.
     */
    private static void doRemove(CMetadata thisObject, NodeList thisNodeList, List outRemoveObjects) throws RemoteException {
        int numChildLists = thisNodeList.getLength();
        List associatedObjects;
        Node childnode;
        String nodeName;
        for (int k = 0; k < numChildLists; k++)    //for every possibly empty list
        {
            childnode = thisNodeList.item(k);
            if (childnode != null) {
                nodeName = childnode.getNodeName();
                // Text and comment nodes, whose names start with "#", are skipped.
                if ((nodeName != null) && (nodeName.length() != 0) && (nodeName.indexOf("#") <= -1))//$NON-NLS-1$
                {
                    associatedObjects = null;
                    try {
                        // A failing association lookup is printed and skipped, and the remaining
                        // nodes are still processed.
                        associatedObjects = thisObject.getMdObjectAssociation(nodeName);
                    } catch (MdException mex) {
                        mex.printStackTrace();
                        continue;
                    }
                    if (associatedObjects != null) {
                        for (int i = 0; i < associatedObjects.size(); i++) {
                            CMetadata objectToRemove = (CMetadata) associatedObjects.get(i);
                            if (objectToRemove != null) {
                                // A node with children is descended into for each associated
                                // object. A leaf node lists the objects themselves.
                                if (childnode.hasChildNodes()) { //once again, check for the sub-id element
                                    removeObjects(objectToRemove, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
                                } else {
                                    // Leaf additions are not checked against the list, so an
                                    // object reached along two paths can appear twice. Only
                                    // removeObjects checks before it adds.
                                    outRemoveObjects.add(objectToRemove);
                                }
                            }
                        }
                    } else {
                        //not an association of this object, so descend into the node with the same object
                        if (childnode.hasChildNodes()) { //once again, check for the sub-id element
                            removeObjects(thisObject, childnode.getAttributes(), childnode.getChildNodes(), outRemoveObjects);
                        }
                    }
                }
            }
        }
    }

}
