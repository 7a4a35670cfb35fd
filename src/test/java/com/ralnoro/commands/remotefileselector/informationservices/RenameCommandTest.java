/*
 * Checks RenameCommand against a proxy folder model. A rename the server refuses must not report a
 * change, and a command made with the no-argument constructor must still report the folder path in
 * its event info. folder builds the model, and rename runs one rename of the first node.
 */
package com.ralnoro.commands.remotefileselector.informationservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class RenameCommandTest {

    /** A folder "/Shared" holding one report, whose update the server refuses when asked to. */
    private static RemoteFileServerModelInterface folder(final boolean refuse) {
        // The report metadata proxy throws ServiceException from update only when refuse is true;
        // every other call, and update when refuse is false, returns null.
        final MetadataInterface report = (MetadataInterface) Proxy.newProxyInstance(RenameCommandTest.class.getClassLoader(),
            new Class[] { MetadataInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) throws ServiceException {
                    if (refuse && m.getName().equals("update"))
                        throw new ServiceException("not allowed");
                    return null;
                }
            });
        // The node named "Sales" carries the report proxy as its metadata.
        final InformationServicesFileMetadata node = new InformationServicesFileMetadata("Sales", null, false, "", null, null, "", null, report);
        return (RemoteFileServerModelInterface) Proxy.newProxyInstance(RenameCommandTest.class.getClassLoader(),
            new Class[] { RemoteFileServerModelInterface.class }, new InvocationHandler() {
                // Any index gets the same node and getPath answers "/Shared"; every other model
                // call returns null.
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("getNodeAt"))
                        return node;
                    return m.getName().equals("getPath") ? "/Shared" : null;
                }
            });
    }

    /**
     * Sets the model, index and new name before execute, then returns the same command so the
     * caller can inspect its state.
     */
    private static RenameCommand rename(RenameCommand command, boolean refuse) {
        command.setModel(folder(refuse));
        command.setIndex(0);
        command.setNewName("Sales 2024");
        command.execute(null);
        return command;
    }

    @Test
    public void aRefusedRenameReportsNoChange() {
        // With refuse true the update throws, and the command is expected to report no change.
        assertFalse(rename(new RenameCommand("Rename", "com.ralnoro.actionprovider.SwingAction"), true).isContentsChanged());
    }

    @Test
    public void commandBuiltWithoutActionClassReportsTheFolder() {
        assertEquals("/Shared", rename(new RenameCommand(), false).getEventInfo().get("path"));
    }
}
