// Stand-in for app.imagedecode.ResourceInfo: R8's Coil ResourceMetadata (a resource's density).
package app.imagedecode

class ResourceInfo(val density: Int)
