/**
 * Tags the remote file selector command package with the same code-policy set and scope values.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
