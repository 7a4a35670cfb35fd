package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.DeepCloneSupport;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.AttributeDependencyInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.LabelPlacement;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptIdentifierFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionV2Interface;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionV2Interface;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.AttributeConfigurationInterface;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/** 
 * This class represents a shared SAS BI Prompt definition. All of the attributes and meta data
 * associated to this prompt are read from the shared prompt repository.
 */
public abstract class SharedPromptDefinition extends AbstractPersistence 
    implements MutableSharedPromptDefinitionV2Interface,
        MutablePromptDefinitionInterface, MultiLocaleProperties, AttributeConfigurationInterface, PromptDefinitionV2Interface
{	
	
	protected PromptDefinitionV2Interface internalPromptDefinition; 
	
	/**
	 * Child element name used both to write the bundled internal definition and to read it back,
	 * so writeDefinition and consumeRelatedObjects must keep using this same constant.
	 */
	private static final String InternalPromptDefinition = "InternalPromptDefinition";
	private String sharedPromptLocation;
	private String errorMessage;
	private String promptID;

    private String name;

    private LocalizableString label;

    private LocalizableString description;
    

    // The RB_KEY is the resource bundle prefix. 
    public static final String RB_KEY="SharedPromptDefinition."; //$NON-NLS-1$
    
    public SharedPromptDefinition() 
    {
    	super();
    }
    
    
    /** 
     * Creates a new shared prompt definition whose internal definition is read from the
     * given shared prompt location.
     * @param sharedPromptLocation The CMS URI which points to the shared prompt object.
     * @param factory The factory
     * @throws BackingStoreException
     */
    public SharedPromptDefinition(String sharedPromptLocation, SharedPromptFactory factory) throws BackingStoreException 
    {
        super();
    	setSharedPromptLocation(sharedPromptLocation, factory);
    }
    
    public SharedPromptDefinition(String promptName)
    {
        this();
        setPromptName(promptName);
    }
    
    // Avoid repetitive code for fetching the internal definition .  If the internal definition is being modified, 
    // it must be a Mutable prompt definition
    private MutablePromptDefinitionV2Interface getInternalDefinition()
    {   
        // init() comes first so that subclasses can create a default internal definition before it
        // is cast and used. The cast fails if the stored definition is not mutable.
        init();
        return (MutablePromptDefinitionV2Interface)this.internalPromptDefinition;
    }

    protected abstract void init();
    
    /**
     * returns the location of the shared prompt definition on the Metadata server.
     * @return the location of the shared prompt
     */
    public String getSharedPromptLocation() 
    {
        return this.sharedPromptLocation;
    }

    
    /** 
     * This is the URI of the shared prompt in the shared prompts folder, i.e.
     * "SystemePromptsFolder.customer.addressPrompt".
     * @param sharedPromptLocation
     */
    public void setSharedPromptLocation(String sharedPromptLocation)
    {
    	ValidateArg.notNull(sharedPromptLocation, "sharedPromptLocation"); //$NON-NLS-1$
    	this.sharedPromptLocation=PersistHelper.parseSBIPUrl(sharedPromptLocation);
        getLogger().debug("setSharedPromptLocation()", sharedPromptLocation);
    }
    
    /**
     * Sets the location of this shared prompt to sharedPromptLocation and sets the internalPromptDefinition
     * to the prompt definition found at this sharedPromptLocation.
     * @param sharedPromptLocation this is the URI of the shared prompt in the shared prompts folder,
     * @param factory the shared prompts factory
     * @throws BackingStoreException on Metadata read error.
     */
    public void setSharedPromptLocation(String sharedPromptLocation, SharedPromptFactory factory) throws BackingStoreException
    {
    	ValidateArg.notNull(factory,"factory"); //$NON-NLS-1$

        setSharedPromptLocation(sharedPromptLocation);
    	
        // The stored location has been normalized by parseSBIPUrl, but the factory lookup is
        // passed the raw argument. The error message is cleared only after the lookup returns; if
        // it throws, the old message stays.
        internalPromptDefinition= (PromptDefinitionV2Interface)factory.getDefinitionFromFolder(sharedPromptLocation);
    	
    	errorMessage=null;
    }


    /** 
     * This is the name of the prompt
     */
    public String getPromptName()
    {	
    	// A local name overrides the shared one. Null means "inherit from the internal
    	// definition", so setting the name to null restores inheritance.
    	if (this.name == null)
    	{
    		return getInternalDefinition().getPromptName();
    	}
    	else 
    	{
    		return this.name;
    	}
    }

    /** 
     * Set the name of the prompt
     */
    public void setPromptName(String name) 
    {
        this.name = name;
    }


    /** 
     * The label for this prompt in the given locale
     */
    public String getPromptLabel(Locale locale)
    {
    	// Only a null LocalizableString falls through to the internal label. Once any locale is
    	// set locally, every locale is answered from the local copy, even those it lacks.
    	if(this.label == null)
    	{
    		return getInternalDefinition().getPromptLabel(locale);
    	}
    	else
    	{
    		return this.label.getText(locale);
    	}
    	
    }
    
    /**
     * Set the label for a specific locale
     */
    public void setPromptLabel(String label, Locale locale) 
    {
    	if (this.label == null)
    	{
    		// The first local label creates the override container. From then on getPromptLabels
    		// returns only local labels, not a merge with the internal ones.
    		this.label = new LocalizableString();
    	}
    	this.label.setText(label, locale);
    }


    /**
     * return all labels for a prompt
     */
    public LocalizableString getPromptLabels() 
    {
    	if(this.label == null)
    	{
    		return getInternalDefinition().getPromptLabels();
    	}
    	else
    	{
    		return this.label;
    	}
    }
    /**
     * config method to set all labels at once
     */
    public void setPromptLabels(LocalizableString labels) 
    {
        this.label = labels;
    }


    /**
     * The description for this prompt in the given locale
     */
    public String getPromptDescription(Locale locale)
    {
    	if(this.description == null)
    	{
    		return getInternalDefinition().getPromptDescription(locale);
    	}
    	else
    	{
    		return this.description.getText(locale);
    	}
    }

    /**
     * set one description locale pair
     */
    public void setPromptDescription(String description, Locale locale)
    {
    	// Like the label, the first local description replaces, rather than merges with, the
    	// internal descriptions for all locales.
    	if (this.description == null)
    	{
    		this.description = new LocalizableString();
    	}
    	this.description.setText(description, locale);	  
    }


    /**
     * return all descriptions for a prompt
     */
    public LocalizableString getPromptDescriptions() 
    {
    	if(this.description == null)
    	{
    		return getInternalDefinition().getPromptDescriptions();
    	}
    	else
    	{
    		return this.description;
    	}
    }

    /**
     * config method to set all descriptions at once
     */
    public void setPromptDescriptions(LocalizableString descriptions)
    {
        this.description = descriptions;
    }
    
    @Deprecated
    public Object clone(DeepCloneSupport cloneSupport, boolean deep)
            throws CloneNotSupportedException
    {
        // A shallow clone shares label, description and the internal definition with the original.
        // Registering before cloning the children lets DeepCloneSupport resolve cycles back to
        // this object.
        SharedPromptDefinition cloned = (SharedPromptDefinition)super.clone();
        if (!deep)
            return cloned;
        if (cloneSupport == null)
            cloneSupport = new DeepCloneSupport();
        cloneSupport.register(this, cloned);
        if (cloned.label != null)
            cloned.label = (LocalizableString)cloneSupport.clone(label, deep);
        if (cloned.description != null)
            cloned.description = (LocalizableString)cloneSupport.clone(description, deep);
        if(cloned.internalPromptDefinition != null)
            cloned.internalPromptDefinition = (PromptDefinition)cloneSupport.clone(internalPromptDefinition, deep);
        return cloned;
    }

    @Override
    public void consumeAttributes(AttributesProvider attrProvider) {
        super.consumeAttributes(attrProvider);
        
        setPromptName(attrProvider.consumeAttr("name"));
        if(this.name != null)
        	getLogger().debug("running consumeAttributes for ", this.name);
        else
        	getLogger().debug("running consumeAttributes");
        // setPromptID ignores the value if an ID is already assigned, so a persisted promptId only
        // takes effect on an object whose ID has not yet been read or set.
        setPromptID(attrProvider.consumeAttr("promptId"));
    	
        // The SBIP url can be of the format:  CMS_URI:/CMS-URI/pathname/resourcename.promptname;  it can also 
        //   have be a function
        //     of the format @Name(path.resourcename);   
        String location = attrProvider.consumeAttr("sharedPromptLocation");
        if (null != location)
            setSharedPromptLocation(location);

        // If we were given a shared prompt location, now get the internal prompt definition from Metadata.
    	if( null != this.getSharedPromptLocation() ) {
    		getLogger().debug("Retrieving internal definition from:",getSharedPromptLocation());
    		PromptsReadingContext readingContext = attrProvider.getReadingContext();
    		if( null != readingContext ) {
                Map<String, Object> optionsMap = readingContext.getOptionsMap();
                
	            // if optionsMap is present and doesn't contain the writeExternal flag, then
	            // we can read the internal prompt definition from Metadata. 
	            if (null != optionsMap && !optionsMap.containsKey("writeExternal") ) {
	                getLogger().debug("Retrieving internal definition from:",getSharedPromptLocation());
	            	try 
	            	{
	                    internalPromptDefinition = (PromptDefinitionV2Interface)readingContext.getObjectFromMetadata("Prompt", getSharedPromptLocation());
	                    errorMessage=null;
                    } 
	            	catch (BackingStoreException e) 
	            	{
	            		getLogger().error(e.getMessage());
                        // A failed lookup is recorded as a missing resource and its message is
                        // kept so that validateDefinition reports it.
                        readingContext.addMissingResource(this, getSharedPromptLocation());
	            		errorMessage=e.getMessage();
                    }
	            	if(null == internalPromptDefinition )
	            	{
	            		getLogger().warn(RB.getStringResource(RB_KEY, "warn.noDefinition.log")); //$NON-NLS-1$
	            	}
	            	else 
	            	{
                		getLogger().debug("Retrieved internal prompt definition from metadata");
	            		// The shared element name, for example "SharedSASLibraryDefinition", must
	            		// end with the internal one ("SASLibraryDefinition"). Otherwise the
	            		// referenced prompt has the wrong type and is treated as missing.
	            		if(getDefinitionElementName().endsWith(internalPromptDefinition.getDefinitionElementName()) == false)
	            		{
	                        readingContext.addMissingResource(this, getSharedPromptLocation());
							getLogger().debug("consumeAttributes() missing resource as internal def is wrong type:",internalPromptDefinition.getDefinitionElementName());
	            		}
	            	}
	            }
    		}
        }
    }

    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder loader)
        throws SAXException {

        super.consumeRelatedObjects(loader);
        
        List<?> list = loader.consumeObjects("Label"); //$NON-NLS-1$
        if(!list.isEmpty()) {
            Iterator<?> iter=list.iterator();
            getLogger().debug("consumeRelObjects, setPromptLabel() on", name);
            while  (iter.hasNext() ){
                LocalizedText text = (LocalizedText)iter.next();
                // Each persisted label is merged per locale, so labels read here become local
                // overrides of the shared ones.
                setPromptLabel(text.getText(), text.getLocale() );
                getLogger().debug("consumeRelObjects, setting label to:", text.getText());
            }
        }
        
        List<?> list2 = loader.consumeObjects("Description"); //$NON-NLS-1$
        if(!list2.isEmpty()) {
            Iterator<?> iter=list2.iterator();
            getLogger().debug("consumeRelObjects, setPromptDescrp() on", name);
            while  (iter.hasNext() ){
                LocalizedText text = (LocalizedText)iter.next();
                setPromptDescription(text.getText(), text.getLocale() );
                getLogger().debug("consumeRelObjects, setting descrip to:", text.getText());
            }
        }

        // Do this for the writeExternal() and readExternal() calls.
        if (null == internalPromptDefinition) {
            List<?> intPromptList = loader.consumeObjects(SharedPromptDefinition.InternalPromptDefinition);
            if(! intPromptList.isEmpty() ) {
                PromptDefinitionV2Interface prompt = (PromptDefinitionV2Interface)intPromptList.get(0);
                if (null != prompt) {
                    this.internalPromptDefinition = prompt;
        			getLogger().debug("read the internalPrompt from XML due to readExternal() call.");
                }
            }
        }
    }

    @Override
    protected void writeDefinition(Element element, PromptsWritingContext context)
        throws BackingStoreException {

    	super.writeDefinition(element, context);
    	
    	getLogger().debug("Writing to DOM for shared definition:", name);
		
		XmlUtil.setAttr(element, "name", this.name);
		
		XmlUtil.setAttr(element, "promptId", this.getPromptID());
		
		// The SBIP url can be of the format:  CMS_URI:/CMS-URI/pathname/resourcename.promptname;  it can also 
        //   have be a function
        //     of the format @Name(path.resourcename);   
        if(null != this.getSharedPromptLocation()) {
            // The "URL::" prefix is written so that parseSBIPUrl, applied on read, can recognize
            // the stored value as a location.
            XmlUtil.setAttr(element,"sharedPromptLocation", "URL::" + this.getSharedPromptLocation());
        }

        // Now add a metadata descriptor for the shared prompt location to the writing context.
        if( null != this.getSharedPromptLocation() ) {
            // Registering the location with the writing context lets the caller track which prompt
            // definitions this one depends on.
            MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(null);
            Map<String,Object>addlInfo = new HashMap<String,Object>();
            addlInfo.put("SBIP_URL",getSharedPromptLocation());
            md.setAdditionalInfo(addlInfo);
            md.setType("PROMPT_DEFINITION");
            context.addMetadataDescriptor(md);
        }

		// write out related objects
		if(null != label)
		{
			List<?> list = PersistHelper.getAllText(label, this.getLoggerFactory());
			if(!list.isEmpty())
			{
                getLogger().debug("Writing labels.");
				this.writeRelatedObjects(list,element,context,"Label");
			}
		}
		if(null != this.description)
		{
			List<?> list = PersistHelper.getAllText(this.description,this.getLoggerFactory());
			if(!list.isEmpty())
			{
                getLogger().debug("Writing descriptions.");
				this.writeRelatedObjects(list,element,context,"Description");
			}
		}
        
        // If we have an internal prompt definition and we were called from writeExternal(),
        //   then write the object INTO the shared definition so that the complete prompt
        //   definition is bundled into the shared prompt file.
        Map<String, Object> optionsMap = context.getOptionsMap();
        // The internal definition is bundled only for writeExternal. The else branch also runs on
        // every ordinary write, not only when the definition is missing.
        if (   null != this.internalPromptDefinition 
            && null != optionsMap 
            && optionsMap.containsKey("writeExternal") ) {
			getLogger().debug("Writing internal prompt due to writeExternal() call.");
            List<PromptDefinitionV2Interface>list2 = new ArrayList<PromptDefinitionV2Interface>(1);
            list2.add(this.internalPromptDefinition);
            this.writeRelatedObjects(list2,element,context,SharedPromptDefinition.InternalPromptDefinition);
        } else {
			getLogger().info("Cannot write internal prompt in writeExternal() call. because it is missing.");
        }
	}


    public String getHint(Locale locale) 
    {
        return getInternalDefinition().getHint(locale);
    }

    public void setHint(String hint, Locale locale) 
    {
        getInternalDefinition().setHint(hint, locale);
    }

    /**
     * config method to set all hints at once
     */
    public void setHints(LocalizableString hints) 
    {
        getInternalDefinition().setHints(hints);
    }

    /**
     * return all hints for a prompt
     */
    public LocalizableString getHints() 
    {
        return getInternalDefinition().getHints();
    }

	public synchronized String getPromptID() 
	{
		if ( null == this.promptID )
			this.promptID = PromptIdentifierFactory.getPromptIdentifier("PromptDef");

		return this.promptID;
	}

	public synchronized void setPromptID(String promptID) 
	{
		// Reference comparison is deliberate in effect: only this exact interned constant resets
		// the ID. An equal string built at runtime is treated as an ordinary ID.
		if( promptID == "_SAS_PROMPT_ID_RESET" ) {
			this.promptID = null;
		} else 	if ( null == this.promptID ) {
			this.promptID = promptID;
		}
	}


	public Object getDefaultValue() {
		return this.getInternalDefinition().getDefaultValue();
	}

    public Collection<PromptDefinitionInterface> getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext) 
    {
        // init() comes first so that subclasses can create a default internal definition.
        init();
        return internalPromptDefinition.getDependentPrompts(locale, dynamicValueContext);
    }


	public DataTypeInterface getPromptDataType() {
        return getInternalDefinition().getPromptDataType();
    }

	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) 
    {
        return getInternalDefinition().getPromptValueValidationErrors(value, locale);
	}


	public Collection<ValidationEntry> validateDefinition(Locale locale) 
    {
		Collection<ValidationEntry> errors = null;
		// Add error message for bad SBIP url
		if(errorMessage!=null)
		{
			// The numeric code is passed through unchanged. A location error does not stop the
			// internal definition from being validated as well.
			errors=PromptUtil.addError(errors, 2199023255552L, errorMessage);	
		}

    	errors = PromptUtil.addErrors(errors, getInternalDefinition().validateDefinition(locale));

        return errors;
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
        return getInternalDefinition().isPromptValueValid(value, Locale.getDefault());
    }


	public boolean isPromptValueValid(Object value, Locale locale ) {
        return getInternalDefinition().isPromptValueValid(value, locale);
    }

	public boolean isRequired() {
        return getInternalDefinition().isRequired();
	}

	public boolean isStickyDefaultAllowed() {
        return getInternalDefinition().isStickyDefaultAllowed();
	}

	public void setDefaultValue(Object defaultValue) {
        getInternalDefinition().setDefaultValue(defaultValue);
	}

	/**
	 * This clears the default value of the internal definition
	 */
	public void clearDefaultValue() {
        getInternalDefinition().clearDefaultValue();
	}


	public void setHidden(boolean hidden) {
        getInternalDefinition().setHidden(hidden);
	} 
    
    public MutableUserInfoInterface getMutableUserInfo() 
    {
        return getInternalDefinition().getMutableUserInfo();
    }
    
    public UserInfoInterface getUserInfo() 
    {
        return getInternalDefinition().getUserInfo();
    }
    
    /**
     * This is a bulk set method that sets prompt definition information
     * that is specific to an application
     */
    public void setUserInfo(UserInfoInterface userInfo) 
    {
        getInternalDefinition().setUserInfo(userInfo);
    }

    public void addUserInfo(String key, String value) 
    {
        getInternalDefinition().addUserInfo(key, value);
    }

    public void removeUserInfo(String key) 
    {
        getInternalDefinition().removeUserInfo(key);
    }

	public void setFixed(boolean fixed) {
        getInternalDefinition().setFixed(fixed);
	}

	public void setStickyDefaultAllowed(boolean stickyDefault) {
        getInternalDefinition().setStickyDefaultAllowed(stickyDefault);
	}

    public List getReferencedResources(Class expectedType, boolean resolve) {
        return getInternalDefinition().getReferencedResources(expectedType, resolve);
    }
    
    public Collection<PromptDefinitionInterface> getAdditionalCascadeDependencies()
    {
        return getInternalDefinition().getAdditionalCascadeDependencies();
    }
    
    public void setAdditionalCascadeDependencies(Collection<PromptDefinitionInterface> cascadeDependencies)
    {
        // empty implementation
    }

    public boolean isDisplayDefaultValueAsBlank() 
    {
        return getInternalDefinition().isDisplayDefaultValueAsBlank();
    }

    public boolean isValueClearedForNonSelectedModalChoiceGroup()
    {
        return getInternalDefinition().isValueClearedForNonSelectedModalChoiceGroup();
    }
    
    public String getMacroVariableBaseName()
    {
        // Uses the effective prompt name, local or inherited, so setMacroVariableBaseName on the
        // internal definition does not change what is returned here.
        return this.getPromptName();
    }
    
    public void setMacroVariableBaseName(String name)
    {
        getInternalDefinition().setMacroVariableBaseName(name);
    }
    
    public int getMacroVariableOutputLevel()
    {
        return getInternalDefinition().getMacroVariableOutputLevel();
    }

    public void setMacroVariableOutputLevel(int level)
    {
        getInternalDefinition().setMacroVariableOutputLevel(level);
    }


    public String toString()
	{
		return "Name field: "+ this.name +" location: "+this.getSharedPromptLocation();
	}


    public Object clone () throws CloneNotSupportedException
    {     
        SharedPromptDefinition promptDef = (SharedPromptDefinition)super.clone();
        
        if (this.label != null)
            promptDef.label = (LocalizableString) this.label.clone();
        if (this.description != null)
            promptDef.description = (LocalizableString) this.description.clone();
        // The internal definition is shared, not copied, so mutating hints, defaults and similar
        // values on a clone also changes the original.
        promptDef.internalPromptDefinition=  this.internalPromptDefinition;
        
        return promptDef;
    }
    
    /**
     * get all of the locales for which we have properties
     * @return Collection
     */
    public Collection getLocales() 
    {
        // Locales come from the local labels only. Descriptions, and inherited internal labels,
        // contribute none.
        if(null != this.label)
        {
        	return this.label.getLocales();
        }
        else
        {
        	return Collections.emptyList();
        }
    }

    /**
     * retrieve a PropertyList that contains all of the localizable
     * properties for this locale
     */
    public PropertyList getLocalizableProperties(Locale locale) 
    {
        ValidateArg.notNull(locale, "locale");
        PropertyList propMap = new PropertyList();
        propMap.setLoggerFactory(this.getLoggerFactory());
        getLogger().debug("getLocalizableProperties for prompt", getPromptName());
        if(null != label)
        {
        	// Properties come only from local overrides, so an object with no local label or
        	// description yields an empty list.
        	propMap.addProperty("Label", label.getText(locale));
        }
        if(null != this.description)
        {
        	propMap.addProperty("Description", description.getText(locale));
        }
        return propMap;
    }


    /**
     * Set a property map for this locale
     */
    public void setLocalizableProperties(Locale locale, PropertyMap pmap) {
        ValidateArg.notNull(locale, "locale");
        ValidateArg.notNull(pmap, "property map");
        getLogger().debug("setLocalizableProperties on prompt:", getPromptName());
        if( pmap.containsProperty("Label") ) {
            setPromptLabel(pmap.getProperty("Label"),locale);
        }
        if( pmap.containsProperty("Description") ) {
            setPromptDescription(pmap.getProperty("Description"),locale);
        }
    }


    /**
     * convenience method to get localizable properties for the default locale
     */
    public PropertyList getLocalizableProperties() 
    {
        return this.getLocalizableProperties(Locale.getDefault());
    }


    /**
     * convenience method to set localizable properties for the default 
     * locale
     */
    public void setLocalizableProperties(PropertyMap pmap) 
    {
        this.setLocalizableProperties(Locale.getDefault(), pmap);
    }


    /**
     * @see com.ralnoro.storage.editableproperties.MultiLocaleProperties#beginLocalization()
     */
    public void beginLocalization() {
        // no-op
    }


    /**
     * @see com.ralnoro.storage.editableproperties.MultiLocaleProperties#endLocalization()
     */
    public void endLocalization() {
        // no-op
    }
	
    /**
	 * Configures the attributes of this shared prompt definition. The handled options
	 * are limited to the name, description, label, and promptId.
	 */
    public void configureAttributes(Map<String,?> options, Map<String,?> context) {

    	Locale locale = PromptConfigurationFactory.getLocaleOption(context);
    	
        if(options.containsKey("promptId")) 
        {
            // The ID is applied only if none is assigned yet, per setPromptID's write-once rule.
            this.setPromptID(PromptConfigurationFactory.getStringOption("promptId", options, context));
        }

    	if(options.containsKey("name")) 
    	{
    		this.setPromptName( PromptConfigurationFactory.getStringOption(
                    "name", options, context) );
    	}
    	
    	//label
        if( options.containsKey("label")) 
        {
            this.setPromptLabel( PromptConfigurationFactory.getStringOption("label", options, context), locale);
        }
        //description
        if( options.containsKey("description")) 
        {
            this.setPromptDescription( PromptConfigurationFactory.getStringOption("description", options, context), locale);
        }
    }
	
	public List getAttributeDescriptors(Locale locale)
	{
	    // The internal definition's own descriptor list is modified in place and returned.
	    List internalDefinitionList = getInternalDefinition().getAttributeDescriptors(locale);
	    
	    setAttributesNonEditable(internalDefinitionList);
	    
	    return internalDefinitionList; 
	}
	
	private void setAttributesNonEditable(List internalList)
	{
	    Iterator i = internalList.iterator();
	    while(i.hasNext())
	    {
	        Object o = i.next();
	        if(o instanceof AttributeDescriptor)
	        {
	            AttributeDescriptor descriptor = (AttributeDescriptor)o;
	            // Only the four attributes a shared prompt may override locally stay editable. All
	            // others belong to the shared definition.
	            if(  (descriptor.getName().equals("promptId") == false) && (descriptor.getName().equals("name") == false)
	                    && (descriptor.getName().equals("label") == false) && (descriptor.getName().equals("description") == false) )
	            {
	                descriptor.setEditable(false);
	            }
	        }
	        else if(o instanceof AttributeGroup) 
	        {
	            AttributeGroup group = (AttributeGroup)o;
	            // Recurses into groups so nested descriptors are locked as well.
	            setAttributesNonEditable(group.getAttributeDescriptors());
	        }
	    }
	}
	
    public java.util.List<AttributeDependencyInterface> getDependentPromptsForAttributes() 
    {
        return getInternalDefinition().getDependentPromptsForAttributes();
    }
    
    public String getCustomErrorMessage(Locale locale) {
        return getInternalDefinition().getCustomErrorMessage(locale);
    }
    
    public ScriptHolder getScript(PromptAction interfaceTypeId)
    {
        return getInternalDefinition().getScript(interfaceTypeId);
    }
    
    public Collection<ScriptHolder> getScripts()
    {
        return getInternalDefinition().getScripts();
    }
    
    public UIConfigurationInterface getUIConfiguration()
    {
        return getInternalDefinition().getUIConfiguration();
    }
    
    public String getInlineHint(Locale locale)
    {
        return getInternalDefinition().getInlineHint(locale);	 
    }
    
    /**
     * return all inline hints for a prompt
     */
    public LocalizableString getInlineHints()
    {
        return getInternalDefinition().getInlineHints();
    }
    
    public LabelPlacement getLabelPlacement()
    {
        return getInternalDefinition().getLabelPlacement();
    }
    
}
