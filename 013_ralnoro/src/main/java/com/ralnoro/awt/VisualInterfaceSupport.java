/*
 * Static helpers that carry out the visual bean properties of an AWT component on its behalf. Each
 * method receives the bean, its VisualInterface view and the AWT component itself, then reads or
 * writes either the component's own state or the VisualInterfaceSupportInfo that the component
 * holds. Most setters compare the old value with the new one, apply the change through the
 * component or its super... calls, repaint when needed and fire a property change named after the
 * property. The border needs a set order: setDefaultValues builds the refresh listener before the
 * first border is set, and setBorder and readObject attach that listener and a
 * VisualInterfaceChangeListener to the current border. paint draws the background, the pre-painter
 * and the border, then the component's own painting clipped inside the border insets, then the
 * design-time handles.
 */
package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeCommandAdaptor;
import com.ralnoro.beans.Util;
import com.ralnoro.graphics.ElasticComponentList;
import com.ralnoro.graphics.ElasticHandles;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Checkbox;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.peer.ComponentPeer;
import java.awt.peer.LightweightPeer;
import java.io.ObjectInputStream;

/**
 * Interface by reference implementation.
 */
public class VisualInterfaceSupport implements java.io.Serializable {

    /**
     * Fixed serial version, so streams written under this value still deserialize while the class
     * keeps the same value.
     */
    static final long serialVersionUID = 6185752449042437057L;
    /**
     * Prefix combined with a key to look up the exception message that setTransparent throws.
     */
    static final String RB_KEY = "VisualInterfaceSupport.";

    /**
     * Each row describes one bean property as key/value pairs, with "Name" first; the descriptions
     * are looked up through RB when the class loads. getExtendedBeanInfo appends these 20 rows
     * after the rows from ComponentInterfaceSupport.
     */
    public static final String propertyMetadata[][][] = {
    	{{"Name", "name"},
    		{"Description", RB.getStringResource("Component.name.pd.txt")},
    		{"Linkable", "false"},
    		{"Expert", "true"}},
    	{{"Name", "prePainter"},
    		{"Description", RB.getStringResource("VisualProperties.prePainter.pd.txt")},
    		{"Hidden", "true"}},
        {{"Name", "width"},
        	{"Property editor class", "com.ralnoro.beans.editors._PositiveIntegerEditor"},
        	{"Description", "The width of this component"}},
        {{"Name", "height"},
        	{"Property editor class", "com.ralnoro.beans.editors._PositiveIntegerEditor"},
        	{"Description", RB.getStringResource("VisualProperties.height.pd.txt")}},
        {{"Name", "horizontalPosition"},
        	{"Description", RB.getStringResource("VisualProperties.horizontalPosition.pd.txt")}},
        {{"Name", "verticalPosition"},
        	{"Description", RB.getStringResource("VisualProperties.verticalPosition.pd.txt")}},
        {{"Name", "font"},
        	{"Description", RB.getStringResource("VisualProperties.font.pd.txt")}},
        {{"Name", "backgroundColor"},
        	{"Description", RB.getStringResource("VisualProperties.backgroundColor.pd.txt")}},
        {{"Name", "foreground"}, {"Hidden", "true"}},
        {{"Name", "background"}, {"Hidden", "true"}},
        {{"Name", "foregroundColor"},
        	{"Description", RB.getStringResource("VisualProperties.foregroundColor.pd.txt")}},
        {{"Name", "border"},
        	{"Description", RB.getStringResource("VisualProperties.border.pd.txt")}},
        {{"Name", "focus"},
        	{"Expert", "true"},
        	{"Description", RB.getStringResource("VisualProperties.focus.pd.txt")}},
        {{"Name", "focusTraversable"},
        	{"Expert", "true"},
        	{"Description", RB.getStringResource("VisualProperties.focusTraversable.pd.txt")}},
        {{"Name", "enabled"},
        	{"Description", RB.getStringResource("VisualProperties.enabled.pd.txt")}},
        {{"Name", "visible"},
        	{"Description", RB.getStringResource("VisualProperties.visible.pd.txt")}},
        {{"Name", "transparent"},
        	{"Description", RB.getStringResource("VisualProperties.transparent.pd.txt")}},
        {{"Name", "alignmentX"},
        	{"Description", RB.getStringResource("VisualProperties.alignmentX.pd.txt")},
        	{"Expert", "true"}},
        {{"Name", "alignmentY"},
        	{"Description", RB.getStringResource("VisualProperties.alignmentY.pd.txt")},
        	{"Expert", "true"}},
        {{"Name", "visualInterfaceSupportInfo"},
        	{"Description", RB.getStringResource("VisualProperties.visualInterfaceSupportInfo.pd.txt")},
        	{"Hidden", "true"}}
    };

