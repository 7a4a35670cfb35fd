package com.ralnoro.commands;

import com.ralnoro.actionprovider.BaseUtil;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.BaseEntity;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Command;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.TransformException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

/**
 * This class permits multiple commands to be run as a single unit.
 */

public class CompositeDynamicAttributeCommand extends BaseEntity
	implements DynamicAttributeCommandInterface, ApplyInterface
{


	private static 	String 	commandPrefix = "COMMAND";
	static final String RB_KEY =
                  "CompositeDynamicAttributeCommand.";

	private String   name;
	private Locale locale;

	// List of ordered commands
	public List    commands;
	// Store map of command hashcode to its map of attribute names/values
	private Map   commandAttributeMappings;
	// List that stores commands applied as executable.
	public List    executedCommands;
	// Store of commands that have had attributes applied - set during
	//   each execution
	public Collection   appliedCommands;
	// Mapping of command attributenames to Commands
	//  Value is a 'Command'
	private Map attrNameToCommandMap;
	private static BaseTransforms stringTransform;

	// Display debug information
	private boolean debug;


	public CompositeDynamicAttributeCommand()
	{
		this(getNextCommandName());
	}


	public CompositeDynamicAttributeCommand(String name)
	{
		super();

		setName(name);
		// The following declaration creates Vector with *good* initial
		// capacity of 2
		commands            = new java.util.Vector(2);
		commandAttributeMappings =
				new java.util.HashMap(2);
		attrNameToCommandMap =
				new java.util.HashMap(8);

		executedCommands   = new java.util.Vector(6);
		appliedCommands    = new java.util.Vector(6);
		debug              = false;
	}


	/**
	 * Return the name of this command
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Set command name.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	* Set Locale associated with command
	*/
	public void   setLocale(Locale locale)
	{
		this.locale = locale;
	}


	/**
	 * Get Locale associated with command
	 */
	public Locale getLocale()
	{
    	if (locale == null)
    	  return Locale.getDefault();
    	return locale;
	}

	public static synchronized String getNextCommandName()
	{
		return Util.getName(commandPrefix);
	}


	/**
	 * Add a Command.  MUST add Commands in the order in which they are to be executed !!!
	 *
	 * @param  daci the command to be added
	 * @param  mapOfCommonAttributes map of key/value pairs that map parent attribute names to those of
	 *             the command being added
	 */
	public void add(DynamicAttributeCommandInterface daci, Map mapOfCommonAttributes)
	{

		if( daci != null )
		{
			if( mapOfCommonAttributes != null )
			{
				// Verify that attribute name has not already been registered
				//    by another command.
				//   User must indicate the command by name, rather
				//    than by a default command choice mechanism
				//
				//  First check if multiple attributes with the same common
				//   name are being attempted
				Map tempMap = new java.util.HashMap(3);
				synchronized(tempMap)
				{
					Iterator iterator = mapOfCommonAttributes.keySet().iterator();
					while(iterator.hasNext())
					{
						String o = (String) iterator.next();
						// A common attribute name may be claimed by only one child command,
						// whether it comes from an earlier add or repeats in this map; a clash
						// throws before anything is registered, so a failed add leaves the
						// composite unchanged.
						if( tempMap.containsKey(o) || attrNameToCommandMap.containsKey(o) )
							throw new IllegalStateException(
										RB.getStringResource(
                                                             RB_KEY,
                                                             "attrNameRegistered.txt"));


						// Now add map to the local map
						tempMap.put(o, daci);
					}

					if( tempMap.size() > 0 )
						// Now add commands attributes to the overall command object
						attrNameToCommandMap.putAll(tempMap);
				} //synch block

			}

			// Children are kept in insertion order, which is the order execute and apply run them.
			commands.add(daci);
			// Store mapping information for command
			commandAttributeMappings.put(new Integer(daci.hashCode()), mapOfCommonAttributes);

		}
		else
  		throw new IllegalArgumentException(RB.getStringResource(
                                                    RB_KEY, "nullCommand.txt"));
	}

	/**
	 *
	 * Remove a Command from internal list.
	 *
	 * @param  daci   command to remove
	 */
	public void remove(DynamicAttributeCommandInterface daci)
	{
		if( daci != null )
		{
			commands.remove(daci);
			// Names this command registered in the attribute-name map are released along with
			// its per-command mapping, so later adds may use them again.
			for (Iterator it = attrNameToCommandMap.values().iterator(); it.hasNext(); )
				if (it.next() == daci)
					it.remove();
			commandAttributeMappings.remove(new Integer(daci.hashCode()));
		}
		else
  		throw new IllegalArgumentException(RB.getStringResource(
                                      RB_KEY, "nullCommand.txt"));
	}

	/**
	 * Creates a new composite with the same name and locale; each contained
	 *  command is cloned and added with the same attribute mapping as the original.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		Iterator iterator;
		CompositeDynamicAttributeCommand cloneCdac
                      = new CompositeDynamicAttributeCommand(this.getName());
		Command  currentCommand;

		// The original's effective locale is copied, so an unset locale becomes the current
		// default in the clone.
		cloneCdac.setLocale(this.getLocale());

		/**
		 *	Clone only the Commands list.  And not state information.
		 */
		if (commands != null)
		{
			iterator = commands.iterator();
			while (iterator.hasNext())
			{
				// The clone's mapping is looked up by the original's hash code, and the cloned
				// child is re-added under its own hash code with the same map object.
				currentCommand = (DynamicAttributeCommandInterface) iterator.next();
				//No need to bother about the state at this point
				// Just pick up the commands and map them.  State will be kept by the command
				///      itself.
				cloneCdac.add((DynamicAttributeCommandInterface) currentCommand.clone(),
                              (Map) commandAttributeMappings.get(new Integer(currentCommand.hashCode())));
			}
		}

		return cloneCdac;
	}


	/**
	 * Check if these commands are applicable for execution, ie execute() will ---
	 * probably --- do something. Interface from Command interface.  Remember, the
	 *    DynamicAttributeCommandInterface implements 'Command'
	 */
	public boolean isExecutable()
	{
		Iterator iterator = commands.iterator();
		DynamicAttributeCommandInterface daci;

		while( iterator.hasNext() )
		{
			daci = (DynamicAttributeCommandInterface) iterator.next();
			// Attributes are pushed into each child before asking, because a child's executability
			// can depend on them; this also marks the child as applied.
			applyCommandAttributes(daci);
			if( daci.isExecutable() )
			{
		  	return true;
		  }
		}

		return false;
	}

	/**
	  * Called to execute all the commands in order
	  */
	public void execute(Object context)
	{
		// Make sure we clear out the list of executed commands each
		//  time this command is performed
		executedCommands.clear();
		appliedCommands.clear();

		Iterator iterator = commands.iterator();
		DynamicAttributeCommandInterface daci;

		while( iterator.hasNext() )
		{
			daci = (DynamicAttributeCommandInterface) iterator.next();
			// The applied set is cleared at the start of each run, so attributes are pushed
			// again on every run.
			if (!appliedCommands.contains(new Integer(daci.hashCode())) )
		        applyCommandAttributes(daci);
			if( daci.isExecutable() )
			{
				daci.execute(context);
				// Always push executed command onto beginning of list
				executedCommands.add(0, daci);
			}
		}
	}

	/**
	  * Called to execute all the commands in order
	  */
	public int apply(Object context)
	{
		int  result     = 0;
		// Make sure we clear out the list of executed commands each
		//  time this command is performed
		executedCommands.clear();
		appliedCommands.clear();

		Iterator iterator = commands.iterator();
		DynamicAttributeCommandInterface daci;

		// Stops at the first child whose apply returns nonzero; that code is returned and the
		// remaining children are skipped.
		while( iterator.hasNext() && result == 0)
		{
			daci = (DynamicAttributeCommandInterface) iterator.next();
			if (!appliedCommands.contains(new Integer(daci.hashCode())) )
		        applyCommandAttributes(daci);
			if( daci.isExecutable() )
		  {
            // If nested *composite* *must* call execute
            //  since  this works, we need to allow the user
            //  to differentiate between apply and execute
            //  from this level
            if( daci instanceof ApplyInterface )
            {
               // Nested ApplyInterface children are applied rather than executed and are
               // recorded in the executed list, so undo reaches them.
               result = ((ApplyInterface)daci).apply(context);
               executedCommands.add(0, daci);
            }
            else
            {
                daci.execute(context);
  			    executedCommands.add(0, daci);
            }
      }
		}
		return result;
	}





	/**
	 * Check if these commands are undoable, ie undo() will ---
	 * probably --- do something undoable.  Interface from Command interface.
	 */
	public boolean isUndoable()
	{
		// With nothing executed yet the loop is skipped and this reports true.
		Iterator iterator = executedCommands.iterator();
		while( iterator.hasNext() )
		{
			DynamicAttributeCommandInterface command = (DynamicAttributeCommandInterface)iterator.next();
			if( !command.isUndoable() )
		  {
		  	return false;
		  }
		}

    	return true;
	}

	/**
	 * Iterate over list of executed commands and undo them.
	 */
	public void undo()
	{
		// The executed list holds the most recent command first, so commands
		//  are undone in reverse order of execution
		Iterator iterator = executedCommands.iterator();
		while( iterator.hasNext() )
		{
			DynamicAttributeCommandInterface command = (DynamicAttributeCommandInterface)iterator.next();
			command.undo();
	    }
  }

	/**
	 * Returns the commands added to this composite, in the order they run.
	 */
	public List getCommands()
	{
		return commands;
	}

	public String getText()
	{
    	return "";
	}
	public void setText(String foo)
	{
	}

	/**
	 * Set a common attribute setting on all commands.
	 */
	public void setCommonAttribute(String commonName, Object value)
	{
		ListIterator iterator = commands.listIterator();
		DynamicAttributeCommandInterface daci;

		while( iterator.hasNext() )
		{
			daci = (DynamicAttributeCommandInterface) iterator.next();
			try
			{
				// Children that reject the attribute are skipped silently, so the value reaches
				// only those that accept it.
				daci.setAttribute(commonName, value);
			}
			catch(AttributeSetException ase)
			{
			}
		}
	}


	/**
	 * Looking for attributes that should be assigned to the command.
	 * If found, then set them through the user chosen value
	 */
	protected void applyCommandAttributes(DynamicAttributeCommandInterface daci)
	{
		// First retrieve list of attribute mappings for this command
		Map attributes = (Map) commandAttributeMappings.get(new Integer(daci.hashCode()));
		if( attributes != null )
		{
			// Get beaninfo descriptors
			PropertyDescriptor[] beaninfos = getCommandDescriptors(daci);
			// Semantics here is that the keys corresond to   names by which
			//  desire to apply to this composite command
			//  And the values correspond to the names of parameters
			//   in the individual command object
			Iterator iterator = attributes.keySet().iterator();
			while( iterator.hasNext() )
			{
				String attributeName = (String) iterator.next();
				// Set the composite's value for this key into the command
				//    under the command's own attribute name.
				String commandAttributeName = (String) attributes.get(attributeName);
				// Composite keys map to child attribute names; for example key "table" with value
				// "dataSet" sets the child's dataSet from the composite's table attribute.
				Object commandValue =  this.getAttribute(attributeName);

				// String values are converted to the child's property type when a bean descriptor
				// for that name exists; otherwise the value passes unchanged.
				commandValue = transformIfNeeded(commandValue, commandAttributeName,
														beaninfos);
				try
				{
                    // A rejected attribute is ignored so one bad value does not stop the rest from
                    // being applied.
                    daci.setAttribute(commandAttributeName, commandValue);
                }
                catch(AttributeSetException ase)
                {
				}
			}

		}
		// We only clear out at the beginning of execution.
		appliedCommands.add(new Integer(daci.hashCode()));

	}

	/**
	 *  Return collection containing *all* command attribute names
	 */
	public java.util.Collection getCommandAttributeNames()
	{
    	return attrNameToCommandMap.keySet();
	}



	/**
	 * BeanInfo is  required to indicate that the object has
	 *       various settable attributes.
	 */
	private PropertyDescriptor[] getCommandDescriptors(DynamicAttributeCommandInterface daci)
	{
	    Class bean = daci.getClass();
	    BeanInfo info;
	    PropertyDescriptor[] beaninfos = null;

		try
		{
	    	// Introspection failure yields null, which makes later string conversion a no-op.
	    	info = Introspector.getBeanInfo(bean);
	    	if( info != null )
	    	{
	    		beaninfos = info.getPropertyDescriptors();
	    	}
        }
        catch(IntrospectionException ie)

        {
		}

		return beaninfos;

	}


	/**
	 * Retrieve the named attribute descriptor
	 */
	private PropertyDescriptor getCommandAttributeDescriptor(PropertyDescriptor[] beaninfos, String attributeName)
	{
		int       currentDescriptorIndex;
		String    descriptorName;
		PropertyDescriptor currentDescriptor;

		int beaninfosLength = beaninfos.length;
		for(currentDescriptorIndex = 0; currentDescriptorIndex < beaninfosLength; currentDescriptorIndex++)
		{
    		// Get descriptor name
    		descriptorName = beaninfos[currentDescriptorIndex].getName();
    		// Matching is by exact, case-sensitive property name; no match returns null.
    		if ((descriptorName != null) && (descriptorName.equals(attributeName)))
    		  return beaninfos[currentDescriptorIndex];

		}
		return null;

	}

	/**
	 * Check to see if a Value that may be passed as a String value
	 *     so that it can be attached to a Command can be converted to
	 *     the appropriate object
	 */
	private Object transformIfNeeded(Object value, String targetName,
									 PropertyDescriptor[] beaninfos)
	{
    	if (value == null || !(value instanceof String) || beaninfos == null)
    	  return value;// We only expect to transform objects assigned as Strings

		PropertyDescriptor descriptor =
                              getCommandAttributeDescriptor(beaninfos, targetName);
		if( descriptor != null)
		{
			Class valueClass = descriptor.getPropertyType();
			if( valueClass != null )
			{
		  	try
		  	{
					// A conversion that fails with a transform or number format error falls
					// through and the original string is kept.
					return getStringTransform().transform(value, valueClass);
				}
				catch(TransformException te)
				{
				}
				catch(java.lang.NumberFormatException ne)
				{
				}
			}
		}
		// Value couldn't be transformed so just return what we got passed
		return value;
	}

	/**
	 * StringTransform used in conversion of Strings to target types
	 */
	private BaseTransforms getStringTransform()
	{
		// Lazily created and shared across instances without locking, so concurrent first calls
		// may each build one.
		if( stringTransform == null )
		{
	    	 stringTransform =
                BaseUtil.getStringToTransforms();
	    }
	   return stringTransform;
	}

}
