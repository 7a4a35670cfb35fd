/*
 * Renders an HTML date/time range selector and the script that drives it in the browser. The
 * constructor creates the day, month, year, hour, minute and second widgets for a start and an end
 * value, plus their labels, and registers each one under a fixed key. write() fetches them back by
 * those keys, then setRequiredProperties() gives them form names and element ids, fills their
 * option models and builds the template dictionary. write() then renders the template and the
 * parent's output, and emits a script that creates a client-side sas_CalendarSelector. Calendar
 * type, end-field visibility and the name prefix must be set before write() is called.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filters.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/** Noteworthy limitation: no attempt is made to verify that a Start value is less than its corresponding
 * End value. */
public class CalendarSelector extends BaseCompositeTransformation implements CalendarSelectorKeysInterface, CalendarSelectorStyleKeysInterface
{
 /**
  * Resource-key prefix passed with each label key to the lookup; RB_KEY2 plays the same role for
  * the month-name list. Both are public and not final, so a caller can change them per instance.
  */
 public String RB_KEY = "DateTimeValuePanel.";
 public String RB_KEY2 = "DateValidator.";

 static {
  // Maps this class to its script file, so the writeIncludes call in write() can find that file by
  // class.
  JavaScriptIncludeHandler.addMapping(CalendarSelector.class, "sas_calendarSelector.js");
 }

 public static final String DEFAULT_TEMPLATE_FILE_NAME = "CalendarSelector.html";

 /**
  * One default style map shared by every instance. Each constructor fills it at most once and
  * installs it as the defaults behind the instance's own style map.
  */
 private static final HashMap defaultStyleMap = new HashMap();

 /** The following Components comprise the Widgets for the CalendarSelector ... */

 private ChoiceBox startDay, startMonth;
 private TextEntry startYear;
 private ChoiceBox startHour, startMinute, startSecond;

 private ChoiceBox endDay, endMonth;
 private TextEntry endYear;
 private ChoiceBox endHour, endMinute, endSecond;


 private Label dayLabel, monthLabel, yearLabel;
 private Label hourLabel, minuteLabel, secondLabel;
 private Label startLabel, endLabel;

 private String calendarType;
 private boolean endFieldVisible;

 private String actionPrividerPrefix;

 public static final String DATE="DATE";
 public static final String TIME="TIME";
 public static final String DATE_TIME="DATE_TIME";


 private static final ImmutableStyleInfo LabelStyle = new ImmutableStyleInfo("selectorLabel");
 private static final ImmutableStyleInfo TextEntryStyle = new ImmutableStyleInfo("selectorTextEntry calendarSelectorControl");
 private static final ImmutableStyleInfo ChoiceStyle = new ImmutableStyleInfo("selectorChoice calendarSelectorControl");

 /**
  * Synchronized together with the size check, so constructors running at the same time fill the
  * shared map only once. It holds only the label style.
  */
 private static synchronized void setupDefaultStyleMap()
 {
  if (defaultStyleMap.size() == 0) {
   defaultStyleMap.put("CALENDARSELECTOR_LABEL_STYLE", LabelStyle);
  }
 }

 public CalendarSelector()
 {
  this(null);
 }

