/*
 * Renders the detail rows behind one data cell of a multidimensional table as an HTML page, and
 * can also export them as delimited text. The cell ordinal is encoded in the command name and
 * drives getTupleList. That tuple is sent with mask 1L to get the detail data set name, which
 * getShowDetailTableModel loads into a remote data set kept in the HTTP session. performAction
 * then writes an optional export form, a titles table built from the cell's level labels and
 * subsets, and a table of the rows with a navigation bar. getByteStream reuses the loaded data set
 * and titles, so it depends on an earlier page build; most results are cached per instance.
 */
package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableStyleInterface;
import com.ralnoro.models.SimpleTable;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.ParentNode;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.servlet.beans.NavigationBarInterface;
import com.ralnoro.servlet.beans.TableV2Interface;
import com.ralnoro.servlet.beans.html.NavigationBar;
import com.ralnoro.servlet.beans.html.Table;
import com.ralnoro.servlet.beans.mddbtable.html.MDTable;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.servlet.util.GetStreamInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableWriter;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandsInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

/**
 * This class describes a "Go To Detail Data" command for the
 * mddb table.
 */
public class MDShowDetailDataCommand extends MDTableCommand implements GetStreamInterface {

	/**
	 * Default separator for getByteStream output, replaceable through setByteStreamDelimeter.
	 */
	private static final String TAB_DELIMITER = "\t";

	/**
	 * The constructor.
	 */
	public MDShowDetailDataCommand() {
		// Passes mask 1L, the same mask isExecutable looks for among cell-style commands and
		// getDataSetName sends to the server; the model stays null until setTarget supplies a
		// table.
		super(1L, (MultidimensionalTableInterface) null);
		TITLE = RB.getStringResource(RB_KEY, "detailDataTitle.txt", getLocale());
	}

	/**
	 * The constructor.
	 * @param mdTable The mddb table where the command was specified.
	 * @param commandName The name of this command.
	 */
	public MDShowDetailDataCommand(MDTable mdTable, String commandName) {
		// The model is taken from the table here and again in setTarget, so both agree.
		super(1L, (MultidimensionalTableInterface) mdTable.getModelInterface());
		this.setName(commandName);
		this.setTarget(mdTable);
		TITLE = RB.getStringResource(RB_KEY, "detailDataTitle.txt", this.getLocale());
	}

	/**
	 * This method always returns null.
	 * @return null.
	 */
	public static synchronized String getNextCommandName() {

		return null;

	}

	/**
	 * This method returns the next unique command name, which encodes the given cell ordinal.
	 * @param ordinal The cell ordinal.
	 * @return The command name.
	 */
	public static synchronized String getNextCommandName(int ordinal) {

		// commandCount is static and shared by every instance; the synchronized method keeps two
		// threads from receiving the same number.
		commandCount++;
		// When the counter reaches Long.MAX_VALUE it restarts and the prefix grows by an
		// underscore, so names from the new cycle, such as "SDD_1ORD7", differ from earlier ones
		// like "SDD1ORD7".
		if (commandCount == Long.MAX_VALUE) {
			commandCount = 0;
			commandPrefix += "_";
		}

		// The ordinal follows ORD_STRING so getDataCellOrdinal can parse it back; count 5 and
		// ordinal 42 give "SDD5ORD42".
		return commandPrefix + commandCount + "" + ORD_STRING + ordinal;
	}

	public String getStyleSheet() {
		return styleSheet;
	}

	public void setStyleSheet(String source) {
		styleSheet = source;
	}

	public TableV2Interface getShowDetailTable() {
		// Built on first use, and getDefaultShowDetailTable reads the target table's navigation
		// bar at that point, so setTarget must have run before.
		if (showDetailTable == null) {
			showDetailTable = getDefaultShowDetailTable();
		}
		return showDetailTable;
	}

	public void setShowDetailTable(TableV2Interface table) {
		showDetailTable = table;
	}

	/**
	 * This method returns the cell ordinal.  If the cell ordinal is
	 * not to be found, then this method returns the value -1 which
	 * indicates that this was not a data cell.
	 * @return The cell ordinal.
	 */
	public int getDataCellOrdinal() {
		// Parsed only while the value is still negative, so an ordinal set through
		// setDataCellOrdinal, or one parsed earlier, is kept.
		if (dataCellOrdinal < 0) {
			try {
				int pos = this.getName().indexOf(ORD_STRING);
				if (pos > -1) {
					// pos + 3 skips the three characters of "ORD"; for "SDD5ORD42" pos is 4 and
					// substring(7) yields 42. A name without ORD leaves -1.
					dataCellOrdinal = Integer.parseInt(this.getName().substring(pos + 3));
				}
			}
			catch (NumberFormatException ne) {
				// Text after ORD that is not a number, as in "SDD5ORDx", also leaves -1.
				dataCellOrdinal = -1;
			}
		}
		return dataCellOrdinal;
	}

