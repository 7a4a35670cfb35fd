package com.ralnoro.iom;

/**
 * This is the exception thrown by the methods of the
 * {@link WorkspaceFactory} class. It carries a message, or the exception
 * (naming, connection factory or CORBA system exception) that made the
 * workspace unavailable. It is unchecked: getWorkspaceConnectorByUUID(String)
 * passes it on without declaring it.
 */
public class WorkspaceFactoryException extends RuntimeException {

    /**
     * Fixed so that serialized instances stay readable by other builds of this class; change it
     * only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 4513861072231974260L;

    public WorkspaceFactoryException() {
        super();
    }

    public WorkspaceFactoryException(String msg) {
        super(msg);
    }

    public WorkspaceFactoryException(Throwable t) {
        super(t);
    }

    public WorkspaceFactoryException(String msg, Throwable t) {
        super(msg, t);
    }
}
