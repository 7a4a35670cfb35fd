package com.ralnoro.svcs.common.query.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Base of the query DTOs: every DTO has a name (an alias, an object name or a label, depending on
 * the DTO). Subclasses are made with builders that extend {@link _Builder}; the builder's type
 * parameters keep fluent calls returning the subclass builder.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseDto implements BaseDtoInterface {

	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * A builder with no type arguments, for DTOs whose builders add their own fields and build().
	 */
	public static abstract class Builder extends _Builder<BaseDto, Builder> {
	}

	/**
	 * WHAT is the DTO built, HOW the concrete builder returned by the fluent calls.
	 */
	protected static abstract class _Builder<WHAT extends BaseDto, HOW extends _Builder<?, ?>> {
		protected String name;

		/**
		 * This unchecked cast holds only when each concrete builder passes itself as HOW, as in
		 * Builder extends _Builder<X, Builder>.
		 */
		@SuppressWarnings("unchecked")
		public HOW name(String name) {
			this.name = name;
			return (HOW) this;
		}

		public abstract WHAT build();
	}

	/**
	 * Jackson and JAXB need this constructor to create the DTO before they set its fields.
	 */
	public BaseDto() {
	}

	/**
	 * Takes the name given to the builder.
	 */
	public BaseDto(_Builder<?, ?> builder) {
		// Only the name is copied here; subclass constructors copy their own builder fields.
		this.name = builder.name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}
}
