package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.ColumnNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * A command for scrolling to the next collection of columns in a table.
 * <p>
 */

public class ScrollNextColumnPageCommand extends BaseScrollCommand {

    public ScrollNextColumnPageCommand() {

	super();

    }

    public ScrollNextColumnPageCommand(String name) {

	super(name);

    }

    public ScrollNextColumnPageCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    /**
     * Executes the scroll next column page command for the caller
     * 
     * @param context
     *                Unused
     */

    public void execute(Object context) {

	BaseNavigationInterface model = getModel();

	// A model without column navigation makes this command do nothing.
	if (model instanceof ColumnNavigationInterface) {
	    ((ColumnNavigationInterface) model).pageForwardColumns();
	}

    }

    /**
     * The command is supported only if the caller is in an appropriate location
     * to perform the operation, and only if the model that the command is
     * associated with supports the command.
     * 
     * @return true if the next column page operation is supported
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

	    // Shares the forward column scroll area with the next column and last column commands;
	    // only a scrolling navigation bar with a column navigation model can enable it.
	    if ((filter.getAreaType() == "COLUMN_SCROLL_FORWARD_AREA")
		    && (model instanceof ColumnNavigationInterface)) {

		commandEnabled = ((ColumnNavigationInterface) model)
			.isPageForwardColumnsSupported();
	    }

	}

	return commandEnabled;

    }

}
