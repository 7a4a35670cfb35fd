/*
 * Lists integer codes 0 to 26 for the tools whose expressions are parsed, with a names array
 * indexed by those codes. getName and getByName convert between code and text through that shared
 * index, so constants and array entries must stay in the same order.
 */
package MITI.expression;

public class MIRExpressionToolType{
    /**
     * This equals the -1 that getByName returns when no entry matches.
     */
    public static final int INVALID_VALUE = -1;
    public static final int GENERIC = 0;
    /**
     * The display text for COGNOS is "CognosFm", not the constant's name, so getByName("Cognos")
     * returns -1.
     */
    public static final int COGNOS = 1;
    public static final int BO_REPORTER = 2;
    public static final int BO_DESIGNER = 3;
    public static final int BO_WEBI = 4;
    public static final int SQL_SERVER_AS = 5;
    public static final int IBM_CUBEVIEWS = 6;
    public static final int ORACLE_BI = 7;
    public static final int BO_CRYSTAL = 8;
    public static final int SYNCSORT_DMX = 9;
    public static final int INFORMATICA = 10;
    public static final int IBM_DATASTAGE = 11;
    public static final int TALEND = 12;
    public static final int SQL_SERVER_IS = 13;
    public static final int MICROSTRATEGY = 14;
    public static final int ORACLE_DI = 15;
    public static final int TABLEAU = 16;
    public static final int QLIKVIEW = 17;
    public static final int BTEQ = 18;
    /**
     * These two codes appear in names as "FastLoad" and "FastExport", without the Teradata prefix.
     */
    public static final int TERADATA_FASTLOAD = 19;
    public static final int TERADATA_FASTEXPORT = 20;
    public static final int SQOOP = 21;
    public static final int DAX = 22;
    public static final int SAS = 23;
    public static final int SPARK = 24;
    public static final int SPOTFIRE = 25;
    public static final int LOOKER = 26;
    
    /**
     * Mapping of names.
     */
    private static final String[] names = new String[] 
                                                  {
                                                   "Generic",
                                                   "CognosFm",
                                                   "BoReporter",
                                                   "BoDesigner",
                                                   "BoWebi",
                                                   "SqlServerAs",
                                                   "IbmCubeViews",
                                                   "OracleBi",
                                                   "BoCrystal",
                                                   "SyncsortDmx",
                                                   "Informatica",
                                                   "IbmDataStage",
                                                   "Talend",
                                                   "SqlServerIs",
                                                   "MicroStrategy",
                                                   "OracleDi",
                                                   "Tableau",
                                                   "QlikView",
                                                   "Bteq",
                                                   "FastLoad",
                                                   "FastExport",
                                                   "Sqoop",
                                                   "Dax",
                                                   "Sas",
                                                   "Spark",
                                                   "Spotfire",
                                                   "Looker"
                                                   };

    /**
     * names has 27 entries, so any code outside 0 to 26 yields an empty string.
     * getName(INVALID_VALUE) and getName(27) both return "", while getName(16) returns "Tableau".
     */
    public static String getName(int n){
        if(n>=0 && n<names.length){
            return names[n];
        }
        return "";
    }
    
    /**
     * Scans from index 0 with a case-sensitive equals and returns the first matching index. It
     * returns -1 for no match or a null argument; for example, "BoWebi" gives 4.
     */
    public static int getByName(String n){
        for (int i=0;i<names.length;i++){
            if(names[i].equals(n)){
                return i;
            }
        }
        return -1;
    }
}
