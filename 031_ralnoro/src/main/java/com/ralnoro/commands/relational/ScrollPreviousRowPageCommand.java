package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * This command is used to scroll backward a row page.
 */
public class ScrollPreviousRowPageCommand extends BaseScrollCommand {

    public ScrollPreviousRowPageCommand() {

        super();
    } // END Constructor

    public ScrollPreviousRowPageCommand(String name) {

        super(name);
    } // END Constructor

    public ScrollPreviousRowPageCommand(String name, String modelName) {

        super(name, modelName);
    } // END Constructor

    /**
     * Does nothing when the model does not support row navigation, so the command can be bound to
     * any navigation model.
     */
    public void execute(Object executeOnChangeOnly) {

        BaseNavigationInterface model = getModel();

        if (model instanceof RowNavigationInterface) {

            ((RowNavigationInterface)model).pageBackwardRows();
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
            // This shares its area with the single-row backward command, and the model decides
            // which of the two is offered.
            if( (filter.getAreaType() == "ROW_SCROLL_BACKWARD_AREA") &&
                (model instanceof RowNavigationInterface)) {

                    supported = ((RowNavigationInterface)model).isPageBackwardRowsSupported();
            } // END if
        } // END if
        // False unless every check above passed.
        return supported;
    } // END isSupported

} // END ScrollPreviousRowPageCommand
