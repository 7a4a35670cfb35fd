package com.ralnoro.servlet.tbeans.tableview.rpf.html;

import com.ralnoro.rpf.ActionInterface;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsLabelRenderer;
import com.ralnoro.servlet.tbeans.tableview.rpf.ActionLocation;
import com.ralnoro.servlet.tbeans.tableview.rpf.LocationInterface;

/**
 * HTML Text action is is the html action class for the Text Actions to be dynamically placed
 * inside processing table cells.
 */
public class TextAction extends CellContentsLabelRenderer implements ActionInterface, LocationInterface
{
    /**
     * The location stays null until it is set, and ConditionTableCellRenderer treats null as
     * RIGHT.
     */
    private ActionLocation location_;

    /**
     * Get the component location. This is the position that it should appear relative to
     * other components.
     * @see com.ralnoro.servlet.tbeans.tableview.rpf.LocationInterface#getLocation()
     */
    public ActionLocation getLocation()
    {
        return location_;
    }

    /**
     * Set the component location. This is the position that it should appear relative to
     * other components.
     * @see com.ralnoro.servlet.tbeans.tableview.rpf.LocationInterface#setLocation(com.ralnoro.servlet.tbeans.tableview.rpf.ActionLocation)
     */
    public void setLocation(ActionLocation location)
    {
        location_ = location;
    }

    /**
     * This sets the text and its position together. Without a location the text goes to the right
     * slot.
     */
    public void setText( String label,
            ActionLocation location)
    {
        setText( label);
        setLocation( location);
    }

}
