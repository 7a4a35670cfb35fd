package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;

/**
* PFDView extends JPanel and is where the canvas is. It displays the
* primitives held in a PFDModel and manages cut, copy, paste, drag and
* drop and rendering of those primitives.
*
* @see com.ralnoro.graphics.components.pfd.PFDModel
* @see com.ralnoro.graphics.components.pfd.PFDPrimitive
* @see com.ralnoro.graphics.components.pfd.PFDModelListener
*/
public class PFDView extends JPanel
implements PFDModelListener, Printable, ClipboardOwner,
	MouseListener, MouseMotionListener,
	PFDHoldChangeUpdateInterface, ItemSelectable,
	Autoscroll, PFDPopupMenuInterface,
	PFDActionInterface, PropertyInterface,
	SourceInterface, TemporarySourceInterface,
	PFDUniqueItemInterface {
	/**
	* The data model behind this visual component.
	*/
	protected PFDModel model = new PFDModel();

	/**
	* Everything that is selected.
	*/
	protected PFDSelectionList selected = new PFDSelectionList();

	/**
	* The translateX/Y and scale give the current affine transform which
	* describes the mapping between model coordinates and view coordinates.
	*/
	protected double translateX = 0.0f;
	protected double translateY = 0.0f;
	protected double scale = 1.0f;
	private double minZoomScale = 0.1;
	private double maxZoomScale = 2.0;
	private boolean holdDisplay = false;

	/**
	* The clipboard shared by all views. Set to whatever is cut or copied.
	*/
	private static Clipboard clipboard = new Clipboard("PFD Clipboard");

	/**
	* Tool tips.
	*/
	private boolean toolTipEnabled = true;

	/**
	* Whether this window is drawn straight onto the device or first drawn
	* off screen in a backbuffer before all drawing is complete then blitted
	* on to the screen. There is 0, 1, 2 for "Only Redraw Components", "Buffer
	* to create mage, then draw image", and "Keep Image in Buffer, only draw
	* Changes" respectivly.
	*/
	int renderMode = 0;

	/**
	* Whether the clean buffer is dirty or not.
	*/
	protected boolean cleanBufferDirty = false;

	/**
	* Whether the left and right mouse button are down or not.
	*/
	private boolean lmbDown = false;
	private boolean rmbDown = false;

	/**
	* Whether this view started the current drag.
	*/
	private boolean dragSource = false;

	/**
	* Maps child components to the primitives holding them.
	*/
	private Hashtable childComponentTable;

	/**
	* What text, if any, the last Drag Tip was.
	*/
	private String dragTipText = null;
	/**
	* Whether the scale is fitted to the view; cleared when the user sets
	* the viewport.
	*/
	private boolean userSetScaleToFit = false;

	private Point2D.Double p2dSrc = new Point2D.Double();
	private Point2D.Double p2dDst = new Point2D.Double();
	int prevx = 0;
	int prevy = 0;
	Point clickedModelPoint = new Point();
	protected PFDPrimitive mouseOverPrimitive = null;
	Rectangle prevXORbox = null;
	protected int dragMode = 9;

	/**
	* ViewToModel takes a dimension in view coordinates and transforms
	* it to a dimension in model coordinates. If it is not possible
	* to do the transform, the dimension is not modified.
	*/
	public void ViewToModel(Dimension d) {
		if (getCurrentXfm() == null)
			return;

		AffineTransform inv = null;
		try {
			inv = getCurrentXfm().createInverse();
		} catch(NoninvertibleTransformException e) {
			// Not invertible; leave the dimension unchanged.
			return;
		}

		p2dSrc.setLocation(d.width, d.height);
		// deltaTransform ignores translation, as a size has no position.
		inv.deltaTransform(p2dSrc, p2dDst);
		// Casting truncates toward zero, so fractional model sizes lose their fraction.
		d.width  = (int)p2dDst.getX();
		d.height = (int)p2dDst.getY();
	}

	/**
	* ViewToModel takes a rectangle in view coordinates and turns it
	* into a rectangle in model space. If it is not possible to do the
	* math the rectangle is not modified.
	*/
	public void ViewToModel(Rectangle r) {
		if (getCurrentXfm() == null)
			return;

		Point   loc  = r.getLocation();
		Dimension size = r.getSize();
		ViewToModel(loc);
		ViewToModel(size);
		r.setLocation(loc);
		r.setSize(size);
	}

	public Point getViewPosition() {
		Point p = new Point(0,0);
		ViewToModel(p);
		return p;
	}

	public void setViewPosition(Point p) {
		Point current = getViewPosition();
		// The translation is shifted by the difference between the current and wanted model
		// origin, in model units.
		translateX += (current.x-p.x);
		translateY += (current.y-p.y);
		xfmChanged();
		repaint();
		fireViewChange(0, "translate");
	}

	public Rectangle getViewRect() {
		Rectangle r = new Rectangle(0, 0, getWidth(), getHeight());
		ViewToModel(r);
		return r;
	}

	protected Rectangle userSetViewport = null;
	public void setViewRect(Rectangle r) {
		// A rectangle of one pixel or less in either direction would give a huge or infinite
		// scale, so only a repaint is done.
		if ((r.width > 1) && (r.height > 1)) {
			double sx = (double)getWidth()/r.width;
			double sy = (double)getHeight()/r.height;
			// A zero ratio means the view has no width or height yet; the rectangle is stored in
			// userSetViewport to be applied later.
			if ((sx == 0) || (sy == 0)) {
				userSetViewport = r;
				userSetScaleToFit = false;
				return;
			}

			userSetViewport = null;
			// The smaller ratio fits the whole rectangle; e.g. a 400x300 view on a 200x100
			// rectangle gives sx 2, sy 3, scale 2.
			scale = Math.min(sx, sy);
			updateSelectedScale();
			// The transform is updated before reading the view position so the translation below
			// is computed at the new scale.
			xfmChanged();
			Point current = getViewPosition();
			translateX += (current.x-r.x);
			translateY += (current.y-r.y);
			xfmChanged();
			repaint();
			fireViewChange(0, "all");
		} else {
			repaint();
		}
	}

	/**
	 * Same as setViewRect but fits into a given width and height instead of the component's size.
	 */
	private void setViewRect(Rectangle r, int w, int h) {
		if ((r.width > 1) && (r.height > 1)) {
			double sx = (double)w/r.width;
			double sy = (double)h/r.height;
			scale = Math.min(sx, sy);
			updateSelectedScale();
			xfmChanged();
			Point current = getViewPosition();
			translateX += (current.x-r.x);
			translateY += (current.y-r.y);
			xfmChanged();
			repaint();
			fireViewChange(0, "all");
		} else {
			repaint();
		}
	}

	/** Get the view size in model coordinates*/
	public Dimension getViewSize() {
		Dimension size = getSize();
		ViewToModel(size);
		return size;
	}

	public Dimension getMinViewSize() {
		Dimension size = getSize();
		AffineTransform transform = new AffineTransform();
		// The smallest model area shown is the view size divided by the largest zoom; e.g. 800x600
		// at maxZoomScale 2.0 gives 400x300.
		transform.scale(1/maxZoomScale, 1/maxZoomScale);

		p2dSrc.setLocation(size.width, size.height);
		transform.deltaTransform(p2dSrc, p2dDst);
		size.width  = (int)p2dDst.getX();
		size.height = (int)p2dDst.getY();
		return size;
	}
	public Dimension getMaxViewSize() {
		Dimension size = getSize();
		AffineTransform transform = new AffineTransform();
		// The largest model area shown is the view size divided by the smallest zoom; e.g. 800x600
		// at minZoomScale 0.1 gives 8000x6000.
		transform.scale(1/minZoomScale, 1/minZoomScale);

		p2dSrc.setLocation(size.width, size.height);
		transform.deltaTransform(p2dSrc, p2dDst);
		size.width  = (int)p2dDst.getX();
		size.height = (int)p2dDst.getY();
		return size;
	}

	/////////////////////////////////////////////////////////////////
	//  Cut, Copy, Paste
	/////////////////////////////////////////////////////////////////
	/**
	* getClipboard will return the clipboard shared by all views.
	*/
	public Clipboard getClipboard() {
		return clipboard;
	}

	/**
	* Copy will place clones of all the selected primitives in the clipboard.
	* If there is nothing selected, the clipboard is left unchanged.
	*/
	public void copy() {
		PFDSelectionList clonedList = getClonedSelectionList(selected);
		if (clonedList == null) {
			return;
		}

		clipboard.setContents((Transferable)clonedList, this);
		fireViewChange(5, selected.getAllPrimitives());
	}

	private PFDSelectionList getClonedSelectionList(PFDSelectionList selectList) {
		if (selectList.hasNoPrimitives()) {
			return null;
		}

		// Clone all the selected objects; links are only cloned when
		// both of their nodes are selected too.
		PFDSelectionList dupSelections = (PFDSelectionList)selectList.duplicate();
		Vector cloned = new Vector();
		// cloneTable is shared with duplicate(); clearing it here means a later lookup only finds
		// copies made by this call.
		cloneTable.clear();
		Enumeration en = dupSelections.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p = (PFDPrimitive)en.nextElement();
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
				if ((ln.getFromNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getFromNode()) &&
					(ln.getToNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getToNode())) {
					cloneLink(ln, cloned);
				}
			} else {
				clonePrimitive(p, cloned);
			}
		}
		Enumeration en1 = dupSelections.getAllPrimitives();
		while (en1.hasMoreElements()) {
			PFDPrimitive p = (PFDPrimitive)en1.nextElement();
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
				if ((ln.getFromNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getFromNode()) &&
					(ln.getToNode() != null) &&
					dupSelections.containsPrimitive((PFDPrimitive)ln.getToNode())) {
					// A collapsed link stands for several expanded links; each was cloned
					// separately by cloneLink, so each copy is redirected and made visible here.
					if (ln.isCollapsed()) {
						List linkList = PFDSubdiagram.getExpandedLinks(ln);
						for (int i = 0; i < linkList.size(); i++) {
							PFDLink link = (PFDLink)linkList.get(i);
							redirectClonedLink(link);
							PFDLink copied = (PFDLink)cloneTable.get(link);
							copied.setVisible(true);
						}
					} else {
						redirectClonedLink(ln);
					}
				}
			} else if (p instanceof PFDGroup) {
				PFDGroup g = (PFDGroup)p;
				g.redirectLinks(cloneTable);
			}
		}
		// The duplicate list ends up holding only the clones, not the originals, so the clipboard
		// never references primitives that are live in the model.
		dupSelections.removeAllPrimitives();
		for (int i = 0; i < cloned.size(); i++) {
			dupSelections.addPrimitive((PFDPrimitive)cloned.get(i));
		}

		return dupSelections;
	}

	/**
	* Copy an image of primitives to the system global clipboard. This is
	* true independent of what is stored in or returned by getClipboard.
	*/
	public void copyImageToClipboard() {
		Image img = getModelAsImage();
		if (img == null) {
			return;
		}
		// System wide clipboard
		Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		systemClipboard.setContents(new ClipImage(img), this);
	}

	/**
	* Get the model as an Image
	*/
	private BufferedImage getModelAsImage() {
		if (model == null) {
			return null;
		}
		Dimension vSize = getSize();
		Dimension mSize = model.getSize();
		// One is added so each ratio is computed on a nonzero size and an edge pixel is not cut
		// off.
		mSize.width++;
		mSize.height++;
		double sx = vSize.getWidth()/mSize.getWidth();
		double sy = vSize.getHeight()/mSize.getHeight();
		// The image is never scaled above 1, only shrunk to fit the view.
		double imageScale = Math.min(1d, Math.min(sx, sy));

		ImageIterator images = new ImageIterator(vSize, imageScale, false);
		if (!images.hasNext())
			return null;
		BufferedImage img = (BufferedImage)images.next();
		return img;
	}

	/**
	* Clip Image holds a system wide clipboard image for any other
	* application that may want to paste it.
	*/
	private class ClipImage implements Transferable {
		private Image image;
		public ClipImage(Image img) {
			image = img;
		}
		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] {
				DataFlavor.imageFlavor
			};
		}
		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return (DataFlavor.imageFlavor.equals(flavor));
		}
		public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException {
			if (!isDataFlavorSupported(flavor)) {
				throw (new UnsupportedFlavorException(flavor));
			}
			return image;
		}
	}

	/**
	* Cut will place all the selected items on the clipboard and remove them
	* from the screen.
	*/
	public void cut() {
		PFDSelectionList clonedList = getClonedSelectionList(selected);
		if (clonedList == null) {
			return;
		}

		clipboard.setContents((Transferable)clonedList, this);
		setHoldDisplay(true);
		// The selection is duplicated before removal so the fired event still lists what was cut.
		PFDSelectionList duplicate = (PFDSelectionList)selected.duplicate();

		// Delete the cut stuff.
		Enumeration en = selected.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en.nextElement();
			// Each primitive is detached from this view before removal from the model.
			p.detachView(this);
			model.removePrimitive(p);
		}

		setHoldDisplay(false);
		fireViewChange(4, duplicate.getAllPrimitives());
	}

	/**
	* Paste the clipboard contents back into the view.
	*/
	public void paste() {
		paste(0, 0);
	}
	Hashtable cloneTable = new Hashtable();
	public void paste(int x, int y) {
		setHoldDisplay(true);
		Point pt = new Point(x, y);
		ViewToModel(pt);

		// put the pasted objects in the model.
		Transferable clipboardContent = clipboard.getContents(this);
		Vector pasted = new Vector();

		PFDSelectionList data;
		try {
			data = (PFDSelectionList)clipboardContent.getTransferData(
				PFDSelectionList.PFD_FLAVOR);
		} catch(Exception e) {
			// A transferable we don't know about.
			setHoldDisplay(false);
			return;
		}
		// This return leaves holdDisplay set to true.
		if (data.hasNoPrimitives()) {
			return;
		}

		List primitives = data.getPrimitives();
		for (int i = 0; i < primitives.size(); i++) {
			PFDPrimitive clone = (PFDPrimitive)primitives.get(i);
			model.addPrimitive(clone);
			if (clone instanceof PFDCollapsableNodeGroup) {
				((PFDCollapsableNodeGroup)clone).resetCollapsedState();
			}
			pasted.add(clone);
		}

		Rectangle b  = data.getBBox();
		// Offset that moves the clipboard bounding box's corner to the paste point; e.g. box at
		// (40,30) pasted at model (100,100) moves everything by (60,70).
		int dx = pt.x - b.x;
		int dy = pt.y - b.y;
		for (int i = 0; i < primitives.size(); i++) {
			PFDPrimitive clone = (PFDPrimitive)primitives.get(i);
			clone.move(dx, dy);
		}

		// put a fresh copy of the pasted objects in the clipboard
		// so the next paste gets new primitives.
		PFDSelectionList clonedList = getClonedSelectionList(data);
		clipboard.setContents((Transferable)clonedList, this);
		setHoldDisplay(false);
		fireViewChange(6, pasted.elements());
	}

	private void cloneLink(PFDLink l, List clonedList) {
		if (l.isCollapsed) {
			List linkList = PFDSubdiagram.getExpandedLinks(l);
			for (int i = 0; i < linkList.size(); i++) {
				PFDLink link = (PFDLink)linkList.get(i);
				clonePrimitive(link, clonedList);
			}
		} else {
			clonePrimitive(l, clonedList);
		}
	}

	private void redirectClonedLink(PFDLink l) {
		PFDLink copiedLink = (PFDLink)cloneTable.get(l);
		PFDPort copiedFromPort = (PFDPort)cloneTable.get(l.getFromPort());
		PFDPort copiedToPort   = (PFDPort)cloneTable.get(l.getToPort());
		// An end port that was not cloned gets a fresh port copying the original's bounds, so the
		// copied link never shares a port with the source diagram.
		if (copiedFromPort == null) {
			copiedFromPort = new PFDPort();
			copiedFromPort.setType(0);
			copiedFromPort.setFromLinkSpot(9);
			copiedFromPort.setBBox(l.getFromPort().getBBox());
		}
		if (copiedToPort == null) {
			copiedToPort = new PFDPort();
			copiedToPort.setType(0);
			copiedToPort.setToLinkSpot(9);
			copiedToPort.setBBox(l.getToPort().getBBox());
		}
		copiedLink.setFromPort(copiedFromPort);
		copiedLink.setToPort(copiedToPort);
	}

	private void clonePrimitive(PFDPrimitive p, List clonedList) {
		// A primitive already in cloneTable was cloned earlier in this pass (for example as part
		// of a group) and is not cloned twice.
		if (cloneTable.containsKey(p)) return;
		Object o = p.cloneObject(cloneTable);
		if (o == null) return;
		// cloneObject may return a list of clones, for example for a compound primitive; all of
		// them are added.
		if (o instanceof java.util.List) {
			clonedList.addAll((List)o);
		} else {
			clonedList.add(o);
		}
	}

	/////////////////////////////////////////////////////////////////
	//  Drag and drop
	/////////////////////////////////////////////////////////////////

	/**
	* Drops the transferred primitives at the given view location.
	* Links whose nodes are not both part of the transfer are skipped.
	*/
	public boolean drop(int x, int y, Transferable transfer) {
		// Both ends of this method release the display hold; neither sets it.
		setHoldDisplay(false);
		Point pt = new Point(x, y);
		ViewToModel(pt);
		// get the transfered objects and put them in the model.
		try {
			PFDSelectionList data = (PFDSelectionList)transfer.getTransferData(PFDSelectionList.PFD_FLAVOR);
			if (data.hasNoPrimitives()) {
				return false;
			}

			Rectangle b = data.getBBox();
			int dx = pt.x - b.x;
			int dy = pt.y - b.y;
			Enumeration en = data.getAllPrimitives();
			while (en.hasMoreElements()) {
				PFDPrimitive p  = (PFDPrimitive)en.nextElement();
				if (p instanceof PFDLink) {
					PFDLink ln = (PFDLink)p;
					// A link whose two nodes are not both being dropped is skipped, so it is
					// neither moved nor added.
					if ((ln.getFromNode() == null) || !data.containsPrimitive((PFDPrimitive)ln.getFromNode()) ||
						(ln.getToNode() == null) || !data.containsPrimitive((PFDPrimitive)ln.getToNode())) {
						continue;
					}
					// Custom break points are shifted by the same offset so the link's shape moves
					// with its nodes.
					ln.updateCustomBreakPoints(dx, dy);
				}
				p.move(dx, dy);
				// The top-level collapsed form is added to the model, and then every expanded
				// level beneath it is added too.
				PFDPrimitive tlp = getTopLevelPrimitive(p);
				model.addPrimitive(tlp);
				dropExpanded(tlp);
			}
		} catch (IOException e) {
			System.out.println(e.getMessage());
			return false;
		} catch (UnsupportedFlavorException e) {
			System.out.println(e.getMessage());
			return false;
		}

		setHoldDisplay(false);
		return true;
	}


	public boolean dropPrimitive(int x, int y, PFDPrimitive primitive) {
		if (primitive == null) return false;
		Rectangle bounds = new Rectangle(0, 0, getWidth(), getHeight());
		if (!bounds.contains(x, y)) return false;
		setHoldDisplay(true);
		Point pt = new Point(x, y);
		ViewToModel(pt);

		primitive.setLocation(pt);
		boolean rv = model.addPrimitive(primitive);
		setHoldDisplay(false);
		return rv;
	}

	private PFDPrimitive getTopLevelPrimitive(PFDPrimitive p) {
		PFDPrimitive collapsed = p.getCollapsed();
		if (p.isCollapsable() && (collapsed != null)) {
			return getTopLevelPrimitive(collapsed);
		}
		return p;
	}

	private PFDPrimitive getBottomLevelPrimitive(PFDPrimitive p) {
		PFDPrimitive expanded = p.getExpanded();
		if (p.isExpandable() && (expanded != null)) {
			return getBottomLevelPrimitive(expanded);
		}
		return p;
	}

	private void dropExpanded(PFDPrimitive p) {
		PFDPrimitive expanded = p.getExpanded();
		if (p.isExpandable() && (expanded != null)) {
			model.addPrimitive(expanded);
			dropExpanded(expanded);
		} else {
			return;
		}
	}

	private void dropCollapsed(PFDPrimitive p) {
		PFDPrimitive collapsed = p.getCollapsed();
		if (p.isCollapsable() && (collapsed != null)) {
			model.addPrimitive(collapsed);
			dropCollapsed(collapsed);
		} else {
			return;
		}
	}

	public void startDrag() {
		dragSource = true;
	}

	public void endDrag() {
		dragSource = false;
		// Reset the mouse button states.
		lmbDown = false;
		rmbDown = false;
	}


	public boolean isDragSource() {
		return dragSource;
	}

	/////////////////////////////////////////
	//  Delete and Duplicate
	/////////////////////////////////////////
	public void clear() {
		setHoldDisplay(true);
		Enumeration en = selected.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en.nextElement();
			p.detachView(this);
			model.removePrimitive(p);
		}
		clearSelections();
		setHoldDisplay(false);
		fireViewChange(8);
	}

	public void duplicate() {
		setHoldDisplay(true);
		cloneTable.clear();
		Vector duplicated = new Vector();
		if (selected.hasNoPrimitives()) {
			setHoldDisplay(false);
			return;
		}

		Enumeration en = selected.getAllPrimitives();
		while (en.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en.nextElement();
			// The clone is made before the link check, so skipped links still have an entry in
			// cloneTable.
			PFDPrimitive copied = (PFDPrimitive)p.cloneObject(cloneTable);
			if (copied == null) continue;
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
				if ((ln.getFromNode() == null) ||
					!selected.containsPrimitive((PFDPrimitive)ln.getFromNode())) {
					continue;
				}
				if ((ln.getToNode() == null) ||
					!selected.containsPrimitive((PFDPrimitive)ln.getToNode())) {
					continue;
				}
			}

			model.addPrimitive(copied);
			duplicated.addElement(copied);
		}
		Enumeration en1 = selected.getAllPrimitives();
		while (en1.hasMoreElements()) {
			PFDPrimitive p  = (PFDPrimitive)en1.nextElement();
			if (p instanceof PFDLink) {
				PFDLink ln = (PFDLink)p;
					if ((ln.getFromNode() == null) ||
						!selected.containsPrimitive((PFDPrimitive)ln.getFromNode())) {
						continue;
					}
					if ((ln.getToNode() == null) ||
						!selected.containsPrimitive((PFDPrimitive)ln.getToNode())) {
						continue;
				}
				// Ports are looked up only after the first loop has cloned every selected node, so
				// both nodes' ports have copies.
				PFDLink copiedLink = (PFDLink)cloneTable.get(ln);
				PFDPort copiedFromPort = (PFDPort)cloneTable.get(ln.getFromPort());
				PFDPort copiedToPort   = (PFDPort)cloneTable.get(ln.getToPort());
				copiedLink.setFromPort(copiedFromPort);
				copiedLink.setToPort(copiedToPort);
			}
		}
		setHoldDisplay(false);
		fireViewChange(7, duplicated.elements());
	}

	/////////////////////////////////////////
	//  Tip Stuff
	/////////////////////////////////////////

	/** Tool tips */
	public JToolTip createToolTip() {
		PFDMultiLineToolTip toolTip = new PFDMultiLineToolTip();
		toolTip.setComponent(this);
		return toolTip;
	}

	/**
	* Returns the tool tip of the primitive under the mouse, passing it an
	* event whose location is in model coordinates.
	*/
	public String getToolTipText(MouseEvent event) {
		if (toolTipEnabled && (mouseOverPrimitive != null)) {
			Point loc = event.getPoint();
			ViewToModel(loc);
			// A copy of the event carries the model-space location because primitives work in
			// model coordinates.
			MouseEvent me = new MouseEvent(this, event.getID(),
				event.getWhen(), event.getModifiers(),
				loc.x, loc.y, event.getClickCount(),
				event.isPopupTrigger(), event.getButton());
			return mouseOverPrimitive.getToolTipText(me);
		}
		return null;
	}

	public String getDragTipText(MouseEvent event) {
		return dragTipText;
	}

	/**
	* Rebuilds every primitive in the model for this view, layer by layer
	* in their screen order, by calling build() on each one.
	*/
	public void buildRenderables() {
		xfmChanged();
		for (int i = 0; i < model.getNumLayers(); i++) {
			PFDLayer layer = model.getLayer(i);
			for (int j = 0; j < layer.getNumPrimitives(); j++) {
				PFDPrimitive p  = layer.getOrderedPrimitive(j);
				p.build(this);
			}
		}
		fireViewChange(0, "all");
	}


	/////////////////////////////////////////////////////////////////
	//  ROLL YOUR OWN RENDERING (JComponent)
	/////////////////////////////////////////////////////////////////

	/**
	* Paints the view either normally or by blitting the back buffer, then
	* draws the rubber band while one is being dragged.
	*/
	public void paint(Graphics g) {
		// If the clean bufffer is dirty and we're in clean buffer
		// mode then we need to do a full redraw. Downgrade us to
		// "redraw primitive" mode to do that.
		if (cleanBufferDirty && (renderMode == 2))
			renderMode = 0;

		// Painting clears the screen, so any prior XOR rubber band box is no longer drawn and need
		// not be erased.
		prevXORbox = null;

		if (renderMode != 2) {
			super.paint(g);
		} else {
			blitBackBuffer(g);
		}

		if (dragMode == 5) {
			// The click point is kept in model coordinates so the rubber band stays correct if the
			// view moved; prevx and prevy are already in view coordinates.
			Point clickedViewPoint = new Point(clickedModelPoint);
			ModelToView(clickedViewPoint);
			drawRubberBand((Graphics2D)g, Math.min(clickedViewPoint.x, prevx),
				Math.min(clickedViewPoint.y, prevy),
				Math.abs(prevx - clickedViewPoint.x),
				Math.abs(prevy - clickedViewPoint.y), false);
		}
	}

	/** Draws the backdrop and the primitives, unless the display is held.
	*/
	public synchronized void paintComponent(Graphics g) {
		// While the display is held during a batch of model changes, nothing is drawn.
		if (holdDisplay) return;
		super.paintComponent(g);
		renderDrawablePrimitives(g);
	}

	/**
	* Child components are not painted directly; they are rendered
	* through their primitives.
	*/
	protected void paintChildren(Graphics g) {
	}

	/**
	* ConvertChildCoords tries to turn the x y width and height properties
	* given into view coordinates instead of model coordinates.
	* If you give it a component that is not in this view's child
	* component table it will return the x, y, w, h unchanged. If you give
	* it a component in the child component tree it will return a
	* rectangle with converted coords.
	*/
	public Rectangle convertChildCoords(JComponent comp,
		int x, int y, int w, int h) {
		JComponent topChild = getTopChild(comp);
		if ((childComponentTable != null) && (topChild != null)) {
			PFDComponentPrimitive p = (PFDComponentPrimitive)
				childComponentTable.get(topChild);
			if (p == null) {
				return new Rectangle(x, y, w, h);
			}
			// The point is made relative to the top child, then offset by the primitive's model
			// position and transformed into view space.
			Point loc  = SwingUtilities.convertPoint(comp, x, y, topChild);
			loc.translate(p.getX(), p.getY());
			Rectangle bounds = new Rectangle(loc.x, loc.y, w, h);
			ModelToView(bounds);
			return bounds;
		} else {
			return new Rectangle(x, y, w, h);
		}
	}
}
