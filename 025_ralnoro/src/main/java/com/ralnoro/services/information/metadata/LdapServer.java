/*
 * Presents an LDAP server entry, held as a Sasserver object, as a server metadata object. The
 * constructors either leave the wrapped object to the Folder superclass or place a Sasserver in
 * _repositoryObject; the third builds that Sasserver from a repository and a distinguished name
 * derived from the given name and container. The working accessors cast _repositoryObject to
 * Sasserver and read or write its attributes: common name, first DNS name, port, domain name and
 * protocol. Most other interface methods are empty or return null, an empty list, 0 or false. The
 * Class handed to Folder is looked up once through classForName and cached in the static
 * ldapServerClass.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LdapServer extends Folder implements ServerInterface, Serializable {

   /**
    * Fixed so that serialized instances stay readable as long as this value is unchanged, whatever
    * else changes in the class.
    */
   static final long serialVersionUID = -2154374602399843655L;
   
   /**
    * Capacity hint for lists that are returned empty and never filled here.
    */
   private static final int EMPTY_LIST_INIT = 1;
   /**
    * Capacity hint for the domain list, although getDomains adds only one entry.
    */
   private static final int DOMAIN_LIST_INIT = 4;
   /**
    * Capacity hint for the service type list, which getServiceTypes fills with at most one entry.
    */
   private static final int TYPE_LIST_INIT = 4;

   /**
    * Creates a new (empty) instance of a server
    */
   public LdapServer() throws java.rmi.RemoteException {
      // Lazy lookup: on the first construction ldapServerClass is null, so the class is loaded by
      // name and stored in it; later constructions reuse the cached Class.
      super(ldapServerClass == null ? ldapServerClass = classForName("com.ralnoro.services.information.metadata.LdapServer") : ldapServerClass);
   }
   
   /**
    * Creates an instance that refers to a server Ldap object from the LDAP
    * server
    */
   public LdapServer(Sasserver o) throws java.rmi.RemoteException {
      // Same cached Class lookup as the no-argument constructor, but the given Sasserver is passed
      // to Folder as well.
      super(o, ldapServerClass == null ? ldapServerClass = classForName("com.ralnoro.services.information.metadata.LdapServer") : ldapServerClass);
   }
   
   /**
    * Creates an instance that refers to a server Ldap object
    */
   public LdapServer(RepositoryInterface theRepository, String name, FolderInterface containedBy) throws java.rmi.RemoteException {
      super(ldapServerClass == null ? ldapServerClass = classForName("com.ralnoro.services.information.metadata.LdapServer") : ldapServerClass);
      // All three arguments are required; a null in any of them fails here, before any Sasserver
      // is built or any field is set.
      if (theRepository == null || name == null || containedBy == null) {
         throw new IllegalArgumentException();
      }
      // This first Sasserver serves only to supply the name attribute for the DN; it is replaced a
      // few lines below.
      Sasserver o = new Sasserver();
      // The DN is built as nameAttribute=name,parentReposId. For example, a name attribute "cn", a
      // name "Srv1" and a container id "ou=Servers,o=Root" give "cn=Srv1,ou=Servers,o=Root". The
      // name is escaped as an attribute value, so special characters in it stay part of the name.
      String dn = new StringBuffer().append(o.getNameAttribute()).append('=').append(javax.naming.ldap.Rdn.escapeValue(name)).append(',').append(containedBy.getReposId()).toString();
      // Replaces the temporary object with one built from the repository and the new DN.
      o = new Sasserver(theRepository, dn);
      // Every accessor below casts this field to Sasserver, so it must hold a Sasserver before
      // they are called.
      _repositoryObject = o; 
      // set the object to the newly created object
      _repositoryFlag = 1; 
      setRepository(theRepository); // set the object's repository
   }   
   
   /**
    * Returns the wrapped object's cn attribute as read by getSasservercn, not the name string
    * given to the constructor.
    */
   public String getName() throws java.rmi.RemoteException {
      Sasserver o = (Sasserver)_repositoryObject;
      return o.getSasservercn();
   }
   
   /**
    * @return  the metadata type name "Server".
    */
   public String getType() throws java.rmi.RemoteException {
      return "Server";
   }
   
   /**
    * The name of the host running the server represented by this object
    */
   public String getHost() throws java.rmi.RemoteException {
      // The empty initial value is always overwritten below, so it is never returned.
      String tempName = "";
      Sasserver o = (Sasserver)_repositoryObject;
      List sasMachineDnsNameList = o.getSasmachinednsnameList();
      // Only the first DNS name is returned when there are several. An empty list makes get(0)
      // throw IndexOutOfBoundsException, and a null list throws NullPointerException.
      tempName = (String)sasMachineDnsNameList.get(0);
      return tempName;
   }
   
   /**
    * Not supported; does nothing.
    */
   public void setHost(String str) throws java.rmi.RemoteException {
   }
   
   /**
    * The listening TCP/IP port for the server represented by this object.
    */
   public int getTcpPort() throws java.rmi.RemoteException {
      Sasserver o = (Sasserver)_repositoryObject;
      String tcpPort = o.getSasport();
      // Integer.decode accepts decimal, hex and octal forms: "8591" gives 8591, "0x219F" gives
      // 8607, and "010" gives 8 because of the leading zero. A null port throws
      // NullPointerException; a non-numeric string throws NumberFormatException.
      return Integer.decode(tcpPort).intValue();
   }
   
   /**
    * Not supported; does nothing.
    */
   public void setTcpPort(int port) throws java.rmi.RemoteException {
   }
   
   /**
    * Builds a new list on each call holding exactly one entry, the domain name; if
    * getSasdomainname returns null, that entry is null.
    */
   public java.util.List getDomains() throws java.rmi.RemoteException {
      ArrayList tempList = new ArrayList(DOMAIN_LIST_INIT);
      Sasserver o = (Sasserver)_repositoryObject;
      tempList.add(o.getSasdomainname());
      return tempList;
   }   
   
   /**
    * Package-visible cache for this class's Class object; it is filled on the first constructor
    * call and passed to Folder by every constructor.
    */
   static Class ldapServerClass;

   /**
    * Reads the protocol straight from the wrapped Sasserver; the value is also the input to
    * getServiceTypes.
    */
   public String getApplicationProtocol() 
      throws java.rmi.RemoteException   {      
      Sasserver o = (Sasserver)_repositoryObject;
      return o.getSasprotocol();
   }
   
   public void setApplicationProtocol(java.lang.String str) 
      throws java.rmi.RemoteException   {      
      // The new value goes only to the wrapped object through setSasprotocol, so
      // getApplicationProtocol and getServiceTypes see it from then on.
      Sasserver o = (Sasserver)_repositoryObject;
      o.setSasprotocol(str);
   }  

   /**
    * No class identifier is held; callers always get null, and setClassIdentifier discards its
    * argument.
    */
   public String getClassIdentifier() {
      return null;
   }
   
   /**
    * A fresh empty list on each call, so a caller that adds to it changes nothing else.
    */
   public java.util.List getProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      return new ArrayList(EMPTY_LIST_INIT);
   }
   
   /**
    * No property lookup is done; every name yields null.
    */
   public PropertyInterface getProperty(String str) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      return null;
   }
   
   public java.util.List getProperties(String str) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      return new ArrayList(EMPTY_LIST_INIT);
   }
   
   public void addProperty(PropertyInterface propertyInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
   }
   
   public void removeProperty(PropertyInterface propertyInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
   }
   
   /**
    * The server, served and property lists are always new and empty, and their add and remove
    * methods ignore their arguments.
    */
   public java.util.List getServers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      return new ArrayList(EMPTY_LIST_INIT);
   }
   
   public void addServer(ServerInterface serverInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
   }
   
   public void removeServer(ServerInterface serverInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
   }
   
   public java.util.List getServed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      return new ArrayList(EMPTY_LIST_INIT);
   }
   
   public void addServed(ServerInterface serverInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
   }
   
   public void removeServed(ServerInterface serverInterface) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
   }
   
   public java.util.List getServiceTypes() {
      // Maps the protocol to at most one service type: "bridge" in any case, such as "BRIDGE",
      // becomes "IOM Server"; any other value, such as "http", is copied as is; a null protocol
      // gives an empty list.
      List serviceTypes = new ArrayList(TYPE_LIST_INIT);
      Sasserver o = (Sasserver)_repositoryObject;
      String protocol = o.getSasprotocol();
      if (protocol != null) {
         if (protocol.equalsIgnoreCase("bridge"))
            serviceTypes.add("IOM Server");
         else
            serviceTypes.add(protocol);
      }
      return serviceTypes;
   }
   
   /**
    * Always a new empty list, even after addDataPackage, which stores nothing.
    */
   public java.util.List getDataPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      List tmpList = new ArrayList(EMPTY_LIST_INIT);
      return tmpList;
   }
   
   public java.util.List getConnectionProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
      return new ArrayList(EMPTY_LIST_INIT);
   }
   
   /**
    * No descriptive component is kept; always null.
    */
   public SoftwareComponentInterface getDescriptiveComponent()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   public void setClassIdentifier(java.lang.String str)
      throws java.rmi.RemoteException
   {
   }
   
   /**
    * Platform and machine are not stored: the getters return null and the setters ignore their
    * arguments.
    */
   public java.lang.String getPlatform()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   public void setPlatform(java.lang.String str)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   public void setMachine(java.lang.String str)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   public java.lang.String getMachine()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   /**
    * Returns null rather than an empty list, unlike getServers, so callers must check for null
    * before iterating.
    */
   public java.util.List getSourceConnections()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   public void addSourceConnection(ConnectionInterface sourceConnection)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   public void removeSourceConnection(ConnectionInterface sourceConnection)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }

   /**
    * Always reports unlicensed; setIsLicensed does not change this.
    */
   public boolean getIsLicensed()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return false;
   }
   
   public void setIsLicensed(boolean isLicensed)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   /**
    * Returns null, while getServiceTypes derives its list from the protocol; addServiceType and
    * removeServiceType store nothing.
    */
   public java.util.List getServiceTypeObjects()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   public void addServiceType(ServiceTypeInterface serviceType)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   public void removeServiceType(ServiceTypeInterface serviceType)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   /**
    * The recursive flag is ignored; the result is always null.
    */
   public java.util.List getComputeTasks(boolean recursive)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   public void addComputeTask(MetadataInterface computeTask)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   public void removeComputeTask(MetadataInterface computeTask)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   public void addDataPackage(DeployedDataPackageInterface dataPackage)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   public void removeDataPackage(DeployedDataPackageInterface dataPackage)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }
   
   /**
    * No installation location is kept: the getter returns null and the setter ignores its
    * argument.
    */
   public java.lang.String getInstallationLocation()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   public void setInstallationLocation(java.lang.String str)
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
   }

   /**
    * This add method and the add and remove methods that follow accept their arguments and change
    * nothing.
    */
   public void addDeployedComponent(ServerInterface serverInterface)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void addPropertyGroup(PropertyGroupInterface ifc)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void addSoftwareGroup(GroupInterface groupInterface)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void addSoftwareTree(FolderInterface folderInterface)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   /**
    * This getter and the list getters that follow return null, not an empty list.
    */
   public java.util.List getDeployedComponents()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   /**
    * Version numbers are not stored, so getMajor and getMinor both return 0 whatever setMajor or
    * setMinor received.
    */
   public int getMajor()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return 0;
   } 
   public int getMinor()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return 0;
   } 
   /**
    * Product and vendor strings here and below always come back null.
    */
   public java.lang.String getProductIdentifier()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.lang.String getProductName()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.util.List getPropertyGroups()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public SoftwareComponentAttributes getSoftwareComponentAttributes()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.util.List getSoftwareGroups()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.util.List getSoftwareTrees()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.lang.String getSoftwareVersion()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.lang.String getSpecVendor()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.lang.String getSpecVersion()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.lang.String getVendor()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public java.lang.String getVendorIdentifier()   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
      return null;
   } 
   public void removeDeployedComponent(ServerInterface serverInterface)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void removePropertyGroup(PropertyGroupInterface ifc)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void removeSoftwareGroup(GroupInterface groupInterface)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void removeSoftwareTree(FolderInterface folderInterface)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   /**
    * This setter and those that follow ignore their arguments, so the matching getters keep
    * returning null or 0.
    */
   public void setDeployedComponents(java.util.List list)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setMajor(int i)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setMinor(int i)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setProductIdentifier(java.lang.String str)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setProductName(java.lang.String str)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setPropertyGroups(java.util.List list)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setSoftwareComponentAttributes(SoftwareComponentAttributes softwareComponentAttributes)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setSoftwareGroups(java.util.List list)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setSoftwareTrees(java.util.List list)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setSoftwareVersion(java.lang.String str)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setSpecVendor(java.lang.String str)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setSpecVersion(java.lang.String str)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setVendor(java.lang.String str)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   public void setVendorIdentifier(java.lang.String str)   
      throws com.ralnoro.services.ServiceException    , java.rmi.RemoteException   
   {
   } 
   
   /**
    * Component dependencies are not tracked; both this and getDependsOnComponents return null.
    */
   public java.util.List getDependentComponents()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   public java.util.List getDependsOnComponents()
      throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
   {
      return null;
   }
   
   /**
    * Turns the checked ClassNotFoundException into a NoClassDefFoundError, with the original
    * exception kept as its cause, so the constructors need not declare it; the cast is needed
    * because initCause returns Throwable.
    */
   static Class classForName(String theClass)   
   {      
      try      {         
         return Class.forName(theClass);      
      }      
      catch (ClassNotFoundException ex)      {  
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }   
   }

}
