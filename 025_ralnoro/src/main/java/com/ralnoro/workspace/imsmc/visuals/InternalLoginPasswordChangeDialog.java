/*
 * A modal dialog that hosts an InternalLoginPasswordChangePanel for one user name and, on OK,
 * sends the old and new passwords to the user service's resetInternalPassword. Host, port and user
 * service come from setHost, setPort and setUserService, so these must be called before OK is
 * pressed. Passwords are encoded with SasPasswordString unless they already are. The dialog hides
 * only after the service call succeeds, and the outcome is left in m_success.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JOptionPane;

public class InternalLoginPasswordChangeDialog extends BaseDialog
{
	private static final long serialVersionUID = 1L;
	InternalLoginPasswordChangePanel m_ilpcp = null;
	private static final WAdminResource bundle = new WAdminResource( InternalLoginPasswordChangeDialog.class );
	private String m_userName;
	private String m_host;
	private String m_port;
	private UserServiceInterface m_userService;
	private String m_productName;
	/**
	 * Stays false until onOK runs past validation; it is then true if the service call returned
	 * and false if it threw.
	 */
	public boolean m_success = false;  

	public InternalLoginPasswordChangeDialog( final Frame parent, String name, String productName )
	{
		super( parent, true );
		m_productName = productName;
		m_userName = name;
		setTitle( bundle.getString( "InternalLoginPasswordChangeDialog.Title.txt" ) );
		setHelpID( new SASJavaHelp( "newworkspace" ), "reset_password" );
		initialize( );
	}
    
 public InternalLoginPasswordChangeDialog( final Dialog parent, String name, String productName )
   {
      super( parent, true );
      m_productName = productName;
      m_userName = name;
      setTitle( bundle.getString( "InternalLoginPasswordChangeDialog.Title.txt" ) );
      setHelpID( new SASJavaHelp( "newworkspace" ), "reset_password" );
      initialize( );
   }
 
 
 
 public void setPort(String port)
 {
	 m_port = port;
 }

 public void setUserService(UserServiceInterface userService)
 {
	 m_userService = userService;
 }

 public void setHost(String host)
 {
	 m_host = host;
 }

 

	/**
	 * Runs from the constructors after the name and product name are set, so the panel receives
	 * them. The panel is built for an existing account with the old-password row shown, and the
	 * product name becomes its message title.
	 */
	public void initialize( )
	{
		m_ilpcp = new InternalLoginPasswordChangePanel(m_userName, false, true, m_productName);
		setDialogPanel( m_ilpcp );
	}

	public void onOK( )
	{
		boolean success = true;
	
		// Invalid input leaves the dialog open and m_success unchanged.
		if ( m_ilpcp.validateData( ) == false )
		{
			return;
		}
		
    try {
    	String oldone = m_ilpcp.getOldPassword();
  	// Encoding only unencoded values avoids encoding an already encoded password a second time.
  	if ( !SasPasswordString.isEncoded( oldone ) )
			oldone = SasPasswordString.encode( oldone );
    	String newone = m_ilpcp.getNewPassword();
  	  	if ( !SasPasswordString.isEncoded( newone ) )
			newone = SasPasswordString.encode( newone );
  	  	m_userService.resetInternalPassword(m_host, m_port, m_userName, oldone, newone);
     } catch (Exception t) {
    	 // Any failure shows its localized message titled with the product name and keeps the
    	 // dialog open for another try.
    	 MessageUtil.displayMessage(t.getLocalizedMessage(), m_productName, JOptionPane.OK_OPTION);
    	 success = false;
     }
		

    if (success) {
		  setVisible( false );
		}
   m_success = success;
	}
}
