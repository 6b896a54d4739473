/*
 * Serializable earnings totals (available, pending, lifetime) held as Doubles, plus a currency and
 * tier string.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class EarningsSummary(
    val available: Double,
    val pending: Double,
    val lifetime: Double,
    val currency: String,
    val tier: String,
)
