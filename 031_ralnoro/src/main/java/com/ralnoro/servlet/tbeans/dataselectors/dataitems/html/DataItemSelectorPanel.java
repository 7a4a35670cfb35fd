/*
 * Renders an HTML panel in which a user moves data items from an available tree into a selected
 * tree, grouped under roles supplied by a DataItemSelectorInterface selector model, and answers
 * later remote-script requests with JavaScript that updates the page already shown. write builds
 * and configures the child components (dual tree selector, role menus, query-type radio), applies
 * the HTML template, and emits a script block that creates and configures a client-side panel
 * object named after the panel id. contentsChanged turns an action-provider event's action and
 * data into transient flags and fields. writeRemoteScriptCommands re-reads the request, writes
 * only the JavaScript those flags ask for, and clears them. The number of roles read by
 * processRequestParameters picks the layout: more than one role gives per-role add and move menus
 * and "OLAP" tree data, while exactly one gives plain arrow buttons, the query-type radio and
 * "RELATIONAL" data.
 */
package com.ralnoro.servlet.tbeans.dataselectors.dataitems.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.dataselectors.dataitems.DataItemTreeNodeInfo;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.dualselector.html.DualTreeSelector;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.models.TreeNode;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.tree.DefaultTreeModel;

/**
 * Listens for its own action-provider events, so the state that links a request to its script
 * response lives on the instance: transient flags set in contentsChanged and read by
 * writeRemoteScriptCommands, plus availableRoles, selectedRole and queryType, which
 * processRequestParameters refreshes at the start of each write and each
 * writeRemoteScriptCommands.
 */
public class DataItemSelectorPanel extends SelectorPanel implements ContentsChangedListener, DataItemSelectorPanelStyleKeysInterface, DataItemSelectorPanelKeysInterface {
   /**
    * Role name, not label, compared with RoleInterface.getRoleName; comes from the prefixed "role"
    * request parameter, from the first available role, or from the data of a changerole action.
    */
   private String selectedRole;
   /**
    * Either the localized BY_ITEM_TYPE text stored by setViewItemsChoiceboxProperties or the data
    * of a sortitems action; writeJavascriptAvailableTree takes the flat sorted list only when this
    * equals "alpha" ignoring case.
    */
   private String viewItems;
   /**
    * "group" unless the request carries a queryType parameter;
    * writeJavascriptAvailableEnabledNodeIds passes it to the model before asking which nodes are
    * enabled.
    */
   private String queryType;
   /**
    * Data of the last commit action; writeRemoteScriptCommands shows it in a JavaScript alert
    * after escaping it.
    */
   private String errorMessage;
   /**
    * Onclick script of the dual selector's left button, captured before that button is removed,
    * then appended after the submit call of the remove-items menu.
    */
   private String removeClick;
   /**
    * Onclick script of the dual selector's right button, inserted into each add-items menu item
    * between setTargetNode and the submit call; it keeps its earlier value when the button is not
    * present.
    */
   private String addClick;
   /**
    * Form returned by getFormObject; write fetches it again, points it at the iframe, and
    * setRoleDualTreeSelectorProperties hands it to the dual selector.
    */
   private Form roleForm;
   /**
    * Separate hidden form that posts remote-script commands to getRemoteScriptURL with the iframe
    * as target, so responses load into the frame instead of the page.
    */
   protected Form _remoteScriptForm;
   /**
    * Null means getRemoteScriptURL computes the default from the request's context path.
    */
   protected String _remoteScriptURL;
   protected Label assignToLabel;
   protected Label viewItemsLabel;
   protected ChoiceBox viewItemsChoiceBox;
   /**
    * Its id is the stem of the client element ids used in scripts, such as the id plus "_source"
    * for the available tree.
    */
   protected DualTreeSelector roleDualTreeSelector;
   protected BaseButton moveButton;
   protected Label queryTypeLabel;
   protected Label dataSelectionContainerLabel;
   protected Radio queryTypeRadio;
   /**
    * Localized display texts for the two view-items options, refilled by
    * _setLocaleDependentProperties whenever the locale changes.
    */
   protected String BY_ITEM_TYPE;
   protected String ALPHABETICALLY;
   protected String groupByLabel;
   protected String detailLabel;
   protected TextEntry messageArea;
   /**
    * True when more than one role is available. The constructor starts it at true and only write
    * recomputes it, so writeRemoteScriptCommands uses the value from the most recent write.
    */
   private boolean isThisOlap;
   private String invalidRolesMessage;
   private String hierarchiesLabel;
   private String levelsLabel;
   private String measuresLabel;
   /**
    * Maps role label to the add-items MenuItem built in setRoleDualTreeSelectorProperties;
    * writeJavascriptMenuStatus looks items up here by label, so two roles with the same label
    * share one entry and the later one wins.
    */
   private Map addMenuItemMap;
   /**
    * Maps role label to the move-items MenuItem built once in setMoveButtonProperties, read the
    * same way as addMenuItemMap.
    */
   private Map moveMenuItemMap;
   /**
    * Static fallback style map shared by every panel; setupDefaultStyleMap fills it once and the
    * constructor installs it as the default behind each instance's own style map.
    */
   private static final HashMap defaultStyleMap = new HashMap();
   private static final ImmutableStyleInfo labelStyle = new ImmutableStyleInfo("selectorLabel dataItemSelectorLabelStyle");
   private static final ImmutableStyleInfo dualTreeStyle = new ImmutableStyleInfo("dataItemSelectorDualTreeContainer");
   private static final ImmutableStyleInfo messageTextEntryStyle = new ImmutableStyleInfo("selectorTextEntry dataItemSelectorMessageTextEntry");
   private static final ImmutableStyleInfo viewItemsComboBoxStyle = new ImmutableStyleInfo("selectorChoice dataItemSelectorViewItemsComboBox");
   private static final ImmutableStyleInfo containerStyle = new ImmutableStyleInfo("dataSelectorPanelContainer");
   private static final ImmutableStyleInfo olapSourceContainerStyle = new ImmutableStyleInfo("selectorList dataItemSelectorOlapDualSelectorSourceContainer");
   private static final ImmutableStyleInfo tableSourceContainerStyle = new ImmutableStyleInfo("selectorList dataItemSelectorTableDualSelectorSourceContainer");
   private static final ImmutableStyleInfo olapTargetContainerStyle = new ImmutableStyleInfo("selectorList dataItemSelectorOlapDualSelectorTargetContainer");
   private static final ImmutableStyleInfo tableTargetContainerStyle = new ImmutableStyleInfo("selectorList dataItemSelectorTableDualSelectorTargetContainer");
   private static final ImmutableStyleInfo dualTreeSelectorStyle = new ImmutableStyleInfo("dataSelectorPanelDualTreeSelector");
   private static final ImmutableStyleInfo textEntryStyle = new ImmutableStyleInfo("selectorTextEntry");
   private static final ImmutableStyleInfo queryTypeRadioStyle = new ImmutableStyleInfo("selectorRadio dataItemSelectorQueryTypeRadioStyle");
   private static final ImmutableStyleInfo menuStyle = new ImmutableStyleInfo("dataItemSelectorMenu");
   private static final ImmutableStyleInfo menuItemStyle = new ImmutableStyleInfo("dataItemSelectorMenuItem");
   private static final ImmutableStyleInfo menuItemDisabledStyle = new ImmutableStyleInfo("dataItemSelectorMenuItemDisabled");
   private static final ImmutableStyleInfo menuLinkStyle = new ImmutableStyleInfo("dataItemSelectorMenuLink");
   private static final ImmutableStyleInfo arrowMenuLinkStyle = new ImmutableStyleInfo("dataItemSelectorArrowMenuLink");
   private static final ImmutableStyleInfo menuBarDisabledStyle = new ImmutableStyleInfo("dataItemSelectorMenuBarDisabled");
   private static final ImmutableStyleInfo arrowMenuBarDisabledStyle = new ImmutableStyleInfo("dataItemSelectorArrowMenuBarDisabled");
   /**
    * Held only through its getter and setter; the rendering methods in this class read
    * getSelectorModel instead.
    */
   protected DataItemSelectorInterface roleProvider;
   /**
    * Roles from the selector model, reloaded by every processRequestParameters call; the length
    * decides between the single-role and multi-role layouts.
    */
   protected RoleInterface[] availableRoles;
   public static final String DEFAULT_TEMPLATE_FILE_NAME = "DataItemSelectorPanel.html";
   public static final String RB_KEY = "DataItemSelectorPanel.";
   /**
    * Action names sent by the client through submitRSAction and matched in contentsChanged; each
    * one chooses which update scripts the next remote response contains.
    */
   public static final String UPDATE_ITEMS = "updateitems";
   public static final String SORT_ITEMS = "sortitems";
   public static final String MOVE_ITEMS = "moveitems";
   public static final String CHANGE_ROLE = "changerole";
   public static final String CHANGE_QUERY_TYPE = "changequerytype";
   /**
    * Value "enablebuttons" makes the next remote response rewrite the enabled and disabled state
    * of the add-items menu entries.
    */
   public static final String ENABLE_RIGHT_ARROW_MENU = "enablebuttons";
   public static final String ENABLE_MOVE_ITEMS_MENU = "enablemoveitems";
   public static final String COMMIT = "commit";
   public static final String BY_ITEM_TYPE_KEY = "byitemtype";
   public static final String ALPHABETICALLY_KEY = "alpha";
   public static final String STRUCTURE_HIERARCHY = "Hierarchies";
   public static final String STRUCTURE_LEVEL = "Levels";
   public static final String STRUCTURE_MEASURE = "Measures";
   /**
    * Appended to the request context path by getRemoteScriptURL when no URL has been set.
    */
   public static final String DEFAULT_REMOTE_SCRIPT_URL = "/SelectorServlet";
   public static final String MOVE_ITEMS_MENUBAR_TEMPLATE_FILE_NAME = "DataItemButtonTemplate.html";
   /**
    * These flags are set by contentsChanged and consumed by writeRemoteScriptCommands; being
    * transient, they are not kept if the panel is serialized.
    */
   private transient boolean _writeAvailableTree;
   private transient boolean _writeSelectedTree;
   private transient boolean _setSelectedRole;
   private transient boolean _enableAvailableNodes;
   /**
    * Only asks for an alert with errorMessage; writeRemoteScriptCommands does not clear it, so it
    * stays set until contentsChanged handles the next complete event.
    */
   private transient boolean _isCommitOK;
   private transient boolean _writeMoveMenus;
   private transient boolean _writeAddMenus;
   /**
    * Lazily cached Class object for this panel, used as the key for JavaScriptIncludeHandler in
    * both the static initializer and write.
    */
   static Class dataItemSelectorPanelClass;

