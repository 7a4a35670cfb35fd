/*
 * Builds a window whose content area holds a component primitive, re-sized to the content bounds
 * on each layout. Drawing paints the background, title, icon, close button and separator, then the
 * embedded component, then the resize handle and selection outline when they apply. A mouse
 * listener on the embedded primitive turns presses inside the content into selection changes for
 * the window itself.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class PFDComponentWindow extends PFDWindow{
	protected PFDComponentPrimitive componentPrimitive;
	protected PFDPrimitive selectPrimitive;
	public PFDComponentWindow(){
		super();
	    initialize();
	}
	private void initialize(){
		// Presses inside the content select the window itself, not the embedded primitive.
		selectPrimitive = this;
	    componentPrimitive = new PFDComponentPrimitive();
	    componentPrimitive.addMouseListener(new ComponentMouseListener());
		addPrimitive(componentPrimitive);
	}
	
	protected void layoutChildren(){
		super.layoutChildren();
	    componentPrimitive.setBBox(getContentBounds());
	}
	
    protected void draw(Graphics2D g, PFDView v, boolean selected) {
    	backgroundRect.paint(g);
    	titleText.paint(g);
    	windowIcon.paint(g);
    	closeButton.paint(g);
    	drawSeperator(g);
    	componentPrimitive.paint(g);
        if (resizable)
            drawResizeHandle(g);
        if (selected)
		    drawSelection(g);
    }
	
    private class ComponentMouseListener extends MouseAdapter{

		public void mousePressed(MouseEvent e) {
			int mouseMode = theView.getMouseExtendedMode();
			// A window that cannot be selected gets no selection; the press clears existing
			// selections unless the mode is 2.
			if (!selectPrimitive.isSelectable()){
				if (mouseMode != 2)
					theView.clearSelections();
				return;
			}
		    switch(mouseMode){
		        case 2:
		            // toggle the selection of the primitive
		            if (theView.isSelected(selectPrimitive))
		                theView.deselectPrimitive(selectPrimitive);
		            else
		                theView.selectPrimitive(selectPrimitive);
		            break;
		        // Mode 4 and the default behave alike: a press on an unselected window makes it
		        // the only selection, while a press on an already selected one keeps the current
		        // selection.
		        case 4:
		            if (!theView.isSelected(selectPrimitive)) {
		                theView.clearSelections();
		                theView.selectPrimitive(selectPrimitive);
		            }
		            break;
		        default:
		            // clear selected and select current primitive if it isn't already
		            if (!theView.isSelected(selectPrimitive)){
		                theView.clearSelections();
		                theView.selectPrimitive(selectPrimitive);
		            }
		            break;
		    }
	    }

    }
	
}
