/*
 * Modal dialog that asks for a one-based line number and moves the editor's caret to the start of
 * that line. CreateDialog picks a Frame or Dialog owner for the pane, and initialize registers the
 * dialog as a global key dispatcher before building the UI. The OK button and Enter in the field
 * both call OnGoToLine. OnGoToLine parses the number in the default locale, shifts it to
 * zero-based, expands a fold unless the line is top level, sets the caret, then calls OnClose.
 * OnClose unregisters the dispatcher and disposes the window.
 */
package com.ralnoro.editor;

import com.ralnoro.editor.language.ViewFoldInfo;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * An instance of this class handles the GoToLine dialog box.
 */
public class GoToLineDialog extends JDialog implements KeyEventDispatcher {

	protected JTextField LineField = new JTextField();
	protected JLabel GoToLineStatic = new JLabel();
	protected JButton OKButton = new JButton();
	protected JButton CancelButton = new JButton();

	protected CodeEditorPane m_EditorPane;
	protected CodeEditorResource resource;

	/**
	 * Returns an instance of a GoToLineDialog
	 * 
	 * @param sourcePane The CodeEditorPane we will be attached to.
	 * @return A new GoToLineDialog instance
	 */
	public static GoToLineDialog CreateDialog(CodeEditorPane sourcePane) {
		// Returns null when the component found is neither a Frame nor a Dialog, including when it
		// is null, so callers must check the result before showing it.
		Component parent = sourcePane.getParentFrameOrDialog();
		if (parent instanceof Frame)
			return new GoToLineDialog((Frame) parent, sourcePane);
		else if (parent instanceof Dialog)
			return new GoToLineDialog((Dialog) parent, sourcePane);
		else
			return null;
	}

	private GoToLineDialog(Frame f, CodeEditorPane pane) {
		super(f);
		initialize(pane);
	}

	private GoToLineDialog(Dialog dlg, CodeEditorPane pane) {
		super(dlg);
		initialize(pane);
	}

