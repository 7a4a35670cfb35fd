package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will drill down based on the member selected in a cell.
 */
@com.ralnoro.codepolicy.SASScope("ALL")
public class DrillDownStrategy extends BaseHeaderStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";
	
	
	//---- Constructors
	
	/** Creates a new instance of DrillDownStrategy. */
	public DrillDownStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of DrillDownStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public DrillDownStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
	{
		super(isSwing, uObj);
	}
	
	
	//---- Overridden methods 
	
	/** Sets up the mapping between the Dynamic Attributes and methods used in the util object. */
	@Override
	protected void initialize()
	{
		super.initialize();
		// These util methods compute the image keys and alt text per cell, which is why
		// initializeActionAttributes marks those keys DYNAMIC TRUE for the non-Swing provider.
		addDynamicValueInfo("ImageKey", "getDrillDownImageKey", null);
		addDynamicValueInfo("RolloverImageKey", "getDrillDownRolloverImageKey", null);
		addDynamicValueInfo("DisabledImageKey", "getDrillDownDisabledImageKey", null);
		addDynamicValueInfo("AlternateText", "getDrillDownMemberText", null);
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
		
		action.setCommand(new com.ralnoro.commands.olap.DrillDownCommand(
			RB.getStringResource(RB_KEY, "drillDown.txt", locale), isSwing()));
		// Swing gets a fixed text label, and the other provider gets images that are computed per
		// header cell.
		if (isSwing())
		{
			action.putValue(javax.swing.Action.NAME, null);
			action.getAttributeDescriptor(javax.swing.Action.NAME).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);
			action.setReturnStatus(56);

		}
		else
		{

			action.putValue("SmallIconName", null);
			action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue("RolloverIconName", null);
			action.getAttributeDescriptor("RolloverIconName").setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue("SmallDisabledIconName", null);
			action.getAttributeDescriptor("SmallDisabledIconName").setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			

			// The image keys start as null and are marked dynamic so the util getters registered
			// in initialize supply them for each member.
			action.putValue("ImageKey", null);
			action.getAttributeDescriptor("ImageKey").setSupplementalProperty("DYNAMIC", java.lang.Boolean.TRUE);			
			action.putValue("RolloverImageKey", null);
			action.getAttributeDescriptor("RolloverImageKey").setSupplementalProperty("DYNAMIC", java.lang.Boolean.TRUE);			
			action.putValue("DisabledImageKey", null);
			action.getAttributeDescriptor("DisabledImageKey").setSupplementalProperty("DYNAMIC", java.lang.Boolean.TRUE);
			
			action.putValue(javax.swing.Action.SHORT_DESCRIPTION, null);
			action.getAttributeDescriptor(javax.swing.Action.SHORT_DESCRIPTION).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			

			// The non-Swing provider returns 16, while the Swing branch returns 56.
			action.setReturnStatus(16);

		}
	}
	
	
	/**
	 * Applies the attributes under the control of the locale.
	 *
	 * @param action	The action whose attribute will be initialized
	 * @param areaType	The type of area with which the action is associated.
	 *					Some valid values for this entry are:
	 *					"header", "data", "cellHeader", "corner", "hiddenCategory", "filterCategory", "other"
	 * @param locale	The Locale for the display 
	 */
	@Override
	public void setLocaleDependentDefaultAttributes(com.ralnoro.actionprovider.BaseAction action,
														    String areaType,
														    java.util.Locale locale)
	{
		super.setLocaleDependentDefaultAttributes(action, areaType, locale);
		
		if (isSwing())
		{
			action.putValue(javax.swing.Action.NAME, 
				RB.getStringResource(RB_KEY, "drillDown.txt", locale));
		}
		else
		{
			// The per-cell values are reset to null so they are recomputed and not carried over
			// from an earlier locale pass.
			action.putValue("ImageKey", null);
			action.putValue("RolloverImageKey", null);
			action.putValue("DisabledImageKey", null);
			action.putValue(javax.swing.Action.SHORT_DESCRIPTION, 
				RB.getStringResource(RB_KEY, "drillDown.txt", locale));
			// AlternateText is left null here because getDrillDownMemberText supplies it per
			// member.
			action.putValue("AlternateText", null);
		}
	}	
}
