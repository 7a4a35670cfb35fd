/*
 * Removes the authentication domains selected in a table from its table model, after asking the
 * user to confirm. It listens to the table's selection model so that it is enabled only while at
 * least one row is selected. Before removing anything it asks the server, through ISecurity_1_1,
 * whether each selected domain has Logins or Connections, and shows a specific warning for each
 * kind found. Rows are then removed in descending model-index order.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.AbstractAction;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RmvAuthDomainTableAction extends AbstractAction 
    implements ListSelectionListener
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = 
    	new WAdminResource(RmvAuthDomainTableAction.class);
    
    protected int m_rmvsCompleted = 0;
    /**
     * The table's model must be an AuthenticationDomainsTableModel, or the cast in the constructor
     * fails.
     */
    protected AuthenticationDomainsTableModel m_authDomainTableModel = null;
    protected WsTable m_table = null;
    protected ISecurity_1_1 m_iSecurity;
   
    public RmvAuthDomainTableAction(WsTable table, ISecurity_1_1 iSecurity)
    {
        m_table = table;
        m_authDomainTableModel = 
            (AuthenticationDomainsTableModel)m_table.getModel();
        m_iSecurity = iSecurity;
        
        m_table.getSelectionModel().addListSelectionListener(this);
        // Sets the enabled state right away so it matches the selection present before any change
        // event arrives.
        enableBasedOnSelection(m_table.getSelectionModel());

        MnemonicModel.setActionTextAndMnemonic(this, bundle.getString("RmvAuthDomainTableAction.Name.txt"), null, null);
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event)
    {

        // Guards against invocation with no selection, for example through a key binding while
        // disabled.
        if (m_table.getSelectedRowCount() < 1)
        {
            return;
        }
        
        String msgTitle =
                bundle.getString("RmvAuthDomainsTableAction.ConfirmationTitle.txt");

        boolean hasLogins = false;
        boolean hasServerConnections = false;

        int[] slctRows = m_table.getSelectedRows();
        for(int i = 0; i < slctRows.length; i++)
        {

            // Selected rows are view indices and must be mapped to model indices, because sorting
            // or filtering can reorder the view.
            int index = m_table.convertRowIndexToModel(slctRows[i]);
            AuthenticationDomain domain = 
                   m_authDomainTableModel.getObjectAt(index);

            if(haveAssociationsInDomain(domain, "Logins"))
                hasLogins = true;
            if(haveAssociationsInDomain(domain, "Connections"))
                hasServerConnections = true;
            // Once both kinds of association are found, checking more domains cannot change which
            // warnings are shown.
            if(hasLogins && hasServerConnections)
                break;
        }
        //
        // If there are logins or server connections in the selected
        // domains then warn the user before removing them
        //
        if(hasLogins || hasServerConnections)
        {
            int response;

            if(hasLogins)
            {
                String prompt = 
                    bundle.getString("RmvAuthDomainsTableAction." +
                                       "DeleteDomains.LoginsDefined." +
                                       "ConfirmationPrompt.txt");

                response = MessageUtil.displayMessage(prompt,
                                 msgTitle,
                                 2,
                                 0);

                // A response of 1 cancels the whole removal; when both warnings apply, the user
                // must pass both prompts.
                if (response == 1)
                    return;
               
            }

            if(hasServerConnections)
            {
                String prompt =
                    bundle.getString("RmvAuthDomainsTableAction." +
                                     "DeleteDomains.ServerDefined." +
                                     "ConfirmationPrompt.txt");

                response = MessageUtil.displayMessage(prompt,
                                   msgTitle,
                                   2,
                                   0);

                if (response == 1)
                    return;
               
            }
        }
        else
        {// Double check with the user

            String prompt = 
                       bundle.getString("RmvAuthDomainsTableAction." +
                                        "ConfirmationPrompt.txt");
            
            int response = MessageUtil.displayMessage(prompt,
                           msgTitle,
                           2,
                           0);

            // Here only a response of 0 proceeds, and anything else cancels.
            if (response != 0)
                return;
        }
	    ArrayList indcList = new ArrayList(slctRows.length);
	
	    for(int i = 0; i < slctRows.length; i++)
	    {
	        /*  Convert selected row index to model index
	         *  and store it in an array
	         */
	        int index = m_table.convertRowIndexToModel(slctRows[i]);
	        indcList.add(new Integer(index));	
	    }
	    // Example: with model rows 5 and 2 selected, sorting gives [2, 5], and the loop removes 5
	    // first, so row 2 still points at the same domain.
	    Collections.sort(indcList);
	    
	    // remove from the highest index down so the remaining indices stay valid
	    for (int i = indcList.size()-1; i >= 0; i--) 
	    {
	        int modelIndx = ((Integer)indcList.get(i)).intValue();
	        m_authDomainTableModel.removeTableItem(modelIndx);
	    }
	    
    } // actionPerformed()

    protected void enableBasedOnSelection(ListSelectionModel lsm)
    {

        if (lsm.isSelectionEmpty())
            setEnabled(false);
        else
            setEnabled(true);
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e)
    {
        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        enableBasedOnSelection(lsm);
    }


    
    /**
     * Builds a GetMetadataObjects request selecting this domain by its FQID with the given
     * association template, and asks the server for a count. It returns true only when the count
     * in cell [0][1] of the result is above zero.
     */
    public boolean haveAssociationsInDomain
        (AuthenticationDomain domain,
         String associationType)
    {     
        VariableArray2dOfStringHolder iAssociatedObjects =
                new VariableArray2dOfStringHolder();
        
        StringBuffer templateBuf = 
            new StringBuffer("<GetMetadataObjects>" +
            		         "<Reposid>A0000001.");
        try
        {
            // The repository id is formed from the fixed prefix and the first eight characters of
            // the domain's FQID, so an FQID shorter than eight characters throws here and no
            // request is sent.
            templateBuf.append(domain.getFQID().substring(0,8));
            templateBuf.append("</Reposid>");
            templateBuf.append("<Type>AuthenticationDomain</Type>");
            templateBuf.append("<Objects/>");
            templateBuf.append("<NS>SAS</NS>");
            templateBuf.append("<Flags>");
            templateBuf.append(388);
            templateBuf.append("</Flags>");
            templateBuf.append("<Options>"); 
            
            templateBuf.append("<XMLSelect search=\"*[@Id='");
            templateBuf.append(domain.getFQID());
            templateBuf.append("']\"/>");
            templateBuf.append("<Templates>");
            templateBuf.append("<AuthenticationDomain id=\"\" Name=\"\" >");
            templateBuf.append("<" + associationType + "/>");
            templateBuf.append("</AuthenticationDomain>");
            templateBuf.append("</Templates>");
            templateBuf.append("</Options>");
            templateBuf.append("</GetMetadataObjects>");
            
            String resTemp = templateBuf.toString();
            System.out.println(resTemp);
            
            m_iSecurity.GetAuthorizations("getCountNoSecurity",
                                         "",
                                         resTemp,
                                         associationType,
                                         iAssociatedObjects);
          
            
        }
        catch (RemoteException e)
        {
            // Remote failures go to the workspace handler and other exceptions are printed; in
            // either case execution continues to the null check below.
            Workspace.handleRemoteException(e);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        if(iAssociatedObjects.value != null)
        {
            // The count arrives as a string and is parsed with Integer.valueOf, which throws
            // NumberFormatException on non-numeric text.
            int numOfAssociatedObjs = Integer
                               .valueOf(iAssociatedObjects.value[0][1])
                               .intValue();
            
            return (numOfAssociatedObjs > 0);
        }
        else
            return false;   
    }

 
} // RmvAuthDomainTableAction