	private void initialize(CodeEditorPane pane) {
		// The Class object is looked up by name once and cached in the static gotoLineDialogClass
		// for later dialogs.
		resource = new CodeEditorResource(gotoLineDialogClass == null ? gotoLineDialogClass = loadClass("com.ralnoro.editor.GoToLineDialog") : gotoLineDialogClass);
		m_EditorPane = pane;
		// The dispatcher stays on the global focus manager until OnClose removes it, so every
		// close path must go through OnClose.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
		try {
			// Exceptions while building the UI are only printed, so the constructor still returns
			// a possibly half-built dialog.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Initializes this dialog box
	 */
	private void jbInit() throws Exception {
		String item = resource.getString("GoToLineDialog.GetLineNumberLabel.txt");
		String text = Util.getLabelWithoutMnemonic(item);
		GoToLineStatic.setText(text);
		// An index of -1 means the resource text has no mnemonic marker, and then no mnemonic is
		// set on the label.
		int index = Util.getDisplayedMnemonicIndex(item);
		if (index > -1) {
			int mnemonic = Util.getDisplayedMnemonic(item);
			GoToLineStatic.setDisplayedMnemonic(mnemonic);
			GoToLineStatic.setDisplayedMnemonicIndex(index);
		}
		// Linking the label to the field makes the label's mnemonic move focus to the field.
		GoToLineStatic.setLabelFor(LineField);
		OKButton.setText(resource.getString("Common.OK.txt"));
		CancelButton.setText(resource.getString("Common.Cancel.txt"));
		getContentPane().setLayout(gridBagLayout1);
		setResizable(false);
		// The grid has two rows: the label sits above the field in column 0, and OK and Cancel are
		// stacked in column 2; ipadx 200 widens the label and field.
		getContentPane().add(
				LineField,
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 10, 9, 9), 200, 0));
		getContentPane().add(OKButton,
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(10, 10, 2, 10), 30, 0));
		getContentPane().add(CancelButton,
				new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 10, 8, 10), 30, 0));
		getContentPane().add(GoToLineStatic,
				new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 1, 31), 200, 0));
		this.setTitle(resource.getString("GoToLineDialog.Title.txt"));
		// Because the dialog is modal, setVisible blocks its caller until the dialog is disposed.
		this.setModal(true);
		this.setSize(350, 100);
		setLocationRelativeTo(m_EditorPane);

		OKButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				OnGoToLine();
			}
		});

		CancelButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				OnClose();
			}
		});

		LineField.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				OnGoToLine();
			}
		});

		// windowClosing sends the title-bar close through OnClose so the key dispatcher is
		// removed, and windowActivated selects the field text so typing replaces it.
		addWindowListener(new WindowListener() {

			@Override
			public void windowActivated(WindowEvent e) {
				onActivate();
			}

			@Override
			public void windowClosed(WindowEvent e) {
			}

			@Override
			public void windowClosing(WindowEvent e) {
				OnClose();
			}

			@Override
			public void windowDeactivated(WindowEvent e) {
			}

			@Override
			public void windowDeiconified(WindowEvent e) {
			}

			@Override
			public void windowIconified(WindowEvent e) {
			}

			@Override
			public void windowOpened(WindowEvent e) {
			}
		});
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getID() != 402) // not a key release
			return false;
		// isActive limits Escape to times when this dialog is the active window; returning true
		// consumes the event so it goes no further.
		if (e.getKeyCode() == 27 && this.isActive()) { // escape key
			OnClose();
			return true;
		}
		return false;
	}

	/**
	 * Called when this dialog is closing
	 */
	public void OnClose() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		dispose();
	}

	public void onActivate() {
		LineField.selectAll();
	}

	/**
	 * Sets the line field to display the specified line number.
	 * 
	 * @param lineIndex The line number at the dialog's last edit pane's
	 *            insertion point.
	 */
	public void setText(int lineIndex) {
		// The line index is zero-based and the field shows it one-based, so 41 displays as 42,
		// which matches the decrement in OnGoToLine.
		LineField.setText(String.valueOf(lineIndex + 1));
	}

	/**
	 * Called when the OKButton is pressed
	 */
	public void OnGoToLine() {
		String line = LineField.getText();
		int lineNumber = 1;
		int offset = 1;
		try {
			// NumberFormat accepts locale grouping and stops at the first character it cannot
			// parse, so "12abc" gives 12 and 3.7 becomes 3 through intValue; empty or non-numeric
			// text throws.
			NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
			Number n = nf.parse(line);
			lineNumber = n.intValue();

			// Internally, line numbers start at 0 (0-origin indexing)
			lineNumber--;
		} catch (Exception ex) {
			String msg = resource.getString("GoToLineDialog.GetIntegerError.txt");
			Object[] options = new Object[1];
			options[0] = resource.getString("Common.OK.txt");
			// The warning shows a single localized OK button, and the dialog stays open with its
			// text reselected so the user can retry.
			JOptionPane.showOptionDialog(null, msg, resource.getString("Common.CodeEditor.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options,
					options[0]);
			LineField.selectAll();
			return;
		}

		// Input 10 becomes index 9 and is used only if it lies between 0 and the line count; input
		// 0 gives index -1, which skips navigation but still closes the dialog.
		if (lineNumber >= 0 && lineNumber <= m_EditorPane.getCodeEditorDocument().getLineCount()) {
			// Character offset of the start of the line (not to be confused with the line number)
			offset = m_EditorPane.getCodeEditorDocument().getStartOffsetForLine(lineNumber);
			// A negative start offset leaves the caret and the fold state unchanged.
			if (offset >= 0) {
				// If the Block Line is a Top Level Block Level Component, 
				// Do not Expand Automatically
				ViewFoldInfo viewFoldInfo = m_EditorPane.getViewFoldInfo();
				if (!viewFoldInfo.isTopLevelLine(lineNumber)) {
					viewFoldInfo.expand(lineNumber);
				}
				m_EditorPane.setCaretPosition(offset);
			}

		}
		OnClose();
	}

	/**
	 * Filled lazily by initialize the first time a dialog is built.
	 */
	static Class gotoLineDialogClass;

	/**
	 * Rethrows ClassNotFoundException as the cause of an unchecked NoClassDefFoundError so that
	 * initialize need not declare a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
