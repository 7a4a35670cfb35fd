/*
 * Provides a property tab that wraps an expression builder panel and moves the expression text
 * between that panel and metadata: a transformation step's row selector (where clause) text or a
 * feature map's source code. When no metadata is given, it only shows a supplied set of columns
 * and tables. Constructors set the syntax, quoting and metadata flags, then initialize() creates
 * the panel and layoutWidgets() adds it. doDataExchange(false) loads the text and builds a
 * MyDataSourceTree model for the panel. doDataExchange(true) writes the text back, creating the
 * RowSelector and TextStore objects it needs. The inner tree model turns tables and columns into
 * TableNode and ColumnNode entries, whose insert names depend on the tab's SQL-syntax and quoting
 * flags.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.expressions.visuals.DataSourceNodeInterface;
import com.ralnoro.expressions.visuals.DataSourceTreeInterface;
import com.ralnoro.expressions.visuals.DataValuesInterface;
import com.ralnoro.expressions.visuals.DistinctValuesInterface;
import com.ralnoro.expressions.visuals.ExpressionBuilderPanel;
import com.ralnoro.expressions.visuals.FormattedValuesInterface;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RowSelector;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.workspace.DBMSNamesPropertyHandler;
import com.ralnoro.workspace.ExpressionParser;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WsColumnMetadataUtil;
import com.ralnoro.workspace.visuals.expression.ExpressionPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * A tab whose only component is an ExpressionBuilderPanel; the runtime type of m_Metadata chooses
 * which of the three branches of doDataExchange runs.
 */
public class ExpressionBuilderTab extends WAPropertyTab {
   private static final long serialVersionUID = 1L;
   /**
    * Used here only to read the default label of the mapped-columns group node in initialize.
    */
   private static WAdminResource bundle = WAdminResource.getBundle(ExpressionBuilderTab.class);

   /**
    * Expression tab class constructor. Initializes members.
    */
   public ExpressionBuilderTab(CMetadata inMetadata) {
      super();
      // Any CMetadata passed in must be an AbstractTransformation, or this cast throws
      // ClassCastException.
      m_Metadata = (AbstractTransformation) inMetadata;
      initialize();
      layoutWidgets();
   }

   /**
    * Constructor used to specify the syntax.
    */
   public ExpressionBuilderTab(CMetadata inMetadata, boolean useSQLSyntax) {
      m_Metadata = (AbstractTransformation) inMetadata;

      // The syntax flag is only read later, when ColumnNode builds insert names during a load, so
      // setting it before initialize is enough.
      setUseSQLSyntax(useSQLSyntax);
      initialize();
      layoutWidgets();
   }

   /**
    * Constructor that specifies more settings.
    */
   public ExpressionBuilderTab(CMetadata inMetadata,
                               boolean useSQLSyntax,
                               boolean bUseMetadata,
                               boolean bTokenizeExpression) {
      super();
      m_Metadata = (AbstractTransformation) inMetadata;

      setUseSQLSyntax(useSQLSyntax);

      // With m_bUseMetadata false, a transformation step's row selector text is neither read nor
      // written, but loading still builds the source tree; tokenizing takes effect only when this
      // flag is true.
      m_bUseMetadata = bUseMetadata;
      m_bTokenizeExpression = bTokenizeExpression;
      
      initialize();
      layoutWidgets();
   }

