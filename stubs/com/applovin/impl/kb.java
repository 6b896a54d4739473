// Stand-in for com.applovin.impl.kb, an applovin-sdk 13.x internal class (R8 name) that the served applovin-sdk 13.1.0 does not have. Only passed along.
package com.applovin.impl;

public class kb {
}
