/*
 * Edits a server's deployed component from a property tab or wizard page: its "Command" property,
 * its "IsMultiUser" flag and the user name on a Login. doDataExchange(false) copies those values
 * into the widgets when m_type is 1, then recomputes which login widgets are enabled.
 * _setViewProperties writes the widgets back, updating existing metadata objects and creating
 * missing ones. It runs from doDataExchange(true) when m_type is 1, and from onNext for every
 * type. onNext also checks the wizard's component prototype for a "ServiceTypes" association.
 * onBack removes the two properties again. The two checkbox handlers together decide whether the
 * login widgets can be edited.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.ToggleButtonPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CommandsPropertyView extends WAPropertyTab
{
	/**
	 * m_type must be set before _initialize and _layoutWidgets run, because both add the title
	 * only for type 0.
	 */
	public CommandsPropertyView(Server server, int type)
	{
		super();

		m_server = server;
		m_type = type;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * This methods moves the data between the user interface and the model
	 * 
	 * @param  boolean bSaveToModel   A value of true indicates data is being saved.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		if (bSaveToModel)
		{
			if (m_type == 1)
				_setViewProperties();
		}
		else
		{
			// Get properties from existing server
			if (m_type == 1)
			{
				try
				{
					// Property names are matched exactly here. The user name is read only while
					// handling an "IsMultiUser" property. It comes from the first Login source of
					// the first Transformation among the init processes.
					List propertiesList = m_server.getDeployedComponent().getProperties();
					for (int i = 0; i < propertiesList.size(); i++)
					{
						Property property = (Property) propertiesList.get(i);
						if (property.getPropertyName().equals("Command"))
							m_stmtText.setText(property.getDefaultValue());
						if (property.getPropertyName().equals("IsMultiUser"))
						{
							// Only the exact value "1" checks the box; any other value leaves it
							// unchecked.
							m_multipleCheckBox.setSelected(property.getDefaultValue().equals("1"));
							List initProcessesList = m_server.getDeployedComponent().getInitProcesses();
							for (int j = 0; j < initProcessesList.size(); j++)
							{
								AbstractTransformation abstractTransform = (AbstractTransformation) initProcessesList.get(j);
								if (abstractTransform instanceof Transformation)
								{
									Transformation transform = (Transformation) abstractTransform;
									List sourcesList = transform.getTransformationSources();
									for (int k = 0; k < sourcesList.size(); k++)
									{
										Root root = (Root) sourcesList.get(k);
										if (root instanceof Login)
										{
											Login login = (Login) root;
											m_usernameText.setText(login.getName());
											break;
										}
									}
									// The search stops after the first Transformation whether or
									// not it had a Login, so later Transformations are never
									// inspected.
									break;
								}
							}
						}
					}
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
				}
				catch (RemoteException re)
				{
					Workspace.getDefaultLogger().error("", re);
				}
			}
			
			// This runs for every type, so the login widgets' enabled state always matches the
			// checkbox after a load. The method always returns false.
			m_definePanel.setState();
			onMultipleSelected();
		}

		return false;
	}

	/**
	 * This method validates the data stored in the user interface.
	 */
	public boolean validateData()
	{
		return true;
	}

	/**
	 * This method handles the actions when the Define Startup checkbox is set
	 */
	public void onDefineStartup()
	{
		onMultipleSelected();
		if (!m_multipleCheckBox.isEnabled())
		{
			m_titledSeparator.setEnabled(false);
			m_usernameLabel.setEnabled(false);
			m_usernameText.setEnabled(false);
		}
	}

	/**
	 * This method handles the actions when the Multiple Users checkbox is set
	 */
	public void onMultipleSelected()
	{
		// The separator, label and user name field are enabled only when the multi-user box is
		// both checked and enabled; every other combination disables all three.
		if (m_multipleCheckBox.isSelected() && m_multipleCheckBox.isEnabled())
		{
			m_titledSeparator.setEnabled(true);
			m_usernameLabel.setEnabled(true);
			m_usernameText.setEnabled(true);
		}
		else
		{
			m_titledSeparator.setEnabled(false);
			m_usernameLabel.setEnabled(false);
			m_usernameText.setEnabled(false);
		}
	}

	/**
	 * This method is used for setting Properties of the deployed component
	 */
	protected void _setViewProperties()
	{
		try
		{
			// The property list is fetched once and searched for both the "Command" and
			// "IsMultiUser" entries. Names are matched ignoring case, unlike the exact match used
			// when loading.
			List propertyList = m_server.getDeployedComponent().getProperties();
		
			String strCommand = m_stmtText.getText();
			// A null or empty statement leaves any existing "Command" property untouched rather
			// than clearing it.
			if (strCommand != null && !strCommand.equals(""))
			{			
				boolean bCommandPropertyFound = false;
				for (int i = 0; i < propertyList.size(); i++)
				{
					Property dcProperty = (Property) propertyList.get(i);
					if (dcProperty.getPropertyName().equalsIgnoreCase("Command"))
					{
						dcProperty.setDefaultValue(strCommand, 1);
						bCommandPropertyFound = true;
						break;
					}
				}
				if (!bCommandPropertyFound)
				{
					// A missing property is built in four steps: it is named, given the text as
					// its default value, linked to the deployed component and typed with a newly
					// created "String" PropertyType. Only then is it appended. Every object
					// created in this method uses getContext().substring(9), which throws if the
					// context is shorter than nine characters.
					Property commandProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(), null, "Command", "Property", m_server.getContext().substring(9));
					commandProperty.setPropertyName("Command", 1);
					commandProperty.setDefaultValue(strCommand, 1);
					commandProperty.setAssociatedObject(m_server.getDeployedComponent());
					PropertyType commandType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(), null, "String", "PropertyType", m_server.getContext().substring(9));
					commandProperty.setOwningType(commandType);
					m_server.getDeployedComponent().getProperties().add(commandProperty);
				}
			}
						
			// Unlike "Command", "IsMultiUser" is always written, as "1" or "0", and is created if
			// absent.
			boolean bIsMultiUser = m_multipleCheckBox.isSelected();
			boolean bMultiuserPropertyFound = false;
			for (int i = 0; i < propertyList.size(); i++)
			{
				Property dcProperty = (Property) propertyList.get(i);
				if (dcProperty.getPropertyName().equalsIgnoreCase("IsMultiUser"))
				{
					dcProperty.setDefaultValue((bIsMultiUser ? "1" : "0"), 1);
					bMultiuserPropertyFound = true;
					break;
				}
			}
			if (!bMultiuserPropertyFound)
			{
				Property multiUserProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(), null, "IsMultiUser", "Property", m_server.getContext().substring(9));
				multiUserProperty.setPropertyName("IsMultiUser", 1);
				multiUserProperty.setDefaultValue((bIsMultiUser ? "1" : "0"), 1);
				multiUserProperty.setAssociatedObject(m_server.getDeployedComponent());
				PropertyType multiUserType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(), null, "String", "PropertyType", m_server.getContext().substring(9));
				multiUserProperty.setOwningType(multiUserType);
				m_server.getDeployedComponent().getProperties().add(multiUserProperty);
			}
			
			// With multi-user selected, the Login of the first Transformation in the init processes
			// is updated; a Transformation or Login is created only when none exists yet.
			if (bIsMultiUser)
			{
				// This search mirrors the loading side: the first Transformation wins, together
				// with its first Login source.
				Transformation transform = null;
				Login login = null;
				List initProcessesList = m_server.getDeployedComponent().getInitProcesses();
				for (int j = 0; j < initProcessesList.size(); j++)
				{
					AbstractTransformation abstractTransform = (AbstractTransformation) initProcessesList.get(j);
					if (abstractTransform instanceof Transformation)
					{
						transform = (Transformation) abstractTransform;
						List sourcesList = transform.getTransformationSources();
						for (int k = 0; k < sourcesList.size(); k++)
						{
							Root root = (Root) sourcesList.get(k);
							if (root instanceof Login)
							{
								login = (Login) root;
								break;
							}
						}
						break;
					}
				}
				// A new Transformation is remembered as new so that it joins the init processes
				// only after its Login has been attached. An existing one is already in the list.
				boolean bNewTransform = (transform == null);
				if (bNewTransform)
					transform = (Transformation)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(), null, "Transformation", "Transformation", m_server.getContext().substring(9));
				if (login == null)
				{
					login = (Login)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(), null, "Login", "Login", m_server.getContext().substring(9));
					login.setName(m_usernameText.getText(), 1);
					transform.getTransformationSources().add(login);
				}
				else
					login.setName(m_usernameText.getText(), 1);
				if (bNewTransform)
					m_server.getDeployedComponent().getInitProcesses().add(transform);
			}
		}
		catch (MdException exc)
		{
			// Errors abort the rest of the write, so properties updated before the failure stay
			// changed.
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}
	
	/**
	 * This methods saves the context sensitive data in the wizard
	 */
	public void onNext()
	{
		// The tab must sit inside a WAWizardDialog that already holds a Prototype under
		// "DeployedComponentPrototype". The component's values are saved whatever m_type is.
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();

		try
		{
			_setViewProperties();
			
			boolean bShowServiceTypes = false;
			Prototype deployedComponentPrototype = (Prototype)parent.getWizardData("DeployedComponentPrototype");
			List associationsList = deployedComponentPrototype.getAssociations();			
			for (int i = 0; i < associationsList.size(); i++)
			{
				AssociationProperty property = (AssociationProperty) associationsList.get(i);
				if (property.getAssociationName().equals("ServiceTypes"))
				{
					bShowServiceTypes = true;
					break;
				}
			}
			// ServiceTypes association is available
			if (bShowServiceTypes)
			{
				// The "SERVICETYPE" condition is set only when the prototype has an association
				// named "ServiceTypes". Otherwise no condition is set.
				setConditionState("SERVICETYPE");
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}

	/**
	 * This methods removes the context sensitive data in the wizard
	 */
	public void onBack()
	{
		// Undoes what a save added by removing both the "Command" and "IsMultiUser" properties. A
		// metadata error while removing "Command" goes straight to the next index, skipping the
		// "IsMultiUser" check for that entry.
		try
		{
			List propertiesList = m_server.getDeployedComponent().getProperties();
			for (int i = 0; i < propertiesList.size(); i++)
			{
				Property property = (Property) propertiesList.get(i);
	
				if (property.getPropertyName().equals("Command"))
				{
					try
					{
						m_server.getDeployedComponent().getProperties().remove(property);
						// The properties list is being modified while it is being read, so the loop index is reset
						i = 0;
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
						continue;
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error("", re);
					}
				}
				if (property.getPropertyName().equals("IsMultiUser"))
				{
					try
					{
						m_server.getDeployedComponent().getProperties().remove(property);
						// The properties list is being modified while it is being read, so the loop index is reset
						i = 0;
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
					}
					catch (RemoteException re)
					{
						Workspace.getDefaultLogger().error("", re);
					}
				}
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}
	}

	/**
	 * This method initializes the components
	 */
	protected void _initialize()
	{
		// The tab name is set for both types; the title text is built only for type 0.
		setName(bundle.getString("CommandsPropertyView.TabName.txt"));

		if (m_type == 0)
		{
			m_titleText = new WATextArea(bundle.getString("CommandsPropertyView.WizardTitle.txt"));
			m_titleText.setEditable(false);
			m_titleText.setLineWrap(true);
			m_titleText.setWrapStyleWord(true);
			m_titleText.setBorder(null);
			m_titleText.setBackground(getBackground());
		}

		m_defineCheckBox = new JCheckBox();
		// The define checkbox starts unchecked. Its action listener runs onDefineStartup, and the
		// ToggleButtonPanel built next wraps it together with its label.
		m_defineCheckBox.setSelected(false);
		m_defineCheckBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onDefineStartup();
			}
		});

		m_definePanel = new ToggleButtonPanel(bundle.getString("CommandsPropertyView.DefineStartup.txt"), m_defineCheckBox);

		m_stmtLabel = new JLabel(bundle.getString("CommandsPropertyView.Statement.txt"));
		m_stmtText = new JTextField();

		m_multipleCheckBox = new JCheckBox(bundle.getString("CommandsPropertyView.MultipleUsers.txt"));
		// Toggling the multi-user box only changes which login widgets are enabled; the metadata
		// is written on save.
		m_multipleCheckBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onMultipleSelected();
			}
		});
		m_titledSeparator = new TitledSeparator(bundle.getString("CommandsPropertyView.Login.txt"));
		m_usernameLabel = new JLabel(bundle.getString("CommandsPropertyView.UserName.txt"));
		m_usernameText = new JTextField();
	}

	/**
	 * This method layouts the components in the main panel 
	 */
	protected void _layoutWidgets()
	{
		GridBagConstraints gbc;
		GridBagLayout gridBagLayout;
		int gridy;
		JPanel eaterPanel;

		// The interior panel must be filled first, because it is placed inside m_definePanel,
		// which this method then adds to the tab.
		_layoutInteriorPanel();

		gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		gridy = 0;

		if (m_type == 0)
		{
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(12, 12, 0, 12);
			gridBagLayout.setConstraints(m_titleText, gbc);
			add(m_titleText);
			gridy++;
		}

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_definePanel, gbc);
		add(m_definePanel);
		gridy++;

		// The filler panel takes all spare height so the define panel stays at the top of the tab.
		eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}

	/**
	 * This method layouts the components in the inner panel
	 */
	protected void _layoutInteriorPanel()
	{
		// Rows from top to bottom: statement label, statement field, multi-user checkbox, login
		// separator, user name row, and a filler panel that absorbs extra height.
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gbc;
		JPanel panel;
		JPanel eaterPanel;
		int gridy = 0;

		panel = new JPanel();
		panel.setLayout(gridBagLayout);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_stmtLabel, gbc);
		panel.add(m_stmtLabel);
		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(2, 12, 0, 12);
		gridBagLayout.setConstraints(m_stmtText, gbc);
		panel.add(m_stmtText);
		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_multipleCheckBox, gbc);
		panel.add(m_multipleCheckBox);
		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_titledSeparator, gbc);
		panel.add(m_titledSeparator);
		gridy++;

		// The user name label and field get their own nested grid, so their columns do not depend
		// on the single-column layout of the outer panel.
		JPanel userPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		userPanel.setLayout(gbl);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gbl.setConstraints(m_usernameLabel, gbc);
		userPanel.add(m_usernameLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gbl.setConstraints(m_usernameText, gbc);
		userPanel.add(m_usernameText);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gridBagLayout.setConstraints(userPanel, gbc);
		panel.add(userPanel);
		gridy++;

		eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 12, 12, 12);
		gridBagLayout.setConstraints(eaterPanel, gbc);
		panel.add(eaterPanel);

		// All the command and login widgets end up inside the define panel's interior panel rather
		// than directly on the tab.
		m_definePanel.getInteriorPanel().add(panel);
	}

	private static final WAdminResource bundle = WAdminResource.getBundle(CommandsPropertyView.class);

	/**
	 * Supplies the deployed component, object store and context that every read and write in this
	 * tab goes through.
	 */
	protected Server m_server;
	protected int m_type;
	protected WATextArea m_titleText;
	protected ToggleButtonPanel m_definePanel;
	protected JCheckBox m_defineCheckBox;
	protected JLabel m_stmtLabel;
	protected JTextField m_stmtText;
	protected JCheckBox m_multipleCheckBox;
	protected TitledSeparator m_titledSeparator;
	protected JLabel m_usernameLabel;
	protected JTextField m_usernameText;
	
	private static final long serialVersionUID = 1L;
}
