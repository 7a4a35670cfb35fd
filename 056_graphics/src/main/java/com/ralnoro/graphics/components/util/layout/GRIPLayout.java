/*
 * Lays out a node-link diagram by splitting the graph into connected components and giving each
 * one its own multilevel force-directed layout. Each component gets a nested filtration of vertex
 * levels, from the whole graph at level 0 down to a few vertices at the top. The top level is
 * placed first. Each finer level's new vertices start at the mean of three already-placed nearby
 * vertices and are refined with spring steps. setModel must run before arrange, because arrange
 * reads graphInfo. arrange then builds components, initialises their attributes, runs misfEngine
 * on each, spreads the components apart around the largest one and writes the positions into the
 * model. The diam field is shared scratch state: BFS and createMISF write it and
 * initializeGraphComponents reads it.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.PFDSelfLink;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;

import java.awt.geom.Line2D;
import java.util.Random;
import java.util.Vector;

/**
 * Multilevel force-directed layout. The vertices are filtered into a
 * maximal independent set hierarchy which is laid out from the coarsest
 * level down to the full graph.
*/
public class GRIPLayout extends LayoutStrategy
{
    /**
     * Gates DEBUG; while false, every DEBUG call returns without printing.
     */
    private static boolean DEBUG_MODE = false;
    /**
     * Components with fewer vertices than this use all-pairs repulsion at level 0; larger ones
     * repel only from their stored neighbour lists.
     */
    private static int LARGE_N_NODE = 300;
    private static int VERY_SMALL_N_NODE = 4;

    /**
     * Since zeroDistance is used for coincident vertices, a random number
     * generator provides some randomness for this fake distance.
     */
    private java.util.Random random = new java.util.Random("Random".hashCode());
    /**
     * Seeded like random but kept as a separate stream, so the starting coordinates of a fresh
     * instance are repeatable and do not depend on how many coincident-vertex pushes occurred.
     */
    private java.util.Random pointRandom = new java.util.Random("Random".hashCode());    

    /** Number of refinement rounds at the finest level. */
    private int finalRounds;

    /** Repelling factor in force. */
    private double frForceA0;

    /**
     * Built in doSetupModel; arrange, getGraphComponents and getEdgeLength all read it, so it must
     * be set through setModel first.
     */
    private GraphInformation graphInfo = null;
    /**
     * components and gca are parallel arrays: gca[i] holds the layout state of components[i], and
     * updateModelPositions relies on the shared index.
     */
    private GraphComponentInterface[] components = null;
    private GraphComponentAttrs[] gca = null;

    /** Layout width. */
    private int compWidth;

    /** Layout height. */
    private int compHeight;

    /** Diameter of the original graph. */
    private int diam;

    /** Distance substituted for coincident or overlapping vertices. */
    private double zeroDistance;

    /** Defaults to true, if true doesn't take into account node size in layout */
    private boolean nodeSizeIgnored = true;

    /** Number of initial rounds in the highest level */
    private int initRounds;

    /**
     * Decides whether misfEngine uses springFullFR or springFullFRWithNodeSize for small
     * components at level 0. It does not revisit the finalRounds default that the constructor
     * picked.
     */
    public void setNodeSizeIgnored(boolean b)
    {
        nodeSizeIgnored = b;
    }
    
    /**
     * Number of rounds for the coarsest level. Finer levels interpolate from this value towards
     * finalRounds with sched3.
     */
    public void setInitialRounds(int rounds)
    {
        initRounds = rounds;
    }
    
    public int getInitialRounds()
    {
        return initRounds;
    }
    
    /**
     * Also sets frFixedFinalRounds, which switches off the overlap-driven extension of the last
     * level in misfEngine.
     */
    public void setFinalRounds(int rounds)
    {
        finalRounds = rounds;
        frFixedFinalRounds = true;
    }
    
    public int getFinalRounds()
    {
        return finalRounds;
    }
    
    public boolean isNodeSizeIgnored()
    {
        return nodeSizeIgnored;
    }

    /**
     * A value of -1 or any other non-positive value means unset, so getEdgeLength derives the
     * length from node sizes instead.
     */
    private double frPreferredEdgeLength = -1;
    public void setPreferredEdgelength(double len)
    {
        frPreferredEdgeLength = len;
    }
    
    public double getPreferredEdgeLength()
    {
        return frPreferredEdgeLength;
    }
    
    /**
     * If not positive, initializeGraphComponents uses one sixth of the edge length as the starting
     * heat of each component.
     */
    private double frInitTemperature = -1;
    public void setInitialTemperature(double tinit)
    {
        frInitTemperature = tinit;
    }
    
    public double getInitialTemperature()
    {
        return frInitTemperature;
    }


    /**
     * Scales the repulsion term in springFullFR and springFullFRWithNodeSize. misfEngine may
     * double it while trying to remove overlaps, and because it is a field the raised value
     * carries into later arrange calls.
     */
    public void setRepellingFactor(double fac)
    {
        frForceA0 = fac;
        frFixedFinalRounds = true;
    }
    public double getRepellingFactor()
    {
        return frForceA0;
    }

    /**
     * When false, misfEngine checks for link/node overlaps at the end of level 0. It keeps adding
     * frFinalRoundIncrement rounds while any remain. Once the round count passes frMaxFinalRounds,
     * it doubles frForceA0 and starts the final rounds again.
     */
    private boolean frFixedFinalRounds;
    private int frFinalRoundIncrement;
    private int frMaxFinalRounds;

    public void setFixedFinalRounds(boolean b)
    {
        this.frFixedFinalRounds = b;
    }

    public boolean isFixedFinalRounds()
    {
        return frFixedFinalRounds;
    }

    /**
     * width and height are only stored in compWidth and compHeight here; the force steps work in
     * units of the edge length.
     */
    public GRIPLayout(int width, int height)
    {
        super();

        // Default values
        initRounds = 20; // Initial rounds of the highest level
        // Field initialisers run before this constructor body, so nodeSizeIgnored is still true
        // here and this always selects 30.
        finalRounds = (nodeSizeIgnored) ? 30 : 60; // beside the initial run
        frForceA0 = 0.05;
        zeroDistance = 0.01D;

        frFinalRoundIncrement = 30; // increment rounds when nodes overlap

        frMaxFinalRounds = 500; // maximum final rounds before the repelling factor is raised

        diam = 0;

        compWidth = width;
        compHeight = height;

        // Defaults for new settings
        frFixedFinalRounds = true;

    }

    /**
     * Must be called before arrange, because doSetupModel is what creates graphInfo from the
     * model.
     */
    public void setModel(NodeLinkDiagramLayoutInterface m)
    {
        super.setModel(m);
        doSetupModel();
    }
    
    /**
     * Runs the superclass setup first and then rebuilds graphInfo, so it reflects the model
     * currently set.
     */
    void doSetupModel()
    {
        super.doSetupModel();
        graphInfo = new GraphInformation(model);   
    }

    /**
     * Always returns true. The three initial vertices request a three-vertex top level, and bounds
     * is the side of the square [0, 50) used for random starting coordinates.
     */
    public boolean arrange()
    {
        int numOfInitVert = 3;
        double bounds = 50.0; // bounds is used for random coordinate generation
        components = getGraphComponents(graphInfo);
        int numberOfComponents = components.length;
        // Initialize new component attributes, false for randBFS permanently

        gca = initializeGraphComponents((GraphComponent[])(GraphComponent[])components,numberOfComponents, numOfInitVert, false, false, initRounds, finalRounds, bounds);

        // Each component is laid out in its own coordinate frame, independently of the others.
        for (int i = 0; i < numberOfComponents; i++)
        {
            misfEngine((GraphComponent) components[i], gca[i], bounds);
        }

        // A single component is left at the coordinates misfEngine produced.
        if (numberOfComponents > 1)
        {
            adjustComponentPositions((GraphComponent[])(GraphComponent[])components, gca);
        }
        // Copies the computed coordinates back into the model nodes and adjusts self links.
        updateModelPositions();
        
        return true;
    }
    
    /**
     * Labels every vertex with a component number and a local index, then builds one
     * GraphComponent per component. The adjacency lists are rewritten in local indices. With a
     * single component, graphInfo's own adjacency is reused with an identity vertex list, so no
     * remapping is needed.
     */
    private GraphComponentInterface[] getGraphComponents(GraphInformation graph)
    {
        int numOfVert = graph.getNumberNodes();
        // comp is the component number (-1 while unassigned), and vert is the vertex's position
        // inside that component.
        NodeSplitMap[] nodeMap = new NodeSplitMap[numOfVert];
        for (int i = 0; i < nodeMap.length; i++)
        {
            nodeMap[i] = new NodeSplitMap();
            nodeMap[i].comp = -1;
        }
        int currentAdjacencyList = 0;
        for (int vert = 0; vert < numOfVert; vert++)
        {
            if (nodeMap[vert].comp == -1)
            {
                // A depth limit equal to the vertex count exceeds any path length, so the search
                // runs until its queue empties and marks the whole component of vert with 1.
                int[] processed = BFS(graph, vert, numOfVert);
                int currPosition = 0;
                nodeMap[vert].comp = currentAdjacencyList;
                nodeMap[vert].vert = currPosition++;
                // Earlier indices are already assigned, since any of them in this component would
                // have been its root. Local indices therefore follow global order, with the root
                // at 0. Example: edges 0-1 and 2-3 give vertices 0,1 → component 0 at local 0,1,
                // and vertices 2,3 → component 1 at local 0,1.
                for (int index = vert + 1; index < numOfVert; index++)
                {
                    if (processed[index] == 1)
                    {
                        nodeMap[index].comp = currentAdjacencyList;
                        nodeMap[index].vert = currPosition++;
                    }
                }
                currentAdjacencyList++; // found one component
            }
        }
        if (currentAdjacencyList == 1)
        {
            GraphComponent gc = new GraphComponent();
            gc.setNumberOfVertices(graphInfo.getNumberNodes());
            gc.setAdjacencyList(graphInfo.getAdjacencyList());
            gc.setNodeSizes(graphInfo.getNodeSizes());
            gc.setLinkWeights(graph.getLinkWeights());
            int[] vertexList = new int[numOfVert];
            for (int i = 0; i < numOfVert; i++)
                vertexList[i] = i;
            gc.setVertexList(vertexList);
            return new GraphComponent[] { gc };
        }
        // Counts the vertices in each component so the per-component arrays can be sized exactly.
        int[] numVertAdjList = new int[currentAdjacencyList];
        for (int i = 0; i < currentAdjacencyList; i++)
        {
            numVertAdjList[i] = 0;
        }
        for (int vert = 0; vert < numOfVert; vert++)
        {
            numVertAdjList[nodeMap[vert].comp]++;
        }
        int[][] vertexList = new int[currentAdjacencyList][];
        double[][] nodeSizes = new double[currentAdjacencyList][];
        for (int i = 0; i < currentAdjacencyList; i++)
        {
            vertexList[i] = new int[numVertAdjList[i]];
            nodeSizes[i] = new double[numVertAdjList[i]];
        }
        for (int vert = 0; vert < numOfVert; vert++)
        {
            // vertexList maps local index back to global index; updateModelPositions and
            // getNumberOfOverlaps use it to find the model node.
            vertexList[nodeMap[vert].comp][nodeMap[vert].vert] = vert;
            nodeSizes[nodeMap[vert].comp][nodeMap[vert].vert] = graph.getNodeSize(vert);
        }

        GraphComponent[] graphComponents = new GraphComponent[currentAdjacencyList];
        for (int i = 0; i < currentAdjacencyList; i++)
        {
            graphComponents[i] = new GraphComponent();
            graphComponents[i].setNumberOfVertices(numVertAdjList[i]);
            graphComponents[i].setVertexList(vertexList[i]);
            graphComponents[i].setNodeSizes(nodeSizes[i]);
            // Every component receives the full link-weight array of the graph, and the link
            // indices below are copied unchanged, so weights stay addressed by the original link
            // index.
            graphComponents[i].setLinkWeights(graph.getLinkWeights());
        }
        for (int vert = 0; vert < numOfVert; vert++)
        {
            int adjListNum = nodeMap[vert].comp;
            if (adjListNum == -1)
                continue;
            int newVert = nodeMap[vert].vert;
            int numAdjVert = graph.getDegree(vert);
            Vector newAdjList = new Vector();
            for (int i = 0; i < numAdjVert; i++)
            {
                AdjacencyInfo oldAdjInfo = graph.getAdjacencyInfo(vert, i);
                int adjVert = ((AdjacencyInfo) oldAdjInfo).getNodeIndex();
                // Both endpoints lie in the same component, so only the neighbour's local index is
                // needed; the link index is carried over as is.
                AdjacencyInfo newAdjInfo = new AdjacencyInfo(nodeMap[adjVert].vert,
                        ((AdjacencyInfo) oldAdjInfo).getLinkIndex());
                newAdjList.addElement(newAdjInfo);
            }
            graphComponents[adjListNum].setAdjacencyList(newVert, newAdjList);
        }
        return graphComponents;
    }
    
