/*
 * Gathers user-by-member records for nodes of an organization tree and removes duplicates, by
 * combining FastRelationshipTree child traversal with UserFactory member lookups. Every lookup
 * goes through the private getData overloads. They pass the SecurityDTO built in the constructor
 * and turn a UserDataException into an empty result. The public methods differ in which nodes they
 * query: one node, a set of nodes, a node's direct children, or a node with all its descendants,
 * the last reduced to distinct user names. Deduplication uses List.contains, so it relies on the
 * entries' equals and its cost grows quadratically with the result size.
 */
package com.ralnoro.solutions.security.filter;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.user.UserDataException;
import com.ralnoro.solutions.services.user.UserFactory;
import com.ralnoro.solutions.services.user.dto.UserXMemberDTO;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.FastRelationshipTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** 
 * Helper for looking up the users assigned to the members (nodes) of an
 * organization hierarchy.
 */
public class OrganizationUtil {

	//logging for this class
	static String LOGGINGCONTEXT = "com.ralnoro.solutions.security.orgutil";
	
	//security object to pass to UserFactory
	private SecurityDTO secDTO;
	
	//constructor with auth info
	public OrganizationUtil(String uc){
		//instantiate
		secDTO = new SecurityDTO();
		//add user context
		secDTO.setEntityKey(uc);
	}

	/**
	 * returns the unique user x member entries for all given members
	 *  
	 * @param memberMap
	 * @param memberDimension - the dimension of the members
	 * @return Iterator
	 */
	public Iterator getUsersInNode(int[] memberMap, int memberDimension){
		// Duplicates are dropped by equals while first-seen order is kept; lookup results A, B, A
		// give A, B.
		List data = new ArrayList();
		Object entry = null;

		// All members are looked up in one UserFactory call with the whole array.
		Iterator initIter = getData(memberMap,memberDimension).iterator();
		while(initIter.hasNext()){
			entry = initIter.next();
			if (!data.contains(entry)){
				//avoids duplication	
				data.add(entry);
			}
		}
		return data.iterator();
	}
	
	
	/**
	 * returns the unique user x member entries for the given member
	 *  
	 * @param memberMap
	 * @return Iterator
	 */
	public Iterator getUsersInNode(int memberMap, int memberDimension){
		List data = new ArrayList();

		// The message is built even when debug output is off, unlike getData, which checks
		// isDebugEnabled first.
		SASServicesFactory.debug("calling getData("+memberMap+", "+memberDimension+")", LOGGINGCONTEXT);
		
		Object entry = null;
		Iterator iter = getData(memberMap,memberDimension).iterator();
		while(iter.hasNext()){
			entry = iter.next();
			if (!data.contains(entry)){
				data.add(entry);
			}
		}
	
		return data.iterator();
	}

	/**
	 * returns the unique user x member entries of the children of the
	 * starting node, plus those returned by getUsersInNode(startingNodeId,
	 * currentDimension)
	 * 
	 * @param startingNodeId
	 * @param tree
	 * @param parentDimension
	 * @param currentDimension
	 * @return Iterator
	 */
	public Iterator getUsersInNodePlusOneLevel(int startingNodeId, FastRelationshipTree tree, int parentDimension, int currentDimension){

		// Children are looked up in parentDimension, while the starting node uses
		// currentDimension; children's entries come first, followed by the node's own entries that
		// are not already present.
		List data = new ArrayList();
		Object entry = null;
	    Iterator it = tree.getChildren(startingNodeId);

	    List currentData = null;
	    
	    Integer anotherNode;
	    
	    while (it.hasNext()){
	    	   anotherNode = (Integer)it.next();
	    	   currentData = (List)getData(anotherNode.intValue(),parentDimension);
	    	   // getData never returns null on its failure path, so this branch is reached only if
	    	   // UserFactory itself returns null.
	    	   if (currentData == null){
	    		   //this means nothing registered for this relationship
	    	   }else{
	    		   for(Iterator it1 = currentData.iterator();
	    		   it1.hasNext();){
	    			   entry = it1.next();
	    			   if (!data.contains(entry)){
	    				   //avoids duplication	
	    				   data.add(entry);
	    			   }
	    		   }
	    	   }
	    }
		for (Iterator iter = getUsersInNode(startingNodeId,currentDimension);
		iter.hasNext();
		){
			entry = iter.next();
 			if (!data.contains(entry)){
				data.add(entry);
			}
		}
		
		return data.iterator();

	}

	/**
	 * Only the direct children are queried, not the starting node or deeper descendants, and the
	 * list itself is returned instead of an iterator.
	 */
	public List getUsersInChildrenNodes(int startingNodeId, FastRelationshipTree tree, int selectDimension){

		List data = new ArrayList();
		Object entry = null;
	    Iterator it = tree.getChildren(startingNodeId);

	    List currentData = null;
	    
	    Integer anotherNode;
	    
	    while (it.hasNext()){
	    	   anotherNode = (Integer)it.next();
	    	   currentData = (List)getData(anotherNode.intValue(),selectDimension);
	    	   if (currentData == null){
	    		   //this means nothing registered for this relationship
	    	   }else{
	    		   for(Iterator it1 = currentData.iterator();
	    		   it1.hasNext();){
	    			   entry = it1.next();
	    			   if (!data.contains(entry)){
	    				   //avoids duplication	
	    				   data.add(entry);
	    			   }
	    		   }
	    	   }
	    }
		return data;

	}


