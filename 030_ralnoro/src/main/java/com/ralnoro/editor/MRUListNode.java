package com.ralnoro.editor;

/*   Node in a LRU cache methodology
     Each node holds a cached element.

     Each node participates in a list to implement the LRU priority queue
*/
public class MRUListNode
{
   private Object mUserData;
   //Next and previous nodes in overall list where MRU items are at the top
   private MRUListNode mPrev = null;
   private MRUListNode mNext = null;

   public MRUListNode(Object userData)
   {
      mUserData = userData;
   }

   /**
    * Links are package-private, so only code in this package, such as MRUList, can relink nodes.
    */
   void setPrev(MRUListNode newPrev)
   {
      mPrev = newPrev;
   }

   void setNext(MRUListNode newNext)
   {
      mNext = newNext;
   }
   public MRUListNode getNext()
   {
      return mNext;
   }
   public MRUListNode getPrev()
   {
      return mPrev;
   }
   public Object getUserData()
   {
      return mUserData;
   }
   public void setUserData(Object userData)
   {
      mUserData = userData;
   }
   public void dump()
   {
      // The user data must be non-null here, or toString throws.
      System.out.println(mUserData.toString());
   }
}
