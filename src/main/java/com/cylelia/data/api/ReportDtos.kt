/*
 * Declares one top-level compile-time constant, visible wherever this package is imported.
 */
package com.cylelia.data.api

const val CONTENT_REPORT_DETAILS_MAX = 500
