package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;

public class PFDView extends JPanel implements PFDModelListener,
											   Printable, ClipboardOwner,
											   MouseListener, MouseMotionListener,
											   PFDHoldChangeUpdateInterface,
											   ItemSelectable, Autoscroll,
											   PFDPopupMenuInterface,
											   PFDActionInterface,
											   PropertyInterface,
											   SourceInterface,
											   TemporarySourceInterface,
											   PFDUniqueItemInterface{

	protected PFDModel model = new PFDModel();
	protected PFDSelectionList selected = new PFDSelectionList();

	// pan & zoom data
	//
	protected double translateX = 0;
	protected double translateY = 0;

	protected double scale=1.0;

	// zoom limits
	private double minZoomScale = 0.10000;
	private double maxZoomScale=2.00000;

	// flag to indicate if updates should be supressed
	private boolean holdDisplay = false;

	private boolean popupMenuEnabled = true;
	private boolean toolTipEnabled = true;
	private boolean mouseEnabled = true;
	private boolean keyboardEnabled = true;

	// lazily created key adapter used to handle key bindings
	private PFDKeyAdapter keyAdapter = null;

	private boolean enableUpdate = true;

	// grid state (type 0 = solid, 1 = dot)
	private boolean gridVisible = false;
	private int gridType = 0;
	private Color gridColor = new Color(225, 225, 225);
	
	private int gridSpaceX = 33;
	private int gridSpaceY = 33;

	// snap to grid when this is true
	private boolean snapToGrid = false;

	// page divider display state
	private boolean pageDividerVisible = false;
	private Color pageDividerColor = Color.darkGray;

	// show grid locations when printing
	private boolean printGridNumber = true;

	protected boolean zoomAtCenter = false;



	// double-buffering buffer
	BufferedImage cleanBuffer;  // doesn't have half-drawn lines for drag or creates.
	BufferedImage backBuffer;

	// rendering quality
	int renderQuality = 0;

	// Flag to decide how to print. default is 0.
	int printMode = 0;

	// Default printer page info
	PageFormat pageFormat = null;

	// LayoutStrategyInterface uses for geometry layout purposes
	LayoutStrategyInterface layoutStrategy = null;

	// So user can set - and we will use it to crop to on size, and roam on zoom, and set scale to fit returns us to zoom level.
	protected Rectangle userSetViewport = null;

	// called when the view's size changes. we override to update the backbuffer.
	// and fire off an update.
	@Override
	public void setBounds(int x, int y, int w, int h) {

		// do nothing if we didn't change...
		if (x == this.getX() && y == this.getY() && w == this.getWidth() && h == this.getHeight())
			return;
		// The size check above returns before anything is rebuilt, so buffers are only reallocated
		// on a real change; the clamp to 1 happens after super.setBounds so the component keeps
		// its true size while createImage never gets a zero extent.
		super.setBounds(x, y, w, h);
		if (w <= 0) w = 1;
		if (h <= 0) h = 1;

		// Both buffers are recreated at the new size; the clean buffer holds the image without
		// drag or create feedback, so it must match the back buffer exactly.
		backBuffer = (BufferedImage)this.createImage(w, h);
		cleanBuffer = (BufferedImage)this.createImage(w, h);

		// during resize we don't want this on.
		setFastRenderEnabled(false);
		resetRenderMode();
		// Order of precedence on resize: an explicit viewport wins, then always-crop-and-fit, then
		// a pending scale-to-fit request, then a plain transform update.
		if (userSetViewport != null) {
			setViewRect(userSetViewport);
		} else if (userSetAlwaysCropAndScaleToFit) {
			// Display and change updates are held while the model is normalized and cropped so the
			// intermediate model state is never painted or broadcast.
			this.setHoldDisplay(true);
			this.disableChangeUpdate();
			model.normalizedAndCrop();
			this.enableChangeUpdate();
			this.setHoldDisplay(false);
			// This branch returns early because setScaleToFit fires its own view change; falling
			// through would fire a second "size" event.
			this.setScaleToFit(true);  // has its own fire.
			return;  // we don't want to do this again, nor fire off below.
		} else if (userSetScaleToFit) {
			setScaleToFit(true);  // has its own fire.
			// setScaleToFit leaves userSetScaleToFit true only when the view still has a zero
			// width or height, so the request stays pending and no size event is fired yet.
			if (userSetScaleToFit) return;
		} else { // default
			xfmChanged();
			repaint();
		}
		// Reached by the viewport branch, the default branch, and a scale-to-fit that completed.
		fireViewChange(0, "size");
	}

	public void setMaxZoomScale(double newMaxZoomScale) {
		maxZoomScale = newMaxZoomScale;
	}

	@Override
	public Dimension getPreferredSize() {
		// With always-crop-and-fit the preferred size follows the current size so a scroll pane
		// never shows scrollbars; otherwise it is the model size.
		if (!isPreferredSizeSet() && model != null) {
			if (userSetAlwaysCropAndScaleToFit) {
				return getSize();
			} else {
            	return model.getSize();
            }
        }
        return super.getPreferredSize();
	}

    // get/set methods:

    /**
     * Get the model of this this PFDView
     *
     * @return model
     */
    public PFDModel getModel() {
        return model;
    }

    /**
     * Set the model of this this PFDView
     *
     * @param m model
     */
    public void setModel(PFDModel m) {
   		PFDModel oldVal = model;
    	if (oldVal == m) return;

		if (model != null) {
			// The old model is detached while this view is still its listener, so this call has to
			// stay before removePFDModelListener.
			detachModel(model);  // must be before below...
			model.removePFDModelListener(this);
		}
        model = m;

		// setModel does not accept null: addPFDModelListener is called on the new model without a
		// check.
		model.addPFDModelListener(this);

		// Change updates are turned on just for buildRenderables and the model's previous setting
		// is restored afterwards.
		boolean updatesEnabled = model.isChangeUpdateEnabled();
		if (!updatesEnabled) model.enableChangeUpdate();
		buildRenderables();
		if (!updatesEnabled) model.disableChangeUpdate();

		// update view for new model:
		repaint();

		// The layout strategy is pointed at the new model so layouts run against the model this
		// view shows.
		if (layoutStrategy != null) layoutStrategy.setModel(model);

		firePropertyChange("model", oldVal, model);
    }

    public double getTranslateX() { return translateX; }
    public void setTranslateX(double tx) {
    	double oldVal = translateX;

    	// no change, do nothing
    	if (oldVal == tx) return;

		translateX = tx;
		xfmChanged();
		repaint();

    	firePropertyChange("translateX", oldVal, translateX);
    	fireViewChange(0, "translate");
    }

    public double getTranslateY() { return translateY; }
    public void setTranslateY(double ty)  {
		double oldVal = translateY;

    	// no change, do nothing
    	if (oldVal == ty) return;

		translateY = ty;
		xfmChanged();
		repaint();

    	firePropertyChange("translateY", oldVal, translateY);
	    fireViewChange(0, "translate");
    }

    public double getScale() { return scale; }
    public void setScale(double s) {
		double oldVal = scale;

    	// constrain:
    	s = Math.max(minZoomScale, Math.min(maxZoomScale, s));

    	// no change, do nothing
    	if (oldVal == s) return;

		scale = s;

		// update selected action:
		updateSelectedScale();

		// done.
		xfmChanged();
		repaint();

    	firePropertyChange("scale", oldVal, scale);
	    fireViewChange(0, "scale");
    }

    // called to update selected action:
    private void updateSelectedScale() {
		Action action;

		// get the right action:
		if (scale == 0.10d) {
			action = getAction("ACTION_ZOOM_10");
		} else if (scale == 0.25d) {
			action = getAction("ACTION_ZOOM_25");
		} else if (scale == 0.50d) {
			action = getAction("ACTION_ZOOM_50");
		} else if (scale == 0.75d) {
			action = getAction("ACTION_ZOOM_75");
		} else if (scale == 1.00d) {
			action = getAction("ACTION_ZOOM_100");
		} else if (scale == 1.50d) {
			action = getAction("ACTION_ZOOM_150");
		} else if (scale == 2.00d) {
			action = getAction("ACTION_ZOOM_200");
		} else {
			action = getAction("ACTION_ZOOM_NO_SELECTION");
		}

		// update selected:
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.TRUE);
    }

    public double getMinScale() { return minZoomScale; }
    public double getMaxScale() { return maxZoomScale; }

    // handle specific increase and decrease methods:
    public void increaseScale() {
		// Steps are 10% below 100% and 25% from 100% upward; e.g. 0.75 gives 75+10=85, floored to
		// 80, then 0.80.
		int inc = 10;

		// At exactly 1.00 the step is already 25, so zooming in goes 100 -> 125.
		if (scale >= 1.00d) inc = 25;

		int zoomInt = (int)(scale*100) + inc;

		// ensure only multiples of inc:
		zoomInt = (zoomInt / inc) * inc;

		// setScale does the clamping to the zoom limits.
		setScale((double)(zoomInt/100d));
    }

    public void decreaseScale() {
		int dec = 10;

		// Uses > rather than >= so that zooming out from 1.00 steps by 10 to 0.90, the reverse of
		// increaseScale.
		if (scale > 1.00d) dec = 25;

		// The int cast truncates, so 0.57 becomes 57; 57 % 10 != 0 floors to 50, while 60 drops a
		// full step to 50.
		int zoomInt = (int)(scale*100);

		// ensure only multiples of dec:
		if (zoomInt % dec == 0) {
			zoomInt -= dec;
		} else {
			zoomInt = (zoomInt / dec) * dec;
		}

		setScale((double)(zoomInt/100d));
    }

    public void increaseScale(Point centerPoint) {
		// Same stepping as increaseScale(), but it keeps centerPoint, given in view coordinates,
		// at the middle of the new view rect.
		if (scale >= maxZoomScale) return;

		int inc = 10;

		if (scale >= 1.00d) inc = 25;

		int zoomInt = (int)(scale*100) + inc;

		// ensure only multiples of inc:
		zoomInt = (zoomInt / inc) * inc;

		double newScale = (double)(zoomInt/100d);
		// make sure this is below max
		newScale = Math.min(maxZoomScale, newScale);

		Dimension modelSize = model.getSize();
		Point center = new Point(centerPoint);

		// get coords in model system:
		ViewToModel(center);

		// compute view rect:
		int width = (int)(getWidth() / newScale);
		// The view rect is the visible area in model units: at scale 2.0 a 400-pixel-wide view
		// covers 200 model units.
		int height = (int)(getHeight() / newScale);
		// The origin is clamped so the rect does not run past the model's right or bottom edge,
		// and is never negative; max is applied last, so a model smaller than the rect ends up at
		// 0.
		int x = Math.max(0, Math.min(modelSize.width - width, center.x - width/2));
		int y = Math.max(0, Math.min(modelSize.height - height, center.y - height/2));

		// set the view rect around the center point:
		setViewRect(new Rectangle(x, y, width, height));
    }

    public void decreaseScale(Point centerPoint) {
		// Mirror of increaseScale(Point): the new scale is clamped to minZoomScale, and the view
		// rect grows around the model point under centerPoint.
		if (scale <= minZoomScale) return;

		int dec = 10;

		if (scale > 1.00d) dec = 25;

		int zoomInt = (int)(scale*100);

		// ensure only multiples of dec:
		if (zoomInt % dec == 0) {
			zoomInt -= dec;
		} else {
			zoomInt = (zoomInt / dec) * dec;
		}

		double newScale = (double)(zoomInt/100d);
		// Make sure this isn't below min
		newScale = Math.max(minZoomScale, newScale);

		Dimension modelSize = model.getSize();
		Point center = new Point(centerPoint);

		// get coords in model system:
		ViewToModel(center);

		// compute view rect:
		int width = (int)(getWidth() / newScale);
		int height = (int)(getHeight() / newScale);
		int x = Math.max(0, Math.min(modelSize.width - width, center.x - width/2));
		int y = Math.max(0, Math.min(modelSize.height - height, center.y - height/2));

		// set the view rect around the center point:
		setViewRect(new Rectangle(x, y, width, height));
    }

    // Compute the scale we'd need to have the entire model fit into
    // the current view window:
    public double getFitScale() {
		// The smaller of the two axis scales is used so the whole model fits in both directions.
		double sx = getFitScaleWidth();
		double sy = getFitScaleHeight();

		return Math.min(sx, sy);
    }

    public double getFitScaleWidth() {
		int vw = getWidth();

		Dimension ms = model.getSize();
		// One is added because drawing runs to the model edge inclusive; e.g. a 99-wide model in a
		// 100-pixel view gives 100/100 = 1.0.
		int w = ms.width + 1;  // include the borders, since we draw to the end, and want full inclusive of model.

		// A zero-width view gives 0, which the clamp below raises to minZoomScale.
		double sx = ((double)vw)/w;

		// constrain to the zoom limits
		return Math.max(Math.min(sx, maxZoomScale), minZoomScale);
    }

    public double getFitScaleHeight() {
		int vh = getHeight();

		Dimension ms = model.getSize();
		int h = ms.height + 1;  // include the borders, since we draw to the end, and want full inclusive of model.

		double sy = ((double)vh)/h;

		// constrain to the zoom limits
		return Math.max(Math.min(sy, maxZoomScale), minZoomScale);
	}

    public void deltaTranslate(double dtx, double dty) {
		// Unlike setTranslateX/Y this always fires, even with a zero delta; the old values in the
		// events are rebuilt by subtracting the deltas.
		translateX += dtx;
		translateY += dty;
		xfmChanged();
		repaint();

    	firePropertyChange("translateX", translateX-dtx, translateX);
    	firePropertyChange("translateY", translateY-dty, translateY);
	    fireViewChange(0, "translate");
    }

    public void deltaScale(double ds) {
		// The scale is changed without clamping to the zoom limits and without updating the
		// selected zoom action.
		scale += ds;
		xfmChanged();
		repaint();

    	firePropertyChange("scale", scale-ds, scale);
	    fireViewChange(0, "scale");
    }

	public boolean isScaleToFit() {
		return false;
	}

	private boolean userSetScaleToFit = false;
	public boolean userSetAlwaysCropAndScaleToFit = false;

	// a false argument is ignored
	public void setScaleToFit(boolean b) {
		// False is ignored, so turning the fit off is done by setting a scale or view instead.
		if (!b) return;
		// Before layout the fit scale cannot be computed; the request is stored and setBounds
		// applies it once the view has a size.
		if (getWidth() == 0 || getHeight() == 0) {
			// until we are sized properly we cannot compute
			// a fit scale; remember the request instead.
			userSetScaleToFit = true;
			// A pending fit request replaces any user viewport, otherwise setBounds would apply
			// the viewport first.
			userSetViewport = null;
			return;
		}
		userSetScaleToFit = false;
		setScale(getFitScale());
		setViewPosition(new Point(0,0));
	}

	public void scaleToSelected() {
		Rectangle r = selected.getBBox();
		// The selection box is enlarged on one axis to match the view's aspect ratio so
		// setViewRect does not distort it; a zero height gives an infinite or NaN aspect.
		double aspect = ((double)getWidth())/getHeight();

		// now determine if we need to make the view rectangle fatter
		// or skinnier to match our aspect ratio:
		if ((r.height*aspect < r.width)) {
			// increase the height to match our aspect:
			r.height = (int)(r.width/aspect);
		} else {
			// increase the width:
			r.width = (int)(r.height*aspect);
		}

		// this causes the selected set to fit view.
		setViewRect(r);
	}

	// set scroll such that the given primitive is right at the
	// center of the view:
	public void panToPrimitive(PFDPrimitive p) {
		Rectangle r = p.getRBBox();
		Rectangle vr = getViewRect();
		Dimension ms = model.getSize();

		int x = vr.x;
		int y = vr.y;

		// Each axis is only recentred when the model is larger than the view on that axis;
		// otherwise the current position is kept.
		if (ms.width > vr.width) {
			x = r.x + r.width/2 - vr.width/2;

			if (x < 0) {
				x = 0;
			} else if (x + vr.width > ms.width) {
				// Clamped so the view's right edge lands one unit inside the model width.
				x = ms.width - vr.width - 1;
			}
		}

		if (ms.height > vr.height) {
			y = r.y + r.height/2 - vr.height/2;

			if (y < 0) {
				y = 0;
			} else if (y + vr.height > ms.height) {
				y = ms.height - vr.height - 1;
			}
		}

		// set new position:
		setViewPosition(new Point(x, y));
	}

	// either centers the primitive in the view, or scrolls just enough
	// to bring it into view:
	public void panToPrimitive(PFDPrimitive p, boolean center) {
		if (center)
			panToPrimitiveCenterImpl(p);
		else
			panToPrimitiveImpl(p);
	}

	// same as panToPrimitive above: the primitive
	// is centered in the view.
	private void panToPrimitiveCenterImpl(PFDPrimitive p) {
		Rectangle r = p.getRBBox();
		Rectangle vr = getViewRect();
		Dimension ms = model.getSize();

		int x = vr.x;
		int y = vr.y;

		if (ms.width > vr.width) {
			x = r.x + r.width/2 - vr.width/2;

			if (x < 0) {
				x = 0;
			} else if (x + vr.width > ms.width) {
				x = ms.width - vr.width - 1;
			}
		}

		if (ms.height > vr.height) {
			y = r.y + r.height/2 - vr.height/2;

			if (y < 0) {
				y = 0;
			} else if (y + vr.height > ms.height) {
				y = ms.height - vr.height - 1;
			}
		}

		// set new position:
		setViewPosition(new Point(x, y));
	}

	// If the primitive is fully contained, the view does not change.
	// Otherwise the view is shifted on each axis just far enough to bring
	// the primitive into view, with one grid space of extra margin.
	private void panToPrimitiveImpl(PFDPrimitive p) {
		// The grid spacing is used as a margin so the primitive does not sit right against the
		// view edge after scrolling.
		Rectangle bbox = p.getBBox();
		Rectangle viewRect = getViewRect();
	    Dimension ms = model.getSize();

		// primitive totally in view: no need to move anything
		if (viewRect.contains(bbox)) return;

	    Point newViewPos = viewRect.getLocation();

	    // horizontal:
	    if (bbox.x < viewRect.x) {
			// shift left by one grid space beyond the primitive, not below 0
			newViewPos.x = Math.max(0, bbox.x - gridSpaceX);
	    } else if(bbox.x + bbox.width > viewRect.x + viewRect.width) {
			// shift right, but not past the model's right side.
			int maxX = Math.min(bbox.x + bbox.width + gridSpaceX, ms.width);
			// Scrolling right puts the primitive's right edge one grid space inside the view,
			// capped at the model width and never below 0.
			newViewPos.x = Math.max(0, maxX - viewRect.width);
	    }

	    // vertical:
	    if (bbox.y < viewRect.y) {
			// shift up by one grid space beyond the primitive, not below 0
			newViewPos.y = Math.max(0, bbox.y - gridSpaceY);
	    } else if(bbox.y + bbox.height > viewRect.y + viewRect.height) {
			// shift down, but not past the model bottom.
			int maxY = Math.min(bbox.y + bbox.height + gridSpaceY, ms.height);
			newViewPos.y = Math.max(0, maxY - viewRect.height);
	    }

		setViewPosition(newViewPos);
	}

	/**
	 * Disables change updates.
	 */
	@Override
	public void disableChangeUpdate() {
		enableUpdate = false;
	}

	/**
	 * Enables change updates.
	 */
	@Override
	public void enableChangeUpdate() {
		enableUpdate = true;
	}

    public boolean isPopupMenuEnabled() {
        return popupMenuEnabled;
    }

    public void setPopupMenuEnabled(boolean b) {
		boolean oldVal = popupMenuEnabled;
    	if (oldVal == b) return;

		popupMenuEnabled = b;

		// done.
    	firePropertyChange("popupMenuEnabled",
    					   oldVal, popupMenuEnabled);
    }

    public boolean isKeyboardEnabled() {
        return keyboardEnabled;
    }

    public void setKeyboardEnabled(boolean b) {
		boolean oldVal = keyboardEnabled;
    	if (oldVal == b) return;

		keyboardEnabled = b;

		if (keyboardEnabled) {
		 	// The key adapter is created once and reused, so turning the keyboard on and off again
		 	// does not add a second adapter.
		 	if (keyAdapter == null)
			 	keyAdapter = new PFDKeyAdapter();
			addKeyListener(keyAdapter);
	    } else {
			removeKeyListener(keyAdapter);
	    }

		// done.
    	firePropertyChange("keyboardEnabled",
    					   oldVal, keyboardEnabled);
    }

    public boolean isMouseEnabled() {
        return mouseEnabled;
    }

    public void setMouseEnabled(boolean b) {
		boolean oldVal = mouseEnabled;
    	if (oldVal == b) return;

		mouseEnabled = b;

		if (mouseEnabled) {
			addMouseListener(this);
			addMouseMotionListener(this);
		} else {
			removeMouseListener(this);
			removeMouseMotionListener(this);
		}

		// done.
    	firePropertyChange("mouseuEnabled",
    					   oldVal, mouseEnabled);
    }

	public boolean isZoomAtCenter() {
		return zoomAtCenter;
	}

	public void setZoomAtCenter(boolean b) {
		boolean oldVal = zoomAtCenter;
		if (oldVal == b) return;

		zoomAtCenter = b;
		// Changing the zoom origin changes the transform, so the whole view is reported as
		// changed.
		xfmChanged();
		fireViewChange(0, "all");

		// done.
		firePropertyChange("zoomAtCenter", oldVal, zoomAtCenter);
	}

    public boolean isToolTipEnabled() {
        return toolTipEnabled;
    }

    public void setToolTipEnabled(boolean b) {
		boolean oldVal = toolTipEnabled;
    	if (oldVal == b) return;

		toolTipEnabled = b;

		// obtain tooltip managers:
		ToolTipManager tm = ToolTipManager.sharedInstance();
		// Tooltips are handled by two managers: Swing's shared manager for hover, and the PFD
		// manager for drag tooltips; both have to be registered or unregistered together.
		PFDDragToolTipManager dtm = PFDDragToolTipManager.sharedInstance();

	    if (toolTipEnabled) {
			tm.registerComponent(this);
			dtm.registerView(this);
		} else {
			tm.unregisterComponent(this);
			dtm.unregisterView(this);
	   }

		// done.
    	firePropertyChange("toolTipEnabled",
    					   oldVal, toolTipEnabled);
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    public void setGridVisible(boolean b) {
		boolean oldVal = gridVisible;
    	if (oldVal == b) return;

		gridVisible = b;

		// update selected state of action:
		Action action = getAction("ACTION_TOGGLE_GRID");
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.valueOf(b));

		// done.
		repaint();

    	firePropertyChange("gridVisible",
    					   oldVal, gridVisible);
    }

    public Color getGridColor() {
        return gridColor;
    }

    public void setGridColor(Color c) {
		Color oldVal = gridColor;
    	// A null argument is allowed (equals returns false), but a later call would then throw at
    	// oldVal.equals.
    	if (oldVal.equals(c)) return;

		gridColor = c;

		// done.
		repaint();

    	firePropertyChange("gridColor",
    					   oldVal, gridColor);
    }

    public int getGridType() {
        return gridType;
    }

    public void setGridType(int type) {
		int oldVal = gridType;
    	if (oldVal == type) return;
    	// Validation happens only after the no-change check, so setting the current value never
    	// throws.
    	checkGridType(type);

		gridType = type;

		// update selected state of action:
		Action action = null;

		// you can only set selected on the correct action...
		if (gridType == 1) {
			action = getAction("ACTION_GRID_STYLE_DOT");
		} else if (gridType == 0) {
			action = getAction("ACTION_GRID_STYLE_SOLID");
		}

		// now set selected state...
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.TRUE);

		// done.
		repaint();

    	firePropertyChange("gridType",
    					   oldVal, gridType);
    }

    private void checkGridType(int type) {
		switch (type) {
			case 0:
			case 1:
		    	break;
			default:
			    throw new IllegalArgumentException(RB.getStringResource("PFDView.", "gridType.ex.txt"));
		}
    }

	private int getGridTypeFromString(String type) {
		// Returns -1 for null or an unknown name, which checkGridType would reject.
		if (type == null) return -1;
		if (type.equalsIgnoreCase("solid")) {
			return 0;
		} else if (type.equalsIgnoreCase("dot")) {
			return 1;
		} else {
			return -1;
		}
	}

	private String getGridTypeString(int type) {
		switch (type) {
			case 0:
				return "solid";
			case 1:
				return "dot";
			default:
				return null;
		}
	}

    public int getGridSpaceX() {
        return gridSpaceX;
    }

    public void setGridSpaceX(int space) {
		int oldVal = gridSpaceX;
    	if (oldVal == space) return;

		gridSpaceX = space;

		// done.
		repaint();

    	firePropertyChange("gridSpaceX",
    					   oldVal, gridSpaceX);
    }

    public int getGridSpaceY() {
        return gridSpaceY;
    }

    public void setGridSpaceY(int space) {
		int oldVal = gridSpaceY;
    	if (oldVal == space) return;

		gridSpaceY = space;

		// done.
		repaint();

    	firePropertyChange("gridSpaceY",
    					   oldVal, gridSpaceY);
    }

    public boolean isSnapToGrid() {
        return snapToGrid;
    }

    public void setSnapToGrid(boolean b) {
		boolean oldVal = snapToGrid;
    	if (oldVal == b) return;

		snapToGrid = b;

		// done.
    	firePropertyChange("snapToGrid",
    					   oldVal, snapToGrid);
    }

    public boolean isPageDividerVisible() {
        return pageDividerVisible;
    }

    public void setPageDividerVisible(boolean b) {
		boolean oldVal = pageDividerVisible;
    	if (oldVal == b) return;

	// can't set if we don't have a Page Format:
	if (b) {
	    // A page divider needs a page format; the printer's default page is tried, and if that
	    // fails the request is ignored and the divider stays hidden.
	    if (pageFormat == null) {
		try {
		    pageFormat = PrinterJob.getPrinterJob().defaultPage();
		} catch (Exception e) {
		    pageFormat = null;
		}
	    }

	    // do nothing if we STILL don't have a page format set:
	    if (pageFormat == null) return;
	}

		pageDividerVisible = b;

		// update selected state of action:
		Action action = getAction("ACTION_TOGGLE_PAGE_BOUNDARIES");
		if (action != null)
			action.putValue("pfdAbstractAction.selected", Boolean.valueOf(b));

		// done.
		repaint();

    	firePropertyChange("pageDividerVisible",
    					   oldVal, pageDividerVisible);
    }

    public Color getPageDividerColor() {
        return pageDividerColor;
    }

    public void setPageDividerColor(Color c) {
		Color oldVal = pageDividerColor;
    	if (oldVal.equals(c)) return;

		pageDividerColor = c;

		// done.
		repaint();

    	firePropertyChange("pageDividerColor",
    					   oldVal, pageDividerColor);
    }

    public int getPrintMode() {
		return printMode;
    }

    public void setPrintMode(int mode) {
		int oldVal = printMode;
    	if (oldVal == mode) return;
    	// Valid print modes are 0 and 1; checked after the no-change test, like the grid type.
    	checkPrintMode(mode);

		printMode = mode;

    	firePropertyChange("printMode",
    					   oldVal, printMode);
    }

    private void checkPrintMode(int mode) {
	    // throw if invalid:
		switch (mode) {
	    case 0:
	    case 1:
	    	break;
		default:
		    throw new IllegalArgumentException(RB.getStringResource("PFDView.", "printMode.ex.txt"));
		}
	}

	public PageFormat getPageFormat() {
		// create the default page format if we don't have one yet:
		if (pageFormat == null) {
			try {
				pageFormat = PrinterJob.getPrinterJob().defaultPage();
			} catch (Exception e) {
				pageFormat = null;
			}
		}

		return pageFormat;
	}

    public void setPageFormat(PageFormat pf) {
		PageFormat oldVal = pageFormat;
    	if (oldVal == pf) return;

		pageFormat = pf;

    	firePropertyChange("pageFormat",
    					   oldVal, pageFormat);
    }

    public boolean isGridNumberPrinted() {
        return printGridNumber;
    }

    public void setGridNumberPrinted(boolean b) {
		boolean oldVal = printGridNumber;
    	if (oldVal == b) return;

		// Unlike the other setters this one fires no property change and does not repaint.
		printGridNumber = b;
    }

	public boolean isHoldDisplay() { return holdDisplay; }
	public void setHoldDisplay(boolean b) {
		// Display is redrawn only when the hold is released, so updates made during a hold appear
		// as one repaint.
		holdDisplay = b;
		if (!holdDisplay) repaint();
	}

    /**
     * Get the renderQuality of this this PFDView
     *
     * @return renderQuality
     */
    public int getRenderQuality() {
        return renderQuality;
    }

}
