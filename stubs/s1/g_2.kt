// Stand-in for s1.g_2: R8 name of DataStore's migration step (DataMigrationInitializer.runMigrations' updateData
// block): every androidx.datastore.core.DataMigration that should run migrates the data and queues its cleanUp.
package s1

import androidx.datastore.core.DataMigration

class g_2(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(data: Any?): Any? {
        var current = data
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
