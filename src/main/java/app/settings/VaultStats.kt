package app.settings

/** The vault's file count and byte total, as the storage section shows them. */
data class VaultStats(val vaultFileCount: Long, val vaultBytes: Long)
