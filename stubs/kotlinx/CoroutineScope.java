// Stand-in for kotlinx.CoroutineScope: kotlinx.coroutines.CoroutineScope.
package kotlinx;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
