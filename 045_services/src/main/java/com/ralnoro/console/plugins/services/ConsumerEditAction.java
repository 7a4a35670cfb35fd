package com.ralnoro.console.plugins.services;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Set;

/**
 * An action for presenting a dialog to edit a consumer's properties.
 */
final class ConsumerEditAction extends AbstractAction
{
	private static final long		serialVersionUID		= 1L;
	private static String			ACTION_NAME				= null;				// The action name
	private static int				MNEMONIC				= 0;				// The action's mnemonic in integer (key code) format
	public static final String		PROPERTYNAME_CONSUMER_EDITED	=
		com.ralnoro.console.plugins.services.ConsumerEditAction.class.getName();	// The name of the _consumerEdited property.
	
	/**
	 * Load the resource bundle:
	 */
	
	static
	{
		String labelWithMnemonic = RB.getStringResource("Consumer.edit.action.label");

		ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);

		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
		{
			MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
	}
	
	private ConsumersPropertyTab _consumersPropertyTab;		// local reference to the consumersPropertyTab that contains this action.
	private AbstractServiceComponentConfig _serviceConfig;	// service configuration object

	private final PropertyChangeSupport _propertyChangeSupport;	// support for property change events
	
	/**
	 * Constructor, set the consumers property tab object of this consumer edit action.
	 * @throws IllegalArgumentException The consumers property tab reference is null.
	 */
	ConsumerEditAction(ConsumersPropertyTab consumersPropertyTab)
		throws IllegalArgumentException
	{
		super(ACTION_NAME, MNEMONIC, RB.getStringResource("Consumer.edit.action.tip"));
		// The superclass is built first, so a null tab throws only after that.
		if (consumersPropertyTab == null)
		{
			throw new IllegalArgumentException();
		}
		_consumersPropertyTab = consumersPropertyTab;
		_propertyChangeSupport = new PropertyChangeSupport(this);
	}
	
	/**
	 * @see java.beans.PropertyChangeSupport#addPropertyChangeListener(java.lang.String, java.beans.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
		_propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

	/**
	 * @see java.beans.PropertyChangeSupport#removePropertyChangeListener(java.beans.PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		_propertyChangeSupport.removePropertyChangeListener(listener);
	}

	/**
	 * Associate a service config object with this consumer edit action.
	 * @throws IllegalArgumentException The service config is null.
	 */		
	public void setServiceConfig(AbstractServiceComponentConfig serviceConfig)
	{
		if (serviceConfig == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceConfig.ex.txt"));
		}
		_serviceConfig = serviceConfig;
	} // setServiceConfig()

	/**
	 * Perform the action.
	 * Presents the user with a dialog to modify the consumer.
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		Exception exception = null;
		
		try
		{
			Set consumers = _consumersPropertyTab.getSelectedConsumers();
			
			// Nothing happens unless exactly one consumer is selected.
			if (consumers.size() == 1)
			{
				Consumer consumerSelected =
					(Consumer)consumers.iterator().next();
				
				// Copy the properties from the ServiceConfig consumer usage:
				ConsumerUsage consumerUsage = _serviceConfig.getConsumerUsage();
				String consumerID = consumerSelected.getID();
				// The selected consumer is found in the clone by ID, so the dialog edits a copy
				// and the real consumer stays unchanged on cancel.
				ConsumerUsage consumerUsageClone = (ConsumerUsage)consumerUsage.clone();
				Consumer consumerClone = consumerUsageClone.getConsumerUsingUID(consumerID);
				
				Container container = _consumersPropertyTab.getTopLevelAncestor();
				// A non-Dialog ancestor gives a null parent rather than a failed cast.
				Dialog parentDialog = container instanceof Dialog
					? (Dialog) container : null;
				// view mode 1 = edit
				WAStandardDialog dlg = new WAStandardDialog(parentDialog,
					RB.getStringResource("Consumer.edit.window.title"), true,
					new ConsumerPanel(consumerUsageClone, consumerClone, 1));
				
				// Resize and show the dialog:
				dlg.setResizable(true);
				dlg.addComponentListener(new ComponentResizer(dlg));
				dlg.show();
				
				// Update the consumer and fire the _consumerEdited property unless the user cancelled:
				if (dlg.getReturnValue() != 2)
				{
					// Only the name is copied back to the real consumer, so any other change made
					// to the clone is dropped.
					consumerSelected.setName(consumerClone.getName());
					
					// Listeners get the edited consumer as the new value with null as the old one.
					_propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(this, PROPERTYNAME_CONSUMER_EDITED, null,
						consumerSelected));	// fire the consumer edited property event
				}
			}
		}
		catch (IllegalArgumentException e)
		{
			exception = e;	// save the exception but don't display just yet...
		}
		catch (CloneNotSupportedException e)
		{
			exception = e;	// save the exception but don't display just yet...
		}
		finally
		{
			// A message that is missing or empty falls back to the generic edit error text.
			if (exception != null)
			{
				String msg = exception.getLocalizedMessage();
				if (msg == null || msg.length() == 0)
				{
					msg = RB.getStringResource("Consumer.edit.ex.txt");
				}
				MessageUtil.displayMessage(msg, 0);
			}
		}
	} // actionPerformed()

}
