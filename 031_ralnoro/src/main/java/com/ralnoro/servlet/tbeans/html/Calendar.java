package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * <p> Renders a styled HTML calendar
 *
 * <code>Calendar</code> renders the HTML to display a stylable calendar.</p>
 * <p/>
 * <ul>
 * <li><g class = "Calendar">Calendar</g></li>
 * </ul>
 */
public class Calendar  extends BaseCompositeTransformation {
	private static final String RB_KEY = "Calendar.";
  //a default style to be used when no style is provided
  private static HashMap defaultStyleMap;

  //The styles used to display the Calendar are defined in this map
  private MapWithDefaults componentStyleMap;

  //Strings used as keys in the componentStyleMap. The values in the
  //map for these keys are the styles for these parts of the Calendar.
  public static final String CALENDAR_CONTAINER_STYLE = "CALENDAR_CONTAINER_STYLE";
  public static final String CALENDAR_CONTAINER_DISABLED_STYLE = "CALENDAR_CONTAINER_DISABLED_STYLE";
  public static final String CALENDAR_HEADER_STYLE = "CALENDAR_HEADER_STYLE";
  public static final String CALENDAR_NAVIGATION_STYLE = "CALENDAR_NAVIGATION_STYLE";
  public static final String CALENDAR_NAVIGATION_ROLLOVER_STYLE = "CALENDAR_NAVIGATION_ROLLOVER_STYLE";
  public static final String CALENDAR_MONTH_LIST_STYLE = "CALENDAR_MONTH_LIST_STYLE";
  public static final String CALENDAR_YEAR_LIST_STYLE = "CALENDAR_YEAR_LIST_STYLE";
  public static final String CALENDAR_YEARMONTH_LIST_ROLLOVER_STYLE = "CALENDAR_YEARMONTH_LIST_ROLLOVER_STYLE";
  public static final String CALENDAR_CONTENT_STYLE = "CALENDAR_CONTENT_STYLE";
  public static final String CALENDAR_DAY_HEADER_STYLE = "CALENDAR_DAY_HEADER_STYLE";
  public static final String CALENDAR_WEEK_HEADER_SEPARATOR_STYLE = "CALENDAR_WEEK_HEADER_SEPARATOR_STYLE";
  public static final String CALENDAR_CURRENT_DAY_STYLE = "CALENDAR_CURRENT_DAY_STYLE";
  public static final String CALENDAR_DAY_STYLE = "CALENDAR_DAY_STYLE";
  public static final String CALENDAR_SELECTED_DAY_STYLE = "CALENDAR_SELECTED_DAY_STYLE";
  public static final String CALENDAR_FOOTER_STYLE = "CALENDAR_FOOTER_STYLE";

  private static final String DEFAULT_TEMPLATE_FILE_NAME = "Calendar.html";

  public static final int START_ON_SUNDAY	= 1;
  public static final int START_ON_MONDAY	= 2;
  protected int		weekStartingDay		    = START_ON_MONDAY;		//default to monday
  protected boolean	displayToday		    = true;		//default to show today
  protected boolean	displayWeekNumbers	= true;		//default to show it
  protected String selectDateCallBack=null;       //used by javascript to as the call back function
  private boolean enabled = true;                 //is the calendar enabled? default = true

	static {
	  JavaScriptIncludeHandler.addMapping("CommonJS", "sas_Common.js");
	  JavaScriptIncludeHandler.addMapping(Calendar.class, "sas_Calendar.js");
  }
  /**
   * Constructor. Creates a calendar with a generated id.
   */
  public Calendar() {
    // Passing null makes the other constructor generate an id.
    this(null);
  }
  /**
   * Constructor. Creates a calendar with the specified id.
   *
   * @param id String specifying the id of this component. This
   * is used to identify the component uniquely.
   */
  public Calendar(String id) {
    if ( id == null ) {
      // With no id given, a generated name based on "calendar" is used. This keeps the script
      // variable distinct from other components.
      setId(Util.getName("calendar"));
    } else {
      setId(id);
    }
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    // Each instance gets its own map layered over the shared defaults. Styles set on one calendar
    // therefore go into its own map rather than directly into the static defaults.
    componentStyleMap = new MapWithDefaults(getDefaultStyleMap());
  }

