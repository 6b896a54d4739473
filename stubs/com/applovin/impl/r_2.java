// Stand-in for com.applovin.impl.r_2 and its nested callback b_2, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have.
package com.applovin.impl;

public class r_2 {
    public interface b_2 {
        void a(kb item, cc cell);
    }
}
