/**
 * Tags the package with the code-set and scope annotations imported below.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
