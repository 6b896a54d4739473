// Stand-in for the R8-made static MaxAdPlacer.b(...) that the copied app/events/DispatchTask.kt calls; served
// applovin-sdk 13.1.0 has no such member. Plain: does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public final class MaxAdPlacer_2 {
    private MaxAdPlacer_2() {
    }

    public static void b(MaxAdPlacer placer, int position, Collection<Integer> positions) {
    }
}
