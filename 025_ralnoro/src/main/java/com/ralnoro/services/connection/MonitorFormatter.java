package com.ralnoro.services.connection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 *	A {@link Formatter} implementation that accepts {@link MonitorRecord} 
 *  objects containing server status information and formats them in a 
 *	name=value table format.
 * 
 */
public class MonitorFormatter extends Formatter {


	/**
     *  Format the given log record and return the formatted string.  
     *
     *  @param  logRecord
     *          The log record to be formatted.  If this object is an instance
	 *			of {@link MonitorRecord}, then the elements contained will 
	 *			be formatted in a name=value format suitable for logging tools.
	 *			Otherwise, this record object's message string will be used.
     *
     *  @return A formatted log record.
     */
    public String format(LogRecord logRecord) {
	
		// Non-monitor records fall back to the standard message formatting.
		if (!(logRecord instanceof MonitorRecord)) {
	    	return formatMessage(logRecord);
		}

    	MonitorRecord monitorRecord = (MonitorRecord)logRecord;
		Map contents = monitorRecord.getContents();
		Set entrySet = contents.entrySet();
		Iterator entryItor = entrySet.iterator();
		StringBuffer sb = new StringBuffer();
		while(entryItor.hasNext()) {
	    	Map.Entry entry = (Map.Entry)entryItor.next();
	    	String name = (String)entry.getKey();
	    	String value = (String)entry.getValue();
	    	// Each pair is written as name="value" followed by a space; values are not escaped,
	    	// and the map gives no fixed order.
	    	sb.append(name).append("=\"").append(value).append("\" ");
		}
		// Set length down by one to get rid of the extra whitespace.
		int length = sb.length();
		// Drops the trailing space; the constructor always stores entries, so the buffer is never
		// empty here.
		sb.setLength(length - 1);  
		String str = sb.toString();
		return str;
    }



}
