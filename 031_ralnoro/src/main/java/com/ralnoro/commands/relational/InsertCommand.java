package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

/**
 * A command to insert the changed values in a single row.
 * <p>
 */

public class InsertCommand extends BaseEditCommand {

    public InsertCommand(String name) {
	super(name);
    }

    public InsertCommand() {
	super();

    }

    public InsertCommand(String name,String actionClass) {
	super(name,actionClass);

    }

    public void execute(Object context) {

	EditNavigationInterface model = (EditNavigationInterface) getModel();

	// Values are handed over before insert, which acts on them; null is passed when no cells
	// changed.
	model.setUncommittedValues(getChangedNameValuePairs());
	// The table view is moved to the command's row before the insert at that row.
	if (model instanceof BaseTableView) {
	    ((BaseTableView) model).setCurrentRow(getRow());
	}

	model.insert(getRow());

    }

    /**
     * The command is supported only if an editing navigation bar is currently
     * present and allows the insert operation.
     * 
     * @return true if the insert operation is supported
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

	    commandEnabled = model.isInsertSupported();

	} else if (viewer instanceof EditNavigationInterface) {

	    commandEnabled = ((EditNavigationInterface) viewer)
		    .isInsertSupported();

	}

	return commandEnabled;

    }

}
