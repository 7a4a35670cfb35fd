package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * A modal dialog that asks the user for a user name and a password.
 *
 */
 
public class AuthenticationDialog extends JDialog
{
	
	
	/*********************************************************
	 *
	 *  K E Y   C O N S T A N T S
	 *
	 *********************************************************/
	 
	// utilities
	public static final String RB_KEY = "AuthenticationDialog.";
	
	/*********************************************************
	 *
	 *  I N S T A N C E   V A R I A B L E S 
	 *
	 *********************************************************/
	 
    /** Cancel and OK buttons. */
    JButton                 cancelBtn, okBtn;
    
	/** is the dialog cancelled */
	boolean 				cancelled = true;
	
	// controls for editing properties
	JTextField usernameTxt;
	JPasswordField passwordTxt;
	
	// where the content for the controls go
	java.util.Properties properties;
	
	
	/*********************************************************
	 *
	 *  C O N S T R U C T O R S  
	 *
	 *********************************************************/
	 
    /**
     * Create a new authentication dialog using the Frame 
     * as the owner (and parent) of this dialog, with the given 
     * title.
     *  
     * @param frame the owner Frame of this dialog.
     * @param newProperties the properties with their
     *        content initialized.
     * @param title the title of this dialog.
     */
	public AuthenticationDialog
		(Frame frame, Properties newProperties, String title)
	{
		// Only the owner is passed up; title, modality and content are all set later by
		// createDialog.
		super(frame);
		createDialog(newProperties,title);
	} 

    /**
     * Create a new authentication dialog using the Dialog 
     * as the owner of this dialog, with the given 
     * title.
     *  
     * @param dialog the owner Dialog of this dialog.
     * @param newProperties the properties with their
     *        content initialized.
     * @param title the title of this dialog.
     */
	public AuthenticationDialog
		(Dialog dialog, Properties newProperties, String title)
	{
		super(dialog);
		createDialog(newProperties,title);
	}  
	
    /**
     * Create a new authentication dialog using the Frame 
     * as the owner (and parent) of this dialog.
     *  
     * @param frame the owner Frame of this dialog.
     * @param newProperties the properties with their
     *        content initialized.
     */
	public AuthenticationDialog
		(Frame frame, Properties newProperties)
	{
		// have the title come from a resource bundle text file
		this(frame,newProperties,null);
	} 

    /**
     * Create a new authentication dialog using the Dialog 
     * as the owner of this dialog.
     *  
     * @param dialog the owner Dialog of this dialog.
     * @param newProperties the properties with their
     *        content initialized.
     */
	public AuthenticationDialog
		(Dialog dialog, Properties newProperties)
	{
		// have the title come from a resource bundle text file
		this(dialog,newProperties,null);
	}  
	
	/**
	 * Create the dialog with the given parameters. This method is 
	 * only used internally.
	 * 
     * @param newProperties the properties with their
     *        content initialized.
	 * @param newTitle the title of the dialog.
	 */	
	private void createDialog
		(Properties newProperties, String newTitle)
	{
		// dialog stuff
        setResizable(false);
		// Modal, so setVisible(true) blocks the caller until OK or Cancel hides the dialog;
		// isCancelled() is meaningful only after that returns.
		setModal(true);
        // Runs before pack(), while the dialog still has no size, so the centering is based on a
        // zero-sized window.
        setLocationRelativeTo(getParent());
        
		// properties for this dialog
		properties = newProperties;
		// A null map is replaced so the OK handler can always call setProperty.
		if (properties == null)
			properties = new Properties();
			
		// set the title and lay out the content pane with
		// gaps between the data and buttons
		if (newTitle == null)
			newTitle = RB.getStringResource
				(RB_KEY,
				 "PasswordRequired.txt");
		// A null title, as passed by the two-argument constructors, falls back to the bundle text
		// for "PasswordRequired.txt".
		setTitle(newTitle);			
		getContentPane().setLayout(new BorderLayout(5,5));

		// hitting enter is the same as the ok button
		addKeyListener
			(new AuthenticationDialogKeyListener());
		
        // initialize() is protected, so a subclass override runs here, before pack(), while the
        // constructor is still executing.
        initialize();
		pack();
	}
	
