/**
 * Attaches the code-set and scope policy annotations to this remote-file strategy package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
