/*
 * A user id with an optional variable list, null until setVariables or the first addVariable.
 */
package com.ralnoro.solutions.services.messaging;

import java.util.ArrayList;
import java.util.List;

public class WorkflowNotificationRecipient{
 private String userid;
 private List variables;

 public WorkflowNotificationRecipient(){ super();}

 public WorkflowNotificationRecipient(String userid){ setUserid(userid);}

 public String getUserid(){ return userid;}

 public void setUserid(String userid){ this.userid = userid;}

 public void setVariables(List varts){ this.variables = varts;}

 public List getVariables(){ return variables;}

 /**
  * Adding here changes any list shared through setVariables, as group members share one.
  */
 public void addVariable(WorkflowVariable var){
   if(variables == null)
     variables = new ArrayList();
     variables.add(var);
 }

}
