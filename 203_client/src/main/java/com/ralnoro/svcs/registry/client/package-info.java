/**
 * Marks the whole client package with the sas.platform code set.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.registry.client;

import com.ralnoro.codepolicy.CodeSet;
