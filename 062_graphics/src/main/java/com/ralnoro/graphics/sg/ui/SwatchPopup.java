/*
 * Shows a grid of swatches (a SwatchFrame) in a JPopupMenu under a JComboBox, serving as that
 * combo's ComboPopup. Clicks and the Space or Enter keys go through togglePopup, which reads the
 * shared hideNext, mouseInside and moreSelected flags to decide whether to open or close.
 * SwatchActionListener turns the frame's "update" events into combo selections. swatchFrame only
 * exists after initializePopup runs in the constructor, so setGrid, setAutomatic, show and hide
 * all depend on construction having finished.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.ComboPopup;

public class SwatchPopup implements ComboPopup, 
           MouseMotionListener, MouseListener, KeyListener, PopupMenuListener {
	
	protected JComboBox comboBox;
	protected JPopupMenu popup;
	protected Object[] list;
    protected Color selectedBackground;
    protected Color selectedForeground;
    protected Color background;
    protected Color foreground;
    /**
     * Created in initializePopup and shared with the popup menu, which adds it as content and
     * forwards its own mouse events to it.
     */
    SwatchFrame swatchFrame;
    private int cols,rows;
    private String more;
    private String auto;
    private Object autoValue;
    private ColorGrabber cg;
    
    public SwatchPopup(JComboBox combo,Object[] list,int cols,
    		           int rows, ColorGrabber cg,String auto,Object value,String more) {
        comboBox = combo;
        this.list = list;
        this.cols =cols;
        this.rows = rows;
        this.cg = cg;
        this.more = more;
        this.auto = auto;
        this.autoValue = value;
        // Read before initializePopup because background is applied to the popup menu there.
        background = UIManager.getColor("ComboBox.background");
        foreground = UIManager.getColor("ComboBox.foreground");
        selectedBackground = UIManager.getColor("ComboBox.selectionBackground");
        selectedForeground = UIManager.getColor("ComboBox.selectionForeground");
        
        // Must come after every field assignment above, since the SwatchFrame is built from list,
        // cols, rows, cg, auto, autoValue and more.
        initializePopup();
    }
    /**
     * cols and rows are kept here as well as on the frame, so show can reapply them later.
     */
    public void setGrid(int cols,int rows) {
    	this.cols = cols;
    	this.rows = rows;
    	swatchFrame.setGrid(cols,rows);
    }
    
    /**
     * Stores the label so that an id 3 event in SwatchActionListener selects the new label.
     */
    public void setAutomatic(String label,Object value) {
    	auto = label;
    	autoValue = value;
    	swatchFrame.setAutomatic(label,value);
    	
    }
    public void show() {
    	// Cleared on every opening; only an id 4 event sets it back to true.
    	swatchFrame.pickingDone = false;
    	
    	// When the frame has a more component, its grid is reset to the stored cols and rows
    	// before each showing.
    	if(swatchFrame.more != null) {
    		swatchFrame.setGrid(cols,rows);
    	}
    	
    	// Anchors the popup at the combo's bottom-left corner: x is 0 and y is the combo's height.
    	popup.show(comboBox, 0, comboBox.getHeight());

    	
    }
    public void hide() {
        popup.setVisible(false);
       swatchFrame.pickingDone = false;
    }
    
    public Object[] getItems() {
        return list;
    }
    public MouseListener getMouseListener()
    {
        // The popup acts as its own mouse, motion and key listener; the combo box UI registers
        // these objects on the combo.
        return this;
    }

    public MouseMotionListener getMouseMotionListener()
    {
        return this;
    }

    public KeyListener getKeyListener()
    {
        return this;
    }
    
    public boolean isVisible() {
    	return popup.isVisible();
    }

    public void uninstallingUI() {
        // Removes only the popup-menu listener that initializePopup added.
        popup.removePopupMenuListener(this);
    }
    
    public void mousePressed(MouseEvent e) {
    }
    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Set by an id 2 event so that the next click does not toggle the popup; that click then
     * clears it.
     */
    private boolean moreSelected = false;
    /**
     * Holds whether the color grabber was on at the previous click, so the warning appears only on
     * a second click while it stays on.
     */
    boolean colorGrabberSelected = false;
    boolean colorShifted = false;
    /**
     * This instance also listens on the popup itself, so clicks on the combo and clicks inside the
     * popup both arrive here.
     */
    public void mouseClicked(MouseEvent e) {
    	
    	if(!SwingUtilities.isLeftMouseButton(e)) {
    		return;
    	}
    	if(!comboBox.isEnabled()) {
    		return;
    	}
    	
    	
    	if(!swatchFrame.isColorGrabberSelected() && !moreSelected) {
    	    togglePopup();
    	}
    	
    	moreSelected = false;
    	
    	// if colorgrabber was selected then the dialog will eat
    	// following mouse events. Thus I need to check that if 
    	// the frame was previously selected.
    	
    	boolean on = swatchFrame.isColorGrabberSelected();
    	// Requires the grabber to be on now and at the previous click, and cg to be non-null.
    	if(on && colorGrabberSelected && cg!= null) {
    		
    		String message = RB.getStringResource("pickerwarning.txt");
    		String title = RB.getStringResource("colorPicker.txt");
    		int returnVal = 
    				JOptionPane.showConfirmDialog(null,
    		        message,
    		        title,
    		        JOptionPane.YES_NO_OPTION,
    		        JOptionPane.WARNING_MESSAGE);
    		// Unless the user answers Yes, the click is resent to cg's event source with the same
    		// id, time, modifiers and count, but at Integer.MAX_VALUE, a point beyond any real
    		// component.
    		if(returnVal != JOptionPane.YES_OPTION) {
    			cg.mouseEventGenerator.dispatchEvent(new MouseEvent(cg.mouseEventGenerator,
    		        e.getID(),
    				e.getWhen(),
    		        e.getModifiers(),
    		        Integer.MAX_VALUE,
    		        Integer.MAX_VALUE,
    		        e.getClickCount(),
    		        e.isPopupTrigger()));
    		}
    	}
    	// Stored for the check on the next click.
    	colorGrabberSelected = on;
    	colorShifted = false;
    	
    }
    
    protected boolean mouseInside = false;
    
    public void mouseEntered(MouseEvent e) { 
    	mouseInside = true;
    }
    public void mouseExited(MouseEvent e) { 
    	mouseInside = false;
    }

    
    public void mouseDragged(MouseEvent e) { }
    public void mouseMoved(MouseEvent e) { }
    
    public void keyPressed(KeyEvent e) { }
    public void keyTyped(KeyEvent e) { }
    public void keyReleased(KeyEvent e) {
        // Space or Enter toggles the popup; any other key is ignored.
        if (e.getKeyCode() == KeyEvent.VK_SPACE ||
            e.getKeyCode() == KeyEvent.VK_ENTER) {
            
            togglePopup();
        }
    }
    
    public void popupMenuCanceled(PopupMenuEvent e) { }
    
    /**
     * When the popup closes while the mouse is inside it, the next
     * toggle hides instead of reopening it.
     */
    
    protected boolean hideNext = false;
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    	hideNext = mouseInside;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    	// Reset on opening, so only a close that happens with the mouse inside can affect the next
    	// toggle.
    	hideNext = false;
    }
    
    /**
     * Example: the popup closes while the mouse is inside it, so hideNext becomes true; the click
     * that follows finds the popup invisible but calls hide instead of show; the flag is then
     * cleared, so the next toggle opens the popup.
     */
    protected void togglePopup() {
    	
        if (!isVisible() && !hideNext) {
            show();
        } else {
            hide();
        }
        hideNext = false;
        
    }
    
    /**
     * The frame and its action listener come first; the menu is then sized to the frame's
     * preferred size, and the frame fills its center.
     */
    protected void initializePopup() {

        swatchFrame = new SwatchFrame(list,cols,rows,cg,auto,autoValue,more);
        SwatchActionListener sal = new SwatchActionListener();
        swatchFrame.addActionListener(sal);

        popup = new JPopupMenu();
        popup.setSize(swatchFrame.getPreferredSize());
        popup.setLayout(new BorderLayout());
        popup.setBackground(background);
        popup.addPopupMenuListener(this);
        
        popup.add(swatchFrame, BorderLayout.CENTER);

        // register a listener for mouse events inside popup
        popup.addMouseMotionListener(swatchFrame);
        popup.addMouseListener(swatchFrame);
        popup.addMouseListener(this);
    }
    
    protected void updatePopup() {
        // A null list leaves the frame's current items in place.
        if(list != null)
           swatchFrame.setList(list);
    }
    
    /**
     * Handles only SwatchActionEvents whose command is "update" in any case; the event id selects
     * the combo item: 2 uses the text of the frame's more component, 4 uses the localized picker
     * label, 3 uses auto, 1 uses the event value, and other ids do nothing.
     */
    class SwatchActionListener implements ActionListener {
    	   public void actionPerformed(ActionEvent evt) {
    	      if (evt instanceof SwatchActionEvent) {
    	         Object value = ((SwatchActionEvent) evt).getValue();
    	         String command = evt.getActionCommand();
    	       
    	         if (command.equalsIgnoreCase("update")) {
    	            int id = evt.getID();
    	          
    	                     
    	            // set combobox with item chosen by user                
    	            if(id == 2) {
    	                comboBox.setSelectedItem(
    	                    ((SwatchFrame)evt.getSource()).more.getText());
    	                moreSelected = true;
    	            } else if(id == 4) {
    	            	comboBox.setSelectedItem(RB.getStringResource("colorPicker.txt"));
                		swatchFrame.pickingDone = true;
    	            } else if(id == 3) {
    	            	comboBox.setSelectedItem(auto);
    	            } else if(id==1) {
    	                comboBox.setSelectedItem(value);
    	            }
    	         }
    	      }
    	   }
    	}
    public JList getList() {
        // Builds a new JList from the array on each call, with no link to the popup.
        return new JList(list);
    }
}