  /**
   * Get map of default style info.
   */
  private static Map getDefaultStyleMap() {
    // The defaults are built once on first use and shared by every Calendar instance.
    if(defaultStyleMap == null) {
      defaultStyleMap = new HashMap();

      StyleInfo info = new StyleInfo("CalendarContainer");
      defaultStyleMap.put(CALENDAR_CONTAINER_STYLE, info);
      info = new StyleInfo("CalendarContainerDisabled");
      defaultStyleMap.put(CALENDAR_CONTAINER_DISABLED_STYLE, info);
      info = new StyleInfo("CalendarHeader");
      defaultStyleMap.put(CALENDAR_HEADER_STYLE, info);
      info = new StyleInfo("CalendarNavigation");
      defaultStyleMap.put(CALENDAR_NAVIGATION_STYLE, info);
      info = new StyleInfo("CalendarNavigationRollover");
      defaultStyleMap.put(CALENDAR_NAVIGATION_ROLLOVER_STYLE, info);
      info = new StyleInfo("CalendarMonthList");
      defaultStyleMap.put(CALENDAR_MONTH_LIST_STYLE, info);
      info = new StyleInfo("CalendarYearList");
      defaultStyleMap.put(CALENDAR_YEAR_LIST_STYLE, info);
      info = new StyleInfo("CalendarYearMonthListRollover");
      defaultStyleMap.put(CALENDAR_YEARMONTH_LIST_ROLLOVER_STYLE, info);
      info = new StyleInfo("CalendarContent");
      defaultStyleMap.put(CALENDAR_CONTENT_STYLE, info);
      info = new StyleInfo("CalendarDayHeader");
      defaultStyleMap.put(CALENDAR_DAY_HEADER_STYLE, info);
      info = new StyleInfo("CalendarWeekHeaderSeparator");
      defaultStyleMap.put(CALENDAR_WEEK_HEADER_SEPARATOR_STYLE, info);
      info = new StyleInfo("CalendarCurrentDay");
      defaultStyleMap.put(CALENDAR_CURRENT_DAY_STYLE, info);
      info = new StyleInfo("CalendarDay");
      defaultStyleMap.put(CALENDAR_DAY_STYLE, info);
      info = new StyleInfo("CalendarSelectedDay");
      defaultStyleMap.put(CALENDAR_SELECTED_DAY_STYLE, info);
      info = new StyleInfo("CalendarFooter");
      defaultStyleMap.put(CALENDAR_FOOTER_STYLE, info);
    }
    return defaultStyleMap;
  }

  /**
   * Returns the style map for this component
   */
  public Map getStyleMap() {
    return componentStyleMap;
  }

