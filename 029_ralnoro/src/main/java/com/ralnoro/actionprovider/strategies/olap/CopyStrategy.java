package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will copy data to the system Clipboard.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class CopyStrategy extends BaseDataCellStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";

	
	
	//---- Constructors
	
	/** Creates a new instance of CopyStrategy. */
	public CopyStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of CopyStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public CopyStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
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
		
		// The label comes from the relational command bundle, not from RB_KEY, so it matches the
		// shared copy command text.
		String copyCommandName = 
			com.ralnoro.commands.relational.RB.getStringResource("CopyCommand.", "copy.txt", locale);

		// Sets the label and the mnemonic on the action from the resource text
		com.ralnoro.swing.visuals.util.Util.setLabelAndMnemonicOnAction(action, copyCommandName);
		action.setCommand(new com.ralnoro.commands.relational.CopyCommand(
				com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(copyCommandName),
				"com.ralnoro.actionprovider.SwingAction"));
		action.putValue(javax.swing.Action.NAME, null);
		action.getAttributeDescriptor(javax.swing.Action.NAME).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);
		// The mnemonic attribute exists only when the resource text defined one, so it is checked
		// before its descriptor is used.
		if(action.containsAttributeNamed(javax.swing.Action.MNEMONIC_KEY))
		{
			action.getAttributeDescriptor(javax.swing.Action.MNEMONIC_KEY).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);
		}
		action.putValue(javax.swing.Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon("Copy"));
		action.getAttributeDescriptor(javax.swing.Action.SMALL_ICON).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);

		// table and cellOrdinal are placeholders filled from the support filter; initialize
		// registers them with no util method.
		action.putValue("table", null);
		action.putValue("cellOrdinal", null);
		// Unlike the title actions, which return 56, this action returns status 16.
		action.setReturnStatus(16);
	}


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
		// NAME is set again without the mnemonic marker, so a change of locale drops the marker
		// that the earlier label text might show.
		String copyCommandName = 
			com.ralnoro.commands.relational.RB.getStringResource("CopyCommand.", "copy.txt", locale);

		action.putValue(javax.swing.Action.NAME,
			com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(copyCommandName));

	}	

	
	/**
	 * Determines whether the filter has a cell ordinal. If it does not, the action
	 * will be marked as disabled.
	 *
	 * @param action	The action whose status may be changed
	 * @param sAFilter 	The filter controlling what is enabled.
	 * @return The status of the Action
	 */
	@Override
	public int getActionStatus(com.ralnoro.actionprovider.BaseAction action, com.ralnoro.actionprovider.ActionSupportFilter sAFilter)
	{
		// The superclass status is passed in so the util object can only add the disabled state on
		// top of it, never clear it.
		return ((com.ralnoro.actionprovider.util.olap.OLAPActionUtil)getUtilObject()).getDisabledIfNoCellOrdinal(sAFilter, super.getActionStatus(action, sAFilter));
    } 
    
    
//---- Overridden methods 
            
    
	/** Sets up the mapping between the Dynamic Attributes and methods used in the util object. */
	@Override
	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo("table", null, null);
		addDynamicValueInfo("cellOrdinal", null, null);
	}
}
