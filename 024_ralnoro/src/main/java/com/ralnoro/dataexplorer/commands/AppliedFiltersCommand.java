package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;

import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

/**
 * An AppliedFiltersCommand is a command object for showing/hiding the Applied
 * Filters panel in a DataViewer.
 */
public class AppliedFiltersCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface {

	/**
	 * The resource bundle key constant.
	 */
	public static final String RB_KEY = "AppliedFiltersCommand.";

	/**
	 * The action class string.
	 */
	private String actionClass;

	/**
	 * The visual data explorer.
	 */
	private Object visualDataExplorer;

	/**
	 * <code>true</code> if the command has modified the <code>HTMLElement</code>; <code>false</code> if the
	 * command has not modified the <code>HTMLElement</code>.
	 */
	private boolean contentsChanged;

	/**
	 * An optional map of event info that can be accessed in <code>DynamicStringValue</code> formulas that are
	 * either the command itself or are members of an action that includes the command.
	 */
	private HashMap eventInfo;

	/**
	 * The source of the event fired by the command.
	 */
	private Object eventSource;

	/**
	 * The <code>HttpServletResponse</code> for this context.
	 */
	protected HttpServletResponse response;

	/**
	 * Creates an <code>AppliedFiltersCommand</code>.
	 */
	public AppliedFiltersCommand() {
	}

	/**
	 * Creates an <code>AppliedFiltersCommand</code> with the specified name.
	 * 
	 * @param name
	 *            The <code>name</code> string.
	 */
	public AppliedFiltersCommand(String name) {
		super(name);
	}

	/**
	 * Creates a <code>AppliedFiltersCommand</code> with the specified name and actionClass
	 * 
	 * @param name
	 *            The <code>name</code> string.
	 * @param actionClass
	 *            The <code>actionClass</code> string.
	 */
	public AppliedFiltersCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
		// Only this constructor creates eventInfo, so the other two constructors leave it null.
		eventInfo = new HashMap(2);
	}

	/**
	 * Executes the command. Toggles the visibility of the Applied Filters panel in the
	 * VisualDataExplorer's DataViewer.
	 */
	public void execute(Object param) {

		// The explorer must be set first and must be a VisualDataExplorer, or the cast throws.
		VisualDataExplorer vde = (VisualDataExplorer) getVisualDataExplorer();
		// The component is looked up by this fixed name; a missing or non-DataViewer component
		// makes execute do nothing.
		Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
		// check to see if an HTMLDataViewer was found
		if (dv instanceof DataViewer) {
			// command action performed code
			DataViewer dataViewer = (DataViewer) dv;
			// Each execution flips the panel's visibility, so two runs bring back the original
			// state.
			dataViewer.setAppliedFiltersVisible(!dataViewer.isAppliedFiltersVisible());
		}
	}

	/**
	 * isContentsChanged.
	 * 
	 * @return The contents changed boolean.
	 */
	public boolean isContentsChanged() {
		return contentsChanged;
	}

	/**
	 * getEventInfo.
	 * 
	 * @return The contents changed HashMap.
	 */
	public HashMap getEventInfo() {
		// contentsChanged is never set in this class, so this always returns null.
		if (contentsChanged) {
			return eventInfo;
		} else {
			return null;
		}
	}

	/**
	 * getEventSource.
	 * 
	 * @return The event source.
	 */
	public Object getEventSource() {
		return eventSource;
	}

	/**
	 * setEventSource.
	 * 
	 * @param eventSource
	 *            The event source.
	 */
	public void setEventSource(Object eventSource) {
		this.eventSource = eventSource;
	}

	/**
	 * Returns <code>true</code> if the command supports the action (not disabled); <code>false</code> if the
	 * command does not support the action (disabled).
	 * 
	 * @param actionFilter
	 *            The <code>ActionSupportFilter</code> to be evaluated for support.
	 * @return <code>true</code> if the command supports the action (not disabled); <code>false</code> if the
	 *         command does not support the action (disabled).
	 */
	public boolean isSupported(ActionSupportFilter actionFilter) {
		// Always supported; availability does not depend on the filter.
		return true;
	} // isSupported

	/**
	 * Returns the status to/from the command user interface presentation.
	 * 
	 * @param actionSupportFilter
	 *            The action support filter.
	 * @return The command status.
	 */
	public int getCommandStatus(ActionSupportFilter actionSupportFilter) {
		// A status of 0 sets no status bits.
		return 0;
	} // getCommandStatus

	/**
	 * Gets the data explorer for the command.
	 * 
	 * @return The visual data explorer.
	 */
	public Object getVisualDataExplorer() {
		return visualDataExplorer;
	}

	/**
	 * Sets the data explorer for the command.
	 * 
	 * @param visualDataExplorer
	 *            The visual data explorer.
	 */
	public void setVisualDataExplorer(Object visualDataExplorer) {
		this.visualDataExplorer = visualDataExplorer;
	}
} // AppliedFiltersCommand
