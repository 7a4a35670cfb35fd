package com.ralnoro.svcs.content.transport.client;

/**
 * Object Type Constants for Promotion SOM Types.
 * Currently used to provide constants for use in packaging.
 */
public class PromotionObjectTypeConstants
{

    /** Object type for ExportPackages.  External packages ARE NOT ALLOWED to be objects */
    public static final long OBJECT_TYPE_EXPORTPACKAGE = 159;
    /**
     * Type names pair with the numeric ids above them; the id and name must stay in step.
     */
    public static final String OBJECT_TYPE_EXPORTPACKAGE_NAME = "ExportPackage";
 
    /** Object type for ExportContentItems.  External packages ARE NOT ALLOWED to be objects */
    public static final long OBJECT_TYPE_EXPORTCONTENTITEM = 160;
    public static final String OBJECT_TYPEEXPORTCONTENTITEM= "ExportContentItem";


    /** Object type for TransportMappings. */
    public static final long OBJECT_TYPE_TRANSPORTMAPPING = 162;
    public static final String OBJECT_TYPETRANSPORTMAPPING = "TransportMapping";

    

    /**
     * Private constructor.
     */
    private PromotionObjectTypeConstants()
    {
        
    }
}
