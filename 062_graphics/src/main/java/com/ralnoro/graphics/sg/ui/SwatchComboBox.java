/*
 * Shows a combo box whose drop-down is a SwatchPopup grid of swatches (colors, numbers or other
 * values) built from list, with an optional recent row, automatic entry and "more" label. updateUI
 * swaps in a look-and-feel UI subclass whose createPopup builds the SwatchPopup and keeps it in
 * mypopup. The model holds only the chosen item: setSelectedItem and setSelectedIndex clear it and
 * add that one item, while the highlighted grid cell is kept through mypopup.swatchFrame. A value
 * found in neither list nor recent is put at the front, the others shift right and the last one is
 * dropped.
 */
package com.ralnoro.graphics.sg.ui;

import com.sun.java.swing.plaf.motif.MotifComboBoxUI;
import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * Of the mouse listener methods, only clicks are acted on.
 */
public class  SwatchComboBox  extends JComboBox implements MouseListener
{

    SwatchPopup mypopup;
    /**
     * Swatch values shown in the grid; shared with the popup and changed in place when a new item
     * is inserted and there is no recent row.
     */
    Object []list;
    /**
     * Present only when a more label is given; a null entry ends the used slots, and recent[i] is
     * grid cell list.length + i.
     */
    Object[] recent;
    int cols=8, rows=4;
    String more=null;
    String autoLabel = null;
    Object autoValue = null;
    ColorGrabber cg = null;
    

    /**
     * list stays null here, so updateUI installs nothing until setModel supplies a list.
     */
    public SwatchComboBox()
    {
    }
    
    public SwatchComboBox(Object[] aList,int cols, int rows)
    {
        this(aList, cols,rows, null,null,null,null);
    }
    public SwatchComboBox(Object[] aList,int cols, int rows, ColorGrabber cg)
    {
        this(aList, cols, rows, cg, null, null, null);
    }
    public SwatchComboBox(Object[] aList,int cols, int rows, String autoLabel, Object automatic, String moreLabel)
    {
        this(aList, cols, rows, null, autoLabel, automatic, moreLabel);
    }
    public SwatchComboBox(Object[] aList,int cols, int rows, ColorGrabber cg, String autoLabel, Object automatic, String moreLabel)
    {
        list = aList;
        this.cols = cols;
        this.rows = rows;
        more=moreLabel;
        this.cg = cg;
        autoValue = automatic;
        this.autoLabel = autoLabel;
        // Recent colors are fetched only when a more label exists.
        if (more != null)
            recent = UIUtil.getRecentColors();
        else
            recent = null;

        this.setFocusable(true);
        // updateUI is called again because the one run from the superclass constructor found list
        // still null and returned.
        updateUI();
    }
    
    public void setModel(Object[] aList)
    {
        // A new UI and so a new popup are built, taking up the new list.
        list=aList;
        updateUI();
    }
    
    public void setAutomatic(String label, Object obj)
    {
    	autoLabel = label;
    	autoValue = obj;
        // If no popup exists yet, the stored values are used when it is created.
        if (mypopup != null)
        	mypopup.setAutomatic(autoLabel, autoValue);
    }
    
