package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.components.pfd.ui.PFDControlToolBar;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.Printable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class PFDView extends JPanel
	implements PFDModelListener, Printable, ClipboardOwner, MouseListener, 
			MouseMotionListener, PFDHoldChangeUpdateInterface, ItemSelectable, Autoscroll, PFDPopupMenuInterface, 
			PFDActionInterface, PropertyInterface, SourceInterface, TemporarySourceInterface,
			PFDUniqueItemInterface {

	protected PFDModel model = new PFDModel();

	protected PFDSelectionList selected = new PFDSelectionList();
	
	private PFDKeyAdapter keyAdapter = null;

	private Cursor pencilCursor;

	private Cursor invalidCursor;

	private Cursor panCursor;

	private Cursor zoomCursor;

	private Cursor zoomInCursor;

	private Cursor zoomOutCursor;

	private boolean cursorSet = false;
	
	LayoutStrategyInterface layoutStrategy = null;

	private boolean holdCursor = false;

	/** the number of character per line to allow in tip text */
	private int toolTipMaxWidth = Integer.MAX_VALUE;

	protected Point scrollPosition = null;

	private Vector tabOrder = null;

	private boolean tabOrderDirty = true;

	private int tabOrderIndex = 0;
	

	/** the associated annotation component */
	protected PFDAnnotateComponent pfdAnnoComponent = null;

	/** the associated back layer annotation */
	protected PFDAnnotateInterface backLayerAnnotate = null;
	
	protected PFDControlToolBar controlToolBar = null;
	

	// variables that help support links
	Vector newLinks = new Vector();
	PFDUniversalPort floatingPort = new PFDUniversalPort();
	PFDPort oldFromPort = null;
	PFDPort newFromPort = null;
	PFDPort oldToPort = null;
	int resizeHandle = -1;
	
	protected int mouseExtendedMode = 0;

	int itemPicked = 0;

	/**
	 * Starts an interactive link from the picked port.  A new link is
	 * created from the port to the floating port, and the same is done
	 * for the output port of every other selected node, including the
	 * nodes inside selected groups.  The floating port is then moved to
	 * the given position.
	 */ 
	private void portPicked(PFDPort port, int x, int y)
	{
		setHoldDisplay(true);

		//maybe we should add to the existing floatingPort instead
		floatingPort.setType(0);
		floatingPort.setToLinkSpot(9);
		floatingPort.removeAllLinks();

		PFDLink newLink = new PFDLink(port, null);
		getModel().addPrimitive(newLink);
		newLinks.add(newLink);

		oldFromPort = null;
		oldToPort = null;
		newFromPort = port;

		newLink.setToPort(floatingPort);

		// do the same for any nodes that are currently selected
		Enumeration e = selected.getAllPrimitives();
		while(e.hasMoreElements()) {
			PFDPrimitive p = (PFDPrimitive)e.nextElement();
			if ((p instanceof PFDAbstractNode) && p != newFromPort.getParentNode()) {
				PFDPort outPort = ((PFDAbstractNode)p).getOutputPort();
				if (outPort != null && outPort.isValidFromPort() && outPort.isValidInteractiveFromPort()) {
					newLink = new PFDLink(outPort, floatingPort);
					getModel().addPrimitive(newLink);
					newLinks.add(newLink);
				}
			}
			else if (p instanceof PFDGroup) {
				// also need to do this any nodes in the group
				Vector groupNodes = new Vector();
				((PFDGroup)p).accumulatePrimitive(groupNodes, PFDAbstractNode.class);
				Enumeration nodes = groupNodes.elements();
				while(nodes.hasMoreElements()) {
					PFDAbstractNode node = (PFDAbstractNode)nodes.nextElement();
					if (node != newFromPort.getParentNode()) {
						PFDPort outPort = node.getOutputPort();
						if (outPort != null && outPort.isValidFromPort() && outPort.isValidInteractiveFromPort()) {
							newLink = new PFDLink(outPort, floatingPort);
							getModel().addPrimitive(newLink);
							newLinks.add(newLink);
						}
					}
				}			
			}
		}
		
		movePrimitive(floatingPort, x, y);

		setHoldDisplay(false);
	}


	/**
	 * Gets the resize handle of the last selected item that lies under
	 * the given position.
	 * 
	 * @return    the resize handle at the given position.
	 */
	private int getResizeHandleAt(int x, int y)
	{
		Point mp = new Point(x, y);
		ViewToModel(mp);
		PFDHandle handle = selected.getHandleFor(selected.getLastPrimitive());
		return handle.getSelectedResizeHandle(mp);
	}


	private int pickHandle(int x, int y)
	{
		int handle = -1;
		PFDPrimitive lastSelected = selected.getLastPrimitive();
		if(lastSelected != null && !(lastSelected instanceof PFDLink)) {
			handle = getResizeHandleAt(x, y);
		}
		return handle;
	}

	
	/**
	 * Picks a resize handle, port, link or other primitive at the given
	 * position and records in itemPicked what kind of item was picked.
	 */
	private PFDPrimitive pickedUpItem(int x, int y)
	{
		// initialize to not resizing
		resizeHandle = -1;
		
		// we only need to check for resizing if a node/group is selected.
		PFDPrimitive lastSelected = selected.getLastPrimitive();
		if(lastSelected != null && !(lastSelected instanceof PFDLink)) {
			resizeHandle = getResizeHandleAt(x, y);
			if (resizeHandle >= 0) {
				itemPicked = 1;
				return null;
			}
		}

		// see if this is actually a connection request
		if (mouseExtendedMode == 0) {
			PFDPort port = pickPort(x, y);
			if (port != null && port.isValidInteractiveFromPort()) {
				portPicked(port, x, y);
				itemPicked = 2;
				return null;
			}
		}

		// just pick an item
		PFDPrimitive item = pickPrimitive(x, y);

		// if this item can't be selected, don't do anything.
		if (item != null && (item == null || item.isSelectable())) {
			if(item instanceof PFDLink) {
				// Only match link connections when not in a extended mouse mode.
				if (isLinkBreakAt((PFDLink) item, x, y)
						&& ((PFDLink) item).isCustomBreakPointsDragable()) {
					itemPicked = 5;
				} else if (mouseExtendedMode != 0) {
					itemPicked = 3;
				} else if (pickLinkEndPoints((PFDLink) item, x, y)) {
					itemPicked = 4;
				} else {
					itemPicked = 3;
				}
				return item;
			} else {
				PFDGroup group = item.getTopLevelGroup();
				if (group != null) {
					model.bringToFront(group);
					
					Vector links = new Vector();
					group.accumulateLinks(links);
					if (links.size() > 0)
						model.bringToFront(links.elements());
				} else
					model.bringToFront(item);
				itemPicked = 7;
				return item;
			}
		} else {
			// nothing selectable was picked, ignore this click.
			itemPicked = 0;
			return null;
		}
	}
	
	public static JToolBar createPrimitivePalette()
	{
		String paletteName = RB.getStringResource("PFDView.", "primitivePaletteTitle.txt");
		JToolBar palette = new JToolBar(paletteName); //Primitive Palette

		Class thisClass = com.ralnoro.graphics.components.pfd.PFDView.class;
		
		URL url = thisClass.getResource("res/sasNode.gif");
		Image sasNode = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/rectangle.gif");
		Image rectangle = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/rounded_rectangle.gif");
		Image round_rectangle = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/oval.gif");
		Image oval = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/diamond.gif");
		Image diamond = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/parallelogram.gif");
		Image parallelogram = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/hexagon.gif");
		Image hexagon = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/pentagon.gif");
		Image pentagon = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/simpleNode.gif");
		Image simple = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/imageNode.gif");
		Image image = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/tableNode.gif");
		Image table = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/text.gif");
		Image label = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/link.gif");
		Image link = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/textField.gif");
		Image text = Toolkit.getDefaultToolkit().getImage(url);
		url = thisClass.getResource("res/button.gif");
		Image jbutton = Toolkit.getDefaultToolkit().getImage(url);
		
		MediaTracker imageTracker = new MediaTracker(palette);
		// Add all the images to the image tracker object,
		// then wait for all of 'em to finish laoding.
		// Then create the ImageIcons and add the ImageIcons to the toolbar
		imageTracker.addImage(sasNode, 0);
		imageTracker.addImage(rectangle, 0);
		imageTracker.addImage(round_rectangle, 0);
		imageTracker.addImage(oval, 0);
		imageTracker.addImage(diamond, 0);
		imageTracker.addImage(parallelogram, 0);
		imageTracker.addImage(hexagon, 0);
		imageTracker.addImage(pentagon, 0);
		imageTracker.addImage(simple, 0);
		imageTracker.addImage(image, 0);
		imageTracker.addImage(table, 0);
		imageTracker.addImage(text, 0);
		imageTracker.addImage(link, 0);
		imageTracker.addImage(label, 0);
		imageTracker.addImage(jbutton, 0);

		try {
			imageTracker.waitForAll();
		} catch (InterruptedException e) {
			System.out.println(e.getMessage());
		}

		// Create the UI components for the primitive palette
		PFDPrimitiveButton button = null;
		button = new PFDPrimitiveButton("PFDSASNode", new ImageIcon(sasNode));
		button.setToolTipText(RB.getStringResource("PFDView.", "sasNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Rectangle Node", new ImageIcon(
				rectangle));
		button.setToolTipText(RB.getStringResource("PFDView.", "rectangleNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Round Rectangle Node", new ImageIcon(
				round_rectangle));
		button.setToolTipText(RB.getStringResource("PFDView.", "roundRectNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Oval Node", new ImageIcon(oval));
		button.setToolTipText(RB.getStringResource("PFDView.", "ovalNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Diamond Node", new ImageIcon(diamond));
		button.setToolTipText(RB.getStringResource("PFDView.", "diamondNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Parallelogram Node", new ImageIcon(
				parallelogram));
		button.setToolTipText(RB.getStringResource("PFDView.", "parallelogramNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Hexagon Node", new ImageIcon(hexagon));
		button.setToolTipText(RB.getStringResource("PFDView.", "hexagonNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Pentagon Node", new ImageIcon(pentagon));
		button.setToolTipText(RB.getStringResource("PFDView.", "pentagonNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Simple Node", new ImageIcon(simple));
		button.setToolTipText(RB.getStringResource("PFDView.", "simpleNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Image Node", new ImageIcon(image));
		button.setToolTipText(RB.getStringResource("PFDView.", "imageNode.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Table Node", new ImageIcon(table));
		button.setToolTipText(RB.getStringResource("PFDView.", "tableNode.txt"));
		palette.add(button);
		
		palette.addSeparator();
		button = new PFDPrimitiveButton("PFDText", new ImageIcon(label));
		button.setToolTipText(RB.getStringResource("PFDView.", "text.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("Link", new ImageIcon(link));
		button.setToolTipText(RB.getStringResource("PFDView.", "link.txt"));
		palette.add(button);
		
		palette.addSeparator();
		button = new PFDPrimitiveButton("JTextField", new ImageIcon(text));
		button.setToolTipText(RB.getStringResource("PFDView.", "jtextFiled.txt"));
		palette.add(button);
		button = new PFDPrimitiveButton("JButton", new ImageIcon(jbutton));
		button.setToolTipText(RB.getStringResource("PFDView.", "jbutton.txt"));
		palette.add(button);

		return palette;
	}

	/**
	 * Returns the current layout for this PFDModel.
	 * 
	 * @return the current layout for this PFDModel.
	 * @see LayoutStrategyInterface
	 */
	public LayoutStrategyInterface getPFDLayout()
	{
		return layoutStrategy;
	}

	/**
	 * Sets the current layout interface for this PFDModel.
	 * This also enables or disables the run layout action.
	 * 
	 * @param layout the layout interface to set for this PFDView or PFDEditor.
	 * @see LayoutStrategyInterface
	 */
	public void setPFDLayout(LayoutStrategyInterface layout)
	{
		if(layoutStrategy == layout) {
			return;
		}

		layoutStrategy = layout;
		// update the layout action
		Action layoutAction = getAction("ACTION_RUN_LAYOUT");

		if(layoutStrategy == null) {
			layoutAction.setEnabled(false);
		}
		else {
			layoutAction.setEnabled(true);
		}

		if(layoutStrategy != null) {
			layoutStrategy.setModel(model);
		}

		if(controlToolBar != null) {
			controlToolBar.setFlowDirection(((LayeredLayoutStrategyInterface)layout).getFlowDirection());
		}			
	}

	/**
	 * Does the layout for this PFDView, using the current layout strategy.
	 * The PFDView will temporarily disable change updates, and re-enable 
	 * them when the layout is complete.
	 */
	public void doPFDLayout(boolean layoutChanged)
	{
		if(layoutStrategy == null) {
			return;
		}

		// tell the listeners that layout is starting.
		fireViewChange(12);

		setHoldDisplay(true);

		disableChangeUpdate();

		if (layoutStrategy instanceof LayeredLayoutStrategyInterface) {
			((LayeredLayoutStrategyInterface)layoutStrategy).arrange(layoutChanged);
			// select the correct flow direction
			Action action = null;
			LayeredLayoutStrategy l = (LayeredLayoutStrategy)layoutStrategy;
			String flowDirection = l.getFlowDirection();

			if (flowDirection.equalsIgnoreCase("up"))
				action = getAction("ACTION_LAYOUT_UP");
			else if (flowDirection.equalsIgnoreCase("down"))
				action = getAction("ACTION_LAYOUT_DOWN");
			else if (flowDirection.equalsIgnoreCase("left"))
				action = getAction("ACTION_LAYOUT_LEFT");
			else if (flowDirection.equalsIgnoreCase("right"))
				action = getAction("ACTION_LAYOUT_RIGHT");
			if (action != null)
				action.putValue("pfdAbstractAction.selected", Boolean.TRUE);
		} else {
			layoutStrategy.arrange();
		}
		// first update of all groups that are not instances of PFDAbstractNode.
		// This includes list groups, compound node groups, etc which cannot be
		// updated until the positions of the compound nodes have been fixed.
		
        // Crop may not work correctly the first time if some nodes in the model don't
        // initially have their bbox property updated.  So, iterate over all the groups
        // in the model and fire the bbox property update event.
		for(int i = 0; i < model.getNumPrimitives(); i++) {
			PFDPrimitive p = model.getPrimitive(i);
			if(p instanceof PFDGroup && !(p instanceof PFDAbstractNode)) {
				p.update("bbox", this);
			}
		}
		
		model.crop();
		if(pfdAnnoComponent != null) {
			pfdAnnoComponent.getPFDAnnotate().cropAnnotateBounds();
		}

		if (backLayerAnnotate != null)
			backLayerAnnotate.cropAnnotateBounds();

		setViewPosition(new Point(0,0));

		enableChangeUpdate();

		setHoldDisplay(false);

		// tell the listeners that layout is over.
		fireViewChange(3);
		
		if(controlToolBar != null) {
			LayeredLayoutStrategy l = (LayeredLayoutStrategy)layoutStrategy;
			controlToolBar.setFlowDirection(l.getFlowDirection());
		}	
	}

	/**
	 * returns the default key adapter for this panel
	 */
	public PFDKeyAdapter getDefaultKeyAdapter()
	{
		return keyAdapter;
	}

	/**
	 * Sets the current cursor for this component.  If the current
	 * cursor is being held (by the setHoldCursor method), then this method
	 * only records that a cursor was set.
	 * 
	 * @param cursor the cursor type to set this view to.
	 * @see #setHoldCursor
	 */
	@Override
	public void setCursor(Cursor cursor)
	{
		cursorSet = true;
		if(!holdCursor) {
			super.setCursor(cursor);
		}

	}

	/**
	 * Sets the view cursor to one of the predefined cursor types.
	 * The supported types are:
	 * 
	 *  <li>0: the default cursor</li>
	 *  <li>1: a move cursor</li>
	 *  <li>2: a pencil cursor</li>
	 *  <li>3: a crosshair cursor</li>
	 *  <li>4: an invalid cursor</li>
	 *  <li>5: a hand cursor</li>
	 *  <li>6: a pan cursor</li>
	 *  <li>7: a zoom cursor</li>
	 *  <li>8: a zoom in cursor</li>
	 *  <li>9: a zoom out cursor</li>
	 * @param type the cursor type to set this view to.
	 */
	public void setCursor(int type)
	{
		Cursor cursor = getCursor(type);
		if(cursor != null) {
			setCursor(cursor);
		}
	}

	/**
	 * Provides access to the cursors that are installed in this PFDView. 
	 * See setCursor(int) for the supported types.  This is primarily 
	 * intended to support the mouse-handling subclasses of PFDMouseInput.
	 * 
	 * @param type the cursor type to return.
	 * @return a Cursor object for the specified type, or null if the type
	 * is not supported.
	 */
	public Cursor getCursor(int type)
	{
		switch(type) {
		case 0:
			return Cursor.getDefaultCursor();
		case 1:
			return Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
		case 2:
			return pencilCursor;
		case 3:
			return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		case 4:
			return invalidCursor;
		case 5:
			return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		case 6:
			return panCursor;
		case 7:
			return zoomCursor;
		case 8:
			return zoomInCursor;
		case 9:
			return zoomOutCursor;
		default:
			// cursor of this type is not supported.
			return null;
		}
	}

	/**
	 * Sets whether or not the current cursor can be changed or not.  Use this
	 * routine to causes methods like setCursor() to be ignored for the duration
	 * of a real-time on-going application operation.
	 * 
	 * @param hold whether or not the current cursor is held.
	 * @see #setCursor
	 */
	public void setHoldCursor(boolean hold)
	{
		holdCursor = hold;
	}

	/**
	 * Sets the max width for the tooltip, in characters.  Negative
	 * widths are ignored.
	 * 
	 * @param width - the maximum width in characters, for the tool tip text.  
	 * Default is Integer.MAX_VALUE.
	 */
	public void setToolTipMaxWidth(int width)
	{
		if(width < 0) {
			return;
		}
		toolTipMaxWidth = width;
	}
		
	/**
	 * set whether the tool tip could wrap up.
	 * This implementation does nothing.
	 */
	public void setToolTipLineWrap(boolean lineWrap) {
		
	}	
	
	/**
	 * This method overrides the Component's method to allow the focus.
	 */
	@Override
	public boolean isFocusTraversable()
	{
		return true;
	}

	/** 
	 * Save the current data in the model to an output stream.  This
	 * is a convenience routine, and assumes that the output stream 
	 * knows where to save the data.  This routine will fail
	 * if the model displays runtime data and item is not serializable.
	 * 
	 * @param out the output stream to save the model to.
	 * @return <code>true</code> if the model saved correctly, 
	 * <code>false</code> otherwise.
	 * @see #restoreModel
	 */
	public boolean saveModel(OutputStream out)
		throws IOException
	{
		if(model == null) {
			return false;
		}

		ObjectOutputStream os = new ObjectOutputStream(out);
		os.writeObject(model);
		os.close();
		return true;
	}

	/** 
	 * Restore the current data in the model from an input stream.  This
	 * is a convenience routine, and assumes that the input stream 
	 * knows where to read the data from.
	 * 
	 * @param in the input stream to read the model from.
	 * @return <code>true</code> if the model loaded correctly,
	 * <code>false</code> otherwise.
	 * @see #saveModel
	 */
	public boolean restoreModel(InputStream in)
		throws IOException, ClassNotFoundException
	{
		ObjectInputStream is = new ObjectInputStream(in);
		Object newModel = is.readObject();
		if(!(newModel instanceof PFDModel)) {
			return false;
		}
		setModel((PFDModel) newModel);
		is.close();
		selected.removeAllPrimitives();
		setScale(1.0);
		return true;
	}
	
	/**
	 * Method used to impart an approximate tab-like behavior.  This routine
	 * gets the item that follows (or precedes) the current selection in the
	 * tab order.  The tab order holds the visible, selectable primitives of
	 * the model, sorted by their location according to the flow direction
	 * of the model.  Stepping past either end wraps around.
	 * 
	 * @param    currentSelection - the currently selected primitive
	 * @param    forward - the direction to step in for picking the next
	 * primitive.  Pass true to get next tab-order item, false to get previous
	 * tab-order item.
	 * @return   the next/previous primitive, or the first primitive of the
	 * tab order if the current selection is not in it.
	 */
	public PFDPrimitive getNextSelection(PFDPrimitive currentSelection, boolean forward)
	{
		if(currentSelection == null) {
			return null;
		}

		if(tabOrder == null) {
			return null;
		}

		calculateTabOrder();

		int inc = 0;
		if(forward) {
			inc = 1;
		}
		else {
			inc = -1;
		}

		// check if we are still pointing to current item.
		if(tabOrderIndex < 0 ||
			tabOrderIndex >= tabOrder.size() ||
			tabOrder.elementAt(tabOrderIndex) != currentSelection) {
			tabOrderIndex = tabOrder.indexOf(currentSelection);
		}

		if(tabOrderIndex != -1) {
			// get the next element in the list
			if(tabOrderIndex+inc < 0) {
				tabOrderIndex = tabOrder.size()-1;
			}
			else if(tabOrderIndex+inc >= tabOrder.size()) {
				tabOrderIndex = 0;
			}
			else {
				tabOrderIndex += inc;
			}
			return (PFDPrimitive) tabOrder.elementAt(tabOrderIndex);
		}
		else {
			return (PFDPrimitive) tabOrder.elementAt(0);
		}
	
	}

	/** 
	 * Helper method to rebuild the tab order list.
	 * The list is only rebuilt if it exists and is marked as dirty, and
	 * the model has primitives.
	 */
	private void calculateTabOrder()
	{
		if(model == null || model.hasNoPrimitives()) {
			return;
		}

		if(tabOrder == null) {
			return;
		}

		if(!tabOrderDirty) {
			return;
		}

		// clear out the tabOrder list and rebuild it from scratch
		tabOrder.removeAllElements();

		for(int i = 0; i < model.getNumPrimitives(); i++) {
			PFDPrimitive p = model.getPrimitive(i);
			if(p.isVisible() && p.isSelectable()) {
				boolean inserted = false;
				for(int j = 0; !inserted && j < tabOrder.size(); j++) {
					PFDPrimitive sortedPrim = 
						(PFDPrimitive) tabOrder.elementAt(j);
					if(isPrimitiveLessThan(
							p, sortedPrim, model.getFlowDirection())) {
						tabOrder.insertElementAt(p, j);
						inserted = true;
					}
				}
				if(!inserted) {
					tabOrder.addElement(p);
				}
			}
		}

		tabOrderDirty = false;
	}

	/**
	 * Helper method to support comparison of two primitives
	 * for order, depending on their location and the flow
	 * of the diagram.  See getNextSelection.
	 * 
	 * @param p1 the first primitive to compare
	 * @param p2 the second primitive to compare
	 * @param flowDirection the flow direction of the diagram
	 * @return true if p1 should come before p2 in the tab order.
	 */
	private boolean isPrimitiveLessThan(
			PFDPrimitive p1,
			PFDPrimitive p2,
			String flowDirection)
	{
		if(p1 == null || p2 == null || flowDirection == null) {
			return false;
		}

		Point pt1 = p1.getLocation();
		Point pt2 = p2.getLocation();

		if(pt1 == null || pt2 == null) {
			return false;
		}

		// If right flow direction, then order by row first, then column.
		if(flowDirection.equalsIgnoreCase("right")) {
			//compare y first (to find the correct row)
			if(pt1.y < pt2.y) {
				return true;
			}
			else if(pt1.y == pt2.y) {
				if(pt1.x < pt2.x) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		// If left flow direction, then order by row first, then column.
		else if(flowDirection.equalsIgnoreCase("left")) {
			//compare y first (to find the correct row)
			if(pt1.y < pt2.y) {
				return true;
			}
			else if(pt1.y == pt2.y) {
				if(pt1.x > pt2.x) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		// If down flow direction, then order by column first, then by row
		else if(flowDirection.equalsIgnoreCase("down")) {
			//compare x (to find the correct column)
			if(pt1.x < pt2.x) {
				return true;
			}
			else if(pt1.x == pt2.x) {
				if(pt1.y < pt2.y) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
		// If up flow direction, then order by column first, then by row
		else if(flowDirection.equalsIgnoreCase("up")) {
			//compare x (to find the correct column)
			if(pt1.x < pt2.x) {
				return true;
			}
			else if(pt1.x == pt2.x) {
				if(pt1.y > pt2.y) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}

		return false;
	}

	/**
	 * Returns the scroll position of the view.
	 */
	protected Point getViewScrollPosition()
	{
		return scrollPosition;
	}
}
