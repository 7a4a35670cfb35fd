package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.engine.IdentifierMappingException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.engine.mediation.ProcessMediationException;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.ProcessNode;
import com.ralnoro.workflow.engine.mediation.RootNode;
import com.ralnoro.workflow.engine.mediation.Status;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is responsible for mapping label paths to the ids of
 * the objects that they identify or point to.
 * This class is intended to be used when some system
 * uses LabelPaths to identify specific workflow objects.
 */
public class ClientLabelPathToIdMapper implements LabelPathToIdMapper {
	
	/**
	 * A Map of ProcessMediationObjects.  The keys are the ids of the ProcessMediationObjects.
	 * The values the ProcessMediationObjects themselves.
	 */
	private Map objectMap;
	
	/**
	 * A Map of previous responses from this mapper.  The keys combine a LabelPath
	 * and a filter class.  The values are Sets of WorkflowObjectIds.
	 */
	private Map cache = new HashMap();
	
	/**
	 * Indicates whether to keep a cache of previous mappings to speed up future requests.
	 * If this boolean is set to false, then all requests will result in full mapper queries.
	 */
	private boolean useCaching = true;
	
	/*
	 * Represents the virtual parent of all top-level Process, Operand, Status, and Policy nodes.
	 */
	private RootNode root;
	
	/**
	 * Constructs a mapper.  setObjectMap() must be called on the resulting instance before queries can be made.
	 */
	public ClientLabelPathToIdMapper() {
		objectMap = null;
		root = null;
	}
	
	/**
	 * Constructs a mapper given a Map of ProcessMediationObjects to refer to.  The map must map ProcessMediationObjects'
	 * Strings-encoded ids to an instance of a ProcessMediationObject.
	 * @param objectMap Map of String (ids) to ProcessMediationObjects.
	 */
	public ClientLabelPathToIdMapper(Map objectMap)
	throws ProcessMediationException {
		this.objectMap = objectMap;
		initializeRootNode();
	}
	
	/**
	 * Sets the Map of ProcessMediationObjects to which this mapper will refer
	 * in mapping LabelPaths.
	 * @param objectMap must be a Map of ProcessMediationObjects, keyed by their Strings-encoded Ids
	 */
	public void setObjectMap(Map objectMap)
	throws ProcessMediationException {
		this.objectMap = objectMap;
		this.cache.clear();
		// Rebuilds the root node so the top-level index matches the new map; the cache is cleared
		// first since old results refer to the old map.
		initializeRootNode();
	}
	
	/**
	 * Gets the Map of ProcessMediationObjects to which this mapper will refer
	 * in mapping LabelPaths.
	 * @return Map a Map of ProcessMediationObjects, keyed by their String Ids
	 */
	public Map getObjectMap() {
		return this.objectMap;	
	}
	
	/**
	 * Sets whether to keep a cache of ids produced by this mapper
	 * to improve future mapping performance.
	 * @param useCaching
	 */
	public void setUseCaching (boolean useCaching) {
		this.useCaching = useCaching;
	}
	
	/**
	 * Indicates whether to keep a cache of ids produced by this mapper
	 * to improve future mapping performance.
	 * @return boolean
	 */
	public boolean isUseCaching() {
		return useCaching;
	}
	
	/**
	 * Empties any cached mappings created by this mapper and rebuilds the root node.
	 */
	public void emptyCache()
	throws ProcessMediationException
	{
		this.cache.clear();
		initializeRootNode();
	}
	
