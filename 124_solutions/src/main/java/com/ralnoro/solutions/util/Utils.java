/*
 * Static helpers that turn a locale string into a Locale, list Properties as a sorted two-column
 * Swing table model, and wrap text in an XML CDATA section using the XMLKey delimiters.
 */
package com.ralnoro.solutions.util;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class Utils {

	public static Locale getLocaleFromString(String locStr) {
		// Splitting on underscore maps en_US to language en and country US. Input with more than
		// three parts returns null, and a null argument throws.
		String[] lsplit = locStr.split("_");
		Locale loc = null;
		
		if (lsplit.length == 1) {
			loc = new Locale(lsplit[0]);
		} else if (lsplit.length == 2) {
			loc = new Locale(lsplit[0], lsplit[1]);
		} else if (lsplit.length == 3) {
			loc = new Locale(lsplit[0], lsplit[1], lsplit[2]);
		}
		
		return loc;
	}

	public static TableModel propertiesToTableModel(Properties props) {
		final String[] columnNames = { "Name", "Value" };
		int nbrRows = props.size();
		DefaultTableModel tm = new DefaultTableModel(columnNames, nbrRows);
		int count = 0;
		// The TreeMap sorts the rows by key. The row count comes from props.size(), so any
		// non-String key that is skipped leaves an empty row at the end.
		Map<?,?> sortedProps = new TreeMap<Object,Object>(props);
		
		for(Object key :sortedProps.keySet()) {
			Object val = sortedProps.get(key);
			
			if(key instanceof String) {
				tm.setValueAt(key, count, 0);
				tm.setValueAt(val, count, 1);
				count++;
			}
		}
			
		return tm;
	}
	
	public static String wrapCDATA(String source){
		
		StringBuffer result = new StringBuffer();
		
		result.append(XMLKey.CDATA_BEGIN);
		result.append(source);
		result.append(XMLKey.CDATA_END);
		
		return result.toString();
	}

}
