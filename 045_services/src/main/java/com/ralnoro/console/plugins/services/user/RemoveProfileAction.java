package com.ralnoro.console.plugins.services.user;

import com.ralnoro.console.plugins.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.event.ActionEvent;
import java.util.Map;

/**
 * Remove the selected profiles.
 *
 */

final class RemoveProfileAction extends AbstractAction
{
	private static final long serialVersionUID = 3907215940079727667L;
	
	/** The name label of this action. */
	private static String ACTION_NAME = null;
	
	/** The mnemonic of this action. */
	private static int MNEMONIC = 0;

    // initialize constants
    static 
    {
    	// The name and mnemonic are read once when the class loads, so a locale change later does
    	// not relabel the action.
    	final String labelWithMnemonic = 
    		RB.getStringResource("RemoveProfileAction.label.txt");
		ACTION_NAME =
			Util.getLabelWithoutMnemonic(labelWithMnemonic);
		int mnemonicIndex = 
			Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// Without a mnemonic marker in the label, MNEMONIC stays 0.
		if (mnemonicIndex > -1)
		{
			MNEMONIC = 
				Util.getDisplayedMnemonic(labelWithMnemonic);
		}
    }
        
 	/**
	 * Parent profiles property tab panel.
	 */
	private ProfilesPropertyTab _profilesPropertyTab;
		
	/**
	 * Constructor.
	 * @param profilesPropertyTab
	 * @throws InitializationException
	 */
	RemoveProfileAction(final ProfilesPropertyTab profilesPropertyTab)
			throws InitializationException
	{
		// A null tab makes construction fail, so _profilesPropertyTab is set in every built
		// instance.
		super(ACTION_NAME, //Name
			MNEMONIC, // mnemonic value, int
			RB.getStringResource("RemoveProfileAction.labelDescription.txt"));
		
        setProfilesPropertyTab(profilesPropertyTab);
	}

	/**
	 * Set the profiles property tab panel.
	 * @param profilesPropertyTab
	 * @throws InitializationException If the profiles property tab panel specified is
	 *             invalid.
	 */
	private void setProfilesPropertyTab(
			final ProfilesPropertyTab profilesPropertyTab) throws InitializationException
	{
		if (profilesPropertyTab == null)
		{
			throw new InitializationException(
					RB
							.getStringResource("RemoveProfileAction.nonNullProfilesPropertyTabRequired.ex.txt"));
		}
		_profilesPropertyTab = profilesPropertyTab;
	}

	/**
	 * Perform the action of removing the selected profiles from the user
	 * service configuration.
	 * 
	 * @param actionEvent
	 *            The action event.
	 */
	public void actionPerformed(final ActionEvent actionEvent)
	{
		Exception ex = null;
		try
		{
			if (_profilesPropertyTab != null)
			{
				final UserServiceInitObject userServiceComponentConfig =
					_profilesPropertyTab.getUserServiceInitObject();
				String msg = null;
				final Map profileMap = 
					_profilesPropertyTab.getSelectedProfiles();			
				final int numItems = profileMap.size();

				// One selection names the application in the message; a non-String key falls back
				// to the count message.
				if (numItems == 1) 
				{
					Object objApplication = profileMap.keySet().iterator().next();
					msg = objApplication instanceof String ?
							Message.format(RB.getResources(),
								"RemoveProfileAction.deleteProfileMsg.fmt.txt",
								objApplication) :
							Message.format(RB.getResources(),
								"RemoveProfileAction.deleteProfilesMsg.fmt.txt",
								new Integer(numItems));	
				} 
				else if (numItems > 1)
				{
					msg = Message.format(RB.getResources(),
							"RemoveProfileAction.deleteProfilesMsg.fmt.txt",
							new Integer(numItems)); 
				}
				
				// With nothing selected msg is still null, yet the confirmation is shown; removal
				// proceeds only when the dialog returns 0.
				if (MessageUtil.displayMessage(msg,
					RB.getStringResource("RemoveProfileAction.dialogTitle.txt"),
					2, 2) 
						== 0)
				{
					// Removal is by application name; moveDataToView then rebuilds both the list
					// and the original snapshot.
					userServiceComponentConfig.removeApplicationProfiles(
							profileMap.keySet());
					// Mark the tab as changed and refresh the list.
					_profilesPropertyTab.setDataChanged(true);					
					_profilesPropertyTab.moveDataToView();
				}
			}
		}	
		catch (final ServiceException e) 
		{
			ex = e;
		}
		catch (final IllegalArgumentException e)
		{
			ex = e;
		}
		finally 
		{
			// Errors are collected and shown once in finally, so a failed removal leaves the tab
			// unmarked and the list unrefreshed.
			if (ex != null)
			{
				MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
			}
		}
	}
}