    /**
     * Marks the vertices kept at the given filtration level. A kept vertex
     * excludes all later vertices within 2^level steps of it. The vertices
     * are assumed to be ordered by degree.
     * 
     * @return marked[0] holds the number of kept vertices, marked[i + 1] is 1
     *         if vertices[i] is kept.
     */
    private int[] createBFS(GraphComponentInterface graphComponent, int[] vertices, int numVert, int level, int[] vertDepth)
    {
        // Vertices within 2^level hops of a kept vertex are excluded; for example, level 3 gives a
        // radius of 8.
        int depthLim = (int) Math.pow(2.0, level);
        int numKept = 0;
        int[] marked = new int[graphComponent.getNumberNodes()+1];
        // Reset so the BFS calls below leave in diam the largest depth reached during this level's
        // searches.
        diam = 0;
        for (int count = 0; count <= graphComponent.getNumberNodes(); count++)
            marked[count] = -1;

        for (int count = 0; count < numVert; count++)
        {
            // -1 means undecided. Only undecided vertices become roots, and excluded ones (0)
            // never do.
            if (marked[count + 1] == -1)
            {
                // processed is indexed by vertex id, which is why the loop below tests
                // processed[vertices[index]] rather than processed[index].
                int[] processed = BFS(graphComponent, vertices[count], depthLim);
                marked[count + 1] = 1;
                numKept++;
                // Only later positions are examined, so a vertex already kept is never excluded
                // again. Entries of marked beyond numVert keep -1.
                for (int index = count + 1; index < numVert; index++)
                {
                    if (processed[vertices[index]] == 1)
                    {
                        marked[index + 1] = 0;
                    }
                }
            }
        }
        marked[0] = numKept;
        return marked;
    }

    /**
     * Breadth first search from the root vertex, limited to the given depth.
     * 
     * @param root
     *            Vertex int root
     * @param depthLimit
     *            Depth of the search.
     * @return Returns an integer array per vertex: 1 for visited vertices,
     *         -1 for queued ones and 0 for unreached ones.
     */

    private int[] BFS(GraphComponentInterface graphComponent, int root, int depthLimit)
    {
        int[] color = new int[graphComponent.getNumberNodes()];
        IntegerQueue vertQ = new IntegerQueue(graphComponent.getNumberNodes(), 0);
        IntegerQueue depthQ = new IntegerQueue(graphComponent.getNumberNodes(), 0);
        for (int count = 0; count < graphComponent.getNumberNodes(); count++)
        {
            color[count] = 0;
        }
        // Depth numbering starts at 1 for the root, and a vertex h hops away is expanded with
        // currentDepth h + 1. With depthLimit 2, hops 0 to 2 are expanded and coloured 1. Hop-3
        // vertices stay queued at -1, and the first one dequeued ends the loop at currentDepth 4.
        int currentDepth = 1;
        int adjVert = 0;
        int deg = 0;
        int vert = root;
        while (currentDepth <= depthLimit + 1)
        {
            color[vert] = 1;
            deg = graphComponent.getDegree(vert); // number of visitable vertices
            for (int count = 0; count < deg; count++)
            {
                // get the next adjacent vertex
                adjVert = graphComponent.getAdjacentVertex(vert, count);
                // Adjacency entries below zero are skipped, as are vertices already visited or
                // queued, so each vertex enters the queue once.
                if ((adjVert >= 0) && (color[adjVert] == 0))
                {
                    color[adjVert] = -1;
                    vertQ.enqueue(adjVert);
                    depthQ.enqueue(currentDepth);
                }
            }
            if (vertQ.size() <= 0)
            {
                break;
            }
            vert = vertQ.dequeue(); // next to visit
            currentDepth = depthQ.dequeue() + 1;
        }
        // currentDepth is one more than the hop distance of the last expanded vertex, or
        // depthLimit + 2 when the limit stopped the search. It serves as a diameter estimate.
        if (diam < currentDepth)
            diam = currentDepth;
        // Only a concrete GraphComponent keeps a diameter. It is raised to the shared diam, which
        // is at least currentDepth after the update above.
        if (graphComponent instanceof GraphComponent)
        {
            GraphComponent gc = (GraphComponent) graphComponent;
            if (gc.getDiameter() < currentDepth)
                gc.setDiameter(diam);
        }
        vertQ.freeQueue();
        depthQ.freeQueue();
        return color;
    }

    /**
     * Randomly keeps some of the vertices; only used when a random
     * filtration is requested.
     */

    private int[] randomBFS(int[] vertices, int numVert)
    {
        // Slot 0 will hold the kept count and slots 1..numVert the marks, matching createBFS.
        // Seeded from the clock, so the result differs between runs; arrange passes false, so this
        // path runs only when random filtration is requested.
        int[] marked = new int[numVert + 1];
        int numKept = numVert;
        Random random = new Random(System.currentTimeMillis());
        // The whole marking is redrawn while every vertex is kept, so each call drops at least one
        // vertex.
        while (numKept == numVert)
        {
            numKept = 0;
            for (int count = 1; count <= numVert; count++)
            {
                // nextInt can be negative, so randNum lies between -4 and 4; a vertex is kept when
                // that remainder is even.
                int randNum = random.nextInt() % 5;
                if (randNum % 2 == 0)
                {
                    marked[count] = 1;
                    numKept++;
                } else
                    marked[count] = 0;
            }
        }
        marked[0] = numKept;
        return marked;
    }

    /***************************************************************************
     * Breadth first search from the root vertex which fills nbrs[root] with
     * the neighbours of the root for each misf layer and collects the closest
     * vertices of a deeper misf level.
     * 
     * @param graphComponent
     *            The graph structure containing adjacencylist, degree and links
     * @param root
     *            Root vertex.
     * @param nbrs
     *            Neighbours per vertex and layer, filled for the root.
     * @param nbr
     *            Number of neighbours per layer.
     * @param vertDepth
     *            The depth of each vertex in MISF tree.
     * @return the close vertices
     **************************************************************************/

    private GraphDistance[] nbr_bfs(GraphComponentInterface graphComponent, int root, GraphDistance[][][] nbrs, int[] nbr, int[] vertDepth)
    {
        int[] color = new int[graphComponent.getNumberNodes()];
        // The queue stores vertex and distance as interleaved pairs, hence twice the vertex count;
        // two dequeues read one entry.
        IntegerQueue vertQ = new IntegerQueue(graphComponent.getNumberNodes() * 2, 10);
        int bottomNbrsLayer = 0;
        int[] nbrCounter = new int[vertDepth[root] + 1];
        boolean closeVertDone = false;

        final int numOfCloseVert = 3;
        int closeVertItr = 0;
        GraphDistance[] closeVert = new GraphDistance[numOfCloseVert];

        // Rows 0..vertDepth[root] receive nbr[i] slots each. The row for layer i collects nearby
        // vertices that exist at that level, so the root's neighbour list is available for every
        // level the root takes part in.
        nbrs[root] = new GraphDistance[vertDepth[root] + 2][];

        // Create the nbr[] array for initializing.
        for (int i = 0; i <= vertDepth[root]; i++)
        {
            nbrs[root][i] = new GraphDistance[nbr[i]];
            nbrCounter[i] = 0;
        }
        for (int count = 0; count < graphComponent.getNumberNodes(); count++)
            color[count] = 0;

        int currDist = 1;
        int vert = root;

        do
        {
            int adjVert = 0;

            color[vert] = 1;
            int deg = graphComponent.getDegree(vert); // number of visitable vertices
            for (int count = 0; count < deg; count++)
            {
                // get the next adjacent vertex
                adjVert = graphComponent.getAdjacentVertex(vert, count);

                if ((adjVert >= 0) && (color[adjVert] == 0))
                {
                    color[adjVert] = -1;
                    vertQ.enqueue(adjVert);
                    vertQ.enqueue(currDist);

                    // A vertex with vertDepth d exists at levels 0..d, so it is appended to every
                    // unfilled layer up to the smaller of its depth and the root's depth. A full
                    // layer moves bottomNbrsLayer past it, so later vertices skip it.
                    for (int i = bottomNbrsLayer; i <= Math.min(vertDepth[adjVert], vertDepth[root]); i++)
                    {
                        if (nbrCounter[i] < nbr[i])
                        {
                            if (nbrs[root][i][nbrCounter[i]] == null)
                                nbrs[root][i][nbrCounter[i]] = new GraphDistance();
                            nbrs[root][i][nbrCounter[i]].setVertex(adjVert);
                            nbrs[root][i][nbrCounter[i]].setDistance(currDist);
                            nbrCounter[i]++;
                        } else
                        {
                            bottomNbrsLayer = i + 1;
                        }
                    }

                    // Up to three discovered vertices from a coarser level than the root are
                    // collected, in discovery order, as anchors for placing the root.
                    if ((!closeVertDone) && (closeVertItr < numOfCloseVert)
                            && (vertDepth[adjVert] > vertDepth[root]))
                    {
                        if (closeVert[closeVertItr] == null)
                            closeVert[closeVertItr] = new GraphDistance();
                        closeVert[closeVertItr].setDistance(currDist);
                        closeVert[closeVertItr].setVertex(adjVert);

                        closeVertItr++;

                        if (closeVertItr == numOfCloseVert)
                            closeVertDone = true;
                    }
                }
            }
            if (vertQ.size() <= 0)
            {
                break;
            }
            vert = vertQ.dequeue();
            currDist = vertQ.dequeue() + 1;
        } while ((!closeVertDone || bottomNbrsLayer <= vertDepth[root]) && vertQ.size() >= 0);
        vertQ.freeQueue();
        return closeVert;
    }

