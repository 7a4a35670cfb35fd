package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.PFDViewEvent;
import com.ralnoro.graphics.components.pfd.PFDViewListener;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * This extension of 'JComboBox' contains items for each of the
 * PFD zoom actions available from the attached {@link PFDView}.
 * 
 * @see JComboBox
 * @see PFDView
 */
public class PFDZoomComboBox extends JComboBox implements PFDViewListener {
    

    /**
     * Fixed serial version so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -6863477435722416552L;
    
    private static final String RB_KEY = "PFDZoomComboBox.";
    
    /**
     * Guard flag; while false, view events and combo box actions are ignored to break the loop
     * between setSelectedItem and setScale.
     */
    private boolean update = true;
    private String customScalePattern = null;
    protected PFDView view = null;
    
    
    /**
     * Constructor creates a new PFDZoomComboBox.
     * 
     * @param v                view with PFD graphic.
     */
    public PFDZoomComboBox ( PFDView v ) {
        
        // Allow for custom zoom level.
        setEditable( true );
        
        // RB throws MissingResourceException if the key is absent, so construction fails without
        // the resource.
        setToolTipText( RB.getStringResource( RB_KEY, "tip" ) );
        
        // String that will be used to display a custom scale.
        customScalePattern = RB.getStringResource( RB_KEY, "customScale.fmt" );
        
        // Attached before the listener is added, so the items added here fire no updateView.
        attachView( v );
        
        ActionListener listener = createActionListener();
        addActionListener( listener );
        
    }
    
    
    /**
     * Update this PFDZoomComboBox when the zoom of the view changes.
     * <br/>
     * @see PFDViewListener#viewChanged(PFDViewEvent)
     * @see PFDView
     * @see PFDViewEvent
     */
    public void viewChanged ( PFDViewEvent e ) {
        
        // Type 0 is a zoom change.
        if ( e.getType() == 0 ) {
            
            // Other event types are ignored; only zoom changes refresh the text.
            updateFromView();
            
        }
        
    }
    
    
    /**
     * A scale of 1.5 is shown as 150 through the custom scale pattern.
     */
    private void updateFromView () {
        
        if ( update == true && view != null ) {
            
            update = false;
            
            // Set name of combo box item to represent zoom percentage.
            int newScale = (int)(view.getScale() * 100.0);
            // Truncates rather than rounds: 0.999 shows as 99.
            String customeScale = MessageFormat.format( customScalePattern, new Integer( newScale ) );
            // setSelectedItem fires an action event; update is false, so updateView returns
            // without acting.
            setSelectedItem( customeScale );
            
            update = true;
            
        }
        
    }
    
    
    private void updateView ( ActionEvent e ) {
        
        // Check if we should update.
        if ( update == true && view != null ) {
            
            // Update flag is used to avoid feedback loop.
            update = false;
            
            // The user has selected a combo box item which will either
            // be an Action or a custom scale.
            Object selection = getSelectedItem();
            
            // Check if default action has been selected from combo box.
            if ( selection instanceof PFDAbstractAction ) {
                
                ((PFDAbstractAction)selection).actionPerformed( e );
                
                // Check if menu item should be selected.
                ((PFDAbstractAction)selection).setSelected( true );
                
            } else {
            
                // Get min and max range values.
                int min = (int)(view.getMinScale() * 100.0);
                // Bounds are truncated percentages, so a max scale of 2.0 allows values up to 200.
                int max = (int)(view.getMaxScale() * 100.0);            
                int oldValue = (int)(view.getScale() * 100.0);
                int newValue = oldValue;
                boolean error = false;
                
                // Try to parse the string to get a numerical value.  Only valid
                // values result in zooming.
                String customValue = (String)selection;
                // Integer parsing stops at the first non-digit, so "150%" parses as 150 but "%150"
                // raises ParseException.
                NumberFormat format = NumberFormat.getIntegerInstance();

                try {
                    // The selection is assumed to be a String here; any non-action item other than
                    // a String throws ClassCastException.
                    Number n = format.parse( customValue );
                    newValue = n.intValue();
                    
                    // Check if value is within acceptable range.
                    if ( newValue < min || newValue > max ) {
                        // Out-of-range input is rejected rather than clamped.
                        error = true;
                    }
                } catch ( ParseException pe ) {
                    error = true;
                }
                
                if ( error == true ) {
                    
                    String pattern = RB.getStringResource( RB_KEY, "error.fmt" );
                    String errorMessage = MessageFormat.format( pattern, new Integer( min ), new Integer( max ) );
                    // The dialog is modal; update stays false while it is open, so zoom events
                    // from the view are ignored meanwhile.
                    JOptionPane.showMessageDialog( view, errorMessage, null, JOptionPane.ERROR_MESSAGE );
                    
                    // Reset combo box item text to original zoom percentage.
                    String customeScale = MessageFormat.format( customScalePattern, new Integer( oldValue ) );
                    setSelectedItem( customeScale );
                    
                } else {
                    
                    // For example 150 becomes a scale of 1.5.
                    view.setScale( newValue / 100.0 );
                    
                    // Reset combo box item text to new zoom percentage.
                    String customeScale = MessageFormat.format( customScalePattern, new Integer( newValue ) );
                    // Reformats the text so the user's entry (for example "150") is shown in the
                    // same form as other scales.
                    setSelectedItem( customeScale );
                    
                }
            }
            
            // Not restored if the action or setScale throws, which would leave the combo box
            // ignoring all later updates.
            update = true;
            
        }
        
    }
    
    
    /**
     * Create the {@link ActionListener ActionListener} that will be
     * called when a user selects an item in the combo box list.
     * 
     * @return the listener that will be called by the combo box.
     */
    protected ActionListener createActionListener () {

        // Every action event goes through updateView, including those fired by setSelectedItem and
        // addItem.
        ActionListener listener = new ActionListener() {
            
            public void actionPerformed ( ActionEvent e ) {
                
                updateView( e );
                
            }
        };
        
        return listener;
        
    }
    
    
    /**
     * Attaches the PFDView to the zoom combo box. 
     */
    public void attachView ( PFDView v ) {
        
        // Clears the items and listener of any previous view so they are not duplicated.
        detachView();
        
        if ( v == null ) return;
        
        view = v;
        update = false;
        
        // Load default zoom items in display order.
        addItem( view.getAction( "ACTION_ZOOM_200" ) );
        addItem( view.getAction( "ACTION_ZOOM_150" ) );
        addItem( view.getAction( "ACTION_ZOOM_100" ) );
        addItem( view.getAction( "ACTION_ZOOM_75" ) );
        addItem( view.getAction( "ACTION_ZOOM_50" ) );
        addItem( view.getAction( "ACTION_ZOOM_25" ) );
        addItem( view.getAction( "ACTION_ZOOM_10" ) );
        addItem( view.getAction( "ACTION_ZOOM_FIT" ) );
        addItem( view.getAction( "ACTION_ZOOM_FIT_WIDTH" ) );
        addItem( view.getAction( "ACTION_ZOOM_FIT_HEIGHT" ) );
        
        // Shows the whole list without scrolling.
        setMaximumRowCount( getItemCount() );
        update = true;
        
        // Update the zoom combo box with the view's scale.
        updateFromView();
        
        // Registered last, so the initial updateFromView does not run twice.
        view.addPFDViewListener( this );
        
    }
    
    
    /**
     * Detaches the PFDView from the zoom combo box.
     * Nothing will happen if not attached.
     */
    public void detachView () {
        
        if ( view == null ) return;
    
        view.removePFDViewListener( this );
        view = null;
        
        // Removing items can fire action events; view is already null, so updateView does nothing.
        removeAllItems();
        
    }
    
    
}