    /**
     * Restores border wiring after deserialization, and must run before the border is used,
     * because changeListener is transient and is null once the info has been read back.
     */
    public static void readObject(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        ObjectInputStream stream) {

        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        /*
         * If the border interface is null, use the border reference
         * object.
         */
        if (info.borderInterface == null) {
            // A stream with no borderInterface may still carry the older border field, which is
            // promoted here; when neither is present, a fresh BaseBorder with style 0 is
            // installed.
            if (info.border != null) {
                info.borderInterface = info.border;
            } else {
                info.borderInterface = new BaseBorder();
                info.borderInterface.setStyle(0);
            }
            // Clearing the older field leaves borderInterface as the only border reference, so
            // later writes do not serialize the border twice.
            info.border = null;
        }

        if (info.changeListener == null) {
        		// Create and add a change listener to the BorderInterface
        		
        		info.changeListener =
        			new VisualInterfaceChangeListener(componentInstance);
        }
        // Both listeners are attached unconditionally, so each call adds them again to the current
        // border.
        Util.addPropertyChangeListener(
            info.borderInterface,
            info.propertyChangeListener);
        Util.addPropertyChangeListener(
        		info.borderInterface,
        		info.changeListener);
    }

    /**
     * A preferred size set through setPreferredSize takes precedence; a null field falls back to
     * computePreferredSize, which by default asks the superclass.
     */
    public static Dimension getPreferredSize(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        if (info.preferredSize != null) {
        		// If the preferred size property is set, return as per bean property
        		
            return info.preferredSize;
        } else {
        		// Return "real" preferred size
        	
            return visualInstance.computePreferredSize();
        }
    }

    public static Dimension computePreferredSize(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        // Default measurement delegates to the AWT superclass through the super... call; this is
        // the result getPreferredSize returns when no preferred size has been set.
        return visualInstance.superGetPreferredSize();
    }

    public static void setPreferredSize(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        Dimension preferredSize) {

        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        // Storing null here makes getPreferredSize compute the size again instead of returning a
        // fixed one.
        info.preferredSize = preferredSize;

        /*
         * Update the container.
         */
        if (awtComponentInstance.getParent() != null) {
            // Invalidating and then validating the parent makes its layout run again at once, so
            // siblings move to fit the new preferred size.
            awtComponentInstance.getParent().invalidate();
            awtComponentInstance.getParent().validate();
        }

        // The old value is passed as null, so listeners cannot tell what the size was before.
        componentInstance.firePropertyChange("preferredSize", null, preferredSize);
    }

    public static void setDefaultValues(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        /*
         * Initialize the reference implementation object.
         */
        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();
        // The refresh adaptor must exist before setBorder runs, because setBorder attaches
        // info.propertyChangeListener to the new border.
        info.propertyChangeListener = new PropertyChangeCommandAdaptor(new RefreshCommand(awtComponentInstance));
        /*
         * Set initial values.
         */
        BaseBorder border = new BaseBorder(0);
        // The border is told its component before it is installed, which lets it measure and draw
        // against that component.
        border.setComponent(awtComponentInstance);
        visualInstance.setBorder(border);
    }

