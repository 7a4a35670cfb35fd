package com.ralnoro.graphics.util.componentsui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.event.EventListenerList;

/**
 * This class is for panning for a font in a panel.
 */
public class FontButton extends JButton 
	implements ActionListener {
	public static final String RB_KEY = "FontButton.";
	FontDialog fontDialog;
	Font currentFont = getFont();
	Color color = Color.black;
 
	/**
	 * Default Constructor
	 */
	public FontButton() {
		setText(RB.getStringResource(RB_KEY, "Font.txt"));
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent evt) {
		//	Create a new font dialog
		//	if one has not been created yet
		if(fontDialog == null) {
			Container parent = getParent();
			// Walk up the parents to the nearest Dialog or Frame so the font dialog has an owner
			// window.
			while (!(parent instanceof Dialog) && !(parent instanceof Frame) && parent != null)
				parent = parent.getParent();

			// If no window ancestor is found, parent is null and the null is cast to Frame.
			if (parent instanceof Dialog)
				fontDialog = new FontDialog((Dialog)parent);
			else 
				fontDialog = new FontDialog((Frame)parent);
		}
		
		//	Configure the dialog and set visible
		fontDialog.setCurrentFont(currentFont);
		fontDialog.setColor(color);
		fontDialog.setLocationRelativeTo(this);
		// The code below runs only after the dialog is hidden, which relies on the font dialog
		// blocking here.
		fontDialog.setVisible(true);
		
		//	If the dialog was cancelled just return
		if (fontDialog.getCancelFlag()) {
			// On cancel the font and colour stay as they were and no event is fired.
			return;
		}
		
		currentFont = fontDialog.getCurrentFont();
		color = fontDialog.getColor();
		// Listeners receive id 0 and a null command; they should read getCurrentFont and getColor.
		fireFontActionPerformed(new ActionEvent(this, 0, null));
	}

	/**
	 * Get the current font.
	 * @return current font.
	 */
	public Font getCurrentFont() {
		return currentFont;
	}
	
	/**
	 * Set the current font.
	 * @param newFont the new current font
	 */
	public void setCurrentFont(Font newFont) {
		currentFont = newFont;
	}
			
	/**
	 * Set the current color.
	 * @param newColor set the color
	 */
	public void setColor(Color newColor) {
		color = newColor;
	}
	
	
	/**
	 * Get the current color.
	 * @return the current color
	 */
	public Color getColor() {
		return color;
	}
	
    
    // This methods allows classes to register for action firing
    protected EventListenerList listenerList = new EventListenerList();
    /**
     * These listeners are kept apart from the button's own action listeners, so they hear only
     * confirmed font changes and not every click.
     */
    public void addFontListener(ActionListener listener) {
    	listenerList.add(ActionListener.class, listener); 
    }
  
    public void removeFontListener(ActionListener listener) {
    	listenerList.remove(ActionListener.class, listener); 
    }
	
	protected void fireFontActionPerformed(ActionEvent event) {
		Object[] listeners = listenerList.getListenerList();
		for (int i = 0 ; i < listeners.length ; i++) {
			if (listeners[i] instanceof ActionListener)
				((ActionListener)listeners[i]).actionPerformed(event);
		}
	}	
}
