/*
 * Object reference whose repository ids come from its servant when it is served locally with a
 * servant, and otherwise are only the base CORBA Object id.
 */
package com.ralnoro.iom.orb;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public final class GenericObject extends ObjectImpl
{
	public String[] _ids()
	{
		// servant references with multiple interfaces; return them all
		try {
			Delegate del = _get_delegate();

			if (del instanceof DelegateLocal) {
				DelegateLocal delegate = (DelegateLocal)del;
				Servant servant = delegate.getServant();
				byte[] oid = delegate.getOID();

				// Ids are asked of the servant and its POA on each call, not taken from the
				// delegate's cached list.
				if (servant != null) {
					POA poa = servant._poa();
					return servant._all_interfaces(poa, oid);
				}
			}
		} catch (BAD_INV_ORDER e) {
			//ignore; non-local object
		}

		return __ids;
	}

	private static final String[] __ids = new String[]{"IDL:omg.org/CORBA/Object:1.0"};
}
