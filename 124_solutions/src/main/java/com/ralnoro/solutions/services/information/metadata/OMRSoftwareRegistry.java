/*
 * Builds a flat map describing one deployed software component for a software registry. It takes
 * identity fields from the descriptive SoftwareComponent, a history identifier, and the host, port
 * and path of a TCP/IP source connection. Home-page and web-application flags come from the
 * component's own properties. Each failed metadata read becomes a ServiceException with a resource
 * bundle message, and a missing TCP/IP connection or a blank property name makes the whole call
 * fail.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OMRSoftwareRegistry extends Metadata implements SoftwareRegistryInterface {
  private static final String RB_KEY = "OMRSoftwareRegistry."; //$NON-NLS-1$
  
  /**
 * Default constructor.
 *
 * @throws RemoteException
 */
public OMRSoftwareRegistry() throws RemoteException {
	super();
}

/**
 * Constructor.
 *
 * @param instance The Metadata instance.
 * @throws RemoteException
 */
public OMRSoftwareRegistry(Object instance)  throws RemoteException{
	super(instance);
}
  
  public Map getInformationMap() throws ServiceException, RemoteException {
    Map map = new HashMap();
    // The wrapped entity must be a DeployedComponent; its descriptive software component supplies
    // the identity fields below.
    DeployedComponent deployedComponent = (DeployedComponent)getRepositoryEntity();
    SoftwareComponent softwareComponent = null;
    
    try {
       softwareComponent = deployedComponent.getDescriptiveComponent();
    } catch (MdException mde) {
       throw new ServiceException(mde,RB.getString(RB_KEY+"metadata.descriptivecomponent.txt")); //$NON-NLS-1$
    }
    
    map.put("Name", softwareComponent.getName());
    map.put("Description", softwareComponent.getDesc());
    map.put("Id", softwareComponent.getId());
    map.put("Vendor", softwareComponent.getVendor());
    map.put("Created", softwareComponent.getMetadataCreated());
    map.put("Updated", softwareComponent.getMetadataUpdated());
    map.put("ProductIdentifier", softwareComponent.getProductIdentifier());
    map.put("SoftwareVersion", softwareComponent.getSoftwareVersion());
    
    AssociationList associationList = null;
    try {
       associationList = softwareComponent.getProperties();
    } catch (MdException mde) {
       throw new ServiceException(mde,RB.getString(RB_KEY+"metadata.softwarecomponentproperty.txt")); //$NON-NLS-1$
    }
    Iterator i = associationList.iterator();
    // ProductIdentifier is the default, and the first property named HistoryIdentifier replaces
    // it.
    String historyIdentifier = (String) map.get("ProductIdentifier");
    while (i.hasNext()) {
       Property property = (Property) i.next();
       if ("HistoryIdentifier".equals(property.getName())) {
          historyIdentifier = property.getDefaultValue();
          break;
       }
    }
    // Only an exactly empty identifier becomes "-1"; e.g. a HistoryIdentifier property valued ""
    // gives "-1", while a null value stays null.
    if ("".equals(historyIdentifier)) {
       historyIdentifier = "-1";
    }
    map.put("HistoryIdentifier", historyIdentifier);
    
    try {
       associationList = deployedComponent.getSourceConnections();
    } catch (MdException mde) {
       throw new ServiceException(mde,RB.getString(RB_KEY+"metadata.sourceconnections.txt")); //$NON-NLS-1$
    }
    
    TCPIPConnection tcpipConnection = null;
    // There is no break, so when several TCP/IP connections exist the last one in the list is
    // used; other connection types are skipped.
    for (i = associationList.iterator(); i.hasNext(); ) {
       Object sourceConnection = i.next();
       if (sourceConnection instanceof TCPIPConnection) {
          tcpipConnection = (TCPIPConnection) sourceConnection;
       }
    }
    if (tcpipConnection == null) {
       // Without a TCP/IP connection the call fails with a ServiceException that has no message.
       throw new ServiceException( );
    }
    map.put("HostName", tcpipConnection.getHostName());
    // Port is stored as a String, unlike IsWebApp, which is stored as a Boolean.
    map.put("Port", String.valueOf(tcpipConnection.getPort()));
    map.put("Path", tcpipConnection.getService());
    
    try {
       associationList = deployedComponent.getProperties();
    } catch (MdException mde) {
       throw new ServiceException(mde,RB.getString(RB_KEY+"metadata.properties.txt")); //$NON-NLS-1$
    }
    for (i = associationList.iterator(); i.hasNext(); ) {
       Property property = (Property) i.next();
       String key = property.getName();
       // Any property with a null or blank name aborts the whole map, even if it is neither of the
       // keys read below.
       if (key == null || "".equals(key.trim())) {
          throw new ServiceException( );
       }
       String value = property.getDefaultValue();
       if (value != null) {
          value = value.trim();
       }
       // Keys are trimmed before matching, so padded names still match the SoftwareComponentInfo
       // constants; properties matching neither are ignored.
       key = key.trim();
       if (key.equals(SoftwareComponentInfo.DEFAULT_PAGE)) {
          map.put("HomePage", value);
       } else if (key.equals(SoftwareComponentInfo.IS_WEB_APP)) {
          // Only "TRUE" or "YES", in any case, give true; a null value gives false.
          if ("TRUE".equalsIgnoreCase(value) || "YES".equalsIgnoreCase(value)){
             map.put("IsWebApp", Boolean.TRUE);
          } else {
             map.put("IsWebApp", Boolean.FALSE);
          }
       } 
    }
    return map;
  }
}
