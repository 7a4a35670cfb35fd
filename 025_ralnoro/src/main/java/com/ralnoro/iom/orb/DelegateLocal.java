/*
 * Delegate for an object served in the same process. It holds the object id, the reference and the
 * servant, and caches the servant's interface ids for is_a. servant_preinvoke activates a request
 * on the servant's POA and servant_postinvoke deactivates it, so each successful preinvoke needs a
 * matching postinvoke. Listener objects are kept on a synchronized last-in, first-out stack.
 */
package com.ralnoro.iom.orb;

import java.util.Stack;

import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public class DelegateLocal extends DelegateBase
{
	protected DelegateLocal(ORBBase orb)
	{
		super(orb);
	}

	protected DelegateLocal(ORBBase orb, byte[] oid, ObjectImpl ref, String iid)
	{
		super(orb);
		_oid = oid;
		_reference = ref;
		// With no servant, this single id is the only one is_a can match.
		_iids = new String[]{iid};
	}

	protected DelegateLocal(ORBBase orb, byte[] oid, ObjectImpl ref, Servant servant)
	{
		super(orb);
		_oid = oid;
		_reference = ref;
		setServant(servant);
	}

	public boolean is_a(org.omg.CORBA.Object obj, String repository_id)
	{
		// The ids stay null after the ORB-only constructor or a null servant at construction, so
		// nothing matches.
		if (_iids == null) {
			return false;
		}

		for (int i = 0; i < _iids.length; i++) {
			// substring match so that objects with multiple interfaces are recognized
			if (_iids[i].indexOf(repository_id) >= 0) {
				return true;
			}
		}

		return false;
	}

	public boolean non_existent(org.omg.CORBA.Object obj)
	{
		// this is a valid and active object!
		return false;
	}

	public ServantObject servant_preinvoke(org.omg.CORBA.Object self, String operation, Class expectedType)
	{
		ServantObject so = null;

		// From here a request is active, and any path that returns _servantObject leaves it active
		// for the caller's servant_postinvoke.
		if (_servant != null) {
			POAImpl poa = (POAImpl)_servant._poa();
			poa.activateRequest(this);
			so = _servantObject;
		} else if (self instanceof DynamicImplementation) {
			DynamicImplementation dynamic = (DynamicImplementation)self;
			so = new ServantObject();
			so.servant = new CompatibilityServant(dynamic);
		}

		// no servant, or servant is not of the expected type; release the request and hand back an
		// empty servant object
		if (so == null || expectedType.isAssignableFrom(so.servant.getClass()) == false) {
			// When so is _servantObject this undoes the activation above; for null or a
			// compatibility wrapper it does nothing.
			servant_postinvoke(self, so);
			return new ServantObject();
		}

		return so;
	}

	public void servant_postinvoke(org.omg.CORBA.Object self, ServantObject so)
	{
		// Only the cached servant object was activated, so wrappers and empty ServantObjects are
		// ignored here.
		if (_servant != null && so == _servantObject) {
			POAImpl poa = (POAImpl)_servant._poa();
			poa.deactivateRequest();
		}
	}

	public Servant getServant()
	{
		return _servant;
	}

	public String[] getIIDs()
	{
		return _iids;
	}

	public byte[] getOID()
	{
		return _oid;
	}

	public ObjectImpl getReference()
	{
		return _reference;
	}

	public synchronized void pushListener(org.omg.CORBA.Object listener)
	{
		if (_listenerStack == null) {
			_listenerStack = new Stack();
		}

		_listenerStack.push(listener);
	}

	public synchronized org.omg.CORBA.Object popListener()
	{
		// Returns null before any push; once the stack exists, popping it empty throws
		// EmptyStackException.
		return _listenerStack != null ? (org.omg.CORBA.Object)_listenerStack.pop() : null;
	}

	protected void setServant(Servant newServant)
	{
		_servant = newServant;

		// A null servant leaves the previous servant object and ids in place.
		if (_servant != null) {
			_servantObject = new ServantObject();
			_servantObject.servant = newServant;

			// get and cache all of the servant iids
			POA poa = newServant._poa();
			_iids = newServant._all_interfaces(poa, _oid);
		}
	}

	private String[] _iids;
	private Servant _servant;
	private byte[] _oid;
	private ObjectImpl _reference;
	private ServantObject _servantObject;
	private Stack _listenerStack;
}
