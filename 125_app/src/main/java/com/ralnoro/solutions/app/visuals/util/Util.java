package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.Dialog;
import com.ralnoro.solutions.app.visuals.ErrorDialog;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Static helpers for building and showing Swing panels, borders, separators and dialogs. The class
 * cannot be instantiated and implements LayoutConstants only to expose its constants.
 */
public final class Util implements LayoutConstants
{

	private Util()
	{
	}

	public static Color SAS_PORTAL_TAN = new Color(241, 234, 203);



	/**
	 * Keyed by panel class, so every dialog showing the same panel type reopens where the last one
	 * closed. Entries are never removed, and the map is not synchronized, so it should only be
	 * touched on the event thread.
	 */
	private static HashMap DIALOG_LOCATIONS = new HashMap();

    /**
     * An empty border with a small horizontal inset for cells.
     */
    public static final Border CELL_BORDER = new EmptyBorder(0,2,0,2);

    /**
     * The label is first stored with its mnemonic marker stripped; the mnemonic key and index are
     * only added when the raw label contains one. "MnemonicIndex" is stored as a plain string key
     * so that buttons built from the action can underline the right character.
     */
    public static void configureMnemonicForAction(Action action, String lable)
    {
        // strip the mnemonic character out of the label
        String label = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(lable);
        action.putValue(Action.NAME, label);

        int index = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(lable);
        if (index > -1)
        {
            int mnemonic = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(lable);
            action.putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
            action.putValue("MnemonicIndex", new Integer(index));
        }
    }

    /**
     * Sets a tab in a tabbed pane and checks the title for a mnemonic.
     * @param tabbedPane The tabbed pane to set the mnemonic and tab.
     * @param tabTitle The tab title
     * @param tabIcon The tab icon, which may be <code>null</code>.
     * @param tabComponent The component to put on the tab.
     * @param tabToolTip The tool tip for the tab.
     */
    public static void configureMnemonicForTab(JTabbedPane tabbedPane,
                                               String tabTitle,
                                               Icon tabIcon,
                                               JComponent tabComponent,
                                               String tabToolTip)
    {
        configureMnemonicForTab(tabbedPane, tabTitle, tabIcon, tabComponent,
                                tabToolTip, -1);
    }

    /**
     * Sets a tab in a tabbed pane and checks the title for a mnemonic.
     * @param tabbedPane The tabbed pane to set the mnemonic and tab.
     * @param tabTitle The tab title
     * @param tabIcon The tab icon, which may be <code>null</code>.
     * @param tabComponent The component to put on the tab.
     * @param tabToolTip The tool tip for the tab.
     * @param tabIndex The index to add tab to. -1 to append at end.
     */
    public static void configureMnemonicForTab(JTabbedPane tabbedPane,
                                               String tabTitle,
                                               Icon tabIcon,
                                               JComponent tabComponent,
                                               String tabToolTip,
                                               int tabIndex)
    {
        // The tab must exist before setMnemonicAt can address it, so it is added with the stripped
        // title first and the mnemonic is applied afterwards.
        String label = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(tabTitle);

        // add the tab with mnemonic stripped out to start

        if (tabIndex == -1)
        {
            tabbedPane.addTab(label, tabIcon, tabComponent, tabToolTip);
        }
        else
        {
            tabbedPane.insertTab(label, tabIcon, tabComponent, tabToolTip,
                                 tabIndex);
        }

        // If there is indeed one, then add it at the correct location.
        int mnemonic = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(tabTitle);
        if (mnemonic != -1)
        {
            int mnemonicIndex =
                com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(tabTitle);

            // When the tab was appended, its position is looked up from the component. If the
            // lookup fails it returns -1, and the guard below then skips the mnemonic instead of
            // throwing.
            if (tabIndex == -1)
            {
                tabIndex = tabbedPane.indexOfComponent(tabComponent);
            }
            if (tabIndex >= 0)
            {
                tabbedPane.setMnemonicAt(tabIndex, mnemonic);
                tabbedPane.setDisplayedMnemonicIndexAt(tabIndex, mnemonicIndex);
            }
        }
    }

