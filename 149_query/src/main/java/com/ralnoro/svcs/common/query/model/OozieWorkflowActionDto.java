package com.ralnoro.svcs.common.query.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <pre>
 * OozieWorkflowActionDto
 * </pre>
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(value =
{ @JsonSubTypes.Type(value = OozieWorkflowSqoopActionDto.class, name = "OozieWorkflowSqoopActionDto") })
public abstract class OozieWorkflowActionDto extends BaseDto
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Builder methods use to generate instances of {@link OozieWorkflowActionDto}.
	 */
	@SuppressWarnings("unchecked")
	public abstract static class Builder extends _Builder<OozieWorkflowSqoopActionDto, Builder>
	{
		/**
		 * Constructor.
		 * 
		 * @param actionName
		 *            the name of the action to perform
		 */
		public Builder(String actionName)
		{
			super(actionName);
		}
		
	}
	
	/**
	 * Super class for all builders for {@link OozieWorkflowActionDto}s.
	 */
	@SuppressWarnings("hiding")
	protected abstract static class _Builder<WHAT extends OozieWorkflowSqoopActionDto, HOW extends _Builder<WHAT, HOW>>
			extends BaseDto._Builder<WHAT, HOW>
	{
		private String actionName;
		
		/**
		 * Constructor.
		 * 
		 * @param actionName
		 *            the name of the action to perform
		 */
		public _Builder(String actionName)
		{
			this.actionName = actionName;
		}
		
		/**
		 * Set the Action Name .
		 * 
		 * @param actionName
		 *            the Oozie Action Name
		 * @return the builder
		 */
		public HOW actionName(String actionName)
		{
			this.actionName = actionName;
			// The unchecked cast holds because HOW is bound to the concrete builder's own type.
			// This lets chained calls keep the subclass builder type.
			return (HOW) this;
		}
		
	}
	
	/**
	 * Constructor.
	 */
	public OozieWorkflowActionDto()
	{
		super();
	}
	
	/**
	 * Constructor. Creates a new {@code OozieWorkflowActionDto} from a {@link Builder builder}.
	 * 
	 * @param builder
	 *            an object responsible for building instances of the {@code OozieWorkflowActionDto}.
	 */
	public OozieWorkflowActionDto(_Builder<?, ?> builder)
	{
		super(builder);
		// The builder's private field can be read here because both classes are nested in this
		// one.
		actionName = builder.actionName;
	}
	
	// The no-argument constructor, used by deserializers, leaves this null.
	private String actionName;
	
	/**
	 * @return the actionName
	 */
	public String getActionName()
	{
		return actionName;
	}
	
	/**
	 * @param actionName
	 *            the actionName to set
	 */
	public void setActionName(String actionName)
	{
		this.actionName = actionName;
	}
	
}
