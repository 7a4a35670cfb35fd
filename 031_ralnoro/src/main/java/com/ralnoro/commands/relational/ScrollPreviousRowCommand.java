package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * This command is used to scroll back one row.
 */
public class ScrollPreviousRowCommand extends BaseScrollCommand {

    public ScrollPreviousRowCommand() {

        super();
    } // END Constructor

    public ScrollPreviousRowCommand(String name) {

        super(name);
    } // END Constructor

    public ScrollPreviousRowCommand(String name, String modelName) {

        super(name, modelName);
    } // END Constructor

    /**
     * Does nothing when the model does not support row navigation, so the command can be bound to
     * any navigation model.
     */
    public void execute(Object executeOnChangeOnly) {

        BaseNavigationInterface model = getModel();
        if (model instanceof RowNavigationInterface) {

            ((RowNavigationInterface)model).previousRow();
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
            // Requires both the backward row scroll area and a row-capable model; the final answer
            // comes from the model.
            if( (filter.getAreaType() == "ROW_SCROLL_BACKWARD_AREA") &&
                (model instanceof RowNavigationInterface)) {

                    supported = ((RowNavigationInterface)model).isPreviousRowSupported();
            } // END if
        } // END if
        // False unless every check above passed.
        return supported;
    } // END isSupported

} // END ScrollPreviousRowCommand
