package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Message queues over in-memory metadata objects. */
public class OMRMessageQueueTest {

    static OMRMessageQueue queue(String id, String name) throws Exception {
        Map<String, Object> v = new HashMap<String, Object>();
        v.put("getFQID", id);
        v.put("getName", name);
        return new OMRMessageQueue(object(Transformation.class, v));
    }

    @Test
    public void nameTakenByAnotherQueueIsNotUnique() throws Exception {
        OMRMessageQueue queue = queue("A5.Q1", "Orders");
        Map<String, Object> server = new HashMap<String, Object>();
        server.put("getCountNoSecurity", 2);
        server.put("search", Arrays.asList(queue, queue("A5.Q2", "Orders")));
        Map<String, Object> repository = new HashMap<String, Object>();
        repository.put("getServer", object(MetadataServerInterface.class, server));
        queue._repository = object(RepositoryInterface.class, repository);

        Class<?> type = Class.forName(OMRMessageQueue.class.getName() + "$MessageQueueNameConstraint");
        Constructor<?> c = type.getDeclaredConstructor(OMRMessageQueue.class, OMRMessageQueue.class,
            OMRAbstractQueueManager.class);
        c.setAccessible(true);
        MetadataNameConstraint constraint = (MetadataNameConstraint) c.newInstance(queue, queue, null);
        assertFalse(constraint.isNameValid(queue, "Orders"));

        server.put("getCountNoSecurity", 1);
        server.put("search", Arrays.asList(queue));
        assertTrue(constraint.isNameValid(queue, "Orders"));
    }

    @Test
    public void upgradeEndsOnANameNoRepairChanges() throws Exception {
        final OMRMessageQueue queue = queue("A5.Q3", "Orders\u0001");
        Thread upgrade = new Thread() {
            public void run() {
                try {
                    queue.upgradeFromPreviousVersion();
                } catch (Throwable t) {
                    // only whether the name repair ends matters here
                }
            }
        };
        upgrade.setDaemon(true);
        upgrade.start();
        upgrade.join(5000);
        assertFalse("the name repair did not end", upgrade.isAlive());
    }
}
