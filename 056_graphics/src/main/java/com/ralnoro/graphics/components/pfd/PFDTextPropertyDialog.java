/*
 * Shows a modal, fixed-size dialog that holds a PFDTextCustomizerPanel for one PFDText, with a
 * Close button below it. The panel applies edits to the text as they happen, so closing only
 * disposes the dialog and asks the view to repaint.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

class PFDTextPropertyDialog extends JDialog implements ActionListener
{
    public final static String RB_KEY = "PFDTextPropertyDialog.";	  		// i18N

    PFDText text;
    PFDView view;
    JButton closeButton;

	public PFDTextPropertyDialog( Frame aFrame, String title, PFDText text, PFDView viewer)
	{
		// Passing true makes the dialog modal to its owner frame.
		super( aFrame, true);
		setResizable(false);

		this.text = text;
		this.view = viewer;
		
		setTitle(title);

		JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

        
        contentPane.add(new PFDTextCustomizerPanel(text));

        JPanel closePanel = new JPanel();
        
        closePanel.setLayout(new BoxLayout(closePanel, BoxLayout.X_AXIS));
		closeButton = new JButton(RB.getStringResource(RB_KEY, "close.txt"));
		// The glue pushes the Close button to the right edge of its row.
		closePanel.add(Box.createHorizontalGlue());
		closePanel.add(closeButton);
        contentPane.add(closePanel);

        closeButton.addActionListener(this);

        getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPane);

        setDefaultValues();
 
	}
        
    private void setDefaultValues()
    {
	}
	
	//ActionListener implementation
    public void actionPerformed(ActionEvent e)
    {
		Object source = e.getSource();
    
        if(source == closeButton)
		{
    	    dispose();
    	    // The view is repainted after the dialog goes away so it draws the text's edited
    	    // properties.
    	    view.repaint();
		}
	}
}
