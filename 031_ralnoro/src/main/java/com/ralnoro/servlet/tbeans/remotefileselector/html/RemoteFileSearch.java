package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.BaseTextEntry;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.ItemInterface;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileSearch;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.util.ActionUtils;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.DefaultComboBoxModel;

/** Implements the Remote File Service Search Pane.
  * This is designed to be used with an HTML FormView.
  */  
  
public class RemoteFileSearch extends BaseRemoteFileSearch implements FormViewInterface {
  /** prefix for the keys in the resource bundle */
  public static final String RB_KEY = "RemoteFileSearch.";
  
  private Form formObject;
  private HashMap additionalParameters;
  private boolean formEnabled;

  private String searchActionCmdId;
  private String searchActionAP;

  private BaseChoiceBox searchLimitsEntry;
  private BaseTextEntry limitValueEntry;
  private BaseChoiceBox unitTypeEntry;
  
  /** The default constructor */
  public RemoteFileSearch() {
    // All nulls create no model; one can be supplied later through setModel.
    this(null,null,null);
  }
  
  /** A general constructor */
  public RemoteFileSearch(com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface rmi,
    TransformInterface[] transforms, String[] columnNames) {
    super();
    
    // initialize
    setSearchOpen(false);
    setFormEnabled(true);
    setVisible(true);
    setSearchMode(false);

    // A model is only built when a search model is given. Transforms and column names are applied
    // only when non-null, before setModel.
    if (rmi != null) {      
      model = new RemoteFileServerModel("", rmi);
      if (transforms != null)
        model.setTransforms(transforms);
      if (columnNames != null)
        model.setColumnNames(columnNames);
      
      setModel(model);
    }

    // generate the component id
    setId(Util.getName("rfsrch")); 
  }
  
  /** writes out the RemoteFileSearch component */
  public void write(PrintWriter out) throws IOException {
    // When invisible nothing is written, but cleanUpResources still runs below in either case.
    if (isVisible()) {
      
      super.write(out);
      
      // write out the "Search ..." link and +/- buttons
      writeSearchLink(out);
      
      // open the display area, shown only while the search is open or in search mode
      if (isSearchOpen() || isSearchMode()) 
        out.println("<div id=\"" + getId() + "_DisplayArea\" style=\"display: block\" class=\"RFSSearchDisplayArea\" >");
      else
        out.println("<div id=\"" + getId() + "_DisplayArea\" style=\"display: none\" class=\"RFSSearchDisplayArea\" >");
      
  
      // write out fields and buttons
      writeSearch(out);
  
      // close the display area
      out.println("</div>");

    }
    
    // clean up
    cleanUpResources();  
  }

  /** Writes out the remote file service search link and expand / collapse buttons */
  public void writeSearchLink(PrintWriter out) throws IOException {
    out.println("<table class=\"RFSSearchLink\" cellpadding=\"0\" cellspacing=\"0\" >");
    
    out.print("<tr><td class=\"RFSSearchLinkLabel_cell\" >");    
    BaseLabel searchLinkLabel = getSearchLinkLabel();
    HttpServletRequest request = getRequest();
    HttpServletResponse response = getResponse();

    // now write out the search link
    searchLinkLabel.setRequest(request);
    searchLinkLabel.setResponse(response);
    searchLinkLabel.setLocale(getLocale());
    searchLinkLabel.write(out);

    out.println("</td>");

    // write out expand/collapse buttons
    BaseButton expandButtonLink = getExpandButton();
    BaseButton collapseButtonLink = getCollapseButton();

    // Images are only filled in for a button that has neither an image nor a label. A button with
    // a custom label is left as text.
    if (expandButtonLink.getImage() == null
      || collapseButtonLink.getImage() == null) {
      
      // The action provider's image location wins. The component property manager for this request
      // is only the fallback when it returns null.
      String imageLocation = getActionProvider().getImageLocation();
      if (imageLocation == null)
        imageLocation = ComponentPropertyManager.getInstance(request).getImageLocation();
      
      // if button images are not set already, set images for the expand/collapse button
      if (expandButtonLink.getImage() == null && expandButtonLink.getLabel() == null) {
        expandButtonLink.setImage(imageLocation
          + RB.getStringResource(RB_KEY, "expandButton.image", getLocale()));
        expandButtonLink.setDisabledImage(imageLocation
          + RB.getStringResource(RB_KEY, "expandDisabledButton.image", getLocale()));
      }
      
      if (collapseButtonLink.getImage() == null && collapseButtonLink.getLabel() == null) {
        collapseButtonLink.setImage(imageLocation
          + RB.getStringResource(RB_KEY, "collapseButton.image", getLocale()));
        collapseButtonLink.setDisabledImage(imageLocation
          + RB.getStringResource(RB_KEY, "collapseDisabledButton.image", getLocale()));
      }
    }
    
    // Exactly one of the two buttons is enabled at a time, mirroring whether the display area
    // starts shown or hidden.
    if (isSearchOpen() || isSearchMode()) {
      expandButtonLink.setEnabled(false); 
      collapseButtonLink.setEnabled(true); 
    } else {
      expandButtonLink.setEnabled(true); 
      collapseButtonLink.setEnabled(false); 
    }
      
    // set up onClick events for the expand/collapse buttons
    collapseButtonLink.setOnClick("sas_RemoteFileSelector_expandCollapseSearch('" 
        + getId()
        + "_DisplayArea"
        + "',false,'"
        + expandButtonLink.getId()
        + "','"
        + collapseButtonLink.getId()
        + "');");
    expandButtonLink.setOnClick("sas_RemoteFileSelector_expandCollapseSearch('"
      + getId()
      + "_DisplayArea"
      + "',true,'"
      + expandButtonLink.getId()
      + "','"
      + collapseButtonLink.getId()
      + "');");

    out.print("<td class=\"minmax_cell\" >");
    out.println("<table cellpadding=\"0\" cellspacing=\"0\" class=\"RFSSearch_ExpandCollapseButtons\" >");
    out.print("<tr><td>");
    collapseButtonLink.setRequest(request);
    collapseButtonLink.setResponse(response);
    collapseButtonLink.setLocale(getLocale());
    collapseButtonLink.write(out);

    out.print("</td><td>");
    expandButtonLink.setRequest(request);
    expandButtonLink.setResponse(response);
    expandButtonLink.setLocale(getLocale());
    expandButtonLink.write(out);

    out.print("</td></tr>");
    out.print("</table>");
    out.println("</td>");

    out.println("</tr></table>");  
  }
  