	/**
	 * This method sets the cell ordinal.
	 * @param cellOrdinal The cell ordinal.
	 */
	public void setDataCellOrdinal(int cellOrdinal) {
		dataCellOrdinal = cellOrdinal;
	}

	public boolean getExportToExcelEnabled() {
		return exportToExcelEnabled;
	}

	public void setExportToExcelEnabled(boolean b) {
		exportToExcelEnabled = b;
	}

	/**
	 * This method returns a description with the command name and cell ordinal.
	 * @return String The description.
	 */
	public String toString() {
		String temp = "Show Detail Data Command Object: name=" +
					   name + " ordinal=" + dataCellOrdinal;
		return temp;
	}

	/**
	 * This method prints out command specific HTML.
	 * @param o - writer to write to
	 * @exception IOException
	 */
	public void performAction(Object o) throws IOException {

		PrintWriter out = null;

		// PrintWriter is tested before Writer because it is itself a Writer and can be used
		// unwrapped; the OutputStream wrapper flushes on each println.
		if (o instanceof PrintWriter) {
			out = (PrintWriter) o;
		} else if (o instanceof Writer) {
			out = new PrintWriter((Writer) o);
		} else if (o instanceof OutputStream) {
			out = new PrintWriter((OutputStream) o, true);
		} else {
			throw new IOException(RB.getStringResource(RB_KEY, "performAction.txt", getLocale()));
		}

		// When detail data is unsupported, the method returns quietly with nothing written, while
		// a missing model below raises an error.
		if (!isExecutable()) {
			return;
		}

		if (_imddb == null) {
			throw new IOException(RB.getStringResource(RB_KEY, "modelIsNull.txt", getLocale()));
		}

		DataSetInterface dsi = null;

		// If building the model fails, a complete error page is written; dsi then stays null, so
		// the data branch below is skipped.
		try {
			dsi = (DataSetInterface) getShowDetailTableModel();
		} catch (Exception e) {
			out.println("<html>");
			out.println("<head>");
			out.println("<title>" + TITLE + "</title>");
			if (styleSheet != null) {
				out.println(BEGIN_STYLE + getStyleSheet() + END_STYLE);
			}
			out.println("</head>");
			out.println("<body>");
			out.println("<h3><b>" + RB.getStringResource(RB_KEY, "detailDataError.txt", getLocale()) + e.getMessage() + "</b></h3>");
			out.println("</body>");
			out.println("</html>");
		}

		// A null model or one without a data set name writes nothing further.
		if ((dsi != null) && (dsi.getDataSet() != null) && (dsi.getDataSet().length() > 0)) {
			// Discards whatever the JSP had buffered so the page starts with the html element; the
			// PrintWriter around o writes into the same JspWriter.
			if (o instanceof JspWriter) {
				((JspWriter)o).clearBuffer();
			}
			out.println("<html>");
			out.println("<head>");
			out.println("<title>" + TITLE + "</title>");
			if (styleSheet != null) {
				out.println(BEGIN_STYLE + getStyleSheet() + END_STYLE);
			}
			out.println("</head>");
			out.println("<body>");
			try {
				// Zero rows and a counting failure both produce the same no-data page and return
				// early.
				int count = dsi.countRows(1);
				if (count < 1) {
					out.println("<h3><b>" + RB.getStringResource(RB_KEY, "noData.txt", getLocale()) + "</h3></b>");
					out.println("</body>");
					out.println("</html>");
					return;
				}
			} catch (TableException te) {
				out.println("<h3><b>" + RB.getStringResource(RB_KEY, "noData.txt", getLocale()) + "</h3></b>");
				out.println("</body>");
				out.println("</html>");
				return;
			}

			((MDTable)mdTable).setRequest(getRequest());
			((MDTable)mdTable).setResponse(getResponse());
			// The export form is written before the titles and the table, so its button appears at
			// the top of the page.
			if (exportToExcelEnabled) {
				out.println(getExportToExcelForm());
			}
			// getShowDetailTitles builds and caches the default titles text when none was set.
			String titles = this.getShowDetailTitles();
			if (titles == null) {
				out.println(this.getDefaultShowDetailTitles());
			} else {
				out.println(titles);
			}

			// Cast to Table because the navigation bar and write calls used here belong to that
			// class, so a table given to setShowDetailTable must be a Table.
			Table tbl = (Table) this.getShowDetailTable();
			if(null != tbl) {

				// The table may be cached from an earlier call, so its bar receives the current
				// request and response each time.
				NavigationBarInterface nb = tbl.getNavigationBar();
				((NavigationBar)nb).setRequest(getRequest());
				((NavigationBar)nb).setResponse(getResponse());

				// A model already set on the table is kept; only a table without a model receives
				// the detail data set.
				if (tbl.getModelInterface() == null) {
					tbl.setModelInterface(dsi);
				}

				// On a write failure, the message and the closing tags are still written before
				// the exception is rethrown with the same message.
				try {
					tbl.write(out);
					out.println("</body>");
					out.println("</html>");
				} catch (IOException ioe) {
					out.println(ioe.getMessage());
					out.println("</body>");
					out.println("</html>");
					throw new IOException(ioe.getMessage());
				}
			}
		}
	}

