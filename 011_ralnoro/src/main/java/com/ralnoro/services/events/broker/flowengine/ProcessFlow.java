/*
 * Holds a process flow definition: id, name, description, its nodes keyed by node id, and an
 * asynchronous-mode flag. The flag starts false and can only be turned on.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashMap;
import java.util.Map;

/**
 * Process Flow system class for implementing the flow process definitions.
 */
@SASScope
public class ProcessFlow
{
   private String  _id;
   private String  _name;
   private String  _desc;
   private Map     _nodes;
   private boolean _asyncMode;

   public ProcessFlow (String id, String name, String desc)
   {
      // Keys are node ids, so adding a second node with an existing id replaces the first.
      _nodes    = new HashMap();
      _asyncMode= false;
      _id       = id;
      _name     = name;
      _desc     = desc;
   } // end constructor

   public String  getId                 () { return _id    ; }
   public String  getName               () { return _name  ; }
   public String  getDesc               () { return _desc  ; }
   /**
    * Returns the live map itself, so callers see and can change the flow's nodes directly.
    */
   public Map     getNodes              () { return _nodes ; }
   public void    addNode     (FlowNode n){ _nodes.put (n.getId(), n); }
   public void    setAsyncMode()          { _asyncMode = true;         }
   public boolean isAsyncMode ()          { return _asyncMode;         }

} // end class
