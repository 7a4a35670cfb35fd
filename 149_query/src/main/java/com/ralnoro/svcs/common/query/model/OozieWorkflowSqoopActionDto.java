/*
 * Describes one Sqoop step of an Oozie workflow: a Sqoop command, an ordered argument list, paths
 * to delete beforehand and a factory location. These sit on top of the action name kept by
 * OozieWorkflowActionDto. The Builder chains through the generic _Builder, and build() passes the
 * builder to the copying constructor. That constructor lets the parent take the action name first.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <pre>
 * OozieWorkflowSqoopActionDto
 * </pre>
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
public class OozieWorkflowSqoopActionDto extends OozieWorkflowActionDto
{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Builder methods use to generate instances of {@link OozieWorkflowSqoopActionDto}.
	 */
	@SuppressWarnings("unchecked")
	public static class Builder extends _Builder<OozieWorkflowSqoopActionDto, Builder>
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
		
		/**
		 * Works like the one-argument form but also presets the Sqoop command.
		 */
		public Builder(String actionName, String scoopCommand)
		{
			super(actionName, scoopCommand);
			
		}
		
	}
	
	/**
	 * Super class for all builders for {@link OozieWorkflowSqoopActionDto}s.
	 */
	@SuppressWarnings("hiding")
	protected static class _Builder<WHAT extends OozieWorkflowSqoopActionDto, HOW extends _Builder<WHAT, HOW>>
			extends OozieWorkflowActionDto._Builder<WHAT, HOW>
	{
		private String			sqoopActionFactoryLocation;
		private List<String>	sqoopPrepareDeletePaths;
		private String			sqoopCommand;
		/**
		 * Starts empty so sqoopArg can append at once. The built DTO receives this very list.
		 */
		private List<String>	sqoopArgs	= new ArrayList<String>();
		
		/**
		 * Constructor.
		 * 
		 * @param actionName
		 *            the name of the action to perform
		 */
		public _Builder(String actionName)
		{
			super(actionName);
		}
		
		public _Builder(String actionName, String sqoopCommand)
		{
			// The parent builder keeps the action name; only the command is stored here.
			super(actionName);
			this.sqoopCommand = sqoopCommand;
		}
		
		@Override
		public WHAT build()
		{
			return (WHAT) new OozieWorkflowSqoopActionDto(this);
		}
		
		public HOW sqoopCommand(String sqoopCommand)
		{
			this.sqoopCommand = sqoopCommand;
			return (HOW) this;
		}
		
		/**
		 * Appends in call order and keeps duplicates. For example,
		 * sqoopArg("--table").sqoopArg("t1") gives ["--table", "t1"]. Calls made after build()
		 * also change the built DTO's list, since both hold the same object.
		 */
		public HOW sqoopArg(String arg)
		{
			sqoopArgs.add(arg);
			return (HOW) this;
		}
		
		/**
		 * Replaces any earlier list with the caller's reference; if never called, the list stays
		 * null.
		 */
		public HOW sqoopPrepareDeletePaths(List<String> sqoopPrepareDeletePaths)
		{
			this.sqoopPrepareDeletePaths = sqoopPrepareDeletePaths;
			return (HOW) this;
		}
		
		public HOW sqoopActionFactoryLocation(String sqoopActionFactoryLocation)
		{
			this.sqoopActionFactoryLocation = sqoopActionFactoryLocation;
			return (HOW) this;
		}
		
	}
	
	/**
	 * Constructor.
	 */
	public OozieWorkflowSqoopActionDto()
	{
		super();
	}
	
	/**
	 * Constructor. Creates a new {@code OozieWorkflowSqoopActionDto} from a {@link Builder builder}.
	 * 
	 * @param builder
	 *            an object responsible for building instances of the {@code OozieWorkflowSqoopActionDto}.
	 */
	public OozieWorkflowSqoopActionDto(_Builder<?, ?> builder)
	{
		// super(builder) sets the BaseDto fields and the action name before the Sqoop fields are
		// copied.
		super(builder);
		this.sqoopActionFactoryLocation = builder.sqoopActionFactoryLocation;
		this.sqoopPrepareDeletePaths = builder.sqoopPrepareDeletePaths;
		sqoopCommand = builder.sqoopCommand;
		this.sqoopArgs = builder.sqoopArgs;
	}
	
	private String			sqoopActionFactoryLocation;
	private String			sqoopCommand;
	private List<String>	sqoopPrepareDeletePaths;
	/**
	 * Has no initializer. A no-argument instance, or one deserialized without args, holds null
	 * here, while a built one holds at least an empty list.
	 */
	private List<String>	sqoopArgs;
	
	public String getSqoopActionFactoryLocation()
	{
		return sqoopActionFactoryLocation;
	}
	
	public void setSqoopActionFactoryLocation(String sqoopActionFactoryLocation)
	{
		this.sqoopActionFactoryLocation = sqoopActionFactoryLocation;
	}
	
	public String getSqoopCommand()
	{
		return sqoopCommand;
	}
	
	public void setSqoopCommand(String sqoopCommand)
	{
		this.sqoopCommand = sqoopCommand;
	}
	
	public List<String> getSqoopPrepareDeletePaths()
	{
		return sqoopPrepareDeletePaths;
	}
	
	public void setSqoopPrepareDeletePaths(List<String> sqoopPrepareDeletePaths)
	{
		this.sqoopPrepareDeletePaths = sqoopPrepareDeletePaths;
	}
	
	public List<String> getSqoopArgs()
	{
		return sqoopArgs;
	}
	
	public void setSqoopArgs(List<String> sqoopArgs)
	{
		this.sqoopArgs = sqoopArgs;
	}
	
}
