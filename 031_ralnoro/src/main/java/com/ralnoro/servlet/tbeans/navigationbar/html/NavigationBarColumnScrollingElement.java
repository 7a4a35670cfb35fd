/*
 * Renders an HTML column scroller for a navigation bar: backward and forward scroller areas, a
 * goto text field and a message reporting which columns are shown. Each writer asks the action
 * provider for one area's actions through getActions, which passes the model and, for edit models,
 * the row, autoCommit and form name as filter attributes, then hands the list back to the provider
 * once written. The seven visibility flags live on the element so that choices made before a
 * provider exists are replayed by setActionProvider. setModel admits only
 * ColumnNavigationInterface models or null, which the casts elsewhere rely on.
 */
package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.ColumnNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 *  NavigationBarColumnScrollingElement is an HTML implementation of a
 *  scroller for column traversal. The implementation of ColumnNavigationInterface
 *  allows for the movement through columns on a data view. This element can
 *  work with any implementation class for ColumnNavigationInterface.
 */

public class NavigationBarColumnScrollingElement extends NavigationBarScrollingElement
{

  /**
   * Construct a Column Navigation Element
   */

  public NavigationBarColumnScrollingElement()
  {
    // Starts with no model; setModel accepts null, so one can be supplied later.
    this(null);
  }

  /**
   * Construct a Column Navigation Element
   */

  public NavigationBarColumnScrollingElement(BaseNavigationInterface aModel)
  {  
    super(aModel);  // super with BaseNavigationInterface
    setId(Util.getName("cse"));    
    defaultMessageTemplate = new SimpleTemplate();
    valueDictionary = new HashMap(3);
    // These area names must equal the literal area strings passed to getActions in getMessage, the
    // scroller writers and writeGotoField, since visibility is set through these fields while
    // actions are fetched by the literals.
    scrollForwardArea = "COLUMN_SCROLL_FORWARD_AREA";
    scrollBackwardArea = "COLUMN_SCROLL_BACKWARD_AREA";
    gotoArea = "COLUMN_GOTO_AREA";
    // Every flag starts true, so setActionProvider turns nothing off until a setter has cleared
    // one.
    gotoFieldVisible = true;
    firstVisible = true;
    pageBackwardVisible = true;
    previousVisible = true;
    nextVisible = true;
    pageForwardVisible = true;
    lastVisible = true;
  }


  /** 
   * Resource key prefix for the column navigation element
   */
  public final static String RB_KEY = "NavigationBarColumnScrollingElement.";

  /**
   * Prefix used for column scrolling element's id.
   */
  private static final String NAME_PREFIX = "cse";
  
  
  /**
   * Any model that is neither a column model nor null throws IllegalArgumentException with a
   * localized text, which keeps the ColumnNavigationInterface casts in the other methods from
   * failing.
   */
  public void setModel(BaseNavigationInterface aModel) {
    if ((aModel instanceof ColumnNavigationInterface) 
        || (aModel == null)) {
      super.setModel(aModel);
    }
    else
    {
      throw new IllegalArgumentException(
        RB.getStringResource(RB_KEY, "notColumnModel.txt", getLocale()));
    }
  }

