package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.content.synchronization.client.VersionSpecification;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * Job component represents the design of a job to be executed by a JES server.
 *
 */
public class Job implements Validatable, Serializable {

	private static final long serialVersionUID = 8378836682359675565L;

	public enum ExecutionMode {
        SEQUENTIAL, CONCURRENT
    }

    private String description = null;
    @Valid
    private List<JobParameter> parameters;
    private ExecutionMode executionMode;
    private List<String> tasks = new ArrayList<String>(0);
    private List<TypedVersionSpecification> taskInputSpecs = new ArrayList<TypedVersionSpecification>(0);
    private List<TypedVersionSpecification> otherInputSpecs = new ArrayList<TypedVersionSpecification>(0);
    private List<VersionSpecification> outputPaths = new ArrayList<VersionSpecification>(0);

    public static String DATEFORMAT = "yyyyMMddHHmmsszzz";

    /**
     * Release version of the job.
     */
    private String releaseVersion = null;

    public Job() {
	    setExecutionMode(ExecutionMode.SEQUENTIAL);
    }

    /**
     * Copy constructor.
     * 
     * @param that the job to copy
     */
    public Job(Job that) {
    	this.setTasks(that.getTasks());
    	this.setDescription(that.getDescription());
    	this.setExecutionMode(that.getExecutionMode());
    	this.setParameters(that.getParameters());
    	this.setLogPath(that.getLogPath());
    	this.setLstPath(that.getLstPath());
    	this.setManifestPath(that.getManifestPath());
    	this.setOutputFileSpec(that.getOutputFileSpec());
    	this.setTaskInputSpecs(that.getTaskInputSpecs());
    	this.setOtherInputSpecs(that.getOtherInputSpecs());
    	this.setOutputPaths(that.getOutputPaths());
		this.setResource(that.getResource());
		this.setReleaseVersion(that.getReleaseVersion());
    }

    public List<String> getTasks() {
        return tasks;
    }
    
    public void setTasks(List<String> tasks) {
        this.tasks = tasks;
    }
    public List<TypedVersionSpecification> getTaskInputSpecs() {
		return taskInputSpecs;
	}

	public void setTaskInputSpecs(List<TypedVersionSpecification> taskSpecs) {
		this.taskInputSpecs = taskSpecs;
	}

	public List<TypedVersionSpecification> getOtherInputSpecs() {
		return otherInputSpecs;
	}

	public void setOtherInputSpecs(List<TypedVersionSpecification> otherSpecs) {
		this.otherInputSpecs = otherSpecs;
	}

    public void setOutputPaths(List<VersionSpecification> outputSpecs) {
		this.outputPaths = outputSpecs;
	}
    
	public List<VersionSpecification> getOutputPaths() {
		return outputPaths;
	}

    public void setOutputFileSpec(OutputFileSpec outputFileSpec) {
		this.outputFileSpec = outputFileSpec;
	}

	public OutputFileSpec getOutputFileSpec() {
		return this.outputFileSpec;
	}

    public void addTask(String task) {
        this.tasks.add(task);
    }

    public ExecutionMode getExecutionMode() {
        return executionMode;
    }

    public void setExecutionMode(ExecutionMode executionMode) {
        this.executionMode = executionMode;
    }

    public void setDescription(String theDescription) {
        this.description = theDescription;
    }

    public String getDescription() {
        return this.description;
    }

    public List<JobParameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<JobParameter> parameters) {
        this.parameters = parameters;
    }

	/**
	 * @return the logPath
	 */
	public String getLogPath() {
		return logPath;
	}


	/**
	 * @param logPath the logPath to set
	 */
	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}

	/**
	 * @return the lstPath
	 */
	public String getLstPath() {
		return lstPath;
	}

	/**
	 * @param lstPath the lstPath to set
	 */
	public void setLstPath(String lstPath) {
		this.lstPath = lstPath;
	}

	/**
	 * @return the manifestPath
	 */
	public String getManifestPath() {
		return manifestPath;
	}

	/**
	 * @param manifestPath the manifestPath to set
	 */
	public void setManifestPath(String manifestPath) {
		this.manifestPath = manifestPath;
	}

	
	public void setResource(Resource resource) {
		this.resource = resource;
	}

		/**
	 * @return the resource
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * @return the release version
	 */
	public String getReleaseVersion() {
		return releaseVersion;
	}

	public void setReleaseVersion(String theReleaseVersion) {
		this.releaseVersion = theReleaseVersion;
	}

	/**
	 * Resolving resource.
	 */
	private Resource resource = null;


	/**
	 * Log file location.
	 */
	@Pattern(regexp = "[\\/]||([\\/](\\.*[^\\u0000-\\u001F\\u0022\\u002A\\u002F\\u003A\\u003C\\u003E\\u003F\\u005B\\u005C\\u005D\\u007C\\u1680\\u180E\\u2000\\u2001\\u2002\\u2003\\u2004\\u2005\\u2006\\u2008\\u2009\\u200A\\u200B\\u2028\\u2029\\u205F\\u3000.]+)+)+")
	private String logPath = null;
	
	/**
	 * Output file location.
	 */
	@Pattern(regexp = "[\\/]||([\\/](\\.*[^\\u0000-\\u001F\\u0022\\u002A\\u002F\\u003A\\u003C\\u003E\\u003F\\u005B\\u005C\\u005D\\u007C\\u1680\\u180E\\u2000\\u2001\\u2002\\u2003\\u2004\\u2005\\u2006\\u2008\\u2009\\u200A\\u200B\\u2028\\u2029\\u205F\\u3000.]+)+)+")
	private String lstPath = null;
	
	/**
	 * Manifest file location.
	 */
	@Pattern(regexp = "[\\/]||([\\/](\\.*[^\\u0000-\\u001F\\u0022\\u002A\\u002F\\u003A\\u003C\\u003E\\u003F\\u005B\\u005C\\u005D\\u007C\\u1680\\u180E\\u2000\\u2001\\u2002\\u2003\\u2004\\u2005\\u2006\\u2008\\u2009\\u200A\\u200B\\u2028\\u2029\\u205F\\u3000.]+)+)+")
	private String manifestPath = null;

	/**
	 * Output file specification pattern.
	 */
	private OutputFileSpec outputFileSpec = null;

}
