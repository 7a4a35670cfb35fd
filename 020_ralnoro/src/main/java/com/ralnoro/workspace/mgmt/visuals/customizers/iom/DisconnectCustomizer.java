package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JPanel;

/**
 * Form for a reconnect property group: the AllowReconnect check box gates whether every other
 * property in the group can be edited.
 */
public class DisconnectCustomizer extends IOMCustomizer
{
	private static final long serialVersionUID = 1L;

	private IOMProperty m_allow;

	public DisconnectCustomizer( Root root, List groupPropertiesList,
                                int viewType )
	{
	    super( root, groupPropertiesList, viewType );
	}

    /**
     * Enables the other properties only while the AllowReconnect check box
     * is selected.
     */
	protected void initialize()
	{
        // Create a temp list to initialize IOMProperties.
        m_iomProps = new IOMPropertyList();
        // get the Property we are working with
        AbstractProperty absProp = (AbstractProperty)m_propList.get(0);
        try
        {
            // set the name of this "IOMCustomizer" to the property's group name
            setName( absProp.getAssociatedPropertyGroup().getName() );
        }
        catch ( MdException ex )
        {
            MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error( "", re );
        }
		// AllowReconnect is kept out of m_iomProps, so the listener and the final enable pass
		// never disable the check box itself.
		for ( int i = 0; i < m_propList.size(); i++ )
		{
		    try
		    {
		    	// get the ix'th property
		    	absProp = (AbstractProperty)m_propList.get( i );
		    	// Create 'IOMProperty' wrapper for AbstractProperty abstract property.
				IOMProperty iomProp = new IOMProperty( m_root, absProp, m_viewType );
		
				// read in property values
				iomProp.readProperty();
				
				// check if this is the "Allow" property, then
				// toggle the other properties when it changes
				if ( iomProp.getPropertyName().equals( "AllowReconnect" ))
				{
				    m_allow = iomProp;
				    // Registered while the loop is still filling m_iomProps; the listener reads
				    // the list when fired, so it sees every property added by then.
				    iomProp.addItemListener( new ItemListener()
				    {
				       	public void itemStateChanged( ItemEvent event )
				    	{
				       		// if selected
				    		if ( event.getStateChange() == ItemEvent.SELECTED )
				    		{
				    		    for (int j=0; j < m_iomProps.size(); j++)
				    		    {
				    		        IOMProperty updProp = (IOMProperty)m_iomProps.get(j);
    					    		if ( !updProp.getPropertyName().equals( "AllowReconnect" ))
				    					updProp.setEnabled( true );
				    		    }
				    		}
				    		// else if deselected
				    		else if ( event.getStateChange() == ItemEvent.DESELECTED )
				    		{
				    		    for (int j=0; j < m_iomProps.size(); j++)
				    		    {
				    		        IOMProperty updProp = (IOMProperty)m_iomProps.get(j);
    					    		if ( !updProp.getPropertyName().equals( "AllowReconnect" ))
				    					updProp.setEnabled( false );
				    		    }
				    		}
				    	}
				    });
				}
				else
				{
					// Properties whose type throws IllegalPropertyTypeException never reach this
					// list and so get no enable toggling.
					m_iomProps.add( iomProp );
				}
		    }
		    catch ( IOMProperty.IllegalPropertyTypeException ex )
		    {
			    // 'IOMProperty' has no view component for this type - skip it
		    }
		}
		// Sets the starting enabled state from the stored value; only the exact string "True"
		// enables. m_allow must have been found in the loop above, or this throws when the list is
		// not empty.
		for (int j=0; j < m_iomProps.size(); j++)
		{
		    ((IOMProperty)m_iomProps.get(j)).setEnabled( m_allow.getDataValue().equals( "True" ) );
		}
	}

	/**
	 * Override 'IOMCustomizer' layoutWidgets() method to layout the form. The
	 * AllowReconnect check box is placed above the indented remaining properties.
	 */
	protected void layoutWidgets()
	{
		JPanel allowPanel = new JPanel();
		GridBagLayout allowLayout = new GridBagLayout();
		allowPanel.setLayout( allowLayout );
		GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets( 0, 12, 6, 12 );
        // m_allow must be set by initialize before layout runs; the check box sits alone in its
        // own panel so its insets differ from the property rows.
        allowLayout.setConstraints(m_allow.getData(), gbc);
        allowPanel.add( m_allow.getData() );
        try
        {
            IOMProperty.setMnemonic( m_allow.getData(), 
                                     1,
                                     m_allow.m_metaProp.getName() );
        }
        catch (RemoteException e)
        {
            Workspace.handleRemoteException( e );
        }
        JPanel propPanel = m_iomProps.getPropertiesPanel();
		// create the grid bag layout for the panel
		GridBagLayout gbLayout = new GridBagLayout();
		setLayout( gbLayout );
		
		gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets( 12, 0, 0, 0 );
		gbLayout.setConstraints( allowPanel, gbc );
		add( allowPanel );
		gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.anchor = GridBagConstraints.WEST;
			// The 24-pixel left inset indents the dependent properties under the check box.
			gbc.insets = new Insets( 0, 24, 0, 0 );
		gbLayout.setConstraints( propPanel, gbc );
		add( propPanel );

		// add an 'eater' panel
		JPanel eater = new JPanel();
		gbc = new GridBagConstraints();
			gbc.gridx = 0;
			// The filler row goes below every component already added, and its weights take up the
			// spare space so the rows stay packed at the top-left.
			gbc.gridy = IOMProperty.getNextComponentHorizontalGridValue( this );
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = 0;
			gbc.gridheight = 0;
		gbLayout.setConstraints( eater, gbc );
		add( eater );
	}
	
	/**
	 * Moves underlying metadata values into views
	 * of the abstract properties being customized.
	 * 
	 * @exception MdException if error in metadata model
	 * @exception RemoteException if error with remote process or communications
	 */
	public void moveDataToView() throws MdException, RemoteException
	{
		// move "allow" value first
		// 		then we can setEnabled(true/false) on data components
		if ( m_allow != null )
		    m_allow.readProperty();
		// move the rest to view
		super.moveDataToView();
	}
	
	
	/**
	 * Moves view component data into underlying
	 * metadata values of the abstract properties being
	 * customized.
	 * 
	 * @exception MdException if error in metadata model
	 * @exception RemoteException if error with remote process or communications
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
		// Writes AllowReconnect separately because it is not in m_iomProps, which the superclass
		// store step walks.
		if ( m_allow != null )
		    m_allow.writeProperty();
		// move the rest to store
		super.moveDataToStore();
	}
}
