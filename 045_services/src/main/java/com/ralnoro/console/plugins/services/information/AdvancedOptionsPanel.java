/*
 * Shows the advanced options map of a RepositoryDef as a list of key=value rows and, unless the
 * view type is 2, builds add, edit and remove actions that change that map in place. The
 * constructors fix the view type first, then create the widgets, lay them out and finally fill the
 * list from the map. moveDataToView rebuilds the whole list model from the map, and each action
 * calls it after changing the map. Each action opens a modal AddEditAdvancedOption dialog and
 * reads its result after show() returns. A selection listener enables edit and remove only while a
 * row is selected.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>
 * <b>Overview: </b> A panel that shows the advanced repository options in a
 * JList. It manipulates only the advanced options properties in the
 * RepositoryDef.
 */

public class AdvancedOptionsPanel extends WAPanel
{
	private static final long serialVersionUID = 7664017713565301830L;

	/**
	 * Preferred size of the list's scroll pane; the GridBag weights can still grow it when the
	 * panel is larger.
	 */
	private static final int SCROLLPANE_WIDTH = 300;

	private static final int SCROLLPANE_HEIGHT = 100;

	/**
	 * Used as-is for the button panel's left inset and minus 10 (giving 5) for the scroll pane's
	 * side insets.
	 */
	private static final int INSET_3X_HGAP = 15;

	// view type 2 is the read-only view
	private int _viewType = 2;

	/**
	 * Set by the public constructor before moveDataToView runs, which dereferences it, so it must
	 * not be null.
	 */
	private RepositoryDef _repositoryDef;

	private JButton _addButton;

	private JButton _editButton;

	private JButton _removeButton;

	private final JList _optionsTextArea = new JList();

	private JScrollPane _scrollPane;

	private AddOptionAction _addAction;

	private EditOptionAction _editAction;

	private DeleteOptionAction _deleteAction;

	/**
	 * Constructs an instance of this class.
	 */
	private AdvancedOptionsPanel(int viewType)
	{
		// Must run before initialize and layoutWidgets, because both decide from _viewType whether
		// the buttons and actions exist.
		setViewType(viewType);
		setLayout(new GridBagLayout());
		initialize();
		layoutWidgets();

		setHelpProduct(HelpKeys.get("p.newservice.help"));
		setHelpTopic(HelpKeys.get("t.repoptions.help"));

	}

	/**
	 * Constructs an instance of this class.
	 */
	public AdvancedOptionsPanel(int viewType, RepositoryDef repositoryDef)
	{
		this(viewType);
		// Assigned after this(viewType) returns, so the private constructor must not touch the
		// repository; the list is filled only on the next line.
		_repositoryDef = repositoryDef;
		moveDataToView();
	}

