/*
 * Data object that carries an integer epInstalled value and a log text on top of the MetadataDto
 * fields. It is built through a chained builder: setters on _Builder store values and return the
 * builder, and build passes the builder to the constructor. That constructor lets the superclass
 * copy its own fields before copying these two. Jackson writes the type name into an objectType
 * property and ignores unknown properties when reading.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SasEPDto extends MetadataDto {
	private static final long serialVersionUID = 1L;

	public static class Builder extends SasEPDto._Builder<SasEPDto, Builder> {}

	/**
	 * HOW is the concrete builder type, so each setter can return it for chaining even when it is
	 * called from a subclass builder; the casts are unchecked.
	 */
	protected static class _Builder<WHAT extends SasEPDto, HOW extends _Builder<?,?>> extends MetadataDto._Builder<WHAT, HOW> {
		private int epInstalled;
		String log;
		@Override
		public WHAT build() {
			// A subclass builder with its own WHAT must override build, since this always creates
			// a SasEPDto.
			return (WHAT)new SasEPDto(this);
		}
		public HOW epInstalled(int epInstalled) {
			this.epInstalled = epInstalled;
			return (HOW)this;
		}
		public HOW log(String log) {
			this.log = log;
			return (HOW)this;
		}
	}
	public SasEPDto() {}

	public SasEPDto(_Builder<?, ?> builder) {
		super(builder);
		this.epInstalled = builder.epInstalled;
		this.log = builder.log;
	}

	// property methods
	public int getEpInstalled() {
		return epInstalled;
	}

	public void setEpInstalled(int epInstalled) {
		this.epInstalled = epInstalled;
	}
	public String getLog() {
		return log;
	}
	public void setLog(String log) {
		this.log = log;
	}
	
	private int epInstalled;
	String log;
	
	// standard object methods
	@Override
    @JsonIgnore
	public boolean equals(Object o) {
	    if ( o == this ) return true;
	    // Equality uses only the name, so epInstalled and log are ignored and a subclass instance
	    // with the same name counts as equal.
	    if (!(o instanceof SasEPDto)) return false;
	    SasEPDto o2 = (SasEPDto)o;
	    boolean isEqual = getName() == null ? o2.getName() == null : getName().equals(o2.getName());
	    return isEqual;
	  }

	@Override
	@JsonIgnore
	public int hashCode() {
		int result = 17;
	    // Kept consistent with equals by hashing only the name; a null name gives 17 * 31 = 527.
	    result = 31 * result + (getName() == null ? 0 : 31 * getName().hashCode());
	    return result;
	}

	@Override
	public String toString() {
		return "SasEPDto [getName()=" + getName() + "]";
	}
}
