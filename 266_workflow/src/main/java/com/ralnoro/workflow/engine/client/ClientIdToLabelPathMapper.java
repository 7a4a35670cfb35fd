package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.IdentifierMappingException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.engine.mediation.ProcessAssociatedObject;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.util.ObjectDereferencingException;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for mapping WorkflowObjectIds to the
 * label paths of the objects that they refer to.
 * This class is intended to be used when some system
 * expects LabelPaths to be used to identify workflow objects.
 */
public class ClientIdToLabelPathMapper implements IdToLabelPathMapper {
	
	/**
	 * A Map of ProcessMediationObjects.  The keys are the ids of the ProcessMediationObjects
	 */
	private Map objectMap = null;
	
	/**
	 * A Map of WorkflowObjectIds pointing to LabelPaths.  The keys are WorkflowObjectIds.
	 * The values are LabelPaths.  This cache stores previous responses from this mapper.
	 */
	private Map cache = new HashMap();
	
	/**
	 * Indicates whether to keep a cache of previous mappings to speed up future requests.
	 * Note that this mapper will return clones of cached LabelPaths so that external
	 * manipulation of those labelpaths will not corrupt the cache
	 * If this boolean is set to false, then all requests will result in full mapper queries.
	 */
	private boolean useCaching = true;
	
	/**
	 * Constructs a mapper.  setObjectMap() must be called on the resulting instance before queries can be made.
	 */
	public ClientIdToLabelPathMapper() {}
	
	/**
	 * Constructs a mapper given a Map of ProcessMediationObjects to refer to.  The map must map ProcessMediationObjects'
	 * Strings-encoded ids to an instance of a ProcessMediationObject.
	 * @param objectMap A Map of String (ids) to ProcessMediationObjects.
	 */
	public ClientIdToLabelPathMapper(Map objectMap) {
		this.objectMap = objectMap;
	}
	
	/**
	 * Sets the Map of ProcessMediationObjects to which this mapper will refer
	 * in producing LabelPaths.
	 * @param objectMap must be a Map of ProcessMediationObjects, keyed by their Strings-encoded Ids
	 */
	public void setObjectMap(Map objectMap) {
		this.objectMap = objectMap;
	}
	
	/**
	 * Gets the Map of ProcessMediationObjects to which this mapper will refer
	 * in producing LabelPaths.
	 * @return Map a Map of ProcessMediationObjects, keyed by their String Ids
	 */
	public Map getObjectMap() {
		return this.objectMap;	
	}
	
	/**
	 * Sets whether to keep a cache of LabelPaths produced by this mapper
	 * to improve future mapping performance.
	 * @param useCaching
	 */
	public void setUseCaching (boolean useCaching) {
		this.useCaching = useCaching;
	}
	
	/**
	 * Indicates whether to keep a cache of LabelPaths produced by this mapper
	 * to improve future mapping performance.
	 * @return boolean
	 */
	public boolean isUseCaching() {
		return useCaching;
	}
	
	/**
	 * Empties any cached LabelPaths created by this mapper.
	 */
	public void emptyCache() {
		this.cache.clear();
	}
	
	/**
	 * For a given id, returns the corresponding LabelPath
	 * @param id The WorkflowObjectId of the intended object
	 */
	public LabelPath getLabelPath(String id)
	throws IdentifierMappingException 
	{
		// Wraps the string and delegates; the cache is keyed by WorkflowObjectId, so this relies
		// on WorkflowObjectId equality for hits.
		return getLabelPath (new WorkflowObjectId(id));
	}
	
	/**
	 * For a given id, returns the corresponding LabelPath
	 * @param id The WorkflowObjectId of the intended object
	 */
	public LabelPath getLabelPath(WorkflowObjectId id)
	throws IdentifierMappingException 
	{
		// make sure we have an id
		if (id == null) {
			throw new IllegalArgumentException ("null is an illegal argument to getLabelPath()");
		}
		
		// return cached object if it exists
		if (useCaching && cache.containsKey(id)) {
			// A copy is handed out so callers changing the returned path cannot alter the cached
			// entry.
			return ((LabelPath)cache.get(id)).copy();
		}
		
		// Cached hits are served before this check, so a mapper whose map was cleared to null can
		// still answer ids it resolved earlier.
		if (objectMap == null) {
			throw new IdentifierMappingException ("Mapper had no source from which to retrieve objects for use in constructing LabelPaths");
		}
		
		LabelPath path = null;
		ProcessMediationObject pmo = null;
		WorkflowObjectId prevId = null;

		// now dereference the object
		Object o = null;
		try{
			o= id.dereference(objectMap);
		}catch(ObjectDereferencingException e){
			throw new IdentifierMappingException("IdToLabelMapper couldn't get the object for id "+id.toString());
		}
		if (o == null || !(o instanceof ProcessMediationObject)) {
			throw new IdentifierMappingException ("This mapper can only map identifiers of objects of type ProcessMeditaionObject.  Id'"
				+ id.toString() + "' does not refer to a ProcessMediationObject.");
		}
		
		pmo = (ProcessMediationObject)o;
		
		// determine the id of the previous object
		if (pmo instanceof Process) {
			// The path is built by recursing to the parent process or owning process until an
			// object with no parent is reached, then appending labels on the way back up, e.g. A
			// then B then C gives a path of A, B, C.
			prevId = ((Process)pmo).getParent();
		} else if (pmo instanceof ProcessAssociatedObject) {
			prevId = ((ProcessAssociatedObject)pmo).getProcess();
		} else { 
			throw new IdentifierMappingException ("Unrecognized implementation of ProcessMediationObject: "
				+ pmo.getClass().getName());
		}
				
		// if the previous id is null, then we have hit the top of the hierarchy
		path = (prevId == null) ? new LabelPath() : getLabelPath (prevId); // otherwise go down a level
		
		// A top-level process that is not a definition is identified by its id as default root
		// plus "." rather than by a label, so the path can be resolved starting from that
		// instance.
		if (prevId == null && pmo instanceof Process && !((Process)pmo).isDefinition()) {
			path.setDefaultRoot(new WorkflowObjectId(pmo.getId()));
			path.append (".");
		} else {
			path.append (pmo.getLabel());
		}
		
		
		// add the LabelPath to the cache
		if (useCaching) {
			// The uncopied path goes into the cache and the caller receives a copy; recursive
			// calls also cache each ancestor path along the way.
			cache.put (id, path);
			path = path.copy(); // so user modifications don't affect our cache
		}
		
		return path;		
	}
}
