package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI stub for LdapContentSubscriber: each method forwards its call and arguments
 * to the remote reference.
 */
public final class LdapContentSubscriber_Stub extends RemoteStub
	implements ContentSubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addDocument_4;
    private static java.lang.reflect.Method $method_addEntryExclusionFilter_5;
    private static java.lang.reflect.Method $method_addEntryInclusionFilter_6;
    private static java.lang.reflect.Method $method_addExtension_7;
    private static java.lang.reflect.Method $method_addFileMimeTypeExclusionFilter_8;
    private static java.lang.reflect.Method $method_addFileMimeTypeInclusionFilter_9;
    private static java.lang.reflect.Method $method_addGroup_10;
    private static java.lang.reflect.Method $method_addImplementor_11;
    private static java.lang.reflect.Method $method_addKeyword_12;
    private static java.lang.reflect.Method $method_addNameValueExclusionFilter_13;
    private static java.lang.reflect.Method $method_addNameValueInclusionFilter_14;
    private static java.lang.reflect.Method $method_addObjectProperty_15;
    private static java.lang.reflect.Method $method_addObjectProperty_16;
    private static java.lang.reflect.Method $method_addPermissions_17;
    private static java.lang.reflect.Method $method_addProcessorInterface_18;
    private static java.lang.reflect.Method $method_addPrompt_19;
    private static java.lang.reflect.Method $method_addPropertySet_20;
    private static java.lang.reflect.Method $method_addRemark_21;
    private static java.lang.reflect.Method $method_addResponsibleParty_22;
    private static java.lang.reflect.Method $method_addTransactionListener_23;
    private static java.lang.reflect.Method $method_addUsedByPrototype_24;
    private static java.lang.reflect.Method $method_checkin_25;
    private static java.lang.reflect.Method $method_checkout_26;
    private static java.lang.reflect.Method $method_commit_27;
    private static java.lang.reflect.Method $method_copyTo_28;
    private static java.lang.reflect.Method $method_countAssociatedObjects_29;
    private static java.lang.reflect.Method $method_delete_30;
    private static java.lang.reflect.Method $method_deleteAttribute_31;

    public LdapContentSubscriber_Stub(RemoteRef ref) {
		super(ref);
    }


    public void add()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addAccessControl(AccessControlEntryInterface accessControl)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addAccessControl_1, new Object[] {accessControl}, -1959013048160515739L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addAttribute(String name,
			     String value)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addAttribute_2, new Object[] {name,
								    value}, 761079132610767109L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addAttributes(Map attributes)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addDocument(DocumentInterface document)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addDocument_4, new Object[] {document}, -8602279291696268165L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addEntryExclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addEntryExclusionFilter_5, new Object[] {filter}, 3287157037140101429L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addEntryInclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addEntryInclusionFilter_6, new Object[] {filter}, 8924948678669204814L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addExtension(String name,
			     String value,
			     String type)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addExtension_7, new Object[] {name,
								    value,
								    type}, -8576251689251054743L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addFileMimeTypeExclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addFileMimeTypeExclusionFilter_8, new Object[] {filter}, -1196939891960534705L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addFileMimeTypeInclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addFileMimeTypeInclusionFilter_9, new Object[] {filter}, -3428042682123118398L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addGroup(GroupInterface group)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addGroup_10, new Object[] {group}, -4510615404322099249L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addImplementor(SoftwareComponentInterface implementor)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addImplementor_11, new Object[] {implementor}, 3671917689200591261L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addKeyword(String keyword)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addKeyword_12, new Object[] {keyword}, 4441610229541387665L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addNameValueExclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addNameValueExclusionFilter_13, new Object[] {filter}, -8414505837753483965L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addNameValueInclusionFilter(String filter)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addNameValueInclusionFilter_14, new Object[] {filter}, 4318035821440210275L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addObjectProperty(PropertyInterface property)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addObjectProperty_15, new Object[] {property}, -201275909706460916L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addObjectProperty(String propertyName,
				  String propertyValue,
				  String propertyType,
				  String propertyRole)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addObjectProperty_16, new Object[] {propertyName,
									   propertyValue,
									   propertyType,
									   propertyRole}, -623876053988348648L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addPermissions(List identities,
			       List permissions)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addPermissions_17, new Object[] {identities,
									   permissions}, 4266949707165814556L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addProcessorInterface(String name,
				      ProcessorInterface processor)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addProcessorInterface_18, new Object[] {name,
										  processor}, 765618523448401727L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addPrompt(BaseOMRPromptInterface prompt)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addPrompt_19, new Object[] {prompt}, 2387313239210872053L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addPropertySet(PropertySetInterface propertySet)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addPropertySet_20, new Object[] {propertySet}, -5307732752993837446L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addRemark(RemarksInterface remark)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addRemark_21, new Object[] {remark}, 1300461909816599354L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addResponsibleParty(Responsibility responsibility)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addResponsibleParty_22, new Object[] {responsibility}, -4792776271873261033L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addTransactionListener(MetadataInterface listener)
		throws RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addTransactionListener_23, new Object[] {listener}, -6511777332369908940L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void addUsedByPrototype(MetadataInterface prototype)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_addUsedByPrototype_24, new Object[] {prototype}, -56984416780417172L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void checkin()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_checkin_25, null, -8833240841754761330L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void checkout()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_checkout_26, null, 6153307880765361497L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    /* loads a class by name, reporting a missing class as NoClassDefFoundError */
    static Class class$(String className) {
		try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException e) {
	    	throw new NoClassDefFoundError(e.getMessage());
		}
    }

    public void commit()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_commit_27, null, 8461082169793485964L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public MetadataInterface copyTo(FolderInterface folder,
				    String name)
		throws ServiceException, RemoteException
    {
		try {
		    Object $result = this.ref.invoke(this, $method_copyTo_28, new Object[] {folder,
									    name}, -8693026299199155888L);
		    
			return (MetadataInterface)$result;
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public int countAssociatedObjects(String association)
		throws ServiceException, RemoteException
    {
		try {
		    Object $result = this.ref.invoke(this, $method_countAssociatedObjects_29, new Object[] {association}, -8632884651968850056L);
		   
			return ((Integer)$result).intValue();
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void delete()
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_delete_30, null, 5524676105212060426L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }

    public void deleteAttribute(String name)
		throws ServiceException, RemoteException
    {
		try {
		    this.ref.invoke(this, $method_deleteAttribute_31, new Object[] {name}, -7430859456983296692L);
		} catch (RuntimeException e) {
		    throw e;
	    } catch (RemoteException e) {
		    throw e;
	    } catch (ServiceException e) {
		    throw e;
	    } catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
    }
}
