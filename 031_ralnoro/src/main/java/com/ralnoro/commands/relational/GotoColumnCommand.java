package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.ColumnNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * A goto command for scrolling through data columns of a table. The column to
 * scroll to is determined by the gotoColumn property. Use the model property
 * to connect the command to a column navigation interface of some viewer, such
 * as a table.
 * <p>
 */

public class GotoColumnCommand extends BaseScrollCommand {

    private int gotoColumn;

    public GotoColumnCommand() {

	super();

    }

    public GotoColumnCommand(String name) {

	super(name);

    }

    public GotoColumnCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    /**
     * No range check here; the value, 0 when never set, goes to the model unchanged.
     */
    public void setGotoColumn(int gotoColumn) {

	this.gotoColumn = gotoColumn;

    }

    public int getGotoColumn() {

	return this.gotoColumn;

    }

    /**
     * Executes the goto column command for the caller's location
     * 
     * @param context
     *                Unused
     */

    public void execute(Object context) {

	BaseNavigationInterface model = getModel();

	// A model without column navigation makes this command do nothing.
	if (model instanceof ColumnNavigationInterface) {
	    ((ColumnNavigationInterface) model).gotoColumn(getGotoColumn());
	}

    }

    /**
     * The command is supported only if the caller is in an appropriate location
     * to perform the operation, and only if the model that the command is
     * associated with supports the command.
     * 
     * @return true if the goto column operation is supported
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

	    // Enabled only in the column goto area of a scrolling navigation bar whose model supports
	    // goto column. Any other viewer, including an edit model, returns false.
	    if ((filter.getAreaType() == "COLUMN_GOTO_AREA")
		    && (model instanceof ColumnNavigationInterface)) {

		commandEnabled = ((ColumnNavigationInterface) model)
			.isGotoColumnSupported();
	    }

	}

	return commandEnabled;

    }

 }
