package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDHotspotInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.components.pfd.ui.PFDConnectionsDialog;
import com.ralnoro.graphics.components.pfd.ui.PFDControlToolBar;
import com.ralnoro.graphics.components.pfd.ui.menu.PFDMenuUtil;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;
import java.awt.ItemSelectable;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.Printable;
import java.util.List;
import java.util.Vector;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class PFDView extends JPanel
	implements PFDModelListener, Printable, ClipboardOwner, 
	   MouseListener, MouseMotionListener, 
	   PFDHoldChangeUpdateInterface, ItemSelectable, Autoscroll, PFDPopupMenuInterface, PFDActionInterface, 
	   PropertyInterface, SourceInterface, TemporarySourceInterface, PFDUniqueItemInterface  {

	private String id = null;

	/**
	 The model which this view renders.
	*/
	protected PFDModel model = new PFDModel();

	/**
	 The list of currently selected primitives.
	*/
	protected PFDSelectionList selected = new PFDSelectionList();

	/**
     Whether the grid is visible.
    */
    private boolean gridVisible = false;

    /**
     Grid type (0 = lines, 1 = dots).
    */
    private int gridType = 0;

    /**
     Defines the horizontal spacing of the grid.
    */
    private int gridSpaceX = 33;

    /**
     Defines the vertical spacing of the grid.
    */
    private int gridSpaceY = 33;

    /**
     PageDivider is visible.
    */
    private boolean pageDividerVisible = false;

    /**
     Control bar (visible or hidden).
	 */
	protected PFDControlToolBar controlToolBar = null;

	private List   hotspots;

	private List   mouseoverHotspots;

	private boolean isEditMode = true;
	
	private PFDConnectionsDialog connectionsDialog = null;

	private String dragTipText = null;

	protected PropertyList pending = null;

	PFDPort oldFromPort = null;
	PFDPort oldToPort = null;

	protected int dragMode = 9;

	@Override
	public List getMenuItems() {
		List items = new Vector();
		Action action;

		action = getAction("ACTION_PASTE");
		// Paste is enabled only when the clipboard holds a PFDSelectionList with at least one
		// primitive; any other content disables it.
		Transferable data = getClipboard().getContents(this);
		if (null != data && data instanceof PFDSelectionList) {
			PFDSelectionList sl = (PFDSelectionList)data;
			if (sl.hasNoPrimitives()) {
				action.setEnabled(false);
			}
			else {
				action.setEnabled(true);
			}
		}
		else {
			action.setEnabled(false);
		}
		items.add(PFDMenuUtil.createMenuItem(action));
		items.add(new JPopupMenu.Separator());

		items.add(PFDMenuUtil.createLayoutMenu(this));

		items.add(PFDMenuUtil.createZoomMenu(this));

		items.add(PFDMenuUtil.createGridMenu(this));

		items.add(new JPopupMenu.Separator());

		action = getAction("ACTION_ADD_NOTE");
		items.add(PFDMenuUtil.createMenuItem(action));

		items.add(new JPopupMenu.Separator());

		action = getAction("ACTION_SAVE_AS_IMAGE");
		items.add(PFDMenuUtil.createMenuItem(action));

		items.add(new JPopupMenu.Separator());

		items.add(PFDMenuUtil.createPrintMenu(this));

		items.add(new JPopupMenu.Separator());
		
		action = getAction("ACTION_TOGGLE_TOOLBAR");
		items.add(PFDMenuUtil.createCheckBoxMenuItem(action));

	 	return items;

	}

	public void addHotspot(PFDHotspotInterface hotspot) {
		addHotspot(hotspot, false);
	}

	/**
	 * Duplicates are ignored in both lists, and a hotspot in the mouseover list is always also in
	 * the main list.
	 */
	public void addHotspot(PFDHotspotInterface hotspot, boolean mouseover) {
		if (! hotspots.contains(hotspot))
			hotspots.add(hotspot);

		if (mouseover && ! mouseoverHotspots.contains(hotspot))
			mouseoverHotspots.add(hotspot);
	}

	public void removeHotspot(PFDHotspotInterface hotspot) {
		hotspots.remove(hotspot);
		mouseoverHotspots.remove(hotspot);
	}

	private void fireHotspotMouseEvent(MouseEvent me) {
		for (int i = 0; i < hotspots.size(); i++) {
			PFDHotspotInterface hs = (PFDHotspotInterface)hotspots.get(i);

			// Check for MouseEntered
			boolean containsPt = hs.contains(me.getX(), me.getY());
			boolean isMouseover = mouseoverHotspots.contains(hs);
			// Entering adds the hotspot to the mouseover list before mouseEntered, so the next
			// move event does not fire mouseEntered again; mouseMoved is sent on every event
			// inside the hotspot.
			if (containsPt) {
				if (isMouseover == false) {
					mouseoverHotspots.add(hs);
					hs.mouseEntered(me);
				};
				hs.mouseMoved(me);
			}
			// Check for MouseExited
			else if (containsPt == false && isMouseover == true) {
				mouseoverHotspots.remove(hs);
				hs.mouseExited(me);
			}
		}
	}

	public void setEditMode(boolean edit) {
		// Returning early avoids a property change event when the mode is unchanged.
		if (edit == isEditMode)
		   return;

		isEditMode = edit;

		firePropertyChange("editMode",
				  ! isEditMode, isEditMode);

	}

	public boolean isEditMode() {
		return isEditMode;
	}

	public boolean showConnectionsDialog() {
		PFDPrimitive selectedPrimitive = selected.getLastPrimitive();
		// Only a node selected last can show the dialog; a link, a non-node or an empty selection
		// returns false.
		if (! (selectedPrimitive instanceof PFDAbstractNode))
		   return false;

		PFDAbstractNode selectedNode = (PFDAbstractNode)selectedPrimitive;

		// The view keeps a single dialog instance.
		PFDConnectionsDialog dialog = getConnectionsDialog();
		dialog.setConnectionNode(selectedNode);
		dialog.setVisible(true);
		return true;

	}

	public boolean showConnectionsDialog(PFDAbstractNode connectionNode) {
		if (connectionNode == null)
		   return false;

		PFDConnectionsDialog dialog = getConnectionsDialog();
		dialog.setConnectionNode(connectionNode);
		dialog.setVisible(true);
		return true;

	}

	/**
	* Returns the connections dialog, creating it on first use.
	*/
	public PFDConnectionsDialog getConnectionsDialog() {
		// Created lazily once and reused, so both showConnectionsDialog overloads share one dialog
		// instance.
		if (connectionsDialog == null)
			connectionsDialog = new PFDConnectionsDialog(this);

		return connectionsDialog;
	}// method

	public void setConnectionsDialog(PFDConnectionsDialog connectionsDialog) {
		this.connectionsDialog = connectionsDialog;
	}// method

	public void createLink(PFDPort fromPort, PFDPort toPort, PFDLink link) {

		if (null == fromPort || null == toPort || null == model)
		   return;

		// Without a link a new drag link is made by the source port; a reused link has its old
		// ports cleared and is made visible again before it is attached.
		if (link == null)
		   link = fromPort.createDragLink();
		else {
			link.resetPorts();
			link.setVisible(true);
		}

		link.setFromPort(fromPort);
		link.setToPort(toPort);

		model.addPrimitive(link);

		fireViewChange(9,
						null,
						null,
						null,
						fromPort.getParentNode(),
						fromPort,
						null,
						null,
						toPort.getParentNode(),
						toPort, link);
	}

	public void redirectLinkTo(PFDLink link, PFDPort toPort) {

		if (null == link || null == toPort || null == model)
		   return;

		PFDPort fromPort = link.getFromPort();
		PFDPort oldToPort = link.getToPort();

		// Redirecting to the current end port is a no-op and fires no event.
		if (toPort == oldToPort)
		   return;

		link.setToPort(toPort);

		// The from port is passed as both old and new value because only the to end changes here;
		// redirectLinkFrom does the mirror case.
		PFDSubdiagram.redirectLink(fromPort, fromPort, oldToPort, toPort, link, this);

		// Notify the listeners of the changed link end.
		fireViewChange(10,
						"toNode",
						fromPort.getParentNode(),
						fromPort,
						fromPort.getParentNode(),
						fromPort,
						oldToPort.getParentNode(),
						oldToPort,
						toPort.getParentNode(),
						toPort,
						link
						);
	}

	public void redirectLinkFrom(PFDLink link, PFDPort fromPort) {

		if (null == link || null == fromPort || null == model)
		   return;

		PFDPort toPort = link.getToPort();
		PFDPort oldFromPort = link.getFromPort();

		// Redirecting to the current start port is a no-op and fires no event.
		if (fromPort == oldFromPort)
		   return;

		link.setFromPort(fromPort);

		PFDSubdiagram.redirectLink(oldFromPort, fromPort, toPort, toPort, link, this);

		// Notify the listeners of the changed link start.
		fireViewChange(10,
						"fromNode",
						oldFromPort.getParentNode(),
						oldFromPort,
						fromPort.getParentNode(),
						fromPort,
						toPort.getParentNode(),
						toPort,
						toPort.getParentNode(),
						toPort,
						link
						);
	}

	public void rejectLinkDrag(PFDAbstractNode node, PFDPort port) {
		PFDAbstractNode fromNode = null;
		PFDAbstractNode toNode = null;
		PFDPort fromPort = null;
		PFDPort toPort = null;

		PFDLink l = getDraggedLink();

		// Modes 1 and 3 keep the link's source and use the given node and port as target; mode 2
		// keeps the target and uses them as source. Other modes reject nothing.
		switch (dragMode) {
			case 1:
			case 3:
				fromPort = l.getFromPort();
				fromNode = fromPort.getParentNode();
				toPort = port;
				toNode = node;
				break;
			case 2:
				toPort = l.getToPort();
				toNode = toPort.getParentNode();
				fromPort = port;
				fromNode = node;
				break;
			default:
				return;
		}
		rejectLinkDrag(l, fromNode, fromPort, toNode, toPort);
	}

	public void rejectLinkDrag(PFDLink link, PFDAbstractNode fromNode, PFDPort fromPort,
								PFDAbstractNode toNode, PFDPort toPort) {

		// The validation text is stored for use as the drag tip.
		dragTipText = link.getValidationString(fromNode, fromPort,
									toNode, toPort);

		// Signal the rejection through the cursor; the validation text is kept as drag tip.
		setCursor(4);

	}

	/**
	* Detaches this view from the primitives of the given model.
	*/
	protected void detachModel(PFDModel m) {
		if (m == null)
		   return;

		// The inner bound is the model's primitive count, yet primitives are fetched from each
		// layer by that index.
		for (int i = 0; i < m.getNumLayers(); i++) {
			PFDLayer layer = m.getLayer(i);
			for ( int j = 0; j < m.getNumPrimitives(); j++) {
				PFDPrimitive p = layer.getPrimitive(j);
				p.detachView(this);
			}
		}
	}

	/**
	* Applies all buffered property changes.
	*/
	@Override
	public boolean applyPropertyChanges() {
		return applyPropertyChanges(null);
	}

	/**
	* Applies the buffered property changes of the given source.
	*/
	public boolean applyPropertyChanges(Object source) {

		boolean rc = true;
		// Changes are applied in the order the pending list returns them; entries whose key or
		// value type applyChange does not recognise are dropped without effect. All entries of the
		// source are removed afterwards either way, and the result is true whenever the call
		// returns.
		Vector vec = pending.getChangesBySource(source);
		if (vec.size() > 0) {
			rc = true;
			for (int i = 0; i < vec.size(); i++) {
				PropertyEvent r = (PropertyEvent)vec.elementAt(i);
				int key = r.id;
				Object value = r.value;
				applyChange(key, value);
			}
		}
		// Changes of this source are cleared even when none were found.
		pending.removeChangesBySource(source);

		return(rc);

	}

	/**
	* Discards all buffered property changes, keeping the applied ones.
	*/
	public void cancelPropertyChanges() {
		cancelPropertyChanges(null);
	}

	/**
	* Discards the buffered property changes of the given source, keeping the applied ones.
	*/
	public void cancelPropertyChanges(java.lang.Object source) {
		pending.removeChangesBySource(source);
	}

	/**
	* Returns the number of buffered changes.
	*/
	public int getNumberPendingProperties() {
		return pending.getNumberPending(null);
	}

	/**
	* Returns the array of buffered ids.
	*/
	public int[] getPendingChanges() {
		return getPendingChanges(null);
	}

	/**
	* Returns the array of buffered ids for particular source.
	* The source can be interpreted differently by PropertyInterfaces.
	*/
	public int[] getPendingChanges(java.lang.Object source) {
		return pending.getPending(source);
	}

	/**
	* Returns the buffered value of the property if there is one,
	* otherwise its current value.
	*
	* @param id	the id of the property
	* @return	the value of the property
	*/
	@Override
	public Object getPropertyValue(int id) {

		// A buffered value shadows the live field, so a caller sees the value it set before
		// applyPropertyChanges has run.
		if (pending.isPending(id)) {
		   return pending.getValueById(id);
		}

		Object rc = null;

		switch (id) {

			case 1: // page divider visible
				rc = Boolean.valueOf(pageDividerVisible);
				break;
			case 4: // grid type
				if (gridType == 1)
				   rc = "dots";
				else
				   rc = "lines";
				break;
			case 5: // grid visible
				rc = Boolean.valueOf(gridVisible);
				break;
			case 6: // grid space x
				rc = Integer.valueOf(gridSpaceX);
				break;
			case 7: // grid space y
				rc = Integer.valueOf(gridSpaceY);
				break;
			case 9: // id
				rc = getPFDItemId();
				break;
			case 10: // x position
				rc = Integer.valueOf((int)getViewRect().x);
				break;
			case 11: // y position
				rc = Integer.valueOf((int)getViewRect().y);
				break;
			case 12: // width
				rc = Integer.valueOf((int)getViewRect().width);
				break;
			case 13: // height
				rc = Integer.valueOf((int)getViewRect().height);
				break;
			case 15: // flow direction
				rc = model.getFlowDirection();
				break;
		}

		return rc;

	}

/**
* Determines whether this property contains a user defined value. If the value
* has not been set, the default value of component should be used.
*/
	@Override
	public boolean hasUserSetValue(int id) {

		boolean rc = false;
		switch (id) {

			case 1: // page divider visible
				if (pageDividerVisible == true)
				   rc = true;
				break;

			case 2: // show control bar
				// the tool bar is visible by default
				if (controlToolBar != null && controlToolBar.isVisible()) {
					rc = false;
				}
				else {
					rc = true;
				}
				break;

			case 3: // overview visible
				if (this.isOverviewVisible() == true)
				   rc = true;
				break;

			case 4: // grid type
				if (gridType != 0) {
				   rc = true;
				};
				break;

			case 5: // grid visible
				if (gridVisible == true)
				   rc = true;
				break;

			case 6: // grid space x
				// 33 is the initial grid spacing, so only a different spacing counts as user-set;
				// the same holds for gridSpaceY.
				if (gridSpaceX != 33)
				   rc = true;
				break;

			case 7: // grid space y
				if (gridSpaceY != 33)
				   rc = true;
				break;

			case 9: // id
				// An id always reports user-set, even when getPFDItemId returns null.
				rc = true;
				break;

			case 15: // flow direction
				// "Right" in any letter case is the default flow direction; any other value counts
				// as user-set.
				if (model.getFlowDirection().equalsIgnoreCase("Right"))
				   rc = false;
				else
				   rc = true;
				break;
		}

		return rc;

	}

	/**
	* Returns true if there is a buffered property.
	*/
	public boolean isPropertyPending(int id) {
		return pending.isPending(id);
	}

	/**
	* Returns true if the property is supported. If false than the property
	* can't be set, but 'setPropertyValue' doesn't throw the exception, so
	* this method should be called to check for this method.
	*/
	public boolean isPropertySupported(int id) {
		// This list must stay in step with the cases handled in applyChange; ids 10 to 13 are
		// readable through getPropertyValue but cannot be set.
		switch (id) {

			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 15:
				return true;
			default:
				return false;
		}
	}

/**
* Buffers the value of a supported property; buffered values are applied
* by <code>applyPropertyChanges</code>.
*/
	@Override
	public boolean setPropertyValue(int id, Object val) {
		boolean rc = false;

		// Ids rejected here return false without touching the buffer; nothing is applied until
		// applyPropertyChanges.
		if (isPropertySupported(id)) {
			rc = pending.store(id, val);
		}

		return rc;

	}

	/**
	* Changes the property specified with <id> to the specified value. This method
	* is called from <code>applyPropertyChanges()</code>.
	*/
protected void applyChange(int key, Object value) {

		switch (key) {
			case 1: // page divider visible
				if (value instanceof Boolean)
				   setPageDividerVisible(((Boolean)value).booleanValue());
				break;
			case 2: // show control bar
				if (value instanceof Boolean) {
					boolean isVisible = ((Boolean)value).booleanValue();
					// The toggle action's selected flag is updated together with the tool bar so
					// the check box menu item shows the same state.
					getToolBar().setVisible(isVisible);
					getAction("ACTION_TOGGLE_TOOLBAR")
				  			.putValue("pfdAbstractAction.selected", Boolean.valueOf(isVisible));
				};
				break;
			case 3: // overview visible
				if (value instanceof Boolean) {
					boolean isVisible = ((Boolean)value).booleanValue();
					setOverviewVisible(isVisible);
				};
				break;
			case 4: // grid type
				if (value instanceof String) {
					// Any string other than "dots", in any letter case, falls back to line grid
					// type 0.
					if (((String)value).equalsIgnoreCase("dots")) {
						setGridType(1);
					}
					else {
						// lines
						setGridType(0);
					}
				}
				break;
			case 5: // grid visible
				if (value instanceof Boolean)
				   setGridVisible(((Boolean)value).booleanValue());
				break;
			case 6: // grid space x
				if (value instanceof Number)
				   setGridSpaceX(((Number)value).intValue());
				break;
			case 7: // grid space y
				if (value instanceof Number)
				   setGridSpaceY(((Number)value).intValue());
				break;
			case 8: // auto layout
				if (value instanceof Boolean)
				   doPFDLayout(((Boolean)value).booleanValue());
				break;
			case 9: // id
				if (value instanceof String)
				   setPFDItemId((String)value);
				break;
			case 15: // flow direction
				if (value instanceof String) {
					model.setFlowDirection((String)value);
				};
				break;
		}
	}

	/******************************
	* Source interface methods.
	* Pure passthrough to the model.
	*/

	/**
	* {@inheritDoc}
	*/
	public Object[] getDataIds() {
		return model.getDataIds();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public Object getDataSource() {
		return model.getDataSource();
	}

	/**
	* {@inheritDoc}
	*/
	public Object getDataSource(Object id) {
		return model.getDataSource(id);
	}

	/**
	* {@inheritDoc}
	*/
	public boolean setDataSource(Object source) {
		return model.setDataSource(source);
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public boolean setDataSource(Object source, Object id) {
		// The model's return value is ignored, so this overload always reports true.
		model.setDataSource(source, id);
		return true;
	}

	/****************************************
	* Temporary source methods
	* (pure passthrough)
	*/
	public Object getObsoleteDataSource() {
		return model.getObsoleteDataSource();
	}

	/**
	* {@inheritDoc}
	*/
	public boolean dataSourceIsObsolete() {
		return model.dataSourceIsObsolete();
	}

	/**
	* {@inheritDoc}
	*/
	public void destroyObsoleteDataSource() {
		model.destroyObsoleteDataSource();
	}

	@Override
	public String getPFDItemId() {
		if ((id == null) ||  (id.trim().length() == 0))
		      return null;

		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPFDItemId(String id) {
		this.id = id;
	}

}
