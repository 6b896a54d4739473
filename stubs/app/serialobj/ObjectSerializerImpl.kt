// Stand-in for app.serialobj.ObjectSerializerImpl: R8's kotlinx.serialization ObjectSerializer (only its type is
// named).
package app.serialobj

class ObjectSerializerImpl
