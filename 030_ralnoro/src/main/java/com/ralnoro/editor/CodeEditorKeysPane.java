/*
 * Lists editor commands and their key bindings in a two-column table, taken from a key manager.
 * Rows are filtered by the category combo and the show-all checkbox and sorted by translated name.
 * Changing the row selection shows that command's description below the table. The buttons open an
 * assignment dialog, reset all bindings, open help, or close the pane. Closing saves the checkbox
 * and category choices to the defaults before disposing the parent dialog. One constructor builds
 * a private CodeEditor just to get a key manager, and cleanup must release it.
 */
package com.ralnoro.editor;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class CodeEditorKeysPane extends JPanel
{
	CodeEditorResource resource = new CodeEditorResource(CodeEditorKeysPane.class);

	CodeEditorDefaults defaults;
	/**
	 * Uses locale-aware comparison to match category names and to test for empty keystroke
	 * strings.
	 */
	Collator coll = Collator.getInstance(java.util.Locale.getDefault());
	CodeEditorKeyManager keyManager;
	CodeEditorPane m_EditorPane;

	/**
	 * Set only by the defaults-based constructor; cleanup releases it, and it stays null when a
	 * host editor pane is supplied.
	 */
	private CodeEditor m_Editor = null;

	JDialog dlgParent = null;
	DefaultTableModel dtm = null;
	JTable table = null;
	JLabel CategoryLabel = new JLabel();
	JComboBox CategoryCombo = new WideComboBox();
	JLabel CommandsLabel = new JLabel();
	JScrollPane TableScrollPane = null;
	JCheckBox ShowAllCheckbox = new JCheckBox();
	JLabel DescriptionLabel = new JLabel();
	/**
	 * Kept out of focus traversal so that Tab skips the read-only description.
	 */
	JTextArea DescriptionText = new JTextArea()
	{
		public boolean isFocusTraversable()
		{
			return false;
		}
	};
	JButton CloseButton = new JButton();
	JButton AssignButton = new JButton();
	JButton ResetButton = new JButton();
	JButton HelpButton = new JButton();

	BoxLayout boxLayout = new BoxLayout(this, BoxLayout.Y_AXIS);

	public CodeEditorKeysPane(JDialog jd, CodeEditorPane editorPane)
	{
		dlgParent = jd;
		m_EditorPane = editorPane;
		keyManager = editorPane.getKeyManager();
		defaults = keyManager.defaults;
		// The key manager's data must be loaded before jbInit fills the combo and table from it.
		keyManager.InitializeData();
		try
		{
			jbInit();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Builds its own CodeEditor so the pane can work without a host editor. The owner must call
	 * cleanup afterwards, as CodeEditorKeysDialog.dispose does.
	 */
	public CodeEditorKeysPane(JDialog jd, CodeEditorDefaults defs)
	{
		m_Editor = new CodeEditor(defs);
		dlgParent = jd;
		m_EditorPane = m_Editor.getEditorPane();
		keyManager = m_EditorPane.getKeyManager();
		defaults = defs;
		keyManager.InitializeData();

		try
		{
			jbInit();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * initializeTable must run before anything touches TableScrollPane or table. Listeners are
	 * attached last, so restoring the saved combo index triggers no refresh; the explicit
	 * populateTable call does the first fill.
	 */
	private void jbInit() throws Exception
	{
		keyManager.PopulateCategoryComboBox(CategoryCombo);
		initializeTable();

		setupMnemonics(CategoryLabel, "CodeEditorKeyManager.CategoryLabel.txt");
		setupMnemonics(CommandsLabel, "CodeEditorKeyManager.CommandsLabel.txt");

		String ShowAllCheckboxItem = resource.getString("CodeEditorKeyManager.ShowAllCommandsLabel.txt");
		String ShowAllCheckboxText = Util.getLabelWithoutMnemonic(ShowAllCheckboxItem);
		ShowAllCheckbox.setText(ShowAllCheckboxText);
		int index = Util.getDisplayedMnemonicIndex(ShowAllCheckboxItem);
		if (index > -1)
		{
			int mnemonic = Util.getDisplayedMnemonic(ShowAllCheckboxItem);
			ShowAllCheckbox.setMnemonic(mnemonic);
			ShowAllCheckbox.setDisplayedMnemonicIndex(index);
		}

		DescriptionLabel.setText(resource.getString("CodeEditorKeyManager.DescriptionLabel.txt"));

		setupMnemonics(CloseButton, "Common.Close.txt");
		setupMnemonics(AssignButton, "CodeEditorKeyManager.AssignKeysButtonLabel.txt");
		setupMnemonics(ResetButton, "CodeEditorKeyManager.ResetAllButtonLabel.txt");
		setupMnemonics(HelpButton, "Common.Help.txt");

		ShowAllCheckbox.setSelected(defaults.getPropertyBoolean("CodeEditorKeyManager.ShowAllCommands.txt", false));
		// The saved index is a position in the combo list, written back by onClose.
		CategoryCombo.setSelectedIndex(defaults.getPropertyInt("CodeEditorKeyManager.LastUsedCategory.txt", 0));

		TableScrollPane.getViewport().setBackground(Color.white);
		DescriptionText.setBorder(BorderFactory.createEtchedBorder());
		DescriptionText.setBackground(UIManager.getColor("control"));
		DescriptionText.setEditable(false);
		DescriptionText.setLineWrap(true);
		DescriptionText.setWrapStyleWord(true);

		CategoryLabel.setLabelFor(CategoryCombo);
		CommandsLabel.setLabelFor(table);

		EmptyBorder spaceBorder = new EmptyBorder(10, 10, 10, 10);
		setBorder(spaceBorder);

		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(5, 2, 10, 2, true, true, true);
		mainLayout.setRemainderColumn(1);
		mainLayout.setRemainderRow(4);
		setLayout(mainLayout);
		add(CategoryLabel);
		add(new JLabel());
		add(CategoryCombo);
		add(CloseButton);
		add(CommandsLabel);
		add(new JLabel());

		JPanel listPanel = new JPanel();
		AutoSizingGridLayout listLayout = new AutoSizingGridLayout(2, 1, 0, 10, true, true, true);
		listLayout.setRemainderRow(1);
		listLayout.setRemainderColumn(1);
		listPanel.setLayout(listLayout);
		listPanel.add(TableScrollPane);
		listPanel.add(ShowAllCheckbox);

		JPanel listButtonPanel = new JPanel();
		AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(3, 1, 0, 5);
		buttonLayout.setFillCell(true);
		listButtonPanel.setLayout(buttonLayout);
		listButtonPanel.add(AssignButton);
		listButtonPanel.add(ResetButton);
		listButtonPanel.add(HelpButton);

		add(listPanel);
		add(listButtonPanel);

		JPanel descriptionPanel = new JPanel();
		AutoSizingGridLayout descriptionLayout = new AutoSizingGridLayout(2, 1, 0, 2, true, true, true);
		descriptionLayout.setRemainderRow(2);
		descriptionPanel.setLayout(descriptionLayout);
		descriptionPanel.add(DescriptionLabel);
		descriptionPanel.add(DescriptionText);
		add(descriptionPanel);

		// This is the first fill of the table. Selecting its first row also fills the description
		// through the selection listener.
		populateTable();

		CloseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onClose();
			}
		});
		AssignButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onAssign();
			}
		});
		ResetButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onReset();
			}
		});
		HelpButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onHelp();
			}
		});
		CategoryCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				populateTable();
			}
		});
		ShowAllCheckbox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				populateTable();
			}
		});

		// Tab moves focus out of the table; Tab and Right are handed on to the table as Left
		table.addKeyListener(new KeyListener()
		{
			public void keyReleased(KeyEvent e) {}
			public void keyTyped(KeyEvent e) {}
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_TAB)
				{
					// Shift+Tab goes back to the category combo, and plain Tab goes forward to the
					// checkbox.
					if (e.isShiftDown())
						CategoryCombo.requestFocus();
					else
						ShowAllCheckbox.requestFocus();
					e.setKeyCode(KeyEvent.VK_LEFT);
				}
				if (e.getKeyCode() == KeyEvent.VK_RIGHT)
				{
					e.setKeyCode(KeyEvent.VK_LEFT);
				}
			}
		});

	}

	/**
	 * Creates the model, table and scroll pane. With single selection, getSelectedRow names the
	 * one row whose description is shown.
	 */
	public void initializeTable()
	{
		dtm = new DefaultTableModel();
		dtm.addColumn(resource.getString("CodeEditorKeysPane.NameColumn.Title.txt"));
		dtm.addColumn(resource.getString("CodeEditorKeysPane.KeysColumn.Title.txt"));
		table = new JTable(dtm);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				onTableClick();
			}
		});
		TableScrollPane = new JScrollPane(table);
	}

	/**
	 * Rebuilds all rows. Rows are removed from the last one down, so the remaining indices stay
	 * valid. A command is kept only if its group is non-empty and matches the selected category;
	 * the localized item 0 text means every group. It also needs a non-empty keystroke string
	 * unless show-all is checked. For example, with category "Edit" and show-all off, an Edit
	 * command with no binding is left out.
	 */
	public void populateTable()
	{
		for (int i = dtm.getRowCount(); i > 0; i--)
			dtm.removeRow(i - 1);

		String selectedType = (String)CategoryCombo.getSelectedItem();
		// The "all" entry is recognized by its display text, not its index.
		boolean allTypes = coll.compare(selectedType, resource.getString("CodeEditorKeyManager.CategoryComboItem.0.txt")) == 0;

		CodeEditorKeyManager.KeyInfoItem[] allItems = keyManager.getCommandItems();
		List allTableItems = new ArrayList();

		for (int i = 0; i < allItems.length; ++i)
		{
			CodeEditorKeyManager.KeyInfoItem infoItem = allItems[i];
			String groupName = infoItem.getGroup();
			// Commands with an empty group never appear, even under the all-categories entry.
			if (groupName.length() > 0)
			{
				if (allTypes || coll.compare(selectedType, groupName) == 0)
				{
					Object[] row = new Object[] { new CommandWrapper(infoItem), infoItem.getKeystrokeString() };
					if (coll.compare(row[1], "") != 0 || ShowAllCheckbox.isSelected())
						allTableItems.add(row);
				}
			}
		}

		// Sorting uses String.compareTo on translated names, so the order is case-sensitive and by
		// code point, unlike the collator used for filtering.
		Collections.sort(allTableItems, new Comparator()
		{
			public int compare(Object first, Object second)
			{
				Object[] row0 = (Object[])first;
				Object[] row1 = (Object[])second;
				CommandWrapper c0 = (CommandWrapper)row0[0];
				CommandWrapper c1 = (CommandWrapper)row1[0];
				return c0.getCommandInfo().getTranslatedName().compareTo(c1.getCommandInfo().getTranslatedName());
			}
		});

		for (Iterator iter = allTableItems.iterator(); iter.hasNext();)
		{
			Object[] row = (Object[])iter.next();
			dtm.addRow(row);
		}

		table.setSelectionBackground(Color.white);
		table.setSelectionForeground(Color.black);
		table.setBackground(UIManager.getColor("control"));
		table.setForeground(Color.black);

		// Selecting row 0 fires onTableClick. When the table is empty, the earlier row removals
		// have already cleared the selection and the description.
		if (table.getRowCount() > 0)
			table.setRowSelectionInterval(0, 0);
	}

	/**
	 * Persists the current choices before closing, so the next open restores the same category and
	 * show-all state.
	 */
	public void onClose()
	{
		defaults.setPropertyBoolean("CodeEditorKeyManager.ShowAllCommands.txt", ShowAllCheckbox.isSelected());
		defaults.setPropertyInt("CodeEditorKeyManager.LastUsedCategory.txt", CategoryCombo.getSelectedIndex());
		defaults.saveProperties();
		if (dlgParent != null)
			dlgParent.dispose();
	}

	/**
	 * Releases only the editor this pane created itself; a host editor passed to the other
	 * constructor is left untouched.
	 */
	public void cleanup()
	{
		if (m_Editor != null)
			m_Editor.cleanup();
	}

	/**
	 * Opens the assignment dialog on the same category, then rebuilds the table to show any
	 * changed bindings. If the dialog cannot be created, nothing is refreshed.
	 */
	public void onAssign()
	{
		AssignEditorKeysDialog jd = AssignEditorKeysDialog.CreateDialog(this, m_EditorPane);
		if (jd == null)
			return;
		jd.setLocationRelativeTo(null);
		jd.assignPane.CategoryCombo.setSelectedIndex(CategoryCombo.getSelectedIndex());
		jd.setVisible(true);
		populateTable();
	}

	/**
	 * Resets every binding in the key manager, then redraws the table from the result.
	 */
	public void onReset()
	{
		keyManager.ResetAll();
		populateTable();
	}

	/**
	 * Opens the help context for this pane, with the parent dialog as the activation window.
	 */
	public void onHelp()
	{
		SASJavaHelp jh = new SASJavaHelp("texteditor");
		jh.setActivationWindow(dlgParent);
		jh.showContext("editorkeys");
	}

	/**
	 * While no row is selected, getSelectedRow returns -1 and the model lookup throws
	 * ArrayIndexOutOfBoundsException. That case clears the description, which happens while rows
	 * are being removed.
	 */
	public void onTableClick()
	{
		try
		{
			CommandWrapper wrapper = (CommandWrapper)dtm.getValueAt(table.getSelectedRow(), 0);
			String desc = wrapper.getCommandInfo().getDescription();
			DescriptionText.setText(desc);
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
			DescriptionText.setText("");
		}
	}

	/**
	 * The resource text carries a mnemonic marker. The marker is stripped for display, and a
	 * mnemonic is set only when an index of 0 or more is found.
	 */
	protected void setupMnemonics(JLabel lbl, String key)
	{
		String lblItem = resource.getString(key);
		String lblText = Util.getLabelWithoutMnemonic(lblItem);
		lbl.setText(lblText);
		int index = Util.getDisplayedMnemonicIndex(lblItem);
		if (index > -1)
		{
			lbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(lblItem));
			lbl.setDisplayedMnemonicIndex(index);
		}
	}

	/**
	 * This is the button form of the label overload above: the same stripping, with setMnemonic in
	 * place of setDisplayedMnemonic.
	 */
	protected void setupMnemonics(JButton btn, String key)
	{
		String buttonItem = resource.getString(key);
		String buttonText = Util.getLabelWithoutMnemonic(buttonItem);
		btn.setText(buttonText);
		int index = Util.getDisplayedMnemonicIndex(buttonItem);
		if (index > -1)
		{
			btn.setMnemonic(Util.getDisplayedMnemonic(buttonItem));
			btn.setDisplayedMnemonicIndex(index);
		}
	}
}
