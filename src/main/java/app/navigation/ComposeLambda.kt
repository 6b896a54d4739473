package app.navigation

/** The inner graph's transitions under the name PaddedScaffoldLambda uses. */
typealias ComposeLambda = NavTransitions
