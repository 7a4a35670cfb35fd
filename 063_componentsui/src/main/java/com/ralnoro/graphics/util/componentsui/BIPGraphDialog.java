/*
 * Provides a non-resizable base dialog with OK and Cancel buttons placed at the bottom of a
 * BorderLayout content pane, leaving the other regions for subclass content. The dialog listens to
 * both buttons itself and routes each click to onOk, which disposes the window unless overridden,
 * or to the abstract onCancel that every subclass must supply.
 */
package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public abstract class BIPGraphDialog extends JDialog implements ActionListener
{
    private static final String RB_KEY = "BIPGraphDialog.";
    
    protected JButton okButton;
    protected JButton cancelButton;
	protected JPanel  buttonPanel;
	
	public BIPGraphDialog()
	{
		super();
		getContentPane().setLayout(new BorderLayout());
		initButtonPanel();
		getContentPane().add(buttonPanel,BorderLayout.SOUTH);
	}	
	
	public BIPGraphDialog(Dialog owner)
	{
		super(owner);
		getContentPane().setLayout(new BorderLayout());
		initButtonPanel();
		getContentPane().add(buttonPanel,BorderLayout.SOUTH);
	}	
	
	public BIPGraphDialog(Frame owner)
	{
		super(owner);
		getContentPane().setLayout(new BorderLayout());
		initButtonPanel();
		getContentPane().add(buttonPanel,BorderLayout.SOUTH);
	}	
	
	
	/**
	 * Puts the buttons in a two-column grid and wraps that grid in the EAST slot of a BorderLayout
	 * panel, so they stay together at the right edge; it only assigns buttonPanel, which is why
	 * each constructor adds it to the content pane afterwards.
	 */
	public void initButtonPanel()
	{
        this.setResizable(false);
		JPanel panel = new JPanel(new GridLayout(0,2,5,5));
		
	    okButton = new JButton
	    	(RB.getStringResource
	    		(RB_KEY,"OK.txt"));
	    okButton.addActionListener(this);
		
	    cancelButton = new JButton
	    		(RB.getStringResource
	    			(RB_KEY,"Cancel.txt"));
	    cancelButton.addActionListener(this);
		
	    panel.add(okButton);
	    panel.add(cancelButton);
	    
	    buttonPanel = new JPanel(new BorderLayout());
	    buttonPanel.add(panel, BorderLayout.EAST);
	    buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
	}

    /*********************************************************
	 *
	 *  E V E N T   L I S T E N E R S
	 *
	 *********************************************************/
	
	public void actionPerformed(ActionEvent e)
	{
		// Events whose source is neither button are ignored.
		if ( e.getSource().equals(okButton) )
		{
			onOk();
		}
		else if ( e.getSource().equals(cancelButton))
		{
			onCancel();
		}
	}

    /**
     * Event handler for OK button
     */
	protected void onOk()
	{
		this.dispose();
	}
	/**
	 * Event handler for the Cancel button
	 */
	protected abstract void onCancel();
}
