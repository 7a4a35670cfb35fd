/*
 * Builds a Swing preferences panel for a code editor and keeps a working copy of a
 * CodeEditorDefaults object. The constructor path runs initialize, which makes the working copy
 * and loads resources and font metrics, and then jbInit, which fills the widgets from that copy,
 * lays them out and wires the listeners. Each widget listener writes its value into the working
 * copy and fires a preference change update, so listeners see edits at once while the original
 * defaults stay untouched. The appearance, key and keyword dialogs also receive the working copy.
 * OnApply is the step that copies the working values back into the defaults and saves them.
 */
package com.ralnoro.editor;

import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.StringCharacterIterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel holding the general code editor preferences: display options, tab size,
 * file type, code folding and buttons for the appearance, key and keyword dialogs.
 * 
 * @see CodeEditor
 * @see CodeEditorDefaults
 */

public class CodeEditorGeneralPane extends JPanel
{
	private static int MAX_TAB_SIZE = 15;
	/**
	 * Supplies every caption and label string, keyed by the names used in jbInit and
	 * customizeFileTypes.
	 */
	protected CodeEditorResource resource=null;
	protected CodeEditorDefaults defaults;
	/**
	 * Every listener and sub-dialog edits this copy; the defaults field itself changes only in
	 * OnApply.
	 */
	protected CodeEditorDefaults mWorkingDefaults;
	protected Dialog m_dlg;
	protected CodeEditor m_Editor;
	/**
	 * These two flags pick one of the four button layouts in jbInit.
	 */
	protected boolean m_bCreateAppButton=true;
	protected boolean m_bCreateAssignKeysButton=true;

	/**
	 * Static, so all panes share it, and each new pane overwrites it in initialize;
	 * getWidthOfString measures with the font of the most recently built pane.
	 */
	private static FontMetrics fm;

	/**
	 * A Border label gets an etched border and its Cap label gets opaque text in the same grid
	 * cell, anchored at the top left, which draws a titled box.
	 */
	protected JLabel FileTypeOptionsBorder = new JLabel();
	protected JLabel GeneralOptionsBorder = new JLabel();
	protected JLabel FileTypeOptionsCap = new JLabel();
	protected JLabel GeneralOptionsCap = new JLabel();
	

	protected JLabel tabBorder = new JLabel();
	protected JLabel tabCap = new JLabel();

	protected JLabel fileTypeLabel = new JLabel();
	protected JComboBox FileTypeCombo = new WideComboBox();

	protected JCheckBox ShowLineNumbersCheckbox = new JCheckBox();
	protected JCheckBox AutoIndentationCheckbox = new JCheckBox();
	protected JCheckBox DocumentColoringCheckbox = new JCheckBox();
	protected JCheckBox ReadOnlyCheckbox = new JCheckBox();

	protected CSpinButton TabSizeSpinButton = new CSpinButton(1,MAX_TAB_SIZE,1,1,150);
	protected JLabel TabSizeLabel = new JLabel();
	protected JLabel SpaceLabel = new JLabel();

	protected JButton AppearanceButton = new JButton();
	protected JButton AssignKeysButton = new JButton();
	protected JButton UserKeywordsButton = new JButton();

	protected JLabel CodeFoldingBorder = new JLabel();
	protected JCheckBox CodeFoldingCheckbox = new JCheckBox();

	protected JCheckBox SectionLinesCheckbox = new JCheckBox();
	protected JCheckBox SectionBracketsCheckbox = new JCheckBox();

	protected GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Stays null until customizeAppearanceFileTypes is called; OnAppearance then passes this list
	 * to the appearance dialog instead of the selected combo index.
	 */
	protected CodeLanguage[] m_AppLanguages = null;

	public CodeEditorGeneralPane(Dialog dlg, boolean createAppButton, boolean createKeysButton)
	{
		// Starts from a freshly constructed CodeEditorDefaults; each constructor shown passes a
		// null editor to initialize.
		initialize(dlg, null, new CodeEditorDefaults(), createAppButton, createKeysButton);
	}

