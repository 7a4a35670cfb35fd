/*
 * Shows a fill style as a preview swatch with a square "..." button beside it, and clicking the
 * button opens the FillTypeDialog loaded with the current style. Because that dialog is modal,
 * actionPerformed resumes only after OK or Cancel; on OK the chosen style replaces the field, the
 * preview repaints and this component's listeners are notified. Apply inside the dialog reaches
 * the inner listener instead, which does the same update while the dialog stays open. Both paths
 * and setStyle write the one shared style field.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

/**
 * This class is for panning a color in a panel.
 */
public class FillEditorComponent extends JComponent
	implements ActionListener, FocusListener {
	FillEditorButton selectColorBtn = new FillEditorButton();
	FillTypeDialog dialog;
	FillPreviewPanel previewPanel;
	FillStyle style;
	String dialogTitle;

 
	/**
	 * Default Constructor
	 * @param fillDialog the dialog used to edit the fill
	 * @param title the title of the dialog
	 */
	public FillEditorComponent(FillTypeDialog fillDialog, String title) {
		dialog = fillDialog;
		selectColorBtn.setSize(selectColorBtn.getSize().width-16,selectColorBtn.getSize().height);
		setLayout (new BorderLayout (1, 1));
		style = new FillStyle();
		dialogTitle = title;
		previewPanel = new FillPreviewPanel(style);
		add (selectColorBtn, BorderLayout.EAST);
		selectColorBtn.addActionListener(this);
		add (previewPanel);
		addFocusListener(this);
	}

	@Override
	public void focusLost(FocusEvent evt) {
	}

	@Override
	public void focusGained(FocusEvent evt) {
		// Focus arriving on the component is passed on to the button, so keyboard users land on
		// the control that opens the dialog.
		selectColorBtn.requestFocus();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		selectColorBtn.setEnabled(enabled);
	}	
	
	public void setStyle(FillStyle newFill) {
		style = newFill;
		previewPanel.setStyle(style);
		previewPanel.repaint();
	}
	
	public FillStyle getStyle() {
		return style;
	}

	public void actionPerformed(ActionEvent evt) {
		// FillTypeDialog.addActionListener replaces its listener list, so registering here on
		// every open leaves only this component's listener to receive Apply events.
		dialog.addActionListener(new FillStyleDialogListener());
		dialog.setFill(style);
		dialog.setTitle(dialogTitle);
		dialog.setLocationRelativeTo(selectColorBtn);
		dialog.setVisible(true);

		//	If dialog was cancelled just return
		if(dialog.isCancelFlag()) {
			return;
		}

		//	Get the new style
		style = dialog.getFill();
		previewPanel.setStyle(style);
		previewPanel.repaint();
		fireActionPerformed(new ActionEvent(this, 0, null));
	}
    
    
    // This methods allows classes to register for action firing
    protected EventListenerList listenerList = new EventListenerList();
    public void addActionListener(ActionListener listener) {
    	listenerList.add(ActionListener.class, listener); 
    }
  
    public void removeActionListener(ActionListener listener) {
    	listenerList.remove(ActionListener.class, listener); 
    }
	
	protected void fireActionPerformed(ActionEvent event) {
		Object[] listeners = listenerList.getListenerList();
		// The listener array alternates class keys and listeners, and the instanceof test skips
		// the class entries.
		for (int i = 0 ; i < listeners.length ; i++) {
			if (listeners[i] instanceof ActionListener)
				((ActionListener)listeners[i]).actionPerformed(event);
		}
	}
	
	class FillStyleDialogListener implements ActionListener {
	    public void actionPerformed(ActionEvent evt) {
			style = dialog.getFill();
			previewPanel.setStyle(style);
			previewPanel.repaint();
			fireActionPerformed(new ActionEvent(FillEditorComponent.this, 0, null));
	    }
	}

	class FillEditorButton extends JButton {
		public FillEditorButton() {
			super("...");
		}

		public Dimension getPreferredSize() {
			Dimension prefSize = super.getPreferredSize();
			// The width is set to the height, which makes the button square.
			prefSize.setSize(prefSize.height, prefSize.height);
			return prefSize;
		}
	}
	


}
