package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Layered layout strategy. Each node is sorted into a layer, links that
 *  span more than one layer are filled with dummy nodes, and the nodes of
 *  each layer are then given columns.
 */
public class LayeredLayoutStrategy extends LayoutStrategy
	implements LayeredLayoutStrategyInterface, PropertyInterface
{
	/** The grid width of node */
	protected int gridWidth = 33;

	/** The grid height of node */
	protected int gridHeight = 33;

	/** Contains the total number of nodes in the model during the layout */
	protected int totalNodes;

	/** Contains a Vector of Vectors of links which needed dummies */
	protected Vector dummyLinks = new Vector();

	protected Vector islands = new Vector();

	/** Contains all the reversed links */
	protected Hashtable revlinks = new Hashtable();

	/** Contains all the cyclic nodes */
	protected Hashtable cycleNodes = new Hashtable();

	/** Contains all the roots in the diagrams */
	protected List allroots;

	/** Contains possible root nodes for each sub diagram */
	protected Vector droots;

	/** The flag if the tree is a reverse tree */
	protected boolean revtree;

	/** A hashtable containing a composite key and link */
	private Hashtable lookup = new Hashtable();

	/** Contains the node information for each node in the model during layout */
	protected Vector allinfo;

	/** Hold all the node info for each diagram */
	Vector diagrams;

	/** Hold all the node info for the current diagram */
	protected Vector ninfo;

	/** Keeps count of the total number of diagrams to layout */
	int numDiagrams;

	/** True to lay out only the nodes that are not placed yet */
	protected boolean assignNewOnly = false;

	/** Contains the number of layers found in the tree */
	protected int numLayers;

	/** The largest number of dummy nodes in one layer */
	protected int maxDummyWidth;

	/** True to use the newer layout; otherwise, false */
	boolean newLayout = true;


	// =========================================================================
	//           DIAGRAMS AND CYCLE FILTERING METHODS
	// =========================================================================

	/**
	 *  Updates cyclic node information
	 */
	private void updateCycleNodes(Vector nodeList)
	{
		// Fewer than four entries means the list does not hold both ends and both dummy ends, so
		// there is nothing to rebuild.
		if (nodeList.size() < 4)
		{
			return;
		}

		// The list order is fixed: fromDummy, from, to, toDummy. The dummy ends copy the layers of
		// the real ends before the gap is measured.
		NodeInfo to = (NodeInfo) nodeList.get(2);
		NodeInfo from = (NodeInfo) nodeList.get(1);
		NodeInfo toDummy = (NodeInfo) nodeList.get(3);
		NodeInfo fromDummy = (NodeInfo) nodeList.get(0);

		toDummy.setLayer(to.layer);
		fromDummy.setLayer(from.layer);

		// Dummies needed between the two ends: the gap from the end of fromDummy to toDummy's
		// layer. For example fromDummy at layer 2 with layersize 1 and toDummy at layer 6 gives 6
		// - 2 - 1 = 3 dummies; zero or less means the ends are adjacent and nothing is inserted.
		int numDummies = toDummy.layer - fromDummy.layer - fromDummy.layersize;
		if (numDummies > 0)
		{
			// The direct link between the dummy ends is dropped first, so that the chain of new
			// dummies can take its place.
			fromDummy.outEdges.remove(toDummy);
			toDummy.inEdges.remove(fromDummy);

			// Go through the fromDummy and toDummy and remove links
			// and add new links.
			for (int i = 0; i < fromDummy.inEdges.size(); i++)
			{
				NodeInfo ni = (NodeInfo) fromDummy.inEdges.get(i);
				ni.outEdges.remove(fromDummy);
			}

			fromDummy.inEdges.clear();

			for (int i = 0; i < toDummy.outEdges.size(); i++)
			{
				NodeInfo ni = (NodeInfo) toDummy.outEdges.get(i);
				ni.inEdges.remove(toDummy);
			}

			// Now remove the links from the toDummy
			toDummy.outEdges.clear();

			// Now put in dummy nodes info
			NodeInfo previous = fromDummy;
			NodeInfo[] dummies = new NodeInfo[numDummies];
			for (int i = 0; i < numDummies; i++)
			{
				NodeLayoutInterface node = model.createDummyNode(gridWidth, gridHeight);
				nodes.addElement(node);

				// The id is the index the node will get in allinfo, because it is appended right
				// after.
				dummies[i] = new NodeInfo(node, allinfo.size());

				// The dummy diagram id match the previous node
				dummies[i].diagramId = previous.diagramId;

				// Set the dummy node flag
				dummies[i].dummy = true;

				// Set the dummy node to be 1 after the previous node
				dummies[i].setLayer(previous.layer + previous.layersize);

				allinfo.addElement(dummies[i]);

				// Add the dummy idx to the proper diagram
				((Vector) diagrams.elementAt(dummies[i].diagramId)).addElement(dummies[i]);

				// Add the new links
				previous.outEdges.add(dummies[i]);
				dummies[i].inEdges.add(previous);

				previous = dummies[i];
			}

			// Add links for the last node to the toDummy
			dummies[numDummies - 1].outEdges.add(toDummy);
			toDummy.inEdges.add(dummies[numDummies - 1]);

			// Add links for the from nodeList to dummies
			from.outEdges.add(dummies[0]);
			dummies[0].inEdges.add(from);

			dummies[numDummies - 1].outEdges.add(to);
			to.inEdges.add(dummies[numDummies - 1]);

			// Put the new dummies into the nodeList
			nodeList.add(dummies);
		}
	}

	/**
	 *  Assigns each roots a new sub diagram if unassigned
	 */
	private void assignDiagrams()
	{
		numDiagrams = 0;

		// Loop through nodeList and set its diagram id

		diagrams = new Vector();
		int curDiagram = 0;

		// The first root always opens diagram 0; any later root that touches an already numbered
		// node joins that diagram instead of opening a new one.
		Node n = allroots.first;
		NodeInfo ni = (NodeInfo) allinfo.elementAt(n.val);
		// Stops early on missing node info, leaving numDiagrams at zero and droots possibly unset.
		if (ni == null)
		{
			// For some reason information is not set!
			return;
		}

		Vector nodes = new Vector();

		setDiagramIds(ni, 0, nodes);
		diagrams.addElement(nodes);

		droots = new Vector();
		List list = new List();
		Node nl = new Node(n.val);
		list.insert(nl);
		droots.addElement(list);

		for (n = n.next; n != null; n = n.next)
		{
			ni = (NodeInfo) allinfo.elementAt(n.val);
			if (ni == null)
			{
				// For some reason information is not set!
				return;
			}

			// Only the node itself and its direct neighbours are checked; setDiagramIds has
			// already flooded every reachable node of earlier diagrams, so a connected root is
			// found there.
			int id = getDiagramId(ni);
			if (id == -1)
			{
				// Not part of any other subtree
				curDiagram++;

				nodes = new Vector();
				setDiagramIds(ni, curDiagram, nodes);

				diagrams.addElement(nodes);

				// Create and add new roots for this new branch
				list = new List();
				nl = new Node(n.val);
				list.insert(nl);
				droots.addElement(list);
			}
			else
			{
				// We're part of a network diagram with an id of id
				// Add this root to the root list
				((List) droots.elementAt(ni.diagramId)).insert(new Node(n.val));
			}
		}

		// Ids run from 0 to curDiagram, so the count is one more than the last id.
		numDiagrams = curDiagram + 1;
	}

	/**
	 *  Assigns any "island" nodes to new sub diagram
	 */
	private void assignIslandDiagrams()
	{
		// Each island gets its own one-node diagram, numbered after the diagrams made from roots,
		// so this must run after assignDiagrams.
		int curDiagram = numDiagrams;
		for (int i = 0; i < islands.size(); i++)
		{
			NodeInfo ni = (NodeInfo) islands.elementAt(i);
			ni.diagramId = curDiagram;

			Vector diagram = new Vector();
			diagram.addElement(ni);
			diagrams.addElement(diagram);
			curDiagram++;
		}

		numDiagrams = curDiagram;
	}

	/**
	 *  Sets the information about the diagrams
	 */
	private void setDiagramIds(NodeInfo ni, int id, Vector nodes)
	{
		// A node that already has an id is skipped. This stops the walk on cycles and keeps each
		// node in exactly one diagram's list.
		if (ni.diagramId != -1)
		{
			return;
		}

		ni.diagramId = id;
		nodes.addElement(ni);

		// The walk follows links in both directions, so a diagram is a whole connected component,
		// not only the nodes below a root.
		int size = ni.inEdges.size();
		for (int i = 0; i < size; i++)
		{
			setDiagramIds((NodeInfo) ni.inEdges.elementAt(i), id, nodes);
		}

		size = ni.outEdges.size();
		for (int i = 0; i < size; i++)
		{
			setDiagramIds((NodeInfo) ni.outEdges.elementAt(i), id, nodes);
		}
	}

	/**
	 *  Returns the diagram ID for the node specified
	 */
	private int getDiagramId(NodeInfo n)
	{
		if (n.diagramId != -1)
		{
			return n.diagramId;
		}

		int size = n.inEdges.size();
		for (int i = 0; i < size; i++)
		{
			NodeInfo ni = (NodeInfo) n.inEdges.elementAt(i);
			if (ni.diagramId != -1)
			{
				return ni.diagramId;
			}
		}

		size = n.outEdges.size();
		for (int i = 0; i < size; i++)
		{
			NodeInfo ni = (NodeInfo) n.outEdges.elementAt(i);
			if (ni.diagramId != -1)
			{
				return ni.diagramId;
			}
		}

		return -1;
	}

	// =========================================================================
	//              LAYER ASSIGNMENT AND UPDATE METHODS
	// =========================================================================

	/**
	 *  Moves nodes between layers to balance the lengths of their incoming
	 *  and outgoing links.
	 */
	protected void optimizeLayers()
	{
		boolean redo = false;
		// savedif holds the imbalance total of the previous pass. A new pass starts only if the
		// last one lowered the total, which stops the loop from cycling forever.
		int diflen = 0, savedif = Integer.MAX_VALUE;
		for (int i = 0; i < numNodes; i++)
		{
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (ni == null)
			{
				// Node no longer exists
				continue;
			}

			if (ni instanceof NodeInfoExtension)
			{
				// Extension nodes keep their layer.
				continue;
			}

			if (assignNewOnly && ni.node.isNodePlaced())
			{
				// Node was already positioned. Do not change its location.
				continue;
			}

			Vector outList = ni.outEdges;
			Vector inList = ni.inEdges;

			int jmax = outList.size();
			int lmax = inList.size();

			// Sum the size of the forward links from this node
			// and sum the backwards size.
			// If they are unequal then move node

			int inlen = 0, outlen = 0;
			// newi is the smallest neighbour index minus one. If a moved node has a neighbour with
			// a lower index, nodes already visited may need another look, so a rescan is flagged.
			int newi = i;
			for (int j = 0; j < jmax; j++)
			{
				NodeInfo To = (NodeInfo) outList.elementAt(j);
				// A link's length is the number of layers it skips past the end of its source
				// node. For example a source at layer 1 with size 1 and a target at layer 4 gives
				// 4 - 2 = 2.
				outlen += To.layer - (ni.layer + ni.layersize);
				newi = Math.min(newi, To.id - 1);
			}

			for (int l = 0; l < lmax; l++)
			{
				NodeInfo From = (NodeInfo) inList.elementAt(l);
				inlen += ni.layer - (From.layer + From.layersize);
				newi = Math.min(newi, From.id - 1);
			}

			if (outlen == inlen)
			{
				// Do nothing.  Already at best location

				// Decide if we need to redo. Moving a node can change the
				// link lengths of nodes already visited.
				if (i == numNodes - 1 && redo && savedif > diflen)
				{
					redo = false;
					savedif = diflen;
					diflen = 0;
					// i is set to 0 and then incremented by the loop, so node 0 is not revisited
					// on a rescan.
					i = 0;
				}
				continue;
			}

			// Can be optimized.

			int newlev = ni.layer;
			int ls = ni.layersize;
			if (inlen > outlen)
			{
				// Move to a lower layer
				boolean flag = false;
				while (true)
				{
					newlev--;

					// Test for out links
					int newin = 0, newout = 0;
					for (int j = 0; j < jmax; j++)
					{
						NodeInfo To = (NodeInfo) outList.elementAt(j);
						// A node may not reach into or past a child's layer, or a link would point
						// backwards or have no length.
						if (newlev + ni.layersize > To.layer)
						{
							// Can't move
							flag = true;
							break;
						}
						newout += To.layer - (newlev + ni.layersize);
					}

					if (!flag)
					{
						for (int l = 0; l < lmax; l++)
						{
							NodeInfo From = (NodeInfo) inList.elementAt(l);
							if (From.layer + From.layersize > newlev)
							{
								// Can't move
								flag = true;
								break;
							}
							newin += newlev - (From.layer + From.layersize);
						}
					}

					// The last step that broke a rule or made the total length longer is undone.
					// Equal totals are accepted, so the node keeps moving while the total does not
					// grow.
					if (flag || newin + newout > inlen + outlen)
					{
						newlev++;
						break;
					}

					// Update the inlen and outlen again
					inlen = newin;
					outlen = newout;
				}
			}
			else
			{
				// Move to a higher layer
				boolean flag = false;
				while (true)
				{
					// Test for out links
					newlev++;

					int newin = 0, newout = 0;
					for (int j = 0; j < jmax; j++)
					{
						NodeInfo To = (NodeInfo) outList.elementAt(j);
						if (newlev + ni.layersize > To.layer)
						{
							// Can't move
							flag = true;
							break;
						}
						newout += To.layer - (newlev + ni.layersize);
					}

					if (!flag)
					{
						for (int l = 0; l < lmax; l++)
						{
							NodeInfo From = (NodeInfo) inList.elementAt(l);
							if (From.layer + From.layersize > newlev)
							{
								// Can't move
								flag = true;
								break;
							}
							newin += newlev - (From.layer + From.layersize);
						}
					}

					if (flag || newin + newout > inlen + outlen)
					{
						newlev--;
						break;
					}

					// Update the inlen and outlen again
					inlen = newin;
					outlen = newout;
				}
			}

			// Only the remaining imbalance after the move counts toward the pass total.
			diflen += Math.abs(outlen - inlen);

			if (newlev != ni.layer)
			{
				redo |= i != newi;
				ni.setLayer(newlev);
			}

			// Check if we need to go back
			if (i == numNodes - 1 && redo && savedif > diflen)
			{
				redo = false;
				savedif = diflen;
				diflen = 0;
				i = 0;
			}
		}
	}

	// =========================================================================
	//              ROW ASSIGNMENT AND UPDATE METHODS
	// =========================================================================

	/** True if the leaves have been assigned; otherwise, false */
	boolean leavesAssigned = false;

	/** The number of dummy nodes in each layer */
	private int[] dummyWidth;

	/**
	 *  Assigns to each node the layer of the leaf it leads to
	 */
	protected void assignLeafLoc()
	{
		for (int i = 0; i < pos.length; i++)
		{
			for (int j = 0; j < pos[i].size(); j++)
			{
				NodeInfo nodeAt = (NodeInfo) pos[i].elementAt(j);

				if (nodeAt.outEdges.size() == 0)
				{
					// Each leaf passes its own layer up through its in-links. The first leaf to
					// reach a node wins, and leaves are visited layer by layer from the lowest
					// layer up.
					setLeafId(nodeAt, nodeAt.layer);
				}
			}
		}
		leavesAssigned = true;
	}

	/**
	 *  Assigns to each node the layer of the reverse leaf it leads to
	 */
	private void assignRevLeafLoc()
	{
		// Layers are scanned from the highest down, mirroring assignLeafLoc for reversed trees.
		for (int i = pos.length - 1; i >= 0; i--)
		{
			for (int j = 0; j < pos[i].size(); j++)
			{
				NodeInfo nodeAt = (NodeInfo) pos[i].elementAt(j);

				if (nodeAt.inEdges.size() == 0)
				{
					setRevLeafId(nodeAt, nodeAt.layer);
				}
			}
		}
		leavesAssigned = true;
	}

	/**
	 *  Gives any node which has not been assigned a leaf a new distance
	 */
	private void setLeafId(NodeInfo ni, int leafId)
	{
		// -1 marks an unassigned node. Nodes that already have a value are neither changed nor
		// walked again, which also ends the walk on cycles.
		if (ni.leafAt == -1)
		{
			// Not set yet!
			ni.setLeafAt(leafId);
			for (int j = 0; j < ni.inEdges.size(); j++)
			{
				NodeInfo nj = (NodeInfo) ni.inEdges.elementAt(j);
				setLeafId(nj, leafId);
			}
		}
	}

	/**
	 *  Gives any node which has not been assigned a leaf a new distance
	 */
	private void setRevLeafId(NodeInfo ni, int leafId)
	{
		if (ni.leafAt == -1)
		{
			// Not set yet!
			ni.setLeafAt(leafId);

			for (int i = 0; i < ni.outEdges.size(); i++)
			{
				setRevLeafId((NodeInfo) ni.outEdges.elementAt(i), leafId);
			}
		}
	}

	/**
	 *  Adds the dummy nodes as nodes
	 */
	protected void createDummyNodes()
	{
		// Create the array of widths for each layer
		dummyWidth = new int[numLayers];

		// Initialize the width to zero
		for (int i = 0; i < numLayers; i++)
		{
			dummyWidth[i] = 0;
		}

		int i, j;

		// Get the number of dummies needed for each link
		int numDummy = 0;
		// This is the count before any dummies are added. The second pass below uses it as its
		// upper bound, so dummies made in this call are not walked again.
		int totnodes = allinfo.size();
		for (i = 0; i < numNodes; i++)
		{
			NodeInfo From2 = (NodeInfo) allinfo.elementAt(i);
			if (From2 != null)
			{
				Vector outs = From2.outEdges;
				int jmax = outs.size();
				boolean nodePlaced = assignNewOnly && From2.node.isNodePlaced();
				for (j = 0; j < jmax; j++)
				{
					NodeInfo To2 = (NodeInfo) outs.elementAt(j);
					// With assignNewOnly set, a link between two nodes that are already placed is
					// left as it is.
					if (nodePlaced && To2.node.isNodePlaced())
					{
						continue;
					}
					numDummy += To2.layer - (From2.layer + From2.layersize);
				}
			}
		}

		maxDummyWidth = 0;

		// With assignNewOnly false, this needs numDummy to be nonzero. With it true, the total
		// must also not be negative.
		if (numDummy != 0 && (!assignNewOnly || numDummy >= 0))
		{
			for (i = 0; i < numNodes; i++)
			{
				NodeInfo From2 = (NodeInfo) allinfo.elementAt(i);
				if (From2 != null)
				{
					boolean nodePlaced = assignNewOnly && From2.node.isNodePlaced();
					Vector outs = From2.outEdges;
					int jmax = outs.size();

					for (j = 0; j < jmax; j++)
					{
						NodeInfo To2 = (NodeInfo) outs.elementAt(j);
						if (nodePlaced && To2.node.isNodePlaced())
						{
							continue;
						}

						// Compute the length to see if it larger then 0
						int lmax = To2.layer - (From2.layer + From2.layersize);
						if (lmax <= 0)
						{
							continue;
						}

						// We have a dummy in the middle
						String key = revtree ? From2.id + "," + To2.id : To2.id + "," + From2.id;
						Object obj = revlinks.get(key);
						boolean flip;
						LinkLayoutInterface arc;
						if (obj != null)
						{
							// We have a reverse link here
							revlinks.remove(obj);
							flip = true;
							arc = (LinkLayoutInterface) obj;
						}
						else
						{
							flip = false;
							key = revtree ? To2.id + "," + From2.id : From2.id + "," + To2.id;
							arc = (LinkLayoutInterface) lookup.get(key);
						}

						if (arc == null)
						{
							System.out.println("_DEBUG_:Something went wrong");
							continue;
						}

						// The list starts as [link, from]. Dummies and the to node are then added
						// so that the list follows the drawing order of the link.
						Vector dummy = new Vector();
						dummy.addElement(arc);
						dummy.addElement(From2);

						// Each entry holds the link first, followed by its
						// end nodes and the dummy nodes between them.
						dummyLinks.addElement(dummy);

						Vector Edges = From2.outEdges;

						// Remove the real to edge and replace it
						// with each dummy nodes
						Edges.remove(To2);

						// Now create the dummies
						NodeInfo K = From2;
						NodeLayoutInterface prevNode = From2.node;

						for (int k = From2.layer + From2.layersize; k < To2.layer; k++)
						{
							NodeLayoutInterface node = model.createDummyNode(gridWidth, gridHeight);
							NodeInfo ni = new NodeInfo(node, allinfo.size());
							ni.dummy = true;
							ni.diagramId = From2.diagramId;

							// add after from node
							if (flip ^ revtree)
							{
								dummy.insertElementAt(ni, 1);
							}
							else
							{
								dummy.addElement(ni);
							}

							if (ortho)
							{
								// If orthogonal, then set the settings of the
								// link to draw each dummy segment as an orthogonal
								arc.setOrthogonal(true);
							}

							nodes.addElement(node);
							allinfo.addElement(ni);

							// Add the dummy idx to the proper diagram
							((Vector) diagrams.elementAt(ni.diagramId)).addElement(ni);

							// Set the dummy node to be 1 after the previous node
							ni.setLayer(k);

							// Add the relationship between the previous node and new dummy node
							Edges = ni.inEdges;
							Edges.addElement(K);
							Edges = K.outEdges;
							Edges.addElement(ni);

							// update the previous dummy node
							K = ni;

							// Update the dummy count of the layer
							dummyWidth[k]++;
							prevNode = node;
						}

						if (ortho)
						{
							// Mark the link orthogonal
							arc.setOrthogonal(true);
						}

						// Add the "to" link to the last dummy
						Edges = K.outEdges;
						Edges.addElement(To2);

						// Update the edge to point from the "from"
						// node to the last dummy
						Edges = To2.inEdges;
						Edges.remove(From2);
						Edges.addElement(K);

						if (flip)
						{
							// Update the cycle information: the dummy next to
							// the reversed end, followed by the link's end nodes.
							Vector rr = new Vector();
							NodeInfo ni;
							if (revtree)
							{
								dummy.addElement(To2);

								ni = (NodeInfo) dummy.elementAt(2);
								rr.addElement(ni);
								rr.addElement(From2);
								rr.addElement(To2);
							}
							else
							{
								dummy.insertElementAt(To2, 1);

								ni = (NodeInfo) dummy.elementAt(dummy.size() - 2);
								rr.addElement(ni);
								rr.addElement(To2);
								rr.addElement(From2);
							}
							cycleNodes.put(String.valueOf(arc.hashCode()), rr);

							// Update the node info as a reverse dummy link
							ni.revDummy = true;
						}
						else if (revtree)
						{
							// No cycles but we have a reverse tree.
							// Insertion order:  [LinkRef, To, D3, D2, D1, From]
							dummy.insertElementAt(To2, 1);
						}
						else
						{
							dummy.addElement(To2);
						}

						// Will go back one as the last element was deleted
						j--;
						jmax--;
					}
				}
			}

			// Now handle the nodes added since the previous count of
			// total nodes.
			int oldNumNodes = totalNodes;
			totalNodes = allinfo.size();

			// This covers nodes added between the previous totalNodes and this call's starting
			// count, such as dummies created earlier by updateCycleNodes.
			for (i = oldNumNodes; i < totnodes; i++)
			{
				NodeInfo From2 = (NodeInfo) allinfo.elementAt(i);
				if (assignNewOnly && From2.node.isNodePlaced())
				{
					continue;
				}
				Vector outs = From2.outEdges;
				int jmax = outs.size();

				for (j = 0; j < jmax; j++)
				{
					NodeInfo To2 = (NodeInfo) outs.elementAt(j);

					// Compute the length to see if it larger then 0
					int lmax = To2.layer - (From2.layer + From2.layersize);
					if (lmax <= 0)
					{
						continue;
					}

					// Since the From2 and To2 may be a dummy node which
					// is connected to the actual cycle deeper in the tree
					// we must first resolve to the get actual link in the
					// cycle. First, assume the real From2 and To2 (Actual)
					NodeInfo actFrom = From2, nk;
					NodeInfo actTo = To2;

					// Resolve deep for the actual FROM2
					while (actFrom.dummy && actFrom.inEdges.size() > 0)
					{
						nk = (NodeInfo) actFrom.inEdges.elementAt(0);
						for (int k = 1; k < actFrom.inEdges.size() && nk.dummy; nk = (NodeInfo) actFrom.inEdges.elementAt(k), k++)
						{
						}
						actFrom = nk;
					}

					// Resolve deep for the actual TO2
					while (actTo.dummy && actTo.outEdges.size() > 0)
					{
						nk = (NodeInfo) actTo.outEdges.elementAt(0);
						for (int k = 1; k < actTo.outEdges.size() && nk.dummy; nk = (NodeInfo) actTo.outEdges.elementAt(k), k++)
						{
						}
						actTo = nk;
					}

					// With the actual TO and FROM, build the key and
					// see if its in the reverse link
					String key = revtree ? actFrom.id + "," + actTo.id : actTo.id + "," + actFrom.id;
					Object obj = revlinks.get(key);
					LinkLayoutInterface arc = (LinkLayoutInterface) obj;
					Vector rr = null;
					int fromIndex = -1;
					int toIndex = -1;

					if (arc != null)
					{
						// The link was reversed
						rr = (Vector) cycleNodes.get(String.valueOf(arc.hashCode()));

						// Update positions
						fromIndex = rr.indexOf(From2);
						toIndex = rr.indexOf(To2);
					}

					Vector Edges = From2.outEdges;

					// Remove the real to edge and replace it
					// with each dummy nodes
					Edges.remove(To2);

					// Now create the dummies
					NodeInfo K = From2;
					NodeLayoutInterface prevNode = From2.node;

					// Unlike the first pass, this starts at layer + 1 and ignores layersize.
					for (int k = From2.layer + 1; k < To2.layer; k++)
					{
						NodeLayoutInterface node = model.createDummyNode(gridWidth, gridHeight);
						NodeInfo ni = new NodeInfo(node, allinfo.size());
						ni.dummy = true;
						ni.diagramId = From2.diagramId;

						if (rr != null)
						{
							// Add element to cycle node
							if (revtree)
							{
								// New dummies are inserted at a fixed index, so each one lands
								// before the one added just before it in rr.
								rr.insertElementAt(ni, fromIndex);
							}
							else
							{
								rr.insertElementAt(ni, toIndex);
							}
						}

						nodes.addElement(node);
						allinfo.addElement(ni);

						// Add the dummy idx to the proper diagram
						((Vector) diagrams.elementAt(ni.diagramId)).addElement(ni);

						// Set the dummy node to be 1 after the previous node
						ni.setLayer(k);

						// Add the relationship between the previous node and new dummy node
						Edges = ni.inEdges;
						Edges.addElement(K);
						Edges = K.outEdges;
						Edges.addElement(ni);

						// update the previous dummy node
						K = ni;

						// Update the dummy count of the layer
						dummyWidth[k]++;
						prevNode = node;
					}

					if (ortho)
					{
						// Mark the link orthogonal
						arc.setOrthogonal(true);
					}

					// Add the "to" link to the last dummy
					Edges = K.outEdges;
					Edges.addElement(To2);

					// Update the edge to point from the "from" node to the last dummy
					Edges = To2.inEdges;
					Edges.remove(From2);
					Edges.addElement(K);
				}
			}

			// Now compute the maximum widths.
			for (i = 0; i < numLayers; i++)
			{
				if (maxDummyWidth < dummyWidth[i])
				{
					maxDummyWidth = dummyWidth[i];
				}
			}

			// The new total number of nodes
			totalNodes = allinfo.size();
		}
	}

	int maxSize = 0;

	/** The minimum row number */
	protected int minrow = 0;

	/** The maximum row number */
	protected int maxrow = 0;

	protected int crossings;

	protected int prevcross;

	/** The nodes in sorted order by placement.  The first dimension
	 *  is layer and the second is column index.
	 */
	protected Vector[] pos;

	/** The number of nodes in each layer */
	protected int[] layerWidth;

	/** The array of pos vectors */
	protected Vector[][] allPos;

	/** The array of layerWidth arrays */
	protected int[][] allLayerWidth;


	/** The maximum width size of a layer (first layer with max) */
	protected int maxLayerWidth;

	/** Index of the first layer with maximum width */
	protected int maxLayerWidthIndex;

	/**
	 *  Assigns the vertical location of the nodes along the layers
	 *  to minimize spacing and crossings.
	 */
	protected void assignUniformRows()
	{
		ninfo.size();

		maxSize = 0;

		if (!newLayout)
		{
			if (assignNewOnly)
			{
				assignPosByColumns2();
				checkReverseLinks();
			}
			else
			{
				assignPosByColumns();
				fixDuplicateCols();
			}

			if (assignNewOnly || !hasCrossings())
			{
				// Find the minimum and maximum rows for node alignment,
				// and the max layer width
				int start;
				// These scans assume at least one layer is not empty; if all were empty they would
				// run past the array.
				for (start = 0; layerWidth[start] == 0; start++)
				{
					;
				}
				int last;
				for (last = numLayers - 1; layerWidth[last] == 0; last--)
				{
					;
				}
				maxrow = ((NodeInfo) pos[start].lastElement()).col;
				minrow = ((NodeInfo) pos[start].elementAt(0)).col;

				// maxLayerWidth starts from layer 0 even when start is higher. Empty layers are
				// skipped in the loop.
				maxLayerWidth = layerWidth[0];
				maxLayerWidthIndex = 0;

				for (int i = start + 1; i <= last; i++)
				{
					if (layerWidth[i] == 0)
					{
						continue;
					}

					if (maxLayerWidth < layerWidth[i])
					{
						maxLayerWidth = layerWidth[i];
						maxLayerWidthIndex = i;
					}

					maxrow = Math.max(maxrow, ((NodeInfo) pos[i].lastElement()).col);
					minrow = Math.min(minrow, ((NodeInfo) pos[i].elementAt(0)).col);
				}

				alignFromMaxWidthLayer();

				return; // Done!
			}
		}
		else
		{
			// Assign the rows
			assignPositionByLocation();
		}
		// Spread the nodes apart if necessary
		// Remove all the crossings we can
		shiftLayers();
		reduceUniformCrossings();
	}

	/**
	 *  Returns true if crossings exist in any layer.
	 */
	private boolean hasCrossings()
	{
		for (int i = 0; i < numLayers; i++)
		{
			if (pos[i] != null && isCrossingsPresent(pos[i]))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 *  Makes sure the nodes of each layer have unique, increasing columns.
	 */
	private boolean fixDuplicateCols()
	{
		for (int i = 0; i < numLayers; i++)
		{
			if (pos[i] != null)
			{
				int prevcol = -1;
				// A column that is not larger than the previous one is pushed to previous + 1. For
				// example columns 0, 0, 1 become 0, 1, 2.
				for (int j = 0; j < layerWidth[i]; j++)
				{
					NodeInfo nodeAt = (NodeInfo) pos[i].elementAt(j);
					if (nodeAt.col > prevcol)
					{
						prevcol = nodeAt.col;
					}
					else
					{
						prevcol++;
						nodeAt.col = prevcol;
					}
				}
			}
		}
		// Always returns false; the result carries no information.
		return false;
	}
}
