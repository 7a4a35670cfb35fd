package com.ralnoro.security.omipermissions;

import com.ralnoro.services.security.login.OMIServerPrincipal;

/**
 * A class representing the authorization permissions on a metadata object. 
 * <br><br>
 * Allowed resource String format is below. Note that two variations are allowed
 *  though the bitset interpretation of '*' applies in either case
 * <br><UL>
 * <TT>RESOURCE_NAME</TT> = "*" | "OMSOBJ:" <I>metadata type</I>"/" <I>metadata id</I> 
 * </UL>
 * For example the two variations permit: 
 * <br>
 * <BR><DIV style="margin-left: 40px"> * and * implying the authority to do anything at all, or
 * <BR><DIV style="margin-left: 40px">  OMSOBJ:SOMETYPE/1234 and  OMSOBJ:* implying the action list to any member object 
 * <BR><P>
 * Allowed Actions:
 * <UL><TT>ReadMetadata</TT>
 * <BR><TT>WriteMetadata</TT>
 * <BR><TT>CreateMetadata</TT>
 * <BR><TT>DeleteMetadata</TT>
 * <BR><DIV style="margin-left: 40px">any additional predefined client or user defined actions</DIV></UL>
 * <P><DIV style="font-style: italic">These are translated to OMI actions: Add Definition, Update Definition, Delete Definition, Get Metadata, Get Definition, Update Metadata</DIV>
 * <p>
 * @see java.security.Permission
 * @see com.ralnoro.security.omipermissions.OMIPermission
 */
public class OMIMetadataPermission extends OMIPermission
{
	static final long serialVersionUID = -1187988019097937077L;
    /**
     * Constructor used to instantiate the permission.
     * @param permissionPath The id of <code>metadata object</code>
     * @param actions String list of comma separated tokens:  ReadMetadata, WriteMetadata, CreateMetadata, DeleteMetadata and any other user defined tokens 
     */
    public OMIMetadataPermission(String permissionPath, String actions)
    {
        super(permissionPath, actions);
        
        // A null name is rejected earlier by the superclass with IllegalArgumentException, so in
        // practice only the actions check can throw here.
        if (permissionPath==null) throw new NullPointerException("resource is null");
        if (actions==null) throw new NullPointerException("actions is null");
        
        //special case wildcard indicates any metadata any action
        if (permissionPath.equals("*")) return;
        
        //enforce the metadata constraints  e.g. either a "*" or begin with "OMSOBJ:type/id"
        int i1=permissionPath.indexOf(":");
        // Only the presence of a ':' and a '/' is checked, in any order and anywhere, so "a/b:c"
        // is accepted.
        int i2=permissionPath.indexOf("/");
        
        if (i1!=-1 && i2!=-1) return;
        
        throw new IllegalArgumentException("Metadata resource name must be inthe form OMSOBJ:MetadataType/MetadataID");
        
    }//end constructor

    /**
     * Construct a permission with the metadata type and id in the metadata repository.
     * Generates a permission path and then instantiates the permission
     * @param metadataObjectType Metadata type
     * @param id  Metadata id
     * @param actions String list of comma separated tokens:  ReadMetadata, WriteMetadata, CreateMetadata, DeleteMetadata and any other user defined tokens 
     */
    public OMIMetadataPermission(String metadataObjectType, String id, String actions)
    {
        // "OMSOBJ:" + type + "/" + id always contains ':' and '/', so this form passes the check
        // in the other constructor.
        this("OMSOBJ:" + metadataObjectType + "/"+id, actions);
    }//end constructor

	/**
	 * Returns the authorization URN
	 * @param omiServerPrincipal the current server principal
	 */
	protected String getAuthorizationURN(OMIServerPrincipal omiServerPrincipal){
		// The name is used as the URN unchanged, with no server lookup.
		return getName();
	}//end getAuthorizationURN

}//end OMIMetadataPermission