	/*********************************************************
	 *
	 *  G E T T E R S   A N D   S E T T E R S
	 *
	 *********************************************************/
	 
    /**
     * Set the character to echo in the password field
     * 
     * @param echo the character to echo.
     */ 
    public void setEchoChar(char echo)
    {
    	// Valid only after initTopPanel() has created passwordTxt; a subclass whose initTopPanel
    	// skips it makes this throw.
    	this.passwordTxt.setEchoChar(echo);
    }
	
    /**
	 * Was the dialog cancelled or ok'd.
	 * 
	 * @return true if the dialog was cancelled, 
	 *         otherwise false.
	 */
	public boolean isCancelled()
	{
		// Starts true and is reset to true on each showing, so closing the window any way other
		// than OK reads as cancelled.
		return cancelled;
	}
    
	/*********************************************************
	 *
	 *  U S E R  I N T E R F A C E  
	 *
	 *********************************************************/
	
    /**
     * Initialize this dialog
     */
    protected void initialize()
    {
    	// set up the rest of the content panel	
    	initTopPanel();

    	// now the buttons
		JPanel buttonPanel = getButtonPanel();
		// The fields go in CENTER and the buttons in SOUTH of the BorderLayout with 5-pixel gaps
		// set in createDialog.
		getContentPane().add(buttonPanel, 
			                 BorderLayout.SOUTH);
    }
    
	/**
	 * Initial the top panel. This method is used 
	 * internally, or by subclasses.
	 */
	protected void initTopPanel()
	{
		JPanel topPanel = new JPanel();
		EmptyBorder border = new EmptyBorder(5,5,5,5);
		topPanel.setBorder(border);
		// Zero rows with two columns gives one label/field pair per row, however many pairs are
		// added.
		topPanel.setLayout(new GridLayout(0,2));
		JLabel usernameLbl;
		usernameLbl = new JLabel
			(RB.getStringResource
				(RB_KEY,
				 "UserName.txt"));
		topPanel.add(usernameLbl);
		usernameTxt = new JTextField();
		topPanel.add(usernameTxt);
		// Enter in either text field triggers OK via the shared key listener.
		usernameTxt.addKeyListener
			(new AuthenticationDialogKeyListener());
		JLabel passwordLbl = new JLabel
			(RB.getStringResource
				(RB_KEY,
				 "Password.txt"));
		topPanel.add(passwordLbl);
		passwordTxt = new JPasswordField();
		topPanel.add(passwordTxt);
		passwordTxt.addKeyListener
			(new AuthenticationDialogKeyListener());
		getContentPane().add(topPanel,
			                 BorderLayout.CENTER);
	}
    
    /**
     * A panel with the OK and Cancel buttons.
     * 
     * @return the GUI panel that contains the buttons
     *         used by the user to intereact with this dialog.
     */ 
	private JPanel getButtonPanel()
	{
		// main panel
		JPanel buttonPanel = new JPanel();
		
		// layout
		GridLayout gridLayout = new GridLayout
			(1,  // rows
			 3,  // cols
			 5,  // hgap
			 5); // vgap
		buttonPanel.setLayout(gridLayout);
		// Empty cells before the buttons shift OK and Cancel to the right: the filler takes the
		// first of three equal columns.
		buttonPanel.setBorder(new EmptyBorder(0,10,5,5));

		//filler
		JLabel filler = new JLabel (); 
		
		// buttons
	    // cancel button
	    cancelBtn =
	    	new JButton (RB.getStringResource
	    				  (RB_KEY,
						   "Cancel.txt"));
		
	    // ok button
	   	okBtn = 
	    	new JButton (RB.getStringResource
	    				  (RB_KEY,
						   "OK.txt"));

		buttonPanel.add(filler);
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);

