/*
 * Provides the shared base for recurrence rules: static helpers that compare Calendars by their
 * year, month, day, hour and minute fields, serialization to XML wrapped in a schedule element,
 * and a DOM parser that rebuilds rule objects from that XML. Parsing starts at createFromXML or
 * createFromNode, which find the schedule element and pass its first child to
 * processSubRecurrenceTag. That method dispatches on the element name to one builder per rule
 * kind, and the And, Or and Not builders call back into it for nested rules. Date elements go
 * through processDateTag, and the children shared by simple rules go through
 * processCommonRecurrenceItems. Equality is defined on the XML text, so each subclass's toXML
 * output decides which rules count as equal.
 */
package com.ralnoro.scheduler.model;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The base class from which all recurrence rules are derived. This class provides helpers to
 * compare dates down to the minute or down to the day, effectively ignoring the seconds, and to
 * build recurrence rules from their XML description.
 **/

public abstract class RecurrenceBaseClass implements IRecurrenceInfo, Serializable
{

	/**
	 * Root element name written by toXML and searched for by both parsers; changing it means XML
	 * written with the old name is no longer recognised.
	 */
	public static final String XML_Schedule_Tag = "schedule";

	// Compares Calendars by their time in milliseconds.
	public static final Comparator MyCalendarComparator = new CalendarComparator();

	/**
	 * allow the object to know how to save its state.
	 * 
	 * @return an XML document in String form, describing the recurrence rule represented by this
	 *         IRecurrenceInfo, wrapped in a &lt;schedule&gt; element.
	 **/
	public final String toXML()
	{

		// The subclass writes only the inner rule element, and this wrapper adds the schedule root
		// that the parsers require, so the result can be passed straight back to createFromXML.
		StringBuffer buffer = new StringBuffer();
		buffer.append("<");
		buffer.append(XML_Schedule_Tag);
		buffer.append(">");
		toXML(buffer);
		buffer.append("</");
		buffer.append(XML_Schedule_Tag);
		buffer.append(">");
		return buffer.toString();
	}

	/**
	 * @return the date formatted in the short date style of the given locale
	 **/

	public static String dateToString(Calendar cal, Locale locale)
	{

		DateFormat dateFormat = null;
		{

			// Only the Date instant of cal reaches the formatter, so the date is shown in the
			// formatter's default time zone rather than cal's own zone, and the time of day is
			// dropped.
			dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		}

		return dateFormat.format(cal.getTime());
	}

	/**
	 * @return A description of this object in the default locale.
	 **/

	public String toString()
	{

		// Uses the JVM default locale, so the text can differ between machines.
		return toString(Locale.getDefault());

	}

	/**
	 * Appends the XML description of this recurrence rule to the buffer.
	 **/

	public abstract void toXML(final StringBuffer buffer);

	/**
	 * This method allows the object to provide a distinguishable string that can be used with other
	 * occurences of the object to determine equivalence.
	 * 
	 * @see java.lang.Object#equals(Object)
	 **/

	public final String toShortUniqueString()
	{
		// Subclasses append their compact key to this buffer; the wrapper only creates the buffer
		// and returns its text.
		StringBuffer buffer = new StringBuffer();
		toShortUniqueString(buffer);
		return buffer.toString();

	}

	/**
	 * @return true if both dates fall in the same minute
	 **/

