/*
 * Holds one queue's data as a mutable bean bound to JSON: a version, a name and description, a
 * nested ConfigInfo with limits, access lists and resource lists, and a nested ProcessingInfo with
 * a state and job counts. Jackson 1.x annotations tie the fields to JSON, and unknown properties
 * in incoming JSON are skipped instead of failing. The string constants give the media type at
 * three levels of detail, each built by appending to the one before. Every class here implements
 * equals, hashCode and toString over all of its fields, with a null matching only another null, so
 * whole object trees can be compared and printed.
 */
package com.ralnoro.grid.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * With ignoreUnknown set, JSON fields that have no matching property in this class are dropped
 * during deserialization instead of raising an error; the SuppressWarnings line only silences
 * unused-member warnings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"unused"})
public class Queue {
	
	public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.sasgrid.queue";
	// The version parameter in this string is the literal 1 and is not built from VERSION, so
	// changing VERSION leaves every media type constant unchanged.
	public static final String MEDIA_TYPE_VERSION_VALUE = MEDIA_TYPE_BASE_VALUE + ";version=1";
	public static final String MEDIA_TYPE_CHARSET_VALUE = MEDIA_TYPE_VERSION_VALUE + ";charset=utf-8";
	// MEDIA_TYPES is the fullest form, the base plus the version and charset parameters.
	public static final String MEDIA_TYPES = MEDIA_TYPE_CHARSET_VALUE;
	// It is a boxed Long; setVersion unboxes it for its comparisons, but other code comparing it
	// to another Long with == would compare references, not values.
	public static final Long VERSION = 1L;
	
	// Null until setVersion runs or JSON supplies a value; equals and hashCode treat a null
	// version as a value of its own.
	private Long version;
	private String name;
	private String description;
	// Nested objects are held by reference; the setters store the instance they receive, so later
	// changes to it show up in this Queue and in its equals and hashCode.
	private ConfigInfo configInfo;
	private ProcessingInfo processingInfo;
	
	public Long getVersion() { return version; }
	// A null argument is stored as null. A negative value or one above VERSION is replaced by
	// VERSION. With VERSION = 1, an input of 5 or -2 is stored as 1, while 0 and 1 are kept as
	// given. The version field can still be null when this setter is never called.
	public void setVersion(Long version) {
		if (version != null && (version < 0L || version > VERSION)) {
			this.version = VERSION;
		} else {
			this.version = version;
		}
	}
	public String getName() { return name; }
	public void setName( String name ) {
		this.name = name;
	}
	public String getDescription() { return description; }
	public void setDescription( String description ) {
		this.description = description;
	}
	public ConfigInfo getConfigInfo() { return configInfo; }
	public void setConfigInfo( ConfigInfo configInfo ) {
		this.configInfo = configInfo;
	}
	public ProcessingInfo getProcessingInfo() { return processingInfo; }
	public void setProcessingInfo( ProcessingInfo processingInfo ) {
		this.processingInfo = processingInfo;
	}
	
	@Override
	public String toString() {
		return "Queue{" +
				"version=" + version +
				", name='" + name + '\'' +
				", description='" + description + '\'' +
				", configInfo=" + configInfo +
				", processingInfo=" + processingInfo +
				'}';
	}
	
	// Uses getClass rather than instanceof, so a subclass instance is never equal to a plain Queue
	// even with the same field values.
	@Override
	public boolean equals( Object o ) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		
		Queue queue = (Queue) o;
		
