package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A Daily Recurrence
 */
public class DailyRecurrence extends AbstractRecurrence implements Serializable {
	/**
	 * Serialized form version; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
   /**
    * Weekdays-only and a skip count above 1 are kept mutually exclusive by setWeekDays and
    * setSkipCount.
    */
   private boolean mOnlyWeekDays = false;

   /**
    * Default constructor
    */
   public DailyRecurrence() {
      super();
   }

   /**
    * Only daily jobs matching the weekdays will be generated
    *
    * @param newSet - true if daily items are to be generated only for the
    *                  weekdays(Mon-Fri)
    */
   public void setWeekDays(boolean newSet) {
      this.mOnlyWeekDays = newSet;
      // Turning weekdays on forces the skip count back to 1, because stepping every n days would
      // land on weekend days that are then dropped and leave gaps.
      if (this.mOnlyWeekDays == true) {
         this.setSkipCount(1);
      }
   }

   /**
    * Sets the skip count; a count above 1 turns off the weekdays-only setting.
    *
    * @param newSkipCount
    * @return The result of the base class setter
    */
   public boolean setSkipCount(int newSkipCount) {
      // Only counts above 1 clear the flag; setting 1 or less leaves a weekdays-only recurrence
      // unchanged.
      if (newSkipCount > 1) {
         this.mOnlyWeekDays = false;
      }
      return super.setSkipCount(newSkipCount);
   }

   /**
    * @return true if only weekdays are generated
    */
   public boolean isWeekDays() {
      return this.mOnlyWeekDays;
   }

   /**
    * @return A string representation of this recurrence.
    */
   public String toString(Locale locale) {
      // The bundle name is taken from this class's package, so moving the class to another package
      // also moves where PropertyBundle is looked up.
      String myClassName = DailyRecurrence.class.getName();
      String packageName = myClassName.substring(0, myClassName.lastIndexOf('.'));
      String propertyBundleName = (packageName + ".PropertyBundle");
      ResourceBundle bundle = ResourceBundle.getBundle(propertyBundleName, locale);
      String resultStr = "";
      Calendar startCal = this.getStartDate();
      Calendar endCal = this.getEndDate();
      int skipCount = this.getSkipCount();

      // Create the string based on the existance or null values of the params
      if (this.mOnlyWeekDays == true) {
         // Weekdays-only texts never mention the skip count, since the flag implies a count of 1.
         if (startCal == null) {
            if (endCal == null) {
               // Every weekday
               resultStr = bundle.getString("DailyRecurrence.toString.Weekday.txt");
            }
            else {
               // every weekday until %1
               Object[] carg = new Object[1];
               carg[0] = dateToString(endCal, locale);
               resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.Weekday.End.fmt.txt", carg);
            }
         }
         else {
            if (endCal == null) {
               // every weekday starting %1
               Object[] carg = new Object[1];
               carg[0] = dateToString(startCal, locale);
               resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.Weekday.Start.fmt.txt", carg);
            }
            else {
               // every weekday beginning at %1 until %2.
               Object[] carg = new Object[2];
               carg[0] = dateToString(startCal, locale);
               carg[1] = dateToString(endCal, locale);
               resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.Weekday.StartEnd.fmt.txt", carg);
            }
         }
      }
      else {
         if (startCal == null) {
            if (endCal == null) {
               // Every day
               resultStr = bundle.getString("DailyRecurrence.toString.All.txt");
            }
            else {
               // every day until %1
               Object[] carg = new Object[1];
               carg[0] = dateToString(endCal, locale);
               resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.All.End.fmt.txt", carg);
            }
         }
         else {
            if (endCal == null) {
               // A skip count of 1 uses the plain wording; any other count, including 0 or
               // negative ones, goes to the "every %1 day" text.
               if (skipCount == 1) {
                  // every day starting on %1
                  Object[] carg = new Object[1];
                  carg[0] = dateToString(startCal, locale);
                  resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.All.Start.fmt.txt", carg);
               }
               else {
                  // every %1 day starting %2
                  Object[] carg = new Object[2];
                  // The count is passed as a string so the message formatter does not apply number
                  // grouping to it.
                  carg[0] = String.valueOf(skipCount);
                  carg[1] = dateToString(startCal, locale);
                  resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.All.SkipStart.fmt.txt", carg);
               }
            }
            else {
               if (skipCount == 1) {
                  // every day beginning at %1 until %2.
                  Object[] carg = new Object[2];
                  carg[0] = dateToString(startCal, locale);
                  carg[1] = dateToString(endCal, locale);
                  resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.All.StartEnd.fmt.txt", carg);
               }
               else {
                  // every %1 day beginning at %2 until %3.
                  Object[] carg = new Object[3];
                  carg[0] = String.valueOf(skipCount);
                  carg[1] = dateToString(startCal, locale);
                  carg[2] = dateToString(endCal, locale);
                  resultStr = com.ralnoro.text.Message.format(bundle, "DailyRecurrence.toString.All.SkipStartEnd.fmt.txt", carg);
               }
            }
         }
      }
      return resultStr;
   }

   /**
    * @return A clone of this recurrence
    */
   public IRecurrenceInfo copy() {
      DailyRecurrence copy = new DailyRecurrence();
      copy.copyFrom(this);
      return copy;
   }

