// Stand-in for the AdMob mediation adapter: only its class name is used, as a bundle key.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
