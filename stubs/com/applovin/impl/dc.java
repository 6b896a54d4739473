// Stand-in for com.applovin.impl.dc and its nested callback a_2, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have.
package com.applovin.impl;

import android.app.Activity;

public class dc {
    public interface a_2 {
        void a(Activity activity);
    }
}
