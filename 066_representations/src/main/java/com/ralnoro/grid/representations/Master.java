package com.ralnoro.grid.representations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Representation of one SASGRID master. Contains "global" details and information form all the candidate hosts connected to this master.
 * Media Types:
 *      root:
 *          application/vnd.sas.sasgrid.master.info
 *          application/vnd.sas.sasgrid.master.info;version=1
 *          application/vnd.sas.sasgrid.master.info;version=1;charset=utf-8
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Master {

    /**
     * media type - root value
     */

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.sasgrid.master.info";

    /**
     * media type - with version
     */
    public static final String MEDIA_TYPE_VERSION_VALUE = "application/vnd.sas.sasgrid.master.info;version=1";

    /**
     * media type - with version and charset
     */
    public static final String MEDIA_TYPE_CHARSET_VALUE = MEDIA_TYPE_VERSION_VALUE + ";charset=utf-8";

    /**
     * supported media types
     */
    public static final String MEDIA_TYPES = MEDIA_TYPE_CHARSET_VALUE;

    /**
     * current version. Used in media type, and in this bean.
     */
    public static final Long VERSION =  1L;

    /**
     * version of this document. Supported versions 0 to this value
     */
    private Long version;

    /**
     * Number of all jobs that master is aware off.
     */
    private Integer numJobs;

    /**
     * Number of jobs in state pending. Job is pending while it is accepted by master but waiting for the host to run the job.
     */
    private Integer numPendingJobs;

    /**
     * Number of jobs in state running. Job is running when it is forked on the host and it is running.
     */
    private Integer numRunningJobs;

    /**
     * Number of jobs in state suspended. Job is suspended if it was run and job was terminated using kill signal, eg. from command line
     */
    private Integer numSuspendedJobs;

    /**
     * Number of all hosts that are known to master.
     */
    private Integer numHosts;

    /**
     * Number of all active hosts that are known to master.
     */
    private Integer numActiveHosts;

    /**
     * Number of all Inactive hosts that are known to master.
     */
    private Integer numInactiveHosts;

    /**
     * Number of all closed hosts that are known to master.
     */
    private Integer numClosedHosts;

    /**
     * Number of all full hosts that are known to master.
     */
    private Integer numFullHosts;

    /**
     * Number of all overloaded hosts that are known to master.
     */
    private Integer numOverloadedHosts;

    /**
     * Displays current master name that this master is connected to. Returns null if master is candidate only client service.
     */
    private String currentMaster;

    /**
     * Displays candidate host(s) for this master.
     */
    private List<String> masterCandidates = new ArrayList<String>();

    /**
     * Holds information about master itself. Map of "field_name" and Double (or Integer) property.
     * For details about those fields, see sasgsub documentation
     */
    private Map<String, Double> globalStaticInfo = new HashMap<String, Double>();

    /**
     * Returns null until setVersion is called, because the field has no initial value.
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Out-of-range values are replaced by VERSION rather than rejected. For example, a document
     * that reports version 2 is treated as version 1, and 0 is kept.
     */
    public void setVersion(Long version) {
        if(version != null && (version < 0 || version > VERSION)) {
            // this does not seem right-
            // perhaps master is from higher version. Just default to 1 for now..
            this.version = VERSION;
            return;
        }
        this.version = version;
    }

    /**
     * All count getters below return Integer and may return null when the value was never set. A
     * null count is different from 0, so callers should check for null before unboxing.
     */
    public Integer getNumJobs() {
        return numJobs;
    }

    public void setNumJobs(Integer numJobs) {
        this.numJobs = numJobs;
    }

    public Integer getNumPendingJobs() {
        return numPendingJobs;
    }

    public void setNumPendingJobs(Integer numPendingJobs) {
        this.numPendingJobs = numPendingJobs;
    }

    public Integer getNumRunningJobs() {
        return numRunningJobs;
    }

    public void setNumRunningJobs(Integer numRunningJobs) {
        this.numRunningJobs = numRunningJobs;
    }

    public Integer getNumSuspendedJobs() {
        return numSuspendedJobs;
    }

    public void setNumSuspendedJobs(Integer numSuspendedJobs) {
        this.numSuspendedJobs = numSuspendedJobs;
    }

    public Integer getNumHosts() {
        return numHosts;
    }

    public void setNumHosts(Integer numHosts) {
        this.numHosts = numHosts;
    }

    public Integer getNumActiveHosts() {
        return numActiveHosts;
    }

    public void setNumActiveHosts(Integer numActiveHosts) {
        this.numActiveHosts = numActiveHosts;
    }

    public Integer getNumInactiveHosts() {
        return numInactiveHosts;
    }

    public void setNumInactiveHosts(Integer numInactiveHosts) {
        this.numInactiveHosts = numInactiveHosts;
    }

    public Integer getNumClosedHosts() {
        return numClosedHosts;
    }

    public void setNumClosedHosts(Integer numClosedHosts) {
        this.numClosedHosts = numClosedHosts;
    }

    public Integer getNumFullHosts() {
        return numFullHosts;
    }

    public void setNumFullHosts(Integer numFullHosts) {
        this.numFullHosts = numFullHosts;
    }

    public Integer getNumOverloadedHosts() {
        return numOverloadedHosts;
    }

    public void setNumOverloadedHosts(Integer numOverloadedHosts) {
        this.numOverloadedHosts = numOverloadedHosts;
    }

    /**
     * May be null. The field comment describes null as meaning a candidate-only client service.
     */
    public String getCurrentMaster() {
        return currentMaster;
    }

    public void setCurrentMaster(String currentMaster) {
        this.currentMaster = currentMaster;
    }

    /**
     * Returns the stored list, so changes made through it change this object. The setter turns
     * null into an empty list.
     */
    public List<String> getMasterCandidates() {
        return masterCandidates == null ? new ArrayList<String>() : masterCandidates;
    }

    /**
     * Null is stored as an empty list, so getMasterCandidates never hands back null after this
     * call.
     */
    public void setMasterCandidates(List<String> masterCandidates) {
        this.masterCandidates = masterCandidates == null ? new ArrayList<String>() : masterCandidates;
    }

    /**
     * Values are always Double, so a field that is integer-valued on the master comes back as, for
     * example, 4.0 rather than 4. The stored map is returned, so changes made through it change
     * this object.
     */
    public Map<String, Double> getGlobalStaticInfo() {
        return globalStaticInfo == null ? new HashMap<String, Double>() : globalStaticInfo;
    }

    /**
     * Null is stored as an empty map, so lookups on the result of getGlobalStaticInfo do not need
     * a null check.
     */
    public void setGlobalStaticInfo(Map<String, Double> globalStaticInfo) {
        this.globalStaticInfo = globalStaticInfo == null ? new HashMap<String, Double>() : globalStaticInfo;
    }

    @Override
    public String toString() {
        return "Master{" +
                "version=" + version +
                ", numJobs=" + numJobs +
                ", numPendingJobs=" + numPendingJobs +
                ", numRunningJobs=" + numRunningJobs +
                ", numSuspendedJobs=" + numSuspendedJobs +
                ", numHosts=" + numHosts +
                ", numActiveHosts=" + numActiveHosts +
                ", numInactiveHosts=" + numInactiveHosts +
                ", numClosedHosts=" + numClosedHosts +
                ", numFullHosts=" + numFullHosts +
                ", numOverloadedHosts=" + numOverloadedHosts +
                ", currentMaster='" + currentMaster + '\'' +
                ", masterCandidates=" + masterCandidates +
                ", globalStaticInfo=" + globalStaticInfo +
                '}';
    }

    /**
     * Every field takes part in equality. Two snapshots that differ in a single count are not
     * equal, and a null count does not equal 0. Candidate order matters because List.equals is
     * order sensitive, but key order in globalStaticInfo does not, because Map.equals ignores
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Master master = (Master) o;

        // Each comparison treats two nulls as equal and a null and a non-null value as different.
        if (version != null ? !version.equals(master.version) : master.version != null) return false;
        if (numJobs != null ? !numJobs.equals(master.numJobs) : master.numJobs != null) return false;
        if (numPendingJobs != null ? !numPendingJobs.equals(master.numPendingJobs) : master.numPendingJobs != null)
            return false;
        if (numRunningJobs != null ? !numRunningJobs.equals(master.numRunningJobs) : master.numRunningJobs != null)
            return false;
        if (numSuspendedJobs != null ? !numSuspendedJobs.equals(master.numSuspendedJobs) : master.numSuspendedJobs != null)
            return false;
        if (numHosts != null ? !numHosts.equals(master.numHosts) : master.numHosts != null) return false;
        if (numActiveHosts != null ? !numActiveHosts.equals(master.numActiveHosts) : master.numActiveHosts != null)
            return false;
        if (numInactiveHosts != null ? !numInactiveHosts.equals(master.numInactiveHosts) : master.numInactiveHosts != null)
            return false;
        if (numClosedHosts != null ? !numClosedHosts.equals(master.numClosedHosts) : master.numClosedHosts != null)
            return false;
        if (numFullHosts != null ? !numFullHosts.equals(master.numFullHosts) : master.numFullHosts != null)
            return false;
        if (numOverloadedHosts != null ? !numOverloadedHosts.equals(master.numOverloadedHosts) : master.numOverloadedHosts != null)
            return false;
        if (currentMaster != null ? !currentMaster.equals(master.currentMaster) : master.currentMaster != null)
            return false;
        if (masterCandidates != null ? !masterCandidates.equals(master.masterCandidates) : master.masterCandidates != null)
            return false;
        return globalStaticInfo != null ? globalStaticInfo.equals(master.globalStaticInfo) : master.globalStaticInfo == null;

    }

    /**
     * Combines the same fields as equals in the same order, so equal objects always produce equal
     * hash codes. Each step is result = 31 * result + fieldHash, with 0 used for null. For
     * example, version 1 and numJobs 2 give 31 * 1 + 2 = 33 after the second step.
     */
    @Override
    public int hashCode() {
        // A null version contributes 0, which matches how equals treats two null versions as
        // equal.
        int result = version != null ? version.hashCode() : 0;
        result = 31 * result + (numJobs != null ? numJobs.hashCode() : 0);
        result = 31 * result + (numPendingJobs != null ? numPendingJobs.hashCode() : 0);
        result = 31 * result + (numRunningJobs != null ? numRunningJobs.hashCode() : 0);
        result = 31 * result + (numSuspendedJobs != null ? numSuspendedJobs.hashCode() : 0);
        result = 31 * result + (numHosts != null ? numHosts.hashCode() : 0);
        result = 31 * result + (numActiveHosts != null ? numActiveHosts.hashCode() : 0);
        result = 31 * result + (numInactiveHosts != null ? numInactiveHosts.hashCode() : 0);
        result = 31 * result + (numClosedHosts != null ? numClosedHosts.hashCode() : 0);
        result = 31 * result + (numFullHosts != null ? numFullHosts.hashCode() : 0);
        result = 31 * result + (numOverloadedHosts != null ? numOverloadedHosts.hashCode() : 0);
        result = 31 * result + (currentMaster != null ? currentMaster.hashCode() : 0);
        result = 31 * result + (masterCandidates != null ? masterCandidates.hashCode() : 0);
        result = 31 * result + (globalStaticInfo != null ? globalStaticInfo.hashCode() : 0);
        return result;
    }

}
