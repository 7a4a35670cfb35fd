/*
 * Holds the connection settings for a MapReduce-style target: a dialect, a connection type, job
 * tracker host and port, a file system default name and a server host and port. Every accessor
 * passes its value straight through except getConnectionType, which fills in a default. Ports are
 * kept as strings, as given.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class MapReduceCommunicationDto extends BaseDto implements CommunicationDtoInterface {
    private static final long serialVersionUID = 1L;

    /**
     * Default stored by getConnectionType when no connection type has been set.
     */
    public static final String CONNECTION_TYPE_MAPREDUCE = "mapReduce";
	
    /**
     * Dialect name for this type; this class never assigns it to dialect, so dialect stays null
     * until it is set.
     */
    public static final String DIALECT_MAPREDUCE = "MapReduce";

    private String dialect;
    private String connectionType;
    private String jobTrackerHostName;
    private String jobTrackerHostPort;

    private String FsDefaultName;

    private String serverHostName;
    private String serverHostPort;
    

    public String getDialect() {
        return dialect;
    }

    public void setDialect(String dialect) {
        this.dialect = dialect;
    }

    @Override
    public String getConnectionType() {
        // A null or empty value is replaced and saved in the field, so reading has a side effect:
        // after setConnectionType(""), getConnectionType returns "mapReduce" and the field now
        // holds that value.
        if(this.connectionType == null || this.connectionType.length() == 0)
        	this.connectionType = CONNECTION_TYPE_MAPREDUCE;
        return connectionType;
    }

    @Override
    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getJobTrackerHostName() {
        return jobTrackerHostName;
    }

    public void setJobTrackerHostName(String jobTrackerHostName) {
        this.jobTrackerHostName = jobTrackerHostName;
    }

    public String getJobTrackerHostPort() {
        return jobTrackerHostPort;
    }

    public void setJobTrackerHostPort(String jobTrackerHostPort) {
        this.jobTrackerHostPort = jobTrackerHostPort;
    }

	public String getFsDefaultName() {
		return FsDefaultName;
	}

	public void setFsDefaultName(String fsDefaultName) {
		FsDefaultName = fsDefaultName;
	}

	public String getServerHostName() {
		return serverHostName;
	}

	public void setServerHostName(String serverHostName) {
		this.serverHostName = serverHostName;
	}

	public String getServerHostPort() {
		return serverHostPort;
	}

	public void setServerHostPort(String serverHostPort) {
		this.serverHostPort = serverHostPort;
	}
	
}
