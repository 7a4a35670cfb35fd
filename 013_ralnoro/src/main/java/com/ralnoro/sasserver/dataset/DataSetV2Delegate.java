/*
 * Sorts a remote data set by sending generated SAS code to the server and then pointing the data
 * set at the result. sort first checks its arguments and creates the remote connection and the
 * function and submit objects when they are missing. It then takes one of three paths: a PROC SQL
 * view in WORK, a PROC SORT into a named output data set, or an in-place PROC SORT. getByString
 * writes SORT BY syntax or SQL ORDER BY syntax depending on whether viewName is set. For that
 * reason getSortStatement clears viewName while it builds its BY list, and getViewSortStatement
 * relies on viewName already being set.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.ComponentException;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.sasserver.SASProcedureTemplate;
import com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface;
import com.ralnoro.sasserver.submit.SubmitV2Interface;
import com.ralnoro.table.SortException;

/**
* DataSetV2Delegate is the client-side delegate used to implement sorting
* in the DataSetV2RemoteObject.
* <H4>See Also: {@link DataSetDelegate}</H4>
*/

public class DataSetV2Delegate extends DataSetDelegate {
	final static String RB_KEY = "DataSetV2Delegate.";

	/**
	 * WORK view name made by the first view sort and reused by later view sorts; while it is
	 * non-null, getByString writes SQL syntax.
	 */
	protected String viewName;

	/**
	 * Name of the unsorted data set, captured on the first non-empty sort so each view is built
	 * from it rather than from the previous view.
	 */
	protected String originalDataSetName;

	/**
	 * This handle, its connection and the two server objects below are created on first use in
	 * sort and kept for later calls.
	 */
	protected RemoteBaseClient rbo;

	protected Connection con;

	protected SubmitV2Interface submit;

	protected SclfuncsV3Interface functions;

	/**
	 * When false, sort returns without doing anything.
	 */
	protected boolean sortAllowed = true;

	/**
	 * Last arrays passed to sort, held by reference; in direction, 1 means descending and 0
	 * ascending.
	 */
	protected String[] columnNames;

	protected int[] direction;

	/**
	 * Sorts the data set by the given columns into a view.
	 */
	public void sort(String[] columnNames, int[] direction) throws SortException {
		this.sort(columnNames, direction, false, false, null);
	}

	/**
	 * Sorts the data set by the given columns. Pass in a value of true for
	 * removeDuplicates to remove duplicate rows. Pass in a value of true for
	 * sortInPlace to do an in place sort. Pass in the name of the output data
	 * set you want the sort output written to; otherwise a WORK view is
	 * created.
	 */
	public void sort(String[] columnNames, int[] direction, boolean removeDuplicates, boolean sortInPlace, String outputLocation) throws SortException {
		if (this.isSortAllowed()) {
			this.columnNames = columnNames;
			this.direction = direction;

			sortEventFlag = false;
			// An empty column list undoes sorting by switching back to the original data set, or
			// to the current one if no sort has happened yet.
			if (columnNames.length == 0) {
				// no columns, so lets pass back original dataset
				sortEventFlag = true;
				setDataSet(originalDataSetName == null ? dataSetName : originalDataSetName);
			} else {
				if (originalDataSetName == null) {
					originalDataSetName = dataSetName;
				}

				if (rbo == null) {
					rbo = ( RemoteBaseClient ) getRemoteHandle();
				}
				if (con == null) {
					con = rbo._RemoteObject_getContext();
				}
				;
				// functions must exist before newViewName runs, because it asks the server whether
				// a view name is taken.
				if (functions == null) {
					try {
						functions = ( SclfuncsV3Interface ) con.getClassFactory().newInstance(sclfuncsV3InterfaceClass == null ? ( sclfuncsV3InterfaceClass = loadClass("com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface")) : sclfuncsV3InterfaceClass, con);
					} catch (Exception e) {
						throw new ComponentException(e);
					}
				}

				if (submit == null) {
					try {
						submit = ( SubmitV2Interface ) con.getClassFactory().newInstance(submitV2InterfaceClass == null ? ( submitV2InterfaceClass = loadClass("com.ralnoro.sasserver.submit.SubmitV2Interface")) : submitV2InterfaceClass, con);
					} catch (Exception generalException) {
						throw new ComponentException(generalException);
					}
				}

				// The arrays must pair up; for example, two names with one direction throws
				// SortException.
				if ((columnNames.length != direction.length)) {
					throw new SortException();
				}

				for (int i = 0; i < ((direction.length) - 1); i++) {
					if (((boolean) ((direction[(i)] != 0 ? true : false) & (direction[(i)] != 1 ? true : false)))) {
						throw new SortException();
					}
				}

				// With a named output and no in-place sort, PROC SORT writes to outputLocation and
				// the data set switches to it, leaving the source as it was.
				if ((boolean) ((!sortInPlace ? true : false) & (outputLocation != null ? true : false))) {
					String theSortString = getSortStatement(columnNames, direction, removeDuplicates, sortInPlace, outputLocation);
					submitProcedure(theSortString);
					sortEventFlag = true;
					setDataSet(outputLocation);
				} else {
					// Without an output location, a read-only SQL view over the original data is
					// named once and redefined on each later sort.
					if (!sortInPlace) {
						if (viewName == null) {
							viewName = newViewName();
							setReadOnly(true);
						}
						if (viewName != null) {
							String theSortString = getViewSortStatement(columnNames, direction, removeDuplicates, originalDataSetName, viewName);
							submitProcedure(theSortString);
							sortEventFlag = true;
							setDataSet(viewName);
							setReadOnly(true);
						}
					} else {
						// For an in-place sort, the open data set is closed before the sort is
						// submitted and then reopened under the same name.
						String tmpName;
						tmpName = dataSetName; // we need to assign it to hold
												// until the close() of the
												// dataset happens...
						String theSortString = getSortStatement(columnNames, direction, removeDuplicates, sortInPlace, outputLocation);
						;
						close();
						submitProcedure(theSortString);
						sortEventFlag = true;
						setDataSet(tmpName);
					}
				}
			}
		}
	}

