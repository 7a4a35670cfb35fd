package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.PFDViewEvent;
import com.ralnoro.graphics.components.pfd.PFDViewListener;

import java.awt.Dimension;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * This extension of 'JLabel' is used to show the zoom percentage
 * which is in effect for the PFD image displayed.
 * 
 * @see JLabel
 * @see PFDView
 */
public class PFDZoomLabel extends JLabel implements PFDViewListener {
    
    
    /**
     * Prefix for resource keys, for example "PFDZoomLabel.customScale.fmt".
     */
    private static final String RB_KEY = "PFDZoomLabel.";
    
    /**
     * Never read; this label only displays the scale and cannot cause a feedback loop.
     */
    private boolean update = true;
    private String customScalePattern = null;
    private PFDView view = null;
    
    /**
     * Constructor creates a new PFDZoomLabel.
     * 
     * @param v                PFDView with PFD graphic.
     */
    public PFDZoomLabel ( PFDView v ) {
        
        // String that will be used to display a custom scale.
        customScalePattern = RB.getStringResource( RB_KEY, "customScale.fmt" );
        
        // Right alignment keeps the number steady inside the fixed width set by initSize.
        setHorizontalAlignment( SwingConstants.RIGHT );
        
        attachView( v );
        
    }
    
    
    /** 
     * Update the PFDZoomLabel when the zoom of the view changes.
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
     * Same truncation as the combo box: scale 0.756 shows as 75.
     */
    private void updateFromView () {
        
        if ( view != null ) {
            
            int newScale = (int)(view.getScale() * 100.0);
            String customScale = MessageFormat.format( customScalePattern, new Integer( newScale ) );
            setText( customScale );
            
        }
        
    }
    
    
    private void initSize () {
        
        if ( view != null ) {
        
            int newScale = (int)(view.getMaxScale() * 100.0);
            String maxScale = MessageFormat.format( customScalePattern, new Integer( newScale ) );
            
            // Set label text to maximum zoom value to ensure
            // width is maximum.
            setText( maxScale );
            // Fixing the preferred size at the widest text keeps the label from resizing, and the
            // toolbar from relaying out, as the zoom changes.
            Dimension d = getPreferredSize();
            setPreferredSize( d );
            
        }
        
    }
    
    
    /**
     * Attaches the PFDView to the zoom label. 
     */
    public void attachView ( PFDView v ) {
        
        detachView();
        
        if ( v == null ) return;
        
        view = v;
        
        // Must come before updateFromView, since the text it sets is only used to measure the
        // width.
        initSize();
        
        // Update the zoom label with the view's scale.
        updateFromView();
        
        // Registered after the initial text is set, so the first event only refreshes it.
        view.addPFDViewListener( this );
        
    }
    
    
    /**
     * Detaches the PFDView from the zoom label.
     * Nothing will happen if not attached.
     */
    public void detachView () {
        
        if ( view == null ) return;
    
        view.removePFDViewListener( this );
        view = null;
        
    }
    
    
}
