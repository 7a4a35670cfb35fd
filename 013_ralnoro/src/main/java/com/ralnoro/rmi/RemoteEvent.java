/*
 * Carries an HList payload along with the event's source object; toString prints the source
 * description followed by the list when there is one.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HListInterface;

import java.io.Serializable;
import java.util.EventObject;

public class RemoteEvent
   extends EventObject
   implements Serializable
{
   protected HListInterface m_hl;

   public RemoteEvent(Object source, HListInterface hl)
   {
      super(source);
      m_hl = hl;
   }

   public HListInterface getHList()
   {
      return m_hl;
   }

   public String toString()
   {
      // A null list leaves only the EventObject text inside the braces.
      String hlstr= (m_hl==null)?"":(", "+m_hl.toString());
      return "{" + super.toString() + hlstr + "}";
   }
}