    private static void DEBUG(String s)
    {
        if (!DEBUG_MODE)
        {
            return;
        }
        System.out.println(s);
    }

    /***************************************************************************
     * Dijkstra search from the root vertex using the link weights. Fills
     * nbrs[root] with the nearest neighbours of the root for each misf layer
     * and collects the closest vertices of a deeper misf level.
     * 
     * @param graphComponent
     *            GraphComponentInterface of the graph structure containing
     *            adjacencylist, degree and links
     * @param root
     *            Root vertex.
     * @param nbrs
     *            Neighbours per vertex and layer, filled for the root.
     * @param nbr
     *            Number of neighbours per layer.
     * @param vertDepth
     *            The depth of each vertex in MISF tree.
     * @return the close vertices with their distances.
     **************************************************************************/
    public GraphDistance[] nbr_dijkstra(GraphComponentInterface graphComponent, int root, GraphDistance[][][] nbrs, int[] nbr, int[] vertDepth)
    {
        int[] color = new int[graphComponent.getNumberNodes()];
        // Unlike nbr_bfs, distances here are sums of link weights, so layers and anchors are
        // ordered by weighted distance rather than hop count.
        PQueue vertQ = new PQueue(graphComponent.getNumberNodes());
        int bottomNbrsLayer = 0;
        int[] nbrCounter = new int[vertDepth[root] + 1];
        boolean closeVertDone = false;
        final int numOfCloseVert = 3;
        int closeVertItr = 0;
        GraphDistance[] closeVert = new GraphDistance[numOfCloseVert];

        nbrs[root] = new GraphDistance[vertDepth[root] + 2][];

        // Create the nbr[] array for initializing.
        for (int i = 0; i <= vertDepth[root]; i++)
        {
            nbrs[root][i] = new GraphDistance[nbr[i]];
            nbrCounter[i] = 0;
        }
        for (int count = 0; count < graphComponent.getNumberNodes(); count++)
            color[count] = 0;
        // A vertex may be enqueued several times with different tentative distances; later, larger
        // copies are skipped by the visited check below.
        vertQ.enqueue(root, 0); // the root vertex
        GraphDistance gd = new GraphDistance(); // receives the distance of the dequeued vertex
        while ((vertQ.getCount() > 0 && (!closeVertDone || bottomNbrsLayer <= vertDepth[root])))
        {
            // gd receives the distance of the dequeued entry, which is final for that vertex
            // because entries come out in increasing distance.
            int vert = vertQ.dequeueMin(gd);
            if (color[vert] == 1)
            {
                continue; // skip the visited vertex
            }
            // The root is dequeued first at distance 0 and is never recorded as its own neighbour
            // or anchor.
            if (vert != root)
            {
                // Example: root at depth 1 with nbr = {5, 2}. A depth-0 vertex fills only layer 0,
                // and a depth-2 vertex goes into layers 0 and 1, also counting as an anchor.
                for (int i = bottomNbrsLayer; i <= Math.min(vertDepth[vert], vertDepth[root]); i++)
                {
                    if (nbrCounter[i] < nbr[i])
                    {
                        if (nbrs[root][i][nbrCounter[i]] == null)
                            nbrs[root][i][nbrCounter[i]] = new GraphDistance();
                        nbrs[root][i][nbrCounter[i]].setVertex(vert);
                        nbrs[root][i][nbrCounter[i]].setDistance(gd.getDistance());
                        nbrCounter[i]++;
                    } else
                    {
                        bottomNbrsLayer = i + 1;
                    }
                }

                // Anchors are the three nearest vertices that belong to a coarser level than the
                // root; misfEngine averages their positions.
                if ((!closeVertDone) && (vertDepth[vert] > vertDepth[root]))
                {
                    if (closeVert[closeVertItr] == null)
                        closeVert[closeVertItr] = new GraphDistance();
                    closeVert[closeVertItr].setDistance(gd.getDistance());
                    closeVert[closeVertItr].setVertex(vert);

                    closeVertItr++;

                    if (closeVertItr == numOfCloseVert)
                        closeVertDone = true;
                }
            }
            // insert the neighbours to the queue - do not forget to filter out
            // the -1
            color[vert] = 1; // mark as visited
            int deg = graphComponent.getDegree(vert); // number of visitable vertices
            for (int count = 0; count < deg; count++)
            {
                // get the next adjacent vertex
                int adjVert = graphComponent.getAdjacentVertex(vert, count);
                if (adjVert >= 0 && color[adjVert] != 1)
                {
                    double distVertToNbr = graphComponent.getLinkWeight(vert, count);
                    // The tentative distance is the dequeued distance plus the weight of the link
                    // in this adjacency slot.
                    vertQ.enqueue(adjVert, distVertToNbr + gd.getDistance());
                }
            }
        }
        vertQ.freeQueue();
        return closeVert;
    }

    /**
     * This function will create the maximal independent set hierarchy. We
     * assume that the vertices in MISF[] were previously ordered by degree for
     * filtration later on.
     */
    public MISF createMISF(GraphComponentInterface graphComponent, boolean useRandom,
            int numOfInitialVertices, boolean skipFiltration, int[] vertDepth)
    {
        int numOfVert = graphComponent.getNumberNodes();
        // Maximum number of levels: floor(log2 n) + 2; for example, 100 vertices allow 6 + 2 = 8
        // levels.
        int log2n = (int) (Math.log(numOfVert) / Math.log(2.0)) + 2;
        int[] misf = new int[numOfVert];
        MISF result = new MISF();
        for (int count = 0; count < numOfVert; count++)
        {
            misf[count] = count;
            vertDepth[count] = 0;
        }
        // Fallback diameter for the skipped-filtration case; createBFS resets diam when filtration
        // runs.
        diam = (int) Math.sqrt(numOfVert);
        // Components of fewer than three vertices get a single level holding every vertex in index
        // order.
        if (skipFiltration)
        {
            result.setDepth(1);
            result.setSize(new int[] { numOfVert });
            result.setFilterList(misf);
            return result;
        }

        // Orders vertices by descending degree, so higher-degree vertices are tried first as kept
        // vertices in createBFS.
        orderByDegree(graphComponent, misf, numOfVert);
        int[] misfSize = new int[log2n];
        misfSize[0] = graphComponent.getNumberNodes();
        for (int level = 1; level < log2n; level++)
        {
            int prev_misfSize = misfSize[level - 1];
            int[] marked = null;
            if (useRandom)
                marked = randomBFS(misf, prev_misfSize);
            else
                marked = createBFS(graphComponent, misf, prev_misfSize, level, vertDepth);
            misfSize[level] = marked[0];
            int misfIndex = 0;
            // Kept vertices are swapped to the front of misf in their existing order. Levels are
            // therefore nested prefixes: misf[0..misfSize[level]) is level level.
            for (int markedIndex = 1; misfIndex <= misfSize[level - 1] && markedIndex < marked.length; markedIndex++)
            {
                if (marked[markedIndex] == 1)
                {
                    // vertDepth ends as the coarsest level a vertex belongs to, since each later
                    // level overwrites it for the vertices it keeps.
                    vertDepth[misf[markedIndex - 1]] = level;
                    int temp = misf[misfIndex];
                    misf[misfIndex] = misf[markedIndex - 1];
                    misf[markedIndex - 1] = temp;
                    misfIndex++;
                }
            }
            // Too few vertices survived, so the next vertices in misf order are added to reach
            // exactly numOfInitialVertices. Setting log2n to level + 1 then ends the loop.
            // Example: if 2 of 9 are kept with three initial vertices, misf[2] also gets this
            // depth and the level size becomes 3.
            if (misfSize[level] < numOfInitialVertices + 1)
            {
                for (int count = misfSize[level]; count < numOfInitialVertices; count++)
                {
                    vertDepth[misf[count]] = level;
                }
                misfSize[level] = numOfInitialVertices;
                log2n = level + 1;
            }
        }
        // If every level was used and the top is still larger than the initial count, the vertices
        // past the first numOfInitialVertices get the level below. The top size is set to
        // numOfInitialVertices, and misfSize[log2n - 2] is increased once per moved vertex.
        if (misfSize[log2n - 1] > numOfInitialVertices)
        {
            for (int count = numOfInitialVertices; count < misfSize[log2n - 1]; count++)
            {
                vertDepth[misf[count]] = log2n - 2;
                misfSize[log2n - 2]++;
            }
            misfSize[log2n - 1] = numOfInitialVertices;
        }

        result.setDepth(log2n);
        result.setSize(misfSize);
        result.setFilterList(misf);
        return result;
    }

    /**
     * Per-vertex record of component number and local index, used only inside getGraphComponents.
     */
    private class NodeSplitMap
    {
        int vert;
        int comp;
    }

