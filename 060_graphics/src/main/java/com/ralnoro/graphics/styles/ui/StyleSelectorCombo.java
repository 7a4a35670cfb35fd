/*
 * Lists the styles of a StyleCollection in a combo box and keeps the list in step with the
 * collection through property-change events. The combo is its own renderer: the closed box shows
 * the default text label, while each drop-down row reuses one shared panel holding a
 * DefaultHistogramPreview of that row's style, titled with its name. When the collection reports a
 * new current style or an added or removed style, propertyChange updates the items with every
 * action and item listener detached, so these programmatic updates reach none of them.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleCollection;
import com.ralnoro.graphics.util.FontManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 *  A combo box of styles. It displays the styles of a StyleCollection, each rendered
 *  in the drop-down list as a default histogram preview titled with the style name.
 */
public class StyleSelectorCombo  extends JComboBox implements ListCellRenderer,PropertyChangeListener
{
	private static final long serialVersionUID = 5952205359119389075L;
	
    StyleCollection styles=null;
    DefaultListCellRenderer defaultRenderer=null;
    /**
     * One preview and one panel are shared by all rows; each renderer call re-targets them to the
     * row's style before Swing paints that row.
     */
    DefaultHistogramPreview stylePreview=new DefaultHistogramPreview();
    JPanel borderedPanel = new JPanel(new BorderLayout());
    
    /**
     * This is the default constructor
     */
    public StyleSelectorCombo()
    { 
        this(new StyleCollection(true));
    }

    public StyleSelectorCombo(StyleCollection styles)
    {
        this.styles=styles;
        this.styles.addChangeListener(this);
        // Items are added in the collection's index order, and propertyChange rebuilds them the
        // same way.
        for(int i=0;i<styles.getNumberStyles();i++)
            this.addItem(styles.getStyleAt(i));
        
        this.setSelectedItem(styles.getCurrentStyle());
        this.setMaximumRowCount(5);
        this.setPreferredSize(new Dimension(175,25));
        this.setBackground(Color.WHITE);
        defaultRenderer=new DefaultListCellRenderer();
        defaultRenderer.setFont(FontManager.getFont(Messages.getString("DialogFont.fnt"),Font.PLAIN,12));
        defaultRenderer.putClientProperty(new StringBuffer("AATextPropertyKey"), Boolean.TRUE);

        stylePreview.setDrawMarkers(true);
        stylePreview.setDrawXAxisLabel(false);
        stylePreview.setDrawYAxisLabel(false);
        stylePreview.setUseStyleNameAsTitle(true);
        borderedPanel.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
        borderedPanel.add(BorderLayout.CENTER, stylePreview);
        borderedPanel.setOpaque(true);
        this.setRenderer(this);
    }



	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		 // The default renderer still runs for every cell, so its background reflects the
		 // selection state. Swing passes index -1 for the closed box display, which therefore
		 // keeps the plain label.
		 JLabel defaultReturn= (JLabel)defaultRenderer.getListCellRendererComponent(list, value,index, isSelected, cellHasFocus);
         if(index<0)
            return defaultReturn;
        borderedPanel.setBackground(defaultReturn.getBackground());
        if(value instanceof Style)
            stylePreview.setStyle((Style)value);
        
        // Each drop-down row is 100 pixels tall and as wide as the list; with the maximum row
        // count of 5, about 500 pixels of rows are visible before scrolling.
        borderedPanel.setPreferredSize(new Dimension(list.getWidth(),100));
		return borderedPanel;
	}
	
	
	
	/**
	 * Sets the selected style for this panel based on the name of the style.
	 * @param name
	 */
	public void setSelectedStyleByName(String name){
		
		// A null name, or a name with no matching style, leaves the selection unchanged.
		if(name==null)
            return;
        
        Style style=styles.getStyle(name);
        
        if(style==null)
            return;
        
        this.setSelectedItem(style);
	}



	/* (non-Javadoc)
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Events whose source is this combo are skipped.
		if(evt.getSource()==this)
			return;
		
		String prop=evt.getPropertyName();
        // Listeners are detached and later re-added in the same order, so the removeAllItems,
        // addItem and setSelectedItem calls below fire nothing to them; for example,
        // StylePreviewPanel's item listener is not called once per re-added style. Property names
        // other than the ones handled here still pass through the detach and re-add without any
        // change to the items.
        ActionListener al[]=this.getActionListeners();
        ItemListener il[]=this.getItemListeners();
        
        for(int i=0;i<al.length;i++)
        	this.removeActionListener(al[i]);
        
        for(int i=0;i<il.length;i++)
        	this.removeItemListener(il[i]);
        
		if("currentStyleChanged".equals(prop)){
			this.setSelectedItem(styles.getCurrentStyle());
			
		}
		else if("styleAdded".equals(prop)||"styleRemoved".equals(prop)){
			// Rebuilds the whole list rather than inserting or removing a single item, then
			// reselects the collection's current style.
			this.removeAllItems();
	        for(int i=0;i<styles.getNumberStyles();i++)
	            this.addItem(styles.getStyleAt(i));  
	        this.setSelectedItem(styles.getCurrentStyle());
		}
		
		for(int i=0;i<al.length;i++)
        	this.addActionListener(al[i]);
        
        for(int i=0;i<il.length;i++)
        	this.addItemListener(il[i]);
	}

	/**
	 * Returns the currently selected style.
	 * @return Style
	 */
	public Style getSelectedStyle(){
		
	     // Returns null when nothing is selected.
	     return (Style)this.getSelectedItem();
	}
}
