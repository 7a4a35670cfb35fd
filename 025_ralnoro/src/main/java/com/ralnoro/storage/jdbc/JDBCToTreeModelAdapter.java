/*
 * Builds a Swing tree from flat JDBC rows, where each row carries a level, an ordering index and a
 * node value, in depth-first order. init() runs the query, limited to the first initialLevelsRead
 * levels when a query is in use, and turns the rows into nodes. It hangs each node under the right
 * ancestor and records, on each node, the index of the row that follows it. The TreeModel methods
 * call init() and then readChildren(), which loads a node's unread children with a query bounded
 * by the node's index and that next index, passing the rows to addChildren(). A DefaultTreeModel
 * holds the nodes and answers the delegated calls; setters mark the tree stale and notify
 * listeners.
 */
package com.ralnoro.storage.jdbc;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.sasserver.tree.LevelDataInterface;
import com.ralnoro.swing.models.IndexedMutableTreeNode;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.EventObject;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class JDBCToTreeModelAdapter extends JDBCColumnValuesAdapter
    implements TreeModel, LevelDataInterface{

   /**
    * Prefix joined with a key for every resource string lookup made through RB in this class.
    */
   public static final String RB_KEY="JDBCToTreeModelAdapter.";
   protected EventListenerList listenerList = new EventListenerList();

   protected int initialLevelsRead;

   protected String levelColumnName ;
   protected String indexColumnName ;
   protected String textColumnName ;
   protected DefaultTreeModel treeModel;
   /**
    * Set while init() builds the tree, so a nested call returns at once instead of starting a
    * second build.
    */
   protected boolean inInit;

   protected TransformInterface nodeTransform;

   /**
    * Query text without any added where clause; readChildren appends its child filter to this, so
    * init() must have run first.
    */
   private String originalQueryStatment;
   protected String whereClause;

   public JDBCToTreeModelAdapter(){
       // The casts pick the Connection, String constructor, so initialLevelsRead starts at 3 here
       // as well.
       this((Connection)null,(String)null);
   }
   public JDBCToTreeModelAdapter(ResultSet result){
       super(result);
       // Zero makes init() mark every node it builds as having its children read, so readChildren
       // never queries for them.
       this.initialLevelsRead = 0;

   }
   public JDBCToTreeModelAdapter(Connection conn, String queryStatement){
      super(conn,queryStatement);
      this.initialLevelsRead = 3; // assuming that a tree will have a 3 levels to start with

   }
   public void addTreeModelListener(TreeModelListener l){
        this.listenerList.add(TreeModelListener.class, l);
    }
    public void removeTreeModelListener(TreeModelListener l){
        this.listenerList.remove(TreeModelListener.class, l);
    }
    public int getInitialLevelsRead(){
        return initialLevelsRead;
    }
    public void setInitialLevelsRead(int initialLevelsRead){
        // Only a real change fires a property event; initialized is not cleared, so the new value
        // takes effect on the next rebuild caused by something else.
        int oldInitialLevelsRead = this.initialLevelsRead;
        if(oldInitialLevelsRead != initialLevelsRead){
            this.initialLevelsRead = initialLevelsRead;
            spcs.firePropertyChange("initialLevelsRead", oldInitialLevelsRead, initialLevelsRead);
        }
    }
   public String getLevelColumnName(){
       return this.levelColumnName;
   }
   public void setLevelColumnName(String levelColumnName){
       String oldLevelColumnName = this.levelColumnName;
       if(Util.unequal(oldLevelColumnName, levelColumnName)){
           this.levelColumnName = levelColumnName;
           // Clearing initialized makes the next init() rebuild; fireModelEvent() calls getRoot(),
           // which runs that rebuild at once when the model is fully configured.
           this.initialized = false;
           this.fireModelEvent();
           spcs.firePropertyChange("levelColumnName", oldLevelColumnName, levelColumnName);
       }
   }
   public String getIndexColumnName(){
       return indexColumnName;
   }
   public void setIndexColumnName(String indexColumnName){
       String oldIndexColumnName = this.indexColumnName;
       if(Util.unequal(oldIndexColumnName, indexColumnName)){
           this.indexColumnName = indexColumnName;
           // Same invalidate, rebuild and notify sequence as for the level column.
           this.initialized = false;
           this.fireModelEvent();
           spcs.firePropertyChange("indexColumnName", oldIndexColumnName, indexColumnName);
       }
   }
   public String getTextColumnName(){
       return textColumnName;

   }
   public void setTextColumnName(String textColumnName){
        String oldTextColumnName = this.textColumnName;
        if(Util.unequal(oldTextColumnName, textColumnName)){

            this.textColumnName = textColumnName;
            // Same invalidate, rebuild and notify sequence as for the level column.
            this.initialized = false;
            this.fireModelEvent();
            spcs.firePropertyChange("textColumnName", oldTextColumnName, textColumnName);
        }
   }
   protected void init(){
       if(initialized){
           return;
       }
       if(inInit){
           return;
       }
       inInit = true;
       DefaultMutableTreeNode rootNode=null, childNode;
       int levelColumn;
       int indexColumn;
       int count = 1; // count of calls to getNode
       try {

            this.originalQueryStatment = this.queryStatement;

            //For initial levels, get values less than or equal to initialLevelRead
            if(this.initialLevelsRead > 0 && !resultSetUsed){
                // For example, "select * from T" with level column "lvl" and 3 becomes "select *
                // from T where lvl <= 3", so the base query must not carry its own WHERE clause.
                this.queryStatement = new StringBuffer().append(this.originalQueryStatment).append(" where ").
                append(this.levelColumnName).append(" <= ").
                append(this.initialLevelsRead).toString();

            }

            super.init();

            // Restored at once so the property and later child queries see the unfiltered text.
            this.queryStatement = this.originalQueryStatment;

            // A forward-only result can only be advanced with next(); on an empty result either
            // branch returns, and the finally block installs an empty root.
            if(forwardOnly){
                if(!result.next()){
                    return;
                }
            }
            else{
                if(!result.first()){
                    return;
                }
            }
            levelColumn = retrieveColumnIndex(this.levelColumnName);
            indexColumn = retrieveColumnIndex(this.indexColumnName);

            // The first row becomes the root, given index 1 from count rather than its own index
            // column value.
            rootNode = getTreeNode(count,result);
            if(this.initialLevelsRead < 1 || rootNode.getLevel() < (this.initialLevelsRead - 1)){
                ((IndexedMutableTreeNode)rootNode).setChildrenRead(true);
            }
            int parentLevel = convertToInt(retrieveColumnValueAt(levelColumn,result));
            DefaultMutableTreeNode parentNode = rootNode;
            int newIndex;
            int childLevel;
            IndexedMutableTreeNode oldNode=null;
            while (result.next()) {
                count ++;
                newIndex = convertToInt(retrieveColumnValueAt(indexColumn,result));
                // The previous row's node gets this row's index; readChildren uses it as the
                // exclusive upper bound of that node's descendants.
                if(oldNode != null){
                    oldNode.setNextRelativeIndex(newIndex);
                }
                childNode = getTreeNode(newIndex,result);
                childLevel = convertToInt(retrieveColumnValueAt(levelColumn,result));
                if(childLevel == (parentLevel + 1)){
                    parentNode.add(childNode);
                }
                else{
                    // Climbs parentLevel + 1 - childLevel steps; for example, parentLevel 3 and
                    // childLevel 2 climbs two steps from the level-3 node to the level-1 node, so
                    // the new level-2 node becomes a sibling of the previous one.
                    for(int i = childLevel ; i < (parentLevel + 1); i++){
                        parentNode = (DefaultMutableTreeNode)parentNode.getParent();
                    }
                    parentNode.add(childNode);
                }
                // The node just added becomes the parent candidate for the next row, which keeps
                // the depth-first walk correct.
                parentNode = childNode;
                parentLevel = childLevel;

                 //Nodes within the initially read levels already have their children loaded
                if(this.initialLevelsRead < 1 || childNode.getLevel() < (this.initialLevelsRead - 1)){
                    ((IndexedMutableTreeNode)childNode).setChildrenRead(true);
                }
                oldNode = (IndexedMutableTreeNode)childNode;

            }
        }
        catch(SQLException se){
            // Reset here too so a later call can retry the build after the exception propagates.
            inInit = false;
            se.printStackTrace();
            throw new IllegalStateException(se.getMessage());
        }
        finally{
            // Empty or failing input still leaves a usable model with a single empty root, so the
            // delegating TreeModel methods do not meet a null treeModel.
            if(rootNode == null){
                rootNode = new DefaultMutableTreeNode();
            }
            this.treeModel = new DefaultTreeModel(rootNode);
            inInit = false;
        }
   }
   /**
    * Numbers are truncated by intValue(); strings are trimmed and parsed, so " 12 " gives 12; null
    * and any other type raise IllegalStateException.
    */
   private int convertToInt(Object obj){
       if(obj instanceof Number){
           return ((Number)obj).intValue();
       }
       else if(obj instanceof String){
           try{
                String indexString = ((String)obj).trim();
                return Integer.parseInt(indexString);
           }
           catch(NumberFormatException e){
            throw new IllegalStateException(RB.getStringResource(RB_KEY,"convertInt1.ex.txt" ));
           }
       }
       throw new IllegalStateException(RB.getStringResource(RB_KEY,"convertInt2.ex.txt" ));
   }
    /**
     * Attaches the rows of a child query under parentNode, keeps only direct children inside the
     * parent's index range, chains their next indexes, and marks the parent as read.
     */
    public void addChildren(Object parentNode, ResultSet queryResult){
        if(queryResult != null && (parentNode instanceof  IndexedMutableTreeNode)){
            try{
                int parentsNextRelativeIndex = ((IndexedMutableTreeNode)parentNode).getNextRelativeIndex();
                queryResult.getMetaData();
                int indexColumn = queryResult.findColumn(this.indexColumnName);
                int levelColumn = queryResult.findColumn(this.levelColumnName);
                int newLevel;
                int newIndex;
                // A scrollable result already moved past its start is rewound so that every row is
                // checked.
                if(!forwardOnly && !queryResult.isBeforeFirst()){
                    queryResult.beforeFirst();
                }
                IndexedMutableTreeNode oldNode=null;
                int parentNodeIndex = ((IndexedMutableTreeNode) parentNode).getIndex();
                // Rows are accepted at level getLevel() + 2, the same value readChildren puts in
                // its level filter.
                int parentNodeLevel = ((IndexedMutableTreeNode) parentNode).getLevel() + 1;

                while(queryResult.next()){
                    newIndex = convertToInt(retrieveColumnValueAt(indexColumn,queryResult));
                    newLevel = convertToInt(retrieveColumnValueAt(levelColumn,queryResult));

                    // For example, a parent with index 10 and next index 25 accepts rows with
                    // index 11 to 24; a next index of 0 sets no upper bound.
                    if( newLevel == (parentNodeLevel + 1)  && newIndex > parentNodeIndex &&
                        (parentsNextRelativeIndex == 0 || newIndex < parentsNextRelativeIndex)){

                        if(oldNode != null){
                            ((IndexedMutableTreeNode)oldNode).setNextRelativeIndex(newIndex);
                        }
                        DefaultMutableTreeNode childNode = getTreeNode(newIndex,queryResult);
                        ((IndexedMutableTreeNode)parentNode).add(childNode);
                        oldNode = (IndexedMutableTreeNode)childNode;
                    }
                }
                // The last child inherits the parent's bound, so its own subtree query stops where
                // the parent's range ends.
                if(oldNode != null){
                    oldNode.setNextRelativeIndex(parentsNextRelativeIndex);
                }
                ((IndexedMutableTreeNode)parentNode).setChildrenRead(true);
            }
            catch(SQLException se){
                throw new IllegalStateException(se.getMessage());
            }
        }
    }
   /**
    * Compares by reference, so only a different transform instance causes a rebuild.
    */
   public void setNodeTransform(TransformInterface nodeTransform){
       TransformInterface old =  getNodeTransform();
        if(old != nodeTransform){
            this.nodeTransform = nodeTransform;
            this.initialized = false;
            this.fireModelEvent();
            spcs.firePropertyChange("nodeTransform", old, nodeTransform);
        }
   }
   public TransformInterface getNodeTransform(){
       return this.nodeTransform;
   }
   private Object getTreeNodeValue(ResultSet resultSet){
       Object treeNodeObject = null;
       try{
            // Column 1 is used when all column values are retrieved or no text column is set;
            // otherwise the text column is looked up by name on each call.
            if(isRetrieveAllColumnValues() || this.textColumnName==null || this.textColumnName.equals("")){
                treeNodeObject = retrieveValueAt(1, resultSet);
            }
            else{
                int textColumnIndex = resultSet.findColumn(this.textColumnName);
                treeNodeObject = retrieveValueAt(textColumnIndex, resultSet);
            }
       }
       catch(SQLException se){
           se.printStackTrace();
           throw new IllegalStateException(se.getMessage());
       }
       return treeNodeObject;

   }
   /**
    * With a transform, the index argument is ignored and the row's column map becomes the node;
    * init() and addChildren() cast nodes to IndexedMutableTreeNode, so a transform must return
    * that type.
    */
   private DefaultMutableTreeNode getTreeNode(int index, ResultSet resultSet){
       DefaultMutableTreeNode node = null;
       if(this.nodeTransform != null){
            try{
                node = (DefaultMutableTreeNode)this.nodeTransform.transform(getColumnValuesMap(resultSet));
            }
            catch(TransformException te){
                throw new IllegalStateException(te.getMessage());
            }
            catch(SQLException se){
                throw new IllegalStateException(se.getMessage());
            }
       }
       else{
            node = new IndexedMutableTreeNode(index,getTreeNodeValue(resultSet));
       }
       return node;
   }
   /**
    * Returns true only when the node turns out to have no children; false for a result-set model,
    * a node of another type, or children already read.
    */
   protected boolean readChildren(Object node){
        if(resultSetUsed || !(node instanceof  IndexedMutableTreeNode)){
            return false;
        }
        if(!((IndexedMutableTreeNode)node).isChildrenRead() ){
                try{
                    //a next sibling index directly after this node's index means it has no children
                    if(((IndexedMutableTreeNode)node).getNextRelativeIndex() ==
                        (((IndexedMutableTreeNode)node).getIndex() + 1)){
                        ((IndexedMutableTreeNode)node).setChildrenRead(true);
                        return true;
                    }
                    // For example, a node with getLevel() 1, index 10 and next index 25 gives "
                    // where lvl = 3 and idx > 10 and idx < 25" with level and index columns lvl
                    // and idx.
                    int level = ((IndexedMutableTreeNode)node).getLevel() + 1;
                    int index = ((IndexedMutableTreeNode)node).getIndex();
                    String whereClause = new StringBuffer().append(" where ").
                    append(this.levelColumnName).append(" = ").
                    append(level + 1).
                    append(" and ").
                    append(this.indexColumnName).
                    append(" > ").
                    append(index).
                    toString();

                   int parentsNextRelativeIndex = ((IndexedMutableTreeNode)node).getNextRelativeIndex();
                   if(parentsNextRelativeIndex != 0){
                        whereClause = new StringBuffer().append(whereClause).append(" and ").
                        append(this.indexColumnName).
                        append(" < ").
                        append(parentsNextRelativeIndex).
                        toString();

                   }

                    String newQueryStatement = new StringBuffer().append(this.originalQueryStatment).
                    append(whereClause).toString();

                    // Child queries reuse the statement opened by the superclass, so init() must
                    // have executed it first.
                    if(this.stmt == null){
                        throw new IllegalStateException(RB.getStringResource("JDBCAdapter.","statementNotExecute.ex.txt"));
                    }
                    ResultSet queryResult = stmt.executeQuery(newQueryStatement);
                    addChildren(node, queryResult);
                    // Asked after loading, so the answer reflects the children just added.
                    return this.treeModel.isLeaf(node);

                }catch(SQLException se){
                    throw new IllegalStateException(se.getMessage());
                }
        }
        return false;

   }
    /**
     * Loads the parent's children before delegating, so index refers to the complete child list.
     */
    public Object getChild(Object parent, int index) {
        if (designTime) {
            return null;
        }
        init();
        readChildren(parent);
                return this.treeModel.getChild(parent, index);
    }

    public boolean isLeaf(Object node) {
        if (designTime) {
            return true;
        }
        init();
        readChildren(node);
        return this.treeModel.isLeaf(node);
    }

    public int getChildCount(Object parent) {
        if (designTime) {
            return 0;
        }
        init();
        readChildren(parent);

        return this.treeModel.getChildCount(parent);
    }
    /**
     * No lazy load is needed here because only the node's value changes.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
        init();
        this.treeModel.valueForPathChanged(path,newValue);

    }
    public int getIndexOfChild(Object parent, Object child){
        init();
        this.readChildren(parent);
        return treeModel.getIndexOfChild(parent, child);

    }
    /**
     * At design time a fresh leaf placeholder is returned, so no database work is done.
     */
    public Object getRoot() {
        if (designTime) {
            return new DefaultMutableTreeNode(null, false);
        }
        init();
        return this.treeModel.getRoot();
    }

    public static ExtendedBeanInfo getExtendedBeanInfo(){
        // Each entry is a property name pair followed by attribute pairs: the connection is
        // hidden, the model gets an instance editor, and resultSetRequeryUsed and root are marked
        // expert.
        String[][][] propertyMetadata = new String[][][]{
            {   {"Name", "connection"},
                    {"Hidden", "true"}
            },
           {   {"Name", "model"},
                    {"Property editor class", "com.ralnoro.beans.editors._InstanceEditor"}
            },
            {   {"Name", "resultSetRequeryUsed"},
                    {"Expert", "true"}
            },
            {   {"Name", "root"},
                    {"Expert", "true"}
            }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription =  RB.getStringResource( RB_KEY,"shortDescription.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    public void fireCellEvent(int row, int column){

        // Row and column are ignored; any cell change is reported as a structure change of the
        // whole tree from the root.
        fireModelEvent((TreeModelEvent) new TreeModelEvent(this,new Object [] {this.getRoot()}) );
    }
    public void fireModelEvent(EventObject event){
        // Events are suppressed until the connection and query (or a supplied result set) and all
        // three column names are set, so listeners do not trigger loading of a half-configured model.
        if(((this.conn == null || this.queryStatement == null) &&
            (!resultSetUsed || this.result == null)) ||
            textColumnName == null || indexColumnName == null  ||
            levelColumnName == null){
            return;
        }
        // Only TreeModelEvent instances are delivered; other events are dropped without notice.
        if(!(event instanceof TreeModelEvent)){
            return;
        }
        Object[] listeners = this.listenerList.getListeners(TreeModelListener.class);
        TreeModelListener nextListener;
        int n = listeners.length;
        // Every registered listener receives treeStructureChanged with the same event object.
        for(int i=0; i < n; i++){
            nextListener = (TreeModelListener)listeners[i];
            nextListener.treeStructureChanged((TreeModelEvent)event);
        }
    }
    public void fireModelEvent(){
        // Like the overload above, this one also accepts a supplied result set in place of a
        // connection and query.
        if(((this.conn == null || this.queryStatement == null) &&
            (!resultSetUsed || this.result == null)) ||
            textColumnName == null || indexColumnName == null || levelColumnName == null){
            return;
        }
        // Calling getRoot() here runs init(), so the tree is rebuilt before listeners are told the
        // structure changed.
        fireModelEvent((TreeModelEvent) new TreeModelEvent(this,new Object [] {this.getRoot()}));
    }

}
