package com.ralnoro.console.plugins.services;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JComponent;

/**
 * An action for creating and adding a new consumer to a service's
 * consumer usage.
 */
public final class ConsumerAddAction extends AbstractAction
{
	private static final long		serialVersionUID		= 1L;
	public static final String		PROPERTYNAME_CONSUMER_ADDED	=
		com.ralnoro.console.plugins.services.ConsumerAddAction.class.getName();	// The name of the _consumerAdded property.
	
	private static String			ACTION_NAME				= null;				// The action name
	private static int				MNEMONIC				= 0;				// The action's mnemonic in integer (key code) format
	
	/**
	 * Load the resource bundle:
	 */
	
	static
	{
		// The label resource carries a mnemonic marker; it is split into display text and key code
		// once per class load.
		String labelWithMnemonic = RB.getStringResource("Consumer.add.action.label");

		ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);

		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// Without a marker MNEMONIC stays 0.
		if (mnemonicIndex > -1)
		{
			MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
	}
	
	private JComponent _component; // parent component of the consumer dialog
	private AbstractServiceComponentConfig _serviceConfig;	// service configuration object
	private final PropertyChangeSupport _propertyChangeSupport = new PropertyChangeSupport(this);	// support for property change events
	
	/**
	 * Constructor for a default "add consumer" action.
	 */
	public ConsumerAddAction()
	{
		super(ACTION_NAME, MNEMONIC, RB.getStringResource("Consumer.add.action.tip"));
	}
	
	/**
	 * Set the parent component of the dialog to be displayed when "Add Consumer" button is pressed.
	 */
	public void setComponent(JComponent component)
	{
		_component = component;
	} // setComponent()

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
	 * Associate a service config object with this consumer add action.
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
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		showDialog();
	} // actionPerformed()
	
	/**
	 * Show the add consumer dialog.
	 */
	public void showDialog()
	{
		Exception exception = null;
		
		try
		{
			// Copy the properties from the ServiceConfig consumer usage:
			
			ConsumerUsage consumerUsage = _serviceConfig.getConsumerUsage();
			// The dialog edits a clone so the real usage is untouched while the user types and on
			// cancel.
			ConsumerUsage consumerUsageClone = (ConsumerUsage) consumerUsage.clone();
			
			// Create the new (in-memory) consumer:
			Consumer newConsumer = new Consumer("");
			
			// view mode 0 = add
			WAStandardDialog dlg = new WAStandardDialog((_component.getTopLevelAncestor() instanceof Dialog)
				? (Dialog)_component.getTopLevelAncestor() : null,
				RB.getStringResource("Consumer.add.window.title"), true,
				new ConsumerPanel(consumerUsageClone, newConsumer, 0));
			
			// Resize and show the dialog:
			
			dlg.setResizable(true);
			// The panel's moveDataToStore adds the new consumer to this clone in add mode, which
			// keeps the clone's duplicate-name check current.
			dlg.addComponentListener(new ComponentResizer(dlg));
			dlg.show();
			
			// Add the consumer and fire the _consumerAdded property unless the user cancelled:
			
			if (dlg.getReturnValue() != 2)
			{
				// Only after the dialog closes is the consumer added to the real usage, then
				// listeners get it as the new value with null as the old one.
				consumerUsage.addConsumer(newConsumer, false);
				_propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(this, PROPERTYNAME_CONSUMER_ADDED, null, newConsumer));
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
			// Both failure kinds end up here; an empty or missing message falls back to a generic
			// text.
			if (exception != null)
			{
				String msg = exception.getLocalizedMessage();
				if (msg == null || msg.length() == 0)
				{
					msg = RB.getStringResource("Consumer.add.ex.txt");
				}
				MessageUtil.displayMessage(msg, 0);
			}
		}
	}
}
