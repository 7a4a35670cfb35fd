/*
 * An HTML span holding a formatted clock time. The constructors all feed into the (DateFormat,
 * TimeZone) form, with DateTimeMonitor.defaultTimeZone as the default zone. At write time the zone
 * is set on the format, and the format builds a CurrentTime whose text becomes the span body.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseDateTime;
import com.ralnoro.util.CurrentTime;
import com.ralnoro.util.DateTimeMonitor;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class Time extends BaseDateTime {
    
    public Time() {
        this(DateFormat.getTimeInstance(DateFormat.MEDIUM));
    }
    public Time(DateFormat format) {
        this(format, DateTimeMonitor.defaultTimeZone);
    }
    
    /**
     * The string is a SimpleDateFormat pattern, such as "HH:mm".
     */
    public Time(String format) {
        this(new SimpleDateFormat(format));
    }
    
    /**
     * The int is a DateFormat style constant like DateFormat.SHORT, passed to getTimeInstance.
     */
    public Time(int format) {
        this(DateFormat.getTimeInstance(format));
    }
    
    public Time(DateFormat format, TimeZone timeZone) {
        setFormat(format);
        setTimeZone(timeZone);
    }
    
    
    public void write (PrintWriter out) throws IOException {

        DateFormat f = getFormat();
        TimeZone tz  = getTimeZone();
        // The zone goes onto the format object itself, before CurrentTime is built from it.
        f.setTimeZone(tz);

        CurrentTime ct = new CurrentTime(f);

        String prolog = getTagProlog();
        if (prolog != null) {
            // Unlike the other tags, prolog and epilog are written with println, so each ends with
            // a line break.
            out.println(prolog);
        }

        out.print("<span");
        
        super.write(out);
        
        out.println(">");

        // update is called just before getText, once the opening span has been printed.
        ct.update();
        String s = ct.getText();
        out.println(s);
        
        out.println("</span>");
        
        String epilog = getTagEpilog();
        if (epilog != null) {
            out.println(epilog);
        }
        
        
        return;
    }
    
    
    
}
