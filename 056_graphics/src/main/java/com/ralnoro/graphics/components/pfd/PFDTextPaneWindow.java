/*
 * Shows a JTextPane inside a PFDScrollPane as the content of a PFDComponentWindow. The pane and
 * scroll pane are transient. initialize rebuilds them both in the constructor and in readObject,
 * and writeObject stores the text separately. When textEditable is set, the pane's editability
 * follows each attached view's "editMode" property. pack measures the pane's wrapped text to work
 * out a preferred window size that stays within minWindowSize and maxWindowSize.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.ui.PFDScrollPane;

import java.awt.Dimension;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PFDTextPaneWindow
	extends PFDComponentWindow
	implements DocumentListener, PropertyChangeListener
{
	private static final String RB_KEY = "PFDTextPaneWindow.";

    protected transient JTextPane textEditPane;
    protected transient JScrollPane scrollPane;
    protected final static int maxNumChars = 256;

    /**
     * When false, attachView and detachView do not register or remove the "editMode" listener, so
     * view mode changes do not alter the pane's editability.
     */
    protected boolean textEditable = true;
    protected boolean needsVerticalScrollbar = false;
    
    public PFDTextPaneWindow()
    {
    	initialize();
    }
    private void initialize()
    {
    	textEditPane = new JTextPane();
    	textEditPane.setBackground( defaultFillColor);
    	
    	String fontName = RB.getStringResource( RB_KEY, "defaultFontName.txt");
    	
    	textEditPane.setFont(new Font(fontName, Font.PLAIN, 11));
        
        // The scroll pane, not the text pane, becomes the component held by componentPrimitive.
        scrollPane = new PFDScrollPane(textEditPane);
        scrollPane.setBorder(new EmptyBorder(0,0,0,0));
        componentPrimitive.setComponent( scrollPane);
    }
	protected void setupTextPane(String text)
	{
	  textEditPane.setText( text);
	}

	protected void update( String property, PFDView requestor)
	{
		if ( property.equals("fillColor") || property.equals("all"))
		{
			// For "fillColor" or "all", the pane takes the background rectangle's brush color so
			// the text area matches the window fill, before the superclass handles the rest of the
			// update.
			textEditPane.setBackground( backgroundRect.getBrush().getColor()); 
		}
		super.update( property, requestor);
	}
  
	public void setText(String text)
	{
	  textEditPane.setText(text);
	  // Moving the caret to the start keeps the scroll pane showing the first line instead of
	  // following the caret to the end of the new text.
	  textEditPane.setCaretPosition(0);

	}

	public String getText()
	{
	  return textEditPane.getText();
	}

	public JTextPane getTextPane()
	{
	  return textEditPane;
	}

	public void pack()
	{
      Dimension minComponentSize = getContentSize(minWindowSize);
      Dimension maxComponentSize = getContentSize(maxWindowSize);
      Dimension newCompSize = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
      Dimension oldSize = textEditPane.getSize();
      Dimension prefSize = textEditPane.getPreferredSize();
      // The width is the preferred width clamped into the min and max content widths; for example
      // a preferred width of 500 with a max of 300 and a min of 50 gives 300.
      newCompSize.width = Math.max(Math.min(maxComponentSize.width, prefSize.width), minComponentSize.width);
      // The height is still Integer.MAX_VALUE here, so the next getPreferredSize reports the
      // height the text needs when wrapped at the clamped width.
      textEditPane.setSize(newCompSize);

      prefSize = textEditPane.getPreferredSize();
      newCompSize.height = Math.max(Math.min(maxComponentSize.height, prefSize.height), minComponentSize.height);
      
      if(prefSize.height > maxComponentSize.height)
      {
    	  needsVerticalScrollbar = true;
      }
      // The pane goes back to its old size because the resize was only used for measuring; only
      // the window's preferred size is changed.
      textEditPane.setSize(oldSize);
      setPreferredSize(getWindowSize(newCompSize));
    }

	protected void attachView( PFDView view)
	{
		super.attachView( view);
		if (textEditable)
		{
			view.addPropertyChangeListener( "editMode", this);
			// Takes the view's current mode right away, because the listener only reacts to later
			// changes.
			textEditPane.setEditable( view.isEditMode());
		}
	}

	protected void detachView( PFDView view)
	{
		super.detachView( view);
		if (textEditable)
		{
			if ( view != null)
				view.removePropertyChangeListener( "editMode", this);
		}
	}

	// DocumentListener interface methods
	public void insertUpdate(DocumentEvent e)
	{
	}

	public void removeUpdate(DocumentEvent e)
	{
	}

	public void changedUpdate(DocumentEvent e)
	{
	}

	// PropertyChangeListener interface to detect when entering or exiting edit mode
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Only a Boolean new value is applied; any other value leaves editability as it is.
		if ( evt.getNewValue() instanceof Boolean)
		{
			textEditPane.setEditable( ((Boolean)evt.getNewValue()).booleanValue());
		}
	}

	// Serialization
	private void writeObject(java.io.ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		// The text is written after the default fields, and readObject reads it back in the same
		// order.
		out.writeObject(textEditPane.getText());

	}
  
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// The transient panes are null after defaultReadObject, so they must be rebuilt before any
		// text can be set.
		initialize();
		Object text = in.readObject();
		if( text instanceof String)
		{
			setupTextPane((String)text);
		}
		else
		{
			// A stored value that is not a String is passed on as null.
			setupTextPane(null);
		}
	}
}
