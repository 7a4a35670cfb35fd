/**
 * Places com.ralnoro.util.anno in the sas.platform code set.
 */
@CodeSet("sas.platform")
package com.ralnoro.util.anno;

import com.ralnoro.codepolicy.CodeSet;
