package com.ralnoro.models;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.Permuter;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.ColumnLabelChangedEvent;
import com.ralnoro.table.ColumnLabelInterface;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.DataTableInterface;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.RowLabelChangedEvent;
import com.ralnoro.table.RowLabelInterface;
import com.ralnoro.table.RowTemplateTableInterface;
import com.ralnoro.table.SortableTableInterface;
import com.ralnoro.table.StaticTableStyleInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.CompositeComparator;
import com.ralnoro.util.ConstantComparator;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.ReverseComparator;
import com.ralnoro.util.Sort;
import com.ralnoro.util.Util;
import com.ralnoro.util.VectorAccess;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * <B>SimpleTable</B> is a default implementation of the
 * DataTableInterface interface.
 * <P>
 * SimpleTable is relatively simple and neither tremendously memory-efficient
 * nor powerful. Its intention is to be a default implementation and not as
 * a full-fledged table engine. You are encouraged to build your own rather
 * than use this implementation, if:
 * <UL>
 * <LI>You want better performance. SimpleTable stores all of the data in memory.
 * One row is one vector of cells, and there is one vector of all rows.
 * <LI>You want a particularly memory-efficient approach.
 * <LI>You want the ability to deal with more rows or columns than fit in
 * memory, such as a table that gets its data piecemeal or from
 * a database.
 * <LI>You want your table to be compressable or encrypted.
 * <LI>You want cell, column, row or label styles that vary per cell, column
 * or row.
 * <LI>You want to force the data of cells to be consistent in some way, or
 * otherwise modify or restrict the editing capabilities of cells.
 * <LI>You want to have control over a more efficient method of setCells().
 * <LI>You want your table to do automatic saves, apply permutations or sorts on the
 * fly, or deal with time stamps.
 * </UL>
 *
 * @see SimpleTableColumn
 */
