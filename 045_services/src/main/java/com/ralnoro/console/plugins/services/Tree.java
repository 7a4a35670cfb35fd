package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Element wrapper whose wrapped Root is a metadata Tree; its context is the metadata ID given at
 * construction.
 */
public class Tree extends Element {

   public static final int TYPICAL_NUM_MEMBERS = 10;
   
   
   // Instance Members: Data
   private String _metadataId;
   
   // Instance Members: Miscellany
   private JFrame _parentFrame;
   
   
   
   /**
    * Initializes a new instance of the Tree class, using the specified metadata
    * ID and ObjectStore.
    *
    * @param metadataId
    * @param objectStore
    * @throws IllegalArgumentException
    */
   public Tree(String metadataId, MdObjectStore objectStore) throws IllegalArgumentException {
      // No element exists yet, so null is passed here and the new Tree is set after it is created.
      super(null, objectStore);
      try {
         // initialize
         setMetadataId(metadataId);
         
         // create
         String repositoryId = metadataId.substring(9);
         com.ralnoro.metadata.remote.Tree element = (com.ralnoro.metadata.remote.Tree)Workspace.getMdFactory().createComplexMetadataObject(objectStore, null, "", "Tree", repositoryId, null);
         
         // set
         setTree(element);
         setElement(element);
      }
      catch (ClassCastException cce) {
         // A created object that is not a Tree, or a server failure, is reported as
         // IllegalArgumentException.
         throw new IllegalArgumentException(cce);
      }
      catch (RemoteException re) {
         throw new IllegalArgumentException(re);
      }
   }

   /**
    * Initializes a new instance of the Tree class.
    *
    * @param metadataId
    * @param objectStore
    * @param tree
    * @throws IllegalArgumentException
    */
   public Tree(String metadataId, MdObjectStore objectStore, com.ralnoro.metadata.remote.Tree tree) throws IllegalArgumentException {
      super(tree, objectStore);

      // initialize
      setMetadataId(metadataId);
      setTree(tree);
   }
   
   
   /**
    * Returns a Tree icon image.
    */
   public static final Icon getIcon(int size, boolean isNew) {
		String iconName = getIconFileName();
		return isNew ? Util.getNewIcon(iconName, size) : Resources.getImageIcon(iconName, size);
   }
   /**
    * Returns the name of the icon file for a tree node.
    */
   public static final String getIconFileName() {
		return RB.getStringResource("Folder.image");
   }
   
   /**
    * Get the Root object as a Tree object.
    * 
    * @return Tree - or null if the element is not a Tree.
    */
   public final com.ralnoro.metadata.remote.Tree getTree() {
		com.ralnoro.metadata.remote.Tree tree = null;
		Root root = getElement();
		if (root != null) {
			try {
				// The ClassCastException is caught, so a non-Tree element yields null instead of
				// an exception.
				tree = (com.ralnoro.metadata.remote.Tree) root;
			} catch (ClassCastException cce) {
				tree = null;
			}
		}
		return tree;
	}
    /**
     * Set the Tree object to the supplied Tree.
     * @param tree to be set as this element.
     * @throws IllegalArgumentException if the tree is null
     */
    public final void setTree(com.ralnoro.metadata.remote.Tree tree) throws IllegalArgumentException {
		// Null is rejected so the element set here is never null.
		if (tree == null)
			throw new IllegalArgumentException(RB
					.getStringResource("IllegalArgument.nullTree.ext.txt"));
		setElement(tree);
	}
   
   
   
   /**
    * Returns the parentFrame associated with this tree.
    */
   public final JFrame getParentFrame() {
      return _parentFrame;
   }
   /**
    * Set the parentFrame associated with this tree.
    */
   public final void setParentFrame(JFrame parentFrame) {
      _parentFrame = parentFrame;
   }
   /**
    * Get the context associated with this Tree, which is its metadata ID.
    */
   public final String getContext() {
      return _metadataId;
   }
   
   // Persistence
   public void persist() {
      try {
         Root element = getElement();
         // Errors while saving are shown to the user and not rethrown, so callers cannot tell
         // whether the save worked.
         if (element != null)
            element.updateMetadataAll();
      }
      catch(MdException mde) {
         MessageUtil.displayMessage(mde.getLocalizedMessage(), 0);
      }
      catch (RemoteException re) {
         MessageUtil.displayRemoteExceptionMessage(re);
      }
   }

   
   private final void setMetadataId(String metadataId) throws IllegalArgumentException {
      if (metadataId == null) {
         throw new IllegalArgumentException(RB.getStringResource("Tree.nonNullMetadataIdRequired.ex.txt"));
      }
      _metadataId = metadataId;
   }
}
