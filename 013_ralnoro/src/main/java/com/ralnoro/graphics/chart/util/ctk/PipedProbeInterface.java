package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.Pipe;
import com.ralnoro.graphics.util.vtk.Probe;

/**
 *  A probe whose content is provided by named pipes.
 * <p>
 *
 */
public interface PipedProbeInterface extends ProbeInterface {
    /**
     * Add a pipe. If the name already exists the previous pipe will be removed.
     * <p>
     *
     * @param   name  The value to use when labeling this pipe.
     * @param   pipe  The pipe that will be included in the probe.
     */
    public void addPipe(String name, Pipe pipe);

    /**
     * Remove a pipe.
     * <p>
     *
     * @param   pipe  The pipe to remove from the probe.
     */
    public void removePipe(Pipe pipe);

    /**
     * Remove all pipes with a particular name.
     * <p>
     *
     * @param   name  The name to search for and remove from the probe list.
     */
    public void removeName(String name);

    /**
     * Remove all pipes.
     */
    public void removeAll();

    /**
     * Get the probe item with the given name.
     * <p>
     *
     * @param   name  The name to search for and return.  If the name is not found, then null is returned.
     *
     * @return        The ProbeEntry item, or <code>null</code> if the name is not found.
     */
    public Probe.ProbeEntry getProbeEntry(String name);

    /**
     * Get the probe item with the given pipe.
     * <p>
     *
     * @param   pipe  The pipe to search for, and return its ProbeEntry.  If the pipe is not found, then null is returned.
     */
    public Probe.ProbeEntry getProbeEntry(Pipe pipe);

    /**
     * Get the number of ProbeEntry items in this probe.
     * @return      Gets the number of pipes in this probe.
     */
    public int getProbeEntryCount();

    /**
     * Set the connectionString used to connect probe pipes to a source.
     * @param connectionString      The connection string.  Set to null to clear.
     */
    public void setConnectionString(String connectionString);
    /**
     * Get the connectionString being used to connect probe pipes to a source.
     * @return   The connection string or null if one is not being used, or none is needed.
     */
    public String getconnectionString();

    /**
     * Set the String that will be inserted before the name.
     * <p>
     *
     * @param   leftPad  The string to insert before the name, or null to reset to no additional padding.
     */
    public void setLeftPad(String leftPad);

    /**
     * Get the String that will be inserted before the name.
     * <p>
     *
     * @return   The string used as a pad before the name.
     */
    public String getLeftPad();

    /**
     * Set the String that will be inserted after the name.
     * <p>
     *
     * @param   rightPad  The string to insert after the name, or null to reset to no additional padding.
     */
    public void setRightPad(String rightPad);

    /**
     * Get the String that will be inserted after the name.
     * <p>
     *
     * @return   The string used as a pad after the name.
     */
    public String getRightPad();

    /**
     * Get a string representation of the values of a ProbeEntry.
     * <p>
     *
     * @param   index  The index of the ProbeEntry to analyze
     *
     * @return         The textual representation of values for a ProbeEntry.
     */
    public String getString(int index);

    /**
     * Get the labels only for all pipes.
     * <p>
     *
     * @return   The labels of all pipes.
     */
    public String[] getLabels();

    /**
     * Get the values for a particular pipe.
     * <p>
     *
     * @param   index  An index to select the pipe for which values will be returned.
     *
     * @return         An array of Strings describing each field in the piped tuple.
     */
    public String[] getValues(int index);
}
