/*
 * Renders the remote file selector's tool bar as an HTML table: a location label bound to a
 * navigator choice box, a cell of menu action buttons and, when visible, a show-description check
 * box. Action lists come from the action provider through filters for the combo and tool bar areas
 * with pooling turned on, and each list is handed back to the provider once it has been read or
 * written. The navigator's change handler is built from the URLs of the open-folder and
 * search-results actions. The getDefault methods create the components, with texts looked up under
 * RB_KEY.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileToolBar;
import com.ralnoro.swing.util.ActionUtils;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

/**
 * HTML implementation of base remote file tool bar
 * 
 */
public class RemoteFileToolBar extends BaseRemoteFileToolBar
{
	  // resourcebundle key
    public static final String RB_KEY = "RemoteFileToolBar.";
    
	public RemoteFileToolBar() 
	{
        super();
		// The id is set here because the default navigator and check box derive their ids from it.
		setId(Util.getName("rftb"));
		setVisible(true);
	}

	public void write(PrintWriter out) throws IOException
	{
		if(isVisible())
		{
			// Nothing is emitted when the tool bar is hidden, not even the parent's output.
			super.write(out);
			String s = getStyleClassPrefix();
	        // A missing prefix becomes empty, so the table class is plain "RFSToolBar".
	        if(s == null)
	            s = "";
			out.println("<table class =\"" + s + "RFSToolBar\"><tr><td>");
			out.println("<tr><td>");
			writeLocationLabel(out);
			out.println("</td><td>");
			writeNavigatorComponent(out);
			out.println("</td>");	
			out.print("<td class=\"RFSActionButtons\" >");
			writeMenuActions(out);
			out.println("</td>");
			// The cell is left out entirely when the check box is hidden, so the row has one cell
			// fewer.
			if(getShowDescriptionComponent().isVisible())
			{
				out.println("<td>");
				writeShowDescription(out);
				out.println("</td>");
			}
			out.println("</tr></table>");
		}
      // Runs whether or not the tool bar was visible, so resources are released on every write.
      cleanUpResources();
	}

	protected void writeLocationLabel(PrintWriter out) throws IOException
	{
	    BaseLabel l = getLabel();
        // Points the label's target at the navigator id so the label is tied to the choice box.
        l.setFor(getNavigator().getId());
        out.println(l);
	}
	
	/**
	 * Write out the navigator to browse remote file selection
	 * @param out
	 */
	protected void writeNavigatorComponent(PrintWriter out) throws IOException
	{
		// May be null when the provider has no combo-area actions, in which case no navigator is
		// written.
		ActionList navigatorActions = getNavigatorActions();
		if(navigatorActions !=null)
		{
		    StringBuffer buffer = new StringBuffer();
            Iterator iterator = ActionUtils.iterator(navigatorActions);
            Object openFolderAction_URL = null;
            Object displaySearchResultAction_URL = null;
            while(iterator.hasNext()) 
            {
                Object obj = iterator.next();
                // Separators and nested action lists carry no URL and are skipped; every other
                // entry is assumed to be an HttpAction.
                if(obj == com.ralnoro.swing.util.ActionList.SEPARATOR)
                    continue;
                if(obj instanceof com.ralnoro.swing.util.ActionList)
                    continue;
                HttpAction action = (HttpAction)obj;
                // If an action type appears more than once, the URL of the last one wins.
                if(action.getActionType().equals("OPEN_FOLDER_ACTION"))
                {
                    openFolderAction_URL = action.getValue("URL");
                }
                else if(action.getActionType().equals("DISPLAY_SEARCH_RESULTS_ACTION"))
                {
                    displaySearchResultAction_URL = action.getValue("URL");
                }               
            }
        // The list goes back to the provider once both URLs are captured; only the two captured
        // values are used after this.
        getActionProvider().returnActionList(navigatorActions);
        // For URLs u1 and u2 the handler reads
        // sas_RemoteFileSelector_processLocationSelection('u1','u2',value); an action that is
        // absent appends the text null in its place.
        buffer.append("sas_RemoteFileSelector_processLocationSelection('");
        buffer.append(openFolderAction_URL);
        buffer.append("','");
        buffer.append(displaySearchResultAction_URL);
        buffer.append("',value);");
		    BaseChoiceBox cb = getNavigator();
		    cb.setStyleClass("RFSComboBoxView");
		    cb.setOnChange(buffer.toString());
	        
		    // Locale, request and response are copied onto the choice box before it writes itself.
		    cb.setLocale(getLocale());
		    cb.setRequest(getRequest());
		    cb.setResponse(getResponse());
		    cb.write(out);		
		}
	}
	
