/**
 * Marks the whole transport package deprecated and assigns its code set.
 */
@Deprecated
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
