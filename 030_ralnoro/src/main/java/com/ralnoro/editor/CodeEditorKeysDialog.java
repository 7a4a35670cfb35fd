/*
 * Shows the key-binding pane in a modal, resizable dialog whose owner is the Frame or Dialog found
 * above a given component. While the dialog is open, it is registered as a global key dispatcher
 * so that Escape closes it. dispose unregisters it and releases the pane.
 */
package com.ralnoro.editor;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;

public class CodeEditorKeysDialog extends JDialog implements KeyEventDispatcher
{
	CodeEditorResource resource = new CodeEditorResource(CodeEditorKeysDialog.class);

	CodeEditorKeysPane KeysPanel;
	CodeEditor m_Editor = null;

	/**
	 * Returns null when no Frame or Dialog owner is found, so callers must check before showing.
	 */
	public static CodeEditorKeysDialog CreateDialog(Component c, CodeEditorDefaults defaults)
	{
		Component parent = CodeEditorPane.getParentFrameOrDialog(c);
		if (parent instanceof Frame)
			return new CodeEditorKeysDialog((Frame)parent, defaults);
		else if (parent instanceof Dialog)
			return new CodeEditorKeysDialog((Dialog)parent, defaults);
		else
			return null;
	}

	private CodeEditorKeysDialog(Frame parent, CodeEditorDefaults defaults)
	{
		super(parent);
		KeysPanel = new CodeEditorKeysPane(this, defaults);
		initialize();
	}

	private CodeEditorKeysDialog(Dialog parent, CodeEditorDefaults defaults)
	{
		super(parent);
		KeysPanel = new CodeEditorKeysPane(this, defaults);
		initialize();
	}

	public void initialize()
	{
		setTitle(resource.getString("CodeEditorKeysDialog.Title.txt"));

		getContentPane().add(KeysPanel);

		setSize(532, 380);
		setModal(true);
		setResizable(true);

		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
	}

	/**
	 * Acts only on key release and only while this dialog is active, so Escape in other windows
	 * passes through. Returning true consumes the event.
	 */
	public boolean dispatchKeyEvent(KeyEvent ke)
	{
		if (ke.getID() != KeyEvent.KEY_RELEASED)
			return false;
		if ((ke.getKeyCode() == KeyEvent.VK_ESCAPE) && isActive())
		{
			dispose();
			return true;
		}
		return false;
	}

	/**
	 * Removing the dispatcher first matters: the focus manager is global, and a dispatcher left
	 * registered would keep this disposed dialog reachable and still receiving key events.
	 */
	public void dispose()
	{
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		m_Editor = null;

		if (KeysPanel != null)
		{
			KeysPanel.cleanup();
			KeysPanel = null;
		}

		super.dispose();
	}

}
