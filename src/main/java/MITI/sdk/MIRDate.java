package MITI.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date and time of the model, in milliseconds since 1970-01-01 UTC. A date made without a time
 * is the null date: it is there but tells no time.
 */
public class MIRDate implements Comparable<MIRDate>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null stands for the null date. The field is final, so an instance never changes.
     */
    private final Long time;

    /** The null date. */
    public MIRDate()
    {
        time = null;
    }

    public MIRDate(long time)
    {
        this.time = time;
    }

    public MIRDate(Date date)
    {
        // A null Date gives the null date, not an exception.
        time = date != null ? date.getTime() : null;
    }

    public static MIRDate getCurrentDate()
    {
        return new MIRDate(System.currentTimeMillis());
    }

    public boolean isNull()
    {
        return time == null;
    }

    /** The time in milliseconds, 0 for the null date. */
    public long getTime()
    {
        // The null date and 1970-01-01 00:00:00 UTC both give 0, so check isNull to tell them
        // apart.
        return time != null ? time : 0L;
    }

    public Date toDate()
    {
        return time != null ? new Date(time) : null;
    }

    @Override
    public int compareTo(MIRDate other)
    {
        // Null dates sort before all others and equal each other. For example, null against 5
        // gives Boolean.compare(false, true) = -1. A null argument throws NullPointerException.
        if (isNull() || other.isNull())
            return Boolean.compare(!isNull(), !other.isNull());
        return Long.compare(time, other.time);
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof MIRDate && compareTo((MIRDate)o) == 0;
    }

    @Override
    public int hashCode()
    {
        // The null date and new MIRDate(0) both hash to 0 but are not equal. The hashCode contract
        // allows this.
        return time != null ? time.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        // Uses the JVM default time zone, and the null date gives an empty string.
        // SimpleDateFormat holds mutable state, so a new one is made for each call.
        return time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
