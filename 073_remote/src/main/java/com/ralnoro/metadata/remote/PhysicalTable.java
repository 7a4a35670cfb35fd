/*
 * Extends RelationalTable for a physical table with three int flags (IsCompressed, IsEncrypted,
 * IsDBMSView), two text attributes and five list links. Every method declares RemoteException, and
 * the link getters also declare MdException. Flags expose a value getter and a state getter. The
 * text attributes add a max-length getter. Each link comes with a plain getter, a refresh-flag
 * getter and list setters with and without a state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PhysicalTable
    extends RelationalTable
{
    /**
     * Names of the three int-valued flags; none of these flags has a max-length getter, unlike the
     * two text attributes.
     */
    public final static String ATTRIBUTE_ISCOMPRESSED_NAME = "IsCompressed";

    public final static String ATTRIBUTE_ISENCRYPTED_NAME = "IsEncrypted";

    public final static String ATTRIBUTE_DBMSTYPE_NAME = "DBMSType";

    public final static String ATTRIBUTE_SASTABLENAME_NAME = "SASTableName";

    public final static String ATTRIBUTE_ISDBMSVIEW_NAME = "IsDBMSView";

    public final static String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";

    public final static String ASSOCIATION_INDEXES_NAME = "Indexes";

    public final static String ASSOCIATION_SASPASSWORDS_NAME = "SASPasswords";

    public final static String ASSOCIATION_TRAINEDMODELRESULTS_NAME = "TrainedModelResults";

    /**
     * Last of the five link names; the link getters and setters below follow the same order as
     * these constants.
     */
    public final static String ASSOCIATION_REACHTHRUCUBES_NAME = "ReachThruCubes";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Flags are returned as int rather than boolean, so callers compare against int values; this
     * interface does not fix which ints are allowed.
     */
    public int getIsCompressed()
        throws RemoteException;

    public int getIsCompressedState()
        throws RemoteException;

    public int getIsEncrypted()
        throws RemoteException;

    public int getIsEncryptedState()
        throws RemoteException;

    /**
     * Text attributes pair the value getter with a state getter and a max-length getter, which
     * callers can check before calling the setter.
     */
    public String getDBMSType()
        throws RemoteException;

    public int getDBMSTypeState()
        throws RemoteException;

    public int getDBMSTypeMaxLength()
        throws RemoteException;

    public String getSASTableName()
        throws RemoteException;

    public int getSASTableNameState()
        throws RemoteException;

    public int getSASTableNameMaxLength()
        throws RemoteException;

    public int getIsDBMSView()
        throws RemoteException;

    public int getIsDBMSViewState()
        throws RemoteException;

    /**
     * Each of the five links has a plain getter and a refresh-flag overload; both return
     * AssociationList and can throw MdException.
     */
    public AssociationList getAggregations()
        throws RemoteException,
               MdException;

    public AssociationList getIndexes()
        throws RemoteException,
               MdException;

    public AssociationList getSASPasswords()
        throws RemoteException,
               MdException;

    public AssociationList getTrainedModelResults()
        throws RemoteException,
               MdException;

    public AssociationList getReachThruCubes()
        throws RemoteException,
               MdException;

    public AssociationList getAggregations(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getIndexes(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getSASPasswords(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getTrainedModelResults(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getReachThruCubes(boolean refresh)
        throws RemoteException,
               MdException;

    /**
     * Each flag has four value setters: an int or a String value, each with or without an int
     * state, plus a separate state-only setter. The String forms leave conversion to the
     * implementing class.
     */
    public void setIsCompressed(int value)
        throws RemoteException;

    public void setIsCompressed(int value, int state)
        throws RemoteException;

    public void setIsCompressed(String value)
        throws RemoteException;

    public void setIsCompressed(String value, int state)
        throws RemoteException;

    public void setIsCompressedState(int stateFlag)
        throws RemoteException;

    public void setIsEncrypted(int value)
        throws RemoteException;

    public void setIsEncrypted(int value, int state)
        throws RemoteException;

    public void setIsEncrypted(String value)
        throws RemoteException;

    public void setIsEncrypted(String value, int state)
        throws RemoteException;

    public void setIsEncryptedState(int stateFlag)
        throws RemoteException;

    /**
     * Text setters have just two value forms, a String with or without a state, because the value
     * is already text.
     */
    public void setDBMSType(String value)
        throws RemoteException;

    public void setDBMSType(String value, int state)
        throws RemoteException;

    public void setDBMSTypeState(int stateFlag)
        throws RemoteException;

    public void setSASTableName(String value)
        throws RemoteException;

    public void setSASTableName(String value, int state)
        throws RemoteException;

    public void setSASTableNameState(int stateFlag)
        throws RemoteException;

    /**
     * IsDBMSView follows the same four-setter pattern as the other two flags.
     */
    public void setIsDBMSView(int value)
        throws RemoteException;

    public void setIsDBMSView(int value, int state)
        throws RemoteException;

    public void setIsDBMSView(String value)
        throws RemoteException;

    public void setIsDBMSView(String value, int state)
        throws RemoteException;

    public void setIsDBMSViewState(int stateFlag)
        throws RemoteException;

    /**
     * Link setters take an entire AssociationList; the two-argument forms pair it with an int
     * state.
     */
    public void setAggregations(AssociationList list)
        throws RemoteException;

    public void setAggregations(AssociationList list,
                                int state)
        throws RemoteException;

    public void setIndexes(AssociationList list)
        throws RemoteException;

    public void setIndexes(AssociationList list,
                           int state)
        throws RemoteException;

    public void setSASPasswords(AssociationList list)
        throws RemoteException;

    public void setSASPasswords(AssociationList list,
                                int state)
        throws RemoteException;

    public void setTrainedModelResults(AssociationList list)
        throws RemoteException;

    public void setTrainedModelResults(AssociationList list,
                                       int state)
        throws RemoteException;

    public void setReachThruCubes(AssociationList list)
        throws RemoteException;

    public void setReachThruCubes(AssociationList list,
                                  int state)
        throws RemoteException;
}
