package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.util.ActionUtil;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.dataexplorer.OLAPRoles;
import com.ralnoro.dataexplorer.RelationalRoles;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dualselector.html.DualTreeSelector;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Hidden;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.html.features.TreeDnDFeature;
import com.ralnoro.servlet.tbeans.menus.menubar.html.SimpleMenuBar;
import com.ralnoro.servlet.tbeans.menus.model.MenuBarItem;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.transforms.SwingNodeToTbeanNodeTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class QuerySelector extends SelectorPanel implements ContentsChangedListener {
   
    /**
     * Resource bundle key prefixes: RB_KEY for this selector's own strings, RB_KEY2 only for the
     * explorer's queryError text written into the client script.
     */
    public static final String RB_KEY = "QuerySelector.";
    public static final String RB_KEY2 = "VisualDataExplorer.";

    /**
     * Last object passed to setModel. While it is null, a newly built dual tree starts with apply
     * and restore disabled.
     */
    private Object model;
    /**
     * Written by writeRemoteScript; its target is a hidden iframe, so submitting it does not
     * replace the page.
     */
    protected Form _remoteScriptForm = null;
    public static final String DEFAULT_REMOTE_SCRIPT_URL="/MethodInvocationServlet";
    
    /**
     * Built by createRoleProvider from the business query as either OLAPRoles or RelationalRoles;
     * stays null until setModel receives a non-null model.
     */
    private DataItemSelectorInterface roleProvider;    
    private BusinessQuery businessQuery;

    /**
     * Holds this class's fully qualified name as a literal and is sent in the hidden
     * CLASS_PARAMETER field, so moving or renaming the class leaves it stale.
     */
    private static final String CLASS_NAME    = "com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector";
    private static final String CLASS_PARAMETER = "CLASS_PARAMETER"; 
    private static final String QUERY_CANCEL_BUTTON = "QUERY_CANCEL_BUTTON";
    private static final String QUERY_OK_BUTTON = "QUERY_OK_BUTTON";

    private static final String QUERY_MENU_ADD_ID  = "_qmAdd";
    /**
     * Suffixes appended to getId() to form element ids of the center menu bar and of the apply and
     * restore buttons.
     */
    private static final String QUERY_MENU_ID = "_qm";
    private static final String QUERY_APPLY_ID = "_apply";
    private static final String QUERY_RESTORE_ID = "_restore";
    
    private static final String QUERY_MENU_REMOVE_ID  = "_qmRemove";
    private static final String QUERY_CENTER_MENU = "QUERY_CENTER_MENU";

    private static final String QUERY_BUTTON_STATE = "QUERY_BUTTON_STATE";

    /**
     * The target suffix is also the dual tree's own id; the client functions always receive both
     * tree ids built from these suffixes.
     */
    private static final String QUERY_SOURCE_TREE_ID = "_QueryDualTree_source";
    private static final String QUERY_TARGET_TREE_ID = "_QueryDualTree";

    private static final String ACTION_TYPE = "actionType";

    private static final String SCRIPT_BEGIN      = "<script type=\"text/javascript\">\n";
    private static final String SCRIPT_END        = "</script>\n";

    /**
     * Action value sent by the apply button; servletInvocationMethod writes no enabled-node script
     * for it.
     */
    private static final String COMMIT = "COMMIT";
    
    private static final String VISUALDATAEXPLORER_DATAVIEWER = "VISUALDATAEXPLORER_DATAVIEWER";

    /**
     * Template file name given to the dual tree when it is built.
     */
    private static final String DEFAULT_TEMPLATE = "VisualDataExplorerQuery.html";  
    
    private static final String RSFORM_NAME = "_RSForm";

    private static final String DEFAULT_NAME = "qrSel";
    
    /**
     * The up and down buttons start with the disabled images; all four image names are also passed
     * to the client script, which switches between them.
     */
    private static final String MOVE_UP_IMAGE = "Arrow_Up_Default";
    private static final String MOVE_DOWN_IMAGE = "Arrow_Down_Default";
    
    private static final String MOVE_UP_DISABLED_IMAGE = "Arrow_Up_Inactive";
    private static final String MOVE_DOWN_DISABLED_IMAGE = "Arrow_Down_Inactive";

    private DualTreeSelector dualTree;
    
    /**
     * Support type set in the constructor and read back by getActionFilter when the query action
     * filter is built.
     */
    private static final String QUERY_SELECTOR_SUPPORT = 
    	"QUERY_SELECTOR_SUPPORT";
 
    private CommonLoggerInterface log = null;
    private ComponentPropertyManager cpm = null;
    /**
     * Set by contentsChanged from an "error" event entry; write shows it once in an alert and then
     * clears it.
     */
    private String errorMessage;
    /**
     * Reset on every contentsChanged call and set to true only when the event reports a row/column
     * exchange.
     */
    private boolean updateModel;

    static {
        // Registers the include alias under which write emits this panel's script includes.
        JavaScriptIncludeHandler.addAlias
        (QuerySelector.class,
                "VISUALDATAEXPLORERQUERYPANEL");
    }

  /**
    * Default constructor for the QuerySelector.
    */                                                         
    public QuerySelector() {
        // The id comes from DEFAULT_NAME through a utility call. It prefixes every element id and
        // also names the client-side object that write declares.
        log = Util.setupLogger(null, this.getClass().getName(), null);
        _remoteScriptForm = new Form();
        setId(com.ralnoro.util.Util.getName(DEFAULT_NAME));
	setActionSupportType(QUERY_SELECTOR_SUPPORT);
    }
    
    /**
     * Rebuilds the center menu with Add and Remove items that wrap the dual tree's own right and
     * left button handlers in a client-side guard call. Needs dualTree to be built already:
     * getDefaultDualTree calls it after initialization, and write calls it again when the map type
     * changes. The bar is looked up among this selector's components and, when absent, is created
     * and registered on the dual tree.
     */
    public void updateQueryButtons(){
        VisualDataExplorer vde = getVisualDataExplorer();
        // Re-initializes the dual tree before its right and left buttons are fetched below and
        // their onclick handlers are wrapped.
        dualTree.initializeSelector();
        SimpleMenuBar centerMenuBar = (SimpleMenuBar)getComponent(QUERY_CENTER_MENU);
        if(centerMenuBar==null){
            centerMenuBar = new SimpleMenuBar();
            centerMenuBar.getStyleMap().put("SEPARATOR",(StyleInfo) vde.getStyleMap().get(
                    "VISUALDATAEXPLORER_HORIZONTAL_SPACER_STYLE"));
            centerMenuBar.setId(getId()+QUERY_MENU_ID);
            centerMenuBar.getStyleMap().put("MENUBAR",(StyleInfo) vde.getStyleMap().get(
                    "VISUALDATAEXPLORER_DISABLED_BUTTON_STYLE"));
            ImmutableStyleInfo menuStyle=new ImmutableStyleInfo("backgroundTransparent verticalAlignTop");
            centerMenuBar.getStyleMap().put("MENUITEM_HIGHLIGHT",menuStyle);
            dualTree.setComponent(QUERY_CENTER_MENU,centerMenuBar);
        }
        centerMenuBar.setRequest(getRequest());
        String id = getId();
        String addclick = null;
        // The menu bar model is exactly two items: Add, then Remove.
        List addAndRemoveMenus = new ArrayList();
        MenuBarItem addMenu = new MenuBarItem();
        addMenu.setText(RB.getStringResource(RB_KEY, "add.txt", this.getLocale()));
        Button addButton = (Button)dualTree.getComponent("DUALSELECTOR_RIGHT_BUTTON");
        addclick = addButton.getOnClick();
        // OLAP: Add opens a submenu of rows, columns and slicer, each passing its role name to
        // queryAdd. Relational: a single Add item always targets 'column'. In both cases the
        // original add handler runs only if queryAdd returns true.
        if(isOLAP()){   
            List addMenuOptions = new ArrayList();
            PopupMenuItem colMenu = new PopupMenuItem();
            colMenu.setText(RB.getStringResource(RB_KEY, "toColumns.txt", this.getLocale()));
            // With id "q", this item runs "if
            // (q.queryAdd('column','q_QueryDualTree_source','q_QueryDualTree')) {<original add
            // onclick>}".
            colMenu.setJavascript("if ("+id+".queryAdd('column','"+getId()+QUERY_SOURCE_TREE_ID+"','"+getId()+QUERY_TARGET_TREE_ID+"')) {"+addclick+"}");
            PopupMenuItem rowMenu = new PopupMenuItem();
            rowMenu.setText(RB.getStringResource(RB_KEY, "toRows.txt", this.getLocale()));
            rowMenu.setJavascript("if ("+id+".queryAdd('row','"+getId()+QUERY_SOURCE_TREE_ID+"','"+getId()+QUERY_TARGET_TREE_ID+"')) {"+addclick+"}");
            PopupMenuItem slicerMenu = new PopupMenuItem();
            slicerMenu.setText(RB.getStringResource(RB_KEY, "toSlicer.txt", this.getLocale()));
            slicerMenu.setJavascript("if ("+id+".queryAdd('slicer','"+getId()+QUERY_SOURCE_TREE_ID+"','"+getId()+QUERY_TARGET_TREE_ID+"')) {"+addclick+"}");
            addMenuOptions.add(rowMenu);
            addMenuOptions.add(colMenu);
            addMenuOptions.add(slicerMenu);
            addMenu.setSubMenu(addMenuOptions);
        }else{
            addMenu.setJavascript("if ("+id+".queryAdd('column','"+getId()+QUERY_SOURCE_TREE_ID+"','"+getId()+QUERY_TARGET_TREE_ID+"') ) {"+addclick+"}");
        }
        Button removeButton = (Button)dualTree.getComponent("DUALSELECTOR_LEFT_BUTTON");
        String removeClick = removeButton.getOnClick();              
        MenuBarItem removeMenu = new MenuBarItem();
        removeMenu.setText(RB.getStringResource(RB_KEY, "remove.txt", this.getLocale()));
        // Remove calls queryRemove on both tree ids, and the original left-button handler follows
        // it as the if statement's body.
        removeMenu.setJavascript("if ("+id+".queryRemove('"+getId()+QUERY_SOURCE_TREE_ID+
                "','"+getId()+QUERY_TARGET_TREE_ID+"'))"+removeClick);
        addAndRemoveMenus.add(addMenu);
        addAndRemoveMenus.add(removeMenu);
        centerMenuBar.setModel(addAndRemoveMenus);        
    }
       
    /**
    * Sets the data members for the container in the Query Selector
    * @return dualTree <DualTreeSelector>
    */
    public DualTreeSelector getDefaultDualTree() 
    {
        if((dualTree == null)|| isMapTypeChanged())
        {
            Locale locale = this.getLocale();
            VisualDataExplorer vde = getVisualDataExplorer();
            String id = getId();
            HttpServletRequest request = getRequest();
            dualTree = new DualTreeSelector();
            // New trees target the "column" node by default; relational queries use only this
            // role.
            dualTree.setTargetNode("column");
            Label label = new Label();            
            Image image = new Image();
            image.setUseAsFormElement(false);
            label.setText(RB.getStringResource(RB_KEY, "query.txt", locale));
            // The property manager is fetched lazily from the request and then reused; write does
            // the same.
            if (null == cpm) cpm = ComponentPropertyManager.getInstance(request);
            image.setImage(cpm.getImageURI("CubeView", vde.getImageLocation()));
            image.setAlternateText("");
            dualTree.setComponent("QUERY_LABEL",label);
            dualTree.setComponent("QUERY_IMAGE",image);
            // After items reach the target, the client clears the source tree through
            // clearQueryTree, which is passed the source tree id.
            dualTree.setPostTargetTrigger(id + ".clearQueryTree('"+getId()+QUERY_SOURCE_TREE_ID+"')");

            Map styles = vde.getStyleMap();
            dualTree.getStyleMap().put("DUALSELECTOR_TARGET_CONTAINER",(StyleInfo) styles.get("VISUALDATAEXPLORER_TREE_STYLE"));
            dualTree.getStyleMap().put("VISUALDATAEXPLORER_TREE_TD_STYLE",(StyleInfo) styles.get("VISUALDATAEXPLORER_TREE_TD_STYLE"));
            dualTree.getStyleMap().put("DUALSELECTOR_SOURCE_CONTAINER",(StyleInfo) styles.get("VISUALDATAEXPLORER_TREE_STYLE"));
            TreeView targetTV = (TreeView)dualTree.getComponent("DUALSELECTOR_TARGET");                   
            targetTV.setRootNodeVisible(false);
            dualTree.setStaticSourceAllowed(true);
            dualTree.setMultipleSelections(true);
            dualTree.setTemplateFileName(DEFAULT_TEMPLATE);
            Label targetLabel = (Label) dualTree.getComponent("DUALSELECTOR_TARGET_LABEL");
            targetLabel.setText(RB.getStringResource(RB_KEY, "selectedItems.txt", locale));
            targetLabel.setStyleInfo((StyleInfo) styles.get("VISUALDATAEXPLORER_TITLE_STYLE"));
            Label availableLabel = (Label) dualTree.getComponent("DUALSELECTOR_SOURCE_LABEL");       
            availableLabel.setText(RB.getStringResource(RB_KEY, "availableItems.txt", locale));
            availableLabel.setStyleInfo((StyleInfo) styles.get("VISUALDATAEXPLORER_TITLE_STYLE"));
            Button addButton = (Button)dualTree.getComponent("DUALSELECTOR_RIGHT_BUTTON");
            addButton.setButtonType(4);
            addButton.setImage(null);
            addButton.setLabel(RB.getStringResource(RB_KEY, "addTo.txt", locale));
            addButton.setRequest(request);
            Button removeButton = (Button)dualTree.getComponent("DUALSELECTOR_LEFT_BUTTON");
            removeButton.setRequest(request);
            removeButton.setButtonType(4);
            removeButton.setImage(null);
            removeButton.setLabel(RB.getStringResource(RB_KEY, "remove.txt", locale));

            Button okButton = new Button();
            okButton.setId(getId()+ QUERY_APPLY_ID);
            okButton.setLabel(RB.getStringResource(RB_KEY, "apply.txt", locale));
            okButton.setRequest(request);
            
            // Apply calls the client querySubmit with COMMIT and the target tree id; restore below
            // sends CANCEL the same way.
            okButton.setOnClick(new StringBuffer().append(id).append(".querySubmit('")
            		.append(COMMIT)
            		.append("','")
            		.append(getId()+QUERY_TARGET_TREE_ID).append("');")
            		.toString());

            dualTree.setComponent(QUERY_OK_BUTTON,okButton);
            Button cancelButton = new Button(); 
            cancelButton.setId(getId()+ QUERY_RESTORE_ID);
            cancelButton.setRequest(request);
            cancelButton.setLabel(RB.getStringResource(RB_KEY, "restore.txt", locale));
            cancelButton.setOnClick(new StringBuffer().append(id).append(".querySubmit('")
            		.append("CANCEL")
            		.append("','")
            		.append(getId()+QUERY_TARGET_TREE_ID).append("');")
            		.toString());
            
            // Disable the apply and restore buttons if the viewer doesn't have a model.
            if (model == null) {
                okButton.setEnabled(false);
                cancelButton.setEnabled(false);
            }
            
            dualTree.setComponent(QUERY_CANCEL_BUTTON,cancelButton);
            
            dualTree.setId(getId() + QUERY_TARGET_TREE_ID);
            // Relational queries may hold the same item more than once in the target; OLAP ones
            // may not. write repeats this because a reused tree skips this branch.
            if(!isOLAP()){
                dualTree.setTargetDuplicateAllowed(true);
            }
            // Initialization must run before the up and down buttons are fetched so that their
            // generated onclick handlers exist to be wrapped.
            dualTree.initializeSelector();
            Button up = (Button)dualTree.getComponent("DUALSELECTOR_UP_BUTTON");
            String upclick=up.getOnClick();
            // The original move handler runs only if queryMove allows it, and the trailing "return
            // false" cancels the button's default browser action.
            up.setOnClick("if (" + id +".queryMove('moveitemup','"+getId()+QUERY_SOURCE_TREE_ID+"','"+getId()+QUERY_TARGET_TREE_ID+"')) {"+upclick+"};"+"return false;");
            up.setImageKey(MOVE_UP_DISABLED_IMAGE);
            up.setImageLocation(vde.getImageLocation());
            up.setButtonType(4);
            up.setTitle(RB.getStringResource("ViewQuerySelectorPanel.moveUp", locale));
            up.setAlternateText(RB.getStringResource("ViewQuerySelectorPanel.moveUp", locale));
            dualTree.setComponent("DUALSELECTOR_UP_BUTTON",up);

            Button down = (Button)dualTree.getComponent("DUALSELECTOR_DOWN_BUTTON");
            String downclick=down.getOnClick();
            down.setOnClick("if ("+id + ".queryMove('moveitemdown','"+getId()+QUERY_SOURCE_TREE_ID+"','"+getId()+QUERY_TARGET_TREE_ID+"')) {"+downclick+"};"+"return false;");
            down.setImageKey(MOVE_DOWN_DISABLED_IMAGE);
            down.setImageLocation(vde.getImageLocation());
            down.setButtonType(4);         
            down.setTitle(RB.getStringResource("ViewQuerySelectorPanel.moveDown", locale));
            down.setAlternateText(RB.getStringResource("ViewQuerySelectorPanel.moveDown", locale));
            dualTree.setComponent("DUALSELECTOR_DOWN_BUTTON",down);
                   
            // Must follow the assignment and initialization of dualTree above, because
            // updateQueryButtons reads its right and left buttons.
            updateQueryButtons();
           
            // Template values: the panel label style class, the button-state script and the
            // container id. write later adds the table id to this same dictionary.
            HashMap tempDict = new HashMap();
            
            try {
                // If the label style is missing, the resulting exception is logged and the
                // dictionary simply lacks that key.
                tempDict.put("VISUALDATAEXPLORER_PANEL_LABEL_STYLE",((StyleInfo) getStyleMap().get("VISUALDATAEXPLORER_PANEL_LABEL_STYLE")).getClassid());
            } catch (Exception ex) {  if (log.isErrorEnabled()) {log.error("Exception", ex);}}
            tempDict.put(QUERY_BUTTON_STATE, id + ".queryButtonState('"+getId()+QUERY_SOURCE_TREE_ID+"','"+getId()+QUERY_TARGET_TREE_ID+"');");
            tempDict.put("QUERY_SELECTOR_ID",getId()+"_container");
            dualTree.setTemplateDictionary(tempDict);
            dualTree.setImageLocation(vde.getImageLocation());
        } 
        else
        {
            // Re-enable the apply and restore buttons once a valid model is present.
            if (model != null && ((BusinessQuery)model).isValid()) {
                // These buttons were stored under these keys when the tree was built, so the casts
                // find the same Button objects.
                Button okButton = (Button)dualTree.getComponent(QUERY_OK_BUTTON);
                okButton.setEnabled(true);
                Button cancelButton = (Button)dualTree.getComponent(QUERY_CANCEL_BUTTON);
                cancelButton.setEnabled(true);
            }
        }
        // The selector can outlive a single request, so the current request is pushed down on
        // every call.
        dualTree.setRequest(getRequest());
        return dualTree;
    }
    
    /**
     * Example: context path "/app" gives "/app/MethodInvocationServlet". Without a request or a
     * context path, only the bare servlet path is returned.
     */
    public String getRemoteScriptAction()
    {
        if(getRequest()!=null){
            String contextPath=getRequest().getContextPath();
            if(contextPath!=null){
                return contextPath+DEFAULT_REMOTE_SCRIPT_URL;
            }
        }
        return DEFAULT_REMOTE_SCRIPT_URL;
    }
    
    /**
     * Writes a hidden iframe and a form that targets it. The form's hidden fields carry the class
     * name, an empty selectedRole and an empty action (both named with the action provider's
     * parameter prefix and filled by the client), the QUERY_ACTION command id, and the action
     * provider's name. servletInvocationMethod reads these fields back.
     */
    protected void writeRemoteScript(PrintWriter out) throws IOException 
    {        
        String name=getId();
        String iframeName=name+"_RSIFrame";
        HtmlUtil.writeHiddenIFrame(out,iframeName,getRequest());
        _remoteScriptForm.setName(name+RSFORM_NAME);
        _remoteScriptForm.setTarget(iframeName);
        _remoteScriptForm.setId(name+RSFORM_NAME);
        _remoteScriptForm.setAction(getRemoteScriptAction());
        _remoteScriptForm.writeHeader(out);

        Hidden classparam=new Hidden();
        classparam.setName(CLASS_PARAMETER);
        classparam.setId(CLASS_PARAMETER);
        classparam.setText(CLASS_NAME); 
        classparam.write(out);
       
        Hidden selectedRole=new Hidden();
        selectedRole.setName(this.getActionProvider().getParameterPrefix()+"selectedRole");
        selectedRole.setId(this.getActionProvider().getParameterPrefix()+"selectedRole");   
        selectedRole.write(out);
        
        Hidden actionType=new Hidden();
        actionType.setName(this.getActionProvider().getParameterPrefix()+"action");
        actionType.setId(this.getActionProvider().getParameterPrefix()+"action");   
        actionType.write(out);
        
        // The provider must supply a QUERY_ACTION for this filter, since its command id is read
        // below without a null check.
        ActionList actions=this.getActions(this.getActionFilter("QUERY_ACTION"));
        HttpAction action=(HttpAction)actions.get("QUERY_ACTION");
        
        Hidden cmdid = new Hidden();
        cmdid.setName("CMDID");
        cmdid.setId("CMDID");
        cmdid.setText(action.getCmdId());
        cmdid.write(out);
        
        Hidden apname = new Hidden();
        apname.setName("APNAME");
        apname.setId("APNAME");
        // servletInvocationMethod uses this name as the session attribute key under which it finds
        // the action provider.
        apname.setText(this.getActionProvider().getName());
        apname.write(out);
        
        _remoteScriptForm.writeFooter(out);
    }

    /**
     * This writes the selector to the given writer output stream.
     *
     * @param out <PrintWriter>
     */
    public void write(PrintWriter out) throws IOException 
    {
    	// An invisible selector writes nothing but still releases its resources.
    	if(!isVisible()) {
            cleanUpResources();
            return;
    	} 
    	VisualDataExplorer vde = getVisualDataExplorer();
    	if (null == cpm) cpm = ComponentPropertyManager.getInstance(this.getRequest());

        if (errorMessage != null) {
            // The message is escaped and its newlines become the two-character sequence \n, so the
            // alert string literal stays on one line; clearing it afterwards shows each error only
            // once.
            String message = BaseUtil.escapeSpecialCharacters(errorMessage);
            message = Strings.replace(message, 0, -1, "\n", "\\n");
            out.println("<script type=\"text/javascript\"> alert(\"" + message + "\");</script>");
            errorMessage = null;
        }
        // Building or fetching the dual tree first guarantees that its template dictionary exists
        // before the table id is added and the panel is written.
        HashMap dict = getDefaultDualTree().getTemplateDictionary();
        if(null != dict) {
            dict.put("QUERY_SELECTOR_TABLE_ID", getId()+QUERY_TARGET_TREE_ID+"_table");
        }
        
        // Script includes are written before the panel markup that uses them.
        JavaScriptIncludeHandler.writeIncludes(out, "VISUALDATAEXPLORERQUERYPANEL", getRequest());
        
        super.write(out);

        writeRemoteScript(out);
        
        SwingNodeToTbeanNodeTransform transform = new SwingNodeToTbeanNodeTransform();
        // Both the available and the selected tree models are requested for the "column" role
        // here.
        String selectedRole = "column";
        DefaultTreeModel availableModel = null;
        DefaultTreeModel selectedModel = null;
        DualTreeSelector dualTree = getDefaultDualTree();
        if(!isOLAP()){
            dualTree.setTargetDuplicateAllowed(true);
        }
        TreeView sourceTV = (TreeView) dualTree.getComponent("DUALSELECTOR_SOURCE");        
        if(vde.getDataModel() != null){
            BusinessModelReferenceInfo refInfo = null;
            String rootName = "";
            refInfo = getVisualDataExplorer().getReferenceInfo();
            if(refInfo != null && refInfo.getPersistentLocation() != null){
                String absPath = refInfo.getPersistentLocation();
                PathUrl pathUrl = null;
                if(absPath.startsWith("SBIP://")){
                    pathUrl = new PathUrl(absPath);
                }else{
                    try{
                        pathUrl = PathUrl.newPathUrlFromAbsolutePath(vde.getSessionContext().getUserContext().getAuthServer(),absPath);    
                    }catch(Exception e){
                        pathUrl = new PathUrl("SBIP://METASERVER"+absPath); 
                    }                
                }
                rootName = pathUrl.getName();
            }

            // A null role provider leaves availableModel null.
            if ( roleProvider instanceof OLAPRoles) {
                availableModel = (DefaultTreeModel)((OLAPRoles)roleProvider).getAvailableTreeModel(transform,selectedRole,rootName);
            } else if (roleProvider != null) {
                availableModel =(DefaultTreeModel)((RelationalRoles)roleProvider).getAvailableTreeModel(transform,selectedRole,rootName);
            }
            sourceTV.setRootNodeVisible(true);
        }else {
            availableModel =  new DefaultTreeModel(new DefaultMutableTreeNode(""));
            sourceTV.setRootNodeVisible(false);
        }
        
        // A failure here is handed to the explorer through setError rather than aborting the
        // write, and selectedModel stays null.
        if (roleProvider != null) {
            try {
                selectedModel =(DefaultTreeModel)roleProvider.getSelectedTreeModel(transform,selectedRole);
            } catch (Exception ex) {vde.setError(ex); }
        } 
        // The menu is rebuilt because getDefaultDualTree created a new tree for the changed map
        // type.
        if(isMapTypeChanged()){
            updateQueryButtons();
        }        
        dualTree.setModel(availableModel);
        dualTree.setTargetModel(selectedModel);
        dualTree.write(out);
        // This script clears double-click handling on both trees, declares the client object named
        // after this id with the explorer's id, and then sets its style class, controller URL,
        // parameter prefix, image location (the explorer's, else the property manager's default),
        // image names and escaped error text.
        out.println(SCRIPT_BEGIN);
        out.print(this.getId());
        out.print(this.QUERY_SOURCE_TREE_ID);
        out.println(".ondblclick = null;");        
        out.print(this.getId());
        out.print(this.QUERY_TARGET_TREE_ID);
        out.println(".ondblclick = null;");   
        out.println("var "+this.getId()+" = new sas_vde_QuerySelector('"+getId()+"','"+vde.getId()+"');");
        
        // The explorer's style map must contain this style; a missing entry here is not caught.
        String buttonStyle = ((StyleInfo) vde.getStyleMap().get("VISUALDATAEXPLORER_QUERY_BUTTON_STYLE")).getClassid();
            
        out.println(this.getId()+".queryMenuStyle = \""+buttonStyle+"\";");
        out.println(this.getId()+".formAction = \""+getActionProvider().getControllerURL()+"\";");
        out.println(this.getId()+".apPrefix = \""+getActionProvider().getParameterPrefix()+"\";");
        out.println(this.getId()+".imageLocation = \""+((null != vde.getImageLocation()) ? vde.getImageLocation() : cpm.getImageLocation())+"\";");
        out.println(this.getId()+".moveUpImage = \""+ cpm.getImageName(MOVE_UP_IMAGE, vde.getImageLocation())+"\";");
        out.println(this.getId()+".moveDownImage = \""+ cpm.getImageName(MOVE_DOWN_IMAGE, vde.getImageLocation())+"\";");
        out.println(this.getId()+".moveUpDisabledImage = \""+ cpm.getImageName(MOVE_UP_DISABLED_IMAGE, vde.getImageLocation())+"\";");
        out.println(this.getId()+".moveDownDisabledImage = \""+ cpm.getImageName(MOVE_DOWN_DISABLED_IMAGE, vde.getImageLocation())+"\";");
        out.println(this.getId()+".queryError = \""+ BaseUtil.escapeSpecialCharacters( com.ralnoro.servlet.tbeans.dataexplorer.html.RB.getStringResource(RB_KEY2, "queryError.txt", this.getLocale()))+"\";");

        out.println(SCRIPT_END);

        // Items can be dragged out of the source tree, but nothing can be dropped onto it.
        TreeDnDFeature srcDND = new TreeDnDFeature(sourceTV);
        srcDND.setInitializeElementFunction("sas_VDEDnD_transformDataItemType");
        srcDND.setDropEnabled(false);
        srcDND.write(getRequest(), out);
        
        out.println(SCRIPT_BEGIN);
        // Escaped for JavaScript so that quotes in the localized text cannot end the string
        // literal.
        out.println(new StringBuffer().append("var DONTMIX_WITH_DND_MSG = \"").append(
        		Strings.escapeForJavaScript(RB.getStringResource(RB_KEY, "noMixWDnD.txt", this.getLocale()))).append("\" ;").toString());
        
        out.println(SCRIPT_END);
        
        // Resources are released after each full render, just as in the invisible case.
        cleanUpResources();
    }
    /**
     * Generate a javascript list of the ids of the nodes in the available
     * tree, each flagged with whether it is enabled for the given role.
     * 
     * @param out
     * @param selectedRole
     * @throws IOException
     */
    public void writeJavascriptAvailableEnabledNodeIds(PrintWriter out,String selectedRole)throws IOException{
        StringBuffer sw =new StringBuffer();        
        out.println(SCRIPT_BEGIN);               
        List enabledNodeIds = roleProvider.getAvailableEnabledNodeIds(selectedRole);
        List allNodeIds = roleProvider.getAllAvailableNodeIds(true);
        // Example: all ids [a, b, c] with enabled ids [b] give Enabledids[0]=("a",false),
        // [1]=("b",true), [2]=("c",false). Index text comes from ActionUtil.
        int numItems = allNodeIds.size();

        sw.append("var Enabledids=new Array(");sw.append(ActionUtil.getStringFromIndex(numItems));sw.append(");\n");
        String thisid = null;
        for(int j=0;j<numItems;j++){			
            thisid = (String)allNodeIds.get(j);
            if( enabledNodeIds.contains(thisid) ){
                sw.append("Enabledids[");sw.append(ActionUtil.getStringFromIndex(j));sw.append("]=new Array(\"");sw.append(BaseUtil.escapeSpecialCharacters(thisid));sw.append("\",true);\n");
            }
            else{				
                sw.append("Enabledids[");sw.append(ActionUtil.getStringFromIndex(j));sw.append("]=new Array(\"");sw.append(BaseUtil.escapeSpecialCharacters(thisid));sw.append("\",false);\n");
            }
        }
        sw.append("parent.");sw.append(getVisualDataExplorer().getId());sw.append(".setAvailableTreeNodesEnabled(Enabledids,'");sw.append(getId());sw.append(QUERY_SOURCE_TREE_ID);sw.append("');\n");
        out.print(sw.toString());
        out.println(SCRIPT_END);
    }
 
    private void setBusinessQuery(BusinessQuery bquery)
    {
        businessQuery = bquery;
    }
    
    public BusinessQuery getBusinessQuery()
    {
        return businessQuery;
    }
    
    /**
     * A non-null model must be a BusinessQuery and replaces both the query and the role provider.
     * A null model leaves both unchanged, yet model becomes null. If provider creation throws, the
     * error is logged and the previous provider stays.
     */
    public void setModel(Object modelObject)
    {
        if (modelObject != null) {
            BusinessQuery bquery = (BusinessQuery)modelObject;
            setBusinessQuery(bquery);
            try {
                roleProvider = (DataItemSelectorInterface)createRoleProvider(bquery, this.getLocale());
            } catch (Exception ex) { if (log.isErrorEnabled()) {log.error("Exception", ex);} }
        }
        // Role items are refilled before the new model is stored.
        updateRoleItems();
        model = modelObject;
    }

    /**
     * For each role of the provider, clears its items and reloads them from the business query:
     * column maps to COLUMN, row to ROW and slicer to BACKGROUND, with names compared ignoring
     * case. A MetadataException ends the pass, so roles after the failing one keep their old
     * items.
     */
    protected void updateRoleItems() {
        if (roleProvider != null) {
            BusinessQuery query = getBusinessQuery();
            RoleInterface[] rolesUsed = roleProvider.getRoles();
            List resultItems = null;
            try {
                for(int i = 0, count = rolesUsed.length; i < count; i++) {
                    rolesUsed[i].removeAllRoleItems();
                    if (rolesUsed[i].getRoleName().equalsIgnoreCase("column")) {
                        resultItems = query.getResultItems(Role.COLUMN);
                    } else if (rolesUsed[i].getRoleName().equalsIgnoreCase("row")) {
                        resultItems = query.getResultItems(Role.ROW);
                    } else if (rolesUsed[i].getRoleName().equalsIgnoreCase("slicer")) {
                        resultItems = query.getResultItems(Role.BACKGROUND);
                    }
                    if (resultItems != null) {
                        rolesUsed[i].addRoleItems(resultItems);
                    }
                }
            } catch (MetadataException ex) {}
        }
    }
    
    public Object getModel()
    {
        return model;
    }

    public String getDefaultTemplate()
    {  
        return null;  //use default selector template
    }

    /**
     * OLAP input gets three roles, added in the order row, column, slicer. Relational input gets a
     * single column role and the query type "group". Labels are localized. An exception returns
     * whatever was built so far, which is null if it came before construction.
     */
    protected DataItemSelectorInterface createRoleProvider(BusinessQuery query, Locale locale) throws MetadataException {

        Object provider = null;
        try {
            StructureOfData sod = query.getInputStructure();

            String COLUMN_LABEL = RB.getStringResource(RB_KEY, "columnLabel.txt", locale);
            String ROW_LABEL    = RB.getStringResource(RB_KEY, "rowLabel.txt", locale);
            String SLICER_LABEL = RB.getStringResource(RB_KEY, "slicerLabel.txt", locale);

            if ( sod.isOLAP()) {
                provider = new OLAPRoles(query);
                ((OLAPRoles)provider).setComponentPropertyManager(cpm);
                ((OLAPRoles)provider).addRole("row",   ROW_LABEL,
                                                                                    ROW_LABEL,    1, 0);
                ((OLAPRoles)provider).addRole("column",COLUMN_LABEL,
                                                                                    COLUMN_LABEL, 1, 0);
                ((OLAPRoles)provider).addRole("slicer",SLICER_LABEL,
                                                                                    SLICER_LABEL, 1, 0);
            } else {
                provider = new RelationalRoles(query);
                ((DataItemSelectorInterface)provider).setQueryType("group");
                ((RelationalRoles)provider).setComponentPropertyManager(cpm);
                ((RelationalRoles)provider).addRole("column", COLUMN_LABEL,
                                                                                           COLUMN_LABEL,
                                                                                           1,
                                                                                           0);
            }
            return (DataItemSelectorInterface)provider;
        } catch(Exception ex) {
            return (DataItemSelectorInterface)provider;
        }
    }

    public DataItemSelectorInterface getRoleProvider()
    {
        return roleProvider;
    }
     
    /**
     * Static servlet entry point. Finds the action provider in the session under APNAME and runs
     * its command. If the stored command attributes hold a "selector", that selector gets the
     * request and, unless the action is absent or COMMIT, writes the enabled-node script for the
     * requested role. Without APNAME, nothing is written.
     */
    public static void servletInvocationMethod(HttpServletRequest request, HttpServletResponse response) 
    throws ServletException, IOException {
        String actionProviderName = request.getParameter("APNAME");
        PrintWriter out = response.getWriter();
        if(actionProviderName!=null){
           HttpActionProvider actionProvider=(HttpActionProvider)request.getSession().getAttribute(actionProviderName);
           actionProvider.executeCommand(request,response,out);
           Map apParms = actionProvider.getStoredCommandAttributes(request);
           if(apParms!=null && apParms.get("selector")!=null){
               QuerySelector qs = (QuerySelector)apParms.get("selector");
               qs.setRequest(request);    	
               String _role = request.getParameter(actionProvider.getParameterPrefix()+"selectedRole");
               String _action = request.getParameter(actionProvider.getParameterPrefix()+"action");
               if (_action != null && !_action.equalsIgnoreCase(COMMIT))
               {
                   qs.writeJavascriptAvailableEnabledNodeIds(out, _role);
               }
           }
       }
    }
    
   protected void moveActionAttributesToComponent(HttpAction action, Object component) {
      // Only delegates to the superclass.
      super.moveActionAttributesToComponent(action, component);
   }
   
   /**
    * Runs after getActionFilter sets its own attributes and sets "model" again, this time to the
    * explorer's data model; it also adds this selector as "querySelector". Attribute failures are
    * logged, not thrown.
    */
   protected void setFilterAttributes(ActionSupportFilter filter)
   {
      try{
         filter.setAttribute("model", getVisualDataExplorer().getDataModel());
         filter.setAttribute("querySelector", this);
      } catch (AttributeSetException ase) {
          if (log.isErrorEnabled()) {log.error("Exception", ase);}
      }
	  
   }

   /**
    * Tags the filter with this selector's id before asking the provider. A null filter returns
    * null without contacting the provider.
    */
   public ActionList getActions(ActionSupportFilter filter){
      if(filter!=null){
    	  filter.setViewerId(getId());
          return getActionProvider().getActions(filter);
      }
      return null;
   }

   /**
    * A fresh filter is built on every call, with pooling turned off.
    */
   protected ActionSupportFilter getDefaultFilter(String supportType, String filterArea){
       ActionSupportFilter defaultFilter = new ActionSupportFilter(supportType, filterArea,this, false);
       defaultFilter.setPoolingOn(false);
       return defaultFilter;
   }
    /**
     * Moves listener registration from the old provider to the new one, so contentsChanged only
     * hears the current provider. A null provider just unregisters.
     */
    public void setActionProvider(HttpActionProvider provider){
        if(getActionProvider()!=null){
            getActionProvider().removeContentsChangedListener(this);
        }
        super.setActionProvider(provider);
        if(provider != null){
            provider.addContentsChangedListener(this); 
        }				
    }    
   /**
    * Builds a filter for the "QUERY_AREA" area with the data viewer's OLAP query adapter as
    * "model" and this selector as "selector", then applies setFilterAttributes. The explorer must
    * hold a data viewer component.
    */
   protected ActionSupportFilter getActionFilter(String actionType) {
       ActionSupportFilter filter = this.getDefaultFilter(getActionSupportType(), "QUERY_AREA");
       VisualDataExplorer vde = getVisualDataExplorer();
       DataViewer dv = (DataViewer)vde.getComponent(VISUALDATAEXPLORER_DATAVIEWER);
       Object obj = dv.getOLAPBusinessQueryAdapter();

       try {
           filter.setAttribute("model", obj);
           filter.setAttribute("selector", this);
       } catch (AttributeSetException e){
           if (log.isErrorEnabled()) {log.error("Exception", e);}
       }

       setFilterAttributes(filter);

       return filter;
   }
   /**
    * Both flags are cleared on every event, so an event that is not an ActionProviderEvent, or one
    * without event info, leaves no error and no update pending. When both keys are present,
    * "error" takes precedence over "modelChanged". "modelChanged" asks the data viewer to
    * reinitialize its table.
    */
   public void contentsChanged(ContentsChangedEvent event) {
       errorMessage = null;
       updateModel = false;
       if (event != null && event instanceof ActionProviderEvent) {
           ActionProviderEvent ape = (ActionProviderEvent)event;
           Map eventInfo = ape.getEventInfo();
           if (eventInfo == null) {
               return;
           }

           if (eventInfo != null && (ape.getSource() != this.getModel())) {
               // no op
           }

           if (eventInfo.containsKey("ROW_COLUMN") && eventInfo.get("ROW_COLUMN").equals("EXCHANGE"))
           {
               updateModel = true;
           }
           
           if (eventInfo.containsKey("error")) {
               errorMessage = (String)eventInfo.get("error");
           } else if (eventInfo.containsKey("modelChanged")) {
               VisualDataExplorer vde = getVisualDataExplorer();
               DataViewer dv = (DataViewer)vde.getComponent(VISUALDATAEXPLORER_DATAVIEWER);
               dv.setInitializeTable(true);
           }
       }

   }
}
