package com.ralnoro.swing.visuals;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.util.CommonButtons;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/**
 * 
 * The OptionsDialog is a javax.swing.JDialog subclass that shows a
 * PanelInterface panel together with a row or column of buttons.
 * <p>
 * By default the dialog displays "ok" & "cancel" buttons on a horizontal
 * panel that appears along the south edge of the dialog.
 * <p>
 * Pressing a button calls the matching onOK(), onCancel(), onApply(),
 * onHelp(), onYes(), onNo() or onClose() method.
 */

public class OptionsDialog extends JDialog implements LayoutConstants, ActionListener {

	public static final String RB_KEY = "OptionsDialog.";
	private String helpID;	
	private PanelInterface panel;
	private boolean wasCancelled;
	private Listener listener;
	private JPanel mainPanel;
	private JPanel buttonPanel;
	private int buttonLocation;
	protected int buttons; // bit mask of button ids
	private SASJavaHelp javaHelp; // shows the help of helpID, if any

	/**
	 * Creates a dialog with the default buttons and button location.
	 */
	public OptionsDialog(Frame owner, String title, boolean modal) {
		// 3 combines button ids 1 (OK) and 2 (Cancel), which buttonPressed routes to onOK and
		// onCancel; location 4 puts the buttons on the south edge, right aligned.
		this(owner, title, modal, 3, 4);
	}

	public OptionsDialog(Frame owner, String title, boolean modal, SASJavaHelp javaHelp) {
		this(owner, title, modal, 3, 4, javaHelp);
	}

	public OptionsDialog(Frame owner, String title, boolean modal, int buttons, int buttonLocation,
			SASJavaHelp javaHelp) {
		this(owner, title, modal, buttons, buttonLocation);
		this.javaHelp = javaHelp;
	}

	public OptionsDialog(Dialog owner, String title, boolean modal) {
		this(owner, title, modal, 3, 4);
	}

	public OptionsDialog(Dialog owner, String title, boolean modal, int buttons, int buttonLocation) {
		super(owner, title, modal);
		init(buttons, buttonLocation);
	}

	public OptionsDialog(Dialog owner, String title, boolean modal, int buttons, int buttonLocation,
			SASJavaHelp javaHelp) {
		this(owner, title, modal, buttons, buttonLocation);
		this.javaHelp = javaHelp;
	}

	public OptionsDialog(Dialog owner, PanelInterface panel, boolean modal) {
		this(owner, panel, modal, 3, 4);
	}

	public OptionsDialog(Dialog owner, PanelInterface panel, boolean modal, int buttons, int buttonLocation) {
		this(owner, (String) null, modal, buttons, buttonLocation);
		setPanel(panel);
	}

	/**
	 * Creates a dialog with the given buttons and button location.
	 */
	public OptionsDialog(
			Frame owner,
			String title,
			boolean modal,
			int buttons,
			int buttonLocation) {
		super(owner, title, modal);
		init(buttons, buttonLocation);
	}

	private void init(int buttons, int buttonLocation) {
		// Escape calls this dialog's actionPerformed, which turns it into a window closing event
		// and so into a cancel, from whichever component has focus.
		getRootPane().registerKeyboardAction(
			this,
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
			JComponent.WHEN_IN_FOCUSED_WINDOW);

		// One Listener handles the buttons and the panel's property changes, so setButtons and
		// setPanel can detach it from whatever they replace.
		listener = new Listener(this);
		// Window events must be enabled, or processWindowEvent would not see WINDOW_CLOSING and
		// closing the window would not count as a cancel.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		JPanel root = new JPanel();
		root.setLayout(new BorderLayout(10, 10));
		root.setBorder(new EmptyBorder(10, 10, 10, 10));
		setContentPane(root);

		root.add(mainPanel = new JPanel(), BorderLayout.CENTER);
		mainPanel.setLayout(new BorderLayout());
		
		// The location must be set before the buttons, because setButtonLocation is what creates
		// buttonPanel, and setButtons reads it.
		setButtonLocation(buttonLocation); 
		setButtons(buttons);
	}

	public OptionsDialog(Frame owner, PanelInterface panel, boolean modal) {
		this(owner, panel, modal, 3, 4);
	}
	public OptionsDialog(
			Frame owner, 
			PanelInterface panel, 
			boolean modal,
			int buttons,
			int buttonLocation) {
		// The title is null here because setPanel replaces it with the panel's own dialog title.
		this(owner,(String)null,modal,buttons, buttonLocation);
 		setPanel(panel);
	}

	public JPanel getMainPanel() {
		return mainPanel;
	}
	
	public String getHelpID() {
		return helpID;
	}


	public void setHelpID(String id) {
		helpID = id;
	}


	public boolean wasCancelled() {
		return wasCancelled;
	}

