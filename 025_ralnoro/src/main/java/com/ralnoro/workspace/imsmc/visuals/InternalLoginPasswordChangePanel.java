/*
 * A property tab with a read-only user ID field and three password fields (old, new, confirm),
 * laid out in a grid bag below a short explanation. The constructor stores its flags, then calls
 * _initialize to create the fields and register them for change tracking, and then _layoutWidgets,
 * which adds them. That order matters because the layout uses fields that _initialize creates. The
 * old-password row appears only when the user is changing their own password. validateData checks
 * the entries before a caller reads them through getOldPassword and getNewPassword; doDataExchange
 * moves no data.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/******************************************************************************
 * Panel for changing the password of an internal login.
 ******************************************************************************/

public class InternalLoginPasswordChangePanel extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;
	private static final WAdminResource bundle = new WAdminResource( InternalLoginPasswordChangePanel.class );
	//
	// member data
	//
	private String m_parentTitleString = "";

	private WATextField m_userIDField;
	private WAPasswordField m_oldPasswordField;
	private WAPasswordField m_passwordField;
	private WAPasswordField m_confirmPasswordField;
	private String m_internalUserID;
	/**
	 * Only decides whether an empty new password is rejected.
	 */
	private boolean m_isCreatingNewAccount;
	/**
	 * Only decides whether the old-password label and field are laid out.
	 */
	private boolean m_isUserChangingOwnPassword;


	//
	// construction
	//

	public InternalLoginPasswordChangePanel(String internalUserID, boolean isCreatingNewAccount, boolean isUserChangingOwnPassword,
	  String parentTitleString )
	{
		m_parentTitleString = parentTitleString;
		m_internalUserID = internalUserID;
		m_isCreatingNewAccount = isCreatingNewAccount;
		m_isUserChangingOwnPassword = isUserChangingOwnPassword;
		// _initialize must run first, because _layoutWidgets adds the fields it creates.
		_initialize();
		_layoutWidgets();
	}


	/*
	 * _initialize()
	 */
	protected void _initialize( )
	{
		setHelpTopic( bundle.getString( "InternalLoginPasswordChangePanel.HelpTopic.txt.notrans" ) );
		m_userIDField = new WATextField( m_internalUserID );
		// The field is read-only, so it only shows the ID passed to the constructor, capped at 128
		// characters.
		m_userIDField.setMaxCharacters( 128 );
		m_userIDField.setEditable( false );
		m_userIDField.setEditable( false );
		m_userIDField.setToolTipText( bundle.getString( "LoginPropertyView.m_userIDField.Tooltip.txt" ) );

    // All three password fields are created with a width of 22, whether or not the old-password
    // row is shown.
    m_oldPasswordField = new WAPasswordField( 22 );
    m_oldPasswordField.setToolTipText( bundle.getString( "InternalLoginPasswordChangePanel.m_oldPasswordField.Tooltip.txt" ) );
    
		m_passwordField = new WAPasswordField( 22 );
		m_passwordField.setToolTipText( bundle.getString( "LoginPropertyView.m_passwordField.Tooltip.txt" ) );

		m_confirmPasswordField = new WAPasswordField( 22 );
		m_confirmPasswordField.setToolTipText( bundle.getString( "LoginPropertyView.m_confirmPasswordField.Tooltip.txt" ) );

		//
		// track data changes
		//
		this.listenForDataChangesTo( m_userIDField );
		this.listenForDataChangesTo( m_passwordField );
		this.listenForDataChangesTo( m_oldPasswordField );
		this.listenForDataChangesTo( m_confirmPasswordField );
	}

	/*
	 * _layoutWidgets()
	 */
	protected void _layoutWidgets( )
	{
		GridBagLayout gbl = new GridBagLayout( );
		this.setLayout( gbl );

		// Fields get a left inset of 12 against 7 for labels, which indents them from their
		// labels.
		Insets labelInsets = new Insets( 8, 7, 4, 7 );
		Insets fieldInsets = new Insets( 3, 12, 4, 7 );
		// Each row's label uses row unchanged and its field uses row++, so the label and field
		// share a grid row and the next pair moves down.
		int row = 0;

		// explanatory text
		JTextArea text = new JTextArea(bundle.getString( "InternalLoginPasswordChangeExplanation.txt" ));
      text.setEditable(false);
      text.setFocusable(false); // tab through, will you?
      text.setWrapStyleWord(true); // break lines at words
      text.setAutoscrolls(true);
      text.setBackground(SystemColor.control);
      text.setRows(2);
      JLabel tempLabel = new JLabel("");
      text.setFont(tempLabel.getFont());
      // The explanation spans both columns and is the only component given weighty 1, so it takes
      // all extra vertical space.
      add( text, new GridBagConstraints( 0, row++, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, labelInsets,
			  0, 0 ) );

  
      
      // userid field
		JLabel userIDLabel = new JLabel( bundle.getString( "InternalLoginPropertyView.Label.m_userIDField.txt" ) );
		// The mnemonic is the first character of the bundle string; an empty string would throw
		// StringIndexOutOfBoundsException.
		userIDLabel.setDisplayedMnemonic( bundle.getString( "InternalLoginPropertyView.LoginPropertyView.Label.m_userIDField.mnem" ).charAt( 0 ) );
		userIDLabel.setLabelFor( m_userIDField );
		add( userIDLabel, new GridBagConstraints( 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				labelInsets, 0, 0 ) );
		// The field starts in column 1 with weightx 1, so fields take extra width while labels, at
		// weight 0, keep their preferred size.
		add( m_userIDField, new GridBagConstraints( 1, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
		  fieldInsets, 0, 0 ) );
		
		
		// old password field
		if (m_isUserChangingOwnPassword) {
		  JLabel pwdLabel = new JLabel( bundle.getString( "InternalLoginPasswordChangePanel.Label.m_oldPasswordField.txt" ) );
		  // Here the mnemonic comes from the first character of the label text itself.
		  pwdLabel.setDisplayedMnemonic( bundle.getString( "InternalLoginPasswordChangePanel.Label.m_oldPasswordField.txt" ).charAt( 0 ) );
		  pwdLabel.setLabelFor( m_oldPasswordField );
		  add( pwdLabel, new GridBagConstraints( 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, labelInsets, 0, 0 ) );
		  add( m_oldPasswordField, new GridBagConstraints( 1, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
		    fieldInsets, 0, 0 ) );
      }
				
      // new password field
    	JLabel pwdLabel = new JLabel( bundle.getString( "InternalLoginPropertyView.Label.m_passwordField.txt" ) );
      pwdLabel.setDisplayedMnemonic( bundle.getString( "LoginPropertyView.Label.m_passwordField.mnem" ).charAt( 0 ) );
      pwdLabel.setLabelFor( m_passwordField );
      add( pwdLabel, new GridBagConstraints( 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, labelInsets, 0,
        0 ) );
      add( m_passwordField, new GridBagConstraints( 1, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        fieldInsets, 0, 0 ) );

      // confirmation password field
      JLabel cpwdLabel = new JLabel( bundle.getString( "LoginPropertyView.Label.m_confirmPasswordField.txt" ) );
      cpwdLabel.setDisplayedMnemonic( bundle.getString( "LoginPropertyView.Label.m_confirmPasswordField.mnem" ).charAt( 0 ) );
      cpwdLabel.setLabelFor( m_confirmPasswordField );
      add( cpwdLabel, new GridBagConstraints( 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, labelInsets, 0,
        0 ) );
      add( m_confirmPasswordField, new GridBagConstraints( 1, row, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
		  fieldInsets, 0, 0 ) );
      add( m_confirmPasswordField, new GridBagConstraints( 1, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        fieldInsets, 0, 0 ) );

	}

	// return the new password
	public String getNewPassword( )
	{
	 // Returns the untrimmed text; because validateData compares trimmed values, leading or
	 // trailing spaces pass validation but are still returned.
	 String ret = m_passwordField.getText( );
		return ( ret );
	}

	// return the new password as char array
	public char[] getPasswordChars( )
	{
		// The same new password, but as a char array instead of a String.
		return ( m_passwordField.getPassword( ) );
	}

	// return the old password
	public String getOldPassword( )
	{
		// The field exists even when its row is hidden; in that case it has no place on screen and
		// holds whatever text it was given.
		String ret = m_oldPasswordField.getText( );
		return ( ret );
	}


	/**
	 * validate the password
	 */
	public boolean validateData( )
	{
		//
		// password field
		//
		if ( m_isCreatingNewAccount && m_passwordField.getText( ).trim( ).length( ) == 0 )
		{
			// This applies only when creating an account, and whitespace counts as empty: "   "
			// trims to "" and is rejected.
			String errMsg = bundle.getString( "InternalLoginPropertyView.Password.Error.txt" );
			MessageUtil.displayMessage( errMsg, m_parentTitleString, JOptionPane.OK_OPTION, -1 );
			m_passwordField.requestFocus( );
			return false;
		}

		//
		// confirmation must match the password
		//
		if ( !m_passwordField.getText( ).trim( ).equals( m_confirmPasswordField.getText( ).trim( ) ) )
		{
			// Both sides are trimmed before comparing, so "abc " and "abc" match while "abc" and
			// "abd" do not. Focus goes back to the new-password field, not the confirmation field.
			String errMsg = bundle.getString( "LoginPropertyView.confirmPassword.Error.txt" );
			MessageUtil.displayMessage( errMsg, m_parentTitleString, JOptionPane.OK_OPTION, -1 );
			m_passwordField.requestFocus( );
			return false;
		}

		return true;
	}

	/**
	 * Perform Data exchange between the data model and the current view.
	 * 
	 * @param saveToModel
	 *          <code>true</code> to save data from the property view to the model, <code>false</code> to load data from the model to
	 *          the view.
	 * @return always <code>true</code>.
	 */
	public boolean doDataExchange( final boolean saveToModel )
	{
		// Returns true in both directions without moving any data; the dialog reads the passwords
		// directly through the getters.
		return true;
	}

}
