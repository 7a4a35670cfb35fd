package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.SubdiagramNodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Layout strategy that places nodes in layers and columns on a grid.
 * It prepares node and link data, splits long links into dummy nodes,
 * computes port offsets and node sizes, chooses roots, and can restore
 * placement from an earlier layout.
 */
public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface, PropertyInterface
{

   /** This is the initial layout algorithm type. A value of 0 flips the chosen link direction. */
   protected int initAlgo                                                                      = 2;

   /** Option for reversing link directions: 1 always reverses, 2 reverses when there are
    * more roots than leaves.
    */
   protected int layerOption                                                                   = 2;

   protected int orientation                                                                   = 3;

   protected int prevOrientation                                                               = 3;

   /** Grid space along the horizontal direction, on which node layout will be placed */
   protected int gridWidth                                                                     = 33;

   /** Grid space along the vertical direction, on which the node layout will be placed */
   protected int gridHeight                                                                    = 33;

   /** Amount of blank grid space to be left between nodes placed in the same layer or column */
   protected double colGridSpace                                                               = 1.0;

   /** Amount of blank grid space to be left between nodes placed in the column or layer */
   protected double layerGridSpace                                                             = 2.0;

   /** This boolean is true if some node spans more than one column and more than one layer */
   protected boolean varsize                                                                   = false;

   /** This boolean is true if some node spans more than one column */
   protected boolean varcols                                                                   = false;

   /** This boolean is true if some node spans more than one layer */
   protected boolean varlayers                                                                 = false;

   /** This vector contains the dummy links used during layout */
   protected Vector dummyLinks                                                                 = new Vector();

   /** This vector contains all the self-links with both ends connected to the same node */
   protected Vector selfLinks                                                                  = new Vector();

   /** This vector contains all the nodes without any links */
   protected Vector islands                                                                    = new Vector();

   /** This boolean is true if the diagram has islands only, i.e. diagrams with only 1 node */
   protected boolean islandsOnly                                                               = false;

   /** This boolean is true if the links of some node attach at different port positions */
   protected boolean hasMultiPorts                                                             = false;

   /** This vector contains the subdiagram info associated with the nodes in the layout */
   protected Vector subdiagramInfo                                                             = new Vector();

   /** This hashtable contains the links which have been reversed after updating diagram */
   protected Hashtable revlinks                                                                = new Hashtable();
   protected Hashtable cycleNodes                                                              = new Hashtable();
   protected List allroots                                                                     ;
   protected boolean revtree;

   private Hashtable lookup                                                                    = new Hashtable();

   /** Vector containing all the node info corresponding to all the nodes in the diagram */
   protected Vector allinfo;

   /** Vector containing the diagrams */
   Vector diagrams;

   /** Maximum number of columns in diagrams*/
   int maxcolsize;

   /** Maximum number of layers in diagrams */
   int maxlayersize;

   /** Total number of diagrams */
   int numDiagrams;

   /** Boolean if currently present layout results are used as they are for further layout */
   protected boolean reuse = false;

   protected boolean assignNewOnly = false;

   /** Column offset if current layout has been relocated w.r.t a previous layout */
   int columnOffset;

   /** Layer offset if current layout has been relocated w.r.t a previous layout */
   int layerOffset;
   NodeInfo columnOffsetNode;
   NodeInfo layerOffsetNode;

   /** Boolean if the model has not been laid out yet */
   boolean newLayout = true;
   boolean forceNewLayout = false;


   //
   // Set up data used during layout
   //
   protected void setData()
   {
      //
      // Initialize variables
      //
      lookup.clear();
      dummyLinks.removeAllElements();
      selfLinks.removeAllElements();
      islands.removeAllElements();
      islandsOnly = false;

      
      int[] sortedList = new int[numNodes];
      allinfo  = new Vector();
      allinfo.setSize(numNodes);
      subdiagramInfo.clear();

      //
      // Find maximum size of segments
      //
      int count = Math.min(10, numNodes);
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
            n1 = arc.getTopFromNode();
            n2 = arc.getTopToNode();

            //
            // Add links to NodeInfo objects
            //
            if(n1.isVisible() && n2.isVisible())
            {
               from = nodes.indexOf(n1);
               to   = nodes.indexOf(n2);

               From = (NodeInfo)allinfo.elementAt(from);
               To   = (NodeInfo)allinfo.elementAt(to);

               //save self links
               if ( n1 == n2 )
               {
                  Vector self = new Vector();
                  self.addElement(arc);
                  self.addElement(From);
                  selfLinks.addElement(self);
               }
               else
               {
                  if (assignNewOnly && arc.isCustomBreakPointsUsed())
                  {                       
                     // Key "from,to" holds only one link per ordered node pair, so a second link
                     // between the same two nodes is treated as a duplicate and later removed from
                     // links.
                     if (lookup.get(from + "," + to) != null)
                     {
                        LinkLayoutInterface duparc = (LinkLayoutInterface)(LinkLayoutInterface)lookup.get(from + "," + to);
                        // A link with custom break points wins over one without; when both have
                        // them, or the new one lacks them, the first link seen is kept and the new
                        // one is dropped.
                        if (duparc.isCustomBreakPointsUsed() || !arc.isCustomBreakPointsUsed())
                        {
                           // duplicate link
                           dups.add(arc);
                           // Skips the break-point expansion so the dropped link adds no dummy
                           // nodes or edges.
                           continue;
                        }
                        else
                        {
                           dups.add(duparc);
                           // Replaces the stored link so the port and reversal lookups below use
                           // the link with break points.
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
                     // Gaps are measured along the axis of the previous orientation, because the
                     // break points come from the earlier layout.
                     boolean horzlayout = prevOrientation == 3 || prevOrientation == 2;
                     int lext = horzlayout ? gridWidth : gridHeight;
                     NodeLayoutInterface node;
                     NodeInfo dummy;
                     for (int j = 0; j < points.length; j++)
                     {
                        //insert any missing points required on grid
                        if (horzlayout)
                        {                        
                           // Fills long gaps with extra dummies one grid step apart. For example,
                           // with lext 33, pp.x 0 and a point at x 100, dummies go at x 33 and x
                           // 66, and the loop stops when 34 or less remains.
                           if (Math.abs(points[j].x - pp.x) > lext)
                           {
                              int factor = (points[j].x > pp.x) ?  1 : -1;
                              int y = points[j].y;
                              while (factor * (points[j].x - pp.x) > lext)
                              {
                                 // The in-between points take the y of the target break point, so
                                 // the path first moves across and then reaches the break point.
                                 pp = new java.awt.Point(pp.x + factor * lext, y);
                                 node  = model.createDummyNode(gridWidth, gridHeight);
                                 nodes.addElement(node);
                                 node.setCenterLocation(pp);
                                 node.setNodePlaced(true);
                                 // Dummies get ids past numNodes, so loops bounded by numNodes
                                 // never visit them.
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
                           if (Math.abs(points[j].y - pp.y) > lext)
                           {
                              int factor = (points[j].y > pp.y) ?  1 : -1;
                              int x = points[j].x;
                              while (factor * (points[j].y - pp.y) > lext)
                              {
                                 // Same gap filling as the horizontal case, along y, keeping the x
                                 // of the target point.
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
                        nodes.addElement(node);
                        node.setCenterLocation(points[j]);
                        node.setNodePlaced(true);
                        dummy = new NodeInfo(node, allinfo.size());
                        dummy.dummy = true;
                        fi.outEdges.add(dummy);
                        dummy.inEdges.add(fi);
                        allinfo.add(dummy);
                        
                        fi = dummy;    
                        // The next gap is measured from this break point, not from the last
                        // filler.
                        pp = points[j];                    
                     }
                     
                     //close the path to the target node
                     java.awt.Point tpnt = To.node.getCenterLocation();                      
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

                     // Joins the end of the chain to the target. A link with no break points still
                     // gets this direct edge, or a chain of fillers.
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
      // Duplicates are removed after the loop, so links is never changed while it is being walked
      // by index.
      if ( dups.size() > 0 )
      {
         for ( int ii=0;ii<dups.size();ii++ )
         {
            LinkLayoutInterface arc = (LinkLayoutInterface)dups.get(ii);
            links.remove( arc );
         }
         // numLinks must follow the new size, because later passes use it as a loop bound.
         numLinks = links.size();
      }

      //
      // Setup multiport numbers
      //
      boolean horz = orientation == 3 || orientation == 2;
      hasMultiPorts = false;
      for(int k=0; k<numNodes ;k++)
      {
         n1 = (NodeLayoutInterface)nodes.elementAt(k);
         if(n1.isVisible())
         {
            NodeInfo n = (NodeInfo)allinfo.get( k );
            if ( n.inEdges.size() > 1 )
            {
               // Only nodes with more than one incoming edge get in-port offsets; a single port
               // needs no ordering.
               double max = 0, min = Integer.MAX_VALUE;
               int insize = n.inEdges.size();
               java.awt.Point[] array = new java.awt.Point[insize];
               double[] inports = new double[insize];
               java.awt.Point anchor = new java.awt.Point(0,0);;
               for(int l=0; l<insize ;l++)
               {
                  From = (NodeInfo)n.inEdges.elementAt(l);
                  // The link is looked up by node index. For a dummy neighbour this key was never
                  // stored, so arc is null there.
                  LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( allinfo.indexOf(From) + "," + k );
                  array[l] = new java.awt.Point();
                  // The anchor at (0,0) gives the attach point relative to a zero origin; only the
                  // spread between ports matters.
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
                  // Ports are scaled into the range 0 to 0.1. For example, ports at 10, 20 and 30
                  // map to 0, 0.05 and 0.1.
                  double factor = 0.1/(max-min);
                  for(int l=0; l<insize ;l++)
                  {
                     inports[l] = (inports[l]-min)*factor;
                  }
                  n.inports = inports;
                  hasMultiPorts = true;
               }
            }
            // Out-ports use the same scaling as in-ports, read from the link's from end.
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
         for ( i=0; i<numNodes; i++ )
         {
            From  = (NodeInfo)allinfo.elementAt( i );
            // Subdiagram nodes keep their own sizes, and dummy slots beyond numNodes are not
            // visited.
            if (From != null && !(From instanceof SubdiagramNodeInfo))
            {
               // The node's extent is padded by the blank grid space before it is rounded up to
               // whole cells. For example, width 40 with gridWidth 33 and layerGridSpace 2 gives
               // 40 + 66 = 106, so layersize is ceil(106/33) = 4.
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
                  // varsize latches: it becomes true once any node spans several columns and
                  // several layers, and later nodes do not reset it.
                  varsize = From.colsize > 1 && From.layersize > 1;
               }
            }
         }
      }
      else
      {
         // For orientations 0 and 1 the axes swap, so width sets colsize and height sets
         // layersize.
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
      varcols   = maxcolsize > 1;
      varlayers = maxlayersize > 1;

      // Roots have no incoming edges and leaves have no outgoing edges. A node with no edges at
      // all is an island and is neither.
      allroots  = new List();
      List leaves     = new List();

      //
      // Figure out root nodes and islands
      //
      for ( i=0; i<numNodes; i++ )
      {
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
               // When a previous layout is reused, roots are ordered by their old column so the
               // earlier left-to-right order is kept.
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
         // Directions stay as drawn when there is one root, when there are no leaves, or when
         // ports differ, since reversing would swap the in-port and out-port data.
         if ( allroots.size == 1 || leaves.size == 0 || hasMultiPorts)
            revtree = false;
         else
            revtree = (layerOption == 1) || ((layerOption == 2) && (allroots.size > leaves.size));
      }
      else if ( assignNewOnly )
         revtree = false;

         // This runs for both new and reused layouts and inverts whatever was chosen above.
         if ( initAlgo == 0 )
         {
            if ( revtree )
                revtree = false;
            else
                revtree = true;
         }

      // Swapping in and out edges turns leaves into roots. The lookup keys keep the original
      // direction, which the reversal pass below relies on.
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
         Node n;
         if ( !newLayout )
         {   
            n = new Node(getRootIndex());
         }
         else
         {
            // Pick the node with the most outgoing links relative to incoming links
            int rootIndex = 0;
            // Starts from index 0, which may be null if node 0 is hidden.
            NodeInfo ni = (NodeInfo)allinfo.elementAt( 0 );
            int maxDiff = ni.outEdges.size() - ni.inEdges.size();
            int delta;
            for (i = 1; i < numNodes; i++)
            {
               ni = (NodeInfo)allinfo.elementAt( i );
               if (ni != null)
               {
                  // Picks the node with the largest excess of out-edges over in-edges; ties keep
                  // the lowest index.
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

         allroots.insert( n );
      }

      // Assign depths starting from the first root
      assignDepthFromRoot(allroots.first);


      //
      // Nodes without depth and without any neighbour that has a depth become new roots
      //
      for ( i=0; i<numNodes; i++ )
      {
         NodeInfo ni = (NodeInfo)allinfo.elementAt( i );
         if ( ni != null )
         {
            // A depth of -1 or less means no root has reached the node yet.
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

               // A node with no reached neighbour starts a separate connected part, so it becomes
               // a root and its part gets depths at once.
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
      cycleNodes.clear();
      for ( i=0; i<numNodes; i++ )
      {
         NodeInfo ni = (NodeInfo)allinfo.elementAt( i );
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
                  // With revtree, the stored key runs from this node to the in-neighbour, because
                  // the edges were swapped above.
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
                     // revlinks records each reversed link under its original key so its drawing
                     // direction can be restored later.
                     revlinks.put( ni.id+","+From.id, arc );
                  }
                  else
                  {
                     LinkLayoutInterface arc = (LinkLayoutInterface)lookup.get( From.id+","+ni.id );
                     revlinks.put( From.id+","+ni.id, arc );
                  }

                  // Moves the edge from in to out on this node and mirrors the change on the
                  // neighbour, keeping both edge lists consistent.
                  v1.addElement(From);
                  Vector v2 = From.outEdges;
                  v2.remove( ni );
                  v2 = From.inEdges;
                  v2.addElement( ni );
               }
               // Cleared after the loop because v is being iterated above.
               v.removeAllElements();
            }
         }
      }

      // Diagrams are built after all reversals, so they see the final edge directions.
      assignDiagrams();
      assignIslandDiagrams();
   }

   /**
    * Derives the node columns and the column and layer offsets from the
    * positions of already placed nodes.
    */
   private void getPreviousColumns()
   {
      // Includes dummy nodes added for break points, which are already marked as placed.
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
         // newLayout is cleared as soon as one placed node is found; with no placed node the
         // caller runs a full layout.
         if ( ni != null && ni.node.isNodePlaced() )
         {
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
         int hspace = gridWidth;
         int vspace = gridHeight;

         if ( ymin == Integer.MAX_VALUE )
         {
            layerOffset = 0;
            layerOffsetNode = null;
         }
         else
         {
            // When the orientation is unchanged, only the remainder within one grid cell is kept
            // as the offset. For example, with ymin 100 and vspace 33 this gives 100 % 33 = 1, so
            // layerOffset = 1 - 16 = -15.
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

         for(int i=0; i<num ;i++)
         {
            ni = (NodeInfo)allinfo.elementAt( i );
            if ( ni != null && points[i] != null )
            {
               // Column is the whole number of grid cells from the leftmost placed node. xmin may
               // already have been reduced by the modulo above when the orientation is unchanged.
               ni.col = ( points[i].x - xmin )/hspace;
            }
         }
      }
      else
      {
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
               // Column is measured along y in whole grid cells from ymin, after any modulo
               // reduction above.
               ni.col = ( points[i].y - ymin )/vspace;
            }
         }

      }

   }
}
