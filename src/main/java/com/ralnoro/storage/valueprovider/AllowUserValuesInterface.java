package com.ralnoro.storage.valueprovider;

/**
 * Implemented by a value provider or prompt definition that can say whether a user may enter values
 * beyond the ones it provides.
 */
public interface AllowUserValuesInterface {

    /** True when values the user types in, not only the provided ones, are accepted. */
    boolean isAllowUserValues();
}
