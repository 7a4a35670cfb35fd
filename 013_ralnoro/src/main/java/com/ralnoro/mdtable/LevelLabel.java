/*
 * Builds the label cell that shows one level of a multidimensional table, choosing at construction
 * between two shared cell types by whether the level's dimension sits on the column axis. The cell
 * keeps the level as its child, and every size and position query goes through the chosen type.
 * Column level labels take width and x from the table view's row label bounds and height and y
 * from their own level. Row level labels take width and x from their own level and height and y
 * from the innermost column level, so they line up with that level's band.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.LabelCell;
import com.ralnoro.table.LabelCellTypeInterface;
import com.ralnoro.table.TableException;

public class LevelLabel extends LabelCell {
    /**
     * Neither type holds state, so one instance of each is shared by every LevelLabel.
     */
    private static final LabelCellTypeInterface COL_LEVEL = new ColLevelLabelCellType();
    private static final LabelCellTypeInterface ROW_LEVEL = new RowLevelLabelCellType();

    public LevelLabel(MultidimensionalTableView table, Level level) {
        // The level is handed to the superclass as the cell's child, which getLevel later reads
        // back.
        super(table, ((Axis) ((Dimension) level.getDimension()).getAxis()).isColumnAxis() ? COL_LEVEL : ROW_LEVEL, level);
    }

    /**
     * Casts the child given to the constructor back to a level.
     */
    public final LevelInterface getLevel() {
        return (LevelInterface) this.getChild();
    }

    /**
     * Shared behaviour: displayed size drops to 0 when a cell is hidden, the cell's text is its
     * level's label, writing data does nothing, and model style and type list are null.
     */
    private abstract static class LevelLabelCellType implements LabelCellTypeInterface {
        private LevelLabelCellType() {
        }

        public int getDisplayedHeight(LabelCell cell) {
            return cell.isDisplayed() ? cell.getHeight() : 0;
        }

        public int getDisplayedWidth(LabelCell cell) {
            return cell.isDisplayed() ? cell.getWidth() : 0;
        }

        public LabelCell getThisLabelCell(LabelCell cell) {
            return cell;
        }

        /**
         * Column level labels keep this rule and are always shown; the row type overrides it.
         */
        public boolean isDisplayed(LabelCell cell) {
            return true;
        }

        public Object onGetObjectData(LabelCell cell) throws TableException {
            return ((LevelLabel) cell).getLevel().getLabel();
        }

        public void onWriteObjectData(LabelCell cell) throws TableException {
        }

        public StaticPropertyBagInterface onGetModelStyle(LabelCell cell) throws TableException {
            return null;
        }

        public String[] onGetTypes(LabelCell cell) throws TableException {
            return null;
        }
    }

    private static final class ColLevelLabelCellType extends LevelLabelCellType {
        private ColLevelLabelCellType() {
        }

        public int getHeight(LabelCell cell) {
            return ((Level) ((LevelLabel) cell).getLevel()).getSize();
        }

        public int getWidth(LabelCell cell) {
            return cell.getTableView().getRowLabelBounds().width;
        }

        public int getHorizontalPosition(LabelCell cell) {
            return cell.getTableView().getRowLabelBounds().x;
        }

        public int getVerticalPosition(LabelCell cell) {
            return ((Level) ((LevelLabel) cell).getLevel()).getPosition();
        }
    }

    private static final class RowLevelLabelCellType extends LevelLabelCellType {
        private RowLevelLabelCellType() {
        }

        public int getHeight(LabelCell cell) {
            return this.getLastColumnLevel((LevelLabel) cell).getSize();
        }

        public int getWidth(LabelCell cell) {
            return ((Level) ((LevelLabel) cell).getLevel()).getSize();
        }

        public int getHorizontalPosition(LabelCell cell) {
            return ((Level) ((LevelLabel) cell).getLevel()).getPosition();
        }

        public int getVerticalPosition(LabelCell cell) {
            return this.getLastColumnLevel((LevelLabel) cell).getPosition();
        }

        /**
         * Takes the last level of the last dimension on the column axis; the axis needs at least
         * one dimension and that dimension at least one level, or the index passed is -1.
         */
        private Level getLastColumnLevel(LevelLabel cell) {
            Axis axis = ((MultidimensionalTableView) cell.getTableView()).getColumnAxis_();
            Dimension dim = (Dimension) axis.getDimension(axis.getDimensionCount() - 1);
            return (Level) dim.getLevel(dim.getLevelCount() - 1);
        }

        /**
         * Row level labels are shown only when the table's row labels layout is 0 or 2.
         */
        public boolean isDisplayed(LabelCell cell) {
            int layout = ((MultidimensionalTableView) cell.getTableView()).getRowLabelsLayout();
            return layout == 0 || layout == 2;
        }
    }
}
