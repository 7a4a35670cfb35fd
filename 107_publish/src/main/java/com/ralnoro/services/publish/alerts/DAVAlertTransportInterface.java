package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

/**
 * A transport to publish the resulting AlertTemplate to some 
 * configuration-specified destination.
 */


@SASScope("ALL")
@BinaryCompatibilityOnly
public interface DAVAlertTransportInterface
    extends AlertTransportInterface
{
    
}
