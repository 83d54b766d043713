// Stand-in for the Mobile Ads SDK's initialisation result; the stand-in has no ad networks to
// report on.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
