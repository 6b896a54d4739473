// Stand-in for S4.CoroutineScope: kotlinx.coroutines.CoroutineScope.
package S4;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
