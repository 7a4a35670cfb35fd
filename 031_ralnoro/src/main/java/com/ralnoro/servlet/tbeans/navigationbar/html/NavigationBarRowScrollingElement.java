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
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.util.SimpleTemplate;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * A HTML paged navigation element.<P>
 * 
 * <P>The <code>NavigationBarRowScrollingElement</code> is used in the paged navigation bar to allow
 * someone to move row to row with the HTML paged navigation bar.  The following
 * actions are captured:
 * <UL>
 *  <LI><code>First Row</code></LI>
 * 	<LI><code>Next Row</code></LI>
 *  <LI><code>Previous Row</code></LI>
 *  <LI><code>Next Page</code></LI>
 *  <LI><code>Previous Page</code></LI>
 *  <LI><code>Last Row</code></LI>
 *  <LI><code>Goto Row</code></LI>
 * </UL>
 * 
 * <P>The <code>NavigationBarRowScrollingElement</code> looks for the following server command area names
 * for setting a group of these commands: <code>ROW_SCROLL_FORWARD_AREA</code>, when it looks for
 * the scroll forward server commands.  Additionally <code>ROW_SCROLL_BACKWARD_AREA</code>,
 * when it looks for the scroll backward server commands.  Finally <code>ROW_GOTO_AREA</code>,
 * when it looks for the goto server action.
 * 
 * <P>After disabling an element of this class, <code>cleanUpResources()</code> should be called to reset
 * this object.
 * 
 * @see NavigationBarScrollingElement
 * @see NavigationBar
 */
public	class	NavigationBarRowScrollingElement extends	NavigationBarScrollingElement
{
	// Export the resource bundle
	public	static	final	String	RB_KEY	=	"NavigationBarRowScrollingElement.";
	
	/**
	 * <code>NAME_PREFIX</code> is the prefix for this class for a generated ID.
	 */
	private	static	final	String NAME_PREFIX	=	"rse";
	
	/**
	 * <code>defaultMessageTemplate</code> contains a reference to the current message in the object.  If
	 * the message really doesn't change, then a reference doesn't need to be allocated for each access.
	 */
	private	SimpleTemplate	defaultMessageTemplate;
	
	/**
	 * <code>valueDictionary</code> holds the dictionary for looking up replacements in the HTML template.
	 */
	private	HashMap	valueDictionary;
		
	/**
	 * <code>scrollForwardArea</code> stores the actions of server commands in the navigation bar for
	 * a group of server commands which represent forward scrolling for the navigation bar.
	 */
	private	String	scrollForwardArea;
	
	/**
	 * <code>scrollBackwardArea</code> stores the actions of server commands in the navigation bar for
	 * a group of server commands which represent backward scrolling for the navigation bar.
	 */
	private	String	scrollBackwardArea;

	/**
	 * <code>gotoArea</code> stores the actions of server commands in the navigation bar for
	 * a group of server commands which represent a goto for the navigation bar.
	 */
	private	String	gotoArea;
	
	/**
	 * <code>gotoFieldVisible</code> indicates whether the actions of server command in the group 
	 * which represents the <I>goto</I> functionality is visible.
	 */
	private	boolean	gotoFieldVisible;
	
	/**
	 * <code>firstVisible</code> indicates whether the actions of server command in the group 
	 * which represents the <I>first</I> functionality is visible.
	 */
	private	boolean	firstVisible;

	/**
	 * <code>pageBackwardVisible</code> indicates whether the actions of server command in the group 
	 * which represents the <I>page backward</I> functionality is visible.
	 */
	private	boolean	pageBackwardVisible;
	
	/**
	 * <code>previousVisible</code> indicates whether the actions of server command in the group 
	 * which represents the <I>previous</I> functionality is visible.
	 */
	private	boolean	previousVisible;
	
	/**
	 * <code>nextVisible</code> indicates whether the actions of server command in the group 
	 * which represents the <I>next</I> functionality is visible.
	 */
	private	boolean	nextVisible;
	
	/**
	 * <code>pageForwardVisible</code> indicates whether the actions of server command in the group 
	 * which represents the <I>page forward</I> functionality is visible.
	 */
	private	boolean	pageForwardVisible;
	
	/**
	 * <code>lastVisible</code> indicates whether the actions of server command in the group 
	 * which represents the <I>last</I> functionality is visible.
	 */
	private	boolean	lastVisible;	 

