/*
 * Computes a layered grid layout for a node-link diagram: each visible node gets a layer (its
 * place along the flow) and a column (its place across it), and these are then turned into pixel
 * locations and link breakpoints. arrange() runs the pipeline: doSetupModel and setData build the
 * NodeInfo graph; removeCycles, assignLayers, optimizeLayers and createDummyNodes fix the layers;
 * assignUniformRows orders each connected subgraph to cut crossings; islands are stacked into
 * spare columns; assignCoords writes the results back. The fields pos, layerWidth, ninfo and roots
 * point at the subgraph being worked on and are switched per diagram. Property edits wait in
 * pending until applyPropertyChanges runs.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyList;
import java.util.Hashtable;
import java.util.Vector;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.SubdiagramNodeLayoutInterface;
import java.awt.Point;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;
import com.ralnoro.graphics.components.pfd.PFDPathDiagramGroupNode;
import java.util.ArrayList;
import com.ralnoro.graphics.util.PropertyEvent;

/**
 * Layout strategy that arranges the nodes of a diagram in layers.
 */
public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface, PropertyInterface {
	/**
	 * Largest entry count of any single layer, recorded by insertNodeToPos. assignUniformRows
	 * resets it to 0 for each subgraph, the split methods size their scratch arrays with it, and
	 * arrange compares a subgraph's row span with it to decide on a second pass.
	 */
	int maxSize = 0;
	/**
	 * Smallest column in use for the current pass. assignHorzFlowCoords and assignVertFlowCoords
	 * shift their origin by minrow, so a negative column still lands on the border row.
	 */
	protected int minrow = 0;
	/**
	 * Largest column in use. arrange uses it to place the next subgraph just to its right, and
	 * compressRows and flipTree mirror or pack columns against it.
	 */
	protected int maxrow = 0;
	/**
	 * Running crossing count that assignByAllSplit adds to during reduceUniformCrossings. arrange
	 * restarts with a fresh layout when a reused old layout still leaves this above zero.
	 */
	protected int crossings;

	/**
	 * The layers of the subgraph being ordered, each a Vector of NodeInfo entries in column order.
	 * It aliases a row of allPos, so edits go straight into allPos.
	 */
	protected Vector[] pos;
	/**
	 * Entry count of each layer of pos, kept in step by insertNodeToPos. It aliases a row of
	 * allLayerWidth.
	 */
	protected int[] layerWidth;
	
	/**
	 * Storage indexed by diagram and then by layer, into which pos is pointed. reassignPos
	 * rebuilds it from the final layers and columns before coordinates are assigned.
	 */
	protected Vector[][] allPos;
	/**
	 * Per-diagram layer widths that layerWidth is pointed into; each row matches the same row of
	 * allPos.
	 */
	protected int[][] allLayerWidth;
	
	/**
	 * True when no earlier placement could be read, so orders and columns are computed from
	 * scratch. False means old coordinates seed the layers and columns, and several steps take the
	 * cheaper reuse path.
	 */
	boolean newLayout = true;
	/**
	 * Set by arrange when reusing an old layout still leaves crossings. While it is true, setData
	 * skips getPreviousColumns and inserts roots without a location.
	 */
	boolean forceNewLayout = false;
	
	// valid orientations
	private static final int UP = 0;
	private static final int DOWN = 1;
	private static final int LEFT = 2;
	private static final int RIGHT = 3;
	/**
	 * The R-prefixed values are never produced by setFlowDirection, which stores only UP, DOWN,
	 * LEFT or RIGHT.
	 */
	private static final int RUP = 5;
	private static final int RDOWN = 6;
	private static final int RLEFT = 7;
	private static final int RRIGHT = 8;
	
	// types of edges
	private static final int IN = 0;
	/**
	 * The type arguments of setUniformLayerCols, alignALayer and getPreferredCol, and the
	 * direction argument of isCrossingsPresent, follow this convention as plain literals: 0 for
	 * in-edges, 1 for out-edges, any other value for both.
	 */
	private static final int OUT = 1;
	private static final int ALL = 2;
	
	// various algorithm types
	private static final int OPTIMAL = 2;
	/**
	 * GREEDY and SINK share the value 1 and SOURCE is 0. In setData, initAlgo 0 (SOURCE) inverts
	 * the revtree choice, and layerOption 1 (SINK) asks for a reversed tree whenever several roots
	 * exist.
	 */
	private static final int GREEDY = 1;
	private static final int SOURCE = 0;
	private static final int SINK = 1;
	
	/**
	 * Widest layer seen while assignLayers walks the nodes, or userLayers when that is set.
	 */
	protected int layerSize = -1;
	protected int maxLayerWidth;
	protected int maxLayerWidthIndex;
	
	/**
	 * Maximum number of nodes per layer requested by the user, or -1 for no limit. assignLayers
	 * starts a new layer once a layer reaches it, and an islands-only layout uses it as the stack
	 * height, or 32 when it is unset.
	 */
	protected int userLayers = -1;
	/**
	 * Chosen with setInitializationAlgorithm. Only the value SOURCE changes behaviour: setData
	 * then inverts the choice of revtree.
	 */
	protected int initAlgo = OPTIMAL;
	/**
	 * With GREEDY, removeCycles reverses every backward edge it meets. With OPTIMAL, it first
	 * checks with isCycle that the edge really closes a cycle.
	 */
	protected int crAlgo = OPTIMAL;
	/**
	 * Controls revtree in setData. SINK always lays the graph out from its leaves, OPTIMAL does so
	 * only when roots outnumber leaves, and SOURCE never does.
	 */
	protected int layerOption = OPTIMAL;
	
	private static final boolean DEBUG_PRINT = false;
	
	// treatment of leaves
	private static final int LEAVES_OUTSIDE = 0;
	/**
	 * moveLeavesAlgo, which starts at LEAVES_OUTSIDE, steers moveLeavesOut. With 0, a node moves
	 * outward past neighbours that lead to deeper leaves; with 1, past neighbours that lead to
	 * shallower leaves; other values stop at the first neighbour. reduceUniformCrossings steps it
	 * from -1 up to 3, and values 2 and 3 call moveLeavesTogether instead.
	 */
	private static final int LEAVES_INSIDE = 1;
	private static final int LEAVES_ALGO_NONE = 2;
	private static final int NUM_ALGO = 3;
	
	/**
	 * reduceUniformCrossings counts currentState through these four values. States 0 and 1 take
	 * columns from in-edges and sweep from the first layer; states 2 and 3 take them from
	 * out-edges and sweep back from the last.
	 */
	private static final int FORWARD_ASCENDING = 0;
	private static final int FORWARD_DESCENDING = 1;
	private static final int BACKWARD_ASCENDING = 2;
	private static final int BACKWARD_DESCENDING = 3;
	private static final int FIRST_STATE = 0;
	private static final int FIRST_BACKWARD = 2;
	private static final int LAST_STATE = 3;
	private static final int NUM_STATES = 4;
	
	/**
	 * Orientation used by the last assignCoords. getPreviousColumns, getAssignedLayersAndColumns
	 * and getRootIndex read old coordinates in this frame. The old grid phase in columnOffset and
	 * layerOffset is applied only while it equals orientation.
	 */
	protected int orientation = RIGHT;
	/**
	 * prevOrientation starts equal to orientation. assignCoords updates it after every layout, so
	 * it describes the frame of the coordinates currently on the nodes.
	 */
	protected int prevOrientation = RIGHT;
	
	// grid sizes and spacing
	protected int gridWidth = 33;
	/**
	 * Pixel size of one grid cell. Node extents are rounded up to whole cells, and a cell index
	 * times this size gives the pixel coordinate.
	 */
	protected int gridHeight = 33;
	/**
	 * Extra space, in cells, added across the flow (colGridSpace) or along it (layerGridSpace) to
	 * a node's extent before that extent is rounded into colsize or layersize.
	 */
	protected double colGridSpace = 1;
	protected double layerGridSpace = 2;
	/**
	 * Margin, in cells, placed before column 0 and layer 0 when pixel coordinates are computed.
	 */
	protected int xGridBorder = 2;
	protected int yGridBorder = 2;
	
	
	/**
	 * Set once a full arrange() has finished. arrange(boolean) then recomputes only the
	 * coordinates, unless an update is requested or nodes span several cells.
	 */
	protected boolean layeringDone = false;
	/**
	 * Number of entries in allinfo. It grows past numNodes as dummy and extension entries are
	 * appended, and the coordinate loops run up to it.
	 */
	protected int totalNodes;
	
	/**
	 * Set by setData only when some node spans several cells in both directions.
	 */
	protected boolean	varsize = false;
	/**
	 * True when some node spans more than one column.
	 */
	protected boolean	varcols = false;
	/**
	 * True when some node spans more than one layer. Either flag makes arrange(boolean) run the
	 * full pipeline.
	 */
	protected boolean varlayers = false;
	
	/**
	 * Each entry is one long link's dummy chain: element 0 is the link, element 1 and the last
	 * element are its end nodes, and the dummy nodes sit between them. assignHorzDummyPoints and
	 * assignVertDummyPoints turn each chain into breakpoints.
	 */
	protected Vector dummyLinks = new Vector();
	/**
	 * Each entry pairs a link whose two ends are the same node with that node's NodeInfo. Such
	 * links stay out of the graph and are drawn by assignSelfLinks.
	 */
	protected Vector selfLinks = new Vector();
	/**
	 * Nodes with no links at all. Each gets a diagram id of its own and is stacked in columns to
	 * the right of the connected subgraphs.
	 */
	protected Vector islands = new Vector();
	/**
	 * True when every node is an island; arrange then skips layering altogether.
	 */
	protected boolean islandsOnly = false;
	
	// leaf nodes
	protected int moveLeavesAlgo = LEAVES_OUTSIDE;
		
	// wide trees
	protected boolean wideTreeAlgo = false;
	
	// multiple ports on nodes
	protected boolean hasMultiPorts = false;
	
	// subdiagrams
	protected Vector subdiagrams = new Vector();
	/**
	 * One SubdiagramNodeInfo per subdiagram node, made in setData. subdiagrams holds the visible
	 * subdiagram nodes that adjustModel found.
	 */
	protected Vector subdiagramInfo = new Vector();
	/**
	 * Maps each original link with a hidden end to the DummyLink that replaced it between the
	 * outermost visible nodes. getOriginalSubdiagramLinks reads this map in reverse.
	 */
	protected Hashtable subdiagramDummyLinkMap;

	/**
	 * Constructor
	 */
	public LayeredLayoutStrategy() {
		// The base class sets up the model fields (nodes, links, model, numIterations) used
		// throughout.
		super();
		orientation = RIGHT;
		// numIterations bounds the number of sweeps per state in reduceUniformCrossings.
		numIterations = 10;

		// Property edits from setPropertyValue are queued here until applyPropertyChanges runs.
		pending = new PropertyList();
	}
	
	/**
	 * Queue of pending property changes, grouped by source object.
	 */
	protected PropertyList pending = null;

	/**
	 * Returns the flow direction.
	 * @return "Up", "Down", "Right" or "Left"
	 */
	public String getFlowDirection() {
		// Any orientation other than UP, DOWN or RIGHT reports "Left", including the R-prefixed
		// values.
		String rv = null;
		
	    switch(orientation)
	    {
			case UP:
			    rv = "Up";
			    break;
			case DOWN:
			    rv = "Down";
			    break;
			case RIGHT:											
			    rv = "Right";
			    break;
				default:
			    rv = "Left";
			    break;    
	    }
	    
	    return rv;
	}

	/**
	 * Sets the flow direction.
	 */
	public void setFlowDirection(String x) {
	    // Case is ignored and any other text selects RIGHT. A null argument throws
	    // NullPointerException.
	    if( x.equalsIgnoreCase("Left")) 
		{
			orientation = LEFT;
		}
	    else if( x.equalsIgnoreCase("Up")) 
		{
			orientation = UP;
		}
	    else if ( x.equalsIgnoreCase("Down")) 
		{
			orientation = DOWN;
		}
	    else 
		{
			orientation = RIGHT;		    		    
		}
	    // prevOrientation is seeded here only while it is -1 and only new nodes are to be placed,
	    // so that old coordinates are read in the frame they were drawn in.
	    if (assignNewOnly && (prevOrientation == -1)) 
		{
			prevOrientation = orientation;
		}
	}

	/**
	 * setBetweenLayerSpace
	 */
	public void setBetweenLayerSpace(int pixels) {
	}

	/**
	 * getBetweenLayerSpace
	 */
	public int getBetweenLayerSpace() {
		// Spacing comes from the grid settings, so these space accessors store nothing and report
		// 0.
		return 0;
	}

	/**
	 * setWithinLayerSpace
	 */
	public void setWithinLayerSpace(int pixels) {
	}

	/**
	 * getWithinLayerSpace
	 */
	public int getWithinLayerSpace() {
		return 0;
	}

	/**
	 * setLayerSize
	 */
	public void setLayerSize(int Num) {
		// Caps how many nodes assignLayers puts on a layer; -1 removes the cap.
		userLayers = Num;
	}

	/**
	 * getLayerSize
	 */
	public int getLayerSize() {
		return userLayers;
	}

	/**
	 * setReferenceNodeSize
	 */
	public void setReferenceNodeSize(int X, int Y) {
	}

	/**
	 * getReferenceNodeWidth
	 */
	public int getReferenceNodeWidth() {
		// The reference node size is not kept; both getters report 0.
		return 0;

	}

	/**
	 * getReferenceNodeHeight
	 */
	public int getReferenceNodeHeight() {
		return 0;
	}
	/**
	 * setInitializationAlgorithm
	 */
	public void setInitializationAlgorithm(String Name) {

		// Unknown names, and the name "Optimal", select OPTIMAL.
		if (Name.equalsIgnoreCase("DepthFirstInward"))
			initAlgo = SOURCE;
		else if (Name.equalsIgnoreCase("DepthFirstOutward"))
			initAlgo = SINK;
		else
			initAlgo = OPTIMAL;

	}

	/**
	 * getInitializationAlgorithm
	 */
	public String getInitializationAlgorithm() {

		// The reported names match those setInitializationAlgorithm accepts, so a get followed by
		// a set leaves the value unchanged.
		String Name = "";

		switch (initAlgo) {
			case SOURCE :
				Name = "DepthFirstInward";
				break;
			case SINK :
				Name = "DepthFirstOutward";
				break;
			default :
				Name = "Optimal";
				break;
		}

		return Name;

	}

	/**
	 * setCycleRemovalAlgorithm
	 */
	public void setCycleRemovalAlgorithm(String Name) {

		// Any name other than "Greedy" selects OPTIMAL.
		if (Name.equalsIgnoreCase("Greedy"))
			crAlgo = GREEDY;
		else
			crAlgo = OPTIMAL;
	}

	/**
	 * getCycleRemovalAlgorithm
	 */
	public String getCycleRemovalAlgorithm() {

		String Name;

		switch (crAlgo) {
			case GREEDY :
				Name = "Greedy";
				break;
			default :
				Name = "Optimal";
				break;
		}

		return Name;

	}

	/**
	 * setLayeringOption
	 */
	public void setLayeringOption(String Name) {

		// Any name other than "Source" or "Sink" selects OPTIMAL.
		if (Name.equalsIgnoreCase("Source"))
			layerOption = SOURCE;
		else if (Name.equalsIgnoreCase("Sink"))
			layerOption = SINK;
		else
			layerOption = OPTIMAL;
	}

	/**
	 * getLayeringOption
	 */
	public String getLayeringOption() {

		String Name;

		switch (layerOption) {
			case SOURCE :
				Name = "Source";
				break;
			case SINK :
				Name = "Sink";
				break;
			default :
				Name = "Optimal";
				break;
		}

		return Name;

	}

	/**
	* Set Model
	*/
	public void setModel(NodeLinkDiagramLayoutInterface l) {
		// A new model makes any earlier layering invalid, so the next arrange(boolean) runs the
		// full pipeline.
		super.setModel(l);
		// Cleared so arrange(boolean) cannot reuse layers that belong to the old model.
		layeringDone = false;
	}

	/**
	 * @param update whether this is a re-arrange that needs to be updated to new row/column values
	 */
	public void arrange(boolean update) {
		// The short path is valid only when layers already exist and every node occupies one cell;
		// otherwise the full arrange() runs and its result is not returned here.
		if (update || !layeringDone || varcols || varlayers) {
			arrange();
			return;
		}

		// Nothing to place; the model is left untouched.
		if ((nodes == null) || (nodes.isEmpty()))
			return;

		// update flow direction based on orientation
		switch (orientation) {
			case UP :
				model.setFlowDirection("Up");
				break;
			case DOWN :
				model.setFlowDirection("Down");
				break;
			case LEFT :
				model.setFlowDirection("Left");
				break;
			default :
				model.setFlowDirection("Right");
				break;
		}

		// this sets the grid data for the diagram nodes
		assignCoords();
	}

	/**
	 * Sets the orthogonal flag on all links.
     *
	 * @param flag whether the links are orthogonal
	 */
	private void checkNodeOrtho(boolean flag) {
		// Sets the flag on every link in links, in list order.
		int l = links.size();
		for (int i = 0; i < l; ++i) {
			LinkLayoutInterface x = (LinkLayoutInterface) links.elementAt(i);
			x.setOrthogonal(flag);
		}
	}
	
	/**
	 * True only during the first pass of arrange's redo loop, which is the only pass allowed to
	 * request another.
	 */
	protected boolean firstTime = true;

	/**
	 * Layered arrangement 
	 */
	public boolean arrange() {
		// Without a model there is nothing to lay out, and false reports that.
		if (model == null)
			return false;
		// Same seeding of prevOrientation as in setFlowDirection, for callers that never set a
		// direction.
		if (assignNewOnly && (prevOrientation == -1)) 
		{
				prevOrientation = orientation;
		}

		// The whole pipeline runs again when, on the first pass with several diagrams, a
		// subgraph's row span reaches maxSize.
		boolean redo = true;
		firstTime = true;
		while (redo) {
			redo = false;
			
			// set up the data structures
			
			doSetupModel();

			// doSetupModel removes hidden nodes, so a model whose nodes are all hidden ends here
			// with false.
			if ((nodes == null) || (nodes.isEmpty()))
				return false;
			// Starting count; dummy and extension entries added later raise totalNodes above
			// numNodes.
			totalNodes = numNodes;

			// The model's flow direction is kept in step with orientation before any coordinates
			// are produced.
			switch (orientation) {
				case UP :
					model.setFlowDirection("Up");
					break;
				case DOWN :
					model.setFlowDirection("Down");
					break;
				case LEFT :
					model.setFlowDirection("Left");
					break;
				default :
					model.setFlowDirection("Right");
					break;
			}

			// Builds allinfo, the edges, roots, islands and diagram ids for this pass.
			setData();
			
			// lay out the subdiagrams
			layoutSubdiagrams();

			// Splits every node that spans several cells into NodeInfoExtension entries, one per
			// extra cell, so later stages see one entry per grid cell. It relies on colsize and
			// layersize from setData.
			breakBigNodes();
			
			// tempmax ends as the first free column to the right of everything placed; island
			// stacking starts there.
			int tempmax = 0;
			// Deepest layer used by the connected subgraphs, which caps the height of the island
			// stacks.
			int maxLayer = -1;
			// Islands-only models skip layering; the else branch only sizes the arrays for the
			// island stacking below.
			if (!islandsOnly) {
				// break cycles so that the graph can be layered
				removeCycles();
				// assignLayers needs an acyclic graph, so removeCycles must run first.
				assignLayers();      // rough layering
				optimizeLayers();    // better layering
				createDummyNodes();  // create dummy nodes for long links
				
				// allPos and allLayerWidth are sized here because assignLayers has only now fixed
				// numLayers.
				allPos = new Vector[numDiagrams][numLayers];
				allLayerWidth = new int[numDiagrams][numLayers];
				for (int i = 0; i < numDiagrams; ++i) {
					for (int j = 0; j < numLayers; ++j) {
						allLayerWidth[i][j] = 0;
						allPos[i][j] = new Vector();
					}
				}
				// offset is the first free column for the next subgraph. Each subgraph is shifted
				// to start there, so subgraphs sit side by side. Example: a first subgraph using
				// columns -2..3 becomes 0..5 and offset becomes 6; a second using 0..4 then
				// becomes 6..10.
				int offset = 0;
				minrow = 0;
				maxrow = 0;
				int prevmax = -1;
				// assignIslandDiagrams numbers islands after the connected subgraphs, so the
				// connected ones are diagrams 0 up to this count less one.
				int numNonIslandDiagrams = numDiagrams - islands.size();
				for (int i = 0; i < numNonIslandDiagrams; ++i) {
					// assign coordinates for each subdiagram
					ninfo = (Vector) diagrams.elementAt(i);
					// Points the shared working fields at this subgraph; every helper called below
					// works on ninfo, roots, pos and layerWidth.
					roots = (List) droots.elementAt(i);
					
					layerWidth = allLayerWidth[i];
					pos = allPos[i];
					
					// Orders the layers of this subgraph and sets columns, minrow, maxrow and
					// crossings.
					assignUniformRows();	// Removes crossings
					
					// When old coordinates were reused and the order still has crossings, the
					// whole arrange restarts with forceNewLayout set, so setData ignores the old
					// columns.
					if (!assignNewOnly && !newLayout && crossings != 0) {			
						forceNewLayout = true;			
						return arrange();				// the old layout has crossings: lay out anew
					}
					
					if (firstTime && numDiagrams > 1) {
						// maxSize is the widest layer of this subgraph; a row span at or beyond it
						// requests a second pass of the outer loop.
						redo |= (maxrow - minrow) >= maxSize;	// redo flag
					}

					// maxrow gets set to the highest column
					offset -= minrow;  // move diagram so that central node is at 0
					// maxrow is recomputed from the shifted columns; the loop also records the
					// deepest layer for island stacking.
					maxrow = 0;
					
					// Null slots stand for hidden nodes and are skipped.
					for (int j = 0; j < ninfo.size(); ++j) {
						NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
						if (ni != null) {
							ni.col += offset;
							maxrow = Math.max(maxrow, ni.col);
							maxLayer = Math.max(maxLayer, ni.layer);
						}
					}
					
					// The next subgraph starts one column past this subgraph's right edge.
					offset = maxrow + 1; 
					tempmax = Math.max(tempmax, offset);
					
					prevmax = tempmax;
				}
			} else {
				// With no connected nodes, the island stack is userLayers deep, or 32 when that is
				// unset.
				maxLayer = (userLayers==-1)? 32: userLayers;
				
				// The arrays must also be deep enough for the tallest single island.
				int tempNumLayers = Math.max(maxlayersize,maxLayer+1);
				
				allPos = new Vector[numDiagrams][tempNumLayers];
				allLayerWidth = new int[numDiagrams][tempNumLayers];
				
				for (int i = 0; i < numDiagrams; ++i)
				{
					for (int j = 0; j < tempNumLayers; ++j)
					{
						allLayerWidth[i][j] = 0;
						allPos[i][j] = new Vector();
					}
				}
			}
			
			// final layout the islands
			int num = islands.size();
			// Islands fill a column from the top. When the next island would pass maxLayer, a new
			// column starts, as far right as the widest island of the previous column. Example
			// with maxLayer 3 and single-cell islands: four islands fill layers 0 to 3 of column
			// tempmax, and the fifth goes to layer 0 of column tempmax + 1.
			if (num > 0) {
				int colSize = 1;
				int curLayer = 0;
				int curCol = tempmax;
				for (int i = 0; i < num; ++i) {
					NodeInfo ni = (NodeInfo) islands.elementAt(i);
					// Under assignNewOnly, islands that are already placed keep their layer and
					// column, but they are still entered into allPos and still widen the column.
					if (!assignNewOnly || !ni.node.isNodePlaced()) {
						// start a new column when the node does not fit below maxLayer
						if (curLayer + ni.layersize - 1 > maxLayer) {
							curLayer = 0;
							curCol += colSize;
							colSize = 1;
						}
						ni.setColumn(curCol);
						ni.setLayer(curLayer);
						curLayer += ni.layersize;
					}
					colSize = Math.max(colSize, ni.colsize);
					// numLayers must cover the deepest island cell so that coordinate assignment
					// reaches it.
					numLayers = Math.max(numLayers, ni.layer + ni.layersize);
					
					// place down the child node information
					for (int j = 0; j < ni.layersize; ++j) {
						// Each cell of the island, from getChild, is appended to its layer in the
						// island's own diagram.
						Vector v = allPos[ni.diagramId][ni.layer + j];
						for (int k = 0; k < ni.colsize; ++k) {
							NodeInfo nk = ni.getChild(j, k);
							v.addElement(nk);
						}
						allLayerWidth[ni.diagramId][ni.layer + j] = v.size();
					}
				}
				// The first column past the island stack, used as maxrow.
				tempmax = curCol + colSize;
				// Islands can add extension cells, so the total is read again from allinfo.
				totalNodes = allinfo.size();
			}
			
			// Done with layout algorithm - assign coordinates
			minrow = 0;
			// Coordinates are assigned over columns 0 to tempmax.
			maxrow = tempmax;

			// Writes pixel positions and breakpoints for every diagram.
			assignCoords();
			firstTime = false;
		}
		// A later arrange(false) may now take the coordinates-only path.
		layeringDone = true;
		// The forced fresh layout applies to one run only.
		forceNewLayout = false;
		return true;
	}
	
	/**
	 * Links whose direction was reversed for layering, keyed by "from,to" strings made of allinfo
	 * indexes, in the same form as lookup. createDummyNodes and the breakpoint methods read it to
	 * know which links run against the flow.
	 */
	protected Hashtable revlinks = new Hashtable();
	/**
	 * Keyed by a link's hashCode as a string. Each value lists the dummy and end nodes of a
	 * reversed link, which the breakpoint methods route around the nodes.
	 */
	protected Hashtable cycleNodes = new Hashtable();
	
	/**
	 * Roots of the whole graph, as Node entries holding allinfo indexes.
	 */
	protected List allroots;
	
	protected Vector droots;		// roots for subgraphs
	protected List roots;		// roots for current subgraph
	
	/**
	 * True when every edge has been swapped so the graph is layered from its leaves.
	 * reassignLayers then turns layer numbers back over, and lookup keys must be read in reverse.
	 */
	protected boolean revtree;
	
	/**
	 * Maps "fromIndex,toIndex" (allinfo indexes in the link's original direction) to the one link
	 * kept for that pair; duplicate links are taken out of links.
	 */
	private Hashtable lookup = new Hashtable();

	protected Vector allinfo;	// mapped nodes
	Vector diagrams;			// subgraphs
	protected Vector ninfo;		// mapped nodes for subgraph
	
	/**
	 * Largest colsize and largest layersize over all nodes; both are at least 1.
	 */
	int maxcolsize, maxlayersize;
	/**
	 * Number of subgraphs; islands are counted after the connected ones.
	 */
	int numDiagrams;
	
	/**
	 * When set, previous positions seed the new layout; isNodePositionHonored reports it.
	 */
	protected boolean reuse = false;
	/**
	 * When set, only nodes not yet placed are positioned and the others stay where they are;
	 * isNodePositionForced reports it.
	 */
	protected boolean assignNewOnly = false;

	/**
	 * Grid phase, in pixels, of the old layout across the flow, read by getPreviousColumns; it is
	 * added back when orientation is unchanged so that reused layouts keep their alignment.
	 */
	int columnOffset;
	/**
	 * Grid phase of the old layout along the flow, used the same way.
	 */
	int layerOffset;

	/**
	 * Node the column phase was measured from; null means no phase is applied.
	 */
	NodeInfo columnOffsetNode;
	/**
	 * Node the layer phase was measured from; null means no phase is applied.
	 */
	NodeInfo layerOffsetNode;
	
	/**
	 * Number of layers, set by assignLayers or getAssignedLayersAndColumns and raised for tall
	 * islands.
	 */
	protected int numLayers;
	/**
	 * Largest number of dummy nodes that createDummyNodes put into a single layer.
	 */
	protected int maxDummyWidth;


   //
   // Set up data used during layout
   //
   protected void setData()
   {
      //
      // Initialize variables
      //
      lookup.clear();
      // setData runs once per pass of arrange, so every list left from the previous pass is
      // cleared first.
      dummyLinks.removeAllElements();
      selfLinks.removeAllElements();
      islands.removeAllElements();
      islandsOnly = false;

      
      int[] sortedList = new int[numNodes];
      allinfo  = new Vector();
      // allinfo is indexed like nodes; a node that is not visible leaves a null slot at its index,
      // and later loops skip such slots.
      allinfo.setSize(numNodes);
      // Refilled below as subdiagram nodes are found.
      subdiagramInfo.clear();

      //
      // Find maximum size of segments
      //
      int count = Math.min(10, numNodes);
      // Only up to the first ten visible nodes are sampled for the largest input or output end
      // segment length, which is then doubled.
      int segLength = 0;
      for (int k = 0; k < count; k++)
      {
         NodeLayoutInterface n1 = (NodeLayoutInterface)nodes.elementAt(k);
         if (n1.isVisible())
         {
            segLength = Math.max(segLength, n1.getOutputEndSegmentLength());
            segLength = Math.max(segLength, n1.getInputEndSegmentLength());
         }
      }
      segLength *= 2;

      //
      // Instantiate NodeInfo objects based on nodes in layout
      //
      for (int k = 0; k < numNodes; k++)
      {
         NodeLayoutInterface n1 = (NodeLayoutInterface)nodes.elementAt(k);
         if (n1.isVisible())
         {
            NodeInfo From;
            // Subdiagram nodes get a SubdiagramNodeInfo so that layoutSubdiagrams can arrange
            // their contents separately.
            if (n1 instanceof SubdiagramNodeLayoutInterface)
            {
               From  = new SubdiagramNodeInfo((SubdiagramNodeLayoutInterface)n1, k, this);
               subdiagramInfo.add(From);
            }
            else
            {
               From  = new NodeInfo(n1, k);
            }
            allinfo.setElementAt(From, k);
         }
      }

      //
      // Record links between NodeInfo objects
      //
      Vector dups = new Vector();
      NodeLayoutInterface n1, n2;
      NodeInfo From, To;
      int from, to;
      int i;
      for (i = 0; i < numLinks; i++)
      {
         LinkLayoutInterface arc = (LinkLayoutInterface)links.elementAt(i);
         if (arc.isVisible())
         {
            // Only links whose two ends are both visible enter the graph.
            n1 = arc.getTopFromNode();
            n2 = arc.getTopToNode();

            //
            // Add links to NodeInfo objects
            //
            if(n1.isVisible() && n2.isVisible())
            {
               // Each end is mapped to its allinfo slot through its position in nodes.
               from = nodes.indexOf(n1);
               to   = nodes.indexOf(n2);

               From = (NodeInfo)allinfo.elementAt(from);
               To   = (NodeInfo)allinfo.elementAt(to);

               //save self links
               if ( n1 == n2 )
               {
                  // A self link cannot be layered; it is stored with its node and drawn at the end
                  // by assignSelfLinks.
                  Vector self = new Vector();
                  self.addElement(arc);
                  self.addElement(From);
                  selfLinks.addElement(self);
               }
               else
               {
                  // When only new nodes are placed, a link that already has custom breakpoints
                  // keeps its route: the breakpoints become a chain of placed dummy nodes between
                  // its two ends.
                  if (assignNewOnly && arc.isCustomBreakPointsUsed())
                  {                       
                     // For a repeated from,to pair, the link with custom breakpoints is kept. If
                     // the earlier link has none and this one has some, the earlier link becomes
                     // the duplicate and this one takes its place in lookup.
                     if (lookup.get(from + "," + to) != null)
                     {
                        LinkLayoutInterface duparc = (LinkLayoutInterface)(LinkLayoutInterface)lookup.get(from + "," + to);
                        if (duparc.isCustomBreakPointsUsed() || !arc.isCustomBreakPointsUsed())
                        {
                           // duplicate link
                           dups.add(arc);
                           continue;
                        }
                        else
                        {
                           dups.add(duparc);
                           lookup.put(from + "," + to, arc);
                        }
                     }
                     else
                     {
                        lookup.put(from + "," + to, arc);
                     }
                     
                     //treat custom break points as dummy nodes
                     java.awt.Point[] points = arc.getBreakPoints();
                     NodeInfo fi = From;
                     java.awt.Point pp = From.node.getCenterLocation();  
                     // horzlayout is taken from prevOrientation because the breakpoints were drawn
                     // in the previous frame; lext is one grid step along the flow.
                     boolean horzlayout = prevOrientation == 3 || prevOrientation == 2;
                     int lext = horzlayout ? gridWidth : gridHeight;
                     NodeLayoutInterface node;
                     NodeInfo dummy;
                     for (int j = 0; j < points.length; j++)
                     {
                        //insert any missing points required on grid
                        if (horzlayout)
                        {                        
                           // When a breakpoint lies more than one grid step away along the flow,
                           // extra dummies are put every lext pixels so that each layer gap holds
                           // one node. Example with lext 33: going from x 100 to a breakpoint at x
                           // 199 adds dummies at 133 and 166, then the breakpoint's own dummy at
                           // 199.
                           if (Math.abs(points[j].x - pp.x) > lext)
                           {
                              int factor = (points[j].x > pp.x) ?  1 : -1;
                              int y = points[j].y;
                              while (factor * (points[j].x - pp.x) > lext)
                              {
                                 pp = new java.awt.Point(pp.x + factor * lext, y);
                                 node  = model.createDummyNode(gridWidth, gridHeight);
                                 nodes.addElement(node);
                                 node.setCenterLocation(pp);
                                 // Dummies are marked placed so that getAssignedLayersAndColumns
                                 // takes their layer and column from this location.
                                 node.setNodePlaced(true);
                                 // The dummy is appended to allinfo with its index as id, right
                                 // after its node was appended to nodes, so the two lists stay
                                 // aligned.
                                 dummy = new NodeInfo(node, allinfo.size());
                                 dummy.dummy = true;
                                 fi.outEdges.add(dummy);
                                 dummy.inEdges.add(fi);
                                 allinfo.add(dummy);
                                 
                                 fi = dummy;                              
                              }
                           }
                        }
                        else 
                        {
                           // Vertical flows measure the gap in y and keep the breakpoint's x.
                           if (Math.abs(points[j].y - pp.y) > lext)
                           {
                              int factor = (points[j].y > pp.y) ?  1 : -1;
                              int x = points[j].x;
                              while (factor * (points[j].y - pp.y) > lext)
                              {
                                 pp = new java.awt.Point(x, pp.y + factor * lext);                                 node  = model.createDummyNode(gridWidth, gridHeight);
                                 nodes.addElement(node);
                                 node.setCenterLocation(pp);
                                 node.setNodePlaced(true);
                                 dummy = new NodeInfo(node, allinfo.size());
                                 dummy.dummy = true;
                                 fi.outEdges.add(dummy);
                                 dummy.inEdges.add(fi);
                                 allinfo.add(dummy);
                                 
                                 fi = dummy;                              
                              }
                           }
                        }
                        
                        //add node point
                        node  = model.createDummyNode(gridWidth, gridHeight);
                        // The breakpoint itself becomes a dummy node, and the chain continues from
                        // it.
                        nodes.addElement(node);
                        node.setCenterLocation(points[j]);
                        node.setNodePlaced(true);
                        dummy = new NodeInfo(node, allinfo.size());
                        dummy.dummy = true;
                        fi.outEdges.add(dummy);
                        dummy.inEdges.add(fi);
                        allinfo.add(dummy);
                        
                        fi = dummy;    
                        pp = points[j];                    
                     }
                     
                     //close the path to the target node
                     java.awt.Point tpnt = To.node.getCenterLocation();                      
                     // After the last breakpoint the chain is filled up to the target node along
                     // the flow axis, then joined to it.
                     if (horzlayout)
                     {                        
                        if (Math.abs(tpnt.x - pp.x) > lext)
                        {
                           int factor = (tpnt.x > pp.x) ?  1 : -1;
                           int y = pp.y;
                           while (factor * (tpnt.x - pp.x) > lext)
                           {
                              pp = new java.awt.Point(pp.x + factor * lext, y);
                              node  = model.createDummyNode(gridWidth, gridHeight);
                              nodes.addElement(node);
                              node.setCenterLocation(pp);
                              node.setNodePlaced(true);
                              dummy = new NodeInfo(node, allinfo.size());
                              dummy.dummy = true;
                              fi.outEdges.add(dummy);
                              dummy.inEdges.add(fi);
                              allinfo.add(dummy);
                              
                              fi = dummy;                              
                           }
                        }
                     }
                     else 
                     {
                        if (Math.abs(tpnt.y - pp.y) > lext)
                        {
                           int factor = (tpnt.y > pp.y) ?  1 : -1;
                           int x = tpnt.x;
                           while (factor * (tpnt.y - pp.y) > lext)
                           {
                              pp = new java.awt.Point(x, pp.y + factor * lext);
                              node  = model.createDummyNode(gridWidth, gridHeight);
                              nodes.addElement(node);
                              node.setCenterLocation(pp);
                              node.setNodePlaced(true);
                              dummy = new NodeInfo(node, allinfo.size());
                              dummy.dummy = true;
                              fi.outEdges.add(dummy);
                              dummy.inEdges.add(fi);
                              allinfo.add(dummy);
                              
                              fi = dummy;                              
                           }
                        }                        
                     }  

                     // Closing edge of the chain; To now hangs from the last dummy instead of from
                     // From.
                     To.inEdges.add(fi);
                     fi.outEdges.add(To);              
                  }
                  else if( lookup.get(from+","+to) != null )
                  {
                     // duplicate link
                     dups.add(arc);
                  }
                  else
                  {
                     // Plain link: recorded once in both edge lists and in lookup.
                     Vector v;
                     v = From.outEdges;
                     v.addElement(To);

                     v = To.inEdges;
                     v.addElement(From);

                     lookup.put( from+","+to, arc );
                  }
               
               }
            }
         }
      }
      // Duplicates are taken out of links, so numLinks and later loops see one link per node pair.
      if ( dups.size() > 0 )
      {
         for ( int ii=0;ii<dups.size();ii++ )
         {
            LinkLayoutInterface arc = (LinkLayoutInterface)dups.get(ii);
            links.remove( arc );
         }
         numLinks = links.size();
      }

      //
      // Setup multiport numbers
      //
      boolean horz = orientation == 3 || orientation == 2;
      // Port fractions are measured across the flow: y for left and right flows, x for up and down
      // flows.
      hasMultiPorts = false;
      // Only nodes with two or more links on the same side get port fractions.
      for(int k=0; k<numNodes ;k++)
      {
         n1 = (NodeLayoutInterface)nodes.elementAt(k);
         if(n1.isVisible())
         {
            NodeInfo n = (NodeInfo)allinfo.get( k );
            if ( n.inEdges.size() > 1 )
            {
               double max = 0, min = Integer.MAX_VALUE;
               int insize = n.inEdges.size();
               java.awt.Point[] array = new java.awt.Point[insize];
               double[] inports = new double[insize];
               java.awt.Point anchor = new java.awt.Point(0,0);;
               for(int l=0; l<insize ;l++)
               {
                  From = (NodeInfo)n.inEdges.elementAt(l);
                  // The key uses allinfo.indexOf(From), so the link found is the one kept for that
                  // pair after duplicate removal.
                  LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( allinfo.indexOf(From) + "," + k );
                  array[l] = new java.awt.Point();
                  // The link's end point at this node is read with a zero anchor, and only the
                  // coordinate across the flow is kept.
                  arc.getToLinkPoint( anchor, array[l] );
                  if ( horz )
                  {
                     inports[l] = array[l].y;
                  }
                  else
                  {
                     inports[l] = array[l].x;
                  }

                  max = Math.max( max, inports[l] );
                  min = Math.min( min, inports[l] );
               }

               // Scale the port positions into the range 0 to 0.1
               if ( min != max )
               {
                  // Positions are scaled into 0..0.1, so adding them to an integer column only
                  // breaks ties between links of the same node. Example: link ends at y 10, 20 and
                  // 40 give 0, 0.033 and 0.1.
                  double factor = 0.1/(max-min);
                  for(int l=0; l<insize ;l++)
                  {
                     inports[l] = (inports[l]-min)*factor;
                  }
                  // When all ends share one position, no fractions are stored and this node does
                  // not set hasMultiPorts.
                  n.inports = inports;
                  hasMultiPorts = true;
               }
            }
            if ( n.outEdges.size() > 1 )
            {
               double max = 0, min = Integer.MAX_VALUE;
               int outsize = n.outEdges.size();
               java.awt.Point[] array = new java.awt.Point[outsize];
               double[] outports = new double[outsize];
               java.awt.Point anchor = new java.awt.Point(0,0);;
               for(int l=0; l<outsize ;l++)
               {
                  To= (NodeInfo)n.outEdges.elementAt(l);
                  LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( k + "," + allinfo.indexOf(To) );
                  array[l] = new java.awt.Point();
                  arc.getFromLinkPoint( anchor, array[l] );
                  if ( horz )
                  {
                     outports[l] = array[l].y;
                  }
                  else
                  {
                     outports[l] = array[l].x;
                  }
                  max = Math.max( max, outports[l] );
                  min = Math.min( min, outports[l] );
               }

               if ( min != max )
               {
                  double factor = 0.1/(max-min);
                  for(int l=0; l<outsize ;l++)
                  {
                     outports[l] = (outports[l]-min)*factor;
                  }
                  n.outports = outports;
                  hasMultiPorts = true;
               }
            }
         }
      }

      // Every node's extent plus the grid spacing is rounded up to whole cells: the extent across
      // the flow gives colsize and the extent along the flow gives layersize.
      varsize = false;
      maxlayersize = maxcolsize = 1;
      varlayers = false;
      varcols = false;
      varsize = false;
      //
      // Figure out variable sized nodes
      //
      if ( orientation != 0 && orientation != 1 )
      {
         // Left and right flows run along x, so width sets layersize and height sets colsize.
         for ( i=0; i<numNodes; i++ )
         {
            From  = (NodeInfo)allinfo.elementAt( i );
            if (From != null && !(From instanceof SubdiagramNodeInfo))
            {
               // Example with gridWidth 33 and layerGridSpace 2: a node 50 pixels wide gives 50 +
               // 66 = 116, so layersize is ceil(116 / 33) = 4.
               int width = From.node.getLayoutWidth() + (int)(gridWidth * layerGridSpace);
               if ( width > gridWidth )
               {
                  From.layersize = (int)Math.ceil( width/(double)gridWidth );
                  maxlayersize = Math.max(From.layersize, maxlayersize);
               }

               int height = From.node.getLayoutHeight() + (int)(gridHeight * colGridSpace);
               if ( height > gridHeight )
               {
                  From.colsize = (int)Math.ceil( height/(double)gridHeight );
                  maxcolsize = Math.max(From.colsize, maxcolsize);
               }

               if ( !varsize )
               {
                  // varsize is set only by a node that spans several cells in both directions.
                  varsize = From.colsize > 1 && From.layersize > 1;
               }
            }
         }
      }
      else
      {
         // Up and down flows run along y, so width sets colsize and height sets layersize.
         for ( i=0; i<numNodes; i++ )
         {
            From  = (NodeInfo)allinfo.elementAt( i );
            if (From != null && !(From instanceof SubdiagramNodeInfo))
            {
               int width = From.node.getLayoutWidth() + (int)(gridWidth * colGridSpace);
               if ( width > gridWidth )
               {
                  From.colsize = (int)Math.ceil( width/(double)gridWidth );
                  maxcolsize = Math.max(From.colsize, maxcolsize);
               }

               int height = From.node.getLayoutHeight() + (int)(gridHeight * layerGridSpace);
               if ( height > gridHeight )
               {
                  From.layersize = (int)Math.ceil( height/(double)gridHeight );
                  maxlayersize = Math.max(From.layersize, maxlayersize);
               }

               if ( !varsize )
               {
                  varsize = From.colsize > 1 && From.layersize > 1;
               }
            }
         }
      }
      // Either flag makes arrange(boolean) run the full pipeline.
      varcols   = maxcolsize > 1;
      varlayers = maxlayersize > 1;

      allroots  = new List();
      // Nodes without out-edges; they become the roots if the tree is reversed.
      List leaves     = new List();

      //
      // Figure out root nodes and islands
      //
      for ( i=0; i<numNodes; i++ )
      {
         // Nodes without links become islands; nodes without in-edges are roots; nodes without
         // out-edges are leaves.
         NodeInfo ni = (NodeInfo)allinfo.elementAt( i );
         if ( ni != null )
         {
            if ( ni.inEdges.size()+ni.outEdges.size() == 0 )
            {
               islands.addElement( ni );
            }
            else if ( ni.inEdges.size() == 0 )
            {
               Node n = new Node( i );
               // When old positions are honoured, each root carries the coordinate that
               // getColumnIndex finds and is inserted by that location.
               if ( reuse && !forceNewLayout )
               {
                  n.location = getColumnIndex( ni );
                  allroots.insertByLocation( n );
               }
               else
               {
                  allroots.insert( n );
               }
            }
            else if ( ni.outEdges.size() == 0 )
            {
               Node n = new Node( i );
               leaves.insert( n );
            }
         }
      }

      //
      // If we have all islands, then we are done laying out, else continue on
      //
      if ( islands.size() == numNodes )
      {
         // With only islands, each island gets its own diagram and layering is skipped.
         islandsOnly = true;
         numDiagrams = 0;
         diagrams    =  new Vector();

         assignIslandDiagrams();


         return;
      }

      //
      // If nodes had been already laid out previously, then use the column and layer information
      // from previous layout
      //
      newLayout = true;
      // newLayout starts true; getAssignedLayersAndColumns or getPreviousColumns clear it when
      // some node was already placed.
      if ( assignNewOnly )
         getAssignedLayersAndColumns();
      else if ( reuse && !forceNewLayout )
         getPreviousColumns();

      //
      // Now, figure out whether it is better to reverse link directions and create a tree
      // with root as a leaf
      //

      if ( newLayout )
      {
         // Reversal is considered only for a fresh layout with more than one root, some leaves and
         // no port ordering. SINK always reverses; OPTIMAL reverses when roots outnumber leaves.
         // Example: 5 roots and 2 leaves under OPTIMAL lay the graph out from its 2 leaves.
         if ( allroots.size == 1 || leaves.size == 0 || hasMultiPorts)
            revtree = false;
         else
            revtree = (layerOption == 1) || ((layerOption == 2) && (allroots.size > leaves.size));
      }
      else if ( assignNewOnly )
         revtree = false;

         // When an old layout is reused, revtree keeps its earlier value unless only new nodes are
         // placed. This inversion for initAlgo 0 applies in every case.
         if ( initAlgo == 0 )
         {
            if ( revtree )
                revtree = false;
            else
                revtree = true;
         }

      // Reversal swaps the in- and out-edge lists of every node, so the leaves become the roots.
      if ( revtree )
      {
         for ( i=0; i<numNodes; i++ )
         {
            NodeInfo ni = (NodeInfo)allinfo.elementAt( i );
            if ( ni != null )
            {
               Vector v = ni.inEdges;
               ni.inEdges  = ni.outEdges;
               ni.outEdges = v;
            }
         }
         allroots = leaves;
      }

      //
      // If there are no roots, then find the best node acting as a root
      //
      if ( allroots.size == 0 )
      {
         // When every node has an in-edge there is no natural start. With an old layout
         // getRootIndex chooses one; otherwise the node with the largest out-minus-in count is
         // taken, and ties keep the lowest index.
         Node n;
         if ( !newLayout )
         {   
            n = new Node(getRootIndex());
         }
         else
         {
            // Pick the node with the most outgoing links relative to incoming links
            int rootIndex = 0;
            NodeInfo ni = (NodeInfo)allinfo.elementAt( 0 );
            int maxDiff = ni.outEdges.size() - ni.inEdges.size();
            int delta;
            for (i = 1; i < numNodes; i++)
            {
               ni = (NodeInfo)allinfo.elementAt( i );
               if (ni != null)
               {
                  delta = ni.outEdges.size() - ni.inEdges.size();
                  if (delta > maxDiff)
                  {
                     maxDiff = delta;
                     rootIndex = i;
                  }
               }
            }
            
            n = new Node( rootIndex );
         }

         // The chosen node is the only root, so assignDepthFromRoot starts from it.
         allroots.insert( n );
      }

      // Assign depths starting from the first root
      assignDepthFromRoot(allroots.first);


      //
      // Nodes without depth and without any neighbour that has a depth become new roots
      //
      for ( i=0; i<numNodes; i++ )
      {
         // Nodes still without a depth that touch no node with a depth start a new breadth-first
         // numbering as extra roots.
         NodeInfo ni = (NodeInfo)allinfo.elementAt( i );
         if ( ni != null )
         {
            if ( ni.depth <= -1 && !islands.contains( ni ) )
            {
               Vector v = ni.inEdges;
               boolean found = false;
               for ( int j=0; j<v.size(); j++ )
               {
                  From = (NodeInfo)v.elementAt( j );
                  if ( From.depth > -1 )
                  {
                     found = true;
                     break;
                  }
               }
               v = ni.outEdges;
               for ( int j=0; j<v.size() && !found; j++ )
               {
                  From = (NodeInfo)v.elementAt( j );
                  if ( From.depth > -1 )
                  {
                     found = true;
                     break;
                  }
               }

               if ( !found )
               {
                  Node n = new Node( i );
                  allroots.insert( n );

			         // Assign depth for new root to get the connected layers
			         assignDepthFromRoot(n);
               }
            }
         }
      }


      //
      // For nodes still without depth, reverse their incoming links when all of them are real links
      //
      revlinks.clear();
      // Both tables are refilled for this pass; removeCycles adds to them later.
      cycleNodes.clear();
      for ( i=0; i<numNodes; i++ )
      {
         NodeInfo ni = (NodeInfo)allinfo.elementAt( i );
         // A node still without a depth is reached only through other nodes without a depth. If
         // each of its in-edges is a real link in lookup, all of them are reversed so the node
         // becomes a source, and those links are recorded in revlinks.
         if ( ni != null && ni.depth <= -1 )
         {
            Vector v = ni.inEdges;
            Vector v1 = ni.outEdges;

            boolean noreverse = true;

            if ( revtree )
            {
               for ( int j=0; j<v.size(); j++ )
               {
                  From = (NodeInfo)v.elementAt( j );
                  // After a reversed tree, an in-edge From to ni stands for the original link ni
                  // to From, so the key order flips with revtree.
                  LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( ni.id+","+From.id );
                  if ( arc == null )
                  {
                     noreverse = false;
                     break;
                  }
               }
            }
            else
            {
               for ( int j=0; j<v.size(); j++ )
               {
                  From = (NodeInfo)v.elementAt( j );
                  LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( From.id+","+ni.id );
                  if ( arc == null )
                  {
                     noreverse = false;
                     break;
                  }
               }
            }

            if ( noreverse )
            {
               for ( int j=0; j<v.size(); j++ )
               {
                  From = (NodeInfo)v.elementAt( j );
                  if ( revtree )
                  {
                     LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( ni.id+","+From.id );
                     revlinks.put( ni.id+","+From.id, arc );
                  }
                  else
                  {
                     LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( From.id+","+ni.id );
                     revlinks.put( From.id+","+ni.id, arc );
                  }

                  // Each reversed edge moves to ni's out-list and From's in-list, keeping both
                  // ends consistent.
                  v1.addElement(From);
                  Vector v2 = From.outEdges;
                  v2.remove( ni );
                  v2 = From.inEdges;
                  v2.addElement( ni );
               }
               v.removeAllElements();
            }
         }
      }

      // Diagram ids are given last, after every edge change, so they follow the final
      // connectivity; islands receive the ids after the connected subgraphs.
      assignDiagrams();
      assignIslandDiagrams();
   }

   /**
    * Derives the node columns and the column and layer offsets from the
    * positions of already placed nodes.
    */
   private void getPreviousColumns()
   {
      // points holds the centre of each placed node and null for the rest.
      int num = allinfo.size();
      java.awt.Point[] points = new java.awt.Point[ num ];
      int xmin = Integer.MAX_VALUE;
      int ymin = Integer.MAX_VALUE;
      NodeInfo xnode = null;
      NodeInfo ynode = null;

      NodeInfo ni;
      //
      // If no node has been placed yet, then we need to run the complete layout
      //
      for(int i=0; i<num ;i++)
      {
         ni = (NodeInfo)allinfo.elementAt( i );
         if ( ni != null && ni.node.isNodePlaced() )
         {
            // A single placed node is enough to treat the layout as a reuse.
            newLayout = false;
            points[i] = ni.node.getCenterLocation();
            if ( points[i].x < xmin )
            {
               xmin = points[i].x;
               xnode = ni;
            }
            if ( points[i].y < ymin )
            {
               ymin = points[i].y;
               ynode = ni;
            }
         }
      }

      if ( newLayout )
         return;

      //
      // Get the column offset, so we can get the node columns from the node coordinates
      //
      if (prevOrientation < 2)
      {
         // prevOrientation below 2 means an up or down flow, where columns run along x and layers
         // along y.
         int hspace = gridWidth;
         int vspace = gridHeight;

         if ( ymin == Integer.MAX_VALUE )
         {
            layerOffset = 0;
            layerOffsetNode = null;
         }
         else
         {
            // With an unchanged orientation, the minimum is reduced modulo the grid step, giving
            // the grid phase; after a rotation the raw minimum is used. Example with vspace 33 and
            // smallest y 83: 83 % 33 = 17, so layerOffset is 17 - 16 = 1.
            if (prevOrientation == orientation)
               ymin = ymin%vspace;

            layerOffset = ymin - vspace/2;
            layerOffsetNode = ynode;
         }

         if ( xmin == Integer.MAX_VALUE )
         {
            columnOffset = 0;
            columnOffsetNode = null;
         }
         else
         {
            if (prevOrientation == orientation)
               xmin = xmin%hspace;

            columnOffset = xmin - hspace/2;
            columnOffsetNode = xnode;
         }

         // Columns count whole grid steps from xmin, which after the modulo is the grid phase
         // rather than the smallest x. Example with hspace 33 and unchanged orientation: centres
         // at 50, 83 and 150 give xmin 17 and columns 1, 2 and 4.
         for(int i=0; i<num ;i++)
         {
            ni = (NodeInfo)allinfo.elementAt( i );
            if ( ni != null && points[i] != null )
            {
               ni.col = ( points[i].x - xmin )/hspace;
            }
         }
      }
      else
      {
         // Left and right flows swap the axes: y gives columns and x gives layers.
         int vspace = gridHeight;
         int hspace = gridWidth;

         if ( ymin == Integer.MAX_VALUE )
         {
            columnOffset = 0;
            columnOffsetNode = null;
         }
         else
         {
            if (prevOrientation == orientation)
               ymin = ymin%vspace;

            columnOffset = ymin - vspace/2;
            columnOffsetNode = ynode;
         }

         if ( xmin == Integer.MAX_VALUE )
         {
            layerOffset = 0;
            layerOffsetNode = null;
         }
         else
         {
            if (prevOrientation == orientation)
               xmin = xmin%hspace;

            layerOffset = xmin - hspace/2;
            layerOffsetNode = xnode;
         }

         for(int i=0; i<num ;i++)
         {
            ni = (NodeInfo)allinfo.elementAt( i );
            if ( ni != null && points[i] != null )
            {
               ni.col = ( points[i].y - ymin )/vspace;
            }
         }

      }

   }
    
    // Returns the column coordinate of the first placed node reachable from n
    private int getColumnIndex(NodeInfo n){
    	// Depth-first search over out-edges. map makes sure each node is pushed at most once, so
    	// cycles cannot loop; Integer.MAX_VALUE is returned when no placed node is reachable.
    	int index = 0;
    	Stack offsprings = new Stack();
    	offsprings.push(n);
    	HashSet map = new HashSet();
    	map.add(n);
    	// Any previous orientation other than UP or DOWN is horizontal, where the coordinate
    	// across the flow is y.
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
		// Among placed nodes, picks the one furthest upstream in the previous frame: largest y for
		// UP, smallest y for DOWN, largest x for LEFT, smallest x otherwise. Index 0 is returned
		// when nothing is placed.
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
        // Breadth-first numbering: n and any Nodes linked after it through next form depth 0,
        // their successors without a depth form the next depth, and so on.
        List nset = new List();
        int curDepth = 0;
        int i;
        NodeInfo To;

        while (n != null) {
            NodeInfo ni = (NodeInfo) allinfo.elementAt(n.val);
            // A null slot ends the numbering early.
            if (ni == null)
                return;
            ni.depth = curDepth;

            Vector outs = ni.outEdges;
            if (outs != null) {
                for (i = 0; i < outs.size(); i++) {
                    To = (NodeInfo) outs.elementAt(i);
                    // Only successors without a depth are queued, so a node keeps the first depth
                    // it receives.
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
        // Nodes are ordered for a cycle-breaking pass: sources first, then the remaining nodes by
        // descending out-minus-in, then sinks; left ends up holding this whole order.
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
            // ids also serves as a visited marker: it is set to -1 for every index here, and a
            // node is marked 0 once visited.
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

        // Visiting nodes in that order, an in-edge from a node not yet visited points backwards
        // and may close a cycle.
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
	        			int idx = ids[From.id];
	        			if (idx == -1) {
	        				boolean cycle = false;
	        				NodeInfo To = ni;
	        				// With GREEDY, every such backward edge is reversed without checking
	        				// that it closes a cycle.
	        				if (crAlgo == 1)
	        					cycle = true;
	        				else {
	        					ancestors.removeAllElements();
	        					ancestors.addElement(From);
	        					ancestors.addElement(ni);
	        					idx = From.id;
	        					// OPTIMAL first confirms a real cycle by walking up the parents of
	        					// From until ni is found; ancestors then holds that path.
	        					if (isCycle(From, ni, ancestors)) {
	        						// When only new nodes are placed, a cycle through any placed
	        						// node is left alone so the fixed nodes keep their layers.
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
									// On the cycle path, the edge chosen is the one entering the
									// node of smallest depth.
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
	        					// The edge is flipped at once so later isCycle checks see the
	        					// graph without this cycle; jmax is refreshed and j stepped back
	        					// in case the edge left this node's in-list.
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
        // The temporary flips are undone here; each chosen edge is instead replaced by a pair of
        // dummy nodes in the next loop.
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

        	LinkLayoutInterface link = (revtree ? 
        			(LinkLayoutInterface)lookup.get(From.id + "," + To.id) :
                    (LinkLayoutInterface)lookup.get(To.id + "," + From.id));
        	
        	// preserve the revLinks in another hashtable
            LinkLayoutInterface arc;
            // The key is the link's original direction: From,To normally, or To,From when setData
            // reversed the tree.
            if (revtree) {
                arc = (LinkLayoutInterface)lookup.get(To.id + "," + From.id);
                revlinks.put(To.id + "," + From.id, arc);
            } else {
            	arc = (LinkLayoutInterface)lookup.get(From.id + "," + To.id);
                revlinks.put(From.id + "," + To.id, arc);
            }

            // create a dummy node 
            NodeLayoutInterface node = model.createDummyNode(gridWidth,gridHeight);
            // Instead of a reversed edge, the cycle link gets two dummies on layer 0: dummy beside
            // To and dummy2 beside From, joined by an edge from dummy to dummy2. breakNode gives
            // each the same layer span as the node it sits beside.
            nodes.addElement(node);
            NodeInfo dummy = new NodeInfo(node, allinfo.size());
            dummy.dummy = true;
            dummy.diagramId = To.diagramId;
            dummy.attachedTo = To;
            allinfo.addElement(dummy);

            // add dummy node to current graph
            ((Vector)diagrams.elementAt(dummy.diagramId)).addElement(dummy);
            // Matching the span of To keeps dummy level with the node it is attached to.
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

            // The original edge is removed for good, so the layering graph has no cycle through
            // it.
            To.inEdges.remove(From);
            From.outEdges.remove(To);
            dummy.outEdges.addElement(dummy2);
            dummy2.inEdges.addElement(dummy);

            // dummy is hung from one of To's remaining parents or, failing that, dummy2 feeds one
            // of From's remaining children, so the pair is layered next to the cycle.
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

            // The entry order dummy, To, From, dummy2 is relied on by updateCycleNodes and by the
            // breakpoint methods.
            Vector cycleEntry = new Vector();
            cycleEntry.addElement(dummy);
            cycleEntry.addElement(To);
            cycleEntry.addElement(From);
            cycleEntry.addElement(dummy2);
            cycleNodes.put(String.valueOf(arc.hashCode()), cycleEntry);

            // adjust roots
            if (To.inEdges.size() == 0) {
                // If To lost its only parent it becomes a root, and dummy with it, in both
                // allroots and the root list of its diagram.
                Node n = new Node(To.id);
                allroots.insert(n);
                n = new Node(To.id);
                ((List)droots.elementAt(To.diagramId)).insert(n);
                n = new Node(dummy.id);
                allroots.insert(n);
                n = new Node(dummy.id);
                ((List)droots.elementAt(To.diagramId)).insert(n);
            }
            // A From with exactly one in-edge left is dropped from both root lists.
            if (From.inEdges.size() == 1) {
                allroots.remove(From.id);
                ((List)droots.elementAt(From.diagramId)).remove(From.id);
            }
        }
        // The new dummies and their extension cells are now counted.
        totalNodes = allinfo.size();

    }

    private boolean isCycle(NodeInfo ni, NodeInfo nj, Vector ances)
    {
        // Depth-first search up the in-edges of ni, true once nj is found as a parent somewhere
        // above. ances holds the current path with the newest ancestor at index 0, so after a true
        // result the caller reads the cycle from it.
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
            // A parent already on the path is not searched again, which stops endless loops
            // through other cycles.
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
                // On a dead end the ancestor is dropped again, so ances stays exactly the current
                // path.
                ances.removeElementAt(0);
            }
        }

        return false;
    }
    private void assignParentNodes(HashSet parentNodes){
    	
		// Gives layers to unplaced ancestors of placed nodes. A node whose children all have
		// layers goes one layer above its topmost child, or to layer 0 when a child is on layer 0,
		// and its own parents then join the set. Example: children on layers 3 and 5 put the
		// parent on layer 2.
		boolean reiterate = true;
		while (reiterate) {
			reiterate = false;

			// Looping over a clone lets the body add to and remove from parentNodes.
			HashSet copy = (HashSet) parentNodes.clone();
			Iterator iter = copy.iterator();
			while (iter.hasNext()) {
				NodeInfo ni = (NodeInfo) iter.next();
				
				
				// Nodes that already have a layer need no work and leave the set.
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
					// Any assignment may complete the children of a parent seen earlier in this
					// round, so the set is scanned again.
					reiterate = true;
				}
			}
		}
    }
    // Gets the layers and columns  based on node positions
    private void getAssignedLayersAndColumns(){
    	// Parents of placed nodes, waiting for assignParentNodes to layer them.
    	HashSet parentNodes = new HashSet();
    	int maxLayer = 0;
    	totalNodes = allinfo.size();
	// For an up or down previous flow, y gives layers and x gives columns; xo and yo are the
	// centre of cell (0, 0) of the old grid.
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
			 	// A node spanning k layers is centred over them, so half of k - 1 is taken off to
			 	// get its first layer. Example with vspace 33, yo 50 and a two-layer node centred
			 	// at y 149: 99 / 33 = 3, and 3 - 0.5 = 2.5 is truncated to layer 2.
			 	ni.setLayer((int)((pos.y - yo) / vspace - 0.5 * (ni.layersize - 1)));
				ni.col = (int)((pos.x - xo) / hspace - 0.5 * (ni.colsize - 1));
					if (maxLayer < ni.layer + ni.layersize - 1){
						maxLayer = ni.layer + ni.layersize - 1;
					}
					// Parents of placed nodes are collected so that assignParentNodes can put
					// unplaced nodes above them.
					for(int j=0; j<ni.inEdges.size(); j++){
						parentNodes.add(ni.inEdges.get(j));
					}
							
				}
				
			}
		}
		assignParentNodes(parentNodes);
		// In the old UP frame layer 0 sat at the bottom, so layer numbers of placed nodes are
		// mirrored against maxLayer.
		if(prevOrientation == 0){
			for(int i=0; i< totalNodes; i++){
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if(ni!=null){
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
		// For a horizontal previous flow, x gives layers and y gives columns.
		int yo = bbox.y - (minrow * vspace) + (vspace / 2);

		for (int i = 0; i < totalNodes; i++) {
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (ni != null) {
				if(ni.node.isNodePlaced()){
					newLayout = false;
					Point pos = ((NodeLayoutInterface) ni.node).getCenterLocation();
					// One-layer nodes use plain integer division; taller nodes first take off half
					// their extra extent in pixels.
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
					// A placed node needs no layer from assignParentNodes, so it leaves the parent
					// set.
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
		// The old LEFT frame put layer 0 on the right, so every layered node is mirrored against
		// maxLayer.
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
	// Every node on layer 0 becomes a root, so assignLayers starts from the placed top layer.
	for (int i = 0; i < numNodes; i++) {
		NodeInfo ni = (NodeInfo)allinfo.elementAt(i);
		if (ni != null && ni.layer == 0){
			allroots.insert(new Node(ni.id));
		}
	}
	// Layer numbers start at 0, so the count is one more than the deepest layer.
	numLayers = maxLayer + 1; 	// layer index starts from 0
    }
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

        // cset holds the candidates for curLayer and nset collects the candidates for the next
        // layer.
        cset = allroots;
        nset = new List();
        n = cset.first;
        HashSet assignedNodes = new HashSet();

	
        //For new node placement
        if(assignNewOnly){
        	// When only new nodes are placed, nodes that already have layers are remembered; if
        	// every node has one, there is nothing to do.
        	for(int j=0; j<numNodes; j++){
        		ni = (NodeInfo) allinfo.elementAt(j);
        		if(ni!=null && ni.layer!=-1){
        			assignedNodes.add(ni);
        		}
        	}
        	// newLayout stays true only if no node had a layer.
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
                    // Example: a parent on layer 2 with layersize 2 ends on layer 3, so its child
                    // is accepted on layer 4 at the earliest; at curLayer 3 the child goes to the
                    // front of the next list. A child with an unlayered parent is not queued again
                    // here; it returns when that parent is placed and queues its children.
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
                    // layersize tracks how far the tallest node placed so far reaches below the
                    // current layer; it drops by one per layer, and whatever is left at the end
                    // extends numLayers.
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
                layersize--;
	            num = 0; 
                nset = new List();
                n = (Node) cset.first;
            } else {
                n = nx;
            	// With a user limit, reaching userLayers nodes starts a new layer in the middle of
            	// the list, so the remaining candidates go one layer down.
            	if (num == userLayers) {
                	curLayer++;
                	layersize--;
                	num = 0;
                }
            	else
            		maxwidth = Math.max(num, maxwidth);
            }
        }

        // numLayers counts the layers reached plus whatever overhang of tall nodes remains.
        numLayers = curLayer;
        if (layersize > 0) numLayers = numLayers + layersize;
        if (num != 0) numLayers++;	// layer index starts from 0
        // Without a user limit, layerSize is the widest layer seen.
        if (userLayers == -1)
            layerSize = maxwidth;
        else layerSize = userLayers;

        // Cycle dummies can only be stretched once their ends have layers, so updateCycleNodes
        // runs after layering.
        Enumeration enums = cycleNodes.elements();
        while (enums.hasMoreElements()) {
            Vector nodeList = (Vector)enums.nextElement();
            updateCycleNodes(nodeList);
        }

        totalNodes = allinfo.size();

        // Islands are never layered, but numLayers must still cover the tallest one.
        updateNumLayersForIslands();

    }

    protected void updateNumLayersForIslands()
    {
        // Raises numLayers to the layersize of the tallest island.
        if (islands == null) return;
        NodeInfo ni = null;
        for (int i = 0; i < islands.size(); i++) {
            ni = (NodeInfo)islands.get(i);
            numLayers = Math.max(numLayers, ni.layersize);
        }
    }


	// =========================================================================
	//           DIAGRAMS AND CYCLE FILTERING METHODS
	// =========================================================================

	/**
	 *  Updates cyclic node information
	 */
	private void updateCycleNodes(Vector nodeList)
	{
		// Entries with fewer than four elements, such as the three-element lists createDummyNodes
		// stores for reversed long links, are left alone.
		if (nodeList.size() < 4)
		{
			return;
		}

		// Slot order follows removeCycles: entry 0 is the dummy beside entry 1's node and entry 3
		// the dummy beside entry 2's node; each dummy takes the layer of its node.
		NodeInfo to = (NodeInfo) nodeList.get(2);
		NodeInfo from = (NodeInfo) nodeList.get(1);
		NodeInfo toDummy = (NodeInfo) nodeList.get(3);
		NodeInfo fromDummy = (NodeInfo) nodeList.get(0);

		toDummy.setLayer(to.layer);
		fromDummy.setLayer(from.layer);

		// numDummies counts the layers strictly between the end of entry 0's dummy and entry 3's
		// dummy. Example: dummies on layers 1 (layersize 1) and 4 leave layers 2 and 3, so two
		// chain dummies are made.
		int numDummies = toDummy.layer - fromDummy.layer - fromDummy.layersize;
		if (numDummies > 0)
		{
			// The direct dummy edge and the dummies' outside edges are dropped; the chain built
			// below reconnects them.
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
			// Each chain dummy sits one layer after the previous one and shares its diagram.
			NodeInfo[] dummies = new NodeInfo[numDummies];
			for (int i = 0; i < numDummies; i++)
			{
				NodeLayoutInterface node = model.createDummyNode(gridWidth, gridHeight);
				nodes.addElement(node);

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
			// The chain ends in entry 3's dummy.
			toDummy.inEdges.add(dummies[numDummies - 1]);

			// Add links for the from nodeList to dummies
			from.outEdges.add(dummies[0]);
			dummies[0].inEdges.add(from);

			// The chain is also linked from entry 1's node to its first dummy and from its last
			// dummy to entry 2's node. The chain array is then stored as a fifth element, where
			// shuffleRoot and the breakpoint methods read it.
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
		// Splits the graph into connected subgraphs. The first root's component becomes diagram 0;
		// each later root joins the diagram of an already labelled neighbour or starts a new one;
		// droots collects the roots of each diagram.
		numDiagrams = 0;

		// Loop through nodeList and set its diagram id

		diagrams = new Vector();
		int curDiagram = 0;

		Node n = allroots.first;
		// If the first root has no entry, the method stops and leaves the diagrams unset.
		NodeInfo ni = (NodeInfo) allinfo.elementAt(n.val);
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

			// getDiagramId looks only at the root and its direct neighbours; a root reached
			// through longer paths was already labelled by setDiagramIds.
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

		// Diagram ids run from 0 to curDiagram, so the count is one more.
		numDiagrams = curDiagram + 1;
	}

	/**
	 *  Assigns any "island" nodes to new sub diagram
	 */
	private void assignIslandDiagrams()
	{
		// Each island becomes a one-node diagram numbered after the existing ones.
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
		// Recursive flood fill over in- and out-edges. A node that already has an id stops the
		// recursion, which also prevents revisits; deep chains recurse once per node.
		if (ni.diagramId != -1)
		{
			return;
		}

		ni.diagramId = id;
		nodes.addElement(ni);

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
		// Returns the node's own id, else the id of the first labelled parent, then of the first
		// labelled child, else -1.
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
		int diflen = 0, savedif = Integer.MAX_VALUE;
		// Nodes are visited in index order; missing slots, extension cells and, under
		// assignNewOnly, placed nodes are skipped.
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
			// newi becomes one below the smallest neighbour id, or i; when a moved node has a
			// neighbour visited earlier, redo is set, because that neighbour's lengths changed.
			int newi = i;
			for (int j = 0; j < jmax; j++)
			{
				NodeInfo To = (NodeInfo) outList.elementAt(j);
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
					// The scan starts again only when a move touched an earlier node and the total
					// imbalance diflen fell below the previous pass, so the passes stop once they
					// stop improving.
					redo = false;
					savedif = diflen;
					diflen = 0;
					i = 0;
				}
				continue;
			}

			// Can be optimized.

			int newlev = ni.layer;
			// A node can move only as far as its parents' bottoms and its children's tops allow.
			int ls = ni.layersize;
			if (inlen > outlen)
			{
				// Move to a lower layer
				boolean flag = false;
				// Each step moves one layer toward the parents. A step is undone and the search
				// stops when it would overlap a parent or child or lengthen the total; equal
				// totals are accepted. Continuing the example, the node passes layer 2 and stops
				// at layer 1, next to its parent.
				while (true)
				{
					newlev--;

					// Test for out links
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
				// Mirror of the loop above, stepping toward the children.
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

			// diflen gathers the imbalance left after each move, to measure this pass against the
			// previous one.
			diflen += Math.abs(outlen - inlen);

			// Only a real change of layer counts as a move.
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
		// Layers are scanned from the top, so a node that reaches several leaves keeps the layer
		// of the shallowest one; setLeafId stops at nodes already set.
		for (int i = 0; i < pos.length; i++)
		{
			for (int j = 0; j < pos[i].size(); j++)
			{
				NodeInfo nodeAt = (NodeInfo) pos[i].elementAt(j);

				if (nodeAt.outEdges.size() == 0)
				{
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
		// Layers are scanned from the bottom for sources; each passes its layer down to unset
		// successors, so the deepest source wins.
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
		// leafAt -1 means unset; once set, the node and its ancestors are not visited again, which
		// bounds the recursion.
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
		// Downward version of setLeafId; the first layer to reach a node is kept.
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
			// Counts of dummies per layer, used to find maxDummyWidth.
			dummyWidth[i] = 0;
		}

		int i, j;

		// Get the number of dummies needed for each link
		int numDummy = 0;
		// totnodes marks the end of allinfo before any chain dummies are added here.
		int totnodes = allinfo.size();
		for (i = 0; i < numNodes; i++)
		{
			NodeInfo From2 = (NodeInfo) allinfo.elementAt(i);
			if (From2 != null)
			{
				Vector outs = From2.outEdges;
				int jmax = outs.size();
				// Links between two already placed nodes keep their old route and are neither
				// counted nor split.
				boolean nodePlaced = assignNewOnly && From2.node.isNodePlaced();
				for (j = 0; j < jmax; j++)
				{
					NodeInfo To2 = (NodeInfo) outs.elementAt(j);
					if (nodePlaced && To2.node.isNodePlaced())
					{
						continue;
					}
					numDummy += To2.layer - (From2.layer + From2.layersize);
				}
			}
		}

		maxDummyWidth = 0;

		// With no gaps there is nothing to split. Under assignNewOnly, a negative total, from
		// children whose layers are not below their parents, also skips the splitting.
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
						// Adjacent layers need no dummies.
						if (lmax <= 0)
						{
							continue;
						}

						// We have a dummy in the middle
						String key = revtree ? From2.id + "," + To2.id : To2.id + "," + From2.id;
						// A link reversed in setData or removeCycles is stored in revlinks under
						// the opposite key order, so finding it there marks the chain as flipped.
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
							// Not reversed: the link is found in lookup under its real direction,
							// which depends on revtree.
							key = revtree ? To2.id + "," + From2.id : From2.id + "," + To2.id;
							arc = (LinkLayoutInterface) lookup.get(key);
						}

						if (arc == null)
						{
							System.out.println("_DEBUG_:Something went wrong");
							continue;
						}

						// Chain layout: link first, then From2, with dummies and To2 added below.
						Vector dummy = new Vector();
						dummy.addElement(arc);
						dummy.addElement(From2);

						// Each entry holds the link first, followed by its
						// end nodes and the dummy nodes between them.
						dummyLinks.addElement(dummy);

						// The direct edge is replaced: From2 now leads to the first dummy.
						Vector Edges = From2.outEdges;

						// Remove the real to edge and replace it
						// with each dummy nodes
						Edges.remove(To2);

						// Now create the dummies
						NodeInfo K = From2;
						NodeLayoutInterface prevNode = From2.node;

						// One dummy per layer strictly between the bottom of From2 and the top of
						// To2. Example: From2 on layer 1 with layersize 2 and To2 on layer 6 get
						// dummies on layers 3, 4 and 5.
						for (int k = From2.layer + From2.layersize; k < To2.layer; k++)
						{
							NodeLayoutInterface node = model.createDummyNode(gridWidth, gridHeight);
							NodeInfo ni = new NodeInfo(node, allinfo.size());
							ni.dummy = true;
							ni.diagramId = From2.diagramId;

							// add after from node
							if (flip ^ revtree)
							{
								// When exactly one of flip and revtree holds, the link runs
								// against the edge, so each dummy is inserted at index 1, keeping
								// the chain in the link's own order.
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

						// For a flipped link the chain's ends are ordered to match the link, and a
						// cycle entry is built for the breakpoint methods.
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
							// Stored under the link's hashCode so the second loop can extend it.
							// revDummy makes setUniformLayerCols and alignLayerCols place the
							// marked dummy one column beside its neighbour rather than in line
							// with it.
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
						// To2 has just been removed from the edge list, so the index and bound
						// step back to visit the element that moved into its slot.
						jmax--;
					}
				}
			}

			// Now handle the nodes added since the previous count of
			// total nodes.
			int oldNumNodes = totalNodes;
			// Entries added to allinfo between the last totalNodes update and the start of this
			// method are split in this second loop.
			totalNodes = allinfo.size();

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
					// From2 and To2 may be dummies; each is followed back through the edges to a
					// real node so the original link can be found.
					NodeInfo actTo = To2;

					// Resolve deep for the actual FROM2
					while (actFrom.dummy && actFrom.inEdges.size() > 0)
					{
						// Takes the first non-dummy in-edge, or the last one when all are dummies.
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

					// When the resolved link was reversed, new dummies are inserted into its cycle
					// entry at the place of From2 or To2, depending on revtree.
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

					// One dummy per layer between From2 and To2.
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
				// maxDummyWidth is the largest dummy count of any layer.
				if (maxDummyWidth < dummyWidth[i])
				{
					maxDummyWidth = dummyWidth[i];
				}
			}

			// The new total number of nodes
			totalNodes = allinfo.size();
		}
	}

	/**
	 * Crossing count of the previous sweep; two equal counts in a row end the current state in
	 * reduceUniformCrossings.
	 */
	protected int prevcross;

	/**
	 *  Assigns the vertical location of the nodes along the layers
	 *  to minimize spacing and crossings.
	 */
	protected void assignUniformRows()
	{
		// Orders the nodes of the current subgraph within their layers and sets their columns.
		ninfo.size();

		// Reset so that insertNodeToPos measures only this subgraph.
		maxSize = 0;

		// With old positions, nodes are first entered by their old columns. Any assignNewOnly run,
		// or a reuse without crossings, keeps that order and only aligns it.
		if (!newLayout)
		{
			if (assignNewOnly)
			{
				// assignPosByColumns2 searches the free column slots for new nodes among the fixed
				// ones; checkReverseLinks then sends backward links with breakpoints out of one
				// side of their nodes.
				assignPosByColumns2();
				checkReverseLinks();
			}
			else
			{
				// assignPosByColumns rebuilds layers from old columns; fixDuplicateCols then makes
				// columns strictly increase within each layer.
				assignPosByColumns();
				fixDuplicateCols();
			}

			if (assignNewOnly || !hasCrossings())
			{
				// Find the minimum and maximum rows for node alignment,
				// and the max layer width
				int start;
				// start and last are the first and last non-empty layers; the loops assume at
				// least one layer is non-empty.
				for (start = 0; layerWidth[start] == 0; start++)
				{
					;
				}
				int last;
				for (last = numLayers - 1; layerWidth[last] == 0; last--)
				{
					;
				}
				// minrow and maxrow are taken from the ends of each non-empty layer.
				maxrow = ((NodeInfo) pos[start].lastElement()).col;
				minrow = ((NodeInfo) pos[start].elementAt(0)).col;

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

				// Moves layers toward their neighbours, starting from the widest layer.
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
		// Fresh layouts and reuses that still have crossings go through the full crossing
		// reduction, after dummy-only layers are dropped by shiftLayers.
		reduceUniformCrossings();
	}

	/**
	 *  Returns true if crossings exist in any layer.
	 */
	private boolean hasCrossings()
	{
		// True as soon as one layer has a crossing on either side.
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
		// Walks each layer from the left and pushes any column that is not above its predecessor
		// to the predecessor plus one. Example: columns 2, 2, 3, 7 become 2, 3, 4, 7. The result
		// is always false.
		for (int i = 0; i < numLayers; i++)
		{
			if (pos[i] != null)
			{
				int prevcol = -1;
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
		return false;
	}
										   

	// shift layers... layers that contain only dummy nodes are marked as ignored and
	// dropped; the remaining layers are moved over to close the gap.
	private void shiftLayers() {
		// Only layers made up entirely of dummies are dropped, and they are detected by scanning
		// each layer from its start.
		NodeInfo nj;

		// For a reversed tree the scan runs bottom up and the remaining layers move down by the
		// number of dropped layers; otherwise they move up.
		if (revtree) {
			int offset = 0;
			for (int i = numLayers - 1; i >= 0; i--) {
				// psize reaches 0 only when the scan finds no real node; the scan stops at the
				// first real node.
				int actsize = pos[i].size();
				int psize = actsize;
				for (int j = 0; j < actsize; j++) {
					nj = (NodeInfo) pos[i].elementAt(j);
					if (nj.dummy) 
						psize--;
					else
						break;
				}
				// = 0 true...means all dummy nodes in this layer
				if (psize == 0) {
					offset++;
					for (int j = 0; j < actsize; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.ignore = true;
					}
				} else if (offset > 0) {
					// Entries of moved layers are renumbered; entries of dropped layers keep their
					// layer and carry the ignore flag.
					layerWidth[i + offset] = layerWidth[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.layer += offset;
					}
					pos[i + offset] = pos[i];
				}
			}
			// The first offset slots still point at lists that have moved, so they are replaced by
			// empty ones.
			for (; offset > 0; offset--) {
				pos[offset-1] = new Vector();
				layerWidth[offset - 1] = 0;
			}
		}
		else {
			// Forward version: surviving layers move up and the last offset slots are emptied.
			int offset = 0;
			for (int i = 0; i < numLayers; i++) {
				// is it all dummy nodes?
				int actsize = pos[i].size();
				int psize = actsize;
				for (int j = 0; j < actsize; j++) {
					nj = (NodeInfo) pos[i].elementAt(j);
					if (nj.dummy) 
						psize--;
					else
						break;
				}
				// = 0 true...means all dummy nodes in this layer
				if (psize == 0) {
					offset++;
					for (int j = 0; j < actsize; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.ignore = true;
					}
				} else if (offset > 0) {
					layerWidth[i - offset] = layerWidth[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						nj = (NodeInfo) pos[i].elementAt(j);
						nj.layer -= offset;
					}
					pos[i - offset] = pos[i];
				}
			}
			for (; offset > 0; offset--) {
				pos[numLayers - offset] = new Vector();
				layerWidth[numLayers - offset] = 0;
			}
		}
	}

	/* update root nodes coords to make edges better ajusted.  */
	private void setRootCols(int layer) {
		// Sets each root on or below the given layer to the integer mean of its children's
		// columns. Example: children on columns 1, 2 and 6 put the root on column 3. A null slot
		// in allinfo ends the method.
		NodeInfo ni, to;
		Vector edges;
		int kmax, k;
		for (Node n = roots.first; n != null; n = n.next) {
			ni = (NodeInfo) allinfo.elementAt(n.val);
			if (ni == null) return;
			if (ni.layer < layer) continue;
			edges = ni.outEdges;
			kmax = edges.size();
			if (kmax > 0) {
				ni.col = 0;
				for (k = 0; k < kmax; k++) {
					to = (NodeInfo) edges.elementAt(k);
					ni.col += to.col;
				}
				ni.col = ni.col / kmax;
			}
		}
	}
	/* align root nodes that are in the same layer as may be possible 
	 * since the predecessor nodes are same layer is also needed being
	 * considered.  ??? this will not guarantee the best solution
	 */
	private void alignRootCols() {
		// Groups the roots by layer in column order, then moves each toward the centre of its
		// children within the room its neighbours leave; when a root moves right, roots to its
		// left may follow.
		NodeInfo ni, nj, nl, to;
		Vector v;
		int i, j, k, l, kmax, max, col, index, saveCol;
		// One list per layer, created only for layers that hold a root.
		Vector[] arRoots = new Vector[numLayers];
		for (Node n = roots.first; n != null; n = n.next) {
			ni = (NodeInfo) allinfo.elementAt(n.val);
			if (ni == null) return;
			if (arRoots[ni.layer] == null) {
				arRoots[ni.layer] = new Vector();
				arRoots[ni.layer].addElement(ni);
			} else {
				if (((NodeInfo) arRoots[ni.layer].lastElement()).col < ni.col) {
					arRoots[ni.layer].addElement(ni);
				} else {
					// Finds the first root with a column not less than this one and inserts before
					// it, keeping each list sorted.
					for (i = 0; ((NodeInfo) arRoots[ni.layer].elementAt(i)).col < ni.col; i++);
					arRoots[ni.layer].insertElementAt(ni, i);
				}
			}
		}

		for (i = 0; i < numLayers; i++) {
			if (arRoots[i] != null) {
				max = arRoots[i].size();
				/* evenly disperse */
				for (j = 0; j < max; j++) {
					nj = (NodeInfo) arRoots[i].elementAt(j);
					index = pos[nj.layer].indexOf(nj);
					int oldCol = nj.col;
					double colAvg;
					v = nj.outEdges;
					kmax = v.size();
					if (kmax > 0) {
						colAvg = 0.0;
						for (k = 0; k < kmax; k++) {
							to = (NodeInfo) v.elementAt(k);
							// colAvg is the mean centre of the children, allowing for their
							// widths, and col is where this root's first column must sit to be
							// centred over it. Example: children at column 2 (one wide) and column
							// 5 (three wide) have centres 2 and 6, so colAvg is 4 and a two-wide
							// root goes to column 3.
							colAvg += (to.col + (to.colsize - 1) / 2.0);
						}
						colAvg /= (double) kmax;
						col = (int) (colAvg - (nj.colsize - 1) / 2.0);
						if (nj.col > col) {
							nj.setColumn(Math.max(col, getMinColPlacement(nj)));
						} else if (nj.col < col) {
							nj.setColumn(Math.min(col, getMaxColPlacement(nj)));
						}
					}
					// If this root moved right, roots to its left follow toward their own targets
					// until one is already at or past its target or cannot move.
					if (nj.col > oldCol) {
						/* move to left if parenting node on the left
						*/
						for (l = j - 1; l >= 0; l--) {
							nl = (NodeInfo) arRoots[i].elementAt(l);
							index = pos[nl.layer].indexOf(nl);
							v = nl.outEdges;
							kmax = v.size();
							if (kmax > 0) {
								colAvg = 0.0;
								for (k = 0; k < kmax; k++) {
									to = (NodeInfo) v.elementAt(k);
									colAvg += (to.col + (to.colsize - 1) / 2.0);
								}
								colAvg /= (double) kmax;
								col = (int) (colAvg - (nl.colsize - 1) / 2.0);
								if (nl.col >= col) break;
								saveCol = nl.col;
								/* min needed if multiple edges to the same col */
								nl.setColumn(Math.min(col, getMaxColPlacement(nl)));
								if (nl.col <= saveCol) break;
							} else {
								break;
							}
						}
					}
				}
			}
		}
	}

	// This method will return the col that is at least one greater than the col of the left neighbor of the given node
	private int getMinColPlacement(NodeInfo n) {
		NodeInfo ni;
		int index, maxneighborindex = Integer.MIN_VALUE;

		index = pos[n.layer].indexOf(n);
		// For a node spanning several layers, the left neighbour of its first column is checked on
		// each of its layers and the largest of their columns bounds the move; with no left
		// neighbour anywhere the result is Integer.MIN_VALUE + 1.
		for (int i = 0; i < n.layersize; i++) {
			ni = n.getChild(i, 0);
			index = pos[n.layer + i].indexOf(ni);
			if (index > 0) {
				NodeInfo neighbor;

				neighbor = (NodeInfo) pos[n.layer + i].elementAt(index - 1);
				maxneighborindex = Math.max(maxneighborindex, neighbor.col);
			}
		}
		return maxneighborindex + 1;
	}

	// This method will return the col that is at most one less than the col of the right neighbor of the given node
	private int getMaxColPlacement(NodeInfo n) {
		NodeInfo ni;
		int index, minneighborindex = Integer.MAX_VALUE;

		index = pos[n.layer].indexOf(n);

		// The cell in the node's last column is checked on each layer, and the result leaves room
		// for the whole width. Example: a two-wide node whose right neighbour is at column 9 may
		// start at column 7 at most.
		for (int i = 0; i < n.layersize; i++) {
			ni = n.getChild(i, n.colsize - 1);
			index = pos[n.layer + i].indexOf(ni);
			if (index < pos[n.layer + i].size() - 1) {
				NodeInfo neighbor;
	
				neighbor = (NodeInfo) pos[n.layer + i].elementAt(index + 1);
				minneighborindex = Math.min(minneighborindex, neighbor.col);
			}
		}
		return minneighborindex - n.colsize;
	}

	/* going each node in each layer and making sure nodes are nicely aligned. if not, reassign cols for those nodes making them nicely aligned.
	 * lock on nodes in max layer and align the layers on either side of it.
     */
	private void alignFromMaxWidthLayer() {
		int i;
		NodeInfo ni;
		// Edge lists are sorted by column first, so the share a node takes of its neighbour's
		// edges in getPreferredCol follows their left-to-right order.
		for (i = 0; i < ninfo.size(); i++) {
			ni = (NodeInfo) ninfo.elementAt(i);
			if (ni.inEdges.size() > 1) {
				sortNodesBasedOnCol(ni.inEdges);
			}
			if (ni.outEdges.size() > 1) {
				sortNodesBasedOnCol(ni.outEdges);
			}
		}

		/* layers after the widest one, aligned on their in-edges */
		int start = 0, end = numLayers;

		// Layers after the widest one are aligned to their in-edges.
		for (i = maxLayerWidthIndex + 1; i < end; i++) {
			if (layerWidth[i] != 0) {
				alignALayer(0, i);
			}
		}

		/* layers before the widest one, aligned on their out-edges */
		for (i = maxLayerWidthIndex-1; i >= start; i--) {
			// Layers before the widest one are aligned to their out-edges.
			if (layerWidth[i] != 0) {
				alignALayer(1, i);
			}
		}
	}
	/* sorts the given nodes in place by column (insertion sort)
	 */
	private Vector sortNodesBasedOnCol(Vector nodeList) {
		NodeInfo nj;
		int max = nodeList.size();
		int k, j, insertAt;
		for (j = 1; j < max; j++) {
			insertAt = j;
			nj = (NodeInfo) nodeList.elementAt(j);
			// A node moves only past strictly larger columns, so equal columns keep their order;
			// the same Vector is returned.
			for (k = j - 1; k >= 0 && ((NodeInfo) nodeList.elementAt(k)).col > nj.col; k--) {
				insertAt = k;
			}
			if (insertAt != j) {
				nodeList.remove(nj);
				nodeList.insertElementAt(nj, insertAt);
			}
		}
		return nodeList;
	}
	/**
	 * Sums colsize over the first numNodes entries, or over all of them when numNodes is negative
	 * or too large, so indexOf returning -1 covers the whole list; a null list gives 0.
	 */
	private int getTotalColSize(Vector nodeList, int numNodes) {
		if (nodeList == null) return 0;
		int total = 0;
		if (numNodes < 0 || numNodes > nodeList.size()) {
			numNodes = nodeList.size();
		}
		for (int i = 0; i < numNodes; i++) {
			total += ((NodeInfo) nodeList.get(i)).colsize;
		}
		return total;
	}

	/* find preferred place for the node, based on the nodes it is connected to
	 */
	private int getPreferredCol(int type, NodeInfo nj, int moveLeaves) {
		// Under assignNewOnly, a placed node keeps its column.
		if (this.assignNewOnly && nj.node.isNodePlaced()) {
			return nj.col;
		}
		// type 0 aligns against in-edges and any other type against out-edges; vi is the opposite
		// side.
		Vector vj = (type == 0) ? nj.inEdges : nj.outEdges;
		int vjsize = vj.size();
		int max;

		Vector vi = (type == 0) ? nj.outEdges : nj.inEdges;
		int visize = vi.size();

		int k, cur = nj.col;
		int val = 0;
		NodeInfo nk;
		Vector vnk;
		NodeInfo n0, n1;
		Vector v0;
		Vector v1;
		int n0col, n1col, vecColSize, prevNJSize, n0os, n1os;

		switch (vjsize) {
			case 0 :
				// With no neighbour on the aligned side, a node with exactly one edge on the other
				// side stays put, and any other node is shifted by moveLeaves.
				val = visize == 1 ? cur : moveLeaves + cur;
				break;
			case 1:
				// center the node's share of the neighbour's edges under the neighbour
				nk = (NodeInfo) vj.elementAt(0);
				vnk = (type == 0) ? nk.outEdges : nk.inEdges;
				vecColSize = getTotalColSize(vnk, vnk.size());
				prevNJSize = getTotalColSize(vnk, vnk.indexOf(nj));
				// Example: a one-wide neighbour at column 4 with three one-wide children, nj being
				// the second: 4 + 0 - 1 + 1 = 4, so nj sits straight below it and its siblings go
				// to 3 and 5.
				val = (int) (nk.col + (nk.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);
				break;
			// Two neighbours: a preferred column is worked out against each one, as in the single
			// case.
			case 2 :
				n0 = (NodeInfo) vj.elementAt(0);
				n1 = (NodeInfo) vj.elementAt(1);

				v0 = (type == 0) ? n0.outEdges : n0.inEdges;
				vecColSize = getTotalColSize(v0, v0.size());
				prevNJSize = getTotalColSize(v0, v0.indexOf(nj));
				n0col = (int) (n0.col + (n0.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);
				v1 = (type == 0) ? n1.outEdges : n1.inEdges;
				vecColSize = getTotalColSize(v1, v1.size());
				prevNJSize = getTotalColSize(v1, v1.indexOf(nj));
				n1col = (int) (n1.col + (n1.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);
				
				// If exactly one neighbour is a dummy and the two have at most three edges between
				// them, the node takes the column of the neighbour whose dummy flag matches its
				// own, so a long link runs straight.
				if (n0.dummy != n1.dummy && (v0.size() + v1.size() <= 3)) {
					val = nj.dummy == n0.dummy ? n0.col : n1.col;
				} else {
					/* if same leaf then..
					 * if distance more than 1 then pick middle point
					 * otherwise favour the one with more in/out edges
					 */
					if (n0.leafAt == n1.leafAt) {
						// Equal leaf layers share the midpoint, and a neighbour leading to a
						// deeper leaf wins outright.
						if (Math.abs(n0col - n1col) > 1)
							val = (n0col + n1col) / 2;
						else {
							/* picking the one with more in/out */
							n0os = (type == 0) ? n0.inEdges.size() : n0.outEdges.size();
							n1os = (type == 0) ? n1.inEdges.size() : n1.outEdges.size();
							// Example: preferred columns 3 and 4 give (3 + 4) / 2 = 3 when n0 has
							// more far-side edges, and (3 + 4 + 1) / 2 = 4 when n1 has more; on an
							// equal count the rounding goes down in the left half of the layout
							// and up in the right half.
							if (n0os > n1os)
								val = (n0col + n1col) / 2;
							else if (n0os < n1os)
								val = (n0col + n1col + 1) / 2;
							else
								val = (n0col + n1col + (n0col <= ((minrow +maxrow) / 2)? 0 : 1)) / 2;
						}
					} else if (n0.leafAt > n1.leafAt)
						val = n0col;
					else
						val = n1col;
				}
				break;
			default :
				max = vj.size();
				int tmp = 0;
				int invisibleDummyNodes = 0;
				for (k = 0; k < max; k++) {
					nk = (NodeInfo) vj.elementAt(k);
					// Neighbours with attachedTo set, the cycle dummies from removeCycles, are not
					// averaged.
					if( nk.attachedTo!=null){
						invisibleDummyNodes++;
					}else{
						vnk = (type == 0) ? nk.outEdges : nk.inEdges;
						vecColSize = getTotalColSize(vnk, vnk.size());
						prevNJSize = getTotalColSize(vnk, vnk.indexOf(nj));
						int nkcol = (int) (nk.col + (nk.colsize - 1) / 2.0 - (vecColSize - 1) / 2.0 + prevNJSize);

						tmp += nkcol;
					}
				}
				if(max==invisibleDummyNodes) System.out.println("BUG");
				max = max - invisibleDummyNodes;
				// rounded average of the visible neighbours' columns
				tmp += max/2;
				// Example: preferred columns 2, 3 and 6 give (11 + 1) / 3 = 4.
				tmp /= max;
				val = tmp;
				break;
		}
		return val;
	}

	/* align each layer node by calling getPreferredCol for each node in the layer. 
	 * Col values are reassigned if needed. 
	 */
	private void alignALayer(int type, int layerID) {
		// Moves each node of a layer toward getPreferredCol within the room its neighbours leave,
		// never left of minrow; moveLeaves carries the node's distance from the layer's first
		// column into the next node and into the pull-back loop.
		NodeInfo nk, nj;
		int j, k, cur;

		int moveLeaves = 0;
		for (j = 0; j < layerWidth[layerID]; j++) {
			nj = (NodeInfo) pos[layerID].elementAt(j);
			if (nj instanceof NodeInfoExtension)
				continue;

			// cur is the column of the layer's first entry, read again for each node.
			cur = ((NodeInfo) pos[layerID].elementAt(0)).col;
			// A fixed node does not move and passes no shift on to the next node.
			if (this.assignNewOnly && nj.node.isNodePlaced()) {
				moveLeaves = 0;
				continue;
			}

			int val = getPreferredCol(type, nj, moveLeaves);
			// Moves to the right are capped by the right neighbour; moves to the left by the left
			// neighbour and by minrow.
			if (val > nj.col) {
				val = Math.min(val, getMaxColPlacement(nj));
			} else if (val < nj.col) {
				val = Math.max(minrow, Math.max(val, getMinColPlacement(nj)));
			}
			nj.setColumn(val);
			// column moved right: pull the preceding nodes along
			if (nj.col > cur && moveLeaves > 0) {
				// go the leaves backward
				for (k = j - 1; k >= 0; k--) {
					nk = (NodeInfo) pos[layerID].elementAt(k);
					if (nk instanceof NodeInfoExtension)
						continue;
					if (this.assignNewOnly && nk.node.isNodePlaced()) {
						moveLeaves = 0;
						break;
					}
					int kval =
						getPreferredCol(type, nk, Math.min(moveLeaves, nj.col - cur));
					if (kval > nk.col) {
						kval = Math.min(kval, getMaxColPlacement(nk));
						moveLeaves = kval - nk.col;
						nk.setColumn(kval);
						val = kval;
					} else {
						break;
					}
				}
			}
			moveLeaves = (nj.col - cur);
		}
	}


	// layout root nodes for cycles and un-assigned nodes; returns true if a root node was moved
	private boolean shuffleRoot() {
		int nn = ninfo.size();
		NodeInfo no, ni;

		if( cycleNodes.size()>0){
			Enumeration e = cycleNodes.elements();
			while(e.hasMoreElements()){
				Vector v = (Vector)e.nextElement();
				no = (NodeInfo)v.elementAt(0);
				int num = v.size();
				for(int i=3; i<num; i++){
					Object o = v.get(i);
					if(o instanceof NodeInfo){
						ni = (NodeInfo)v.elementAt(i);
						if(ni.layer<no.layer) no = ni;
					}else if(o instanceof NodeInfo[]){
						NodeInfo[] nodes = (NodeInfo[])(NodeInfo[])v.get(i);
						for(int j=0; j<nodes.length; j++){
							ni = nodes[j];
							if(ni.layer<no.layer) no = ni;
						}
					}
				}
				int size = layerWidth[no.layer];
				if (!no.shuffled && size > 1) {
					int index = pos[no.layer].indexOf(no);
					if (index == 0) {
						NodeInfo last =
							(NodeInfo) pos[no.layer].elementAt(size - 1);
						pos[no.layer].removeElementAt(0);
						pos[no.layer].addElement(no);
						no.col = last instanceof PlaceHolder ? ((PlaceHolder) last).ni.col + 1 : last.col + 1;
						no.shuffled = true;
					} else {
						NodeInfo prev =
							(NodeInfo) pos[no.layer].elementAt(index - 1);
						pos[no.layer].removeElementAt(index);
						pos[no.layer].insertElementAt(no, index - 1);

						no.col = prev instanceof PlaceHolder ? ((PlaceHolder) prev).ni.col - 1 : prev.col - 1;
						no.shuffled = true;
					}
					for (int i = 0; i < nn; i++) {
						ni = (NodeInfo) ninfo.elementAt(i);
						if (ni != null && ni.layer > no.layer)
							ni.col = -1;
					}

					setRootCols(no.layer + 1);
					int min =
						((NodeInfo) pos[no.layer].firstElement()).col;
					int max = ((NodeInfo) pos[no.layer].lastElement()).col;
					for (int i = no.layer + 1; i < numLayers; i++) {
						int lsize = pos[i].size();
						if (lsize != 0) {
							pos[i] = assignByInSplit(pos[i], 0);
							setUniformLayerCols(i, 0, min, max);
							min =
								Math.min(min, ((NodeInfo) pos[i].firstElement()).col);
							max =
								Math.max(max, ((NodeInfo) pos[i].lastElement()).col);
						}
					}
					return true;
				}
			}
		}
		for (Node n = roots.first; n != null; n = n.next) {
			no = (NodeInfo) allinfo.elementAt(n.val);
			int size = layerWidth[no.layer];
			if (!no.shuffled && size > 1) {
				int index = pos[no.layer].indexOf(no);
				int midpoint = (int) (size / 2);
				NodeInfo mid = (NodeInfo) pos[no.layer].elementAt(midpoint);
				if (mid instanceof PlaceHolder) {
					mid = ((PlaceHolder) mid).ni;
					midpoint = (int) pos[mid.layer].indexOf(mid);
				}
				if (index != midpoint) {
					int col = mid.col;
					mid.col = no.col;
					no.col = col;
					pos[no.layer].removeElementAt(index);
					pos[no.layer].add(index, mid);
					pos[no.layer].removeElementAt(midpoint);
					pos[no.layer].add(midpoint, no);
					no.shuffled = true;
					mid.shuffled = true;
				} else if (index == 0) {
					NodeInfo last =
						(NodeInfo) pos[no.layer].lastElement();
					pos[no.layer].removeElementAt(0);
					pos[no.layer].addElement(no);
					no.col = last instanceof PlaceHolder ? ((PlaceHolder) last).ni.col + 1 : last.col + 1;
					no.shuffled = true;
					last.shuffled = true;
				} else {
					NodeInfo prev =
						(NodeInfo) pos[no.layer].elementAt(index - 1);
					pos[no.layer].removeElementAt(index);
					pos[no.layer].insertElementAt(no, index - 1);

					no.col = prev instanceof PlaceHolder ? ((PlaceHolder) prev).ni.col - 1 : prev.col - 1;
					no.shuffled = true;
					prev.shuffled = true;
				}
				for (int i = 0; i < nn; i++) {
					ni = (NodeInfo) ninfo.elementAt(i);
					if (ni != null && ni.layer > no.layer)
						ni.col = -1;
				}

				setRootCols(no.layer + 1);

				for (int i = no.layer + 1; i < numLayers; i++) {
					size = pos[i].size();
					if (size != 0) {
						pos[i] = assignByInSplit(pos[i], 0);
					}
				}
				return true;
			}
		}
		return false;
	}


	// shifts layers recursively
	// Column placement for nodes and extensions -- each entry takes the col of the node
	// in the neighbouring layer that it is linked to (for a NodeInfoExtension, relative to its
	// parent); which neighbouring layer is used depends on shiftRight
	private void shiftLayerCols(int layer, boolean shiftRight) {
		if (layer < 0 || layer >= numLayers)
			return;

		int size = pos[layer].size();
		int layerOffset = shiftRight ? -1 : 1;
		NodeInfo ni;
		boolean didadjust = false;

		for (int i = 0; i < size; i++) {
			ni = (NodeInfo) pos[layer].elementAt(i);

			int colOffset = 0, layerOAdjust = 0;
			NodeInfo parentNode = null;

			if (ni instanceof NodeInfoExtension) {
				NodeInfoExtension e = (NodeInfoExtension) ni;
				parentNode = e.parent;
				colOffset = e.colOffset;
				layerOAdjust = e.layerOffset;
			} else {
				parentNode = ni;
				colOffset = 0;
				layerOAdjust = 0;
			}

			NodeInfo refNode = parentNode.getChild(layerOAdjust + layerOffset, colOffset);
			if (refNode != null) {
				ni.col = refNode.col;
				didadjust = true;
			}
		}

		if (didadjust) {
			reAlignLayer(layer);
			// continue with the next layer in the same direction
			if (numNodes > 0
				&& !(((NodeInfo) allinfo.elementAt(0)).node instanceof PFDPathDiagramGroupNode)) {
				shiftLayerCols(layer - layerOffset, shiftRight);
			}
		}
	}

//	 in some cases, we need to fix our col positions in the layer
	private void reAlignLayer(int layer) {
		Vector layerVec = pos[layer];

		Vector sortedLayer = new Vector();
		
		// pull out any node infos with non-zero colOffsets and store them, so we can place them last
		ArrayList spaceHolderList = new ArrayList();

		// sort the remaining elements into the new layer
		for (int i = 0; i < layerVec.size(); i++) {
			NodeInfo ni = (NodeInfo)layerVec.get(i);

			if (ni instanceof NodeInfoExtension && ((NodeInfoExtension)ni).colOffset != 0) {
				spaceHolderList.add(ni);
			}
			else {
				insertByCol(sortedLayer, ni); // insert this NodeInfo into a sorted list based on col
			}			
		}

		insertSpaceHolders(sortedLayer, spaceHolderList);
		pos[layer] = sortedLayer;
	}
    
    //INSERT BY ORDERS OF COLUMNS
    private void insertByCol(Vector sortedList, NodeInfo node) {
        if (node.col < 0) {
            // Bad node, nothing to compare, just add it and return
            sortedList.insertElementAt(node, 0);
            return;
        }
        //insert keeping order of cols
        int i = 0;
        // what is the insert place?
        for (i = 0; i < sortedList.size(); ++i) {
            NodeInfo ni = (NodeInfo) sortedList.get(i);
            if (node.col < ni.col)
                break;
        }
        sortedList.insertElementAt(node, i);
    }
    
    void setUniformLayerCols(int layer, int type, int min, int max) {
        NodeInfo From, To;
        NodeInfo ni = null;
        int samenum;
        int prevcol = -2147483647;
        int ppcol = prevcol;
        samenum = 0;
        int size = pos[layer].size();

        switch (type) {
        case 0:
            for (int j = 0; j < size; j++) {
                To = (NodeInfo) pos[layer].elementAt(j);
                boolean isExtension = (To instanceof NodeInfoExtension);
                if (isExtension) {
                    NodeInfoExtension nie = (NodeInfoExtension) To;
                    To.col = nie.parent.col + nie.colOffset;
                }
                else {
                    Vector v1 = To.inEdges;
                    int k1max = v1.size();
                    if (k1max > 0) {
                        From = (NodeInfo) v1.elementAt(0);
                        if (To.revDummy) {
                            if (prevcol + samenum < From.col - 1)
                                To.col = From.col - 1;
                            else
                                To.col = From.col + 1;
                        }
                        else
                            To.col = From.col;
                        if (!To.dummy) {
                            if (k1max == 2) {
                                From = (NodeInfo) v1.elementAt(1);
                                if (!From.dummy) {
                                    To.col += From.col;
                                    To.col /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k1max; k++) {
                                    From = (NodeInfo) v1.elementAt(k);
                                    To.col += From.col;
                                }
                                To.col /= k1max;
                            }
                        }
                    }
                }
                if ((To.col == prevcol)
                        || (isExtension && (((NodeInfoExtension) To).parent.col == prevcol))) {
                    if (j == size - 1) {
                        int dx = getMidIndex(pos[layer], j - samenum, j);
                        prevcol += j - dx - samenum;
                        for (int k = j - samenum; k < size; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col = prevcol;
                            prevcol++;
                        }
                    }
                    else
                        samenum++;
                }
                else {
                    if (samenum > 1) {
                        int dx = getMidIndex(pos[layer], j - samenum, j - 1);
                        prevcol += j - dx - samenum;
                        for (int k = j - samenum; k < j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col = prevcol;
                            prevcol++;
                        }
                        ppcol = ni.col + 1;
                    }
                    else if (prevcol < 0)
                        ppcol = To.col - 1;
                    else
                        ppcol = prevcol + 1;
                    samenum = 1;
                    prevcol = Math.max(To.col, prevcol + 1);
                }
            }
            break;
        case 1:
            for (int j = 0; j < size; j++) {
                To = (NodeInfo) pos[layer].elementAt(j);
                Vector v2 = getOutEdges(To);
                boolean isExtension = (To instanceof NodeInfoExtension);
                NodeInfo anchor = null;
                if (isExtension) {
                    NodeInfo parent = ((NodeInfoExtension) To).parent;
                    anchor = parent.getChild(parent.layersize - 1, 0);
                }
                else
                    anchor = To.getChild(To.layersize - 1, 0);
                if (To != anchor) {
                    if (isExtension) {
                        NodeInfoExtension nie = (NodeInfoExtension) To;
                        To.col = anchor.col + nie.colOffset;
                    }
                    else
                        To.col = anchor.col;
                }
                else {
                    int k2max = v2.size();
                    if (k2max > 0) {
                        From = (NodeInfo) v2.elementAt(0);
                        if (To.revDummy) {
                            if (prevcol + samenum < From.col - 1)
                                To.col = From.col - 1;
                            else
                                To.col = From.col + 1;
                        }
                        else
                            To.col = From.col;
                        if (!To.dummy) {
                            if (k2max == 2) {
                                From = (NodeInfo) v2.elementAt(1);
                                if (!From.dummy) {
                                    To.col += From.col;
                                    To.col /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k2max; k++) {
                                    From = (NodeInfo) v2.elementAt(k);
                                    To.col += From.col;
                                }
                                To.col /= k2max;
                            }
                        }
                    }
                }
                if ((To.col == prevcol) || (anchor.col == prevcol)) {
                    if (j == size - 1) {
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k <= j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                    }
                    else
                        samenum++;
                }
                else {
                    if (samenum > 1) {
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k < j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                        ppcol = ni.col + 1;
                    }
                    else if (prevcol < 0)
                        ppcol = To.col - 1;
                    else
                        ppcol = prevcol + 1;
                    samenum = 1;
                    prevcol = To.col;
                }
            }
            break;
        default:
            for (int j = 0; j < size; j++) {
                To = (NodeInfo) pos[layer].elementAt(j);
                boolean isExtension = (To instanceof NodeInfoExtension);
                if (isExtension) {
                    NodeInfoExtension nie = (NodeInfoExtension) To;
                    To.col = nie.parent.col + nie.colOffset;
                }
                else {
                    Vector v1 = To.inEdges;
                    Vector v2 = To.outEdges;
                    int k1max = v1.size();
                    int k2max = v2.size();
                    int incol = 0;
                    if (k1max > 0) {
                        From = (NodeInfo) v1.elementAt(0);
                        if (To.revDummy) {
                            if (prevcol + samenum < From.col - 1)
                                incol = From.col - 1;
                            else
                                incol = From.col + 1;
                        }
                        else
                            incol = From.col;
                        if (!To.dummy) {
                            if (k1max == 2) {
                                From = (NodeInfo) v1.elementAt(1);
                                if (!From.dummy) {
                                    incol += From.col;
                                    incol /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k1max; k++) {
                                    From = (NodeInfo) v1.elementAt(k);
                                    incol += From.col;
                                }
                                incol /= k1max;
                            }
                        }
                    }
                    int outcol = 0;
                    if (k2max > 0) {
                        From = (NodeInfo) v2.elementAt(0);
                        if (To.revDummy) {
                            if (prevcol + samenum < From.col - 1)
                                outcol = From.col - 1;
                            else
                                // to prevent getting the same col with different nodes
                                if (From.col <= prevcol + samenum)
                                    outcol = prevcol + samenum;
                                else
                                    outcol = From.col + 1;
                        }
                        else
                            outcol = From.col;
                        if (!To.dummy) {
                            if (k2max == 2) {
                                From = (NodeInfo) v2.elementAt(1);
                                if (!From.dummy) {
                                    outcol += From.col;
                                    outcol /= 2;
                                }
                            }
                            else {
                                for (int k = 1; k < k2max; k++) {
                                    From = (NodeInfo) v2.elementAt(k);
                                    outcol += From.col;
                                }
                                outcol /= k2max;
                            }
                        }
                    }
                    To.col = incol + outcol;
                    if (k1max > 0 && k2max > 0)
                        To.col /= 2;
                }
                if ((To.col == prevcol)
                        || (isExtension && (((NodeInfoExtension) To).parent.col == prevcol))) {
                    if (j == size - 1) {
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k <= j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                    }
                    else
                        samenum++;
                }
                else {
                    if (samenum > 1) {
                        int dx = Math.max(ppcol - To.col, -samenum / 2);
                        for (int k = j - samenum; k < j; k++) {
                            ni = (NodeInfo) pos[layer].elementAt(k);
                            ni.col += dx;
                            dx++;
                        }
                        ppcol = ni.col + 1;
                    }
                    else if (prevcol < 0)
                        ppcol = To.col - 1;
                    else
                        ppcol = prevcol + 1;
                    samenum = 1;
                    prevcol = To.col;
                }
            }
        }

        // sorting col of layer
        NodeInfo nj = (NodeInfo) pos[layer].elementAt(0);
        for (int j = 1; j < size; j++) {
            NodeInfo prev = nj;
            nj = (NodeInfo) pos[layer].elementAt(j);
            if (prev.col > nj.col && isSwappable(prev, nj)) {
                pos[layer].remove(prev);
                pos[layer].insertElementAt(prev, j);
                for (int jj = j; jj > 0; jj--) {
                    NodeInfo njj = (NodeInfo) pos[layer].elementAt(jj - 1);
                    if (njj.col > nj.col && isSwappable(njj, nj)) {
                        pos[layer].remove(njj);
                        pos[layer].insertElementAt(njj, jj);
                    }
                    else
                        break;
                }
                nj = prev;
            }
        }


        // move attached nodes next to the node they are attached to
        for (int j = 0; j < size; j++) {
            nj = (NodeInfo) pos[layer].elementAt(j);
            if (nj.attachedTo != null) {
                pos[layer].remove(j);
                int index = pos[layer].indexOf(nj.attachedTo);
                if (index < j) {
                    NodeInfo child = nj.attachedTo.getChild(0,
                            nj.attachedTo.colsize - 1);
                    int childIndex = pos[layer].indexOf(child);
                    pos[layer].insertElementAt(nj, childIndex + 1);
                    nj.setColumn(nj.attachedTo.col + nj.attachedTo.colsize);
                }
                else {
                    pos[layer].insertElementAt(nj, index);
                    nj.setColumn(nj.attachedTo.col - nj.colsize);
                }
            }
        }

        int curmin = ((NodeInfo) pos[layer].elementAt(0)).col;
        int curmax = ((NodeInfo) pos[layer].elementAt(size - 1)).col;
        int currange = curmax - curmin + 1;
        int prevrange = max - min + 1;
        int offset = prevrange - size; // vacant space in previous range
        if (offset >= 0) {
            int prev = (curmin <= min) ? min : Math.min(min + offset, curmin);
            ((NodeInfo) pos[layer].elementAt(0)).col = prev;
            offset -= prev - min;
            for (int i = 1; i < size; i++) {
                ni = (NodeInfo) pos[layer].elementAt(i);
                if (ni.col <= prev) {
                    prev++;
                    ni.col = prev;
                }
                else {
                    ni.col = Math.min(ni.col, prev + 1 + offset);
                    offset -= (ni.col - prev - 1);
                    prev = ni.col;
                }
            }
        }
        else { // offset < 0
            min = Math.max(curmin, min - (size - prevrange));
            for (int i = 1; i < size; i++) {
                ni = (NodeInfo) pos[layer].elementAt(i);
                ni.col = min + i;
            }

            max = min + size;
        }
    }

    void alignLayerCols(int layer, int type) {
        int size = pos[layer].size();
    
        Hashtable hash = new Hashtable();
        Stack curs = new Stack(); // store nodes whose cols are different from
                                    // their desired one
        int curcol, prevcol = Integer.MIN_VALUE;
    
        NodeInfo next = (NodeInfo) pos[layer].elementAt(0);
        Vector v;
        if (type == 0) {
            NodeInfo To = null;
            for (int j = 0; j < size - 1; j++) {
                To = next;
                Vector v1 = To.inEdges;
                int kmax = v1.size();
    
                next = (NodeInfo) pos[layer].elementAt(j + 1);
                int nextcol = next.col;
    
                if (kmax == 0 || To.revDummy) {
                    prevcol = To.col;
                    continue;
                }
    
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo From = (NodeInfo) v1.elementAt(i);
                    curcol += From.col;
                }
                curcol /= kmax;
    
                To.col = Math.min(nextcol - 1, Math.max(prevcol + 1, curcol));
    
                if (curcol != To.col) {
                    curs.push(To);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0); // desired col
                    if (j != 0)
                        vv.setElementAt(pos[layer].elementAt(j - 1), 1); // prev
                                                                            // peer
                    vv.setElementAt(next, 2); // next peers
                    hash.put(To, vv); // key - To
                }
                prevcol = To.col;
            }
    
            Vector v1 = next.inEdges;
            int kmax = v1.size();
    
            if (kmax != 0 && !next.revDummy) {
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo From = (NodeInfo) v1.elementAt(i);
                    curcol += From.col;
                }
                curcol /= kmax;
    
                next.col = Math.max(prevcol + 1, curcol);
    
                if (curcol != next.col) {
                    curs.push(next);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0);
                    vv.setElementAt(To, 1); // prev peers
                    vv.setElementAt(null, 2); // next peers
                    hash.put(next, vv); // key - To
                }
            }
        } // in-edges
        else { // out-edges
            NodeInfo From = null;
            for (int j = 0; j < size - 1; j++) {
                From = next;
                Vector v1 = From.outEdges;
                int kmax = v1.size();
    
                next = (NodeInfo) pos[layer].elementAt(j + 1);
                int nextcol = next.col;
    
                if (kmax == 0 || From.revDummy) {
                    prevcol = From.col;
                    continue;
                }
    
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo To = (NodeInfo) v1.elementAt(i);
                    curcol += To.col;
                }
                curcol /= kmax;
    
                From.col = Math
                        .min(nextcol - 1, Math.max(prevcol + 1, curcol));
    
                if (curcol != From.col) {
                    curs.push(From);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0); // desired col
                    if (j != 0)
                        vv.setElementAt(pos[layer].elementAt(j - 1), 1); // prev
                                                                            // peers
                    vv.setElementAt(next, 2); // next peers
                    hash.put(From, vv); // key - From
                }
                prevcol = From.col;
            }
    
            v = next.outEdges;
            int kmax = v.size();
    
            if (kmax != 0 && !next.revDummy) {
                curcol = 0;
                for (int i = 0; i < kmax; i++) {
                    NodeInfo To = (NodeInfo) v.elementAt(i);
                    curcol += To.col;
                }
                curcol /= kmax;
    
                next.col = Math.max(prevcol + 1, curcol);
    
                if (curcol != next.col) {
                    curs.push(next);
                    Vector vv = new Vector();
                    vv.setSize(3);
                    vv.setElementAt(new Integer(curcol), 0);
                    vv.setElementAt(From, 1); // prev peers
                    vv.setElementAt(null, 2); // next peers
                    hash.put(next, vv); // key - From
                }
            }
        } // out-edges
    
        int oldsize = (curs.size() == 0) ? 0 : 100;
        Stack news;
        // remove from stack those nodes which reach their desired col
        // between next and prev ones
        while (curs.size() < oldsize) {
            oldsize = curs.size();
            news = new Stack();
            while (!curs.isEmpty()) {
                NodeInfo To = (NodeInfo) curs.pop();
                v = (Vector) hash.get(To);
                curcol = ((Integer) v.elementAt(0)).intValue();
                NodeInfo prev = (NodeInfo) v.elementAt(1);
                if (prev != null)
                    To.col = Math.max(prev.col + 1, curcol);
                next = (NodeInfo) v.elementAt(2);
                if (next != null)
                    To.col = Math.min(next.col - 1, curcol);
    
                if (curcol != To.col) {
                    news.push(To);
                }
            }
            curs = news;
        }
    
    }

    // if flow is reversed, points to target node flows without reversing it,
    // so we need to make a fixup.
    private void checkReverseLinks() {
        boolean horzflow = ((orientation == 2) || (orientation == 3));

        for (int i = 0; i < numLinks; i++) {
            LinkLayoutInterface arc = (LinkLayoutInterface) links.elementAt(i);

            if (!arc.isVisible())
                continue;
            NodeLayoutInterface n1 = arc.getTopFromNode(), n2 = arc
                    .getTopToNode();

            if (!n1.isVisible() || !n2.isVisible())
                continue;

            int from = nodes.indexOf(n1); // need to find better way to do this
            int to = nodes.indexOf(n2);
            NodeInfo From = (NodeInfo) allinfo.elementAt(from);
            NodeInfo To = (NodeInfo) allinfo.elementAt(to);

            if (From.layer > To.layer) {
                Point loc = n1.getCenterLocation();

                // if links has no breakpoints, we don't have
                // anything to work with. Just leave it alone
                if (arc.isCustomBreakPointsUsed() && arc.getNumBreakPoints() > 0) {
                    Point pt1 = arc.getBreakPoint(0);

                    if (horzflow) {
                        if (pt1.y > loc.y) {
                            arc.setFromNode(n1, "south");
                            arc.setToNode(n2, "south");
                        }
                        else {
                            arc.setFromNode(n1, "north");
                            arc.setToNode(n2, "north");
                        }
                    }
                    else {
                        if (pt1.x > loc.x) {
                            arc.setFromNode(n1, "east");
                            arc.setToNode(n2, "east");
                        }
                        else {
                            arc.setFromNode(n1, "west");
                            arc.setToNode(n2, "west");
                        }
                    }
                }
            }
        }
    }
    // append the children of every true node to the position lists of their layers
    private void assignPosition() {
        int num = ninfo.size();

        for (int i = 0; i < num; i++) {
            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);

            // only find true nodes
            if ((ni == null) || (ni instanceof NodeInfoExtension))
                continue;

            if (ni.layer == -1) {
                System.out.println("_DEBUG_:Column not initialized");
                continue;
            }

            for (int j = 0; j < ni.layersize; j++) {
                for (int k = 0; k < ni.colsize; k++) {
                    NodeInfo njk = ni.getChild(j, k);
                    insertNodeToPos(njk, -1);
                }
            }
        }
    }

    private void assignPositionByLocation() {
        int num = ninfo.size();

        for (int i = 0; i < num; i++) {
            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);

            // only find true nodes
            if ((ni == null) || (ni instanceof NodeInfoExtension))
                continue;

            if (ni.layer == -1) {
                System.out.println("_DEBUG_:Column not initialized");
                continue;
            }

            int baseCol = getColByLocation(ni);

            for (int j = 0; j < ni.layersize; j++) {
                for (int k = 0; k < ni.colsize; k++) {
                    NodeInfo njk = ni.getChild(j, k);
                    insertNodeToPos(njk, baseCol + k);
                }
            }
        }
    }

    private int getColByLocation(NodeInfo ni) {
        int index = -1;
        if (ni.layer == -1) {
            return index;
        }

        int x = ni.node.getX();
        int y = ni.node.getY();

        for (int i = 0; i < pos[ni.layer].size(); i++) {
            // get position and location
            NodeInfo nii = (NodeInfo) pos[ni.layer].get(i);
            if (nii instanceof NodeInfoExtension)
                continue;

            switch (orientation) {
            case 0:
            case 1: {
                if (x < nii.node.getX()) {
                    return index + 1;
                }
                index = i + nii.colsize - 1;
                break;
            }
            case 2:
            case 3: {
                if (y < nii.node.getY()) {
                    return index + 1;
                }
                index = i + nii.colsize - 1;
                break;
            }
            default:
                break;
            }
        }

        return index + 1;
    }

    private void insertNodeToPos(NodeInfo ni, int index) {
        if (ni.layer == -1) {
            System.out.println("_DEBUG_:Column not initialized");
            return;
        }
        if (index == -1 || index > pos[ni.layer].size()) {
            pos[ni.layer].add(ni);
        }
        else {
            // add to the stored order
            pos[ni.layer].add(index, ni);
        }
        layerWidth[ni.layer]++;
        maxSize = Math.max(maxSize, layerWidth[ni.layer]);
    }

    int minimumX;

    int minimumY;

	private void assignPosByColumns() {
		int num = ninfo.size();
		Vector unassigned = new Vector();
		java.awt.Point[] points = new java.awt.Point[num];
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni == null)
				continue;
			if (ni instanceof NodeInfoExtension) {
				NodeInfoExtension nie = (NodeInfoExtension) ni;
				if (nie.parent.col == -1)
					nie.col = -1;
				else
					nie.col = nie.parent.col + nie.colOffset;
			}
			if (ni.col == -1) // not assigned to a column yet.
				unassigned.add(ni);
			else {
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while ((pp < lsize) && (ni.col >= ((NodeInfo) pos[ni.layer].elementAt(pp)).col))
					pp++;
				insertNodeToPos(ni, pp);
			}
		}
		if (unassigned.size() == num) {
			assignPosition();
			return;
		}
		java.util.Stack almostReady = new java.util.Stack();
		int unasSize;
		while ((unasSize = unassigned.size()) > 0) {
			for (int i = unasSize - 1; i >= 0; i--) {
				NodeInfo ni = (NodeInfo) unassigned.elementAt(i);
				if (ni instanceof NodeInfoExtension) {
					NodeInfoExtension nie = (NodeInfoExtension) ni;
					if (nie.parent.col != -1) {
						nie.col = nie.parent.col
								+ nie.colOffset;
						almostReady.push(nie);
						unassigned.remove(i);
					}
				} else {
					boolean found = false;
					if (ni.inEdges.size() > 0) {
						for (int j = 0; j < ni.inEdges.size(); j++) {
							if ((ni.col = ((NodeInfo) ni.inEdges
									.elementAt(j)).col) != -1) {
								almostReady.push(ni);
								unassigned.remove(i);
								found = true;
								break; // taking the first one
							}
						}
					}
					if (!found && ni.outEdges.size() > 0) {
						for (int j = 0; j < ni.outEdges.size(); j++) {
							if ((ni.col = ((NodeInfo) ni.outEdges
									.elementAt(j)).col) != -1) {
								almostReady.push(ni);
								unassigned.remove(i);
								break; // taking the first one
							}
						}
					}
				}
			}
			while (!almostReady.isEmpty()) {
				NodeInfo ni = (NodeInfo) almostReady.pop();
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while (pp < lsize) {
					NodeInfo nj = (NodeInfo) pos[ni.layer]
							.elementAt(pp);
					if (ni.col < nj.col)
						break;
					if (ni.col == nj.col) {
						int pcol = (pp > 0) ? ((NodeInfo) pos[ni.layer]
								.elementAt(pp - 1)).col : Math.max(-1,
								nj.col - 2);
						if (!(ni instanceof NodeInfoExtension)
								&& (pcol + 1 < nj.col)) { // pcol + 1 is a
																				// free position.
							ni.col = nj.col - 1;
							break;
						}
						// conflict resolution.
						while (pp < lsize
								&& ni.col == (nj = (NodeInfo) pos[ni.layer]
										.elementAt(pp))
										.col) {
							if (isSwappable(ni, nj)) // ni's placing can be swapped with nj's.
								ni.col = nj.col + 1;
							else { // not swappable, move nj to the next column.
								nj.col++;
								break;
							}
							pp++;
						}
						break;
					}
					pp++;
				}
				insertNodeToPos(ni, pp);
			}
		}
	}

	private void assignPosByColumns2() {
		int num = ninfo.size();
		Vector newnodes = new Vector();
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni == null)
				continue;
			if (ni.col == -1) // not assigned to a column yet.
				newnodes.add(ni);
			else {
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while ((pp < lsize)
						&& (ni.col >= ((NodeInfo) pos[ni.layer]
								.elementAt(pp)).col))
					pp++;
				insertNodeToPos(ni, pp);
			}
		}
		int numnn = newnodes.size();
		if (numnn == num) {
			assignPosition();
			return;
		}
		if (numnn == 0)
			return;
		Object[] array = newnodes.toArray();
		Vector[] possoln = new Vector[numnn];
		int singlechoices = 0;
		for (int i = 0; i < numnn; i++) {
			possoln[i] = new Vector();
			NodeInfo ni = (NodeInfo) array[i];
			int prevcol = -1;
			for (int j = 0; j < pos[ni.layer].size(); j++) {
				int curcol = ((NodeInfo) pos[ni.layer].elementAt(j)).col;
				while ((curcol - prevcol) > 1) {
					prevcol++;
					possoln[i].add(new Integer(prevcol));
				}
				prevcol = curcol;
			}
			if (possoln[i].isEmpty()) { // ni is a single choice....
				ni.col = prevcol + 1;
				int lsize = pos[ni.layer].size();
				int pp = 0;
				while ((pp < lsize) && (ni.col >= ((NodeInfo) pos[ni.layer].elementAt(pp)).col))
					pp++;
				insertNodeToPos(ni, pp); singlechoices++;
			} else // add the end slot.
				possoln[i].add(new Integer(prevcol + 1));
		}
		NodeInfo[] narray = new NodeInfo[numnn - singlechoices];
		Vector[] choices = new Vector[numnn- singlechoices];
		int index = 0;
		for (int i = 0; i < numnn; i++) {
			NodeInfo ni = (NodeInfo) array[i];
			if (possoln[i].size() > 1) {
				narray[index] = ni;
				choices[index] = possoln[i];
				index++;
			}
		}
		if (numnn - singlechoices == 0)
			return;
		int partialcross = java.lang.Integer.MAX_VALUE;
		NodeInfo n0 = (NodeInfo) narray[0];
		while (!choices[0].isEmpty()) {
			int curcol = ((Integer) choices[0].firstElement()).intValue();
			int lsize = pos[n0.layer].size();
			int pp = 0;
			while ((pp < lsize) && (curcol >= ((NodeInfo) pos[n0.layer].elementAt(pp)).col))
				pp++;
			int savecol = n0.col;
			n0.col = curcol;
			insertNodeToPos(n0, pp);
			int newcross = getBestSoln(narray, choices, 1, partialcross);
			if (newcross < partialcross)
				partialcross = newcross;
			else
				n0.col = savecol;
			pos[n0.layer].remove(n0);
			layerWidth[n0.layer]--;
			choices[0].remove(0);
		}
		for (int i = 0; i < narray.length; i++) {
			NodeInfo ni = narray[i];
			int lsize = pos[ni.layer].size();
			int pp = 0;
			while ((pp < lsize)
					&& (ni.col >= ((NodeInfo) pos[ni.layer]
							.elementAt(pp)).col))
				pp++;
			insertNodeToPos(ni, pp);
		}
	}

	private int getBestSoln(NodeInfo[] array, Vector[] possoln, int index, int partialcross) {
		int alen = array.length;
		if (index == alen) { // Find crossings...
			int newcross = 0;
			for (int j = 0; j < alen; j++) {
				NodeInfo nj = array[j];
				for (int k = 0; k < nj.inEdges.size(); k++) {
					NodeInfo nk = (NodeInfo) nj.inEdges.get(k);
					int ink = pos[nk.layer].indexOf(nk);
					// crossing with other predecessors to the left of nj
					for (int l = ink - 1; l >= 0; l--) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.outEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.outEdges.get(m);
							if (nm.col > nj.col)
								newcross++;
						}
					}
					// crossing with other predecessors to the right of nj
					for (int l = ink + 1; l < pos[nk.layer].size(); l++) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.outEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.outEdges.get(m);
							if (nm.col < nj.col)
								newcross++;
						}
					}
					// other non-parents of j can freely go to
					// nj's column, just don't cross.
					int kosize = nk.outEdges.size();
					int josize = nj.outEdges.size();
					if ((kosize == 1) || (josize == 0))
						continue;
					for (int l = 0; l < kosize; l++) {
						NodeInfo nl = (NodeInfo) nk.outEdges.get(l);
						if (nl == nj)
							continue;
						for (int m = 0; m < nl.outEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.outEdges.get(m);
							for (int n = 0; n < josize; n++) {
								NodeInfo nn = (NodeInfo) nj.outEdges.get(n);
								// nn is a successor of nj
								if ((((nl.col < nj.col) && (nm.col > nn.col))
										|| ((nl.col > nj.col) && (nm.col < nn.col))))
									newcross++;
							}
						}
					}
				}
				for (int k = 0; k < nj.outEdges.size(); k++) {
					NodeInfo nk = (NodeInfo) nj.outEdges.get(k);
					int ink = pos[nk.layer].indexOf(nk);
					// crossing with other successors to the left of nj
					for (int l = ink - 1; l >= 0; l--) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.inEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.inEdges.get(m);
							if (nm.col > nj.col)
								newcross++;
						}
					}
					// crossing with other successors to the right of nj
					for (int l = ink + 1; l < pos[nk.layer].size(); l++) {
						NodeInfo nl = (NodeInfo) pos[nk.layer].get(l);
						for (int m = 0; m < nl.inEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.inEdges.get(m);
							if (nm.col < nj.col)
								newcross++;
						}
					}
					// other non-children of j can freely go to
					// nj's column, just don't cross.
					int kisize = nk.inEdges.size();
					int jisize = nj.inEdges.size();
					if ((kisize == 1) || (jisize == 0))
						continue;
					for (int l = 0; l < kisize; l++) {
						NodeInfo nl = (NodeInfo) nk.inEdges.get(l);
						if (nl == nj)
							continue;
						for (int m = 0; m < nl.inEdges.size(); m++) {
							NodeInfo nm = (NodeInfo) nl.inEdges.get(m);
							for (int n = 0; n < jisize; n++) {
								NodeInfo nn = (NodeInfo) nj.inEdges.get(n);
								// nn is a predecessor of nj
								if ((((nl.col < nj.col) && (nm.col > nn.col))
										|| ((nl.col > nj.col) && (nm.col < nn.col))))
									newcross++;
							}
						}
					}
				}
			}
			return newcross;
		}
		NodeInfo ni = array[index];
		Vector soln = (Vector) possoln[index].clone();
		while (!soln.isEmpty()) {
			int curcol = ((Integer) soln.firstElement()).intValue();
			int savedcol = ni.col;
			ni.col = curcol;
			int lsize = pos[ni.layer].size();
			int pp = 0;
			while ((pp < lsize)
					&& (curcol >= ((NodeInfo) pos[ni.layer]
							.elementAt(pp)).col))
				pp++;
			insertNodeToPos(ni, pp);
			int newcross = getBestSoln(array, possoln, index + 1,
					partialcross);
			if (newcross < partialcross)
				partialcross = newcross;
			else
				ni.col = savedcol;
			pos[ni.layer].remove(ni);
			layerWidth[ni.layer]--;
			soln.remove(0);
		}
		return partialcross;
	}

	private void flipTree() {
		if (totalNodes < 20) // threshold to flip trees.  At least 20 nodes.
			return;
		int num = 0, totrow = 0;
		if (revtree) { // last six layers, look at the central position.
			int min = java.lang.Math.max(numLayers - 6, numLayers / 2);
			for (int i = numLayers - 1; i > min; i--) {
				for (int j = 0; j < layerWidth[i]; j++) {
					NodeInfo To = (NodeInfo) pos[i].elementAt(j);
					totrow += To.col;
				}
				num += layerWidth[i];
			}
			if (num > 1)
				totrow /= num;
			if (totrow > 0.5*(minrow+maxrow)) {
				int rsize = maxrow - minrow;
				Vector v2 = new Vector();
				for (int i = 0; i < numLayers; i++) {
					Vector v1 = pos[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						NodeInfo nj = (NodeInfo) v1.elementAt(j);
						int layerOffset = 0;
						if (nj instanceof NodeInfoExtension) {
							if (((NodeInfoExtension) nj).colOffset != 0)
								continue;
							layerOffset = ((NodeInfoExtension) nj).layerOffset;
							nj = ((NodeInfoExtension) nj).parent;
						} else {
							int newCol = maxrow
									- (nj.col + nj.colsize - 1);
							nj.setColumn(newCol);
						}
						for (int k = nj.colsize - 1; k >= 0; k--) {
							NodeInfo njk = nj.getChild(layerOffset, k);
							v2.insertElementAt(njk, 0);
						}
					}
					pos[i] = v2;
					v2 = v1;
					v2.removeAllElements();
				}
				maxrow -= minrow;
				minrow = 0;
			}
		} else { // first of the layers
			int max = java.lang.Math.min(5, numLayers / 2);
			for (int i = 0; i < max; i++) {
				for (int j = 0; j < layerWidth[i]; j++) {
					NodeInfo To = (NodeInfo) pos[i].elementAt(j);
					totrow += To.col;
				}
				num += layerWidth[i];
			}
			if (num > 1)
				totrow /= num;
			if (totrow > 0.5*(minrow+maxrow)) {
				int rsize = maxrow - minrow;
				Vector v2 = new Vector();
				for (int i = 0; i < numLayers; i++) {
					Vector v1 = pos[i];
					for (int j = 0; j < layerWidth[i]; j++) {
						NodeInfo nj = (NodeInfo) v1.elementAt(j);
						int layerOffset = 0;
						if (nj instanceof NodeInfoExtension) {
							if (((NodeInfoExtension) nj).colOffset != 0)
								continue;
							layerOffset = ((NodeInfoExtension) nj).layerOffset;
							nj = ((NodeInfoExtension) nj).parent;
						} else {
							int newCol = maxrow
									- (nj.col + nj.colsize - 1);
							nj.setColumn(newCol);
						}
						for (int k = nj.colsize - 1; k >= 0; k--) {
							NodeInfo njk = nj.getChild(layerOffset, k);
							v2.insertElementAt(njk, 0);
						}
					}
					pos[i] = v2;
					v2 = v1;
					v2.removeAllElements();
				}
				maxrow -= minrow;
				minrow = 0;
			}
		}
	}

	private void compressRows() {
		if (minrow < 0)
			maxrow -= minrow;
		boolean[] used = new boolean[maxrow + 1]; // inclusive 0
		int[] delta = new int[maxrow + 1];
		for (int i = 0; i <= maxrow; i++) {
			used[i] = false;
			delta[i] = minrow;
		}
		int num = ninfo.size();
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				if (minrow < 0) // shift so we don't have negative row #s
					ni.col -= minrow;
				used[ni.col] = true;
			}
		}
		if (minrow < 0)
			minrow = 0;
		int dx = minrow;
		for (int i = minrow; i <= maxrow; i++) {
			if (!used[i])
				dx++;
			delta[i] = dx;
		}
		for (int i = 0; i < num; i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				dx = ni.col;
				ni.col = dx - delta[ni.col];
			}
		}
		minrow = 0;
		maxrow -= delta[maxrow];
		if ((maxLayerWidth == 2) && (maxrow - minrow >= maxLayerWidth)) {
			for (int i = 0; i < numLayers; i++) {
				if (layerWidth[i] > 1) {
					NodeInfo ni = (NodeInfo) pos[i].elementAt(0);
					ni.col = minrow;
					ni = (NodeInfo) pos[i].elementAt(1);
					ni.col = minrow + 1;
				} else if (layerWidth[i] > 0) {
					NodeInfo ni = (NodeInfo) pos[i].elementAt(0);
					if (ni.col > minrow + 1)
						ni.col = minrow + 1;
				}
			}
			maxrow = minrow + 1;
		}
	}

	private void removeEmptyRows() {
		boolean[] used = new boolean[maxrow + 1]; // inclusive 0
		int[] delta = new int[maxrow + 1];
		for (int i = minrow; i <= maxrow; i++) {
			used[i] = false;
			delta[i] = 0;
		}
		for (int i = 0; i < ninfo.size(); i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				for (int j = 0; j < ni.colsize; j++)
					used[ni.col + j] = true;
			}
		}
		int dx = 0;
		for (int i = minrow; i <= maxrow; i++) {
			if (!used[i])
				dx++;
			delta[i] = dx;
		}
		if (dx == 0)
			return;
		for (int i = 0; i < ninfo.size(); i++) {
			NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
			if (ni != null) {
				dx = ni.col;
				ni.col = dx - delta[ni.col];
			}
		}
		maxrow -= delta[maxrow];
	}

	/**
	 * @return a list ordering by in edge columns
	 */
	private Vector assignByInSplit(Vector list, int anchor) {
		int imax = list.size();
		if (imax <= 1)
			return list;
		else {
			NodeInfo ni = (NodeInfo) list.elementAt(anchor);
			int newanchor = anchor;
			while (ni instanceof NodeInfoExtension
					&& ((NodeInfoExtension) ni).colOffset != 0) {
				newanchor++;
				if (newanchor < list.size()) {
					ni = (NodeInfo) list.elementAt(newanchor);
				} else {
					ni = null;
				}

			}

			if (ni == null) {
				newanchor = anchor;
				ni = (NodeInfo) list.elementAt(newanchor);
				while (ni instanceof NodeInfoExtension
						&& ((NodeInfoExtension) ni).colOffset != 0) {
					newanchor--;
					if (newanchor < 0) {
						return list;
					}
					ni = (NodeInfo) list.elementAt(newanchor);
				}
			}
			boolean isExtension = ni instanceof NodeInfoExtension;
			anchor = newanchor;
			list.remove(anchor);
			imax--;
			int i, j;
			ArrayList spaceHolderList = new ArrayList();
			Vector inEdges = getInEdges(ni);
			double[] inCols = new double[maxSize];
			double[] toInCols = new double[maxSize];
			int size = inEdges.size();
			Stack leafStack = new Stack();
			Vector niOutEdges = getOutEdges(ni);
			if (size < 2 && (niOutEdges == null || niOutEdges.isEmpty()))
				leafStack.push(ni);
			double value;
			NodeInfo From;
			for (i = 0; i < size; i++) {
				From = (NodeInfo) inEdges.elementAt(i);
				value = From.col;
				From = getParent(From);

				if (From.outports != null) {

					int niIndex = From.outEdges.indexOf(getParent(ni));
					if (niIndex >= 0 && niIndex < From.outports.length) {
						value += From.outports[niIndex];
					}
				}
				Sort.insert(inCols, i, value);
			}

			Vector left = new Vector();
			Vector right = new Vector();
			Vector outLeft = new Vector();
			Vector outRight = new Vector();
			NodeInfo To;
			Vector toInEdges, toOutEdges;
			Vector edges;
			int toInSize, edgeCount;
			Vector unResolvedNodes = new Vector();
			Vector unResolvedDummies = new Vector();
			int leftHits = 0;
			int rightHits = 0;
			int k;

			for (i = 0; i < imax; i++) {
				To = (NodeInfo) list.elementAt(i);
				boolean isExt = false;
				if (To instanceof NodeInfoExtension) {
					if (((NodeInfoExtension) To).colOffset != 0) {
						spaceHolderList.add(To);
						continue;
					}
					isExt = true;
				}
				toInEdges = getInEdges(To);
				toInSize = toInEdges.size();
				int cniMulti = 0;
				int cinMulti = 0;
				for (j = 0; j < toInSize; j++) {
					From = (NodeInfo) toInEdges.elementAt(j);
					value = From.col;
					From = getParent(From);
					if (From.outports != null) {
						int toIndex = From.outEdges.indexOf(getParent(To));
						int niIndex = From.outEdges.indexOf(getParent(ni));
						if (toIndex >= 0 && toIndex < From.outports.length) {
							value += From.outports[toIndex];
							if (niIndex >= 0 && niIndex < From.outports.length) {
								if (From.outports[toIndex] < From.outports[niIndex]) {
									cniMulti++;
								} else if (From.outports[toIndex] > From.outports[niIndex]) {
									cinMulti++;
								}
							}
						}
					}
					Sort.insert(toInCols, j, value);

				}
				toOutEdges = getOutEdges(To);
				if (toInSize < 2 && (toOutEdges == null || toOutEdges.isEmpty()))
					leafStack.push(To);
				int cin = 0;
				int cni = 0;

				for (j = 0; j < size; j++) {
					int index = Sort.getGreaterThanIndex(toInCols, 0,
							toInSize, inCols[j]);
					if (index < toInSize) {
						cin += (toInSize - index);
					}
				}
				for (j = 0; j < toInSize; j++) {
					int index = Sort.getGreaterThanIndex(inCols, 0, size,
							toInCols[j]);
					if (index < size) {
						cni += (size - index);
					}
				}

				if (cniMulti < cinMulti) {
					right.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outRight.addElement(edges.elementAt(k));
					}
				} else if (cniMulti > cinMulti) {
					left.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outLeft.addElement(edges.elementAt(k));
					}

				} else if (cin == cni) {
					if (To.dummy) {
						unResolvedDummies.addElement(To);
						continue;
					}
					unResolvedNodes.addElement(To);
				} else if (cin > cni) {
					right.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outRight.addElement(edges.elementAt(k));
					}
				} else {
					left.addElement(To);
					edges = toOutEdges;
					edgeCount = edges.size();
					for (k = 0; k < edgeCount; k++) {
						outLeft.addElement(edges.elementAt(k));
					}
				}
			}
			boolean leaf = niOutEdges == null || niOutEdges.isEmpty();
			size = unResolvedNodes.size();
			edges = niOutEdges;
			edgeCount = edges.size();
			int rightOut = 0;
			int leftOut = 0;
			for (k = 0; k < edgeCount; k++) {
				if (outRight.contains(edges.elementAt(k))) {
					rightOut++;
				} else if (outLeft.contains(edges.elementAt(k))) {
					leftOut++;
				}
			}
			boolean rs = rightOut > leftOut;
			int placed = 0;
			for (j = 0; j < size; j++) {
				To = (NodeInfo) unResolvedNodes.elementAt(j - placed);
				edges = getOutEdges(To);
				edgeCount = edges.size();
				leftHits = 0;
				rightHits = 0;
				for (k = 0; k < edgeCount; k++) {
					if (outRight.contains(edges.elementAt(k))) {
						rightHits++;
					} else if (outLeft.contains(edges.elementAt(k))) {
						leftHits++;
					}
				}
				if ((rightHits < leftHits || ni.dummy || rs)) {

					left.addElement(To);
					unResolvedNodes.remove(To);
					placed++;
				} else if (rightHits > leftHits) {
					right.insertElementAt(To, 0);
					unResolvedNodes.remove(To);
					placed++;
				}
			}
			if (placed != size) {
				size = size - placed;
				for (i = 0; i < size / 2; i++) {
					left.addElement(unResolvedNodes.elementAt(i));
				}
				for (i = size - 1; i >= size / 2; i--) {
					right.insertElementAt(unResolvedNodes.elementAt(i), 0);
				}
			}

			size = unResolvedDummies.size();
			placed = 0;
			for (j = 0; j < size; j++) {
				To = (NodeInfo) unResolvedDummies.elementAt(j - placed);
				edges = getOutEdges(To);
				edgeCount = edges.size();
				leftHits = 0;
				rightHits = 0;
				for (k = 0; k < edgeCount; k++) {
					if (outRight.contains(edges.elementAt(k))) {
						rightHits++;
					} else if (outLeft.contains(edges.elementAt(k))) {
						leftHits++;
					}
				}
				if ((rightHits < leftHits || leaf || rs)) {

					left.addElement(To);
					unResolvedDummies.remove(To);
					placed++;
				} else if (rightHits > leftHits) {
					right.insertElementAt(To, 0);
					unResolvedDummies.remove(To);
					placed++;
				}
			}
			if (placed != size) {
				size = size - placed;
				for (i = 0; i < size / 2; i++) {
					left.addElement(unResolvedDummies.elementAt(i));
				}
				for (i = size - 1; i >= size / 2; i--) {
					right.insertElementAt(unResolvedDummies.elementAt(i), 0);
				}
			}

			int leftSize = left.size();
			int rightSize = right.size();
			// if all other nodes fell on one side, anchor on the next node instead
			if (anchor < imax
					&& ((leftSize == 0 && rightSize > 2) || (rightSize == 0 && leftSize > 2))) {
				// re-anchor
				list.insertElementAt(ni, anchor);
				return assignByInSplit(list, anchor + 1);
			}
			if (leftSize > 1) {
				left = assignByInSplit(left, 0);
			}
			if (rightSize > 1) {
				right = assignByInSplit(right, 0);
			}
			left.addElement(ni);
			for (j = 0; j < rightSize; j++) {
				left.addElement(right.elementAt(j));
			}
			while (!leafStack.isEmpty()) {
				ni = (NodeInfo) leafStack.pop();
				Vector niInEdges = getInEdges(ni);
				From = (NodeInfo) niInEdges.elementAt(0);
				inEdges = getOutEdges(From);
				int ii, max, min, ij;
				ii = max = min = left.indexOf(ni);
				for (j = 0; j < inEdges.size(); j++) {
					To = (NodeInfo) inEdges.elementAt(j);
					toOutEdges = getOutEdges(To);
					if (ni == To || toOutEdges.size() == 0) {
						continue;
					}
					ij = left.indexOf(To);
					if (ij != -1) {
						if (ij < min) {
							min = ij;
						} else if (ij > max) {
							max = ij;
						}
					}
				}
				if (ii == min || ii == max) {
					continue;
				} else {
					int distmin = ii - min;
					int distmax = max - ii;
					left.removeElementAt(ii);
					if (distmax > distmin) {
						left.insertElementAt(ni, max);
					} else {
						left.insertElementAt(ni, min);
					}
				}
			}

			insertSpaceHolders(left, spaceHolderList);
			return left;

		}
	}
	private void insertSpaceHolders(Vector list, ArrayList spaceHolderList) {
		for (int i = 0; i < spaceHolderList.size(); i++) {
			NodeInfoExtension nie = (NodeInfoExtension) spaceHolderList.get(i);
			int insertIndex = -1;
			//
			// find first node for this parent
			//
			for (int j = 0; j < list.size() && (insertIndex == -1); j++) {
				NodeInfo ni = (NodeInfo) list.get(j);
				if (nie.parent == ni || (ni instanceof NodeInfoExtension && nie.parent == ((NodeInfoExtension) ni).parent)) {
					insertIndex = j + 1;
				}
			}
			if (insertIndex != -1) {
				// get to the proper spot
				boolean found = false;
				while (insertIndex < list.size() && !found) {
					NodeInfo next = (NodeInfo) list.get(insertIndex);
					if (next instanceof NodeInfoExtension && ((NodeInfoExtension) next).parent == nie.parent
					 && ((NodeInfoExtension)next).colOffset < nie.colOffset) {
						insertIndex++;
					} else {
						found = true;
					}
				}
				// insert
				list.insertElementAt(nie,insertIndex);
			}
		}
	}

	private boolean isCrossingsPresent(Vector list) {
		return isCrossingsPresent(list, 2);
	}
	/**
	 * Given a linear ordering of nodes, checks if edges cross each other.
	 * A direction of 0 checks only incoming edges, 1 only outgoing edges,
	 * anything else both.
	 */
	private boolean isCrossingsPresent(Vector list, int checkDirection) {
		int i, j, k;
		int imax = list.size();
		if (imax <= 1)
			return false;
		int maxInCol = Integer.MIN_VALUE;
		int maxOutCol = Integer.MIN_VALUE;
		for (i = 0; i < imax; i++) {
			NodeInfo ni = (NodeInfo) list.elementAt(i);
			boolean isExtension = false;
			if (ni instanceof NodeInfoExtension) {
				if (((NodeInfoExtension) ni).colOffset != 0)
					continue;
				isExtension = true;
			}
			if (checkDirection != 1) { // look at incoming edges
				Vector niInEdges = getInEdges(ni);
				int inSize = niInEdges.size();
				if (inSize > 0) {
					for (j = 0; j < inSize; j++) {
						maxInCol = Math.max(maxInCol,
								((NodeInfo) niInEdges.elementAt(j)).col);
					}
				}
				for (j = i + 1; j < imax; j++) {
					NodeInfo nj = (NodeInfo) list.elementAt(j);
					if ((nj instanceof NodeInfoExtension && ((NodeInfoExtension) nj).colOffset != 0))
						continue;
					Vector njInEdges = getInEdges(nj);
					int ins = njInEdges.size();
					for (k = 0; k < ins; k++) {
						NodeInfo nk = (NodeInfo) njInEdges.elementAt(k);
						if (nk.col < maxInCol) {
							return true;
						}
					}
				}
				if (hasMultiPorts && inSize > 0) {
					for (j = 0; j < inSize; j++) {

						NodeInfo nj = (NodeInfo) niInEdges.get(j);

						if (nj.outports != null) {
							int outs = nj.outEdges.size();
							if (outs < 2)
								continue;
							int niindex = nj.outEdges.indexOf(getParent(ni));
							if (niindex < 0)
								continue;
							int nicol = ni.col;
							for (k = 0; k < outs; k++) {
								if (k < nj.outports.length
										&& niindex < nj.outports.length
										&& nj.outports[k] != nj.outports[niindex]) {
									int nkcol = ((NodeInfo) nj.outEdges.get(k)).col;
									if (((nj.outports[k] > nj.outports[niindex]) && nkcol < nicol)
											|| (nj.outports[k] < nj.outports[niindex])
											&& nkcol > nicol) {
										return true;
									}
								}
							}
						}
					}
				}
			}
			if (checkDirection != 0) { // look at outgoing edges
				Vector niOutEdges = getOutEdges(ni);
				int outSize = niOutEdges.size();
				if (outSize > 0) {
					for (j = 0; j < outSize; j++) {
						maxOutCol = Math.max(maxOutCol,
								((NodeInfo) niOutEdges.elementAt(j)).col);
					}
				}
				for (j = i + 1; j < imax; j++) {
					NodeInfo nj = (NodeInfo) list.elementAt(j); 
					if ((nj instanceof NodeInfoExtension && ((NodeInfoExtension) nj).colOffset != 0))
						continue;
					Vector njOutEdges = getOutEdges(nj);
					int ins = njOutEdges.size();
					for (k = 0; k < ins; k++) {
						NodeInfo nk = (NodeInfo) njOutEdges.elementAt(k);
						if (nk.col < maxOutCol) {
							return true;
						}
					}
				}
				if (hasMultiPorts && outSize > 0) {
					for (j = 0; j < outSize; j++) {
						NodeInfo nj = (NodeInfo) niOutEdges.get(j);
						if (nj.inports != null) {
							int ins = nj.inEdges.size();
							if (ins < 2)
								continue;
							int niIndex = nj.inEdges.indexOf(getParent(ni));
							if (niIndex < 0)
								continue;
							int niCol = ni.col;
							for (k = 0; k < ins; k++) {
								if (k < nj.inports.length
										&& niIndex < nj.inports.length
										&& nj.inports[k] != nj.inports[niIndex]) {
									int nkcol = ((NodeInfo) nj.inEdges.get(k)).col;
									if (((nj.inports[k] > nj.inports[niIndex]) && nkcol < niCol)
											|| (nj.inports[k] < nj.inports[niIndex])
											&& nkcol > niCol) {
										return true;
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * @return if ni is a dummy return the node it was created for. If not, then
	 *         return ni
	 */
	private NodeInfo getParent(NodeInfo ni) {
		if (ni instanceof NodeInfoExtension)
			return ((NodeInfoExtension) ni).parent;
		else
			return ni;
	}

	/**
	 * @return a vector of in edges for the given node
	 */
	private Vector getInEdges(NodeInfo ni) {
		if (ni instanceof NodeInfoExtension) {
			NodeInfoExtension nie = (NodeInfoExtension) ni;
			if (nie.colOffset != 0) {
				return null;
			}
			Vector inEdges = new Vector(1);
			inEdges.add(nie.parent.getChild(nie.layerOffset - 1, 0));
			return inEdges;
		} else {
			Vector niInEdges = new Vector(ni.inEdges.size());
			for (int i = 0; i < ni.inEdges.size(); i++) {
				NodeInfo node = (NodeInfo) ni.inEdges.get(i);
				niInEdges.add(node.getChild(node.layersize - 1, 0));
			}
			return niInEdges;
		}
	}

	/**
	 * @return a vector of out edges for the given node
	 */
	private Vector getOutEdges(NodeInfo ni) {
		NodeInfo parent;
		int nextLayer;
		if (ni instanceof NodeInfoExtension) {
			NodeInfoExtension nie = (NodeInfoExtension) ni;
			if (nie.colOffset != 0) {
				return null;
			}
			parent = nie.parent;
			nextLayer = nie.layerOffset + 1;
		} else {
			parent = ni;
			nextLayer = 1;
		}

		NodeInfo nextNode = parent.getChild(nextLayer, 0);
		if (nextNode != null) {
			Vector outEdges = new Vector(1);
			outEdges.add(nextNode);
			return outEdges;
		} else {
			return parent.outEdges;
		}

	}

	private Vector enforceColsByLocs(Vector list) {
		int i, j;
		int size = list.size();
		if (size <= 1)
			return list;
		Vector result = new Vector();
		Stack rstack = new Stack();
		int rsize = 0, index = 0;
		for (i = 0; i < size; i++) {
			NodeInfo ni = (NodeInfo) list.elementAt(i);
			if (ni.col == -1 || ni.dummy)
				result.addElement(ni);
			else {
				index = i;
				NodeInfo nj;
				for (j = 0; j < i; j++) {
					nj = (NodeInfo) result.elementAt(j);
					if (nj.col > ni.col && !nj.dummy) {
						index = j;
						break;
					}
				}
				if (index == i)
					result.addElement(ni);
				else
					result.insertElementAt(ni, index);
			}
		}
		return result;
	}

	/***************************************************************************
	 * The column of the parent node will already have been set.
	 * 
	 * @param list
	 * @param anchor
	 * @return Vector
	 */
	private Vector assignByOutSplit(Vector list, int anchor) {
		int imax = list.size();
		if (imax <= 1)
			return list;
		NodeInfo ni = (NodeInfo) list.elementAt(anchor);// this is our parent
														// co-ordinate
		int newanchor = anchor;
		while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
			newanchor++;
			if (newanchor < list.size()) {
				ni = (NodeInfo) list.elementAt(newanchor);
			} else
				ni = null;
		}
		if (ni == null) { // didn't find one above anchor
			newanchor = anchor;
			ni = (NodeInfo) list.elementAt(newanchor);
			while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
				newanchor--;
				if (newanchor < 0)
					return list;

				ni = (NodeInfo) list.elementAt(newanchor);

			}
		}
		@SuppressWarnings("unused")
		boolean isExtension = (ni instanceof NodeInfoExtension);
		anchor = newanchor;
		list.remove(anchor);
		imax--;
		Vector v1 = getOutEdges(ni);
		double[] s1 = new double[maxSize];// sort of outs of a node
		double[] s2 = new double[maxSize];// sort of outs
		int size = v1.size();
		// for each out edge to parent co-ordinate
		for (int i = 0; i < size; i++) {
			NodeInfo To = (NodeInfo) v1.elementAt(i);
			double value = To.col;
			To = getParent(To);
			if (To.inports != null) {
				int niIndex = To.inEdges.indexOf(getParent(ni));
				if (niIndex >= 0 && niIndex < To.inports.length)
					value += To.inports[niIndex];
			}

			// sort of parent outputs
			Sort.insert(s1, i, value);
		}
		Vector left = new Vector();
		Vector right = new Vector();
		Vector inLeft = new Vector();
		Vector inRight = new Vector();
		Vector unResolved = new Vector();
		ArrayList spaceHolderList = new ArrayList();
		int l1 = 0;
		int r1 = 0;

		for (int i = 0; i < imax; i++) {
			NodeInfo From = (NodeInfo) list.elementAt(i);
			boolean isExt = false;
			if (From instanceof NodeInfoExtension) {
				if (((NodeInfoExtension) From).colOffset != 0) {
					spaceHolderList.add(From);
					continue;
				} else
					isExt = true;
			}

			int cniMulti = 0;
			int cinMulti = 0;
			int cin = 0;
			int cni = 0;

			// got the count of all distances to parent for OUT edges of the
			// current From
			Vector v2 = getOutEdges(From);
			int size2 = v2.size();
			for (int j = 0; j < size2; j++) {
				NodeInfo To = (NodeInfo) v2.elementAt(j);
				double value = To.col;
				To = getParent(To);
				if (To.inports != null) {
					int fromIndex = To.inEdges.indexOf(getParent(From));
					int niIndex = To.inEdges.indexOf(getParent(ni));
					if (fromIndex >= 0 && fromIndex < To.inports.length) {
						value += To.inports[fromIndex];
						if (niIndex >= 0 && niIndex < To.inports.length) {
							if (To.inports[fromIndex] < To.inports[niIndex])
								cniMulti++;
							else if (To.inports[fromIndex] > To.inports[niIndex])
								cinMulti++;
						}
					}
				}
				// sort of the outputs of From
				Sort.insert(s2, j, value);
			}

			for (int j = 0; j < size; j++) {
				int index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
				// extra edges to the parent
				if (index < size2) {
					cin += (size2 - index);
				}
			}

			for (int j = 0; j < size2; j++) {
				int index = Sort.getGreaterThanIndex(s1, 0, size, s2[j]);
				// extra edges to the From
				if (index < size) {
					cni += (size - index);
				}
			}

			if (cniMulti < cinMulti) {
				right.addElement(From);
				Vector v3 = getInEdges(From);
				int size3 = v3.size();

				for (int k = 0; k < size3; k++)
					inRight.addElement(v3.elementAt(k));

			} else if (cniMulti > cinMulti) {
				left.addElement(From);
				Vector v3 = getInEdges(From);
				int size3 = v3.size();
				for (int k = 0; k < size3; k++)
					inLeft.addElement(v3.elementAt(k));

			} else {
				if (cin == cni) {
					unResolved.addElement(From);
				} else if (cin > cni) {
					right.addElement(From);
					Vector v3 = getInEdges(From);
					int size3 = v3.size();

					for (int k = 0; k < size3; k++)
						inRight.addElement(v3.elementAt(k));

				} else {
					left.addElement(From);
					Vector v3 = getInEdges(From);
					int size3 = v3.size();
					for (int k = 0; k < size3; k++)
						inLeft.addElement(v3.elementAt(k));

				}
			}
		}

		// place unresolved based on number of in edges to left or right
		size = unResolved.size();
		int placed = 0;
		for (int j = 0; j < size; j++) {
			NodeInfo From = (NodeInfo) unResolved.elementAt(j - placed);
			Vector v3 = getInEdges(From);
			int size3 = v3.size();
			l1 = 0;
			r1 = 0;
			for (int k = 0; k < size3; k++) {
				if (inRight.contains(v3.elementAt(k)))
					r1++;
				else if (inLeft.contains(v3.elementAt(k)))
					l1++;
			}
			if (r1 < l1) {
				left.addElement(From);
				unResolved.remove(From);
				placed++;
			} else if (r1 > l1) {
				right.addElement(From);
				unResolved.remove(From);
				placed++;
			}
		}
		if (placed != size) {
			size -= placed;
			for (int i = 0; i < size / 2; i++)
				left.addElement(unResolved.elementAt(i));

			for (int i = size - 1; i >= size / 2; i--)
				right.insertElementAt(unResolved.elementAt(i), 0);

		}

		int leftSize = left.size();
		int rightSize = right.size();
		if (anchor < imax
				&& ((leftSize == 0 && rightSize > 2) || (rightSize == 0 && leftSize > 2))) {
			list.insertElementAt(ni, anchor);
			return assignByOutSplit(list, anchor + 1);
		}
		if (leftSize > 1)
			left = assignByOutSplit(left, 0);
		if (rightSize > 1)
			right = assignByOutSplit(right, 0);

		left.addElement(ni);
		for (int j = 0; j < rightSize; j++) {
			left.addElement(right.elementAt(j));

		}
		insertSpaceHolders(left, spaceHolderList);
		return left;
	}

	/***************************************************************************
	 * The column of the parent node will already have been set.
	 * 
	 * @param list
	 * @param anchor
	 * @return Vector
	 */
	private Vector assignByAllSplit(Vector list, int anchor) {

		int jmax = list.size();
		if (jmax <= 1)
			return list;
		NodeInfo ni = (NodeInfo) list.elementAt(anchor);// this is our parent
														// co-ordinate
		int newanchor = anchor;
		while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
			newanchor++;
			if (newanchor < list.size()) {
				ni = (NodeInfo) list.elementAt(newanchor);
			} else
				ni = null;
		}
		if (ni == null) { // didn't find one above anchor
			newanchor = anchor;
			ni = (NodeInfo) list.elementAt(newanchor);
			while (ni instanceof NodeInfoExtension && ((NodeInfoExtension) ni).colOffset != 0) {
				newanchor--;
				if (newanchor < 0)
					return list;

				ni = (NodeInfo) list.elementAt(newanchor);

			}
		}
		@SuppressWarnings("unused")
		boolean isExtension = (ni instanceof NodeInfoExtension);
		anchor = newanchor;
		list.remove(anchor);
		jmax--;

		double[] s1in = new double[maxSize];
		double[] s1out = new double[maxSize];
		double[] s2in = new double[maxSize];
		double[] s2out = new double[maxSize];
		Vector v1 = getInEdges(ni);
		int insize1 = v1.size();
		// for each in edge to parent co-ordinate
		for (int i = 0; i < insize1; i++) {
			NodeInfo From = (NodeInfo) v1.elementAt(i);
			double value = From.col;
			From = getParent(From);
			if (From.outports != null) {
				int niIndex = From.outEdges.indexOf(getParent(ni));
				if (niIndex >= 0 && niIndex < From.outports.length)
					value += From.outports[niIndex];
			}
			Sort.insert(s1in, i, value);

		}

		v1 = getOutEdges(ni);
		int outsize1 = v1.size();
		// for each out edge to parent co-ordinate
		for (int i = 0; i < outsize1; i++) {
			NodeInfo To = (NodeInfo) v1.elementAt(i);
			double value = To.col;
			To = getParent(To);
			if (To.inports != null) {
				int niIndex = To.inEdges.indexOf(getParent(ni));
				if (niIndex >= 0 && niIndex < To.inports.length)
					value += To.inports[niIndex];
			}

			// sort of the parents outputs
			Sort.insert(s1out, i, value);
		}

		Vector left = new Vector();
		Vector right = new Vector();
		ArrayList spaceHolderList = new ArrayList();
		// compare our co-ordinate to all in the list
		// find which side we belong to
		for (int j = 0; j < jmax; j++) {
			NodeInfo nj = (NodeInfo) list.elementAt(j);
			boolean isExt = false;
			int cnjMulti = 0;
			int cjnMulti = 0;
			if (nj instanceof NodeInfoExtension) {
				if (((NodeInfoExtension) nj).colOffset != 0) {
					spaceHolderList.add(nj);
					continue;
				} else
					isExt = true;
			}

			v1 = getInEdges(nj);
			int insize2 = v1.size();
			for (int i = 0; i < insize2; i++) {
				NodeInfo From = (NodeInfo) v1.elementAt(i);
				double value = From.col;
				From = getParent(From);
				if (From.outports != null) {
					int njIndex = From.outEdges.indexOf(getParent(nj));
					int niIndex = From.outEdges.indexOf(getParent(ni));
					if (njIndex >= 0 && njIndex < From.outports.length) {
						value += From.outports[njIndex];
						if (niIndex >= 0 && niIndex < From.outports.length) {
							if (From.outports[njIndex] < From.outports[niIndex])
								cnjMulti++;
							else if (From.outports[njIndex] > From.outports[niIndex])
								cjnMulti++;
						}
					}
				}
				// sort of the inputs of nj
				Sort.insert(s2in, i, value);
			}

			int cjnOut = 0;
			int cjnIn = 0;
			int cjn = 0;
			int cnjOut = 0;
			int cnjIn = 0;
			int cnj = 0;

			// count the number of edges this node has that need to be
			// traversed to get to any other nodes
			for (int i = 0; i < insize2; i++) {
				int index = Sort.getGreaterThanIndex(s1in, 0, insize1, s2in[i]);
				// cn to j crossings
				// extra edges to ni
				if (index < insize1) {
					cnjIn += (insize1 - index);
				}
			}

			// count the number of edges j has that may cross our edges
			for (int i = 0; i < insize1; i++) {
				int index = Sort.getGreaterThanIndex(s2in, 0, insize2, s1in[i]);

				// j to cn crossings
				// extra edges to j
				if (index < insize2) {
					cjnIn += (insize2 - index);
				}
			}

			v1 = getOutEdges(nj);
			int outsize2 = v1.size();
			for (int i = 0; i < outsize2; i++) {
				NodeInfo To = (NodeInfo) v1.elementAt(i);
				double value = To.col;
				To = getParent(To);
				if (To.inports != null) {
					int njIndex = To.inEdges.indexOf(getParent(nj));
					int niIndex = To.inEdges.indexOf(getParent(ni));
					if (njIndex >= 0 && njIndex < To.inports.length) {
						value += To.inports[njIndex];
						if (niIndex >= 0 && niIndex < To.inports.length) {
							if (To.inports[njIndex] < To.inports[niIndex])
								cnjMulti++;
							else if (To.inports[njIndex] > To.inports[niIndex])
								cjnMulti++;
						}
					}
				}
				// sort of the outputs of nj
				Sort.insert(s2out, i, value);
			}

			// count the number of edges this node has that need to be
			// traversed to get to any other nodes
			// if our out edges are on the left of the other nodes' out edges,
			// we would assume we are on the left hand side
			for (int i = 0; i < outsize2; i++) {
				int index = Sort.getGreaterThanIndex(s1out, 0, outsize1, s2out[i]);
				if (index < outsize1) {
					cnjOut += (outsize1 - index);
				}
			}

			// count the number of edges j has that may cross our edges
			// if our out edges are on the right of the From edges,
			// we would assume we are on the right hand side
			for (int i = 0; i < outsize1; i++) {
				int index = Sort.getGreaterThanIndex(s2out, 0, outsize2, s1out[i]);
				if (index < outsize2) {
					cjnOut += (outsize2 - index);
				}
			}

			cnj = cnjIn + cnjOut;
			cjn = cjnIn + cjnOut;
			if (cnjMulti < cjnMulti) {
				if (outsize2 == 0)
					right.addElement(nj);
				else
					right.insertElementAt(nj, 0);

				if (ni.countCrossings && nj.countCrossings)
					crossings += cnj;
			} else if (cnjMulti > cjnMulti) {
				if (outsize2 == 0)
					left.insertElementAt(nj, 0);
				else
					left.addElement(nj);

				if (ni.countCrossings && nj.countCrossings)
					crossings += cjn;
			} else
			// cnjMulti and cjnMulti equal
			{
				if (cjn >= cnj) {
					if (outsize2 == 0)
						right.addElement(nj);
					else
						right.insertElementAt(nj, 0);

					if (ni.countCrossings && nj.countCrossings)
						crossings += cnj;
				} else {
					if (outsize2 == 0)
						left.insertElementAt(nj, 0);
					else
						left.addElement(nj);

					if (ni.countCrossings && nj.countCrossings)
						crossings += cjn;
				}
			}
		}

		int leftSize = left.size();
		int rightSize = right.size();
		if (leftSize > 1)
			left = assignByAllSplit(left, 0);
		if (rightSize > 1)
			right = assignByAllSplit(right, 0);

		left.addElement(ni);

		for (int j = 0; j < rightSize; j++) {
			left.addElement(right.elementAt(j));
		}
		insertSpaceHolders(left, spaceHolderList);

		return left;
	}

	/***************************************************************************
	 * Converts the layer/column assignments of the nodes into coordinate
	 * assignments so that they can be set as display nodes. Also converts the
	 * link anchor assignments into coordinates for specifying the line
	 * breakpoints.
	 */
	protected void assignCoords() {
		this.reassignLayers(0, 0);
		this.extractSubdiagramExternalDummyLinks(null);
		this.extractNodeInfo();
		this.reassignPos();
		if (!assignNewOnly || newLayout)
			this.resetLinkBreakpoints();

		swapSubdiagramDummyLinks();

		if (orientation > 1) {
			boolean dummyFlow = orientation == 3;
			assignHorzFlowCoords(dummyFlow);
			assignHorzDummyPoints(dummyFlow);
			assignSelfLinks();

		} else {
			boolean dummyFlow = orientation == 0;

			assignVertFlowCoords(dummyFlow);

			assignVertDummyPoints(dummyFlow);
			assignSelfLinks();

		}
		prevOrientation = orientation;
	}

	private void swapSubdiagramDummyLinks() {
		Enumeration rl = revlinks.elements();
		while (rl.hasMoreElements()) {
			LinkLayoutInterface link = (LinkLayoutInterface) rl.nextElement();
			if (link instanceof DummyLink) {
				Vector rr = (Vector) cycleNodes.remove(String.valueOf(link.hashCode()));
				if (rr == null)
					continue;
				Vector originalLinks = getOriginalSubdiagramLinks((DummyLink) link);
				if (originalLinks != null) {
					for (int j = 0; j < originalLinks.size(); j++) {
						LinkLayoutInterface curLink = (LinkLayoutInterface) originalLinks.elementAt(j);
						cycleNodes.put(String.valueOf(curLink.hashCode()), rr);
						revlinks.put(String.valueOf(curLink.hashCode()), curLink);
					}
				}
			}
		}
	}

	/***************************************************************************
	 * Converts the layer/column assignments of the nodes into coordinate
	 * assignments so that they can be set as display nodes.
	 */
	protected void assignHorzFlowCoords(boolean right) {
		int hspace = gridWidth;
		int vspace = gridHeight;

		int offset;
		if (right) {
			offset = 0;
		} else {
			offset = numLayers - 1;
		}
		// x,y Origin
		int xo = hspace * xGridBorder;
		int yo = vspace * yGridBorder - minrow * vspace;
		if (!newLayout) {
			int[] nl = new int[2 * totalNodes];// will contain our new x,y
			// coordinates
			int xoffset = 0;
			int yoffset = 0;
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null)
					continue;
				if (right) {
					nl[2 * i] = xo + (hspace * ni.layer);
					nl[2 * i + 1] = yo + (vspace * ni.col);
				} else {
					nl[2 * i] = xo + (hspace * (offset - (ni.layer + ni.layersize - 1)));
					nl[2 * i + 1] = yo + (vspace * ni.col);
				}
			}
			if (prevOrientation == orientation) {
				if (columnOffsetNode != null) {
					yoffset = Math.max(0, columnOffset % vspace);
				}
				if (layerOffsetNode != null) {
					xoffset = Math.max(0, layerOffset % hspace);
				}
			}
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;

				Point p = new Point(nl[2 * i] + xoffset, nl[2 * i + 1] + yoffset);
				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		} else {
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;
				Point p;
				if (right) {
					p = new Point(xo + (hspace * ni.layer), yo + (vspace * ni.col));
				} else {
					p = new Point(xo + (hspace * (offset - (ni.layer + ni.layersize - 1))), yo
							+ (vspace * ni.col));
				}

				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		}
	}

	/**
	 * Converts the layer/column assignments of the nodes into coordinates for
	 * a vertical flow.
	 */
	private void assignVertFlowCoords(boolean up) {
		int hspace = gridWidth;
		int vspace = gridHeight;

		int offset;
		if (up) {
			offset = numLayers - 1;
		} else {
			offset = 0;
		}
		// x,y Origin
		int xo = hspace * xGridBorder - minrow * hspace;
		int yo = vspace * yGridBorder;
		if (!newLayout) {
			int[] nl = new int[2 * totalNodes];// will contain our new x,y
			// coordinates
			int xoffset;
			int yoffset;
			xoffset = Math.min(bbox.y + vspace / 2 + 1, 10);
			xoffset = 0;
			yoffset = 0;
			boolean xset = false;
			boolean yset = false;
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null)
					continue;
				if (up) {
					nl[2 * i] = xo + (hspace * ni.col);
					nl[2 * i + 1] = yo + (vspace * (offset - (ni.layer + ni.layersize - 1)));
				} else {
					nl[2 * i] = xo + (hspace * ni.col);
					nl[2 * i + 1] = yo + (vspace * ni.layer);
				}
			}
			if (prevOrientation == orientation) {
				if (columnOffsetNode != null) {
					xoffset = Math.max(0, columnOffset % hspace);
				}
				if (layerOffsetNode != null) {
					yoffset = Math.max(0, layerOffset % vspace);
				}
			}
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;

				Point p = new Point(nl[2 * i] + xoffset, nl[2 * i + 1] + yoffset);

				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		} else {
			for (int i = 0; i < totalNodes; i++) {
				NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
				if (ni == null || ni instanceof NodeInfoExtension || ni instanceof SubdiagramNodeInfo
						|| (assignNewOnly && ni.node.isNodePlaced()))
					continue;
				Point p;
				if (up) {
					p = new Point(xo + (hspace * ni.col), yo
							+ (vspace * (offset - (ni.layer + ni.layersize - 1))));
				} else {
					p = new Point(xo + (hspace * ni.col), yo + (vspace * ni.layer));
				}
				ni.node.setLayoutLocation(1, p);
				ni.node.setNodePlaced(true);
			}
		}
	}
//_________________________________________________________________________
  private void assignHorzDummyPoints(boolean rightFlow){
    int breakSpot=0;
    int inSpot;
    int outSpot;
    int factor;
    if(rightFlow){
      factor=1;
      inSpot=8;
      outSpot=4;
    }else{
      factor=-1;
      inSpot=4;
      outSpot=8;
    }
    java.awt.Point pt=new java.awt.Point();
    java.awt.Point firstPt=new java.awt.Point();
    java.awt.Point lastPt=new java.awt.Point();
    int iallograyupdown=(int)Math.ceil(layerGridSpace);//2 should turn into 2, and 2.33 = 3;
    double diffallograyupdown=(double)(iallograyupdown-layerGridSpace)*gridWidth;
    for(int j=0;j<dummyLinks.size();++j){
      Vector chain=(Vector)dummyLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)chain.elementAt(0);
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if(cycle==null){//regular dummy
        link.setCustomBreakPointsUsed(true);
        int numDummies=chain.size()-3-iallograyupdown;
        if(numDummies<=0){
          NodeInfo breakNode;
          if(rightFlow){
            breakNode=(NodeInfo)chain.get(2);
          }else{
            breakNode=(NodeInfo)chain.get(chain.size()-2);
          }
          java.awt.Point breakPt=breakNode.node.getLayoutLocation(breakSpot,null);
          link.addBreakPoint(breakPt);
        }
        else{
          int start;
          int end;
          if(rightFlow){
            start=2;
            end=chain.size()-2-iallograyupdown;
          }else{
            start=2+iallograyupdown;
            end=chain.size()-2;
          }
          NodeInfo first=(NodeInfo)chain.elementAt(start);
          NodeInfo last=(NodeInfo)chain.elementAt(end);
          NodeInfo from=(NodeInfo)chain.get(1);
          NodeInfo to=(NodeInfo)chain.get(chain.size()-1);
          first.node.getLayoutLocation(inSpot,firstPt);
          if (rightFlow && allPos != null && allPos.length > 0 && allPos[0].length > first.layer) {
              // use the first real node of the layer to decide whether the outgoing spot has to change
              Vector<NodeInfo> nodeInfos = allPos[0][first.layer];
              if (nodeInfos != null && nodeInfos.size() > 0) {
                  for (int k = 0; k < nodeInfos.size(); k++) {
                      NodeInfo nodeInfo = nodeInfos.get(k);
                      if (!nodeInfo.dummy) {
                          if (nodeInfo.node.getBBox().width % gridWidth < 8 ) {
                              outSpot = 8;
                          }
                          break;
                      }
                  }
              }
          }
          last.node.getLayoutLocation(outSpot,lastPt);
          if(rightFlow)
            lastPt.x+=diffallograyupdown;
          else
            firstPt.x+=diffallograyupdown;
          //vertical correction - allign the bend in the link with the col(direction of layer)
          link.getFromLinkPoint(firstPt,pt);

          int fromY=pt.y; //y corresponding to the output side of theFROM node

          from.node.getLayoutLocation(1,pt);
          int fromCol=from.col+(fromY-pt.y)/gridHeight;

          link.getToLinkPoint(lastPt,pt);
          int toY=pt.y;

          to.node.getLayoutLocation(1,pt);
          int toCol=to.col+(toY-pt.y)/gridHeight;
          if(first.col==fromCol)//are we in the FROM column now?
            firstPt.y+=fromY-firstPt.y;//line me up with the FROM node!!!
          else if(first.col==toCol)//are we in the TO node?
            firstPt.y+=toY-firstPt.y;//line me up with the TO node!!!

          link.addBreakPoint(new java.awt.Point(firstPt));
          for(int i=start+1;i<end;++i){
            NodeInfo ni=(NodeInfo)chain.get(i);
            ni.node.getLayoutLocation(breakSpot,pt);
            if(ni.col==fromCol)
              pt.y+=fromY-pt.y;//line me up with the FROM node!!!
            else if(ni.col==toCol)
              pt.y+=toY-pt.y;//line me up with the TO node!!!
            link.addBreakPoint(new java.awt.Point(pt));
          }
          if(last.col==fromCol)
            lastPt.y+=fromY-lastPt.y;
          else if(last.col==toCol)
            lastPt.y+=toY-lastPt.y;
          link.addBreakPoint(new java.awt.Point(lastPt));
        }
      }
    }
    //dummy cycles
    Enumeration revEnum=revlinks.elements();
    while(revEnum.hasMoreElements()){
      LinkLayoutInterface link=(LinkLayoutInterface)revEnum.nextElement();
      link.setCustomBreakPointsUsed(false);
      link.removeAllBreakPoints();
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if((cycle!=null)&&(cycle.size()>=4)){
        link.setCustomBreakPointsUsed(true);
        NodeInfo toDummy=(NodeInfo)cycle.get(0);
        NodeInfo to=(NodeInfo)cycle.get(1);
        NodeInfo from=(NodeInfo)cycle.get(2);
        NodeInfo fromDummy=(NodeInfo)cycle.get(3);
        if(revtree){
          NodeInfo tempNode=from;
          from=to;
          to=tempNode;
          tempNode=fromDummy;
          fromDummy=toDummy;
          toDummy=tempNode;
        }
        java.awt.Point fromDummyPoint=fromDummy.node.getLayoutLocation(breakSpot,null);
        java.awt.Point toDummyPoint=toDummy.node.getLayoutLocation(breakSpot,null);
        //fromOutPoint
        java.awt.Point fromOutPoint=from.node.getLayoutLocation(outSpot,null);
        link.getFromLinkPoint(null,fromOutPoint);
        double outputDirection=from.node.getOutputLinkDirection();
        if(!Double.isNaN(outputDirection)){
          fromOutPoint.x+=(int)(from.node.getOutputEndSegmentLength()*Math.cos(outputDirection));
        }
        //toInPoint
        java.awt.Point toInPoint=to.node.getLayoutLocation(outSpot,null);
        link.getToLinkPoint(null,toInPoint);
        double inputDirection=to.node.getInputLinkDirection();
        if(!Double.isNaN(inputDirection)){
          toInPoint.x+=(int)(to.node.getInputEndSegmentLength()*Math.cos(Math.PI+inputDirection));
        }
        //toOutPoint
        java.awt.Point toOutPoint=to.node.getLayoutLocation(outSpot,null);
        for(int i=0;i<to.outEdges.size();++i){
          NodeInfo outNode=(NodeInfo)to.outEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(to.id+","+outNode.id);
          if(arc!=null){
            arc.getFromLinkPoint(null,toOutPoint);
            toOutPoint.x+=(factor*to.node.getOutputEndSegmentLength());
            break;
          }
        }
        //fromInPoint
        java.awt.Point fromInPoint=from.node.getLayoutLocation(inSpot,null);
        for(int i=0;i<from.inEdges.size();++i){
          NodeInfo inNode=(NodeInfo)from.inEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(inNode.id+","+from.id);
          if(arc!=null){
            arc.getToLinkPoint(null,fromInPoint);
            fromInPoint.x-=(factor*from.node.getInputEndSegmentLength());
            break;
          }
        }
        //add the points
        link.addBreakPoint(new java.awt.Point(fromOutPoint.x,fromDummyPoint.y));
        link.addBreakPoint(new java.awt.Point(fromInPoint.x,fromDummyPoint.y));
        if(cycle.size()>4){
          NodeInfo dummies[]=(NodeInfo[])cycle.get(4);
          for(int i=0;i<dummies.length;++i){
            int idx=revtree?i:(dummies.length-1)-i;

            NodeInfo dummy=dummies[idx];
            java.awt.Point breakPt=dummy.node.getLayoutLocation(breakSpot,null);
            link.addBreakPoint(breakPt);
          }
        }
        link.addBreakPoint(new java.awt.Point(toOutPoint.x,toDummyPoint.y));
        link.addBreakPoint(new java.awt.Point(toInPoint.x,toDummyPoint.y));
      }
    }
  }
//_________________________________________________________________________
  private void assignVertDummyPoints(boolean upFlow){
    int breakSpot=0;
    int inSpot;
    int outSpot;
    int factor;
    if(upFlow){
      factor=-1;
      inSpot=6;
      outSpot=2;
    }else{
      factor=1;
      inSpot=2;
      outSpot=6;
    }
    java.awt.Point pt=new java.awt.Point();
    java.awt.Point firstPt=new java.awt.Point();
    java.awt.Point lastPt=new java.awt.Point();
    int iallograyupdown=(int)Math.ceil(layerGridSpace);//2 should turn into 2, and 2.33 = 3;
    double diffallograyupdown=(double)(iallograyupdown-layerGridSpace)*gridHeight;
    for(int j=0;j<dummyLinks.size();++j){
      Vector chain=(Vector)dummyLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)chain.elementAt(0);
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if(cycle==null){//regular dummy
        link.setCustomBreakPointsUsed(true);
        int numDummies=chain.size()-3-iallograyupdown;
        if(numDummies<=0){
          NodeInfo breakNode;
          if(upFlow){
            breakNode=(NodeInfo)chain.get(chain.size()-2);
          }else{
            breakNode=(NodeInfo)chain.get(2);
          }
          java.awt.Point breakPt=breakNode.node.getLayoutLocation(breakSpot,null);
          link.addBreakPoint(breakPt);
        }
        else{
          int start;
          int end;
          if(upFlow){
            start=2+iallograyupdown;
            end=chain.size()-2;
          }else{
            start=2;
            end=chain.size()-2-iallograyupdown;
          }
          NodeInfo first=(NodeInfo)chain.elementAt(start);
          NodeInfo last=(NodeInfo)chain.elementAt(end);
          NodeInfo from=(NodeInfo)chain.get(1);
          NodeInfo to=(NodeInfo)chain.get(chain.size()-1);
          first.node.getLayoutLocation(inSpot,firstPt);
          last.node.getLayoutLocation(outSpot,lastPt);
          if(upFlow)
            firstPt.y+=diffallograyupdown;
          else
            lastPt.y+=diffallograyupdown;
          //horizontal correction - allign the bend with the col
          link.getFromLinkPoint(firstPt,pt);
          int fromX=pt.x;
          from.node.getLayoutLocation(1,pt);
          int fromCol= from.col+ (fromX-pt.x) /gridWidth;
          link.getToLinkPoint(lastPt,pt);
          int toX=pt.x;
          to.node.getLayoutLocation(1,pt);
          int toCol= to.col+ (toX-pt.x) /gridWidth;
          if(first.col==fromCol)
            firstPt.x+=fromX-firstPt.x;
          else if(first.col==toCol)
            firstPt.x+=toX-firstPt.x;
          link.addBreakPoint(new java.awt.Point(firstPt));
          for(int i=start+1;i<end;++i){
            NodeInfo ni=(NodeInfo)chain.get(i);
            ni.node.getLayoutLocation(breakSpot,pt);
            if(ni.col==fromCol)
              pt.x+=fromX-pt.x;
            else if(ni.col==toCol)
              pt.x+=toX-pt.x;
            link.addBreakPoint(new java.awt.Point(pt));
          }
          if(last.col==fromCol)
            lastPt.x+=fromX-lastPt.x;
          else if(last.col==toCol)
            lastPt.x+=toX-lastPt.x;
          link.addBreakPoint(new java.awt.Point(lastPt));
        }
      }
    }
    //dummy cycles
    Enumeration revEnum=revlinks.elements();
    while(revEnum.hasMoreElements()){
      LinkLayoutInterface link=(LinkLayoutInterface)revEnum.nextElement();
      link.setCustomBreakPointsUsed(false);
      link.removeAllBreakPoints();
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if((cycle!=null)&&(cycle.size()>=4)){
        link.setCustomBreakPointsUsed(true);
        NodeInfo toDummy=(NodeInfo)cycle.get(0);
        NodeInfo to=(NodeInfo)cycle.get(1);
        NodeInfo from=(NodeInfo)cycle.get(2);
        NodeInfo fromDummy=(NodeInfo)cycle.get(3);
        if(revtree){
          NodeInfo tempNode=from;
          from=to;
          to=tempNode;
          tempNode=fromDummy;
          fromDummy=toDummy;
          toDummy=tempNode;
        }
        java.awt.Point fromDummyPoint=fromDummy.node.getLayoutLocation(breakSpot,null);
        java.awt.Point toDummyPoint=toDummy.node.getLayoutLocation(breakSpot,null);
        //fromOutPoint
        java.awt.Point fromOutPoint=from.node.getLayoutLocation(outSpot,null);
        link.getFromLinkPoint(null,fromOutPoint);
        double outputDirection=from.node.getOutputLinkDirection();
        if(!Double.isNaN(outputDirection)){
          fromOutPoint.y-=(int)(from.node.getOutputEndSegmentLength()*Math.sin(outputDirection));
        }
        //toInPoint
        java.awt.Point toInPoint=to.node.getLayoutLocation(outSpot,null);
        link.getToLinkPoint(null,toInPoint);
        double inputDirection=to.node.getInputLinkDirection();
        if(!Double.isNaN(inputDirection)){
          toInPoint.y-=(int)(to.node.getInputEndSegmentLength()*Math.sin(Math.PI+inputDirection));
        }
        //toOutPoint
        java.awt.Point toOutPoint=to.node.getLayoutLocation(outSpot,null);
        for(int i=0;i<to.outEdges.size();++i){
          NodeInfo outNode=(NodeInfo)to.outEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(to.id+","+outNode.id);
          if(arc!=null){
            arc.getFromLinkPoint(null,toOutPoint);
            toOutPoint.y+=(factor*to.node.getOutputEndSegmentLength());
            break;
          }
        }
        //fromInPoint
        java.awt.Point fromInPoint=from.node.getLayoutLocation(inSpot,null);
        for(int i=0;i<from.inEdges.size();++i){
          NodeInfo inNode=(NodeInfo)from.inEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(inNode.id+","+from.id);
          if(arc!=null){
            arc.getToLinkPoint(null,fromInPoint);
            fromInPoint.y-=(factor*from.node.getInputEndSegmentLength());
            break;
          }
        }
        //add the points
        link.addBreakPoint(new java.awt.Point(fromDummyPoint.x,fromOutPoint.y));
        link.addBreakPoint(new java.awt.Point(fromDummyPoint.x,fromInPoint.y));
        if(cycle.size()>4){
          NodeInfo dummies[]=(NodeInfo[])cycle.get(4);
          for(int i=0;i<dummies.length;++i){
            int idx=revtree?i:(dummies.length-1)-i;
            NodeInfo dummy=dummies[idx];
            java.awt.Point breakPt=dummy.node.getLayoutLocation(breakSpot,null);
            link.addBreakPoint(breakPt);
          }
        }
        link.addBreakPoint(new java.awt.Point(toDummyPoint.x,toOutPoint.y));
        link.addBreakPoint(new java.awt.Point(toDummyPoint.x,toInPoint.y));
      }
    }
  }
  
