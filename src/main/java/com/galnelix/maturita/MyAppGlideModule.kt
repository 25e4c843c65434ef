/*
 * Sets Glide's app-wide defaults once, when Glide first builds itself: a memory cache sized by
 * Glide's calculator, and request options that every load starts from unless a request overrides
 * them.
 */
package com.galnelix.maturita

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Asks for room for about ten full screens of bitmaps; the calculator may scale this down
        // to fit its share of the app's memory limit.
        val calculator = MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(10f).build()
        val memoryCacheSize = calculator.memoryCacheSize
        builder.setMemoryCache(LruResourceCache(memoryCacheSize.toLong()))
        // Images are scaled down to fit inside the target without upscaling, with a 15000 ms
        // timeout; RGB_565 halves bytes per pixel, and Glide keeps ARGB_8888 for images with
        // alpha.
        val requestOptions = RequestOptions()
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .timeout(15000)
                .format(DecodeFormat.PREFER_RGB_565)
        builder.setDefaultRequestOptions(requestOptions)
    }
}
