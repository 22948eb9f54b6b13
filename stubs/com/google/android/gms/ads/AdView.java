/* Stand-in for Google Mobile Ads' AdView (ad services are not rebuilt here): AddTextWorkings only declares a field of it. */
package com.google.android.gms.ads;

/**
 * Not a View, unlike the SDK's AdView.
 */
public class AdView {
}
