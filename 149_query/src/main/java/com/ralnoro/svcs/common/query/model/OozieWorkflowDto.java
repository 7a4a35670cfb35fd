/*
 * Describes an Oozie workflow: its name, global job tracker, name node and job XML list, a kill
 * message, a start action, an ordered list of actions, maps of success and failure transitions,
 * and pretty and factory-location settings. Instances come either from the no-argument constructor
 * plus setters, as Jackson and JAXB use it, or from the fluent Builder, whose build() hands the
 * builder to the copying constructor. The generic _Builder carries a self type HOW, so each setter
 * returns the concrete builder for chaining. Actions are typed in JSON through the "objectType"
 * property declared on OozieWorkflowActionDto.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <pre>
 * OozieWorkflowDto
 * </pre>
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ OozieWorkflowDto.class, OozieWorkflowActionDto.class })
public class OozieWorkflowDto extends BaseDto implements ActionDtoInterface
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fluent builder for {@link OozieWorkflowDto}.
	 */
	@SuppressWarnings("unchecked")
	public static class Builder extends _Builder<OozieWorkflowDto, Builder>
	{
		/**
		 * With this form, workflowName stays null until workflowName(...) is called.
		 */
		public Builder()
		{
		}
		
		public Builder(String workflowName)
		{
			super(workflowName);
		}
	}
	
	/**
	 * Builder methods use to generate instances of {@link OozieWorkflowDto}.
	 * 
	 * @param <WHAT>
	 *            Type of object built by this instance of the Builder class
	 * @param <HOW>
	 *            the type of the builder by which this class constructed the object
	 */
	@SuppressWarnings("hiding")
	protected static class _Builder<WHAT extends OozieWorkflowDto, HOW extends _Builder<WHAT, HOW>>
			extends BaseDto._Builder<WHAT, HOW>
	{
		private String							oozieWorkflowFactoryLocation;
		private String							workflowName;
		private String							globalJobTracker;
		private String							globalNameNode;
		private List<String>					globalJobXmls;
		private String							killMessage;
		/**
		 * Stays false when pretty(...) is never called on the builder.
		 */
		private boolean							pretty				= false;
		private String							startActionName;
		/**
		 * Starts empty; the constructor hands this same list object to the built DTO.
		 */
		private List<OozieWorkflowActionDto>	actions				= new ArrayList<OozieWorkflowActionDto>();
		
		/**
		 * Insertion-ordered maps that start empty; the built DTO receives these same map objects,
		 * not copies.
		 */
		private Map<String, String>				onSuccessTransitions	= new LinkedHashMap<>();
		private Map<String, String>				onFailureTransitions	= new LinkedHashMap<>();
		
		public _Builder()
		{
			
		}
		
		public _Builder(String workflowName)
		{
			this.workflowName = workflowName;
		}
		
		/**
		 * Always creates a plain OozieWorkflowDto and casts it to WHAT, so the cast only holds
		 * while WHAT is OozieWorkflowDto itself.
		 */
		@Override
		public WHAT build()
		{
			return (WHAT) new OozieWorkflowDto(this);
		}
		
		public HOW workflowName(String workflowName)
		{
			this.workflowName = workflowName;
			return (HOW) this;
		}
		
		public HOW startActionName(String workflowStartActionName)
		{
			this.startActionName = workflowStartActionName;
			return (HOW) this;
		}
		
		public HOW globalJobTracker(String globalJobTracker)
		{
			this.globalJobTracker = globalJobTracker;
			return (HOW) this;
		}
		
		public HOW globalNameNode(String globalNameNode)
		{
			this.globalNameNode = globalNameNode;
			return (HOW) this;
		}
		
		/**
		 * Keeps the caller's list by reference, so later changes to that list show through in the
		 * built DTO.
		 */
		public HOW globalJobXmls(List<String> globalJobXmls)
		{
			this.globalJobXmls = globalJobXmls;
			return (HOW) this;
		}
		
		public HOW killMessage(String workflowKillMessage)
		{
			this.killMessage = workflowKillMessage;
			return (HOW) this;
		}
		
		public HOW pretty(boolean pretty)
		{
			this.pretty = pretty;
			return (HOW) this;
		}
		
		public HOW oozieWorkflowFactoryLocation(String oozieWorkflowFactoryLocation)
		{
			this.oozieWorkflowFactoryLocation = oozieWorkflowFactoryLocation;
			return (HOW) this;
		}
		
	}// end _Builder
		
	private String							workflowName;
	private String							globalJobTracker;
	private String							globalNameNode;
	private List<String>					globalJobXmls;
	private String							killMessage;
	private String							startActionName;
	// Through these initializers, a no-argument instance starts with an empty action list and
	// empty transition maps. Its strings are null and pretty is false.
	private List<OozieWorkflowActionDto>	actions				= new ArrayList<OozieWorkflowActionDto>();
	private String							oozieWorkflowFactoryLocation;
	
	private boolean							pretty;
	
	private Map<String, String>				onSuccessTransitions	= new LinkedHashMap<>();
	private Map<String, String>				onFailureTransitions	= new LinkedHashMap<>();
	
	public OozieWorkflowDto()
	{
		super();
	}
	
	// BaseDto first takes its own builder fields, then each workflow field is copied. Collections
	// go across by reference. For example, two build() calls on one builder give two DTOs holding
	// the same actions list and transition maps.
	public OozieWorkflowDto(_Builder<?, ?> builder)
	{
		super(builder);
		this.oozieWorkflowFactoryLocation = builder.oozieWorkflowFactoryLocation;
		this.workflowName = builder.workflowName;
		this.globalJobTracker = builder.globalJobTracker;
		this.globalNameNode = builder.globalNameNode;
		this.globalJobXmls = builder.globalJobXmls;
		this.killMessage = builder.killMessage;
		this.pretty = builder.pretty;
		this.startActionName = builder.startActionName;
		// Uses the setters, so a subclass overriding setActions or the transition setters sees the
		// builder's values here.
		this.setActions(builder.actions);
		this.setOnSuccessTransitions(builder.onSuccessTransitions);
		this.setOnFailureTransitions(builder.onFailureTransitions);
	}
	
	public String getWorkflowName()
	{
		return workflowName;
	}
	
	public void setWorkflowName(String workflowName)
	{
		this.workflowName = workflowName;
	}
	
	public String getGlobalJobTracker()
	{
		return globalJobTracker;
	}
	
	public void setGlobalJobTracker(String globalJobTracker)
	{
		this.globalJobTracker = globalJobTracker;
	}
	
	public String getGlobalNameNode()
	{
		return globalNameNode;
	}
	
	public void setGlobalNameNode(String globalNameNode)
	{
		this.globalNameNode = globalNameNode;
	}
	
	public List<String> getGlobalJobXmls()
	{
		return globalJobXmls;
	}
	
	public void setGlobalJobXmls(List<String> globalJobXmls)
	{
		this.globalJobXmls = globalJobXmls;
	}
	
	public String getStartActionName()
	{
		return startActionName;
	}
	
	public void setStartActionName(String startActionName)
	{
		this.startActionName = startActionName;
	}
	
	public String getKillMessage()
	{
		return killMessage;
	}
	
	public void setKillMessage(String killMessage)
	{
		this.killMessage = killMessage;
	}
	
	public boolean isPretty()
	{
		return pretty;
	}
	
	public void setPretty(boolean pretty)
	{
		this.pretty = pretty;
	}
	
	public String getOozieWorkflowFactoryLocation()
	{
		return oozieWorkflowFactoryLocation;
	}
	
	public void setOozieWorkflowFactoryLocation(String oozieWorkflowFactoryLocation)
	{
		this.oozieWorkflowFactoryLocation = oozieWorkflowFactoryLocation;
	}
	
	public Map<String, String> getOnSuccessTransitions()
	{
		return onSuccessTransitions;
	}
	
	// Replaces the map reference. Passing null makes getOnSuccessTransitions return null rather
	// than an empty map.
	public void setOnSuccessTransitions(Map<String, String> onSuccessTransitions)
	{
		this.onSuccessTransitions = onSuccessTransitions;
	}
	
	public Map<String, String> getOnFailureTransitions()
	{
		return onFailureTransitions;
	}
	
	public void setOnFailureTransitions(Map<String, String> onFailureTransitions)
	{
		this.onFailureTransitions = onFailureTransitions;
	}
	
	// Returns the live list, so adding to it changes this DTO's actions directly.
	public List<OozieWorkflowActionDto> getActions()
	{
		return actions;
	}
	
	public void setActions(List<OozieWorkflowActionDto> actions)
	{
		this.actions = actions;
	}
	
}
