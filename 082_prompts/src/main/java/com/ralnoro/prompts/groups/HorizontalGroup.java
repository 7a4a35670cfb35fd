package com.ralnoro.prompts.groups;

import java.util.List;

/**
 * Class HorizontalGroup: Represents the visual laying out of a group of prompts
 * arrayed horizontally.
 *
 */
public class HorizontalGroup extends TransparentGroup
{
	/**
	 * Constructor HorizontalGroup. Creates a horizontal alignment group without
	 * any associated prompt definitions. 
	 */
	public HorizontalGroup()
	{
		// Both constructors end in init(), so per-instance setup belongs there.
		init();
	}

	/**
	 * Constructor HorizontalGroup. Creates a horizontal alignment group with a
	 * list of prompt definitions and subgroups associated with it.
	 * 
	 * @param promptDefinitionsAndSubgroups
	 */
	public HorizontalGroup(List promptDefinitionsAndSubgroups)
	{
		super(promptDefinitionsAndSubgroups);
		init();
	}

	/**
   * Initialize group
   */
	private void init()
  {
	}

	///////////////////////////////////XML SUPPORT////////////////////////////////////
	///////////////////////////////////
	@Override
	public String getDefinitionElementName()
	{
		// This name is the XML element written for the group and must match PromptGroupEnum's name
		// for Horizontal.
		return "HorizontalGroup";
	}

	/**
		* Copies this definition to the newGroup. If the group passed as an
		* argument is null, this method creates the group to copy to. Returns
		* the group with the values of this group.
		*
		* @param newGroup
		* @return the group copied to
		*
		*/
	@Override
	public PromptGroupInterface copy(PromptGroupInterface newGroup)
	{

		// A null target is replaced by a new HorizontalGroup, so a copy keeps the horizontal type.
		if (newGroup == null)
		{
			newGroup = new HorizontalGroup();
		}

		return(super.copy(newGroup));

	}

}
