// Stand-in for app.semantics.KeyRangeAction: Compose's AccessibilityAction (R8-placed name): label and action.
package app.semantics

class KeyRangeAction(val label: String?, val action: Any?)