	/**
	 * Default constructor uses no model.
	 */
	public	NavigationBarRowScrollingElement()
	{
		// A null model is accepted by setModel, so this builds an element with no model.
		this(null);
	}
	
	/**
	 * Constructor which takes a model.
	 * @param bni is the <I>BaseNavigationInterface</I> which represents the model.
	 * @exception	IllegalArgumentException thrown if the model isn't an instance of <I>RowNavigationInterface</I>.
	 */
	public	NavigationBarRowScrollingElement(BaseNavigationInterface bni)
	{
		// The superclass constructor may call setModel, and that call dispatches to the override
		// below, so a model that is not a RowNavigationInterface is rejected here.
		super(bni);

		// Assign an id and the name of this area
		this.setId(com.ralnoro.util.Util.getName(NAME_PREFIX));				
		
		// Make a new message template
		defaultMessageTemplate	=	new SimpleTemplate();

		// Make a new hashmap with the intial size of three because there are three elements
		// in this string format
		valueDictionary	=	new HashMap(3);

		// Initialize the area names and visibility flags
		this.scrollForwardArea	=	"ROW_SCROLL_FORWARD_AREA";
		// These area names must match the ones isVisible and the setters use. getActions is called
		// with the same literal strings.
		this.scrollBackwardArea	=	"ROW_SCROLL_BACKWARD_AREA";
		this.gotoArea	=	"ROW_GOTO_AREA";
		// All flags start true, and setActionProvider only pushes false flags to the provider, so
		// with the defaults nothing is hidden.
		this.gotoFieldVisible = true;	
		this.firstVisible = true;	
		this.pageBackwardVisible = true;	
		this.previousVisible = true;	
		this.nextVisible = true;	
		this.pageForwardVisible = true;	
		this.lastVisible = true;
	}
	
