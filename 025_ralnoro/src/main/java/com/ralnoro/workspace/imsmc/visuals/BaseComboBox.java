package com.ralnoro.workspace.imsmc.visuals;

import java.awt.Dialog;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * Drop down list box with arrow support.
 * 
 * 
 */
public class BaseComboBox extends JComboBox {
	/**
	 * Serial id.
	 */
	private static final long serialVersionUID = 1323147120099317975L;

	/**
	 * Creates a new Base Combo Box.
	 */
	public BaseComboBox() {
		super();
	}

	/**
	 * Creates a new Base Combo Box using initialized to the specified object
	 * array.
	 * 
	 * @param items
	 *            Base Combo Box
	 */
	public BaseComboBox(Object[] items) {
		super(items);
	}

	/**
	 * Creates a new Base Combo Box using a Vector containing initialized items.
	 * 
	 * @param items
	 *            Base Combo Box
	 */
	public BaseComboBox(Vector items) {
		super(items);
	}

	/**
	 * Creates a new Base Combo Box using model model.
	 * 
	 * @param aModel
	 *            Base Combo Box
	 */
	public BaseComboBox(ComboBoxModel aModel) {
		super(aModel);
	}

	/**
	 * Pass the key event component to the dialog.
	 * @param event  The event 
	 */
	@Override
	public void processComponentKeyEvent(KeyEvent event) {

		// We can catch keys right away and bypass all this stuff if we're a key
		// event.
		if (event.getID() == KeyEvent.KEY_PRESSED) {
			// Space toggles the popup, then falls through so the combo box still receives the key
			// through the superclass.
			if (event.getKeyCode() == KeyEvent.VK_SPACE) {
				setPopupVisible(!isPopupVisible());
			}
			// Down opens a closed popup and is consumed here; with the popup already open it falls
			// through so the list can move its selection.
			if ((event.getKeyCode() == KeyEvent.VK_DOWN)
					&& !isPopupVisible()) {
				setPopupVisible(true);
				return;
			}
			// Alt+Up closes an open popup and is consumed; a plain Up falls through to the
			// superclass.
			if ((event.getKeyCode() == KeyEvent.VK_UP)
					&& ((event.getModifiers() & KeyEvent.ALT_MASK) > 0)
					&& isPopupVisible()) {
				setPopupVisible(false);
				return;
			}
			// Escape with the popup closed is handed to the parent dialog instead of the combo
			// box, so the typed text is kept.
			if ((event.getKeyCode() == KeyEvent.VK_ESCAPE)
					&& !isPopupVisible()) {

				Dialog parentDialog = WindowUtil.getParentDialog(this);

				if (parentDialog != null) {
					// bypass the super's ESCAPE keypressed event
					// so we keep the text
					KeyListener[] keyListeners = parentDialog
							.getKeyListeners();
					// The dialog's listeners are called as keyTyped with this KEY_PRESSED event;
					// the dialog's escape handler tests the key char, not the event id.
					for (int i = 0; i < keyListeners.length; i++) {
						keyListeners[i].keyTyped(event);
					}
					return;
				}
			}
		}
		// Reached for every event not consumed above, including Escape when there is no parent
		// dialog or the popup is open.
		super.processComponentKeyEvent(event);
	}
}