	/**
	 * Indexes every object with no parent or owning process under the virtual root; with a null
	 * map the root is null and queries return empty sets.
	 */
	private void initializeRootNode() 
	throws ProcessMediationException 
	{
		if (objectMap == null) {
			root = null;
			return;
		}
		
		root = new RootNode();
		Iterator i = objectMap.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry e = (Map.Entry)i.next();
			Object o = e.getValue();
			if (!(o instanceof ProcessMediationObject)) {
				throw new ProcessMediationException ("The object Map must only include values that are instances of ProcessMediationObject.  Got: "
					+ o.getClass().getName());
			}
			
			ProcessMediationObject pmo = (ProcessMediationObject)o;
			if(pmo.getId() == null) {
				throw new ProcessMediationException ("The object Map contained a ProcessMediationObject without an Id.  The key of the object was "
					+ e.getKey());
			}
			// Keys must equal the object's own id, because lookups elsewhere fetch objects by id
			// string and would miss on a mismatch.
			if (!pmo.getId().equals(e.getKey())) {
				throw new ProcessMediationException ("The object Map contained a Key/Value id mismatch.  The key of the object was " + e.getKey()
					+ ".  The id of the object was " + pmo.getId());		
			}
			
			if (pmo instanceof Process) {
				Process p = (Process)pmo;
				if (p.getParent() == null) {
					root.addSubprocess(new WorkflowObjectId(p.getId()));	
				}
			} else if (pmo instanceof Operand) {
				Operand op = (Operand)(pmo);
				if (op.getProcess() == null) {
					root.addOperand(new WorkflowObjectId(op.getId()));
				}	
			} else if (pmo instanceof Status) {
				Status s = (Status)pmo;
				if (s.getProcess() == null) {
					root.addStatus(new WorkflowObjectId(s.getId()));
				}
			} else if (pmo instanceof Policy) {
				Policy p = (Policy)pmo;
				if (p.getProcess() == null) {
					root.addPolicy(new WorkflowObjectId(p.getId()));
			}
			} else {
				throw new ProcessMediationException ("The object Map must only include values that are instances of Process, Operand, Status, or Policy.  Got: "
						+ o.getClass().getName());
			}
		}
	}
		
	/**
	 * Searching starts at the given id, else the path's default root, else the virtual root; null
	 * is returned when the start is not a Process, or not a definition while definitionsOnly is
	 * set.
	 */
	private ProcessNode createStartingNode(LabelPath lp, String idString, boolean definitionsOnly) {
		WorkflowObjectId r = lp.getDefaultRoot();
		String lpDefRt = (r == null) ? null : r.toString();

		// The empty-string test compares references, so only the literal "" is excluded here; a
		// blank default root also falls back to the virtual root.
		if ((idString != "")&&((idString != null)||((lpDefRt != null)&&(!lpDefRt.equals(""))))) {
			String startingId;
			if (idString != null) {
				startingId = idString;
			} else {
				startingId = lpDefRt;
			}
			Object pmo = objectMap.get(startingId);
			if (!(pmo instanceof Process)) {
				return null;
			}
			Process startingNode = (Process)pmo;
			if (definitionsOnly && !startingNode.isDefinition()) {
				return null;
			}
			return new ProcessNode(startingNode);
		} else {
			return root;
		}
		
	}
	
	/**
	 * Key combining a path and filter class; hashCode uses the path's string form and class name,
	 * so equal keys need paths that are equal and print alike.
	 */
	private class CacheKey {
		private LabelPath p;
		private Class c;
		
		public CacheKey(LabelPath p, Class c) {
			this.p = p;
			this.c = c;
		}
		
		public boolean equals(Object obj) {
			if (!this.getClass().equals(obj.getClass())) {
				return false;
			}
			
			CacheKey that = (CacheKey)obj;
			
			return (this.p.equals(that.p) && this.c.equals(that.c));
		}
		
		public int hashCode() {
			return (p.toString() + c.getName()).hashCode();
		}
		
		public String toString() {
			return "CacheKey(Class: " + c.getName() + " path: " + p + ")";
		}
	}

	/**
	 * Gets the ids of all objects of filterClass that the given LabelPath refers to.
	 * @param pathToMap LabelPath to be matched
	 * @param filterClass limit of search
	 * @return Set of WorkflowObjectIds
	 */
	public Set getIdSet(LabelPath pathToMap, Class filterClass) {
		return getIdSet(pathToMap, filterClass, null, false);
	}

	/**
	 * Gets the ids of all objects of filterClass that the given LabelPath refers to.
	 * @param pathToMap LabelPath to be matched
	 * @param filterClass limit of search
	 * @param definitionsOnly if true, the search only starts from a process definition
	 * @return Set of WorkflowObjectIds
	 */
	public Set getIdSet(LabelPath pathToMap, Class filterClass, boolean definitionsOnly) {
		return getIdSet(pathToMap, filterClass, null, definitionsOnly);
	}
	
	public Set getIdSet(LabelPath pathToMap, Class filterClass, WorkflowObjectId root) {
		return getIdSet(pathToMap, filterClass, root, false);
	}

	/**
	 * Gets all the objects that the given LabelPath refers to.
	 * The default root of the passed LabelPath is restored before this method returns.
	 * This method supports optional caching of results from previous queries if you have configured
	 * this mapper to do so.
	 * pathToMap identifies the desired object.
	 */
	public Set getIdSet(LabelPath pathToMap, Class filterClass, WorkflowObjectId root, boolean definitionsOnly){
		if (pathToMap == null) {
			throw new IllegalArgumentException ("can not map a null LabelPath");
		}

		if (filterClass == null) {
			throw new IllegalArgumentException ("filterClass was nulll");
		}

		WorkflowObjectId temp = null;

		// The caller's root temporarily replaces the path's default root and must be restored on
		// every return below, including cache hits and early exits.
		if (root != null) {
			temp = pathToMap.getDefaultRoot();
			pathToMap.setDefaultRoot(root);
		}
		
		// try to get information from cache
		CacheKey ck = new CacheKey(pathToMap, filterClass);
		if (useCaching && !definitionsOnly && cache.containsKey(ck)) {
			if (root != null) {
				pathToMap.setDefaultRoot(temp);
			}
			// The cached set itself is returned, so a caller adding to it changes what later cache
			// hits return.
			return (Set) cache.get(ck);
		}
        	
		// return value
		Set resultSet = new HashSet();

		// tokenize path
		StringTokenizer tknizr = new StringTokenizer (pathToMap.getPath(), "/");
		String token = null;

		// An empty path yields an empty set and is not cached.
		if (tknizr.hasMoreTokens()) {
			token = tknizr.nextToken();
		} else {
			if (root != null) {
				pathToMap.setDefaultRoot(temp);
			}
			return resultSet;
		}

		if (objectMap == null) {
			if (root != null) {
				pathToMap.setDefaultRoot(temp);
			}
			return resultSet;
		}

		// nodes to search for matching child nodes
		Set nodesToSearch = new HashSet();

		// nodes to search for the final term
		Set childNodesToSearch = new HashSet();

		{
			// find the appropriate starting point for the search
			ProcessNode startingNode;
			startingNode = createStartingNode(pathToMap, null, definitionsOnly);
			if (startingNode == null) {
				if (root != null) {
					pathToMap.setDefaultRoot(temp);
				}
				return resultSet;
			}
			childNodesToSearch.add(startingNode);
		}

		// add child nodes to search
		while (tknizr.hasMoreTokens()) {
			nodesToSearch.clear();
		
			// A "." step stays on the current nodes; every token except the last walks one level,
			// and the last is matched against associated objects below.
			if (token.equals (".")) {
				token = tknizr.nextToken();
				continue;
			}
		
			nodesToSearch.addAll (childNodesToSearch);
			childNodesToSearch.clear();
		
			// for each parent node, find any matching children
			Iterator i = nodesToSearch.iterator();
			while (i.hasNext()) {
				addChildNodesByLabel ((ProcessNode)i.next(), token, childNodesToSearch);
			}
		
			token = tknizr.nextToken();
		}

		// this time, we are looking for associated objects
		Iterator i = childNodesToSearch.iterator();
		while (i.hasNext()) {
			// The final token selects objects of filterClass by label, so "A/B/x" finds processes
			// A then B and returns ids labelled x under B.
			addAssociatedObjectIdsByLabel ((ProcessNode)i.next(), token, filterClass, resultSet);
		}

		if (useCaching && !definitionsOnly) {
			cache.put(ck, resultSet);
		}

		if (root != null) {
			pathToMap.setDefaultRoot(temp);
		}

		return resultSet;
	}

	/**
	 * For each of the child Processes of parentNode that are consistent with label
	 * add them to results.
	 * @param parentNode Top node to search
	 * @param label A label for path mapping
	 * @param results Set to be filled with matches
	 */
	private void addChildNodesByLabel(ProcessNode parentNode, String label, Set results) {
		// precondition: parentNode is not null

		if (label.equals ("..")) {
			// ".." moves to the superprocess, or to the virtual root when there is none.
			WorkflowObjectId parentId = parentNode.getSuperprocess();
			if (parentId == null) {
				results.add(root);
			} else {
				results.add(new ProcessNode((Process)objectMap.get(parentId.toString())));
			}

		} else {
			// go through all of the parent's subprocesses
			Iterator i = parentNode.getSubprocesses().iterator();
			while (i.hasNext()) {
				WorkflowObjectId id = (WorkflowObjectId)i.next();
				Process p = (Process)objectMap.get(id.toString());
				if (p != null && label.equals(p.getLabel())) {
					results.add(new ProcessNode(p));
				}
			}
		}
	}

	/**
	 * Adds those objects that are associated with node and whose label is label to results
	 * @param node ProcessNode to search
	 * @param label of object of interest
	 * @param results
	 */
	private void addAssociatedObjectIdsByLabel(ProcessNode node, String label, Class filterClass, Set results) {
		// precondition: node is not null

		// if the filter admits Processes and the label is ".",
		// return the current node's process as the result
		if (label.equals(".") && filterClass.isAssignableFrom(Process.class)) {
			// A final "." or ".." resolves to the current or parent process only when filterClass
			// accepts Process.
			results.add(node.getProcess());
			return;
		}

		// if the filter admits Processes and the label is "..", return the superprocess
		if (label.equals("..") && (filterClass.isAssignableFrom(Process.class))) {
			results.add(node.getSuperprocess());
			return;
		}

		Set candidates = new HashSet();
		candidates.addAll(node.getAssociatedObjects());
		// The node's own process is dropped so it cannot match its own label; subprocesses are
		// added so they can be matched like other associated objects.
		candidates.remove(node.getProcess());
		candidates.addAll(node.getSubprocesses());

		Iterator i = candidates.iterator();
		while (i.hasNext()) {
			WorkflowObjectId id = (WorkflowObjectId)i.next();
			ProcessMediationObject pmo = (ProcessMediationObject)objectMap.get(id.toString());
			if (pmo != null && filterClass.isInstance(pmo) && label.equals(pmo.getLabel())) {
				results.add(new WorkflowObjectId(pmo.getId()));
			}
		}
	}
	
	/**
	 * Gets all the objects that the given LabelPath refers to.
	 * This method supports optional caching of results from previous queries if you have configured
	 * this mapper to do so.
	 * pathToMap identifies the desired object.
	 */
	public Set getIdSet(LabelPath pathToMap) {
		return getIdSet(pathToMap, Object.class);
	}
	
	public Set getIdSet(LabelPath pathToMap, WorkflowObjectId root) {
		return getIdSet(pathToMap, Object.class, root);
	}
	
	/**
	 * Stores a single-id result for the path and filter class; does nothing when caching is off.
	 */
	protected void addToCache(LabelPath pathToMap, Class filterClass, WorkflowObjectId id) {
		if (!useCaching) {
			return;
		}
        CacheKey cacheKey = new CacheKey(pathToMap, filterClass);
        HashSet resultSet = new HashSet();
        resultSet.add(id);
        cache.put(cacheKey, resultSet);
	}
	
	/**
	 * Gets the id to which the given label path refers to.
	 * If the label path refers to more than one id, any one of them is returned.
	 * If there is no WorkflowObject represented by the label path, null will be returned.
	 * This method supports optional caching of results from previous queries if you have configured
	 * this mapper to do so.
	 */
	public WorkflowObjectId getId(LabelPath pathToMap) {
		Set candidates = getIdSet(pathToMap);
		if (candidates.size() == 0) {
			return null;
		} 
		else {
			// Sets are unordered, so with several matches which id is returned is not fixed.
			return (WorkflowObjectId)candidates.iterator().next();		
		}
	}
	
	public WorkflowObjectId getId(LabelPath pathToMap, WorkflowObjectId root) {
		Set candidates = getIdSet(pathToMap, root);
		if (candidates.size() == 0) {
			return null;
		}
		else {
			return (WorkflowObjectId)candidates.iterator().next();
		}
	}
	
	/**
	 * Gets the id to which the given label path refers to.
	 * If the label path refers to more than one object of the given filterClass, any one of
	 * their ids is returned.  If there is no WorkflowObject of the given filterClass
	 * represented by the label path, null will be returned.
	 * This method supports optional caching of results from previous queries if you have configured
	 * this mapper to do so.
	 * Note that if more than one object maps to the given LabelPath, but only one object of the given 
	 * filterClass maps to the path, then the id corresponding to that object will be returned.
	 */
	public WorkflowObjectId getId(LabelPath pathToMap, Class filterClass) {
		Set results = getIdSet(pathToMap, filterClass);
		if (results.size() == 0) {
			return null;
		} else {
			WorkflowObjectId id = (WorkflowObjectId)(results.iterator().next());
			return id;
		}
	}
	
	public WorkflowObjectId getId(LabelPath pathToMap, Class filterClass, WorkflowObjectId root) {
		Set results = getIdSet(pathToMap,filterClass, root);
		if (results.size() == 0) {
			return null;
		} else {
			WorkflowObjectId id = (WorkflowObjectId)(results.iterator().next());
			return id;
		}
	}		
	
	/**
	 * Gets the id to which the given label path refers to.
	 * If the label path does not refer to a single id, an 
	 * ambiguous label error will be thrown rather than returning null.
	 * If no objects are found matching the given LabelPath, null will be returned rather
	 * than throwing an exception.
	 */
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath uniquePathToMap) 
	throws IdentifierMappingException {
		// Zero matches give null rather than an exception; only more than one match throws.
		Set results = getIdSet(uniquePathToMap, Object.class);
		int size = results.size();
		if (size == 0) {
			return null;
		}
		else if (size > 1) {
			throw new IdentifierMappingException ("LabelPath '" + uniquePathToMap + "' was not unique");
		} else {
			return (WorkflowObjectId) results.iterator().next();
		}
	}
	
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath uniquePathToMap, WorkflowObjectId root)
	throws IdentifierMappingException {
		Set results = getIdSet(uniquePathToMap, Object.class, root);
		int size = results.size();
		if (size == 0) {
			return null;
		} else if (size > 1) {
			throw new IdentifierMappingException ("LabelPath '" + uniquePathToMap + "' was not unique");
		} else {
			return(WorkflowObjectId)results.iterator().next();
		}
	}
		
	/**
	 * Gets the id to which the given label path refers to.
	 * If the label path refers to more than one id, an ambiguous label
	 * error will be thrown if more than one of the ids is an instance of filterClass.
	 * If there is exactly one WorkflowObject of type filterClass represented by the unique 
	 * LabelPath, its id will be returned.  If there is nothing represented by the LabelPath,
	 * then null will be returned rather than throwing an exception.
	 */
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath uniquePathToMap, Class filterClass)
	throws IdentifierMappingException {
		Set results = getIdSet(uniquePathToMap, filterClass);
		int size = results.size();
		if (size == 0) {
			return null;
		}
		else if (size > 1) {
			throw new IdentifierMappingException ("LabelPath '" + uniquePathToMap.toString() + "' maps to more than one instance of " + filterClass.getName());
		} 
		
		return (WorkflowObjectId) results.iterator().next();
		
	}
	
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath uniquePathToMap, Class filterClass, WorkflowObjectId root)
	throws IdentifierMappingException {
		Set results = getIdSet(uniquePathToMap,filterClass, root);
		int size = results.size();
		if (size == 0) {
			return null;
		}
		else if (size > 1) {
			throw new IdentifierMappingException ("LabelPath '" + uniquePathToMap.toString() + "' maps to more than one instance of " + filterClass.getName());
		}
		
		return (WorkflowObjectId) results.iterator().next();
	}	
}
