package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will expand the member selected in a cell.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class ExpandStrategy extends BaseHeaderStrategy {


	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";
	
	
	//---- Constructors
	
	/** Creates a new instance of ExpandStrategy. */
	public ExpandStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of ExpandStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public ExpandStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
	{
		super(isSwing, uObj);
	}
	
	
	//---- Overridden methods 
	
	/** Sets up the mapping between the Dynamic Attributes and methods used in the util object. */
	@Override
	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo("ImageKey",			"getExpandImageKey", null);
		addDynamicValueInfo("RolloverImageKey",	"getExpandRolloverImageKey", null);
		addDynamicValueInfo("DisabledImageKey",	"getExpandDisabledImageKey", null);
		addDynamicValueInfo("AlternateText",		"getExpandMemberText", null);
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
		
		// Both providers share the command, and only the attributes differ by provider.
		action.setCommand(new com.ralnoro.commands.olap.ExpandCommand(
			RB.getStringResource(RB_KEY, "expand.txt", locale), isSwing()));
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

			// The fixed icon names are cleared and made non-dynamic so that only the dynamic image
			// keys choose the picture.
			action.putValue("SmallIconName", null);
			action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue("RolloverIconName", null);
			action.getAttributeDescriptor("RolloverIconName").setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue("SmallDisabledIconName", null);
			action.getAttributeDescriptor("SmallDisabledIconName").setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			

			// The image keys are left null and marked dynamic so the getExpand getters registered
			// in initialize fill them for each member.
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
	 * Sets varying Action values.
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
				RB.getStringResource(RB_KEY, "expand.txt", locale));
		}
		else
		{
			// The per-cell values are reset to null so each context recomputes them and no stale
			// image or member text is kept.
			action.putValue("ImageKey", null);
			action.putValue("RolloverImageKey", null);
			action.putValue("DisabledImageKey", null);
			action.putValue(javax.swing.Action.SHORT_DESCRIPTION, 
				RB.getStringResource(RB_KEY, "expand.txt", locale));
			action.putValue("AlternateText", null);
		}
	}	
}