    /**
     * Counting sort that leaves misf in descending degree, with degree-0 vertices first and ties
     * in ascending index order.
     */
    private void orderByDegree(GraphComponentInterface graphComponent, int[] misf, int numOfVert)
    {
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (int vert = 0; vert < numOfVert; vert++)
        {
            int d = graphComponent.getDegree(vert);
            min = Math.min(min, d);
            max = Math.max(max, d);
        }
        // Arrays are sized by the largest degree; offset[1] is written unconditionally, so at
        // least one vertex is expected to have degree one or more.
        int[] offset = new int[max + 1];
        int[] degreeProcessed = new int[max + 1];
        int[] numDegree = new int[max + 1];
        for (int index = 0; index <= max; index++)
        {
            numDegree[index] = 0;
            degreeProcessed[index] = 0;
        }
        for (int vert = 0; vert < numOfVert; vert++)
        {
            numDegree[graphComponent.getDegree(vert)]++;
        }
        offset[0] = 0;
        offset[1] = 0;
        // offset[d] becomes the number of vertices whose degree lies in 1..d-1.
        for (int index = 2; index <= max; index++)
        {
            offset[index] = offset[index - 1] + numDegree[index - 1];
        }
        // Degree-0 vertices are placed after all others in the ascending pass.
        offset[0] = offset[max] + numDegree[max];
        int degree;
        // The ascending pass mainly brings degreeProcessed up to the count of each degree; the
        // next loop overwrites every position.
        for (int vert = 0; vert < numOfVert; vert++)
        {
            degree = graphComponent.getDegree(vert);
            int position = offset[degree] + degreeProcessed[degree];
            misf[position] = vert;
            degreeProcessed[degree]++;
        }
        for (int i = 0; i < numOfVert; i++)
        {
            degree = graphComponent.getDegree(i);
            // Mirrors the ascending layout. Example: degrees v0:1, v1:3, v2:2, v3:2 give offsets
            // 0, 1, 3 and positions v1→0, v2→1, v3→2, v0→3.
            int position = numOfVert - offset[degree] - degreeProcessed[degree];
            misf[position] = i;
            degreeProcessed[degree]--;
        }
    }
    
    private GraphComponentAttrs[] initializeGraphComponents(GraphComponent[] graphComponents, int numComponents,
            int _numOfInitVert, boolean displayPar, boolean randBFS, int initRounds, int finalRounds, double bounds)
    {
        // One edge length serves every component, so their coordinates share a scale.
        double edge = getEdgeLength();
        GraphComponentAttrs[] result = new GraphComponentAttrs[numComponents];
        // At most three initial vertices, and fewer if the caller asks for fewer.
        int numOfInitVert = 3;
        for (int currComponent = 0; currComponent < numComponents; currComponent++)
        {
            GraphComponent graph = graphComponents[currComponent];
            int numOfVert = graph.getNumberNodes();
            double tInit = (frInitTemperature > 0) ? frInitTemperature : edge / 6.0D;
            numOfInitVert = Math.min(numOfInitVert, _numOfInitVert);
            int[] vertDepth = new int[numOfVert];
            // Fewer than three vertices cannot form a three-vertex top level, so those components
            // skip filtration.
            boolean skipFilteration = false;
            if (numOfVert < 3)
                skipFilteration = true;
            MISF misf = createMISF(graph, randBFS, numOfInitVert, skipFilteration, vertDepth);
            DEBUG("MISF for graph " + currComponent + " = " + misf);
            // Prefers the diameter that the BFS calls stored on the component, and falls back to
            // the shared diam left by createMISF.
            int d = (graph.getDiameter() == 0) ? diam : graph.getDiameter();
            Point[] pos = new Point[numOfVert];
            for (int i = 0; i < numOfVert; i++)
            {
                pos[i] = getRandomPoint(bounds);
            }
            // One- or two-vertex components skip misfEngine. Their first vertex is put at the
            // origin, and a second one is moved one edge length to the right in x while keeping
            // its random y.
            if ((numOfVert == 1) || (numOfVert == 2))
            {
                // Override position
                pos[0].setValue(0.0D, 0.0D);
                if (numOfVert == 2)
                {
                    pos[1].setX(pos[0].getX() + edge);
                }
            }
            GraphComponentAttrs gca = new GraphComponentAttrs(misf, d, edge, misf.getDepth() - 1, numOfInitVert,
                    displayPar, false, true, 0, initRounds, finalRounds, true, numOfVert, tInit, pos);
            gca.setVertDepth(vertDepth);
            // Only level 0 (the full graph) is refined with Fruchterman-Reingold style forces;
            // coarser levels use springKK.
            gca.setFRLevels(1);
            gca.setFullFR(numOfVert < LARGE_N_NODE);
            // nbr[i] limits how many neighbours per vertex nbr_dijkstra records for level i.
            int[] nbr = setNBRSize(numOfVert, graph, misf.getDepth(), misf.getSize(), numOfInitVert);
            gca.setNbr(nbr);
            result[currComponent] = gca;
        }
        return result;
    }


    /**
     * Example: a largest node size of 10 gives ceil(20) * 1.2 = 24, or 20 when graphInfo reports
     * error nodes.
     */
    private double getEdgeLength()
    {
        // If the user has manually setup the edge length then it shall be the first priority
        if (frPreferredEdgeLength > 0)
        {
            return frPreferredEdgeLength;
        }
        graphInfo.getNumberNodes();
        if (graphInfo.getErrorNodeCount() == 0)
        {
            return Math.ceil(graphInfo.getMaximumNodeSize() * 2) * 1.2;
        }         
        return Math.ceil(graphInfo.getMaximumNodeSize() * 2);
    }

    /***************************************************************************
     * This function will set the number of neighbours of the graph per level.
     * 
     * @param numOfVert
     *            The size of the graph.
     * @param graph
     *            The graph that contains the adjacency list and its degree
     * @param misfDepth
     *            The depth of the misf
     * @param misfSize
     *            the size of each misf level
     * @param numOfInitVert
     *            The number of initial vertices
     * @return returns a list of the nbr's size stored for each level
     **************************************************************************/
    private int[] setNBRSize(int numOfVert, GraphComponent graph, int misfDepth, int[] misfSize, int numOfInitVert)
    {
        double avgDeg = 0;
        int maxCxty = 0;
        int initCxty = 10000;
        int smallLevel = 0;

        for (int vert = 0; vert < numOfVert; vert++)
            avgDeg += graph.getDegree(vert);

        // maxCxty is the total degree (twice the link count in an undirected list), but never less
        // than 10000.
        maxCxty = (int) (avgDeg);
        if (maxCxty < initCxty)
            maxCxty = initCxty;
        avgDeg /= numOfVert;

        int itr;
        // smallLevel becomes the first level with at most 100 vertices (size squared ≤ 10000); it
        // stays 0 if none qualifies.
        for (itr = 0; itr < misfDepth && misfSize[itr] > 0; itr++)
        {
            if (((double) misfSize[itr] * misfSize[itr] - initCxty) <= 0)
            {
                smallLevel = itr;
                break;
            }
        }
        int[] nbr = new int[misfDepth];
        for (itr = 0; itr < misfDepth && misfSize[itr] > 0; itr++)
        {
            // Levels from smallLevel on are small enough that each vertex lists every other vertex
            // of the level, and at least numOfInitVert - 1 of them.
            if (itr >= smallLevel)
                nbr[itr] = Math.max(misfSize[itr] - 1, numOfInitVert - 1);
            else
                nbr[itr] = (int) Math.min(sched(itr, 0, 2, 10000, 1) * maxCxty / misfSize[itr], misfSize[itr] - 1);
        }
        // Level 0 gets twice its budget, capped at all other vertices; for 1000 vertices and
        // maxCxty 10000 that is 2 * 20 = 40.
        nbr[0] = Math.min(2 * nbr[0], numOfVert - 1);
        return nbr;
    }

    /**
     * Linear schedule: maxVal when x &lt;= max, minVal when x &gt; min and the
     * linear interpolation between (max, maxVal) and (min, minVal) in between.
     * 
     * @param x
     * @param max
     * @param maxVal
     * @param min
     * @param minVal
     * @return returns the scheduled value.
     */
    double sched(int x, int max, int maxVal, int min, int minVal)
    {

        double y = 0;
        if (x <= max)
            y = maxVal;
        else if (max <= x && x <= min)
        {
            // Example: sched(1, 0, 2, 10000, 1) = (1 - 2) / 10000 * 1 + 2 = 1.9999.
            y = (double) (minVal - maxVal) / (min - max) * (x - max) + maxVal;
        } else
            y = minVal;

        return y;
    }

    /**
     * Exponential counterpart of sched: maxVal at x = 0 decays or grows to minVal at x = min, and
     * is rounded up.
     */
    int sched3(int x, int max, int maxVal, int min, int minVal)
    {
        double y = 0;
        if (x <= max)
            y = maxVal;
        else if (max <= x && x <= min)
        {
            // Example from misfEngine: maxVal 20, minVal 30, min 1000 and x 100 give k = -ln(1.5)
            // / 1000 ≈ -0.000405. Then 20 * e^0.0405 ≈ 20.83, rounded up to 21; at x = 1000 the
            // result is 30.
            double k = -Math.log((double) minVal / maxVal) / min;
            y = Math.ceil(maxVal * Math.exp(-k * x));
        } else
            y = minVal;

        return (int) y;
    }

