/**
 * Marks the workspace package with its code set and scope annotations.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.workspace;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
