package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will collapse all the members of a dimension or level.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class CollapseAllStrategy extends BaseTitleStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";



	//---- Constructors

	/** Creates a new instance of CollapseAllStrategy. */
	public CollapseAllStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of CollapseAllStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public CollapseAllStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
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
		// The superclass runs first so that the attributes set below take precedence.
		super.initializeActionAttributes(action, areaType, locale);
		
		action.setCommand(new com.ralnoro.commands.olap.CollapseAllCommand(RB.getStringResource(
			RB_KEY, "collapseAll.txt", locale), isSwing()));
		// NAME is cleared here and filled per locale later, and it is marked non-dynamic so it is
		// never computed per cell.
		action.putValue(javax.swing.Action.NAME, null);
		action.getAttributeDescriptor(javax.swing.Action.NAME).setSupplementalProperty(
			"DYNAMIC", java.lang.Boolean.FALSE);

		action.setReturnStatus(56);
		// Only the non-Swing provider uses SHORT_DESCRIPTION, so the attribute is registered only
		// for it; setLocaleDependentDefaultAttributes fills it under the same condition.
		if (!isSwing())
		{
			action.putValue(
				javax.swing.Action.SHORT_DESCRIPTION, null);
			action.getAttributeDescriptor(
				javax.swing.Action.SHORT_DESCRIPTION).
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);
		}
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

		// The string is looked up once and used for both NAME and SHORT_DESCRIPTION, so the two
		// always match.
		String collapseAllStr = RB.getStringResource(RB_KEY, "collapseAll.txt", locale);
		action.putValue(javax.swing.Action.NAME,	collapseAllStr);
		if (!isSwing())
		{
			action.putValue(
				javax.swing.Action.SHORT_DESCRIPTION,
				collapseAllStr);
		}			
	}	

}
