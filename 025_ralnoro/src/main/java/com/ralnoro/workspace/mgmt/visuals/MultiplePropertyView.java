/*
 * A wizard tab that holds one lower panel and passes the wizard's calls for data exchange,
 * validation, next and back, finish text, focus and cleanup on to it when it is a
 * PropertiesPropertyView. The constructor lays out the panel at once, so if the root or prototype
 * is still null the lower panel is a plain 475x300 placeholder and every forwarded call does
 * nothing. Once setRoot and setPrototype have been called, onRootTypeChanged rebuilds the layout
 * so a real properties view is created. That view also sets the tab's help product and topic from
 * extensions on the prototype's primary property group.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class MultiplePropertyView extends WsDescriptionWizardTab {
	private static final long serialVersionUID = 1L;
	protected Root m_root;
	/**
	 * Mode flag. 0 seeds the properties view from the wizard's "Properties" data, and 1 makes a
	 * save-direction exchange write view properties. The value is also passed on to
	 * PropertiesPropertyView.
	 */
	protected int m_type;
	protected String m_strViewName;
	protected JLabel m_nameLabel;
	protected JTextField m_nameText;
	protected JLabel m_descLabel;
	protected JTextField m_descText;
	protected JLabel m_typeLabel;
	protected JComboBox m_typeChoice;
	protected JSeparator m_separator;
	/**
	 * Holds either the placeholder JPanel or a PropertiesPropertyView. Each forwarding method
	 * tests it with instanceof, so with the placeholder they quietly do nothing.
	 */
	protected JPanel m_lowerPanel;

	protected JPanel		m_eaterPanel;

// Protected data members

	protected Prototype		m_prototype;
	protected List			m_prototypesList;
	protected List			m_rootList;

	private static final WAdminResource bundle = WAdminResource.getBundle(MultiplePropertyView.class);
/*
 * MultiplePropertyView
 */
// Public Constructor

	public MultiplePropertyView(int type, String strViewName, String strTopTitle) {
		super(strTopTitle);
		// Both fields must be assigned before _initialize, which names the tab from m_strViewName.
		m_type = type;
		m_strViewName = strViewName;
		_initialize();
		_layoutWidgets();
	}

/*
 * doDataExchange
 */
// Public Method
	public boolean doDataExchange(boolean bSaveToModel) {
		// Saving happens only in mode 1. Loading is forwarded whatever the mode.
		if (bSaveToModel) {
			if (m_type == 1)
				_setViewProperties();
		} else {
			if (m_lowerPanel instanceof PropertiesPropertyView)
				((PropertiesPropertyView)m_lowerPanel).doDataExchange(false);
		}
		// Returns false in every branch, whatever the lower panel did.
		return false;
	}
/*
 * validateData
 */
// Public Method

	public boolean validateData() {
		if (m_lowerPanel instanceof PropertiesPropertyView)
			return ((PropertiesPropertyView)m_lowerPanel).validateData();
		return true;
	}
/*
 * _setViewProperties
 */
