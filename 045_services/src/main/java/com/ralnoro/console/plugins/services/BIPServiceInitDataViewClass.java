/*
 * Builds a Swing panel in which the user picks either a default view or a custom view class name
 * for a service component, with the custom name kept as the default value of a Property. The
 * constructor reloads the component and the optional property through one lazily created object
 * store, then builds and lays out the widgets. validateData checks a typed custom name and records
 * the accepted one, and doDataExchange copies data between the widgets and the metadata in either
 * direction. View-to-model only writes the name that validateData last accepted, so validation
 * must run first. The default radio button's item events switch a card layout between an empty
 * card and the custom-name card.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class BIPServiceInitDataViewClass extends WAPanel
{
	private static final long serialVersionUID = 3256446914844374834L;

	private static final String CARD_DEFAULT = "Default"; //$NON-NLS-1$

	private static final String CARD_CUSTOM = "Custom"; //$NON-NLS-1$

	private static final int TEXTAREA_ROWS = 3;

	private static final int TEXTAREA_COLS = 40;

	private transient MdObjectStore _mdObjectStore;

	private transient ServiceComponent _serviceComponent;

	private transient Property _property;

	/**
	 * Set only by validateData, which resets it to null on every call; it stays null unless the
	 * custom button is selected and the name was accepted.
	 */
	private String _validatedCustomViewClass;

	private JRadioButton _defaultViewRadioBtn;

	private JRadioButton _customViewRadioBtn;

	/**
	 * Holds two cards keyed by CARD_DEFAULT and CARD_CUSTOM, switched by the item listener built
	 * in initialize.
	 */
	JPanel _cardPanel = new JPanel(new CardLayout());

	private WATextArea _customViewPromptTextArea;

	private WATextArea _customViewTextArea;

	/** Creates a new instance of BIPServiceInitDataViewClass */
	public BIPServiceInitDataViewClass(ServiceComponent serviceComponent, Property property)
		throws IllegalArgumentException
	{
		setHelpTopic("serv_config_int"); //$NON-NLS-1$
		// The component must be set before the property: the first call creates _mdObjectStore,
		// and setProperty then reuses that same store.
		setServiceComponent(serviceComponent);
		setProperty(property);

		initialize();
		layoutWidgets();
	}

	private final void setServiceComponent(ServiceComponent serviceComponent)
		throws IllegalArgumentException
	{
		// A null argument skips the lookup, leaves _serviceComponent null, and so ends in the
		// IllegalArgumentException below.
		if (serviceComponent != null)
		{
			Exception exception = null;
			try
			{
				MdObjectStore tmpObjectStore = getObjectStore(serviceComponent);
				CMetadata cMetadata = tmpObjectStore.getObject(serviceComponent.getFQID());
				_serviceComponent = (ServiceComponent) cMetadata;
			}
			catch (ClassCastException e)
			{
				exception = e;
			}
			catch (ServiceException e)
			{
				exception = e;
			}
			catch (RemoteException e)
			{
				exception = e;
			}
			finally
			{
				// Any lookup or cast failure is rethrown as an IllegalArgumentException wrapping
				// the cause, so callers see one exception type.
				if (exception != null)
					throw new IllegalArgumentException(exception);
			}
		}
		if (_serviceComponent == null)
			throw new IllegalArgumentException();
	}

	private final void setProperty(Property property)
		throws IllegalArgumentException
	{
		// A null property is allowed and means no custom view is stored yet; the view-to-model
		// step then creates a new property when needed.
		_property = null;
		if (property != null)
		{
			Exception exception = null;
			try
			{
				MdObjectStore tmpObjectStore = getObjectStore(property);
				CMetadata cMetadata = tmpObjectStore.getObject(property.getFQID());
				_property = (Property) cMetadata;
			}
			catch (ClassCastException e)
			{
				exception = e;
			}
			catch (ServiceException e)
			{
				exception = e;
			}
			catch (RemoteException e)
			{
				exception = e;
			}
			finally
			{
				if (exception != null)
					throw new IllegalArgumentException(exception);
			}
		}
	}

	private final MdObjectStore getObjectStore(Root root)
		throws ServiceException
	{
		// The store is created once from the first root passed in; later calls return the cached
		// store and ignore the root's own store.
		if (_mdObjectStore == null)
		{
			try
			{
				_mdObjectStore = Workspace.getMdFactory().createObjectStore(root.getObjectStore(), this.getClass().getName());
			}
			catch (RemoteException e)
			{
				throw new ServiceException(e, RB.getStringResource("Error.createObjectStore.ex.txt")); //$NON-NLS-1$
			}
		}
		return _mdObjectStore;
	}

	public boolean doDataExchange(boolean isExchangeFromViewToModel)
		throws RemoteException
	{
		// true copies the widgets into the metadata and false fills the widgets from it; both
		// paths currently return true.
		return (isExchangeFromViewToModel ? exchangeDataFromViewToModel() : exchangeDataFromModelToView());
	}

	private final boolean exchangeDataFromViewToModel()
	{
		// rv is never set to false; metadata and remote errors are shown to the user and not
		// reported through the return value.
		boolean rv = true;
		try
		{
			boolean isCustomView = _customViewRadioBtn.isSelected();
			if (isCustomView)
			{
				// Custom selected but nothing accepted by validateData means nothing is written.
				if (_validatedCustomViewClass != null)
				{
					if (_property != null)
					{
						_property.setDefaultValue(_validatedCustomViewClass);
						_property.updateMetadataAll();
					}
					else
					{
						// The first eight characters of the component's FQID are passed as the
						// repository id for the new property; an FQID shorter than that would
						// throw StringIndexOutOfBoundsException.
						String repositoryId = _serviceComponent.getFQID().substring(0, 8);
						Property property = PropertyInitDataViewClass.newProperty((MdObjectStore) _serviceComponent.getObjectStore(), repositoryId);
						property.setDefaultValue(_validatedCustomViewClass);
						_serviceComponent.getProperties().add(property);
						_serviceComponent.getObjectStore().updatedMetadataAll();
					}
				}
			}
			else
			{
				if (_property != null)
				{
					// Choosing the default view deletes an existing property: it is removed from
					// the component's list and the store is updated before the object itself is
					// removed from its store.
					List properties = _serviceComponent.getProperties();
					properties.remove(_property);
					_serviceComponent.getObjectStore().updatedMetadataAll();
					((MdObjectStore) _property.getObjectStore()).removeObjectFromStore(_property, null);
				}
			}
		}
		catch (MdException e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
		catch (java.rmi.RemoteException e)
		{
			MessageUtil.displayRemoteExceptionMessage(e);
		}
		return rv;
	}

	private final boolean exchangeDataFromModelToView()
		throws RemoteException
	{
		boolean rv = true;
		String customViewClassName = (_property != null ? _property.getDefaultValue() : null);

		// Need to decide if Default or Custom.
		boolean isDefaultView = ((customViewClassName == null) || (customViewClassName.trim().length() == 0));
		JRadioButton jRadioBtn = (isDefaultView ? _defaultViewRadioBtn : _customViewRadioBtn);
		// Selecting the button fires the item listener on the default button when its state
		// changes, which switches the visible card to match.
		jRadioBtn.setSelected(true);
		if (customViewClassName == null)
			customViewClassName = ""; //$NON-NLS-1$
		_customViewTextArea.setText(customViewClassName);
		// Moves the caret to the start so a long class name is shown from its beginning.
		if (customViewClassName.length() > 0)
			_customViewTextArea.setCaretPosition(0);
		return rv;
	}

	public boolean validateData()
	{
		// With the default button selected nothing is checked and true is returned, leaving
		// _validatedCustomViewClass null.
		boolean isValid = true;
		_validatedCustomViewClass = null;
		String customViewClass = null;
		String msg = null;
		if (_customViewRadioBtn.isSelected())
		{
			isValid = false;
			customViewClass = _customViewTextArea.getText().trim();
			if (customViewClass.length() > 0)
			{
				try
				{
					// load the class.
					Class viewClass = this.getClass().getClassLoader().loadClass(customViewClass);
					// The walk begins by taking the superclass, so only a strict subclass of
					// AbstractBIPServiceInitDataView passes, not that class itself; it ends when
					// getSuperclass returns null at Object or for an interface.
					while ((viewClass != null))
					{
						viewClass = viewClass.getSuperclass();
						// is it a AbstractBIPServiceInitDataView class?
						if (AbstractBIPServiceInitDataView.class.equals(viewClass))
						{
							// found it
							isValid = true;
							_validatedCustomViewClass = customViewClass;
							break;
						}
					}
					// A class that loads but is not a subclass only gets a warning; msg stays
					// null, so no focus request follows and false is returned.
					if (!isValid)
					{
						String warningMsg = Message.format(RB.getResources(), "BIPServiceInitDataViewClass.msgViewClassDoesNotExtendAbstractView.fmt.txt", customViewClass); //$NON-NLS-1$
						MessageUtil.displayMessage(warningMsg, 2);
					}
				}
				catch (ClassNotFoundException e)
				{
					// Did not find the class in the classpath. Ask user
					// if they want to save it or maybe they made a
					// mistake.
					String confirmationMsg = Message.format(RB.getResources(), "BIPServiceInitDataViewClass.msgUnableToValidateCustomView.fmt.txt", customViewClass); //$NON-NLS-1$
					String title = RB.getStringResource("BIPServiceInitDataViewClass.titleInvalidViewClass.txt"); //$NON-NLS-1$
					int choice = JOptionPane.showConfirmDialog(this, confirmationMsg, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					// Answering yes accepts the name without checking it, so a class outside this
					// class loader's path can still be saved.
					if (choice == JOptionPane.YES_OPTION)
					{
						isValid = true; // They want to save class name.
						_validatedCustomViewClass = customViewClass;
					}
				}
			}
			else
			{
				msg = RB.getStringResource("BIPServiceInitDataViewClass.nonNullCustomViewClassRequired.txt"); //$NON-NLS-1$
			}
		}
		// Only the empty-name case sets msg, so only it moves focus back to the custom text area.
		if (msg != null)
		{
			MessageUtil.displayMessage(msg, 0);
			new ComponentFocusRequester(_customViewTextArea);
		}
		return isValid;
	}

	protected void initialize()
	{
		String defaultViewLbl = RB.getStringResource("BIPServiceInitDataViewClass.labelDefaultView.txt"); //$NON-NLS-1$
		String customViewLbl = RB.getStringResource("BIPServiceInitDataViewClass.labelCustomView.txt"); //$NON-NLS-1$
		_defaultViewRadioBtn = new JRadioButton(defaultViewLbl);
		_customViewRadioBtn = new JRadioButton(customViewLbl);
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(_defaultViewRadioBtn);
		buttonGroup.add(_customViewRadioBtn);
		// Default is selected before the listener is added, so no event fires here; the Default
		// card is shown anyway because it is added to the card panel first.
		_defaultViewRadioBtn.setSelected(true);
		String customViewPrompt = RB.getStringResource("BIPServiceInitDataViewClass.promptCustomView.txt"); //$NON-NLS-1$
		_customViewPromptTextArea = new WATextArea(customViewPrompt, TEXTAREA_ROWS, TEXTAREA_COLS);
		_customViewPromptTextArea.setWrapStyleWord(true);
		_customViewPromptTextArea.setLineWrap(true);
		_customViewPromptTextArea.setBehavior(1);
		// Fixing the minimum and preferred size to the viewport size for the given rows and
		// columns keeps GridBagLayout from shrinking the wrapped prompt.
		Dimension dimension = _customViewPromptTextArea.getPreferredScrollableViewportSize();
		_customViewPromptTextArea.setMinimumSize(dimension);
		_customViewPromptTextArea.setPreferredSize(dimension);

		// Shows the matching card when the 'Default View' radio button is selected or deselected
		_defaultViewRadioBtn.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent itemEvent)
			{
				int state = itemEvent.getStateChange();
				// The two buttons share a ButtonGroup, so selecting Custom deselects Default; that
				// DESELECTED event is what brings up the custom card, and no listener on the
				// custom button is needed.
				boolean isCustom = (state == ItemEvent.DESELECTED);
				String card = (isCustom ? CARD_CUSTOM : CARD_DEFAULT);
				CardLayout cardLayout = (CardLayout) _cardPanel.getLayout();
				cardLayout.show(_cardPanel, card);
			}
		});
		_customViewTextArea = new WATextArea("", TEXTAREA_ROWS, TEXTAREA_COLS); //$NON-NLS-1$
		_customViewTextArea.setDocument(new TextPlainDocument(120));
		_customViewTextArea.setBehavior(0);
		_customViewTextArea.setWrapStyleWord(true);
		_customViewTextArea.setLineWrap(true);
		_customViewTextArea.setBorder(BorderFactory.createLoweredBevelBorder());
		// Same size pinning as for the prompt, using the 3 by 40 size from TEXTAREA_ROWS and
		// TEXTAREA_COLS.
		dimension = _customViewTextArea.getPreferredScrollableViewportSize();
		_customViewTextArea.setMinimumSize(dimension);
		_customViewTextArea.setPreferredSize(dimension);
	}

	protected final void layoutWidgets()
	{
		JPanel jPanel = new JPanel(new GridBagLayout());
		String borderTitle = RB.getStringResource("BIPServiceInitDataViewClass.borderTitle.txt"); //$NON-NLS-1$
		jPanel.setBorder(BorderFactory.createTitledBorder(borderTitle));

		// define the gridbag constraints for this panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		// Row 0 holds the Default button and row 1 the Custom button, both anchored west and left
		// at their natural size.
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;

		// add the radiobutton with "Default View" label
		gbc.insets = new Insets(5, 5, 0, 5); // top, left, bottom, right
		jPanel.add(_defaultViewRadioBtn, gbc);

		// add radioButton with "Custom View" label
		gbc.gridy++;
		gbc.insets = new Insets(0, 5, 0, 5); // top, left, bottom, right
		jPanel.add(_customViewRadioBtn, gbc);

		JPanel customPnl = getCustomViewPanel();

		// add card panel to the panel
		_cardPanel.add(CARD_DEFAULT, new JPanel());
		_cardPanel.add(CARD_CUSTOM, customPnl);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridy++;
		gbc.weightx = 1;
		// Only the card row gets vertical weight, so any extra height of the panel goes to the
		// card panel.
		gbc.weighty = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 5); // top, left, bottom, right
		jPanel.add(_cardPanel, gbc);

		// set panels layout and add the sub panel to it
		setLayout(new BorderLayout());
		add(jPanel, BorderLayout.CENTER);
	}

	private final WAPanel getCustomViewPanel()
	{
		WAPanel customViewPnl = new WAPanel();
		customViewPnl.setLayout(new GridBagLayout());
		String borderTitle = RB.getStringResource("BIPServiceInitDataViewClass.customPanelTitle.txt"); //$NON-NLS-1$
		customViewPnl.setBorder(BorderFactory.createTitledBorder(borderTitle));

		// define the gridbag constraints for this panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The prompt spans both columns of row 0; row 1 holds the label in column 0 and the text
		// area in column 1.
		gbc.gridwidth = 2;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;

		// add the prompt
		gbc.insets = new Insets(5, 5, 0, 5); // top, left, bottom, right
		customViewPnl.add(_customViewPromptTextArea, gbc);

		String customViewLabel = RB.getStringResource("BIPServiceInitDataViewClass.labelCustomViewClass.txt"); //$NON-NLS-1$
		JLabel customViewLbl = new JLabel(customViewLabel);
		gbc.gridwidth = 1;
		gbc.weightx = 0;
		gbc.gridy++;
		gbc.insets = new Insets(5, 5, 0, 0); // top, left, bottom, right
		gbc.anchor = GridBagConstraints.NORTHWEST;
		customViewPnl.add(customViewLbl, gbc);

		// add the custom view class text area
		gbc.gridx++;
		gbc.fill = GridBagConstraints.BOTH;
		// Only the text area gets weight in both directions, so it takes the extra space while the
		// label keeps its natural size.
		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 5, 5, 5); // top, left, bottom, right
		customViewPnl.add(_customViewTextArea, gbc);

		return customViewPnl;
	}
}
