package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseDateTime;
import com.ralnoro.util.CurrentDate;
import com.ralnoro.util.DateTimeMonitor;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
* Show the current formatted date.
*/

public class Date extends BaseDateTime {

    /**
    * Create a Date bean using the long date format.
    */
    public Date() { this(DateFormat.getDateInstance(DateFormat.LONG)); }


    /**
    * Create a Date bean with a supplied format and the default time zone
    * of DateTimeMonitor.
    * 
    * @param   format A DateFormat to use for formatting dates.
    */
    public Date(DateFormat format) { this(format, DateTimeMonitor.defaultTimeZone); }


    /**
    * Create a Date bean with a supplied SimpleDateFormat pattern.
    * 
    * @param   pattern A SimpleDateFormat pattern to use for formatting dates and times.
    */
    public Date(String pattern) { this(new SimpleDateFormat(pattern)); }


    /**
    * Create a Date bean with a date format of the supplied style.
    * 
    * @param   field A DateFormat style, e.g., DateFormat.LONG.
    */
    public Date(int field) { this(DateFormat.getDateInstance(field)); }


    /**
    * Create a Date bean with a supplied format and time zone.
    * 
    * @param   format A DateFormat to use for formatting dates and times.
    * @param   timeZone A TimeZone to use for the Date.
    */
    public Date(DateFormat format, TimeZone timeZone) {

        /* set the format */
        setFormat(format);

        /* set the timezone */
        setTimeZone(timeZone);
    }


    /**
    * Write the Date out to a PrintWriter.
    * 
    * @param   out The output target writer.
    */
    public void write(PrintWriter out)
        throws IOException {


        /* get the formatter and timezone, and apply */
        DateFormat f = this.getFormat();
        TimeZone tz = this.getTimeZone();
        // This mutates the shared format object, so the time zone also applies to any other holder
        // of the same DateFormat.
        f.setTimeZone(tz);

        /* create CurrentDate with format/timezone. */
        CurrentDate cd = new CurrentDate(f);

        /* include any TagProlog */
        String prolog = this.getTagProlog();
        if (prolog != null) { out.println(prolog); }

        /* add formatted date to output */
        out.print("<span");
        super.write(out);
        out.println(">");
        // The date is refreshed on every write, so each page shows the time of rendering rather
        // than of construction.
        cd.update();
        String s = cd.getText();
        out.println(s);
        out.println("</span>");

        /* include any TagEpilog */
        String epilog = this.getTagEpilog();
        if (epilog != null) { out.println(epilog); }
    }
}
