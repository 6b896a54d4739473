// Stand-in for the kotlinx-serialization Retrofit converter under its older package name, which is not served here;
// hands on to the served retrofit2 converter-kotlinx-serialization, the same converter under Retrofit's package.
package com.jakewharton.retrofit2.converter.kotlinx.serialization

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory as served

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory = served(contentType)
