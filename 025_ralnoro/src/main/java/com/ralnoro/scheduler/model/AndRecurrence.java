package com.ralnoro.scheduler.model;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * This model class is a shell for an NLS supporting implementation.
 * This may extend a generic wrapper model.
 */
public class AndRecurrence extends RecurrenceBaseClass implements Serializable {
  private static final long serialVersionUID = 1;

  /**
   * Holds the first Calendar seen for a day and how many sub-rules produced that day.
   */
  private class CalendarHolder {
      public Calendar mCalendar;
      public int mCount = 0;

      public CalendarHolder(Calendar cal, int count) { 
          mCalendar = cal; 
          mCount = count; 
      }
  }
  
  private List m_CombinedItems = null;
  public static final String XML_AND_Tag = "ANDRecurrence"; 

  /**
   * Constructor
   * 
   */
  public AndRecurrence() {
      super();
      m_CombinedItems = new ArrayList();
  }
  
  /**
   * Add another recurrence rule.
   * 
   * @param recurrence
   */
  public void add(IRecurrenceInfo recurrence) {
      if (recurrence != null) {
          // Null rules are ignored, so every stored item is non-null.
          m_CombinedItems.add(recurrence);
      }
  }


  /**
   * Return a display string describing the AND recurrence object
   * that matches the Locale passed. Dates will be formatted
   * based on the locale object.
   * 
   * @param loc
   * @return String
   */
  public String toString(Locale loc) {
      String strPath;
      String strPackageName;
      String strBundlePath;

      /* get the package location string for the NLS object to
       * determine the NLS path. This code
       * assumes a static location of the PropertyBundle at the
       * same location as the javamodel class. */
      Class obj;
      // The class reference is loaded once and kept in the static field for later calls.
      if (andRecurrenceClass == null) {
    	  andRecurrenceClass = loadClass("com.ralnoro.scheduler.model.AndRecurrence");
    	  obj = andRecurrenceClass;
      } else {
    	  obj = andRecurrenceClass;
      }
      strPath = obj.getName();
      strPackageName = strPath.substring(0, strPath.lastIndexOf('.'));
      // The bundle is expected in the same package as this class.
      strBundlePath = strPackageName + ".PropertyBundle";

      ResourceBundle bundle = ResourceBundle.getBundle(strBundlePath, loc);

      // join all of the recurrence items up with the word "and"
      String buffer = null;
      // An empty rule list throws IndexOutOfBoundsException here, so at least one rule must be
      // added before calling this.
      IRecurrenceInfo item = (IRecurrenceInfo)m_CombinedItems.get(0);

      // start by using the first item
      if (item != null) {
          buffer = item.toString(loc);
      } else {
          buffer = ""; //$NON-NLS-1$
      }

      // append remaining items
      for (int i = 1; i < m_CombinedItems.size(); ++i) {
          item = (IRecurrenceInfo)m_CombinedItems.get(i);
          Object[] objs = new Object[] { buffer, item.toString(loc) };
          // Each pass nests the text built so far with the next rule, so three rules read as ((A
          // and B) and C).
          buffer = Message.format(bundle, "AndRecurrence.toString.combiner.fmt", objs); //$NON-NLS-1$
      }

      // returning string
      return buffer.toString();
  }

  
  /**
   * Calculate if the given date applies to this recurrance. Iff any recurrance
   * requires that the date be part of the rule, then not found if any one
   * conflicts.
   * 
   * @return boolean True iff the given date applies.
   * @throws InvalidRecurrenceException
   */
  public boolean includesDate(Calendar queryDate) throws InvalidRecurrenceException {
      // With no rules nothing matches, rather than everything.
      if (m_CombinedItems.isEmpty()) {
          return false;
      }

      // test each item as AND
      IRecurrenceInfo recurrence;
      Iterator iter = m_CombinedItems.iterator();
      while (iter.hasNext()) {
          recurrence = (IRecurrenceInfo)iter.next();

          // Stops at the first rule that excludes the date, so later rules are not evaluated.
          boolean included = recurrence.includesDate(queryDate);
          if (!included) {
              return false;
          }
      }

      // item was in all objects
      return true;
  }
  
  
  /**
   * Return recurrence dates from the local day of queryDate up to and 
   *  including endQueryDate.  Iff any recurrance requires that the date 
   *  be part of the rule, then not found if any one disagrees.
   * 
   * Only considers daily hits (e.g. no minute resolution).
   * 
   * @param queryDate
   * @param endQueryDate
   * @return List of days between queryDate and endQueryDate inclusive.
   * @throws InvalidRecurrenceException
   */
  public List getNextDates(Calendar queryDate, Calendar endQueryDate, int count) throws InvalidRecurrenceException {
      List returnList = new ArrayList();
      Map resultsMap = new HashMap();
      
      // for each recurrence, how many hits on what days?
      IRecurrenceInfo recurrence;
      Iterator iter = m_CombinedItems.iterator();
      while (iter.hasNext()) {
          recurrence = (IRecurrenceInfo)iter.next();
          // Passing 0 asks each sub-rule for all its dates in the window, because clipping before
          // intersecting could drop shared days.
          List results = recurrence.getNextDates(queryDate, endQueryDate, 0);

          // count the date hits per day
          Iterator iterator = results.iterator();
          while (iterator.hasNext()) {
              Calendar date = (Calendar)iterator.next();
              // Days are keyed by their day string, so hits at different times on the same day
              // count as one day.
              String dateString = RecurrenceBaseClass.toStringByDay(date);
              CalendarHolder countObject = (CalendarHolder)resultsMap.get(dateString);
              if (countObject != null) {
                  countObject.mCount++;
              } else {
                  countObject = new CalendarHolder(date, 1);
                  resultsMap.put(dateString, countObject);
              }
          } 
      }
      
      // Any with a count equal to our items size are in the list.
      iter = resultsMap.entrySet().iterator();
      while (iter.hasNext()) {
          Map.Entry entry = (Map.Entry)iter.next();
          CalendarHolder countObject = (CalendarHolder)entry.getValue();
          // A day qualifies only when every rule hit it. A rule that returns the same day twice
          // inflates the count, so a day may be kept without every rule having matched it.
          if (countObject.mCount ==  m_CombinedItems.size()) {
              returnList.add(countObject.mCalendar);
          }
      }
      
      // sort
      Collections.sort(returnList, RecurrenceBaseClass.MyCalendarComparator);

      // doesn't count on sub-rules to properly clip the max size.  So, clip here.
      if (count > 0 && returnList.size() > count) {
          List tempList = new ArrayList(count);
          for (int i = 0; i < count; i++) {
              tempList.add(returnList.get(i));
          }
          returnList = tempList;
      }      
      
      return returnList;
  }

