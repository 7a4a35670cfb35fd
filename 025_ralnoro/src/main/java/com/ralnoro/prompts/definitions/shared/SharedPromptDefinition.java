package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.DeepCloneSupport;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Serves as the base class for all other shared prompt definitions. 
 * <p>
 * By default, when a prompt definition is persisted to DOM, all of it's data is
 * serialized to the server repository.  For a shared prompt definition, an
 * external version of this same data is stored in the repository, and
 * the definition itself only includes a reference to the location of this external
 * definition.  In order to provide access to all of the data stored in the
 * external definition, this class implements the <code>PromptDefinitionInterface</code>
 * using the internal prompt definition that is obtained from the external source.
 * </p>
 */

public abstract class SharedPromptDefinition extends AbstractPersistence
        implements MutableSharedPromptDefinitionInterface, MultiLocaleProperties {

    /**
     * Element name under which the internal definition is written and read back as a related
     * object; writeDefinition and consumeRelatedObjects must use the same value or a writeExternal
     * round trip loses the definition.
     */
    private static final String InternalPromptDefinition =
        "InternalPromptDefinition";

    /**
     * Transient, so it is rebuilt on read, either from metadata in consumeAttributes or from the
     * stream in consumeRelatedObjects, or created empty by init() on first access.
     */
    protected transient PromptDefinitionInterface internalPromptDefinition;

    /** The location of the external definition */
    private String sharedPromptLocation;
    /** If there was an error when reading the remote definition, the error message */
    private String errorMessage;
    /** The unique name assigned to the definition */
    private String name;
    /** The label(s) that are to be displayed for this definition to the user */
    private LocalizableString label;
    /** Description(s) of the prompt definition */
    private LocalizableString description;
    
    /**
     * Prefix for resource bundle keys, combined with a suffix such as "warn.noDefinition.log".
     */
    private static final String RB_KEY = "SharedPromptDefinition.";

    /**
     * Default constructor
     */
    public SharedPromptDefinition() {
        //NULL op
    }
    
    /**
     * Creates a shared prompt definition using the String representation of an
     * external location, and a <code>SharedPromptFactory</code>.
     * 
     * @param sharedPromptLocation
     *            The shared prompt location
     * @param spf
     *            A SharedPromptFactory which is used to download an external
     *            prompt in DOM form
     * @throws BackingStoreException 
     *             If there is an error downloading the external prompt
     */
    public SharedPromptDefinition(String sharedPromptLocation, SharedPromptFactory spf) throws BackingStoreException {
        // Downloads the external definition at construction, so a failed fetch surfaces here as
        // BackingStoreException.
        setSharedPromptLocation(sharedPromptLocation, spf);
    }

    /**
     * Constructs a definition with the given name.
     * 
     * @param promptName the prompt name
     */
    public SharedPromptDefinition(String promptName) {
    	// Only the local name is set; the internal definition stays null until init() runs on
    	// first delegated access.
    	setPromptName(promptName);
    }

    /**
     * Returns the internal prompt definition stored in this class, creating it
     * through <code>init()</code> when none is set. The returned
     * object is live, i.e., it is returned directly from this class - changes
     * to the object will affect the enclosed prompt definition.
     * 
     * @return The internal prompt
     */
    private MutablePromptDefinitionInterface getInternalDefinition() {
        // Relies on the subclass init() leaving internalPromptDefinition non-null and mutable,
        // otherwise the cast below fails.
        init();
        return (MutablePromptDefinitionInterface)internalPromptDefinition;
    }
    
    /**
     * Returns the String representing the location of the shared definition
     * 
     * @return A String representing the SBIP location of the shared definition
     */
    public String getSharedPromptLocation() {
        return sharedPromptLocation;
    }
    
    /**
     * Subclasses must implement this method to create their internal prompt
     * definition for whatever prompt type they support when none is set yet.
     */
    abstract protected void init();
    
    /**
     * Sets the string that represents the sbip location of the definition.
     * 
     * @param newValue A fully qualified String representing the 
     *                 SBIP location of the external definition
     */
    public void setSharedPromptLocation(String newValue) {
        // Null is rejected here, so consumeAttributes skips this call when the
        // "sharedPromptLocation" attribute is absent.
        ValidateArg.notNull(newValue, "sharedPromptLocation");
        // Makes sure the string is in proper URL form
        this.sharedPromptLocation = PersistHelper.parseSBIPUrl(newValue);
        // Logs the value as passed in, before parsing into URL form.
        getLogger().debug("setSharedPromptLocation()", newValue);
    }
    
    /**
     * Stores the String representation of an external location. Requests the
     * prompt definition stored as that location from the factory, and maintains
     * a local copy of it for all subsequent access to prompt data.
     * 
     * @param newValue
     *            The SBIP location of the prompt definition
     * @param spf
     *            A SharedPromptFactory which is used to download an external
     *            prompt in DOM form
     * @throws BackingStoreException
     *             If there is an error downloading the external prompt
     */
    public void setSharedPromptLocation(String newValue, SharedPromptFactory spf) throws BackingStoreException {
        // Factory is checked before the location is stored, so a null factory leaves the previous
        // location untouched.
        ValidateArg.notNull(spf, "factory");
        setSharedPromptLocation(newValue);
        // The raw value, not the parsed location, is passed to the factory. If the download
        // throws, the new location is already stored and the old internal definition and error
        // message remain.
        internalPromptDefinition = spf.getDefinitionFromFolder(newValue);
        // Clear any previous errors.
        errorMessage = null;
    }
    

    public String getPromptName() {
        // A local name overrides the shared one; null falls back to the internal definition,
        // creating an empty one through init() if none was fetched.
        if (name == null) {
            return (getInternalDefinition().getPromptName());
        }
        return name;
    }
    
    public void setPromptName(String newValue) {
        name = newValue;
    }
    
    public String getPromptLabel(Locale locale) {
        // Label, description and name follow the same rule: local values win once any locale is
        // set, and the shared values show through only while the local field is null.
        if (label == null) {
            return (getInternalDefinition().getPromptLabel(locale));
        }
        return label.getText(locale);
    }
    

    /**
     * Setting one locale creates a local LocalizableString, after which labels for every other
     * locale no longer fall back to the shared definition.
     */
    public void setPromptLabel(String promptLabel, Locale locale) {
        if (label == null) {
            label = new LocalizableString();
        }
        label.setText(promptLabel, locale);
    }
    
    public LocalizableString getPromptLabels() {
        if (label == null) {
            return getInternalDefinition().getPromptLabels();
        }
        return label;
    }
    
    /**
     * Passing null restores the fallback to the shared labels.
     */
    public void setPromptLabels(LocalizableString ls) {
        label = ls;
    }
    
    public String getPromptDescription(Locale locale) {
        if (description == null) {
            return getInternalDefinition().getPromptDescription(locale);
        }
        return (description.getText(locale));
    }
    
    public void setPromptDescription(String promptDescription, Locale locale) {
        if (description == null) {
            description = new LocalizableString();
        }
        description.setText(promptDescription, locale);
    }
    
    public LocalizableString getPromptDescriptions() {
        if (description == null) {
            return getInternalDefinition().getPromptDescriptions();
        }
        return description;
    }
    
    /**
     * Passing null restores the fallback to the shared descriptions.
     */
    public void setPromptDescriptions(LocalizableString ds) {
        description = ds;
    }

    public Object clone(DeepCloneSupport cloneSupport, boolean flag) throws CloneNotSupportedException {
        SharedPromptDefinition sharedPrompt = (SharedPromptDefinition) super.clone();
        // A false flag gives a shallow clone that shares label, description and internal
        // definition with this object.
        if (!flag) {
            return sharedPrompt;
        }
        if (cloneSupport == null) {
            cloneSupport = new DeepCloneSupport();
        }
        // Registers this object before the nested clones, so any back reference to it from those
        // objects resolves to the copy.
        cloneSupport.register(this, sharedPrompt);
        if (sharedPrompt.label != null) {
            sharedPrompt.label = (LocalizableString) cloneSupport.clone(label, flag);
        }
        if (sharedPrompt.description != null) {
            sharedPrompt.description = (LocalizableString) cloneSupport.clone(description, flag);
        }
        if (sharedPrompt.internalPromptDefinition != null) {
            // The cast to the concrete PromptDefinition class throws ClassCastException if the
            // internal definition implements only the interface.
            sharedPrompt.internalPromptDefinition = (PromptDefinition) cloneSupport.clone(internalPromptDefinition, flag);
        }
        return sharedPrompt;
    }

    public void consumeAttributes(AttributesProvider attributesProvider) {
        // The name is consumed first so the debug messages that follow can show it.
        super.consumeAttributes(attributesProvider);
        // The definition name
        setPromptName(attributesProvider.consumeAttr("name"));
        
        if (name != null) {
            getLogger().debug("running consumeAttributes for ", name);
        } else {
            getLogger().debug("running consumeAttributes");
        }
        
        // The location is the actual parameter of interest; a missing attribute leaves it unset
        String location = attributesProvider.consumeAttr("sharedPromptLocation");
        if (null != location) {
            setSharedPromptLocation(location);
        }

        // see if there was a location of a definition to fetch from the metadata associated with
        // this shared prompt definition
        if (null !=getSharedPromptLocation()) {
            PromptsReadingContext context = attributesProvider.getReadingContext();
            if (null !=context) {
                Map opts = context.getOptionsMap();
                // Under writeExternal the internal definition is embedded in the stream and read
                // in consumeRelatedObjects, so no metadata lookup is made. With no options map, no
                // lookup is made either.
                if((null !=opts) && (!opts.containsKey("writeExternal"))) {
                    getLogger().debug("Retrieving internal definition from:",getSharedPromptLocation());
                    
                    try {
                        // Fetch the internal prompt from the metadata
                        internalPromptDefinition = (PromptDefinitionInterface)context.getObjectFromMetadata("Prompt",getSharedPromptLocation());
                        // The previous error is cleared before the result is checked, so a null
                        // result leaves errorMessage null and only logs.
                        errorMessage = null;
                        if (null==internalPromptDefinition) {
                            getLogger().error(RB.getStringResource(RB_KEY,"warn.noDefinition.log"));
                        } else {
                            getLogger().debug("Retrieved internal prompt definition from metadata");
                            // A suffix test: for example "SharedStringRangeDefinition" matches an
                            // internal "StringRangeDefinition". A mismatch is recorded as a
                            // missing resource, but the fetched definition is still kept.
                            if(!getDefinitionElementName().endsWith(internalPromptDefinition.getDefinitionElementName())) {
                                context.addMissingResource(this, getSharedPromptLocation());
                                getLogger().debug("consumeAttributes() missing resource as internal def is wrong type:",
                                        internalPromptDefinition.getDefinitionElementName());
                            }
                        }
                    } catch (BackingStoreException bse) {
                        getLogger().error(bse.getMessage());
                        // On failure the message is kept for validateDefinition, and the internal
                        // definition is whatever it was before the call.
                        context.addMissingResource(this, getSharedPromptLocation());
                        errorMessage = bse.getMessage();
                    }
                } 
            }      
        }
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder objects) throws SAXException {
        super.consumeRelatedObjects(objects);
        List<LocalizedText> ltcm;
        List p;

        ltcm = objects.consumeObjects("Label");
        // Each locale's text goes through setPromptLabel, so any stored label replaces the shared
        // fallback for all locales.
        if (!ltcm.isEmpty()) {
            Iterator i = ltcm.iterator();
            getLogger().debug("consumeRelObjects, setPromptLabel() on", name);
            while (i.hasNext()) {
                LocalizedText localizedText = (LocalizedText)i.next();
                setPromptLabel(localizedText.getText(), localizedText.getLocale());
                getLogger().debug("consumeRelObjects, setting label to:", localizedText.getText());
            }
        }

        ltcm = objects.consumeObjects("Description");
        if (!ltcm.isEmpty()) {
            Iterator i = ltcm.iterator();
            getLogger().debug("consumeRelObjects, setPromptDescrp() on", name);
            while (i.hasNext()) {
                LocalizedText localizedText = (LocalizedText)i.next();
                setPromptDescription(localizedText.getText(), localizedText.getLocale());
                getLogger().debug("consumeRelObjects, setting descrip to:", localizedText.getText());
            }
        }
        
        // A definition already fetched from metadata takes priority. The embedded copy is consumed
        // only when none was fetched.
        if (null==internalPromptDefinition) {
            // A bit special here. Even though we don't usually persist the internal definition,
            // a persist context may indicate that we want to write the external definition to 
            // the stream.
            p = objects.consumeObjects(InternalPromptDefinition);
            if (!p.isEmpty()) {
                PromptDefinitionInterface pd = (PromptDefinitionInterface)p.get(0);
                // Only the first embedded definition is used.
                if (null!=pd)     {
                    internalPromptDefinition = pd;
                    getLogger().debug("read the internalPrompt from XML due to readExternal() call.");
                }
            }
        }
        
    }

    protected void writeDefinition(Element targetElement, PromptsWritingContext context) throws BackingStoreException {
        super.writeDefinition(targetElement, context);
        getLogger().debug("Writing to DOM for shared definition:", name);

        XmlUtil.setAttr(targetElement, "name", name);
        
        // add the location of the def
        if (null != getSharedPromptLocation()) {
            // Prefixed with "URL::" to match the SBIP form described by
            // SharedPromptDefinitionInterface.
            XmlUtil.setAttr(targetElement, "sharedPromptLocation", "URL::" + getSharedPromptLocation());
        }
        
        // Register a metadata descriptor pointing at the shared definition
        if (null != getSharedPromptLocation()){
            MetadataDescriptor metadataDesc;
            // The descriptor carries the location in its additional info under "SBIP_URL", so the
            // writing context can record a reference to the shared definition.
            metadataDesc = PersistenceFactory.newMetadataDescriptor(null);
            // store the location in the meta data description
            Map ainfo = new HashMap();
            ainfo.put("SBIP_URL",getSharedPromptLocation());
            metadataDesc.setAdditionalInfo(ainfo);
            metadataDesc.setType("PROMPT_DEFINITION");
            context.addMetadataDescriptor(metadataDesc);	            
        }
        
        // Only local labels and descriptions are written. Values that fall back to the shared
        // definition are not persisted here.
        if (null != label) {
            List l = PersistHelper.getAllText(label, getLoggerFactory());
            if (!l.isEmpty()) {
                getLogger().debug("Writing labels.");
                writeRelatedObjects(l, targetElement, context, "Label");
            }
        }
        if (null != description) {
            List l = PersistHelper.getAllText(description, getLoggerFactory());
            if (!l.isEmpty()) {
                getLogger().debug("Writing descriptions.");
                writeRelatedObjects(l, targetElement, context, "Description");
            }
        }
        Map opts = context.getOptionsMap();
        if(null !=opts) {
            // If user calls writeExternal, we want to write the entire definition
            if(opts.containsKey("writeExternal")) {
                getLogger().debug("Writing internal prompt due to writeExternal() call.");
                List plist = new ArrayList(1);
                // internalPromptDefinition is read directly rather than through init(), so it may
                // be null here when nothing was fetched or created.
                plist.add(internalPromptDefinition);
                writeRelatedObjects(plist, targetElement, context,InternalPromptDefinition);
            }
        }
        
    }
    
    // Delegated methods
    public synchronized String getPromptID() {
        return getInternalDefinition().getPromptID();
    }
    
    public void setPromptID(String ID) {
        getInternalDefinition().setPromptID(ID);
    }
    
    public Object getDefaultValue() {
        return getInternalDefinition().getDefaultValue();
    }
    
    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface valueContext) {
        // Goes through getInternalDefinition(), like the other delegates.
        return (getInternalDefinition().getDependentPrompts(locale, valueContext));
    }
    
    public DataTypeInterface getPromptDataType() {
        return getInternalDefinition().getPromptDataType();
    }
    
    public Collection getPromptValueValidationErrors(Object value, Locale locale) {
        return getInternalDefinition().getPromptValueValidationErrors(value, locale);
    }
    
    public Collection validateDefinition(Locale locale) {
        Collection c = null;
         
        if (errorMessage != null) {
           // If there was an error downloading the repository definition, report it.
            c = PromptUtil.addError(c, 2199023255552L, errorMessage);
        }
        // Validates the internal definition, which may be the empty one created by init() when no
        // download succeeded.
        c = PromptUtil.addErrors(c,getInternalDefinition().validateDefinition(locale));
        return c;
    }
    
    public String getVersion() {
        return getInternalDefinition().getVersion();
    }
    
    public boolean isDefaultValueSet() {
        return getInternalDefinition().isDefaultValueSet();
    }
    
    public boolean isFixed() {
        return getInternalDefinition().isFixed();
    }
    
    public boolean isHidden() {
        return getInternalDefinition().isHidden();
    }
    
    public boolean isPromptValueValid(Object value) {
        return getInternalDefinition().isPromptValueValid(value);
    }
    
    public boolean isRequired() {
        return getInternalDefinition().isRequired();
    }
    
    public boolean isStickyDefaultAllowed() {
        return getInternalDefinition().isStickyDefaultAllowed();
    }
    
    public void setDefaultValue(Object object) {
        getInternalDefinition().setDefaultValue(object);
    }
    
    public void clearDefaultValue() {
        getInternalDefinition().clearDefaultValue();
    }
    
    public void setHidden(boolean value) {
        getInternalDefinition().setHidden(value);
    }
    
    public MutableUserInfoInterface getMutableUserInfo() {
        return getInternalDefinition().getMutableUserInfo();
    }
    
    public UserInfoInterface getUserInfo() {
        return getInternalDefinition().getUserInfo();
    }
    
    public void setUserInfo(UserInfoInterface ui) {
        getInternalDefinition().setUserInfo(ui);
    }
    
    public void addUserInfo(String key, String value) {
        getInternalDefinition().addUserInfo(key,value);
    }
    
    public void removeUserInfo(String key) {
        getInternalDefinition().removeUserInfo(key);
    }
    
    public void setFixed(boolean value) {
        getInternalDefinition().setFixed(value);
    }
    
    public void setStickyDefaultAllowed(boolean value) {
        getInternalDefinition().setStickyDefaultAllowed(value);
    }
    
    public List getReferencedResources(Class typeRequested, boolean recurse) {
        return getInternalDefinition().getReferencedResources(typeRequested,recurse);
    }

    public Collection getAdditionalCascadeDependencies() {
        return getInternalDefinition().getAdditionalCascadeDependencies();
    }
    
    public void setAdditionalCascadeDependencies(Collection c) {
        getInternalDefinition().setAdditionalCascadeDependencies(c);
    }
    
	public String getMacroVariableBaseName() {
		// Returns the internal macro variable base name.
		return getInternalDefinition().getMacroVariableBaseName();
	}

	public void setMacroVariableBaseName(String macroVariableBaseName) {
		getInternalDefinition().setMacroVariableBaseName(macroVariableBaseName);		
	}

	public int getMacroVariableOutputLevel() {
        return(getInternalDefinition().getMacroVariableOutputLevel());
	}

	public void setMacroVariableOutputLevel(int outputLevel) {
		getInternalDefinition().setMacroVariableOutputLevel(outputLevel);
	}          
    
    public String toString() {
        return new StringBuffer().append("Name field: ").append(name).append(" location: ").append(getSharedPromptLocation()).toString();
    }
    
    public Object clone() throws CloneNotSupportedException {
        // Shallow: the copy shares label, description and internal definition with this object.
        SharedPromptDefinition spd = (SharedPromptDefinition)super.clone();
        return spd;
    }
    
    /**
     * @return available locales for this definition.
     */
    public Collection getLocales() {
        // Only the locales of the local label are reported; none while no local label is set.
        return((label == null) ? new ArrayList() : label.getLocales());
    }
    
    /**
     * This method is used to provide strings to be translated.
     * @param loc the locale to provide a properties list for.
     * @return a properties list with the localizable properties in this definition.
     */
    public PropertyList getLocalizableProperties(Locale loc) {
        ValidateArg.notNull(loc, "locale");
        PropertyList propertyList = new PropertyList();
        propertyList.setLoggerFactory(getLoggerFactory());
        getLogger().debug("getLocalizableProperties for prompt", getPromptName());
        if (null != label) {
            // Only local values are offered for translation. Shared values reached through
            // fallback are left out.
            propertyList.addProperty("Label", label.getText(loc));
        }
        if (null != description) {   
            propertyList.addProperty("Description", description.getText(loc)); 
        }
        return (propertyList);
    }
    
    /**
     * This method is used to set the translated strings.
     * @param loc the locale to store properties for.
     * @param props the properties to store.
     */
    public void setLocalizableProperties(Locale loc, PropertyMap props) {
        ValidateArg.notNull(loc, "locale");
        ValidateArg.notNull(props, "property map");
        getLogger().debug("setLocalizableProperties on prompt:", getPromptName());
        if (props.containsProperty("Label")) {
            // Writing a translation creates local label or description storage, ending the
            // fallback to the shared text.
            setPromptLabel(props.getProperty("Label"), loc);
        }
        if (props.containsProperty("Description")) {
            setPromptDescription(props.getProperty("Description"), loc);
        }
    }
    
    /**
     * @return the localizable properties for this definition.
     * @see MultiLocaleProperties
     */
    public PropertyList getLocalizableProperties() {
        // Uses the JVM default locale, so the result depends on the host settings.
        return(getLocalizableProperties(Locale.getDefault()));
    }
    
    /**
     * store the properties
     * @param props the localizable properties to store.
     * @see MultiLocaleProperties
     */
    public void setLocalizableProperties(PropertyMap props) {
        setLocalizableProperties(Locale.getDefault(), props);
    }
    public void beginLocalization() {
        // NULL operation
    }

    public void endLocalization() {
        // NULL operation
    }
    
}
