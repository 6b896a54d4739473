/*
 * Packs many unrelated deferred jobs into one no-argument function object. The constructor stores
 * a target and an integer kind, and invoke casts the target to the type that kind expects and runs
 * the matching job. The jobs include choosing an ad network, creating a storage folder, building
 * serialization descriptors, turning progress counts into fractions and forwarding to library
 * calls. The default branch decodes an image with BitmapFactory in two passes over one buffered
 * source, then applies EXIF orientation, bitmap config and sampling or density scaling before
 * wrapping the result in a drawable.
 */
package ads

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.actions.PendingAction
import app.bitmaps.BitmapConfigs
import app.bytestream.PeekSource
import app.bytestream.SourceInputStream
import app.compat.OptionsCompat
import app.exif.ExifReader
import app.holder.ValueHolder
import app.imagedecode.BitmapDecoder
import app.imagedecode.DecodePaints
import app.imagedecode.ExifInfo
import app.imagedecode.ExifStream
import app.imagedecode.MimeTypes
import app.imagedecode.ResourceInfo
import app.imagesize.TargetSize
import app.imageutil.SizeMath
import app.picker.DocumentPicker
import app.progress.PercentProgress
import app.progress.StepProgress
import app.serialbuild.DescriptorBuilder
import app.serialdesc.BuiltDescriptor
import app.serialdesc.ContextualDescriptor
import app.seriallambda.DescriptorLambda
import app.serialobj.DescriptorSupport
import app.serialobj.ObjectSerializerImpl
import app.settings.PercentSetting
import app.streams.ExceptionCatchingSource
import app.vault.VaultStorage
import app.viewmodel.AppViewModel
import app.viewmodel.AppViewModelTask
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImagePainter.State
import coil.decode.DecodeResult
import com.inmobi.media.B0_2
import com.inmobi.media.D2_2
import com.inmobi.media.M0_2
import com.inmobi.media.Rd
import com.inmobi.media.Vc
import com.inmobi.media.Z2_2
import com.inmobi.media.d6
import com.inmobi.media.d_2
import com.inmobi.media.e2_2
import com.inmobi.media.ob
import com.inmobi.media.q3_2
import com.inmobi.media.sd
import com.inmobi.media.va
import com.inmobi.media.vn
import com.inmobi.media.xi
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import okio.buffer

/**
 * Each instance does one fixed job chosen by kind, and the target must have the type that kind
 * casts to, or invoke throws ClassCastException. Any kind outside 0 to 27 falls into the image
 * decode.
 */
