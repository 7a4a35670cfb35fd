/*
 * Lets the user pick a metabase from a remote tree and then one of its databases. The metabase
 * list proxy is both the tree model and the source of database names. Selecting a tree node sets
 * the metabase name and refills a shared string collection that backs the database list box.
 * Initial metabase and database values, with empty strings treated as null, drive the preselection
 * in initialize, and close records the chosen database for getDatabase.
 */
package com.ralnoro.sasserver;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.models.NodeExpandedTextPredicate;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.EmptyComponent;
import com.ralnoro.visuals.NodeView;
import com.ralnoro.visuals.TreeView;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MetabaseSelectorDialog extends RemoteObjectSelectorDialog implements ItemListener{
  public  final static String      RB_KEY                 = "MetabaseSelectorDialog.";

  protected MetabaseListInterface  metabaseList;
  protected String                 sasFile;
  protected TreeView               tree;
  protected ListBox                databaseListBox;
  /**
   * Model of the database list box; it is created in the constructor and refilled in place, so the
   * list box keeps the same model throughout.
   */
  protected StringCollection       databaseNames;
  protected String                 database;
  protected String                 metabase;
  protected String                 metabaseDescription;

  public MetabaseSelectorDialog(Frame parent, Component owner, Connection
                                  connection, Rocf rocf, String metabase, String database){
    this(parent, owner, connection, true, rocf, metabase, database);
  }
  public MetabaseSelectorDialog(Frame parent,
                                Component owner,
                                Connection connection,
                                boolean cloneConnection,
                                Rocf rocf,
                                String metabase,
                                String database){
    super(parent,
          owner,
          connection,
          cloneConnection,
          rocf,
          RB.getStringResource(RB_KEY, "dialogTitle.txt"));
    if((metabase==null)||(metabase.length()==0))
      this.metabase = null;
    else
      this.metabase = metabase;
    if((database==null)||(database.length()==0))
      this.database = null;
    else
      this.database = database;

    databaseNames = new StringCollection();
  }

  protected void close(){
    // Overwrites the initial database with the current selection before the base class closes.
    database = databaseListBox.getSelectedItem();
    super.close();
  }
  protected void createRemoteObjects() throws Exception{
    super.createRemoteObjects();
    metabaseList = (MetabaseListInterface)rocf.newInstance(
            GlobalInfoTable.loadClass("com.ralnoro.sasserver.metabaselist.MetabaseListInterface"),
            connection);

    if(metabaseList instanceof RemoteBaseClient)
      registerRemoteBaseClient((RemoteBaseClient)metabaseList);
  }
  protected void disposeRemoteObjects(){
    metabaseList = null;
    super.disposeRemoteObjects();
  }
  public void initialize(){
    super.initialize();
    Panel panel = getMainPanel();
    // Two columns and two rows: a label and a filler on top, the tree and the database list below.
    AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 2, 5, 5, true, true, true);
    layout.setRemainderColumn(1);
    layout.setRemainderRow(2);
    panel.setLayout(layout);
    panel.setInsets(10, 10, 10, 10);

    Label label = new Label(RB.getStringResource(RB_KEY, "label.txt"));
    panel.add(label);

    panel.add(new EmptyComponent());

    tree = new TreeView();
    tree.initialize();
    tree.addItemListener(this);
    panel.add(tree);

    databaseListBox = new ListBox();
    databaseListBox.initialize();
    databaseListBox.setModelInterface(databaseNames);
    panel.add(databaseListBox);

    // The tree and database list stay empty when setup was cancelled, failed or produced no proxy.
    if(!(wasCancelled() || wasExceptionThrown() || metabaseList==null)){
      tree.setModelInterface(metabaseList);
      NodeView rNode =
      tree.getRoot();
      // The root is expanded so the first level appears before any lookup.
      rNode.setExpanded(true);
      NodeView node;
      if(metabase!=null){
        // The preset metabase is looked up through NodeExpandedTextPredicate; if a node is found,
        // it is scrolled into view and selected. The database names are loaded for the preset name
        // whether or not a node matched.
        node = tree.getNodeView(new NodeExpandedTextPredicate(metabase));
        if(node!=null){
          node.setVisible();
          node.setSelected(true);
        }
        databaseNames.removeAll();
        databaseNames.addItems(metabaseList.getDatabaseNames(metabase).getItems());
      }
      // The preset database is selected after the names are loaded so that it can match.
      if(database!=null)
              databaseListBox.setSelectedItem(database);
    }
  }

  public String getDatabase(){
    return database;
  }
  /**
   * Returns the same value as getDatabase.
   */
  public String getDataSet(){
    return getDatabase();
  }
  /**
   * Returns the part before the first dot, so LIB.MB gives LIB; a name without a dot gives null.
   */
  private String getLibrary(String metabaseName){
    int index = metabaseName.indexOf('.');
    if(index!=-1)
      return metabaseName.substring(0, index);
    else
      return null;
  }
  public String getMetabase(){
    return metabase;
  }
  private String getMetabase(String metabaseName){
    int index = metabaseName.indexOf('.');
    if(index!=-1)
      return metabaseName.substring(index, metabaseName.length());
    else
      return null;
  }
  public String getMetabaseDescription(){
    return null;
  }
  /**
   * Only SELECTED events act. A depth-2 node is named together with its parent, so node MB under
   * LIB gives LIB.MB; a depth-1 node uses its own text. In both cases the database names are
   * reloaded for that metabase; other depths change nothing.
   */
  public void itemStateChanged(ItemEvent event){
    if(event.getStateChange()==ItemEvent.SELECTED){
      NodeView selNode = tree.getSelectedNode();
      if(selNode.getDepth()==2){
        metabase = new StringBuffer().append(selNode.getParent().getNodeText()).append('.').append(selNode.getNodeText()).toString();
        databaseNames.removeAll();
        databaseNames.addItems(metabaseList.getDatabaseNames(metabase).getItems());
      }else if(selNode.getDepth()==1){
        metabase = selNode.getNodeText();
        databaseNames.removeAll();
        databaseNames.addItems(metabaseList.getDatabaseNames(metabase).getItems());
      }
    }
  }
}
