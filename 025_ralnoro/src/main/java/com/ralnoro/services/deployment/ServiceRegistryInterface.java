package com.ralnoro.services.deployment;

import com.ralnoro.entities.EntityKeyInterface;

/**
 *
 * The interface used to query the ServiceRegistry metadata entities.
 *
 */
public interface ServiceRegistryInterface extends EntityKeyInterface {

    /**
     * The CLASS_IDENTIFIER is ABC1313131313.
     */
    public static final String CLASS_IDENTIFIER_1_1 = "ABC1313131313";

    /**
     * The CLASS_IDENTIFIER is abc7fd619d0dc4a3:2c1e6b:f6cd2758ff:-7ffd
     */
    public static final String CLASS_IDENTIFIER_1_2 = "abc7fd619d0dc4a3:2c1e6b:f6cd2758ff:-7ffd";

    /**
     * The CLASS_IDENTIFIER is ABC1313131313
     */
    public static final String CLASS_IDENTIFIER = CLASS_IDENTIFIER_1_1;

}
