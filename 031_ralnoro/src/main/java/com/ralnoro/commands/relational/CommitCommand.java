package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

/**
 * A command to commit the changed values in a single row operation.
 * <p>
 */

public class CommitCommand extends BaseEditCommand {

    public CommitCommand() {

	super();

    }

    public CommitCommand(String name) {

	super(name);

    }

    public CommitCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    public void execute(Object context) {

	EditNavigationInterface model = (EditNavigationInterface) getModel();

	// Values are handed over before commit, which acts on them; null is passed when no cells
	// changed.
	model.setUncommittedValues(getChangedNameValuePairs());
	// The table view is moved to the edited row first so the commit applies to that row.
	if (model instanceof BaseTableView) {
	    ((BaseTableView) model).setCurrentRow(getRow());
	}

	model.commit();

    }

    /**
     * The command is supported only if an editing navigation bar is currently
     * present and allows the commit operation.
     * 
     * @return true if the commit operation is supported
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

	    commandEnabled = model.isCommitSupported();

	} else if (viewer instanceof EditNavigationInterface) {

	    commandEnabled = ((EditNavigationInterface) viewer)
		    .isCommitSupported();

	}

	return commandEnabled;

    }

}
