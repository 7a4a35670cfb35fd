package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.DrillStateCommand;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.Locale;

/**
 * Strategy for the drill-state action. Its icon is resolved dynamically.
 */
public class DrillStateStrategy extends BaseVDEStrategy {
    /** Resource bundle key. */
    final static String RB_KEY = "DrillStateStrategy.";

    /**
     * Constructor for DrillStateStrategy.
     */
    public DrillStateStrategy()
    {
        super();
    }
    
    /**
     * Constructor for DrillStateStrategy.
     * 
     * @param isSwingAccessible - true if the creator wants the action to be swing accessible
     * @param utilObject - an object that implements the action specific functionality
     */
    public DrillStateStrategy(boolean isSwingAccessible, VisualDataExplorerActionUtil utilObject)
    {
        super(isSwingAccessible, utilObject);
    }     

    /**
     * Initializes the action attributes specific to the action. These
     *  attributes will not be returned by the ActionSupport and will not be
     *  modifiable.
     * 
     * @param action the action
     * @param areaType ActionConstants.TOOLBAR_AREA
     *                 ActionConstants.MENU_AREA
     *                 if not supplied then the default attribute values are used
     * @param locale
     */
    protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
    {        
        super.initializeActionAttributes(action, areaType, locale);

        // A fresh DrillStateCommand is created per initialized action.
        action.setCommand(new DrillStateCommand());
        
        //this attribute is dynamic
        action.getAttributeDescriptor("SmallIconName").
                setSupplementalProperty("DYNAMIC", Boolean.TRUE);
    }

    /**
     * Sets up additional information about the action. Derived classes should
     *  add any dynamic value information here.
     */
    protected void initialize()
    {
        super.initialize();
        // Pairs with the DYNAMIC SmallIconName flag. The icon comes from getDrillStateImageName on
        // the util object.
        addDynamicValueInfo(
                "SmallIconName",
                "getDrillStateImageName",
                getUtilObject(), 
                null);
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
        // The icon is dynamic, so no static name is needed.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BaseVDEStrategy#getDisabledImageName()
     */
    public String getDisabledImageName()
    {
        return null;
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
         // The parent status is kept, and the flag is OR-ed on.
         int currentStatus = super.getActionStatus(action, filter);
         VisualDataExplorer vde = 
             (VisualDataExplorer)filter.getAttribute(VDE);
         if (vde != null && ! vde.isOLAP()) {
             // Applied only when an explorer exists and is not OLAP. A missing explorer leaves the
             // status as it is.
             currentStatus |= 0x80;
         }
         return currentStatus;
    }
}