    /**
     * Refines one component level by level. Each pass of the while loop performs one round for the
     * current level, and the round after the last one moves down a level. Components under three
     * vertices keep the positions set in initializeGraphComponents.
     */
    private void misfEngine(GraphComponent gc, GraphComponentAttrs gca, double bounds)
    {
        if (gc.getNumberNodes() < 3){
            return; // too small to matter
        }
        // Cleared when displayPar is set; afterwards it only decides whether the list-creation
        // switch is consumed.
        boolean loop = true;
        DEBUG("misfEngine(): roundsCtr=" + gca.getRoundsCtr() + " rounds=" + gca.getRounds());
        int numOfVert = gc.getNumberNodes();
        // Local copies of the component state; the counters and level are written back to gca
        // after the loop.
        int[] misf = gca.getMisf().getFilterList(); // MISF filter list
        double tInit = gca.getInitialTemperature();
        int roundsCtr = gca.getRoundsCtr();
        int currLevel = gca.getCurrLevel();
        int rounds = gca.getRounds();
        int finalRounds = gca.getFinalRounds();
        boolean displayPar = gca.isDisplayPar();
        int FRLevels = gca.getFRLevels(); // how much of fr it could consider
        boolean FRFull = gca.isFullFR(); // FR OVER ALL VERTICES
        int[] misfSize = gca.getMisf().getSize(); // MISF levels sizes
        int misfDepth = gca.getMisf().getDepth(); // MISF Depth
        int numOfInitVert = gca.getNumOfInitVert(); // Number of initial vertices

        long dTime = 0;
        long reInitTime = 0;
        long refineTime = 0;
        long springKKTime = 0;
        
        while (currLevel >= 0)
        {
            DEBUG("DrawGraph: current level is " + currLevel + " with size " + misfSize[currLevel]);
            if (displayPar)
                loop = false;
            GraphDistance[] closeVertBFSOrDijkstra = null;
            // itr is the number of leading misf entries being laid out, which starts as the size
            // of the current level.
            int itr = misfSize[currLevel];
            // first round - initialization
            if (currLevel == misfDepth - 1 && gca.getFirstRound())
            {
                Point baricenter = new Point(0, 0);
                gca.setFirstRound(false);
                // create every path for the first three vertices
                for (int i = 0; i < numOfInitVert; i++)
                {
                    // Builds the neighbour rows of each top-level vertex; springKK needs them for
                    // the first rounds. The returned anchors are not needed here.
                    int currVert = misf[i];
                    gca.getPosition()[currVert].setValue(getRandomPoint(bounds));
                    long t1 = System.currentTimeMillis();
                    closeVertBFSOrDijkstra = nbr_dijkstra(gc, currVert, gca.getNbrs(), gca.getNbr(), gca.getVertDepth());
                    long t2 = System.currentTimeMillis();
                    dTime += (t2 - t1);
                }

                for (int i = 0; i < itr; i++)
                {
                    baricenter.add(gca.getPosition()[misf[i]], baricenter);
                }
                // The summed positions are divided by 3.0 and subtracted, which moves the
                // barycenter of a three-vertex top level to the origin.
                baricenter.divide(3.0D, baricenter);
                for (int i = 0; i < itr; i++)
                    gca.getPosition()[misf[i]].subtract(baricenter, gca.getPosition()[misf[i]]);
            } // end of initial round
            long t1 = System.currentTimeMillis();
            // The current level has had all its rounds, so the next finer level is prepared in
            // this same pass.
            if (roundsCtr == rounds)
            {
                // Neighbour rows for the finished level are no longer read and are dropped.
                for (int i = 0; i < itr; i++)
                    gca.getNbrs()[misf[i]][currLevel] = null;
                currLevel--;
                // Finishing level 0, where itr equals the vertex count, ends the layout with
                // currLevel at -1.
                if (itr == numOfVert)
                    break;

                // reset the heat levels and place the vertices of the next level
                roundsCtr = 0;
                // Round count grows from the initial rounds towards finalRounds as the level size
                // approaches the full vertex count.
                rounds = sched3(misfSize[currLevel], 0, gca.getRounds(), numOfVert, finalRounds);
                // Vertices already placed restart from the initial heat so they can move again as
                // new vertices arrive.
                for (int vert = 0; vert < itr; vert++)
                    gca.getHeat()[misf[vert]] = tInit;
                // itr walks over the vertices new to this level and ends equal to the new level
                // size, so the refinement below covers them.
                for (; itr < misfSize[currLevel]; itr++)
                {
                    int currVert = misf[itr];
                    // Builds the vertex's neighbour rows and returns its three nearest coarser
                    // vertices, which are already positioned.
                    closeVertBFSOrDijkstra = nbr_dijkstra(gc, currVert, gca.getNbrs(), gca.getNbr(), gca.getVertDepth());
                    // Position the vertex at the center of its 3 closest vertices
                    gca.getPosition()[currVert].setValue(gca.getPosition()[closeVertBFSOrDijkstra[0].getVertex()]);
                    gca.getPosition()[currVert].add(gca.getPosition()[closeVertBFSOrDijkstra[1].getVertex()],
                            gca.getPosition()[currVert]);
                    gca.getPosition()[currVert].add(gca.getPosition()[closeVertBFSOrDijkstra[2].getVertex()],
                            gca.getPosition()[currVert]);
                    gca.getPosition()[currVert].divide(3, gca.getPosition()[currVert]);

                    // Average in the old displacement of the 3 closest vertices
                    gca.getOldDisplacement()[currVert].add(gca.getOldDisplacement()[closeVertBFSOrDijkstra[0].getVertex()],
                            gca.getOldDisplacement()[currVert]);
                    gca.getOldDisplacement()[currVert].add(gca.getOldDisplacement()[closeVertBFSOrDijkstra[1].getVertex()],
                            gca.getOldDisplacement()[currVert]);
                    gca.getOldDisplacement()[currVert].add(gca.getOldDisplacement()[closeVertBFSOrDijkstra[2].getVertex()],
                            gca.getOldDisplacement()[currVert]);
                    gca.getOldDisplacement()[currVert].divide(3, gca.getOldDisplacement()[currVert]);
                    // Norm of the averaged old displacement, so updateLocalTemp has an earlier
                    // direction to compare with.
                    gca.getOldDisplacementNorm()[currVert] = gca.getOldDisplacement()[currVert].distance(null);

                    int count = 0;
                    // Three local Kamada-Kawai style steps against the three anchors settle the
                    // new vertex before the level-wide rounds.
                    while (count++ < 3)
                    {
                        // local KK relaxation
                        springKKLocal(currVert, gca, closeVertBFSOrDijkstra, 3);
                        // This is the cool-ing process
                        updateLocalTemp(currVert, gca);
                        // Saves the raw displacement as the old one before it is scaled, so the
                        // next updateLocalTemp compares raw directions.
                        gca.getOldDisplacement()[currVert].setValue(gca.getDisplacement()[currVert]);
                        gca.getOldDisplacementNorm()[currVert] = gca.getDisplacementNorm()[currVert];
                        gca.getDisplacement()[currVert]
                                .multiply(gca.getHeat()[currVert], gca.getDisplacement()[currVert]);
                        // Calculate the remaining displacement
                        if (gca.getDisplacementNorm()[currVert] != 0)
                        {
                            // After division the step length equals the vertex's heat: for
                            // example, displacement length 24 and heat 4 give a move of 4.
                            gca.getDisplacement()[currVert].divide(gca.getDisplacementNorm()[currVert],
                                    gca.getDisplacement()[currVert]);
                        }
                        gca.getPosition()[currVert].add(gca.getDisplacement()[currVert], gca.getPosition()[currVert]);
                    } // repeating 3 times
                } // for each vertex in current level
            }// initial run at each level
            /*
             * ----------------- // for every vertex at this level or less do this
             * ----------------------------
             */
            long t2 = System.currentTimeMillis();
            reInitTime += (t2 - t1);
            t1 = System.currentTimeMillis();
            // roundsCtr is incremented even when the comparison fails, which is how the following
            // pass sees roundsCtr == rounds.
            if (roundsCtr++ < rounds)
            {
                // Displacements for all vertices are computed before any vertex moves, so every
                // force in a round sees the same positions and visiting order does not matter.
                for (int i = 0; i < itr; i++)
                {
                    long ta = System.currentTimeMillis();
                    // FRLevels is 1, so only level 0 uses the Fruchterman-Reingold variants and
                    // coarser levels use graph-distance springs.
                    if (currLevel < FRLevels)
                    {
                        if (nodeSizeIgnored)
                        {
                            // Full variants repel from every vertex of the component; otherwise
                            // only the stored neighbours at this level repel.
                            if (FRFull)
                                springFullFR(misf[i], gc, gca);
                            else
                                springFR(misf[i], gca.getNbrs()[misf[i]][currLevel], currLevel, gc, gca);
                        }else
                        {
                            if (FRFull)
                                springFullFRWithNodeSize(misf[i], gc, gca);
                            else
                                springFR(misf[i], gca.getNbrs()[misf[i]][currLevel], currLevel, gc, gca);                            
                        }
                    }else{
                        springKK(misf[i], gca.getNbrs()[misf[i]][currLevel], currLevel, gca);
                    }
                    long tb = System.currentTimeMillis();
                    springKKTime += (tb - ta);
                    // Adjusts heat from the angle between this and the previous displacement
                    // before the old one is overwritten.
                    updateLocalTemp(misf[i], gca); // manages convergence speed
                    gca.getOldDisplacement()[misf[i]].setValue(gca.getDisplacement()[misf[i]]);
                    gca.getOldDisplacementNorm()[misf[i]] = gca.getDisplacementNorm()[misf[i]];
                    gca.getDisplacement()[misf[i]].multiply(gca.getHeat()[misf[i]], gca.getDisplacement()[misf[i]]);
                    if (gca.getDisplacementNorm()[misf[i]] != 0)
                    {
                        gca.getDisplacement()[misf[i]].divide(gca.getDisplacementNorm()[misf[i]],
                                gca.getDisplacement()[misf[i]]);
                    }
                }
                // move vertices
                for (int i = 0; i < itr; i++)
                {
                    // Step of length heat in the direction of the computed force, applied only
                    // after all displacements exist.
                    gca.getPosition()[misf[i]].add(gca.getDisplacement()[misf[i]], gca.getPosition()[misf[i]]);
                }
                
                // Checked only at the end of the last round of level 0, and only when final rounds
                // are not fixed.
                if (!frFixedFinalRounds && currLevel < FRLevels && roundsCtr == rounds)
                {
                    // This call also writes the component's current positions into the model
                    // nodes.
                    if (getNumberOfOverlaps(gc, gca) >= 1)
                    {                        
                        // Rounds are extended by 30 at a time. Past 500, the repelling factor
                        // doubles and the final rounds restart, so from 0.05 the factor goes 0.1,
                        // 0.2, 0.4, 0.8, 1.6 and the loop stops at 1.6.
                        rounds += frFinalRoundIncrement;
                        // increase repellingFactor and retry
                        if (rounds > frMaxFinalRounds)
                        {
                            frForceA0 *= 2;
                            rounds = finalRounds;
                            roundsCtr = 0;
                            
                            // The break leaves the while loop, so currLevel stays 0 when the state
                            // is written back.
                            if (frForceA0 > 1)
                            {
                                // stop it
                                break;
                            }
                        }
                    }
                }
            } // end of (roundsCtr < rounds)
            t2 = System.currentTimeMillis();
            refineTime += (t2 - t1);
        } /* end while current level is not bottom most level */
        boolean createList = false;

        // The list switch is consumed only when displayPar is off; createList then stays set once
        // set.
        if (loop && gca.isCreateListSwitch())
        {
            createList = true;
            gca.setCreateListSwitch(false);
        }
        // Set the newly changed values into our class again
        gca.setCurrLevel(currLevel);
        gca.setCreateList(gca.isCreateList() || createList);
        gca.setRoundsCtr(roundsCtr);
        gca.setRounds(rounds);
    }