  /** Writes out the remote file service search fields */
  public void writeSearch(PrintWriter out) throws IOException {
    Form form = getFormObject();

    // process button action
    this.processSearchButtonActions();
    
    // write form header
    if (isFormEnabled()) {     
      form.setLocale(getLocale());
      form.setRequest(getRequest());
      form.setResponse(getResponse());
      form.writeHeader(out);
    }
    
    // write out search fields area    
    writeSearchArea(out);

    // Write out the buttons
    out.println("<div class=\"RFSSearchButtonsContainer\">");
    writeButtons(out); 
    out.println("</div>");
    
    // empty date/time range fields, then the additional parameters
    out.println("<input type=\"hidden\" name=\"" + getActionProvider().getParameterPrefix() + "startDateTime\" value=\"\">");
    out.println("<input type=\"hidden\" name=\"" + getActionProvider().getParameterPrefix() + "endDateTime\" value=\"\">");
    BaseUtil.writeAdditionalParameters(getAdditionalParameters(), out);

    // write footer
    if (isFormEnabled()) {
      form.writeFooter(out);
    }
  }
  
  /** Writes out the remote file service search fields */
  public void writeSearchArea(PrintWriter out) throws IOException {

    out.println("<table cellpadding=\"0\" cellspacing=\"0\" class=\"RFSSearchFields\" >");

    // write out Search Text
    writeSearchText(out);
    
    // write out Search Field
    writeSearchField(out);
    
    // write out Search Folder
    writeSearchFolder(out);
    
    // write out Search Sub-Folders
    writeSearchSubfolders(out);

    // write out the Search Limits
    writeSearchLimitType(out);
    
    // write out the Search Limit Values
    writeSearchLimits(out);

    out.println("</table>");

    // the search fields have been written, reset content update mode to false
    setContentUpdateMode(false);
  }
  
  /** Writes out the remote file service search text edit field */
  public void writeSearchText(PrintWriter out) throws IOException {
    BaseLabel label = getSearchTextLabel();
    BaseTextEntry entry = getSearchTextComponent();
    HttpServletRequest request = getRequest();
    HttpServletResponse response = getResponse();

    // set-up and write out label
    label.setRequest(request);
    label.setResponse(response);
    label.setLocale(getLocale());
    label.setFor(entry.getId());

    // set-up and write out entry field
    entry.setRequest(request);
    entry.setResponse(response);
    entry.setLocale(getLocale());
    // All parameter names get the action provider's prefix. The same name is used both to render
    // the field and to read the last submitted value back.
    String name = getActionProvider().getParameterPrefix() + "searchText";
    entry.setName(name);   

    // if in contentUpdate mode, set the search text to the last entered value (if any) 
    if (isContentUpdateMode()) {
      String searchTextValue = request.getParameter(name);
      if (searchTextValue != null)
        entry.setText(searchTextValue);
    }
    
    out.print("<tr class=\"RFSSearchText\" >");
    out.print("<td class=\"RFSSearchTextLabel_cell\" nowrap=\"nowrap\">");
    label.write(out);
    out.print("</td>");

    out.print("<td class=\"RFSSearchTextComponent_cell\" >");
    entry.write(out);
    out.println("</td></tr>");
  }
  
