package com.ralnoro.commands.dataselectors;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.commands.PendingCommandInterface;
import com.ralnoro.dataselectors.DataSelectorInterface;

import java.io.IOException;
import java.util.HashMap;

/**
 * This is the command that provides basic behavior for all data selector commands.
 * When a data selector is shown, the following happens:
 * <ol>
 * <li>Instantiate the data selector (caller responsibility)
 * <li>A converter is instantiated for the table (model) and stored in selectorModel
 * <li>The selectorModel is used to populate the selector (the graphic interface), show is invoked
 * <li> when the selector / selectorModel need to be evaluated, commit is invoked
 * <li> If the selectorModel / table (model) are different, then conversion is needed to align the values to the selectorModel, this occurs in commit
 * <li> Then appropriate command is generated/executed to update the appropriate model (in this case, it is the table)
 * <li> When the selector is canceled, cancel is invoked
 * </ol>
 */
public class BaseSelectorCommand extends BaseCommand implements DataSelectorCommandInterface, PendingCommandInterface, ContentsChangedInterface {

	private static boolean debug = false;

    /**
     * The model of the data that is being selected from, in the MVC paradigm.
     */
	protected Object model;

    /**
     * This selector-specific model of the data that is being selected.
     */
	protected Object selectorModel;

    /**
     * Information about the change; only returned when the <code>model</code> content changes.
     *
     * @see #contentsChanged
     */
	protected HashMap eventInfo = new HashMap(2);

    /**
     * True if the <code>model</code> content has changed
     * since the last call to {@code execute}, false otherwise.
     */
	protected boolean contentsChanged = false;

	/**
	 * The object that made changes to the model.
	 */
	protected Object eventSource = null;

	/**
     * True if all processing for the current command has completed, false otherwise.
     */
	protected boolean complete = false;
	
	// Possible Modes

    /**
     * The mode for displaying the data selector.
     */
	public static final String SHOW_MODE = "SHOW";

    /**
     * The mode for processing events as the data selector is active.
     */
	public static final String PROCESS_MODE = "PROCESS";

    /**
     * The mode for canceling data selector and no changes are saved.
     */
	public static final String CANCEL_MODE = "CANCEL";

    /**
     * The mode for committing any changes to the data selector.
     */
	public static final String COMMIT_MODE = "COMMIT";
	
    /**
     * The instance of the data selector that will have its model and modes set.
     */
    protected DataSelectorInterface selector;

    /**
     * Specifies which of the command's modes to execute. One of:
     * <ul>
     * <li>{@code SHOW_MODE}</li>
     * <li>{@code PROCESS_MODE}</li>
     * <li>{@code CANCEL_MODE}</li>
     * <li>{@code COMMIT_MODE}</li>
     * </ul>
     * 
     */
    protected String mode;

    /**
     * The name of the action class.
     */
    protected String actionClass;

    /**
     * Constructs the command with no name to identify it.
     */
	public BaseSelectorCommand() {
		super();
	}

    /**
     * Constructs the command with the specified name.
     * @param name
     */
	public BaseSelectorCommand(String name) {
		super(name);
	}

    /**
     * Constructs the command with the specified name and action class name.
     *
     * @param name
     * @param actionClass
     */
	public BaseSelectorCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
	}
	
	/**
	 * Executes the command based on the value of mode.
     * @param data
     */
	public void execute(Object data) {

		// The flag is cleared before every mode runs, so getEventInfo returns null after any
		// execution unless a subclass sets it again during that run.
		contentsChanged = false;

		 // Mode names match regardless of case, so "show" selects the same branch as SHOW_MODE; a
		 // null or unknown mode runs no branch and leaves the state untouched apart from the
		 // cleared flag.
		 if ( SHOW_MODE.equalsIgnoreCase(mode) )
		 	show(data);
		 else if ( PROCESS_MODE.equalsIgnoreCase(mode) )
		 	process(data);
		 else if ( COMMIT_MODE.equalsIgnoreCase(mode) )
			try {
				// An IOException from commit is rethrown unchecked, so the caller learns the commit
				// did not complete.
				commit(data);
			} catch (IOException e) {
				throw new RuntimeException(e);
		}
		 else if ( CANCEL_MODE.equalsIgnoreCase(mode) )
		 	cancel(data);
		}

	/**
	 * Executes the show mode of the command.
     * @param data
     */
	protected void show(Object data) {
		// The selector must be assigned with setSelector before show, cancel or commit runs, since
		// each dereferences it directly.
		selector.setVisible(true);
		// Showing starts a new round of processing, so completion is reset until cancel or commit
		// ends it.
		setComplete(false);
	}

	/**
	 * Executes the process mode of the command.
     * @param data
     */
	protected void process(Object data) {
		//  Do Nothing, this can be NoOp'ed by the caller
	}

	/**
	 * Executes the cancel mode of the command.
     * @param data
     */
	public void cancel(Object data) {
		selector.setVisible(false);
		setComplete(true);
	}

  /**
   * Cancels the selector.
   *
   */
	public void cancel() {
		// Delegates with null data, so subclass overrides of cancel(Object) must accept a null
		// argument.
		cancel(null);
	}

	/**
	 * Executes the commit mode of the command.
     * @param data
     */
	protected void commit(Object data) throws IOException {
		selector.setVisible(false);
		// Subclasses that override commit call this last, so the selector is hidden only after
		// their work succeeds.
		setComplete(true);
	}

	  /**
	   * Assigns the specified model to this selector instance.
	   *
	   * @param model
	   */
	public void setModel(Object model){
		this.model = model;
	}

	/**
	 * Returns the currently assigned model.
	 *
	 * @return Object
	 */
	public Object getModel(){
		return model;
	}

    /**
     * Sets the selector's model.
     *
     * @param selectorModel
     */
	public void setSelectorModel(Object selectorModel) {
		this.selectorModel = selectorModel;
	}
	
	public Object getSelectorModel() {
		return selectorModel;
	}
	
	 /**
   * Sets the data selector to handle the events according to the mode.
   *
   * @param selector the data selector interface
   */
	public void setSelector(DataSelectorInterface selector) {
		this.selector = selector;
	}

  /**
   * Returns the currently assigned selector.
   *
   * @return DataSelectorInterface
   */
	public DataSelectorInterface getSelector() {
		return selector;
	}
	
	/**
	 * Sets the event mode for what type of processing should occur.
	 * SHOW_MODE shows the selector
	 * PROCESS_MODE processes events while the selector is shown
	 * CANCEL_MODE hides the selector and discards any changes
	 * COMMIT_MODE hides the selector and saves any changes
	 *
     * @param mode
     */
	public void setMode(String mode) {
		this.mode = mode;
	}

    /**
     * Returns the processing mode.
     * @return String
     */
	public String getMode() {
		return mode;
	}
	
	/**
	 * Returns whether the model's contents changed during the last execution.
     * @return boolean
     */
	public boolean isContentsChanged() {
		return contentsChanged;
	}

  /**
   * Returns the event information.
   *
   * @return HashMap null if no changes were made
   */
	public HashMap getEventInfo() {

		// Event info is exposed only for a run that changed the contents; callers get null
		// otherwise, not an empty map.
		if ( !contentsChanged )
			return null;
		
		return eventInfo;
	}

  /**
   * Returns the object that made changes to the model managed by this selector.
   *
   * @return Object
   */
	public Object getEventSource() {
		return eventSource;
	}

	/**
	 * @return true when all processing is completed, false otherwise
     */
	public boolean isComplete() {
		return complete;
	}

	/**
     * Sets "complete" boolean representing processing for the current command.
     *
     * @param complete
     */
	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	
}
