package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.ListDescriptionInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.IdentityReposPair;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.awt.Component;
import java.awt.SystemColor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Wizard panel listing the persons from the foundation repository as candidate owners; m_ownerIDs
 * keeps their FQIDs in the same order as the displayed list.
 */
public class NewReposIdentityListPanel extends ListDescriptionPanel
{

  private static final long serialVersionUID = 1L;

  private static final WAdminResource bundle = (WAdminResource) WAdminResource.getBundle(NewReposIdentityListPanel.class);

  //List of identity FQIDs
  private List m_ownerIDs = new ArrayList();

  public NewReposIdentityListPanel(ListDescriptionInterface info)
  {
    super(info);
    // The renderer shows only Person owners with a name and icon, matching the filter applied in
    // _createListData.
    this.m_list.setCellRenderer(new IdentityListCellRenderer());
  }

  /**
  * Transfers data to and from the data model undrlying the UI component.
  * The boolean parameter indicates if the transfer should be from the UI
  * component to the data model (true) or vice-versa (false)
  * Always returns true.
  */
  public boolean doDataExchange(boolean bSaveToModel)
  {
    WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
    if(bSaveToModel == false)
    {
      // m_ownerIDs is cleared before the rebuild because _createListData appends to it; without
      // this, going back and forth would leave stale FQIDs and indexOf would return positions that
      // no longer match the list.
      this.m_ownerIDs.clear();
      this.m_dataList = _createListData();
      // An empty list is reported here but the panel is still shown; validateData repeats the
      // check and blocks Next.
      if(this.m_dataList.size() <= 0)
        MessageUtil.displayMessage(bundle.getString("NewReposWizard.IdentityPanel.Error.txt"), 0);
      this.m_list.setListData(this.m_dataList);

      //if the user go back in the wizard, select the previous selected user
      if((IdentityReposPair)wizard.getWizardData("IdentityForProject") != null)
      {
        IdentityReposPair projUser = (IdentityReposPair)wizard.getWizardData("IdentityForProject");
        Identity owner = projUser.getOwner();
        try
        {
          // indexOf works because m_ownerIDs was filled in the sorted order of m_dataList, so an
          // FQID position equals the list row; -1 means the earlier owner is no longer listed and
          // nothing is selected.
          int ind = m_ownerIDs.indexOf(owner.getFQID());
          if(ind != -1)
            m_list.setSelectedIndex(ind);
        }
        catch (java.rmi.RemoteException ex)
        {
          Workspace.handleRemoteException(ex);
        }
      }
    }
    return true;
  } //End doDataExchange

  /**
    * Handles back button click
    */
  public void onBack()
  {
    WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
    // Stores the current choice under this panel's wizard tag so it can be restored if the user
    // returns; with no selection the earlier stored value is kept.
    Object selItem = getSelectedItem();
    if(selItem != null)
    {
      wizard.replaceWizardData(m_wizardDataTag, selItem);
    }
  } //End onBack


  /**
   * Passes only when the list is non-empty, a row is selected and the connected user is authorized
   * on that identity; each failure shows its own message and returns false.
   */
  public boolean validateData()
  {
    //Check that there are users to choose from and that one has been selected
    if(this.m_dataList.size() <= 0)
    {
      MessageUtil.displayMessage(bundle.getString("NewReposWizard.IdentityPanel.Error.txt"), 0);
      return false;
    }
    Object owner = getSelectedItem();
    if(owner == null)
    {
      MessageUtil.displayMessage(bundle.getString("NewReposWizard.IdentityPanel.MustChoose.txt"), 0);
      return false;
    }
    // Every list entry is an IdentityReposPair, so this cast holds for any selected row.
    IdentityReposPair idPairObj = (IdentityReposPair)owner;
    Identity ident = idPairObj.getOwner();
    try
    {
      //Check if the user is allowed to create a repository on behalf of the 
      //selected user.
      boolean allowed = 
        RepositoryUtil.isConnectedUserAuthorizedOnIdentity(Workspace.getMdFactory(), ident);
      if(!allowed)
      {
        MessageUtil.displayMessage
        (
          bundle.getString("NewReposWizard.IdentityPanel.NotAuthorized.txt"),
          0
        );
        return false;
      }
    }
    catch(Exception e)
    {
      MessageUtil.displayMessage(e.getMessage(), 0);
      return false;
    }
    // Enabling Next happens only after every check above has passed.
    setConditionState("NEXT");
    return true;
  } //End validateData

