package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A panel class used by the prompt properties dialog to select where the imported shared object will
 * inserted into the prompt group.
 */
class ImportSharedObjectPanel extends BasePanel implements GetLocationForPromptInterface, PanelInterface
{
    private JList list;
    
    /**
     * Constructs a panel.
     * 
     * @param communicator
     *            The communicator for communicating with the parent.
     * @param importedPromptObject
     *            The Object added to the prompt group
     */
    public ImportSharedObjectPanel( final PropertiesCommunicator communicator, final Object importedPromptObject )
    {
        super( communicator );

        final AutoSizingGridLayout mainLayout = new AutoSizingGridLayout( -1, 1,
                5, 5, true, false, true );
        setLayout( mainLayout );
        
        final JLabel label = new JLabel( "Select where the definition or group is to be inserted to:" );

        list = new JList();
        final DefaultListModel model = new DefaultListModel();
        final PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
        // The returned list is modified below, so it must allow insertion.
        final List definitionsAndSubGroups = rootPromptGroup.getPromptDefinitionsAndSubgroups( null, true, true, true );
        
        // The root group is placed first so that it is always offered and becomes the default
        // selection.
        definitionsAndSubGroups.add(0, rootPromptGroup);
        final Iterator iter = definitionsAndSubGroups.iterator();
        while ( iter.hasNext() )
        {
            final Object element = iter.next();
            // Shared prompt groups are left out of the list, so the new object can never be placed
            // inside one.
            if ( element instanceof PromptDefinitionInterface )
            {
                model.addElement( new ValueItem( ((PromptDefinitionInterface)element).getPromptLabel(getLocale()) + " (Definition)", element ) );
            }
            else if ( (element instanceof PromptGroupInterface) && !(element instanceof SharedPromptGroupInterface) )
            {
                model.addElement( new ValueItem( ((PromptGroupInterface)element).getPromptGroupLabel(getLocale()) + " (Group)", element ) );
            }
        }

        list.setModel( model );
        final JScrollPane pane = new JScrollPane( list );
        pane.setPreferredSize(new Dimension(300, 200));
        add( label );
        add( pane );
        // The first entry is selected by default; with an empty model nothing is selected and the
        // location is null.
        if( model.size() > 0 )
        {
            list.setSelectedIndex(0);
        }
    }

    /**
     * This method is called to find out where a prompt (PromptDefinition, PromptGroup) should be placed in relation to
     * its parent prompt group.
     * 
     * @return If it is a Integer it should be a position. If it is a String, it should be the name of the prompt to
     *         place it relative to.
     */
    public Object getLocationForPrompt( )
    {
        Object selectedItem = list.getSelectedValue();
        // Returns the chosen definition or group object itself, not an Integer position or String
        // name.
        if( selectedItem != null && selectedItem instanceof ValueItem )
        {
            return ((ValueItem) selectedItem).getValue();
        }
        
        return null;
    }

    /**
     * This method is called when the panel is applied.
     */
    public void onApply( )
    {
    }

    /**
     * This method is called when the panel is canceled.
     */
    public void onCancel( )
    {
    }

    /**
     * This method is called after the panel is closed.
     */
    public void onClose( )
    {
    }

    /**
     * This method is called to get the dialog title text.
     * 
     * @return The dialog title.
     */
    public String getDialogTitle( )
    {
        return null;
    }

    /**
     * This method is called to get the tab title text for the tab under which this panel should be displayed.
     * 
     * @return The tab title.
     */
    public String getTabTitle( )
    {
        return null;
    }

    /**
     * This method is called to get the panel for this panel.
     * 
     * @return The panel.
     */
    public JComponent getPanel( )
    {
        return this;
    }

    /**
     * This method is called to get the help ID
     */
    public String getHelpID( )
    {
        return null;
    }

    /**
     * This method is called to get whether the user chose the "Apply" button or the "Yes" button.
     */
    public boolean isYesNo( )
    {
        return false;
    }

	/**
	 * This method is called to get whether the contents are valid.
	 * 
	 * @return Whether the contents are valid.
	 */
	public boolean isContentsValid() {
		// Always valid, since any entry, or none, is accepted as the location.
		return true;
	}

	/**
	 * This method is called to set whether the contents are valid.
	 * 
	 * @param newValue
	 *            Whether the contents are valid.
	 */
	public void setContentsValid(boolean newValue) {
	}
}
