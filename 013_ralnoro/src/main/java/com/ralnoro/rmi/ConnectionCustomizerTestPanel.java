/*
 * Customizer tab that test-connects the edited Connection and shows the outcome in a read-only
 * log. The Check button starts a worker thread whose run clones the Connection, turns on debug and
 * log-trap settings on the clone, connects through Rocf and calls preloadCheck. Meanwhile,
 * standard output is attached through J2PrintStream with this panel as callback. The Stop button
 * ends that thread, and cleanup resets the buttons, cursor, Rocf, tested connection and stream.
 * m_thread is non-null only between start and cleanup, and log text written through print is
 * queued onto the Swing event thread.
 */
package com.ralnoro.rmi;

import com.ralnoro.ComponentException;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.text.Document;

public class ConnectionCustomizerTestPanel extends SwingCustomizerPanel 
  implements ActionListener, StatusListener, Runnable, PrintInterface
{
  static public String RB_KEY = "ConnectionCustomizerTestPanel.";

  Connection connection;

  JPanel buttonContainer;
  JButton checkConnection;
  JButton stopConnection;
  JTextArea testLog;

  /**
   * Live for one test run; created in run, then stopped and cleared by cleanup.
   */
  Rocf m_rocf;
  Thread m_thread;
  J2PrintStream m_j2ps;

  Cursor busyCursor, idleCursor;

  /**
   * The clone under test, so the settings applied in run are made on it rather than on connection.
   */
  Connection liveConnection;
  
  public ConnectionCustomizerTestPanel() {
    this("Test");
  }

  public ConnectionCustomizerTestPanel(String tabName) {
    super(tabName);

    setDefaultValues();
  }

  public void setDefaultValues() {
    createComponents();
    
    layoutComponents();
    
    addListeners();
  }
  
  protected void createComponents() {
    checkConnection = new JButton();
    stopConnection = new JButton();
    buttonContainer = new JPanel();
    testLog = new JTextArea();
    busyCursor = new Cursor(Cursor.WAIT_CURSOR);
    idleCursor = new Cursor(Cursor.DEFAULT_CURSOR);

    testLog.setFont(new java.awt.Font("Monospaced", Font.PLAIN, 14));
    testLog.setEditable(false);

    checkConnection.setText(RB.getStringResource(RB_KEY,
      "checkConnection.txt"));
    
    stopConnection.setText(RB.getStringResource(RB_KEY,
      "stopConnection.txt"));
    // Stop starts disabled; run enables it and cleanup disables it again.
    stopConnection.setEnabled(false);

    checkConnection.setDefaultCapable(false);
    stopConnection.setDefaultCapable(false);
  }
  
  protected void layoutComponents() {
    setBorder(new EmptyBorder(10,10,10,10));
    
    // One column: the button row above the scrolling log.
    setLayout(new AutoSizingGridLayout(0,1,
                                       0,           //set vgap to
                                       5,           //5 pixels
                                       true, true, true));

    buttonContainer.setLayout(new AutoSizingGridLayout(1,2,
                                                       5,           //set hgap to
                                                       0,           //0 pixels
                                                       false, false, false));

    buttonContainer.add(checkConnection);
    buttonContainer.add(stopConnection);

    JScrollPane testLogScrollPane = new JScrollPane(testLog);
    testLogScrollPane.setPreferredSize(new Dimension(100, 100));
    
    add(buttonContainer);
    add(testLogScrollPane);
  }

  protected void addListeners() {
    checkConnection.addActionListener(this);
    stopConnection.addActionListener(this);
  }

  public void actionPerformed(ActionEvent evt) {
    Object eSource = evt.getSource();

    if(eSource == checkConnection) {
      start();
    }
    else if(eSource == stopConnection) {
      stop();
    }
  }

  public void start() {
    // A second start while a test is running does nothing, because only cleanup clears m_thread.
    if (m_thread == null) {
      m_thread = SecuritySupport.securitySupport.createThread(this);
      m_thread.start();
    }
  }

  @SuppressWarnings("deprecation")
  public void stop() {
    // The stopped worker does not reach the cleanup call in its own run, so cleanup runs here
    // instead.
    if (m_thread != null) {
      print(RB.getStringResource(RB_KEY,"stopAbort.txt"));
      m_thread.stop();
    }
    cleanup();
  }

  public void run() {
    J2PrintStream.setTee(false);
    m_j2ps = J2PrintStream.attachToStandardOut();
    m_j2ps.setCallback(this);
    m_rocf = new Rocf();

    // false replaces the text, so each run starts with a fresh log.
    print(RB.getStringResource(RB_KEY, "startThreadedConnection.txt"), false);

    boolean failed = false;
    String s = "";

    testLog.setCursor(busyCursor);
    checkConnection.setEnabled(false);
    stopConnection.setEnabled(true);
    try {
      // All test settings go on the clone; a failure at any of these steps is caught and its text
      // kept in s for the failure message.
      liveConnection = (Connection)connection.clone();
      liveConnection.setString(Connection.DEBUGTELNETCONNECTCLIENT, Connection.TRUE);
      liveConnection.setLogTrap(true);
      m_rocf.connect(liveConnection);
      liveConnection.preloadCheck();
    }
    catch (Exception e) {
      failed = true;
      s = "" + e;
    }
    // Runs before the result message, so the buttons and resources are reset whether the test
    // passed or failed.
    cleanup();
    if (failed) {
      Message msg = new Message(RB.getResources(),
                                RB_KEY + "failure2.txt", 
                                s                    );
      print(msg.toString());
    }
    else {
      print(RB.getStringResource(RB_KEY, "success2.txt"));
      // Queued after the success print, so it runs after the earlier queued prints have reached
      // the text area and sees the full log; any ERROR: text then adds a warning.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          String log = testLog.getText();
          if (log.indexOf("ERROR:") != -1) {
            print("\n");
            print(RB.getStringResource(RB_KEY, "successWithErrors.txt"));
          }
        }
      });
    }
    scrollCheckText();
  }

  private void scrollCheckText() {
    //the document may be null
    Document doc = testLog.getDocument();
    if(doc != null) {
      int lastPos = doc.getLength();
      testLog.setCaretPosition(lastPos);
    }
  }

  public void print(final String s) {
    print(s, true);
  }

  /**
   * When append is true the text is added to the log, and when it is false it replaces the log. s
   * and append are final so the queued Runnable can use them on the event thread, where it also
   * scrolls to the end.
   */
  private void print(final String s, final boolean append) {
    SwingUtilities.invokeLater(
      new Runnable() {
        public void run() {
          if (append) {
            testLog.append( s );
          }
          else {
            testLog.setText( s );
          }
          scrollCheckText();
        }
      }
    );
  }

  /**
   * Called from both run and stop; m_thread is cleared so start can launch a new test, and nulling
   * m_rocf and m_j2ps skips their stop and detach on a later call.
   */
  private void cleanup() {
    testLog.setCursor(idleCursor);
    checkConnection.setEnabled(true);
    stopConnection.setEnabled(false);

    if (m_rocf != null) {
      m_rocf.stop();
      m_rocf = null;
    }

    liveConnection.stop();//stops the connection being tested

    m_thread = null;

    if (m_j2ps != null) {
      m_j2ps.detach();
    }
    
    m_j2ps = null;
  }

  /**
   * Event ID 0 appends the status text, 1 replaces the log with a success message, and 2 appends a
   * failure message built from the status; other IDs are ignored.
   */
  public void statusEvent(StatusEvent e) {
    int eventID = e.getEventID();
    switch (eventID) {
      case 0:
        print(e.getStatus());
        break;
      case 1:
        print(RB.getStringResource(RB_KEY,"success1.txt"), false);
        break;
      case 2:
        Message msg = new Message(RB.getResources(),
                                  RB_KEY + "failure1.txt", 
                                  e.getStatus()                );
        print(msg.toString());
        break;
    }
  }
  
  public void setObject(Object bean) {
    super.setObject(bean);
    
    if(bean instanceof Connection) {
      connection = (Connection)bean;
      // A newly set bean starts with an empty log.
      testLog.setText("");
    }
    else {
      Message exceptionMessage = new Message(Util.getCommonResources(), 
                                             "Customizer.setObject.ex.txt",
                                             "ConnectionCustomizerTestPanel",
                                             "com.ralnoro.rmi.Connection");
      throw new ComponentException(exceptionMessage.toString());
    }
  }
}
