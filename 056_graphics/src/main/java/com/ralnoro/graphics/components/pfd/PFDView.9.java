package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsedPort;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.components.pfd.ui.PFDControlToolBar;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.Printable;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.w3c.dom.Element;

public class PFDView extends JPanel implements PFDModelListener, Printable, ClipboardOwner,
                           MouseListener, MouseMotionListener, PFDHoldChangeUpdateInterface,
                           ItemSelectable, Autoscroll, PFDPopupMenuInterface, PFDActionInterface,
                           PropertyInterface, SourceInterface,
                           TemporarySourceInterface, PFDUniqueItemInterface
{
	/**
	 * The model associated with this primitive view.
	 */
	protected PFDModel model = new PFDModel();

	/**
	 * The marquee-selected primitives.
	 */
	protected PFDSelectionList selected = new PFDSelectionList();

	protected PFDAbstractNode selectedNode = null;
	
	protected boolean cleanBufferDirty = false;

	LayoutStrategyInterface layoutStrategy = null;
	protected Point scrollPosition = null;
	private Insets autoscrollInsets = null;  // for autoscrolling

	// Annotation
	protected PFDAnnotateComponent pfdAnnoComponent = null;
	protected PFDAnnotateInterface backLayerAnnotate = null;

	// Current mouse mode
	private int mouseMode = 0;
	
	private PFDOverviewPanel overviewPanel = null;
	
	protected PFDControlToolBar controlToolBar = null;
	
	// Visible state of control links and ports.
	private boolean controlVisible = true;
	
	private boolean linkSnapped = false;
	
	// In view coordinates
	int clickedX, clickedY;	
	
	protected PFDPrimitive mouseOverPrimitive = null;
	protected PFDPrimitive resizePrimitive = null;
	PFDLink redirectingLink = null;	// link possibly being redirected
	
	// List possibly containing one new link being dragged out from a port
	Vector newLinks = new Vector();
	
	// port last dragged onto (used for redraw/move existing and new)
	PFDPort lastSnappedPort = null;
	
	PFDUniversalPort floatingPort = new PFDUniversalPort();
	private PFDPort dragPort = null;
	
	PFDPort oldFromPort = null;
	PFDPort newFromPort = null;
	PFDPort oldToPort = null;
	PFDPort newToPort = null;
	
	// The drag-mode and extended drag mode define what drag operation is possible.
	
	// used during resize
	int resizeHandle = -1;
	
	// The type of drag operation which can occur.
	protected int mouseExtendedMode = 0;
	
	// This defines the related drag operation if a mouse is dragged.
	protected int dragMode = 9;

	public void autoscroll(java.awt.Point cursorLocn)
	{
		// X axis
		if (cursorLocn.x < autoscrollInsets.left)
		{
			// Negative when the cursor is inside the left inset; the clamp below turns it into 0,
			// so the model bounds only grow to the right and down.
			scrollPosition.x = cursorLocn.x - autoscrollInsets.left;
		}
		else if (cursorLocn.x >= getWidth() - autoscrollInsets.right)
		{
			// Distance past the right inset plus one, so a cursor on the first pixel of the inset
			// already gives 1; with width 500, inset 20 and x=490 this is 11.
			scrollPosition.x = cursorLocn.x - getWidth() + autoscrollInsets.right + 1;
		}
		else
			scrollPosition.x = 0;

		// Y axis
		if (cursorLocn.y < autoscrollInsets.top)
		{
			scrollPosition.y = cursorLocn.y - autoscrollInsets.top;
		}
		else if (cursorLocn.y >= getHeight() - autoscrollInsets.bottom)
		{
			scrollPosition.y = cursorLocn.y - getHeight() + autoscrollInsets.bottom + 1;
		}
		else
			scrollPosition.y = 0;

		// Convert to model coordinates
		ViewToModel(scrollPosition);

		// Return value is not used.
		model.getSize();

		// In view coordinates.
		Dimension vs = getViewSize();

		if (scrollPosition.x < 0)
			scrollPosition.x = 0;
		if (scrollPosition.y < 0)
			scrollPosition.y = 0;

		// Model bounds are pushed to at least the scroll offset plus the view size, so
		// autoscrolling past the edge enlarges the model before listeners are told.
		Point newModelBounds = new Point(scrollPosition.x + vs.width, scrollPosition.y + vs.height);
		model.updateSize(newModelBounds);
		
		firePFDViewChanged(new PFDViewEvent(this, 11, "autoscroll"));
	}

	/**
	 * Give the autoscroller its insets
	 */
	public Insets getAutoscrollInsets()
	{
		return autoscrollInsets;
	}


	/**
	 * Returns the annotation tool bar that contains tools relevant to this view
	 */
	public JToolBar getAnnotationToolBar()
	{
		if (isAnnotationSupported())
			return getAnnotateComponent().getPFDAnnotate().getAnnotationToolBar();
		else
			return null;
	}


	/**
	 * A read-only way to tell if this view supports annotation
	 */
	public boolean isAnnotationSupported()
	{
		return getAnnotateComponent() != null;
	}


	/**
	 * Generates an XML node that represents the status of the annotation
	 */
	public Element getAnnotationXML()
	{
		return getFrontAnnotationXML();
	}


	/**
	 * Reads the annotation from XML
	 */
	public void readAnnotationFromXML(Element e)
	{
		readFrontAnnotationFromXML(e);
	}


	/**
	 * Returns the annotate component for this view
	 */
	public PFDAnnotateComponent getAnnotateComponent()
	{
		return pfdAnnoComponent;
	}


	/**
	 * Accesses the annotation from this view.
	 */
	public Object getAnnotateObject()
	{
		return getFrontAnnotateObject();
	}


	public Object getFrontAnnotateObject()
	{
		if (!isAnnotationSupported())
			return null;
		else
			return getAnnotateComponent().getPFDAnnotate().getAnnotateObject();
	}


	public Object getBackAnnotateObject()
	{
		if (backLayerAnnotate != null)
			return backLayerAnnotate.getAnnotateObject();
		else
			return null;
	}


	/**
	 * Generates an XML node that represents the status of the annotation
	 */
	public Element getFrontAnnotationXML()
	{
		if (isAnnotationSupported())
			return getAnnotateComponent().getPFDAnnotate().getAnnotationElement();
		else
			return null;
	}


	/**
	 * Reads the annotation from XML
	 */
	public void readFrontAnnotationFromXML(Element e)
	{
		if (isAnnotationSupported())
			getAnnotateComponent().getPFDAnnotate().readFromXML(e);
	}


	/**
	 * Generates an XML node that represents the status of the annotation
	 */
	public Element getBackAnnotationXML()
	{
		if (backLayerAnnotate != null)
			return backLayerAnnotate.getAnnotationElement();
		else
			return null;
	}


	/**
	 * Reads the annotation from XML
	 */
	public void readBackAnnotationFromXML(Element e)
	{
		if (backLayerAnnotate != null)
			backLayerAnnotate.readFromXML(e);
	}
	
	
	
	/** 
	 * Returns true if there is a back-layer annotation that contains the given point,
	 * or any back-layer annotation that is not in select mode.
	 */
	private boolean backAnnotateContains(int x, int y)
	{ 
		if (backLayerAnnotate == null)
			return false;
		else if (backLayerAnnotate.isInSelectMode())
			return backLayerAnnotate.contains(x, y);
		else
			return true;
	}

	
	/**
	 * Clears the annotations for the right layer
	 */
	public void annotateClear(PFDAnnotateInterface anno)
	{
		clearSelections();
		// Clearing one layer's selection also clears the selection in the other annotation layer,
		// so only one layer holds a selection at a time.
		if (anno == backLayerAnnotate)
		{
			if (isAnnotationSupported())
				pfdAnnoComponent.getPFDAnnotate().clearSelections();
		}
		else if (backLayerAnnotate != null)
			backLayerAnnotate.clearSelections();
	}
	
	
	public boolean expandSelectedPrimitive()
	{
		PFDPrimitive p =  getSelectionList().getLastPrimitive();
		if (p != null && p.isExpandable())
		{
			// get anchor location of collapsed node
			java.awt.Point anchor = p.getSpotLocation(1, null);
			
			// perform the expansion
			p.expand();
			
			// sync selection to the expanded primitive
			deselectPrimitive(p);
			selectPrimitive(p.getExpanded());
			
			// Subdiagram layout happens after expansion but before relocation
			if (p.getExpanded() instanceof PFDSubdiagram)
			{
				// Only a layered layout strategy can arrange the expanded subdiagram; any other
				// strategy leaves its inner layout as it is.
				if (layoutStrategy != null && layoutStrategy instanceof LayeredLayoutStrategyInterface)			
				{
					LayeredLayoutStrategyInterface ll = (LayeredLayoutStrategyInterface)layoutStrategy;
					ll.arrangeExpandedSubdiagram((PFDSubdiagram)p.getExpanded());
				}
			}
			

			// Relocation comes after the subdiagram layout so the arranged content is placed at
			// the collapsed node's anchor spot, then makeSpace clears room around it with a
			// padding of 5.
			p.getExpanded().setLocation(anchor.x, anchor.y);

			makeSpace(p.getExpanded(), 5);
			return true;
		}
		return false;
	}


	public boolean collapseSelectedPrimitive()
	{
		PFDPrimitive p = getSelectionList().getLastPrimitive();		
		if (p != null && p.isCollapsable())
		{
			// Bounding box kept before collapse() so the collapsed form takes the expanded form's
			// top-left corner.
			java.awt.Rectangle oldBBox = p.getBBox();
				
			p.collapse();
			
			deselectPrimitive(p);
			selectPrimitive(p.getCollapsed());
			p.getCollapsed().setLocation(oldBBox.x,oldBBox.y);
			
			return true;
		}

		return false;
	}
	
	/**
	 * Called after a primitive is expanded, this method moves the visible nodes that intersect
	 * the primitive's bounding box out of it, to the left, top, right or bottom, keeping the
	 * given padding. The side is chosen from the position of the node's center relative to the
	 * top-left corner of the bounding box.
	 */
	private void makeSpace(PFDPrimitive p, int padding)
	{
		if(p == null)	return;
		
		java.awt.Rectangle bbox = p.getBBox();
		int top = bbox.y;
		int right = bbox.x + bbox.width;
		int bottom = bbox.y + bbox.height;
		int left = bbox.x;
		// Height over width of the expanded box, the slope of its top-left to bottom-right
		// diagonal; a zero width gives infinity or NaN here and the division is not guarded.
		double diagSlope = (double)bbox.height/(double)bbox.width;
		java.awt.Point center = new java.awt.Point();
		java.awt.Point topLeft = new java.awt.Point();
		
		Vector nodes = model.getAllNodes();
		
		// hide the primitive so it is not moved itself
		p.disableChangeUpdate();
		p.setVisible(false);
		
		for(int i=0;i< nodes.size();i++)
		{
			PFDPrimitive pi = (PFDPrimitive)nodes.elementAt(i);
			pi.getSpotLocation(0, center);
			pi.getSpotLocation(1, topLeft);

			if(pi.isVisible() && bbox.intersects(pi.getRBBox()))
			{
				int dx = center.x-bbox.x;
				int dy = center.y-bbox.y;
				// A node whose center lies left of the top-left corner (dx <= 0) goes left unless
				// it sits above the diagonal; dy/dx is compared to the box's height/width slope,
				// so for a 100x50 box the slope is 0.5 and a center at dx=40, dy=10 (ratio 0.25)
				// is pushed right.
				if(dx <= 0 && (dy >=0 || (double)dy/(double)dx < diagSlope))
					pi.setLocation(left-padding-pi.getWidth(),pi.getY());
				else if(dy <=0)
					pi.setLocation(pi.getX(),top-padding-pi.getHeight());
				else if((double)dy/(double)dx < diagSlope)
					pi.setLocation(right+padding,pi.getY());
				else
					pi.setLocation(pi.getX(),bottom+padding);
					
			}
		}
		// Restored in reverse order, visibility first, then change updates, so one update covers
		// the whole rearrangement.
		p.setVisible(true);
		p.enableChangeUpdate();
	}

	/**
	 * Change a PFDLink 'From' connector to follow the mouse 
	 */
	public void startDragLinkFrom(PFDLink link, int x, int y)
	{
		dragMode = 2;

		floatingPort.setType(0);
		// The current From port is kept in lastSnappedPort so endDragLinkFrom can reconnect it if
		// the drag ends unsnapped on the floating port.
		lastSnappedPort = link.getFromPort();
		floatingPort.setFromLinkDirection(lastSnappedPort.getFromLinkDirection());
		floatingPort.setFromLinkSpot(9);
		floatingPort.setLocation(x,y);
		// From this point until endDragLinkFrom the link's From end is the shared floatingPort,
		// which follows the mouse.
		link.setFromPort(floatingPort);
		redirectingLink = link;

		oldFromPort = lastSnappedPort;
		oldToPort = link.getToPort(); 
		newToPort = oldToPort;
		newFromPort = null;
		link.resetBreakPoints();
	}

	/**
	 * Change a PFDLink 'To' connector to follow the mouse 
	 */
	public void startDragLinkTo(PFDLink link, int x, int y)
	{
		dragMode = 1;

		floatingPort.setType(0);
		// Mirror of startDragLinkFrom for the To end; oldToPort is the restore target if the link
		// is never snapped.
		lastSnappedPort = link.getToPort();
		floatingPort.setToLinkDirection(lastSnappedPort.getToLinkDirection());
		floatingPort.setToLinkSpot(9);
		floatingPort.setLocation(x,y);
		link.setToPort(floatingPort);
		redirectingLink = link;

		oldFromPort = link.getFromPort(); 
		newFromPort = oldFromPort;
		oldToPort = lastSnappedPort;
		newToPort = null;
		link.resetBreakPoints();
	}
	
	public PFDLink getDraggedLink()
	{
		switch(dragMode)
		{
			case 1:
			case 2:
				return redirectingLink;
			// Only the first entry of newLinks counts; if it is empty, control falls through to
			// the null default.
			case 3:
				if (newLinks.size() > 0) return ((PFDLink) newLinks.elementAt(0));
			default:
				return null;
		}
	}

	/**
	 * Snap link to a given port
	 */
	public void snapLinkToPort(PFDPort port)
	{		
		linkSnapped = true;

		switch(dragMode)
		{
			case 1:
				// A port that already holds either end of the link is ignored, so the link is
				// never snapped onto itself; selectedNode is still updated below.
				if(port != redirectingLink.getFromPort() && port != redirectingLink.getToPort())
				{
					redirectingLink.setToPort(port);
					layoutSelfLink(redirectingLink);
					lastSnappedPort = port;
					newToPort = port;
				}
				break;
			case 2:
				if(port != redirectingLink.getToPort() && port != redirectingLink.getFromPort())
				{
					redirectingLink.setFromPort(port);
					layoutSelfLink(redirectingLink);
					lastSnappedPort = port;
					newFromPort = port;
				}		
				break;
			case 3:				
				// For a new link only its To end is snapped, and newToPort is left null;
				// endDragNewLink reads the ports back from the link itself.
				PFDLink link = (newLinks != null && !newLinks.isEmpty()) ? (PFDLink)newLinks.get(0) : null;
				if  (link != null && port != link.getFromPort() && port != link.getToPort()) 
				{
					link.setToPort(port);
					// possible self link
					layoutSelfLink(link);
				}			
				break;
		}
		
		selectedNode = port.getParentNode();
	}
	
	/**
	 * If both ends of the link are on the same top-level node, lets that node lay out its self links.
	 */
	private void layoutSelfLink(PFDLink link)
	{
		if(link == null) return;
		NodeLayoutInterface from = link.getTopFromNode();
		NodeLayoutInterface to = link.getTopToNode();
		if(from != null && from == to)
			from.layoutSelfLinks();
	}

	/** 
	 * Ends the redirection of the link's 'From' end.
	 */
	private void endDragLinkFrom()
	{
		// reset link if not snapped
		if(redirectingLink.getFromPort() == floatingPort)
		{
			redirectingLink.setFromPort(lastSnappedPort);
			layoutSelfLink(redirectingLink);
		}
		
		// the link was connected to a different port
		if(oldFromPort != null && newFromPort != null && oldToPort != null && newToPort != null &&
		   oldFromPort != newFromPort)
		{
			// links owned by the subdiagram
			PFDSubdiagram.redirectLink(oldFromPort,newFromPort,oldToPort,newToPort,redirectingLink,this);
			// Read back from the link because redirectLink may connect it to a port other than the
			// snapped one.
			newFromPort = redirectingLink.getFromPort();
			fireViewChange(10, "fromNode", 
							oldFromPort.getParentNode(), oldFromPort,
			 				newFromPort.getParentNode(), newFromPort,
						   	oldToPort.getParentNode(), oldToPort,
						   	newToPort.getParentNode(), newToPort, redirectingLink);  
		}
		
		redirectingLink.endRedirect();
		redirectingLink = null;
		oldFromPort = null;
		newFromPort = null;
		oldToPort = null;
		newToPort = null;
	}

	private void endDragLinkTo()
	{
		// reset link if not snapped
		if(redirectingLink.getToPort() == floatingPort)
		{
			redirectingLink.setToPort(lastSnappedPort);
			layoutSelfLink(redirectingLink);
		}

		// the link was connected to a different port
		if(oldFromPort != null && newFromPort != null && oldToPort != null && newToPort != null &&
		   oldToPort != newToPort)
		{			
			// links owned by the subdiagram
			PFDSubdiagram.redirectLink(oldFromPort,newFromPort,oldToPort,newToPort,redirectingLink,this);
			// Reread for the same reason as in endDragLinkFrom.
			newToPort = redirectingLink.getToPort();
			

			fireViewChange(10, "toNode", 
							oldFromPort.getParentNode(), oldFromPort,
							newFromPort.getParentNode(), newFromPort,
						   	oldToPort.getParentNode(), oldToPort,
						   	newToPort.getParentNode(), newToPort, redirectingLink);
		}

		redirectingLink.endRedirect();
		redirectingLink = null;
		oldFromPort = null;
		newFromPort = null;
		oldToPort = null;
		newToPort = null;
	}
	/** 
	 * Ends dragging new links: the links in newLinks that were snapped to a port are reported
	 * as added, the others are removed from the model.
	 */
	private void endDragNewLink()
	{		
		Enumeration links = newLinks.elements();
		PFDLink newLink;
		while (links.hasMoreElements())
		{
			newLink = (PFDLink) links.nextElement();
			if (newLink != null)
			{
				newToPort = newLink.getToPort();
				newFromPort = newLink.getFromPort();
		
				// triggers structural layout of links
				if (newToPort != null && newFromPort != null && newToPort != floatingPort) 
				{
					fireViewChange(9, null, null, null, 
									newFromPort.getParentNode(),newFromPort,
					 				null,null,	
									newToPort.getParentNode(), newToPort, newLink);
					PFDSubdiagram.linkAdded(newFromPort,newToPort,newLink,this);		
				}
		
				// line was not connected to anything - remove it from the model
				else
				{
					getModel().removePrimitive(newLink);
				} 
						
				oldFromPort = null;
				newFromPort = null;
				oldToPort = null;
				newToPort = null;
				newLink = null;
			}
		}
		
		newLinks.clear();
	}
	
	public void dragNewLink (PFDPort port, boolean multipleLinks)
	{
		// A null port leaves dragMode unchanged and starts nothing; the link itself is created
		// later by startDragNewLink.
		if (port == null) return;
		
		// start of a link
		dragMode = 3;
		dragPort = port;
	}

	private void startDragNewCollapsedLink(PFDPort port)
	{		
		floatingPort.setType(0);
		floatingPort.setToLinkSpot(9);
		floatingPort.removeAllLinks();

		// The caller must pass a PFDCollapsedPort; the drag link is built on its expanded port and
		// then collapsed to get the link that is shown and dragged.
		PFDPort expandedPort = ((PFDCollapsedPort) port).getExpandedPort();
			
		PFDLink expandedLink = expandedPort.createDragLink();

		// Floating port can't accept this link, so we're setting the expanded port explicitly
		expandedLink.setFromPort(expandedPort);
		getModel().addPrimitive(expandedLink);	
			
		Vector outLinks = new Vector ();
		outLinks.add(expandedLink);

		// this does some reconnection of collapsed links
		PFDSubdiagram.collapseOutputLinksToPort(outLinks, port);
		PFDLink collapsedLink = PFDSubdiagram.getCollapsedLink(expandedLink);

		// newLinks holds the collapsed link, not the expanded one, so snapping and endDragNewLink
		// work on what the user sees.
		newLinks.add (collapsedLink);
			
		oldFromPort = null;
		oldToPort = null;
		newToPort = null;
		newFromPort = port;
		collapsedLink.setToPort(floatingPort);
		movePrimitive(floatingPort,clickedX, clickedY);	
	}

	private void startDragNewLink()
	{
		if (dragPort == null) return;
		if (dragPort instanceof PFDCollapsedPort)
		{	startDragNewCollapsedLink(dragPort);		
			return;
		}

		PFDLink newLink = dragPort.createDragLink();
				
		floatingPort.setType(0);
		floatingPort.setToLinkSpot(9);
		floatingPort.removeAllLinks();
			
		newLink.setFromPort(dragPort);
		getModel().addPrimitive(newLink);
		newLinks.add (newLink);
			
		oldFromPort = null;
		oldToPort = null;
		newToPort = null;
		newFromPort = dragPort;
		// The To end is connected to the floating port only after the link is added to the model,
		// then moved to the clicked point so the drag starts under the cursor.
		newLink.setToPort(floatingPort);
		movePrimitive(floatingPort,clickedX, clickedY);	
	}

	protected void bringPrimitiveToFront(PFDPrimitive p)
	{
		if (p == null || model == null)
			return;

		p.bringToFront();
	}

	public int getMouseExtendedMode() {
		return mouseExtendedMode;
	}

	public void setMouseOverPrimitive(PFDPrimitive p, MouseEvent e)
	{
		// Same primitive as before: no enter or exit events are sent.
		if (mouseOverPrimitive == p)
			return;
		// Exiting previous mouse over primitive            
		if (mouseOverPrimitive != null)
		{
			// The exit event for the old primitive is built from the incoming event but with this
			// view as source, so it uses the current mouse position, not where the pointer
			// entered.
			MouseEvent me = new MouseEvent(this, MouseEvent.MOUSE_EXITED, e.getWhen(), e.getModifiers(),
										   e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger(),
										   e.getButton());
			mouseOverPrimitive.dispatchEventToSelf(me);
		}

		mouseOverPrimitive = p;

		if (mouseOverPrimitive != null)
		{
			MouseEvent me = new MouseEvent(this, MouseEvent.MOUSE_ENTERED, e.getWhen(), e.getModifiers(),
										   e.getX(), e.getY(), e.getClickCount(), e.isPopupTrigger(),
										   e.getButton());
			mouseOverPrimitive.dispatchEventToSelf(me);
		}    	
	}

	/**
	 * Since the current mouse can be dragged all over
	 * and selected primitive is set from outside we need to know what
	 * primitive is being resized
	 */
	public void setResizePrimitive(PFDPrimitive p, int handleIndex)
	{
		resizePrimitive = p;
		resizeHandle = handleIndex;
		return;
	}


	/**
	 * Notify the view that the backBuffer needs to be updated.
	 */
	public void setCleanBufferDirty()
	{
		cleanBufferDirty = true;
	}

	/**
	 * Retrieve the Action by the given key from the ActionMap. The Action
	 * is used to encapsulate both the command and associated state's to be
	 * performed upon invocation.
	 *
	 * @param actionKey the key used to identify the Action
	 */
	public Action getAction(String actionKey)
	{
		ActionMap map = getActionMap();
		if (map != null) {
			return map.get(actionKey);
		}
		return null;
	}

	/**
	 * Adds an Action to the ActionMap. If the Action exists in the ActionMap it 
	 * is over written with new Action.
	 *
	 * @param actionKey the key used to identify the Action
	 * @param a the defined Action
	 */
	 public void setAction(String actionKey, Action a) {
		 ActionMap map = getActionMap();
		 if (map != null) {
			 map.put(actionKey, a);
		 }
	 }

	/**
	 * Sets the mouse mode for this view. Only the modes 0, 1 and 2 are accepted.
	 */
	public void setMouseMode(int mode)
	{
		// Any other value is ignored silently and the current mode stays.
		switch (mode)
		{
			case 0 :
			case 1 :
			case 2 :
				mouseMode = mode;
				break;
		}
	}


	/**
	 * Returns the mouse mode for this view.
	 */
	public int getMouseMode()
	{
		return mouseMode;
	}
	
	
	/**
	 * Pans the view by specified distance.
	 */
	private void panView(int dx, int dy) {
		if(model == null) 
			return;
		// Negated so dragging the content right moves the viewport left, then converted to model
		// units.
		Dimension d = new Dimension(-dx,-dy);
		ViewToModel(d);
		Dimension viewSize = getViewSize();
		Dimension modelSize = model.getSize();

		Point p = getViewPosition();
		// Clamped to [0, model size - view size]; if the model is smaller than the view the upper
		// bound is negative and max makes it 0.
		p.x = Math.max(0,Math.min(modelSize.width - viewSize.width,p.x+d.width));
		p.y = Math.max(0,Math.min(modelSize.height - viewSize.height,p.y+d.height));
		setViewPosition(p);
	}

	/**
	 * Change the visibility of the overview panel.
	 * Override this method if you don't want an overview panel for your
	 * view, or need to post-process done when the panel is shown/hidden.
	 */
	public void setOverviewVisible(boolean visible) {
		// The panel is created on first use even when hiding, so the toggle action's selected
		// state and the panel always agree.
		if (overviewPanel==null) {
			overviewPanel = new PFDOverviewPanel(this);
		}
		Action action = getAction("ACTION_TOGGLE_OVERVIEW");
		if (action != null) {
			action.putValue("pfdAbstractAction.selected", Boolean.valueOf(visible));
		}
		overviewPanel.setVisible(visible);
	}


	/** 
	 * Returns the visible state of the overview panels.
	 */
	public boolean isOverviewVisible() { 
		return (overviewPanel != null) && overviewPanel.isVisible();
	}

	
	/** 
	 * Returns the overview panel for this view.
	 */
	public PFDOverviewPanel getOverviewPanel() {
		if (overviewPanel==null) overviewPanel = new PFDOverviewPanel(this);
		return overviewPanel;
	}

	
	/** 
	 * Returns true iff control links and ports are visible
	 */
	public boolean isControlVisible() { 
		return controlVisible;
	}

	/** 
	 * Sets hidden/visible state of control links and ports.
	 */
	public void setControlVisible(boolean visible) { 
		// Repeating the current state does nothing, skipping the walk over all primitives and the
		// repaint.
		if (controlVisible==visible) return;
		controlVisible = visible;
		
		Vector controlPrimitives = getControlPrimitives();
		for (Enumeration e=controlPrimitives.elements();e.hasMoreElements();) {
			PFDPrimitive p = (PFDPrimitive) e.nextElement();
			p.setVisible(visible);
		}
		repaint();
	}

	/**
	 * Returns vector of references to control ports and links.
 	 */
	private Vector getControlPrimitives() {
		Vector controlPrimitives = new Vector();
		Vector ports = new Vector(), links = new Vector();
		// Empty list when there is no model.
		if (model==null) return controlPrimitives;
		for (int i=0;i<model.getNumPrimitives();i++) {
			PFDPrimitive p = model.getPrimitive(i);
			// Top-level control links are taken directly; ports and control links inside groups
			// are gathered through accumulatePrimitive, and top-level ports are not looked at.
			if (p instanceof PFDLink && ((PFDLink)p).isControl()) {
				controlPrimitives.add(p);
			} else if (p instanceof PFDGroup) {
				PFDGroup g = (PFDGroup) p;
				ports.clear();
				g.accumulatePrimitive(ports, PFDPort.class);
				for (int j=0;j<ports.size();j++) {
					PFDPort port = (PFDPort) ports.get(j);
					if (port.isControl()) {
						controlPrimitives.add(port);
					}
				}
				links.clear();
				g.accumulatePrimitive(links, PFDLink.class);
				for (int j=0;j<links.size();j++) {
					PFDLink link = (PFDLink) links.get(j);
					if (link.isControl()) {
						controlPrimitives.add(link);
					}
				}
			}
		}
		
		return controlPrimitives;
	}
	
	/**
	 * Returns the point where a mouse was last clicked.
	 */
	public Point getClickedPoint() {
		return new Point(clickedX,clickedY);
	}
	
	/**
	 * Returns PFDControlToolBar for the view. Used for control of PFDView control state.
	 */
	public PFDControlToolBar getToolBar() {
		if (controlToolBar==null) {
			controlToolBar = new PFDControlToolBar(this);
			Action toolbarAction = getAction("ACTION_TOGGLE_TOOLBAR");
			// Assumes ACTION_TOGGLE_TOOLBAR is registered in the action map; getAction returns
			// null otherwise.
			toolbarAction.putValue("pfdAbstractAction.selected", Boolean.TRUE);
			toolbarAction.setEnabled(true);
		}
		return controlToolBar;
	}	
	
	/**
	 * Invokes create group method in model and returns group
	 */
	 public PFDCollapsableNodeGroup createGroup() {
		// A group needs at least two selected primitives; with fewer, or if the model creates no
		// group, the selection is left unchanged.
		if (model == null || selected.getNumPrimitives() <= 1) return null;
		PFDCollapsableNodeGroup group = model.createGroup(selected.getPrimitives());
		if (group == null) return null;
		// The grouped primitives are deselected and the new group becomes the only selection.
		clearSelections();
		selectPrimitive(group);
		return group;
	 }
}
