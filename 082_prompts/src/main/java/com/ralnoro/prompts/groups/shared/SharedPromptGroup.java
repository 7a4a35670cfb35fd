/*
 * Wraps a prompt group that lives at a shared location, passing content, structure and flag reads
 * to an internal group while keeping its own label and description overrides. The internal group
 * comes from the factory constructor, from metadata lookup in consumeAttributes, from the embedded
 * copy read in consumeRelatedObjects, or, failing those, from an empty PromptGroup made on first
 * use. Label and description reads use the local LocalizableString when one exists and otherwise
 * fall through to the internal group. Writing and reading are paired on the "writeExternal"
 * option: with it, the internal group is embedded and read back as a related object; without it,
 * only the location is written, and reading fetches the group from metadata. Most setters for the
 * internal group's flags, layout and scripts do nothing here.
 */
package com.ralnoro.prompts.groups.shared;

import com.ralnoro.prompts.AttributeDependencyInterface;
import com.ralnoro.prompts.MutableIdentifiablePromptInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptIdentifierFactory;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupLayoutInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class SharedPromptGroup extends AbstractPersistence implements MutableSharedPromptGroupInterface, MultiLocaleProperties, MutableIdentifiablePromptInterface
{

	/**
	 * Null until the factory constructor, reading or the lazy default in getInternalPromptGroup
	 * sets it; copy hands this same object to the new group, so edits made through either wrapper
	 * reach both.
	 */
	protected PromptGroupV2Interface internalPromptGroup;

	/**
	 * Holds the value returned by PersistHelper.parseSBIPUrl rather than the raw argument;
	 * writeDefinition writes it back with a "URL::" prefix.
	 */
	private String sharedPromptLocation;

	/**
	 * Local label override; while null, getPromptGroupLabel and getPromptGroupLabels use the
	 * internal group, and once created by a setter it is used for every locale.
	 */
	private LocalizableString label;

	/**
	 * Local description override, with the same fallthrough rule as the label.
	 */
	private LocalizableString description;

	/**
	 * Filled lazily by getPromptID and kept until setPromptID receives the reset marker.
	 */
	private String promptID;

	/**
	 * Leaves location and internal group unset, so the group comes later from reading or from the
	 * lazy empty default.
	 */
	public SharedPromptGroup()
	{
		super();
	}

	/**
	 * Both the factory and the location are validated before the factory loads the internal group,
	 * so a null either way throws without loading anything.
	 */
	public SharedPromptGroup(String sharedPromptLocation, SharedPromptFactory factory) throws BackingStoreException
	{
		super();
		setSharedPromptLocation(sharedPromptLocation, factory);
	}

	/**
	 * Supplies an empty PromptGroup when nothing else set one, so every delegating method works on
	 * a real object instead of failing on null; the default is kept, so later calls see changes
	 * made through it.
	 */
	private PromptGroupV2Interface getInternalPromptGroup()
	{
		if (null == internalPromptGroup)
		{
			internalPromptGroup = (PromptGroupV2Interface)new PromptGroup();
		}
		return internalPromptGroup;
	}


	public String getSharedPromptGroupLocation()
	{
		return sharedPromptLocation;
	}

	/**
	 * Rejects null; leaves the internal group untouched, so changing the location alone does not
	 * reload content.
	 */
	public void setSharedPromptGroupLocation(String sharedPromptLocation)
	{
		ValidateArg.notNull(sharedPromptLocation, "sharedPromptLocation");
		this.sharedPromptLocation = PersistHelper.parseSBIPUrl(sharedPromptLocation);
		getLogger().debug("setSharedPromptGroupLocation()", sharedPromptLocation);
	}

	/**
	 * The factory receives the argument as given, while the field keeps the parsed form stored by
	 * setSharedPromptGroupLocation.
	 */
	public void setSharedPromptLocation(String sharedPromptLocation, SharedPromptFactory factory) throws BackingStoreException
	{
		ValidateArg.notNull(factory, "factory");
		setSharedPromptGroupLocation(sharedPromptLocation);
		this.internalPromptGroup = (PromptGroupV2Interface)factory.getGroupFromFolder(sharedPromptLocation);
	}

	/**
	 * A null from either source becomes "", so callers such as toString and
	 * getAttributeDescriptors never get null.
	 */
	public String getPromptGroupLabel(Locale locale)
	{
		String retVal = null;
		if (this.label == null)
		{
			retVal = getInternalPromptGroup().getPromptGroupLabel(locale);
		}
		else
		{
			retVal = this.label.getText(locale);
		}
		if (null == retVal)
		{
			retVal = "";// expected to always return non-null
		}
		getLogger().debug("getPromptGroupLabel()", retVal);
		return retVal;
	}

	/**
	 * The first call creates the local label, after which the internal group's label is no longer
	 * consulted for any locale, not only this one.
	 */
	public void setPromptGroupLabel(String label, Locale locale)
	{
		if (this.label == null)
		{
			this.label = new LocalizableString();
		}
		this.label.setText(label, locale);
	}

	/**
	 * Same fallback and null-to-"" rule as getPromptGroupLabel, applied to descriptions.
	 */
	public String getPromptGroupDescription(Locale locale)
	{
		String retVal = null;
		if (this.description == null)
		{
			retVal = getInternalPromptGroup().getPromptGroupDescription(locale);
		}
		else
		{
			retVal = this.description.getText(locale);
		}
		if (null == retVal)
		{
			retVal = "";// expected to always return non-null
		}
		getLogger().debug("getPromptGroupDescrip()", retVal);
		return retVal;
	}

	/**
	 * The first call creates the local description and ends fallthrough to the internal group for
	 * all locales.
	 */
	public void setPromptGroupDescription(String description, Locale locale)
	{
		if (this.description == null)
		{
			this.description = new LocalizableString();
		}
		this.description.setText(description, locale);
	}

	/**
	 * Queries and edits from here on go straight to the internal group, so structural changes
	 * affect every wrapper that shares that group through copy.
	 */
	public boolean hasPromptDefinition(PromptDefinitionInterface promptDefinition)
	{
		return getInternalPromptGroup().hasPromptDefinition(promptDefinition);
	}

	public List<?> getPromptDefinitionsAndSubgroups(List<PromptDefinitionInterface> definitions, boolean recursive, boolean includeDefinitions,
			boolean includeSubgroups)
	{
		return getInternalPromptGroup().getPromptDefinitionsAndSubgroups(definitions, recursive, includeDefinitions, includeSubgroups);
	}

	public PromptGroupInterface findPromptSubgroup(PromptDefinitionInterface promptDefinition)
	{
		return getInternalPromptGroup().findPromptSubgroup(promptDefinition);
	}

	public List<?> getPromptDefinitionsAndSubgroups()
	{
		return getInternalPromptGroup().getPromptDefinitionsAndSubgroups();
	}

	public List<PromptDefinitionInterface> getPromptDefinitions(boolean recursive)
	{
		return getInternalPromptGroup().getPromptDefinitions(recursive);
	}

	public List<PromptGroupInterface> getPromptSubgroups(boolean recursive)
	{
		return getInternalPromptGroup().getPromptSubgroups(recursive);
	}

	public void addPromptDefinition(PromptDefinitionInterface promptDefinition)
	{
		getInternalPromptGroup().addPromptDefinition(promptDefinition);
	}

	public void addPromptDefinition(PromptDefinitionInterface promptDefinition, int index)
	{
		getInternalPromptGroup().addPromptDefinition(promptDefinition, index);
	}

	public void addPromptDefinitions(List<PromptDefinitionInterface> promptDefinitions)
	{
		getInternalPromptGroup().addPromptDefinitions(promptDefinitions);
	}

	public void removePromptDefinition(PromptDefinitionInterface promptDefinition)
	{
		getInternalPromptGroup().removePromptDefinition(promptDefinition);
	}

	public void addPromptSubgroup(PromptGroupInterface promptSubgroup)
	{
		getInternalPromptGroup().addPromptSubgroup(promptSubgroup);
	}

	public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index)
	{
		getInternalPromptGroup().addPromptSubgroup(promptSubgroup, index);
	}

	public void removePromptSubgroup(PromptGroupInterface promptSubgroup)
	{
		getInternalPromptGroup().removePromptSubgroup(promptSubgroup);
	}

	public int indexOfPromptDefinitionOrSubgroup(Object promptDefintionOrSubGroup)
	{
		return getInternalPromptGroup().indexOfPromptDefinitionOrSubgroup(promptDefintionOrSubGroup);
	}

	public boolean isPromptGroupHidden()
	{
		return getInternalPromptGroup().isPromptGroupHidden();
	}

	/**
	 * Unlike the flag setters near the end of the class, this one is forwarded and changes the
	 * internal group.
	 */
	public void setPromptGroupHidden(boolean hidden)
	{
		getInternalPromptGroup().setPromptGroupHidden(hidden);
	}

	/**
	 * Creates a group from getDefinitionElementName when none is given, so a subclass gets its own
	 * type; any reflection failure becomes an IllegalStateException carrying only the message.
	 */
	public PromptGroupInterface copy(PromptGroupInterface newGroup)
	{
		// not really a "copy", but follows convention of copy methods in
		// this class family of them copying settings into a similar object.
		if (newGroup == null)
		{
			try
			{
				newGroup = (PromptGroupInterface)PromptObjectFactory.getInstance().newObject(getDefinitionElementName());
			}
			catch (ClassNotFoundException e)
			{
				throw new IllegalStateException(e.getMessage());
			}
			catch (InstantiationException e)
			{
				throw new IllegalStateException(e.getMessage());
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e.getMessage());
			}
		}
		// Only mutable shared groups receive settings; any other group is returned as it came in.
		if (newGroup instanceof MutableSharedPromptGroupInterface)
		{
			// Labels and descriptions are cloned so later text edits on one group don't show in
			// the other; on clone failure the exception is only logged and the remaining steps
			// still run.
			try
			{
				((MutableSharedPromptGroupInterface)newGroup).setPromptGroupLabels((LocalizableString)getPromptGroupLabels().clone());
				((MutableSharedPromptGroupInterface)newGroup).setPromptGroupDescriptions((LocalizableString)getPromptGroupDescriptions().clone());
			}
			catch (CloneNotSupportedException cnse)
			{
				this.getLogger().error(cnse.getMessage(), cnse);
			}
			((MutableSharedPromptGroupInterface)newGroup).setPromptGroupHidden(this.isPromptGroupHidden());

			((ComponentLogFactoryInterface)newGroup).setLoggerFactory(getLoggerFactory());
			// Copied only when set, because setSharedPromptGroupLocation rejects null; the new
			// group then points at this same internal group object.
			if (null != sharedPromptLocation)
				((MutableSharedPromptGroupInterface)newGroup).setSharedPromptGroupLocation(sharedPromptLocation);

			((SharedPromptGroup)newGroup).internalPromptGroup = this.internalPromptGroup;

		}
		return newGroup;
	}

	public String getVersion()
	{
		return getInternalPromptGroup().getVersion();
	}

	/***************************************************** Persistence *******************************************************/

	public static final String RB_KEY = "SharedPromptGroup.";

	/**
	 * Same text as the related-object name writeDefinition uses for the embedded group, which
	 * consumeRelatedObjects reads back.
	 */
	private static final String InternalPromptGroup = "InternalPromptGroup";


	/**
	 * Returns the local object itself when one exists, so changing the result changes this group's
	 * labels.
	 */
	public LocalizableString getPromptGroupLabels()
	{
		if (this.label == null)
		{
			return getInternalPromptGroup().getPromptGroupLabels();
		}
		return label;
	}

	public LocalizableString getPromptGroupDescriptions()
	{
		if (this.description == null)
		{
			return getInternalPromptGroup().getPromptGroupDescriptions();
		}
		return description;
	}

	/**
	 * Replaces the whole local label set; passing null restores fallthrough to the internal group.
	 */
	public void setPromptGroupLabels(LocalizableString labels)
	{
		label = labels;
	}

	/**
	 * Passing null restores description fallthrough to the internal group.
	 */
	public void setPromptGroupDescriptions(LocalizableString descriptions)
	{
		description = descriptions;
	}

	public PromptDefinitionInterface getPromptDefinition(String promptName, boolean recursive)
	{
		return getInternalPromptGroup().getPromptDefinition(promptName, recursive);
	}

	public void removeAll()
	{
		getInternalPromptGroup().removeAll();
	}

	public void removeAllPromptDefinitions(boolean recursive)
	{
		getInternalPromptGroup().removeAllPromptDefinitions(recursive);
	}

	public void removeAllPromptSubgroups()
	{
		getInternalPromptGroup().removeAllPromptSubgroups();
	}

	public boolean replacePromptDefintion(PromptDefinitionInterface promptDefinition, PromptDefinitionInterface newPromptDefinition, boolean recursive)
	{
		return getInternalPromptGroup().replacePromptDefintion(promptDefinition, newPromptDefinition, recursive);
	}

	public boolean replacePromptSubgroup(PromptGroupInterface promptSubgroup, PromptGroupInterface newPromptSubgroup, boolean recursive)
	{
		return getInternalPromptGroup().replacePromptSubgroup(promptSubgroup, newPromptSubgroup, recursive);
	}

	public boolean containsSubgroup(PromptGroupInterface subGroupCandidate, boolean recursive)
	{
		return getInternalPromptGroup().containsSubgroup(subGroupCandidate, recursive);
	}

	/**
	 * Reads the location, then loads the internal group from metadata only when the reading
	 * options map exists and lacks "writeExternal"; otherwise the embedded copy is left for
	 * consumeRelatedObjects.
	 */
	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);
		getLogger().debug("running consumeAttributes");

		// A missing attribute leaves the location unset, since ValidateArg.notNull rejects null.
		String location = provider.consumeAttr("sharedPromptLocation");
		if (null != location)
			setSharedPromptGroupLocation(location);
		// Also true for a location set before reading began, so any group already held is replaced
		// by the lookup below.
		if (null != getSharedPromptGroupLocation())
		{
			PromptsReadingContext reader = provider.getReadingContext();
			if (null != reader)
			{
				Map<String, Object> optionsMap = reader.getOptionsMap();
				// A null options map skips the lookup, just as "writeExternal" does.
				if (null != optionsMap && !optionsMap.containsKey("writeExternal"))
				{
					getLogger().debug("Retrieving internal group from:", getSharedPromptGroupLocation());
					try
					{
						// A null result is stored too, which lets consumeRelatedObjects try the
						// embedded copy and otherwise leaves the lazy empty default to
						// getInternalPromptGroup.
						this.internalPromptGroup = (PromptGroupV2Interface)reader.getObjectFromMetadata("PromptGroup", getSharedPromptGroupLocation());
						if (null == this.internalPromptGroup)
						{
							getLogger().error(RB.getStringResource(RB_KEY, "error.noGroup.log"));
						}
						else
						{
							getLogger().debug("Retrieved internal prompt group from metadata");
							// Suffix check on element names: "SharedPromptGroup" ends with
							// "PromptGroup", and "SharedTransparentGroup" ends with
							// "TransparentGroup" but not with "PromptGroup"; a mismatch is
							// recorded as a missing resource while the loaded group is kept.
							if (!this.getDefinitionElementName().endsWith(this.internalPromptGroup.getDefinitionElementName()))
							{
								reader.addMissingResource(this, getSharedPromptGroupLocation());
								getLogger().debug("consumeAttributes() missing resource as internal group is wrong type:",
										this.internalPromptGroup.getDefinitionElementName());
							}
						}
					}
					catch (BackingStoreException e)
					{
						// The assignment above never ran, so the field keeps its earlier value and
						// the location is recorded as missing.
						getLogger().error(e.getMessage());
						reader.addMissingResource(this, getSharedPromptGroupLocation());
					}
				}
			}
		}
	}

	/**
	 * Element text is ignored; all state arrives as attributes or related objects.
	 */
	public void consumeElementText(String text)
	{
	}

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
	{

		super.consumeRelatedObjects(roHolder);
		// Each LocalizedText sets text only for its own locale, applied in list order, so labels
		// for several locales build up one local label.
		List labelObjects = roHolder.consumeObjects("Label");

		if (!labelObjects.isEmpty())
		{
			Iterator iter = labelObjects.iterator();
			while (iter.hasNext())
			{
				LocalizedText text = (LocalizedText)iter.next();
				setPromptGroupLabel(text.getText(), text.getLocale());
				getLogger().debug("consumeRelObjects, setting label to:", text.getText());
			}
		}

		List descriptionObjects = roHolder.consumeObjects("Description");
		if (!descriptionObjects.isEmpty())
		{
			Iterator iter = descriptionObjects.iterator();
			while (iter.hasNext())
			{
				LocalizedText text = (LocalizedText)iter.next();
				setPromptGroupDescription(text.getText(), text.getLocale());
				getLogger().debug("consumeRelObjects, setting descrip to:", text.getText());
			}
		}
		// get the group only when needed at this point
		if (null == this.internalPromptGroup)
		{
			// Reached only when consumeAttributes loaded nothing; just the first object is used,
			// and a null first entry leaves the field null.
			List internalGroupObjects = roHolder.consumeObjects(InternalPromptGroup);
			if (!internalGroupObjects.isEmpty())
			{
				PromptGroupV2Interface prompt = (PromptGroupV2Interface)internalGroupObjects.get(0);
				if (null != prompt)
				{
					this.internalPromptGroup = prompt;
					getLogger().debug("read the internal group from XML due to readExternal() call.");
				}
			}
		}
	}

	/**
	 * Writes only this wrapper's state: the location, the local overrides and, under
	 * "writeExternal", the internal group.
	 */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);
		getLogger().debug("Writing to DOM for a shared definition.");

		if (null != this.getSharedPromptGroupLocation())
		{
			// The prefix is added here; on read, consumeAttributes passes the attribute through
			// parseSBIPUrl before storing it.
			XmlUtil.setAttr(element, "sharedPromptLocation", "URL::" + getSharedPromptGroupLocation());
		}

		if (null != getSharedPromptGroupLocation())
		{
			// Registers with the writing context a descriptor of type PROMPT_GROUP carrying the
			// location under "SBIP_URL".
			MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(null);
			Map<String, String> info = new HashMap<String, String>();
			info.put("SBIP_URL", getSharedPromptGroupLocation());
			md.setAdditionalInfo(info);
			md.setType("PROMPT_GROUP");
			writingContext.addMetadataDescriptor(md);

		}

		// Only local overrides are written, so text that falls through from the internal group is
		// not saved with this element.
		if (null != this.label)
		{
			List list = PersistHelper.getAllText(this.label, getLoggerFactory());
			if (!list.isEmpty())
			{
				getLogger().debug("Writing labels.");
				writeRelatedObjects(list, element, writingContext, "Label");
			}
		}

		if (null != this.description)
		{
			List list = PersistHelper.getAllText(this.description, getLoggerFactory());
			if (!list.isEmpty())
			{
				getLogger().debug("Writing descriptions.");
				writeRelatedObjects(list, element, writingContext, "Description");
			}
		}

		Map optionsMap = writingContext.getOptionsMap();
		// The same key makes consumeAttributes skip its metadata lookup, so the group written here
		// is the one consumeRelatedObjects reads back.
		if (null != optionsMap && optionsMap.containsKey("writeExternal"))
		{
			getLogger().debug("Writing internal group due to writeExternal() call.");

			List list;
			{
				list = new ArrayList(1);
				// Uses the field directly, not getInternalPromptGroup, so a group never set is
				// written as a null entry.
				list.add(internalPromptGroup);
				writeRelatedObjects(list, element, writingContext, "InternalPromptGroup");
			}
		}

	}

	/**
	 * Drives the object type created in copy and the suffix match in consumeAttributes; subclasses
	 * override it.
	 */
	public String getDefinitionElementName()
	{
		return "SharedPromptGroup";
	}

	/**
	 * Does nothing, so references held by this wrapper or its internal group are never swapped
	 * here.
	 */
	public void replace(Object referencedObject, Object replacementObject)
	{
		// if anything, replacement should be done on "actual" group
	}

	/**
	 * Goes through getInternalPromptGroup, so a group with no internal group uses the lazy empty
	 * default.
	 */
	public List getReferencedResources(Class type, boolean recursive)
	{
		// presumably should come only from shared group
		return getInternalPromptGroup().getReferencedResources(type, recursive);
	}

	public String toString()
	{
		return "Label:" + getPromptGroupLabel(Locale.getDefault()) + " Desc: " + getPromptGroupDescription(Locale.getDefault());
	}

	/**
	 * Reports only the local label's locales; description locales and the internal group's are
	 * left out, and an empty list is returned with no local label.
	 */
	public Collection getLocales()
	{
		if (null != this.label)
		{
			return label.getLocales();
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Lists only local overrides, so a group relying on the internal group's text returns an empty
	 * list even though the debug line shows the label it falls back to.
	 */
	public PropertyList getLocalizableProperties(Locale locale)
	{
		// should we allow getting properties from "shared" side?
		ValidateArg.notNull(locale, "locale");
		PropertyList propertyList = new PropertyList();

		propertyList.setLoggerFactory(getLoggerFactory());
		getLogger().debug("getLocalizableProperties, if any, for", getPromptGroupLabel(locale));

		if (null != this.label)
		{
			propertyList.addProperty("Label", this.label.getText(locale));
		}
		if (null != this.description)
		{
			propertyList.addProperty("Description", this.description.getText(locale));
		}
		return propertyList;
	}

	/**
	 * A key is applied only when present, so a missing one keeps the current text; applying one
	 * creates the local override.
	 */
	public void setLocalizableProperties(Locale locale, PropertyMap map)
	{
		ValidateArg.notNull(locale, "locale");
		ValidateArg.notNull(map, "property map");

		getLogger().debug("setLocalizableProperties on group labeled:", getPromptGroupLabel(locale));
		getLogger().debug("setting label, description for", locale.toString());

		if (map.containsProperty("Label"))
		{
			setPromptGroupLabel(map.getProperty("Label"), locale);
		}
		if (map.containsProperty("Description"))
		{
			setPromptGroupDescription(map.getProperty("Description"), locale);
		}
	}

	/**
	 * Shorthand for the default locale.
	 */
	public PropertyList getLocalizableProperties()
	{
		return getLocalizableProperties(Locale.getDefault());
	}

	/**
	 * Shorthand for the default locale.
	 */
	public void setLocalizableProperties(PropertyMap map)
	{
		setLocalizableProperties(Locale.getDefault(), map);

	}

	public void beginLocalization()
	{
		// N/A

	}

	public void endLocalization()
	{
		// N/A

	}

	/**
	 * Ignored; combinations are still read from the internal group.
	 */
	public void addPromptDefinitionCombination(PromptDefinitionInterface promptDefinitionToCombine1, PromptDefinitionInterface promptDefinitionToCombine2)
	{}

	public boolean isClearPromptValuesWhenHidden()
	{
		return getInternalPromptGroup().isClearPromptValuesWhenHidden();
	}

	public List<AttributeDependencyInterface> getDependentPromptsForAttributes()
	{
		return getInternalPromptGroup().getDependentPromptsForAttributes();
	}

	public boolean isIgnorePromptValuesWhenHidden()
	{
		return getInternalPromptGroup().isIgnorePromptValuesWhenHidden();
	}

	public List<PromptDefinitionInterface> getPromptDefinitionCombinations(PromptDefinitionInterface promptDefinition)
	{
		return getInternalPromptGroup().getPromptDefinitionCombinations(promptDefinition);
	}

	public PromptGroupLayoutInterface getPromptGroupLayout()
	{
		return getInternalPromptGroup().getPromptGroupLayout();
	}

	public ScriptHolder getScript(PromptAction promptAction)
	{
		return getInternalPromptGroup().getScript(promptAction);
	}

	public Collection<ScriptHolder> getScripts()
	{
		return getInternalPromptGroup().getScripts();
	}

	public boolean isPromptGroupDisabled()
	{
		return getInternalPromptGroup().isPromptGroupDisabled();
	}

	/**
	 * Ignored, like the combination and script setters.
	 */
	public void removePromptDefinitionCombination(PromptDefinitionInterface promptDefinitionToCombine1, PromptDefinitionInterface promptDefinitionToCombine2)
	{}

	public void removeScript(PromptAction promptAction)
	{}

	public UIConfigurationInterface getUIConfiguration()
	{
		return getInternalPromptGroup().getUIConfiguration();
	}

	public void setUIConfiguration(UIConfigurationInterface uiConfig)
	{
		getInternalPromptGroup().setUIConfiguration(uiConfig);
	}

	// Internal group is the "definitive" copy relative to the shared group if these are implemented
	public void setClearPromptValuesWhenHidden(boolean clearPromptValuesWhenHidden)
	{
	}

	/**
	 * Ignored like the neighbouring setters; the matching getters keep reporting the internal
	 * group's values.
	 */
	public void setDependentPromptsForAttributes(List<AttributeDependencyInterface> dependencies)
	{
	}

	public void setIgnorePromptValuesWhenHidden(boolean ignorePromptValuesWhenHidden)
	{
	}

	public void setPromptGroupDisabled(boolean disabled)
	{
	}

	public void setPromptGroupLayout(PromptGroupLayoutInterface layout)
	{
	}

	public void setScript(ScriptHolder scriptHolder)
	{
	}

	/**
	 * The locale comes from the context, and options must not be null; "label" and "description"
	 * are applied only when present, each creating the local override.
	 */
	public void configureAttributes(Map<String, ?> options, Map<String, ?> context)
	{
		Locale locale = PromptConfigurationFactory.getLocaleOption(context);

		if (options.containsKey("label"))
		{
			setPromptGroupLabel(PromptConfigurationFactory.getStringOption("label", options, context), locale);
		}
		if (options.containsKey("description"))
		{
			setPromptGroupDescription(PromptConfigurationFactory.getStringOption("description", options, context), locale);
		}
	}
	
	public boolean isTransparent()
	{
		return getInternalPromptGroup().isTransparent();
	}
	
	/**
	 * Ignored; isTransparent keeps reporting the internal group.
	 */
	public void setTransparent(boolean transparent)
	{
	}
	
	/**
	 * Returns one "General" group holding lowercase "label" and "description" descriptors whose
	 * values are the resolved text for the locale, never null because the getters map null to "".
	 */
	public List<AttributeDescriptor> getAttributeDescriptors(Locale locale)
	{
		List attributeList = new ArrayList();
		AttributeGroup general = new AttributeGroup("General");
		attributeList.add(general);

		general.getAttributes().add(
				new AttributeDescriptor("Label".toLowerCase(), "Label".toLowerCase(), "String", getPromptGroupLabel(locale), null, true, true));
		general.getAttributes().add(
				new AttributeDescriptor("Description".toLowerCase(), "Description".toLowerCase(), "String", getPromptGroupDescription(locale), null, true,
						true));

		return attributeList;
	}
	
    /**
     * Synchronized so concurrent first calls share one identifier, generated from PromptGroup's
     * simple name rather than this class's.
     */
    public synchronized String getPromptID()
    {
        if(promptID == null)
        {
            promptID = PromptIdentifierFactory.getPromptIdentifier(PromptGroup.class.getSimpleName()); 
        }
        return promptID;
    }

    /**
     * The reset marker clears the ID so the next getPromptID makes a new one; any other value is
     * taken only when no ID exists yet, so an assigned ID is never overwritten.
     */
    public synchronized void setPromptID(String promptID)
    {
        // the reset marker is matched by reference
        if(promptID == "_SAS_PROMPT_ID_RESET")
        {
            this.promptID = null;
        }
        else if(this.promptID == null)
        {
            this.promptID = promptID;
        }
    }
}
