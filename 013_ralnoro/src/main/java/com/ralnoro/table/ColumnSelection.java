package com.ralnoro.table;

import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.awt.Rectangle;

/**
* A specialization of <code>{@link CellVectorSelection}</code> for <code>{@link Column}</code>s.
*/
public class ColumnSelection extends CellVectorSelection{

	/**
	  * Constructs a <code>ColumnSelection</code> object.
	  *
	  * @param anchor - The anchor point of the selection.
	  */
	public ColumnSelection(Column anchor){
		this(anchor, anchor);
	}

	/**
	  * Constructs a <code>ColumnSelection</code> object.
	  *
	  * @param anchor - The anchor point of the selection.
	  * @param end    - The end point of the selection.
	  */
	public ColumnSelection(Column anchor, Column end){
		super(anchor, end);
	}

	/**
	 * Determines whether this <code>ColumnSelection</code> contains
	 * the specified cell or column.
	 * @param c the <code>DataCell</code> or <code>Column</code> to test
	 * @return <code>true</code> if this selection contains the cell or column,
	 * else <code>false</code>
	 */
	public boolean contains(Object c){
		Column col;
		// A cell stands for its column; any other object is cast to Column and fails if it is not
		// one.
		if (c instanceof DataCell){
			col = ((DataCell)c).getColumn();
		}else{
			col = (Column)c;
		}
		return super.contains(col);
	}

	/**
	* Returns the bounds of the <code>ColumnSelection</code> minus columns not displayed.
	* <p>
	*
	* @return a rectangle representing the bounds, with zero width and height
	* if no selected columns are displayed
	*/
	public Rectangle getDisplayedBounds(){
		TableView tView = getTableView();
		Rectangle tableBounds = tView.getTableBounds();
		//Get only the displayed columns:
		StaticOrderedCollectionInterface displayedCols = tView.getDisplayedColumns();
		int count = displayedCols.count();

		if (count == 0){
			//if there are no columns, the bounds are zero:
			tableBounds.width = 0;
			tableBounds.height = 0;
		}else{
			CellVector firstInSelection = null;
			CellVector lastInSelection = null;
			//loop thru the displayed columns to see what values to use.
			for (int i = 0; i < count; ++i){
				CellVector cv = (CellVector)displayedCols.get(i);
				if (contains(cv)){
					if (firstInSelection == null){
						firstInSelection = cv;
					}
					lastInSelection = cv;
				}
			}

			// With no selected column on screen the table's x and y are kept but the size is zero,
			// which callers can use to tell the case apart.
			if (firstInSelection == null){
				//Nothing displayed in selection; this means x and y matter, not width/height:
				tableBounds.height = 0;
				tableBounds.width = 0;
			}else{
				//Span the first and last displayed selected columns:
				int x1 = firstInSelection.getPosition();
				int x2 = lastInSelection.getPosition();
				// Anchor and end may run either way, so the span starts at whichever selected
				// column is further left. For example, positions 50 and 10 with the left column 20
				// wide give x=10 and width 50+20-1-10+1 = 60, using the width of the column at 50.
				if (x1 <= x2){
					tableBounds.x = x1;
					tableBounds.width = (x2 + (lastInSelection).getDisplayedSize() - 1) - x1 + 1;
				}else{
					tableBounds.x = x2;
					tableBounds.width = (x1 + (firstInSelection).getDisplayedSize() - 1) - x2 + 1;
				}
			}
		}

		return tableBounds;
	}

	/**
	 * Sets the end point of this <code>ColumnSelection</code>.
	 *
	 * @param newValue - The new end point of the selection.
	 */
	public void setEnd(Object newValue){
		Column col;
		// Like contains, a cell stands for its column, so the end always stays a Column.
		if (newValue instanceof DataCell){
			col = ((DataCell)newValue).getColumn();
		}else{
			col = (Column)newValue;
		}
		super.setEnd(col);
	}

	/**
	* Creates a new <code>ColumnSelection</code>.
	*
	* @param anchor the anchor point of the selection
	* @param end the end point of the selection
	* @return the new column selection
	*/
	protected Selection newSelection(TableElement anchor, TableElement end){
		return new ColumnSelection((Column)anchor, (Column)end);
	}

}
