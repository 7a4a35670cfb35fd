/*
 * Represents a connection between a source port and a target port in a diagram model. It validates
 * every reconnection, builds the polyline route, arrowheads and label positions, and paints the
 * result. Setting either port runs isLinkSupported, which records a numeric validationStatus that
 * callers can read afterwards; a collapsed link defers that check to its expanded links through
 * PFDSubdiagram. When update receives a property name, linkChanged rebuilds points, elbowPoints
 * and segments from the ports, and arrowChanged, labelChanged, buttonsChanged and calculateBBox
 * then read that geometry, so they must run after it. Edits made through the PropertyInterface
 * methods are staged in a pending list and take effect only in applyPropertyChanges.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDButtonCollection;
import com.ralnoro.graphics.components.pfd.interfaces.PFDButtonCollectionParentInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsedPort;
import com.ralnoro.graphics.components.pfd.interfaces.PFDGhostablePrimitiveInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDLinkValidator;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * Registers itself as a listener on its own pen and as its own mouse and mouse-motion listener.
 * Its button group is painted rotated to follow the middle segment, through buttonTransform.
 */
public class PFDLink extends PFDDrawablePrimitive implements
		PropertyChangeListener, LinkLayoutInterface, PFDButtonCollection,
		PFDButtonCollectionParentInterface,
		PFDGhostablePrimitiveInterface, PropertyInterface, PFDUniqueItemInterface {

	private static final long serialVersionUID = 1L;

	public static final String RB_KEY= "PFDLink.";

	/**
	 * Arrow shape selectors read by arrowChanged; any value other than TRIANGLE_ARROW_SHAPE is
	 * drawn as the notched default arrow.
	 */
	public static final int DEFAULT_ARROW_SHAPE = 0;

	public static final int TRIANGLE_ARROW_SHAPE = 1;

	/**
	 * Initial pen colour given to every new link by the constructor.
	 */
	public static final Color defaultColor = new Color(150, 150, 150);

	/**
	 * The two endpoint ports; linkChanged, arrowChanged, calculateBBox and draw all return early
	 * while either one is null.
	 */
	protected PFDPort fromPort = null;

	protected PFDPort toPort = null;

	protected boolean fromArrowVisible = false;

	protected boolean middleArrowVisible = false;

	protected boolean toArrowVisible = true;

	protected boolean orthogonal = false;

	protected int arrowShape = DEFAULT_ARROW_SHAPE;

	/**
	 * For the triangle shape arrowBase and arrowLength are the arrow's width and length as given;
	 * the default shape also adds the pen width, see arrowChanged.
	 */
	protected float arrowBase = 4.0f;

	protected float arrowLength = 6.0f;

	/**
	 * Line2D segments between consecutive entries of points. The field is transient, so readObject
	 * rebuilds it from the serialized points.
	 */
	protected transient Vector segments = new Vector();

	/**
	 * The full polyline: fromPoint, then the elbow or break points, then toPoint, rebuilt by
	 * linkChanged.
	 */
	protected Vector points = new Vector();

	/**
	 * Interior route points only, without the two endpoints; the first and last orient the
	 * arrowheads and serve as drag handles, and the middle pair places the middle label.
	 */
	protected Vector elbowPoints = new Vector();

	/**
	 * User-placed bend points, used only while freeStyleBreaks is on and the list is non-empty.
	 * addCustomElbowPoints puts these same Point objects into points and elbowPoints, so moving
	 * one in place also moves the route until the next rebuild.
	 */
	protected Vector breakPoints = new Vector();

	/**
	 * Subset of breakPoints chosen by selectBreakPoint; membership tests go through Point.equals.
	 */
	protected Vector selectedBreaks = new Vector();

	/**
	 * Break points handed to the collapsed link that createCollapsedLink builds.
	 */
	protected Vector collapsedBreaks = new Vector();

	/**
	 * Arrowheads in view coordinates, rebuilt by arrowChanged; they are transient, so readObject
	 * recreates them.
	 */
	protected transient GeneralPath fromArrow;

	protected transient GeneralPath middleArrow;

	protected transient GeneralPath toArrow;

	protected PFDLinkLabel fromLabel = null;

	protected PFDLinkLabel toLabel = null;

	protected PFDLinkLabel middleLabel = null;

	private boolean fromLabelVisible = true;

	private boolean toLabelVisible = true;

	private boolean middleLabelVisible = true;

	/**
	 * 0 keeps the middle label centred on the middle elbow pair; 3 shifts it down by half its
	 * height and any other non-zero value shifts it up, see labelChanged.
	 */
	protected int middleLabelPosition = 0;

	/**
	 * points holds these two objects themselves, and calculateEndPoints fills them in place, so
	 * their identity must stay fixed.
	 */
	protected Point fromPoint = new Point();

	protected Point toPoint = new Point();

	/**
	 * Stroke widths of the first and last segments, used by draw only when there are more than two
	 * segments; addPortDrivenElbowPoints also shortens the end stubs by half of each width.
	 */
	private float fromElbowLineWidth = 1.0f;

	private float toElbowLineWidth = 1.0f;

	/**
	 * Turns the break-point route on; dragableBreaks additionally lets the user select and drag
	 * break points.
	 */
	private boolean freeStyleBreaks = false;

	private boolean dragableBreaks = false;

	protected PFDButtonGroup buttonGroup;

	/**
	 * Rotation about the centre of the middle segment set by buttonsChanged; its inverse maps
	 * mouse points into button-group coordinates.
	 */
	protected AffineTransform buttonTransform;

	protected boolean isControl = false;

	protected boolean isCollapsed = false;

	/**
	 * The ports saved by beginRedirect; while they are set, isLinkSupported accepts exactly that
	 * pair without further checks.
	 */
	protected PFDPort originalFromPort = null;

	protected PFDPort originalToPort = null;

	/**
	 * Extra validators created on first add and consulted after the model's validator.
	 */
	protected List customValidators = null;

	protected boolean ghosted = false;

    protected boolean layoutAffected = true;

    /**
     * -1 while no check has completed, 0 after a passing check, and other values that identify
     * which check failed in isLinkSupported and its helpers.
     */
    protected int validationStatus = -1;

	/**
	 * Staged property edits keyed by id; transient, so readObject creates a fresh list.
	 */
	protected transient PropertyList pending = null;

	public PFDLink() {
		this(null, null, false);
	}

	public PFDLink(boolean isControl) {
		this(null, null, isControl);
	}

	public PFDLink(PFDPort from, PFDPort to) {
		this(from, to, false);
	}

	/**
	 * setIsControl runs before the ports are set, so port validation already sees the final
	 * control flag. setFromPort runs while toPort is still null, and isLinkSupported passes any
	 * pair with a null end, so only the from port's own isValidFromPort check applies there;
	 * setToPort then validates the full pair.
	 */
	public PFDLink(PFDPort from, PFDPort to, boolean isControl) {
		super();

		setIsControl(isControl);

		toolTipText = null;

		setFromPort(from);
		setToPort(to);

		brush.setColor(Color.black);
		pen.setColor(defaultColor);
		pen.addPropertyChangeListener(this);

		buttonGroup = new PFDButtonGroup();
		buttonGroup.setForceRender(true);

		buttonTransform = new AffineTransform();

		addMouseListener(this);
		addMouseMotionListener(this);

		pending = new PropertyList();
	}

    /**
     * Sets whether the link should be affected by the layout algorithms
     * @param layoutAffected true if the link should be affected by the layout algorithm
     */
    public void setLayoutAffected(boolean layoutAffected) {
        // Returning early keeps an unchanged value from firing a property change.
        if (this.layoutAffected == layoutAffected) {
            return;
        }

        this.layoutAffected = layoutAffected;

        firePropertyChange("layoutAffected");
    }

    /**
     * Checks if link is affected by layout algorithms
     * @return true if link is considered in layout algorithms
     */
    public boolean isLayoutAffected() {
        return layoutAffected;
    }

	/**
	 * The flag is flipped first because each port's isLinkSupported(this) examines this link. If
	 * either port rejects it, the old flag is restored, the pen style is left alone and false is
	 * returned. An unchanged flag returns true at once.
	 */
	public boolean setIsControl(boolean isControl) {
		if (this.isControl == isControl) {
			return true;
		}

		boolean rv = true;

		this.isControl = isControl;

		if (fromPort != null && !fromPort.isLinkSupported(this)) {
			rv = false;
		}

		if (toPort != null && !toPort.isLinkSupported(this)) {
			rv = false;
		}

		if (!rv) {
			// Restores the previous value, since isControl now holds the rejected one.
			this.isControl = !isControl;
		} else if (isControl) {
			pen.setStyle(2);
		} else {
			pen.setStyle(1);
		}

		return rv;
	}

	public boolean isControl() {
		return isControl;
	}

	/**
	 * Both connected ports receive the new state so that they can adjust their count of collapsed
	 * links; a link without ports only records the flag.
	 */
	public void setIsCollapsed(boolean isCollapsed) {
		if (this.isCollapsed == isCollapsed) {
			return;
		}

		this.isCollapsed = isCollapsed;
		if (fromPort != null) {
			fromPort.updateCollapsedLinkCount(isCollapsed);
		}
		if (toPort != null) {
			toPort.updateCollapsedLinkCount(isCollapsed);
		}
	}

	public boolean isCollapsed() {
		return isCollapsed;
	}

	/**
	 * Port flags are checked in a fixed order and the first failure sets the status. The fullness
	 * check ignores a port this link already uses, because the link occupies one of its slots
	 * already. Only when every flag passes does the full isLinkSupported run, and that resets the
	 * status itself.
	 */
	private boolean isInteractiveLinkSupported(PFDPort from, PFDPort to) {
		validationStatus = 0;
		
	    if (!from.validFromPort) {
			validationStatus = 6;
		} else if (!to.validToPort) {
			validationStatus = 5;
		} else if (!from.validInteractiveFromPort) {
			validationStatus = 8;
		} else if (!to.validInteractiveToPort) {
			validationStatus = 7;
		} else if ((fromPort != from && from.isFull()) || (toPort != to && to.isFull())) {
			validationStatus = 9;
		}
		
		if (validationStatus != 0) {
			return false;
		}
		
		return isLinkSupported(from, to);
	}

	/**
	 * Resets the status to -1, then checks in this order: a pair with a null end or the pair saved
	 * by beginRedirect passes with 0; a collapsed link defers to its expanded links; collapsed or
	 * group ports defer to isExpandedPortLinkSupported. After that come the ports' acceptance of
	 * this link (1), the port pairing (2), same node (4), node type (3) and the validators.
	 */
	public boolean isLinkSupported(PFDPort from, PFDPort to) {
		validationStatus = -1;
		
		// Accepting a null end lets a link be wired one port at a time.
		if (from == null || to == null || isOriginalLink(from, to)) {
			validationStatus = 0;
			return true;
		}

		if (isCollapsed()) {
			return isExpandedLinksSupported(from, to);
		}

		if (from instanceof PFDCollapsedPort || to instanceof PFDCollapsedPort ||
			from instanceof PFDGroupNode.PFDGroupPort || to instanceof PFDGroupNode.PFDGroupPort) {
			return isExpandedPortLinkSupported(from, to);
		}
		
		if (!from.isLinkSupported(this) || !to.isLinkSupported(this)) {
			validationStatus = 1;
			return false;
		}

		if (!PFDPort.isLinkSupported(from, to)) {
			validationStatus = 2;
			return false;
		}

		PFDAbstractNode fn = from.getParentNode();
		PFDAbstractNode tn = to.getParentNode();

		if (fn != null && tn != null) {
			if (fn == tn) { // can't link to or from ports on the same node.
				validationStatus = 4;
				return false;
			}

			if (!tn.isFromNodeTypeSupported(fn.getNodeType())) {
				validationStatus = 3;
				return false;
			}

			if (doLinkValidation(from, to)) {
				validationStatus = 0;
				return true;
			} else {
				// A validator may already have set its own code through setValidationStatus; 100
				// is used only when none did.
				if (validationStatus == -1) {
					validationStatus = 100;
				}
				return false;
			}			
		} else {
			validationStatus = 0;
			return true;
		}
	}

	/**
	 * Turns a collapsed port into the single port it stands for and a group port into its expanded
	 * port list; any other port becomes a one-element list of itself.
	 */
	private List getExpandedPorts(PFDPort port) {
		List ports = null;
		if (port instanceof PFDCollapsedPort) {
			ports = new Vector();
			ports.add(((PFDCollapsedPort) port).getExpandedPort());
		} else if (port instanceof PFDGroupNode.PFDGroupPort) {
			ports = ((PFDGroupNode.PFDGroupPort) port).getExpandedPorts();
		} else {
			ports = new Vector();
			ports.add(port);
		}
		return ports;
	}

	/**
	 * Two group ports on the same node are refused with status 4. Otherwise every from/to pair of
	 * expanded ports is tried through isInteractiveLinkSupported, and the result is true if any
	 * pair is supported. Example: 2 from ports and 3 to ports give 6 checks; if 4 pass and 2 fail,
	 * the result is true with status 10, and if all 6 fail it is false with 11.
	 */
	public boolean isExpandedPortLinkSupported(PFDPort from, PFDPort to) {
		if (from instanceof PFDGroupNode.PFDGroupPort && to instanceof PFDGroupNode.PFDGroupPort &&
			from.getParentNode() == to.getParentNode()) {
			validationStatus = 4;
			return false;
		}
		List fromPorts = getExpandedPorts(from);
		List toPorts = getExpandedPorts(to);
		// If either side expands to no ports, the method returns false without touching
		// validationStatus.
		if (fromPorts.size() > 0 && toPorts.size() > 0) {
			if (fromPorts.size() == 1 && toPorts.size() == 1) {
				return isInteractiveLinkSupported((PFDPort) fromPorts.get(0), (PFDPort) toPorts.get(0));
			} else {
				boolean notSupported = false;
				boolean supported = false;
				for (int i = 0; i < fromPorts.size(); i++) {
					for (int j = 0; j < toPorts.size(); j++) {
						if (isInteractiveLinkSupported((PFDPort) fromPorts.get(i), (PFDPort) toPorts.get(j))) {
							supported = true;
						} else {
							notSupported = true;
						}
					}
				}
				if (notSupported) {
					if (supported) {
						validationStatus = 10;
					} else {
						validationStatus = 11;
					}
				}
				return supported;
			}
		} else {
			return false;
		}
	}

	/**
	 * For each expanded link only the end being changed is substituted. When from is the current
	 * fromPort, the expanded link's own from port is checked against the new to port; when to is
	 * the current toPort, the new from port is checked against the link's own to port; otherwise
	 * both new ports are checked. The first failure copies that link's status; no expanded links
	 * means success.
	 */
	public boolean isExpandedLinksSupported(PFDPort from, PFDPort to) {
		List l = PFDSubdiagram.getExpandedLinks(this);
		if (l != null) {
			for (int i = 0; i < l.size(); i++) {
				PFDLink link = (PFDLink) l.get(i);
				if (from == fromPort)  {
					if (!link.isLinkSupported(link.getFromPort(), to)) {
						validationStatus = link.getValidationStatus();
						return false;
					}
				} else if (to == toPort) {
					if (!link.isLinkSupported(from, link.getToPort())) {
						validationStatus = link.getValidationStatus();
						return false;
					}
				} else if (!link.isLinkSupported(from, to)) {
					validationStatus = link.getValidationStatus();
					return false;
				}
			}
		}
		validationStatus = 0;
		return true;
	}

	public PFDPort getFromPort() {
		return fromPort;
	}

	/**
	 * The new port is ignored when it is the same port, when it is not a valid from port, or when
	 * the pair fails isLinkSupported; in that last case getValidationStatus tells why. The old
	 * port is then detached, the new one attached, and the event makes update rebuild the route.
	 */
	public void setFromPort(PFDPort port) {
		if (fromPort == port) {
			return;
		}

		if (port != null && !port.isValidFromPort()) {
			return;
		}

		if (!isLinkSupported(port, toPort)) {
			return;
		}

		if (fromPort != null) {
			fromPort.removeLink(this);

			// A port without a group is removed from the model once no links remain on it.
			if (fromPort.getGroup() == null && fromPort.getNumLinks() == 0) {
				PFDModel m = fromPort.getModel();

				if (m != null) {
					m.removePrimitive(fromPort);
				}
			}
		}

		// Assigned only after the old port has dropped this link and possibly left the model.
		fromPort = port;

		if (fromPort != null) {

			fromPort.addLink(this);
		}

		firePropertyChange("fromPort");
	}

	public PFDPort getToPort() {
		return toPort;
	}

	/**
	 * Mirrors setFromPort for the target end, validating the pair with the current fromPort and
	 * firing "toPort".
	 */
	public void setToPort(PFDPort port) {
		if( toPort == port ) {
			return;
		}

		if( port != null && !port.isValidToPort() ) {
			return;
		}

		if (!isLinkSupported(fromPort, port)) {
			return;
		}

		if( toPort != null ) {
			toPort.removeLink(this);

			// An ungrouped port left with no links is removed from its model, as on the from side.
			if( toPort.getGroup() == null && toPort.getNumLinks() == 0 ) {
				PFDModel m = toPort.getModel();

				if( m != null ) {
					m.removePrimitive(toPort);
				}
			}
		}

		toPort = port;

		if (toPort != null) {
			toPort.addLink(this);
		}

		firePropertyChange("toPort");
	}

	/**
	 * Only clears the two references: nothing here calls removeLink on the ports or fires an
	 * event.
	 */
	public void resetPorts() {
		fromPort = null;
		toPort = null;
	}

	public boolean isToArrowVisible() {
		return toArrowVisible;
	}

	public void setToArrowVisible(boolean visible) {
		if (toArrowVisible == visible) {
			return;
		}

		toArrowVisible = visible;
		firePropertyChange("toArrowVisible");
	}

	public boolean isMiddleArrowVisible() {
		return middleArrowVisible;
	}

	/**
	 * Turning the middle arrow on or off also turns off free-style breaks, since arrowChanged
	 * builds no middle arrow while break points are in use.
	 */
	public void setMiddleArrowVisible(boolean visible) {
		if (middleArrowVisible == visible) {
			return;
		}
		setCustomBreakPointsUsed(false);
		middleArrowVisible = visible;
		firePropertyChange("middleArrowVisible");
	}

	public boolean isFromArrowVisible() {
		return fromArrowVisible;
	}

	public void setFromArrowVisible(boolean visible) {
		if (fromArrowVisible == visible) {
			return;
		}

		fromArrowVisible = visible;
		firePropertyChange("fromArrowVisible");
	}

	/**
	 * Applies one visibility to all three labels; each setter fires its own event only if its
	 * value changes.
	 */
	public void setLabelsVisible(boolean visible) {
		setFromLabelVisible(visible);
		setToLabelVisible(visible);
		setMiddleLabelVisible(visible);
	}

	public boolean isFromLabelVisible() {
		return fromLabelVisible;
	}

	/**
	 * The flag is kept even when no label exists, so a label created later by setFromLabel starts
	 * with it.
	 */
	public void setFromLabelVisible(boolean visible) {
		if (fromLabelVisible == visible) {
			return;
		}

		fromLabelVisible = visible;

		if (fromLabel != null) {
			fromLabel.setVisible(fromLabelVisible);
		}


		firePropertyChange("fromLabelVisible");
	}

	public boolean isToLabelVisible() {
		return toLabelVisible;
	}

	public void setToLabelVisible(boolean visible) {
		if (toLabelVisible == visible) {
			return;
		}

		toLabelVisible = visible;

		if (toLabel != null) {
			toLabel.setVisible(toLabelVisible);
		}

		firePropertyChange("toLabelVisible");
	}

	public boolean isMiddleLabelVisible() {
		return middleLabelVisible;
	}

	public void setMiddleLabelVisible(boolean visible) {
		if (middleLabelVisible == visible) {
			return;
		}

		middleLabelVisible = visible;

		if (middleLabel != null) {
			middleLabel.setVisible(middleLabelVisible);
		}

		firePropertyChange("middleLabelVisible");
	}

	public void setMiddleLabelPosition(int position) {
		middleLabelPosition = position;
	}

	public String getFromLabel() {
		if (fromLabel != null) {
			return fromLabel.getText();
		}

		return null;
	}

	/**
	 * A new PFDLinkLabel is created for each text; it joins the model later, in labelChanged, once
	 * the link has a model.
	 */
	public void setFromLabel(String label) {
		if (getFromLabel() == label) {
			return;
		}

		if (label == null) {
			fromLabel = null;
		} else {
			fromLabel = new PFDLinkLabel(label);
			fromLabel.setLink(this);
			fromLabel.setVisible(fromLabelVisible);
		}

		firePropertyChange("fromLabel");
	}

	public String getToLabel() {
		if (toLabel != null) {
			return toLabel.getText();
		}

		return null;
	}

	/**
	 * Same pattern as setFromLabel for the label at the target end.
	 */
	public void setToLabel(String label) {
		if (getToLabel() == label) {
			return;
		}

		if (label == null) {
			toLabel = null;
		} else {
			toLabel = new PFDLinkLabel(label);
			toLabel.setLink(this);
			toLabel.setVisible(toLabelVisible);
		}

		firePropertyChange("toLabel");
	}

	public String getMiddleLabel() {
		if (middleLabel != null) {
			return middleLabel.getText();
		}

		return null;
	}

	public PFDLinkLabel getMiddleLabelObject() {
		return middleLabel;
	}

	/**
	 * Same pattern as setFromLabel for the label placed at the middle of the route.
	 */
	public void setMiddleLabel(String label) {
		if (getMiddleLabel() == label) {
			return;
		}


		if (label == null) {
			middleLabel = null;
		} else {
			middleLabel = new PFDLinkLabel(label);
			middleLabel.setLink(this);
			middleLabel.setVisible(middleLabelVisible);
		}


		firePropertyChange("middleLabel");
	}

	public boolean isOrthogonal() {
		return orthogonal;
	}

	/**
	 * Fires "orthogonal", which update treats as a full route rebuild.
	 */
	public void setOrthogonal(boolean b) {
		if (orthogonal == b) {
			return;
		}

		orthogonal = b;
		firePropertyChange("orthogonal");
	}

	public int getArrowShape() {
		return arrowShape;
	}

	/**
	 * Fires "arrowShape", which makes update rebuild only the arrowheads and the bounding box.
	 */
	public void setArrowShape(int shape) {
		if (arrowShape == shape) {
			return;
		}

		arrowShape = shape;
		firePropertyChange("arrowShape");
	}

	public float getArrowBase() {
		return arrowBase;
	}

	public void setArrowBase(float base) {
		if (arrowBase == base) {
			return;
		}

		arrowBase = base;
		firePropertyChange("arrowBase");
	}

	public float getArrowLength() {
		return arrowLength;
	}

	public void setArrowLength(float length) {
		if (arrowLength == length) {
			return;
		}

		arrowLength = length;
		firePropertyChange("arrowLength");
	}

	/**
	 * Segments are hit-tested with a 7 by 7 box around the point: a click at (10,10) tests x and y
	 * from 7 through 13. Visible arrowheads must contain the point exactly. Buttons are tested
	 * last, after the point is mapped through the inverse button rotation.
	 */
	public boolean contains(int x, int y) {
		for (int i = 0; i < segments.size(); i++) {
			Shape segment = getSegment(i);

			if (segment != null && segment.intersects(x - 3, y - 3, 7, 7)) {
				return true;
			}
		}

		if (fromArrowVisible && fromArrow != null && fromArrow.contains(x, y)) {
			return true;
		}

		if (middleArrowVisible && middleArrow != null && middleArrow.contains(x, y)) {
			return true;
		}

		if (toArrowVisible && toArrow != null && toArrow.contains(x, y)) {
			return true;
		}

		if (buttonGroup.hasNoPrimitives()) {
			return false;
		}

		// The returned offset, added to x and y, gives the point in the button group's unrotated
		// coordinates.
		Point translate = getButtonsMouseTranslation(new Point(x, y));		
		return buttonGroup.contains(x + translate.x, y + translate.y);
	}

	/**
	 * Port, routing and break-point changes rebuild everything in dependency order: the route
	 * first, then arrows that need elbow points, labels, buttons that need segments, and finally
	 * the bounding box, which needs arrows and buttons. Arrow properties rebuild only the arrows
	 * and the box, and label text only the labels. The superclass update runs in every case.
	 */
	public void update(String property, PFDView v) {
		if (property.equals("bbox") || property.equals("fromPort")
				|| property.equals("toPort") || property.equals("orthogonal")
				|| property.equals("freeStyleBreaks") || property.equals("breakPointChanged") || property.equals("all")) {
			linkChanged();
			arrowChanged();
			labelChanged();
			buttonsChanged();
			calculateBBox();
		} else if (property.equals("fromArrowVisible")
				|| property.equals("middleArrowVisible")
				|| property.equals("toArrowVisible")
				|| property.equals("arrowShape")
				|| property.equals("arrowLength")
				|| property.equals("arrowBase")) {
			arrowChanged();
			calculateBBox();
		} else if (property.equals("fromLabel") || property.equals("toLabel")
				|| property.equals("middleLabel")) {
			labelChanged();
		} else if( property.equals("buttons")) {
			buttonsChanged();
			calculateBBox();
		}

		super.update(property, v);
	}

	/**
	 * Shifts every break point in place, without firing an event, and only while free-style breaks
	 * are on.
	 */
	protected void updateCustomBreakPoints(int dx, int dy) {
		if (!freeStyleBreaks) {
			return;
		}

		for (int i = 0; i < breakPoints.size(); i++) {
			Point p = (Point) breakPoints.elementAt(i);
			p.translate(dx, dy);
		}
	}

	/**
	 * Shifts only the selected break points in place, and only while break points are both
	 * free-style and draggable.
	 */
	protected void updateSelectedBreaks(int dx, int dy)
	{
		if (!freeStyleBreaks || !dragableBreaks)
		{
			return;
		}

		for (int i = 0; i < selectedBreaks.size(); i++)
		{
			Point p = (Point) selectedBreaks.elementAt(i);
			p.translate(dx, dy);
		}
	}

	/**
	 * Clears the three vectors, computes the endpoints, then inserts either the break-point route
	 * (start stub, break points, end stub) or the computed elbows. Segments copy the coordinates
	 * of consecutive points: a port-driven route of 4 points gives 3 segments.
	 */
	protected void linkChanged() {
		if (fromPort == null || toPort == null)
			return;

		points.removeAllElements();
		elbowPoints.removeAllElements();

		segments.removeAllElements();

		calculateEndPoints();

		points.addElement(fromPoint);

		if (useBreakPoints()) {
			addStartElbowPoint();
			addCustomElbowPoints();
			addEndElbowPoint();
		} else {
			addFixedElbowPoints();
		}
		points.addElement(toPoint);

		for (int i = 0; i < points.size() - 1; i++) {
			segments.addElement(new Line2D.Double(getPoint(i).x,
					getPoint(i).y, getPoint(i + 1).x, getPoint(i + 1).y));
		}
	}

	/**
	 * Returns the angle of the vector from one point to the other in screen coordinates, where y
	 * grows downward. The axis cases avoid dividing by zero, and equal points give 0. The result
	 * lies between -π/2 and 3π/2. Example: from (0,0) to (-10,10), dx is -10 and dy is 10, so the
	 * result is π - atan(1) = 3π/4.
	 */
	protected double calculateDir(Point from, Point to) {
		int dx = to.x - from.x;
		int dy = to.y - from.y;
		double ang = 0;

		if (dx == 0) {
			if (dy > 0) {
				ang = Math.PI / 2.0;
			} else if (dy < 0) {
				ang = -Math.PI / 2.0;
			}
		} else if (dy == 0) {
			if (dx > 0) {
				ang = 0;
			} else if (dx < 0) {
				ang = Math.PI;
			}
		} else if ((dx > 0 && dy > 0) || (dx > 0 && dy < 0)) {
			ang = Math.atan((double) dy / (double) dx);
		} else if (dx < 0 && dy > 0) {
			ang = Math.PI - Math.atan(-(double) dy / (double) dx);
		} else {
			ang = Math.PI + Math.atan((double) dy / (double) dx);
		}

		return ang;
	}

	/**
	 * Builds each visible arrow pointing along +x or -x at its endpoint, then rotates it about
	 * that endpoint to follow the adjoining segment. Example for the default shape with pen width
	 * 1, base 4 and length 6: aw = 2·1 + 4 = 6 and al = 6/4 + 6 = 7.5.
	 */
	protected void arrowChanged() {
		if (fromPort == null || toPort == null) {
			return;
		}

		float penWidth = ((BasicStroke) pen.getStroke()).getLineWidth();
		float aw, al;

		switch (arrowShape) {
		case TRIANGLE_ARROW_SHAPE:
			aw = arrowBase;
			al = arrowLength;
			break;
		case DEFAULT_ARROW_SHAPE:
		default:
			aw = 2.0f * penWidth + arrowBase;
			al = aw / 4.0f + arrowLength;
			break;
		}

		if (fromArrowVisible) {
			// The winding rule and initial capacity are only construction hints; the path grows as
			// points are added.
			fromArrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);

			switch (arrowShape) {
			case TRIANGLE_ARROW_SHAPE:
				fromArrow.moveTo(fromPoint.x, fromPoint.y);
				fromArrow.lineTo(fromPoint.x + al, fromPoint.y - aw / 2.0f);
				fromArrow.lineTo(fromPoint.x + al, fromPoint.y + aw / 2.0f);
				fromArrow.closePath();
				break;
			case DEFAULT_ARROW_SHAPE:
			default:
				fromArrow.moveTo(fromPoint.x, fromPoint.y);
				fromArrow.lineTo(fromPoint.x + al, fromPoint.y - aw / 2.0f);
				// The point drawn back at 0.75·al makes the default arrowhead notched instead of a
				// plain triangle.
				fromArrow.lineTo(fromPoint.x + 0.75f * al, fromPoint.y);
				fromArrow.lineTo(fromPoint.x + al, fromPoint.y + aw / 2.0f);
				fromArrow.closePath();
			}

			// The shape is drawn pointing toward -x, so adding π to the direction from the first
			// elbow to fromPoint turns its tip outward along that last segment.
			double rot = Math.PI + calculateDir(firstElbowPoint(), fromPoint);
			AffineTransform r = AffineTransform.getRotateInstance(rot,
					fromPoint.x, fromPoint.y);
			fromArrow.transform(r);
		}

		if (toArrowVisible) {
			toArrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);

			switch (arrowShape) {
			case TRIANGLE_ARROW_SHAPE:
				toArrow.moveTo(toPoint.x, toPoint.y);
				toArrow.lineTo(toPoint.x - al, toPoint.y - aw / 2.0f);
				toArrow.lineTo(toPoint.x - al, toPoint.y + aw / 2.0f);
				toArrow.closePath();
				break;
			case DEFAULT_ARROW_SHAPE:
			default:
				toArrow.moveTo(toPoint.x, toPoint.y);
				toArrow.lineTo(toPoint.x - al, toPoint.y - aw / 2.0f);
				toArrow.lineTo(toPoint.x - 0.75f * al, toPoint.y);
				toArrow.lineTo(toPoint.x - al, toPoint.y + aw / 2.0f);
				toArrow.closePath();
			}

			// The target arrow is drawn pointing toward +x, so the direction from the last elbow
			// to toPoint is used unchanged.
			double rot = calculateDir(lastElbowPoint(), toPoint);

			AffineTransform r = AffineTransform.getRotateInstance(rot,
					toPoint.x, toPoint.y);
			toArrow.transform(r);
		}

		if (middleArrowVisible) {
			// While break points are in use no middle arrow is rebuilt, and the method ends here
			// after the end arrows.
			if (useBreakPoints()) {
				return;
			}

			// The arrow is centred between the first and last elbow points using integer division,
			// so x coordinates of 10 and 15 give 12. It is drawn pointing toward +x and then
			// rotated by π plus the direction from the last to the first elbow, which points it
			// from the first elbow toward the last.
			middleArrow = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 3);

			// mid-point is in the middle of elbow points
			float xc = (firstElbowPoint().x + lastElbowPoint().x) / 2;
			float yc = (firstElbowPoint().y + lastElbowPoint().y) / 2;

			switch (arrowShape) {
			case TRIANGLE_ARROW_SHAPE:
				middleArrow.moveTo(xc, yc);
				middleArrow.lineTo(xc - al, yc - aw / 2.0f);
				middleArrow.lineTo(xc - al, yc + aw / 2.0f);
				middleArrow.closePath();
				break;
			case DEFAULT_ARROW_SHAPE:
			default:
				middleArrow.moveTo(xc, yc);
				middleArrow.lineTo(xc - al, yc - aw / 2.0f);
				middleArrow.lineTo(xc - 0.75f * al, yc);
				middleArrow.lineTo(xc - al, yc + aw / 2.0f);
				middleArrow.closePath();
			}

			double rot = Math.PI
					+ calculateDir(lastElbowPoint(), firstElbowPoint());
			AffineTransform r = AffineTransform.getRotateInstance(rot, xc, yc);
			middleArrow.transform(r);
		}
	}

	/**
	 * Labels are separate primitives that are added to the link's model here, so nothing is placed
	 * until the link has a model. Each end label is anchored by a zero-size box 3 pixels off its
	 * endpoint; the alignment is set between disableChangeUpdate and enableChangeUpdate, before
	 * the box.
	 */
	protected void labelChanged() {
		if (fromLabel == null && toLabel == null && middleLabel == null) {
			return;
		}

		PFDModel m = getModel();

		if (m == null) {
			return;
		}

		if (fromLabel != null) {
			fromLabel.disableChangeUpdate();

			fromLabel.setHorizontalAlignment(1);
			fromLabel.setVerticalAlignment(2);

			fromLabel.enableChangeUpdate();

			// The from label is anchored at fromPoint plus (3, -3), and the to label below at
			// toPoint plus (-3, 3).
			fromLabel.setBBox(fromPoint.x + 3, fromPoint.y - 3, 0, 0);

			if (!m.containsPrimitive(fromLabel)) {
				m.addPrimitive(fromLabel);
			}
		}

		if (toLabel != null) {
			toLabel.disableChangeUpdate();

			toLabel.setHorizontalAlignment(2);
			toLabel.setVerticalAlignment(1);

			toLabel.enableChangeUpdate();

			toLabel.setBBox(toPoint.x - 3, toPoint.y + 3, 0, 0);

			if (!m.containsPrimitive(toLabel)) {
				m.addPrimitive(toLabel);
			}
		}

		if (middleLabel != null) {
			if (!m.containsPrimitive(middleLabel)) {
				m.addPrimitive(middleLabel);
			}

			// The middle label joins the model even when there are no elbow points yet, but it is
			// positioned only once some exist.
			if( elbowPoints == null || elbowPoints.isEmpty() ) {
				return;
			}

			Point labelPos = new Point();
			// A single elbow point is used as the anchor itself. With n points the middle pair at
			// indices n/2-1 and n/2 is averaged: 4 orthogonal elbows use indices 1 and 2, and 2 or
			// 3 elbows use 0 and 1.
			if( elbowPoints.size() < 2 ) {
				labelPos = (Point)elbowPoints.get(0);
			} else {
				int numPoints = elbowPoints.size();
				Point p1 = (Point) elbowPoints.get(numPoints / 2 - 1);
				Point p2 = (Point) elbowPoints.get(numPoints / 2);
				labelPos.x = (p1.x + p2.x) / 2;
				labelPos.y = (p1.y + p2.y) / 2;

				// Example with middleLabelPosition 3: p1 (0,0), p2 (20,40) and a label 30 wide and
				// 10 high start at (10,20). Since p1 is above and left of p2, x grows by 15 to 25,
				// and y grows by 5 to 25. A horizontal pair gets no x shift.
				if (middleLabelPosition != 0) {
					Rectangle label_bbox = middleLabel.getBBox();

					if (p1.y < p2.y) {
						if (p1.x < p2.x) {
							labelPos.x += label_bbox.width / 2;
						} else {
							labelPos.x -= label_bbox.width / 2;
						}
					} else if (p1.y > p2.y) {
						if (p1.x < p2.x) {
							labelPos.x -= label_bbox.width / 2;
						} else {
							labelPos.x += label_bbox.width / 2;
						}
					}
					if (middleLabelPosition == 3) {
						labelPos.y += label_bbox.height / 2;
					} else {
						labelPos.y -= label_bbox.height / 2;
					}
				}
			}

			middleLabel.disableChangeUpdate();

			middleLabel.setHorizontalAlignment(0);
			middleLabel.setVerticalAlignment(0);

			middleLabel.enableChangeUpdate();

			middleLabel.setBBox(labelPos.x, labelPos.y, 0, 0);
		}
	}

	/**
	 * A ghosted link is drawn at 40% opacity, and the previous composite is restored so later
	 * primitives are unaffected.
	 */
	synchronized protected void render(Graphics2D g2d, PFDView v) {
		if( ghosted ) {
			Composite oldComposite = g2d.getComposite();

			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));
			
			draw(g2d);

			g2d.setComposite(oldComposite);
		} else {
			draw(g2d);
		}
	}

	/**
	 * With more than two segments the first and last segments are stroked with the elbow widths in
	 * the pen colour, and the inner ones with the full pen. Arrowheads are filled with
	 * antialiasing off and then outlined with a 1-pixel stroke after the previous hint is
	 * restored. Buttons are painted last, on top.
	 */
	private void draw(Graphics2D g2d) {
		if( fromPort == null || toPort == null )
			return;

		if (segments.size() > 2) {
			BasicStroke stroke = new BasicStroke(fromElbowLineWidth);

			g2d.setColor(pen.getColor());
			g2d.setStroke(stroke);
			g2d.draw(getSegment(0));

			stroke = new BasicStroke(toElbowLineWidth);
			g2d.setStroke(stroke);
			g2d.draw(getSegment(segments.size() - 1));

			// The pen is applied only after both end segments are drawn, so the inner segments get
			// its stroke and style.
			pen.apply(g2d);

			for (int i = 1; i < segments.size() - 1; i++)
				g2d.draw(getSegment(i));
		} else {

			pen.apply(g2d);
		    
		    
			for (int i = 0; i < segments.size(); i++)
				g2d.draw(getSegment(i));
		}

		Object oldHint = g2d
				.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);

		if (fromArrowVisible && fromArrow != null) {
			g2d.fill(fromArrow);
		}
		if (middleArrowVisible && middleArrow != null) {
			g2d.fill(middleArrow);
		}
		if (toArrowVisible && toArrow != null) {
			g2d.fill(toArrow);
		}

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
		g2d.setStroke(new BasicStroke(1.0f));
		
		if (fromArrowVisible && fromArrow != null) {
			g2d.draw(fromArrow);
		}
		if (middleArrowVisible && middleArrow != null) {
			g2d.draw(middleArrow);
		}
		if (toArrowVisible && toArrow != null) {
			g2d.draw(toArrow);
		}

		drawButtons(g2d);
	}

	/**
	 * The overview uses only the pen colour and the current stroke; arrows, labels and buttons are
	 * left out and invisible links are skipped.
	 */
	synchronized protected void renderOverview(Graphics2D g2d, PFDView v) {
		if( !visible || fromPort == null || toPort == null )
			return;

		g2d.setColor(pen.getColor());
	    
	    for( int i = 0; i < segments.size(); i++ ) {
	    	g2d.draw(getSegment(i));
	    }
	}

	/**
	 * The view transform is copied before the button rotation is applied and restored afterwards,
	 * so the rotation does not leak into later drawing.
	 */
	private void drawButtons(Graphics2D g2d) {
		if( buttonGroup.hasNoPrimitives() ) {
			return;
		}

		AffineTransform oldTransform = new AffineTransform(g2d.getTransform());

		g2d.transform(buttonTransform);

		buttonGroup.paint(g2d);

		g2d.setTransform(oldTransform);
	}

	/**
	 * True within 5 pixels of the first elbow point, not of fromPoint. Example: with the elbow at
	 * (100,50), a click at (103,54) is exactly 5 away and does not count. Needs a non-empty
	 * elbowPoints, which linkChanged provides once both ports are set.
	 */
	protected boolean isStartPoint(int x, int y) {
		Point pt = firstElbowPoint();

		double dist = ((x - pt.x) * (x - pt.x) + (y - pt.y) * (y - pt.y));

		dist = Math.sqrt(dist);

		if (dist < 5)
			return true;

		return false;
	}

	/**
	 * The same 5-pixel test against the last elbow point.
	 */
	protected boolean isEndPoint(int x, int y) {
		Point pt = lastElbowPoint();

		double dist = ((x - pt.x) * (x - pt.x) + (y - pt.y) * (y - pt.y));

		dist = Math.sqrt(dist);

		if (dist < 5)
			return true;

		return false;
	}

	/**
	 * Reports whether any break point lies within 5 pixels, and only while the break-point route
	 * is in use.
	 */
	protected boolean isBreakPoint(int x, int y) {
		if (!useBreakPoints())
			return false;

		for (int i = 0; i < breakPoints.size(); i++) {
			Point pt = (Point) breakPoints.elementAt(i);
			double dist = ((x - pt.x) * (x - pt.x) + (y - pt.y)
					* (y - pt.y));

			dist = Math.sqrt(dist);

			if (dist < 5)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Same 5-pixel test, limited to the selected break points, and only while break points are
	 * free-style and draggable.
	 */
	protected boolean isSelectedBreak(int x, int y) {
		if (!freeStyleBreaks || !dragableBreaks
				|| selectedBreaks == null || selectedBreaks.size() == 0) {
			return false;
		}

		for (int i = 0; i < selectedBreaks.size(); i++) {
			Point pt = (Point) selectedBreaks.elementAt(i);
			double dist = ((x - pt.x) * (x - pt.x) + (y - pt.y)
					* (y - pt.y));

			dist = Math.sqrt(dist);

			if (dist < 5) {
				return true;
			}
		}

		return false;
	}

	/**
	 * The index refers to elbowPoints, not breakPoints; the match goes through Point.equals.
	 */
	protected boolean isSelectedBreak(int elbowPointIndex)
	{
		return selectedBreaks.contains(getElbowPoint(elbowPointIndex));
	}

	/**
	 * Acts only on the first break point within 5 pixels. An unselected point is added to the
	 * selection; a selected one is removed only when toggle is set, and otherwise stays selected.
	 */
	public void selectBreakPoint(int x, int y, boolean toggle)
	{
		if (!useBreakPoints() || !dragableBreaks)
		{
			return;
		}

		for (int i = 0; i < breakPoints.size(); i++)
		{
			Point pt = (Point) breakPoints.elementAt(i);
			double dist = ((x - pt.x) * (x - pt.x) + (y - pt.y) * (y - pt.y));

			dist = Math.sqrt(dist);

			if (dist < 5)
			{
				if (!selectedBreaks.contains(pt))
				{
					selectedBreaks.addElement(pt);
				}
				else
				if (toggle)
				{
					selectedBreaks.removeElement(pt);
				}
				return;
			}
		}
	}


	public void clearSelectedBreaks()
	{
		selectedBreaks.clear();
	}

	/**
	 * Maps this link to its clone in table before copying. The clone is built without ports, so it
	 * starts unconnected.
	 */
	public Object cloneObject(Hashtable table) {
		PFDLink clone = new PFDLink();

		table.put(this, clone);

		copyObject(clone);

		return clone;
	}

	/**
	 * Copies flags, label texts and arrow sizes, but not ports, break points, arrow shape, buttons
	 * or validators. Label texts are copied as strings, so the clone gets its own label objects.
	 */
	public void copyObject(PFDLink toObject) {
		super.copyObject(toObject);

		toObject.setIsControl(isControl());
		// On a clone without ports this only sets the flag, since there are no ports to notify.
		toObject.setIsCollapsed(isCollapsed());
		toObject.setFromArrowVisible(isFromArrowVisible());
		toObject.setMiddleArrowVisible(isMiddleArrowVisible());
		toObject.setToArrowVisible(isToArrowVisible());
		toObject.setFromLabel(getFromLabel());
		toObject.setMiddleLabel(getMiddleLabel());
		toObject.setToLabel(getToLabel());
		toObject.setOrthogonal(isOrthogonal());
		toObject.setArrowBase(getArrowBase());
		toObject.setArrowLength(getArrowLength());
	}

	/**
	 * The default arrow size depends on the pen width, so a width change rebuilds the arrows; the
	 * bounding box is recomputed by the next update that reaches calculateBBox.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("lineWidth"))
			arrowChanged();
	}

	/**
	 * Detaches the link from both ports without clearing the port fields, and removes its labels
	 * from their model. Unless the model forces node positions, the top-level nodes at both ends
	 * are marked as not placed.
	 */
	protected void removeAssociation() {
		if( fromPort != null ) {
			fromPort.removeLink(this);
		}

		if( toPort != null ) {
			toPort.removeLink(this);
		}

		if (fromLabel != null) {
			PFDModel model = fromLabel.getModel();

			if (model != null && model.containsPrimitive(fromLabel)) {
				model.removePrimitive(fromLabel);
			}
		}

		if (middleLabel != null) {
			PFDModel model = middleLabel.getModel();

			if (model != null && model.containsPrimitive(middleLabel)) {
				model.removePrimitive(middleLabel);
			}
		}

		if (toLabel != null) {
			PFDModel model = toLabel.getModel();

			if (model != null && model.containsPrimitive(toLabel)) {
				model.removePrimitive(toLabel);
			}
		}

		PFDModel model = getModel();

		if( model == null || (model != null && !model.getForceNodePosition()) ) {
			NodeLayoutInterface fromNode = getTopFromNode();

			if( fromNode != null ) {
				fromNode.setNodePlaced(false);
			}

			NodeLayoutInterface toNode = getTopToNode();

			if( toNode != null ) {
				toNode.setNodePlaced(false);
			}
		}
	}

	//
	// begin LinkLayoutInterface

	public NodeLayoutInterface getFromNode() {
		// Both getters return the ports' direct parent nodes, and the Top variants below return
		// the ports' top parent nodes; each gives null when its port is unset.
		if( fromPort == null ) {
			return null;
		}

		return fromPort.getParentNode();
	}

	public NodeLayoutInterface getToNode() {
		if( toPort == null ) {
			return null;
		}

		return toPort.getParentNode();
	}

	public NodeLayoutInterface getTopFromNode() {
		if( fromPort == null ) {
			return null;
		}

		return fromPort.getTopParentNode();
	}

	public NodeLayoutInterface getTopToNode() {
		if( toPort == null ) {
			return null;
		}

		return toPort.getTopParentNode();
	}

	// end LinkLayoutInterface
	//

	private Shape getSegment(int i) {
		// Casts without checking; segments holds only Line2D.Double values, added by linkChanged
		// and readObject.
		return (Shape) segments.elementAt(i);
	}

	protected Point getPoint(int i) {
		return ((Point) points.elementAt(i));
	}

	private Point getElbowPoint(int i) {
		return ((Point) elbowPoints.elementAt(i));
	}

	/**
	 * Vector.firstElement and lastElement throw NoSuchElementException on an empty list, so these
	 * need elbow points to exist.
	 */
	protected Point firstElbowPoint() {
		return ((Point) elbowPoints.firstElement());
	}

	protected Point lastElbowPoint() {
		return ((Point) elbowPoints.lastElement());
	}

	private Point firstBreakPoint() {
		return ((Point) breakPoints.firstElement());
	}

	private Point lastBreakPoint() {
		return ((Point) breakPoints.lastElement());
	}

	/**
	 * With break points, each port computes its endpoint aimed at the nearest break point.
	 * Otherwise the code depends on spot kind: when both spots are constrained, each port gives
	 * its own spot point.
	 */
	protected void calculateEndPoints() {
		// Compute endpoints for the segments & arrows

		if (useBreakPoints()) {
			fromPort.getFromLinkPoint(firstBreakPoint(),
					fromPoint);
			toPort.getToLinkPoint(lastBreakPoint(), toPoint);

			return;
		}

		int fromSpot = fromPort.getFromLinkSpot();
		int toSpot = toPort.getToLinkSpot();

		// spot 9 is a free spot, spot 0 the port's center
		if (fromSpot != 9
				&& toSpot != 9) {
			// if the spots are not free then
			// fetch the spot position on the port

			fromPort.getFromLinkPoint(fromPoint);
			toPort.getToLinkPoint(toPoint);
		} else if (!orthogonal) {
			// Without orthogonal routing the from port's centre is only a seed: the to point is
			// computed toward it, and fromPoint is then overwritten by a point aimed at that to
			// point. Swapping these two calls would change the result.
			fromPort.getSpotLocation(0,
					fromPoint);

			toPort.getLinkPointFromPoint(fromPoint, toPoint);
			fromPort.getLinkPointFromPoint(toPoint, fromPoint);
		} else { // orthogonal is true and one of the spots is free
			// pf and pt hold the port centres, and the corner points (pt.x, pf.y) and (pf.x, pt.y)
			// aim the endpoints straight along one axis. Example: with pf (0,0) and pt (100,50),
			// the east-west case aims the from point at (100,0), straight right, and the to point
			// at (0,50), straight left.
			Point pf = new Point();
			Point pt = new Point();

			double dir;

			fromPort.getSpotLocation(0,
					pf);
			toPort.getSpotLocation(0, pt);

			if (fromSpot == 9) {
				if (toSpot == 9) {
					// if both are free spots then simply connect the turning
					// points.

					fromPort.getLinkPointFromPoint(new Point(pt.x,
							pf.y), fromPoint);
					toPort.getLinkPointFromPoint(new Point(pf.x, pt.y),
							toPoint);
				} else {
					dir = toPort.getToLinkDirection();

					if (dir == Math.PI || dir == 0) {
						// if the 'to port' is on the from port's side (east or
						// west) then the from port should turn along the east-west
						// axis.
						fromPort.getLinkPointFromPoint(new Point(pt.x,
								pf.y), fromPoint);

						toPort.getLinkPointFromPoint(new Point(pf.x, pt.y),
								toPoint);
					} else if (dir == Math.PI / 2 || dir == 3 * Math.PI / 2) {
						// if the 'to port' is on the from port's top or bottom then
						// the from port should turn along the north-south axis.

						fromPort.getLinkPointFromPoint(new Point(pf.x,
								pt.y), fromPoint);
						toPort.getLinkPointFromPoint(new Point(pt.x, pf.y),
								toPoint);
					} else {
						// any other direction is handled like east-west.
						fromPort.getLinkPointFromPoint(new Point(pt.x,
								pf.y), fromPoint);
						toPort.getLinkPointFromPoint(new Point(pf.x, pt.y),
								toPoint);
					}
				}
			} else {
				// the 'from port' is constrained to a spot and the 'to port' is
				// free.

				dir = fromPort.getFromLinkDirection();

				if (dir == Math.PI || dir == 0) { // if the 'from port' is
												// constrained to either east or
												// west then it should turn first
					// along the east-west axis.
					fromPort.getLinkPointFromPoint(new Point(pt.x,
							pf.y), fromPoint);
					toPort.getLinkPointFromPoint(new Point(pf.x, pt.y),
							toPoint);
				} else if (dir == Math.PI / 2 || dir == 3 * Math.PI / 2) {
					// if the 'from port' is constrained to either north or south
					// then it must turn first along the north-south axis.

					fromPort.getLinkPointFromPoint(new Point(pf.x,
							pt.y), fromPoint);
					toPort.getLinkPointFromPoint(new Point(pt.x, pf.y),
							toPoint);
				} else {
					// any other direction is handled like east-west.

					fromPort.getLinkPointFromPoint(new Point(pt.x,
							pf.y), fromPoint);
					toPort.getLinkPointFromPoint(new Point(pf.x, pt.y),
							toPoint);
				}
			}
		}
	}

	/**
	 * The box covers only the route points, at least 1 wide and 1 high, so a link from (10,20) to
	 * (50,20) gives (10,20,40,1). visualBBox starts from it and grows to cover arrows padded by 1,
	 * thick end segments and visible buttons. The previous visual box is kept in oldVisualBBox
	 * first.
	 */
	protected void calculateBBox() {
		if (fromPort == null || toPort == null) {
			return;
		}

		int xmin = Integer.MAX_VALUE;
		int ymin = Integer.MAX_VALUE;
		int xmax = Integer.MIN_VALUE;
		int ymax = Integer.MIN_VALUE;

		for (int i = 0; i < points.size(); i++) {
			Point p = getPoint(i);

			if (p.x < xmin)
				xmin = p.x;
			if (p.y < ymin)
				ymin = p.y;
			if (p.x > xmax)
				xmax = p.x;
			if (p.y > ymax)
				ymax = p.y;
		}

		bbox.x = xmin;
		bbox.y = ymin;
		bbox.width = Math.max(xmax - xmin, 1);
		bbox.height = Math.max(ymax - ymin, 1);

		oldVisualBBox.setBounds(visualBBox);

		visualBBox.setBounds(bbox);

		if (fromArrowVisible && fromArrow != null) {
			visualBBox.add(padBounds(fromArrow.getBounds(), 1));
		}

		if (middleArrowVisible && middleArrow != null) {
			visualBBox.add(padBounds(middleArrow.getBounds(), 1));
		}

		if (toArrowVisible && toArrow != null) {
			visualBBox.add(padBounds(toArrow.getBounds(), 1));
		}

		if (segments.size() > 2) {
			if (fromElbowLineWidth > 1.0) {
			    Shape fromElbow = getSegment(0);
				Rectangle fromElbowBounds = fromElbow.getBounds();
				// A zero-length segment is skipped. Otherwise the line bounds gain 1 in each
				// direction to include the far pixel and are then padded by half the width: a
				// width of 4 pads by 2.
				if (fromElbowBounds.width > 0 || fromElbowBounds.height > 0) {
					fromElbowBounds.width += 1;
					fromElbowBounds.height += 1;
					visualBBox.add(padBounds(fromElbowBounds, (int) (fromElbowLineWidth / 2.0f)));
				}
			}

			if (toElbowLineWidth > 1.0) {
			    Shape toElbow = getSegment(segments.size() - 1);
				Rectangle toElbowBounds = toElbow.getBounds();
				if (toElbowBounds.width > 0 || toElbowBounds.height > 0) {
					toElbowBounds.width += 1;
					toElbowBounds.height += 1;
					visualBBox.add(padBounds(toElbowBounds, (int) (toElbowLineWidth / 2.0f)));
				}
			}
		}

		if(buttonGroup.visible && !buttonGroup.hasNoPrimitives() ) {
			visualBBox.add(buttonGroup.getVisualRBBox());
		}

	}

	/**
	 * Changes the given rectangle in place and returns it; null passes through. Example:
	 * (10,10,5,5) padded by 1 becomes (9,9,7,7).
	 */
	private Rectangle padBounds(Rectangle r, int padding) {
		if (r != null) {
			r.x -= padding;
			r.y -= padding;
			r.width += padding * 2;
			r.height += padding * 2;
		}
		return r;
	}

	protected void addFixedElbowPoints() {
		if (orthogonal) {
			addOrthogonalElbowPoints();
		} else {
			addPortDrivenElbowPoints();
		}
	}

	/**
	 * Always adds exactly two interior points, then records them as elbow points. Each stub is the
	 * port's end segment length minus half the elbow width, so 10 and 3 give 10 - 1 = 9. Port link
	 * directions are applied with y negated, unlike calculateDir angles: a from direction of π/2
	 * with length 9 puts the elbow 9 pixels above fromPoint on screen.
	 */
	private void addPortDrivenElbowPoints() {
		Point pt;
		int fromLen = fromPort.getEndSegmentLength()
				- (int) (fromElbowLineWidth / 2.0f); // elbow length for from port
		int toLen = toPort.getEndSegmentLength()
				- (int) (toElbowLineWidth / 2.0f); // elbow length for to port
		int fromSpot = fromPort.getFromLinkSpot();
		int toSpot = toPort.getToLinkSpot();
		int dx = 0, dy = 0;
		double theta = 0.0;

		if (fromSpot == 9) {
			if (toSpot == 9) {
				// if both elbow points are floating then

				theta = calculateDir(fromPoint, toPoint);

				// we use two elbow points to connect the two ends.
				dx = (int) (fromLen * Math.cos(theta));
				dy = (int) (fromLen * Math.sin(theta));
				points.addElement(new Point(fromPoint.x + dx, fromPoint.y
						+ dy));

				theta += Math.PI;

				dx = (int) (toLen * Math.cos(theta));
				dy = (int) (toLen * Math.sin(theta));
				points
						.addElement(new Point(toPoint.x + dx, toPoint.y
								+ dy));
			} else {
				// the 'from' elbow point is floating and the 'to' elbow
				// point is constrained to a spot: the 'from' elbow point
				// is aimed at the 'to' elbow point.

				dx = (int) (toLen * Math.cos(Math.PI
						+ toPort.getToLinkDirection()));
				dy = (int) (toLen * Math.sin(Math.PI
						+ toPort.getToLinkDirection()));

				// Example: a to direction of 0 with length 9 gives dx = -9 and dy = 0, so the
				// elbow sits 9 pixels left of toPoint; the from stub is then aimed at it.
				Point pt1 = new Point(toPoint.x + dx, toPoint.y - dy);

				theta = calculateDir(fromPoint, pt1);

				dx = (int) (fromLen * Math.cos(theta));
				dy = (int) (fromLen * Math.sin(theta));
				points.addElement(new Point(fromPoint.x + dx, fromPoint.y
						+ dy));

				points.addElement(pt1);
			}
		} else {
			// the 'from' elbow point is constrained to a spot.

			dx = (int) (fromLen * Math.cos(fromPort.getFromLinkDirection()));
			dy = (int) (fromLen * Math.sin(fromPort.getFromLinkDirection()));

			pt = new Point(fromPoint.x + dx, fromPoint.y - dy);

			points.addElement(pt);

			if (toSpot == 9) {
				theta = calculateDir(toPoint, pt);

				dx = (int) (toLen * Math.cos(theta));
				dy = (int) (toLen * Math.sin(theta));
				points
						.addElement(new Point(toPoint.x + dx, toPoint.y
								+ dy));
			} else {
				dx = (int) (toLen * Math.cos(Math.PI
						+ toPort.getToLinkDirection()));
				dy = (int) (toLen * Math.sin(Math.PI
						+ toPort.getToLinkDirection()));

				points
						.addElement(new Point(toPoint.x + dx, toPoint.y
								- dy));
			}
		}

		// Indices 1 and 2 are the two points added above, because index 0 is fromPoint; these are
		// the same objects as in points.
		elbowPoints.addElement(getPoint(1));
		elbowPoints.addElement(getPoint(2));
	}

	/**
	 * Produces either four elbows (a stub at each end plus a run at half the span) or two (a
	 * single step at half the x span); points and elbowPoints receive separate but equal Point
	 * objects. Each stub is capped at a quarter of the span along its axis.
	 */
	private void addOrthogonalElbowPoints() {
		int fromSpot = fromPort.getFromLinkSpot();
		int toSpot = toPort.getToLinkSpot();
		double fromDir = fromPort.getFromLinkDirection();
		double toDir = toPort.getToLinkDirection();

		if (fromSpot == 9) {
			if (toSpot == 9) {
				// if both elbow points are floating then

				// we use 4 elbow points to connect the two ends.
				int dx = (toPoint.x - fromPoint.x) / 2;

				// Example: from (0,0) to (100,40) with end segment length 10, dx is 50 and both
				// stubs are min(10, 25) = 10, giving (10,0), (50,0), (50,40) and (90,40). A
				// leftward span negates the stubs, so (100,0) to (0,40) gives (90,0), (50,0),
				// (50,40) and (10,40).
				int fromLen = Math.min(fromPort.getEndSegmentLength(),
						Math.abs(dx) / 2); // elbow length for from port
				int toLen = Math.min(toPort.getEndSegmentLength(), Math
						.abs(dx) / 2); // elbow length for to port

				if (dx < 0) {
					fromLen = -fromLen;
					toLen = -toLen;
				}

				points.addElement(new Point(fromPoint.x + fromLen,
						fromPoint.y));

				elbowPoints.addElement(new Point(fromPoint.x + fromLen,
						fromPoint.y));

				points.addElement(new Point(fromPoint.x + dx, fromPoint.y));

				elbowPoints.addElement(new Point(fromPoint.x + dx,
						fromPoint.y));

				points.addElement(new Point(fromPoint.x + dx, toPoint.y));
				elbowPoints.addElement(new Point(fromPoint.x + dx, toPoint.y));

				points.addElement(new Point(toPoint.x - toLen, toPoint.y));
				elbowPoints.addElement(new Point(toPoint.x - toLen, toPoint.y));
			} else {
				// the 'from' elbow point is floating and the 'to' elbow
				// point is constrained to a spot.

				if (toDir == 0 || toDir == Math.PI) {
					// if the 'to port' is on the from port's side (east or west)
					// then the from port should turn along the east-west axis.

					int dx = (toPoint.x - fromPoint.x) / 2;

					int fromLen = Math.min(fromPort.getEndSegmentLength(),
							Math.abs(dx) / 2); // elbow length for from port
					int toLen = Math.min(toPort.getEndSegmentLength(), Math
							.abs(dx) / 2); // elbow length for to port

					if (dx < 0) {
						fromLen = -fromLen;
						toLen = -toLen;
					}

					points.addElement(new Point(fromPoint.x + fromLen,
							fromPoint.y));
					elbowPoints.addElement(new Point(fromPoint.x + fromLen,
							fromPoint.y));

					points.addElement(new Point(fromPoint.x + dx,
							fromPoint.y));

					elbowPoints.addElement(new Point(fromPoint.x + dx,
							fromPoint.y));

					points.addElement(new Point(fromPoint.x + dx, toPoint.y));
					elbowPoints.addElement(new Point(
							fromPoint.x + dx, toPoint.y));

					points.addElement(new Point(toPoint.x - toLen, toPoint.y));
					elbowPoints.addElement(new Point(toPoint.x - toLen, toPoint.y));
				} else if (toDir == Math.PI / 2 || toDir == 3 * Math.PI / 2) {
					// if the 'to port' is constrained to either the top or the
					// bottom of the from port then the from port must turn along
					// the north-south axis.

					int dy = (toPoint.y - fromPoint.y) / 2;

					int fromLen = Math.min(fromPort.getEndSegmentLength(),
							Math.abs(dy) / 2); // elbow length for from port
					int toLen = Math.min(toPort.getEndSegmentLength(), Math
							.abs(dy) / 2); // elbow length for to port

					if (dy < 0) {
						fromLen = -fromLen;
						toLen = -toLen;
					}

					points.addElement(new Point(fromPoint.x, fromPoint.y
							+ fromLen));
					elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y
							+ fromLen));

					points.addElement(new Point(fromPoint.x, fromPoint.y + dy));
					elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y + dy));

					points.addElement(new Point(toPoint.x, fromPoint.y + dy));
					elbowPoints.addElement(new Point(toPoint.x, fromPoint.y + dy));

					points.addElement(new Point(toPoint.x,
							toPoint.y - toLen));
					elbowPoints.addElement(new Point(toPoint.x,
							toPoint.y - toLen));
				} else {
					// any other direction: a single vertical step in the
					// middle.

					points.addElement(new Point(fromPoint.x
							+ (toPoint.x - fromPoint.x) / 2, fromPoint.y));
					elbowPoints.addElement(new Point(fromPoint.x+ (toPoint.x - fromPoint.x) / 2, fromPoint.y));

					points.addElement(new Point(fromPoint.x
							+ (toPoint.x - fromPoint.x) / 2, toPoint.y));
					elbowPoints.addElement(new Point(fromPoint.x
							+ (toPoint.x - fromPoint.x) / 2, toPoint.y));
				}
			}
		} else if (toSpot == 9) {
			// the 'from' elbow point is constrained to a spot and the 'to'
			// elbow point is floating.

			if (fromDir == 0 || fromDir == Math.PI) {
				// if the from port is constrained east or west then it must
				// turn along the east-west axis.

				int dx = (toPoint.x - fromPoint.x) / 2;

				int fromLen = Math.min(fromPort.getEndSegmentLength(),
						Math.abs(dx) / 2); // elbow length for from port
				int toLen = Math.min(toPort.getEndSegmentLength(), Math
						.abs(dx) / 2); // elbow length for to port

				if (dx < 0) {
					fromLen = -fromLen;
					toLen = -toLen;
				}

				points.addElement(new Point(fromPoint.x + fromLen,
						fromPoint.y));
				elbowPoints.addElement(new Point(fromPoint.x + fromLen,
						fromPoint.y));

				points.addElement(new Point(fromPoint.x + dx, fromPoint.y));
				elbowPoints.addElement(new Point(fromPoint.x + dx,
						fromPoint.y));

				points.addElement(new Point(fromPoint.x + dx, toPoint.y));
				elbowPoints.addElement(new Point(fromPoint.x + dx, toPoint.y));

				points.addElement(new Point(toPoint.x - toLen, toPoint.y));
				elbowPoints.addElement(new Point(toPoint.x - toLen, toPoint.y));
			} else if (fromDir == Math.PI / 2 || fromDir == 3 * Math.PI / 2) {
				// if the from port is constrained north or south then it
				// must turn along the north-south axis.

				int dy = (toPoint.y - fromPoint.y) / 2;

				int fromLen = Math.min(fromPort.getEndSegmentLength(),
						Math.abs(dy) / 2); // elbow length for from port
				int toLen = Math.min(toPort.getEndSegmentLength(),
						Math.abs(dy) / 2); // elbow length for to port

				if (dy < 0) {
					fromLen = -fromLen;
					toLen = -toLen;
				}

				points.addElement(new Point(fromPoint.x, fromPoint.y
						+ fromLen));
				elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y
						+ fromLen));
				points.addElement(new Point(fromPoint.x, fromPoint.y + dy));
				elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y + dy));
				points.addElement(new Point(toPoint.x, fromPoint.y + dy));
				elbowPoints.addElement(new Point(toPoint.x, fromPoint.y + dy));

				points.addElement(new Point(toPoint.x, toPoint.y - toLen));
				elbowPoints.addElement(new Point(toPoint.x, toPoint.y - toLen));
			} else {
				// any other direction: a single vertical step in the middle.

				points.addElement(new Point(fromPoint.x
						+ (toPoint.x - fromPoint.x) / 2, fromPoint.y));
				elbowPoints.addElement(new Point(fromPoint.x
						+ (toPoint.x - fromPoint.x) / 2, fromPoint.y));

				points.addElement(new Point(fromPoint.x
						+ (toPoint.x - fromPoint.x) / 2, toPoint.y));
				elbowPoints.addElement(new Point(fromPoint.x
						+ (toPoint.x - fromPoint.x) / 2, toPoint.y));
			}
		} else if ((fromDir == 0 || fromDir == Math.PI)
				&& (toDir == 0 || toDir == Math.PI)) {
			// both ports are constrained east or west.

			int dx = (toPoint.x - fromPoint.x) / 2;

			int fromLen = Math.min(fromPort.getEndSegmentLength(),
					Math.abs(dx) / 2); // elbow length for from port
			int toLen = Math.min(toPort.getEndSegmentLength(), Math
					.abs(dx) / 2); // elbow length for to port

			// Here the stub signs come from the port directions, not from dx: a from direction of
			// π sends the first stub toward -x, and a to direction of π puts the last elbow to the
			// right of toPoint.
			if (fromDir == Math.PI) {
				fromLen = -fromLen;
			}

			if (toDir == Math.PI) {
				toLen = -toLen;
			}

			points.addElement(new Point(fromPoint.x + fromLen,
					fromPoint.y));
			elbowPoints.addElement(new Point(fromPoint.x + fromLen,
					fromPoint.y));

			points.addElement(new Point(fromPoint.x + dx, fromPoint.y));
			elbowPoints.addElement(new Point(fromPoint.x + dx, fromPoint.y));

			points.addElement(new Point(fromPoint.x + dx, toPoint.y));
			elbowPoints.addElement(new Point(fromPoint.x + dx, toPoint.y));

			points.addElement(new Point(toPoint.x - toLen, toPoint.y));
			elbowPoints.addElement(new Point(toPoint.x - toLen, toPoint.y));
		} else if ((fromDir == Math.PI / 2 || fromDir == 3 * Math.PI / 2)
				&& (toDir == Math.PI / 2 || toDir == 3 * Math.PI / 2)) {
			// both ports are constrained north or south.

			int dy = (toPoint.y - fromPoint.y) / 2;

			int fromLen = Math.min(fromPort.getEndSegmentLength(),
					Math.abs(dy) / 2); // elbow length for from port
			int toLen = Math.min(toPort.getEndSegmentLength(),
					Math.abs(dy) / 2); // elbow length for to port

			// A direction of π/2 negates the stub, which moves it to smaller y, consistent with
			// port directions having y upward.
			if (fromDir == Math.PI / 2) {
				fromLen = -fromLen;
			}

			if (toDir == Math.PI / 2) {
				toLen = -toLen;
			}

			points.addElement(new Point(fromPoint.x, fromPoint.y
					+ fromLen));
			elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y
					+ fromLen));
			points.addElement(new Point(fromPoint.x, fromPoint.y + dy));
			elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y + dy));
			points.addElement(new Point(toPoint.x, fromPoint.y + dy));
			elbowPoints.addElement(new Point(toPoint.x, fromPoint.y + dy));

			points.addElement(new Point(toPoint.x, toPoint.y - toLen));
			elbowPoints.addElement(new Point(toPoint.x, toPoint.y - toLen));
		} else if ((fromDir == 0 || fromDir == Math.PI)
				&& (toDir == Math.PI / 2 || toDir == 3 * Math.PI / 2)) {
			// the 'from' port is constrained east or west and the 'to' port
			// north or south.

			int dx = (toPoint.x - fromPoint.x) / 2;
			int dy = (toPoint.y - fromPoint.y) / 2;

			// The from stub is capped by a quarter of the horizontal span and the to stub by a
			// quarter of the vertical span. The route runs horizontally to half the x span,
			// vertically to the to stub's height, then horizontally above or below toPoint, and
			// ends with a vertical approach.
			int fromLen = Math.min(fromPort.getEndSegmentLength(), Math
					.abs(dx) / 2); // elbow length for from port
			int toLen = Math.min(toPort.getEndSegmentLength(), Math
					.abs(dy) / 2); // elbow length for to port

			if (fromDir == Math.PI) {
				fromLen = -fromLen;
			}
			if (toDir == Math.PI / 2) {
				toLen = -toLen;
			}

			points.addElement(new Point(fromPoint.x + fromLen,
					fromPoint.y));
			elbowPoints.addElement(new Point(fromPoint.x + fromLen,
					fromPoint.y));

			points.addElement(new Point(fromPoint.x + dx, fromPoint.y));
			elbowPoints.addElement(new Point(fromPoint.x + dx, fromPoint.y));

			points.addElement(new Point(fromPoint.x + dx, toPoint.y
					- toLen));

			elbowPoints.addElement(new Point(fromPoint.x + dx, toPoint.y
					- toLen));

			points.addElement(new Point(toPoint.x, toPoint.y - toLen));

			elbowPoints
					.addElement(new Point(toPoint.x, toPoint.y - toLen));
		} else if ((fromDir == Math.PI / 2 || fromDir == 3 * Math.PI / 2)
				&& (toDir == 0 || toDir == Math.PI)) {
			// the 'from' port is constrained north or south and the 'to' port
			// east or west.

			int dx = (toPoint.x - fromPoint.x) / 2;
			int dy = (toPoint.y - fromPoint.y) / 2;

			// Mirror of the previous case: the from stub is vertical and capped by the vertical
			// span, and the final approach to toPoint is horizontal.
			int fromLen = Math.min(fromPort.getEndSegmentLength(), Math
					.abs(dy) / 2); // elbow length for from port
			int toLen = Math.min(toPort.getEndSegmentLength(), Math
					.abs(dx) / 2); // elbow length for to port

			if (fromDir == Math.PI / 2) {
				fromLen = -fromLen;
			}

			if (toDir == Math.PI) {
				toLen = -toLen;
			}

			points.addElement(new Point(fromPoint.x, fromPoint.y
					+ fromLen));
			elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y
					+ fromLen));

			points.addElement(new Point(fromPoint.x, fromPoint.y + dy));
			elbowPoints.addElement(new Point(fromPoint.x, fromPoint.y + dy));

			points.addElement(new Point(toPoint.x - toLen, fromPoint.y
					+ dy));

			elbowPoints.addElement(new Point(toPoint.x - toLen, fromPoint.y
					+ dy));

			points.addElement(new Point(toPoint.x - toLen, toPoint.y));

			elbowPoints
					.addElement(new Point(toPoint.x - toLen, toPoint.y));
		} else {
			// any other directions: a single vertical step in the middle.

			points.addElement(new Point(fromPoint.x
					+ (toPoint.x - fromPoint.x) / 2, fromPoint.y));
			elbowPoints.addElement(new Point(fromPoint.x
					+ (toPoint.x - fromPoint.x) / 2, fromPoint.y));

			points.addElement(new Point(fromPoint.x
					+ (toPoint.x - fromPoint.x) / 2, toPoint.y));
			elbowPoints.addElement(new Point(fromPoint.x
					+ (toPoint.x - fromPoint.x) / 2, toPoint.y));
		}
	}

	/**
	 * Adds the break points themselves, so breakPoints, points and elbowPoints share these
	 * objects.
	 */
	protected void addCustomElbowPoints() {
		for (int i = 0; i < breakPoints.size(); i++) {
			points.addElement(getBreakPoint(i));
			elbowPoints.addElement(getBreakPoint(i));
		}
	}

	/**
	 * The stub is capped at half the distance to the first break point: with a distance of 30 and
	 * an end segment length of 20, it is min(20, 15) = 15. A free spot aims it at the break point;
	 * a constrained spot follows the port direction with y negated.
	 */
	protected void addStartElbowPoint() {
		// elbow point between the from point and the first break point
		Point pt;
		Point first = firstBreakPoint();

		int fromLen = fromPort.getEndSegmentLength(); // elbow length for
		// from port
		int len = (int) Math.sqrt((first.x - fromPoint.x)
				* (first.x - fromPoint.x) + (first.y - fromPoint.y)
				* (first.y - fromPoint.y));

		fromLen = Math.min(fromLen, len / 2);

		int fromSpot = fromPort.getFromLinkSpot();

		int dx = 0, dy = 0;
		double theta = 0.0;

		if (fromSpot == 9) {
			// free spot: aim at the first break point

			theta = calculateDir(fromPoint, first);

			dx = (int) (fromLen * Math.cos(theta));
			dy = (int) (fromLen * Math.sin(theta));

			pt = new Point(fromPoint.x + dx, fromPoint.y + dy);
		} else {
			// constrained spot: follow the port's link direction

			dx = (int) (fromLen * Math.cos(fromPort.getFromLinkDirection()));
			dy = (int) (fromLen * Math.sin(fromPort.getFromLinkDirection()));

			pt = new Point(fromPoint.x + dx, fromPoint.y - dy);
		}

		points.addElement(pt);
		elbowPoints.addElement(pt);
	}

	/**
	 * Mirror of addStartElbowPoint for the target end, capped at half the distance to the last
	 * break point.
	 */
	protected void addEndElbowPoint() {
		Point pt;
		Point last = lastBreakPoint();

		int toLen = toPort.getEndSegmentLength(); // elbow length for 'to
		// port'

		int len = (int) Math.sqrt((last.x - toPoint.x) * (last.x - toPoint.x)
				+ (last.y - toPoint.y) * (last.y - toPoint.y));

		toLen = Math.min(toLen, len / 2);

		int toSpot = toPort.getToLinkSpot();

		int dx = 0, dy = 0;

		double theta = 0.0;

		if (toSpot == 9) { // free spot: aim at the last break point

			theta = calculateDir(toPoint, last);

			dx = (int) (toLen * Math.cos(theta));
			dy = (int) (toLen * Math.sin(theta));

			pt = new Point(toPoint.x + dx, toPoint.y + dy);
		} else {
			// constrained spot: follow the port's link direction

			dx = (int) (toLen * Math.cos(Math.PI
					+ toPort.getToLinkDirection()));
			dy = (int) (toLen * Math.sin(Math.PI
					+ toPort.getToLinkDirection()));

			pt = new Point(toPoint.x + dx, toPoint.y - dy);

		}

		points.addElement(pt);
		elbowPoints.addElement(pt);
	}

	/**
	 * The array is new but holds the link's own Point objects, so changing one moves the route
	 * until the next rebuild.
	 */
	public Point[] getElbowPoints() {
		Point[] pts = new Point[elbowPoints.size()];
		elbowPoints.copyInto(pts);
		return pts;
	}

	/**
	 * Returns the stored break points themselves; moving them this way fires no event, unlike
	 * moveBreakPoint.
	 */
	public Point[] getBreakPoints() {
		Point[] pts = new Point[breakPoints.size()];
		breakPoints.copyInto(pts);
		return pts;
	}

	public int getNumBreakPoints() {
		return breakPoints.size();
	}

	public Point[] getSelectedBreaks()
	{
		Point[] pts = new Point[selectedBreaks.size()];
		selectedBreaks.copyInto(pts);
		return pts;
	}

	public int getNumSelectedBreaks()
	{
		return selectedBreaks.size();
	}

	public boolean isCustomBreakPointsUsed() {
		return freeStyleBreaks;
	}

	public boolean isCustomBreakPointsDragable() {
		return dragableBreaks;
	}

	/**
	 * Only turning the mode off fires an event; turning it on changes nothing visible until a
	 * break point is added, because addBreakPoint fires. Existing break points are kept while the
	 * mode is off.
	 */
	public void setCustomBreakPointsUsed(boolean b) {
		if (freeStyleBreaks == b) {
			return;
		}

		freeStyleBreaks = b;

		if (!freeStyleBreaks) {
			firePropertyChange("freeStyleBreaks");
		}
	}

	/**
	 * Fires no event; the flag gates selection, dragging and the cursor changes in the mouse
	 * handlers.
	 */
	public void setCustomBreakPointsDragable(boolean b) {
		if (dragableBreaks == b) {
			return;
		}

		dragableBreaks = b;
	}

	/**
	 * Ignored unless free-style breaks are on. The given Point is stored itself, and list order is
	 * route order.
	 */
	public void addBreakPoint(Point p) {
		if (!freeStyleBreaks) {
			return;
		}

		breakPoints.addElement(p);

		firePropertyChange("breakPointChanged");
	}

	/**
	 * Index bounds follow Vector.insertElementAt, which throws ArrayIndexOutOfBoundsException
	 * outside 0 through size.
	 */
	public void insertBreakPointAt(Point p, int index) {
		if (!freeStyleBreaks) {
			return;
		}

		breakPoints.insertElementAt(p, index);

		firePropertyChange("breakPointChanged");
	}

	/**
	 * Removes the first break point equal to p; the event is fired even when none matched.
	 */
	public void removeBreakPoint(Point p) {
		if (!freeStyleBreaks) {
			return;
		}

		breakPoints.removeElement(p);
		firePropertyChange("breakPointChanged");
	}

	public void removeBreakPointAt(int index) {
		if (!freeStyleBreaks) {
			return;
		}

		breakPoints.removeElementAt(index);
		firePropertyChange("breakPointChanged");
	}

	/**
	 * Does nothing and fires nothing when free-style breaks are off or there are no break points.
	 */
	public void removeAllBreakPoints() {
		if (!useBreakPoints()) {
			return;
		}
		breakPoints.removeAllElements();

		firePropertyChange("breakPointChanged");
	}

	/**
	 * Clears this link's break points and switches the mode off, which fires "freeStyleBreaks". It
	 * also clears collapsedBreaks and the break points of the linked collapsed or expanded
	 * counterparts.
	 */
	public void resetBreakPoints() {
		if (isCustomBreakPointsUsed()) {
			removeAllBreakPoints();
			setCustomBreakPointsUsed(false);
		}
		resetCollapsedBreakPoints();
		resetExpandedCollapsedBreakPoints();
	}

	/**
	 * Stores the given Point objects themselves; null leaves the list empty.
	 */
	public void setCollapsedBreakPoints(Point[] breaks) {
		collapsedBreaks.removeAllElements();
		if (breaks != null) {
			for (int i = 0; i < breaks.length; i++) {
				collapsedBreaks.add(breaks[i]);
			}
		}
	}

	/**
	 * Copies each break point into a new Point, so later edits to the other link do not move
	 * these.
	 */
	public void setCollapsedBreakPoints(PFDLink link) {
		collapsedBreaks.removeAllElements();
		if (link != null && link.isCustomBreakPointsUsed() && link.getNumBreakPoints() > 0) {
			int n = link.getNumBreakPoints();
			for (int i = 0; i < n; i++) {
				Point bp = link.getBreakPoint(i);
				collapsedBreaks.add(new Point(bp));
			}
		}
	}

	/**
	 * When nothing is stored, fills the list from the collapsed counterpart's break points on
	 * first request.
	 */
	public Point[] getCollapsedBreakPoints() {
		if (collapsedBreaks.isEmpty()) {
			PFDLink collapsedLink = PFDSubdiagram.getCollapsedLink(this);
			if (collapsedLink != null && collapsedLink.isCustomBreakPointsUsed() &&
				collapsedLink.getNumBreakPoints() > 0) {
				setCollapsedBreakPoints(collapsedLink);
			}
		}

		Point[] pts = new Point[collapsedBreaks.size()];
		collapsedBreaks.copyInto(pts);
		return pts;
	}

	public void resetCollapsedBreakPoints() {
		collapsedBreaks.removeAllElements();
	}

	/**
	 * A collapsed link clears the break points of each of its expanded links; an expanded link
	 * clears those of its collapsed link.
	 */
	private void resetExpandedCollapsedBreakPoints() {
		if (isCollapsed) {
			List expandedList = PFDSubdiagram.getExpandedLinks(this);
			if (expandedList != null) {
				Iterator i = expandedList.iterator();
				while (i.hasNext()) {
					PFDLink expandedLink = (PFDLink) i.next();
					if (expandedLink.isCustomBreakPointsUsed()) {
						expandedLink.removeAllBreakPoints();
						expandedLink.setCustomBreakPointsUsed(false);
					}
				}
			}
		} else {
			PFDLink collapsedLink = PFDSubdiagram.getCollapsedLink(this);
			if (collapsedLink != null && collapsedLink.isCustomBreakPointsUsed()) {
				collapsedLink.removeAllBreakPoints();
				collapsedLink.setCustomBreakPointsUsed(false);
			}
		}
	}

	public Point getBreakPoint(int index) {
		return (Point) breakPoints.elementAt(index);
	}

	/**
	 * Moves p in place and fires the event that rebuilds the route; a point not in the list, by
	 * equals, is ignored.
	 */
	public void moveBreakPoint(Point p, int dx, int dy)
	{
		if (!breakPoints.contains(p))
		{
			return;
		}
		p.x += dx;
		p.y += dy;
		firePropertyChange("breakPointChanged");
	}

	/**
	 * Break points shape the route only when the mode is on and at least one point exists.
	 */
	protected boolean useBreakPoints() {
		return freeStyleBreaks && breakPoints != null && !breakPoints.isEmpty();
	}

	/**
	 * Delegates to the ports, so both require the matching port to be set.
	 */
	public void getFromLinkPoint(Point p1, Point p2) {
		fromPort.getFromLinkPoint(p1, p2);
	}

	public void getToLinkPoint(Point p1, Point p2) {
		toPort.getToLinkPoint(p1, p2);
	}

	public float getFromElbowLineWidth() {
		return fromElbowLineWidth;
	}

	/**
	 * Fires no event; the new width is used at the next rebuild, bounding box and paint.
	 */
	public void setFromElbowLineWidth(float width) {
		fromElbowLineWidth = width;
	}

	public float getToElbowLineWidth() {
		return toElbowLineWidth;
	}

	public void setToElbowLineWidth(float width) {
		toElbowLineWidth = width;
	}

	/**
	 * Looks the port up by name on the node. Nodes of other types and unknown names are ignored,
	 * and setToPort may still reject the port.
	 */
	public void setToNode(NodeLayoutInterface node, String name) {
		if (node instanceof PFDAbstractNode) {
			PFDPort port = ((PFDAbstractNode) node).getPort(name);
			if (port != null) {
				setToPort(port);
			}
		}
	}

	public void setFromNode(NodeLayoutInterface node, String name) {
		if (node instanceof PFDAbstractNode) {
			PFDPort port = ((PFDAbstractNode) node).getPort(name);
			if (port != null) {
				setFromPort(port);
			}
		}
	}

	/**
	 * Events from other sources are ignored; every other press is consumed. Branches are tried in
	 * order: a non-selectable link only reports mouse-over; mode 4 replaces the selection if
	 * needed; a draggable break point is selected; mode 2 toggles selection; a press near the
	 * first or last elbow starts a redirect drag; anything else selects the link alone.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.getSource() != this) {
			return;
		}

		theView.setMouseOverPrimitive(this, e);

		int mouseMode = theView.getMouseExtendedMode();
		if (!selectable) {
		} else if (mouseMode == 4) {
			if (!theView.isSelected(this)) {
				theView.clearSelections();
				theView.selectPrimitive(this);
			}
		} else if (dragableBreaks && isBreakPoint(e.getX(), e.getY())) {
			theView.selectPrimitive(this);
			selectBreakPoint(e.getX(), e.getY(), e.isControlDown());
			if (theView.isEditMode()) {
				if (draggable) {
					theView.setDragMode(0);
				}
			}
		} else if (mouseMode == 2) {
			if (theView.isSelected(this)) {
				theView.deselectPrimitive(this);
			} else {
				theView.selectPrimitive(this);
				if (theView.isEditMode()) {
					if (draggable) {
						theView.setDragMode(0);
					}
				}
			}
		} else if (isStartPoint(e.getX(), e.getY())) {
			theView.clearSelections();
			theView.selectPrimitive(this);
			if (theView.isEditMode()) {
				if (draggable) {
					// beginRedirect saves the current ports, so isLinkSupported keeps accepting
					// the original pair while the user drags the end.
					beginRedirect();
					theView.startDragLinkFrom(this, e.getX(), e.getY());
				}
			}
		} else if (isEndPoint(e.getX(), e.getY())) {
			theView.clearSelections();
			theView.selectPrimitive(this);
			if (theView.isEditMode()) {
				if (draggable) {
					beginRedirect();
					theView.startDragLinkTo(this, e.getX(), e.getY());
				}
			}
		} else if (!theView.isSelected(this)) {
			theView.clearSelections();
			theView.selectPrimitive(this);
		}
		e.consume(); // event has been handled
	}

	/**
	 * In edit mode, hovering over a drag handle of a selectable, draggable link sets view cursor
	 * 1.
	 */
	public void mouseMoved(MouseEvent e) {
		if (e.getSource() != this) {
			return;
		}

		theView.setMouseOverPrimitive(this, e);

		if (theView.isEditMode()) {
			if (selectable && draggable) {
				if ((dragableBreaks && isBreakPoint(e.getX(), e.getY())) ||
						isStartPoint(e.getX(), e.getY()) ||
						isEndPoint(e.getX(), e.getY())) {
					theView.setCursor(1);
				}
			}
		}
		e.consume(); // event has been handled
	}

	public void mouseDragged(MouseEvent e) {
	}

	/**
	 * Returns the same group as getIndicatorButtons.
	 */
	public PFDButtonCollection getIndicatorButtions()
	{
		return buttonGroup;
	}

	/**
	 * The "buttons" event makes update reposition the group and recompute the bounding box.
	 */
	public void addButton(PFDAbstractButton button) {
		buttonGroup.addButton(button);
		firePropertyChange("buttons");
	}

	public void addButton(int index, PFDAbstractButton button) {
		buttonGroup.addButton(index, button);
		firePropertyChange("buttons");
	}

	/**
	 * The event fires only when a button was actually removed.
	 */
	public boolean removeButton(PFDAbstractButton button) {
		boolean rv = buttonGroup.removeButton(button);
		if (rv) {
			firePropertyChange("buttons");
		}
		return rv;
	}

	public PFDAbstractButton removeButton(int index) {
		PFDAbstractButton rv = buttonGroup.removeButton(index);
		if (rv != null) {
			firePropertyChange("buttons");
		}
		return rv;
	}

	public void removeAllButtons() {
		buttonGroup.removeAllButtons();
		firePropertyChange("buttons");
	}

	public PFDAbstractButton getButton(int index) {
		return buttonGroup.getButton(index);
	}

	public boolean containsButton(PFDAbstractButton button) {
		return buttonGroup.containsButton(button);
	}

	public int indexOfButton(PFDAbstractButton button) {
		return buttonGroup.indexOfButton(button);
	}

	public int getNumButtons() {
		return buttonGroup.getNumButtons();
	}

	public PFDButtonCollection getIndicatorButtons() {
	    return buttonGroup;
	}

	/**
	 * Uses the segment at index size/2, so 5 segments give index 2, the middle one. The endpoints
	 * are ordered left to right so atan gives an angle between -π/2 and π/2 and the buttons stay
	 * upright; for a vertical segment the division gives an infinity and atan returns ±π/2. The
	 * group is centred at the segment's midpoint.
	 */
	protected void buttonsChanged() {
		if( buttonGroup.hasNoPrimitives() || segments == null || segments.isEmpty() ) {
			return;
		}

		Line2D segment = (Line2D) segments.get(segments.size() / 2);
		if (segment != null) {
			Point2D p1 = segment.getP1();
			Point2D p2 = segment.getP2();
			if (p1.getX() > p2.getX()) {
				Point2D temp = p1;
				p1 = p2;
				p2 = temp;
			}
			int xc = (int) ((p1.getX() + p2.getX()) / 2);
			int yc = (int) ((p1.getY() + p2.getY()) / 2);
			double buttonAngle = Math.atan((p2.getY() - p1.getY()) / (p2.getX() - p1.getX()));
			buttonTransform = AffineTransform.getRotateInstance(buttonAngle, xc, yc);

			// The location is set between disableChangeUpdate and enableChangeUpdate.
			buttonGroup.disableChangeUpdate();

		    buttonGroup.setLocation(xc - buttonGroup.getWidth() / 2, yc - buttonGroup.getHeight() / 2);

		    buttonGroup.enableChangeUpdate();
		}
	}

	/**
	 * Takes the view from the event source. The event is shifted into button coordinates, passed
	 * to the button group if it falls inside, and then shifted back, so this link sees the
	 * original coordinates unless a button consumed it.
	 */
	public void dispatchEvent(MouseEvent e) {
		theView = (PFDView)e.getSource();

		if (buttonGroup.visible && !buttonGroup.hasNoPrimitives()) {
			Point translate = getButtonsMouseTranslation(e.getPoint());

			e.translatePoint(translate.x, translate.y);

			if( buttonGroup.contains(e.getX(),e.getY()) ) {
				buttonGroup.dispatchEvent(e);
			}

			e.translatePoint(-translate.x, -translate.y);
		}

		if( !e.isConsumed() ) {
			dispatchEventToSelf(e);
		}
	}

	/**
	 * Returns how far the inverse rotation moves p, or (0,0) if the transform cannot be inverted.
	 * Example: for a rotation by π/2 about (50,50), p (50,60) maps back to (60,50), giving
	 * (10,-10).
	 */
	private Point getButtonsMouseTranslation(Point p) {
		Point translate = new Point();

		try {
			buttonTransform.inverseTransform(p, translate);
		} catch (NoninvertibleTransformException nte) {
			return new Point (0, 0);
		}
		translate.x -= p.x;
		translate.y -= p.y;

		return translate;
	}

	/**
	 * The button group gets this link's model and layer, with no parent group, and is built before
	 * the link itself; PFDSubdiagram is told of the link afterwards.
	 */
	protected void build(PFDView v)
	{
		buttonGroup.setModel(model);
		buttonGroup.setLayer(layer);
		buttonGroup.setGroup(null);

		buttonGroup.build(v);

		super.build(v);

		PFDSubdiagram.linkAdded(fromPort, toPort, this, v);
	}

	/**
	 * PFDSubdiagram is notified after the superclass has detached the view.
	 */
	protected void detachView(PFDView v)
	{
		super.detachView(v);

		PFDSubdiagram.detachLink(this);
	}

	/**
	 * A null view or forceRender always renders, and so do render mode 0 and any unlisted mode. In
	 * mode 1 a dragged link is skipped; otherwise control falls through to mode 2. There the link
	 * renders when it is dragged, when its group needs rendering, or when either port's top-level
	 * group does.
	 */
	protected boolean isRenderNeeded(PFDView v)
	{
		if (v == null || forceRender) {
			return true;
		}

		switch (v.renderMode) {
		case 0:
			return true;
		case 1:
			if (v.isDragged(this)) {
				return false;
			}
		case 2:
			if (v.isDragged(this) || (getGroup() != null && getGroup().isRenderNeeded(v))) {
				return true;
			}

			if (fromPort != null) {
				PFDGroup g = fromPort.getTopLevelGroup();

				if (g != null && g.isRenderNeeded(v)) {
					return true;
				}
			}
			if (toPort != null) {
				PFDGroup g = toPort.getTopLevelGroup();

				if (g != null && g.isRenderNeeded(v)) {
					return true;
				}
			}
			return false;
		}

		return true;
	}

	public void beginRedirect() {
		originalFromPort = fromPort;
		originalToPort = toPort;
	}

	/**
	 * Clears the saved pair, so isLinkSupported no longer accepts it without checks.
	 */
	public void endRedirect() {
		originalFromPort = null;
		originalToPort = null;
	}

	/**
	 * Both references must match the saved ports exactly.
	 */
	protected boolean isOriginalLink(PFDPort from, PFDPort to) {
		if(originalFromPort == from && originalToPort == to) {
			return true;
		}

		return false;
	}

	/**
	 * null is ignored; duplicates are kept, and validators run in the order added.
	 */
	public void addValidator(PFDLinkValidator validator) {
		if (validator == null) {
			return;
		}

		if (customValidators == null) {
			customValidators = new Vector();
		}

		customValidators.add(validator);
	}

	/**
	 * Removes the first equal entry, if any.
	 */
	public void removeVaidator(PFDLinkValidator validator) {
		if (validator != null && customValidators != null) {
			customValidators.remove(validator);
		}
	}

	public void setValidationStatus(int validationStatus) {
		this.validationStatus = validationStatus;
	}

	public int getValidationStatus() {
		return validationStatus;
	}
	
	/**
	 * Asks the model's validator first, then each custom validator in order until one returns a
	 * message; null means none had a message.
	 */
	public String getValidationString(PFDAbstractNode fromNode, PFDPort fromPort, 
			PFDAbstractNode toNode, PFDPort toPort) {
		String validationString = null;
		
		if (model != null && model.getLinkValidator() != null) {
			validationString = model.getLinkValidator().getInvalidLinkMessage(this, fromNode, fromPort,
					toNode, toPort);
		}
		
		if (validationString == null && customValidators != null) {
			Iterator i = customValidators.iterator();

			while (i.hasNext() && validationString == null) {
				PFDLinkValidator validator = (PFDLinkValidator) i.next();

				validationString = validator.getInvalidLinkMessage(this, fromNode, fromPort,
						toNode, toPort);
			}
		}
		
		return validationString;
	}

	/**
	 * Runs the model's validator, then each custom validator in order; the first rejection stops
	 * the checks.
	 */
	protected final boolean doLinkValidation(PFDPort from, PFDPort to) {
		if (!doGlobalLinkValidation(from, to)) {
			return false;
		}

		if (customValidators == null) {
			return true;
		}

		for (int i = 0; i < customValidators.size(); i++) {
			PFDLinkValidator validator = (PFDLinkValidator) customValidators.get(i);
			if (!validator.validateLink(this, from, to)) {
				return false;
			}
		}

		return true;
	}

	private boolean doGlobalLinkValidation(PFDPort from, PFDPort to) {
		if (model != null && model.getLinkValidator() != null) {
			return model.getLinkValidator().validateLink(this, from, to);
		}

		return true;
	}
	
	/**
	 * Creates an instance of the same runtime class through its no-argument constructor, or a
	 * plain PFDLink if that fails. The copy has no ports, so setIsCollapsed only sets its flag.
	 * Stored collapsed break points are shared with it as the same objects, and its free-style
	 * mode is switched on, which fires no event.
	 */
	public PFDLink createCollapsedLink() {
		PFDLink collapsedLink = null;
		try {
			collapsedLink = (PFDLink) this.getClass().newInstance();
		} catch (InstantiationException e) {
			collapsedLink = new PFDLink();
		} catch (IllegalAccessException e) {
			collapsedLink = new PFDLink();
		}
		
		copyObject(collapsedLink);
		collapsedLink.setIsCollapsed(true);
		if (!collapsedBreaks.isEmpty()) {
			collapsedLink.breakPoints.addAll(collapsedBreaks);
			collapsedLink.setCustomBreakPointsUsed(true);
		}
		
		return collapsedLink;
	}

	/**
	 * Offers a single entry built from the "ACTION_DELETE" action.
	 */
	public List getMenuItems() {
        List items = new Vector();

        Action action = getAction("ACTION_DELETE");

        items.add(new JMenuItem(action));

        return items;
    }

	public boolean isGhosted() {
		return ghosted;
	}

	/**
	 * render reads the flag on the next paint.
	 */
	public void setGhosted(boolean b) {
		if( ghosted == b ) {
			return;
		}

		ghosted = b;

		firePropertyChange("ghosted");
	}

	/**
	 * The labels are raised after the link so they stay above it.
	 */
	public void bringToFront() {
		super.bringToFront();

		if (fromLabel != null) {
			fromLabel.bringToFront();
		}

		if (middleLabel != null) {
			middleLabel.bringToFront();
		}

		if (toLabel != null) {
			toLabel.bringToFront();
		}
	}

	/**
	 * Only the default field set is written; segments, arrows and pending are transient.
	 */
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		out.defaultWriteObject();
	}

	/**
	 * After the defaults are read, segments are rebuilt from the restored points, the arrows from
	 * the restored ports and elbow points, and a fresh pending list replaces the null transient
	 * field.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();

		// segments and arrows are transient, rebuild them from the points
		segments = new Vector();

		for (int i = 0; i < points.size() - 1; i++) {
			segments.addElement(new Line2D.Double(getPoint(i).x,
					getPoint(i).y, getPoint(i + 1).x, getPoint(i + 1).y));
		}
		fromArrow = null;
		middleArrow = null;
		toArrow = null;
		arrowChanged();
		pending = new PropertyList();
	}

	/**
	 * Applies nothing and returns false; staged changes are applied per source by the overload
	 * below.
	 */
	public boolean applyPropertyChanges()
	{
		return false;
	}

	/**
	 * Applies each staged change for this source in the order stored, then drops them; the result
	 * is true whether or not anything was staged.
	 */
	public boolean applyPropertyChanges(Object source)
	{
		boolean rc = true;

		Vector changes = pending.getChangesBySource(source);

		if( changes.size() > 0 )
		{
			rc = true;

			for( int i = 0; i < changes.size(); i++ )
			{
				PropertyEvent event = (PropertyEvent)changes.elementAt(i);

				int key = event.id;
				Object value = event.value;

				applyChange(key, value);
			}
		}
		pending.removeChangesBySource(source);

		return rc;
	}

	public void cancelPropertyChanges() {
		cancelPropertyChanges(null);
	}

	/**
	 * Drops the staged changes for the source without applying them.
	 */
	public void cancelPropertyChanges(Object source) {
		pending.removeChangesBySource(source);
	}

	public int getNumberPendingProperties()
	{
		return pending.getNumberPending(null);
	}

	public int[] getPendingChanges()
	{
		return getPendingChanges(null);
	}

	public int[] getPendingChanges(Object source)
	{
		return pending.getPending(source);
	}

	/**
	 * A staged value takes precedence. For ids 301 and 302, a port without an item id is
	 * represented by the item id of its nearest ancestor group that has one, or null if there is
	 * none; 303 returns the link's own item id, and other ids give null.
	 */
	public Object getPropertyValue(int id)
	{
		if(pending != null && pending.isPending(id))
		{
			return pending.getValueById(id);
		}

		switch (id)
		{
			case 301:				//FROM_PORT
				if (fromPort == null) {
					return null;
				}

				if (fromPort.getPFDItemId() == null) {
					PFDGroup p = null;

					if (fromPort.getParent() != null) {
						p = fromPort.getParent();

						// Walks up the parent chain until a group with an item id is found or the
						// chain ends.
						while (p.getPFDItemId() == null) {
							if (p.getParent() == null) {
								return null;
							}
							p = p.getParent();
						}
						return p.getPFDItemId();
					} else {
						return null;
					}
				}

				return fromPort.getPFDItemId();
			case 302:				//TO_PORT
				if (toPort == null) {
					return null;
				}

				if (toPort.getPFDItemId() == null) {
					PFDGroup p = null;

					if (toPort.getParent() != null) {
						p = toPort.getParent();

						while (p.getPFDItemId() == null) {
							if (p.getParent() == null) {
								return null;
							}
							p = p.getParent();
						}
						return p.getPFDItemId();
					} else {
						return null;
					}
				}

				return toPort.getPFDItemId();
		    case 303:			//PFDITEMID
		    	return getPFDItemId();
		}
		return null;
	}

	/**
	 * Reports true for the three supported ids whatever their current values.
	 */
	public boolean hasUserSetValue(int id)
	{
		switch( id )
		{
			case 301:
			case 302:
			case 303:
				return true;
		}

		return false;
	}

	public boolean isPropertyPending(int id)
	{
		return pending.isPending(id);
	}

	public boolean isPropertySupported(int id)
	{
		switch( id )
		{
			case 301:				//FROM_PORT
			case 302:				//TO_PORT
			case 303:			//PFDITEMID
				return true;
		}

		return false;
	}

	/**
	 * Only stages the value for a supported id; nothing changes until applyPropertyChanges.
	 */
	public boolean setPropertyValue(int id, Object value)
	{
		boolean rc = false;

		if(isPropertySupported(id))
		{
			rc =  pending.store(id, value);
		}

		return rc;
	}

	/**
	 * Among these keys, only PFDITEMID with a String value changes the link, by setting its item
	 * id.
	 */
	protected void applyChange(int key, Object value) {
		switch (key) {
		case 301:			    //FROM_PORT
			if (value instanceof String) {
			}
			break;
		case 302:			    //TO_PORT
			if (value instanceof String) {
			}
			break;
		case 303:			//PFDITEMID
			if (value instanceof String) {
				setPFDItemId((String) value);
			}
			break;
		}
	}
}