// Protected Method

	protected void _setViewProperties() {
		try {
			if (m_lowerPanel instanceof PropertiesPropertyView)
				((PropertiesPropertyView)m_lowerPanel).setViewProperties();
		}catch(MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
		return;
	}
/*
 * onNext
 */
// Public Method

	public void onNext()
	{
		// The tab must sit inside a WAWizardDialog, because the ancestor is cast to it. The wait
		// cursor is shown only while the lower panel's onNext runs.
		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		if(m_lowerPanel instanceof PropertiesPropertyView)
			((PropertiesPropertyView)m_lowerPanel).onNext();
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
/*
 * onBack
 */
// Public Method

	public void onBack()
	{
		if(m_lowerPanel instanceof PropertiesPropertyView)
			((PropertiesPropertyView)m_lowerPanel).onBack();
	}
/*
 * createFinishString
 */
// Public Method

	public String createFinishString()
	{
		// Stays empty when no properties view is present.
		String strFinish = "";
		if(m_lowerPanel instanceof PropertiesPropertyView)
			strFinish = strFinish + ((PropertiesPropertyView)m_lowerPanel).createFinishString();
		return strFinish;
	}
/*
 * getDefaultFocusComponent
 */
// Public Method

	public Component getDefaultFocusComponent()
	{
		Component comp = null;
		if(m_lowerPanel instanceof PropertiesPropertyView)
			comp = ((PropertiesPropertyView)m_lowerPanel).getDefaultFocusComponent();
		return comp;
	}
/*
 * saveSettingsAndCleanUp
 */
// Public Method

	public void saveSettingsAndCleanUp()
	{
		if(m_lowerPanel instanceof PropertiesPropertyView)
			((PropertiesPropertyView)m_lowerPanel).saveSettingsAndCleanUp();
	}
/*
 * onRootTypeChanged
 */
// Public Method

	public void onRootTypeChanged()
	{
		// Drops the old lower panel and builds a new one from the current root, prototype and
		// mode. revalidate makes the layout manager lay the new child out.
		removeAll();
		_layoutWidgets();
		revalidate();
	}
/*
 * setRoot
 */
// Public Method

	public void setRoot(Root root)
	{
		// This only stores the root. Nothing changes on screen until onRootTypeChanged rebuilds
		// the layout.
		m_root = root;
	}
/*
 * setPrototype
 */
// Public Method

	public void setPrototype(Prototype prototype)
	{
		m_prototype = prototype;
	}
/*
 * _initialize
 */
// Protected Method

	protected void _initialize()
	{
		setName(m_strViewName);
		m_typeLabel = new JLabel(bundle.getString("MultiplePropertyView.TypeLabel.txt"));
		m_typeChoice = new JComboBox();
		// A JComboBox raises one event for deselection and one for selection, so a single change
		// can rebuild the panel twice.
		m_typeChoice.addItemListener
		(
			new ItemListener()
			{
				public void itemStateChanged(ItemEvent ie)
				{
					onRootTypeChanged();
				}
			}
		);
		m_nameLabel = new JLabel(bundle.getString("GeneralPropertyView.Name.txt"));
		m_nameText = new JTextField();
		m_descLabel = new JLabel(bundle.getString("GeneralPropertyView.Description.txt"));
		m_descText = new JTextField();
	}
/*
 * _layoutWidgets
 */
// Protected Method

	protected void _layoutWidgets()
	{
		// A new layout is made on every call because onRootTypeChanged calls this again after
		// removeAll.
		GridBagLayout gridBagLayout = new GridBagLayout(); 
		this.setLayout(gridBagLayout);
	// Configure constraints for components
		int gridy = 0;
	// Below
		m_lowerPanel = _layoutPropertiesWidgets();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(12, 0, 0, 12);
		gridBagLayout.setConstraints(m_lowerPanel, gbc);
		this.add(m_lowerPanel);
	}
/*
 * _layoutPropertiesWidgets
 */
// Protected Method

	protected JPanel _layoutPropertiesWidgets()
	{
		// Without both a root and a prototype no properties view can be built, so a fixed-size
		// empty panel holds the space.
		if(m_root == null || m_prototype == null)
		{
			JPanel panel = new JPanel();
			panel.setPreferredSize(new Dimension(475, 300));
			return panel;
		}
		PropertiesPropertyView view = null;
		try
		{
			PropertyGroup group = m_prototype.getPrimaryPropertyGroup();
			Hashtable propertiesTable = null;
			// Only mode 0 reads the stored table from the wizard dialog. Other modes pass null.
			if(m_type == 0)
			{
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				propertiesTable = (Hashtable) parent.getWizardData("Properties");
			}
			view = new PropertiesPropertyView(m_root, group, m_type, propertiesTable,m_prototype);
			try {
				List extensionList = group.getExtensions();
				// Extension names are compared without regard to case, and if a name appears more
				// than once the last value wins.
				for(int extIndex = 0;extIndex < extensionList.size();extIndex++) {
					Extension extension = (Extension)extensionList.get(extIndex);
					if(extension.getName().equalsIgnoreCase("HelpSet")) {
						String strHelpSet = extension.getValue();
						setHelpProduct(strHelpSet);
					}
					if(extension.getName().equalsIgnoreCase("HelpTopicSimple")) {
						String strHelpTopic = extension.getValue();
						setHelpTopic(strHelpTopic);
					}

				}

			}
			catch(MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error("", re);
			}

		view.setMinimumViewHeight(250);
		}
		catch(MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			JPanel panel = new JPanel();
			panel.setPreferredSize(new Dimension(475, 300));
			return panel;
		} catch (RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
			JPanel panel = new JPanel();
			panel.setPreferredSize(new Dimension(475, 300));
			return panel;
		}
		return view;
	}
}
