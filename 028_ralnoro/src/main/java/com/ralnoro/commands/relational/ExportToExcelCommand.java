package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.storage.jdbc.export.RelationalDelimitedValuesExporter;
import com.ralnoro.storage.jdbc.export.RelationalTableModelExporter;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.table.TrueRowCountCalculatedInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ContentServer2;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * <p>Exports the table contents as tab-separated values to Excel.
 *
 * @see com.ralnoro.swing.visuals.tableview.TableView
 *
 */
public class ExportToExcelCommand extends BaseCommand implements CommandSupportedInterface, CommandStatusInterface {

// ----------------------
// --- Resource Bundle
// ----------------------
	public final static String RB_KEY = "ExportToExcelCommand.";

// ---------------------
// --- Other Variables
// ---------------------
// The TableView which is the source of this action
	protected TableView table;

	/**
	 * Null unless the two-argument constructor is used, in which case execute never exports.
	 */
	private String actionClass; // execute acts only for the Swing action class

	/**
	 * Starts at 0 only when set by the two-argument constructor; the Java default is also 0.
	 */
	private int startRow;
	/**
	 * -1 means export through the last row. The two-argument constructor sets it; the other
	 * constructors leave it at 0.
	 */
	private int rowCount;
	/**
	 * Only the two-argument constructor sets this to true; the other constructors leave it false.
	 */
	private boolean isRawData;
	private String excelPath;

// --------------------
// --- Constructors
// --------------------
/**
 * </p>Empty constructor.</p>
 *
 */
	public ExportToExcelCommand() {
		super();
	}

/**
 * </p>Constructor that takes only the command name.</p>
 *
 * @param name command name
 */
	public ExportToExcelCommand(String name) {
		super(name);
	}

/**
 * </p>Constructor that takes the command name and the action class.</p>
 *
 * @param name command name
 * @param actionClass the action class
 */
	public ExportToExcelCommand(String name, String actionClass) {
		// The name constructor runs before the export defaults are set.
		this(name);
		this.actionClass = actionClass;

		startRow = 0;
		rowCount = -1;
		isRawData = true;
	}

// ---------------
// --- Methods
// ---------------
/**
 * <p>Gets the row at which the export to Excel starts.</p>
 *
 * @return the row offset.
 */
	public int getExportStartRow() {
		return startRow;
	}

/**
 * <p>Sets the row at which the export to Excel starts. By default, this is zero.</p>
 *
 * @param startRow the row offset.
 */
	public void setExportStartRow(int startRow) {
		this.startRow = startRow;
	}

/**
 * <p>Gets the number of rows to be exported to the Excel spreadsheet. The export
 * starts at the row indicated by the startRow variable. By default, this
 * method returns -1. This means that the rest of the table starting from the
 * start row is exported to the Excel spreadsheet.</p>
 *
 * @return the number of rows to be exported.
 */
	public int getExportRowCount() {
		return rowCount;
	}

/**
 * <p>Sets the number of rows to be exported to the Excel spreadsheet. The export
 * starts at the row indicated by the startRow variable. By default, this
 * variable is set to -1. This means that the rest of the table starting from the
 * start row is exported to the Excel spreadsheet.</p>
 *
 * @param rowCount the number of rows.
 */
	public void setExportRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

/**
 * <p>Gets whether the specific component should implement the raw data export mode.</p>
 *
 * @return the boolean value.
 */
	public boolean isExportRawData() {
		return isRawData;
	}

/**
 * <p>Sets whether the specific component should implement the raw data export mode. By
 * default, the command enables the raw data export option (meaning this option is true).</p>
 *
 * @param isRawData the boolean value.
 */
	public void setExportRawData(boolean isRawData) {
		this.isRawData = isRawData;
	}

/**
 * <p>Gets the path of the Excel executable.</p>
 *
 */
	public String getExcelPath() {
		return excelPath;
	}

/**
 * <p>Sets the path and executable program name of Excel. If this is not set, the default
 * inherits from the <code>Excel</code> system property.</p>
 *
 */
	public void setExcelPath(String excelPath) {
		this.excelPath = excelPath;
	}

