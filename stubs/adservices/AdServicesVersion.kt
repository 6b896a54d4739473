// Stand-in for the privacy-sandbox "AdServicesInfo" version query, named `adservices.AdServicesVersion` in
// the copied code; its library is not served. Plain: no ad services extension is present (version 0).
package adservices

object AdServicesVersion {
    @JvmStatic
    fun version(): Int = 0
}