  /**
   *  This sets the message arguments based on the 
   *  ColumnNavigationModel. Column information is included.
   *  In addition, the goto field is included if a text goto field
   *  and attendant action is requested.
   *  
   *  @return - String - the message string to be output
   */
  public String getMessage()
  {
//  sets message after setting arguments
    String requestedColumn = null;
    // With no model nothing is put into the dictionary and the message template is formatted as it
    // stands.
    ColumnNavigationInterface cModel = (ColumnNavigationInterface)getModel();
    if (cModel != null)
    {
      // When the goto field is embedded in the message, its HTML input replaces the start column
      // number; the plain GOTO_COLUMN_ACTION is preferred and the edit-enabled variant is used
      // only when the list lacks it.
      if (isGotoFieldInMessage() &&
          isActionVisible("GOTO_COLUMN_ACTION", gotoArea)) {
        ActionList results = null;
        try
        {
          results = getActions("COLUMN_GOTO_AREA");
          if (results != null)
          {
            HttpAction gotoColumnAction
              = (HttpAction)results.get("GOTO_COLUMN_ACTION");
            if (gotoColumnAction != null)
            {
              requestedColumn = getGotoFieldTextEntry(gotoColumnAction);
            }
            else {
              gotoColumnAction =
                (HttpAction)results.get("GOTO_COLUMN_EDIT_ENABLED_ACTION");
              if (gotoColumnAction != null)
              {
                requestedColumn = getGotoFieldTextEntry(gotoColumnAction);
              }
            }
          }
        }
        catch (IOException e)
      {
      // ignore exception here so message can still be printed with
      // column indicators at least
      }
      // The fetched list goes back to the provider whether or not an entry was found; results is
      // still null if getActions threw or found nothing.
      HttpActionProvider actionProvider = getActionProvider();
      if (actionProvider != null)
      {
        actionProvider.returnActionList(results);
      }
    }
    // use the start column if no goto field was generated
    if (requestedColumn == null)
    {
      // Model columns are zero-based while the message shows them one-based: a start column of 0
      // and end column of 4 give STARTCOLUMN "1" and ENDCOLUMN "5", while COLUMNCOUNT is the
      // model's count unchanged.
      requestedColumn =
        Integer.toString(cModel.getStartColumn() + 1);
    }
    valueDictionary.put("STARTCOLUMN", requestedColumn);
    valueDictionary.put("ENDCOLUMN",
                        Integer.toString(cModel.getEndColumn() + 1));
    valueDictionary.put("COLUMNCOUNT",
                        Integer.toString(cModel.getColumnCount()));
    getMessageTemplate().setValueDictionary(valueDictionary);
    }
    return getMessageTemplate().format();
  }

  /**
   * Create the default message template that provides a default
   * message format for a column based datasource.
   */
  public SimpleTemplate getDefaultMessageTemplate()
  {
    // Picks the template text from the current column range: columnMessage1 when start and end
    // differ, columnMessage2 when they are equal and not negative. With no model, or start and end
    // equal and below 0, the template keeps whatever text it already had.
    ColumnNavigationInterface cModel = (ColumnNavigationInterface)getModel();
    if (cModel != null) {
      int startColumn = cModel.getStartColumn();
      if (startColumn != cModel.getEndColumn())
      {
        defaultMessageTemplate.setTemplate
          (RB.getStringResource
           (RB_KEY, "columnMessage1.txt", getLocale()));
      }
      else if (startColumn > -1)
      {
        defaultMessageTemplate.setTemplate
          (RB.getStringResource
           (RB_KEY, "columnMessage2.txt", getLocale()));
      }      
    }
    return defaultMessageTemplate;
  }

  /**
   * Writes the message inside a styled span.
   */

