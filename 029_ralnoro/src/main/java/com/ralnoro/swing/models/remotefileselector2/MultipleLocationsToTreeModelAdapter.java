/*
 * Shows a list of Location objects as a Swing tree under one root node built here. The root's
 * children are the first node of each Location's getLocationNodes list, and every other node has
 * at most one child: the node after it in the same list, so each Location forms a single chain.
 * getChildCount, isLeaf and getChild each search the Locations in order, so the first Location
 * holding a node decides the answer. refresh swaps the list these lookups share, and since
 * listeners are never stored, open views are not told of changes.
 */
package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The Class MultipleLocationsToTreeModelAdapter.
 */
@SASScope
public class MultipleLocationsToTreeModelAdapter implements TreeModel
{
   /** The Constant LOCATION_ROOT. */
   private static final String LOCATION_ROOT = null;

   /** The locations. */
   private List                      locations;

   /** The number of locations. */
   private int                       numberOfLocations;

   /** The root node. */
   private LocationNode              rootNode;

   /**
    * Instantiates a new multiple locations to tree model adapter.
    * 
    * @param listOfLocations
    *           the list of locations
    */
   public MultipleLocationsToTreeModelAdapter(List listOfLocations)
   {
      super();
      // refresh runs before the root exists; a null list leaves locations null and the count at 0,
      // so the root reports no children.
      refresh(listOfLocations);
      rootNode = new LocationNode("InformationServices", LOCATION_ROOT); 
   }

   /**
    * Refresh.
    * 
    * @param listOfLocations
    *           the list of locations
    */
   public void refresh(List listOfLocations)
   {
      if (listOfLocations != null)
      {
         this.locations = listOfLocations;
         // The size is cached, so if the list changes size later, the count stays stale until
         // refresh is called again.
         this.numberOfLocations = listOfLocations.size();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getRoot()
    */
   public Object getRoot()
   {
      return rootNode;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getChildCount(java.lang.Object)
    */
   public int getChildCount(Object folderNode)
   {
      int childCount = 0;

      if (folderNode instanceof LocationNode)
      {
         if (folderNode == rootNode)
         {
            // One child per Location, matching how getChild uses the index to pick a Location for
            // the root.
            return numberOfLocations;
         }

         boolean childCountNotSet = true;
         // The search stops at the first Location holding the node, so a node in two Locations
         // takes its answer from the earlier one.
         for (int count = 0; childCountNotSet && count < numberOfLocations; count++)
         {
            Location location = (Location) locations.get(count);
            List nodes = location.getLocationNodes();
            int numberOfLocationNodes = nodes.size();

            // A one-node Location holding the node ends the search with 0 children; this check
            // uses contains (equals), while the loop below compares by identity.
            if (numberOfLocationNodes == 1)
            {
               if (nodes.contains(folderNode))
               {
                  childCountNotSet = false;
               }
            }

            int nodesProcessed = 0;
            while (childCountNotSet && nodesProcessed < numberOfLocationNodes)
            {
               LocationNode node = (LocationNode) nodes.get(nodesProcessed);
               nodesProcessed++;
               if (folderNode == node)
               {
                  // Only a node that is not last in its list has a child: in a list [a, b, c], b
                  // counts 1 and c counts 0.
                  if (nodesProcessed < numberOfLocationNodes)
                  {
                     childCount = 1;
                  }
                  childCountNotSet = false;
               }
            }
         }
      }
      return childCount;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#isLeaf(java.lang.Object)
    */
   public boolean isLeaf(Object folderNode)
   {
      // A node not found in any Location is reported as a leaf; the root is a leaf only when
      // there are no Locations.
      if (folderNode == rootNode)
      {
         // The root is tested first because it is not in any Location's node list.
         return numberOfLocations == 0;
      }
      if (folderNode instanceof LocationNode)
      {
         boolean childNotFound = true;
         for (int count = 0; childNotFound && count < numberOfLocations; count++)
         {
            Location location = (Location) locations.get(count);
            List nodes = location.getLocationNodes();
            int numberOfLocationNodes = nodes.size();

            if (numberOfLocationNodes == 1)
            {
               // A one-node Location leaves the node with no successor, so it is a leaf.
               if (nodes.contains(folderNode))
               {
                  childNotFound = false;
                  return true;
               }
            }

            int nodesProcessed = 0;
            while (childNotFound && nodesProcessed < numberOfLocationNodes)
            {
               LocationNode node = (LocationNode) nodes.get(nodesProcessed);
               nodesProcessed++;
               if (folderNode == node)
               {
                  if (nodesProcessed < numberOfLocationNodes)
                  {
                     // A node with a following node in its list has exactly one child, so it is
                     // not a leaf.
                     return false;
                  }
                  // The node is last in its list; the search ends and falls through to the leaf
                  // result below.
                  childNotFound = false;
               }
            }
         }
      }
      return true;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#valueForPathChanged(javax.swing.tree.TreePath,
    *      java.lang.Object)
    */
   public void valueForPathChanged(TreePath path, Object newValue)
   {
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#addTreeModelListener(javax.swing.event.TreeModelListener)
    */
   public void addTreeModelListener(TreeModelListener listener)
   {
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#removeTreeModelListener(javax.swing.event.TreeModelListener)
    */
   public void removeTreeModelListener(TreeModelListener listener)
   {
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getChild(java.lang.Object, int)
    */
   public Object getChild(Object folderNode, int index)
   {
      Object child = null;

      if (folderNode instanceof LocationNode)
      {
         if (folderNode == rootNode)
         {
            // The index picks the Location directly; an index outside 0 to size-1 makes List.get
            // throw.
            Location itemLocations = (Location) locations.get(index);
            List nodes = itemLocations.getLocationNodes();
            return nodes.get(0);
         }

         boolean childNotFound = true;
         for (int count = 0; childNotFound && count < numberOfLocations; count++)
         {
            Location location = (Location) locations.get(count);
            List nodes = location.getLocationNodes();
            int numberOfLocationNodes = nodes.size();

            int nodesProcessed = 0;
            while (childNotFound && nodesProcessed < numberOfLocationNodes)
            {
               LocationNode node = (LocationNode) nodes.get(nodesProcessed);
               nodesProcessed++;
               if (folderNode == node)
               {
                  if (nodesProcessed < numberOfLocationNodes)
                  {
                     // The index argument is not used here because a non-root node's only child is
                     // the next node in its list.
                     child = nodes.get(nodesProcessed);
                  }
                  childNotFound = false;
               }
            }
         }
      }
      return child;
   }

   /*
    * (non-Javadoc)
    * 
    * @see javax.swing.tree.TreeModel#getIndexOfChild(java.lang.Object, java.lang.Object)
    */
   public int getIndexOfChild(Object folder, Object subFolder)
   {
      int index = -1;

      // Any two non-null arguments give 0 without looking at either node; 0 is the only child
      // position a non-root node has.
      if (folder != null && subFolder != null)
      {
         index = 0;
      }
      return index;
   }
}
