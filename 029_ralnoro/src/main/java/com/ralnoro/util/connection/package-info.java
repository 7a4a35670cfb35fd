/**
 * Package-wide code policy annotations apply to every class in com.ralnoro.util.connection.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.util.connection;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
