/*
 * Embeds a Swing panel inside a compound rectangle node. initialize adds a component primitive
 * that wraps the panel, and each layout pass places that primitive inside the content area, inset
 * by componentSpacer on every side.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDComponentPrimitive;

import javax.swing.JPanel;

/**
 * A PFD node that displays a single JComponent. 
 */
public class PFDComponentNode extends PFDCompoundRectangleNode
{
	private static final long serialVersionUID = 1L;

	/** The PFDComponentPrimitive hosting our component. **/
	protected PFDComponentPrimitive component = null;
	
	/** The swing component we wrap as a primitive. **/
	protected JPanel componentPanel = null;
	
	protected int componentSpacer = 5;
	
	public PFDComponentNode()
	{
		super();
		
		// initialize must run before layoutChildren, because layout reads the drawable, the port
		// and the component that initialize creates.
		initialize();
		layoutChildren();
	}
	
	protected void initialize()
	{
		super.initialize();
		
		componentPanel = new JPanel();
		component = new WsPFDComponentPrimitive(componentPanel);
        addPrimitive(component);
	}
	
	protected void layoutContentArea(int x, int y, int width, int height)
	{
		// For a content area at (1,24) sized 98x75, a spacer of 5 puts the component at (6,29)
		// sized 88x65.
		component.setBBox(x + componentSpacer, y + componentSpacer, width 
				- (componentSpacer * 2), height - (componentSpacer*2));
	}
	
	public void setForcedBBox(int x, int y, int w, int h)
	{
		super.setForcedBBox(x, y, w, h);
		if(resizable == false) return;
		// Revalidating and repainting lets Swing lay out and redraw the panel's children at the
		// new size.
		componentPanel.revalidate();
		componentPanel.repaint();
	}
	
	public JPanel getComponentPanel()
	{
		return componentPanel;
	}
}
