/*
 * Builds the Swing preference panel for editor appearance: a colour scheme per file type, the
 * font, the foreground, background and style of each syntax element, and an optional single
 * background colour, with a live preview. Five AttributeMap fields hold one map for each language
 * ID from 2 to 6, and CurrentMap points at the map for the file type chosen in FileTypeCombo.
 * Edits are written into CurrentMap; updateWorkingDefaultsObject then pushes all five maps into
 * the attribute manager and fires a preference change on the working defaults. Scheme selection,
 * saving and deletion go through CodeEditorSchemeManager, and an element or font edit records ""
 * as the working scheme name. The UpdateInProgress and freezeSchemeInput flags stop combo events
 * raised by code, not by the user, from writing back into the maps or the scheme memory. Nothing
 * is persisted until onApplyChanges saves the schemes and copies the working defaults into the
 * real defaults object.
 */
package com.ralnoro.editor;

import com.ralnoro.editor.language.HtmlElements;
import com.ralnoro.editor.language.IElements;
import com.ralnoro.editor.language.JavaElements;
import com.ralnoro.editor.language.ListElements;
import com.ralnoro.editor.language.LogElements;
import com.ralnoro.editor.language.SasElements;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.text.NumberFormat;
import java.text.StringCharacterIterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

/**
 * <code>CodeEditorAppearancePane</code> is a preference pane for the SAS Editor.
 *
*/
public class CodeEditorAppearancePane extends JPanel {
	// Track the main Editor so that we don't change its associated defaults.
	protected CodeEditor m_Editor ;
	/**
	 * Source of every label, element display name, banned font name and preview sample line used
	 * below, looked up by key as strings or integers.
	 */
	protected CodeEditorResource resource ;
	

	// The "working defaults" are the defaults that the user has changed,
	// but have not replicated in the main Editor nor saved for next session.
	protected CodeEditorDefaults mWorkingDefaults ;
	
	// Cache the initial language for the text pane
	protected CodeLanguage m_Lang; 
	/**
	 * Every string equality test in this class is done with compare() == 0 on this collator, and
	 * the element list is sorted with it, so matching follows the default locale's collation rules
	 * rather than String.equals.
	 */
	private Collator coll = Collator.getInstance(Locale.getDefault()); 
	/**
	 * Language ID whose map the pane is showing; 0 means none. CheckForFileTypeChange compares the
	 * combo's ID with it to skip reloads, and updateSchemeMemory uses it as the key for the
	 * working scheme name.
	 */
	protected int m_nCurrentFileType = 0; // no file type to start
	protected short m_ElementOffset = 0 ;
	
	// Attribute maps for particular languages
	protected AttributeMap HtmlMap ;
	protected AttributeMap SasMap ;
	protected AttributeMap JavaMap ;
	protected AttributeMap LogMap ;
	protected AttributeMap ListMap ;
	/**
	 * Refers to the same object as one of the five maps above, so an edit made through CurrentMap
	 * changes that language's map. getScheme reassigns CurrentMap and the matching field together,
	 * which keeps the two pointing at the same object.
	 */
	protected AttributeMap CurrentMap ;
	
	// used to temporarily suspend CurrentMap updates, during loading, to avoid endless
	// recursion back into the listener events.
	private boolean UpdateInProgress = false ; 
	/**
	 * Set while a scheme is being loaded or saved. While it is set, schemeComboClicked ignores the
	 * combo events that result, and onFontChange does not clear the scheme name that was just
	 * chosen.
	 */
	private boolean freezeSchemeInput = false ;
	
	// Convenience classes
	protected CodeEditorAttributeManager attrManager ;
	protected CodeEditorSchemeManager schemeManager ;
	protected ElementListManager m_ElementManager ;
	
	private static FontMetrics fm ;
	
	 /**
	  * Sizes offered in FontSizeCombo, added as decimal strings in this order, so combo index i is
	  * FontSizes[i]. When a map font's size is not in this list, loadFontSizes and getScheme leave
	  * the size selection as it was.
	  */
	 private static final int FontSizes[] = { 8, 9, 10, 11, 12, 14, 16,
									18, 20, 22, 24, 28,
									36, 48, 72 } ;

	/**
	 * For one language ID, keeps the element display names in collator order, with each element's
	 * numeric ID at the same index of a parallel vector. A JList row index can therefore be turned
	 * into an element ID, and back again with getIndexForID.
	 */
	protected class ElementListManager {
		private int m_langID ;
		private Vector m_vNames ;
		private Vector m_vID ;
		
		/**
		 * Picks the element set for the ID. Any other ID, 0 included, returns at once with both
		 * vectors empty, so getSize is 0. Each element from the lower to the upper bound, both
		 * included, is named by the resource key "CodeEditorAppearancePane.DisplayType." + the
		 * element's string form + ".txt".
		 */
		public ElementListManager(int langID) {
			m_langID = langID ;
			m_vNames = new Vector() ;
			m_vID = new Vector() ;
			
			IElements langElements = null ;
			String constDisplayType = "CodeEditorAppearancePane.DisplayType." ;
			
			switch (m_langID) {
				case 3:
					langElements = new HtmlElements() ;
					break ;
				case 6:
					langElements = new ListElements() ;
					break ;
				case 5:
					langElements = new LogElements() ;
					break ;
				case 4:
					langElements = new JavaElements() ;
					break ;
				case 2:
					langElements = new SasElements() ;
					break ;
				default:
					return ;
			}
			
			short first = langElements.getLowerBound() ;
			short last = langElements.getUpperBound() ;
			
			for (short i = first ; i <= last; i++) {
				String itemName = resource.getString(constDisplayType
								+ langElements.toString(i) + ".txt");
				insert(itemName, i);
			}
		}
	
		// This method provides alphabetical order for the elements
		private void insert(String text, int id) {
			Integer ID = new Integer(id) ;

			// Insertion sort: the new name goes in front of the first stored name that collates
			// after it, and its ID goes to the same index of m_vID. Names that collate equal go
			// after the ones already stored. Example: with ["Comment", "String"] stored, "Keyword"
			// is not below "Comment" but is below "String", so it lands at index 1.
			for (int i=0; i<m_vNames.size(); i++) {
				if (coll.compare(text, (String) m_vNames.get(i)) < 0) {
					m_vNames.insertElementAt(text, i);
					m_vID.insertElementAt(ID, i) ;
					return;
				}
			}
			
			m_vNames.add(text) ;
			m_vID.add(ID) ;
		}

		public int getSize() { return m_vNames.size() ; }
		/**
		 * A negative index, such as JList's -1 for no selection, gives null here; getID below
		 * gives -1 for the same case.
		 */
		public String getItem(int index) {
			if (index <= getSize() && index >= 0) {
				return (String) m_vNames.get(index) ;
			} else {
				return null ;
			}
		}
		public int getID(int index) {
			if (index <= getSize() && index >= 0) {
				return ((Integer) m_vID.get(index)).intValue() ;
			} else {
				return -1 ;
			}
		}
		
		/**
		 * Linear search over the IDs; the result is the JList row for that element, or -1 when the
		 * ID is not in this language's list.
		 */
		public int getIndexForID(int ID) {
			// Loop through and see what matches the ID, then return the index

			for (int i=0 ; i< getSize() ; i++) {
				int temp = ((Integer) m_vID.get(i)).intValue() ;
				if (ID == temp) {
					return i ;
				}
			}
			
			return -1 ;
		}
	} // end ElementListManager
	
