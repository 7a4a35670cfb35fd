package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.PFDViewEvent;
import com.ralnoro.graphics.components.pfd.PFDViewListener;

import java.awt.Dimension;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This extension of 'JSlider' is used to allow dynamic and interactive
 * adjustment of the zoom level of the PFD image displayed.
 * 
 * @see JSlider
 * @see PFDView
 */
public class PFDZoomSlider extends JSlider implements PFDViewListener {
    

    /**
     * Fixed serial version so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 3733305008993564573L;
    
    private static final String RB_KEY = "PFDZoomSlider.";
    
    private boolean update = true;
    protected PFDView view = null;
    
    
    /**
     * Constructor creates a new PFDZoomSlider.
     * 
     * @param v                view with PFD graphic.
     */
    public PFDZoomSlider ( PFDView v ) {
        
        // The initial slider size is too small to use.  Increase width so
        // that user has more precise control.
        Dimension size = getPreferredSize();
        // Keeps the default height and only widens the slider to 60 pixels.
        size.width = 60;
        setPreferredSize( size );
        
        // Attached before the change listener is added, so setting the range and value here does
        // not call setScale.
        attachView( v );
        
        // Missing resource key throws MissingResourceException.
        setToolTipText( RB.getStringResource( RB_KEY, "tip" ) );
        
        ChangeListener listener = createSliderChangeListener();
        // stateChanged fires on every value change while dragging, so the view zooms continuously.
        addChangeListener( listener );
        
    }
    
    
    /**
     * Create the {@link ChangeListener ChangeListener} that will be
     * called when the user moves the slider's knob.   This implementation
     * will zoom the view when the slider changes.
     * 
     * @return the listener that will be called by the slider.
     */
    protected ChangeListener createSliderChangeListener () {

        ChangeListener listener = new ChangeListener() {
            
            public void stateChanged( ChangeEvent e ) {
                
                updateView();
                
            }
        };
        
        return listener;
        
    }

    
    /**
     * Update the PFDZoomSlider when the zoom of the view changes.
     * <br/>
     * @see PFDViewListener#viewChanged(PFDViewEvent)
     * @see PFDView
     * @see PFDViewEvent
     */
    public void viewChanged ( PFDViewEvent e ) {
        
        // Type 0 is a zoom change.
        if ( e.getType() == 0 ) {
            updateFromView();
        }
        
    }
    
    
    /**
     * While update is false, the setValue below fires stateChanged, and updateView returns without
     * acting.
     */
    private void updateFromView () {
        
        if ( update == true && view != null ) {
            
            update = false;
            
            // Update the slider based on the view's new scale.
            setValue( (int)(view.getScale() * 100.0) );
            
            update = true;
            
        }
        
    }
    
    
    /**
     * The slider value is a percentage: 125 becomes a scale of 1.25.
     */
    private void updateView () {
        
        // Check if we should update.
        if ( update == true && view != null ) {
            
            // Update flag is used to avoid feedback loop.
            update = false;
            
            // Get the new slider value.
            int scaleInt = getValue();
            
            // Update the view's scale with the slider value.
            view.setScale( scaleInt / 100.0 );
            
            // Not restored if setScale throws.
            update = true;
            
        }
        
    }
    
    
    /**
     * Attaches the PFDView to the zoom slider. 
     */
    public void attachView ( PFDView v ) {
        
        detachView();

        if ( v == null ) return;
        
        view = v;
        update = false;
        
        // Set slider min and max value based on the view's min and max scale.
        setMinimum( (int)(view.getMinScale() * 100.0) );
        // The range is set from the view, so the slider cannot produce a scale outside min and max
        // beyond truncation.
        setMaximum( (int)(view.getMaxScale() * 100.0) );
        
        // Update the zoom slider with the view's scale.
        setValue( (int)(view.getScale() * 100.0) );
        
        update = true;
        
        // A later attachView also fires stateChanged on the range and value changes, but update
        // is false while they are set, so the view's scale is not overwritten.
        view.addPFDViewListener( this );
        
    }
    
    
    /**
     * Detaches the PFDView from the zoom slider.
     * Nothing will happen if not attached.
     */
    public void detachView () {
        
        if ( view == null ) return;
        
        view.removePFDViewListener( this );
        view = null;
        
    }
    

}
