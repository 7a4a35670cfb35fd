/*
 * Lets the user describe a library's login either by a data source name or by a connection string,
 * keeping both choices in one Property object whose name switches between DSN and NOPROMPT. The
 * constructor decides whether the library is new, then builds and lays out the widgets.
 * populateStore finds or creates that Property, using the wizard's shared CREATEOBJECTS entry so
 * that a new library gets it only once. moveDataToView must run after populateStore because it
 * reads m_property. Each radio click passes through _onRadio, which renames the property and
 * copies the active field's text into it.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.tsmanager;

import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This class is used as a tab on the Metadata Management wizard-customizer which
 * opens when creating or updating SAS library definitions.
 */
public class SASLibLoginsTab extends WsDescriptionWizardTab {

    /**
     * Message bundle for this class; every label, tooltip and error text on the tab is looked up
     * here by key.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(SASLibLoginsTab.class);
    
    /*
     * Java serialization requires all serializable classes to define the following field if the
     * class will remain compatible with objects already serialized to disk. 
     * Whenever you add/modify members to this class, you must update this number.
     */
    private static final long serialVersionUID = -830524542507057977L;
    
    // DSN constants.
    private static final String DSN = "DSN"; //$NON-NLS-1$
    /**
     * Property name used when the connection-string mode is chosen; the DSN mode uses the DSN name
     * instead.
     */
    private static final String NOPROMPT = "NOPROMPT"; //$NON-NLS-1$
    /**
     * Name given to the Group object that _groupMetadata creates.
     */
    private static final String CONCRED = "Connect Credentials"; //$NON-NLS-1$
    
    // Constructor parameters
    SASLibrary m_lib;
    
    // Object members.
    protected ButtonGroup m_butGroup;
    protected JRadioButton m_datasrcButton;
    protected JRadioButton m_connectButton;
    protected WATextField m_datasrcText;
    protected WATextField m_connectText;
    /**
     * The single Property that backs both modes: its name (DSN or NOPROMPT) decides which radio
     * button moveDataToView selects.
     */
    protected Property m_property;
    protected Group m_group;
    
    // Need to know whether this is an update or an insert.
    protected boolean m_isUpdate;
    
