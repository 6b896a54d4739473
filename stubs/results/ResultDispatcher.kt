// Stand-in for the activity-result registry under the name the copied app/events/DispatchTask.kt uses
// (results.ResultDispatcher). Hands on to the served androidx.activity.result.ActivityResultRegistry.
package results

typealias ResultDispatcher = androidx.activity.result.ActivityResultRegistry
