package com.ralnoro.util.connection;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.iom.SAS.IWorkspace;

/**
 * Provides a JavaBean interface to a SAS Workspace.
 * 
 * @see com.ralnoro.util.connection.ConnectionFactoryBean
 */
public class WorkspaceBean implements WorkspacePropertyInterface {

	/**
	 * Stores a SAS Workspace server's session.
	 */
	protected IWorkspace workspace;

	/**
	 * Empty constructor.
	 */
	public WorkspaceBean() {
	}

	/**
	 * Constructs a WorkspaceBean for the given workspace.
	 */
	public WorkspaceBean(IWorkspace workspace) {
		// Goes through the setter so any subclass override of setWorkspace also applies on
		// construction.
		setWorkspace(workspace);
	}

	/**
	 * Returns the IWorkspace.
	 */
	public IWorkspace getWorkspace() {
		return workspace;
	}

	/**
	 * Sets the IWorkspace.
	 */
	public void setWorkspace(IWorkspace workspace) {
		this.workspace = workspace;
	}

	/**
	 * Returns information about the bean's properties, methods, and events.
	 * <p>
	 * The returned <code>ExtendedBeanInfo</code> object provides the
	 * information that a design tool will use to display the bean in the
	 * correct layout, and call the bean's methods with valid arguments based
	 * upon that bean's properties and methods.
	 * 
	 * @return the <code>ExtendedBeanInfo</code> object.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Each property is an array of name/value pairs; here a single "workspace" property with
		// its name and description.
		String[][][] propertyMetadata = new String[][][] { { { "Name", "workspace" }, //$NON-NLS-1$ //$NON-NLS-2$
						{ "Description", "workspace" } } //$NON-NLS-1$ //$NON-NLS-2$
		};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

}