    /**
     * Same heat rule as the two-argument variant, with the rate r and the boost s supplied by the
     * caller.
     */
    private void updateLocalTemp(int vert, float r, float s, GraphComponentAttrs gca)
    {
        double temp = gca.getHeat()[vert];
        double normOldDisp = gca.getOldDisplacementNorm()[vert];
        double normNewDisp = gca.getDisplacementNorm()[vert];
        if ((normOldDisp != 0.0) && (normNewDisp != 0.0))
        {
            double scalProd = gca.getDisplacement()[vert].scalarProduct(gca.getOldDisplacement()[vert]);
            double cos = scalProd / (normOldDisp * normNewDisp);
            if ((gca.getOldCos()[vert] * cos) > 0)
                temp += temp * s * cos * r;
            else
                temp += temp * cos * r;
            gca.getOldCos()[vert] = cos;
            gca.getHeat()[vert] = temp;
        }
        DEBUG("Heat[" + vert + "]=" + temp);
    }

    private void updateLocalTemp(int vert, GraphComponentAttrs gca)
    {
        double temp = gca.getHeat()[vert];
        double normOldDisp = gca.getOldDisplacementNorm()[vert];
        double normNewDisp = gca.getDisplacementNorm()[vert];

        // With a zero norm there is no direction to compare, so heat and the previous cosine stay
        // unchanged.
        if ((normOldDisp != 0.0D) && (normNewDisp != 0.0D))
        {
            double scalProd = gca.getDisplacement()[vert].scalarProduct(gca.getOldDisplacement()[vert]);

            double cos = scalProd / (normOldDisp * normNewDisp);
            double r = 0.15D;
            double s = 3.0D;
            // cos is the cosine between the new and old displacement. Example with heat 4: same
            // sign as last time and cos 1 gives 4 + 4 * 3 * 1 * 0.15 = 5.8. cos -1 after a
            // positive cosine gives 4 - 0.6 = 3.4. Two negatives in a row give 4 - 1.8 = 2.2.
            if ((gca.getOldCos()[vert] * cos) > 0)
                temp += temp * s * cos * r;
            else
                temp += temp * cos * r;
            gca.getOldCos()[vert] = cos;
            gca.getHeat()[vert] = temp;
        }
        DEBUG("Heat[" + vert + "]=" + temp);
    }

    /**
     * Computes one vertex's displacement from attraction to its graph neighbours and repulsion
     * from every other vertex of the component. That costs O(n) per vertex and O(n²) per round,
     * which is why misfEngine uses it only below LARGE_N_NODE vertices.
     */
    private void springFullFR(int vert, GraphComponent graph, GraphComponentAttrs gca)
    {
        Point[] disp = gca.getDisplacement();

        disp[vert].setValue(0, 0); // reset displacement vector
        Point vect = new Point(0.0D, 0.0D);
        double edge = gca.getEdgeLength();
        double fedge2 = frForceA0 * edge * edge;
        double norm2;
        // attractive forces between adjacent vertices
        Point displacement = gca.getDisplacement()[vert];
        int degree = graph.getDegree(vert);
        for (int adjVert = 0; adjVert < degree; adjVert++)
        {
            int otherVertex = graph.getAdjacentVertex(vert, adjVert);
            if (otherVertex < 0)
                continue;

            vect.setValue(0, 0);
            vect.add(gca.getPosition()[otherVertex], vect);
            vect.subtract(gca.getPosition()[vert], vect);
            double weight = graph.getLinkWeight(vert, adjVert);
            norm2 = vect.distanceSq(0.0, 0.0D);

            // Scaling by |d|² makes the attraction grow as |d|³ / (edge² · weight²); for example,
            // d = 48, edge 24 and weight 1 give 4 * 48 = 192.
            vect.multiply(norm2 / (edge * edge * weight * weight), vect);
            displacement.add(vect, displacement);
        }

        // calculate anti-gravity displacement
        int numOfVert = graph.getNumberNodes();
        for (int i = 0; i < numOfVert; i++)
        {
            if (i == vert)
                continue;
            int otherVertex = i;
            vect.setValue(0, 0);
            vect.add(gca.getPosition()[vert], vect);
            vect.subtract(gca.getPosition()[otherVertex], vect);
            // Adjacent pairs repel with the link weight, and all other pairs with weight 1.
            double weight = (isAdjacentVertex(graph, vert, otherVertex)) ? graph.getLinkWeight(vert, getAdjacencyIndex(graph, vert, otherVertex)) : 1.0;

            norm2 = vect.distanceSq(0.0, 0.0);
            // Coincident vertices get a pseudo distance and a direction whose components lie in
            // -1..1, drawn from the fixed-seed generator.
            if (norm2 == 0)
            {
                // coincident vertices: push apart in a random direction
                int x = random.nextInt() % 2;
                int y = random.nextInt() % 2;

                norm2 = zeroDistance;
                vect.setValue(x, y);
            }
            double deg = (graph.getDegree(vert) + 1) * (graph.getDegree(otherVertex) + 1);
            // Repulsion ∝ (deg(v) + 1)(deg(u) + 1) · a0 · edge² · w² / |d|, so busy vertices push
            // harder and the strength falls off with distance.
            vect.multiply(deg * fedge2 * weight * weight / norm2, vect);
            displacement.add(vect, displacement);
        }

        // round to nearest integer for convergence check
        double norm = displacement.distance(0.0, 0.0);
        int intNorm = 0;
        // Norms below 0.5 round to 0, which leaves the displacement unscaled and tells misfEngine
        // not to normalise it.
        if (norm > 0)
            intNorm = (int) Math.floor(norm + 0.5f);
        else
            intNorm = -(int) Math.floor(0.5f - norm);
        gca.getDisplacementNorm()[vert] = intNorm;

        // scale the displacement to the edge length
        if (gca.getDisplacementNorm()[vert] != 0)
        {
            // Scaling to length edge makes the stored norm equal the edge length, so misfEngine's
            // later multiply by heat and divide by this norm yields a step of length heat.
            displacement.multiply(edge / norm, displacement);
            gca.getDisplacementNorm()[vert] = displacement.distance(0.0, 0.0);
        }
    }

    /***************************************************************************
     * Fruchterman Reingold style spring step restricted to the neighbours of
     * the vertex in the given misf layer.
     * 
     * @param vert
     *            The currently processing vertex
     * @param vertNbrs
     *            The neighbours of the vertex in this layer
     * @param misfLayer
     *            The misf layer
     * @param graph
     *            The graph component
     * @param gca
     *            The layout attributes of the component
     **************************************************************************/

    private void springFR(int vert, GraphDistance[] vertNbrs, int misfLayer, GraphComponent graph,
            GraphComponentAttrs gca)
    {
        // Repulsion here uses a fixed 0.03 instead of frForceA0, and neither force is weighted by
        // links or degrees.
        double edge = gca.getEdgeLength();
        double fedge2 = 0.03D * edge * edge;
        double _norm2;
        Point vect = new Point();
        gca.getDisplacement()[vert].setValue(0D, 0D); // Zeros the displacement[vert]
        // attractive forces between adjacent vertices
        int deg = graph.getDegree(vert);
        for (int adjVert = 0; adjVert < deg; adjVert++)
        {
            int overt = graph.getAdjacentVertex(vert, adjVert);
            // A non-null nbrs row means nbr_dijkstra has already run for that neighbour, so only
            // neighbours already placed in the layout attract.
            if ((overt >= 0) && (gca.getNbrs()[overt] != null))
            {
                vect.setValue(0, 0); // Zero the vector
                vect.add(gca.getPosition()[overt], vect); // Add the adjacent vertex position
                vect.subtract(gca.getPosition()[vert], vect); // subtract the current position
                _norm2 = vect.distanceSq(0.0, 0D);
                vect.multiply(_norm2 / (edge * edge), vect);
                gca.getDisplacement()[vert].add(vect, gca.getDisplacement()[vert]);
            }
        }
        // Repulsive forces between spatially close vertices
        int[] nbr = gca.getNbr();
        // Repels from the first nbr[misfLayer] stored neighbours of this layer, each with strength
        // fedge2 / |d|.
        for (int i = 0; i < nbr[misfLayer]; i++)
        {
            int overt = vertNbrs[i].getVertex();
            vect.setValue(0, 0);
            vect.add(gca.getPosition()[vert], vect);
            vect.subtract(gca.getPosition()[overt], vect);
            _norm2 = vect.distanceSq(0.0, 0D);
            if (_norm2 == 0)
            {
                // coincident vertices: push apart in a random direction
                int x = random.nextInt() % 2;
                int y = random.nextInt() % 2;

                _norm2 = 0.01D;
                vect.setValue(x, y);
            }
            vect.multiply(fedge2 / _norm2, vect);
            gca.getDisplacement()[vert].add(vect, gca.getDisplacement()[vert]);
        }
        // round to nearest integer for convergence check
        double _norm = gca.getDisplacement()[vert].distance(0D, 0D);
        int intNorm = 0;
        if (_norm > 0)
            intNorm = (int) Math.floor(_norm + 0.5D);
        else
            intNorm = -(int) Math.floor(0.5D - _norm);
        gca.getDisplacementNorm()[vert] = intNorm;
        DEBUG("dispNorm[" + vert + "]=" + gca.getDisplacementNorm()[vert]);
        // scale the displacement to the edge length
        if (gca.getDisplacementNorm()[vert] != 0)
        {
            gca.getDisplacement()[vert].multiply(edge / _norm, gca.getDisplacement()[vert]);
            gca.getDisplacementNorm()[vert] = gca.getDisplacement()[vert].distance(0D, 0D);
        }
        DEBUG("dispNorm[" + vert + "]=" + gca.getDisplacementNorm()[vert]);
        DEBUG("Leaving FR_spring()");
    }

