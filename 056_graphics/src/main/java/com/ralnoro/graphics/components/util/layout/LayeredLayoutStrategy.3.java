package com.ralnoro.graphics.components.util.layout;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import java.awt.Point;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface, PropertyInterface {

	// ivars
    protected int layerSize = -1, userLayers = -1;
    protected int crAlgo = 2;
    protected int prevOrientation = 3;

    protected int gridWidth = 33;
    protected int gridHeight = 33;

    protected int totalNodes;

    protected Vector islands = new Vector();

    protected Hashtable revlinks = new Hashtable();
    protected Hashtable cycleNodes = new Hashtable();
    protected List allroots;
    protected Vector droots;
    protected boolean revtree;

    private Hashtable lookup = new Hashtable();
    protected Vector allinfo;
    Vector diagrams;
    protected boolean assignNewOnly = false;
    protected int numLayers;
    protected int minrow = 0;
    protected Vector[] pos;

	boolean newLayout = true;
    
    // Returns the column coordinate of the first placed node reachable from n
    private int getColumnIndex(NodeInfo n){
    	int index = 0;
    	Stack offsprings = new Stack();
    	offsprings.push(n);
    	HashSet map = new HashSet();
    	map.add(n);
    	if(prevOrientation!=0 && prevOrientation!=1){
    while(!offsprings.isEmpty()){
			NodeInfo ni = (NodeInfo) offsprings.pop();
			if (ni.node.isNodePlaced()){
				Point p = ni.node.getCenterLocation();
				return p.y;
			}
				
			Vector outs = ni.outEdges;
			for(int i=0; i<outs.size(); i++){
				NodeInfo c = (NodeInfo) outs.elementAt(i);
				if(!map.contains(c)){
					map.add(c);
					offsprings.push(c);
				}
			}
		}
    	}
    	else{
    	     while(!offsprings.isEmpty()){
    				NodeInfo ni = (NodeInfo) offsprings.pop();
    				if (ni.node.isNodePlaced()){
    					Point p = ni.node.getCenterLocation();
    					return p.x;
    				}
    					
    				Vector outs = ni.outEdges;
    				for(int i=0; i<outs.size(); i++){
    					NodeInfo c = (NodeInfo) outs.elementAt(i);
    					if(!map.contains(c)){
    						map.add(c);
    						offsprings.push(c);
    					}
    				}
    			}
        	}
    		
    		return Integer.MAX_VALUE;
    	
    }
    private int getRootIndex(){
		int index = 0;
	if (prevOrientation == 0) {
			int max = Integer.MIN_VALUE;
			for (int i = 0; i < numNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni != null){
					if(ni.node.isNodePlaced())	{
					Point p = ni.node.getCenterLocation();
					if (p.y > max) {
						index = i;
						max = p.y;
					}
				}
				}
			}
	} else if (prevOrientation == 1) {
			int min = Integer.MAX_VALUE;
			for (int i = 0; i < numNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni != null){
					if(ni.node.isNodePlaced())	{
					Point p = ni.node.getCenterLocation();
					if (p.y < min) {
						index = i;
						min = p.y;
					}
				}
				}
			}
		}else if (prevOrientation == 2) {
			int max = Integer.MIN_VALUE;
			for (int i = 0; i < numNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni != null){
					if(ni.node.isNodePlaced())	{
					Point p = ni.node.getCenterLocation();
					if (p.x > max) {
						index = i;
						max = p.x;
					}
				}
				}
			}
		} else {
			int min = Integer.MAX_VALUE;
			for (int i = 0; i < numNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni != null){
					if(ni.node.isNodePlaced())	{
					Point p = ni.node.getCenterLocation();
					if (p.x < min) {
						index = i;
						min = p.x;
					}
				}
				}
			}
		}
		return index;
	}
    private void assignDepthFromRoot(Node n)
    {
        List nset = new List();
        int curDepth = 0;
        int i;
        NodeInfo To;

        while (n != null) {
            NodeInfo ni = (NodeInfo) allinfo.elementAt(n.val);
            if (ni == null)
                return;
            ni.depth = curDepth;

            Vector outs = ni.outEdges;
            if (outs != null) {
                for (i = 0; i < outs.size(); i++) {
                    To = (NodeInfo) outs.elementAt(i);
                    if (To.depth == -1)
                        nset.insert(new Node(To.id));
                }
            }

            Node nx = n.next;
            if (nx == null) {
                List cset = nset;
                curDepth++; 
                nset = new List();
                n = (Node) cset.first;
            } else
                n = nx;
        }
    }

    protected void removeCycles()
    {
        int[] left = new int[numNodes];
        int[] right = new int[numNodes];
        int[] ids = new int[numNodes];
        int[] sortedList = new int[numNodes];
        int next = 0;
        int nr = 0;
        int nl = 0;
        int i;

        Vector ancestors = new Stack();

        // partition vertices rather than sort
        for (i = 0; i < numNodes; i++) {
            NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
            if (ni != null) {
                if (ni.outEdges.size() == 0) {
                    right[nr] = i;
                    nr++;
                } else if (ni.inEdges.size() == 0) {
                    left[nl] = i;
                    nl++;
                } else {
                    ids[next] = i;
                    sortedList[i] = ni.outEdges.size() - ni.inEdges.size();
                    next++;
                }
            }
        }

        // sort the remaining vertices
        Sort.indexSortDescending(sortedList, ids, next);

        // insert remaining vertices into left partition
        for (i = 0; i < next; i++) {
            left[nl] = ids[i];
            ids[i] = -1;
            nl++;
        }

        // reset ids array
        for (; i < nl; i++)
            ids[i] = -1;

        // add right partition
        for (i = 0; nl < numNodes; nl++, i++) {
            left[nl] = right[i];
            ids[nl] = -1;
        }
        
        // find out the number of cycles
        int cycleSize = 0;
        int numCycles = 0;
        Vector cyclePairs = new Vector();

        for (i = 0; i < numNodes; i++) {
        	int nodeId = left[i];
        	NodeInfo ni = (NodeInfo) allinfo.elementAt(nodeId); 
        	if (ni != null){
	        	Vector inList = ni.inEdges;
                int jmax = inList.size();
                int j;
                NodeInfo From;
	        	for (j=0; j < jmax; j++) {
	        		From = (NodeInfo)inList.elementAt(j);
	        		if (!From.dummy) {
	        			// ids[From.id] is 0 once the parent has been visited in the left order and
	        			// -1 while it has not; an edge from a not-yet-visited node points backward
	        			// and may close a cycle.
	        			int idx = ids[From.id];
	        			if (idx == -1) {
	        				boolean cycle = false;
	        				NodeInfo To = ni;
	        				// With crAlgo 1 every backward edge is reversed without a search; any
	        				// other value runs isCycle and only reverses edges that really lie on
	        				// a cycle.
	        				if (crAlgo == 1)
	        					cycle = true;
	        				else {
	        					ancestors.removeAllElements();
	        					ancestors.addElement(From);
	        					ancestors.addElement(ni);
	        					idx = From.id;
	        					if (isCycle(From, ni, ancestors)) {
	        						// When only new nodes are being placed, a cycle that passes
	        						// through an already placed node is left alone so that
	        						// existing positions stay as they are.
	        						if (assignNewOnly) {
	        							boolean hasNodePlaced = false;
	        							int curSize = ancestors.size() - 1;
	        							for (idx = 0; idx <= curSize; idx++) {
	        								From = (NodeInfo) ancestors.elementAt(idx);
	        								if (From.node.isNodePlaced()) {
	        									hasNodePlaced = true;
	        									break;
	        								}
	        							}
	        							if (hasNodePlaced)
	        								continue;
	        						} 
	        						numCycles++;
									// ancestors now holds the cycle path; the edge chosen for
									// reversal is the one entering the shallowest node, so the
									// edge leading back toward the root is broken.
									int curSize = ancestors.size() - 1;
									From = (NodeInfo) ancestors.elementAt(curSize);
									To = (NodeInfo) ancestors.elementAt(0);
									int depthmin = To.depth;
									for (idx = 1; idx <= curSize; idx++) {
										NodeInfo Aindex = (NodeInfo) ancestors.elementAt(idx);
										if (Aindex.depth < depthmin) {
											To = Aindex;
											From = (NodeInfo)ancestors.elementAt(idx - 1);
											depthmin = To.depth;
					    				}
									}
	        						cycle = true;
	        					}
	        					// The reversal is done in place at once, so later isCycle searches
	        					// see an acyclic graph. inList is the live in-edge list of ni, so
	        					// its size is read again and j is stepped back to revisit the slot
	        					// that was shifted.
	        					if (cycle) {
	                                To.inEdges.remove(From);
	                                From.outEdges.remove(To);
	                                To.outEdges.add(From);
	                                From.inEdges.add(To);
	                                NodeInfo[] pair = {From,To};
	                                cyclePairs.add(pair);
	                                jmax = inList.size();
	                                j--;
	        					}
	        				}
	        			}
	        		}
	        	}
	        	// mark this node as visited
	        	ids[nodeId] = 0;
        	}
        }

        NodeInfo[] pair;
        NodeInfo From, To;
        // Undo every temporary reversal so that each cycle edge points its original way again
        // before it is replaced by a dummy pair.
        for (i = 0; i < numCycles; i++) {
        	pair = (NodeInfo[])cyclePairs.elementAt(i);
        	From = pair[0];
        	To= pair[1];
            To.outEdges.remove(From);
            From.inEdges.remove(To);
            To.inEdges.add(From);
            From.outEdges.add(To);
        }

        for (i = 0; i < numCycles; i++) {
        	pair = (NodeInfo[])cyclePairs.elementAt(i);
        	From = pair[0];
        	To= pair[1];

        	// The link key is ordered by revtree: a reversed tree stores links under the opposite
        	// from,to order.
        	LinkLayoutInterface link = (revtree ? 
        			(LinkLayoutInterface)lookup.get(From.id + "," + To.id) :
                    (LinkLayoutInterface)lookup.get(To.id + "," + From.id));
        	
        	// preserve the revLinks in another hashtable
            LinkLayoutInterface arc;
            if (revtree) {
                arc = (LinkLayoutInterface)lookup.get(To.id + "," + From.id);
                // The original link is kept in revlinks under the same key orientation that was
                // used to look it up.
                revlinks.put(To.id + "," + From.id, arc);
            } else {
            	arc = (LinkLayoutInterface)lookup.get(From.id + "," + To.id);
                revlinks.put(From.id + "," + To.id, arc);
            }

            // create a dummy node 
            NodeLayoutInterface node = model.createDummyNode(gridWidth,gridHeight);
            nodes.addElement(node);
            // The dummy id equals its index in allinfo, the same rule that n.val and To.id lookups
            // elsewhere rely on.
            NodeInfo dummy = new NodeInfo(node, allinfo.size());
            dummy.dummy = true;
            dummy.diagramId = To.diagramId;
            dummy.attachedTo = To;
            allinfo.addElement(dummy);

            // add dummy node to current graph
            ((Vector)diagrams.elementAt(dummy.diagramId)).addElement(dummy);
            dummy.layersize = To.layersize;
            breakNode(dummy);
            dummy.setLayer(0);

            // add another dummy attached to the other end of the cycle link
            node = model.createDummyNode(gridWidth,gridHeight);
            nodes.addElement(node);
            NodeInfo dummy2 = new NodeInfo(node, allinfo.size());
            dummy2.dummy = true;
            dummy2.diagramId = From.diagramId;
            dummy2.attachedTo = From;
            allinfo.addElement(dummy2);
            ((Vector)diagrams.elementAt(dummy2.diagramId)).addElement(dummy2);
            dummy2.layersize = From.layersize;
            breakNode(dummy2);
            dummy2.setLayer(0);

            To.inEdges.remove(From);
            From.outEdges.remove(To);
            dummy.outEdges.addElement(dummy2);
            dummy2.inEdges.addElement(dummy);

            // Hook the dummy pair into the graph through one existing neighbour, taking the first
            // parent of To if it has one and otherwise the first child of From, so the pair is
            // placed near the nodes it stands for.
            if (To.inEdges.size() > 0) {
                NodeInfo neighbour = (NodeInfo) To.inEdges.elementAt(0);
                neighbour.outEdges.addElement(dummy);
                dummy.inEdges.addElement(neighbour);
            }
            else if (From.outEdges.size() > 0) {
                NodeInfo neighbour = (NodeInfo) From.outEdges.elementAt(0);
                neighbour.inEdges.addElement(dummy2);
                dummy2.outEdges.addElement(neighbour);
            }

            Vector cycleEntry = new Vector();
            cycleEntry.addElement(dummy);
            cycleEntry.addElement(To);
            cycleEntry.addElement(From);
            cycleEntry.addElement(dummy2);
            // Keyed by the hash code of the original link; cycle entries are later read back in
            // the order dummy, To, From, dummy2.
            cycleNodes.put(String.valueOf(arc.hashCode()), cycleEntry);

            // adjust roots
            if (To.inEdges.size() == 0) {
                Node n = new Node(To.id);
                allroots.insert(n);
                n = new Node(To.id);
                ((List)droots.elementAt(To.diagramId)).insert(n);
                n = new Node(dummy.id);
                allroots.insert(n);
                n = new Node(dummy.id);
                ((List)droots.elementAt(To.diagramId)).insert(n);
            }
            if (From.inEdges.size() == 1) {
                allroots.remove(From.id);
                ((List)droots.elementAt(From.diagramId)).remove(From.id);
            }
        }
        // totalNodes includes the dummy nodes just added, while numNodes still counts only the
        // original nodes.
        totalNodes = allinfo.size();

    }

    /**
     * Depth-first search up the parent edges from ni, looking for nj. ances gets each ancestor
     * inserted at its front and is popped again when that branch fails, so on a true result it
     * holds the cycle path. Parents already on the path are skipped, which stops endless
     * recursion.
     */
    private boolean isCycle(NodeInfo ni, NodeInfo nj, Vector ances)
    {
        Vector inList = ni.inEdges;
        NodeInfo From, ancestor;
        boolean dup;
        int i, j;

        if (inList.size() == 0)
            return false;

        
        // else for each parent
        for (i = 0; i < inList.size(); i++) {
            From = (NodeInfo)inList.elementAt(i);

            // if the parent is the other node
            if (From.equals(nj))
                return true; // cycle

            // check for duplicate parent nodes
            dup = false;
            for (j = ances.size() - 1; j >= 0; j--) {
                ancestor = (NodeInfo)ances.elementAt(j);
                if (From.equals(ancestor)) {
                    dup = true;
                    break;
                }
            }

            // if the parent is not already in the ancestor list,
            // search its own parents
            if (!dup) {
                ances.insertElementAt(From, 0);
                if (isCycle(From, nj, ances))
                    return true;
                ances.removeElementAt(0);
            }
        }

        return false;
    }
    /**
     * Places unlayered parents one layer above their nearest child, or at layer 0 when that child
     * is already at layer 0, but only once every child has a layer. Each assignment adds the
     * node's own parents, and the loop repeats until a full pass changes nothing.
     */
    private void assignParentNodes(HashSet parentNodes){
    	
		boolean reiterate = true;
		while (reiterate) {
			reiterate = false;

			// Work on a copy because parentNodes is changed while the set is walked.
			HashSet copy = (HashSet) parentNodes.clone();
			Iterator iter = copy.iterator();
			while (iter.hasNext()) {
				NodeInfo ni = (NodeInfo) iter.next();
				
				
				if (ni.layer != -1) {
					parentNodes.remove(ni);
					continue;
				}

				boolean assign = true;
				int player = Integer.MAX_VALUE;
				for (int j = 0; j < ni.outEdges.size(); j++) {
					int alayer = ((NodeInfo) ni.outEdges.get(j)).layer;
					if (alayer == -1) {
						assign = false;
						break;
					} else
						player = Math.min(player, alayer);
				}

				if (assign) {
					parentNodes.remove(ni);
					if (player == 0){
						ni.setLayer(0);
						
						}
					else{
					ni.setLayer(player - 1);
						}

					for (int j = 0; j < ni.inEdges.size(); j++){
						parentNodes.add(ni.inEdges.get(j));
					}
					reiterate = true;
				}
			}
		}
    }
    // Gets the layers and columns  based on node positions
    private void getAssignedLayersAndColumns(){
    	HashSet parentNodes = new HashSet();
    	int maxLayer = 0;
    	totalNodes = allinfo.size();
	// Orientations 0 and 1 lay out layers along y; 2 and 3 lay them out along x. Layer and column
	// are recovered from placed centres on a grid of gridWidth by gridHeight.
	if (prevOrientation != 3 && prevOrientation != 2) 
	{
		int hspace = gridWidth;
		int vspace = gridHeight;

		// compute center coordinate of origin cell
		int xo = bbox.x - (minrow * hspace) + (hspace / 2);
		int yo = bbox.y + (vspace / 2);

		for (int i = 0; i < totalNodes; i++) {
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (ni != null) {
				if(ni.node.isNodePlaced()){
					newLayout = false;
					Point pos = ((NodeLayoutInterface) ni.node).getCenterLocation();
			 	// The layer of a node's top cell is its centre cell minus half of its extra span;
			 	// for example, with vspace 33, yo 16, centre y 115 and layersize 3, (99/33) - 1
			 	// gives 2.
			 	ni.setLayer((int)((pos.y - yo) / vspace - 0.5 * (ni.layersize - 1)));
				ni.col = (int)((pos.x - xo) / hspace - 0.5 * (ni.colsize - 1));
					if (maxLayer < ni.layer + ni.layersize - 1){
						maxLayer = ni.layer + ni.layersize - 1;
					}
					for(int j=0; j<ni.inEdges.size(); j++){
						parentNodes.add(ni.inEdges.get(j));
					}
							
				}
				
			}
		}
		assignParentNodes(parentNodes);
		if(prevOrientation == 0){
			for(int i=0; i< totalNodes; i++){
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if(ni!=null){
					// Orientation 0 runs in reverse order, so layers are mirrored about maxLayer.
					if(ni.node.isNodePlaced())
						ni.setLayer(maxLayer-(int)(ni.layer + 0.5*(ni.layersize)));
				}
			}
		
	}	
	}
	else { //horizontal orientation with nodes placed

		int hspace = gridWidth;
		int vspace = gridHeight;

		// compute center coordinate of origin cell
		int xo = bbox.x + (hspace / 2);
		int yo = bbox.y - (minrow * vspace) + (vspace / 2);

		for (int i = 0; i < totalNodes; i++) {
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (ni != null) {
				if(ni.node.isNodePlaced()){
					newLayout = false;
					Point pos = ((NodeLayoutInterface) ni.node).getCenterLocation();
					if(ni.layersize==1){
						ni.setLayer((pos.x - xo)/hspace);
					}
					else
						ni.setLayer((int)((pos.x - xo - 0.5 * (ni.layersize - 1)*hspace) / hspace));
					
					if(ni.colsize==1){
						ni.col = ((pos.y - yo))/vspace;
					}
					else
						ni.col = (int)((pos.y - yo - 0.5 * (ni.colsize - 1)*vspace) / vspace);
					
					if (maxLayer < ni.layer + ni.layersize - 1){
						maxLayer = ni.layer + ni.layersize - 1;
					}
					if(parentNodes.contains(ni)){
						parentNodes.remove(ni);
					}
					for(int j=0; j<ni.inEdges.size(); j++){						
						parentNodes.add(ni.inEdges.get(j));
					}
						
				}
				
			}
		}
		assignParentNodes(parentNodes);
		// Orientation 2 runs in reverse order along x, so every assigned layer is mirrored about
		// maxLayer, including those set by assignParentNodes.
		if(prevOrientation == 2){
			for(int i=0; i< numNodes; i++){
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if(ni!=null){
					if(ni.layer != -1)
						ni.setLayer(maxLayer-(int)(ni.layer + 0.5*(ni.layersize)));
				}
			}
		}
		
	}
	// Nodes at layer 0 become roots, which seeds the breadth-first pass in assignLayers.
	for (int i = 0; i < numNodes; i++) {
		NodeInfo ni = (NodeInfo)allinfo.elementAt(i);
		if (ni != null && ni.layer == 0){
			allroots.insert(new Node(ni.id));
		}
	}
	// For example, a maxLayer of 4 gives 5 layers.
	numLayers = maxLayer + 1; 	// layer index starts from 0
    }
    /**
     * Breadth-first layering from allroots. A node is given curLayer only when every parent ends
     * at or before the layer above it; otherwise it is deferred to the next pass. layersize tracks
     * how many layers the tallest node placed so far still spans.
     */
    protected void assignLayers()
    {
        List cset, nset;

        Node n;
        int curLayer = 0;
        int num = 0, maxwidth = 0;
        int layersize = 0;
        boolean okay;
        int i, imax;
        NodeInfo To, From, ni;
        Vector inList, outList;

        cset = allroots;
        nset = new List();
        n = cset.first;
        HashSet assignedNodes = new HashSet();

	
        //For new node placement
        if(assignNewOnly){
        	for(int j=0; j<numNodes; j++){
        		ni = (NodeInfo) allinfo.elementAt(j);
        		if(ni!=null && ni.layer!=-1){
        			assignedNodes.add(ni);
        		}
        	}
        	newLayout = assignedNodes.size()==0;
        	if(assignedNodes.size() == numNodes)
        		return;
        }
        while (n != null) {
            ni = (NodeInfo) allinfo.elementAt(n.val);
            if (ni == null)
                return;
            if (ni.layer == -1) {
                okay = true;
                inList = ni.inEdges;
                imax = inList.size();
                for (i = 0; i < imax; i++) {
                    From = (NodeInfo)inList.elementAt(i);
                    // layers of parents must be fully assigned
                    int nextValidLayer = From.layer + From.layersize;
                    // A parent with no layer yet drops the child entirely; the child comes back
                    // later through another parent's out-edge list.
                    if (From.layer == -1 || nextValidLayer > curLayer) {
                        if (From.layer != -1) {
                            // defer this node to the next layer, ahead of the others
                            // if its parent ends on the current layer
                            if (nextValidLayer - 1 == curLayer)
                                nset.insertFirst(new Node(n.val));
                            else
                                nset.insert(new Node(n.val));
                        }
                        okay = false;
                        break;
                    }
                }

                if (okay) {
                    ni.setLayer(curLayer);
                    layersize = layersize > ni.layersize ?
                                    layersize : ni.layersize;
                    num++;
                    outList = ni.outEdges;
                    imax = outList.size();
                    for (i = 0; i < imax; i++) {
                        To = (NodeInfo)outList.elementAt(i);
                        if (To.layer == -1)
                            nset.insert(new Node(To.id));
                    }
                }
            } else if (assignedNodes.contains(ni)){
            	// A pre-assigned node whose layer is still ahead is carried forward until the
            	// sweep reaches its layer.
            	if(ni.layer>curLayer)
            		nset.insert(new Node(ni.id));
            	else{
            		assignedNodes.remove(ni);
            		layersize = layersize > ni.layersize ?
            				layersize : ni.layersize;
            		num++;
            		outList = ni.outEdges;
            		imax = outList.size();
            		for(i=0; i<imax; i++){
            			To = (NodeInfo) outList.elementAt(i);
            			if(To.layer==-1 || To.layer>curLayer)
            				nset.insert(new Node(To.id));
            		}
            	}
            	
            	
            }
            Node nx = n.next;
            if (nx == null) {
                cset = nset;
                curLayer++;
                // One layer of the tallest node's span is used up with each layer advance.
                layersize--;
	            num = 0; 
                nset = new List();
                n = (Node) cset.first;
            } else {
                n = nx;
            	// When userLayers is set, a layer holds at most that many nodes and the sweep
            	// spills into a new layer; note that this compares userLayers with a node count.
            	if (num == userLayers) {
                	curLayer++;
                	layersize--;
                	num = 0;
                }
            	else
            		maxwidth = Math.max(num, maxwidth);
            }
        }

        // Add whatever layers the tallest node still spans, plus one for a partly filled final
        // layer.
        numLayers = curLayer;
        if (layersize > 0) numLayers = numLayers + layersize;
        if (num != 0) numLayers++;	// layer index starts from 0
        if (userLayers == -1)
            layerSize = maxwidth;
        else layerSize = userLayers;

        Enumeration enums = cycleNodes.elements();
        while (enums.hasMoreElements()) {
            Vector nodeList = (Vector)enums.nextElement();
            updateCycleNodes(nodeList);
        }

        totalNodes = allinfo.size();

        updateNumLayersForIslands();

    }

    /**
     * An island needs at least as many layers as its own layer span.
     */
    protected void updateNumLayersForIslands()
    {
        if (islands == null) return;
        NodeInfo ni = null;
        for (int i = 0; i < islands.size(); i++) {
            ni = (NodeInfo)islands.get(i);
            numLayers = Math.max(numLayers, ni.layersize);
        }
    }

} // end class LayeredLayoutStrategy
