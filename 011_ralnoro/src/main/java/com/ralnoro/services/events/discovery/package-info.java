/**
 * Applies the code-set and scope policy annotations to the whole discovery package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.events.discovery;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