  public void writeMessage(PrintWriter out) throws IOException
  {
    // Nothing is written when the element is not visible. The class attribute is the style class
    // prefix placed directly before the class id, so prefix "nb" and class id "Msg" give
    // class="nbMsg"; each attribute is left out when its value is null. The style map must hold
    // NAVIGATIONBAR_MESSAGE_STYLE.
    if (isVisible())
    {
      out.print("<span");
      String styleClassPrefix = getStyleClassPrefix();
      StyleInfo info = (StyleInfo)getStyleMap().get("NAVIGATIONBAR_MESSAGE_STYLE");
      if (info.getClassid() != null) {
        out.print(" class=\"");
        if (styleClassPrefix != null)
        {
          out.print(styleClassPrefix);
        }      
        out.print(info.getClassid());
        out.print("\"");
      }
      if (info.getStyle() != null) {
        out.print(" style=\"");
        out.print(info.getStyle());
        out.print("\"");    
      }
      out.print(">"); // ends the span start tag
      out.print(getMessage());
      out.println("</span>"); // ends the SPAN
    }  
  } 
    public void writeBackwardScrollers(PrintWriter out) throws IOException
    {  
    if (isVisible())
    {    
      // The parameter map is borrowed from ActionProviderMapPool and returned right after writing,
      // and the action list is returned to the provider; the style prefix given to the writer is
      // the fixed "navbar", not this element's styleClassPrefix.
      ActionList results = getActions("COLUMN_SCROLL_BACKWARD_AREA");
      Map parameterMap = ActionProviderMapPool.getMap();
      parameterMap.put("REQUEST", getRequest());
      parameterMap.put("STYLE_CLASS_PREFIX", "navbar");
      com.ralnoro.actionprovider.Util.writeActionList(results, out, parameterMap);
      ActionProviderMapPool.returnMap(parameterMap);
      HttpActionProvider actionProvider = getActionProvider();
      if (actionProvider != null)
      {
        actionProvider.returnActionList(results);
      }
    }
  }
    public void writeForwardScrollers(PrintWriter out) throws IOException
    {  
    if (isVisible())
    {    
      // Same steps as writeBackwardScrollers, applied to the forward area.
      ActionList results = getActions("COLUMN_SCROLL_FORWARD_AREA");
      Map parameterMap = ActionProviderMapPool.getMap();
      parameterMap.put("REQUEST", getRequest());
      parameterMap.put("STYLE_CLASS_PREFIX", "navbar");
      com.ralnoro.actionprovider.Util.writeActionList(results, out, parameterMap);
      ActionProviderMapPool.returnMap(parameterMap);
      HttpActionProvider actionProvider = getActionProvider();
      if (actionProvider != null)
      {
        actionProvider.returnActionList(results);
      }
    }
  }

  public void writeGotoField(PrintWriter out) throws IOException
  {  
    // only include the method/print if we have the indicated goto action
    if (!isGotoFieldInMessage() && 
        isActionVisible("GOTO_COLUMN_ACTION", gotoArea)) 
    {
      // Runs only when the field is not embedded by getMessage, so the input is never written in
      // both places.
      ActionList results = getActions("COLUMN_GOTO_AREA");
      if (results != null)
      {
        HttpAction gotoColumnAction = 
          (HttpAction)results.get("GOTO_COLUMN_ACTION");
        // if there is a text box control, output its html
        if (gotoColumnAction != null) 
        {
          out.println(getGotoFieldTextEntry(gotoColumnAction));
        }
        // otherwise fall back to the edit enabled goto action
        else 
        {
          gotoColumnAction =
            (HttpAction)results.get("GOTO_COLUMN_EDIT_ENABLED_ACTION");
          if (gotoColumnAction != null)
          {
            out.println(getGotoFieldTextEntry(gotoColumnAction));
          }
        }
        // The list is handed back only when one was obtained.
        HttpActionProvider actionProvider = getActionProvider();
        if (actionProvider != null)
        {
          actionProvider.returnActionList(results);
        }
      }
    }  
  }

