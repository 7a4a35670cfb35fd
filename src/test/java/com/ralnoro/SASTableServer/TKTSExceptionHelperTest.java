/*
 * Round-trips table server exceptions through CORBA Any values with their generated helpers: an
 * error keeps its message, and extracting a different exception type fails with BAD_TYPECODE.
 */
package com.ralnoro.SASTableServer;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iom.orb.ORBBase;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;

public class TKTSExceptionHelperTest {

    @Test
    public void errorTravelsThroughAnAnyWithItsMessage() {
        Any any = ORBBase.getSingletonORB().create_any();
        TKTS_ERRORHelper.insert(any, new TKTS_ERROR("table LIB.T is locked"));
        assertEquals("table LIB.T is locked", TKTS_ERRORHelper.extract(any).msg);
    }

    @Test(expected = BAD_TYPECODE.class)
    public void anotherExceptionIsNotTakenForIt() {
        Any any = ORBBase.getSingletonORB().create_any();
        TKTS_NO_DATAHelper.insert(any, new TKTS_NO_DATA("end of rows"));
        // The Any holds a TKTS_NO_DATA, so this extract is expected to throw.
        TKTS_STILL_EXECUTINGHelper.extract(any);
    }
}
