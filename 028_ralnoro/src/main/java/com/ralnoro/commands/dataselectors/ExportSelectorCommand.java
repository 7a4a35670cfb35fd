package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.export.OLAPExportCommandInterface;
import com.ralnoro.commands.export.RelationalExportCommandInterface;
import com.ralnoro.dataselectors.export.ExportSelectorAdapterFactory;
import com.ralnoro.dataselectors.export.ExportSelectorCommandFactory;
import com.ralnoro.dataselectors.export.ExportSelectorInterface;
import com.ralnoro.dataselectors.export.HTMLExportSelectorInterface;
import com.ralnoro.dataselectors.export.OLAPExportSelectorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.BaseEntityValueInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.swing.table.TableModel;

public class ExportSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {

	private Object adapter = null;

	// A command factory for interfacing with all the commands
    private ExportSelectorCommandFactory commandsFactory = null;

    // Current Command
	private Object command = null;

	// Tracks if ExportSelectorCommand is executing from a JSP request
	private boolean isJSP;

	// Fields that are used by JSP's
	public String outputType;
	public String rows;
	int startRow;
	int endRow;
	public String formatted;
	public String repeatLabels;

	public String[] cssURL;
	public String[] cssMIMEType;
	public String[] cssMediaList;
	public String[] cssTitle;

	/**
	 * Constructs a export selector and initializes fields to enable JSP support
	 */
	public ExportSelectorCommand() {
		super();
		initializeFlags();
		initializeCommandsFactory();
	}

	/**
	 * Creates a new ExportSelectorCommand with defined name
	 * @param name Name of command
	 */
	public ExportSelectorCommand(String name) {
		super(name);
		initializeFlags();
		initializeCommandsFactory();
	}

