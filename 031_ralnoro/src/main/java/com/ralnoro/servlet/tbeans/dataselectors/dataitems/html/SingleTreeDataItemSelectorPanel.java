/*
 * Renders an HTML panel that shows data items grouped under roles in one tree view, with a menu
 * for moving selected items to another role or up and down, and connects it to client-side script.
 * write() handles a full page render: it reads the roles from the selector model, configures the
 * message label, tree, move menu and arrow buttons, applies the template, then emits a script
 * block that creates the client object and lists which menu items are enabled. Later actions go
 * through a hidden form posted into an iframe. contentsChanged records the requested action in
 * transient flags, and writeRemoteScriptCommands reads those flags to emit script that calls into
 * the parent page. Menu items built by createMoveItemsMenus are kept in a map that the menu status
 * code reads, so menus must be built before that status is written.
 */
package com.ralnoro.servlet.tbeans.dataselectors.dataitems.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.SwingNodeToTbeanNodeTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * A selector panel that supports the selecting of data items from a data
 * provider and query.
 */
public class SingleTreeDataItemSelectorPanel extends SelectorPanel implements ContentsChangedListener,
                                                                              SingleTreeDataItemSelectorPanelStyleKeysInterface,
                                                                              SingleTreeDataItemSelectorPanelKeysInterface {
    //javascript support
    static {
        // Registers the script file for this class once, at class load, so that writeIncludes in
        // write() can emit its include.
        JavaScriptIncludeHandler.addMapping(SingleTreeDataItemSelectorPanel.class,
                                            "sas_singletreedataitemselectorpanel.js");
    }

    /**
     * Installed by the constructor through setTemplateFileName; callers can replace it afterward.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "SingleTreeQuerySelectorPanel.html";
    private String _selectedRole;
    private String _errorMsg;
    private String _queryMessage;
    private Form _roleForm;
    /**
     * Defaults to the id plus "_", for example "p_" for panel "p". It is used in the hidden form
     * field names and in the selectedItems parameter that menu and button click handlers pass.
     */
    private String _prefix; // parameter prefix
    /**
     * Template file name for the move-items menu bar; it stays null until
     * setMoveItemsMenuBarTemplateFileName is called.
     */
    private String _moveItemButtonLocation;
    protected TreeView wrsTreeView;
    private Button _upButton;
    private BaseButton _downButton;
    protected Button moveButton;
    protected Label dataSelectionContainerLabel;
    protected Label queryMessageLabel;
    protected TextEntry messageArea;
    /**
     * Recomputed on each write from the model's role count and passed to the script as a quoted
     * string.
     */
    private boolean _isThisOlap;
    /**
     * Holds the menu items from the latest createMoveItemsMenus call. Move-to items are keyed by
     * role label and the arrow items by MOVE_ITEM_UP or MOVE_ITEM_DOWN. Two roles with the same
     * label share one entry, and the later role wins.
     */
    private Map _menuItemMap;
    
    /**
     * Fallback styles shared by every instance. setupDefaultStyleMap fills them once, and they are
     * installed as the default map behind each panel's own style map.
     */
    private static final HashMap defaultStyleMap     = new HashMap();

    //Panel constants
    //Style used to display the labels above the tree views
    private static final ImmutableStyleInfo labelStyle = 
        new ImmutableStyleInfo("singleTreeDataItemSelector_header");

    //Style used to display query message
    private static final ImmutableStyleInfo messageLabelStyle = 
        new ImmutableStyleInfo("singleTreeDataItemSelector_messageAreaText");

    //Style used to display the link used to manipulate available items
    private static final ImmutableStyleInfo menuLinkStyle =
        new ImmutableStyleInfo("singleTreeDataItemSelector_menuLink");

    //Style used to display menu items for manipulating data items
    private static final ImmutableStyleInfo menuItemStyle =
        new ImmutableStyleInfo("singleTreeDataItemSelector_menuItem");

    //Style used to display disabled menu items for manipulating data items
    private static final ImmutableStyleInfo menuItemDisabledStyle =
        new ImmutableStyleInfo("singleTreeDataItemSelector_menuItemDisabled");
    
    //Style used by the container that holds the Available data item tree
    private static final ImmutableStyleInfo containerStyle = 
        new ImmutableStyleInfo("dataSelectorPanelContainer");

    //Style used by the TreeView containers
    private static final ImmutableStyleInfo dualTreeStyle =
        new ImmutableStyleInfo("dataItemTreeViewContainer");

    //Style used by the message area container
    private static final ImmutableStyleInfo messageContainerStyle =
        new ImmutableStyleInfo("singleTreeDataItemSelector_messageAreaContainer");

    //Style used to hide the message area
    private static final ImmutableStyleInfo queryMessageStyle = 
        new ImmutableStyleInfo("display:none");

    protected DataItemSelectorInterface roleProvider;
    protected RoleInterface[] availableRoles;

    // Message constants
    public static final String RB_KEY = "SingleTreeDataItemSelectorPanel.";

    //Action commands
    public static final String UPDATE_ITEMS = "updateitems";
    /**
     * contentsChanged matches these action names case-insensitively. MOVE_ITEMS, MOVE_ITEM_UP and
     * MOVE_ITEM_DOWN request a tree refresh. COMMIT requests an alert with the data text.
     * ENABLE_MOVE_MENUS requests a refresh of the menu and button status.
     */
    public static final String MOVE_ITEMS   = "moveitems";
    public static final String MOVE_ITEM_UP = "moveitemup";
    public static final String MOVE_ITEM_DOWN = "moveitemdown";
    public static final String COMMIT       = "commit";
    public static final String ENABLE_MOVE_MENUS = "enablebuttons";

    /**
     * getRemoteScriptURL uses this path when no URL was set, prefixed with the request context
     * path when a request is present.
     */
    public static final String DEFAULT_REMOTE_SCRIPT_URL = "/SelectorServlet";
    protected Form _remoteScriptForm = null;
    protected String _remoteScriptURL = null;
    /**
     * Per-request flags. contentsChanged sets them and writeRemoteScriptCommands reads them. They
     * are transient, so serialization does not keep them.
     */
    private transient boolean _updateTree = false;
    private transient boolean _writeMoveMenus = false;
    private transient boolean _writeUpDownButtonStatus = false;
    private transient boolean _isCommitOK = false;
    
    /**
     * Loaded in _setLocaleDependentProperties, so it follows locale changes.
     */
    private String _invalidRolesMessage; 

    /**
     * Fills the shared static map only on first use, because later calls see a non-empty map and
     * do nothing. It is synchronized so that two panels constructed at the same time do not both
     * write to the static HashMap.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put("MENULINK_STYLE", menuLinkStyle);
            defaultStyleMap.put("MENUITEM_STYLE", menuItemStyle);
            defaultStyleMap.put("DISABLED_MENUITEM_STYLE", menuItemDisabledStyle);
            defaultStyleMap.put("DATAITEM_PANEL_CONTAINER", containerStyle);
            defaultStyleMap.put("DATAITEM_TREEVIEW_CONTAINER", dualTreeStyle);
            defaultStyleMap.put("QUERY_MESSAGE_CONTAINER", messageContainerStyle);
        }

    }


    /**
     * Builds a panel whose name comes from Util.getName with the base "diSel_panel".
     */
    public SingleTreeDataItemSelectorPanel() {
        this(Util.getName("diSel_panel"));
    }

    /**
     * Creates the child components and registers them under the keys that the template and write()
     * look up: MOVE_BUTTON_MENUBAR, DATASELECTION_LABEL, QUERY_MESSAGE, TREE_VIEW, UP_BUTTON and
     * DOWN_BUTTON. Ids derive from the name, so a panel named "p" gets a tree with the id
     * "p_dataItemTree".
     */
    public SingleTreeDataItemSelectorPanel(String name) {
        super();

        // The default map must be filled before it is installed, and installed before the style
        // lookup further down. The cast requires the superclass style map to be a MapWithDefaults.
        setupDefaultStyleMap();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
        
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

        // The id has to be set before _prefix and the menu bar id are built from getId().
        setId(name);
        
        _menuItemMap = new HashMap();

        _prefix = getId() + "_";
        _roleForm = getFormObject();
        _roleForm.setName(name + "_FORM");

        _remoteScriptForm = new Form();
        _remoteScriptURL = null;
        _moveItemButtonLocation = null;

        MenuBar mb = new MenuBar();
        mb.setCellSpacing(0);
        mb.setCellPadding(0);
        mb.setMenuType(5);
        mb.setId(getId() + "_MoveButtonMenuBar");
        
        setComponent("MOVE_BUTTON_MENUBAR", mb);
        mb.setRequest(getRequest());
        
        StyleInfo si = (StyleInfo)this.getStyleMap().get("DISABLED_BUTTON_STYLE");
        
        // The menu bar's MENU style comes from DISABLED_BUTTON_STYLE, resolved through this
        // panel's style map and its defaults.
        mb.getStyleMap().put("MENU", (StyleInfo)this.getStyleMap().get("DISABLED_BUTTON_STYLE"));

        dataSelectionContainerLabel = new Label();
        dataSelectionContainerLabel.setId(name + "_DataSelectionLabel");
        dataSelectionContainerLabel.setStyleInfo(labelStyle);
        setComponent("DATASELECTION_LABEL", dataSelectionContainerLabel);

        queryMessageLabel = new Label();
        queryMessageLabel.setId(name + "_QueryMessageLabel");
        queryMessageLabel.setStyleInfo(messageLabelStyle);
        // Text encoding is turned off, so a status message placed in this label is written as
        // given.
        queryMessageLabel.setEncodeText(false);
        setComponent("QUERY_MESSAGE", queryMessageLabel);

        wrsTreeView = new TreeView();
        wrsTreeView.setId(name  + "_dataItemTree");
        setComponent("TREE_VIEW", wrsTreeView);

        _upButton = new Button();
        // Both arrow buttons start disabled. setUpDownButtonProperties disables them again on each
        // write, and the client enables them later through enableUpButton and enableDownButton.
        _upButton.setEnabled(false);
        _upButton.setId(name + "_MoveUpButton");
        _upButton.setImage(getImageLocation() + "up_04b.gif");// move up button  image

        _downButton = new Button();
        _downButton.setEnabled(false);
        _downButton.setId(name + "_MoveDownButton");
        _downButton.setImage(getImageLocation() + "down_04b.gif");//move down button image
        
        setComponent("UP_BUTTON", _upButton);
        setComponent("DOWN_BUTTON", _downButton);	

        // calling the local function directly rather than the overridable version
        super.setLocaleDependentProperties(getLocale());
        // Calling the private method avoids Java virtual dispatch to a subclass override while the
        // subclass's own fields are still unset.
        this._setLocaleDependentProperties(getLocale());
    }

    /**
    * Sets locale-dependent properties using the specified locale.
    * @param locale the <code>Locale</code> to use to get locale-dependent properties
    */
    protected void setLocaleDependentProperties(Locale locale) {
        // This is the overridable entry point. It runs the superclass part first and then this
        // class's part.
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }
    
    /**
    * Implements version for this class.
    */
    private void _setLocaleDependentProperties(Locale locale) {
        // The label is looked up by component key rather than through the field, so a replacement
        // installed with setComponent also receives the localized text.
        Label dataSelectionLabel = (Label) getComponent("DATASELECTION_LABEL");

        dataSelectionLabel.setText(RB.getStringResource(RB_KEY, "dataItems.txt", locale));
        
        _invalidRolesMessage = RB.getStringResource(RB_KEY, "invalidRole.txt", locale);
    }


    /**
     * Does a full render; a hidden panel only releases its resources and returns. The order of
     * steps matters. The remote script form is written first, then the header. The four property
     * setters then build the components that the template and the trailing script read.
     * createMoveItemsMenus must run before writeJavascriptMenuStatus, because it fills
     * _menuItemMap and the menu bar whose first item is read below. cleanUpResources runs on both
     * normal exit paths.
     */
    public void write(PrintWriter out) throws IOException {

        if (!isVisible()) {
            cleanUpResources();
            return;
        }

        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();
        RoleInterface[] roles = model.getRoles();

        // For example, one role gives false and three roles give true.
        if(roles.length > 1) {
            _isThisOlap = true;
        }
        else {
            _isThisOlap = false;
        }

        model.setLocale(getLocale());

        JavaScriptIncludeHandler.writeIncludes(out, SingleTreeDataItemSelectorPanel.class, getRequest());

        _remoteScriptForm.setRequest(getRequest());
        _remoteScriptForm.setResponse(getResponse());
        _remoteScriptForm.setLocale(getLocale());
        writeRemoteScriptForm(out);
        
        // The form is fetched again from getFormObject on every write, and its target is set to
        // the iframe name.
        _roleForm = getFormObject();
        _roleForm.setRequest(getRequest());
        _roleForm.setResponse(getResponse());
        _roleForm.setLocale(getLocale());
        _roleForm.setTarget(getIframeName());


        writeSelectorPanelHeader(out);
        
        // error message
        setQueryMessageProperties();

        //group tree
        setTreeViewProperties();
        
        // move button menus
        createMoveItemsMenus();
        
        // up and down button
        setUpDownButtonProperties();

        out.println(TemplateSupport.applyTemplate(this));

        writeSelectorPanelFooter(out);

        out.println("<script>");
        // Assigns a script object to a global named after the panel id; for panel "p" this emits
        // "p = new sas_SingleTreeDataItemSelectorPanel('p');". The lines that follow set
        // properties on that object.
        out.println(getId() + " = new sas_SingleTreeDataItemSelectorPanel('" + getId() + "');");

        // initialize the javascript treeview here.
        TreeView olapTreeView = (TreeView)getComponent("TREE_VIEW");

        // get the first node id in the tree.
        String firstNode = getFirstNodeInTree(olapTreeView.getModel());
        
        out.println(getId() + ".initialize();");
        out.println(getId() + ".treeName=\"" + olapTreeView.getId() + "\";");
        out.println(olapTreeView.getId() + ".paneljs=" + getId() + ";");
        // When no root child has children, firstNode is null, and the emitted argument becomes the
        // text 'null'.
        out.println(getId() + ".selectFirstNode('" + escapeJavaScriptString(firstNode) + "');");

        BaseButton upButton = (BaseButton)getComponent("UP_BUTTON");
        BaseButton downButton = (BaseButton)getComponent("DOWN_BUTTON");

        out.println(getId() + ".upButton=\"" + upButton.getId() + "\";");
        out.println(getId() + ".downButton=\"" + downButton.getId() + "\";");
        out.println(getId() + ".isThisOlap=\"" + _isThisOlap + "\";");

        // write out the moveItems menu setup
        MenuBar mb = (MenuBar)getComponent("MOVE_BUTTON_MENUBAR");
        // Reads back the first item of the menu built in createMoveItemsMenus. With at least one
        // role this is the first move-to item; otherwise it is the move-up item. Its onclick text
        // is handed to the script.
        Menu addMenu = (Menu)mb.getMenus().get(0);
        String onClickFn = ((MenuItem)addMenu.getMenuItems().get(0)).getOnClick();
        
        out.println(getId() + ".moveItemsMenuOnClick=\"" + onClickFn + "\";");
        
        // Class ids are read through the style map, so the defaults apply unless the caller
        // overrode them.
        StyleInfo si = (StyleInfo)getStyleMap().get("MENUITEM_STYLE");
        out.println(getId() + ".moveItemsMenuStyle=\"" + si.getClassid() + "\";");
       
	    si = (StyleInfo)getStyleMap().get("DISABLED_MENUITEM_STYLE");
	    out.println(getId() + ".moveItemsMenuDisabledStyle=\"" + si.getClassid() + "\";");

        out.println(getId() + ".numberOfRoles=\"" + roles.length + "\";");
        // This declares the EnabledMenus and DisabledMenus script variables that the next emitted
        // call uses.
        writeJavascriptMenuStatus(out, model, roles);
        
        out.println(getId() + ".enableMoveItemsMenus(EnabledMenus,DisabledMenus);");
        out.println("</script>");
        
        cleanUpResources();
    }

    /**
     * Splits the move-to items and the arrow items into an enabled list and a disabled list, then
     * writes both as script arrays of element ids. A role item is enabled only when
     * getMoveTargetRoles is non-null and contains that role. The arrow items follow
     * isItemMoveUpValid and isItemMoveDownValid. For example, roles A, B and C with targets [B],
     * where only move-up is valid, give EnabledMenus = B's item and up, and DisabledMenus = A's
     * item, C's item and down. Items come from _menuItemMap, so createMoveItemsMenus must have run
     * for the same roles.
     */
    private void writeJavascriptMenuStatus(PrintWriter out, DataItemSelectorInterface model, RoleInterface[] roles){
        // Set up the arrays for the javascript
        List validRolesToMoveTo = model.getMoveTargetRoles();
        List vMenuItems = new ArrayList();
        List xMenuItems = new ArrayList();
        for (int i=0 ; i < roles.length;i++){
            // if the role is not in the list of roles that we can move items to, then disable it.
            RoleInterface role = roles[i];
            MenuItem moveToMenuItem = (MenuItem)_menuItemMap.get(roles[i].getRoleLabel());
            // List.contains compares with equals, so matching depends on how RoleInterface
            // instances compare.
            if ((validRolesToMoveTo != null) && (validRolesToMoveTo.contains(role))) {
                vMenuItems.add(moveToMenuItem);
            }
            else {
                xMenuItems.add(moveToMenuItem);
            }
            
        }
        MenuItem up = (MenuItem)_menuItemMap.get(MOVE_ITEM_UP);
        if (model.isItemMoveUpValid()) {
            vMenuItems.add(up);        
        }
        else {
            xMenuItems.add(up);
        }
        MenuItem down = (MenuItem)_menuItemMap.get(MOVE_ITEM_DOWN);
        if (model.isItemMoveDownValid()){
            vMenuItems .add(down);
        }
        else {
            xMenuItems.add(down);
        }
        int size = vMenuItems.size();
        String s;
        
        // Each array is declared with its size and then filled by index in list order.
        out.println("var EnabledMenus=new Array("+size+");" );
        for (int i=0; i < size; i++){
            s = ((MenuItem)vMenuItems.get(i)).getId();
            out.println("EnabledMenus["+i+"]=\""+s+"\";");
        }

        size = xMenuItems.size();
        out.println("var DisabledMenus=new Array("+size+");" );
        for (int i=0; i < size; i++){
            s = ((MenuItem)xMenuItems.get(i)).getId();
            out.println("DisabledMenus["+i+"]=\""+s+"\";");
        }
    }
    
    /**
     * Puts the model's status message into the QUERY_MESSAGE label. It also sets the template key
     * DISPLAY_QUERY_MESSAGE_AREA to a CSS display value: hidden only when the message is null, so
     * an empty message still shows the area. If no template dictionary exists, one is created so
     * the key can be stored.
     */
    protected void setQueryMessageProperties() {
       // error message
        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();

        HashMap dict = getTemplateDictionary();

        if(dict == null) {
            dict = new HashMap();
            this.setTemplateDictionary(dict);
        }

        // get the status message
        String msg = model.getStatusMessage();
        if(msg == null)
            dict.put("DISPLAY_QUERY_MESSAGE_AREA", "display:none");
        else
            dict.put("DISPLAY_QUERY_MESSAGE_AREA", "display:block");

        Label l = (Label)getComponent("QUERY_MESSAGE");
        l.setText(msg);
    }

    /**
     * Resets both arrow buttons to disabled. Their onclick posts MOVE_ITEM_UP or MOVE_ITEM_DOWN
     * together with the tree id and the "<prefix>selectedItems" parameter name. Enabling the
     * buttons is left to the client script.
     */
    protected void setUpDownButtonProperties() {
        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();
        BaseButton downButton = (BaseButton)getComponent("DOWN_BUTTON");
        BaseButton upButton = (BaseButton)getComponent("UP_BUTTON");

        TreeView tv = (TreeView)getComponent("TREE_VIEW");
        
        model.getItemFromItemMap(tv.getSelectedNode());
  
        downButton.setEnabled(false);
        upButton.setEnabled(false);

        upButton.setOnClick(getId() + ".submitRSAction('" + MOVE_ITEM_UP + "','data','actionName','" + wrsTreeView.getId() + "','" + getParameterPrefix() + "selectedItems');");
        downButton.setOnClick(getId() + ".submitRSAction('" + MOVE_ITEM_DOWN + "','data','actionName','" + wrsTreeView.getId() + "','" + getParameterPrefix() + "selectedItems');");

    }

    /**
     * Rebuilds the move menu on each call: one "move to" item per model role, then a separator,
     * then move-up and move-down items. Each role item's onclick posts MOVE_ITEMS with the escaped
     * role label as the data argument. For example, a role labelled "Rows" on panel "p" gets the
     * id "p_role0" and the data 'Rows'. Every item starts enabled; the real state is sent later as
     * EnabledMenus and DisabledMenus. Entries in _menuItemMap are overwritten here but never
     * removed.
     */
    protected void createMoveItemsMenus() {
        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();

        String moveItems = null;

        MenuBar mb = (MenuBar)getComponent("MOVE_BUTTON_MENUBAR");
        moveItems = RB.getStringResource(RB_KEY, "moveItems.txt", getLocale());

        Menu addMenu = new Menu();
        BaseUtil.setLabelAndAccessKeyOnButton(addMenu, moveItems);

        addMenu.setImage(getImageLocation() + "MenuDownArrow.gif");
        addMenu.setId(getId() + "_addMenu");
        addMenu.getStyleMap().put("MENU_LINK", (StyleInfo)getStyleMap().get("MENULINK_STYLE"));

        RoleInterface[] group = model.getRoles();
        int len = 0;
        for(int i = 0; i < group.length; i++) {
            RoleInterface r = group[i];

            // The moveTo.txt resource is used as a MessageFormat pattern, and the role label is
            // its first argument.
            MenuItem item = new MenuItem(MessageFormat.format(RB.getStringResource(RB_KEY, "moveTo.txt", getLocale()), r.getRoleLabel()), null);
            item.setImageLocation(getImageLocation());
            item.setLeftImage(r.getRoleClosedIcon());
            item.setId(getId() + "_role" + i);
            item.setDescription(r.getRoleLabel());
            boolean enabled = true;
            String desc = BaseUtil.escapeSpecialCharacters(item.getDescription());
            item.setOnClick(getId() + ".submitRSAction('" + MOVE_ITEMS + "','" + desc + "','actionName','" + wrsTreeView.getId() + "','" + getParameterPrefix() + "selectedItems');");
            item.getStyleMap().put("MENU_ITEM", menuItemStyle);
            item.getStyleMap().put("MENU_ITEM_DISABLED", menuItemDisabledStyle);
            item.setEnabled(enabled);
            _menuItemMap.put(r.getRoleLabel(), item);
            addMenu.add(item);
        }

        //separate the previous commands from the arrows
        addMenu.addSeparator();
        MenuItem item = new MenuItem(RB.getStringResource(RB_KEY, "moveUp.txt", getLocale()), null);// move up button
        item.setId(getId() + "_moveUp");
        item.setDescription(RB.getStringResource(RB_KEY, "moveItemsUp.txt", getLocale()));// move up button
        item.getStyleMap().put("MENU_ITEM", menuItemStyle);
        item.getStyleMap().put("MENU_ITEM_DISABLED", menuItemDisabledStyle);
        item.setEnabled(true);
        item.setOnClick(getId() + ".submitRSAction('" + MOVE_ITEM_UP + "','data','actionName','" + wrsTreeView.getId() + "','" + getParameterPrefix() + "selectedItems');");
        _menuItemMap.put(MOVE_ITEM_UP, item);
        addMenu.add(item);

        item = new MenuItem(RB.getStringResource(RB_KEY, "moveDown.txt", getLocale()), null);// move Down button    
        item.setId(getId() + "_moveDown");
        item.setDescription(RB.getStringResource(RB_KEY, "moveItemsDown.txt", getLocale()));// move Down button   
        item.getStyleMap().put("MENU_ITEM", menuItemStyle);
        item.getStyleMap().put("MENU_ITEM_DISABLED", menuItemDisabledStyle);
        item.setEnabled(true);
        item.setOnClick(getId() + ".submitRSAction('" + MOVE_ITEM_DOWN + "','data','actionName','" + wrsTreeView.getId() + "','" + getParameterPrefix() + "selectedItems');");
        _menuItemMap.put(MOVE_ITEM_DOWN, item);
        addMenu.add(item);

        // Old menus are dropped, so repeated writes do not stack menus and get(0) in write() finds
        // this menu.
        if (mb.getMenus() != null) {
            mb.getMenus().clear();
        }
        mb.add(addMenu);

    }

    /**
     * Fetches the tree model for the selected role, converting Swing nodes with
     * SwingNodeToTbeanNodeTransform, and configures the view. The root is hidden, the tree is
     * expanded one level, and there is no plus/minus or folder toggling. A named client function
     * runs after each node selection. setAsksAllowsChildren makes DefaultTreeModel decide leaves
     * by each node's allowsChildren flag rather than its child count, so a group with no items can
     * still be shown as a folder.
     */
    protected void setTreeViewProperties() {
        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();

        TreeView tv = (TreeView)getComponent("TREE_VIEW");

        DefaultTreeModel bgTM = (DefaultTreeModel)model.getSelectedTreeModel(new SwingNodeToTbeanNodeTransform(), getSelectedRole());
        bgTM.setAsksAllowsChildren(true);
        tv.setModel(bgTM);

        tv.setExpansionLevel(1);
        tv.setUsePlusMinus(false);
        tv.setRootNodeVisible(false);
        tv.setFolderExpandCollapseEnabled(false);
        tv.setRequest(this.getRequest());
        tv.setResponse(this.getResponse());
        tv.setJSType("DualList");
        tv.setSelectionMode(3);
        tv.setStyleClassPrefix("singleTreeDataItemSelector_");
        tv.setPostSelectNodeFunctionName("sas_SingleTreeDataItemSelectorPanel_enableButtons");  
        tv.getStyleMap().put("TREEVIEW_PANE",
            new StyleInfo("treePane"));
    }

    /**
     * For example, root children G1 (empty) and G2 (items X, Y) give the name of X. A root with no
     * children, or with only empty children, gives null. The root must be a TreeNodeInterface.
     */
    private String getFirstNodeInTree(TreeModel treeModel) {
        // name of the first child of the first root child that has children
        TreeNodeInterface root = (TreeNodeInterface)treeModel.getRoot();
        int numberOfHosts = root.getChildCount();
        TreeNodeInterface host;
        for (int i =0; i <numberOfHosts; i++ ) {
            host = (TreeNodeInterface)root.getChildAt(i);
            int numberInstances = host.getChildCount();
            if (numberInstances > 0) {
                // return the first node in the tree
                return ((TreeNodeInterface)host.getChildAt(0)).getName();
            }
        }
        return null;
    }

    /**
     * Emits the script sent back to the iframe after a remote action, based on the flags that
     * contentsChanged set. A tree refresh also writes the status message and then turns on the
     * menu refresh, so after a move the menus and arrow states are rewritten too. The tree flag is
     * cleared so the next call does not repeat the refresh. The script is built in a buffer,
     * written in one piece and flushed.
     */
    public void writeRemoteScriptCommands(PrintWriter out) throws IOException {
        super.writeRemoteScriptCommands(out);

        StringWriter javascript = new StringWriter();
        PrintWriter jout = new PrintWriter(javascript);

        jout.println("<script language=\"javascript\">");

        if(_updateTree == true) {
            writeUpdatedTree(jout);
            writeEnableQueryMessage(jout);
            _updateTree = false;
            _writeMoveMenus = true;
        }

	    if(_isCommitOK) {
	      String errorMsg = getErrorMessage();
	      if (errorMsg != null) {
	          errorMsg = BaseUtil.escapeSpecialCharacters(errorMsg);
	      }
	      // For COMMIT, the alert shows the data text that contentsChanged stored as the error
	      // message, escaped first when non-null.
	      jout.println("alert('" + errorMsg + "');");
	    }
			
	    if(_writeMoveMenus == true) {
            writeValidMoveMenuRoles(jout);
            writeUpDownButtonStatus(jout);
        }

        jout.println("</script>");

        out.print(javascript.toString());
        out.flush();
    }
    
    /**
     * Tells the parent page's panel object whether each arrow is allowed, using the model's
     * current move-up and move-down validity.
     */
    private void writeUpDownButtonStatus(PrintWriter pw){
    	StringWriter javascript = new StringWriter();
        PrintWriter jout = new PrintWriter(javascript);
        
        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();
        
        jout.println("parent." + getId() + ".enableUpButton(" + model.isItemMoveUpValid() + ");");
        jout.println("parent." + getId() + ".enableDownButton(" + model.isItemMoveDownValid() + ");");
        
        pw.print(javascript.toString());
    	
    }
    /**
     * Sends the status message to the parent page. It substitutes an empty string when the model
     * has none, so the script always receives a string.
     */
    private void writeEnableQueryMessage(PrintWriter out) {
        StringWriter javascript = new StringWriter();
        PrintWriter jout = new PrintWriter(javascript);
        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();

        String message = model.getStatusMessage();
        if(message == null)
            message = "";

        String msg = BaseUtil.escapeSpecialCharacters(message);
        jout.println("parent." + getId() + ".enableQueryMessage('" + msg + "');");

        out.print(javascript.toString());
    }

	
	/**
	 * Replaces the view's model with a fresh one for the selected role. It then serializes the two
	 * levels below the root into a nested script array and passes it to updateSelectedTree in the
	 * parent page. Each top-level entry holds text, name, enabled, icon, description and the
	 * TREEVIEW_DISABLED style class (empty if there is none), and slot 6 holds the child entries.
	 * Each child entry is name, text, enabled, expanded, icon and description, so the text/name
	 * order differs between the two levels. Deeper descendants are not sent.
	 */
	private void writeUpdatedTree(PrintWriter out) throws IOException {
        StringWriter javascript = new StringWriter();
        PrintWriter jout = new PrintWriter(javascript);

        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();
        
        TreeView tv = (TreeView)getComponent("TREE_VIEW");
        
        DefaultTreeModel selectTreeModel = (DefaultTreeModel)model.getSelectedTreeModel(new SwingNodeToTbeanNodeTransform(), getSelectedRole());
        selectTreeModel.setAsksAllowsChildren(true);
        tv.setModel(selectTreeModel);

        // The root is cast to DefaultMutableTreeNode and its children to TreeNode, so the
        // transform must produce nodes of those types.
        DefaultMutableTreeNode rootNode= (DefaultMutableTreeNode)selectTreeModel.getRoot();

        int childCount = rootNode.getChildCount();

        TreeNode _child;

        String _nodeName;
        String _nodeText;
        boolean _nodeEnabled;
        String _nodeDefaultIconPath;
        String _nodeRolloverIconPath;
        String _nodeDescription;
        boolean _nodeIsExpanded;
        String _selectedNodeClassId;

        int _nodeAllowsChildren = 1;
        int _nodeChildCount;

        int numTreeItems = 0;
        ImmutableStyleInfo treeviewDisabledStyle;
        jout.println("var selecteditems = new Array(" + childCount + ");");

        for(int i = 0; i < childCount; i++) {
            _child = (TreeNode)(rootNode.getChildAt(i));
            
            _nodeName = escapeJavaScriptString(_child.getName());
            _nodeText = escapeJavaScriptString(_child.getText());
            _nodeEnabled = _child.isEnabled();
            _nodeDefaultIconPath = escapeJavaScriptString(_child.getDefaultImage());
            _nodeDescription = escapeJavaScriptString(_child.getDescription());

            // A style stored under TREEVIEW_DISABLED must be an ImmutableStyleInfo, or this cast
            // fails.
            treeviewDisabledStyle = (ImmutableStyleInfo)_child.getStyleMap().get("TREEVIEW_DISABLED");

            if(treeviewDisabledStyle != null)
            {
                _selectedNodeClassId = escapeJavaScriptString(treeviewDisabledStyle.getClassid());
            }
            else
            {
                _selectedNodeClassId = "";
            }

            _nodeChildCount = _child.getChildCount();

            jout.println("selecteditems[" + i + "]=new Array(6);");
            jout.println("selecteditems[" + i + "][0]=\"" + _nodeText + "\";"); //node displayed text
            jout.println("selecteditems[" + i + "][1]=\"" + _nodeName + "\";"); //node value
            jout.println("selecteditems[" + i + "][2]=" + _nodeEnabled + ";");//tells if the node is enabled or not
            jout.println("selecteditems[" + i + "][3]=\"" + _nodeDefaultIconPath + "\";");
            jout.println("selecteditems[" + i + "][4]=\"" + _nodeDescription + "\";");
            jout.println("selecteditems[" + i + "][5]=\"" + _selectedNodeClassId + "\";");
            jout.println("selecteditems[" + i + "][6]=new Array("+_nodeChildCount+");");

            TreeNode grandchild;

            int childCount2 = 0;

            for(int j=0;j<_nodeChildCount;j++)
            {
                grandchild = (TreeNode)_child.getChildAt(j);

                String childText = escapeJavaScriptString(grandchild.getText());
                String childName = escapeJavaScriptString(grandchild.getName());
                boolean childEnabled = grandchild.isEnabled();
                String childDefaultImagePath = escapeJavaScriptString(grandchild.getDefaultImage());
                String childDescription = escapeJavaScriptString(grandchild.getDescription());                

                // get the expanded state of the node.
                boolean childExpanded = grandchild.isExpanded();

                // parameters in the order the javascript tree node expects them
                jout.println("selecteditems[" + i + "][6][" + j + "]=new Array(" +
                    "\"" + childName + "\"" +  // name 
                    ",\"" + childText + "\"" +  // displayText
                    "," + childEnabled + // enabled
                    "," + childExpanded + // expanded
                    ",\"" + childDefaultImagePath + "\"" +  // icon path
                    ",\"" + childDescription + "\"" +  // description
                    ");");
                childCount2++;
            }// for each child node
        }//for each selectedItem


        jout.println("parent." + getId() + ".updateSelectedTree(selecteditems,'" + tv.getId() + "');");
        out.print(javascript.toString());
    }

    /**
     * Passes null through unchanged, so optional node fields can be handed in directly. Any other
     * value goes through BaseUtil.escapeSpecialCharacters before it is placed inside a quoted
     * script string.
     */
    private static String escapeJavaScriptString(String value) {
        return (value == null) ? null : BaseUtil.escapeSpecialCharacters(value);
    }

    /**
     * Re-sends the enabled and disabled menu arrays for all model roles and applies them to the
     * parent page's panel object. It does not rebuild the menus, so it relies on _menuItemMap from
     * the last full render.
     */
    private void writeValidMoveMenuRoles(PrintWriter out) throws IOException {
        StringWriter javascript = new StringWriter();
        PrintWriter jout = new PrintWriter(javascript);

        DataItemSelectorInterface model = (DataItemSelectorInterface)getSelectorModel();
        RoleInterface[] allRoles = model.getRoles();
        writeJavascriptMenuStatus(jout, model, allRoles);
        jout.println("parent." + getId() + ".enableMoveItemsMenus(EnabledMenus,DisabledMenus);");
        out.print(javascript.toString());
	}

    /**
     * Writes the hidden form that client script fills in and submits to the remote script URL,
     * with the iframe as target. Field names use the action provider's prefix when one is set, and
     * this panel's prefix otherwise, for example "p_action", "p_data" and "p_role". The mode field
     * defaults to "process". The action provider's name goes into both ACTIONPROVIDERNAME and
     * APNAME, and is empty when there is no provider.
     */
    public void writeRemoteScriptForm(PrintWriter out) throws IOException {
        
        _remoteScriptForm.setName(getId() + "_RSForm");
        _remoteScriptForm.setId(getId() + "_RSForm");

        _remoteScriptForm.setAction(getRemoteScriptURL());
        _remoteScriptForm.setTarget(getIframeName());
        _remoteScriptForm.writeHeader(out);

        _remoteScriptForm.setRequest(getRequest());
        _remoteScriptForm.setResponse(getResponse());
        _remoteScriptForm.setLocale(getLocale());

        String ap = "";
        String apDesc = "";
        String prefix = "";

        if (getActionProvider() != null) {
            ap = getActionProvider().getName();
            prefix = getActionProvider().getParameterPrefix();
        }
        else {
            prefix = getParameterPrefix();
        }

        out.println("<input type=hidden name=\"ACTIONPROVIDERNAME\" value=\"" + ap + "\">");
        out.println("<input type=hidden name=\"APNAME\" value=\"" + ap + "\">");
        out.print("<input type=hidden name=\"CMDID\" value=\"");

        if (getCommandId() != null) {
            out.print(getCommandId());
        }

        out.println("\">");
        out.println("<input type=hidden name=\"" + prefix + "action\" value=\"\">");
        out.println("<input type=hidden name=\"" + prefix + "data\" value=\"\">");
        out.println("<input type=hidden name=\"" + prefix + "role\" value=\"\">");
        out.println("<input type=hidden name=\"" + prefix + "mode\" value=\"process\">");
        out.println("<input type=hidden name=\"sas_charEncoding\" value=\"" + BaseUtil.getOutputCharacterEncoding(getRequest()) + "\">");       
        _remoteScriptForm.writeFooter(out);
    }

    protected String getSelectedRole() {
        return _selectedRole;
    }

    protected void setSelectedRole(String currRole) {
        _selectedRole = currRole;
    }

    protected String getErrorMessage() {
        return _errorMsg;
    }

    protected void setErrorMessage(String err) {
        _errorMsg = err;
    }

    public void setRoleProvider(DataItemSelectorInterface roleProvider) {
        this.roleProvider = roleProvider;
    }

    public DataItemSelectorInterface getRoleProvider() {
        return roleProvider;
    }

    protected Form getRoleForm() {
        return _roleForm;
    }

    protected void setRoleForm(Form form) {
        _roleForm = form;
    }

    public void setRemoteScriptURL(String url) {
        _remoteScriptURL = url;
    }

    /**
     * Returns the explicit URL when one was set. Otherwise it returns the default servlet path,
     * prefixed with the context path when a request with a non-null context path exists; for
     * example, context "/app" gives "/app/SelectorServlet".
     */
    public String getRemoteScriptURL() {
        String ret = _remoteScriptURL;

        if (_remoteScriptURL == null)
        {
            ret = DEFAULT_REMOTE_SCRIPT_URL;

            if(this.getRequest() != null) {
                String contextPath = getRequest().getContextPath();
            
                if(contextPath != null)
                    ret = contextPath + DEFAULT_REMOTE_SCRIPT_URL;
            }
        }

        return ret;
    }

    /**
     * Only ActionProviderEvents carry the event map that this panel reads; other events are
     * ignored.
     */
    public void contentsChanged(ContentsChangedEvent event) {
        if(event instanceof ActionProviderEvent) {
            contentsChanged(((ActionProviderEvent)event).getEventInfo());
        }
    }
    
    /**
     * Records the requested action for the next writeRemoteScriptCommands call. If action or data
     * is missing, it returns without touching the flags. Otherwise it clears the three flags
     * first, so state from an earlier request does not carry over, and then sets the flag for this
     * action. An unknown action leaves all three flags cleared.
     */
    public void contentsChanged(Map eventInfo) {
        HttpServletResponse response = (HttpServletResponse)eventInfo.get("response");
        String action = (String)eventInfo.get("action");
        String data = (String)eventInfo.get("data");

        if((action == null || data == null))
            return;
            
        _updateTree = false;
        _isCommitOK = false;
        _writeMoveMenus = false;

        if(action.equalsIgnoreCase(MOVE_ITEMS) || action.equalsIgnoreCase(MOVE_ITEM_UP) || action.equalsIgnoreCase(MOVE_ITEM_DOWN)) {
            _updateTree = true;
            
        } else if(action.equalsIgnoreCase(COMMIT)) {
        		// For COMMIT, the data text is kept so that the emitted alert can show it.
        		setErrorMessage(data);
		      _isCommitOK = true;

        } else if(action.equalsIgnoreCase(ENABLE_MOVE_MENUS)){
        	_writeMoveMenus = true;
        	_writeUpDownButtonStatus = true;

        } else {
          return;
        }
        
        
    }

    /**
     * When the UP_BUTTON component is absent, falls back to a new plain button with this panel's
     * request, response and locale. The fallback is not registered, so each such call creates a
     * new button.
     */
    protected BaseButton getMoveUpButton() {
        BaseButton b = (BaseButton)getComponent("UP_BUTTON");

        if (b == null) {
            b = getDefaultButton();
        }

        return b;
    }

    /**
     * Uses the same fallback as getMoveUpButton, for the DOWN_BUTTON component.
     */
    protected BaseButton getMoveDownButton() {
        BaseButton b = (BaseButton)getComponent("DOWN_BUTTON");

        if (b == null) {
            b = getDefaultButton();
        }

        return b;
    }

    protected BaseButton getDefaultButton() {
        Button b = new Button();
        b.setRequest(getRequest());
        b.setResponse(getResponse());
        b.setLocale(getLocale());

        return b;
    }

	public String getParameterPrefix() {
		return _prefix;
	}

	/**
	 * Onclick handlers and form field names read the prefix at render time, so a change affects
	 * only what is written afterward.
	 */
	public void setParameterPrefix(String pre) {
		_prefix = pre;
	}

	public String getMoveItemsMenuBarTemplateFileName(){
		return _moveItemButtonLocation;	
	}

    /**
     * Stores the template name and, when it is non-null, applies it to the registered menu bar
     * right away. Passing null clears the stored value but leaves the menu bar's current template
     * unchanged.
     */
    public void setMoveItemsMenuBarTemplateFileName(String buttonLocation){
		_moveItemButtonLocation = buttonLocation;	

        // apply the template file name to the move items menu bar
        if (_moveItemButtonLocation != null) {
 		   MenuBar mb = (MenuBar)getComponent("MOVE_BUTTON_MENUBAR");
           if (mb != null) {
               mb.setTemplateFileName(_moveItemButtonLocation);
           }
        }
    }
}
