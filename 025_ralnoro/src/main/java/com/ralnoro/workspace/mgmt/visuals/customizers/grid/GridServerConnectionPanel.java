/*
 * Lets the user pick an authentication domain, host and port for a TCP/IP connection, and writes
 * those choices back into that connection. The constructor builds and lays out the widgets.
 * populateStore fetches the repository's AuthenticationDomain objects into m_domainList, and
 * moveDataToView loads them into the combo box after a placeholder entry, so populateStore has to
 * run first. validateData checks the port and host, while moveDataToStore, onNext and onBack all
 * go through setViewProperties to push the view into m_connection. The New button registers a
 * ViewListener with the metadata factory, so a domain created in the dialog refills the combo box
 * and becomes selected.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.grid;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.visuals.AuthenticationDomainDialog;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GridServerConnectionPanel extends WsDescriptionWizardTab {

    /**
     * TCPIP connection to configure grid server for
     */
    TCPIPConnection     m_connection;

    /** local copy of metadata objects */
    private MdObjectStore m_objectStore = null;

    /**
     * Filled only by populateStore; it stays null if that query throws, and moveDataToView's loop
     * guard allows for that.
     */
    private List               m_domainList;

    private AuthenticationDomain m_domain;

    private JLabel             m_lblAuthDomain;
    /**
     * Items are mixed: index 0 is the placeholder string from the bundle and the rest are metadata
     * objects, which is why the selection is compared with the placeholder text before any cast.
     */
    private JComboBox          m_cbxAuthDomain;
    private JButton            m_btnAuthDomain;
    private JLabel             m_lblHost;
    private WATextField        m_txtHost;
    private JLabel             m_lblPort;
    private WATextField        m_txtPort;

    /**
     * Supplies the labels and messages, and also the protocol and authentication-type values
     * written into the connection.
     */
    private static final WAdminResource bundle =
      WAdminResource.getBundle(GridServerConnectionPanel.class);

    private static final long serialVersionUID = -830524542507057977L;

    /**
     * Only widgets are created here; the lists and field values are loaded later by populateStore
     * and moveDataToView.
     */
    public GridServerConnectionPanel(TCPIPConnection connection) {

        m_connection = connection;
        initialize();
        layoutWidgets();

    }

    public void populateStore() {
        // Passed unchanged to getMetadataObjectsSubset; ViewListener uses the same value, so both
        // domain lists are fetched the same way.
        int nFlags = 8456;
        try {
            // Queries the connection's object store for AuthenticationDomain objects in the
            // repository given by getReposID, with an empty filter string; on failure the previous
            // list value is kept.
            m_domainList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                                                            m_connection.getObjectStore(),
                                                            getReposID(),
                                                            "AuthenticationDomain",
                                                            nFlags, "");
        } catch (MdException exc) {
          exc.printStackTrace();
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        }
    }

    /**
     * Copy metadata object data into UI
     */
    public void moveDataToView() throws RemoteException {

         try {
              try {

                   // The placeholder goes in first and is selected, so it stays chosen when the
                   // connection has no domain or its domain is not found among the items.
                   m_cbxAuthDomain.addItem(bundle.getString("GridServerConnectionPanel.DefaultAuthDomain.txt"));
                   m_cbxAuthDomain.setSelectedIndex(0);

                   // The null test in the loop condition covers a populateStore call that failed
                   // or was never made, leaving only the placeholder.
                   for (int i = 0; m_domainList !=null && i < m_domainList.size(); i++) {
                          AuthenticationDomain autDomain = (AuthenticationDomain)m_domainList.get(i);
                          m_cbxAuthDomain.addItem(autDomain);
                   }

                   try {
                      if (m_connection.getDomain() != null ) {
                          // On a non-editable JComboBox this selects only an item equal to the
                          // given object; if none matches, the placeholder selection from above
                          // remains.
                          m_cbxAuthDomain.setSelectedItem(m_connection.getDomain());
                      }
                   } catch (MdException exc) {
                     MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                   } catch (RemoteException re) {
                         Workspace.getDefaultLogger().error("", re);
                   }
                   // Both protocols are forced to the bundle values on load, before any user
                   // input, and setViewProperties sets them again.
                   m_connection.setApplicationProtocol(bundle.getString("GridServerConnectionPanel.ApplicationProtocol.txt"));
                   m_connection.setCommunicationProtocol(bundle.getString("GridServerConnectionPanel.CommunicationProtocol.txt"));

                   m_txtHost.setText(m_connection.getHostName());
                   String strCurrentValue = String.valueOf(m_connection.getPort());
                   m_txtPort.setText(strCurrentValue);

               } catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
         } finally {
         }
    }

    /**
     * Copy UI data into metadata object
     */
    public void moveDataToStore() throws RemoteException {
          // Same work as onNext and onBack, so leaving the tab in any direction stores the view.
          setViewProperties();
    }

    /**
     * Validate UI data
     */
    public boolean validateData() {
        boolean bValidated = true;

        // Port must be an integer between 0 and 65535
        try {
            // Surrounding spaces are allowed: " 8080 " parses to 8080, while "", "80.5" or "abc"
            // throw NumberFormatException and show the same message as an out-of-range value.
            int nValue = Integer.valueOf(m_txtPort.getText().trim()).intValue();
            // Bounds are inclusive: 0 and 65535 pass, -1 and 65536 fail.
            if (nValue < 0 || nValue > 65535) {
                JOptionPane.showMessageDialog(
                        getTopLevelAncestor(),
                        bundle.getString("GridServerConnectionPanel.Port.Integer.txt" ),
                        bundle.getString("Common.Error.txt" ),
                        JOptionPane.ERROR_MESSAGE);
                bValidated = false;
            // Returns at the first failure, so at most one dialog appears per call and the host is
            // checked only after the port is valid.
            return bValidated;
            }
        } catch (NumberFormatException exc) {
            JOptionPane.showMessageDialog(
                    getTopLevelAncestor(),
                    bundle.getString("GridServerConnectionPanel.Port.Integer.txt" ),
                    bundle.getString("Common.Error.txt" ),
                    JOptionPane.ERROR_MESSAGE);
            bValidated = false;
            return bValidated;
        }

        // A host of only spaces trims to length 0 and counts as missing.
        String value = m_txtHost.getText().trim();
        if (value.length()==0) {
            JOptionPane.showMessageDialog(
                    getTopLevelAncestor(),
                    bundle.getString("GridServerConnectionPanel.Host.Required.txt" ),
                    bundle.getString("Common.RequiredError.txt" ),
                    JOptionPane.ERROR_MESSAGE);
            bValidated = false;
            return bValidated;
        }
        return bValidated;
    }

    /**
     * @return a String that identifies the metadata object
     */
    public String createFinishString() {
         // Builds three label/value pairs, each as "label\n\tvalue\n", for the summary.
         String strFinish = "";
         // The first branch casts the selection to AuthenticationDomain to get its display name;
         // the else branch prints the placeholder text instead.
         if (m_cbxAuthDomain.getSelectedItem().toString() != bundle.getString("GridServerConnectionPanel.DefaultAuthDomain.txt") && m_cbxAuthDomain.getSelectedItem().toString() != null) {
           strFinish = bundle.getString("GridServerConnectionPanel.AuthenticationDomain.Label.txt")+"\n\t"+MetadataObjectCellRenderer.getDisplayName((AuthenticationDomain)m_cbxAuthDomain.getSelectedItem())+"\n";
         } else {
           strFinish = bundle.getString("GridServerConnectionPanel.AuthenticationDomain.Label.txt")+"\n\t"+ bundle.getString("GridServerConnectionPanel.DefaultAuthDomain.txt")+"\n";
         }
         // Host and port text are reported as typed, without the trim that setViewProperties
         // applies.
         strFinish +=  bundle.getString("GridServerConnectionPanel.GridServerAddress.Label.txt")+"\n\t"+ m_txtHost.getText() + "\n";
         strFinish +=  bundle.getString("GridServerConnectionPanel.GridserverPort.Label.txt")+"\n\t"+ m_txtPort.getText() + "\n";
         return strFinish;
    }

    /**
     * Called when the user clicks Next button
     */
    public void onNext() {
          setViewProperties();
    }

    /**
     * Called when the user clicks Back button
     */
    public void onBack() {
          setViewProperties();
    }

    /**
     * Writes domain, authentication type, host, port and both protocols into m_connection. A
     * RemoteException goes to Workspace.handleRemoteException, and every step after the failing
     * call is skipped.
     */
    private void setViewProperties() {
        try {
           // A selection whose text differs from the placeholder, ignoring case, is cast and
           // stored as the domain; the placeholder stores null.
           if (!(m_cbxAuthDomain.getSelectedItem().toString().equalsIgnoreCase(bundle.getString("GridServerConnectionPanel.DefaultAuthDomain.txt"))) && m_cbxAuthDomain.getSelectedItem().toString() != null) {
                m_connection.setDomain((AuthenticationDomain)m_cbxAuthDomain.getSelectedItem());
           } else  {
               m_connection.setDomain(null);
           }
           // The authentication type follows the selection: AuthType1 for the placeholder test
           // here, AuthType2 otherwise; both calls pass 1 as the second argument.
           if (m_cbxAuthDomain.getSelectedItem().toString() == null || m_cbxAuthDomain.getSelectedItem().toString() == bundle.getString("GridServerConnectionPanel.DefaultAuthDomain.txt")) {
               m_connection.setAuthenticationType (bundle.getString("GridServerConnectionPanel.AuthType1.txt"), 1);
           } else {
               m_connection.setAuthenticationType (bundle.getString("GridServerConnectionPanel.AuthType2.txt"), 1);
           }
           m_connection.setHostName(m_txtHost.getText().trim());
           // The port goes to the connection as trimmed text, not as the number parsed in
           // validateData.
           m_connection.setPort(m_txtPort.getText().trim(), 1);
           m_connection.setApplicationProtocol(bundle.getString("GridServerConnectionPanel.ApplicationProtocol.txt"));
           m_connection.setCommunicationProtocol(bundle.getString("GridServerConnectionPanel.CommunicationProtocol.txt"));

          // Close the local object store, no longer needed.
          if (m_objectStore != null) m_objectStore.dispose();

          } catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
    }

    /**
     * Respond to New... button that launches new domain dialog
     */
    protected void onNewAuthDomain() {
        try {
            // Create a listener that adds new domains to combo box
            ViewListener viewListener = new ViewListener(m_cbxAuthDomain);
            // Registered before the dialog opens, so creation events raised while it is showing
            // reach the listener.
            Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);

            // Launch editor dialog to enter data for new domain
            AuthenticationDomainDialog dialog = null;
            java.awt.Component parent = getTopLevelAncestor();
            // A dialog is built only when the top-level ancestor is a Dialog or a Frame, each time
            // with a fresh object store from the factory; otherwise nothing opens.
            if (parent instanceof java.awt.Dialog) {
                dialog = new AuthenticationDomainDialog(
                            (java.awt.Dialog) parent,
                            Workspace.getMdFactory().createObjectStore(),
                            getReposID() );
            } else if (parent instanceof java.awt.Frame) {
                dialog = new AuthenticationDomainDialog(
                            (java.awt.Frame) parent,
                            Workspace.getMdFactory().createObjectStore(),
                            getReposID() );
            }
            if (dialog != null) {
                // Once show returns, a return value of 2 removes the listener here; any other
                // value leaves it registered until _onCreate finds the new domain.
                dialog.show();

                // If new object was not created, remove listener
                if (dialog.getReturnValue() == 2)
                    Workspace.getMdFactory().removeMdObjectFactoryListener(viewListener);
            }
        } catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
    }

    /**
     * @return Repository identifier derived from the first eight characters
     *         of the connection's FQID
     */
    String getReposID() {
        try {
            // Joins the fixed prefix with the first eight characters of the connection's FQID; for
            // example, an FQID of "ABCDEFGH.XYZ" gives "A0000001.ABCDEFGH". If the FQID call
            // throws RemoteException, the method returns null after handling it.
            return new StringBuffer().append("A0000001.").append(
                   m_connection.getFQID().substring(0,8) ).toString();
        } catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
        return null;
    }

    /**
     * Create the UI widgets
     */
    public void initialize() {
        m_lblAuthDomain = new JLabel(bundle.getString( "GridServerConnectionPanel.AuthenticationDomain.Label.txt" ));
        m_cbxAuthDomain = new JComboBox();
        // The renderer turns metadata objects into display text; the placeholder string is an
        // ordinary item in the same list.
        m_cbxAuthDomain.setRenderer( new MetadataObjectCellRenderer() );
        m_btnAuthDomain = new JButton( bundle.getString( "Common.New....txt" ));
        // Small horizontal margin keeps the button narrow beside the combo box.
        m_btnAuthDomain.setMargin( new Insets( 0, 4, 0, 4 ) );
        m_btnAuthDomain.addActionListener( new java.awt.event.ActionListener() {
            public void actionPerformed( java.awt.event.ActionEvent evt ) {
                onNewAuthDomain();
            }
        });
        m_lblHost  = new JLabel(bundle.getString( "GridServerConnectionPanel.GridServerAddress.Label.txt" ));
        m_txtHost  = new WATextField();

        m_lblPort  = new JLabel(bundle.getString( "GridServerConnectionPanel.GridserverPort.Label.txt" ));
        m_txtPort  = new WATextField();
    }

    /**
     * Layout the UI widegets
     */
    public void layoutWidgets() {

        // Three label/control rows share column 0 for labels, followed by a filler panel.
        GridBagLayout       gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        GridBagConstraints  constraints;
        int                 row = 0;

        constraints             = new GridBagConstraints();
        constraints.gridx       = 0;
        constraints.gridy       = row;
        constraints.anchor      = GridBagConstraints.WEST;
        constraints.insets      = new Insets( 12, 12, 0, 0 );
        gridBagLayout.setConstraints(m_lblAuthDomain, constraints);
        add(m_lblAuthDomain);

        constraints             = new GridBagConstraints();
        constraints.gridx       = 1;
        constraints.gridy       = row;
        // RELATIVE leaves column 2 free for the New button, while the host and port fields below
        // use REMAINDER to span through that column.
        constraints.gridwidth   = GridBagConstraints.RELATIVE;
        constraints.weightx     = 1.0;
        constraints.fill        = GridBagConstraints.HORIZONTAL;
        constraints.insets      = new Insets( 12, 12, 0, 0 );
        gridBagLayout.setConstraints(m_cbxAuthDomain, constraints);
        add(m_cbxAuthDomain);

        constraints             = new GridBagConstraints();
        constraints.gridx       = 2;
        constraints.gridy       = row;
        constraints.insets      = new Insets( 12, 12, 0, 12 );
        gridBagLayout.setConstraints(m_btnAuthDomain, constraints);
        add(m_btnAuthDomain);

        row++;
        constraints             = new GridBagConstraints();
        constraints.gridx       = 0;
        constraints.gridy       = row;
        constraints.anchor      = GridBagConstraints.WEST;
        constraints.insets      = new Insets( 12, 12, 0, 0 );
        gridBagLayout.setConstraints(m_lblHost, constraints);
        add(m_lblHost);

        constraints             = new GridBagConstraints();
        constraints.gridx       = 1;
        constraints.gridy       = row;
        constraints.gridwidth   = GridBagConstraints.REMAINDER;
        constraints.weightx     = 1.0;
        constraints.fill        = GridBagConstraints.HORIZONTAL;
        constraints.insets      = new Insets( 12, 12, 0, 12 );
        gridBagLayout.setConstraints(m_txtHost, constraints);
        add(m_txtHost);

        row++;
        constraints             = new GridBagConstraints();
        constraints.gridx       = 0;
        constraints.gridy       = row;
        constraints.anchor      = GridBagConstraints.WEST;
        constraints.insets      = new Insets( 12, 12, 0, 0 );
        gridBagLayout.setConstraints(m_lblPort, constraints);
        add(m_lblPort);

        constraints             = new GridBagConstraints();
        constraints.gridx       = 1;
        constraints.gridy       = row;
        constraints.gridwidth   = GridBagConstraints.REMAINDER;
        constraints.weightx     = 1.0;
        constraints.fill        = GridBagConstraints.HORIZONTAL;
        constraints.insets      = new Insets( 12, 12, 0, 12 );
        gridBagLayout.setConstraints(m_txtPort, constraints);
        add(m_txtPort);

        row++;
        // Takes all spare height and width (weight 1.0 both ways), keeping the three rows packed
        // at the top.
        JPanel eaterPanel = new JPanel();
        constraints             = new GridBagConstraints();
        constraints.gridx       = 0;
        constraints.gridy       = row;
        constraints.weightx     = 1.0;
        constraints.weighty     = 1.0;
        constraints.fill        = GridBagConstraints.BOTH;
        constraints.gridwidth   = GridBagConstraints.REMAINDER;
        constraints.gridheight  = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, constraints);
        add(eaterPanel);
    }

    /**
     * Reacts to factory creation events by rebuilding the given combo box; it uses the outer
     * panel's m_connection and getReposID for the query.
     */
    protected class ViewListener implements MdObjectFactoryListener {
        protected JComboBox m_choice;

        public ViewListener( JComboBox choice ) {
            m_choice = choice;
        }

        /**
         * A single ID is wrapped in a one-element list so both creation paths share _onCreate.
         */
        public void MdObjectCreated( MdEvent event, String strID ) {
            ArrayList list = new ArrayList( 1 );
            list.add( strID );
            _onCreate( list );
        }

        public void MdObjectsCreated( MdEvent event, List idList ) {
            _onCreate( idList );
        }

        /**
         * Deletions are ignored, so a removed domain stays in the combo box until it is rebuilt.
         */
        public void MdObjectDeleted( MdEvent event, String strID ) {
            // Do nothing
        }

        protected void _onCreate( List idList ) {
            try {
                boolean bProcessed = false;

                // Go through list of new object and process AuthenticationDomains
                for (int ii = 0; ii < idList.size(); ii++) {
                    String strID = (String) idList.get(ii);
                    // Each new ID is looked up through the factory, and only objects of type
                    // AuthenticationDomain trigger a rebuild.
                    CMetadata meta  = Workspace.getMdFactory().getObject( strID );
                    if ( meta.getCMetadataType().equals( "AuthenticationDomain" ) ) {
                        // Add the new domain to the combo box
                        Root root = (Root)meta;
                        // The box is cleared and refilled from a fresh repository query instead of
                        // having the new item appended; the placeholder entry is not put back.
                        m_choice.removeAllItems();
                        List itemsList = null;
                        int nFlags = 8456;
                        try {
                           itemsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                              m_connection.getObjectStore(),
                              getReposID(),
                              "AuthenticationDomain",
                              nFlags, "");
                        } catch (MdException exc) {
                           MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                           // A metadata error is shown and the method returns early, leaving the
                           // listener registered. A RemoteException is only logged, leaving
                           // itemsList null, so the loop below adds nothing and the box stays
                           // empty.
                           return;
                        } catch (RemoteException re) {
                              Workspace.getDefaultLogger().error("", re);
                        }
                        for (int i = 0; itemsList !=null && i < itemsList.size(); i++) {
                            Root autDomain = (Root)itemsList.get(i);
                            m_choice.addItem(autDomain);
                            // The created domain is matched by FQID, then selected, and the
                            // listener is marked as done.
                            if (autDomain.getFQID().equals(root.getFQID())) {
                                m_choice.setSelectedItem(autDomain);
                                bProcessed = true;
                            }
                        }
                    }
                }
                // If processed done, remove factory listener
                if (bProcessed) Workspace.getMdFactory().removeMdObjectFactoryListener(this);

             }catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
        }
    }
} // end of class GridServerConnectionPanel
