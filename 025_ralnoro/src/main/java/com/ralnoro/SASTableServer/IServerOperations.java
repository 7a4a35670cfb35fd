/*
 * Lists the IServer operations as plain Java methods with no CORBA object behaviour, so server
 * code can implement them. IServerPOA implements this interface, and its invoke method unmarshals
 * each request and calls these methods on the subclass.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * IDL/IFR intrinsic interface: operations for interface IServer
 *
 * @see IServer
 * @see com.ralnoro.iom.SASIOMDefs.GenericError
 * @see com.ralnoro.iom.SASIOMDefs.LongSeqHolder
 * @see org.omg.CORBA.Any
 * @see org.omg.CORBA.StringHolder
 */
public interface IServerOperations {
    /**
     * invoke marshals the returned reference as the reply result, or sends a thrown GenericError
     * back as the reply exception.
     */
    public ISession CreateSession(String localeName) throws GenericError;

    /**
     * Implementations report output by setting value on the holders passed in; invoke reads those
     * fields only after a normal return.
     */
    public void CreateConnectionWithAttrs(String localeName, int[] envAttrs, int[] envAttrsIndicators, org.omg.CORBA.Any[] envAttrsValues, int[] conAttrs, int[] conAttrsIndicators, org.omg.CORBA.Any[] conAttrsValues, ISessionHolder session, IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError;

    /**
     * invoke catches only GenericError around this call and sends it back as the reply exception.
     */
    public void CreateConnectedConnectionWithAttrs(String localeName, int[] envAttrs, int[] envAttrsIndicators, org.omg.CORBA.Any[] envAttrsValues, int[] conAttrsPre, int[] conAttrsIndicatorsPre, org.omg.CORBA.Any[] conAttrsValuesPre, String inConnectionString, DriverCompletionOptions driverCompletion, int[] conAttrsPost, int[] conAttrsIndicatorsPost, org.omg.CORBA.Any[] conAttrsValuesPost, ISessionHolder session, IEnvironmentHolder environment, com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus, IConnectionHolder connection, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre, org.omg.CORBA.StringHolder outConnectionString, com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost) throws GenericError;
}
