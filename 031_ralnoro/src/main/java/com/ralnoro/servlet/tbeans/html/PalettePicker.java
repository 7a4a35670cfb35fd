package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.SimpleTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public abstract class PalettePicker
    extends BaseCompositeTransformation

{

	// Keeps a list of items
	// which should appear in the palette.
	protected List model = null;

	// *********************************************************************
	// P R I V A T E   C O N S T A N T S
	// *********************************************************************
	private static final String RB_KEY = "Palette.";

	// *********************************************************************
	// S T Y L E   C O N S T A N T S
	// *********************************************************************
	
	/**
	 * Preview Cell Style
	 */
	public static final String PALETTE_PREVIEW_CELL = "PALETTE_PREVIEW_CELL";

	/**
	 * Main table style
	 */
	public static final String PALETTE_TABLE = "PALETTE_TABLE";

	/**
	 * Each item style
	 */
	public static final String PALETTE_ITEM_CELL = "PALETTE_ITEM_CELL";
	
	/**
	 * Selected item style
	 */
	public static final String PALETTE_SELECTED_ITEM_CELL =
	    "PALETTE_SELECTED_ITEM_CELL";
	
	/**
	 * Container style
	 */
	public static final String PALETTE_CONTAINER = "PALETTE_CONTAINER";

	/**
	 * Disabled container style
	 */
	public static final String PALETTE_CONTAINER_DISABLED =
	    "PALETTE_CONTAINER_DISABLED";

	// *********************************************************************
	// T E M P L A T E    C O N S T A N T S
	// *********************************************************************

	private static final String DEFAULT_TEMPLATE_FILE_NAME =
	    "Palette.html";

	protected String defaultValue = null;

	protected String launchImage = "ForegroundColor.gif";

	protected String launchImageDisabled = "ForegroundColorDisabled.gif";

	protected String paletteCellTemplate = "PaletteCell.html";

	protected boolean enabled = true;

	// This is a javascript function
	// which will is called during the
	// cell click action event. It can
	// be used to make any last minute
	// changes before the cell method.
	//
	// Example:
	//
	// <myPalette onClick='window.alert("Color Clicked.");'/>
	//
	private String onClick;

	protected boolean hideFormSelectObjects = true;

	// This is the text which appears at the top of the palette widget.
	private String title;

	// Indicates if the automatic cell is displayed or not.
	protected boolean automaticVisible = true;

	// *********************************************************************
	// S T Y L E    H A N D L I N G    V A R I A B L E S
	// *********************************************************************

	/***
	 * Default Style Map. All default values are hardcoded.
	 */
	private static HashMap defaultStyleMap = null;

	/***
	 * Style map of this instance, backed by the default style map.
	 */
	private MapWithDefaults componentStyleMap;

	/**
	 * Constructor
	 */
	public PalettePicker()
	{
		super();

		componentStyleMap =
		    new MapWithDefaults(getDefaultStyleMap());
	}

	public PalettePicker(String id)
	{
		super();

		// Call method to set id
		setId(id);

		// Set template file name
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

		// Call method to add components
		addComponents();

		// Each constructor sets the style map, backed by the default style map.
		componentStyleMap =
		    new MapWithDefaults(getDefaultStyleMap());

	}

	/**
	 * Sets the component-dependent properties based on the specified locale.
	 * @param locale The locale used to determine the local-dependent proeprties.
	 */
	protected void setLocaleDependentProperties(Locale locale)
	{
		// Call super-class version of this method
		super.setLocaleDependentProperties(locale);

		_setLocaleDependentProperties(locale);
	}

	private void _setLocaleDependentProperties(Locale locale)
	{

	}

	/**
	 * getDefaultStyleMap
	 * @return Map
	 */
	private static Map getDefaultStyleMap()
	{
		// Check if the Style map has been defined
		if (defaultStyleMap == null)
		{
			defaultStyleMap = new HashMap();

			/***
			 * Define the styles for each of the pieces
			 * of the palette.
			 */
			StyleInfo styleInfo = new StyleInfo("PalettePreviewCell");
			defaultStyleMap.put(PALETTE_PREVIEW_CELL, styleInfo);

			// define some styles
			styleInfo = new StyleInfo("PaletteTable");
			defaultStyleMap.put(PALETTE_TABLE, styleInfo);

			// define some styles
			styleInfo = new StyleInfo("PaletteItemCell");
			defaultStyleMap.put(PALETTE_ITEM_CELL, styleInfo);

			// define some styles
			styleInfo = new StyleInfo("PaletteSelectedItemCell");
			defaultStyleMap.put(PALETTE_SELECTED_ITEM_CELL, styleInfo);

			// define some styles
			styleInfo = new StyleInfo("PaletteContainer");
			defaultStyleMap.put(PALETTE_CONTAINER, styleInfo);

			// define some styles
			styleInfo = new StyleInfo("PaletteContainerDisabled");
			defaultStyleMap.put(PALETTE_CONTAINER_DISABLED, styleInfo);

		}

		// Return the style map
		return defaultStyleMap;
	}

	/**
	 * getStyleMap
	 * @return Map
	 */
	public Map getStyleMap()
	{
		return componentStyleMap;
	}

	/**
	 * Sets the property id to the specified string.
	 * @param id The id to be saved.
	 * @see #getId
	 */
	public void setId(String id)
	{
		super.setId(id);

		// Not much else to do here.
	}

	/**
	 * Sets the id to the specified name.
	 * @param name String
	 */
	public void setName(String name)
	{
		super.setId(name);

		// Not much else to do here.

	}

	/***************************************************************
	 *
	 * write
	 * @param writer Print Writer
	 */
	public void write(PrintWriter writer)
	    throws IOException
	{
		// Check if the bean is invisible.
		if (isVisible() == false)
		{
			// Call method to clean up any nested resources
			cleanUpResources();

			// Should not do any more processing.
			return;
		}

		// Obtain the dictionary
		HashMap dictionary = getTemplateDictionary();
		if (dictionary == null)
		{
			dictionary = new HashMap();
			setTemplateDictionary(dictionary);
		}

		// This is for the 'contents' flag.
		dictionary.put("PALETTE_CONTENTS", getPaletteCells());

		// The automatic cell.
		dictionary.put("PALETTE_AUTOMATIC", getAutomaticCell());

		// ID of the palette.
		dictionary.put("PALETTE_ID", getId());

		// The initially selected value.
		dictionary.put("SELECTED_ITEM_VALUE", getDefaultValue());

		// This is the class id for the 'preview-cell'
		StyleInfo styleInfo =
		    (StyleInfo)
		    getStyleMap().get(PALETTE_PREVIEW_CELL);
	
		// The style map is backed by the default style map, which has an entry for every palette
		// style key, so this lookup does not return null unless the entry was replaced.
		if (styleInfo.getClassid() != null)
		{
			dictionary.put("PALETTE_PREVIEW_CELL_CLASS",
			    styleInfo.getClassid());
		}
	
		if (styleInfo.getStyle() != null)
		{
			dictionary.put("PALETTE_PREVIEW_CELL_STYLE",
			    styleInfo.getStyle());
		}

		// This is the outer container.
		styleInfo =
		    (StyleInfo)
		    getStyleMap().get(PALETTE_CONTAINER);
		if (styleInfo.getClassid() != null)
		{
			dictionary.put("PALETTE_CONTAINER_CLASS",
			    styleInfo.getClassid());
		}

		// This is the class id for the palette-table
		styleInfo =
		    (StyleInfo)
		    getStyleMap().get(PALETTE_TABLE);
		if (styleInfo.getClassid() != null)
		{
			dictionary.put("PALETTE_TABLE_CLASS",
			    styleInfo.getClassid());
		}

		if (styleInfo.getStyle() != null)
		{
			dictionary.put("PALETTE_TABLE_STYLE",
			    styleInfo.getStyle());
		}

		// Obtain the property manager.
		// Call method to return the script
		// manager from the request
		ComponentPropertyManager manager =
		    ComponentPropertyManager.getInstance(getRequest());

		// This is the image tag for the launch image.
		// 
		StringBuffer buffer = new StringBuffer();

		buffer.append("<img id=\"")
		    .append(getId() + "_launchImage").append("\" src=\"")
		    .append(manager.getImageLocation()).append(launchImage)
		    .append("\"/>");

		// Add the launchImage
		dictionary.put("PALETTE_LAUNCH_IMAGE", buffer.toString());

		// This is the 'launch-command', which is the js method that is called
		// when the user presses he image button.
		dictionary.put("PALETTE_LAUNCH_COMMAND",
		    getId() + "_Obj.togglePaletteVisibility()");

		// This is the title that appears at the top of the palette. If it's
		// null, then the palette registers that there is no title.
		//
		if (getTitle() != null)
		{
			dictionary.put("PALETTE_TITLE", getTitle());
		}

		// Call super-class version of this method
		super.write(writer);

		// Get the tag prolog
		String output = getTagProlog();

		// Check if the output is defined
		if (output != null)
		{
			// Add the output to the PrintWriter
			writer.write(output);
		}

		// Write the JavaScript includes
		JavaScriptIncludeHandler.writeIncludes(writer,
		    palettePickerClass == null ? (palettePickerClass =
		        classForName("com.ralnoro.servlet.tbeans.html.PalettePicker"))
		        : palettePickerClass,
		    getRequest());

		// Invoke method to write out the template
		TemplateSupport.writeTemplate(this, null, writer);

		writer.println();

		// Obtain the java script value
		output = getJavaScript();

		// Check if the output is defined
		if (output != null)
		{
			// Add the output to the PrintWriter
			writer.write(output);
		}

		// Get the tag epilog
		output = getTagEpilog();

		// Check if the output is defined
		if (output != null)
		{
			// Add the output to the PrintWriter
			writer.write(output);
		}

		// Clean up the resources
		cleanUpResources();
	}

	protected String getDefaultValue()
	{
		return this.defaultValue;
	}

	public void setDefaultValue(String x)
	{
		this.defaultValue = x;
	}

	/**
	 * Call method to add the nested components.
	 */
	protected void addComponents()
	{
		// Call method to obtain the list of components
		Map components = getComponents();
		if (components.isEmpty())
		{

		}
	}

	public List getModel()
	{
		return model;
	}

	public void setModel(List list)
	{
		model = list;
	}

	private String getPaletteCells()
	{
		// The grid is square-ish: each row holds floor(sqrt(size)) cells, so 9 items give 3 rows
		// of 3 and 10 items give rows of 3 with one cell left over. An empty model gives 0 here,
		// and a null model fails on size().
		int rowValue = (int) Math.sqrt(model.size());

		int cellColumnCount = 0;
		int cellsInRow = 1;
		StringBuffer sb = new StringBuffer();
		sb.append("<tr>");

		Iterator iter = model.iterator();
		while (iter.hasNext())
		{
			Item item = (Item) iter.next();

			// Use the template to make the cell
			String cell =
			    getPaletteCell(item, (cellsInRow == 1), !iter.hasNext());
			sb.append(cell);

			// Closes a row after every rowValue cells. With 10 items and rowValue 3, rows close
			// after cells 3, 6 and 9, and the tenth cell sits alone in the last row.
			if ((cellsInRow) % rowValue == 0)
			{
				// Just use the number of cols in the first row,
				// because this is all we'll use.
				cellColumnCount = rowValue;

				sb.append("</tr><tr>");

			}

			cellsInRow++;

		}

		sb.append("</tr>");

		// Choose the cell column count.
		if (cellColumnCount == 0)
		{
			int colCount = (cellsInRow - 1);
			// cellsInRow is one past the number of cells written here, so an empty model reports a
			// column count of 1.
			cellColumnCount = cellsInRow;
		}

		// This writes into the template dictionary, so write() must create that dictionary before
		// it calls getPaletteCells().
		HashMap map = this.getTemplateDictionary();

		map.put("PALETTE_CELL_COLUMN_COUNT", "" + cellColumnCount);

		return sb.toString();

	}

	protected String getPaletteCell(Item item, boolean first, boolean last)
	{
		// Obtain the property manager.
		// Call method to return the script
		// manager from the request
		ComponentPropertyManager manager =
		    ComponentPropertyManager.getInstance(getRequest());

		String paletteCell = loadTemplate(paletteCellTemplate,
		    getDefaultCellTemplate());

		HashMap map = new HashMap();
		map.put("SPACER_IMAGE",
		    manager.getImageLocation() + "spacer.gif");

		map.put("ITEM_VALUE", item.getValue());

		StyleInfo styleInfo =
		    (StyleInfo)
		    getStyleMap().get(PALETTE_ITEM_CELL);
		if (styleInfo.getClassid() != null)
		{
			map.put("ITEM_CLASS",
			    styleInfo.getClassid());

		}

		if (styleInfo.getStyle() != null)
		{
			map.put("ITEM_STYLE", styleInfo.getStyle());
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(getId()).append("_Obj.selectItem('")
		    .append(item.getValue()).append("');");

		if (this.getOnClick() != null)
		{
			buffer.append(this.getOnClick());
		}

		map.put("ONCLICK", buffer.toString());

		// If there is no 'automatic' cell, then we need to change the
		// behavior of the onforcusout event.
		// If the cell is last, then blur,
		// If the cell is first, then blur the picker. (usually
		// easier than trying to reverse-tab out of the picker).

		if (getAutomaticCell() == null || ("".equals(getAutomaticCell())
		    && last == true))
		{
			map.put("ONBLUR",
			    "sas_Palette_BlurringLastFocusedItemInPalette();");
		}

		if (first == true)
		{
			map.put("ONBLUR",
			    "sas_Palette_BlurringFirstFocusedItemInPalette();");
		}

		// The cell id is the component id followed by the item value, so two items with the same
		// value get the same cell id.
		map.put("CELLID", getId() + item.getValue());

		String content = SimpleTemplate.format(paletteCell, map);

		return content;
	}

	protected String getAutomaticCell()
	{
		return "";
	}

	protected String getJavaScript()
	{
		// Obtain the property manager.
		// Call method to return the script
		// manager from the request
		ComponentPropertyManager manager =
		    ComponentPropertyManager.getInstance(getRequest());

		StringBuffer output = new StringBuffer();
		
		output.append("<SCRIPT>");
		// First load the palette object.
		
		output.append(getId() +
			"_Obj = new sas_Palette('" + getId() + "');\n");

		output.append(getId() +
		    "_Obj.setHideFormSelects('"
		+ getHideFormSelectObjects() + "');\n");

		output.append(getId() +
		    "_Obj.setLaunchImage('"
		    + manager.getImageLocation() + getLaunchImage() + "');\n");

		output.append(getId() +
		    "_Obj.setLaunchImageDisabled('"
		    + manager.getImageLocation() + getLaunchImageDisabled() + "');\n");
		output.append(getUpdatePreviewJavascript());

		if (getDefaultValue() != null)
		{
			output.append(getId() + "_Obj.setSelectedItem('"
			    + getDefaultValue() + "');");
		}

		StyleInfo styleInfo =
		    (StyleInfo)
		    getStyleMap().get(PALETTE_SELECTED_ITEM_CELL);
		// This appends the literal text "null" when the selected-item style has no class id.
		output.append(getId() + "_Obj.setSelectedItemClass('"
		    + styleInfo.getClassid()
		    + "');");

		if (isEnabled() == true)
		{
			output.append(getId() + "_Obj.enable();\n");
		} else
		{

			output.append(getId() + "_Obj.disable();\n");
		}

		output.append("</SCRIPT>\n");

		return output.toString();
	}

	/*
	 * Writes an empty preview-update function.
	 */
	protected String getUpdatePreviewJavascript()
	{
		StringBuffer output = new StringBuffer();

		output.append("function " + getId() + "_updatePreview()");
		output.append("{\n");

		output.append("}\n");

		return output.toString();
	}

	public String getDefaultCellTemplate()
	{
		StringBuffer content = new StringBuffer();

		content.append("<td");

		content.append(" onclick=\"%ONCLICK\"");

		content.append(" class=\"%ITEM_CLASS\"");

		content.append(" style=\"%ITEM_STYLE\"");

		content.append(">%ITEM_VALUE</td>");

		return content.toString();
	}

	/**
	 * Sets the property request to the specified request.
	 * @param req The request to be saved.
	 */
	public void setRequest(HttpServletRequest req)
	{
		// Call super-class version of this method
		super.setRequest(req);

	}

	public String getOnClick()
	{
		return onClick;
	}

	/**
	 * setOnClick - Sets the javascript run on a cell click.
	 * @param x
	 */
	public void setOnClick(String x)
	{
		this.onClick = x;
	}

	protected String loadTemplate(String toLoad, String defaultValue)
	{
		String template = null;
		// Without a request there is no servlet context, so the supplied default template is used.
		if (toLoad != null && getRequest() != null)
		{
			// Obtain the servlet context
			ServletContext servletContext =
			    getRequest().getSession().getServletContext();

			// Obtain the property manager.
			// Call method to return the script
			// manager from the request
			ComponentPropertyManager manager =
			    ComponentPropertyManager.getInstance(getRequest());
			String templateLocation =
			    manager.getTemplateURLLocation();
			InputStream input = null;
			URL url = null;
			InputStreamReader inReader = null;

			// If the location exists, try to load the resource from the 'net,
			// If null, try to load the loacl resource.
			if (templateLocation != null)
			{
				try
				{
					url =
					    new URL(templateLocation + toLoad);
					input = url.openStream();
				}
				catch (MalformedURLException ex)
				{

				}
				catch (IOException ex)
				{

				}
			} else
			{
				// if the script location does not end in '/' or '\' append
				// '/' before the script name
				String tempScriptPath =
				    manager.getTemplateLocation();
				// This assumes the manager always returns a template location when no URL location
				// is set.
				tempScriptPath = tempScriptPath.trim();
				if (!(tempScriptPath.endsWith("/")
				    || tempScriptPath
				    .endsWith("\\")))
				{
					tempScriptPath = tempScriptPath + "/";
				}
				// Call method to retrieve template
				input =
				    servletContext.getResourceAsStream(tempScriptPath
				    + toLoad);
			}

			if (input != null)
			{
				inReader = new InputStreamReader(input);
				template =
				    TemplateSupport.getStringValue(inReader);
			}

		}

		// Check if no template available
		if (template == null)
		{
			// The template also falls back to the default when toLoad is null or the resource is
			// not found.
			template = defaultValue;
		}

		return template;
	}

	public String getLaunchImage()
	{
		return launchImage;
	}

	public void setLaunchImage(String x)
	{
		launchImage = x;
	}

	public void setHideFormSelectObjects(boolean b)
	{
		this.hideFormSelectObjects = b;
	}

	public boolean getHideFormSelectObjects()
	{
		return this.hideFormSelectObjects;
	}

	public String getPaletteCellTemplate()
	{
		return paletteCellTemplate;
	}

	/**
	 * @param paletteCellTemplate - The palette cell template.
	 */
	public void setPaletteCellTemplate(String paletteCellTemplate)
	{
		this.paletteCellTemplate = paletteCellTemplate;
	}

	/**
	 * @return Returns the launchImageDisabled.
	 */
	public String getLaunchImageDisabled()
	{
		return launchImageDisabled;
	}

	/**
	 * @param paletteDisabledImage The launchImageDisabled to set.
	 */
	public void setLaunchImageDisabled(String paletteDisabledImage)
	{
		this.launchImageDisabled = paletteDisabledImage;
	}

	/**
	 * @return Returns the enabled.
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * @param enabled The enabled to set.
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return Returns the title string.
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * @param string the title to set.
	 */
	public void setTitle(String string)
	{
		this.title = string;
	}

	public boolean isAutomaticVisible()
	{
		return this.automaticVisible;
	}

	public void setAutomaticVisible(boolean b)
	{
		automaticVisible = b;
	}

	// class variables that temporarily hold the classes
	static Class palettePickerClass;

	/**************************************************************
	 *
	 */
	static
	{
		// Add the javascript 
		JavaScriptIncludeHandler.addMapping(palettePickerClass == null ? (palettePickerClass =
		                                                                      classForName
		                                                                      ("com.ralnoro.servlet.tbeans.html.PalettePicker"))
		                                                               : palettePickerClass,
		    "sas_Palette.js");
	}

	/**
	 * Turns a missing class into an error, because it is called from the static initializer where
	 * a checked exception cannot be thrown.
	 */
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