  /** Writes out the remote file service search field */
  public void writeSearchField(PrintWriter out) throws IOException {
    BaseLabel label = getSearchFieldLabel();
    BaseChoiceBox choiceBox = getSearchFieldComponent();
    HttpServletRequest request = getRequest();
    HttpServletResponse response = getResponse();

    // set-up and write out label
    label.setRequest(request);
    label.setResponse(response);
    label.setLocale(getLocale());
    label.setFor(choiceBox.getId());

    // set-up and write out entry field
    choiceBox.setRequest(request);
    choiceBox.setResponse(response);
    choiceBox.setLocale(getLocale());
    String name = getActionProvider().getParameterPrefix() + "searchContext";
    choiceBox.setName(name);   

    // if in contentUpdate mode, set the search context to the last selected value (if any) 
    if (isContentUpdateMode()) {
      String searchContextValue = request.getParameter(name);
      if (searchContextValue != null)
        choiceBox.setSelectedItem(searchContextValue);
    }
    
    out.print("<tr class=\"RFSSearchField\" ><td class=\"RFSSearchFieldLabel_cell\" nowrap=\"nowrap\">");
    label.write(out);
    out.print("</td>");

    out.print("<td class=\"RFSSearchFieldComponent_cell\">");
    choiceBox.write(out);
    out.println("</td></tr>");
  }
  
  /** Writes out the remote file service search folder */
  public void writeSearchFolder(PrintWriter out) throws IOException {
    BaseLabel label = getSearchFolderLabel();
    BaseChoiceBox choiceBox = getSearchFolderComponent();
    HttpServletRequest request = getRequest();
    HttpServletResponse response = getResponse();

    // set-up and write out label
    label.setRequest(request);
    label.setResponse(response);
    label.setLocale(getLocale());
    label.setFor(choiceBox.getId());
    
    // set-up and write out entry field
    choiceBox.setRequest(request);
    choiceBox.setResponse(response);
    choiceBox.setLocale(getLocale());
    String name = getActionProvider().getParameterPrefix() + "startingPath";
    choiceBox.setName(name);
    
    // if in contentUpdate mode, set the search folder to the last selected value 
    if (isContentUpdateMode()) {
      // Unlike the other restore steps, this one has no null check. It passes whatever the request
      // holds, including null when the parameter is absent, straight to setSelectedItem.
      String searchFolderValue = request.getParameter(name);
      choiceBox.setSelectedItem(searchFolderValue);
    } else {
      // otherwise select the last entry as default
      int numOptions = ((DefaultComboBoxModel)choiceBox.getModel()).getSize();
      if (numOptions > 0)
        choiceBox.setSelectedIndex(numOptions - 1);
    }
    
    out.print("<tr class=\"RFSSearchFolder\" ><td class=\"RFSSearchFolderLabel_cell\" nowrap=\"nowrap\">");
    label.write(out);
    out.print("</td>");

    out.print("<td class=\"RFSSearchFolderComponent_cell\">");
    choiceBox.write(out);
    out.println("</td></tr>");
  }

  /** Writes out the remote file service search sub-folder checkbox */
  public void writeSearchSubfolders(PrintWriter out) throws IOException {
    HttpServletRequest request = getRequest();
    BaseCheckBox searchSubfolders = getSearchSubfoldersComponent();
    String name = getActionProvider().getParameterPrefix() + "recursive";
    searchSubfolders.setName(name);   

    // see if whether to search sub-folders is even applicable to search for the current start folder
    BaseChoiceBox folderEntry = getSearchFolderComponent();
    // An empty folder list means there is no start folder to choose. The box is then forced to
    // checked and disabled, and any previously submitted value is ignored.
    if (folderEntry.getModel().getSize() < 1) {
      // if not, select and disable box
      searchSubfolders.setSelected(true);
      searchSubfolders.setEnabled(false);
    } else {
      // if it is, enable box
      searchSubfolders.setEnabled(true);
      // and reset search subfolders to last setting (if any)
      if (isContentUpdateMode()) {
        String searchSubfoldersValue = request.getParameter(name);
        // Only the exact strings "true" and "false" change the box. A missing or other value
        // leaves its current state alone. "false" arrives because the default checkbox submits an
        // unchecked value.
        if ("true".equals(searchSubfoldersValue))
          searchSubfolders.setSelected(true);
        else if ("false".equals(searchSubfoldersValue))
          searchSubfolders.setSelected(false);
      }
    }

    searchSubfolders.setRequest(request);
    searchSubfolders.setResponse(getResponse());
    searchSubfolders.setLocale(getLocale());

    out.print("<tr class = \"RFSSearchSubfolders\"><td></td>");
    out.print("<td class=\"RFSSearchSubfoldersComponent_cell\" nowrap=\"nowrap\">");
    searchSubfolders.write(out);

    out.println("</td></tr>");
  }

