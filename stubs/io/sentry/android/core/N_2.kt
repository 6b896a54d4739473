// Stand-in for io.sentry.android.core.N_2, the obfuscated name of sentry's AndroidLogger in the copied code. Hands
// on to the served io.sentry.android.core.AndroidLogger (final, so wrapped rather than extended).
package io.sentry.android.core

import io.sentry.ILogger

class N_2 : ILogger by AndroidLogger()
