package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * What a flow history search asks for: the flows (none named: all), their owner ("" for any),
 * a period, a mask of completion states, and how many records to keep per flow (0: all). It
 * travels between cluster servers in its serialized form.
 */
public class HistorySearchOptions
{
    /**
     * IDs are joined with commas when written, so an ID that contains a comma comes back as two
     * IDs.
     */
    private final List mFlowIDs = new ArrayList();
    private String mOwner = "";
    private Date mStartTime = null;
    private Date mEndTime = null;
    private int mCompletionStatusMask = 0;
    private int mCountPerFlow = 0;

    /** @return the IDs of the flows to search (a live list; empty for all flows) */
    public List getFlowIDs()
    {
        return mFlowIDs;
    }

    public String getOwner()
    {
        return mOwner;
    }

    public void setOwner(String owner)
    {
        // Null is stored as "", which means any owner.
        mOwner = owner != null ? owner : "";
    }

    public Date getStartTime()
    {
        return mStartTime;
    }

    public void setStartTime(Date startTime)
    {
        mStartTime = startTime;
    }

    public Date getEndTime()
    {
        return mEndTime;
    }

    public void setEndTime(Date endTime)
    {
        mEndTime = endTime;
    }

    public int getCompletionStatusMask()
    {
        return mCompletionStatusMask;
    }

    public void setCompletionStatusMask(int mask)
    {
        mCompletionStatusMask = mask;
    }

    public int getCountPerFlow()
    {
        return mCountPerFlow;
    }

    public void setCountPerFlow(int count)
    {
        mCountPerFlow = count;
    }

    /** The options as name=value lines (flow IDs comma-separated, times in milliseconds). */
    public String toSerializedForm()
    {
        Properties p = new Properties();
        p.setProperty("Owner", mOwner);
        p.setProperty("CountPerFlow", Integer.toString(mCountPerFlow));
        p.setProperty("CompletionStatusMask", Integer.toString(mCompletionStatusMask));
        // Unset times are left out. On reading, a missing key leaves the time null.
        if (mStartTime != null)
            p.setProperty("StartTime", Long.toString(mStartTime.getTime()));
        if (mEndTime != null)
            p.setProperty("EndTime", Long.toString(mEndTime.getTime()));
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < mFlowIDs.size(); i++)
            ids.append(i > 0 ? "," : "").append(mFlowIDs.get(i));
        p.setProperty("FlowIDs", ids.toString());
        StringWriter w = new StringWriter();
        try
        {
            // Properties.store escapes the values and adds a timestamp comment line, which load
            // skips.
            p.store(w, null);
        }
        catch (IOException e)
        {
            // A StringWriter does not throw, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
        return w.toString();
    }

    /** @return the options read from {@link #toSerializedForm()}, or null when data is not that */
    public static HistorySearchOptions createFromSerializedForm(String data)
    {
        if (data == null)
            return null;
        Properties p = new Properties();
        try
        {
            p.load(new StringReader(data));
            HistorySearchOptions options = new HistorySearchOptions();
            options.setOwner(p.getProperty("Owner", ""));
            options.setCountPerFlow(Integer.parseInt(p.getProperty("CountPerFlow", "0")));
            options.setCompletionStatusMask(Integer.parseInt(p.getProperty("CompletionStatusMask", "0")));
            if (p.getProperty("StartTime") != null)
                options.setStartTime(new Date(Long.parseLong(p.getProperty("StartTime"))));
            if (p.getProperty("EndTime") != null)
                options.setEndTime(new Date(Long.parseLong(p.getProperty("EndTime"))));
            // Splitting "" gives one empty item, so empty items are skipped and no IDs means all
            // flows.
            String[] ids = p.getProperty("FlowIDs", "").split(",");
            for (int i = 0; i < ids.length; i++)
                if (ids[i].length() > 0)
                    options.getFlowIDs().add(ids[i]);
            return options;
        }
        catch (IOException e)
        {
            // Unreadable text gives null, not default options.
            return null;
        }
        catch (NumberFormatException e)
        {
            // A single bad number rejects the whole set of options.
            return null;
        }
    }
}
