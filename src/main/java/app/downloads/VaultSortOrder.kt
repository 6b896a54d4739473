package app.downloads

/** Vault sort orders, in the order DownloadedFileComparator numbers them; [label] is shown in the sort menu. */
enum class VaultSortOrder(val label: String) {
    Oldest("Oldest"),
    Name("Name"),
    Newest("Newest"),
    Largest("Largest"),
}
