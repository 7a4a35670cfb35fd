/*
 * Sends hierarchy questions about a simple object to the one element registered for its public
 * type. Each type holds at most one element, and adding another for the same type replaces the
 * earlier one. A type with no element is treated as a leaf: children are not allowed, and the
 * children and parents arrays are empty.
 */
package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyElement;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;

import java.util.HashMap;
import java.util.Map;

public class SimpleObjectHierarchyModel implements ISimpleObjectHierarchyModel
{

   private Map<String, ISimpleObjectHierarchyElement> m_elements = new HashMap<String, ISimpleObjectHierarchyElement>();

   private ServerInterface m_server;


   public SimpleObjectHierarchyModel(ServerInterface server)
   {
      m_server = server;
   }


   public void addElement(ISimpleObjectHierarchyElement element,
      String sPublicType)
   {
      // The element gets this model's server before it is stored, so it is ready before any lookup
      // can reach it.
      element.setServer(m_server);

      // Put replaces any element already registered for the type; the replaced element keeps the
      // server it was given.
      m_elements.put(sPublicType, element);
   }


   public boolean areChildrenAllowed(SimpleObject simpleObject)
   {
      ISimpleObjectHierarchyElement element = m_elements.get(simpleObject
         .getPublicType());
      if (element != null)
      {
         return element.areChildrenAllowed(simpleObject);
      }

      // An unregistered type, such as a null public type with no null key, cannot have children.
      return false;
   }


   public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject)
   {
      ISimpleObjectHierarchyElement element = m_elements.get(simpleObject
         .getPublicType());
      if (element != null)
      {
         return element.getChildrenOf(simpleObject);
      }

      // An empty array rather than null, so callers can iterate the result without a check.
      return new SimpleBrowseObject[0];
   }


   public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject)
   {
      ISimpleObjectHierarchyElement element = m_elements.get(simpleObject
         .getPublicType());
      if (element != null)
      {
         return element.getParentsOf(simpleObject);
      }

      return new SimpleBrowseObject[0];
   }

}
