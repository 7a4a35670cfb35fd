/*
 * Shows a message inside a caller-supplied dialog that offers three choices for a flow: run it
 * now, reschedule it, or cancel. The constructor resets the shared static result and lays out a
 * wrapped, read-only text area above a row of three buttons. The message is built from one of two
 * bundle formats, chosen by whether the flow was modified. Each button stores its constant in the
 * static result, disposes the dialog and clears the root pane's UI input map, so the caller can
 * read getSelectedButton once the dialog is gone.
 */
package com.ralnoro.scheduler.visuals.swing;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class RescheduleOptionsPanel extends StandardPanel
{
	private static final long serialVersionUID = 1L;
	private static final ResourceBundle m_bundle;
	/**
	 * Dialog disposed by every button; it must stay non-null while the buttons can still be
	 * pressed, and saveSettingsAndCleanUp clears it.
	 */
	private JDialog m_dialog;
	/**
	 * Static, so every instance shares one result; it is reset to -1 when a panel is created and
	 * holds the choice once a button is pressed.
	 */
	private static int m_action;
	/**
	 * Values written to m_action by the three buttons, matching their left-to-right order in the
	 * button row.
	 */
	public static final int RunNow = 0;
	public static final int Reschedule = 1;
	public static final int Cancel = 2;
	
	// Initialize our bundle
	 static Class rescheduleOptionsPanelClass;

    static 
    {
        // Derives the bundle name from this class's package, so
        // com.ralnoro.scheduler.visuals.swing.RescheduleOptionsPanel yields
        // com.ralnoro.scheduler.visuals.swing.PropertyBundle, loaded for the default locale; a
        // missing bundle makes class initialization fail.
        String className = (rescheduleOptionsPanelClass != null ? rescheduleOptionsPanelClass : (rescheduleOptionsPanelClass = loadClass("com.ralnoro.scheduler.visuals.swing.RescheduleOptionsPanel"))).getName();
        String packageName = className.substring(0, className.lastIndexOf('.'));
        String bundlePath = (new StringBuffer()).append(packageName).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(bundlePath, Locale.getDefault());
        m_action = -1;
    }
    
	public RescheduleOptionsPanel(JDialog dialog, String flowName, boolean modified)
	{
		m_dialog = dialog;
		// Clears any choice left by an earlier panel so it is not read as this panel's answer.
		m_action = -1;
		__initialize(flowName, modified);
	}
	
	/**
	 * Returns RunNow, Reschedule or Cancel, or -1 if no button has been pressed since this panel
	 * was created.
	 */
	public int getSelectedButton()
	{
		return m_action;
	}
	
	public void saveSettingsAndCleanUp()
	{
		super.saveSettingsAndCleanUp();
		m_dialog = null;
	}
	
	private void __initialize(String flowName, boolean modified)
	{
		// Labels are kept in locals because they are passed again as message arguments, so the
		// text names the buttons exactly as they are labelled.
		String runNow = m_bundle.getString("RescheduleOptionsPanel.Button.RunNow.txt");
		JButton runNowBtn = new JButton(runNow);
		String resch = m_bundle.getString("RescheduleOptionsPanel.Button.Reschedule.txt");
		JButton reschBtn = new JButton(resch);
		String cancel = m_bundle.getString("RescheduleOptionsPanel.Button.Cancel.txt");
		JButton cancelBtn = new JButton(cancel);
		runNowBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				RescheduleOptionsPanel.m_action = 0;
				m_dialog.dispose();
				JRootPane container = getRootPane();
				// Condition 2 is JComponent.WHEN_IN_FOCUSED_WINDOW; passing null removes the
				// UI-installed map for that condition from the root pane.
				SwingUtilities.replaceUIInputMap(container, 2, null);
			}
		});
		reschBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				RescheduleOptionsPanel.m_action = 1;
				m_dialog.dispose();
				JRootPane container = getRootPane();
				SwingUtilities.replaceUIInputMap(container, 2, null);
			}
		});
		cancelBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				RescheduleOptionsPanel.m_action = 2;
				m_dialog.dispose();
				JRootPane container = getRootPane();
				SwingUtilities.replaceUIInputMap(container, 2, null);
			}
		});
		String message;
		// Both formats receive the same four arguments: {0} is the flow name, and {1} to {3} are
		// the Run Now, Reschedule and Cancel labels.
		if(modified)
			message = MessageFormat.format(m_bundle.getString("RescheduleOptionsPanel.MetadataChange.Message.fmt"), new Object[] {
				flowName, runNow, resch, cancel
			});
		else
			message = MessageFormat.format(m_bundle.getString("RescheduleOptionsPanel.Resubmission.Message.fmt"), new Object[] {
				flowName, runNow, resch, cancel
			});
		JTextArea txtMessage = new JTextArea();
		Font fnt = getFont();
		// Keeps the panel font's style and size but switches to the logical Dialog family.
		txtMessage.setFont(new Font("Dialog", fnt.getStyle(), fnt.getSize()));
		txtMessage.setColumns(30);
		txtMessage.setText(message);
		// Control background and no editing make the text area look like a wrapped label rather
		// than an input field.
		txtMessage.setBackground(SystemColor.control);
		txtMessage.setWrapStyleWord(true);
		txtMessage.setLineWrap(true);
		txtMessage.setEditable(false);
		StandardPanel pnlButtons = new StandardPanel();
		pnlButtons.setLayout(new ButtonsLayout(0, 0));
		pnlButtons.add(runNowBtn);
		pnlButtons.add(reschBtn);
		pnlButtons.add(cancelBtn);
		// Row 0 holds the message: anchor 18 is NORTHWEST and fill 1 is BOTH. Row 1 holds the
		// buttons: anchor 15 is SOUTH and fill 3 is VERTICAL, with no right inset.
		GridBagConstraints gbc_label = new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, 18, 1, new Insets(5, 5, 5, 5), 0, 0);
		GridBagConstraints gbc_buttons = new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, 15, 3, new Insets(5, 5, 5, 0), 0, 0);
		setLayout(new GridBagLayout());
		add(txtMessage, gbc_label);
		add(pnlButtons, gbc_buttons);
	}

	/**
	 * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that keeps the cause, so
	 * the static initializer can throw it.
	 */
	static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }
}
