package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Layout strategy that arranges the nodes of a diagram in layers.
 */
public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface, PropertyInterface {
	int maxSize = 0;
	protected int minrow = 0;
	protected int maxrow = 0;
	protected int crossings;

	protected Vector[] pos;
	protected int[] layerWidth;
	
	protected Vector[][] allPos;
	protected int[][] allLayerWidth;
	
	boolean newLayout = true;
	boolean forceNewLayout = false;
	
	// valid orientations
	private static final int UP = 0;
	private static final int DOWN = 1;
	private static final int LEFT = 2;
	private static final int RIGHT = 3;
	private static final int RUP = 5;
	private static final int RDOWN = 6;
	private static final int RLEFT = 7;
	private static final int RRIGHT = 8;
	
	// types of edges
	private static final int IN = 0;
	private static final int OUT = 1;
	private static final int ALL = 2;
	
	// various algorithm types
	private static final int OPTIMAL = 2;
	private static final int GREEDY = 1;
	private static final int SOURCE = 0;
	private static final int SINK = 1;
	
	protected int layerSize = -1;
	protected int maxLayerWidth;
	protected int maxLayerWidthIndex;
	
	/**
	 * -1 means the user has set no layer limit.
	 */
	protected int userLayers = -1;
	protected int initAlgo = OPTIMAL;
	protected int crAlgo = OPTIMAL;
	protected int layerOption = OPTIMAL;
	
	private static final boolean DEBUG_PRINT = false;
	
	// treatment of leaves
	private static final int LEAVES_OUTSIDE = 0;
	private static final int LEAVES_INSIDE = 1;
	private static final int LEAVES_ALGO_NONE = 2;
	private static final int NUM_ALGO = 3;
	
	private static final int FORWARD_ASCENDING = 0;
	private static final int FORWARD_DESCENDING = 1;
	private static final int BACKWARD_ASCENDING = 2;
	private static final int BACKWARD_DESCENDING = 3;
	private static final int FIRST_STATE = 0;
	private static final int FIRST_BACKWARD = 2;
	private static final int LAST_STATE = 3;
	private static final int NUM_STATES = 4;
	
	protected int orientation = RIGHT;
	protected int prevOrientation = RIGHT;
	
	// grid sizes and spacing
	protected int gridWidth = 33;
	protected int gridHeight = 33;
	protected double colGridSpace = 1;
	protected double layerGridSpace = 2;
	protected int xGridBorder = 2;
	protected int yGridBorder = 2;
	
	
	protected boolean layeringDone = false;
	protected int totalNodes;
	
	protected boolean	varsize = false;
	protected boolean	varcols = false;
	protected boolean varlayers = false;
	
	protected Vector dummyLinks = new Vector();
	protected Vector selfLinks = new Vector();
	protected Vector islands = new Vector();
	protected boolean islandsOnly = false;
	
	// leaf nodes
	protected int moveLeavesAlgo = LEAVES_OUTSIDE;
		
	// wide trees
	protected boolean wideTreeAlgo = false;
	
	// multiple ports on nodes
	protected boolean hasMultiPorts = false;
	
	// subdiagrams
	protected Vector subdiagrams = new Vector();
	protected Vector subdiagramInfo = new Vector();
	protected Hashtable subdiagramDummyLinkMap;

	/**
	 * Constructor
	 */
	public LayeredLayoutStrategy() {
		super();
		orientation = RIGHT;
		// numIterations is inherited; this strategy defaults it to 10.
		numIterations = 10;

		pending = new PropertyList();
	}
	
	protected PropertyList pending = null;

	/**
	 * Returns the flow direction.
	 * @return "Up", "Down", "Right" or "Left"
	 */
	public String getFlowDirection() {
		// Any orientation other than UP, DOWN or RIGHT, including the R* values, reports "Left".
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
	    // Anything not matched, including "Right" and unknown text, selects RIGHT; a null argument
	    // throws.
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
	    // Records the first orientation seen when only new nodes are to be placed.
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

		// Names match without regard to case; anything unknown falls back to OPTIMAL.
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

		// Only "Greedy" is recognised; all else selects OPTIMAL.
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

		// SINK and GREEDY share the value 1, so these option fields must be read only with their
		// own constants.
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
		super.setModel(l);
		// A new model invalidates the cached layering, so the next arrange(false) does a full
		// layout.
		layeringDone = false;
	}

	/**
	 * @param update whether this is a re-arrange that needs to be updated to new row/column values
	 */
	public void arrange(boolean update) {
		// Column and layer data can be reused only when a layering exists and sizes are fixed;
		// otherwise this runs a full layout.
		if (update || !layeringDone || varcols || varlayers) {
			arrange();
			return;
		}

		// Without nodes there is nothing to lay out, and the model's direction is left alone.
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
		int l = links.size();
		for (int i = 0; i < l; ++i) {
			LinkLayoutInterface x = (LinkLayoutInterface) links.elementAt(i);
			x.setOrthogonal(flag);
		}
	}
	
	protected boolean firstTime = true;

	/**
	 * Layered arrangement 
	 */
	public boolean arrange() {
		if (model == null)
			return false;
		// On the first call in assign-new-only mode, the current direction becomes the previous
		// one.
		if (assignNewOnly && (prevOrientation == -1)) 
		{
				prevOrientation = orientation;
		}

		boolean redo = true;
		firstTime = true;
		// A pass may request one more pass; firstTime limits that request to the first pass.
		while (redo) {
			redo = false;
			
			// set up the data structures
			
			doSetupModel();

			// An empty or missing model yields false and no layout.
			if ((nodes == null) || (nodes.isEmpty()))
				return false;
			totalNodes = numNodes;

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

			setData();
			
			// lay out the subdiagrams
			layoutSubdiagrams();

			// Runs before cycle removal and layering, which work on the graph it leaves.
			breakBigNodes();
			
			int tempmax = 0;
			int maxLayer = -1;
			if (!islandsOnly) {
				// break cycles so that the graph can be layered
				removeCycles();
				// Order matters: layering needs an acyclic graph, and dummy nodes need final
				// layers.
				assignLayers();      // rough layering
				optimizeLayers();    // better layering
				createDummyNodes();  // create dummy nodes for long links
				
				// Per-subdiagram layer tables are rebuilt each pass; pos and layerWidth point into
				// them for the current subdiagram.
				allPos = new Vector[numDiagrams][numLayers];
				allLayerWidth = new int[numDiagrams][numLayers];
				for (int i = 0; i < numDiagrams; ++i) {
					for (int j = 0; j < numLayers; ++j) {
						allLayerWidth[i][j] = 0;
						allPos[i][j] = new Vector();
					}
				}
				int offset = 0;
				minrow = 0;
				maxrow = 0;
				int prevmax = -1;
				// Islands are kept at the end of the diagram list and are placed separately below.
				int numNonIslandDiagrams = numDiagrams - islands.size();
				for (int i = 0; i < numNonIslandDiagrams; ++i) {
					// assign coordinates for each subdiagram
					ninfo = (Vector) diagrams.elementAt(i);
					roots = (List) droots.elementAt(i);
					
					layerWidth = allLayerWidth[i];
					pos = allPos[i];
					
					assignUniformRows();	// Removes crossings
					
					if (!assignNewOnly && !newLayout && crossings != 0) {			
						forceNewLayout = true;			
						// Rebuilds from scratch when an old layout is being kept but has
						// crossings; forceNewLayout is cleared only after the recursive call
						// returns.
						return arrange();				// the old layout has crossings: lay out anew
					}
					
					if (firstTime && numDiagrams > 1) {
						// With several subdiagrams, the first pass asks for another pass if this
						// subdiagram spans at least maxSize columns.
						redo |= (maxrow - minrow) >= maxSize;	// redo flag
					}

					// maxrow gets set to the highest column
					offset -= minrow;  // move diagram so that central node is at 0
					maxrow = 0;
					
					for (int j = 0; j < ninfo.size(); ++j) {
						NodeInfo ni = (NodeInfo) ninfo.elementAt(j);
						if (ni != null) {
							ni.col += offset;
							maxrow = Math.max(maxrow, ni.col);
							maxLayer = Math.max(maxLayer, ni.layer);
						}
					}
					
					// The next subdiagram starts one column past the highest column used so far.
					offset = maxrow + 1; 
					tempmax = Math.max(tempmax, offset);
					
					prevmax = tempmax;
				}
			} else {
				// With islands only, there is no layering, so islands are stacked up to
				// userLayers, or 32 when none is set.
				maxLayer = (userLayers==-1)? 32: userLayers;
				
				// Tables must hold both the tallest island and the layer cap plus one.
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
			if (num > 0) {
				int colSize = 1;
				int curLayer = 0;
				int curCol = tempmax;
				for (int i = 0; i < num; ++i) {
					NodeInfo ni = (NodeInfo) islands.elementAt(i);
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
					// Column width grows from every island, including ones left in place, so the
					// next column clears the widest of them.
					colSize = Math.max(colSize, ni.colsize);
					// numLayers is widened so that islands stacked deeper than the layered part
					// still get their layers counted.
					numLayers = Math.max(numLayers, ni.layer + ni.layersize);
					
					// place down the child node information
					for (int j = 0; j < ni.layersize; ++j) {
						// Each island fills a block of layersize layers by colsize columns of
						// child infos in its own subdiagram's layer table.
						Vector v = allPos[ni.diagramId][ni.layer + j];
						for (int k = 0; k < ni.colsize; ++k) {
							NodeInfo nk = ni.getChild(j, k);
							v.addElement(nk);
						}
						allLayerWidth[ni.diagramId][ni.layer + j] = v.size();
					}
				}
				// The right edge is the last island column plus its width, and becomes maxrow
				// below.
				tempmax = curCol + colSize;
				totalNodes = allinfo.size();
			}
			
			// Done with layout algorithm - assign coordinates
			minrow = 0;
			maxrow = tempmax;

			assignCoords();
			firstTime = false;
		}
		layeringDone = true;
		forceNewLayout = false;
		return true;
	}
	
	protected Hashtable revlinks = new Hashtable();
	protected Hashtable cycleNodes = new Hashtable();
	
	protected List allroots;
	
	protected Vector droots;		// roots for subgraphs
	protected List roots;		// roots for current subgraph
	
	protected boolean revtree;
	
	private Hashtable lookup = new Hashtable();

	protected Vector allinfo;	// mapped nodes
	Vector diagrams;			// subgraphs
	protected Vector ninfo;		// mapped nodes for subgraph
	
	int maxcolsize, maxlayersize;
	int numDiagrams;
	
	protected boolean reuse = false;
	protected boolean assignNewOnly = false;

	int columnOffset;
	int layerOffset;

	NodeInfo columnOffsetNode;
	NodeInfo layerOffsetNode;
	
	protected int numLayers;
	protected int maxDummyWidth;
}
