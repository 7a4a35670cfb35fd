/*
 * Holds a group name and the recipients it expands to; WorkflowEventMessage writes a group by name
 * with its first recipient's variables, and on parsing gives every resolved member the same
 * variable objects.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.services.user.UserUtil;
import com.ralnoro.solutions.util.SolutionsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkflowNotificationGroup{
  private List recipients;
  private String groupName;

  public WorkflowNotificationGroup(){ super();}

  /**
   * Each member id becomes a recipient holding this same variables list object, so addVariable on
   * one shows on all; no members throws.
   */
  public WorkflowNotificationGroup(String name, List variables)throws SolutionsException{
     ArrayList recpnts = new ArrayList();
     List members = UserUtil.getGroupMembers(name);
      if(members == null || members.size() < 1)
        throw new SolutionsException("No members defined for "+name+" group.");

        for(Iterator itr = members.iterator();
          itr.hasNext();){

          WorkflowNotificationRecipient recpnt = new WorkflowNotificationRecipient();
          recpnt.setUserid((String)itr.next());
          recpnt.setVariables(variables);
          recpnts.add(recpnt);
        }
      setRecipients(recpnts);
      setGroupName(name);
  }

  public String getGroupName(){ return groupName;}

  public List getRecipients(){ return recipients;}

  public void setGroupName(String nm){ this.groupName = nm;}

  public void setRecipients(List recpnts){ this.recipients = recpnts;}

  public void addRecipient(WorkflowNotificationRecipient recpnt){
    if(recipients == null)
        recipients = new ArrayList();
     recipients.add(recpnt);
  }

  /**
   * Reads only the first recipient's variables, which suits the shared list above; null with no
   * recipients.
   */
  public List getGroupVariables(){
  if(recipients == null || recipients.size() < 1)
    return null;
  return ((WorkflowNotificationRecipient)recipients.get(0)).getVariables();
}

}
