package com.ralnoro.services.discovery;

import java.io.Serializable;

/**
 * This class represents a passport that can be used to stamp packets of services in a chain link of services. The passport
 * issuer can be used to verify if a service is on board or not.
 */
public interface PassportInterface extends Serializable {
    public void clear();

    public boolean containsId(String discoveryServiceId);

    /**
     * When stampPassport is true, the ID is added as a side effect, and the result still reports
     * the state before the add.
     */
    public boolean containsId(String discoveryServiceId, boolean stampPassport);

    public void addId(String discoveryServiceId);

    public void removeId(String discoveryServiceId);
}
