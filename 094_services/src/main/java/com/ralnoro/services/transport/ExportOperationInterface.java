package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.io.File;
import java.util.List;

/**
 * An operation that writes selected folders and objects into an export file.
 */
@Deprecated
@SASScope
public interface ExportOperationInterface extends TransportOperationInterface {
    
	/**
	 * The STATUS values are codes of the kind passed to StatusListener.updateStatus while an
	 * export runs. They follow the export phases in order: metadata, then content, then package
	 * writing.
	 */
	public static final int STATUS_EXPORTING_METADATA = 0;
	public static final int STATUS_EXPORTING_CONTENT = 1;
	public static final int STATUS_WRITING_PACKAGE = 2;
    /**
     * Gets the selected folder.
     *
     * @return The selected folder.
     */
    public FolderInterface getSelectedFolder();
    
    /**
     * Gets the selected {@link com.ralnoro.services.information.publicobject.PublicObjectInterface} instances.
     * <strong>getSelectedPublicObjects</strong> returns all selected public objects.
     *
     * @return A list of the selected {@link com.ralnoro.services.information.publicobject.PublicObjectInterface} instances.
     */
    public List getSelectedPublicObjects();
    
    /**
     * Gets the file to export to.
     *
     * @return The export file.
     */
    public File getExportFile();
}
