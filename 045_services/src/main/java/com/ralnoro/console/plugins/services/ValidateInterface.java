/*
 * Validator contract: validate reports whether metadata passes; getMessage then explains a
 * failure.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

/**
 * An interface for validating metadata.
 */
public interface ValidateInterface {
    public boolean validate(Root metadata) throws MdException;
    public String getMessage();
}