  /**
   *  Get the actions for the given action area, acting for the 
   *  model.
   **/
  private ActionList getActions(String actionArea) throws IOException
  {    
    // Returns null when there is no model or no action provider.
    ActionList results = null;
    BaseNavigationInterface lModel = getModel();
    if (lModel != null) {  
      // The filter selects actions of this element's action support type, set to
      // NAVIGATIONBAR_SUPPORT by the base element constructor, in the given area, with this
      // element as viewer and its id as viewer id.
      ActionSupportFilter actionFilter =
        new ActionSupportFilter(getActionSupportType(),
                                actionArea,
                                this,
                                false);
      actionFilter.setPoolingOn(true);
      actionFilter.setViewerId(getId());
      try
      {
      actionFilter.setAttribute("model", lModel);
      // set the row, autocommit, and formName attributes
      if (lModel instanceof EditNavigationInterface)
      {
        // Edit models also pass the current row and autoCommit flag, plus a form name taken from
        // the form object of a FormViewInterface or, failing that, from a Form model itself.
        EditNavigationInterface editModel = (EditNavigationInterface)lModel;
        actionFilter.setAttribute("row",
                                 new Integer(editModel.getCurrentRow()));      
        actionFilter.setAttribute("autoCommit",
                                  new Boolean(editModel.isAutoCommit()));
        if (lModel instanceof FormViewInterface)
        {
          actionFilter.setAttribute("formName",
             ((FormViewInterface)lModel).getFormObject().getName());
        }
         else if (lModel instanceof Form)
         {
           actionFilter.setAttribute("formName",
                                     ((Form)lModel).getName());
         }
      
      }
      }
      catch (AttributeSetException e)
      {
        // Attribute failures surface as IOException carrying only the original message, so callers
        // deal with one exception type.
        throw new IOException(e.getMessage());
      }  
      HttpActionProvider actionProvider = getActionProvider();
      if (actionProvider != null && actionFilter != null)
      { 
        results = actionProvider.getActions(actionFilter);
      }
    }
    return results;
  }



  /**
   * Builds the goto input as a string so getMessage can embed it and writeGotoField can print it;
   * the result is an empty string when the model has no form name.
   */
  private String getGotoFieldTextEntry(HttpAction anAction)
  {  
    StringBuffer sb = new StringBuffer();    
    ColumnNavigationInterface cModel 
      = (ColumnNavigationInterface)getModel();  
    HttpActionProvider actionProvider = getActionProvider();
    // generate nothing if form name is null
    if (cModel.getFormName() != null)
    {
    // The label is left out when the field sits inside the message text.
    if (getGotoFieldLabel() != null && !isGotoFieldInMessage())
    {
      sb.append("<label for=\"");
      sb.append("gotoColumn");
      sb.append("\">");
      sb.append(getGotoFieldLabel());
      sb.append("</label>");
    }
    
    sb.append("<input type=\"TEXT\"");
    
    String styleClassPrefix = getStyleClassPrefix();
    StyleInfo info = (StyleInfo)getStyleMap().get("NAVIGATIONBAR_INPUT_STYLE");
    if (info.getClassid() != null) {
      sb.append(" class=\""); 
      if (styleClassPrefix != null) 
      {
        sb.append(styleClassPrefix);
      }
      sb.append(info.getClassid()); 
      sb.append("\"");
    }
    if (info.getStyle() != null) {
      sb.append(" style=\"");
      sb.append(info.getStyle());
      sb.append("\"");    
    }

    
    // The input id is this element's id followed by _GotoColumn, and its initial value is the
    // one-based start column, so start column 9 shows 10.
    sb.append(" size=\"5\" id=\"");
    sb.append(getId());  
    sb.append("_GotoColumn\" value=\"");
    int startColumn = cModel.getStartColumn();
    sb.append(startColumn + 1);
    sb.append("\" ");
    // Each key press calls the page script with the form name, the provider's parameter prefix
    // joined to gotoColumn as the parameter name, the action's command id and the provider name.
    sb.append("ONKEYDOWN=\"javascript:sas_NavigationBar_executeGoto(event,this,'");
    sb.append(cModel.getFormName());
    sb.append("', '");
    sb.append(actionProvider.getParameterPrefix());
    sb.append("gotoColumn");
    sb.append("', '");
    sb.append(anAction.getCmdId());
    sb.append("','");
    sb.append(actionProvider.getName());
    sb.append("')\" ");
    sb.append(">\n");
    }
    return sb.toString();
  }

  
  /**
   * Each setter stores its flag even with no action provider, so setActionProvider can replay it
   * later; with a provider present, the action and its edit-enabled twin are also shown or hidden
   * at once through setActionVisible.
   */
  public void setGotoFieldVisible(boolean gotoFieldVisible)
  {  
    this.gotoFieldVisible = gotoFieldVisible;

    if (getActionProvider() != null)
    {
      setActionVisible("GOTO_COLUMN_ACTION", gotoArea, gotoFieldVisible);
    }

  }
  public void setFirstVisible(boolean firstVisible)
  {  
    this.firstVisible = firstVisible;
    if (getActionProvider() != null)
    {  
      setActionVisible("FIRST_COLUMN_ACTION", scrollBackwardArea, firstVisible);
    }
  }
  public void setPageBackwardVisible(boolean pageBackwardVisible)
  {  
    this.pageBackwardVisible = pageBackwardVisible;
    if (getActionProvider() != null)
    {  
      setActionVisible(
        "PAGE_BACKWARD_COLUMNS_ACTION", scrollBackwardArea, pageBackwardVisible);
    }
  }
  public void setPreviousVisible(boolean previousVisible)
  {  
    this.previousVisible = previousVisible;
    if (getActionProvider() != null)
    {  
      setActionVisible("PREVIOUS_COLUMN_ACTION", scrollBackwardArea, previousVisible);
    }
  }
  public void setNextVisible(boolean nextVisible)
  {  
    this.nextVisible = nextVisible;
    if (getActionProvider() != null)
    {  
      setActionVisible("NEXT_COLUMN_ACTION", scrollForwardArea, nextVisible);
    }
  }
  public void setPageForwardVisible(boolean pageForwardVisible)
  {  
    this.pageForwardVisible = pageForwardVisible;
    if (getActionProvider() != null)
    {  
      setActionVisible(
        "PAGE_FORWARD_COLUMNS_ACTION", scrollForwardArea, pageForwardVisible);
    }
  }
  public void setLastVisible(boolean lastVisible)
  {  
    this.lastVisible = lastVisible;
    if (getActionProvider() != null)
    {  
      setActionVisible("LAST_COLUMN_ACTION", scrollForwardArea, lastVisible);
    }
  }

