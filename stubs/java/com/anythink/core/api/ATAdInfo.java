// Stand-in for AnyThink (TopOn) ATAdInfo (the ad SDK is not served): the description of a shown
// ad; no ad is ever shown here.
package com.anythink.core.api;

/**
 * Information about a shown ad.
 */
public class ATAdInfo {
}
