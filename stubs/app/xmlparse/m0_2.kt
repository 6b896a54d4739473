// Stand-in for app.xmlparse.m0_2: an R8-merged no-argument lambda class (context, kind); kind 1 opens the device's
// gallery from the settings safe-preview card.
package app.xmlparse

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

class m0_2(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        context.startActivity(Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