	protected JLabel FileTypeLabel = new JLabel();
	protected JLabel SchemeLabel = new JLabel();
	protected JComboBox FileTypeCombo = new WideComboBox(); // make larger than it really is...
	protected JComboBox SchemeCombo = new WideComboBox();
	protected JButton SaveAsButton = new JButton();
	protected JButton DeleteButton = new JButton();
	protected JLabel FontLabel = new JLabel();
	protected JLabel FontLine = new JLabel();
	protected JLabel FontNameLabel = new JLabel();
	protected JLabel FontSizeLabel = new JLabel();
	protected JComboBox FontNameCombo = new WideComboBox();
	protected JComboBox FontSizeCombo = new WideComboBox();
	protected JLabel ElementsLabel = new JLabel();
	protected JLabel ElementLine = new JLabel();
	protected JList ElementList = new JList();
	protected JScrollPane ListScroll;
	protected JLabel ForegroundLabel = new JLabel();
	protected JLabel BackgroundLabel = new JLabel();
	protected JLabel FontStyleLabel = new JLabel();
	protected JComboBox ForegroundCombo = new WideComboBox();
	protected JComboBox BackgroundCombo = new WideComboBox();
	protected JComboBox FontStyleCombo = new WideComboBox();
	protected JLabel PreviewLabel = new JLabel();
	protected JLabel PreviewLine = new JLabel();
	/**
	 * The preview currently added to this panel. addPreviewComponent swaps it, and the two fields
	 * below keep the most recently created preview of each kind.
	 */
	protected JComponent previewComp ;
	protected CodeEditorPreview codeEditorPreview ;
	protected LogListPreview logListPreview ;

	protected JComboBox bgColorComboBox = new WideComboBox(); // make larger than it really is...
	protected JLabel bgColorTitleLable = new JLabel();
	protected JLabel bgColorLableLine = new JLabel();
	/**
	 * When selected, the map uses one background colour for all elements. The checkbox decides
	 * which one of bgColorComboBox and BackgroundCombo is enabled.
	 */
	protected JCheckBox bgColorCheckBox = new JCheckBox();
	protected JLabel bgColorLable = new JLabel();
	

	///////////////////////////////////////////////////////////////////////////
	// PUBLIC CONSTRUCTORS
	///////////////////////////////////////////////////////////////////////////
	
	public CodeEditorAppearancePane(CodeEditor editor, CodeEditorDefaults workingDefaults) {
		// editor may be null, for example when the pane is opened without an editor; the initial
		// language is then CodeLanguage.SAS, and customizeFileTypes picks langs[0] instead of the
		// editor's language.
		super() ;
		initialize(workingDefaults, editor) ;
	}

