/*
 * Checks that the default_index of a union type code is the position of the member labelled by the
 * octet 0. The union has a long discriminator, with one member labelled by the long 1 and one
 * labelled by the octet.
 */
package com.ralnoro.iom.orb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnionMember;

import com.ralnoro.iom.orb.brg.ORBImpl;

/** TypeCodeImpl: a union's default index is the member with the default (octet) label. */
public class TypeCodeImplTest {

    static {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    @Test
    public void unionDefaultIndexFollowsTheDefaultLabel() throws Exception {
        ORBBase orb = new ORBImpl();
        Any one = orb.create_any();
        one.insert_long(1);
        Any byDefault = orb.create_any();
        byDefault.insert_octet((byte) 0);
        // Member 0 carries label 1 and member 1 the octet label, so the expected default index is
        // 1.
        UnionMember[] members = {
            new UnionMember("flags", one, orb.get_primitive_tc(TCKind.tk_octet), null),
            new UnionMember("count", byDefault, orb.get_primitive_tc(TCKind.tk_long), null) };
        TypeCodeImpl union = new TypeCodeImpl("IDL:U:1.0", "U", orb.get_primitive_tc(TCKind.tk_long), members);
        assertEquals(1, union.default_index());
    }
}
