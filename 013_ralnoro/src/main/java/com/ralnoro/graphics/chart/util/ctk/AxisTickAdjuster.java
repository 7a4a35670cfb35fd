/*
 * Turns a plain mouse drag on an axis into a change of that axis's tick origin adjustment. A press
 * records the start point and the current adjustment. Each drag sets the adjustment to that start
 * value plus the drag offset along the axis orientation, and any change regenerates and redraws
 * the axis's parent; release ends the drag. Shift-presses are ignored, which leaves them to other
 * listeners such as AxisTickSpaceAdjuster.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class AxisTickAdjuster implements MouseListener, MouseMotionListener {

	protected AxisInterface axis;
	
	protected boolean enabled = true;
	protected boolean active = false;
	
	protected int pressedX;
	protected int pressedY;	
	protected double tickAdjust;

	public AxisTickAdjuster() {

	}
	
	public AxisTickAdjuster(AxisInterface _axis) {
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
		// to make sure another modifier (e.g., the shift key) is not down, which indicates
		// another action should be done with the mouse gesture.
		active = enabled && (axis != null) && (! event.isShiftDown());		
		if (active) {
			pressedX = event.getX();
			pressedY = event.getY();
			// Saving the starting value means every drag is measured from the press, not from the
			// last event, so offsets never accumulate.
			tickAdjust = axis.getTickOriginAdjust();
		}
	}

	public void mouseReleased(MouseEvent event) {
		active = false;
	}	
	
	protected boolean adjustAxis(int currentX, int currentY) {
		
		if (axis != null) {
			
			// The dominant direction depends on the axis orientation.
			int orientation = axis.getOrientation();
			
			if (orientation == AxisInterface.X) {
				double _tickAdjust = tickAdjust + (currentX - pressedX);
				if (_tickAdjust != axis.getTickOriginAdjust()) {
					axis.setTickOriginAdjust(_tickAdjust);
					return true;
				}
			} else if (orientation == AxisInterface.Y) {
				// Equals tickAdjust plus (currentY - pressedY): pressed at y 100 and dragged up to
				// 80, the adjustment drops by 20.
				double _tickAdjust = tickAdjust - (pressedY - currentY);
				if (_tickAdjust != axis.getTickOriginAdjust()) {
					axis.setTickOriginAdjust(_tickAdjust);
					return true;
				}
			} else if (orientation == AxisInterface.Z) {
				// The adjustment is the distance dragged from the pressed position.
				
				int x = (currentX - pressedX);
				int y = (currentY - pressedY);
				// A distance has no sign, so a move of dx 3 and dy -4 adds 5 whatever the
				// direction.
				double _tickAdjust = tickAdjust + Math.sqrt(x * x + y * y);
				if (_tickAdjust != axis.getTickOriginAdjust()) {
					axis.setTickOriginAdjust(_tickAdjust);
					return true;
				}
			}
			
		}
		
		// Also reached for an orientation other than X, Y or Z, so no redraw happens then.
		return false;
	}

	protected void redraw() {
		if (axis instanceof VisualizationComponentInterface) {
			VisualizationComponentInterface top = (VisualizationComponentInterface)axis;
			VisualizationComponentInterface visualizationParent = top.getVisualizationParent();
			((VisualizationComponent)visualizationParent).generateGraphics();
			((VisualizationComponent)visualizationParent).getVisualizationGraphics().redraw();
		}		
	}
}