	/**
	 * This method builds the default titles table from the show detail title information.
	 * @return The titles table, or null if there is no titles model.
	 * @exception IOException
	 */
	public TableV2Interface getDefaultShowDetailTitles() throws IOException  {

		// The result is null only when the titles model is null; a failed title lookup surfaces as
		// an IOException from getDefaultShowDetailTitlesModel instead.
		SimpleTable model = (SimpleTable) getDefaultShowDetailTitlesModel();
		if (model == null) {
			return null;
		}

		Table defaultShowDetailTitles = null;

		defaultShowDetailTitles = new Table();
		defaultShowDetailTitles.setBorderWidth(0);
		defaultShowDetailTitles.setCellPadding(0);
		defaultShowDetailTitles.setCellSpacing(0);
		defaultShowDetailTitles.setColumnFormat("<td>" +
												"<span class=\"mdtableShowDetailTitle\">" +
												"##" +
												"</span>" +
												"</td>");
		// No navigation bar is drawn for the titles.
		defaultShowDetailTitles.setNavigationBarEnabled(false);
		defaultShowDetailTitles.setHorizontalAlignment(256);

		// The model is the cached SimpleTable, so later title builds refill the same rows this
		// table shows.
		defaultShowDetailTitles.setModelInterface(model);

		return defaultShowDetailTitles;

	}

	public boolean isExecutable() {
		// The model must also implement StaticMultidimensionalTableStyleInterface, because the
		// check is delegated to showDetailIsSupported.
		return this.showDetailIsSupported((StaticMultidimensionalTableStyleInterface) _imddb);
	}

