/*
 * Shows an AWT dialog that asks for the system and application credentials a Connection defers
 * until runtime, and then connects it. The constructor reads the deferral flags and builds the
 * layout through init(). It then shows the dialog. Text fields and the Connection are kept in step
 * through property change events in both directions. OK passes this dialog, as a ThreadedCommand,
 * to CommandProgress. In execute, m_rocf connects m_ctxt and runs preloadCheck; on success m_done
 * is set and the dialog is disposed. Callers read the outcome through done().
 */
package com.ralnoro.rmi;

import com.ralnoro.awt.Button;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.TextField;
import com.ralnoro.beans.CustomizerUtil;
import com.ralnoro.util.ThreadedCommand;
import com.ralnoro.visuals.CommandProgress;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Dialog that prompts for deferred user information and connects
 * a Connection.
 * <p>
 *
 */
public class ConnectionDialog extends Dialog implements WindowListener,
                                                 PropertyChangeListener,
                                                 ActionListener,
                                                 ThreadedCommand
    {
       /**
        * Set true just before dispose in execute or doSeparatelyThreadedWork; closing the window
        * or cancelling leaves it false, so done() reports false.
        */
       boolean m_done;

       /**
        * The connection whose credential properties the fields mirror; initConnections and
        * propertyChange dereference it, so it must be non-null before init().
        */
       Connection m_ctxt;
       /**
        * Performs the connect in execute; when null, execute does nothing and the dialog stays
        * open.
        */
       Rocf       m_rocf;
        /**
         * Used for centring the dialog and passed to CommandProgress; when null, the dialog keeps
         * its default location.
         */
        Container m_container;
    /**
     * Cancel checks this: null means plain dispose, otherwise the stop-and-cancel path runs.
     */
    Thread       m_thread;

       /**
        * Resource key prefixes; RB_CED_KEY reuses button texts from ConnectionEditDialog and
        * RB_CEV_KEY reuses label texts from the ConnectionEditView connection panel.
        */
       public static final String RB_KEY     = "ConnectionDialog.";
       public static final String RB_CED_KEY = "ConnectionEditDialog.";
       public static final String RB_CEV_KEY = "ConnectionEditView.connectionCustomizerPanel.";

       boolean customizeEnabled = true;
       boolean systemUser = false;
       boolean applUser   = false;
    /**
     * Two rows per shown credential set, so 0, 2 or 4; with 0, GridLayout derives the row count
     * from its two columns.
     */
    int gridRows  = 0;
       int hgap      = 10;
       int vgap      = 5;
       /**
        * 2 for OK and Cancel, plus 1 when customizing is allowed; sizes the single-row button
        * grid.
        */
       int numButtons = 0;

    /*===================
     * Constructors
     *===================*/

    ConnectionDialog(Frame f,
                     boolean modal,
                     Container ctr,
                     Rocf r,
                     Connection c)
    {
        super(f, modal);
        m_rocf = r;
        m_container = ctr;
        // Deferring everything turns on both the system-user and the application-user fields.
        customizeEnabled = c.getAllowCustomize();
        systemUser = c.isDeferUserInfoUntilRuntime() ||
                     c.isDeferAllUntilRuntime();
        applUser = c.isDeferApplicationUserInfoUntilRuntime() ||
                   c.isDeferAllUntilRuntime();
        if (systemUser)
           gridRows += 2;
        if (applUser)
           gridRows += 2;
        numButtons = 2;
        if (customizeEnabled)
           numButtons++;

        // Title is the resource text plus host; propertyChange rebuilds it when the host property
        // changes.
        setTitle(RB.getStringResource(RB_KEY,  "title.txt") + " " + c.getHost());

        m_done = false;
        m_ctxt = c;

           // Must follow the m_ctxt assignment, because initConnections reads credentials from it
           // and registers on it.
           init();

        // For a modal dialog this call blocks the constructor until the dialog is disposed.
        setVisible(true);
    } /* ConnectionDialog() */

     /*----------------------------------- actionPerformed()
      *-----------------------------------*/

    public void actionPerformed(ActionEvent event)
    {
        // Sources are matched by identity against the button fields, so each button triggers only
        // its own branch.
        Object source  = event.getSource();

        if (source != null)
           {
              if (source == okButton)
                 {
                String msg = "Connecting to " + m_ctxt.getHost();
                try {
                    // The dialog is handed over as the command; the same text serves as both
                    // messages. Failures are printed and the dialog stays open.
                    CommandProgress.executeAsynchronously(this,
                                                          null,
                                                          msg,
                                                          msg,
                                                          m_container,
                                                          m_container);
                    }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                 }
              if (source == customizeButton)
                 CustomizerUtil.customize(m_ctxt, new Frame(), true);
            if (source == cancelButton)
            {
                if (m_thread == null)
                dispose();
                else
                {
                // Cancel while a thread is recorded: the label is updated, the thread is stopped
                // and cleared, the busy state is reset and the connection is told to stop.
                connectingLabel.setText("Cancelling connection");
                m_thread.stop();
                m_thread = null;
                UIWorker.setBusy(this, false, true, true);
                if (m_ctxt != null)
                    m_ctxt.stop();
                connectingLabel.setText("Connection cancelled");
                }
                // Runs on both cancel paths, after either dispose or the stop sequence.
                stopConnecting();
            }
           } /* if */
    } /* actionPerformed() */

     /*----------------------------------- done()
      *-----------------------------------*/

    public boolean done()
    {
        return m_done;
    } /* done() */

    void startConnecting()
    {
        // Enables Cancel and gives it the default cursor, so it stays usable while a connect is in
        // progress.
        cancelButton.setEnabled(true);
        cancelButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    } /* startConnecting() */

    /**
     * Counterpart to startConnecting, called after each attempt; its body is empty, so Cancel
     * keeps its state.
     */
    void stopConnecting()
    {
    }   /* stopConnecting() */

    /*----------------------------------- execute
     *-----------------------------------*/

    public void execute(Object o)
    {
       // The argument o is not used.
       connectingLabel.setText("Connecting...");
       startConnecting();

        // Without both m_rocf and m_ctxt nothing is attempted, m_done stays false and the dialog
        // remains.
        if ((m_rocf != null) && (m_ctxt != null))
           {
          try
              {
             // Connect first, then preloadCheck; an exception from either shows the failure text
             // and is rethrown as a RuntimeException carrying only its string form.
             m_rocf.connect(m_ctxt);
                 m_ctxt.preloadCheck();
              }
          catch (Exception e)
                 {
                    stopConnecting();
                    connectingLabel.setText("Failure, please see log for exception");
                      throw new RuntimeException(e+"");
                 }
            stopConnecting();
            connectingLabel.setText("");
            // m_done is set before dispose, so anyone woken by the close sees true from done().
            m_done = true;
            dispose();
           } /* if */
    } /* execute() */

    /**
     * Only the connection is told to stop; m_thread is left unchanged.
     */
    public void interrupt()
    {
        if (m_ctxt != null)
            m_ctxt.stop();
    }

       /*----------------------------------- doSeparatelyThreadedWork()
        *-----------------------------------*/

       public void doSeparatelyThreadedWork()
       {
           // Same label and enable steps as execute, then marks done and disposes when both
           // references are set, without calling connect.
           connectingLabel.setText("Connecting...");
           startConnecting();

           if ((m_rocf != null) && (m_ctxt != null))
           {
               stopConnecting();
               connectingLabel.setText("");
               m_done = true;
               dispose();
           } /* if */
       } /* doSeparatelyThreadedWork() */

    /**
     * Initialization method.
     * Creates all of the components, lays them out and connects the
     * listeners.
     */
    public void init()
    {
	addWindowListener(this);
	// Order matters: components must exist before addComponents lays them out and before
	// initConnections attaches listeners and fills them.
	createComponents();     // creates and initializes each component
	addComponents();        // adds components to container, sets layouts
	createROCFComponents();
	initConnections();      // add action listeners and property change listeners

        repaint();
    } /* init() */

    public void windowActivated(WindowEvent event) { }
    public void windowClosed(WindowEvent event) { }

    /**
     * Closing the window disposes without setting m_done.
     */
    public void windowClosing(WindowEvent event)
    {
	dispose();
    } /* windowClosing() */

    public void windowDeactivated(WindowEvent event) { }
    public void windowDeiconified(WindowEvent event) { }
    public void windowIconified(WindowEvent event) { }
    public void windowOpened(WindowEvent event) { }

    /**
     * Create components
     * Create the labels, text fields and buttons and set their texts.
     * Use <code>initialize()</code> method on each component
     * before adding to Composite.
     */
    public void createComponents()
    {
        // All twelve components are created whatever the flags, so initConnections and
        // propertyChange can use them without null checks; hidden ones are simply not added.
        connectingLabel = new Label("");
        userLabel = new Label();
        userText = new TextField();
        passwordLabel = new Label();
        passwordText = new TextField();
        okButton = new Button();
        cancelButton = new Button();
        customizeButton = new Button();
        applUserLabel = new Label();
        applUserText = new TextField();
        applPasswordLabel = new Label();
        applPasswordText = new TextField();

        // Labels get text only for the credential sets that will be shown.
        if (systemUser)
           {
            userLabel.setText(RB.getStringResource(RB_CEV_KEY,  "userNameLabel.txt"));
            passwordLabel.setText(RB.getStringResource(RB_CEV_KEY, "passwordLabel.txt"));
           }
        if (applUser)
           {
            applUserLabel.setText(RB.getStringResource(RB_CEV_KEY,  "applicationUserNameLabel.txt"));
            applPasswordLabel.setText(RB.getStringResource(RB_CEV_KEY, "applicationPasswordLabel.txt"));
           }
        okButton.setText(RB.getStringResource(RB_CED_KEY,  "okBtn.txt"));
        cancelButton.setText(RB.getStringResource(RB_CED_KEY,  "cancelBtn.txt"));
        if (customizeEnabled)
           customizeButton.setText(RB.getStringResource(RB_KEY,  "customizeBtn.txt"));
        // Each component is initialized here, before addComponents places it in a container.
        connectingLabel.initialize();
        userLabel.initialize();
        userText.initialize();
        passwordLabel.initialize();
        passwordText.initialize();
        applUserLabel.initialize();
        applUserText.initialize();
        applPasswordLabel.initialize();
        applPasswordText.initialize();
        okButton.initialize();
        cancelButton.initialize();
        customizeButton.initialize();
    } /* createComponents() */

    /**
     * Add components to container.
     * All components are added to a main panel.
     */
    public void addComponents()
    {
        BorderLayout spaceLM;
        Panel outer, entry, south, buttons;
        GridLayout entryLM, buttonLM;
        BorderLayout outerLM, southLM;
        int width, height, xpos, ypos;
        Rectangle rect;

        // Layout for the dialog itself; the empty labels added east, west and north act as margins
        // around the outer panel.
        spaceLM = new BorderLayout();
        // outer consists of entry (center), and buttons (south)
        outer = new Panel();
        outerLM = new BorderLayout(hgap, vgap);
        outer.setLayout(outerLM);

        // entry consists of user and password info
        entry = new Panel();
        // Two columns form label/field pairs; rows come from gridRows.
        entryLM = new GridLayout(gridRows, 2, hgap, vgap);
        entry.setLayout(entryLM);
           if (systemUser)
              {
               entry.add(userLabel);
               entry.add(userText);
               entry.add(passwordLabel);
               entry.add(passwordText);
              }
           if (applUser)
              {
               entry.add(applUserLabel);
               entry.add(applUserText);
               entry.add(applPasswordLabel);
               entry.add(applPasswordText);
              }

        // south consists of buttons and message
        south = new Panel();
        southLM = new BorderLayout(hgap,vgap);
        south.setLayout(southLM);
        buttons = new Panel();
        // One row with numButtons columns, matching how many buttons are added below.
        buttonLM = new GridLayout(1,numButtons,hgap,vgap);
        buttons.setLayout(buttonLM);
        buttons.add(okButton);
        buttons.add(cancelButton);
        if (customizeEnabled)
           buttons.add(customizeButton);

        // add buttons and status message
        south.add("North", buttons);
        south.add("South", connectingLabel);

        // add entry and spacing border
        setLayout(spaceLM);
        outer.add("Center", entry);
        outer.add("South", south);
        add("Center", outer);
        add("East", new java.awt.Label(""));
        add("West", new java.awt.Label(""));
        add("North", new java.awt.Label(""));

        // pack() sets the size first, so getSize below returns the laid-out size.
        pack();

        // position dialog relative to the container
        if (m_container != null)
           {
            width = this.getSize().width;
            height = this.getSize().height;
            rect = m_container.getBounds();
            // Example: container at x=100 with width 600 and a dialog 200 wide gives (700/2) - 100
            // = 250; a negative result is clamped to 0. ypos is derived the same way.
            xpos = ((rect.x + rect.width) / 2) - (width / 2);
            if (xpos < 0)
               xpos = 0;
            ypos = ((rect.y + rect.height) / 2) - (height / 2);
            if (ypos < 0)
               ypos = 0;
            this.setLocation(xpos, ypos);
           }
    } /* addComponents() */

    /**
     * Create ROCF components
     * Hook for subclasses to create additional components.
     */
    public void createROCFComponents()
    {
    } /* createROCFComponents() */

    /**
     * Initialize connections.
     * Add action listeners and property change listeners, and fill the
     * text fields from the connection.
     */
    public void initConnections()
    {
        // The customize button's listener is attached even when that button is not added.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        customizeButton.addActionListener(this);

        // Fields are filled before their listeners are attached, so these setText calls never go
        // through propertyChange.
        userText.setText(m_ctxt.getUsername());
        passwordText.setText(m_ctxt.getPassword());
        applUserText.setText(m_ctxt.getApplicationUsername());
        applPasswordText.setText(m_ctxt.getApplicationPassword());
        userText.addPropertyChangeListener(this);
        passwordText.addPropertyChangeListener(this);
        applUserText.addPropertyChangeListener(this);
        applPasswordText.addPropertyChangeListener(this);
        // Listening on the connection pushes changes made elsewhere, such as in the customizer,
        // back into the fields.
        m_ctxt.addPropertyChangeListener(this);

        // Both password fields echo '*' instead of the typed characters.
        passwordText.setEchoChar('*');
        applPasswordText.setEchoChar('*');
    } /* initConnections() */

    /*-----------------------------------
     * Event Handling Code
     *-----------------------------------*/

    public void propertyChange(PropertyChangeEvent event)
    {
        Object source  = event.getSource();
        String name = event.getPropertyName();
        // A null property name becomes "", so the equals checks below cannot throw.
        if (name == null) name = "";

        // Field-to-connection direction: each "text" change on a field is written to the matching
        // connection property.
        if ((source == userText) && name.equals("text"))
           m_ctxt.setUsername(userText.getText());
        if ((source == passwordText) && name.equals("text"))
           m_ctxt.setPassword(passwordText.getText());
        if ((source == applUserText) && name.equals("text"))
           m_ctxt.setApplicationUsername(applUserText.getText());
        if ((source == applPasswordText) && name.equals("text"))
           m_ctxt.setApplicationPassword(applPasswordText.getText());
        // Connection-to-field direction: host updates the title, and the credential properties
        // refresh their fields.
        if ((source == m_ctxt) && name.equals("host"))
           {
           String host = m_ctxt.getHost();
           setTitle(RB.getStringResource(RB_KEY, "title.txt") + " " + host);
           }
        if ((source == m_ctxt) && name.equals("username"))
           userText.setText(m_ctxt.getUsername());
        if ((source == m_ctxt) && name.equals("password"))
           passwordText.setText(m_ctxt.getPassword());
        if ((source == m_ctxt) && name.equals("applicationUsername"))
           applUserText.setText(m_ctxt.getApplicationUsername());
        if ((source == m_ctxt) && name.equals("applicationPassword"))
           applPasswordText.setText(m_ctxt.getApplicationPassword());
    } /* propertyChange */

     /**
      * Transient, so the UI components are left out of default serialization.
      */
     transient Label connectingLabel;

    transient Label userLabel;
    transient TextField userText;
    transient Label passwordLabel;
    transient TextField passwordText;
    transient Button okButton;
    transient Button cancelButton;
    transient Button customizeButton;
    transient Label applUserLabel;
    transient TextField applUserText;
    transient Label applPasswordLabel;
    transient TextField applPasswordText;
} /* class ConnectionDialog */