	/**
	 * This method implements the execute method in the Command interface.
	 *
	 * @param anEvent The event or argument for this invocation.
	 */
	public void execute(Object anEvent) {
		// Value comparison with the Swing action class name; only that actionClass
		// triggers the export.
		if ("com.ralnoro.actionprovider.SwingAction".equals(actionClass)) {
			// The result is ignored; the table field is used.
			getTable();
			if (table != null) {
				// Set to null below when the direct export stream is unavailable, which selects
				// the in-memory path.
				ContentServer2 contentServer;
// Obtain the path of the local Excel program.
				String excelProg = getExcelPath();
// By default, use the "Excel" property.
				if ((excelProg == null) || (excelProg.length() == 0))
					try {
						// Falls back to "Excel.exe" when the property is unset. An exception from
						// the property lookup leaves an empty program name.
						excelProg = System.getProperty("Excel", "Excel.exe");
					}
					catch (Exception e) {
						excelProg = "";
					}
// MIME types for Excel
				contentServer = new ContentServer2();
				// Registers the .xls extension and the tab-separated MIME type before a stream is
				// requested, so the written data matches them.
				contentServer.setFileExtension(".xls");
				contentServer.setMIMEType("text/tab-separated-values");
				// " /r " is the argument string passed to the program; the same string is reused
				// by both export calls below.
				OutputStream temp = contentServer.getExportOutputStream(excelProg, " /r ", null);
				// When no stream is available, the data is buffered in memory, starting at 4096
				// bytes and growing as needed. Clearing contentServer sends the bytes through the
				// static export call instead.
				if (temp == null) {
					temp = (OutputStream) new ByteArrayOutputStream(4096);
					contentServer = null;
				}
				// The writer uses the platform default charset.
				Writer out = new OutputStreamWriter(temp);
				writeToStream(table, out);
				try {
					// The writer must be flushed and closed before exporting, or buffered rows
					// would be missing from the output.
					out.flush();
					out.close();
				}
				catch (Exception ex) {
					// Failures are rethrown unchecked, so no export is attempted.
					throw new UncheckedException(ex, null);
				}
				int code;
				if (contentServer != null)
					code = contentServer.exportContentsOfOutputStream(temp, excelProg, " /r ", null);
				else
					code = ContentServer2.export(((ByteArrayOutputStream) temp).toByteArray(), "text/tab-separated-values", excelProg, " /r ", ".xls");
				// A nonzero code indexes ContentServer2.errorMsgs. The error is reported only
				// through the table's generic error handler; when there is none, the failure
				// passes silently.
				if (code != 0) {
					String message = ContentServer2.errorMsgs[code];
					if ((table instanceof SupportsGenericErrorHandlerInterface) &&
					        (((SupportsGenericErrorHandlerInterface) table).getGenericErrorHandler() != null)) {
						GenericErrorHandlerInterface eh = ((SupportsGenericErrorHandlerInterface) table).getGenericErrorHandler();
						// Only a Frame or a JOptionPaneErrorHandler can take a title; any other
						// handler shows the message with its own title.
						if (eh instanceof Frame)
							((Frame) eh).setTitle(Message.format(com.ralnoro.swing.visuals.tableview.actions.RB.getStringResource("TableViewAction.", "errorHandlerTitle.txt"), getName()));
						else if (eh instanceof JOptionPaneErrorHandler)
							((JOptionPaneErrorHandler) eh).setTitle(Message.format(com.ralnoro.swing.visuals.tableview.actions.RB.getStringResource("TableViewAction.", "errorHandlerTitle.txt"), getName()));
						eh.handleError(table, new Message(message), null);
					}
				}
			}
		}
	}

	protected void writeToStream(TableView view, Writer out) {
		// Maps each view column, in display order, to its model index, so the export follows the
		// visible column order and skips hidden columns.
		int[] columns = new int[view.getColumnCount()];
		for (int i = 0; i < columns.length; i++)
			columns[i] = view.getColumnModel().getColumn(i).getModelIndex();
// For TableModels that obey the TrueRowCountCalculatedInterface restrictions, make sure the
// true row count is calculated before the export runs.
		boolean original = true;
		// Forcing the true row count matters only when the whole remainder of the table is
		// exported (rowCount -1).
		if ((view.getModel() instanceof TrueRowCountCalculatedInterface) && (rowCount == -1)) {
			// The original setting is kept so it can be restored after the export.
			original = (((TrueRowCountCalculatedInterface) view.getModel()).isTrueRowCountCalculated());
			if (!original)
				((TrueRowCountCalculatedInterface) view.getModel()).setTrueRowCountCalculated(true);
		}
		// Each value is separated by a tab. startRow and rowCount are passed through unchanged.
		RelationalTableModelExporter.writeToStream(view.getModel(), out, new RelationalDelimitedValuesExporter("\t"), columns, startRow, rowCount, isRawData);
		// Restores the original setting. If writeToStream throws, this line is not reached and the
		// forced setting stays on.
		if (!original)
			((TrueRowCountCalculatedInterface) view.getModel()).setTrueRowCountCalculated(original);
	}

	/**
	 * Returns whether the requested properties are supported.
	 */
	public boolean isSupported (ActionSupportFilter filter) {
		// This component is always supported. It's just the status that might change over time.
		return true;
	}

	/**
	 * Returns 0 if a table is present and export is allowed, otherwise 16.
	 */
	public int getCommandStatus (ActionSupportFilter filter) {

		TableView theTable = (TableView)filter.getAttribute ("table");

		// Status 0 needs both a table and export permission; otherwise 16 disables the command.
		if ((theTable != null) && (ContentServer2.isExportAllowed()))
			return 0;
		else
			return 16;
	}

	/**
	 * Sets the table from which the event originates.
	 * @param aTable
	 */
	public void setTable(TableView aTable) {
		table = aTable;
	}

	/**
	 * @return com.ralnoro.swing.visuals.tableview.TableView
	 */
	public TableView getTable() {
		return table;
	}

}
