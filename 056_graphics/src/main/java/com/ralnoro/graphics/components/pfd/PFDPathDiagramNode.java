package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.interfaces.PathDiagramNodeLayoutInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * The PFDPathDiagramNode is the PFDNode class customized for path diagram.
 */

public class PFDPathDiagramNode extends PFDSimpleShapeNode implements PathDiagramNodeLayoutInterface {
  private static final long serialVersionUID = 397626597003472785L;

  public static int NODE_PRIORITY_1 = 1; // Node Priority 1 - Used for high priority nodes such as process node or edge group node
  public static int NODE_PRIORITY_2 = 2; // Node Priority 2 - Used for medium priority nodes such as node in the first column
  public static int NODE_PRIORITY_3 = 3; // Node Priority 3 - Used for low priority nodes such as data node 

  private int nodePriority;

  private double relativeNodeSize = 1.0; // Node Size Weight

  protected PFDText          outsideLabel  = null;
  private   boolean          directErrorNode = false;
  private   double           gapScaleFactor  = 1.0;
  protected Shape            drawableShape   = null;
  protected int              index;
  private   Dimension       originalSize;

	/**
	 * Constructor, create PFDNode with the default shape, specified location and size, and label text
	 * @param loc specified location in base coordinate
	 * @param size specified size in base coordinate
	 * @param label the specified label text
	 */
	public PFDPathDiagramNode(Point loc, Dimension size, String label) {
		super(loc, size, 2, label);
		// The size is copied, so later changes to the passed Dimension do not alter the value
		// getOriginalSize returns.
		originalSize = new Dimension(size.width, size.height);
	}


	/**
	 * Constructor, create PFDNode with a certain shape, specified location and size, with a certain label text and index.
	 * @param loc specified location in base coordinate
	 * @param size specified size in base coordinate
	 * @param shape the specified NODE shape
	 * @param label the specified label text
	 * @param index to be used to access additional information for the node (such as nodeid)
	 */
	public PFDPathDiagramNode(Point loc, Dimension size, int shape, String label, int index) {
		super(loc, size, shape, label);
		this.index = index;
		originalSize = new Dimension(size.width, size.height);
	}

	public int getIndex() {
	    return(index);
	}
	
	public Dimension getOriginalSize() {
	    return(originalSize);
	}

	/**
	 * Initializes the node.
	 */
	@Override
	protected void initialize() {
		// The label is laid out inside the drawable's spot box, so the drawable must already exist
		// when super.initialize returns.
		super.initialize();
		port.setNodeShape(shape);

		label.setFontSize(10);
		label.setFontStyle(1);
		label.setSelectable(false);
		label.setForeground(new Color(60,60,60));

	        int horizontalPadding = 6;
		label.setVerticalAlignment(0);
		label.setHorizontalAlignment(0);
		Point topLeftPoint = drawable.getSpotLocation(1, null);
		// The box is inset by the padding on both sides and by the gap between spots 1 and 8
		// horizontally, and between spots 1 and 2 vertically, on both edges.
		label.setBBox(topLeftPoint.x + horizontalPadding, 
		              topLeftPoint.y, 
			      drawable.getWidth() - 2 * horizontalPadding - 2 * (topLeftPoint.x - drawable.getSpotLocation(8, null).x),
			      drawable.getHeight() - 2 * (topLeftPoint.y - drawable.getSpotLocation(2, null).y));

		label.setMultiline(true);
		// Wrapping at the box width makes long labels break into lines instead of spilling past
		// the node.
		label.setWrapWidth(label.getBBox().width);
		label.forceUpdate();
	}

	/**
	 * Checks the specified shape
	 * @param shape the specified shape
	 * @exception IllegalArgumentException thrown if shape is not a valid shape
	 */
	@Override
	protected void checkShape(int shape) {
		// Only shapes 0, 2, 4 and 5 are accepted here, even though createDrawable also has cases
		// for other shape values.
		switch (shape) {
		case 0:
		case 2:
		case 4:
		case 5:
			break;
		default:
		  throw new IllegalArgumentException(RB.getStringResource("PFDSimpleShapeNode.", "shape.ex.txt"));
		}
	}