  /**
   * Writes a calendar into the given PrintWriter.
   *
   * @param out The PrintWriter where the calendar should be written to.
   * @throws IOException An exception occurred while writing this.
   */
  public void write(PrintWriter out) throws IOException {
    super.write(out);

    // The includes are written before the template and the inline script. This ensures
    // sas_Calendar and the common functions exist when the constructor runs.
    JavaScriptIncludeHandler.writeIncludes(out, Calendar.class, getRequest());
		JavaScriptIncludeHandler.writeIncludes(out, "CommonJS", getRequest());

    ComponentPropertyManager cpm=ComponentPropertyManager.getInstance(getRequest ());

    HashMap templateDictionary = getTemplateDictionary();

		//If there is no template dictionary for this component, there aren't any
    //properties for it, so make one.
		if ( templateDictionary == null ) {
			templateDictionary = new HashMap();
			setTemplateDictionary( templateDictionary );
		}

    // calendar id
    templateDictionary.put("CALENDAR_ID", getId());

    //calendar width
    String calendarWidth;
    // The extra 30 pixels make room for the week number column. The result is 250 with week
    // numbers and 220 without.
    if(isDisplayWeekNumbers()) calendarWidth="250";
    else calendarWidth="220";
    templateDictionary.put("CALENDAR_WIDTH",calendarWidth);

    //previous month text
    templateDictionary.put("PREVIOUS_MONTH_TEXT", RB
																	 .getStringResource(
																										 RB_KEY,
																										 "previous.month.txt",
																										 getLocale()));
    //next month text
    templateDictionary.put("NEXT_MONTH_TEXT", RB
																	 .getStringResource(
																										 RB_KEY,
																										 "next.month.txt", getLocale()));
    //select month text
    templateDictionary.put("SELECT_MONTH_TEXT", RB
																	 .getStringResource(
																										 RB_KEY,
																										 "select.month.txt", getLocale()));
    //select year text
    templateDictionary.put("SELECT_YEAR_TEXT", RB
																	 .getStringResource(
																										 RB_KEY,
																										 "select.year.txt", getLocale()));

    // navigation images
    templateDictionary.put("LEFT_IMAGE",cpm.getImageLocation()+"CalendarLeft.gif");
    templateDictionary.put("RIGHT_IMAGE", cpm.getImageLocation()+"CalendarRight.gif");
    templateDictionary.put("DOWN_IMAGE", cpm.getImageLocation()+"CalendarDown.gif");

    //month navigation js
    templateDictionary.put("JS_SCROLL_NEXT_MONTH", getId()+".scrollNextMonth();");
    templateDictionary.put("JS_SCROLL_PREVIOUS_MONTH", getId()+".scrollPreviousMonth();");

    // Every placeholder must already be in the dictionary by this point. Entries added after this
    // call would not reach the template.
    TemplateSupport.writeTemplate(this, null, out);

    // The script is written after the template, so the markup it works on is already in the page.
    writeJavaScript(out);
  }

  /**
   * <p>Writes the JavaScript for the calendar.  This method is called by
   * <code>write</code>.</p>
   *
   * @param out The PrintWriter where the calendar should be written to.
   */
  private void writeJavaScript(PrintWriter out) {
		//    The JavaScript methods are always called in the following order:
    //      1. setDayNames
    //      2. setDayAbbreviations
    //      3. setMonthNames
    //      4. showTodayLine
    //      5. showWeekNumbers
    out.println("<script language=\"javascript\">");
    // The script variable is named after the component id, so the id must be a valid JavaScript
    // identifier. The JS_SCROLL_* handlers and every later call here refer to this variable by
    // that name.
    out.println("var " + getId() + " = new sas_Calendar('" + getId() + "',"
                       + getLocalizedJavascriptStringsParm() + ","
                       + getJavascriptImagesParm() + ","
                       + getJavascriptStylesParm() + ");");
    String mondayIsFirstWeekDay = "true";

    // This must agree with getJavascriptDayNamesArray. Only START_ON_MONDAY yields "true", and
    // every other value is treated as a Sunday start there too.
    if(getWeekStartingDay() != Calendar.START_ON_MONDAY)
      mondayIsFirstWeekDay = "false";

    out.println(getId() + ".setDayNames("+getJavascriptDayNamesArray(false)+","+mondayIsFirstWeekDay+");");
    out.println(getId() + ".setDayAbbreviations("+getJavascriptDayNamesArray(true)+");");
    out.println(getId()+".setMonthNames(Array (");

    // Emits the keys month1.txt through month12.txt in order. A comma goes between entries and
    // none follows the twelfth, giving a 12-element array.
    int cnt=1;

    while(cnt<=12) {
			out.println("'"+RB.getStringResource(RB_KEY,"month"+cnt+".txt", getLocale())+"'");
			if(cnt<12) out.println(",");
      cnt++;
    }
    out.println("));");

    // The script takes 1 or 0 here rather than true or false.
    if(isDisplayToday())
			out.println(getId() + ".showTodayLine(1);");
    else
			out.println(getId() + ".showTodayLine(0);");

    if(isDisplayWeekNumbers())
			out.println(getId() + ".showWeekNumbers(1);");
    else
			out.println(getId() + ".showWeekNumbers(0);");

    // setSelectDateCallBack is emitted only when a callback name has been set. With null, the
    // script keeps its own default behaviour.
    if(getSelectDateCallBack()!=null) {
			out.println(getId()+".setSelectDateCallBack('"+getSelectDateCallBack()+"');");
    }

    // The disable call is deferred to the page load event. It therefore runs after the inline
    // refresh() below has drawn the calendar.
    if(!isEnabled()) {
			String disableFn = "function(){" + getId() + ".disable();}";
			out.println("if(xIE){ window.attachEvent('onload', " + disableFn + "); }");
			out.println("else { window.addEventListener('load'," + disableFn + ", false); }");
    }

		// The cast assumes the short date format for the locale is a SimpleDateFormat.
		// toLocalizedPattern gives the pattern in the locale's own pattern letters, and that is
		// what the script receives.
		SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
		out.println(getId() + ".setDateFormat('" + sdf.toLocalizedPattern() + "');");

    // refresh runs last, after names, flags, callback and date format are all set.
    out.println(getId() + ".refresh()");
    out.println("</script>");
  }