  /** Writes out the possible search limit types of the remote file service search */
  public void writeSearchLimitType(PrintWriter out) throws IOException {
    BaseLabel label = getSearchLimitsLabel();
    // Kept in a field, not a local, because writeButtons later reads its name for the search
    // button's script.
    searchLimitsEntry = getSearchLimitsComponent();
    HttpServletRequest request = getRequest();
    HttpServletResponse response = getResponse();

    // set-up and write out label
    label.setRequest(request);
    label.setResponse(response);
    label.setLocale(getLocale());
    label.setFor(searchLimitsEntry.getId());

    // set-up and write out entry field
    searchLimitsEntry.setRequest(request);
    searchLimitsEntry.setResponse(response);
    searchLimitsEntry.setLocale(getLocale());
    String name = getActionProvider().getParameterPrefix() + "searchDateTimeType";
    searchLimitsEntry.setName(name);    

    // if in contentUpdate mode, set the selected date/time limit type to the last selected value (if any) 
    if (isContentUpdateMode()) {
      String searchDateTimeLimitValue = request.getParameter(name);
      if (searchDateTimeLimitValue != null)
        searchLimitsEntry.setSelectedItem(searchDateTimeLimitValue);
    }
    
    out.print("<tr class=\"RFSSearchDateTimeLimits\">");
    out.print("<td class=\"RFSSearchDateTimeLimits_cell\" nowrap=\"nowrap\">");
    label.write(out);
    out.print("</td>");
    out.print("<td class=\"RFSSearchDateTimeLimitsComponent_cell\">");
    searchLimitsEntry.write(out);
    out.println("</td></tr>");
  }
  
  /** Writes out the possible search limit values of the remote file service search */
  public void writeSearchLimits(PrintWriter out) throws IOException {
    BaseLabel label = getSearchLimitValueLabel();
    // Stored in fields for the same reason: writeButtons reads their names after this method has
    // run.
    limitValueEntry = getSearchLimitValueComponent();
    unitTypeEntry = getSearchUnitComponent();
    HttpServletRequest request = getRequest();
    HttpServletResponse response = getResponse();

    // parameter names depend on the action provider's parameter prefix
    String limitValueName = getActionProvider().getParameterPrefix() + "limitValue";
    limitValueEntry.setName(limitValueName);
    String unitTypeName = getActionProvider().getParameterPrefix() + "unitType";
    unitTypeEntry.setName(unitTypeName);
    
    // if in contentUpdate mode, set the selected date/time limits to the last entered values (if any) 
    if (isContentUpdateMode()) {
      String limitValueText = request.getParameter(limitValueName);
      if (limitValueText != null)
        limitValueEntry.setText(limitValueText);
      String unitTypeSelection = request.getParameter(unitTypeName);
      if (unitTypeSelection != null)
        unitTypeEntry.setSelectedItem(unitTypeSelection);
    }

    // set-up label
    label.setRequest(request);
    label.setResponse(response);
    label.setLocale(getLocale());
    label.setFor(limitValueEntry.getId());
    
    // set-up numeric entry field
    limitValueEntry.setRequest(request);
    limitValueEntry.setResponse(response);
    limitValueEntry.setLocale(getLocale());
    
    // set-up time unit choicebox
    unitTypeEntry.setRequest(request);
    unitTypeEntry.setResponse(response);
    unitTypeEntry.setLocale(getLocale());
    
    // write entry field, units choicebox and label in a table here
    out.print("<tr class=\"RFSSearchLimitValues\" ><td></td><td class=\"RFSSearchLimitValues_cell\" nowrap=\"nowrap\">");
    out.print("<table class=\"RFSSearchLimitValues_table\" cellspacing=\"0\" cellpadding=\"0\" ><tr>");
    out.print("<td class=\"RFSSearchLimitValueLabel_cell\">"); 
    label.write(out);
    out.print("</td><td class=\"RFSSearchLimitValueComponent_cell\">"); 
    limitValueEntry.write(out);
    unitTypeEntry.write(out);
    out.print("</td>");
    out.print("</tr></table>");
    out.print("</td>");
    out.println("</tr>");
  }
  