//_________________________________________________________________________
  private void assignSelfLinks(){
    Vector nodes=new Vector();
    for(int i=0;i<selfLinks.size();++i){
      Vector selfLink=(Vector)selfLinks.get(i);
      NodeInfo ni=(NodeInfo)selfLink.get(1);
      NodeLayoutInterface node=ni.node;
     if(!nodes.contains(node)){
       node.layoutSelfLinks();
       nodes.add(node);
     }
    }
  }
  //_________________________________________________________________________
  private void assignHorzSelfLinks(){
    int vspace=gridHeight;
    java.awt.Point p=new java.awt.Point();
    for(int j=0;j<selfLinks.size();++j){
      Vector selfLink=(Vector)selfLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)selfLink.elementAt(0);
      link.setCustomBreakPointsUsed(true);
      link.removeAllBreakPoints();
      NodeInfo ni=(NodeInfo)selfLink.elementAt(1);
      java.awt.Point p1=ni.node.getCenterLocation();
      java.awt.Point p2=new java.awt.Point(p1.x,p1.y+(int)(vspace*ni.colsize*.5));
      link.getFromLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p.x,p2.y));
      link.getToLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p.x,p2.y));
    }
  }
//_________________________________________________________________________
  private void assignVertSelfLinks(){
    int hspace=gridWidth;
    java.awt.Point p=new java.awt.Point();
    for(int j=0;j<selfLinks.size();++j){
      Vector selfLink=(Vector)selfLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)selfLink.elementAt(0);
      link.setCustomBreakPointsUsed(true);
      link.removeAllBreakPoints();
      NodeInfo ni=(NodeInfo)selfLink.elementAt(1);
      java.awt.Point p1=ni.node.getCenterLocation();
      java.awt.Point p2=new java.awt.Point(p1.x+(int)(hspace*ni.layersize*.5),p1.y);
      link.getFromLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p2.x,p.y));
      link.getToLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p2.x,p.y));
    }
  }

    void reduceUniformCrossings() {
        prevcross = Integer.MAX_VALUE;
        int dx = 1;
        int min = 0;
        int max = min + dx * layerWidth[0];
        moveLeavesAlgo = 0;
        leavesAssigned = false;
        wideTreeAlgo = false;

        int start;
        for (start = 0; layerWidth[start] == 0; start++) {
            // empty
        }

        if (revtree && newLayout) {
            int index = numLayers - 1;
            for ( ; pos[index].size() == 0; index--) {
                // empty
            }
            NodeInfo ni = (NodeInfo) pos[index].elementAt(0);
            ni.col = 0;
            while (ni.inEdges.size() != 0) {
                ni = (NodeInfo) ni.inEdges.elementAt(0);
                pos[ni.layer].remove(ni);
                pos[ni.layer].insertElementAt(ni, 0);
                ni.col = 0;
            }
        }
        int last;
        for (last = numLayers - 1; layerWidth[last] == 0; last--) {
            // empty
        }
        int incr = 1;

        int ninfoSize = ninfo.size();

        int currentState;

        currentState = 0;
        int minState = currentState;

        doInitialSettings(true);

        int z;
        z = numIterations - 1;

        boolean ascending = true;
        int minCrossings = Integer.MAX_VALUE;
        int minBends = Integer.MAX_VALUE;
        int[] bestNodeCols = new int[ninfo.size()];

        while (z > 0) {
            int i;
            crossings = 0;
            min = 0;
            max = (z > (numIterations / 2)) ? maxLayerWidth - 1 : maxLayerWidth + 1;

            alignRootCols();

            if (currentState <= 1) {
                for (i = start; i != last + incr; i += incr) {
                    int size = pos[i].size();
                    if (size != 0) {
                        if ((this.isCrossingsPresent(pos[i]))) {
                            this.pos[i] = this.assignByAllSplit(pos[i], 0);
                            if (moveLeavesAlgo < 2) {
                                this.moveLeavesOut(this.pos[i]);
                            } else {
                                this.moveLeavesTogether(this.pos[i]);
                            }
                        }
                        setUniformLayerCols(i, 0, min, max);
                        shiftLayerCols(i - incr, incr < 0);
                        min = Math.min(min, ((NodeInfo) pos[i].firstElement()).col);
                        max = Math.max(max, ((NodeInfo) pos[i].lastElement()).col);
                    }
                }
            } else {
                for (i = start; i != last + incr; i += incr) {
                    int size = pos[i].size();
                    if (size != 0) {
                        if ((this.isCrossingsPresent(pos[i]))) {
                            this.pos[i] = this.assignByAllSplit(pos[i], 0);
                            if (moveLeavesAlgo < 2) {
                                this.moveLeavesOut(this.pos[i]);
                            } else {
                                this.moveLeavesTogether(this.pos[i]);
                            }
                        }
                        setUniformLayerCols(i, 1, min, max);
                        shiftLayerCols(i - incr, incr < 0);
                        min = Math.min(min, ((NodeInfo) pos[i].firstElement()).col);
                        max = Math.max(max, ((NodeInfo) pos[i].lastElement()).col);
                    }
                }
            }

            minrow = ((NodeInfo) pos[start].elementAt(0)).col;
            for (i = start + incr; i != last + incr; i += incr) {
                if (layerWidth[i] == 0) {
                    continue;
                }
                NodeInfo To = (NodeInfo) pos[i].elementAt(0);
                minrow = Math.min(To.col, minrow);
            }

            if (minrow < 0) {
                for (i = 0; i < ninfoSize; i++) {
                    NodeInfo n = (NodeInfo) ninfo.elementAt(i);
                    if (n != null) {
                        n.col -= minrow;
                    }
                }
            }

            // optimize bend points
            if (crossings != 0) {
                if (crossings < minCrossings) {
                    minCrossings = crossings;
                    minBends = 0;
                    minState = currentState;
                    optimizeBends(start, last + incr);
                    for (int j = 0; j < bestNodeCols.length; j++) {
                        NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                        bestNodeCols[j] = ni.col;
                        for (int k = 0; k < ni.outEdges.size(); k++) {
                            NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                            if (ni.col != nk.col) {
                                minBends++;
                            }
                        }
                    }
                } else if (crossings == minCrossings) {
                    int numBends = 0;
                    optimizeBends(start, last + incr);
                    for (int j = 0; j < bestNodeCols.length; j++) {
                        NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                        for (int k = 0; k < ni.outEdges.size(); k++) {
                            NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                            if (ni.col != nk.col) {
                                numBends++;
                            }
                        }
                    }
                    if (numBends < minBends) {
                        for (int j = 0; j < bestNodeCols.length; j++) {
                            bestNodeCols[j] = ((NodeInfo) ninfo.elementAt(j)).col;
                        }
                        minBends = numBends;
                        minState = currentState;
                    }
                }

                if ((z == 1) || (prevcross == crossings)) {
                    min = 0;
                    max = maxLayerWidth + 1;
                    if (!newLayout) {
                        return;
                    }
                    boolean shuffled = false;

                    if (shuffled == false && moveLeavesAlgo == 3) {
                        boolean oneMoreTry = (wideTreeAlgo == false) && (currentState == 3);
                        if (oneMoreTry) {
                            wideTreeAlgo = true;
                            currentState = 0;
                            moveLeavesAlgo = 0;
                            i = start;
                            start = last;
                            last = i;
                            incr = 1;
                        } else {
                            // restore the best layout if the current one has more crossings,
                            // or the same crossings but fewer bends
                            if (currentState == 3) {
                                int numBends = 0;
                                if (crossings == minCrossings) {
                                    for (int j = 0; j < bestNodeCols.length; j++) {
                                        NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                                        for (int k = 0; k < ni.outEdges.size(); k++) {
                                            NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                                            if (ni.col != nk.col) {
                                                numBends++;
                                            }
                                        }
                                    }
                                }
                                if ((crossings > minCrossings) || ((crossings == minCrossings) && (numBends < minBends))) {
                                    // remove all nodes from layers
                                    for (int j = 0; j < numLayers; j++) {
                                        pos[j].removeAllElements();
                                    }
                                    // assign all node to the right layer with the correct column
                                    for (int j = 0; j < bestNodeCols.length; j++) {
                                        NodeInfo nj = (NodeInfo) ninfo.elementAt(j);
                                        nj.col = bestNodeCols[j];
                                        int k = 0;
                                        int jsize = pos[nj.layer].size();
                                        for (k = 0; k < jsize; k++) {
                                            NodeInfo nk = (NodeInfo) pos[nj.layer].elementAt(k);
                                            if (nk.col > nj.col) {
                                                break;
                                            }
                                        }

                                        // check if node should be further down the list
                                        if (k < jsize) {
                                            pos[nj.layer].insertElementAt(nj, k);
                                        } else {
                                            pos[nj.layer].add(nj);
                                        }
                                    }
                                    if (currentState >= 2 && minState < 2) {
                                        i = start;
                                        start = last;
                                        last = i;
                                        incr *= -1;
                                    }
                                }
                                alignRootCols();
                                break;
                            }
                            currentState++;
                            moveLeavesAlgo = -1;
                            if (currentState == 2) {
                                i = start;
                                start = last;
                                last = i;
                                incr = -1;
                            }
                        }
                    } else if (shuffled == false) {
                        moveLeavesAlgo++;
                    }
                    if (wideTreeAlgo) {
                        for (i = 0; i < ninfoSize; i++) {
                            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
                            ni.col = -1;
                        }
                    }
                    doInitialSettings(currentState == 0 || currentState == 2);
                    crossings = Integer.MAX_VALUE;
                    z = numIterations;
                }
                prevcross = crossings;
                z--;
            } else {
                optimizeBends(start, last + incr);
                this.alignRootCols();
                minBends = 0;
                for (int j = 0; j < bestNodeCols.length; j++) {
                    NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
                    bestNodeCols[j] = ni.col;
                    for (int k = 0; k < ni.outEdges.size(); k++) {
                        NodeInfo nk = (NodeInfo) ni.outEdges.elementAt(k);
                        if (ni.col != nk.col) {
                            minBends++;
                        }
                    }
                }
                break;
            }
        }
        alignFromMaxWidthLayer();
        optimizeBends(start, last + incr);
        int numBends = 0;
        for (int i = 0; i < bestNodeCols.length; i++) {
            NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
            for (int j = 0; j < ni.outEdges.size(); j++) {
                NodeInfo nj = (NodeInfo) ni.outEdges.elementAt(j);
                if (ni.col != nj.col) {
                    numBends++;
                }
            }
        }
        if (minBends < numBends) {
            for (int i = start; i != last + incr; i += incr) {
                pos[i].removeAllElements();
            }
            // assign all node to the right layer with the correct column
            for (int i = 0; i < bestNodeCols.length; i++) {
                NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
                ni.col = bestNodeCols[i];
                int insertAt = 0;
                int lsize = pos[ni.layer].size();
                for (insertAt = 0; insertAt < lsize; insertAt++) {
                    if (((NodeInfo) pos[ni.layer].elementAt(insertAt)).col < ni.col) {
                        continue;
                    }
                    break;
                }

                // check if node should be further down the list
                if (insertAt < lsize) {
                    pos[ni.layer].add(insertAt, ni);
                } else {
                    pos[ni.layer].add(ni);
                }
            }
        } else {
            for (int i = 0; i < bestNodeCols.length; i++) {
                NodeInfo ni = (NodeInfo) ninfo.elementAt(i);
                bestNodeCols[i] = ni.col;
            }
            minBends = numBends;
        }
        maxrow = ((NodeInfo) pos[start].lastElement()).col;
        minrow = ((NodeInfo) pos[start].elementAt(0)).col;
        maxLayerWidth = layerWidth[0];
        maxLayerWidthIndex = 0;
        for (int i = start + incr; i != last + incr; i += incr) {
            if (layerWidth[i] == 0) {
                continue;
            }
            // get max layer width and which layer has it
            if (maxLayerWidth < layerWidth[i]) {
                maxLayerWidth = layerWidth[i];
                maxLayerWidthIndex = i;
            }
            maxrow = Math.max(maxrow, ((NodeInfo) pos[i].lastElement()).col);
            minrow = Math.min(minrow, ((NodeInfo) pos[i].elementAt(0)).col);
        }

        if ((roots.size > 1) || (minrow != 0)) {
            compressRows();
        }

        if (!hasMultiPorts) {
            flipTree();
        }

    }

    private void optimizeBends(int start, int end) {
        /**
         * Moves nodes within their allowed column range to straighten edges out.
         */
        int incr = start > end ? -1 : 1;
        for (int i = start; i != end; i += incr) {
            int min = Integer.MIN_VALUE;
            for (int j = 0; j < layerWidth[i]; j++) {
                NodeInfo nj = (NodeInfo) pos[i].elementAt(j);
                if (nj instanceof NodeInfoExtension) {
                    continue;
                }
                min = getMinColPlacement(nj);
                int max = getMaxColPlacement(nj);

                if (min == max) {
                    continue;
                }
                int savedCol = nj.col;
                int savedBend = Integer.MAX_VALUE;
                int newBend = 0;
                decrement: while (true) {
                    if (nj.col <= min && nj.col >= max) {
                        break decrement;
                    }
                    int vinsize = nj.inEdges.size();
                    int voutsize = nj.outEdges.size();
                    Vector inEdges = new Vector();
                    for (int k = 0; k < vinsize; k++) {
                        if (nj.inEdges.elementAt(k) instanceof NodeInfoExtension) {
                            continue;
                        }
                        inEdges.add(nj.inEdges.elementAt(k));
                    }
                    vinsize = inEdges.size();
                    Vector outEdges = new Vector();
                    for (int k = 0; k < voutsize; k++) {
                        if (nj.outEdges.elementAt(k) instanceof NodeInfoExtension) {
                            continue;
                        }
                        outEdges.add(nj.outEdges.elementAt(k));
                    }
                    voutsize = outEdges.size();

                    if (1 == voutsize && vinsize == 1) {
                        NodeInfo nk = (NodeInfo) inEdges.elementAt(0);
                        if (nk.col == nj.col) {
                            break decrement;
                        }
                        NodeInfo nl = (NodeInfo) outEdges.elementAt(0);
                        if (nl.col == nj.col) {
                            break decrement;
                        }
                        int dif1 = nl.col - nj.col;
                        int dif2 = nk.col - nj.col;

                        if (max > nj.col) {
                            if (dif2 > 0) {
                                nj.setColumn(Math.min(nj.col + dif2, max));
                                break decrement;
                            }
                            if (dif1 > 0) {
                                nj.setColumn(Math.min(nj.col + dif1, max));
                                break decrement;
                            }
                        }
                        if (min < nj.col) {
                            if (dif2 < 0) {
                                nj.setColumn(Math.max(nj.col + dif2, min));
                                break decrement;
                            }
                            if (dif1 < 0) {
                                nj.setColumn(Math.max(nj.col + dif1, min));
                                break decrement;
                            }
                        }
                        break decrement;
                    }
                    if (vinsize == 2) {
                        NodeInfo nk = (NodeInfo) inEdges.elementAt(0);
                        NodeInfo nl = (NodeInfo) inEdges.elementAt(1);
                        if (nj.col == (nk.col + nl.col) / 2) {
                            break decrement;
                        }
                    }
                    if (voutsize == 2) {
                        NodeInfo nk = (NodeInfo) outEdges.elementAt(0);
                        NodeInfo nl = (NodeInfo) outEdges.elementAt(1);
                        if (nj.col == (nk.col + nl.col) / 2) {
                            break decrement;
                        }
                    }
                    int bend0 = 0;
                    int bend1 = 0;
                    int bend2 = 0;

                    if (nj.dummy) {
                        int k = 0;
                        for (k = 0; k < vinsize; k++) {
                            NodeInfo nk = (NodeInfo) inEdges.elementAt(k);
                            if (nk.dummy) {
                                bend0 += Math.abs(nj.col - nk.col);
                                bend1 += Math.abs(nj.col - 1 - nk.col);
                                bend2 += Math.abs(nj.col + 1 - nk.col);
                                break;
                            }
                        }

                        for (k = 0; k < voutsize; k++) {
                            NodeInfo nk = (NodeInfo) outEdges.elementAt(k);
                            if (nk.dummy) {
                                bend0 += Math.abs(nj.col - nk.col);
                                bend1 += Math.abs(nj.col - 1 - nk.col);
                                bend2 += Math.abs(nj.col + 1 - nk.col);
                                break;
                            }
                        }

                    } else {
                        for (int k = 0; k < vinsize; k++) {
                            NodeInfo nk = (NodeInfo) inEdges.elementAt(k);
                            bend0 += Math.abs(nj.col - nk.col);
                            bend1 += Math.abs(nj.col - 1 - nk.col);
                            bend2 += Math.abs(nj.col + 1 - nk.col);
                        }

                        for (int k = 0; k < voutsize; k++) {
                            NodeInfo nk = (NodeInfo) outEdges.elementAt(k);
                            bend0 += Math.abs(nj.col - nk.col);
                            bend1 += Math.abs(nj.col - 1 - nk.col);
                            bend2 += Math.abs(nj.col + 1 - nk.col);
                        }
                    }

                    if (nj.col == savedCol) {
                        savedBend = bend0;
                    } else {
                        newBend = bend0;
                    }

                    if (bend0 > bend1 || bend0 > bend2) {
                        if (bend1 <= bend2 && nj.col > min) {
                            nj.setColumn(nj.col - 1);
                            continue;
                        }
                        if (bend2 < bend0 && nj.col < max) {
                            nj.setColumn(nj.col + 1);
                            continue;
                        }
                        if (bend1 < bend0 && nj.col > min) {
                            nj.setColumn(nj.col - 1);
                            continue;
                        }
                    }
                    break decrement;
                }
                if (savedBend != newBend && nj.col > savedCol && j != 0) {
                    j -= 2;
                    min = j == -1 ? Integer.MIN_VALUE : ((NodeInfo) pos[i].elementAt(j)).col + 1;
                } else {
                    if (savedBend == newBend) {
                        nj.setColumn(savedCol);
                    }
                    min = nj.col + 1;
                }
            }

        }
    }

    private void sortMultiportLayer(int layer) {
        // check for swaps
        for (int i = 0; i < pos[layer].size(); i++) {
            NodeInfo ni = (NodeInfo) pos[layer].get(i);
            if (ni instanceof NodeInfoExtension) {
                continue;
            }
            int nicol = ni.col;
            int outSize = ni.outEdges.size();
            for (int j = 0; j < outSize; j++) {
                NodeInfo nj = (NodeInfo) ni.outEdges.elementAt(j);
                // if a swap cannot happen, then continue;
                if (nj.inports == null) {
                    continue;
                }
                int niindex = nj.inEdges.indexOf(ni);
                int inSize = nj.inEdges.size();
                boolean swap = false;
                for (int k = 0; k < inSize; k++) {
                    if (!(k < nj.inports.length && niindex < nj.inports.length && nj.inports[k] != nj.inports[niindex] && nj.inports[k] < nj.inports[niindex])) {
                        continue;
                    }
                    if (((NodeInfo) nj.inEdges.get(k)).col > nicol) {
                        swap = true;
                        NodeInfo nk = (NodeInfo) nj.inEdges.get(k);
                        moveNodeIntoPos(nk, i);
                        break;
                    }
                }
                if (swap) {
                    break;
                }
            }
        }
    }

    // Moves the nodes returned by getChild for each column of the given node
    // to position newPos in its layer and renumbers the columns from there.
    private void moveNodeIntoPos(NodeInfo ni, int newPos) {
        if (ni == null) {
            return;
        }
        int layer = ni.layer;

        if (layer < 0 || layer >= pos.length || pos[layer] == null) {
            return;
        }

        Vector nodeList = new Vector();

        for (int i = 0; i < ni.colsize; i++) {
            NodeInfo child = ni.getChild(0, i);
            pos[layer].remove(child);
            nodeList.add(child);
        }

        if (newPos < 0) {
            newPos = 0;
        }
        if (newPos >= pos[layer].size()) {
            pos[layer].addAll(nodeList);
        } else {
            pos[layer].addAll(newPos, nodeList);
        }

        for (int i = newPos; i < pos[layer].size(); i++) {
            int newColValue = (i > 0) ? ((NodeInfo) pos[layer].get(i - 1)).col + 1 : 0;
            NodeInfo curNode = (NodeInfo) pos[layer].get(i);
            curNode.col = newColValue;
        }
    }



    private void doInitialSettings(boolean forward) {
        int start;
        for(start = 0; this.layerWidth[start] == 0; ++start) {
        }

        int dx = 1;
        int min = 0;
        int max = min + dx * this.layerWidth[0];

        int last;
        for(last = this.numLayers - 1; this.layerWidth[last] == 0; --last) {
        }

        int k;
        NodeInfo nj;
        NodeInfo ni;
        int j;
        int i;
        if (forward) {
            if (!this.newLayout) {
                this.pos[start] = this.enforceColsByLocs(this.pos[start]);
                k = min;

                for(j = 0; j < this.layerWidth[start]; ++j) {
                    nj = (NodeInfo)this.pos[start].elementAt(j);
                    if (nj.col == -1) {
                        nj.col = k;
                    }

                    for(i = 0; i < j; ++i) {
                        ni = (NodeInfo)this.pos[start].elementAt(i);
                        if (ni.col > nj.col) {
                            this.pos[start].remove(j);
                            this.pos[start].insertElementAt(ni, i);
                            break;
                        }
                    }

                    nj = (NodeInfo)this.pos[start].elementAt(j);
                    k = nj.col + dx;
                }

                k = ((NodeInfo)this.pos[start].elementAt(0)).col;

                for(j = 1; j < this.layerWidth[start]; ++j) {
                    nj = (NodeInfo)this.pos[start].elementAt(j);
                    if (nj.col <= k) {
                        nj.col = k + dx;
                    }

                    k = nj.col;
                }
            } else {
                k = min;

                for(j = 0; j < this.layerWidth[start]; ++j) {
                    ni = (NodeInfo)this.pos[start].elementAt(j);
                    ni.col = k;
                    k += dx;
                }
            }

            min = Math.min(min, ((NodeInfo)this.pos[start].elementAt(0)).col);
            max = Math.max(max, ((NodeInfo)this.pos[start].elementAt(this.layerWidth[start] - 1)).col);
            this.maxLayerWidth = this.pos[start].size();
            this.maxLayerWidthIndex = start;
            if (!this.leavesAssigned) {
                this.assignLeafLoc();
            }

            for(i = start + 1; i < this.numLayers; ++i) {
                int size = this.pos[i].size();
                if (size != 0) {
                    if (this.newLayout || this.isCrossingsPresent(this.pos[i], 0)) {
                        this.pos[i] = this.assignByInSplit(this.pos[i], 0);
                        this.moveLeavesOut(this.pos[i]);
                    }

                    this.setUniformLayerCols(i, 0, min, max);
                    this.shiftLayerCols(i - 1, false);
                    min = Math.min(min, ((NodeInfo)this.pos[i].elementAt(0)).col);
                    max = Math.max(max, ((NodeInfo)this.pos[i].elementAt(size - 1)).col);
                    if (size > this.maxLayerWidth) {
                        this.maxLayerWidth = size;
                        this.maxLayerWidthIndex = i;
                    }
                }
            }
        } else {
            if (!this.newLayout) {
                this.pos[last] = this.enforceColsByLocs(this.pos[last]);
                k = min;

                for(j = 0; j < this.layerWidth[last]; ++j) {
                    nj = (NodeInfo)this.pos[last].elementAt(j);
                    if (nj.col == -1) {
                        nj.col = k;
                    }

                    for(i = 0; i < j; ++i) {
                        ni = (NodeInfo)this.pos[last].elementAt(i);
                        if (ni.col > nj.col) {
                            this.pos[last].remove(j);
                            this.pos[last].insertElementAt(ni, i);
                            break;
                        }
                    }

                    nj = (NodeInfo)this.pos[last].elementAt(j);
                    k = nj.col + dx;
                }

                k = ((NodeInfo)this.pos[last].elementAt(0)).col;

                for(j = 1; j < this.layerWidth[last]; ++j) {
                    nj = (NodeInfo)this.pos[last].elementAt(j);
                    if (nj.col <= k) {
                        nj.col = k + dx;
                    }

                    k = nj.col;
                }
            } else {
                k = min;

                for(j = 0; j < this.layerWidth[last]; ++j) {
                    ni = (NodeInfo)this.pos[last].elementAt(j);
                    ni.col = k;
                    k += dx;
                }
            }

            min = Math.min(min, ((NodeInfo)this.pos[last].firstElement()).col);
            max = Math.max(max, ((NodeInfo)this.pos[last].lastElement()).col);
            this.maxLayerWidth = this.pos[last].size();
            this.maxLayerWidthIndex = last;
            if (!this.leavesAssigned) {
                this.assignRevLeafLoc();
            }

            for(i = last - 1; i >= 0; --i) {
                int size = this.pos[i].size();
                if (size != 0) {
                    if (this.newLayout || this.isCrossingsPresent(this.pos[i], 1)) {
                        this.pos[i] = this.assignByOutSplit(this.pos[i], 0);
                        this.moveLeavesOut(this.pos[i]);
                    }

                    this.setUniformLayerCols(i, 1, min, max);
                    this.shiftLayerCols(i + 1, true);
                    min = Math.min(min, ((NodeInfo)this.pos[i].firstElement()).col);
                    max = Math.max(max, ((NodeInfo)this.pos[i].lastElement()).col);
                    if (size > this.maxLayerWidth) {
                        this.maxLayerWidth = size;
                        this.maxLayerWidthIndex = i;
                    }
                }
            }
        }

        this.minrow = ((NodeInfo)this.pos[start].elementAt(0)).col;

        for(i = start + 1; i < last; ++i) {
            if (this.layerWidth[i] != 0) {
                ni = (NodeInfo)this.pos[i].elementAt(0);
                this.minrow = Math.min(ni.col, this.minrow);
            }
        }

        // shift all columns so that none is negative
        int ninfoSize = this.ninfo.size();
        if (this.minrow < 0) {
            for(i = 0; i < ninfoSize; ++i) {
                ni = (NodeInfo)this.ninfo.elementAt(i);
                if (ni != null) {
                    ni.col -= this.minrow;
                }
            }
        }

    }

    private void arrangeInitialNodes(int start, int dir) {
        Vector firstLayer = this.pos[start];
        this.pos[start] = new Vector();
        HashSet considered = new HashSet();
        new Vector();
        int nodeToPlace = firstLayer.size();
        Vector furtherAway = new Vector();
        Vector closerTo = new Vector();
        NodeInfo ni = (NodeInfo)firstLayer.remove(0);
        this.pos[start].add(ni);
        --nodeToPlace;
        Vector v = dir == 1 ? ni.inEdges : ni.outEdges;
        if (v.size() > 0) {
            closerTo.add(v);
        }

        v = dir == 1 ? ni.outEdges : ni.inEdges;
        if (v.size() > 0) {
            furtherAway.add(v);
        }

        while((!closerTo.isEmpty() || !furtherAway.isEmpty()) && nodeToPlace != 0) {
            while(!closerTo.isEmpty()) {
                Vector v1 = (Vector)closerTo.remove(0);

                for(int j = 0; j < v1.size(); ++j) {
                    NodeInfo nj = (NodeInfo)v1.elementAt(j);
                    if (!considered.contains(nj)) {
                        considered.add(nj);
                        if (nj.layer == start) {
                            if (!this.pos[start].contains(nj)) {
                                this.pos[start].add(nj);
                                firstLayer.remove(nj);
                                --nodeToPlace;
                                if (nodeToPlace == 0) {
                                    break;
                                }
                            }
                        } else {
                            v = dir == 1 ? nj.inEdges : nj.outEdges;
                            if (v.size() > 0) {
                                closerTo.insertElementAt(v, 0);
                            }

                            v = dir == 1 ? nj.outEdges : nj.inEdges;
                            if (v.size() > 0) {
                                furtherAway.insertElementAt(v, 0);
                            }
                        }
                    }
                }
            }

            if (!furtherAway.isEmpty()) {
                Vector v1 = (Vector)furtherAway.remove(0);

                for(int j = 0; j < v1.size(); ++j) {
                    NodeInfo nj = (NodeInfo)v1.elementAt(j);
                    if (!considered.contains(nj)) {
                        considered.add(nj);
                        if (nj.layer == start) {
                            this.pos[start].add(nj);
                            firstLayer.remove(nj);
                            --nodeToPlace;
                            if (nodeToPlace == 0) {
                                break;
                            }
                        } else {
                            v = dir == 1 ? nj.inEdges : nj.outEdges;
                            if (v.size() > 0) {
                                closerTo.insertElementAt(v, 0);
                            }

                            v = dir == 1 ? nj.outEdges : nj.inEdges;
                            if (v.size() > 0) {
                                furtherAway.insertElementAt(v, 0);
                            }
                        }
                    }
                }
            }
        }

    }

    public void setNodePositionHonored(boolean honored) {
    }

    public void setNodePositionForced(boolean enforce) {
    }

    public boolean isNodePositionHonored() {
        return this.reuse;
    }

    private boolean isSwappable(NodeInfo ni, NodeInfo nj) {
        if (!(ni instanceof NodeInfoExtension) && !(nj instanceof NodeInfoExtension)) {
            Vector v1 = ni.inEdges;
            int size1 = v1.size();
            int[] s1 = new int[size1];
            Vector v2 = nj.inEdges;
            int size2 = v2.size();
            int[] s2 = new int[size2];
            int cini = 0;
            int ciin = 0;
            int index;
            int j;
            int i;
            if (size1 != 0 && size2 != 0) {
                int notassigned = 0;

                for(i = 0; i < size1; ++i) {
                    NodeInfo From = (NodeInfo)v1.elementAt(i);
                    if (From.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s1, i - notassigned, From.col);
                    }
                }

                size1 -= notassigned;
                notassigned = 0;

                for(i = 0; i < size2; ++i) {
                    NodeInfo From = (NodeInfo)v2.elementAt(i);
                    if (From.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s2, i - notassigned, From.col);
                    }
                }

                size2 -= notassigned;

                for(j = 0; j < size1; ++j) {
                    index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
                    if (index < size2) {
                        ciin += size2 - index;
                    }
                }

                for(j = 0; j < size2; ++j) {
                    index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
                    if (index < size1) {
                        cini += size1 - index;
                    }
                }
            }

            v1 = ni.outEdges;
            size1 = v1.size();
            s1 = new int[size1];
            v2 = nj.outEdges;
            size2 = v2.size();
            s2 = new int[size2];
            int coni = 0;
            int coin = 0;
            if (size1 != 0 && size2 != 0) {
                int notassigned = 0;

                for(i = 0; i < size1; ++i) {
                    NodeInfo To = (NodeInfo)v1.elementAt(i);
                    if (To.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s1, i - notassigned, To.col);
                    }
                }

                size1 -= notassigned;
                notassigned = 0;

                for(i = 0; i < size2; ++i) {
                    NodeInfo To = (NodeInfo)v2.elementAt(i);
                    if (To.col == -1) {
                        ++notassigned;
                    } else {
                        Sort.insert(s2, i - notassigned, To.col);
                    }
                }

                size2 -= notassigned;

                for(j = 0; j < size1; ++j) {
                    index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
                    if (index < size2) {
                        coin += size2 - index;
                    }
                }

                for(j = 0; j < size2; ++j) {
                    index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
                    if (index < size1) {
                        coni += size1 - index;
                    }
                }
            }

            return ciin + coin <= cini + coni;
        } else {
            return false;
        }
    }

    private int getMidIndex(Vector list, int start, int end) {
        double index = 0.0;
        int[] links = new int[list.size()];

        for(int k = start; k <= end; ++k) {
            NodeInfo nk = (NodeInfo)list.elementAt(k);
            if (nk.dummy) {
                index += 2.0;
            } else {
                index += (double)nk.inEdges.size();
                index += (double)nk.outEdges.size();
            }

            links[k] = (int)index;
        }

        index /= 2.0;

        int rv;
        for(rv = start; index > links[rv]; ++rv) {
        }

        return rv;
    }

    private void moveLeavesOut(Vector list) {
        int size = list.size();
        if (size < 2) {
        }
        else if (size < 4) {
            NodeInfo n0 = (NodeInfo)list.elementAt(0);
            NodeInfo n1 = (NodeInfo)list.elementAt(1);
            if (n1.leafAt < n0.leafAt && this.isSwappable(n0, n1)) {
                list.setElementAt(n1, 0);
                list.setElementAt(n0, 1);
            } else if (size == 3) {
                NodeInfo n2 = (NodeInfo)list.elementAt(2);
                if (n1.leafAt < n2.leafAt && this.isSwappable(n1, n2)) {
                    list.setElementAt(n1, 2);
                    list.setElementAt(n2, 1);
                }
            }

        } else {
            int i;
            for(i = 1; i < size / 2; ++i) {
                NodeInfo ni = (NodeInfo)list.elementAt(i);
                int swapWith = i;

                for(int j = i - 1; j >= 0; --j) {
                    NodeInfo nj = (NodeInfo)list.elementAt(j);
                    boolean swappable = this.wideTreeAlgo ? this.isSwappable(ni, nj) : this.isSwappable(nj, ni);
                    if (!swappable) {
                        break;
                    }

                    if (ni.leafAt < nj.leafAt && this.moveLeavesAlgo == 0) {
                        swapWith = j;
                    } else {
                        if (ni.leafAt <= nj.leafAt || this.moveLeavesAlgo != 1) {
                            break;
                        }

                        swapWith = j;
                    }
                }

                if (swapWith != i) {
                    Object swapNode = list.elementAt(swapWith);
                    list.setElementAt(ni, swapWith);
                    list.setElementAt(swapNode, i);
                }
            }

            for(i = size - 2; i >= size / 2; --i) {
                NodeInfo ni = (NodeInfo)list.elementAt(i);
                int swapWith = i;

                for(int j = i + 1; j < size; ++j) {
                    NodeInfo nj = (NodeInfo)list.elementAt(j);
                    if (!this.isSwappable(nj, ni)) {
                        break;
                    }

                    if (ni.leafAt < nj.leafAt && this.moveLeavesAlgo == 0) {
                        swapWith = j;
                    } else {
                        if (ni.leafAt <= nj.leafAt || this.moveLeavesAlgo != 1) {
                            break;
                        }

                        swapWith = j;
                    }
                }

                if (swapWith != i) {
                    Object swapNode = list.elementAt(swapWith);
                    list.setElementAt(ni, swapWith);
                    list.setElementAt(swapNode, i);
                }
            }

            this.moveLeavesTogether(list);
        }
    }

    private void moveLeavesTogether(Vector list) {
        int size = list.size();

        for(int i = 0; i < size - 2; ++i) {
            NodeInfo ni = (NodeInfo)list.elementAt(i);
            boolean swapping = false;
            int differentLeave = i + 2;
            NodeInfo next = (NodeInfo)list.elementAt(i + 1);

            for(; ni.leafAt == next.leafAt && differentLeave < size; next = (NodeInfo)list.elementAt(differentLeave++)) {
            }

            for(int j = differentLeave; j < size; ++j) {
                NodeInfo nj = (NodeInfo)list.elementAt(j);
                if (ni.leafAt == nj.leafAt) {
                    swapping = true;

                    for(int k = j - 1; k > i; --k) {
                        NodeInfo nk = (NodeInfo)list.elementAt(k);
                        if (!this.isSwappable(nk, nj)) {
                            swapping = false;
                            break;
                        }
                    }

                    if (swapping) {
                        list.remove(nj);
                        list.insertElementAt(nj, i + 1);
                    } else {
                        for(int k = i + 1; k < j; ++k) {
                            NodeInfo nk = (NodeInfo)list.elementAt(k);
                            if (!this.isSwappable(nk, ni)) {
                                swapping = false;
                                break;
                            }
                        }

                        if (swapping) {
                            list.remove(ni);
                            list.insertElementAt(ni, j - 2);
                        }
                    }
                }
            }
        }

    }

    public boolean isNodePositionForced() {
        return this.assignNewOnly;
    }



    protected void breakBigNodes() {
        for(int i = 0; i < this.numNodes; ++i) {
            NodeInfo ni = (NodeInfo)this.allinfo.get(i);
            if (ni.colsize != 1 || ni.layersize != 1) {
                ni.children = new ArrayList();

                int j;
                for(j = 1; j < ni.layersize; ++j) {
                    NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                    if (ni.layer != -1) {
                        nj.setLayer(ni.layer + j);
                    }

                    if (ni.col != -1) {
                        nj.col = ni.col;
                    }

                    nj.diagramId = ni.diagramId;
                    nj.colOffset = 0;
                    nj.layerOffset = j;
                    ni.children.add(nj);
                    ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                    this.allinfo.add(nj);
                }

                for(int k = 1; k < ni.colsize; ++k) {
                    for(j = 0; j < ni.layersize; ++j) {
                        NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                        if (ni.layer != -1) {
                            nj.setLayer(ni.layer + j);
                        }

                        if (ni.col != -1) {
                            nj.col = ni.col + k;
                        }

                        nj.diagramId = ni.diagramId;
                        nj.colOffset = k;
                        nj.layerOffset = j;
                        ni.children.add(nj);
                        ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                        this.allinfo.add(nj);
                    }
                }
            }
        }

    }

    private void breakNode(NodeInfo ni) {
        if (ni.colsize == 1 && ni.layersize == 1) {
        } else {
            ni.children = new ArrayList();

            int j;
            for(j = 1; j < ni.layersize; ++j) {
                NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                if (ni.layer != -1) {
                    nj.setLayer(ni.layer + j);
                }

                if (ni.col != -1) {
                    nj.col = ni.col;
                }

                nj.diagramId = ni.diagramId;
                nj.colOffset = 0;
                nj.layerOffset = j;
                ni.children.add(nj);
                ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                this.allinfo.add(nj);
            }

            for(int k = 1; k < ni.colsize; ++k) {
                for(j = 0; j < ni.layersize; ++j) {
                    NodeInfoExtension nj = new NodeInfoExtension(ni, this.allinfo.size());
                    if (ni.layer != -1) {
                        nj.setLayer(ni.layer + j);
                    }

                    if (ni.col != -1) {
                        nj.col = ni.col + k;
                    }

                    nj.diagramId = ni.diagramId;
                    nj.colOffset = k;
                    nj.layerOffset = j;
                    ni.children.add(nj);
                    ((Vector)this.diagrams.elementAt(nj.diagramId)).addElement(nj);
                    this.allinfo.add(nj);
                }
            }

            this.totalNodes = this.allinfo.size();
        }
    }

    private void resetPosition(Vector list, NodeInfo node, boolean moveForward) {
        int size = list.size();
        if (size == 1) {
        } else {
            list.remove(node);
            int i = 0;
            --size;
            NodeInfo nj = (NodeInfo)list.elementAt(0);

            while(nj != null && nj.col < node.col) {
                ++i;
                if (i < size) {
                    nj = (NodeInfo)list.elementAt(i);
                } else {
                    nj = null;
                }
            }

            if (nj == null) {
                list.add(node);
            } else if (nj.col == node.col) {
                // column already taken: push the following (or preceding) neighbours aside
                int col;
                if (moveForward) {
                    list.insertElementAt(node, i);
                    col = node.col;
                    ++nj.col;
                    ++col;

                    for(i += 2; i < size && ((NodeInfo)list.elementAt(i)).col == col; ++i) {
                        ++col;
                        ++((NodeInfo)list.elementAt(i)).col;
                    }
                } else {
                    list.insertElementAt(node, i + 1);
                    col = node.col;
                    --nj.col;
                    --col;

                    for(i += -1; i >= 0 && ((NodeInfo)list.elementAt(i)).col == col; --i) {
                        --col;
                        --((NodeInfo)list.elementAt(i)).col;
                    }
                }
            } else {
                list.insertElementAt(node, i);
            }

        }
    }

	// return true if outgoing Edges of ni cross no more than those of nj in the current order
	private boolean isOutSwappable(NodeInfo ni, NodeInfo nj) {
		Vector v1 = ni.outEdges;
		int size1 = v1.size();
		int[] s1 = new int[size1];
		Vector v2 = nj.outEdges;
		int size2 = v2.size();
		int[] s2 = new int[size2];
		int coni = 0;
		int coin = 0;
		if (size1 != 0 && size2 != 0) {
			// ni, nj have at least 1 outEdges
			// sort all existing outgoing link
			int notassigned = 0;
			for (int i = 0; i < size1; i++) {
				NodeInfo To = (NodeInfo) v1.elementAt(i);
				if (To.col == -1)
					notassigned++;
				else {
					Sort.insert(s1, i - notassigned, To.col);
				}
			}
			size1 -= notassigned;
			notassigned = 0;
			for (int i = 0; i < size2; i++) {
				NodeInfo To = (NodeInfo) v2.elementAt(i);
				if (To.col == -1)
					notassigned++;
				else {
					Sort.insert(s2, i - notassigned, To.col);
				}
			}
			size2 -= notassigned;
			// compute cross of ni and nj
			for (int j = 0; j < size1; j++) {
				int index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
				if (index < size2)
					coin += size2 - index;
			}
			// compute cross of nj and ni
			for (int j = 0; j < size2; j++) {
				int index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
				if (index < size1)
					coni += size1 - index;
			}

		}
		return (coin <= coni);
	}

	// return true if incoming Edges of nj can be sorted above ni's
	private boolean isInSwappable(NodeInfo ni, NodeInfo nj) {
		Vector v1 = ni.inEdges;
		int size1 = v1.size();
		int[] s1 = new int[size1];
		Vector v2 = nj.inEdges;
		int size2 = v2.size();
		int[] s2 = new int[size2];
		int cini = 0;
		int ciin = 0;
		if (size1 != 0 && size2 != 0) {
			// ni, nj have at least 1 inEdges
			// sort all existing incoming link
			int notassigned = 0;
			for (int i = 0; i < size1; i++) {
				NodeInfo From = (NodeInfo) v1.elementAt(i);
				if (From.col == -1)
					notassigned++;
				else {
					Sort.insert(s1, i - notassigned, From.col);
				}
			}
			size1 -= notassigned;
			notassigned = 0;
			for (int i = 0; i < size2; i++) {
				NodeInfo From = (NodeInfo) v2.elementAt(i);
				if (From.col == -1)
					notassigned++;
				else {
					Sort.insert(s2, i - notassigned, From.col);
				}
			}
			size2 -= notassigned;
			// compute cross of ni and nj
			for (int j = 0; j < size1; j++) {
				int index = Sort.getGreaterThanIndex(s2, 0, size2, s1[j]);
				if (index < size2)
					ciin += size2 - index;
			}
			// compute cross of nj and ni
			for (int j = 0; j < size2; j++) {
				int index = Sort.getGreaterThanIndex(s1, 0, size1, s2[j]);
				if (index < size1)
					cini += size1 - index;
			}
		}
		return (ciin <= cini);
	}

	@Override
	void doSetupModel() {
    	
		links = trimLinkList(model.getAllLinks());
		nodes = model.getAllLayoutNodes();
		adjustModel();

		numNodes = nodes.size();
		numLinks = links.size();
	}

	protected Vector trimLinkList(Vector linkList) {
		if ((linkList == null) || linkList.isEmpty())
			return linkList;
		
		Vector trimmedList = new Vector();
		Iterator i = linkList.listIterator();
		while (i.hasNext()) {
			LinkLayoutInterface link = (LinkLayoutInterface) i.next();
			
			if (link.isLayoutAffected()) {
				trimmedList.add(link);
			}
		}
		return trimmedList;
	}

	
	/*
	 * adjust the model in order to handle subdiagram and invisible nodes.
	 * 1. we will remove non-visible nodes. 2. we will replace links pointing
	 * to/from nodes hidden inside a subdiagram by dummy links between the
	 * outermost nodes.
	 */
	protected void adjustModel() {
		subdiagrams.clear();
		for (int i = 0; i < nodes.size(); i++) {
			NodeLayoutInterface node = (NodeLayoutInterface) nodes.elementAt(i);
			if (!node.isVisible()) {// remove invisible nodes
				nodes.remove(i);
				i--;
			} else if (node instanceof SubdiagramNodeLayoutInterface) {
				subdiagrams.add(node);
			}
		}

		subdiagramDummyLinkMap = new Hashtable();
		createSubdiagramDummyLinks();
	}

	private void createSubdiagramDummyLinks() {
		Vector linksToAdd = new Vector();
		Vector linksToRemove = new Vector();
		Hashtable existingDummys = new Hashtable();
		
		for (int i = 0; i < links.size(); i++) {
			LinkLayoutInterface link = (LinkLayoutInterface) links.elementAt(i);
			if (!link.isVisible()) {
				linksToRemove.add(link);
			} else {
				NodeLayoutInterface fromNode = link.getTopFromNode();
				boolean containsFrom = nodes.contains(fromNode);
				NodeLayoutInterface toNode = link.getTopToNode();
				boolean containsTo = nodes.contains(toNode);
				if (!containsFrom || !containsTo) {
					// get the subdiagram node of the collapsed link
					if (!containsFrom)
						fromNode = getParentSubdiagram(fromNode);
					if (!containsTo)
						toNode = getParentSubdiagram(toNode);
					if (fromNode == null || toNode == null || fromNode == toNode) {
						linksToRemove.add(link);
					} else {
						linksToRemove.add(link);
						String hashString = String.valueOf(fromNode.hashCode()) + "," + String.valueOf(toNode.hashCode());
						DummyLink dl = (DummyLink) existingDummys.get(hashString);
						if (dl == null) {
							dl = new DummyLink(fromNode, toNode);
							linksToAdd.add(dl);
							existingDummys.put(hashString, dl);
						}
						// mapping the original collapsed link to the dummy link
						subdiagramDummyLinkMap.put(link, dl);
					}
				}
			}
		}
		links.removeAll(linksToRemove);
		links.addAll(linksToAdd);
	}

	private SubdiagramNodeLayoutInterface getParentSubdiagram(NodeLayoutInterface node) {
		for (int i = 0; i < subdiagrams.size(); i++) {
			SubdiagramNodeLayoutInterface subNode = (SubdiagramNodeLayoutInterface) subdiagrams.elementAt(i);
			if (subNode.isChildNode(node)) {
				return subNode;
			}
		}
		return null;
	}

	public Vector extractSubdiagramExternalDummyLinks(SubdiagramNodeInfo thisSubdiagram) {
		Hashtable tempDummyLinks = new Hashtable();
		for (int i = 0; i < dummyLinks.size(); i++) {
			Vector v = (Vector) dummyLinks.elementAt(i);
			LinkLayoutInterface link = (LinkLayoutInterface) v.elementAt(0);
			if (link instanceof DummyLink) {
				dummyLinks.remove(i);
				tempDummyLinks.put(link, v);
				i--;
			}
		}

		Hashtable newDummyLinks = new Hashtable();
		for (int i = 0; i < subdiagramInfo.size(); i++) {
			SubdiagramNodeInfo sni = (SubdiagramNodeInfo) subdiagramInfo.elementAt(i);
			Vector internalDummys = sni.extractDummyLinks();
			if (internalDummys != null) {
				dummyLinks.addAll(internalDummys);
			}
			
			Vector externalLinks = sni.subdiagram.getExternalLinks();
			for (int j = 0; j < externalLinks.size(); j++) {
				LinkLayoutInterface originalLink = (LinkLayoutInterface) externalLinks.elementAt(j);
				DummyLink collapsedLink = (DummyLink) subdiagramDummyLinkMap.get(originalLink);
				if (!originalLink.isVisible() || collapsedLink == null) {
					continue;
				}
				NodeLayoutInterface fromNode = collapsedLink.getTopFromNode();
				NodeLayoutInterface toNode = collapsedLink.getTopToNode();
				Vector subdiagramDummy = (Vector) sni.externalDummys.get(originalLink);
				if (subdiagramDummy == null || subdiagramDummy.isEmpty())
					continue;
				if (toNode == sni.subdiagram) {
					if (nodes.contains(fromNode)) {
						NodeInfo fromInfo = getNodeInfoFromNode(fromNode);
						Vector oldDummy = (Vector) newDummyLinks.get(originalLink);
						if (oldDummy == null)
							oldDummy = (Vector) tempDummyLinks.get(collapsedLink);
						Vector newDummy = new Vector();
						if (oldDummy == null) {
							newDummy.addAll(subdiagramDummy);
							newDummy.insertElementAt(originalLink, 0);
							newDummy.insertElementAt(fromInfo, 1);
						} else {
							newDummy.addAll(oldDummy);
							newDummy.remove(newDummy.size() - 1);
							newDummy.addAll(subdiagramDummy);
							newDummy.setElementAt(originalLink, 0);
						}
						newDummyLinks.put(originalLink, newDummy);
					} else if (thisSubdiagram != null) {
						Vector mySubdiagramDummy = (Vector) thisSubdiagram.externalDummys.get(originalLink);
						if (mySubdiagramDummy == null) {
							thisSubdiagram.externalDummys.put(originalLink, subdiagramDummy);
						} else {
							int lastIdx = mySubdiagramDummy.size() - 1;
							mySubdiagramDummy.remove(lastIdx);
							mySubdiagramDummy.addAll(lastIdx, subdiagramDummy);
						}
					}
				} else if (nodes.contains(toNode)) {
					NodeInfo toInfo = getNodeInfoFromNode(toNode);
					Vector oldDummy = (Vector) newDummyLinks.get(originalLink);
					if (oldDummy == null)
						oldDummy = (Vector) tempDummyLinks.get(collapsedLink);
					Vector newDummy = new Vector();
					if (oldDummy == null) {
						newDummy.addAll(subdiagramDummy);
						newDummy.insertElementAt(originalLink, 0);
						newDummy.addElement(toInfo);
					} else {
						newDummy.addAll(oldDummy);
						newDummy.remove(1);
						newDummy.addAll(1, subdiagramDummy);
						newDummy.setElementAt(originalLink, 0);
					}
					newDummyLinks.put(originalLink, newDummy);
				} else if (thisSubdiagram != null) {
					Vector mySubdiagramDummy = (Vector) thisSubdiagram.externalDummys.get(originalLink);
					if (mySubdiagramDummy == null) {
						thisSubdiagram.externalDummys.put(originalLink, subdiagramDummy);
					} else {
						mySubdiagramDummy.remove(0);
						mySubdiagramDummy.addAll(0, subdiagramDummy);
					}
				}
			}
		}

		Enumeration e = newDummyLinks.elements();
		while (e.hasMoreElements()) {
			Vector v = (Vector) e.nextElement();
			if (v.size() > 3) {
				dummyLinks.add(v);
			}
		}
		return dummyLinks;
	}

	public Vector extractNodeInfo() {
		for (int i = 0; i < subdiagramInfo.size(); i++) {
			SubdiagramNodeInfo sni = (SubdiagramNodeInfo) subdiagramInfo.elementAt(i);
			Vector children = sni.extractChildInfo();
			Vector dinfo = (Vector) diagrams.elementAt(sni.diagramId);
			dinfo.remove(sni);
			dinfo.removeAll(sni.children);
			if (children != null)
				dinfo.addAll(children);
			allinfo.remove(sni);
			allinfo.removeAll(sni.children);
			if (children != null)
				allinfo.addAll(children);
			totalNodes = allinfo.size();
		}
		return allinfo;
	}

	protected NodeInfo getNodeInfoFromNode(NodeLayoutInterface node) {
		if (allinfo == null)
			return null;
		for (int i = 0; i < allinfo.size(); i++) {
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (node == ni.node) {
				return ni;
			} else if (ni instanceof SubdiagramNodeInfo) {
				if (((SubdiagramNodeInfo) ni).subdiagram.isChildNode(node))
					return ni;
			}
		}
		return null;
	}

	protected void layoutSubdiagrams() {
		if (subdiagramInfo.isEmpty())
			return;
		for (Enumeration e = subdiagramInfo.elements(); e.hasMoreElements();) {
			SubdiagramNodeInfo sni = (SubdiagramNodeInfo) e.nextElement();
			sni.arrange();
			maxcolsize = Math.max(sni.colsize, maxcolsize);
			maxlayersize = Math.max(sni.layersize, maxlayersize);
		}
	}

	@Override
	public void arrangeExpandedSubdiagram(SubdiagramNodeLayoutInterface subdiagramNode) {
		SubdiagramNodeInfo sni = new SubdiagramNodeInfo(subdiagramNode, 0, this);
		sni.arrange();
		sni.layer = 0;
		sni.col = 0;
		sni.assignCoords();
	}
	
	private Vector getOriginalSubdiagramLinks(DummyLink dummy) {
		if (subdiagramDummyLinkMap == null || !subdiagramDummyLinkMap.containsValue(dummy))
			return null;
		Vector keys = new Vector();
		for (Enumeration en = subdiagramDummyLinkMap.keys(); en.hasMoreElements();) {
			Object k = en.nextElement();
			Object v = subdiagramDummyLinkMap.get(k);
			if (v != null && v == dummy)
				keys.add(k);
		}
		if (keys.size() > 0)
			return keys;
		else
			return null;
	}
	
	/************************************************************************
	 * Gets the BetweenLayerSpace.
	 * <p>
	 * Subclasses can override this method to specify extra between layer
	 * spacing. The default implementation returns 0 indicating
	 * that no extra spacing is needed.
	 */
	public int getComputedBetweenLayerSpace() {
		return 0;
	}

	/**
	 * After performing algorithm Layering, assign real layer and column,
	 * shifted by the given offsets; layers are reversed for a reversed tree.
	 */

	public void reassignLayers(int lOffset, int cOffset) {
		for (int i = 0; i < totalNodes; i++) {
			NodeInfo ni = (NodeInfo) allinfo.elementAt(i);
			if (! (ni instanceof NodeInfoExtension) ) {
				if (revtree)
					ni.setLayer(numLayers - ni.layer - ni.layersize + lOffset); // reverse
				else
					ni.setLayer(ni.layer + lOffset);

				ni.setColumn(ni.col + cOffset);

				// layout nodes of the subdiagram
				if (ni instanceof SubdiagramNodeInfo)
					((SubdiagramNodeInfo) ni).reassignLayers();
			}
		}

	}

	/*
	 * rebuild the per-layer position lists of each diagram, ordered by column.
	 */
	private void reassignPos() {
		allPos = new Vector[numDiagrams][numLayers];
		allLayerWidth = new int[numDiagrams][numLayers];
		for (int i = 0; i < numDiagrams; i++)
			for (int j = 0; j < numLayers; j++) {
				allLayerWidth[i][j] = 0;
				allPos[i][j] = new Vector();
			}

		for (int i = 0; i < numDiagrams; i++) {
			this.ninfo = (Vector) diagrams.elementAt(i);
			layerWidth = allLayerWidth[i];
			pos = allPos[i];

			for (int j = 0; j < ninfo.size(); j++) {
				NodeInfo nj = (NodeInfo) ninfo.elementAt(j);
				if (nj != null) {
					int lsize = pos[nj.layer].size();
					int p;
					for (p = 0; p < lsize; p++)
						if (nj.col < ((NodeInfo) pos[nj.layer].elementAt(p)).col)
							break;
					insertNodeToPos(nj, p);
				}
			}
		}

	}

	public void resetLinkBreakpoints() {
		for (int i = 0; i < numLinks; i++) {
			LinkLayoutInterface link = (LinkLayoutInterface) links.elementAt(i);
			link.resetBreakPoints();
		}
		
		if (subdiagramDummyLinkMap != null) {
			Enumeration e = subdiagramDummyLinkMap.keys();
			while (e.hasMoreElements()) {
				LinkLayoutInterface link = (LinkLayoutInterface) e.nextElement();
				link.resetBreakPoints();
			}
		}
		
		for (int i = 0; i < subdiagramInfo.size(); i++) {
			((SubdiagramNodeInfo) subdiagramInfo.elementAt(i)).resetLinkBreakpoins();
		}
	}

	@Override
	public void setGridWidth(int width) {
		gridWidth = width;
	}

	@Override
	public int getGridWidth() {
		return gridWidth;
	}

	@Override
	public void setGridHeight(int height) {
		gridHeight = height;
	}

	@Override
	public int getGridHeight() {
		return gridHeight;
	}
	
	/**
	 * Sets the gridspace between layers.
	 * 
	 * @param gridSpace
	 *            - the scaling for the grid space.
	 */
	@Override
	public void setLayerGridSpace(double gridSpace) {
		layerGridSpace = Math.max(0, gridSpace);
	}

	/**
	 * Gets the gridspace between layers.
	 * 
	 * @return the scaling for the grid space.
	 */
	@Override
	public double getLayerGridSpace() {
		return layerGridSpace;
	}

	/**
	 * Sets the gridspace between columns within a layer.
	 * 
	 * @param gridSpace
	 *            - the scaling for the grid space.
	 */
	@Override
	public void setColumnGridSpace(double gridSpace) {
		colGridSpace = Math.max(0, gridSpace);
	}

	/**
	 * Gets the gridspace between columns within a layer.
	 * 
	 * @return the scaling for the grid space.
	 */
	@Override
	public double getColumnGridSpace() {
		return colGridSpace;
	}
	
	private boolean hasOverlap() {
	    Vector layers = new Vector();
	    for (int i = 0; i < allinfo.size(); i++) {
	        NodeInfo ni = (NodeInfo) allinfo.get(i);
	        if (ni.layer < 0 || ni.col < 0)
	            return true;
	        if (isOccupied(layers, ni.layer, ni.col, ni))
	            return true;
	    }
	    return false;
	}
	
	private boolean isOccupied(Vector layers, int l, int c, NodeInfo ni) {
		if (layers.size() <= l) {
			layers.setSize(l+1);
		}
		
		Vector columns = (Vector)layers.get(l);
		if (columns == null) {
			columns = new Vector();
			layers.set(l, columns);
		}
		
		if (columns.size() <= c) {
			columns.setSize(c+1);
		}
		
		if (columns.get(c) != null)
			return true;
		else {
			columns.set(c, ni);
			return false;
		}
	}
	
	private boolean isPosInOrder() {
		for (int i = 0; i < pos.length; i++) {
			Vector layer = pos[i];
			int lastCol = Integer.MIN_VALUE;

			for (int j = 0; j < layer.size(); j++) {
				NodeInfo ni = (NodeInfo) layer.get(j);
				if (ni.col <= lastCol) {
					return false;
				}
				lastCol = ni.col;
			}
		}
		return true;
	}

	@Override
	public boolean applyPropertyChanges() {
		return applyPropertyChanges(null);
	}

	public boolean applyPropertyChanges(Object source) {
		boolean rc = true;

		Vector changes = pending.getChangesBySource(source);
		if (changes.size() > 0) {
			rc = true;
		}
		for (int i = 0; i < changes.size(); i++) {
			PropertyEvent event = (PropertyEvent) changes.elementAt(i);
			int key = event.id;
			Object value = event.value;
			applyChange(key, value);
		}

		// Remove all properties relating to this source
		// since they have just been applied.
		pending.removeChangesBySource(source);

		return rc;
	}

	public void cancelPropertyChanges() {
		cancelPropertyChanges(null);
	}

	public void cancelPropertyChanges(Object source) {
		pending.removeChangesBySource(source);
	}

	public int getNumberPendingProperties() {
		return pending.getNumberPending(null);
	}

	public int[] getPendingChanges() {
		return getPendingChanges(null);
	}

	public int[] getPendingChanges(Object source) {
		return pending.getPending(source);
	}
	
   @Override
   public Object getPropertyValue(int id) {
        if (pending.isPending(id)) {
            return pending.getValueById(id);
        }
        switch (id) {
        case 102: return getGridWidth();
        case 103:return getGridHeight();
        case 104:return getColumnGridSpace();
        case 105:return getLayerGridSpace();
        case 101: return getFlowDirection();
        }
        return null;
    }

   @Override
   public boolean hasUserSetValue(int propid) {
	   switch (propid) {
	   case 101:
		   if (orientation == 3)
			   return false;
		   break;
	   case 102:
		   if (gridWidth == 33)
			   return false;
		   break;
	   case 103:
		   if (gridHeight == 33)
			   return false;
		   break;
	   case 104:
		   if (colGridSpace == 1.0)
			   return false;
		   break;
	   case 105:
		   if (layerGridSpace == 2.0)
			   return false;
		   break;
	   }
	   return true;
   }
   
   public boolean isPropertyPending(int propertyId) {
		return pending.isPending(propertyId);
	}
   
   public boolean isPropertySupported(int propertyId) {
       switch(propertyId) {
       case 102:
       case 103:
       case 104:
       case 105:
       case 101:
           return true;
       default:
           return false;
       }
   }

   @Override
   public boolean setPropertyValue(int id, Object value) {
       if (isPropertySupported(id)) {
           return pending.store(id, value);
       }
	   return false;
   }
	
	protected void applyChange(int key, Object value) {
		switch (key) {
		case 102:
			if (value instanceof Integer )
				setGridWidth(((Integer) value).intValue());
			break;
		case 103:
			if (value instanceof Integer )
				setGridHeight(((Integer) value).intValue());
			break;
		case 104:
			if (value instanceof Double )
				setColumnGridSpace(((Double) value).doubleValue());
			break;
		case 105:
			if (value instanceof Double )
				setLayerGridSpace(((Double) value).doubleValue());
			break;
		case 101:
			if (value instanceof String )
				setFlowDirection((String) value);
			break;
		}
	}
}