  /**
   * Return a copy of this sub type.
   * 
   * @return IRecurrenceInfo
   */
  public IRecurrenceInfo copy() {
      AndRecurrence recurrence = new AndRecurrence();
      recurrence.copyFrom(this);
      return recurrence;
  }

  /**
   * Return the XML representation of this AndRecurrence.
   * 
   * @param buf
   */
  public void toXML(StringBuffer buf) {
      // AndRecurrences tag
      buf.append('<').append(XML_AND_Tag).append('>');

      // for each item 
      Iterator iter = m_CombinedItems.iterator();
      while (iter.hasNext()) {
          IRecurrenceInfo recurrence = (IRecurrenceInfo)iter.next();
          recurrence.toXML(buf);
      }
  
      buf.append('<').append("/").append(XML_AND_Tag).append('>');
  }

  public void toShortUniqueString(StringBuffer buf) {
      // for each item 
      Iterator iter = m_CombinedItems.iterator();
      while (iter.hasNext()) {
          ((IRecurrenceInfo)iter.next()).toShortUniqueString(buf);
          if (iter.hasNext()) {
              // Separator appears only between items, never after the last one.
              buf.append("_AND_");
          }
      }

  }
  
  /**
   * Return the list of the combined items. This can be used
   * to get the full list of reccurence details.
   * 
   * @return List
   */
  public List getCombinedItems() {
      // Returns the live list; changes made to it change this rule.
      return m_CombinedItems;
  }

  /**
   * Copy from another recurrence object.
   * 
   * @param source
   */
  protected void copyFrom(IRecurrenceInfo source) {
     if (source instanceof AndRecurrence) {
         AndRecurrence recurranceSource = (AndRecurrence)source;
         // Replaces the existing items, and deep-copies each sub-rule so the two objects share
         // none.
         m_CombinedItems.clear();
         Iterator iter = recurranceSource.m_CombinedItems.iterator();
         while (iter.hasNext()) {
             IRecurrenceInfo subItem = (IRecurrenceInfo)iter.next();
             add(subItem.copy());             
         }
     } 
  }
  // Cached class reference and class loading helpers.
  static Class andRecurrenceClass;

  static Class loadClass(String klas) {
	  try {
		  try {
			  return Class.forName(klas);
		  } catch (ClassNotFoundException e) {
			  // An unknown class name becomes a NoClassDefFoundError carrying the original
			  // exception as its cause.
			  throw new NoClassDefFoundError().initCause(e);
		  }
	  } catch (Throwable t) {
		  throw rethrow(t);
	  }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	  // The unchecked generic cast lets any Throwable pass the compiler as unchecked and be thrown
	  // unchanged.
	  throw (T)throwable;
  }
}