  /** Writes out the buttons */
  public void writeButtons(PrintWriter out) throws IOException {
    out.println("<table class=\"RFSSearchButtons\" cellpadding=\"0\" cellspacing=\"0\" >");

    BaseButton startButton = getSearchButton();
    BaseButton stopButton = getCancelButton();
    
    // set onClick events
    String formName = getFormObject().getName();
    
    // The search button's onClick depends on searchLimitsEntry, limitValueEntry and unitTypeEntry.
    // Those fields are only assigned in writeSearchLimitType and writeSearchLimits. writeButtons
    // must therefore run after writeSearchArea, which is why writeSearch calls them in that order.
    // It first sets the form's hidden searchMode field to 'on', then returns false so the browser
    // does not submit the form by itself.
    startButton.setOnClick(formName + ".searchMode.value='on';" + "sas_RemoteFileSelector_processSearch('" + formName
      + "','" + getActionProvider().getParameterPrefix() + "','" + searchLimitsEntry.getName() + "','"
      + limitValueEntry.getName() + "','" + unitTypeEntry.getName() + "');return false;");

    out.println("<tr><td>");

    HttpServletRequest request = getRequest();
    HttpServletResponse response = getResponse();

    startButton.setRequest(request);
    startButton.setResponse(response);
    startButton.setLocale(getLocale());
    startButton.write(out);

    out.println("</td><td>");

    stopButton.setRequest(request);
    stopButton.setResponse(response);
    stopButton.setLocale(getLocale());
    stopButton.write(out);

    out.println("</td></tr>");
    out.println("</table>");

    // draw a hidden field to show whether to process search parameters this submit or not
    out.println("<input type=\"hidden\" name=\"searchMode\" value=\"off\" >");
  }
  
  /**
   * Only a START_SEARCH_ACTION item has an effect, setting the form action from its "URL" value.
   * Separators and nested lists are skipped. A null action list means searching is unsupported and
   * the form action stays unchanged.
   */
  protected void processSearchButtonActions() {
    // sets the form action URL from the start search action;
    // if no actionList, it means there is no support.

    ActionList searchButtonsActions = getSearchButtonAreaActions();
    if (searchButtonsActions == null)
      return;

    StringBuffer actionIconAreaConstraints = new StringBuffer();

    Iterator it = ActionUtils.iterator(searchButtonsActions);

    while (it.hasNext()) {
      Object o = it.next();
      if (o == com.ralnoro.swing.util.ActionList.SEPARATOR) {
        // skip
      } else if (o instanceof com.ralnoro.swing.util.ActionList) {
        // skip
      } else {
        HttpAction action = (HttpAction)o;
        String actionType = action.getActionType();
        if (actionType.equals("START_SEARCH_ACTION")) {
          // the action url is set directly on the form
          getFormObject().setAction((String)action.getValue("URL"));
        } 
      }
    }    
    
    // The list is handed back to the action provider after use. The filter that produced it has
    // pooling turned on.
    getActionProvider().returnActionList(searchButtonsActions);
  }

  protected ActionList getSearchButtonAreaActions() {
    // Actions are requested for the "SEARCH_BUTTON_AREA" area and tied to this component's id as
    // the viewer id.
    ActionSupportFilter f = new ActionSupportFilter(getActionSupportType(), "SEARCH_BUTTON_AREA", this,
      false);
    f.setPoolingOn(true);
    f.setViewerId(getId());
    
    // add the RemoteFileService model to attributes
    try {
      // This also refreshes the model field from getModel. When it is null no model attributes are
      // set. A failed attribute set is ignored and the actions are still fetched.
      model = getModel();
      if (model != null) {
        f.setAttribute("remoteModel", model);
        f.setAttribute("serviceModel", model.getModel());
      }
    } catch (AttributeSetException e) {
      // not much we can do
    }

    return getActionProvider().getActions(f);
  }

  /** generates a default search text edit field 
    * used by getSearchTextComponent 
    * @return default search text edit field
    */
  public BaseTextEntry getDefaultSearchTextComponent() {
    // default is a simple text entry
    BaseTextEntry entry = new TextEntry();
    entry.setStyleClass("RFSSearchTextComponent");

    entry.setId(getId() + "_searchFor");
    return entry;
  }

