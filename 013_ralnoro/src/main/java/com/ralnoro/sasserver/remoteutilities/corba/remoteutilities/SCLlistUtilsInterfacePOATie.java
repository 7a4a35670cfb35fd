/*
 * Implements the SCLlistUtilsInterface skeleton by forwarding every operation to a separate
 * SCLlistUtilsInterfaceOperations object, so the implementation need not extend the POA class. The
 * delegate can be swapped at runtime through _delegate, and an optional POA given at construction
 * overrides the inherited default.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import org.omg.PortableServer.POA;

//
// Delegation support class for SCLlistUtilsInterface
// 
public class SCLlistUtilsInterfacePOATie extends SCLlistUtilsInterfacePOA
{
  // Constructor
  public SCLlistUtilsInterfacePOATie (SCLlistUtilsInterfaceOperations delegate)
    {
     this.delegate = delegate;
    }
    
      public SCLlistUtilsInterfacePOATie (SCLlistUtilsInterfaceOperations delegate, POA poa)
    {
     this.delegate = delegate;
     this.poa = poa;
    }
    
    // return the delegated object
    public SCLlistUtilsInterfaceOperations _delegate ()
  {
     return delegate;
    }
    
    // replace the delegated object
	public void _delegate (SCLlistUtilsInterfaceOperations delegate)
  {
	 this.delegate = delegate;
  }
    
    // return the POA
  public POA _default_POA ()
  {
    // When no POA was passed to the two-argument constructor, the inherited default POA is used.
    if (poa != null)
      return poa;
    return super._default_POA ();
  }
    
   /**
    * Each operation below passes its arguments straight to the current delegate and returns its
    * result unchanged; a replaced delegate takes effect on the next call.
    */
   public org.omg.CORBA.Object SCLlistObj ()
    {
     return delegate.SCLlistObj ();
    }
    
    public void SCLlistObj (org.omg.CORBA.Object SCLlistObj)
    {
     delegate.SCLlistObj (SCLlistObj);
    }
    
    public byte[] ListId2Buffer (double listId)
    {
     return delegate.ListId2Buffer (listId);
    }
    
    public double Buffer2ListId (byte[] buffer)
    {
     return delegate.Buffer2ListId (buffer);
    }
    
    public double DelList (double SCLlist, String recFlag)
    {
     return delegate.DelList (SCLlist, recFlag);
    }
    
    public void FindConnectionPoint (com.ralnoro.iom.SASIOMDefs.CP_ID iid, com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj)
    {
     delegate.FindConnectionPoint (iid, obj);
    }
    

  private SCLlistUtilsInterfaceOperations delegate = null;
  private POA poa = null;
}