   /**
    *
    * @param date            - Date to check to see if it is being recurred.
    * @return boolean        - If the date is being recurred.
    * @exception InvalidRecurrenceException - Informs the caller the recurrence
    *                        setup is bad.
    */

   public boolean includesDate(Calendar date)
           throws InvalidRecurrenceException {
      boolean retval = false;

      // Quick start and end date test
      if (isDateInRange(date)) {
         // Weekend days are rejected before the skip test, so a weekend date is excluded even if
         // it falls on the n-th day.
         if (this.isWeekDays()) {
            int theDay = date.get(Calendar.DAY_OF_WEEK);
            if (theDay == Calendar.SUNDAY || theDay == Calendar.SATURDAY) {
               return false;
            }
         }
         // Every n-th day is decided by the base class
         if (this.getSkipCount() > 1) {
            // With a skip count above 1, the base class decides whether the date lies on the n-day
            // cycle counted from the start date.
            return super.includesDate(date);
         }
         retval = true;
      }

      return retval;
   }

   /**
    * Returns the list of run dates from minDate up to maxDate.  If the provided
    * date is a run date, then it is included in the list.
    *
    * @param minDate         - The first date to return a run date for.
    * @param maxDate         - The last date to return a run date for.
    * @param count           - The number of dates to return.  0 for all
    * @return                - The list of run dates.
    */
   public List getNextDates(Calendar minDate, Calendar maxDate, int count) {
      List aList = new ArrayList();

      // A null bound or negative count returns an empty list instead of throwing.
      if (maxDate != null && minDate != null && count >= 0) {
         Calendar start = this.getStartDate();
         Calendar currentDate = (Calendar)minDate.clone();

         if (start != null) {
            // A query starting before the start date begins at the start date, so no dates before
            // it are returned.
            if (RecurrenceBaseClass.isBeforeByDay(currentDate, start)) {
               currentDate = (Calendar)start.clone();
            }
            else if (getSkipCount() > 1) {
               // Compute just before the current date
               currentDate = (Calendar)start.clone();
               // Starting from the start date keeps the stepping on the same n-day cycle;
               // beginning at minDate itself could land off the cycle, for example start on the
               // 1st with a step of 3 and minDate the 5th must step through the 4th and 7th, not
               // the 5th.
               this.moveCurrentDateJustBeforeQueryDate(currentDate, minDate, getSkipCount(),
                       Calendar.DAY_OF_MONTH);
            }
         }

         while (!RecurrenceBaseClass.isAfterByDay(currentDate, maxDate)) {
            boolean includesDate = true;

            if (this.isWeekDays()) {
               int theDay = currentDate.get(Calendar.DAY_OF_WEEK);
               if (theDay == Calendar.SUNDAY || theDay == Calendar.SATURDAY) {
                  includesDate = false;
               }
            }

            // Dates before minDate left by the realignment are stepped over but not added.
            if (includesDate && !RecurrenceBaseClass.isBeforeByDay(currentDate, minDate)) {
               if (this.isDateInRange(currentDate)) {
                  // Include this date
                  aList.add(currentDate.clone());

                  // A count of 0 means no limit; otherwise the loop stops once count dates have
                  // been collected.
                  if (count > 0) {
                     if (aList.size() >= count) {
                        break;
                     }
                  }
               }
            }

            // Advance by the skip count
            currentDate.add(Calendar.DAY_OF_MONTH, this.getSkipCount());
            // Stopping past the recurrence end keeps a far maxDate from looping through days that
            // can never match.
            if (this.isDateAfterRange(currentDate)) {
               break;
            }
         }
      }

      return aList;
   }

   /**
    * Copies the information from the source object into this object
    *
    * @param source - The source to pull the information from
    */
   public void copyFrom(IRecurrenceInfo source) {
      // A source of another type is ignored and leaves this object unchanged.
      if (source instanceof DailyRecurrence) {
         DailyRecurrence sourceCast = (DailyRecurrence) source;
         // Copy the base class information
         super.copyFrom((DailyRecurrence) source);

         // Copy my information
         this.mOnlyWeekDays = sourceCast.mOnlyWeekDays;

      }
   }

   /**
    * Appends the xml for this object
    * <daily onlyWeekDays="true">
    *   (base class data)
    * </daily>
    *
    * @param toThis - The buffer to write to
    */
   public void toXML( StringBuffer toThis )
   {
      toThis.append('<').append(XML_Daily_Tag);

      // The weekdays flag is only written when set
      if(this.mOnlyWeekDays) {
         // The attribute is left out when false, so a reader must treat a missing attribute as
         // false.
         toThis.append(" ").append(XML_Only_Weekdays).append("=").append('"').append(this.mOnlyWeekDays).append('"');
      }

      // Write the base class data
      toThis.append(">");
      super.toXML(toThis);

      // End the local tag
      toThis.append("</").append(XML_Daily_Tag).append(">");
   }

   /**
    * Appends a short unique string for this recurrence
    */
   public void toShortUniqueString(StringBuffer toThis) {
      // The "wd_" marker keeps weekday-only and every-day recurrences with the same base settings
      // from producing the same string.
      toThis.append("DA_");
      if(this.mOnlyWeekDays) {
         toThis.append("wd_");
      }

      super.toShortUniqueString(toThis);
   }

   static final String XML_Daily_Tag = "daily";
   static final String XML_Only_Weekdays = "onlyWeekDays";
}
