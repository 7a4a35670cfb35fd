package com.ralnoro.prompts.groups;

import java.util.List;

/**
 * Prompt group whose subgroups are limited to transparent groups; it always reports itself as
 * transparent.
 */
public class TransparentGroup extends PromptGroup implements TransparentGroupInterface
{
	public TransparentGroup()
	{
	}

	public TransparentGroup(List promptDefinitionsAndSubgroups)
	{
		super(promptDefinitionsAndSubgroups);
	}

	/**
	 * This class allows adding TransparentGroup, any class that implements TransparentGroupInterface, or any class that
	 * implements PromptGroupV2Interface and has isTransparent()==true. ModalChoiceGroups are never allowed.
	 */
	protected boolean allowSubgroup(PromptGroupInterface promptSubgroup)
	{
		// Checked first because a modal choice group may also implement a transparent or version 2
		// interface, and it must be refused in every case.
		if (promptSubgroup instanceof ModalChoiceGroupInterface)
		{
			return false;
		}
		else if (promptSubgroup instanceof TransparentGroupInterface)
		{
			return true;
		}
		else if (promptSubgroup instanceof PromptGroupV2Interface)
		{
			// A version 2 group is accepted only while it reports itself as transparent; the check
			// is made once, at the time of adding.
			if (((PromptGroupV2Interface) promptSubgroup).isTransparent())
			{
				return true;
			}
		}

		return false;
	}

	public String getDefinitionElementName()
	{
		return "TransparentGroup";
	}

	/**
	 * Implementation of Prompt Group interface.
	 *
	 * @param promptSubgroup
	 *            - subgroup to be added into this PromptGroup instance.
	 */
	@Override
	public void addPromptSubgroup(PromptGroupInterface promptSubgroup)
	{
		if (allowSubgroup(promptSubgroup))
		{
			super.addPromptSubgroup(promptSubgroup);
			return;
		}

		// Any refused subgroup, including null, ends here rather than reaching the parent list.
		throw new IllegalArgumentException("Subgroup type not allowed in TransparentGroup '" + promptSubgroup + "'");
	}

	/**
	 * Implementation of Prompt Group interface.
	 *
	 * @param promptSubgroup
	 *            - subgroup to be added into this PromptGroup instance.
	 * @param index
	 *            - an index within this PromptGroup where this PromptGroup is to be added
	 */
	@Override
	public void addPromptSubgroup(PromptGroupInterface promptSubgroup, int index)
	{
		if (allowSubgroup(promptSubgroup))
		{
			super.addPromptSubgroup(promptSubgroup, index);
			return;
		}

		throw new IllegalArgumentException("Subgroup type not allowed in TransparentGroup '" + promptSubgroup + "'");
	}

	@Override
	public PromptGroupInterface copy(PromptGroupInterface copy)
	{
		if (copy == null)
		{
			// Creating a TransparentGroup here keeps the copy the same type, so its subgroup rules
			// still hold after copying.
			copy = new TransparentGroup();
		}

		return super.copy(copy);
	}

	public boolean isTransparent()
	{
		return true;
	}
}
