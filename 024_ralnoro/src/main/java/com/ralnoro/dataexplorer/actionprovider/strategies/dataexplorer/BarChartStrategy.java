package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Viewer strategy that selects the bar chart visual.
 */
public class BarChartStrategy extends BaseViewerStrategy {
	/** Resource bundle key. */
	final static String RB_KEY = "BarChartStrategy.";

	/** The name of the image to be used for the action. */
	private static final String barChartImage = "BarChart.gif";

	/** The name of the image to be used for disabled version of the action. */
	private static final String barChartDisabledImage = "BarChartDisabled.gif";

	/**
	 * Constructor for BarChartStrategy.
	 */
	public BarChartStrategy()
	{
		super();
		// The image keys are set in both constructors and must stay in step with the keys passed
		// to the property manager below.
		this.imageKey = "Bar_Chart";
		this.disabledImageKey = "Bar_Chart_Disabled";
	}
	
	/**
	 * Constructor for BarChartStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public BarChartStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
	{
		super(isSwingAccessible, utilObject);
		this.imageKey = "Bar_Chart";
		this.disabledImageKey = "Bar_Chart_Disabled";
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
	   // The cast assumes the util object is a VisualDataExplorerActionUtil. When it has no
	   // property manager, the bundled gif name is used instead.
	   ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
	   if (null != cpm) {
	     return cpm.getImageName("Bar_Chart");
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
	     return cpm.getImageName("Bar_Chart_Disabled");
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
		// Compared against the filter's list of visuals to decide whether this menu entry is
		// styled as selected.
		return "BAR_CHART";
	}
}
