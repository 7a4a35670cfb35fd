package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.print.Printable;
import java.util.Vector;
import javax.swing.JPanel;

/**
 * Provides an interactive view of a process flow diagram defined by a
 * {@link PFDModel PFDModel} instance.
 */

public class PFDView extends JPanel implements PFDModelListener, Printable, ClipboardOwner, MouseListener, MouseMotionListener, PFDHoldChangeUpdateInterface, ItemSelectable, Autoscroll, PFDPopupMenuInterface, PFDActionInterface, PropertyInterface, SourceInterface, TemporarySourceInterface,
		PFDUniqueItemInterface {

	/** PFDModel instance being visualized. */
	protected PFDModel model = new PFDModel();
	/** List of primitives which are currently selected. */
	protected PFDSelectionList selected = new PFDSelectionList();
	/**
	 * PFDNode node over which the mouse hovered prior to being dragged on the
	 * last mouseDragged event.
	 */
	protected PFDAbstractNode lastSelectedNode = null;
	/** PFDNode node over which the mouse is currently hovering. */
	protected PFDAbstractNode selectedNode = null;

	/** Current view scale factor. */
	protected double scale = 1;
	private double maxZoomScale = 2;

	protected PFDAnnotateComponent pfdAnnoComponent = null;

	protected PFDAnnotateInterface backLayerAnnotate = null;

	private boolean keyboardEnabled = true;
	private boolean snapToGrid = false;
	private boolean cursorSet = false;

	/** True while a drag action is in progress. */
	boolean draggingAction = false;

	/** Mouse interaction mode: 0 pointer, 1 pan, 2 zoom. */
	private int mouseMode = 0;

	private boolean backgroundClicked = false;

	private String dragTipText = null;
	private boolean linkSnapped = false;

	int clickedX, clickedY, prevx, prevy;

	int initialOffsetX = 0, initialOffsetY = 0;

	Point clickedModelPoint = new Point();

	/** The primitive currently under the mouse cursor. */
	protected PFDPrimitive mouseOverPrimitive = null;

	/** The primitive being resized. */
	protected PFDPrimitive resizePrimitive = null;

	/** The link being redirected. */
	PFDLink redirectingLink = null;

	/** List of new PFDLink instances to be created. */
	Vector newLinks = new Vector();

	/** The last port snapped to a link during drag-link modes. */
	PFDPort lastSnappedPort = null;

	/** Floating port instance used during interactive drag-to-link operations. */
	PFDUniversalPort floatingPort = new PFDUniversalPort();

	/** The port being dragged. */
	private PFDPort dragPort = null;

	/** The resize handle being dragged. */
	int resizeHandle = -1;

	/**
	 * The last calculated XOR rectangle used when drawing a rubber band box.
	 */
	Rectangle prevXORbox = null;

	/** No keyboard modifiers down. */
	public static final int MOUSE_NONE = 0;
	/** Only the shift modifier key is down. */
	public static final int MOUSE_SHIFT_DOWN = 1;
	/** Only the control modifier key is down. */
	public static final int MOUSE_CONTROL_DOWN = 2;
	/** Both the shift and control modifier keys are down. */
	public static final int MOUSE_SHIFT_CONTROL_DOWN = 3;
	/** The platform specific popup menu modifer key is down. */
	public static final int MOUSE_POPUP_TRIGGER = 4;
	/** The middle mouse button is pressed (no modifier keys are down). */
	public static final int MOUSE_MIDDLE_BUTTON = 5;
	/** The alt modifier key is down. */
	public static final int MOUSE_ALT_DOWN = 6;

	/**
	 * The current mouse modifier status as determined by getMouseExtendedMode().
	 */
	protected int mouseExtendedMode = MOUSE_NONE;

	static final int NONE_PICKED = 0;
	static final int HANDLE_PICKED = 1;
	static final int PORT_PICKED = 2;
	static final int LINK_PICKED = 3;
	static final int LINK_ENDS_PICKED = 4;
	static final int LINK_BREAKPOINT_PICKED = 5;
	static final int COMPONENT_PICKED = 6;
	static final int OTHER_PICKED = 7;

	int itemPicked = NONE_PICKED;

	/** Drag mode used to move a drawing primitive (PFDPrimitive). */
	public static final int DRAG_PRIMITIVE = 0;
	/** Drag mode when adjusting the end point of a PFDLink. */
	public static final int DRAG_LINK_TO = 1;
	/** Drag mode when adjusting the start point of a PFDLink. */
	public static final int DRAG_LINK_FROM = 2;
	/** Drag mode used when creating a new PFDLink. */
	public static final int DRAG_LINK_NEW = 3;
	/** Drag mode used when modifying the size handle of a PFDPrimitive. */
	public static final int DRAG_HANDLE = 4;
	/**
	 * Drag mode used when drawing a rubber band selection box.
	 */
	public static final int DRAG_SELECTION = 5;
	/** Drag mode used when drawing a zoom box. */
	public static final int DRAG_ZOOM = 6;
	/** Drag mode used when panning the view. */
	public static final int DRAG_PAN = 7;
	/**
	 * Drag mode used when interpreting drag events and passing them on to child
	 * component primitives.
	 */
	public static final int DRAG_COMPONENT = 8;
	/** Drag mode used when no PFDView action is occurring. */
	public static final int DRAG_NONE = 9;
	/**
	 * Drag mode used when drawing a rubber band selection box on the
	 * annotation layer.
	 */
	public static final int DRAG_ANNOTATION = 10;

	/** The current PFDView interaction mode. */
	protected int dragMode = PFDView.DRAG_NONE;

	/**
	 * Sets the current drag mode.
	 * 
	 * @param mode
	 *            the new drag mode; must be one of PFDView.DRAG_PRIMITIVE,
	 *            PFDView.DRAG_LINK_TO, PFDView.DRAG_LINK_FROM,
	 *            PFDView.DRAG_LINK_NEW, PFDView.DRAG_HANDLE,
	 *            PFDView.DRAG_SELECTION, PFDView.DRAG_ZOOM, PFDView.DRAG_PAN,
	 *            PFDView.DRAG_COMPONENT, PFDView.DRAG_NONE, or
	 *            PFDView.DRAG_ANNOTATION.
	 */
	public void setDragMode(int mode) {
		this.dragMode = mode;
	}

	/** Returns the current drag mode. */
	public int getDragMode() {
		return dragMode;
	}

	private MouseEvent createPrimitiveMouseEvent(MouseEvent e) {
		Point loc = e.getPoint();
		ViewToModel(loc);
		MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
		return me;
	}

	/**
	 * Dispatches the event in reverse z-order through all the layers until
	 * one of the primitives consumes the event. Clears the mouse-over
	 * primitive if no primitive consumes it.
	 * 
	 * @param e
	 *            the mouse event in model coordinates.
	 */
	private void firePrimitiveMouseEvent(MouseEvent e) {
		if (e == null)
			return;
		// Walks layers and primitives from last to first so the topmost primitive sees the event
		// first; the loop stops as soon as any primitive consumes it, so at most one overlapping
		// primitive handles a given event.
		for (int i = model.getNumLayers() - 1; i >= 0 && !e.isConsumed(); i--) {
			PFDLayer layer = model.getLayer(i);
			for (int j = layer.getNumPrimitives() - 1; j >= 0 && !e.isConsumed(); j--) {
				PFDPrimitive p = layer.getPrimitive(j);
				if (p.visible && p.contains(e.getX(), e.getY())) {
					p.dispatchEvent(e);
				}
			} // for each primitive
		} // for each layer
		// An unconsumed event means the cursor is over no interactive primitive, so the mouse-over
		// primitive is cleared using this same event.
		if (!e.isConsumed()) {
			setMouseOverPrimitive(null, e);
		}
	}

	/**
	 * Decodes the status of the mouse buttons and keyboard modifiers from a
	 * MouseEvent object.
	 * 
	 * @param e
	 *            the input MouseEvent object to be decoded.
	 * @return <code>MOUSE_NONE</code>, <code>MOUSE_SHIFT_DOWN</code>,
	 *         <code>MOUSE_CONTROL_DOWN</code>,
	 *         <code>MOUSE_SHIFT_CONTROL_DOWN</code>,
	 *         <code>MOUSE_POPUP_TRIGGER</code>, or
	 *         <code>MOUSE_ALT_DOWN</code>.
	 */
	private int getMouseExtendedMode(MouseEvent e) {
		// The popup check comes first because a popup trigger can carry button or modifier state
		// that would otherwise be decoded as a plain or modified press.
		if (e.isPopupTrigger()) {
			return MOUSE_POPUP_TRIGGER;
		}
		// Modifier combinations are decoded only while the first button is held; shift plus
		// control is tested before each key alone so the combined mode is reachable.
		if ((e.getModifiersEx() & MouseEvent.BUTTON1_DOWN_MASK) != 0) {
			if (e.isShiftDown() && e.isControlDown())
				return MOUSE_SHIFT_CONTROL_DOWN;
			if (e.isShiftDown())
				return MOUSE_SHIFT_DOWN;
			if (e.isControlDown())
				return MOUSE_CONTROL_DOWN;
			if (e.isAltDown())
				return MOUSE_ALT_DOWN;
			return MOUSE_NONE;
		}
		// Shouldn't really get here.
		return MOUSE_POPUP_TRIGGER;
	}

	/**
	 * A primitive counts as dragged if it is a pending new link, the link being redirected, the
	 * primitive being resized, a moving primitive, or a link or link label attached to a moving
	 * port.
	 */
	protected boolean isDragged(PFDPrimitive p) {
		if ((newLinks != null) && (newLinks.contains(p)))
			return true;

		if (p == redirectingLink)
			return true;
		if (p == resizePrimitive)
			return true;

		if (isMovePrimitive(p))
			return true;

		if (p instanceof PFDLink) {
			PFDLink l = (PFDLink) p;
			PFDPort from = l.getFromPort();
			if (from != null && isMovePrimitive(from))
				return true;
			PFDPort to = l.getToPort();
			if (to != null && isMovePrimitive(to))
				return true;
		}
		if (p instanceof PFDLinkLabel) {
			PFDLinkLabel ll = (PFDLinkLabel) p;
			PFDLink l = ll.getLink();
			if (l != null) {
				PFDPort from = l.getFromPort();
				// A label also follows its link while an end is on the floating port or the last
				// snapped port, because that end moves with the cursor during link dragging.
				if (from != null && (isMovePrimitive(from) || from == floatingPort || from == lastSnappedPort))
					return true;
				PFDPort to = l.getToPort();
				if (to != null && (isMovePrimitive(to) || to == floatingPort || to == lastSnappedPort))
					return true;
			}
		}
		return false;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// While a drag is in progress the mouse-over primitive is kept even if the pointer leaves
		// the panel, so the drag can finish against it.
		if (dragMode == PFDView.DRAG_NONE)
			setMouseOverPrimitive(null, e);
	}

	/**
	 * MouseListener method called when the mouse is pressed over the screen.
	 */
	public void mousePressed(MouseEvent e) {
		// Focus is requested before the drag-mode check so keyboard input goes to this view even
		// when the press is ignored.
		requestFocusInWindow();
		// A press that arrives while a drag is still active, for example from a second button, is
		// ignored so the current drag is not restarted.
		if (dragMode != DRAG_NONE)
			return;

		Point loc;
		clickedX = e.getX();
		clickedY = e.getY();
		prevx = clickedX;
		prevy = clickedY;
		initialOffsetX = 0;
		initialOffsetY = 0;
		draggingAction = false;
		// The press point is also stored in model coordinates so a rubber band anchor stays fixed
		// on the diagram if the view pans or autoscrolls during the drag.
		clickedModelPoint.setLocation(clickedX, clickedY);
		ViewToModel(clickedModelPoint);

		mouseExtendedMode = getMouseExtendedMode(e);

		if (mouseMode == 1) {
			if (mouseExtendedMode == MOUSE_NONE)
				dragMode = PFDView.DRAG_PAN;
		} else if (mouseMode == 2) {
			if (mouseExtendedMode == MOUSE_NONE) {
				// Zoom dragging only starts below maxZoomScale; at or above it a press in zoom
				// mode leaves the drag mode unchanged.
				if (scale < maxZoomScale) {
					dragMode = PFDView.DRAG_ZOOM;
				}
			}
		} else if (mouseMode == 0) {
			if (model == null)
				return;
			// Any open text edit is ended before picking so the edited text is committed before
			// selection changes.
			if (keyboardEnabled)
				endTextEditing(e.getX(), e.getY());
			// Control-click extends the selection, so annotation selections are cleared only for
			// other modes; the back layer also keeps its selection on a popup trigger.
			if (mouseExtendedMode != MOUSE_CONTROL_DOWN) {
				if (pfdAnnoComponent != null)
					pfdAnnoComponent.getPFDAnnotate().clearSelections();
				if ((backLayerAnnotate != null) && mouseExtendedMode != MOUSE_POPUP_TRIGGER) {
					backLayerAnnotate.clearSelections();
				}
			}

			dragMode = PFDView.DRAG_NONE;
			switch (mouseExtendedMode) {
				case MOUSE_NONE:
				case MOUSE_CONTROL_DOWN: // clear selections if no primitive is
					// picked
					resizeHandle = pickHandle(e.getX(), e.getY());
					if (resizeHandle >= 0) {
						resizePrimitive = selected.getLastPrimitive();
						dragMode = PFDView.DRAG_HANDLE;
					} else {
						loc = e.getPoint();
						ViewToModel(loc);
						MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
						firePrimitiveMouseEvent(me);
						if (me.isConsumed()) {
							backgroundClicked = false;
							if (mouseOverPrimitive != null) {
								// The offset from the press point to the primitive's spot location
								// is kept so snap-to-grid dragging can place that spot, not the
								// cursor, on the grid.
								bringPrimitiveToFront(mouseOverPrimitive);
								loc = mouseOverPrimitive.getTopMovePrimitive().getSpotLocation(10, null);
								ModelToView(loc);
								initialOffsetX = loc.x - e.getX();
								initialOffsetY = loc.y - e.getY();
							}
						} else if (backAnnotateContains(e.getX(), e.getY())) {
							backgroundClicked = false;
							backLayerAnnotate.mousePressed(e);
							dragMode = PFDView.DRAG_ANNOTATION;
						} else {
							backgroundClicked = true;
							// Only a plain background press clears the selection; a control press
							// keeps it so the rubber band adds to it.
							if (mouseExtendedMode == MOUSE_NONE)
								clearSelections();
							dragMode = PFDView.DRAG_SELECTION;
						}
					}
					break;
				case MOUSE_POPUP_TRIGGER:
					loc = e.getPoint();
					ViewToModel(loc);
					// The popup case uses the primitive's location, not its spot location, for the
					// drag offset, and then always shows the menu whether or not a primitive took
					// the event.
					MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					if (me.isConsumed()) {
						if (backLayerAnnotate != null)
							backLayerAnnotate.clearSelections();
						backgroundClicked = false;
						if (mouseOverPrimitive != null) {
							bringPrimitiveToFront(mouseOverPrimitive);
							loc = mouseOverPrimitive.getLocation();
							ModelToView(loc);
							initialOffsetX = loc.x - e.getX();
							initialOffsetY = loc.y - e.getY();
						}
					} else if (backAnnotateContains(e.getX(), e.getY())) {
						backgroundClicked = false;
						backLayerAnnotate.mousePressed(e);
						dragMode = PFDView.DRAG_ANNOTATION;
					} else {
						if (backLayerAnnotate != null)
							backLayerAnnotate.clearSelections();
						backgroundClicked = true;
						clearSelections();
					}
					showPopupMenu(e);
					break;
			}
		} // pointer mode
	}

	/**
	 * MouseListener method called when the mouse button is released. Finishes
	 * the current drag action.
	 */
	public void mouseReleased(MouseEvent e) {
		if (mouseMode == 1) {
			dragMode = PFDView.DRAG_NONE;
		} else if (mouseMode == 2) {
			if (dragMode == PFDView.DRAG_ZOOM) {
				roiZoom(Math.min(clickedX, e.getX()), Math.min(clickedY, e.getY()), Math.abs(e.getX() - clickedX), Math.abs(e.getY() - clickedY));
				prevXORbox = null;
			}
			dragMode = PFDView.DRAG_NONE;
		} else if (mouseMode == 0) {
			// The node highlighted as a link target during dragging is removed from the selection
			// and repainted on release so the highlight does not remain.
			if (selectedNode != null) {
				selected.removePrimitive(selectedNode);
				repaint(selectedNode);
				selectedNode = null;
			}
			lastSelectedNode = null;
			// Render mode is reset before finishing the drag so the final repaint is drawn at full
			// quality rather than with the fast render used while dragging.
			resetRenderMode();
			Point loc;
			MouseEvent me;
			switch (dragMode) {
				case PFDView.DRAG_LINK_TO:
					endDragLinkTo();
					break;
				case PFDView.DRAG_LINK_FROM:
					endDragLinkFrom();
					break;
				case PFDView.DRAG_LINK_NEW:
					endDragNewLink();
					break;
				case PFDView.DRAG_HANDLE:
					// resizePrimitive is always set together with DRAG_HANDLE in mousePressed, so
					// it is expected to be non-null here.
					resizePrimitive.endResize();
					resizePrimitive = null;
					break;
				case PFDView.DRAG_NONE:
					// create me event first
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					// now pop up the standard popup menu.
					showPopupMenu(e);
					break;
				case PFDView.DRAG_COMPONENT:
					if (mouseOverPrimitive instanceof PFDComponentPrimitive) {
						loc = e.getPoint();
						ViewToModel(loc);
						me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
						((PFDComponentPrimitive) mouseOverPrimitive).fireDraggedComponentMouseEvent(me);
					} else
						System.out.println("ERROR: mouseOverPrimitive is not instanceof PFDComponentPrimitive");
					break;
				case PFDView.DRAG_SELECTION:
					// The anchor is converted from model back to view coordinates because the view
					// may have scrolled since the press; the box is normalized to a top-left
					// corner and non-negative size.
					Point clickedViewPoint = new Point(clickedModelPoint);
					ModelToView(clickedViewPoint);
					selectArea(Math.min(clickedViewPoint.x, e.getX()), Math.min(clickedViewPoint.y, e.getY()), Math.abs(e.getX() - clickedViewPoint.x), Math.abs(e.getY() - clickedViewPoint.y));
					prevXORbox = null;
					break; // DRAG_SELECTION
				case PFDView.DRAG_ANNOTATION:
					backLayerAnnotate.mouseReleased(e);
					break;
			}
			dragPort = null;
			dragMode = PFDView.DRAG_NONE;
			// fireViewChange(2) pairs with the fireViewChange(1) sent when a drag first moved, so
			// listeners get exactly one end notice per started drag.
			if (draggingAction) {
				draggingAction = false;
				fireViewChange(2);
			}
			initialOffsetX = 0;
			initialOffsetY = 0;
		}
	}

	/**
	 * MouseListener method called when the mouse is clicked. Passes the click
	 * on to the drawing primitives; a double click on selectable text starts
	 * text editing.
	 */
	public void mouseClicked(MouseEvent e) {
		if (mouseMode == 0) {
			Point loc = e.getPoint();
			ViewToModel(loc);
			MouseEvent me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
			this.firePrimitiveMouseEvent(me);
			// Text editing starts only on a double click that no primitive consumed and only while
			// keyboard input is enabled.
			if (!me.isConsumed() && keyboardEnabled && (e.getClickCount() == 2)) {
				PFDText text = pickText(e.getX(), e.getY());
				if (text != null) {
					if (text.isSelectable())
						startTextEditing(text);
				}
			}
			if (!me.isConsumed() && backAnnotateContains(e.getX(), e.getY())) {
				backLayerAnnotate.mouseClicked(e);
			}
		} else if (mouseMode == 2) {
			// In zoom mode alt-click zooms out and a plain click zooms in; other modifier states
			// do nothing.
			if (mouseExtendedMode == MOUSE_ALT_DOWN) {
				decreaseScale(e.getPoint());
			} else if (mouseExtendedMode == MOUSE_NONE) {
				increaseScale(e.getPoint());
			}
		}

	}

	/**
	 * Dash pattern of five units on and five off.
	 */
	static final float dash1[] = { 5.0f };

	/**
	 * MouseMotionListener method called when any button on the mouse is pressed
	 * and dragged. Moves any clicked and dragged drawing primitive. Handles a
	 * number of drag actions such as rubber band selection, primitive movement,
	 * and linking.
	 */
	public void mouseDragged(MouseEvent e) {
		dragTipText = null;
		if (mouseMode == 1) {
			if (dragMode == PFDView.DRAG_PAN) {
				setCursor(6);
				// Panning uses the delta since the previous event, so prevx and prevy must be
				// updated at the end of every drag event.
				panView(e.getX() - prevx, e.getY() - prevy);
			}
		} else if (mouseMode == 2) {
			if (dragMode == PFDView.DRAG_ZOOM) {
				drawRubberBand(Math.min(clickedX, e.getX()), Math.min(clickedY, e.getY()), Math.abs(e.getX() - clickedX), Math.abs(e.getY() - clickedY), false);
			}
		} else if (mouseMode == 0) {
			setFastRenderEnabled(true);
			Point loc;
			MouseEvent me;

			switch (dragMode) {
				case PFDView.DRAG_PRIMITIVE:
					// fireViewChange(1) is sent only on the first drag event of an action, and
					// draggingAction then marks that an end notice is owed on release.
					if (!draggingAction) {
						draggingAction = true;
						fireViewChange(1);
					}
					Dimension movement = calculateDragMovement(new Point(prevx, prevy), e.getPoint(), false);
					if (snapToGrid) {
						// With snap-to-grid the cursor-based movement is replaced: the primitive's
						// spot is placed at the cursor plus the press offset, snapped, and the
						// move is the difference from its current view position. For example, a
						// spot at 100, cursor plus offset at 113, and snapping to 110 gives a move
						// of 10.
						Point pt = mouseOverPrimitive.getTopMovePrimitive().getSpotLocation(10, null);
						ModelToView(pt);
						int xo = pt.x;
						int yo = pt.y;
						pt.x = e.getX() + initialOffsetX;
						pt.y = e.getY() + initialOffsetY;
						snapViewGrid(pt);
						movement.width = pt.x - xo;
						movement.height = pt.y - yo;
					}
					moveSelected(movement.width, movement.height);
					break;
				case PFDView.DRAG_LINK_TO:
				case PFDView.DRAG_LINK_FROM:
					if (!draggingAction) {
						draggingAction = true;
						fireViewChange(1);
					}

					// The clean buffer is copied before the hold so it can be blitted back under
					// the dragged link each frame without a full repaint.
					if (isFastRenderEnabled())
						copyToCleanBuffer();
					setHoldDisplay(true);

					calculateDragMovement(new Point(prevx, prevy), e.getPoint(), true);
					movePrimitive(floatingPort, e.getX(), e.getY());
					// The target node is cleared before dispatch; a primitive under the cursor may
					// set selectedNode, cursorSet and linkSnapped while handling the event.
					lastSelectedNode = selectedNode;
					selectedNode = null;
					cursorSet = false;
					linkSnapped = false;
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					if (!cursorSet)
						setCursor(1);
					// If no port snapped, whichever end was attached to the last snapped port is
					// moved back onto the floating port so it follows the cursor.
					if (!linkSnapped) {
						if (redirectingLink.getFromPort() == lastSnappedPort)
							redirectingLink.setFromPort(floatingPort);
						if (redirectingLink.getToPort() == lastSnappedPort)
							redirectingLink.setToPort(floatingPort);
						redirectingLink.resetBreakPoints();
					}
					// The selection and clean buffer are updated only when the highlighted target
					// node changes, avoiding a buffer refresh on every motion event.
					if (lastSelectedNode != selectedNode) {
						if (lastSelectedNode != null)
							selected.removePrimitive(lastSelectedNode);
						if (selectedNode != null)
							selected.addPrimitive(selectedNode);
						setCleanBufferDirty();
					}
					if (isFastRenderEnabled()) {
						blitCleanBuffer();
						renderDraggedPrimitives();
					}
					setHoldDisplay(false);
					break;
				case PFDView.DRAG_LINK_NEW:
					if (!draggingAction) {
						draggingAction = true;
						// The new links are created on the first drag event rather than on press,
						// so a press without motion creates no links.
						startDragNewLink();
						fireViewChange(1);
					}

					if (isFastRenderEnabled())
						copyToCleanBuffer();
					setHoldDisplay(true);

					calculateDragMovement(new Point(prevx, prevy), e.getPoint(), true);
					movePrimitive(floatingPort, e.getX(), e.getY());
					lastSelectedNode = selectedNode;
					selectedNode = null;
					cursorSet = false;
					linkSnapped = false;
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					if (!cursorSet)
						setCursor(2);
					if (!linkSnapped) {
						// Without a snap, every pending new link ends on the floating port; null
						// entries in newLinks are skipped.
						for (int i = 0; i < newLinks.size(); i++) {
							PFDLink l = (PFDLink) newLinks.elementAt(i);
							if (l != null) {
								l.setToPort(floatingPort);
								l.resetBreakPoints();
							}
						}
					}
					if (lastSelectedNode != selectedNode) {
						if (lastSelectedNode != null)
							selected.removePrimitive(lastSelectedNode);
						if (selectedNode != null)
							selected.addPrimitive(selectedNode);
						setCleanBufferDirty();
					}
					if (isFastRenderEnabled()) {
						blitCleanBuffer();
						renderDraggedPrimitives();
					}
					setHoldDisplay(false);
					break;
				case PFDView.DRAG_HANDLE:
					resizePrimitive(resizePrimitive, resizeHandle, e.getX(), e.getY());
					break;
				case PFDView.DRAG_SELECTION:
					calculateDragMovement(new Point(prevx, prevy), e.getPoint(), true);
					Point clickedViewPoint = new Point(clickedModelPoint);
					ModelToView(clickedViewPoint);
					drawRubberBand(Math.min(clickedViewPoint.x, e.getX()), Math.min(clickedViewPoint.y, e.getY()), Math.abs(e.getX() - clickedViewPoint.x), Math.abs(e.getY() - clickedViewPoint.y), false);
					// Event type 11 asks listeners to autoscroll so the rubber band can extend
					// past the visible area.
					firePFDViewChanged(new PFDViewEvent(this, 11, "autoscroll"));
					break; // DRAG_SELECTION

				case PFDView.DRAG_COMPONENT:
					if (mouseOverPrimitive instanceof PFDComponentPrimitive) {
						loc = e.getPoint();
						ViewToModel(loc);
						me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
						((PFDComponentPrimitive) mouseOverPrimitive).fireDraggedComponentMouseEvent(me);
					} else
						System.out.println("ERROR: mouseOverPrimitive is not instanceof PFDComponentPrimitive");
					break;
				case PFDView.DRAG_NONE:
					setCursor(0);
					loc = e.getPoint();
					ViewToModel(loc);
					me = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), loc.x, loc.y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
					firePrimitiveMouseEvent(me);
					break;
				case PFDView.DRAG_ANNOTATION:
					backLayerAnnotate.mouseDragged(e);
					break;
			}
		}
		prevx = e.getX();
		prevy = e.getY();
	}

}
