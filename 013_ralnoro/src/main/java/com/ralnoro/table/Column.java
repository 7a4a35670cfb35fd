package com.ralnoro.table;

import com.ralnoro.collection.StaticPropertyBagInterface;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
* This class defines the visuals and logical elements that compose the columns of a table.
*/

public class Column extends CellVector {

  /**
   * Points to this object while the column is current, is null once it is declared obsolete, and
   * otherwise points to its replacement.
   */
  private Column m_self;

  private LabelCell m_label;

  public Column(TableView tv, int index){
    super(tv, index);
    m_self = this;
    // The version is saved with the index so getIndex can map a stale index through later column
    // changes.
    m_version = tableView.getColumnVersion();
  }

	/**
	* Tests whether or not this column contains a specified cell.
	* @param c <code>Cell</code>
	* @return <code>true</code> if this column contains the cell,
	* else <code>false</code>
	*/
	public boolean contains(DataCell c){
		// Comparison is by index and table, not identity, so a replacement column for the same
		// index also matches.
		return c.getColumn().equals(this);
	}

  public int count(int i){
    return tableView.countRows(i);
  }

  /**
	* Indicates whether this <code>Column</code> is equal to another column.
	*
	* @param cv a <code>Column</code>
	* @return <code>true</code> if this column represents the same
	* table object else <code>false</code>
	*/
  public final boolean equals(CellVector cv){
		return ((cv instanceof Column) && equals((Column)cv));
	}

  /**
	* Indicates whether this <code>Column</code> is equal to another column.
	*
	* @param c a <code>Column</code>
	* @return <code>true</code> if this column represents the same
	* table object else <code>false</code>
	*/
	public boolean equals(Column c){
		return (c != null) &&
		(this.getIndex() == c.getIndex()) &&
		(this.tableView == c.tableView);
	}

	/**
	* Obtains the value cell at the specified offset within this column.<p>
	* @param i the offset of the desired cell in the column, where 1 indicates
	* the first cell below the column label.
	* @return the cell object
	*/
	public DataCell getCell(int i){
    return tableView.getCell(tableView.getRow(i), this);
  }

  public StaticPropertyBagInterface getDefaultStyle(){
    return tableView.getDefaultColumnStyle();
  }

	/**
  * Returns the column's index in its table.
  * @return the index
  */
	public int getIndex(){
    // The stored index is resolved against the saved version, so after columns move the current
    // index may differ from the one given at construction.
    return tableView.getColumnIndex(m_index,m_version);
  }

	public LabelCell getLabel(){
		Column c = getThisColumn();
		// The label is created lazily and kept on the current column, not on an obsolete one.
		if (c.m_label == null) c.m_label = tableView.createColumnLabel(c);
    return c.m_label;
  }

	/**
	* Returns the maximum position a column of this table can occupy.
	*
	* @see com.ralnoro.table.CellVector#getMaxPosition
	* @return int - The maximum position.
	*/
	public int getMaxPosition(){
		Rectangle r = tableView.getTableBounds();
		// The last pixel inside the table bounds; for x=0 and width=100 this is 99.
		return r.x + r.width - 1;
	}

  /**
	  * This method returns the cell or column class's propertyBag
	  * that contains application-level design properties for the object.
	  *
	  * @return <CODE>StaticPropertyBagInterface</CODE> object
	  */
	  public StaticPropertyBagInterface getModelDefaultStyle(){
		  return tableView.m_modelDefaultColumnStyle;
	  }


	public String getPixelUnit(){
		return "px";
	}

  /**
  * Returns a column's right edge position in pixels in its table.
  * @return the edge
  */
  public int getRightEdge(){
    // Inclusive edge: a column at position 10 with size 5 ends at 14.
    return getPosition() + getSize() - 1;
  }

	protected final CellVector getThisCellVector(){
    return getThisColumn();
  }

	protected final Column getThisColumn(){
		//This method provides consistent implementation of getThisColumn
		if (m_self != this){
			//If we've been declared obsolete in the context of a master changed
			// event we may still receive references to our obsolete self. In this
			// case we want to get the replacement corresponding to our index:
			if (m_self == null){
				//get the column via our last known index:
				m_self = tableView.getColumn(getIndex());
			}else{
				m_self = m_self.getThisColumn();
			}
		}
		return m_self;
	}

  /**
	* Returns the width of the specified column.
	* @return int
	*/
	public final int getWidth(){
		return getSize();
	}

