/**
 * Applies the CodeSet and SASScope annotations to this whole broker utility package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.events.broker.util;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
