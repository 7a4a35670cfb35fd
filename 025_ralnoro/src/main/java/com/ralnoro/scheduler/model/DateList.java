package com.ralnoro.scheduler.model;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Recurrence for an explicit list of dates
 */
public class DateList extends AbstractRecurrence implements Serializable {
	/**
	 * Serialized form version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Kept sorted by day with no two entries on the same day; addDate maintains this, but the list
	 * returned by getDatesToRun can be changed directly without those checks.
	 */
	private List m_DatesToRun;
   /**
    * Default constructor
    */
   public DateList() {
      super();
      m_DatesToRun = new ArrayList();
   }

   public List getDatesToRun() {
      return m_DatesToRun;
   }

   public void clearDates() {
      m_DatesToRun.clear();
   }

   public boolean addDate(Calendar date) {
      boolean added = false;

      // A null date is ignored and reported as not added.
      if (date != null) {
         Iterator iter = m_DatesToRun.iterator();
         while (iter.hasNext()) {
            Calendar iterDate = (Calendar)iter.next();
            // Duplicates are judged by day only, so a second time on the same day is rejected.
            if (RecurrenceBaseClass.isEqualByDay(iterDate, date)) {
               return false;
            }
         }
         // The caller's Calendar is stored, not a copy, so later changes to it change this list
         // and may break its order.
         m_DatesToRun.add(date);
         // Sorting after each insert keeps getNextDates and toString in date order; each add costs
         // a full sort.
         Collections.sort(m_DatesToRun, RecurrenceBaseClass.MyCalendarComparator);
         added = true;
      }
      return added;
   }

   /**
    * Checks to see if a date is being recurred by this Recurrence
    *
    * @param date            - Date to check to see if it is being recurred.
    * @return boolean        - If the date is being recurred.
    */
   public boolean includesDate(Calendar date) {
      boolean retval = false;

      Iterator iter = m_DatesToRun.iterator();
      while (iter.hasNext()) {
         Calendar runDate = (Calendar)iter.next();
         // Matching is by day, so the time of day in either calendar is ignored.
         if (RecurrenceBaseClass.isEqualByDay(date, runDate)) {
            return true;
         }
      }

      return retval;
   }

   /**
    * Returns the list of run dates from minDate up to maxDate.  If the provided
    * date is in the list, then it is returned in the list.
    *
    * @param minDate         - The first date to return a run date for.
    * @param maxDate         - The last date to return a run date for.
    * @param count           - The number of dates to return.  0 for all
    * @return                - The list of run dates.
    */
   public List getNextDates(Calendar minDate, Calendar maxDate, int count) {
      List aList = new ArrayList();

      if (maxDate != null && minDate != null && count >= 0) {
         Iterator iter = m_DatesToRun.iterator();
         while (iter.hasNext()) {
            Calendar runDate = (Calendar)iter.next();

            // Check the date is within the min/max
            if (!RecurrenceBaseClass.isBeforeByDay(runDate, minDate)) {
               if (!RecurrenceBaseClass.isAfterByDay(runDate, maxDate)) {
                  // Include this date
                  aList.add(runDate.clone());

                  // A count of 0 means no limit; because the list is sorted, the first count
                  // matches are the earliest ones.
                  if (count > 0) {
                     if (aList.size() >= count) {
                        break;
                     }
                  }
               }
            }
         }
      }

      return aList;
   }

   /**
    * @return A string representation of this recurrence.
    */
   
   public String toString(Locale locale) {
      String myClassName = DateList.class.getName();
      String packageName = myClassName.substring(0, myClassName.lastIndexOf('.'));
      String propertyBundleName = (packageName + ".PropertyBundle");
      ResourceBundle bundle = ResourceBundle.getBundle(propertyBundleName, locale);
      String resultStr = "";

      // Get the date strings
      String [] dirs = new String[m_DatesToRun.size()];
      int index = 0;
      Iterator iter = m_DatesToRun.iterator();
      while (iter.hasNext()) {
         Calendar date = (Calendar)iter.next();
         dirs[index] = RecurrenceBaseClass.dateToString(date, locale);
         ++index;
      }

      // Join the dates into one localized list
      String dates = RecurrenceBaseClass.generateLocaleStringFromList(locale, dirs,
                             "DateList.toString.List.First.fmt.txt",
                             "DateList.toString.List.Middle.fmt.txt",
                             "DateList.toString.List.Last.fmt.txt");

      Object[] carg = new Object[1];
      carg[0] = dates;
      resultStr = Message.format(bundle, "DateList.toString.List.fmt.txt", carg);
      return resultStr;
   }

   /**
    * @return A clone of this recurrence
    */
   public IRecurrenceInfo copy() {
      DateList copy = new DateList();
      copy.copyFrom(this);
      return copy;
   }

   /**
    * Copies the information from the source object into this object
    *
    * @param source - The source to pull the information from
    */
   protected void copyFrom(IRecurrenceInfo source) {

      // Cleared before the type check, so copying from a different recurrence type leaves this
      // list empty.
      this.m_DatesToRun.clear();
      if (source instanceof DateList) {
         DateList sourceCast = (DateList) source;
         // Copy my data

         Iterator iter = sourceCast.m_DatesToRun.iterator();
         while (iter.hasNext()) {
            Calendar aDay = (Calendar) iter.next();
            // Clones are stored so the copy does not share Calendar objects with the source.
            this.m_DatesToRun.add(aDay.clone());
         }
      }
   }

   /**
    * Appends the xml for this object
    * <dateList>
    *    <date year="" month="" day="" />
    * </dateList>
    *
    * @param toThis - The buffer to write to
    */
   public void toXML( StringBuffer toThis )
   {
      // Write the start tag for this list
      toThis.append("<").append(XML_DateList_Tag).append(">");

      Iterator iter = m_DatesToRun.iterator();
      while (iter.hasNext()) {
         Calendar date = (Calendar) iter.next();

         // <date year="" month="" day="" />
         toThis.append("<").append(XML_Date_Tag);
         toThis.append(" ").append(XML_Date_Year).append("=").append('"').append(date.get(Calendar.YEAR)).append('"');
         // Calendar months start at 0, so 1 is added to write months as 1 to 12.
         toThis.append(" ").append(XML_Date_Month).append("=").append('"').append(date.get(Calendar.MONTH) + 1).append('"');
         toThis.append(" ").append(XML_Date_Day).append("=").append('"').append(date.get(Calendar.DAY_OF_MONTH)).append('"');
         toThis.append("/>");
      }

      toThis.append("</").append(XML_DateList_Tag).append(">");
   }

   public void toShortUniqueString(StringBuffer toThis) {
      toThis.append("DL_");
      Iterator iter = m_DatesToRun.iterator();
      while (iter.hasNext()) {
         Calendar calDate = (Calendar) iter.next();
         toThis.append(this.calendarToShortString(calDate)).append('_');
      }
   }

   static final String XML_DateList_Tag = "dateList";
   static final String XML_Date_Year = "year";
   static final String XML_Date_Month = "month";
   static final String XML_Date_Day = "day";
   static final String XML_Date_Tag = "date";
}
