/*
 * Client side of a Java RMI service. Each public method turns one local call into one remote
 * exchange over the ref inherited from RemoteStub. It passes its own position in the static
 * operations table, together with interfaceHash, to newCall. It then writes the arguments to the
 * call's output stream in parameter order, lets ref.invoke send the request and wait, reads the
 * reply value from the input stream, and finishes with ref.done. Because the stream holds only
 * values, the receiving side has to agree with this stub on table positions, argument order and
 * argument types, so these three have to change together. Failures are reported as
 * MarshalException before invoke and UnmarshalException after it, and most wrappers also turn any
 * other checked exception into UnexpectedException.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;

// Stub class that forwards remote calls for the SCL functions service. It holds the
// operation table and the interface hash; its remote method wrappers marshal
// arguments, invoke the remote reference, and read back results.
public final class _rprxRemoteSclfuncsV3Server_Stub
    extends RemoteStub
    implements _rprxRemoteSclfuncsV3, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
	/**
	 * Signatures of the remote operations, ordered by method name, with the _Remote entries first
	 * because the underscore sorts before lowercase letters. A wrapper's opnum is its entry's
	 * position counted from 0: attrc is entry 18 and passes 18 to newCall. Inserting or removing
	 * an entry moves every later position, so the hard-coded opnums in the wrappers, and the
	 * dispatch on the receiving side, would all have to move with it. The array holds 185 entries,
	 * opnums 0 through 184.
	 */
	private static final Operation operations[] = {
		new Operation("void _RemoteConstructor()"),
		new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
		new Operation("boolean _RemoteObject_getDebug()"),
		new Operation("void _RemoteObject_getInstance()"),
		new Operation("void _RemoteObject_main(java.lang.String[])"),
		new Operation("void _RemoteObject_newInstance()"),
		new Operation("void _RemoteObject_ping()"),
		new Operation("void _RemoteObject_remove()"),
		new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
		new Operation("void _RemoteObject_setDebug(boolean)"),
		new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
		new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
		new Operation("void _RemoteObject_setSCLHandle(int)"),
		new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
		new Operation("int _RemoteObject_stop()"),
		new Operation("int append(int, java.lang.String)"),
		new Operation("com.ralnoro.collection.hlist.HListInterface apply(int, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
		new Operation("int applyint(int, java.lang.String, int)"),
		new Operation("java.lang.String attrc(int, java.lang.String)"),
		new Operation("int attrn(int, java.lang.String)"),
		new Operation("int catname(java.lang.String, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
		new Operation("int cexist(java.lang.String)"),
		new Operation("int clearList(int, java.lang.String)"),
		new Operation("int close(int)"),
		new Operation("java.lang.String comamid(java.lang.String)"),
		new Operation("int compareList(int, int, java.lang.String)"),
		new Operation("int copy(java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("int copyList(int, java.lang.String, int)"),
		new Operation("int createScl(java.lang.String, java.lang.String, java.lang.String, int)"),
		new Operation("int cupdatable(java.lang.String)"),
		new Operation("int curobs(int)"),
		new Operation("double date()"),
		new Operation("int dclose(int)"),
		new Operation("java.lang.String dcreate(java.lang.String, java.lang.String)"),
		new Operation("int delete(java.lang.String, java.lang.String, java.lang.String, int)"),
		new Operation("void delitem(int, int)"),
		new Operation("int dellist(int, java.lang.String)"),
		new Operation("int delnitem(int, java.lang.String, int, int, java.lang.String)"),
		new Operation("int delobs(int)"),
		new Operation("int describe(java.lang.String, int, java.lang.String)"),
		new Operation("java.lang.String dinfo(int, java.lang.String)"),
		new Operation("int dnum(int)"),
		new Operation("int dopen(java.lang.String)"),
		new Operation("java.lang.String doptname(int, int)"),
		new Operation("int doptnum(int)"),
		new Operation("java.lang.String dread(int, int)"),
		new Operation("int dropnote(int, int)"),
		new Operation("int dsid(java.lang.String, java.lang.String)"),
		new Operation("java.lang.String dsname(int)"),
		new Operation("int envlist(java.lang.String)"),
		new Operation("int exist(java.lang.String, java.lang.String)"),
		new Operation("int fappend(int, java.lang.String)"),
		new Operation("int fclose(int)"),
		new Operation("int fcol(int)"),
		new Operation("int fdelete(java.lang.String)"),
		new Operation("int fetch(int)"),
		new Operation("int fetchobs(int, int)"),
		new Operation("int fexist(java.lang.String)"),
		new Operation("java.lang.String fget(int)"),
		new Operation("int fileexist(java.lang.String)"),
		new Operation("int filename(java.lang.String, java.lang.String)"),
		new Operation("int fileref(java.lang.String)"),
		new Operation("int fillist(java.lang.String, java.lang.String, int, int)"),
		new Operation("java.lang.String finfo(int, java.lang.String)"),
		new Operation("int fnote(int)"),
		new Operation("int fopen(java.lang.String, java.lang.String)"),
		new Operation("java.lang.String foptname(int, int)"),
		new Operation("int foptnum(int)"),
		new Operation("int format(java.lang.String, java.lang.String)"),
		new Operation("int fpoint(int, int)"),
		new Operation("int fpos(int, int)"),
		new Operation("int fput(int, java.lang.String, int)"),
		new Operation("int fread(int)"),
		new Operation("int frewind(int)"),
		new Operation("int frlen(int)"),
		new Operation("com.ralnoro.collection.hlist.HListInterface frlist(int)"),
		new Operation("int fsep(int, java.lang.String)"),
		new Operation("int fwrite(int, java.lang.String)"),
		new Operation("java.lang.String getEntryDescription(java.lang.String)"),
		new Operation("com.ralnoro.collection.hlist.HListInterface getListContents(int)"),
		new Operation("java.lang.String getitemc(int, int)"),
		new Operation("int getiteml(int, int)"),
		new Operation("double getitemn(int, int)"),
		new Operation("java.lang.String getlattr(int, int)"),
		new Operation("java.lang.String getnitemc(int, java.lang.String, int, int, java.lang.String, java.lang.String)"),
		new Operation("int getniteml(int, java.lang.String, int, int, int, java.lang.String)"),
		new Operation("int getnitemn(int, java.lang.String, int, int, int, java.lang.String)"),
		new Operation("java.lang.String getvarc(int, int)"),
		new Operation("java.lang.String getvarf(int, int)"),
		new Operation("double getvarn(int, int)"),
		new Operation("int hasattr(int, java.lang.String, int)"),
		new Operation("int iccreate(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("int icdelete(int, java.lang.String)"),
		new Operation("com.ralnoro.collection.hlist.HListInterface icdescribe(int)"),
		new Operation("int icreate(int, java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("java.lang.String ictype(int, java.lang.String)"),
		new Operation("java.lang.String icvalue(int, java.lang.String)"),
		new Operation("int idelete(int, java.lang.String)"),
		new Operation("int informat(java.lang.String, java.lang.String)"),
		new Operation("int initrow(int)"),
		new Operation("java.lang.String inputc(java.lang.String, java.lang.String)"),
		new Operation("int inputn(java.lang.String, java.lang.String)"),
		new Operation("void insertc(int, java.lang.String, int, java.lang.String)"),
		new Operation("void insertl(int, int, int, java.lang.String)"),
		new Operation("void insertn(int, int, int, java.lang.String)"),
		new Operation("int instance(int, int)"),
		new Operation("java.lang.String ioption(int, java.lang.String)"),
		new Operation("java.lang.String isindex(int, java.lang.String)"),
		new Operation("java.lang.String itemtype(int, int)"),
		new Operation("java.lang.String ivarlist(int, java.lang.String)"),
		new Operation("int keycount(int)"),
		new Operation("int libname(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("int libref(java.lang.String)"),
		new Operation("int listlen(int)"),
		new Operation("int loadclass(java.lang.String)"),
		new Operation("int loadres(java.lang.String)"),
		new Operation("int locatec(int, int, java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("int locaten(int, int, int, java.lang.String, java.lang.String)"),
		new Operation("int lock(java.lang.String, java.lang.String)"),
		new Operation("int lvarlevel(int, java.lang.String, int)"),
		new Operation("int makelist()"),
		new Operation("int modvar(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("int mopen(int, java.lang.String, char, int, char)"),
		new Operation("int nameditem(int, java.lang.String, int, int, java.lang.String)"),
		new Operation("java.lang.String nameitem(int, int)"),
		new Operation("int newObj(java.lang.String)"),
		new Operation("void newTable(java.lang.String, java.lang.String, int)"),
		new Operation("int newVar(int, java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("int note(int)"),
		new Operation("int open(java.lang.String, java.lang.String)"),
		new Operation("java.lang.String optgetc(java.lang.String)"),
		new Operation("double optgetn(java.lang.String)"),
		new Operation("void optsetc(java.lang.String, java.lang.String)"),
		new Operation("void optsetn(java.lang.String, java.lang.String)"),
		new Operation("java.lang.String pathname(java.lang.String)"),
		new Operation("int point(int, int)"),
		new Operation("java.lang.String popc(int, int)"),
		new Operation("int popl(int, int)"),
		new Operation("int popn(int, int)"),
		new Operation("void put(java.lang.String)"),
		new Operation("java.lang.String putc(java.lang.String, java.lang.String)"),
		new Operation("void putlist(int, java.lang.String, int)"),
		new Operation("java.lang.String putn(int, java.lang.String)"),
		new Operation("void putvarc(int, int, java.lang.String)"),
		new Operation("void putvarn(int, int, int)"),
		new Operation("int rename(java.lang.String, java.lang.String, java.lang.String, java.lang.String, int, java.lang.String)"),
		new Operation("java.lang.String renameitem(int, int, java.lang.String)"),
		new Operation("int rewind(int)"),
		new Operation("int sasname(java.lang.String)"),
		new Operation("int savelist(java.lang.String, java.lang.String, int, int, java.lang.String)"),
		new Operation("int search(java.lang.String)"),
		new Operation("java.lang.String searchPath(java.lang.String, boolean)"),
		new Operation("int searchc(int, java.lang.String, int, int, java.lang.String, java.lang.String)"),
		new Operation("int searchl(int, int, int, int)"),
		new Operation("int searchn(int, int, int, int)"),
		new Operation("void setitemc(int, java.lang.String, int)"),
		new Operation("void setiteml(int, int, int)"),
		new Operation("void setitemn(int, double, int)"),
		new Operation("int setkey(int, java.lang.String, java.lang.String, java.lang.String, int)"),
		new Operation("int setlattr(int, java.lang.String, int)"),
		new Operation("int setnitemc(int, java.lang.String, java.lang.String, int, int, java.lang.String)"),
		new Operation("int setniteml(int, int, java.lang.String, int, int, java.lang.String)"),
		new Operation("int setnitemn(int, int, java.lang.String, int, int, java.lang.String)"),
		new Operation("void sortlist(int, java.lang.String, int, int)"),
		new Operation("void submit(java.lang.String)"),
		new Operation("java.lang.String symget(java.lang.String)"),
		new Operation("double symgetn(java.lang.String)"),
		new Operation("void symput(java.lang.String, java.lang.String)"),
		new Operation("void symputn(java.lang.String, double)"),
		new Operation("java.lang.String sysmsg()"),
		new Operation("int sysrc()"),
		new Operation("int system(java.lang.String)"),
		new Operation("double time()"),
		new Operation("int unlock(int)"),
		new Operation("int update(int)"),
		new Operation("java.lang.String varfmt(int, int)"),
		new Operation("java.lang.String varinfmt(int, int)"),
		new Operation("java.lang.String varlabel(int, int)"),
		new Operation("int varlen(int, int)"),
		new Operation("java.lang.String varlevel(int, java.lang.String)[]"),
		new Operation("java.lang.String varname(int, int)"),
		new Operation("int varnum(int, java.lang.String)"),
		new Operation("int varstat(int, java.lang.String, java.lang.String)"),
		new Operation("java.lang.String vartype(int, int)"),
		new Operation("int where(int, java.lang.String)")
	};

	
	/**
	 * Passed to newCall as the stub/skeleton interface hash of the RMI 1.1 call protocol. The
	 * wrappers from attrc on repeat this same value as a literal instead of reading the field, so
	 * the field and every literal have to be kept equal.
	 */
	private static final long interfaceHash = -4377361833351685343L;

	
	/**
	 * Leaves ref null, as RemoteStub's no-argument constructor does. RemoteObject's
	 * deserialization restores ref when a serialized stub is read. Every wrapper dereferences ref,
	 * so ref has to be set before any call is made.
	 */
	public _rprxRemoteSclfuncsV3Server_Stub()
	{
		super();
	}

	
	/**
	 * Binds the stub to one RemoteRef. Every wrapper goes through this reference for newCall,
	 * invoke and done, so all calls made through one stub go to the same remote object.
	 */
	public _rprxRemoteSclfuncsV3Server_Stub(RemoteRef ref)
	{
		super(ref);
	}

	
	/**
	 * Operation 0 has no arguments and no result, so neither stream is opened and the whole
	 * exchange is newCall, invoke, done. There is no try block, and the method declares throws
	 * Exception. Anything thrown by the three calls, including a checked exception raised on the
	 * remote side, therefore reaches the caller exactly as thrown instead of being wrapped in
	 * UnexpectedException.
	 */
	public void _RemoteConstructor()
		throws Exception, RemoteException
	{
		// Opnum 0 points at operations[0]. If the array were reordered, this same number would
		// select a different operation.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		ref.invoke(call);
		// There is nothing to read back, so done follows invoke directly and releases the call.
		ref.done(call);
	}

	
	/**
	 * Operation 1 sends one object and returns the reply object without a cast, so the caller has
	 * to know its type. If the argument cannot be serialized, writeObject throws an IOException
	 * such as NotSerializableException. That becomes MarshalException before invoke is reached.
	 */
	public Object _RemoteObject_getChild(Object paramArgument_1)
		throws RemoteException
	{
		// The outer try limits what can escape to runtime exceptions and RemoteException subtypes,
		// as the throws RemoteException clause requires. Any other checked exception is wrapped by
		// the last catch.
		try
		{
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			try
			{
				// This output stream belongs to this one call, and everything written to it before
				// invoke forms the request.
				ObjectOutput out = call.getOutputStream();
				out.writeObject(paramArgument_1);
			}
			catch (IOException e)
			{
				// MarshalException is a RemoteException, so the second outer catch rethrows it
				// unchanged instead of wrapping it.
				throw new MarshalException("error marshalling arguments", e);
			}
			// Sends the request and blocks for the reply. An exception raised by the remote method
			// is rethrown from this call and then sorted by the outer catches.
			ref.invoke(call);
			Object __result;
			try
			{
				ObjectInput in = call.getInputStream();
				// The read succeeds only if the reply's class can be loaded on this side. The
				// object is returned as the generic Object type the method declares.
				__result = in.readObject();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e)
			{
				// If the reply names a class that cannot be loaded locally, the failure is
				// reported the same way as a stream failure, as UnmarshalException.
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally
			{
				// Placed in finally so the call is released after the read attempt, whether the
				// read returned a value or threw.
				ref.done(call);
			}
			return __result;
		}
		catch (RuntimeException e)
		{
			// Runtime exceptions, including any from newCall or invoke, leave unchanged. This
			// branch comes first so the Exception branch below cannot wrap them.
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// Only checked exceptions outside RemoteException arrive here, for example an
			// application exception rethrown by invoke. Java requires this widest catch to come
			// after the narrower ones.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Operation 2 sends nothing and decodes one boolean. Unlike getChild above, there is no outer
	 * try, so a checked exception from newCall or invoke escapes unwrapped through the throws
	 * Exception clause.
	 */
	public boolean _RemoteObject_getDebug()
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		boolean __result;
		try
		{
			ObjectInput in = call.getInputStream();
			// readBoolean reads a single byte and returns true for any nonzero value. An empty
			// reply throws EOFException, which becomes UnmarshalException.
			__result = in.readBoolean();
		}
		catch (IOException e)
		{
			throw new UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
			// The call is released in finally, after the boolean is read or the read fails.
			ref.done(call);
		}
		return __result;
	}

	
	/**
	 * Operation 3 has no arguments, no result and no wrapping. It is the same bare exchange as
	 * operation 0, with a different opnum.
	 */
	public void _RemoteObject_getInstance()
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 4 writes the String array as one serialized object rather than element by element,
	 * so a reader gets it back whole with a single readObject. No reply value is read.
	 */
	public void _RemoteObject_main(String paramArgument_1[])
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			out.writeObject(paramArgument_1);
		}
		catch (IOException e)
		{
			// When this is thrown, invoke is skipped and the method leaves without reading
			// anything.
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 5 has the same empty request and empty reply as operation 3. In this stub, only
	 * the opnum passed to newCall tells the two calls apart.
	 */
	public void _RemoteObject_newInstance()
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 6 has no arguments and no result. Unlike the throws Exception wrappers around it,
	 * it declares only RemoteException, so any other checked exception from newCall or invoke is
	 * wrapped in UnexpectedException.
	 */
	public void _RemoteObject_ping()
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
		catch (RuntimeException e)
		{
			// Runtime exceptions are handled before the broader catches and pass through
			// untouched.
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// UnexpectedException extends RemoteException, so callers that catch RemoteException
			// also see this case.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Operation 7 has the same shape and the same wrapping as ping. A caller sees either a
	 * RuntimeException or a RemoteException subtype, and nothing else.
	 */
	public void _RemoteObject_remove()
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Operation 8 sends one String with writeObject and reads no reply. The stub makes no null
	 * check on the String before writing it.
	 */
	public void _RemoteObject_setCatalog(String paramArgument_1)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			out.writeObject(paramArgument_1);
		}
		catch (IOException e)
		{
			// Only the marshalling step is converted here. Failures in invoke or done propagate
			// through throws Exception as they are.
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 9 encodes the flag with writeBoolean as one byte, 1 for true and 0 for false. The
	 * matching reader therefore has to use readBoolean rather than readObject.
	 */
	public void _RemoteObject_setDebug(boolean paramArgument_1)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			out.writeBoolean(paramArgument_1);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 10 has the same one-boolean request as operation 9. For example,
	 * setReuseSingleDelegate(true) writes the single byte 1 and nothing more, so only the opnum
	 * separates the two.
	 */
	public void _RemoteObject_setReuseSingleDelegate(boolean paramArgument_1)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			out.writeBoolean(paramArgument_1);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 11 serializes the whole Properties table, keys and values, in one writeObject
	 * call, so the table's size sets the size of the request. No reply is read.
	 */
	public void _RemoteObject_setRocforbProperties(Properties paramArgument_1)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			out.writeObject(paramArgument_1);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 12 writes the handle with writeInt as four big-endian bytes. For instance, a
	 * handle of 258 goes out as 00 00 01 02.
	 */
	public void _RemoteObject_setSCLHandle(int paramArgument_1)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			out.writeInt(paramArgument_1);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 13 writes the String and then the int. The stream carries no parameter names, so a
	 * reader has to take them in the same order, readObject then readInt.
	 */
	public void _RemoteObject_setupServer(String paramArgument_1, int paramArgument_2)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			out.writeObject(paramArgument_1);
			out.writeInt(paramArgument_2);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	/**
	 * Operation 14 has no arguments and returns one int. Like the other throws Exception wrappers
	 * here it has no outer try, so only marshalling and unmarshalling failures are converted.
	 */
	public int _RemoteObject_stop()
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		ref.invoke(call);
		int __result;
		try
		{
			ObjectInput in = call.getInputStream();
			// readInt needs four bytes. A shorter reply throws EOFException, which becomes
			// UnmarshalException.
			__result = in.readInt();
		}
		catch (IOException e)
		{
			throw new UnmarshalException("error unmarshalling return", e);
		}
		finally
		{
			ref.done(call);
		}
		return __result;
	}

	
	/**
	 * Operation 15 writes an int, then a String, and returns the int from the reply. From this
	 * wrapper to the last one, each declares only RemoteException and uses the outer try to wrap
	 * other checked exceptions.
	 */
	public int append(int paramArgument_1, String paramArgument_2)
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
			try
			{
				ObjectOutput out = call.getOutputStream();
				// Primitives go through the typed writers and objects through writeObject. A
				// reader has to mirror each call in order, here readInt and then readObject.
				out.writeInt(paramArgument_1);
				out.writeObject(paramArgument_2);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int __result;
			try
			{
				ObjectInput in = call.getInputStream();
				// A primitive reply needs no class lookup, so ClassNotFoundException cannot arise
				// and only IOException is mapped.
				__result = in.readInt();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
			return __result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Operation 16 sends an int, a String and an HListInterface, and reads an HListInterface back.
	 * A reply of another type fails the cast with ClassCastException, a runtime exception that the
	 * first outer catch rethrows unwrapped.
	 */
	public HListInterface apply(int paramArgument_1, String paramArgument_2, HListInterface paramArgument_3)
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
			try
			{
				ObjectOutput out = call.getOutputStream();
				out.writeInt(paramArgument_1);
				out.writeObject(paramArgument_2);
				// The list goes through writeObject, so its implementation has to be serializable
				// or remote for marshalling to succeed.
				out.writeObject(paramArgument_3);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			HListInterface __result;
			try
			{
				ObjectInput in = call.getInputStream();
				// A null reply passes the cast, and apply then returns null.
				__result = (HListInterface) in.readObject();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
			return __result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	/**
	 * Operation 17 writes int, String, int in that order and reads one int. For example,
	 * applyint(2, s, 5) puts 2, then s, then 5 on the stream.
	 */
	public int applyint(int paramArgument_1, String paramArgument_2, int paramArgument_3)
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
			try
			{
				ObjectOutput out = call.getOutputStream();
				out.writeInt(paramArgument_1);
				out.writeObject(paramArgument_2);
				out.writeInt(paramArgument_3);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int __result;
			try
			{
				ObjectInput in = call.getInputStream();
				__result = in.readInt();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
			return __result;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Operation 18 sends an int and a String and reads a String. From here on, the hash is written
     * as a literal equal to interfaceHash instead of reading the field.
     */
    public String attrc(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 18, -4377361833351685343L);

            // Declared before marshalling but assigned only after invoke, on the successful read
            // path.
            String result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                // Any reply that is neither a String nor null throws ClassCastException, which the
                // RuntimeException branch passes through.
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 19 sends the same int and String as attrc but decodes an int. Only the opnum, 19
     * instead of 18, distinguishes the two requests.
     */
    public int attrn(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 19, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                // readInt involves no class resolution, so unlike attrc there is no
                // ClassNotFoundException branch.
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 20 writes three Strings and then the HListInterface, four writeObject calls in
     * parameter order, and reads an int.
     */
    public int catname(String stringParam1, String stringParam2, String stringParam3, HListInterface listParam4) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 20, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
                // The list is serialized into the same stream as the Strings. A non-serializable
                // implementation fails here with MarshalException, and invoke is never reached.
                out.writeObject(listParam4);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 21 sends one String and reads one int.
     */
    public int cexist(String stringParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 21, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 22 sends an int and then a String and reads an int. This is the same request
     * layout as append at opnum 15.
     */
    public int clearList(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 22, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 23 sends one int and reads one int. Both travel as four-byte big-endian values.
     */
    public int close(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 23, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 24 sends one String and reads a String back through readObject and a cast.
     */
    public String comamid(String stringParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 24, -4377361833351685343L);

            String result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 25 writes both ints before the String, so compareList(3, 7, s) sends 3, 7, s.
     * Swapping the two int arguments still marshals without error, because the stream cannot tell
     * them apart.
     */
    public int compareList(int intParam1, int intParam2, String stringParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 25, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeInt(intParam2);
                out.writeObject(stringParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 26 sends three Strings as three separate objects and returns an int.
     */
    public int copy(String stringParam1, String stringParam2, String stringParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 26, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 27 sends int, String, int and reads an int. This is the same layout as applyint at
     * opnum 17.
     */
    public int copyList(int intParam1, String stringParam2, int intParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 27, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
                out.writeInt(intParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 28 writes three Strings and then an int, the int last with writeInt. The reply is
     * one int.
     */
    public int createScl(String stringParam1, String stringParam2, String stringParam3, int intParam4) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 28, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
                out.writeInt(intParam4);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 29 sends one String and reads one int.
     */
    public int cupdatable(String stringParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 29, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 30 sends one int and reads one int.
     */
    public int curobs(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 30, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 31 has no arguments, so getOutputStream is never called and the request body is
     * empty. The reply is one double.
     */
    public double date() throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 31, -4377361833351685343L);

            // Declared between newCall and invoke. It is set only when readDouble succeeds.
            double result;
            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                // readDouble reads eight bytes and rebuilds the value from that IEEE 754 bit
                // pattern. Fewer bytes throw EOFException.
                result = in.readDouble();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 32 sends one int and reads one int.
     */
    public int dclose(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 32, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 33 sends two Strings and reads a String.
     */
    public String dcreate(String stringParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 33, -4377361833351685343L);

            String result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 34 has the same String, String, String, int layout as createScl at opnum 28.
     * Exchanging the two opnums would run the other operation without any marshalling error.
     */
    public int delete(String stringParam1, String stringParam2, String stringParam3, int intParam4) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 34, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeObject(stringParam2);
                out.writeObject(stringParam3);
                out.writeInt(intParam4);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 35 writes two ints and has no reply. There is no read block and no finally; done
     * is called right after invoke returns.
     */
    public void delitem(int intParam1, int intParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 35, -4377361833351685343L);

            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeInt(intParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 36 sends an int and then a String and reads an int.
     */
    public int dellist(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 36, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 37 sends five values, int, String, int, int, String, in parameter order. For
     * example, delnitem(1, n, 2, 3, d) puts 1, n, 2, 3, d on the stream and then reads the int
     * reply.
     */
    public int delnitem(int intParam1, String stringParam2, int intParam3, int intParam4, String stringParam5) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 37, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
                out.writeInt(intParam3);
                out.writeInt(intParam4);
                out.writeObject(stringParam5);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 38 sends one int and reads one int.
     */
    public int delobs(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 38, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 39 writes String, int, String and reads an int.
     */
    public int describe(String stringParam1, int intParam2, String stringParam3) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 39, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(stringParam1);
                out.writeInt(intParam2);
                out.writeObject(stringParam3);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 40 sends an int and a String and reads a String. Both ways readObject can fail
     * become UnmarshalException.
     */
    public String dinfo(int intParam1, String stringParam2) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 40, -4377361833351685343L);

            String result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
                out.writeObject(stringParam2);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 41 sends one int and reads one int.
     */
    public int dnum(int intParam1) throws RemoteException {
        try {
            RemoteCall call = ref.newCall(this, operations, 41, -4377361833351685343L);

            int result;
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(intParam1);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            try {
                ObjectInput in = call.getInputStream();
                result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }

            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Operation 42 sends one String and reads an int. The result is returned from inside the read
     * try, and the finally still runs done before the value leaves the method.
     */
    public int dopen(String arg1) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 42, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);    
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
                        
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                // Returning here is safe because the finally below runs done before control leaves
                // the method.
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            // The catch parameters are declared final, which has no effect on behavior. The
            // rethrow order matches the other wrappers.
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 43 sends two ints and reads a String.
     */
    public String doptname(int arg1, int arg2) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 43, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
                
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 44 sends one int and reads one int.
     */
    public int doptnum(int arg1) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 44, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 45 sends two ints and reads a String. This is the same layout as doptname at opnum
     * 43.
     */
    public String dread(int arg1, int arg2) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 45, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 46 sends two ints and reads an int.
     */
    public int dropnote(int arg1, int arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 46, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 47 sends two Strings and reads an int.
     */
    public int dsid(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 47, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }

            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 48 sends one int and reads a String.
     */
    public String dsname(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 48, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 49 sends one String and reads an int.
     */
    public int envlist(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 49, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 50 sends two Strings and reads an int. This is the same layout as dsid at opnum
     * 47.
     */
    public int exist(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 50, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 51 sends an int and then a String and reads an int.
     */
    public int fappend(int arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 51, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 52 sends one int and reads one int.
     */
    public int fclose(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 52, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 53 sends one int and reads one int.
     */
    public int fcol(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 53, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 54 sends one String and reads an int.
     */
    public int fdelete(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 54, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);    
            }
            
            catch(java.io.IOException __e) 
               {throw new MarshalException("error marshalling arguments", __e);}
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) { 
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 55 sends one int and reads one int.
     */
    public int fetch(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 55, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 56 sends two ints and reads an int. For example, fetchobs(4, 9) writes 4 and then
     * 9.
     */
    public int fetchobs(int arg1, int arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 56, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeInt(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 57 sends one String and reads an int.
     */
    public int fexist(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 57, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);    
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                                
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 58 sends one int and reads a String.
     */
    public String fget(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 58, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);    
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }

            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally { 
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 59 sends one String and reads an int, the same layout as fexist at opnum 57. Only
     * the opnum separates the two.
     */
    public int fileexist(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 59, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {   
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 60 sends two Strings and reads an int.
     */
    public int filename(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 60, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
           
        catch(final RuntimeException __e) {
            throw __e;
        }

        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }

        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 61 sends one String and reads an int.
     */
    public int fileref(String arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 61, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 62 writes two Strings and then two ints, the objects ahead of the primitives on
     * the stream, and reads an int.
     */
    public int fillist(String arg1, String arg2, int arg3, int arg4) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 62, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
                __out.writeInt(arg3);
                __out.writeInt(arg4);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 63 sends an int and a String and reads a String.
     */
    public String finfo(int arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 63, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
                __out.writeObject(arg2);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
                        
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                String __result = (String) __in.readObject();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }

            catch(ClassNotFoundException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 64 sends one int and reads one int.
     */
    public int fnote(int arg1) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 64, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeInt(arg1);
            }
            
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            
            ref.invoke(__call);
            
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            
            finally {
                ref.done(__call);
            }
        }
        
        catch(final RuntimeException __e) {
            throw __e;
        }
        
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

    /**
     * Operation 65 sends two Strings and reads an int.
     */
    public int fopen(String arg1, String arg2) throws RemoteException {
        try {
            java.rmi.server.RemoteCall __call = ref.newCall(this, operations, 65, -4377361833351685343L);
            
            try {
                java.io.ObjectOutput __out = __call.getOutputStream();
                __out.writeObject(arg1);
                __out.writeObject(arg2);
            }
            catch(java.io.IOException __e) {
                throw new MarshalException("error marshalling arguments", __e);
            }
            ref.invoke(__call);
            try {
                java.io.ObjectInput __in = __call.getInputStream();
                int __result = __in.readInt();
                return __result;
            }
            catch(java.io.IOException __e) {
                throw new UnmarshalException("error unmarshalling return", __e);
            }
            finally {
                ref.done(__call);
            }
        }
        catch(final RuntimeException __e) {
            throw __e;
        }
        catch(final java.rmi.RemoteException __e) {
            throw __e;
        }
        catch(final Exception __e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", __e);
        }
    }

	/**
	 * Operation 66 sends two ints and reads a String.
	 */
	public String foptname (int fileId,int optionNumber) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 66, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeInt(optionNumber);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				// Released in finally, so the call is closed even when the cast or the read fails.
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 67 sends one int and reads one int.
	 */
	public int foptnum (int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 67, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 68 sends two Strings and reads an int.
	 */
	public int format(String formatname, String cpn) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 68, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeObject(formatname);
				out.writeObject(cpn);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 69 sends two ints and reads an int.
	 */
	public int fpoint(int fileId,int noteId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 69, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeInt(noteId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 70 sends two ints and reads an int.
	 */
	public int fpos(int fileId,int position) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 70, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeInt(position);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 71 writes int, String, int, so the String sits between the two ints on the stream.
	 * For example, fput(5, v, 10) sends 5, v, 10 and reads an int.
	 */
	public int fput(int fileId,String value,int length) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 71, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeObject(value);
				out.writeInt(length);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 72 sends one int and reads one int.
	 */
	public int fread(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 72, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 73 sends one int and reads one int.
	 */
	public int frewind(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 73, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 74 sends one int and reads one int.
	 */
	public int frlen(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 74, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 75 sends one int and reads an HListInterface. A reply of another type throws
	 * ClassCastException, which leaves through the RuntimeException branch.
	 */
	public HListInterface frlist(int fileId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 75, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			HListInterface result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (HListInterface) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 76 sends an int and then a String and reads an int.
	 */
	public int fsep(int fileId, String separators) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 76, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeObject(separators);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 77 sends an int and then a String and reads an int.
	 */
	public int fwrite(int fileId, String control) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 77, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(fileId);
				out.writeObject(control);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 78 sends one String and reads a String.
	 */
	public String getEntryDescription(String entryName) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 78, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeObject(entryName);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 79 sends one int and reads an HListInterface through readObject and a cast.
	 */
	public HListInterface getListContents(int listId) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 79, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			HListInterface result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (HListInterface) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 80 sends two ints and reads a String.
	 */
	public String getitemc(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 80, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 81 sends two ints and reads an int.
	 */
	public int getiteml(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 81, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 82 sends two ints and reads a double.
	 */
	public double getitemn(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 82, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			double result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				// Eight bytes are read as one double. A reply written as an object instead would
				// not decode correctly here.
				result = in.readDouble();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 83 sends two ints and reads a String.
	 */
	public String getlattr(int listId,int index) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 83, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 84 sends six values, int, String, int, int, String, String, and reads a String.
	 */
	public String getnitemc(int listId, String name, int occurrence, int startIndex, String defaultValue, String forceUp) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 84, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeObject(name);
				out.writeInt(occurrence);
				out.writeInt(startIndex);
				out.writeObject(defaultValue);
				out.writeObject(forceUp);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 85 uses the getnitemc layout, except that the fifth value is an int written with
	 * writeInt. The reply is an int.
	 */
	public int getniteml(int listId, String name, int occurrence, int startIndex, int defaultValue, String forceUp) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 85, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeObject(name);
				out.writeInt(occurrence);
				out.writeInt(startIndex);
				out.writeInt(defaultValue);
				out.writeObject(forceUp);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 86 has the same request and reply layout as getniteml at opnum 85; the two differ
	 * only in opnum.
	 */
	public int getnitemn(int listId, String name, int occurrence, int startIndex, int defaultValue, String forceUp) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 86, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(listId);
				out.writeObject(name);
				out.writeInt(occurrence);
				out.writeInt(startIndex);
				out.writeInt(defaultValue);
				out.writeObject(forceUp);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			int result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = in.readInt();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
	
	/**
	 * Operation 87 sends two ints and reads a String.
	 */
	public String getvarc(int tableId,int varNum) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 87, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(tableId);
				out.writeInt(varNum);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Operation 88 sends two ints and reads a String. This is the same layout as getvarc at opnum
	 * 87.
	 */
	public String getvarf(int tableId,int varNum) throws RemoteException {
		try {
			RemoteCall remoteCall = ref.newCall(this, operations, 88, -4377361833351685343L);
			try {
				ObjectOutput out = remoteCall.getOutputStream();
				out.writeInt(tableId);
				out.writeInt(varNum);
			} catch (IOException ioException) {
				throw new MarshalException("error marshalling arguments", ioException);
			}
			ref.invoke(remoteCall);
			String result;
			try {
				ObjectInput in = remoteCall.getInputStream();
				result = (String) in.readObject();
			} catch (IOException ioException) {
				throw new UnmarshalException("error unmarshalling return", ioException);
			} catch (ClassNotFoundException classNotFoundException) {
				throw new UnmarshalException("error unmarshalling return", classNotFoundException);
			} finally {
				ref.done(remoteCall);
			}
			return result;
		} catch (RuntimeException runtimeException) {
			throw runtimeException;
		} catch (RemoteException remoteException) {
			throw remoteException;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

   /**
    * Operation 89 sends two ints and reads one double.
    */
   public double getvarn(int row,
                     int column)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 89, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(row);
            out.writeInt(column);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         double result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readDouble();
         
         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 90 writes int, String, int and reads an int.
    */
   public int hasattr(int itemv,
                  String method,
                  int nargs)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 90, -4377361833351685343L);
         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(itemv);
            out.writeObject(method);
            out.writeInt(nargs);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         
         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Operation 91 sends an int followed by six Strings, seven values in all, and reads an int.
   */
  public int iccreate(int tree,
                   String arrayname,
                   String dimensions,
                   String icname,
                   String func,
                   String type, 
                   String points)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 91, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(tree);

            out.writeObject(arrayname);

            out.writeObject(dimensions);

            out.writeObject(icname);

            out.writeObject(func);

            out.writeObject(type);
            out.writeObject(points);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Operation 92 sends an int and a String and reads an int.
   */
  public int icdelete(int accum,
                  String icname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 92, -4377361833351685343L);
         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(accum);

            out.writeObject(icname);

         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Operation 93 sends one int and reads an HListInterface. A null reply passes the cast and is
   * returned as null.
   */
  public HListInterface icdescribe(int accum) // ICDESCRIBE
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 93, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(accum);

         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);
         HListInterface result;
         try {
            ObjectInput in = call.getInputStream();
            result = ((HListInterface) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Operation 94 sends an int and three Strings and reads an int.
   */
  public int icreate(int list,
                   String name,
                   String icname,
                   String func)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 94, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(list);

            out.writeObject(name);


            out.writeObject(icname);

            out.writeObject(func);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 95 sends an int and a String and reads a String.
    */
   public String ictype(int icslist,
                     String icname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 95, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(icslist);

            out.writeObject(icname);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         String mtype;

         try {
            ObjectInput in = call.getInputStream();
            mtype = ((String) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return mtype;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

   /**
    * Operation 96 has the same layout as ictype at opnum 95: an int and a String out, a String
    * back.
    */
   public String icvalue(int icslist,
                      String icname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 96, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(icslist);

            out.writeObject(icname);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         String mvalue;

         try {
            ObjectInput in = call.getInputStream();
            mvalue = ((String) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return mvalue;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

  /**
   * Operation 97 sends an int and a String and reads an int.
   */
  public int idelete(int accum,
                  String itname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 97, -4377361833351685343L);
         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(accum);

            out.writeObject(itname);

         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Operation 98 sends two Strings and reads an int.
   */
  public int informat(String informatname,
                   String attrlistname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 98, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(informatname);
            out.writeObject(attrlistname);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Operation 99 sends one int and reads one int.
    */
   public int initrow(int stmt_id)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 99, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(stmt_id);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return result;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

   /**
    * Operation 100 sends two Strings and reads a String.
    */
   public String inputc(String exp,
                     String traffic_cop_token)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 100, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(exp);
            out.writeObject(traffic_cop_token);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         String result_token;

         try {
            ObjectInput in = call.getInputStream();
            result_token=((String) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return result_token;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }


   /**
    * Operation 101 sends the same two Strings as inputc at opnum 100 but reads the reply as an
    * int.
    */
   public int inputn(String exp,
                     String traffic_cop_token)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 101, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(exp);
            out.writeObject(traffic_cop_token);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result_token;

         try {
            ObjectInput in = call.getInputStream();
            result_token=in.readInt();
         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return result_token;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }


   /**
    * Operation 102 writes int, String, int, String and reads nothing, so done follows invoke
    * directly.
    */
   public void insertc(int tree,
                       String item,
                       int place,
                       String result_token)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 102, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(tree);
            out.writeObject(item);
            out.writeInt(place);
            out.writeObject(result_token);         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         ref.done(call);

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

   /**
    * Operation 103 writes three ints and then a String, and has no reply.
    */
   public void insertl(int exp,
                       int vmethod,
                       int arry_id,
                       String exp1)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 103, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(exp);
            out.writeInt(vmethod);
            out.writeInt(arry_id);
            out.writeObject(exp1);         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         ref.done(call);

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }


   /**
    * Operation 104 has the same four-value request as insertl at opnum 103 and no reply. Only the
    * opnum differs.
    */
   public void insertn(int exp,
                       int vmethod,
                       int arry_id,
                       String exp1)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 104, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(exp);
            out.writeInt(vmethod);
            out.writeInt(arry_id);
            out.writeObject(exp1);         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         ref.done(call);

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }
   /**
    * Operation 105 sends two ints and reads an int.
    */
   public int instance(int traffic_cop_token,int exparry) 
      throws RemoteException 
   {
      try {
                 RemoteCall call = ref.newCall(this, operations, 105, -4377361833351685343L);
                 try {
                   ObjectOutput out = call.getOutputStream();
                   out.writeInt(traffic_cop_token);
                   out.writeInt(exparry);
                 }
                 catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                 }

                 ref.invoke(call);

                 int sub_id;

                 try {
                    ObjectInput in = call.getInputStream();
                    sub_id=in.readInt();
                 }
                 catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 finally {
                    ref.done(call);
                 }
                 return sub_id;
      }

    catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }
   /**
    * Operation 106 sends an int and a String and reads a String.
    */
   public String ioption(int traffic_cop_token,String option)
    throws RemoteException
   {
              try { 
                 RemoteCall call = ref.newCall(this, operations, 106, -4377361833351685343L);
                 try {
                    ObjectOutput out = call.getOutputStream();

                    out.writeInt(traffic_cop_token);
                    out.writeObject(option);
                 }
                 catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                 }

                 ref.invoke(call);

                 String rvalue;

                 try { 
                    ObjectInput in = call.getInputStream();
                    rvalue   =   ((String) in.readObject());

                 }
                 catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 finally {
                    ref.done(call);
                 }
                 return rvalue;
                 
                 
              }
              catch (RuntimeException e) {
                 throw e;
              }

              catch (RemoteException e) {
                 throw e;
              }

              catch (Exception e) {
                 throw new UnexpectedException("undeclared checked exception", e);

              }
   }
   /**
    * Operation 107 sends an int and a String and reads a String.
    */
   public String isindex(int id,String index)
       throws RemoteException
      {
                 try {
                    RemoteCall call = ref.newCall(this, operations, 107, -4377361833351685343L);
                    try {
                       ObjectOutput out = call.getOutputStream();

                       out.writeInt(id);
                       out.writeObject(index);            
                    }
                    catch (IOException e) {
                       throw new MarshalException("error marshalling arguments", e);
                    }


                    ref.invoke(call);
                    String index_value;
                    try {
                       ObjectInput in = call.getInputStream();
                       index_value=  ((String) in.readObject());

                    }
                    catch (IOException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    catch (ClassNotFoundException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    finally {
                       ref.done(call);

                    }
                    return index_value;

                 }
                 catch (RuntimeException e) {
                    throw e;
                 }

                 catch (RemoteException e) {
                    throw e;
                 }

                 catch (Exception e) {
                    throw new UnexpectedException("undeclared checked exception", e);

                 }

    }

   /**
    * Operation 108 sends two ints and reads a String.
    */
   public String itemtype(int traffic_cop_token,int sub_id)
       throws RemoteException
      {
                 try {
                    RemoteCall call = ref.newCall(this, operations, 108, -4377361833351685343L);
                    try {
                       ObjectOutput out = call.getOutputStream();
                       out.writeInt(traffic_cop_token);
                       out.writeInt(sub_id);
                    }
                    catch (IOException e) {
                       throw new MarshalException("error marshalling arguments", e);
                    }


                    ref.invoke(call);

                    String index_type;
                    try {
                       ObjectInput in = call.getInputStream();
                       index_type= ((String) in.readObject());

                    }
                    catch (IOException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    catch (ClassNotFoundException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    finally {
                       ref.done(call);

                    }
                    return index_type;

                 }
                 catch (RuntimeException e) {
                    throw e;
                 }

                 catch (RemoteException e) {
                    throw e;
                 }

                 catch (Exception e) {
                    throw new UnexpectedException("undeclared checked exception", e);

                 }

   }
 
   /**
    * Operation 109 sends an int and a String and reads a String.
    */
   public String ivarlist(int traffic_cop_token,String ivarname)
      throws RemoteException
   {
                    try { 
                       RemoteCall call = ref.newCall(this, operations, 109, -4377361833351685343L);

                       try {
                          ObjectOutput out = call.getOutputStream();
                          out.writeInt(traffic_cop_token);

                          out.writeObject(ivarname);            
                       }
                       catch (IOException e) {
                          throw new MarshalException("error marshalling arguments", e);
                       }

                       ref.invoke(call);
                       String ivrsults;
                       try {
                          ObjectInput in = call.getInputStream();
                          ivrsults= ((String) in.readObject());

                       }
                       catch (IOException e) {
                          throw new UnmarshalException("error unmarshalling return", e);
                       }
                       catch (ClassNotFoundException e) {
                          throw new UnmarshalException("error unmarshalling return", e);
                       }
                       finally {
                          ref.done(call);
                       }                  

                       return ivrsults;
                    }

                    catch (RuntimeException e) {
                       throw e;
                    } 

                    catch (RemoteException e) {
                       throw e;
                    }

                   catch (Exception e) {
                      throw new UnexpectedException("undeclared checked exception", e);
                 }
   }

   
   /**
    * Operation 110 sends one int and reads one int.
    */
   public int keycount(int arry_id) 
      throws RemoteException
   {
      try {
                 RemoteCall call = ref.newCall(this, operations, 110, -4377361833351685343L);
                 try {
                   ObjectOutput out = call.getOutputStream();
                   out.writeInt(arry_id);
                 }
                 catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                 }

                 ref.invoke(call);

                 int key_cnt;

                 try {
                    ObjectInput in = call.getInputStream();
                    key_cnt=in.readInt();
                 }
                 catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 finally {
                    ref.done(call);
                 }
                 return key_cnt;
      }

      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }   

    /**
     * Operation 111 writes four Strings in parameter order and reads an int.
     */
    public int libname(String libref_str,String engine_str,String path_str,String options_str)
      throws RemoteException 
   {
      try {
              RemoteCall call = ref.newCall(this, operations, 111, -4377361833351685343L);
              try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(libref_str);
                out.writeObject(engine_str);
                out.writeObject(path_str);
                out.writeObject(options_str);
              }
              catch (IOException e) {
                 throw new MarshalException("error marshalling arguments", e);
              }
              ref.invoke(call);
              int rc;
              try {
                 ObjectInput in = call.getInputStream();
                 rc = in.readInt();
              }
              catch (IOException e) {
                 throw new UnmarshalException("error unmarshalling return", e);
              }
              finally {
                 ref.done(call);
              }
              return rc;
           }
      catch (RuntimeException e) {
          throw e;
       }

       catch (RemoteException e) {
          throw e;
       }

       catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);

       }
   }
	/**
	 * Operation 112 sends one String and reads an int.
	 */
	public int libref(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 112, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 113 sends one int and reads one int.
	 */
	public int listlen(int $param_int_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 113, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 114 sends one String and reads an int.
	 */
	public int loadclass(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 114, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 115 sends one String and reads an int. This is the same layout as loadclass at
	 * opnum 114.
	 */
	public int loadres(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 115, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 116 writes two ints, then three Strings, and reads an int.
	 */
	public int locatec(int $param_int_1, int $param_int_2, String $param_String_3, String $param_String_4, String $param_String_5)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 116, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
				out.writeObject($param_String_3);
				out.writeObject($param_String_4);
				out.writeObject($param_String_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 117 writes three ints, then two Strings, and reads an int. Compared with locatec
	 * at opnum 116, the third value is an int instead of a String.
	 */
	public int locaten(int $param_int_1, int $param_int_2, int $param_int_3, String $param_String_4, String $param_String_5)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 117, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
				out.writeInt($param_int_3);
				out.writeObject($param_String_4);
				out.writeObject($param_String_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 118 sends two Strings and reads an int.
	 */
	public int lock(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 118, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 119 writes int, String, int and reads an int.
	 */
	public int lvarlevel(int $param_int_1, String $param_String_2, int $param_int_3)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 119, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeInt($param_int_3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 120 has no arguments, so only the reply is handled: one int.
	 */
	public int makelist()
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 120, -4377361833351685343L);
			// No output stream is opened, so invoke sends a request with an empty body.
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 121 sends an int and five Strings and reads an int.
	 */
	public int modvar(int $param_int_1, String $param_String_2, String $param_String_3, String $param_String_4, String $param_String_5, String $param_String_6)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 121, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeObject($param_String_3);
				out.writeObject($param_String_4);
				out.writeObject($param_String_5);
				out.writeObject($param_String_6);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 122 is the only operation here with char arguments. writeChar sends each char as
	 * two bytes, so mopen(1, s, 'A', 2, 'B') writes 1, s, 0x0041, 2, 0x0042 and then reads an int.
	 */
	public int mopen(int $param_int_1, String $param_String_2, char $param_char_3, int $param_int_4, char $param_char_5)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 122, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				// A reader has to use readChar for this value, not readInt, because only two bytes
				// are written.
				out.writeChar($param_char_3);
				out.writeInt($param_int_4);
				out.writeChar($param_char_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 123 writes int, String, int, int, String, the same layout as delnitem at opnum 37,
	 * and reads an int.
	 */
	public int nameditem(int $param_int_1, String $param_String_2, int $param_int_3, int $param_int_4, String $param_String_5)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 123, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeInt($param_int_3);
				out.writeInt($param_int_4);
				out.writeObject($param_String_5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 124 sends two ints and reads a String.
	 */
	public String nameitem(int $param_int_1, int $param_int_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 124, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			String $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 125 sends one String and reads an int.
	 */
	public int newObj(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 125, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 126 writes String, String, int and reads no reply.
	 */
	public void newTable(String $param_String_1, String $param_String_2, int $param_int_3)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 126, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
				out.writeInt($param_int_3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 127 sends seven values, int, String, String, int, String, String, String, and
	 * reads an int.
	 */
	public int newVar(int $param_int_1, String $param_String_2, String $param_String_3, int $param_int_4, String $param_String_5, String $param_String_6, String $param_String_7)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 127, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeObject($param_String_2);
				out.writeObject($param_String_3);
				out.writeInt($param_int_4);
				out.writeObject($param_String_5);
				out.writeObject($param_String_6);
				out.writeObject($param_String_7);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 128 sends one int and reads one int.
	 */
	public int note(int $param_int_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 128, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 129 sends two Strings and reads an int.
	 */
	public int open(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 129, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 130 sends one String and reads a String.
	 */
	public String optgetc(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 130, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			String $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 131 sends one String and reads a double.
	 */
	public double optgetn(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 131, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			double $result;
			try {
				ObjectInput in = call.getInputStream();
				// An eight-byte double is read. An empty reply throws EOFException, which becomes
				// UnmarshalException.
				$result = in.readDouble();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 132 sends two Strings and reads nothing.
	 */
	public void optsetc(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 132, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 133 writes both arguments as Strings with writeObject, so no numeric encoding
	 * happens on this side, and reads nothing.
	 */
	public void optsetn(String $param_String_1, String $param_String_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 133, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
				out.writeObject($param_String_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 134 sends one String and reads a String.
	 */
	public String pathname(String $param_String_1)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 134, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			String $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 135 sends two ints and reads an int.
	 */
	public int point(int $param_int_1, int $param_int_2)
		throws RemoteException
	{
		try {
			RemoteCall call = ref.newCall(this, operations, 135, -4377361833351685343L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt($param_int_1);
				out.writeInt($param_int_2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			int $result;
			try {
				ObjectInput in = call.getInputStream();
				$result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
			return $result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public String popc(int arg1, int arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 136, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			// this.ref and the bare ref used elsewhere name the same field inherited from
			// RemoteObject.
			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 137 sends two ints and reads an int.
	 */
	@Override
	public int popl(int arg1, int arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 137, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 138 sends two ints and reads an int. This is the same layout as popl at opnum 137.
	 */
	@Override
	public int popn(int arg1, int arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 138, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 139 sends one String and reads nothing.
	 */
	@Override
	public void put(String arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 139, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 140 sends two Strings and reads a String.
	 */
	@Override
	public String putc(String arg1, String arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 140, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				out.writeObject(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 141 writes int, String, int and reads nothing.
	 */
	@Override
	public void putlist(int arg1, String arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 141, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 142 sends an int and then a String. The reply is read as a String, not a number.
	 */
	@Override
	public String putn(int arg1, String arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 142, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 143 writes two ints and a String and reads nothing.
	 */
	@Override
	public void putvarc(int arg1, int arg2, String arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 143, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeObject(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 144 writes three ints and reads nothing. For example, putvarn(1, 2, 3) sends
	 * twelve bytes of int data.
	 */
	@Override
	public void putvarn(int arg1, int arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 144, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 145 writes four Strings, an int, then a String, and reads an int.
	 */
	@Override
	public int rename(String arg1, String arg2, String arg3, String arg4, int arg5, String arg6) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 145, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				out.writeObject(arg2);
				out.writeObject(arg3);
				out.writeObject(arg4);
				out.writeInt(arg5);
				out.writeObject(arg6);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 146 sends two ints and a String and reads a String.
	 */
	@Override
	public String renameitem(int arg1, int arg2, String arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 146, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeObject(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 147 sends one int and reads one int.
	 */
	@Override
	public int rewind(int arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 147, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 148 sends one String and reads an int.
	 */
	@Override
	public int sasname(String arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 148, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 149 writes String, String, int, int, String and reads an int.
	 */
	@Override
	public int savelist(String arg1, String arg2, int arg3, int arg4, String arg5) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 149, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
				out.writeObject(arg5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 150 sends one String and reads an int.
	 */
	@Override
	public int search(String arg1) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 150, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 151 writes the String and then the flag, and reads a String.
	 */
	@Override
	public String searchPath(String arg1, boolean arg2) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 151, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(arg1);
				// writeBoolean sends one byte after the serialized String, and a reader has to
				// take it with readBoolean.
				out.writeBoolean(arg2);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			String result;
			try {
				ObjectInput in = call.getInputStream();
				result = (String) in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 152 writes int, String, int, int, String, String and reads an int.
	 */
	@Override
	public int searchc(int arg1, String arg2, int arg3, int arg4, String arg5, String arg6) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 152, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
				out.writeObject(arg5);
				out.writeObject(arg6);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 153 sends four ints and reads an int.
	 */
	@Override
	public int searchl(int arg1, int arg2, int arg3, int arg4) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 153, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 154 sends four ints and reads an int. This is the same layout as searchl at opnum
	 * 153.
	 */
	@Override
	public int searchn(int arg1, int arg2, int arg3, int arg4) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 154, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
				out.writeInt(arg4);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 155 writes int, String, int and reads nothing.
	 */
	@Override
	public void setitemc(int arg1, String arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 155, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 156 sends three ints and reads nothing.
	 */
	@Override
	public void setiteml(int arg1, int arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 156, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeInt(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 157 sends the value as an eight-byte double between two ints, so setitemn(1, 2.5,
	 * 3) writes 4 + 8 + 4 = 16 bytes of data. There is no reply.
	 */
	@Override
	public void setitemn(int arg1, double arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 157, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				// writeDouble keeps the full double bit pattern, so fractional values survive,
				// unlike the int arguments of setiteml.
				out.writeDouble(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 158 writes an int, three Strings and an int, and reads an int.
	 */
	@Override
	public int setkey(int arg1, String arg2, String arg3, String arg4, int arg5) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 158, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeObject(arg3);
				out.writeObject(arg4);
				out.writeInt(arg5);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 159 writes int, String, int and reads an int.
	 */
	@Override
	public int setlattr(int arg1, String arg2, int arg3) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 159, -4377361833351685343L);

			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(arg1);
				out.writeObject(arg2);
				out.writeInt(arg3);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			this.ref.invoke(call);

			int result;
			try {
				ObjectInput in = call.getInputStream();
				result = in.readInt();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}

			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * setnitemc()
     * @param sel_index int
     * @param var_name String
     * @param var_value String
     * @param offset int
     * @param nit int
     * @param var_format String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int setnitemc(int sel_index, java.lang.String var_name, java.lang.String var_value, int offset, int nit, java.lang.String var_format) throws java.rmi.RemoteException {
        // Operation 160 sends six values, int, String, String, int, int, String, and reads an int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 160, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(sel_index);
                out.writeObject(var_name);
                out.writeObject(var_value);
                out.writeInt(offset);
                out.writeInt(nit);
                out.writeObject(var_format);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setniteml()
     * @param var_type int
     * @param sel_index int
     * @param var_name String
     * @param offset int
     * @param nit int
     * @param var_format String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int setniteml(int var_type, int sel_index, java.lang.String var_name, int offset, int nit, java.lang.String var_format) throws java.rmi.RemoteException {
        // Operation 161 starts with two ints, then writes String, int, int, String, and reads an
        // int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 161, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(var_type);
                out.writeInt(sel_index);
                out.writeObject(var_name);
                out.writeInt(offset);
                out.writeInt(nit);
                out.writeObject(var_format);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * setnitemn()
     * @param var_type int
     * @param sel_index int
     * @param var_name String
     * @param offset int
     * @param nit int
     * @param var_format String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int setnitemn(int var_type, int sel_index, java.lang.String var_name, int offset, int nit, java.lang.String var_format) throws java.rmi.RemoteException {
        // Operation 162 has the same six-value layout as setniteml at opnum 161; only the opnum
        // differs.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 162, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(var_type);
                out.writeInt(sel_index);
                out.writeObject(var_name);
                out.writeInt(offset);
                out.writeInt(nit);
                out.writeObject(var_format);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sortlist()
     * @param nlists int
     * @param sort_id String
     * @param by_id int
     * @param granu int
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void sortlist(int nlists, java.lang.String sort_id, int by_id, int granu) throws java.rmi.RemoteException {
        // Operation 163 writes int, String, int, int and reads nothing.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 163, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(nlists);
                out.writeObject(sort_id);
                out.writeInt(by_id);
                out.writeInt(granu);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * submit()
     * @param text String
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void submit(java.lang.String text) throws java.rmi.RemoteException {
        // Operation 164 sends one String and reads nothing.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 164, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(text);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * symget()
     * @param sym_name String
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String symget(java.lang.String sym_name) throws java.rmi.RemoteException {
        // Operation 165 sends one String and reads a String.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 165, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(sym_name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * symgetn()
     * @param sym_name String
     *
     * @return double
     * @exception java.rmi.RemoteException
     */
    public double symgetn(java.lang.String sym_name) throws java.rmi.RemoteException {
        // Operation 166 sends one String and reads a double.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 166, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(sym_name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            double $result;
            try {
                ObjectInput in = call.getInputStream();
                // Eight bytes are decoded as one double. A short reply throws EOFException, which
                // becomes UnmarshalException.
                $result = in.readDouble();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * symput()
     * @param sym_name String
     * @param sym_val String
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void symput(java.lang.String sym_name, java.lang.String sym_val) throws java.rmi.RemoteException {
        // Operation 167 sends two Strings and reads nothing.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 167, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(sym_name);
                out.writeObject(sym_val);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * symputn()
     * @param sym_name String
     * @param sym_val double
     *
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void symputn(java.lang.String sym_name, double sym_val) throws java.rmi.RemoteException {
        // Operation 168 writes a String and then a double, and reads nothing.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 168, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(sym_name);
                // The double follows the serialized String, so a reader takes readObject first and
                // then readDouble.
                out.writeDouble(sym_val);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sysmsg()
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String sysmsg() throws java.rmi.RemoteException {
        // Operation 169 has no arguments and reads back one String.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 169, -4377361833351685343L);
            // No output stream is opened before invoke, so the request body is empty.
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * sysrc()
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int sysrc() throws java.rmi.RemoteException {
        // Operation 170 has no arguments and reads back one int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 170, -4377361833351685343L);
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * system()
     * @param command String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int system(java.lang.String command) throws java.rmi.RemoteException {
        // Operation 171 sends one String and reads an int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 171, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(command);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * time()
     *
     * @return double
     * @exception java.rmi.RemoteException
     */
    public double time() throws java.rmi.RemoteException {
        // Operation 172 has no arguments and reads back one double, the same reply shape as date
        // at opnum 31.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 172, -4377361833351685343L);
            ref.invoke(call);
            double $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readDouble();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * unlock()
     * @param list_id int
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int unlock(int list_id) throws java.rmi.RemoteException {
        // Operation 173 sends one int and reads one int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 173, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * update()
     * @param list_id int
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int update(int list_id) throws java.rmi.RemoteException {
        // Operation 174 sends one int and reads one int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 174, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varfmt()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varfmt(int list_id, int var_index) throws java.rmi.RemoteException {
        // Operation 175 sends two ints and reads a String.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 175, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varinfmt()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varinfmt(int list_id, int var_index) throws java.rmi.RemoteException {
        // Operation 176 sends two ints and reads a String.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 176, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varlabel()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varlabel(int list_id, int var_index) throws java.rmi.RemoteException {
        // Operation 177 sends two ints and reads a String.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 177, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varlen()
     * @param list_id int
     * @param var_index int
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int varlen(int list_id, int var_index) throws java.rmi.RemoteException {
        // Operation 178 sends two ints and reads an int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 178, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varlevel()
     * @param list_id int
     * @param var_name String
     *
     * @return String[]
     * @exception java.rmi.RemoteException
     */
    public java.lang.String[] varlevel(int list_id, java.lang.String var_name) throws java.rmi.RemoteException {
        // Operation 179 sends an int and a String and reads a String array. The array arrives as
        // one object and is cast as a whole.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 179, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeObject(var_name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String[] $result;
            try {
                ObjectInput in = call.getInputStream();
                // A reply that is not a String[] throws ClassCastException, which passes through
                // the RuntimeException branch. A null reply is returned as null.
                $result = (java.lang.String[]) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varname()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String varname(int list_id, int var_index) throws java.rmi.RemoteException {
        // Operation 180 sends two ints and reads a String.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 180, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varnum()
     * @param list_id int
     * @param var_name String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int varnum(int list_id, java.lang.String var_name) throws java.rmi.RemoteException {
        // Operation 181 sends an int and a String and reads an int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 181, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeObject(var_name);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * varstat()
     * @param list_id int
     * @param in_action String
     * @param out_action String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int varstat(int list_id, java.lang.String in_action, java.lang.String out_action) throws java.rmi.RemoteException {
        // Operation 182 sends an int and two Strings and reads an int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 182, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeObject(in_action);
                out.writeObject(out_action);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * vartype()
     * @param list_id int
     * @param var_index int
     *
     * @return String
     * @exception java.rmi.RemoteException
     */
    public java.lang.String vartype(int list_id, int var_index) throws java.rmi.RemoteException {
        // Operation 183 sends two ints and reads a String.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 183, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeInt(var_index);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            java.lang.String $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * where()
     * @param list_id int
     * @param where_expr String
     *
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int where(int list_id, java.lang.String where_expr) throws java.rmi.RemoteException {
        // Operation 184, the last entry in operations, sends an int and a String and reads an int.
        try {
            java.rmi.server.RemoteCall call = ref.newCall(this, operations, 184, -4377361833351685343L);
            try {
                ObjectOutput out = call.getOutputStream();
                out.writeInt(list_id);
                out.writeObject(where_expr);
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                ObjectInput in = call.getInputStream();
                $result = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
