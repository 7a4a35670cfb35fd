package com.ralnoro.services.util;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationID;

/**
 * Class which can wrap a Remote object for Activation. This class must be
 * initialized with the object which will be exported, the Activation ID of the
 * object and a port to perform the export on. A port of 0 signals to use an
 * anonymous port; negative ports are rejected. To export the remote object,
 * call the export method which will return back a Remote stub for the object
 * being exported.
 */
public class ActivatableExporter implements RemoteableExporterInterface {
	/** True, forces unexport regardless of clients */
	private final static boolean IS_FORCE_UNEXPORT = true;

	/** Anonymous Port */
	private static final int ANONYMOUS_PORT = 0;

	/** The Remote object to be exported for Activation */
	private Remote _remoteableObject = null;

	/** The object's Activation ID */
	private ActivationID _activationId = null;

	/** The port to export the object on */
	private int _portNumber = ANONYMOUS_PORT;

	/** "Dead" constructor. */
	@SuppressWarnings("unused")
	private ActivatableExporter() {
	}

	/** Constructor. */
	public ActivatableExporter(Remote remoteableObject, ActivationID activationId, int portNumber) throws IllegalArgumentException {
		// Each setter rejects bad input, so a constructed exporter never holds a null object, a
		// null ID or a negative port.
		setRemoteObject(remoteableObject);
		setActivationId(activationId);
		setPort(portNumber);
	}

	/** Sets the port to export on, illegal ports will throw an exception. */
	private final void setPort(int portNumber) throws IllegalArgumentException {
		// Accepts 0 (anonymous port) and any positive value. -1 and below throw
		// IllegalArgumentException.
		if (portNumber > -1) {
			_portNumber = portNumber;
		} else {
			throw new IllegalArgumentException();
		}
	}

	/** {@inheritDoc} */
	public final void setRemoteObject(Remote remoteableObject) throws IllegalArgumentException {
		// Public, so the object can be replaced after construction. Unexport then targets the new
		// object, not the one previously exported.
		if (remoteableObject != null) {
			_remoteableObject = remoteableObject;
		} else {
			throw new IllegalArgumentException();
		}

	}

	/** Sets the Activation ID; a null ID will throw an exception. */
	public final void setActivationId(ActivationID activationId) throws IllegalArgumentException {
		// Same null rule as the constructor, since this setter is public as well.
		if (activationId != null) {
			_activationId = activationId;
		} else {
			throw new IllegalArgumentException();
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * This implementation uses the
	 * "java.rmi.activation.Activatable.exportObject(...)" code.
	 */
	public final Remote export() throws RemoteException {
		/*
		 * The port is passed in to permit exporting the object on a particular
		 * port, or pass ANONYMOUS_PORT to specify an anonymous port.
		 */
		return Activatable.exportObject(_remoteableObject, _activationId, _portNumber);
	}

	/**
	 * Unexport the object. This implementation uses the
	 * "java.rmi.activation.Activatable.unexportObject(Remote, boolean)" code
	 * with the "force unexport" flag set.
	 */
	public final void unexport() throws NoSuchObjectException {
		// A forced unexport removes the object even while calls are pending or in progress. It
		// throws NoSuchObjectException if the object is not currently exported.
		Activatable.unexportObject(_remoteableObject, IS_FORCE_UNEXPORT);
	}

}