    public void setGrid(int cols, int rows)
    {
        this.cols=cols;
        this.rows=rows;
        if (mypopup != null)
            mypopup.setGrid(cols, rows);
    }
    

    
    public void setSelectedItem(Object item)
    {
        // The color picker and more labels skip the swatch lookup and go straight to the
        // superclass.
        if (!item.equals(RB.getStringResource("colorPicker.txt")) && !item.equals(more))
        {
            // Without a swatch popup the model still holds only the chosen item.
            if (mypopup == null)
            {
                removeAllItems();
                addItem(item);
                return;
            }
            getSelectedItem();
            if (mypopup.swatchFrame.isColorGrabberSelected())
            {
                AWTEvent event = EventQueue.getCurrentEvent();
                // While the color grabber is active and the mouse moves, only the editor and
                // selection are updated; the grid and listeners are left alone.
                if (event instanceof MouseEvent && event.getID() == java.awt.event.MouseEvent.MOUSE_MOVED)
                {
                    // Special case the color grabber, it might return the same
                    // color but this is our opportunity to get it.
                    getEditor().setItem(item);
                    super.setSelectedItem(item);
                    return;
                }
            }
            // Listeners are detached only around the grid update, so any action event fired there
            // does not reach them; they are back before the model is rebuilt.
            ActionListener[] listeners=getActionListeners();
            for (int i=0;i<listeners.length; i++)
                removeActionListener(listeners[i]);

            mypopup.hideNext = false;

            // A String that contains autoLabel, such as "Automatic (Red)" with autoLabel
            // "Automatic", counts as the automatic choice; otherwise Colors match by RGB, Numbers
            // by double value and others by equals.
            if (autoLabel != null && item instanceof String && ((String)item).indexOf(autoLabel) != -1)
                mypopup.swatchFrame.setAutomaticSelected();
            else if (item instanceof Color )
                checkAndInsertColor((Color)item);
            else if (item instanceof Number)
                checkAndInsertNumber((Number)item);
            else if (item instanceof String)
            	checkAndInsert(item);
            else checkAndInsert(item);

            for (int i=0;i<listeners.length; i++)
                addActionListener(listeners[i]);

            // The model ends up holding only the chosen item.
            removeAllItems();
            addItem(item);
        }
        else
            super.setSelectedItem(item);
    }
      
 
    /**
     * Looks in list, then in recent, and highlights the matching cell; a value found in neither is
     * inserted at the front. Null and empty strings are ignored.
     */
    private void checkAndInsert(Object item)
    {
        if (list == null || item == null || item instanceof String && ((String)item).length() == 0)
            return;
        for (int i=0;i<list.length;i++)
        {
            if (item.equals(list[i]))
            {
                mypopup.swatchFrame.setSelectedLabel(i);
                return;
            }
        }
        if (recent != null)
        {
            for (int i=0;i<recent.length;i++)
            {
                if (recent[i]==null)
                    break;
                else if (item.equals(recent[i]))
                {
                    mypopup.swatchFrame.setSelectedLabel(i+list.length);
                    return;
                }
            }
            // With colorShifted set, no shift takes place and recent[0] is overwritten: recent
            // [A,B,C] plus D gives [D,A,B] when it is false but [D,B,C] when it is true.
            if (!mypopup.colorShifted)
                for (int i=recent.length-1;i>0;i--)
                   recent[i]=recent[i-1];
            recent[0]=item;
            mypopup.swatchFrame.setSelectedLabel(list.length);
        }
        else
        {
            // Without a recent row the list itself takes the item: [A,B,C] plus D gives [D,A,B].
            for (int i=list.length-1;i>0;i--)
                list[i]=list[i-1];
            list[0]=item;
            mypopup.swatchFrame.setSelectedLabel(0);
        }
        if (mypopup != null)
            mypopup.setGrid(cols,rows);
    }
    
    private void checkAndInsertColor(Color item)
    {
        if (list == null || item == null)
            return;
        // Colors match by getRGB, alpha included; every entry in list and recent must be a Color
        // or the cast fails.
        int rgb = item.getRGB();
        for (int i=0;i<list.length;i++)
        {
            if (rgb==((Color)list[i]).getRGB())
            {
                mypopup.swatchFrame.setSelectedLabel(i);
                return;
            }
        }
        if (recent != null)
        {
            for (int i=0;i<recent.length;i++)
                if (recent[i]==null)
                    break;
                else if (rgb == ((Color)recent[i]).getRGB())
                {
                    mypopup.swatchFrame.setSelectedLabel(list.length+i);
                    return;
                }
            if (!mypopup.colorShifted)
            {
                for (int i=recent.length-1;i>0;i--)
                    recent[i]=recent[i-1];
                // After the first shift, further new colors replace recent[0] instead of pushing
                // the row along, until colorShifted is cleared elsewhere.
                mypopup.colorShifted = true;
            }
            recent[0]=item;
            mypopup.swatchFrame.setSelectedLabel(list.length);
        }
        else
        {
            for (int i=0;i<list.length;i++)
                if (rgb == ((Color)list[i]).getRGB())
                {
                    mypopup.swatchFrame.setSelectedLabel(i);
                    return;
                }
            for (int i=list.length-1;i>0;i--)
               list[i]=list[i-1];
            list[0]=item;
            mypopup.swatchFrame.setSelectedLabel(0);
        }
        
        if (mypopup != null)
            mypopup.setGrid(cols,rows);
    }

    
    private void checkAndInsertNumber(Number item)
    {
        if (list == null || item == null)
            return;
        // Numbers match by double value, so Integer 2 matches Double 2.0; every list entry must be
        // a Number.
        double value = ((Number)item).doubleValue();
        for (int i=0;i<list.length;i++)
        {
            if (value==((Number)list[i]).doubleValue())
            {
                mypopup.swatchFrame.setSelectedLabel(i);
                return;
            }
        }
        for (int i=list.length-1;i>0;i--)
           list[i]=list[i-1];
        list[0]=item;
        mypopup.swatchFrame.setSelectedLabel(0);
        if (mypopup != null)
            mypopup.setGrid(cols, rows);        
    }
    
    
    