	public Dictionary getShowDetailTitleInformation() throws TableException {

		int cellOrdinal[];
		AxisLabelInterface rowLabels[], colLabels[];

		// A valid ordinal is required even when the dictionary is already cached, because the
		// coordinate lookup below runs before the cache check.
		if (this.getDataCellOrdinal() < 0) {
			throw new TableException(RB.getStringResource(RB_KEY, "invalidOrdinal.txt", getLocale()));
		}
		
		// getAxisCoordinates maps the flat cell ordinal to one index per axis; index 0 is the
		// column axis and index 1 the row axis.
		cellOrdinal = _imddb.getAxisCoordinates(this.getDataCellOrdinal());
		rowLabels = _imddb.getAxis(1).getLabels(cellOrdinal[1]);
		colLabels = _imddb.getAxis(0).getLabels(cellOrdinal[0]);
		
		// The dictionary is built once per instance, and later calls return that first result
		// whatever the ordinal.
		if (showDetailTitleInformation == null) {
			showDetailTitleInformation = new Dictionary();
		} else {
			return showDetailTitleInformation;
		}
		
		String tlabel = null, levelName = null, levelLabel = null, totalMember = null;

		for (int c = 0; c < colLabels.length; c++) {

			tlabel = colLabels[c].getLabel();
			levelLabel = colLabels[c].getMember().getLevel().getLabel();
			levelName = colLabels[c].getMember().getLevel().getName();

			// Levels named _STATS_ or _ANLSYS_, and labels named _Total_, add no title entry.
			if (levelName.equals("_STATS_") ||
				levelName.equals("_ANLSYS_") ||
				colLabels[c].getName().equals("_Total_")) {
				continue;
			}

			// Each level adds a pair of keys: for level REGION labelled Region on member East,
			// REGIONLABEL maps to Region and REGIONVALUE to East.
			showDetailTitleInformation.set(levelName + "LABEL", levelLabel);
			showDetailTitleInformation.set(levelName + "VALUE", tlabel);
		}

		// Row labels are written after column labels under the same keys, so a level present on
		// both axes ends with the row entry.
		for (int r = 0; r < rowLabels.length; r++) {

			tlabel = rowLabels[r].getLabel();
			levelLabel = rowLabels[r].getMember().getLevel().getLabel();
			levelName = rowLabels[r].getMember().getLevel().getName();

			if (levelName.equals("_STATS_") ||
				levelName.equals("_ANLSYS_") ||
				rowLabels[r].getName().equals("_Total_")) {
				continue;
			}

			showDetailTitleInformation.set(levelName + "LABEL", levelLabel);
			showDetailTitleInformation.set(levelName + "VALUE", tlabel);
		}
		
		Object[] o;
		String val;		

		// Levels of the table that are not on the cell's axes take their values from their drill
		// and subset lists.
		Dictionary subsetInfo = _imddb.getAllLevels();
		StringCollection lvlVals = new StringCollection();
		if (subsetInfo != null) {
			Enumeration e = subsetInfo.getItems();
			while (e.hasMoreElements()) {

				// The collection is reused across levels, so it is cleared at the start of each
				// pass.
				lvlVals.removeAll();

				Level lvl = (Level) e.nextElement();
				String lvlLabel = lvl.getLabel();
				String lvlName = lvl.getName();
				String lvlValues = "";

				// Levels already set from a cell label are skipped, so the cell's own member takes
				// precedence over any subset.
				if (lvl == null || showDetailTitleInformation.containsKey(lvlName + "VALUE")) {
					continue;
				}

				o = lvl.getDrillSubset();
				if (o != null) {
					for (int i = 0; i < o.length; i++) {
						if (o[i] != null) {
							val = (String) o[i];
							if (val != null) lvlVals.add(val);
						}
					}
				}
				// Subset values are added only when the drill subset has not already supplied
				// them, and first-seen order is kept.
				o = lvl.getSubset();
				if (o != null) {
					for (int i = 0; i < o.length; i++) {
						if (o[i] != null) {
							val = (String) o[i];
							if ((val != null) && (!lvlVals.contains(val))) lvlVals.add(val);
						}
					}
				}
				// Values are joined with " ,"; drill {East} and subset {East, West} give "East
				// ,West".
				for (int i = 0; i < lvlVals.count(); i++) {
					if (i == 0) {
						lvlValues = lvlVals.getString(i);
					} else {
						lvlValues += " ," + lvlVals.getString(i);
					}
				}
				if (lvlValues.length() > 0 &&
				   showDetailTitleInformation.containsKey(lvlName + "VALUE")) {
				   lvlValues += " ," + (String) showDetailTitleInformation.get(lvlLabel + "VALUE");
				}
				// A level with no drill or subset values adds no entry.
				if (lvlValues.length() > 0) {
					showDetailTitleInformation.set(lvl.getName() + "LABEL", lvlLabel);
					showDetailTitleInformation.set(lvl.getName() + "VALUE", lvlValues);
				}
			}
		}
		return showDetailTitleInformation;
	}

	public void setShowDetailTitles(String titles) {
		showDetailTitles = titles;
	}

	public String getShowDetailTitles() throws IOException  {

		// The text is cached after the first build, and a value set through setShowDetailTitles is
		// returned as is.
		if (showDetailTitles == null) {
			showDetailTitles = this.getDefaultShowDetailTitles().toString();
		} else {
			return showDetailTitles;
		}

		return showDetailTitles;
	}

	public String getDataSetName() throws TableException {

		// Once resolved, the name is cached for the life of the instance, and the tuple list is
		// not consulted again.
		if (dataSetName != null) {
			return dataSetName;
		}

		int axis = -1;
		// With a member set, the ordinal of its root axis is sent; otherwise -1 is sent.
		if (_member != null) {
			Axis rootAxis = (Axis) _member.getDelegate().getRootParent();
			axis = rootAxis.getOrdinal();
		}

		// The server resolves mask 1L for the tuple and reports the detail data set name under the
		// item DETAILDS.
		HListInterface info = ((MultidimensionalTableV3Interface) _imddb)._performMaskAction(1L, axis , getTupleList());

		dataSetName = info.getString("DETAILDS");

		return dataSetName;

	}
	
	public MDTable getMDTable () {
		return mdTable;
	}