	/**
	 * Calls onOK().
	 */
	void onYes() {
		onOK();
	}
	/**
	 * Calls onCancel().
	 */
	void onNo() {
		onCancel();
	}
	/**
	 * Passes the apply on to the panel, if any.
	 */
	public void onApply() {
		if (panel != null) {
			panel.onApply();
		}
	}

	/**
	 * Marks the dialog as cancelled, passes the cancel on to the panel
	 * and calls onClose().
	 */
	public void onCancel() {
		// This flag is set before the panel is asked to close, so it stays true even when onClose
		// returns early on invalid contents.
		wasCancelled = true;

		if (panel != null) {
			panel.onCancel();
		}
		onClose();
	}

	/**
	 * Hides the dialog unless the panel reports invalid contents.
	 */
	public void onClose() {
		// When the contents are invalid, the dialog stays open and the panel's onClose is not
		// called.
		if (panel != null) {
			if (!panel.isContentsValid()) {
				return;
			}
			panel.onClose();
		}
		setVisible(false);
	}

	/**
	 * calls onApply() & onClose()
	 */
	public void onOK() {
		wasCancelled = false;
		onApply();
		onClose();
	}
	/**
	 * Shows the help topic of the dialog's help id, when the dialog was given a help object.
	 */
	public void onHelp() {
		if (javaHelp != null && helpID != null) {
			javaHelp.showContext(helpID);
		}
	}


	public PanelInterface getPanel() {
		return panel;
	}

	/**
	 * Replaces the panel shown by the dialog.
	 * <p>
	 * Calls removePropertyChangeListener on the old panel.
	 * Calls addPropertyChangeListener on the new panel.
	 * <p>
	 * Removes the old panel from the main panel, and adds the new panel
	 * to it when the new panel is not null.
	 * <p>
	 * Takes the title & helpID of the dialog from the new panel.
	 */
	public void setPanel(PanelInterface v) {
		// The listener comes off the old panel before the new one is attached, so a replaced panel
		// can no longer change the button states.
		PanelInterface olde = panel;
		panel = v;

		if (olde != null) {
			olde.getPanel().removePropertyChangeListener(listener);
		}
		if (olde != null) {
			getMainPanel().remove(olde.getPanel());
		}
		if (panel != null) {
			panel.getPanel().addPropertyChangeListener(listener);
			// The old panel was removed above, so only the new one stays in BorderLayout CENTER.
			getMainPanel().add(panel.getPanel(), BorderLayout.CENTER);
			setTitle(panel.getDialogTitle());
			// A panel with no help id keeps the dialog's current one.
			if (panel.getHelpID() != null) {
				setHelpID(panel.getHelpID());
			}
			// The button states are synced to the new panel's validity at once, not only on its
			// next contentsValid change.
			updateButtonsForPanel();
		}
	}

	/**
	 * Enables the OK and Yes buttons only while the panel's contents are valid.
	 */
	private void updateButtonsForPanel() {
		if (getPanel() == null) {
			return;
		}
		boolean valid = getPanel().isContentsValid();
		// Id 1 (OK) and id 16 (Yes) both accept the dialog, so they are the only buttons gated on
		// validity.
		if ((buttons & 1) != 0) {
			getButton(1).setEnabled(valid);
		} 
		if ((buttons & 0x10) != 0) {
			getButton(16).setEnabled(valid);
		} 
	}
	
	protected AbstractButton getButton(int id) {
		// Every child of buttonPanel is assumed to be an AbstractButton. Returns null when no
		// button carries the id in its "ID" client property.
		Component all[] = buttonPanel.getComponents();
		int len = all.length;
		for (int i = 0; i < len; ++i) {
			AbstractButton ab = (AbstractButton) all[i];
			Object v = ab.getClientProperty("ID");
			if(v!=null && v instanceof Integer && ((Integer)v).intValue() == id) {
				return ab;
			}
		}
		return null;
	}


	public void setButtons(int newbuttons) {
		// an equality check to avoid doing a lot of pointless work
		if (this.buttons == newbuttons) {
			return;
		}

		// The listener is detached before removeAll, so discarded buttons keep no link to this
		// dialog.
		Component oldbuttonlist[] = buttonPanel.getComponents();
		for (int i = 0; i < oldbuttonlist.length; ++i) {
			((AbstractButton) oldbuttonlist[i]).removeActionListener(listener);
		}
		buttonPanel.removeAll();

		// The mask is stored even when bit 0x1000 empties the row, so the equality check above
		// still holds on later calls.
		this.buttons = newbuttons;

		// this bit means no buttons at all
		if ((buttons & 0x1000) != 0) {
			return;
		}
		AbstractButton buttonlist[] = createButtons(buttons);
		for (int i = 0, sz = buttonlist.length; i < sz; ++i) {
			addButton(buttonlist[i]);
			buttonlist[i].addActionListener(listener);
		}
	}



	/**
	 * Gets the AbstractButton objects that are added to the dialog.
	 */
	protected AbstractButton[] createButtons(int buttons) {
		return CommonButtons.createButtons(buttons);
	}


