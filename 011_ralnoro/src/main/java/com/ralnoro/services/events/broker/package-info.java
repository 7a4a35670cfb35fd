/**
 * Applies the CodeSet and SASScope annotations to the whole broker package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
