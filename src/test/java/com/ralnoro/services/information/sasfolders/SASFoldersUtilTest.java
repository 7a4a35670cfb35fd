/*
 * Checks that SASFoldersUtil.isUnique compares a member's name with its siblings' names without
 * regard to case. A SASFoldersModel is built over a proxy server whose root folder and browse
 * result answer fixed values. A member is first added alone, then next to a sibling whose name
 * differs only in case.
 */
package com.ralnoro.services.information.sasfolders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SASFoldersUtilTest {

    /** A stand-in answering the named methods with the given values, and null otherwise. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Object... namesAndValues) {
        // Arguments alternate method name and answer, so the array must have an even length.
        Map<String, Object> answers = new HashMap<String, Object>();
        for (int i = 0; i < namesAndValues.length; i += 2)
            answers.put((String) namesAndValues[i], namesAndValues[i + 1]);
        // Each call is answered by method name alone, ignoring its arguments; methods not listed
        // answer null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> answers.get(method.getName()));
    }

    @Test
    public void aNodeInItsFolderIsUniqueUntilAnotherTakesItsName() throws Exception {
        TypeDescriptorInterface report = fake(TypeDescriptorInterface.class, "getTypeName", "Report");
        // The root's browse result gives an id, the name "/" and raw data whose PublicType is
        // RootFolder.
        BrowseMetadataInterface rootBrowse = fake(BrowseMetadataInterface.class, "getReposId", "A0000001.AA000001",
            "getName", "/", "getRawData", Collections.singletonMap("PublicType", "RootFolder"));
        RootFolderInterface rootFolder = fake(RootFolderInterface.class, "getEntityKey", "A0000001.AA000001/Tree");
        // The server returns the same root folder and browse result for any call, together with a
        // RootFolder type descriptor.
        ServerInterface server = fake(ServerInterface.class, "getRootFolder", rootFolder, "browseFolder", rootBrowse,
            "getTypeDescriptor", fake(TypeDescriptorInterface.class, "getTypeName", "RootFolder"));
        SASFoldersModel model = new SASFoldersModel(server);
        FolderNodeInterface root = model.getRootFolder();
        // The root is marked populated before any child is added to it.
        root.setPopulated(true);

        MemberNode sales = new MemberNode("1", "Sales", report);
        model.addChildNode(root, sales);
        // With Sales as the only child, no sibling shares its name.
        assertTrue(SASFoldersUtil.isUnique(sales));

        // The new member's name differs from Sales only in case, so isUnique turning false shows
        // that names are compared ignoring case.
        model.addChildNode(root, new MemberNode("2", "sales", report));
        assertFalse(SASFoldersUtil.isUnique(sales));
    }
}
