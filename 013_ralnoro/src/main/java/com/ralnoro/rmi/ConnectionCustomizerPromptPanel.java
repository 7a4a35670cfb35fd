/*
 * Customizer tab that edits a Connection's prompt settings through a table of 4 rows by 3 columns,
 * plus two checkboxes that defer user info and application-user info until runtime. The rows are
 * username, password, command and port, and the columns are prompt, timeout and response.
 * setObject copies the Connection's values into the table and checkboxes, then listens to the
 * Connection. Table edits flow back through contentsChanged, and Connection property changes flow
 * into the table through propertyChange. The flags updatingConnection, updatingFields and
 * codeEvent let each direction ignore the events the other raises. setObject must run before any
 * checkbox or table edit, since the handlers use connection.
 */
package com.ralnoro.rmi;

import com.ralnoro.ComponentException;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.measures.Length;
import com.ralnoro.models.SimpleTable;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.table.Cell;
import com.ralnoro.swing.visuals.table.CellStyle;
import com.ralnoro.swing.visuals.table.Column;
import com.ralnoro.swing.visuals.table.ColumnStyle;
import com.ralnoro.swing.visuals.table.DataCell;
import com.ralnoro.swing.visuals.table.Row;
import com.ralnoro.swing.visuals.table.TableView;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.EchoCharacterTransform;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import javax.swing.JCheckBox;
import javax.swing.border.EmptyBorder;

