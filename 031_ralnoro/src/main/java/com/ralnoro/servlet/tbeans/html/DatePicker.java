package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A DatePicker renders as a text entry and a launch image. When the launch
 * image is clicked a {@link Calendar} will render. Once the user selects a date
 * the {@link TextEntry} component is populated with the date.
 * 
 * <pre>
 *   &lt;webhtml:DatePicker 
 *       enabled=&quot;boolean&quot;
 *       id=&quot;String&quot;&gt;
 *   &lt;/webhtml:DatePicker&gt;
 * </pre>
 * 
 * 
 */
public class DatePicker extends BaseCompositeTransformation
{

	private static final String RB_KEY = "DatePicker.";

	/**
	 * The launch image for the enabled state. ("Calendar.gif")
	 */
	private static final String DATEPICKER_LAUNCHIMAGE_ENABLED = "Calendar.gif"; //$NON-NLS-1$
	/**
	 * The launch image for the disabled state. ("CalendarDisabled.gif")
	 */
	private static final String DATEPICKER_LAUNCHIMAGE_DISABLED = "CalendarDisabled.gif"; //$NON-NLS-1$

	/**
	 * Styleinfo for the container div.
	 */
	public static final String DATEPICKER_CONTAINER_STYLE = "DATEPICKER_CONTAINER";//$NON-NLS-1$

	/**
	 * Styleinfo for the text entry.
	 */
	public static final String DATEPICKER_TEXTENTRY_STYLE = "DATEPICKER_TEXTENTRY";//$NON-NLS-1$

	/**
	 * The default template for this component.
	 * 
	 */
	private static final String DEFAULT_TEMPLATE_FILE_NAME = "DatePicker.html";//$NON-NLS-1$

	/**
	 * The reference to the Calendar component.
	 */
	public static final String CALENDAR_COMPONENT = "CALENDAR_COMPONENT";//$NON-NLS-1$

	/**
	 * The reference to the launcher for the Calendar component.
	 */
	public static final String LAUNCH_CALENDAR_COMPONENT = "LAUNCH_CALENDAR_COMPONENT";//$NON-NLS-1$

	/**
	 * The reference to the textentry component.
	 */
	public static final String TEXT_ENTRY_COMPONENT = "TEXT_ENTRY_COMPONENT";//$NON-NLS-1$

	/**
	 * Default styles.
	 */
	private static HashMap defaultStyleMap;

	/**
	 * Component specific style map.
	 */
	private MapWithDefaults componentStyleMap;

	private boolean enabled = true;

	private String title;

	/**
	 * The date picker calendar.
	 */
	private Calendar calendar = null;

	/**
	 * The image for the launcher.
	 */
	private Image launchImage = null;

	/**
	 * The text entry for the selected date.
	 */
	private TextEntry textEntry;

	static
	{
		JavaScriptIncludeHandler.addMapping(DatePicker.class, "sas_DatePicker.js");
		JavaScriptIncludeHandler.addMapping("CommonJS", "sas_Common.js");
	}

	/**
	 * Constructor for a DatePicker.
	 */
	public DatePicker()
	{
		// A null id makes the next constructor generate a unique one.
		this(null);
	}

	/**
	 * Constructor for a DatePicker with an id.
	 */
	public DatePicker(String newId)
	{
		if (newId == null)
			setId(Util.getName("date_picker")); //$NON-NLS-1$
		else
			setId(newId);

		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		// Styles are looked up in this component's map first, then in the shared defaults, so a
		// change to one instance does not reach the others.
		componentStyleMap = new MapWithDefaults(getDefaultStyleMap());
		addComponents();
	}

	/**
	 * Set up component styles.
	 */
	private static Map getDefaultStyleMap()
	{
		// The defaults are built lazily without synchronization, so two threads on first use may
		// each build a map; both maps hold the same entries.
		if (defaultStyleMap == null)
		{
			defaultStyleMap = new HashMap();
			StyleInfo sc = new StyleInfo("DatePickerContainer");
			defaultStyleMap.put(DATEPICKER_CONTAINER_STYLE, sc);
			StyleInfo scte = new StyleInfo("DatePickerTextEntry");
			defaultStyleMap.put(DATEPICKER_TEXTENTRY_STYLE, scte);
		}
		return defaultStyleMap;
	}

	public Map getStyleMap()
	{
		return componentStyleMap;
	}

	/**
	 * Add in all the components.
	 */
	protected void addComponents()
	{
		// Only add the components if none have been added yet.
		if (getComponents().isEmpty())
		{
			calendar = new Calendar(new StringBuffer().append(getId())
					.append("_Calendar").toString());//$NON-NLS-1$
			setComponent(CALENDAR_COMPONENT, calendar);

			launchImage = new Image();
			launchImage.setId(new StringBuffer().append(getId()).append(
					"_LaunchImage").toString());//$NON-NLS-1$
			launchImage.setUseAsFormElement(false);
			setComponent(LAUNCH_CALENDAR_COMPONENT, launchImage);
			textEntry = new TextEntry();
			// The text entry takes the picker's own id, while the calendar and image add suffixes;
			// the script object named id + "_Obj" refers to these ids.
			textEntry.setId(getId());
			textEntry.setStyleInfo((StyleInfo) getStyleMap().get(
					DATEPICKER_TEXTENTRY_STYLE));
			setComponent(TEXT_ENTRY_COMPONENT, textEntry);

		}
	}

