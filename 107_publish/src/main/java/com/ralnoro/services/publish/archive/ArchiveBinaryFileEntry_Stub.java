/*
 * Client-side proxy for a remote archive binary file entry. Each interface method forwards its
 * call over RMI through the RemoteRef given to the constructor, passing a cached reflective
 * Method, the arguments packed into an Object array (null when there are none) and a fixed long
 * hash that identifies the method. The static initializer resolves all sixteen Method objects once
 * when the class loads, so every method depends on it having succeeded. Replies come back as
 * Object and are cast to the declared return type. Runtime and declared checked exceptions are
 * rethrown unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.EntryInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for the ArchiveBinaryFileEntry class.
 */

public final class ArchiveBinaryFileEntry_Stub extends RemoteStub
   implements BinaryFileEntryInterface, EntryInterface, Remote
{
   /**
    * Stubs extend RemoteStub and are therefore serializable, so this fixed value must match on
    * both sides for a serialized stub to deserialize.
    */
   private static final long serialVersionUID = 2;

   /**
    * These are reflective handles for the sixteen remote methods, filled once by the static
    * initializer and shared by every stub instance; each is passed to RemoteRef.invoke to name the
    * method to run, and the numeric suffix only keeps the names unique.
    */
   private static Method $method_getDescription_0;

   private static Method $method_getEntityKey_1;

   /**
    * The two getInputStream overloads need separate handles: this is the no-argument form looked
    * up on BinaryFileEntryInterface, while the next takes an Object and is looked up on
    * InputStreamProviderInterface.
    */
   private static Method $method_getInputStream_2;

   private static Method $method_getInputStream_3;

   private static Method $method_getMIMEType_4;

   private static Method $method_getName_5;

   private static Method $method_getNameValuePairs_6;

   private static Method $method_getRemoteInputStream_7;

   private static Method $method_getURL_8;

   private static Method $method_hasInputStream_9;

   private static Method $method_isReadOnly_10;

   private static Method $method_sameEntity_11;

   private static Method $method_setDescription_12;

   private static Method $method_setEntityKey_13;

   private static Method $method_setMIMEType_14;

   private static Method $method_setNameValuePairs_15;

   /**
    * These Class objects are cached lazily by the static initializer, so each interface or
    * parameter type is loaded through classForName at most once, however many lookups use it.
    */
   static Class entryInterfaceClass;

   static Class entityKeyInterfaceClass;

   static Class binaryFileEntryInterfaceClass;

   static Class inputStreamProviderInterfaceClass;

   static Class objectClass;

   static Class stringClass;

   static Class attributeMapInterfaceClass;

   static
   {
      // A failing lookup aborts class initialization, so the stub cannot be used at all rather
      // than invoking with a null Method handle.
      try
      {
         // Each lookup names the interface that declares the method and its exact parameter types,
         // and an empty Class array selects the no-argument form. For example, getDescription is
         // resolved on EntryInterface with no parameters, and this first use stores EntryInterface
         // in entryInterfaceClass for the later lookups.
         $method_getDescription_0 = ( ( entryInterfaceClass != null ) ? entryInterfaceClass
            : ( entryInterfaceClass = classForName( "com.ralnoro.services.publish.EntryInterface" ) ) )
            .getMethod( "getDescription", new Class []
               {} );

         $method_getEntityKey_1 = ( ( entityKeyInterfaceClass != null ) ? entityKeyInterfaceClass
            : ( entityKeyInterfaceClass = classForName( "com.ralnoro.entities.EntityKeyInterface" ) ) )
            .getMethod( "getEntityKey", new Class []
               {} );

         $method_getInputStream_2 = ( ( binaryFileEntryInterfaceClass != null ) ? binaryFileEntryInterfaceClass
            : ( binaryFileEntryInterfaceClass = classForName( "com.ralnoro.services.publish.BinaryFileEntryInterface" ) ) )
            .getMethod( "getInputStream", new Class []
               {} );

         // The parameter type is exactly java.lang.Object; getMethod matches types exactly, so a
         // more specific class here would raise NoSuchMethodException.
         $method_getInputStream_3 = ( ( inputStreamProviderInterfaceClass != null ) ? inputStreamProviderInterfaceClass
            : ( inputStreamProviderInterfaceClass = classForName( "com.ralnoro.io.InputStreamProviderInterface" ) ) )
            .getMethod( "getInputStream", new Class []
               { ( objectClass != null ) ? objectClass : ( objectClass = classForName( "java.lang.Object" ) ) } );

         $method_getMIMEType_4 = ( ( binaryFileEntryInterfaceClass != null ) ? binaryFileEntryInterfaceClass
            : ( binaryFileEntryInterfaceClass = classForName( "com.ralnoro.services.publish.BinaryFileEntryInterface" ) ) )
            .getMethod( "getMIMEType", new Class []
               {} );

         $method_getName_5 = ( ( binaryFileEntryInterfaceClass != null ) ? binaryFileEntryInterfaceClass
            : ( binaryFileEntryInterfaceClass = classForName( "com.ralnoro.services.publish.BinaryFileEntryInterface" ) ) )
            .getMethod( "getName", new Class []
               {} );

         $method_getNameValuePairs_6 = ( ( entryInterfaceClass != null ) ? entryInterfaceClass
            : ( entryInterfaceClass = classForName( "com.ralnoro.services.publish.EntryInterface" ) ) )
            .getMethod( "getNameValuePairs", new Class []
               {} );

         $method_getRemoteInputStream_7 = ( ( inputStreamProviderInterfaceClass != null ) ? inputStreamProviderInterfaceClass
            : ( inputStreamProviderInterfaceClass = classForName( "com.ralnoro.io.InputStreamProviderInterface" ) ) )
            .getMethod( "getRemoteInputStream", new Class []
               { ( objectClass != null ) ? objectClass : ( objectClass = classForName( "java.lang.Object" ) ) } );

         $method_getURL_8 = ( ( entryInterfaceClass != null ) ? entryInterfaceClass
            : ( entryInterfaceClass = classForName( "com.ralnoro.services.publish.EntryInterface" ) ) ).getMethod(
            "getURL", new Class []
               {} );

         $method_hasInputStream_9 = ( ( inputStreamProviderInterfaceClass != null ) ? inputStreamProviderInterfaceClass
            : ( inputStreamProviderInterfaceClass = classForName( "com.ralnoro.io.InputStreamProviderInterface" ) ) )
            .getMethod( "hasInputStream", new Class []
               {} );

         $method_isReadOnly_10 = ( ( entryInterfaceClass != null ) ? entryInterfaceClass
            : ( entryInterfaceClass = classForName( "com.ralnoro.services.publish.EntryInterface" ) ) ).getMethod(
            "isReadOnly", new Class []
               {} );

         // sameEntity takes an EntityKeyInterface, so the same cached class serves as both the
         // declaring type and the parameter type.
         $method_sameEntity_11 = ( ( entityKeyInterfaceClass != null ) ? entityKeyInterfaceClass
            : ( entityKeyInterfaceClass = classForName( "com.ralnoro.entities.EntityKeyInterface" ) ) )
            .getMethod( "sameEntity", new Class []
               { ( entityKeyInterfaceClass != null ) ? entityKeyInterfaceClass
                  : ( entityKeyInterfaceClass = classForName( "com.ralnoro.entities.EntityKeyInterface" ) ) } );

         $method_setDescription_12 = ( ( entryInterfaceClass != null ) ? entryInterfaceClass
            : ( entryInterfaceClass = classForName( "com.ralnoro.services.publish.EntryInterface" ) ) )
            .getMethod( "setDescription", new Class []
               { ( stringClass != null ) ? stringClass
                  : ( stringClass = classForName( "java.lang.String" ) ) } );

         $method_setEntityKey_13 = ( ( entityKeyInterfaceClass != null ) ? entityKeyInterfaceClass
            : ( entityKeyInterfaceClass = classForName( "com.ralnoro.entities.EntityKeyInterface" ) ) )
            .getMethod( "setEntityKey", new Class []
               { ( stringClass != null ) ? stringClass
                  : ( stringClass = classForName( "java.lang.String" ) ) } );

         $method_setMIMEType_14 = ( ( binaryFileEntryInterfaceClass != null ) ? binaryFileEntryInterfaceClass
            : ( binaryFileEntryInterfaceClass = classForName( "com.ralnoro.services.publish.BinaryFileEntryInterface" ) ) )
            .getMethod( "setMIMEType", new Class []
               { ( stringClass != null ) ? stringClass
                  : ( stringClass = classForName( "java.lang.String" ) ) } );

         $method_setNameValuePairs_15 = ( ( entryInterfaceClass != null ) ? entryInterfaceClass
            : ( entryInterfaceClass = classForName( "com.ralnoro.services.publish.EntryInterface" ) ) )
            .getMethod( "setNameValuePairs", new Class []
               { ( attributeMapInterfaceClass != null ) ? attributeMapInterfaceClass
                  : ( attributeMapInterfaceClass = classForName( "com.ralnoro.services.util.AttributeMapInterface" ) ) } );
      }
      catch ( NoSuchMethodException e )
      {
         // A missing method means the interfaces no longer match this stub, and converting it to
         // an Error stops class initialization.
         throw new NoSuchMethodError( "stub class initialization failed" );
      }
   }

   // constructors
   public ArchiveBinaryFileEntry_Stub( RemoteRef ref )
   {
      // The superclass keeps this RemoteRef in the inherited ref field, which every method below
      // uses to send its call.
      super( ref );
   }

   // methods from remote interfaces
   // implementation of getDescription()
   public String getDescription() throws IllegalStateException, java.rmi.RemoteException
   {
      try
      {
         // invoke sends the Method, the arguments (null when there are none) and this method's
         // hash to the server, then blocks for the reply; the reply is the remote return value,
         // cast here to String.
         Object $result = ref.invoke( this, $method_getDescription_0, null, 6422245352532609268L );
         return ( (String) $result );
      }
      catch ( RuntimeException e )
      {
         // Unchecked exceptions, including an IllegalStateException raised on the server, pass
         // through unchanged; this clause comes first so the catch-all below never wraps them.
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         // Any other checked exception is not declared by getDescription, so it is wrapped in
         // UnexpectedException, a RemoteException subclass, to fit the signature.
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getEntityKey()
   public String getEntityKey() throws java.rmi.RemoteException
   {
      try
      {
         Object $result = ref.invoke( this, $method_getEntityKey_1, null, -4451258846044427579L );
         return ( (String) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getInputStream()
   public java.io.InputStream getInputStream() throws java.io.IOException,
      IllegalStateException, java.rmi.RemoteException
   {
      // No RemoteException clause is needed here because RemoteException extends IOException, so
      // remote failures leave through the IOException branch unchanged.
      try
      {
         Object $result = ref.invoke( this, $method_getInputStream_2, null, -6796966186260264682L );
         return ( (java.io.InputStream) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.io.IOException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getInputStream(Object)
   public java.io.InputStream getInputStream( Object sourceObject )
      throws java.rmi.UnmarshalException, java.io.IOException, java.rmi.RemoteException
   {
      try
      {
         // The single argument is packed into a one-element array in parameter order; RMI can only
         // marshal it if it is serializable or a remote object.
         Object $result = ref.invoke( this, $method_getInputStream_3, new Object []
            { sourceObject }, 5129103654408773948L );
         return ( (java.io.InputStream) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.io.IOException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getMIMEType()
   public String getMIMEType() throws com.ralnoro.services.TransportException, IllegalStateException,
      java.rmi.RemoteException
   {
      try
      {
         // getMIMEType follows the same call pattern as getDescription but adds a clause for its
         // declared TransportException.
         Object $result = ref.invoke( this, $method_getMIMEType_4, null, -2445925738729408728L );
         return ( (String) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( com.ralnoro.services.TransportException e )
      {
         // The declared TransportException is rethrown as is rather than falling through to the
         // catch-all wrapper.
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getName()
   public String getName() throws com.ralnoro.services.TransportException, IllegalStateException,
      java.rmi.RemoteException
   {
      try
      {
         Object $result = ref.invoke( this, $method_getName_5, null, 6317137956467216454L );
         return ( (String) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( com.ralnoro.services.TransportException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getNameValuePairs()
   public com.ralnoro.services.util.AttributeMapInterface getNameValuePairs()
      throws com.ralnoro.services.TransportException, IllegalStateException, java.rmi.RemoteException
   {
      try
      {
         // This follows the same pattern as the String getters, but the reply is cast to
         // AttributeMapInterface.
         Object $result = ref.invoke( this, $method_getNameValuePairs_6, null,
            -7383153850686064002L );
         return ( (com.ralnoro.services.util.AttributeMapInterface) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( com.ralnoro.services.TransportException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getRemoteInputStream(Object)
   public com.ralnoro.io.RemoteInputStreamInterface getRemoteInputStream( Object sourceObject )
      throws java.io.IOException, java.rmi.RemoteException
   {
      try
      {
         Object $result = ref.invoke( this, $method_getRemoteInputStream_7, new Object []
            { sourceObject }, -6445762764629374622L );
         // A reply of another type fails here with ClassCastException, which the RuntimeException
         // clause hands to the caller unwrapped.
         return ( (com.ralnoro.io.RemoteInputStreamInterface) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.io.IOException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of getURL()
   public String getURL() throws com.ralnoro.services.TransportException, IllegalStateException,
      java.rmi.RemoteException
   {
      try
      {
         Object $result = ref.invoke( this, $method_getURL_8, null, -1842225981409839707L );
         return ( (String) $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( com.ralnoro.services.TransportException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of hasInputStream()
   public Object hasInputStream() throws java.rmi.UnmarshalException, java.rmi.RemoteException
   {
      try
      {
         // The result is returned uncast as Object, so whatever the server sends back reaches the
         // caller unchanged.
         Object $result = ref.invoke( this, $method_hasInputStream_9, null, -2985889011031041763L );
         return ( $result );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of isReadOnly()
   public boolean isReadOnly() throws IllegalStateException, java.rmi.RemoteException
   {
      try
      {
         Object $result = ref.invoke( this, $method_isReadOnly_10, null, 5137299548233823251L );
         // A boolean return arrives boxed as a Boolean, so it is cast and then unboxed; for
         // example, a remote true comes back as a Boolean holding true and is returned as the
         // primitive true.
         return ( (Boolean) $result ).booleanValue();
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of sameEntity(EntityKeyInterface)
   public boolean sameEntity( com.ralnoro.entities.EntityKeyInterface entityKey )
      throws java.rmi.RemoteException
   {
      try
      {
         // The entity key is marshalled to the server, so the comparison runs there against the
         // remote entry and not in this virtual machine.
         Object $result = ref
            .invoke( this, $method_sameEntity_11, new Object []
               { entityKey }, 6217177659109533481L );
         return ( (Boolean) $result ).booleanValue();
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of setDescription(String)
   public void setDescription( String description ) throws IllegalStateException,
      java.rmi.RemoteException
   {
      try
      {
         // Setters return void, so the invoke result is ignored; the call still blocks until the
         // server finishes or throws.
         ref.invoke( this, $method_setDescription_12, new Object []
            { description }, 1187524813690193809L );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of setEntityKey(String)
   public void setEntityKey( String entityKey ) throws IllegalStateException, java.rmi.RemoteException
   {
      try
      {
         // As with the other setters, the single String argument goes in a one-element array and
         // the reply is discarded.
         ref.invoke( this, $method_setEntityKey_13, new Object []
            { entityKey }, -926918065693531468L );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of setMIMEType(String)
   public void setMIMEType( String mimeType ) throws IllegalStateException, java.rmi.RemoteException
   {
      try
      {
         ref.invoke( this, $method_setMIMEType_14, new Object []
            { mimeType }, 7291987573684395735L );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   // implementation of setNameValuePairs(AttributeMapInterface)
   public void setNameValuePairs( com.ralnoro.services.util.AttributeMapInterface attributes )
      throws IllegalStateException, java.rmi.RemoteException
   {
      try
      {
         // The attribute map is the only argument and is packed into a one-element array like the
         // other setters.
         ref.invoke( this, $method_setNameValuePairs_15, new Object []
            { attributes }, 3187547770986006757L );
      }
      catch ( RuntimeException e )
      {
         throw e;
      }
      catch ( java.rmi.RemoteException e )
      {
         throw e;
      }
      catch ( Exception e )
      {
         throw new java.rmi.UnexpectedException( "undeclared checked exception", e );
      }
   }

   /**
    * Loads a class by name for the static initializer, turning the checked ClassNotFoundException
    * into NoClassDefFoundError so the lookups there need no catch for it.
    */
   static Class classForName( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( ClassNotFoundException e )
      {
         // Only the exception message is kept; the ClassNotFoundException itself is not attached
         // as a cause.
         throw new NoClassDefFoundError( e.getMessage() );
      }
   }

}