	/**
	 * returns the list of all user names in the starting node and
	 * all of its descendants
	 *  
	 * this is a wrapper for getAllUsersInNode() and getUsersInNode()...
	 * 
	 * @param tree
	 * @param startingNode
	 * @param memberDimension
	 * @return
	 */
	public List getListOfAllUsersInNode(FastRelationshipTree tree, int startingNode, int memberDimension){

        List nodesList = new ArrayList();
        // First collects the IDs of the whole subtree, starting node included, so that all of them
        // can be queried in a single call.
        getAllUsersInNode(tree, startingNode,memberDimension,nodesList);
        
        Iterator iter = nodesList.iterator();
        // Converted to int[] because the multi-member getUsersInNode takes an array.
        int[] nodes = new int[nodesList.size()];

        int i = 0;
        while(iter.hasNext()){
        	nodes[i] = ((Integer)iter.next()).intValue();
        	++i;
        }

        //get the list of users in these nodes
        List usersArrMap = new ArrayList();
        
        for (Iterator it = getUsersInNode(nodes,memberDimension);
        	it.hasNext();
        	){
        	//extract
        	UserXMemberDTO uxm =  (UserXMemberDTO)it.next();
        	String theusername = uxm.getUser();
			// Only distinct user names are kept, so a user assigned to several nodes appears once.
			if (!usersArrMap.contains(theusername)){
				usersArrMap.add(theusername);
			}
			SASServicesFactory.debug("unique returned users added to list.", LOGGINGCONTEXT);
		} 
		return usersArrMap;
		
		
	}

	/**
	 * collects the starting node and all of its descendants
	 * into nodesList
	 * 
	 * @param tree
	 * @param startingNode
	 * @param memberDimension
	 * @param nodesList
	 */
	private void getAllUsersInNode(FastRelationshipTree tree, int startingNode, int memberDimension, List nodesList){
        // Read once per call so that each debug message is guarded without repeating the check.
        boolean debuggingOn = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);
        Integer startNodeObj = new Integer(startingNode);
        // A node already in the list is not added twice, although its children are still visited.
        if (!nodesList.contains(startNodeObj)){
        	nodesList.add(startNodeObj);
        }
        
        if (debuggingOn){
	        SASServicesFactory.debug("get the children of node "+startingNode, LOGGINGCONTEXT);
        }
	    Iterator it = tree.getChildren(startingNode);
	    Integer another = null;
	    
	    while (it.hasNext()){
	    	   another = (Integer)it.next();
	         if (debuggingOn){
	        	 SASServicesFactory.debug("a child of "+startingNode+" is "+another, LOGGINGCONTEXT);
	        }
	    	// Depth-first, so each node is listed before its descendants; memberDimension is only
	    	// passed along and never used for a lookup.
	    	getAllUsersInNode(tree, another.intValue(),memberDimension,nodesList);
	    }
		
	}

	/**
	 * Returns the direct children of the passed node
	 * 
	 * @return Iterator
	 */
	public Iterator getChildrenDepts(int startingNode, FastRelationshipTree tree){
		
		// Copies the direct children into a new list and returns that list's iterator.
		List childrenNodes = new ArrayList();
	    Iterator it = tree.getChildren(startingNode);
	    
	    while (it.hasNext()){
	    	childrenNodes.add(it.next());
	    }
		
		return childrenNodes.iterator();

	}

	public Iterator getAllChildren(int startingNode, FastRelationshipTree tree){
		
		return getAllChildren(startingNode,tree,new ArrayList());

	}

	/**
	 * Returns the passed node and all of its descendants,
	 * added to setOfChildren
	 * @return Iterator
	 */
	public Iterator getAllChildren(int startingNode, FastRelationshipTree tree, List setOfChildren){
	  
	    Iterator it = tree.getChildren(startingNode);
	    
	    //add the node to this list
	    setOfChildren.add(new Integer(startingNode));
	    
	    while (it.hasNext()){
	    	getAllChildren(((Integer)it.next()).intValue(),tree,setOfChildren);
	    }
		
		// Each recursive call creates and discards an iterator; only the outermost one reaches the
		// caller.
		return setOfChildren.iterator();

	}

	/**
	 * @memberId - the member to locate within the pDimension	
	 * @pDimension - the dimension for the given member
	 * 
	 * @return
	 */
	private Collection getData(int memberId, int pDimension){
		
		// get employees assoc'd with the dept  
		Collection empCol = new ArrayList();

		// A UserDataException is taken to mean no matching records and yields an empty list
		// instead of an error.
		boolean debuggingOn = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);
		try {
			if (debuggingOn){
				SASServicesFactory.debug("looking in userXmember table for dimension : member of "+pDimension+" : "+memberId, LOGGINGCONTEXT);
			}
			empCol = UserFactory.getUserXMemberByMember(pDimension,
					memberId,this.secDTO);
		} catch (UserDataException ude) {
			if (debuggingOn){
				SASServicesFactory.debug("No matching members were found for user.");
			}
			//this means no matches found and is really not a problem...
			return empCol;
		}
		return empCol;
	}

	private Collection getData(int[] members, int dimension){
			
			// get employees assoc'd with the depts  
			ArrayList emps = new ArrayList();
	
			try {
				// The whole member array is queried at once, and the same
				// empty-on-UserDataException rule applies.
				return UserFactory.getUserXMemberByMember(dimension,
						members,this.secDTO);
			} catch (UserDataException ude) {
				SASServicesFactory.debug("No matching members were found for user.");
				//this means no matches found and is really not a problem...
				return emps;
			}
		

	}

}
