package com.ralnoro.workflow.engine;

import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.Util;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.types.jaxb.ObjectReferenceType;
import com.ralnoro.workflow.util.ObjectDereferencingException;
import com.ralnoro.workflow.util.ObjectReference;
import com.ralnoro.workflow.util.spring.WorkflowServiceUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * <p>
 * This class is a reference to a process mediation object. It acts as a proxy.
 * </p>
 * <p>
 * Use this class as the type of arguments when evaluating a given label path in
 * a process model.
 * </p>
 * @see Process
 * @see LabelPath
 */
public class WorkflowObjectId implements ObjectReference,
	Serializable
{
	//
	// Fields
	//
	private static final long serialVersionUID = 45807607861286218L;

	/**
	 * ID used as the root when no root process ID is known.
	 */
	public static final String GLOBAL_ROOT = "0";

	/**
	 * Constants used to perform ID manipulations.
	 */
	public static final String ID_SEPARATOR = ".";

	/**
	 * Logger
	 */
	private static Logger logger = Logger.getLogger(WorkflowObjectId.class);

	//
	// Static Methods
	//
	public static Logger getLogger()
	{
		return logger;
	}

	/**
	 * Replaces the logger for every instance, since the field is static; later calls to getLogger
	 * return the new one.
	 */
	public static void setLog(Logger logger)
	{
		WorkflowObjectId.logger = logger;
	}

	 protected  String id = null;
	 
	 /**
	  * Takes the id as given; a null id here is not rejected as in the String constructor, so
	  * equals, hashCode and toString would then fail or return null.
	  */
	 public WorkflowObjectId(ObjectReferenceType objRef) {
		 id = objRef.getId();
	 }
	 
	 public ObjectReferenceType toObjectReferenceType()
		{
			ObjectReferenceType objRef=
			    Util.getJaxbObjectFactory().createObjectReferenceType();
			objRef.setId(getId());
			return objRef;
		}
	 
	
	
	/**
		 * Converts a qualified process ID (e.g. 1.2.3) into a root ID
		 * ("1", from the above example).
		 * 
		 * @param qualifiedId
		 *                  a process id, qualified by the parent process
		 *                  ids
		 * @return root process id
		 * 
		 */
		public static String getRootProcessId(String qualifiedId)
		{
			if (qualifiedId != null)
			{
				// StringTokenizer skips empty tokens, so "1..2" and ".1.2" both yield "1" as the
				// root.
				StringTokenizer st =
					new StringTokenizer(qualifiedId, WorkflowObjectId.ID_SEPARATOR);

				if (st.hasMoreTokens())
				{
					return st.nextToken();
				}
				else
				{
					// Reached for an empty string or one made only of separators, such as ".".
					return null;
				}
			}
			else
			{
				return null;
			}
		}

		/**
		 * Converts a labelPath to a root ID. If the labelPath has a default
		 * root, its id is returned; otherwise the path element following the
		 * first one is returned.
		 * 
		 * @param labelPath
		 *                  a path whose first element must be an identifier
		 *                  for the model design. Subsequent elements refer to
		 *                  components in the model by label.
		 * @return root process id
		 *  
		 */
		public static String getRootProcessId(LabelPath labelPath)
		{
			if (labelPath != null)
			{
				if (labelPath.getDefaultRoot() != null)
				{
					return labelPath.getDefaultRoot().getId();
				}
				else if (labelPath.toString() != null)
				{
					// The path is split on "/" while qualified ids are split on ID_SEPARATOR; the
					// two formats are not interchangeable.
					StringTokenizer st =
						new StringTokenizer(
							labelPath.toString(),
							"/");

					try
					{
						// A path with a single element throws here or on the next call, which is
						// caught below and gives null rather than a root.
						st.nextToken(); // skip the defaultRoot label

						return st.nextToken(); // get the element after it
					}
					catch (NoSuchElementException e)
					{
						getLogger().error(
							"Problem parsing labelPath: " + labelPath,
							e);
						return null;
					}
				}
				else
				{
					getLogger().warn(
						"Non null label has null defaultRoot() and null "
							+ "toString()");
					// Only when both the default root and the string form are null does this fall
					// back to GLOBAL_ROOT; the parse failure above returns null instead.
					return GLOBAL_ROOT;
				}
			}
			else
			{
				return null;
			}
		}

		/**
		 * Returns just the relative portion of the Process ID (e.g. id="2" from 1.2 or id="3" from 3).
		 * Returns null for ids with more than two parts.
		 * @param qualifiedId
		 *                  the process id
		 * @return the relative portion of the id
		 */
		public static String getRelativeId(String qualifiedId)
		{
			if (qualifiedId != null)
			{
				StringTokenizer st =
					new StringTokenizer(qualifiedId, WorkflowObjectId.ID_SEPARATOR);
				// For "1.2" the result is "2", for "3" it is "3", and for "1.2.3" it is null,
				// because only one or two parts are handled.
				if (st.countTokens() == 1)
				{
					return st.nextToken();
				}
				else if (st.countTokens() == 2)
				{
					st.nextToken();

					return st.nextToken();
				}
				else
				{
					return null;
				}
			}
			else
			{
				return null;
			}
		}

		/**
		 * Returns a qualified id for an object contained in a given model. This
		 * represents the id of the object relative to the root of a given model,
		 * specifically "rootId.did". GLOBAL_ROOT is used as the root id when
		 * no root id can be determined.
		 * 
		 * @param parentProcessId
		 * @param did
		 * 
		 */
		public static String getQualifiedComponentId(WorkflowObjectId parentProcessId, String did)
		{
			StringBuffer buffer = new StringBuffer();

			if (parentProcessId != null)
			{
				// Only the first part of the parent id is kept, so a parent "4.7" and did "9" give
				// "4.9", not "4.7.9".
				String rootProcessId = getRootProcessId(parentProcessId.getId());
				if (rootProcessId != null)
				{

					buffer.append(rootProcessId);
				}
				else
				{

					// A parent whose id has no tokens is treated like a missing parent, so did "9"
					// becomes "0.9".
					buffer.append(GLOBAL_ROOT);
				}
			}
			else
			{
				buffer.append(GLOBAL_ROOT);
			}
			buffer.append(ID_SEPARATOR);
			// A null did is appended as the text "null".
			buffer.append(did);

			return buffer.toString();
		}

		/**
		 * Returns a qualified id for a PROCESS ONLY contained in a given model. This
		 * represents the id of the object relative to the root of a given model,
		 * specifically "rootId.did". Without a parent, the did is returned as is.
		 * 
		 * @param parentProcessId
		 * @param did
		 * 
		 */
		public static String getQualifiedProcessId(WorkflowObjectId parentProcessId, String did)
		{
		    if(parentProcessId != null) {
		        return getQualifiedProcessId(parentProcessId.getId(), did);
		    } else {
		        // Unlike getQualifiedComponentId, a missing parent gives the bare did with no
		        // GLOBAL_ROOT prefix.
		        return did;
		    }
		}

		public static String getQualifiedProcessId(String parentProcessId, String did)
		{
		    
			StringBuffer buffer = new StringBuffer();

			if (parentProcessId != null)
			{
				String rootProcessId = getRootProcessId(parentProcessId);

				// With no root the separator is left out as well, so the result is just the did;
				// parent "4.7" and did "9" give "4.9".
				if (rootProcessId != null)
				{

					buffer.append(rootProcessId);
					buffer.append(ID_SEPARATOR);
				}
			}

			buffer.append(did);

			return buffer.toString();
		}

		/**
		 * Disallow default constructor.
		 */
		private WorkflowObjectId()
		{
		}

		/**
		 * <p>
		 * Creates a proxy for the specified Process.
		 * </p>
		 * 
		 * @param id
		 *                  id of the PMO.
		 * @exception IllegalArgumentException
		 *                      Invalid id
		 */
		public WorkflowObjectId(String id) throws IllegalArgumentException
		{
			// Equality and hashing depend on the id, so it must never be null.
			if (id == null)
			{
				throw new IllegalArgumentException();
			}
			else
			{
				this.id = id;
			}
		}

		/**
		 * <p>
		 * Retrieves the process object.
		 * </p>
		 * <p>
		 * A ServiceRequestException is wrapped in an
		 * ObjectDereferencingException.
		 * </p>
		 * 
		 * @param type
		 *                  type of the referenced object
		 * @return referenced object, cast to Object (top-level type)
		 * @exception ObjectDereferencingException
		 *                      retrieval failed or failed cast.
		 * @throws IllegalArgumentException
		 *                  if the type is null
		 * @see ProcessObjectService
		 */
		public Object dereference(Class type)
			throws ObjectDereferencingException
		{
			if (type == null)
			{
				throw new IllegalArgumentException("type was null");
			}

			// defer to service for retrieval
			ProcessMediationObject o = null;

			try
			{
				// Every call goes to the engine service; nothing is cached on this reference.
				o =
					WorkflowServiceUtil
						.getEngine()
						.getProcessObjectService()
						.get(id, type);
			}
			catch (ServiceRequestException e)
			{
				// Only the message is carried over; the original exception and its stack trace are
				// not kept.
				throw new ObjectDereferencingException(e.getMessage());
			}

			if (o == null)
			{
				throw new ObjectDereferencingException(
					"ProcessObjectService responded ok but didn't return the "
						+ "object");
			}
			else if (!type.isInstance(o))
			{
				String msg =
					"The referent is not of the specified class."
						+ Constants.LINESEP
						+ "Expected: "
						+ type
						+ Constants.LINESEP
						+ "Got: "
						+ o.getClass();
				throw new ObjectDereferencingException(msg);
			}
			else
			{
				return o;
			}
		}

		/**
		 * <p>
		 * Retrieves a process object from a map, if it exists there. Otherwise
		 * it will attempt to retrieve the object from the ProcessObjectService.
		 * If that fails, then a ObjectDereferencingException will be thrown.
		 * </p>
		 * 
		 * @param type
		 *                  class of the referent
		 * @param map
		 *                  map containing all of the referents to search through
		 * @param addToMap
		 *                  whether an object retrieved from the service is put
		 *                  into the map
		 * 
		 * @return referenced object
		 * @exception ObjectDereferencingException
		 *                      failed cast.
		 * @throws IllegalArgumentException
		 *                  if map or type is null
		 * @see ProcessObjectService
		 */
		public Object dereference(Class type, Map map, boolean addToMap)
			throws ObjectDereferencingException
		{
			if (map == null)
			{
				throw new IllegalArgumentException("map was null");
			}

			if (type == null)
			{
				throw new IllegalArgumentException("type was null");
			}

			Object o = null;

			// check map first
			if (map != null && map.containsKey(id))
			{
				o = map.get(id);
			}
			else if (map != null && map.containsKey(this)) { // Is map keyed by
																											// ObjRef or Ids?
				o = map.get(this);
			}
			else
			{
				// but try service if necessary
				// defer to service for retrieval
				o = dereference(type);

				// add to map for future lookups
				if (addToMap)
				{
					// only objects of the requested type are stored
					if (type.isInstance(o))
					{
						// The entry is stored under the String id, never under this reference,
						// whatever the map's existing keys are.
						map.put(id, o);
					}
				}
			}

			// Objects found in the map are only type-checked here. A null value stored under a
			// present key makes o.getClass() throw NullPointerException instead of a dereferencing
			// exception.
			if (!type.isInstance(o))
			{
				String msg =
					"The referent is not of the specified class."
						+ Constants.LINESEP
						+ "Expected: "
						+ type
						+ Constants.LINESEP
						+ "Got: "
						+ o.getClass();
				throw new ObjectDereferencingException(msg);
			}
			else
			{
				return o; // apparently it was good
			}
		}

		/**
		 * <p>
		 * Retrieves a PMO from a map.
		 * </p>
		 * 
		 * @param map
		 *                  Map from Id -> PMO
		 * @exception ObjectDereferencingException
		 *                      no object in the map.
		 * @throws IllegalArgumentException
		 *                  if map is null
		 */
		public Object dereference(Map map) throws ObjectDereferencingException
		{
			if (map == null)
			{
				throw new IllegalArgumentException();
			}
			else if (map.containsKey(id)) { // map has Ids or ObjRefs?
				// No type check is done; whatever is mapped is returned, including a null value
				// stored under a present key.
				return map.get(id);
			}
			else if (map.containsKey(this)) {
				return map.get(this);
			}
			else
			{
				throw new ObjectDereferencingException(
					"no Object with id '" + id + "' existed in the map");
			}

		}

		/**
		 * <p>
		 * Retrieves a process object from a map, does not use a service for
		 * retrieval.
		 * </p>
		 * 
		 * @param type
		 *                  type to dereference as
		 * @param map
		 *                  map to use for retrieval.
		 * @exception ObjectDereferencingException
		 *                      failed cast.
		 * @throws IllegalArgumentException
		 *                  if map or type is null
		 */
		public Object dereference(Class type, Map map)
			throws ObjectDereferencingException
		{
			if (map == null)
			{
				throw new IllegalArgumentException("Argument map was null");
			}

			if (type == null)
			{
				throw new IllegalArgumentException("Argument type was null");
			}

			Object o = null;
			// A key mapped to null is treated as absent, unlike the containsKey lookups in the
			// other overloads.
			o = map.get(id); // try with a String id

			if (o == null) {
				o = map.get(this);// try with an Object if
																									// map is keyed by
																									// ObjectReference

			}

			if (o == null)
			{
				throw new ObjectDereferencingException(
					"no Object with id '" + id + "' existed in the map");
			}
			else if (!type.isInstance(o))
			{
				String msg =
					"The referent is not of the specified class."
						+ Constants.LINESEP
						+ "Expected: "
						+ type
						+ Constants.LINESEP
						+ "Got: "
						+ o.getClass();
				throw new ObjectDereferencingException(msg);
			}
			else
			{
				return o; // apparently it was good
			}
		}

		////////////////////////////////////////////////////////////////////////
		// Overrides
		////////////////////////////////////////////////////////////////////////

		/**
		 * <p>
		 * Checks equality of the class of the passed object as well as the identifiers.
		 * </p>
		 * 
		 * @param otherRef
		 *                  Object to check.
		 */
		public boolean equals(Object otherRef)
		{
			// Only the exact same class is equal, so a subclass with the same id is not equal;
			// this keeps equals symmetric.
			if (otherRef == null)
				return false;
			else if (!otherRef.getClass().equals(getClass()))
				return false;
			else
				return this.id.equals(((WorkflowObjectId) otherRef).id);
		}

		/**
		 * @return the hash code of the identifier
		 */
		public int hashCode()
		{
			// Consistent with equals, which compares only the id.
			return id.hashCode();
		}

		/**
		 * Returns the id of this ref.
		 * 
		 * @return id of this ref.
		 */
		public String getId()
		{
			return id;
		}

		public Element toElement()
		{
			Element e =
				new Element("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
			e.setText(id);
			return e;
		}

		public String toString()
		{
			// Returns the raw id; WorkflowObjects uses this string as its map key.
			return id;
		}

}