	/**
	 * An ImageIcon hands back its own image. Any other icon is painted into a new image of the
	 * icon's size, so the component must be displayable, because createImage on it can otherwise
	 * return null. A null icon gives null.
	 */
	public static Image convertIconToImage(Component component, Icon icon)
	{
		if (icon instanceof ImageIcon)
        {
            return ((ImageIcon) icon).getImage();
        }
        else if (icon != null)
        {
            Image image = component.createImage(icon.getIconWidth(), icon.getIconHeight());
            Graphics g = image.getGraphics();
            icon.paintIcon(component, g, 0, 0);
            return image;
        }

        return null;
	}

	public static JPanel createHorizontalButtonPanel(AbstractButton[] buttons)
    {
        return createHorizontalButtonPanel(buttons, 5);
    }

    public static JPanel createHorizontalButtonPanel(AbstractButton[] buttons, int buttonGap)
    {

        // JPanel
        JPanel panel = new JPanel();
        // The zero-gap left-aligned FlowLayout keeps the grid at its preferred size, so the
        // buttons take the width of the widest button and are not stretched across the container.
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // JPanel
        JPanel innerPanel = new JPanel();
        // One row with any number of columns. buttonGap is the horizontal gap between buttons, and
        // the vertical gap of 5 has no effect with a single row.
        innerPanel.setLayout(new GridLayout(1, 0, buttonGap, 5));
        panel.add(innerPanel);


        for (int i = 0, cnt = buttons.length; i < cnt; i++)
        {
            innerPanel.add(buttons[i]);
        }

        return panel;

    }

    public static JPanel createVerticalButtonPanel(AbstractButton[] buttons)
    {
        return createVerticalButtonPanel(buttons, 5);
    }

    public static JPanel createVerticalButtonPanel(AbstractButton[] buttons, int buttonGap)
    {

        // JPanel
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // JPanel
        JPanel innerPanel = new JPanel();
        // One column with any number of rows, so buttonGap is the vertical spacing between
        // buttons.
        innerPanel.setLayout(new GridLayout(0, 1, 5, buttonGap));
        panel.add(innerPanel);

        for (int i = 0, cnt = buttons.length; i < cnt; i++)
        {
            innerPanel.add(buttons[i]);
        }

        return panel;

    }

	public static Border getGroupBoxBorder(String title)
	{
		return new CompoundBorder(getTitleBorder(title), new EmptyBorder(5, 5, 5, 5));
	}

