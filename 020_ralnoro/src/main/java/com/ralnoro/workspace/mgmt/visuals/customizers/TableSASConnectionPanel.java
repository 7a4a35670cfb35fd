package com.ralnoro.workspace.mgmt.visuals.customizers;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This panel  allows users to specify the communication protocol, host and port for connections
 * made by a Data Source (table) using the supplied SAS Connection.
 */
public class TableSASConnectionPanel extends WsDescriptionWizardTab {

	/** Connection object being exposed on the panel */
	SASClientConnection m_connection;


    // The following constants and variables control the appearance of the panel

    private   boolean  m_bIsTCPProtocol = true;
    /**
     * This is kept separate from m_bIsTCPProtocol; both are recomputed from the combo selection.
     */
    private   boolean  m_bIsLOCALProtocol = true;	// LOCAL protocol leads to an authentication type of "none"
    private   JLabel   m_lblAppProtocol;
    private   JComboBox 	   m_cbxAppProtocol;

    private   JLabel   m_lblHost;
    private   WATextField		   m_txtHost;

    private   JLabel   m_lblPort;
    private   WATextField		   m_txtPort;


    /**
     * This is shown for TCP when no usable port is stored, and after switching to TCP.
     */
    private final static String DEFAULT_PORT = "2171";			// default port


    // Resources

    private final static WAdminResource bundle = WAdminResource.getBundle(TableSASConnectionPanel.class);


    /** This ID is used to persist the state of the serializable object on disk.*/
    private static final long serialVersionUID = -830524542507057977L; // do not modify this ID


	/**
	 * Constructor.
	 *
	 * @param connection  SAS Client Connection whose protocol, host and port are being manipulated.
	 */
	public TableSASConnectionPanel(SASClientConnection connection) {
		m_connection = connection;
		initialize();
		layoutWidgets();

	}


	/**
	 * Nothing is done here for this panel.
	 */
	public void populateStore() {
	}


	/**
	 * This method moves model data from the underlying storage mechanism into the view.
	 * <p>
	 *  The protocol list is filled, and the host and port of the connection are shown.
	 *  The default port is used when no port has been set.
	 * </p>
	 */
	public void moveDataToView() {
        try {

            // Add the Protocols
            m_cbxAppProtocol.removeAllItems();
            m_cbxAppProtocol.addItem("TCP");
            m_cbxAppProtocol.addItem("LOCAL");

            // Set the Protocol to be LOCAL as default
            m_cbxAppProtocol.setSelectedIndex(1);

            // If the connection contains a protocol, use it
			if (m_connection.getCommunicationProtocol().length() > 0)
                m_cbxAppProtocol.setSelectedItem(m_connection.getCommunicationProtocol());

            m_txtHost.setText(m_connection.getRemoteAddress());

            if (m_bIsTCPProtocol) {

                // String.valueOf on the port never yields "", so only the state-0 "0" branch can
                // pick the default.
                String strCurrentValue = String.valueOf(m_connection.getPort());
                int valueState = m_connection.getPortState();

				// use default port if not set already and when the currentValue is "", or if value state = 0 and it is unset
				if ( ( (valueState != 2) && (strCurrentValue.equals(""))) ||
						((valueState == 0) && strCurrentValue.equals("0"))) {
					m_txtPort.setText(DEFAULT_PORT);

				}
				else
					m_txtPort.setText(strCurrentValue);
			}
        }
        catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
	}


	/**
	 * This method moves view data from the view and into the underlying storage mechanizm.
	 */
	public void moveDataToStore() {
        setViewProperties();
	}