    /**
     * Filled by populateStore and used later by _groupMetadata, so group creation needs
     * populateStore to have run first.
     */
    protected MdObjectStore m_store;
       
    
    /**
     * Constructor
     */
    public SASLibLoginsTab( SASLibrary lib )
    {
        // m_isUpdate starts true, so if the remote isNewObject call fails the tab treats the
        // library as existing and searches for its property instead of creating one.
        m_lib = lib;
        // Need to find out if this is an update or insert.
        m_isUpdate = true;
        try {
          if( m_lib.isNewObject() ) {
            m_isUpdate = false;
          }
        } 
        catch( RemoteException e ) {
          e.printStackTrace();
        }
        // initialize must come first because layoutWidgets adds the buttons and fields that it
        // creates.
        initialize();
        layoutWidgets();
    }
    
    
    /**
     * @see WsDescriptionWizardTab#populateStore()
     */
    public void populateStore()
    {
        // The guard makes repeated calls do nothing, so the property is located or created only on
        // the first call.
        if ( isStorePopulated() )
          return;
    
        try {
            m_store = (MdObjectStore)m_lib.getObjectStore();

            // A non-null CREATEOBJECTS entry means the required objects were
            // already created on an earlier pass.
            String ckCreate = null;
            if ( m_isUpdate == false )
            {
              // The wizard dialog holds data shared across tabs; the cast needs this tab to sit
              // inside a WAWizardDialog when the method runs.
              WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
              ckCreate = (String)parent.getWizardData( "CREATEOBJECTS" ); //$NON-NLS-1$

              if ( ckCreate == null )
              {
                // Create the Property object.
                  m_property = (Property)Workspace.getMdFactory().createComplexMetadataObject(m_store, null, DSN, "Property", //$NON-NLS-1$
                                                                                              m_lib.getRepositoryID() );
                // A new library starts in data source mode, because its property is created with
                // the DSN name.
                m_property.setPropertyName( DSN );
                m_lib.getProperties().add(m_property);
              } // if ( ckCreate == null )
            } // if ( m_isUpdate == false )

            // This if statement executes for updates, and for inserts once the
            // objects have already been created.
            if ( m_isUpdate || ckCreate != null )
            {
              List propList = new Vector<Property>(1); 
              propList = m_lib.getProperties();
              // A DSN match keeps the scan going and a NOPROMPT match stops it, so if both names
              // exist NOPROMPT wins; if neither exists, m_property keeps its earlier value.
              for ( int p = 0; p < propList.size(); p++ )
              {
                if ( ((Property)(propList.get(p))).getPropertyName().equals( DSN ) )
                  m_property = (Property)(propList.get(p));
                else if ( ((Property)(propList.get(p))).getPropertyName().equals( NOPROMPT ) )
                {
                  m_property = (Property)(propList.get(p));
                  break;
                }
              }
            } // if ( m_isUpdate || ckCreate != null )            

            // Inform the next person in line that they ARE NOT to create any MD objects,
            // having finished the creation process. Change the search key from null to anything
            // other than null.
            if ( m_isUpdate == false && ckCreate == null )
            {
              WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
              // Any non-null value tells later passes to search for the property rather than
              // create another one.
              parent.replaceWizardData( "CREATEOBJECTS", "YES" ); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); //$NON-NLS-1$
        }
        catch( RemoteException re )
        {
          Workspace.handleRemoteException( re );
        }

        // This is set even after a caught exception, so a failed read is not retried on the next
        // call.
        setStorePopulated(true);
    }

    
    /**
     * @see WsDescriptionWizardTab#moveDataToView()
     */
    public void moveDataToView()
    {
      try {
          // Only the exact name DSN selects data source mode; any other name shows the value in
          // the connection field.
          if( m_property.getPropertyName().equals( DSN ) )
          {
            m_datasrcText.setText( m_property.getDefaultValue() );
            m_datasrcButton.setSelected( true );
          }
          else
          {
            m_connectText.setText( m_property.getDefaultValue() );
            m_connectButton.setSelected( true );
          }
      } catch (RemoteException e) {
          e.printStackTrace();
      }
        // _onRadio then enables the matching field, clears the other, and writes the chosen field
        // back into the property.
        _onRadio();
    }

    
    /**
     * @see WsDescriptionWizardTab#moveDataToStore()
     */
    public void moveDataToStore()
    {
      try
      {
          // Only the value is written here; the property's name was already set by _onRadio when
          // the radio button changed.
          if( m_datasrcButton.isSelected() )
            m_property.setDefaultValue( m_datasrcText.getText() );
          else
            m_property.setDefaultValue( m_connectText.getText() );
      }
      catch ( RemoteException re )
      {
          re.printStackTrace();
      }
    }

    
    /**
     * @see WsDescriptionWizardTab#validateData()
     */
    public boolean validateData()
    {
      boolean bValidated = true;
      // The check applies only to the selected mode, and a value of exactly one space counts as
      // empty; for example "  " (two spaces) passes.
      if( m_connectButton.isSelected() )
      {
        String connectInfo = m_connectText.getText();
        if( (connectInfo.length() == 0) || connectInfo.equals( " " ) ) //$NON-NLS-1$
        {
            MessageUtil.displayMessage(bundle.getString("SASLibLogins.connMsg.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
            bValidated = false;
        }
      }
      else
      {
          String dsnInfo = m_datasrcText.getText();
          if( (dsnInfo.length() == 0) || dsnInfo.equals( " " ) ) //$NON-NLS-1$
          {
              MessageUtil.displayMessage(bundle.getString("SASLibLogins.dsnMsg.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
              bValidated = false;
          }
      }
        
      return bValidated;
    }

    
    /**
     * @see WsDescriptionWizardTab#createFinishString()
     */
    public String createFinishString()
    {
        // The summary is a heading line, then a tab-indented label and value, for example heading
        // "\n\t" label " mydsn" "\n".
        String strFinish = new String();
        
        if( m_datasrcButton.isSelected() )
        {
          strFinish += bundle.getString("SASLibLogins.conInfo.txt") + "\n\t" + //$NON-NLS-1$ //$NON-NLS-2$
                       bundle.getString("SASLibLogins.conInfoDSN.txt") + " " + //$NON-NLS-1$ //$NON-NLS-2$
                       m_datasrcText.getText() + "\n";                         //$NON-NLS-1$
        }
        else
        {
          strFinish += bundle.getString("SASLibLogins.conInfo.txt") + "\n\t" + //$NON-NLS-1$ //$NON-NLS-2$
                       bundle.getString("SASLibLogins.conInfoCon.txt") + " " + //$NON-NLS-1$ //$NON-NLS-2$
                       m_connectText.getText() + "\n";                         //$NON-NLS-1$
        }

        return strFinish;
    }

    
    public void initialize()
    {
        // Both radio buttons send their clicks to _onRadio, which keeps the property and the field
        // states matched to the selection.
        m_datasrcButton = new JRadioButton();
        m_datasrcButton.setText( bundle.getString("SASLibLogins.buttonDSN.txt") ); //$NON-NLS-1$
        m_datasrcButton.addActionListener(
            new ActionListener() { public void actionPerformed(ActionEvent event) { _onRadio(); } } );
        
        m_connectButton = new JRadioButton();
        m_connectButton.setText( bundle.getString("SASLibLogins.buttonCon.txt") ); //$NON-NLS-1$
        m_connectButton.addActionListener(
            new ActionListener() { public void actionPerformed(ActionEvent event)  { _onRadio(); } } );

        m_datasrcText = new WATextField();
        // Each text field accepts at most 1024 characters.
        m_datasrcText.setMaxCharacters( 1024 );
        m_datasrcText.setToolTipText( bundle.getString("SASLibLogins.dsnTooltip.txt") ); //$NON-NLS-1$

        // Group the buttons so that only one can be selected at a time.
        m_butGroup = new ButtonGroup();
        // With both buttons in one ButtonGroup, selecting one clears the other, so the else
        // branches elsewhere can stand for connection mode.
        m_butGroup.add( m_datasrcButton );
        m_butGroup.add( m_connectButton );
        
        m_connectText = new WATextField();
        m_connectText.setMaxCharacters( 1024 );
        m_connectText.setToolTipText( bundle.getString("SASLibLogins.conTooltip.txt") ); //$NON-NLS-1$
    }

    
    protected void _groupMetadata(boolean add)
    {
      try {
          // With add true and no group, a Group named CONCRED is created and attached to the
          // library; in every other case an existing group is deleted, including a call with add
          // true while a group already exists.
          if( add && (m_group == null) )
          {
              // Create the Group object.
              m_group = (Group)Workspace.getMdFactory().createComplexMetadataObject(m_store, null, CONCRED, 
                                                                                    "Group", m_lib.getRepositoryID() );
              m_lib.getGroups().add(m_group);
          }
          else if( m_group != null )
          {
              Workspace.getMdFactory().deleteMetadataObject( m_group );
              m_group = null;
          }
      } catch (MdException e) {
        // A null message is replaced by a common bundle text, and the dialog title holds the
        // library name, which stays empty if the remote name lookup fails.
        String message = e.getLocalizedMessage();
        String libName = "";

        try {
          libName = m_lib.getName();
        } catch(RemoteException e1) {
          e1.printStackTrace();
        } 

        if (message == null) {
          message = bundle.getString("Common.NullMdException.txt");  //$NON-NLS-1$
        }
        MessageUtil.displayMessage(message, 
            bundle.formatString("Common.Title.fmt.txt", libName), //$NON-NLS-1$
          JOptionPane.ERROR_MESSAGE); 
      }
      catch( RemoteException re )
      {
        Workspace.handleRemoteException( re );
      }
    }

    
    protected void _onRadio()
    {
        // Choosing a mode renames the property to DSN or NOPROMPT with an "=" delimiter and copies
        // the active field's text into it.
        if( m_datasrcButton.isSelected() )
        {
            try {
                m_property.setDelimiter( "=" );
                m_property.setPropertyName( DSN );
                m_property.setName( DSN );
                m_property.setDefaultValue( m_datasrcText.getText() );
            }
            catch (RemoteException e) {
                e.printStackTrace();
            }
            // The other field is cleared and disabled, so switching modes throws away its text;
            // switching back does not bring it back.
            m_connectText.setText( "" );       //$NON-NLS-1$
            m_connectText.setEnabled( false);
            m_datasrcText.setEnabled( true );
        }
        else
        {
            try {
                m_property.setDelimiter( "=" );
                m_property.setPropertyName( NOPROMPT );
                m_property.setName( NOPROMPT );
                m_property.setDefaultValue( m_connectText.getText() );
            }
            catch (RemoteException e) {
                e.printStackTrace();
            }
            m_datasrcText.setText( "" );       //$NON-NLS-1$
            m_datasrcText.setEnabled( false );
            m_connectText.setEnabled( true );
        }
    }

    
    public void layoutWidgets()
    {
        // Set this panel up to be laid with GridBagLayout.
        setLayout( new GridBagLayout() );
        // Row 0 holds the data source pair, row 1 the connection pair, and row 2 a filler panel.
        int row = 0;
        // Data source row.
        add( m_datasrcButton, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets( 0, 0, 5, 5 ), 0, 0 ) );
        // The text field spans two columns and has weightx 1.0, so it takes the extra width,
        // keeping a 40-pixel right inset.
        add( m_datasrcText, new GridBagConstraints(1, row, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets( 0, 5, 5, 40 ), 0, 0 ) );
        row++;
        add( m_connectButton, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets( 0, 0, 5, 5 ), 0, 0 ) );
        add( m_connectText, new GridBagConstraints(1, row, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets( 0, 5, 5, 40 ), 0, 0 ) );
        row++;
        JPanel eaterPanel = new JPanel();
        // A gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER, and weights of 1.0
        // make the filler absorb all extra space, which keeps both rows pinned to the top-left.
        add( eaterPanel, new GridBagConstraints(0, row, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                GridBagConstraints.BOTH,
                                                new Insets( 0, 5, 5, 0 ), 0, 0 ) );

        // Add the eater panel last.
        add(eaterPanel);
    }

    
    /**
     * @see WsDescriptionWizardTab#onBack()
     */
    public void onBack()
    {
        // setViewProperties has an empty body in this class, so the call only does something where
        // a subclass overrides it.
        setViewProperties();
    }

    
    /**
     * @see WsDescriptionWizardTab#onNext()
     */
    public void onNext()
    {
        setViewProperties();
    }

    
    protected void setViewProperties()
    {
    }
}
