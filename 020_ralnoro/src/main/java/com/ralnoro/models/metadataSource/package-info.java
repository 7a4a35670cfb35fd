/**
 * Applies the same package-level CodeSet annotation to the metadata source package.
 */
@CodeSet("sas.platform")
package com.ralnoro.models.metadataSource;

import com.ralnoro.codepolicy.CodeSet;
