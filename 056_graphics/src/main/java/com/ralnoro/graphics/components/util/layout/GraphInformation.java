package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.PFDPathDiagramNode;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLinkDiagramLayoutInterface;

import java.util.Vector;

/**
 *  Class which collects graphical information regarding a NodeLinkDiagramLayoutInterface.
 *  Graphical information, includes the degree of a node, the number of nodes, maximum node size,
 *  adjacency information etc.
 * 
 */
public class GraphInformation implements GraphComponentInterface
{
    /** Node Link Diagram Layout Interface stored in this object */
    private NodeLinkDiagramLayoutInterface model = null;

    /** An array of vectors where each vector is the set of nodes this node connects too */
    private Vector[] adjacencyList = null;

    /** Number of visible nodes */
    private int nVisNodes = 0;
    
    /** An array of the node sizes, each size is half the diagonal of the node */
    private double[] nodeSizes;

    /** An array of link weights, links can have differing weights since they can have
     *  different sources and destinations */
    private double[] linkWeights;

    /** Maximum node size found from node shapes */
    private double maxNodeSize = 0;

    /** Number of error nodes found */
    private int nErrNodes = 0;

    /** 
     *  Construtor for a GraphInformation class which stores graphical layout information
     *  from a NodeLinkDiagramLayoutInterface.
     *
     *  @param model A NodeLinkDiagramLayoutInterface which is used to source information 
     *         from
     */
    public GraphInformation(NodeLinkDiagramLayoutInterface model)
    {
        this.model = model;
        int nNodes = model.getAllLayoutNodes().size();
        nodeSizes = new double[nNodes];
        for (int i=0; i<nNodes; i++)
        {
            NodeLayoutInterface n = (NodeLayoutInterface)(model.getAllLayoutNodes().elementAt(i));
            if (n.isVisible())
                nVisNodes ++;
            
            // Half the diagonal is the radius of the circle around the node; a 6 by 8 node gives
            // 10 * 0.5 = 5.
            nodeSizes[i] = Math.sqrt(n.getHeight()*n.getHeight() + n.getWidth() * n.getWidth()) * 0.5;
            if (this.maxNodeSize < nodeSizes[i])
                maxNodeSize = nodeSizes[i];

            // Only flow diagram nodes of priority 3 count as error nodes; hidden nodes are counted
            // too.
            if (n instanceof PFDPathDiagramNode &&
                ((PFDPathDiagramNode)n).getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3) 
                nErrNodes ++;
        }

        // This must run after the loop, because the link weights in init divide by maxNodeSize.
        init();
        return;
    }

    /**
     *  Method which returns true if the node is visible, false otherwise
     *
     *  @param nodeIdx The index of the node to check
     */
    public boolean isNodeVisible(int nodeIdx)
    {
        // This reads the model each time, so it can differ from the count taken in the
        // constructor.
        if ((nodeIdx < 0) || (nodeIdx >= model.getAllLayoutNodes().size()))
            return false;
        else
            return ((NodeLayoutInterface)(model.getAllLayoutNodes().elementAt(nodeIdx))).isVisible();
    }

