/*
 * Builds a name-sorted list of the person identities of the wizard connection's repository whose
 * type is FOUNDATION, shows them with a user icon, and checks the chosen owner. When the panel is
 * entered, doDataExchange rebuilds the list through _createListData, which also fills m_ownerIDs
 * in list order so that a stored "IdentityForProject" pair can be reselected by the index of its
 * owner's FQID. validateData needs a non-empty list, a selection, and authorization of the
 * connected user on the chosen identity. onBack stores the selection under m_wizardDataTag, and
 * createFinishString reads "IdentityForProject" to name the owner. The wizard data entry
 * "OBJECTSTORE" is reused if present, and otherwise created and stored.
 */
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
import javax.swing.JOptionPane;
import javax.swing.ListCellRenderer;

/**
 *  Panel used in the New Repository Wizard to select the 
 *  owner or project User Administrator.
 *
 */
public class NewReposIdentityListPanel
   extends ListDescriptionPanel
{
   private static final long serialVersionUID = 1L;

   //WAdminResources bundle.  
   private static final WAdminResource bundle = WAdminResource.getBundle(NewReposIdentityListPanel.class);
   /**
    * Owner FQIDs kept parallel to m_dataList: entry i is the FQID of the owner in list row i,
    * which lets doDataExchange map a stored owner back to a row.
    */
   private List m_ownerIDs = new ArrayList();

  /**
  *  Constructor.  
  *  @param info the list description.
  */
    public  NewReposIdentityListPanel(ListDescriptionInterface info) {
		super(info);
      // Replaces the default renderer so each row shows the owner's name and icon instead of the
      // pair's toString.
      m_list.setCellRenderer(new IdentityListCellRenderer());
	} 
   
   /**
    * Performs dialog data exchange for initialization of data objects
    * and data objects
    * to dialogs and data objects from the model data objects.
    * @param   true if the model data objects are to be updated from the dialog.
    *                false if the dialogs are to be initialized from the model data objects.
   */ 
   public boolean doDataExchange(boolean bSaveToModel)
   {
      
      WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
      if(!bSaveToModel){
        // Cleared first because _createListData only appends; without this, re-entering the panel
        // would leave old FQIDs in front and shift every index.
        m_ownerIDs.clear();
        m_dataList = _createListData();
        if(m_dataList.size() <= 0){
            // An empty list only produces a message here; it is still installed, and validateData
            // blocks moving on.
            MessageUtil.displayMessage(bundle.getString("NewReposWizard.IdentityPanel.Error.txt"), JOptionPane.ERROR_MESSAGE);    
        } 
        m_list.setListData(m_dataList);
        
        if( (IdentityReposPair)wizard.getWizardData("IdentityForProject") != null){
            IdentityReposPair projUser = (IdentityReposPair)wizard.getWizardData("IdentityForProject");
            Identity owner = projUser.getOwner();
            try{
                // Relies on m_ownerIDs matching the sorted list order: if the stored owner sorts
                // third, ind is 2 and row 2 is selected; -1 means the owner is not listed and
                // nothing is selected.
                int ind = m_ownerIDs.indexOf(owner.getFQID());
                if(ind != -1)
                    m_list.setSelectedIndex(ind);
            }catch(RemoteException ex){Workspace.handleRemoteException(ex);}
        }
    }
    // Returns true in both directions; saving to the model does nothing here, since the selection
    // is stored by onBack.
    return true;
      
   }
   
  /**
   * Called when the  <i>Back</i> button is pressed of the Wizard.  
   * Stores user specified data in data objects in the wizardData HashMap.
   */
   public void onBack()
   {
      WAWizardDialog wizard = (WAWizardDialog)this.getTopLevelAncestor();
      Object obj = getSelectedItem();
      if (obj!=null)
      {
          wizard.replaceWizardData(m_wizardDataTag, obj);
      }
   }

   /**
   * Carry out any final data exchange and validation when using a ListDescriptionPanel
   * within a  TabbedWizard.
   *
   */
   public boolean validateData()
   {
      if(m_dataList.size() <= 0){
            MessageUtil.displayMessage(bundle.getString("NewReposWizard.IdentityPanel.Error.txt"), JOptionPane.ERROR_MESSAGE);    
            return false;
        } 
      // The item is treated as an IdentityReposPair, the only element type _createListData puts in
      // the list.
      Object owner = getSelectedItem();
        
      if ( owner == null)
      {
         MessageUtil.displayMessage(bundle.getString("NewReposWizard.IdentityPanel.MustChoose.txt"),
                                    JOptionPane.ERROR_MESSAGE);
         return false;
      }  
      IdentityReposPair idPairObj = (IdentityReposPair)owner;
      Identity ident = idPairObj.getOwner();
        try{
            // Any exception from the authorization check, remote or not, is shown as a message and
            // blocks the step like a refusal.
            boolean allowed = RepositoryUtil.isConnectedUserAuthorizedOnIdentity(Workspace.getMdFactory(),ident);
            if(!allowed)
            {
                MessageUtil.displayMessage(bundle.getString("NewReposWizard.IdentityPanel.NotAuthorized.txt"),
                                    JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }catch(Exception e){
            MessageUtil.displayMessage(e.getMessage(),JOptionPane.ERROR_MESSAGE);
            return false;
        }
		// Reached only after the list, selection and authorization checks all pass.
		setConditionState("NEXT");
      return true;
   }

   protected Vector _createListData()
   {
       try{ 
            WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
            IOMI connection = (IOMI)(wizard.getWizardData("Connection"));
            Vector identityList = new Vector(0);
            
            Vector tempIdList = null;
            MdObjectStore store = (MdObjectStore)wizard.getWizardData("OBJECTSTORE");
             if (store == null)
            {
                // The new store is registered under "OBJECTSTORE" so later calls to this method
                // reuse it instead of creating another.
                store =Workspace.getMdFactory().createObjectStore(null, "NewReposWizard Store");
                wizard.addWizardData("OBJECTSTORE", store);
            } 
            try{ 
                Repository[] repositories=null;
                Repository repos = null;
                repositories = Repository.getRepositories(connection);
                // Takes the first repository whose type equals FOUNDATION ignoring case; if none
                // matches, repos stays null, the getFQID call throws, and the inner catch prints
                // it, leaving the list empty.
                for(int j=0;j<repositories.length;j++){
                    if(repositories[j].getType().equalsIgnoreCase("FOUNDATION")){
                        repos = repositories[j];
                        break;
                    }
                }
                tempIdList = RepositoryUtil.getIdentityObjects(store,Workspace.getMdFactory(), repos.getFQID()); 
                for(int j=0; j<tempIdList.size(); j++){
                    IdentityReposPair obj = (IdentityReposPair)tempIdList.get(j);
                    // Keeps only pairs whose owner is a Person, and skips pairs already added, as
                    // judged by Vector.contains and the pair's equals.
                    if ( (obj.getOwner() instanceof Person) && !identityList.contains(obj)){
                        identityList.add(obj);    
                    }            
                }
             }catch(Exception e){
                // Failures while reading repositories or identities are printed; whatever was
                // collected before the failure is still sorted and returned.
                e.printStackTrace();
             }
           // Sorted before m_ownerIDs is filled, so the FQID list follows the displayed order.
           Collections.sort(identityList,new IdComparator()); 

           for(int j=0; j<identityList.size(); j++){
             IdentityReposPair obj = (IdentityReposPair)identityList.get(j);
             m_ownerIDs.add(obj.getOwner().getFQID());
           }

            return identityList;
      } catch(RemoteException ex ){ com.ralnoro.workspace.Workspace.handleRemoteException(ex);}
      // Reached only when a RemoteException escapes, for example from getFQID while filling
      // m_ownerIDs; the caller then sees an empty list.
      return new Vector(0);   
   }

  /**
  *    A helper method called when the user presses the Finish button of the wizard.
  *    Generates a String naming the identity the project is created for.
  */
   public String createFinishString() 
   {
        try{
            WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
           StringBuffer finishString = new StringBuffer("");
           // The text is the resource heading, a newline and a three-space indent, followed by the
           // owner name and a blank line.
           finishString.append(new StringBuffer().append(bundle.getString("NewReposWizard.ProjectCreatedFor.txt"))
                                    .append("\n").append("   ").toString());
           IdentityReposPair ownerObj = (IdentityReposPair)wizard.getWizardData("IdentityForProject");
           Identity owner = ownerObj.getOwner();
           finishString.append(owner.getName());
           finishString.append("\n\n");
           return finishString.toString();
        }catch(RemoteException ex ){
            com.ralnoro.workspace.Workspace.handleRemoteException(ex);
            // Null is returned when the owner's name cannot be read.
            return null;
      }
    
   }

   // Comparator 
   class IdComparator
      implements Comparator 
   {
         public int compare(Object obj1, Object obj2)
         {
             try{
                  IdentityReposPair idObj1 = (IdentityReposPair)obj1;
                  IdentityReposPair idObj2 = (IdentityReposPair)obj2;
                  Identity id1 = idObj1.getOwner();
                  Identity id2 = idObj2.getOwner();
                  // Orders owners by name ignoring case, so "alice" sorts before "Bob".
                  return id1.getName().compareToIgnoreCase(id2.getName());
              }catch(RemoteException ex ){ 
                    com.ralnoro.workspace.Workspace.handleRemoteException(ex);
             }   
             // Reached only after a RemoteException has been handled; the pair is then ordered as
             // smaller.
             return -1; 
          }
    }

/**
    *  Inner Class.  A simple ListCellRenderer.
     *  Renders the list of identity objects, showing each person's
     *  name with a user icon. 
    */

    // ListRenderer
    class IdentityListCellRenderer
        implements ListCellRenderer
    {
        WAdminResource m_bundle = bundle;
        /**
         * Loaded once per renderer at size 16 and shared by every row it draws.
         */
        public  final ImageIcon m_userIcon = Resources.getImageIcon(m_bundle.getString("Images.User.image"), 16);
        
        public Component getListCellRendererComponent(JList list,
                                          Object value,   
                                          int index,                   
                                          boolean isSelected,          
                                          boolean cellHasFocus) {      
                  try{
                     //label renderer.
                     JLabel label = new JLabel();
                     IdentityReposPair idPairObj = (IdentityReposPair)value;
                     Identity idObj = idPairObj.getOwner();
                      
                     //set text and icon
                     if(idObj instanceof Person){
                        Person per = (Person)idObj;
                        label.setText(per.getName());
                        label.setIcon(m_userIcon);
                     }
                     
                     //set the label to opaque
                     label.setOpaque(true);

                     // A new label is built for each call, so both background and foreground are
                     // set explicitly from system colors for each state.
                     if (isSelected) {
                        label.setBackground(SystemColor.textHighlight);
                        label.setForeground(SystemColor.textHighlightText);
                     } else {
                         label.setBackground(SystemColor.window);
                         label.setForeground(SystemColor.textText);
                     }
               
                    //return the label.
                    return label;
                }catch(RemoteException ex ){ 
                    com.ralnoro.workspace.Workspace.handleRemoteException(ex);
                    // Null is returned when the owner's name cannot be read remotely.
                    return null;
                   }
               }
    } 

}
