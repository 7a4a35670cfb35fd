package com.ralnoro.services.util;

public class QueryNode {

    private int _type;
    private NameValueNode _nameValue;

    /** Constant LOGICAL_AND constant 0 */
    final static public int LOGICAL_AND = 0;
    /** Constant LOGICAL_OR constant 1  */
    final static public int LOGICAL_OR = 1;
    /** Constant NAMEVALUE constant 2  */
    final static public int NAMEVALUE = 2;

    /**
     * Constructs query node instance of type.
     * Type must be one of LOGICAL_* or NAMEVALUE.<p> 
     * If type is logical (LOGICAL_AND or OR), nameValue is ignored (should be null).<br>
     * If type is name/value pair (NAMEVALUE), the nameValue reference is the associated data for this node. 
     *  
     */
    public QueryNode(int type, NameValueNode nameValue) throws IllegalArgumentException {

        // Only the three constants are accepted; the nameValue argument is stored as given for any
        // accepted type, even a logical one.
        switch (type) {
            case LOGICAL_AND:
            case LOGICAL_OR:
            case NAMEVALUE:
                _type = type;
                _nameValue = nameValue;
                break;
            default:
                throw new IllegalArgumentException(RB.getStringResource("QueryNode.invalidType.ex.txt"));
        }
    }

    /**
     * Returns type of node (LOGICAL_* or NAMEVALUE)
     */
    public int getType() {

        return _type;
    }

    /**
     * Returns the NameValueNode  data for this query node.
     */
    public NameValueNode getNameValueNode() {

        return _nameValue;
    }
}
