package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI stub for com.ralnoro.services.information.metadata.OMRLogicalServer
 */
@SuppressWarnings({"unchecked","serial"})
public final class OMRLogicalServer_Stub
	extends RemoteStub
	implements LogicalServerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
	/**
	 * method isAuthorized()
	 * @param String par1
	 * @return boolean
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public boolean isAuthorized(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The trailing long is the method hash that RemoteRef.invoke passes with the call. The
			// receiving side picks the method by this value, so it has to change together with the
			// signature of isAuthorized and never on its own.
			Object retVal = ref.invoke(this, $method_isAuthorized_129, new Object[] {par1}, -7458754144697034750L);
			// The result comes back boxed. A null reply throws NullPointerException and a reply of
			// another type throws ClassCastException. Both are RuntimeExceptions, so the first
			// catch clause passes them on unwrapped.
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			// Unchecked exceptions are caught first so they reach the caller as they are. Without
			// this clause, the final catch of Exception would wrap them as unexpected.
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			// RemoteExceptions from the transport or the server go out unchanged. This clause must
			// stay ahead of the catch of Exception, or Java rejects it as already caught.
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			// ServiceException is declared by isAuthorized, so it is rethrown as is. It cannot be
			// a RuntimeException or RemoteException subclass, or this clause would not compile
			// after the two above.
			throw cse1;
		}
		catch (Exception me)
		{
			// Any other checked exception cannot leave through this signature, so it is wrapped.
			// UnexpectedException is a RemoteException, so callers that already handle
			// RemoteException also cover this case.
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isCompatible()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isCompatible()
		throws java.rmi.RemoteException
	{
		try
		{
			// A null argument array marks a call with no arguments. The cast to Object[] is what
			// selects the array parameter of invoke.
			Object retVal = ref.invoke(this, $method_isCompatible_130, (Object[])null, 4396838762240044315L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			// isCompatible declares no ServiceException. Any checked exception other than
			// RemoteException, including one the server raises, ends up wrapped here.
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isDeleted()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isDeleted()
		throws java.rmi.RemoteException
	{
		try
		{
			Object retVal = ref.invoke(this, $method_isDeleted_131, (Object[])null, 8099807911319441201L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isDestroyed()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isDestroyed()
		throws java.rmi.RemoteException
	{
		try
		{
			Object retVal = ref.invoke(this, $method_isDestroyed_132, (Object[])null, -1148092397092838689L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isLoggingEnabled()
	 * @param int par1
	 * @param String par2
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isLoggingEnabled(int par1, String par2)
		throws java.rmi.RemoteException
	{
		try
		{
            // The int is boxed because invoke takes Object[]. The array order must match the
            // parameter order of isLoggingEnabled, because the values are bound by position.
            Object retVal = ref.invoke(this, $method_isLoggingEnabled_133, new Object[] {
                    new Integer(par1), par2
                }
                , 2969419144513885340L);
			// A missing or non-Boolean reply fails here as an unchecked exception rather than
			// returning false.
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isObjectAlive()
	 * @return boolean
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public boolean isObjectAlive()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			Object retVal = ref.invoke(this, $method_isObjectAlive_134, (Object[])null, 8154455009868232890L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method isReadCompatible()
	 * @return boolean
	 * @throws java.rmi.RemoteException
	 */
	public boolean isReadCompatible()
		throws java.rmi.RemoteException
	{
		try
		{
			Object retVal = ref.invoke(this, $method_isReadCompatible_135, (Object[])null, -5239268838906397000L);
			return ((Boolean) retVal).booleanValue();
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method logMessage()
	 * @param int par1
	 * @param String par2
	 * @param String par3
	 * @param Throwable par4
	 * @return void
	 * @throws java.rmi.RemoteException
	 */
	public void logMessage(int par1, String par2, String par3, Throwable par4)
		throws java.rmi.RemoteException
	{
		try
		{
            // The result of invoke is ignored because logMessage is void. The four values must
            // stay in parameter order, with the int boxed first.
            ref.invoke(this, $method_logMessage_136, new Object[] {
                    new Integer(par1), par2, par3, par4
                }
                , 906756488655417102L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method mapNameToFilesystem()
	 * @param int par1
	 * @param String par2
	 * @param String par3
	 * @return String
	 * @throws java.lang.IllegalArgumentException
	 * @throws java.rmi.RemoteException
	 */
	public String mapNameToFilesystem(int par1, String par2, String par3)
		throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
            // IllegalArgumentException is declared but unchecked, so it needs no clause of its
            // own. It leaves through the RuntimeException catch like any other unchecked
            // exception.
            Object retVal = ref.invoke(this, $method_mapNameToFilesystem_137, new Object[] {
                    new Integer(par1), par2, par3
                }
                , -2603739859729675193L);
			// A null reply is returned as null. A reply of any other type throws
			// ClassCastException, which is passed on unwrapped.
			return ((String) retVal);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method mapUrlToFilesystem()
	 * @param int par1
	 * @param String par2
	 * @param String par3
	 * @return String
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.lang.IllegalArgumentException
	 * @throws java.rmi.RemoteException
	 */
	public String mapUrlToFilesystem(int par1, String par2, String par3)
		throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try
		{
            // Unlike mapNameToFilesystem, this call also declares ServiceException, so it gets its
            // own clause below. Everything else follows the same pattern.
            Object retVal = ref.invoke(this, $method_mapUrlToFilesystem_138, new Object[] {
                    new Integer(par1), par2, par3
                }
                , 6144668774629123352L);
			// The cast is the only check on the reply. A null reply passes through as null.
			return ((String) retVal);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse2)
		{
			throw cse2;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method moveTo()
	 * @param com.ralnoro.services.information.metadata.FolderInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void moveTo(FolderInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_moveTo_139, new Object[] {par1}, 7580459055171175779L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method newServiceObject()
	 * @return Object
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public Object newServiceObject()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// newServiceObject takes no arguments, so the null array marks an empty call.
			Object retVal = ref.invoke(this, $method_newServiceObject_140, (Object[])null, -1437652691020425890L);
			// The reply is returned without a cast. Whatever type the server sends reaches the
			// caller as Object, and this stub does no type check.
			return retVal;
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method refresh()
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void refresh()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The result of invoke is ignored because refresh is void. Only the exception clauses
			// below decide what the caller sees.
			ref.invoke(this, $method_refresh_141, (Object[])null, -1839555486148286050L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeAccessControl()
	 * @param com.ralnoro.services.information.metadata.AccessControlEntryInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeAccessControl(AccessControlEntryInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeAccessControl_142, new Object[] {par1}, -1862049023385373997L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeComputeTask()
	 * @param com.ralnoro.services.information.metadata.MetadataInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeComputeTask(MetadataInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeComputeTask_143, new Object[] {par1}, -3357313218001536431L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeDataPackage()
	 * @param com.ralnoro.services.information.metadata.DeployedDataPackageInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeDataPackage(DeployedDataPackageInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeDataPackage_144, new Object[] {par1}, 9080642553571474608L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeDeployedComponent()
	 * @param com.ralnoro.services.information.metadata.ServerInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeDeployedComponent(ServerInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeDeployedComponent_145, new Object[] {par1}, 8238860805168966259L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeDocument()
	 * @param com.ralnoro.services.information.metadata.DocumentInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeDocument(DocumentInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeDocument_146, new Object[] {par1}, -626157738803042824L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeExtension()
	 * @param String par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeExtension(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeExtension_147, new Object[] {par1}, -2243322018182452874L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeGroup()
	 * @param com.ralnoro.services.information.metadata.GroupInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeGroup(GroupInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeGroup_148, new Object[] {par1}, -3683212088916611931L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeImplementor()
	 * @param com.ralnoro.services.information.metadata.SoftwareComponentInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeImplementor(SoftwareComponentInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeImplementor_149, new Object[] {par1}, -4242807329324674108L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeKeyword()
	 * @param String par1
	 * @return void
	 * @throws java.rmi.RemoteException
	 */
	public void removeKeyword(String par1)
		throws java.rmi.RemoteException
	{
		try
		{
			// removeKeyword declares no ServiceException. A checked exception from the server
			// other than RemoteException therefore reaches the caller wrapped as
			// UnexpectedException.
			ref.invoke(this, $method_removeKeyword_150, new Object[] {par1}, -2945422562335956220L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeObjectProperty()
	 * @param com.ralnoro.services.information.metadata.PropertyInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeObjectProperty(PropertyInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeObjectProperty_151, new Object[] {par1}, 8562020026125038827L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePermissions()
	 * @param java.util.List par1
	 * @param java.util.List par2
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePermissions(List par1, List par2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
            // The two lists go in parameter order. Swapping par1 and par2 here would hand each
            // list to the other parameter on the remote side.
            ref.invoke(this, $method_removePermissions_152, new Object[] {
                    par1, par2
                }
                , -1430451686368349931L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePrompt()
	 * @param com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePrompt(BaseOMRPromptInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removePrompt_153, new Object[] {par1}, 4878571439251676625L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeProperty()
	 * @param com.ralnoro.services.information.metadata.PropertyInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeProperty(PropertyInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeProperty_154, new Object[] {par1}, 1798896172796446961L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePropertyGroup()
	 * @param com.ralnoro.services.information.metadata.PropertyGroupInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePropertyGroup(PropertyGroupInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removePropertyGroup_155, new Object[] {par1}, -9052521469194929619L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removePropertySet()
	 * @param com.ralnoro.services.information.metadata.PropertySetInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removePropertySet(PropertySetInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removePropertySet_156, new Object[] {par1}, -1762761268643204279L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeResponsibleParty()
	 * @param com.ralnoro.services.information.publicobject.Responsibility par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeResponsibleParty(Responsibility par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeResponsibleParty_157, new Object[] {par1}, 4830765569045425021L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeServed()
	 * @param com.ralnoro.services.information.metadata.ServerInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeServed(ServerInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeServed_158, new Object[] {par1}, 4576496772587105786L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeServer()
	 * @param com.ralnoro.services.information.metadata.ServerInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeServer(ServerInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeServer_159, new Object[] {par1}, -8374863169021891001L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeServiceType()
	 * @param com.ralnoro.services.information.metadata.ServiceTypeInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeServiceType(ServiceTypeInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeServiceType_160, new Object[] {par1}, 2742560970961901646L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeSoftwareGroup()
	 * @param com.ralnoro.services.information.metadata.GroupInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeSoftwareGroup(GroupInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeSoftwareGroup_161, new Object[] {par1}, 2932659600268000428L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeSoftwareTree()
	 * @param com.ralnoro.services.information.metadata.FolderInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeSoftwareTree(FolderInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeSoftwareTree_162, new Object[] {par1}, -9027839707925053533L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeSourceConnection()
	 * @param com.ralnoro.services.information.metadata.ConnectionInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeSourceConnection(ConnectionInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeSourceConnection_163, new Object[] {par1}, -5420193708518806082L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method removeUsedByPrototype()
	 * @param com.ralnoro.services.information.metadata.MetadataInterface par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void removeUsedByPrototype(MetadataInterface par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_removeUsedByPrototype_164, new Object[] {par1}, -4720865520760467769L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method rollback()
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void rollback()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// rollback takes no arguments. A ServiceException raised remotely still comes back
			// unwrapped through the clause below.
			ref.invoke(this, $method_rollback_165, (Object[])null, -2202008398766919932L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setApplicationProtocol()
	 * @param String par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setApplicationProtocol(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// This is a single String argument with no check in the stub. A null value is passed
			// on as given.
			ref.invoke(this, $method_setApplicationProtocol_166, new Object[] {par1}, -3048648692106049794L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setAttribute()
	 * @param String par1
	 * @param String par2
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setAttribute(String par1, String par2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
            // par1 and par2 are both Strings, so swapping them would compile silently. The order
            // in this array alone decides which one the remote side gets first.
            ref.invoke(this, $method_setAttribute_167, new Object[] {
                    par1, par2
                }
                , -2458388572954640062L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setAttributes()
	 * @param java.util.Map par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setAttributes(Map par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The map is sent as a single argument, not one call per entry.
			ref.invoke(this, $method_setAttributes_168, new Object[] {par1}, 8200640145628384533L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	/**
	 * method setClassIdentifier()
	 * @param String par1
	 * @return void
	 * @throws com.ralnoro.services.ServiceException
	 * @throws java.rmi.RemoteException
	 */
	public void setClassIdentifier(String par1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setClassIdentifier_169, new Object[] {par1}, 3480987751651303767L);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (java.rmi.RemoteException re)
		{
			throw re;
		}
		catch (com.ralnoro.services.ServiceException cse1)
		{
			throw cse1;
		}
		catch (Exception me)
		{
			throw new UnexpectedException("undeclared checked exception", me);
		}
	}

	// Each field is the Method given to ref.invoke by the stub method of the same name. It and the
	// hash literal in that call name the same remote method, so a change to one signature means
	// changing both.
	private static Method $method_isAuthorized_129;
	private static Method $method_isCompatible_130;
	private static Method $method_isDeleted_131;
	private static Method $method_isDestroyed_132;
	private static Method $method_isLoggingEnabled_133;
	private static Method $method_isObjectAlive_134;
	private static Method $method_isReadCompatible_135;
	private static Method $method_logMessage_136;
	private static Method $method_mapNameToFilesystem_137;
	private static Method $method_mapUrlToFilesystem_138;
	private static Method $method_moveTo_139;
	private static Method $method_newServiceObject_140;
	private static Method $method_refresh_141;
	private static Method $method_removeAccessControl_142;
	private static Method $method_removeComputeTask_143;
	private static Method $method_removeDataPackage_144;
	private static Method $method_removeDeployedComponent_145;
	private static Method $method_removeDocument_146;
	private static Method $method_removeExtension_147;
	private static Method $method_removeGroup_148;
	private static Method $method_removeImplementor_149;
	private static Method $method_removeKeyword_150;
	private static Method $method_removeObjectProperty_151;
	private static Method $method_removePermissions_152;
	private static Method $method_removePrompt_153;
	private static Method $method_removeProperty_154;
	private static Method $method_removePropertyGroup_155;
	private static Method $method_removePropertySet_156;
	private static Method $method_removeResponsibleParty_157;
	private static Method $method_removeServed_158;
	private static Method $method_removeServer_159;
	private static Method $method_removeServiceType_160;
	private static Method $method_removeSoftwareGroup_161;
	private static Method $method_removeSoftwareTree_162;
	private static Method $method_removeSourceConnection_163;
	private static Method $method_removeUsedByPrototype_164;
	private static Method $method_rollback_165;
	private static Method $method_setApplicationProtocol_166;
	private static Method $method_setAttribute_167;
	private static Method $method_setAttributes_168;
	private static Method $method_setClassIdentifier_169;
}
