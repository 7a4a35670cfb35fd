/*
 * Moves a table column a set distance toward the left or right through a MoveColumnInterface.
 * getCommandStatus works out from the filter's attributes where the column would land and asks the
 * interface whether that move is allowed. execute repeats the same arithmetic on the fields given
 * to the setters and then performs the move. When the interface is a TableView, direction follows
 * its component orientation, so a right move in a right-to-left layout lowers the index; any other
 * interface is treated as left-to-right.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.table.MoveColumnInterface;

import javax.swing.SwingConstants;

public class MoveColumnCommand extends BaseCommand implements CommandStatusInterface,
        SwingConstants {
    public final static String RB_KEY = "MoveColumnCommand.";
    protected MoveColumnInterface moveColumnInterface;
    protected int moveColumn;
    private String actionClass;
    private int orientation;
    /**
     * Positions moved by each execute; it starts at 1 and can be changed with
     * setDistanceToMoveColumn.
     */
    private int distance;

    public MoveColumnCommand() {
        this(null);
    }

    public MoveColumnCommand(String name) {
        this(name, null);
    }

    public MoveColumnCommand(String name, String actionClass) {
        this(name, actionClass, SwingConstants.LEADING);
    }

    public MoveColumnCommand(int orientation) {
        this(null, orientation);
    }

    public MoveColumnCommand(String name, int orientation) {
        this(name, null, orientation);
    }

    public MoveColumnCommand(String name, String actionClass, int orientation) {
        super(name);
        this.actionClass = actionClass;
        this.orientation = orientation;
        this.distance = 1;
    }

    public void execute(Object source) {
        boolean moveRight, isLeftToRight = true;
        int newIndex;

        getMoveColumnInterface();
        getMoveColumn();
        getDistanceToMoveColumn();
        getOrientation();
        // Nothing is moved until setMoveColumnInterface has supplied a target; the action class
        // plays no part here.
        if (this.moveColumnInterface != null) {
            if (this.moveColumnInterface instanceof TableView) {
                isLeftToRight =
                        ((TableView) this.moveColumnInterface)
                                .getComponentOrientation().isLeftToRight();
            }
            // Any orientation other than LEFT or LEADING, such as RIGHT or TRAILING, counts as a
            // move to the right.
            moveRight =
                    (this.orientation != SwingConstants.LEFT && this.orientation != SwingConstants.LEADING) ? true
                            : false;
            newIndex = this.moveColumn;
            // Example: column 3 with distance 1 and orientation RIGHT gives 4 in a left-to-right
            // table and 2 in a right-to-left one; LEADING reverses both results.
            if (moveRight) {
                if (isLeftToRight) {
                    newIndex += this.distance;
                } else {
                    newIndex -= this.distance;
                }
            } else {
                if (isLeftToRight) {
                    newIndex -= this.distance;
                } else {
                    newIndex += this.distance;
                }
            }
            this.moveColumnInterface.moveColumn(this.moveColumn, newIndex);
        }
    }

    public int getCommandStatus(ActionSupportFilter filter) {
        boolean isLeftToRight = true;
        int origMoveColumn;
        int newIndex, orientation, distanceLeft, distanceRight;
        MoveColumnInterface m =
                (MoveColumnInterface) filter
                        .getAttribute("moveColumnInterface");
        if (m instanceof TableView) {
            isLeftToRight =
                    ((TableView) m).getComponentOrientation()
                            .isLeftToRight();
        }

        // Filter attributes override the stored orientation and distances for this check only; the
        // fields themselves keep their values.
        orientation = this.orientation;
        Integer tempOrientation =
                (Integer) filter.getAttribute("orientation");
        if (tempOrientation != null)
            orientation = tempOrientation.intValue();

        // Left and right moves can get separate distances from moveColumnLeftAmount and
        // moveColumnRightAmount; without them both use the stored distance.
        distanceLeft = distanceRight = this.distance;
        Integer tempDistanceLeft =
                (Integer) filter.getAttribute("moveColumnLeftAmount");
        if (tempDistanceLeft != null)
            distanceLeft = tempDistanceLeft.intValue();
        // See if an override has been set for the distance to move right
        Integer tempDistanceRight =
                (Integer) filter.getAttribute("moveColumnRightAmount");
        if (tempDistanceRight != null)
            distanceRight = tempDistanceRight.intValue();

        // When an interface is present, the filter must also carry moveColumn as an Integer,
        // because it is unboxed directly.
        if (m != null) {
            origMoveColumn =
                    ((Integer) filter.getAttribute("moveColumn")).intValue();
            newIndex = origMoveColumn;
            if (orientation != SwingConstants.LEFT &&
                    orientation != SwingConstants.LEADING) {
                // The amounts follow index direction: every decrease uses the left amount and
                // every increase uses the right one. Example: moveColumn 2, orientation LEFT,
                // left-to-right and moveColumnLeftAmount 2 give 0.
                if (isLeftToRight) {
                    newIndex += distanceRight;
                } else {
                    newIndex -= distanceLeft;
                }
            } else {
                if (isLeftToRight) {
                    newIndex -= distanceLeft;
                } else {
                    newIndex += distanceRight;
                }
            }
            // Returns 0 when the interface allows the move and 16 when it does not; the same 16 is
            // returned when the filter has no interface.
            return m.isColumnMoveAllowed(origMoveColumn, newIndex) ? 
                    0 :
                    16;
        }
        return 16;
    }

    public void setMoveColumnInterface(MoveColumnInterface moveColumnInterface) {
        this.moveColumnInterface = moveColumnInterface;
    }

    public MoveColumnInterface getMoveColumnInterface() {
        return this.moveColumnInterface;
    }

    public void setMoveColumn(int index) {
        this.moveColumn = index;
    }

    public int getMoveColumn() {
        return this.moveColumn;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public void setDistanceToMoveColumn(int distance) {
        this.distance = distance;
    }

    public int getDistanceToMoveColumn() {
        return this.distance;
    }
}
