package com.ralnoro.apps.citation.model.report.service.reportlinking;

/**
 * Where, in a rendered report element, the area a user activated to follow a report link lies.
 */
public class AreaCoordinates
{
}
