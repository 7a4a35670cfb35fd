package com.ralnoro.bi.dashboard.portal.services.client;

import javax.servlet.http.HttpServletRequest;

/**
 * Asks the portal, for the user of a web request, the addresses of items it shows: the address
 * of an item by its metadata id, and the viewer address that opens an item.
 */
public interface PortalServiceClient
{
    /**
     * @param request the user's web request
     * @param entityKey the metadata id of the item
     * @return the item's path URL ("SBIP://..."), or null when the portal does not know it
     */
    String sbipUrlRequest(HttpServletRequest request, String entityKey) throws Exception;

    /**
     * @param request the user's web request
     * @param sbipUrl the item's path URL
     * @param showReturnLink "yes" to show a link back, "no" not to
     * @param returnUrl where the link back goes
     * @param returnUrlLabel the link back's text
     * @param returnUrlTooltip the link back's tooltip
     * @return the viewer address, or null
     * @throws IllegalAccessException when the user may not open the item
     * @throws IllegalStateException when the item does not exist
     */
    String viewerUrlRequest(HttpServletRequest request, String sbipUrl, String showReturnLink, String returnUrl,
            String returnUrlLabel, String returnUrlTooltip) throws IllegalAccessException, IllegalStateException;

    /**
     * The viewer address for an item sent by e-mail, which opens it after the reader signs in.
     *
     * @throws IllegalAccessException when the user may not open the item
     * @throws IllegalStateException when the item does not exist
     */
    String viewerEmailUrlRequest(HttpServletRequest request, String sbipUrl) throws IllegalAccessException,
            IllegalStateException;
}