	public byte[] getByteStream() throws IOException {

		// Returns null when export is off or when the data set is not resolved yet; detailData and
		// dataSetName are filled by getShowDetailTableModel, so that must have run on this
		// instance first.
		if (!getExportToExcelEnabled()) {
			return null;
		}

		byte bytes[] = null;
		StaticTableInterface titlesModel = null;

		// The OutputStreamWriter encodes with the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream (4096);
		OutputStreamWriter osw = new OutputStreamWriter(baos);


		if ((this.detailData != null) && (dataSetName != null && dataSetName.length() > 0)) {
			TableWriter tw = new TableWriter(osw, byteStreamDelimiter);
			// While exportToExcelFlag is set, the titles model ends with a blank row that
			// separates titles from data in the export; the flag is reset right after, so the HTML
			// titles get no such row.
			this.exportToExcelFlag = true; // store off exportToExcelFlag into instance variable
			titlesModel = getDefaultShowDetailTitlesModel();
			this.exportToExcelFlag = false; // reset it
			if (titlesModel != null) {
				tw.writeCSV(titlesModel);
			}
			tw.writeCSV(this.detailData);
			// The flush pushes buffered characters into baos; without it, toByteArray could miss
			// the end of the output.
			osw.flush();
			bytes = baos.toByteArray();
			osw.close();
			baos.close();
		}

		return bytes;

	}

	public String getByteStreamDelimeter() {

		return byteStreamDelimiter;

	}

	public void setByteStreamDelimeter(String delimiter) {

		byteStreamDelimiter = delimiter;

	}

	private boolean showDetailIsSupported(StaticMultidimensionalTableStyleInterface mddb){

		try {
			// Only cell style 0 is read, so the check uses the commands attached to that style
			// alone.
			if (mddb.isCellStylesSupported()) {
				StaticPropertyBagInterface sp = mddb.getCellStyle(0);
				if (sp.containsKey("Commands")) {
					CommandsInterface c = (CommandsInterface) sp.get("Commands");
					if (c != null) {
						Command ci[] = c.getCommands();
						for (int i = 0; i < ci.length; i++) {
							// Support means an attached command carries mask 1L, the mask of this
							// command class; a TableException from the model counts as
							// unsupported.
							if (((MDCommand) ci[i]).getMask() == 1L) {
								return true;
							}
						}
					} else {
						return false;
					}
				}
			}
		} catch (TableException te) {
		}

		return false;
    }

	private TableV2Interface getDefaultShowDetailTable() {

		Table defaultShowDetailTable= null;

		// A new table is built on every call; getShowDetailTable caches the result.
		defaultShowDetailTable = new Table();

		defaultShowDetailTable.setUseColumnHeadings(true);
		defaultShowDetailTable.setBorderWidth(1);
		defaultShowDetailTable.setCellSpacing(0);
		defaultShowDetailTable.setCellPadding(1);
		// The row limit goes with the navigation bar set up below, which copies its form action
		// and arrow images from the target table's bar so both bars look and post alike.
		defaultShowDetailTable.setMaxRows(20L);
		defaultShowDetailTable.setColumnHeadingColumnFormat("<td class=\"mdtableShowDetailColLabBg\">" +
															"<span class=\"mdtableShowDetailColLab\"> " +
															"#META_LABEL#" +
															" </span>" +
															"</td>");
		defaultShowDetailTable.setColumnFormat("<td class=\"mdtableShowDetailDataBg\">" +
													"<span class=\"mdtableShowDetailData\"> " +
													"##" +
													" </span>" +
													"</td>");
		defaultShowDetailTable.setHorizontalAlignment(256);
		defaultShowDetailTable.setNavigationBarOrientation(4);

		NavigationBarInterface nb = defaultShowDetailTable.getNavigationBar();
		nb.setHorizontalAlignment(2);
		// mdTable must already be set through setTarget when this runs.
		NavigationBar mdnb = (NavigationBar) ((MDTable)mdTable).getNavigationBar();
		((NavigationBar)nb).setFormAction(((MDTable)mdTable).getFormAction());
		((NavigationBar)nb).setRightArrowImage(mdnb.getRightArrowImage());
		((NavigationBar)nb).setDoubleRightArrowImage(mdnb.getDoubleRightArrowImage());
		((NavigationBar)nb).setLeftArrowImage(mdnb.getLeftArrowImage());
		((NavigationBar)nb).setDoubleLeftArrowImage(mdnb.getDoubleLeftArrowImage());
		((NavigationBar)nb).setDisabledRightArrowImage(mdnb.getDisabledRightArrowImage());
		((NavigationBar)nb).setDisabledDoubleRightArrowImage(mdnb.getDisabledDoubleRightArrowImage());
		((NavigationBar)nb).setDisabledLeftArrowImage(mdnb.getDisabledLeftArrowImage());
		((NavigationBar)nb).setDisabledDoubleLeftArrowImage(mdnb.getDisabledDoubleLeftArrowImage());

		((NavigationBar)nb).setRequest(this.getRequest());
		((NavigationBar)nb).setResponse(this.getResponse());

		return defaultShowDetailTable;

	}