    public static void setBounds(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        int x,
        int y,
        int width,
        int height) {

        // Set when any of the four values differs, so that one combined "bounds" event follows the
        // individual events.
        boolean changed = false;

        // Snapshot taken before the move; after superSetBounds the component would report the new
        // values, and no change could be detected.
        Rectangle bounds = awtComponentInstance.getBounds();

        visualInstance.superSetBounds(x, y, width, height);

        /*
         * Fire property change events.
         */
        if (bounds.x != x) {
            // Example: moving from x=10 to x=20 fires horizontalPosition 10→20, then "bounds" with
            // the old rectangle and the new one.
            componentInstance.firePropertyChange(
                "horizontalPosition",
                new Integer(bounds.x),
                new Integer(x));
            changed = true;
        }
        if (bounds.y != y) {
            componentInstance.firePropertyChange(
                "verticalPosition",
                new Integer(bounds.y),
                new Integer(y));
            changed = true;
        }
        if (bounds.width != width) {
            componentInstance.firePropertyChange(
                "width",
                new Integer(bounds.width),
                new Integer(width));
            changed = true;
        }
        if (bounds.height != height) {
            componentInstance.firePropertyChange(
                "height",
                new Integer(bounds.height),
                new Integer(height));
            changed = true;
        }

        /* Fire a bounds property change when any part of the bounds changed.
         */
        if (changed) {
            // The old value is the snapshot rectangle and the new one is built from the arguments,
            // so listeners see the whole before/after bounds.
            componentInstance.firePropertyChange("bounds",
            		bounds, new Rectangle(x, y, width, height));
        }
    }

    public static PainterInterface getPrePainter(
            ComponentInterface componentInstance,
            VisualInterface visualInstance,
            java.awt.Component awtComponentInstance) {

            // Returns the painter stored in the shared info; null means no pre-painting happens in
            // paint.
            VisualInterfaceSupportInfo info =
                visualInstance.getVisualInterfaceSupportInfo();

            /*
             * Simply return the local reference object.
             */
            return info.prePainter;
        }

        public static void setPrePainter(
            ComponentInterface componentInstance,
            VisualInterface visualInstance,
            java.awt.Component awtComponentInstance,
            PainterInterface painter) {

            VisualInterfaceSupportInfo info =
                visualInstance.getVisualInterfaceSupportInfo();

            PainterInterface prevPainter = info.prePainter;

            // Identity comparison: assigning the same painter object again changes nothing and
            // fires no event.
            if (prevPainter != painter) {
                // Assign the new value to the local attribute.
                info.prePainter = painter;

                // Only lightweight components are invalidated and repainted here; for heavyweight
                // ones the change takes effect the next time paint is called.
                if (awtComponentInstance.isLightweight()) {
                    awtComponentInstance.invalidate();
                    awtComponentInstance.repaint();
                }

                componentInstance.firePropertyChange("prePainter", prevPainter, painter);
            }
        }
    
    public static java.awt.Color getForegroundColor(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance
        ) {

        return awtComponentInstance.getForeground();
    }

    public static void setForegroundColor(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        java.awt.Color color
        ) {

        java.awt.Color prevForegroundColor = awtComponentInstance.getForeground();

        // Compared by reference, so a distinct but equal Color still passes, is set again and
        // fires an event.
        if (prevForegroundColor != color) {
            awtComponentInstance.setForeground(color);

            if (awtComponentInstance.isLightweight()) {
                awtComponentInstance.invalidate();
                awtComponentInstance.repaint();
            }

            componentInstance.firePropertyChange(
                "foregroundColor",
                prevForegroundColor,
                color);
        }
    }

    public static java.awt.Color getBackgroundColor(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance
        ) {

        return awtComponentInstance.getBackground();
    }

    public static void setBackgroundColor(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        java.awt.Color color
        ) {

        java.awt.Color prevBackgroundColor = awtComponentInstance.getBackground();

        // Same reference test as the foreground: a new but equal Color object still causes a set,
        // a repaint if lightweight, and an event.
        if (prevBackgroundColor != color) {
            awtComponentInstance.setBackground(color);

            if (awtComponentInstance.isLightweight()) {
                awtComponentInstance.invalidate();
                awtComponentInstance.repaint();
            }

            componentInstance.firePropertyChange(
                "backgroundColor",
                prevBackgroundColor,
                color);
        }
    }

    public static int getWidth(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance
        ) {

        // Width is read from the component's current size, not from any stored bean state.
        return awtComponentInstance.getSize().width;
    }