	/**
	 * Creates drawable based on user specified shape. Override to create different drawable.
	 */
	@Override
	protected void createDrawable() {
		PFDBrush brush = null;
		PFDPen pen = null;
		// Brush, pen, location and size are carried over so that a shape change swaps the drawable
		// without losing its styling or geometry.
		if (drawable != null) {
			brush = drawable.getBrush();
			pen = drawable.getPen();
			location = drawable.getLocation();
			size = drawable.getSize();
		}

		switch (shape) {
		case 3:
			drawable = new PFDRoundRectangle();
			break;
		case 5:
		        drawable = new PFDEllipse();
			break;

		case 4:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
	 	        drawable = new PFDPolygon();
			break;

		default:
			drawable = new PFDRectangle();
			break;
		}
		// The drawable is always rebuilt at the saved bounds, and brush and pen are restored only
		// when an earlier drawable supplied them.
		drawable.setBBox(location, size);
		if (brush != null)
			drawable.setBrush(brush);
		if (pen != null)
			drawable.setPen(pen);
	}

	/**
	 * Layouts the label, port and icon.
	 */
	@Override
	public void layoutChildren() {
		switch (shape) {
		case 4:
			// Triangle vertices depend on the current bounds, so they are recomputed on every
			// layout rather than once when the drawable is created.
			PFDPolygon poly = (PFDPolygon) drawable;
			poly.setVertices(PFDFlowChartShapes.createTopTriangle(new Rectangle(location, size)));
			break;
		}

		Point p = new Point();
		Rectangle r = drawable.getRBBox();

		int iw = 0;
		int ih = 0;
		if (icon != null) {
			iw = image.getIconWidth();
			ih = image.getIconHeight();

			int dx = 0;
			int dy = 0;
			// The icon is placed only if it fits with padding on every side; otherwise its box is
			// set to zero size at the node's corner.
			if (r.width > iw + 2 * iconPadding && r.height > ih + 2 * iconPadding) {
				switch (iconPosition) {
				case 1:
					dx = iconPadding;
					dy = iconPadding;
					break;
				case 2:
					dx = (r.width - iw) / 2;
					dy = iconPadding;
					break;
				case 3:
					dx = r.width - iconPadding - iw;
					dy = iconPadding;
					break;
				case 4:
					dx = r.width - iconPadding - iw;
					dy = (r.height - ih) / 2;
					break;
				case 5:
					dx = r.width - iconPadding - iw;
					dy = r.height - iconPadding - ih;
					break;
				case 6:
					dx = (r.width - iw) / 2;
					dy = r.height - iconPadding - ih;
					break;
				case 7:
					dx = iconPadding;
					dy = r.height - iconPadding - ih;
					break;
				case 8:
					dx = iconPadding;
					dy = (r.height - ih) / 2;
					break;
				default:
					dx = (r.width - iw) / 2;
					dy = (r.height - ih) / 2;
					break;
				}
			} else {
				iw = 0;
				ih = 0;
			}
			// The dx and dy offsets are relative to the drawable's top-left corner, so the icon
			// moves with the node.
			icon.setBBox(r.x + dx, r.y + dy, iw, ih);
		}

		switch (labelPosition) {
		case 1:
			drawable.getSpotLocation(2, p);
			label.setHorizontalAlignment(0);
			label.setVerticalAlignment(2);
			label.setBBox(p.x, p.y, 0, 0);
			// Labels above or below the node may wrap to twice the node width, while side labels
			// wrap at the node width.
			label.setWrapWidth(r.width * 2);
			break;
		case 2:
			drawable.getSpotLocation(6, p);
			label.setHorizontalAlignment(0);
			label.setVerticalAlignment(1);
			label.setBBox(p.x, p.y, 0, 0);
			label.setWrapWidth(r.width * 2);
			break;
		case 3:
			drawable.getSpotLocation(8, p);
			label.setHorizontalAlignment(2);
			label.setVerticalAlignment(0);
			label.setBBox(p.x, p.y, 0, 0);
			label.setWrapWidth(r.width);
			break;
		case 4:
			drawable.getSpotLocation(4, p);
			label.setHorizontalAlignment(1);
			label.setVerticalAlignment(0);
			label.setBBox(p.x, p.y, 0, 0);
			label.setWrapWidth(r.width);
			break;
		default:
			if (label.isHTML()) {
				label.setTruncateLines(true);
				// Negative results are clamped to zero, for example a node 10 wide with a padding
				// of 6 gives a wrap of 0 rather than -2.
				int wrap = Math.max(0, r.width - labelXPadding * 2);
				int clip = Math.max(0, r.height - labelYPadding * 2);
				drawable.getSpotLocation(1, p);
				label.setHorizontalAlignment(1);
				label.setVerticalAlignment(1);
				label.setBBox(p.x + labelXPadding, p.y + labelYPadding, 0, 0);
				label.setWrapWidth(wrap);
				label.setClipHeight(clip);
				if (icon != null) {
					Rectangle iconBBox = icon.getBBox();
					// This rectangle is relative to the drawable origin and grown by the icon
					// padding, so label text flows around the icon area.
					Rectangle clipBBox = new Rectangle(iconBBox.x - iconPadding - r.x, 
					                                   iconBBox.y - iconPadding - r.y, 
					                                   iconBBox.width + 2 * iconPadding, 
					                                   iconBBox.height + 2 * iconPadding);
					// An empty icon box means the icon did not fit, so any earlier clip rectangle
					// is cleared.
					if (!iconBBox.isEmpty())
						label.setClipRectangle(clipBBox);
					else
						label.setClipRectangle(null);
				}
				// HTML labels skip the plain centred layout that follows.
				break;
			}
			drawable.getSpotLocation(0, p);
			label.setHorizontalAlignment(0);
			label.setVerticalAlignment(0);
			label.setBBox(p.x, p.y, 0, 0);
			label.setWrapWidth(r.width);
			label.setClipHeight(r.height);
			break;
		}

		drawable.getSpotLocation(0, p);
		port.setBBox(p.x, p.y, 0, 0);
		switch (shape) {
		case 4:
		case 5:
			// Triangle and ellipse outlines do not fill their bounding box, so the free-spot box
			// is disabled for them.
			port.setFreeSpotBox(false);
			break;
		default:
			port.setFreeSpotBox(true);
			break;
		}
		// Offsets and snap distances of half the width and height reach from the centre spot to
		// the node's edges.
		port.setFreeSpotOffsetX(r.width / 2);
		port.setFreeSpotOffsetY(r.height / 2);
		port.setSnapBox(true);
		port.setSnapXDistance(r.width / 2);
		port.setSnapYDistance(r.height / 2);
		// The bounding box is recalculated last because it depends on the label, icon and port
		// boxes set above.
		calculateBBox();
	}

