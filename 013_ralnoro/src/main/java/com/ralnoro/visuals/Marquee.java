/*
 * Shows scrolling text, with optional images, as a bean whose properties all live in the
 * MarqueeIcon held in marqueeIcon. Getters read straight from that icon. Each setter writes to the
 * icon and fires a property change, and most first check that the value really changed.
 * setDefaultValues creates the icon and installs it as both the animation icon and the plain icon,
 * so the getters, the setters and the constructor all depend on it having run. getExtendedBeanInfo
 * describes the properties to a bean builder, and createIconObject copies this marquee's settings
 * into a fresh icon for another instance.
 */
package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.StringDataInterface;

import java.net.URL;

/**
 * A Marquee is Text that scrolls horizontally or vertically.
 * The text can be scrolled right to left or left to right.
 * The speed can also be varied.
 */
public class Marquee
extends AnimationIconView
implements StringDataInterface
//#######################################################
{
	final static long serialVersionUID	=	-688660446483327677L;

	// Shared resource bundle key for values related to the mark up for this class.
	// Component-specific text requires this value to prefix resource keys.
	public static final String RB_KEY = "Marquee.";
	
	// The MarqueeIcon associated with this Marquee.

	protected MarqueeIcon marqueeIcon;
	
	public static ExtendedBeanInfo getExtendedBeanInfo()
	//--------------------------------------------------
	{
		// Each row names a property and then gives one attribute for it: a description, a property
		// editor class, or an Expert or Hidden flag. Descriptions are read from the resource
		// bundle under keys prefixed with RB_KEY.
		String[][][] propertyMetadata =
		{
			{{"Name","text"},{"Description", RB.getStringResource(RB_KEY,"text.pd.txt")}},
			{{"Name","textPosition"},{"Property editor class","com.ralnoro.beans.editors._SideOrientationEditor"}},
			{{"Name","textJustification"},{"Property editor class","com.ralnoro.beans.editors._HorizontalAlignmentEditor"}},
			{{"Name","horizontalContentAlignment"},{"Property editor class","com.ralnoro.beans.editors._HorizontalAlignmentEditor"}},
			{{"Name","verticalContentAlignment"},{"Property editor class","com.ralnoro.beans.editors._VerticalAlignmentEditor"}},
			{{"Name","horizontalTextAlignment"},{"Property editor class","com.ralnoro.beans.editors._HorizontalAlignmentEditor"}},
			{{"Name","verticalTextAlignment"},{"Property editor class","com.ralnoro.beans.editors._VerticalAlignmentEditor"}},
			{{"Name","horizontalImageAlignment"},{"Property editor class","com.ralnoro.beans.editors._HorizontalAlignmentEditor"}},
			{{"Name","verticalImageAlignment"},{"Property editor class","com.ralnoro.beans.editors._VerticalAlignmentEditor"}},
			{{"Name","direction"},{"Property editor class","com.ralnoro.beans.editors._DirectionEditor"}},
			{{"Name","imageSequence"},{"Property editor class","com.ralnoro.beans.editors._ImageSequenceEditor"}},
			{{"Name","alarm"},{"Expert","true"}},
			{{"Name","animationIcon"},{"Hidden","true"}},
			{{"Name","decrement"},{"Hidden","true"}},
			{{"Name","icon"},{"Hidden","true"}},
			{{"Name","transparent"},{"Hidden","true"}}
		};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		// text is named as both the default input property and the default output property.
		ebi.defaultInputPropertyName = "text";
		ebi.defaultOutputPropertyName ="text";
		ebi.shortDescription = RB.getStringResource(RB_KEY,"shortDescription.txt");
		return ebi;
	}
	

// Getters and setters:

	
	private static int defaultHeight = 23;
    /**
     * Obtain the default height of this <code>View</code>.
     * @return int object.
     */
	public static int getDefaultHeight()
	{
		return defaultHeight;
	}

	/**
	 * Static, so one value is shared by all instances; the setters are synchronized but the
	 * getters are not.
	 */
	private static int defaultWidth  = 124;
    /**
     * Obtain the default width of this <code>View</code>.
     * @return int object.
     */
	public static int getDefaultWidth()
	{
		return defaultWidth;
	}
	
    /**
     * Set the default height of this <code>View</code>.
     * @param newHeight the new height.
     */
	public static synchronized void setDefaultHeight(int newHeight)
	{
		defaultHeight = newHeight;
	}

    /**
     * Set the default width of this <code>View</code>.
     * @param newWidth the new width.
     */
	public static synchronized void setDefaultWidth(int newWidth)
	{
		defaultWidth = newWidth;
	}
	
	public Marquee()
	//---------------
	{
		// marqueeIcon is assigned only in setDefaultValues, so that must already have run. The
		// field has no initializer, so a value set during superclass construction is not reset
		// afterwards.
		if( isDesignTime() )
			marqueeIcon.setText( RB.getStringResource(RB_KEY,"defaultText.txt") );
	}
	
	protected AnimationIconView createIconObject(AnimationIconView icon)
	//------------------------------------------------------------------
	{
		// Settings are read from this marquee, not from the argument, and copied into a new
		// MarqueeIcon that is then installed on the argument. The argument must be a Marquee, or
		// the cast fails.
		Marquee clone = (Marquee) icon;
        MarqueeIcon  newMarquee = new MarqueeIcon();
        newMarquee.setText(getText());
        newMarquee.setDirection(getDirection());
        newMarquee.setTextJustification(getTextJustification());
        newMarquee.setImageAnimationSpeed(getImageAnimationSpeed());
        newMarquee.setImageTextGap(getImageTextGap());
        newMarquee.setScrollingSpeed(getScrollingSpeed());
        newMarquee.setTextPosition(getTextPosition());
        newMarquee.setVerticalContentAlignment(getVerticalContentAlignment());
        newMarquee.setVerticalImageAlignment(getVerticalImageAlignment());
        newMarquee.setVerticalTextAlignment(getVerticalTextAlignment());
        newMarquee.setHorizontalContentAlignment(getHorizontalContentAlignment());
        newMarquee.setHorizontalImageAlignment(getHorizontalImageAlignment());
        newMarquee.setHorizontalTextAlignment(getHorizontalTextAlignment());
        newMarquee.setURLSequence(getImageURLSequence());
        newMarquee.setSourceSequence(getImageSequence());
        clone.setAnimationIcon(newMarquee);
		return clone;
	}
	
	public int getDirection()
	//-----------------------
	{
		// Each getter below reads marqueeIcon directly, so none of them works before
		// setDefaultValues has created it.
		return marqueeIcon.getDirection();
	}
	public int getTextJustification()
	//-------------------------------
	{
		return marqueeIcon.getTextJustification();
	}
	public int getHorizontalContentAlignment()
	//----------------------------------------
	{
		return marqueeIcon.getHorizontalContentAlignment();
	}
	public int getVerticalContentAlignment()
	//--------------------------------------
	{
		return marqueeIcon.getVerticalContentAlignment();
	}
	public int getHorizontalTextAlignment()
	//-------------------------------------
	{
		return marqueeIcon.getHorizontalTextAlignment();
	}
	public int getVerticalTextAlignment()
	//-----------------------------------
	{
		return marqueeIcon.getVerticalTextAlignment();
	}
	public int getHorizontalImageAlignment()
	//---------------------------------------
	{
		return marqueeIcon.getHorizontalImageAlignment();
	}
	public int getVerticalImageAlignment()
	//-------------------------------------
	{
		return marqueeIcon.getVerticalImageAlignment();
	}
	public int getImageAnimationSpeed()
	//---------------------------------
	{
		return marqueeIcon.getImageAnimationSpeed();
	}
	public int getImageTextGap()
	//---------------------------
	{
		return marqueeIcon.getImageTextGap();
	}
	public int getTextPosition()
	//--------------------------
	{
		return marqueeIcon.getTextPosition();
	}
	public String getText()
	//---------------------
	{
		return marqueeIcon.getText();
	}
	public int getScrollingSpeed()
	//----------------------------
	{
		return marqueeIcon.getScrollingSpeed();
	}
	public String[] getImageSequence()
	//--------------------------------
	{
		return marqueeIcon.getSourceSequence();
	}
    public boolean isSourceAppletRelative()
    //-------------------------------------
    {
        return marqueeIcon.isSourceAppletRelative();
    }

	///////////////////////////////////////////////////////////////////////////////////
	public void setDirection(int direction)
	//-------------------------------------
	{
		// Like the other int setters, it returns without firing when the value is unchanged, and
		// it reads the old value before writing so the event can carry it.
		if( getDirection() != direction )
		{
			int oldDirection = marqueeIcon.getDirection();
			marqueeIcon.setDirection(direction);
			// The decrement flag follows the direction: 8 and 2 turn it on and every other value
			// turns it off. It is updated only when the direction actually changes.
			if(direction == 8 || direction == 2)
				setDecrement(true);
			else
				setDecrement(false);
			firePropertyChange("direction", new Integer(oldDirection), new Integer(direction));
		}
	}
	public void setSourceAppletRelative(boolean val)
	//------------------------------------------
	{
		if(val != marqueeIcon.isSourceAppletRelative())
		{
			marqueeIcon.setSourceAppletRelative(val);
			// Uses the support helper with only the new value, instead of the old and new pair
			// that the other setters pass.
			ComponentInterfaceSupport.firePropertyChange(this, "sourceAppletRelative", val);
		}
	}
	public void setTextJustification(int textJustification)
	//------------------------------------------------------
	{
		if( getTextJustification() != textJustification )
		{
			int oldValue = marqueeIcon.getTextJustification();
			marqueeIcon.setTextJustification(textJustification);
			firePropertyChange( "textJustification", new Integer(oldValue), new Integer(textJustification) );
		}
	}
	public void setHorizontalContentAlignment(int horizontalContentAlignment)
	//-----------------------------------------------------------------------
	{
		if( getHorizontalContentAlignment() != horizontalContentAlignment )
		{
			int oldValue = marqueeIcon.getHorizontalContentAlignment();
			marqueeIcon.setHorizontalContentAlignment(horizontalContentAlignment);
			firePropertyChange( "horizontalContentAlignment", new Integer(oldValue), new Integer(horizontalContentAlignment) );
		}
	}
	public void setVerticalContentAlignment(int verticalContentAlignment)
	//-------------------------------------------------------------------
	{
		if( getVerticalContentAlignment() != verticalContentAlignment )
		{
			int oldValue = marqueeIcon.getVerticalContentAlignment();
			marqueeIcon.setVerticalContentAlignment(verticalContentAlignment);
			firePropertyChange( "verticalContentAlignment", new Integer(oldValue), new Integer(verticalContentAlignment) );
		}
	}
	public void setHorizontalTextAlignment(int horizontalTextAlignment)
	//-----------------------------------------------------------------
	{
		if( getHorizontalTextAlignment() != horizontalTextAlignment )
		{
			int oldValue = marqueeIcon.getHorizontalTextAlignment();
			marqueeIcon.setHorizontalTextAlignment(horizontalTextAlignment);
			firePropertyChange( "horizontalTextAlignment", new Integer(oldValue), new Integer(horizontalTextAlignment) );
		}
	}
	public void setVerticalTextAlignment(int verticalTextAlignment)
	//-------------------------------------------------------------
	{
		if( getVerticalTextAlignment() != verticalTextAlignment )
		{
			int oldValue = marqueeIcon.getVerticalTextAlignment();
			marqueeIcon.setVerticalTextAlignment(verticalTextAlignment);
			firePropertyChange( "verticalTextAlignment", new Integer(oldValue), new Integer(verticalTextAlignment) );
		}
	}
	public void setHorizontalImageAlignment(int horizontalImageAlignment)
	//-------------------------------------------------------------------
	{
		if( getHorizontalImageAlignment() != horizontalImageAlignment )
		{
			int oldValue = marqueeIcon.getHorizontalImageAlignment();
			marqueeIcon.setHorizontalImageAlignment(horizontalImageAlignment);
			firePropertyChange( "horizontalImageAlignment", new Integer(oldValue), new Integer(horizontalImageAlignment) );
		}
	}
	public void setVerticalImageAlignment(int verticalImageAlignment)
	//---------------------------------------------------------------
	{
		if( getVerticalImageAlignment() != verticalImageAlignment )
		{
			int oldValue = marqueeIcon.getVerticalImageAlignment();
			marqueeIcon.setVerticalImageAlignment(verticalImageAlignment);
			firePropertyChange( "verticalImageAlignment", new Integer(oldValue), new Integer(verticalImageAlignment) );
		}
	}
	public void setImageAnimationSpeed(int speed)
	//-------------------------------------------
	{
		if( getImageAnimationSpeed() != speed )
		{
			int oldSpeed = marqueeIcon.getImageAnimationSpeed() ;
			marqueeIcon.setImageAnimationSpeed(speed);
			firePropertyChange("imageAnimationSpeed", new Integer(oldSpeed), new Integer(speed));
		}
	}
	public void setImageTextGap(int gap)
	//----------------------------------
	{
       	if( gap != marqueeIcon.getImageTextGap() )
		{
			Integer oldGap = new Integer(marqueeIcon.getImageTextGap());
			marqueeIcon.setImageTextGap(gap);
			firePropertyChange("imageTextGap",oldGap, new Integer(gap));
		}
	}
	public void setText(String txt)
	//-----------------------------
	{
		// Strings are compared by reference, so a different String object with equal text still
		// replaces the text and fires an event.
		if( txt != marqueeIcon.getText() )
		{
			String oldText = marqueeIcon.getText();
			marqueeIcon.setText(txt);
			firePropertyChange("text", oldText, txt);
		}
	}
	public void setTextPosition(int pos)
	//----------------------------------
	{
		if( pos != marqueeIcon.getTextPosition() )
		{
			Integer oldPos = new Integer( marqueeIcon.getTextPosition() );
			marqueeIcon.setTextPosition(pos);
			firePropertyChange( "textPosition", oldPos, new Integer(pos) );
		}
	}
	public void setScrollingSpeed(int speed)
	//--------------------------------------
	{
		if( speed != marqueeIcon.getScrollingSpeed() )
		{
			int oldSpeed = marqueeIcon.getScrollingSpeed() ;
			marqueeIcon.setScrollingSpeed(speed);
			firePropertyChange("scrollingSpeed", new Integer(oldSpeed), new Integer(speed));
		}
	}
	/**
	 * No change check is made, so every call fires; the old and new values are null, so listeners
	 * must read the new sequence from the marquee.
	 */
	public synchronized void setImageSequence(String[] sources)
	//---------------------------------------------------------
	{
		marqueeIcon.setSourceSequence(sources);
		firePropertyChange("imageSequence",null,null);
	}
	public URL[] getImageURLSequence()
	//--------------------------------
	{
		return marqueeIcon.getURLSequence();
	}
	public synchronized void setImageURLSequence(URL[] sources)
	//---------------------------------------------------------
	{
		// Same pattern as setImageSequence, applied to the URL form of the sequence.
		marqueeIcon.setURLSequence(sources);
		firePropertyChange("imageURLSequence",null,null);
	}

	
    /////////////////////////////////////////////////////////////////////////
    // Methods:

    /**
     * Sets the default values of this <code>Marquee</code>.
     */
    public void setDefaultValues()
    //-------------------------------
    {
    	// Superclass defaults are applied first, so the settings below override them.
    	super.setDefaultValues();
    	setTransparent(false);

    	// A fresh icon replaces any earlier one, and the earlier icon's settings are lost.
    	marqueeIcon = new MarqueeIcon();
    
    	// The same icon fills both roles, so the two share every setting made through this class.
    	setAnimationIcon(marqueeIcon);
        setIcon(marqueeIcon);
        // Going through setDirection also turns on decrement, unless the new icon already holds
        // direction 2, in which case nothing is changed or fired.
        setDirection(2);
    }

}
