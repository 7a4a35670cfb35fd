package com.ralnoro.svcs.content.objecttype.client;

import java.io.Serializable;

/**
 * Describes a content type.
 * 
 * A content type is uniquely identified by an Id.
 * 
 */
public class ObjectType implements Serializable 
{
	/**
	 * Fixed at 1; changing the fields without changing this breaks reading serialized instances
	 * written by the other form.
	 */
	private static final long serialVersionUID = 1L;

	/** Content type Id. */
	private long id;
	
	/** Content type name. */
	private String name;

	/** Content type description. */
	private String description;
	
	/** Is the model is versioned? */
	private boolean versionable = false;

	/** Does the model participate in lifecycle? */
	private boolean lifecyclable = false; 

	/** Is the model a content container? */
	private boolean container = false;

	/** Is the model can be added to the top-level container. */
	private boolean topLevelContainer = false;


	/**
	 * @return the content type description.
	 */
	public String getDescription()
	{
		return this.description;
	}

	/**
	 * Sets the model type description.
	 */
	public void setDescription(String value)
	{
		this.description = value ;
	}

	 /**
	  * @return the model type Id
	  */
	public long getId()
	{
		return this.id;
	}

	/** 
	 * Sets the model type Id.
	 */  
	public void setId(long value)
	{
		this.id = value;
	}

	 /**
	  * Returns the model name.
	  * @return model type name.
	  */
	public String getName()
	{
		return this.name;
	}

	 /**
	  * Sets the model name.
	 */
	public void setName(String value)
	{
		this.name = value;
	}

	 /**
	  * Is the model is versioned?
	  * @return true if new model will have versions, false otherwise
	  */
	public boolean isVersionable()
	{
		return this.versionable;
	}

	/**
	 * Sets the object versioning status.
	 * @param value set to true to make the object version.
	 */
	public void setVersionable(boolean value)
	{
		this.versionable  = value;
	}

	 /**
	  * Is the model subject to lifecycle?
	 * @return true if model participate in lifecycle, false otherwise.
	 */
	public boolean isLifecyclable()
	{
		return lifecyclable;
	}
	
	/**
	 * Sets the lifecycle property of the model.
	 */
	public void setLifecyclable(boolean value)
	{
		this.lifecyclable  = value;
	}
	
	/**
	 * Returns true if new instances of the model can serve as a container.
	 * @return true if new content type is container.
	 */
	public boolean isContainer()
	{
		return container;
	}
	
	/**
	 * Sets the container attribute of the model.
	 * @param value set to true to make the object container.
	 */
	public void setContainer(boolean value)
	{
		this.container  = value;
	}
	
	 /**
	  * Plain field assignment; no check against the other flags is made.
	  */
	 public void setTopLevelContainer(boolean val)
	 {
		topLevelContainer = val;
	 }
	 
	 public boolean isTopLevelContainer()
      {
			return topLevelContainer;
	 }
}
