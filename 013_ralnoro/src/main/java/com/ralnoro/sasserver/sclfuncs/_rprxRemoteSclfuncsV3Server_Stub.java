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
	 * The position of each entry is the operation number passed to newCall, and the remote side
	 * reads that number to choose the method. The index literal in every method below must
	 * therefore point at its own signature here. Entries are sorted by signature, so inserting one
	 * shifts every later index. The strings must stay exactly as written.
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
	 * This value is sent with every call alongside the operation number. The remote side rejects a
	 * call whose hash differs from its own, so any change to the operation list needs a matching
	 * value on both ends.
	 */
	private static final long interfaceHash = -4377361833351685343L;

	
	public _rprxRemoteSclfuncsV3Server_Stub()
	{
		// With this constructor ref is left unset, and every method dereferences ref. It therefore
		// only suits a stub whose reference is filled in afterwards, for example when it is
		// deserialized.
		super();
	}

	
	public _rprxRemoteSclfuncsV3Server_Stub(RemoteRef ref)
	{
		// Every call goes through this reference; the stub keeps no other connection state.
		super(ref);
	}

	
	public void _RemoteConstructor()
		throws Exception, RemoteException
	{
		// Methods that declare Exception pass any failure from newCall, invoke or done straight to
		// the caller without wrapping.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	
	public Object _RemoteObject_getChild(Object paramArgument_1)
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			try
			{
				// Arguments are written in declaration order. The remote side reads them in the
				// same order and form, so reordering these writes changes which value lands in
				// which parameter.
				ObjectOutput out = call.getOutputStream();
				// The argument is written as an object, so null is sent as a null reference.
				out.writeObject(paramArgument_1);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			Object __result;
			try
			{
				ObjectInput in = call.getInputStream();
				// ClassNotFoundException here means the reply names a class that cannot be loaded
				// locally. Both this and an IOException surface as UnmarshalException, which is a
				// RemoteException.
				__result = in.readObject();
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
				// This sits in finally so the call is released even when reading the reply throws.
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
			// The catch order matters. RuntimeException and RemoteException, including the
			// MarshalException and UnmarshalException raised above, are rethrown unchanged. Only
			// other checked exceptions reach this clause, and they are wrapped because the method
			// declares nothing but RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	
	public boolean _RemoteObject_getDebug()
		throws Exception, RemoteException
	{
		// The reply is read only after invoke returns. done runs after the read, whether or not it
		// succeeds.
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		boolean __result;
		try
		{
			ObjectInput in = call.getInputStream();
			// The result comes back as a bare boolean, not as an object.
			__result = in.readBoolean();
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

	
	public void _RemoteObject_getInstance()
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	
	public void _RemoteObject_main(String paramArgument_1[])
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			// The whole array is written as one object, so a null array is sent as null and its
			// elements are not sent one by one.
			out.writeObject(paramArgument_1);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	public void _RemoteObject_newInstance()
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	
	public void _RemoteObject_ping()
		throws RemoteException
	{
		try
		{
			// The whole sequence is inside the try so that a checked exception from newCall,
			// invoke or done that is not a RemoteException is wrapped in UnexpectedException,
			// keeping to the throws clause.
			RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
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

	
	public void _RemoteObject_remove()
		throws RemoteException
	{
		try
		{
			// This follows the same wrapping rule as ping: nothing is written or read, and only
			// RemoteException or unchecked exceptions leave the method.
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
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
	public void _RemoteObject_setDebug(boolean paramArgument_1)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			// The boolean is written as a single primitive, so the remote side must read it with
			// readBoolean rather than readObject.
			out.writeBoolean(paramArgument_1);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	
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

	
	public void _RemoteObject_setupServer(String paramArgument_1, int paramArgument_2)
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try
		{
			ObjectOutput out = call.getOutputStream();
			// The String goes first as an object and the int second as a primitive. Swapping these
			// lines would break the pairing with the remote read order.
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

	
	public int _RemoteObject_stop()
		throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		ref.invoke(call);
		int __result;
		try
		{
			ObjectInput in = call.getInputStream();
			// The int is read as a raw primitive, so a failed read raises UnmarshalException
			// rather than producing a default value.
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

	
	public int append(int paramArgument_1, String paramArgument_2)
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
			try
			{
				ObjectOutput out = call.getOutputStream();
				// The int is written before the String, matching operation 15's signature (int,
				// java.lang.String).
				out.writeInt(paramArgument_1);
				// A null String is sent as a null reference, not as an empty string.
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

	
	public HListInterface apply(int paramArgument_1, String paramArgument_2, HListInterface paramArgument_3)
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
			try
			{
				ObjectOutput out = call.getOutputStream();
				// This writes operation 16's arguments in the same order as its signature: int,
				// String, then the list.
				out.writeInt(paramArgument_1);
				out.writeObject(paramArgument_2);
				// The list goes through writeObject, so the object passed here must be
				// serializable. A null list is sent as null.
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
				// A reply of any other type fails this cast with ClassCastException. None of the
				// clauses below catch it, but the finally still releases the call, and the outer
				// RuntimeException clause rethrows it unchanged.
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

	
	public int applyint(int paramArgument_1, String paramArgument_2, int paramArgument_3)
		throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
			try
			{
				ObjectOutput out = call.getOutputStream();
				// The two ints travel as primitives and the String between them as an object,
				// which matches the order in operation 17's signature.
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
				// This reads the single int the remote side returns for this operation.
				__result = in.readInt();
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally
			{
				// The call is released here whether the read succeeded or threw.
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

}
