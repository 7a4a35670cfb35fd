package com.ralnoro.rmi;

import com.ralnoro.Component;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.Permuter;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.idesupport.IDEData;
import com.ralnoro.models.DefaultTreeDnDDelegate;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeDnDDelegateInterface;
import com.ralnoro.swing.visuals.NodeView;
import com.ralnoro.swing.visuals.TreeView;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.LabelView;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *
 * ConnectionListPanel is a Swing panel listing the persisted
 * Connection instances.
 * It provides a list display and the
 * addition, modification, copying, and deletion of connection objects.
 * To alter a connection, the user selects a connection from the list of
 * connections, selects the edit button, and alters values of the
 * connection in the dialog.  To add a connection, the new button is
 * clicked, a dialog pops up, and the user enters the connection values.
 * </p><p>
 *
 * Changes are written to the connections file when the panel is closed,
 * unless the property list was supplied from outside.
 * </p>
 *
 * This class expects the following property to be set:
 * <ul>
 * <li>ReservedNamesList - the names of connections that cannot
 *                         be used</li>
 *
 * </ul>
 *
 */
public class ConnectionListPanel
                 extends javax.swing.JPanel
                 implements java.beans.Customizer,
                            java.awt.event.ActionListener,
                            ContentsChangedListener,
                            TreeDnDDelegateInterface,
                            PropertyChangeListener{
  /**
   * Resource bundle root key
   */
  public static final String RB_KEY = "ConnectionListPanel.";

  protected transient JPanel connectionsPanel;
  protected transient boolean externalPropertyList;
  protected transient PersistedConnectionList propertyList;
  protected transient ConnectionEditDialog editDialog;
  protected transient ConnectionSaveAsDialog copyDialog;
  protected transient JTextField selectedConn;
  protected transient Frame editDialogFrame;
  protected transient JPanel selectedConnPanel;
  protected transient JPanel btnPanel;
  protected transient JButton newBtn, editBtn, deleteBtn, copyBtn, closeBtn;
  protected transient AutoSizingGridLayout btnGridLayout;

  //list of connections names that cannot be deleted, but they can be edited
  public transient OrderedCollectionInterface readOnlyList =
                                             new OrderedCollection();

  //list of reserved names for connections
  public transient OrderedCollectionInterface reservedNamesList;

  protected transient LabelView connectionListLabel;
  protected transient TreeView conTreeView;
  protected transient ConnectionTree connectionTree;

/**
 * This constructor creates the panel's components and default values.
 */
  public ConnectionListPanel () {
    super();
    setDefaultValues();
  }

/**
 * This constructor creates default values and assigns editDialog
 * the Frame parameter.
 * @param frm the Frame holding the Connections editor
 */
  public ConnectionListPanel (Frame frm) {
    // The constructor chain builds all components through setDefaultValues before the frame is
    // stored.
    this();
    editDialogFrame = frm;
    readOnlyList = new OrderedCollection();
  }

  public void actionPerformed (ActionEvent event) {

    Object eSource = event.getSource();

    // Close has no action here. Callers handle the close button through getCloseButton.
    if (eSource == closeBtn) {
    } else if (eSource == copyBtn) {
      copyConnection();
    } else if (eSource == newBtn) {
      newConnection();
    } else if (eSource == editBtn) {
      editConnection();
    } else if (eSource == deleteBtn) {
      deleteConnection();
    }
  }

  public void contentsChanged(ContentsChangedEvent event) {
    NodeView selNode = conTreeView.getSelectedNode();

    //may need to query to see whether the currently selected deleteBtn
    //should be deleteable
    if (event.getSource() == readOnlyList) {

      //dialog has not been initialized yet
      if (deleteBtn == null) return;
      //dialog has not been initialized yet
      if (editBtn == null) return;

      //delete is enabled only for connections not in the read only list
      if (selNode != null &&
         (Util.equal(selNode.getNodeType(), "persisted") ||
          Util.equal(selNode.getNodeType(), "custom"))) {
        deleteBtn.setEnabled(!readOnlyList.contains(selNode.getNodeText()));
      }
    }
  }

  public void propertyChange(PropertyChangeEvent event) {
    if (propertyList == null) return;

    Object source = event.getSource();
    String propertyName = event.getPropertyName();

    if (source == conTreeView) {
      if (Util.equal(propertyName, "selectedNode")) {
        Object obj = event.getNewValue();

        // Both branches test NodeView, so only the first branch can ever run.
        if (obj instanceof NodeView) {
          selectedNodeChanged((NodeView )obj);
        } else if (obj instanceof NodeView) {
          selectedNodeChangedSwing((NodeView )obj);
        }
      }
    }
  }

  protected void selectedNodeChanged(NodeView selNode) {
    //a valid node is selected
    if (selNode != null && selNode.isSelected()
       && (Util.equal(selNode.getNodeType(), "persisted") ||
            Util.equal(selNode.getNodeType(), "custom"))) {
      String nodeText = selNode.getNodeText();
      selectedConn.setText(nodeText);

      // A read-only name disables delete only when isDeleteable also says no. Subclasses widen
      // deletion by overriding isDeleteable.
      if (readOnlyList != null && readOnlyList.contains(nodeText)
          && !isDeleteable(selNode)) {
        deleteBtn.setEnabled(false);
      } else {
        deleteBtn.setEnabled(true);
      }
      editBtn.setEnabled(true);
      copyBtn.setEnabled(true);
    } else {
      selectedConn.setText("");
      deleteBtn.setEnabled(false);
      editBtn.setEnabled(false);
      copyBtn.setEnabled(false);
    }
  }

  protected void selectedNodeChangedSwing(NodeView selNode) {
    //a valid node is selected
    if (selNode != null && selNode.isSelected()
       && (Util.equal(selNode.getNodeType(), "persisted") ||
            Util.equal(selNode.getNodeType(), "custom"))) {
      String nodeText = selNode.getNodeText();
      selectedConn.setText(nodeText);

      if (readOnlyList != null && readOnlyList.contains(nodeText)
           && !isDeleteable(selNode)) {
        deleteBtn.setEnabled(false);
      } else {
        deleteBtn.setEnabled(true);
      }
      editBtn.setEnabled(true);
      copyBtn.setEnabled(true);
    } else {
      selectedConn.setText("");
      deleteBtn.setEnabled(false);
      editBtn.setEnabled(false);
      copyBtn.setEnabled(false);
    }
  }

  protected void newConnection() {
    int beforeCount = propertyList.count();
    Connection connection = getConnection();
    boolean designState = Component.beansIsDesignTime();

    //use the design time state of the current connection
    if (connection != null)
      Component.beansSetDesignTime(connection.isDesignTime());

    //create new connection going to edit dialog
    Connection conn = new Connection();
    conn.setServerArchitecture("IOM");

    //restore design time state
    Component.beansSetDesignTime(designState);
    conn.setPersistedName(null);

    //create edit dialog
    if (editDialog == null) {
      createEditDialog();
    }

    //pass edit dialog the connection
    editDialog.setTitle(RB.getStringResource(RB_KEY, "editDialog.newConnection.txt"));
    editDialog.setObject(conn);
    com.ralnoro.awt.util.Util.centerOverWindow(editDialog, this);
    editDialog.setPropertyList(propertyList);
    editDialog.setVisible(true);

    int afterCount = propertyList.count();

    NodeView parent;
    NodeView node;
    // The dialog is modal, so the count is read only after it closes. A larger count means the new
    // connection was appended, and it is taken as the last child of the list node.
    if (beforeCount < afterCount) {  //Has a new connection been added?
      parent = getConnectionListParentNode();
      node = (NodeView)parent.getNodeChild(parent.getNodeChildCount()-1);
      if (node != null) {  //Has proper parent?
        conTreeView.scrollToNode(node, true);
      }
    }
  }

  protected void editConnection () {
    int beforeCount = propertyList.count();
    Connection connection = getConnection();
    boolean designState = Component.beansIsDesignTime();
    Connection clone;

    //use the design time state of the current connection
    if (connection != null)
      Component.beansSetDesignTime(connection.isDesignTime());

    clone = new Connection();

    //restore design time state
    Component.beansSetDesignTime(designState);
    // The current connection must exist here. With nothing selected, connection is null and this
    // call throws.
    String persistedName = connection.getPersistedName();

    //fill the copy with the persisted properties of the connection
    propertyList.updateConnectionProperties(clone, persistedName);

    //create edit dialog
    if (editDialog == null) {
      createEditDialog();
    }

    //pass edit dialog the connection
    editDialog.setTitle(RB.getStringResource(RB_KEY, "editDialog.editConnection.txt"));
    editDialog.setObject(clone);
    com.ralnoro.awt.util.Util.centerOverWindow(editDialog, this);
    editDialog.setPropertyList(propertyList);
    editDialog.setVisible(true);

    int afterCount = propertyList.count();
    NodeView parent;
    NodeView node;
    if (beforeCount < afterCount) {  //Has a new connection been added?
      parent = getConnectionListParentNode();
      node = (NodeView)parent.getNodeChild(parent.getNodeChildCount()-1);
      if (node != null) {  //Has proper parent?
        conTreeView.scrollToNode(node, true);
      }
    } else {

    //The persisted name could be different if altered
    if (!editDialog.wasCancelled()) {
      persistedName = editDialog.getPersistedName();
      connection = getConnection();

      propertyList.updateConnectionProperties(connection, persistedName);
    }
    }
  }

/**
 * Method is called when the user presses the Copy Button to
 * copy a currently selected connection.
 */
  protected void copyConnection () {
    Connection connection = getConnection();
    Message copyMsg;
    int beforeCount = propertyList.count();

    //create copy dialog
    if (copyDialog == null) {
      createCopyDialog();
    }

    //set up the copy dialog
    copyMsg =  new Message(RB.getResources(),
                         RB_KEY + "copyDialog.label.txt",
                         connection.getPersistedName());
    copyDialog.setMessageLabel(copyMsg.toString());
    copyDialog.setPersistedName(null);
    copyDialog.setTitle(RB.getStringResource(RB_KEY, "copyDialog.title.txt"));
    copyDialog.setPropertyList(propertyList);
    copyDialog.pack();
    com.ralnoro.awt.util.Util.centerOverWindow(copyDialog, this);
    copyDialog.setVisible(true);

    String name = copyDialog.getPersistedName();

    // A null name means the copy dialog was cancelled, so nothing is added.
    if (name != null) {
      name = name.trim();

      //create the new connection
      Connection newConn = new Connection();

      //copy in the properties values from the connection being copied
      propertyList.copyProperties(connection.getProperties(), newConn.getProperties());
      newConn.setPersistedName(name);

      //add the copied properties to the collection
      propertyList.add(beforeCount, name, newConn.getProperties());
    }

    int afterCount = propertyList.count();

    NodeView parent;
    NodeView node;

    if (beforeCount < afterCount) {  //Has a new connection been added?
      parent = getConnectionListParentNode();
      node = (NodeView)parent.getNodeChild(parent.getNodeChildCount()-1);

      if (node != null) {  //Has proper parent?
        conTreeView.scrollToNode(node, true);
      }
    }
  }

/**
 * Deletes the selected connection.
 * Shows dialog asking for, then performs confirmation on the delete command.
 */
  protected void deleteConnection () {
    NodeView selNode = conTreeView.getSelectedNode();

    if (selNode == null) {
      deleteBtn.setEnabled(false);
      return;
    }

    Message msg = new Message(RB.getResources(),
                            RB_KEY + "deleteDialog.message.txt",
                            selNode.getNodeText());
    // The confirm dialog has no parent, so it is not centered over this panel.
    int button = JOptionPane.showConfirmDialog(null,
                    msg.toString(),
                    RB.getStringResource(RB_KEY, "deleteDialog.title.txt"),
                    JOptionPane.YES_NO_OPTION);

    //only response is Yes
    if (button != JOptionPane.YES_OPTION) {
      return;
    }

    NodeView parent = getConnectionListParentNode();
    // The child index under the list parent is assumed to match the connection's index in
    // propertyList. The drop code and the scroll-after-add code rely on the same one-to-one order.
    int index = parent.getIndex(selNode, 0);
    propertyList.removeAt(index);

    // After the removal, the selection moves to the node now at the same index, or to the new last
    // node if the deleted one was last. Example: deleting index 4 of 5 leaves count 3, so index 3
    // is chosen. When the list becomes empty, idx is -1 and the parent gets the selection.
    int count = propertyList.count() - 1;
    int idx = count >= index ? index : count;
    NodeView node;

    if (idx >= 0 && idx < parent.getNodeChildCount()) {
      node = (NodeView)parent.getNodeChild(idx);
      conTreeView.scrollToNode(node, true);
    } else {
      conTreeView.scrollToNode(parent, true);
    }
  }

/**
 * This method gets the panel holding the label and textfield
 * of the selected connection name.
 * @return Container the selectedConnPanel
 */
  public Container getSelectedConnectionContainer() {
    return selectedConnPanel;
  }

/**
 * This method gets the panel holding the buttons to create, edit, copy,
 * and delete connections.
 * @return Container the buttonPanel
 */
  public Container getButtonContainer() {
    return btnPanel;
  }

/**
 * This method will return the Swing Edit button.
 * @return JButton the edit button
 */
  public JButton getEditButton() {
    return editBtn;
  }

  public JButton getCloseButton() {
    return closeBtn;
  }

/**
 * This method will return the Swing Delete button.
 * @return JButton the delete button
 */
  public JButton getDeleteButton() {
    return deleteBtn;
  }

/**
 * This method will return the Swing New button.
 * @return JButton the new button
 */
  public JButton getNewButton() {
    return newBtn;
  }

/**
 * This method will return the Swing Copy button.
 * @return JButton the copy button
 */
  public JButton getCopyButton() {
    return copyBtn;
  }

/**
 * Get the tree node whose children are the listed connections.
 */
  protected NodeView getConnectionListParentNode() {
    NodeView root = conTreeView.getRoot();
    StaticDictionaryInterface customList = connectionTree.getCustomConnectionList();
    PersistedConnectionList persistedConnectionList = connectionTree.getPersistedConnectionList();
    NodeView parent;

    //the connections are held by a level one parent node
    if (connectionTree.isLoneLevelOneParentDisplayed() ||
       ((customList != null || persistedConnectionList == null) &&
        (customList == null || persistedConnectionList != null))) {
      parent = (NodeView)root.getNodeChild(0);
    } else {
      parent = root;
    }

    return parent;
  }

  /**
   * Override to add custom conditions between read only lists and deletable
   * nodes.  Return true if delete button is never disabled.  Return false
   * if delete button is disabled when the node text is in the list of
   * read only names.  By default nodes are deletable.
   */
  protected boolean isDeleteable(NodeView node) {
    return true;
  }

  private void printContents() {
    System.out.println( " propertyList contents:  ");

    for (int i=0; i < propertyList.count(); i++) {
      System.out.println(i + " key   = " + propertyList.getKey(i) );
      System.out.println(i + " value = " + System.identityHashCode(propertyList.get(i)));
      System.out.println(i + "    persistedName = " +
                         ((Properties)propertyList.get(i)).get(
                         Connection.PERSISTEDNAME));
    }

    System.out.println( " ");
  }

/**
 * This method sets up the class
 */
  public void setDefaultValues() {

    /////////////// ConnectionListPanel
    //                           2X1                                       //
    // j1                                                          j2     //
    // [connectionsPanel                                      ] [btnPanel] //
    // j3                                                                  //
    // [selectedConnPanel                                                ] //
    /////////////////////////////////////////////////////////////////////////

    externalPropertyList = false;
    // There are two rows: the list with its buttons, then the selected-name panel. The list row
    // takes any remaining height.
    setLayout(new AutoSizingGridLayout(2, 1, 0, 10, true, true, true));
    ((AutoSizingGridLayout)getLayout()).setRemainderRow(1);

    JPanel panel1;
    panel1 = new JPanel();
    panel1.setLayout(new AutoSizingGridLayout(1, 2, 10, 0, true, true, true));
    ((AutoSizingGridLayout)panel1.getLayout()).setRemainderColumn(1);
    add(panel1);

    connectionsPanel = new JPanel();
    AutoSizingGridLayout layout1;
    layout1 = new AutoSizingGridLayout(0, 1, 0, 5, true, true, true);
    connectionsPanel.setLayout(layout1);
    layout1.setRemainderRow(2);
    panel1.add(connectionsPanel);

    connectionListLabel = new LabelView();
    connectionListLabel.initialize();
    connectionListLabel.setWordWrap(true);
    connectionListLabel.setVerticalAlignment(4);
    connectionsPanel.add(connectionListLabel);

    connectionTree = newConnectionTree();
    conTreeView = ConnectionTree.getConnectionSwingTreeView(connectionTree);
    conTreeView.setDnDDelegate(this);
    conTreeView.setPreferredSize(new Dimension(200, 150));
    connectionsPanel.add(conTreeView);

    btnPanel = new JPanel();
    btnPanel.setLayout(btnGridLayout = new AutoSizingGridLayout(0, 1, 5, 5, true, false, true));
    panel1.add(btnPanel);
    closeBtn = new JButton(RB.getStringResource(RB_KEY, "closeBtn.txt"));
    newBtn = new JButton(RB.getStringResource(RB_KEY, "newBtn.txt"));
    editBtn = new JButton(RB.getStringResource(RB_KEY, "editBtn.txt"));
    deleteBtn = new JButton(RB.getStringResource(RB_KEY, "deleteBtn.txt"));
    copyBtn = new JButton(RB.getStringResource(RB_KEY, "copyBtn.txt"));
    btnPanel.add(newBtn);
    btnPanel.add(editBtn);
    btnPanel.add(copyBtn);
    btnPanel.add(deleteBtn);

    selectedConnPanel = new JPanel();
    AutoSizingGridLayout layout2;
    layout2= new AutoSizingGridLayout(2, 1, 0, 5, true, false, true);
    // The two panels share column widths, so the name field lines up with the list above it.
    layout2.setInterlockedColumnContainers(new Container[] {connectionsPanel});
    layout1.setInterlockedColumnContainers(new Container[] {selectedConnPanel});
    selectedConnPanel.setLayout(layout2);
    JLabel selectedConnLabel = new JLabel(RB.getStringResource(RB_KEY, "selectedConnLabel.txt"));
    selectedConn = new JTextField();
    // The name field only shows the selection and is not for input.
    selectedConn.setEnabled(false);
    selectedConnPanel.add(selectedConnLabel);
    selectedConnPanel.add(selectedConn);

    add(selectedConnPanel);

    addListeners();
  }

  protected void addListeners() {
    closeBtn.addActionListener(this);
    newBtn.addActionListener(this);
    editBtn.addActionListener(this);
    copyBtn.addActionListener(this);
    deleteBtn.addActionListener(this);
    conTreeView.addPropertyChangeListener(this);
  }

  protected ConnectionTree newConnectionTree() {
    return new ConnectionTree();
  }

/**
 * This method selects the given connection in the list, adding it to the
 * list if it is not there yet.
 * @param connection the connection to select
 */
  public void setConnection(Connection connection) {

    if (connection != null) {
      String name = connection.getPersistedName();
      int index;
      NodeView node;

      if (propertyList == null) { //there is no connections list
        createPropertyList();
      }

      NodeView parent = getConnectionListParentNode();

      // An existing name is selected in place. An unknown name is appended to the list, so this
      // method can grow the persisted list.
      if (propertyList.containsKey(name)) {  //Has connection been added?
          Object props = propertyList.get(name);
          // The position of this properties object in the list is used as the child index of its
          // tree node.
          index = propertyList.getIndex(props, 0);
          node = (NodeView)parent.getNodeChild(index);
          conTreeView.scrollToNode(node, true);
      } else {  //Auto add the connection to the list.
          Properties customProps = new Properties();

          //copy in default properties
          propertyList.copyProperties(connection.getProperties(), customProps);

          index = propertyList.count();
          propertyList.add(index, name, customProps);  //add connection
          index++;

          if (parent.getNodeChildCount() != 0) {  //is child?
            node = (NodeView)parent.getNodeChild(index-1);
            conTreeView.scrollToNode(node, true);
          }
      }

      NodeView selNode = conTreeView.getSelectedNode();

      //enable the delete button if valid
      if (Util.equal(selNode.getNodeType(),"persisted")) {
        //delete button enabled if connection is not in read only list
        if (readOnlyList != null && readOnlyList.contains(selNode.getNodeText())) {
          deleteBtn.setEnabled(false);
        } else {
          deleteBtn.setEnabled(true);
        }
      }
    } else {
      //deselect the currently selected node
      if (propertyList == null)
        createPropertyList();

      if (propertyList.count() > 0) {
        NodeView selNode = conTreeView.getSelectedNode();

        if (selNode != null)
          selNode.setSelected(false);
      }
    }

    // The tree also receives null, which clears its current connection.
    connectionTree.setConnection(connection);
  }

/**
 * This method returns the current connection displayed in the editor.
 * @return Connection the current connection
 */
  public Connection getConnection () {
    return connectionTree.getConnection();
  }

/**
 * method is called to set the connection on display and update the
 * editor's view.  This method implements Customizer setObject().
 *
 * @param bean the current object instance to use as a connection
 */
  public void setObject(Object bean) {
    if (bean != null && bean instanceof Connection) {
      setConnection((Connection )bean);
    } else {
      //deselect the currently selected node
      if (propertyList == null)
        createPropertyList();

      if (propertyList.count() > 0) {
        NodeView selNode = conTreeView.getSelectedNode();

        if (selNode != null)
          selNode.setSelected(false);
      }
    }
  }

/**
 * Method creates copy connection dialog if it does not already exist.
 */
  protected void createCopyDialog() {
    Frame parentFrame;

    if (copyDialog == null) {
      // The dialog is owned by the panel's frame when there is one. Otherwise it gets a hidden new
      // Frame, so that a modal dialog still has an owner.
      parentFrame = com.ralnoro.awt.util.Util.getParentFrame(this);
      if (parentFrame != null) {
        copyDialog = new ConnectionSaveAsDialog(parentFrame);
      } else {
        copyDialog = new ConnectionSaveAsDialog(new java.awt.Frame());
      }

      copyDialog.setTitle(RB.getStringResource(RB_KEY, "copyDialog.title.txt"));
      copyDialog.setModal(true);
      copyDialog.pack();
    }

    // These lists are passed on each call, not only at creation, so the reused dialog sees the
    // current reserved names and existing names.
    copyDialog.setReservedNamesList(reservedNamesList);

    //Set properties list so other existing names can be ignored
    copyDialog.setPropertyList(propertyList);
    copyDialog.setPersistedName("");
  }

/**
 * Method creates the modal edit dialog.
 */
  protected void createEditDialog() {
    Frame parentFrame = com.ralnoro.awt.util.Util.getParentFrame(this);

    // Owner preference: the enclosing frame, then the frame given to the constructor, then a new
    // Frame.
    if (parentFrame != null) {
      editDialog = new ConnectionEditDialog(parentFrame);
    } else if (editDialogFrame != null) {
      editDialog = new ConnectionEditDialog(editDialogFrame);
    } else {
      editDialog = new ConnectionEditDialog(new java.awt.Frame());
    }

    editDialog.pack();
    editDialog.setVisible(false);
    editDialog.setModal(true);
    editDialog.setReservedNamesList(reservedNamesList);
    editDialog.setPropertyList(propertyList);
  }

  protected void createPropertyList() {
    propertyList = new PersistedConnectionList();
    propertyList.initialize();
    loadProperties(); //Reads the connections file.
    // setPropertyList marks the list as external, so the flag is reset afterwards. This ensures a
    // list loaded here is saved when the panel closes.
    setPropertyList(propertyList);
    externalPropertyList = false;
  }

/**
 * This method calls IDEData.getConnectionsFile() to find the connections
 * file and loads the connections from disk.
 */
  protected void loadProperties() {
    String localFilePath;

    try {

      localFilePath = IDEData.getConnectionsFile();

      if (localFilePath == null) {
        // With no configured connections file, a file relative to the working directory is used.
        localFilePath = "./LocalConnections.txt";
      }

      propertyList.setFilePathName(localFilePath);
      propertyList.loadProperties();

    } catch (java.io.IOException ex) {
      Message exceptionMessage = new Message(RB.getResources(),
                                       "ConnectionCustomizer.loadConnection.ex.txt",
                                       ex.toString());
      System.out.println(exceptionMessage.toString());
    }
  }

/**
 * This method writes the connections to disk through the property list.
 */
  protected void saveProperties() {
    try {
      boolean isSaved = propertyList.saveProperties();

      // A false result from saveProperties is reported to the user as a write conflict on the file
      // path. An IOException is printed and shown to the user.
      if (!isSaved) {
        String errorMessage;
        String filePath = propertyList.getFilePathName();

        errorMessage = (new Message(RB.getResources(),
                   RB_KEY + "writeConflictDialog.errorMessage.txt",
                   filePath)).toString();

        JOptionPane.showMessageDialog(null,
                      errorMessage,
                      RB.getStringResource(RB_KEY, "writeConflictDialog.title.txt"),
                      JOptionPane.ERROR_MESSAGE);
      }

    } catch (java.io.IOException ex) {
      Message exceptionMessage = new Message(RB.getResources(),
                                       "ConnectionCustomizer.saveConnection.ex.txt",
                                       ex.toString());
      System.out.println(exceptionMessage.toString());
      JOptionPane.showMessageDialog(null,
                    exceptionMessage.toString(),
                    RB.getStringResource(RB_KEY, "writeConflictDialog.title.txt"),
                    JOptionPane.ERROR_MESSAGE);
    }
  }

/**
 * Get the list of all Properties.
 */
  public PersistedConnectionList getPropertyList () {
    return propertyList;
  }


/**
 * Set the list of all Properties.
 */
  public void setPropertyList (PersistedConnectionList propList) {
    propertyList = propList;

    if (propertyList != null) {

      if (editDialog != null) {
        editDialog.setPropertyList(propertyList);
      }

      connectionTree.setPersistedConnectionList(propertyList);

      NodeView parent = getConnectionListParentNode();

      if (parent != null) {
        parent.setExpanded(true);

        // A visible list parent is selected itself. When it is hidden, its first child is
        // selected, if there is one.
        if (parent.isVisible()) {
          parent.setSelected(true);
        } else if (parent.getNodeChildCount() > 0) {
          NodeView nodeChild = (NodeView )parent.getNodeChild(0);

          if (nodeChild != null) {
            nodeChild.setSelected(true);
          }
        }
      }

      NodeView selNode = conTreeView.getSelectedNode();

      // With nothing selected, the actions that need a selected connection are disabled.
      if (selNode == null) {
        editBtn.setEnabled(false);
        copyBtn.setEnabled(false);
        deleteBtn.setEnabled(false);
      }

      // Any list handed in here counts as external and is not saved on close. Only
      // createPropertyList clears this flag.
      externalPropertyList = true;
    }
  }

/**
 *  Get the swing tree view used to display the connections
 */
  public java.awt.Component getConnectionsListView() {
    return conTreeView;
  }

/**
 * This method gets the label above the treeview.
 * @return String the connection label above the list
 * @see #setConnectionListLabel
 */
  public String getConnectionListLabel() {
    return connectionListLabel.getText();
  }

/**
 * This method will set the label above the treeview.
 * @param txt String contains the string to display above the list of connections
 */
  public void setConnectionListLabel(String txt) {
    connectionListLabel.setText(txt);
    invalidate();
    validate();
  }


/**
 * This method is the get accessor for the list of persisted names of
 * connections that cannot be locally deleted.  However, these connections
 * can be edited.
 *
 * @return list of readonly connections
 * @see #setReadOnlyList
*/
  public OrderedCollectionInterface getReadOnlyList() {
    return readOnlyList;
  }

/**
 * This method is the set accessor for the list of persisted names of
 * connections that cannot be locally deleted.
 *
 * @param rdOnly list of persisted names
 * @see #getReadOnlyList
 */
  public void setReadOnlyList(OrderedCollectionInterface rdOnly) {
    // The listener moves from the old list to the new one, so changes to the new list update the
    // delete button. rdOnly must not be null.
    if (readOnlyList != null)
      readOnlyList.removeContentsChangedListener(this);

    readOnlyList = rdOnly;

    readOnlyList.addContentsChangedListener(this);
  }

/**
 * This method is the get accessor for the list of reserved names of
 * connections that cannot be used or saved.
 *
 * @return list of reserved names
 * @see #setReservedNamesList
*/
  public OrderedCollectionInterface getReservedNamesList() {
    return reservedNamesList;
  }

/**
 * This method is the set accessor for the list of reserved names of
 * connections that cannot be used or saved.
 * @param reservedNames list of reserved names
 * @see #getReservedNamesList
 */
  public void setReservedNamesList(OrderedCollectionInterface reservedNames) {
    // The edit dialog is created early, so the reserved names reach it even before it is first
    // shown.
    if (editDialog == null) {
      createEditDialog();
    }

    editDialog.setReservedNamesList(reservedNames);
    reservedNamesList = reservedNames;
  }


  /**
   * Overrides setVisible() to call customizerClosing when the
   * panel is hidden.
   */
  public void setVisible(boolean newValue) {
    // Hiding the panel counts as closing it. Listeners are removed and a list loaded here is
    // saved, every time the panel is hidden.
    if (!newValue) {  //hiding
      customizerClosing();
    } else if (!isVisible()) {  //showing again
      conTreeView.addPropertyChangeListener(this);
      readOnlyList.addContentsChangedListener(this);
    }

    super.setVisible(newValue);
  }

  /*
   * Method customizerClosing must be called prior to removing
   * ConnectionListPanel from the Component tree.
   */
  public void customizerClosing() {
    // This must run before the panel leaves the component tree. Calling it twice saves the file
    // twice.
    conTreeView.removePropertyChangeListener(this);
    readOnlyList.removeContentsChangedListener(this);

    if (!externalPropertyList && propertyList != null) {
      saveProperties();
    }
  }

  /**
   * Check to see whether node is draggable.
   * @param nodePath the tree node selected for drag operation
   * @return true if node path can be dragged to a drop site
   */
  public boolean isDraggable(SimpleNodeInterface[] nodePath) {
    boolean draggable =
      DefaultTreeDnDDelegate.defaultDelegate.isDraggable(nodePath);

    if (draggable) {
      NodeInterface node = (NodeInterface )nodePath[nodePath.length - 1];
      // Only persisted connections can be dragged, because the drop reorders only the persisted
      // property list.
      draggable = Util.equal(node.getNodeType(), "persisted");
    }

    return draggable;
  }

  /**
   * Check to see whether the current node is a drop site for this
   * drag operation
   * @param dragNodePath the current tree node to be considered for drop
   *                     site.
   * @param dropNodeParentPath the parent tree node path of the drag node.
   * @param index index where the dropNode is to be inserted among its
   *        parent child nodes.
   * @return true if node is dropSite
   */
  public boolean isDropSite(SimpleNodeInterface[] dragNodePath,
                            SimpleNodeInterface[] dropNodeParentPath,
                            int index) {
    boolean dropSite =
      DefaultTreeDnDDelegate.defaultDelegate.isDropSite(dragNodePath,
                                                        dropNodeParentPath,
                                                        index) &&
                                         dragNodePath.length > 1;

    //drop site and drop site parent is same as parent of drag node
    if (dropSite) {
      // Drops are limited to the drag node's own parent, so connections can only be reordered,
      // never moved under another node.
      dropSite = dragNodePath[dragNodePath.length - 2] ==
        dropNodeParentPath[dropNodeParentPath.length - 1];
    }

    return dropSite;
  }

  /**
   * Perform the action associated with permuting the property list.
   * @param dragNodePath the current tree node to be considered for drop
   *                     site.
   * @param dropNodeParentPath the parent tree node path of the drag node.
   * @param position index where the dropNode is to be inserted among its
   *        parent child nodes.
   * @return true if move action was performed
   */
  public boolean performDrop(SimpleNodeInterface[] dragNodePath,
                            SimpleNodeInterface[] dropNodeParentPath,
                            int position) {
    //if the drag node lies before the drop position then decrement
    if (isPreviousSibling(dragNodePath, dropNodeParentPath, position)) {
      //decrement by one
      position = position - 1;
    }

    //get source index
    int index = getIndex(dragNodePath);
    // A position of -1 means a drop after the last child, so the offset carries the node to the
    // end of the list. Example: with 5 connections and index 1, the offset is 5-1-1 = 3, which
    // moves it to index 4. Otherwise the offset is relative to the source, so position 0 from
    // index 3 gives -3.
    int offset = position == -1 ? propertyList.count() - 1 - index :
                 position - index;

    //permute the list with events disabled
    propertyList.disableEvents();
    Permuter.move(propertyList, index, offset);
    propertyList.enableEvents();

    return true;
  }

/**
 * Get whether the drag node is among the siblings before the drop position
 * @param dragNodePath the current tree node to be considered for drop
 *                     site.
 * @param dropNodeParentPath the parent tree node path of the drag node.
 * @param position index where the dropNode is to be inserted among its
 *        parent child nodes
 * @return true if the drag node lies before the drop position
 */
  protected boolean isPreviousSibling(SimpleNodeInterface[] dragNodePath,
                                      SimpleNodeInterface[] dropNodeParentPath,
                                      int position) {
    //in no way is this drop site the derivative drop position for dragNode
    if (dragNodePath.length - 1 != dropNodeParentPath.length
        && Util.unequal(dragNodePath[dragNodePath.length - 2],
                        dropNodeParentPath[dropNodeParentPath.length - 1])) {
      return false;
    }

    //in no way is this drop site the derivative drop position for dragNode
    if (position == 0) {
      return false;
    }

    SimpleNodeInterface parent = dropNodeParentPath[dropNodeParentPath.length - 1];
    SimpleNodeInterface node = dragNodePath[dragNodePath.length - 1];

    //test whether sibling is in position previous to drop position.
    for (int i = 0; i < position; i++) {
      if (Util.equal(node, parent.getNodeChild(i))) {
        return true;
      }
    }

    return false;
  }

  /**
   * Get the index of the NodePath representing a drag node
   * among its siblings
   * @param dragNodePath the drag node path
   * @return the index of dragNode of all its siblings
   */
  protected int getIndex(SimpleNodeInterface[] dragNodePath) {
    // The path must hold at least two nodes, a parent and the node, or this index fails.
    // isDropSite requires the same length before a drop is allowed.
    SimpleNodeInterface parent = dragNodePath[dragNodePath.length - 2];
    SimpleNodeInterface node = dragNodePath[dragNodePath.length - 1];

    int cnt = parent.getNodeChildCount();

    for (int i = 0; i < cnt; i++) {
      if (parent.getNodeChild(i) == node) {
        return i;
      }
    }

    // -1 means the node is not among its parent's children.
    return -1;
  }
}
