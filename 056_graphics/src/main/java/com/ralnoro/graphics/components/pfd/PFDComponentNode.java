/*
 * Builds a compound rectangle node whose content area holds a Swing panel, wrapped in a component
 * primitive and inset by a fixed spacer on every side.
 */
package com.ralnoro.graphics.components.pfd;

import javax.swing.JPanel;

public class PFDComponentNode extends PFDCompoundRectangleNode{
	
	protected PFDComponentPrimitive component = null;
	protected JPanel componentPanel = null;
	protected int componentSpacer = 5;
	
	public PFDComponentNode(){
		super();
		initialize();
		layoutChildren();
	}
	
	protected void initialize(){
		super.initialize();
		componentPanel = new JPanel();
		component = new PFDComponentPrimitive(componentPanel);
		addPrimitive(component);
	}
	
	protected void layoutContentArea(int x, int y, int width, int height){
		// Example: a 100x60 content area at (0,0) gives the panel a 90x50 box at (5,5).
		component.setBBox(x+componentSpacer,y+componentSpacer,width-componentSpacer*2,height-componentSpacer*2);
	}
	
    /**
     * Sets the forced bounding box;
     */	
    public void setForcedBBox(int x, int y, int w, int h) {
    	super.setForcedBBox(x, y, w, h);
        // The inherited box is always set first; only resizable nodes then revalidate and repaint
        // the panel so its Swing layout follows the new size.
        if (!resizable)
            return;
		componentPanel.revalidate();
		componentPanel.repaint();
    }
    
    public JPanel getComponentPanel(){
    	return componentPanel;
    }
}