  /**
   *  Applies the visible flags stored here that are false to the
   *  newly set action provider.
   */

  public void setActionProvider(HttpActionProvider anActionProvider)
  {
    // Only false flags are replayed, after the superclass has taken the provider; true flags leave
    // the new provider's visibility as it is.
    super.setActionProvider(anActionProvider);
    if (anActionProvider != null) 
    {  
      if (gotoFieldVisible == false) 
      {
        setActionVisible("GOTO_COLUMN_ACTION", gotoArea, false);
      }
      if (firstVisible == false) 
      {
        setActionVisible("FIRST_COLUMN_ACTION", scrollBackwardArea, false);
      } 
      if (pageBackwardVisible == false) 
      {
        setActionVisible("PAGE_BACKWARD_COLUMNS_ACTION", scrollBackwardArea, false);
      }
      if (previousVisible == false) 
      {
        setActionVisible("PREVIOUS_COLUMN_ACTION", scrollBackwardArea, false);
      }
      if (nextVisible == false) 
      {
        setActionVisible("NEXT_COLUMN_ACTION", scrollForwardArea, false);
      }
      if (pageForwardVisible == false) 
      {
        setActionVisible("PAGE_FORWARD_COLUMNS_ACTION", scrollForwardArea, false);
      }
      if (lastVisible == false) 
      {
        setActionVisible("LAST_COLUMN_ACTION", scrollForwardArea, false);
      }
    }
  }

