package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.Util;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Class ModalGroup. Represents a group of prompts where, as a group, they are
 * select-one. Only one of the prompts contained in this group will return a
 * value (and then typically all of the others will return empty values). Uses a
 * hidden prompt definition within the group to store the selected prompt. The
 * method getChoiceDefinition allows you to obtain that definition for the
 * purposes of making changes to its properties.
 */

public class ModalGroup extends TransparentGroup implements ModalGroupInterface
{
	/**
	 * The hidden definition that stores which choice group is selected. It is kept as a member of
	 * this group's own definition list.
	 */
	private ModalGroupDefinition definition;

	/**
	 * Constructor ModalGroup. Creates a modal group without any associated
	 * prompt definitions or subgroups.
	 */
	public ModalGroup()
	{
		init();
	}

	/**
	 * Constructor ModalGroup. Creates a modal group with a list
	 * of prompt definitions and subgroups associated with it.
	 * 
	 * @param promptDefinitionsAndSubgroups
	 */
	public ModalGroup(List promptDefinitionsAndSubgroups)
	{
		super(promptDefinitionsAndSubgroups);
		init();
	}

	///////////////////////////////////XML SUPPORT////////////////////////////////////
	///////////////////////////////////
	@Override
	public String getDefinitionElementName()
	{
		return "ModalGroup";
	}

	/**
		* Initialize the group
		*/
	private void init()
	{
		// The hidden definition is added through the super call because this class's
		// addPromptDefinition would try to remove a definition that is still null.
		definition = new ModalGroupDefinition();
		super.addPromptDefinition(definition);
	}

	/**
	 * Returns the hidden definition containing the modal values for each of the
	 * child components within this group.
	 * 
	 * @return the hidden choice definition
	 */
	public PromptDefinitionInterface getChoiceDefinition()
	{
		return (definition);
	}

	/**
	 * Sets the label on a group. Setting this on the group also sets the
	 * label of the hidden modal group definition.
	 * 
	 * @param newLabel
	 * @param locale
	 */
	public void setPromptGroupLabel(String newLabel, Locale locale)
	{
		super.setPromptGroupLabel(newLabel, locale);
		// The hidden definition follows the group's label so it shows the same text.
		definition.setPromptLabel(newLabel, locale);
	}

	/**
	 * Sets the description on a group. Setting this on the group also sets the
	 * description of the hidden modal group definition.
	 * 
	 * @param newDesc
	 * @param locale
	 */
	public void setPromptGroupDescription(String newDesc, Locale locale)
	{
		super.setPromptGroupDescription(newDesc, locale);
		definition.setPromptDescription(newDesc, locale);
	}

	/**
	 * Returns true if the value matches the value of one of the choice groups.
	 */
	public boolean isPromptValueValid(Object value)
	{
		// A value is valid only when some child choice group has an equal value; null is valid
		// only if a choice group's value is null.
		if (getModalChoiceGroupForValue(value) != null)
			return true;
		else
			return false;
	}

	/**
	 * Returns a map of error codes to messages, or null if the value is valid.
	 */
	public Map getPromptValueValidationErrors(Object value, Locale locale)
	{
		Map errorMap = null;

		if (!isPromptValueValid(value))
		{
			// Error code 601 is the key in the returned map.
			int VALUE_NOT_A_CHOICE_GROUP = 601;
			errorMap = addError(errorMap, VALUE_NOT_A_CHOICE_GROUP, "The value does not match any of the values for the choice groups");
		}
		return errorMap;
	}

	/**
	 * Checks to make sure that this prompt group is an instance of the type of
	 * group that is allowed on this particular group, meaning any
	 * TransparentGroupInterface.
	 * 
	 * @param promptSubgroup
	 * @return true if the subgroup is allowed
	 */
	protected boolean allowSubgroup(PromptGroupInterface promptSubgroup)
	{
		if (promptSubgroup instanceof TransparentGroupInterface)
			return true;

		return false;

	}

	/**
	 * Adds a prompt group to the list of prompt groups contained in this
	 * group. Only transparent groups can be added.
	 * 
	 * @param promptSubgroup
	 * @throws IllegalArgumentException, if the subgroup is not allowed on this group
	 */
	public void addPromptSubgroup(PromptGroupInterface promptSubgroup)
	{
		if (allowSubgroup(promptSubgroup))
			super.addPromptSubgroup(promptSubgroup);
		else
			throw new IllegalArgumentException("Subgroups are not allowed on a modal group");

	}

