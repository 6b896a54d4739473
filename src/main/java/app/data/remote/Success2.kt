/*
 * Success2 is another name for Success and refers to the same type.
 */
package app.data.remote

import com.cylelia.data.api.AuthUser

typealias Success2 = Success
