/*
 * Shows and edits one flow's email notification settings: a master checkbox, start/end checkboxes,
 * an every-time/errors-only radio pair and an address field. moveDataToView turns the flow's
 * integer notification level and address into widget states, and moveViewToData turns the widget
 * states back into a level passed to setEmailNotification. validateData should run before
 * moveViewToData so that an enabled notification always has an address. setWidgets ties the
 * enabled state of every other widget to the master checkbox, both on load and on each click. All
 * visible text comes from a package resource bundle loaded once per class.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.FlowInfo;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

public class FlowEmailNotificationPanel extends StandardPanel
{
	private static final long serialVersionUID = 0x1L;
    /**
     * Localized strings for every label, tooltip and message, filled once by the static block at
     * the end of the class before any instance is built.
     */
    private static final ResourceBundle m_bundle;
    
    /**
     * Used only as the parent window of the message shown by validateData.
     */
    private Frame m_frame = null;
    /**
     * The flow whose notification level and address are read by moveDataToView and written by
     * moveViewToData.
     */
    private FlowInfo m_flow = null;
    private JCheckBox m_notify;
    private JLabel m_whenLabel;
    private JCheckBox m_flowStarts;
    private JCheckBox m_flowEnds;
    private JRadioButton m_everyTime;
    private JRadioButton m_onlyErrors;
    private JLabel m_userLabel;
    private JTextField m_user;

    /**
     * Builds the widgets but leaves them empty; moveDataToView must be called to load the flow's
     * values.
     */
    public FlowEmailNotificationPanel(Frame frame, FlowInfo flow)
    {
        m_frame = frame;
        m_flow = flow;
        __initialize();
    }

    /**
     * Drops the widget references after the base cleanup, so any later call to setEnabled,
     * moveDataToView, moveViewToData, validateData or setWidgets would throw NullPointerException;
     * this must be the last call on the panel.
     */
    public void saveSettingsAndCleanUp()
    {
        super.saveSettingsAndCleanUp();
        m_notify = null;
        m_whenLabel = null;
        m_flowStarts = null;
        m_flowEnds = null;
        m_everyTime = null;
        m_onlyErrors = null;
        m_userLabel = null;
        m_user = null;
    }

    private void __initialize()
    {
        setLayout(new GridBagLayout());
        m_notify = new JCheckBox(m_bundle.getString("FlowEmailNotificationPanel.CheckBox.NotifyLabel.txt"));
        // Re-runs setWidgets on each click so the dependent widgets switch on and off with the
        // master checkbox.
        m_notify.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae)
            {     
                setWidgets();
            }
        });
        m_flowStarts = new JCheckBox(m_bundle.getString("FlowEmailNotificationPanel.CheckBox.StartsLabel.txt"));
        m_flowEnds = new JCheckBox(m_bundle.getString("FlowEmailNotificationPanel.CheckBox.EndsLabel.txt"));
        m_everyTime = new JRadioButton(m_bundle.getString("FlowEmailNotificationPanel.RadioButton.AlwaysLabel.txt"));
        m_onlyErrors = new JRadioButton(m_bundle.getString("FlowEmailNotificationPanel.RadioButton.ErrorOnlyLabel.txt"));
        // The group lets only one of the two radios be selected at a time; until moveDataToView
        // picks one, neither is selected.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_everyTime);
        buttonGroup.add(m_onlyErrors);
        m_whenLabel = new JLabel(m_bundle.getString("FlowEmailNotificationPanel.Criteria.Label.txt"));
        m_whenLabel.setToolTipText(m_bundle.getString("FlowEmailNotificationPanel.Criteria.ToolTip.txt"));
        m_userLabel = new JLabel(m_bundle.getString("FlowEmailNotificationPanel.User.Label.txt"));
        m_user = new JTextField();
        m_user.setToolTipText(m_bundle.getString("FlowEmailNotificationPanel.User.ToolTip.txt"));
        // Links the label to the field for accessibility and mnemonic focus.
        m_userLabel.setLabelFor(m_user);
        Insets insetsZero = new Insets(0, 0, 0, 0);
        // Grid: the master checkbox spans both columns of row 0 with horizontal fill (2); the
        // criteria label sits in column 0 of row 1; the four options stack in column 1, rows 1 to
        // 4, with the radios indented 20 pixels; the address row is 5 with a horizontally filled
        // field. Anchor 18 is NORTHWEST and fill 0 is NONE.
        GridBagConstraints notify_gbc = new GridBagConstraints(0, 0, 2, 1, 1.0D, 1.0D, 18, 2, insetsZero, 0, 0);
        GridBagConstraints whenlabel_gbc = new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 18, 0, new Insets(5, 20, 0, 0), 0, 0);
        GridBagConstraints start_gbc = new GridBagConstraints(1, 1, 1, 1, 1.0D, 1.0D, 18, 0, insetsZero, 0, 0);
        GridBagConstraints end_gbc = new GridBagConstraints(1, 2, 1, 1, 1.0D, 1.0D, 18, 0, insetsZero, 0, 0);
        GridBagConstraints every_gbc = new GridBagConstraints(1, 3, 1, 1, 1.0D, 1.0D, 18, 0, new Insets(0, 20, 0, 0), 0, 0);
        GridBagConstraints only_gbc = new GridBagConstraints(1, 4, 1, 1, 1.0D, 1.0D, 18, 0, new Insets(0, 20, 0, 0), 0, 0);
        GridBagConstraints userlabel_gbc = new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, 18, 0, new Insets(5, 20, 0, 0), 0, 0);
        GridBagConstraints user_gbc = new GridBagConstraints(1, 5, 1, 1, 1.0D, 1.0D, 18, 2, insetsZero, 0, 0);
        setBorder(new EtchedBorder());
        add(m_notify, notify_gbc);
        add(m_whenLabel, whenlabel_gbc);
        add(m_flowStarts, start_gbc);
        add(m_flowEnds, end_gbc);
        add(m_everyTime, every_gbc);
        add(m_onlyErrors, only_gbc);
        add(m_userLabel, userlabel_gbc);
        add(m_user, user_gbc);
    }

    public FlowInfo getInfo()
    {
        return m_flow;
    }

    /**
     * Passes the flag to every child without consulting m_notify, so enabling here activates all
     * widgets even while notification is off; only setWidgets restores that dependency. The
     * panel's own enabled state is left as is.
     */
    public void setEnabled(boolean flag)
    {
        m_notify.setEnabled(flag);
        m_whenLabel.setEnabled(flag);
        m_flowStarts.setEnabled(flag);
        m_flowEnds.setEnabled(flag);
        m_everyTime.setEnabled(flag);
        m_onlyErrors.setEnabled(flag);
        m_userLabel.setEnabled(flag);
        m_user.setEnabled(flag);
    }

    public boolean moveDataToView()
    {
        // Level mapping traced from the switch: -1 is off; 0 is start only, errors only; 1 is
        // start and end, every time; 2 is start and end, errors only; 3 is end only, errors only;
        // 4 is end only, every time. Any other value ticks the master box and leaves the rest as
        // they were.
        int level = m_flow.emailNotificationLevel();
        if(level != -1)
        {
            m_notify.setSelected(true);
            switch(level)
            {
            default:
                break;

            case 0:
                m_flowStarts.setSelected(true);
                m_flowEnds.setSelected(false);
                m_everyTime.setSelected(false);
                m_onlyErrors.setSelected(true);
                break;

            case 1:
                m_flowStarts.setSelected(true);
                m_flowEnds.setSelected(true);
                m_everyTime.setSelected(true);
                m_onlyErrors.setSelected(false);
                break;

            case 2:
                m_flowStarts.setSelected(true);
                m_flowEnds.setSelected(true);
                m_everyTime.setSelected(false);
                m_onlyErrors.setSelected(true);
                break;

            case 3:
                m_flowStarts.setSelected(false);
                m_flowEnds.setSelected(true);
                m_everyTime.setSelected(false);
                m_onlyErrors.setSelected(true);
                break;

            case 4:
                m_flowStarts.setSelected(false);
                m_flowEnds.setSelected(true);
                m_everyTime.setSelected(true);
                m_onlyErrors.setSelected(false);
                break;
            }
        } else
        {
            // With notification off the widgets still show the level 3 combination (end only,
            // errors only), so ticking the master box starts from that choice.
            m_notify.setSelected(false);
            m_flowStarts.setSelected(false);
            m_flowEnds.setSelected(true);
            m_everyTime.setSelected(false);
            m_onlyErrors.setSelected(true);
        }
        String user = m_flow.emailAddress();
        // A null address leaves whatever the field already holds.
        if(user != null)
            m_user.setText(user);
        // Runs last so the enabled states match the master box that was just set.
        setWidgets();
        return true;
    }

    /**
     * The inverse of moveDataToView. For example, start and end ticked with every-time selected
     * gives level 1, end alone with errors-only gives 3, and start alone gives 0 whatever radio is
     * selected. With the master box off, false and -1 are stored together with the address still
     * typed in the field.
     */
    public boolean moveViewToData()
    {
        if(m_notify.isSelected())
        {
            if(m_flowStarts.isSelected())
            {
                if(m_flowEnds.isSelected())
                {
                    if(m_everyTime.isSelected())
                        m_flow.setEmailNotification(true, 1, m_user.getText());
                    else
                        m_flow.setEmailNotification(true, 2, m_user.getText());
                } else
                {
                    m_flow.setEmailNotification(true, 0, m_user.getText());
                }
            } else
            if(m_flowEnds.isSelected())
                if(m_everyTime.isSelected())
                    m_flow.setEmailNotification(true, 4, m_user.getText());
                else
                    m_flow.setEmailNotification(true, 3, m_user.getText());
        } else
        {
            m_flow.setEmailNotification(false, -1, m_user.getText());
        }
        return true;
    }

    /**
     * Checks only that the address is non-empty, and only while notification is on; the format is
     * not checked. On failure it shows the message and returns false.
     */
    public boolean validateData()
    {
        if(m_notify.isSelected())
        {
            String user = m_user.getText();
            if(user == null || user.length() < 1)
            {
                MessageUtil.displayMessage(m_frame, m_bundle.getString("FlowEmailNotificationPanel.NoUserGiven.txt"), m_bundle.getString("FlowEmailNotificationPanel.Title.txt"), 0, -1);
                return false;
            }
        }
        return true;
    }

    /**
     * The two branches are mirror images; invalidate marks the layout as stale so the next
     * validation pass lays the panel out again.
     */
    private void setWidgets()
    {
        if(m_notify.isSelected())
        {
            m_whenLabel.setEnabled(true);
            m_flowStarts.setEnabled(true);
            m_flowEnds.setEnabled(true);
            m_everyTime.setEnabled(true);
            m_onlyErrors.setEnabled(true);
            m_userLabel.setEnabled(true);
            m_user.setEnabled(true);
        } else
        {
            m_whenLabel.setEnabled(false);
            m_flowStarts.setEnabled(false);
            m_flowEnds.setEnabled(false);
            m_everyTime.setEnabled(false);
            m_onlyErrors.setEnabled(false);
            m_userLabel.setEnabled(false);
            m_user.setEnabled(false);
        }
        invalidate();
    }

    /**
     * Caches the Class object so the lookup in the static block runs only once.
     */
    static Class panelClass;

    // Loads the PropertyBundle of this class's package.
    static 
    {
        // Example: the class name "com.ralnoro.scheduler.visuals.swing.FlowEmailNotificationPanel"
        // is cut at its last dot to give the package, and ".PropertyBundle" is appended.
        // ResourceBundle.getBundle throws MissingResourceException if no bundle exists, which
        // fails class initialization.
        final String strBundlePath = (panelClass == null ? (panelClass = FlowEmailNotificationPanel.classForName("com.ralnoro.scheduler.visuals.swing.FlowEmailNotificationPanel")) : panelClass).getName();
        final String strPackageName = strBundlePath.substring(0, strBundlePath.lastIndexOf('.'));
        final String strBundle = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString();
        m_bundle = ResourceBundle.getBundle(strBundle, Locale.getDefault());
    }
	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError that keeps the
	 * original as its cause, so the static initializer can call it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch ( ClassNotFoundException ex ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex); 
		}
	}
}
