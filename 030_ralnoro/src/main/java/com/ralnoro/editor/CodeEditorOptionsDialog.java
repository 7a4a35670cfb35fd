/*
 * Builds and runs the modal options dialog for the code editor. The dialog is a tabbed pane
 * holding a General tab and, when requested, an Appearance tab, above a row of OK, Cancel and Help
 * buttons. The static CreateDialog factories find the enclosing Frame or Dialog and pick the
 * matching private constructor. That constructor registers the dialog as a global key event
 * dispatcher and then lays everything out in jbInit. OK applies both tabs to the
 * CodeEditorDefaults. Cancel or Escape only records the selected tab and saves the defaults. Both
 * paths end in dispose, which unregisters the dispatcher and tears down the panes and listeners.
 */
package com.ralnoro.editor;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Implements KeyEventDispatcher so that Escape is seen by this dialog before any focused component
 * inside the modal dialog handles it.
 */
public class CodeEditorOptionsDialog extends JDialog implements KeyEventDispatcher
{

	//pointer to options pages
	JTabbedPane jtp = new JTabbedPane();
	CodeEditorGeneralPane  genPane;
	JPanel				   genPanel;
	CodeEditorAppearancePane appPane;
	JPanel					appPanel;
	
	/**
	 * Null when the dialog was created through the factory that takes a start component instead of
	 * an editor.
	 */
	CodeEditor		m_Editor;
	CodeEditorResource resource;
	CodeEditorDefaults defaults;

	JButton OKButton = new JButton();
	JButton CancelButton = new JButton();
	JButton HelpButton = new JButton();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	/**
	 * Decides whether appPane and appPanel are built at all; both stay null otherwise, which onOK
	 * and dispose have to respect.
	 */
	boolean m_ShowAppearancePane;
	boolean m_ShowAssignKeysButton;

	/**
	 * Returns null when the editor has no enclosing Frame or Dialog, so callers must check before
	 * showing it.
	 */
	public static CodeEditorOptionsDialog CreateDialog(CodeEditor editor,
			boolean showAppearance, boolean showAssignKeysButton) {
		CodeEditorOptionsDialog optionsDialog = null;
		Component parentDialog = CodeEditorPane.getParentFrameOrDialog(editor);

		if (parentDialog instanceof Frame) {
			optionsDialog = new CodeEditorOptionsDialog((Frame) parentDialog,
					editor, editor.getDefaults(), showAppearance,
					showAssignKeysButton);
		} else if (parentDialog instanceof Dialog) {
			optionsDialog = new CodeEditorOptionsDialog((Dialog) parentDialog,
					editor, editor.getDefaults(), showAppearance,
					showAssignKeysButton);
		}

		return optionsDialog;
	}

	/**
	 * Variant for callers without an editor: m_Editor stays null and the given defaults are
	 * edited; it also returns null when no Frame or Dialog encloses startComponent.
	 */
	public static CodeEditorOptionsDialog CreateDialog(Component startComponent, CodeEditorDefaults defaults,
		boolean showAppearance, boolean showAssignKeysButton) {

		CodeEditorOptionsDialog optionsDialog = null;
		Component parentDialog = CodeEditorPane
				.getParentFrameOrDialog(startComponent);

		if (parentDialog instanceof Frame) {
			optionsDialog = new CodeEditorOptionsDialog((Frame) parentDialog,
					null, defaults, showAppearance, showAssignKeysButton);
		} else if (parentDialog instanceof Dialog) {
			optionsDialog = new CodeEditorOptionsDialog((Dialog) parentDialog,
					null, defaults, showAppearance, showAssignKeysButton);
		}

		return optionsDialog;
	}
 	