  /** generates a default search field 
    * used by getSearchFieldComponent 
    * @return default search field
    */
  public BaseChoiceBox getDefaultSearchFieldComponent() {
    // default is a choicebox
    BaseChoiceBox choiceBox = new ChoiceBox();
    choiceBox.setStyleClass("RFSSearchFieldComponent");

    choiceBox.setId(getId() + "_searchWhat");

    // add options for file name, description and keywords
    DefaultComboBoxModel model = (DefaultComboBoxModel)choiceBox.getModel();

    // option for searching for filenames
    ItemInterface item = new Item();
    item.setText(RB.getStringResource(RB_KEY, "searchField1.txt", getLocale()));
    // These values, not the localized texts, are what a selection submits as searchContext. The
    // option order is name, description, keywords.
    item.setValue("Name");
    
    // option for searching for description
    ItemInterface item1 = new Item();
    item1.setText(RB.getStringResource(RB_KEY, "searchField2.txt", getLocale()));
    item1.setValue("Desc");
    
    // option for searching for keywords
    ItemInterface item2 = new Item();
    item2.setText(RB.getStringResource(RB_KEY, "searchField4.txt", getLocale()));
    item2.setValue("Keywords");
    
    model.addElement(item);
    model.addElement(item1);
    model.addElement(item2);

    return choiceBox;
  }

  /** generates a default search folder 
    * used by getSearchFolderComponent 
    * @return default search folder
    */
  public BaseChoiceBox getDefaultSearchFolderComponent() {
    // default is an empty choicebox
    BaseChoiceBox choiceBox = new ChoiceBox();
    choiceBox.setStyleClass("RFSSearchFolderComponent");

    choiceBox.setId(getId() + "_searchWhere");

    return choiceBox;
  }

  /** generates a default "search sub-folders" checkbox 
    * used by getSearchSubfoldersComponent 
    * @return default "search sub-folders" checkbox
    */
  public BaseCheckBox getDefaultSearchSubfoldersComponent() {
    // default is a checkbox
    BaseCheckBox searchSubfolders = new CheckBox();
    searchSubfolders.setStyleClass("RFSSearchSubfoldersComponent");
    searchSubfolders.setText(getSearchSubfoldersLabel());
    // recursive search checked by default
    searchSubfolders.setSelected(true);
    // Checked submits "true", and the unchecked value below makes an unchecked box submit "false".
    // This lets writeSearchSubfolders tell "unchecked" apart from "absent".
    searchSubfolders.setValue("true");
    // if it is not checked, submit "false"
    ((CheckBox)searchSubfolders).setSubmitUncheckedValue(true);
    ((CheckBox)searchSubfolders).setUncheckedValue("false");

    return searchSubfolders;
  }

  /** generates a default search limit criteria 
    * used by getSearchLimitsComponent 
    * @return default search limit criteria
    */
  public BaseChoiceBox getDefaultSearchLimitsComponent() {
    // default is a choicebox
    BaseChoiceBox choiceBox = new ChoiceBox();
    choiceBox.setStyleClass("RFSSearchDateTimeLimitsComponent");

    choiceBox.setId(getId() + "_searchDateTimeLimits");

    // add options for no date limit "Any Date" or date-modified limit
    DefaultComboBoxModel model = (DefaultComboBoxModel)choiceBox.getModel();

    // option for no date limit
    ItemInterface item = new Item();
    item.setText(RB.getStringResource(RB_KEY, "DateTimeLimits1.txt", getLocale()));
    // "none" means no date limit and "modified" limits by modification time. These values are what
    // searchDateTimeType carries back.
    item.setValue("none");

    // option for limiting search to date last modified
    ItemInterface item3 = new Item();
    item3.setText(RB.getStringResource(RB_KEY, "DateTimeLimits3.txt", getLocale()));
    item3.setValue("modified");
    
    model.addElement(item);
    model.addElement(item3);

    return choiceBox;
  }

  /** generates a default (text) search limit value
    * used by getSearchLimitValueComponent
    * @return default search limit value 
    */
  public BaseTextEntry getDefaultSearchLimitValueComponent() {
    BaseTextEntry textEntry = new TextEntry();
    textEntry.setStyleClass("RFSLimitValueComponent");
    // The default limit is 1 unit. Combined with the default first unit "Hours", that means within
    // the last hour.
    textEntry.setText("1");

    textEntry.setId(getId() + "_InTheLast");

    return textEntry;
  }
  
