/*
 * Plain holder that stores one stateful service and its place in a two-level hierarchy. Through
 * addChild and setRoot, a node either has a root pair, which makes it a child, or a child map,
 * which makes it a root, never both. Children are kept in a map keyed by id, and getChildren
 * copies them into fresh id/holder pairs. removeStatefulServiceFromScope does nothing here; when
 * the holder is reached through a proxy using StatefulServiceProxyInterceptor, that interceptor
 * handles the call itself and does not proceed to this method.
 */
package com.ralnoro.svcs.remoting.httpinvoker.stateful;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A holder for a stateful service
 *
 */

public class StatefulServiceHolderImpl
implements StatefulServiceHolderInterface{

    private Object _statefulService;

    private StatefulServiceHolderInterface.ServicePair _root;

    private final Map<String, StatefulServiceHolderInterface>
	_childMap = new HashMap<String, StatefulServiceHolderInterface>();

    /**
     * @see StatefulServiceHolderInterface#getStatefulService()
     */
    @Override
    public Object getStatefulService(){
	return _statefulService;
    }

    /**
     * @see StatefulServiceHolderInterface#setStatefulService(java.lang.Object)
     */
    @Override
    public void setStatefulService(final Object statefulService){
	_statefulService = statefulService;
    }


    /**
     * @see StatefulServiceHolderInterface#removeStatefulServiceFromScope()
     */
    @Override
    public void removeStatefulServiceFromScope(){
    }

    /**
     * @see StatefulServiceHolderInterface#addChild(java.lang.String, StatefulServiceHolderInterface)
     */
    @Override
    public void addChild(String childId, 
	    StatefulServiceHolderInterface child){

	// A node that already has a root is a child, and a child may not have children of its own.
	if(_root != null){
	    throw new IllegalStateException( 
		    "can only add child to the root of a stateful service hierarchy");
	}

	// Adding an id that is already present replaces the earlier child.
	_childMap.put(childId, child);
    }

    /**
     * @see StatefulServiceHolderInterface#removeChild(java.lang.String)
     */
    @Override
    public void removeChild(String childId){
	_childMap.remove(childId);
    }


    /**
     * @see StatefulServiceHolderInterface#getChildren()
     */
    @Override
    public Set<StatefulServiceHolderInterface.ServicePair> getChildren(){
	// Each call builds new pairs, so changes to the returned set do not touch the child map.
	Set<StatefulServiceHolderInterface.ServicePair> childSet =
	    new HashSet<StatefulServiceHolderInterface.ServicePair>();

	Set<Map.Entry<String,StatefulServiceHolderInterface>> childEntrySet = 
	    _childMap.entrySet();

	for (Map.Entry<String,StatefulServiceHolderInterface> childEntry :
		childEntrySet){
	    String childId = childEntry.getKey();
	    StatefulServiceHolderInterface child = childEntry.getValue();

	    ServicePairImpl childPair = new ServicePairImpl(childId, child);
	    childSet.add(childPair);
	}

	return childSet;
    }
    /**
     * @see StatefulServiceHolderInterface#setRoot(java.lang.String, StatefulServiceHolderInterface)
     */
    @Override
    public void setRoot(String rootId, StatefulServiceHolderInterface root){
	// A node that already holds children is a root and cannot become a child.
	if (!_childMap.isEmpty()){
	    throw new IllegalStateException( 
	    	"cannot set root on the root of a stateful service hierarchy");
	}
	_root = new ServicePairImpl(rootId, root); 
    }

    /**
     * @see StatefulServiceHolderInterface#getRoot()
     */
    @Override
    public StatefulServiceHolderInterface.ServicePair getRoot(){
	return _root;
    }

    /**
     * @see StatefulServiceHolderInterface#clearRoot()
     */
    @Override
    public void clearRoot(){
	// Once the root is cleared, the node is detached and addChild will accept children again.
	_root = null;
    }

    private static final class ServicePairImpl
	implements StatefulServiceHolderInterface.ServicePair {

	    private final String _id;
	    private final StatefulServiceHolderInterface _service;

	    private ServicePairImpl(final String id,
		    final StatefulServiceHolderInterface service){
		_id = id;
		_service = service;
	    }

	    @Override
	    public String getId(){
		return _id;
	    }

	    @Override
	    public StatefulServiceHolderInterface getService(){
		return _service;
	    }
	}
}
