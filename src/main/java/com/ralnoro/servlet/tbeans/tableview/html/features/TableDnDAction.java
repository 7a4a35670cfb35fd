package com.ralnoro.servlet.tbeans.tableview.html.features;

import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.table.MoveColumnInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Carries out a column drop posted by a {@link TableDnDFeature}: the request names the dragged
 * column ("sourceId"), the column it was dropped on ("targetId"), both 1-based, and whether it
 * went before that column ("isBefore" = "true") or after it.
 */
public class TableDnDAction
{
    protected TableView tableView;

    public TableDnDAction(TableView tableView)
    {
        this.tableView = tableView;
    }

    /**
     * Moves the dragged column to where it was dropped: in the table's model when the model moves
     * its own columns (the view's columns are drawn again from it), else in the view.
     *
     * @throws IllegalArgumentException when a column index is missing or not a number, or the
     *         table does not allow the move (a held column, an index out of range)
     */
    public void moveColumn(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        // Both indexes are 1-based, as the drop posts them.
        int from = Integer.parseInt(request.getParameter("sourceId").trim());
        int target = Integer.parseInt(request.getParameter("targetId").trim());
        boolean before = "true".equals(request.getParameter("isBefore"));
        // For example, column 5 dropped before column 2 takes place 2, and column 1 dropped after
        // column 4 takes place 4.
        int to = getNewIndex(from, target, before);
        // A drop beside the column's own place changes nothing: column 3 dropped before column 4
        // gives 3.
        if (to == from) {
            return;
        }
        if (!tableView.isColumnMoveAllowed(from, to)) {
            throw new IllegalArgumentException("Column " + from + " cannot be moved to " + to);
        }
        // The model counts columns from 0, hence the minus one. The view's moveColumn keeps the
        // 1-based indexes.
        if (tableView.getModel() instanceof MoveColumnInterface) {
            ((MoveColumnInterface) tableView.getModel()).moveColumn(from - 1, to - 1);
        } else {
            tableView.moveColumn(from, to);
        }
    }

    /**
     * The 1-based position the dragged column takes: dropped before the target it takes the
     * target's place when coming from the right, else the place left of it; dropped after, the
     * place right of the target when coming from the right, else the target's place.
     */
    static int getNewIndex(int from, int target, boolean before)
    {
        if (before) {
            // Coming from the left, the target shifts left once the column leaves, so "before"
            // means target minus one. For example, from 1 to before 4 gives 3.
            return from > target ? target : target - 1;
        }
        // Coming from the right, "after" means the place right of the target. For example, from 5
        // to after 2 gives 3.
        return from > target ? target + 1 : target;
    }
}
