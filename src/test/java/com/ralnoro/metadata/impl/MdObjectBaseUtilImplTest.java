package com.ralnoro.metadata.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralnoro.metadata.AssociationList;

import org.junit.Test;

public class MdObjectBaseUtilImplTest
{
    /** A client-side object with a '$' ID is answered from its local associations without a store. */
    @Test
    public void localObjectWithoutStoreGetsEmptyAssociation() throws Exception
    {
        MdObjectBaseUtilImpl obj = new MdObjectBaseUtilImpl("Local", "$1", "Group");
        AssociationList list = obj.getAssociatedObjects("Members");
        assertNotNull(list);
        assertEquals(0, list.size());
    }
}