		// Each field check is null-safe: two nulls match, a null and a non-null differ, and
		// otherwise the field's own equals decides, so nested ConfigInfo and ProcessingInfo
		// compare field by field.
		if (version != null ? !version.equals(queue.version) : queue.version != null) {
			return false;
		}
		if (name != null ? !name.equals(queue.name) : queue.name != null) {
			return false;
		}
		if (description != null ? !description.equals(queue.description) : queue.description != null) {
			return false;
		}
		if (configInfo != null ? !configInfo.equals(queue.configInfo) : queue.configInfo != null) {
			return false;
		}
		return processingInfo != null ? processingInfo.equals(queue.processingInfo) : queue.processingInfo == null;
	}
	
	@Override
	public int hashCode() {
		// Folds the five fields in the same order as equals checks them, multiplying by 31 at each
		// step and using 0 for a null field; with only version = 1 set, 1 becomes 31, 961, 29791
		// and finally 923521.
		int result = version != null ? version.hashCode() : 0;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (configInfo != null ? configInfo.hashCode() : 0);
		result = 31 * result + (processingInfo != null ? processingInfo.hashCode() : 0);
		return result;
	}
	
	// Static nested, so it can be created and deserialized without an enclosing Queue. Scalar
	// settings are boxed and may be null; every list field starts as an empty ArrayList.
	public static class ConfigInfo {
		/**
		 * The annotation gives this field the JSON name isDefaultQueue, while its accessors below
		 * are named getDefaultQueue and setDefaultQueue, without the is prefix.
		 */
		@JsonProperty("isDefaultQueue")
		private Boolean isDefaultQueue;
		private Boolean willRestartJobs;
		private Integer priority;
		private Integer maxJobs;
		private Integer maxJobsPerUser;
		private Integer maxJobsPerHost;
		
		/**
		 * Lists start empty, not null; the setters below keep it that way by turning a null
		 * argument into a new empty list.
		 */
		private List<String> users = new ArrayList<>();
		private List<String> admins = new ArrayList<>();
		private List<String> hostNames = new ArrayList<>();
		private List<String> hostTypes = new ArrayList<>();
		private List<String> requiredTags = new ArrayList<>();
		private List<String> preempts = new ArrayList<>();
		
		/**
		 * List equality and hashing below rely on the equals and hashCode of the ResourceLimit and
		 * ResourceRequirement elements.
		 */
		private List<ResourceLimit> limits = new ArrayList<>();
		private List<ResourceRequirement> consumedResources = new ArrayList<>();
		private List<ResourceRequirement> requiredResources = new ArrayList<>();
		
		public Boolean getDefaultQueue() { return isDefaultQueue; }
		public void setDefaultQueue( Boolean defaultQueue ) {
			isDefaultQueue = defaultQueue;
		}
		public Boolean getWillRestartJobs() { return willRestartJobs; }
		public void setWillRestartJobs( Boolean willRestartJobs ) {
			this.willRestartJobs = willRestartJobs;
		}
		public Integer getPriority() { return priority; }
		public void setPriority( Integer priority ) {
			this.priority = priority;
		}
		public Integer getMaxJobs() { return maxJobs; }
		public void setMaxJobs( Integer maxJobs ) {
			this.maxJobs = maxJobs;
		}
		public Integer getMaxJobsPerUser() { return maxJobsPerUser; }
		public void setMaxJobsPerUser( Integer maxJobsPerUser ) {
			this.maxJobsPerUser = maxJobsPerUser;
		}
		public Integer getMaxJobsPerHost() { return maxJobsPerHost; }
		public void setMaxJobsPerHost( Integer maxJobsPerHost ) {
			this.maxJobsPerHost = maxJobsPerHost;
		}
		/**
		 * Returns the stored list itself, so callers that add to it change this object. The fresh
		 * empty list returned when the field is null is not stored, so additions to it are lost;
		 * every list getter below follows this pattern.
		 */
		public List<String> getUsers() { return users == null ? new ArrayList<>() : users; }
		public void setUsers( List<String> users ) {
			// Null becomes a new empty list; any other list is kept by reference, not copied, so
			// the caller still shares it. The other list setters follow the same rule.
			this.users = users == null ? new ArrayList<>() : users;
		}
		public List<String> getAdmins() { return admins == null ? new ArrayList<>() : admins; }
		public void setAdmins( List<String> admins ) {
			this.admins = admins == null ? new ArrayList<>() : admins;
		}
		public List<String> getHostNames() { return hostNames == null ? new ArrayList<>() : hostNames; }
		public void setHostNames( List<String> hostNames ) {
			this.hostNames = hostNames == null ? new ArrayList<>() : hostNames;
		}
		public List<String> getHostTypes() { return hostTypes == null ? new ArrayList<>() : hostTypes; }
		public void setHostTypes( List<String> hostTypes ) {
			this.hostTypes = hostTypes == null ? new ArrayList<>() : hostTypes;
		}
		public List<String> getRequiredTags() { return requiredTags == null ? new ArrayList<>() : requiredTags; }
		public void setRequiredTags( List<String> requiredTags ) {
			this.requiredTags = requiredTags == null ? new ArrayList<>() : requiredTags;
		}
		public List<String> getPreempts() { return preempts == null ? new ArrayList<>() : preempts; }
		public void setPreempts( List<String> preempts ) {
			this.preempts = preempts == null ? new ArrayList<>() : preempts;
		}
		
		public List<ResourceLimit> getLimits() { return limits == null ? new ArrayList<>() : limits; }
		public void setLimits( List<ResourceLimit> limits ) {
			this.limits = limits == null ? new ArrayList<>() : limits;
		}
		public List<ResourceRequirement> getConsumedResources() { return consumedResources == null ? new ArrayList<>() : consumedResources; }
		public void setConsumedResources( List<ResourceRequirement> consumedResources ) {
			this.consumedResources = consumedResources == null ? new ArrayList<>() : consumedResources;
		}
		public List<ResourceRequirement> getRequiredResources() { return requiredResources == null ? new ArrayList<>() : requiredResources; }
		public void setRequiredResources( List<ResourceRequirement> requiredResources ) {
			this.requiredResources = requiredResources == null ? new ArrayList<>() : requiredResources;
		}
		
		
		/**
		 * Prints each list through its own toString, so a list of names appears as [a, b] and an
		 * empty list as [].
		 */
		@Override
		public String toString() {
			return "ConfigInfo{" +
					"isDefaultQueue=" + isDefaultQueue +
					", willRestartJobs=" + willRestartJobs +
					", priority=" + priority +
					", maxJobs=" + maxJobs +
					", maxJobsPerUser=" + maxJobsPerUser +
					", maxJobsPerHost=" + maxJobsPerHost +
					", users=" + users +
					", admins=" + admins +
					", hostNames=" + hostNames +
					", hostTypes=" + hostTypes +
					", requiredTags=" + requiredTags +
					", preempts=" + preempts +
					", limits=" + limits +
					", consumedResources=" + consumedResources +
					", requiredResources=" + requiredResources +
					'}';
		}
		
		@Override
		public boolean equals( Object o ) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}
			
			ConfigInfo that = (ConfigInfo) o;
			
			if (isDefaultQueue != null ? !isDefaultQueue.equals(that.isDefaultQueue) : that.isDefaultQueue != null) {
				return false;
			}
			if (willRestartJobs != null ? !willRestartJobs.equals(that.willRestartJobs) : that.willRestartJobs != null) {
				return false;
			}
			if (priority != null ? !priority.equals(that.priority) : that.priority != null) {
				return false;
			}
			if (maxJobs != null ? !maxJobs.equals(that.maxJobs) : that.maxJobs != null) {
				return false;
			}
			if (maxJobsPerUser != null ? !maxJobsPerUser.equals(that.maxJobsPerUser) : that.maxJobsPerUser != null) {
				return false;
			}
			if (maxJobsPerHost != null ? !maxJobsPerHost.equals(that.maxJobsPerHost) : that.maxJobsPerHost != null) {
				return false;
			}
			// List comparisons depend on order: users [a, b] and [b, a] make two ConfigInfo
			// objects unequal.
			if (users != null ? !users.equals(that.users) : that.users != null) {
				return false;
			}
			if (admins != null ? !admins.equals(that.admins) : that.admins != null) {
				return false;
			}
			if (hostNames != null ? !hostNames.equals(that.hostNames) : that.hostNames != null) {
				return false;
			}
			if (hostTypes != null ? !hostTypes.equals(that.hostTypes) : that.hostTypes != null) {
				return false;
			}
			if (requiredTags != null ? !requiredTags.equals(that.requiredTags) : that.requiredTags != null) {
				return false;
			}
			if (preempts != null ? !preempts.equals(that.preempts) : that.preempts != null) {
				return false;
			}
			if (limits != null ? !limits.equals(that.limits) : that.limits != null) {
				return false;
			}
			if (consumedResources != null ? !consumedResources.equals(that.consumedResources) : that.consumedResources != null) {
				return false;
			}
			return requiredResources != null ? requiredResources.equals(that.requiredResources) : that.requiredResources == null;
		}
		
		@Override
		public int hashCode() {
			// Covers all fifteen fields in the order equals checks them with the 31 multiplier, so
			// equal objects hash alike; list hashes depend on element order too, and int overflow
			// wraps without error.
			int result = isDefaultQueue != null ? isDefaultQueue.hashCode() : 0;
			result = 31 * result + (willRestartJobs != null ? willRestartJobs.hashCode() : 0);
			result = 31 * result + (priority != null ? priority.hashCode() : 0);
			result = 31 * result + (maxJobs != null ? maxJobs.hashCode() : 0);
			result = 31 * result + (maxJobsPerUser != null ? maxJobsPerUser.hashCode() : 0);
			result = 31 * result + (maxJobsPerHost != null ? maxJobsPerHost.hashCode() : 0);
			result = 31 * result + (users != null ? users.hashCode() : 0);
			result = 31 * result + (admins != null ? admins.hashCode() : 0);
			result = 31 * result + (hostNames != null ? hostNames.hashCode() : 0);
			result = 31 * result + (hostTypes != null ? hostTypes.hashCode() : 0);
			result = 31 * result + (requiredTags != null ? requiredTags.hashCode() : 0);
			result = 31 * result + (preempts != null ? preempts.hashCode() : 0);
			result = 31 * result + (limits != null ? limits.hashCode() : 0);
			result = 31 * result + (consumedResources != null ? consumedResources.hashCode() : 0);
			result = 31 * result + (requiredResources != null ? requiredResources.hashCode() : 0);
			return result;
		}
		
	}
	// Static nested holder for a state string and three job counters; no setter checks for null or
	// negative counts, so any value given is kept.
	public static class ProcessingInfo {
		private String state;
		private Integer jobsPending;
		private Integer jobsRunning;
		private Integer jobsSuspended;
		public String getState() { return state; }
		public void setState( String state ) {
			this.state = state;
		}
		public Integer getJobsPending() { return jobsPending; }
		public void setJobsPending( Integer jobsPending ) {
			this.jobsPending = jobsPending;
		}
		public Integer getJobsRunning() { return jobsRunning; }
		public void setJobsRunning( Integer jobsRunning ) {
			this.jobsRunning = jobsRunning;
		}
		public Integer getJobsSuspended() { return jobsSuspended; }
		public void setJobsSuspended( Integer jobsSuspended ) {
			this.jobsSuspended = jobsSuspended;
		}
		
		@Override
		public String toString() {
			return "ProcessingInfo{" +
					"state='" + state + '\'' +
					", jobsPending=" + jobsPending +
					", jobsRunning=" + jobsRunning +
					", jobsSuspended=" + jobsSuspended +
					'}';
		}
		
		/**
		 * Compares state with String.equals, so letter case matters, then the three counts by
		 * Integer value.
		 */
		@Override
		public boolean equals( Object o ) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}
			
			ProcessingInfo that = (ProcessingInfo) o;
			
			if (state != null ? !state.equals(that.state) : that.state != null) {
				return false;
			}
			if (jobsPending != null ? !jobsPending.equals(that.jobsPending) : that.jobsPending != null) {
				return false;
			}
			if (jobsRunning != null ? !jobsRunning.equals(that.jobsRunning) : that.jobsRunning != null) {
				return false;
			}
			return jobsSuspended != null ? jobsSuspended.equals(that.jobsSuspended) : that.jobsSuspended == null;
		}
		
		@Override
		public int hashCode() {
			// Same 31-based fold as Queue.hashCode over state and the three counts, with 0 for a
			// null field.
			int result = state != null ? state.hashCode() : 0;
			result = 31 * result + (jobsPending != null ? jobsPending.hashCode() : 0);
			result = 31 * result + (jobsRunning != null ? jobsRunning.hashCode() : 0);
			result = 31 * result + (jobsSuspended != null ? jobsSuspended.hashCode() : 0);
			return result;
		}
		
	}
}
