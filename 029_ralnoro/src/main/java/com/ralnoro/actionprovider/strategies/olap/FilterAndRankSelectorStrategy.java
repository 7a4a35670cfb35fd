package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will pop up the filter and rank selector dialog.
 */
@com.ralnoro.codepolicy.SASScope("ALL")
public class FilterAndRankSelectorStrategy extends BaseSelectorStrategy{

	
	//---- Static values
     
	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";
    
	/** Mapping of Viewers to SelectorDialogs they use */
	private static java.util.Map viewerToSelectorsMap = new java.util.HashMap(7, 1);
	
	
	/** The tuple element to which this action refers. */ 
	public static final String TUPLE_ELEMENT = "tupleElement";
	
	
	//---- Constructors
	
	/** Creates a new instance of FilterAndRankSelectorStrategy. */
	public FilterAndRankSelectorStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of FilterAndRankSelectorStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public FilterAndRankSelectorStrategy(boolean isSwing,
													 com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
	{
		super(isSwing, uObj);
	}

	//---- Methods declarations
	
	/**
	 * Creates and initializes one instance of this action.  Each action is
	 * associated with an actual Selector in setActionAttributes.
	 *
	 * @param action The Action to be initialized
	 * @param areaType	The type of area with which the action is associated.
	 *					Some valid values for this entry are:
	 *					"header", "data", "cellHeader", "corner", "hiddenCategory", "filterCategory", "other"
	 * @param locale The Locale to use in initializing the Action.
	 */
	@Override
	protected void initializeActionAttributes(com.ralnoro.actionprovider.BaseAction action,
													   String areaType,
													   java.util.Locale locale)
	{
		super.initializeActionAttributes(action, areaType, locale);
		
		// The command takes no label; NAME supplies the text instead, and setActionAttributes
		// links the command to the dialog panel.
		action.setCommand(new com.ralnoro.commands.dataselectors.FilterAndRankSelectorCommand());		

		action.putValue(javax.swing.Action.NAME, null);
		action.getAttributeDescriptor(javax.swing.Action.NAME).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);

		action.putValue(TUPLE_ELEMENT, null);
		// The tuple element is hidden because it is context data for the command and not something
		// the user edits.
		action.getAttributeDescriptor(TUPLE_ELEMENT).setVisible(false);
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

		action.putValue(javax.swing.Action.NAME,
			RB.getStringResource(RB_KEY, "filterAndRankSelector.txt", locale));
	}

	
	/**
	 * Sets the action attributes
	 *
	 * @param action The action whose attributes will be set
	 * @param sAFilter The SupportFilter used to help set the attributes
	 */
	@Override
	public void setActionAttributes(com.ralnoro.actionprovider.BaseAction action, com.ralnoro.actionprovider.ActionSupportFilter sAFilter)
	{
		super.setActionAttributes(action, sAFilter);
		
			// Get the Selector Dialog which will be positioned relative to the viewer
		Object viewer = sAFilter.getViewer();
		// Without a viewer there is no frame to parent the dialog, so no selector is attached and
		// the action keeps no selector value.
		if (viewer == null)
		{
			return;
		}
		com.ralnoro.swing.visuals.dataselectors.SelectorDialog selectorDialog =
			(com.ralnoro.swing.visuals.dataselectors.SelectorDialog)viewerToSelectorsMap.get(viewer);
		if (selectorDialog == null)
		{
			// The dialog is built only once for each viewer, because creating and packing it is
			// done only when the map has no entry.
			com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel selectorPanel =
				new com.ralnoro.swing.visuals.dataselectors.filterandrank.FilterAndRankSelector();
			
			// Create the dialog and put it in the Mapping
			selectorDialog = new com.ralnoro.swing.visuals.dataselectors.SelectorDialog(
				com.ralnoro.swing.visuals.util.Util.getParentFrame((java.awt.Component)viewer), selectorPanel, true);
			selectorDialog.pack();
			viewerToSelectorsMap.put(viewer, selectorDialog);
		}
		((com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel)selectorDialog.getPanel()).setCommand(action.getCommand());
		action.putValue("selector", selectorDialog);
	}
	
	
	/**
	 * Determines whether the tuple element is the last element of the dimension or axis.
	 * If it is not the last element, the action will be marked as disabled.
	 *
	 * @param action	The action whose status may be changed
	 * @param sAFilter 	The filter controlling what is enabled.
	 * @return The status of the Action
	 */
	@Override
	public int getActionStatus(com.ralnoro.actionprovider.BaseAction action, com.ralnoro.actionprovider.ActionSupportFilter sAFilter)
	{
		// The superclass status is passed in so the util object can only add the disabled state on
		// top of it.
		return ((com.ralnoro.actionprovider.util.olap.OLAPActionUtil)getUtilObject()).getDisabledIfNotLastElement(
					sAFilter, super.getActionStatus(action, sAFilter));
	} 


	//---- Overridden methods 

	/** Sets up the mapping between the Dynamic Attributes and methods used in the util object. */
	@Override
	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo(TUPLE_ELEMENT,	null, null);
	}
	

}
