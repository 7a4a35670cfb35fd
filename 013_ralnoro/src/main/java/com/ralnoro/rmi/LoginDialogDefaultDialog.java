/*
 * AWT login dialog that edits a Connection's system and application credentials in place. init
 * must be called once after construction: it uses the connection's defer flags to choose which
 * username/password pairs to show, builds the layout, loads the current values, wires the
 * listeners and shows the dialog. propertyChange keeps the text fields and the Connection in step
 * in both directions. The buttons and the window close set buttonStatus and done before disposing,
 * and waitForCompletion polls done and returns OK or CANCEL to the caller.
 */
package com.ralnoro.rmi;

import com.ralnoro.awt.Button;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.CustomizerUtil;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * This is the Dialog used for LoginDialogDefault
 */
class LoginDialogDefaultDialog extends Dialog implements ActionListener,
                                                         PropertyChangeListener,
                                                         WindowListener
{
    Frame parentFrame;
    Connection connection;
    Container  container;
    /**
     * Set to true by the OK path and by cancel; waitForCompletion polls it.
     */
    boolean done = false;
    /**
     * Holds LoginDialogInterface.OK or CANCEL once done is true.
     */
    int     buttonStatus;
    
    /**
     * Derived in init from the connection; systemUser and applUser decide which field pairs are
     * laid out.
     */
    boolean customizeEnabled;
    boolean systemUser;
    boolean applUser;
    
    /**
     * Rows for the entry grid, two per credential pair shown, so 0, 2 or 4.
     */
    int gridRows = 0;

    int hgap = 10;
    int vgap = 10;
    
	/**
	 * 2 for OK and Cancel, or 3 when customizing is allowed; this sets the number of columns in
	 * the button grid.
	 */
	int numButtons = 0;

	int textLen = 15;
		
    Button cancelButton;
    Button okButton;
    Button customizeButton;
	
    Label  userLabel;
    TextField userText;
    
    Label  passwordLabel;
    TextField passwordText;

    Label  applUserLabel;
    TextField applUserText;  
    
    Label  applPasswordLabel;
    TextField applPasswordText;  
	
	/**
	 * Prefix passed with each key to RB.getStringResource for the labels, buttons and title.
	 */
	public static final String RB_KEY = "Connection.";
	
	public LoginDialogDefaultDialog(Frame frame,
                                    boolean modal,
                                    Container cont, 
                                    Connection c)
	{		
		super(frame, modal);
		
		parentFrame = frame;
		connection  = c;
        container   = cont;
	}
	
	public void init()
	{
        customizeEnabled = connection.getAllowCustomize();        
        // isDeferAllUntilRuntime turns on both sections whatever the separate flags say.
        systemUser  = connection.isDeferUserInfoUntilRuntime() || connection.isDeferAllUntilRuntime(); 
        applUser    = connection.isDeferApplicationUserInfoUntilRuntime() || connection.isDeferAllUntilRuntime(); 
        
        if(systemUser)
        {    gridRows += 2;    } //username and password
        if(applUser)
        {    gridRows += 2;    } //username and password
        
        numButtons = 2;
        if(customizeEnabled)
        {
            numButtons++;
        }
        
		addWindowListener(this);
		
		setTitle();
		
		// Every label, field and button is built and initialized even when its section or button
		// is hidden, so the listener wiring below and propertyChange never meet null fields.
		userLabel = new Label();
		userText  = new TextField(textLen);
		
		passwordLabel = new Label();
		passwordText  = new TextField(textLen);
				
        applUserLabel = new Label();
        applUserText  = new TextField(textLen);
        
        applPasswordLabel = new Label();
        applPasswordText  = new TextField(textLen);
        
		okButton       = new Button();		
		cancelButton   = new Button();
        customizeButton= new Button();
				
        if (systemUser)
        {
            userLabel.setText(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"userNameLabel.txt"));
            passwordLabel.setText(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"passwordLabel.txt"));
            passwordText.setEchoChar('*');
        }
        
        if (applUser)
        {
            applUserLabel.setText(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"applicationUserNameLabel.txt"));        
            applPasswordLabel.setText(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"applicationPasswordLabel.txt"));
            applPasswordText.setEchoChar('*');
        }
        
		okButton.setText(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"okBtn.txt"));
		cancelButton.setText(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"cancelBtn.txt"));
		if (customizeEnabled)
		{
            customizeButton.setText(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"customizeBtn.txt"));
		}

		userLabel.initialize();
		userText.initialize();
		
		passwordLabel.initialize();
		passwordText.initialize();
		
        applUserLabel.initialize();
        applUserText.initialize();
        
        applPasswordLabel.initialize();
        applPasswordText.initialize();
        
		okButton.initialize();
		cancelButton.initialize();
		customizeButton.initialize();        
		
		BorderLayout spaceLM = new BorderLayout();
		Panel outer = new Panel();
		BorderLayout outerLM = new BorderLayout(hgap,vgap);
		outer.setLayout(outerLM);
		
			Panel entry = new Panel();
			AutoSizingGridLayout entryLM = new AutoSizingGridLayout(gridRows,2,hgap,vgap);
			entry.setLayout(entryLM);
			
				if(systemUser)  
				{
					entry.add(userLabel);
					entry.add(userText);
                    
					entry.add(passwordLabel);
					entry.add(passwordText);
				}

				if(applUser)  
				{
                    entry.add(applUserLabel);
                    entry.add(applUserText);
					
                    entry.add(applPasswordLabel);
                    entry.add(applPasswordText);
				}
				
			Panel south = new Panel();
			BorderLayout southLM = new BorderLayout(hgap,vgap);
			south.setLayout(southLM);
			
				Panel buttons = new Panel();
				// Grid Layout will stretch components an equal amount.
				GridLayout buttonLM = new GridLayout(1,numButtons,hgap,vgap);
				buttons.setLayout(buttonLM);
				
					buttons.add(okButton);
					buttons.add(cancelButton);
					
					if (customizeEnabled)
					{
                        buttons.add(customizeButton);
					}
				
				south.add(BorderLayout.NORTH,buttons);
				
		setLayout(spaceLM);
		
			outer.add(BorderLayout.CENTER,entry);
			outer.add(BorderLayout.SOUTH,south);
		add(BorderLayout.CENTER,outer);
		
		// Pad the dialog
		add(BorderLayout.EAST,   new java.awt.Label(""));
		add(BorderLayout.WEST,   new java.awt.Label(""));
		add(BorderLayout.NORTH,  new java.awt.Label(""));
        
        pack();
		Util.center(this);
		
		// Set initial values from passed in properties.
        userText.setText(connection.getUsername());
        passwordText.setText(connection.getPassword());
        
        applUserText.setText(connection.getApplicationUsername());
        applPasswordText.setText(connection.getApplicationPassword());
				
		cancelButton.addActionListener(this);
		okButton.addActionListener(this);
        customizeButton.addActionListener(this);
				
		userText.addPropertyChangeListener(this);
		passwordText.addPropertyChangeListener(this);
        applUserText.addPropertyChangeListener(this);
        applPasswordText.addPropertyChangeListener(this);
		// Listening on the connection lets changes made elsewhere, such as through the customizer,
		// refresh the title and the fields.
		connection.addPropertyChangeListener(this);
		
        pack();  //do it again!
        
		// For a modal dialog this call blocks until dispose, so init returns only after OK, Cancel
		// or a window close.
		setVisible(true);
	}

    public void setTitle()
    {
		this.setTitle(com.ralnoro.rmi.RB.getStringResource(RB_KEY,"login.title.txt")
                      + " " + connection.getHost());
    }
	
	public void actionPerformed(ActionEvent _event)
	{
		Object _source = _event.getSource();
		
		if(_source != null)
		{
			if(_source == cancelButton)
			{
				cancel();
			}
			else if(_source == okButton)
			{
                // OK writes nothing further, because propertyChange has already pushed each edit
                // into the connection.
                buttonStatus = LoginDialogInterface.OK;
				done = true;
				dispose();
			}
			else if(_source == customizeButton)
			{
				// Opens the connection customizer in a new Frame; the edits it makes come back to
				// the fields through the connection listener.
				CustomizerUtil.customize(connection,new Frame(),true);
			}
		}
	}
	
	/**
	 * Two-way sync: a text event from a field updates the matching Connection property, and a
	 * host, username, password, applicationUsername or applicationPassword event from the
	 * connection refreshes the title or the matching field. A null property name is treated as
	 * empty so the equals checks never throw.
	 */
	public void propertyChange(PropertyChangeEvent _event)
	{
		Object _source = _event.getSource();
          String _name = _event.getPropertyName();
        if (_name == null)
        {
            _name = "";
        }
		
		if((_source == userText) && (_name.equals("text")))
		{                     
			connection.setUsername(userText.getText());
		}
		if((_source == passwordText) && (_name.equals("text")))
		{                     
			connection.setPassword(passwordText.getText());
		}
        if((_source == applUserText) && (_name.equals("text")))
        {                     
            connection.setApplicationUsername(applUserText.getText());
        }
        if((_source == applPasswordText) && (_name.equals("text")))
        {                     
            connection.setApplicationPassword(applPasswordText.getText());
        }                        
		if((_source == connection) && (_name.equals("host")))
		{
            setTitle();
		}
		if((_source == connection) && (_name.equals("username")))
		{
			userText.setText(connection.getUsername());
		}
		if((_source == connection) && (_name.equals("password")))
		{
			passwordText.setText(connection.getPassword());
		}
        if((_source == connection) && (_name.equals("applicationUsername")))
        {
            applUserText.setText(connection.getApplicationUsername());
        }
        if((_source == connection) && (_name.equals("applicationPassword")))
        {
            applPasswordText.setText(connection.getApplicationPassword());
        }
	}
	
	/**
	 * Shared by the Cancel button and windowClosing, so closing the window counts as Cancel.
	 */
	public void cancel()
	{
        buttonStatus  = LoginDialogInterface.CANCEL;
		done = true;
		dispose();
	}
    
	/**
	 * Sleeps in 50 ms steps until done is set, swallowing any interruption and continuing to wait.
	 */
	public int waitForCompletion()
	{
        while(!done)
        {
             try{Thread.sleep(50);}catch(Exception ex){}
        }
        return buttonStatus;
    }
	
	public void windowActivated(WindowEvent event)  {}
	public void windowClosed(WindowEvent event)      {}
	public void windowClosing(WindowEvent event)    
	{
		cancel();
	}
	public void windowDeactivated(WindowEvent event){}
	public void windowDeiconified(WindowEvent event){}
	public void windowIconified(WindowEvent event)  {}
	public void windowOpened(WindowEvent event)     {}
	
}