	public ExportSelectorCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
		initializeCommandsFactory();
	}

	private void initializeFlags() {
		// Starts false so that only a command whose JSP fields were set copies them into the
		// adapter at commit; every setter below sets it.
		isJSP = false;
		outputType = "";
		rows = "";
		startRow = 0;
		// With startRow 0 and endRow -2, these are the defaults restored after every commit.
		endRow = -2;
		formatted = "0";
		repeatLabels = "0";
	}

	private void initializeCommandsFactory() {
		commandsFactory = new ExportSelectorCommandFactory();
	}

    /**
     * Shows the selector (dialog).
     * @param data
     */
	protected void show(Object data) {
		// The adapter is derived from the table model on every show, replacing any adapter left
		// from an earlier show.
		adapter = ExportSelectorAdapterFactory.getAdapter(model);
		// Sets adapter to the selector Model
		setSelectorModel(adapter);
		// Both this command and the selector hold the same adapter, so edits made in the selector
		// are seen here at commit.
		selector.setSelectorModel(adapter);
		super.show(data);
	}

	/**
	 * Causes selector (dialog) to be hidden and executes the export command
     * @param data a reference to the parameter list
     */
	protected void commit(Object data) throws IOException{

		// Use the selector model as the adapter, updating it from the JSP fields if needed

		if (selectorModel != null) {
			// Prefers the adapter stored at show; falls back to asking the selector when no
			// selector model was set on this command.
			adapter = selectorModel;
		} else {
			adapter = getSelector().getSelectorModel();
		}

		if (isJSP) {
			// Copies the JSP request fields into the adapter before it is read, so the values read
			// below reflect the request.
			updateAdapter();
		}

		outputType = ((ExportSelectorInterface) adapter).getOutputType();
		startRow = ((ExportSelectorInterface) adapter).getStartRow();
		int nRows = ((ExportSelectorInterface) adapter).getNRows();
		boolean unformatted = ! ((ExportSelectorInterface) adapter).isFormattedData();
		boolean repeatRowLabels = true;

		// Row label repetition is read only for OLAP models; relational exports always pass true.
		if (model instanceof OLAPDataSetInterface) {
			repeatRowLabels = ((OLAPExportSelectorInterface) adapter).isRepeatRowLabels();
		}

        // The command classes are loaded with the class loader of the "selector" attribute, so
        // that attribute must be set before commit.
        ClassLoader classLoader = getAttribute("selector").getClass().getClassLoader();

        // Gets the Command instance with attributes and executes the Command
        if (model instanceof OLAPDataSetInterface) {
        	command = commandsFactory.getOLAPCommand(outputType, classLoader);
        } else {
        	command = commandsFactory.getRelationalCommand(outputType, classLoader);
        }

        // Any attribute that fails to set is ignored and the export still runs with whatever
        // attributes were accepted.
        try {
			// Set the common attributes
			((BaseEntityValueInterface) command).setAttribute("response", getAttribute("response"));
			((BaseEntityValueInterface) command).setAttribute("model", getAttribute("model"));
			((BaseEntityValueInterface) command).setAttribute("request", getAttribute("request"));
			((BaseEntityValueInterface) command).setAttribute("locale", getAttribute("locale"));

			// Set the HTML specific attributes
			((BaseEntityValueInterface) command).setAttribute("cssInfo", ((HTMLExportSelectorInterface) adapter).getCSSInfo());
			((BaseEntityValueInterface) command).setAttribute("styleDefinitions", getAttribute("styleDefinitions"));

			((BaseEntityValueInterface) command).setAttribute("viewComponent", getAttribute("viewComponent"));

		} catch (AttributeSetException e1) {
		}

        // The same instanceof test as above picks the execute signature, so it must match the
        // factory method used to build the command.
        if (model instanceof OLAPDataSetInterface) {
			((OLAPExportCommandInterface) command).execute(startRow, nRows, unformatted, repeatRowLabels);
        } else {
			((RelationalExportCommandInterface) command).execute(startRow, nRows, unformatted);
        }

		//Re-establish default values for the JSP fields
		initializeFlags();

        // Hiding the selector and marking complete happen only after the export finishes; an
        // exception above skips them.
        super.commit(data);
	}

	/**
	 * Updates the adapter with data that was passed in from the JSP parameter pool
	 */
	private void updateAdapter() {

		if (adapter != null) {

			//These fields are used by all export selectors (Excel, PDF, etc.)

			((ExportSelectorInterface) adapter).setOutputType(outputType);
			((ExportSelectorInterface) adapter).setIncludeRows(rows);
			((ExportSelectorInterface) adapter).setFromRowCount(startRow);
			((ExportSelectorInterface) adapter).setToRowCount(endRow);
			// OLAP models honour the formatted flag directly; "1" means true and any other value,
			// including "", means false.
			if (model instanceof OLAPDataSetInterface) {
				((ExportSelectorInterface) adapter).setIsFormattedData(formatted.equals("1"));
			} else {
				((ExportSelectorInterface) adapter).setIsFormattedData(false);
				// Relational models default to unformatted and switch to formatted only when "1"
				// was requested and raw data is available.
				if (formatted.equals("1") && ((ExportSelectorInterface) adapter).isRawDataAvailable()) {
					((ExportSelectorInterface) adapter).setIsFormattedData(true);
				}
			}

			// This field is specific to OLAP data sets

			if (model instanceof OLAPDataSetInterface) {
			    ((OLAPExportSelectorInterface) adapter).setIsRepeatRowLabels(repeatLabels.equals("1"));
			}

			// These fields are specific to HTML export selectors

			((HTMLExportSelectorInterface) adapter).setCssMediaList(getCssMediaList());
			((HTMLExportSelectorInterface) adapter).setCssMIMEType(getCssMIMEType());
			((HTMLExportSelectorInterface) adapter).setCssTitle(getCssTitle());
			((HTMLExportSelectorInterface) adapter).setCssURL(getCssURL());
		}
	}

	/**
	* Indicates ExportSelectorCommand is supported on a TableModel or OLAPDataSetInterface.
	* @return boolean
	*/
	public boolean isSupported(ActionSupportFilter filter) {

		// This local name hides the model field; the check uses the filter's model, not the one
		// assigned to this command.
		Object model = filter.getAttribute("model");
		if (!(model instanceof TableModel) && !(model instanceof OLAPDataSetInterface)) {
			return false;
		}
		return true;
	}

	public String getOutputType() {
		return outputType;
	}

	public void setOutputType(String outputType) {
		this.isJSP = true;
		this.outputType = outputType;
	}

	public String getRows() {
		return rows;
	}

	public void setRows(String rows) {
		this.isJSP = true;
		this.rows = rows;
	}

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.isJSP = true;
		this.startRow = startRow;
	}

	public int getEndRow() {
		return endRow;
	}

	public void setEndRow(int endRow) {
		this.isJSP = true;
		this.endRow = endRow;
	}

	public String getFormatted() {
		return formatted;
	}

	public void setFormatted(String formatted) {
		this.isJSP = true;
		this.formatted = formatted;
	}

	public String getRepeatLabels() {
		return repeatLabels;
	}

	public void  setRepeatLabels(String repeatLabels) {
		this.isJSP = true;
		this.repeatLabels = repeatLabels;
	}

	public String[] getCssURL() {
		return cssURL;
	}

	public void setCssURL(String[] cssURL) {
		this.isJSP = true;
		this.cssURL = decode(cssURL);
	}

	public String[] getCssMIMEType() {
		return cssMIMEType;
	}

	public void setCssMIMEType(String[] cssMIMEType) {
		this.isJSP = true;
		this.cssMIMEType = decode(cssMIMEType);
	}

	public String[] getCssMediaList() {
		return cssMediaList;
	}

	public void setCssMediaList(String[] cssMediaList) {
		this.isJSP = true;
		this.cssMediaList = decode(cssMediaList);
	}

	public String[] getCssTitle() {
		return cssTitle;
	}

	public void setCssTitle(String[] cssTitle) {
		this.isJSP = true;
		this.cssTitle = decode(cssTitle);
	}

	/**
	 * Decodes in place: the caller's array is changed and returned, and null passes through as
	 * null.
	 */
	private String[] decode(String[] array) {
		int length;
		if (array != null) {
			length = array.length;
			for (int i = 0; i < length; i++) {
				try {
					// For example "a%20b.css" becomes "a b.css" and "+" becomes a space; an
					// invalid escape throws IllegalArgumentException, which is not caught here.
					array[i] = URLDecoder.decode(array[i], "UTF-8");
				} catch (UnsupportedEncodingException e) {
					// Ignore this one, keep the original string (shouldn't happen anyway)
				}
			}
			return array;
		} else {
			return array;
		}
	}
}
