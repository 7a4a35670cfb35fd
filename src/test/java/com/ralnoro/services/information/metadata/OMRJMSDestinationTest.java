/*
 * Checks OMRJMSDestination in two ways. Its nested name constraint rejects a name that another
 * destination on the metadata server already uses, and accepts it when the only match is the
 * destination itself. A destination created on a queue-manager component stores its new
 * Transformation with the public type JMSDestination. The destination helper wraps a
 * Transformation whose FQID is the given id.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.list;
import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** JMS destinations over in-memory metadata objects. */
public class OMRJMSDestinationTest {

    static OMRJMSDestination destination(String id) throws Exception {
        Map<String, Object> v = new HashMap<String, Object>();
        v.put("getFQID", id);
        return new OMRJMSDestination(object(Transformation.class, v));
    }

    @Test
    public void nameTakenByAnotherDestinationIsNotUnique() throws Exception {
        OMRJMSDestination dest = destination("A5.D1");
        Map<String, Object> server = new HashMap<String, Object>();
        // The server counts two objects with the name, and search returns both: this destination
        // and one with the other FQID, A5.D2.
        server.put("getCountNoSecurity", 2);
        server.put("search", Arrays.asList(dest, destination("A5.D2")));
        Map<String, Object> repository = new HashMap<String, Object>();
        repository.put("getServer", object(MetadataServerInterface.class, server));
        dest._repository = object(RepositoryInterface.class, repository);

        // The nested constraint class is not reachable from this package, so it is loaded by its
        // binary name and its constructor is made accessible.
        Class<?> type = Class.forName(OMRJMSDestination.class.getName() + "$JMSDestinationNameConstraint");
        Constructor<?> c = type.getDeclaredConstructor(OMRJMSDestination.class, OMRJMSDestination.class,
            OMRAbstractQueueManager.class);
        c.setAccessible(true);
        // The destination fills both destination parameters, and no queue manager is given.
        MetadataNameConstraint constraint = (MetadataNameConstraint) c.newInstance(dest, dest, null);
        // Two matches, one of them a different FQID, mean another destination already holds
        // Orders, so the name is refused.
        assertFalse(constraint.isNameValid(dest, "Orders"));

        // The same maps are edited, so the next check sees a count of one whose only match is the
        // destination itself, and the name is then accepted.
        server.put("getCountNoSecurity", 1);
        server.put("search", Arrays.asList(dest));
        assertTrue(constraint.isNameValid(dest, "Orders"));
    }

    @Test
    public void destinationOnAQueueManagerIsAJMSDestination() throws Exception {
        Map<String, Object> t = new HashMap<String, Object>();
        t.put("getAssocs", new HashMap<String, Object>());
        t.put("getDeployedComponents", list());
        Transformation transformation = object(Transformation.class, t);
        Map<String, Object> r = new HashMap<String, Object>();
        // createMetadata answers this one Transformation, so whatever the constructor sets on the
        // new object can be read from it afterwards.
        r.put("createMetadata", transformation);
        r.put("getParentRefreshInterval", -1L);
        Map<String, Object> m = new HashMap<String, Object>();
        // The component identifies itself as JMSDestination and answers a ServerComponent as its
        // repository entity.
        m.put("getClassIdentifier", "JMSDestination");
        m.put("getRepositoryEntity", object(ServerComponent.class, new HashMap<String, Object>()));

        new OMRJMSDestination(object(OMIRepositoryInterface.class, r), "Orders", "order events",
            object(ServerComponentInterface.class, m));
        // The created Transformation must answer JMSDestination, the public type the constructor
        // gave it.
        assertEquals("JMSDestination", transformation.getPublicType());
    }
}
