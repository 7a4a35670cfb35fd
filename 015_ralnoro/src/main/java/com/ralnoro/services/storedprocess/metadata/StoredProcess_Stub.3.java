package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote stored process object. Each public method forwards its call
 * through the RemoteRef held by RemoteStub, so every argument and return value must be
 * serializable or itself a remote object. Nothing runs locally beyond packing arguments, casting
 * the result and sorting exceptions.
 */
public final class StoredProcess_Stub
extends RemoteStub
implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * Each Method field identifies one remote operation to the RemoteRef. A method must be passed
	 * the field that matches its own name and signature, or the call reaches the wrong operation
	 * on the server.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addExtension_5;
	private static Method $method_addGroup_6;
	private static Method $method_addImplementor_7;
	private static Method $method_addKeyword_8;
	private static Method $method_addNoteTextStore_9;
	private static Method $method_addNoteTextStore_10;
	private static Method $method_addObjectProperty_11;
	private static Method $method_addObjectProperty_12;
	private static Method $method_addPermissions_13;
	private static Method $method_addProcessorInterface_14;
	private static Method $method_addPrompt_15;
	private static Method $method_addPropertySet_16;
	private static Method $method_addRemark_17;
	private static Method $method_addResponsibleParty_18;
	private static Method $method_addTransactionListener_19;
	private static Method $method_addUsedByPrototype_20;
	private static Method $method_checkin_21;
	private static Method $method_checkout_22;
	private static Method $method_commit_23;
	private static Method $method_convertToVersion_24;
	private static Method $method_copyTo_25;
	private static Method $method_countAssociatedObjects_26;
	private static Method $method_delete_27;
	private static Method $method_deleteAttribute_28;
	private static Method $method_deleteAttributes_29;
	private static Method $method_destroy_30;
	private static Method $method_getAccessControls_31;
	private static Method $method_getAttribute_32;

	/**
	 * The RemoteRef carries the transport and the target object's identity. RemoteStub stores it
	 * in the inherited ref field that every method below uses.
	 */
	public StoredProcess_Stub(RemoteRef remoteRef) { super(remoteRef); }

	public void add()
	throws ServiceException, RemoteException
	{
		try {
			// The long passed to invoke is the method hash the server uses to select the
			// operation. It must stay paired with this exact method signature; changing a
			// parameter type without changing the hash makes the server reject or misroute the
			// call. A null argument array means a call with no parameters.
			this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
			// The catch order is fixed by the type hierarchy. RemoteException and ServiceException
			// are checked exceptions the interface declares, so they pass through unchanged.
			// RuntimeException is rethrown first so the final Exception clause does not wrap it.
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			// Any other checked exception is not declared by this method, so it is wrapped.
			// UnexpectedException is itself a RemoteException, which keeps the method's throws
			// clause valid. Callers reach the server's exception through getCause().
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * As with add(), a null accessControl is sent as a null argument; any check on it happens on
	 * the server side.
	 */
	public void addAccessControl(AccessControlEntryInterface accessControl)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addAccessControl_1, new Object[] { accessControl }, -1959013048160515739L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAttribute(String name, String value)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAttributes(Map attributes)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addDocument(DocumentInterface document)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addDocument_4, new Object[] { document }, -8602279291696268165L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addExtension(String name, String value, String type)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addExtension_5, new Object[] { name, value, type }, -8576251689251054743L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addGroup(GroupInterface group)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addGroup_6, new Object[] { group }, -4510615404322099249L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addImplementor(SoftwareComponentInterface implementor)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addImplementor_7, new Object[] { implementor }, 3671917689200591261L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addKeyword(String keyword)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addNoteTextStore(TextStoreInterface textStore)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addNoteTextStore_9, new Object[] { textStore }, 5903230379870836708L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload has the same name as addNoteTextStore(TextStoreInterface) but its own Method
	 * field and hash, because the remote side tells overloads apart only by those values.
	 */
	public TextStoreInterface addNoteTextStore(String name, String description, String text, String textRole)
	throws ServiceException, RemoteException
	{
		TextStoreInterface textStore;
		try {
			// The result is deserialized as a plain Object and cast here. If the server returns an
			// incompatible type, the ClassCastException is a RuntimeException and is rethrown to
			// the caller, not wrapped.
			Object result = this.ref.invoke(this, $method_addNoteTextStore_10, new Object[] { name, description, text, textRole }, 9081379497953764428L);
			textStore = (TextStoreInterface)result;
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}return textStore;
	}

	public void addObjectProperty(PropertyInterface property)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addObjectProperty_11, new Object[] { property }, -201275909706460916L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This is a second overload with its own method field and hash. Its four String parameters
	 * travel in declaration order, and that order must match the server's signature.
	 */
	public void addObjectProperty(String name, String propertyName, String defaultValue, String type)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addObjectProperty_12, new Object[] { name, propertyName, defaultValue, type }, -623876053988348648L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both lists are serialized as whole objects, so the server works on its own copies. Later
	 * changes the caller makes to these lists are not seen by the remote object.
	 */
	public void addPermissions(List identities, List permissions)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addPermissions_13, new Object[] { identities, permissions }, 4266949707165814556L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addProcessorInterface(String name, ProcessorInterface processor)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addProcessorInterface_14, new Object[] { name, processor }, 765618523448401727L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addPrompt(BaseOMRPromptInterface prompt)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addPrompt_15, new Object[] { prompt }, 2387313239210872053L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addPropertySet(PropertySetInterface propertySet)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addPropertySet_16, new Object[] { propertySet }, -5307732752993837446L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addRemark(RemarksInterface remark)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addRemark_17, new Object[] { remark }, 1300461909816599354L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addResponsibleParty(Responsibility responsibility)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addResponsibleParty_18, new Object[] { responsibility }, -4792776271873261033L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This method declares only RemoteException, so it has no ServiceException clause. A
	 * ServiceException from the server falls into the Exception branch and reaches the caller
	 * wrapped in UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface listener)
	throws RemoteException
	{
		// The listener is sent as an argument. If it is not an exported remote object, the server
		// receives a copy, and calls the server makes on it do not reach the caller's instance.
		try {
			this.ref.invoke(this, $method_addTransactionListener_19, new Object[] { listener }, -6511777332369908940L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addUsedByPrototype(MetadataInterface prototype)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[] { prototype }, -56984416780417172L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void checkin()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void checkout()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolves a class by name for initializing reflective Method lookups. A missing class is
	 * turned into NoClassDefFoundError, an Error, so the failure cannot be caught as an ordinary
	 * checked exception.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException is kept; its stack trace is not
			// chained onto the Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void commit()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void convertToVersion(UsageVersion version)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_convertToVersion_24, new Object[] { version }, 3609084325607901518L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The returned MetadataInterface is whatever the server sends back, either another stub or a
	 * serialized copy. It is cast without a null check, so a null result is returned as null.
	 */
	public MetadataInterface copyTo(FolderInterface folder, String name)
	throws ServiceException, RemoteException
	{
		MetadataInterface copy;
		try {
			Object result = this.ref.invoke(this, $method_copyTo_25, new Object[] { folder, name }, -8693026299199155888L);
			copy = (MetadataInterface)result;
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}return copy;
	}

	/**
	 * A primitive int cannot cross the call directly. The server's value arrives boxed as an
	 * Integer and is unboxed here.
	 */
	public int countAssociatedObjects(String association)
	throws ServiceException, RemoteException
	{
		try {
			Object result = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[] { association }, -8632884651968850056L);
			// A null result would throw NullPointerException during unboxing. Being a
			// RuntimeException, it propagates unwrapped.
			return ((Integer)result).intValue();
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void delete()
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void deleteAttribute(String name)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_deleteAttribute_28, new Object[] { name }, -7430859456983296692L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void deleteAttributes(List names)
	throws ServiceException, RemoteException
	{
		try {
			this.ref.invoke(this, $method_deleteAttributes_29, new Object[] { names }, 5911159917882062437L);
		}
		catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Like addTransactionListener, this method declares no ServiceException, so any checked
	 * exception from the server other than RemoteException is wrapped in UnexpectedException.
	 */
	public void destroy()
	throws RemoteException
	{
		try {
			this.ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The returned List is a deserialized copy. Changing it does not change the access controls on
	 * the server; use addAccessControl or addPermissions for that.
	 */
	public List getAccessControls()
	throws ServiceException, RemoteException
	{
		List accessControls;
		try {
			Object result = this.ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
			accessControls = (List)result;
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}return accessControls;
	}

	/**
	 * A null result from the server is cast and returned as null. Callers must handle a missing
	 * attribute themselves.
	 */
	public String getAttribute(String name)
	throws ServiceException, RemoteException
	{
		String value;
		try {
			Object result = this.ref.invoke(this, $method_getAttribute_32, new Object[] { name }, 2963675235010960570L);
			value = (String)result;
		} catch (RuntimeException e) {
			throw e; } catch (RemoteException e) {
			throw e; } catch (ServiceException e) {
			throw e; } catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}return value;
	}
}
