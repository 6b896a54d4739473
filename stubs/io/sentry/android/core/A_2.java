// Stand-in for io.sentry.android.core.A_2, a sentry-android internal class (R8 name) that the served sentry-android 8.64 does not have under this name. Only passed along.
package io.sentry.android.core;

public class A_2 {
}
