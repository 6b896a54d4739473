// Stand-in for io.sentry.m1_2, the obfuscated name of sentry's SentryLevel in the copied code. Each entry hands on
// to the served io.sentry.SentryLevel of the same name.
package io.sentry

enum class m1_2(val level: SentryLevel) {
    ERROR(SentryLevel.ERROR),
    WARNING(SentryLevel.WARNING),
}
