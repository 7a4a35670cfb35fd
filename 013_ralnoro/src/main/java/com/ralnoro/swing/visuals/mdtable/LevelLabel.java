/*
 * LevelLabel is the header cell that shows a level's label text. It hands LabelCell one of two
 * shared, stateless type objects, chosen at construction by whether the level lies on the column
 * axis. Column-level labels span the row-label bounds horizontally and use the level's position
 * and size vertically. Row-level labels use the level's position and size horizontally and borrow
 * the position and size of the last column-axis level vertically. Writes are ignored, and neither
 * a model style nor types are supplied.
 */
package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.swing.visuals.table.LabelCell;
import com.ralnoro.swing.visuals.table.LabelCellTypeInterface;
import com.ralnoro.table.TableException;

public class LevelLabel extends LabelCell
{
/**
 * The type objects hold no per-cell state, so one instance of each serves every level label.
 */
private static final LabelCellTypeInterface COL_LEVEL= new ColLevelLabelCellType();
private static final LabelCellTypeInterface ROW_LEVEL= new RowLevelLabelCellType();

//------------------------------------------------------------------------------------------------
public LevelLabel(MultidimensionalTableView table, Level level)
{
	super(table,
		  (((Axis)((Dimension)level.getDimension()).getAxis()).isColumnAxis() ? COL_LEVEL : ROW_LEVEL),
		  level);
}

//------------------------------------------------------------------------------------------------
public final LevelInterface getLevel() { return (LevelInterface)getChild(); }


//================================================================================================
private abstract static class LevelLabelCellType implements LabelCellTypeInterface
{
	/**
	 * A hidden cell reports zero extent, so it takes no space.
	 */
	public int getDisplayedHeight(LabelCell cell) { return (cell.isDisplayed() ? cell.getHeight() : 0); }

	public int getDisplayedWidth (LabelCell cell) { return (cell.isDisplayed() ? cell.getWidth() : 0); }

	public LabelCell getThisLabelCell(LabelCell cell)
	{
		return cell;
	}

	/**
	 * Shown by default; the row type overrides this with a layout check.
	 */
	public boolean isDisplayed(LabelCell cell) { return true; }

	/**
	 * The displayed value is the wrapped level's label.
	 */
	public Object onGetObjectData(LabelCell cell) throws TableException
		{ return ((LevelLabel)cell).getLevel().getLabel(); }
	public void onWriteObjectData(LabelCell cell) throws TableException
	{
		/* level labels are not writable; writes are silently ignored */
		return;
	}
	/**
	 * Both return null, so level labels carry no model style and no types.
	 */
	public StaticPropertyBagInterface onGetModelStyle(LabelCell cell)  throws TableException
		{ return null; }
	public String[] onGetTypes(LabelCell cell)  throws TableException
		{ return null; }
}

//================================================================================================
private final static class ColLevelLabelCellType extends LevelLabelCellType
{
	/**
	 * On the column axis a level's size is its height.
	 */
	public int getHeight(LabelCell cell) { return ((Level)((LevelLabel)cell).getLevel()).getSize(); }

	public int getWidth(LabelCell cell) { return cell.getTableView().getRowLabelBounds().width; }

	// row label
	public int getHorizontalPosition(LabelCell cell) { return cell.getTableView().getRowLabelBounds().x; }

	// column
	public int getVerticalPosition(LabelCell cell) { return ((Level)((LevelLabel)cell).getLevel()).getPosition(); }
}
//================================================================================================
private final static class RowLevelLabelCellType extends LevelLabelCellType
{
	// column
	public int getHeight(LabelCell cell) { return getLastColumnLevel((LevelLabel)cell).getSize(); }

	/**
	 * On the row axis a level's size is its width.
	 */
	public int getWidth(LabelCell cell) { return ((Level)((LevelLabel)cell).getLevel()).getSize(); }

	// row
	public int getHorizontalPosition(LabelCell cell) { return ((Level)((LevelLabel)cell).getLevel()).getPosition(); }

	// column
	public int getVerticalPosition(LabelCell cell) { return getLastColumnLevel((LevelLabel)cell).getPosition(); }

	/**
	 * Reads the last level of the last column dimension, so the column axis needs at least one
	 * dimension with at least one level.
	 */
	private Level getLastColumnLevel(LevelLabel cell)
	{
		Axis axis= (Axis)((MultidimensionalTableView)cell.getTableView()).getColumnAxis_();
		Dimension dim= (Dimension)axis.getDimension(axis.getDimensionCount()-1);
		return (Level)dim.getLevel(dim.getLevelCount()-1);
	}

	public boolean isDisplayed(LabelCell cell)
	{
		int layout= ((MultidimensionalTableView)cell.getTableView()).getRowLabelsLayout();
		// Row-level labels show only in layouts 0 and 2; any other layout hides them and their
		// displayed width and height drop to 0.
		return ((layout == 0) || (layout == 2));
	}
}

}
