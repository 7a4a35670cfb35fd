package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

public class TabMenu
    extends BaseTransformation
{

	// List which stores all the tabs
	private ArrayList tabs;

	// Active tab
	private TabButton activeTab;

	// class variables that temporarily hold the classes
	static Class tabMenuClass;

	/****************************************************************/

	static
	{
		// Add the javascript 
		JavaScriptIncludeHandler.addMapping(tabMenuClass == null ? (tabMenuClass = classForName
		                                                                               ("com.ralnoro.servlet.tbeans.html.TabMenu"))
		                                                         : tabMenuClass,
		    "sas_TabMenu.js");
	}

	/***
	 * Constructor
	 */
	public TabMenu()
	{
		super();

	}

	public void add(TabButton tab)
	{
		// Check if tabs list has been defined
		if (tabs == null)
		{
			// Instantiate array
			this.tabs = new ArrayList();
		}

		// Here we are concatenating the onclick methods
		// to allow them to still be defined before they are clicked.
		// Call method to obtain current onClick
		String onClick =
		    tab.getOnClick();

		// This is the new OnClick function for the tab,
		// as opposed javascript function for the input button.
		StringBuffer buffer = new StringBuffer();

		// The selectTab call is put in front of any onClick the tab already has. A tab with no
		// onClick gets the text "null" appended. Adding the same tab twice prepends the call
		// again.
		buffer.append(getId())
		    .append(".selectTab('")
		    .append(tab.getId() + "_Obj")
		    .append("');")
		    .append(onClick);

		tab.setOnClick(buffer.toString());

		// Always add at end of list
		this.tabs.add(tab);

	}

	public void setActiveTab(TabButton tabMenuItem)
	{
		// Only a tab that has already been added can become active, so add() must be called before
		// setActiveTab().
		if (tabs != null && tabs.contains(tabMenuItem))
		{
			// This will give the selected tab a different style.
			tabMenuItem.setActive(true);

			// Save the active tab for future rendering.
			this.activeTab = tabMenuItem;
		}

	}

	/**************************************************************
	 * write - This is the top level write method, which
	 * writes the table html and the necessary script body.
	 * @param writer
	 * @throws IOException
	 */
	public void write(PrintWriter writer)
	    throws IOException
	{
		// Call super-class version of this method
		super.write(writer);

		// Check if tabs array has been defined
		if (tabs != null)
		{
			writer.println("<table id=\"" + getId() + "_Table\" "
			    +"class=\"tabMenuTable\" "
			    + "cellspacing=\"0\">");

			// Forst start the row
			writer.println("<tr>");

			Iterator iter = tabs.iterator();

			while (iter.hasNext())
			{
				TabButton tab = (TabButton) iter.next();
				writer.println("<td id=\"" + tab.getId() + "_TabCell\" >");

				// The tabs are written in the order they were added. Each tab emits its own script
				// that creates id_Obj.
				tab.write(writer);

				writer.println("</td>");
			}

			writer.println("<td class=\"tabMenuSpacerCell\">&nbsp;</td>");

			// Last notch, the end it.
			writer.println("</tr>");

			// end of the table.
			writer.println("</table>");

		}

		// Write the JavaScript includes
		JavaScriptIncludeHandler.writeIncludes(writer, tabMenuClass == null
		    ?
		    (tabMenuClass =
		        classForName("com.ralnoro.servlet.tbeans.html.TabMenu"))
		    : tabMenuClass, getRequest());

		// The menu script runs after the table is written, because addTab refers to the tab
		// objects that the tab writes created.
		writeJavaScript(writer);
	}

	/**************************************************************
	 * Dump the JavaScript after the table
	 * @param writer
	 */
	private void writeJavaScript(PrintWriter writer)
	{
		writer.println("<script>");
		// The menu object is a global variable named after the menu id itself, with no suffix,
		// unlike the tab objects.
		writer.println(getId() + " = " +
		    "new sas_TabMenu('" + getId() + "');\n");

		// Go through each of the tabs and add them to the tab-class.
		if (tabs != null)
		{
			Iterator iter = tabs.iterator();
			while (iter.hasNext())
			{
				TabButton tab = (TabButton) iter.next();
				writer.println(getId() + ".addTab('" + tab.getId() + "_Obj" + "');\n");
			}
		}

		// The active tab is selected after all the tabs have been registered with the menu.
		if (this.activeTab != null)
		{
			writer.println(getId() + ".selectTab('" + this.activeTab.getId()
			            + "_Obj" + "');\n");

		}

		writer.println("</script>");
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
