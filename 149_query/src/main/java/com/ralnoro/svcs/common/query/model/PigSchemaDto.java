/*
 * PigSchemaDto extends SchemaDto with a path, a load function and a delimiter, and defines value
 * equality over those three plus the inherited name. Its builders use the self-typed generic
 * pattern: _Builder collects values and returns HOW from each setter, so chained calls keep the
 * concrete builder type. Builder fixes the type parameters for direct use.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class PigSchemaDto extends SchemaDto {
	private static final long serialVersionUID = 1L;

	public static class Builder extends PigSchemaDto._Builder<PigSchemaDto, Builder> {

		/**
		 * Default constructor
		 */
		public Builder() {
		}

		/**
		 * Passes the three values to _Builder, which stores them without giving the parent builder
		 * anything.
		 */
		public Builder(String path, String loadFunction, String delimiter) {
			super(path, loadFunction, delimiter);
		}

	}

	/**
	 * Self-referencing builder idiom used to enable subclasses to have their own builders. Unfortunately, lots of boilerplate has to be written to make it work.
	 * 
	 * @param <WHAT>
	 *            type of DTO to be built
	 * @param <HOW>
	 *            type of builder (a.k.a. <code>subclass of this</code>)
	 */
	protected static class _Builder<WHAT extends PigSchemaDto, HOW extends _Builder<WHAT, HOW>> extends SchemaDto._Builder<WHAT, HOW> {

		private String path;
		private String loadFunction;
		private String delimiter;

		/**
		 * default constructor
		 */
		public _Builder() {
			super();
		}

		public _Builder(String path, String loadFunction, String delimiter) {
			this.path = path;
			this.loadFunction = loadFunction;
			this.delimiter = delimiter;
		}

		@Override
		public WHAT build() {
			// Always constructs a PigSchemaDto. The cast to WHAT is unchecked, so a builder typed
			// for a subclass gets a plain PigSchemaDto unless it overrides build.
			return (WHAT) new PigSchemaDto(this);
		}

		public HOW path(String path) {
			this.path = path;
			// The unchecked cast holds when this builder is an instance of HOW, as Builder is.
			return (HOW) this;
		}

		public HOW loadFunction(String loadFunction) {
			this.loadFunction = loadFunction;
			return (HOW) this;
		}

		public HOW delimiter(String delimiter) {
			this.delimiter = delimiter;
			return (HOW) this;
		}
	}

	// ---------------------------------------
	// attributes
	// ---------------------------------------
	private String path;
	private String loadFunction;
	private String delimiter;

	/**
	 * Default constructor
	 */
	public PigSchemaDto() {
		super();
	}

	public PigSchemaDto(PigSchemaDto._Builder<?, ?> builder) {
		super(builder);
		this.path = builder.path;
		this.loadFunction = builder.loadFunction;
		this.delimiter = builder.delimiter;
	}

	// ---------------------------------------
	// methods
	// ---------------------------------------
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getLoadFunction() {
		return loadFunction;
	}

	public void setLoadFunction(String loadFunction) {
		this.loadFunction = loadFunction;
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	// ---------------------------------------
	// Object methods
	// ---------------------------------------
	@Override
	@JsonIgnore
	public boolean equals(Object o) {
		// Compares path, load function, delimiter and name in turn, stopping at the first
		// difference; two nulls count as equal. No other SchemaDto state is compared, and the
		// instanceof test lets a subclass instance equal a plain PigSchemaDto.
		if (o == this) {
			return true;
		}
		if (!(o instanceof PigSchemaDto)) {
			return false;
		}
		PigSchemaDto other = (PigSchemaDto) o;
		// return true if all properties are equal or null
		boolean isEqual = this.getPath() == null ? other.getPath() == null : this.getPath().equals(other.getPath());
		if (isEqual) {
			isEqual = this.getLoadFunction() == null ? other.getLoadFunction() == null : this.getLoadFunction().equals(other.getLoadFunction());
		}
		if (isEqual) {
			isEqual = this.getDelimiter() == null ? other.getDelimiter() == null : this.getDelimiter().equals(other.getDelimiter());
		}
		if (isEqual) {
			isEqual = this.getName() == null ? other.getName() == null : this.getName().equals(other.getName());
		}
		return isEqual;
	}

	@Override
	@JsonIgnore
	public int hashCode() {
		// Uses the same four fields as equals, so equal objects hash alike. Nulls add 0, so
		// all-null fields give 17 × 31^4 = 15699857. The name's hash is multiplied by 31 once more
		// before being added.
		int result = 17;
		result = 31 * result + (getPath() == null ? 0 : getPath().hashCode());
		result = 31 * result + (getLoadFunction() == null ? 0 : getLoadFunction().hashCode());
		result = 31 * result + (getDelimiter() == null ? 0 : getDelimiter().hashCode());
		result = 31 * result + (getName() == null ? 0 : (31 * getName().hashCode()));
		return result;
	}

	@Override
	public String toString() {
		return "PigSchemaDto[" + getName() + ", path=" + getPath() + ", load function=" + getLoadFunction() + ", delimiter=" + getDelimiter() + "]";
	}
}