	private StaticTableInterface getDefaultShowDetailTitlesModel() throws IOException {

		Dictionary showDetailInfo = null;
		String titleText = null, keyName = null, keyValue = null;

		// A TableException, such as the one raised for a negative ordinal, becomes an IOException
		// carrying its message.
		try {
			showDetailInfo = this.getShowDetailTitleInformation();
		} catch (TableException te) {
			throw new IOException(te.getMessage());
		}

		// The SimpleTable is created once with a single String column labelled by a blank; later
		// calls empty and refill it.
		if (defaultShowDetailTitlesModel == null) {
			defaultShowDetailTitlesModel = new SimpleTable();
			defaultShowDetailTitlesModel.initialize();
			defaultShowDetailTitlesModel.addColumn(1, java.lang.String.class, null);
			defaultShowDetailTitlesModel.setColumnLabel(1, " ");
		} else {
			defaultShowDetailTitlesModel.deleteAllRows();
		}

		// Rows are numbered from 1.
		int rowcnt = 1;

		Enumeration e = showDetailInfo.getKeys();
		while (e.hasMoreElements()) {
			keyName = (String) e.nextElement();

			// Only LABEL keys produce rows, each paired with the VALUE key of the same prefix, so
			// REGIONLABEL gives the row "Region: East".
			int pos = keyName.indexOf("LABEL");
			if (pos > -1) {
				keyValue = keyName.substring(0,pos) + "VALUE";
				titleText = (String) showDetailInfo.get(keyName) + ": " +
							(String) showDetailInfo.get(keyValue);
			} else {
				continue;
			}

			defaultShowDetailTitlesModel.addRow(rowcnt);
			defaultShowDetailTitlesModel.setRowLabel(rowcnt, "");
			defaultShowDetailTitlesModel.setCell(rowcnt, 1, titleText);
			rowcnt++;
		}

		// The flag is set only while getByteStream builds its titles.
		if (exportToExcelFlag) {
			defaultShowDetailTitlesModel.addRow(rowcnt);
			defaultShowDetailTitlesModel.setCell(rowcnt, 1, "");
			defaultShowDetailTitlesModel.setRowLabel(rowcnt, "");
		}

		return defaultShowDetailTitlesModel;

	}

