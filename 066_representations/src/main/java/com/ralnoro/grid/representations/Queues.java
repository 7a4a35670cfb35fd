/*
 * Wraps a list of Queue objects with a version number as one JSON document. It uses the same media
 * type constant pattern, version clamping and null-safe equals, hashCode and toString as Queue.
 */
package com.ralnoro.grid.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)public class Queues {
	
	public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.sasgrid.queues";
	public static final String MEDIA_TYPE_VERSION_VALUE = MEDIA_TYPE_BASE_VALUE + ";version=1";
	public static final String MEDIA_TYPE_CHARSET_VALUE = MEDIA_TYPE_VERSION_VALUE + ";charset=utf-8";
	public static final String MEDIA_TYPES = MEDIA_TYPE_CHARSET_VALUE;
	
	public static final Long VERSION = 1L;
	
	private Long version;
	/**
	 * Starts empty; setQueues turns null into a new empty list and otherwise keeps the caller's
	 * list by reference, and getQueues returns the stored list itself.
	 */
	private List<Queue> queues = new ArrayList<>();
	
	public Long getVersion() { return version; }
	/**
	 * Same clamping rule as Queue.setVersion: values outside 0..VERSION become VERSION, and null
	 * is stored as null.
	 */
	public void setVersion(Long version) {
		if (version != null && (version < 0L || version > VERSION)) {
			this.version = VERSION;
		} else {
			this.version = version;
		}
	}
	public List<Queue> getQueues() { return queues == null ? new ArrayList<>() : queues; }
	public void setQueues( List<Queue> queues ) {
		this.queues = queues == null ? new ArrayList<>() : queues;
	}
	
	@Override
	public String toString() {
		return "Queues{" +
				"version=" + version +
				", queues=" + queues +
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
		
		Queues queues1 = (Queues) o;
		
		if (version != null ? !version.equals(queues1.version) : queues1.version != null) {
			return false;
		}
		// List equality depends on order and calls Queue.equals on each pair, so the same queues
		// in a different order compare unequal.
		return queues != null ? queues.equals(queues1.queues) : queues1.queues == null;
	}
	
	@Override
	public int hashCode() {
		int result = version != null ? version.hashCode() : 0;
		result = 31 * result + (queues != null ? queues.hashCode() : 0);
		return result;
	}
	
}