  /**
   * Visible only when the superclass allows it, a model is set, and at least one action is both
   * visible in its area and supported by the model; checks stop at the first match. A model
   * supporting no movement hides the element, and NavigationBar then too unless its row or edit
   * element is visible.
   */
  public boolean isVisible()
  {
    if (!super.isVisible()) return false;
    ColumnNavigationInterface cModel 
      = (ColumnNavigationInterface)getModel();
    if (cModel != null) 
    {
      if ((isActionVisible("LAST_COLUMN_ACTION", scrollForwardArea) &&
           cModel.isLastColumnSupported()) ||
          (isActionVisible("PAGE_FORWARD_COLUMNS_ACTION", scrollForwardArea) &&
           cModel.isPageForwardColumnsSupported()) ||
        (isActionVisible("NEXT_COLUMN_ACTION", scrollForwardArea) &&
         cModel.isNextColumnSupported()) ||
        (isActionVisible("PREVIOUS_COLUMN_ACTION", scrollBackwardArea) &&
         cModel.isPreviousColumnSupported()) ||
        (isActionVisible("PAGE_BACKWARD_COLUMNS_ACTION", scrollBackwardArea) &&
         cModel.isPageBackwardColumnsSupported()) ||
        (isActionVisible("FIRST_COLUMN_ACTION", scrollBackwardArea) &&
         cModel.isFirstColumnSupported()) ||
        (isActionVisible("GOTO_COLUMN_ACTION", gotoArea) &&
         cModel.isGotoColumnSupported()))
      {
        return true;
      }
    }
    return false;
  }
  public void setActionVisible(String actionName,
                               String scrollingArea,
                               boolean isActionVisible)
  {
    // Keeps each action's edit-enabled counterpart in the same area in step with it, so the choice
    // holds whichever variant the provider returns. Names are compared with ==, so the twin is
    // updated only when the caller passes the same String instance, as the literals in this class
    // are.
    super.setActionVisible(actionName,
                           scrollingArea,
                           isActionVisible);
    // keep the matching edit enabled action in step
    if (actionName == "LAST_COLUMN_ACTION") 
    {
      super.setActionVisible("LAST_COLUMN_EDIT_ENABLED_ACTION",
                             scrollingArea,
                             isActionVisible);
    }
    else if (actionName == "PAGE_FORWARD_COLUMNS_ACTION") 
    {
      super.setActionVisible("PAGE_FORWARD_COLUMNS_EDIT_ENABLED_ACTION",
                             scrollingArea,
                             isActionVisible);
    }
    else if (actionName == "NEXT_COLUMN_ACTION") 
    {
      super.setActionVisible("NEXT_COLUMN_EDIT_ENABLED_ACTION",
                             scrollingArea,
                             isActionVisible);
    }
    else if (actionName == "PREVIOUS_COLUMN_ACTION") 
    {
      super.setActionVisible("PREVIOUS_COLUMN_EDIT_ENABLED_ACTION",
                             scrollingArea,
                             isActionVisible);
    }
    else if (actionName == "PAGE_BACKWARD_COLUMNS_ACTION") 
    {
      super.setActionVisible("PAGE_BACKWARD_COLUMNS_EDIT_ENABLED_ACTION",
                             scrollingArea,
                             isActionVisible);
    }
    else if (actionName == "FIRST_COLUMN_ACTION") 
    {
      super.setActionVisible("FIRST_COLUMN_EDIT_ENABLED_ACTION",
                             scrollingArea,
                             isActionVisible);
    }
    else if (actionName == "GOTO_COLUMN_ACTION") 
    {
      super.setActionVisible("GOTO_COLUMN_EDIT_ENABLED_ACTION",
                             scrollingArea,
                             isActionVisible);
    }
  }

  /**
   * Reused across calls; getDefaultMessageTemplate only resets its text.
   */
  private SimpleTemplate defaultMessageTemplate;
  // holds replacement strings for the message parameters
  // for this template
  private HashMap valueDictionary;
  /**
   * Area names set once in the constructor and used as keys for action visibility.
   */
  private String scrollForwardArea;
  private String scrollBackwardArea;
  private String gotoArea;
  /**
   * Visibility choices kept here so they survive until an action provider is set and are replayed
   * to it.
   */
  private boolean gotoFieldVisible, firstVisible, pageBackwardVisible,
    previousVisible, nextVisible, pageForwardVisible, lastVisible;

}
