package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will clear the sort by Level Label.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class ClearLevelLabelSortStrategy extends BaseTitleStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";
	
	
	
	//---- Constructors
	
	/** Creates a new instance of ClearLevelLabelSortStrategy. */
	public ClearLevelLabelSortStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of ClearLevelLabelSortStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public ClearLevelLabelSortStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
	{
		super(isSwing, uObj);
	}
	
	//---- Method declarations
	
	
	/**
	 * Initializes all of the action's attributes except for those which are dependent on the Locale.
	 *
	 * @param action	The action whose attribute will be initialized
	 * @param areaType	The type of area with which the action is associated.
	 *					Some valid values for this entry are:
	 *					"header", "data", "cellHeader", "corner", "hiddenCategory", "filterCategory", "other"
	 * @param locale	The Locale for the display 
	 */
	@Override
	protected void	initializeActionAttributes(com.ralnoro.actionprovider.BaseAction action,
													   String areaType,
													   java.util.Locale locale)
	{
		// The superclass sets up shared attributes first, so the values set below override
		// whatever it put in place.
		super.initializeActionAttributes(action, areaType, locale);
		
		final com.ralnoro.commands.olap.SortCommand sortCommand = new com.ralnoro.commands.olap.SortCommand(
            RB.getStringResource(RB_KEY, "clearSort.txt", locale), isSwing());
        // Sort type 10 and category 200 are passed through unchanged; the command gives them their
        // meaning.
        sortCommand.setSortType(10);
        sortCommand.setSortCategory(200);
		action.setCommand(sortCommand);
		// NAME starts empty here and is filled per locale in setLocaleDependentDefaultAttributes,
		// so the label follows the display locale.
		action.putValue(javax.swing.Action.NAME, null);
		// NAME is marked non-dynamic so it is never recomputed from the util object per cell.
		action.getAttributeDescriptor(javax.swing.Action.NAME).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);

		// The return status 56 is shared with the other title and header actions in the Swing
		// case.
		action.setReturnStatus(56);

	}

	//---- Overridden methods 
	

	/**
	 * Apply the attributes in this strategy intended to be specific to a particular context and Locale.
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

		
		// The same resource key as the command label keeps the menu text and the command name in
		// step.
		action.putValue(javax.swing.Action.NAME,	RB.getStringResource(RB_KEY, "clearSort.txt", locale));
	}	
}
