package com.ralnoro.services.deployment;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The <code>ServiceComparator</code> object is used to order services that may depend on 
 * other services.  Only DeployableService instances are compared; any other objects 
 * compare as equal.  Dependencies are determined by matching a service's ID against 
 * the dependency IDs of the other service.
 * @see com.ralnoro.services.deployment.DeployableService
 */
public class ServiceComparator implements Comparator {
    
    /**
     * Caches service dependency information.  The keys are service ID Strings and the 
     * corresponding values are HashSets of the dependency IDs of that service.
     * @see com.ralnoro.services.deployment.DeployableService#getId()
     * @see com.ralnoro.services.deployment.DeployableService#getDependencies()
     */
    private final Map _idMap = new HashMap(10);
    
    
    /**
     * Compares two services in the following manner:
     * <pre>
     *     // if the two objects are instances of DeployableService
     *     if (object2 depends on object1 and object1 does not depend on object2)
     *         return -1;
     *     else if (object1 depends on object2 and object2 does not depend on object1)
     *         return 1;
     *     else
     *         return 0;
     * </pre>
     * @param object1 the first service to compare.
     * @param object2 the second service to compare.
     * @return -1, 0 or 1 as described above.
     * @exception ClassCastException is not thrown by this implementation.
     */
    public final int compare(Object object1, Object object2) {
        int aCompareBoff = 0;
        //** The only comparison is for dependency ordering is for services.
        if ((object1 instanceof DeployableService) && (object2 instanceof DeployableService)) {
            DeployableService service1 = (DeployableService)object1;
            DeployableService service2 = (DeployableService)object2;
            String id1 = service1.getId();
            String id2 = service2.getId();
            Set dependencies1 = null;
            Set dependencies2 = null;
            // Dependency sets are cached by ID, so a later service sharing an ID reuses the first
            // service's dependencies.
            dependencies1 = (Set)_idMap.get(id1);
            if (dependencies1 == null) {
                dependencies1 = new HashSet(service1.getDependencies());
                _idMap.put(id1, dependencies1);
            }
            dependencies2 = (Set)_idMap.get(id2);
            if (dependencies2 == null) {
                dependencies2 = new HashSet(service2.getDependencies());
                _idMap.put(id2, dependencies2);
            }
            //** Check each ID against the other service's dependencies.
            if (id1 != null) {
                // The result is -1 when service2 lists service1's ID; a mutual
                // dependency yields 0.
                aCompareBoff = hasDependency(id1, dependencies2);
            }
            // When service1 lists service2's ID, service1 sorts after service2.
            if (id2 != null) {
                aCompareBoff -= hasDependency(id2, dependencies1);
            }
        }
        return aCompareBoff;
    }
    
    
    /**
     * Looks for the ID of interest in the specified set of dependency IDs.  Each 
     * dependency is examined to see if it matches the ID in question.
     * If the ID is contained in the dependencies, then -1 is returned; otherwise 
     * 0 is returned to indicate that no constraint exists.
     * @param id1 the ID of interest.
     * @param dependencies the set of dependent IDs to be searched for the specified ID.
     * @return -1 if the specified ID is contained in the dependent IDs or 0 if the specified 
     *     ID is not in the dependent IDs.
     */
    private static final int hasDependency(String id1, Set dependencies) {
        // A null id never reaches here, so equals is called on a non-null string.
        int aCompareBoff = 0;
        // Linearly search the dependency set for the id1 name.
        Iterator iter = dependencies.iterator();
        while (iter.hasNext()) {
            if (id1.equals(iter.next())) {
                aCompareBoff = -1;
                break;
            } 
        }
        return aCompareBoff;
    }
}
