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
 * This panel highlights the fact that a connection can be tested and then the
 * test connection button performs the test and sets the message.
 */
public class TestConnectionView extends WAPropertyTab {
  private static final long serialVersionUID = 1L;

  /** The current server */
  protected Server m_server;

  /** Title text */
  protected WATextArea m_titleText;

  /** Test Connection Button */
  protected JButton m_testButton;

  /** Message Text */
  protected WATextArea m_messageText;

  /** Scroll pane for message text */
  protected JScrollPane m_messagePane;

  /**
   * Holds the class object for the bundle lookup below and is set the first time it is still null.
   */
  static Class testConnectionViewClass;
  /** Bundle instance */
  private static final WAdminResource bundle = 
    WAdminResource.getBundle((testConnectionViewClass == null ? testConnectionViewClass = 
     TestConnectionView.classForName("com.ralnoro.workspace.mgmt.visuals.TestConnectionView") : 
      testConnectionViewClass));

  /**
   * Creates a new test connection view.
   * 
   * @param server the current server
   */
  public TestConnectionView(Server server) {
    super();
    m_server = server;
    _initialize();
    _layoutWidgets();
  }

  /**
   * Override of doDataExchange, not needed for this tab.
   * 
   * @param fromControlsToVars does nothing
   * @return false - does nothing.
   */
  public boolean doDataExchange(boolean fromControlsToVars) {
    // Nothing needed.
    return false;
  }

  /**
   * Override of validateData, not needed for this tab.
   * 
   * @return true - does nothing.
   */
  public boolean validateData() {
    // Nothing needed.
    return true;
  }

  public void onNext() {
    // Nothing needed.
  }

  /**
   * Override of onBack, called when the Back button has been pressed on the
   * wizard dialog; this allows any custom processing to be performed.
   */
  public void onBack() {
    // Nothing needed.
  }

  /** Perform the test */
  public void onTestConnection() {
    WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
    List connectionsList = (List)parent.getWizardData("SourceConnections");
    // Uses the newest entry in "SourceConnections", so the list must be stored and non-empty
    // before the test runs.
    Connection connection = (Connection)connectionsList.get(connectionsList.size()-1);              
    boolean bSuccess = false;
    // Stays the message unless the test throws ConnectionFailedException, so a null server
    // connection or a false result both show this text.
    String strFailMessage = bundle.getString("Common.Connection.UnableToTest.txt");
    // A null result means this server gives no way to test the connection, and no test is tried.
    ServerConnectionInterface serverConnection = m_server.getServerConnection(connection);
    if (serverConnection != null) {
      // Sets the wizard dialog as the parent of any window the test opens.
      serverConnection.setParentComponent(parent);
      try {
        bSuccess = serverConnection.testConnection(connection);
      } catch (ConnectionFailedException exc) {
        // The exception text replaces the generic message, so the user sees why the test failed.
        strFailMessage = exc.getMessage();
      }
    }
    if (bSuccess) {
      m_messageText.setText(bundle.getString("Common.Connection.TestSuccess.txt"));
    } else {
      m_messageText.setText(strFailMessage);
    } 
  }

  /** Initializes GUI elements. */
  protected void _initialize() {
    setName(bundle.getString("TestConnectionView.TabName.txt"));
    m_titleText = new WATextArea(bundle.getString("TestConnectionView.WizardTitle.txt"));
    m_titleText.setEditable(false);
    m_titleText.setLineWrap(true);
    m_titleText.setWrapStyleWord(true);
    m_titleText.setBorder(null);
    // The title copies the tab's background and has no border, so it reads as a label and not as
    // an edit box.
    m_titleText.setBackground(getBackground());
    m_testButton = new JButton(bundle.getString("TestConnectionView.Test.txt"));
    m_testButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        // The test runs on the event thread, and the tab stays busy until it returns.
        onTestConnection();
      }
    });
    m_messageText = new WATextArea();
    m_messageText.setEditable(false);
    m_messageText.setLineWrap(true);
    m_messageText.setWrapStyleWord(true);
    m_messageText.setBackground(getBackground());
    m_messagePane = new JScrollPane(m_messageText);
    m_messagePane.setBorder(BorderFactory.createLoweredBevelBorder());
  }

  /** Layout widgets */
  protected void _layoutWidgets() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    int gridy = 0;

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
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
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // The message pane takes the rest of the height and width and grows with the tab.
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_messagePane, gbc);
    add(m_messagePane);
    gridy++;
    
    // Empty panel that takes the leftover space at the bottom, along with the 12-pixel bottom
    // margin.
    JPanel eaterPanel = new JPanel(); 
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(12, 12, 12, 12);
    gridBagLayout.setConstraints(eaterPanel, gbc);
    add(eaterPanel);
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {	
      // A missing class becomes an error, not a checked exception, so the static bundle field can
      // call this.
      throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
    }
  }
}
