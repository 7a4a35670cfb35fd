package com.ralnoro.uiconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * What the application showing a UI tells the objects it shows (for instance prompt value
 * retrievers): its options, name to value, such as the connection settings of the services the
 * objects may call.
 */
public class ApplicationContext
{
	private Map<String, Object> options;

	public ApplicationContext()
	{
		this(new HashMap<String, Object>());
	}

	/**
	 * The map is kept, not copied, so changes made through getOptions show in the caller's map.
	 */
	public ApplicationContext(Map<String, Object> options)
	{
		this.options = options;
	}

	/**
	 * The options of the application; never null.
	 */
	public Map<String, Object> getOptions()
	{
		// Null may come from the constructor or setOptions; the new map is kept, so later puts
		// persist.
		if (options == null)
			options = new HashMap<String, Object>();
		return options;
	}

	public void setOptions(Map<String, Object> options)
	{
		this.options = options;
	}
}