		// listen to button presses
		AuthenticationDialogButtonListener listener;
		listener = new AuthenticationDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);

		// listen to key presses
		AuthenticationDialogKeyListener listener2;	
		listener2 = new AuthenticationDialogKeyListener();
		// Enter on the Cancel button clicks Cancel; on any other component it clicks OK.
		okBtn.addKeyListener(listener2);
		cancelBtn.addKeyListener(listener2);

		return buttonPanel;
	} 
	
    /*********************************************************
	 *                                                       *
	 * U S E R   I N T E R F A C E   D I S P L A Y   C O D E *
	 *                                                       *
	 *********************************************************/
    
	/**
	 * Set this dialog's visibility.
	 * 
	 * @param visible  is this dialog visible.
	 */
    public void setVisible(boolean visible)
	{
		if (visible)
		{
			// Reloads the fields from the current properties every time the dialog is shown. This
			// matters because both button actions null the properties and blank the fields.
			initControls();
		}
		super.setVisible(visible);	
	}
    
    /**
     * Set the properties that hold the user name and password.
     */
     public void setProperties(Properties newProperties)
     {
     	// Must be called again before the next showing if the caller wants results, because OK and
     	// Cancel set properties to null after use.
     	this.properties = newProperties;
     }
     
	/*****************************************************
	 * 
	 * G U I  to  D A T A   C O D E 
	 *
	 *****************************************************/

	/**
	 * Initialize the controls in the dialog. 
	 */
	protected void initControls()
	{ 
		// Runs after a previous close has set properties to null, so a fresh, empty map is used.
		if (properties == null)
			properties = new Properties();
		
		String userName = 
			properties.getProperty("user");
		if (userName == null)
			userName = new String();
		String password = 
			properties.getProperty("password");
		if (password == null)
			password = new String();
		
		// set the content of the text fields
		usernameTxt.setText(userName);
		// A missing "password" key shows an empty field.
		passwordTxt.setText(password);
		
		// cancelled by default
		cancelled = true;
	} 
	
    /*********************************************************
	 *
	 *  E V E N T   L I S T E N E R S
	 *
	 *********************************************************/
	
    class AuthenticationDialogKeyListener 
    		  extends KeyAdapter
    {
    	public void keyReleased(KeyEvent evt)
    	{
    		// Acts on release, not press, so the Enter press that opened a focus change does not
    		// trigger a click.
    		if (evt.getKeyCode() == KeyEvent.VK_ENTER)
    		{
    			// cancel if it came from the cancel button, otherwise ok
    			if (evt.getSource() == cancelBtn)
    				cancelBtn.doClick();
    			else
    				okBtn.doClick();
    				
    		} 
    	} 
    }
	
	class AuthenticationDialogButtonListener
		  implements ActionListener
	{
		/**
		 * Also reached through the doClick() calls made by the key listener.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			// which button
			JButton source = (JButton) (JButton) evt.getSource();
			
			// ok or cancel?
			if (source == okBtn)
			{
				// set the cancelled variable to false
				cancelled = false;
				
				// get the username and password
				String username = usernameTxt.getText();
				if (username == null)
					username = "";
				// getPassword returns a fresh array, which is zeroed after the String copy. The
				// String itself still holds the password and is stored in the properties.
				char [] passwordChars = passwordTxt.getPassword();
				String password = new String(passwordChars);
				for (int i = 0; i < passwordChars.length; i++)
					passwordChars[i] = (char) 0;
				if (password == null)
					password = "";
				
				// set the properties
				properties.setProperty("user", username);
				// Written into the caller's map, so the caller reads the result from its own
				// Properties after the modal call returns.
				properties.setProperty("password", password);	
			}
						
			// clear the fields and hide the dialog
			properties = null;
			// Runs for both OK and Cancel, after the values have been copied out, so no entered
			// text remains in the fields once hidden.
			usernameTxt.setText("");
			passwordTxt.setText("");
			setVisible(false);
		}
	}
}
