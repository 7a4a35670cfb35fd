/*
 * Client-side RMI proxy that forwards every column, metadata and public-object operation to a
 * remote implementation and runs none of it locally. Each public method packs its arguments into
 * an Object array and passes it to the inherited RemoteRef, together with a cached reflective
 * Method and a fixed operation hash, then casts or unboxes whatever comes back. The static
 * initializer at the end resolves every Method once, when the class is initialized, looking each
 * one up on MetadataInterface, ColumnInterface or PublicObjectInterface. It caches the Class
 * objects it needs in static fields, filled through class$. All the forwarding methods share one
 * exception policy: runtime and remote failures, plus ServiceException where it is declared,
 * propagate unchanged, and any other checked exception is wrapped in UnexpectedException. The only
 * instance state is the RemoteRef handed to the constructor, so separate stubs for the same remote
 * object behave identically.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declared final and implementing the three service interfaces plus Remote, so a caller can hold
 * it as any of those types while every call runs in the remote process. The forwarding methods are
 * listed alphabetically and each one uses the like-named static Method field, with the
 * two-overload cases using a field whose name ends in 2.
 */
public final class OMRColumn_Stub extends RemoteStub implements ColumnInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Class objects cached for the static initializer: each ternary there reads the field and, on
   * null, fills it from class$. Each name is therefore resolved only once, however many lookups
   * need it. In this class the fields are read nowhere else, and they are package-visible and
   * non-final.
   */
  static Class metadataInterfaceClass;
  static Class accessControlEntryInterfaceClass;
  static Class stringClass;
  static Class mapClass;
  static Class documentInterfaceClass;
  static Class groupInterfaceClass;
  static Class softwareComponentInterfaceClass;
  static Class propertyInterfaceClass;
  static Class listClass;
  static Class publicObjectInterfaceClass;
  static Class processorInterfaceClass;
  static Class baseOMRPromptInterfaceClass;
  static Class propertySetInterfaceClass;
  static Class columnInterfaceClass;
  static Class queryClauseInterfaceClass;
  static Class remarksInterfaceClass;
  static Class responsibilityClass;
  static Class folderInterfaceClass;
  static Class identityInterfaceClass;
  static Class permissionInterfaceClass;
  /**
   * Holds String[].class, resolved from the JVM array descriptor form that Class.forName accepts.
   * It types the second parameter of the two-argument getPermissions overload.
   */
  static Class stringArrayClass;
  /**
   * Type of logMessage's last parameter; getMethod matches parameter types exactly, so this must
   * be Throwable itself and not a subclass.
   */
  static Class throwableClass;
  static Class columnAttributesClass;
  static Class propertyGroupInterfaceClass;
  static Class repositoryInterfaceClass;
  static Class dataTableInterfaceClass;
  static Class propertyBagInterfaceClass;

  /**
   * Passes the reference to RemoteStub, which keeps it in the protected ref field. Every method
   * below dispatches through that field, so the stub can do nothing beyond what this reference
   * reaches.
   */
  public OMRColumn_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Forwards the no-argument add operation. A no-argument call passes null rather than an array,
   * and the call returns only by completing or by throwing.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try {
      // The long is the operation hash that RemoteRef.invoke sends to identify the remote method.
      // It stays paired with addMethod, and a value that no longer matches the server's method
      // fails the call remotely.
      this.ref.invoke(this, addMethod, null, 7442693827464960371L);
    } catch (RuntimeException ex) {
      // Any unchecked failure, including one thrown on the server and rethrown by invoke, leaves
      // here unchanged. Catching it first keeps the final Exception clause from wrapping it.
      throw ex;
    } catch (RemoteException ex) {
      // RemoteException covers transport and marshalling failures as well as remote ones; it is
      // declared, so it is rethrown as is.
      throw ex;
    } catch (ServiceException ex) {
      // ServiceException is neither a RuntimeException nor a RemoteException, or this clause would
      // be unreachable after the two above and would not compile.
      throw ex;
    } catch (Exception ex) {
      // invoke is declared to throw Exception, so any other checked exception has to be wrapped.
      // UnexpectedException is itself a RemoteException, which keeps the method within its throws
      // clause.
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Forwards one access-control entry. The entry is marshalled, so it must be Serializable or an
   * exported remote object; otherwise invoke fails with a RemoteException before the server runs
   * anything.
   */
  public void addAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
  {
    try {
      // A fresh one-element array is built on every call; invoke reads it only during marshalling.
      this.ref.invoke(this, addAccessControlMethod, new Object[] { accessControlEntry }, -8847387435231327470L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Name and value travel in declaration order, matching the two String parameters
   * addAttributeMethod was looked up with. Swapping them here would silently swap them on the
   * server.
   */
  public void addAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addAttributeMethod, new Object[] { name, value }, 761079132610767109L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the whole Map as one argument. A Map that is not an exported remote object is
   * serialized, so the server works on a copy and later changes to the caller's map are not seen
   * remotely.
   */
  public void addAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addAttributesMethod, new Object[] { attributes }, 7593328259419364732L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Forwards a single DocumentInterface through addDocumentMethod. The stub does no null check; a
   * null argument is marshalled as null.
   */
  public void addDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addDocumentMethod, new Object[] { document }, 4822487155378549369L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Three Strings go out as tag, value and namespaceId, the order addExtensionMethod's
   * three-String signature expects.
   */
  public void addExtension(String tag, String value, String namespaceId)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addExtensionMethod, new Object[] { tag, value, namespaceId }, -8576251689251054743L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Same single-argument shape as addDocument, but through addGroupMethod. A ServiceException
   * raised remotely reaches the caller unwrapped because this method declares it.
   */
  public void addGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addGroupMethod, new Object[] { group }, 3774210227220219229L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Forwards a SoftwareComponentInterface through addImplementorMethod. That Method was looked up
   * with the interface type, so the declared parameter type, not the runtime class of the
   * argument, identifies the overload.
   */
  public void addImplementor(SoftwareComponentInterface implementor)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addImplementorMethod, new Object[] { implementor }, 1741872414616178972L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends one keyword String. Unlike removeKeyword, this method declares ServiceException, so a
   * remote ServiceException arrives here unchanged but would arrive wrapped there.
   */
  public void addKeyword(String keyword)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addKeywordMethod, new Object[] { keyword }, 4441610229541387665L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * This one-argument overload uses addObjectPropertyMethod, and the four-String overload below
   * uses addObjectProperty2Method. Swapping the two fields would dispatch to the wrong signature
   * on the server.
   */
  public void addObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addObjectPropertyMethod, new Object[] { property }, 3147741962029631144L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Four-String overload: name, xmlvalue, type and use are sent in that order through
   * addObjectProperty2Method, with an operation hash distinct from the one-argument overload's.
   */
  public void addObjectProperty(String name, String xmlvalue, String type, String use)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, addObjectProperty2Method, new Object[] { name, xmlvalue, type, use }, -623876053988348648L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Both lists are sent as separate arguments. The stub does not check that they are non-null or
   * the same length, so any such rule is applied remotely.
   */
  public void addPermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, addPermissionsMethod, new Object[] { identities, permissions }, 4266949707165814556L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Unlike most calls here, addProcessorInterfaceMethod was looked up on PublicObjectInterface.
   * The name and the processor are sent as two arguments, in that order.
   */
  public void addProcessorInterface(String name, ProcessorInterface private_interface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, addProcessorInterfaceMethod, new Object[] { name, private_interface }, -8419658830691266743L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Forwards a BaseOMRPromptInterface, the type imported from the prompt subpackage, through
   * addPromptMethod.
   */
  public void addPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addPromptMethod, new Object[] { prompt }, -5621238586262955824L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Forwards one PropertySetInterface through addPropertySetMethod, which was resolved on
   * MetadataInterface.
   */
  public void addPropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addPropertySetMethod, new Object[] { propertySet }, 5613244649059673661L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * addQueryClauseMethod comes from ColumnInterface rather than MetadataInterface; the clause is
   * the only argument.
   */
  public void addQueryClause(QueryClauseInterface queryClause)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addQueryClauseMethod, new Object[] { queryClause }, 8157697730875423371L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends a RemarksInterface through addRemarkMethod. The call returns nothing, so success shows
   * only as the absence of an exception.
   */
  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addRemarkMethod, new Object[] { remark }, -2623873714300352524L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Forwards a Responsibility from the publicobject package. The Method lookup named that class
   * directly, so the parameter type must stay Responsibility for the signatures to match.
   */
  public void addResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addResponsiblePartyMethod, new Object[] { responsibility }, -2543694365363642190L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares only RemoteException, so there is no ServiceException clause. A ServiceException
   * thrown remotely would fall to the last catch and reach the caller as an UnexpectedException
   * whose cause is that ServiceException.
   */
  public void addTransactionListener(MetadataInterface object)
    throws RemoteException
  {
    try {
      this.ref.invoke(this, addTransactionListenerMethod, new Object[] { object }, 886476503012509840L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Passes another MetadataInterface as the only argument. If that object is itself a remote stub,
   * it is marshalled as a remote reference rather than as a copy of the object's state.
   */
  public void addUsedByPrototype(MetadataInterface object)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, addUsedByPrototypeMethod, new Object[] { object }, -7334246136105475606L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument operation sent with null as the argument array. The stub enforces no order between
   * checkin, checkout and uncheckout; any such rule is enforced remotely.
   */
  public void checkin()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, checkinMethod, null, -8833240841754761330L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Forwards checkout with no arguments. The stub keeps no local record that a checkout happened,
   * so every question about it is a new remote call.
   */
  public void checkout()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, checkoutMethod, null, 6153307880765361497L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Resolves a class from its binary name with Class.forName and turns ClassNotFoundException into
   * NoClassDefFoundError. Because that is an Error, the static initializer can call this inside
   * expressions without a catch of its own for the missing class.
   */
  static Class class$(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      // The new error carries only the message text; the ClassNotFoundException is not attached as
      // its cause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Sends commit with no arguments. Because the method is void, a remote failure shows up only as
   * a ServiceException or RemoteException.
   */
  public void commit()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, commitMethod, null, 8461082169793485964L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the target folder and the new name, then casts the reply to MetadataInterface. A null
   * reply casts to null and is returned as is; a reply of another type raises ClassCastException,
   * which the first catch rethrows.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, copyToMethod, new Object[] { folder, name }, 6772617554510660057L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the flags String and returns an int count.
   */
  public int countAssociatedObjects(String flags)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, countAssociatedObjectsMethod, new Object[] { flags }, -8632884651968850056L);
      // invoke returns Object, so the int comes back boxed as an Integer. A null reply would throw
      // NullPointerException on intValue, and the RuntimeException clause would rethrow it.
      return ((Integer)$result).intValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument delete, separate from destroy below, which has its own Method and hash and does
   * not declare ServiceException.
   */
  public void delete()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, deleteMethod, null, 5524676105212060426L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends one attribute name through deleteAttributeMethod. Removing many names this way costs one
   * round trip per name, whereas deleteAttributes sends them all in one call.
   */
  public void deleteAttribute(String attributeName)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, deleteAttributeMethod, new Object[] { attributeName }, -7430859456983296692L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * The List of names is sent as a single argument and serialized, so the server works on a copy
   * made at call time.
   */
  public void deleteAttributes(List attributeNames)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, deleteAttributesMethod, new Object[] { attributeNames }, 5911159917882062437L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Like addTransactionListener, declares only RemoteException, so any other checked exception
   * from the call, ServiceException included, arrives wrapped in UnexpectedException.
   */
  public void destroy()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, destroyMethod, null, 6818594404755407126L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the reply cast to List, without checking element types. A list that is not an exported
   * remote object arrives as a deserialized copy, so changing it does not change the remote
   * object.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getAccessControlsMethod, null, 2025869076689622458L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the attribute name and casts the reply to String. There is no local cache, so each read
   * is a round trip, even for an attribute that was just set.
   */
  public String getAttribute(String attributeName)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getAttributeMethod, new Object[] { attributeName }, 2963675235010960570L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Fetches the whole attribute Map in one call, where getAttribute fetches one value per round
   * trip.
   */
  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getAttributesMethod, null, 763275660637133954L);
      return ((Map)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Resolved on ColumnInterface. The reply is cast to ColumnAttributes, a class from this package
   * that must be loadable on the client for unmarshalling to succeed.
   */
  public ColumnAttributes getColumnAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getColumnAttributesMethod, null, -1750136419333693268L);
      return ((ColumnAttributes)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * getContainerMethod was looked up on PublicObjectInterface; the reply is cast to
   * PublicObjectContainerInterface.
   */
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getContainerMethod, null, -8081904522636727050L);
      return ((PublicObjectContainerInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * The Date is unmarshalled as a copy, so calling setTime on it has no effect on the remote
   * object.
   */
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getCreateDateMethod, null, 8951706297049082161L);
      return ((Date)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares only RemoteException, so this method has no ServiceException clause; the description
   * comes back cast to String.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the document List managed by addDocument, removeDocument and setDocuments, cast
   * without checking its elements.
   */
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getDocumentsMethod, null, 9220837545405194418L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own and
   * passes through the RuntimeException clause like any other runtime failure.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns a String, not a URI; getObjectURI is the call that yields a java.net.URI.
   */
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getEntityURLMethod, null, -7922427105319074282L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns, cast to List, the collection that addExtension, removeExtension and setExtensions act
   * on.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getExtensionsMethod, null, -6484744825045916060L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * RemoteException is the only declared checked exception. The GUID comes back as a String, and
   * setGUID is the matching setter.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getGUIDMethod, null, 3260985488095191836L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the group List through getGroupsMethod, which was resolved on MetadataInterface.
   */
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getGroupsMethod, null, -563451600141922064L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Resolved on PublicObjectInterface rather than MetadataInterface. It returns a String and,
   * unlike getName, also declares ServiceException.
   */
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getIdentifierMethod, null, -8978735495292764410L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends no argument and returns a List. getPermissions, by contrast, needs an identity to be
   * passed in.
   */
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getIdentitiesMethod, null, 3284329200960785564L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * List counterpart of addImplementor and removeImplementor, returned uncast beyond List.
   */
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getImplementorsMethod, null, -1342738320897971246L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares only RemoteException, while setKeywords also declares ServiceException, so the two
   * differ in how a remote ServiceException reaches the caller.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getKeywordsMethod, null, -232382517811083357L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Asks the server every time and returns its String unchanged; the stub holds no lock
   * information of its own.
   */
  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getLockedByMethod, null, 5286113507560349541L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Separate from getCreateDate, with its own Method and hash; the Date is unmarshalled afresh on
   * each call.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getModifyDateMethod, null, -6340275859991883193L);
      return ((Date)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Resolved on PublicObjectInterface and declares only RemoteException; setName, resolved on
   * MetadataInterface, is the setter.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getNameMethod, null, 6317137956467216454L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the List that the two addObjectProperty overloads, removeObjectProperty and
   * setObjectProperties act on.
   */
  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getObjectPropertiesMethod, null, 3790727268128200946L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * PublicObjectInterface method. java.net.URI is Serializable, so the reply is rebuilt locally
   * and then cast.
   */
  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getObjectURIMethod, null, -3389451203774971578L);
      return ((URI)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns a single FolderInterface; getParents returns a List instead.
   */
  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getParentMethod, null, -5999348778138833175L);
      return ((FolderInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the flags String unchanged; the stub neither interprets nor validates it.
   */
  public String getParentPath(String flags)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getParentPathMethod, new Object[] { flags }, 7561765735949755548L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument List query, separate from getParent's single-folder result.
   */
  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getParentsMethod, null, -571488120429575443L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends flags as its only argument. getParentPath, getPaths and getPathUrl(String) also take a
   * flags String.
   */
  public String getPath(String flags)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPathMethod, new Object[] { flags }, -7796083542636641799L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument overload using getPathUrlMethod. The String overload below uses getPathUrl2Method,
   * and each overload has its own operation hash.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPathUrlMethod, null, -8990921028060625775L);
      return ((PathUrl)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Overload that sends flags. The reply is cast to PathUrl, a class from this package that must
   * be loadable on the client.
   */
  public PathUrl getPathUrl(String flags)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPathUrl2Method, new Object[] { flags }, 8182582069456259985L);
      return ((PathUrl)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns a List for the given flags, where getPath returns a single String.
   */
  public List getPaths(String flags)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPathsMethod, new Object[] { flags }, 4691299650759510396L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the identity and a PermissionInterface named resource, in that order. The lookup used
   * IdentityInterface then PermissionInterface, so the argument order has to match.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface resource)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPermissionMethod, new Object[] { identity, resource }, -8612590569786759687L);
      return ((PermissionInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * One-argument overload that dispatches through getPermissionsMethod.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPermissionsMethod, new Object[] { identity }, 9174372858524116805L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Two-argument overload that dispatches through getPermissions2Method. Its lookup used
   * String[].class from stringArrayClass, and the array is sent as one serialized argument.
   */
  public List getPermissions(IdentityInterface identity, String[] resourceIds)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPermissions2Method, new Object[] { identity, resourceIds }, 1467122482621036163L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument query that returns the reply cast to List.
   */
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPreviousVersionNamesMethod, null, 7204703858847556635L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup is the matching setter.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPrimaryPropertyGroupMethod, null, -8221239679697376077L);
      return ((PropertyGroupInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Resolved on PublicObjectInterface like addProcessorInterface. It looks up by the name String
   * and casts the reply to ProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getProcessorInterfaceMethod, new Object[] { name }, 803625468217054639L);
      return ((ProcessorInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Single-prompt getter whose reply is cast to BaseOMRPromptInterface; getPrompts returns the
   * List form.
   */
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPromptMethod, null, -254650822067647184L);
      return ((BaseOMRPromptInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * List form of getPrompt; setPrompts replaces the list as a whole.
   */
  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPromptsMethod, null, -1197915598759181214L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns a PropertyBagInterface; updateFromBag takes the same type back.
   */
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPropertyBagMethod, null, -8895282352666817743L);
      return ((PropertyBagInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the List that addPropertySet and removePropertySet act on.
   */
  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getPropertySetsMethod, null, -8924469251878218100L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * ColumnInterface method, like addQueryClause and removeQueryClause, returning the clauses cast
   * to List.
   */
  public List getQueryClauses()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getQueryClausesMethod, null, -3063593830297173985L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the remarks List; setRemarksList replaces it, and addRemark adds a single entry.
   */
  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getRemarksListMethod, null, -2226885436011130726L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns a String and declares only RemoteException; getReposKey is a separate call that also
   * declares ServiceException.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Separate call from getReposId with its own Method and hash; it also declares ServiceException.
   */
  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getReposKeyMethod, null, -129831054376263649L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Casts the reply to RepositoryInterface from the information package; setRepository is the
   * setter.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
      return ((RepositoryInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Besides newServiceObject, the only method here that returns the unmarshalled Object without a
   * cast, leaving the type check to the caller.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getRepositoryEntityMethod, null, 7600504658432399519L);
      return $result;
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the repository name as a String and declares only RemoteException.
   */
  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getRepositoryNameMethod, null, -3871187540895422399L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the List that addResponsibleParty and removeResponsibleParty act on.
   */
  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getResponsiblePartiesMethod, null, -2103850685834747036L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the state as an int; the stub gives no meaning to its values.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getStateMethod, null, 905183520575560769L);
      // The reply arrives as an Integer and is unboxed here; a reply of another type raises
      // ClassCastException, which is rethrown unchanged.
      return ((Integer)$result).intValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * ColumnInterface method. The reply is cast to DataTableInterface, the type that setTable also
   * takes.
   */
  public DataTableInterface getTable()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getTableMethod, null, 6670353309484842949L);
      return ((DataTableInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Another int result, unboxed from an Integer; only RemoteException is declared.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getTrackingIdMethod, null, -525969323502907592L);
      return ((Integer)$result).intValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns a String. getTypeDescriptor returns a TypeDescriptorInterface instead and is resolved
   * on PublicObjectInterface.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getTypeMethod, null, 6339767745089472097L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * PublicObjectInterface method whose reply is cast to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getTypeDescriptorMethod, null, 5399179324629519242L);
      return ((TypeDescriptorInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Casts the reply to UsageVersion from com.ralnoro.util, which must be on the client's classpath
   * for unmarshalling.
   */
  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getUsageVersionMethod, null, -3157196169784891574L);
      return ((UsageVersion)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the List that addUsedByPrototype and removeUsedByPrototype act on.
   */
  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getUsedByPrototypesMethod, null, -871703469105856936L);
      return ((List)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Single-object counterpart to getUsedByPrototypes; the reply is cast to MetadataInterface, and
   * setUsingPrototype is the setter.
   */
  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getUsingPrototypeMethod, null, 386345585017377701L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends a version String and casts the reply to MetadataInterface.
   */
  public MetadataInterface getVersion(String version)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, getVersionMethod, new Object[] { version }, -3946630260179826853L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the permission name and unboxes a Boolean. The answer is computed remotely on every
   * call, with no caching here.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, isAuthorizedMethod, new Object[] { permission }, -7458754144697034750L);
      // A reply that is not a Boolean raises ClassCastException, and a null reply raises
      // NullPointerException; both leave through the RuntimeException clause.
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument Boolean query that declares only RemoteException.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, isCompatibleMethod, null, 4396838762240044315L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument Boolean query. setDeleted is the setter that takes no arguments.
   */
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, isDeletedMethod, null, 8099807911319441201L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Boolean query about the remote object. destroy, not delete, is the call with the matching
   * name.
   */
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, isDestroyedMethod, null, -1148092397092838689L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends a severity and a category and returns a Boolean. Only RemoteException is declared.
   */
  public boolean isLoggingEnabled(int severity, String category)
    throws RemoteException
  {
    try
    {
      // The int is boxed because invoke takes Object[]. The Method was looked up with
      // Integer.TYPE, so the remote side receives a primitive int.
      Object $result = this.ref.invoke(this, isLoggingEnabledMethod, new Object[] { new Integer(severity), category }, 2969419144513885340L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Among the is-queries, only this one and isAuthorized declare ServiceException, so only they
   * rethrow it unwrapped.
   */
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, isObjectAliveMethod, null, 8154455009868232890L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument Boolean query, separate from isCompatible, with its own Method and hash.
   */
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, isReadCompatibleMethod, null, -5239268838906397000L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the boxed severity, two Strings and a Throwable. The Throwable is serialized, so its
   * class must be serializable and loadable on the server for the call to marshal.
   */
  public void logMessage(int severity, String category, String subcategory, Throwable e)
    throws RemoteException
  {
    try
    {
      // Four arguments are passed in the order of logMessageMethod's parameter array: int, String,
      // String, Throwable.
      this.ref.invoke(this, logMessageMethod, new Object[] { new Integer(severity), category, subcategory, e }, 906756488655417102L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares IllegalArgumentException, which passes through the RuntimeException clause. The int
   * type is boxed as in isLoggingEnabled.
   */
  public String mapNameToFilesystem(int type, String name, String extension)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // The three arguments match the int, String, String parameter array built for
      // mapNameToFilesystemMethod.
      Object $result = this.ref.invoke(this, mapNameToFilesystemMethod, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Same parameter shape as mapNameToFilesystem, but with its own Method and hash, and it also
   * declares ServiceException.
   */
  public String mapUrlToFilesystem(int type, String url, String extension)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, mapUrlToFilesystemMethod, new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
      return ((String)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the destination folder as the only argument. Unlike copyTo, it sends no name and returns
   * nothing.
   */
  public void moveTo(FolderInterface toFolder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, moveToMethod, new Object[] { toFolder }, -2034902831626191285L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the unmarshalled reply uncast, so the caller decides its type; a ClassCastException
   * then arises in the caller, not here.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, newServiceObjectMethod, null, -1437652691020425890L);
      return $result;
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument call with nothing to return; any refreshed state lives remotely and is seen only
   * through later getter calls.
   */
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, refreshMethod, null, -1839555486148286050L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addAccessControl, through removeAccessControlMethod; the entry is
   * marshalled the same way.
   */
  public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeAccessControlMethod, new Object[] { accessControlEntry }, -1527077961722529729L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addDocument, through removeDocumentMethod.
   */
  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeDocumentMethod, new Object[] { document }, -8852048399202075089L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Removes by tag alone, where addExtension sends tag, value and namespace.
   */
  public void removeExtension(String tag)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeExtensionMethod, new Object[] { tag }, -2243322018182452874L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addGroup, through removeGroupMethod.
   */
  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeGroupMethod, new Object[] { group }, -3912787000550096482L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addImplementor, through removeImplementorMethod.
   */
  public void removeImplementor(SoftwareComponentInterface implementor)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeImplementorMethod, new Object[] { implementor }, -1666983456099424359L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares only RemoteException, so a remote ServiceException arrives wrapped in
   * UnexpectedException, unlike with addKeyword.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, removeKeywordMethod, new Object[] { keyword }, -2945422562335956220L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Takes only the PropertyInterface form; there is no four-String removal overload to match
   * addObjectProperty2Method.
   */
  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeObjectPropertyMethod, new Object[] { property }, -2621398246677781241L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the identity and permission lists as two separate arguments, mirroring addPermissions.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removePermissionsMethod, new Object[] { identities, permissions }, -1430451686368349931L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addPrompt, through removePromptMethod.
   */
  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, removePromptMethod, new Object[] { prompt }, 531244550902390795L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addPropertySet, through removePropertySetMethod.
   */
  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, removePropertySetMethod, new Object[] { propertySet }, 6915855289119908557L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * ColumnInterface method, like addQueryClause, through removeQueryClauseMethod.
   */
  public void removeQueryClause(QueryClauseInterface queryClause)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeQueryClauseMethod, new Object[] { queryClause }, 7707224422316752236L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addResponsibleParty; the Responsibility is marshalled as the only
   * argument.
   */
  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeResponsiblePartyMethod, new Object[] { responsibility }, -1354786829323652222L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Remove counterpart of addUsedByPrototype, taking another MetadataInterface.
   */
  public void removeUsedByPrototype(MetadataInterface object)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, removeUsedByPrototypeMethod, new Object[] { object }, 2762497933218791917L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument rollback, paired by name with commit and startTransaction; the stub tracks no
   * transaction state itself.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends name then value, matching the two-String parameter array built for setAttributeMethod.
   */
  public void setAttribute(String attributeName, String attributeValue)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setAttributeMethod, new Object[] { attributeName, attributeValue }, -2458388572954640062L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the Map as one argument, like addAttributes, but through setAttributesMethod with its
   * own hash.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setAttributesMethod, new Object[] { attributes }, 8200640145628384533L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * ColumnInterface method that sends one ColumnAttributes object, serialized unless it is an
   * exported remote object.
   */
  public void setColumnAttributes(ColumnAttributes columnAttributes)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setColumnAttributesMethod, new Object[] { columnAttributes }, -7359603850996823834L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument call that declares only RemoteException. isDeleted is the matching query.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, setDeletedMethod, null, -5004225688189518098L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the description String; only RemoteException is declared, as for getDescription.
   */
  public void setDescription(String s)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, setDescriptionMethod, new Object[] { s }, 1187524813690193809L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Replaces the documents with the given List in a single call.
   */
  public void setDocuments(List documents)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setDocumentsMethod, new Object[] { documents }, 4887713659993296414L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the List whose parameter is named Extensions as the only argument.
   */
  public void setExtensions(List Extensions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setExtensionsMethod, new Object[] { Extensions }, -8569115626697169622L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares IllegalStateException, which, being unchecked, passes through the RuntimeException
   * clause.
   */
  public void setGUID(String GUID)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setGUIDMethod, new Object[] { GUID }, -8022097097633271269L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Replaces the groups with the given List in a single call.
   */
  public void setGroups(List groups)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setGroupsMethod, new Object[] { groups }, -9212897321217132214L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares ServiceException, unlike getKeywords and removeKeyword.
   */
  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setKeywordsMethod, new Object[] { keywords }, -1309350114524522354L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the name String; only RemoteException is declared. getName is resolved on a different
   * interface but reads the same property by name.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, setNameMethod, new Object[] { name }, 1344297395548290975L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Replaces the object properties with the given List, sent as one argument.
   */
  public void setObjectProperties(List properties)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setObjectPropertiesMethod, new Object[] { properties }, 1537039905971296981L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the identity and then the permission, the same pair of parameter types that
   * getPermission uses.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setPermissionMethod, new Object[] { identity, permission }, -2638986286967711250L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends one PropertyGroupInterface through setPrimaryPropertyGroupMethod.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface PrimaryPropertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setPrimaryPropertyGroupMethod, new Object[] { PrimaryPropertyGroup }, 5357499094413990366L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends a single BaseOMRPromptInterface; setPrompts sends a List instead.
   */
  public void setPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, setPromptMethod, new Object[] { prompt }, -7486118938728724040L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * List form of setPrompt, through setPromptsMethod.
   */
  public void setPrompts(List prompts)
    throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, setPromptsMethod, new Object[] { prompts }, -2684518266735598211L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends the remarks List as one argument.
   */
  public void setRemarksList(List remarksList)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setRemarksListMethod, new Object[] { remarksList }, 3751382643998809091L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Declares IllegalStateException and RemoteException only, so a remote ServiceException would
   * arrive wrapped.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setRepositoryMethod, new Object[] { repository }, 120275404863820594L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * ColumnInterface method that sends one DataTableInterface.
   */
  public void setTable(DataTableInterface table)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setTableMethod, new Object[] { table }, 2152096928752175512L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends one MetadataInterface through setUsingPrototypeMethod; getUsingPrototype reads it back.
   */
  public void setUsingPrototype(MetadataInterface object)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, setUsingPrototypeMethod, new Object[] { object }, 8836526354904243383L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the reply cast to MetadataInterface, which may be a different object from this stub's
   * target.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, startTransactionMethod, null, 5812944659680767189L);
      return ((MetadataInterface)$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Returns the reply cast to byte[]; the array is a local copy unmarshalled from the reply.
   */
  public byte[] toByteArray()
    throws RemoteException
  {
    try
    {
      Object $result = this.ref.invoke(this, toByteArrayMethod, null, 8118768722891900725L);
      // A reply that is not a byte array raises ClassCastException, which the first catch
      // rethrows.
      return ((byte[])$result);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends one MetadataInterface and declares only RemoteException.
   */
  public void transactionEvent(MetadataInterface object)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, transactionEventMethod, new Object[] { object }, -76357989635253374L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument call alongside checkin and checkout, with its own Method and hash.
   */
  public void uncheckout()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, uncheckoutMethod, null, -5716341387863267811L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument update; it declares ServiceException, so remote failures of that type arrive
   * unwrapped.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, updateMethod, null, 1280084423979775606L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * Sends one PropertyBagInterface, the type getPropertyBag returns.
   */
  public void updateFromBag(PropertyBagInterface propertyBag)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, updateFromBagMethod, new Object[] { propertyBag }, 7833742152936447566L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); } 
  }

  /**
   * No-argument call through versionMethod, the last lookup in the static initializer.
   */
  public void version()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, versionMethod, null, 8832550225779068552L);
    } catch (RuntimeException ex) {
      throw ex;
    } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex); }
    } 
  /**
   * Fixes the serialized-form version of the stub, which travels by serialization between
   * processes. A peer whose copy of this class declares a different value rejects the stream with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Reflective Method handles passed to invoke. All are set once by the static initializer before
   * any instance exists, and none is reassigned afterwards.
   */
  private static Method addMethod;
  private static Method addAccessControlMethod;
  private static Method addAttributeMethod;
  private static Method addAttributesMethod;
  private static Method addDocumentMethod;
  private static Method addExtensionMethod;
  private static Method addGroupMethod;
  private static Method addImplementorMethod;
  private static Method addKeywordMethod;
  private static Method addObjectPropertyMethod;
  /**
   * The four-String addObjectProperty overload; addObjectPropertyMethod above is the one-argument
   * form.
   */
  private static Method addObjectProperty2Method;
  private static Method addPermissionsMethod;
  private static Method addProcessorInterfaceMethod;
  private static Method addPromptMethod;
  private static Method addPropertySetMethod;
  private static Method addQueryClauseMethod;
  private static Method addRemarkMethod;
  private static Method addResponsiblePartyMethod;
  private static Method addTransactionListenerMethod;
  private static Method addUsedByPrototypeMethod;
  private static Method checkinMethod;
  private static Method checkoutMethod;
  private static Method commitMethod;
  private static Method copyToMethod;
  private static Method countAssociatedObjectsMethod;
  private static Method deleteMethod;
  private static Method deleteAttributeMethod;
  private static Method deleteAttributesMethod;
  private static Method destroyMethod;
  private static Method getAccessControlsMethod;
  private static Method getAttributeMethod;
  private static Method getAttributesMethod;
  private static Method getColumnAttributesMethod;
  private static Method getContainerMethod;
  private static Method getCreateDateMethod;
  private static Method getDescriptionMethod;
  private static Method getDocumentsMethod;
  private static Method getEntityKeyMethod;
  private static Method getEntityURLMethod;
  private static Method getExtensionsMethod;
  private static Method getGUIDMethod;
  private static Method getGroupsMethod;
  private static Method getIdentifierMethod;
  private static Method getIdentitiesMethod;
  private static Method getImplementorsMethod;
  private static Method getKeywordsMethod;
  private static Method getLockedByMethod;
  private static Method getModifyDateMethod;
  private static Method getNameMethod;
  private static Method getObjectPropertiesMethod;
  private static Method getObjectURIMethod;
  private static Method getParentMethod;
  private static Method getParentPathMethod;
  private static Method getParentsMethod;
  private static Method getPathMethod;
  private static Method getPathUrlMethod;
  /**
   * The getPathUrl overload taking a flags String; getPathUrlMethod is the no-argument one.
   */
  private static Method getPathUrl2Method;
  private static Method getPathsMethod;
  private static Method getPermissionMethod;
  private static Method getPermissionsMethod;
  /**
   * The getPermissions overload that also takes a String[]; getPermissionsMethod takes only the
   * identity.
   */
  private static Method getPermissions2Method;
  private static Method getPreviousVersionNamesMethod;
  private static Method getPrimaryPropertyGroupMethod;
  private static Method getProcessorInterfaceMethod;
  private static Method getPromptMethod;
  private static Method getPromptsMethod;
  private static Method getPropertyBagMethod;
  private static Method getPropertySetsMethod;
  private static Method getQueryClausesMethod;
  private static Method getRemarksListMethod;
  private static Method getReposIdMethod;
  private static Method getReposKeyMethod;
  private static Method getRepositoryMethod;
  private static Method getRepositoryEntityMethod;
  private static Method getRepositoryNameMethod;
  private static Method getResponsiblePartiesMethod;
  private static Method getStateMethod;
  private static Method getTableMethod;
  private static Method getTrackingIdMethod;
  private static Method getTypeMethod;
  private static Method getTypeDescriptorMethod;
  private static Method getUsageVersionMethod;
  private static Method getUsedByPrototypesMethod;
  private static Method getUsingPrototypeMethod;
  private static Method getVersionMethod;
  private static Method isAuthorizedMethod;
  private static Method isCompatibleMethod;
  private static Method isDeletedMethod;
  private static Method isDestroyedMethod;
  private static Method isLoggingEnabledMethod;
  private static Method isObjectAliveMethod;
  private static Method isReadCompatibleMethod;
  private static Method logMessageMethod;
  private static Method mapNameToFilesystemMethod;
  private static Method mapUrlToFilesystemMethod;
  private static Method moveToMethod;
  private static Method newServiceObjectMethod;
  private static Method refreshMethod;
  private static Method removeAccessControlMethod;
  private static Method removeDocumentMethod;
  private static Method removeExtensionMethod;
  private static Method removeGroupMethod;
  private static Method removeImplementorMethod;
  private static Method removeKeywordMethod;
  private static Method removeObjectPropertyMethod;
  private static Method removePermissionsMethod;
  private static Method removePromptMethod;
  private static Method removePropertySetMethod;
  private static Method removeQueryClauseMethod;
  private static Method removeResponsiblePartyMethod;
  private static Method removeUsedByPrototypeMethod;
  private static Method rollbackMethod;
  private static Method setAttributeMethod;
  private static Method setAttributesMethod;
  private static Method setColumnAttributesMethod;
  private static Method setDeletedMethod;
  private static Method setDescriptionMethod;
  private static Method setDocumentsMethod;
  private static Method setExtensionsMethod;
  private static Method setGUIDMethod;
  private static Method setGroupsMethod;
  private static Method setKeywordsMethod;
  private static Method setNameMethod;
  private static Method setObjectPropertiesMethod;
  private static Method setPermissionMethod;
  private static Method setPrimaryPropertyGroupMethod;
  private static Method setPromptMethod;
  private static Method setPromptsMethod;
  private static Method setRemarksListMethod;
  private static Method setRepositoryMethod;
  private static Method setTableMethod;
  private static Method setUsingPrototypeMethod;
  private static Method startTransactionMethod;
  private static Method toByteArrayMethod;
  private static Method transactionEventMethod;
  private static Method uncheckoutMethod;
  private static Method updateMethod;
  private static Method updateFromBagMethod;
  private static Method versionMethod;

  static { try { Class cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")); addMethod = cls.getMethod("add", new Class[0]);
            // From here on, each lookup builds a fresh parameter-type array and calls getMethod on
            // the interface currently in cls. getMethod matches parameter types exactly and also
            // finds public methods inherited from superinterfaces.
            Class[] params = new Class[1];
            Class cls2 = accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")); params[0] = cls2;
            addAccessControlMethod = cls.getMethod("addAccessControl", params);
            params = new Class[2];
            // Both String slots go through the same cache, so stringClass is resolved on the first
            // slot and only read on the second.
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            addAttributeMethod = cls.getMethod("addAttribute", params);

            params = new Class[1];
            params[0] = (mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
            addAttributesMethod = cls.getMethod("addAttributes", params);

            params = new Class[1];
            cls2 = documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = class$("com.ralnoro.services.information.metadata.DocumentInterface")); params[0] = cls2;
            addDocumentMethod = cls.getMethod("addDocument", params);

            params = new Class[3];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[2] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            addExtensionMethod = cls.getMethod("addExtension", params);

            params = new Class[1];
            cls2 = groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = class$("com.ralnoro.services.information.metadata.GroupInterface")); params[0] = cls2;
            addGroupMethod = cls.getMethod("addGroup", params);

            params = new Class[1];
            cls2 = softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")); params[0] = cls2;
            addImplementorMethod = cls.getMethod("addImplementor", params);

            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            addKeywordMethod = cls.getMethod("addKeyword", params);

            params = new Class[1];
            cls2 = propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertyInterface")); params[0] = cls2;
            addObjectPropertyMethod = cls.getMethod("addObjectProperty", params);

            params = new Class[4];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[2] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[3] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            addObjectProperty2Method = cls.getMethod("addObjectProperty", params);

            params = new Class[2];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            params[1] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            addPermissionsMethod = cls.getMethod("addPermissions", params);
            // cls switches to PublicObjectInterface for this one lookup and is set back to
            // MetadataInterface right after; the stub's methods come from all three interfaces.
            cls = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));

            params = new Class[2];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            cls2 = processorInterfaceClass != null ? processorInterfaceClass : (processorInterfaceClass = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")); params[1] = cls2;
            addProcessorInterfaceMethod = cls.getMethod("addProcessorInterface", params);
            // Back on MetadataInterface for addPrompt and addPropertySet.
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[1];
            cls2 = baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")); params[0] = cls2;
            addPromptMethod = cls.getMethod("addPrompt", params);

            params = new Class[1];
            cls2 = propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertySetInterface")); params[0] = cls2;
            addPropertySetMethod = cls.getMethod("addPropertySet", params);
            // ColumnInterface holds the column-specific operations, starting with addQueryClause.
            cls = columnInterfaceClass != null ? columnInterfaceClass : (columnInterfaceClass = class$("com.ralnoro.services.information.metadata.ColumnInterface"));

            params = new Class[1];
            cls2 = queryClauseInterfaceClass != null ? queryClauseInterfaceClass : (queryClauseInterfaceClass = class$("com.ralnoro.services.information.metadata.QueryClauseInterface")); params[0] = cls2;
            addQueryClauseMethod = cls.getMethod("addQueryClause", params);
            // Reassigning cls even when it already holds the same interface keeps each lookup
            // independent of the one before it.
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[1];
            cls2 = remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = class$("com.ralnoro.services.information.metadata.RemarksInterface")); params[0] = cls2;
            addRemarkMethod = cls.getMethod("addRemark", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[1];
            cls2 = responsibilityClass != null ? responsibilityClass : (responsibilityClass = class$("com.ralnoro.services.information.publicobject.Responsibility")); params[0] = cls2;
            addResponsiblePartyMethod = cls.getMethod("addResponsibleParty", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[1];
            // The parameter type and the interface searched are the same Class here, since
            // addTransactionListener takes a MetadataInterface.
            cls2 = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")); params[0] = cls2;
            addTransactionListenerMethod = cls.getMethod("addTransactionListener", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")); params[0] = cls2;
            addUsedByPrototypeMethod = cls.getMethod("addUsedByPrototype", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            checkinMethod = cls.getMethod("checkin", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            checkoutMethod = cls.getMethod("checkout", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            commitMethod = cls.getMethod("commit", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[2];
            cls2 = folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = class$("com.ralnoro.services.information.metadata.FolderInterface")); params[0] = cls2;
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            copyToMethod = cls.getMethod("copyTo", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            countAssociatedObjectsMethod = cls.getMethod("countAssociatedObjects", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            deleteMethod = cls.getMethod("delete", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            deleteAttributeMethod = cls.getMethod("deleteAttribute", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            deleteAttributesMethod = cls.getMethod("deleteAttributes", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            destroyMethod = cls.getMethod("destroy", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getAccessControlsMethod = cls.getMethod("getAccessControls", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            getAttributeMethod = cls.getMethod("getAttribute", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getAttributesMethod = cls.getMethod("getAttributes", new Class[0]);
            // Switch to ColumnInterface for getColumnAttributes, then to PublicObjectInterface for
            // getContainer.
            cls = columnInterfaceClass != null ? columnInterfaceClass : (columnInterfaceClass = class$("com.ralnoro.services.information.metadata.ColumnInterface"));

            getColumnAttributesMethod = cls.getMethod("getColumnAttributes", new Class[0]);
            cls = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));

            getContainerMethod = cls.getMethod("getContainer", new Class[0]);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            getCreateDateMethod = cls.getMethod("getCreateDate", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getDescriptionMethod = cls.getMethod("getDescription", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getDocumentsMethod = cls.getMethod("getDocuments", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getEntityKeyMethod = cls.getMethod("getEntityKey", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getEntityURLMethod = cls.getMethod("getEntityURL", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getExtensionsMethod = cls.getMethod("getExtensions", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getGUIDMethod = cls.getMethod("getGUID", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getGroupsMethod = cls.getMethod("getGroups", new Class[0]);
            // getIdentifier is looked up on PublicObjectInterface before cls returns to
            // MetadataInterface.
            cls = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));

            getIdentifierMethod = cls.getMethod("getIdentifier", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getIdentitiesMethod = cls.getMethod("getIdentities", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getImplementorsMethod = cls.getMethod("getImplementors", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getKeywordsMethod = cls.getMethod("getKeywords", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getLockedByMethod = cls.getMethod("getLockedBy", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getModifyDateMethod = cls.getMethod("getModifyDate", new Class[0]);

            // getName and, a few lookups later, getObjectURI are the PublicObjectInterface methods
            // in this stretch.
            cls = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
            getNameMethod = cls.getMethod("getName", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getObjectPropertiesMethod = cls.getMethod("getObjectProperties", new Class[0]);

            cls = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
            getObjectURIMethod = cls.getMethod("getObjectURI", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getParentMethod = cls.getMethod("getParent", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            getParentPathMethod = cls.getMethod("getParentPath", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getParentsMethod = cls.getMethod("getParents", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            getPathMethod = cls.getMethod("getPath", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getPathUrlMethod = cls.getMethod("getPathUrl", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            // Second getPathUrl lookup, with one String parameter; it goes to getPathUrl2Method so
            // it does not overwrite the no-argument overload.
            getPathUrl2Method = cls.getMethod("getPathUrl", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            getPathsMethod = cls.getMethod("getPaths", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[2];
            cls2 = identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")); params[0] = cls2;
            cls2 = permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = class$("com.ralnoro.services.security.PermissionInterface")); params[1] = cls2;
            getPermissionMethod = cls.getMethod("getPermission", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")); params[0] = cls2;
            getPermissionsMethod = cls.getMethod("getPermissions", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[2];
            cls2 = identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")); params[0] = cls2;
            // The descriptor form of the name yields String[].class; passing the source form
            // String[] to Class.forName would not resolve.
            params[1] = (stringArrayClass != null ? stringArrayClass : (stringArrayClass = class$("[Ljava.lang.String;")));
            getPermissions2Method = cls.getMethod("getPermissions", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getPreviousVersionNamesMethod = cls.getMethod("getPreviousVersionNames", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getPrimaryPropertyGroupMethod = cls.getMethod("getPrimaryPropertyGroup", new Class[0]);
            // PublicObjectInterface again, for getProcessorInterface only.
            cls = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));

            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            getProcessorInterfaceMethod = cls.getMethod("getProcessorInterface", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getPromptMethod = cls.getMethod("getPrompt", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getPromptsMethod = cls.getMethod("getPrompts", new Class[0]);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            getPropertyBagMethod = cls.getMethod("getPropertyBag", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getPropertySetsMethod = cls.getMethod("getPropertySets", new Class[0]);

            // getQueryClauses and, below, getTable are the ColumnInterface getters looked up in
            // this part.
            cls = columnInterfaceClass != null ? columnInterfaceClass : (columnInterfaceClass = class$("com.ralnoro.services.information.metadata.ColumnInterface"));
            getQueryClausesMethod = cls.getMethod("getQueryClauses", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getRemarksListMethod = cls.getMethod("getRemarksList", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getReposIdMethod = cls.getMethod("getReposId", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getReposKeyMethod = cls.getMethod("getReposKey", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getRepositoryMethod = cls.getMethod("getRepository", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getRepositoryEntityMethod = cls.getMethod("getRepositoryEntity", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getRepositoryNameMethod = cls.getMethod("getRepositoryName", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getResponsiblePartiesMethod = cls.getMethod("getResponsibleParties", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getStateMethod = cls.getMethod("getState", new Class[0]);

            cls = columnInterfaceClass != null ? columnInterfaceClass : (columnInterfaceClass = class$("com.ralnoro.services.information.metadata.ColumnInterface"));
            getTableMethod = cls.getMethod("getTable", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getTrackingIdMethod = cls.getMethod("getTrackingId", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getTypeMethod = cls.getMethod("getType", new Class[0]);

            // getTypeDescriptor is the last PublicObjectInterface lookup.
            cls = publicObjectInterfaceClass != null ? publicObjectInterfaceClass : (publicObjectInterfaceClass = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"));
            getTypeDescriptorMethod = cls.getMethod("getTypeDescriptor", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getUsageVersionMethod = cls.getMethod("getUsageVersion", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getUsedByPrototypesMethod = cls.getMethod("getUsedByPrototypes", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            getUsingPrototypeMethod = cls.getMethod("getUsingPrototype", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            getVersionMethod = cls.getMethod("getVersion", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            isAuthorizedMethod = cls.getMethod("isAuthorized", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            isCompatibleMethod = cls.getMethod("isCompatible", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            isDeletedMethod = cls.getMethod("isDeleted", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            isDestroyedMethod = cls.getMethod("isDestroyed", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[2];
            // Integer.TYPE is int.class, so this lookup matches the primitive int parameter that
            // the forwarding method boxes before calling invoke.
            params[0] = Integer.TYPE;
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            isLoggingEnabledMethod = cls.getMethod("isLoggingEnabled", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            isObjectAliveMethod = cls.getMethod("isObjectAlive", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            isReadCompatibleMethod = cls.getMethod("isReadCompatible", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[4];
            params[0] = Integer.TYPE;
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[2] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            // Throwable is resolved through class$ like the other library types, even though it is
            // always loadable.
            params[3] = (throwableClass != null ? throwableClass : (throwableClass = class$("java.lang.Throwable")));
            logMessageMethod = cls.getMethod("logMessage", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[3];
            params[0] = Integer.TYPE;
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[2] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            mapNameToFilesystemMethod = cls.getMethod("mapNameToFilesystem", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[3];
            params[0] = Integer.TYPE;
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[2] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            mapUrlToFilesystemMethod = cls.getMethod("mapUrlToFilesystem", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = class$("com.ralnoro.services.information.metadata.FolderInterface")); params[0] = cls2;
            moveToMethod = cls.getMethod("moveTo", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            newServiceObjectMethod = cls.getMethod("newServiceObject", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            refreshMethod = cls.getMethod("refresh", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")); params[0] = cls2;
            removeAccessControlMethod = cls.getMethod("removeAccessControl", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = documentInterfaceClass != null ? documentInterfaceClass : (documentInterfaceClass = class$("com.ralnoro.services.information.metadata.DocumentInterface")); params[0] = cls2;
            removeDocumentMethod = cls.getMethod("removeDocument", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            removeExtensionMethod = cls.getMethod("removeExtension", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = groupInterfaceClass != null ? groupInterfaceClass : (groupInterfaceClass = class$("com.ralnoro.services.information.metadata.GroupInterface")); params[0] = cls2;
            removeGroupMethod = cls.getMethod("removeGroup", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = softwareComponentInterfaceClass != null ? softwareComponentInterfaceClass : (softwareComponentInterfaceClass = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")); params[0] = cls2;
            removeImplementorMethod = cls.getMethod("removeImplementor", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            removeKeywordMethod = cls.getMethod("removeKeyword", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = propertyInterfaceClass != null ? propertyInterfaceClass : (propertyInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertyInterface")); params[0] = cls2;
            removeObjectPropertyMethod = cls.getMethod("removeObjectProperty", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[2];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            params[1] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            removePermissionsMethod = cls.getMethod("removePermissions", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")); params[0] = cls2;
            removePromptMethod = cls.getMethod("removePrompt", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = propertySetInterfaceClass != null ? propertySetInterfaceClass : (propertySetInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertySetInterface")); params[0] = cls2;
            removePropertySetMethod = cls.getMethod("removePropertySet", params);
            // removeQueryClause is resolved on ColumnInterface, mirroring addQueryClause.
            cls = columnInterfaceClass != null ? columnInterfaceClass : (columnInterfaceClass = class$("com.ralnoro.services.information.metadata.ColumnInterface"));

            params = new Class[1];
            cls2 = queryClauseInterfaceClass != null ? queryClauseInterfaceClass : (queryClauseInterfaceClass = class$("com.ralnoro.services.information.metadata.QueryClauseInterface")); params[0] = cls2;
            removeQueryClauseMethod = cls.getMethod("removeQueryClause", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[1];
            cls2 = responsibilityClass != null ? responsibilityClass : (responsibilityClass = class$("com.ralnoro.services.information.publicobject.Responsibility")); params[0] = cls2;
            removeResponsiblePartyMethod = cls.getMethod("removeResponsibleParty", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[1];
            cls2 = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")); params[0] = cls2;
            removeUsedByPrototypeMethod = cls.getMethod("removeUsedByPrototype", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            rollbackMethod = cls.getMethod("rollback", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[2];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            params[1] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            setAttributeMethod = cls.getMethod("setAttribute", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (mapClass != null ? mapClass : (mapClass = class$("java.util.Map")));
            setAttributesMethod = cls.getMethod("setAttributes", params);
            // setColumnAttributes and, below, setTable complete the ColumnInterface lookups.
            cls = columnInterfaceClass != null ? columnInterfaceClass : (columnInterfaceClass = class$("com.ralnoro.services.information.metadata.ColumnInterface"));

            params = new Class[1];
            cls2 = columnAttributesClass != null ? columnAttributesClass : (columnAttributesClass = class$("com.ralnoro.services.information.metadata.ColumnAttributes")); params[0] = cls2;
            setColumnAttributesMethod = cls.getMethod("setColumnAttributes", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            setDeletedMethod = cls.getMethod("setDeleted", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            setDescriptionMethod = cls.getMethod("setDescription", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            setDocumentsMethod = cls.getMethod("setDocuments", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            setExtensionsMethod = cls.getMethod("setExtensions", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            setGUIDMethod = cls.getMethod("setGUID", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            setGroupsMethod = cls.getMethod("setGroups", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            setKeywordsMethod = cls.getMethod("setKeywords", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            setNameMethod = cls.getMethod("setName", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            setObjectPropertiesMethod = cls.getMethod("setObjectProperties", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[2];
            cls2 = identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = class$("com.ralnoro.services.information.metadata.IdentityInterface")); params[0] = cls2;
            cls2 = permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = class$("com.ralnoro.services.security.PermissionInterface")); params[1] = cls2;
            setPermissionMethod = cls.getMethod("setPermission", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = propertyGroupInterfaceClass != null ? propertyGroupInterfaceClass : (propertyGroupInterfaceClass = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")); params[0] = cls2;
            setPrimaryPropertyGroupMethod = cls.getMethod("setPrimaryPropertyGroup", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = baseOMRPromptInterfaceClass != null ? baseOMRPromptInterfaceClass : (baseOMRPromptInterfaceClass = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")); params[0] = cls2;
            setPromptMethod = cls.getMethod("setPrompt", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            setPromptsMethod = cls.getMethod("setPrompts", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            params[0] = (listClass != null ? listClass : (listClass = class$("java.util.List")));
            setRemarksListMethod = cls.getMethod("setRemarksList", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = class$("com.ralnoro.services.information.RepositoryInterface")); params[0] = cls2;
            setRepositoryMethod = cls.getMethod("setRepository", params);
            cls = columnInterfaceClass != null ? columnInterfaceClass : (columnInterfaceClass = class$("com.ralnoro.services.information.metadata.ColumnInterface"));

            params = new Class[1];
            cls2 = dataTableInterfaceClass != null ? dataTableInterfaceClass : (dataTableInterfaceClass = class$("com.ralnoro.services.information.metadata.DataTableInterface")); params[0] = cls2;
            setTableMethod = cls.getMethod("setTable", params);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")); params[0] = cls2;
            setUsingPrototypeMethod = cls.getMethod("setUsingPrototype", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            startTransactionMethod = cls.getMethod("startTransaction", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            toByteArrayMethod = cls.getMethod("toByteArray", new Class[0]);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            params = new Class[1];
            cls2 = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface")); params[0] = cls2;
            transactionEventMethod = cls.getMethod("transactionEvent", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            uncheckoutMethod = cls.getMethod("uncheckout", new Class[0]);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            updateMethod = cls.getMethod("update", new Class[0]);

            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));
            params = new Class[1];
            cls2 = propertyBagInterfaceClass != null ? propertyBagInterfaceClass : (propertyBagInterfaceClass = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")); params[0] = cls2;
            updateFromBagMethod = cls.getMethod("updateFromBag", params);
            cls = metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = class$("com.ralnoro.services.information.metadata.MetadataInterface"));

            // Last lookup. If any getMethod call in this block fails, none of the later Method
            // fields is assigned.
            versionMethod = cls.getMethod("version", new Class[0]);
        }
        catch (NoSuchMethodException ex) {
            // NoSuchMethodError is an Error, so class initialization rethrows it as is, and the
            // class then stays unusable: any later attempt to use it throws NoClassDefFoundError.
            // The NoSuchMethodException's own message is dropped.
            throw new NoSuchMethodError("stub class initialization failed");
        }
   }
}