    public static void setWidth(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        int horizontalSize
        ) {

        // Both size and bounds are read so that the other three values stay as they were when only
        // the width changes.
        Dimension size = awtComponentInstance.getSize();
        Rectangle bounds = awtComponentInstance.getBounds();

        if (size.width != horizontalSize) {
            // Example: bounds (5,5,40,20) and width 60 give setBounds(5,5,60,20) and a "width"
            // event 40→60.
            awtComponentInstance.setBounds(
                bounds.x,
                bounds.y,
                horizontalSize,
                size.height);
            componentInstance.firePropertyChange(
                "width",
                new Integer(size.width),
                new Integer(horizontalSize));
        }
    }

    public static int getHeight(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance
        ) {

        return awtComponentInstance.getSize().height;
    }

    public static void setHeight(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        int verticalSize
        ) {

        // Height mirrors setWidth: x, y and width are kept and only the height goes to setBounds.
        Dimension size = awtComponentInstance.getSize();
        Rectangle bounds = awtComponentInstance.getBounds();

        if (size.height != verticalSize) {
            awtComponentInstance.setBounds(
                bounds.x,
                bounds.y,
                size.width,
                verticalSize);
            componentInstance.firePropertyChange(
                "height",
                new Integer(size.height),
                new Integer(verticalSize));
        }
    }

    public static int getHorizontalPosition(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance
        ) {

        // Position is read from the component's bounds, so it is relative to the parent container.
        return awtComponentInstance.getBounds().x;
    }

    public static void setHorizontalPosition(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        int horizontalPosition
        ) {

        Dimension size = awtComponentInstance.getSize();
        Rectangle bounds = awtComponentInstance.getBounds();

        // Only x changes; y and the current size are passed back unchanged.
        if (bounds.x != horizontalPosition) {
            awtComponentInstance.setBounds(
                horizontalPosition,
                bounds.y,
                size.width,
                size.height);
            componentInstance.firePropertyChange(
                "horizontalPosition",
                new Integer(bounds.x),
                new Integer(horizontalPosition));
        }
    }

    public static int getVerticalPosition(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance
        ) {

        return awtComponentInstance.getBounds().y;
    }

    public static void setVerticalPosition(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        int verticalPosition
        ) {

        Dimension size = awtComponentInstance.getSize();
        Rectangle bounds = awtComponentInstance.getBounds();

        // Only y changes; x and the current size are passed back unchanged.
        if (bounds.y != verticalPosition) {
            awtComponentInstance.setBounds(
                bounds.x,
                verticalPosition,
                size.width,
                size.height);
            componentInstance.firePropertyChange(
                "verticalPosition",
                new Integer(bounds.y),
                new Integer(verticalPosition));
        }
    }

    public static java.awt.Font getFont(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        return visualInstance.superGetFont();
    }

    public static void setFont(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        java.awt.Font font
        ) {

        // The old font comes from the AWT component, while the new one is applied through
        // superSetFont; both are compared by reference.
        java.awt.Font prevFont = awtComponentInstance.getFont();

        if (prevFont != font) {
            visualInstance.superSetFont(font);
            if (awtComponentInstance.isLightweight()) {
                awtComponentInstance.invalidate();
                awtComponentInstance.repaint();
            }
            componentInstance.firePropertyChange(
                "font",
                prevFont,
                font);
        }
    }

    public static BorderInterface getBorder(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        // Gives the border held in the shared info; after setDefaultValues, setBorder or
        // readObject this holds a border object.
        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        return info.borderInterface;
    }

    public static void setBorder(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        BorderInterface border
        ) {

        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        // Kept for the event, because the field is overwritten before the event fires.
        BorderInterface prevBorder = info.borderInterface;

        // Skips all work when the same border object is set again; passing null while the field is
        // already null also does nothing.
        if (info.borderInterface != border) {
            // A null argument is replaced by a new BaseBorder, so a component that already has a
            // border never loses it; the event then reports the replacement as the new value.
            if (border == null)
            	border = new BaseBorder();
            if (info.borderInterface != null) {
                // Listeners come off the old border first, so changes to a border that is no
                // longer used stop refreshing this component.
                Util.removePropertyChangeListener(
                    info.borderInterface,
                    info.propertyChangeListener);
                if (info.changeListener != null)
                    Util.removePropertyChangeListener(
                        info.borderInterface,
                        info.changeListener);
            }
            info.borderInterface = border;
            Util.addPropertyChangeListener(
                info.borderInterface,
                info.propertyChangeListener);
            // Created lazily with the bean as its target; later calls reuse the same listener
            // object.
            if (info.changeListener == null) {
                info.changeListener =
                    new VisualInterfaceChangeListener(componentInstance);
            }
            Util.addPropertyChangeListener(
                info.borderInterface,
                info.changeListener);
            // Always invalidated and repainted, lightweight or not, because border insets can
            // change the space left for the content.
            awtComponentInstance.invalidate();
            awtComponentInstance.repaint();
            componentInstance.firePropertyChange("border", prevBorder, border);
        }
    }

