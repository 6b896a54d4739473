// Stand-in for com.applovin.impl.sdk.d_2 and its nested callback a_2, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have. Plain: does nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.h0_2;
import com.applovin.impl.sdk.ad.b_2;

public class d_2 {
    public static void b(d_2 target, a_2 callback, c_2.a_2 entry, h0_2 source, b_2 ad, String code) {
    }

    public interface a_2 {
        void a(b_2 ad);
    }
}
