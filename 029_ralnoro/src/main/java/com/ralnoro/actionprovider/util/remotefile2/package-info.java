/**
 * Attaches the code-set annotation and an ALL scope to remotefile2.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.actionprovider.util.remotefile2;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
