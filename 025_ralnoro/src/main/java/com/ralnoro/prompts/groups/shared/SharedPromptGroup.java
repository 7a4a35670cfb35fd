package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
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
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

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
 * Wraps an internal prompt group kept at a shared location. Structural calls go to the internal
 * group, while a local label and description, once set, override the internal ones.
 */
public class SharedPromptGroup extends AbstractPersistence implements MutableSharedPromptGroupInterface, MultiLocaleProperties  {
	
	protected PromptGroupInterface internalPromptGroup;
	private String sharedPromptLocation;
	private LocalizableString label;
	private LocalizableString description;
	private static final String RB_KEY = "SharedPromptGroup.";
	private static final String InternalPromptGroup = "InternalPromptGroup";
	
	
	/**
	 * Stock Constructor
	 */
	public SharedPromptGroup() {
		super();
	}

	/**
	 * Constructor that sets the shared prompt location and retrieves the group from the factory
	 */
	public SharedPromptGroup(String sharedPromptLocation, SharedPromptFactory factory)
			throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, factory);
	}

	/**
	 * @return the internal prompt group, creating an empty one if none is set
	 */
	private PromptGroupInterface getInternalPromptGroup() {
		// A group with no location yet still works as an empty ordinary group instead of failing
		// on null.
		if (null == internalPromptGroup) {
			internalPromptGroup = new PromptGroup();
		}
		return internalPromptGroup;
	}

	/**
	 * follows the bean convention for getting the location information of the Shared Prompt.
	 */
	public String getSharedPromptGroupLocation() {
		return sharedPromptLocation;
	}

	/**
	 * follows the bean convention for setting the location information of the Shared Prompt.
	 * This is a POJO method, thus the prompt is not retrieved
	 */
	public void setSharedPromptGroupLocation(String sharedPromptLocation) {
		ValidateArg.notNull(sharedPromptLocation, "sharedPromptLocation");
		// Stores the parsed form of the location, so the getter may return a value that differs
		// from what was passed in.
		this.sharedPromptLocation = PersistHelper
				.parseSBIPUrl(sharedPromptLocation);
		getLogger().debug("setSharedPromptGroupLocation()", sharedPromptLocation);
	}

	/**
	 * Sets the SharedPromptLocation and retrieves the underlying prompt group from the factory
	 */
	public void setSharedPromptLocation(String sharedPromptLocation, SharedPromptFactory factory)
			throws BackingStoreException {
		ValidateArg.notNull(factory,"factory");
		// The location is validated and stored before the fetch, so a BackingStoreException leaves
		// the new location paired with the old internal group.
		setSharedPromptGroupLocation(sharedPromptLocation);
		// The factory receives the raw argument and not the parsed location.
		internalPromptGroup = factory.getGroupFromFolder(sharedPromptLocation);
	}

	/**
	 * Public method to get the Group's label for the passed in Locale
	 * @param the Locale
	 */
	public String getPromptGroupLabel(Locale locale) {
		
		String retVal = null;	
		// The fallback to the internal group happens only while no local label exists; once one
		// locale is set locally, other locales resolve from the local string alone.
		if (label == null) {
			retVal = getInternalPromptGroup().getPromptGroupLabel(locale);
		}
		else {
			retVal = label.getText(locale);
		}
		
		// Never returns null; a missing label becomes an empty string.
		if (null == retVal) {
			retVal = "";
		}
		getLogger().debug("getPromptGroupLabel()", retVal);
		return retVal;
	}

	/**
	 * Public method to set the Group's label for the passed in Locale
	 * @param the label to use.
	 * @param the Locale
	 */
	public void setPromptGroupLabel(String label, Locale locale) {

		// The first local set creates the override, which hides every label held by the internal
		// group.
		if (this.label == null) {
			this.label = new LocalizableString();
		}

		this.label.setText(label, locale);
	}

	/**
	 * Public method to get the Group's description for the passed in Locale
	 * @param the Locale
	 */
	public String getPromptGroupDescription(Locale locale) {
		
		String retVal = null;	
		// Same rule as the label: any local description hides all internal descriptions.
		if (description == null) {
			retVal = getInternalPromptGroup().getPromptGroupDescription(locale);
		}
		else {
			retVal = description.getText(locale);
		}
		
		// Never returns null; a missing description becomes an empty string.
		if (null == retVal) {
			retVal = "";
		}
		getLogger().debug("getPromptGroupDescrip()", retVal);
		return retVal;
	}

	/**
	 * Public method to set the group's description
	 * @param the new description
	 * @param the Locale
	 */
	public void setPromptGroupDescription(String description, Locale locale) {

		if (this.description == null) {
			this.description = new LocalizableString();
		}

		this.description.setText(description, locale);
	}

	/**
	 * Returns whether the given <code>PromptDefinitionInterface</code> is in this group.
	 */
	public boolean hasPromptDefinition(PromptDefinitionInterface promptDefinition) {

		return getInternalPromptGroup().hasPromptDefinition(promptDefinition);
	}

	/**
	 * Return subgroups and definitions, message implementation for getPromptDefinitionsAndSubgroups()
	 * from PrompgroupInterface
	 * 
	 * @param definitions - List of definitions to be appended to.
	 * @param recursive - Whether to recurse for subgroups
	 *
	 */	
	public List getPromptDefinitionsAndSubgroups(List definitions, boolean recursive, boolean includeDefinitions,
			boolean includeSubgroups) {
		return getInternalPromptGroup().getPromptDefinitionsAndSubgroups(definitions,
				recursive, includeDefinitions, includeSubgroups);
	}

	/** 
	 * Finds <code>PromptGroupInterface</code> instance for a given prompt definition in a subgroup.
	 * @param promptDefinition the prompt definition
	 * @return <code>PromptGroupInterface</code> instance for a given prompt definition in a subgroup or null of not contained in any of its subgroups.
	 */
	public PromptGroupInterface findPromptSubgroup(PromptDefinitionInterface promptDefinition) {
		return getInternalPromptGroup().findPromptSubgroup(promptDefinition);
	}

	/**
	 * Return subgroups and definitions, message implementation for getPromptDefinitionsAndSubgroups() from
	 * PrompgroupInterface.  This implentation does not look through subgroups
	 */	
	public List getPromptDefinitionsAndSubgroups() {

		return getInternalPromptGroup().getPromptDefinitionsAndSubgroups();
	}

	/** 
	 * Returns PromptDefinitionInterface instances at this level if recursive is false
	 * or includes those from subgroups if recursive is true.
	 * @param Whether to recurse or not
	 * @return a list of prompt definitions
	 */
 	public List getPromptDefinitions(boolean recursive) {
 		return getInternalPromptGroup().getPromptDefinitions(recursive);
	}

	/** 
	 * Returns <code>PromptGroupInterface</code> instances at this level if <code>recursive</code> is false
	 * or includes those from subgroups if <code>recursive</code> is true.
	 * @param Whether to recurse or not
	 * @return a list of prompt subgroups
	 */
	public List getPromptSubgroups(boolean recursive) {

		return getInternalPromptGroup().getPromptSubgroups(recursive);
	}
	
	/** 
	 * Adds a prompt definition to this group.
	 * @param promptDefinition the definition to add
	 */
	public void addPromptDefinition(PromptDefinitionInterface promptDefinition) {

		getInternalPromptGroup().addPromptDefinition(promptDefinition);
	}
	
	/** 
	 * Adds a prompt definition to this group at the given index.
	 * @param promptDefinition the definition to add
	 */
	public void addPromptDefinition(PromptDefinitionInterface promptDefinition, int index) {

		getInternalPromptGroup().addPromptDefinition(promptDefinition, index);
	}

	/** 
	 * Adds the given prompt definitions to this group.
	 * @param promptDefinitions a list of prompt definitions to add
	 */
	public void addPromptDefinitions(List promptDefinitions) {

		getInternalPromptGroup().addPromptDefinitions(promptDefinitions);
	}


	/** 
	 * Removes a prompt definition from this group.
	 * @param promptDefinition the definition to remove
	 */
	public void removePromptDefinition(PromptDefinitionInterface promptDefinition) {

		getInternalPromptGroup().removePromptDefinition(promptDefinition);
	}

	/** 
	 * Adds a prompt subgroup to this group.
	 * @param promptSubgroup the subgroup to add
	 */
	public void addPromptSubgroup(PromptGroupInterface promptSubgroup) {

		getInternalPromptGroup().addPromptSubgroup(promptSubgroup);
	}

	/** 
	 * Adds a prompt subgroup to this group at the given index.
	 * @param promptSubgroup the subgroup to add
	 * @param index to add subgroup at
	 */
	public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index) {

		getInternalPromptGroup().addPromptSubgroup(promptSubgroup, index);
	}

	/** 
	 * Removes a prompt subgroup from this group.
	 * @param promptSubgroup the subgroup to remove
	 */
	public void removePromptSubgroup(PromptGroupInterface promptSubgroup) {

		getInternalPromptGroup().removePromptSubgroup(promptSubgroup);
	}	
	
	/** 
	 * Returns the index of a prompt definition or subgroup in this group.
	 */
	public int indexOfPromptDefinitionOrSubgroup(Object promptDefintionOrSubGroup) {

		return getInternalPromptGroup().indexOfPromptDefinitionOrSubgroup(promptDefintionOrSubGroup);
	}

	/** 
	 * Returns whether this group is hidden.
	 */
	public boolean isPromptGroupHidden() {

		return getInternalPromptGroup().isPromptGroupHidden();
	}

	/** 
	 * Sets whether this group is hidden.
	 **/
	public void setPromptGroupHidden(boolean promptGroupHidden) {

		getInternalPromptGroup().setPromptGroupHidden(promptGroupHidden);
	}


	public PromptGroupInterface copy(PromptGroupInterface newGroup)
	{
		if (newGroup == null)
		{
			try
			{
				// With no target supplied, creates an instance of the subclass registered under
				// this element name, so subclass types survive the copy.
				newGroup = (PromptGroupInterface) PromptObjectFactory.getInstance().newObject(getDefinitionElementName());
			}
			catch (java.lang.ClassNotFoundException e)
			{
				throw new IllegalStateException(e.getMessage());
			}
			catch (java.lang.InstantiationException e)
			{
				throw new IllegalStateException(e.getMessage());
			}
			catch (java.lang.IllegalAccessException e)
			{
				throw new IllegalStateException(e.getMessage());
			}
		}

		// Targets that are not shared groups come back without any state copied into them.
		if (newGroup instanceof  MutableSharedPromptGroupInterface)
		{
			try
			{
				// clone the localizable strings
				((MutableSharedPromptGroupInterface)newGroup).setPromptGroupLabels((LocalizableString)this.getPromptGroupLabels().clone());
				((MutableSharedPromptGroupInterface)newGroup).setPromptGroupDescriptions((LocalizableString)this.getPromptGroupDescriptions().clone());
			}
			catch (java.lang.CloneNotSupportedException cnse)
			{
				getLogger().error(cnse.getMessage(), cnse);
			}
			((MutableSharedPromptGroupInterface)newGroup). setPromptGroupHidden(this.isPromptGroupHidden());
			((ComponentLogFactoryInterface)newGroup).setLoggerFactory(this.getLoggerFactory());
			if (null != sharedPromptLocation)
			{
			((MutableSharedPromptGroupInterface)newGroup).setSharedPromptGroupLocation(this.sharedPromptLocation);
			}
			((SharedPromptGroup)newGroup).internalPromptGroup = this.internalPromptGroup;
		}

		return newGroup;
	}

	
	public String getVersion()
	{
	    return getInternalPromptGroup().getVersion();
	}


	/**
	 * Gets all the labels for this PromptGroup.
	 *
	 * @return The labels
	 */
