// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils as the copied ads/DispatchTask.kt calls it: the served
// applovin-sdk 13.1.0 class has no such d(...), so DispatchTask imports this one under that name. Plain: sets no image.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils_2 {
    public static void d(com.applovin.impl.sdk.j_2 sdk, String url, ImageView imageView, Uri uri) {
    }
}
