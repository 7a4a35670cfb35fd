package com.ralnoro.services.discovery;

import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Map;

/**
*
* The <code>ServiceComponentAttribute</code> class includes the ServiceComponent's FQID,
* name, and class identifier in addition to the service component's runtime ID.
*
*
*
*/
public final class ServiceComponentAttribute extends MetadataAttribute {

	  private static final long serialVersionUID = 3545800983273026098L;
	  
	  /**
	   * The runtime ID
	   */
	  public String runtimeId;
	  
      /**
       * Constructs the service component attribute.
       */
      public ServiceComponentAttribute() {
		 this(null, null, null);
	  }
      
      /**
       * Constructs the service component attribute.
       * 
       * @param serviceComponentName The service component name.
       * @param serviceComponentId The service component FQID.
       */
      public ServiceComponentAttribute(String serviceComponentName, String serviceComponentId) {
		 this(serviceComponentName, serviceComponentId, null);
      }
      
	  /** 
	   * Constructs the service component attribute.
	   * 
	   * @param name The service component name.
	   * @param id The service component FQID.
	   * @param runtimeId The service component runtime ID.
	   */
	  public ServiceComponentAttribute(String name, String id, String runtimeId) {
		 // Every instance carries the fixed class identifier checked by validateClassIdentifier.
		 super(id,name,"ServiceComponent","ABC1212121212");
		 this.runtimeId = runtimeId;
	  }
	  
	  /**
	   * Constructs the service component attribute.
	   * 
	   * @param serviceComponent The service component.
	   */
	  public ServiceComponentAttribute(ServiceComponent serviceComponent) throws IllegalArgumentException {
		 this(null, null, null);
		 // The delegated constructor runs first, so the null check happens after the instance is
		 // built with all fields null.
		 if (serviceComponent == null) {
            // specify a non-null {0} object
            final String msg = Message.format(RB.getResources(), "IllegalArgument.specifyNonNullValue.ex.fmt.txt", "ServiceComponent");

			throw new IllegalArgumentException(msg);
		 }
		 setAttributes(serviceComponent.getFQID(),serviceComponent.getName(),serviceComponent.getClassIdentifier());
	  }
	  
	  /**
	   * Constructs the service component attribute.
	   * 
	   * @param serviceComponent The service component.
	   */
	  public ServiceComponentAttribute(com.ralnoro.metadata.remote.ServiceComponent serviceComponent) throws IllegalArgumentException {
		 this(null, null, null);
		 try {
			 if (serviceComponent == null) {
                 // specify a non-null {0} object
                 final String msg = Message.format(RB.getResources(), "IllegalArgument.specifyNonNullValue.ex.fmt.txt", "ServiceComponent");

			    throw new IllegalArgumentException(msg);
			 }
			 setAttributes(serviceComponent.getFQID(),serviceComponent.getName(),serviceComponent.getClassIdentifier());
		 } catch (RemoteException re) {
			// A remote failure while reading the component surfaces as IllegalArgumentException
			// carrying only the remote exception's localized message.
			throw new IllegalArgumentException(re.getLocalizedMessage());
		 }
	  }
	  
	  /**
	   * @param serviceComponentId The service component FQID.
	   * @param serviceComponentName The service component name.
	   * @param serviceComponentClassIdentifier The service component class identifier.
	   * 
	   * @throws IllegalArgumentException If the class identifier is not the service component class identifier
	   */
	  private void setAttributes(String serviceComponentId, String serviceComponentName, String serviceComponentClassIdentifier) throws IllegalArgumentException {
		 // Validation runs before any field is assigned, so a rejected component changes nothing.
		 validateClassIdentifier(serviceComponentClassIdentifier);
		 this.id = serviceComponentId;
		 this.name = serviceComponentName;
		 this.classIdentifier = serviceComponentClassIdentifier;
      }
	  
	  private static void validateClassIdentifier(String serviceComponentClassIdentifier) throws IllegalArgumentException {
		 // Only an exact, case-sensitive match is accepted; null is rejected.
		 if (serviceComponentClassIdentifier == null || !"ABC1212121212".equals(serviceComponentClassIdentifier)) {
            // specify a {0} object with a class identifier of ''{1}''
            final String msg = Message.format(RB.getResources(), "IllegalArgument.specifyServiceComponent.ex.fmt.txt", "ServiceComponent", "ABC1212121212");

			throw new IllegalArgumentException(msg);
		 }
	  }
	  
	  /**
	   * Fills the map with the field names as the keys and values as the field value.
	   */
	  @Override
	  public Map getFieldNameToValueMap() {
		  Map fieldNameToValueMap = super.getFieldNameToValueMap();
		  
		  // runtimeId is added to the parent's map so it takes part alongside id, name and
		  // classIdentifier; a null runtimeId is stored as a null value.
		  fieldNameToValueMap.put("runtimeId", runtimeId);

		  return fieldNameToValueMap; 
	  }
	  
}
