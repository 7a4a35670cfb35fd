/**
 * Attaches the code-set annotation and a scope annotation to the remotefile package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.actionprovider.util.remotefile;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