	/**
	 * Both constructors differ only in owner type. The dispatcher is registered before jbInit, and
	 * an exception from jbInit is only printed, leaving a partly built dialog that is still
	 * registered.
	 */
	private CodeEditorOptionsDialog(Dialog dlg, CodeEditor editor, CodeEditorDefaults editorDefaults,
			boolean showAppearancePane, boolean showAssignKeysButton) {
		super(dlg);
		this.m_Editor = editor;
		m_ShowAppearancePane = showAppearancePane;
		m_ShowAssignKeysButton = showAssignKeysButton;
		resource = new CodeEditorResource(CodeEditorOptionsDialog.class);
		defaults = editorDefaults;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private CodeEditorOptionsDialog(Frame frame, CodeEditor editor,
			CodeEditorDefaults editorDefaults,
			boolean showAppearancePane, boolean showAssignKeysButton) {
		super(frame);
		this.m_Editor = editor;
		m_ShowAppearancePane = showAppearancePane;
		m_ShowAssignKeysButton = showAssignKeysButton;
		resource = new CodeEditorResource(CodeEditorOptionsDialog.class);
		defaults = editorDefaults;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		getContentPane().setLayout(gridBagLayout1);
		OKButton.setText(resource.getString("Common.OK.txt"));
		CancelButton.setText(resource.getString("Common.Cancel.txt"));
		String HelpButtonItem = resource.getString("Common.Help.txt");
		String HelpButtonText = Util.getLabelWithoutMnemonic(HelpButtonItem);

		HelpButton.setText(HelpButtonText);
		int index = Util.getDisplayedMnemonicIndex(HelpButtonItem);
		// The Help label may carry a mnemonic marker; the text is shown without it, and the
		// mnemonic is set only when Util reports an index above -1.
		if (index > -1) {
			HelpButton.setMnemonic(Util.getDisplayedMnemonic(HelpButtonItem));
			HelpButton.setDisplayedMnemonicIndex(index);
		}
		
		//create the first pane
		genPane = new CodeEditorGeneralPane(this, defaults, !m_ShowAppearancePane, m_ShowAssignKeysButton);
		genPanel = new JPanel(new GridBagLayout());
		genPanel.add(genPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		jtp.add(resource.getString("CodeEditorOptionsDialog.GeneralTab.txt"), genPanel);
		
		// With the appearance tab, the appearance pane is built from the general pane's working
		// copy, so genPane must exist first, and the tab stored under LastSelectedPane is restored
		// (0 if absent); without it, General is the only tab, so index 0 is forced.
		if (m_ShowAppearancePane)
		{
			//create the second pane
			appPane = new CodeEditorAppearancePane(m_Editor, genPane.getWorkingCopy());
			appPanel = new JPanel(new GridBagLayout());
			appPanel.add(appPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
			jtp.add(resource.getString("CodeEditorOptionsDialog.AppearanceTab.txt"), appPanel);
			
			jtp.setSelectedIndex(defaults.getPropertyInt("CodeEditorOptionsDialog.LastSelectedPane.txt", 0));			
		}
		else
			jtp.setSelectedIndex(0);
		
		// Equal minimum, preferred and maximum sizes keep all three buttons at 100 by 25 in the
		// box row, instead of sizing each to its label.
		Dimension btnSize = new Dimension(100,25);
		OKButton.setMinimumSize(btnSize);
		OKButton.setPreferredSize(btnSize);
		OKButton.setMaximumSize(btnSize);
		CancelButton.setMinimumSize(btnSize);
		CancelButton.setPreferredSize(btnSize);
		CancelButton.setMaximumSize(btnSize);
		HelpButton.setMinimumSize(btnSize);
		HelpButton.setPreferredSize(btnSize);
		HelpButton.setMaximumSize(btnSize);
		
		Box box = Box.createHorizontalBox();
		// Leading glue pushes the buttons to the right edge, with 7 px struts between them.
		box.add(Box.createHorizontalGlue());
		box.add(OKButton);
		box.add(Box.createHorizontalStrut(7));
		box.add(CancelButton);
		box.add(Box.createHorizontalStrut(7));
		box.add(HelpButton);

		// The tabbed pane in row 0 takes all extra space through its 1.0 weights, while the button
		// row, with zero weights, stays at its preferred height.
		getContentPane().add(jtp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
			GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 5, 10), 0, 0));
		getContentPane().add(box, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 10, 10), 0, 0));
		this.setResizable(false);
		this.setSize(545, 505);
		this.setModal(true);
		this.setTitle(resource.getString("CodeEditorOptionsDialog.Title.txt"));

		OKButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onOK();
			}
		});

		HelpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onHelp();
			}
		});

		CancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onClose();
			}
		});
	}

	/**
	 * Records the open tab and, when the appearance tab exists, lets it write into defaults. The
	 * general pane is applied after that, then the dialog is disposed. The flag guards appPane
	 * because it is null when the tab was never built.
	 */
	protected void onOK()
	{
		defaults.setPropertyInt("CodeEditorOptionsDialog.LastSelectedPane.txt", jtp.getSelectedIndex());
		
		if (m_ShowAppearancePane) {
			appPane.onApplyChanges(defaults);
		}// end if
		
		genPane.OnApply();
		dispose();
	}

	/**
	 * Pane edits are not applied here; only the tab index is written before the defaults are
	 * saved.
	 */
	protected void onClose()
	{
		defaults.setPropertyInt("CodeEditorOptionsDialog.LastSelectedPane.txt",	jtp.getSelectedIndex());
		defaults.saveProperties();
		dispose();
	}

	protected void onHelp() {
		int tab = jtp.getSelectedIndex();
		String context;
		
		// At most two tabs exist, so any index other than 0 maps to the appearance help topic.
		if (tab == 0)
			context = "editoroptions";
		else
			context = "appearance";
		
		SASJavaHelp jh = new SASJavaHelp("texteditor");
		jh.setActivationWindow(this);
		jh.showContext(context);
	}// end of onHelp
	
	/**
	 * Reached from onOK, onClose and direct calls. OKButton is nulled further down, so a repeated
	 * call returns at once instead of touching members already released.
	 */
	public void dispose() {
		if (OKButton == null)
			return;

		// Unregistering first stops dispatchKeyEvent from calling onClose again after the dialog
		// is gone, and drops the focus manager's reference to this dialog.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		this.m_Editor = null;

		// Each pane gets its cleanup call before its reference is dropped; appPane and appPanel
		// are null when the appearance tab was never built.
		if (genPane != null) {
			genPane.cleanup();
			genPane = null;
		}
		if (genPanel != null) {
			genPanel.removeAll();
			genPanel = null;
		}

		if (appPane != null) {
			appPane.cleanup();
			appPane = null;
		}
		if (appPanel != null) {
			appPanel.removeAll();
			appPanel = null;
		}

		if (jtp != null)
		{
			jtp.removeAll();
			jtp = null;
		}

		getContentPane().removeAll();
		getContentPane().setLayout(null);
		this.removeAll();

		//call this method on all objects with added listeners.
		removeListeners(OKButton);
		OKButton = null;
		removeListeners(CancelButton);
		CancelButton = null;
		removeListeners(HelpButton);
		HelpButton = null;

		rootPane = null;
		resource = null;
		defaults = null;
		super.dispose();
	}// end of dispose

	/**
	 * Removes every ActionListener on the button, including the anonymous ones added in jbInit.
	 */
	private void removeListeners(JButton button) {
		ActionListener[] listeners = (ActionListener[]) button.getListeners(ActionListener.class);

		for (int i = 0; i < listeners.length; i++) {
			button.removeActionListener(listeners[i]);
		}
	}// end of removeListeners

	/**
	 * Since this is modal, we must account for the escape key correctly.
	 */
	public boolean dispatchKeyEvent(KeyEvent e)
	{
		// Acts only on the release of Escape and only while this dialog is the active window;
		// returning true consumes the event, while false leaves every other key to normal
		// dispatch.
		if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == KeyEvent.VK_ESCAPE && isActive())
		{
			onClose();
			
			return true;
		} else {
			return false;
		}
		
	}

}
