package com.ralnoro.graphics.components.pfd.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * This class implements a custom JButton that has a main push button 
 * with an associated dropdown menu.  When the main button is pressed
 * an action is performed.  When the dropdown button is pressed a user
 * selected {@link JPopupMenu} is displayed.
 * 
 * @see JButton
 * @see JPopupMenu
 */
public class SplitButton extends JButton implements ActionListener {
    

    private JButton mainButton;
    private JButton dropDownButton;
    private JPopupMenu dropDownMenu;
    
    
    /**
     * Default constructor.
     */
    public SplitButton () {
        
        // A single space rather than empty text, so the main button has text to lay out.
        this( " " );
        
    }
    

    /**
     * Constructor.
     * 
     * @param text             the display text on the main button.
     */
    public SplitButton ( String text ) {
        
        this( new JButton( text ), SwingConstants.SOUTH );
        
    }
    
    
    /**
     * Constructor.
     * 
     * @param text             the display text on the main button.
     * @param orientation      the dropdown menu button arrow direction.
     */
    public SplitButton ( String text, int orientation ) {
        
        this( new JButton( text ), orientation );
        
    }

    
    /**
     * Constructor.
     *    
     * @param mainButton       the main button.
     * @param orientation      the dropdown menu button arrow direction.
     */
    public SplitButton ( JButton mainButton, 
			 int orientation ) {
        
        // The supplied button is kept, not copied, so callers keep control of it through
        // getMainButton.
        this.mainButton = mainButton;
        mainButton.setContentAreaFilled( false );
        setContentAreaFilled(false);
        
        // Arrow button that opens the dropdown menu.
        dropDownButton = new BasicArrowButton( orientation );
        
        dropDownButton.addActionListener( this);
        // Sizes are read before layout and are typically zero here, so the minimum height copied
        // from the main button may be zero.
        Dimension mbdim = mainButton.getSize();
        Dimension dddim = dropDownButton.getSize();
        dddim.height=mbdim.height;
        dropDownButton.setMinimumSize(dddim);
        
	setBorderPainted( false );
	setOpaque( false );
	// Fixed at 50 by 40 for preferred, minimum and maximum, so layouts cannot stretch or shrink
	// it.
	setPreferredSize( new Dimension( 50,40)); 
	setMaximumSize( new Dimension( 50,40)); 
	setMinimumSize( new Dimension( 50,40)); 
	// BorderLayout puts the main button in the centre and the arrow button, sized to its preferred
	// width, on the east.
	setLayout( new BorderLayout());
	setMargin( new Insets( 3,3,3,3 ) );
        add( mainButton, BorderLayout.CENTER);
        add( dropDownButton, BorderLayout.EAST);
     
    }
    
    
    /**
     * Set the dropdown menu for this split button.
     */
    public void setMenu ( JPopupMenu menu ) {
        
        dropDownMenu = menu;
        
    }
    
    
    /**
     * Get the main JButton.
     */
    public JButton getMainButton () {
    
        return mainButton;
        
    }
    
    
    /**
     * Get the dropdown JButton.
     */
    public JButton getDropDownButton () {
    
        return dropDownButton;
        
    }
    
    
    /**
     * get the JPopupMenu associated with this split button.
     * 
     * @return the menu or null if no dropdown menu is associated
     *  with this split button.
     */
    public JPopupMenu getMenu () {
        
        return dropDownMenu;
        
    }
    
    
    /**
     * Display the dropdown menu as appropriate.
     * 
     * @param e                an action event.
     */
    public void actionPerformed ( ActionEvent e ) {
        
        // With no menu set, the arrow button does nothing.
        if ( dropDownMenu == null ) return;
        
        if ( dropDownMenu.isVisible() == false ) {
            
            // Requires the button to be showing on screen, or getLocationOnScreen throws.
            Point p = dropDownButton.getLocationOnScreen();
            Window w = SwingUtilities.getWindowAncestor( this );
            
            // Outside a window the menu is not shown.
            if ( w != null ) {
                
                // Uses the menu's current size; before it is first shown this may be zero, so the
                // fit test can pass on the first opening even when the menu will not fit.
                Point bottomRightCorner = new Point( (int)p.getX() + dropDownMenu.getWidth(),
                                                     (int)( p.getY() + dropDownButton.getHeight()
                                                           + dropDownMenu.getHeight() ) );
                
                // The screen point is tested against the window's bounds, which are in screen
                // coordinates.
                if ( w.getBounds().contains( bottomRightCorner ) ) {
                    
                    // Normal case: the menu opens just below the arrow button.
                    dropDownMenu.setLocation( (int)p.getX(), 
                                              (int)p.getY() + dropDownButton.getHeight() );
                    dropDownMenu.setVisible( true );
                    
                } else {
                    
                    // Bottom right corner would be out of window boundary so move menu up to show.
                    dropDownMenu.setLocation( (int)p.getX(), 
                                              (int)p.getY() - dropDownMenu.getHeight() );
                    // Opens above the button, aligned to its top edge.
                    dropDownMenu.setVisible( true );
                    
                }
            }
            
        } else {
            
            // A second press on the arrow closes the open menu.
            dropDownMenu.setVisible( false );
            
        }
        
    }
    
    
    /**
     * Add the supplied action listener to the main button and to this
     * button.  The action listener will be called when the main button
     * is pressed, but not when the dropdown button is pressed.
     * 
     * @param al               an action listener to associate with the
     *  main button
     */
    public void addActionListener ( ActionListener al ) {
        
        // The listener is added to both, so it runs on main button presses and on actions fired
        // from this outer button; the arrow button only calls actionPerformed here, so it never
        // reaches these listeners.
        mainButton.addActionListener( al );
        
        super.addActionListener( al );
        
    }
    
    
}
