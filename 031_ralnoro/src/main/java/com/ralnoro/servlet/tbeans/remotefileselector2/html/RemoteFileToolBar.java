/*
 * Renders a remote file selector's toolbar as HTML: a location label, a drop-down of folder
 * locations and an up-one-level button. The constructor registers these components under fixed
 * keys and points the label at the drop-down. On each write, prepareToWriteToolbar rebuilds the
 * drop-down from the file model and sets its onchange script before the template is applied. The
 * onchange script comes from getOnChangeActionString, which takes the open-folder and
 * search-results URLs from the action provider's navigator actions. Mode 1 puts a search-results
 * entry first and selects it.
 */
package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSelectorInterface;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSelectorKeysInterface;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.util.ActionUtils;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public class RemoteFileToolBar
  extends BaseRemoteFileToolBar
  implements RemoteFileSelectorKeysInterface, RemoteFileSelectorStyleKeysInterface
{
  public static final String RB_KEY = "RemoteFileToolBar.";
  public static final String DEFAULT_TEMPLATE_FILE_NAME = "RemoteFileToolBar.html";
  /**
   * Shared by all instances and filled once; each instance's style map uses it as the fallback for
   * keys it does not define itself.
   */
  private static final HashMap defaultStyleMap = new HashMap();
  
  /**
   * Synchronized with a size check, so concurrent constructors fill the map only once.
   */
  private static synchronized void setupDefaultStyleMap() {
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("RFS_TOOLBAR_CONTAINER_STYLE", new ImmutableStyleInfo("rfs_ToolBarContainer"));
    }
  }
  
  public RemoteFileToolBar() {
    // Passes a null parent, so no model is set until setModel is called later.
    this((RemoteFileSelector) null);
  }
  
  public RemoteFileToolBar(RemoteFileSelectorInterface parent) {
    this(parent, null);
  }
  
  public RemoteFileToolBar(RemoteFileSelectorInterface parent, Locale aLocale) {
    // The id must be set before the createDefault methods run, because they derive child ids from
    // it, e.g. "<id>_locationChoice".
    setId(Util.getName("rftb"));
    
    if (aLocale != null) {
      setLocale(aLocale);
    }
    setActionSupportType("REMOTE_FILE_SELECTOR2_COMPOSITE_SUPPORT");
    
    setVisible(true);
    
    if (parent != null) {
      setModel(parent);
    }
    setComponent("RFS_TOOLBAR_LOCATION_LABEL", createDefaultLabel());
    setComponent("RFS_TOOLBAR_LOCATION_CHOICE", createDefaultNavigator());
    setComponent("RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT", null);
    // The third argument binds the button to UP_ONE_LEVEL_ACTION, the one name getActionFilter
    // handles itself.
    setComponent("RFS_UPONELEVEL_ACTION", createDefaultUpOneLevelComponent(), "UP_ONE_LEVEL_ACTION");
    
    ((BaseLabel) getComponent("RFS_TOOLBAR_LOCATION_LABEL")).setFor(getComponent("RFS_TOOLBAR_LOCATION_CHOICE").getId());
    setTemplateFileName("RemoteFileToolBar.html");
    setupDefaultStyleMap();
    ((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);
  }
  
  public void write(PrintWriter out) throws IOException {
    // A hidden toolbar writes nothing but still releases its resources.
    if (isVisible()) {
      super.write(out);
      JavaScriptIncludeHandler.writeIncludes(out, RemoteFileSelector.class, getRequest());
      // Must run before applyTemplate so the template sees the filled drop-down and its onchange
      // handler.
      prepareToWriteToolbar();
      out.println(applyTemplate(this));
      cleanUpResources();
    } else {
      cleanUpResources();
    }
  }
  
  /**
   * Returns early if the choice component has been replaced by null. In mode 1, index 0 (the
   * search-results entry) is selected. Otherwise the last entry is selected, which is the one
   * built from folders[0]. If that selection throws, index 0 is tried. IOExceptions are ignored.
   */
  protected void prepareToWriteToolbar() {
    BaseChoiceBox theNavigator = (BaseChoiceBox) getComponent("RFS_TOOLBAR_LOCATION_CHOICE");
    if (theNavigator != null) {
      theNavigator.setOnChange(getOnChangeActionString());
    } else {
      return;
    }
    // The cast requires the choice's model to be a DefaultComboBoxModel, since entries are
    // inserted and removed in place.
    DefaultComboBoxModel dcbm = (DefaultComboBoxModel) theNavigator.getModel();
    populateLocationChoiceModel(dcbm);
    
    if (1 == getModel().getMode()) {
      try {
        theNavigator.setSelectedIndex(0);
      } catch (IOException e) {
      } 
    } else {
      try {
        theNavigator.setSelectedIndex(dcbm.getSize() - 1);
      } catch (IOException e) {
        try {
          theNavigator.setSelectedIndex(0);
        } catch (IOException f) {
        } 
      } 
    } 
  }
  
  protected BaseChoiceBox createDefaultNavigator() {
    BaseChoiceBox theNavigator = new ChoiceBox();
    theNavigator.setId(getId() + "_locationChoice");
    theNavigator.setStyleInfo(new StyleInfo("rfs_ToolBarChoice"));
    return theNavigator;
  }
  
  protected BaseLabel createDefaultLabel() {
    BaseLabel locationLabel = new Label(RB.getStringResource("RemoteFileToolBar.", "location.txt", getLocale()));
    locationLabel.setStyleInfo(new StyleInfo("rfs_ToolBarLabel"));
    locationLabel.setId(getId() + "_locationLabel");
    return locationLabel;
  }
  
  protected BaseButton createDefaultUpOneLevelComponent() {
    Button upOneLevelButton = new Button();
    upOneLevelButton.setButtonType(4);
    upOneLevelButton.getStyleMap().put("BUTTON_CENTER", new StyleInfo("rfs_ToolBarAction_ButtonCenter"));
    upOneLevelButton.getStyleMap().put("BUTTON_CENTER_DISABLED", new StyleInfo("rfs_ToolBarAction_ButtonCenterDisabled"));
    upOneLevelButton.setId(getId() + "_upOneLevelAction");
    return upOneLevelButton;
  }
  
  protected ActionList getNavigatorActions() {
    // Navigator actions are asked for in the COMBO_AREA, with the file model and column 0 as
    // filter attributes.
    ActionSupportFilter asf = new ActionSupportFilter(getActionSupportType(), "COMBO_AREA", this);
    try {
      asf.setAttribute("model", getModel().getModel());
      asf.setAttribute("modelColumn", new Integer(0));
    } catch (AttributeSetException e) {
    } 
    return getActionProvider().getActions(asf);
  }
  
  protected ActionSupportFilter getActionFilter(String actionName) {
    // Only UP_ONE_LEVEL_ACTION gets a TOOLBAR_AREA filter carrying the file model; every other
    // name is delegated. If setting the attribute fails, the filter is returned without it.
    if (actionName.equals("UP_ONE_LEVEL_ACTION")) {
      ActionSupportFilter asf = new ActionSupportFilter(getActionSupportType(), "TOOLBAR_AREA", this);
      try {
        asf.setAttribute("model", getModel().getModel());
      } catch (AttributeSetException e) {
      } 
      return asf;
    }
    return super.getActionFilter(actionName);
  }

  
  /**
   * In mode 1, the existing entries are kept and a search-results entry is prepended unless it is
   * already first. In other modes the list is rebuilt from the model's location. Each insert goes
   * to index 0, which reverses the folder order: folders [A, B, C] give entries [C, B, A].
   */
  private void populateLocationChoiceModel(DefaultComboBoxModel dcbm) {
    BaseRemoteFileModelInterface model = getModel().getModel();
    if (model != null) {
      JavaScriptNode node;
      // DefaultComboBoxModel returns null for an index out of range, so an empty list leaves
      // firstValue as "".
      Object firstObject = dcbm.getElementAt(0);
      String firstValue = "";
      if (firstObject != null) {
        firstValue = ((JavaScriptNode) firstObject).getValue();
      }
      if (1 == getModel().getMode()) {
        if (!firstValue.equals("SEARCH_RESULTS")) {
          node = new JavaScriptNode();
          node.setText(RB.getStringResource("RemoteFileToolBar.", "searchResults.txt", getLocale()));
          node.setValue("SEARCH_RESULTS");
          dcbm.insertElementAt(node, 0);
          setSearchResultsDisplayed(true);
        } 
      } else {
        int offset = 0;
        // Records whether a displayed search-results entry was first, so it can be put back on top
        // after removeAllElements clears it.
        if (firstValue.equals("SEARCH_RESULTS") && isSearchResultsDisplayed()) {
          offset = 1;
        }
        String location = model.getLocation().trim();
        String basePath = model.getBasePath();
        if (basePath != null) {
          basePath = basePath.trim();
        }
        String[][] folders = model.parseIntoFoldersAndLocations(location);
        
        dcbm.removeAllElements();
        
        String name = getActionProvider().getName();
        
        if (basePath == null || basePath.equals("")) {
          for (int i = 0; i < folders.length; i++) {
            node = new JavaScriptNode();
            // The value is a query fragment, "&<provider name>_fullyQualifiedLocation=<folder
            // path>", that the client-side script uses; the text is the folder's display label.
            node.setValue("&" + name + "_fullyQualifiedLocation=" + folders[i][0]);
            node.setText(folders[i][1]);
            dcbm.insertElementAt(node, 0);
          } 
        } else {
          // only list folders below the base path
          int i = 0;
          String currentFolder = folders[i][0];
          while (!basePath.equals(currentFolder) && currentFolder.length() > basePath.length()) {
            node = new JavaScriptNode();
            node.setValue("&" + name + "_fullyQualifiedLocation=" + folders[i][0]);
            node.setText(folders[i][1]);
            dcbm.insertElementAt(node, 0);
            i++;
            currentFolder = folders[i][0];
          } 
        } 
        if (offset != 0) {
          node = new JavaScriptNode();
          node.setText(RB.getStringResource("RemoteFileToolBar.", "searchResults.txt", getLocale()));
          node.setValue("SEARCH_RESULTS");
          dcbm.insertElementAt(node, 0);
        } 
      } 
    } 
  }
  
  /**
   * Builds the onchange script. Separators and nested lists are skipped. If an action type
   * repeats, the last URL found is used. A URL that was not found is appended as the text null. If
   * there is no action list, "" is returned and no handler is produced.
   */
  private String getOnChangeActionString() {
    ActionList actions = getNavigatorActions();
    if (actions != null) {
      StringBuffer sb = new StringBuffer();
      HttpAction action = null;
      Object openFolderUrl = null;
      Object searchResultsUrl = null;
      for (Iterator i = ActionUtils.iterator(actions); i.hasNext(); ) {
        Object obj = i.next();
        if (obj == com.ralnoro.swing.util.ActionList.SEPARATOR || obj instanceof com.ralnoro.swing.util.ActionList)
          continue; 
        action = (HttpAction) obj;
        if (action.getActionType().equals("OPEN_FOLDER_ACTION")) {
          openFolderUrl = action.getValue("URL");
          continue;
        } 
        if (action.getActionType().equals("DISPLAY_SEARCH_RESULTS_ACTION")) {
          searchResultsUrl = action.getValue("URL");
        }
      } 
      // The list goes back to the provider once both URLs have been read; the string is then built
      // from the saved URL values only.
      getActionProvider().returnActionList(actions);
      sb.append("sas_RemoteFileSelector_processLocationSelection('");
      sb.append(openFolderUrl);
      sb.append("','");
      sb.append(searchResultsUrl);
      // value is the selected option's value as seen by the browser, so the script gets either
      // SEARCH_RESULTS or a location query fragment.
      sb.append("',value);");
      return sb.toString();
    } 
    return "";
  }
  
  /**
   * Only the label and a leading search-results entry depend on the locale. Folder entries show
   * text from the model and are left unchanged.
   */
  protected void setLocaleDependentProperties(Locale aLocale) {
    super.setLocaleDependentProperties(aLocale);
    BaseLabel label = (BaseLabel) getComponent("RFS_TOOLBAR_LOCATION_LABEL");
    if (label != null) {
      label.setText(RB.getStringResource("RemoteFileToolBar.", "location.txt", aLocale));
    }
    BaseChoiceBox cb = (BaseChoiceBox) getComponent("RFS_TOOLBAR_LOCATION_CHOICE");
    if (cb != null) {
      ComboBoxModel model = cb.getModel();
      if (model != null && model.getSize() > 0) {
        JavaScriptNode node;
        Object firstObject = model.getElementAt(0);
        String firstValue = "";
        if (firstObject != null && firstObject instanceof JavaScriptNode) {
          node = (JavaScriptNode) firstObject;
          if (node.getValue().equals("SEARCH_RESULTS")) {
            node.setText(RB.getStringResource("RemoteFileToolBar.", "searchResults.txt", aLocale));
          }
        } 
      } 
    } 
  }
}