	public static boolean isEqualByMinute(Calendar date1, Calendar date2)
	{

		// Each date's fields are read in its own time zone, so two Calendars for the same instant
		// in different zones can compare unequal. Seconds and milliseconds are never read, so
		// 10:15:02 and 10:15:59 on the same day count as equal.
		int year1 = date1.get(Calendar.YEAR);
		int month1 = date1.get(Calendar.MONTH); // 0 based
		int day1 = date1.get(Calendar.DAY_OF_MONTH); // 1 based
		int hour1 = date1.get(Calendar.HOUR_OF_DAY); // 24 hour time format
		int minute1 = date1.get(Calendar.MINUTE);

		int year2 = date2.get(Calendar.YEAR);
		int month2 = date2.get(Calendar.MONTH); // 0 based
		int day2 = date2.get(Calendar.DAY_OF_MONTH); // 1 based
		int hour2 = date2.get(Calendar.HOUR_OF_DAY); // 24 hour time format
		int minute2 = date2.get(Calendar.MINUTE);

		if (year1 == year2 && month1 == month2 && day1 == day2 && hour1 == hour2 && minute1 == minute2)
		{
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * @return true if date1 is in a later minute than date2
	 **/

	public static boolean isAfterByMinute(Calendar date1, Calendar date2)
	{

		int year1 = date1.get(Calendar.YEAR);
		int month1 = date1.get(Calendar.MONTH); // 0 based
		int day1 = date1.get(Calendar.DAY_OF_MONTH); // 1 based
		int hour1 = date1.get(Calendar.HOUR_OF_DAY); // 24 hour time format
		int minute1 = date1.get(Calendar.MINUTE);

		int year2 = date2.get(Calendar.YEAR);
		int month2 = date2.get(Calendar.MONTH); // 0 based
		int day2 = date2.get(Calendar.DAY_OF_MONTH); // 1 based
		int hour2 = date2.get(Calendar.HOUR_OF_DAY); // 24 hour time format
		int minute2 = date2.get(Calendar.MINUTE);

		// Fields are compared from most to least significant, and the first strictly greater field
		// returns true. Example: with equal year, month and day, hour 9 against hour 10 falls
		// through to false without reading the minutes; fully equal fields also give false because
		// each test is strict.
		if (year1 > year2)
		{
			return true;
		} else if (year1 == year2)
		{
			if (month1 > month2)
			{
				return true;
			} else if (month1 == month2)
			{
				if (day1 > day2)
				{
					return true;
				} else if (day1 == day2)
				{
					if (hour1 > hour2)
					{
						return true;
					} else if (hour1 == hour2)
					{
						if (minute1 > minute2)
						{
							return true;
						}
					}
				}
			}
		}
		return false;

	}

	/**
	 * @return true if date1 is in an earlier minute than date2
	 **/

	public static boolean isBeforeByMinute(Calendar date1, Calendar date2)
	{

		int year1 = date1.get(Calendar.YEAR);
		int month1 = date1.get(Calendar.MONTH); // 0 based
		int day1 = date1.get(Calendar.DAY_OF_MONTH); // 1 based
		int hour1 = date1.get(Calendar.HOUR_OF_DAY); // 24 hour time format
		int minute1 = date1.get(Calendar.MINUTE);

		int year2 = date2.get(Calendar.YEAR);
		int month2 = date2.get(Calendar.MONTH); // 0 based
		int day2 = date2.get(Calendar.DAY_OF_MONTH); // 1 based
		int hour2 = date2.get(Calendar.HOUR_OF_DAY); // 24 hour time format
		int minute2 = date2.get(Calendar.MINUTE);

		// Mirror of isAfterByMinute with < in place of >. For any pair, exactly one of
		// isBeforeByMinute, isEqualByMinute and isAfterByMinute is true.
		if (year1 < year2)
		{
			return true;
		} else if (year1 == year2)
		{
			if (month1 < month2)
			{
				return true;
			} else if (month1 == month2)
			{
				if (day1 < day2)
				{
					return true;
				} else if (day1 == day2)
				{
					if (hour1 < hour2)
					{
						return true;
					} else if (hour1 == hour2)
					{
						if (minute1 < minute2)
						{
							return true;
						}
					}
				}
			}
		}
		return false;

	}

	/**
	 * @return true if date1 is on a later day than date2
	 **/
	public static boolean isAfterByDay(Calendar date1, Calendar date2)
	{

		int year1 = date1.get(Calendar.YEAR);
		int month1 = date1.get(Calendar.MONTH); // 0 based
		int day1 = date1.get(Calendar.DAY_OF_MONTH); // 1 based

		int year2 = date2.get(Calendar.YEAR);
		int month2 = date2.get(Calendar.MONTH); // 0 based
		int day2 = date2.get(Calendar.DAY_OF_MONTH); // 1 based

		// Time of day is ignored, so 23:59 and 00:00 on the same day give false; the result is
		// true only when the year, month or day field differs.
		if (year1 > year2)
		{
			return true;
		} else if (year1 == year2 && month1 > month2)
		{
			return true;
		} else if (year1 == year2 && month1 == month2 && day1 > day2)
		{
			return true;
		}
		return false;

	}

	/**
	 * @return true if date1 is on an earlier day than date2
	 **/

	public static boolean isBeforeByDay(Calendar date1, Calendar date2)
	{

		int year1 = date1.get(Calendar.YEAR);
		int month1 = date1.get(Calendar.MONTH); // 0 based
		int day1 = date1.get(Calendar.DAY_OF_MONTH); // 1 based

		int year2 = date2.get(Calendar.YEAR);
		int month2 = date2.get(Calendar.MONTH); // 0 based
		int day2 = date2.get(Calendar.DAY_OF_MONTH); // 1 based

		// Same cascade as isAfterByDay but reversed; a same-day pair gives false here and true in
		// isEqualByDay.
		if (year1 < year2)
		{
			return true;
		} else if (year1 == year2 && month1 < month2)
		{
			return true;
		} else if (year1 == year2 && month1 == month2 && day1 < day2)
		{
			return true;
		}
		return false;

	}

	/**
	 * @return true if both dates fall on the same day
	 **/

	public static boolean isEqualByDay(Calendar date1, Calendar date2)
	{

		int year1 = date1.get(Calendar.YEAR);
		int month1 = date1.get(Calendar.MONTH); // 0 based
		int day1 = date1.get(Calendar.DAY_OF_MONTH); // 1 based

		int year2 = date2.get(Calendar.YEAR);
		int month2 = date2.get(Calendar.MONTH); // 0 based
		int day2 = date2.get(Calendar.DAY_OF_MONTH); // 1 based

		if (year1 == year2 && month1 == month2 && day1 == day2)
		{
			return true;
		}
		return false;

	}

	/**
	 * @return the date as year/month/day, with a 1 based month
	 **/

	public static String toStringByDay(Calendar date)
	{

		StringBuffer buffer = new StringBuffer();

		int year1 = date.get(Calendar.YEAR);
		int month1 = date.get(Calendar.MONTH); // 0 based
		int day1 = date.get(Calendar.DAY_OF_MONTH); // 1 based
		buffer.append(year1);
		buffer.append('/');
		// MONTH is 0-based, so 1 is added. Nothing is zero-padded, so month index 2 and day 5
		// print as year/3/5.
		buffer.append(month1 + 1);
		buffer.append('/');
		buffer.append(day1);

		return buffer.toString();

	}

	/**
	 * @see java.lang.Object#equals(Object)
	 **/

	public boolean equals(Object calendar)
	{
		boolean equal = false;
		// Two rules are equal exactly when their full XML strings match, schedule wrapper
		// included. A null or non-IRecurrenceInfo argument fails the instanceof test and gives
		// false.
		if ((calendar instanceof IRecurrenceInfo) && (this.toXML().compareTo(((IRecurrenceInfo) calendar).toXML()) == 0))
		{
			equal = true;
		}
		return equal;
	}

	/**
	 * Fills the buffer created by toShortUniqueString().
	 */
	public abstract void toShortUniqueString(StringBuffer buffer);

	protected String calendarToShortString(Calendar date)
	{
		int year = date.get(Calendar.YEAR);
		int month = date.get(Calendar.MONTH) + 1; // 0 based
		int day = date.get(Calendar.DAY_OF_MONTH); // 1 based
		// Packs the date into one decimal number, year*10000 + month*100 + day. Month 3 and day 5
		// end the number in 0305, so for four-digit years numeric order matches calendar order.
		int singleNumber = year * 10000 + month * 100 + day;
		return Integer.toString(singleNumber);
	}

	abstract protected void copyFrom(IRecurrenceInfo recurrence);

	/**
	 * Joins the items into one localized phrase, passing each item as {0}. Item 0 uses the first
	 * pattern, the final item uses the last pattern and the rest use the middle pattern. One item
	 * uses only the first pattern, two items use first then last, and an empty array gives an
	 * empty string. Nothing is inserted between the formatted pieces, so any separators must come
	 * from the patterns.
	 */
	protected static String generateLocaleStringFromList(Locale locale, String[] items, String firstItemPropertyString,
			String middleItemPropertyString, String lastItemPropertyString)
	{
		// The bundle name is derived from the package of IRecurrenceInfo, giving
		// com.ralnoro.scheduler.model.PropertyBundle. The class is looked up once and cached in
		// iRecurrenceInfoClass.
		ResourceBundle bundle = ResourceBundle.getBundle(
				((iRecurrenceInfoClass == null ? (iRecurrenceInfoClass = classForName("com.ralnoro.scheduler.model.IRecurrenceInfo")) : iRecurrenceInfoClass))
						.getName().substring(0,
								((iRecurrenceInfoClass == null ? (iRecurrenceInfoClass = classForName("com.ralnoro.scheduler.model.IRecurrenceInfo"))
										: iRecurrenceInfoClass)).getName().lastIndexOf('.'))
						+ ".PropertyBundle", locale);

		StringBuffer result = new StringBuffer();
		String itemString = null;
		Object[] args = new Object[1]; // build replacement list for message
										// string
		for (int i = 0; i < items.length; i++)
		{
			args[0] = items[i]; // set replacement for {0} in message string
			if (i == 0)
			{
				itemString = Message.format(bundle, firstItemPropertyString, args);
				result.append(itemString);
			} else if (i == items.length - 1)
			{
				itemString = Message.format(bundle, lastItemPropertyString, args);
				result.append(itemString);
			} else
			{
				itemString = Message.format(bundle, middleItemPropertyString, args);
				result.append(itemString);
			}
		}
		return result.toString();
	}

	/**
	 * Returns the rule under a root schedule element, or null when the root has another name.
	 * Malformed XML also yields null, because SAXException maps to null. I/O and parser-setup
	 * failures are wrapped in SchedulerException with the original as cause.
	 */
	public static IRecurrenceInfo createFromXML(String xmlString) throws SchedulerException
	{
		InputSource source = new InputSource(new StringReader(xmlString));
		IRecurrenceInfo newRecurrence = null;

		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// refuse DOCTYPE declarations so no external entities are resolved
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// The setFeature call above throws ParserConfigurationException on a factory that
			// lacks this feature, and that surfaces from the catch below as SchedulerException.
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(source);

			// loop through sub-nodes. If no schedule node is found, return
			// null;
			NodeList nl = doc.getChildNodes();
			// A Document's children are its root element plus any top-level comments or processing
			// instructions, so this loop in effect checks whether the root is named schedule.
			for (int i = 0; i < nl.getLength(); i++)
			{
				Node node = nl.item(i);
				if (node.getNodeName().equals(XML_Schedule_Tag))
				{
					newRecurrence = processScheduleTag(node);
					return newRecurrence;
				}
			}
			return null;
		} catch (SAXException e)
		{
			return null;
		} catch (IOException e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		} catch (ParserConfigurationException e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		} catch (FactoryConfigurationError e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		}
	}

	/**
	 * Walks from node across its following siblings, never into children, and parses the first one
	 * named schedule. A null node or no match returns null.
	 */
	public static IRecurrenceInfo createFromNode(Node node) throws SchedulerException
	{
		IRecurrenceInfo newRecurrence = null;
		try
		{

			// loop through sub-nodes. If no schedule node is found, return
			// null;

			while (node != null)
			{
				if (node.getNodeName().equals(XML_Schedule_Tag))
				{
					newRecurrence = processScheduleTag(node);
					return newRecurrence;
				}
				node = node.getNextSibling();
			}
			return null;
		} catch (FactoryConfigurationError e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		}
	}

	public static IRecurrenceInfo processScheduleTag(Node scheduleNode) throws SchedulerException
	{
		IRecurrenceInfo recurrence = null;
		// only the first child node of the &lt;schedule&gt; tag is processed.
		NodeList children = scheduleNode.getChildNodes();
		Node child = null;
		// An empty schedule element returns null, and so does a first child whose name is not a
		// known rule type.
		if (children.getLength() > 0)
		{
			child = children.item(0);
			recurrence = processSubRecurrenceTag(child);
			return recurrence;
		}
		return null;
	}

	private static IRecurrenceInfo processSubRecurrenceTag(Node child) throws SchedulerException
	{
		IRecurrenceInfo recurrence;
		// Matches the exact, case-sensitive element name. Any other node, including text and
		// comment nodes whose names start with '#', returns null instead of failing; the And and
		// Or builders depend on this to skip such children.
		if (child.getNodeName().equals("daily"))
		{
			recurrence = processDailyTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("weekly"))
		{
			recurrence = processWeeklyTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("yearly"))
		{
			recurrence = processYearlyTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("monthly"))
		{
			recurrence = processMonthlyTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("dateList"))
		{
			recurrence = processDateListTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("ANDRecurrence"))
		{
			recurrence = processAndTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("ORRecurrence"))
		{
			recurrence = processOrTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("NOTRecurrence"))
		{
			recurrence = processNotTag(child);
			return recurrence;
		} else if (child.getNodeName().equals("opaque"))
		{
			recurrence = processOpaque(child);
			return recurrence;
		}
		return null;
	}

	private static IRecurrenceInfo processWeeklyTag(Node child) throws SchedulerException
	{
		WeeklyRecurrence recurrence = new WeeklyRecurrence();

		NamedNodeMap attributes = child.getAttributes();
		// daysToRun is required, and without it a SchedulerException with no cause is thrown. The
		// value must parse as a decimal int and is passed to setDaysToRun unchanged.
		Node dayMaskNode = attributes.getNamedItem("daysToRun");

		if (dayMaskNode != null)
		{
			try
			{
				String dayMaskString = dayMaskNode.getNodeValue();
				int dayMask = Integer.parseInt(dayMaskString);
				recurrence.setDaysToRun(dayMask);
			} catch (NumberFormatException e)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(e);
				throw se;
			}
			// The shared skipCount, startTime and endTime children are applied only after the day
			// mask has been set.
			processCommonRecurrenceItems(recurrence, child);
			return recurrence;
		} else
		{
			throw new SchedulerException();
		}
	}

