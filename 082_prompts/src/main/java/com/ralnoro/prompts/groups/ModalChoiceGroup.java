package com.ralnoro.prompts.groups;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Class ModalChoiceGroup: this subgroup represents one of the choices that are
 * selectable when clicking on modal groups. A value is associated with each,
 * which must be unique among all other sibling ModalChoiceGroups. The value
 * specified will also be the default value for the modal group containing this
 * group if selected.
 */
public class ModalChoiceGroup extends TransparentGroup implements ModalChoiceGroupInterface
{
	/**
	 * Value of the selected choice if this group is selected
	 */
	private String value;

	/**
	 * Constructor ModalChoiceGroup.
	 */
	public ModalChoiceGroup()
	{
	}

	/**
	 * Constructor ModalChoiceGroup.
	 * 
	 * @param label the label of this choice group.
	 * @param labelLocale the locale of the label
	 * @param value the value of this choice group
	 */
	public ModalChoiceGroup(String label, Locale labelLocale, String value)
	{
		// Label and value are set through the setters so that subclasses overriding them still see
		// the calls.
		setPromptGroupLabel(label, labelLocale);
		setValue(value);
	}

	/**
	 * Constructor ModalChoiceGroup. Creates a choice group with a
	 * list of prompt definitions and subgroups associated with it.
	 * 
	 * @param promptDefinitionsAndSubgroups
	 */
	public ModalChoiceGroup(List promptDefinitionsAndSubgroups)
	{
		super(promptDefinitionsAndSubgroups);
	}

	/**
	 * @see com.ralnoro.prompts.groups.ModalChoiceGroupInterface#getValue()
	 */
	public String getValue()
	{
		return (value);
	}

	/**
	 * @see com.ralnoro.prompts.groups.ModalChoiceGroupInterface#setValue(java.lang.String)
	 */
	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * Copies this definition to the newGroup.
	 * 
	 * @param newGroup
	 * @return the group copied to
	 */
	public PromptGroupInterface copy(PromptGroupInterface newGroup)
	{
		// if a destination group is not given, create one. Make sure the type
		// is the same. If a type given is not derived from this class,
		// then we can't set our local values in it, so just use a new one here
		// rather
		// than fail.
		if (newGroup == null)
		{
			newGroup = new ModalChoiceGroup();
		}

		// The value is copied only into a ModalChoiceGroup target; for any other target it is left
		// out and the base-class copy still runs.
		if (newGroup instanceof ModalChoiceGroup)
			((ModalChoiceGroup)newGroup).setValue(getValue());

		// copy elements from super class
		return (super.copy(newGroup));
	}

	///////////////////////////////////XML SUPPORT////////////////////////////////////
	///////////////////////////////////

	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);
		// Reads the "value" attribute that writeDefinition writes, so the two must use the same
		// attribute name.
		setValue(provider.consumeAttr("value"));
		getLogger().debug("consumed attribute= value:", getValue());

	}

	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);
		XmlUtil.setAttr(element, "value", getValue());
	}

	public String getDefinitionElementName()
	{
		return "ModalChoiceGroup";
	}

}
