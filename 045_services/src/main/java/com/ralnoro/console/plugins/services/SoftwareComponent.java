/*
 * Wraps a newly created remote metadata SoftwareComponent as an Element and keeps the repository
 * id as its context. The constructor creates the remote object through the workspace metadata
 * factory, sets its class identifier, and hands it to the Element base. persist writes the
 * component back and shows any failure as a message rather than throwing it. The static icon
 * helpers read the image file name from the resource bundle.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Context preserving wrapper around an actual
 * com.ralnoro.metadata.remote.SoftwareComponent instance, so that it can be
 * handled as an <code>Element</code>.
 */
public final class SoftwareComponent
        extends Element {
    private com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent;
    /**
     * Returned by getContext; the constructor guarantees at least 10 characters.
     */
    private String _metadataRepositoryId;
    private JFrame _parentFrame;

    public SoftwareComponent(MdObjectStore objectStore,
                             String metadataRepositoryId)
            throws IllegalArgumentException {
        super();
        if (objectStore == null) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceDeployment.nonNullObjectStoreRequired.ex.txt"));
        }
        // At least 10 characters are required so substring(9) below keeps at least one; e.g. a
        // 12-character id passes its last 3 characters to the factory.
        if (metadataRepositoryId == null || metadataRepositoryId.length() < 10) {
            throw new IllegalArgumentException();
        }
        _metadataRepositoryId = metadataRepositoryId;
        try {
            // Cast, index and remote failures below are all rethrown as IllegalArgumentException,
            // so callers handle one exception type.
            _softwareComponent = (com.ralnoro.metadata.remote.SoftwareComponent) Workspace
                            .getMdFactory().createComplexMetadataObject(
                                            objectStore,
                                            null,
                                            "",
                                            "SoftwareComponent",
                                            metadataRepositoryId.substring(9),
                                            null);
            _softwareComponent.setClassIdentifier("ABC1234567890");

            // Called only after the class identifier is set, so the Element base gets the fully
            // prepared component.
            setElement(_softwareComponent);
        } catch (ClassCastException cce) {
            throw new IllegalArgumentException(cce);
        } catch (IndexOutOfBoundsException ioob) {
            throw new IllegalArgumentException(ioob);
        } catch (RemoteException re) {
            throw new IllegalArgumentException(re);
        }
    }

    public com.ralnoro.metadata.remote.SoftwareComponent getSoftwareComponent() {
        return _softwareComponent;
    }

    public void setSoftwareComponent(com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) {
        _softwareComponent = softwareComponent;
    }

    public JFrame getParentFrame() {
        return _parentFrame;
    }

    public void setParentFrame(JFrame parentFrame) {
        _parentFrame = parentFrame;
    }

    public com.ralnoro.metadata.remote.Prototype getPrototype()
                    throws MdException, RemoteException {
        // The component's using prototype is cast to Prototype; a different type gives
        // ClassCastException.
        return (Prototype) getSoftwareComponent().getUsingPrototype();
    }

    public static Icon getIcon(int size, boolean markNew) {
        String fileName = getIconFileName();
        // markNew selects Util.getNewIcon for the same file; otherwise the plain image at the
        // requested size is loaded.
        return markNew ? Util.getNewIcon(fileName, size)
                       : Resources.getImageIcon(fileName, size);
    }

    public static final String getIconFileName() {
        return RB.getStringResource("ServiceDeployment.image");
    }

    public String getContext() {
        return _metadataRepositoryId;
    }

    public void persist() {
        try {
            // Metadata errors are shown with their localized message and remote errors with the
            // workspace remote message; neither reaches the caller.
            _softwareComponent.updateMetadataAll();
        } catch (com.ralnoro.metadata.remote.MdException mdex) {
            MessageUtil.displayMessage(
                            mdex.getLocalizedMessage(),
                            0);
        } catch (RemoteException re) {
            MessageUtil.displayRemoteExceptionMessage(re);
        }
    }
}
