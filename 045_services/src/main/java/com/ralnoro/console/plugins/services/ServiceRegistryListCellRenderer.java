/*
 * Renders list entries for registries: each value is either a MemberTracker holding a
 * DeployedComponent or a DeployedComponent itself, and the cell shows its name with the shared
 * registry icon and a tooltip. Any other value gets an empty name, but still the icon. A
 * RemoteException while reading metadata yields a blank label instead.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.MemberTracker;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

final class ServiceRegistryListCellRenderer extends DefaultListCellRenderer
{
    private static final long serialVersionUID = 3256719572253291314L;
    /**
     * Loaded once when the class loads, at 16 pixels and without overlay, and shared by every
     * cell.
     */
    private static final Icon ICON = ServiceRegistry.getIcon( 16, false );
    
    public Component getListCellRendererComponent( final JList list,
                                                   final Object value,
                                                   final int index,
                                                   final boolean isSelected,
                                                   final boolean hasFocus )
    {
        Component component = null;
        // Starts empty so unrecognised values render with no text rather than their toString().
        String name = "";
        DeployedComponent registry = null;
        
        try {
            if( value instanceof MemberTracker ) {
                
                // Extract out the metadata object.
                final Object obj = ((MemberTracker)value).getMetadata();
                if( obj instanceof DeployedComponent ) {
                    registry = (DeployedComponent)obj;
                    name = registry.getName();
                }
            } else if( value instanceof DeployedComponent ) {
                registry = (DeployedComponent)value;
                name = registry.getName();
            }
            
            // Populate the widget.
            component = super.getListCellRendererComponent( list, 
                                                            name, 
                                                            index, 
                                                            isSelected, 
                                                            hasFocus );

            if( component instanceof JLabel ) {
                 
                final JLabel label = (JLabel)component;
                label.setIcon( ICON );
                
                // The tooltip is set only when a DeployedComponent was found; a null or blank
                // description such as "  " falls back to the FQID.
                if( null != registry ){ 
                    final String desc = registry.getDesc();
                    label.setToolTipText( desc == null ||
                                          desc.trim().length() <= 0 ? registry.getFQID() : desc );
                } 
            }
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
            // Replaces any partly set-up component, so the list still receives a non-null renderer
            // after the exception is handled.
            component = new JLabel();
        }

        return component;
    }
}