	public void write(PrintWriter out) throws IOException
	{
		// The superclass write runs first and the script includes follow; the template and the
		// page script are written after the children are configured below.
		super.write(out);

		JavaScriptIncludeHandler.writeIncludes(out,"CommonJS",getRequest());
		JavaScriptIncludeHandler.writeIncludes(out,DatePicker.class,getRequest());
		
		HashMap dictionary = getTemplateDictionary();
		if (dictionary == null)
		{
			dictionary = new HashMap();
			setTemplateDictionary(dictionary);
		}
		dictionary.put("DATEPICKER_ID", getId());
		StyleInfo container = (StyleInfo) getStyleMap().get(
				DATEPICKER_CONTAINER_STYLE);
		// The container class is added only when one is set, so the template entry can be absent.
		if (container.getClassid() != null)
			dictionary.put("DATEPICKER_CONTAINER_CLASS", container.getClassid());

		ComponentPropertyManager cpm = ComponentPropertyManager
				.getInstance(getRequest());
		if (isEnabled())
			launchImage
					.setImage(new StringBuffer().append(cpm.getImageLocation())
							.append(DATEPICKER_LAUNCHIMAGE_ENABLED).toString());
		else
			launchImage
					.setImage(new StringBuffer().append(cpm.getImageLocation())
							.append(DATEPICKER_LAUNCHIMAGE_DISABLED)
							.toString());
		if (getTitle() != null)
		{
			dictionary.put("DATEPICKER_TITLE", getTitle());
		}
		// The click handler checks the client-side enabled flag, so enabling or disabling in the
		// browser takes effect without a new render.
		launchImage.setOnClick(new StringBuffer().append("if(").append(getId())
				.append("_Obj.enabled==true) {").append(getId()).append(
						"_Obj.toggleCalendarVisibility();}").toString());
		// The calendar hands its chosen date back to the picker's script object, which fills the
		// text entry.
		calendar.setSelectDateCallBack(new StringBuffer().append(getId()).append(
				"_Obj.setTextEntryToCalendarDate();").toString());
		
		// Image, callback and dictionary must be set before this call, because the template
		// renders the child components in their current state.
		TemplateSupport.writeTemplate(this, null, out);
	
		// The script comes after the template markup so the elements it addresses already exist.
		writeJavaScript(out);
	}

	/**
	 * Write the javascript
	 */
	private void writeJavaScript(PrintWriter out)
	{
		ComponentPropertyManager cpm = ComponentPropertyManager
				.getInstance(getRequest());

		out.println("<script language=\"javascript\">");
		out.println(new StringBuffer().append("var ")
				.append(getId())
				.append("_Obj = new sas_DatePicker('")
				.append(getId())
				.append("');").toString());
		// Both image paths go to the client so the script can switch the launch image when it
		// enables or disables the picker.
		out.println(new StringBuffer().append(getId()).append(
				"_Obj.setLaunchImage('").append(cpm.getImageLocation()).append(
				DATEPICKER_LAUNCHIMAGE_ENABLED).append("');\n").toString());
		out.println(new StringBuffer().append(getId()).append(
				"_Obj.setLaunchImageDisabled('").append(cpm.getImageLocation())
				.append(DATEPICKER_LAUNCHIMAGE_DISABLED).append("');\n")
				.toString());
		if (isEnabled())
			out
					.println(new StringBuffer().append(getId()).append("_Obj.enable();\n")
									.toString());
		else
			out
					.println(new StringBuffer().append(getId())
									.append("_Obj.disable();\n").toString());
		out.println("</script>");

	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	/**
	 * Demonstrate servlet invocation.
	 */
	public static void servletInvocationMethod(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		String anInput = request.getParameter("date");
		
		// A short date in the request's locale is expected, for example 3/14/24 in the US locale.
		SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, request.getLocale());
		Date aDate = null;
		try
		{
			// A missing "date" parameter is not handled here; text that fails to parse is
			// answered with a bad request.
			aDate = format.parse(anInput);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "Invalid date");
			return;
		}
		ServletOutputStream outStream = response.getOutputStream();
		PrintWriter textWriter = new PrintWriter(outStream);
		// getYear returns the year minus 1900, so 2024 prints as 124, and getMonth counts from 0.
		textWriter.println("Hey you passed in a date of Month:"+aDate.getMonth()+" Date:"+aDate.getDate()+" Year:"+aDate.getYear());
		textWriter.flush();
		
	}

}