  /**
   * Write the menu action (navigation back, forward, up ...) 
   * @param out Print Writer
   */
  protected void writeMenuActions(PrintWriter out) throws IOException
  {
    ActionList actions = getMenuActions();
    if(actions != null)
    {
        // The argument map is borrowed from a pool and must be returned after writing, as on the
        // next lines.
        Map argMap_ = ActionProviderMapPool.getMap();
        argMap_.put("REQUEST",getRequest());
        // Menu action output is styled with the fixed prefix RFSMenu_, not the tool bar's own
        // prefix.
        argMap_.put("STYLE_CLASS_PREFIX","RFSMenu_");
      com.ralnoro.actionprovider.Util.writeActionList(actions,out,argMap_);
        ActionProviderMapPool.returnMap(argMap_);
      getActionProvider().returnActionList(actions);
    }
  }

	/**
	 * Write out the check box to describe remote file selection
	 * @param out
	 */
	protected void writeShowDescription(PrintWriter out) throws IOException
	{
		BaseCheckBox ck = getShowDescriptionComponent();
		// The check box is given the current locale, request and response before it writes itself.
		ck.setLocale(getLocale());
		ck.setRequest(getRequest());
		ck.setResponse(getResponse());
		ck.write(out);
	}
	
	protected BaseChoiceBox getDefaultNavigator()
	{
		ChoiceBox cb = new ChoiceBox();
		// A tool bar with id tb gets a navigator with id tb_locationChoice.
		cb.setId(new StringBuffer().append(getId()).append("_locationChoice").toString());
		return cb;
	}
	
	protected BaseLabel getDefaultLabel()
	{
		BaseLabel l = new Label(RB.getStringResource(RB_KEY,"location.txt", getLocale()));
		l.setStyleClass(new StringBuffer().append(getStyleClassPrefix()).append("RFSLabel").toString());
		return l;
	}

	protected BaseCheckBox getDefaultShowDescriptionComponent()
	{
		BaseCheckBox cb = new CheckBox();
		cb.setLocale(getLocale());
		cb.setText(RB.getStringResource(RB_KEY,"showDescription.txt",getLocale()));
		// The derived value is used as the check box name rather than its id.
		String id = new StringBuffer().append(getId()).append("_showDescription").toString();
		((CheckBox)cb).getStyleMap().put("CHECKBOX_LABEL",new StyleInfo("RFSshowDescriptionLabel"));
		((CheckBox)cb).getStyleMap().put("CHECKBOX_BOX",new StyleInfo("RFSshowDescriptionComponent"));
        cb.setName(id);
		// Starts unselected.
		cb.setSelected(false);
		return cb;
	}
	
    /**
     * Retrieve the action list of the component that should be written in the 
     * navigator part of the file selector.
     * @return the actionList or null if no action list are specified.
     */
    protected ActionList getNavigatorActions()
    {	      
        ActionSupportFilter filter = new ActionSupportFilter(getActionSupportType(), "COMBO_AREA", this, false);
        filter.setPoolingOn(true);
        filter.setViewerId(getId());  
        try
        {
            // If an attribute cannot be set, the exception is ignored and the filter is still used
            // without it.
            filter.setAttribute("model", getModel().getModel());
            // Column 0 of the model is the one the combo-area actions are given.
            filter.setAttribute("modelColumn", new Integer(0));
    	}
        catch(AttributeSetException e){}
        return getActionProvider().getActions(filter);       
    }
    
    /**
     * Retrieve the action list of the component that should be written in the 
     * tool bar part of the file selector.
     * @return the actionList or null if no action list are specified.
     */
    protected ActionList getMenuActions()
    {         
        ActionSupportFilter filter = new ActionSupportFilter(getActionSupportType(), "TOOLBAR_AREA", this, false);
        filter.setPoolingOn(true);
        filter.setViewerId(getId());    
        try
        {
            // Unlike the navigator filter, only the model is set here, with no column attribute.
            filter.setAttribute("model", getModel().getModel());
        }
        catch(AttributeSetException e){}
        return getActionProvider().getActions(filter);       
    }
	
}
