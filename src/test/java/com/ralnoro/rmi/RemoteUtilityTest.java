package com.ralnoro.rmi;

import static org.junit.Assert.*;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import org.junit.Test;

/** The client's parameter marshalling: lists written as parameters and arrays read back. */
public class RemoteUtilityTest {

    @Test
    public void listParamWithNestedListsReadsBack() throws Exception {
        HList inner = new HList();
        inner.addItem("x", -1, "in");
        HList list = new HList();
        list.addItem(inner, -1, "full");
        list.addItem(new HList(), -1, "empty");
        list.addItem("b", -1, "last");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing needs only the output stream, so the input side is null.
        new RemoteUtility(null, new DataOutputStream(bytes)).param(list, false);
        RemoteUtility ru = new RemoteUtility(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), null);
        // The stream starts with a type marker that readType consumes; readList then takes the
        // list's own type code, read next.
        assertEquals(RemoteUtility.TYPE_INPUT, ru.readType());
        HListInterface back = ru.readList(ru.readType());

        assertEquals(3, back.count());
        assertEquals("full", back.getName(0));
        assertEquals("x", back.getList(0).getString(0));
        assertEquals("empty", back.getName(1));
        // The empty sublist comes back as a list of zero items and is not dropped; otherwise
        // "last" would shift to index 1.
        assertEquals(0, back.getList(1).count());
        assertEquals("last", back.getName(2));
        assertEquals("b", back.getString(2));
    }

    @Test
    public void inputOnlyArraysAreLeftUnchanged() throws Exception {
        // Both streams are null, so the test passing shows that readUpdateParam with false reads
        // nothing for either array.
        RemoteUtility ru = new RemoteUtility((DataInputStream) null, null);
        int[] ints = {1, 2, 3};
        boolean[] flags = {true, false, true};
        ru.readUpdateParam(ints, false);
        ru.readUpdateParam(flags, false);
        assertArrayEquals(new int[] {1, 2, 3}, ints);
        assertTrue(flags[0] && !flags[1] && flags[2]);
    }
}