	/**
	 * <p>
	 * This method validates data entried.  This method verifies that it is possible to do
	 * the next operation, eg..to go on to the next step in a wizard.
	 * </p>
	 * @return   boolean whether data validates
	 */
	public boolean validateData() {

		boolean bValidated = true;

		// Host is required for both protocols; only the first failing check is reported.
		if (m_txtHost.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(
					getTopLevelAncestor(),
					bundle.getString("TableSASConnectionPanel.Host.Required.txt"),
					bundle.getString("Common.Error.txt"),
					JOptionPane.ERROR_MESSAGE);
			bValidated = false;
			return bValidated;
		}

		if (m_bIsTCPProtocol) {

			if (m_txtPort.getText().trim().length() == 0) {
				JOptionPane.showMessageDialog(
						getTopLevelAncestor(),
						bundle.getString("TableSASConnectionPanel.Port.Required.txt"),
						bundle.getString("Common.Error.txt"),
						JOptionPane.ERROR_MESSAGE);
				bValidated = false;
				return bValidated;
			}

			try {
				// Surrounding spaces are ignored. Values below 0 or above 65535, and non-numeric
				// text, show the same message.
				int port = Integer.valueOf(m_txtPort.getText().trim());
				if (port < 0 || port > 65535) {
					JOptionPane.showMessageDialog(
							getTopLevelAncestor(),
							bundle.getString("TableSASConnectionPanel.Port.Integer.txt"),
							bundle.getString("Common.Error.txt"),
							JOptionPane.ERROR_MESSAGE);
					bValidated = false;
					return bValidated;
				}
			}
			catch (NumberFormatException exc) {
				JOptionPane.showMessageDialog(
						getTopLevelAncestor(),
						bundle.getString("TableSASConnectionPanel.Port.Integer.txt"),
						bundle.getString("Common.Error.txt"),
						JOptionPane.ERROR_MESSAGE);
				bValidated = false;
				return bValidated;
			}
		}

		return bValidated;
	}


	/**
	 * This method allows the creation of the string that is displayed at the end
	 * of a wizard displaying all of the user picked options in some readable text.
	 * <p>
	 * When the wizard has completed shows a simple description of the properties
	 * defined.
	 *
	 * @return   finish description
	 */
	public String createFinishString() {

		String strFinish;

	    strFinish = Util.getDisplayLabel(
	    		bundle.getString("TableSASConnectionPanel.CommunicationProtocol.Label.txt")) +
	    		"\n\t" +
	    		(String)m_cbxAppProtocol.getSelectedItem() +
	    		"\n";

	    strFinish +=  Util.getDisplayLabel(
	    		bundle.getString("TableSASConnectionPanel.Host.Label.txt")) +
	    		"\n\t" +
	    		m_txtHost.getText() +
	    		"\n";


	    // The port line is left out for LOCAL, matching setViewProperties, which stores no port
	    // then.
	    if (m_bIsTCPProtocol) {
		    strFinish +=  Util.getDisplayLabel(
		    		bundle.getString("TableSASConnectionPanel.Port.Label.txt")) +
		    		"\n\t" +
		    		m_txtPort.getText() +
		    		"\n";
	    }

		return strFinish;
	}


	/**
	 * This method is called when the Next button is actually pressed.
	 * <p>
	 * The implementor can use this.getTopLevelAncestor to show a dialog.
	 * </p>
	 */
	public void onNext() {
        setViewProperties();
	}


	/**
	 * This method is called when the Back button is actually pressed.
	 * <p>
	 * The implementor can use this.getTopLevelAncestor to show a dialog.
	 * </p>
	 */
	public void onBack() {
        setViewProperties();
	}


    /*******************
     * UTILITY METHODS *
     *******************/


    /**
     * Copies the properties into the SAS Connection
     */
    private void setViewProperties() {
        try {

        	// Every setter passes state 1, and the application protocol is always TKTS.
        	m_connection.setApplicationProtocol("TKTS", 1);

            // Authentication follows the protocol: "none" when the selection is LOCAL, otherwise
            // "Metadata".
            m_connection.setCommunicationProtocol((String)m_cbxAppProtocol.getSelectedItem(), 1);

            // Set Authentication Type to "none" for LOCAL protocol
            if(m_bIsLOCALProtocol)
            	m_connection.setAuthenticationType("none", 1);

            // Set Authentication Type to "Metadata" for TCP protocol
            else
            	m_connection.setAuthenticationType("Metadata", 1);

            m_connection.setRemoteAddress(m_txtHost.getText().trim(), 1);

            if (m_bIsTCPProtocol) {
	            try {
		            // An empty port is not written, so the stored port keeps its earlier value.
		            if (m_txtPort.getText().trim().length() > 0)
		            	m_connection.setPort(m_txtPort.getText().trim(), 1);
					}
					catch (NumberFormatException exc) {
					}
            }

        }
        catch (RemoteException ex) {
          Workspace.handleRemoteException(ex);
        }
    }


