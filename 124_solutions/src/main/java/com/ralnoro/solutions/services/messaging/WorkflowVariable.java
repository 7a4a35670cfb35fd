/*
 * A named value attached to a recipient; the HTTP-parameter flag, cleared by both constructors,
 * makes WorkflowEventMessage add httpParam="true".
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.util.Utils;

public class WorkflowVariable {
 private String name;
 private String value;
 private boolean paramFlag;

 public WorkflowVariable(String name,java.lang.String value){
   setName(name);
   setValue(value);
   setHttpParam(false);
  }

 public WorkflowVariable(String name,java.lang.String value, boolean wrapValue){
   setName(name);
   setValue(value,wrapValue);
   setHttpParam(false);
 }

 public String getName(){ return name;}
 public boolean isHttpParam(){ return paramFlag;}

 public String getValue(){ return value;}

 public void setName(java.lang.String nm){ this.name = nm;}

 public void setHttpParam(boolean flag){ this.paramFlag = flag;}

 public void setValue(java.lang.String val){ setValue(val,false);}

 /**
  * Only a true wrapValue applies Utils.wrapCDATA; WorkflowEventMessage writes a value unescaped
  * only when it is made wholly of complete CDATA sections.
  */
 public void setValue(java.lang.String val, boolean wrapValue){
   if(wrapValue)
     val = Utils.wrapCDATA(val);

   this.value = val;
 }

}
