/*
 * Holds one flow node output definition: id, name, description and format. All are set once by the
 * constructor and exposed only through getters, with no validation, so any of them may be null.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;

/**
 * Flow Node Output system class for implementing the flow node output definitions.
 */
@SASScope
public class NodeOutput
{
   private String  _id;
   private String  _name;
   private String  _desc;
   private String  _format;

   public NodeOutput (String id, String name, String desc, String format)
   {
      _id             = id;
      _name           = name;
      _desc           = desc;
      _format         = format;
   } // end constructor

   public String  getId            () { return _id;    }
   public String  getName          () { return _name;  }
   public String  getDesc          () { return _desc;  }
   public String  getFormat        () { return _format;}
}