    /**
     * Fires when the communication protocol changes.  It updates the port
     * field and lays out the widgets again.
     */
    protected void onAppProtocolChanged() {
        // Both flags are false if neither item matches. The listener calls this only when an
        // item is selected, so the selection is not null here.
        m_bIsTCPProtocol   = ((String) m_cbxAppProtocol.getSelectedItem()).equalsIgnoreCase( "TCP");
        m_bIsLOCALProtocol = ((String) m_cbxAppProtocol.getSelectedItem()).equalsIgnoreCase( "LOCAL");

        // Any port the user typed is lost on each protocol change.
        if(m_bIsTCPProtocol) {		// set port to be DEFAULT_PORT
        	 m_txtPort.setText(DEFAULT_PORT);
        }

        else		// set port to be "" if protocol is LOCAL
        	 m_txtPort.setText("");

        removeAll();
        layoutWidgets();
        revalidate();
    }


    /**
     * This method calculates the repos ID from the first 8 characters of the
     * connection's fqid.
     * @return String The calculated repos id.
     */
    String getReposID() {
        try {
            // Precondition: the FQID has at least 8 characters, or substring throws. On a remote
            // failure this returns null.
            return "A0000001." + m_connection.getFQID().substring(0,8);
        }
        catch (RemoteException ex){
            Workspace.handleRemoteException(ex);
            return null;
        }
    }


    /**
     * This method creates all instance components for the panel
     */

    public void initialize() {

		m_lblAppProtocol = new JLabel();
		MnemonicModel.setLabelTextAndMnemonic(m_lblAppProtocol, bundle.getString("TableSASConnectionPanel.CommunicationProtocol.Label.txt"));

		m_cbxAppProtocol = new JComboBox();
		m_lblAppProtocol.setLabelFor(m_cbxAppProtocol);
		m_cbxAppProtocol.setRenderer( new MetadataObjectCellRenderer());
		m_cbxAppProtocol.addItemListener(new ItemListener() {
		    public void itemStateChanged(ItemEvent evt) {
		        if (evt.getStateChange() == ItemEvent.SELECTED)
		            onAppProtocolChanged();
		    }
		});

		m_lblHost = new JLabel();
		MnemonicModel.setLabelTextAndMnemonic(m_lblHost, bundle.getString("TableSASConnectionPanel.Host.Label.txt"));

		m_txtHost = new WATextField();
		m_lblHost.setLabelFor(m_txtHost);

		m_lblPort = new JLabel();
		MnemonicModel.setLabelTextAndMnemonic(m_lblPort, bundle.getString("TableSASConnectionPanel.Port.Label.txt"));

		m_txtPort = new WATextField();
		// The port label points at the host field here; layoutWidgets re-creates the port label
		// and links it to the port field.
		m_lblPort.setLabelFor(m_lblHost);

    }



	/**
	 * This method lays out all of the widgets defined in the Initialize method
	 */
	public void layoutWidgets() {

		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);
		GridBagConstraints gbc;

