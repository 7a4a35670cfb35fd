/*
 * Holds one flow node input definition: id, name, description, format, a required flag, and the
 * name of the node that supplies it. All values are fixed by the constructor and only read through
 * getters. No argument is checked, so any string field may be null.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;

/**
 * Flow Node Input system class for implementing the flow node input definitions.
 */
@SASScope
public class NodeInput
{
   private String  _id ;
   private String  _name;
   private String  _desc;
   private String  _format;
   private boolean _bRequired;
   private String  _sourceNodeName;

   public NodeInput (String id, String name, String desc, String format, boolean bRequired, String sourceNodeName)
   {
      _id             = id;
      _name           = name;
      _desc           = desc;
      _format         = format;
      _bRequired      = bRequired;
      _sourceNodeName = sourceNodeName;
   } // end constructor

   public String  getId            () { return _id;            }
   public String  getName          () { return _name;          }
   public String  getDesc          () { return _desc;          }
   public String  getFormat        () { return _format;        }
   /**
    * Returns the flag exactly as it was given; nothing here enforces it.
    */
   public boolean isRequired       () { return _bRequired;     }
   public String  getSourceNodeName() { return _sourceNodeName;}
} // end class
