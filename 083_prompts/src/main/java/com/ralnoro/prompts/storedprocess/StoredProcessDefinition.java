/*
 * Defines a prompt that targets a stored process by its SBIP URL and carries two maps that tie the
 * process's input and output parameters to prompts. XML reading goes through consumeAttributes,
 * for the flags and URL, and consumeRelatedObjects, for the Inputs and Outputs lists.
 * writeDefinition emits the same attributes with the same defaults, a metadata descriptor for the
 * URL, and those lists. At design time with a user context, consumeAttributes also looks up the
 * stored process: it either reports it missing or shares the process's parameter array through the
 * reader's options map. The mapping getters and clone copy the maps whenever they are UserInfo
 * instances.
 */
package com.ralnoro.prompts.storedprocess;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StoredProcessType;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.definitions.MutableRequiredDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableStoredProcessDefinition;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.metadata.StoredProcess;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This class represents a stored process prompt.  The target prompted URL is set by the setTargetURL() parameter and represents
 * a SBIP URL.
 */
public final class StoredProcessDefinition extends PromptDefinition implements MutableStoredProcessDefinition, MutableRequiredDefinitionInterface
{
	private static final long serialVersionUID = 7081309339617974732L;
	/**
	 * Empty means no target; consumeAttributes and writeDefinition skip all URL work while it is
	 * empty.
	 */
	private String targetURL = "";
	/**
	 * Keys are parameter names and values are prompt IDs, as getDependentPrompts reads them. It
	 * stays null until set, read, consumed or cloned.
	 */
	private MutableUserInfoInterface inputsMap = null;
	private MutableUserInfoInterface outputsMap;
	/**
	 * Left false by the no-argument constructor but set true by the named one; XML reading
	 * defaults it to true when the attribute is absent.
	 */
	private boolean synchronous;
	private boolean required = false;
	private boolean createAlert = false;
    
	public StoredProcessDefinition()
	{
		// Unlike the named constructor, this does not set synchronous, so it stays false until
		// consumeAttributes or setSynchronous runs.
		super(null);
	}
    
	public StoredProcessDefinition(String promptName)
    {
        super(promptName);
        this.setSynchronous(true);
    }
	
	public boolean isCreateAlert() 
	{
		return this.createAlert;
	}

	public void setCreateAlert(boolean createAlert) 
	{
		this.createAlert = createAlert;
	}

	public DataTypeInterface getPromptDataType()
    {
    	// A new StoredProcessType is built on every call, so callers must not compare results by
    	// identity.
    	return new StoredProcessType();
    }

	public boolean isRequired()
    {
    	return this.required;
    }

	public String getDefinitionElementName()
    {
        return "StoredProcessDefinition";
    }
	
	/**
     * Returns the SBIP URL value.
     * @return the target URL value.
     */
    public final String getTargetURL() 
    {
    	// Logs on every read; consumeAttributes and writeDefinition each call this several times.
    	this.getLogger().debug("targetURL is:", this.targetURL);
		return this.targetURL;
	}
    
    /**
     * Sets the SBIP URL
     * @param targetURL a valid SBIP URL.
     */
	public final void setTargetURL(String targetURL) 
	{
		ValidateArg.notNull(targetURL, "targetURL");
		this.getLogger().debug("targetURL is:", targetURL);
		// The stored value is always the parsed form, so an empty string passed in leaves the
		// definition with no target.
		this.targetURL = PersistHelper.parseSBIPUrl(targetURL);
	}
    
