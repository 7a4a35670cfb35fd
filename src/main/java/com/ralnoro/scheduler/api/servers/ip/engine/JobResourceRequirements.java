package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;

/**
 * What a job asks of the server that runs it, sent to the servers of a cluster so that each can
 * score its interest in the job. Written as a line of "|Tag=value" fields ending with "|";
 * subclasses add their fields after the base ones.
 */
public class JobResourceRequirements
{
    protected static final String TagSeparator = "|";

    public JobResourceRequirements()
    {
    }

    /** Copies the requirements of another job. */
    public JobResourceRequirements(JobResourceRequirements requirements)
    {
    }

    /**
     * The base writes no fields; subclasses write theirs here, and toSerializedForm() returns what
     * they wrote.
     */
    void toSerializedForm(BufferedWriter writer) throws IOException
    {
    }

    /** @return the serialized line, read back by createFromString */
    public String toSerializedForm()
    {
        StringWriter sw = new StringWriter();
        BufferedWriter writer = new BufferedWriter(sw);
        try {
            toSerializedForm(writer);
            writer.flush();
        } catch (IOException e) {
            // a StringWriter does not fail
        }
        return sw.toString();
    }

    protected void createFromString(String data)
    {
    }

    /**
     * Returns the value written after tag, up to the next separator; empty when the tag is not in
     * the line.
     */
    protected static String GetParameterFromHistoryLine(String line, String tag)
    {
        // Only the first occurrence counts. With line "|Queue=normal|Cpu=4|" and tag "|Cpu=", the
        // result is "4". A value with no closing "|" runs to the end of the line.
        int index = line.indexOf(tag);
        if (index < 0) {
            return "";
        }
        int start = index + tag.length();
        // The search starts at the value, so a value is cut at its first "|" and can never contain
        // one.
        int end = line.indexOf(TagSeparator, start);
        return end < 0 ? line.substring(start) : line.substring(start, end);
    }
}
