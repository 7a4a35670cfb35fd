package com.ralnoro.services.deployment;

import java.util.Comparator;

/**
 * Orders DeployableService objects according to their own comparison, so that
 * services with inter-dependencies can be handled in the correct order.
 * Objects of any other type are sorted after.
 */
final class ServiceDependencyComparator implements Comparator {
    /**
     * Uses DeployableService.compareTo when both arguments are DeployableService. Otherwise the
     * result is 1, so a non-DeployableService in either position sorts after the other object. The
     * comparison is not symmetric for such pairs.
     */
    public int compare(Object service1, Object service2) {
        int value = -1;
        try {
            DeployableService ds1 = (DeployableService) service1;
            DeployableService ds2 = (DeployableService) service2;
            value = ds1.compareTo(ds2);
        } catch (ClassCastException ex) {
            value = 1;
        }
        return value;
    }
}
