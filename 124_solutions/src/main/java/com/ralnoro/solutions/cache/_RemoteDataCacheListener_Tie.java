/*
 * Server-side CORBA tie that receives requests for a RemoteDataCacheListener and passes them to
 * the target set through setTarget. _invoke accepts only the operation name dataCacheModified. For
 * that name it reads the event from the stream as a value, calls the target and returns an empty
 * reply. Any other name raises BAD_OPERATION. deactivate disconnects this tie from the ORB and
 * clears both its delegate and its target.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.solutions.cdc.DataCacheModificationEvent;

import java.rmi.Remote;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _RemoteDataCacheListener_Tie extends ObjectImpl implements Tie {
	private RemoteDataCacheListener target = null;

	/**
	 * Repository id returned by _ids; it names the DataCacheListener interface, not the abstract
	 * class.
	 */
	private static final String[] _type_ids = {
		"RMI:com.ralnoro.solutions.cdc.DataCacheListener:0000000000000000"
		};

	public String[] _ids() {
		return _type_ids;
	}

	public OutputStream _invoke(
		String method,
		InputStream _in,
		ResponseHandler reply)
		throws SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in =
				(org.omg.CORBA_2_3.portable.InputStream) _in;
      
			if(method.equals("dataCacheModified")) {

				DataCacheModificationEvent event = (DataCacheModificationEvent) in.read_value(class$("com.ralnoro.solutions.cdc.DataCacheModificationEvent"));
				target.dataCacheModified(event);

				return reply.createReply();
			} else {
				throw new BAD_OPERATION();
			}
		} catch (SystemException ex) {
			// CORBA system exceptions pass through unchanged, while any other throwable, including
			// one thrown by the target, reaches the caller wrapped in UnknownException.
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}

	}

	static Class class$(String _s) {
		try {
			return Class.forName(_s);
		} catch (ClassNotFoundException _e) {
			throw new NoClassDefFoundError(_e.getMessage());
		}
	}

	public void deactivate() {
		_orb().disconnect(this);
		_set_delegate(null);
		target = null;
	}
	public Remote getTarget() {
		return target;
	}
	public ORB orb() {
		return _orb();
	}
	public void orb(ORB orb) {
		orb.connect(this);
	}
	public void setTarget(Remote remote) {
		target = (RemoteDataCacheListener) remote;
	}
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
