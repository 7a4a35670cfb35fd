/*
 * A combo box whose drop-down is a SwatchPopup grid of cols × rows entries from list, while its
 * own model holds only the current item. updateUI replaces the Metal, Motif or Windows UI with a
 * subclass whose createPopup builds the SwatchPopup and stores it in mypopup. setSelectedItem
 * handles the picker and "more" labels by firing a MORE SwatchActionEvent. Otherwise it marks the
 * item in the popup, inserting an unknown value at the front of list, and then resets the model to
 * that item.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import com.ralnoro.graphics.styles.ui.Messages;
import com.sun.java.swing.plaf.motif.MotifComboBoxUI;
import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

public class SwatchComboBox extends JComboBox implements MouseListener {

    private static final long serialVersionUID = 1L;
    SwatchPopup mypopup;
    /**
     * Swatch values shown in the grid; the checkAndInsert methods rewrite it in place.
     */
    Object[]        list;
    int             cols = 8;
    int             rows = 4;
    String more = null;
    String autoLabel = null;
    Object autoValue = null;
    ColorGrabber cg  = null;
    
    public SwatchComboBox() {
        super();
    }
    public SwatchComboBox(Object[] list, int cols, int rows) {
    	this(list, cols, rows, null, null, null, null);
    }
    public SwatchComboBox(Object[] list, int cols, int rows, ColorGrabber cg) {
    	this(list, cols, rows, cg, null, null, null);
    }
    public SwatchComboBox(Object[] list, int cols, int rows, String autoLabel, Object value, String more) {
    	this(list, cols, rows, null, autoLabel, value, more);
    }
    /**
     * updateUI runs again here because during the superclass constructor list is still null, so
     * updateUI returned early.
     */
    public SwatchComboBox(Object[] list, int cols, int rows, ColorGrabber cg, String autoLabel, Object value, 
    		String more) {
        this.list = list;
        this.cols = cols;
        this.rows = rows;
        this.more = more;
        this.cg   = cg;
        this.autoValue = value;
        this.autoLabel = autoLabel;
        setFocusable(true);
        updateUI();
    }
    public void setModel(Object[] list) {
        this.list = list;
        updateUI();
    }
    /**
     * Changes made before the popup exists are picked up when updateUI creates it from these
     * fields.
     */
    public void setAutomatic(String autoLabel, Object value) {
    	this.autoLabel = autoLabel;
    	this.autoValue = value;
    	if (mypopup != null)
    		mypopup.setAutomatic(autoLabel, value);
    }
    public void setGrid(int cols, int rows) {
    	this.cols = cols;
    	this.rows = rows;
    	if (mypopup != null)
    		mypopup.setGrid(cols, rows);
    }
    /**
     * Walks the raw listener array, which alternates listener classes and listeners, and passes
     * the same event object to every ActionListener, so a SwatchActionEvent reaches them with its
     * id and value.
     */
    protected void fireActionPerformed(ActionEvent event) {
    	Object[] listeners = listenerList.getListenerList();
    	for (int i=0;i<listeners.length;++i) {
    		if (listeners[i] instanceof ActionListener) {
    			((ActionListener)listeners[i]).actionPerformed(event);
    		}
    	}
    }
    
    public void setSelectedItem(Object item) {
    	
        // The picker and "more" labels are not swatch values: they become the selection and
        // trigger a MORE event with command "update", and list and the model contents stay
        // untouched.
        if (item.equals(Messages.getString("colorPicker.txt")) || item.equals(more)) {
            super.setSelectedItem(item);
            fireActionPerformed(new SwatchActionEvent(this, SwatchActionEvent.MORE, "update", null));
            return;
        }
        // Without a swatch popup the model still holds only the chosen item.
        if (mypopup == null) {
            removeAllItems();
            addItem(item);
            return;
        }
        // While the colour grabber is selected, a mouse-move event updates only the editor and
        // selection, so the colours passed over are not inserted into list.
        if (mypopup.swatchFrame.isColorGrabberSelected() == true) {
        	AWTEvent event = EventQueue.getCurrentEvent();
        	if ((event instanceof MouseEvent) && event.getID() == MouseEvent.MOUSE_MOVED) {
        		getEditor().setItem(item);
        		super.setSelectedItem(item);
                return;
        	}
        }
        // Action listeners are removed while the popup's selection is updated and added back
        // before the model is reset.
        ActionListener[] listeners = getActionListeners();
        for (int i=0;i<listeners.length;++i)
        	removeActionListener(listeners[i]);
        
        mypopup.hideNext = false;
        // A string containing autoLabel selects the automatic entry; with autoLabel "Auto", the
        // item "Auto (black)" matches.
        if (autoLabel != null && item instanceof String && ((String)item).indexOf(autoLabel) != -1) {
            mypopup.swatchFrame.setAutomaticSelected();
        }
        else {
            if (item instanceof Color) {
                checkAndInsertColor((Color)item);
            }
            else if (item instanceof Number) {
                checkAndInsertNumber((Number)item);
            }
            else if (item instanceof String) {
                checkAndInsert(item);
            }
            else
                checkAndInsert(item);
        }
        for (int i=0;i<listeners.length;++i)
        	addActionListener(listeners[i]);
        removeAllItems();
        addItem(item);
    }
    /**
     * An existing equal entry is just selected. A new one shifts every entry right, drops the last
     * one and takes index 0: [A,B,C,D] with X becomes [X,A,B,C], so the length never changes. Null
     * and empty-string items are ignored.
     */
    private void checkAndInsert(Object  item) {
        if (list == null || item == null || 
        		item instanceof String && ((String)item).length() == 0)
            return;
        for (int i=0;i<list.length;++i) {
            if (item.equals(list[i])) {
                mypopup.swatchFrame.setSelectedLabel(i);
                return;
            }
        }
        for (int i=list.length-1;i>0;--i) {
            list[i] = list[i-1];
        }
        list[0] = item;
    	mypopup.swatchFrame.setSelectedLabel(0);
        if (mypopup != null)
        	mypopup.setGrid(cols, rows);
    }

    /**
     * Matches by packed ARGB value, so distinct Color objects with the same components count as
     * equal; every list entry must be a Color here.
     */
    private void checkAndInsertColor(Color item) {
        if (list == null || item == null)
            return;
        int rgb = item.getRGB();
        for (int i=0;i<list.length;++i) {
            if (rgb == ((Color)list[i]).getRGB()) {
                mypopup.swatchFrame.setSelectedLabel(i);
                return;
            }
        }
        for (int i=list.length-1;i>0;--i) {
            list[i] = list[i-1];
        }
        list[0] = item;
    	mypopup.swatchFrame.setSelectedLabel(0);

        if (mypopup != null)
        	mypopup.setGrid(cols, rows);
   }

    /**
     * Matches by doubleValue, so Integer 2 finds Double 2.0; every list entry must be a Number.
     */
    private void checkAndInsertNumber(Number item) {
        if (list == null || item == null)
            return;
        double value = item.doubleValue();
        for (int i=0;i<list.length;++i) {
            if (value == ((Number)list[i]).doubleValue()) {
                mypopup.swatchFrame.setSelectedLabel(i);
                return;
            }
        }
        for (int i=list.length-1;i>0;--i) {
            list[i] = list[i-1];
        }
        list[0] = item;
    	mypopup.swatchFrame.setSelectedLabel(0);

        if (mypopup != null)
        	mypopup.setGrid(cols, rows);
    }
    /**
     * Leaves the model holding just list[anIndex]; the popup's selection is not updated.
     */
    public void setSelectedIndex(int anIndex) {
        removeAllItems();
        addItem(list[anIndex]);
        super.setSelectedItem(list[anIndex]);
    }
    /**
     * Uses the same matching rules as the checkAndInsert methods and returns -1 when the selection
     * is not in list.
     */
    public int getSelectedIndex() {
        Object sObject = getSelectedItem();
        if (sObject instanceof Color) {
            int rgb = ((Color)sObject).getRGB();
            for (int i=0;i<list.length;++i) {
                if (rgb == ((Color)list[i]).getRGB())
                    return i;
            }
        }
        else if (sObject instanceof Number) {
            double value = ((Number)sObject).doubleValue();
            for (int i=0;i<list.length;++i) {
                if (value == ((Number)list[i]).doubleValue())
                    return i;
            }
        }
        else {
            for (int i=0;i<list.length;++i) {
                if (list[i].equals(sObject))
                    return i;
            }
        }
        return -1;
    }
    public Dimension getPreferredSize() {
        Dimension ps = super.getPreferredSize();
        // An explicitly set preferred size is returned as is; otherwise each dimension is raised
        // to at least the UIUtil defaults.
        if (isPreferredSizeSet())
            return ps;
        return new Dimension(Math.max(UIUtil.DEFAULT_WIDGET_WIDTH, ps.width),
                             Math.max(UIUtil.DEFAULT_WIDGET_HEIGHT, ps.height));
    }
    public void updateUI() {
        Object ui = (ComboBoxUI)UIManager.getUI(this);
        if (list == null)
        	return;
        ComboPopup popup = null;
        // The popup is created before setUI so that installUI's own createPopup call finds it
        // already in place and reuses the same SwatchPopup. Any other look and feel keeps the
        // UIManager UI and leaves mypopup unchanged.
        if (ui instanceof MetalComboBoxUI) {
            ui = new MetalSwatchComboBoxUI();
            popup = ((MetalSwatchComboBoxUI)ui).createPopup();
        }
        else if (ui instanceof MotifComboBoxUI) {
            ui = new MotifSwatchComboBoxUI();
            popup = ((MotifSwatchComboBoxUI)ui).createPopup();
        }
        else if (ui instanceof WindowsComboBoxUI) {
            ui = new WindowsSwatchComboBoxUI();
            popup = ((WindowsSwatchComboBoxUI)ui).createPopup();
        }
        if (popup instanceof SwatchPopup) {
            mypopup = (SwatchPopup)popup;
        }
        setUI((ComboBoxUI)ui);
    }
    class MetalSwatchComboBoxUI extends MetalComboBoxUI {
        protected ComboPopup createPopup() {
            // Reuses an existing SwatchPopup, so repeated createPopup calls during installUI
            // return the instance already stored in mypopup.
            if (popup ==  null ||
                !(popup instanceof SwatchPopup)) {
                popup = new SwatchPopup(getComboBox(), list, cols, rows, cg, autoLabel, autoValue, more);
            }
            return popup;
        }
    }
    
    class WindowsSwatchComboBoxUI extends WindowsComboBoxUI {
        protected ComboPopup createPopup() {
            if (popup ==  null ||
                !(popup instanceof SwatchPopup)) {
                popup = new SwatchPopup(getComboBox(), list, cols, rows, cg, autoLabel, autoValue, more);
            }
            return popup;
        }
    }
    
    class MotifSwatchComboBoxUI extends MotifComboBoxUI {

        private static final long serialVersionUID = 1L;

        protected ComboPopup createPopup() {
            if (popup ==  null ||
                !(popup instanceof SwatchPopup)) {
                popup = new SwatchPopup(getComboBox(), list, cols, rows, cg, autoLabel, autoValue, more);
            }
            return popup;
        }
    }

    JComboBox getComboBox() {
        return this;
    }
    /**
     * Clicks are forwarded to the swatch popup once it exists.
     */
    public void mouseClicked(MouseEvent e) {
    	if (mypopup != null)
    		mypopup.mouseClicked(e);
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
