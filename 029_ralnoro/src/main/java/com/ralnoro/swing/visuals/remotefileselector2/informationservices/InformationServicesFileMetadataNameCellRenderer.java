/*
 * Renders the name column of a remote file table as the node's name plus an icon chosen by node
 * kind. getTableCellRendererComponent maps the view row to a model row, takes that node from the
 * model and asks getIcon for its icon. getIcon tells apart folders, the "My Folder" type and other
 * objects. For other objects it asks the server given to setServer for the icon name of the node's
 * type. Any lookup that fails or yields nothing falls back to the generic file image.
 */
package com.ralnoro.swing.visuals.remotefileselector2.informationservices;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadataInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class InformationServicesFileMetadataNameCellRenderer
        extends JLabel implements TableCellRenderer {

    /**
     * A reusable instance of a label for the column "name" for the
     * InformationServices implementation of FilePickerMetadataInterface.
     */
    public static final InformationServicesFileMetadataNameCellRenderer defaultInstance = new InformationServicesFileMetadataNameCellRenderer();


    /** 
     * Images to be used for the folder, file and "My Folder"
     * nodes of the table.
     */
    private static final ImageIcon folderImage = new ImageIcon(Resources.getImage("Folder", 16));
    /**
     * fileImage is also the fallback whenever a type icon cannot be resolved.
     */
    private static final ImageIcon fileImage = new ImageIcon(Resources.getImage("GenericSASObject", 16));
    private static final ImageIcon myFolderImage = new ImageIcon(Resources.getImage("MyFolder", 16));

    /**
     * Logger named after the runtime class; it is used only for lookup failures in getIcon.
     */
    private CommonLoggerInterface log = LoggerRepository.getLogger( this.getClass().getName(), null );

    public Icon getIcon(RemoteFileMetadataInterface node)
    {
    	// Only InformationServices nodes carry a type; any other node gets just the folder or the
    	// file image.
    	if (node instanceof InformationServicesFileMetadataInterface) {
    		
        	InformationServicesFileMetadataInterface infoNode = (InformationServicesFileMetadataInterface)node;
    		
    		String type = infoNode.getType();
            
            if( node.isFolder() ) {
                // Folders whose type is exactly "My Folder" get their own icon; every other folder
                // uses folderImage.
                if( "My Folder".equals(type))
                    return myFolderImage;
                else
                    return folderImage;
            } else {
                // Non-folder nodes use the icon of their type descriptor on the server
                try {
	                // With no server set, or no descriptor for the type, control falls through to
	                // the final return of fileImage.
	                if ( server != null ) {
	                    TypeDescriptorInterface typeDescriptor =
	                        server.getTypeDescriptor( type );
	                    if ( typeDescriptor != null ) {
	    	                String iconName = typeDescriptor.getIconName();
	    	                try {
	    	                	ImageIcon fileIcon;
	    	                	// The instanceof test works as a null check; a null icon name also
	    	                	// ends in fileImage.
	    	                	if (iconName instanceof String)
	    	                		fileIcon = new ImageIcon( Resources.getImage(iconName, 16) );
	    	                	else 
	    	                		fileIcon = null;
	    	                    if( fileIcon != null ) {
	    		                    return fileIcon;
	    	                    }
	    	                } catch ( IllegalArgumentException e ) {
	    	                    // If loading the named image throws IllegalArgumentException, the
	    	                    // error is logged and the generic image is used.
	    	                    log.error( e.getMessage(), e );
	    	                    return fileImage;
	    	                }
	                    }
	                }
                } catch ( ServiceException e ) {
                    // Server failures are logged and the cell still renders, showing the generic
                    // image.
                    log.error( e.getMessage(), e);
                    return fileImage;
                }
                catch ( RemoteException e) {
                	log.error(e.getMessage(), e);
                	return fileImage;
                }
            }
    	} else {
	        if( node.isFolder() )
	            return folderImage;
	    
	        return fileImage;
    	}
    	return fileImage;
    }

    /** the owning server */
    public ServerInterface server;

    /**
     * Sets the server to be used for image mapping
     * @param dataServer  the server to be used
     */
    public void setServer( ServerInterface dataServer ) {
        // defaultInstance is shared, so setting a server on it changes the icon lookup for every
        // table that uses that instance.
        server = dataServer;
    }

    /**
     * Retrieve the owning server
     * @return    the server being used
     */
    public ServerInterface getServer() {
        return server;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            
        SortableTableModelAdapter model = (SortableTableModelAdapter)table.getModel();
        // Converts the view row to the model row so that the name and icon belong to the node the
        // sorted view shows.
        row = model.convertRowIndexToModel(row);
        final BaseRemoteFileModelInterface fileModel =
        				(BaseRemoteFileModelInterface)model.getModel();

        final RemoteFileMetadataInterface node = (RemoteFileMetadataInterface) fileModel.getNodeAt(row);

        // Both icon and text come from the node rather than from value.
        this.setIcon( getIcon(node) );
        this.setText( node.getName() );

        this.setOpaque( true );
        if (isSelected) {
            setBackground( table.getSelectionBackground() );
            setForeground( table.getSelectionForeground() );
        }
        else {
            setBackground( table.getBackground() );
            setForeground( table.getForeground() );
        }
        setEnabled( table.isEnabled() );
        setFont( table.getFont() );

        return this;
    }
}
