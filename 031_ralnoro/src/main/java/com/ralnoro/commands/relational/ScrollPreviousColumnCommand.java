package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.ColumnNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * This command is used to scroll back one column.
 */
public class ScrollPreviousColumnCommand extends BaseScrollCommand {

    public ScrollPreviousColumnCommand() {

        super();
    } // END Constructor

    public ScrollPreviousColumnCommand(String name) {

        super(name);
    } // END Constructor
    
    public ScrollPreviousColumnCommand(String name, String modelName) {

        super(name, modelName);
    } // END Constructor

    /**
     * Does nothing when the model does not support column navigation, so the command can be bound
     * to any navigation model.
     */
    public void execute(Object executeOnChangeOnly) {

        BaseNavigationInterface model = getModel();
        if (model instanceof ColumnNavigationInterface) {

            ((ColumnNavigationInterface)model).previousColumn();
        } // END if
    } // END execute

    /**
     * Check to see whether this command is supported for the filter information passed.
     */
    public boolean isSupported(ActionSupportFilter filter) {

        boolean supported = false;
        ActionProviderViewInterface viewer = filter.getViewer();
        // Only a navigation bar scrolling element can expose the model to test against; any other
        // viewer yields false.
        if(viewer instanceof NavigationBarScrollingElement) {

            BaseNavigationInterface model = ((NavigationBarScrollingElement)viewer).getModel();
            // Requires both the backward column scroll area and a column-capable model; the final
            // answer comes from the model.
            if( (filter.getAreaType() == "COLUMN_SCROLL_BACKWARD_AREA") &&
                (model instanceof ColumnNavigationInterface)) {

                    supported = ((ColumnNavigationInterface)model).isPreviousColumnSupported();
            } // END if
        } // END if
        // False unless every check above passed.
        return supported;
    } // END isSupported
} // END ScrollPreviousColumnCommand
