/*
 * Holds what an edit command needs before it runs: the edit model, a row index and a
 * semicolon-separated list of changed cell names. getChangedNameValuePairs resolves those names
 * against the servlet request stored under the "request" attribute, so that attribute and
 * changedCells must be set before execute builds the map.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * An abstract superclass for edit commands in a table. 
 * <p>
 */

public abstract class BaseEditCommand extends BaseCommand implements
	CommandSupportedInterface {

    private EditNavigationInterface	model;
    private int				row;

    /**
     * Semicolon-separated cell names, each also used as a request parameter name.
     */
    private String			changedCells;

    public BaseEditCommand() {

	super();

    }

    public BaseEditCommand(String name) {

	super(name);

    }

    public BaseEditCommand(String name, String actionClass) {

	this(name);

    }

    /**
     * Returns null, not an empty map, when changedCells is null or empty. "a;;b" yields keys a and
     * b because empty tokens are skipped; a repeated name keeps one entry; an absent parameter
     * maps to null.
     */
    protected Map getChangedNameValuePairs() {

	HashMap map = null;

	if (changedCells != null && changedCells.length() > 0) {
	    map = new HashMap();

	    HttpServletRequest request = (HttpServletRequest) getAttribute("request");

	    StringTokenizer tokens = new StringTokenizer(changedCells, ";",
		    false);
	    while (tokens.hasMoreTokens()) {
		String column = tokens.nextToken();
		String value = request.getParameter(column);
		map.put(column, value);
	    }

	} else {
	    return map;
	}

	return map;

    }

    public void setModel(EditNavigationInterface model) {

	this.model = model;

    }

    public EditNavigationInterface getModel() {

	return model;

    }

    public void setRow(int row) {

	this.row = row;

    }

    public int getRow() {

	return row;

    }

    public void setChangedCells(String changedCells) {

	this.changedCells = changedCells;

    }

    public String getChangedCells() {

	return this.changedCells;

    }

    public abstract boolean isSupported(ActionSupportFilter filter);
    
}
