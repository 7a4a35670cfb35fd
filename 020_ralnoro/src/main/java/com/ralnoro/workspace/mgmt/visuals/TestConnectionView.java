package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class represents the wizard tab for launching the connection test
 * dialog when adding/modifying a server.
 */
public class TestConnectionView
    extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    /** Associated server object. */
    protected Server m_server;

    /** Title text at top of tab. */
    protected WATextArea m_titleText;

    /** The test connection button. */
    protected JButton m_testButton;

    /** Text box where completion message displays. */
    protected WATextArea m_messageText;

    /** The scroll pane used for the message display area. */
    protected JScrollPane m_messagePane;

    /** Localized resource bundle. */
    private static final WAdminResource bundle =
        WAdminResource.getBundle(TestConnectionView.class);

    /**
     * Constructor which performs creation and layout of widgets.
     *
     * @param server The associated server object.
     */
    public TestConnectionView(Server server)
    {
        m_server = server;

        // Widgets must exist before layout, because _layoutWidgets adds the fields created by
        // _initialize.
        _initialize();
        _layoutWidgets();
    }

    /**
     * Overrides the super method which is used for data exchange. This
     * operation is a no-op.
     * 
     * @param bSaveToModel True to read back from widgets and save model data.
     * 
     * @return This always returns false.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        return false;
    }

    /**
     * Overrides the super method.
     * 
     * @return This always returns true.
     */
    @Override
    public boolean validateData()
    {
        return true;
    }

    /** No action is needed when moving to the next page. */
    @Override
    public void onNext()
    {
    }

    /** No action is needed when moving to the previous page. */
    @Override
    public void onBack()
    {
    }

    /** Called when the user clicks the test button. */
    public void onTestConnection()
    {
        WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
        // The last entry of the "SourceConnections" wizard data is the connection tested, so the
        // list must be non-empty here; an empty list throws IndexOutOfBoundsException.
        List connectionsList = (List) parent.getWizardData("SourceConnections");
        Connection connection =
            (Connection) connectionsList.get(connectionsList.size() - 1);

        boolean bSuccess = false;
        // Starts as the generic failure text, so a null server connection or a false result from
        // the test shows this message.
        String strFailMessage =
            bundle.getString("Common.Connection.UnableToTest.txt");

        ServerConnectionInterface serverConnection =
            m_server.getServerConnection(connection);

        if (serverConnection != null)
        {
            // The parent is set before testing so any dialogs raised by the test are owned by the
            // wizard.
            serverConnection.setParentComponent(parent);

            try
            {
                bSuccess = serverConnection.testConnection(connection);
            }
            catch (ConnectionFailedException exc)
            {
                // A failure exception replaces the generic text with its own message; other
                // exceptions are not caught here.
                strFailMessage = exc.getMessage();
            }
        }

        if (bSuccess)
            m_messageText
                .setText(bundle.getString("Common.Connection.TestSuccess.txt"));
        else
            m_messageText.setText(strFailMessage);
    }

    /** Initializes the widgets in the tab. */
    protected void _initialize()
    {
        setName(bundle.getString("TestConnectionView.TabName.txt"));

        m_titleText =
            new WATextArea(bundle.getString("TestConnectionView.WizardTitle.txt"));
        m_titleText.setEditable(false);
        m_titleText.setLineWrap(true);
        m_titleText.setWrapStyleWord(true);
        m_titleText.setBorder(null);
        // Matching the tab background makes the read-only title look like a label rather than an
        // input box.
        m_titleText.setBackground(getBackground());

        m_testButton =
            new JButton(bundle.getString("TestConnectionView.Test.txt"));
        m_testButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event)
            {
                onTestConnection();
            }
        });

        m_messageText = new WATextArea();
        m_messageText.setEditable(false);
        m_messageText.setLineWrap(true);
        m_messageText.setWrapStyleWord(true);
        m_messageText.setBackground(getBackground());

        // The message area sits in a scroll pane so long failure messages stay readable in a fixed
        // space.
        m_messagePane = new JScrollPane(m_messageText);
        m_messagePane.setBorder(BorderFactory.createLoweredBevelBorder());
    }

    /** Lay out the widgets on the tab. */
    protected void _layoutWidgets()
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int gridy = 0;
        GridBagConstraints gbc = null;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_titleText, gbc);
        add(m_titleText);
        gridy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 0);
        gridBagLayout.setConstraints(m_testButton, gbc);
        add(m_testButton);
        gridy++;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // The message pane takes all remaining rows and both weights, so it grows with the tab.
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_messagePane, gbc);
        add(m_messagePane);
        gridy++;

        // This empty panel shares the leftover space with the message pane and adds the bottom
        // margin.
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(eaterPanel, gbc);
        add(eaterPanel);
    }
}
