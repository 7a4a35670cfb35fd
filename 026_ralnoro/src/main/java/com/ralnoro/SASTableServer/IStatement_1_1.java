/*
 * Extends IStatement with three further operations that throw the TKTS exceptions plus
 * GenericError, as the base operations do.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public interface IStatement_1_1 extends IStatement {
    /**
     * Compared with GetData, byteOffset becomes a long and comes before cbValueMax, and
     * byteLenRead becomes a LongHolder, so calls cannot be converted by renaming alone.
     */
    public void GetData64(int colNum, int jValueType, long byteOffset, int cbValueMax, AnyHolder buffer, LongHolder byteLenRead, IntHolder status)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

    public void FetchScroll2(int fetchType, long fetchValue, byte[] fetchOpts, IntHolder bmkCol01, OctetSeqHolder bmkCol02, OctetSeqHolder bmkCol03, IntHolder bmkCol04)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_STILL_EXECUTING, GenericError;

    public void PutQuery(IntHolder queryType, IntHolder queryOptions, IntHolder queryLength, IntHolder pcbValue)
            throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, TKTS_NEED_DATA, TKTS_STILL_EXECUTING, GenericError;
}