    /**
     * Variant of springFullFR that measures distances between node borders: gap = centre distance
     * minus the sum of both node sizes.
     */
    private void springFullFRWithNodeSize(int vert, GraphComponent graph, GraphComponentAttrs gca)
    {
        Point[] disp = gca.getDisplacement();

        disp[vert].setValue(0.0, 0.0D); // reset displacement vector
        Point vect = new Point(0.0D, 0.0D);
        double edge = gca.getEdgeLength();        
        
        double fedge2 = frForceA0 * edge * edge;
        double fa;
        Point displacement = gca.getDisplacement()[vert];
        int degree = graph.getDegree(vert);
        for (int adjVert = 0; adjVert < degree; adjVert++)
        {
            int otherVertex = graph.getAdjacentVertex(vert, adjVert);
            if (otherVertex < 0)
                continue;
            vect.setValue(0.0D, 0.0D);
            vect.add(gca.getPosition()[otherVertex], vect);
            vect.subtract(gca.getPosition()[vert], vect);
            double weight = graph.getLinkWeight(vert, adjVert);
            double distCnt = vect.distance(0.0, 0.0D);
            double nodeSize = graph.getNodeSize(vert) + graph.getNodeSize(otherVertex);
            double dist = distCnt - nodeSize;
            // Touching or overlapping neighbours exert no pull; otherwise the pull is along the
            // unit vector with strength gap³ / (edge² · w²).
            if (dist <= 0)
            {
                // already very close together -- no further force.
                fa = 0;
            }
            else
            {
                vect.divide(distCnt, vect);
                fa = (dist * dist * dist) / (edge * edge * weight * weight);
            }
            vect.multiply(fa, vect);
            displacement.add(vect, displacement);
        }

        // calculate anti-gravity displacement
        int numOfVert = graph.getNumberNodes();
        for (int i = 0; i < numOfVert; i++)
        {
            if (i == vert)
                continue;
            int otherVertex = i;
            vect.setValue(0.0D, 0.0D);
            vect.add(gca.getPosition()[vert], vect);
            vect.subtract(gca.getPosition()[otherVertex], vect);
            double weight = (isAdjacentVertex(graph, vert, otherVertex)) ? graph.getLinkWeight(vert, getAdjacencyIndex(graph, vert, otherVertex)) : 1.0;
            double fr;
            double distCnt = vect.distance(0.0, 0.0);
            // Coincident centres leave the direction unnormalised from the random components;
            // otherwise it becomes a unit vector.
            if (distCnt == 0)
            {
                // coincident vertices: push apart in a random direction
                int x = random.nextInt() % 2;
                int y = random.nextInt() % 2;
                vect.setValue(x, y);
            }
            else
            {
                vect.divide(distCnt, vect);
            }
            double deg = (graph.getDegree(vert) + 1) * (graph.getDegree(otherVertex) + 1);
            double nodeSize = graph.getNodeSize(vert) + graph.getNodeSize(otherVertex);
            double dist = distCnt - nodeSize;
            // Overlaps repel as if the gap were zeroDistance (0.01), or a tenth of that (0.001)
            // when the centres are closer than half the combined size, so deep overlaps push
            // hardest.
            if (dist <= 0)
            {
                dist = zeroDistance;
                if (distCnt < nodeSize*0.5){
                    dist *= 0.1;
                }
            }
            fr = (deg * fedge2 * weight * weight) / dist;
            vect.multiply(fr, vect);
            displacement.add(vect, displacement);
        }

        // round to nearest integer for convergence check
        double norm = displacement.distance(0.0, 0D);
        int intNorm = 0;
        if (norm > 0)
        {
            intNorm = (int) Math.floor(norm + 0.5D);
        }else{
            intNorm = -(int) Math.floor(0.5D - norm);
        }
        gca.getDisplacementNorm()[vert] = intNorm;

        // scale the displacement to the edge length
        if (gca.getDisplacementNorm()[vert] != 0)
        {           
            displacement.multiply(edge / norm, displacement);
            gca.getDisplacementNorm()[vert] = displacement.distance(0.0, 0.0);
        }
    }
    
    /**
     * Force step with linear attraction (strength equal to the border gap) and repulsion of 100 ·
     * (deg(v) + 1)(deg(u) + 1) / gap. It is normalised to the edge length like the other full
     * variants.
     */
    private void springForceAtlas(int vert, GraphComponent graph, GraphComponentAttrs gca)
    {
        Point[] disp = gca.getDisplacement();

        disp[vert].setValue(0.0, 0.0D); // reset displacement vector
        Point vect = new Point(0.0D, 0.0D);
        
        double edge = gca.getEdgeLength();
        
        double fa;
        Point displacement = gca.getDisplacement()[vert];
        int degree = graph.getDegree(vert);
        for (int adjVert = 0; adjVert < degree; adjVert++)
        {
            int otherVertex = graph.getAdjacentVertex(vert, adjVert);
            if (otherVertex < 0)
                continue;
            vect.setValue(0.0D, 0.0D);
            vect.add(gca.getPosition()[otherVertex], vect);
            vect.subtract(gca.getPosition()[vert], vect);
            double distCnt = vect.distance(0.0, 0.0D);
            double dist = distCnt - graph.getNodeSize(vert) - graph.getNodeSize(otherVertex);

            if (dist <= 0.0D)
            {
                // already very close together -- no further force.
                fa = 0;
            }
            else
            {
                vect.divide(distCnt, vect);
                fa = dist;
            }
            vect.multiply(fa, vect);
            displacement.add(vect, displacement);
        }

        // calculate anti-gravity displacement
        int numOfVert = graph.getNumberNodes();
        for (int i = 0; i < numOfVert; i++)
        {
            if (i == vert)
                continue;
            int otherVertex = i;
            vect.setValue(0.0D, 0.0D);
            vect.add(gca.getPosition()[vert], vect);
            vect.subtract(gca.getPosition()[otherVertex], vect);
            double fr;
            double distCnt = vect.distance(0.0, 0.0);
            if (distCnt == 0)
            {
                // coincident vertices: push apart in a random direction
                int x = random.nextInt() % 2;
                int y = random.nextInt() % 2;
                vect.setValue(x, y);
            }
            else
            {
                vect.divide(distCnt, vect);
            }
            double deg = (graph.getDegree(vert) + 1) * (graph.getDegree(otherVertex) + 1);
            double nodeSize = graph.getNodeSize(vert) + graph.getNodeSize(otherVertex);
            double dist = distCnt - nodeSize;
            // Overlapping pairs use the fixed strength deg * 100 instead of dividing by the gap.
            if (dist <= 0)
            {
                // overlapping nodes
                dist = (zeroDistance*0.01);
                
                if (distCnt < nodeSize*0.5){
                    dist *= 0.1;
                }
                fr = deg * 100 ;
            }else{
                fr = deg * 100 / dist;                
            }
            vect.multiply(fr, vect);
            displacement.add(vect, displacement);
        }
        
        // round to nearest integer for convergence check
        double norm = displacement.distance(0.0, 0D);
        int intNorm = 0;
        if (norm > 0)
        {
            intNorm = (int) Math.floor(norm + 0.5D);
        }else{
            intNorm = -(int) Math.floor(0.5D - norm);
        }
        // Stores the exact norm rather than a rounded one, so any non-zero displacement is
        // rescaled to the edge length.
        gca.getDisplacementNorm()[vert] = norm;
        
        // scale the displacement to the edge length
        if (gca.getDisplacementNorm()[vert] != 0)
        {           
            displacement.multiply(edge / norm, displacement);
            gca.getDisplacementNorm()[vert] = displacement.distance(0.0, 0.0);
        }   
    }

    /**
     * Kamada-Kawai style step. Each stored neighbour's target distance is its graph distance times
     * the edge length, and the vertex moves to shrink the mismatch.
     */
    void springKK(int vert, GraphDistance[] vertNbrs, int misfLayer, GraphComponentAttrs gca)
    {
        DEBUG("Entering KK_spring()\n");
        double dist2 = 0, _norm2 = 0, _norm = 0;
        int overt = 0;
        Point vect;
        gca.getDisplacement()[vert].setValue(0D, 0D); // Cleans the displacement[vert]
        double edge = gca.getEdgeLength();
        for (int i = 0; i < gca.getNbr()[misfLayer]; i++)
        {
            if (vertNbrs == null || vertNbrs[i] == null)
                continue;
            overt = vertNbrs[i].getVertex();
            // The graph distance comes from nbr_dijkstra; entries with zero distance have no
            // target and are skipped.
            dist2 = vertNbrs[i].getDistance() * vertNbrs[i].getDistance();
            if (dist2 == 0)
                continue;
            vect = new Point();
            vect.add(gca.getPosition()[overt], vect);
            vect.subtract(gca.getPosition()[vert], vect);
            _norm2 = vect.distanceSq(0.0, 0D);

            // Factor |d|² / (dist² · edge²) - 1: positive pulls towards the neighbour when it is
            // too far, negative pushes away. Example: dist 2, edge 24, target 48 and actual 24
            // give -0.75.
            vect.multiply(_norm2 / (dist2 * edge * edge) - 1.0f, vect);
            gca.getDisplacement()[vert].add(vect, gca.getDisplacement()[vert]);
        }
        // round to nearest integer for convergence check
        _norm = gca.getDisplacement()[vert].distance(0.0, 0D);
        int intNorm = 0;

        if (_norm > 0)
            intNorm = (int) Math.floor(_norm + 0.5f);
        else
            intNorm = -(int) Math.floor(0.5f - _norm);
        gca.getDisplacementNorm()[vert] = intNorm;

        // scale the displacement to the edge length
        if (intNorm != 0)
        {
            gca.getDisplacement()[vert].multiply(gca.getEdgeLength() / _norm, gca.getDisplacement()[vert]);
            gca.getDisplacementNorm()[vert] = gca.getDisplacement()[vert].distance(0.0, 0.0);
        }
        DEBUG("Leaving KK_spring()");
    }

    /**
     * Same spring rule applied to the first size anchors returned by nbr_dijkstra; the raw norm is
     * kept without rounding or rescaling.
     */
    void springKKLocal(int vert, GraphComponentAttrs gca, GraphDistance[] closeVert, int size)
    {
        DEBUG("Entering KK_spring_local()");
        double dist2, _norm2;
        int overt;
        gca.getDisplacement()[vert].setValue(0D, 0D); // Clears the displacement[vert]
        double edge = gca.getEdgeLength();
        Point vect = new Point();
        for (int i = 0; i < size; i++)
        {
            vect.setValue(0D, 0D);
            overt = closeVert[i].getVertex();
            DEBUG("looking at close vert " + overt + " with dist " + closeVert[i].getDistance());
            gca.getPosition()[overt].subtract(gca.getPosition()[vert], vect);
            _norm2 = vect.distanceSq(0.0, 0D);
            vect.multiply((_norm2 / (closeVert[i].getDistance() * closeVert[i].getDistance() * edge * edge)) - 1,
                    vect);
            gca.getDisplacement()[vert].add(vect, gca.getDisplacement()[vert]);
        }
        gca.getDisplacementNorm()[vert] = gca.getDisplacement()[vert].distance(0.0, 0.0);

        DEBUG("Leaving KK_spring_local()");
    }

    public GraphComponentInterface[] getComponents()
    {
        return components;
    }

    /**
     * The replacement must stay index-aligned with gca, because updateModelPositions casts each
     * entry to GraphComponent and pairs it with gca[i].
     */
    public void setComponents(GraphComponentInterface[] components)
    {
        this.components = components;
    }

