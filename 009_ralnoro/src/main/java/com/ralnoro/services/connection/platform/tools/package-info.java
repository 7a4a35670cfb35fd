/**
 * Tags this package with the "sas.platform" code set and the SASScope marker.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.connection.platform.tools;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
