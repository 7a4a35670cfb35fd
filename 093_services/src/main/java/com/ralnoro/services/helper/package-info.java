/**
 * Applies the CodeSet annotation to the whole helper package.
 */
@CodeSet("sas.platform")
package com.ralnoro.services.helper;

import com.ralnoro.codepolicy.CodeSet;
