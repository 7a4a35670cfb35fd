package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.job.client.JobParameter.ParameterType;

import java.io.Serializable;

/**
 * The value given to a job parameter for a run. When the value is changed, the value it had
 * before is kept, so the change can be audited.
 */
public class ParameterValue implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;

	private Object value;

	/**
	 * Only the value just before the last setValue is kept, so two changes lose the first.
	 */
	private Object oldValue;

	private ParameterType type;

	public ParameterValue() {
	}

	/**
	 * The constructor sets no old value; the first setValue records this value as old.
	 */
	public ParameterValue(String name, Object value, ParameterType type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Sets the value, keeping the one it replaces as the old value.
	 */
	public void setValue(Object value) {
		// The old value is also null when the replaced value was null.
		this.oldValue = this.value;
		this.value = value;
	}

	/**
	 * @return the value before the last change, null when it was never changed
	 */
	public Object getOldValue() {
		return oldValue;
	}

	public ParameterType getType() {
		return type;
	}

	public void setType(ParameterType type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type + " " + name + "=" + value;
	}
}
