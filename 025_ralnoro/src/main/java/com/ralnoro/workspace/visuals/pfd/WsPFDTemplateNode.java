/*
 * Provides a labelled shape node that takes part in a diagram but cannot be connected to or
 * dropped onto. Its label is made multiline, its four named ports are made unselectable and its
 * pen and brush styles are changed. It keeps active and editable flags plus an optional default
 * action and delete action. The delete action's enabled state follows the editable flag, whichever
 * of setEditable or setDeleteAction runs last.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDDrawablePrimitive;
import com.ralnoro.graphics.components.pfd.PFDShapeNode;
import com.ralnoro.graphics.components.pfd.PFDText;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.Action;
import javax.swing.JPopupMenu;

public class
WsPFDTemplateNode extends PFDShapeNode implements WsPFDPrimitive
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by the text-only and no-argument constructors, and reused by subclasses such as the
	 * table icon node.
	 */
	protected static final Point DEFAULT_LOCATION = new Point(0, 0);
    protected static final Dimension DEFAULT_SIZE = new Dimension(100, 100);

    private boolean m_bActive;
    private boolean m_bEditable;
    private Action m_actDefault;
    private Action m_actDelete;

    public
    WsPFDTemplateNode()
    {
        this(DEFAULT_LOCATION, DEFAULT_SIZE, "");
    }
    
    public
    WsPFDTemplateNode(String sText)
    {
        this(DEFAULT_LOCATION, DEFAULT_SIZE, sText);
    }
    
    public
    WsPFDTemplateNode(Point pt, Dimension size)
    {
        super(pt, size, "");
    }

    public
    WsPFDTemplateNode(Point pt, Dimension size, String sText)
    {
        super(pt, size, sText);
    }

    protected void
    initialize()
    {
        super.initialize();

        PFDText label = getLabel();
        // The label may be absent, so multiline is set only when one exists.
        if(label != null) {
            label.setMultiline(true);
        }

        // Disable the nodes port connectivity functionality.
        getPort("east").setSelectable(false);
        getPort("west").setSelectable(false);
        getPort("north").setSelectable(false);
        getPort("south").setSelectable(false);

        // Make the shape translucent.
        PFDDrawablePrimitive draw = getDrawable();
        draw.getBrush().setStyle(0);
        draw.getPen().setStyle(2);
        
        // Initialize local data members.
        m_bEditable = true;
    }

    public void
    addPopupMenuItems(JPopupMenu menuPopup)
    {
    }

    public void
    setActive(boolean bActive)
    {
        m_bActive = bActive;
    }

    public boolean
    isActive()
    {
        return m_bActive;
    }

    public void
    setEditable(boolean bEditable)
    {
        // Determine if we are changing the editability of this node.
        if(m_bEditable == bEditable) {
            // Editability of this node is not changing.
            return;
        }

        // Set the editable flag.
        m_bEditable = bEditable;

        // Enable/disable the delete action if specified.
        if(m_actDelete != null) {
            // A null delete action is skipped, so the editable flag can change before any action
            // is attached.
            m_actDelete.setEnabled(bEditable);
        }
    }

    public boolean
    isEditable()
    {
        return m_bEditable;
    }

    public void
    setDefaultAction(Action actDefault)
    {
        m_actDefault = actDefault;
    }

    public Action
    getDefaultAction()
    {
        return m_actDefault;
    }

    public void
    setDeleteAction(Action actDelete)
    {
        // Cache delete action.
        m_actDelete = actDelete;

        // Initialize the enabled state.
        if(actDelete != null) {
            // Syncing here means an action attached after setEditable(false) starts disabled, e.g.
            // editable false followed by setDeleteAction(act) leaves act disabled.
            actDelete.setEnabled(m_bEditable);
        }
    }

    public Action
    getDeleteAction()
    {
        return m_actDelete;
    }

    public boolean 
    isDropValid(Point ptEvent, List lObjects)
    {
        // Every drop is refused whatever the point or object list, and drop below likewise reports
        // false without using them.
        return false;
    }

    public boolean 
    drop(Point ptEvent, List lObjects)
    {
        return false;
    }
}
