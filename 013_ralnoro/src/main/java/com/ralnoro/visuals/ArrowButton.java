package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.util.Util;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.ObjectInputStream;

/** The ArrowButton class
 * Create a button displaying an arrow.
 *
 */
public class ArrowButton extends PushButton {

    static final long serialVersionUID = -8770345878037747084L;

    ArrowIcon arrowIcon;

    /**
     * Creates a new ArrowButton with the default orientation
     */
    public ArrowButton() {
        // 4 is the up orientation in ArrowIcon.
        this(4);
    }

    /**
     * Creates a new ArrowButton with the specified orientation
     * @param orientation orientation of the icon
     */

    public ArrowButton(int orientation) {
        super();

	arrowIcon = new ArrowIcon(orientation);

        Border b = (Border)getBorder();
        b.setBaseColor(SystemColor.controlShadow);
        b.setBorderWidth(1);
        setText(null);

        // change the defaults
        AlarmButtonModel btnModel = new AlarmButtonModel();
        btnModel.setDelay(500);
        btnModel.setStartInterval(150);
        setButtonModel(btnModel);
        setDefaultIcon(arrowIcon);
        setFocusPainted(false);
    }

    private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException  {

        s.defaultReadObject();

	ButtonModelInterface btnModel = getButtonModel();
        if(btnModel != null && btnModel instanceof AlarmButtonModel) {
	  AlarmButtonModel alarmBtnModel = (AlarmButtonModel) btnModel;
	  // a delay of 0 is reset to the default
          if(alarmBtnModel.getDelay() == 0) {
	    alarmBtnModel.setDelay(500);
          }
        }
    }

    /**
     * Return the orientation.
     * 
     */
    public int getOrientation() {
      return(arrowIcon.getOrientation());

    }
    /**
     * Set the orientation.
     * 
     */
    public void setOrientation(int orientation) {
        int oldOrient = arrowIcon.getOrientation();
        if (orientation != oldOrient) {
	    arrowIcon.setOrientation(orientation);
            // reset the preferred size immediately
            arrowIcon.setPreferredSize(null);
            repaint();

	    ComponentInterfaceSupport.firePropertyChange(this, "orientation", oldOrient, orientation);
        }

    }

    /**
     * Handles the PropertyChangeEvent created when the ButtonModel has been armed
     */
    protected void buttonModelArmed(ButtonModelInterface btnModel) {
        // style 2 is lowered, style 4 is raised
        if (btnModel.isArmed() && btnModel.isPressed()) {
            getBorder().setStyle(2);
        } else {
            getBorder().setStyle(4);
        }
	super.buttonModelArmed( btnModel );
    }
    /**
     * Handles the PropertyChangeEvent created when the ButtonModel has been pressed.
     * 
     * @param btnModel The button model.
     */
    protected void buttonModelPressed(ButtonModelInterface btnModel) {
        if (btnModel.isArmed() && btnModel.isPressed()) {
            getBorder().setStyle(2);
        } else {
            getBorder().setStyle(4);
        }
	super.buttonModelPressed( btnModel );
    }

    /**
     * Handles the PropertyChangeEvent created when the ButtonModel has been disabled
     */
    protected void buttonModelDisabled(ButtonModelInterface btnModel) {
	super.buttonModelDisabled(btnModel);
        if (btnModel.isDisabled()) {
            setForeground(SystemColor.textInactiveText);
        } else {
            setForeground(SystemColor.textText);
        }
    }
	/**
	 * Returns the OUTER size with insets
	 */
      public Dimension getMinimumSize() {

	Dimension iconSize  = new Dimension();
	Dimension textSize  = new Dimension();

        if (getDefaultIcon() != null ) {
	    iconSize = arrowIcon.getMinimumSize();
        }

        if (label != null && getText() != null ) {
	    Font  font = getFont();
            Font  def_font = label.getFont();

	    // The label takes this button's font before being measured, so text size matches what is
	    // drawn.
	    if (font != null && !font.equals(def_font)) {
		label.setFont(font);
	    }

	    textSize = label.getMinimumSize();
	}

	Dimension sz = getContentSize(textSize, iconSize);

	Dimension minimumSize = new Dimension();

	Insets newInsets = getInsets();
	int focusDist = 0;
	if (isFocusPainted()) {
	   focusDist = getFocusGap();
        }
	minimumSize.width  = sz.width + newInsets.left + newInsets.right +
	        2*focusDist;

        minimumSize.height = sz.height + newInsets.top + newInsets.bottom +
                2*focusDist;
	
	return minimumSize;
    }
  /**
      *  Shrinks the arrow icon to fit inside the insets if needed
      */
    public void setBounds(int x, int y, int width, int height) {
	super.setBounds(x, y, width, height);

	Dimension size = getSize();
	Insets insets = getInsets();

	// need the outerwidth minus insets
	size.width = size.width - insets.left - insets.right;
	size.height = size.height - insets.top - insets.bottom;

	Dimension arrowIconSize = arrowIcon.getMinimumSize();

	if (size.width < arrowIconSize.width) {
	  arrowIconSize.width = size.width;
        }
	if (size.height < arrowIconSize.height) {
	  arrowIconSize.height = size.height;
        }

        if (Util.unequal(arrowIcon.getMinimumSize(),arrowIconSize)) {
	   arrowIcon.setPreferredSize(arrowIconSize);
        } else {
	   arrowIcon.setPreferredSize(null);
        }
    }
}
