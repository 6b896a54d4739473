// Stand-in for states.ReadyState, a shared state singleton under a readable name that R8-merged SDK code in
// ads/SdkInitTask.java returns (its library is not served). Carries nothing.
package states

object ReadyState