   /**
    * Synchronized and guarded by the size check so the shared static map is filled only once even
    * if panels are built on several threads; later calls do nothing. The keys are the style slot
    * names looked up through each panel's style map, for example ARROW_MENULINK_STYLE and
    * DISABLED_MENUITEM_STYLE read in write.
    */
   private static synchronized void setupDefaultStyleMap() {
      if (defaultStyleMap.size() == 0) {
         defaultStyleMap.put("DATAITEM_DUALTREE_CONTAINER", dualTreeStyle);
         defaultStyleMap.put("DATAITEM_TEXTENTRY_CONTAINER", messageTextEntryStyle);
         defaultStyleMap.put("DATAITEM_PANEL_CONTAINER", containerStyle);
         defaultStyleMap.put("DATAITEM_VIEW_ITEMS_LABEL", labelStyle);
         defaultStyleMap.put("DATAITEM_VIEW_ITEMS_COMBOBOX", viewItemsComboBoxStyle);
         defaultStyleMap.put("DATAITEM_OLAP_SOURCE_CONTAINER", olapSourceContainerStyle);
         defaultStyleMap.put("DATAITEM_TABLE_SOURCE_CONTAINER", tableSourceContainerStyle);
         defaultStyleMap.put("DATAITEM_OLAP_TARGET_CONTAINER", olapTargetContainerStyle);
         defaultStyleMap.put("DATAITEM_TABLE_TARGET_CONTAINER", tableTargetContainerStyle);
         defaultStyleMap.put("DATAITEM_DUAL_SELECTOR", dualTreeSelectorStyle);
         defaultStyleMap.put("DATAITEM_MESSAGE_TEXTENTRY", textEntryStyle);
         defaultStyleMap.put("DATAITEM_QUERY_TYPE_RADIO", queryTypeRadioStyle);
         defaultStyleMap.put("MENUITEM_STYLE", menuItemStyle);
         defaultStyleMap.put("DISABLED_MENUITEM_STYLE", menuItemDisabledStyle);
         defaultStyleMap.put("MENULINK_STYLE", menuLinkStyle);
         defaultStyleMap.put("ARROW_MENULINK_STYLE", arrowMenuLinkStyle);
         defaultStyleMap.put("DATAITEM_MENUBAR_DISABLED_STYLE", menuBarDisabledStyle);
         defaultStyleMap.put("DATAITEM_ARROW_MENUBAR_DISABLED_STYLE", arrowMenuBarDisabledStyle);
      }

   }

   /**
    * Uses Util.getName with "diSel_panel" to produce the panel id when the caller gives none.
    */
   public DataItemSelectorPanel() {
      this(Util.getName("diSel_panel"));
   }

   /**
    * Builds every child component with an id derived from panelId; for panelId "p1" these are
    * "p1_FORM", "p1_AssignToLabel", "p1_DualTreeSelector", "p1_MessageTextArea",
    * "p1_QueryTypeLabel", "p1_DataSelectionLabel" and "p1_QueryTypeRadio".
    */
   public DataItemSelectorPanel(String panelId) {
      this._remoteScriptForm = null;
      this._remoteScriptURL = null;
      this._writeAvailableTree = false;
      this._writeSelectedTree = false;
      this._setSelectedRole = false;
      this._enableAvailableNodes = false;
      this._isCommitOK = false;
      this._writeMoveMenus = false;
      this._writeAddMenus = false;
      // Must run before setDefaultMap so the shared map is already filled when it is installed as
      // the fallback.
      setupDefaultStyleMap();
      ((MapWithDefaults)this.getStyleMap()).setDefaultMap(defaultStyleMap);
      this.setTemplateFileName("DataItemSelectorPanel.html");
      this.setId(panelId);
      this.addMenuItemMap = new HashMap();
      this.moveMenuItemMap = new HashMap();
      this.roleForm = this.getFormObject();
      this.roleForm.setName((new StringBuffer()).append(panelId).append("_FORM").toString());
      // Kept apart from roleForm so remote-script posts use their own action URL and hidden
      // fields.
      this._remoteScriptForm = new Form();
      this._remoteScriptURL = null;
      this.assignToLabel = new Label();
      this.assignToLabel.setId((new StringBuffer()).append(panelId).append("_AssignToLabel").toString());
      this.assignToLabel.setStyleClass(labelStyle.getClassid());
      this.roleDualTreeSelector = new DualTreeSelector();
      // Registered inside the dual selector so that selector's template places it;
      // setRoleDualTreeSelectorProperties removes it again when there is only one role.
      this.roleDualTreeSelector.setComponent("ASSIGNTO_LABEL", this.assignToLabel);
      // Entries written straight into the selector's style map override its defaults; the source
      // and target containers start with the OLAP styles and are switched to the table styles for
      // a single role.
      Map styleMap = this.roleDualTreeSelector.getStyleMap();
      styleMap.put("DATAITEM_ROLE_LABEL", labelStyle);
      styleMap.put("DATAITEM_VIEW_ITEMS_LABEL", labelStyle);
      styleMap.put("DUALSELECTOR_SOURCE_LABEL_AREA", labelStyle);
      styleMap.put("DUALSELECTOR_TARGET_LABEL_AREA", labelStyle);
      styleMap.put("DUALSELECTOR_SOURCE_CONTAINER", olapSourceContainerStyle);
      styleMap.put("DUALSELECTOR_TARGET_CONTAINER", olapTargetContainerStyle);
      this.roleDualTreeSelector.setId((new StringBuffer()).append(panelId).append("_DualTreeSelector").toString());
      this.roleDualTreeSelector.setTemplateFileName("DataItemDualTreeSelector.html");
      this.roleDualTreeSelector.setStaticSourceAllowed(true);
      this.roleDualTreeSelector.setTargetDuplicateAllowed(true);
      this.roleDualTreeSelector.setTransferAllButtonVisible(false);
      this.roleDualTreeSelector.setStyleClass(dualTreeSelectorStyle.getClassid());
      this.setComponent("DUALTREE_SELECTOR", this.roleDualTreeSelector);
      this.messageArea = new TextEntry();
      this.messageArea.setName((new StringBuffer()).append(panelId).append("_MessageTextArea").toString());
      this.messageArea.setId((new StringBuffer()).append(panelId).append("_MessageTextArea").toString());
      this.messageArea.setStyle("width:438px;");
      this.messageArea.setStyleClass(textEntryStyle.getClassid());
      // Disabled, so the text entry only shows messages and takes no user input.
      this.messageArea.setEnabled(false);
      this.setComponent("MESSAGE_TEXTENTRY", this.messageArea);
      this.queryTypeLabel = new Label();
      this.queryTypeLabel.setId((new StringBuffer()).append(panelId).append("_QueryTypeLabel").toString());
      this.queryTypeLabel.setStyleClass(labelStyle.getClassid());
      this.setComponent("QUERYTYPE_LABEL", this.queryTypeLabel);
      this.dataSelectionContainerLabel = new Label();
      this.dataSelectionContainerLabel.setId((new StringBuffer()).append(panelId).append("_DataSelectionLabel").toString());
      this.dataSelectionContainerLabel.setStyleClass(labelStyle.getClassid());
      this.setComponent("DATASELECTION_LABEL", this.dataSelectionContainerLabel);
      this.queryTypeRadio = new Radio();
      this.queryTypeRadio.setId((new StringBuffer()).append(panelId).append("_QueryTypeRadio").toString());
      this.queryTypeRadio.setStyleInfo(queryTypeRadioStyle);
      this.setComponent("QUERYTYPE_RADIO", this.queryTypeRadio);
      // Both locale passes read components by key, so they must follow the setComponent calls
      // above; the private one is called directly rather than through the overridable
      // setLocaleDependentProperties.
      super.setLocaleDependentProperties(this.getLocale());
      this._setLocaleDependentProperties(this.getLocale());
      // Starting values: grouped queries and the multi-role layout until write counts the roles.
      this.queryType = "group";
      this.isThisOlap = true;
   }

   /**
    * Re-runs the base class texts and this panel's texts whenever the locale changes, so labels
    * and stored strings follow the new locale.
    */
   protected void setLocaleDependentProperties(Locale loc) {
      super.setLocaleDependentProperties(loc);
      this._setLocaleDependentProperties(loc);
   }

