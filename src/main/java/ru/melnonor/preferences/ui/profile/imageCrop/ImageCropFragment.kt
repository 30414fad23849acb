/*
 * Shows the image behind the navigation argument in the crop view and hands the crop back to the
 * opening screen through the fragment result API. onViewCreated reads the whole stream and passes
 * it to decodeCompressedBitmap with MAX_IMAGE_SIDE twice and 0. It then wires the two buttons;
 * Done leads to onDone, which compresses the crop and posts CroppedImageData before popping. Each
 * exit pops the back stack, but Cancel posts no result, so the caller then receives neither key.
 */
package ru.melnonor.preferences.ui.profile.imageCrop

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.ByteArrayOutputStream
import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.extension.decodeCompressedBitmap
import ru.melnonor.coreuic.extension.getFilename
import ru.melnonor.preferences.R
import ru.melnonor.preferences.databinding.FragmentImageCropBinding

/**
 * Экран обрезки аватара: результат уходит вызывающему экрану под ключом "image_crop_success"
 * (данные в "image_crop_result_data"), ошибка чтения или обрезки — под "image_crop_error".
 */
class ImageCropFragment : BaseFragment<FragmentImageCropBinding>() {

    override val layoutId = R.layout.fragment_image_crop

    private val args by navArgs<ImageCropFragmentArgs>()

    override fun onViewCreated(binding: FragmentImageCropBinding) {
        // A URI that can't be read or decoded as an image ends the screen with the error result.
        val bitmap = runCatching {
            // The !! turns a null stream into an exception inside runCatching, so that case takes
            // the same error path; use closes the stream after readBytes.
            requireContext().contentResolver.openInputStream(args.imageUri)!!.use { it.readBytes() }
                .decodeCompressedBitmap(MAX_IMAGE_SIDE, MAX_IMAGE_SIDE, 0)
        }.getOrNull() ?: return finishWithError()

        binding.civCrop.setImageBitmap(bitmap)
        binding.btCancel.setOnClickListener { findNavController().popBackStack() }
        binding.btDone.setOnClickListener { onDone() }
    }

    private fun onDone() {
        // A null crop ends the screen the same way as an unreadable source.
        val cropped = binding.civCrop.croppedImage ?: return finishWithError()
        val bytes = ByteArrayOutputStream().also {
            // The crop is encoded as JPEG at quality 90; the byte array is taken only after
            // compress has written into the stream.
            cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
        }.toByteArray()
        // If the name lookup throws, the result still goes out, with a null file name.
        val fileName = runCatching { args.imageUri.getFilename(requireContext().contentResolver) }.getOrNull()
        setFragmentResult(
            "image_crop_success",
            bundleOf("image_crop_result_data" to CroppedImageData(bytes, fileName, "image/jpeg"))
        )
        findNavController().popBackStack()
    }

    private fun finishWithError() {
        setFragmentResult("image_crop_error", bundleOf())
        findNavController().popBackStack()
    }

    /**
     * Обрезанное изображение: байты JPEG, имя исходного файла (если известно) и MIME-тип.
     */
    class CroppedImageData(
        val imageByteArray: ByteArray,
        val fileName: String?,
        val mimeType: String
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * The write order must equal the read order in createFromParcel: bytes, file name, MIME
         * type. Changing one side alone misreads every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeByteArray(imageByteArray)
            dest.writeString(fileName)
            dest.writeString(mimeType)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * contract looks up.
         */
        companion object CREATOR : Parcelable.Creator<CroppedImageData> {
            /**
             * Only the file name may come back null; the bytes and the MIME type were written
             * non-null.
             */
            override fun createFromParcel(source: Parcel) =
                CroppedImageData(source.createByteArray()!!, source.readString(), source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CroppedImageData>(size)
        }
    }

    companion object {
        const val MAX_IMAGE_SIDE = 1024
        const val JPEG_QUALITY = 90
    }
}
