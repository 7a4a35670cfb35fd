package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will expand all the members of a dimension or level.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class ExpandAllStrategy extends BaseTitleStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";



	//---- Constructors

	/** Creates a new instance of ExpandAllStrategy. */
	public ExpandAllStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of ExpandAllStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public ExpandAllStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
	{
		super(isSwing, uObj);
	}

	//---- Method declarations


	/**
	 * Creates and initializes a single instance of this action.
	 *
	 * @param action	The action whose attribute will be initialized
	 * @param areaType	The type of area with which the action is associated.
	 *					Some valid values for this entry are:
	 *					"header", "data", "cellHeader", "corner", "hiddenCategory", "filterCategory", "other"
	 * @param locale	The Locale for the display 
	 */
	@Override
	protected void initializeActionAttributes(com.ralnoro.actionprovider.BaseAction action,
													 String areaType,
													 java.util.Locale locale)
	{
		super.initializeActionAttributes(action, areaType, locale);
		
		// The superclass runs first so that the attributes set below take precedence.
		action.setCommand(new com.ralnoro.commands.olap.ExpandAllCommand(
			RB.getStringResource(RB_KEY, "expandAll.txt", locale), isSwing()));

		// Only the non-Swing provider uses SHORT_DESCRIPTION, so it is registered and filled only
		// in that case.
		if (!isSwing())
		{
			action.putValue(
				javax.swing.Action.SHORT_DESCRIPTION, null);
			action.getAttributeDescriptor(
				javax.swing.Action.SHORT_DESCRIPTION).
				setSupplementalProperty(
					"DYNAMIC", java.lang.Boolean.FALSE);
		}
		
		// NAME is cleared here and set per locale later, and it is non-dynamic so it is never
		// computed per cell.
		action.putValue(javax.swing.Action.NAME, null);
		action.getAttributeDescriptor(
			javax.swing.Action.NAME).setSupplementalProperty(
				"DYNAMIC", java.lang.Boolean.FALSE);

		action.setReturnStatus(56);

	}

	//---- Overridden methods 

	/**
	 * Applies the attributes under the control of the locale.
	 *
	 * @param action	The action whose attributes will be shifted
	 * @param areaType	The area of the grid with which the action is associated.
	 * @param locale	The Locale for the display 
	 */
	@Override
	public void	setLocaleDependentDefaultAttributes(com.ralnoro.actionprovider.BaseAction action,
														String areaType,
														java.util.Locale locale)
	{
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);
		
		// One lookup feeds both NAME and the tooltip, so the two texts always match.
		String expandAllStr = RB.getStringResource(RB_KEY, "expandAll.txt", locale);
			
		action.putValue(
			javax.swing.Action.NAME,
			expandAllStr);

		if (!isSwing())
		{
			action.putValue(
				javax.swing.Action.SHORT_DESCRIPTION,
				expandAllStr);
		}			
	}	

}
