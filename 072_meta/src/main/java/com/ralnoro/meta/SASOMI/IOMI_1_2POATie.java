/*
 * Delegating servant for the IOMI_1_2 operation set: as an IOMI_1_2POA subclass it forwards
 * FindMetadataObjects, the four void IOMI_1_1 operations and the int-returning base operations to
 * one IOMI_1_2Operations delegate, arguments in the same order. Since all three groups are invoked
 * on that single delegate, its type must cover all of them. Nothing is computed here; return
 * values, output holders and GenericError come straight from the delegate. A delegate has to be
 * present before calls are made, and a POA passed at construction takes precedence in
 * _default_POA.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.PortableServer.POA;

/**
 * Except for the delegate type and FindMetadataObjects, its methods have the same bodies as those
 * in IOMI_1_1POATie.
 */
public class IOMI_1_2POATie
        extends com.ralnoro.meta.SASOMI.IOMI_1_2POA
{
    //--------------------------------------------
    // Constructors
    //--------------------------------------------
    public IOMI_1_2POATie(IOMI_1_2Operations delegate)
    {
        // Without a POA argument, _poa stays null and _default_POA uses the inherited result.
        _delegate = delegate;
    }

    /**
     * A null poa here is equivalent to calling the one-argument constructor.
     */
    public IOMI_1_2POATie(IOMI_1_2Operations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Returns the delegate currently serving calls, as the same reference held in the field.
     */
    public com.ralnoro.meta.SASOMI.IOMI_1_2Operations _delegate()
    {
        return _delegate;
    }

    /**
     * Later forwarded calls go to the new delegate; with null, each of them would throw
     * NullPointerException.
     */
    public void _delegate(IOMI_1_2Operations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA()
    {
        // Example: constructed as new IOMI_1_2POATie(d, p), this returns p; constructed with d
        // alone, the superclass chooses.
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
    // com.ralnoro.meta.SASOMI.IOMI_1_2Operations.FindMetadataObjects
    //--------------------------------------------
    public int FindMetadataObjects(String folders, String type, org.omg.CORBA.StringHolder objects, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The one operation added by IOMI_1_2: folders and type go in, objects is the holder
        // handed to the delegate for output, and the int result returns unchanged. Its layout
        // matches GetMetadataObjects with folders in place of reposid.
        return _delegate.FindMetadataObjects(folders, type, objects, ns, flags, options);
    } // FindMetadataObjects


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.CheckOutMetadata
    //--------------------------------------------
    public void CheckOutMetadata(String inMetadata, String projectReposId, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Void, so a caller learns the outcome only through outMetadata or a thrown GenericError.
        _delegate.CheckOutMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
    } // CheckOutMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.FetchMetadata
    //--------------------------------------------
    public void FetchMetadata(String inMetadata, String projectReposId, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Same six arguments and order as CheckOutMetadata, routed to a different delegate method.
        _delegate.FetchMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
    } // FetchMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.UndoCheckOutMetadata
    //--------------------------------------------
    public void UndoCheckOutMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The only added void operation without projectReposId.
        _delegate.UndoCheckOutMetadata(inMetadata, outMetadata, ns, flags, options);
    } // UndoCheckOutMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.CheckInMetadata
    //--------------------------------------------
    public void CheckInMetadata(String projectReposId, String inMetadata, org.omg.CORBA.StringHolder outMetadata, String changeName, String changeDesc, String changeId, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // All nine arguments are positional; changeName, changeDesc and changeId are all String,
        // so a misordering here would compile and still pass the wrong values.
        _delegate.CheckInMetadata(projectReposId, inMetadata, outMetadata, changeName, changeDesc, changeId, ns, flags, options);
    } // CheckInMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetTypes
    //--------------------------------------------
    public int GetTypes(org.omg.CORBA.StringHolder types, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The base operations start here; each returns the delegate's int as received.
        return _delegate.GetTypes(types, ns, flags, options);
    } // GetTypes


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetMetadataObjects
    //--------------------------------------------
    public int GetMetadataObjects(String reposid, String type, org.omg.CORBA.StringHolder objects, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Neither reposid nor type is validated before forwarding.
        return _delegate.GetMetadataObjects(reposid, type, objects, ns, flags, options);
    } // GetMetadataObjects


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetMetadata
    //--------------------------------------------
    public int GetMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The caller's StringHolder is passed on as the same object, which is how a value set by
        // the delegate reaches the caller.
        return _delegate.GetMetadata(inMetadata, outMetadata, ns, flags, options);
    } // GetMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetRepositories
    //--------------------------------------------
    public int GetRepositories(org.omg.CORBA.StringHolder repositories, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // No ns parameter exists for this call.
        return _delegate.GetRepositories(repositories, flags, options);
    } // GetRepositories


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetNamespaces
    //--------------------------------------------
    public int GetNamespaces(org.omg.CORBA.StringHolder ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The holder named ns is an output here.
        return _delegate.GetNamespaces(ns, flags, options);
    } // GetNamespaces


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetSubtypes
    //--------------------------------------------
    public int GetSubtypes(String type, org.omg.CORBA.StringHolder subtypes, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // subtypes is the output holder; type is the input.
        return _delegate.GetSubtypes(type, subtypes, ns, flags, options);
    } // GetSubtypes


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetTypeProperties
    //--------------------------------------------
    public int GetTypeProperties(String type, org.omg.CORBA.StringHolder properties, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Output arrives in the properties holder; layout otherwise as GetSubtypes.
        return _delegate.GetTypeProperties(type, properties, ns, flags, options);
    } // GetTypeProperties


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.IsSubtypeOf
    //--------------------------------------------
    public int IsSubtypeOf(String type, String supertype, org.omg.CORBA.BooleanHolder result, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // result, a BooleanHolder, is forwarded as is; the int return is independent of any
        // boolean stored there.
        return _delegate.IsSubtypeOf(type, supertype, result, ns, flags, options);
    } // IsSubtypeOf


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.AddMetadata
    //--------------------------------------------
    public int AddMetadata(String inMetadata, String reposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // reposid is forwarded second, between inMetadata and outMetadata.
        return _delegate.AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
    } // AddMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.DeleteMetadata
    //--------------------------------------------
    public int DeleteMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // A GenericError from the delegate propagates without wrapping.
        return _delegate.DeleteMetadata(inMetadata, outMetadata, ns, flags, options);
    } // DeleteMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.UpdateMetadata
    //--------------------------------------------
    public int UpdateMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Same argument layout as DeleteMetadata.
        return _delegate.UpdateMetadata(inMetadata, outMetadata, ns, flags, options);
    } // UpdateMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.DoRequest
    //--------------------------------------------
    public int DoRequest(String inString, org.omg.CORBA.StringHolder outString)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Forwards just two arguments; flags, options and ns are not part of this call.
        return _delegate.DoRequest(inString, outString);
    } // DoRequest


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.CopyMetadata
    //--------------------------------------------
    public int CopyMetadata(String inMetadata, String toReposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // toReposid takes the position AddMetadata gives to reposid.
        return _delegate.CopyMetadata(inMetadata, toReposid, outMetadata, ns, flags, options);
    } // CopyMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.MetadataMovementService
    //--------------------------------------------
    public IMetadataMovementService MetadataMovementService()
    {
        // Declares no GenericError; the returned object, null included, comes straight from the
        // delegate.
        return _delegate.MetadataMovementService();
    } // MetadataMovementService


    //--------------------------------------------
    // Attributes
    //--------------------------------------------
    private IOMI_1_2Operations _delegate = null;
    /**
     * Both fields begin null; each constructor sets _delegate, while _poa is fixed by the
     * two-argument constructor alone since no setter exists.
     */
    private POA _poa = null;
} // class IOMI_1_2POATie
