package com.ralnoro.prompts.definitions;

/**
 * SelectionTypes is a non-instantiable (final) class containing static fields, each containing a numeric value
 * representing a specific the kind of selectability possessed by a SelectableDefinitionInterface object. Objects of
 * this type are "Mixin" interfaces which other PromptDefinitionInterface or MutablePromptDefinitionInterface objects
 * also implement based on whether their values should be chooseable from multiple selectable values. The definition
 * contains information and constraints related to the selectable data types, such as
 * <b>ordered multiple selection</b>.
 * 
 */
public final class SelectionTypes
{

	/**
	 * The type of property that signifies that the selection is SINGLE_SELECTION. You would use this when the maximum
	 * value count is 1.
	 */
	public static final int SINGLE_SELECTION = 300;

	/**
	 * The type of property that signifies that the selection is MULTIPLE_SELECTION. You would use this when the maximum
	 * value count is greater than 1 and the selection order is not important.
	 */
	public static final int MULTIPLE_SELECTION = 301;

	/**
	 * The type of property that signifies that the selection is ORDERED_MULTIPLE_SELECTION. You would use this when the
	 * maximum value count is greater than 1, and the selection order is important.
	 */
	public static final int ORDERED_MULTIPLE_SELECTION = 302;

	/**
	 * The SelectionTypes class is a collection of numeric values. It is non-instantiable (final).
	 */
	private SelectionTypes()
	{
		// The private constructor is the only one, so the class cannot be instantiated; it is just
		// a holder for the constants.
		super();
	}
}
