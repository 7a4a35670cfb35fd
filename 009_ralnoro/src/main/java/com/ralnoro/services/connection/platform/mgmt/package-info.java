/**
 * Applies the CodeSet "sas.platform" and SASScope annotations to the whole package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.connection.platform.mgmt;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
