package com.ralnoro.grid.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jobs WRAPER from Master. Collection of all jobs that master is aware off
 * Media Types:
 *      root:
 *          application/vnd.sas.sasgrid.jobs
 *          application/vnd.sas.sasgrid.jobs;version=1
 *          application/vnd.sas.sasgrid.jobs;version=1;charset=utf-8
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jobs {

    /**
     * media type - root value
     * application/vnd.sas.sasgrid.jobs
     */

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.sasgrid.jobs";

    /**
     * media type - with version
     * application/vnd.sas.sasgrid.jobs;version=1
     */
    public static final String MEDIA_TYPE_VERSION_VALUE = "application/vnd.sas.sasgrid.jobs;version=1";

    /**
     * media type - with version and charset
     * application/vnd.sas.sasgrid.jobs;version=1;charset=utf-8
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
     * version of this document. Supported versions from 0 to this value
     */
    private Long version;

    /**
     * jobs that master is aware off
     * @TODO convert list to Set
     */
    private List<Job> jobs = new ArrayList<Job>();

    /**
     * Returns null until setVersion is called, because the field has no initial value.
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Values outside 0 to VERSION are replaced by VERSION rather than rejected. For example, 3 is
     * stored as 1 and 0 is kept.
     */
    public void setVersion(Long version) {
        if(version != null && (version < 0 || version > VERSION)) {
            // this does not seem right-
            // Perhaps master is from a higher version. Just default to 1 for now..
            this.version = VERSION;
            return;
        }
        this.version = version;
    }

    /**
     * The stored list itself is returned, so changes made through it change this object. The empty
     * fallback is only reached if the field is somehow null.
     */
    public List<Job> getJobs() {
        return jobs == null ? new ArrayList<Job>() : jobs;
    }

    /**
     * A null argument is stored as an empty list, so the field stays non-null after any call to
     * this setter.
     */
    public void setJobs(List<Job> jobs) {
        this.jobs = jobs == null ? new ArrayList<Job>() : jobs;
    }

    @Override
    public String toString() {
        return "Jobs{" +
                "version=" + version +
                ", jobs=" + jobs +
                '}';
    }

    /**
     * Job order matters for equality, because List.equals compares the lists element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Jobs jobs1 = (Jobs) o;

        if (version != null ? !version.equals(jobs1.version) : jobs1.version != null) return false;
        return jobs != null ? jobs.equals(jobs1.jobs) : jobs1.jobs == null;

    }

    /**
     * Uses the same fields as equals, so equal objects always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = version != null ? version.hashCode() : 0;
        result = 31 * result + (jobs != null ? jobs.hashCode() : 0);
        return result;
    }
}
