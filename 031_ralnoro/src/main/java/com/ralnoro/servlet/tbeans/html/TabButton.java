package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A button rendered as a tab, used together with TabMenu.
 */
public class TabButton
    extends Button
{
	// class variables that temporarily hold the classes
	static Class tabButtonClass;

	/****************************************************************/

	static
	{
		// Add the javascript 
		JavaScriptIncludeHandler
		    .addMapping(tabButtonClass == null ? (tabButtonClass =
		                                              classForName("com.ralnoro.servlet.tbeans.html.TabButton"))
		                                       : tabButtonClass,
		                "sas_TabButton.js");
	}

	/***
	 * Constructor
	 */
	public TabButton()
	{
		this(null);
	}

	/**
	 * @param id
	 */
	public TabButton(String id)
	{
		super(id);

		// All Tabs need verify-enabled.
		this.setVerifyEnabled(true);
	}

	private void appendStyleInfo(String key, String classid, String styleval)
	{
		StyleInfo current = (StyleInfo) getStyleMap().get(key);

		if (current == null)
		{
			current = new StyleInfo();
		}

		// Clone the styleinfo object
		StyleInfo info = new StyleInfo();

		// The class and style are appended to the existing entry. A missing or empty field is
		// turned into the text "null" by the concatenation, and the new StyleInfo replaces the map
		// entry instead of changing the shared object.
		info.setClassid(current.getClassid() + " " + classid);
		info.setStyle(current.getStyle() + "; " + styleval);

		// Add the current properties to the style
		getStyleMap().put(key, info);

	}

	/***************************************************************
	 * write
	 * @param writer
	 * @throws IOException
	 */
	public void write(PrintWriter writer)
	    throws IOException
	{
		// Obtain the property manager.
		// Call method to return the script
		// manager from the request
		ComponentPropertyManager manager =
		    ComponentPropertyManager.getInstance(getRequest());

		// These dynamic settings are applied on every write, just before super.write renders the
		// button that uses them.
		setDynamicRootName("tabButton");

		setDynamicButtonArea(4608);

		// Use the image location of the property manager.
		setImageLocation(manager.getImageLocation());

		// Call super-class version of this method

		super.write(writer);
		
		// Write the required JavaScript includes
		// using the passed in PrintWriter
		JavaScriptIncludeHandler.writeIncludes(writer, tabButtonClass == null
		    ?
		    (tabButtonClass =
		        classForName("com.ralnoro.servlet.tbeans.html.TabButton"))
		    : tabButtonClass, getRequest());


		// Call method to write the various components
		writeJavaScript(writer);


	}

	private void writeJavaScript(PrintWriter writer)
	{
		writer.println("<script>");

		// The script object is named id plus "_Obj", which is the name TabMenu uses in selectTab
		// and addTab.
		writer.println(getId() + "_Obj = new sas_TabButton('" + getId()
		    + "');\n");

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
