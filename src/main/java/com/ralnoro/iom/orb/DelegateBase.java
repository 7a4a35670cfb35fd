package com.ralnoro.iom.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.DynamicImplementation;

/**
 * Base of every delegate of this ORB (local servants, remote bridge objects, event sinks). It
 * keeps the ORB the reference belongs to, so that {@code ((ObjectImpl) ref)._orb()} gives that
 * ORB back, and treats two references as equivalent when they share one delegate. A request made
 * through a delegate that does not override {@link #request} is dispatched in process to the
 * servant that {@code servant_preinvoke} hands out.
 */
public abstract class DelegateBase extends org.omg.CORBA_2_3.portable.Delegate
{
	protected DelegateBase(ORBBase orb)
	{
		_orb = orb;
	}

	public org.omg.CORBA.ORB orb(org.omg.CORBA.Object obj)
	{
		return _orb;
	}

	public ORBBase getORBBase()
	{
		return _orb;
	}

	public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self)
	{
		throw new NO_IMPLEMENT();
	}

	public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object obj)
	{
		// No reference counting: the same reference is returned, and release below does nothing.
		return obj;
	}

	public void release(org.omg.CORBA.Object obj)
	{
		// references are garbage collected
	}

	/**
	 * Two references are equivalent when they are backed by the same delegate.
	 */
	public boolean is_equivalent(org.omg.CORBA.Object obj, org.omg.CORBA.Object other)
	{
		if (obj == other) {
			return true;
		}
		// A reference of another implementation that is not an ObjectImpl is never equivalent to
		// one of this delegate.
		if (!(other instanceof ObjectImpl)) {
			return false;
		}
		return ((ObjectImpl) other)._get_delegate() == this;
	}

	/**
	 * A hash in the range 0..max that is the same for all references sharing this delegate.
	 */
	public int hash(org.omg.CORBA.Object obj, int max)
	{
		// The mask clears the sign bit, so the hash is never negative.
		int h = System.identityHashCode(this) & 0x7FFFFFFF;
		// A max of 0 or below leaves only 0 to return.
		if (max <= 0) {
			return 0;
		}
		// max + 1 would overflow at Integer.MAX_VALUE, so that case returns h whole. Example: max
		// 9, h 123 gives 123 % 10 = 3.
		return (max == Integer.MAX_VALUE) ? h : h % (max + 1);
	}

	public Request request(org.omg.CORBA.Object obj, String operation)
	{
		return new LocalRequest(obj, operation);
	}

	public Request create_request(org.omg.CORBA.Object obj, Context ctx, String operation,
		NVList arg_list, NamedValue result)
	{
		return create_request(obj, ctx, operation, arg_list, result, null, null);
	}

	/**
	 * Builds the request with {@link #request} and copies the given arguments, the result type and
	 * the expected exceptions into it. A context list is not supported and is ignored.
	 */
	public Request create_request(org.omg.CORBA.Object obj, Context ctx, String operation,
		NVList arg_list, NamedValue result, ExceptionList exclist, ContextList ctxlist)
	{
		Request request = request(obj, operation);
		try {
			if (arg_list != null) {
				NVList args = request.arguments();
				for (int i = 0; i < arg_list.count(); i++) {
					NamedValue nv = arg_list.item(i);
					args.add_value(nv.name(), nv.value(), nv.flags());
				}
			}
			// A result with no value leaves the return type unset.
			if (result != null && result.value() != null) {
				request.set_return_type(result.value().type());
			}
			if (exclist != null) {
				ExceptionList exceptions = request.exceptions();
				for (int i = 0; i < exclist.count(); i++) {
					exceptions.add(exclist.item(i));
				}
			}
		}
		catch (Bounds b) {
			// count() bounds the loops, so this cannot happen
			org.omg.CORBA.INTERNAL internal = new org.omg.CORBA.INTERNAL();
			internal.initCause(b);
			throw internal;
		}
		return request;
	}

	/*
	 * Copies the value of one Any into another. Values of this ORB are copied as they are held
	 * (IOM type and value); others through a stream.
	 */
	static void copyAny(Any from, Any to)
	{
		if (from == null || to == null) {
			return;
		}
		// Two Anys of this ORB are copied directly, type and value, with no marshaling.
		if (from instanceof AnyImpl && to instanceof AnyImpl) {
			AnyImpl src = (AnyImpl) from;
			((AnyImpl) to).insertIOM(src.iomType(), src.extractIOM(), src.type());
			return;
		}
		// Otherwise the value is written to a stream and read back under the source's TypeCode.
		org.omg.CORBA.portable.OutputStream os = from.create_output_stream();
		from.write_value(os);
		to.read_value(os.create_input_stream(), from.type());
	}

	/**
	 * Request on an object whose servant lives in this process: invoke hands the call to the
	 * servant's dynamic skeleton and copies back the out arguments, the result or the exception.
	 */
	private class LocalRequest extends RequestBase
	{
		LocalRequest(org.omg.CORBA.Object obj, String operation)
		{
			super(_orb, obj, operation);
		}

		public void invoke()
		{
			org.omg.CORBA.Object self = target();
			ServantObject so = null;
			try {
				// Only a servant built on the Dynamic Skeleton Interface can take the call,
				// because invoke below hands it a ServerRequest.
				so = servant_preinvoke(self, operation(), DynamicImplementation.class);
			}
			catch (SystemException se) {
				env().exception(se);
				return;
			}
			if (so == null || so.servant == null) {
				env().exception(new OBJECT_NOT_EXIST());
				return;
			}
			LocalServerRequest serverRequest = new LocalServerRequest((ObjectImpl) self, arguments());
			serverRequest.setOperation(operation());
			try {
				((DynamicImplementation) so.servant).invoke(serverRequest);
			}
			catch (SystemException se) {
				env().exception(se);
				return;
			}
			finally {
				// Runs even when the servant throws a system exception, so each successful
				// preinvoke is paired with one postinvoke.
				servant_postinvoke(self, so);
			}
			// A user exception is reported as UnknownUserException, as the Dynamic Invocation
			// Interface does, and the out arguments and result are then left untouched.
			Any userEx = serverRequest.getException();
			if (userEx != null) {
				env().exception(new UnknownUserException(userEx));
				return;
			}
			serverRequest.copyOutArguments();
			Any res = serverRequest.getResult();
			if (res != null) {
				copyAny(res, return_value());
			}
		}
	}

	/**
	 * Server side of a local request: the skeleton's argument list is filled from the caller's in
	 * and inout arguments, and its out and inout arguments are copied back afterwards.
	 */
	private static class LocalServerRequest extends ServerRequestBase
	{
		private NVList clientArgs;

		LocalServerRequest(ObjectImpl target, NVList clientArgs)
		{
			super(target);
			this.clientArgs = clientArgs;
		}

		protected void insertArguments(NVList serverArgs)
		{
			// Skipping ARG_OUT copies the in and inout values into the skeleton's list.
			copyArguments(clientArgs, serverArgs, ARG_OUT.value);
		}

		void copyOutArguments()
		{
			// Skipping ARG_IN copies the out and inout values back to the caller.
			copyArguments(getArguments(), clientArgs, ARG_IN.value);
		}

		/*
		 * Copies argument i to argument i for every argument whose direction is not skipDir.
		 */
		private static void copyArguments(NVList from, NVList to, int skipDir)
		{
			// Arguments are paired by position, not by name; any extra entries on the longer list
			// are ignored.
			int n = Math.min(from.count(), to.count());
			try {
				for (int i = 0; i < n; i++) {
					NamedValue src = from.item(i);
					if (src.flags() == skipDir) {
						continue;
					}
					copyAny(src.value(), to.item(i).value());
				}
			}
			catch (Bounds b) {
				org.omg.CORBA.INTERNAL internal = new org.omg.CORBA.INTERNAL();
				internal.initCause(b);
				throw internal;
			}
		}
	}

	private ORBBase _orb;
}
