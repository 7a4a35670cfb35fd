package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class AxisTickSpaceAdjuster implements MouseListener, MouseMotionListener {

	protected AxisInterface axis;
	
	protected boolean enabled = true;
	protected boolean active = false;
	
	protected int pressedX;
	protected int pressedY;	
	protected double extraTickSpace;

	public AxisTickSpaceAdjuster() {

	}
	
	public AxisTickSpaceAdjuster(AxisInterface _axis) {
		this.axis = _axis;
	}
	
	public void setEnabled(boolean b) {
		enabled = b;
	}
	
	public boolean getEnabled() {
		return enabled;
	}	

	public void mouseDragged(MouseEvent event) {
		if (active) {
			if (adjustAxis(event.getX(),event.getY())) {
				redraw();
			}
		}
	}

	public void mouseMoved(MouseEvent event) {

	}

	public void mouseClicked(MouseEvent event) {

	}

	public void mouseEntered(MouseEvent event) {

	}

	public void mouseExited(MouseEvent event) {

	}

	public void mousePressed(MouseEvent event) {

		// When pressed check adjustability (enabled) and target (non-null).  Also check
		// to make sure a modifier (e.g., the shift key) is down, which indicates
		// tick tail adjustment should be done.
		active = enabled && (axis != null) && event.isShiftDown();		
		// AxisTickAdjuster activates only without shift, so one press drives at most one of the
		// two adjusters on a shared component.
		if (active) {
			pressedX = event.getX();
			pressedY = event.getY();
			// The value at press is kept, so drag offsets apply to this start value rather than
			// accumulating.
			extraTickSpace = axis.getExtraTickSpace();
		}
	}

	public void mouseReleased(MouseEvent event) {
		active = false;
	}	
	
	protected boolean adjustAxis(int currentX, int currentY) {
		
		if (axis != null) {
			
			// The dominant direction depends on the axis orientation.
			// The extra tick space is never set below zero.
			
			int orientation = axis.getOrientation();
			
			if (orientation == AxisInterface.X) {
				double _extraTickSpace = extraTickSpace + (currentX - pressedX);
				if (_extraTickSpace != axis.getExtraTickSpace()) {
					// For example, starting at 10, a drag 25 pixels left gives -15, which is
					// stored as 0.
					axis.setExtraTickSpace(Math.max(0.0,_extraTickSpace));
					return true;
				}
			} else if (orientation == AxisInterface.Y) {
				// Equals extraTickSpace + (currentY - pressedY): dragging down on screen adds
				// space, and dragging up removes it.
				double _extraTickSpace = extraTickSpace - (pressedY - currentY);
				if (_extraTickSpace != axis.getExtraTickSpace()) {
					axis.setExtraTickSpace(Math.max(0.0,_extraTickSpace));
					return true;
				}
			} else if (orientation == AxisInterface.Z) {
				// The adjustment is the distance dragged, counting only
				// movement in the positive directions.
				
				int x = Math.max(0, (currentX - pressedX));
				// Leftward or upward movement counts as zero. For example, dx=-5 and dy=12 add 12,
				// so the value never falls below its start.
				int y = Math.max(0, (currentY - pressedY));
				
				double _extraTickSpace = extraTickSpace + Math.sqrt(x * x + y * y);
				if (_extraTickSpace != axis.getExtraTickSpace()) {
					axis.setExtraTickSpace(_extraTickSpace);
					return true;
				}
			}
			
		}
		
		// Reached with no axis, an unchanged value, or an orientation other than X, Y or Z.
		return false;
	}

	protected void redraw() {
		// A redraw happens only for axes that are VisualizationComponentInterface, and their
		// parent must be a VisualizationComponent for the casts below.
		if (axis instanceof VisualizationComponentInterface) {
			VisualizationComponentInterface top = (VisualizationComponentInterface)axis;
			VisualizationComponentInterface visualizationParent = top.getVisualizationParent();
			((VisualizationComponent)visualizationParent).generateGraphics();
			((VisualizationComponent)visualizationParent).getVisualizationGraphics().redraw();
		}		
	}
}
