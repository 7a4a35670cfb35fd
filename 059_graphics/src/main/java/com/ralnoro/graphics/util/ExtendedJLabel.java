package com.ralnoro.graphics.util;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A JLabel that can draw its text vertically through a shared VerticalLabelUI.
 */
public class ExtendedJLabel extends JLabel
{
    private static final long serialVersionUID = 1L;
    
	/**
	 * A single UI instance is shared by all vertical labels, so it must not keep per-label state.
	 */
	protected static VerticalLabelUI verticalUI = new VerticalLabelUI(false);
    private int orientation = HORIZONTAL;

    /**
     * Create a <code>ExtendedJLabel</code> instance with the specified text, icon, and horizontal  
     * alignment.
     * @param text   the text to be displayed by the label.		
     * @param icon   the image to be displayed by the label.	
     * @param horizontalAlignment one of the following constants defined in javax.swing.SwingConstants:   
     * LEFT, CENTER, RIGHT, LEADING and TRAILING. 
     */
	public ExtendedJLabel(String text, Icon icon, int horizontalAlignment) 
	{
		super(text, icon, horizontalAlignment);
	}
	
	/**
	 * Create a <code>ExtendedJLabel<code> instance with the specified text, and horizontal  
	 * alignment.
	 * @param text   the text to be displayed by the label.		
	 * @param horizontalAlignment one of the following constants defined in javax.swing.SwingConstants:   
	 * LEFT, CENTER, RIGHT, LEADING and TRAILING.	
	 */
	public ExtendedJLabel(String text, int horizontalAlignment ) 
	{
		super(text, horizontalAlignment);
	}

	/**
	 * Create a <code>ExtendedJLabel<code> instance with the specified text.
	 * @param text  the text to be displayed by the label.
	 */
	public ExtendedJLabel(String text) 
	{
		super(text);
	}

	/**
	 * Create a <code>ExtendedJLabel<code> instance with the specified image, and horizontal  
	 * alignment.
	 * @param image   the image to be displayed by the label.		
     * @param horizontalAlignment one of the following constants defined in javax.swing.SwingConstants:   
     * LEFT, CENTER, RIGHT, LEADING and TRAILING.	
	 */
	public ExtendedJLabel(Icon image, int horizontalAlignment) 
	{
		super(image, horizontalAlignment);
	}

	/**
	 * Create a <code>ExtendedJLabel<code> instance with the specified image.
	 * @param image   the image to be displayed by the label.
	 */
	public ExtendedJLabel(Icon image) 
	{
		super(image);
	}

    /*
     * Creates a <code>ExtendedJLabel</code> instance with no image and with an empty string for the 
     * title. The default orientation is HORIZONTAL.
     */
	public ExtendedJLabel()
	{
		super();
	}

	/**
	 * Return the 'orientation of text' for the LabelUI.
	 * @return the 'orientation of text' for the LabelUI. Valid value's are HORIZONTAL and VERTICAL.
     */
	public int getOrientation()
	{
		return orientation;
	}
	
	/**
	 * Set the orientation of text for the LabelUI. Valid value's are HORIZONTAL and VERTICAL.
	 * @param orient  Valid value's are HORIZONTAL and VERTICAL, any other value is ignored. 
	 */
	public void setOrientation(int orient)
	{
		// Values other than VERTICAL and HORIZONTAL are ignored.
		switch(orient)
		{
		case VERTICAL:
		case HORIZONTAL:
			if( orientation == orient )//verify orientation changes before calling expensive updateUI()
			{
				return;
			}
			orientation = orient;
			updateUI();
		// The fall-through from the orientation case only reaches this return, so it is harmless.
		default:
			return;
		}
	}
	
	/*
	 * Overriding updateUI to provide vertical label support.
	 * @see javax.swing.JComponent#updateUI()
	 */
	public void updateUI()
	{
        // Swing calls updateUI from the JLabel constructor, before orientation is set, so only the
        // horizontal path runs during construction.
        if(orientation == HORIZONTAL)
        {
            super.updateUI();
        }
        else
        {
            this.setUI(verticalUI);
        }
	}
	
}
