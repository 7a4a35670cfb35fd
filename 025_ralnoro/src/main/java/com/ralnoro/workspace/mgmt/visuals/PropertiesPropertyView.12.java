package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class PropertiesPropertyView extends WAPropertyTab 
{
    /**
     * Holds the three results of a paint call: the next free grid row and the expert flags.
     */
    protected class PropertiesObject
    {
        public int      m_gridy;
        public boolean  m_bIsExpert;
        public boolean  m_bIsAllExpert;
        
        public PropertiesObject(int gridy, boolean bIsExpert, boolean bIsAllExpert)
        {
            m_gridy         = gridy;
            m_bIsExpert     = bIsExpert;
            m_bIsAllExpert  = bIsAllExpert;
        }
    };

    // Mode in which layout function would be used.
    protected int                   m_mode;
    
    // Groups that have expert-only properties; they are offered
    // through the Advanced Options button.
    protected List                  m_advancedGroupsList;
    
    // The prototype used to get the display names of groups.
    protected Prototype             m_prototype;
    
    // ------------------------------------------------------------
    // Name: _layoutPropertiesInGroup
    // This function layouts out all the properties in a group and
    // any application specific subgroups.  If toggle buttons are
    // required, the subgroups are left out.
    // ------------------------------------------------------------
    protected void _layoutPropertiesInGroup( PropertyGroup group, JPanel panel,
                                             GridBagLayout gridBagLayout, GridBagConstraints gbc, int gridy )
        throws MdException, RemoteException
    {
        boolean         bIsExpert;
        boolean         bIsAllExpert;
        
        // Both flags start false and are passed in; the returned object carries the updated
        // values, since Java passes booleans by value.
        bIsExpert       = false;    // hasn't been set yet
        bIsAllExpert    = false;    // hasn't been set yet
        
        // ------------------------------------------------------
        // Lay out the properties in this group first
        // ------------------------------------------------------
        PropertiesObject result = _paintProperties( group, bIsExpert, bIsAllExpert, false, panel, 
                                                    gridBagLayout, gridy );
        // gridy now points to the first free row after the group's own properties; subgroups,
        // separator, button and filler continue from there.
        gridy           = result.m_gridy;
        bIsExpert       = result.m_bIsExpert;
        bIsAllExpert    = result.m_bIsAllExpert;
        
        // ------------------------------------------------------
        // Build the list of groups used for the advanced options
        // ------------------------------------------------------
        m_advancedGroupsList = new Vector();

        // ------------------------------------------------------
        // Lay out the application specific property subgroups
        // of this group.  This is entirely skipped if a toggle
        // button is required.
        // ------------------------------------------------------
        List subgroupsList = group.getSubpropertyGroups();
        // The toggle-button check is part of the loop condition, so when it holds no subgroup is
        // laid out and the advanced list gets only the primary group, if at all.
        for ( int i = 0 ; !_isToggleButtonsRequired( group ) && (i < subgroupsList.size()) ; i++ ) 
        {
            PropertyGroup subgroup = (PropertyGroup)subgroupsList.get(i);
            
            JPanel groupPanel = new JPanel();
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            groupPanel.setLayout( gbl );
            
            // Build all the properties array of the subgroup. 
            boolean bIsSubgroupExpert = false;
            boolean bIsSubgroupAllExpert = false;
            int cgridy = 0;
            
            // Each subgroup gets its own panel and grid starting at row 0; only the finished panel
            // takes one row of the outer grid.
            PropertiesObject subresult = _paintProperties( subgroup, bIsSubgroupExpert, bIsSubgroupAllExpert, true, 
                                                           groupPanel, gbl, cgridy );
            // cgridy is the next free row in the subgroup panel, so the options button goes below
            // the subgroup's properties.
            cgridy                  = subresult.m_gridy;
            bIsSubgroupExpert       = subresult.m_bIsExpert;
            bIsSubgroupAllExpert    = subresult.m_bIsAllExpert;
            
            // Append to the list of expert subgroup title items
            if ( bIsSubgroupAllExpert )
                m_advancedGroupsList.add( subgroup );
            
            // ------------------------------------------------------
            // Subgroup options button, only in mode 0 and only if
            // the subgroup has expert properties.
            // ------------------------------------------------------
            if ( m_mode == 0 )
            {
                if (bIsSubgroupExpert)
                {
                    // Lots of code to just get this one button on a line
                    // all by itself.                
                    String optionsString;               
                    // A local copy of the loop variable for the listener, since the anonymous
                    // class can only see values that never change.
                    PropertyGroup finalGroup = subgroup;

                    optionsString = bundle.formatString( "PropertiesPropertyView.GroupOptions.fmt.txt",
                                                         PrototypeUtil.getDisplayString( subgroup.getName(), true, m_prototype ) );
                    JButton optionsButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(optionsString));
                    MnemonicModel.setButtonTextAndMnemonic( optionsButton, optionsString );
                    optionsButton.addActionListener(
                        new ActionListener() 
                        {
                            // The listener receives the subgroup captured when the button is
                            // built, not the one current when it is clicked.
                            public void actionPerformed( ActionEvent ae ) { onOptions( finalGroup, 1 );}
                        });
                    optionsButton.setMargin(new Insets(0, 4, 0, 4));      
    
                    JPanel buttonPanel = new JPanel();
                    // A one-row grid of three columns sizes the single button to a third of the
                    // panel, less the 12-pixel gaps, not to the full row.
                    buttonPanel.setLayout(new GridLayout(1,3,12,0));
    
                    buttonPanel.add(optionsButton);
                    
                    c = new GridBagConstraints();
                    c.gridx = 0;
                    c.gridy = cgridy;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.anchor = GridBagConstraints.EAST;
                    c.insets = new Insets(12, 12, 0, 12);
                    gbl.setConstraints( buttonPanel, c );
                    groupPanel.add( buttonPanel );
                    cgridy++;
            
                    // ------------------------------------------------------
                    // Panel to eat up the extra space
                    // ------------------------------------------------------
                    JPanel eaterPanel9 = new JPanel();
                    // The filler takes the row after the options button and all remaining weight,
                    // so the button stays pinned to the top of the subgroup panel instead of
                    // floating in extra space.
                    c = new GridBagConstraints();
    
                    c.gridx = 0; 
                    c.gridy = cgridy; 
                    c.weightx = 1.0;
                    c.weighty = 1.0;
                    c.fill = GridBagConstraints.BOTH;
                    c.gridwidth  = GridBagConstraints.REMAINDER;
                    c.gridheight = GridBagConstraints.REMAINDER;
            
                    gbl.setConstraints( eaterPanel9, c );
                    groupPanel.add( eaterPanel9 );
                }
            }
            
          
            // ------------------------------------------------------
            // If the subgroup has normal properties then add it
            // to the table grid.
            //
            // Has at least one non-advanced property. 
            // Add the subgroup the property table.
            // ------------------------------------------------------
            gbc = new GridBagConstraints();        
            gbc.gridx = 0; 
            gbc.gridy = gridy;
            gbc.weightx   = 1.0;
            gbc.fill      = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            // The top inset of 12 separates each subgroup panel from the row above it.
            gbc.insets    = new Insets( 12, 0, 0, 0 );
        
            gridBagLayout.setConstraints( groupPanel, gbc );
        
            // For sub property groups, if all the properties in the subgroup 
            // are expert properties then don't add them to this layout.
            if ( !bIsSubgroupAllExpert )
            {
                panel.add( groupPanel );
                gridy++;
            } 
        }
        
        // ------------------------------------------------------
        // The subgroups section of this routine are used for 
        // application specific grouping of properties.  There
        // is still the primary group that has to be checked.
        // ------------------------------------------------------
        if ( PrototypeUtil.hasAVisibleExpertPropertySpecified( group ) )
            m_advancedGroupsList.add( group );
        
        // ------------------------------------------------------
        // In mode 0, put the advanced options button at the end
        // of the group and place a line in between the options
        // panel and the properties they modify.
        // ------------------------------------------------------
        if ( m_mode == 0 )
		{    
            // ------------------------------------------------------
            // Advanced options button, only if there are advanced groups
            // ------------------------------------------------------
	        if ( m_advancedGroupsList.size() > 0 )
	        {
	            JSeparator separator = new JSeparator();
	            // The minimum width keeps the line visible when the grid gives the row little
	            // room.
	            separator.setMinimumSize( new Dimension( 315, 2 ) );
	            
	            // Add as a very simple horizontal line
	            gbc = new GridBagConstraints();
	            gbc.gridx         = 0;
	            gbc.gridy         = gridy;
	            gbc.weightx       = 1.0;
	            gbc.fill          = GridBagConstraints.HORIZONTAL;
	            gbc.gridwidth     = GridBagConstraints.REMAINDER;
	            gbc.insets        = new Insets( 12, 12, 0, 12 );
	            gridBagLayout.setConstraints( separator, gbc );
	            
	            panel.add( separator );
	            gridy++;
	            
	            // add a simple button
	            final List  finalAdvancedGroupsList = m_advancedGroupsList;
	            
	            String      advancedString = bundle.getString( "Common.AdvancedOptions....txt" );
	            JButton     advancedButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(advancedString));
	            MnemonicModel.setButtonTextAndMnemonic( advancedButton, advancedString );
	            advancedButton.addActionListener(
	                new ActionListener() 
	                {
	                    public void actionPerformed( ActionEvent ae ) { onAdvanced( finalAdvancedGroupsList );}
	                });
	            
	            JPanel  buttonPanel = new JPanel();
	            buttonPanel.setLayout( new GridLayout(1,3,12,0));
	            buttonPanel.add( advancedButton );
	            
	            gbc = new GridBagConstraints();
	            gbc.gridx = 0;
	            gbc.gridy = gridy;
	            gbc.gridwidth = GridBagConstraints.REMAINDER;
	            gbc.anchor = GridBagConstraints.EAST;
	            gbc.insets = new Insets( 12, 12, 0, 12 );
	            gridBagLayout.setConstraints( buttonPanel, gbc );
	            panel.add( buttonPanel );
                gridy++;	            
	        }
		}
        
        // ------------------------------------------------------
        // Panel to eat up the extra space
        // ------------------------------------------------------
        JPanel eaterPanel9 = new JPanel();
        // The final filler takes the last row and all spare vertical space, which keeps every row
        // above it packed at the top.
        gbc = new GridBagConstraints();

        gbc.gridx = 0; 
        gbc.gridy = gridy; 
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;

        gridBagLayout.setConstraints( eaterPanel9, gbc );
        panel.add( eaterPanel9 );
    }
        
 
    
}