	public StaticTableInterface getShowDetailTableModel() throws TableException {

		// A data set that already has a name is returned without another server call.
		if ((this.detailData != null) && (this.detailData.getDataSet() != null) && (this.detailData.getDataSet().length() > 0)) {
			return this.detailData;
		}

		String datasetName = getDataSetName();
		HttpSession session = null;
		HttpServletRequest req = null;

		// When detailData exists but has no data set name, the result is null.
		if (this.detailData == null) {

			req = this.getRequest();
			if (req != null) {
				session = req.getSession();
				// The data set object is kept in the HTTP session under the command name, so each
				// show-detail command in a session reuses its own remote instance.
				this.detailData = (DataSetInterface) session.getAttribute("com.ralnoro.servlet.beans.mddbtable.MDShowDetailDataCommand.DataSetInterface" + getName());

			}
			// When the session holds no data set, a new remote one is created through the model's
			// class factory on the model's own connection and stored in the session if one exists.
			if (this.detailData == null) {
				RemoteBaseClient rbc = ((RemoteBaseClient)_imddb);
				Rocf modelRocf = rbc._RemoteObject_getClassFactory();
				Connection modelConnection = rbc._RemoteObject_getContext();

				try {
					this.detailData = (DataSetInterface) modelRocf.newInstance(DataSetInterface.class, modelConnection);
					if (session != null) {
						session.setAttribute("com.ralnoro.servlet.beans.mddbtable.MDShowDetailDataCommand.DataSetInterface" + getName(), this.detailData);
					}
				} catch (Exception e) {
					// Any creation failure becomes a TableException with the same message.
					throw new TableException(e.getMessage());
				}
			}

			if (datasetName != null && datasetName.length() > 0) {
				this.detailData.setDataSet(datasetName);
				this.detailData.setColumnInfoUsed("LABEL");
				return this.detailData;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	private HList getTupleList() throws TableException {

		if (this._member != null) {

			// The climb stops at a node that is its own parent, which would otherwise loop
			// forever.
			ParentNode n = _member;
			while (n != null) {
				ParentNode prevn = n;
				n = (ParentNode) n.getParent();
				if (prevn == n)
					break;
			}
			// With a member set, the tuple is built from that member alone.
			tupleList = Member.tupleToHList(this._member);

		} else if (this.getDataCellOrdinal() > -1) {
			int cellOrdinal[] = _imddb.getAxisCoordinates(this.getDataCellOrdinal());
			AxisLabelInterface rowLabels[] = _imddb.getAxis(1).getLabels(cellOrdinal[1]);
			// Only the last label of each axis position is converted, and row items come before
			// column items; two row items and one column item give a list of three.
			HList rlist = Member.tupleToHList((ParentNode) rowLabels[rowLabels.length - 1]);
			AxisLabelInterface colLabels[] = _imddb.getAxis(0).getLabels(cellOrdinal[0]);
			HList clist = Member.tupleToHList((ParentNode) colLabels[colLabels.length - 1]);

			// The list is reused across calls, so it is cleared rather than reallocated.
			if (tupleList == null) {
				tupleList = new HList();
			} else {
				tupleList.removeAll();
			}
			for (int i = 0; i < rlist.count(); i++) tupleList.addItem(rlist.getItem(i));
			for (int i = 0; i < clist.count(); i++) tupleList.addItem(clist.getItem(i));
		}

		// With no member and no valid ordinal, the earlier list, or null, is returned.
		return tupleList;
	
	}

	private String getDefaultExportToExcelForm() {

		// Without a target table, the form is an empty string.
		if (mdTable != null) {

			StringBuffer sb = new StringBuffer();

			HttpServletResponse resp = getResponse();
			sb.append(BEGIN_FORM);
			// encodeURL lets the servlet container add session tracking to the action URL.
			if (resp != null) {
				sb.append(QUOTE + resp.encodeURL(((MDTable)mdTable).getFormAction()) + QUOTE + " name=\"" + getName() + "_EXPORT_FORM\" ");
			}
			else {
				sb.append(QUOTE + ((MDTable)mdTable).getFormAction() + QUOTE + " name=\"" + getName() + "_EXPORT_FORM\" ");
			}
			// Internet Explorer below version 5.0 gets target="_blank" so the export opens in a
			// new window; a version that cannot be parsed adds nothing.
			if (clientInfo != null && clientInfo.isInternetExplorer()) {
				try {
					double ieVersion = Double.parseDouble(clientInfo.getBrowserVersion());
					if (ieVersion < 5.0) {
						sb.append( TARGET_ATTR + " ");
					}
				} catch (NumberFormatException ne) {}
			}
			sb.append(METHOD_ATTR + END_TAG + "\n");

			// The hidden fields send back this command's name, an EXPORT=TRUE marker and, below,
			// the table name as CMDTARGET.
			sb.append(INPUT_CMDNAME + QUOTE + this.getName() + QUOTE + END_TAG + END_INPUT + "\n");
			sb.append(INPUT_EXPORT + END_INPUT + "\n");
			sb.append(INPUT_SUBMIT_BEG);
			sb.append(RB.getStringResource(RB_KEY, "exportToExcelButton.txt", getLocale()));
			sb.append(INPUT_SUBMIT_END);
			sb.append(END_INPUT);
			sb.append("\n");
			sb.append("<input name=\"CMDTARGET\" type=\"hidden\" value=\"" + ((MDTable)mdTable).getName() + "\">\n");

			//add additional parameters to the submit form
			AssociationList aList = ((MDTable)mdTable).getAdditionalParameters();
			// Each additional parameter of the table becomes a hidden field.
			if (aList != null) {
				int cnt = aList.count();
				for (int i = 0; i < cnt; i ++) {
					String name = (String) aList.getKey(i);
					String value = (String)aList.get(i);

					sb.append("<input type=\"HIDDEN\" name=\"" + name + "\" value=\"" + value + "\" >\n");
				}
			}

			sb.append(END_FORM + "\n");

			return sb.toString();

		} else {

			return "";

		}
	}

	public Object getTarget() {
		return this.mdTable;
	}

	public void setTarget(Object o) {
		// A null target is ignored; a style sheet set earlier is kept, otherwise the table's
		// detail style sheet is used, and the model is always replaced by the table's.
		if (o != null) {
			this.mdTable = (MDTable) o;
			if ( (this.mdTable!= null) && (styleSheet == null)) {
				this.setStyleSheet(((MDTable)mdTable).getDetailDataStyleSheet());
			}
			_imddb = (MultidimensionalTableInterface) ((MDTable)mdTable).getModelInterface();
		}
	}

	/**
	 * @param req
	 *            The servlet request.
	 */
	public void setRequest(HttpServletRequest req) {
		super.setRequest(req);
		// ClientInfo is rebuilt for each request and feeds the browser check in the export form.
		if (req != null) {
			clientInfo = new ClientInfo(req);
		}
	}

	public String getExportToExcelForm() {
		// Built once and then reused; a later change of table or request does not rebuild it
		// unless setExportToExcelForm sets a new one.
		if (exportToExcelForm == null) {
			return (exportToExcelForm = getDefaultExportToExcelForm());
		} else {
			return this.exportToExcelForm;
		}
	}

	public void setExportToExcelForm(String excelForm) {
		exportToExcelForm = excelForm;
    }

	private static final String TARGET_ATTR = " target=\"_blank\""; //$NON-NLS-1$

	private static final String BEGIN_TITLE = "<title>"; //$NON-NLS-1$

	private static final String END_TITLE = "</title>"; //$NON-NLS-1$

	private static final String BEGIN_PAGE = "<html>"; //$NON-NLS-1$

	private static final String END_PAGE = "</html>"; //$NON-NLS-1$

	private static final String BEGIN_HEAD = "<head>"; //$NON-NLS-1$

	private static final String END_HEAD = "</head>"; //$NON-NLS-1$
	
	private static final String BEGIN_BODY = "<body>"; //$NON-NLS-1$

	private static final String END_BODY = "</body>"; //$NON-NLS-1$

	private static final String BEGIN_STYLE = "<link rel=\"STYLESHEET\" HREF=\""; //$NON-NLS-1$

	private static final String END_STYLE = "\" TYPE=\"text/css\">"; //$NON-NLS-1$
	
	private static final String BEGIN_FORM = "<form action="; //$NON-NLS-1$

	private static final String METHOD_ATTR = " method=\"POST\""; //$NON-NLS-1$

	private static final String INPUT_CMDNAME = "<input type=\"hidden\" name=\"CMDNAME\" value="; //$NON-NLS-1$

	private static final String INPUT_EXPORT = "<input type=\"hidden\" name=\"EXPORT\" value=\"TRUE\">"; //$NON-NLS-1$

	private static final String INPUT_SUBMIT_BEG = "<input type=\"submit\" value=\""; //$NON-NLS-1$

	private static final String INPUT_SUBMIT_END = "\">"; //$NON-NLS-1$

	private static final String END_FORM = "</form>"; //$NON-NLS-1$

	private static final String END_INPUT  = "</input>"; //$NON-NLS-1$

	private static final String QUOTE = "\""; //$NON-NLS-1$

	private static final String END_TAG = ">"; //$NON-NLS-1$


	/**
	 * The export form and byte stream are on by default.
	 */
	boolean exportToExcelEnabled = true;

	/**
	 * Set only inside getByteStream.
	 */
	boolean exportToExcelFlag = false;

	private HList tupleList = null;

	/**
	 * Shared by all instances and changed only in the synchronized getNextCommandName.
	 */
	private static long commandCount = 0;

	private static String commandPrefix = "SDD"; //$NON-NLS-1$

	private static String ORD_STRING = "ORD"; //$NON-NLS-1$

	private String TITLE;

	private MDTable mdTable;

	private String styleSheet;

	private TableV2Interface showDetailTable;

	private String showDetailTitles;

	protected DataSetInterface detailData;

	/**
	 * -1 means that no ordinal is known yet.
	 */
	private int dataCellOrdinal = -1;

	private Dictionary showDetailTitleInformation;

	private SimpleTable defaultShowDetailTitlesModel;

	private String dataSetName;

	private ClientInfo clientInfo;

	private PrintWriter out;

	private String exportToExcelForm;

	private String byteStreamDelimiter = TAB_DELIMITER;

	/**
	 * Prefix for this class's resource keys, combined with names such as detailDataTitle.txt.
	 */
	static final String RB_KEY = "MDShowDetailDataCommand."; //$NON-NLS-1$
}