class DeferredInit(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * Casts to generic function types check only the function interface at runtime, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // This uses the same priority order as the delegate in AdMediator: inMobi when
                // configured, then adMob when available, otherwise web.
                val provider = target as AdMediator
                if (provider.configurationCheck()) {
                    provider.inMobi
                } else if (provider.availabilityCheck(provider.appContext)) {
                    provider.adMob
                } else {
                    provider.web
                }
            }
            1 -> {
                (target as (Int) -> Any?).invoke(1)
                Unit
            }
            2 -> {
                // The vault folder is created under the app's private files directory. mkdirs
                // returns false when the folder already exists, and that result is ignored, so
                // repeated calls return the same File.
                val filesDir = (target as VaultStorage).context.filesDir
                val file = File(filesDir, "vault")
                file.mkdirs()
                file
            }
            3 -> {
                val callback = TimeProvider(3)
                val viewModel = target as AppViewModel
                viewModel.viewModelScope.launch(block = AppViewModelTask(viewModel, callback, null))
                Unit
            }
            4 -> {
                val serializer = target as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor with no element descriptors, then pairs it
                // with the serializer's base class.
                val descriptor = DescriptorBuilder.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    emptyArray<SerialDescriptor>(),
                    DescriptorLambda(serializer, 3),
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            5 -> {
                val descriptor = target as BuiltDescriptor
                DescriptorSupport.resolve(descriptor, descriptor.parameters)
            }
            6 -> {
                val serializer = target as ObjectSerializerImpl
                DescriptorBuilder.build(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    emptyArray<SerialDescriptor>(),
                    DescriptorLambda(serializer, 5),
                )
            }
            7 -> {
                val progress = target as StepProgress
                val current = progress.current.toFloat()
                val total = progress.total
                // Gives the fraction still left: current 3 of total 4 yields 0.25. A total below 1
                // is treated as 1, so total 0 with current 0 yields 1.0 instead of dividing by
                // zero.
                1.0f - current / (if (total < 1) 1 else total)
            }
            // Converts a percent to a fraction, so 50 becomes 0.5.
            8 -> (target as PercentProgress).percent / 100.0f
            9 -> (target as ValueHolder).value
            10 -> {
                (target as PendingAction).run()
                Unit
            }
            // Kinds 11 to 24 only forward to static entry points of the InMobi media library and
            // return whatever those return.
            11 -> B0_2.b(target as B0_2)
            12 -> D2_2.a(target as D2_2)
            13 -> M0_2.a(target as M0_2)
            14 -> Rd.a(target as Rd)
            15 -> Vc.a(target as Vc)
            16 -> d_2.b(target as () -> Any?)
            17 -> d6.a(target as d6)
            18 -> e2_2.e(target as e2_2)
            19 -> ob.a(target as ob)
            20 -> q3_2.b(target as Z2_2)
            21 -> sd.a(target as sd)
            22 -> va.d(target as va)
            23 -> vn.a(target as vn)
            24 -> xi.m(target as String)
            25 -> (target as PercentSetting).percent / 100.0f
            26 -> {
                (target as DocumentPicker).launch(arrayOf("*/*"))
                Unit
            }
            27 -> (target as AsyncImagePainter).u.value
            else -> {
                val options = BitmapFactory.Options()
                val decoder = target as BitmapDecoder
                val imageSource = decoder.source
                // Each pass below rethrows any exception the wrapping source holds, so a stream
                // failure surfaces as itself and is not reported as undecodable image data.
                val safeSource = ExceptionCatchingSource(imageSource.source())
                val buffered = safeSource.buffer()
                options.inJustDecodeBounds = true
                // The bounds pass reads through a PeekSource over the shared buffer, and the final
                // decode reads that same buffer again. inJustDecodeBounds makes BitmapFactory fill
                // in only the size and MIME fields.
                val boundsSource = PeekSource(buffered).buffer()
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // Policy 0 ignores EXIF data, 1 reads it only for supported MIME types, 2 always reads it.
                val policy = decoder.exifPolicy.ordinal
                val exifInfo = if (policy == 0 ||
                    (policy == 1 && (outMimeType == null || !MimeTypes.supported.contains(outMimeType)))
                ) {
                    ExifInfo.NONE
                } else {
                    if (policy != 1 && policy != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val exifSource = PeekSource(buffered).buffer()
                    val exif = ExifReader(ExifStream(SourceInputStream(exifSource, 1)))
                    val orientation = exif.orientation()
                    // In the EXIF orientation tag, 2, 4, 5 and 7 are the mirrored variants. Any
                    // value outside 2 to 8 gives no flip and rotation 0, and 6, for example, gives
                    // an unflipped 90 degrees.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifInfo(flipped, rotation)
                }
                safeSource.exception?.let { throw it }
                options.inMutable = false
                val sdk = Build.VERSION.SDK_INT
                val decodeOptions = decoder.options
                if (sdk >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        OptionsCompat.setColorSpace(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultiplied
                val rotation = exifInfo.rotation
                var config = decodeOptions.config
                val flipped = exifInfo.flipped
                // The flip or rotation step draws the decoded bitmap onto a software Canvas, which
                // cannot take a hardware bitmap, so in that case the image decodes to ARGB_8888
                // instead.
                if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when allowed, RGB_565 halves the memory per pixel
                // without losing any alpha.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose natural config is RGBA_F16 keeps that wide format unless a
                // hardware bitmap was requested.
                options.inPreferredConfig = if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // Resource images at original size are scaled from the resource density to the
                // screen density.
                if (metadata is ResourceInfo && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // A 90 or 270 degree rotation swaps the axes, so the target is compared
                        // with the image as it will look after rotating.
                        val srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
                        val srcHeight = if (rotation == 90 || rotation == 270) outWidth else outHeight
                        val original = TargetSize.ORIGINAL
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == original) srcWidth else SizeMath.toPx(size.width, scale)
                        val dstHeight = if (size == original) srcHeight else SizeMath.toPx(size.height, scale)
                        // highestOneBit keeps each ratio a power of two. A source smaller than the
                        // target gives ratio 0, which the clamp below raises to 1.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        // Example: a 4000x3000 source with a 1000x1000 target gives width ratio 4
                        // and height ratio 2. Ordinal 0 picks 2, so neither side is sampled below
                        // the target, while ordinal 1 picks 4.
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthRatio, heightRatio)
                            1 -> Math.max(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        // Continuing the example, ordinal 0 with sample 2 gives scales 0.5 and
                        // 0.667 and keeps 0.667, so 2000x1500 becomes about 1333x1000. Ordinal 1
                        // with sample 4 gives 1.0 and 1.333, keeps 1.0 and decodes 1000x750
                        // exactly.
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When inexact sizes are allowed, the image is never enlarged past its
                        // sampled size.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val exact = multiplier == 1.0
                        options.inScaled = !exact
                        if (!exact) {
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity divided by inDensity,
                                // and pairing the multiplier with Int.MAX_VALUE keeps as much
                                // precision as an int allows.
                                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        // With unknown bounds there is nothing to compute a size from, so the
                        // image decodes at full size.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the shared buffer, and the wrapped source with it, after this last
                // read.
                val decoded = buffered.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                safeSource.exception?.let { throw it }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                // The bitmap is stamped with the screen density that the drawable's resources also
                // use.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    // Mirroring and rotation both happen about the center, and the mapped bounds
                    // are then shifted back to the origin so the result fills the new bitmap. A 90
                    // or 270 degree rotation swaps width and height.
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaints.paint)
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // Reports whether sampling or density scaling changed the size relative to the
                // source.
                val sampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(drawable, sampled)
            }
        }
    }
}