  /**
    * Returns a Vector of IdentityReposPair objects for display in this panel
    **/
  protected Vector _createListData()
  {
    // Builds the sorted, duplicate-free list of person owners and, as a side effect, fills
    // m_ownerIDs in the same order.
    try
    {
      WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
      IOMI  connection = (IOMI)wizard.getWizardData("Connection");

      Vector identityList = new Vector(0);

      MdObjectStore store = (MdObjectStore) wizard.getWizardData("OBJECTSTORE");
      // The object store is created once and shared through the wizard data, so later panels and
      // repeated calls reuse it.
      if (store == null)
      {
        store = Workspace.getMdFactory().createObjectStore(null, "NewReposWizard Store");
        wizard.addWizardData("OBJECTSTORE", store);
      }

      try 
      {
        // repos stays null if no repository has type FOUNDATION, in either case; the exception
        // from repos.getFQID() is then caught below and an empty list results.
        Repository repos = null;
        Repository[] repositories = Repository.getRepositories(connection);
        for(int j=0; j<repositories.length; j++)
        {
          if(repositories[j].getType().equalsIgnoreCase("FOUNDATION"))
          {
            repos = repositories[j];
            break;
          }
        }
        Vector tempIdList = RepositoryUtil.getIdentityObjects
                            (store, 
                             Workspace.getMdFactory(), 
                             repos.getFQID());

        //Eliminate duplicates
        for(int j=0; j<tempIdList.size(); j++)
        {
          IdentityReposPair obj = (IdentityReposPair)tempIdList.get(j);
          //Omit groups and include only persons
          if((obj.getOwner() instanceof com.ralnoro.metadata.remote.Person) && 
              !identityList.contains(obj))
            identityList.add(obj);
        }
      }
      catch(Exception e) 
      { 
        e.printStackTrace(); 
      }

      //Sort based on name
      Collections.sort(identityList, new IdComparator());

      //Fill in the m_ownerIDs list. This will be used by the doDataExchange 
      //method to select the user previously selected. This handlings is done 
      //here because the doDataExchange method handles JList. So this is done 
      //here while each user is created in the list
      for(int j=0; j<identityList.size(); j++)
      {
        // Runs after sorting so each FQID index equals the row index in the displayed list.
        IdentityReposPair obj = (IdentityReposPair)identityList.get(j);
        m_ownerIDs.add((obj.getOwner()).getFQID());
      }

      return identityList;
    }
    catch (RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
    }
    // Reached only after a remote error; m_ownerIDs may then hold a partial list.
    return new Vector(0);
  } //End _createListData


  /*-----------------------------------------------------------------------
   * Class for rendering the identities.
  */
  class IdentityListCellRenderer implements ListCellRenderer
  {
    /**
     * Renders an IdentityReposPair as a label with the person's name and user icon, in system
     * selection colors.
     */
    WAdminResource m_bundle = (WAdminResource)NewReposIdentityListPanel.bundle;
    public final ImageIcon  m_userIcon = Resources.getImageIcon
                                           (
                                             m_bundle.getString("Images.User.image"), 
                                             16
                                           );

    public Component getListCellRendererComponent
                     (JList    list, 
                      Object   value,
                      int      index, 
                      boolean  isSelected,
                      boolean  cellHasFocus
                     )
    {
      try
      {
        JLabel  label = new JLabel();
        IdentityReposPair idPairObj = (IdentityReposPair)value;
        Identity idObj = idPairObj.getOwner();

        //Only persons are rendered with a name and icon
        if(idObj instanceof Person)
        {
          Person per = (Person)idObj;
          label.setText(per.getName());
          label.setIcon(m_userIcon); //Set user icon
        }

        label.setOpaque(true);
        if(isSelected)
        {
          label.setBackground(SystemColor.textHighlight);
          label.setForeground(SystemColor.textHighlightText);
        }
        else
        {
          label.setBackground(SystemColor.window);
          label.setForeground(SystemColor.textText);
        }

        return label;
      }
      catch(RemoteException ex)
      {
        Workspace.handleRemoteException(ex);
      }
      // A remote error leaves the cell without a component.
      return null;
    } //End getListCellRendererComponent
  } //End class IdentityListCellRenderer

  /*-----------------------------------------------------------------------
   * Class for sorting the identities.
  */
  class IdComparator implements Comparator
  {
    /**
     * Orders pairs by owner name ignoring case, for example "adams" before "Baker".
     */
    public int compare(Object obj1, Object obj2)
    {
      try
      {
        IdentityReposPair idObj1 = (IdentityReposPair)obj1;
        IdentityReposPair idObj2 = (IdentityReposPair)obj2;
        Identity id1 = idObj1.getOwner();
        Identity id2 = idObj2.getOwner();
        return id1.getName().compareToIgnoreCase(id2.getName());
      }
      catch(RemoteException ex)
      {
        Workspace.handleRemoteException(ex);
      }
      // On a remote error the pair is treated as smaller, so the order may be inconsistent but the
      // sort still completes.
      return -1;
    } //End compare
  } //End class IdComparator

  /**
    * Builds the summary text naming the selected owner.
    **/
  public String createFinishString()
  {
    // Expects "IdentityForProject" to be set in the wizard data; the text is the heading line, an
    // indented owner name and a blank line.
    try
    {
      WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
      StringBuffer finishString = new StringBuffer("");
      finishString.append
      (
        bundle.getString("NewReposWizard.ProjectCreatedFor.txt") + "\n" + "   "
      );
      IdentityReposPair ownerObj = 
        (IdentityReposPair)wizard.getWizardData("IdentityForProject");
      Identity owner = ownerObj.getOwner();
      finishString.append(owner.getName());
      finishString.append("\n\n");
      return finishString.toString();
    }
    catch(RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
    }
    return null;
  } //End createFinishString
}