   /**
    * Constructor for no metadata. Note that tokenizing is not supported in this case.
    */
   public ExpressionBuilderTab(ArrayList cols, ArrayList tables, boolean useSQLSyntax) {
      // Null metadata sends doDataExchange to the branch that only builds a source tree on load.
      m_Metadata = null;
      m_Cols = cols;
      m_Tables = tables;
      
      // One table that needs quoting turns quoting on for every name; e.g. with three tables where
      // only the second needs quotes, all insert names are quoted. A failure on one table is
      // reported and the loop goes on with the next.
      boolean useQuotes = false;
      if (tables != null) {
         for (int i = 0; i < tables.size(); i++) {
            DataTable table= (DataTable) tables.get(i);
            try {
               if ( DBMSNamesPropertyHandler.needQuotes( table )) {
                  useQuotes = true;
               }
            }
            catch ( MdException exc ) {
               MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
      		catch ( RemoteException re ) {
				Workspace.handleRemoteException( re );
			}
         }
      }
      setUseQuotes(useQuotes);


      setUseSQLSyntax(useSQLSyntax);

      initialize();
      layoutWidgets();
   }

   /**
    * Constructor for no metadata.
    */
   public ExpressionBuilderTab(ArrayList cols) {
      // m_Tables stays null here, so a load builds a flat list of columns with no table nodes.
      m_Metadata = null;
      m_Cols = cols;
      initialize();
      layoutWidgets();
   }

   /**
    * Constructor for no metadata for specified syntax.
    */
   public ExpressionBuilderTab(ArrayList cols, boolean useSQLSyntax) {
      m_Metadata = null;
      m_Cols = cols;

      setUseSQLSyntax(useSQLSyntax);

      initialize();
      layoutWidgets();
   }

   /**
     * Validates the line lengths of the expression.
     */
    public boolean validateData() {
        // A null result means every line is within the maximum length set in initialize; otherwise
        // the returned text is shown as an error and the tab reports invalid data.
        String returnval = m_builder.validateLineLengths(false);
        if (returnval != null) {
            MessageUtil.displayMessage( returnval, JOptionPane.ERROR_MESSAGE );
            return false;
        }
        return true;
    }

    /**
     * Exchange data between the UI and the model.
     *
     * @param saveToModel - true to save to model, false if loading from model.
     */
   public boolean doDataExchange(boolean saveToModel) throws MdException, RemoteException {
      // Keeps the text from the previous exchange so that a save can skip writing when nothing
      // changed.
      String oldExpression = m_sExpression;

      // Get the expression text from the builder.
      //
      m_sExpression = m_builder.getExpressionText();


      TextStore src = null;

      // What is the model?  Right now only support transformations and feature
      // maps.
      //
      if (m_Metadata instanceof TransformationStep) {
         TransformationStep ts = (TransformationStep) m_Metadata;
         AssociationList lMaps = ts.getTransformations();
         RowSelector rowsel = null;
         ClassifierMap map = null;

         // Only the first transformation of the step is used, and its associated row selector
         // holds the expression text.
         if (lMaps.size() > 0) {
            map = (ClassifierMap)lMaps.get(0);
            rowsel = map.getAssociatedRowSelector();
         }

         if (saveToModel) {
            // Writes only when the text differs from the previous exchange; e.g. a load stores the
            // loaded text in m_sExpression, so saving an unedited tab writes nothing.
            if ((m_bUseMetadata) && (m_sExpression.compareTo(oldExpression) != 0)) {
               if (rowsel == null) {
                  // The repository id passed to the factory for new objects is derived from the
                  // default repository's FQID.
                  String reposID = Workspace.getWorkspace().getDefaultRepository().getFQID().substring(9);

                  // A new RowSelector named "Where Clause" is attached to the map, then a new
                  // TextStore "Where Source" becomes its source code.
                  rowsel = (RowSelector)Workspace.getMdFactory().createComplexMetadataObject(
                     (MdObjectStore) m_Metadata.getObjectStore(),
                     null,
                     "Where Clause",
                     "RowSelector",
                     reposID);

                  map.getAssociatedRowSelectors().add(rowsel);

                  src = (TextStore)Workspace.getMdFactory().createComplexMetadataObject(
                     (MdObjectStore) m_Metadata.getObjectStore(),
                     null,
                     "Where Source",
                     "TextStore",
                     reposID);

                  // Clearing the list before the add leaves the row selector with exactly one text
                  // store, which getSourceCode returns on later loads and saves.
                  rowsel.getSourceCodes().flushAll();
                  rowsel.getSourceCodes().add(src);
               }
               else {
                  src = (TextStore)rowsel.getSourceCode();
               }

               // Tokenizing uses the columns of the map's first classifier source, and the quoting
               // flag is passed both as the quoting and as the case-sensitivity argument.
               if (m_bTokenizeExpression & !map.getClassifierSources().isEmpty()) {
                  DataTable tblSource = (DataTable) map.getClassifierSources().get(0);
                  boolean bCaseSensitive = useQuotes();
                  m_sExpression = ExpressionParser.tokenizeString(m_sExpression, tblSource.getColumns(), map, useQuotes(), bCaseSensitive);
               }

               // When tokenizing is on, the stored text is the tokenized form; detokenizeString
               // reverses it on load.
               src.setStoredText(m_sExpression);
            }
         }
         else {
            // Change listening is suspended while the builder is filled from the model, and is
            // turned back on at the end of this branch.
            setListeningForChanges(false);

            if (m_bUseMetadata) {
               if (map != null && !map.getClassifierSources().isEmpty()) {
                  DataTable tblSource = (DataTable) map.getClassifierSources().get(0);
                  // Quoting is taken from the first source table before detokenizing and before
                  // the tree is built, because both detokenizeString and quoteName read this flag.
                  setUseQuotes(DBMSNamesPropertyHandler.needQuotes(tblSource));
               }
   
               if (rowsel != null) {
                  m_sExpression = ((TextStore)rowsel.getSourceCode()).getStoredText();

                  if (m_bTokenizeExpression) {
                     m_sExpression = ExpressionParser.detokenizeString(m_sExpression, map, useQuotes());
                  }

                  m_builder.setExpressionText(m_sExpression);
               }
            }
            // The tree is built after the quoting flag is set, so ColumnNode insert names use the
            // flag just loaded.
            m_builder.setDataSourceTreeModel(new MyDataSourceTree(m_Metadata));
            setListeningForChanges(true);
         }
      }
      else if (m_Metadata instanceof FeatureMap) {
         // For a feature map, the text is written on every save, with no change check and no
         // tokenizing.
         FeatureMap fm = (FeatureMap) m_Metadata;

         src = (TextStore) fm.getSourceCode();

         if (saveToModel) {
            // Do we have to create a text store?
            //
            if (src == null) {
               // When the feature map has no source code yet, a new TextStore "FeatureMap Source"
               // gets the text and, after the list is cleared, becomes its only source code.
               String reposID = Workspace.getWorkspace().getDefaultRepository().getFQID().substring(9);

               src = (TextStore)Workspace.getMdFactory().createComplexMetadataObject(
                  (MdObjectStore) m_Metadata.getObjectStore(),
                  null,
                  "FeatureMap Source",
                  "TextStore",
                  reposID);

               src.setStoredText(m_sExpression);

               fm.getSourceCodes().flushAll();
               fm.getSourceCodes().add(src);
            }
            else {
               src.setStoredText(m_sExpression);
            }
         }
         else {
            // Quoting is not recomputed here, so the tree uses whatever value the constructor
            // left.
            m_builder.setDataSourceTreeModel(new MyDataSourceTree(m_Metadata));
            if (src != null) {
               m_sExpression = src.getStoredText();
               m_builder.setExpressionText(m_sExpression);
            }
         }
      }
      else if ((m_Metadata == null) && (!saveToModel)) {
         if (m_Tables == null) {
            m_builder.setDataSourceTreeModel(new MyDataSourceTree(m_Cols));
         }
         else {
            m_builder.setDataSourceTreeModel(new MyDataSourceTree(m_Cols, m_Tables));
         }
      }

      // Always true; failures reach the caller as thrown MdException or RemoteException.
      return true;
   }

   /**
    * Function called during initialization.
    */
   protected void initialize() {
      // Must run before layoutWidgets, which adds m_builder to the tab; subclasses change the
      // panel through createExpressionPanel.
      m_builder = createExpressionPanel();
      // validateData reports any line longer than this limit.
      m_builder.setMaximumLineLength(255);
      listenForDataChangesTo(m_builder.getExpressionTextPane());
      setHelpTopic("about");
      setHelpProduct("expbuild");
      // Default label for the group node; setColumnGroupNodeName replaces it if called before a
      // load builds the tree.
      m_columnGroupNodeName = bundle.getString("ExpressionBuilderTab.MappedColumnsNode.txt");
   }

   /**
    * Function called to create the ExpressionBuilder.  Override
    * to provide another builder.
    */
   protected ExpressionBuilderPanel createExpressionPanel() {
      return new ExpressionPanel();
   }

   /**
    * Function called to lay out the components.
    */
   protected void layoutWidgets() {
      setLayout(new BorderLayout());
      add(m_builder, BorderLayout.CENTER);
   }

   /**
    * Applies the editable state to the tab, but always keeps the
    * expression builder itself out of read-only mode so the
    * expression stays visible to the user.
    */
   public void setEditable( boolean bEditable ) {
      super.setEditable(bEditable);
      m_builder.setReadOnly(false);
   }

   /**
    * Saves off any needed settings and cleans up anything
    * that needs cleaning.
    */
   public void saveSettingsAndCleanUp() {
      super.saveSettingsAndCleanUp();
   }

   public boolean useSQLSyntax() {
      return m_useSQLSyntax;
   }

   public void setUseSQLSyntax(boolean useSQLSyntax) {
      m_useSQLSyntax = useSQLSyntax;
   }

   /**
    * Sets the name to use for the parent node grouping the
    * mapped columns.
    */
   public void setColumnGroupNodeName(String name) {
      m_columnGroupNodeName = name;
   }

   public boolean useQuotes() {
      return m_bUseQuotes;
   }

   public void setUseQuotes(boolean bUseQuotes) {
      m_bUseQuotes = bUseQuotes;
   }
   
   public void setExpression(String sExpression) {
	   m_builder.setExpressionText(sExpression);
   }
   
   public String getExpression() {
	   return m_builder.getExpressionText();
   }

   /**
    * With quoting on, a name is wrapped as a name literal, e.g. Sales becomes 'Sales'n; with
    * quoting off it is returned unchanged.
    */
   protected String quoteName(String sName) {
      if (useQuotes()) {
         return "'" + sName + "'n";
      }
      return sName;
   }

   protected ExpressionBuilderPanel m_builder;
   protected AbstractTransformation m_Metadata;
   protected String m_sExpression;
   protected ArrayList m_Cols;
   protected ArrayList m_Tables;

   // Indicates which expression syntax to use.
   protected boolean m_useSQLSyntax = false;

   // Indicates whether the expression is read from and saved to metadata.
   protected boolean m_bUseMetadata = true;

   /**
    * When true, the row selector text is stored in the form produced by
    * ExpressionParser.tokenizeString; it is used only on the transformation-step path.
    */
   protected boolean m_bTokenizeExpression = false;

   // Whether names should be quoted as name literals.
   protected boolean m_bUseQuotes = false;

   protected boolean m_bAllowAutoGen;

   protected String m_columnGroupNodeName;

   /**
    * Tree model handed to the builder panel. Each constructor starts from an empty root and then
    * replaces it. As an inner class it reads the tab's useSQLSyntax, quoteName and
    * m_columnGroupNodeName.
    */
   class MyDataSourceTree extends DefaultTreeModel implements DataSourceTreeInterface {
      private static final long serialVersionUID = 1L;

      MyDataSourceTree(AbstractTransformation obj) {
         super(new DefaultMutableTreeNode());

         TreeNode initRoot = buildRootNode(obj);
         setRoot(initRoot);
      }

      MyDataSourceTree(ArrayList cols) {
         super(new DefaultMutableTreeNode());

         TreeNode initRoot = buildRootNode(cols);
         setRoot(initRoot);
      }

      MyDataSourceTree(ArrayList cols, ArrayList tbls) {
         super(new DefaultMutableTreeNode());

         TreeNode initRoot = buildRootNode(cols, tbls);
         setRoot(initRoot);
      }

      /**
       * Produces a flat list: one ColumnNode per column directly under the root, each built with
       * the tab's current syntax and quoting.
       */
      protected TreeNode buildRootNode(ArrayList cols) {
         DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
         for (int i = 0; i < cols.size(); i++) {
            Column col = (Column) cols.get(i);
            ColumnNode colNode = new ColumnNode(col);
            rootNode.add(colNode);
         }
         return rootNode;
      }

      protected TreeNode buildRootNode(ArrayList cols, ArrayList tbls) {
         DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
         // The group node holds the supplied columns and is added only when there is at least one,
         // so an empty column list shows only tables.
         DefaultMutableTreeNode mappedNode = new DefaultMutableTreeNode(m_columnGroupNodeName);

         // Add the mapped columns directly.
         for (int i = 0; i < cols.size(); i++) {
            Column col = (Column) cols.get(i);
            // Passing the syntax flag makes the displayed label equal the insert name under SQL
            // syntax, e.g. 'Sales'n.'Amount'n instead of Amount.
            ColumnNode colNode = new ColumnNode(col, useSQLSyntax());
            mappedNode.add(colNode);
         }

         if (cols.size() > 0) {
            rootNode.add(mappedNode);
         }

         // Now add all the tables.
         for (int i = 0; i < tbls.size(); i++) {
            DataTable tbl = (DataTable) tbls.get(i);
            TableNode tblNode = new TableNode(tbl);

            rootNode.add(tblNode);

            // Get the columns.
            // 
            try {
               // Each table's columns are nested under its own TableNode, after the group node.
               List columns = tbl.getColumns();
               for (int iCol = 0; iCol < columns.size(); iCol++) {
                  
                  Column col = (Column) columns.get(iCol);
                  ColumnNode colNode = new ColumnNode(col);
                  tblNode.add(colNode);
               }
            } catch (MdException e) {
               // A metadata failure ends the build: the failing table's node is already added with
               // any columns read so far, and later tables are left out.
               MessageUtil.displayMetadataExceptionMessage(e, "Reading");
               return rootNode;
            } catch ( RemoteException re ) {
               // A remote failure only skips the rest of this table's columns; the loop continues
               // with the next table.
               Workspace.handleRemoteException(re);
            }
         }

         return rootNode;
      }

      protected TreeNode buildRootNode(CMetadata metadata) {
         DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();

         try {
            // Only the first map of the step is read, and non-DataTable sources are dropped before
            // table nodes are built.
            if (metadata instanceof TransformationStep) {
               TransformationStep ts = (TransformationStep)metadata;
               Vector tabs = new Vector();
               AssociationList maps = ts.getTransformations();
               ClassifierMap map = (ClassifierMap)maps.get(0);
               AssociationList inputs = map.getClassifierSources();

               // Only the DataTable instances among the inputs are used.
               for (int j = 0; j < inputs.size(); j++) {
                  if (inputs.get(j) instanceof DataTable) {
                     tabs.add(inputs.get(j));
                  }
               }

               for (int i = 0; i < tabs.size(); i++) {
                  DataTable tab = (DataTable) tabs.get(i);
                  AssociationList cols = tab.getColumns();
                  TableNode tabNode = new TableNode(tab);
                  rootNode.add(tabNode);

                  // Here columns sit under their table nodes with no group node, unlike the
                  // two-list form.
                  for (int j = 0; j < cols.size(); j++) {
                     Column col = (Column)cols.get(j);
                     ColumnNode colNode = new ColumnNode(col);
                     tabNode.add(colNode);
                  }
               }
               tabs = null;
            }
            else if (metadata instanceof FeatureMap) {
               // A feature map's source columns become a flat list directly under the root.
               FeatureMap fm = (FeatureMap) metadata;
               AssociationList cols = fm.getFeatureSources();
               for (int i = 0; i < cols.size(); i++) {
                  Column col = (Column) cols.get(i);
                  ColumnNode colNode = new ColumnNode(col);
                  rootNode.add(colNode);
               }
            }
         }
         catch (MdException e) {
            // Any failure is reported, and the tree built so far is returned.
            MessageUtil.displayMetadataExceptionMessage(e, "Reading");
         }
         catch ( RemoteException re ) {
            Workspace.handleRemoteException(re);
         }

         return rootNode;
      }

      public TreeCellRenderer getJTreeCellRenderer(JTree tree) {
         // A new renderer is created on every call.
         return (new SourceNodeRenderer());
      }

      protected class SourceNodeRenderer extends DefaultTreeCellRenderer {
         private static final long serialVersionUID = 1L;

         public SourceNodeRenderer () {
            super();
            // These defaults apply to the root and group nodes; table and column nodes get a type
            // icon in getTreeCellRendererComponent.
            setLeafIcon(WorkspaceTree.getDefaultLeafIcon());
            setOpenIcon(WorkspaceTree.getOpenedFolderIcon());
            setClosedIcon(WorkspaceTree.getClosedFolderIcon());

         }

         public Component getTreeCellRendererComponent(JTree tree,
                                                       Object node,
                                                       boolean bSelected,
                                                       boolean bExpanded,
                                                       boolean bLeaf,
                                                       int iRow,
                                                       boolean bHasFocus) {
            JLabel lbl = (JLabel) super.getTreeCellRendererComponent(tree, node, bSelected, bExpanded, bLeaf, iRow, bHasFocus);

            Icon icon = null;

            // Tables get an icon by metadata type and columns by column type; if no icon is found,
            // the default set by the superclass is kept.
            if (node instanceof TableNode) {
               icon = WAdminResource.getCMTypeIcon(((TableNode)node).getTable(), false);
            }
            else if (node instanceof ColumnNode) {
               Column c = ((ColumnNode)node).getColumn();
               icon = WsColumnMetadataUtil.getColumnTypeIcon(c);
            }

            if (icon != null) {
               lbl.setIcon(icon);
            }

            return lbl;
         }

      }

      /**
       * Tree node for a table; a node built from a DataTable has a null insert name, and all three
       * value interfaces return null.
       */
      protected class TableNode extends DefaultMutableTreeNode implements DataSourceNodeInterface {
         private static final long serialVersionUID = 1L;

         private DataTable m_table;
         private String m_name;
         private String m_displayName;
         private String m_description;
         private String m_insertName;

         TableNode(DataTable tbl, String name, String displayName, String desc, String insertName) {
            // The display name becomes the user object, which is the text the default renderer
            // shows.
            super(displayName);
            m_table = tbl;
            m_name = name;
            m_displayName = displayName;
            m_description = desc;
            m_insertName = insertName;
         }

         TableNode(DataTable tbl) {
            // If the remote call fails, the name stays empty and the description stays null.
            String name = "";
            try {
               if (tbl instanceof PhysicalTable) {
                  // Physical tables are listed by getSASTableName rather than by their metadata
                  // name.
                  name = ((PhysicalTable)tbl).getSASTableName();
               }
               else {
                  name = tbl.getName();
               }
               m_description = tbl.getDesc();
            } catch (RemoteException re) {
               Workspace.handleRemoteException(re);
            }

            m_table = tbl;
            m_name = name;
            m_displayName = name;
            m_insertName = null;
            setUserObject(name);
         }

         public DataTable getTable() {
            return m_table;
         }

         public String getName() {
            return m_name;
         }
         public String getDisplayName() {
            return m_displayName;
         }
         public String getDescription() {
            return m_description;
         }
         public String getToolTip() {
            return m_description;
         }
         public String getInsertName() {
            return m_insertName;
         }

         public DataValuesInterface getDataValuesInterface() {
            return null;
         }
         public DistinctValuesInterface getDistinctValuesInterface() {
            return null;
         }
         public FormattedValuesInterface getFormattedValuesInterface() {
            return null;
         }

      }


      /**
       * Tree node for a column, carrying the insert name built from the tab's syntax and quoting
       * flags.
       */
      class ColumnNode extends DefaultMutableTreeNode implements DataSourceNodeInterface {
         private static final long serialVersionUID = 1L;

         private String m_name;
         private String m_displayName;
         private String m_description;
         private String m_insertName;
         private Column m_column;

         ColumnNode(String name, String displayName, String desc, String insertName) {
            // This form has no Column behind it, so m_column stays null.
            super(displayName);
            m_name = name;
            m_displayName = displayName;
            m_description = desc;
            m_insertName = insertName;
         }

         ColumnNode(Column col, boolean bUseInsertNameForDisplay) {
            this(col);

            // With the flag set, the node shows its insert name, e.g. 'Sales'n.'Amount'n followed
            // by a space, instead of the plain column name.
            if (bUseInsertNameForDisplay) {
               m_displayName = m_insertName;
               setUserObject(m_insertName);
            }
         }

         /**
          * Worked example: with SQL syntax and quoting on, table Sales and column Amount give the
          * insert name 'Sales'n.'Amount'n plus a trailing space. Without SQL syntax it is Amount
          * plus a space.
          */
         ColumnNode(Column col) {
            String name;
            m_column = col;
            try {
               setUserObject(col.getName());
               m_name = col.getName();
               m_displayName = col.getName();
               m_description = col.getDesc();

               // Prepend table names when using SQL syntax.
               //
               if (useSQLSyntax()) {
                  DataTable tbl = col.getTable();
                  if (tbl instanceof PhysicalTable) {
                     name = ((PhysicalTable)tbl).getSASTableName();
                  }
                  else {
                     name = tbl.getName();
                  }

                  name = quoteName(name);
                  // The dot is added only when the possibly quoted table name is not blank, so an
                  // unquoted empty table name leaves just the column name.
                  if (name.trim().length() > 0) {
                    name += ".";
                  }
               }
               else {
                  name = "";
               }

               m_insertName = name + quoteName(col.getSASColumnName()) + " ";
            }
            catch (MdException e) {
            }

            catch ( RemoteException re ) {
               // If a call fails partway through, the fields not yet assigned stay null.
               Workspace.handleRemoteException(re);
            }
         }

         public String getName() {
            return m_name;
         }
         public String getDisplayName() {
            return m_displayName;
         }
         public String getDescription() {
            return m_description;
         }
         public String getInsertName() {
            return m_insertName;
         }
         public Column getColumn() {
            return m_column;
         }
         public String getToolTip() {
            return m_description;
         }
         /**
          * Columns supply no value lookups; each of the three value interfaces returns null.
          */
         public DataValuesInterface getDataValuesInterface() {
            return null;
         }
         public DistinctValuesInterface getDistinctValuesInterface() {
            return null;
         }
         public FormattedValuesInterface getFormattedValuesInterface() {
            return null;
         }

      }
   }
}
