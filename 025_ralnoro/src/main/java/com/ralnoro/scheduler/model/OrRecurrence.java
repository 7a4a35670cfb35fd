/*
 * Combines several recurrence rules so that a date matches when any one of them matches. Parts are
 * added one at a time, skipping nulls, and every query walks them in insertion order. includesDate
 * stops at the first match, while getNextDates merges each part's dates by day, then sorts and
 * trims them. The text, XML and short-string forms let each part write itself, and copy rebuilds
 * the list from copies of each part.
 */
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

public class OrRecurrence extends RecurrenceBaseClass implements Serializable
{
    private static final long       serialVersionUID = 1L;
    /**
     * Ordered parts of the union, filled only by add and copyFrom, so a null is never stored.
     */
    private List<IRecurrenceInfo> m_CombinedItems = new ArrayList<IRecurrenceInfo>();
    public static final String XML_OR_Tag = "ORRecurrence";

	public void add(IRecurrenceInfo r)
	{
		if ( r != null ){
			m_CombinedItems.add(r);
        }
    }

	public String toString(Locale locale)
	{
		String className = OrRecurrence.class.getName();
		String packageName = className.substring(0, className.lastIndexOf('.'));
		ResourceBundle rb = ResourceBundle.getBundle(packageName + ".PropertyBundle", locale);
		// The first part's text starts the result and each later part is folded in with the
		// combiner format, so parts A, B, C give combiner(combiner(A, B), C).
		String keyToParts = "";
		IRecurrenceInfo ir = m_CombinedItems.get(0);
		if (ir != null)
			keyToParts = ir.toString(locale);
		for (int i=1; i < m_CombinedItems.size();i++)
		{
			ir = (IRecurrenceInfo) m_CombinedItems.get(i);
			Object [] parms = { keyToParts, ir.toString (locale) };
			if (i < m_CombinedItems.size())
				keyToParts = Message.format(rb, "OrRecurrence.toString.combiner.fmt", parms);
		}
		return keyToParts.toString();
	}

	public boolean includesDate(Calendar d) throws InvalidRecurrenceException {
		if (m_CombinedItems.isEmpty())
			return false;
		Iterator it = m_CombinedItems.iterator();
		while (it.hasNext()) {
			IRecurrenceInfo ir = (IRecurrenceInfo) it.next();
			boolean b = ir.includesDate(d);
			if (b)
				return true;
		}
		return false;
	}

	public List getNextDates(Calendar start, Calendar end, int maxItems) throws InvalidRecurrenceException {
		List rtnList = new ArrayList();
		// Keyed by toStringByDay, so when two parts return the same day, the Calendar from the
		// part iterated later replaces the earlier one and the day appears once.
		Map sortedMap = new HashMap();
		
		Iterator it = m_CombinedItems.iterator();
		while (it.hasNext()) {
			IRecurrenceInfo ir = (IRecurrenceInfo) it.next();
			List calList = ir.getNextDates(start, end, maxItems);
			Iterator it2 = calList.iterator();
			while (it2.hasNext()) {
				Calendar cal = (Calendar) it2.next();
				String key = RecurrenceBaseClass.toStringByDay(cal);
				sortedMap.put(key, cal);
			}
		}

		rtnList.addAll(sortedMap.values());
		// HashMap order is arbitrary, so the values must be sorted before trimming.
		Collections.sort(rtnList, MyCalendarComparator);
		
		// only return the max asked for
		if (maxItems > 0 && rtnList.size() > maxItems) {
			List temp = new ArrayList(maxItems);
			for (int i = 0; i < maxItems; i++) {
				temp.add(rtnList.get(i));
			}
			rtnList = temp;
		}
		
		return rtnList;
	}
	
	/* return an exact copy of myself */
	public IRecurrenceInfo copy() {
		OrRecurrence ior = new OrRecurrence();
		// copyFrom copies each part, so the new object shares no part with this one.
		ior.copyFrom (this);
		return ior;
	}
	
	public void toXML(StringBuffer sb) {
		sb.append("<" + XML_OR_Tag + ">");
		
		Iterator it = m_CombinedItems.iterator();
		while (it.hasNext()) {
			IRecurrenceInfo rif = (IRecurrenceInfo) it.next();
			rif.toXML(sb);
		}
		sb.append("</" + XML_OR_Tag + ">");
	}
	
	public void toShortUniqueString(StringBuffer sb) {
		Iterator it = m_CombinedItems.iterator();
		while (it.hasNext()) {
			IRecurrenceInfo rif = (IRecurrenceInfo) it.next();
			rif.toShortUniqueString(sb);
			// The separator goes only between parts, so two parts give "A_OR_B".
			if (it.hasNext())
				sb.append("_OR_");
		}
	}

	public List getCombinedItems() {
		// This is the live list, so a caller's changes alter this recurrence.
		return m_CombinedItems;
	}
	
	/*
	 * replace the combined items with copies of those of another OrRecurrence
	 * @param r
	 */
	protected void copyFrom(IRecurrenceInfo r) {
		// Any argument that is not an OrRecurrence is ignored and the items stay as they were.
		if (r instanceof OrRecurrence) {
			OrRecurrence or = (OrRecurrence) r;
			// Clearing first keeps a repeated copyFrom from piling up parts.
			m_CombinedItems.clear();
			
			Iterator it = or.m_CombinedItems.iterator();
			while (it.hasNext()) {
				IRecurrenceInfo rif = (IRecurrenceInfo) it.next();
				this.add(rif.copy());
			}
		}
	}
}
