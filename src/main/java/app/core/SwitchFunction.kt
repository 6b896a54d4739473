/*
 * Packs many small one-argument callbacks into a single function type. Each instance stores a
 * target and an opId, and invoke picks the branch for opId, casts target and arg to the types that
 * branch expects, and returns a computed value or Unit. The branches set a disk-cache error flag,
 * format a cookie, map an entity, build serializer descriptors, render descriptor elements, start
 * a toggle view model update and set up semantics. A target or arg of the wrong type for its opId
 * fails with ClassCastException at the cast.
 */
package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.T_2
import builders.DescriptorFactory
import com.cylelia.data.db.entities.DownloadedFileEntity
import com.inmobi.media.Ek
import com.inmobi.media.Ha
import com.inmobi.media.He
import com.inmobi.media.Kc
import com.inmobi.media.N2_2
import com.inmobi.media.Sh
import com.inmobi.media.Tf
import com.inmobi.media.Xa
import com.inmobi.media.Y5
import com.inmobi.media.Z_2
import com.inmobi.media.bf
import com.inmobi.media.c6
import com.inmobi.media.d6
import com.inmobi.media.e2_2
import com.inmobi.media.i6
import com.inmobi.media.qe
import com.inmobi.media.tf
import com.inmobi.media.u4_2
import com.inmobi.media.ub
import com.inmobi.media.va
import com.inmobi.media.vb
import com.inmobi.media.xi
import com.inmobi.media.z5_2
import com.inmobi.media.z7
import coroutines.Launcher
import descriptors.ClassDescriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorKinds
import download.DownloadedFileMapper
import kotlinx.serialization.builtins.serializer
import okhttp3.Cookie
import org.json.JSONObject
import semantics.Semantics
import serialization.PolymorphicElementSerializer
import serializers.GeneratedDescriptor
import serializers.ThreePartSerializer
import viewmodel.ToggleUpdateTask
import viewmodel.ToggleViewModel

/**
 * Shared callback that dispatches to one of several handlers chosen by [opId].
 */
class SwitchFunction(
    @JvmField val target: Any,
    @JvmField val opId: Int,
): (Any?) -> Any? {
  /**
   * Any opId without its own branch, including negatives and values above 26, reaches the else
   * branch.
   */
  override fun invoke(arg: Any?): Any? = when (opId) {
    0 -> {
      (target as DiskCache).hasErrors = true
      Unit
    }
    1 -> {
      val cookie = arg as Cookie
      val builder = StringBuilder()
      // Attributes follow Set-Cookie order: name=value first, then Domain and Path always, then
      // Secure and HttpOnly only when those flags are set.
      builder.append(cookie.name + "=" + cookie.value)
      builder.append("; Domain=" + cookie.domain)
      builder.append("; Path=" + cookie.path)
      if (cookie.secure) {
        builder.append("; Secure")
      }
      if (cookie.httpOnly) {
        builder.append("; HttpOnly")
      }
      val expiresAt = cookie.expiresAt
      // Long.MAX_VALUE means no expiry, so no Max-Age is written; otherwise Max-Age is the
      // remaining seconds, e.g. expiresAt 90 500 ms after now gives 90 because integer division
      // truncates.
      if (expiresAt < Long.MAX_VALUE) {
        builder.append("; Max-Age=" + (expiresAt - System.currentTimeMillis()) / 1000)
      }
      builder.toString()
    }
    2 -> (target as DownloadedFileMapper).map(arg as DownloadedFileEntity)
    3 -> {
      val builder = arg as DescriptorBuilder
      // Builds a two-element descriptor: a string type tag, then a value whose serial name embeds
      // the text of baseClass.c().
      DescriptorBuilder.addElement(builder, "type", String.serializer().descriptor)
      DescriptorBuilder.addElement(builder, "value",
          DescriptorFactory.build(
              "kotlinx.serialization.Polymorphic<" + (target as PolymorphicElementSerializer).baseClass.c() + ">",
              DescriptorKinds.valueKind))
      Unit
    }
    4 -> {
      val index = arg as Int
      val descriptor = target as ClassDescriptor
      // Produces "name: text" for element index, where text comes from a() on that element's
      // descriptor; an out-of-range index throws.
      descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].a()
    }
    // opId 5 does nothing and returns Unit.
    5 -> Unit
    6 -> {
      val index = arg as Int
      val descriptor = target as GeneratedDescriptor
      descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).a()
    }
    7 -> {
      val builder = arg as DescriptorBuilder
      val serializer = target as ThreePartSerializer
      // Adding first, second, third in this order fixes their element indices at 0, 1 and 2.
      DescriptorBuilder.addElement(builder, "first", serializer.first.descriptor)
      DescriptorBuilder.addElement(builder, "second", serializer.second.descriptor)
      DescriptorBuilder.addElement(builder, "third", serializer.third.descriptor)
      Unit
    }
    8 -> {
      (target as kotlin.jvm.internal.v_2).b = 0.0f
      Unit
    }
    // Branches 9 to 25 only cast target and arg and forward them to the named static a function,
    // returning its result.
    9 -> Ek.a((target as Ek), arg as N2_2)
    10 -> Ha.a((target as Ha), arg as bf)
    11 -> Kc.a((target as IntArray), arg as N2_2)
    12 -> Sh.a((target as Set<*>), arg as u4_2)
    13 -> Xa.a((target as Xa), arg as N2_2)
    14 -> Y5.a((target as Y5), arg as JSONObject)
    15 -> Z_2.a((target as Z_2), arg as com.inmobi.media.W_2)
    16 -> c6.a((target as c6), arg as String)
    17 -> d6.a((target as d6), arg as JSONObject)
    18 -> e2_2.a((target as e2_2), arg as i6)
    19 -> qe.a((target as He), arg as Short)
    20 -> tf.a((target as tf), arg as Throwable)
    21 -> ub.a((target as vb), arg as com.inmobi.media.W_2)
    22 -> va.a((target as va), arg as i6)
    23 -> xi.a((target as xi), arg as Boolean)
    24 -> z5_2.a((target as z5_2), arg as Throwable)
    25 -> z7.a((target as Tf), arg as xi)
    26 -> {
      // The new state is the inverse of arg, so a true arg launches the update with enabled false.
      val enabled = !(arg as Boolean)
      val viewModel = target as ToggleViewModel
      // The launched ToggleUpdateTask carries viewModel and the inverted flag; invoke returns Unit
      // right after launching it.
      Launcher.launch(T_2.i(viewModel), null, null, ToggleUpdateTask(viewModel, enabled, null), 3)
      Unit
    }

    else -> {
      val receiver = arg as SemanticsPropertyReceiver
      // target is the description text here; it is set on the receiver together with kind 5.
      Semantics.setDescription(receiver, target as String)
      Semantics.setKind(receiver, 5)
      Unit
    }
  }
}
