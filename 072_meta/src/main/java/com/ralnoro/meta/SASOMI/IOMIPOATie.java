/*
 * Serves the metadata operations by delegation: this IOMIPOA subclass hands each call, with its
 * arguments in the same order, to the IOMIOperations object held in _delegate. Return codes,
 * output holders and GenericError pass back untouched, so all behaviour lives in the delegate. A
 * delegate must be in place before the first call, since the forwarding methods do not check for
 * null. An optional POA fixed at construction overrides the one reported by _default_POA.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.PortableServer.POA;

/**
 * Holds no state beyond the delegate reference and an optional POA, so replacing the delegate
 * redirects later calls without creating a new object.
 */
public class IOMIPOATie
        extends com.ralnoro.meta.SASOMI.IOMIPOA
{
    //--------------------------------------------
    // Constructors
    //--------------------------------------------
    public IOMIPOATie(IOMIOperations delegate)
    {
        // The one-argument form leaves _poa null, so _default_POA falls back to the inherited
        // choice.
        _delegate = delegate;
    }

    /**
     * Passing null for poa gives the same result as the one-argument constructor, because
     * _default_POA only uses _poa when it is non-null.
     */
    public IOMIPOATie(IOMIOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Returns the delegate reference itself, so callers act on the same object that serves the
     * calls.
     */
    public com.ralnoro.meta.SASOMI.IOMIOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replaces the target for all later forwarded calls; null is accepted here, but then the next
     * operation throws NullPointerException.
     */
    public void _delegate(IOMIOperations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA()
    {
        // Example: built with a POA p, this returns p; built with one argument, it defers to the
        // superclass implementation.
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    
    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetTypes
    //--------------------------------------------
    public int GetTypes(org.omg.CORBA.StringHolder types, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The holder object itself goes to the delegate, so whatever the delegate stores in
        // types.value is what the caller receives.
        return _delegate.GetTypes(types, ns, flags, options);
    } // GetTypes


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetMetadataObjects
    //--------------------------------------------
    public int GetMetadataObjects(String reposid, String type, org.omg.CORBA.StringHolder objects, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // reposid and type are passed through unchecked; any validation or filtering is the
        // delegate's job.
        return _delegate.GetMetadataObjects(reposid, type, objects, ns, flags, options);
    } // GetMetadataObjects


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetMetadata
    //--------------------------------------------
    public int GetMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // inMetadata is forwarded as an opaque string, and the integer result comes back
        // unchanged.
        return _delegate.GetMetadata(inMetadata, outMetadata, ns, flags, options);
    } // GetMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetRepositories
    //--------------------------------------------
    public int GetRepositories(org.omg.CORBA.StringHolder repositories, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Unlike most operations here, this one has no ns argument, so only flags and options
        // reach the delegate.
        return _delegate.GetRepositories(repositories, flags, options);
    } // GetRepositories


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetNamespaces
    //--------------------------------------------
    public int GetNamespaces(org.omg.CORBA.StringHolder ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Here the holder named ns is the output, not a namespace input as in the other methods.
        return _delegate.GetNamespaces(ns, flags, options);
    } // GetNamespaces


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetSubtypes
    //--------------------------------------------
    public int GetSubtypes(String type, org.omg.CORBA.StringHolder subtypes, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // type is the input and subtypes is the holder the delegate may fill.
        return _delegate.GetSubtypes(type, subtypes, ns, flags, options);
    } // GetSubtypes


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetTypeProperties
    //--------------------------------------------
    public int GetTypeProperties(String type, org.omg.CORBA.StringHolder properties, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Same shape as GetSubtypes, with properties as the output holder.
        return _delegate.GetTypeProperties(type, properties, ns, flags, options);
    } // GetTypeProperties


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.IsSubtypeOf
    //--------------------------------------------
    public int IsSubtypeOf(String type, String supertype, org.omg.CORBA.BooleanHolder result, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The BooleanHolder goes to the delegate as is, so any boolean the delegate sets travels
        // in result.value, separate from the int return.
        return _delegate.IsSubtypeOf(type, supertype, result, ns, flags, options);
    } // IsSubtypeOf


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.AddMetadata
    //--------------------------------------------
    public int AddMetadata(String inMetadata, String reposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // reposid sits second, between inMetadata and the output holder, and is passed in that
        // position.
        return _delegate.AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
    } // AddMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.DeleteMetadata
    //--------------------------------------------
    public int DeleteMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // A GenericError thrown by the delegate leaves this method with no wrapping or recovery.
        return _delegate.DeleteMetadata(inMetadata, outMetadata, ns, flags, options);
    } // DeleteMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.UpdateMetadata
    //--------------------------------------------
    public int UpdateMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Same argument layout as DeleteMetadata; the two differ only in which delegate method
        // receives the call.
        return _delegate.UpdateMetadata(inMetadata, outMetadata, ns, flags, options);
    } // UpdateMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.DoRequest
    //--------------------------------------------
    public int DoRequest(String inString, org.omg.CORBA.StringHolder outString)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Takes just an input string and an output holder, with no ns, flags or options to
        // forward.
        return _delegate.DoRequest(inString, outString);
    } // DoRequest


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.CopyMetadata
    //--------------------------------------------
    public int CopyMetadata(String inMetadata, String toReposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // toReposid is forwarded second, in the position AddMetadata uses for reposid.
        return _delegate.CopyMetadata(inMetadata, toReposid, outMetadata, ns, flags, options);
    } // CopyMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.MetadataMovementService
    //--------------------------------------------
    public IMetadataMovementService MetadataMovementService()
    {
        // Declares no GenericError, and whatever object the delegate returns, null included, is
        // handed back as is.
        return _delegate.MetadataMovementService();
    } // MetadataMovementService


    //--------------------------------------------
    // Attributes
    //--------------------------------------------
    private IOMIOperations _delegate = null;
    /**
     * Both fields start null; every constructor sets _delegate, while _poa is set only by the
     * two-argument one and has no setter, so it stays fixed for this object's lifetime.
     */
    private POA _poa = null;
} // class IOMIPOATie
