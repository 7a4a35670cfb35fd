package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.models.TreeTableNode;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsLabelRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>TreeTableView - a TableView whose first column displays the nodes
 * of a tree through a TreeView.</p>
 *
 **/

public class TreeTableView extends TableView {

    private TreeView _treeView;
    private TreeTableNode _ttRoot;
    private int _expansionLevel = 1;
    private String _ajaxControllerURL;
    static Class class$com$sas$servlet$tbeans$html$TreeView;

	public TreeTableView() {
	    super();
	    createTreeView();
		setId(Util.getName("ttv"));  
		setRowHeaderVisible(false);  
		 // Create a renderer that does NOT encode the cell contents,
		 // so the treeView links are written as they are.
		CellContentsLabelRenderer clr = new CellContentsLabelRenderer();
        DefaultTableCellRenderer cdr = new DefaultTableCellRenderer(clr);
        clr.setEncodeText(false);
        // Include styles for TreeTableView
        cdr.setStyleInfo(new StyleInfo("tableData TreeTableColumn"));
        // Unencoded text is required here because column 0 holds ready-made tree view HTML;
        // encoding it would show the markup as literal text.
        setCellRenderer(-1,1,cdr);
        
        //Block the clear sort action for the TreeTable.
        List a = new ArrayList();
        a.add("COLUMN_HEADER_AREA");
        // Hides the clear-sort action in the column header area for this view.
        this.getViewerSupport().getHiddenActionsMap().put("CLEAR_SORT_ACTION",a);
	}
	
	/**
	 * Creates the TreeView that will go in the first column
	 */
	private void createTreeView(){
	    _treeView = new TreeView(getId() + "_TreeView");
		_treeView.setExpansionLevel(_expansionLevel);
		// line style 4: solid lines
		_treeView.setLineStyle(4);
	    _treeView.setUsePlusMinus(true);
	    _treeView.setRootNodeVisible(false);
	    _treeView.getStyleMap().put("TREEVIEW_TABLE", new StyleInfo("treeTableViewTableStyle"));
	}	
	
	
	public void write(PrintWriter writer) throws IOException {
	    
	    //Don't do anything if not visible
	    if (!isVisible()){
	        // Resources are released even when nothing is written.
	        cleanUpResources();
	    	return;
	    }
	    //Output the TreeView dependencies, if not done yet.
	    JavaScriptIncludeHandler.writeIncludes(writer, class$com$sas$servlet$tbeans$html$TreeView == null ? (class$com$sas$servlet$tbeans$html$TreeView = classForName("com.ralnoro.servlet.tbeans.html.TreeView")) : class$com$sas$servlet$tbeans$html$TreeView, getRequest());

	    //Clear the children names from before
		setAdditionalParameter(_treeView.getId() + "_childrenOf", "");
		
		// The tree list is rebuilt on every write, so expand and collapse changes since the last
		// request appear in column 0.
		setTreeListOnTableModel(_ttRoot);
		// initialize the row numbers
		initializeRowNumbers();
		// Do the normal table view output
		super.write(writer);
	}

	/**
	 * Builds the list containing the text of each html tree node, generated for 
	 * the provided TreeTableModel. Sets that list on the tableModel, in order 
	 * to render the nodes in the TreeView column. 
	 */
	private List setTreeListOnTableModel(TreeTableNode root) {
	    // Reuse the TreeTableModelAdapter to build the _treeList 
	    // from the TreeNode structure
		TreeTableModelAdapter ttModel = (TreeTableModelAdapter)this.getModel();
		List list = buildTreeList(root);
		ttModel.setTreeList(list);
		return list;
	}

	/**
	 * Gets the tree nodes list for the provided root node by using
	 * the tree view to generate the requested output
	 */
	private List buildTreeList(TreeTableNode root) {
		// Set all the required _treeView properties for correct rendering
		_treeView.setExpansionLevel(_expansionLevel);
		_treeView.setRequest(getRequest());
		_treeView.setResponse(getResponse());
		_treeView.setLocale(getLocale());
		_treeView.setFormObject(getFormObject());
		_treeView.setRoot(root);
		// Do the _treeView.getHTMLTreeNodes() 
		ArrayList list = new ArrayList();
		// The list holds one HTML entry per visible row and becomes column 0, so its order must
		// match the adapter's row walk.
		_treeView.getHTMLTreeNodes(list, root, root, "", null, true);
		return list;
	}

	/**
	 * Controls the visibility of the tree lines. May be used
	 * to change between a listbox and a tree view.
	 */
	public void setLinesVisible(boolean visible){
		// line style 4: solid lines, 3: no lines
		_treeView.setLineStyle(visible ? 4 : 3);
		_treeView.setUsePlusMinus(visible);		
	}
    /**
     * Sets a JavaBean TreeTableModel on this view.
     */
	public void setTreeModel(TreeTableNode root, List columns) {
	    _ttRoot = root;
	    TreeTableModelAdapter ttModel = new TreeTableModelAdapter(_ttRoot, columns);
	    // Each new model gets its own sorter bound to this view, so a sort always acts on the
	    // current root.
	    ttModel.setSorter(new TreeTableSorter(this));
	    setModel(ttModel);
    }

	/**
	 * Sets a JavaBean TreeTableModel on this view.
	 */
	public void setTreeModel(TreeTableNode root, Object[] aColumn){
	    // The column list is backed by the given array, so later changes to that array show in the
	    // column names.
	    List columns = Arrays.asList(aColumn);
        setTreeModel(root, columns);
	}
	/**
	 * Sets a JavaBean TreeTableModel on this view.
	 */
	public void setTreeModel(TreeTableNode root) {
	    List columns = new ArrayList(root.getColumns());
	    /* The root's text is used as the name of the first column */
	    columns.add(0, root.getText());
        setTreeModel(root, columns);
	}

	public TreeTableNode getRoot() {
		return _ttRoot;
	}
	
	public int getExpansionLevel() {
		return _expansionLevel;
	}
	
	public void setExpansionLevel(int expansionLevel) {
		_expansionLevel = expansionLevel;	
	}
	
	public TreeView getTreeView() {
		return _treeView;
	}

	public String getAJAXControllerURL() {
		return _ajaxControllerURL;
	}

	/**
	 * Sets the URL that the expand, collapse and sort requests of the table are sent to,
	 * instead of the URL of the page's request.
	 */
	public void setAJAXControllerURL(String url) {
		_ajaxControllerURL = url;
	}

	public Form getDefaultFormObject() {
		Form form = super.getDefaultFormObject();
		if (_ajaxControllerURL != null)
			form.setAction(getResponse() != null ? getResponse().encodeURL(_ajaxControllerURL) : _ajaxControllerURL);
		return form;
	}
	
	public void setId(String id) {
	    super.setId(id);
	    // Skipped while the superclass constructor runs, since createTreeView has not yet been
	    // called then.
	    if (_treeView != null)
	        _treeView.setId(id + "_TreeView");
	}
    static Class classForName(String className)  {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException nameError) {
            throw new NoClassDefFoundError(nameError.getMessage());
        } 
    }

} //end of TreeTableView
