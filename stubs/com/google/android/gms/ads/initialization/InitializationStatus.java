/* Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it serves no ad. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