	// Do basic init code...
	private void initialize(CodeEditorDefaults workingDefaults, CodeEditor editor) {
		// The managers have to exist before jbInit, which reads every map through attrManager.
		// attrManager wraps the working defaults and schemeManager wraps attrManager. An exception
		// from jbInit is printed and swallowed, so the pane may be left only partly built.
		mWorkingDefaults = workingDefaults ;
		m_Editor = editor ;
		
		if (editor == null) {
			m_Lang = CodeLanguage.SAS ;
		} else {
			m_Lang = m_Editor.getLanguage() ;
		} // end else
		
		resource = new CodeEditorResource(CodeEditorAppearancePane.class);
		attrManager = new CodeEditorAttributeManager(mWorkingDefaults) ;
		schemeManager = new CodeEditorSchemeManager(attrManager) ;
		
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	// Draw object
	private void jbInit() throws Exception {
		// Loads one map per language ID from the working defaults and falls back to the scheme
		// manager's default scheme where none is stored. The order of the later steps matters:
		// setupPreviewStatus creates previewComp, loadFileTypes sets CurrentMap, and the font
		// loaders, setFont, loadElementList and initSingleBgColor all read those.
		SasMap = attrManager.getAttributeMap(2) ;
		HtmlMap = attrManager.getAttributeMap(3) ;
		JavaMap = attrManager.getAttributeMap(4) ;
		LogMap = attrManager.getAttributeMap(5) ;
		ListMap = attrManager.getAttributeMap(6) ;
		// If the hash hasn't been initialized, then get the default scheme for that language
		
		if (SasMap == null)
			SasMap = schemeManager.getSasDefaultScheme() ;
		
		if (HtmlMap == null)
			HtmlMap = schemeManager.getHtmlDefaultScheme() ;	
		
		if (JavaMap == null)
			JavaMap = schemeManager.getJavaDefaultScheme() ;
			
		if (LogMap == null)
			LogMap = schemeManager.getLogDefaultScheme() ;
		
		if (ListMap == null)
			ListMap = schemeManager.getListDefaultScheme() ;
		
		setupMnemonics(FileTypeLabel,"CodeEditorAppearancePane.FileTypeLabel.txt");
        setupMnemonics(SchemeLabel, "CodeEditorAppearancePane.SchemeLabel.txt");
        setupMnemonics(SaveAsButton, "CodeEditorAppearancePane.SaveAsLabel.txt");
        setupMnemonics(DeleteButton, "CodeEditorAppearancePane.DeleteLabel.txt");
        
		
		FontLabel.setText(resource.getString("CodeEditorAppearancePane.FontLabel.txt") + "  "); // pad for title line
		setupMnemonics(FontNameLabel, "CodeEditorAppearancePane.FontNameLabel.txt");
        setupMnemonics(FontSizeLabel, "CodeEditorAppearancePane.FontSizeLabel.txt");
		setupMnemonics(ForegroundLabel, "CodeEditorAppearancePane.ForegroundLabel.txt");
        setupMnemonics(BackgroundLabel, "CodeEditorAppearancePane.BackgroundLabel.txt");
        setupMnemonics(FontStyleLabel, "CodeEditorAppearancePane.FontStyleLabel.txt");
        
        
        
		setupMnemonics(ElementsLabel, "CodeEditorAppearancePane.ElementsLabel.txt");
		PreviewLabel.setText(resource.getString("CodeEditorAppearancePane.PreviewLabel.txt") + "  "); // to pad for the title line
		// setLabelFor ties each label's displayed mnemonic to its combo, so pressing the mnemonic
		// moves focus to the combo rather than to the label.
		FileTypeLabel.setLabelFor(FileTypeCombo);
		SchemeLabel.setLabelFor(SchemeCombo);
		FontNameLabel.setLabelFor(FontNameCombo);
		FontSizeLabel.setLabelFor(FontSizeCombo);
		
		ForegroundLabel.setLabelFor(ForegroundCombo);
		BackgroundLabel.setLabelFor(BackgroundCombo);
		FontStyleLabel.setLabelFor(FontStyleCombo);
		
		
		// create the scroll pane for the Font List and give it a little border so it doesn't
		// looked to cramped.
		ListScroll = new JScrollPane(ElementList) ;
		ElementList.setBorder(BorderFactory.createLineBorder(Color.black));
		// With a Y_AXIS BoxLayout, the order of the add calls at the end of this method is the
		// top-to-bottom order of the rows.
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		// set line border on label lines and bold on label text
		FontLabel.setOpaque(true);
		FontLine.setBorder(BorderFactory.createEtchedBorder());
		ElementLine.setBorder(BorderFactory.createEtchedBorder());
		ElementsLabel.setOpaque(true);
		ElementsLabel.setLabelFor(ElementList);
		PreviewLine.setBorder(BorderFactory.createEtchedBorder());
		PreviewLabel.setOpaque(true);
		ListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		ListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		// add PreviewComp to prepare for initial drawing
		setupPreviewStatus(m_Lang.getID());
		
		// Now go through and initialize all of the combo boxes with the proper values
		loadFileTypes(FileTypeCombo);
		// loadSchemeCombo and loadElementList resolve the language from FileTypeCombo's selected
		// label, so they have to run after loadFileTypes has selected it.
		loadSchemeCombo(SchemeCombo);
		loadFontNames(FontNameCombo);
		loadFontSizes(FontSizeCombo);
		previewComp.setFont(CurrentMap.getFontAttributes()); // Once the combos are set, reset the cur font
		loadElementList(ElementList);
		// Both colour combos list attrManager's colours in the same order, so a selected index in
		// either one is an index into attrManager.getColors(); setNewAttribute and
		// onSingleBgColorChange depend on this.
		loadComboColors(ForegroundCombo);
		loadComboColors(BackgroundCombo);
		loadComboFontStyles(FontStyleCombo);
		
		// now set lists to the first position and update everything accordingly
		doListChange(new ListSelectionEvent(this, 0, 0, false));

		// now set the size of the lines to be really, really long
		Dimension lineSize = new Dimension(10000,2);
		// The very wide maximum size lets BoxLayout stretch the etched separator lines across the
		// rest of each title row.
		FontLine.setMaximumSize(lineSize);
		ElementLine.setMaximumSize(lineSize);
		PreviewLine.setMaximumSize(lineSize);
		
		// Set size of buttons
		Dimension btnSize = new Dimension(170,25);
		// Minimum, preferred and maximum are equal, so BoxLayout keeps both buttons at 170 by 25
		// pixels however wide the panel is.
		DeleteButton.setMinimumSize(btnSize);
		DeleteButton.setPreferredSize(btnSize);
		DeleteButton.setMaximumSize(btnSize);
		SaveAsButton.setMinimumSize(btnSize);
		SaveAsButton.setPreferredSize(btnSize);
		SaveAsButton.setMaximumSize(btnSize);
		
		// set size of combo boxes
		Dimension cmbSizeLg = new Dimension(180, 20);
		Dimension cmbSizeMed = new Dimension(170, 20);
		Dimension cmbSizeSm = new Dimension(60, 20);
		FileTypeCombo.setMinimumSize(cmbSizeLg);
		FileTypeCombo.setPreferredSize(cmbSizeLg);
		SchemeCombo.setMinimumSize(cmbSizeLg);
		SchemeCombo.setPreferredSize(cmbSizeLg);
		FontNameCombo.setMinimumSize(cmbSizeLg);
		FontNameCombo.setPreferredSize(cmbSizeLg);
        FontNameCombo.setMaximumSize(cmbSizeLg);
		FontSizeCombo.setMinimumSize(cmbSizeSm);
		FontSizeCombo.setPreferredSize(cmbSizeSm);
        FontSizeCombo.setMaximumSize(cmbSizeSm);
		ForegroundCombo.setMinimumSize(cmbSizeMed);
		ForegroundCombo.setPreferredSize(cmbSizeMed);
        ForegroundCombo.setMaximumSize(cmbSizeMed);
		BackgroundCombo.setMinimumSize(cmbSizeMed);
		BackgroundCombo.setPreferredSize(cmbSizeMed);
        BackgroundCombo.setMaximumSize(cmbSizeMed);
		FontStyleCombo.setMinimumSize(cmbSizeMed);
		FontStyleCombo.setPreferredSize(cmbSizeMed);
        FontStyleCombo.setMaximumSize(cmbSizeMed);
        
        FontNameLabel.setMinimumSize(cmbSizeLg);
		FontNameLabel.setPreferredSize(cmbSizeLg);
        FontNameLabel.setMaximumSize(cmbSizeLg);
		FontSizeLabel.setMinimumSize(cmbSizeSm);
		FontSizeLabel.setPreferredSize(cmbSizeSm);
        FontSizeLabel.setMaximumSize(cmbSizeSm);
        
		// set size of list
		ListScroll.setMinimumSize(new Dimension(100,90));
		ListScroll.setPreferredSize(new Dimension(100,90));
		ListScroll.setMaximumSize(new Dimension(10000,90));
		
		// set size of labels
		Dimension lblSizeLg = new Dimension(120, 20);
		Dimension lblSizeSm = new Dimension(120, 20);
		ForegroundLabel.setMinimumSize(lblSizeLg);
		ForegroundLabel.setPreferredSize(lblSizeLg);
        ForegroundLabel.setMaximumSize(lblSizeLg);
		BackgroundLabel.setMinimumSize(lblSizeLg);
		BackgroundLabel.setPreferredSize(lblSizeLg);
		BackgroundLabel.setMaximumSize(lblSizeLg);
		FontStyleLabel.setMinimumSize(lblSizeLg);
		FontStyleLabel.setPreferredSize(lblSizeLg);
        FontStyleLabel.setMaximumSize(lblSizeLg);
        FileTypeLabel.setMinimumSize(lblSizeSm);
		FileTypeLabel.setPreferredSize(lblSizeSm);
        FileTypeLabel.setMaximumSize(lblSizeSm);
        SchemeLabel.setMinimumSize(lblSizeSm);
        SchemeLabel.setPreferredSize(lblSizeSm);
        SchemeLabel.setMaximumSize(lblSizeSm);

		// Add the combo/button components in separate boxes to be added together
		Box box1 = Box.createHorizontalBox();
		// First row: file type label and combo, then the Save As button, with 7-pixel struts at
		// the edges and between items; box2 does the same for the scheme combo and the Delete
		// button.
		box1.add(Box.createHorizontalStrut(7));
		box1.add(FileTypeLabel);
		box1.add(Box.createHorizontalStrut(15));
		box1.add(FileTypeCombo);
		box1.add(Box.createHorizontalStrut(7));
		box1.add(SaveAsButton);
		box1.add(Box.createHorizontalStrut(7));
	
		Box box2 = Box.createHorizontalBox();
		box2.add(Box.createHorizontalStrut(7));
		box2.add(SchemeLabel);
		box2.add(Box.createHorizontalStrut(15));
		box2.add(SchemeCombo);
		box2.add(Box.createHorizontalStrut(7));
		box2.add(DeleteButton);
		box2.add(Box.createHorizontalStrut(7));

	   Box box3 = Box.createHorizontalBox();
	   box3.add(Box.createHorizontalStrut(7));
	   // The glue at the end of this row takes up spare width, which keeps the two font combos at
	   // their fixed sizes on the left.
	   box3.add(FontNameCombo);
	   box3.add(Box.createHorizontalStrut(7));
	   box3.add(FontSizeCombo);
	   box3.add(Box.createHorizontalStrut(7));
	   box3.add(Box.createHorizontalGlue());

        // to put labels above combo box
        Box box3label = Box.createHorizontalBox();
        // FontNameLabel and FontSizeLabel were given the same sizes as their combos (cmbSizeLg and
        // cmbSizeSm), and the struts match box3, so each label sits directly above its combo.
        box3label.add(Box.createHorizontalStrut(7));
        box3label.add(FontNameLabel);
        box3label.add(Box.createHorizontalStrut(7));
        box3label.add(FontSizeLabel);
        box3label.add(Box.createHorizontalStrut(7));
        box3label.add(Box.createHorizontalGlue());

		Box box4label = Box.createVerticalBox();
		// The vertical glue spreads the three label rows, and the three combo rows in box4combo,
		// over the box's height, which comes mostly from the list's fixed 90 pixels.
		box4label.add(ForegroundLabel);
		box4label.add(Box.createVerticalGlue());
		box4label.add(BackgroundLabel);
		box4label.add(Box.createVerticalGlue());
		box4label.add(FontStyleLabel);  
		
		Box box4combo = Box.createVerticalBox();
		box4combo.add(ForegroundCombo);
		box4combo.add(Box.createVerticalGlue());
		box4combo.add(BackgroundCombo);
		box4combo.add(Box.createVerticalGlue());
		box4combo.add(FontStyleCombo);
		
		Box box4 = Box.createHorizontalBox();
		box4.add(Box.createHorizontalStrut(7));
		box4.add(ListScroll);
		box4.add(Box.createHorizontalStrut(7));
		box4.add(box4label);
		box4.add(Box.createHorizontalStrut(7));
		box4.add(box4combo);
		box4.add(Box.createHorizontalStrut(7));

		// for fonts
		Box fontTitle = Box.createHorizontalBox();
		fontTitle.add(Box.createHorizontalStrut(5));
		fontTitle.add(FontLabel);
		fontTitle.add(FontLine);
		fontTitle.add(Box.createHorizontalStrut(5));

		// for background colors
		bgColorTitleLable.setText(resource.getString("CodeEditorAppearancePane.bgColorTitleLabel.txt") + "  ");
		bgColorTitleLable.setOpaque(true);
		bgColorLableLine.setBorder(BorderFactory.createEtchedBorder());
		bgColorLableLine.setMaximumSize(lineSize);
		
		// The resource text carries a mnemonic marker. Util gives the text without it and the
		// marker's position, and the same steps as setupMnemonics are done here for the checkbox,
		// which has no overload of its own.
		String bgColorCheckBoxItem = resource.getString("CodeEditorAppearancePane.bgColorCheckBox.txt");
		String bgColorCheckBoxText = Util.getLabelWithoutMnemonic(bgColorCheckBoxItem);
		bgColorCheckBox.setText(bgColorCheckBoxText);
		
		int index = Util.getDisplayedMnemonicIndex(bgColorCheckBoxItem);
		if (index > -1) {
			int mnemonic = Util.getDisplayedMnemonic(bgColorCheckBoxItem);
			bgColorCheckBox.setMnemonic(mnemonic);
	        bgColorCheckBox.setDisplayedMnemonicIndex(index);
		}
		
		Dimension checkBoxSizeLg = new Dimension(100, 20);
		bgColorCheckBox.setMinimumSize(checkBoxSizeLg);
		bgColorCheckBox.setPreferredSize(checkBoxSizeLg);
        bgColorCheckBox.setMaximumSize(new Dimension(1000, 20));
        
        // setSelected does not raise action events, so initSingleBgColor does not reach this
        // handler; it runs on user clicks.
        bgColorCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                onSingleBgColorChecked();
            }
        });
        
        setupMnemonics(bgColorLable, "CodeEditorAppearancePane.bgColorLabel.txt");
        bgColorLable.setLabelFor(bgColorComboBox);
		bgColorLable.setMinimumSize(lblSizeLg);
		bgColorLable.setPreferredSize(lblSizeLg);
        bgColorLable.setMaximumSize(lblSizeLg);
        loadComboColors(bgColorComboBox);
        
        
		bgColorComboBox.setMinimumSize(cmbSizeMed);
		bgColorComboBox.setPreferredSize(cmbSizeMed);
        bgColorComboBox.setMaximumSize(cmbSizeMed);
        // Starts disabled; initSingleBgColor below enables it when CurrentMap uses a single
        // background colour.
        bgColorComboBox.setEnabled(false);

        // Unlike the other combos, this listener is attached before initSingleBgColor runs. The
        // setComboToColor call there can therefore reach onSingleBgColorChange, and whether that
        // writes to the map depends on UpdateInProgress at that moment.
        bgColorComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                onSingleBgColorChange();
            }             
        });

        Box bgColorTitle = Box.createHorizontalBox();
        bgColorTitle.add(Box.createHorizontalStrut(5));
        bgColorTitle.add(bgColorTitleLable);
        bgColorTitle.add(bgColorLableLine);
        bgColorTitle.add(Box.createHorizontalStrut(5));
       
        Box boxBgColor = Box.createHorizontalBox();
        boxBgColor.add(Box.createHorizontalStrut(7));
        boxBgColor.add(bgColorCheckBox);
        boxBgColor.add(Box.createHorizontalStrut(7));
        boxBgColor.add(bgColorLable);
        boxBgColor.add(Box.createHorizontalStrut(7));
        boxBgColor.add(bgColorComboBox);
        boxBgColor.add(Box.createHorizontalStrut(7));
        // Reads CurrentMap, so it has to come after loadFileTypes has set it.
        initSingleBgColor();
	    
		// for elements
		Box elementTitle = Box.createHorizontalBox();
		elementTitle.add(Box.createHorizontalStrut(5));
		elementTitle.add(ElementsLabel);
		elementTitle.add(ElementLine);
		elementTitle.add(Box.createHorizontalStrut(5));
		
		// Now add all of these boxes into the content pane
		add(Box.createVerticalStrut(7));
		add(box1);
		add(Box.createVerticalStrut(7));
		add(box2);
		add(Box.createVerticalStrut(3));
		add(fontTitle);
		add(Box.createVerticalStrut(2));
		add(box3label);
		add(box3);
		add(Box.createVerticalStrut(3));
		add(bgColorTitle);
		add(Box.createVerticalStrut(7));
		add(boxBgColor);
		add(Box.createVerticalStrut(5));   
		add(elementTitle);
		add(Box.createVerticalStrut(2));
		add(box4);
		add(Box.createVerticalStrut(5));

		// for preview pane
		Box previewTitle = Box.createHorizontalBox();
		previewTitle.add(Box.createHorizontalStrut(5));
		previewTitle.add(PreviewLabel);
		previewTitle.add(PreviewLine);
		previewTitle.add(Box.createHorizontalStrut(5));

		add(previewTitle);
		add(Box.createVerticalStrut(2));
		// previewComp was already added by setupPreviewStatus. Adding it again moves it to the end
		// of this panel, below the preview title, and later swaps in addPreviewComponent append at
		// the end as well.
		add(previewComp);
		
		// fix scroll pane increment issues
		Component c[] = ListScroll.getComponents() ;
		((JScrollBar) c[1]).setUnitIncrement(17);
		
		// add listeners...
		FileTypeCombo.addActionListener(new ActionListener() {
			// Rebuilding or reselecting FileTypeCombo in code also lands here;
			// CheckForFileTypeChange acts only when the resolved ID is nonzero and differs from
			// m_nCurrentFileType.
			public void actionPerformed(ActionEvent e) {
				CheckForFileTypeChange() ;
			}
		});
		
		// All three attribute combos call comboClicked, which rebuilds the selected element's
		// whole attribute set from the current selections of all three.
		ForegroundCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comboClicked();
			}
		});
		
		BackgroundCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comboClicked();
			}
		});
		
		FontStyleCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				comboClicked();
			}
		});
	
		SchemeCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				schemeComboClicked();
			}
		});

		SaveAsButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveSchemeButtonClicked();
			}
		});
	
		// Delete the selected scheme
		DeleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onDeleteScheme();
			}
		});
		
		// The name and size combos share one handler, which builds the font from both selections
		// together.
		FontNameCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onFontChange();
			}
		});
		
		FontSizeCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onFontChange();
			}
		});

		// Selecting a row loads that element's stored colours and style into the three attribute
		// combos.
		ElementList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				doListChange(e);
			}
		});
	}

    /**
     * Calls cleanup on the most recently created preview of each kind; a field stays null until a
     * preview of that kind has been shown.
     */
    public void cleanup() {
        if (codeEditorPreview != null)
            codeEditorPreview.cleanup();
        if (logListPreview != null)
            logListPreview.cleanup();
    }

    protected void schemeComboClicked() {
		// getScheme moves the font combos and element combos, and may deselect this combo; the
		// flag makes the nested events from this combo return here and keeps onFontChange from
		// clearing the scheme name just chosen.
		if (freezeSchemeInput)  { return ;} 
		
		freezeSchemeInput = true ;
		getScheme() ;
		freezeSchemeInput = false ;
	}
	
	protected void saveSchemeButtonClicked() {
		// Disable updates to the current scheme while we "save as" ...
		freezeSchemeInput = true ;
		onSaveScheme() ;
		freezeSchemeInput = false ;
	}
	
	/**
	 * Shared handler for the foreground, background and style combos. doListChange sets the flag
	 * while it moves all three to the stored values one by one; without the check, each single
	 * step would write a mixed attribute set back into the map.
	 */
	protected void comboClicked() {
		// This should not fire while updating the lists from a list selection
		if (UpdateInProgress) {
			return ;
		}	
		
		setNewAttribute();
	}
	
    // Save the working schemes and pass the working defaults on to the real defaults object
  
    public void onApplyChanges(CodeEditorDefaults realDefaults) {
		// Save all of the schemes to the disk first
		schemeManager.saveWorkingSchemes() ;		
	
		// Then pass all of our preferences along to the main defaults object...
		realDefaults.copyPropertiesFrom(mWorkingDefaults);

		// Call realDefaults.saveProperties()
		realDefaults.saveProperties();
	}
	
	
    /**
     * Returns the field's value at call time. After getScheme has replaced a field, a reference
     * obtained earlier still points at the old map. Any ID outside 2 to 6, 0 included, gives null.
     */
    public AttributeMap getAttributeMap(final int langID) {
    	AttributeMap returnMap ;
    	
		switch (langID) {
			case 3:
				returnMap = HtmlMap; 
				break; 
			case 2:
				returnMap = SasMap; 
				break; 
			case 4:
				returnMap = JavaMap; 
				break; 
			case 5:
				returnMap = LogMap; 
				break; 
			case 6:
				returnMap = ListMap; 
				break; 
			default:
				returnMap = null ; 
				break; 
		}
		
		return returnMap ;		
    }
    
    protected void onSaveScheme() {
    	// Create a new scheme
		String name = "" ;
		int langID = getSelectedFileType() ;
		
		// Each case passes the ID it matched, so the switch only limits saving to IDs 2 to 6; with
		// no file type selected (ID 0) nothing is saved. After a save, loadSchemeCombo reselects
		// the working scheme for this ID and saveProperties writes the working defaults.
		switch (langID) {
			case 3:
				name = schemeManager.saveUserDefinedScheme(CurrentMap, 3, false);
				break;
			case 2:
				name = schemeManager.saveUserDefinedScheme(CurrentMap, 2, false);
				break;
			case 4:
				name = schemeManager.saveUserDefinedScheme(CurrentMap, 4, false);
				break;
			case 5:
				name = schemeManager.saveUserDefinedScheme(CurrentMap, 5, false);
				break;
			case 6:
				name = schemeManager.saveUserDefinedScheme(CurrentMap, 6, false);
				break;
			default:
				return ;
		}    		

		// Stop processing if the user decides not to save/overwrite
		if (name == null) {
			return ;
		}
		// do this to refresh display w/ proper entry selected
		loadSchemeCombo(SchemeCombo) ;
		
		mWorkingDefaults.saveProperties();
    }
    
	/**
	 * Deletes whatever name the combo shows, which is null when nothing is selected. Predefined
	 * schemes cannot reach this path while setDeleteButtonStatus keeps the button disabled for
	 * them, and the reload below runs that check again.
	 */
	protected void onDeleteScheme() {
		String name = (String) SchemeCombo.getSelectedItem() ;
		int langID = getSelectedFileType() ;
		
		schemeManager.deleteScheme(name, langID) ;
		loadSchemeCombo(SchemeCombo) ; // update
	}
	
    protected void onFontChange() {
		// Save based on current font name/size selected
		String fontName = "" ;
		Number numericSize ;
		// Defaults: PREDEFINED_FONT as the font and the map font's name as the name. Any
		// exception, for example a size that does not parse or no size selected, leaves
		// workingFont as PREDEFINED_FONT, and that is what gets stored. Example: name "Courier
		// New" and size item "12" parse to a Number of value 12, giving a plain 12-point font; the
		// style here is always Font.PLAIN, and bold and italic are kept per element instead.
		Font workingFont = CodeEditorSchemeManager.PREDEFINED_FONT ;
		NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
		
		try {
			fontName = CurrentMap.getFontAttributes().getFontName() ;
			if (FontNameCombo.getSelectedIndex() != -1) {
				fontName = (String) FontNameCombo.getSelectedItem() ;
			}
			numericSize = nf.parse((String) FontSizeCombo.getSelectedItem());
			// Get int value from numeric object
			workingFont = new Font(fontName, Font.PLAIN, numericSize.intValue()) ;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// While a file type or element is loading, the font combos are set from the map; this
		// check keeps those events from writing the font back and notifying the preference
		// listeners.
		if (!UpdateInProgress) {
			CurrentMap.addFontAttributes(workingFont) ;
			updateWorkingDefaultsObject();
		}
		
		// Skipped while a scheme is being chosen or saved, so that loading a scheme's font does
		// not clear that scheme's name.
		if (!freezeSchemeInput) {
			updateSchemeMemory("") ;
		}
    }
    
    protected void loadSchemeCombo(JComboBox cb) {
		Object[] schemes = null ;
		String savedScheme ="" ;
		int startIndex = -1 ; //init to unselected
		// Rebuilds the combo for the selected file type and selects the entry whose name collates
		// equal to the scheme manager's working name for that ID. With no match, for example ""
		// after a manual edit, index -1 leaves the combo without a selection; if two names collate
		// equal, the later one wins. Events from these changes reach schemeComboClicked unless
		// freezeSchemeInput is set.
		int langID = getSelectedFileType() ;
		
		cb.removeAllItems() ;
		
		// Refresh the entire list
		schemes = schemeManager.getSchemeList(langID) ;
		savedScheme = schemeManager.getWorkingScheme(langID) ;
		
		// add all items to the combo, then set the selected item
		for (int i=0; i<schemes.length; i++) {
			cb.addItem(schemes[i]);
		
			if (coll.compare((String) schemes[i], savedScheme) == 0) {
				startIndex =i ;
			}
		}
		
		cb.setSelectedIndex(startIndex) ;
		setDeleteButtonStatus() ;
    }
    
	/**
	 * Matches by collator. When no entry matches, the selection is cleared to -1; onFontChange
	 * then falls back to the map font's own name.
	 */
	protected void selectFontByName(JComboBox cb, String fontName) 
	{
		String currentFontName = fontName ;
		for (int i = 0; i < cb.getItemCount() ; i++) {
			String testFontName = (String) cb.getItemAt(i) ;
			if (coll.compare(currentFontName, testFontName) == 0) {
				cb.setSelectedIndex(i) ;
				return ;
			} // end if
		} // end for
		
		cb.setSelectedIndex(-1);
	}
		
    /**
     * Lists the platform's font families except the banned ones. The resource gives a count under
     * "CodeEditorAppearancePane.BannedFonts.notrans" and names under
     * "CodeEditorAppearancePane.BannedFont.0.txt" up to count minus 1. Vector.remove(Object) drops
     * only the first entry that is equal under equals, so a banned name must match the family name
     * exactly.
     */
    protected void loadFontNames(JComboBox cb) {
        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String fam[] = env.getAvailableFontFamilyNames();
        String currentFontName ;
        Vector fontNames = new Vector(fam.length) ;
        
        for (int i = 0; i < fam.length; i++) 
        {
            fontNames.add(i, fam[i]) ;
        }	

        // Filter out some fonts we do not want to show
        int numBanned = resource.getInteger("CodeEditorAppearancePane.BannedFonts.notrans");
        String bannedFontName = "";
        for (int i = 0; i < numBanned; i++) 
        {
        	bannedFontName = resource.getString("CodeEditorAppearancePane.BannedFont." + i + ".txt");
        	fontNames.remove(bannedFontName) ;
        }
        
        for (int i=0; i< fontNames.size(); i++)
        {
        	String newFontName = (String) fontNames.get(i);
        	cb.addItem(newFontName);        	
        } 
         
		Font workingFont = CurrentMap.getFontAttributes() ;
		currentFontName = workingFont.getName() ;
		
		// find string and set to proper selected index
		selectFontByName(cb, currentFontName);
    }
    
    /**
     * Example: a 14-point map font matches FontSizes[5] and selects the item "14"; a 13-point font
     * matches nothing, and the combo keeps whatever it had selected.
     */
    protected void loadFontSizes(JComboBox cb) {
		
		for (int i = 0; i< FontSizes.length; i++) {
			cb.addItem(String.valueOf(FontSizes[i]));
		}
			
		Font workingFont = CurrentMap.getFontAttributes() ;
			
		for (int i = 0; i < FontSizes.length; i++) {
		  	if (workingFont.getSize() == FontSizes[i]) {	
		  		// find string and set initial "selected index"
				cb.setSelectedIndex(i);
				}
	   	}
    }
    
    /**
     * The item order fixes the index for each ID: 0 for ID 2, 1 for 3, 2 for 4, 3 for 5, 4 for 6.
     * The switch selects the initial language's item and points CurrentMap at its map; any other
     * ID leaves both untouched.
     */
    protected void loadFileTypes(JComboBox cb) {
		cb.addItem(resource.getString("CodeEditorAppearancePane.SasFile.txt"));
		cb.addItem(resource.getString("CodeEditorAppearancePane.HtmlFile.txt"));
		cb.addItem(resource.getString("CodeEditorAppearancePane.JavaFile.txt"));
		cb.addItem(resource.getString("CodeEditorAppearancePane.LogFile.txt"));	
		cb.addItem(resource.getString("CodeEditorAppearancePane.ListFile.txt"));
		
		switch (m_Lang.getID()) {
			case 3:
				cb.setSelectedIndex(1) ; 
				CurrentMap = HtmlMap ;
				break ;
			case 2:
				cb.setSelectedIndex(0) ; 
				CurrentMap = SasMap ;
				break ;
			case 4:
				cb.setSelectedIndex(2) ; 
				CurrentMap = JavaMap ;
				break ;	
			case 5:
				cb.setSelectedIndex(3) ;
				CurrentMap = LogMap ;
				break ;
			case 6:
				cb.setSelectedIndex(4) ; 	
				CurrentMap = ListMap ;
				break ;
		}
		
		m_nCurrentFileType = m_Lang.getID() ;
    }
    
    /**
     * Replaces m_ElementManager with one for the selected ID, so that list row i and manager index
     * i stay the same element. For ID 0 the list is empty. Once the selection listener is
     * attached, selecting row 0 also runs doListChange.
     */
    protected void loadElementList(JList jl) {
		int langID = getSelectedFileType();
		
		m_ElementManager = new ElementListManager(langID) ;
		DefaultListModel dlm = new DefaultListModel() ;
		int end = m_ElementManager.getSize() ;

		for (int i = 0; i < end ; i++ ) {
			dlm.addElement(m_ElementManager.getItem(i)) ;
		} // end for
	
		jl.setModel(dlm);
		jl.setSelectedIndex(0) ;
		Rectangle r ;	
		r = jl.getCellBounds(0,0);
		jl.scrollRectToVisible(r);
	}
    
    /**
     * Each item is a two-element array {Color, name}, the shape ColorRenderer casts to; the i-th
     * name is paired with the i-th colour.
     */
    protected void loadComboColors(JComboBox cb) {
		String[] colorNames = attrManager.getColorNames();
		Color[] colors = attrManager.getColors();

		for (int i = 0; i < colorNames.length; i++) {
			cb.addItem(new Object[] {colors[i], colorNames[i]}) ;
		}
	
		cb.setRenderer(new ColorRenderer());
    }
    
    /**
     * setComboFontStyle and setNewAttribute read indexes 0 to 3 of this combo as plain, bold,
     * italic, and bold plus italic, so the style names from attrManager are shown in that order.
     */
    protected void loadComboFontStyles(JComboBox cb) {
		String[] fontNames = attrManager.getFontStyleNames();

		for (int i = 0; i < fontNames.length; i++)	{
			cb.addItem(fontNames[i]);
		}	
    }
    
	// Disable the Delete button for predefined schemes, enable otherwise
	protected void setDeleteButtonStatus() {
		String schemeName = (String) SchemeCombo.getSelectedItem() ;
		int langID = getSelectedFileType() ;
		
		if (schemeManager.isSchemePredefined(schemeName, langID)) {
			DeleteButton.setEnabled(false) ;
		} else {
			DeleteButton.setEnabled(true) ;
		}
	}
	
    /**
     * IDs 2, 3 and 4 each get a new CodeEditorPreview set to the matching CodeLanguage and its
     * sample text; 5 and 6 get a new LogListPreview built from resource sample lines, with the
     * caret at 0 so the view opens at the top. Every call for a known ID creates a fresh preview
     * and swaps it in; any other ID keeps the current one.
     */
    protected void setupPreviewStatus(int langID) {
		LogListHolder llHolder ;
		
		//reinit
		switch (langID) {
			case 3:
			case 2:
			case 4:
				codeEditorPreview = new CodeEditorPreview(this);
				if (langID == 2) {
					codeEditorPreview.setLanguage(CodeLanguage.SAS);
				} else if (langID == 3) {
					codeEditorPreview.setLanguage(CodeLanguage.HTML) ;
				} else if (langID == 4) {
					codeEditorPreview.setLanguage(CodeLanguage.JAVA) ;
				}
				addPreviewComponent(codeEditorPreview);
				codeEditorPreview.setDisplayText(langID);
				break;
			case 5:
			case 6:
				llHolder = getLogListHolder(langID) ;
				logListPreview = new LogListPreview(langID, llHolder, this);
				logListPreview.getEditorPane().setCaretPosition(0);
				addPreviewComponent(logListPreview);
				break;
			default:
				break;
			}
		
		previewComp.repaint();
    }
    
    /**
     * Removing the old preview first means the panel holds only one preview, and the new one goes
     * at the end of the vertical layout.
     */
    protected void addPreviewComponent(JComponent cPreview) {
		if (previewComp != null) {
			remove(previewComp);
		}
	
		previewComp = cPreview;
		add(previewComp) ;
    }
    
    /**
     * Order: preview first; then, under freezeSchemeInput, the scheme combo and getScheme, which
     * make the chosen scheme's map CurrentMap; then the element list for the new ID; then the
     * single-background controls and the attribute combos for row 0. UpdateInProgress stops these
     * combo events from writing back, and it is cleared at the end.
     */
    protected void CheckForFileTypeChange() {
		int langID = getSelectedFileType();
		
		// if there is no change, then do nothing
		if (m_nCurrentFileType == langID) {
			return;
		}
		
		if (langID == 0) { // don't do anything, no file type!
			return;
		}
		
		m_nCurrentFileType = langID;
		
		// Disable updates to the current scheme while we change them
		UpdateInProgress = true ;
		setupPreviewStatus(langID);
		
		// initialize relavent combos
		freezeSchemeInput = true ;
		loadSchemeCombo(SchemeCombo);
		getScheme();
		freezeSchemeInput = false ;
		loadElementList(ElementList);
		// getScheme will set selected index and run doListChange event...
		ElementList.setSelectedIndex(0);
		// doListChange, run inside getScheme and again by the list selection, clears
		// UpdateInProgress on its way out, so it is set again before initSingleBgColor moves
		// bgColorComboBox.
		UpdateInProgress = true ;
		initSingleBgColor();
		doListChange(new ListSelectionEvent(this, 0, 0, false));
		
		// Reenable updates now that we've changed all of our items
		UpdateInProgress = false;
	}
	
    /**
     * Reads the selected element's attribute set from CurrentMap and moves the three attribute
     * combos to match, with UpdateInProgress set so that comboClicked ignores the events this
     * raises. Adjusting events, a null CurrentMap and an element with no stored attributes all
     * return early. Example: bold true and italic false select style index 1.
     */
    protected void doListChange(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) { // this is a multiple event operation
			return;
		}
	
		AttributeSet attrs;
		Color fg, bg ;
		boolean bold, italic ;
		short elementShort ;
		
		// Disable updates to the current scheme while we retrieve item properties
		UpdateInProgress = true;
		
		if (CurrentMap == null)
			return ;
		
		elementShort = getSelectedShort();
		
		attrs = CurrentMap.getElementAttributes(elementShort);
		
		if (attrs == null) {
			return;
		}
		// initialize viewer based on val in the hash table...
		fg = StyleConstants.getForeground(attrs) ;
		setComboToColor(fg, ForegroundCombo);
		
		bg = StyleConstants.getBackground(attrs) ;	
		setComboToColor(bg, BackgroundCombo);
	
		bold = StyleConstants.isBold(attrs) ;
		italic = StyleConstants.isItalic(attrs);	
	
		setComboFontStyle(bold, italic, FontStyleCombo);
		UpdateInProgress = false ;
	}
    
    /**
     * Converts an element ID into its list row, then selects the row and scrolls it into view; the
     * selection fires doListChange through the list listener.
     */
    protected void setClickedElement(short selection) {
		Rectangle r;
		int index = m_ElementManager.getIndexForID(selection) ;
		ElementList.setSelectedIndex(index);
		r = ElementList.getCellBounds(index, index);
		ElementList.scrollRectToVisible(r);
    }
    
    /**
     * Example: with row 3 selected, the result is the ID stored at m_vID[3]; with no selection,
     * getID gives -1 and the cast keeps it -1.
     */
    protected short getSelectedShort() {
		// get the value of the index, then translate it into a short...
		int selectedItem = ElementList.getSelectedIndex() ;
		int sel = m_ElementManager.getID(selectedItem) ;
		
		return (short) sel ;
    }
    
    /**
     * The comparison uses ==, so only the very same Color object taken from
     * attrManager.getColors() matches. When none matches, null included, the combo keeps its
     * previous selection.
     */
    protected void setComboToColor(Color c, JComboBox cb) {
		Color colors[] = attrManager.getColors();

		for (int i = 0; i < colors.length; i++) {
			if (colors[i] == c) {
				cb.setSelectedIndex(i) ;
				break ;
			} // end if
		} // end for
    }
    
    /**
     * Index codes: 0 plain, 1 bold, 2 italic, 3 bold and italic; both flags set is tested first,
     * so it wins.
     */
    protected void setComboFontStyle(boolean bold, boolean italic, JComboBox cb) {
		if (bold && italic) {
			cb.setSelectedIndex(3);
		} else if (italic) {
			cb.setSelectedIndex(2) ;
		} else if (bold) {
			cb.setSelectedIndex(1);
		} else {
			cb.setSelectedIndex(0);
		}
    }
    
    /**
     * The colour combo indexes are looked up in attrManager.getColors(), and the style index is
     * decoded as bold for 1 or 3 and italic for 2 or 3; for example, style 3 gives bold and
     * italic. The map is written only outside UpdateInProgress. updateSchemeMemory("") then stores
     * "" as the working name and deselects SchemeCombo, so the combo no longer shows the scheme
     * name for the edited map.
     */
    protected void setNewAttribute() {
		boolean bold, italic ;
		int fontStyle ;
		Color fg, bg ;
		
		Color[] colors = attrManager.getColors() ;
		
		fg = colors[ForegroundCombo.getSelectedIndex()] ;
		bg = colors[BackgroundCombo.getSelectedIndex()] ;
		
		fontStyle = FontStyleCombo.getSelectedIndex() ; 
		bold = (fontStyle == 1 || fontStyle == 3) ;
		italic = (fontStyle == 2 || fontStyle == 3) ;
			
		if (!UpdateInProgress) {
			CurrentMap.addElementAttributes(getSelectedShort(), fg, bg, bold, italic) ;
			updateWorkingDefaultsObject();
		}
	
		updateSchemeMemory("") ;
    }

    
    /**
     * The selected name is null when the combo has no selection; getScheme(String) then keeps the
     * current map for this ID.
     */
    public void getScheme() {
		String schemeName = (String) SchemeCombo.getSelectedItem() ;
	
		getScheme(schemeName) ;
		setDeleteButtonStatus();
    }
    
    /**
     * Writes all five maps, not just CurrentMap, because getScheme may have replaced any of the
     * fields; firePreferenceChangeUpdate then notifies the working defaults' listeners.
     */
    private void updateWorkingDefaultsObject() {
		attrManager.setAttributeMap(HtmlMap, 3, false) ;
		attrManager.setAttributeMap(SasMap, 2, false) ;
		attrManager.setAttributeMap(JavaMap, 4, false) ;
		attrManager.setAttributeMap(LogMap, 5, false) ;
		attrManager.setAttributeMap(ListMap, 6, false) ;
	
		mWorkingDefaults.firePreferenceChangeUpdate();
    }
    
    /**
     * A null name reuses the field map for the selected ID and records "" as the working name;
     * otherwise the scheme manager's map for that name and ID is used. A null result keeps
     * CurrentMap as it was. After that, the font combos follow the map's font (the size only if it
     * is in FontSizes), the attribute combos are refreshed, and every map is pushed to the working
     * defaults.
     */
    public void getScheme(String schemeName) {
		int langID = getSelectedFileType() ;
		
		AttributeMap SchemeMap = new AttributeMap() ;
		
		if (schemeName == null) {
			schemeName = "" ;
			SchemeMap = getAttributeMap(langID) ;
		} else {
			SchemeMap = schemeManager.getScheme(schemeName, langID) ;
		}
		
		// Remember the scheme name as the working scheme for this file type
		updateSchemeMemory(schemeName) ;
		
		if (SchemeMap != null) {
			CurrentMap = SchemeMap ;
			switch (langID) {
				case 2: 
					SasMap = CurrentMap ; 
					break ;
				case 3: 
					HtmlMap = CurrentMap ;
					break ;
				case 4: 
					JavaMap = CurrentMap ;
					break ;
				case 5: 
					LogMap = CurrentMap ;
					break ;
				case 6: 
					ListMap = CurrentMap ;
					break ;
			}
		}
	
		Font f = CurrentMap.getFontAttributes() ;
		selectFontByName(FontNameCombo, f.getName()) ;
		
		for (int i = 0; i < FontSizes.length; i++) {
			if (f.getSize() == FontSizes[i]) {
				FontSizeCombo.setSelectedIndex(i);
			} // end if
		}// end for
		
		doListChange(new ListSelectionEvent(this, 0, 0, false));
		
		// Update changes to our preference object
		updateWorkingDefaultsObject();
    }
    
    /**
     * Converts the selected label back to an ID by comparing it with each file type's resource
     * text under the collator; the first match wins. An empty combo (null) or an unknown label
     * gives 0. Example: the text of "CodeEditorAppearancePane.LogFile.txt" gives 5.
     */
    public int getSelectedFileType() {
        String lang = (String) FileTypeCombo.getSelectedItem();
		
		if (lang == null) {
			return 0 ;
		}
	
		if (coll.compare(lang, resource.getString("CodeEditorAppearancePane.SasFile.txt")) ==0) {
			return 2;
		} else if (coll.compare(lang, resource.getString("CodeEditorAppearancePane.HtmlFile.txt")) == 0) {
			return 3;
		} else if (coll.compare(lang, resource.getString("CodeEditorAppearancePane.JavaFile.txt")) == 0) {
			return 4;
		} else if (coll.compare(lang, resource.getString("CodeEditorAppearancePane.LogFile.txt")) == 0) {
			return 5;
		} else if (coll.compare(lang, resource.getString("CodeEditorAppearancePane.ListFile.txt")) == 0) {
			return 6;
		} else {
			return 0;
		}	
    }
    
	/*
	 * Rebuilds the file type combo from the given languages.
	 *
	 * param @langs are the languages that are currently supported...
	 */
    public void customizeFileTypes(CodeLanguage[] langs) {
		// An empty array leaves the combo untouched. Languages other than the five known ones add
		// no item, and TEXT is never chosen. The language to select is the editor's, or langs[0]
		// without an editor; if it is not found, index 0 is used. Example: langs {SAS, TEXT, LOG}
		// with the editor on LOG gives items [sas, log] and selIndex 1. Selecting the index fires
		// FileTypeCombo's handler.
		if (langs.length == 0) {
			return;
		}
		
		FileTypeCombo.removeAllItems();
		
		String sas = resource.getString("CodeEditorAppearancePane.SasFile.txt") ; 
		String html = resource.getString("CodeEditorAppearancePane.HtmlFile.txt") ; 
		String java = resource.getString("CodeEditorAppearancePane.JavaFile.txt") ; 
		String log = resource.getString("CodeEditorAppearancePane.LogFile.txt") ; 
		String list = resource.getString("CodeEditorAppearancePane.ListFile.txt") ; 
	
		CodeLanguage currLang ;
	
		if (m_Editor != null) {
			currLang = m_Editor.getLanguage() ;
		} else {
			currLang = langs[0] ;
		}
		
		int selIndex = 0 ;
	
		for (int i=0; i<langs.length; i++) {
			if (langs[i] == CodeLanguage.SAS) {
				FileTypeCombo.addItem(sas) ;
			} else if (langs[i] == CodeLanguage.HTML) {
				FileTypeCombo.addItem(html) ;
			} else if (langs[i] == CodeLanguage.JAVA) {
				FileTypeCombo.addItem(java) ;
			} else if (langs[i] == CodeLanguage.LOG) {
				FileTypeCombo.addItem(log) ;
			} else if (langs[i] == CodeLanguage.LIST) {
				FileTypeCombo.addItem(list) ;
			}
		
			// selIndex is the position of the item just added, since a language with no label
			// adds no combo item.
			if (langs[i] == currLang && currLang != CodeLanguage.TEXT) {
				selIndex = FileTypeCombo.getItemCount() - 1 ;
			} // end if
		} // end for
		
		FileTypeCombo.setSelectedIndex(selIndex);
    }    	
    		
	/**
	 * Skipped while UpdateInProgress is set. The name is stored under m_nCurrentFileType, not
	 * under the combo's current ID, and an empty name deselects SchemeCombo.
	 */
	protected void updateSchemeMemory(final String s) {
		// Disable updates while we update to the list
		if (UpdateInProgress) { return ; }
		
		schemeManager.setWorkingScheme(s, m_nCurrentFileType) ;
		
		if (coll.compare(s, "") == 0) {
			SchemeCombo.setSelectedIndex(-1) ;
		}	
	}
	
    protected int getWidthOfString(String s) {
		int i;
		int size = 0 ;
		
		StringCharacterIterator sci = new StringCharacterIterator("null") ;
		sci.setText(s) ;
		
	    for (i = sci.getBeginIndex(); i<=sci.getEndIndex(); i++) {
	     	size += fm.charWidth(sci.setIndex(i)) ;
	    }
	    
	    return size ;
    }
    
    /**
     * Builds sample content from the resource. The count comes from the NumberOfLogLines or
     * NumberOfListLines key; then for i from 1 to n, prefix + i + ".txt" gives the text, and the
     * ".notrans" keys give the integer line type and carriage control. Resource numbering starts
     * at 1 and the arrays at 0, so with n = 3 the keys 1, 2 and 3 fill indexes 0, 1 and 2. Any ID
     * other than 5 or 6 gives null.
     */
    protected LogListHolder getLogListHolder(final int langID) {
		String strNumLines = "" ;
		String strSampleCode = "" ;
		String strSampleLineType = "" ;
		String strSampleCC = "" ;
		
		switch (langID) {
			case 5:
				strNumLines = "CodeEditorPreviewPane.NumberOfLogLines.txt" ;
				strSampleCode = "CodeEditorPreviewPane.SampleLogCode." ;
				strSampleLineType = "CodeEditorPreviewPane.SampleLogLineType." ;
				strSampleCC = "CodeEditorPreviewPane.SampleLogCC." ;
				break ;
			case 6:
				strNumLines = "CodeEditorPreviewPane.NumberOfListLines.txt" ;
				strSampleCode = "CodeEditorPreviewPane.SampleListCode." ;
				strSampleLineType = "CodeEditorPreviewPane.SampleListLineType." ;
				strSampleCC = "CodeEditorPreviewPane.SampleListCC." ;
				break ;
			default:
				return null ;
		}
	
		int nLines = resource.getInteger(strNumLines) ;
		
		String[] strDummy = new String[nLines] ; 
		LineType[] ltDummy = new LineType[nLines] ;
		CarriageControl[] ccDummy = new CarriageControl[nLines] ; 
	
		for (int i = 1; i <= nLines ; i++) {
			strDummy[i-1] = resource.getString(strSampleCode + i + ".txt");
			ltDummy[i-1] = LineType.from_int(resource.getInteger(strSampleLineType + i + ".notrans"));
			ccDummy[i-1] = CarriageControl.from_int(resource.getInteger(strSampleCC + i + ".notrans"));
		}
	
		StringSeqHolder textLines = new StringSeqHolder(strDummy) ; 
		CarriageControlSeqHolder cc = new CarriageControlSeqHolder(ccDummy) ; 
		LineTypeSeqHolder lineTypes = new LineTypeSeqHolder(ltDummy) ; 
		
		LogListHolder llHolder = new LogListHolder(textLines, cc, lineTypes) ;
		return llHolder ;		
    }
    
	CodeEditorDefaults getWorkingDefaults() {
		return mWorkingDefaults ;
	}
	
	/**
	 * Brings the checkbox in line with CurrentMap, enables exactly one of the two background
	 * combos, and selects the map's single colour; by setComboToColor's rule, a null colour or one
	 * not in the list leaves the selection as it was.
	 */
	private void initSingleBgColor() {
        bgColorCheckBox.setSelected(CurrentMap.isUsingSingleBgColor());
        bgColorComboBox.setEnabled(CurrentMap.isUsingSingleBgColor());
        BackgroundCombo.setEnabled(!CurrentMap.isUsingSingleBgColor());
        setComboToColor(CurrentMap.getSingleBgColor(), bgColorComboBox);
	}
	
	/**
	 * The two combos' enabled states are flipped, not set from the checkbox, so this depends on
	 * initSingleBgColor having put them in step with it. When the mode is turned on with no colour
	 * stored, the single colour starts from the selected element's background index; then the
	 * current combo colour is stored.
	 */
	protected void onSingleBgColorChecked() {
	    bgColorComboBox.setEnabled(!bgColorComboBox.isEnabled());
	    BackgroundCombo.setEnabled(!BackgroundCombo.isEnabled());
	    CurrentMap.setUsingSingleBgColor(bgColorCheckBox.isSelected());
	    if (bgColorCheckBox.isSelected() && CurrentMap.getSingleBgColor() == null) {
	        bgColorComboBox.setSelectedIndex(BackgroundCombo.getSelectedIndex());
	    }
	    onSingleBgColorChange();
	}

	/**
	 * Converts the combo index to a colour through attrManager.getColors() and stores it outside
	 * UpdateInProgress. Unlike element and font edits, this does not clear the working scheme
	 * name.
	 */
	protected void onSingleBgColorChange() {
	    Color bg;
	    
		Color[] colors = attrManager.getColors() ;	
		bg = colors[bgColorComboBox.getSelectedIndex()] ;
		
        if (!UpdateInProgress) {
            CurrentMap.setSingleBgColor(bg);
            updateWorkingDefaultsObject();
        }
	}
	
    /**
     * The resource text carries a mnemonic marker that Util removes. When Util reports position -1
     * there is no mnemonic, and only the text is set.
     */
    protected void setupMnemonics(JLabel lbl, String key) {
        String lblItem = resource.getString(key);
        String lblText = Util.getLabelWithoutMnemonic(lblItem);
        lbl.setText(lblText);

        int index = Util.getDisplayedMnemonicIndex(lblItem);
        if (index > -1) {
            lbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(lblItem));
            lbl.setDisplayedMnemonicIndex(index);
        }
    }
	
    /**
     * Same as the label overload, except that setMnemonic on a button makes the key press the
     * button rather than move focus to a linked component.
     */
    protected void setupMnemonics(JButton btn, String key) {
        String buttonItem = resource.getString(key);
        String buttonText = Util.getLabelWithoutMnemonic(buttonItem);
        btn.setText(buttonText);

        int index = Util.getDisplayedMnemonicIndex(buttonItem);
        if (index > -1) {
            btn.setMnemonic(Util.getDisplayedMnemonic(buttonItem));
            btn.setDisplayedMnemonicIndex(index);
        }
    }	
    
	/**
	 * A colour swatch, grey and 20 by 10 pixels by default. Example at width 20 and height 10: the
	 * black outline covers columns x+2 to x+21 and rows y to y+9, and the fill covers x+3 to x+20
	 * and y+1 to y+8, just inside the outline.
	 */
	class ColorIcon implements Icon {
		private Color mColor;
		private int mWidth;
		private int mHeight;
		
		// default ctor
		public ColorIcon() {
			this(Color.gray, 20, 10);
		}
		
		public ColorIcon(Color newColor, int width, int height) {
			mColor = newColor;
			mWidth = width;
			mHeight = height;
		}
		
		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(Color.black);
			g.drawRect(x+2, y, mWidth-1, mHeight-1);
		
			g.setColor(mColor);
			g.fillRect(x+3, y+1, mWidth-2, mHeight-2);
		}
		
		public Color getColor() {
			return mColor;
		}
		
		public void setColor(Color newColor) {
			mColor = newColor;
		}
		
		public int getIconWidth() {
			return mWidth;
		}
		
		public int getIconHeight() {
			return mHeight;
		}
	}
	
	/**
	 * One label and one icon are reused for every cell. Each call recolours the icon and sets the
	 * text from the {Color, name} item, then takes its colours from the list's selection or normal
	 * colours, so the returned component is only valid until the next call.
	 */
	class ColorRenderer extends JLabel implements ListCellRenderer {
		private ColorIcon icon;
		
		public ColorRenderer() {
			icon = new ColorIcon();
			setOpaque(true);
			setIcon(icon);
		}
		
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
    	
        	Object[] array = (Object[]) value;
        	icon.setColor((Color) array[0]) ;
        	setText((String) array[1]);
        	
        	if (isSelected) {
            	setForeground(list.getSelectionForeground());
            	setBackground(list.getSelectionBackground());
			} else {
       	    	setForeground(list.getForeground());
            	setBackground(list.getBackground());
			}	
			return this;	
		}
	}
} // end class
