package com.ralnoro.scheduler.api.report;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.IOException;
import java.security.InvalidParameterException;

/**
 * Writes a deployed flow out in another form (CSV, a data set, XML), into an output directory
 * under a name, or into a string when no directory is given.
 */
public interface ReportFlowInterface
{
    /** @return true when writeFlow() writes a file rather than only the data string */
    public boolean hasOutputFile();

    /** @return the path of the written file */
    public String getOutputFile();

    /** @return what writeFlow() produced */
    public String getData();

    /**
     * Without an output directory, writeFlow() writes only the data string, and hasOutputFile()
     * reports that.
     */
    public boolean setOUTDir(String dir);

    public String getOUTDir();

    /**
     * The name under which the flow is written in the output directory.
     */
    public boolean setName(String name);

    public String getName();

    public boolean writeFlow()
        throws MdException, IOException, InvalidParameterException, SchedulerException;
}
