package com.ralnoro.svcs.config.client;

import java.util.Map;

/**
 * Provides methods for retrieving information about an SAS application.
 */
public interface ApplicationInformationService {

    /**
     * Get general information about the SAS application.
     *
     * @return A map that contains data about the SAS application. The key specifies the type of information and the
     *         value contains the data.
     */
    Map<String, String> getApplicationInformation();
}
