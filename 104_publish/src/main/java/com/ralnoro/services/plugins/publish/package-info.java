/**
 * Package-level annotations giving the code set and scope for this package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.plugins.publish;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
