package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

/**
 * A command to cancel the changed values in a single row.
 * <p>
 */

public class CancelCommand extends BaseEditCommand {

    public CancelCommand() {

	super();

    }

    public CancelCommand(String name) {

	super(name);

    }

    public CancelCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    public void execute(Object context) {

	// Assumes setModel was given an edit model before execute; the cast and calls need it
	// non-null.
	EditNavigationInterface model = (EditNavigationInterface) getModel();

	// Pending values are cleared before cancel so no edited values from this request reach the
	// model.
	model.setUncommittedValues(null);

	// Only a table view is positioned on the command's row; other models are cancelled without
	// positioning.
	if (model instanceof BaseTableView) {
	    ((BaseTableView) model).setCurrentRow(getRow());
	}
 	
	model.cancel();

    }

    /**
     * The command is supported only if an editing navigation bar is currently
     * present and it allows the cancel operation.
     * 
     * @return true if the cancel operation is supported
     * 
     * @param filter
     *                The action support filter that holds context for this
     *                command execution
     */

    public boolean isSupported(ActionSupportFilter filter) {

	boolean commandEnabled = false;

	ActionProviderViewInterface viewer = filter.getViewer();

	// A navigation bar is checked through its model, while a viewer that is itself an edit model
	// is asked directly. Any other viewer leaves the command disabled.
	if (viewer instanceof NavigationBarEditingElement) {

	    EditNavigationInterface model = (EditNavigationInterface) ((NavigationBarEditingElement) viewer)
		    .getModel();

	    commandEnabled = model.isCancelSupported();

	} else if (viewer instanceof EditNavigationInterface) {

	    commandEnabled = ((EditNavigationInterface) viewer)
		    .isCancelSupported();

	}

	return commandEnabled;

    }

}
