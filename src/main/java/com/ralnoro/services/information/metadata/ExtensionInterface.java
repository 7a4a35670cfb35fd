package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * Represents an extension of a metadata object: a named value, with its type, attached to the object.
 * @see OMRExtension
 */
public interface ExtensionInterface extends MetadataInterface {

   /**
    * Reading needs only read compatibility. If the remote call fails, the error is logged and
    * null is returned, which a caller cannot tell apart from a stored null value.
    */
   public String getValue() throws ServiceException, RemoteException;

   /**
    * Writing needs full compatibility, not just read compatibility. A failure of the remote call
    * is logged, not thrown.
    */
   public void setValue(String t) throws ServiceException, RemoteException;

   /**
    * The value type is stored as the extension type of the underlying Extension object.
    */
   public String getValueType() throws ServiceException, RemoteException;

   /**
    * Writes the extension type of the underlying Extension object, the field getValueType reads.
    */
   public void setValueType(String t) throws ServiceException, RemoteException;
}

