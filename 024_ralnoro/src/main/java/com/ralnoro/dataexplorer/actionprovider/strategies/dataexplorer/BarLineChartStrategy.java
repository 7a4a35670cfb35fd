package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Viewer strategy that selects the combined bar and line chart visual.
 */
public class BarLineChartStrategy extends BaseViewerStrategy {
	/** Resource bundle key. */
	final static String RB_KEY = "BarLineChartStrategy.";

	/** The name of the image to be used for the action. */
	private static final String barChartImage = "BarLineChart.gif";

	/** The name of the image to be used for disabled version of the action. */
	private static final String barChartDisabledImage = "BarLineChartDisabled.gif";

	/**
	 * Constructor for BarLineChartStrategy.
	 */
	public BarLineChartStrategy()
	{
		super();
		// The image keys are set in both constructors and must match the keys used in getImageName
		// and getDisabledImageName.
		this.imageKey = "Bar_Line_Chart";
		this.disabledImageKey = "Bar_Line_Chart_Disabled";
	}
	
	/**
	 * Constructor for BarLineChartStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public BarLineChartStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
	{
		super(isSwingAccessible, utilObject);
		this.imageKey = "Bar_Line_Chart";
		this.disabledImageKey = "Bar_Line_Chart_Disabled";
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getName(java.util.Locale)
	 */
	public String getName(Locale locale)
	{
		return RB.getStringResource(RB_KEY, "name.txt", locale);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale)
	{
		return RB.getStringResource(RB_KEY, "description.txt", locale);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getImageName()
	 */
	public String getImageName()
	{
	   // Without a property manager, this falls back to the bundled gif name.
	   ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
	   if (null != cpm) {
	     return cpm.getImageName("Bar_Line_Chart");
	   } else {
	     return barChartImage;
	   }
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDisabledImageName()
	 */
	public String getDisabledImageName()
	{
	   ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
	   if (null != cpm) {
	     return cpm.getImageName("Bar_Line_Chart_Disabled");
	   } else {
	     return barChartDisabledImage;
	   }
	}	

	/**
	 * Gets the visual component ID associated with the action.
	 * 
	 * @return the visual component ID associated with the action.
	 */
	public String getVisualComponent() 
	{
		// Must match the ID that appears in the filter's visuals list for this entry to show as
		// selected.
		return "BARLINE_CHART";
	}

}
