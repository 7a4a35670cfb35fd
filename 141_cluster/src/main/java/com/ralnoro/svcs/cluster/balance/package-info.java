/**
 * Tags every type in this package with the "sas.platform" code set.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.codepolicy.CodeSet;
