package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Property tab that chooses whether the deployment metadata comes from a server repository or from
 * a URL.
 */
final class MetadataSourcePropertyTab extends AbstractPropertyTab
{
	private static final long serialVersionUID = 7766330304872599862L;

	private JRadioButton _isServerRb;

	private JRadioButton _isURLRb;

	/**
	 * This is an INTERNAL constructor. Customers should never instantiate this
	 * class.
	 */
	MetadataSourcePropertyTab(Configuration configuration)
	{
		super(configuration, RB.getStringResource("MetadataSourcePropertyTab.prompt.txt")); //$NON-NLS-1$
		setHelpTopic(HelpKeys.get("t.metadatasource.help")); //$NON-NLS-1$
		initialize();
		layoutWidgets();
	}

	protected void layoutWidgets()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// add source type radio buttons
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0D;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		add(createSourcePanel(), gbc);

		// add vspacer
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;

		JPanel jPanel = new JPanel();
		gbc.insets = new Insets(5, 5, 5, 5);
		add(jPanel, gbc);
	}

	protected WAPanel createSourcePanel()
	{
		// create components
		_isServerRb = new JRadioButton();
		_isServerRb.setToolTipText(RB.getStringResource("MetadataSourcePropertyTab.serverTip.txt")); //$NON-NLS-1$

		Util.configureMnemonicForButton(_isServerRb, RB.getStringResource("MetadataSourcePropertyTab.serverLabel.txt")); //$NON-NLS-1$

		_isURLRb = new JRadioButton();
		_isURLRb.setToolTipText(RB.getStringResource("MetadataSourcePropertyTab.urlTip.txt")); //$NON-NLS-1$

		Util.configureMnemonicForButton(_isURLRb, RB.getStringResource("MetadataSourcePropertyTab.urlLabel.txt")); //$NON-NLS-1$

		// group the radio buttons
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(_isServerRb);
		buttonGroup.add(_isURLRb);

		// select a default value
		_isServerRb.setSelected(true);

		// layout the panel
		WAPanel jPanel = new WAPanel();
		jPanel.setLayout(new GridBagLayout());

		// set the title
		jPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("MetadataSourcePropertyTab.borderMetadataSource.txt"))); //$NON-NLS-1$

		// add the radio buttons
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 0);
		jPanel.add(_isServerRb, gbc);
		jPanel.add(_isURLRb, gbc);

		// add spacer
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0D;

		JPanel panel = new JPanel();
		jPanel.add(panel, gbc);

		return jPanel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WATab#validateData()
	 */
	public boolean validateData()
	{
		/*
		 * Set the condition for activation of the appropriate tab
		 */
		if (_isServerRb.isSelected())
		{
			// The condition state names the tab class that should be activated next, so renaming
			// ServerPropertyTab or URLPropertyTab changes this value too.
			setConditionState(ServerPropertyTab.class.getName());
		}
		else
		{
			setConditionState(URLPropertyTab.class.getName());
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WATab#doDataExchange(boolean)
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException
	{
		if (isExchangeFromViewToModel)
		{
			moveDataToStore();
		}
		else
		{
			moveDataToView();
		}

		return true;
	}

	/**
	 * This is an INTERNAL public method. Used to move data to the model.
	 */
	public void moveDataToStore() throws MdException
	{
		/*
		 * Set the source mode.
		 */
		Configuration config = getConfiguration();

		if (_isServerRb.isSelected())
		{
			// Only these two mode strings are ever written. moveDataToView reads the mode back to
			// select the matching radio button.
			config.setMode("omr_repository"); //$NON-NLS-1$
		}
		else
		{
			config.setMode("url"); //$NON-NLS-1$
		}
	}

	/**
	 * INTERNAL: Move data to view implementation.
	 */
	public void moveDataToView() throws MdException
	{
		/*
		 * Make use of the store
		 */
		populateStore();

		if ("url".equals(getConfiguration().getProperties().getProperty("metadatasource_mode"))) //$NON-NLS-1$ //$NON-NLS-2$
		{
			_isURLRb.setSelected(true);
		}
		else
		{
			_isServerRb.setSelected(true);
		}
	}

	/**
	 * INTERNAL
	 */
	public void populateStore() throws MdException
	{
		if (!isStorePopulated())
		{
			/* 
			 * Indicate that this method has been called so that the view won't continually check.
			 */
			setStorePopulated(true);
		}
	}
}
