package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub for a remote LDAP channel.
 */
@SuppressWarnings("all")
public final class LdapChannel_Stub extends RemoteStub implements ChannelInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote 
{
	/** The static field for optimized communication */
	private static Method $method_getPathUrl_82;

     /**
      * Calls getPathUrl on the remote implementation instance
      */
     public  PathUrl getPathUrl () throws  ServiceException , IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPathUrl_82,null,-5852690016123371910L);
			return ( PathUrl) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPathUrl_83;

     /**
      * Calls getPathUrl on the remote implementation instance
      */
     public  PathUrl getPathUrl (  String  name ) throws  ServiceException , IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPathUrl_83,new Object[]{name},1313704443948581275L);
			return ( PathUrl) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPaths_84;

     /**
      * Calls getPaths on the remote implementation instance
      */
     public  List getPaths (  String  pathUrl ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPaths_84,new Object[]{pathUrl},4691299650759510396L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPermission_85;

     /**
      * Calls getPermission on the remote implementation instance
      */
     public  PermissionInterface getPermission (  IdentityInterface  identity,   PermissionInterface  defaultPermission ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPermission_85,new Object[]{identity,defaultPermission},-3552837499407280324L);
			return ( PermissionInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPermissions_86;

     /**
      * Calls getPermissions on the remote implementation instance
      */
     public  List getPermissions (  IdentityInterface  identity ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPermissions_86,new Object[]{identity},-1111078348527248939L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPermissions_87;

     /**
      * Calls getPermissions on the remote implementation instance
      */
     public  List getPermissions (  IdentityInterface  identity,   String []  names ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPermissions_87,new Object[]{identity,names},2644692351012011472L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPresentationLanguage_88;

     /**
      * Calls getPresentationLanguage on the remote implementation instance
      */
     public  String getPresentationLanguage () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPresentationLanguage_88,null,9078206260081447548L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPreviousVersionNames_89;

     /**
      * Calls getPreviousVersionNames on the remote implementation instance
      */
     public  List getPreviousVersionNames () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPreviousVersionNames_89,null,7204703858847556635L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPrimaryPropertyGroup_90;

     /**
      * Calls getPrimaryPropertyGroup on the remote implementation instance
      */
     public  PropertyGroupInterface getPrimaryPropertyGroup () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPrimaryPropertyGroup_90,null,2631389917080472673L);
			return ( PropertyGroupInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getProcessorInterface_91;

     /**
      * Calls getProcessorInterface on the remote implementation instance
      */
     public  ProcessorInterface getProcessorInterface (  String  interfaceName ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getProcessorInterface_91,new Object[]{interfaceName},-7455685152787409860L);
			return ( ProcessorInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPrompt_92;

     /**
      * Calls getPrompt on the remote implementation instance
      */
     public  BaseOMRPromptInterface getPrompt () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPrompt_92,null,-8198014781657294358L);
			return ( BaseOMRPromptInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPrompts_93;

     /**
      * Calls getPrompts on the remote implementation instance
      */
     public  List getPrompts () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPrompts_93,null,-1197915598759181214L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPropertyBag_94;

     /**
      * Calls getPropertyBag on the remote implementation instance
      */
     public  PropertyBagInterface getPropertyBag () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPropertyBag_94,null,-8497447935041176273L);
			return ( PropertyBagInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getPropertySets_95;

     /**
      * Calls getPropertySets on the remote implementation instance
      */
     public  List getPropertySets () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getPropertySets_95,null,-8924469251878218100L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getRemarksList_96;

     /**
      * Calls getRemarksList on the remote implementation instance
      */
     public  List getRemarksList () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getRemarksList_96,null,-2226885436011130726L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getReposId_97;

     /**
      * Calls getReposId on the remote implementation instance
      */
     public  String getReposId () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getReposId_97,null,-6821354962582609225L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getReposKey_98;

     /**
      * Calls getReposKey on the remote implementation instance
      */
     public  String getReposKey () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getReposKey_98,null,-129831054376263649L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getRepository_99;

     /**
      * Calls getRepository on the remote implementation instance
      */
     public  RepositoryInterface getRepository () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getRepository_99,null,-111660984176700213L);
			return ( RepositoryInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getRepositoryEntity_100;

     /**
      * Calls getRepositoryEntity on the remote implementation instance
      */
     public  Object getRepositoryEntity () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getRepositoryEntity_100,null,7600504658432399519L);
			return ( Object) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getRepositoryName_101;

     /**
      * Calls getRepositoryName on the remote implementation instance
      */
     public  String getRepositoryName () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getRepositoryName_101,null,-3871187540895422399L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getResponsibleParties_102;

     /**
      * Calls getResponsibleParties on the remote implementation instance
      */
     public  List getResponsibleParties () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getResponsibleParties_102,null,-2103850685834747036L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getState_103;

     /**
      * Calls getState on the remote implementation instance
      */
     public  int getState () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getState_103,null,905183520575560769L);
			return ( Integer) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getSubfolder_104;

     /**
      * Calls getSubfolder on the remote implementation instance
      */
     public  FolderInterface getSubfolder (  String  name ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getSubfolder_104,new Object[]{name},311806701885225692L);
			return ( FolderInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getSubfolders_105;

     /**
      * Calls getSubfolders on the remote implementation instance
      */
     public  List getSubfolders () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getSubfolders_105,null,-137746283044323391L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getSubject_106;

     /**
      * Calls getSubject on the remote implementation instance
      */
     public  String getSubject () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getSubject_106,null,-4281371318786576181L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getTotalNumberOfItems_107;

     /**
      * Calls getTotalNumberOfItems on the remote implementation instance
      */
     public  int getTotalNumberOfItems () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getTotalNumberOfItems_107,null,-7302201203350212350L);
			return ( Integer) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getTrackingId_108;

     /**
      * Calls getTrackingId on the remote implementation instance
      */
     public  int getTrackingId () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getTrackingId_108,null,-525969323502907592L);
			return ( Integer) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getType_109;

     /**
      * Calls getType on the remote implementation instance
      */
     public  String getType () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getType_109,null,6339767745089472097L);
			return ( String) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getTypeDescriptor_110;

     /**
      * Calls getTypeDescriptor on the remote implementation instance
      */
     public  TypeDescriptorInterface getTypeDescriptor () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getTypeDescriptor_110,null,-976193137741915495L);
			return ( TypeDescriptorInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getUsageVersion_111;

     /**
      * Calls getUsageVersion on the remote implementation instance
      */
     public  UsageVersion getUsageVersion () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_getUsageVersion_111,null,2479627007455517193L);
			return ( UsageVersion) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getUsedByPrototypes_112;

     /**
      * Calls getUsedByPrototypes on the remote implementation instance
      */
     public  List getUsedByPrototypes () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getUsedByPrototypes_112,null,-871703469105856936L);
			return ( List) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getUsingPrototype_113;

     /**
      * Calls getUsingPrototype on the remote implementation instance
      */
     public  MetadataInterface getUsingPrototype () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getUsingPrototype_113,null,5007665736335369826L);
			return ( MetadataInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_getVersion_114;

     /**
      * Calls getVersion on the remote implementation instance
      */
     public  MetadataInterface getVersion (  String  reposMetadataId ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_getVersion_114,new Object[]{reposMetadataId},-7387317183264214761L);
			return ( MetadataInterface) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_hasDuplicate_115;

     /**
      * Calls hasDuplicate on the remote implementation instance
      */
     public  boolean hasDuplicate (  String  newParentDir ,   String  newName ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_hasDuplicate_115,new Object[]{newParentDir,newName},-2389882877093995115L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_hasDuplicateSubfolder_116;

     /**
      * Calls hasDuplicateSubfolder on the remote implementation instance
      */
     public  boolean hasDuplicateSubfolder (  String  newName ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_hasDuplicateSubfolder_116,new Object[]{newName},-5634004295841982079L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_isAuthorized_117;

     /**
      * Calls isAuthorized on the remote implementation instance
      */
     public  boolean isAuthorized (  String  permissionName ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_isAuthorized_117,new Object[]{permissionName},-7458754144697034750L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_isCompatible_118;

     /**
      * Calls isCompatible on the remote implementation instance
      */
     public  boolean isCompatible () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_isCompatible_118,null,4396838762240044315L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_isContentSubscription_119;

     /**
      * Calls isContentSubscription on the remote implementation instance
      */
     public  boolean isContentSubscription (  ContentSubscriberInterface  subscriber ) throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_isContentSubscription_119,new Object[]{subscriber},-8870516695139539656L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_isDeleted_120;

     /**
      * Calls isDeleted on the remote implementation instance
      */
     public  boolean isDeleted () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_isDeleted_120,null,8099807911319441201L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_isDestroyed_121;

     /**
      * Calls isDestroyed on the remote implementation instance
      */
     public  boolean isDestroyed () throws   RemoteException {
		try {
			Object result = ref.invoke(this,$method_isDestroyed_121,null,-1148092397092838689L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
	/** The static field for optimized communication */
	private static Method $method_isEmpty_122;

     /**
      * Calls isEmpty on the remote implementation instance
      */
     public  boolean isEmpty () throws  ServiceException , RemoteException {
		try {
			Object result = ref.invoke(this,$method_isEmpty_122,null,9136275027625107786L);
			return ( Boolean) result;
		    
		    } catch(RuntimeException e) { 
			throw e;
		    } catch(RemoteException e) { 
			throw e;
		    } catch ( ServiceException e) { 
			throw e;
		    } catch ( Exception e) { 
			throw new UnexpectedException("undeclared checked exception",e);
		}
    }
}
