/*
 * Builds a SASFoldersModel over a server faked by proxies that answer fixed values or null. It
 * takes the model's root folder and adds two folders and two members in mixed order. The children
 * must come out folders first, each group ordered by name. Each child must point back to the root
 * as its container, at level 1.
 */
package com.ralnoro.services.information.sasfolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SASFoldersModelTest {

    /** A stand-in answering the named methods with the given values, and null otherwise. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Object... namesAndValues) {
        // Arguments alternate name and value; an odd count makes namesAndValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        Map<String, Object> answers = new HashMap<String, Object>();
        for (int i = 0; i < namesAndValues.length; i += 2)
            answers.put((String) namesAndValues[i], namesAndValues[i + 1]);
        // Any method not named returns null, so a method with a primitive return type must be
        // given a value or the proxy throws NullPointerException on unboxing.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> answers.get(method.getName()));
    }

    private static TypeDescriptorInterface type(String name) {
        return fake(TypeDescriptorInterface.class, "getTypeName", name);
    }

    @Test
    public void childrenArePlacedFoldersFirstThenByName() throws Exception {
        TypeDescriptorInterface rootType = type("RootFolder");
        BrowseMetadataInterface rootBrowse = fake(BrowseMetadataInterface.class, "getReposId", "A0000001.AA000001",
            "getName", "/", "getRawData", Collections.singletonMap("PublicType", "RootFolder"));
        RootFolderInterface rootFolder = fake(RootFolderInterface.class, "getEntityKey", "A0000001.AA000001/Tree");
        ServerInterface server = fake(ServerInterface.class, "getRootFolder", rootFolder,
            "browseFolder", rootBrowse, "getTypeDescriptor", rootType);
        SASFoldersModel model = new SASFoldersModel(server);
        FolderNodeInterface root = model.getRootFolder();
        root.setPopulated(true);

        model.addChildNode(root, new MemberNode("1", "beta", type("Report")));
        model.addChildNode(root, new FolderNode("2", "Zeta", type("Folder")));
        model.addChildNode(root, new MemberNode("3", "Alpha", type("Report")));
        model.addChildNode(root, new FolderNode("4", "Shared", type("Folder")));

        StringBuilder names = new StringBuilder();
        for (PublicObjectNodeInterface child : root.getChildren())
            names.append(child.getName()).append(' ');
        // Traced: the folders Shared and Zeta come first in name order, then the members Alpha and
        // beta, although they were added as beta, Zeta, Alpha, Shared.
        assertEquals("Shared Zeta Alpha beta ", names.toString());
        assertSame(root, root.getChildAt(2).getContainer());
        assertEquals(1, root.getChildAt(3).getLevel());
    }
}
