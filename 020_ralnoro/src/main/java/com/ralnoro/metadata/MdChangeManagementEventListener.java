/*
 * Callback contract for change-management notifications: MdChangeManagementUtil keeps
 * implementations in a static EventListenerList and calls one method per operation, passing a
 * ChangeEvent whose source is the repository and the vector or list of affected items.
 */
package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public interface MdChangeManagementEventListener 
      extends ChangeListener 
{
	  void objectsCheckedOut(ChangeEvent e, Vector newObjects);

	  void objectsCheckedIn(ChangeEvent e, Vector newObjects);
	  
	  void objectsDestroyed(ChangeEvent e, Vector items);
	  
	  void objectsFetched(ChangeEvent e, Vector items);
	  
	  void objectsCopied(ChangeEvent e, Vector items);

      void objectsLocked(ChangeEvent e, Vector lockedTrees);
      
      void objectsUnLocked(ChangeEvent e, Vector unLockedTrees);
      
      void objectsUndoCheckout(ChangeEvent e, Vector objects);
      
      void objectsNewAdded(ChangeEvent e, ArrayList objects);
      
}
