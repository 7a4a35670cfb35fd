package com.ralnoro.rmi;

import com.ralnoro.ComponentException;
import com.ralnoro.awt.util.Util;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
  * ConnectionCustomizerMiddlewarePanel is a Swing component providing users
  * the capabilities to set D/A middleware connection settings.
  */
public class ConnectionCustomizerMiddlewarePanel extends SwingCustomizerPanel
        implements ItemListener, DocumentListener
{
    public static String RB_KEY = "ConnectionCustomizerMiddlewarePanel.";

    // Settings and Values
    Connection connection;

    // Middleware capabilities
    JCheckBox useMiddleware;

        JPanel hostContainer;
        JLabel hostNameLabel;
        JTextField hostNameField;

    JCheckBox useProfile;

        JPanel profileContainer;
        JLabel profileNameLabel;
        JTextField profileNameField;

    // Flag to know when we're setting values from code
    boolean codeEvent;

    // Constructors /////////////////////////////////////////////////////////////////////////////
    /**
     * Constructor for ConnectionCustomizerMiddlewarePanel when no parms are given.
     */
    public ConnectionCustomizerMiddlewarePanel()
    {
        this( "Middleware" );
    }


    /**
     * Constructor for ConnectionCustomizerMiddlewarePanel with a given tab name.
     * @param name The name of the tab this panel will use
     */
    public ConnectionCustomizerMiddlewarePanel( String name )
    {
        super(name);

        // Set values and defaults
        setDefaultValues();

    } // End constructor //////////////////////////////////////////////////////////////////////////


    // Component Setup Methods ////////////////////////////////////////////////////////////////////

    /**
     * setDefaultValues method - Set all default property values.
     */
    public void setDefaultValues()
    {
        createComponents();
        layoutComponents();
        addListeners();
    } // End setDefaultValues /////////////////////////////////////////////////////////////////////


    /**
     *  Create all of the visual Components
     */
    protected void createComponents()
    {
        useMiddleware = new JCheckBox();
            hostContainer = new JPanel();
            hostNameLabel = new JLabel();
            hostNameField = new JTextField();

        useProfile = new JCheckBox();
            profileContainer = new JPanel();
            profileNameLabel = new JLabel();
            profileNameField = new JTextField();

        // Set text
        useMiddleware.setText(RB.getStringResource(RB_KEY, "useMiddleware.txt"));
        hostNameLabel.setText(RB.getStringResource(RB_KEY, "hostNameLabel.txt"));
        hostNameLabel.setBorder(new EmptyBorder(0, 15, 0, 0));

        useProfile.setText(RB.getStringResource(RB_KEY, "useProfile.txt"));
        profileNameLabel.setText(RB.getStringResource(RB_KEY, "profileNameLabel.txt"));
        profileNameLabel.setBorder(new EmptyBorder(0, 15, 0, 0));

    } // End createComponents ////////////////////////////////////////////////////////////////////


    /**
     *  Layout all of the visual Components
     */
    protected void layoutComponents()
    {
        // Set our layout
        //  Give ourselves a nice empty border
        setBorder(new EmptyBorder(10, 10, 10, 10));
        setLayout(new AutoSizingGridLayout(0, 1, 0, 5, true, false, true));

        // Add to our container panels
        AutoSizingGridLayout hostLayout, profileLayout;
        hostLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, true, true);
        profileLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, true, true);
        // Both layouts share the same interlocked container pair, so the label and field columns
        // line up across the host and profile rows.
        hostLayout.setInterlockedColumnContainers(new Container[] {hostContainer, profileContainer});
        profileLayout.setInterlockedColumnContainers(new Container[] {hostContainer, profileContainer});

        hostContainer.setLayout(hostLayout);
        hostContainer.add(hostNameLabel);
        hostContainer.add(hostNameField);

        profileContainer.setLayout(profileLayout);
        profileContainer.add(profileNameLabel);
        profileContainer.add(profileNameField);

        // Add the container panels
        add(useMiddleware);
        add(hostContainer);
        add(useProfile);
        add(profileContainer);

    } // End layoutComponents //////////////////////////////////////////////////////////////////


    /**
     * addListeners method - Add listeners on all of our components.
     */
    public void addListeners()
    {
        // Handle all events from the checkboxes and to handle the selection
        useMiddleware.addItemListener(this);
        useProfile.addItemListener(this);

        // Handle all the edit fields
        hostNameField.getDocument().addDocumentListener(this);
        profileNameField.getDocument().addDocumentListener(this);

    } // End addListeners /////////////////////////////////////////////////////////////////////


    // Event Handlers /////////////////////////////////////////////////////////////////////////

    protected void enableMiddlewareFields(boolean enable)
    {
        hostNameField.setEnabled(enable);
        hostNameLabel.setEnabled(enable);
        useProfile.setEnabled(enable);

        // When middleware is on but the profile box is cleared, the profile fields stay disabled;
        // otherwise they follow the middleware state.
        if (!useProfile.isSelected() && useProfile.isEnabled())
        {
            // Middleware is enabled but the profile checkbox is unchecked,
            // so the profile fields stay disabled.
            profileNameLabel.setEnabled(false);
            profileNameField.setEnabled(false);
        }
        else
        {
            // Otherwise the profile fields follow the middleware state.
            profileNameLabel.setEnabled(enable);
            profileNameField.setEnabled(enable);
        }
    }

    /**
     * Handle CheckBox Item changes
     * @param evt Event info
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // Ignores checkbox events raised while setObject loads values, so loading does not call
        // setFunnel or setUseProfile.
        if (codeEvent)
            return;

        Object eSource = evt.getSource();

        if (eSource == useMiddleware )
        {
            // Enable the appropriate section
            boolean selected = useMiddleware.isSelected();
            enableMiddlewareFields(selected);

            connection.setFunnel(selected);
        }   // End useMiddleware
        else if (eSource == useProfile)
        {
            // Enable or disable
            boolean selected = useProfile.isSelected();
            // Toggling the profile box enables or disables every component in profileContainer,
            // the label and the field together.
            Util.setEnabledOnContainer(profileContainer, selected);

            connection.setUseProfile(selected);
        }   // End useProfile
    }   // End itemStateChanged


    /**
     *  Handle the TextField events
     * @param event TextField event
     */
    public void changedUpdate(DocumentEvent event)
    {
        // Skips document events caused by setText in setObject, so loading the host and profile
        // names does not write them back to the connection.
        if (codeEvent)
            return;

        Object eSource = event.getDocument();

        // Events are told apart by document, since the same listener serves both text fields.
        // Every keystroke pushes the full current text to the connection.
        if (eSource == hostNameField.getDocument())
        {
            // Handle the host name field
            String hostName = hostNameField.getText();
            connection.setFunnelHost(hostName);
        }
        else if (eSource == profileNameField.getDocument())
        {
            // Handle the profile name field
            String profileName = profileNameField.getText();
            connection.setProfileName(profileName);
        }
    }   // End changedUpdate


    /**
     * Handle inserted text
     * @param event Insert event info
     */
    public void insertUpdate(DocumentEvent event)
    {
        // Insertions and removals are handled the same way as attribute changes: the whole field
        // text is resent.
        changedUpdate(event);
    }

    /**
     * Handle removed text
     * @param event Removed event info
     */
    public void removeUpdate(DocumentEvent event)
    {
        changedUpdate(event);
    }



    // Customizer related methods /////////////////////////////////////////////////////////////

    /**
     * setObject method.
     * Invoked to provide the object that this panel might want to customize.
     * @param bean Connection
     */
    public void setObject(Object bean)
    {
        super.setObject(bean);
        if (bean instanceof Connection)
        {
            try
            {
                // Prevent event handling while we set the middleware and profile params
                codeEvent = true;

                // The connection is assigned inside the guarded block so the flag is already set
                // before any control changes.
                connection = (Connection)bean;

                // Handle middleware fields
                useMiddleware.setSelected(connection.isFunnel());
                hostNameField.setText(connection.getFunnelHost());

                // Profile fields
                useProfile.setSelected(connection.getUseProfile());
                profileNameField.setText(connection.getProfileName());

                // Ensure the state of the other fields are consistent
                enableMiddlewareFields(useMiddleware.isSelected());
            }
            finally
            {
                // Restore event handling
                codeEvent = false;
            }
        }
        else
        {
            // Warn the developer that this panel only customizes Connection objects.
            Message exceptionMessage = new Message(com.ralnoro.util.Util.getCommonResources(),
                                                   "Customizer.setObject.ex.txt",
                                                   "ConnectionCustomizerMiddlewarePanel",
                                                   "com.ralnoro.rmi.Connection");
            // Any bean that is not a Connection is rejected with an exception after
            // super.setObject has already been called.
            throw new ComponentException(exceptionMessage.toString());
        }
    }

} // End ConnectionCustomizerMiddlewarePanel //////////////////////////////////////////////////////////
