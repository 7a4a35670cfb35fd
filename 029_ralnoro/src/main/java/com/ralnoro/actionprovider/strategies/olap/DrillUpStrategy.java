package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will drill up one level from the current level.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class DrillUpStrategy extends BaseTitleStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";

	/** The name of the attribute/property whose value needs to be computed. */
	public static final String DRILL_UP_LEVEL = "drillUpLevel";
	
	//---- Constructors
	
	/** Creates a new instance of DrillUpStrategy. */
	public DrillUpStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of DrillUpStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public DrillUpStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
	{
		super(isSwing, uObj);
	}
	
	
	//---- Overridden methods 
	
	/** Sets up the mapping between the Dynamic Attributes and methods used in the util object. */
	@Override
	protected void initialize()
	{
		super.initialize();
		// The level to drill up to is computed per context by getDrillUpLevelLabel from the util
		// object.
		addDynamicValueInfo(DRILL_UP_LEVEL, "getDrillUpLevelLabel", null);
	}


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
		
		action.setCommand(new com.ralnoro.commands.olap.DrillUpCommand(
			RB.getStringResource(RB_KEY, "drillUp.txt", locale), isSwing()));
		if (isSwing())
		{
			// uniqueLevelName is registered only for Swing; the non-Swing provider never receives
			// this attribute.
			action.putValue("uniqueLevelName", null);
		}

		// Both providers return 56, and NAME is not cleared here, so the superclass default stays
		// until the locale pass.
		action.setReturnStatus(56);

	}


	/**
	 * Applies the attributes under the control of the locale.
	 *
	 * @param action	The action whose attributes will be shifted
	 * @param areaType	The area of the grid with which the action is associated.
	 * @param locale	The Locale for the display 
	 */
	@Override
	public void setLocaleDependentDefaultAttributes(com.ralnoro.actionprovider.BaseAction action,
														    String areaType,
														    java.util.Locale locale)
	{
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);
	
		// upToLabel.txt is used for the label, while the command itself takes drillUp.txt.
		action.putValue(javax.swing.Action.NAME, 	RB.getStringResource(RB_KEY, "upToLabel.txt", locale));
	}	
}
