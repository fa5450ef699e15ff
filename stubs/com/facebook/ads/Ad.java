// Stand-in for the Facebook Audience Network SDK; no ad server here.
package com.facebook.ads;

/**
 * Declares nothing here; the Audience Network's Ad interface declares methods such as loadAd and
 * destroy.
 */
public interface Ad {
}
