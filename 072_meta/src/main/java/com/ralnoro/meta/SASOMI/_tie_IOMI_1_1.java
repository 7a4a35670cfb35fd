/*
 * Forwards every IOMI_1_1Operations call to a delegate given at construction, while extending
 * _IOMI_1_1ImplBase so the object can be used wherever that base type is expected. Each method
 * passes its arguments through unchanged and in the same order, and returns the delegate's result
 * as is; nothing is checked, converted, cached or logged here. Out-values travel in CORBA holder
 * objects, so the delegate writes into the very StringHolder or BooleanHolder the caller passed
 * in. Any GenericError or runtime exception from the delegate reaches the caller untouched. The
 * only state is the delegate reference, set in the constructor and never reassigned.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class _tie_IOMI_1_1 extends _IOMI_1_1ImplBase
{

  /**
   * The delegate is stored as given; a null argument is accepted here but makes every later
   * forwarded call fail with a NullPointerException.
   */
  public _tie_IOMI_1_1 (IOMI_1_1Operations _delegate)
   {
       this._delegate = _delegate;
   }

  /**
   * Returns nothing itself, so any result can reach the caller only through outMetadata's value
   * field, because the same holder object is handed straight to the delegate.
   */
  public void CheckOutMetadata(String inMetadata, String projectReposId, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         _delegate.CheckOutMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
  } // CheckOutMetadata

  public void FetchMetadata(String inMetadata, String projectReposId, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         _delegate.FetchMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
  } // FetchMetadata

  public void UndoCheckOutMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         _delegate.UndoCheckOutMetadata(inMetadata, outMetadata, ns, flags, options);
  } // UndoCheckOutMetadata

  public void CheckInMetadata(String projectReposId, String inMetadata, StringHolder outMetadata, String changeName, String changeDesc, String changeId, String ns, int flags, String options)
            throws GenericError
   {
         _delegate.CheckInMetadata(projectReposId, inMetadata, outMetadata, changeName, changeDesc, changeId, ns, flags, options);
  } // CheckInMetadata

  /**
   * The int result comes from the delegate and is not interpreted here; the list itself arrives in
   * the types holder.
   */
  public int GetTypes(StringHolder types, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.GetTypes(types, ns, flags, options);
  } // GetTypes

  public int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.GetMetadataObjects(reposid, type, objects, ns, flags, options);
  } // GetMetadataObjects

  public int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.GetMetadata(inMetadata, outMetadata, ns, flags, options);
  } // GetMetadata

  public int GetRepositories(StringHolder repositories, int flags, String options)
            throws GenericError
   {
         return _delegate.GetRepositories(repositories, flags, options);
  } // GetRepositories

  public int GetNamespaces(StringHolder ns, int flags, String options)
            throws GenericError
   {
         return _delegate.GetNamespaces(ns, flags, options);
  } // GetNamespaces

  public int GetSubtypes(String type, StringHolder subtypes, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.GetSubtypes(type, subtypes, ns, flags, options);
  } // GetSubtypes

  public int GetTypeProperties(String type, StringHolder properties, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.GetTypeProperties(type, properties, ns, flags, options);
  } // GetTypeProperties

  /**
   * Two results flow back: the int return value and the boolean placed in the result holder, both
   * produced by the delegate.
   */
  public int IsSubtypeOf(String type, String supertype, BooleanHolder result, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.IsSubtypeOf(type, supertype, result, ns, flags, options);
  } // IsSubtypeOf

  public int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
  } // AddMetadata

  public int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.DeleteMetadata(inMetadata, outMetadata, ns, flags, options);
  } // DeleteMetadata

  public int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.UpdateMetadata(inMetadata, outMetadata, ns, flags, options);
  } // UpdateMetadata

  /**
   * Unlike most methods here, it takes no namespace, flags or options arguments, only one input
   * string and one output holder.
   */
  public int DoRequest(String inString, StringHolder outString)
            throws GenericError
   {
         return _delegate.DoRequest(inString, outString);
  } // DoRequest

  public int CopyMetadata(String inMetadata, String toReposid, StringHolder outMetadata, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.CopyMetadata(inMetadata, toReposid, outMetadata, ns, flags, options);
  } // CopyMetadata

  /**
   * Declares no exception and returns whatever IMetadataMovementService reference the delegate
   * gives, null included, without wrapping it.
   */
  public IMetadataMovementService MetadataMovementService ()
  {
    return _delegate.MetadataMovementService();
  } // MetadataMovementService

  /**
   * The null initializer runs before the constructor body, so the constructor's assignment always
   * replaces it.
   */
  private IOMI_1_1Operations _delegate = null;
} // class _tie_IOMI_1_1