    public GraphComponentAttrs[] getGca()
    {
        return gca;
    }

    /**
     * Must stay index-aligned with components; each entry's positions are indexed by local vertex
     * number.
     */
    public void setGca(GraphComponentAttrs[] gca)
    {
        this.gca = gca;
    }
    
    /**
     * Leaves the component with the largest diameter where it is and shifts every other one by an
     * offset in edge-length units, placing one component per side around the first. Example with
     * edge 24, first diameter 5 (radius 3) and others of diameter 3: the offsets are (72, 48),
     * (-48, 72) and (-48, -72), then (48, -72); after that the radius grows to 3 + 3 + 2 = 8.
     */
    private void adjustComponentPositions(GraphComponent[] gc, GraphComponentAttrs[] gca)
    {
        int nComponents = gca.length;

        // Identify the components in descending order of diameter.
        int[] sortedComponentIndex = sortComponentsByDiameter(gca);

        Point[] componentOffset = new Point[nComponents];
        for (int i = 0; i < nComponents; i++)
        {
            componentOffset[i] = new Point();
        }

        // Start working on the second largest component -
        // The largest component is supposed to be placed in (0,0)
        int centerRadius = (int) Math.round((gca[sortedComponentIndex[0]].getDiameter() + 1) / 2.0D);
        int axis = 1; // 0:x axis - 1:y axis
        boolean posDir = true;
        int lastMax = 0;
        double lastCoord = 0.0D;
        for (int counter = 1; counter < nComponents; counter++)
        {
            GraphComponentAttrs oneGCA = gca[sortedComponentIndex[counter]];
            int diam = oneGCA.getDiameter();
            if (diam > lastMax)
                lastMax = diam;
            if (posDir)
            {
                // Each component advances along the current side by half its diameter, rounded, so
                // neighbours on a side keep apart.
                lastCoord += (double) Math.round((diam + 1) / 2.0D);
            } else
            {
                lastCoord -= (double) Math.round((diam + 1) / 2.0D);
            }
            double edge = oneGCA.getEdgeLength();
            if (axis == 0)
            {
                componentOffset[sortedComponentIndex[counter]].setValue(lastCoord * edge, centerRadius * edge);
            } else if (axis == 1)
            {
                componentOffset[sortedComponentIndex[counter]].setValue(centerRadius * edge, lastCoord * edge);
            }
            // The sign of centerRadius and the direction flag select the next side: right, top,
            // then with the radius negated left and bottom, before the radius grows.
            if (posDir)
            {
                if (centerRadius > 0.0D)
                {
                    axis = 0;
                    posDir = false;
                    lastCoord = 0.0D;
                } else
                {
                    centerRadius *= -1;
                    axis = 1;
                    posDir = true;
                    lastCoord = 0.0D;
                    // The next ring starts outside the widest component placed so far, plus two
                    // more units when that width exceeds 1.
                    centerRadius += ((lastMax > 1) ? lastMax + 2 : lastMax); // avoid overlap
                    lastMax = 0;
                }
            } else
            {
                if (centerRadius > 0)
                {
                    centerRadius *= -1;
                    axis = 0;
                    posDir = false;
                    lastCoord = 0.0D;
                } else
                {
                    axis = 0;
                    posDir = true;
                    lastCoord = 0.0D;
                }
            }
        }
        // Now translate all the components to their respective locations!
        for (int i = 1; i < nComponents; i++)
        {
            Point[] pos = gca[sortedComponentIndex[i]].getPosition();
            for (int j = 0; j < pos.length; j++)
            {
                pos[j].add(componentOffset[sortedComponentIndex[i]], pos[j]);
            }
        }
    }

    /**
     * Counting sort by diameter, descending, with ties in index order. Example: diameters [2, 5,
     * 2] give order [1, 0, 2].
     */
    private int[] sortComponentsByDiameter(GraphComponentAttrs[] gc)
    {
        int nComponents = gc.length;
        int maxDiameter = 0;
        // Find the maximum diameter.
        for (int i = 0; i < gc.length; i++)
        {
            maxDiameter = Math.max(maxDiameter, gc[i].getDiameter());
        }
        // Create a count of each diameter
        // Note that the diameter numbering starts from 1.
        int[] sortedComponents = new int[nComponents];
        int[] diameterCount = new int[maxDiameter + 1];
        int[] componentProcessed = new int[maxDiameter + 1];
        int[] offset = new int[maxDiameter + 1];
        for (int i = 1; i <= maxDiameter; i++)
        {
            diameterCount[i] = 0;
            componentProcessed[i] = 0;
        }
        for (int i = 0; i < nComponents; i++)
        {
            diameterCount[gc[i].getDiameter()]++;
        }
        offset[maxDiameter] = 0;
        // offset[i] counts the components with larger diameters, so bigger components come first.
        for (int i = maxDiameter - 1; i >= 1; i--)
        {
            offset[i] = offset[i + 1] + diameterCount[i + 1];
        }
        for (int i = 0; i < nComponents; i++)
        {
            int diameter = gc[i].getDiameter();
            sortedComponents[offset[diameter] + componentProcessed[diameter]] = i;
            componentProcessed[diameter]++;
        }
        return sortedComponents;
    }

    /**
     * For each component, local vertex j maps through vertexList to its model node. Coordinates
     * are truncated towards zero to integers before being set as node centres.
     */
    public void updateModelPositions()
    {
        // Update the positions of the nodes from the gca
        for (int i = 0; i < gca.length; i++)
        {
            Point[] pos = gca[i].getPosition();
            int[] vertexList = ((GraphComponent) components[i]).getVertexList();
            for (int j = 0; j < pos.length; j++)
            {
                NodeLayoutInterface n = (NodeLayoutInterface)model.getAllLayoutNodes().get(vertexList[j]);
                int x = (int)pos[j].getX();
                int y = (int)pos[j].getY();
                n.setCenterLocation(new java.awt.Point(x,y));       
            }
        }
        postProcessModel();
    }

    /**
     * Protected hook run after positions are written. It sets the relative location of each self
     * link; other links are untouched.
     */
    protected void postProcessModel()
    {
        for (int i = 0; i < model.getAllLinks().size(); i++)
        {
            LinkLayoutInterface link = (LinkLayoutInterface)model.getAllLinks().get(i);
            if (link instanceof PFDSelfLink) {
                ((PFDSelfLink)link).setRelativeLocation(2, true);
           }
        }
    }

    /**
     * Counts (link, node) pairs where a node's bounding box crosses the straight segment between
     * the link's end centres, excluding the link's own endpoints. A node crossed by two links
     * counts twice.
     */
    private int getNumberOfOverlaps()
    {
        int nLinks = model.getAllLinks().size();
        int nNodes = model.getAllLayoutNodes().size();
        int overlaps = 0;
        for (int i = 0; i < nLinks; i++)
        {
            LinkLayoutInterface link = (LinkLayoutInterface)model.getAllLinks().get(i);
            NodeLayoutInterface from = (NodeLayoutInterface)link.getFromNode();
            NodeLayoutInterface to = (NodeLayoutInterface)link.getToNode();
            Line2D.Double line = new Line2D.Double(from.getCenterLocation(), to.getCenterLocation());
            for (int j = 0; j < nNodes; j++)
            {
                NodeLayoutInterface n = (NodeLayoutInterface)(NodeLayoutInterface)model.getAllLayoutNodes().elementAt(j);
                if (n != from && n != to)
                {
                    if (n.getBBox().intersectsLine(line))
                    {
                        overlaps++;
                    }
                }
            }
        }
        return overlaps;
    }

    /**
     * First writes the component's current positions into the model so node boxes reflect the
     * layout in progress. It then checks every non-self link against this component's nodes only;
     * links of other components keep their last model positions.
     */
    private int getNumberOfOverlaps(GraphComponent graph, GraphComponentAttrs gca)
    {
        int overlaps = 0;

        Point[] pos = gca.getPosition();
        int[] vertexList = graph.getVertexList();
        for (int j = 0; j < pos.length; j++)
        {
            NodeLayoutInterface n = (NodeLayoutInterface)model.getAllLayoutNodes().get(vertexList[j]);
            int x = (int)pos[j].getX();
            int y = (int)pos[j].getY();
            n.setCenterLocation(new java.awt.Point(x,y));  
        }

        int nLinks = model.getAllLinks().size();
        int nNodes = graph.getNumberNodes();
        for (int i = 0; i < nLinks; i++)
        {
            LinkLayoutInterface link = (LinkLayoutInterface)model.getAllLinks().get(i);
            if (!(link instanceof PFDSelfLink))
            {
                NodeLayoutInterface from = (NodeLayoutInterface)link.getFromNode();
                NodeLayoutInterface to = (NodeLayoutInterface)link.getToNode();
                Line2D.Double line = new Line2D.Double(from.getCenterLocation(), to.getCenterLocation());
                for (int j = 0; j < nNodes; j++)
                {
                    NodeLayoutInterface n = (NodeLayoutInterface)model.getAllLayoutNodes().get(vertexList[j]);
                    if (n != from && n != to)
                    {
                        if (n.getBBox().intersectsLine(line))
                        {
                            overlaps++;
                        }
                    }
                }
            }
        }
        return overlaps;
    }

    // Return a random point within [0, spaceBounds) in both coordinates
    private Point getRandomPoint(double spaceBounds)
    {
        // Each coordinate is uniform in [0, spaceBounds), taken from the separately seeded
        // position generator.
        double x = pointRandom.nextDouble()*spaceBounds; 
        double y = pointRandom.nextDouble()*spaceBounds; 

        return new Point(x, y);
    }

    /**
     * Linear scan of the vertex's adjacency; the full-graph force loops call it once per vertex
     * pair.
     */
    private boolean isAdjacentVertex(GraphComponent graph, int theVertex, int otherVertex)
    {
        int degree = graph.getDegree(theVertex);
        for (int adjVert = 0; adjVert < degree; adjVert++)
        {
            int vertIndex = graph.getAdjacentVertex(theVertex, adjVert);
            if (otherVertex == vertIndex)
                return true;
        }
        return false;
    }

    /**
     * Returns the first adjacency slot that holds otherVertex, or -1. The full-graph forces use
     * this slot to look up the link weight.
     */
    private int getAdjacencyIndex(GraphComponent graph, int theVertex, int otherVertex)
    {
        int degree = graph.getDegree(theVertex);
        for (int adjVert = 0; adjVert < degree; adjVert++)
        {
            if (graph.getAdjacentVertex(theVertex, adjVert) == otherVertex)
                return adjVert;
        }
        return -1;
    }
    
}
