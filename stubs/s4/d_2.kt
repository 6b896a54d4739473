// Stand-in for s4.d_2, an obfuscated (R8) library name that no served library has: the provider interface the
// hand-written ServiceFactory implements. It is javax.inject.Provider, which SwitchingProvider already implements.
package s4

typealias d_2<T> = javax.inject.Provider<T>
