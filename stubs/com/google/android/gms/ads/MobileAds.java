// Stand-in for the Google Mobile Ads SDK's MobileAds (com.google.android.gms.ads), written for this
// project: the real SDK needs Google Play services, which Robolectric does not have, and never
// answers there. Nothing is fetched: there are no ads on this machine.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
