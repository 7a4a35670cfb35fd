package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will collapse the member selected in a cell.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class CollapseStrategy extends BaseHeaderStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";



	//---- Constructors

	/** Creates a new instance of CollapseStrategy. */
	public CollapseStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of CollapseStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public CollapseStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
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
		
		// Both providers share the command, and only the attributes differ by provider.
		action.setCommand(new com.ralnoro.commands.olap.CollapseCommand(
			RB.getStringResource(RB_KEY, "collapse.txt", locale), isSwing()));
		// Swing shows a text label, and the other provider shows an image with a tooltip and alt
		// text.
		if (isSwing())
		{
			action.putValue(javax.swing.Action.NAME, null);
			action.getAttributeDescriptor(javax.swing.Action.NAME).setSupplementalProperty(
				"DYNAMIC", java.lang.Boolean.FALSE);

            action.setReturnStatus(56);
        }
		else
		{
			// The icon names are cleared and made non-dynamic so that only the fixed image keys
			// below pick the picture.
			action.putValue("SmallIconName", null);
			action.getAttributeDescriptor(
				"SmallIconName").
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue("RolloverIconName", null);
			action.getAttributeDescriptor(
				"RolloverIconName").
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue("SmallDisabledIconName", null);
			action.getAttributeDescriptor(
				"SmallDisabledIconName").
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			

			// Collapse always shows the minus images, unlike expand and drill down, whose image
			// keys are computed per cell.
			action.putValue(
				"ImageKey",
				"Minus_Header_Default");
			action.getAttributeDescriptor(
				"ImageKey").
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue(
				"RolloverImageKey",
				"Minus_Header_Rollover");
			action.getAttributeDescriptor(
				"RolloverImageKey").
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			
			action.putValue(
				"DisabledImageKey",
				"Minus_Header_Inactive");
			action.getAttributeDescriptor(
				"DisabledImageKey").
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);			

			action.putValue(
				javax.swing.Action.SHORT_DESCRIPTION, null);
			action.getAttributeDescriptor(
				javax.swing.Action.SHORT_DESCRIPTION).
				setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);
			// AlternateText gets no DYNAMIC flag here; setLocaleDependentDefaultAttributes fills
			// it with the member-specific resource text.
			action.putValue(
				"AlternateText", null);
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
		
		// The locale text must go to the same attributes the branch in initializeActionAttributes
		// prepared, which is NAME for Swing and tooltip and alt text otherwise.
		if (isSwing())
		{
			action.putValue(javax.swing.Action.NAME,	
				RB.getStringResource(RB_KEY, "collapse.txt", locale));
		}
		else
		{
			action.putValue(
				javax.swing.Action.SHORT_DESCRIPTION,
				RB.getStringResource(RB_KEY, "collapse.txt", locale));
			action.putValue(
				"AlternateText",
				RB.getStringResource(RB_KEY, "collapseMember.txt", locale));
		}
	}	

}
