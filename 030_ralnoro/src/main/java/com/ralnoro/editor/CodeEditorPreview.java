package com.ralnoro.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.StringCharacterIterator;
import java.util.Locale;

public class CodeEditorPreview extends CodeEditor {

	protected CodeEditorAppearancePane m_AppPane;

	public CodeEditorPreview(CodeEditorAppearancePane appPane)
	{
		super(appPane.getWorkingDefaults());
		m_AppPane = appPane;
		// No popup menu for editor preview
		this.getPopupMenu().setEnabled(false);

		// Before moving on, setup the event handlers.
		m_EditPane.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// mouseClicked only receives MOUSE_CLICKED; the modifier test requires a plain
				// left click with no keys held.
				if ((e.getID() == MouseEvent.MOUSE_CLICKED || e.getID() == MouseEvent.MOUSE_PRESSED || e.getID() == MouseEvent.MOUSE_RELEASED) && e.getModifiers() == (MouseEvent.BUTTON1_MASK)) {
					setSelectedElement();
				}// end if
			}// end of mouseClicked
		});
		m_EditPane.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				// Only caret movement keys re-evaluate the selected element; typing does not.
				if (e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT || e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN) {
					setSelectedElement();
				}// end if
			}// end of keyReleased
		});
	}// end of ctor
	
	public void cleanup() {
		super.cleanup();
	}

	public CodeEditorAppearancePane getAppPane()
	{
		return m_AppPane;
	}

	/**
	 * Tells the appearance pane which token type lies under the caret.
	 */
	protected void setSelectedElement() {
		int pos = m_EditPane.getCaretPosition();
		
		char cc = ' ';
      
		try {
			StringCharacterIterator sci = new StringCharacterIterator(m_EditPane.getText(pos, 1));
			cc = sci.setIndex(0);
		}// end try 
		catch (Exception ex) {
			ex.printStackTrace();
		}// end of catch
		if (Character.isWhitespace(cc))
			return;

		// first get the TokenInfo class from current position of the cursor.
		TokenInfo ti = m_EditPane.getCodeEditorDocument().getTokenInfo(pos);
		short type = ti.getTokenType();
		
		this.getAppPane().setClickedElement(type);
	}// end of setSelectedElement
	
	/**
	 * Unknown language ids leave the text untouched. The sample is read as numbered keys 1..N, N
	 * coming from the matching line-count resource.
	 */
	void setDisplayText(int langID) {
		String strNumLines = "";
		String strSampleCode = "";
		
		switch (langID) {
			case 2: // SAS
				strNumLines = "CodeEditorPreviewPane.NumberOfSasLines.txt";
				strSampleCode = "CodeEditorPreviewPane.SampleSasCode.";
				break;
			case 3: // HTML
				strNumLines = "CodeEditorPreviewPane.NumberOfHtmlLines.txt";
				strSampleCode = "CodeEditorPreviewPane.SampleHtmlCode.";
				break;
			case 4: // Java
				strNumLines = "CodeEditorPreviewPane.NumberOfJavaLines.txt";
				strSampleCode = "CodeEditorPreviewPane.SampleJavaCode.";
				break;
			default:
				return;
		}// end of switch
		
		StringBuffer sb = new StringBuffer();
		int num=0;
		String res = m_EditPane.resource.getString(strNumLines);

		try {
			NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
			// A missing or unparsable count leaves num at 0, so the preview shows empty text.
			Number n = nf.parse(res);
			num = n.intValue();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}// end of catch

		for (int i = 1; i <= num; ++i) {
			sb.append(m_EditPane.resource.getString(strSampleCode+i+".txt"));
		}// end of for
		setText(sb.toString());
		// Moves the caret to the start so no element appears selected after the text changes.
		m_EditPane.setSelectionStart(0);
		m_EditPane.setSelectionEnd(0);
	}// end of setDisplayText
}// end of class
