package com.ralnoro.servlet.tbeans.tableview.rpf.html;

import com.ralnoro.rpf.ActionInterface;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsImageRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;
import com.ralnoro.servlet.tbeans.tableview.rpf.ActionLocation;
import com.ralnoro.servlet.tbeans.tableview.rpf.LocationInterface;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * HTML Image action is the html action class for the Image Actions to be dynamically placed
 * inside processing table cells.
 */
public class ImageAction extends CellContentsImageRenderer implements ActionInterface, LocationInterface
{
    /**
     * The location stays null until it is set, and handleAction treats null as RIGHT.
     */
    private ActionLocation location_;
    
    public ImageAction() {
    	super();
    	// The image is created with setUseAsFormElement(false).
    	this.setUseAsFormElement(false);
    }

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

    public void setImage( String imageName,
            ActionLocation location)
    {
        setImage( imageName);
        setLocation( location);
    }
    public void write( PrintWriter writer) throws IOException{
    	// When actions are attached, the actions are written in place of the image, and only while
    	// the image is visible.
    	if (this.getActions() != null && this.getActions().size() > 0) {
       		if (this.isVisible() ) {
        		HtmlTableViewUtil.writeActions(this.getTableView(), getActions(), writer);
        	}
        	// clean up the resources used.
        	cleanUpResources();
       	}
       	else {
         	super.write(writer);
       	}
       	// The actions are cleared after every write, so each write needs the actions set again.
       	this.setActions(null);
    }

}
