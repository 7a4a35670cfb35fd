package com.ralnoro.storage.valueprovider;

/**
 * Implemented by a value provider that can give a prompt its value by itself, so a prompt the
 * user cannot edit may take its value from the provider instead of a default.
 */
public interface ValueProviderValueRetrievalInterface {

    /**
     * @return the value the provider gives
     * @throws ValueProviderException when the value cannot be had
     */
    Object getValue() throws ValueProviderException;
}