    /**
     * Consumes the facets of the XML-persisted definition that contains all the information necessary to recreate this object.
     */
	@Override
	public void consumeAttributes(AttributesProvider provider)
	{
		// The base class consumes its attributes first; this order follows writeDefinition, which
		// also writes the base attributes first.
		super.consumeAttributes(provider);
		// The raw attribute carries the "URL::" prefix that writeDefinition adds. It is parsed
		// here and parsed again inside setTargetURL.
		this.setTargetURL(PersistHelper.parseSBIPUrl(provider.consumeAttr("targetURL")));
		// These defaults (true, false, false) match the defaults writeDefinition passes, so absent
		// attributes round-trip to the same values.
		this.setSynchronous(provider.consumeBooleanAttr("synchronous", true));
		this.setCreateAlert(provider.consumeBooleanAttr("createAlert", false));
		this.setRequired(provider.consumeBooleanAttr("required", false));
		
		if (!("".equals(this.getTargetURL()))) 
		{
			PromptsReadingContext reader = provider.getReadingContext();
			if (null != reader) 
			{
				Map<String, Object> map = reader.getOptionsMap();
				// The lookup runs only when the reading options carry both DESIGN_TIME and
				// USER_CONTEXT; otherwise reading never touches the information service.
				if ((null != map) && map.containsKey("DESIGN_TIME") && map.containsKey("USER_CONTEXT")) 
				{
					this.getLogger().debug("Checking whether stored process is missing for ", this.getPromptName() );
					UserContextInterface userContext = (UserContextInterface) map.get("USER_CONTEXT");
					try
					{
						PathUrl pUrl = PersistenceFactoryWithServices.newPathUrlFromString(userContext, this.getTargetURL());
						if ( null != pUrl ) 
						{
							InformationServiceInterface infoService = UserContext.getInformationService();
							MetadataInterface smartObj = infoService.getObjectByPath(userContext, pUrl);
							// A path that resolves to no object is reported to the reader as a
							// missing resource rather than thrown, so reading still completes.
							if ( null == smartObj ) 
							{
								this.getLogger().debug("The target stored process is missing!");
								reader.addMissingResource(this, this.getTargetURL());
							}
							else 
							{
								if (smartObj instanceof StoredProcess) 
								{
									this.getLogger().debug("This is design time so put the SP parameters into the options map.");
									StoredProcess2Interface sp = (StoredProcess2Interface)((StoredProcess)smartObj).newServiceObject();
									PromptDefinitionInterface[] array = sp.getParameters();
									WeakHashMap<String, PromptDefinitionInterface[]> params = null;
									// One WeakHashMap is created on first need and stored in the
									// options map. Every later stored process definition read with
									// the same options adds to it, keyed by prompt ID. A second
									// definition with the same prompt ID replaces the earlier
									// array.
									if (map.containsKey("STORED_PROCESS_PARAMETER_ARRAYS")) 
									{
										params = (WeakHashMap<String, PromptDefinitionInterface[]>)map.get("STORED_PROCESS_PARAMETER_ARRAYS");
									}
									else 
									{
										params = new WeakHashMap<String, PromptDefinitionInterface[]>();
										map.put("STORED_PROCESS_PARAMETER_ARRAYS", params);
									}
									params.put(this.getPromptID(), array);										
								}
							}
							
						}
					}
					catch (ServiceException e) 
					{
						// Lookup failures are treated like a missing target: the resource is
						// recorded and the error logged, and nothing is rethrown.
						reader.addMissingResource(this, this.getTargetURL());
						this.getLogger().error(e.getMessage());
					}
					catch (RemoteException e)
					{
						reader.addMissingResource(this, this.getTargetURL());
						this.getLogger().error(e.getMessage());
					}
				}
			}
		}
	}
	
	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException 
    {
        super.consumeRelatedObjects(roHolder);
        List inputList = roHolder.consumeObjects("Inputs");
        Map map = MapText.convertMapTextListToMap(inputList);
        // If a list converts to null, the existing map is kept, so a definition with no Inputs or
        // Outputs keeps any mapping it already had.
        if (map != null) 
        {
        	this.inputsMap = new UserInfo(map);
        }
        List outputList = roHolder.consumeObjects("Outputs");
        Map map2 = MapText.convertMapTextListToMap(outputList);
        if (map2 != null)
        {
        	this.outputsMap = new UserInfo(map2);
        }
    }
    
	/**
     * Sets the required status of this definition.
     * @param req
     */
    public void setRequired(boolean req)
    {
    	this.required = req;
    }
    