	/**
	 * Generates a WORK view name that does not exist yet on the server.
	 */
	protected String newViewName() {
		String productLibref = null;
		int isThere = 1;
		String proposedName = null;

		// Each proposed name is "WORK.V" plus the first seven hex digits of the current time in
		// milliseconds; the loop tries again while functions.exist returns 1 for that view.
		while (isThere == 1) {
			proposedName = new StringBuffer().append("WORK.V").append(Long.toHexString(System.currentTimeMillis()).substring(0, 7)).toString();
			isThere = functions.exist(proposedName, "VIEW");
		}
		productLibref = proposedName;
		return productLibref;
	}

	/**
	 * Builds a PROC SQL CREATE VIEW ordered by getByString, which runs while viewName is set so
	 * the list uses "col DESC" form; DISTINCT is added when duplicates are removed.
	 */
	protected String getViewSortStatement(String[] columnNames, int[] direction, boolean removeDuplicates, String dataSetName, String viewName) {
		SASProcedureTemplate newSql = new SASProcedureTemplate();

		String templateString;
		if (!removeDuplicates) {
			templateString = "PROC %PROC; CREATE VIEW %OUTPUT AS SELECT %COLUMNS FROM %DATASET ORDER BY %ORDERBY ;";
		} else {
			templateString = "PROC %PROC; CREATE VIEW %OUTPUT AS SELECT DISTINCT %COLUMNS FROM %DATASET ORDER BY %ORDERBY ;";
		}

		newSql.setTemplate(templateString);
		newSql.setProc("SQL");
		newSql.setOutput(viewName);
		newSql.setDataSet(dataSetName);
		newSql.setProcPrint(false);
		String byString = getByString(columnNames, direction);
		newSql.setOption("ORDERBY", byString);

		// Displayed columns are joined with ", " and end in a space, so {"X","Y"} gives "X, Y ";
		// with none set, "*" selects every column.
		if (displayedColumns != null) {
			String columnString = "";
			for (int cnt = 0; cnt < displayedColumns.length; cnt++) {
				if (cnt < ((displayedColumns.length) - 1)) {
					columnString = new StringBuffer().append(columnString).append(displayedColumns[(cnt)]).append(", ").toString();
				} else {
					columnString = new StringBuffer().append(columnString).append(displayedColumns[(cnt)]).append(" ").toString();
				}
			}
			;
			newSql.setOption("COLUMNS", columnString);
		} else {
			newSql.setOption("COLUMNS", "*");
		}
		;

		return newSql.getText();
	}

