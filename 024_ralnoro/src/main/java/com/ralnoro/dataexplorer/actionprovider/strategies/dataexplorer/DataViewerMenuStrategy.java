package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Menu strategy that shows a blank image and trailing text.
 */
public class DataViewerMenuStrategy extends BaseVDEMenuStrategy
{
	/** Resource bundle key. */
	final static String RB_KEY = "DataViewerMenuStrategy.";

	/** The name of the image to be used for the action. */
	private static final String blankImage = "blank.gif";
		
	/**
	 * Constructor for DataViewerMenuStrategy.
	 */
	public DataViewerMenuStrategy()
	{
		super();
        // The key "Blank" must match the property manager key used in getImageName.
        this.imageKey = "Blank";
	}
	
	/**
	 * Constructor for DataViewerMenuStrategy.
	 * 
	 * @param isSwingAccessible - true if the creator wants the action to be swing accessible
	 * @param utilObject - an object that implements the action specific functionality
	 */
	public DataViewerMenuStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
	{
		super(isSwingAccessible, utilObject);
        this.imageKey = "Blank";
	}

	/**
	 * Gets the name associated with the locale.
	 * 
	 * @param locale associated with the action.
	 * @return the name associated with the locale.
	 */
	public String getName(Locale locale)
	{
		return RB.getStringResource(RB_KEY, "name.txt", locale);
	}
	
	/**
	 * Gets the image name associated with the action.
	 * 
	 * @return the image name associated with the action.
	 */
	public String getImageName()
	{
        // The cast assumes a VisualDataExplorerActionUtil util object.
        ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
        if (null != cpm) {
            return cpm.getImageName("Blank");
        } else {
		    return blankImage;
        }
	}

	/**
	 * Gets the text alignment associated with this action.
	 * 
	 * @return the text alignment associated with this action.
	 */
	public String getTextAlignment()
	{
		// This overrides the LEADING default from BaseVDEMenuStrategy.
		return "SwingConstants.TRAILING";
	}
}