 /**
  * A null id gets a name generated from the "cSel" prefix. The id later becomes the prefix of
  * every child element id and the name of the global script variable.
  */
 public CalendarSelector(String theId)
 {
  super();
  setId(theId == null ? Util.getName("cSel") : theId);

  setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
  setupDefaultStyleMap();

  // The cast assumes the base class supplies a MapWithDefaults; any other map type throws
  // ClassCastException here.
  MapWithDefaults myStyleMap = (MapWithDefaults) getStyleMap();
  myStyleMap.setDefaultMap(defaultStyleMap);

  // Defaults are a date-only selector with no end field and an empty prefix, so form fields are
  // named plainly, e.g. "startDay".
  setCalendarType(CalendarSelector.DATE);
  setEndFieldVisible(false);
  setActionProviderPrefix("");



  // Create all of the Widget Components -- but set their properties in "write()" time ...

  startDay = new ChoiceBox();
  startDay.setStyleInfo(ChoiceStyle);
  setComponent("AFS_CALENDAR_START_DAY", startDay);

  startMonth = new ChoiceBox();
  startMonth.setStyleInfo(ChoiceStyle);
  setComponent("AFS_CALENDAR_START_MONTH", startMonth);

   // The year is free text limited to 4 characters, while the other parts are choice boxes whose
   // options are filled at write time.
   startYear = new TextEntry();
   startYear.setMaximumLength(4);
   startYear.setStyleInfo(TextEntryStyle);
   setComponent("AFS_CALENDAR_START_YEAR", startYear);

   startHour = new ChoiceBox();
   startHour.setStyleInfo(ChoiceStyle);
   setComponent("AFS_CALENDAR_START_HOUR", startHour);

   startMinute = new ChoiceBox();
   startMinute.setStyleInfo(ChoiceStyle);
   setComponent("AFS_CALENDAR_START_MINUTE", startMinute);

   startSecond = new ChoiceBox();
   startSecond.setStyleInfo(ChoiceStyle);
   setComponent("AFS_CALENDAR_START_SECOND", startSecond);


  endDay = new ChoiceBox();
  endDay.setStyleInfo(ChoiceStyle);
  setComponent("AFS_CALENDAR_END_DAY", endDay);

  endMonth = new ChoiceBox();
  endMonth.setStyleInfo(ChoiceStyle);
  setComponent("AFS_CALENDAR_END_MONTH", endMonth);

   endYear = new TextEntry();
   endYear.setMaximumLength(4);
   endYear.setStyleInfo(TextEntryStyle);
   setComponent("AFS_CALENDAR_END_YEAR", endYear);

   endHour = new ChoiceBox();
   endHour.setStyleInfo(ChoiceStyle);
   setComponent("AFS_CALENDAR_END_HOUR", endHour);

   endMinute = new ChoiceBox();
   endMinute.setStyleInfo(ChoiceStyle);
   setComponent("AFS_CALENDAR_END_MINUTE", endMinute);

   endSecond = new ChoiceBox();
   endSecond.setStyleInfo(ChoiceStyle);
   setComponent("AFS_CALENDAR_END_SECOND", endSecond);

   // Labels ...


   dayLabel = new Label();
   dayLabel.setStyleInfo(LabelStyle);
   setComponent("AFS_CALENDAR_DAY_LABEL", dayLabel);

   monthLabel = new Label();
   monthLabel.setStyleInfo(LabelStyle);
   setComponent("AFS_CALENDAR_MONTH_LABEL", monthLabel);

   yearLabel = new Label();
   yearLabel.setStyleInfo(LabelStyle);
   setComponent("AFS_CALENDAR_YEAR_LABEL", yearLabel);

   hourLabel = new Label();
   hourLabel.setStyleInfo(LabelStyle);
   setComponent("AFS_CALENDAR_HOUR_LABEL", hourLabel);

   minuteLabel = new Label();
   minuteLabel.setStyleInfo(LabelStyle);
   setComponent("AFS_CALENDAR_MINUTE_LABEL", minuteLabel);

   secondLabel = new Label();
   secondLabel.setStyleInfo(LabelStyle);
   setComponent("AFS_CALENDAR_SECOND_LABEL", secondLabel);

// The next two labels -- "From:" and "To:" -- are optionally visible.

   startLabel = new Label();
   startLabel.setStyleInfo(LabelStyle);
  setComponent("AFS_CALENDAR_START_LABEL", startLabel);

   endLabel = new Label();
   endLabel.setStyleInfo(LabelStyle);
  setComponent("AFS_CALENDAR_END_LABEL", endLabel);

   // Must stay after the labels are created, because the locale step writes text into them.
   setLocaleDependentProperties(getLocale());


}

/**
 * Lets the base class apply its own locale handling first, then refreshes the unit label texts.
 */
protected void setLocaleDependentProperties(Locale locale)
{
 super.setLocaleDependentProperties(locale);
 _setLocaleDependentProperties(locale);
}
/**
 * Only the six unit labels get localized text here; the start and end labels are left alone.
 */
private void _setLocaleDependentProperties(Locale locale)
{
 dayLabel.setText(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"dayLabel.txt", locale));
 monthLabel.setText(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"monthLabel.txt", locale));
 yearLabel.setText(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"yearLabel.txt", locale));
 hourLabel.setText(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"hourLabel.txt", locale));
 minuteLabel.setText(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"minuteLabel.txt", locale));
 secondLabel.setText(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"secondLabel.txt", locale));
}

 /**
  * Re-reads every widget by its key, so a component swapped in through setComponent after
  * construction is the one that gets configured. Example: with prefix "f1_" and id "cSel3", the
  * start day box is named "f1_startDay" and has id "cSel3_startDay".
  */
 protected void setRequiredProperties()
 {
  startDay = (ChoiceBox) getComponent("AFS_CALENDAR_START_DAY");
  startMonth = (ChoiceBox) getComponent("AFS_CALENDAR_START_MONTH");
  startYear = (TextEntry) getComponent("AFS_CALENDAR_START_YEAR");
  startHour = (ChoiceBox) getComponent("AFS_CALENDAR_START_HOUR");
  startMinute = (ChoiceBox) getComponent("AFS_CALENDAR_START_MINUTE");
  startSecond = (ChoiceBox) getComponent("AFS_CALENDAR_START_SECOND");

  endDay = (ChoiceBox) getComponent("AFS_CALENDAR_END_DAY");
  endMonth = (ChoiceBox) getComponent("AFS_CALENDAR_END_MONTH");
  endYear = (TextEntry) getComponent("AFS_CALENDAR_END_YEAR");
  endHour = (ChoiceBox) getComponent("AFS_CALENDAR_END_HOUR");
  endMinute = (ChoiceBox) getComponent("AFS_CALENDAR_END_MINUTE");
  endSecond = (ChoiceBox) getComponent("AFS_CALENDAR_END_SECOND");

  startLabel = (Label) getComponent("AFS_CALENDAR_START_LABEL");
  endLabel = (Label) getComponent("AFS_CALENDAR_END_LABEL");

  String pX = getActionProviderPrefix();

  startDay.setName(pX + "startDay");
  startDay.setId(getId() + "_startDay");

  startMonth.setName(pX + "startMonth");
  startMonth.setId(getId() + "_startMonth");

  startYear.setName(pX + "startYear");
  startYear.setId(getId() + "_startYear");

  startHour.setName(pX + "startHour");
  startHour.setId(getId() + "_startHour");
  startMinute.setName(pX + "startMinute");
  startMinute.setId(getId() + "_startMinute");

  startSecond.setName(pX + "startSecond");
  startSecond.setId(getId() + "_startSecond");

  // The unit labels point only at the start fields; the end fields have no label of their own.
  dayLabel.setFor(getId() + "_startDay");
  monthLabel.setFor(getId() + "_startMonth");
  yearLabel.setFor(getId() + "_startYear");
  hourLabel.setFor(getId() + "_startHour");
  minuteLabel.setFor(getId() + "_startMinute");
  secondLabel.setFor(getId() + "_startSecond");



  endDay.setName(pX + "endDay");
  endDay.setId(getId() + "_endDay");

  endMonth.setName(pX + "endMonth");
  endMonth.setId(getId() + "_endMonth");

  endYear.setName(pX + "endYear");
  endYear.setId(getId() + "_endYear");

  endHour.setName(pX + "endHour");
  endHour.setId(getId() + "_endHour");

  endMinute.setName(pX + "endMinute");
  endMinute.setId(getId() + "_endMinute");

  endSecond.setName(pX + "endSecond");
  endSecond.setId(getId() + "_endSecond");

  startLabel.setId(getId() + "_startLabel");
  endLabel.setId(getId() + "_endLabel");


  // New models are built on every write, and each widget gets its own model instance.
  startDay.setModel(getDaysModel());
  startHour.setModel(getHoursModel());

  try
  {
   // Presets only the start hour, to index 12, which is the option "12". Any exception is
   // swallowed, so the hour simply stays unselected.
   startHour.setSelectedIndex(12);
  }
  catch (Exception e)
  {
  }

  startMinute.setModel(getMinuteSecondModel());
  startSecond.setModel(getMinuteSecondModel());
  startMonth.setModel(getMonthsModel());

  endDay.setModel(getDaysModel());
  endHour.setModel(getHoursModel());
  endMinute.setModel(getMinuteSecondModel());
  endSecond.setModel(getMinuteSecondModel());
  endMonth.setModel(getMonthsModel());

  // The dictionary maps template placeholders to CSS display values. A null calendar type throws
  // NullPointerException at the equals calls, and any value other than DATE_TIME or DATE is
  // treated as TIME. Example: DATE with the end field visible gives time area none, date area
  // block and end area block.
  HashMap tDictionary = new HashMap();

  String calendarType = getCalendarType();

  if (calendarType.equals(DATE_TIME))
  {
   tDictionary.put("CALENDAR_DISPLAY_TIME_AREA", "display:block;");
   tDictionary.put("CALENDAR_DISPLAY_DATE_AREA", "display:block;");
  }
  else if (calendarType.equals(DATE))
  {
   tDictionary.put("CALENDAR_DISPLAY_TIME_AREA", "display:none;");
   tDictionary.put("CALENDAR_DISPLAY_DATE_AREA", "display:block;");
  }
  else  // TIME
  {
   tDictionary.put("CALENDAR_DISPLAY_TIME_AREA", "display:block;");
   tDictionary.put("CALENDAR_DISPLAY_DATE_AREA", "display:none;");
  }

  if (isEndFieldVisible())
   tDictionary.put("CALENDAR_END_FIELD_AREA", "display:block;");
  else
   tDictionary.put("CALENDAR_END_FIELD_AREA", "display:none;");


  // The area element ids are derived from the widget id, so each selector on a page gets its own
  // ids.
  tDictionary.put("CALENDAR_START_TIME_ID", getId() + "_startTimeID");
  tDictionary.put("CALENDAR_END_TIME_ID", getId() + "_endTimeID");
  tDictionary.put("CALENDAR_START_DATE_ID", getId() + "_startDateID");
  tDictionary.put("CALENDAR_END_DATE_ID", getId() + "_endDateID");
  tDictionary.put("CALENDAR_END_FIELD_ID", getId() + "_endFieldID");

  setTemplateDictionary(tDictionary);

 }


 /**
  * A hidden selector writes nothing but still releases its resources. setRequiredProperties must
  * run before applyTemplate, because it installs the template dictionary that the template reads.
  */
 public void write(PrintWriter out) throws IOException
 {
  if (!isVisible())
  {
   cleanUpResources();
   return;
  }

  JavaScriptIncludeHandler.writeIncludes(out, CalendarSelector.class, getRequest());

  setRequiredProperties();


  out.println(applyTemplate(this));

  super.write(out);


  StringBuffer calSelScript = new StringBuffer();
  calSelScript.append("<script>\n");

  String gId = getId();

  Locale loc = getLocale();

  // Default day, month and year come from the current date in GMT, which can differ from the
  // server's local date near midnight.
  Calendar gCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

  // Builds a global script variable named after the widget id, passing the id and the name prefix
  // to the sas_CalendarSelector constructor.
  calSelScript.append(gId).append("=").append("new sas_CalendarSelector('")
   .append(gId).append("','")
   .append(getActionProviderPrefix()).append("')\n");
  calSelScript.append(gId).append(".calendarType =\"")
   .append(getCalendarType()).append("\";\n");

  calSelScript.append(gId).append(".startDateLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"startDateLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".endDateLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"endDateLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".startTimeLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"startTimeLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".endTimeLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"endTimeLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".startDateTimeLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"startDateTimeLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".endDateTimeLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"endDateTimeLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".singleDateLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"dateLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".singleTimeLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"timeLabel.txt", loc)).append("\";\n");

  calSelScript.append(gId).append(".singleDateTimeLabel =\"")
   .append(com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY,"dateTimeLabel.txt", loc)).append("\";\n");


  calSelScript.append(gId).append(".defaultDay = ").append(gCal.get(Calendar.DAY_OF_MONTH)).append(";\n");
  // Calendar.MONTH counts from 0, which matches the month option values built in getMonthsModel.
  // Example: March gives defaultMonth = 2.
  calSelScript.append(gId).append(".defaultMonth = ").append(gCal.get(Calendar.MONTH)).append(";\n");
  calSelScript.append(gId).append(".defaultYear = ").append(gCal.get(Calendar.YEAR)).append(";\n");


  // Type, end visibility and updateView are emitted only when the selector is not a plain date, or
  // the end field is shown. For the constructor defaults (DATE with no end field), this block is
  // skipped.
  if (!getCalendarType().equals(DATE) ||
   isEndFieldVisible())
  {
   calSelScript.append(gId).append(".type = sas_CalendarSelector.")
    .append(getCalendarType()).append(";\n");

   calSelScript.append(gId).append(".endVisible = ")
    .append(isEndFieldVisible()).append(";\n");

   calSelScript.append(gId).append(".updateView();\n");
  }


  calSelScript.append("</script>\n");

  out.println(calSelScript.toString());

  // Resources are released on both the hidden path and the rendered path.
  cleanUpResources();
 }

 /**
  * Options 1 to 31, each an Item whose first argument is zero-padded and whose second is not.
  * Example: day 5 gives Item("05", "5").
  */
 protected ComboBoxModel getDaysModel()
 {
  DefaultComboBoxModel model = new DefaultComboBoxModel();
  for (int i = 1; i <= 31; i++)
  {
   String day = Integer.toString(i);
   if (day.length() == 1)
    day = "0" + day;
   model.addElement(new Item(day, Integer.toString(i)));
  }
  return model;
 }

 /**
  * Plain strings "00" to "23"; the index equals the hour, so index 12 is "12".
  */
 protected ComboBoxModel getHoursModel()
 {
  DefaultComboBoxModel model = new DefaultComboBoxModel();
  for (int i = 0; i <= 23; i++)
  {
   String hours = Integer.toString(i);
   if (hours.length() == 1)
    hours = "0" + hours;
   model.addElement(hours);
  }
  return model;
 }

 /**
  * Sixty strings "00" to "59". Minutes and seconds share this builder, but each call returns a
  * separate model.
  */
 protected ComboBoxModel getMinuteSecondModel()
 {
  DefaultComboBoxModel model = new DefaultComboBoxModel();
  for (int i = 0; i <=59; i++)
  {
   String minute = Integer.toString(i);
   if (minute.length() == 1)
    minute = "0" + minute;
   model.addElement(minute);
  }
  return model;
 }

 /**
  * Month names come from one localized resource, split by Strings.split using "|". Each Item
  * carries the 0-based position as its second argument. If the resource is null, an empty model is
  * returned.
  */
 protected ComboBoxModel getMonthsModel()
 {
  DefaultComboBoxModel model = new DefaultComboBoxModel();
  String months = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource(RB_KEY2,"fullMonthPat.txt", this.getLocale());
  if ( months != null )
  {
   String[] astrMonths = Strings.split(months, "", "|", "");
   for ( int i = 0; i < astrMonths.length; i++ )
   {
    model.addElement(new Item(astrMonths[i],String.valueOf(i)));
   }
   return model;
  }
  return model;
 }

 public String getActionProviderPrefix()
 {
  return actionPrividerPrefix;
 }

 /**
  * Prepended to every widget's form name in setRequiredProperties and passed to the client-side
  * constructor.
  */
 public void setActionProviderPrefix(String value)
 {
  this.actionPrividerPrefix = value;
 }

 /**
  * Only DATE, TIME and DATE_TIME are distinguished; any other value renders like TIME and is
  * written unchanged into the script.
  */
 public void setCalendarType(String value)
 {
  this.calendarType = value;
 }

 public String getCalendarType()
 {
  return this.calendarType;
 }

 public boolean isEndFieldVisible()
 {
  return endFieldVisible;
 }

 public void setEndFieldVisible(boolean value)
 {
  endFieldVisible = value;
 }
}
