package com.ralnoro.actionprovider.strategies.olap;

/** 
 * Creates the single instance of an action that, when executed, will export the table to Excel.
 */
 @com.ralnoro.codepolicy.SASScope("ALL")
public class ExportToExcelStrategy extends BaseOLAPStrategy {

	//---- Static values

	/** The key to the partial path to the entries in the resource bundle for this class */
	static final String RB_KEY = "OLAPStrategy.";



	//---- Constructors

	/** Creates a new instance of ExportToExcelStrategy. */
	public ExportToExcelStrategy() 
	{
		super();
	}


	/**
	 * Creates a new instance of ExportToExcelStrategy.
	 * @param isSwing set <code>true</code> to create a Swing provider
	 * @param uObj Utility object used to simplify availability checks
	 */
	public ExportToExcelStrategy(boolean isSwing, com.ralnoro.actionprovider.util.olap.OLAPActionUtil uObj) 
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
		
		// The label comes from the relational ExportToExcelCommand bundle entry, not from RB_KEY.
		String exportCommandName = com.ralnoro.commands.relational.RB.getStringResource(
					  "ExportToExcelCommand.",
					  "exportToExcel.txt",
					  locale);
		// The command is built with a fixed Swing action class name, whichever provider the
		// strategy was created for.
		action.setCommand(new com.ralnoro.commands.olap.OLAPExportToExcelCommand(exportCommandName, "com.ralnoro.actionprovider.SwingAction"));
		action.putValue(javax.swing.Action.NAME, null);
		action.getAttributeDescriptor(javax.swing.Action.NAME).setSupplementalProperty("DYNAMIC", java.lang.Boolean.FALSE);

		// table is a placeholder filled from the support filter; initialize registers it with no
		// util method.
		action.putValue("table", null);
		// Return status 48 is used here, unlike the 56 of the title actions and the 16 of copy.
		action.setReturnStatus(48);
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

		String exportCommandName = com.ralnoro.commands.relational.RB.getStringResource(
					  "ExportToExcelCommand.",
					  "exportToExcel.txt",
					  locale);
		action.putValue(javax.swing.Action.NAME, exportCommandName);
	}	
	
	
    
//---- Overridden methods 

	/** Sets up the mapping between the Dynamic Attributes and methods used in the util object. */
	@Override
	protected void initialize()
	{
		super.initialize();
		addDynamicValueInfo("table", null, null);
	}
}
