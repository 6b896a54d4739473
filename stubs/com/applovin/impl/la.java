// Stand-in for com.applovin.impl.la, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have. Plain: does nothing.
package com.applovin.impl;

import java.util.List;

public class la {
    public static void b(la target, ka item, Object value, List<?> values) {
    }
}
