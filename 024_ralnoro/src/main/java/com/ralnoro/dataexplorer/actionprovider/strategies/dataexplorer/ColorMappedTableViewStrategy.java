package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * Viewer strategy for the color-mapped table.
 */
public class ColorMappedTableViewStrategy extends BaseViewerStrategy {
    /** Resource bundle key. */
    final static String RB_KEY = "ColorMappedTableViewStrategy.";

    /** The name of the image to be used for the action. */
    private static final String colorMappedTableImage = "ColorMappedTable.gif";

    /** The name of the image to be used for disabled version of the action. */
    private static final String colorMappedTableDisabledImage = "ColorMappedTableDisabled.gif";

    /**
     * Constructor for ColorMappedTableViewStrategy.
     */
    public ColorMappedTableViewStrategy()
    {
        super();
        // Only the no-argument constructor sets imageKey, and neither constructor sets
        // disabledImageKey.
        this.imageKey = "Color_Mapped_Table";
    }

    /**
     * Constructor for ColorMappedTableViewStrategy.
     * 
     * @param isSwingAccessible - true if the creator wants the action to be swing accessible
     * @param utilObject - an object that implements the action specific functionality
     */
    public ColorMappedTableViewStrategy(boolean isSwingAccessible,
            VisualDataExplorerActionUtil utilObject)
    {
       super(isSwingAccessible, utilObject);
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
        // Uses the property manager's image when present, otherwise the bundled gif.
        ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
        if (null != cpm) {
            return cpm.getImageName("Color_Mapped_Table");
        } else {
            return colorMappedTableImage;
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDisabledImageName()
     */
    public String getDisabledImageName()
    {
        ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
        // This always returns the bundled disabled gif, whether or not a property manager is
        // present.
        return colorMappedTableDisabledImage;
    }    

    /**
     * Gets the visual component ID associated with the action.
     * 
     * @return the visual component ID associated with the action.
     */
    public String getVisualComponent() 
    {
        return "COLOR_MAPPED_TABLE";
    }
    
    /**
     * Gets the status of the action based on the ActionSupportFilter.
     *  All status changes should be developer added in derived classes.
     *
     * @param action action to which the status applies.
     * @param filter the action support filter.
     * @return the status of the action; flagged when the explorer is not OLAP.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter)
    {
         // This builds on the parent's status bits instead of replacing them.
         int currentStatus = super.getActionStatus(action, filter);
         VisualDataExplorer vde = 
             (VisualDataExplorer)filter.getAttribute(VDE);
         // The 0x80 flag is added only when an explorer is present and is not OLAP. With no
         // explorer, the status is unchanged.
         if (vde != null && ! vde.isOLAP()) {
             currentStatus |= 0x80;
         }
         return currentStatus;
    }
}
