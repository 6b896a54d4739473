// Stand-in for com.applovin.impl.x_2, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have. Plain: does nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class x_2 {
    public static void b(x_2 target, j_2 sdk, z_2 adUnit, a0_2 network, kb item, cc cell) {
    }

    public static void c(cc cell, z_2 adUnit, a0_2 network, j_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
