package com.klg.jclass.chart3d.j2d.actions;

import com.klg.jclass.chart3d.JCAction;
import com.klg.jclass.chart3d.JCChart3d;
import com.klg.jclass.chart3d.JCChart3dArea;

import java.awt.event.InputEvent;
import java.io.Serializable;

/**
 * The base class for all actions.
 * Derived classes override the <code>start</code>, <code>animate</code>,
 * <code>reanimate</code>, <code>end</code>, and <code>cancel</code> methods
 * to define the behavior of the action, according to the desired interaction
 * policies.
 */
public abstract class BaseAction implements JCAction, Serializable {
    /**
     * The action is not active.
     */
    public static final int NONE = 0;
    /**
     * The action has been started.
     */
    public static final int START = 1;
    /**
     * The action is in the middle of being performed.
     */
    public static final int ANIMATING = 2;
    
    /**
     * Stays null until setChart3dArea or initialize supplies an area. drawPreview and getChart3d
     * check for null, so before that they return doing nothing or null.
     */
    protected JCChart3dArea chart3dArea = null;
    protected boolean enabled = true; 
    /**
     * Subclasses move this through NONE, START and ANIMATING. drawPreview reads it to decide
     * whether a preview is drawn.
     */
    protected int status = NONE;
    
    /**
     * Associates the JCAction with a JCChart3dArea.
     */
    public void setChart3dArea( JCChart3dArea c3dArea ) {
        this.chart3dArea = c3dArea;
    }
    
    /**
     * Gets the JCChart3dArea associated with The JCAction.
     */
    public JCChart3dArea getChart3dArea() {
        return chart3dArea;
    }
    
    /**
     * Enables or disables the action.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * Checks whether the action is enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }
    
    /**
     * Renders a preview of the plotted data during an interaction
     * within the JCChart3dArea, according to the preview method
     * of its <code>JCViewport</code>.
     */
    protected void drawPreview( double xoffset, double yoffset, double zoffset, 
    double rotX, double rotY, double rotZ, int transX, int transY, int transZ, 
    boolean updateViewport ) {
        
        if ( chart3dArea == null ) {
            return;
        }
        
        // The preview method of the viewport selects the behaviour. With 1, only a preview is
        // drawn and nothing is stored. With 2, the real view rotation or viewport offsets are
        // changed at once. Any other value draws nothing.
        switch ( chart3dArea.getViewport().getPreviewMethod() ) {
            case 1:
                // only draw while the action is running
                if ( (status == START) || (status == ANIMATING) ) {
                    chart3dArea.drawPreview( xoffset, yoffset, zoffset, 
                    rotX, rotY, rotZ, transX, transY, transZ );
                }
                break;
            case 2:
                // The flag chooses which state is written: true writes only the rotation and
                // ignores the offsets, false writes only the offsets and ignores the rotation. The
                // translation arguments are not used in this case.
                if ( updateViewport ) {
                    chart3dArea.getView3d().setXYZRotation( rotX, rotY, rotZ );
                } else {
                    chart3dArea.getViewport().setViewport( xoffset, yoffset, zoffset );
                }
                break;
        }
    }
    
    /**
     * Initializes the action listener.
     * If object is a <code>JCChart3dArea</code>,
     * <code>setChart3dArea</code> is called.
     */
    public void initialize(Object obj) {
        // Any other object, including null, is ignored and leaves the current area unchanged.
        if (obj instanceof JCChart3dArea) {
            setChart3dArea((JCChart3dArea)obj);
        }
    }
    
    
    
    /**
     * Called for the initial mouse-down that starts the action.
     */
    public abstract void start( InputEvent e, int x, int y );
    
    /**
     * Called with each mouse-motion event during the action.
     */
    public abstract void animate( InputEvent e, int x, int y );
    /**
     * Called with each mouse-motion event after an animate event already occured
     * and when the program needs to re-animate this step rather than to start up.
     */
    public abstract void reanimate( int x, int y );
    /**
     * Called for the mouse-up event that ends the action.
     */
    public abstract void end( InputEvent e, int x, int y );
    /**
     * Cancels the action.
     */
    public abstract void cancel();
    
    /**
     * Returns null if Chart3dArea is currently null;
     * otherwise, the Chart3d for the current Chart3dArea.
     */
    public JCChart3d getChart3d() {
        if (chart3dArea == null) {
            return null;
        }
        return chart3dArea.getChart3d();
    }
    
}