  /** generates the default unit type (hours, days, weeks, months) choicebox
    * used by getSearchUnitComponent
    * @return default search unit choicebox 
    */
  public BaseChoiceBox getDefaultSearchUnitComponent() {
    // default is a choicebox
    BaseChoiceBox choiceBox = new ChoiceBox();
    choiceBox.setStyleClass("RFSSearchUnitComponent");

    // build choicebox items
    DefaultComboBoxModel model = (DefaultComboBoxModel)choiceBox.getModel();

    // option for hours
    ItemInterface minuteItem = new Item();
    minuteItem.setText(RB.getStringResource(RB_KEY, "unitType1.txt", getLocale()));
    // The variable name says minute, but the value submitted is "Hours".
    minuteItem.setValue("Hours");

    // option for days
    ItemInterface dayItem = new Item();
    dayItem.setText(RB.getStringResource(RB_KEY, "unitType2.txt", getLocale()));
    dayItem.setValue("Days");
    
    // option for weeks
    ItemInterface weekItem = new Item();
    weekItem.setText(RB.getStringResource(RB_KEY, "unitType3.txt", getLocale()));
    weekItem.setValue("Weeks");

    // option for months
    ItemInterface monthItem = new Item();
    monthItem.setText(RB.getStringResource(RB_KEY, "unitType4.txt", getLocale()));
    monthItem.setValue("Months");
    
    model.addElement(minuteItem);
    model.addElement(dayItem);
    model.addElement(weekItem);
    model.addElement(monthItem);
    
    return choiceBox;    
  }
  
  /** generates a default search button 
    * used by getSearchButton 
    * @return default search button
    */
  public BaseButton getDefaultSearchButton() {
    BaseButton startButton = new Button(RB.getStringResource(RB_KEY, "searchButton.txt", getLocale()));
    startButton.setId(getId() + "_searchButton");
    startButton.setStyleClassPrefix("RFSSearch_");

    return startButton;
  }

  /** generates a default cancel button 
    * used by getCancelButton 
    * @return default cancel button
    */
  public BaseButton getDefaultCancelButton() {
    BaseButton cancelButton = new Button(RB.getStringResource(RB_KEY, "cancelButton.txt", getLocale()));
    cancelButton.setStyleClassPrefix("RFSCancel_");
    // Disabled by default.
    cancelButton.setEnabled(false);
    cancelButton.setId(getId() + "_cancelButton");

    return cancelButton;
  }

  /** generates a default expand button 
    * used by getExpandButton
    * @return the default expand search button
    */
  public BaseButton getDefaultExpandButton() {
    // Expand ... Button
    BaseButton expandButtonLink = new Button();
    expandButtonLink.setId(getId() + "_expandButton");
    ((Button)expandButtonLink).getStyleMap().put("BUTTON_STYLE",
      new StyleInfo("RFSExpand_button"));
    ((Button)expandButtonLink).getStyleMap().put("BUTTON_ROLLOVER_STYLE",
      new StyleInfo("RFSExpand_rolloverButton"));
    
    expandButtonLink.setAlternateText(RB.getStringResource(RB_KEY, "expandButtonAltText.txt",
      getLocale()));
    
    expandButtonLink.setTitle(RB.getStringResource(RB_KEY, "expandButtonAltText.txt", getLocale()));
    // The component's own style class prefix is applied only when one is set.
    if (getStyleClassPrefix() != null)
      expandButtonLink.setStyleClassPrefix(getStyleClassPrefix());

    return expandButtonLink;
  }

  /** generates a default collapse button
    * used to get default collapse button 
    * @return default collapse button
    */
  public BaseButton getDefaultCollapseButton() {
    // Collapse button
    BaseButton collapseButtonLink = new Button();
    collapseButtonLink.setId(getId() + "_collapseButton");
    ((Button)collapseButtonLink).getStyleMap().put("BUTTON_STYLE",
      new StyleInfo("RFSCollapse_button"));
    ((Button)collapseButtonLink).getStyleMap().put("BUTTON_ROLLOVER_STYLE",
      new StyleInfo("RFSCollapse_rolloverButton"));
    
    collapseButtonLink.setAlternateText(RB.getStringResource(RB_KEY, "collapseButtonAltText.txt",
      getLocale()));
    
    collapseButtonLink.setTitle(RB.getStringResource(RB_KEY, "collapseButtonAltText.txt",
        getLocale()));
    if (getStyleClassPrefix() != null)
      collapseButtonLink.setStyleClassPrefix(getStyleClassPrefix());

    return collapseButtonLink;
  }
  
  /** generates a default search text edit field label 
    * used by getSearchTextLabel 
    * @return default search text edit field label
    */
  public BaseLabel getDefaultSearchTextLabel() {
    BaseLabel label = new Label(RB.getStringResource(RB_KEY, "searchTextLabel.txt", getLocale()));
    label.setStyleClass("RFSSearchTextLabel");

    label.setId(getId() + "_searchTextLabel");
    return label;
  }

