package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.event.EventListenerList;

/**
 This component provides a gui for editing an associated color. It shows the
 selected color as the background of a sample in its center and places a button
 on its right that is used to select a color.
*/

public class ColorEditorComponent extends JComponent implements FocusListener

{
	ColorEditorButton selectColorBtn=new ColorEditorButton();
	JLabel	sample;

	
	JColorChooser colorChooser=new JColorChooser();
	
	/**
	 * Set by CancelListener while the modal dialog is open, and read after it closes to tell
	 * Cancel apart from OK.
	 */
	boolean cancelFlag = false; //set to true when user presses the cancel button on the colorChooser

   /** resource bundle key for this class */
    public static final String RB_KEY = "ColorEditorComponent.";

	
    protected EventListenerList listenerList = new EventListenerList(); 

	
	public ColorEditorComponent(Color newColor)
	{
		super();
		sample = new JLabel();
		sample.setBackground( newColor );
		sample.setOpaque(true);
		
		setLayout(new BorderLayout(1,1));
		
		selectColorBtn.addActionListener(new ColorEditorListener());
		add(selectColorBtn,BorderLayout.EAST);
		JPanel samplePanel = new JPanel(new BorderLayout());
		samplePanel.add(sample);
		samplePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		add(samplePanel, BorderLayout.CENTER);
		
		// install a focus listener that triggers focus to the edit button.
        addFocusListener(this);
	}
    
	/*
     *  move keyboard focus to the edit button, so that pressing space
     *  will popup the color editor.
     */
    public void focusGained(FocusEvent evt) 
    {
       selectColorBtn.requestFocus();
    }  

    public void focusLost(FocusEvent evt) {}
    
	public void setEnabled(boolean enabled)
	{ 
        super.setEnabled(enabled);
        selectColorBtn.setEnabled(enabled); 
    }
    
	
	public void addActionListener(ActionListener l)
	{
        // The listener class is looked up once and cached in a static field for later calls.
        listenerList.add( 
           (actionListenerClass == null) ? 
           (actionListenerClass = classForName("java.awt.event.ActionListener")) : 
           actionListenerClass , l);
	}
	
	public void removeActionListener(ActionListener l)
	{
        listenerList.remove(
            (actionListenerClass == null) ? 
            (actionListenerClass = classForName("java.awt.event.ActionListener")) : 
            actionListenerClass, 
            l);
	}
	
	protected void fireActionPerformed(ActionEvent evt)
	{	
		// EventListenerList stores class, listener pairs in one array; the instanceof check skips
		// the class entries and calls only the listeners.
		Object[] listeners=listenerList.getListenerList();
		for(int i = 0; i < listeners.length; i++)
			if(listeners[i] instanceof ActionListener)
				((ActionListener)listeners[i]).actionPerformed(evt);
	}
	
	public Color getColor()
	{
		return sample.getBackground();
	}
	public void setColor(Color color)
	{
		sample.setBackground(color);
	}
	
	class ColorEditorButton extends JButton
	{
		public ColorEditorButton()
		{
			super("...");
		}
		
		/**
		 * Width is set to the height, so the button stays square whatever its text.
		 */
		public Dimension getPreferredSize() // make the button square
		{
			Dimension prefSize = super.getPreferredSize();
			prefSize.setSize( prefSize.height, prefSize.height );
			return prefSize;
		}
		
	}

	private class ColorEditorListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			if( evt.getSource() != selectColorBtn )
				return;
			
			colorChooser.setColor( sample.getBackground() );
				
			JDialog colorDialog;
		    
			// Modal dialog: the OK listener is this same listener, but its source is then not
			// selectColorBtn, so the check above makes that call return at once.
			colorDialog = JColorChooser.createDialog( 
               ColorEditorComponent.this, 
               RB.getStringResource( 
                  ColorEditorComponent.RB_KEY, "Color.txt" ), 
               true,
               colorChooser, 
               this, 
               new CancelListener() );

             colorDialog.setLocationRelativeTo( selectColorBtn );

           // setVisible blocks here because the dialog is modal, so the code below runs only after
           // OK or Cancel.
           colorDialog.setVisible(true);   //dialog thread waits here until user 
						                   //presses OK or Cancel

           if(cancelFlag == false)
			{
				Color selectedColor = colorChooser.getColor();
				// Listeners are told only when OK gives a non-null color; Cancel fires nothing.
				if(selectedColor != null)
				{
					sample.setBackground(selectedColor);

					// inform the listener of the change in color.
					fireActionPerformed(
                        new ActionEvent( ColorEditorComponent.this, 
                           0, null ));
				}
			}
			else
				cancelFlag = false; // reset for next time
			

		}	
	}
	private class CancelListener implements ActionListener
	{
	    public void actionPerformed(ActionEvent evt)
	    {
	        cancelFlag = true;
	    }
	}
    
    // caches the result of Class.forName()
    static Class actionListenerClass;
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            // A missing class here is a linkage error, so it is rethrown unchecked with the
            // original exception as its cause.
            throw (NoClassDefFoundError)
                new NoClassDefFoundError().initCause(x);
        }

    }
}
