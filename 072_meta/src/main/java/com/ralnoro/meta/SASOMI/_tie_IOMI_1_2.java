/*
 * Forwards every IOMI_1_2Operations call to a delegate supplied at construction, while extending
 * _IOMI_1_2ImplBase so the object can stand wherever that base type is expected. Each method hands
 * its arguments over unchanged and in order, and returns the delegate's result as is; no
 * validation, conversion, caching or logging happens here. Output values travel in CORBA holders,
 * so the delegate fills the exact StringHolder or BooleanHolder the caller supplied. GenericError
 * and any runtime exception from the delegate propagate untouched. The delegate reference is the
 * only state, set once in the constructor.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class _tie_IOMI_1_2 extends _IOMI_1_2ImplBase
{

  /**
   * Stores the delegate as given; passing null is not rejected here, but every forwarded call
   * would then throw NullPointerException.
   */
  public _tie_IOMI_1_2 (IOMI_1_2Operations _delegate)
   {
       this._delegate = _delegate;
   }

  /**
   * Takes a folders string where GetMetadataObjects takes a repository id; the found objects come
   * back in the objects holder and the int result is the delegate's own.
   */
  public int FindMetadataObjects(String folders, String type, StringHolder objects, String ns, int flags, String options)
            throws GenericError
   {
         return _delegate.FindMetadataObjects(folders, type, objects, ns, flags, options);
  } // FindMetadataObjects

  /**
   * Void, so the caller sees a result only through the outMetadata holder's value field, which the
   * delegate receives as the same object.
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
   * Answers twice: an int returned from the delegate and a boolean the delegate places in the
   * result holder.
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
   * Carries no namespace, flags or options, just one input string and the outString holder for the
   * reply.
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
   * Declares no exception and returns the delegate's IMetadataMovementService reference as is,
   * null included.
   */
  public IMetadataMovementService MetadataMovementService ()
  {
    return _delegate.MetadataMovementService();
  } // MetadataMovementService

  /**
   * The null initializer runs before the constructor body, so the constructor's assignment always
   * wins.
   */
  private IOMI_1_2Operations _delegate = null;
} // class _tie_IOMI_1_2
