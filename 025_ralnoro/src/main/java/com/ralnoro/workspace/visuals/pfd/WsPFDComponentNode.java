/*
 * Holds one Swing component in a BorderLayout panel. Tracks active and editable flags, and keeps a
 * delete action's enabled state in step with editability. When drops are enabled, a DropTarget
 * with a DropTargetHandler is installed on the component, or on a scroll pane's view. That target
 * moves whenever the component is replaced and is removed when the node's association is removed.
 * The handler asks isDropValid and drop, which reject everything here.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.workspace.DNDObject;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class WsPFDComponentNode extends PFDComponentNode implements WsPFDPrimitive
{
	private static final long serialVersionUID = 1L;
	
	private static WAdminResource bundle = WAdminResource.getBundle(PFDComponentNode.class);

	/**
	 * Whether this component node is active.
	 */
	private boolean m_bActive;
	
	/**
	 * Whether this primitive is editable.
	 */
	private boolean m_bEditable;
	
	/**
	 * The default action for this component node.
	 */
	private Action m_actDefault;
	
	/**
	 * The delete action for this component node.
	 */
	private Action m_actDelete;
	
	/**
	 * Whether the swing component accepts drops.
	 */
	private boolean m_bDropOnComponentEnabled;
	
	/**
	 * Our drop target listener.
	 */
	private DropTargetListener m_lsnrDropTarget;
	
	/**
	 * Our drop target.
	 */
	private DropTarget m_dropTarget;
	
    public WsPFDComponentNode()
	{
		super();
		
		// BorderLayout with a single child makes the wrapped component fill the panel.
		getComponentPanel().setLayout(new BorderLayout());
        this.setForcedSize(100, 100);
        setTitleText(bundle.getString("WsPFDComponentNode.DefaultTitle.txt"));
        setTitleAreaColor(SystemColor.controlShadow);
        setContentAreaColor(SystemColor.control);
        getInputPort().setSelectable(false);
        // The 1-pixel inset takes effect at the next layout; the layout already run by
        // setTitleText above used the previous value.
        componentSpacer = 1;
        
        // Nodes start editable, so a delete action set later begins enabled.
        m_bEditable = true;
	}
	
	public WsPFDComponentNode(JComponent cmp)
	{
		this();
		setComponent(cmp);
	}
	
	/**
	 * Convenience method to set our component.
	 */
	public void setComponent(JComponent cmp)
	{
		// The drop target is taken off the old component before that component is removed, then
		// reinstalled on the new one, so it does not stay bound to a component that is no longer
		// shown.
		if(m_bDropOnComponentEnabled)
			uninstallDropTargetOnComponent();
		
		getComponentPanel().removeAll();
		getComponentPanel().add(cmp);
		
		if(m_bDropOnComponentEnabled)
			installDropTargetOnComponent();
	}
	
	/**
	 * Convenience method to get our component.
	 */
	public JComponent getComponent()
	{
		JPanel pnl = getComponentPanel();
		
		// The panel's first child is taken as the component, and null is returned when the panel
		// is empty.
		return pnl.getComponentCount() > 0 ?
			(JComponent)pnl.getComponent(0) : null;
	}
	
    /**
     * Enables or disables drops on the component.
     */
    public void setDropOnComponentEnabled(boolean bEnabled)
    {
        // Unchanged values return early, so a second DropTarget is not created over the first.
        if(m_bDropOnComponentEnabled == bEnabled)
            return;
        
        m_bDropOnComponentEnabled = bEnabled;
        
        if(bEnabled)
            installDropTargetOnComponent();
        else
            uninstallDropTargetOnComponent();
    }
    
    /**
	 * @return 
	 * true if drops on the component are enabled.
	 */
	public boolean isDropOnComponentEnabled()
	{
		return m_bDropOnComponentEnabled;
	}
	
	private void installDropTargetOnComponent()
	{
		// With no component yet, nothing is installed. setComponent installs the target later,
		// because the enabled flag is already set.
		JComponent cmp = getComponent();
		
		if(cmp == null)
			return;
		
		//handle specific cases
		if(cmp instanceof JScrollPane)
		{
			JScrollPane scr = (JScrollPane)cmp;
			
			cmp = (JComponent)scr.getViewport().getView();
			
			if(cmp == null)
				return;
		}
		
		//install drop target
		m_lsnrDropTarget = new DropTargetHandler(this);
		m_dropTarget = new DropTarget(cmp, m_lsnrDropTarget);
	}
	
	private void uninstallDropTargetOnComponent()
	{
		// Returns quietly when no target was installed, for example when drops were enabled before
		// any component was set.
		if(m_dropTarget == null)
			return;
		
		//uninstall the target listener
		m_dropTarget.removeDropTargetListener(m_lsnrDropTarget);
		// Detaching the target from the component stops that component from receiving drop events.
		// Both fields are cleared so that a later install starts fresh.
		m_dropTarget.setComponent(null);
		
		m_dropTarget = null;
		m_lsnrDropTarget = null;
	}
	
    public void addPopupMenuItems(JPopupMenu menuPopup){}

    public void setActive(boolean bActive)
    {
    	m_bActive = bActive;
    }

    public boolean isActive()
    {
    	return m_bActive;
    }

    public void setEditable(boolean bEditable)
    {
    	if(m_bEditable == bEditable)
    		return;
    	
    	m_bEditable = bEditable;
    	
    	// The delete action's enabled state follows editability; setDeleteAction applies the
    	// current flag at once.
    	if(m_actDelete != null)
    		m_actDelete.setEnabled(bEditable);
    }

    public boolean isEditable()
    {
    	return m_bEditable;
    }

    public void setDefaultAction(Action actDefault)
    {
    	m_actDefault = actDefault;
    }

    public Action getDefaultAction()
    {
    	return m_actDefault;
    }
    
    public void setDeleteAction(Action actDelete)
    {
    	m_actDelete = actDelete;
    	
    	if(m_actDelete != null)
    		m_actDelete.setEnabled(m_bEditable);
    }
    
    public Action getDeleteAction()
    {
    	return m_actDelete;
    }

    /**
     * As written, every drag and drop is rejected unless this method and drop are overridden.
     */
    public boolean isDropValid(Point ptEvent, List lObjects)
    {
        return false;
    }

    public boolean drop(Point ptEvent, List lObjects)
    {
        return false;
    }
    
    protected void removeAssociation()
    {
        // The drop target is released before the base removal runs.
        uninstallDropTargetOnComponent(); 
        super.removeAssociation();
    }

    //=============================================//
    //============= DropHandler Class =============//
    //=============================================//

	/**
	 * A drop target listener that bridges the events to the linked 
	 * primitive.
	 */
    private static class DropTargetHandler implements DropTargetListener
    {
    	private WsPFDComponentNode m_node;
    	
    	public DropTargetHandler(WsPFDComponentNode node)
    	{
    		m_node = node;
    	}
    	
    	public void dragEnter(DropTargetDragEvent ev)
        {
    	    // getDraggedObjects returns null when no workspace flavour is present, and that null
    	    // is passed unchanged to isDropValid.
    	    List lDraggedObjects = getDraggedObjects(ev.getCurrentDataFlavors());
	        
    	    if(m_node.isDropValid(ev.getLocation(), lDraggedObjects))
            {
            	ev.acceptDrag(ev.getDropAction());
            }
    	    else
    	        ev.rejectDrag();
        }

    	public void dragExit(DropTargetEvent e) {
    	}

        public void dragOver(DropTargetDragEvent ev)
        {
        	// Autoscroll runs on every drag-over, before validity is checked, so scrolling
        	// continues even over spots where the drag is rejected.
        	WsUIUtilities.autoscrollForDragEvent(ev);
        	
        	List lDraggedObjects = getDraggedObjects(ev.getCurrentDataFlavors());

        	if(m_node.isDropValid(ev.getLocation(), lDraggedObjects))
            {
            	ev.acceptDrag(ev.getDropAction());
            }
            else
            {
            	ev.rejectDrag();
            }
        }

    	public void dropActionChanged(DropTargetDragEvent e) {
    	}

    	public void drop(DropTargetDropEvent ev)
        {
            Point ptDrop = ev.getLocation();
            List lDroppedObjects = getDraggedObjects(ev.getCurrentDataFlavors());

            //if drop valid, try to drop
            if(m_node.isDropValid(ptDrop, lDroppedObjects))
            {
            	// A drop is accepted and completed only when it is valid and the node reports
            	// success; otherwise it is rejected.
            	if(m_node.drop(ptDrop, lDroppedObjects))
	            {
            		ev.acceptDrop(ev.getDropAction());
            		ev.dropComplete(true);
            	}
            	else
            	{
                    ev.rejectDrop();
            	}
            }
            else
            {
            	ev.rejectDrop();
            }
        }

    	/**
    	 * Gets the list of objects being dragged.
    	 */
        protected List getDraggedObjects(DataFlavor[] flavors)
        {
	        // Flavours are scanned in order, and the first DNDObjectFlavor supplies the objects.
	        // They are carried on the flavour itself rather than read through a Transferable.
	        for (int iFlavor = 0; iFlavor < flavors.length; iFlavor++) 
	        {
	            //see if flavor is our DNDObjectFlavor
	            if(flavors[iFlavor] instanceof DNDObject.DNDObjectFlavor)
	            {
	        		//get dragged objects from DND object
	        		DNDObject object = ((DNDObject.DNDObjectFlavor)flavors[iFlavor]).getData();
	        		return object.getObjects();
	            }
	        }
	        
	        // Null is returned when no flavour is a DNDObjectFlavor.
	        return null;
        }
    }
}