        /* Argument defs must not be null. */
	public CodeEditorGeneralPane(Dialog dlg, CodeEditorDefaults defs, boolean createAppButton, boolean createKeysButton)
	{
		initialize(dlg, null, defs, createAppButton, createKeysButton);
	}

	public CodeEditorGeneralPane(Dialog dlg, String defaultsFile, boolean createAppButton, boolean createKeysButton)
	{
		// Builds the defaults from the named file before copying them.
		initialize(dlg, null, new CodeEditorDefaults(defaultsFile), createAppButton, createKeysButton);
	}

	private void initialize(Dialog dlg, CodeEditor editor , CodeEditorDefaults defs, boolean createAppButton, boolean createKeysButton)
	{
		m_dlg = dlg;
		m_Editor = editor;
		
		//Make a working copy of the defaults; OnApply copies it back into the defaults
		mWorkingDefaults = defs.newDataCopy();
		// If newDataCopy yields null, a CodeEditorDefaults built with a null file name is used, so
		// mWorkingDefaults is never null after this point.
		if (mWorkingDefaults == null) {
			mWorkingDefaults = new CodeEditorDefaults((String)null);
		}
		defaults = defs;
		
		m_bCreateAppButton = createAppButton;
		m_bCreateAssignKeysButton = createKeysButton;
		// Looks up this class once and caches it in generalPaneClass; classForName throws a
		// NoClassDefFoundError if the lookup fails.
		resource = new CodeEditorResource(generalPaneClass == null ? (generalPaneClass = classForName("com.ralnoro.editor.CodeEditorGeneralPane")) : generalPaneClass);
		// Must run before jbInit, and before any getWidthOfString call, because both rely on fm.
		fm = getFontMetrics(getFont());

		try
		{
			// Any exception while building the UI is printed and swallowed, so the constructor
			// returns even if the pane is only partly built.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void jbInit()
	{
		setupMnemonics(ShowLineNumbersCheckbox, "CodeEditorGeneralPane.ShowLineNumbers.txt");
		setupMnemonics(AutoIndentationCheckbox, "CodeEditorGeneralPane.AutoIndent.txt");
		setupMnemonics(DocumentColoringCheckbox, "CodeEditorGeneralPane.DocumentColoring.txt");
		setupMnemonics(ReadOnlyCheckbox, "CodeEditorGeneralPane.ReadOnly.txt");

		setupMnemonics(TabSizeLabel, "CodeEditorGeneralPane.TabSizeLabel.txt");
		SpaceLabel.setText(resource.getString("CodeEditorGeneralPane.SpaceLabel.txt"));

		GeneralOptionsCap.setText(resource.getString("CodeEditorGeneralPane.GeneralOptionsBoxLabel.txt")+"  ");
		
		tabCap.setText(resource.getString("CodeEditorGeneralPane.TabBoxTitle.txt")+"  ");
		setupMnemonics(AppearanceButton, "CodeEditorGeneralPane.AppearanceButtonLabel.txt");
		setupMnemonics(AssignKeysButton, "CodeEditorGeneralPane.AssignKeysButtonLabel.txt");
		setupMnemonics(UserKeywordsButton, "CodeEditorGeneralPane.UserKeywordsButtonLabel.txt");
		setupMnemonics(fileTypeLabel, "CodeEditorGeneralPane.FileTypeComboLabel.txt");
		FileTypeOptionsCap.setText(resource.getString("CodeEditorGeneralPane.FileTypeOptionsLabel.txt")+"  ");
		setupMnemonics(CodeFoldingCheckbox, "CodeEditorGeneralPane.CodeFoldingEnabled.txt");
		setupMnemonics(SectionLinesCheckbox, "CodeEditorGeneralPane.ShowSectionLines.txt");
		setupMnemonics(SectionBracketsCheckbox, "CodeEditorGeneralPane.ShowSectionBrackets.txt");

		// The spinner starts at the stored tab size. Its listener is added further down, so this
		// call does not write back.
		TabSizeSpinButton.setValue(mWorkingDefaults.getTabSize());
		// The order SAS, HTML, JAVA fixes the meaning of combo indices 0, 1 and 2, which the
		// selection code below and FileTypeClicked rely on.
		FileTypeCombo.addItem(resource.getString("CodeEditorGeneralPane.FileTypeComboItem.sas.txt"));
		FileTypeCombo.addItem(resource.getString("CodeEditorGeneralPane.FileTypeComboItem.html.txt"));
		FileTypeCombo.addItem(resource.getString("CodeEditorGeneralPane.FileTypeComboItem.java.txt"));
		// An editor whose language is none of the three leaves whatever selection the combo
		// already holds. Without an editor, the index saved by OnApply is restored, falling back
		// to 0.
		if (m_Editor != null){
			if (m_Editor.getLanguage() == CodeLanguage.SAS)
				FileTypeCombo.setSelectedIndex(0);
			else if (m_Editor.getLanguage() == CodeLanguage.HTML)
				FileTypeCombo.setSelectedIndex(1);
			else if (m_Editor.getLanguage() == CodeLanguage.JAVA)
				FileTypeCombo.setSelectedIndex(2);
		}
		else
			FileTypeCombo.setSelectedIndex(mWorkingDefaults.getPropertyInt("CodeEditorGeneralPane.LastSelectedFileType.txt", 0));

		CodeFoldingCheckbox.setSelected(mWorkingDefaults.getCodeFoldingEnabled());
		SectionBracketsCheckbox.setSelected(mWorkingDefaults.getShowSectionBrackets());
		SectionLinesCheckbox.setSelected(mWorkingDefaults.getShowSectionLines());
		// The combo listener is added only at the end of jbInit, so the setSelectedIndex calls
		// above trigger nothing. This explicit call sets the folding enable state and writes the
		// folding values back into the working copy, firing an update during construction.
		FileTypeClicked();

		ShowLineNumbersCheckbox.setSelected(mWorkingDefaults.getShowLineNumbers());
		AutoIndentationCheckbox.setSelected(mWorkingDefaults.getSmartIndent());
		
		//Take document coloring and read-only from the editor if there is one, else from the defaults
		if (m_Editor != null){
			DocumentColoringCheckbox.setSelected(m_Editor.isDocumentColoringEnabled());
			ReadOnlyCheckbox.setSelected(m_Editor.isReadOnly());
		}
		else {
			DocumentColoringCheckbox.setSelected(mWorkingDefaults.getDocumentColoring());
			ReadOnlyCheckbox.setSelected(false);
		}

		// This re-enables the two section checkboxes from the folding checkbox's selected state
		// alone, not from whether it is enabled.
		InitializeCodeFoldingItems();

		GeneralOptionsBorder.setBorder(BorderFactory.createEtchedBorder());
		tabBorder.setBorder(BorderFactory.createEtchedBorder());

		GeneralOptionsCap.setOpaque(true);
		tabCap.setOpaque(true);
		
		FileTypeOptionsBorder.setBorder(BorderFactory.createEtchedBorder());
		CodeFoldingBorder.setBorder(BorderFactory.createEtchedBorder());
		FileTypeOptionsCap.setOpaque(true);
		CodeFoldingCheckbox.setOpaque(true);

		// A width of 1000 lets the spinner stretch along the row, while its height is capped at
		// the entry field's preferred height.
		Dimension spbtnSize = new Dimension(1000, (int)TabSizeSpinButton.getDataEntryField().getPreferredSize().getHeight());
		TabSizeSpinButton.setMaximumSize(spbtnSize);
		TabSizeSpinButton.addValueChangedListener(new CSpinButton.ValueChangedListener() {
			public void valueChanged(int oldValue, int newValue) {
				// The current spinner value is read rather than newValue, and values outside 1 to
				// MAX_TAB_SIZE are ignored, so the working copy keeps its last valid size.
				int ts = TabSizeSpinButton.getValue();
				if ((ts >= 1) && (ts <= MAX_TAB_SIZE)) {
					//Update working defaults and notify preference listeners
					mWorkingDefaults.setTabSize(ts, false);
					mWorkingDefaults.firePreferenceChangeUpdate();
				}
			}
		});

		// A 2 by 2 grid fills row by row: line numbers and coloring on top, auto indent and
		// read-only below.
		JPanel checkPane = new JPanel(new GridLayout(2,2));
		checkPane.add(ShowLineNumbersCheckbox);
		checkPane.add(DocumentColoringCheckbox);
		checkPane.add(AutoIndentationCheckbox);
		checkPane.add(ReadOnlyCheckbox);
		
		AutoIndentationCheckbox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mWorkingDefaults.setSmartIndent(AutoIndentationCheckbox.isSelected(), false);
				mWorkingDefaults.firePreferenceChangeUpdate();
			}
		});
		ShowLineNumbersCheckbox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mWorkingDefaults.setShowLineNumbers(ShowLineNumbersCheckbox.isSelected(), false);
				mWorkingDefaults.firePreferenceChangeUpdate();
			}
		});
		// ReadOnlyCheckbox gets no listener; its state is read only in OnApply and applied to the
		// editor there.
		DocumentColoringCheckbox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mWorkingDefaults.setDocumentColoring(DocumentColoringCheckbox.isSelected(), false);
				mWorkingDefaults.firePreferenceChangeUpdate();
			}
		});

		Box genBox = Box.createHorizontalBox();
		genBox.add(Box.createHorizontalStrut(7));
		genBox.add(checkPane);
		genBox.add(Box.createHorizontalStrut(7));

		Box ftSubBox = Box.createHorizontalBox();
		ftSubBox.add(fileTypeLabel);
		ftSubBox.add(Box.createHorizontalStrut(7));
		ftSubBox.add(FileTypeCombo);
		Dimension preferredSize = ftSubBox.getPreferredSize();
		// Caps the row height at its preferred height, so the vertical glue below takes the extra
		// space instead of the combo.
		ftSubBox.setMaximumSize(new Dimension(1000, (int)preferredSize.getHeight()));
		Box ftBox = Box.createVerticalBox();
		ftBox.add(ftSubBox);
		ftBox.add(Box.createVerticalGlue());

		Box tabBox = Box.createHorizontalBox();
		tabBox.add(TabSizeLabel);
		tabBox.add(Box.createHorizontalStrut(7));
		tabBox.add(TabSizeSpinButton);
		tabBox.add(Box.createHorizontalStrut(7));
		tabBox.add(SpaceLabel);
		tabBox.add(Box.createHorizontalGlue());

		Box foldBox = Box.createVerticalBox();
		foldBox.add(SectionLinesCheckbox);
		foldBox.add(SectionBracketsCheckbox);
			
		Box btnBox = Box.createHorizontalBox();
		
		// The user keywords button is placed in every case. Both flags set gives two columns:
		// keywords above appearance, with assign keys on the right.
		if( m_bCreateAssignKeysButton && m_bCreateAppButton )
		{
			Box btnBox1 = Box.createVerticalBox();
			btnBox1.add(UserKeywordsButton);
			btnBox1.add(Box.createVerticalStrut(5));
			btnBox1.add(AppearanceButton);
			btnBox1.add(Box.createVerticalGlue());

			Box btnBox2 = Box.createVerticalBox();
			btnBox2.add(AssignKeysButton);
			btnBox2.add(Box.createVerticalStrut(5));
			btnBox2.add(Box.createVerticalGlue());
		
			btnBox.add(btnBox1);
			btnBox.add(Box.createHorizontalStrut(5));
			btnBox.add(Box.createHorizontalGlue());
			btnBox.add(btnBox2);
		}
		else if( m_bCreateAssignKeysButton )
		{
			btnBox.add(UserKeywordsButton);
			btnBox.add(Box.createHorizontalStrut(5));
			btnBox.add(Box.createHorizontalGlue());
			btnBox.add(AssignKeysButton);
		}
		else if( m_bCreateAppButton )
		{
			btnBox.add(UserKeywordsButton);
			btnBox.add(Box.createHorizontalStrut(5));		
			btnBox.add(Box.createHorizontalGlue());
			btnBox.add(AppearanceButton);
		}
		else //neither button
		{
			btnBox.add(UserKeywordsButton);
			btnBox.add(Box.createHorizontalGlue());
		}		
		
		setLayout(gridBagLayout1);
		// The caption, the etched border and the content share cell (0,0). The border's top inset
		// of 10 and the content's inset of 20 push them below the caption, so the caption's opaque
		// text sits over the border's top edge.
		add(GeneralOptionsCap, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
				new Insets(0, 5, 0, 0), 0, 0));
		add(GeneralOptionsBorder, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0 
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 10, 5), 0, 0));
		add(genBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 5, 15, 5), 0, 0));
		add(tabBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		add(ftBox, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		// Row 3 repeats the titled box trick, with the folding checkbox itself as the caption.
		add(CodeFoldingCheckbox, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
		add(CodeFoldingBorder, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, 
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 5, 5), 0, 0));
		add(foldBox, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(25, 30, 12, 10), 0, 0));
		add(btnBox, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0
        		,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
						
		// Configure widget label's
		TabSizeLabel.setLabelFor(TabSizeSpinButton.getDataEntryField());
		// Linking the labels lets their mnemonics move focus to the spinner's entry field and to
		// the combo.
		fileTypeLabel.setLabelFor(FileTypeCombo);

    // Initialize action listeners.
    AppearanceButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        OnAppearance();
      }});

    AssignKeysButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	OnAssignKeys();
      }});
      
    UserKeywordsButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	OnUserKeywords();
      }});
            
    // All three folding checkboxes share one handler, so any click stores all three values
    // together.
    CodeFoldingCheckbox.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        CodeFoldingClicked();
      }});

    SectionBracketsCheckbox.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	CodeFoldingClicked();
      }});
      
    SectionLinesCheckbox.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	CodeFoldingClicked();
      }});

    // Registered last so that selection changes made during setup do not reach FileTypeClicked.
    // Later changes, such as those from customizeFileTypes, do reach it.
    FileTypeCombo.addActionListener(new java.awt.event.ActionListener() {
	  public void actionPerformed(ActionEvent e) {
		FileTypeClicked();
	  }});
	}

	public void InitializeCodeFoldingItems() 
	{
		//Initialize the state of the code folding checkboxes
		CodeFoldingCheckbox.setSelected(mWorkingDefaults.getCodeFoldingEnabled());
		SectionLinesCheckbox.setSelected(mWorkingDefaults.getShowSectionLines());
		SectionBracketsCheckbox.setSelected(mWorkingDefaults.getShowSectionBrackets());

		// Enablement here ignores whether the folding checkbox is itself enabled, unlike
		// CodeFoldingClicked.
		boolean bEnable = CodeFoldingCheckbox.isSelected();
		SectionLinesCheckbox.setEnabled(bEnable);
		SectionBracketsCheckbox.setEnabled(bEnable);
	}

	public void OnAppearance()
	{
		//Pass the CodeEditorAppearanceDialog a working copy of the defaults
		CodeEditorAppearanceDialog ad = CodeEditorAppearanceDialog.CreateDialog(m_dlg.getOwner(), mWorkingDefaults, m_Editor);
		
		// When CreateDialog returns null, no dialog is shown.
		if (ad == null)
			return;

		// A custom language list, when set, replaces the combo index as the dialog's starting
		// point.
		if (m_AppLanguages != null)
			ad.customizeFileTypes(m_AppLanguages);
		else
			ad.setInitialLanguage(FileTypeCombo.getSelectedIndex());

        ad.setLocationRelativeTo(null);
		ad.setVisible(true);
	}

	public void OnAssignKeys()
	{
		//Pass the CodeEditorKeysDialog a working copy of the defaults
		CodeEditorKeysDialog jd = CodeEditorKeysDialog.CreateDialog(m_dlg, mWorkingDefaults);

		if(jd == null)
			return;

        jd.setLocationRelativeTo(null);
		jd.setVisible(true);
	}

	public void OnUserKeywords()
	{
		// Pass the UserKeywordsDialog a working copy of the defaults
		UserKeywordsDialog ukd = UserKeywordsDialog.CreateDialog(m_dlg.getOwner(), mWorkingDefaults);
		ukd.setLocationRelativeTo(null);
		ukd.setVisible(true);
	}

	public void CodeFoldingClicked ()
	{
		// Section options are enabled only when folding is both checked and enabled. For example,
		// choosing HTML (index 1) disables folding, so both section checkboxes grey out even if
		// folding stays checked.
		boolean enabled = (CodeFoldingCheckbox.isSelected() && CodeFoldingCheckbox.isEnabled());
		SectionLinesCheckbox.setEnabled(enabled);
		SectionBracketsCheckbox.setEnabled(enabled);
		
		//Update the working copy of the defaults
		mWorkingDefaults.setCodeFoldingEnabled(CodeFoldingCheckbox.isSelected(), false);
		mWorkingDefaults.setShowSectionBrackets(SectionBracketsCheckbox.isSelected(), false);
		mWorkingDefaults.setShowSectionLines(SectionLinesCheckbox.isSelected(), false);
		
		//Dispatch property change events so open dialogs or editors get updated
		mWorkingDefaults.firePreferenceChangeUpdate();
	}

	public void FileTypeClicked()
	{
		int lang = FileTypeCombo.getSelectedIndex();
		// Only combo index 0 allows folding. With the default item order that is SAS; after
		// customizeFileTypes it is whichever recognized language was added first.
		boolean bEnable = lang==0;
		CodeFoldingCheckbox.setEnabled(bEnable);
		CodeFoldingClicked();
	}

	public void OnApply()
	{
		// A LogListViewer editor is excluded from the read-only change.
		if (m_Editor != null && !(m_Editor instanceof LogListViewer)) 
			m_Editor.SetReadOnly(ReadOnlyCheckbox.isSelected());

		// jbInit reads this index back when the pane is built without an editor.
		mWorkingDefaults.setPropertyInt("CodeEditorGeneralPane.LastSelectedFileType.txt", FileTypeCombo.getSelectedIndex());
		
		//Copy the working values back into the defaults and save them
		defaults.copyPropertiesFrom(mWorkingDefaults);
		defaults.saveProperties();
	}

	public void cleanup()
	{
	}
	/**
	 * Holds the result of the first classForName lookup made in initialize.
	 */
	static Class generalPaneClass;

	public int getWidthOfString(String s)
	{
		StringCharacterIterator sci = new StringCharacterIterator("null");
		// Sums the width of each character using the shared fm. For example, "ab" gives
		// charWidth('a') + charWidth('b'), and an empty string gives 0.
		sci.setText(s);
		int size = 0;
		for(int i = sci.getBeginIndex(); i < sci.getEndIndex(); i++)
			size += fm.charWidth(sci.setIndex(i));

		return size;
	}

	public void customizeAppearanceFileTypes(CodeLanguage[] langs) 
	{
		// Only stored here; OnAppearance reads it.
		m_AppLanguages = langs;
	}

	public void customizeFileTypes(CodeLanguage[] langs)
	{
		// An empty array leaves the current combo items and selection unchanged.
		if (langs.length == 0)
			return;

		// Update the available language choices to lang array
		FileTypeCombo.removeAllItems();

		String sas = resource.getString("CodeEditorGeneralPane.FileTypeComboItem.sas.txt");
		String html = resource.getString("CodeEditorGeneralPane.FileTypeComboItem.html.txt");
		String java = resource.getString("CodeEditorGeneralPane.FileTypeComboItem.java.txt");
		CodeLanguage currLang;
		// Without an editor, the first array entry counts as the current language.
		if( m_Editor == null )
			currLang = langs[0];
		else
			currLang = m_Editor.getLanguage();
            
  		// Array entries that are not SAS, HTML or JAVA add no item, so the match uses the combo's
  		// item count, not i. For langs {HTML, X, JAVA} with current JAVA, the items are html and
  		// java, and at i = 2 the count is 2, so selIndex is 1. With duplicate entries the later
  		// match wins, and an unrecognized current language leaves 0.
  		int selIndex = 0;
		for (int i = 0; i < langs.length; i++) {
			// Languages other than these three add no item, so combo indices then drift from array
			// indices.
			if (langs[i] == CodeLanguage.SAS)
				FileTypeCombo.addItem(sas);
			else if (langs[i] == CodeLanguage.HTML)
				FileTypeCombo.addItem(html);
			else if (langs[i] == CodeLanguage.JAVA)
				FileTypeCombo.addItem(java);
    
			// Find the current editor language in the list and select it
			if (langs[i] == currLang && (currLang == CodeLanguage.SAS || currLang == CodeLanguage.HTML || currLang == CodeLanguage.JAVA))
				selIndex = FileTypeCombo.getItemCount() - 1;
		}
		FileTypeCombo.setSelectedIndex(selIndex);
	}

	public void showReadOnlyCheckbox(boolean b) 
	{
		// Only visibility changes; OnApply still reads the checkbox's state.
		ReadOnlyCheckbox.setVisible(b);
	}
	
	/**
	 * Returns the defaults object passed in or built by the constructor, which changes only when
	 * OnApply runs.
	 */
	public CodeEditorDefaults getDefaults() {
		return defaults;
	}
	
	//Working copy of the defaults that this pane and its sub-dialogs update
	public CodeEditorDefaults getWorkingCopy() {
		return mWorkingDefaults;
	}
	
	/**
	 * The resource string may carry a mnemonic marker. Util strips it for the visible text, and
	 * the mnemonic is set only when Util reports an index of 0 or more. Labels use
	 * setDisplayedMnemonic; the button and checkbox overloads below use setMnemonic.
	 */
	protected void setupMnemonics(JLabel lbl, String key)
	{
		String lblItem = resource.getString(key);
		String lblText = Util.getLabelWithoutMnemonic(lblItem);
		lbl.setText(lblText);
		int index = Util.getDisplayedMnemonicIndex(lblItem);
		if (index > -1) {
			lbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(lblItem));
			lbl.setDisplayedMnemonicIndex(index);
		}
	}

	protected void setupMnemonics(JButton btn, String key)
	{
		String buttonItem = resource.getString(key);
		String buttonText = Util.getLabelWithoutMnemonic(buttonItem);
		btn.setText(buttonText);
		int index = Util.getDisplayedMnemonicIndex(buttonItem);
		if (index > -1) {
			btn.setMnemonic(Util.getDisplayedMnemonic(buttonItem));
			btn.setDisplayedMnemonicIndex(index);
		}
	}

	protected void setupMnemonics(JCheckBox chb, String key)
	{
		String buttonItem = resource.getString(key);
		String buttonText = Util.getLabelWithoutMnemonic(buttonItem);
		chb.setText(buttonText);
		int index = Util.getDisplayedMnemonicIndex(buttonItem);
		if (index > -1) {
			chb.setMnemonic(Util.getDisplayedMnemonic(buttonItem));
			chb.setDisplayedMnemonicIndex(index);
		}
	}

  /**
   * A ClassNotFoundException is wrapped as the cause of a NoClassDefFoundError, and the outer
   * catch rethrows any Throwable through sneakyThrow unchanged.
   */
  static Class classForName(String className) {
    try {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError().initCause(e);
        }
    }
    catch (Throwable t) {
        throw sneakyThrow(t);
    }
  }
  /**
   * Because of type erasure, the cast to T is not checked at run time, so this rethrows any
   * Throwable, checked or not, without declaring it. Its RuntimeException return type lets callers
   * write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
