/*
 * Assigns integer codes 0 to 33 to the kinds of statement node an expression can hold, such as
 * SELECT or INSERT, with a names table for display. getName indexes the table by code and
 * getByName searches it, so a code's text is whatever string sits at that index.
 */
package MITI.expression;

public class MIRStatementNodeType{
    /**
     * getByName returns this same -1 on a miss, and getName maps it to an empty string.
     */
    public static final int INVALID_VALUE = -1;
    public static final int FORMULA = 0;
    public static final int SELECT = 1;
    public static final int INSERT = 2;
    public static final int UPDATE = 3;
    /**
     * buildReference in the analyzer gives this type to a statement node that points at an
     * existing expression node.
     */
    public static final int REFERENCE  = 4;
    public static final int CREATE = 5;
    public static final int UNION = 6;
    public static final int BODY = 7;
    public static final int DELETE = 8;
    public static final int TABLE_VALUE = 9;
    public static final int PIVOT = 10;
    public static final int CALL = 11;
    public static final int DECLARE = 12;
    public static final int DROP = 13;
    public static final int RETURN = 14;
    public static final int SET = 15;
    /**
     * Its display text contains a space ("Table Formula"), while TABLE_VALUE_FUNCTION at 20 is
     * written as "TableValueFunction". getByName needs the exact form.
     */
    public static final int TABLE_FORMULA = 16;
    public static final int FETCH = 17;
    public static final int MERGE = 18;
    public static final int BRANCHING = 19;
    public static final int TABLE_VALUE_FUNCTION = 20;
    public static final int OUTPUT = 21;
    public static final int FOR = 22;
    public static final int IMPORT = 23;
    public static final int EXPORT = 24;
    public static final int EXTERNAL = 25;
    public static final int MULTI_INSERT = 26;
    /**
     * This display text is also spaced ("Drop If Exists"), so a lookup without spaces returns -1.
     */
    public static final int DROP_IF_EXISTS = 27;
    public static final int UNPIVOT = 28;
    public static final int ALTER = 29;
    public static final int USE = 30;
    public static final int RENAME = 31;
    public static final int LOG = 32;
    /**
     * This is the highest code. names holds 34 entries at indexes 0 to 33, and any new kind must
     * be appended to both lists at the same position.
     */
    public static final int REMOVE = 33;

    
    /**
     * Mapping of names.
     */
    private static final String[] names = new String[] 
                                                  {
                                                   "Formula",
                                                   "Select",
                                                   "Insert",
                                                   "Update",
                                                   "Reference",
                                                   "Create",
                                                   "Union",
                                                   "Body",
                                                   "Delete",
                                                   "TableValue",
                                                   "Pivot",
                                                   "Call",
                                                   "Declare",
                                                   "Drop",
                                                   "Return",
                                                   "Set",
                                                   "Table Formula",
                                                   "Fetch",
                                                   "Merge",
                                                   "Branching",
                                                   "TableValueFunction",
                                                   "Output",
                                                   "For",
                                                   "Import",
                                                   "Export",
                                                   "External",
                                                   "From",
                                                   "Drop If Exists",
                                                   "Unpivot",
                                                   "Alter",
                                                   "Use",
                                                   "Rename",
                                                   "Log",
                                                   "Remove"
                                                   };

    /**
     * getName(1) returns "Select". Negative codes and codes of 34 or more return an empty string
     * rather than throwing.
     */
    public static String getName(int n){
        if(n>=0 && n<names.length){
            return names[n];
        }
        return "";
    }
    
    /**
     * Returns the first index whose text equals n exactly, or -1. getByName("select") gives -1,
     * and getByName("Select") gives 1.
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
