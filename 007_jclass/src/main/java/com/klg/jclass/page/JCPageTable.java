package com.klg.jclass.page;

import com.klg.jclass.cell.EditorRendererRegistry;
import com.klg.jclass.cell.JCCellRenderer;
import com.klg.jclass.cell.JCComponentCellRenderer;
import com.klg.jclass.cell.JCLightCellRenderer;
import com.klg.jclass.page.JCUnit.Measure;
import com.klg.jclass.page.render.BoxRender;
import com.klg.jclass.page.render.LineRender;
import com.klg.jclass.page.render.Render;
import com.klg.jclass.page.render.TableCellRender;
import com.klg.jclass.table.EditableTableDataModel;
import com.klg.jclass.table.TableDataModel;
import com.klg.jclass.util.formulae.Expression;
import com.klg.jclass.util.formulae.ExpressionVariable;
import com.klg.jclass.util.formulae.MathScalar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.List;
import java.util.Vector;

/**
 *	Class JCPageTable
 *    Description: Used for printing tables.
 */
public class JCPageTable
{
	/**
	 * Rows and cells are created on demand and kept in lists with null placeholders. columnCount
	 * is fixed by the constructors. A header table is a second JCPageTable linked back through
	 * mainTable, and reads many settings it leaves unset from the main table.
	 */
	protected JCDocument		document;
	protected JCPageTable		header;
	protected JCPageTable		mainTable;
	protected List		rowList;
	protected List		columnList;
	protected JCTableStyle		tableStyle;
	protected Cell			defaultCell;
	protected int			alignment;
	protected int			borderMode;
	protected int			dominance;
	protected int			overflowMode;
	protected int			columnCount;
	protected int			rowCount;
	protected boolean		isHeader;
	protected boolean		isComplete;
	protected EditableTableDataModel	tableData;

	/*
	 *	Table overflow modes
	 *	Modify the appearance of the table when the length of the
	 *	table exceeds the column available.
	 */
	public static final int	OVERFLOW_CLIP_COLUMNS           = 1;
	public static final int OVERFLOW_WRAP_COLUMNS           = 2;
	public static final int	OVERFLOW_TEAROFF_COLUMNS        = 3;
	public static final int	OVERFLOW_WRAP_COLUMNS_NEXT      = 4;

	/**
	 *	Table border modes
	 *	Modify the appearance of the table border.
	 */
	public static final int	BORDER_USE_INTERNAL             = 1;
	public static final int	BORDER_USE_EXTERNAL             = 2;

	/**
	 *	Table dominance modes
	 *	Indicates which takes priority: columns or rows.
	 */
	public static final int	ROW_DOMINANCE                   = 1;
	public static final int	COLUMN_DOMINANCE                = 2;

	/**
	 *	Cell Alignment
	 *	Aligns the cell's content vertically within the cell.
	 */
	public static final int	CELL_ALIGNMENT_NONE             = 1;
	public static final int	CELL_ALIGNMENT_TOP              = 2;
	public static final int	CELL_ALIGNMENT_CENTER           = 3;
	public static final int	CELL_ALIGNMENT_BOTTOM           = 4;

