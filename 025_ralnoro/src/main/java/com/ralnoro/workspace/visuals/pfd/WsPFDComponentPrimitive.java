/*
 * Wraps a Swing component for the workspace nodes; its constructors forward to the base class, and
 * it adds view handling around that component. When its association is removed, it also detaches
 * from a PFDView that is the component's parent. When attached to a view, it validates that view
 * so the Swing hierarchy gets laid out.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDComponentPrimitive;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class WsPFDComponentPrimitive extends PFDComponentPrimitive
{
	private static final long serialVersionUID = 1L;

	public WsPFDComponentPrimitive()
	{
		super();
	}
	
	public WsPFDComponentPrimitive(JComponent component)
	{
		super(component);
	}
	
	public WsPFDComponentPrimitive(JComponent component, Point location, Dimension size)
	{
		super(component, location, size);
	}
	
	public WsPFDComponentPrimitive(JComponent component, Rectangle bbox)
	{
		super(component, bbox);
	}
	
    protected void removeAssociation()
    {
        // Base removal runs first; only afterwards is the component's parent checked.
        super.removeAssociation();
        
        //remove the JComponent from the view.
        Container parent = getComponent().getParent();
        // Only a PFDView parent is detached; any other parent is left as it is.
        if ((parent instanceof PFDView)){
            detachView((PFDView)parent);
        }
    }
    
    protected void attachView(PFDView view)
    {
        super.attachView(view);
        
        //force a layout of the view hierarchy
        view.validate();
    }
}
