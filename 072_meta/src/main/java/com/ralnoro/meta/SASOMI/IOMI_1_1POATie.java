/*
 * Ties the IOMI_1_1 operation set to a single delegate: this IOMI_1_1POA subclass passes each
 * call, arguments in the same order, to an IOMI_1_1Operations object. Because the tie also calls
 * GetTypes and the other base operations on that delegate, the delegate type must supply both the
 * four void operations and the int-returning base ones. Results, output holders and GenericError
 * travel back untouched. The delegate must be set before calls arrive, and an optional POA given
 * at construction overrides _default_POA.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.PortableServer.POA;

/**
 * Its base-operation methods have the same bodies as those in IOMIPOATie, differing only in the
 * declared delegate type.
 */
public class IOMI_1_1POATie
        extends com.ralnoro.meta.SASOMI.IOMI_1_1POA
{
    //--------------------------------------------
    // Constructors
    //--------------------------------------------
    public IOMI_1_1POATie(IOMI_1_1Operations delegate)
    {
        // Leaves _poa null, so _default_POA defers to the superclass.
        _delegate = delegate;
    }

    /**
     * With poa set to null this behaves exactly like the one-argument constructor.
     */
    public IOMI_1_1POATie(IOMI_1_1Operations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Hands back the live delegate reference, typed as IOMI_1_1Operations.
     */
    public com.ralnoro.meta.SASOMI.IOMI_1_1Operations _delegate()
    {
        return _delegate;
    }

    /**
     * Takes effect for the next forwarded call; assigning null makes every later operation throw
     * NullPointerException until a delegate is set again.
     */
    public void _delegate(IOMI_1_1Operations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA()
    {
        // Example: new IOMI_1_1POATie(d, p) makes this return p; new IOMI_1_1POATie(d) makes it
        // return the superclass result.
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
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.CheckOutMetadata
    //--------------------------------------------
    public void CheckOutMetadata(String inMetadata, String projectReposId, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Void, so the only results the caller sees are what the delegate writes to outMetadata
        // and any GenericError it throws.
        _delegate.CheckOutMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
    } // CheckOutMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.FetchMetadata
    //--------------------------------------------
    public void FetchMetadata(String inMetadata, String projectReposId, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Takes the same six arguments in the same order as CheckOutMetadata, but reaches a
        // different delegate method.
        _delegate.FetchMetadata(inMetadata, projectReposId, outMetadata, ns, flags, options);
    } // FetchMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.UndoCheckOutMetadata
    //--------------------------------------------
    public void UndoCheckOutMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Unlike the other three added operations, there is no projectReposId argument to forward.
        _delegate.UndoCheckOutMetadata(inMetadata, outMetadata, ns, flags, options);
    } // UndoCheckOutMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMI_1_1Operations.CheckInMetadata
    //--------------------------------------------
    public void CheckInMetadata(String projectReposId, String inMetadata, org.omg.CORBA.StringHolder outMetadata, String changeName, String changeDesc, String changeId, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Passes all nine arguments positionally; since changeName, changeDesc and changeId are
        // all String, swapping them here would compile yet hand the delegate the wrong strings.
        _delegate.CheckInMetadata(projectReposId, inMetadata, outMetadata, changeName, changeDesc, changeId, ns, flags, options);
    } // CheckInMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetTypes
    //--------------------------------------------
    public int GetTypes(org.omg.CORBA.StringHolder types, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // From here on the methods serve the inherited IOMI operations and return the delegate's
        // int result unchanged.
        return _delegate.GetTypes(types, ns, flags, options);
    } // GetTypes


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetMetadataObjects
    //--------------------------------------------
    public int GetMetadataObjects(String reposid, String type, org.omg.CORBA.StringHolder objects, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // reposid and type reach the delegate unchecked; objects is the output holder.
        return _delegate.GetMetadataObjects(reposid, type, objects, ns, flags, options);
    } // GetMetadataObjects


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetMetadata
    //--------------------------------------------
    public int GetMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The holder given by the caller is the one passed on, so the delegate's writes to
        // outMetadata.value are visible to the caller.
        return _delegate.GetMetadata(inMetadata, outMetadata, ns, flags, options);
    } // GetMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetRepositories
    //--------------------------------------------
    public int GetRepositories(org.omg.CORBA.StringHolder repositories, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Forwards only repositories, flags and options; there is no namespace argument.
        return _delegate.GetRepositories(repositories, flags, options);
    } // GetRepositories


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetNamespaces
    //--------------------------------------------
    public int GetNamespaces(org.omg.CORBA.StringHolder ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // ns is the output holder here, not a namespace input.
        return _delegate.GetNamespaces(ns, flags, options);
    } // GetNamespaces


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetSubtypes
    //--------------------------------------------
    public int GetSubtypes(String type, org.omg.CORBA.StringHolder subtypes, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // type is forwarded as input and subtypes as the holder for the output.
        return _delegate.GetSubtypes(type, subtypes, ns, flags, options);
    } // GetSubtypes


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.GetTypeProperties
    //--------------------------------------------
    public int GetTypeProperties(String type, org.omg.CORBA.StringHolder properties, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Same layout as GetSubtypes with properties as the output holder.
        return _delegate.GetTypeProperties(type, properties, ns, flags, options);
    } // GetTypeProperties


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.IsSubtypeOf
    //--------------------------------------------
    public int IsSubtypeOf(String type, String supertype, org.omg.CORBA.BooleanHolder result, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // The BooleanHolder result is passed on as is; any boolean the delegate stores there is
        // separate from the int return value.
        return _delegate.IsSubtypeOf(type, supertype, result, ns, flags, options);
    } // IsSubtypeOf


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.AddMetadata
    //--------------------------------------------
    public int AddMetadata(String inMetadata, String reposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // reposid is forwarded in second position, after inMetadata.
        return _delegate.AddMetadata(inMetadata, reposid, outMetadata, ns, flags, options);
    } // AddMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.DeleteMetadata
    //--------------------------------------------
    public int DeleteMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Any GenericError from the delegate leaves this method unchanged.
        return _delegate.DeleteMetadata(inMetadata, outMetadata, ns, flags, options);
    } // DeleteMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.UpdateMetadata
    //--------------------------------------------
    public int UpdateMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Argument layout matches DeleteMetadata.
        return _delegate.UpdateMetadata(inMetadata, outMetadata, ns, flags, options);
    } // UpdateMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.DoRequest
    //--------------------------------------------
    public int DoRequest(String inString, org.omg.CORBA.StringHolder outString)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // Only an input string and an output holder; no ns, flags or options.
        return _delegate.DoRequest(inString, outString);
    } // DoRequest


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.CopyMetadata
    //--------------------------------------------
    public int CopyMetadata(String inMetadata, String toReposid, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        // toReposid sits where AddMetadata puts reposid.
        return _delegate.CopyMetadata(inMetadata, toReposid, outMetadata, ns, flags, options);
    } // CopyMetadata


    //--------------------------------------------
    // implementation of function 
    // com.ralnoro.meta.SASOMI.IOMIOperations.MetadataMovementService
    //--------------------------------------------
    public IMetadataMovementService MetadataMovementService()
    {
        // No checked exception is declared, and the delegate's returned object, even null, is
        // passed back as is.
        return _delegate.MetadataMovementService();
    } // MetadataMovementService


    //--------------------------------------------
    // Attributes
    //--------------------------------------------
    private IOMI_1_1Operations _delegate = null;
    /**
     * Both fields start null; constructors always set _delegate, while _poa comes only from the
     * two-argument constructor and has no setter.
     */
    private POA _poa = null;
} // class IOMI_1_1POATie