  /** generates a default search field label 
    * used by getSearchFieldLabel 
    * @return default search field label
    */
  public BaseLabel getDefaultSearchFieldLabel() {
    BaseLabel label = new Label(RB.getStringResource(RB_KEY, "searchWhatLabel.txt", getLocale()));
    label.setStyleClass("RFSSearchFieldLabel");

    label.setId(getId() + "_searchFieldLabel");
    return label;
  }
  
  /** generates a default search folder label 
    * used by getSearchFolderLabel 
    * @return default search folder label
    */
  public BaseLabel getDefaultSearchFolderLabel() {
    BaseLabel label = new Label(RB.getStringResource(RB_KEY, "searchWhereLabel.txt", getLocale()));
    label.setStyleClass("RFSSearchFolderLabel");

    label.setId(getId() + "_searchFolderLabel");
    return label;
  }

  /** generates a default "search sub-folders" label 
    * used by getSearchSubfoldersLabel 
    * @return default "search sub-folders" label
    */
  public String getDefaultSearchSubfoldersLabel() {
    return RB.getStringResource(RB_KEY, "searchSubfolders.txt", getLocale());
  }
  
  /** generates a default search date-time limit field label 
    * used by getSearchLimitsLabel 
    * @return default search date-time limit field label
    */
  public BaseLabel getDefaultSearchLimitsLabel() {
    BaseLabel label = new Label(RB.getStringResource(RB_KEY, "DateTimeLimitsLabel.txt", getLocale()));
    label.setStyleClass("RFSSearchDateTimeLimitsLabel");

    label.setId(getId() + "_searchLimitsLabel");
    return label;
  }

  /** The generate a default search link label (used to expand/collapse the search area)
    * used by getSearchLinkLabel 
    * @return the default search link label
    **/
  public BaseLabel getDefaultSearchLinkLabel() {
    BaseLabel searchTitle = new Label(RB.getStringResource(RB_KEY, "SearchTitle.txt", getLocale()));
    searchTitle.setStyleClass("RFSSearchLinkLabel");

    searchTitle.setId(getId() + "_searchLinkLabel");

    return searchTitle;
  }

  /** The generate a default search limit value label
    * used by getSearchLimitValueLabel 
    * @return the default search limit value label
    */
  public BaseLabel getDefaultSearchLimitValueLabel() {
    BaseLabel limitValueTitle = new Label(RB.getStringResource(RB_KEY, "LimitValueLabel.txt",
      getLocale()));
    limitValueTitle.setStyleClass("RFSSearchLimitValueLabel");

    limitValueTitle.setId(getId() + "_searchLimitValueLabel");

    return limitValueTitle;
  }
  
  /** sets the form associated with the component in a form 
    * @param formObject the Form associated with the componet
    */
  public void setFormObject(Form formObject) {
    this.formObject = formObject;
  }

  /** returns the form associated with the component, creating a default one if none is set 
    * @return the form associated with the componet
    */
  public Form getFormObject() {
    // Lazily created and then kept, so every later call, including the button script's form name,
    // sees the same form.
    if (formObject == null)
      formObject = getDefaultFormObject();
  
    return formObject;
  }

  /** generates a default form to be used by the component 
    * used by getFormObject 
    */
  public Form getDefaultFormObject() {
    // For example, a component id of "rfsrch1" gives the form name "rfsrch1_RFSSearchForm". The
    // search button's script uses that name.
    return new Form(getId() + "_RFSSearchForm");
  }
  
  /** @param enabled Set to true (default) if form tags are enabled */  
  public void setFormEnabled(boolean enabled) {
    formEnabled = enabled;
  }

  /** @return Returns true if form tags are enabled */
  public boolean isFormEnabled() {
    return formEnabled;
  }

  /** retrieves the additional parameters written with the search form */ 
  public HashMap getAdditionalParameters() {
    return additionalParameters;
  }
  
  /** sets a hashmap of name-value pairs written with the search form
    * @param additionalParameters a hashmap of name-value pairs
    */ 
  public void setAdditionalParameters(HashMap additionalParameters) {
    this.additionalParameters = additionalParameters;
  }

  /** sets an additional parameter name-value pair in the component 
    * @param name The name of the parameter
    * @param value The value of the parameter
    */
  public void setAdditionalParameter(String name, String value) {
    // The map is created on first use. A repeated name replaces the earlier value.
    if (additionalParameters == null)
      additionalParameters = new HashMap();
    
    additionalParameters.put(name, value);
  }
}
