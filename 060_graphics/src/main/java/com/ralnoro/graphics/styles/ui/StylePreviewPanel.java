/*
 * Shows the current style of a StyleCollection: a StyleSelectorCombo at the top picks a style, a
 * DefaultStylePreview in the centre draws it, and, when editing is allowed, an edit button at the
 * bottom opens a GraphStyleEditorDialog. The panel registers itself as a change listener on the
 * collection. On a currentStyleChanged event it pushes the collection's current style into both
 * the combo and the preview, while choosing an item in the combo only updates the preview. Child
 * components are created lazily by getters, so initialize fixes the order in which they come to
 * exist.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleCollection;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A small panel containing a StyleSelectorCombo and a DefaultStylePreview that
 * displays the current style of a StyleCollection.
 */
public class StylePreviewPanel
extends JPanel
implements PropertyChangeListener {
	private static final long serialVersionUID = -4549874398039227118L;
	private JPanel jPanel = null;
	private StyleSelectorCombo styleSelectorCombo = null;
	private JPanel jPanel1 = null;
	private JButton jButton = null;
	private DefaultStylePreview defaultStylePreview = null;
	/**
	 * Created on first use by getStyleEditor and reused for every later edit.
	 */
	private GraphStyleEditorDialog dialog=null;
	private StyleCollection styles=null;
	/**
	 * Read only by initialize, so changing it after construction neither adds nor removes the edit
	 * button.
	 */
	private boolean allowEdit=true;
	

	/**
	 * This is the default constructor
	 */
	public StylePreviewPanel() {
		this(new StyleCollection(true));
	}
	
	public StylePreviewPanel(StyleCollection styles){
		this(styles,true);
	}
	
	public StylePreviewPanel(StyleCollection styles,boolean allowEdit){
		
		super();
		this.allowEdit=allowEdit;
		this.styles=styles;
		this.styles.addChangeListener(this);
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
        this.setLayout(new BorderLayout());
        this.setSize(208, 231);
        // getJPanel creates the combo and attaches its item listener, which dereferences
        // defaultStylePreview. The preview is created by the add below, before the selection at
        // the end of this method can fire that listener.
        this.add(getJPanel(), BorderLayout.NORTH);
        
        if(allowEdit){
            this.add(getJPanel1(), BorderLayout.SOUTH);	
        }
        this.add(getDefaultStylePreview(), BorderLayout.CENTER);
		// Both the combo and the preview are set explicitly, because the combo fires no item event
		// when the current style is already the selected item.
		styleSelectorCombo.setSelectedItem(styles.getCurrentStyle());
		defaultStylePreview.setStyle(styles.getCurrentStyle());
	}


	
	
	/**
	 * Re-syncs the combo and preview with the collection's current style, using the same two steps
	 * as initialize and propertyChange.
	 */
	public void reload(){
		styleSelectorCombo.setSelectedItem(styles.getCurrentStyle());
		defaultStylePreview.setStyle(styles.getCurrentStyle());
		
	}
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
			jPanel.add(getStyleSelectorCombo());
		}
		return jPanel;
	}

	/**
	 * This method initializes styleSelectorCombo	
	 * 	
	 * @return com.ralnoro.graphics.styles.ui.StyleSelectorCombo	
	 */
	public StyleSelectorCombo getStyleSelectorCombo() {
		if (styleSelectorCombo == null) {

            styleSelectorCombo=new StyleSelectorCombo(styles);
            // Keeps the preview in step with whatever the combo shows. The listener runs for both
            // deselection and selection events, so a change of item sets the preview twice, ending
            // on the newly selected style.
            styleSelectorCombo.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    defaultStylePreview.setStyle((Style)styleSelectorCombo.getSelectedItem());
                }
                
            });
			
		}
		return styleSelectorCombo;
	}

	
	
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(new FlowLayout(FlowLayout.CENTER));
			jPanel1.add(getJButton());
		}
		return jPanel1;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Edit style...");
			jButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					
					// Opens the editor on the combo's style, then copies the editor's selected
					// style back into the combo after setVisible returns. The preview is then
					// refreshed from the collection's current style, which may differ from the
					// combo's item.
					getStyleEditor().setSelectedStyle(styleSelectorCombo.getSelectedStyle());
				    getStyleEditor().setVisible(true);
				    styleSelectorCombo.setSelectedItem(getStyleEditor().getSelectedStyle());
					defaultStylePreview.setStyle(styles.getCurrentStyle()); 	
				}
			});
			
			
		}
		return jButton;
	}

	public GraphStyleEditorDialog getStyleEditor(){
		// The owner is looked up by walking up from this panel's parent, so it depends on where
		// the panel sits when the button is first pressed, and it stays fixed from then on.
		if(dialog==null){
            Dialog pd=getParentDialog(this);
            if(pd!=null)
                
                dialog=new GraphStyleEditorDialog(styles,pd);
            else
                
                dialog=new GraphStyleEditorDialog(styles,getParentDialog(this));
		}
		return dialog;
		
	}
	/**
	 * Walks the parent chain starting at c's parent, not c itself, and returns the first Frame
	 * found, or null when the top is reached without one. A Frame passed as c is therefore not
	 * returned.
	 */
	public static Frame getParentFrame( Component c ){
	    
		Container parent=c.getParent();
		
		while (parent!=null&&!(parent instanceof Frame)){
			
			parent=parent.getParent();
		}
		
		return (Frame)parent;
	    
	  }
	/**
	 * Same walk as getParentFrame, but it stops at the first Dialog.
	 */
	public static Dialog getParentDialog( Component c ){
	    
		Container parent=c.getParent();
		
		while (parent!=null&&!(parent instanceof Dialog)){
			
			parent=parent.getParent();
		}
		
		return (Dialog)parent;
	    
	  }
	
	/**
	 * This method initializes defaultStylePreview	
	 * 	
	 * @return com.ralnoro.graphics.styles.ui.DefaultStylePreview	
	 */
	private DefaultStylePreview getDefaultStylePreview() {
		if (defaultStylePreview == null) {
			defaultStylePreview = new DefaultStylePreview();
			
			defaultStylePreview.setRampPreviewVisible(false);
		}
		return defaultStylePreview;
	}

	/* (non-Javadoc)
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		
		// Other property names, such as styleAdded or styleRemoved, are ignored here; the combo
		// listens to the same collection and handles those itself.
		if("currentStyleChanged".equals(evt.getPropertyName())){

			styleSelectorCombo.setSelectedItem(styles.getCurrentStyle());
			defaultStylePreview.setStyle(styles.getCurrentStyle());
		}
		
	}

}
