package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * A command for scrolling to the first data row of a table.
 * <p>
 */

public class ScrollFirstRowCommand extends BaseScrollCommand {

    public ScrollFirstRowCommand() {

	super();

    }

    public ScrollFirstRowCommand(String name) {

	super(name);

    }

    public ScrollFirstRowCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    /**
     * Executes the scroll first row command for the caller
     * 
     * @param context
     *                Unused
     */

    public void execute(Object context) {

	BaseNavigationInterface model = getModel();

	// A model without row navigation makes this command do nothing.
	if (model instanceof RowNavigationInterface) {
	    ((RowNavigationInterface) model).firstRow();
	}

    }

    /**
     * The command is supported only if the caller is in an appropriate location
     * to perform the operation, and only if the model that the command is
     * associated with supports the command.
     * 
     * @return true if the first row operation is supported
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

	    // Offered in the backward row scroll area. Any viewer other than a scrolling navigation
	    // bar, or a model without row navigation, returns false.
	    if ((filter.getAreaType() == "ROW_SCROLL_BACKWARD_AREA")
		    && (model instanceof RowNavigationInterface)) {

		commandEnabled = ((RowNavigationInterface) model)
			.isFirstRowSupported();
	    }

	}

	return commandEnabled;

    }

}
