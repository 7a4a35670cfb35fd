package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * A command for scrolling to the last data row of a table.
 * <p>
 */

public class ScrollLastRowCommand extends BaseScrollCommand {

    public ScrollLastRowCommand() {

	super();

    }

    public ScrollLastRowCommand(String name) {

	super(name);

    }

    public ScrollLastRowCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    /**
     * Executes the scroll last row command for the caller
     * 
     * @param context
     *                Unused
     */

    public void execute(Object context) {

	BaseNavigationInterface model = getModel();

	// A model without row navigation makes this command do nothing.
	if (model instanceof RowNavigationInterface) {
	    ((RowNavigationInterface) model).lastRow();
	}

    }

    /**
     * The command is supported only if the caller is in an appropriate location
     * to perform the operation, and only if the model that the command is
     * associated with supports the command.
     * 
     * @return true if the last row operation is supported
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

	    // Shares the forward row scroll area with the next row and next row page commands; the
	    // model's own support flag decides which of them are enabled.
	    if ((filter.getAreaType() == "ROW_SCROLL_FORWARD_AREA")
		    && (model instanceof RowNavigationInterface)) {

		commandEnabled = ((RowNavigationInterface) model)
			.isLastRowSupported();
	    }

	}

	return commandEnabled;

    }

}
