// Stand-in for io.sentry.android.core.internal.util.f_2, a sentry-android internal class (R8 name) that the served sentry-android 8.64 does not have under this name (installs sentry's window
// gesture tracking). Plain: installs nothing.
package io.sentry.android.core.internal.util;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static void a(View decorView, J3.e_2 detector, io.sentry.android.core.A_2 listener) {
    }
}