  //
  //use localized strings for javascript
  //
  private String getLocalizedJavascriptStringsParm() {
    //this is an object that maps key strings to localized values
    StringBuffer sb = new StringBuffer();
    // This builds a JavaScript object literal of localized labels. The key names must match those
    // read by the script.
    sb.append("{");

    //goto today string
    sb.append("gotoString:'"+RB.getStringResource(RB_KEY,"goto.today.txt", getLocale())+"'");
    //week abbrev string
    sb.append(", weekString:'"+RB.getStringResource(RB_KEY,"week.abbrev.txt",getLocale())+"'");
    //today string
    sb.append(", todayString:'"+RB.getStringResource(RB_KEY,"today.txt", getLocale())+"'");

    sb.append("}");

    return sb.toString();
  }

  //
  //use style for javascript
  //
  private String getJavascriptStylesParm() {
    //this is an object that maps key strings to css classes
    StringBuffer sb = new StringBuffer();
    // The property names in this object literal are the ones the script looks up. Renaming one on
    // this side breaks the lookup.
    sb.append("{");
    // Every key read here must map to a StyleInfo. A missing or null entry would throw on
    // getClassid.
    StyleInfo si=(StyleInfo)(getStyleMap().get(CALENDAR_DAY_STYLE));
    sb.append("CalendarDay:'"+si.getClassid()+"'");
    si=(StyleInfo)(getStyleMap().get(CALENDAR_DAY_HEADER_STYLE));
    sb.append(", CalendarDayHeader:'"+si.getClassid()+"'");
    si=(StyleInfo)(getStyleMap().get(CALENDAR_WEEK_HEADER_SEPARATOR_STYLE));
    sb.append(", CalendarWeekHeaderSeparator:'"+si.getClassid()+"'");
    si=(StyleInfo)(getStyleMap().get(CALENDAR_SELECTED_DAY_STYLE));
    sb.append(", CalendarSelectedDay:'"+si.getClassid()+"'");
    si=(StyleInfo)(getStyleMap().get(CALENDAR_CURRENT_DAY_STYLE));
    sb.append(", CalendarCurrentDay:'"+si.getClassid()+"'");
    si=(StyleInfo)(getStyleMap().get(CALENDAR_CONTAINER_STYLE));
    sb.append(", CalendarContainer:'"+si.getClassid()+"'");
    si=(StyleInfo)(getStyleMap().get(CALENDAR_CONTAINER_DISABLED_STYLE));
    sb.append(", CalendarContainerDisabled:'"+si.getClassid()+"'");

    sb.append("}");

    return sb.toString();
  }