    /**
     *  Initialization method which creates the adjacency list and the link weights.
     *
     *  The adjacency list is an array of Vectors, where the vector stored at each location in the
     *  array is a list of nodes connected by an edge.  When an edge is found between two vertices
     *  (v1,v2), then entries are made for both v1 and v2.
     */
    private void init()
    {
        // Slots stay null for nodes that are hidden or touched by no link; every reader below
        // checks for null before using a slot.
        adjacencyList = new Vector[model.getAllLayoutNodes().size()];
        linkWeights = new double[model.getAllLinks().size()];

        for (int  i=0; i<model.getAllLinks().size(); i++)
        {
            LinkLayoutInterface link = (LinkLayoutInterface)(model.getAllLinks().get(i));

            // Nodes are matched by reference, not equals, so a link endpoint that is not the very
            // object held in the model gives -1 and adds no adjacency.
            int from = getNodeIndex(link.getFromNode());
            int to   = getNodeIndex(link.getToNode());
            
            // Create the adjacency list, connections should only be created when both
            // nodes of the link are visible.
            if ( (from >= 0)  && (isNodeVisible(from)))
            {
                // A visible endpoint gets an empty Vector even when the other end is hidden or
                // absent, so its degree is 0 rather than coming from a null slot.
                if (adjacencyList[from] == null)
                  adjacencyList[from] = new Vector();
                if ((to >= 0) && (isNodeVisible(to)))
                {
                    AdjacencyInfo adjI = new AdjacencyInfo(to,i);
                    // Only the neighbour index is compared, so a second link between the same pair
                    // is dropped and the pair keeps the link index of the first such link.
                    if (!isInfoPresent(from,adjI))
                      adjacencyList[from].addElement(adjI);
                }
            }
            if ( (to >= 0) && (isNodeVisible(to)))
            {
                if (adjacencyList[to] == null)
                  adjacencyList[to] = new Vector();
                if ((from >= 0) && (isNodeVisible(from)))
                {
                    AdjacencyInfo adjI = new AdjacencyInfo(from,i);
                    if (!isInfoPresent(to,adjI))
                      adjacencyList[to].addElement(adjI);
                }
            }
            
            // compute a link weight based on the sizes of the nodes of the link
            double weight = 1.0;

            // for flow diagram nodes, make the attraction size slightly smaller
            // than the sum of the size of the nodes
            if (link.getFromNode() instanceof PFDPathDiagramNode &&
                link.getToNode() instanceof PFDPathDiagramNode)
            {
                  PFDPathDiagramNode n1 = (PFDPathDiagramNode)(link.getFromNode());
                  PFDPathDiagramNode n2 = (PFDPathDiagramNode)(link.getToNode());

                  // if either node is an error node, then use the diagonal as the attraction size,
                  // or nothing for a node of shape 0
                  if ((n1.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3) ||
                      (n2.getNodePriority() == PFDPathDiagramNode.NODE_PRIORITY_3))
                  {
                     // Shape 0 counts as no size here, so the weight falls to the other node
                     // alone; for example d1 = 0 and d2 = 5 with a maximum of 10 gives 5 / 20 =
                     // 0.25.
                     double d1 = (n1.getShape() == 0) ? 0 :
                                  Math.sqrt(n1.getHeight()*n1.getHeight() + n1.getWidth() * n1.getWidth())*0.5;
                     double d2 = (n2.getShape() == 0) ? 0 :
                                              Math.sqrt(n2.getHeight()*n2.getHeight() + n2.getWidth() * n2.getWidth())*0.5;

                      // With both sizes nonzero, the 0.9 factor pulls the nodes slightly closer;
                      // for example 5 and 5 against a maximum of 10 gives 0.9 * 10 / 20 = 0.45.
                      if (d1 == 0.0 || d2 == 0.0)
                          weight = (d1 + d2)/(2 * maxNodeSize);
                      else
                          weight = 0.9 * (d1 + d2)/(2 * maxNodeSize);
                  }

                 else if (n1.getNodePriority() != n2.getNodePriority())
                 {
                     // Here the shape is ignored and the full half diagonal is always used for
                     // both nodes.
                     double d1 = Math.sqrt(n1.getHeight()*n1.getHeight() + n1.getWidth() * n1.getWidth())*0.5;
                     double d2 = Math.sqrt(n2.getHeight()*n2.getHeight() + n2.getWidth() * n2.getWidth())*0.5;

                     // A link between nodes of equal priority, neither of them an error node,
                     // keeps the default weight of 1.0.
                     weight = 0.9*(d1+d2)/(2 * maxNodeSize);
                 }
            }

            // set it
            linkWeights[i] = weight;
            
        }
        return;
    }


    /**
     *  Method which checks if the given information exists in the adjacency
     *  list
     *
     *  @param nodeIdx The index of the node to check
     *  @param adjI The adjacency information to check
     */
    private boolean isInfoPresent(int nodeIdx, AdjacencyInfo adjI)
    {
        // Only nodeIdx < length is ever passed here, since init calls it only after a successful
        // lookup and after creating the Vector at that slot.
        if ((nodeIdx >= 0) && (nodeIdx <= adjacencyList.length))
        {
            Vector vec = adjacencyList[nodeIdx];
            for (int i=0; i<vec.size(); i++)
            {
                AdjacencyInfo oneInfo = (AdjacencyInfo)(vec.elementAt(i));
                if (adjI.getNodeIndex() == oneInfo.getNodeIndex())
                  return true;
            }
            return false;
        }
        else return false;
    }