	/**
	 * Adds a prompt group to the list of prompt groups contained in this
	 * group. Only transparent groups can be added.
	 * 
	 * @param promptSubgroup
	 * @param index
	 * @throws IllegalArgumentException, if the subgroup is not allowed on this group
	 */
	public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index)
	{
		// Both add methods enforce the same rule: only transparent subgroups are accepted.
		if (allowSubgroup(promptSubgroup))
			super.addPromptSubgroup(promptSubgroup, index);
		else
			throw new IllegalArgumentException("Subgroup type not allowed on a modal group" + promptSubgroup);
	}

	/**
	 * This method doesn't do anything.
	 * 
	 * @param promptDefinition
	 * @param index
	 */
	public void addPromptDefinition(PromptDefinitionInterface promptDefinition, int index)
	{
	}

	/**
	 * Adds a PromptDefinition to the current Prompt Group. Will always add it
	 * to index 0. This makes sure that the hidden definition is not the last
	 * element in the list if another thing is added to the list.
	 * 
	 * @param promptDefinition
	 *            com.ralnoro.prompts.definitions.PromptDefinitionInterface
	 */
	public void addPromptDefinition(PromptDefinitionInterface promptDefinition)
	{
		// overwrite previously defined definition
		if (promptDefinition instanceof ModalGroupDefinition)
		{
			// Only one hidden definition is kept. A new ModalGroupDefinition replaces the old one,
			// both in the list and in the field.
			if (definition != null)
				removePromptDefinition(definition);
			definition = (ModalGroupDefinition)promptDefinition;
		}

		// Every definition goes to index 0, so later additions are placed before the hidden
		// definition.
		super.addPromptDefinition(promptDefinition, 0);
	}

	/**
	 * Always throws an illegal argument exception; prompt definitions
	 * cannot be added this way.
	 * 
	 * @param promptDefinitions
	 */
	public void addPromptDefinitions(List promptDefinitions)
	{
		// Bulk addition is rejected outright instead of being ignored.
		throw new IllegalArgumentException("Prompt Definitions are not allowed on a modal group");
	}

	/**
	 * @see com.ralnoro.prompts.groups.TransparentGroup#removeAll() We don't want to
	 *      remove the defined definitions. Note: we should call super first to
	 *      remove everything and then add definition to add the definition
	 *      back.
	 */
	public void removeAll()
	{
		// The super call also removes the hidden definition, so it is added back right after and
		// its selection is cleared.
		super.removeAll();
		addPromptDefinition(getChoiceDefinition());
		getChoiceDefinition().clearDefaultValue();
	}

	/**
	 * @see com.ralnoro.prompts.groups.TransparentGroup#removeAllPromptSubgroups()
	 *      Will also clear the modal value.
	 */
	public void removeAllPromptSubgroups()
	{
		super.removeAllPromptSubgroups();
		getChoiceDefinition().clearDefaultValue();
	}

	/**
	 * @see com.ralnoro.prompts.groups.TransparentGroup#removePromptSubgroup(com.ralnoro.prompts.groups.PromptGroupInterface)
	 *      This will clear the default value of the modal group if the removed
	 *      subgroup is currently set.
	 */
	public void removePromptSubgroup(PromptGroupInterface promptSubgroup)
	{
		super.removePromptSubgroup(promptSubgroup);

		// add re-set modal value if we removed it
		if (getChoiceDefinition().isDefaultValueSet() && promptSubgroup instanceof ModalChoiceGroupInterface)
			if (PromptUtil.isPromptValuesEqual(getChoiceDefinition().getDefaultValue(), ( (ModalChoiceGroupInterface)promptSubgroup).getValue()))
				getChoiceDefinition().clearDefaultValue();
	}

	/**
	 * @see com.ralnoro.prompts.groups.TransparentGroup#replacePromptSubgroup(com.ralnoro.prompts.groups.PromptGroupInterface,
	 *      com.ralnoro.prompts.groups.PromptGroupInterface, boolean) This will
	 *      clear the default value of the modal group if the removed subgroup
	 *      is currently set.
	 */
	public boolean replacePromptSubgroup(PromptGroupInterface promptSubgroup, PromptGroupInterface newPromptSubgroup, boolean recursive)
	{
		// Uses the same clearing rule as removal: replacing the selected choice group clears the
		// default value.
		boolean ret = super.replacePromptSubgroup(promptSubgroup, newPromptSubgroup, recursive);

		// add re-set modal value if we removed it
		if (getChoiceDefinition().isDefaultValueSet() && promptSubgroup instanceof ModalChoiceGroupInterface)
			if (PromptUtil.isPromptValuesEqual(getChoiceDefinition().getDefaultValue(), ( (ModalChoiceGroupInterface)promptSubgroup).getValue()))
				getChoiceDefinition().clearDefaultValue();

		return ret;
	}

	/**
	 * This method looks in the list of prompt subgroups of this modal group and
	 * returns the one with the value specified.
	 * 
	 * @param value
	 *            Object - a value indicating which subgroup on this group we
	 *            want to get.
	 * @return the modal choice group indicated by the selected value or null if
	 *         not found.
	 */
	public ModalChoiceGroupInterface getModalChoiceGroupForValue(Object value)
	{
		// Only non-recursive subgroups that are ModalChoiceGroupInterface are checked. A transparent
		// subgroup that is not a choice group is skipped.
		List modalChoiceGroups = getPromptSubgroups(false);
		Iterator iter = modalChoiceGroups.iterator();
		while (iter.hasNext())
		{
			Object next = iter.next();
			if (!(next instanceof ModalChoiceGroupInterface))
				continue;
			ModalChoiceGroupInterface choiceGroup = (ModalChoiceGroupInterface)next;
			if (Util.equal(value, choiceGroup.getValue()))
				return (choiceGroup);
		}

		return (null);
	}

	/**
	 * Copies this definition to the newGroup. If the group passed as an
	 * argument is null, this method creates the group to copy to. Returns the
	 * group with the values of this group.
	 * 
	 * @param newGroup
	 * @return the group copied to
	 */
	public PromptGroupInterface copy(PromptGroupInterface newGroup)
	{
		// if a destination group is not given, create one. Make sure the type
		// is the same.
		if (newGroup == null)
		{
			newGroup = new ModalGroup();
		}

		// copy elements from super class
		return (super.copy(newGroup));
	}

	// --------------------------------Localized Error Message
	// Helper-----------------------------------
	/**
	 * Helper method to add a new error message to the ErrorMap. If the errorMap
	 * is null, one will be created with size 1. This is useful because it means
	 * that most classes with prompt values don't have to create the HashMap for
	 * those that do not have any error conditions that evaluate to true.
	 * 
	 * @param errors
	 * @param errorCode
	 * @param textReason
	 * @return errors
	 */
	protected Map addError(Map errors, int errorCode, String textReason)
	{
		// The map is created only when there is an error, so a valid value keeps a null result.
		if (errors == null)
			errors = new HashMap(1);
		errors.put(new Integer(errorCode), textReason);
		return errors;
	}

	///////////////////////////////////XML SUPPORT////////////////////////////////////
	///////////////////////////////////

	//////////////////////persistence support

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
	{
		super.consumeRelatedObjects(roHolder);

		// The persisted default value is the selected choice value, and it is restored onto the
		// hidden definition.
		List list = roHolder.consumeObjects("DefaultValue");
		consumeDefaultValue(list);

		List userInfoList = roHolder.consumeObjects("UserInfo");
		Map map = MapText.convertMapTextListToMap(userInfoList);
		// A null map means no UserInfo was persisted; any existing user info is then left as it
		// is.
		if (map != null)
			definition.setUserInfo(new UserInfo(map));

	}

	//uses name attribute for "name", instead of "promptName"
	//here we also have the older "required" attribute.
	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);
		// The hidden definition's name is stored as the group's "name" attribute.
		definition.setPromptName(provider.consumeAttr("name"));
		getLogger().debug("consumed attribute= name:", definition.getPromptName());
		// The legacy "required" flag maps to a minimum value count of 1; an absent or false flag
		// leaves the count unchanged.
		boolean required = provider.consumeBooleanAttr("required", false);
		if (required)
		{
			definition.setMinimumValueCount(1);
			getLogger().debug("consumed attribute= required: true");
		}
	}

	//writes the "name" attribute in place of the old "promptName"
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);
		XmlUtil.setAttr(element, "name", definition.getPromptName());
		// Writes "required" from the hidden definition, with false as the default.
		XmlUtil.setBooleanAttr(element, "required", definition.isRequired(), false);
	}

	private void consumeDefaultValue(List list)
	{
		// Only the first persisted value is used; an empty list leaves the default unset.
		if (!list.isEmpty())
		{
			BasePersistedValue value = (BasePersistedValue)list.get(0);
			Object obj = value.getValue();
			definition.setDefaultValue(obj);
		}
	}

	/**
	 * A value that cannot be persisted is logged along with a stack dump, but null is still added
	 * to the list.
	 */
	private List writeDefaultValue()
	{
		List list = new ArrayList();
		if (definition.isDefaultValueSet())
		{
			Object defValue = definition.getDefaultValue();
			if (defValue != null)
			{
				PersistenceInterface value = ValueUtil.getPersistableValue(defValue);
				if (value == null)
				{
					getLogger().error("Unable to get persistable value for " + defValue, "class=" + defValue.getClass().getName());
					getLogger().error(getPromptGroupLabel(Locale.US));
					Thread.dumpStack();
				}
				list.add(value);
			}
		}

		return (list);
	}
}