    /**
     * Indexes past the list address recent: with 32 swatches, index 33 selects recent[1].
     */
    public void setSelectedIndex(int index)
    {
         removeAllItems();
        if (index<list.length)
            addItem(list[index]);
        else if (recent != null && index<(list.length+recent.length))
            addItem(recent[index-list.length]);
        super.setSelectedItem(index<list.length ? list[index] : recent[index-list.length]);    
    }
 
    /**
     * Reverses setSelectedIndex; recent is searched only for Colors, and -1 means no match.
     */
    public int getSelectedIndex()
    {
        int i;
        Object sObject = getSelectedItem();
        if (sObject instanceof Color)
        {
            int rgb = ((Color)sObject).getRGB();
            for (i=0;i<list.length;i++)
            {
                if (rgb==((Color)list[i]).getRGB())
                    return i;
            }
            if (recent != null)
            {
                for (i=0;i<recent.length;i++)
                    if (recent[i]==null)
                        break;
                    else if (rgb == ((Color)recent[i]).getRGB())
                    {
                        return i + list.length;
                    }
            }
        }
        else if (sObject instanceof Number)
        {
            double value = ((Number)sObject).doubleValue();
            for (i=0;i<list.length;i++)
            {
                if (value==((Number)list[i]).doubleValue())
                    return i;
            }
        }
        else
        {
            for (i=0;i<list.length;i++)
            {
                if (list[i].equals(sObject))
                    return i;
            }
        }
        return -1;
    }
 
    /**
     * Without an explicitly set preferred size, the size is at least the default widget size.
     */
    public Dimension getPreferredSize()
    {
        Dimension ps = super.getPreferredSize();
        if (isPreferredSizeSet())
            return ps;
        else
        	return new Dimension(
        		Math. max(UIUtil.DEFAULT_WIDGET_WIDTH, ps.width), 
        		Math. max(UIUtil.DEFAULT_WIDGET_HEIGHT, ps.height));
    }

   /**
    * Only Metal, Motif and Windows UIs are replaced; with any other look and feel that UI is
    * installed as is and mypopup is left unchanged.
    */
   public void updateUI()
    {
        ComboBoxUI ui;
        ui = (ComboBoxUI) UIManager.getUI(this);
        ComboPopup popup = null;
        
        if (list==null)
            return;
        if (ui instanceof MetalComboBoxUI)
        {
            ui = new MetalSwatchComboBoxUI();
            popup = ((MetalSwatchComboBoxUI)ui).createPopup();
        }

        else if (ui instanceof MotifComboBoxUI)
        {
            ui = new MotifSwatchComboBoxUI();
            popup = ((MotifSwatchComboBoxUI)ui).createPopup();
        }
        

        else if (ui instanceof WindowsComboBoxUI)
        {
            ui = new WindowsSwatchComboBoxUI();
            popup = ((WindowsSwatchComboBoxUI)ui).createPopup();
        }
        // mypopup is updated only when a SwatchPopup was actually created.
        if (popup instanceof SwatchPopup)
            mypopup = (SwatchPopup) popup;
        setUI(ui);
    }
    
   class MetalSwatchComboBoxUI  extends   MetalComboBoxUI  
   {
        /**
         * An existing SwatchPopup is reused; a new one captures list, grid size, grabber and
         * labels as they are at that moment.
         */
        protected ComboPopup createPopup()
        {
            if (popup == null || !(popup instanceof SwatchPopup))
                popup = new SwatchPopup(getComboBox(),list, cols, rows, cg, autoLabel, autoValue, more);
            return popup;
        }       
    }

    class WindowsSwatchComboBoxUI  extends   WindowsComboBoxUI  
    {
         protected ComboPopup createPopup()
         {
             if (popup == null || !(popup instanceof SwatchPopup))
             	popup = new SwatchPopup(getComboBox(),list, cols, rows, cg, autoLabel, autoValue, more);
             return popup;
         }         
     }
    
   class MotifSwatchComboBoxUI  extends   MotifComboBoxUI  
   {
        protected ComboPopup createPopup()
        {
            if (popup==null || !(popup instanceof SwatchPopup))
            	popup = new SwatchPopup(getComboBox(),list, cols, rows, cg, autoLabel, autoValue, more);
            return popup;
        }      
    }
   
    /**
     * Lets the inner UI classes hand the enclosing combo box to SwatchPopup.
     */
    JComboBox getComboBox()
    {
        return this;
    }    
    public void mouseClicked(MouseEvent e) {
        // Clicks go to the popup only once it exists.
        if (mypopup != null)
            mypopup.mouseClicked(e);
        
    }
    public void mousePressed(MouseEvent e) {  }

    public void mouseReleased(MouseEvent e) {
    }
    public void mouseEntered(MouseEvent e) {
    }
    public void mouseExited(MouseEvent e) {
    }

  
 }