   /**
    * Fetches labels through getComponent with the keys the constructor registered and fills them
    * from resources with the "DataItemSelectorPanel." prefix; it also refreshes the strings that
    * write and writeJavascriptAvailableTree later put into scripts, such as the invalid-role
    * message and the category labels.
    */
   private void _setLocaleDependentProperties(Locale loc) {
      Label dsl = (Label)this.getComponent("DATASELECTION_LABEL");
      dsl.setText(RB.getStringResource("DataItemSelectorPanel.", "dataSelection.txt", loc));
      DualTreeSelector ds = (DualTreeSelector)this.getComponent("DUALTREE_SELECTOR");
      ds.getSourceLabel().setText(RB.getStringResource("DataItemSelectorPanel.", "availableItems.txt", loc));
      ds.getTargetLabel().setText(RB.getStringResource("DataItemSelectorPanel.", "selectedItems.txt", loc));
      Label atl = (Label)ds.getComponent("ASSIGNTO_LABEL");
      atl.setText(RB.getStringResource("DataItemSelectorPanel.", "assignTo.txt", loc));
      MenuBar menuBar = (MenuBar)ds.getComponent("MOVE_ITEM_BUTTON");
      // Display texts only; the option values stay the fixed keys "alpha" and "byitemtype" set in
      // setViewItemsChoiceboxProperties.
      this.BY_ITEM_TYPE = RB.getStringResource("DataItemSelectorPanel.", "byItemType.txt", loc);
      this.ALPHABETICALLY = RB.getStringResource("DataItemSelectorPanel.", "alphabetically.txt", loc);
      Label qtl = (Label)this.getComponent("QUERYTYPE_LABEL");
      qtl.setText(RB.getStringResource("DataItemSelectorPanel.", "queryType.txt", loc));
      this.groupByLabel = RB.getStringResource("DataItemSelectorPanel.", "groupByCategory.txt", loc);
      this.detailLabel = RB.getStringResource("DataItemSelectorPanel.", "detailValues.txt", loc);
      this.invalidRolesMessage = RB.getStringResource("DataItemSelectorPanel.", "invalidRole.txt", loc);
      this.hierarchiesLabel = RB.getStringResource("DataItemSelectorPanel.", "hierarchiesLabel.txt", loc);
      this.levelsLabel = RB.getStringResource("DataItemSelectorPanel.", "levelsLabel.txt", loc);
      this.measuresLabel = RB.getStringResource("DataItemSelectorPanel.", "measuresLabel.txt", loc);
   }

   /**
    * Reloads availableRoles from the model and reads the "role" and "queryType" parameters, both
    * named with the action provider's prefix; with prefix "ap_" the names are "ap_role" and
    * "ap_queryType". A missing role falls back to the first role's name, a missing query type to
    * "group". With no role parameter and no roles, selectedRole keeps its previous value.
    */
   private void processRequestParameters(HttpServletRequest request) throws IOException {
      DataItemSelectorInterface sModel = (DataItemSelectorInterface)this.getSelectorModel();
      if (sModel != null) {
         this.availableRoles = sModel.getRoles();
      }

      String role = null;
      Object dummyLabel = null;
      String queryType = null;
      if (request != null) {
         role = request.getParameter((new StringBuffer()).append(this.getActionProvider().getParameterPrefix()).append("role").toString());
         queryType = request.getParameter((new StringBuffer()).append(this.getActionProvider().getParameterPrefix()).append("queryType").toString());
      }

      // Without a role in the request the first role is used, so the trees always show some role
      // when any role exists.
      if (role == null && this.availableRoles.length > 0) {
         role = this.availableRoles[0].getRoleName();
      }

      if (queryType == null) {
         this.setQueryType("group");
      } else {
         this.setQueryType(queryType);
      }

      if (role != null) {
         this.setSelectedRole(role);
      }

   }