    public static boolean isTransparent(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        // The flag lives only in the shared info; paint reads it to decide whether to clear the
        // background.
        return info.transparent;
    }

    protected static boolean isHeavyWeightComponent( java.awt.Component awtComponentInstance ) {
		// Once displayable the component has a peer, so its own lightweight flag is the answer.
		if ( awtComponentInstance.isDisplayable()  ) {
			if ( awtComponentInstance.isLightweight() )
				return false;
			else
				return true;
		}
		// Without a peer, the answer comes from the type: instances of these AWT classes,
		// subclasses included, count as heavyweight.
		if		( awtComponentInstance instanceof Checkbox
        	||	  awtComponentInstance instanceof java.awt.Canvas
			||	  awtComponentInstance instanceof java.awt.Panel
			||	  awtComponentInstance instanceof Window
			||	  awtComponentInstance instanceof java.awt.Choice
			||	  awtComponentInstance instanceof List
			||	  awtComponentInstance instanceof java.awt.Button
			||	  awtComponentInstance instanceof java.awt.Label
			||	  awtComponentInstance instanceof java.awt.Scrollbar
			||	  awtComponentInstance instanceof java.awt.ScrollPane
			||	  awtComponentInstance instanceof java.awt.TextArea
			||	  awtComponentInstance instanceof java.awt.TextField ) 
			return true;
		else
			return false;
    }
    
    public static void setTransparent(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        boolean transparent) {

    	// Only turning transparency on is refused for heavyweight components; turning it off is
    	// always allowed and is checked before any state changes.
    	if ( transparent && isHeavyWeightComponent( awtComponentInstance ) )
    	throw (new IllegalStateException( RB.getStringResource( RB_KEY, "tranparent.ex.txt" ) ));
    	
        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        boolean prevTransparent = info.transparent;

        if (prevTransparent != transparent) {
            info.transparent = transparent;
            
            // Invalidated and repainted for every component type, since paint changes whether it
            // fills the background.
            awtComponentInstance.invalidate();
            awtComponentInstance.repaint();
            
            componentInstance.firePropertyChange(
                "transparent",
                new Boolean(prevTransparent),
                new Boolean(transparent));
        }
    }

    public static boolean isEnabled(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        // Reads the enabled state through the superclass call, which setEnabled writes through
        // superSetEnabled.
        return visualInstance.superIsEnabled();
    }

    public static void setEnabled(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        boolean enabled) {

        boolean prevEnabled = awtComponentInstance.isEnabled();

        if (prevEnabled != enabled) {
            visualInstance.superSetEnabled(enabled);
            // Only lightweight components are repainted; there is no invalidate, only a repaint.
            if (awtComponentInstance.isLightweight()) {
                awtComponentInstance.repaint();
            }
            componentInstance.firePropertyChange(
                "enabled",
                new Boolean(prevEnabled),
                new Boolean(enabled));
        }
    }

    public static boolean isFocus(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        // Returns false in every case, so the focus property always reads as false here.
        return false;
    }

    public static void setFocus(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        boolean focus) {

        // The old value is read through visualInstance, so an implementation that overrides
        // isFocus decides what setFocus compares against.
        boolean prevFocus = visualInstance.isFocus();

        if (prevFocus != focus) {
            if (focus) {
                // The event is fired right after the request, not after focus has moved, so
                // listeners may hear of a focus change before it happens.
                awtComponentInstance.requestFocus();
            } else {
                awtComponentInstance.transferFocus();
            }
            componentInstance.firePropertyChange(
                "focus",
                new Boolean(prevFocus),
                new Boolean(focus));
        }
    }

    public static boolean isVisible(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

        return visualInstance.superIsVisible();
    }