	/**
	 * Overrided to handle resetting the state of the model.  Called by NavigationBar
	 * when setModel is called on the navigation bar.
	 * @param bni is the BaseNavigationBarInterface to view the state of the action commands.
	 * @exception	IllegalArgumentException is thrown if the <I>BaseNavigationInterface</I> is
	 * 						not an instance of <I>RowNavigationInterface</I>.
	 */
	public	void	setModel(BaseNavigationInterface bni)
	{
		// Make sure we haven't got a null argument or a valid class of model
		if(!( bni instanceof RowNavigationInterface)	&&
		   bni != null	)
			// Otherwise throw an illegal argument exception message
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "notRowModel.txt", getLocale()));
		else
			// Set the super class
			super.setModel(bni);		
	}
	
	/**
	 * Builds the string which represents the message on the row scrolling element.
	 * @return is a String which represents the <I>Row Scrolling Element</I> message.
	 */
	public	String	getMessage()
	{
		String gotoFieldTextEntry = null;
		
		// The cast holds because setModel only admits RowNavigationInterface models or null.
		RowNavigationInterface rowModel = (RowNavigationInterface)getModel();
		
		if(rowModel != null)
		{
			// The goto input is embedded in the message only when it is both placed in the message
			// and visible. Otherwise STARTROW is the plain 1-based row number.
			if(isGotoFieldInMessage() && isActionVisible("GOTO_ROW_ACTION", gotoArea))
			{
				ActionList actionList = null;
				
				try	{
					actionList = getActions("ROW_GOTO_AREA");
					
					if (actionList != null)
					{
						// The plain goto action is preferred. The edit-enabled variant is used
						// only when the plain one is absent from the list.
						HttpAction paction = (HttpAction)actionList.get("GOTO_ROW_ACTION");
						if(paction != null)
							gotoFieldTextEntry	= getGotoFieldTextEntry(paction);
						else
						{
							paction = (HttpAction)actionList.get("GOTO_ROW_EDIT_ENABLED_ACTION");
							if(paction != null)
								gotoFieldTextEntry	= getGotoFieldTextEntry(paction);
						}
					}
				} catch (IOException e) { }
				
				// Return the action list 
				HttpActionProvider ap = getActionProvider();
				// If there was an action provider then return the action list to the provider
				if (ap != null)
					ap.returnActionList(actionList);					
			}
			
			// Row indexes are zero-based, so startRow 0 shows as "1".
			if(gotoFieldTextEntry == null)
				gotoFieldTextEntry = Integer.toString(rowModel.getStartRow()+1);
		
			valueDictionary.put("STARTROW", gotoFieldTextEntry);
			// For example, endRow 9 with rowCount 50 gives ENDROW "10" and ROWCOUNT "50".
			valueDictionary.put("ENDROW", Integer.toString(rowModel.getEndRow()+1));
			valueDictionary.put("ROWCOUNT", Integer.toString(rowModel.getRowCount()));
			// The same dictionary instance is reused across calls, so each call overwrites the
			// three keys it sets.
			getMessageTemplate().setValueDictionary(valueDictionary);
		} 
		// Without a model the template is formatted with whatever dictionary it already holds.
		return (getMessageTemplate().format());
	}	
	
	/**
	 * Method to return the default message format.
	 * @return is a <I>SimpleTemplate</I> which represents the resource.
	 */
	public	SimpleTemplate	getDefaultMessageTemplate()
	{
		RowNavigationInterface rowModel = (RowNavigationInterface)getModel();
			
		if(rowModel != null)
		{
			int startRow = rowModel.getStartRow();
			int endRow = rowModel.getEndRow();
			
			if(rowModel.isAccurateRowCountAvailable())
			{
				// startRow and endRow differ for a range of rows. When they are equal and not -1,
				// a single row is shown. When both are -1, no template is set and the one from the
				// last call is kept.
				if(startRow != endRow)
					defaultMessageTemplate.setTemplate(RB.getStringResource(RB_KEY, "rowMessage1.txt", getLocale()));
				else if(startRow > -1)
					defaultMessageTemplate.setTemplate(RB.getStringResource(RB_KEY, "rowMessage2.txt", getLocale()));
			} else	{
				// This is the same choice as above, but using the messages for when no accurate
				// row count is available.
				if(startRow != endRow)
					defaultMessageTemplate.setTemplate(RB.getStringResource(RB_KEY, "rowMessage3.txt", getLocale()));
				else if(startRow > -1)
					defaultMessageTemplate.setTemplate(RB.getStringResource(RB_KEY, "rowMessage4.txt", getLocale()));
			}
		}
		return (defaultMessageTemplate);
	}
	
	/**
	 * Returns a formatted message representing the row scrolling properties.
	 * @param writer is the <I>PrintWriter</I> to write the HTML to.
	 */
	public	void	writeMessage(PrintWriter writer) throws IOException
	{
	
		if (isVisible())
		{
			writer.print("<span");

			String prefix = getStyleClassPrefix();
			// No null check is made, so the style map must hold a NAVIGATIONBAR_MESSAGE_STYLE
			// entry.
			StyleInfo model = (StyleInfo)getStyleMap().get("NAVIGATIONBAR_MESSAGE_STYLE");
			if(model.getClassid() != null)
			{
		 		writer.print(" class=\"");
				// The prefix is joined directly to the class id with no separator.
				if(prefix != null)
			 		writer.print(prefix); 		
	 			writer.print(model.getClassid());
	 			writer.print("\"");
			}
			if(model.getStyle() != null)
			{
		 		writer.print(" style=\"");
	 			writer.print(model.getStyle());
	 			writer.print("\"");
			}
			writer.print(">");
			writer.print(getMessage());
			writer.println("</span>");
		}
	}
	
	/**
	 * Retrieves the actions and creates the html for the backward row scrolling navigational elements.
	 * @param writer is the <I>PrintWriter</I> to write the HTML to.
	 */
	public	void	writeBackwardScrollers(PrintWriter writer) throws IOException
	{
		// These scrollers are written only when at least one row action is both visible and
		// supported.
		if (isVisible())
		{
			// Get the actions		
			ActionList actionList = getActions("ROW_SCROLL_BACKWARD_AREA");
	
			// Grab a map from the pool
			Map map = ActionProviderMapPool.getMap();
		
			// Add the request to the map
			map.put("REQUEST", getRequest());
	
			// Put the style class to the map
			map.put("STYLE_CLASS_PREFIX", "navbar");
			
			// Write out the html for the actions
			com.ralnoro.actionprovider.Util.writeActionList( actionList,
			 																						writer,
																										map);
			// Return the map to the pool to be used again
			ActionProviderMapPool.returnMap(map);
	
			// Return the action list 
			HttpActionProvider ap = getActionProvider();
			// If there was an action provider then return the action list to the provider
			if (ap != null)
				ap.returnActionList(actionList);
		}
	}
	
	/**
	 * Retrieves the actions and creates the html for the forward row scrolling navigational elements.
	 * @param writer is the <I>PrintWriter</I> to write the HTML to.
	 */
	public	void	writeForwardScrollers(PrintWriter writer) throws IOException
	{
		if (isVisible())
		{
			// Get the actions		
			ActionList actionList = getActions("ROW_SCROLL_FORWARD_AREA");
	
			// Grab a map from the pool
			Map map = ActionProviderMapPool.getMap();
		
			// Add the request to the map
			map.put("REQUEST", getRequest());
	
			// Put the style class to the map
			map.put("STYLE_CLASS_PREFIX", "navbar");
			
			// Write out the html for the actions
			com.ralnoro.actionprovider.Util.writeActionList( actionList,
																										writer,
																										map);
			// Return the map to the pool to be used again
			ActionProviderMapPool.returnMap(map);
	
			// Return the action list 
			HttpActionProvider ap = getActionProvider();
			// If there was an action provider then return the action list to the provider
			if (ap != null)
				ap.returnActionList(actionList);
		}
	}
	
	/**
	 * Retrieves the actions and creates the html for the <I>gotoField</I> element.
	 * @param writer is the <I>PrintWriter</I> to write the HTML to.
	 */
	public	void	writeGotoField(PrintWriter writer) throws IOException
	{		
		// If the field is visible and it isn't part of the message then go get the
		// actions to write out the field
		if(isGotoFieldInMessage() == false	&&
				isActionVisible("GOTO_ROW_ACTION", gotoArea))
		{
			// Get the actions		
			ActionList actionList = getActions("ROW_GOTO_AREA");
			
			// With no model or no provider, getActions returns null and nothing is written.
			if (actionList != null)
			{
				HttpAction paction = (HttpAction)actionList.get("GOTO_ROW_ACTION");
				if(paction != null)
					writer.println(getGotoFieldTextEntry(paction));
				else
				{
					paction = (HttpAction)actionList.get("GOTO_ROW_EDIT_ENABLED_ACTION");
					if(paction != null)
						writer.println(getGotoFieldTextEntry(paction));
				}
				
				// Return the action list 
				HttpActionProvider ap = getActionProvider();
				// If there was an action provider then return the action list to the provider
				if (ap != null)
					ap.returnActionList(actionList);			
			}
		}
	}
	
	/*
	 * Retrieves the actions of the given area from the action provider, using a filter
	 * populated from the model.  Returns null if there is no model or no action provider.
	 */
	private	ActionList	getActions(String	areaName)	throws IOException
	{
		ActionList actionList = null;
		BaseNavigationInterface nbi = getModel();
		if (nbi != null)
		{
			// Create a filter for the model
			ActionSupportFilter as = new ActionSupportFilter(getActionSupportType(), areaName, this, false);
			as.setPoolingOn(true);
			as.setViewerId(this.getId());
		
			// Add the appropriate servlet attributes to the filter
			try	{
				as.setAttribute("model", nbi);
				if(nbi instanceof EditNavigationInterface)
				{
					EditNavigationInterface eni	=	(EditNavigationInterface)nbi;
					as.setAttribute("row", new Integer(eni.getCurrentRow()));
					as.setAttribute("autoCommit",	new Boolean(eni.isAutoCommit()));
					if(nbi instanceof FormViewInterface)
						as.setAttribute("formName", ((FormViewInterface)nbi).getFormObject().getName());
					else if(nbi instanceof Form)
						as.setAttribute("formName", ((Form)nbi).getName());
				}
			} catch (AttributeSetException ase) { throw new IOException(ase.getMessage()); }

			HttpActionProvider ap = getActionProvider();
			// Get the actions		
			if(ap != null && as != null)
				actionList = ap.getActions(as);
		}		
		return (actionList);
	}
	
	/**
	 * Retrieves the text field html representing the <I>Goto</I> action on the <I>Row Scrolling Element</I>.
	 * @param bp is the <I>HttpAction</I> representing the action which represents a <I>goto</I> in the action provider.
	 */
	private	String	getGotoFieldTextEntry(HttpAction	bp)
	{
		// An empty string is returned when the model has no form name, because the input's key
		// handler needs that form.
		StringBuffer textEntry = new StringBuffer();
		
		// Show the goto
		RowNavigationInterface rowModel = (RowNavigationInterface)getModel();
		HttpActionProvider ap = getActionProvider();
			
		// Show a goto row
		if(rowModel.getFormName() != null)
		{
			// Label for the imput box
			if(this.getGotoFieldLabel() != null	&&
				isGotoFieldInMessage() == false)
			{
				textEntry.append("<label for=\"");
				// The label targets "gotoRow", but the input's id is the element id plus
				// "_GotoRow", so the two differ.
				textEntry.append("gotoRow");
				textEntry.append("\">");
				textEntry.append(this.getGotoFieldLabel());
				textEntry.append("</label>");
			}
			
			textEntry.append("<input type=\"TEXT\"");

			String prefix = getStyleClassPrefix();
			// NAVIGATIONBAR_INPUT_STYLE must be present in the style map, because it is
			// dereferenced without a check.
			StyleInfo model = (StyleInfo)getStyleMap().get("NAVIGATIONBAR_INPUT_STYLE");
			if(model.getClassid() != null)
			{
				textEntry.append(" class=\"");
				if(prefix != null)
					textEntry.append(prefix); 		
				textEntry.append(model.getClassid());
				textEntry.append("\"");
			}
			if(model.getStyle() != null)
			{
				textEntry.append(" style=\"");
				textEntry.append(model.getStyle());
				textEntry.append("\"");
			}
			
			textEntry.append(" size=\"5\" id=\"");
			textEntry.append(getId());
			textEntry.append("_GotoRow");
			textEntry.append("\" value=\"");
			// The input is prefilled with the 1-based start row; startRow 0 shows as 1.
			textEntry.append(rowModel.getStartRow()+1);
			textEntry.append("\" ONKEYDOWN=\"javascript:sas_NavigationBar_executeGoto(event,this,'");
			textEntry.append(rowModel.getFormName());
			textEntry.append("', '");
			// The parameter name is the provider's prefix followed by "gotoRow". ap is
			// dereferenced with no null check, so this method needs a bound provider.
			textEntry.append(ap.getParameterPrefix());
			textEntry.append("gotoRow");
			textEntry.append("', '");
			textEntry.append(bp.getCmdId());
			textEntry.append("','");
			textEntry.append(ap.getName());
			textEntry.append("')\" >\n");
		}
							
		return (textEntry.toString());
	}

	public	void	setGotoFieldVisible(boolean gotoFieldVisible)
	{
		// The flag is always stored, so a provider bound later through setActionProvider still has
		// this choice applied.
		this.gotoFieldVisible = gotoFieldVisible;
		if(this.getActionProvider() != null)
			this.setActionVisible("GOTO_ROW_ACTION",	gotoArea, gotoFieldVisible);
	}
	
	public	void	setFirstVisible(boolean firstVisible)
	{
		this.firstVisible = firstVisible;
		if(this.getActionProvider() != null)
			this.setActionVisible("FIRST_ROW_ACTION",	scrollBackwardArea, firstVisible);
	}

	public	void	setPageBackwardVisible(boolean pageBackwardVisible)
	{
		this.pageBackwardVisible = pageBackwardVisible;
		if(this.getActionProvider() != null)
			this.setActionVisible("PAGE_BACKWARD_ROWS_ACTION",	scrollBackwardArea, pageBackwardVisible);
	}
	
	public	void	setPreviousVisible(boolean previousVisible)
	{
		this.previousVisible = previousVisible;
		if(this.getActionProvider() != null)
			this.setActionVisible("PREVIOUS_ROW_ACTION",	scrollBackwardArea, previousVisible);
	}
	
	public	void	setNextVisible(boolean nextVisible)
	{
		this.nextVisible = nextVisible;
		if(this.getActionProvider() != null)
			this.setActionVisible("NEXT_ROW_ACTION",	scrollForwardArea, nextVisible);
	}

	public	void	setPageForwardVisible(boolean pageForwardVisible)
	{
		this.pageForwardVisible = pageForwardVisible;	
		if(this.getActionProvider() != null)
			this.setActionVisible("PAGE_FORWARD_ROWS_ACTION",	scrollForwardArea, pageForwardVisible);
	}
	
	public	void	setLastVisible(boolean lastVisible)
	{
		this.lastVisible = lastVisible;	
		if(this.getActionProvider() != null)
			this.setActionVisible("LAST_ROW_ACTION",	scrollForwardArea, lastVisible);
	}
	
	/**
	 * Takes the freshly bound <I>HttpActionProvider</I> and shuts off the visibility some portions of
	 * the object if the user requested it.
	 * @param ap is the <I>HttpActionProvider</I> to bind the to this object.
	 */
	public	void	setActionProvider(HttpActionProvider ap)
	{
		// Bind the provider first, because setActionVisible acts on the provider's action state.
		super.setActionProvider(ap);
		if(ap != null)
		{
			// Only false flags are pushed, so a fresh provider keeps its defaults for every action
			// left visible.
			if(this.gotoFieldVisible == false)
				this.setActionVisible("GOTO_ROW_ACTION",	gotoArea, false);
	
			if(this.firstVisible == false)
				this.setActionVisible("FIRST_ROW_ACTION",	scrollBackwardArea, false);
	
			if(this.pageBackwardVisible == false)
				this.setActionVisible("PAGE_BACKWARD_ROWS_ACTION",	scrollBackwardArea, false);
		
			if(this.previousVisible == false)
				this.setActionVisible("PREVIOUS_ROW_ACTION",	scrollBackwardArea, false);
			
			if(this.nextVisible == false)
				this.setActionVisible("NEXT_ROW_ACTION",	scrollForwardArea, false);
	
			if(this.pageForwardVisible == false)
				this.setActionVisible("PAGE_FORWARD_ROWS_ACTION",	scrollForwardArea, false);
			
			if(this.lastVisible == false)
				this.setActionVisible("LAST_ROW_ACTION",	scrollForwardArea, false);
		}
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
			
		// Get the model from the navigation bar
		RowNavigationInterface rni = (RowNavigationInterface)getModel();
		
		// Check to see if the model is there
		if (	rni != null	&&
						( 	isActionVisible("LAST_ROW_ACTION",	scrollForwardArea)	&&
							rni.isLastRowSupported()	||
							isActionVisible("PAGE_FORWARD_ROWS_ACTION",	scrollForwardArea)	&&
							rni.isPageForwardRowsSupported()	||
							isActionVisible("NEXT_ROW_ACTION",	scrollForwardArea)	&&
							rni.isNextRowSupported()	||
							isActionVisible("PREVIOUS_ROW_ACTION",	scrollBackwardArea)	&&
							rni.isPreviousRowSupported()	||
							isActionVisible("PAGE_BACKWARD_ROWS_ACTION",	scrollBackwardArea)	&&
							rni.isPageBackwardRowsSupported()	||
							isActionVisible("FIRST_ROW_ACTION",	scrollBackwardArea)	&&
							rni.isFirstRowSupported()	||
							isActionVisible("GOTO_ROW_ACTION",	gotoArea)	&&
							rni.isGotoRowSupported()	))
			return (true);
		else
			return (false);
	}

	/**
	 * Method to allow an action to be shut off in the element's state.  Overriden so that if
	 * the editable version of the action is shut off then the edit enabled is shut off too.
	 * @param	action is the <I>String</I> that represents an action in the <I>HttpActionProvider</I>.
	 * @param	area is the <I>String</I> that represents the area that prioritizes a set of actions.
	 * @param	visible is <I>boolean</I> indicating if the <I>action</I> should be seen by the user.
	 */
	public	void	setActionVisible(String	action, String	area, boolean visible)
	{
		// Handle normal action code
		super.setActionVisible(action, area, visible);
		
		// Let's set the EDIT_ENABLED actions the same way we set the non-edit enabled actions
		if("LAST_ROW_ACTION".equals(action))
			super.setActionVisible("LAST_ROW_EDIT_ENABLED_ACTION", area, visible);
		else if("PAGE_FORWARD_ROWS_ACTION".equals(action))
			super.setActionVisible("PAGE_FORWARD_ROWS_EDIT_ENABLED_ACTION", area, visible);
		else if("NEXT_ROW_ACTION".equals(action))
			super.setActionVisible("NEXT_ROW_EDIT_ENABLED_ACTION", area, visible);
		else if("PREVIOUS_ROW_ACTION".equals(action))
			super.setActionVisible("PREVIOUS_ROW_EDIT_ENABLED_ACTION", area, visible);
		else if("PAGE_BACKWARD_ROWS_ACTION".equals(action))
			super.setActionVisible("PAGE_BACKWARD_ROWS_EDIT_ENABLED_ACTION", area, visible);
		else if("FIRST_ROW_ACTION".equals(action))
			super.setActionVisible("FIRST_ROW_EDIT_ENABLED_ACTION", area, visible);
		else if("GOTO_ROW_ACTION".equals(action))
			super.setActionVisible("GOTO_ROW_EDIT_ENABLED_ACTION", area, visible);
	}
	
}
