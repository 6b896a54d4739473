// Stand-in for the R8 member names the app.core copies call on served types: KClass.c() = simpleName,
// SerialDescriptor.a() = serialName.
package app.core

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

internal fun KClass<*>.c(): String? = simpleName

internal fun SerialDescriptor.a(): String = serialName