	private static IRecurrenceInfo processMonthlyTag(Node child) throws SchedulerException
	{
		MonthlyRecurrence recurrence = new MonthlyRecurrence();

		NamedNodeMap attributes = child.getAttributes();
		// Both attribute forms are optional and independent. dayOfWeek with whichWeek is applied
		// only when both are present, then dayOfMonth; if all three exist, both setters run with
		// dayOfMonth last. With none, the rule keeps whatever new MonthlyRecurrence() set.
		Node dayOfWeekNode = attributes.getNamedItem("dayOfWeek");
		Node whichWeekNode = attributes.getNamedItem("whichWeek");

		if (dayOfWeekNode != null && whichWeekNode != null)
		{
			try
			{
				String dayOfWeekString = dayOfWeekNode.getNodeValue();
				String whichWeekString = whichWeekNode.getNodeValue();

				int dayOfWeek = Integer.parseInt(dayOfWeekString);
				int whichWeek = Integer.parseInt(whichWeekString);
				recurrence.setRecurringDay(dayOfWeek, whichWeek);
			} catch (NumberFormatException e)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(e);
				throw se;
			}
		}

		Node dayOfMonthNode = attributes.getNamedItem("dayOfMonth");
		if (dayOfMonthNode != null)
		{
			try
			{
				String dayOfMonthString = dayOfMonthNode.getNodeValue();
				int dayOfMonth = Integer.parseInt(dayOfMonthString);

				recurrence.setDayOfMonth(dayOfMonth);
			} catch (NumberFormatException e)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(e);
				throw se;
			}
		}

		processCommonRecurrenceItems(recurrence, child);
		return recurrence;
	}

	private static IRecurrenceInfo processYearlyTag(Node child) throws SchedulerException
	{
		YearlyRecurrence recurrence = new YearlyRecurrence();

		NamedNodeMap attributes = child.getAttributes();
		Node monthNode = attributes.getNamedItem("month");
		Node dayNode = attributes.getNamedItem("day");

		Node dayOfWeekNode = attributes.getNamedItem("dayOfWeek");
		Node whichWeekNode = attributes.getNamedItem("whichWeek");

		try
		{
			String monthString = null;
			if (monthNode != null)
			{
				monthString = monthNode.getNodeValue();
			}
			String dayString = null;
			if (dayNode != null)
			{
				dayString = dayNode.getNodeValue();
			}
			String dayOfWeekString = null;
			if (dayOfWeekNode != null)
			{
				dayOfWeekString = dayOfWeekNode.getNodeValue();
			}
			String whichWeekString = null;
			if (whichWeekNode != null)
			{
				whichWeekString = whichWeekNode.getNodeValue();
			}

			// month plus day takes precedence over the floating form, which needs month, dayOfWeek
			// and whichWeek together; any other mix throws a SchedulerException with no cause, and
			// the NumberFormatException handler below does not catch it. Values are passed as
			// parsed, without the 1-based to 0-based shift that processDateTag applies.
			if (monthString != null && dayString != null)
			{
				int month = Integer.parseInt(monthString);
				int day = Integer.parseInt(dayString);
				recurrence.setDate(month, day);
			} else if (monthString != null && dayOfWeekString != null && whichWeekString != null)
			{
				int month = Integer.parseInt(monthString);
				int dayOfWeek = Integer.parseInt(dayOfWeekString);
				int whichWeek = Integer.parseInt(whichWeekString);
				recurrence.setFloatingDay(month, dayOfWeek, whichWeek);
			} else
			{
				throw new SchedulerException();
			}
		} catch (NumberFormatException e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		}
		processCommonRecurrenceItems(recurrence, child);
		return recurrence;
	}

	private static IRecurrenceInfo processDateListTag(Node recurrenceNode) throws SchedulerException
	{
		DateList recurrence = new DateList();
		Node dateNode = null;
		NodeList dateNodes = recurrenceNode.getChildNodes();
		// Every child node is read as a date element, so each must carry year, month and day
		// attributes. An element with no children yields an empty DateList.
		for (int i = 0; i < dateNodes.getLength(); i++)
		{
			dateNode = dateNodes.item(i);
			Calendar date = processDateTag(dateNode);
			recurrence.addDate(date);
		}
		return recurrence;
	}

	private static IRecurrenceInfo processDailyTag(Node child) throws SchedulerException
	{
		DailyRecurrence recurrence = new DailyRecurrence();

		NamedNodeMap attrs = child.getAttributes();
		Node weekdaysNode = attrs.getNamedItem("onlyWeekDays");
		if (weekdaysNode != null)
		{
			String text = weekdaysNode.getNodeValue();
			// Boolean.valueOf gives true only for "true" in any letter case; any other text, such
			// as "yes" or "1", gives false.
			recurrence.setWeekDays(Boolean.valueOf(text));
		}
		processCommonRecurrenceItems(recurrence, child);
		return recurrence;
	}

	/**
	 * Scans every child in document order and ignores unknown names, so a repeated tag calls its
	 * setter again. A skipCount child without a count attribute is ignored, while a non-numeric
	 * count throws.
	 */
	private static void processCommonRecurrenceItems(AbstractRecurrence recurrence, Node recurrenceNode) throws SchedulerException
	{
		NodeList children = recurrenceNode.getChildNodes();
		Node child = null;
		for (int i = 0; i < children.getLength(); i++)
		{
			child = children.item(i);
			String tagName = child.getNodeName();
			if (tagName.equals("skipCount"))
			{
				NamedNodeMap attrs = child.getAttributes();
				Node skipNode = attrs.getNamedItem("count");
				if (skipNode != null)
				{
					String countString = skipNode.getNodeValue();
					try
					{
						int count = Integer.parseInt(countString);
						recurrence.setSkipCount(count);
					} catch (NumberFormatException e)
					{
						SchedulerException se = new SchedulerException();
						se.initCause(e);
						throw se;
					}
				}
			} else if (tagName.equals("startTime"))
			{
				Calendar time = processDateTag(child);
				recurrence.setStartDate(time);
			} else if (tagName.equals("endTime"))
			{
				Calendar time = processDateTag(child);
				recurrence.setEndDate(time);
			}
		}
	}

	/**
	 * Collects every recognised child rule in document order and drops the rest, so an element
	 * with no recognised children yields an empty AndRecurrence.
	 */
	private static IRecurrenceInfo processAndTag(Node andNode) throws SchedulerException
	{
		AndRecurrence recurrence = new AndRecurrence();

		Node child = null;
		NodeList children = andNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			child = children.item(i);
			IRecurrenceInfo subRecurrence = processSubRecurrenceTag(child);
			if (subRecurrence != null)
			{
				recurrence.add(subRecurrence);
			}
		}
		return recurrence;
	}

	/**
	 * Same as processAndTag but builds an OrRecurrence; here andNode holds the ORRecurrence
	 * element.
	 */
	private static IRecurrenceInfo processOrTag(Node andNode) throws SchedulerException
	{
		OrRecurrence recurrence = new OrRecurrence();

		Node child = null;
		NodeList children = andNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			child = children.item(i);
			IRecurrenceInfo subRecurrence = processSubRecurrenceTag(child);
			if (subRecurrence != null)
			{
				recurrence.add(subRecurrence);
			}
		}
		return recurrence;
	}

	/**
	 * Only the first child is read. If it is absent or unrecognised, setRecurrence is never called
	 * and the NotRecurrence is returned as constructed.
	 */
	private static IRecurrenceInfo processNotTag(Node andNode) throws SchedulerException
	{
		NotRecurrence recurrence = new NotRecurrence();

		Node child = null;
		NodeList children = andNode.getChildNodes();
		if (children.getLength() > 0)
		{
			child = children.item(0);
			IRecurrenceInfo subRecurrence = processSubRecurrenceTag(child);
			if (subRecurrence != null)
			{
				recurrence.setRecurrence(subRecurrence);
			}
		}
		return recurrence;
	}

	private static IRecurrenceInfo processOpaque(Node opaqueNode) throws SchedulerException
	{
		NamedNodeMap attrs = opaqueNode.getAttributes();
		Node schedulerNode = attrs.getNamedItem("scheduler");
		Node displayNode = attrs.getNamedItem("display");
		Node valueNode = attrs.getNamedItem("data");

		// All three attributes, scheduler, display and data, must be present, otherwise a
		// SchedulerException with no cause is thrown; their strings go to the constructor as read.
		if (schedulerNode != null && displayNode != null && valueNode != null)
		{
			String schedulerString = schedulerNode.getNodeValue();
			String displayString = displayNode.getNodeValue();
			String valueString = valueNode.getNodeValue();
			OpaqueRecurrence recurrence = new OpaqueRecurrence(schedulerString, displayString, valueString);
			return recurrence;
		} else
		{
			throw new SchedulerException();
		}
	}

	private static Calendar processDateTag(Node dateNode) throws SchedulerException
	{
		NamedNodeMap attrs = dateNode.getAttributes();
		Node yearNode = attrs.getNamedItem("year");
		Node monthNode = attrs.getNamedItem("month");
		Node dayNode = attrs.getNamedItem("day");
		if (yearNode != null && monthNode != null && dayNode != null)
		{
			try
			{
				String yearString = yearNode.getNodeValue();
				String monthString = monthNode.getNodeValue();
				String dayString = dayNode.getNodeValue();
				int year = Integer.parseInt(yearString);
				int month = Integer.parseInt(monthString) - 1; // saved 1-based
																// but
																// calendar
																// wants
																// 0-based
				int day = Integer.parseInt(dayString);
				// The new calendar starts at the current instant, and set(year, month, day)
				// replaces only those three fields, so hour, minute, second and millisecond keep
				// the time of parsing; only day-level comparisons of the result are stable. The
				// calendar is lenient by default, so day 32 rolls into the next month instead of
				// failing.
				GregorianCalendar calendar = new GregorianCalendar(Locale.getDefault());
				calendar.set(year, month, day);
				return calendar;
			} catch (NumberFormatException e)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(e);
				throw se;
			}
		} else
		{
			throw new SchedulerException();
		}
	}

	/**
	 * A comparator that orders two Calendars by their time in milliseconds.
	 **/

	private static class CalendarComparator implements Comparator
	{

		public int compare(Object o1, Object o2)
		{

			// Compares instants, not fields, so seconds, milliseconds and time zone all count, and
			// Calendars in different zones at the same instant compare as 0. Explicit branches
			// avoid subtracting the longs, whose difference could overflow or lose its sign if
			// cast to int.
			long cal1Time = ((Calendar) o1).getTimeInMillis();
			long cal2Time = ((Calendar) o2).getTimeInMillis();
			if (cal1Time > cal2Time)
			{
				return 1;
			} else if (cal1Time < cal2Time)
			{
				return -1;
			} else
			{
				return 0;
			}

		}

	}
	/**
	 * Lazy cache for the IRecurrenceInfo Class, filled on first use by
	 * generateLocaleStringFromList.
	 */
	static Class iRecurrenceInfoClass;

	/**
	 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError carrying the original
	 * as cause, so callers need no checked handling.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
