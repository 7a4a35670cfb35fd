package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This model class is a shell for an NLS supporting implementation.
 * This may extend a generic wrapper model.
 */
public class BatchServerInfo
  extends DisplayInfo
  implements Serializable
{
    // need to serialize any changes to this class's member data onto
    // disk.  The field serialVersionUID should be changed if any
    // methods are added, deleted or modified that would impact the
    // serialize/deserialize processing.
    private static final long serialVersionUID = 1;

//-----------------------------------------------------------------------------------------------------------------------------
    private static final ResourceBundle m_bundle = ResourceBundle.getBundle(BatchServerInfo.class.getName().substring(0,BatchServerInfo.class.getName().lastIndexOf('.')) + ".PropertyBundle",Locale.getDefault());; //$NON-NLS-1$

//-----------------------------------------------------------------------------------------------------------------------------
    // the image can be specified
    public final static String IconName = m_bundle.getString("BatchServer.image");

    /**
     * Class id is one of the BATCHSERVER_*ServerID strings, or any string given to a constructor.
     */
    private String   m_classid;
    /**
     * Main type, matching the class id through getType or getClassId.
     */
    private int      m_type;
    /**
     * Subtype starts at -1 in every constructor unless one is passed in explicitly.
     */
    private int      m_subtype;
    private int      m_operatingsystem;
    /**
     * Kept at zero or one entry by addDirectory, though setDirectories accepts a list of any size.
     */
    private ArrayList m_directories = new ArrayList();

//-----------------------------------------------------------------------------------------------------------------------------
// batch server info type
public static final String BATCHSERVER_DataStepServerID = "e20e54b3-e5f4-47ed-b21d-03109bf9a4b8"; 
public static final String BATCHSERVER_JavaServerID = "0069e914-b58c-4094-a686-a87df433ec4b"; 

public static final String BATCHSERVER_JavaServerID_SUBTYPE_MACampaign = "MarketingAutomation";

public static final String BATCHSERVER_JavaServerID_SUBTYPE_BIReport = "BusinessReportManager";

public static final String BATCHSERVER_JavaServerID_SUBTYPE_MO = "MarketingOptimization";

public static final String BATCHSERVER_JavaServerID_SUBTYPE_OpRisk = "OpRisk";

public static final String BATCHSERVER_JavaServerID_SUBTYPE_FM = "BusinessPlanning";

public static final String BATCHSERVER_JavaServerID_SUBTYPE_StoredProcess = "StoredProcess";

public static final String BATCHSERVER_GenericServerID = "a1ff485f-9e44-4c82-90b5-062916cfa9b9";

//main types
static public final int MIN_MAIN = 0;
/**
 * The main type range 0 to 2; NO_BATCH_SERVER and ANY_BATCH_SERVER fall outside it.
 */
static public final int MAX_MAIN = 2;
static public final int NO_BATCH_SERVER = -2;
static public final int ANY_BATCH_SERVER = -1;
static public final int GENERIC_BATCH_SERVER = 0;
static public final int DATA_STEP_BATCH_SERVER = 1;
static public final int JAVA_BATCH_SERVER = 2;

//sub types
static public final int MIN_SUB = 10;
/**
 * Subtype codes 10 to 15; NO_SUBTYPE is 0, outside that range.
 */
static public final int MAX_SUB = 15;
static public final int NO_SUBTYPE = 0;
static public final int JAVA_BATCH_CampaignManager = 10;
static public final int JAVA_BATCH_BusinessReportManager = 11;
static public final int JAVA_BATCH_MarketingOptimization = 12;
static public final int JAVA_BATCH_OpRisk = 13;
static public final int JAVA_BATCH_BusinessPlanning = 14;
static public final int JAVA_BATCH_StoredProcess = 15;

//datastep typs
static public final int TargetOS_Unknown = -1;
static public final int TargetOS_zOS     =  2;
static public final int TargetOS_Windows =  0;
static public final int TargetOS_UNIX    =  1;
static public final int TargetOS_VMS    =  3;

    public BatchServerInfo(String name)
    {
        super(name, null, IconName);
        // Without a class id the server defaults to a data step server on an unknown OS.
        m_classid           = BATCHSERVER_DataStepServerID;
        m_type              = DATA_STEP_BATCH_SERVER;
        m_subtype           = -1;
        m_operatingsystem   = BatchServerInfo.TargetOS_Unknown;
    }

    public BatchServerInfo(String name, String classid)
    {
        super(name, null, IconName);
        m_classid           = classid;
        // An unrecognised class id gives NO_BATCH_SERVER, and a null class id throws
        // NullPointerException.
        m_type              = getType(classid);
        m_subtype           = -1;
        m_operatingsystem   = BatchServerInfo.TargetOS_Unknown;
    }

    public BatchServerInfo(String name, String classid, int operatingsystem)
    {
        super(name, null, IconName);
        m_classid           = classid;
        m_type              = getType(classid);
        m_subtype           = -1;
        m_operatingsystem   = operatingsystem;
    }

    public BatchServerInfo(String name, int type, int subtype)
    {
        super(name, null, IconName);
        // The class id is derived from the type, so an out-of-range type still gets the data step
        // id while m_type keeps the value passed in.
        m_classid           = getClassId(type);
        m_type              = type;
        m_subtype           = subtype;
        m_operatingsystem   = BatchServerInfo.TargetOS_Unknown;
    }

    public BatchServerInfo(String name, int type, int subtype, int operatingsystem)
    {
        super(name, null, IconName);
        m_classid           = getClassId(type);
        m_type              = type;
        m_subtype           = subtype;
        m_operatingsystem   = operatingsystem;
    }

    /**
     * Returns the list of DIrectoryInfo objects associated with this object
     *
     * @return List of DirectoryInfo objects
     */
    public List getDirectories()
    {
        return m_directories;
    }

    /**
     * Add a job directory.  (Zero or 1 only)
     * add by calling clear and then add
     *
     * @param dir The directory to add
     * @return boolean true if added
     */
    public boolean addDirectory(DirectoryInfo dir)
    {
        // Clearing first keeps at most one directory; the new one replaces any existing one.
        m_directories.clear();
        return m_directories.add(dir);
    }

    /**
     * Set the list of job directories from the list past in. (Zero or 1 only)
     *
     * @param list The list to add
     * @return boolean true if added
     */
    public boolean setDirectories(List list)
    {
        m_directories.clear();
        // A null list throws NullPointerException after the existing directories have already been
        // cleared.
        return m_directories.addAll(list);
    }

    public String getClassId() { return m_classid; }
    public static String getClassId(int type)
    {
        String classid = null;
        switch(type)
        {
            case GENERIC_BATCH_SERVER: classid = BATCHSERVER_GenericServerID;        break;
            case JAVA_BATCH_SERVER:    classid = BATCHSERVER_JavaServerID;           break;
            // Every other type, including NO_BATCH_SERVER and ANY_BATCH_SERVER, falls back to the
            // data step id.
            default:                   classid = BATCHSERVER_DataStepServerID;
        }

        return classid;
    }

    public static String getTypeName(int type)
    {
        String name = null;
        switch(type)
        {
            case GENERIC_BATCH_SERVER: name = m_bundle.getString("BatchServerInfo.Generic.DisplayName.txt");        break;
            case JAVA_BATCH_SERVER:    name = m_bundle.getString("BatchServerInfo.Java.DisplayName.txt");           break;
            // Unlisted types are shown with the data step name, in line with getClassId.
            default:                   name = m_bundle.getString("BatchServerInfo.SASDataStep.DisplayName.txt");
        }

        return name;
    }

    public int getType() { return m_type; }
    public static int getType(String classid)
    {
        int type = NO_BATCH_SERVER;
        // Class ids are matched case-insensitively.
        if(classid.equalsIgnoreCase(BATCHSERVER_DataStepServerID))
         { type = DATA_STEP_BATCH_SERVER; }
        else
         if(classid.equalsIgnoreCase(BATCHSERVER_JavaServerID))
          { type = JAVA_BATCH_SERVER; }
         else
          if(classid.equalsIgnoreCase(BATCHSERVER_GenericServerID))
           { type = GENERIC_BATCH_SERVER; }
          else
            type = NO_BATCH_SERVER;

         return type;
    }

    public int getSubType() { return m_subtype; }
    public int getOperatingSystem() { return m_operatingsystem; }

    /**
     * Determine is this batch server also requires a source file
     * throws InvalidParameterException if the type is unknown
     * @param bsinfo
     * @return true if a source file is required
     */
   public static boolean requiresSourceFile(BatchServerInfo bsinfo) throws InvalidParameterException
    {
        switch(bsinfo.getType())
        {
            case DATA_STEP_BATCH_SERVER: return true;
            case JAVA_BATCH_SERVER: return false;
            case GENERIC_BATCH_SERVER: return false;
            // NO_BATCH_SERVER, ANY_BATCH_SERVER and any other type throw, unlike getClassId, which
            // falls back to data step.
            default: throw new InvalidParameterException();
        }
    }

    /**
     * Determine is this batch server also requires a source file
     * throws InvalidParameterException if the class id is unknown
     * @param classid
     * @return true if a source file is required
     */
   public static boolean requiresSourceFile(String classid)
    {
        // An unknown class id throws InvalidParameterException and a null one throws
        // NullPointerException.
        if (classid.equalsIgnoreCase(BATCHSERVER_DataStepServerID))
           { return true; }
        else
          if (classid.equalsIgnoreCase(BATCHSERVER_JavaServerID))
             { return false; }
           else
            if(classid.equalsIgnoreCase(BATCHSERVER_GenericServerID))
               { return false; }

        //invalid parameter
        throw new InvalidParameterException();
    }

   /**
    * Determine is this batch server also requires a JCL file
    * throws InvalidParameterException if the type is unknown
    * @param bsinfo
    * @return true if a JCL file is required
    */
   public static boolean requiresJCLFile(BatchServerInfo bsinfo)
   {
       switch(bsinfo.getType())
       {
           // For data step servers the answer depends on the operating system; an unknown OS gives
           // false.
           case DATA_STEP_BATCH_SERVER: if(bsinfo.getOperatingSystem() == BatchServerInfo.TargetOS_zOS)
                                           { return true; }
                                       return false;
           case JAVA_BATCH_SERVER: return false;
           case GENERIC_BATCH_SERVER: return false;

           default: throw new InvalidParameterException();
       }

   }

    /**
    * Determine is this batch server also requires a JCL file
    * throws InvalidParameterException if the class id is unknown
    * @param classid
    * @param operatingsystem
    * @return true if a JCL file is required
    */
    public static boolean requiresJCLFile(String classid, int operatingsystem)
    {
        // Same rules as the instance-based overload, but keyed by class id; unknown ids throw
        // InvalidParameterException.
        if (classid.equalsIgnoreCase(BATCHSERVER_DataStepServerID))
           { if(operatingsystem == BatchServerInfo.TargetOS_zOS)
               { return true; }
              return false;
           }
        else
          if (classid.equalsIgnoreCase(BATCHSERVER_JavaServerID))
             { return false; }
           else
            if(classid.equalsIgnoreCase(BATCHSERVER_GenericServerID))
               { return false; }

        //invalid parameter
        throw new InvalidParameterException();
    }

}
