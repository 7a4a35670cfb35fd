package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.ColumnNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * A command for scrolling to the first column in a table.
 * <p>
 */

public class ScrollFirstColumnCommand extends BaseScrollCommand {

    public ScrollFirstColumnCommand() {

	super();

    }

    public ScrollFirstColumnCommand(String name) {

	super(name);

    }

    public ScrollFirstColumnCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    /**
     * Executes the scroll first column command for the caller
     * 
     * @param context
     *                Unused
     */

    public void execute(Object context) {

	BaseNavigationInterface model = getModel();

	// A model without column navigation makes this command do nothing.
	if (model instanceof ColumnNavigationInterface) {
	    ((ColumnNavigationInterface) model).firstColumn();
	}

    }

    /**
     * The command is supported only if the caller is in an appropriate location
     * to perform the operation, and only if the model that the command is
     * associated with supports the command.
     * 
     * @return true if the first column operation is supported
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

	    // Offered in the backward column scroll area, alongside other backward column commands.
	    // Any viewer other than a scrolling navigation bar, or a model without column navigation,
	    // returns false.
	    if ((filter.getAreaType() == "COLUMN_SCROLL_BACKWARD_AREA")
		    && (model instanceof ColumnNavigationInterface)) {

		commandEnabled = ((ColumnNavigationInterface) model)
			.isFirstColumnSupported();
	    }

	}

	return commandEnabled;

    }

}