	/**
	 * Returns the priority of the node. 
	 * Priority   1 -- Higher Priority: Used for high priority nodes such as process node or edge group node
	 * Priority   2 -- Medium Priority: Used for medium priority nodes such as node in the first column
	 * Priority   3 -- Lower Priority:  Used for low priority nodes such as data node
	 * Returns the node priority in a PathDiagramGraphModel
	 */
	@Override
	public int getNodePriority() {
		return nodePriority;
	}

	/**
	 * Sets the node priority in a PathDiagramGraphModel
	 * Priority   1 -- Higher Priority: Used for high priority nodes such as process node or edge group node
	 * Priority   2 -- Medium Priority: Used for medium priority nodes such as node in the first column
	 * Priority   3 -- Lower Priority:  Used for low priority nodes such as data node
	 * @param nodePriority
	 */
	@Override
	public void setNodePriority(int nodePriority) {
		this.nodePriority = nodePriority;
	}

	/**
	 * Set the nodes relative size.
	 * @param relativeSize  
	 */
	@Override
	public void setRelativeNodeSize(double relativeSize) {
		this.relativeNodeSize = relativeSize;
	}

	/**
	 * Get the nodes relative size.
	 * @return nodes relative size.
	 */
	@Override
	public double getRelativeNodeSize() {
		return this.relativeNodeSize;
	}
	
	/**
	 * Return string representation of PFDPathDiagramNode
	 */
	@Override
	public String  toString() {
		PFDText        t;
		
		t = getLabel();
		if (t != null)
			return(t.getText());
		else
			return(super.toString());
	}
	
	     /**
	      * Assign label text to be rendered outside the node.
	      */
	     public void setOutsideLabel(String text) {
	           // Each call creates and adds a new outside label and listener; any earlier one is
	           // not removed here.
	           initializeOutsideLabel(text);
	     }
		
	     /**
	      * Obtain label text to be rendered outside the node.
	      */
	     public PFDText getOutsideLabel() {
	         return(outsideLabel);
	     }

