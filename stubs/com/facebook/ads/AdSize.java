/* Stand-in for the Facebook Audience Network ads SDK (ad services are not rebuilt here): only the members PhotoLab calls. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
