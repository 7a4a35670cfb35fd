package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.URLTemplateViewInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.util.SimpleTemplate;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

/**
 * A editing element of the navigation bar.
 * 
 * <P>The <code>NavigationBarEditingElement</code> is used in the paged navigation bar to allow someone to
 * insert, delete, update, commit or cancel changes to a table.  The actions are retrieved from the
 * <code>com.ralnoro.actionprovider.HttpActionProvider</code> bound to this element.
 * 
 * <P>The <code>NavigationBarEditingElement</code> looks for the following server command area name
 * for setting a group of these commands: <code>EDIT_AREA</code>.
 * 
 * <P>After disabling an element of this class, <code>cleanUpResources()</code> should be called to reset
 * this object.
 * 
 * @see BaseNavigationBarElement
 * @see NavigationBar
 * @see com.ralnoro.actionprovider.ActionProviderMapPool
 */

public	class	NavigationBarEditingElement extends	BaseNavigationBarElement
																implements	 URLTemplateViewInterface
{
	// Export the resource bundle
	public	static	final	String	RB_KEY	=	"NavigationBarEditingElement.";
	
	/**
	 * <code>NAME_PREFIX</code> is the prefix for this class for a generated ID.
	 */
	private	static	final	String NAME_PREFIX	=	"ee";
	
	/**
	 * <code>editArea</code> is the name of the area in this object.
	 */
	private	String	editArea;
	
	/**
	 * <code>URLTemplate</code> holds a template for this element.  Could be into editing element or model.
	 * 
	 */
	private	SimpleTemplate	URLTemplate;


	/**
	 * Default constructor uses no model.
	 */
	public	NavigationBarEditingElement()
	{
		// Delegates with a null model, which setModel accepts, so a default-built element has no
		// model until one is bound later.
		this(null);
	}
	
	/**
	 * Regular constructor that uses a model passed into it.
	 * @param bni is the BaseNavigationBarInterface to view the state of the action commands.
	 * @exception	IllegalArgumentException is thrown if the <I>BaseNavigationInterface</I> is
	 * 						not null and is not an instance of <I>EditNavigationInterface</I>.
	 */
	public	NavigationBarEditingElement(BaseNavigationInterface bni)
	{
		// Call the base method which is supposed to set the model
		setModel(bni);
		
		// Assign an id and the name of this area
		setId(com.ralnoro.util.Util.getName(NAME_PREFIX));
	
		// The area name is fixed here, and the visibility setters below all pass it as the area
		// for their actions.
		this.editArea = "EDIT_AREA";
	}
	
	/**
	 * Overrided to handle resetting the state of the model.  Called by NavigationBar
	 * when setModel is called on the navigation bar.
	 * @param bni is the BaseNavigationBarInterface to view the state of the action commands.
	 * @exception	IllegalArgumentException is thrown if the <I>BaseNavigationInterface</I> is
	 * 						not null and is not an instance of <I>EditNavigationInterface</I>.
	 */
	public	void	setModel(BaseNavigationInterface bni)
	{
		// Make sure we haven't got a null argument or a valid class of model
		if(bni != null && !(bni instanceof EditNavigationInterface))
			// Throw an exception if it's not good
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "noEditModel.txt", getLocale()));
		else
			// Set the super class
			super.setModel(bni);		
	}

	/**
	 * Property indicating if the action commands, insert, will be shown.
	 * @param visible boolean turns on or off the <code>insert row</code> command
	 */
	public	void	setInsertVisible(boolean visible)
	{
		// Visibility is stored per action and area, so this only hides the insert command for this
		// element; isVisible still needs the model to report insert as supported.
		setActionVisible("INSERT_ACTION", editArea, visible);
	}
	
	/**
	 * Property indicating if the action commands, delete, will be shown.
	 * @param visible boolean turns on or off the <code>delete row</code> command
	 */
	public	void	setDeleteVisible(boolean visible)
	{
		setActionVisible("DELETE_ACTION", editArea, visible);
	}

	/**
	 * Property indicating if the action commands, commit, will be shown.
	 * @param visible boolean turns on or off the <code>Commit</code> command
	 */
	public	void	setCommitVisible(boolean visible)
	{
		setActionVisible("COMMIT_ACTION", editArea, visible);
	}
	
	/**
	 * Property indicating if the action commands, cancel, will be shown.
	 * @param visible boolean turns on or off the <code>Cancel</code> command
	 */
	public	void	setCancelVisible(boolean visible)
	{
		setActionVisible("CANCEL_ACTION", editArea, visible);
	}
	
	/**
	 * Property indicating if the action commands, update, will be shown.
	 * @param visible boolean turns on or off the <code>Update</code> command
	 */
	public	void	setUpdateVisible(boolean visible)
	{
		setActionVisible("UPDATE_ACTION",	editArea, visible);
	}
	
	/**
	 * Retrieves the actions and creates the html for the editing navigational elements.
	 * @param writer is the <I>PrintWriter</I> to write the HTML to.
	 */
	public	void	write(PrintWriter writer) throws IOException
	{
		// When not visible, nothing is written, yet cleanUpResources still runs at the end of
		// write, so state is reset either way.
		if (isVisible())
		{
			// Super class writes the begin containers, etc.
			super.write(writer);
	
			// Instantiate the action list
			ActionList actionList = null;
			
			// Retrieve the model
			EditNavigationInterface model = (EditNavigationInterface)getModel();
			// Without a model, actionList stays null and is still handed to writeActionList and
			// returnActionList, so both get called with a null list.
			if (model != null)
			{
		    // Create a filter for the model
		    ActionSupportFilter filter = new ActionSupportFilter(getActionSupportType(), "EDIT_AREA", this, false);
			// Pooling is on and the viewer id is this element's generated id, which keys the
			// pooled filter to this element.
			filter.setPoolingOn(true);
		    filter.setViewerId(this.getId());
		    
			// Add the necessary attributes to the filter
			try	{			
				filter.setAttribute("model", model);
				// The edit element sets the key "autocommit" here, while the row scroller's
				// getActions sets "autoCommit"; the keys differ in case.
				filter.setAttribute("autocommit", new Boolean(model.isAutoCommit()));
				filter.setAttribute("promptOnDelete", new Boolean(model.isPromptOnDelete()));
				filter.setAttribute("row", new Integer(model.getCurrentRow()));
				// FormViewInterface is checked before Form, so a model that is both takes its form
				// name from getFormObject().
				if(model instanceof FormViewInterface)
					filter.setAttribute("formName", ((FormViewInterface)model).getFormObject().getName());
				else if(model instanceof Form)
					filter.setAttribute("formName", ((Form)model).getName());
			} catch (AttributeSetException ase) { throw new IOException(ase.getMessage()); }
			    
			// Get the actions		
			HttpActionProvider ap = getActionProvider();
			// The filter was created just above, so only the provider null check can skip getting
			// actions.
			if (ap != null && filter != null)
				actionList = ap.getActions(filter);
			}
			// Grab a map from the pool
			Map map = ActionProviderMapPool.getMap();
		
			// Add the request to the map
			map.put("REQUEST", getRequest());
	
			// Put the style class to the map
			map.put("STYLE_CLASS_PREFIX", "navbar");
			
			// Write out the html for the actions
			com.ralnoro.actionprovider.Util.writeActionList(actionList, writer, map);
			
			// Return the map to the pool to be used again
			ActionProviderMapPool.returnMap(map);
	
			// Return the action list 
			HttpActionProvider ap = getActionProvider();
			// If there was an action provider then return the action list to the provider
			if (ap != null)
				ap.returnActionList(actionList);
		
			// Close off the layout
			writer.println("</td></tr></table>");
		}
	
		// Call the cleanup method to get things ready for the next trial
		cleanUpResources();
	}

	/**
 	* Setter for the <code>SimpleTemplate</code> which is conceptually the URLs in HTML which is
 	* embedded with actions and values.
 	* @param	tm is the template which will contain the embedded actions and values.
 	*/
 	public	void	setURLTemplate(SimpleTemplate tm)
 	{
 		// A null template lets getURLTemplate fall back to the model again on the next call.
 		URLTemplate	=	tm;
 	}
 	
 	/**
 	 * Method returns the template to be used by the element.  If no template is found in the
 	 * object, then the model of the navigation bar is queried to use.
 	 * @return	the <code>SimpleTemplate</code> found in this object or the model.
 	 */
 	public	SimpleTemplate	getURLTemplate()
 	{
 		// The model's template is cached into this field on first use, so a later change to the
 		// model's template is not seen until setURLTemplate(null) is called.
 		if(	URLTemplate==null	&&
 			getModel()!=null	&&
 			getModel() instanceof URLTemplateViewInterface)
 			URLTemplate	=	((URLTemplateViewInterface)getModel()).getURLTemplate();
 		
 		return (URLTemplate);
 	}	
	
	/**
	 * Returns a boolean indicating if any of the commands from the model
	 * are available and this class is allowed to show them.
	 * @return	boolean which indicates if any of the commands are accessible from the model
	 * 						and allowed by this class.
	 */
	public	boolean	isVisible()
	{
		// Check the superclass for visibility
		if( super.isVisible() == false )
			return (false);
			
		// The cast holds because setModel only accepts EditNavigationInterface models or null.
		EditNavigationInterface as = (EditNavigationInterface)getModel();
		
		// Check to see if the model is there
		if (	as != null	&&
						( 	isActionVisible("INSERT_ACTION", "EDIT_AREA")	&&
							as.isInsertSupported()	||
							isActionVisible("DELETE_ACTION", "EDIT_AREA")	&&
							as.isDeleteSupported()	||
							isActionVisible("COMMIT_ACTION", "EDIT_AREA")	&&
							as.isCommitSupported()	||
							isActionVisible("CANCEL_ACTION", "EDIT_AREA")	&&
							as.isCancelSupported()	||
							isActionVisible("UPDATE_ACTION", "EDIT_AREA")	&&
							as.isUpdateSupported()	))
			return (true);
		else
			return (false);
	}
}