	     private void initializeOutsideLabel(String text) {
			outsideLabel = new PFDText(text);
			addPrimitive(outsideLabel);

			outsideLabel.setFontSize(10);	
			outsideLabel.setFontStyle(1);

			Font f = new Font("Tahoma", Font.BOLD, 10);
			// The text is measured with this fixed font to place the label before any font is
			// assigned to it.
			TextLayout tl = new TextLayout(text, f, PFDUtil.getFontRenderContext());

			outsideLabel.setSelectable(false);

			outsideLabel.setForeground(new Color(60,60,60));

			int horizontalPadding = 6;
			outsideLabel.setVerticalAlignment(1);
			outsideLabel.setHorizontalAlignment(1);

			Rectangle bbox = drawable.getRBBox();
			// Overflow is 5% of the node width; for a 100-wide node the label may extend 5 pixels
			// past the right edge.
			int overflow = (int) (bbox.width*.05);

			Point topRightPoint = drawable.getSpotLocation(3, null);
			// Subtracting the text width from the top-right spot right-aligns the label against
			// the node's right edge, moved out by the overflow.
			int adjust = (int)(tl.getBounds().getWidth()-overflow);
			// With the default factor of 1.0 the gap is 4 pixels; a factor of 2.5 gives 10.
			int gap = (int)(4.0*gapScaleFactor);
			outsideLabel.setBBox(topRightPoint.x + (shape == 2 ? horizontalPadding: 0) - adjust, 
					(int)(topRightPoint.y  - tl.getBounds().getHeight() - gap), 
					drawable.getWidth() - 2 * horizontalPadding - 2 * (drawable.getSpotLocation(1, null).x - drawable.getSpotLocation(8, null).x),
					drawable.getHeight() - 2 * (topRightPoint.y - drawable.getSpotLocation(2, null).y));

			outsideLabel.forceUpdate();

	                /* 
			 * Add listener to detect font change.  When that happens, adjust ending column x-coordinate
	                 * so that label does not truncate.
			 */		
			outsideLabel.addPropertyChangeListener("font", new PropertyChangeListener() {
				@Override
			        public void propertyChange(PropertyChangeEvent evt) {

					Font f = outsideLabel.getFont();

					// A null font falls back to the same font used when the label was first
					// placed.
					if (f == null)
						f = new Font("Tahoma", Font.BOLD, 10);

					TextLayout tl = new TextLayout(outsideLabel.getText(), f, PFDUtil.getFontRenderContext());
					int horizontalPadding = 6;

					Rectangle bbox = drawable.getRBBox();
					int overflow = (int) (bbox.width*.05);
					int adjust = (int)(tl.getBounds().getWidth()-overflow);

					Point topRightPoint = drawable.getSpotLocation(3, null);
					int gap = (int)(4.0*gapScaleFactor);
					outsideLabel.setBBox(topRightPoint.x + (shape == 2 ? horizontalPadding: 0) - adjust, 
							(int)(topRightPoint.y  - tl.getBounds().getHeight() - gap), 
							drawable.getWidth() - 2 * horizontalPadding - 2 * (drawable.getSpotLocation(1, null).x - drawable.getSpotLocation(8, null).x),
							drawable.getHeight() - 2 * (topRightPoint.y - drawable.getSpotLocation(2, null).y));

					// Unlike the first placement, the wrap width is updated here to match the new
					// box.
					outsideLabel.setWrapWidth(outsideLabel.getBBox().width);
					outsideLabel.forceUpdate();
				}
			});
	     }

		/**
		 * Gets the bounding box.
		 * @return the bounding box
		 */
		@Override
		protected Rectangle getRBBox() {
			// A copy is returned so callers cannot alter the superclass rectangle.
			Rectangle rbBox = new Rectangle(super.getRBBox());
			return(rbBox);
		}

		@Override
		public void setDirectErrorNode(boolean value) {
			this.directErrorNode = value;
		}

		@Override
		public boolean isDirectErrorNode() {
			return this.directErrorNode;
		}

		//Scaling factor for the gap between the node and its outside label
		public double getGapScaleFactor() {
			return gapScaleFactor;
		}

		public void setGapScaleFactor(double gapScaleFactor) {
			this.gapScaleFactor = gapScaleFactor;
		}
		
		@Override
		protected synchronized void render(Graphics2D g2d, PFDView v) {
		        super.render(g2d, v);
			// The outline is cached here for link rendering; it stays null until the first render
			// and is not built for polygon drawables.
			Rectangle  bbox = drawable.getRBBox();
			
			if (drawable instanceof PFDEllipse)
			        drawableShape = new Ellipse2D.Double(bbox.x, bbox.y, bbox.width-1, bbox.height-1);
			else if (drawable instanceof PFDRectangle) 
			        drawableShape = new Rectangle2D.Double(bbox.x, bbox.y, bbox.width-1, bbox.height-1);
		}
			
		public Shape getDrawableShape() {
		   	return(drawableShape);
		}
}