    public static void setVisible(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        boolean visible) {

        // The old value is read from the component, and the new one is applied through
        // superSetVisible.
        boolean prevVisible = awtComponentInstance.isVisible();

        if (awtComponentInstance.isVisible() != visible) {
            visualInstance.superSetVisible(visible);
            componentInstance.firePropertyChange(
                "visible",
                new Boolean(prevVisible),
                new Boolean(visible));
        }
    }

    /*
     * Uses the superclass minimum size when a peer exists or at run time;
     * only at design time without a peer is a small fixed size returned.
     * 
     * @returns the minimumSize of a component.
     */
    public static Dimension getMinimumSize(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance) {

    		// isDisplayable serves as the test for whether a peer exists.
    		boolean peer = awtComponentInstance.isDisplayable();
    		
    		if ( peer ) {
    			/*
    			 * Return the peer's minimum size.
    			 */
    			return visualInstance.superGetMinimumSize();
    			
    		} else if ( componentInstance.isDesignTime() ) {
    			/*
    			 * At design time, return a small fixed minimum size.
    			 */
    			int min = Math.max( 5, 5 );
    			
    			// A fresh 5 by 5 Dimension is returned on each call, so callers may change it.
    			Dimension minimum = new Dimension( min, min );
    			
    			return minimum;
    			
    		} else {
    			/*
    			 * At run time, use the superclass minimum size.
    			 */
    			return visualInstance.superGetMinimumSize();
    			
    		}
    }
        
    public static void update(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        Graphics g) {

        // No clearing or border work is added here; update is passed straight to the superclass.
        visualInstance.superUpdate(g);
    }
    
    public static void paint(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        Graphics g) {

        VisualInterfaceSupportInfo info =
            visualInstance.getVisualInterfaceSupportInfo();

        // Only the width and height are used; every drawing below is in the component's own
        // coordinates, starting at 0,0.
        Rectangle bounds = awtComponentInstance.getBounds();

        BorderInterface border = visualInstance.getBorder();

        /*
         * Clear to background color if:
         * 	1) The component is not transparent, and
         *  2) The component is lightweight.
         */
        if ( !visualInstance.isTransparent() ) {
        	// Heavyweight components are not cleared here, only lightweight ones.
        	if ( awtComponentInstance.isLightweight() ) {
        		
        		g.setColor( visualInstance.getBackgroundColor() );
	            Dimension size = awtComponentInstance.getSize();
	            g.fillRect( 0, 0, size.width, size.height );
	            
        	}
        }
        
        // The pre-painter draws over the background but under the border and the component's
        // content.
        if (info.prePainter != null) {
            info.prePainter.paint(awtComponentInstance, g,
                0, 0, bounds.width, bounds.height);
        }

        if (border != null) {
            // The border is drawn over the full bounds before the clip is narrowed, so its edges
            // are not cut off.
            border.drawInRect(
                awtComponentInstance,
                g,
                0,
                0, 
                bounds.width,
                bounds.height);

            Insets insets = border.getInsets(awtComponentInstance);

            // Example: 100 by 50 bounds with insets of 2 on every side clip to (2,2,96,46), so
            // superPaint and the handles cannot draw over the border.
            g.clipRect(
                insets.left,
                insets.top,
                bounds.width - (insets.left + insets.right),
                bounds.height - (insets.top + insets.bottom));
        }

        // Content painting happens inside the narrowed clip, and handles are painted last so they
        // sit on top.
        visualInstance.superPaint(g);

        // Handles are drawn every time paint runs; paintHandles itself decides whether anything
        // appears.
        paintHandles(componentInstance, visualInstance, awtComponentInstance, g);
    }