public class SimpleTable extends Component
	implements PublicClonable, RowLabelInterface, ColumnLabelInterface,
	RowTemplateTableInterface, ContentsChangedSource, EventGateInterface,
	StaticTableStyleInterface, SortableTableInterface
{
    static final long serialVersionUID = 8870222253165493508L;

	static final String RB_KEY = "SimpleTable.";

	//
	// The following three fields are only set while reading older serialized
	// forms; readObject converts them into the vectors below and clears them.
	//

	//
	// Column information for each column. Each element in this collection is
	// a SimpleTableColumn.
	//

	private OrderedCollectionInterface colInfos;

	//
	// Label for each row.
	//

	private StringCollection rowLabels;

	//
	// Data for each cell. Each element of the top level collection is a row.
	// Each row is also a collection. Each element in
	// each row is a data value.
	//

	private OrderedCollectionInterface cellData;

	//
	// The column information, row labels and cell data of this table. Each
	// element of cellDataVector is a Vector holding the cells of one row.
	//

	private Vector colInfoVector;
	private Vector rowLabelVector;
	private Vector cellDataVector;


	private int pendingEventGateCount = 0;

	/**
	* Indicates whether or not a columns label is supported.
	* @serial
	*/

	protected boolean columnsLabelSupported;

	/**
	* The label for the set of all columns.
	* @serial
	*/

	protected Object columnsLabel;

	/**
	* Indicates whether or not a rows label is supported.
	* @serial
	*/

	protected boolean rowsLabelSupported;

	/**
	* The label for the set of all rows.
	* @serial
	*/

	protected Object rowsLabel;


	/**
	* Indicates whether or not row labels are supported.
	* @serial
	*/
	
	protected boolean rowLabelsSupported;

	/**
	* Indicates whether or not column labels are supported.
	* @serial
	*/
	
	protected boolean columnLabelsSupported;

	
	/** Default for returned cell styles.
	*/
	private StaticPropertyBagInterface m_defaultCellStyle;

	/** Default for returned label (row and column) styles.
	*/
	private StaticPropertyBagInterface m_defaultLabelStyle;

	/** Default for returned column styles.
	*/
	private StaticPropertyBagInterface m_defaultColumnStyle;

	/** Default for returned row styles.
	*/
	private StaticPropertyBagInterface m_defaultRowStyle;



	//
	// listeners are not serialized
	//

	protected transient ContentsChangedListenerList allContentsChangedListeners;

	//
	// Bean extended info
	//

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] pdm = {
				{{"Name","cellStylesSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","cellsModifiable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","column"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","columnClass"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","columnClasses"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","columnCount"},{"Bound","false"},{"Linkable","false"}},
				{{"Name","columnDefaultValue"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","columnLabel"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","columnLabelStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","columnLabelStylesSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnLabelsModifiable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnLabelsSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","columnStylesSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnsDeletable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnsExtendable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnsInsertable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnsLabelSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","columnsRedefinable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","defaultCellStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","defaultColumnStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","defaultLabelStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","defaultRowStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","multipleColumnUpdateSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","multipleRowUpdateSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","row"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","rowCount"},{"Bound","false"},{"Linkable","false"}},
				{{"Name","rowLabel"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","rowLabelStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","rowLabelStylesSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","rowLabelsModifiable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","rowLabelsSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","rowStyle"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","rowStylesSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"}},
				{{"Name","rowsDeletable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","rowsExtendable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","rowsInsertable"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}},
				{{"Name","rowsLabelSupported"},{"Bound","false"},{"Linkable","false"},{"Expert","true"},{"Hidden","true"}}
			};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY,"description.txt");
		ebi.propertyMetadata = pdm;
		return ebi;
	}

	/**
	* Construct a SimpleTable with no columns and no rows.
	*/
	public SimpleTable()
	{
	}

	/**
	* Construct a SimpleTable with the specified number of rows and columns.
	* All cells are initialized to 'null'.
	* @param numRows the number of rows
	* @param numColumns the number of columns
	* @throws IndexOutOfBoundsException if numRows or numColumns is negative
	*/
	public SimpleTable(int numRows, int numColumns)
	{
		this();
		setSize(numRows, numColumns);
	}

	/**
	* Construct a SimpleTable by populating from a DataTableInterface.
	* Column classes and column labels (if supported by dti) are copied
	* into this SimpleTable.
	* <b>Note</b>: <M>populate</M> evaluates the number of rows and columns
	* that can actually be used and populates from the source table. Thus
	* the input DataTable does not need to return an accurate number of rows,
	* columns, or rows and columns.
	*
	* @param dti the input DataTable
	* @see #populate(DataTableInterface)
	* @throws IndexOutOfBoundsException if a valid size cannot be calculated
	* for the dti
	* @throws TableException if a TableException is encountered
	* when interrogating the DataTableInterface
	*/
	public SimpleTable(DataTableInterface dti)
		throws TableException
	{
		this();
		populate(dti, true);
	}

	/**
	 * Construct a SimpleTable copying data from a designated region of a DataTableInterface.
	 * Column classes and column labels (if supported by dti) are copied
	 * into this SimpleTable.
	 *
	 * @param dti the input DataTableInterface
	 * @param startRow the starting row index
	 * @param endRow the end row index
	 * @param startCol the starting column index
	 * @param endCol the end column index
	 * @see #populate(DataTableInterface, boolean, int, int, int, int)
	 * @throws IndexOutOfBoundsException if a valid size cannot be calculated
	 * for the dti
	 * @throws TableException if a TableException is encountered when
	 * interrogating the DataTableInterface
	 */
	public SimpleTable(DataTableInterface dti, int startRow, int endRow, int startCol, int endCol)
		throws TableException
	{
		this();
		populate(dti, true, startRow, endRow, startCol, endCol);
	}

	
	/**
	* As in the single-parameter constructor, except that comparators for the
	* columns are specified in the columnComparators array.
	*/
	public SimpleTable(DataTableInterface dti, Comparator [] columnComparators)
		throws TableException
	{
		this(dti);
		setColumnComparators(columnComparators);
	}

	/**
	* As in the 5-parameter constructor, except that comparators for the
	* columns are specified in the columnComparators array.
	*/
	public SimpleTable(DataTableInterface dti,
		int startRowIndex, int endRowIndex,
		int startCol, int endCol,
		Comparator [] columnComparators)
		throws TableException
	{
		this(dti, startRowIndex, endRowIndex, startCol, endCol);
		setColumnComparators(columnComparators);
	}
	
	
	/**
	* Construct a SimpleTable with the specified number of rows and columns.
	* All cells are initialized to 'null'. The columns are also assigned
	* Comparator instances.
	* @param numRows the number of rows
	* @param numColumns the number of columns
	* @throws IndexOutOfBoundsException if numRows or numColumns is negative
	*/
	public SimpleTable(int numRows, int numColumns, Comparator [] columnComparators)
	{
		this(numRows, numColumns);
		setColumnComparators(columnComparators);
	}

	/**
	* Set the comparators of the leading columns from the columnComparators
	* array. Extra comparators or extra columns are ignored.
	*/
	public synchronized void setColumnComparators(Comparator [] columnComparators)
	{
		// Only min(array length, column count) columns are set. For example, 5 comparators on a
		// 3-column table sets columns 1 to 3. A null array throws NullPointerException.
		int max = Math.min(columnComparators.length, getColumnCount());
		for (int columnIndex = 0; columnIndex < max; columnIndex++)
		{
			SimpleTableColumn colInfo = (SimpleTableColumn)colInfoVector.elementAt(columnIndex);
			colInfo.setComparator(columnComparators[columnIndex]);
		}
	}
	

	/**
	 * <M>Populate</M> this SimpleTable from a DataTableInterface.
	 *
	 * <P>If this table has no columns, <M>populate</M> calculates
	 * the number of columns and rows available in the DataTableInterface and
	 * sets the size, column classes and column labels of the table from it.
	 * <b>Note</b>: <M>populate</M> evaluates the number of rows and columns
	 * that can actually be used and populates from the source table. Thus
	 * the input DataTableInterface does not need to return an accurate number of
	 * rows, columns, or rows and columns.
	 *
	 * <P>If this table already has columns, the rows of the DataTableInterface
	 * are appended using the existing column definitions. The DataTableInterface
	 * may not have more columns than this table.
	 *
	 * @param dti the DataTableInterface
	 *
	 * @see #populate(DataTableInterface, boolean, int, int, int, int)
	 *
	 * @exception IndexOutOfBoundsException if a valid number of columns
	 * and rows cannot be calculated for the dti
	 * @exception TableException if a TableException is encountered when
	 * interrogating the DataTableInterface, or if the column classes
	 * do not match
	 * @exception IllegalStateException if columns are not defined
	 */
	public void populate(DataTableInterface dti)
		throws TableException
	{
		// The choice of overload depends on the current shape: an empty table takes its columns
		// from dti, and a table that already has columns has dti's rows appended to it.
		if (getColumnCount() > 0)
		{
			populate(dti, false);
		}
		else
		{
			populate(dti, true);
		}
	}

	/**
	 * Populate the data set from a consistent DataTableInterface. This method
	 * calculates the number of columns and rows available in the DataTableInterface.
	 * If defineColumns is true, the method then sets the size of the table,
	 * setting column classes and labels appropriately. All columns are
	 * populated.
	 * <p>
	 * If defineColumns is false, the method appends the rows of dti to the
	 * current table but does not change the number of columns. In this case,
	 * the number of dti columns may not exceed the number of current columns,
	 * and each dti column class must match the corresponding current column class.
	 *
	 * @param dti the input DataTableInterface
	 * @param defineColumns True to define columns and false to rely on
	 * existing column definitions
	 *
	 * @see #populate(DataTableInterface, boolean, int, int, int, int)
	 *
	 * @exception IndexOutOfBoundsException if a valid number of columns
	 * and rows cannot be calculated for the dti
	 * @exception TableException if a TableException is encountered when
	 * interrogating the dti
	 */
	protected void populate(DataTableInterface dti, 
		boolean defineColumns)
		throws TableException
	{
		// A source with neither rows nor columns is rejected. A source with columns but no rows
		// still defines the columns, through the three-argument populate.
		int rowCount = calculateTotalRows(dti);
		int columnCount = calculateTotalColumns(dti);
		if (rowCount == 0 && columnCount == 0)
		{
			throw new IndexOutOfBoundsException(
				RB.getStringResource(
					RB_KEY,
					"cannotObtainSourceData.ex.txt"));
		}
		if (rowCount > 0)
		{
			// The full one-based range of the source is used, for example rows 1 to 20 and columns
			// 1 to 4 for a 20-by-4 source.
			populate(dti, defineColumns, 1, rowCount, 1, columnCount);
		}
		else // no rows, only define the columns
		{
			populate(dti, 1, columnCount);
		}
	}

	/**
	 * Populate the data set from a consistent DataTableInterface using a starting
	 * point of (startRow, startCol) and ending with (endRow, endCol). Row and columns
	 * are one-based.
	 *
	 * @param dti the input DataTableInterface
	 * @param defineColumns Use true to define columns and use false to rely on
	 * existing column definitions
	 * @param startRow the starting row index
	 * @param endRow the end row index
	 * @param startCol the starting column index
	 * @param endCol the end column index
	 * @exception IndexOutOfBoundsException where the start/end row and column
	 * numbers are respectively out of order (e.g., start > end)
	 * or not positive
	 * @exception IndexOutOfBoundsException if a valid number of columns
	 * cannot be calculated for the dti
	 * @exception TableException if a TableException is encountered when
	 * interrogating the dti, if more columns are requested than are defined,
	 * or if the column classes do not match
	 * @exception IllegalStateException if defineColumns is false and no
	 * columns are defined
	 */
	public void populate(DataTableInterface dti,
		boolean defineColumns,
		int startRow,
		int endRow,
		int startCol,
		int endCol)
		throws TableException, IndexOutOfBoundsException,
			IllegalStateException
	{
		// Start indices must be at least 1. End indices may be any positive value or -1; 0 and
		// values below -1 are rejected.
		if (startRow <= 0)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "notGreaterThanZero.ex.txt"),
				"startRow"));
		}
		if (startCol <= 0)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "notGreaterThanZero.ex.txt"),
				"startCol"));
		}
		if (endCol == 0 || endCol < -1)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "invalidEntryEndParameter.ex.txt"),
				"endCol",
				new Integer(endCol)));
		}
		if (endRow == 0 || endRow < -1)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "invalidEntryEndParameter.ex.txt"),
				"endRow",
				new Integer(endRow)));
		}
		// The order checks are skipped when the end index is -1.
		if (startRow > endRow && endRow != -1)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "startGreaterThanEnd.ex.txt"),
				"startRow",
				"endRow"));
		}
		if (startCol > endCol && endCol != -1)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "startGreaterThanEnd.ex.txt"),
				"startCol",
				"endCol"));
		}
		// These counts are only used to reject a source with no rows and no columns. They are then
		// overwritten from the requested range.
		int rowsToAdd = calculateTotalRows(dti);
		int columnsToAdd = calculateTotalColumns(dti);
		if (rowsToAdd == 0 && columnsToAdd == 0)
		{
			throw new IndexOutOfBoundsException(
				RB.getStringResource(
					RB_KEY,
					"cannotObtainSourceData.ex.txt"));
		}
		if (endRow != -1)
		{
			// The range is inclusive at both ends. For example, startRow 3 and endRow 7 gives 5
			// rows.
			rowsToAdd = endRow - startRow + 1;
		}
		else
		{
			// An end index of -1 takes the rows or columns from the start index to the end of dti.
			rowsToAdd = rowsToAdd - startRow + 1;
		}
		if (endCol != -1)
		{
			columnsToAdd = endCol - startCol + 1;
		}
		else
		{
			columnsToAdd = columnsToAdd - startCol + 1;
		}
		if (defineColumns)
		{
			// remove any old structure
			setSize(0, 0);
			setSize(rowsToAdd, columnsToAdd);
			//get the cells
			Object[][] cellsFromTable =
				dti.getCells(startRow, startCol, rowsToAdd, columnsToAdd);
			// Cells are copied before the column classes are set. This is possible because
			// setColumnClass does not touch the cells.
			setCells(1, 1, rowsToAdd, columnsToAdd, cellsFromTable);
			// get the column classes
			Class[] columnClasses =
				dti.getColumnClasses(startCol, columnsToAdd);
			for (int i = 1; i <= columnsToAdd; i++)
			{
				setColumnClass(i, columnClasses[i - 1]);
			}
			if (dti.isColumnLabelsSupported())
			{
				// get the labels for each column
				Object[] columnLabels =
					dti.getColumnLabels(startCol, columnsToAdd);
				for (int i = 1; i <= columnsToAdd; i++)
				{
					setColumnLabel(i, columnLabels[i - 1]);
				}
			}
		}
		else
		{
			// When appending, the existing column definitions must already be in place and must
			// cover the requested range.
			int columnCount = getColumnCount();
			if (columnCount <= 0)
			{
				throw new IllegalStateException(
					RB.getStringResource(
						RB_KEY,
						"columnsNotDefined.ex.txt"));
			}

			if (columnsToAdd > columnCount)
			{
				throw new TableException(
					RB.getStringResource(
						RB_KEY,
						"cannotAddMoreColumns.ex.txt"));
			}

			// check for equivalent column information (class only)
			Class[] currentColumnClasses =
				getColumnClasses(1, columnsToAdd);
			Class[] dataTableColumnClasses =
				dti.getColumnClasses(startCol, columnsToAdd);
			// The classes must match position by position, comparing this table's columns 1 to n
			// with dti columns startCol to startCol+n-1.
			if (!Util.equal(
				currentColumnClasses, dataTableColumnClasses))
			{
				throw new TableException(
					RB.getStringResource(
						RB_KEY,
						"incompatibleColumnClasses.ex.txt"));
			}
			// Appended rows go after the current last row. When row labels are supported, each one
			// is labeled with its new row number.
			int currentRowCount = getRowCount() + 1;
			for (int i = startRow; i < startRow + rowsToAdd; i++)
			{
				// addRow requires an array of exactly getColumnCount() cells, so dti.getRow must
				// return that many.
				Object[] columnValues = dti.getRow(i);
				addRow(currentRowCount, columnValues);
				if (isRowLabelsSupported())
				{
					setRowLabel(currentRowCount, String.valueOf(currentRowCount));
				}
				currentRowCount++;
			}
		}
	}

	/**
	 * Define the columns of this table from a DataTableInterface using a starting
	 * point of (startCol) and ending with (endCol). Columns
	 * are one-based. The resulting table has no rows.
	 *
	 * @param dti the input DataTableInterface
	 * @param startCol the starting column index
	 * @param endCol the end column index
	 * @exception IndexOutOfBoundsException if the start/end column
	 * number are (respectively) out of order (e.g. start > end)
	 * or not positive
	 * @exception IndexOutOfBoundsException if a valid number of columns
	 * cannot be calculated for the dti
	 * @exception TableException if a TableException is encountered when
	 * interrogating the dti
	 */
	public void populate(DataTableInterface dti,
		int startCol, int endCol)
		throws TableException, IndexOutOfBoundsException
	{
		if (startCol <= 0)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "notGreaterThanZero.ex.txt"),
				"startCol"));
		}
		if (endCol == 0 || endCol < -1)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "invalidEntryEndParameter.ex.txt"),
				"endCol",
				new Integer(endCol)));
		}
		if (startCol > endCol && endCol != -1)
		{
			throw new IndexOutOfBoundsException(Message.format(
				RB.getStringResource(RB_KEY, "startGreaterThanEnd.ex.txt"),
				"startCol",
				"endCol"));
		}
		int columnsToAdd = calculateTotalColumns(dti);
		// Only the column count matters here; a source with no rows is accepted.
		if (columnsToAdd == 0)
		{
			throw new IndexOutOfBoundsException(
				RB.getStringResource(
					RB_KEY,
					"cannotObtainSourceData.ex.txt"));
		}
		if (endCol != -1)
		{
			columnsToAdd = endCol - startCol + 1;
		}
		else
		{
			columnsToAdd = 0;
		}
		// remove any old structure
		setSize(0, 0);
		// Resizing to 0 rows first means the result is column definitions with no data, as
		// documented.
		setSize(0, columnsToAdd);

		// get the column classes
		Class[] columnClasses = dti.getColumnClasses(startCol, columnsToAdd);
		for (int i = 1; i <= columnsToAdd; i++)
		{
			setColumnClass(i, columnClasses[i - 1]);
		}
		if (dti.isColumnLabelsSupported())
		{
			// get the labels for each column
			Object[] columnLabels = dti.getColumnLabels(startCol, columnsToAdd);
			for (int i = 1; i <= columnsToAdd; i++)
			{
				setColumnLabel(i, columnLabels[i - 1]);
			}
		}
	}

	/**
	 * Calculate the total number of rows in the DataTableInterface.
	 * If the DataTableInterface reports an unknown row count (-1), the rows
	 * are counted.
	 * @param dti the DataTableInterface from which the number of rows
	 * is being determined.
	 * @return the total number of rows
	 * @exception IndexOutOfBoundsException if the dti's number of rows cannot be
	 * calculated
	 * @exception TableException thrown if a TableException is
	 * encountered when interrogating the DataTableInterface
	 */
	protected int calculateTotalRows(DataTableInterface dti)
		throws TableException, IndexOutOfBoundsException
	{
		try
		{
			// -1 is the interface's signal for an unknown count, and countRows(0) then counts the
			// rows.
			int rowCount = dti.getRowCount();
			if (rowCount == -1)
			{
				rowCount = dti.countRows(0);
			}
			return rowCount;
		}
		catch (TableException te)
		{
			// A failure is re-thrown as a new TableException carrying this class's resource
			// message.
			throw new TableException(
				RB.getStringResource(
					RB_KEY,
					"cannotObtainRowCount.ex.txt"));
		}
	}

	/**
	 * Calculate the total number of columns in the DataTableInterface.
	 * If the DataTableInterface reports an unknown column count (-1), the
	 * columns are counted.
	 * @param dti the DataTableInterface from which the number
	 * of columns is being determined
	 * @return the total number of columns
	 * @exception TableException thrown if a TableException is
	 * encountered when interrogating the DataTableInterface
	 */
	protected int calculateTotalColumns(DataTableInterface dti) throws TableException
	{
		try
		{
			int columnCount = dti.getColumnCount();
			// -1 again means the count is unknown, and countColumns(0) then counts the columns.
			if (columnCount == -1)
			{
				columnCount = dti.countColumns(0);
			}
			return columnCount;
		}
		catch (TableException te)
		{
			throw new TableException(
				RB.getStringResource(
					RB_KEY,
					"cannotObtainColumnCount.ex.txt"));
		}

	}

	/**
	 * Set the number of rows and columns. If any existing data in the table
	 * cannot fit into the new structure, the data is truncated from the bottom
	 * or right ends.
	 * <p>
	 * Any row or column which has been removed is permanently
	 * lost, and undoing this method call does not restore these elements.
	 * <p>
	 * Newly added columns are of type String and, if column labels are
	 * supported, are labeled with alphabetic sequences
	 * (e.g., "A", "B", ... "AA", "AB", ..., "BA", "BB", ...).
	 * Newly added rows are labeled with their row numbers if row labels
	 * are supported.
	 * <p>
	 * If the rowCount and colCount is the same as the existing rowCount and
	 * colCount, nothing happens.
	 * @param rowCount The new row count represented by an int
	 * @param colCount The new column count represented by an int
	 * @see AlphabeticSequencer
	 */
	public void setSize(int rowCount, int colCount)
	{
		int oldRowCount = getRowCount();
		int oldColCount = getColumnCount();
		if (rowCount == oldRowCount && colCount == oldColCount)
		{
			// no op
			return;
		}
		try
		{
			disableEvents();
			// columns are deleted from right to left but added from left to right
			int i;
			// Delete from the highest index down so the remaining indices in the loop stay valid.
			// Deleting column oldColCount first never shifts a column that has not been visited
			// yet.
			for (i = oldColCount; i > colCount; i--)
			{
				deleteColumn(i);
			}
			// Columns are added left to right so each insert lands exactly one past the current
			// last column. New columns are String typed with a null default, so existing rows get
			// null cells.
			for (i = oldColCount + 1; i <= colCount; i++)
			{
				addColumn(i, String.class, null);
				if (isColumnLabelsSupported())
				{
					// Labels come from AlphabeticSequencer for the 1-based column number, giving
					// the A, B, ... AA sequence described above.
					setColumnLabel(i, AlphabeticSequencer.defaultInstance.get(i));
				}
			}
			// rows are deleted from bottom to top but added from top to bottom
			for (i = oldRowCount; i > rowCount; i--)
			{
				deleteRow(i);
			}
			for (i = oldRowCount + 1; i <= rowCount; i++)
			{
				// A new row takes each column's default value. The row label starts as null and is
				// replaced by the row number as text when row labels are supported.
				addRow(i);
				if (isRowLabelsSupported())
				{
					setRowLabel(i, String.valueOf(i));
				}
			}
			// Compaction runs last, after all deletions, so it sees the final sizes.
			removeWastedSpace();
		}
		finally
		{
			// Re-read the sizes here because the body may have thrown part way through. The event
			// below then describes what actually changed, not what was requested.
			rowCount = getRowCount();
			colCount = getColumnCount();
			// If only one dimension changed, a precise row or column event is sent, using the same
			// codes addRow/deleteRow (1/2) and addColumn/deleteColumn use. If both dimensions
			// changed, or neither did, a generic contents-changed event is sent. Either way,
			// exactly one enable matches the disable above.
			if ((rowCount == oldRowCount) != (colCount == oldColCount))
			{
				if (rowCount != oldRowCount)
				{
					if (rowCount > oldRowCount)
					{
						enableEvents(
							new RowChangedEvent(this, oldRowCount + 1, rowCount - oldRowCount, 1));
					}
					else
					{
						enableEvents(
							new RowChangedEvent(this, rowCount + 1, oldRowCount - rowCount, 2));
					}
				}
				else if (colCount != oldColCount)
				{
					if (colCount > oldColCount)
					{
						enableEvents(
							new ColumnChangedEvent(this, oldColCount + 1, colCount - oldColCount, 1));
					}
					else
					{
						enableEvents(
							new ColumnChangedEvent(this, colCount + 1, oldColCount - colCount, 2));
					}
				}
			}
			else
			{
				enableEvents();
			}
		}
	}

	/**
	* Shrink the internal vectors when they hold much more capacity than
	* the current number of rows or columns needs.
	*/
	protected void removeWastedSpace()
	{
		// Vector.clone returns a copy whose capacity matches its element count. Reassigning the
		// clone therefore releases spare capacity. Example: 10 rows in a vector of capacity 40
		// gives 10 <= 20, so the vector is replaced by one holding just those 10 rows.
		if (getRowCount() <= cellDataVector.capacity() / 2)
		{
			Object t = cellDataVector.clone();
			// The row labels are compacted together with the cell rows because both vectors always
			// hold one entry per row.
			cellDataVector = (Vector)t;
			t = rowLabelVector.clone();
			rowLabelVector = (Vector)t;
		}
		if (getColumnCount() <= colInfoVector.capacity() / 2)
		{
			Object t = colInfoVector.clone();
			colInfoVector = (Vector)t;
			// Column capacity lives in every row vector as well as in colInfoVector, so each row
			// is cloned to shrink it too.
			int cellDataVectorLen = cellDataVector.size();
			for (int i = 0; i < cellDataVectorLen; i++)
			{
				Vector row = (Vector)cellDataVector.elementAt(i);
				t = row.clone();
				cellDataVector.setElementAt(t, i);
			}
		}
	}

	/**
	* Set the fields of this instance to default values. For data model, the
	* row and column elements are set to empty (not null).
	*/
	public synchronized void setDefaultValues()
	{
		super.setDefaultValues();
		colInfoVector = new Vector();
		rowLabelVector = new Vector();
		cellDataVector = new Vector();
		rowLabelsSupported   = true;
		columnLabelsSupported   = true;
	}

	/**
	* Disable contents-changed events until the enable-events message is received
	* the same number of times as disable-events.
	*/
	public synchronized void disableEvents()
	{
		// This is a counter, not a flag, so gated calls can nest. For example, setCells disables
		// once, each setRow it calls disables again, and events only flow once every disable has
		// been matched by an enable.
		pendingEventGateCount++;
	}

	/**
	* Clone this table. Column information, row labels, cell data and the
	* default styles are copied. The clone does not include any
	* listeners that were added to this instance.
	* @return the new SimpleTable
	*/
	public Object clone()
		throws CloneNotSupportedException
	{
		// super.clone copies field references, so every mutable structure below must be replaced.
		// Otherwise the clone and the original would share vectors and see each other's edits.
		SimpleTable clone = (SimpleTable) super.clone();
		// Listeners stay with the original, and the clone starts with events ungated even if this
		// table is in the middle of a batch.
		clone.allContentsChangedListeners = null;
		clone.pendingEventGateCount = 0;
		synchronized (colInfoVector)
		{
			// copy each column information
			int numCols = colInfoVector.size();
			Vector clonedColInfoVector = new Vector(numCols);
			clone.colInfoVector = clonedColInfoVector;
			synchronized (clonedColInfoVector)
			{
				for (int i = 0; i < numCols; i++)
				{
					SimpleTableColumn col =
						(SimpleTableColumn) colInfoVector.elementAt(i);
					// Each column description is cloned so that changing a label, type, default or
					// comparator on one table does not affect the other.
					clonedColInfoVector.addElement(col.clone());
				}
			}
		}
		// copy the row labels
		clone.rowLabelVector = (Vector)rowLabelVector.clone();
		// copy all of the cell data
		synchronized (cellDataVector)
		{
			Vector clonedCellDataVector = new Vector(cellDataVector.size());
			clone.cellDataVector = clonedCellDataVector;
			synchronized (clonedCellDataVector)
			{
				int cellDataLen = cellDataVector.size();
				for (int i = 0; i < cellDataLen; i++)
				{
					Vector row = (Vector) cellDataVector.elementAt(i);
					// Every row vector is copied, but Vector.clone is shallow, so the cell objects
					// themselves are shared between the original and the clone.
					Vector newRow = (Vector) row.clone();
					clonedCellDataVector.addElement(newRow);
				}
			}
		}
		// styles
		if (m_defaultCellStyle != null)
		{
			clone.m_defaultCellStyle = (StaticPropertyBagInterface)m_defaultCellStyle.clone();
		}
		if (m_defaultLabelStyle != null)
		{
			clone.m_defaultLabelStyle = (StaticPropertyBagInterface)m_defaultLabelStyle.clone();
		}
		if (m_defaultColumnStyle != null)
		{
			clone.m_defaultColumnStyle = (StaticPropertyBagInterface)m_defaultColumnStyle.clone();
		}
		if (m_defaultRowStyle != null)
		{
			clone.m_defaultRowStyle = (StaticPropertyBagInterface)m_defaultRowStyle.clone();
		}
		return clone;
	}

	/**
	* Determine whether this SimpleTable equals the specified object.
	* The object must be a SimpleTable that is equal according to
	* {@link #equals(SimpleTable)}.
	*/
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o instanceof SimpleTable)
		{
			return equals((SimpleTable)o);
		}
		return false;
	}

	/**
	* Determine whether two SimpleTables are equal.<BR>
	* First, the column count and the row count are compared, then the
	* column information, row labels and default styles, and finally
	* the cell data row by row.
	*
	* @param otherTable the table to compare against this table
	* @return true if the SimpleTables are equal; otherwise false
	*/
	public synchronized boolean equals(SimpleTable otherTable)
	{
		// This overload is what equals(Object) delegates to. The other table is locked as well so
		// that neither table can change size between the size checks and the cell loop.
		if (otherTable == null)
		{
			return false;
		}
		synchronized (otherTable)
		{
			// do fast checks first
			if (colInfoVector.size() != otherTable.colInfoVector.size())
			{
				return false;
			}
			// The row count is the number of row labels, so this is the row-count check. With
			// equal row counts, indexing otherCellDataVector in the loop below stays in range.
			if (rowLabelVector.size() != otherTable.rowLabelVector.size())
			{
				return false;
			}
			// Column information, which includes labels, types, defaults and comparators, is
			// compared before the cells because the cell loop is the most expensive check.
			if (!Util.equal(colInfoVector, otherTable.colInfoVector))
			{
				return false;
			}
			if (!Util.equal(rowLabelVector, otherTable.rowLabelVector))
			{
				return false;
			}

			if (Util.unequal(m_defaultColumnStyle, otherTable.m_defaultColumnStyle))
			{
				return false;
			}
			if (Util.unequal(m_defaultLabelStyle, otherTable.m_defaultLabelStyle))
			{
				return false;
			}
			if (Util.unequal(m_defaultCellStyle, otherTable.m_defaultCellStyle))
			{
				return false;
			}
			if (Util.unequal(m_defaultRowStyle, otherTable.m_defaultRowStyle))
			{
				return false;
			}

			synchronized (cellDataVector)
			{
				synchronized (otherTable.cellDataVector)
				{
					Vector otherCellDataVector = otherTable.cellDataVector;
					for (int i = 0; i < cellDataVector.size(); i++)
					{
						Vector thisRow = (Vector)cellDataVector.elementAt(i);
						Vector otherRow = (Vector)otherCellDataVector.elementAt(i);
						if (!Util.equal(thisRow, otherRow))
						{
							return false;
						}
					}
					return true;
				}
			}
		}
	}

	/**
	* Enable events following a prior disable-events. Once the enable-events
	* message is received the same number of times as disable-events, the
	* contents changed event is fired.
	*/
	public synchronized void enableEvents()
	{
		// If the gate is already open, an extra enable is ignored rather than driving the count
		// negative. Because every enable decrements, an event is fired only when this call drops
		// the count to zero; at any deeper nesting level the fire is suppressed by the gate.
		if (pendingEventGateCount > 0)
		{
			pendingEventGateCount--;
			if (anyContentsChangedListeners())
			{
				fireContentsChanged(new ContentsChangedEvent(this));
			}
		}
	}

	/**
	 * This works like enableEvents(), but it delivers the caller's more specific event (row,
	 * column or cell range) instead of a generic ContentsChangedEvent.
	 */
	protected synchronized void enableEvents(ContentsChangedEvent e)
	{
		if (pendingEventGateCount > 0)
		{
			pendingEventGateCount--;
			if (anyContentsChangedListeners())
			{
				fireContentsChanged(e);
			}
		}
	}

	/**
	 * Return the number of columns in the <M>DataTableInterface</M>.
	 * In this implementation, since SimpleTable is a fixed set of columns,
	 * the specified limit is ignored.
	 *
	 * @param limit the maximum number of columns you want returned by the method
	 *
	 * @return the number of columns
	 */
	public synchronized int countColumns(int limit)
	{
		return getColumnCount();
	}

	/**
	 * Return the number of rows in the dti. In this implementation, since SimpleTable
	 * is a fixed set of rows, the specified limit is ignored.
	 * @param limit the maximum number of rows you want returned by the method
	 * @return the number of rows
	 */
	public synchronized int countRows(int limit)
	{
		return getRowCount();
	}

	/**
	 * Return the identified cell
	 * @param rowIndex the row index of the cell
	 * @param columnIndex the column index of the cell
	 * @return the referenced cell
	 * @exception IndexOutOfBoundsException if there is no cell at
	 * (rowIndex, columnIndex)
	 */
	public synchronized Object getCell(int rowIndex, int columnIndex)
	{
		// The table uses 1-based indices and Vector uses 0-based ones. Cell (1,1) is element 0 of
		// row vector 0. An index of 0 or below, or past the end, throws
		// ArrayIndexOutOfBoundsException from Vector.
		Object cell = ((Vector)cellDataVector.elementAt(rowIndex-1)).elementAt(columnIndex-1);
		return cell;
	}

	/**
	 * Returns a two-dimensional array of the cells in the given region
	 * of the DataTable.
	 *
	 * @param startRowIndex the starting row index
	 * @param startColumnIndex the starting column index
	 * @param rowCount the number of rows returned
	 * @param columnCount the number of columns returned
	 * @return the two-dimensional array of cells
	 * @exception IndexOutOfBoundsException if the region extends beyond
	 * the cells of this table
	 */
	public synchronized Object [][] getCells(int startRowIndex,int startColumnIndex,int rowCount, int columnCount)
	{
		Object [][] cells = new Object[rowCount][columnCount];
		synchronized (cellDataVector)
		{
			// r runs over 0-based rows from startRowIndex-1. For example, startRowIndex 3 with
			// rowCount 2 reads row vectors 2 and 3.
			for (int i = 0,r=startRowIndex-1; i < rowCount; i++,r++)
			{
				Vector rowVector = (Vector)cellDataVector.elementAt(r);
				Object [] row = new Object[columnCount];
				cells[i] = row;
				synchronized (rowVector)
				{
					// c is a separate 0-based column cursor starting at startColumnIndex-1, and it
					// advances with j.
					for (int j = 0,c=startColumnIndex-1; j < columnCount; j++)
					{
						row[j] = rowVector.elementAt(c++);
					}
				}
			}
		}
		return cells;
	}

	/**
	 * Return the class of the requested cell.
	 * Null is returned if the cell at the identified coordinates is null.
	 *
	 * @param rowIndex the row index of the cell
	 * @param columnIndex the column index of the cell
	 *
	 * @return the class
	 *
	 * @exception IndexOutOfBoundsException if there is no cell at (rowIndex, columnIndex).
	 */
	public synchronized Class getCellClass(int rowIndex, int columnIndex)
	{
		Object cell = getCell(rowIndex, columnIndex);
		if (cell == null)
		{
			return null;
		}
		return cell.getClass();
	}

	/**
	 * Return the classes of the cells in the identified region.
	 * For cells that are null, null is returned.
	 *
	 * @param startRowIndex the starting row index
	 * @param startColumnIndex the starting column index
	 * @param rowCount the requested row count
	 * @param columnCount the requested column count
	 *
	 * @return the classes of the identified cells
	 */
	public synchronized Class [][] getCellClasses(int startRowIndex, int startColumnIndex, int rowCount, int columnCount)
	{
		Class [][] types = new Class[rowCount][columnCount];
		synchronized (cellDataVector)
		{
			for (int r = 0; r < rowCount; r++)
			{
				for (int c = 0; c < columnCount; c++)
				{
					// getCellClass reports the class of each stored value, not the column's
					// declared class. A null cell therefore yields null, whatever the column type
					// is.
					types[r][c] = getCellClass(startRowIndex + r, startColumnIndex + c);
				}
			}
		}
		return types;
	}

	/**
	 * Return all cells in the identified column.
	 * <P>
	 * The column index used by this method is equivalent to that used by
	 * getCell(), setCell(), and getCellClass(). It does not refer to any
	 * column label.
     *
	 * @param columnIndex the column index of the cell
	 * @return a new array of the return values
	 * @see #getCell
	 * @see #setCell
	 * @see #getCellClass
	 */
	public synchronized Object [] getColumn(int columnIndex)
	{
		int rowCount = getRowCount();
		Object [] cells = new Object[rowCount];
		synchronized (cellDataVector)
		{
			for (int r = 1; r <= rowCount; r++)
			{
				cells[r - 1] = getCell(r, columnIndex);
			}
		}
		return cells;
	}

	/**
	* Return the number of columns in this SimpleTable.
	* @return the number of columns
	*/
	public synchronized int getColumnCount()
	{
		// The column count is taken from the column descriptions. Every row vector is kept at this
		// length by addColumn and deleteColumn.
		return colInfoVector.size();
	}

	/**
	* Set the number of columns in this SimpleTable.
	* This method is equivalent to:
	* <P><TABLE BORDER NOSAVE>
	* <TR><TD NOSAVE><PRE>
	* table.setSize(table.getRowCount(), columnCount);
	* </PRE></TD></TR>
	* </TABLE>
	* @param columnCount the number of desired columns in this SimpleTable
	*/
	public synchronized void setColumnCount(int columnCount)
	{
		setSize(getRowCount(), columnCount);
	}

	/**
	 * Return the identified row.
	 *
	 * @param rowIndex the row index
	 * @return the row
	 */
	public synchronized Object [] getRow(int rowIndex)
	{
		int columnCount = getColumnCount();
		// The array is sized by the column count and filled from the row vector. setSize,
		// addColumn and deleteColumn keep every row at exactly the column count, so the two
		// lengths agree.
		Object [] cells = new Object[columnCount];
		Vector row = (Vector) cellDataVector.elementAt(rowIndex-1);
		synchronized (row)
		{
			for (int i = 0,rowLen=row.size(); i < rowLen; i++)
			{
				cells[i] = row.elementAt(i);
			}
		}
		return cells;
	}

	/**
	* Return the number of rows in this SimpleTable.
	* @return the number of rows
	*/
	public synchronized int getRowCount()
	{
		// The row count is taken from the row labels, so rowLabelVector must always gain and lose
		// entries together with cellDataVector.
		return rowLabelVector.size();
	}

	/**
	* Set the number of rows in this SimpleTable.
	* This method is equivalent to:
	* <P><TABLE BORDER NOSAVE>
	* <TR><TD NOSAVE><PRE>
	* table.setSize(rowCount, table.getColumnCount());
	* </PRE></TD></TR>
	* </TABLE>
	* @param rowCount the number of desired rows in this SimpleTable
	*/
	public synchronized void setRowCount(int rowCount)
	{
		setSize(rowCount, getColumnCount());
	}

	/**
	* Return true if cells in this SimpleTable are modifiable.
	* @return true if cells in this SimpleTable are modifiable
	* @see #setCell
	*/
	public boolean isCellsModifiable()
	{
		return true;
	}

	/**
	* Return true if multiple rows can be updated in this SimpleTable.
	* This implementation returns true.
	* @return true if multiple rows can be updated. For this SimpleTable,
	* the value returned is true.
	*/
	public boolean isMultipleRowUpdateSupported()
	{
		return true;
	}

	/**
	* Return true if multiple columns can be updated in this SimpleTable.
	* This implementation returns true.
	* @return true if multiple columns can be updated. For this SimpleTable,
	* the value returned is true.
	*/
	public boolean isMultipleColumnUpdateSupported()
	{
		return true;
	}

	/**
	 * Update a cell in the DataTable. The cell must already exist.
	 *
	 * @param rowIndex the row index of the cell
	 * @param columnIndex the column index of the cell
	 * @param data the cell data
	 * @exception IndexOutOfBoundsException if there is no cell at
	 * (rowIndex, columnIndex)
	 * @see #setCells
	 */
	public synchronized void setCell(int rowIndex, int columnIndex, Object data)
	{
		Vector row = (Vector) cellDataVector.elementAt(rowIndex-1);
		// The value is stored without checking it against the column class. Column classes are
		// descriptive only.
		row.setElementAt(data, columnIndex-1);
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new DataCellChangedEvent(this, rowIndex, columnIndex, 1, 1));
		}
	}

	/**
	 * Update the cells of the rows in the specified region of the DataTable.
	 * Each of the rows is replaced as a whole from the corresponding element
	 * of cells. The rows must already exist.
	 *
	 * @param startRowIndex the starting row index
	 * @param startColumnIndex the starting column index
	 * @param rowCount the number of rows being updated
	 * @param columnCount the number of columns being updated
	 * @param cells the data with which the table is to be updated
	 * @see #setCell
	 */
	public synchronized void setCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount, Object [][] cells)
	{
		try
		{
			// Each row is replaced through setRow, so startColumnIndex and columnCount only shape
			// the event. Whole rows of getColumnCount() cells are written from cells[r], which
			// therefore needs at least that many entries.
			disableEvents();
			synchronized (cellDataVector)
			{
				for (int r = 0; r < rowCount; r++)
				{
					setRow(startRowIndex + r, cells[r]);
				}
			}
		}
		finally
		{
			// The event is sent from finally so the gate is reopened even if a row index or a
			// short array throws part way through.
			enableEvents(new DataCellChangedEvent(this, startRowIndex, startColumnIndex, rowCount, columnCount));
		}
	}

	/**
	 * Update the identified column in the DataTable.
	 *
	 * @param columnIndex the column index
	 * @param cells the new array of cells
	 * @see #setCell
	 */
	public synchronized void setColumn(int columnIndex, Object [] cells)
	{
		try
		{
			disableEvents();
			int rowCount = getRowCount();
			synchronized (cellDataVector)
			{
				for (int r = 0; r < rowCount; r++)
				{
					// The loop runs over every row, so cells must hold at least getRowCount()
					// values. Code 4 in the event below is the same code setRow uses.
					setCell(r + 1, columnIndex, cells[r]);
				}
			}
		}
		finally
		{
			enableEvents(new ColumnChangedEvent(this, columnIndex, 1, 4));
		}
	}

	/**
	 * Update the identified row in the DataTable.
	 *
	 * @param rowIndex the row index
	 * @param cells the new row of cells
	 * @see #setCell
	 */
	public synchronized void setRow(int rowIndex, Object [] cells)
	{
		try
		{
			disableEvents();
			int columnCount = getColumnCount();
			synchronized (cellDataVector)
			{
				for (int c = 1; c <= columnCount; c++)
				{
					// Each cell is written through setCell. While the gate is closed that only
					// stores the value, and the single RowChangedEvent below covers the whole row.
					setCell(rowIndex, c, cells[c - 1]);
				}
			}
		}
		finally
		{
			enableEvents(new RowChangedEvent(this, rowIndex, 1, 4));
		}
	}

	/**
	* Return true if row labels are supported.
	* @return true or false
	*/
	public boolean isRowLabelsSupported()
	{
		return rowLabelsSupported;
	}

	/**
	* Return a row label, or the label for all rows if rowIndex is 0 and a
	* rows label is supported. If row labels are not supported, then an
	* exception is thrown.
	*
	* @param rowIndex The row number
	*
	* @return the label. If the row number is valid but no
	* label was associated with it, then null is returned.
	*
	* @exception IndexOutOfBoundsException If there is no row at rowIndex
	* @exception RuntimeException If row labels are not supported
	*/
	public synchronized Object getRowLabel(int rowIndex)
	{
		if (!isRowLabelsSupported())
		{
			throw new RuntimeException(
				RB.getStringResource(
					RB_KEY,
					"invalidGetRowLabel.ex.txt"));
		}
		// Index 0 means the label for the set of all rows, but only once a rows label is
		// supported. Otherwise index 0 falls through to the vector lookup.
		if (rowIndex == 0 && rowsLabelSupported)
		{
			return rowsLabel;
		}
		return rowLabelVector.elementAt(rowIndex-1);
	}

	/**
	 * Return row labels for a set of rows starting from the identified
	 * row.
	 * If row labels are not supported, then an exception is thrown.
	 * @see RowLabelInterface
	 *
	 * @param startRowIndex the starting row index
	 * @param rowCount the number of rows
	 *
	 * @return the labels
	 *
	 * @exception IndexOutOfBoundsException if the range exceeds the rows
	 * of this table
	 *
	 * @exception RuntimeException if row labels are not supported
	 */
	public synchronized Object [] getRowLabels(int startRowIndex, int rowCount)
	{
		if (!isRowLabelsSupported())
		{
			throw new RuntimeException(
				RB.getStringResource(
					RB_KEY,
					"invalidGetRowLabels.ex.txt"));
		}
		Object [] labels = new Object[rowCount];
		synchronized (rowLabelVector)
		{
			for (int c = 0; c < rowCount; c++)
			{
				labels[c] = getRowLabel(startRowIndex + c);
			}
		}
		return labels;
	}

	/**
	* @inheritDoc
	*/
	public boolean isRowsLabelSupported()
	{
		return rowsLabelSupported;
	}

	/**
	* Return true if row labels are modifiable in this SimpleTable.
	* @return true if row labels are modifiable
	* @see #setRowLabel
	*/
	public boolean isRowLabelsModifiable()
	{
		return true;
	}

	/**
	 * Set a row label, or the label for all rows if rowIndex is 0.
	 * Setting the label for all rows makes the rows label supported.
	 * If row labels are not supported, then an exception is thrown.
	 *
	 * @param rowIndex the row index for which to set the label
	 * @param label the new row label.
	 *
	 * @exception IndexOutOfBoundsException if there is no row at rowIndex
	 * @exception RuntimeException if the row labels are not supported
	 */
	public synchronized void setRowLabel(int rowIndex, Object label)
	{
		if (!isRowLabelsSupported())
			throw new RuntimeException(
				RB.getStringResource(
					RB_KEY,
					"invalidSetRowLabel.ex.txt"));
		// Index 0 sets the label for all rows and turns on support for it, so a later
		// getRowLabel(0) returns this label.
		if (rowIndex == 0)
		{
			rowsLabelSupported = true;
			rowsLabel = label;
		}
		else
		{
			rowLabelVector.setElementAt(label, rowIndex-1);
		}
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new RowLabelChangedEvent(this, rowIndex, 1));
		}
	}

	/**
	* Return true if column labels are supported.
	* @return true or false
	*/
	public boolean isColumnLabelsSupported()
	{
		return columnLabelsSupported;
	}

	/**
	 * Returns a column label, or the label for all columns if
	 * columnIndex is 0 and a columns label is supported.
	 * If column labels are not supported, then a runtime exception is thrown.
	 *
	 * @param columnIndex the column index, or 0 for the columns label
	 *
	 * @return the column label
	 *
	 * @exception RuntimeException if columnLabels are not supported
	 */
	public synchronized Object getColumnLabel(int columnIndex)
	{
		if (!isColumnLabelsSupported())
			throw new RuntimeException(
				RB.getStringResource(
					RB_KEY,
					"invalidGetColumnLabel.ex.txt"));
		// Index 0 means the label for the set of all columns, but only once a columns label is
		// supported.
		if (columnIndex == 0 && columnsLabelSupported)
		{
			return columnsLabel;
		}
		return ((SimpleTableColumn) colInfoVector.elementAt(columnIndex-1)).getLabel();
	}

	/**
	 * Return the column labels for a set of columns starting from the
	 * identified column.
	 * If column labels are not supported, then an exception is thrown.
	 *
	 * @param startColumnIndex the column index for the starting column
	 * @param columnCount the number of columns requested
	 *
	 * @return the labels of the requested columns
	 *
	 * @exception IndexOutOfBoundsException if the range exceeds the
	 * columns in this table
	 * @exception RuntimeException if column labels are not supported
	 */
	public synchronized Object [] getColumnLabels(int startColumnIndex, int columnCount)
	{
		if (!isColumnLabelsSupported())
			throw new RuntimeException(
				RB.getStringResource(
					RB_KEY,
					"invalidGetColumnLabels.ex.txt"));
		Object [] labels = new Object[columnCount];
		synchronized (colInfoVector)
		{
			for (int c = 0; c < columnCount; c++)
			{
				labels[c] = getColumnLabel(startColumnIndex + c);
			}
		}
		return labels;
	}

	/**
	* Return true if a label for the set of all columns is supported.
	* @return true or false
	*/
	public boolean isColumnsLabelSupported()
	{
		return columnsLabelSupported;
	}

	/**
	* Return true if column labels are modifiable in this SimpleTable.
	* @return true if column labels are modifiable
	*/
	public boolean isColumnLabelsModifiable()
	{
		return true;
	}

	/**
	 * Set a column label, or the label for all columns if
	 * columnIndex is 0. Setting the label for all columns makes the
	 * columns label supported.
	 * If column labels are not supported, then an exception is thrown.
	 *
	 * @param columnIndex the column index for which to set the label
	 *
	 * @param label the new column label
	 *
	 * @exception IndexOutOfBoundsException if there is no column at columnIndex
	 * @exception RuntimeException if the column labels are not supported
	 */
	public synchronized void setColumnLabel(int columnIndex, Object label)
	{
		if (!isColumnLabelsSupported())
			throw new RuntimeException(
				RB.getStringResource(
					RB_KEY,
					"invalidSetColumnLabel.ex.txt"));
		// Index 0 sets the label for all columns and turns on support for it.
		if (columnIndex == 0)
		{
			columnsLabelSupported = true;
			columnsLabel = label;
		}
		else
		{
			SimpleTableColumn colInfo = (SimpleTableColumn)colInfoVector.elementAt(columnIndex-1);
			colInfo.setLabel(label);
		}
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new ColumnLabelChangedEvent(this, columnIndex, 1));
		}
	}

	/**
	* Return the column classes for all columns in this SimpleTable.
	* @return the column classes
	*/
	public synchronized Class [] getColumnClasses()
	{
		return getColumnClasses(1, getColumnCount());
	}

	/**
	 * Return the column class for the identified column.
	 *
	 * @param columnIndex the column index. Use 0 for the class of the
	 * columns label.
	 *
	 * @return the column's class
	 *
	 * @see SimpleTableColumn#getType()
	 */
	public synchronized Class getColumnClass(int columnIndex)
	{
		// Index 0 reports the runtime class of the columns label, not a declared type.
		if (columnIndex == 0)
		{
			if (columnsLabelSupported)
			{
				return columnsLabel.getClass();
			}
		}
		return ((SimpleTableColumn) colInfoVector.elementAt(columnIndex-1)).getType();
	}

	/**
	 * Return the column classes for the identified set of columns.
	 *
	 * @param startColumnIndex the column index for the starting column
	 * @param columnCount the number of columns requested
	 *
	 * @return the column classes of the requested columns
	 *
	 * @see SimpleTableColumn#getType()
	 */
	public synchronized Class [] getColumnClasses(int startColumnIndex, int columnCount)
	{
		Class [] types = new Class[columnCount];
		synchronized (colInfoVector)
		{
			for (int c = 0; c < columnCount; c++)
			{
				types[c] = getColumnClass(startColumnIndex + c);
			}
		}
		return types;
	}
	
	/**
	 * Add a column to this SimpleTable. Each existing row gets the
	 * default value in the new column.
	 *
	 * @param columnIndex the location of the column to be added
	 * @param columnClass the column's intrinsic class
	 * @param defaultValue the column's default value
	 *
	 * @exception IndexOutOfBoundsException if the identified column index is
	 * beyond the position after the last column in the DataTable
	 */
	public synchronized void addColumn(
		int columnIndex,
		Class columnClass,
		Object defaultValue)
	{
		SimpleTableColumn columnInfo = new SimpleTableColumn();
		columnInfo.setLabel(null);
		columnInfo.setType(columnClass);
		columnInfo.setDefaultValue(defaultValue);
		// The column description is inserted before the cells, and every row then gets
		// defaultValue at the same 0-based position. This keeps every row's length equal to
		// getColumnCount().
		colInfoVector.insertElementAt(columnInfo, columnIndex-1);
		for (int r = 0; r < getRowCount(); r++)
		{
			Vector row = (Vector) cellDataVector.elementAt(r);
			row.insertElementAt(defaultValue, columnIndex-1);
		}
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new ColumnChangedEvent(this, columnIndex, 1, 1));
		}
	}

	/**
	* Add an empty column at the designated index
	* and make it capable of storing any type of value.
	* @param columnIndex The index where the new column is to be added
	*/
	public synchronized void addColumn(int columnIndex)
	{
		addColumn(columnIndex, Object.class, null);
	}

	/**
	 * Add a row to this DataTable.
	 * The default value for each cell of the new row is the column's
	 * default value, as returned by the column's getDefaultValue() method.
	 *
	 * @param rowIndex the location of the row to be added
	 *
	 * @see SimpleTableColumn#getDefaultValue
	 * @exception IndexOutOfBoundsException if the identified row index is
	 * beyond the position after the last row in the DataTable
	 * @see #addRow(int, Object[])
	 */
	public synchronized void addRow(int rowIndex)
	{
		// The row label and the cell row are inserted at the same position so the two vectors stay
		// aligned. A rowIndex past getRowCount()+1 throws before the cell row is inserted.
		rowLabelVector.insertElementAt(null, rowIndex-1);
		int cc = getColumnCount();
		Vector row = new Vector(cc);
		synchronized (row)
		{
			for (int c = 0; c < cc; c++)
			{
				// Cells take the column defaults in order, so each new row reflects the defaults
				// at the moment it is added.
				row.addElement(getColumnDefaultValue(c+1));
			}
		}
		cellDataVector.insertElementAt(row, rowIndex-1);
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new RowChangedEvent(this, rowIndex, 1, 1));
		}
	}

	/**
	 * Add a row to this SimpleTable.
	 * The new row takes the contents of the array that was
	 * passed in. The size of this array must match the number of columns
	 * in this table. Otherwise, an exception is thrown.
	 * <P>
	 * @param rowIndex the location of the row to be added
	 * @param rowCells the object data
	 *
	 * @exception IllegalArgumentException if the size of the rowCells array
	 * does not match the number of columns
	 * @exception IndexOutOfBoundsException if the identified row index is
	 * beyond the position after the last row in the SimpleTable
	 */
	public synchronized void addRow(int rowIndex, Object[] rowCells)
	{
		int valuesLength = rowCells.length;
		// The length check runs before anything is inserted, so a wrong-sized array leaves the
		// table unchanged.
		if (valuesLength != getColumnCount())
		{
			throw new IllegalArgumentException();
		}
		rowLabelVector.insertElementAt(null, rowIndex-1);
		Vector row = new Vector(valuesLength);
		for (int i = 0; i < valuesLength; i++)
		{
			Object value = rowCells[i];
			row.addElement(value);
		}
		cellDataVector.insertElementAt(row, rowIndex-1);
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new RowChangedEvent(this, rowIndex, 1, 1));
		}
	}

	/**
	* Delete a column from this SimpleTable.
	* @param columnIndex the location of the column to be deleted
	*/
	public synchronized void deleteColumn(int columnIndex)
	{
		// Cells are removed from every row before the column description. getRowCount() does not
		// depend on colInfoVector, so this loop still covers all rows.
		for (int r = 0; r < getRowCount(); r++)
		{
			Vector row = (Vector) cellDataVector.elementAt(r);
			row.removeElementAt(columnIndex-1);
		}
		colInfoVector.removeElementAt(columnIndex-1);
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new ColumnChangedEvent(this, columnIndex, 1, 2));
		}
	}

	/**
	* Delete a row from this SimpleTable.
	* @param rowIndex the location of the row to be deleted
	*/
	public synchronized void deleteRow(int rowIndex)
	{
		// The label and the cell row are removed at the same index to keep the two vectors
		// aligned.
		rowLabelVector.removeElementAt(rowIndex-1);
		cellDataVector.removeElementAt(rowIndex-1);
		if (anyContentsChangedListeners())
		{
			fireContentsChanged(new RowChangedEvent(this, rowIndex, 1, 2));
		}
	}

	/**
	* Return the default value of the identified column
	* @param columnIndex the location of the column for the data
	* @return the default object value for a column
	*/
	public synchronized Object getColumnDefaultValue(int columnIndex)
	{
		return ((SimpleTableColumn)colInfoVector.elementAt(columnIndex-1)).getDefaultValue();
	}

	/**
	* Return the default values of a range of columns
	* @param startColumnIndex the location of the first column whose value
	* is being returned
	* @param columnCount the number of columns being retrieved
	* @return an array with each column's default value
	*/
	public synchronized Object [] getColumnDefaultValues(int startColumnIndex, int columnCount)
	{
		Object [] defaultValues = new Object [columnCount];
		synchronized(colInfoVector)
		{
			for (int c = 0; c < columnCount; c++)
			{
				defaultValues[c] = getColumnDefaultValue(startColumnIndex + c);
			}
		}
		return defaultValues;
	}

	/**
	* Return TRUE if columns can be deleted, returns false otherwise.
	* @return true if columns can be deleted
	*/
	public boolean isColumnsDeletable()
	{
		return true;
	}

	/**
	* Return TRUE if columns can be extended, returns false otherwise.
	* @return true if columns can be extended
	*/
	public boolean isColumnsExtendable()
	{
		return true;
	}

	/** Return true if columns can be inserted,
	* that is, columns can be added in between other columns.
	* @return true if columns can be inserted.
	*/
	public boolean isColumnsInsertable()
	{
		return true;
	}

	/** Return true if a column's class can be changed.
	* @return true if columns can be changed.
	*/
	public boolean isColumnsRedefinable()
	{
		return true;
	}

	/** Return true if rows can be deleted.
	* @return true if rows can be deleted
	*/
	public boolean isRowsDeletable()
	{
		return true;
	}

	/**
	* Return true if rows can be added.
	*
	* @return true if rows can be added
	*/
	public boolean isRowsExtendable()
	{
		return true;
	}

	/**
	* Return true if rows can be inserted, i.e., rows can be added
	* in between other rows.
	*
	* @return true if rows can be inserted.
	*/
	public boolean isRowsInsertable()
	{
		return true;
	}

	/**
	 * Set the default value of the identified column.
	 *
	 * @param columnIndex the location of the column
	 * @param value the new default column value
	 */
	public synchronized void setColumnDefaultValue(int columnIndex, Object value)
	{
		// Only an actual change updates the column or fires an event. Cells that already hold the
		// old default are not rewritten.
		if (Util.unequal(value, getColumnDefaultValue(columnIndex)))
		{
			SimpleTableColumn colInfo = (SimpleTableColumn) colInfoVector.elementAt(columnIndex-1);
			colInfo.setDefaultValue(value);
			if (anyContentsChangedListeners())
			{
				fireContentsChanged(new ColumnChangedEvent(this, columnIndex, 1, 6));
			}
		}
	}

	/** Set the class of a column. If the newClass parameter differs from
	* what is returned by getColumnClass, the column's class is changed;
	* the cells themselves are not modified. Otherwise, setColumnClass does nothing.
	* @param columnIndex The column index
	* @param newClass The new class of the column
	* @see #isColumnsRedefinable()
	*/
	public synchronized void setColumnClass(int columnIndex, Class newClass)
	{
		// Only the declared type changes; cells already stored are not converted. Code 5 in the
		// event below marks a class change, and setColumnDefaultValue uses code 6.
		if (Util.unequal(newClass, getColumnClass(columnIndex)))
		{
			SimpleTableColumn colInfo = (SimpleTableColumn) colInfoVector.elementAt(columnIndex-1);
			colInfo.setType(newClass);
			if (anyContentsChangedListeners())
			{
				fireContentsChanged(new ColumnChangedEvent(this, columnIndex, 1, 5));
			}
		}
	}

	/** Set whether column labels are supported.
	*/
	public synchronized void setColumnLabelsSupported(boolean columnLabelsSupported)
	{
		this.columnLabelsSupported = columnLabelsSupported;
	}

	/** Set whether row labels are supported.
	*/
	public synchronized void setRowLabelsSupported(boolean rowLabelsSupported)
	{
		this.rowLabelsSupported = rowLabelsSupported;
	}

	/**
	* Delete all the columns in this SimpleTable.
	*/
	public synchronized void deleteAllColumns()
	{
		int columnCount = getColumnCount();
		if (columnCount > 0)
		{
			try
			{
				disableEvents();
				synchronized (cellDataVector)
				{
					synchronized (colInfoVector)
					{
						// Columns are deleted from the right so each index is still valid when its
						// turn comes. The one ColumnChangedEvent below covers all of them.
						for(int c = columnCount; c > 0; c--)
						{
							deleteColumn(c);
						}
					}
				}
				removeWastedSpace();
			}
			finally
			{
				enableEvents(new ColumnChangedEvent(this, 1, columnCount, 2));
			}
		}
	}

	/**
	* Delete all the rows in this SimpleTable.
	*/
	public synchronized void deleteAllRows()
	{
		int rowCount = getRowCount();
		if (rowCount > 0)
		{
			try
			{
				disableEvents();
				synchronized (cellDataVector)
				{
					synchronized (rowLabelVector)
					{
						// Rows are deleted from the bottom up so each index is still valid when
						// its turn comes.
						for(int r = rowCount; r > 0; r--)
						{
							deleteRow(r);
						}
					}
				}
				removeWastedSpace();
			}
			finally
			{
				enableEvents(new RowChangedEvent(this, 1, rowCount, 2));
			}
		}
	}

	/**
	* Add the designated ContentsChangedListener to the list of listeners
	* who will be notified when the contents of this table changes.
	* @param ccl the added event listener
	*/
	public void addContentsChangedListener(ContentsChangedListener ccl)
	{
		if (allContentsChangedListeners == null)
		{
			allContentsChangedListeners = new ContentsChangedListenerList();
		}
		allContentsChangedListeners.add(ccl);
	}

	/**
	* Remove the designated ContentsChangedListener from the list of listeners
	* who will be notified when the contents of this table changes.
	* @param ccl the removed event listener
	*/
	public void removeContentsChangedListener(ContentsChangedListener ccl)
	{
		if (allContentsChangedListeners != null)
		{
			allContentsChangedListeners.remove(ccl);
		}
	}

	/**
	* Fire a contents changed event to all contents changed listeners.
	* @param e identifies the event
	*/
	protected void fireContentsChanged(ContentsChangedEvent e)
	{
		// Events raised while the gate is closed are dropped, not queued. The matching
		// enableEvents call sends one summary event in their place, so listeners see a single
		// notification for a whole batch of changes.
		if (pendingEventGateCount > 0)
		{
			return; // ignore an event when it is gated
		}

		if (allContentsChangedListeners != null
			&& allContentsChangedListeners.count() > 0)
		{
			ContentsChangedListener[] listenerList =
				allContentsChangedListeners.getListeners();
			int n = listenerList.length;
			for (int i = 0; i < n; i++)
			{
				ContentsChangedListener listener = listenerList[i];
				listener.contentsChanged(e);
			}
		}

		firePropertyChange(e);
	}

	/** Fire a basic contents changed event to all contents changed listeners.
	 */
	protected synchronized void fireContentsChanged()
	{
		if (pendingEventGateCount > 0)
		{
			return; // ignore an event when it is gated
		}

		ContentsChangedEvent e = new ContentsChangedEvent(this);
		fireContentsChanged(e);
	}

	/**
	* Return true when events are not gated and any contents changed or
	* property change listeners are present
	* @return boolean indicating if there are any listeners
	*/
	protected boolean anyContentsChangedListeners()
	{
		// Returns false while events are gated. Callers test this before building an event object,
		// so cell-by-cell edits inside a batch (for example, setCells calling setRow calling
		// setCell) create no event objects at all.
		return ((pendingEventGateCount == 0)	// Not gated
			&& (
					(allContentsChangedListeners != null
						&& allContentsChangedListeners.count() > 0)
					|| anyPropertyChangeListeners()
				)
			);
	}

	
	//--------------------- Start LookAndFeel Style Implementation ---------------------
	

	/**
	* Return the default cell style
	*/
	public StaticPropertyBagInterface getDefaultCellStyle()
	{
		return m_defaultCellStyle;
	}

	
	/**
	* Set the default cell style
	*/
	public void setDefaultCellStyle(StaticPropertyBagInterface newValue)
	{
		m_defaultCellStyle = newValue;
	}

	/**
	* Return the default column style
	*/
	public StaticPropertyBagInterface getDefaultColumnStyle()
	{
		return m_defaultColumnStyle;
	}

	
	/**
	* Set the default column style
	*/
	public void setDefaultColumnStyle(StaticPropertyBagInterface newValue)
	{
		m_defaultColumnStyle = newValue;
	}

	/**
	* Return the default row/column label style
	*/
	public StaticPropertyBagInterface getDefaultLabelStyle()
	{
		return m_defaultLabelStyle;
	}
	
	
	/**
	* Set the default row/column label style
	*/
	public void setDefaultLabelStyle(StaticPropertyBagInterface newValue)
	{
		m_defaultLabelStyle = newValue;
	}

	
	/**
	* Return the default row style
	*/
	public StaticPropertyBagInterface getDefaultRowStyle()
	{
		return m_defaultRowStyle;
	}

	
	/**
	* Set the default row style
	*/
	public void setDefaultRowStyle(StaticPropertyBagInterface newValue)
	{
		m_defaultRowStyle = newValue;
	}

	
	/**
	* @inheritDoc
	*/
	public StaticPropertyBagInterface getCellStyle(int rowIndex, int colIndex)
	{
		throw new RuntimeException(); //@TODO
	}

	
	/**
	* @inheritDoc
	*/
	public boolean isCellStylesSupported()
	{
		return false;
	}

	
	/**
	* @inheritDoc
	*/
	public StaticPropertyBagInterface getColumnLabelStyle(int colIndex)
	{
		throw new RuntimeException(); //@TODO
	}

	
	/**
	* @inheritDoc
	*/
	public boolean isColumnLabelStylesSupported()
	{
		return false;
	}
	
	
	/**
	* @inheritDoc
	*/
	public StaticPropertyBagInterface getColumnStyle(int colIndex)
	{
		throw new RuntimeException(); //@TODO
	}

	
	/**
	* @inheritDoc
	*/
	public boolean isColumnStylesSupported()
	{
		return false;
	}

	
	/**
	* @inheritDoc
	*/
	public StaticPropertyBagInterface getRowLabelStyle(int rowIndex) 
	{
		throw new RuntimeException(); //@TODO
	}

	
	/**
	* @inheritDoc
	*/
	public boolean isRowLabelStylesSupported()
	{
		return false;
	}

	
	/**
	* @inheritDoc
	*/
	public StaticPropertyBagInterface getRowStyle(int rowIndex)
	{
		throw new RuntimeException(); //@TODO
	}

	
	/**
	* @inheritDoc
	*/
	public boolean isRowStylesSupported()
	{
		return false;
	}
	
	
	//--------------------- End LookAndFeel Style Implementation ---------------------
	

	/*
	 * Override read object to handle older serialized forms that stored the
	 * data in collections.
	 */
	private void readObject(
		ObjectInputStream stream)
		throws IOException, ClassNotFoundException
	{
		// pendingEventGateCount is not transient, so a table serialized in the middle of a batch
		// would otherwise come back with its events permanently gated.
		stream.defaultReadObject();
		pendingEventGateCount = 0;
		
		// colInfos is only non-null when an older serialized form was read. Current forms fill the
		// vectors directly, so nothing needs converting.
		if(colInfos != null)
		{
			convertToVectorInternals();
		}
	}

	/*
	 * Copy the deserialized column information, row labels, and
	 * cell data collections into Java vector instances, then discard
	 * the collections.
	 */
	private void convertToVectorInternals()
	{
		// digest the colInfos into colInfoVector
		synchronized (colInfos)
		{
			colInfoVector = new Vector(colInfos.count());
			synchronized (colInfoVector)
			{
				for (int i = 0, colInfosLen = colInfos.count(); i < colInfosLen; i++)
				{
					colInfoVector.addElement(colInfos.get(i));
				}
			}
		}

		// digest the rowLabels into rowLabelVector
		synchronized (rowLabels)
		{
			rowLabelVector = new Vector(rowLabels.count());
			synchronized (rowLabelVector)
			{
				for (int i = 0,rowLabelsLen=rowLabels.count(); i < rowLabelsLen; i++)
				{
					rowLabelVector.addElement(rowLabels.get(i));
				}
			}
		}

		// digest the cellData into cellDataVector
		synchronized (cellData)
		{
			cellDataVector = new Vector(cellData.count());
			synchronized (cellDataVector)
			{
				for (int i = 0,cellDataLen=cellData.count(); i < cellDataLen; i++)
				{
					// In the older form each row is itself a collection. Each one is copied into
					// its own Vector so that getCell and the sort code can cast rows to Vector.
					OrderedCollection row = (OrderedCollection)cellData.get(i);
					synchronized (row)
					{
						int numCols = row.count();
						Vector newRow = new Vector(numCols);
						cellDataVector.addElement(newRow);
						synchronized (newRow)
						{
							for (int j = 0; j < numCols; j++)
							{
								newRow.addElement(row.get(j));
							}
						}
					}
				}
			}
		}

		// discard the deserialized versions
		colInfos = null;
		// The collections are cleared so the vectors are the only copy of the data, and a later
		// serialization does not write both forms.
		rowLabels = null;
		cellData = null;
	}

	
	/**
	* Sort all rows of this table with the given comparison, optionally
	* removing duplicate rows afterwards. If comparison is null, rows are
	* compared on all columns in order, using each column's comparator.
	* @param comparison is the specified comparison
	* @param  removeDuplicateRows a flag that indicates whether duplicates should be removed
	* @throws TableException when the Table cannot be sorted
	*/
	public final synchronized void sort(Comparator comparison, boolean removeDuplicateRows)
			throws TableException
	{
		try
		{
			disableEvents();
			// The row sort and the duplicate removal share one gate, so listeners receive one
			// event for the whole operation.
			sort(comparison, 1, -1, null);
			if (removeDuplicateRows)
			{
				removeDuplicates(comparison, 1, -1, true, null);
			}
		}
		finally
		{
			enableEvents();
		}
	}

	/**
	 * Return a comparator that compares rows on all columns in order,
	 * using each column's comparator.
	 */
	protected Comparator newRowComparator()
	{
		int numCols = getColumnCount();
		int [] columnIndices = new int [numCols];
		Comparator [] comparators = new Comparator [numCols];
		for (int i = 0; i < numCols; i++)
		{
			columnIndices[i] = i + 1;
		}
		Comparator comparator = newCompositeComparator(columnIndices, comparators);
		return comparator;
	}

	/**
	 * Sort this table over a range of rows.
	 * <P>
	 * The startRow and endRow are normalized with respect to the current
	 * row count, see {@link #normalizeStartRow} and {@link #normalizeEndRow}.
	 * If comparison is null, rows are compared on all columns in order,
	 * using each column's comparator.
	 *
	 * @param comparison is the specified comparison
	 * @param startRowIndex  starting row index
	 * @param endRowIndex ending row index
	 * @param indirectMap The indirectMap serves the same purpose as
	 * the map parameters on {@link com.ralnoro.util.Sort#sort}.
	 * @exception TableException when the Table cannot be sorted
	 */
	public synchronized void sort(
		Comparator comparison,
		int startRowIndex,
		int endRowIndex,
		int[] indirectMap)
		throws TableException
	{
		try
		{
			disableEvents();
			startRowIndex = normalizeStartRow(startRowIndex);
			endRowIndex = normalizeEndRow(endRowIndex);
			// The sort reorders only cellDataVector. Row labels stay at their positions and do not
			// follow their rows.
			VectorAccess vectorAccess = new VectorAccess(cellDataVector);
			if (comparison == null)
			{
				comparison = newRowComparator();
			}
			// The 1-based inclusive start and exclusive end are shifted to 0-based. For example,
			// start 1 and end 11 on 10 rows sorts vector elements 0 to 10, exclusive at the top.
			new Sort(vectorAccess, comparison).sort(startRowIndex - 1,
				endRowIndex - 1, indirectMap);
		}
		finally
		{
			enableEvents();
		}
	}

	/**
	 * Normalize a 1-based start row. A 0 or positive start row is
	 * passed through unchanged. A negative start row is taken to
	 * specify an offset up from the bottom row. -1 refers to the
	 * last row.
	 * 
	 * @param startRow is the specified start row.
	 * @return the normalized start row
	 */
	public int normalizeStartRow(int startRow)
	{
		if (startRow < 0)
		{
			// A negative start counts up from the bottom. With 10 rows, -1 gives 10 and -3 gives
			// 8.
			startRow = getRowCount() + startRow + 1;
		}
		return startRow;
	}
	
	/**
	 * Normalize a 1-based end row. A 0 or positive end row is
	 * passed through unchanged. A negative end row is taken to
	 * specify an offset up from the bottom row. -1 refers to 1
	 * past the last row.
	 * 
	 * @param endRow is the specified end row.
	 * @return the normalized end row
	 */
	public int normalizeEndRow(int endRow)
	{
		if (endRow < 0)
		{
			// Normalized end rows are exclusive, so -1 means one past the last row. With 10 rows,
			// -1 gives 11 and -2 gives 10.
			endRow = getRowCount() + endRow + 2;
		}
		return endRow;
	}

	/**
	 * Sort all rows of this table on a key column, optionally removing
	 * duplicate rows afterwards. Only the key column is used for comparison.
	 * If comparator is null, the comparator of the key column is used
	 * instead; if that is also null, all rows compare as equal.
	 *
	 * @param sortColumnIndex the 1-based key column
	 * @param comparator the comparator for the cells of the key column
	 * @param removeDuplicateRows a flag that indicates whether duplicates should be removed
	 * @exception TableException when the Table cannot be sorted
	 */
	public final synchronized void sort(int sortColumnIndex, Comparator comparator,
		boolean removeDuplicateRows)
			throws TableException
	{
		try
		{
			disableEvents();
			sort(sortColumnIndex, comparator, 1, -1, null);
			if (removeDuplicateRows)
			{
				removeDuplicates(sortColumnIndex, comparator, 1, -1, true, null);
			}
		}
		finally
		{
			enableEvents();
		}
	}

	/**
	 * Sort a range of rows of this table on a key column.
	 * Only the key column is used for comparison.
	 * If comparator is null, the comparator of the key column is used
	 * instead; if that is also null, all rows compare as equal.
	 *
	 * @param sortColumnIndex the 1-based key column
	 * @param comparator the comparator for the cells of the key column
	 * @param startRowIndex starting row index
	 * @param endRowIndex ending row index
	 * @param indirectMap An <var>indirectMap</var> serves the same purpose as
	 * the map parameters on {@link com.ralnoro.util.Sort#sort}.
	 * @exception TableException when the Table cannot be sorted
	 */
	public synchronized void sort(int sortColumnIndex, Comparator comparator,
		int startRowIndex, int endRowIndex, int[] indirectMap)
			throws TableException
	{
		Comparator c = newColumnComparator(sortColumnIndex, comparator);
		sort(c, startRowIndex, endRowIndex, indirectMap);
	}

	/**
	 * Sort all rows of this table on the given key columns, optionally
	 * removing duplicate rows afterwards.
	 *
	 * @param columnIndices is the specified columns
	 * @param comparators is the specified comparisons, or null to use the
	 * column comparators
	 * @param removeDuplicateRows a flag that indicates whether duplicates should be removed
	 * @exception TableException when the Table cannot be sorted
	 */
	public final synchronized void sort(int [] columnIndices, Comparator [] comparators, boolean removeDuplicateRows)
		throws TableException
	{
		try
		{
			disableEvents();
			sort(columnIndices, comparators, 1, -1, null);
			if (removeDuplicateRows)
			{
				removeDuplicates(columnIndices, comparators, 1, -1, true, null);
			}
		}
		finally
		{
			enableEvents();
		}
	}

	/**
	 * Sort a range of rows in this table using a composite comparison
	 * specified by the <var>columnIndices</var> and <var>comparators</var>
	 * arrays. Only columns named in <var>columnIndices</var> participate in
	 * the comparisons used in the sort.
	 *
	 * @param columnIndices is the specified array of column indices
	 * @param comparators is an optional array of <var>Comparator</var>
         * objects to use to compare the columns specified by <var>columnIndices</var>
	 * @param startRowIndex the starting row index
	 * @param endRowIndex the ending row index
	 * @param indirectMap An indirectMap serves the same purpose as the
	 * map parameters on {@link com.ralnoro.util.Sort#sort}.
	 * @exception TableException when the Table cannot be sorted
	 */
	public synchronized void sort(int [] columnIndices, Comparator [] comparators,
		int startRowIndex, int endRowIndex, int[] indirectMap)
		throws TableException
	{
		Comparator c = newCompositeComparator(columnIndices, comparators);
		sort(c, startRowIndex, endRowIndex, indirectMap);
	}

	/**
	 * Return a comparator for rows that compares the cells of the given column.
	 * If comparator is null, then the SimpleTableColumn's Comparator is used.
	 */
	protected Comparator newColumnComparator(int col, Comparator comparator)
	{
		if (comparator == null)
		{
			// If the column has no comparator either, ColumnComparator substitutes
			// ConstantComparator.COMPARE_EQUALS, so every row compares equal on this column.
			comparator = getColumnComparator(col);
		}
		comparator = new ColumnComparator(col, comparator);
		return comparator;
	}

	/**
	 * Return a composite Comparator for the specified columns and
	 * Comparators. The individual column Comparators participate in
	 * order to make a comparison. The comparators array may be null, or
	 * contain null elements, in which case the column comparators are used.
	 * The columns are processed from last to first; a column index of 0
	 * stops the processing, leaving the entries at and before it unset.
	 */
	public Comparator newCompositeComparator(int[] columnIndices,
		Comparator[] comparators)
	{
		Comparator[] result = new Comparator[columnIndices.length];
		for (int i = columnIndices.length - 1; i >= 0; i--)
		{
			int col = columnIndices[i];
			Comparator comparator = null;
			// Because the loop runs from the last entry back, a 0 entry leaves its own slot and
			// every earlier slot null in the array passed to CompositeComparator.
			if (col == 0)
			{
				break;
			}
			if (comparators != null)
			{
				// A null entry, or a null comparators array, falls back to the column's own
				// comparator through newColumnComparator.
				comparator = comparators[i];
			}
			result[i] = newColumnComparator(col, comparator);
		}
		Comparator comparator = new CompositeComparator(result);
		return comparator;
	}

	/**
	 * Rearrange the rows of this table according to the given mapping,
	 * using {@link Permuter}.
	 *
	 * @param map the row mapping
	 */
	public synchronized void permute(int[] map) throws TableException
	{
		try
		{
			disableEvents();
			VectorAccess vectorAccess = new VectorAccess(cellDataVector);
			// Only the cell rows are moved; row labels stay at their positions.
			Permuter.permute(vectorAccess, map);
		}
		finally
		{
			enableEvents();
		}
	}

	/**
	 * Remove duplicates from this table, keeping the first of each group
	 * of consecutive equal rows. The table is assumed to be sorted with
	 * the same comparator. If comparator is null, rows are compared on
	 * all columns in order.
	 */
	public final synchronized void removeDuplicates(Comparator comparator) throws TableException
	{
		removeDuplicates(comparator, 1, -1, true, null);
	}

	/**
	 * Remove duplicates from this table. The table is assumed to be in order
	 * according to the same Comparator used in this method. Call sort()
	 * first to set the table in that order. Equality with the Comparator is
	 * determined by calling  comparator.compare() with a pair
	 * of consecutive rows in the table.
	 * If comparator is null, then <M>newRowComparator</M> is used.
	 * If keepFirst is true, then
	 * the first row of the group of consecutive duplicates is kept and the later
	 * ones are removed. If keepFirst is false, then all rows but the
	 * last one are removed.
	 * <P>
	 * The removed array, if non-null, is set to true at each
	 * 0-based original row index that was removed.
	 *
	 * @param startRowIndex 1-based row index
	 * @param endRowIndex 1-based row index or -1 to denote the row past the end
	 * @param keepFirst true to keep the first of the duplicates, false to keep the last
	 * @param removed receives true for each removed row, may be null
	 */
	public synchronized void removeDuplicates(Comparator comparator, int startRowIndex,
		int endRowIndex, boolean keepFirst, boolean[] removed) throws TableException
	{
		try
		{
			disableEvents();
			startRowIndex = normalizeStartRow(startRowIndex);
			endRowIndex = normalizeEndRow(endRowIndex);
			getRowCount();
			if (comparator == null)
			{
				comparator = newRowComparator();
			}
			// The table is assumed to be sorted by the same comparator, so only adjacent rows are
			// compared. last holds the row that represents the current group of equal rows.
			Object last = startRowIndex < endRowIndex ? getRow(startRowIndex) : null;
			int thisRowIndex = startRowIndex;
			int removedIndex = startRowIndex-1;
			// endRowIndex is exclusive, so this loop compares each pair up to the last row in
			// range. It drops by one after each deletion because the rows below shift up.
			while (thisRowIndex+1 < endRowIndex)
			{
				Object thisRow = last;
				Object nextRow = getRow(thisRowIndex+1);
				if (comparator.compare(thisRow, nextRow) == 0)
				{
					if (keepFirst)
					{
						// With keepFirst, the later row is deleted and thisRowIndex stays put, so
						// the next row slides into the compared position.
						if (removed != null) removed[removedIndex+1] = true;
						deleteRow(thisRowIndex+1);
					}
					else
					{
						// Without keepFirst, the earlier row is deleted and its successor becomes
						// last. The index is unchanged because that successor has shifted into
						// this position.
						if (removed != null) removed[removedIndex] = true;
						last = nextRow;
						deleteRow(thisRowIndex);
					}
					endRowIndex--;
				}
				else
				{
					last = nextRow;
					thisRowIndex++;
				}
				// removedIndex advances once per pair, following the 0-based original position of
				// the rows as they were before any deletion.
				removedIndex++;
			}
		}
		finally
		{
			enableEvents();
		}
	}

	/**
	* Remove the duplicates according to a 1-based column. This method
	* sets a comparator accordingly and invokes another removeDuplicates with
	* that info.
	*/
	public final synchronized void removeDuplicates(int columnIndex, Comparator comparator)
		throws TableException
	{
		removeDuplicates(columnIndex, comparator, 1, -1, true, null);
	}

	/**
	* Remove the duplicates according to a 1-based column over a row range.
	* This method sets a comparator accordingly and invokes another
	* removeDuplicates with that info.
	*/
	public synchronized void removeDuplicates(int columnIndex, Comparator comparator,
		int startRowIndex, int endRowIndex, boolean keepFirst, boolean[] removed)
			throws TableException
	{
		Comparator c= newColumnComparator(columnIndex, comparator);
		removeDuplicates(c, startRowIndex, endRowIndex, keepFirst, removed);
	}

	/**
	* Remove the duplicates according to a set of 1-based columns. This method
	* sets a comparator accordingly and invokes another removeDuplicates with
	* that info.
	*/
	public final synchronized void removeDuplicates(int [] columnIndices, Comparator [] comparators)
		throws TableException
	{
		removeDuplicates(columnIndices, comparators, 1, -1, true, null);
	}

	/**
	* Remove the duplicates according to a set of 1-based columns over a
	* row range. This method sets a comparator accordingly and invokes another
	* removeDuplicates with that info.
	*/
	public synchronized void removeDuplicates(
		int [] columnIndices,
		Comparator [] comparators,
		int startRowIndex,
		int endRowIndex,
		boolean keepFirst,
		boolean[] removed)
		throws TableException
	{
		Comparator c = newCompositeComparator(columnIndices, comparators);
		removeDuplicates(c, startRowIndex, endRowIndex, keepFirst, removed);
	}

	/**
	* Delete the rows marked in the boolean array; element i marks row i+1.
	* The array may not be longer than the number of rows.
	* @param deleteRows True if a record is marked for deletion
	*/
	public synchronized void deleteRows(boolean[] deleteRows)
	{
		try
		{
			disableEvents();
			// Rows are deleted from the last marked one back to the first, so the positions of
			// rows still to be deleted do not shift. Element i marks row i+1.
			for (int i = deleteRows.length - 1; i >= 0; i--)
			{
				if (deleteRows[i])
				{
					deleteRow(i+1);
				}
			}
		}
		finally
		{
			enableEvents();
		}
	}

	/**
	 * Get the sort comparator for the given column
	 * @param columnIndex the column index.
	 * @return the comparator.
	 */
	public synchronized Comparator getColumnComparator(int columnIndex)
	{
		SimpleTableColumn colInfo = (SimpleTableColumn)colInfoVector.elementAt(columnIndex-1);
		return colInfo.getComparator();
	}

	/**
	 * Set the sort comparator for the given column
	 * @param columnIndex the column index to set.
	 * @param comparator the comparator to apply to this column in sorts.
	 */
	public synchronized void setColumnComparator(int columnIndex, Comparator comparator)
	{
		SimpleTableColumn colInfo = (SimpleTableColumn)colInfoVector.elementAt(columnIndex-1);
		colInfo.setComparator(comparator);
	}

	/**
	 * Reverse the comparator on the given column
	 * @param columnIndex the column index to reverse.
	 */
	public synchronized void reverseColumnComparator(int columnIndex)
	{
		// The column's current comparator is replaced by its reverse, so calling this twice
		// restores the original sort order.
		setColumnComparator(columnIndex,
			ReverseComparator.reverse(getColumnComparator(columnIndex)));
	}

	/**
	 * A column comparator converts from a comparison on elements to a comparison on columns of rows.
	 */
	static class ColumnComparator implements Comparator
	{
		int columnIndex;
		Comparator comparator;

		ColumnComparator(int columnIndex, Comparator comparator)
		{
			this.columnIndex = columnIndex;
			// A null comparator is replaced here so that compare never has to test for null.
			this.comparator =
				comparator == null ? (Comparator) ConstantComparator.COMPARE_EQUALS : comparator;
		}

		public int compare(Object a, Object b)
		{
			// The rows reach this method either as Vectors from cellDataVector during a sort or as
			// Object arrays from getRow during duplicate removal. The static getCell accepts both.
			return comparator.compare(getCell(a, columnIndex), getCell(b, columnIndex));
		}

		public boolean equal(ColumnComparator object)
		{
			return object != null
				&& object.columnIndex == columnIndex
				&& Util.equal(comparator, object.comparator);
		}
		
		public boolean equal(Object object)
		{
			return object instanceof ColumnComparator && equal((ColumnComparator)object);
		}

		public String toString()
		{
			return comparator + "@column#" + (columnIndex + 1);
		}
	}

	/**
	 * Return the cell of the given row
	 * @param row the row object, a List or an Object array.
	 * @param columnIndex the column 1-based index.
	 * @return the column cell of the row.
	 */
	public static Object getCell(Object row, int columnIndex)
	{
		// Vector implements List, so stored rows take this branch, and any other row must be an
		// Object[]. columnIndex is 1-based.
		if (row instanceof List)
			return ((List)row).get(columnIndex-1);
		else
			return ((Object[])row)[columnIndex-1];
	}
}