	/**
	 * This method sets the view type in which mode this panel operates. It is
	 * important that this method be called first before any other method
	 * otherwise an IllegalArgumentException may be thrown since other methods
	 * in this panel rely on a valid view type.
	 * 
	 * @param viewType
	 *            The view type to set.
	 */
	private final void setViewType(int viewType)
	{
		// Only 0, 1 and 2 are accepted; for example 3 falls to default, leaves isValid false and
		// throws, so no panel is built.
		boolean isValid = false;
		switch (viewType)
		{
		case 0:
		case 1:
		case 2:
			_viewType = viewType;
			isValid = true;
			break;
		default:
			break;
		}

		if (isValid == false)
		{
			String msg = Message.format(RB.getResources(), "RepositoryPanel.invalidViewType.ex.fmt.txt", new Integer(
					viewType));
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * Transfers data between model and view depending on the value passed in.
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel)
	{
		// The result is always true, whichever direction is chosen.
		boolean isOK = true;

		if (isExchangeFromViewToModel)
		{
			// A no-op, since the action handlers already write each change straight into the
			// RepositoryDef map.
			moveDataToStore();
		}
		else
		{
			moveDataToView();
		}

		return true;
	}

	/**
	 * This method would move the data from the view to the RepositoryDef
	 * object that backs this panel. It does nothing.
	 */
	public final void moveDataToStore()
	{
		// updating of RepositoryDef happens in add and edit handlers
	}

	/**
	 * This method populates the view with data from the RepositoryDef object
	 * that backs this panel. This method is invoked as a result of calling
	 * doDataExchange(false). The calling sequence is
	 * doDataExchange->moveDataToView.
	 */
	public final void moveDataToView()
	{
		if (_optionsTextArea != null)
		{
			// The map's own iteration order decides the row order, so a rebuild may move entries
			// to different rows.
			Set entrySet = _repositoryDef.getAdvancedOptions().entrySet();

			Vector v = new Vector(entrySet.size());

			Iterator it = entrySet.iterator();
			while (it.hasNext())
			{
				Map.Entry entry = (Map.Entry) it.next();
				// Each entry becomes one row string, e.g. key "timeout" with value 30 gives
				// "timeout=30"; the edit and delete actions later split this text at its first '='
				// to recover the key.
				String option = new StringBuffer().append(entry.getKey()).append("=").append(entry.getValue())
						.toString();
				v.add(option);
			}

			// A DefaultComboBoxModel serves as the list model; the listener and the edit and
			// delete actions cast getModel() to this type.
			DefaultComboBoxModel dcbm = new DefaultComboBoxModel(v);
			_optionsTextArea.setModel(dcbm);
		}
	}

	/**
	 * Performs validation of user input data. The data is always considered
	 * valid.
	 */
	public final boolean validateData()
	{
		return true;
	}

	protected final void initialize()
	{
		String tooltip = null;
		if (_optionsTextArea != null)
		{
			tooltip = RB.getStringResource("RepositoryPanel.optionsTooltip.txt");
			_optionsTextArea.setToolTipText(tooltip);
			_optionsTextArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			_optionsTextArea.addListSelectionListener(new OptionListSelectionListener());
		}
		// In view type 2 no buttons or actions are created, so every later use of the actions is
		// guarded by the same test.
		if (_viewType != 2)
		{
			tooltip = RB.getStringResource("AdvancedOptionPanel.tooltipremove.txt");
			String labelWithMnemonic = RB.getStringResource("AdvancedOptionPanel.labelremove.txt");
			String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			int pos = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			// The mnemonic stays 0 when the label text carries no mnemonic marker (index -1).
			int mnemonic = 0;
			if (pos > -1)
			{
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			}
			_deleteAction = new DeleteOptionAction(label, mnemonic, RB.getStringResource("AdvancedOptionPanel.labelremove.txt"));
			_removeButton = new JButton(_deleteAction);
			_removeButton.setToolTipText(tooltip);
			Util.configureMnemonicForButton(_removeButton, RB.getStringResource("AdvancedOptionPanel.labelremove.txt"));
			// Remove starts disabled because nothing is selected yet; the selection listener turns
			// it on.
			_deleteAction.setEnabled(false);
			//
			tooltip = RB.getStringResource("AdvancedOptionPanel.tooltipadd.txt");
			labelWithMnemonic = RB.getStringResource("AdvancedOptionPanel.labeladd.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			pos = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			mnemonic = 0;
			if (pos > -1)
			{
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			}
			_addAction = new AddOptionAction(label, mnemonic, RB.getStringResource("AdvancedOptionPanel.labeladd.txt"));
			_addButton = new JButton(_addAction);
			_addButton.setToolTipText(tooltip);
			Util.configureMnemonicForButton(_addButton, RB.getStringResource("AdvancedOptionPanel.labeladd.txt"));
			// Add needs no selection, so it is enabled from the start.
			_addAction.setEnabled(true);
			//
			tooltip = RB.getStringResource("AdvancedOptionPanel.tooltipedit.txt");
			labelWithMnemonic = RB.getStringResource("AdvancedOptionPanel.labeledit.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			pos = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			mnemonic = 0;
			if (pos > -1)
			{
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			}
			_editAction = new EditOptionAction(label, mnemonic, RB.getStringResource("AdvancedOptionPanel.labeledit.txt"));
			_editButton = new JButton(_editAction);
			_editButton.setToolTipText(tooltip);
			Util.configureMnemonicForButton(_editButton, RB.getStringResource("AdvancedOptionPanel.labeledit.txt"));
			_editAction.setEnabled(false);

		}
	}

	/**
	 * Constructs the panel layout
	 */
	protected final void layoutWidgets()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		// The list goes into a scroll pane; RELATIVE width makes it the next-to-last cell, leaving
		// the last cell of the row to the button panel.
		_scrollPane = new JScrollPane(_optionsTextArea);
		_scrollPane.setPreferredSize(new Dimension(SCROLLPANE_WIDTH, SCROLLPANE_HEIGHT));
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, INSET_3X_HGAP - 10, 0, INSET_3X_HGAP - 10);
		add(_scrollPane, gbc);

		// Read-only panels get only the list, which then keeps the whole row.
		if (_viewType != 2)
		{
			JPanel repositoriesBtnPnl = getButtonPanel(new Component[] { _addButton, _editButton, _removeButton });
			// REMAINDER ends the row, and weightx 0 keeps the buttons at their natural width while
			// the list takes the spare width.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.insets = new Insets(5, INSET_3X_HGAP, 5, 5);
			if (repositoriesBtnPnl != null)
			{
				add(repositoriesBtnPnl, gbc);
			}
		}
	}

	private final static JPanel getButtonPanel(final Component[] buttons)
	{
		JPanel jPanel = new JPanel(new BorderLayout(5, 5));
		final int numButtons = buttons.length;
		// The grid gets one row per array slot, even where a slot is null and is skipped below.
		JPanel gridPanel = new JPanel(new GridLayout(numButtons, 1, 5, 5));
		Component component = null;
		for (int i = 0; i < numButtons; i++)
		{
			component = buttons[i];
			if (component != null)
			{
				gridPanel.add(component);
			}
		}
		// Placing the grid in NORTH keeps the buttons at their preferred height at the top instead
		// of stretched over the panel's full height.
		jPanel.add(gridPanel, BorderLayout.NORTH);
		return jPanel;
	}

	private class OptionListSelectionListener implements ListSelectionListener
	{

		public void valueChanged(ListSelectionEvent event)
		{
			// The actions are null in view type 2, so this test keeps the listener from touching
			// them there.
			if (_viewType != 2)
			{
				// Events fired while a selection is still being adjusted are ignored; only the
				// final state updates the actions.
				if (!event.getValueIsAdjusting())
				{
					DefaultComboBoxModel dcbm = (DefaultComboBoxModel) _optionsTextArea.getModel();
					if (dcbm != null)
					{
						// No selected value, as after a list rebuild that clears the selection,
						// disables edit and remove again.
						if (_optionsTextArea.getSelectedValue() != null)
						{
							_editAction.setEnabled(true);
							_deleteAction.setEnabled(true);
						}
						else
						{
							_editAction.setEnabled(false);
							_deleteAction.setEnabled(false);
						}
					}
				}
			}
		}

	}

	private class AddOptionAction extends AbstractAction
	{

		private static final long serialVersionUID = 3545240228098226484L;

		private AddOptionAction(String name, int mnemonic, String shortDescription)
		{
			super(name, mnemonic, shortDescription);
		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public final void actionPerformed(ActionEvent actionEvent)
		{
			try
			{
				// A null option string opens the dialog with no existing option to show.
				AddEditAdvancedOption addEdOptionsPanel = new AddEditAdvancedOption(_viewType, null);
				String title = RB.getStringResource("AdvancedOptionPanel.newtitle.txt");
				boolean isModal = true;
				Container container = getTopLevelAncestor();
				// The dialog is parented to the enclosing Dialog if there is one, otherwise it has
				// no parent.
				Dialog parentDialog = (container instanceof java.awt.Dialog) ? (Dialog) container : null;
				WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addEdOptionsPanel);
				dlg.setResizable(true);
				dlg.addComponentListener(new ComponentResizer(dlg));
				dlg.show();

				// return value 2 means the dialog was cancelled
				if (dlg.getReturnValue() != 2)
				{
					Map optionMap = _repositoryDef.getAdvancedOptions();
					String option = addEdOptionsPanel.getOptionString();
					// Key and value are split at the first '=' and trimmed, so "a = b=c" gives key
					// "a" and value "b=c".
					String key = option.substring(0, option.indexOf('=')).trim();
					String value = option.substring(option.indexOf('=') + 1).trim();
					// A key already in the map is rejected with a message and the map is left
					// unchanged; add never overwrites.
					if (optionMap.get(key) != null)
					{
						String msg = Message.format(RB.getResources(), "AdvancedOptionPanel.notunique.msg.fmt.txt", key);
						MessageUtil.displayMessage(msg, 0);
					}
					else
					{
						_repositoryDef.addAdvancedOptions(key, value);
						// The list is rebuilt from the map so that the new row appears.
						moveDataToView();
						setDataChanged(true);
					}
				}
			}
			catch (IllegalArgumentException e)
			{
				// Display message to the user
				String cause = e.getLocalizedMessage();

				// A null exception message is replaced by an empty string before it is formatted
				// into the user message.
				if (cause == null)
				{
					cause = "";
				}

				String msg = Message.format(RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", cause);

				MessageUtil.displayMessage(msg, 0);
			}
		}
	}

	private class EditOptionAction extends AbstractAction
	{

		private static final long serialVersionUID = 3545240228098226484L;

		private EditOptionAction(String name, int mnemonic, String shortDescription)
		{
			super(name, mnemonic, shortDescription);
		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public final void actionPerformed(ActionEvent actionEvent)
		{
			try
			{
				ListSelectionModel selModel = _optionsTextArea.getSelectionModel();
				// The action is only enabled while a row is selected, so the lowest selected index
				// names the row to edit.
				int index = selModel.getMinSelectionIndex();

				DefaultComboBoxModel dcbm = (DefaultComboBoxModel) _optionsTextArea.getModel();
				String option = (String) dcbm.getElementAt(index);
				// The old key, cut at the first '=', is kept so that a renamed option can drop its
				// old entry.
				String oldkey = option.substring(0, option.indexOf('='));

				AddEditAdvancedOption addEdOptionsPanel = new AddEditAdvancedOption(_viewType, option);
				String title = RB.getStringResource("AdvancedOptionPanel.edittitle.txt");
				boolean isModal = true;
				Container container = getTopLevelAncestor();
				Dialog parentDialog = (container instanceof java.awt.Dialog) ? (Dialog) container : null;
				WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addEdOptionsPanel);
				dlg.setResizable(true);
				dlg.addComponentListener(new ComponentResizer(dlg));
				dlg.show();

				// return value 2 means the dialog was cancelled
				if (dlg.getReturnValue() != 2)
				{
					Map optionMap = _repositoryDef.getAdvancedOptions();
					option = addEdOptionsPanel.getOptionString();
					// Unlike add, key and value are taken without trimming.
					String key = option.substring(0, option.indexOf('='));
					String value = option.substring(option.indexOf('=') + 1);
					// Keeping the same key is always allowed and overwrites its value; only a
					// rename onto another existing key is rejected. For example, with a=1 and b=2,
					// editing a=1 to b=5 is refused.
					if (!oldkey.equals(key) && optionMap.get(key) != null)
					{
						String msg = Message.format(RB.getResources(), "AdvancedOptionPanel.notunique.msg.fmt.txt", key);
						MessageUtil.displayMessage(msg, 0);
					}
					else
					{
						// Removing before putting turns a rename into a move: editing "a=1" to
						// "c=3" deletes a and adds c.
						optionMap.remove(oldkey);
						optionMap.put(key, value);
						// The rebuild can reorder rows and drops the old selection, so the loop
						// below finds the edited key's new row and selects it again.
						moveDataToView();
						setDataChanged(true);
						dcbm = (DefaultComboBoxModel) _optionsTextArea.getModel();
						int i = 0;
						int len = optionMap.size();
						for (i = 0; i < len; i++)
						{
							String no = (String) dcbm.getElementAt(i);
							// Matching on key plus '=' keeps a key like "a" from matching the row
							// "ab=1"; when several rows match, the last one wins.
							if (no.startsWith(key + "="))
							{
								index = i;
							}
						}
						// If no row matched, index keeps the row first edited.
						selModel.setSelectionInterval(index, index);
					}
				}
			}
			catch (IllegalArgumentException e)
			{
				// Display message to the user
				String cause = e.getLocalizedMessage();

				if (cause == null)
				{
					cause = "";
				}

				String msg = Message.format(RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", cause);

				MessageUtil.displayMessage(msg, 0);
			}
		}
	}

	private class DeleteOptionAction extends AbstractAction
	{

		private static final long serialVersionUID = 3545240228098226484L;

		private DeleteOptionAction(String name, int mnemonic, String shortDescription)
		{
			super(name, mnemonic, shortDescription);
		}

		/**
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public final void actionPerformed(ActionEvent actionEvent)
		{
			try
			{
				ListSelectionModel selModel = _optionsTextArea.getSelectionModel();
				int index = selModel.getMinSelectionIndex();

				DefaultComboBoxModel dcbm = (DefaultComboBoxModel) _optionsTextArea.getModel();
				String option = (String) dcbm.getElementAt(index);
				String oldkey = option.substring(0, option.indexOf('='));

				// the confirmation dialog shows the option read-only
				AddEditAdvancedOption addEdOptionsPanel = new AddEditAdvancedOption(2, option);
				String title = RB.getStringResource("AdvancedOptionPanel.removetitle.txt");
				boolean isModal = true;
				Container container = getTopLevelAncestor();
				Dialog parentDialog = (container instanceof java.awt.Dialog) ? (Dialog) container : null;
				WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addEdOptionsPanel);
				dlg.setResizable(true);
				dlg.addComponentListener(new ComponentResizer(dlg));
				dlg.show();

				// return value 2 means the dialog was cancelled
				if (dlg.getReturnValue() != 2)
				{
					Map optionMap = _repositoryDef.getAdvancedOptions();
					// The key from the selected row is removed once the dialog returns anything
					// other than 2; the list is then rebuilt without it.
					optionMap.remove(oldkey);
					moveDataToView();
					setDataChanged(true);
				}
			}
			catch (IllegalArgumentException e)
			{
				// Display message to the user
				String cause = e.getLocalizedMessage();

				if (cause == null)
				{
					cause = "";
				}

				String msg = Message.format(RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", cause);

				MessageUtil.displayMessage(msg, 0);
			}
		}
	}

}