public LocalizableString getPromptGroupLabels()
{
	if (label == null)
	{
		return getInternalPromptGroup().getPromptGroupLabels();
	}
	return label;
}
	
	/**
	 * Gets all the descriptions for this PromptGroup.
	 *
	 * @return The descriptions
	 */
	public LocalizableString getPromptGroupDescriptions()
{
	if (description == null)
	{
		return getInternalPromptGroup().getPromptGroupDescriptions();
	}
	return description;
}

	/**
	 * sets all the labels for this PromptGroup
	 *
	 * @param the labels
	 */
public void setPromptGroupLabels(LocalizableString labels)
{
	label = labels;
}

	/**
	 * Set the LocalizableString of the Descriptions
	 *
	 * @param descriptions The new map that contains all the localizations
	 */
public void setPromptGroupDescriptions(LocalizableString description) {

	this.description = description;
}

	/**
	 * Gets a prompt definition by name
	 *
	 * @param the name of the definition
	 * @param whether the search proceeds into the subgroups
	 * @return The prompt definition
	 */	
	public PromptDefinitionInterface getPromptDefinition( String promptName, boolean recursive) {

		return getInternalPromptGroup().getPromptDefinition(promptName, recursive);
	}

	public void removeAll() {

		getInternalPromptGroup().removeAll();
	}
	

	/**
	 * Removes all of the prompt definitions in this group.
	 *
	 *@param If true, then it searches all the subgroup to get the definitions.
	 */
	public void removeAllPromptDefinitions(boolean recursive) {

		getInternalPromptGroup().removeAllPromptDefinitions(recursive);
	}

	/**
	 * Removes all of the subgroups in this group.
	 */
	public void removeAllPromptSubgroups() {

		getInternalPromptGroup().removeAllPromptSubgroups();
	}

	/**
	 * Replaces a prompt definition with a different prompt definition.
	 * @param promptDefinition The existing definition
	 * @param newPromptDefinition The new prompt definition
	 * @param recursive whether to search sub groups
	 * @return Whether the prompt definition was found or not
	 */
	public boolean replacePromptDefintion(PromptDefinitionInterface promptDefinition,
        PromptDefinitionInterface newPromptDefinition, boolean recursive) {
		
		return getInternalPromptGroup().replacePromptDefintion(promptDefinition,
				newPromptDefinition, recursive);
	}

	/**
	 * Replaces a subgroup with a different subgroup.
	 * @param promptSubgroup the subgroup to be replaced
	 * @param newPromptSubgroup the subgroup to replace with
	 * @param recursive Whether to search within groups
	 * @return Whether the prompt subgroup was replaced or not
	 */
	public boolean replacePromptSubgroup(PromptGroupInterface promptSubgroup,
			PromptGroupInterface newPromptSubgroup, boolean recursive) {

		return getInternalPromptGroup().replacePromptSubgroup(promptSubgroup,
				newPromptSubgroup, recursive);
	}

	/**
	 * Determines if this group contains a sub group
	 * @param the sub group to search for
	 * @param recursive whether to search within groups
	 * @return true if the sub group was found
	 */
	public boolean containsSubgroup(PromptGroupInterface subGroupCandidate, boolean recursive) {
		return getInternalPromptGroup().containsSubgroup(subGroupCandidate, recursive);
	}

	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		getLogger().debug("running consumeAttributes");
		// The location is read before the internal group is resolved, which needs it. A missing
		// attribute leaves the location unset.
		String location = provider.consumeAttr("sharedPromptLocation");
		if (null != location) {
			setSharedPromptGroupLocation(location);
		}
		if (null != getSharedPromptGroupLocation()) {
			PromptsReadingContext reader = provider.getReadingContext();
			if (null != reader) {
				Map optionsMap = reader.getOptionsMap();
				if (null != optionsMap) {
					// If writeExternal is present, the internal group is embedded in the XML and
					// comes from consumeRelatedObjects instead of metadata. A null options map
					// skips both routes.
					if (!optionsMap.containsKey("writeExternal")) { //doesn't contain write external
						getLogger().debug("Retrieving internal group from:",
								getSharedPromptGroupLocation());
						try {
							internalPromptGroup = (PromptGroupInterface) reader
									.getObjectFromMetadata("PromptGroup",
											getSharedPromptGroupLocation());
							if (null == internalPromptGroup) {
								getLogger().error(
										RB.getStringResource(RB_KEY, "error.noGroup.log"));
							}
							else {
								getLogger().debug("Retrieved internal prompt group from metadata");
								// A suffix match accepts, for example, "SharedModalGroup" over
								// "ModalGroup"; a mismatch keeps the group but records the
								// location as a missing resource.
								if (!getDefinitionElementName().endsWith(internalPromptGroup.getDefinitionElementName())) {
									//we've retrieved the wrong type, mark as orphan
									reader.addMissingResource(this, getSharedPromptGroupLocation());
									getLogger().debug("consumeAttributes() missing resource as internal group is wrong type:", internalPromptGroup.getDefinitionElementName());
								}
							}
						}
						catch (BackingStoreException e) {
							getLogger().error(e.getMessage());
							reader.addMissingResource(this, getSharedPromptGroupLocation());
						}
					}
				}
			}
		}
	}

	public void consumeElementText(String text) {
		//NO-OP
	}

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);

		List labels = roHolder.consumeObjects("Label");

		if (!labels.isEmpty()) {

			Iterator iter = labels.iterator();

			while (iter.hasNext()) {

				LocalizedText text = (LocalizedText)iter.next();
				setPromptGroupLabel(text.getText(), text.getLocale());
				getLogger().debug("consumeRelObjects, setting label to:", text.getText());
			}
		}

		List descriptions = roHolder.consumeObjects("Description");

		if (!descriptions.isEmpty()) {

			Iterator iter = descriptions.iterator();

			while (iter.hasNext()) {

				LocalizedText text = (LocalizedText)iter.next();
				setPromptGroupDescription(text.getText(), text.getLocale());
				getLogger().debug("consumeRelObjects, setting descrip to:", text.getText());

			}
		}
		
		// Only fills an internal group that metadata did not already supply, so an embedded copy
		// never replaces one fetched from the store.
		if (null == internalPromptGroup) {
			List internalGroups = roHolder.consumeObjects(InternalPromptGroup);
			if (!internalGroups.isEmpty()) {
				// Only the first embedded internal group is used; any others are ignored.
				PromptGroupInterface prompt =  (PromptGroupInterface)internalGroups.get(0);
				if (null != prompt) {
					internalPromptGroup = prompt;
					getLogger().debug("read the internal group from XML due to readExternal() call.");
				}
			}
		}
	}

	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		getLogger().debug("Writing to DOM for a shared definition.");
		// Written with a "URL::" prefix, which the setter parses back on read.
		if (null != getSharedPromptGroupLocation()) {
			XmlUtil.setAttr(element, "sharedPromptLocation","URL::" +  getSharedPromptGroupLocation());
		}
		if (null != getSharedPromptGroupLocation()) {
			MetadataDescriptor md =  PersistenceFactory.newMetadataDescriptor(null);
			Map info = new HashMap();
			info.put("SBIP_URL", getSharedPromptGroupLocation());
			md.setAdditionalInfo(info);
			md.setType("PROMPT_GROUP");
			writingContext.addMetadataDescriptor(md);
		}
		if (null != label) {
			List list = PersistHelper.getAllText(label, getLoggerFactory());
			if (!list.isEmpty()) {
				getLogger().debug("Writing labels.");
				writeRelatedObjects(list, element, writingContext, "Label");
			}
		}
		if (null != description) {
			List list = PersistHelper.getAllText(description, getLoggerFactory());
			if (!list.isEmpty()) {
				getLogger().debug("Writing descriptions.");
				writeRelatedObjects(list, element, writingContext, "Description");
			}
		}
		Map optionsMap = writingContext.getOptionsMap();
		if (null != optionsMap) {
			// Embeds the internal group only for an external write, matching the read side in
			// consumeAttributes.
			if (optionsMap.containsKey("writeExternal")) {
				getLogger().debug("Writing internal group due to writeExternal() call.");
				List list = new ArrayList(1);
				list.add(internalPromptGroup);
				writeRelatedObjects(list, element, writingContext, InternalPromptGroup); 
			}
		}
	}

	public String getDefinitionElementName() {
		return "SharedPromptGroup";
	}

	public void replace(Object referencedObject, Object replacementObject) {
	
		//NO-OP

	}

	public List getReferencedResources(Class type, boolean recursive) {
		// A group with no internal group uses the lazy empty default.
		return getInternalPromptGroup().getReferencedResources(type, recursive);
	}

