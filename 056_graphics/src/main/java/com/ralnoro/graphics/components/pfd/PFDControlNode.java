package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDGhostablePrimitiveInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDHighlightInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDInputInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDNodeOrderInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDOutputInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDWindowContainerInterface;
import com.ralnoro.graphics.styles.FillStyleElement;
import com.ralnoro.graphics.styles.LineStyleElement;
import com.ralnoro.graphics.styles.Style;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.event.HyperlinkListener;

/**
 * Base class for PFD control nodes. Uses a PFDDrawablePrimitive as the control
 * shape and PFDPort to support links. A control node has one input port group
 * and one output port group. Associated nodes should be connected with the
 * PFDLink class. Subclasses implement layoutChildren() and may override
 * draw(), drawGhosted(), layoutPorts() or update().
 */
public abstract class PFDControlNode extends PFDAbstractNode implements
		PFDDirectionalNodeInterface, PFDHighlightInterface,
		PFDStatusInterface, PFDGhostablePrimitiveInterface,
		PFDWindowContainerInterface, PFDInputInterface, PFDOutputInterface,
		PFDNodeOrderInterface {
	private static final long serialVersionUID = -7942402309952774696L;
	private static final Dimension statusDetailsOffset = new Dimension(- 12, -12);
	// Extra wrap width for the title text on each side of the control shape
	private static final int textExtent = 20;

	/**
	 * The shape of the control
	 */
	protected PFDDrawablePrimitive controlShape;
	/**
	 * The Shape of the selection
	 */
	protected PFDDrawablePrimitive selectionShape;
	/**
	 * Color in top part of gradient fill for shape
	 */
	protected Color gradientColorTop = new Color(200, 200, 200);
	/**
	 * Color in bottom part of gradient fill for shape
	 */
	protected Color gradientColorBottom = new Color(200, 200, 200);
	/**
	 * Set to true to apply a gradient fill to the node
	 */
	protected boolean useGradientFill = false;
	/**
	 * The input port group
	 */
	protected PFDPortGroup inputPortGroup;
	/**
	 * The output port group
	 */
	protected PFDPortGroup outputPortGroup;
	/**
	 * The flow direction of the node
	 */
	protected String flowDirection = "Right";
	/**
	 * Button used for status indication
	 */
	protected PFDButton statusButton;
	/**
	 * Status utility
	 */
	private PFDStatusUtil statusUtil;
	/**
	 * Status detail window to display when user clicks status button
	 */
	private PFDMessageWindow statusWindow;
	/**
	 * Title text displayed with the control node
	 */
	protected PFDText titleText;
	/**
	 * Nodes have the ability to indicate they should be highlighted for
	 * what ever method means necessary such as needed user attention
	 */
	private boolean highlightOn = false;
        
	protected static final Dimension defaultSize = new Dimension(36, 36);

	/**
	 * Ghosted representation of Node
	 */
	private boolean ghosted = false;

	protected PFDNodeNumber nodeNumber;

	/**
	 * Lays out the child primitives of the node.
	 */
	protected abstract void layoutChildren();

	/**
	 * Initializes the object with graphics values
	 */
	protected void init() {
		// controlShape must be assigned by the subclass before init runs, as it is dereferenced
		// right away; selectionShape may be null.
		setBreakable(false);
		setCustomSelection(true);
		setResizable(false);
		controlShape.getBrush().setColor(new Color(200, 200, 200));
		controlShape.getPen().setColor(new Color(128, 128, 128));
		controlShape.addMouseListener(this);
		controlShape.addMouseMotionListener(this);
		// Create the title text
		titleText = new PFDText();
		titleText.setFontSize(11);
		titleText.setSelectable(false);

		// Configure the selection primitive if it is non-null
		if (selectionShape != null) {
			selectionShape.getBrush().setStyle(0);
			// selectionPen is taken from the selection shape only when one exists; drawSelection
			// uses selectionPen only when selectionShape is null, so in that case it must be
			// provided elsewhere.
			selectionPen = selectionShape.getPen();
		}

		// used for status indication
		statusUtil = new PFDStatusUtil(this);
		statusButton = new PFDButton();
		// initialize ports
		inputPortGroup = new PFDPortGroup(0);
		inputPortGroup.addPort(new PFDPort(true));
		outputPortGroup = new PFDPortGroup(1);
		outputPortGroup.addPort(new PFDPort(true));

		// The order of addPrimitive calls sets the layering: input ports lowest, then shape,
		// selection, title and output ports on top.
		addPrimitive(inputPortGroup);
		addPrimitive(controlShape); // put primitives in area so they can catch
									// events
		addPrimitive(selectionShape);
		addPrimitive(titleText);
		addPrimitive(outputPortGroup);
	}

	/**
	 * Sets the preferred size of the control shape.
	 */
	public void setPreferredSize(Dimension d) {
		if (d == null || controlShape == null
				|| d.equals(controlShape.getSize()))
			return;
		controlShape.setSize(d);
		firePropertyChange("preferredSize");
	}

	public Dimension getPreferredSize() {
		if (controlShape == null)
			return null;
		return controlShape.getSize();
	}

	/**
	 * Updates the port locations based on the current bounds.
	 */
	protected void layoutPorts() {
		Rectangle bounds = controlShape.getRBBox();
		// Any direction other than the four names leaves the ports where they were;
		// setFlowDirection rejects other values, so only a subclass assigning the field directly
		// can reach that case.
		if (flowDirection.equalsIgnoreCase("right")) {
			// Change updates are suspended around each direction and anchor pair so the group sees
			// one combined change rather than reacting to a direction set with the old anchor.
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(3);
			inputPortGroup.setAnchorPoint(new Point(bounds.x, bounds.y
					+ bounds.height / 2));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(4);
			outputPortGroup.setAnchorPoint(new Point(bounds.x + bounds.width,
					bounds.y + bounds.height / 2));
			outputPortGroup.enableChangeUpdate();
		} else if (flowDirection.equalsIgnoreCase("left")) {
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(4);
			inputPortGroup.setAnchorPoint(new Point(bounds.x + bounds.width,
					bounds.y + bounds.height / 2));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(3);
			outputPortGroup.setAnchorPoint(new Point(bounds.x, bounds.y
					+ bounds.height / 2));
			outputPortGroup.enableChangeUpdate();
		} else if (flowDirection.equalsIgnoreCase("down")) {
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(1);
			inputPortGroup.setAnchorPoint(new Point(
					bounds.x + bounds.width / 2, bounds.y));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(2);
			outputPortGroup.setAnchorPoint(new Point(bounds.x + bounds.width
					/ 2, bounds.y + bounds.height));
			outputPortGroup.enableChangeUpdate();
		} else if (flowDirection.equalsIgnoreCase("up")) {
			inputPortGroup.disableChangeUpdate();
			inputPortGroup.setDirection(2);
			inputPortGroup.setAnchorPoint(new Point(
					bounds.x + bounds.width / 2, bounds.y + bounds.height));
			inputPortGroup.enableChangeUpdate();
			outputPortGroup.disableChangeUpdate();
			outputPortGroup.setDirection(1);
			outputPortGroup.setAnchorPoint(new Point(
					bounds.x + bounds.width / 2, bounds.y));
			outputPortGroup.enableChangeUpdate();
		}
	}

	/**
	 * Positions the title text below the shape for a horizontal flow, or to
	 * the right of the shape for a vertical flow.
	 */
	protected void layoutText() {
		Rectangle bounds = controlShape.getRBBox();
		if (flowDirection.equalsIgnoreCase("right")
				|| flowDirection.equalsIgnoreCase("left")) {
			titleText.setVerticalAlignment(1);
			titleText.setHorizontalAlignment(0);
			titleText.setMultiline(true);
			// The wrap width lets the title extend textExtent pixels past each side of the shape;
			// a 36-wide shape allows 76 pixels of text, clipped to two lines.
			titleText.setWrapWidth(bounds.width + textExtent * 2);
			titleText.setClipping(true);
			titleText.setMaxLines(2);
			// In horizontal flow the text is centred under the shape 5 pixels below it;
			// getLayoutHeight adds the same 5 pixels, and the two must stay in step.
			titleText.setBBox(bounds.x + bounds.width / 2, bounds.y
					+ bounds.height + 5, 0, 0);
			titleText.forceUpdate();
		} else {
			titleText.setVerticalAlignment(0);
			titleText.setHorizontalAlignment(1);
			titleText.setMultiline(true);
			titleText.setWrapWidth(bounds.width + textExtent * 2);
			titleText.setClipping(true);
			titleText.setMaxLines(2);
			// In vertical flow the text starts 7 pixels right of the shape at its vertical middle;
			// getLayoutWidth adds the same 7 pixels.
			titleText.setBBox(bounds.x + bounds.width + 7, bounds.y
					+ bounds.height / 2, 0, 0);
			titleText.forceUpdate();
		}
	}

	/**
	 * Positions the status button at the lower-right corner of the control
	 * shape.
	 */
	protected void layoutStatusButton() {
		Rectangle bounds = controlShape.getRBBox();
		statusButton.setLocation(bounds.x + bounds.width
				- statusButton.getWidth(), bounds.y + bounds.height
				- statusButton.getHeight());
	}

	/**
	 * Draws the node.
	 */
	protected void draw(Graphics2D g2d, PFDView v, boolean selected) {
		if (useGradientFill)
			updateShapeGradient();
		controlShape.paint(g2d);
		outputPortGroup.paint(g2d);
		if (selected)
			drawSelection(g2d);
		titleText.paint(g2d);
		drawNodeNumber(g2d);
		drawStatusButton(g2d);
		drawStatusWindow(g2d);
	}

	/**
	 * Draws the node in ghosted mode
	 */
	protected void drawGhosted(Graphics2D g, PFDView v, boolean selected) {
		if (selected)
			drawSelection(g);
		if (useGradientFill)
			updateShapeGradient();
		// Write the primitive to an image for drawing with alpha
		BufferedImage primitiveImage = new BufferedImage(bbox.width, bbox.height,
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D imageGraphics = primitiveImage.createGraphics();
		imageGraphics.setRenderingHints(g.getRenderingHints());
		imageGraphics.translate(-bbox.x, -bbox.y);
		controlShape.paint(imageGraphics);
		outputPortGroup.paint(imageGraphics);
		titleText.paint(imageGraphics);
		drawNodeNumber(imageGraphics);
		drawStatusButton(imageGraphics);
		imageGraphics.dispose();
		// Draw the image onto the buffer
		Composite oldComposite = g.getComposite();
		// Everything but the status window is composited at 40% opacity; the status window is
		// drawn afterwards at full opacity, so it stays readable while the node is ghosted.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
				0.40f));
		g.drawImage(primitiveImage, bbox.x, bbox.y, v);
		primitiveImage.flush();
		// The previous composite is restored so later primitives painted with the same Graphics2D
		// are not drawn translucent.
		g.setComposite(oldComposite);
		drawStatusWindow(g);
	}

	/**
	 * Draws the status button, if one exists.
	 */
	protected void drawStatusButton(Graphics2D g) {
		if (statusButton != null && containsPrimitive(statusButton))
			statusButton.paint(g);
	}

	/**
	 * Draws the status window, if necessary.
	 */
	protected void drawStatusWindow(Graphics2D g) {
		if (statusWindow != null && containsPrimitive(statusWindow))
			statusWindow.paint(g);
	}

	/**
	 * Updates the gradient paint for the shape
	 */
	protected void updateShapeGradient() {
		Rectangle bounds = controlShape.getRBBox();
		controlShape.getBrush().paint = new GradientPaint(new Point(bounds.x,
				bounds.y), gradientColorTop, new Point(bounds.x, bounds.y
				+ bounds.height), gradientColorBottom, false);
	}

	/**
	 * Draws the selection indicator.
	 */
	protected void drawSelection(Graphics2D g) {
		if (selectionShape != null)
			selectionShape.paint(g);
		else {
			Rectangle bounds = controlShape.getRBBox();
			// The hit test is widened by half the pen width on every side so thick selection
			// strokes are repainted when only their outer edge intersects the clip; for a width of
			// 3, halfStrokeWidth is 1 and the tested box grows by 1 pixel per side.
			int halfStrokeWidth = (int) Math.floor(selectionPen.getLineWidth() / 2.0);
			if (g.hitClip(bounds.x - 4 - halfStrokeWidth, bounds.y - 4
					- halfStrokeWidth, bounds.width + 8 + halfStrokeWidth * 2,
					bounds.height + 8 + halfStrokeWidth * 2)) {
				selectionPen.apply(g);
				// The rectangle sits 4 pixels outside the shape; width + 7 rather than + 8
				// accounts for drawRect covering width + 1 pixels, so a 36-wide shape gets a
				// 44-pixel outline from x - 4 to x + 39.
				g.drawRect(bounds.x - 4, bounds.y - 4, bounds.width + 7,
						bounds.height + 7);
			}
		}
	}

	protected synchronized void render(Graphics2D g2d, PFDView v) {
		if (ghosted) {
			drawGhosted(g2d, v, false);
		} else {
			draw(g2d, v, false);
		}
	}

	protected synchronized void renderSelected(Graphics2D g2d, PFDView v) {
		if (ghosted) {
			drawGhosted(g2d, v, true);
		} else {
			draw(g2d, v, true);
		}
	}

	protected synchronized void renderFocused(Graphics2D g2d, PFDView v) {
		renderSelected(g2d, v);
	}

	protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
		if (!visible)
			return;
		controlShape.renderOverview(g2d, v);
		inputPortGroup.renderOverview(g2d, v);
		outputPortGroup.renderOverview(g2d, v);
	}

	/**
	 * Sets the fill color for the node
	 */
	private void setFillColor(Color clr) {
		// Null and unchanged colours are ignored, so a property change fires only on a real
		// change.
		if (clr == null || clr.equals(controlShape.getBrush().getColor())) {
			return;
		}
		controlShape.getBrush().setColor(clr);
		firePropertyChange("fillColor");
	}

	private Color getFillColor() {
		return controlShape.getBrush().getColor();
	}

	/**
	 * Sets the outline color for the node
	 */
	private void setOutlineColor(Color clr) {
		if (clr == null || clr.equals(controlShape.getPen().getColor())) {
			return;
		}
		controlShape.getPen().setColor(clr);
		firePropertyChange("outlineColor");
	}

	private Color getOutlineColor() {
		return controlShape.getPen().getColor();
	}

	/**
	 * Sets the outline width for the node
	 */
	private void setOutlineWidth(float width) {
		if (width == controlShape.getPen().getLineWidth()) {
			return;
		}
		controlShape.getPen().setLineWidth(width);
		firePropertyChange("outlineWidth");
	}

	private float getOutlineWidth() {
		return controlShape.getPen().getLineWidth();
	}

	private Color getGradientColorBottom() {
		return gradientColorBottom;
	}

	/**
	 * Sets the bottom part of the gradient fill
	 */
	private void setGradientColorBottom(Color clr) {
		if (clr == null || clr.equals(gradientColorBottom)) {
			return;
		}
		gradientColorBottom = clr;
		firePropertyChange("gradientBottomColor");
	}

	private Color getGradientColorTop() {
		return gradientColorTop;
	}

	/**
	 * Sets the top part of the gradient fill
	 */
	private void setGradientColorTop(Color clr) {
		if (clr == null || clr.equals(gradientColorTop)) {
			return;
		}
		gradientColorTop = clr;
		firePropertyChange("gradientTopColor");
	}

	private boolean getUseGradientFill() {
		return useGradientFill;
	}

	/**
	 * Determines whether gradient fills should be used
	 */
	private void setUseGradientFill(boolean useGradientFill) {
		if (useGradientFill != this.useGradientFill) {
			this.useGradientFill = useGradientFill;
			// Brush style 1 is used for gradient fill and style 2 otherwise; draw recomputes the
			// gradient from the current bounds on every paint.
			if (useGradientFill)
				controlShape.getBrush().setStyle(1);
			else
				controlShape.getBrush().setStyle(2);
			firePropertyChange("useGradientFill");
		}
	}

	public String getTitleText() {
		return titleText.getText();
	}

	public void setTitleText(String text) {
		String curText = titleText.getText();
		// Equal or both-null text is a no-op, so no change event or relayout is triggered.
		if ((curText != null && curText.equals(text))
				|| (curText == null && text == null)) {
			return;
		}
		titleText.setText(text);
		firePropertyChange("titleText");
	}

	/**
	 * Only the first output port is examined, and each target node is listed once even if several
	 * links reach it; links with no target node are skipped.
	 */
	@SuppressWarnings("unchecked")
	protected Vector getChildren() {
		// recalculate the child vector from the ports in the output port group
		Vector cv = new Vector();
		if (outputPortGroup.getNumPorts() == 0)
			return cv;
		PFDPort outputPort = outputPortGroup.getPort(0);
		Vector outLinks = outputPort.getFromLinks();
		for (int j = 0; j < outLinks.size(); j++) {
			PFDLink l = (PFDLink) outLinks.elementAt(j);
			if (l.getToNode() != null && !cv.contains(l.getToNode()))
				cv.addElement(l.getToNode());
		}
		return cv;
	}

	/**
	 * Only the first input port is examined, and each source node is listed once even if several
	 * links lead from it.
	 */
	@SuppressWarnings("unchecked")
	protected Vector getParents() {
		// recalculate the parent vector from the ports in the input port group
		Vector pv = new Vector();
		if (inputPortGroup.getNumPorts() == 0)
			return pv;
		PFDPort inputPort = inputPortGroup.getPort(0);
		Vector inLinks = inputPort.getToLinks();
		for (int j = 0; j < inLinks.size(); j++) {
			PFDLink l = (PFDLink) inLinks.elementAt(j);
			if (l.getFromNode() != null && !pv.contains(l.getFromNode()))
				pv.addElement(l.getFromNode());
		}
		return pv;
	}

	public void addPort(String name, int position) {
	}

	public Point getCenterLocation() {
		return getSpotLocation(0, null);
	}

	public Point getSpotLocation(int spot, Point p) {
		return controlShape.getSpotLocation(spot, p);
	}

	public PFDPort getPort(String name) {
		return null;
	}

	public boolean isForceShowPorts() {
		return false;
	}

	public void removePort(String name) {
	}

	public void setCenterLocation(Point p) {
		setSpotLocation(0, p);
	}

	public void setForceShowPorts(boolean visible) {
	}

	public int getLayoutWidth() {
		if (flowDirection.equalsIgnoreCase("right")
				|| flowDirection.equalsIgnoreCase("left")) {
			return controlShape.getWidth();
		} else {
			if (titleText.isEmpty())
				return controlShape.getWidth();
			return controlShape.getWidth() + 7 + titleText.getWidth();
		}
	}

	public int getLayoutHeight() {
		if (flowDirection.equalsIgnoreCase("right")
				|| flowDirection.equalsIgnoreCase("left")) {
			if (titleText.isEmpty())
				return controlShape.getHeight();
			return controlShape.getHeight() + 5 + titleText.getHeight();
		} else {
			return (controlShape.getHeight());
		}
	}

	protected void update(String property, PFDView v) {
		// These properties change geometry, so the children are laid out again before the
		// superclass handles the update.
		if (property.equals("preferredSize") || property.equals("children")
				|| property.equals("titleText")
				|| property.equals("flowDirection")
				|| property.equals("nodeNumber"))
			layoutChildren();
		else if (property.equals("all"))
			layoutChildren();
		super.update(property, v);
	}

	/**
	 * Gets associated input port.
	 */
	public PFDPort getInputPort() {
		if (inputPortGroup.getNumPorts() > 0)
			return inputPortGroup.getPort(0);
		return null;
	}

	/**
	 * Sets associated input port.
	 */
	public PFDPort setInputPort(PFDPort port) {
		// A null port is refused because the node assumes port 0 exists whenever the group is not
		// empty.
		if (port == null)
			throw new NullPointerException();
		if (inputPortGroup.getNumPorts() > 0) {
			// The existing port at index 0 is swapped out and returned so the caller can dispose
			// of or reattach it; null is returned when the group was empty.
			PFDPort rv = inputPortGroup.removePort(0);
			inputPortGroup.addPort(0, port);
			return rv;
		}
		inputPortGroup.addPort(port);
		return null;
	}

	/**
	 * Gets associated output port.
	 */
	public PFDPort getOutputPort() {
		if (outputPortGroup.getNumPorts() > 0)
			return outputPortGroup.getPort(0);
		return null;
	}

	/**
	 * Sets associated output port.
	 */
	public PFDPort setOutputPort(PFDPort port) {
		if (port == null)
			throw new NullPointerException();
		if (outputPortGroup.getNumPorts() > 0) {
			PFDPort rv = outputPortGroup.removePort(0);
			outputPortGroup.addPort(0, port);
			return rv;
		}
		outputPortGroup.addPort(port);
		return null;
	}

	public String getFlowDirection() {
		return flowDirection;
	}

	public void setFlowDirection(String direction) {
		checkFlowDirection(direction);
		// This is a reference comparison, so an equal string with a different instance or case
		// still replaces the value and fires the change; the value is already validated, and
		// equalsIgnoreCase is used wherever it is read.
		if (flowDirection == direction)
			return;// setting to same thing so do nothing
		else
			flowDirection = direction;
		firePropertyChange("flowDirection");
	}

	private void checkFlowDirection(String direction) {
		// Both null and any value other than Left, Right, Up or Down (in any case) raise the same
		// IllegalArgumentException before the field is touched.
		if (direction == null)
			throw new IllegalArgumentException(RB.getStringResource(
					"PFDAbstractNode.", "direction.ex.txt"));
		if (!(direction.equalsIgnoreCase("Left")
				|| direction.equalsIgnoreCase("Right")
				|| direction.equalsIgnoreCase("Up") || direction
					.equalsIgnoreCase("Down")))
			throw new IllegalArgumentException(RB.getStringResource(
					"PFDAbstractNode.", "direction.ex.txt"));
	}

	public void copyObject(PFDControlNode toObject) {
		super.copyObject(toObject);
		toObject.setPreferredSize(getPreferredSize());
		toObject.setTitleText(getTitleText());
		// Layout runs before setLocation so the copied children are positioned relative to the new
		// size and title before the node is moved.
		toObject.layoutChildren();
		toObject.setLocation(getLocation());
	}

	/**
	 * Only responds to presses over the control area.
	 */
	public void mousePressed(MouseEvent e) {
		e.consume();
		PFDView v = theView;
		int mouseMode = v.getMouseExtendedMode();
		v.setMouseOverPrimitive(this, e);

		if ((e.getSource() == controlShape) && (isSelectable()))// Only respond
																// if it is
																// selectable
		{
			// Mode 4 keeps an existing multi-selection that includes this node, mode 2 toggles
			// this node's selection, and any other mode selects it alone; the last branch also
			// starts a drag in edit mode even if the node was already selected.
			if (mouseMode == 4) {
				if (!v.isSelected(this)) {
					v.clearSelections();
					v.selectPrimitive(this);
				}
			} else if (mouseMode == 2) {
				if (v.isSelected(this)) {
					v.deselectPrimitive(this);
				} else {
					v.selectPrimitive(this);
					if (((theView).isEditMode()) && (isDraggable()))
						v.setDragMode(0);
				}
			} else {
				if (!v.isSelected(this)) {
					v.clearSelections();
					v.selectPrimitive(this);
				}
				if (((theView).isEditMode()) && (isDraggable()))
					v.setDragMode(0);
			}
		}
	}

	/**
	 * While in edit mode, only deal with mouse events over the control area.
	 */
	public void mouseMoved(MouseEvent e) {
		e.consume();

		PFDView v = theView;
		v.setMouseOverPrimitive(this, e);

		if (!(theView).isEditMode())
			return;

		if (e.getSource() == controlShape) {
			if (outputPortGroup.hasValidInteractivePort())
				outputPortGroup.setRenderMode(1);

			if (selectable && draggable)
				v.setCursor(1);
		} else {
			// Reset port rendering
			outputPortGroup.setRenderMode(0);
		}
	}

	/**
	 * While in edit mode, only deal with mouse events over the control area.
	 */
	public void mouseDragged(MouseEvent e) {
		e.consume();

		PFDView v = theView;
		v.setMouseOverPrimitive(this, e);

		if (!(theView).isEditMode())
			return;

		if (e.getSource() == controlShape) {
			int mode = v.getDragMode();

			// Modes 1 and 3 snap the dragged link's end to the input port, and mode 2 snaps its
			// start to the output port.
			if ((mode == 3) || (mode == 1)) {
				inputPortGroup.snapLinkToPort(v.getDraggedLink(), v);
			} else if (mode == 2) {
				outputPortGroup.snapLinkFromPort(v.getDraggedLink(), v);
			}
		} else {
			// Reset port rendering
			outputPortGroup.setRenderMode(0);
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
		// Reset port rendering
		inputPortGroup.setRenderMode(0);
		outputPortGroup.setRenderMode(0);
	}

	/**
	 * Determines whether this node is in 'high light-mode', which means this
	 * node should be drawn in a special way to capture a user's attention as to
	 * which node needs it. If set to true, the outline uses the highlight line
	 * style instead of the normal one.
	 */
	public void setHighlightOn(boolean highlightOn) {
		if (this.highlightOn == highlightOn) {
			return;
		}
		this.highlightOn = highlightOn;
		updateStatus();
		firePropertyChange("hightlightOn");
	}

	public boolean getHighlightOn() {
		return (highlightOn);
	}

	/**
	 * Sets the status of the node.
	 */
	public void setStatus(int status) {
		setStatus(status, null, null, null, null);
	}

	/**
	 * Sets the status of the node with a tooltip.
	 */
	public void setStatus(int status, String tooltip) {
		setStatus(status, tooltip, null, null, null);
	}

	/**
	 * Sets the status of the node with a tooltip and message details.
	 */
	public void setStatus(int status, String tooltip, String title,
			String content, HyperlinkListener listener) {
		PFDStatus newStatus;
		newStatus = PFDStatus.getInstance(status);
		newStatus.putValue("Tooltip", tooltip);
		newStatus.putValue("MessageTitle", title);
		newStatus.putValue("MessgeContent", content);
		newStatus.putValue("MessageHyperlinkListener", listener);
		setStatus(newStatus);
	}

	/**
	 * Sets the status object of the node and updates the status button and
	 * window.
	 */
	public void setStatus(PFDStatus status) {
		// The status utility must be updated first because the button action and message window
		// below are both read back from it.
		statusUtil.setStatus(status);
		Action action = statusUtil.getAction();
		statusButton.setAction(action);
		if (action == null) {
			// With no action the button is removed; otherwise it is inserted just before the title
			// text so it is layered beneath the title, or appended if the title is absent.
			if (containsPrimitive(statusButton))
				removePrimitive(statusButton);
		} else if (!containsPrimitive(statusButton)) {
			int index = indexOfPrimitive(titleText);
			if (index >= 0)
				addPrimitive(index, statusButton);
			else
				addPrimitive(statusButton);
		} else {
			layoutStatusButton();
			firePropertyChange("bbox");
		}
		PFDMessageWindow newWindow = statusUtil.getMessageWindow();
		// Any old message window is detached before the field is replaced, so a window from a
		// previous status is never left in the primitive list.
		if (statusWindow != null && containsPrimitive(statusWindow))
			removePrimitive(statusWindow);
		statusWindow = newWindow;
		updateStatus();
		firePropertyChange("status");
	}

	/**
	 * Returns the status of the node.
	 */
	public int getStatus() {
		return (statusUtil.getStatus());
	}

	/**
	 * Returns the status object of the node.
	 */
	public PFDStatus getStatusObject() {
		return (statusUtil.getStatusObject());
	}

	/**
	 * Overridden to look up style elements from the new style
	 */
	protected void updateStyle(Style style) {
		super.updateStyle(style);
		FillStyleElement fse;
		fse = style.getFillStyleElement("NodeStyleControl");
		if (fse != null) {
			// Get system property value used to mask fill color for black/white
			// testing
			String hctString = System.getProperty("HIGH_CONTRAST_TESTING");
			if (hctString != null) {
				setUseGradientFill(false);
			} else {
				setUseGradientFill(fse.getFillType() == 1);
			}
			setFillColor(fse.getFillColor());
			setGradientColorTop(fse.getFillGradientStartColor());
			setGradientColorBottom(fse.getFillGradientEndColor());
		}
		updateStatus();
	}

	/**
	 * Updates color & line width
	 */
	private void updateStatus() {
		// Nothing is restyled until the node belongs to a model, and the status object is
		// refreshed even when the model has no style.
		if (model == null) {
			return;
		}
		Style style = model.getStyle();
		statusUtil.updateStatusObject(style);
		if (style == null) {
			return;
		}
		PFDStatus status = statusUtil.getStatusObject();
		Color statusLineColor = null;
		Number statusLineThickness = null;
		if (status != null) {
			statusLineColor = (Color) status.getValue("LineColor");
			statusLineThickness = (Number) status.getValue("LineThickness");
		}
		// A status-supplied line colour and thickness take priority over the style; otherwise the
		// Highlight or NodeStyleControl line style is used, falling back to black at 1 pixel when
		// that style element is missing.
		String context = (highlightOn) ? "Highlight" : "NodeStyleControl";
		LineStyleElement lse = style.getLineStyleElement(context);
		if (statusLineColor != null) {
			setOutlineColor(statusLineColor);
		} else {
			if (lse != null) {
				setOutlineColor(lse.getLineColor());
			} else {
				setOutlineColor(Color.BLACK);
			}
		}
		if (statusLineThickness != null) {
			setOutlineWidth(statusLineThickness.floatValue());
		} else {
			if (lse != null) {
				setOutlineWidth((lse.getLineThickness()).toPixels(0, 0));
			} else {
				setOutlineWidth(1.0f);
			}
		}
	}

	/**
	 * @see com.ralnoro.graphics.components.pfd.interfaces.PFDGhostablePrimitiveInterface#isGhosted()
	 */
	public boolean isGhosted() {
		return ghosted;
	}

	/**
	 * @see com.ralnoro.graphics.components.pfd.interfaces.PFDGhostablePrimitiveInterface#setGhosted(boolean)
	 */
	public void setGhosted(boolean b) {
		if (ghosted == b) {
			return;
		}
		ghosted = b;
		firePropertyChange("ghosted");
	}

	/**
	 * @see com.ralnoro.graphics.components.pfd.interfaces.PFDWindowContainerInterface#setWindowVisible(PFDWindow,
	 *      boolean)
	 */
	public void setWindowVisible(PFDWindow window, boolean visible) {
		// Only the node's own status window is handled; any other window is ignored.
		if (window != statusWindow)
			return;
		if (visible) {
			if (!containsPrimitive(statusWindow)) {
				// The window is placed at the centre of the status button, moved 12 pixels up and
				// to the left by statusDetailsOffset.
				statusWindow.setLocation(statusButton.getX()
						+ statusButton.getWidth() / 2
						+ statusDetailsOffset.width,
						statusButton.getY() + statusButton.getHeight() / 2
								+ statusDetailsOffset.height);
				addPrimitive(statusWindow);
			}
		} else {
			removePrimitive(statusWindow);
		}
	}

	/**
	 * Positions the node number icon
	 * 
	 * @param p
	 *            The position on the node at which to set the center of the node
	 *            number.
	 */
	protected void layoutNodeNumber(Point p) {
		if (nodeNumber != null) {
			nodeNumber.setSpotLocation(0, p);
		}
	}

	/**
	 * Draws the node number if it exists.
	 */
	protected void drawNodeNumber(Graphics2D g) {
		if (nodeNumber != null && containsPrimitive(nodeNumber)) {
			nodeNumber.paint(g);
		}
	}

	/**
	 * Copies the ports of this node, creating new ports and setting in the
	 * object to clone.
	 * 
	 * @param table
	 *            The hashtable used for cloning.
	 * @param clone
	 *            The object whose ports will be set.
	 */
	protected void clonePorts(Hashtable table, PFDControlNode clone) {
		PFDPort oldPort = getInputPort();
		// Both ports must exist, as they are dereferenced without a check; sharing the table lets
		// links cloned elsewhere resolve to these new ports.
		PFDPort newPort = (PFDPort) oldPort.cloneObject(table);
		clone.setInputPort(newPort);
		oldPort = getOutputPort();
		newPort = (PFDPort) oldPort.cloneObject(table);
		clone.setOutputPort(newPort);
	}

	/**
	 * Set the order number for this node
	 */
	public void setNodeOrder(int order) {
		// The nodeNumber primitive is created on first use
		if (nodeNumber == null) {
			nodeNumber = new PFDNodeNumber();
			nodeNumber.setVisible(false);
		}
		if (nodeNumber.getNumber() == order) {
			return;
		}
		nodeNumber.setNumber(order);
		firePropertyChange("nodeNumber");
	}

	/**
	 * Returns the order number for this node, or 0 if none has been set.
	 */
	public int getNodeOrder() {
		if (nodeNumber == null) {
			return (0);
		} else {
			return (nodeNumber.getNumber());
		}
	}

	/**
	 * Sets the node order indicator's visibility
	 */
	public void setNodeOrderVisible(boolean visible) {
		if (nodeNumber == null) {
			if (visible) {
				// A newly created number primitive is added without an explicit setVisible call,
				// so it relies on its own default visibility.
				nodeNumber = new PFDNodeNumber();
				addPrimitive(nodeNumber);
			}
		} else {
			if (visible == nodeNumber.isVisible()) {
				return;
			}
			nodeNumber.setVisible(visible);
			if (visible) {
				addPrimitive(nodeNumber);
			} else {
				removePrimitive(nodeNumber);
			}
		}
		firePropertyChange("nodeNumber");
	}

	/**
	 * Indicates if the node order indicator is visible
	 */
	public boolean isNodeOrderVisible() {
		if (nodeNumber == null) {
			return (false);
		} else {
			return (nodeNumber.isVisible());
		}
	}

	/**
	 * Status is reset to 0 after default deserialization, so any status set before serialization
	 * is lost; setStatus also rebuilds the status button action and message window from the status
	 * utility.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Refresh status object set in private field.
		setStatus(0);
	}
}
