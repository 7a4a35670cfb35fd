/*
 * Checks four behaviours of AnyImpl. A value inserted after the input stream was built replaces
 * the cached stream form. A clone keeps its value after the original is cleared. A nil object
 * reference comes back as null, while an empty Any refuses extraction. A two-dimensional enum
 * array with rows of different lengths survives cloning.
 */
package com.ralnoro.iom.orb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

import com.ralnoro.iom.orb.brg.ORBImpl;

/** AnyImpl: new values replace the cached stream form, nil references and ragged int rows. */
public class AnyImplTest {

    static {
        // The ORB singleton class is set in a static block so it is in place before any test
        // creates an ORB.
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    private final ORBBase orb = new ORBImpl();

    @Test
    public void aValueInsertedAfterTheStreamWasBuiltIsTheOneRead() {
        AnyImpl any = (AnyImpl) orb.create_any();
        any.insert_long(1);
        // Building the stream caches the form of 1; the next insert must replace it, or the
        // following read would still give 1 instead of 2.
        any.create_input_stream();
        any.insert_long(2);
        assertEquals(2, any.create_input_stream().read_long());
        // The insertIOM path must drop the cached form as well, so the read gives 3.
        any.insertIOM(9, Long.valueOf(3));
        assertEquals(3, any.create_input_stream().read_long());
    }

    @Test
    public void clearingAnAnyLeavesItsCloneAndTakesANewValue() {
        AnyImpl any = (AnyImpl) orb.create_any();
        any.insert_long(5);
        Any copy = (Any) any.clone();
        // clear empties only this Any; the clone must still read 5, and the cleared Any must
        // accept a new value.
        any.clear();
        assertEquals(5, copy.create_input_stream().read_long());
        any.insert_long(7);
        assertEquals(7, any.create_input_stream().read_long());
    }

    @Test
    public void aNilObjectReferenceIsExtractedAsNullAndAnEmptyAnyIsRefused() {
        Any any = orb.create_any();
        any.insert_Object(null);
        assertNull(any.extract_Object());
        try {
            orb.create_any().extract_Object();
            org.junit.Assert.fail("an empty Any holds no object reference");
        } catch (BAD_OPERATION expected) {
        }
    }

    @Test
    public void rowsOfDifferentLengthsSurviveTheStreamForm() {
        AnyImpl any = (AnyImpl) orb.create_any();
        int[][] rows = { { 1 }, { 2, 3, 4 } };
        TypeCode e = orb.create_enum_tc("IDL:E:1.0", "E", new String[] { "a", "b", "c", "d", "e" });
        // The type code is a sequence of sequences of the five-label enum, matching rows of
        // lengths 1 and 3; the clone's extracted value must equal rows element for element.
        any.insertIOM(TypeCodeImpl.IT_ENUM_2D_ARRAY, rows, orb.create_sequence_tc(0, orb.create_sequence_tc(0, e)));
        AnyImpl copy = (AnyImpl) any.clone();
        assertArrayEquals(rows, (int[][]) copy.extractIOM());
    }
}