    public static void paintHandles(
        ComponentInterface componentInstance,
        VisualInterface visualInstance,
        java.awt.Component awtComponentInstance,
        Graphics g) {

		// Handles are painted only for plain containers in design mode; components that implement
		// CompositeInterface are skipped.
		if (
				componentInstance.isDesignTime()
				&& (awtComponentInstance instanceof java.awt.Container)
				&& (!(awtComponentInstance instanceof CompositeInterface))
				) {
			/*
			 * Paint the handles of everything within the clip, possibly missing
			 * handles that would be partially displayed but outside the clip.
			 */
			Rectangle r = g.getClipBounds();
			// A graphics context with no clip gives null bounds, and then no handles are painted.
			if ( r != null ) {
				/*
				 * Save the clip.
				 */
				Shape oldClip = g.getClip();
				/*
				 * Grow the handle region by the handle size.
				 */
				r.grow( ElasticHandles.handleWidth, ElasticHandles.handleHeight );
				/*
				 * Restrict the handle region to the bounds of the instance.
				 */
				r = r.intersection( new Rectangle( awtComponentInstance.getBounds().getSize() ) );
				/*
				 * Set the clip for the handle paint operation.
				 */
				g.setClip( r );
				/*
				 * Hold the tree lock while walking the children.
				 */
				synchronized ( awtComponentInstance.getTreeLock() ) {
					// The children array is read under the tree lock, so the container's child
					// list cannot change while the handles are painted.
					java.awt.Component c[] = ((java.awt.Container) awtComponentInstance).getComponents();
					for ( int i = 0; i < c.length; i++ ) {
						// Each child is painted by ElasticComponentList with the widened clip, so
						// handles that stick out past a child's edge by up to the handle size
						// remain visible.
						ElasticComponentList.paint( c[i], g );
					}
				}
				/*
				 * Restore the old clip.
				 */
				g.setClip( oldClip );
			}
        }
    } // end paintHandles

    /**
     * Clones source from dest (where dest is already created).
     * @param sourceComponent source used to clone from.
     * @param destComponent clone.
     */
    public static void clone(VisualInterface sourceComponent, VisualInterface destComponent) throws CloneNotSupportedException {
    	
        // The support info is cloned shallowly, so the clone shares painters with the source; it
        // keeps its own border and listener objects until setBorder below replaces the border.
        if (sourceComponent.getVisualInterfaceSupportInfo() != null) {
            VisualInterfaceSupportInfo destInfo = destComponent.getVisualInterfaceSupportInfo();
            // The source info is cloned before the destination's copy is replaced, so the two
            // never share one info object.
            VisualInterfaceSupportInfo infoClone = (VisualInterfaceSupportInfo) sourceComponent.getVisualInterfaceSupportInfo().clone();
            if (destInfo != null) {
                // The destination keeps its own border and listeners; copying the source's would
                // attach the source's refresh adaptor to the clone's border.
                infoClone.borderInterface = destInfo.borderInterface;
                infoClone.propertyChangeListener = destInfo.propertyChangeListener;
                infoClone.changeListener = destInfo.changeListener;
            }
            destComponent.setVisualInterfaceSupportInfo(infoClone);
        }
        // Properties are copied through the destination's setters, so each differing value fires
        // its own change event on the clone.
        destComponent.setWidth(sourceComponent.getWidth());
        destComponent.setHeight(sourceComponent.getHeight());
        destComponent.setFont(sourceComponent.getFont());
        destComponent.setBackgroundColor(sourceComponent.getBackgroundColor());
        destComponent.setForegroundColor(sourceComponent.getForegroundColor());
        BorderInterface sourceComponentBorderClone = null;
        try {
           	// A border that cannot be cloned leaves the value null, and setBorder then installs a
           	// new BaseBorder instead.
           	sourceComponentBorderClone = (BorderInterface) com.ralnoro.Component.clone(sourceComponent.getBorder());
        } catch (CloneNotSupportedException cnse) {
        	/* ignore*/
        }
        destComponent.setBorder(sourceComponentBorderClone);
        destComponent.setEnabled(sourceComponent.isEnabled());
        destComponent.setVisible(sourceComponent.isVisible());
    }
    
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Sized to hold both tables: rows from ComponentInterfaceSupport come first, then this
        // class's rows starting at the index equal to that table's length.
        String compositeMetadata[][][] =
            new String[ComponentInterfaceSupport.propertyMetadata.length
                + propertyMetadata.length][][];
        System.arraycopy(
            ComponentInterfaceSupport.propertyMetadata,
            0,
            compositeMetadata,
            0,
            ComponentInterfaceSupport.propertyMetadata.length);
        System.arraycopy(
            propertyMetadata,
            0,
            compositeMetadata,
            ComponentInterfaceSupport.propertyMetadata.length,
            propertyMetadata.length);
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // Empty default input and output names are set on every result this method builds.
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = compositeMetadata;
        return ebi;
    }

}