    /**
     * Part of the XML-persisting of this object.  The subclass will persist the additional SBIP URL and arrays of MapText.
     */
	@Override
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);
		// The defaults passed here must stay equal to those in consumeAttributes, or values would
		// change after a write-and-read cycle.
		XmlUtil.setBooleanAttr(element, "synchronous", this.isSynchronous(), true);
		XmlUtil.setBooleanAttr(element, "required", this.isRequired(), false);
		XmlUtil.setBooleanAttr(element, "createAlert", this.isCreateAlert(), false);
		if (!("".equals(this.getTargetURL()))) 
		{
            // The "URL::" prefix is added here on write and handed back through parseSBIPUrl on
            // read.
            XmlUtil.setAttr(element, "targetURL", "URL::" + this.getTargetURL());
		}
        
		if (!("".equals(this.getTargetURL()))) 
		{
			// Registers a STORED_PROCESS descriptor with the URL under SBIP_URL, so the writing
			// context records the process this definition depends on.
			MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(null);
			Map<String, String> info = new HashMap<String, String>();
			info.put("SBIP_URL", this.getTargetURL());
			md.setAdditionalInfo(info);
			md.setType("STORED_PROCESS");
			this.getLogger().debug("Wrote a metadata descriptor for: ", this.getTargetURL());
			writingContext.addMetadataDescriptor(md);
		}
        
		// Each list is written only when it converts to a non-empty list, so empty mappings leave
		// no Inputs or Outputs element.
		List<PersistenceInterface> list = this.getUserInfoAsText(this.inputsMap);
		if ((null != list) && !(list.isEmpty())) {
		    this.getLogger().debug("Writing Inputs.");
		    this.writeRelatedObjects(list, element, writingContext, "Inputs");
		}
		list = this.getUserInfoAsText(this.outputsMap);
		if ((null != list) && !(list.isEmpty())) {
		    this.getLogger().debug("Writing outputs.");
		    this.writeRelatedObjects(list, element, writingContext, "Outputs");
		}
	}
    
	/**
	 * Sets the necessary data to provide a mapping between the stored process input parameters and the
	 * prompts which will drive them.
	 * @param input the non-null set of mappings.  Must already be mapped by name/value.
	 */
	public void setInputParameterMapping(UserInfoInterface input)
	{
		ValidateArg.notNull(input, "input");
		
		// The map is created lazily. The input is merged in, not swapped in: existing keys absent
		// from input remain, and shared keys are overwritten. For example, {a=P1} merged with
		// {a=P2, b=P3} gives {a=P2, b=P3}.
		if (null == this.inputsMap)
		{
			this.inputsMap = new UserInfo();
		}
        
		if (!input.isEmpty())
		{
			Iterator<String> iter = input.getKeys().iterator();
			while (iter.hasNext())
			{
				String key = iter.next();
				String text = input.get(key);
				this.inputsMap.put(key, text);
			}
		}
	}
    
	/**
	 * Gets this prompt's inputMap 
	 * @return the distinct (not by reference) map of input parameters.
	 */
	public UserInfoInterface getInputParameterMapping()
	{
		if (this.inputsMap == null)
		{
			// Reading also creates the empty map, so inputsMap is non-null after this call.
			this.inputsMap = new UserInfo();
		}
        
		if (this.inputsMap instanceof UserInfo)
		{
			try
			{
				// The caller gets a clone, so edits to it do not reach this definition. If cloning
				// fails, or the map is not a UserInfo, the live map is returned instead.
				return (UserInfoInterface) ((UserInfo) this.inputsMap).clone();
			}
			catch (CloneNotSupportedException e)
			{
				this.getLogger().error(e.getMessage(), e);
			}
		}
		return inputsMap;
	}
	
	/**
	 * Returns a distinct Collection of the prompts associated with the input mapping.
	 */   
	@Override
	public Collection<PromptDefinitionInterface> getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext)
    {
		// With no input mapping, the base class decides the dependents, and a null
		// dynamicValueContext is accepted. With a mapping, the context must be non-null.
		if ( (null != this.inputsMap) && !(this.inputsMap.isEmpty()) )
		{
			ValidateArg.notNull(dynamicValueContext, "dynamicValueContext");
            
			if (null == dynamicValueContext.getPromptGroup())
			{
				this.getLogger().warn("getDepdendentPrompts()- There is no prompt group within the dynamicValueContext.");
				return super.getDependentPrompts(locale, dynamicValueContext);
			}
            
			PromptGroupInterface group = dynamicValueContext.getPromptGroup();
			// Each mapped prompt ID is matched against every definition in the group, and each
			// match is added. For example, {x=P1, y=P1} adds P1 twice.
			List<PromptDefinitionInterface> definitions = group.getPromptDefinitions(true);
			Collection<PromptDefinitionInterface> retVal = new ArrayList<PromptDefinitionInterface>();
            
			List<String> list = this.inputsMap.getKeys();
			for (String key : list)
			{
				String promptID = this.inputsMap.get(key);
				// find the prompt within that promp tgroup
				for (PromptDefinitionInterface p : definitions)
				{
					if (p.getPromptID().equals(promptID))
					{
						// we found a match
						retVal.add(p);
						this.getLogger().debug("getDepdendentPrompts() includes ", promptID);
					}
				}
			}

			return retVal;
		}
		return super.getDependentPrompts(locale, dynamicValueContext);
    }
    
	/**
	 * Sets the output mapping between parameters and prompt definitions
	 */
	public void setOutputParameterMapping(UserInfoInterface output)
	{
		ValidateArg.notNull(output, "output");
		
		// Like setInputParameterMapping, this merges into the existing map; keys missing from
		// output are kept.
		if (null == this.outputsMap)
		{
			this.outputsMap = new UserInfo();
		}
        
		if (!output.isEmpty())
		{
			Iterator<String> iter = output.getKeys().iterator();
			while (iter.hasNext())
			{
				String key = iter.next();
				String text = output.get(key);
				this.outputsMap.put(key, text);
			}
		}

	}
    
	/**
	 * Gets this prompt's outputMap 
	 * @return the distinct (not by reference) map of output parameters.
	 */
	public UserInfoInterface getOutputParameterMapping()
	{
		if (this.outputsMap == null)
		{
			// Reading creates the empty output map, so outputsMap is non-null after this call.
			this.outputsMap = new UserInfo();
		}
        
		if (this.outputsMap instanceof UserInfo)
		{
			try
			{
				// As with the input mapping, the live map is returned only when cloning fails or
				// the map is not a UserInfo.
				return (UserInfoInterface) ((UserInfo) this.outputsMap).clone();
			}
			catch (CloneNotSupportedException e)
			{
				this.getLogger().error(e.getMessage(), e);
			}
		}
		return this.outputsMap;
	}

	/**
	 * @return Returns the synchronous.
	 */
	public final boolean isSynchronous() 
	{
		return this.synchronous;
	}
	
	/**
	 * @param syncronous The synchronous to set.
	 */
	public final void setSynchronous(boolean syncronous) 
	{
		this.synchronous = syncronous;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		StoredProcessDefinition clone = (StoredProcessDefinition) super.clone();
		
		// Both maps are cloned so that the copy and this definition do not share mutable mappings.
		// Maps that are not UserInfo keep whatever super.clone() left in those fields.
		if ( (null != this.outputsMap) && (outputsMap instanceof UserInfo) )
		{
			clone.outputsMap = (MutableUserInfoInterface) ((UserInfo)outputsMap).clone();
		}
		if ( (null != this.inputsMap) && (inputsMap instanceof UserInfo))
		{
			clone.inputsMap = (MutableUserInfoInterface) ((UserInfo) this.inputsMap).clone();
		}
		return clone;
	}
	
	/**
	 * Returns the version of this prompt-- 2.0
	 */
	public String getVersion() 
	{
		// A fixed value, independent of the attributes read or written.
		return "2.0";
	}
}