    /** Get the total number of nodes being used in this diagram */
    @Override
    public int getNumberNodes() { return model.getAllLayoutNodes().size(); }

    /** Get the total number of visible nodes found in this diagram */
    public int getVisibleNodeCount() { return nVisNodes; }

    /** Get the total number of error nodes found in this diagram */
    public int getErrorNodeCount() { return nErrNodes; }

    /** Get the degree for a given node, degree is the number of adjacent nodes */
    @Override
    public int getDegree(int nodeIndex) 
    {
        int degree = 0;
        // A node that is now hidden reports degree 0 even though its list was built when it was
        // visible; visibility is read live while the lists are built once.
        if ( (adjacencyList != null) && (nodeIndex < adjacencyList.length) && 
             (adjacencyList[nodeIndex] != null) && isNodeVisible(nodeIndex))
            degree = adjacencyList[nodeIndex].size();
        return degree;
    }

    /** Get the node size for a given node */
    @Override
    public double getNodeSize(int nodeIndex)  
    { 
        if ( (nodeIndex >= 0) && (nodeIndex < nodeSizes.length))
            return nodeSizes[nodeIndex]; 
        return 0.0;
    }

    /** Get an array of node sizes */
    public double[] getNodeSizes() { return nodeSizes; }

    /** Get an array of link weights */
    public double[] getLinkWeights() { return linkWeights; }

    /** Get the maximum node size */
    public double getMaximumNodeSize() { return maxNodeSize; }    

    /** Get the link weight for a nodes adjacent connection */
    @Override
    public double getLinkWeight(int nodeIndex, int i) 
    {
        AdjacencyInfo info = getAdjacencyInfo(nodeIndex, i);
        // A missing neighbour gives the neutral weight 1.0, the same as a plain link.
        if (info == null)
          return 1.0;
        else return linkWeights[info.getLinkIndex()];
    }

    /** Get the adjacency list of this graph */
    public Vector[] getAdjacencyList() { return adjacencyList; }

    /** Get the node that is adjacent to this node */
    @Override
    public int getAdjacentVertex(int nodeIndex, int i) 
    { 
        AdjacencyInfo info = getAdjacencyInfo(nodeIndex, i);
        if (info == null)
          return -1;
        else return info.getNodeIndex();
    }

    /** Get the adjacency information for a given node and it's i'th adjacent
     *  connection */
    public AdjacencyInfo getAdjacencyInfo(int nodeIndex, int i)
    {
        AdjacencyInfo info = null;
        // Visibility is checked again here, so hiding a node after construction empties its
        // neighbours without rebuilding the lists.
        if ( (adjacencyList != null) && (nodeIndex < adjacencyList.length) &&
             (adjacencyList[nodeIndex] != null) && (i>=0) && 
             (i < adjacencyList[nodeIndex].size()) && isNodeVisible(nodeIndex))
            info = (AdjacencyInfo)(adjacencyList[nodeIndex].elementAt(i));
        return info;
    }

    /** Get the node index for a given node, returns -1 if the node was not
     *  found in the model and 0 or greater otherwise */
    private int getNodeIndex(NodeLayoutInterface theNode)
    {
        Vector nodes = model.getAllLayoutNodes();
        for (int i=0; i<nodes.size(); i++)
            if (nodes.get(i) == theNode)
              return i;
        return -1;
    }

    /** Development method which returns a string representation of this object */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Number of nodes = " + adjacencyList.length + "\n\n");
        for (int i=0; i<adjacencyList.length; i++)
        {
            sb.append("Node = " + i + " adjList = {");
            // The degree is read on every pass and can be 0 for hidden nodes, which then print as
            // an empty list.
            for (int j=0; j<getDegree(i); j++)
            {
                sb.append(getAdjacentVertex(i,j));
                if (j < (getDegree(i)-1))
                  sb.append(", ");
            }
            sb.append("}\n");
        }
        return sb.toString();
    }
}
