/**
 * Tags the whole com.ralnoro.svcs.cluster package with the CodeSet value "sas.platform".
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.cluster;

import com.ralnoro.codepolicy.CodeSet;
