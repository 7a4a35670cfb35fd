package com.ralnoro.graphics.components.pfd.ui;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.ScrollBarUI;

/**
 * This class extends 'JScrollPane' and sets the 'ui' of its horizontal
 * and vertical scroll bars to {@link PFDScrollBarUI}.
 * 
 * @see PFDScrollBarUI
 */
public class PFDScrollPane extends JScrollPane {
    

    /**
     * Constructor creates 'PFDScrollPane'.
     */
    public PFDScrollPane () {
        
        // The default view is null and the horizontal bar is never shown, so content wider than
        // the viewport is clipped rather than scrolled.
        this( null, 
              ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
              ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        
    }
    
    
    /**
     * Constructor creates 'PFDScrollPane'.
     * 
     * @param view             view in the scroll pane.
     */
    public PFDScrollPane ( Component view ) {
        
        this( view, 
              ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
              ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        
    }
    
    
    /**
     * Constructor creates 'PFDScrollPane'.
     * 
     * @param view             view in the scroll pane.
     * @param vsbPolicy        vertical scrollbar policy.
     * @param hsbPolicy        horizontal scrollbar policy.
     */
    public PFDScrollPane ( Component view, 
                           int vsbPolicy, 
                           int hsbPolicy ) {
    
        super( view, vsbPolicy, hsbPolicy );
        
        // Ensure that our ScrollBarUI is used.
        JScrollBar vsb = getVerticalScrollBar();
        // The UI is replaced only after super has created both scroll bars, so the bars
        // JScrollPane built are the ones restyled.
        vsb.setUI( (ScrollBarUI) PFDScrollBarUI.createUI( vsb ) );
        
        JScrollBar hsb = getHorizontalScrollBar();
        // The horizontal bar is restyled even under a NEVER policy, so a later policy change still
        // shows the PFD look.
        hsb.setUI( (ScrollBarUI) PFDScrollBarUI.createUI( hsb ) );
        
    }
    
    
}
