/*
 * Describes the identity tab of the new repository wizard through ListDescriptionInterface, where
 * only the list title and the fixed wizard data tag carry values, and the tab title, data list and
 * description list are null.
 */
package com.ralnoro.workspace.mgmt;

import com.ralnoro.workspace.ListDescriptionInterface;
import com.ralnoro.workspace.WAdminResource;

import java.util.Vector;

/**
 * Object used to initialize panel on New Repository Wizard
 */
public class NewReposIdentityTabInfo implements ListDescriptionInterface
{
  private static WAdminResource bundle=WAdminResource.getBundle(com.ralnoro.workspace.mgmt.NewReposIdentityTabInfo.class);
  
  public String getTabTitle()
  {
    return null;
  }
  
  public String getListTitle()
  {
    // The title is read from this class's resource bundle on each call.
    return bundle.getString("NewReposWizard.IdentityTab.ListTitle.txt");
  }
  
  public Vector getDataList()
  {
    return null;
  }
  
  public Vector getDescriptionList()
  {
    return null;
  }
  
  public String getWizardDataTag()
  {
    return "IdentityForProject";
  }
}
