package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 *	Dialog for choosing a fill style.
 *	It has a solid, a gradient and an image tab, each with
 *	a preview panel and OK, Cancel, and Apply buttons
 */
public class FillTypeDialog extends JDialog
	implements ActionListener, ChangeListener {
	public static final String RB_KEY = "FillTypeDialog.";
	JTabbedPane tabbedPane;
	JPanel solidPanel = new JPanel();
	JPanel gradientPanel = new JPanel();
	JPanel texturePanel = new JPanel();
	JButton okBtn;
	JButton cancelBtn;
	JButton applyBtn;	
	FillStyle style = null;
	SolidFillStyleTab solidFillTab;
	GradientFillStyleTab gradientFillTab;
	ImageFillStyleTab imageFillTab;
	/**
	 * fillType records which blend the image tab should use: 20003 after the solid tab was last
	 * shown, 20004 after the gradient tab.
	 */
	Color fillColor = Color.white; 
	Color endColor = Color.black;
	Color startColor = Color.white;
	/**
	 * Starting at 20003 means the image tab uses a solid blend until the gradient tab has been
	 * selected.
	 */
	int fillType = 20003; 
	boolean cancelFlag = false;
	
	/**
	 * Constructor that takes a parent reference.
	 * @param parent the component that created this dialog.
	 */
	public FillTypeDialog(Dialog parent) {
		this(parent, null, null);
	}
	
	/**
	 * Constructor that takes a parent reference.
	 * @param parent the component that created this dialog.
	 */
	public FillTypeDialog(Frame parent) {
		this(parent, null, null);
	}
	
	/**
	 * Constructor for Dialog.
	 * @param parent the dialog creating this dialog.
	 * @param title for this dialog.
	 */
	public FillTypeDialog(Dialog parent, String title) {
		this(parent, title, null);
	}
	
	/**
	 * Constructor for Dialog.
	 * @param parent the frame creating this dialog.
	 * @param title for this dialog.
	 */
	public FillTypeDialog(Frame parent, String title) {
		this(parent, title, null);
	}
	
	/**
	 * Constructor for dialog.
	 * @param parent the dialog creating this dialog.
	 * @param title for the dialog
	 * @param fillStyle to configure dialog with initially
	 */
	public FillTypeDialog(Dialog parent, String title, FillStyle fillStyle) {
		super (parent);
		createDialog(title, fillStyle);
	}
	
	/**
	 * Constructor for dialog.
	 * @param parent the frame creating this dialog.
	 * @param title for the dialog
	 * @param fillStyle to configure dialog with initially
	 */
	public FillTypeDialog(Frame parent, String title, FillStyle fillStyle) {
		super (parent);
		createDialog(title, fillStyle);
	}

	private void createDialog(String title, FillStyle fillStyle) {
		//	Set title, size and modality
		setTitle(title);
		style = fillStyle;
		setSize(400 , 245);
		// The dialog is modal, so setVisible(true) blocks callers until OK or Cancel hides it.
		setModal(true);
		setResizable(false);

		//	Add the everything to the content pane
		Container contentPane = getContentPane();

		//	Create and add the tabbed pane
		tabbedPane = new JTabbedPane();
		// All three tabs start with the same style object, so changes in one tab are seen by the
		// others.
		solidFillTab = new SolidFillStyleTab(style);
		solidFillTab.addActionListener(this);
		tabbedPane.addTab(RB.getStringResource(RB_KEY, "Solid.txt"), null, solidFillTab);
		gradientFillTab = new GradientFillStyleTab(style);
		gradientFillTab.addActionListener(this);
		tabbedPane.addTab(RB.getStringResource(RB_KEY, "Gradient.txt"), null, gradientFillTab);
		imageFillTab = new ImageFillStyleTab(style);
		imageFillTab.addActionListener(this);
		tabbedPane.addTab(RB.getStringResource(RB_KEY, "Image.txt"), null, imageFillTab);

		// The change listener is added after all the tabs, so building the tabs fires no
		// stateChanged calls, which would fail while style is still null.
		contentPane.add(tabbedPane);		
		
		//	Add a change listener so the dialog
		//	can keep track of the fill properties of each
		//	tab
		tabbedPane.addChangeListener(this);
	}
	
	/**
	 * Was the dialog cancelled.
	 * 	@return true if the dialog was cancelled
	 */
	public boolean isCancelFlag() {
		return cancelFlag;
	}	
	
	/**
	 * Needed for the ChangeListener interface.
	 * @param evt event
	 */
	public void stateChanged(ChangeEvent evt) {
		//	Get the tab that generated the event
		Object source = tabbedPane.getSelectedComponent();
		
		//	Only update the controls of new component
		if(source == solidFillTab) {
			fillType = 20003;
			// style is dereferenced here without a null check; setFill with a non-null style must
			// come before the user can switch tabs.
			style.setFillType(20000);
		} else if(source == gradientFillTab) {
			fillType = 20004;
			style.setFillType(20001);
		} else if(source == imageFillTab) {
			//	Set the blend type for this image fill tab
			imageFillTab.setBlendType(fillType);

			style.setFillType(20002);
			if(fillType == 20004) {
				//	Update the image fill tab with the gradient blend colors
				imageFillTab.setBlendStartColor(gradientFillTab.getStartColor());
				imageFillTab.setBlendEndColor(gradientFillTab.getEndColor());
			} else {
				//	Update the image fill tab with the solid blend color
				imageFillTab.setBlendSolidColor(solidFillTab.getSolidColor());
			}
			imageFillTab.updatePreviewPanel();
		} 
	}

	// ActionListener
		//	Will update the style of the dialog to
		//	the style set in the current active tab
	public void actionPerformed(ActionEvent evt) {
		//	Get the id, ie the value
		int id = evt.getID();

		//	Get the tab panel
		FillStyleTab tab = (FillStyleTab)evt.getSource();

		//	Get the style
		style = tab.getStyle();

		//	If the ok button was pressed
		if(id == FillStyleTab.OK) {
			cancelFlag = false;
			setVisible(false);
		} 

		//	If the cancel button was pressed
		else if(id == FillStyleTab.CANCEL) {
			cancelFlag = true;
			setVisible(false);
		} 

		//	if the apply button was pressed
		else if(id == FillStyleTab.APPLY) {
			// Apply keeps the dialog open and passes the tab's event on, with its APPLY id and tab
			// source, to the registered listener.
			fireActionPerformed(evt);
		}	
	}

  
    // This methods allows classes to register for
    // 'done' and  'cancelled' events; only the last
    // registered listener is kept
    protected EventListenerList listenerList = new EventListenerList();
    public void addActionListener(ActionListener listener) {
    	// Replacing the list drops every earlier listener, so at most one is ever registered.
    	listenerList = new EventListenerList();
    	listenerList.add(ActionListener.class, listener); 
    }
  
    public void removeActionListener(ActionListener listener) {
    	listenerList.remove(ActionListener.class, listener); 
    }
  
	
	protected void fireActionPerformed(ActionEvent event) {
		Object[] listeners = listenerList.getListenerList();

		for (int i = 0 ; i < listeners.length ; i++) {
			if (listeners[i] instanceof ActionListener)
				((ActionListener)listeners[i]).actionPerformed(event);
		}
	}

	/**
	 * Sets the fill style for this FillDialog.
	 * @param fill the fill for this dialog.
	 */
	public void setFill(FillStyle fill) {
		style = fill;
		solidFillTab.setStyle(fill);
		gradientFillTab.setStyle(fill);
		imageFillTab.setStyle(fill);
		// A null style selects the solid tab; any type other than solid or gradient selects the
		// image tab.
		FillStyleTab selectedTab = solidFillTab;
		if(style != null) {
			if(style.getFillType() == 20000) {
				selectedTab = solidFillTab;
			} else if(style.getFillType() == 20001) {
				selectedTab = gradientFillTab;
			} else {
				selectedTab = imageFillTab;
			} 
		}
		// Every tab is brought in line with the new style, not only the one about to be selected.
		solidFillTab.initControls();
		gradientFillTab.initControls();
		imageFillTab.initControls();
		solidFillTab.updatePreviewPanel();
		gradientFillTab.updatePreviewPanel();
		imageFillTab.updatePreviewPanel();
		// Selecting a different tab fires stateChanged, which can change the style's fill type.
		tabbedPane.setSelectedComponent(selectedTab);
	}
	
	/**
	 * Get the style set by this dialog.
	 * @return the style set by this dialog.
	 */
	public FillStyle getFill() {
		return style;
	}
}