  //
  //use urls for images for javascript
  //
  private String getJavascriptImagesParm() {
    ComponentPropertyManager cpm=ComponentPropertyManager.getInstance(getRequest ());
    //this is an object that maps key strings to url images
    StringBuffer sb = new StringBuffer();
    // Only the spacer image URL is passed. It is prefixed with the image location from the
    // ComponentPropertyManager for this request.
    sb.append("{");
    //just the spacer at this point
    sb.append("spacer:'"+cpm.getImageLocation()+"spacer.gif"+"'");
    sb.append("}");

    return sb.toString();
  }

  //
  //create a JavaScript array expression for day names
  //
  private String getJavascriptDayNamesArray(boolean abbrev) {
    // Chooses between full names like "monday.txt" and short ones like "monday.abbrev.txt".
    String suffix=".txt";
    if(abbrev) suffix=".abbrev.txt";

    StringBuffer sb = new StringBuffer();
    sb.append("Array(");
    //calendar can start on mondays or sundays
    //the normal is monday
    if(getWeekStartingDay()==Calendar.START_ON_SUNDAY) {
			sb.append("'"+RB.getStringResource(RB_KEY,"sunday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"monday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"tuesday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"wednesday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"thursday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"friday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"saturday"+suffix, getLocale())+"'");
    } else  { //assume it starts on monday
			sb.append("'"+RB.getStringResource(RB_KEY,"monday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"tuesday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"wednesday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"thursday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"friday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"saturday"+suffix, getLocale())+"'");
			sb.append(",'"+RB.getStringResource(RB_KEY,"sunday"+suffix, getLocale())+"'");
    }

    sb.append(")");

    return sb.toString();
  }

  /**
   * Returns the day that the week starts on, either
   * START_ON_SUNDAY or START_ON_MONDAY.
   */
  public int getWeekStartingDay() {
    return weekStartingDay;
  }

  /**
   * Sets the day that the week starts on, either
   * START_ON_SUNDAY or START_ON_MONDAY.  Anything but START_ON_MONDAY
   * will default to Sunday.
   */
  public void setWeekStartingDay(int i) {
    // Any value other than the two constants is stored as START_ON_SUNDAY, so weekStartingDay only
    // ever holds 1 or 2. For example, 0 or 7 both become START_ON_SUNDAY.
    if (i!=Calendar.START_ON_SUNDAY && i!=Calendar.START_ON_MONDAY) i=Calendar.START_ON_SUNDAY;
    weekStartingDay = i;
  }

  /**
   * Returns whether the 'Today' line is visible.
   */
  public boolean isDisplayToday() {
    return displayToday;
  }

  /**
   * Sets whether the 'Today' line is visible or not.
   */
  public void setDisplayToday(boolean b) {
    displayToday = b;
  }

  /**
   * Returns whether displays the week numbers in the left column.
   */
  public boolean isDisplayWeekNumbers() {
    return displayWeekNumbers;
  }

  /**
   * Sets week number display on/off.
   */
  public void setDisplayWeekNumbers(boolean b) {
    displayWeekNumbers = b;
  }

  /**
  * Return the name of the javascript function to be called when a day is selected.
  */
  public String getSelectDateCallBack() {
    // This is null unless setSelectDateCallBack was called.
    return selectDateCallBack;
  }

  /**
  * Set the name of the javascript function to be called when a day is selected.
  */
  public void setSelectDateCallBack(String callBackName){
    selectDateCallBack=callBackName;
  }

  /**
   * Make this component enabled/disabled.  By default the calendar is enabled.
   * When disabled, the calendar will be grayed out.
   * @param b enable/disable the calendar component.
   */
  public void setEnabled(boolean b){
    enabled=b;
  }

  /**
   * Is this component enabled?  By default the calendar is enabled.
   * When disabled, the calendar will be grayed out.
   * @return true if component is enabled.
   */
  public boolean isEnabled(){
    return enabled;
  }
}