	public int getButtonLocation() {
		return buttonLocation;
	}

	/**
	 * Sets the button location to 2 (east edge), 4 (south edge, right
	 * aligned) or 5 (south edge, centered).
	 */
	public void setButtonLocation(int newButtonLocation) {

		if (buttonLocation == newButtonLocation) {
			return;
		}
		validateButtonLocation(newButtonLocation);

		JPanel panel;
		// On the first call this creates buttonPanel inside a wrapper panel. Later calls reuse
		// that wrapper and only change its layout and its place in the content pane.
		if (buttonPanel == null) {
			panel = new JPanel(new BorderLayout());
			panel.add(buttonPanel = new JPanel(), BorderLayout.EAST);
		} else {
			panel = (JPanel) buttonPanel.getParent();
		}

		if (4 == newButtonLocation) {
			panel.setLayout(new BorderLayout());
			panel.add(buttonPanel, BorderLayout.EAST);
			getContentPane().add(panel, BorderLayout.SOUTH);
			// This gives one row with any number of columns and a 7 pixel gap; location 2 below
			// uses one column with a 7 pixel vertical gap.
			buttonPanel.setLayout(new GridLayout(1, 0, 7, 0));
		} else if (5 == newButtonLocation) {
			panel.setLayout(new FlowLayout());
			panel.add(buttonPanel);
			getContentPane().add(panel, BorderLayout.SOUTH);
			buttonPanel.setLayout(new GridLayout(1, 0, 7, 0));
		} else if (2 == newButtonLocation) {
			panel.setLayout(new BorderLayout());
			panel.add(buttonPanel, BorderLayout.EAST);
			getContentPane().add(panel, BorderLayout.EAST);
			buttonPanel.setLayout(new AutoSizingGridLayout(0, 1, 0, 7, true, false, false));
		} else {
			throw new IllegalArgumentException(
				Message.format(
					RB.getStringResource(RB_KEY, "invalidButtonLocation.txt"),
					new Integer(buttonLocation)));
		}
		buttonLocation = newButtonLocation;
	}

	private void validateButtonLocation(int newButtonLocation) {
		switch (newButtonLocation) {
			case 2 :
			case 4 :
			case 5 :
				return;
		}

		throw new IllegalArgumentException(
			Message.format(
				RB.getStringResource(RB_KEY, "unsupportedButtonLocation.txt"),
				new Integer(newButtonLocation)));
	}

	/**
	 * Adds the button to the buttonPanel.
	 */
	public void addButton(AbstractButton button) {
		buttonPanel.add(button);
	}

	/**
	 * Converts the event into a window closing event & calls processWindowEvent.
	 * <p>
	 * This method is added so that the escape key will cause the dialog to
	 * call processWindowEvent & perform a cancel.
	 */
	public void actionPerformed(ActionEvent e) {
		processWindowEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * Fired when one of the buttons in the buttonPanel is pressed,
	 * the listener converts the actionEvent to the appropriate callback.
	 */
	private void buttonPressed(AbstractButton button) {
			
		// A disabled button does nothing, even if an action event arrives for it.
		if (button != null && button.isEnabled()) {
			String name = button.getText();
			
			Object id = button.getClientProperty("ID");
			if ( id !=null && id instanceof Integer) {
				switch(((Integer)id).intValue()) {
					case 2 : onCancel(); break;
					case 4 : onApply(); break;
					case 64 : onClose(); break;
					case 1 : onOK(); break;
					case 8 : onHelp(); break;
					case 16 : onYes(); break;
					case 32 : onNo(); break;
				}
			}
		}
	}

	/**
	* Treats a WINDOW_CLOSING event as a cancel.
	*/
	protected void processWindowEvent(WindowEvent event) {
		if (event.getID() == WindowEvent.WINDOW_CLOSING) {
			onCancel();
		}
		// The cancel runs before the default handling, so with an invalid panel the dialog still
		// hides only if onClose allowed it.
		super.processWindowEvent(event);
	}


	static class Listener extends KeyAdapter implements ActionListener, ContainerListener, PropertyChangeListener {
		private final OptionsDialog dialog;
		Listener (OptionsDialog dialog) {
			this.dialog = dialog;
		}
		public void actionPerformed(ActionEvent ae) {
			if (ae.getSource() instanceof AbstractButton) {
 				dialog.buttonPressed((AbstractButton) ae.getSource());
			}
		}
		private transient KeyEvent _lastEvent;

		public void componentAdded(ContainerEvent e) {
		}

		public void componentRemoved(ContainerEvent e) {
		}

		public void propertyChange(PropertyChangeEvent e) {
			// the panel's contents became valid or invalid
			if ( "contentsValid".equals(e.getPropertyName())) {
				dialog.updateButtonsForPanel();
			}

		}

	}

}