	private static Border getTitleBorder(String title)
	{
		if (title != null)
		{
			// The title is padded with a space on each side so the etched line does not touch the
			// text.
			return new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), new StringBuffer().append(" ").append(title).append(" ").toString());
		}
		return new EtchedBorder(EtchedBorder.LOWERED);
	}

	/*
	 *  show the properties dialog
	 */
	public static boolean showDialog(java.awt.Component overComponent, PanelInterface panel)
    {
        // Passes buttons 3 and location 4 with no app, so no help button is added. The meaning of
        // these codes is defined by Dialog.
        return showDialog(null, overComponent, panel, 3, 4);
	}

    public static boolean showDialog(App app, java.awt.Component overComponent, PanelInterface panel)
    {
        int buttons = 3;
        // Bit 8 adds the help button. It is set only when an app can serve help and the panel has
        // a help id.
        if (app != null && panel.getHelpID() != null)
        {
            // add the help button
            buttons = buttons | 8;
        }
        return showDialog(app, overComponent, panel, buttons, 4);
    }


	public static boolean showDialog(App app, PanelInterface panel, int buttons, int buttonLocation)
	{
		// app must not be null here, because it supplies the owner window.
		return showDialog( app, app.getCurrentWindow(), panel, buttons, buttonLocation);
	}

	/**
	 * Shows a dialog with a panel in it.
     * @param app Can be null.  The app is used for help, value and initialValue.
	 * @param panel The main panel to put in dialog.
	 * @return True if caller needs to check for changes. False if change not OK'd.
	 */
	private static boolean showDialog(App app, java.awt.Component overComponent, PanelInterface panel, int buttons, int buttonLocation)
	{
		// A null panel shows nothing and reports false, the same as a cancel.
		if (panel == null)
		{
			return false;
		}

		java.awt.Frame frame = com.ralnoro.swing.visuals.util.Util.getParentFrame(overComponent);
		// title is computed here, but Dialog is built without it, so the dialog takes its title
		// from the panel itself.
		String title = panel.getDialogTitle();
		if (title == null)
		{
			title = panel.getClass().getName();
		}

		Dialog dlg = new Dialog(frame, panel, true, buttons, buttonLocation, app);

		return showDialog(overComponent, dlg);
	}

	public static void showMessageDialog(java.awt.Component overComponent, PanelInterface panel)
	{
		if (panel == null)
		{
			return;
		}

		java.awt.Frame frame = com.ralnoro.swing.visuals.util.Util.getParentFrame(overComponent);
		String title = panel.getDialogTitle();
		if (title == null)
		{
			title = panel.getClass().getName();
		}

		// Button code 1 at location 5 with no app, so this form has no help button. Only dismissal
		// matters, and the result is ignored.
		Dialog dlg = new Dialog(frame, panel, true, 1, 5, null);

		showDialog(overComponent, dlg);
	}

	public static boolean showDialog(java.awt.Component overComponent,  JDialog dialog)
	{
		PanelInterface panelInterface = null;
		try
		{
			java.awt.Frame frame = com.ralnoro.swing.visuals.util.Util.getParentFrame(overComponent);

	        // pack must happen before setLocationRelativeTo so the dialog is centred using its
	        // real size.
	        dialog.pack();

	        // Location methods must be performed post "pack" so the dialog will
	        // know how large it is.  Otherwise, it will relocate the dialog
	        // after it is made visible.
	        dialog.setLocationRelativeTo(overComponent);

	        if (dialog instanceof Dialog)
	        {
	            panelInterface = ((Dialog) dialog).getPanel();
	        }

	        if (panelInterface != null)
	        {
				// A panel type that was shown before reopens at its last stored location,
				// overriding the centring above.
				if (DIALOG_LOCATIONS.containsKey(panelInterface.getClass()))
		        {
			        dialog.setLocation((java.awt.Point) DIALOG_LOCATIONS.get(panelInterface.getClass()));
		        }
		        else
		        {
		        	dialog.setLocationRelativeTo(overComponent);
		        }
	        }
	        else
	        {
	        	dialog.setLocationRelativeTo(overComponent);
	        }

			// For a modal dialog this call blocks until the dialog closes, so the finally block
			// runs after the user is done.
			dialog.setVisible(true);
		}
		finally
		{
			if (dialog != null)
			{
				if (panelInterface != null)
				{
					// The location is saved even when showing threw, as long as the panel was
					// already obtained.
					DIALOG_LOCATIONS.put(panelInterface.getClass(), dialog.getLocation());
				}

				// Must dispose for modal dialogs or they never are garbage
				// collected.
				if (dialog.isModal())
				{
					dialog.dispose();
				}
			}
		}

        // Dialog reports cancellation; any other JDialog is always treated as confirmed.
        if (dialog instanceof Dialog)
        {
            return (!((Dialog) dialog).wasCancelled());
        }
        else
        {
            return true;
        }
    }

    /** Returns a titled separator panel that uses the default panel
        layout and text color.
        @param title The titled separator title.
        @param icon The titled separator icon, which may be <code>null</code>.
        @return The newly created titled separator panel. <p>
    */
    public static final JPanel getTitledSeparator(String title, Icon icon)
    {
        return getTitledSeparator(title, icon, false);
    }

    /** Returns a titled separator panel.
        This panel looks like:

             title    [etched separator line]

        @param title The titled separator title.
        @param icon The titled separator icon, which may be <code>null</code>.
        @param boldLabel <code>true</code> for bold label, <code>false</code> for regular text.
        @return The newly created titled separator panel. <p>
    */
    public static final JPanel getTitledSeparator(String title, Icon icon, boolean boldLabel)
    {
        //  Delegate to top level function without button panel.
        return getTitledSeparator(title, icon, null, boldLabel);
    }

    /** Returns a titled separator panel with a button panel added
        after the title.
        This panel looks like:

             title [buttons] [etched separator line]

        @param title The titled separator title.
        @param icon The titled separator icon, which may be <code>null</code>.
        @param btnPanel The titled separator button panel.
        @param boldLabel <code>true</code> for bold label, <code>false</code> for regular text.
        @return The newly created titled separator panel. <p>
    */
    private static final JPanel getTitledSeparator(String title, Icon icon, JPanel btnPanel, boolean boldLabel)
    {
        return new TitledSeparator(title, icon, btnPanel, boldLabel);
    }

    private static class TitledSeparator extends JPanel
    {
    	public TitledSeparator(String title, Icon icon, JPanel btnPanel, boolean boldLabel)
    	{
            // The label or button panel sits in column 0 at its preferred size, and the separator
            // in column 1 takes all extra width.
            GridBagLayout gbl = new GridBagLayout();
            this.setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.NONE; //keep the preferred size
            gbc.weightx = 0.0; //don't put extra space on left.

            //  Create title label!
            JLabel label = new JLabel(title);
            if(boldLabel){
                label.setFont(label.getFont().deriveFont(Font.BOLD));
            }

            if(icon!=null){
                label.setIcon(icon);
            }
            if(btnPanel!=null){
                gbl.setConstraints(btnPanel, gbc);
                // The label is inserted at index 0 so it comes before the caller's buttons in the
                // same panel.
                btnPanel.add(label, 0);
                this.add(btnPanel);
            }
            else{
                // ipadx is set only on the label path and stays set when gbc is reused for the
                // separator.
                gbc.ipadx = 5;
                gbl.setConstraints(label, gbc);
                this.add(label);
            }

            //  Create line!
            JSeparator jSep = new JSeparator();
            // The same gbc object is reused, so every field that differs for the separator must be
            // reset here.
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.gridx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0; //put extra space on right.
            gbl.setConstraints(jSep, gbc);
            this.add(jSep);
            return;
        }



    }

    /** Display a confirm box with a yes, no option asking to confirm a delete.
     *  This code will restore the focus to the owner if it is non-null.
     * @param overComponent The component to display the box over.
     * @param identifier The name of the item to delete, shown in the message.
     * @return <code>true</code> if the user chose yes.
     */
    public static final boolean confirmDelete(java.awt.Component overComponent, String identifier)
    {

		// The focus owner is captured before the modal box steals focus, and restored in finally
		// even if showing throws.
		java.awt.Component focusComp = null;
		try
		{
			focusComp = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			String title = RB.getString("DeleteDialogTitle.txt");
			// The identifier fills placeholder {0} of the localized format string.
			String msg = MessageFormat.format(RB.getString("DeleteDialog.ConfirmationMessage.fmt.txt"), new Object[]{identifier});
			return showConfirmDialog(overComponent, msg, title, JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
		}
		finally
		{
			if (focusComp != null)
			{
				focusComp.requestFocus();
			}
		}
	}

    /** Display a confirm box with a yes, no, cancel option.
	 * This dialog will have a warning icon.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display <code>null</code> for default.
	 * @return Application one of the following values: YES_NO_CANCEL_OPTION,
	 * YES_OPTION, NO_OPTION.
	 */
	public static final int showYesNoCancelDialog(java.awt.Component overComponent, Object msg, String title)
	{
		return showYesNoCancelDialog(overComponent, msg, title, JOptionPane.WARNING_MESSAGE);
	}

	/** Display a confirm box with a yes, no, cancel option.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display <code>null</code> for default.
	 * @param messageType One of the following: <code>JOptionPane</code>'s
	 * <code>ERROR_MESSAGE, INFORMATION_MESSAGE, WARNING_MESSAGE,
	 * QUESTION_MESSAGE</code>, or <code>PLAIN_MESSAGE</code>
	 * @return Application one of the following values: YES_NO_CANCEL_OPTION,
	 * YES_OPTION, NO_OPTION.
	 */
	public static final int showYesNoCancelDialog(java.awt.Component overComponent, Object msg, String title, int messageType)
	{
		return showConfirmDialog(overComponent, msg, title, JOptionPane.YES_NO_CANCEL_OPTION, messageType);
	}

	/** Display a confirm box with a yes, no option.
	 * This dialog will have a warning icon.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display <code>null</code> for default.
	 * @return Application one of the following values: YES_NO_CANCEL_OPTION,
	 * YES_OPTION, NO_OPTION.
	 */
	public static final int showYesNoDialog(java.awt.Component overComponent, Object msg, String title)
	{
		return showYesNoDialog(overComponent, msg, title, JOptionPane.WARNING_MESSAGE);
	}

	/** Display a confirm box with a yes or no option.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display <code>null</code> for default.
	 * @param messageType One of the following: <code>JOptionPane</code>'s
	 * <code>ERROR_MESSAGE, INFORMATION_MESSAGE, WARNING_MESSAGE,
	 * QUESTION_MESSAGE</code>, or <code>PLAIN_MESSAGE</code>
	 * @return Application one of the following values: YES_NO_CANCEL_OPTION,
	 * YES_OPTION, NO_OPTION.
	 */
	public static final int showYesNoDialog(java.awt.Component overComponent, Object msg, String title, int messageType)
	{
		return showConfirmDialog(overComponent, msg, title, JOptionPane.YES_NO_OPTION, messageType);
	}

	/** Display a confirm box with a ok, cancel option.
	 * This dialog will have an information icon.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display <code>null</code> for default.
	 * @return The index of the option the user chose, or CLOSED_OPTION.
	 */
	public static final int showOKCancelDialog(java.awt.Component overComponent, Object msg, String title)
	{
		return showOKCancelDialog(overComponent, msg, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/** Display a confirm box with a ok, cancel option.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display <code>null</code> for default.
	 * @param messageType One of the following: <code>JOptionPane</code>'s
	 * <code>ERROR_MESSAGE, INFORMATION_MESSAGE, WARNING_MESSAGE,
	 * QUESTION_MESSAGE</code>, or <code>PLAIN_MESSAGE</code>
	 * @return The index of the option the user chose, or CLOSED_OPTION.
	 */
	public static final int showOKCancelDialog(java.awt.Component overComponent, Object msg, String title, int messageType)
	{
		return showConfirmDialog(overComponent, msg, title, JOptionPane.OK_CANCEL_OPTION, messageType);
	}

	/** Display a message box with an ok option.
	 * This dialog will have an information icon.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display.
	 */
	public static final void showMessageDialog(java.awt.Component overComponent, Object msg, String title)
	{
		showMessageDialog(overComponent, msg, title, JOptionPane.INFORMATION_MESSAGE, false);
	}

	/**
	 * A null title is replaced by a localized default, and error boxes beep.
	 */
	public static final void showErrorDialog(java.awt.Component overComponent, Object msg, String title)
	{
		if (title == null)
		{
			title = RB.getString("ErrorDialog.defaultTitle.txt");
		}
		showMessageDialog(overComponent, msg, title, JOptionPane.ERROR_MESSAGE, true);
	}


	public static final void showWarningDialog(java.awt.Component overComponent, Object msg)
	{
		showWarningDialog(overComponent, msg, null);
	}

	public static final void showWarningDialog(java.awt.Component overComponent, Object msg, String title)
	{
		if (title == null)
		{
			title = RB.getString("WarningDialog.defaultTitle.txt");
		}
		showMessageDialog(overComponent, msg, title, JOptionPane.WARNING_MESSAGE, true);
	}

	/** Display a message box with an ok option.
	 *  This code will restore the focus to the owner if it is non-null.
	 * @param overComponent The component to display the box over.
	 * @param msg The message that displays in the box.
	 * @param title The title to display.
	 * @param messageType One of the following: <code>JOptionPane</code>'s
	 * <code>ERROR_MESSAGE, INFORMATION_MESSAGE, WARNING_MESSAGE,
	 * QUESTION_MESSAGE</code>, or <code>PLAIN_MESSAGE</code>
	 * @param beep Set to true if this dialog should beep at the user to get
	 * their attention.
	 */
	private static final void showMessageDialog(java.awt.Component overComponent, Object msg, String title, int messageType, boolean beep)
	{
		java.awt.Component focusComp = null;
		try
		{
			focusComp = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			if (beep)
			{
				java.awt.Toolkit.getDefaultToolkit().beep();
			}
			// Localized button labels replace the look-and-feel defaults. The return value is
			// ignored, so closing the box counts the same as OK.
			JOptionPane.showOptionDialog(overComponent, msg, title, JOptionPane.DEFAULT_OPTION, messageType,
					   null, getOptionsI18n(JOptionPane.DEFAULT_OPTION), null);
		}
		finally
		{
			if (focusComp != null)
			{
				focusComp.requestFocus();
			}
		}
	}

    /**
     * Returns localized labels in the button order JOptionPane uses for each option type, so the
     * returned index still matches YES_OPTION, NO_OPTION and so on. An unknown type gives null,
     * which makes JOptionPane fall back to its own buttons.
     */
    private static final Object[] getOptionsI18n(int optionType)
    {
		switch (optionType)
		{
			case JOptionPane.DEFAULT_OPTION:
				return new String[] {RB.getString("OK.txt")};
			case JOptionPane.YES_NO_OPTION:
				return new String[] {RB.getString("Yes.txt"), RB.getString("No.txt")};
			case JOptionPane.YES_NO_CANCEL_OPTION:
				return new String[] {RB.getString("Yes.txt"), RB.getString("No.txt"),
						RB.getString("Cancel.txt")};
			case JOptionPane.OK_CANCEL_OPTION:
				return new String[] {RB.getString("OK.txt"), RB.getString("Cancel.txt")};

		}
		return null;
	}

	public static final void showException(java.awt.Component overComponent, Throwable throwable, String title)
	{
		// A missing or empty message falls back to the exception class name, so the dialog never
		// shows a blank line.
		String msg = throwable.getMessage();
		if (msg == null || msg.length() == 0)
		{
			msg = throwable.getClass().getName();
		}
		showException(overComponent, throwable, title, msg);
	}

	public static final void showException(java.awt.Component overComponent, Throwable throwable, String title, String message)
	{
		if (title == null)
		{
			title = throwable.getClass().getName();
		}

		if (message == null || message.length() == 0)
		{
			message = throwable.getClass().getName();
		}

		java.awt.Toolkit.getDefaultToolkit().beep();
		java.awt.Frame frame = com.ralnoro.swing.visuals.util.Util.getParentAWTFrame(overComponent);
		ErrorDialog.showError(frame, message, title, throwable, false);
	}

    /** Display a confirm box with any type of option.
     *  This code will restore the focus to the owner if it is non-null.
     * @param overComponent The component to display the box over.
     * @param msg The message that displays in the box.
     * @param title The title to display <code>null</code> for default.
     * @param optionType The <code>JOptionPane</code> option type.
     * @param messageType One of the following: <code>JOptionPane</code>'s
     * <code>ERROR_MESSAGE, INFORMATION_MESSAGE, WARNING_MESSAGE,
     * QUESTION_MESSAGE</code>, or <code>PLAIN_MESSAGE</code>
     * @return The index of the option the user chose, or CLOSED_OPTION.
     */
    private static final int showConfirmDialog(java.awt.Component overComponent, Object msg, String title, int optionType, int messageType)
    {
		java.awt.Component focusComp = null;
		try
		{
			focusComp = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			// Every confirm box beeps, unlike plain message boxes, which beep only when asked.
			java.awt.Toolkit.getDefaultToolkit().beep();

			// Returns the index into the option array, or CLOSED_OPTION (-1) when the window is
			// closed.
			return JOptionPane.showOptionDialog(overComponent, msg, title, optionType, messageType,
							null, getOptionsI18n(optionType), null);
		}
		finally
		{
			if (focusComp != null)
			{
				focusComp.requestFocus();
			}
		}
	}

    /** Adds a white border around a component of the specified size.
     * @param c The component to add the white border around.
     * @param top The top border width. Use zero to skip.
     * @param left The left border width. Use zero to skip.
     * @param bottom The bottom border width. Use zero to skip.
     * @param right The right border width. Use zero to skip.
     * @return A new white panel holding the component with the borders.
     */
    public static JComponent addWhiteBorder(java.awt.Component c, int top, int left, int bottom, int right)
    {
        // Struts are added only for positive sizes, so zero or negative sizes leave that side
        // empty.
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBackground(Color.white);
        panel.add(c, BorderLayout.CENTER);
        if (top > 0)
        {
            panel.add(Box.createVerticalStrut(top), BorderLayout.NORTH);
        }
        if (bottom > 0)
        {
            panel.add(Box.createVerticalStrut(bottom), BorderLayout.SOUTH);
        }
        if (left > 0)
        {
            panel.add(Box.createHorizontalStrut(left), BorderLayout.WEST);
        }
        if (right > 0)
        {
            panel.add(Box.createHorizontalStrut(right), BorderLayout.EAST);
        }
        return panel;
    }

	public static void setFocusable(Container cntr, boolean focusable)
	{
		for (int i = 0, cnt = cntr.getComponentCount(); i < cnt; i++)
		{
			Component comp = cntr.getComponent(i);
			// Recursion covers the whole tree depth-first; the container passed in is not changed
			// itself.
			comp.setFocusable(focusable);

			if (comp instanceof Container)
			{
				setFocusable((Container) comp, focusable);
			}
		}
	}

	/**
	 * Takes a list of containers laid out with an
	 * <code>AutoSizingGridLayout</code> that have the same number of columns
	 * and interlocks the widths of each of those columns.<p>
	 *
	 * This method ignores any containers that do not have an <code>
	 * AutoSizingGridLayout</code> or that do not have the same number of
	 * columns as the first container.
	 *
	 * @param containers The containers whose layouts are to be interlocked.
	 */
	public static final void interlockColumns(Container[] containers)
	{
    	if (containers == null || containers.length == 0)
    	{
    		return;
    	}

		int columns    = 0;
		Map map = new HashMap();

		// Record all (inlock-able) layouts
		for (int i = 0, cnt = containers.length; i < cnt; i++)
		{
			LayoutManager lm = containers[i].getLayout();

			if(lm instanceof AutoSizingGridLayout)
			{
				AutoSizingGridLayout asgl = (AutoSizingGridLayout) lm;

				// The first container sets the column count. If it has no AutoSizingGridLayout,
				// columns stays 0, so only later layouts reporting 0 columns are matched.
				if (i == 0)
				{
					columns    = asgl.getColumns();
					map.put(containers[i], asgl);
				}
				else if (asgl.getColumns() == columns)
				{
					map.put(containers[i], asgl);
				}
			}
		}

		// Locking needs at least two matching layouts.
		if (map.size() <= 1)
		{
			return;	// We have no layouts to lock
		}

		List keys = new ArrayList(map.keySet());
		for (int i = 0, keyCount = keys.size(); i < keyCount; i++)
		{
			Container container = (Container) keys.get(i);
			AutoSizingGridLayout asgl = (AutoSizingGridLayout) map.get(container);

			// Create the new lock set of containers (everything not this one)
			List cntrs   = new ArrayList(map.keySet());
			cntrs.remove(container);
			asgl.setInterlockedColumnContainers((Container[]) cntrs.toArray(new Container[cntrs.size()]));
		}
	}

    /**
     * Gets the <code>Window</code> that is "above" the component, or the
     * component itself if it is a window.
     * @param component The component to get the "first" parent above.
     * @return The window found, or null if there is none.
     */
    public static Window getParentWindow(java.awt.Component component)
    {
        // Walks up the parent chain, returning the component itself if it is a Window, or null at
        // the top of the chain.
        if (component == null)
        {
            return null;
        }
        else if (component instanceof Window)
        {
            return (Window) component;
        }
        else
        {
            return getParentWindow(component.getParent());
        }
    }

    /**
     * Gets the <code>Frame</code> that is "above" the component.
     * @param component The component to get the "first" parent above.
     * @return The <code>Frame</code> that parent is.  If none is found, null.
     */
    public static Frame getParentFrame(java.awt.Component component)
    {
        return  com.ralnoro.swing.visuals.util.Util.getParentFrame(component);
    }





}
