package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog panel holding one name field for a consumer; in add mode committing also adds the
 * consumer to the given usage.
 */
final class ConsumerPanel extends WAPanel
{
	private static final long		serialVersionUID	= 1L;
	private int				_viewMode	= 1;	// view mode: 0 = add, 1 = edit
	
	private ConsumerUsage _consumerUsage;
	private Consumer _consumer;
	
	/**
	 * The text field that holds the name of the consumer.
	 */
	 private final WATextField _nameTf = new WATextField();
	
	/**
	 * The document listener, used to detect data modifications:
	 */
	private transient DocumentListener _documentChangeListener;
	
	/**
	 * Constructor for default panel:
	 */
	private ConsumerPanel()
	{
		super();

		initialize(); // initialize the instance variables
		layoutWidgets(); // layout the widgets in the GUI

		setHelpProduct(HelpKeys.get("p.newservice.help"));
		setHelpTopic(HelpKeys.get("t.consumer.help"));

	} // ConsumerPanel()
	
	/**
	 * Object constructor. Runtime exception thrown if either consumerUsage or consumer is null.
	 */
	ConsumerPanel(ConsumerUsage consumerUsage, Consumer consumer, int viewMode)
		throws IllegalArgumentException
	{
		// Widgets are built before arguments are checked, so a bad argument throws after layout
		// has run.
		this();
		if (consumerUsage == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyConsumerUsage.ex.txt"));
		}
		if (consumer == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyConsumer.ex.txt"));
		}
		_consumer = consumer;
		_consumerUsage = consumerUsage;
		
		setViewMode(viewMode);
	}
	
	/**
	 * Initialize the instance variables
	 */
	protected void initialize()
	{
			
		// Set up the String field
		_nameTf.setColumns(40);
		_nameTf.setToolTipText(RB.getStringResource("ConsumerPanel.name.tip"));
	
	} // initialize()
	
	/**
	 * Layout the widgets in the GUI
	 */
	protected void layoutWidgets()
	{
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Create the consumer info sub-panel:
		JPanel jPanel = new JPanel(new GridBagLayout());
		
		JLabel jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB.getStringResource("ConsumerPanel.name.control.label"));
		jLabel.setLabelFor(_nameTf);
		
		// RELATIVE places the label second to last and REMAINDER ends the row, so label and field
		// share a row and only the field stretches.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 0);
		jPanel.add(jLabel, gbc);
		
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(5, 5, 5, 5);
		jPanel.add(_nameTf, gbc);
		new ComponentResizer(jPanel);
		
		setLayout(new BorderLayout(5, 5));
		add(jPanel, BorderLayout.NORTH);
	} // layoutWidgets()

	/**
	 * @see com.ralnoro.workspace.WAPanel#populateStore()
	 */
	public void populateStore()
	{
		if (!isStorePopulated())
		{
			// any over-riding classes can put other store population code in here:
			
			setStorePopulated(true); // flag that all widgets have been initialized
		}
	}
	
	/**
	 * @see com.ralnoro.workspace.WAPanel#doDataExchange(boolean)
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException
	{
		if (isExchangeFromViewToModel)
		{
			moveDataToStore(); // Move data from the panel to the store
		}
		else
		{
			moveDataToView();
		}
		
		return true;
	} // doDataExchange()
	
	/**
	 * Move the consumer's data properties (as stored in the store) to the panel
	 */
	public void moveDataToView()
	{
		_nameTf.setText(_consumer.getName());
		
		// The listener is attached only once, and after the initial setText, so loading the view
		// does not mark the data as changed.
		if (_documentChangeListener == null)
		{
			_documentChangeListener = new DocumentChangeListener();
			_nameTf.getDocument().addDocumentListener(_documentChangeListener);
		}
		
	} // moveDataToView()
	
	/**
	 * Move the consumer's data properties from the panel to the store
	 */
	public void moveDataToStore() throws MdException
	{
		Exception exception = null;
		
		try
		{
			// The name is trimmed the same way validateData trims it, so what was checked is what
			// gets stored.
			_consumer.setName(_nameTf.getText().trim());
			
			if (0 == _viewMode)
			{
				// When adding a consumer, update the consumer usage:
				_consumerUsage.addConsumer(_consumer, false);
			}
		}
		catch (IllegalArgumentException e)
		{
			exception = e;	// save the exception but don't display just yet...
		}
		finally
		{
			if (exception != null)
			{
				// An IllegalArgumentException is wrapped because doDataExchange can only declare
				// MdException.
				throw new MdException(exception);
			}
		}
	} // moveDataToStore()
	
	/**
	 * @see com.ralnoro.workspace.WAPanel#validateData()
	 */
	public boolean validateData()
	{
		Component component = null;
		boolean isValid = true;	// success is assumed until a failure occurs
		Exception exception = null;
		
		try
		{
			String name = _nameTf.getText().trim();
			
			if (name.length() == 0)
			{
				MessageUtil.displayMessage(RB.getStringResource("ConsumerPanel.specifyName.ex.txt"), 2);
				component = _nameTf;
			}
			else
			{
				// A name in use is allowed only when it belongs to the consumer being edited,
				// found by matching IDs.
				Consumer consumer = _consumerUsage.getConsumerUsingName(name);
				if (consumer != null && ! consumer.getID().equals(_consumer.getID()))
				{
					MessageUtil.displayMessage(Message.format(RB.getResources(),
						"ConsumerPanel.specifyUniqueName.ex.fmt.txt", name), 2);
					component = _nameTf;
				}
			}
		}
		catch (IllegalArgumentException e)
		{
			exception = e;	// save the exception but don't display just yet...
		}
		finally
		{
			if (exception != null)
			{
				isValid = false;	// there must have been a failure
				MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
			}
			// Focus goes back to the failing field; the message was already shown above.
			if (component != null)
			{
				isValid = false;	// after all that there must have been a failure
				new ComponentFocusRequester(component);	// assign component focus to the identified, offending component
			}
		}
		
		return isValid;
	} // validateData()
	
	/**
	 * Set the view mode: 0 = add, 1 = edit.  Any other value
	 * causes an exception to be thrown.
	 * @param viewMode
	 * @throws IllegalArgumentException
	 */
	private void setViewMode(int viewMode) throws IllegalArgumentException
	{
		// Only 0 and 1 are accepted; the message is given the bad value followed by the two valid
		// ones.
		String msg = null;
		
		switch (viewMode)
		{
			case 0:
			case 1:
				_viewMode = viewMode;
				break;
			default:
				msg = Message.format(RB.getResources(),
					"ConsumerPanel.invalidViewType.ex.fmt.txt", new Integer(viewMode),
					new Integer(1), new Integer(0));
				break;
		}
		if (msg != null)
		{
			throw new IllegalArgumentException(msg);
		}
	}
	
	/**
	 * Listener for data change on the _nameTf.
	 */
	private class DocumentChangeListener implements DocumentListener
	{
		public final void changedUpdate(DocumentEvent e)
		{
			setDataChanged(true);
		}
		
		public final void removeUpdate(DocumentEvent e)
		{
			setDataChanged(true);
		}
		
		public final void insertUpdate(DocumentEvent e)
		{
			setDataChanged(true);
		}
	}
}