   /**
    * When hidden, it only releases resources. Otherwise the order is: read request state, count
    * roles, write script includes and the remote-script form, write the header, configure
    * components, apply the template, write the footer, and finally emit the script that builds and
    * wires the client object.
    */
   public void write(PrintWriter inwriter) throws IOException {
      if (!this.isVisible()) {
         this.cleanUpResources();
      } else {
         try {
            // An IOException here is printed and rendering continues with whatever state the panel
            // already held.
            this.processRequestParameters(this.getRequest());
         } catch (IOException ioe) {
            ioe.printStackTrace();
         }

         // For example, three roles set isThisOlap to true and one role sets it to false; this
         // value then selects the branches throughout write and later remote responses.
         if (this.availableRoles.length > 1) {
            this.isThisOlap = true;
         } else {
            this.isThisOlap = false;
         }

         DataItemSelectorInterface sModel = (DataItemSelectorInterface)this.getSelectorModel();
         // The model locale is set before any tree model or item text is taken from it.
         sModel.setLocale(this.getLocale());
         // Emits the script files mapped to this class in the static initializer, caching the
         // Class on first use.
         JavaScriptIncludeHandler.writeIncludes(inwriter, dataItemSelectorPanelClass == null ? (dataItemSelectorPanelClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.dataitems.html.DataItemSelectorPanel")) : dataItemSelectorPanelClass, this.getRequest());
         this._remoteScriptForm.setRequest(this.getRequest());
         this._remoteScriptForm.setResponse(this.getResponse());
         this._remoteScriptForm.setLocale(this.getLocale());
         // The remote-script form is written ahead of the panel header with the request, response
         // and locale set just above.
         this.writeRemoteScriptForm(inwriter);
         StringBuffer sb = new StringBuffer();
         this.roleForm = this.getFormObject();
         this.roleForm.setRequest(this.getRequest());
         this.roleForm.setResponse(this.getResponse());
         this.roleForm.setLocale(this.getLocale());
         // Form submissions go to the named iframe, so the page holding the panel is not reloaded.
         this.roleForm.setTarget(this.getIframeName());
         this.writeSelectorPanelHeader(inwriter);
         // A single role shows the query-type radio; with several roles the label and radio
         // components are removed so the template renders neither.
         if (!this.isThisOlap) {
            this.setQueryTypeRadioProperties();
         } else {
            this.removeComponent("QUERYTYPE_LABEL");
            this.removeComponent("QUERYTYPE_RADIO");
         }

         // All child components must be configured before applyTemplate, which renders the
         // components registered at that moment.
         this.setRoleDualTreeSelectorProperties();
         if (this.isThisOlap) {
            this.setMoveButtonProperties();
         }

         DualTreeSelector dualTreeSelector = (DualTreeSelector)this.getComponent("DUALTREE_SELECTOR");
         String outStr = TemplateSupport.applyTemplate(this);
         PrintWriter writer = inwriter;
         writer.println(outStr);
         this.writeSelectorPanelFooter(inwriter);
         inwriter.println("<script>");
         // Creates a global client object named after the panel id; for id "p1" and prefix "ap_"
         // the line reads p1 = new ...('p1', 'ap_'); followed by p1.initialize();.
         inwriter.println((new StringBuffer()).append(this.getId()).append(" = new sas_DataItemSelectorPanel('").append(this.getId()).append("', '").append(this.getActionProvider().getParameterPrefix()).append("');").toString());
         inwriter.println((new StringBuffer()).append(this.getId()).append(".initialize();").toString());
         TreeView targetTree = (TreeView)dualTreeSelector.getComponent("DUALSELECTOR_TARGET");
         TreeView sourceTree = (TreeView)dualTreeSelector.getComponent("DUALSELECTOR_SOURCE");
         Button leftButton = (Button)dualTreeSelector.getComponent("DUALSELECTOR_LEFT_BUTTON");
         Button rightButton = (Button)dualTreeSelector.getComponent("DUALSELECTOR_RIGHT_BUTTON");
         Button upButton = (Button)dualTreeSelector.getComponent("DUALSELECTOR_UP_BUTTON");
         Button downButton = (Button)dualTreeSelector.getComponent("DUALSELECTOR_DOWN_BUTTON");
         // The left and right buttons are checked for null because the multi-role layout replaces
         // them with menus; the up and down buttons are expected to be present.
         if (leftButton != null) {
            inwriter.println((new StringBuffer()).append(this.getId()).append(".leftButton=\"").append(leftButton.getId()).append("\";").toString());
         }

         if (rightButton != null) {
            inwriter.println((new StringBuffer()).append(this.getId()).append(".rightButton=\"").append(rightButton.getId()).append("\";").toString());
         }

         inwriter.println((new StringBuffer()).append(this.getId()).append(".upButton=\"").append(upButton.getId()).append("\";").toString());
         inwriter.println((new StringBuffer()).append(this.getId()).append(".downButton=\"").append(downButton.getId()).append("\";").toString());
         // Cross-links both trees to the panel object and clears their double-click handlers, so
         // selection handling goes through the panel's client code.
         inwriter.println((new StringBuffer()).append(targetTree.getId()).append(".targetdisName=\"").append(this.getId()).append("\";").toString());
         inwriter.println((new StringBuffer()).append(targetTree.getId()).append(".ondblclick=\"\";").toString());
         inwriter.println((new StringBuffer()).append(targetTree.getId()).append(".paneljs=").append(this.getId()).append(";").toString());
         inwriter.println((new StringBuffer()).append(sourceTree.getId()).append(".sourcedisName=\"").append(this.getId()).append("\";").toString());
         inwriter.println((new StringBuffer()).append(sourceTree.getId()).append(".ondblclick=\"\";").toString());
         inwriter.println((new StringBuffer()).append(sourceTree.getId()).append(".paneljs=").append(this.getId()).append(";").toString());
         // Hands the localized invalid-role message and category labels to the client object.
         inwriter.println((new StringBuffer()).append(this.getId()).append(".invalidRole=\"").append(this.invalidRolesMessage).append("\";").toString());
         inwriter.println((new StringBuffer()).append(this.getId()).append(".hierarchiesLabel=\"").append(this.hierarchiesLabel).append("\";").toString());
         inwriter.println((new StringBuffer()).append(this.getId()).append(".levelsLabel=\"").append(this.levelsLabel).append("\";").toString());
         inwriter.println((new StringBuffer()).append(this.getId()).append(".measuresLabel=\"").append(this.measuresLabel).append("\";").toString());
         // Written as the quoted string "true" or "false", not a boolean literal.
         inwriter.println((new StringBuffer()).append(this.getId()).append(".isThisOlap=\"").append(this.isThisOlap).append("\";").toString());
         // In the multi-role layout the client receives the style classes and the first item's
         // onclick for both menus, so it can switch items between enabled and disabled looks.
         if (this.isThisOlap) {
            MenuBar addItemMb = (MenuBar)dualTreeSelector.getComponent("RIGHT_ARROW_MENUBAR");
            if (addItemMb != null) {
               // The first menu of the bar is the add-items menu built in
               // setRoleDualTreeSelectorProperties, and its first item supplies the onclick text.
               Menu addItemMenu = (Menu)addItemMb.getMenus().get(0);
               // The local variable named disabledStyle holds ARROW_MENULINK_STYLE here and
               // DISABLED_MENUITEM_STYLE a few lines below.
               ImmutableStyleInfo disabledStyle = (ImmutableStyleInfo)this.getStyleMap().get("ARROW_MENULINK_STYLE");
               inwriter.println((new StringBuffer()).append(this.getId()).append(".addItemsMenuStyle=\"").append(disabledStyle.getClassid()).append("\";").toString());
               MenuItem addItems = (MenuItem)addItemMenu.getMenuItems().get(0);
               String onClick = addItems.getOnClick();
               inwriter.println((new StringBuffer()).append(this.getId()).append(".addItemsMenuItemOnClick=\"").append(onClick).append("\";").toString());
               ImmutableStyleInfo subLinkStyle = (ImmutableStyleInfo)this.getStyleMap().get("MENUITEM_STYLE");
               inwriter.println((new StringBuffer()).append(this.getId()).append(".addItemsMenuItemStyle=\"").append(subLinkStyle.getClassid()).append("\";").toString());
               disabledStyle = (ImmutableStyleInfo)this.getStyleMap().get("DISABLED_MENUITEM_STYLE");
               inwriter.println((new StringBuffer()).append(this.getId()).append(".addItemsMenuItemDisabledStyle=\"").append(disabledStyle.getClassid()).append("\";").toString());
            }

            MenuBar moveItemMb = (MenuBar)dualTreeSelector.getComponent("MOVE_ITEM_BUTTON");
            if (moveItemMb != null) {
               Menu moveMenu = (Menu)moveItemMb.getMenus().get(0);
               ImmutableStyleInfo disabledStyle = (ImmutableStyleInfo)this.getStyleMap().get("MENULINK_STYLE");
               inwriter.println((new StringBuffer()).append(this.getId()).append(".moveItemsMenuStyle=\"").append(disabledStyle.getClassid()).append("\";").toString());
               String onClick = ((MenuItem)moveMenu.getMenuItems().get(0)).getOnClick();
               inwriter.println((new StringBuffer()).append(this.getId()).append(".moveItemsMenuItemOnClick=\"").append(onClick).append("\";").toString());
               ImmutableStyleInfo subLinkStyle = (ImmutableStyleInfo)this.getStyleMap().get("MENUITEM_STYLE");
               inwriter.println((new StringBuffer()).append(this.getId()).append(".moveItemsMenuItemStyle=\"").append(subLinkStyle.getClassid()).append("\";").toString());
               disabledStyle = (ImmutableStyleInfo)this.getStyleMap().get("DISABLED_MENUITEM_STYLE");
               inwriter.println((new StringBuffer()).append(this.getId()).append(".moveItemsMenuItemDisabledStyle=\"").append(disabledStyle.getClassid()).append("\";").toString());
            }

            // Empty arrays make the first enable calls start from no listed items; later remote
            // responses send filled arrays through writeValidAddMenuRoles and
            // writeValidMoveMenuRoles.
            inwriter.println("var EnabledMenus=new Array(0);");
            inwriter.println("var DisabledMenus=new Array(0);");
            inwriter.println((new StringBuffer()).append(this.getId()).append(".enableAddItemsMenus(EnabledMenus,DisabledMenus);").toString());
            inwriter.println((new StringBuffer()).append(this.getId()).append(".enableMoveItemsMenus(EnabledMenus,DisabledMenus);").toString());
         }

         inwriter.println("</script>");
         this.cleanUpResources();
      }
   }

   /**
    * Builds one option per role with the label as text and the name as value, then selects the
    * last role whose name equals selectedRole, or index 0 when none matches; roles A, B, C with
    * selectedRole "B" select index 1.
    */
   protected void setRoleChoiceboxProperties() throws IOException {
      DualTreeSelector dualTreeSelector = (DualTreeSelector)this.getComponent("DUALTREE_SELECTOR");
      ChoiceBox roleChoiceBox = (ChoiceBox)dualTreeSelector.getComponent("ROLE_CHOICEBOX");
      DefaultComboBoxModel model = new DefaultComboBoxModel();
      int selected = 0;
      int noOfRoles = this.availableRoles.length;
      Object dummyRoleInfo = null;
      Object dummyRL = null;
      Object dummyModelValue = null;

      for(int i = 0; i < noOfRoles; ++i) {
         String rl = this.availableRoles[i].getRoleLabel();
         String rv = this.availableRoles[i].getRoleName();
         JavaScriptNode modelValue = new JavaScriptNode();
         modelValue.setText(rl);
         modelValue.setValue(rv);
         model.addElement(modelValue);
         if (rv.equals(this.selectedRole)) {
            selected = i;
         }
      }

      // Changing the role submits a changerole action; for panel "p1" the script is
      // p1.submitRSAction('changerole','data','actionName','p1_DualTreeSelector_source','ap_selectedItems')
      // with prefix "ap_".
      roleChoiceBox.setOnChange((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("changerole").append("','data','actionName','").append(this.roleDualTreeSelector.getId()).append("_source','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems')").toString());
      roleChoiceBox.setModel(model);
      roleChoiceBox.setSelectedIndex(selected);
   }

   /**
    * Offers "alpha" at index 0 and "byitemtype" at index 1 and preselects index 1; viewItems
    * becomes the localized BY_ITEM_TYPE text, which is not "alpha", so the grouped available tree
    * is written until a sortitems action arrives.
    */
   protected void setViewItemsChoiceboxProperties() throws IOException {
      DualTreeSelector dualTreeSelector = (DualTreeSelector)this.getComponent("DUALTREE_SELECTOR");
      ChoiceBox vmChoiceBox = (ChoiceBox)dualTreeSelector.getComponent("VIEWITEMS_CHOICEBOX");
      DefaultComboBoxModel model = new DefaultComboBoxModel();
      JavaScriptNode modelValue1 = new JavaScriptNode();
      modelValue1.setText(this.ALPHABETICALLY);
      modelValue1.setValue("alpha");
      model.addElement(modelValue1);
      JavaScriptNode modelValue2 = new JavaScriptNode();
      modelValue2.setText(this.BY_ITEM_TYPE);
      modelValue2.setValue("byitemtype");
      model.addElement(modelValue2);
      vmChoiceBox.setOnChange((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("sortitems").append("','data','actionName','").append(this.roleDualTreeSelector.getId()).append("_source','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems')").toString());
      vmChoiceBox.setModel(model);
      vmChoiceBox.setSelectedIndex(1);
      this.setViewItems(this.BY_ITEM_TYPE);
   }

   /**
    * Values "group" and "detail" with localized descriptions. The radio is disabled and set to
    * group when the model's items cannot use detail, set to detail when all items already use
    * detail, and otherwise set to group. Its name is the prefixed "queryType" that
    * processRequestParameters reads.
    */
   protected void setQueryTypeRadioProperties() throws IOException {
      DataItemSelectorInterface sModel = (DataItemSelectorInterface)this.getSelectorModel();
      Radio queryTypeRadio = (Radio)this.getComponent("QUERYTYPE_RADIO");
      queryTypeRadio.setName((new StringBuffer()).append(this.getActionProvider().getParameterPrefix()).append("queryType").toString());
      DefaultListModel listModel = new DefaultListModel();
      listModel.addElement("group");
      listModel.addElement("detail");
      queryTypeRadio.setModel(listModel);
      DefaultListModel descriptionModel = new DefaultListModel();
      descriptionModel.addElement(this.groupByLabel);
      descriptionModel.addElement(this.detailLabel);
      queryTypeRadio.setDescriptionModel(descriptionModel);
      queryTypeRadio.setOnClick((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("changequerytype").append("','data','actionName','").append(this.roleDualTreeSelector.getId()).append("_source','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems')").toString());
      if (!sModel.queryItemsSupportDetailUsage()) {
         queryTypeRadio.setEnabled(false);
         queryTypeRadio.setSelectedIndex(0);
      } else if (sModel.allQueryItemsAreDetailUsage()) {
         queryTypeRadio.setSelectedIndex(1);
      } else {
         queryTypeRadio.setSelectedIndex(0);
      }

   }

   /**
    * Builds the move-items menu bar only when the dual selector has none; once it exists the
    * method returns at once, so its items and moveMenuItemMap keep the roles seen on the first
    * build.
    */
   protected void setMoveButtonProperties() throws IOException {
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      BaseCompositeTransformation baseCompTransform = (BaseCompositeTransformation)this.getComponent("DUALTREE_SELECTOR");
      MenuBar mb = (MenuBar)baseCompTransform.getComponent("MOVE_ITEM_BUTTON");
      if (mb == null) {
         mb = new MenuBar();
         mb.setCellSpacing(0);
         mb.setCellPadding(0);
         mb.setMenuType(5);
         mb.setId((new StringBuffer()).append(this.getId()).append("_MoveButtonMenuBar").toString());
         mb.setTemplateFileName("DataItemButtonTemplate.html");
         mb.setRequest(this.getRequest());
         baseCompTransform.setComponent("MOVE_ITEM_BUTTON", mb);
      } else {
         return;
      }

      // The menu title comes from the moveItems resource and the menu gets a down-arrow image from
      // the image location.
      Menu menu = new Menu(RB.getStringResource("DataItemSelectorPanel.", "moveItems.txt", this.getLocale()));
      menu.setImage((new StringBuffer()).append(this.getImageLocation()).append("MenuDownArrow.gif").toString());
      menu.setId((new StringBuffer()).append(this.getId()).append("_moveItemsMenu").toString());
      Map map = menu.getStyleMap();
      map.put("MENU_LINK", (ImmutableStyleInfo)this.getStyleMap().get("DATAITEM_MENUBAR_DISABLED_STYLE"));
      RoleInterface[] roles = selectorModel.getRoles();
      boolean selected = false;

      for(int i = 0; i < roles.length; ++i) {
         RoleInterface role = roles[i];
         // The role label fills argument {0} of the localized moveTo pattern through
         // MessageFormat.
         String description = MessageFormat.format(RB.getStringResource("DataItemSelectorPanel.", "moveTo.txt", this.getLocale()), role.getRoleLabel());
         MenuItem item = new MenuItem(description, (String)null);
         // Ids run panelId_moveRole0, panelId_moveRole1 and so on; writeJavascriptMenuStatus sends
         // these ids to the client.
         item.setId((new StringBuffer()).append(this.getId()).append("_moveRole").append(i).toString());
         item.setDescription(role.getRoleLabel());
         item.setImageLocation(this.getImageLocation());
         item.setLeftImage(role.getRoleClosedIcon());
         // Clicking submits a moveitems action whose data is the role name; contentsChanged
         // answers it by flagging both the enabled-node update and the selected-tree rewrite.
         item.setOnClick((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("moveitems").append("','").append(role.getRoleName()).append("','actionName','").append(this.roleDualTreeSelector.getId()).append("','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems');").toString());
         map = item.getStyleMap();
         map.put("MENU_ITEM", menuItemStyle);
         map.put("MENU_ITEM_DISABLED", menuItemDisabledStyle);
         item.setEnabled(true);
         this.moveMenuItemMap.put(role.getRoleLabel(), item);
         menu.add(item);
      }

      mb.add(menu);
   }

   /**
    * Configures the dual tree for the current role count. A single role gets update triggers on
    * transfers and multiple selection; several roles get single selection, an add/remove menu bar
    * in place of the arrow buttons, and post-select hooks for the menus. In both cases it sets the
    * up and down triggers, loads both tree models for selectedRole through the Swing-to-tbean node
    * transform, and picks the target node.
    */
   protected void setRoleDualTreeSelectorProperties() throws IOException {
      int noOfRoles = this.availableRoles.length;
      DualTreeSelector dualTreeSelector = (DualTreeSelector)this.getComponent("DUALTREE_SELECTOR");
      dualTreeSelector.setSubmitButtonVisible(false);
      // With one role, adding submits updateitems with selectedItems after the transfer, and
      // removing submits it with unselectedItems before the transfer.
      if (noOfRoles == 1) {
         dualTreeSelector.setPostTargetTrigger((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("updateitems").append("','data','actionName','").append(dualTreeSelector.getId()).append("_source','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems')").toString());
         dualTreeSelector.setPreSourceTrigger((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("updateitems").append("','data','actionName','").append(dualTreeSelector.getId()).append("','").append(this.getActionProvider().getParameterPrefix()).append("unselectedItems')").toString());
      }

      // The up and down actions are "moveitemup" and "moveitemdown", which match no branch in
      // contentsChanged, so their remote response carries no update scripts.
      dualTreeSelector.setPostUpTrigger((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("moveitemup").append("','data','actionName','").append(dualTreeSelector.getId()).append("','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems')").toString());
      dualTreeSelector.setPostDownTrigger((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("moveitemdown").append("','data','actionName','").append(dualTreeSelector.getId()).append("','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems')").toString());
      // Initializes the selector before its child components are read, replaced or removed below.
      dualTreeSelector.initializeSelector();
      String ourl = null;
      HttpServletResponse response = this.getResponse();
      if (ourl != null && response != null) {
         ourl = response.encodeURL(ourl);
      }

      String outStr = null;
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      List list = selectorModel.getRoleItems();
      int noOfRoleItems = 0;
      list.size();

      // One role removes the assign-to label and move menu from the selector and allows multiple
      // selection; several roles allow only single selection.
      if (noOfRoles == 1) {
         dualTreeSelector.removeComponent("ASSIGNTO_LABEL");
         dualTreeSelector.removeComponent("MOVE_ITEM_BUTTON");
         dualTreeSelector.setMultipleSelections(true);
      } else {
         dualTreeSelector.setMultipleSelections(false);
      }

      SwingNodeToTbeanNodeTransform transFunction = new SwingNodeToTbeanNodeTransform();
      // Pushes the radio choice into the model before the tree models are fetched, so the trees
      // reflect group or detail usage.
      this.setSelectorModelQueryType();
      // Both models are built for selectedRole; with several roles the target node is later set to
      // this same role name.
      DefaultTreeModel sourceTreeModel = (DefaultTreeModel)selectorModel.getAvailableTreeModel(transFunction, this.selectedRole);
      DefaultTreeModel targetTreeModel = (DefaultTreeModel)selectorModel.getSelectedTreeModel(transFunction, this.selectedRole);
      // Captures the right button's script before the button is removed further down, so the add
      // menu items can still run it.
      if (noOfRoles > 1) {
         Button oldRightButton = (Button)dualTreeSelector.getComponent("DUALSELECTOR_RIGHT_BUTTON");
         if (oldRightButton != null) {
            this.addClick = oldRightButton.getOnClick();
         }
      }

      if (noOfRoles > 1) {
         // A bar is reused only when the panel itself holds a RIGHT_ARROW_MENUBAR component;
         // otherwise a new one is built. The bar is registered on the dual selector below.
         MenuBar addItemMb = (MenuBar)this.getComponent("RIGHT_ARROW_MENUBAR");
         if (addItemMb == null) {
            addItemMb = new MenuBar();
            addItemMb.setCellSpacing(3);
            addItemMb.setCellPadding(0);
            addItemMb.setMenuType(5);
            addItemMb.setId((new StringBuffer()).append(this.getId()).append("_RightArrowMenu").toString());
            Map map = addItemMb.getStyleMap();
            map.put("MENU", menuStyle);
            addItemMb.setTemplateFileName("DataItemButtonTemplate.html");
         }

         addItemMb.setRequest(this.getRequest());
         // The add menu and its items are rebuilt on each call, and addMenuItemMap entries are
         // replaced label by label.
         Menu addItemMenu = new Menu();
         addItemMenu.setImage((new StringBuffer()).append(this.getImageLocation()).append("right_04b.gif").toString());
         addItemMenu.setId((new StringBuffer()).append(this.getId()).append("_addItemsMenu").toString());
         Map map = addItemMenu.getStyleMap();
         map.put("MENU_LINK", (ImmutableStyleInfo)this.getStyleMap().get("DATAITEM_ARROW_MENUBAR_DISABLED_STYLE"));
         RoleInterface[] roles = selectorModel.getRoles();

         for(int i = 0; i < roles.length; ++i) {
            RoleInterface role = roles[i];
            // For panel "p1" and role name "R1" the item's onclick begins
            // p1.setTargetNode('p1_DualTreeSelector','R1'); then the captured right-button script,
            // then p1.submitRSAction('updateitems','R1',...), so the target node is set before the
            // transfer and the submit run.
            String setTNodeStr = (new StringBuffer()).append(this.getId()).append(".setTargetNode('").append(dualTreeSelector.getId()).append("','").append(role.getRoleName()).append("');").toString();
            String description = MessageFormat.format(RB.getStringResource("DataItemSelectorPanel.", "addTo.txt", this.getLocale()), role.getRoleLabel());
            MenuItem item = new MenuItem(description, (String)null);
            // Ids run panelId_role0, panelId_role1 and so on, the ids writeJavascriptMenuStatus
            // lists.
            item.setId((new StringBuffer()).append(this.getId()).append("_role").append(i).toString());
            item.setDescription(role.getRoleLabel());
            item.setOnClick((new StringBuffer()).append(setTNodeStr).append(this.addClick).append(this.getId()).append(".submitRSAction('").append("updateitems").append("','").append(role.getRoleName()).append("','actionName','").append(dualTreeSelector.getId()).append("_source','").append(this.getActionProvider().getParameterPrefix()).append("selectedItems');").toString());
            map = item.getStyleMap();
            map.put("MENU_ITEM", menuItemStyle);
            map.put("MENU_ITEM_DISABLED", menuItemDisabledStyle);
            item.setImageLocation(this.getImageLocation());
            item.setLeftImage(role.getRoleClosedIcon());
            item.setEnabled(true);
            this.addMenuItemMap.put(role.getRoleLabel(), item);
            addItemMenu.add(item);
         }

         Menu removeItemMenu = new Menu();
         removeItemMenu.setImage((new StringBuffer()).append(this.getImageLocation()).append("left_04b.gif").toString());
         removeItemMenu.setId((new StringBuffer()).append(this.getId()).append("_removeItemsMenu").toString());
         Button oldLeftButton = (Button)dualTreeSelector.getComponent("DUALSELECTOR_LEFT_BUTTON");
         if (oldLeftButton != null) {
            this.removeClick = oldLeftButton.getOnClick();
         }

         // The remove menu submits updateitems with unselectedItems first and then runs the
         // captured left-button script, the reverse of the add menu's order.
         removeItemMenu.setOnClick((new StringBuffer()).append(this.getId()).append(".submitRSAction('").append("updateitems").append("','data','actionName','").append(dualTreeSelector.getId()).append("','").append(this.getActionProvider().getParameterPrefix()).append("unselectedItems');").append(this.removeClick).toString());
         map = removeItemMenu.getStyleMap();
         map.put("MENU_LINK", (ImmutableStyleInfo)this.getStyleMap().get("DATAITEM_ARROW_MENUBAR_DISABLED_STYLE"));
         addItemMb.add(addItemMenu);
         addItemMb.add(removeItemMenu);
         // The add and remove menus are stacked vertically, and the bar takes the place of the two
         // arrow buttons removed next.
         addItemMb.setHorizontalOrientation(false);
         dualTreeSelector.setComponent("RIGHT_ARROW_MENUBAR", addItemMb);
         dualTreeSelector.removeComponent("DUALSELECTOR_RIGHT_BUTTON");
         dualTreeSelector.removeComponent("DUALSELECTOR_LEFT_BUTTON");
      }

      // The root of the available tree is hidden, and client functions named on the trees fill in
      // the node description when a node is selected.
      dualTreeSelector.setModel(sourceTreeModel);
      TreeView av = (TreeView)dualTreeSelector.getComponent("DUALSELECTOR_SOURCE");
      av.setRootNodeVisible(false);
      av.setSelectNodeFunctionName("sas_DataItemSelectorPanel_SetAvailableNodeDescription");
      // With several roles, selecting an available node triggers the client hook that enables the
      // add buttons, and selecting a target node triggers the one that enables the move menu bar.
      if (noOfRoles > 1) {
         av.setPostSelectNodeFunctionName("sas_DataItemSelectorPanel_enableButtons");
      }

      TreeView sv = (TreeView)dualTreeSelector.getComponent("DUALSELECTOR_TARGET");
      sv.setSelectNodeFunctionName("sas_DataItemSelectorPanel_SetSelectedNodeDescription");
      if (noOfRoles > 1) {
         sv.setPostSelectNodeFunctionName("sas_DataItemSelectorPanel_enableMoveItemsMenuBar");
      }

      sv.setExpansionLevel(1);
      dualTreeSelector.setTargetModel(targetTreeModel);
      // Several roles target the node named after selectedRole; one role targets the root of the
      // target model and switches both containers to the table styles.
      if (noOfRoles > 1) {
         dualTreeSelector.setTargetNode(this.selectedRole);
      } else {
         dualTreeSelector.setTargetNode(((TreeNode)dualTreeSelector.getTargetModel().getRoot()).getName());
         Map map = dualTreeSelector.getStyleMap();
         map.put("DUALSELECTOR_SOURCE_CONTAINER", tableSourceContainerStyle);
         map.put("DUALSELECTOR_TARGET_CONTAINER", tableTargetContainerStyle);
      }

      // The selector shares roleForm but has its own form output turned off.
      dualTreeSelector.setFormObject(this.roleForm);
      dualTreeSelector.setFormEnabled(false);
   }

   /**
    * Answers a remote-script request. Output is buffered and printed only at the end, in this
    * order: enabled-node states (plus radio state for a single role), available tree,
    * selected-role expansion, selected tree, commit alert, move menu states, add menu states. Each
    * flag except _isCommitOK is cleared after use, so a second call without a new event writes an
    * empty script block.
    */
   public void writeRemoteScriptCommands(PrintWriter inwriter) throws IOException {
      super.writeRemoteScriptCommands(inwriter);

      try {
         this.processRequestParameters(this.getRequest());
      } catch (IOException ioe) {
         ioe.printStackTrace();
      }

      StringWriter sw = new StringWriter();
      PrintWriter writer = new PrintWriter(sw);
      writer.println("<script language=\"javascript\">");
      // For example, a changerole event sets both _enableAvailableNodes and _setSelectedRole, so
      // the response first re-enables nodes and then expands the new role's node.
      if (this._enableAvailableNodes) {
         this.writeJavascriptAvailableEnabledNodeIds(writer);
         if (!this.isThisOlap) {
            this.writeQueryTypeRadioStatus(writer);
         }

         this._enableAvailableNodes = false;
      }

      if (this._writeAvailableTree) {
         this.writeJavascriptAvailableTree(writer);
         this._writeAvailableTree = false;
      }

      if (this._setSelectedRole) {
         // The role name is escaped because it sits inside a single-quoted JavaScript string.
         writer.println((new StringBuffer()).append("parent.").append(this.getId()).append(".setSelectedRoleNodeExpanded('").append(escapeJavaScriptString(this.selectedRole)).append("','").append(this.roleDualTreeSelector.getId()).append("');").toString());
         this._setSelectedRole = false;
      }

      if (this._writeSelectedTree) {
         this.writeJavascriptSelectedTree(writer);
         this._writeSelectedTree = false;
      }

      if (this._isCommitOK) {
         writer.println((new StringBuffer()).append("alert('").append(escapeJavaScriptString(this.getErrorMessage())).append("');").toString());
      }

      if (this._writeMoveMenus) {
         this.writeValidMoveMenuRoles(writer);
         this._writeMoveMenus = false;
      }

      if (this._writeAddMenus) {
         this.writeValidAddMenuRoles(writer);
         this._writeAddMenus = false;
      }

      writer.println("</script>");
      inwriter.print(sw.toString());
   }

   /**
    * Only the single-role layout has the radio, so only then is the model's query type set: index
    * 0 means "group", any other index "detail". With several roles the model keeps its current
    * query type.
    */
   private void setSelectorModelQueryType() {
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      if (!this.isThisOlap) {
         Radio queryTypeRadio = (Radio)this.getComponent("QUERYTYPE_RADIO");
         if (queryTypeRadio.getSelectedIndex() == 0) {
            selectorModel.setQueryType("group");
         } else {
            selectorModel.setQueryType("detail");
         }
      }

   }

   /**
    * Writes the menu status arrays for every role and hands them to the client's move-menu
    * enabler; it differs from writeValidAddMenuRoles only in the client function called.
    */
   private void writeValidMoveMenuRoles(PrintWriter inwriter) throws IOException {
      StringWriter sw = new StringWriter();
      PrintWriter writer = new PrintWriter(sw);
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      this.writeJavascriptMenuStatus(writer, selectorModel, Arrays.asList(selectorModel.getRoles()));
      writer.println((new StringBuffer()).append("parent.").append(this.getId()).append(".enableMoveItemsMenus(EnabledMenus,DisabledMenus);").toString());
      inwriter.print(sw.toString());
   }

   /**
    * Same arrays as writeValidMoveMenuRoles, passed instead to the client's add-menu enabler.
    */
   private void writeValidAddMenuRoles(PrintWriter inwriter) throws IOException {
      StringWriter sw = new StringWriter();
      PrintWriter writer = new PrintWriter(sw);
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      this.writeJavascriptMenuStatus(writer, selectorModel, Arrays.asList(selectorModel.getRoles()));
      writer.println((new StringBuffer()).append("parent.").append(this.getId()).append(".enableAddItemsMenus(EnabledMenus,DisabledMenus);").toString());
      inwriter.print(sw.toString());
   }

   /**
    * For each role in targetRoles, both its add and its move menu item go into the same list:
    * enabled when the model's move-target roles contain that role, disabled otherwise, and all
    * disabled when the model returns null. Roles A and B with targets [B] give two enabled items
    * (B's add and move) and two disabled ones (A's).
    */
   private void writeJavascriptMenuStatus(PrintWriter inwriter, DataItemSelectorInterface selectorModel, List targetRoles) {
      List targetRoleList = selectorModel.getMoveTargetRoles();
      List enabledMenuList = new ArrayList();
      List disabledMenuList = new ArrayList();

      for(int i = 0; i < targetRoles.size(); ++i) {
         RoleInterface role = (RoleInterface)targetRoles.get(i);
         MenuItem thisMenuItem = (MenuItem)this.addMenuItemMap.get(role.getRoleLabel());
         if (targetRoleList != null && targetRoleList.contains(role)) {
            enabledMenuList.add(thisMenuItem);
         } else {
            disabledMenuList.add(thisMenuItem);
         }

         thisMenuItem = (MenuItem)this.moveMenuItemMap.get(role.getRoleLabel());
         if (targetRoleList != null && targetRoleList.contains(role)) {
            enabledMenuList.add(thisMenuItem);
         } else {
            disabledMenuList.add(thisMenuItem);
         }
      }

      int noOfEnabledMenuItems = enabledMenuList.size();
      // Writes, for example, var EnabledMenus=new Array(2); followed by
      // EnabledMenus[0]="p1_role1"; and so on, indexing each list from 0.
      inwriter.println((new StringBuffer()).append("var EnabledMenus=new Array(").append(noOfEnabledMenuItems).append(");").toString());

      for(int i = 0; i < noOfEnabledMenuItems; ++i) {
         String eid = ((MenuItem)enabledMenuList.get(i)).getId();
         inwriter.println((new StringBuffer()).append("EnabledMenus[").append(i).append("]=\"").append(eid).append("\";").toString());
      }

      int noOfDisabledMenuItems = disabledMenuList.size();
      inwriter.println((new StringBuffer()).append("var DisabledMenus=new Array(").append(noOfDisabledMenuItems).append(");").toString());

      for(int i = 0; i < noOfDisabledMenuItems; ++i) {
         String did = ((MenuItem)disabledMenuList.get(i)).getId();
         inwriter.println((new StringBuffer()).append("DisabledMenus[").append(i).append("]=\"").append(did).append("\";").toString());
      }

   }

   /**
    * Writes 'true' when the model's items cannot use detail, so the client disables the radio;
    * otherwise it writes 'false'.
    */
   public void writeQueryTypeRadioStatus(PrintWriter inwriter) throws IOException {
      DataItemSelectorInterface dm = (DataItemSelectorInterface)this.getSelectorModel();
      boolean disabled = !dm.queryItemsSupportDetailUsage();
      inwriter.println((new StringBuffer()).append("parent.").append(this.getId()).append(".setQueryTypeRadioStatus('").append(disabled).append("');").toString());
   }

   /**
    * With several roles it builds selecteditems with one entry per role: label, name, and an array
    * of items, each holding id, escaped text, enabled flag, default image and escaped description.
    * Two roles, the first with one item, give selecteditems[0][2]=new Array(1);
    * selecteditems[0][2][0]=new Array("id","text",true,"img","desc"). With one role the array
    * stays empty and the tree type is "RELATIONAL".
    */
   public void writeJavascriptSelectedTree(PrintWriter inwriter) throws IOException {
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      Object objectNode = null;
      Object targetNode = null;
      Object transform = null;
      Object rootNode = null;
      String answer = null;
      String treeType = null;
      boolean firstNode = true;
      int noOfRoles = this.availableRoles.length;
      inwriter.println((new StringBuffer()).append("var selectedrole = \"").append(escapeJavaScriptString(this.selectedRole)).append("\";").toString());
      if (this.isThisOlap) {
         treeType = "OLAP";
         Object targetNodeId = null;
         inwriter.println((new StringBuffer()).append("var selecteditems = new Array(").append(noOfRoles).append(");").toString());

         for(int i = 0; i < noOfRoles; ++i) {
            String roleName = this.availableRoles[i].getRoleLabel();
            String defRoleName = this.availableRoles[i].getRoleName();
            // Items are requested by role name, while the role label is written as the first
            // element of the role's entry.
            List itemList = selectorModel.getSelectedItemInfoList(defRoleName);
            int noOfSelectedItems = itemList.size();
            inwriter.println((new StringBuffer()).append("selecteditems[").append(i).append("]=new Array(2);").toString());
            inwriter.println((new StringBuffer()).append("selecteditems[").append(i).append("][0]=\"").append(roleName).append("\";").toString());
            inwriter.println((new StringBuffer()).append("selecteditems[").append(i).append("][1]=\"").append(defRoleName).append("\";").toString());
            inwriter.println((new StringBuffer()).append("selecteditems[").append(i).append("][2]=new Array(").append(noOfSelectedItems).append(");").toString());
            int noOfSelectedItemsWritten = 0;

            for(int j = 0; j < noOfSelectedItems; ++j) {
               DataItemTreeNodeInfo itemInfo = (DataItemTreeNodeInfo)itemList.get(j);
               String itemName = itemInfo.getItemText();
               String itemId = itemInfo.getItemId();
               boolean enabled = itemInfo.getEnabled();
               String isSelected = itemInfo.getDefaultImage();
               String itemDesc = itemInfo.getItemDescription();
               inwriter.println((new StringBuffer()).append("selecteditems[").append(i).append("][2][").append(j).append("]=new Array(\"").append(itemId).append("\",\"").append(escapeJavaScriptString(itemName)).append("\",").append(enabled).append(",\"").append(isSelected).append("\",\"").append(escapeJavaScriptString(itemDesc)).append("\");").toString());
               ++noOfSelectedItemsWritten;
            }
         }
      } else {
         treeType = "RELATIONAL";
         inwriter.println("var selecteditems = new Array();");
      }

      // Both tree types end with the same client call, which gets the type, the escaped selected
      // role, the array and the dual selector's id.
      inwriter.println((new StringBuffer()).append("parent.").append(this.getId()).append(".updateSelectedTree('").append(treeType).append("','").append(escapeJavaScriptString(this.selectedRole)).append("',selecteditems,'").append(this.roleDualTreeSelector.getId()).append("');").toString());
   }

   /**
    * Writes one entry per available node id, marking it true when the model's enabled list
    * contains it. All ids [a, b, c] with enabled [b] give Enabledids[0]=("a",false),
    * [1]=("b",true), [2]=("c",false). The query type is pushed to the model first so the enabled
    * set matches the current choice.
    */
   public void writeJavascriptAvailableEnabledNodeIds(PrintWriter inwriter) throws IOException {
      StringWriter sw = new StringWriter();
      PrintWriter writer = new PrintWriter(sw);
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      selectorModel.setQueryType(this.getQueryType());
      List availableNodeIds = selectorModel.getAvailableEnabledNodeIds(null);
      List allAvailableNodeIds = selectorModel.getAllAvailableNodeIds(true);
      int size = allAvailableNodeIds.size();
      writer.println((new StringBuffer()).append("var Enabledids=new Array(").append(size).append(");").toString());
      Object roleNodes = null;

      for(int i = 0; i < size; ++i) {
         String id = (String)allAvailableNodeIds.get(i);
         if (availableNodeIds.contains(id)) {
            writer.println((new StringBuffer()).append("Enabledids[").append(i).append("]=new Array(\"").append(id).append("\",true);").toString());
         } else {
            writer.println((new StringBuffer()).append("Enabledids[").append(i).append("]=new Array(\"").append(id).append("\",false);").toString());
         }
      }

      writer.println((new StringBuffer()).append("parent.").append(this.getId()).append(".setAvailableTreeNodesEnabled(Enabledids,'").append(this.roleDualTreeSelector.getId()).append("_source');").toString());
      inwriter.print(sw.toString());
   }

   /**
    * With several roles it writes Hierarchies, Levels and Measures arrays of available items for
    * selectedRole. The grouped view fills each array from items whose category equals that name
    * ignoring case, skipping other categories. The "alpha" view sorts the list in place and puts
    * every item in Hierarchies, leaving the other two empty and writing containsLists false. With
    * one role only a categories array is declared and the type is "RELATIONAL".
    */
   public void writeJavascriptAvailableTree(PrintWriter inwriter) throws IOException {
      Object roleList = null;
      boolean containsLists = true;
      DataItemSelectorInterface selectorModel = (DataItemSelectorInterface)this.getSelectorModel();
      List availableItemList = selectorModel.getAvailableItemInfoList(this.selectedRole);
      StringWriter sw = new StringWriter();
      PrintWriter writer = new PrintWriter(sw);
      String treeType;
      if (this.isThisOlap) {
         treeType = "OLAP";
         int noOfItems = availableItemList.size();
         String templateFileName = "";
         // This pass runs in both views. In the alphabetical view the sorted loop below restarts
         // at index 0 and writes every item, so it overwrites each entry written here; items H1,
         // L1, M1 first give Hierarchies[0]=H1, then entries 0 to 2 in sorted order.
         writer.println("var Hierarchies=new Array();");
         int noOfHierarchies = 0;

         int i;
         DataItemTreeNodeInfo itemInfo;
         for(i = 0; i < noOfItems; ++i) {
            itemInfo = (DataItemTreeNodeInfo)availableItemList.get(i);
            if (itemInfo.getCategory().equalsIgnoreCase("Hierarchies")) {
               writer.println((new StringBuffer()).append("Hierarchies[").append(noOfHierarchies).append("]=new Array(\"").append(itemInfo.getItemId()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemText())).append("\",").append(itemInfo.getEnabled()).append(",\"").append(itemInfo.getDefaultImage()).append("\",\"").append(itemInfo.getDisabledImage()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemDescription())).append("\");").toString());
               ++noOfHierarchies;
            }
         }

         // Any value other than "alpha", including the localized BY_ITEM_TYPE text set by
         // setViewItemsChoiceboxProperties, selects the grouped view.
         if (!this.getViewItems().equalsIgnoreCase("alpha")) {
            containsLists = true;
            int noOfLevels = 0;
            writer.println("var Levels=new Array();");

            for(i = 0; i < noOfItems; ++i) {
               itemInfo = (DataItemTreeNodeInfo)availableItemList.get(i);
               if (itemInfo.getCategory().equalsIgnoreCase("Levels")) {
                  writer.println((new StringBuffer()).append("Levels[").append(noOfLevels).append("]=new Array(\"").append(itemInfo.getItemId()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemText())).append("\",").append(itemInfo.getEnabled()).append(",\"").append(itemInfo.getDefaultImage()).append("\",\"").append(itemInfo.getDisabledImage()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemDescription())).append("\");").toString());
                  ++noOfLevels;
               }
            }

            writer.println("var Measures=new Array();");
            int noOfMeasures = 0;

            for(i = 0; i < noOfItems; ++i) {
               itemInfo = (DataItemTreeNodeInfo)availableItemList.get(i);
               if (itemInfo.getCategory().equalsIgnoreCase("Measures")) {
                  writer.println((new StringBuffer()).append("Measures[").append(noOfMeasures).append("]=new Array(\"").append(itemInfo.getItemId()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemText())).append("\",").append(itemInfo.getEnabled()).append(",\"").append(itemInfo.getDefaultImage()).append("\",\"").append(itemInfo.getDisabledImage()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemDescription())).append("\");").toString());
                  ++noOfMeasures;
               }
            }
         } else {
            // alphabetical view: every sorted item is written into the Hierarchies list
            Collections.sort(availableItemList);
            writer.println("var Levels=new Array(0);");
            writer.println("var Measures=new Array(0);");
            containsLists = false;
            int index = 0;

            for(int count = 0; count < noOfItems; ++count) {
               itemInfo = (DataItemTreeNodeInfo)availableItemList.get(count);
               writer.println((new StringBuffer()).append("Hierarchies[").append(index).append("]=new Array(\"").append(itemInfo.getItemId()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemText())).append("\",").append(itemInfo.getEnabled()).append(",\"").append(itemInfo.getDefaultImage()).append("\",\"").append(itemInfo.getDisabledImage()).append("\",\"").append(escapeJavaScriptString(itemInfo.getItemDescription())).append("\");").toString());
               ++index;
            }
         }
      } else {
         treeType = "RELATIONAL";
         writer.println("var categories = new Array();");
      }

      // containsLists is written as the quoted string 'true' or 'false' so the client knows
      // whether Levels and Measures hold separate lists.
      writer.println((new StringBuffer()).append("parent.").append(this.getId()).append(".updateAvailableTree('").append(treeType).append("','").append(containsLists).append("',Hierarchies,Levels,Measures,'").append(this.roleDualTreeSelector.getId()).append("_source');").toString());
      inwriter.print(sw.toString());
   }

   /**
    * Writes the hidden remote-script form: both provider-name fields get the action provider's
    * name (empty without a provider), CMDID gets the command id or stays empty, and the prefixed
    * action, data, role, queryType and mode fields follow. The prefixed role and queryType names
    * are the ones processRequestParameters reads back.
    */
   public void writeRemoteScriptForm(PrintWriter writer) throws IOException {
      String writerString = null;
      this._remoteScriptForm.setName((new StringBuffer()).append(this.getId()).append("_RSForm").toString());
      this._remoteScriptForm.setId((new StringBuffer()).append(this.getId()).append("_RSForm").toString());
      this._remoteScriptForm.setAction(this.getRemoteScriptURL());
      this._remoteScriptForm.setTarget(this.getIframeName());
      // The header is written before the request, response and locale are set on the next lines,
      // so it uses the values the form already holds; write sets them just before calling this
      // method.
      this._remoteScriptForm.writeHeader(writer);
      this._remoteScriptForm.setRequest(this.getRequest());
      this._remoteScriptForm.setResponse(this.getResponse());
      this._remoteScriptForm.setLocale(this.getLocale());
      writerString = "";
      String pre = "";
      if (this.getActionProvider() != null) {
         writerString = this.getActionProvider().getName();
         pre = this.getActionProvider().getParameterPrefix();
      }

      writer.println((new StringBuffer()).append("<input type=hidden name=\"ACTIONPROVIDERNAME\" value=\"").append(writerString).append("\">").toString());
      writer.println((new StringBuffer()).append("<input type=hidden name=\"APNAME\" value=\"").append(writerString).append("\">").toString());
      writer.print("<input type=hidden name=\"CMDID\" value=\"");
      if (this.getCommandId() != null) {
         writer.print(this.getCommandId());
      }

      writer.println("\">");
      writer.println((new StringBuffer()).append("<input type=hidden name=\"").append(pre).append("action\" value=\"\">").toString());
      writer.println((new StringBuffer()).append("<input type=hidden name=\"").append(pre).append("data\" value=\"\">").toString());
      writer.println((new StringBuffer()).append("<input type=hidden name=\"").append(pre).append("role\" value=\"\">").toString());
      writer.println((new StringBuffer()).append("<input type=hidden name=\"").append(pre).append("queryType\" value=\"\">").toString());
      writer.println((new StringBuffer()).append("<input type=hidden name=\"").append(pre).append("mode\" value=\"process\">").toString());
      // This field is identified by the panel id plus "_action" and named "temp", so the client
      // can find it by id.
      writer.println((new StringBuffer()).append("<input type=hidden ID=\"").append(this.getId()).append("_action\" name=\"temp\" value=\"\">").toString());
      // Sends the output character encoding of the current request along with each remote post.
      writer.println((new StringBuffer()).append("<input type=hidden name=\"sas_charEncoding\" value=\"").append(BaseUtil.getOutputCharacterEncoding(this.getRequest())).append("\">").toString());
      this._remoteScriptForm.writeFooter(writer);
   }

   protected String getSelectedRole() {
      return this.selectedRole;
   }

   protected void setSelectedRole(String inSelectedRole) {
      this.selectedRole = inSelectedRole;
   }

   protected String getViewItems() {
      return this.viewItems;
   }

   protected void setViewItems(String inViewItems) {
      this.viewItems = inViewItems;
   }

   protected String getErrorMessage() {
      return this.errorMessage;
   }

   protected void setErrorMessage(String inErrorMessage) {
      this.errorMessage = inErrorMessage;
   }

   protected String getQueryType() {
      return this.queryType;
   }

   protected void setQueryType(String inQueryType) {
      this.queryType = inQueryType;
   }

   public void setRoleProvider(DataItemSelectorInterface inRoleProvider) {
      this.roleProvider = inRoleProvider;
   }

   public DataItemSelectorInterface getRoleProvider() {
      return this.roleProvider;
   }

   protected Form getRoleForm() {
      return this.roleForm;
   }

   protected void setRoleForm(Form inRoleForm) {
      this.roleForm = inRoleForm;
   }

   public void setRemoteScriptURL(String url) {
      this._remoteScriptURL = url;
   }

   /**
    * Returns the configured URL when set; otherwise "/SelectorServlet" prefixed with the request's
    * context path, so a context path "/app" gives "/app/SelectorServlet", and without a request
    * the bare default is returned.
    */
   public String getRemoteScriptURL() {
      String ret = this._remoteScriptURL;
      if (this._remoteScriptURL == null) {
         ret = "/SelectorServlet";
         if (this.getRequest() != null) {
            String tmp = this.getRequest().getContextPath();
            if (tmp != null) {
               ret = (new StringBuffer()).append(tmp).append("/SelectorServlet").toString();
            }
         }
      }

      return ret;
   }

   /**
    * Handles only ActionProviderEvents whose info map has a response, an action and data; anything
    * else leaves the panel unchanged. All flags are cleared first, so the next remote response
    * carries only this action's updates. "changerole" is matched case-sensitively and the other
    * actions ignoring case, and an unknown action leaves every flag false.
    */
   public void contentsChanged(ContentsChangedEvent e) {
      if (e instanceof ActionProviderEvent) {
         ActionProviderEvent pe = (ActionProviderEvent)e;
         Map inMap = pe.getEventInfo();
         HttpServletResponse response = (HttpServletResponse)inMap.get("response");
         if (response == null) {
            return;
         }

         String action = (String)inMap.get("action");
         String data = (String)inMap.get("data");
         if (action == null || data == null) {
            return;
         }

         // Reset before the action is examined, so updates asked for by an earlier event that was
         // never written are dropped.
         this._writeAvailableTree = false;
         this._writeSelectedTree = false;
         this._setSelectedRole = false;
         this._enableAvailableNodes = false;
         this._isCommitOK = false;
         this._writeMoveMenus = false;
         this._writeAddMenus = false;
         // changerole stores the new role and asks for enabled-node states and role expansion;
         // sortitems stores the view choice and asks for a new available tree; moveitems asks for
         // enabled nodes and the selected tree; commit stores the message for an alert.
         if (action.equals("changerole")) {
            this.setSelectedRole(data);
            this._enableAvailableNodes = true;
            this._setSelectedRole = true;
         } else if (action.equalsIgnoreCase("sortitems")) {
            this.setViewItems(data);
            this._writeAvailableTree = true;
         } else if (action.equalsIgnoreCase("updateitems")) {
            this._enableAvailableNodes = true;
         } else if (action.equalsIgnoreCase("moveitems")) {
            this._enableAvailableNodes = true;
            this._writeSelectedTree = true;
         } else if (action.equalsIgnoreCase("commit")) {
            this.setErrorMessage(data);
            this._isCommitOK = true;
         } else if (action.equalsIgnoreCase("changequerytype")) {
            this._enableAvailableNodes = true;
         } else if (action.equalsIgnoreCase("enablemoveitems")) {
            this._writeMoveMenus = true;
         } else if (action.equalsIgnoreCase("enablebuttons")) {
            this._writeAddMenus = true;
         }
      }

   }

   private static String escapeJavaScriptString(String s) {
      if (s == null) {
         return null;
      }

      StringBuffer sb = new StringBuffer(s.length());

      for(int i = 0; i < s.length(); ++i) {
         char c = s.charAt(i);
         if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
            sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
         } else {
            sb.append(c);
         }
      }

      return sb.toString();
   }

   /**
    * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers inside field
    * initializers and static blocks need no try block.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

   static {
      // Registers the panel's client script file for this class;
      // JavaScriptIncludeHandler.writeIncludes in write then emits the include for it.
      JavaScriptIncludeHandler.addMapping(dataItemSelectorPanelClass == null ? (dataItemSelectorPanelClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.dataitems.html.DataItemSelectorPanel")) : dataItemSelectorPanelClass, "sas_dataitemselectorpanel.js");
   }
}
