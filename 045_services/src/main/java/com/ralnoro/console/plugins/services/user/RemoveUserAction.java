package com.ralnoro.console.plugins.services.user;

import com.ralnoro.console.plugins.services.InitializationException;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;

/**
 * Remove the selected users.
 *
 */

final class RemoveUserAction extends AbstractAction
{
	private static final long serialVersionUID = 3257566226187628594L;
	
	/** The name label of this action. */
	private static String ACTION_NAME = null;
	
	/** The mnemonic of this action. */
	private static int MNEMONIC = 0;

    // initialize constants
    static 
    {
    	// Resolved once at class load; with no mnemonic marker in the label MNEMONIC stays 0.
    	final String labelWithMnemonic = 
    		RB.getStringResource("RemoveUserAction.label.txt");
		ACTION_NAME =
			Util.getLabelWithoutMnemonic(labelWithMnemonic);
		int mnemonicIndex = 
			Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
		{
			MNEMONIC = 
				Util.getDisplayedMnemonic(labelWithMnemonic);
		}
    }
    
	/**
	 * Parent users property tab panel.
	 */
	private UsersPropertyTab _usersPropertyTab;
		
	/**
	 * Constructor.
	 * @param usersPropertyTab
	 * @throws InitializationException
	 */
	RemoveUserAction(final UsersPropertyTab usersPropertyTab)
			throws InitializationException
	{
		super(ACTION_NAME, //Name
			MNEMONIC, // mnemonic value, int
			RB.getStringResource("RemoveUserAction.labelDescription.txt")
		);
        
        setUsersPropertyTab(usersPropertyTab);
	}

	/**
	 * Set the users property tab panel.
	 * @param usersPropertyTab
	 * @throws InitializationException If the users property tab panel specified is
	 *             invalid.
	 */
	private void setUsersPropertyTab(
			final UsersPropertyTab usersPropertyTab) throws InitializationException
	{
		if (usersPropertyTab == null)
		{
			throw new InitializationException(
					RB
							.getStringResource("RemoveUserAction.nonNullUsersPropertyTabRequired.ex.txt"));
		}
		_usersPropertyTab = usersPropertyTab;
	}

	/**
	 * Perform the action of removing the selected users from the user
	 * service configuration.
	 * 
	 * @param actionEvent
	 *            The action event.
	 */
	public void actionPerformed(final ActionEvent actionEvent)
	{
		try
		{
			if (_usersPropertyTab != null)
			{
				String msg = null;
				SimpleUserIdentity[] users = _usersPropertyTab.
					getSelectedUsers();			
	
				// One user names its principal when that is a String; otherwise the count message
				// is used.
				if (users.length == 1) 
				{
					SimpleUserIdentity user = users[0];
					Object principal = user.getPrincipal();
					
					msg = principal instanceof String ?
							Message.format(RB.getResources(),
								"RemoveUserAction.deleteUserMsg.fmt.txt",
								principal) :
							Message.format(RB.getResources(),
								"RemoveUserAction.deleteUsersMsg.fmt.txt",
								new Integer(users.length));	
				} else if (users.length > 1)
				{
					msg = Message.format(RB.getResources(),
							"RemoveUserAction.deleteUsersMsg.fmt.txt",
							new Integer(users.length)); 
				}
				
				// An empty selection still shows the dialog with a null message; removal runs only
				// when the dialog returns 0.
				if (MessageUtil.displayMessage(msg,
					RB.getStringResource("RemoveUserAction.dialogTitle.txt"),
					2, 2) 
						== 0)
				{
					final UserServiceInitObject userServiceInitObject =
						_usersPropertyTab.getUserServiceInitObject();
					
					// Only IllegalArgumentException is caught here, so a failure stops before the
					// tab is marked changed or refreshed.
					userServiceInitObject.removeUsers(users);
					
					// Mark the tab as changed and refresh the list.
					_usersPropertyTab.setDataChanged(true);					
					_usersPropertyTab.moveDataToView();				
				}
			}
		}	
		catch (final IllegalArgumentException e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
	}
}