	/**
	 * Both placeholders are null, so checks against them are null checks. The row and cell lists
	 * hold them in slots not yet created.
	 */
	public static final Row   UNINITIALISED_ROW             = null;
	public static final Cell  UNINITIALISED_CELL            = null;

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with columns of the
	 * given widths. The table uses a copy of the default table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnSizes the list of the table column widths
	 */
	public JCPageTable( JCDocument document, List columnSizes)
	{
		// These constructors clone the default style, so changes to this table's style do not
		// reach other tables.
		this(document, columnSizes.toArray(), null, (JCTableStyle)JCTableStyle.STYLE_DEFAULT.clone());
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with columns of the
	 * given widths, using the given table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnSizes the list of the table column widths
	 * @param style  the JCTableStyle for modifying the look of the table
	 */
	public JCPageTable( JCDocument document, List columnSizes, JCTableStyle style)
	{
		this(document, columnSizes.toArray(), null, style);
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with columns of the
	 * given widths. The table uses a copy of the default table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnSizes the table column widths
	 */
	public JCPageTable( JCDocument document, Measure[] columnSizes)
	{
		this(document, columnSizes, null, (JCTableStyle)JCTableStyle.STYLE_DEFAULT.clone());
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with columns of the
	 * given widths, using the given table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnSizes the table column widths
	 * @param style  the JCTableStyle for modifying the look of the table
	 */
	public JCPageTable( JCDocument document, Measure[] columnSizes, JCTableStyle style)
	{
		this(document, columnSizes, null, style);
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with the specified number
	 * of columns of the given width. The table uses a copy of the default table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnCount the number of columns in the table
	 * @param columnWidth the width to use for the columns
	 */
	public JCPageTable( JCDocument document, int columnCount, Measure columnWidth)
	{
		// columnCount is set only after the loop; getColumn checks against it, so the new columns
		// cannot be fetched during the loop.
		this(document, (JCPageTable)null, (JCTableStyle)JCTableStyle.STYLE_DEFAULT.clone());

		for( int i = 0; i < columnCount; i++)
		{
			createColumn(columnWidth, i);
		}
		this.columnCount = columnCount;
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with the specified number
	 * of columns of the given width, using the given table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnCount the number of columns in the table
	 * @param columnWidth the width to use for the columns
	 * @param style  the JCTableStyle for modifying the look of the table
	 */
	public JCPageTable( JCDocument document, int columnCount, Measure columnWidth, JCTableStyle style)
	{
		this(document, (JCPageTable)null, style);

		for( int i = 0; i < columnCount; i++)
		{
			createColumn(columnWidth, i);
		}
		this.columnCount = columnCount;
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with the specified number
	 * of columns of one inch. The table uses a copy of the default table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnCount the number of columns in the table
	 */
	public JCPageTable( JCDocument document, int columnCount)
	{
		this(document, columnCount, new Measure( JCUnit.INCHES, 1.0));
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with the specified number
	 * of columns of one inch, using the given table style.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnCount the number of columns in the table
	 * @param style  the JCTableStyle for modifying the look of the table
	 */
	public JCPageTable( JCDocument document, int columnCount, JCTableStyle style)
	{
		this(document, columnCount, new Measure( JCUnit.INCHES, 1.0), style);
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with columns of the given widths.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnSizes the list of the table column widths
	 * @param mainTable the table of which this table will become a header
	 */
	protected JCPageTable( JCDocument document, List columnSizes, JCPageTable mainTable, JCTableStyle style)
	{
		this(document, columnSizes.toArray(), mainTable, style);
	}

	/**
	 * <br>Constructs a new <code>JCPageTable</code> with columns of the given widths.
	 *
	 * @param document the printable document to which the table must be added
	 * @param columnSizes the table column widths
	 * @param mainTable the table of which this table will become a header
	 */
	protected JCPageTable( JCDocument document, Measure[] columnSizes, JCPageTable mainTable, JCTableStyle style)
	{
		this(document, (Object[])columnSizes, mainTable, style);
	}

	// common constructor for measure array or list with JCTableStyle specified
	protected JCPageTable( JCDocument document, Object[] columnSizes, JCPageTable mainTable, JCTableStyle style)
	{
		this(document, mainTable, style);

		for( int i = 0; i < columnSizes.length; i++)
		{
			createColumn((Measure)columnSizes[i], i);
		}
		this.columnCount = columnSizes.length;
	}

	// common constructor
	protected JCPageTable( JCDocument document, JCPageTable mainTable, JCTableStyle tableStyle)
	{
		if( mainTable != null)
		{
			this.isHeader = true;
			this.mainTable = mainTable;
		}
		else
		{
			this.isHeader = false;
			mainTable = null;
		}
		this.header = null;
		this.tableStyle = tableStyle;
		this.rowList = new Vector();
		this.rowCount = 0;

		this.columnList = new Vector();

		this.document = document;
		// The table is registered with the document before its other fields are set.
		this.document.addTable(this);
		// Hiding the first row's top border creates row 0 here, so rowCount is already 1 when
		// construction ends.
		if( !tableStyle.getShowFirstRowTopBorder())
			getRow( 0).setBorderStyle(JCDrawStyle.BLANK);
		// A header table copies the main table's alignment; other tables start at alignment 4.
		if( mainTable != null)
		{
			alignment = mainTable.getAlignment();
		}
		else
		{
			alignment = 4;
		}

		this.defaultCell = new Cell();
		// Only main tables give their default cell margins and top alignment. A header leaves them
		// unset and inherits them from the main table.
		if( mainTable == null)
		{
			defaultCell.setCellAlignment( CELL_ALIGNMENT_TOP);
			Measure twoPoints = new Measure( JCUnit.POINTS, 2.0);
			defaultCell.setLeftMargin(twoPoints);
			defaultCell.setRightMargin(twoPoints);
			defaultCell.setTopMargin(twoPoints);
			defaultCell.setBottomMargin(twoPoints);
		}
		defaultCell.setStyle(tableStyle.getTextStyle());
		tableData = new PageTableVectorDataSource(this);

		borderMode = BORDER_USE_EXTERNAL;
		dominance = ROW_DOMINANCE;
		overflowMode = OVERFLOW_WRAP_COLUMNS;

		isComplete = false;
	}

	/**
	 * <br>Fits this table to the width of the given frame. The material in the table is
	 * not resized; the tableStyle is not modified.
	 *
	 * @param frame the frame of which this table must fit
	 * @param style a JCTextStyle for margins
	 */
	public void fitToFrame( JCFrame frame, JCTextStyle style)
	{
		// The space for columns is the frame column width less the text indents, the outer borders
		// and one inner border per gap. All widths then scale by one factor so their total fills
		// that space.
		Measure columnsAvailable = (Measure)frame.getColumnWidth().clone();
		columnsAvailable.subtract( style.getLeftIndent());
		columnsAvailable.subtract( style.getRightIndent());

		Measure fixedSpace = new Measure();
		Measure columnsSpace = new Measure();

		fixedSpace.add( getLeftBorder().getDrawnWidth());
		fixedSpace.add( getRightBorder().getDrawnWidth());

		for( int i = 0; i < columnCount; i++)
		{
			Column c = getColumn(i);

			columnsSpace.add( c.getWidth());

			if( i != columnCount - 1)
			{
				// Where a header column exists, the wider of the two inner borders is reserved,
				// since both tables draw at the same positions.
				Column hc = getHeadersColumn( i);
				Measure width;
				if( hc == null)
				{
					width = c.getBorderWidth();
				}
				else
				{
					double w = Math.max( c.getBorderWidth().getAs( JCUnit.POINTS), hc.getBorderWidth().getAs( JCUnit.POINTS));

					width = new Measure( JCUnit.POINTS, w);
				}
				fixedSpace.add(width);
			}
		}
		columnsAvailable.subtract( fixedSpace);

		// Example: 400pt available, 10pt of borders and columns totalling 300pt give a factor of
		// (400-10)/300 = 1.3. The column widths must not total zero.
		double factor = columnsAvailable.getAs( JCUnit.POINTS) / columnsSpace.getAs( JCUnit.POINTS);

		for( int i = 0; i < columnCount; i++)
		{
			Column c = getColumn(i);
			Column hc = getHeadersColumn( i);
			// Widths are scaled in place, so cells holding the same Measure objects change with
			// them. Header widths get the same factor, keeping the two tables aligned.
			c.getWidth().multiply( factor);
			if( hc != null)
			{
				hc.getWidth().multiply( factor);
			}
		}
	}

	/**
	 * <br>Returns the appropriate column from the header table.
	 *
	 * @param columnIndex the column's position
	 */
	public Column getHeadersColumn( int columnIndex)
	{
		if( getHeaders() != null)
			return getHeaders().getColumn( columnIndex);
		return null;
	}

	/**
	 * <br>Sets the width of the column with given index. The width of a column is
	 * the width of a cell within this column in the absence of spanned cells.
	 *
	 * @param columnIndex the column's position
	 * @param columnWidth the column's width
	 */
	public void setColumnWidth( int columnIndex, Measure columnWidth)
	{
		Column column = getColumn( columnIndex);

		column.setWidth( columnWidth);
	}

	/**
	 * <br>Sets the width of the different columns with
	 * the given measures. There is a column set for each measure contained in the list.
	 * The columns that follow the shortfall will keep their previous
	 * value.
	 *
	 * @param columnSizes the list of the table column widths
	 */
	public void setColumnWidths( List columnSizes)
	{
		setColumnWidths( columnSizes.toArray());
	}

	/**
	 * <br>Sets the width of the different columns with
	 * the given measures. There is a column set for each measure contained in the array.
	 * The columns that follow the shortfall will keep their previous
	 * value.
	 *
	 * @param columnSizes the table column widths
	 */
	public void setColumnWidths( Measure[] columnSizes)
	{
		setColumnWidths((Object[])columnSizes);
	}

	// common method for column width measures either in an array or a list
	protected void setColumnWidths( Object[] columnSizes)
	{
		for( int i = 0; i < columnSizes.length; i++)
		{
			setColumnWidth( i, (Measure)columnSizes[i]);
		}
	}

	/**
	 * <br>Appends a row containing the supplied strings to the table
	 *
	 * @param strings an array of strings containing the text for each cell
	 */
	public void addRow( String[] strings)
	{
		// Appending uses getRow(rowCount), which creates a row at the end. Strings beyond the
		// column count are dropped, and null or empty strings leave their cell untouched.
		Row newRow = getRow( rowCount);
		int stringCount = strings.length;
		if( stringCount > columnCount)
			stringCount = columnCount;

		for( int i = 0; i < stringCount; i++)
		{
			if( strings[i] == null || strings[i].length() == 0)
				continue;
			Cell cell = newRow.getCell(i);
			JCFrame cellFrame = cell.getFrame();
			JCTextStyle style = cell.getStyle();
			if( style == null)
				style = JCTextStyle.stringToStyle( "default text");

			try
			{
				// Text that does not fit the cell frame is dropped without an error.
				cellFrame.print( style, strings[i]);
			}
			catch (EndOfFrameException o)
			{
				/* overflow in cell... */
				continue;
			}
		}
	}

	/**
	 * <br>Appends a row containing a group of strings of similar tableStyle to the table.
	 *
	 * @param style a JCTextStyle for the cell frame
	 * @param strings an array of strings containing the text for each cell
	 */
	public void addRow( JCTextStyle style, String[] strings)
	{
		// Unlike the other string variants, null and empty strings are passed to print as well.
		Row newRow = getRow( rowCount);
		int stringCount = strings.length;
		if( stringCount> columnCount)
			stringCount = columnCount;

		for( int i = 0; i < stringCount; i++)
		{
			JCFrame cellFrame = newRow.getCell(i).getFrame();

			try
			{
				cellFrame.print( style, strings[i]);
			}
			catch (EndOfFrameException o)
			{
				/* overflow in cell... */
			}
		}
	}

	/**
	 * <br>Prints the supplied strings to the cells of a row.
	 * If the row doesn't exist, it will be created. If an empty string is
	 * encountered, the cell will not be printed to.
	 *
	 * @param rowIndex the row's position
	 * @param strings an array of strings containing the text for each cell
	 */
	public void addRow( int rowIndex, String[] strings)
	{
		Row theRow = getRow( rowIndex);
		int stringCount = strings.length;
		if( stringCount> columnCount)
			stringCount = columnCount;

		for( int i = 0; i < stringCount; i++)
		{
			if( strings[i] == null || strings[i].length() == 0)
				continue;
			Cell cell = theRow.getCell(i);
			JCFrame cellFrame = cell.getFrame();
			JCTextStyle style = cell.getStyle();
			if( style == null)
				style = JCTextStyle.stringToStyle( "default text");

			try
			{
				cellFrame.print( style, strings[i]);
			}
			catch (EndOfFrameException o)
			{
				/* overflow in cell... */
				continue;
			}
		}
	}

	/**
	 * <br>Prints the supplied strings to the cells of a row.
	 * If the row doesn't exist, it will be created. If an empty string is
	 * encountered, the cell will not be printed to.
	 *
	 * @param rowIndex the row's position
	 * @param columnOffset the column number to start with
	 * @param strings an array of strings containing the text for each cell
	 */
	public void addRow( int rowIndex, int columnOffset, String[] strings)
	{
		Row theRow = getRow( rowIndex);
		int stringCount = strings.length;
		// Only columns from columnOffset onward are filled. Example: 5 columns, offset 3 and 4
		// strings fill columns 3 and 4.
		if( stringCount> (columnCount - columnOffset))
			stringCount = columnCount - columnOffset;

		for( int i = 0; i < stringCount; i++)
		{
			if( strings[i] == null || strings[i].length() == 0)
				continue;
			Cell cell = theRow.getCell(i + columnOffset);
			JCFrame cellFrame = cell.getFrame();
			JCTextStyle style = cell.getStyle();
			if( style == null)
				style = JCTextStyle.stringToStyle( "default text");

			try
			{
				cellFrame.print( style, strings[i]);
			}
			catch (EndOfFrameException o)
			{
				/* overflow in cell... */
				continue;
			}
		}
	}

	/**
	 * <br>Appends a row containing the supplied contents to the table
	 *
	 * @param contents an array of Object to be used as text or images
	 */
	public void addRow( Object[] contents)
	{
		// Values go to the table data model, not to a frame, and pasteCells renders them later. A
		// null entry leaves the cell's value as it was.
		Row newRow = getRow( rowCount);
		int stringCount = contents.length;
		if( stringCount> columnCount)
			stringCount = columnCount;

		for( int i = 0; i < stringCount; i++)
		{
			if( contents[i] == null)
				continue;

			Cell cell = newRow.getCell(i);
			cell.setCellValue( contents[i]);
		}
	}

	/**
	 * <br>Prints the supplied contents to the cells of a row.
	 * If the row doesn't exist, it will be created.
	 *
	 * @param rowIndex the row's position
	 * @param contents an array of Object to be used as text or images
	 */
	public void addRow( int rowIndex, Object[] contents)
	{
		Row newRow = getRow( rowIndex);
		int stringCount = contents.length;
		if( stringCount> columnCount)
			stringCount = columnCount;

		for( int i = 0; i < stringCount; i++)
		{
			if( contents[i] == null)
				continue;

			Cell cell = newRow.getCell(i);
			cell.setCellValue( contents[i]);
		}
	}

	/**
	 * <br>Prints the supplied values to the cells of a row.
	 * If the row doesn't exist, it will be created.
	 *
	 * @param rowIndex the row's position
	 * @param columnOffset the column number to start with
	 * @param values an array of Object to be used as text or images
	 */
	public void addRow( int rowIndex, int columnOffset, Object[] values)
	{
		Row newRow = getRow( rowIndex);
		int stringCount = values.length;
		if( stringCount> (columnCount - columnOffset))
			stringCount = columnCount - columnOffset;

		for( int i = 0; i < stringCount; i++)
		{
			if( values[i] == null)
				continue;

			Cell cell = newRow.getCell(i + columnOffset);
			cell.setCellValue( values[i]);
		}
	}

	/**
	 * <br>Returns the table's horizontal alignment.
	 *
	 * @return the table's horizontal alignment as an <code>int</code>
	 */
	public int getAlignment()
	{
		return alignment;
	}

	/**
	 * <br>Sets the table's horizontal alignment, and that of its header table.
	 * An invalid mode will result in an <code> IllegalArgumentException </code>.
	 *
	 * @param alignmentMode the table's horizontal alignment as an <code> int </code>
	 * @exception IllegalArgumentException if given an unrecognised alignment
	 */
	public void setAlignment(int alignmentMode)
	{
		// Values 1 to 5 are accepted, and the setting is passed on to the header table.
		if( alignmentMode > 0 && alignmentMode <= 5)
			alignment = alignmentMode;
		else
			throw new IllegalArgumentException( "Unrecognised horizontal alignment");

		if( header != null)
			header.setAlignment( alignmentMode);
	}

	/**
	 * <br>Indicates whether the background color is inherited from the main table.
	 * The background color can only be inherited by header tables.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isBackgroundColorInherited()
	{
		// Main tables never inherit. A header without its own background uses the main table's.
		return isHeader && tableStyle.getBackground() == null;
	}

	/**
	 * <br>Returns the background color of the table if background color is not inherited.
	 *
	 * @return a <code>Color</code> object
	 */
	public Color getBackgroundColor()
	{
		if( isBackgroundColorInherited())
			return mainTable.getBackgroundColor();
		return tableStyle.getBackground();
	}

	/**
	 * <br>Sets the background color of the table.
	 *
	 * @param backgroundColor the table's background color
	 */
	public void setBackgroundColor( Color backgroundColor)
	{
		tableStyle.setBackground( backgroundColor);
	}

	/**
	 * <br>Returns the style of border used to separate the cells of the table.
	 *
	 * @return an <code>int</code> value
	 */
	public int getBorderMode()
	{
		return borderMode;
	}

	/**
	 * <br>Specifies whether the internal table borders or the external
	 * ones should be drawn.
	 * An invalid mode will result in an <code> IllegalArgumentException </code>.
	 *
	 * @param newBorderMode the type of border mode for this table
	 * @exception IllegalArgumentException if given an unrecognised border mode
	 */
	public void setBorderMode(int newBorderMode)
	{
		if( newBorderMode> 0 && newBorderMode <= BORDER_USE_EXTERNAL)
			borderMode = newBorderMode;
		else
			throw new IllegalArgumentException( "Unrecognised border mode");
	}

	/**
	 * <br>Returns the top border style. Header tables without their own
	 * top border use the main table's.
	 *
	 * @return a <code>JCDrawStyle</code>
	 */
	public JCDrawStyle getTopBorder()
	{
		if( isTopBorderInherited())
			return mainTable.getTopBorder();
		return tableStyle.getTopBorder();
	}

	/**
	 * <br>Indicates whether the top border is inherited from the main table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isTopBorderInherited()
	{
		return isHeader && tableStyle.getTopBorder() == null;
	}

	/**
	 * <br>Sets the top border of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setTopBorder( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		tableStyle.setTopBorder( immutable);
	}

	/**
	 * <br>Returns the bottom border style. Header tables without their own
	 * bottom border use the main table's.
	 *
	 * @return a <code>JCDrawStyle</code>
	 */
	public JCDrawStyle getBottomBorder()
	{
		if( isBottomBorderInherited())
			return mainTable.getBottomBorder();
		return tableStyle.getBottomBorder();
	}

	/**
	 * <br>Indicates whether the bottom border is inherited from the main table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isBottomBorderInherited()
	{
		return isHeader && tableStyle.getBottomBorder() == null;
	}

	/**
	 * <br>Sets the bottom border of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setBottomBorder( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		tableStyle.setBottomBorder( immutable);
	}

	/**
	 * <br>Returns the left border style. Header tables without their own
	 * left border use the main table's.
	 *
	 * @return a <code>JCDrawStyle</code>
	 */
	public JCDrawStyle getLeftBorder()
	{
		if( isLeftBorderInherited())
			return mainTable.getLeftBorder();
		return tableStyle.getLeftBorder();
	}

	/**
	 * <br>Indicates whether the left border is inherited from the main table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isLeftBorderInherited()
	{
		return isHeader && tableStyle.getLeftBorder() == null;
	}

	/**
	 * <br>Sets the left border of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setLeftBorder( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		tableStyle.setLeftBorder( immutable);
	}
	
	/**
	 * <br>Returns the right border style. Header tables without their own
	 * right border use the main table's.
	 *
	 * @return a <code>JCDrawStyle</code>
	 */
	public JCDrawStyle getRightBorder()
	{
		if( isRightBorderInherited())
			return mainTable.getRightBorder();
		return tableStyle.getRightBorder();
	}

	/**
	 * <br>Indicates whether the right border is inherited from the main table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isRightBorderInherited()
	{
		return isHeader && tableStyle.getRightBorder() == null;
	}

	/**
	 * <br>Sets the right border of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setRightBorder( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		tableStyle.setRightBorder( immutable);
	}
	
	/**
	 * <br>Returns the border style for the horizontal inside rules of the table.
	 *
	 * @return a <code>JCDrawStyle</code>
	 */
	public JCDrawStyle getRowBorder()
	{
		if( isRowBorderInherited())
			return mainTable.getRowBorder();
		return tableStyle.getRowBorder();
	}

	/**
	 * <br>Indicates whether the row border is inherited from the main table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isRowBorderInherited()
	{
		return isHeader && tableStyle.getRowBorder() == null;
	}

	/**
	 * <br>Sets the row border of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setRowBorder( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		tableStyle.setRowBorder( immutable);
	}

	/**
	 * <br>Returns the border style used for the vertical inside rules of the table.
	 *
	 * @return a <code>JCDrawStyle</code>
	 */
	public JCDrawStyle getColumnBorder()
	{
		if( isColumnBorderInherited())
			return mainTable.getColumnBorder();
		return tableStyle.getColumnBorder();
	}

	/**
	 * <br>Indicates whether column border is inherited from the main table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isColumnBorderInherited()
	{
		return isHeader && tableStyle.getColumnBorder() == null;
	}

	/**
	 * <br>Sets the column border of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setColumnBorder( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		tableStyle.setColumnBorder( immutable);
	}

	/**
	 * <br>Returns the header border style if it is not inherited.
	 * Header tables always inherit their header border.
	 *
	 * @return a <code>JCDrawStyle</code>
	 */
	public JCDrawStyle getHeaderBorder()
	{
		// A header table always reads the header border from its main table, even when its own
		// style has one.
		if( isHeader())
			return mainTable.getHeaderBorder();
		return tableStyle.getHeaderBorder();
	}

	/**
	 * <br>Indicates whether header border is inherited from the main table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isHeaderBorderInherited()
	{
		return isHeader && tableStyle.getHeaderBorder() == null;
	}

	/**
	 * <br>Sets the header border of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setHeaderBorder( JCDrawStyle theStyle)
	{
		// Header tables take their header border from the main table, so setAllBorders and
		// setHorizontalBorders also throw on a header table.
		if( isHeader())
			throw new IllegalArgumentException( "Must set the header border on the main table");

		JCDrawStyle immutable = theStyle.getImmutable();

		tableStyle.setHeaderBorder( immutable);
	}

	/**
	 * <br>Applies the given style to the outer and inner borders of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setAllBorders( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		setBottomBorder( immutable);
		setTopBorder( immutable);
		setLeftBorder( immutable);
		setRightBorder( immutable);
		setRowBorder( immutable);
		setColumnBorder( immutable);
		setHeaderBorder( immutable);
	}

	/**
	 * <br>Applies the given style to the outside borders of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setEdgeBorders( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		setBottomBorder( immutable);
		setTopBorder( immutable);
		setLeftBorder( immutable);
		setRightBorder( immutable);
	}

	/**
	 * <br>Applies the given style to the horizontal borders of the table:
	 * the top, bottom, header and row borders.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setHorizontalBorders( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		setBottomBorder( immutable);
		setTopBorder( immutable);
		setHeaderBorder( immutable);
		setRowBorder( immutable);
	}

	/**
	 * <br>Applies the given style to the inside rules of the table.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setInternalBorders( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		setRowBorder( immutable);
		setColumnBorder( immutable);	
	}

	/**
	 * <br>Applies the given style to the vertical borders of the table:
	 * the left, right and column borders.
	 *
	 * @param theStyle a <code>JCDrawStyle</code>
	 */
	public void setVerticalBorders( JCDrawStyle theStyle)
	{
		JCDrawStyle immutable = theStyle.getImmutable();

		setLeftBorder( immutable);
		setRightBorder( immutable);
		setColumnBorder( immutable);	
	}

	/**
	 * <br>Retrieves the contents of a table cell at the given coordinates.
	 * If the cell is spanned then the cell returned will be the
	 * origin cell for the spanned range.
	 * A default row and default cell objects will be created if the
	 * requested row has not yet been initialised.
	 *
	 * @param rowIndex			the row number of the cell to fetch
	 * @param columnIndex		the column number of the cell to fetch
	 *
	 * @return the cell specified by the given coordinates
	 *
	 * @exception IllegalArgumentException if coordinates are not valid for this table
	 */
	public Cell getCell( int rowIndex, int columnIndex)
	{
		// There is no upper check on rowIndex; getRow creates missing rows, so asking past the end
		// grows the table.
		if( rowIndex < 0 || columnIndex < 0 || columnIndex >= columnCount)
			throw new IllegalArgumentException( "cell position out of range");

		Cell column = getRow( rowIndex).getCell( columnIndex);
		// Cells inside a span resolve to their origin. The origin has its own coordinates as
		// origin, so the recursion stops there.
		if( column.isSpanned())
		{
			Point origin = column.getSpanOrigin();
			if( origin.x != columnIndex || origin.y != rowIndex)
			{
				column = getCell( origin.y, origin.x);
			}
		}
		return column;
	}

	/**
	 * <br>Retrieves the frame of a table cell at the given coordinates.
	 * Calling this method will force the creation of a default cell object
	 * if the desired cell was not initialised.
	 * If the cell is spanned then the frame returned will be from the
	 * origin cell for the spanned range.
	 *
	 * @param rowIndex			the row number of the cell's frame to fetch
	 * @param columnIndex		the column number of the cell's frame to fetch
	 *
	 * @return the frame specified by the cell coordinates
	 */
	public JCFrame getCellFrame( int rowIndex, int columnIndex)
	{
		return getCell( rowIndex, columnIndex).getFrame();
	}

	/**
	 * <br>Adds the text supplied to the cell with the given coordinates.
	 * If a frame does not yet exist for the cell one will be created.
	 * If the cell is spanned then the frame returned will be from the
	 * origin cell for the spanned range.
	 *
	 * @param rowIndex			the row number of the cell to stuff full of text
	 * @param columnIndex		the column number of the cell to stuff full of text
	 * @param theText			the <code>String</code> to add
	 */
	public void printToCell( int rowIndex, int columnIndex, String theText)
	{
		Cell column = getCell( rowIndex, columnIndex);
		JCFrame pageFrame = column.getFrame();
		JCTextStyle textStyle = column.getStyle();

		if( textStyle == null)
			textStyle = JCTextStyle.stringToStyle( "default text");

		try
		{
			pageFrame.print( textStyle, theText);
		}
		catch (EndOfFrameException o)
		{
			/* overflow in cell... */
		}
	}

	/**
	 * <br>Adds the text supplied to the cell with the given coordinates.
	 * If a frame does not yet exist for the cell one will be created.
	 * If the cell is spanned then the frame returned will be from the
	 * origin cell for the spanned range.
	 *
	 * @param rowIndex			the row number of the cell to stuff full of text
	 * @param columnIndex		the column number of the cell to stuff full of text
	 * @param textStyle			the <code>JCTextStyle</code> to add
	 * @param theText			the <code>String</code> to add
	 */
	public void printToCell( int rowIndex, int columnIndex, JCTextStyle textStyle, String theText)
	{
		Cell column = getCell( rowIndex, columnIndex);
		JCFrame pageFrame = column.getFrame();

		try
		{
			pageFrame.print( textStyle, theText);
		}
		catch (EndOfFrameException o)
		{
			/* overflow in cell... */
		}
	}

	/**
	 * <br>Indicates whether default cell alignment is inherited.
	 * Only header tables without their own setting inherit it.
	 *
	 * @return <code>boolean</code> value
	 */
	public boolean isDefaultCellAlignmentInherited()
	{
		return isHeader && defaultCell.isCellAlignmentInherited();
	}

	/**
	 * <br>Returns the vertical default alignment for the cells in this table.
	 *
	 * @return an <code>int</code> alignment mode
	 */
	public int getDefaultCellAlignment()
	{
		if( isDefaultCellAlignmentInherited())
			return mainTable.getDefaultCellAlignment();
		return defaultCell.getCellAlignment();
	}

	/**
	 * <br>Sets the vertical default alignment for the cells in this table.
	 *
	 * @param cellAlignmentMode an <code>int</code> alignment mode
	 */
	public void setDefaultCellAlignment( int cellAlignmentMode)
	{
		defaultCell.setCellAlignment( cellAlignmentMode);	
	}

	/**
	 * <br>A convenience wrapper. This method will retrieve the appropriate column from the column list.
	 *
	 * @param columnIndex the index of the Column object to retrieve
	 *
	 * @return the Column with the specified index
	 */
	public Column getColumn( int columnIndex)
	{
		if( columnIndex < 0 || columnIndex >= columnCount)
			throw new IllegalArgumentException( "column index out of range");

		return (Column) columnList.get(columnIndex);
	}

	/**
	 * <br>Returns the number of columns in the current table.
	 *
	 * @return the number of columns as an <code> int </code>
	 */
	public int getColumnCount()
	{
		return columnCount;
	}

	/**
	 * <br>Returns the column list of the current table.
	 *
	 * @return the column list
	 */
	public List getColumnList()
	{
		return columnList;
	}

	/**
	 * <br>Indicates whether default style used by the cells is inherited.
	 * Only header tables without their own setting inherit it.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isDefaultStyleInherited()
	{
		return defaultCell.isStyleInherited() && isHeader;
	}

	/**
	 * <br>Returns the text style currently used by the cells in this table by default.
	 *
	 * @return a <code>JCTextStyle</code> text style
	 */
	public JCTextStyle getDefaultStyle()
	{
		if( isDefaultStyleInherited())
			return mainTable.getDefaultStyle();
		return defaultCell.getStyle();
	}

	/**
	 * <br>Sets the text style currently used by the cells in this table by default.
	 *
	 * @param theStyle a <code>JCTextStyle</code> text style
	 */
	public void setDefaultStyle( JCTextStyle theStyle)
	{
		defaultCell.setStyle( theStyle);
	}

	/**
	 * <br>Indicates whether default bottom margin is inherited.
	 * Only header tables without their own setting inherit it.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isDefaultBottomMarginInherited()
	{
		return defaultCell.isBottomMarginInherited() && isHeader;
	}

	/**
	 * <br>Returns the default size of the bottom margin for this table.
	 *
	 * @return a <code>Measure</code> value
	 */
	public Measure getDefaultBottomMargin()
	{
		if( isDefaultBottomMarginInherited())
			return mainTable.getDefaultBottomMargin();
		return defaultCell.getBottomMargin();
	}

	/**
	 * <br>Sets the default size of the bottom margin.
	 *
	 * @param theMeasure a <code>Measure</code> value
	 */
	public void setDefaultBottomMargin( Measure theMeasure)
	{
		defaultCell.setBottomMargin( theMeasure);
	}

	/**
	 * <br>Indicates whether default top margin is inherited.
	 * Only header tables without their own setting inherit it.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isDefaultTopMarginInherited()
	{
		return defaultCell.isTopMarginInherited() && isHeader;
	}

	/**
	 * <br>Returns the default size of the top margin for this table.
	 *
	 * @return a <code>Measure</code> value
	 */
	public Measure getDefaultTopMargin()
	{
		if( isDefaultTopMarginInherited())
			return mainTable.getDefaultTopMargin();
		return defaultCell.getTopMargin();
	}

	/**
	 * <br>Sets the default size of the top margin.
	 *
	 * @param theMeasure a <code>Measure</code> value
	 */
	public void setDefaultTopMargin( Measure theMeasure)
	{
		defaultCell.setTopMargin( theMeasure);
	}

	/**
	 * <br>Indicates whether default left margin is inherited.
	 * Only header tables without their own setting inherit it.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isDefaultLeftMarginInherited()
	{
		return defaultCell.isLeftMarginInherited() && isHeader;
	}

	/**
	 * <br>Returns the default size of the left margin for this table.
	 *
	 * @return a <code>Measure</code> value
	 */
	public Measure getDefaultLeftMargin()
	{
		if( isDefaultLeftMarginInherited())
			return mainTable.getDefaultLeftMargin();
		return defaultCell.getLeftMargin();
	}

	/**
	 * <br>Sets the default size of the left margin.
	 *
	 * @param theMeasure a <code>Measure</code> value
	 */
	public void setDefaultLeftMargin( Measure theMeasure)
	{
		defaultCell.setLeftMargin( theMeasure);
	}

	/**
	 * <br>Indicates whether default right margin is inherited.
	 * Only header tables without their own setting inherit it.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isDefaultRightMarginInherited()
	{
		return defaultCell.isRightMarginInherited() && isHeader;
	}

	/**
	 * <br>Returns the default size of the right margin for this table.
	 *
	 * @return a <code>Measure</code> value
	 */
	public Measure getDefaultRightMargin()
	{
		if( isDefaultRightMarginInherited())
			return mainTable.getDefaultRightMargin();
		return defaultCell.getRightMargin();
	}

	/**
	 * <br>Sets the default size of the right margin.
	 *
	 * @param theMeasure a <code>Measure</code> value
	 */
	public void setDefaultRightMargin( Measure theMeasure)
	{
		defaultCell.setRightMargin( theMeasure);
	}

	/**
	 * <br>Returns the object containing the data in the cells of this table.
	 *
	 * @return a <code>TableDataModel</code>
	 *
	 * @see com.klg.jclass.table.EditableTableDataModel
	 */
	public TableDataModel getTableData()
	{
		return tableData;
	}

	/**
	 * <br>Returns the printable document containing this table.
	 *
	 * @return the document containing this table
	 */
	public JCDocument getDocument()
	{
		return document;
	}

	/**
	 * <br>Sets the printable document containing this table.
	 * 
	 * @param theDocument the new printable document for this table
	 */
	public void setDocument( JCDocument theDocument)
	{
		document = theDocument;
		// getCellRaw is used so that walking the table creates no rows, cells or frames; only
		// frames already made are moved.
		for( int row = 0; row < rowCount; row++)
		{
			for( int column = 0; column < columnCount; column++)
			{
				Cell cell = getCellRaw( row, column);
				if( cell != UNINITIALISED_CELL)
				{
					JCFrame frame = cell.getFrameRaw();
					if( frame != null)
					{
						frame.setDocument( theDocument);
					}
				}
			}
		}
	}

	/**
	 * <br>Returns the dominance mode of the table's rows or columns.
	 *
	 * @return an <code>int</code>
	 */
	public int getRowColumnDominance()
	{
		return dominance;
	}

	/**
	 * <br>Indicates whether columns or rows takes precedence when there is a question
	 * of style or size. An invalid mode will result in an <code> IllegalArgumentException </code>.
	 *
	 * @param newDominanceMode one of the following <code> ROW_DOMINANCE </code> the default or <code> COLUMN_DOMINANCE </code>
	 * @exception IllegalArgumentException if given an unrecognised dominance mode
	 */
	public void setRowColumnDominance( int newDominanceMode)
	{
		if( newDominanceMode > 0 && newDominanceMode <= COLUMN_DOMINANCE)
			dominance = newDominanceMode;
		else
			throw new IllegalArgumentException( "Unrecognised row/column dominance");
	}

	/**
	 * <br>Fetches this tables header table.
	 *
	 * @return the header table or <code> null </code> if this table has no header
	 */
	public JCPageTable getHeaders()
	{
		return header;
	}

	/**
	 * <br>Creates a header table for this table, replacing any previous one.
	 * Only one header table is kept for each table.
	 *
	 * @return the header table that was created
	 *
	 * @exception IllegalArgumentException if attempting to make a header for a header table
	 */
	public JCPageTable createHeaders()
	{
		if( isHeader)
			throw new IllegalArgumentException( "Can't create headers for headers");

		// The header starts with the main table's widths. createColumn copies each Measure, so the
		// two tables hold separate width objects afterwards. Each call registers a new header
		// table with the document.
		List cloneWidth = new Vector();
		for( int i = 0; i < columnCount; i++)
		{
			cloneWidth.add( ((Column)columnList.get( i)).getWidth());
		}
		header = new JCPageTable( document, cloneWidth, this, tableStyle.getHeaderStyle());

		return header;
	}

	/**
	 * <br>Indicates whether the table has a header table associated with it.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean hasHeaders()
	{
		return header != null;
	}

	/**
	 * <br>Indicates whether this table is a header table.
	 *
	 * @return a <code>boolean</code> value
	 */
	public boolean isHeader()
	{
		return isHeader;
	}

	/**
	 * <br>Returns the manner in which this table is handled when it must be broken
	 * across frames or pages.
	 *
	 * @return an <code>int</code> mode
	 */
	public int getOverflowMode()
	{
		return overflowMode;
	}

	/**
	 * <br>Sets the manner in which this table is handled when it must be broken
	 * across frames or pages.
	 *
	 * @param theOverflowMode an <code>int</code> mode
	 */
	public void setOverflowMode( int theOverflowMode)
	{
		// OVERFLOW_TEAROFF_COLUMNS is rejected along with values outside 1 to 4.
		if( theOverflowMode > 0 && theOverflowMode <= OVERFLOW_WRAP_COLUMNS_NEXT && theOverflowMode != OVERFLOW_TEAROFF_COLUMNS)
			overflowMode = theOverflowMode;
		else
			throw new IllegalArgumentException( "Unrecognised overflow mode");
	}

	/**
	 * <br>A convenience wrapper. This method will retrieve the appropriate row from
	 * the row list, creating default rows as necessary.
	 *
	 * @param rowIndex the index of the Row object to retrieve
	 *
	 * @return the Row with the specified index
	 */
	public Row getRow( int rowIndex)
	{
		Row row;
		if( rowIndex < 0)
			throw new IllegalArgumentException( "row out of range");

		// Rows between the old end and rowIndex are stored as UNINITIALISED_ROW and created on
		// demand. Example: with 2 rows, getRow(5) stores placeholders at 2 to 4, creates row 5 and
		// sets rowCount to 6.
		if( rowIndex >= rowCount)
		{
			while( rowCount < rowIndex)
			{
				rowList.add( UNINITIALISED_ROW);
				rowCount++;
			}
			row = new Row( rowIndex);
			rowList.add( row);
			rowCount = rowList.size();
		}
		else
		{
			row = (Row)rowList.get( rowIndex);
			if( row == UNINITIALISED_ROW)
			{
				row = new Row( rowIndex);
				rowList.set( rowIndex, row);
			}
		}

		// Alternating row colours are reapplied on every call, replacing any colour set on the
		// row. Even rows get c1, odd rows c2.
		if( tableStyle.getAlternate() != null && tableStyle.getAlternate().rowOriented)
		{
			if( (rowIndex%2) == 0)
				row.setBackgroundColor( tableStyle.getAlternate().c1);
			else
				row.setBackgroundColor( tableStyle.getAlternate().c2);
		}

		return row;
	}

	/**
	 * <br>Returns the number of rows in the current table.
	 *
	 * @return the number of rows as an <code> int </code>
	 */
	public int getRowCount()
	{
		return rowCount;
	}

	/**
	 * <br>Returns the row list of the current table.
	 *
	 * @return the row list
	 */
	public List getRowList()
	{
		return rowList;
	}

	/**
	 * <br>Spans the range of cells starting at the indicated cell for <code> rowCount </code>
	 * by <code> columnCount </code>.
	 *
	 * @param originRow the topmost cell to be spanned by this cell
	 * @param originColumn the leftmost cell to be spanned by this cell
	 * @param rowCount the number of rows spanned by this cell
	 * @param columnCount the number of columns spanned by this cell
	 *
	 * @exception IllegalArgumentException if the indicated cell does not exist
	 * @exception IllegalArgumentException if the requested range conflicts with an existing range
	 * or lies outside of the table's range
	 */
	public void spanCells( int originRow, int originColumn, int rowCount, int columnCount)
	{
		// rowCount and columnCount are parameters here and hide the fields, which are read through
		// this.
		if( originRow < 0 || originColumn < 0 || originColumn >= this.columnCount)
			throw new IllegalArgumentException( "Cell position out of range");
		if( rowCount < 1 || columnCount < 1 || (originColumn + columnCount) > this.columnCount)
			throw new IllegalArgumentException( "Invalid span range");
		if( rowCount ==1 && columnCount == 1)
			return;

		// check range
		for( int i = 0; i < rowCount; i++)
		{
			// The check only looks at rows and cells that already exist, since ones not yet
			// created cannot belong to another span. Nothing is changed until the check passes.
			if( originRow + i >= this.rowCount)
			{
				// the rest of the spanned area doesn't exist yet...
				break;
			}
			Row row = (Row)rowList.get( originRow + i);
			if( row == UNINITIALISED_ROW)
			{
				// the row doesn't exist yet...
				continue;
			}

			List column = row.getCellList();
			int columnListLength = column.size();

			for( int j = 0; j < columnCount; j++)
			{
				if( originColumn + j < columnListLength)
				{
					Cell cell  = (Cell)column.get( originColumn + j);
					if( cell == UNINITIALISED_CELL)
					{
						// row exists, but the desired cell doesn't
						// so there can't be a span range conflict
						continue;
					}
					if( cell.isSpanned())
						throw new IllegalArgumentException( "Span range conflicts");
				}
				else
				{
					// column list doesn't extend to this far yet
					break;
				}
			}
		}

		// Marking creates any missing rows and cells. Every cell, the origin included, records the
		// origin, so isSpanned is true for the origin too.
		for( int i = 0; i < rowCount; i++)
		{
			Row row = getRow( originRow + i);

			for( int j = 0; j < columnCount; j++)
			{
				Cell cell = row.getCell( originColumn + j);

				cell.setSpanOrigin( originRow, originColumn);
			}
		}
		// Only the origin cell holds the span size.
		Cell spannedCell = getCell( originRow, originColumn);
		spannedCell.setSpanSize( rowCount, columnCount);

		// The span width is the column widths plus the gaps between them, each gap taking the
		// origin column's border width. Example: columns of 72, 72 and 36pt with a 1pt border give
		// 182pt.
		Measure width = (Measure)getColumn( originColumn).getWidth().clone();
		for( int j = 1; j < columnCount; j++)
		{
			width.add( getColumn( originColumn).getBorderWidth());
			width.add( getColumn( originColumn + j).getWidth());
		}
		spannedCell.setWidth( width);
	}

	/**
	 * <br>Calculates the height spanning from the top border of the topmost row to the bottom border
	 * of the lowest row. 
	 *
	 * @param fromRow the topmost row for the calculation
	 * @param toRow the bottommost row for the calculation
	 *
	 * @return the distance between the borders of <code> fromRow </code> and <code> toRow </code>
	 *
	 * @exception IllegalArgumentException if given coordinates are not valid
	 */
	public Measure getRowRangeHeight( int fromRow, int toRow)
	{
		// Sums row heights, extra heights and the inner borders, plus the top border of fromRow
		// and the bottom border of toRow. Example: rows of 20pt and 30pt, a 1pt inner border and
		// 2pt outer borders give 55pt.
		if( fromRow < 0 || toRow >= rowCount)
			throw new IllegalArgumentException( "Invalid row range");

		Row row = getRow( fromRow);
		Measure height = row.getTopBorderWidth( true);

		for( int i = fromRow + 1; i <= toRow; i++)
		{
			height.add( row.getHeight());
			height.add( row.getExtraHeight());
			height.add( row.getBorderWidth());
			row = getRow( i);
		}
		height.add( row.getHeight());
		height.add( row.getExtraHeight());
		height.add( row.getBottomBorderWidth( true));

		return height;
	}

	/**
	 * <br>Calculates the width spanning from the left border of the leftmost column to the right border
	 * of the rightmost column. 
	 *
	 * @param fromColumn the leftmost column for the calculation
	 * @param toColumn the rightmost column for the calculation
	 *
	 * @return the distance between the borders of <code> fromColumn </code> and <code> toColumn </code>
	 *
	 * @exception IllegalArgumentException if given coordinates are not valid
	 */
	public Measure getColumnRangeWidth( int fromColumn, int toColumn)
	{
		// Same sum as getRowRangeHeight, across columns.
		if( fromColumn < 0 || toColumn >= columnCount)
			throw new IllegalArgumentException( "Invalid column range");

		Column column = getColumn( fromColumn);
		Measure width = column.getLeftBorderWidth( true);

		for( int i = fromColumn + 1; i <= toColumn; i++)
		{
			width.add( column.getWidth());
			width.add( column.getBorderWidth());
			column = getColumn( i);
		}
		width.add( column.getWidth());
		width.add( column.getRightBorderWidth( true));

		return width;
	}

	/**
	 * <br>Calculates the rows that fit into the available space.
	 *
	 * @param fromRow the row to start the search from.
	 * @param availableSpace the total vertical space available
	 * @param rowsHeightArg the height of the row range will be returned here
	 
	 * @return the index of the last row in the set
	 */
	public int getRowSet( int fromRow, Measure availableSpace, Measure rowsHeightArg)
	{
		// Grows the range one row at a time while it still fits, then steps back one row if the
		// last step overshot. The result is never below fromRow, even when that row alone does not
		// fit. Example: 100pt available and range heights of 40, 80 and 120pt give fromRow + 1
		// with a height of 80pt.
		int toRow = fromRow;
		Measure rowsHeight = getRowRangeHeight( fromRow, toRow);
		Measure bestEffort = new Measure();

		while( availableSpace.greaterThan( rowsHeight) && toRow < (rowCount - 1))
		{
			toRow = toRow + 1;
			bestEffort = rowsHeight;
			rowsHeight = getRowRangeHeight( fromRow, toRow);
		}
		if( availableSpace.lessThan( rowsHeight) && toRow > fromRow)
		{
			toRow = toRow - 1;
		}
		else
		{
			bestEffort = rowsHeight;
		}

		// rowsHeightArg is an output parameter; its previous value is overwritten.
		rowsHeightArg.assign( bestEffort);
		return toRow;
	}

	/**
	 * <br>Calculates the columns that fit into the available space.
	 *
	 * @param fromColumn the column to start the search from.
	 * @param availableSpace the total horizontal space available
	 * @param columnsWidthArg the width of the column range will be returned here
	 
	 * @return the index of the last column in the set
	 */
	public int getColumnSet( int fromColumn, Measure availableSpace, Measure columnsWidthArg)
	{
		// Same search as getRowSet, across columns.
		int toColumn = fromColumn;
		Measure columnsWidth = getColumnRangeWidth( fromColumn, toColumn);
		Measure bestEffort = new Measure();

		while( availableSpace.greaterThan( columnsWidth) && toColumn < (columnCount - 1))
		{
			toColumn = toColumn + 1;
			bestEffort = columnsWidth;
			columnsWidth = getColumnRangeWidth( fromColumn, toColumn);
		}
		if( availableSpace.lessThan( columnsWidth) && toColumn > fromColumn)
		{
			toColumn = toColumn - 1;
		}
		else
		{
			bestEffort = columnsWidth;
		}

		columnsWidthArg.assign( bestEffort);
		return toColumn;
	}

	/**
	 * <br>Calculates the heights of all the rows and cells in
	 * this table.
	 */
	public void completeLayout()
	{
		// Layout runs once; rows or cells added afterwards are not measured again.
		if( isComplete)
			return;

		if( hasHeaders())
		{
			// The header is laid out first, and an empty header is dropped so drawing reserves no
			// space for it.
			header.completeLayout();
			if( header.getRowCount() == 0)
			{
				// drop a header table without rows
				header = null;
			}
		}
		computeRowHeights();

		isComplete = true;
	}

	/**
	 * <br>Draws a part of this table onto the given frame.
	 *
	 * @param frame the frame on which the table will be drawn
	 * @param fromRow the row to start at
	 * @param fromColumn the column to start at
	 * @param toRow the last row to draw
	 * @param toColumn the last column to draw
	 * @param offset the vertical offset of the table from the frame's insertion point
	 * @param height the total height of the table
	 * @param width the total width of the table
	 */
	public void drawTablePart( JCFrame frame, int fromRow, int fromColumn,
						   int toRow, int toColumn, Measure offset, Measure height, Measure width)
	{
		int alignment = isHeader() ? mainTable.getAlignment() : this.alignment;
		JCFlowInfo flowInfo = frame.getFlowInfo();
		Measure startX = (Measure)flowInfo.leftOfColumn.clone();
		Measure currentY = flowInfo.insertion.getY();

		// right aligned
		if( this.alignment == 3)
		{
			// Alignment 3 puts the table's right edge at the frame column's right edge.
			startX.add( frame.getColumnWidth());
			startX.subtract( width);
		}
		else
		// centred
		if( this.alignment == 4 || this.alignment == 5)
		{
			// Alignments 4 and 5 centre the table. Example: a 400pt table in a 468pt column starts
			// 34pt in.
			Measure indent = (Measure)frame.getColumnWidth().clone();
			indent.subtract( width);
			indent.divide( 2.0);
			startX.add( indent);
		}

		// At a range edge that is an inner rule in internal mode, the neighbouring column's border
		// is used. Otherwise the outer border is used, taking the wider of this table's and its
		// header's or main table's, so both tables line up.
		Measure leftBorderWidth;
		if( fromColumn != 0 && borderMode != BORDER_USE_EXTERNAL)
		{
			leftBorderWidth = getColumn( fromColumn - 1).getBorderWidth();
		}
		else
		{
			leftBorderWidth = getLeftBorder().getDrawnWidth();
			if( isHeader)
			{
				Measure otherWidth = mainTable.getLeftBorder().getDrawnWidth();
				if( otherWidth.greaterThan( leftBorderWidth))
					leftBorderWidth = otherWidth;
			}
			else
			if( hasHeaders())
			{
				Measure otherWidth = header.getLeftBorder().getDrawnWidth();
				if( otherWidth.greaterThan( leftBorderWidth))
					leftBorderWidth = otherWidth;
			}
		}
		// leftX is the centre line of the left border, half its width in from startX.
		leftBorderWidth.divide( 2.0);

		Measure rightBorderWidth;
		if( toColumn != columnCount - 1 && borderMode != BORDER_USE_EXTERNAL)
		{
			rightBorderWidth = getColumn( toColumn).getBorderWidth();
		}
		else
		{
			rightBorderWidth = getRightBorder().getDrawnWidth();
			if( isHeader)
			{
				Measure otherWidth = mainTable.getRightBorder().getDrawnWidth();
				if( otherWidth.greaterThan( rightBorderWidth))
					rightBorderWidth = otherWidth;
			}
			else
			if( hasHeaders())
			{
				Measure otherWidth = header.getRightBorder().getDrawnWidth();
				if( otherWidth.greaterThan( rightBorderWidth))
					rightBorderWidth = otherWidth;
			}
		}
		rightBorderWidth.divide( 2.0);

		Measure leftX = (Measure)startX.clone();
		leftX.add( leftBorderWidth);
		Measure rightX = (Measure)startX.clone();
		rightX.add( width);
		rightX.subtract( rightBorderWidth);

		// With a header table the header supplies the top edge, so no top border space is taken.
		Measure topBorderWidth;
		if( hasHeaders())
			topBorderWidth = new Measure();
		else
		if( fromRow != 0 && borderMode != BORDER_USE_EXTERNAL)
			topBorderWidth = getRow( fromRow - 1).getBorderWidth();
		else
			topBorderWidth = getTopBorder().getDrawnWidth();
		Measure halfTopBorder = (Measure)topBorderWidth.clone();
		halfTopBorder.divide( 2.0);

		// A header table's part ends at the header border.
		Measure bottomBorderWidth;
		if( isHeader)
			bottomBorderWidth = getHeaderBorder().getDrawnWidth();
		else
		if( toRow != rowCount - 1 && borderMode != BORDER_USE_EXTERNAL)
			bottomBorderWidth = getRow( toRow).getBorderWidth();
		else
			bottomBorderWidth = getBottomBorder().getDrawnWidth();
		Measure halfBottomBorder = (Measure)bottomBorderWidth.clone();
		halfBottomBorder.divide( 2.0);

		Measure topY = (Measure)currentY.clone();
		topY.add( offset);
		topY.add( halfTopBorder);
		Measure bottomY = (Measure)currentY.clone();
		bottomY.add( offset);
		bottomY.add( height);
		bottomY.subtract( halfBottomBorder);

		// Order matters: backgrounds first, then the header part, then borders, then cell
		// contents, each added over the layer before.
		drawTableBackgrounds( frame, fromRow, fromColumn, toRow, toColumn,
						   leftX, topY, rightX, bottomY);
		if( hasHeaders())
		{
			int headerLastRow = header.getRowCount() - 1;
			// The header is drawn from the insertion point with offset as its height, so offset
			// must equal the header's height. The main part starts at offset.
			header.drawTablePart( frame, 0, fromColumn, headerLastRow, toColumn, new Measure(), offset, width);
		}
		drawTableBorders( frame, fromRow, fromColumn, toRow, toColumn, leftX, topY);

		// leftX and topY sat on the centre of the outer borders; moving them by the remaining half
		// reaches the inner edge where cell contents start.
		leftX.add( leftBorderWidth);
		topY.add( halfTopBorder);
		pasteCells( frame, fromRow, fromColumn, toRow, toColumn, leftX, topY);
	}

	// create a column and setup its colors
	protected void createColumn(Measure columnSize, int i)
	{
		Column column = new Column(columnSize, i);

		columnList.add( column);
		// Columns get alternating colours only when the alternate style is not row oriented;
		// column 0 gets c1.
		if( tableStyle.getAlternate() == null || tableStyle.getAlternate().rowOriented)
			return;
		if( (i%2) == 0)
			column.setBackgroundColor( tableStyle.getAlternate().c1);
		else
			column.setBackgroundColor( tableStyle.getAlternate().c2);
	}

	// finds the largest left border width between the self and header tables
	protected Measure getLeftBorderWidth()
	{
		Measure left = getLeftBorder().getDrawnWidth();

		if( hasHeaders())
		{
			Measure hl = header.getLeftBorder().getDrawnWidth();

			if( hl.greaterThan( left))
				left = hl;
		}

		if( isHeader())
		{
			Measure hl = mainTable.getLeftBorder().getDrawnWidth();

			if( hl.greaterThan( left))
				left = hl;
		}

		return left;
	}

	// finds the largest right border width between the self and header tables
	protected Measure getRightBorderWidth()
	{
		Measure right = getRightBorder().getDrawnWidth();

		if( hasHeaders())
		{
			Measure hr = header.getRightBorder().getDrawnWidth();

			if( hr.greaterThan( right))
				right = hr;
		}

		if( isHeader())
		{
			Measure hr = mainTable.getRightBorder().getDrawnWidth();

			if( hr.greaterThan( right))
				right = hr;
		}

		return right;
	}

	// finds the largest column border width between the self and header tables
	protected Measure getColumnBorderWidth()
	{
		Measure right = getColumnBorder().getDrawnWidth();

		if( hasHeaders())
		{
			Measure hr = header.getColumnBorder().getDrawnWidth();

			if( hr.greaterThan( right))
				right = hr;
		}

		if( isHeader())
		{
			Measure hr = mainTable.getColumnBorder().getDrawnWidth();

			if( hr.greaterThan( right))
				right = hr;
		}

		return right;
	}

	// sets up the row heights and space for spanned cells
	private void computeRowHeights()
	{
		// First pass creates and sizes every row, because getRow fills the null slots. The second
		// pass can therefore read rowList directly.
		for( int i = 0; i < rowCount; i++)
		{
			getRow( i).basicHeight();
		}

		// Second pass works only on span origins. It records which columns a span crosses and
		// spreads the height a multi-row span needs over its rows.
		for( int i = 0; i < rowCount; i++)
		{
			Row r = (Row)rowList.get( i);
			List c = r.getCellList();
			int columns = c.size();

			for( int j = 0; j < columns; j++)
			{
				Cell cell = (Cell)c.get( j);
				if( cell == UNINITIALISED_CELL)
					continue;
				if( !cell.isSpanned())
					continue;
				Point origin = cell.getSpanOrigin();
				if( origin.x != j || origin.y != i)
					continue;

				// A span over several columns marks each inner boundary it crosses. The column
				// left of the boundary gets a departing span and the column right of it an
				// arriving span. Example: a 3-column span at j=1 marks departures on columns 1 and
				// 2 and arrivals on columns 2 and 3.
				int columnSpan = cell.getSpanColumns();
				if( columnSpan > 1)
				{
					Column column = getColumn( j);
					for( int k = 1; k < columnSpan; k++)
					{
						column.addDepartingSpan();
						column = getColumn( j + k);
						column.addArrivingSpan();
					}
				}
				int rowSpan = cell.getSpanRows();
				// Single-row spans were already measured by basicHeight; only multi-row spans need
				// their height spread.
				if( rowSpan == 1)
					continue;

				// spareHeight starts as the span's content height and ends as the part its rows do
				// not already cover. Example: 60pt of content over rows of 20pt and 25pt leaves
				// 15pt.
				Measure spareHeight = cell.fixHeight();
				Measure extraHeights = new Measure();
				int flexibleRows = 0;

				for( int k = 0; k < rowSpan; k++)
				{
					Row subr = (Row)rowList.get( k + i);

					spareHeight.subtract( subr.getHeight());
					extraHeights.add( subr.getExtraHeight());
					if( !subr.hasFixedHeight())
						flexibleRows++;
				}
				// Nothing is added when the rows' existing extra heights already cover the
				// shortfall, or when every spanned row has a fixed height.
				if( spareHeight.lessThan( extraHeights) || flexibleRows == 0)
					continue;

				// The shortfall is shared equally among the flexible rows. Example: 15pt over two
				// flexible rows gives 7.5pt each.
				Measure share = (Measure)spareHeight.clone();
				share.divide( flexibleRows);
				Measure leftOvers = new Measure();
				for( int k = 0; k < rowSpan; k++)
				{
					Row subr = (Row)rowList.get( k + i);
					if( subr.hasFixedHeight())
						continue;

					Measure extra = subr.getExtraHeight();
					flexibleRows--;

					// A row whose extra height already exceeds the share keeps it. Its extra is
					// taken out of the remaining shortfall, and the share is recomputed over the
					// rows still to visit.
					if( share.lessThan( extra))
					{
						spareHeight.subtract( extra);
						if( spareHeight.greaterThan( leftOvers))
						{
							share.assign( spareHeight);
							share.divide( flexibleRows);
						}
						continue;
					}
					// A row is only reached here when its current extra is not larger than the
					// share. So a row crossed by several spans ends with the largest share any of
					// them gave it.
					subr.setExtraHeight( share);
					spareHeight.subtract( share);
				}
			}
		}
	}

	// returns the actual cell even if it is spanned, no hooks
	// returns null if out of range of defined table size
	// returns UNINITIALISED_CELL if that cell isn't yet defined
	private Cell getCellRaw( int rowIndex, int columnIndex)
	{
		if( rowIndex < 0 || rowIndex >= rowCount ||
			columnIndex < 0 || columnIndex >= columnCount )
			return null;

		Row row = (Row)rowList.get( rowIndex);
		if( row == UNINITIALISED_ROW)
		{
			return UNINITIALISED_CELL;
		}

		List cellList = row.getCellList();
		int size = cellList.size();
		if( columnIndex >= size)
			return UNINITIALISED_CELL;

		return (Cell)cellList.get(columnIndex);
	}

	// finds the bottom border for the cell at the given coordinates,
	// null if the cell is not at the lower edge of its span.
	// Uninitialised cells use the row's border style
	private JCDrawStyle getRawBottomBorder( int row, int column)
	{
		if( row < 0 || row >= rowCount ||
			column < 0 || column >= columnCount )
			return null;

		Cell cell = getCellRaw( row, column);
		if( cell == UNINITIALISED_CELL)
			return getRow( row).getBorderStyle();
		return cell.getBottomEdgeStyle();
	}

	// finds the right border for the cell at the given coordinates,
	// null if the cell is not at the right edge of its span.
	// Uninitialised cells use the column's border style
	private JCDrawStyle getRawRightBorder( int row, int column)
	{
		if( row < 0 || row >= rowCount ||
			column < 0 || column >= columnCount )
			return null;

		Cell cell = getCellRaw( row, column);
		if( cell == UNINITIALISED_CELL)
			return getColumn( column).getBorderStyle();
		return cell.getRightEdgeStyle();
	}

	// draws the background area at the indicated position
	private void drawBackground( JCFrame frame, Color color,
					    Measure topLeftX, Measure topLeftY, Measure bottomRightX, Measure bottomRightY)
	{
		// One immutable fill style per colour is registered by name and reused on later calls.
		JCDrawStyle drawStyle = JCDrawStyle.stringToStyle( "__tableFillStyle"+color.toString());

		if( drawStyle == null)
		{
			drawStyle = new JCDrawStyle( "__tableFillStyle"+color.toString());
			drawStyle.setFillForegroundColor( color);

			drawStyle.makeImmutable();
		}

		JCUnit.Point topLeft;
		// JCUnit.Point takes one unit for both axes, so Y is converted to X's units when they
		// differ.
		if( topLeftX.units == topLeftY.units)
		{
			topLeft = new JCUnit.Point( topLeftX.units, topLeftX.distance, topLeftY.distance);
		}
		else
		{
			topLeft = new JCUnit.Point( topLeftX.units, topLeftX.distance, topLeftY.getAs( topLeftX.units));
		}
		JCUnit.Point bottomRight;
		if( bottomRightX.units == bottomRightY.units)
		{
			bottomRight = new JCUnit.Point( bottomRightX.units, bottomRightX.distance, bottomRightY.distance);
		}
		else
		{
			bottomRight = new JCUnit.Point( bottomRightX.units, bottomRightX.distance, bottomRightY.getAs( bottomRightX.units));
		}
		List renderList = frame.getRenderList();
		BoxRender render = new BoxRender( topLeft, bottomRight, drawStyle);
		render.setFilled(true);
		renderList.add( render);
	}


	// draws the background area for all cells in the given parameter range
	// the coordinates passed in define this table's edge boundaries
	// if there is a header table, these boundaries are the first row's edge
	// even though top border is in use
	private void drawCellBackgrounds( JCFrame frame, int fromRow,
							  int fromColumn, int toRow, int toColumn,
							  Measure startX, Measure startY
		)
	{
		if( fromRow < 0 || toRow >= rowCount || fromRow > toRow)
			throw new IllegalArgumentException( "Invalid row range");
		if( fromColumn < 0 || toColumn >= columnCount || fromColumn > toColumn)
			throw new IllegalArgumentException( "Invalid column range");

		Measure currentX = new Measure();
		Measure currentY = (Measure)startY.clone();
		Measure adjacentX = new Measure();
		Measure adjacentY = new Measure();
		// Column widths are computed on the first row and reused for the rest.
		Measure columnWidths[] = new Measure[toColumn - fromColumn + 1];
		Measure headerBorderOffset = new Measure();

		if( hasHeaders())
		{
			headerBorderOffset = getHeaderBorder().getDrawnWidth();
			headerBorderOffset.divide( 2.0);
		}

		for( int row = fromRow; row <= toRow; row++)
		{
			adjacentY.assign( currentY);
			adjacentY.add( getRow( row).getDrawnHeight( row == fromRow, row == toRow));
			// The first row's top is moved up by half the header border so the fill meets the
			// header.
			if( row == fromRow)
				currentY.subtract( headerBorderOffset);
	
			currentX.assign( startX);
			for( int column = fromColumn; column <= toColumn; column++)
			{
				if( row == fromRow)
				{
					columnWidths[column - fromColumn] = getColumn( column).getDrawnWidth( column == fromColumn, column == toColumn);
				}
				adjacentX.assign( currentX);
				adjacentX.add( columnWidths[column - fromColumn]);
	
				Cell cell = getCellRaw( row, column);
				if( cell == UNINITIALISED_CELL)
				{
					currentX.assign( adjacentX);
					continue;
				}

				// A piece of a span takes the origin cell's colour, so the whole span area is
				// filled one grid cell at a time.
				if( cell.isSpanned())
				{
					cell = getCell( row, column);
				}

				// Unspanned cells without their own colour are skipped, leaving the row or column
				// fill visible.
				if( !cell.isSpanned() && cell.isBackgroundColorInherited())
				{
					currentX.assign( adjacentX);
					continue;
				}

				Color color = cell.getBackgroundColor();
				// A null colour falls back to the frame's colour; with neither, nothing is drawn.
				if( color == null)
					color = frame.getColor();

				if( color != null)
				{
					drawBackground( frame, color,
						currentX, currentY, adjacentX, adjacentY);
				}

				currentX.assign( adjacentX);
			}
			currentY.assign( adjacentY);
		}
	}

	// draws the background area for all rows in the range given as parameters
	// the coordinates passed in define this table's edge boundaries
	// if there is a header table, these boundaries are the first row's edge
	// even though top border is in use
	private void drawRowBackgrounds( JCFrame frame, int fromRow, int toRow,
							  int fromColumn, int toColumn,
							  Measure startX, Measure startY, Measure leftOfColumn)
	{
		Measure currentX, lastX;
		Measure currentY, lastY;

		if( fromRow < 0 || toRow >= rowCount || fromRow > toRow)
			throw new IllegalArgumentException( "Invalid row range");

		currentY = (Measure)startY.clone();
		lastY = new Measure();
		Measure headerBorderOffset = new Measure();

		if( hasHeaders())
		{
			headerBorderOffset = getHeaderBorder().getDrawnWidth();
			headerBorderOffset.divide( 2.0);
		}

		for( int j = fromRow; j <= toRow; j++)
		{
			Row currentRow = getRow( j);

			lastY.assign( currentY);
			lastY.add( currentRow.getDrawnHeight( j == fromRow, j == toRow));
			if( j == fromRow)
				currentY.subtract( headerBorderOffset);

			if( !currentRow.isBackgroundColorInherited())
			{
				Color color = currentRow.getBackgroundColor();
				currentX = (Measure)startX.clone();
				lastX = (Measure)currentX.clone();
				// Runs of consecutive unspanned cells become one fill. A spanned cell closes the
				// open run and is skipped, so its own fill stays. columnSpanEnd is -1 while no run
				// is open.
				int columnSpanStart = fromColumn;
				int columnSpanEnd = -1;
				for( int i = fromColumn; i <= toColumn; i++)
				{
					Cell cell = getCellRaw( j, i);
					if( cell != UNINITIALISED_CELL && cell.isSpanned())
					{
						if( columnSpanEnd >= 0)
						{
							drawBackground( frame, color,
								currentX, currentY, lastX, lastY);
							columnSpanEnd = -1;
							currentX = (Measure)lastX.clone();
						}
						lastX.add( getColumn( i).getDrawnWidth( i == fromColumn, i == toColumn));
						continue;
					}
					if( columnSpanEnd < 0)
					{
						currentX = (Measure)lastX.clone();
					}
					lastX.add( getColumn( i).getDrawnWidth( i == fromColumn, i == toColumn));
					columnSpanEnd = i;
				}
				if( columnSpanEnd >=0)
				{
					drawBackground( frame, color,
						currentX, currentY, lastX, lastY);
				}
			}
			currentY.assign( lastY);
		}
	}

	// draws the background area for all columns in the range given as parameters
	// the coordinates passed in define this table's edge boundaries
	// if there is a header table, these boundaries are the first row's edge
	// even though top border is in use
	private void drawColumnBackgrounds( JCFrame frame, int fromColumn, int toColumn,
							  int fromRow, int toRow,
							  Measure startX, Measure startY, Measure topOfRow)
	{
		Measure currentX, lastX;
		Measure currentY, lastY;

		if( fromColumn < 0 || toColumn >= columnCount || fromColumn > toColumn)
			throw new IllegalArgumentException( "Invalid column range");

		currentX = (Measure)startX.clone();
		lastX = new Measure();
		if( hasHeaders())
		{
			Measure topBorderWidth = getHeaderBorder().getDrawnWidth();

			// Dividing by -2 and adding startY lifts the top edge by half the header border.
			topBorderWidth.divide( -2.0);
			topBorderWidth.add( startY);

			startY = topBorderWidth;
		}

		for( int i = fromColumn; i <= toColumn; i++)
		{
			Column currentColumn = getColumn( i);
			lastX.assign( currentX);
			lastX.add( currentColumn.getDrawnWidth( i == fromColumn, i == toColumn));

			boolean inherit = currentColumn.isBackgroundColorInherited();
			// A header column counts as inheriting only when the main table's column also
			// inherits, since its colour comes from there.
			if( inherit && isHeader())
			{
				inherit = mainTable.getColumn( i).isBackgroundColorInherited();
			}
			if( !inherit)
			{
				Color color = currentColumn.getBackgroundColor();
				lastY = (Measure)startY.clone();
				lastY.assign( startY);
				currentY = (Measure)lastY.clone();
				int rowSpanStart = fromRow;
				int rowSpanEnd = -1;
				for( int j = fromRow; j <= toRow; j++)
				{
					Cell cell = getCellRaw( j, i);
					if( cell != UNINITIALISED_CELL && cell.isSpanned())
					{
						if( rowSpanEnd >= 0)
						{
							drawBackground( frame, color,
								currentX, currentY, lastX, lastY);
							rowSpanEnd = -1;
							currentY = (Measure)lastY.clone();
						}
						lastY.add( getRow( j).getDrawnHeight( j == fromRow, j == toRow));
						continue;
					}
					if( rowSpanEnd < 0)
					{
						currentY = (Measure)lastY.clone();
					}
					lastY.add( getRow( j).getDrawnHeight( j == fromRow, j == toRow));
					rowSpanEnd = j;
				}
				if( rowSpanEnd >=0)
				{
					drawBackground( frame, color,
							currentX, currentY, lastX, lastY);
				}
			}
			currentX.assign( lastX);
		}
	}

	// draws the backgrounds for all the cells of the table in the range
	// requested. colors are applied according to dominance. cell colors
	// override all.
	private void drawTableBackgrounds( JCFrame frame, int fromRow, int fromColumn, int toRow, int toColumn,
												Measure startX, Measure startY, Measure rangeWidth, Measure rangeHeight)
	{
		// rangeWidth and rangeHeight are used as the bottom-right corner of the fill;
		// drawTablePart passes rightX and bottomY.
		Measure headerBorderOffset = new Measure();

		if( hasHeaders())
		{
			headerBorderOffset = getHeaderBorder().getDrawnWidth();
			headerBorderOffset.divide( 2.0);
		}

		Color color = getBackgroundColor();

		if( color != null)
		{
			Measure start;
			start = (Measure)startY.clone();
			start.subtract( headerBorderOffset);
			drawBackground( frame, color,
						  startX, start, rangeWidth, rangeHeight);
		}

		// The dominant direction is drawn second so its colours lie on top. Explicit cell colours
		// come last and win over both.
		if( dominance == ROW_DOMINANCE)
		{
			drawColumnBackgrounds( frame, fromColumn, toColumn, fromRow, toRow, startX, startY, rangeHeight);
			drawRowBackgrounds( frame, fromRow, toRow, fromColumn, toColumn, startX, startY, rangeWidth);
		}
		else
		{
			drawRowBackgrounds( frame, fromRow, toRow, fromColumn, toColumn, startX, startY, rangeWidth);
			drawColumnBackgrounds( frame, fromColumn, toColumn, fromRow, toRow, startX, startY, rangeHeight);
		}
		drawCellBackgrounds( frame, fromRow, fromColumn, toRow, toColumn, startX, startY);
	}

	// the width parameter is set to the dominant style's drawn width.
	// the wider style wins; for equal non-zero widths the first wins,
	// otherwise a non-null style with an outline takes priority.
	private JCDrawStyle selectDominantStyle( JCDrawStyle a, JCDrawStyle b, Measure width)
	{
		Measure aWidth = a != null ? a.getDrawnWidth() : new Measure();
		Measure bWidth = b != null ? b.getDrawnWidth() : new Measure();
		JCDrawStyle dominant;

		if( aWidth.greaterThan( bWidth))
		{
			width.assign( aWidth);
			dominant = a;
		}
		else
		if( aWidth.lessThan( bWidth))
		{
			width.assign( bWidth);
			dominant = b;
		}
		else
		if( !aWidth.isZero())
		{
			width.assign( aWidth);
			dominant = a;
		}
		else
		{
			width.assign( aWidth);
			if( a != null && (b == null || a.getLineType() != 1))
				dominant = a;
			else
				dominant = b;
		}

		return dominant;
	}

	// draws a line that represents a border used by the table
	private void drawBorder( JCFrame frame, JCDrawStyle style, Measure fromX, Measure fromY, Measure toX, Measure toY)
	{
		JCUnit.Point coords[] = new JCUnit.Point[2];
		// A style with no foreground colour draws nothing.
		if( style.getForegroundColor() == null)
			return;

		if( fromX.units == fromY.units)
		{
			coords[0] = new JCUnit.Point( fromX.units, fromX.distance, fromY.distance);
		}
		else
		{
			coords[0] = new JCUnit.Point( fromX.units, fromX.distance, fromY.getAs( fromX.units));
		}
		if( toX.units == toY.units)
		{
			coords[1] = new JCUnit.Point( toX.units, toX.distance, toY.distance);
		}
		else
		{
			coords[1] = new JCUnit.Point( toX.units, toX.distance, toY.getAs( toX.units));
		}

		List renderList = frame.getRenderList();
		Render render = new LineRender( coords, style);
		renderList.add( render);
	}

	// draws a row border at the indicated row's bottom
	// both table borders and spanned cell borders are checked here
	private void drawRowBorder( JCFrame frame, int borderRow, int fromRow, int fromColumn, int toRow, int toColumn,
								Measure fromX, Measure fromY, Measure columnWidths[])
	{
		Measure leftX;
		Measure currentX = new Measure();
		Measure adjacent = new Measure();
		JCDrawStyle dominantStyle;
		Measure leftBorderWidth, rightBorderWidth;

		if( fromColumn != 0 && borderMode != BORDER_USE_EXTERNAL)
			leftBorderWidth = getIntersectionBorderOffset( borderRow, fromColumn - 1, true);
		else
			leftBorderWidth = getLeftBorder().getDrawnWidth();
		if( toColumn != (columnCount - 1) && borderMode != BORDER_USE_EXTERNAL)
			rightBorderWidth = getIntersectionBorderOffset( borderRow, toColumn, true);
		else
			rightBorderWidth = getRightBorder().getDrawnWidth();

		// Border widths below one point count as zero, so thin lines do not move the ends of the
		// segments.
		Measure half_point = new Measure( JCUnit.POINTS, 1.0);
		Measure zeroPoints = new Measure( JCUnit.POINTS, 0.0);
		if( leftBorderWidth.lessThan( half_point))
			leftBorderWidth.assign( zeroPoints);
		if( rightBorderWidth.lessThan( half_point))
			rightBorderWidth.assign( zeroPoints);

		leftBorderWidth.divide( 2.0);
		rightBorderWidth.divide( 2.0);
		
		leftX = (Measure)fromX.clone();
		leftX.subtract( leftBorderWidth);

		// Consecutive columns with the same effective style become one line. A new segment starts
		// where the style changes, and each end is pushed half the crossing border's width so the
		// segments meet.
		dominantStyle = getEffectiveRowBorder( borderRow, fromColumn, fromRow, toRow);
		currentX = (Measure)fromX.clone();
		for( int i = fromColumn; i <= toColumn; i++)
		{
			JCDrawStyle foundBottomBorder = getEffectiveRowBorder( borderRow, i, fromRow, toRow);

			// A null style means no line for that column, as happens inside a span.
			if( (foundBottomBorder != null && !foundBottomBorder.equals( dominantStyle)) || (foundBottomBorder == null && dominantStyle != null))
			{
				Measure intersectionOffset = getIntersectionBorderOffset( borderRow, i, true);

				if( intersectionOffset.lessThan( half_point))
					intersectionOffset.assign( zeroPoints);
				intersectionOffset.divide( 2.0  );

				if( dominantStyle != null)
				{
					adjacent.assign( currentX);
					adjacent.add( intersectionOffset);
					drawBorder( frame, dominantStyle, leftX, fromY, adjacent, fromY);
				}
				dominantStyle = foundBottomBorder;
				leftX.assign( currentX);
				leftX.subtract( intersectionOffset);
			}
			currentX.add( columnWidths[i]);
		}
		// The last segment runs half the right edge border past the last column, closing the
		// corner.
		if( dominantStyle != null)
		{
			currentX.add( rightBorderWidth);
			drawBorder( frame, dominantStyle, leftX, fromY, currentX, fromY);
		}
	}

	// returns the border style of the lower edge of the indicated cell;
	// outside the drawn row range the top, header or bottom border
	// of the table is used
	private JCDrawStyle getEffectiveRowBorder( int row, int column, int fromRow, int toRow)
	{
		JCDrawStyle style, foundBottomBorder = null;

		// Rows strictly inside the drawn range use the cell's own bottom edge, which is null
		// inside a span.
		if( row >= fromRow && row < toRow)
		{
			return getRawBottomBorder( row, column);
		}

		// In internal mode a real row outside the range still shows its own border, since the
		// range ends at an inner rule.
		if( borderMode != BORDER_USE_EXTERNAL &&
			row >= 0 && row < rowCount)
			return getRawBottomBorder( row, column);

		// Above the range the edge is the header border when a header table exists, otherwise the
		// top border. Row -1, or any row when there is a header, takes it as is.
		if( row < fromRow)
		{
			if( hasHeaders())
			{
				style = getHeaderBorder();
			}
			else
			{
				style = getTopBorder();
			}
			if( row == -1 || hasHeaders())
				return style;
		}
		else
		{
			// Below the range only the last drawn row is a valid address; any earlier row throws.
			if( row + 1 < toRow)
				throw new IllegalArgumentException( "Invalid row address to get border");
			if( isHeader())
			{
				style = getHeaderBorder();
			}
			else
			{
				style = getBottomBorder();
			}
			if( row + 1 == toRow)
				return style;
		}
		// The table edge style is used only where the cell would show a border at all; inside a
		// span no line is drawn.
		foundBottomBorder = getRawBottomBorder( row, column);
		if( foundBottomBorder == null)
			return null;
		return style;
	}

	// draws a column border at the indicated column's right hand edge
	// both table borders and spanned cell borders are checked here
	private void drawColumnBorder( JCFrame frame, int borderColumn, int fromRow, int fromColumn, int toRow, int toColumn,
									   Measure fromX, Measure fromY, Measure rowHeights[])
	{
		Measure topY;
		Measure currentY = new Measure();
		Measure adjacent = new Measure();
		JCDrawStyle dominantStyle;
		Measure topBorderWidth, bottomBorderWidth;

		if( fromRow != 0 && borderMode != BORDER_USE_EXTERNAL && !hasHeaders())
			topBorderWidth = getIntersectionBorderOffset( fromRow - 1, borderColumn, false);
		else
			if( hasHeaders())
				topBorderWidth = getHeaderBorder().getDrawnWidth();
			else
				topBorderWidth = getTopBorder().getDrawnWidth();
		if( toRow != (rowCount - 1) && borderMode != BORDER_USE_EXTERNAL)
			bottomBorderWidth = getIntersectionBorderOffset( toRow, borderColumn, false);
		else
			if( isHeader())
			{
				bottomBorderWidth = getHeaderBorder().getDrawnWidth();
			}
			else
			{
				bottomBorderWidth = getBottomBorder().getDrawnWidth();
			}

		Measure half_point = new Measure( JCUnit.POINTS, 1.0);
		Measure zeroPoints = new Measure( JCUnit.POINTS, 0.0);
		if( topBorderWidth.lessThan( half_point))
			topBorderWidth.assign( zeroPoints);
		if( bottomBorderWidth.lessThan( half_point))
			bottomBorderWidth.assign( zeroPoints);

		topBorderWidth.divide( 2.0);
		bottomBorderWidth.divide( 2.0);
		
		topY = (Measure)fromY.clone();
		topY.subtract( topBorderWidth);

		dominantStyle = getEffectiveColumnBorder( fromRow, borderColumn, fromColumn, toColumn);
		currentY = (Measure)fromY.clone();
		for( int i = fromRow; i <= toRow; i++)
		{
			JCDrawStyle foundRightBorder = getEffectiveColumnBorder( i, borderColumn, fromColumn, toColumn);

			if( (foundRightBorder != null && !foundRightBorder.equals( dominantStyle)) || (foundRightBorder == null && dominantStyle != null))
			{
				Measure intersectionOffset = getIntersectionBorderOffset( i, borderColumn, false);

				if( intersectionOffset.lessThan( half_point))
					intersectionOffset.assign( zeroPoints);
				intersectionOffset.divide( 2.0  );

				if( dominantStyle != null)
				{
					adjacent.assign( currentY);
					adjacent.add( intersectionOffset);
					drawBorder( frame, dominantStyle, fromX, topY, fromX, adjacent);
				}
				dominantStyle = foundRightBorder;
				topY.assign( currentY);
				topY.subtract( intersectionOffset);
			}
			currentY.add( rowHeights[i]);
		}
		if( dominantStyle != null)
		{
			currentY.add( bottomBorderWidth);
			drawBorder( frame, dominantStyle, fromX, topY, fromX, currentY);
		}
	}

	// returns the border style of the right edge of the indicated cell;
	// outside the drawn column range the left or right border
	// of the table is used
	private JCDrawStyle getEffectiveColumnBorder( int row, int column, int fromColumn, int toColumn)
	{
		JCDrawStyle style, foundRightBorder = null;

		if( column >= fromColumn && column < toColumn)
		{
			return getRawRightBorder( row, column);
		}

		if( borderMode != BORDER_USE_EXTERNAL &&
			column >= 0 && column < columnCount)
			return getRawRightBorder( row, column);

		if( column < fromColumn)
		{
			style = getLeftBorder();
			if( column == -1)
				return style;
		}
		else
		{
			if( column + 1 < toColumn)
				throw new IllegalArgumentException( "Invalid column address to get border");
			style = getRightBorder();
			if( column + 1 == toColumn)
				return style;
		}
		foundRightBorder = getRawRightBorder( row, column);
		if( foundRightBorder == null)
			return null;
		return style;
	}

	// figures out and returns the edge offset for the indicated cell's border
	// as the widest of the two borders meeting there.
	// specify column border as true
	// specify row border as false
	private Measure getIntersectionBorderOffset( int row, int column, boolean horizontalEdge)
	{
		JCDrawStyle rightBorder = null, bottomBorder = null;
		Measure borderWidth;

		// For a horizontal rule, the crossing line is the vertical border of this cell and of the
		// cell below. For a vertical rule, it is the horizontal border of this cell and of the
		// cell to its right. The wider of the two sets the offset.
		if( horizontalEdge)
		{
			if( row >= 0)
				rightBorder = getRawRightBorder( row, column);
		}
		else
		{
			if( column >= 0)
				bottomBorder = getRawBottomBorder( row, column);
		}
		if( rightBorder != null)
			borderWidth = rightBorder.getDrawnWidth();
		else
			if( bottomBorder != null)
				borderWidth = bottomBorder.getDrawnWidth();
			else
				borderWidth = new Measure();

		if( horizontalEdge)
		{
			if( (row + 1) < rowCount)
				rightBorder = getRawRightBorder( row + 1, column);
		}
		else
		{
			if( (column + 1) < columnCount)
				bottomBorder = getRawBottomBorder( row, column + 1);
		}
		if( rightBorder != null)
		{
			Measure cBWidth = rightBorder.getDrawnWidth();
			if( cBWidth.greaterThan( borderWidth))
				borderWidth.assign( cBWidth);
		}
		else
			if( bottomBorder != null)
			{
				Measure cBWidth = bottomBorder.getDrawnWidth();
				if( cBWidth.greaterThan( borderWidth))
					borderWidth.assign( cBWidth);
			}
		return borderWidth;
	}

	// draws the borders around all the cells
	// the coordinates passed in define this table's edge boundaries
	// if there is a header table, these boundaries are the first row's edge
	// even though top border is in use
	private void drawTableBorders( JCFrame frame, int fromRow, int fromColumn, int toRow, int toColumn,
									   Measure startX, Measure startY)
	{
		Measure currentX;
		Measure currentY;
		boolean externalBorders = borderMode == BORDER_USE_EXTERNAL;

		// Both arrays are indexed by absolute row and column number. Only entries for the drawn
		// range are filled, plus, in internal mode, the one just before it.
		Measure columnWidths[] = new Measure[columnCount];
		Measure rowHeights[] = new Measure[rowCount];

		currentX = (Measure)startX.clone();
		currentY = (Measure)startY.clone();

		for( int i = fromRow; i <= toRow; i++)
		{
			rowHeights[i] = getRow( i).getDrawnHeight( i == fromRow, i == toRow);
		}
		for( int i = fromColumn; i <= toColumn; i++)
		{
			columnWidths[i] = getColumn( i).getDrawnWidth( i == fromColumn, i == toColumn);
		}

		int drawnFromRow, drawnToRow, drawnFromColumn, drawnToColumn;

		// In internal mode, the edges between the drawn range and its neighbours are inner rules.
		// The row or column just before the range gets zero size, so its border lands on the
		// range's start edge. The table's last row or column is left out here because its edge is
		// an outer border drawn below.
		if( !externalBorders)
		{
			drawnFromRow = fromRow;
			drawnToRow = toRow;
			drawnFromColumn = fromColumn;
			drawnToColumn = toColumn;
			if( fromColumn > 0)
			{
				drawnFromColumn = fromColumn - 1;
				columnWidths[drawnFromColumn] = new Measure();
			}
			if( (toColumn + 1) == columnCount)
			{
				drawnToColumn = toColumn - 1;
			}
			if( fromRow > 0 && !hasHeaders())
			{
				drawnFromRow = fromRow - 1;
				rowHeights[drawnFromRow] = new Measure();
			}
			if( (toRow + 1) == rowCount)
			{
				drawnToRow = toRow - 1;
			}
		}
		else
		{
			// In external mode only the rules between drawn cells are drawn here; all four edges
			// are drawn as outer borders below.
			drawnFromColumn = fromColumn;
			drawnFromRow = fromRow;
			drawnToColumn = toColumn - 1;
			drawnToRow = toRow - 1;
		}

		// Renders are added in order, so with row dominance the horizontal rules are added after
		// the vertical ones. Column dominance reverses the order.
		if( dominance == ROW_DOMINANCE)
		{
			for( int i = drawnFromColumn; i <= drawnToColumn; i++)
			{
				currentX.add( columnWidths[i]);
				drawColumnBorder( frame, i, fromRow, fromColumn, toRow, toColumn, currentX, startY, rowHeights);
			}
			for( int i = drawnFromRow; i <= drawnToRow; i++)
			{
				currentY.add( rowHeights[i]);
				drawRowBorder( frame, i, fromRow, fromColumn, toRow, toColumn, startX, currentY, columnWidths);
			}
		}
		else	// COLUMN DOMINANCE
		{
			for( int i = drawnFromRow; i <= drawnToRow; i++)
			{
				currentY.add( rowHeights[i]);
				drawRowBorder( frame, i, fromRow, fromColumn, toRow, toColumn, startX, currentY, columnWidths);
			}
			for( int i = drawnFromColumn; i <= drawnToColumn; i++)
			{
				currentX.add( columnWidths[i]);
				drawColumnBorder( frame, i, fromRow, fromColumn, toRow, toColumn, currentX, startY, rowHeights);
			}
		}
		// check for border intersection outside of other range
		currentY.assign( startY);
		for( int i = drawnFromRow; i <= drawnToRow; i++)
		{
			currentX.assign( startX);
			currentY.add( rowHeights[i]);
			for( int j = drawnFromColumn; j <= drawnToColumn; j++)
			{
				currentX.add( columnWidths[j]);
				checkBorderIntersection( frame, i, j, currentX, currentY);
			}
		}
		// currentX and currentY now give the right and bottom edges used for the far outer borders
		// below.
		if( drawnToRow < toRow)
		{
			currentY.add( rowHeights[toRow]);
		}
		if( drawnToColumn < toColumn)
		{
			currentX.add( columnWidths[toColumn]);
		}

		// outer edges
		if( dominance == ROW_DOMINANCE)
		{
			// Column -1 and row -1 stand for the table's left and top edges;
			// getEffectiveColumnBorder and getEffectiveRowBorder return the table border for them.
			if( fromColumn == 0 || externalBorders)
				drawColumnBorder( frame, fromColumn - 1, fromRow, fromColumn, toRow, toColumn, startX, startY, rowHeights);
			if( (toColumn + 1) == columnCount || externalBorders)
				drawColumnBorder( frame, toColumn, fromRow, fromColumn, toRow, toColumn, currentX, startY, rowHeights);

			// With a header table, the top edge is the header's bottom, so no top border is drawn
			// here.
			if( !hasHeaders())
				if( fromRow == 0 || externalBorders)
					drawRowBorder( frame, fromRow - 1, fromRow, fromColumn, toRow, toColumn, startX, startY, columnWidths);
			if( (toRow + 1) == rowCount || externalBorders)
				drawRowBorder( frame, toRow, fromRow, fromColumn, toRow, toColumn, startX, currentY, columnWidths);
		}
		else
		{
			if( !hasHeaders())
				if( fromRow == 0 || externalBorders)
					drawRowBorder( frame, fromRow - 1, fromRow, fromColumn, toRow, toColumn, startX, startY, columnWidths);
			if( (toRow + 1) == rowCount || externalBorders)
				drawRowBorder( frame, toRow, fromRow, fromColumn, toRow, toColumn, startX, currentY, columnWidths);

			if( fromColumn == 0 || externalBorders)
				drawColumnBorder( frame, fromColumn - 1, fromRow, fromColumn, toRow, toColumn, startX, startY, rowHeights);
			if( (toColumn + 1) == columnCount || externalBorders)
				drawColumnBorder( frame, toColumn, fromRow, fromColumn, toRow, toColumn, currentX, startY, rowHeights);
		}
	}

	// checks corners of cells for adjacent lines that don't intersect or overlap
	private void checkBorderIntersection( JCFrame frame, int row, int column, Measure x, Measure y)
	{
		JCDrawStyle rightBorder, rightOtherBorder, bottomBorder;
		JCDrawStyle bottomOtherBorder = null;
		Measure borderWidth;

		// In row dominance, "right" names the vertical border above and below the corner and
		// "bottom" the horizontal border left and right of it. Column dominance swaps the roles.
		if( dominance == ROW_DOMINANCE)
		{
			if( (row + 1) >= rowCount)
				return;
			rightBorder = getRawRightBorder( row, column);
			rightOtherBorder = getRawRightBorder( row + 1, column);
			bottomBorder = getRawBottomBorder( row, column);
			if( (column + 1) < columnCount)
				bottomOtherBorder = getRawBottomBorder( row, column + 1);
		}
		else // COLUMN DOMINANCE
		{
			if( (column + 1) >= columnCount)
				return;
			rightBorder = getRawBottomBorder( row, column);
			rightOtherBorder = getRawBottomBorder( row, column + 1);
			bottomBorder = getRawRightBorder( row, column);
			if( (row + 1) < rowCount)
				bottomOtherBorder = getRawRightBorder( row + 1, column);
		}
		// Nothing is drawn when the crossing line is the same on both sides of the corner,
		// including when both sides are absent.
		if( (bottomBorder != null && bottomBorder.equals( bottomOtherBorder)) ||
			(bottomBorder == bottomOtherBorder))	// if they're both null, then leave it no matter what
			return;

		// bottomBorder is non-null whenever bottomOtherBorder is null, because both null returned
		// above.
		Color color = bottomOtherBorder != null ? bottomOtherBorder.getForegroundColor() : bottomBorder.getForegroundColor();
		// Only a continuing line, equal on both sides and coloured differently from the crossing
		// line, is redrawn.
		if( rightBorder != null && rightBorder.equals( rightOtherBorder) && rightBorder.getForegroundColor() != null)
		{
			if( rightBorder.getForegroundColor().equals( color))
				return;
		}
		else
			return;

		// calculate offset for true maximum bottom right corner border sep
		borderWidth = new Measure();
		if( bottomBorder != null)
			borderWidth.assign( bottomBorder.getDrawnWidth());
		if( bottomOtherBorder != null)
		{
			Measure bBWidth = bottomOtherBorder.getDrawnWidth();
			if( bBWidth.greaterThan( borderWidth))
				borderWidth.assign( bBWidth);
		}
		borderWidth.divide( 2.0);

		// The continuing line is redrawn across the corner over the width of the wider crossing
		// line, so the crossing line does not cut it. Example: crossing widths of 2pt and 4pt give
		// a piece running 2pt either side of the corner.
		if( dominance == ROW_DOMINANCE)
		{
			Measure start = (Measure)y.clone();
			Measure end = (Measure)y.clone();
			start.subtract( borderWidth);
			end.add( borderWidth);
			drawBorder( frame, rightBorder, x, start, x, end);
		}
		else // COLUMN DOMINANCE
		{
			Measure start = (Measure)x.clone();
			Measure end = (Measure)x.clone();
			start.subtract( borderWidth);
			end.add( borderWidth);
			drawBorder( frame, rightBorder, start, y, end, y);
		}
	}

	// pastes the frames of the cells in the range into the given frame.
	// cells without a frame but with table data get a render object
	// that draws the data instead.
	private void pasteCells( JCFrame frame,  int fromRow, int fromColumn, int toRow, int toColumn,
								 Measure startX, Measure startY)
	{
		Measure currentX;
		Measure currentY;
		Measure lastHeight;

		if( fromRow < 0 || toRow >= rowCount || fromRow > toRow)
			throw new IllegalArgumentException( "Invalid row range");
		if( fromColumn < 0 || toColumn >= columnCount || fromColumn > toColumn)
			throw new IllegalArgumentException( "Invalid column range");
		currentX = new Measure();
		currentY = new Measure();
		lastHeight = new Measure();
		
		currentY.assign( startY);
		for( int i = fromRow; i <= toRow; i++)
		{
			currentX.assign( startX);
			Row row = getRow( i);
			lastHeight.assign( row.getHeight());
			lastHeight.add( row.getExtraHeight());

			for( int j = fromColumn; j <= toColumn; j++)
			{
				// Cells without a frame are drawn from the data model through a TableCellRender,
				// sized to the column width and the row height.
				Cell cell = getCellRaw( i, j);
				Column column;

				// A header table takes column widths from the main table's columns.
				if( isHeader())
					column = mainTable.getColumn( j);
				else
					column = getColumn( j);

				if( cell == UNINITIALISED_CELL || (cell.isSpanned() ? getCell( i, j).getFrameRaw() : cell.getFrameRaw()) == null)
				{
					Object dataObject;
					if( tableData != null && (dataObject=tableData.getTableDataItem(i, j)) != null)
					{
						// An Expression that does not come from the cell's own entry in the store
						// is evaluated for this cell. currentRow and currentColumn are set on this
						// table, then a clone is stored as the cell's own value.
						if( isTableDataValueInherited(i, j) && dataObject instanceof Expression)
						{
							// set currentRow and currentColumn, then store a clone of the expression in the cell
							ExpressionVariable.setVariable(this, "currentRow", new MathScalar(i));
							ExpressionVariable.setVariable(this, "currentColumn", new MathScalar(j));
							Expression expression = (Expression)dataObject;

							try
							{
								tableData.setTableDataItem(expression.clone(), i, j);
							}
							catch (CloneNotSupportedException e)
							{
							}
						}

						TableCellRender render = new TableCellRender( this, i, j);
						JCUnit.Point location = new JCUnit.Point( currentX.units);
						location.setX(currentX);
						location.setY(currentY);
						render.setLocation( location);
						JCUnit.Dimension size = new JCUnit.Dimension( lastHeight.units);
						size.setWidth( column.getWidth());
						size.setHeight( lastHeight);
						render.setSize( size);

						List renderList = frame.getRenderList();
						renderList.add(render);
					}
					// add space for other columns for the current row
					currentX.add( column.getWidth());
					currentX.add( column.getBorderWidth());
					continue;
				}

				if( cell.isSpanned())
				{
					Point origin = cell.getSpanOrigin();
					// A span is pasted once: at its origin, or at the first drawn row or column
					// when the origin lies outside the range.
					if( (origin.x == j || j == fromColumn) && (origin.y == i || i == fromRow))
						cell.pasteSpan( frame, i, j, toRow, toColumn, currentX, currentY);
				}
				else
				{
					cell.paste( frame, currentX, currentY, lastHeight);
				}
				currentX.add( column.getWidth());
				currentX.add( column.getBorderWidth());
			}
			// Each row advances by its height, extra height and bottom border.
			currentY.add( lastHeight);			
			currentY.add( row.getBorderWidth());			
		}
	}

	/**
	 * True when the vector store has no entry for the cell, whether the row vector, the column
	 * entry or the value is missing. The cast relies on tableData being the
	 * PageTableVectorDataSource made in the constructor.
	 */
	private boolean isTableDataValueInherited(int rowIndex, int columnIndex)
	{
		boolean result = true;
		// cells vector maybe shorter
		Vector cells = ((PageTableVectorDataSource)tableData).getCells();
		if (rowIndex < cells.size())
		{
			Vector rowVector = (Vector)cells.get(rowIndex);
			// row vector maybe shorter
			if (columnIndex < rowVector.size())
			{
				// final check for null
				if (rowVector.get(columnIndex) != null)
					result = false;
			}
		}
		return result;
	}

	/**
	 *	Class JCPageTable.Cell
	 */
	public class Cell
	{
		/**
		 * A cell's unset properties (null, or CELL_ALIGNMENT_NONE) are looked up on its row or
		 * column default cell, the order set by dominance, and from there on the table. A cell
		 * made without parents reads the table defaults directly.
		 */
		protected Color		background;
		protected JCDrawStyle	bottomBorder;
		protected JCDrawStyle	rightBorder;
		protected int		cellAlignment;
		protected JCTextStyle	textStyle;
		protected Measure	bottomMargin;
		protected Measure	leftMargin;
		protected Measure	rightMargin;
		protected Measure	topMargin;
		protected Row		rowParent;
		protected Column	columnParent;
		protected JCFrame	frame;
		protected Measure	cellHeight;
		protected Measure	width;
		protected int		rowNumber;
		protected int		columnNumber;
		protected boolean	isSpanned;
		/**
		 * spanOrigin holds the column in x and the row in y.
		 */
		protected Point	spanOrigin;
		protected int		spanRows;
		protected int		spanColumns;

		/**
		 *	<br>Constructs a cell with all defaults treated as inherited.
		 */
		public Cell()
		{
			background = null;
			bottomBorder = null;
			rightBorder = null;
			cellAlignment = CELL_ALIGNMENT_NONE;
			textStyle = null;
			bottomMargin = null;
			leftMargin = null;
			rightMargin = null;
			topMargin = null;
			frame = null;
			cellHeight = null;
			width = null;
			isSpanned = false;
			spanRows = 0;
			spanColumns = 0;
			rowParent = null;
			rowNumber = 0;

			columnParent = null;
			columnNumber = 0;
		}

		/**
		 *	<br>Constructs a cell with the given parent.
		 */
		public Cell( Row rowParent, int columnNumber)
		{
			this();
			this.rowParent = rowParent;
			rowNumber = this.rowParent.getRowNumber();
			this.columnNumber = columnNumber;
			columnParent = JCPageTable.this.getColumn( columnNumber);
			// The cell keeps the column's Measure object, not a copy. fitToFrame's in-place
			// scaling reaches it, but setColumnWidth, which gives the column a new Measure, does
			// not.
			width = columnParent.getWidth();
			// A fixed-height row gives its new cells a copy of that height.
			if( this.rowParent.hasFixedHeight())
				this.cellHeight = (Measure)this.rowParent.getHeight().clone();
		}

		/**
		 *	<br>Returns whether or not the cell's background color is inherited.
		 *
		 *	@return a boolean value indicating that the background color of the table is currently inherited
		 */
		public boolean isBackgroundColorInherited()
		{
			return background == null;
		}

		/**
		 * <br>Returns the table cell's current background color
		 *
		 * @return the cell's background color
		 */
		public Color getBackgroundColor()
		{
			// With row dominance the row's colour wins unless it inherits; with column dominance
			// the column's wins.
			if( isBackgroundColorInherited())
			{
				if( rowParent == null)
					return background;
				if( dominance == ROW_DOMINANCE)
				{
					if( rowParent.isBackgroundColorInherited())
						return columnParent.getBackgroundColor();
					else
						return rowParent.getBackgroundColor();
				}
				if( columnParent.isBackgroundColorInherited())
					return rowParent.getBackgroundColor();
				else
					return columnParent.getBackgroundColor();
			}
			else
				return background;
		}

		/**
		 * <br>Specifies a background color for this cell
		 *
		 * @param newBackgroundColor the desired background color
		 */
		public void setBackgroundColor( Color newBackgroundColor)
		{
			background = newBackgroundColor;
			// The frame gets the colour too; drawCellBackgrounds falls back to it when a cell's
			// colour is null.
			if( frame != null)
				frame.setColor( newBackgroundColor);
		}

		/**
		 *	<br>A boolean value indicating that the bottom border style of this cell is currently inherited
		 *
		 *	@return a boolean value
		 */
		public boolean isBottomBorderInherited()
		{
			return bottomBorder == null;
		}

		/**
		 *	<br>Returns the bottom border style for this cell. If this cell is spanned then this method will return
		 *  the border style of the last row of the span.
		 *
		 *	@return the bottom border style as a JCDrawStyle
		 */
		public JCDrawStyle getBottomBorderStyle()
		{
			if( isBottomBorderInherited())
			{
				if( rowParent == null)
					return getRowBorder();
				// An inherited bottom border of a span comes from the span's last row.
				if( isSpanned)
				{
					Cell cell = getCell( spanOrigin.y, spanOrigin.x);

					return JCPageTable.this.getRow( cell.getRowNumber() + cell.getSpanRows() - 1).getBorderStyle();
				}
				return rowParent.getBorderStyle();
			}
			else
				return bottomBorder;
		}

		/**
		 *	<br>Sets this cell's bottom border style explicitly, instead of relying on the table default.
		 *
		 *	@param borderStyle a JCDrawStyle
		 */
		public void setBottomBorderStyle( JCDrawStyle borderStyle)
		{
			bottomBorder = borderStyle.getImmutable();
		}

		/**
		 *	<br>A boolean value indicating that the right border style of this cell is currently inherited
		 *
		 *	@return a boolean value
		 */
		public boolean isRightBorderInherited()
		{
			return rightBorder == null;
		}

		/**
		 * <br>Returns the right border style for this cell. If this cell is spanned then this method will return
		 *  the border style of the last column of the span.
		 *
		 * @return the right border style as a JCDrawStyle
		 */
		public JCDrawStyle getRightBorderStyle()
		{
			if( isRightBorderInherited())
			{
				if( rowParent == null)
					return getColumnBorder();
				if( isSpanned)
				{
					Cell cell = getCell( spanOrigin.y, spanOrigin.x);
					return JCPageTable.this.getColumn( cell.getColumnNumber() + cell.getSpanColumns() - 1).getBorderStyle();
				}
				return columnParent.getBorderStyle();
			}
			else
				return rightBorder;
		}

		/**
		 * <br>Sets this cell's right border style explicitly, instead of relying on the table default.
		 *
		 * @param borderStyle as a JCDrawStyle
		 */
		public void setRightBorderStyle( JCDrawStyle borderStyle)
		{
			rightBorder = borderStyle.getImmutable();
		}

		/**
		 * <br>Indicates whether the current cell's text alignment modes are inherited
		 *
		 * @return a boolean value indicating cellAlignment is currently inherited
		 */
		public boolean isCellAlignmentInherited()
		{
			return cellAlignment == CELL_ALIGNMENT_NONE;
		}

		/**
		 *	<br>Returns the current cell's text alignment modes. A recognised alignment mode is one
		 *  of the following: <code>CELL_ALIGNMENT_TOP</code>, <code>CELL_ALIGNMENT_CENTER</code>,
		 *  <code>CELL_ALIGNMENT_BOTTOM</code>.
		 *
		 *	@return an integer indicating cellAlignment alignmentMode
		 */
		public int getCellAlignment()
		{
			if( isCellAlignmentInherited())
			{
				if( rowParent == null)
					return cellAlignment;
				if( dominance == ROW_DOMINANCE)
				{
					if( rowParent.isDefaultCellAlignmentInherited())
						return columnParent.getDefaultCellAlignment();
					else
						return rowParent.getDefaultCellAlignment();
				}
				if( columnParent.isDefaultCellAlignmentInherited())
					return rowParent.getDefaultCellAlignment();
				else
					return columnParent.getDefaultCellAlignment();
			}
			else
				return cellAlignment;
		}

		/**
		 * <br>Specifies a text alignment mode for this cell. Valid alignment modes are:
		 * <code>CELL_ALIGNMENT_NONE</code>, <code>CELL_ALIGNMENT_TOP</code>, <code>CELL_ALIGNMENT_CENTER</code>,
		 * <code>CELL_ALIGNMENT_BOTTOM</code>.
		 *
		 * @param newAlignmentMode an integer indicating the alignment mode
		 */
		public void setCellAlignment( int newAlignmentMode)
		{
			if( newAlignmentMode > 0 && newAlignmentMode <= CELL_ALIGNMENT_BOTTOM)
				cellAlignment = newAlignmentMode;
			else
				throw new IllegalArgumentException( "Unrecognised cell alignment");
		}

		/**
		 *	<br>A boolean value indicating that the text tableStyle of this cell is currently inherited
		 *
		 *	@return a boolean value
		 */
		public boolean isStyleInherited()
		{
			return textStyle == null;
		}

		/**
		 * <br>Returns the text style used by this cell
		 *
		 * @return the text style as a JCTextStyle
		 */
		public JCTextStyle getStyle()
		{
			if( isStyleInherited())
			{
				if( rowParent == null)
					return getDefaultStyle();
				if( dominance == ROW_DOMINANCE)
				{
					if( rowParent.isDefaultStyleInherited())
						return columnParent.getDefaultStyle();
					else
						return rowParent.getDefaultStyle();
				}
				if( columnParent.isDefaultStyleInherited())
					return rowParent.getDefaultStyle();
				else
					return columnParent.getDefaultStyle();
			}
			else
				return textStyle;
		}

		/**
		 * <br>Specifies the tableStyle for the text inside this cell
		 *
		 * @param newTextStyle a JCTextStyle item
		 */
		public void setStyle( JCTextStyle newTextStyle)
		{
			textStyle = newTextStyle.getImmutable();
		}

		/**
		 *	<br>A boolean value indicating that the bottom margin width setting of this cell is currently inherited
		 *
		 *	@return a boolean value
		 */
		public boolean isBottomMarginInherited()
		{
			return bottomMargin == null;
		}

		/**
		 *	<br>Returns the bottom margin of this cell.
		 *
		 *	@return the bottom margin as a Measure
		 */
		public Measure getBottomMargin()
		{
			if( isBottomMarginInherited())
			{
				if( rowParent == null)
					return getDefaultBottomMargin();
				if( dominance == ROW_DOMINANCE)
				{
					if( rowParent.isDefaultBottomMarginInherited())
						return columnParent.getDefaultBottomMargin();
					else
						return rowParent.getDefaultBottomMargin();
				}
				if( columnParent.isDefaultBottomMarginInherited())
					return rowParent.getDefaultBottomMargin();
				else
					return columnParent.getDefaultBottomMargin();
			}
			else
				return bottomMargin;
		}

		/**
		 *	<br>Specifies a bottom margin for this cell.
		 *
		 *	@param newMargin a Measure
		 */
		public void setBottomMargin( Measure newMargin)
		{
			if( newMargin.isNegative())
				throw new IllegalArgumentException( "Margin width must be non-negative");
			bottomMargin = newMargin;
		}

		/**
		 *	<br>A boolean value indicating that the top margin width setting of this cell is currently inherited
		 *
		 *	@return a boolean value
		 */
		public boolean isTopMarginInherited()
		{
			return topMargin == null;
		}

		/**
		 *	<br>Returns the top margin of this cell.
		 *
		 *	@return the top margin as a Measure
		 */
		public Measure getTopMargin()
		{
			if( isTopMarginInherited())
			{
				if( rowParent == null)
					return getDefaultTopMargin();
				if( dominance == ROW_DOMINANCE)
				{
					if( rowParent.isDefaultTopMarginInherited())
						return columnParent.getDefaultTopMargin();
					else
						return rowParent.getDefaultTopMargin();
				}
				if( columnParent.isDefaultTopMarginInherited())
					return rowParent.getDefaultTopMargin();
				else
					return columnParent.getDefaultTopMargin();
			}
			else
				return topMargin;
		}

		/**
		 *	<br>Specifies a top margin for this cell.
		 *
		 *	@param newMargin a Measure
		 */
		public void setTopMargin( Measure newMargin)
		{
			if( newMargin.isNegative())
				throw new IllegalArgumentException( "Margin width must be non-negative");
			topMargin = newMargin;
		}

		/**
		 *	<br>A boolean value indicating that the left margin width setting of this cell is currently inherited
		 *
		 *	@return a boolean value
		 */
		public boolean isLeftMarginInherited()
		{
			return leftMargin == null;
		}

		/**
		 *	<br>Returns the left margin of this cell.
		 *
		 *	@return the left margin as a Measure
		 */
		public Measure getLeftMargin()
		{
			if( isLeftMarginInherited())
			{
				if( rowParent == null)
					return getDefaultLeftMargin();
				if( dominance == ROW_DOMINANCE)
				{
					if( rowParent.isDefaultLeftMarginInherited())
						return columnParent.getDefaultLeftMargin();
					else
						return rowParent.getDefaultLeftMargin();
				}
				if( columnParent.isDefaultLeftMarginInherited())
					return rowParent.getDefaultLeftMargin();
				else
					return columnParent.getDefaultLeftMargin();
			}
			else
				return leftMargin;
		}

		/**
		 *	<br>Specifies a left margin for this cell.
		 *
		 *	@param newMargin a Measure
		 */
		public void setLeftMargin( Measure newMargin)
		{
			if( newMargin.isNegative())
				throw new IllegalArgumentException( "Margin width must be non-negative");
			leftMargin = newMargin;
			if( rowParent == null)
				return;

			// adjust frame width
			Measure adjustedWidth = (Measure)getWidth().clone();
			adjustedWidth.subtract( getRightMargin());
			adjustedWidth.subtract( newMargin);
			if( adjustedWidth.isNegative())
				adjustedWidth.distance = 0.0;
			if( frame != null)
			{
				JCUnit.Dimension dimension = frame.getSize();
				dimension.setWidth( adjustedWidth);
				frame.setSize( dimension);
			}
		}

		/**
		 *	<br>A boolean value indicating that the right margin width setting of this cell is currently inherited
		 *
		 *	@return a boolean value
		 */
		public boolean isRightMarginInherited()
		{
			return rightMargin == null;
		}

		/**
		 *	<br>Returns the length of the right margin of this cell.
		 *
		 *	@return the right margin as a Measure
		 */
		public Measure getRightMargin()
		{
			if( isRightMarginInherited())
			{
				if( rowParent == null)
					return getDefaultRightMargin();
				if( dominance == ROW_DOMINANCE)
				{
					if( rowParent.isDefaultRightMarginInherited())
						return columnParent.getDefaultRightMargin();
					else
						return rowParent.getDefaultRightMargin();
				}
				if( columnParent.isDefaultRightMarginInherited())
					return rowParent.getDefaultRightMargin();
				else
					return columnParent.getDefaultRightMargin();
			}
			else
				return rightMargin;
		}

		/**
		 * Specifies a right margin for this cell.
		 *
		 * @param newMargin a Measure
		 */
		public void setRightMargin( Measure newMargin)
		{
			if( newMargin.isNegative())
				throw new IllegalArgumentException( "Margin width must be non-negative");
			rightMargin = newMargin;
			if( rowParent == null)
				return;

			// adjust frame width
			Measure adjustedWidth = (Measure)getWidth().clone();
			adjustedWidth.subtract( getLeftMargin());
			adjustedWidth.subtract( newMargin);
			if( adjustedWidth.isNegative())
				adjustedWidth.distance = 0.0;
			if( frame != null)
			{
				JCUnit.Dimension dimension = frame.getSize();
				dimension.setWidth( adjustedWidth);
				frame.setSize( dimension);
			}
		}

		/**
		 *	<br>Indicates whether the cell value of this cell is currently default to the table.
		 *  The table model will be queried to indicate because this saves space when there
		 *  are many empty cells in the table.
		 *
		 *	@return boolean indicating cellValue value inherited
		 */
		public boolean isCellValueInherited()
		{
			// Reads the vector store directly; its row and column vectors may be shorter than the
			// table.
			Vector VCells = ((PageTableVectorDataSource)tableData).getCells();
			if (rowNumber < VCells.size())
			{
				Vector VRow = (Vector)VCells.get(rowNumber);
				// row vector maybe shorter
				if (columnNumber < VRow.size())
				{
					// final check for null
					if (VRow.get(columnNumber) != null)
						return false;
				}
			}
			return true;
		}

		/**
		 * <br>Returns the object that is used to fill the cell, or null if
		 * the cell is empty.
		 *
		 * @return the Object used for filling the cell
		 */
		public Object getCellValue()
		{
			if( rowParent == null)
				return null;
			return tableData.getTableDataItem( rowNumber, columnNumber);
		}

		/**
		 * <br>Specifies an object to fill this cell with.
		 *
		 * @param newValue the value of the cell
		 */
		public void setCellValue( Object newValue)
		{
			if( rowParent == null)
				return;
			tableData.setTableDataItem( newValue, rowNumber, columnNumber);
		}

		/**
		 * <br>Returns the length of the cell along the y axis (from its top surface
		 * to its bottom surface).
		 *
		 * @return the length of the cell along the y axis as a Measure
		 */
		public Measure getHeight()
		{
			// A fixed row height wins, then a stored cell height; otherwise the result is the
			// margins plus the frame's content height.
			if( rowParent.hasFixedHeight())
				return rowParent.getHeight();
			if( cellHeight != null)
				return cellHeight;

			Measure topBlank, bottomBlank;
			Measure contentsHeight;

			topBlank = (Measure)getTopMargin().clone();
			bottomBlank = (Measure)getBottomMargin().clone();

			topBlank.add( bottomBlank);
			contentsHeight = topBlank;

			if( frame != null)
			{
				// A frame with a set positive height uses it. A flexible frame uses how far its
				// text has flowed, the insertion point's Y, plus the frame's bottom margin.
				Measure flows = frame.getSize().getHeight();
				if( !flows.equals( JCFrame.FLEXIBLE_SIZE) && flows.greaterThan( new Measure(0.0)))
				{
					flows = frame.getSize().getHeight();
				}
				else
				{
					flows = frame.getInsertionPoint().getY();
				}
				flows.add( frame.getMargins().getBottom());

				contentsHeight.add( flows);
			}
			return contentsHeight;
		}

		/**
		 * <br>Specifies the total height of the cell. Setting the height of
		 * a cell will also adjust the height of the frame, to fill up the cell.
		 *
		 * @param newHeight a Measure
		 */
		public void setHeight( Measure newHeight)
		{
			if( newHeight.isNegative())
				throw new IllegalArgumentException( "Invalid cell height");

			// The frame gets the new height less both margins, floored at zero.
			cellHeight = (Measure)newHeight.clone();

			Measure adjustedHeight = (Measure)newHeight.clone();
			if( frame != null)
			{
				adjustedHeight.subtract( getTopMargin());
				adjustedHeight.subtract( getBottomMargin());
				if( adjustedHeight.isNegative())
					adjustedHeight.distance = 0.0;

				JCUnit.Dimension dimension = frame.getSize();
				dimension.setHeight( adjustedHeight);
				frame.setSize( dimension);
			}	
		}

		/**
		 * <br>Returns the length of the cell along the x axis (from its left
		 * hand side to its right hand side)
		 *
		 * @return the length of the cell along the x axis as a Measure
		 */
		public Measure getWidth()
		{
			if( width == null)
			{
				return columnParent.getWidth();
			}
			return width;
		}

		/**
		 * Specifies a width for the cell
		 *
		 * @param newWidth the desired width as a Measure
		 */
		public void setWidth( Measure newWidth)
		{
			if( newWidth.isNegative())
				throw new IllegalArgumentException( "Invalid cell width");
			width = (Measure)newWidth.clone();

			Measure adjustedWidth = (Measure)newWidth.clone();
			// Only margins set on this cell are taken off here; inherited margins are not.
			if( leftMargin != null)
			{
				adjustedWidth.subtract( leftMargin);
			}
			if( rightMargin != null)
			{
				adjustedWidth.subtract( rightMargin);
			}
			if( adjustedWidth.isNegative())
				adjustedWidth.distance = 0.0;
			if( frame != null)
			{
				JCUnit.Dimension dimension = frame.getSize();
				dimension.width = adjustedWidth.getAs( dimension.units);
				frame.setSize( dimension);
			}	
		}

		/**
		 *	<br>Returns the current table frame being used. If the cell is
		 *  not initialised, the frame will be created with the width indicated when the cell was created.
		 *	If the height was specified, the frame will be created using that height.
		 *	If the height was never specified, the frame will have a flexible height.
		 *	If the cell is spanned, the frame of the origin cell will always be returned.
		 *
		 *	@return the table frame being used by the cell
		 */
		public JCFrame getFrame()
		{
			// Cells inside a span share the origin's frame.
			if( isSpanned && ( spanOrigin.y != rowNumber || spanOrigin.x != columnNumber))
			{
				Cell originCell = getCell( spanOrigin.y, spanOrigin.x);
				return originCell.getFrame();
			}
			// The frame is made on first use: width less margins, and height less margins when a
			// height is known, otherwise a flexible height.
			if( frame == null)
			{
				Measure adjustedWidth = (Measure)width.clone();
				adjustedWidth.subtract( getLeftMargin());
				adjustedWidth.subtract( getRightMargin());
				if( adjustedWidth.isNegative())
					adjustedWidth.distance = 0.0;

				JCUnit.Dimension dimension = new JCUnit.Dimension( adjustedWidth.units);
				dimension.setWidth( adjustedWidth);

				Measure adjustedHeight;
				if( this.cellHeight != null)
				{
					adjustedHeight = (Measure)cellHeight.clone();
					adjustedHeight.subtract( getTopMargin());
					adjustedHeight.subtract( getBottomMargin());
					if( adjustedHeight.isNegative())
						adjustedHeight.distance = 0.0;
				}
				else
				{
					adjustedHeight = (Measure)JCFrame.FLEXIBLE_SIZE.clone();
				}
				dimension.setHeight( adjustedHeight);

				String name = "cell_frame_"+rowNumber+"_"+columnNumber;

				frame = new JCFrame( name, getDocument());
				frame.setSize( dimension);
			}
			return frame;
		}

		/**
		 *	<br>Returns this cell's own frame without creating it;
		 *  <code>null</code> if it was never created.
		 *
		 *	@return the table frame being used by the cell
		 */
		public JCFrame getFrameRaw()
		{
			return frame;
		}

		/**
		 * <br>Returns whether the cell is spanned by another cell.
		 *
		 * @return a boolean to indicate if this cell was spanned
		 */
		public boolean isSpanned()
		{
			return isSpanned;
		}

		/**
		 * <br>Gets the position of the origin cell for this spanned cell.
		 * If the cell is not spanned, this method will return (-1, -1).
		 *
		 * @return the position of the cell that contains this one for the purpose of span
		 */
		public Point getSpanOrigin()
		{
			// An unspanned cell reports (-1, -1), which never matches a real cell.
			if( !isSpanned)
				return new Point( -1, -1);

			return spanOrigin;
		}

		/**
		 * <br>Sets the origin cell for this spanned cell.
		 *
		 * @param origin the cell that contains this one for the purpose of span
		 */
		public void setSpanOrigin( Point origin)
		{
			spanOrigin = new Point( origin);
			isSpanned = true;
		}

		public void setSpanOrigin( int row, int column)
		{
			spanOrigin = new Point( column, row);
			isSpanned = true;
		}

		/**
		 * <br>Returns the number of rows spanned by this cell.
		 *
		 * @return an integer indicating the number of rows spanned
		 */
		public int getSpanRows()
		{
			return spanRows;
		}

		/**
		 * <br>Returns the number of columns spanned by this cell.
		 *
		 * @return an integer indicating the number of columns spanned
		 */
		public int getSpanColumns()
		{
			return spanColumns;
		}

		/**
		 * <br>Sets the number of rows and columns spanned by this cell.
		 * The span of a cell must at least be 1 cell high and 1 cell wide.
		 *
		 * @param rowSpan the number of rows spanned by the cell
		 * @param columnSpan the number of columns spanned by the cell
		 */
		public void setSpanSize( int rowSpan, int columnSpan)
		{
			// The column count is checked against the table, but the row count is not.
			if( rowSpan < 1 || columnSpan < 1 || columnSpan  > getColumnCount())
				throw new IllegalArgumentException("Invalid span size");
			spanRows = rowSpan;
			spanColumns = columnSpan;
		}

		/**
		 * <br>Retrieves the Column that owns this cell.
		 *
		 * @return the column that owns this cell
		 */
		public Column getColumn()
		{
			return columnParent;
		}

		/**
		 * <br>Gets the column coordinate of this cell.
		 *
		 * @return the column coordinate of this cell as an integer
		 */
		public int getColumnNumber()
		{
			return columnNumber;
		}

		/**
		 * <br>Retrieves the Row that owns this cell.
		 *
		 * @return the row that owns this cell
		 */
		public Row getRow()
		{
			return rowParent;
		}

		/**
		 * <br>Gets the row coordinate of this cell.
		 *
		 * @return the row coordinate of this cell as an integer
		 */
		public int getRowNumber()
		{
			return rowNumber;
		}

		/**
		 * <br>An internal method. Fixes the height of the cell from its frame
		 * or, without a frame, from the preferred size of its table data.
		 * A fixed row height or an already fixed cell height takes precedence.
		 *
		 * @return the height of the cell
		 */
		public Measure fixHeight()
		{
			Measure contentsHeight;
			Measure topBlank = (Measure)getTopMargin().clone();
			Measure bottomBlank = (Measure)getBottomMargin().clone();

			topBlank.add( bottomBlank);
			contentsHeight = topBlank;
			// frame.complete() runs before measuring. The frame is then resized to its content
			// height, so later reads see a fixed size.
			if( frame != null)
			{
				frame.complete();
				Measure flows = frame.getSize().getHeight();
				if( !flows.equals( JCFrame.FLEXIBLE_SIZE) && flows.greaterThan( new Measure(0.0)))
				{
					flows = frame.getSize().getHeight();
				}
				else
				{
					flows = frame.getInsertionPoint().getY();
				}
				flows.add( frame.getMargins().getBottom());

				JCUnit.Dimension dimension = frame.getSize();
				dimension.setHeight( flows);
				frame.setSize( dimension);

				contentsHeight.add( flows);
			}
			else
			{
				// Without a frame, a data value's height comes from its registered renderer's
				// preferred size, taken as points.
				Object dataObject;
				if( tableData != null && (dataObject=tableData.getTableDataItem(rowNumber, columnNumber)) != null)
				{
					Dimension size;
					Class objectClass = dataObject.getClass();
					JCCellRenderer renderer = EditorRendererRegistry.getCentralRegistry().getCellRendererInstance(objectClass, null);
					PageTableCellInfo cellInfo = new PageTableCellInfo(JCPageTable.this, rowNumber, columnNumber);
					if(renderer instanceof JCComponentCellRenderer)
					{
						JCComponentCellRenderer componentRenderer = (JCComponentCellRenderer)renderer;
						size = componentRenderer.getRendererComponent(cellInfo, dataObject, false).getPreferredSize();
					}
					else
					{
						// Light renderers measure with a Graphics taken from the document's
						// printer.
						Graphics g = document.getPrinter().getGraphics();
						
						JCLightCellRenderer lightRenderer = (JCLightCellRenderer)renderer;
						size = lightRenderer.getPreferredSize(g, cellInfo, dataObject);
					}
					contentsHeight.add(new Measure(JCUnit.POINTS, size.height));
				}
			}

			// A fixed row height or an already stored cell height takes precedence, but the frame
			// is resized above regardless. The first computed height is cached in cellHeight.
			if( rowParent.hasFixedHeight())
				return rowParent.getHeight();
			if( cellHeight != null)
				return cellHeight;

			cellHeight = contentsHeight;

			return cellHeight;
		}

		protected JCDrawStyle getBottomEdgeStyle()
		{
			JCDrawStyle style;

			if( isSpanned)
			{
				Cell origin = getCell( spanOrigin.y, spanOrigin.x);

				// Cells above a span's last row have no bottom edge, so no rule crosses the span;
				// the last row uses the origin's bottom style.
				if( (spanOrigin.y + origin.getSpanRows() - 1) > rowNumber)
					return null;
				style = origin.getBottomBorderStyle();
			}
			else
			{
				style = getBottomBorderStyle();
			}

			return style;
		}

		protected JCDrawStyle getRightEdgeStyle()
		{
			JCDrawStyle style;

			if( isSpanned)
			{
				Cell origin = getCell( spanOrigin.y, spanOrigin.x);

				// Cells left of a span's last column have no right edge; the last column uses the
				// origin's right style.
				if( (spanOrigin.x + origin.getSpanColumns() - 1) > columnNumber)
					return null;
				style = origin.getRightBorderStyle();
			}
			else
			{
				style = getRightBorderStyle();
			}

			return style;
		}

		protected void paste( JCFrame targetFrame, Measure x, Measure y)
		{
			JCFrame paste = (JCFrame)frame.clone();
			JCUnit.Point coords = new JCUnit.Point( x.units, x.distance, y.distance);
			if( y.units != x.units)
			{
				coords.y = y.getAs( x.units);
			}
			paste.setLocation( coords);
			targetFrame.getFrameList().add( paste);
		}

		protected void paste( JCFrame targetFrame, Measure x, Measure y, JCUnit.Margins clip)
		{
			JCFrame paste = (JCFrame)frame.clone();
			JCUnit.Point coords = new JCUnit.Point( x.units, x.distance, y.distance);
			if( y.units != x.units)
			{
				coords.y = y.getAs( x.units);
			}
			paste.setLocation( coords);
			paste.setClipMask( clip);
			targetFrame.getFrameList().add( paste);
		}

		// pastes the frame aligned inside a cell of the given height,
		// clipped to the cell's margins
		protected void paste( JCFrame targetFrame, Measure x, Measure y, Measure rowHeight)
		{
			Measure currentX = (Measure)x.clone();
			Measure currentY = (Measure)y.clone();

			Measure topMargin = getTopMargin();
			Measure bottomMargin = getBottomMargin();
			Measure leftMargin = getLeftMargin();
			Measure rightMargin = getRightMargin();
			Measure frameHeight = frame.getSize().getHeight();
			Measure frameWidth = frame.getSize().getWidth();
			Measure offsetX = (Measure)leftMargin.clone();

			// Vertical offset of the frame from the cell top. Example: CENTER with a 50pt row, 2pt
			// margins and a 20pt frame gives (50-2-2-20)/2+2 = 15pt.
			int alignment = getCellAlignment();
			Measure offsetY;
			if( alignment == CELL_ALIGNMENT_TOP)
			{
				offsetY = (Measure)topMargin.clone();
			}
			else
			if( alignment == CELL_ALIGNMENT_CENTER)
			{
				offsetY = (Measure)rowHeight.clone();
				offsetY.subtract( topMargin);
				offsetY.subtract( bottomMargin);
				offsetY.subtract( frameHeight);
				offsetY.divide( 2.0);
				offsetY.add( topMargin);
			}
			else
			if( alignment == CELL_ALIGNMENT_BOTTOM)
			{
				offsetY = (Measure)rowHeight.clone();
				offsetY.subtract( bottomMargin);
				offsetY.subtract( frameHeight);
			}
			else // alignment == CELL_ALIGNMENT_NONE
			{
				offsetY = (Measure)topMargin.clone();
			}

			// A frame taller than the space between the margins can get an offset above the top
			// margin; that part is clipped. Example: BOTTOM with a 30pt row, 2pt margins and a
			// 40pt frame gives an offset of -12pt, clipTop of 14pt and 26pt visible.
			Measure visibleHeight = (Measure)frameHeight.clone();
			Measure clipTop = new Measure();
			if( topMargin.greaterThan( offsetY))
			{
				clipTop.assign( topMargin);
				clipTop.subtract( offsetY);
				visibleHeight.subtract( clipTop);
			}

			// Content reaching below the bottom margin is trimmed from visibleHeight as well.
			Measure contentBottom = (Measure)frameHeight.clone();
			contentBottom.add( offsetY);
			Measure cellBottom = (Measure)rowHeight.clone();
			cellBottom.subtract( bottomMargin);
			if( contentBottom.greaterThan( cellBottom))
			{
				visibleHeight.subtract( contentBottom);
				visibleHeight.add( cellBottom);
			}

			// offsetX always equals the left margin here, so clipLeft stays zero and only the
			// right side can be trimmed.
			Measure visibleWidth = (Measure)frameWidth.clone();
			Measure clipLeft = new Measure();
			if( leftMargin.greaterThan( offsetX))
			{
				clipLeft.assign( leftMargin);
				clipLeft.subtract( offsetX);
				visibleWidth.subtract( clipLeft);
			}

			Measure contentRight = (Measure)frameWidth.clone();
			contentRight.add( offsetX);
			Measure cellRight = (Measure)getWidth().clone();
			cellRight.subtract( rightMargin);
			if( contentRight.greaterThan( cellRight))
			{
				visibleWidth.subtract( contentRight);
				visibleWidth.add( cellRight);
			}

			currentX.add( offsetX);
			currentY.add( offsetY);

			JCUnit.Margins clip = new JCUnit.Margins( clipLeft.units);
			clip.left = clipLeft.distance;
			clip.top = clipTop.getAs( clipLeft.units);
			clip.right = visibleWidth.getAs( clipLeft.units);
			clip.bottom = visibleHeight.getAs( clipLeft.units);

			paste( targetFrame, currentX, currentY, clip);
		}

		/**
		 * Pastes a spanned cell's frame once, for the part of the span inside the drawn range.
		 * originRow and originColumn are the first drawn row and column of the span; endingRow and
		 * endingColumn are the last drawn ones.
		 */
		protected void pasteSpan( JCFrame targetFrame, int originRow, int originColumn,
									int endingRow, int endingColumn, Measure x, Measure y)
		{
			// A cell that is not spanned is pasted against its own row height plus extra height.
			if( !isSpanned)
			{
				Measure height = (Measure)rowParent.getHeight().clone();
				height.add( rowParent.getExtraHeight());
				paste( targetFrame, x, y, height);
				return;
			}
			// Cells inside a span hand the work to the origin cell, which owns the frame.
			if( spanOrigin.y != rowNumber || spanOrigin.x != columnNumber)
			{
				Cell originCell = getCell( spanOrigin.y, spanOrigin.x);

				originCell.pasteSpan( targetFrame, originRow, originColumn, endingRow, endingColumn, x, y);
				return;
			}

			// parts of the span outside the drawn range
			Measure blankTop = new Measure();
			// blankTop and blankLeft end up as the size of the span above and left of the drawn
			// range. blankBottom and blankRight end up as the size below and right of it. All four
			// stay zero when the span lies fully inside the range.
			Measure blankBottom = new Measure();
			Measure blankLeft = new Measure();
			Measure blankRight = new Measure();

			// height of the span
			Row row = JCPageTable.this.getRow( spanOrigin.y);
			Measure spanHeight = (Measure)row.getHeight().clone();
			spanHeight.add( row.getExtraHeight());
			// The span height is built row by row: each row's height plus extra height, with the
			// border below every row but the last. Example: rows of 20pt and 30pt with a 1pt
			// border between give 51pt.
			for( int r = spanOrigin.y + 1; r < (spanOrigin.y + spanRows); r++)
			{
				Measure borderWidth = row.getBorderWidth();

				// When drawing starts at row r, everything above it plus half the border before it
				// is cut from the top. borderWidth is a copy from getBorderWidth, and the divide
				// and multiply restore it for the running total.
				if( r == originRow)
				{
					blankTop.assign( spanHeight);
					borderWidth.divide( 2.0);
					blankTop.add( borderWidth);
					borderWidth.multiply( 2.0);
				}
				// Row endingRow + 1 is the first row past the drawn range. The height so far plus
				// half a border marks where the visible part ends.
				if( r == (endingRow + 1))
				{
					blankBottom.assign( spanHeight);
					borderWidth.divide( 2.0);
					blankBottom.add( borderWidth);
					borderWidth.multiply( 2.0);
				}
				spanHeight.add( borderWidth);
				row = JCPageTable.this.getRow( r);
				spanHeight.add( row.getHeight());
				spanHeight.add( row.getExtraHeight());
			}
			// Turns that end position into the height cut off below it. Example: a 51pt span with
			// its visible part ending at 20.5pt gives 30.5pt.
			if( !blankBottom.isZero())
			{
				blankBottom.subtract( spanHeight);
				blankBottom.multiply( -1.0);
			}

			// width of the span
			Column column = JCPageTable.this.getColumn( spanOrigin.x);
			Measure spanWidth = (Measure)column.getWidth().clone();
			// The same walk across the span's columns; each gap adds the border width of the
			// column to its left.
			for( int c = spanOrigin.x + 1; c < (spanOrigin.x + spanColumns); c++)
			{
				if( c == originColumn)
				{
					blankLeft.assign( spanWidth);
				}
				spanWidth.add( column.getBorderWidth());
				if( c == endingColumn + 1)
				{
					blankRight.assign( spanWidth);
				}
				column = JCPageTable.this.getColumn( c);
				spanWidth.add( column.getWidth());
			}
			if( !blankRight.isZero())
			{
				blankRight.subtract( spanWidth);
				blankRight.multiply( -1.0);
			}

			// the whole span is drawn
			if( blankTop.isZero() && blankBottom.isZero() &&
				blankLeft.isZero() && blankRight.isZero())
			{
				// Whole span visible: the frame is pasted as one tall cell, so vertical alignment
				// uses the full span height.
				paste( targetFrame, x, y, spanHeight);
				return;
			}

			// otherwise take frame and layout and crop
			Measure frameHeight = frame.getSize().getHeight();
			Measure frameWidth = frame.getSize().getWidth();
			Measure leftMargin = getLeftMargin();
			Measure topMargin = getTopMargin();
			Measure bottomMargin = getBottomMargin();
			Measure oldLeft = leftMargin;

			int alignment = getCellAlignment();
			Measure offsetY;
			if( alignment == CELL_ALIGNMENT_TOP)
			{
				offsetY = (Measure)topMargin.clone();
			}
			else
			if( alignment == CELL_ALIGNMENT_CENTER)
			{
				offsetY = (Measure)spanHeight.clone();
				offsetY.subtract( topMargin);
				offsetY.subtract( bottomMargin);
				offsetY.subtract( frameHeight);
				offsetY.divide( 2.0);
				offsetY.add( topMargin);
			}
			else
			if( alignment == CELL_ALIGNMENT_BOTTOM)
			{
				offsetY = (Measure)spanHeight.clone();
				offsetY.subtract( bottomMargin);
				offsetY.subtract( frameHeight);
			}
			else // alignment == CELL_ALIGNMENT_NONE
			{
				offsetY = (Measure)topMargin.clone();
			}

			// clipTop is how far into the frame the visible window begins: the height cut off
			// above, less the frame's own offset. It is zero when the frame starts below the cut.
			Measure visibleHeight = (Measure)frameHeight.clone();
			Measure clipTop = (Measure)blankTop.clone();
			clipTop.subtract( offsetY);
			if( clipTop.isNegative())
				clipTop.distance = 0.0;
			else
				visibleHeight.subtract( clipTop);

			Measure contentBottom = (Measure)frameHeight.clone();
			contentBottom.add( offsetY);
			// visibleBottom is the lower edge of the drawn part, measured from the top of the
			// span; content past it is taken off visibleHeight.
			Measure visibleBottom = (Measure)spanHeight.clone();
			visibleBottom.subtract( blankBottom);
			if( contentBottom.greaterThan( visibleBottom))
			{
				visibleHeight.subtract( contentBottom);
				visibleHeight.add( visibleBottom);
			}

			Measure visibleWidth = (Measure)frameWidth.clone();
			Measure clipLeft = (Measure)blankLeft.clone();
			clipLeft.subtract( leftMargin);
			if( clipLeft.isNegative())
				clipLeft.distance = 0.0;
			else
				visibleWidth.subtract( clipLeft);

			Measure contentRight = (Measure)frameWidth.clone();
			contentRight.add( leftMargin);
			Measure visibleRight = (Measure)spanWidth.clone();
			visibleRight.subtract( blankRight);
			if( contentRight.greaterThan( visibleRight))
			{
				visibleWidth.subtract( contentRight);
				visibleWidth.add( visibleRight);
			}

			// The clip carries left and top offsets, while right and bottom hold the visible width
			// and height, all in the units of clipLeft.
			JCUnit.Margins clip = new JCUnit.Margins( clipLeft.units);
			clip.left = clipLeft.distance;
			clip.top = clipTop.getAs( clipLeft.units);
			clip.right = visibleWidth.getAs( clipLeft.units);
			clip.bottom = visibleHeight.getAs( clipLeft.units);

			// x is the left edge of the drawn part. Adding the left margin and removing blankLeft
			// puts the frame where it would sit within the whole span.
			Measure location = (Measure)x.clone();
			location.add( oldLeft);
			location.subtract( blankLeft);

			Measure targetY = (Measure)y.clone();
			targetY.add( offsetY);
			targetY.subtract( blankTop);

			paste( targetFrame, location, targetY, clip);
		}
	}

	/**
	 *	Class JCPageTable.Column
	 */
	public class Column
	{
		/**
		 * A header column's unset properties come from the main table's matching column; a main
		 * table column's come from the table. The border width to the next column is computed on
		 * first use and cached.
		 */
		protected JCDrawStyle	rightBorder = null;
		protected Color		background = null;
		protected Cell		defaultCell;
		protected Measure	width;
		protected Measure	borderWidth;
		protected int		arrivingSpans;
		protected int		departingSpans;
		protected int		columnNumber;

		// a column without a column number
		public Column()
		{
			defaultCell = new Cell();
			width = null;
			borderWidth = null;
			columnNumber = -1;
			arrivingSpans = 0;
			departingSpans = 0;
		}

		public Column( int columnNumber)
		{
			this();
			this.columnNumber = columnNumber;
		}

		public Column( Measure width, int columnNumber)
		{
			this();
			setWidth( width);
			this.columnNumber = columnNumber;
		}

		public boolean isBackgroundColorInherited()
		{
			return background == null;
		}

		public Color getBackgroundColor()
		{
			if( isBackgroundColorInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getBackgroundColor();
				}
				return JCPageTable.this.getBackgroundColor();
			}
			else
				return background;
		}

		public void setBackgroundColor( Color newBackgroundColor)
		{
			background = newBackgroundColor;
		}

		public boolean isBorderStyleInherited()
		{
			return rightBorder == null;
		}

		public JCDrawStyle getBorderStyle()
		{
			if( isBorderStyleInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getBorderStyle();
				}
				return getColumnBorder();
			}
			else
				return rightBorder;
		}

		public void setBorderStyle( JCDrawStyle borderStyle)
		{
			rightBorder = borderStyle.getImmutable();
		}

		public boolean isDefaultCellAlignmentInherited()
		{
			return defaultCell.isCellAlignmentInherited();
		}

		public int getDefaultCellAlignment()
		{
			if( isDefaultCellAlignmentInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getDefaultCellAlignment();
				}
				return JCPageTable.this.getDefaultCellAlignment();
			}
			else
			{
				if( !isHeader && defaultCell.getCellAlignment() == CELL_ALIGNMENT_NONE)
					return CELL_ALIGNMENT_TOP;
				return defaultCell.getCellAlignment();
			}
		}

		public void setDefaultCellAlignment( int cellAlignmentMode)
		{
			defaultCell.setCellAlignment( cellAlignmentMode);	
		}

		public boolean isDefaultStyleInherited()
		{
			return defaultCell.isStyleInherited();
		}

		public JCTextStyle getDefaultStyle()
		{
			if( isDefaultStyleInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getDefaultStyle();
				}
				return JCPageTable.this.getDefaultStyle();
			}
			else
				return defaultCell.getStyle();
		}

		public void setDefaultStyle( JCTextStyle defaultStyle)
		{
			defaultCell.setStyle( defaultStyle);
		}

		public boolean isDefaultBottomMarginInherited()
		{
			return defaultCell.isBottomMarginInherited();
		}

		public Measure getDefaultBottomMargin()
		{
			if( isDefaultBottomMarginInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getDefaultBottomMargin();
				}
				return JCPageTable.this.getDefaultBottomMargin();
			}
			else
				return defaultCell.getBottomMargin();
		}

		public void setDefaultBottomMargin( Measure defaultMargin)
		{
			defaultCell.setBottomMargin( defaultMargin);
		}

		public boolean isDefaultTopMarginInherited()
		{
			return defaultCell.isTopMarginInherited();
		}

		public Measure getDefaultTopMargin()
		{
			if( isDefaultTopMarginInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getDefaultTopMargin();
				}
				return JCPageTable.this.getDefaultTopMargin();
			}
			else
				return defaultCell.getTopMargin();
		}

		public void setDefaultTopMargin( Measure defaultMargin)
		{
			defaultCell.setTopMargin( defaultMargin);
		}

		public boolean isDefaultLeftMarginInherited()
		{
			return defaultCell.isLeftMarginInherited();
		}

		public Measure getDefaultLeftMargin()
		{
			if( isDefaultLeftMarginInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getDefaultLeftMargin();
				}
				return JCPageTable.this.getDefaultLeftMargin();
			}
			else
				return defaultCell.getLeftMargin();
		}

		public void setDefaultLeftMargin( Measure defaultMargin)
		{
			defaultCell.setLeftMargin( defaultMargin);
		}

		public boolean isDefaultRightMarginInherited()
		{
			return defaultCell.isRightMarginInherited();
		}

		public Measure getDefaultRightMargin()
		{
			if( isDefaultRightMarginInherited())
			{
				if( isHeader() && columnNumber != -1)
				{
					return mainTable.getColumn( columnNumber).getDefaultRightMargin();
				}
				return JCPageTable.this.getDefaultRightMargin();
			}
			else
				return defaultCell.getRightMargin();
		}

		public void setDefaultRightMargin( Measure defaultMargin)
		{
			defaultCell.setRightMargin( defaultMargin);
		}

		/**
		 * The column's default value is the data model's column label.
		 */
		public boolean isDefaultCellValueInherited()
		{
			return tableData.getTableColumnLabel( columnNumber) == null;
		}

		public Object getDefaultCellValue()
		{
			return tableData.getTableColumnLabel( columnNumber);
		}

		public void setDefaultCellValue( Object defaultLabel)
		{
			((PageTableVectorDataSource)tableData).setColumnLabel( columnNumber, defaultLabel);
		}

		public Measure getWidth()
		{
			return width;
		}

		public void setWidth( Measure newWidth)
		{
			if( newWidth.isNegative())
				throw new IllegalArgumentException( "Invalid column width");
			width = (Measure)newWidth.clone();
		}

		public int getColumnNumber()
		{
			return columnNumber;
		}

		protected void addArrivingSpan()
		{
			arrivingSpans++;
		}

		protected int getArrivingSpans()
		{
			return arrivingSpans;
		}

		protected void addDepartingSpan()
		{
			departingSpans++;
		}

		protected int getDepartingSpans()
		{
			return departingSpans;
		}

		private Measure calculateBorderWidth()
		{
			Measure currentWidth = getBorderStyle().getDrawnWidth();
			Measure otherCell;
			List rows = getRowList();
			int rowTotal = rows.size();
			Row row;
			List cells;

			// A main table takes the wider of its own border and its header's, so vertical rules
			// line up in both tables.
			if( !isHeader() && header != null)
			{
				Measure biggest = header.getColumn( columnNumber).getBorderWidth();
				if( biggest.greaterThan( currentWidth))
					currentWidth = biggest;
			}

			for( int i = 0; i < rowTotal; i++)
			{
				row = (Row)rows.get( i);
				if( row == UNINITIALISED_ROW)
					continue;
				cells = row.getCellList();
				if( cells.size() <= columnNumber)
					continue;
				Cell cell = (Cell)cells.get( columnNumber);
				if( cell == UNINITIALISED_CELL)
					continue;
				// A span counts once, on its origin row, and only at the column where it ends.
				if( cell.isSpanned())
				{
					Point origin = cell.getSpanOrigin();
					if( origin.y != i)
						continue;
					cell = getCell( origin.y, origin.x);
					// check right edge of span
					if( !((origin.x + cell.getSpanColumns() - 1) == columnNumber))
						continue;
				}
				if( !cell.isRightBorderInherited())
				{
					otherCell = cell.getRightBorderStyle().getDrawnWidth();
					if( otherCell.greaterThan( currentWidth))
					{
						currentWidth = otherCell;
					}
				}
			}

			return currentWidth;
		}

		protected Measure getLeftBorderWidth()
		{
			return getLeftBorderWidth( true);
		}

		protected boolean noArrivingSpans()
		{
			boolean mainCheck = arrivingSpans == 0;
			boolean headerCheck = false;
			if( isHeader())
			{
				Column column = mainTable.getColumn( columnNumber);
				headerCheck = column.getArrivingSpans() == 0;
			}
			else
			if( hasHeaders())
			{
				Column column = header.getColumn( columnNumber);
				headerCheck = column.getArrivingSpans() == 0;
			}
			return mainCheck && headerCheck;
		}

		protected boolean noDepartingSpans()
		{
			boolean mainCheck = departingSpans == 0;
			boolean headerCheck = false;
			if( isHeader())
			{
				Column column = mainTable.getColumn( columnNumber);
				headerCheck = column.getDepartingSpans() == 0;
			}
			else
			if( hasHeaders())
			{
				Column column = header.getColumn( columnNumber);
				headerCheck = column.getDepartingSpans() == 0;
			}
			return mainCheck && headerCheck;
		}

		/**
		 * fullWidth false returns half the width. In internal mode, every column but the first
		 * uses the previous column's border.
		 */
		protected Measure getLeftBorderWidth( boolean fullWidth)
		{
			Measure previous, current;
			if( columnNumber > 0)
			{
				if( isHeader())
				{
					previous = mainTable.getColumn( columnNumber - 1).getBorderWidth();
				}
				else
				{
					previous = getColumn( columnNumber - 1).getBorderWidth();
				}
			}
			else
			{
				previous = new Measure();
			}

			int drawMode = getBorderMode();
			current = JCPageTable.this.getLeftBorderWidth();

			if( drawMode == BORDER_USE_INTERNAL && columnNumber > 0)
			{
				current = previous;
			}
			else
			if( noArrivingSpans())
			{
				current = (Measure)current.clone();
			}
			else
			{
				if( current.greaterThan( previous))
				{
					current = (Measure)current.clone();
				}
				else
				{
					current = previous;
				}
				if( fullWidth)
				{
					current.add( JCPageTable.this.getLeftBorderWidth());
					current.divide( 2.0);
				}
			}

			if( !fullWidth)
				current.divide( 2.0);
			return current;
		}

		protected Measure getRightBorderWidth()
		{
			return getRightBorderWidth( true);
		}

		/**
		 * fullWidth false returns half the width; the outer right border applies to the last
		 * column and in external mode.
		 */
		protected Measure getRightBorderWidth( boolean fullWidth)
		{
			Measure previous, current;
			int drawMode = getBorderMode();
			previous = JCPageTable.this.getRightBorderWidth();

			if( isHeader())
				current = mainTable.getColumn( columnNumber).getBorderWidth();
			else
				current = getBorderWidth();

			if( noDepartingSpans())
			{
				if( columnNumber == (getColumnCount() - 1) || drawMode == BORDER_USE_EXTERNAL)
					current = (Measure)previous.clone();
			}
			else
			if( drawMode == BORDER_USE_INTERNAL)
			{
			}
			else
			{
				if( current.greaterThan( previous))
				{
				}
				else
				{
					current = (Measure)previous.clone();
				}
				if( fullWidth)
				{
					current.add( previous);
					current.divide( 2.0);
				}
			}

			if( !fullWidth)
				current.divide( 2.0);
			return current;
		}

		/**
		 * Half the border on each side plus the column width. Example: 2pt borders and a 72pt
		 * column give 74pt.
		 */
		protected Measure getDrawnWidth( boolean firstColumn, boolean lastColumn)
		{
			Measure drawnWidth;
			if( firstColumn)
			{
				drawnWidth = getLeftBorderWidth( false);
			}
			else
			{
				if( isHeader())
				{
					drawnWidth = mainTable.getColumn( columnNumber - 1).getBorderWidth();
				}
				else
				{
					drawnWidth = getColumn( columnNumber - 1).getBorderWidth();
				}
				drawnWidth.divide( 2.0);
			}

			drawnWidth.add( width);

			if( lastColumn)
			{
				drawnWidth.add( getRightBorderWidth( false));
			}
			else
			{
				Measure prevBorder;
				if( isHeader())
				{
					prevBorder = mainTable.getColumn( columnNumber).getBorderWidth();
				}
				else
				{
					prevBorder = getBorderWidth();
				}
				prevBorder.divide( 2.0);
				drawnWidth.add( prevBorder);
			}

			return drawnWidth;
		}

		/**
		 * The width is cached on first use, so later style changes are not seen. A copy is
		 * returned, so callers may divide or add to it.
		 */
		protected Measure getBorderWidth()
		{
			if( this.borderWidth == null)
			{
				Measure currentWidth;
				// The last column's border is the table's right border.
				if( (columnNumber + 1) == getColumnCount())
				{
					currentWidth = getRightBorder().getDrawnWidth();
				}
				else
				{
					currentWidth = calculateBorderWidth();
				}
				this.borderWidth = (Measure)currentWidth.clone();
			}
			return (Measure)borderWidth.clone();
		}
	}

	/**
	 *	Class JCPageTable.Row
	 */
	public class Row
	{
		/**
		 * A row keeps its cells in a list with null placeholders. Its height comes from
		 * basicHeight during layout or is fixed by setHeight. computeRowHeights adds extra height
		 * for multi-row spans.
		 */
		protected List	cellList;
		protected JCDrawStyle	bottomBorder;
		protected Color	background;
		protected Cell	defaultCell;
		protected Measure	rowHeight;
		protected boolean	fixedHeight;
		protected Measure	extraHeight;
		protected Measure	borderWidth;
		protected int		arrivingSpans;
		protected int		departingSpans;
		protected int		rowNumber;

		// a row without a row number
		public Row()
		{
			fixedHeight = false;
			bottomBorder = null;
			background = null;
			defaultCell = new Cell();
			cellList = new Vector();
			rowHeight = null;
			extraHeight = null;
			borderWidth = null;
			rowNumber = -1;
			arrivingSpans = 0;
			departingSpans = 0;
		}

		public Row( int rowNumber)
		{
			this();
			this.rowNumber = rowNumber;
		}

		public boolean isBackgroundColorInherited()
		{
			return background == null;
		}

		public Color getBackgroundColor()
		{
			if( isBackgroundColorInherited())
				return JCPageTable.this.getBackgroundColor();
			else
				return background;
		}

		public void setBackgroundColor( Color newBackgroundColor)
		{
			background = newBackgroundColor;
		}

		public boolean isBorderStyleInherited()
		{
			return bottomBorder == null;
		}

		public JCDrawStyle getBorderStyle()
		{
			if( isBorderStyleInherited())
				return getRowBorder();
			else
				return bottomBorder;
		}

		public void setBorderStyle( JCDrawStyle borderStyle)
		{
			bottomBorder = borderStyle.getImmutable();
		}

		public Cell getCell( int columnIndex)
		{
			// Pads the cell list with placeholders up to columnIndex, then creates the cell; a
			// cell inside a span resolves to its origin.
			if( columnIndex < 0 || columnIndex >= columnCount)
				throw new IllegalArgumentException( "cell position out of range");
			int cellTotal = cellList.size();
			if( columnIndex >= cellTotal)
			{
				for( int i = cellTotal; i <= columnIndex; i++)
				{
					cellList.add( UNINITIALISED_CELL);
				}
			}
			Cell column = (Cell)cellList.get( columnIndex);
			if( column == UNINITIALISED_CELL)
			{
				column = new Cell( this, columnIndex);
				cellList.set( columnIndex, column);
			}

			if( column.isSpanned())
			{
				Point origin = column.getSpanOrigin();
				if( origin.x != columnIndex || origin.y != rowNumber)
				{
					column = JCPageTable.this.getCell( origin.y, origin.x);
				}
			}
			return column;
		}

		public List getCellList()
		{
			return cellList;
		}

		public boolean isDefaultCellAlignmentInherited()
		{
			return defaultCell.isCellAlignmentInherited();
		}

		public int getDefaultCellAlignment()
		{
			if( isDefaultCellAlignmentInherited())
				return JCPageTable.this.getDefaultCellAlignment();
			else
				return defaultCell.getCellAlignment();
		}

		public void setDefaultCellAlignment( int cellAlignmentMode)
		{
			defaultCell.setCellAlignment( cellAlignmentMode);	
		}

		public boolean isDefaultStyleInherited()
		{
			return defaultCell.isStyleInherited();
		}

		public JCTextStyle getDefaultStyle()
		{
			if( isDefaultStyleInherited())
				return JCPageTable.this.getDefaultStyle();
			else
				return defaultCell.getStyle();
		}

		public void setDefaultStyle( JCTextStyle defaultStyle)
		{
			defaultCell.setStyle( defaultStyle);
		}

		public boolean isDefaultBottomMarginInherited()
		{
			return defaultCell.isBottomMarginInherited();
		}

		public Measure getDefaultBottomMargin()
		{
			if( isDefaultBottomMarginInherited())
				return JCPageTable.this.getDefaultBottomMargin();
			else
				return defaultCell.getBottomMargin();
		}

		public void setDefaultBottomMargin( Measure defaultMargin)
		{
			defaultCell.setBottomMargin( defaultMargin);
		}

		public boolean isDefaultTopMarginInherited()
		{
			return defaultCell.isTopMarginInherited();
		}

		public Measure getDefaultTopMargin()
		{
			if( isDefaultTopMarginInherited())
				return JCPageTable.this.getDefaultTopMargin();
			else
				return defaultCell.getTopMargin();
		}

		public void setDefaultTopMargin( Measure defaultMargin)
		{
			defaultCell.setTopMargin( defaultMargin);
		}

		public boolean isDefaultLeftMarginInherited()
		{
			return defaultCell.isLeftMarginInherited();
		}

		public Measure getDefaultLeftMargin()
		{
			if( isDefaultLeftMarginInherited())
				return JCPageTable.this.getDefaultLeftMargin();
			else
				return defaultCell.getLeftMargin();
		}

		public void setDefaultLeftMargin( Measure defaultMargin)
		{
			defaultCell.setLeftMargin( defaultMargin);
		}

		public boolean isDefaultRightMarginInherited()
		{
			return defaultCell.isRightMarginInherited();
		}

		public Measure getDefaultRightMargin()
		{
			if( isDefaultRightMarginInherited())
				return JCPageTable.this.getDefaultRightMargin();
			else
				return defaultCell.getRightMargin();
		}

		public void setDefaultRightMargin( Measure defaultMargin)
		{
			defaultCell.setRightMargin( defaultMargin);
		}

		public boolean isDefaultCellValueInherited()
		{
			// The row's default value is the data model's row label.
			return tableData.getTableRowLabel( rowNumber) == null;
		}

		public Object getDefaultCellValue()
		{
			return tableData.getTableRowLabel( rowNumber);
		}

		public void setDefaultCellValue( Object defaultLabel)
		{
			((PageTableVectorDataSource)tableData).setRowLabel( rowNumber, defaultLabel);
		}

		protected boolean hasFixedHeight()
		{
			return fixedHeight;
		}

		public Measure getHeight()
		{
			// Returns a copy. rowHeight stays null until basicHeight or setHeight has run.
			return (Measure)rowHeight.clone();
		}

		/**
		 * Fixing the height also resizes every cell already in the list, and computeRowHeights
		 * then gives this row no extra height.
		 */
		public void setHeight( Measure newHeight)
		{
			if( newHeight.isNegative())
				throw new IllegalArgumentException( "Invalid row height");
			rowHeight = (Measure)newHeight.clone();

			int cellTotal = cellList.size();
			for( int i = 0; i < cellTotal; i++)
			{
				Cell cell = (Cell) cellList.get( i);
				if( cell != UNINITIALISED_CELL)
					cell.setHeight( rowHeight);
			}

			fixedHeight = true;
		}

		public int getRowNumber()
		{
			return rowNumber;
		}

		protected Measure getExtraHeight()
		{
			// Created as zero on first use.
			if( extraHeight == null)
				extraHeight = new Measure();
			return extraHeight;
		}

		protected void setExtraHeight( Measure newExtraHeight)
		{
			if( newExtraHeight.isNegative())
				throw new IllegalArgumentException( "Invalid height");
			// Fixed-height rows cannot take extra height.
			if( hasFixedHeight())
				throw new IllegalArgumentException( "Can't adjust height of fixed row");
			extraHeight = (Measure)newExtraHeight.clone();
		}

		protected int getArrivingSpans()
		{
			return arrivingSpans;
		}

		protected int getDepartingSpans()
		{
			return departingSpans;
		}

		/**
		 * Starts from the row's default margins and takes the tallest cell. Missing cells count
		 * their column's default margins, and parts of multi-row spans count zero, being handled
		 * in computeRowHeights. The span counters grow on each call; completeLayout runs this
		 * once.
		 */
		protected Measure basicHeight()
		{
			Measure top = (Measure)defaultCell.getTopMargin().clone();

			top.add( defaultCell.getBottomMargin());
			Measure currentHeight = top;

			int cellTotal = cellList.size();
			for( int i = 0; i < cellTotal; i++)
			{
				Measure cellHeight;
				Cell cell = (Cell)cellList.get( i);

				if( cell == UNINITIALISED_CELL)
				{
					Column column = getColumn( i);
					cellHeight = (Measure)column.getDefaultTopMargin().clone();
					cellHeight.add( column.getDefaultBottomMargin());
				}
				else
				if( cell.isSpanned())
				{
					Point origin = cell.getSpanOrigin();
					Cell spanOrigin = JCPageTable.this.getCell( origin.y, origin.x);

					if( spanOrigin.getSpanRows() > 1)
					{
						cellHeight = new Measure();
						if( origin.y < rowNumber)
							arrivingSpans++;
						if( (rowNumber - origin.y) < (cell.getSpanRows() - 1))
							departingSpans++;
					}
					else
					{
						cellHeight = cell.fixHeight();
					}
				}
				else
				{
					cellHeight = cell.fixHeight();
				}

				if( currentHeight.lessThan( cellHeight))
					currentHeight = (Measure)cellHeight.clone();
			}
			// A fixed height is kept, though the cells were still measured above.
			if( fixedHeight)
				return rowHeight;
			rowHeight = currentHeight;
			return rowHeight;
		}

		private Measure calculateBorderWidth()
		{
			Measure currentWidth = getBorderStyle().getDrawnWidth();
			Measure otherCell;
			int columnTotal = cellList.size();

			for( int i = 0; i < columnTotal; i++)
			{
				Cell cell = (Cell) cellList.get( i);
				if( cell == UNINITIALISED_CELL)
					continue;
				if( cell.isSpanned())
				{
					Point origin = cell.getSpanOrigin();
					// check left edge of span
					if( origin.x != i)
						continue;
					// A span counts once, at its left column, and only on its last row.
					cell = JCPageTable.this.getCell( origin.y, origin.x);
					if( !((origin.y + cell.getSpanRows() - 1) == rowNumber))
						continue;
				}
				if( !cell.isBottomBorderInherited())
				{
					otherCell = cell.getBottomBorderStyle().getDrawnWidth();
					if( otherCell.greaterThan( currentWidth))
					{
						currentWidth = otherCell;
					}
				}
			}

			return currentWidth;
		}

		protected Measure getBorderWidth()
		{
			if( this.borderWidth == null)
			{
				Measure currentWidth;
				// The last row's border is the table's bottom border. The value is cached and
				// returned as a copy.
				if( (rowNumber + 1) == getRowCount())
				{
					currentWidth = getBottomBorder().getDrawnWidth();
				}
				else
				{
					currentWidth = calculateBorderWidth();
				}
				this.borderWidth = (Measure)currentWidth.clone();
			}
			return (Measure)borderWidth.clone();
		}

		protected Measure getBottomBorderWidth()
		{
			return getBottomBorderWidth( true);
		}

		protected Measure getBottomBorderWidth( boolean fullWidth)
		{
			Measure previous, current;
			if( isHeader())
				previous = getHeaderBorder().getDrawnWidth();
			else
				previous = getBottomBorder().getDrawnWidth();
			int drawMode = getBorderMode();

			current = getBorderWidth();

			if( departingSpans == 0)
			{
				if( rowNumber == (getRowCount() - 1) || drawMode == BORDER_USE_EXTERNAL)
					current = (Measure)previous.clone();
			}
			else
			if( drawMode == BORDER_USE_INTERNAL)
			{
			}
			else
			{
				if( current.greaterThan( previous))
				{
				}
				else
				{
					current = (Measure)previous.clone();
				}
				if( fullWidth)
				{
					current.add( previous);
					current.divide( 2.0);
				}
			}

			if( !fullWidth)
				current.divide( 2.0);
			return current;
		}

		protected Measure getTopBorderWidth()
		{
			return getTopBorderWidth( true);
		}

		protected Measure getTopBorderWidth( boolean fullWidth)
		{
			Measure previous, current;
			if( rowNumber > 0)
			{
				previous = getRow( rowNumber - 1).getBorderWidth();
			}
			else
			{
				previous = new Measure();
			}

			// With a header table the header draws the top edge, so the row takes no top border of
			// its own unless spans arrive.
			if( hasHeaders())
			{
				if( arrivingSpans != 0)
					current = previous;
				else
					current = new Measure();
				if( fullWidth)
					current.divide( 2.0);
			}
			else
			{
				int drawMode = getBorderMode();

				current = getTopBorder().getDrawnWidth();

				if( drawMode == BORDER_USE_INTERNAL && rowNumber > 0)
				{
					current = previous;
				}
				else
				if( arrivingSpans == 0)
				{
					current = (Measure)current.clone();
				}
				else
				{
					if( current.greaterThan( previous))
					{
						current = (Measure)current.clone();
					}
					else
					{
						current = previous;
					}
					if( fullWidth)
					{
						current.add( getTopBorder().getDrawnWidth());
						current.divide( 2.0);
					}
				}
			}

			if( !fullWidth)
				current.divide( 2.0);
			return current;
		}

		/**
		 * Half the border above and below plus the row height and extra height, mirroring
		 * Column.getDrawnWidth.
		 */
		protected Measure getDrawnHeight( boolean firstRow, boolean lastRow)
		{
			Measure drawnHeight;
			if( firstRow)
			{
				drawnHeight = getTopBorderWidth( false);
			}
			else
			{
				drawnHeight = getRow( rowNumber - 1).getBorderWidth();
				drawnHeight.divide( 2.0);
			}

			drawnHeight.add( rowHeight);
			drawnHeight.add( getExtraHeight());

			if( lastRow)
			{
				drawnHeight.add( getBottomBorderWidth( false));
			}
			else
			{
				Measure prevBorder = getBorderWidth();
				prevBorder.divide( 2.0);
				drawnHeight.add( prevBorder);
			}

			return drawnHeight;
		}
	}
}
