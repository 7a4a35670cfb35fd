package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * A command for scrolling to the next collection of data rows in a table.
 * <p>
 */

public class ScrollNextRowPageCommand extends BaseScrollCommand {

    public ScrollNextRowPageCommand() {

	super();

    }

    public ScrollNextRowPageCommand(String name) {

	super(name);

    }

    public ScrollNextRowPageCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    /**
     * Executes the scroll next row page command for the caller
     * 
     * @param context
     *                Unused
     */

    public void execute(Object context) {

	BaseNavigationInterface model = getModel();

	// A model without row navigation makes this command do nothing.
	if (model instanceof RowNavigationInterface) {
	    ((RowNavigationInterface) model).pageForwardRows();
	}

    }

    /**
     * The command is supported only if the caller is in an appropriate location
     * to perform the operation, and only if the model that the command is
     * associated with supports the command.
     * 
     * @return true if the next row page operation is supported
     * 
     * @param filter
     *                The action support filter that holds context for this
     *                command execution
     */

    public boolean isSupported(ActionSupportFilter filter) {

	boolean commandEnabled = false;

	ActionProviderViewInterface viewer = filter.getViewer();

	if (viewer instanceof NavigationBarScrollingElement) {

	    BaseNavigationInterface model = ((NavigationBarScrollingElement) viewer)
		    .getModel();

	    // Shares the forward row scroll area with the next row and last row commands; only a
	    // scrolling navigation bar with a row navigation model can enable it.
	    if ((filter.getAreaType() == "ROW_SCROLL_FORWARD_AREA")
		    && (model instanceof RowNavigationInterface)) {

		commandEnabled = ((RowNavigationInterface) model)
			.isPageForwardRowsSupported();
	    }

	}

	return commandEnabled;

    }

}