public String toString() {
	
	return "Label:" + getPromptGroupLabel(java.util.Locale.getDefault())
						+ " Desc: " + getPromptGroupDescription(java.util.Locale.getDefault());
}

        public Collection getLocales() {
            // Reports only local label locales; none while no local label was set.
            return (label == null) ? new ArrayList() : label.getLocales();
        }

        public PropertyList getLocalizableProperties(Locale locale) {

            ValidateArg.notNull(locale, "locale");

            PropertyList propertyList = new PropertyList();
            propertyList.setLoggerFactory(getLoggerFactory());
            getLogger().debug("getLocalizableProperties, if any, for", getPromptGroupLabel(locale));
            // Only local overrides are listed; inherited internal text does not appear.
            if (null != label) {
                propertyList.addProperty("Label", label.getText(locale));
            }
            if (null != description) {
                propertyList.addProperty("Description", description.getText(locale));
            }
            return propertyList;
        }

        public void setLocalizableProperties(Locale locale, PropertyMap map) {

            ValidateArg.notNull(locale, "locale");
            ValidateArg.notNull(map, "property map");
            getLogger().debug("setLocalizableProperties on group labeled:", getPromptGroupLabel(locale));
            getLogger().debug("setting label, description for", locale.toString());
            if (map.containsProperty("Label")) {
                setPromptGroupLabel(map.getProperty("Label"), locale);
            }
            if (map.containsProperty("Description")) {
                setPromptGroupDescription(map.getProperty("Description"), locale);
            }

        }

        /**
         * Gets the properties for the default Locale.
         */
        public PropertyList getLocalizableProperties() {
            return getLocalizableProperties(Locale.getDefault());
        }

        /**
         * Sets the properties for the default Locale.
         */
        public void setLocalizableProperties(PropertyMap map) {

            setLocalizableProperties(Locale.getDefault(), map);
        }

        public void beginLocalization() {
        }

        public void endLocalization() {
        }

}