	/**
	 * Builds a PROC SORT on dataSetName; OUT= is set only when not sorting in place, and the
	 * NODUPRECS template and option are applied only when duplicates are removed.
	 */
	protected String getSortStatement(String[] columnNames, int[] direction, boolean removeDuplicates, boolean sortInPlace, String outputLocation) {
		SASProcedureTemplate newSort = new SASProcedureTemplate();
		String templateString;
		newSort.setProc("SORT");
		newSort.setDataSet(dataSetName);
		if (!sortInPlace) {
			newSort.setOutput(outputLocation);
		}
		if (removeDuplicates) {
			templateString = "PROC %PROC %DATASET(DATA=%DATASET,) %OUTPUT( OUT=%OUTPUT, ) %NODUPRECS; %BY(BY %BY;) RUN;";
			newSort.setTemplate(templateString);
			newSort.setOption("NODUPRECS", "NODUPRECS");
			newSort.setProcPrint(false);
		}
		// viewName is cleared only while the BY list is built, so getByString writes SORT syntax,
		// and the finally block restores it even if that throws.
		String savedViewName = viewName;
		viewName = null;
		try {
			newSort.setBy(getByString(columnNames, direction));
		} finally {
			viewName = savedViewName;
		}

		return newSort.getText();
	}

	protected void submitProcedure(String procedureString) {
		submit.setProgramText(procedureString);
	}

	/**
	 * With viewName null, columns {"A","B"} and directions {1,0} give "DESCENDING A B ", a space
	 * after each name; with viewName set they give "A DESC, B". One column gets no separator.
	 */
	protected String getByString(String[] columnNames, int[] direction) {
		int maxColumns = columnNames.length;
		String byString = new String();
		String directionString = new String();
		for (int counter = 0; counter < maxColumns; counter++) {
			if (direction[(counter)] == 1) {
				if (viewName == null) {
					directionString = "DESCENDING ";
				} else {
					directionString = " DESC";
				}
			} else {
				directionString = "";
			}
			if (viewName == null) {
				byString = new StringBuffer().append(byString).append(directionString).append(columnNames[(counter)]).toString();
			} else {
				byString = new StringBuffer().append(byString).append(columnNames[(counter)]).append(directionString).toString();
			}
			if (maxColumns > 1) {
				if (viewName == null) {
					byString = new StringBuffer().append(byString).append(" ").toString();
				} else if (counter < ((maxColumns) - 1)) {
					byString = new StringBuffer().append(byString).append(", ").toString();
				}
			}
		}
		return byString;
	}

	/**
	 * Every column is reported as sortable.
	 */
	public boolean isColumnSortable(String columnName) {
		return true;
	}

	public boolean isSortAllowed() {
		return this.sortAllowed;
	}

	public void setSortAllowed(boolean sortAllowed) {
		this.sortAllowed = sortAllowed;
	}

	/**
	 * Before any sort, both getters store and return empty arrays rather than null.
	 */
	public String[] getSortedColumns() {
		if (columnNames == null) {
			columnNames = new String[0];
		}
		return this.columnNames;
	}

	public int[] getSortedDirections() {
		if (direction == null) {
			direction = new int[0];
		}
		return this.direction;
	}

	/**
	 * Loads a class by name, rethrowing a missing class unchecked as
	 * NoClassDefFoundError.
	 */
	static Class loadClass(String clusCallSiteId) {
		Throwable t;
		// A ClassNotFoundException becomes a NoClassDefFoundError with it as cause; the outer
		// catch takes that or any other throwable, and rethrow throws it without a checked
		// declaration.
		try {
			try {
				return Class.forName(clusCallSiteId);
			} catch (ClassNotFoundException e) {
				NoClassDefFoundError cdfeVar = new NoClassDefFoundError();
				cdfeVar.initCause(e);
				t = cdfeVar;
			}
		} catch (Throwable catchVar0) {
			t = catchVar0;
		}
		throw rethrow(t);
	}

	@SuppressWarnings( { "unchecked" })
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
		throw ( T ) ex;
	}

	/**
	 * Class objects cached by the first loadClass call for each factory lookup in sort.
	 */
	static Class sclfuncsV3InterfaceClass;

	static Class submitV2InterfaceClass;

}