	/**
	* Returns whether this <code>Column</code> is held.
	* @return <code>true</code> if this column is held
	* else <code>false</code>
	* @see com.ralnoro.table.Holdable#isHeld
	*/
	public boolean isHeld(){
		return tableView.isHeld(getThisColumn());
	}

  /**
 	 * Return column selection status.
 	 *
 	 * @return boolean a value of <CODE>true</CODE>
	 *  if the column is currently selected.
 	 */
	 public boolean isSelected(){
		return tableView.isColumnSelected(this);
	 }

	public boolean isTransient(){
		// Only a current column can answer; an obsolete one throws.
		if (m_self != this){
			throw new IllegalStateException("isTransient called on obsolete Column.");
		}
		if (!super.isTransient()) return false;
		if (m_label != null && !m_label.isTransient()) return false;
		return true;
	}

	/**
	* Returns the column after this column or null if this column is
	* last in the table
  *
	* @return <code>Column</code> of the column after this column
	*/
	public Column nextColumn(){
		try{
			// Past the last column the table throws IndexOutOfBoundsException, which is turned
			// into null.
			return tableView.getColumn(getIndex() + 1);
		}catch (IndexOutOfBoundsException iobe){
			return null;
		}
	}

	protected int onComputePreferredSize(Graphics g){
		//compute the size of the label:
		int colSize = 0;
		if (tableView.isColumnLabelsVisible()){
			colSize = getLabel().getPreferredWidth(g);
		}

		//compute the size of the cells:
		int items = getCellsToSizeCount();
		int colIndex = getIndex();
		// Cells are 1-based below the label; the widest label or cell gives the preferred width.
		for (int i = 1; i <= items; ++i){
			Cell c;
			// Index 0 holds the row labels, so sizing uses each row's label rather than a data
			// cell.
			if (colIndex == 0){
				//get the row label:
				c = tableView.getRow(i).getLabel();
			}else{
				c = getCell(i);
			}
			int size = c.getPreferredWidth(g);
			if (size > colSize){
				colSize = size;
			}
		}

		return colSize;
	}

	protected StaticPropertyBagInterface onGetModelStyle() throws TableException{
		if (tableView.m_modelSupportsColumnStyles){
			return tableView.m_staticTableStyleModel.getColumnStyle(getIndex());
		}else{
			return null;
		}
	}

	protected CellVector onNext(){
		return nextColumn();
	}

	protected CellVector onPrevious(){
		return previousColumn();
	}

	protected void onResized(){
		tableView.noteColumnResized(this);
	}

	/**
	* Returns the column preceding this column or null if this column is
	* first in the table
	*
	* @return <code>Column</code> of the column preceding this column
	*/
	public Column previousColumn(){
		// Columns start at 1, so column 1 has no predecessor; column 0 is not treated specially
		// here.
		if (getIndex() == 1){
			return null;
		}
		return tableView.getColumn(getIndex() - 1);
	}

	public void refresh(int flags){
		Column c = getThisColumn();

		//handle label-related flags:
		if ((flags & 0xa) != 0){
			if (c.m_label != null){
				//map the external API values to the label's values:
				int lflags = 0;
				if ((flags & 2) != 0) lflags |= 1;
				if ((flags & 8) != 0) lflags |= 0x10;

				//refresh the label:
				c.m_label.refresh(lflags);
			}
		}
		//handle Column-related flags:
		if ((flags & 5) != 0){
			int cflags = 0;
			if ((flags & 1) != 0) cflags |= 1;
			if ((flags & 4) != 0) cflags |= 0x10;

			int cellIndex = getIndex();
			tableView.refreshColumns(cellIndex, cellIndex, cflags, false);
		}
		super.refresh(flags);

		// A column the user has resized keeps its width; otherwise any refresh measures it again.
		if (flags != 0 && !isResized()){
			remeasure();
		}
	}

	/**
	* Requests that this column redraw itself.  This is more efficient than
	* repainting the entire table and should be used whenever possible when
	* repainting the entire table does not display updates properly.
	*/
	public void repaint(){
		// Only the column's own strip, at its full table height, is repainted, and only while the
		// column is displayed.
		if (isDisplayed()){
			Rectangle tb = tableView.getTableBounds();
			tableView.repaint(getPosition(), tb.y, getSize(), tb.height);
		}
	}

	/**
	* Declares the column obsolete.
	*/
	public void setObsolete(){
		if (m_label != null){
			m_label.setObsolete();
			m_label = null;
		}

		// Clearing m_self makes later calls look up the replacement by index in getThisColumn, and
		// makes isTransient throw.
		m_self = null;
	}

}