		int gridy = 0;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_lblAppProtocol, gbc);
		this.add(m_lblAppProtocol);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_cbxAppProtocol, gbc);
		this.add(m_cbxAppProtocol);


		gridy++;

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_lblHost, gbc);
		this.add(m_lblHost);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_txtHost, gbc);
		this.add(m_txtHost);


		gridy++;

		// The label is rebuilt on each layout so its mnemonic is present only for TCP, where the
		// field is editable.
		m_lblPort = new JLabel();
		if(m_bIsTCPProtocol) {
			MnemonicModel.setLabelTextAndMnemonic(m_lblPort, bundle.getString("TableSASConnectionPanel.Port.Label.txt"));
		}
		else {
			MnemonicModel.setLabelTextAndMnemonic(m_lblPort,
					MnemonicModel.getLabelWithoutMnemonic(bundle.getString("TableSASConnectionPanel.Port.Label.txt")));
		}
		m_lblPort.setLabelFor(m_txtPort);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_lblPort, gbc);
		this.add(m_lblPort);


		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_txtPort, gbc);
		this.add(m_txtPort);

		gridy++;

		m_txtPort.setEditable(m_bIsTCPProtocol); // port is only valid for TCP

		// This filler takes all spare space, keeping the rows packed at the top.
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		this.add(eaterPanel);
	}



    /*******************
     * UTILITY CLASSES *
     *******************/


   /**
   * Listens for created metadata objects and refreshes the combo box when an
   * AuthenticationDomain is added.
   */
	protected class ViewListener implements MdObjectFactoryListener {
	    protected JComboBox m_choice;

	      public ViewListener(JComboBox choice) {
	        m_choice = choice;
	    }

	      /**
	      * implement the method defined in the interface MdObjectFactoryListener
	      */
	      @SuppressWarnings("unchecked")
		public void MdObjectCreated(MdEvent event, String strID)
	    {
	        ArrayList list = new ArrayList(1);
	        list.add(strID);
	        _onCreate(list);
	    }

	      @SuppressWarnings("unchecked")
		public void MdObjectsCreated(MdEvent e, List idList)
	    {
	        _onCreate(idList);
	    }

	      public void MdObjectDeleted(MdEvent event, String strID)
	    {
	    }
	    protected void _onCreate(List idList)
	    {

	        try
	        { //catch RemoteException
	            boolean bProcessed = false;
	            //iterate over new object list
	            for(int i=0; i<idList.size(); i++)
	            {
	                String strID = (String) idList.get(i);
	                CMetadata meta = (CMetadata) Workspace.getMdFactory().getObject(strID);

	                //check new object type
	                if (meta.getCMetadataType().equals("AuthenticationDomain"))
	                { //match type

	                    Root root = (Root)meta;
	                    m_choice.removeAllItems();
	                    List itemsList = null;
	                    // This flag value is passed to the metadata utility without interpretation
	                    // here.
	                    int  flags = 8456;
	                    try {
							// A RemoteException leaves itemsList null, so the combo stays empty.
							// An MdException abandons the whole batch.
							itemsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_connection.getObjectStore(), getReposID(), "AuthenticationDomain", flags,"");
	                    }
	                    catch (MdException exc) {
	                    	MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
	                    	return;
	                    }
                        catch (RemoteException re)
                        {
                            Workspace.getDefaultLogger().error("", re );
                        }

	                    // Each matching AuthenticationDomain in the batch clears the combo and
	                    // reloads it, so only the last such domain ends up selected.
	                    for (int j = 0; (itemsList != null) && (j < itemsList.size()); j++)
	                    {
	                        Root itemRoot = (Root)itemsList.get(j);
	                        m_choice.addItem(itemRoot);

	                        //if the domain just added is in the list, select it
	                        if(itemRoot.getFQID().equals(root.getFQID()))
	                        {
	                            m_choice.setSelectedItem(itemRoot);
	                            bProcessed = true;
	                        }
	                    }
	                }
	            }
                // The listener unregisters only once a new domain has been found and selected;
                // otherwise it keeps listening.
                if (bProcessed) {
                    //stop listening once the new domain has been selected
                    Workspace.getMdFactory().removeMdObjectFactoryListener((MdObjectFactoryListener) this);
                }
	        }
	        catch (RemoteException ex) {
	            Workspace.handleRemoteException(ex);
	        }
	    }
	}
}
