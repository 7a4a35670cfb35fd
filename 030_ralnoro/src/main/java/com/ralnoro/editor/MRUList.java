package com.ralnoro.editor;

/*
MRUList.java

   Doubly linked list of MRUListNode objects, kept in order of use so that
   the least recently used item can be removed from the end of the list.
*/

public class MRUList
{
   //elements are maintained in order of most recently used on down
   //mHead will be most recently used item
   //mTail will be least recently used item.
   private MRUListNode mHead;
   private MRUListNode mTail;

   private int mElementCount;

   public MRUList()
   {
      mHead = null;
      mTail = null;
      mElementCount = 0;
   }
   //add a new node to the top of the list
   public MRUListNode prepend(Object o)
   {
		// The new node's prev is the old head, and the old head's next becomes the new node. So
		// next points toward more recent entries and prev toward older ones.
		MRUListNode newNode = new MRUListNode(o);
		//link into position on top of list/at the head
		newNode.setPrev(mHead);

		if (mHead != null)
			mHead.setNext(newNode);

		mHead = newNode;

		//if necessary prepare the tail node
		if (mTail == null)
			mTail = newNode;

                mElementCount++;
		return newNode;
   }

   //removeLast will remove the node at the end of the list and return it
   public MRUListNode removeLast()
   {
      if (mTail != null)
      {
         MRUListNode node = mTail;
         // The tail's next is the second least recently used node. When it is null, the list had
         // one node and becomes empty.
         mTail = mTail.getNext();
         if (mTail != null)
            mTail.setPrev(null);
         else
            mHead = null;
         node.setNext(null);
         mElementCount--;
         return node;
      }
      else
      {
         return null;
      }
   }
   public int size()
   {
      return mElementCount;
   }
   public void clear()
   {
      // Only the list's references are dropped. Nodes already handed out keep their links to each
      // other.
      mElementCount = 0;
      mHead = null;
      mTail = null;
   }
   public void dump()
   {
      MRUListNode node = mHead;
      while(node != null)
      {
         //walk down the list dumping each node
         node.dump();
         // The walk follows prev from the head, printing from most to least recently used.
         node = node.getPrev();
      }
   }
}
