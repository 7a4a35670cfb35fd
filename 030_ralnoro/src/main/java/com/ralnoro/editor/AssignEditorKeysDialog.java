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
import javax.swing.JTabbedPane;

/**
 *  Title:        AssignEditorKeysDialog<br>
 *  Description:  Dialog for modifying keyboard mappings for a code editor
 *                that can be tied to accelerators for menuitems.<br>
 */
public class AssignEditorKeysDialog extends JDialog implements KeyEventDispatcher
{
	JTabbedPane      jtp = new JTabbedPane();
	AssignEditorKeysPane assignPane;

	CodeEditorPane   m_Editor;
	CodeEditorResource resource;

	JButton          OKButton    = new JButton();
	JButton          CancelButton= new JButton();
	JButton          HelpButton  = new JButton();

	GridBagLayout    gridBagLayout1 = new GridBagLayout();

	/**
	 * Static instanciator.
	 * Builds the dialog using either a Frame or Dialog as its parent.
	 *
	 * @param owner The parent Component to use for the dialog.
	 * @return A new AssignEditorKeysDialog
	 */
	public static AssignEditorKeysDialog CreateDialog( Component owner, CodeEditorPane codeEd ) {
		// Only a Frame or Dialog ancestor can own this dialog; any other top-level result makes
		// this factory return null, so callers must check for it.
		Component topl = CodeEditorPane.getParentFrameOrDialog( owner );
		if( topl instanceof Frame ) {
			return new AssignEditorKeysDialog( (Frame)topl, codeEd );
		} else if( topl instanceof Dialog ) {
			return new AssignEditorKeysDialog( (Dialog)topl, codeEd );
		} else {
			return null;
		}
	}

	/**
	 * Private Dialog Constructor that accepts a Dialog as its parent
	 *
	 * @param dialog The parent Dialog Component to use for the dialog.
	 */
	private AssignEditorKeysDialog( Dialog dialog, CodeEditorPane codeEd ) {
		super( dialog );
		m_Editor = codeEd;
		resource = new CodeEditorResource(
			AssignEditorKeysDialog.class);

		// Registered before jbInit so Escape handling is in place at once; dispose removes it
		// again, and a dialog that is never disposed stays registered with the global focus
		// manager.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher( this );

		try
		{
			// A failure while building the UI is only printed, so the constructor can still return
			// a partly built dialog.
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Private Dialog Constructor that accepts a Frame as its parent
	 *
	 * @param frame The parent Frame Component to use for the dialog.
	 */
	private AssignEditorKeysDialog( Frame frame, CodeEditorPane codeEd ) {
		super( frame );
		m_Editor = codeEd;
		resource = new CodeEditorResource(
			AssignEditorKeysDialog.class);

		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher( this );

		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Constructs the visual components of this dialog.
	 */
	private void jbInit() throws Exception
	{
		this.getContentPane().setLayout(gridBagLayout1);

		OKButton.setText(resource.getString("Common.OK.txt"));
		CancelButton.setText(resource.getString("Common.Cancel.txt"));
		String HelpButtonItem = resource.getString("Common.Help.txt");
		String HelpButtonText = Util.getLabelWithoutMnemonic( HelpButtonItem );
		HelpButton.setText( HelpButtonText );

		// The pane opens its own edit session on the key manager, and OK or Cancel must end it
		// through onApply or onCancel.
		assignPane = new AssignEditorKeysPane( m_Editor.getKeyManager() );
		jtp.add( resource.getString("AssignEditorKeysPane.Title.txt"), assignPane );

		Dimension d = new Dimension(100, 25);		
		OKButton.setMinimumSize(d);
		OKButton.setPreferredSize(d);
		OKButton.setMaximumSize(d);		
		CancelButton.setMinimumSize(d);
		CancelButton.setPreferredSize(d);
		CancelButton.setMaximumSize(d);		
		HelpButton.setMinimumSize(d);
		HelpButton.setPreferredSize(d);
		HelpButton.setMaximumSize(d);

		Box box = Box.createHorizontalBox();
		box.add( OKButton );
		box.add( Box.createHorizontalStrut(5) );
		box.add( CancelButton );
		box.add( Box.createHorizontalStrut(5) );
		box.add( HelpButton );

		// Internal padding of 505 by 365 gives the tabbed pane its room; with setSize(600, 445)
		// and the button row below, it fixes the starting layout.
		getContentPane().add( jtp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 0, 10), 505, 365));
		getContentPane().add( box, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));

		// Modal, so setVisible(true) blocks the caller until OK, Cancel or Escape disposes the
		// dialog.
		setModal( true );
		setSize( 600, 445 );
		setTitle( resource.getString("AssignEditorKeysDialog.Title.txt") );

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

    /** Handles the OK button clicked event */
	protected void onOK() {
		// Changes are committed to the key manager before the pane is torn down in dispose.
		assignPane.onApply();
		dispose();
	}

	/** Handles the close button event */
	protected void onClose() {
		// Pending changes are discarded by reloading the key manager's data before the dialog
		// closes.
		assignPane.onCancel();
		dispose();
	}

    /** Handles the Help button clicked event */
	protected void onHelp() {
		SASJavaHelp jh = new SASJavaHelp( "texteditor" );
		jh.setActivationWindow( this );
		jh.showContext( "assignkeys" );
	}

	/** Dispose method that removes the KeyEventDispatcher from the KeyBoardFocusManager */
	public void dispose()
	{
		// The dispatcher must come off first, or the focus manager keeps this dialog reachable and
		// keeps sending it events.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		// Guarded because dispose can run more than once, for example from onClose and again from
		// the window system.
		if ( assignPane != null )
		{
			assignPane.removeAll();
			assignPane = null;
		}
		
		m_Editor = null;
		super.dispose();
	}

	/**
	 *  Intercepts all KeyBoard events.
	 * 
	 *  @param  e    The key event generated.
	 *  @return      true if handled.
	 */
	public boolean dispatchKeyEvent(KeyEvent e) {
		// only intercept keyReleased events
		if (e.getID() != KeyEvent.KEY_RELEASED) {
			return false;
		}
		
		// The dispatcher sees key events for every window; isActive limits Escape to when this
		// dialog has focus, and only the release closes it.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE && isActive()) {
			onClose();
			return true;
		}

		// Returning false leaves every other event to normal dispatch.
		return false;
	}

}
