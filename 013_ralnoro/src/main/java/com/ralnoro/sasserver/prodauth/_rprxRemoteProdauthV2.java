package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

/**
 * Version2 of the Product Authorization Interface.
 */
public interface _rprxRemoteProdauthV2
  extends RMIBaseInterface
{

  /**
   * This is the remote objects constructor.
   */
  public abstract void _RemoteConstructor () throws Exception, RemoteException;

  /**
   * Modify initial properties.
   */
  public abstract void reset (HListInterface inl) throws RemoteException;

  /**
   * Logon to Product Authorization.
   *
   * @param inl - Options list.
   *
   * @return session
   */
  public abstract int logon (HListInterface inl) throws RemoteException;

  /**
   * Logoff from Product Authorization
   *
   * @param inSession Session number from logon
   */
  public abstract void logoff (int inSession) throws RemoteException;
}