public class ConnectionCustomizerPromptPanel extends SwingCustomizerPanel 
  implements ContentsChangedListener, //inner listener for mapping model data to connection
             ItemListener,            //listen for clicks of the JCheckBoxes
             FocusListener,           //listen for focus events on the table view
             PropertyChangeListener   //listen for changes in the Connection
{
  static public String RB_KEY = "ConnectionCustomizerPromptPanel.";

  /**
   * The bean being customized; set by setObject and null until then.
   */
  Connection connection;

  JCheckBox promptUserInfo;
  JCheckBox promptAppUserInfo;
  TableView promptTableView;
  /**
   * Model behind promptTableView; its rows and columns are 1-based, matching the ROW and COL
   * constants below.
   */
  SimpleTable promptTable;

  /**
    * Serves a similar function as calling setSuppressViewEvents(true)
    * on the table view or setSuppressModelEvents(true) on the table model
   **/
  boolean updatingConnection;
  /**
   * Set while values are copied from the Connection into the table (setObject, propertyChange) and
   * after customizerClosing, so contentsChanged ignores the resulting table events instead of
   * writing them back.
   */
  boolean updatingFields;

  /**
    * Indicates that the event on the next call to itemStateChanged came from
    * internal code and not from a mouse click.
   **/
  boolean codeEvent;

  /**
   * Username and password saved when prompting for user info is switched on, so they can be put
   * back into the table when it is switched off; both are null if the box was never ticked in this
   * panel.
   */
  String previousUsername;
  String previousPassword;

  /**
   * 1-based column indexes shared by the model, the view and the switch in contentsChanged.
   */
  final static int PROMPT_COL = 1;
  final static int TIMEOUT_COL = 2;
  final static int RESPONSE_COL = 3;

  /**
   * 1-based row indexes; the port row's response cell only gets fixed resource text and has no
   * mapping back to the Connection.
   */
  final static int USERNAME_ROW = 1;
  final static int PASSWORD_ROW = 2;
  final static int COMMAND_ROW = 3;
  final static int PORT_ROW = 4;

  public ConnectionCustomizerPromptPanel() {
    this("Prompts");
  }

  /**
    * @param tabName the label for the "tab" of this panel in a tab folder
   **/
  public ConnectionCustomizerPromptPanel(String tabName) {
    super(tabName);

    setDefaultValues();
  }

  /**
    * Creates, lays out and wires up the components of this panel.
   **/
  public void setDefaultValues() {
    // The order matters: layout adds the components createComponents builds, and listeners are
    // attached only once those components exist.
    createComponents();
    
    layoutComponents();
    
    addListeners();
  }
  
  /**
    * Instantiates and initializes the components and the prompt table.
   **/
  protected void createComponents() {
    promptUserInfo = new JCheckBox();
    promptAppUserInfo = new JCheckBox();
    promptTableView = new TableView();
    promptTable = new SimpleTable();
    promptTable.initialize();
    promptTableView.initialize();

    promptUserInfo.setText(RB.getStringResource(RB_KEY,
      "promptUserInfo.txt"));

    promptAppUserInfo.setText(RB.getStringResource(RB_KEY,
      "promptAppUserInfo.txt"));

      // Adjusts the default style shared by every cell before the model is attached.
      CellStyle defaultCellStyle = promptTableView.getDefaultCellStyle();
      defaultCellStyle.setActivationLevel(3);
      defaultCellStyle.setActivatedOnCurrent(true);
      promptTableView.setModel(promptTable);

        // 4 rows by 3 columns; labels use the same 1-based indexes as the ROW and COL constants.
        promptTable.setSize(4, 3);
        promptTable.setColumnLabel(1, RB.getStringResource(RB_KEY,"promptColumnLabel.txt"));
        promptTable.setColumnLabel(2, RB.getStringResource(RB_KEY,"timeoutColumnLabel.txt"));
        promptTable.setColumnLabel(3, RB.getStringResource(RB_KEY,"responseColumnLabel.txt"));
        promptTable.setRowLabel(1, RB.getStringResource(RB_KEY,"userNameRowLabel.txt"));
        promptTable.setRowLabel(2, RB.getStringResource(RB_KEY,"passwordRowLabel.txt"));
        promptTable.setRowLabel(3, RB.getStringResource(RB_KEY,"commandRowLabel.txt"));
        promptTable.setRowLabel(4, RB.getStringResource(RB_KEY,"portRowLabel.txt"));

            // Gives each column its own ColumnStyle with a size: prompt 2, timeout 1, response 4.
            // The switch has a case for each i from 1 to 3, so size is never left null.
            for(int i = 1; i <= 3; i++) {
              Column col = promptTableView.getColumn(i);
              ColumnStyle colStyle = new ColumnStyle();
              Length size = null;

              switch(i) {
                case PROMPT_COL   : size = new Length(2.0, "px"); break;
                case TIMEOUT_COL  : size = new Length(1.0, "px"); break;
                case RESPONSE_COL : size = new Length(4.0, "px"); break;
              }

              colStyle.setSize(size);
              col.setStyle(colStyle);
            }

            promptTableView.setColumnsConformed(true);

            // Only the password response cell gets this style; every other cell keeps the default
            // style.
            Row passwordRow = promptTableView.getRow(PASSWORD_ROW);
            Column responseCol = promptTableView.getColumn(RESPONSE_COL);
            Cell passwordCell = promptTableView.getCell(passwordRow, responseCol);

            // echo the password response instead of showing it in clear text
            CellStyle cellProps = new CellStyle();
            // The view class is loaded by name, and the echo transform is stored under the
            // displayTransform property that this cell view reads.
            cellProps.setViewClass(
              GlobalInfoTable._loadClass("com.ralnoro.swing.visuals.table.TransformTextCell"));
            cellProps.set("displayTransform", EchoCharacterTransform.defaultInstance);
            passwordCell.setStyle(cellProps);

            try {
              // Makes the username prompt cell both the selection and the current element, so
              // editing starts at the top-left data cell.
              Row usernameRow = promptTableView.getRow(USERNAME_ROW);
              Column promptCol = promptTableView.getColumn(PROMPT_COL);

              DataCell firstCell = (DataCell)promptTableView.getCell(usernameRow, promptCol);
              promptTableView.select(firstCell, firstCell, false);
              promptTableView.setCurrentElement(firstCell);
            } catch(PropertyVetoException e) {
              // initial selection is optional; ignore a veto
            }
  }

  /**
    * After creating the bean instances in createComponents, use this method
    * to layout the bean components in the panel.  It uses an
    * AutoSizingGridLayout.
   **/
  protected void layoutComponents() {
    setBorder(new EmptyBorder(10,10,10,10));
    
    // 3 rows by 1 column: the two checkboxes above the table, in the order they are added below.
    setLayout(new AutoSizingGridLayout(3,1,
                                       0,           //set vgap to
                                       5,           //5 pixels
                                       true, true, true));
    
    add(promptUserInfo);
    add(promptAppUserInfo);
    add(promptTableView);
  }  

  /**
   * The Connection listener is not added here; setObject adds it once a Connection is known.
   */
  protected void addListeners() {
    promptUserInfo.addItemListener(this);
    promptAppUserInfo.addItemListener(this);
    promptTable.addContentsChangedListener(this);
    promptTableView.addFocusListener(this);
  }

  public void itemStateChanged(ItemEvent evt) {
    // Skips the events fired when setObject calls setSelected, so loading a Connection neither
    // writes its own flags back nor clears the user info.
    if(codeEvent) return;
    Object eSource = evt.getSource();
    if(eSource == promptUserInfo) {
      // Read before anything changes, so the values saved below are the ones in force when the box
      // was ticked.
      String username = connection.getUsername();
      String password = connection.getPassword();

      connection.setDeferUserInfoUntilRuntime(promptUserInfo.isSelected());
      if(promptUserInfo.isSelected()) {
        previousUsername = username;
        previousPassword = password;

        // The clearing goes through the table, so the view and, via contentsChanged, the
        // Connection both lose the stored username and password.
        promptTable.setCell(USERNAME_ROW, RESPONSE_COL, null);
        promptTable.setCell(PASSWORD_ROW, RESPONSE_COL, null);
      }
      else {
        // Restores the saved pair only if both Connection values are null or empty. For example,
        // if a username was typed while the box was ticked, nothing is restored and the typed
        // value stays.
        if((username == null || (username != null && username.length() == 0)) &&
           (password == null || (password != null && password.length() == 0))
        ) {
          promptTable.setCell(USERNAME_ROW, RESPONSE_COL, previousUsername);
          promptTable.setCell(PASSWORD_ROW, RESPONSE_COL, previousPassword);
        }
      }
    }
    else if(eSource == promptAppUserInfo) {
      // Only the Connection flag changes here; no table cell depends on the application-user
      // option.
      connection.setDeferApplicationUserInfoUntilRuntime(promptAppUserInfo.isSelected());
    }
  }

  /**
    * This is where we map the model data in the table on to the Connection
    * in memory.
    * If there is an error we just return without updating the Connection.
   **/
  public void contentsChanged(ContentsChangedEvent evt) {
    Object eSource = evt.getSource();
    if(eSource == promptTable && evt instanceof DataCellChangedEvent) {
      // Events caused by copying Connection values into the table stop here, which keeps
      // propertyChange and contentsChanged from feeding each other.
      if(updatingFields) return;

      try {
        // Raised so that property change events fired by the setters below are ignored by
        // propertyChange; the finally block clears it on every exit, including the early return
        // and a TableException.
        updatingConnection = true;
        DataCellChangedEvent event = (DataCellChangedEvent)evt;
        // The value is read through the view's cell for the event's row and column, so it is the
        // cell's current data rather than anything carried in the event.
        Row tableRow = promptTableView.getRow(event.rowIndex);
        Column tableCol = promptTableView.getColumn(event.colIndex);
        Cell tableCell = promptTableView.getCell(tableRow, tableCol);
        Object cellData = tableCell.getObjectData();

        // Cleared cells hold null, which is passed on so the Connection value is cleared as well.
        if(cellData != null && !(cellData instanceof String)) return;
        String stringData = (String)cellData;

        // Any row or column without a case here, such as the port row's response cell, leaves the
        // Connection unchanged.
        switch(event.colIndex) {
          case PROMPT_COL: {
            switch(event.rowIndex) {
              case (USERNAME_ROW) : connection.setUsernamePrompt(stringData); break;
              case (PASSWORD_ROW) : connection.setPasswordPrompt(stringData); break;
              case (COMMAND_ROW) : connection.setCommandPrompt(stringData); break;
              case (PORT_ROW) : connection.setPortPrompt(stringData); break;
            }
            break;
          }
          case TIMEOUT_COL: {
            switch(event.rowIndex) {
              // Timeouts are handed over as the raw cell text, without any parsing here.
              case (USERNAME_ROW) : connection.setUsernamePromptTimeout(stringData); break;
              case (PASSWORD_ROW) : connection.setPasswordPromptTimeout(stringData); break;
              case (COMMAND_ROW) : connection.setCommandPromptTimeout(stringData); break;
              case (PORT_ROW) : connection.setPortPromptTimeout(stringData); break;
            }
            break;
          }
          case RESPONSE_COL: {
            switch(event.rowIndex) {
              case (USERNAME_ROW) : connection.setUsername(stringData); break;
              case (PASSWORD_ROW) : connection.setPassword(stringData); break;
              case (COMMAND_ROW) : connection.setCommand(stringData); break;
            }
            break;
          }
        }
      } catch(TableException e) {
        //just eat it and don't set the value.
      } finally {
        updatingConnection = false;
      }
    }
  }

  //PropertyChangeListener

  /**
    * This is where we map the model data in the Connection onto the model data
    * of the table.
   **/
  public void propertyChange(PropertyChangeEvent evt) {
    Object eSource = evt.getSource();
    String propName = evt.getPropertyName();

    // A null property name names no single property, so there is nothing to map.
    if(propName == null) return;

    // Ignores events from other sources and those raised while contentsChanged is writing into the
    // Connection.
    if(eSource == connection && !updatingConnection) {
      try {
        // Set so that the setCell calls below do not send the value straight back through
        // contentsChanged.
        updatingFields = true;
        //only get the values we want for this panel
        if(propName.equals("command")) {
          promptTable.setCell(COMMAND_ROW, RESPONSE_COL, connection.getCommand());
        }
        else if(propName.equals("commandPrompt")) {
          promptTable.setCell(COMMAND_ROW, PROMPT_COL, connection.getCommandPrompt());
        }
        else if(propName.equals("commandPromptTimeout")) {
          promptTable.setCell(COMMAND_ROW, TIMEOUT_COL,
                              connection.getCommandPromptTimeout());
        }
        else if(propName.equals("username")) {
          promptTable.setCell(USERNAME_ROW, RESPONSE_COL, connection.getUsername());
        }
        else if(propName.equals("usernamePrompt")) {
          promptTable.setCell(USERNAME_ROW, PROMPT_COL, connection.getUsernamePrompt());
        }
        else if(propName.equals("usernamePromptTimeout")) {
          promptTable.setCell(USERNAME_ROW, TIMEOUT_COL, 
                              connection.getUsernamePromptTimeout());
        }
        else if(propName.equals("password")) {
          promptTable.setCell(PASSWORD_ROW, RESPONSE_COL, connection.getPassword());
        }
        else if(propName.equals("passwordPrompt")) {
          promptTable.setCell(PASSWORD_ROW, PROMPT_COL, connection.getPasswordPrompt());
        }
        else if(propName.equals("passwordPromptTimeout")) {
          promptTable.setCell(PASSWORD_ROW, TIMEOUT_COL, 
                              connection.getPasswordPromptTimeout());
        }
        else if(propName.equals("portPrompt")) {
          promptTable.setCell(PORT_ROW, PROMPT_COL, connection.getPortPrompt());
        }
        else if(propName.equals("portPromptTimeout")) {
          promptTable.setCell(PORT_ROW, TIMEOUT_COL, 
                              connection.getPortPromptTimeout());
        }
      } finally {
        updatingFields = false;
      }
    }
  }

  public void focusGained(FocusEvent e) {
    //nothing to do
  }

  public void focusLost(FocusEvent e) {
    // Pushes edits still open in the view into the model when focus leaves, so contentsChanged
    // passes them to the Connection.
    promptTableView.commitModifiedCells();
  }
  
  public void setObject(Object bean) {
    super.setObject(bean);
    
    if(bean instanceof Connection) {
      connection = (Connection)bean;
      try {
        // Both guards are raised before filling: updatingFields mutes contentsChanged for the
        // setCell calls, and codeEvent mutes itemStateChanged for the setSelected calls.
        updatingFields = true;
        codeEvent = true;

        promptTable.setCell(USERNAME_ROW, PROMPT_COL, connection.getUsernamePrompt());
        promptTable.setCell(USERNAME_ROW, TIMEOUT_COL, connection.getUsernamePromptTimeout());
        promptTable.setCell(USERNAME_ROW, RESPONSE_COL, connection.getUsername());
        promptTable.setCell(PASSWORD_ROW, PROMPT_COL, connection.getPasswordPrompt());
        promptTable.setCell(PASSWORD_ROW, TIMEOUT_COL, connection.getPasswordPromptTimeout());
        promptTable.setCell(PASSWORD_ROW, RESPONSE_COL, connection.getPassword());
        promptTable.setCell(COMMAND_ROW, PROMPT_COL, connection.getCommandPrompt());
        promptTable.setCell(COMMAND_ROW, TIMEOUT_COL, connection.getCommandPromptTimeout());
        promptTable.setCell(COMMAND_ROW, RESPONSE_COL, connection.getCommand());

        promptTable.setCell(PORT_ROW, PROMPT_COL, connection.getPortPrompt());
        promptTable.setCell(PORT_ROW, TIMEOUT_COL, connection.getPortPromptTimeout());
        // The port response cell shows fixed resource text, not a Connection value.
        promptTable.setCell(PORT_ROW, RESPONSE_COL, RB.getStringResource(RB_KEY,
          "connectedResponse.txt"));

        promptUserInfo.setSelected(connection.isDeferUserInfoUntilRuntime());
        promptAppUserInfo.setSelected(connection.isDeferApplicationUserInfoUntilRuntime());
      } finally {
        updatingFields = false;
        codeEvent = false;
      }
      // Registered only after the table is filled, so from here on the panel follows Connection
      // changes; a bean of another type throws below after the superclass call.
      connection.addPropertyChangeListener(this);
    }
    else {
      Message exceptionMessage = new Message(Util.getCommonResources(), 
                                             "Customizer.setObject.ex.txt",
                                             "ConnectionCustomizerPromptPanel",
                                             "com.ralnoro.rmi.Connection");
      throw new ComponentException(exceptionMessage.toString());
    }
  }
  
  public void customizerClosing() {
    // Commits pending edits while contentsChanged is still active, so the last edit reaches the
    // Connection before the panel detaches.
    promptTableView.commitModifiedCells();
    connection.removePropertyChangeListener(this);
    // It stays muted until setObject runs again, since only setObject's finally block clears it.
    updatingFields = true; //ignore any further table events
  }
}
