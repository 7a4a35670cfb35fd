/*
 * Carries six lists of names, for consumable and required resources, limits, queues, hosts and
 * tags, plus a version, as a bean bound to JSON. Unknown JSON properties are skipped on input.
 * Unlike the list setters in Queue.ConfigInfo, the setters here store whatever they are given,
 * null included, and the getters return the field as it stands. equals, hashCode and toString
 * cover the version and all six lists.
 */
package com.ralnoro.grid.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"unused"})
public class ResourceNames {
	
	// Each constant extends the one before it; the version parameter is the literal 1, not derived
	// from VERSION.
	public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.sasgrid.job.request.options";
	public static final String MEDIA_TYPE_VERSION_VALUE = MEDIA_TYPE_BASE_VALUE + ";version=1";
	public static final String MEDIA_TYPE_CHARSET_VALUE = MEDIA_TYPE_VERSION_VALUE + ";charset=utf-8";
	public static final String MEDIA_TYPES = MEDIA_TYPE_CHARSET_VALUE;
	public static final Long VERSION = 1L;
	
	private Long version;
	// Each list starts empty, but any setter can replace it with null, after which its getter
	// returns null, so callers cannot count on a non-null list.
	private List<String> availableConsumableResources = new ArrayList<>();
	private List<String> availableRequiredResources = new ArrayList<>();
	private List<String> availableLimits = new ArrayList<>();
	private List<String> availableQueues = new ArrayList<>();
	private List<String> availableHosts = new ArrayList<>();
	private List<String> availableTags = new ArrayList<>();
	
	public Long getVersion() { return version; }
	// Values outside 0..VERSION are replaced with VERSION, and a null argument is stored as
	// null. With VERSION = 1, an input of 3 is stored as 1.
	public void setVersion(Long version) {
		if (version != null && (version < 0L || version > VERSION)) {
			this.version = VERSION;
		} else {
			this.version = version;
		}
	}
	// Getters hand out the stored list itself and setters store the given reference without
	// copying, so the caller and this object share one list.
	public List<String> getAvailableConsumableResources() { return availableConsumableResources; }
	public void setAvailableConsumableResources( List<String> availableConsumableResources ) { this.availableConsumableResources = availableConsumableResources; }
	public List<String> getAvailableRequiredResources() { return availableRequiredResources; }
	public void setAvailableRequiredResources( List<String> availableRequiredResources ) { this.availableRequiredResources = availableRequiredResources; }
	public List<String> getAvailableLimits() { return availableLimits; }
	public void setAvailableLimits( List<String> availableLimits ) { this.availableLimits = availableLimits; }
	public List<String> getAvailableQueues() { return availableQueues; }
	public void setAvailableQueues( List<String> availableQueues ) { this.availableQueues = availableQueues; }
	public List<String> getAvailableHosts() { return availableHosts; }
	public void setAvailableHosts( List<String> availableHosts ) { this.availableHosts = availableHosts; }
	public List<String> getAvailableTags() { return availableTags; }
	public void setAvailableTags( List<String> availableTags ) { this.availableTags = availableTags; }
	
	@Override
	public String toString() {
		// The label printed is Resources, not the class name, so log lines for this object start
		// with Resources{.
		return "Resources{" +
				"version=" + version +
				", availableConsumableResources=" + availableConsumableResources +
				", availableRequiredResources=" + availableRequiredResources +
				", availableLimits=" + availableLimits +
				", availableQueues=" + availableQueues +
				", availableHosts=" + availableHosts +
				", availableTags=" + availableTags +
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
		
		ResourceNames resourceNames = (ResourceNames) o;
		
		// Fields are checked in a different order from hashCode, but both cover the same seven
		// fields, so equal objects still get equal hashes.
		if (version != null ? !version.equals(resourceNames.version) : resourceNames.version != null) {
			return false;
		}
		if (availableConsumableResources != null ? !availableConsumableResources.equals(resourceNames.availableConsumableResources) : resourceNames.availableConsumableResources != null) {
			return false;
		}
		if (availableRequiredResources != null ? !availableRequiredResources.equals(resourceNames.availableRequiredResources) : resourceNames.availableRequiredResources != null) {
			return false;
		}
		if (availableQueues != null ? !availableQueues.equals(resourceNames.availableQueues) : resourceNames.availableQueues != null) {
			return false;
		}
		if (availableHosts != null ? !availableHosts.equals(resourceNames.availableHosts) : resourceNames.availableHosts != null) {
			return false;
		}
		if (availableTags != null ? !availableTags.equals(resourceNames.availableTags) : resourceNames.availableTags != null) {
			return false;
		}
		// Lists compare element by element in order; a null list equals only another null list and
		// never an empty one.
		return availableLimits != null ? availableLimits.equals(resourceNames.availableLimits) : resourceNames.availableLimits == null;
	}
	
	@Override
	public int hashCode() {
		// A 31-based fold with 0 for a null field; a null list and an empty list hash differently,
		// since an empty ArrayList hashes to 1.
		int result = version != null ? version.hashCode() : 0;
		result = 31 * result + (availableConsumableResources != null ? availableConsumableResources.hashCode() : 0);
		result = 31 * result + (availableRequiredResources != null ? availableRequiredResources.hashCode() : 0);
		result = 31 * result + (availableLimits != null ? availableLimits.hashCode() : 0);
		result = 31 * result + (availableQueues != null ? availableQueues.hashCode() : 0);
		result = 31 * result + (availableHosts != null ? availableHosts.hashCode() : 0);
		result = 31 * result + (availableTags != null ? availableTags.hashCode() : 0);
		return result;
	}
}
