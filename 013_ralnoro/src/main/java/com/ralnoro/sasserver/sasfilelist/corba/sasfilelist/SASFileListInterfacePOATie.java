/*
 * Lets any SASFileListInterfaceOperations implementation act as a servant without extending the
 * skeleton. The inherited invoke dispatches to the methods here, and each forwards its arguments
 * and result unchanged to the delegate. A POA given at construction overrides the default POA.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

import org.omg.PortableServer.POA;

public class SASFileListInterfacePOATie extends SASFileListInterfacePOA
{
   public SASFileListInterfacePOATie(SASFileListInterfaceOperations _delegate)
   {
      this._delegate = _delegate;
   }

   public SASFileListInterfacePOATie(SASFileListInterfaceOperations _delegate, POA _poa)
   {
      this._delegate = _delegate;
      this._poa = _poa;
   }

   public SASFileListInterfaceOperations _delegate()
   {
      return _delegate;
   }

   /**
    * Replacing the delegate redirects every later call; while it is null, each forwarded call
    * throws NullPointerException.
    */
   public void _delegate(SASFileListInterfaceOperations _delegate)
   {
      this._delegate = _delegate;
   }

   /**
    * Falls back to the servant base's default POA when no POA was given to the constructor.
    */
   public POA _default_POA()
   {
      if (_poa != null) {
         return _poa;
      }
      else {
         return super._default_POA();
      }
   }

   public String description()
   {
      return _delegate.description();
   }

   public byte[] items()
   {
      return _delegate.items();
   }

   public void items(byte[] items)
   {
      _delegate.items(items);
   }

   public byte[] memList()
   {
      return _delegate.memList();
   }

   public void memList(byte[] memList)
   {
      _delegate.memList(memList);
   }

   public String typeFilter()
   {
      return _delegate.typeFilter();
   }

   public void typeFilter(String typeFilter)
   {
      _delegate.typeFilter(typeFilter);
   }

   public double libraryID()
   {
      return _delegate.libraryID();
   }

   public void libraryID(double libraryID)
   {
      _delegate.libraryID(libraryID);
   }

   public byte[] SAS_getMembers()
   {
      return _delegate.SAS_getMembers();
   }

   public double SAS_setLibrary(String LIBREF)
   {
      return _delegate.SAS_setLibrary(LIBREF);
   }

   public void SAS_setTypeFilter(String FILTER)
   {
      _delegate.SAS_setTypeFilter(FILTER);
   }

   public void SAS_term()
   {
      _delegate.SAS_term();
   }

   /**
    * Set by either constructor or the setter; every operation method forwards to it.
    */
   private SASFileListInterfaceOperations _delegate = null;
   /**
    * Null unless the two-argument constructor was used, which is what makes _default_POA fall
    * back.
    */
   private POA _poa = null;
}
