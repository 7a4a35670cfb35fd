package com.ralnoro.entities.edit.models.providers;

import com.ralnoro.codepolicy.SASScope;

import java.util.HashMap;
import java.util.Map;

/**
 * Empty Map Provider to avoid returning null values
 * when matching providers are not found at runtime
 */
@SASScope
public class ProviderNotFoundProvider implements DynamicValuesProviderInterface {

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public Map getMapOfValues(Object context) {
		// A fresh mutable map on every call, so a caller that adds entries never affects another
		// caller.
		return new HashMap();
	}
}
