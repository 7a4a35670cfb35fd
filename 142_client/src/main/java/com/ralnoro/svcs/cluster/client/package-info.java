/**
 * Tags the client package with the sas.platform code set annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.cluster.client;

import com.ralnoro.codepolicy.CodeSet;
