// Stand-in for loading.LoadCallback: emoji2's EmojiCompat.MetadataRepoLoaderCallback under another name.
package loading;

public interface LoadCallback {
    void onLoaded(emojidata.EmojiMetadata metadata);

    void onFailed(Throwable throwable);
}
