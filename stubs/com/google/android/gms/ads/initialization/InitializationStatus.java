// Ads stand-in (the ads SDK is not served here): the status handed to the initialisation
// listener; it reports no ad networks.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
