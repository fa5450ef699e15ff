// Stand-in for the BribeTra SDK.
package com.bribetra.sdk;

public abstract class NativeAd {
    public static final class Image {
        public enum Type {
            ICON, COVER
        }
    }
}
